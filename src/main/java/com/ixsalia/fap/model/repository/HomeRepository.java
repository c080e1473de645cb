/*
 * Sends the rider-side home screen requests to the backend and delivers results through
 * caller-supplied MutableLiveData. Most methods pass a fixed method-name string to the inherited
 * apiService and finish with request(...).setData(...).send(), adding setPageState only where a
 * state LiveData is taken. bindClientId, getNewOrderList, getTakeGoodsList, getDeliveryList and
 * updateLocation instead post form parameters straight to RetrofitHelper.getBaseUrl() plus
 * "v1/entry" with OkGo, naming the backend method in a "method" parameter; their callbacks post
 * the body on success and only show a toast on error. updateLocation also reads the current
 * location and both accepted-order lists from MyApplication.appViewModel, so nothing is reported
 * until that location LiveData holds a value.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.model.bean.AllShopBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.DeliveryBean;
import com.ixsalia.fap.model.bean.HotMapBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.bean.SeekBean;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.model.bean.TempBean;
import com.ixsalia.fap.model.bean.UpdateWorkStatusBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.bean.VersionBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomeRepository extends BaseRepository {

    /**
     * No page state is wired here, so the caller gets only the data LiveData from this call.
     */
    public void checkVersion(MutableLiveData<BaseResponse<VersionBean>> data) {
        request(apiService.checkVersion("ccs.dispatch.version"))
                .setData(data).send();
    }

    /**
     * 审核状态
     */
    public void reviewStatus(MutableLiveData<BaseResponse<ReviewStatusBean>> data, MutableLiveData<String> state) {
        request(apiService.reviewStatus("ccs.dispatch.info.getdispatchstatus"))
                .setPageState(state).setData(data).send();
    }

    /**
     * 更新配送方式
     */
    public void updateDeliveryType(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, int type) {
        // type is forwarded as the raw int, with no range check in this method.
        request(apiService.updateDeliveryType("ccs.dispatch.info.vehicle", type))
                .setPageState(state).setData(data).send();
    }

    /*绑定clientid*/
    public void bindClientId(final MutableLiveData<BaseResponse> liveData, String clientId) {
        // Builds the POST by hand against the v1/entry path and tags it with this repository
        // instance, so OkGo can cancel it by that tag; sign is a comma-separated list of the
        // parameter names method, client_id and is_newOrder, and is_newOrder is always sent as 1.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.gateway.binduid")
                .params("client_id", clientId)
                .params("is_newOrder", 1)
                .params("sign", "method,client_id,is_newOrder")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // postValue can be called from any thread and hands the value to observers
                        // on the main thread; a null body is posted as null.
                        liveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        // On failure the LiveData is left untouched, so observers receive nothing;
                        // the toast shows the method, the exception message and the body text, or
                        // an empty string when the body is null. The other hand-built requests
                        // below fail the same way.
                        ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                "ccs.dispatch.gateway.binduid",
                                response.getException().getMessage(),
                                response.body() != null ? response.body().toString() : ""
                        ));
                    }
                });
    }

    /**
     * 上/下班
     */
    public void updateWorkStatus(MutableLiveData<BaseResponse<UpdateWorkStatusBean>> data, MutableLiveData<String> state, int type) {
        request(apiService.updateWorkStatus("ccs.dispatch.info.Workerstatus", type)).setData(data).setPageState(state).send();
    }

    /*获取新订单*/
    public void getNewOrderList(final MutableLiveData<BaseResponse<NewOrderBean2>> orderLiveData, MutableLiveData<String> pageLiveData, String key, int isOrder, String shopId, String orderType, String isTotalMileage, String isOrderFilter) {
        // Each filter argument goes out as given under its own form name; unlike bindClientId, the
        // sign list here names only method.
        OkGo.<BaseResponse<NewOrderBean2>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.gateway.orderlist")
                .params("from", key)
                .params("is_look_order", isOrder)
                .params("shop_id", shopId)
                .params("order_type", orderType)
                .params("is_total_mileage", isTotalMileage)
                .params("is_order_filter", isOrderFilter)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<NewOrderBean2>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NewOrderBean2>> response) {
                        super.onSuccess(response);
                        orderLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<NewOrderBean2>> response) {
                        super.onError(response);
                        ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                "ccs.dispatch.gateway.orderlist",
                                response.getException().getMessage(),
                                response.body() != null ? response.body().toString() : ""
                        ));
                    }
                });
    }

    /*获取已接单列表-待取货订单列表*/
    public void getTakeGoodsList(final MutableLiveData<BaseListResponse<TakeGoodsBean>> orderLiveData, MutableLiveData<String> pageLiveData, int orderDistance) {
        // Same hand-built POST as getDeliveryList, differing only in the method name and result
        // type; orderDistance goes out as is_order_distance.
        OkGo.<BaseListResponse<TakeGoodsBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.gateway.takegoodslist")
                .params("sign", "method")
                .params("is_order_distance", orderDistance)
                .execute(new JsonCallback<BaseListResponse<TakeGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<BaseListResponse<TakeGoodsBean>> response) {
                        super.onSuccess(response);
                        orderLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseListResponse<TakeGoodsBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                "ccs.dispatch.gateway.takegoodslist",
                                response.getException().getMessage(),
                                response.body() != null ? response.body().toString() : ""
                        ));
                    }
                });
    }

    /*获取已接单列表-待送货订单列表*/
    public void getDeliveryList(final MutableLiveData<BaseListResponse<DeliveryBean>> orderLiveData, MutableLiveData<String> pageLiveData, int orderDistance) {
        // Mirrors getTakeGoodsList for the to-deliver list, using the havetakenlist method and
        // DeliveryBean results.
        OkGo.<BaseListResponse<DeliveryBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.gateway.havetakenlist")
                .params("sign", "method")
                .params("is_order_distance", orderDistance)
                .execute(new JsonCallback<BaseListResponse<DeliveryBean>>() {
                    @Override
                    public void onSuccess(Response<BaseListResponse<DeliveryBean>> response) {
                        super.onSuccess(response);
                        orderLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseListResponse<DeliveryBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                "ccs.dispatch.gateway.havetakenlist",
                                response.getException().getMessage(),
                                response.body() != null ? response.body().toString() : ""
                        ));
                    }
                });
    }

    /**
     * 获取用户信息。
     */
    public void getUserInfo(MutableLiveData<BaseResponse<UserInfoBean>> data, MutableLiveData<String> state) {
        request(apiService.getUserInfo("ccs.dispatch.info.getdispatchdetailss"))
                .setData(data).setPageState(state).send();
    }

    /**
     * 获取门店列表
     */
    public void getAllShop(MutableLiveData<BaseResponse<AllShopBean>> data, MutableLiveData<String> state) {
        request(apiService.getGetAllShop("ccs.dispatch.order.dispatchshop"))
                .setData(data).setPageState(state).send();
    }

    public void getSeek(MutableLiveData<BaseResponse<SeekBean>> data, MutableLiveData<String> state) {
        // Sends the same method string as getUserInfo, but through apiService.getSeek, so the same
        // backend method is read into SeekBean instead of UserInfoBean.
        request(apiService.getSeek("ccs.dispatch.info.getdispatchdetailss"))
                .setData(data).setPageState(state).send();
    }

    /*上报骑手位置*/
    public void updateLocation(final MutableLiveData<BaseResponse> locationLiveData) {
        // getValue returns the last location set, or null if none has been set yet; in that case
        // the ids are still built but no request goes out.
        AMapLocation location = MyApplication.appViewModel.locationLiveData.getValue();
        // Both lists are read straight from the shared app view model; either may be null, which
        // the loops below treat as empty.
        List<TakeGoodsBean> takeGoodsList = MyApplication.appViewModel.takeGoodsList;
        List<DeliveryBean> deliveryList = MyApplication.appViewModel.deliveryList;
        // Collects the ids of every pending-pickup order and then every pending-delivery order,
        // comma-separated in that order; for example, pickup ids 11 and 12 with delivery id 30
        // give "11,12,30".
        StringBuilder ids = new StringBuilder();
        if (takeGoodsList != null) {
            for (TakeGoodsBean bean : takeGoodsList) {
                // A separator is added only once the builder holds text, so the result never
                // starts with a comma; with both lists null or empty, order_ids is sent as an
                // empty string.
                if (ids.length() == 0) {
                    ids.append(bean.getOrder_id());
                } else {
                    ids.append(",").append(bean.getOrder_id());
                }
            }
        }
        if (deliveryList != null) {
            for (DeliveryBean bean : deliveryList) {
                // The length check is on the shared builder, so the first delivery id gets a
                // leading comma only when pickup ids were already written.
                if (ids.length() == 0) {
                    ids.append(bean.getOrder_id());
                } else {
                    ids.append(",").append(bean.getOrder_id());
                }
            }
        }
        // Without a location the method returns silently: locationLiveData is not updated and no
        // toast is shown.
        if (location != null) {
            // Latitude and longitude are sent as the doubles from the AMapLocation; the sign list
            // names method, latitude and longitude but not order_ids.
            OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                    .tag(this)
                    .params("method", "ccs.dispatch.rider.riderposition")
                    .params("latitude", location.getLatitude())
                    .params("longitude", location.getLongitude())
                    .params("order_ids", ids.toString())
                    .params("sign", "method,latitude,longitude")
                    .execute(new JsonCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            super.onSuccess(response);
                            locationLiveData.postValue(response.body());
                        }

                        @Override
                        public void onError(Response<BaseResponse> response) {
                            super.onError(response);
                            ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                    "ccs.dispatch.rider.riderposition",
                                    response.getException().getMessage(),
                                    response.body() != null ? response.body().toString() : ""
                            ));
                        }
                    });
        }
    }

    /**
     * 保存最新接单状态。
     */
    public void receiveNewOrder(MutableLiveData<BaseResponse> data, String pushStatus) {
        request(apiService.receiveNewOrder("ccs.dispatch.log.pushstatus", pushStatus))
                .setData(data).send();
    }

    /**
     * 绑定信鸽TOKEN
     */
    public void bindXGToken(MutableLiveData<BaseResponse> data, String token) {
        request(apiService.bindXGToken("ccs.dispatch.info.getpushid", token))
                .setData(data).send();
    }

    public void incomeDetail(MutableLiveData<BaseResponse> data) {
        request(apiService.incomeDetail("ccs.dispatch.info.dispatchincomegrant"))
                .setData(data).send();
    }

    public void zhiPaiConfirm(MutableLiveData<BaseResponse> data, String orderId) {
        request(apiService.zhiPaiConfirm("ccs.dispatch.order.assignconfirm", orderId))
                .setData(data).send();
    }

    /**
     * 获取热点地图列表
     */
    public void hotMap(MutableLiveData<BaseListResponse<HotMapBean>> data, MutableLiveData<String> state) {
        request(apiService.hotMap("ccs.dispatch.info.hotmap"))
                .setData(data).setPageState(state).send();
    }

    /**
     * 获取体温记录
     */
    public void getTemp(MutableLiveData<BaseResponse<TempBean>> data,String date){
        // date is passed as a string in whatever format the caller uses; no parsing or validation
        // happens here.
        request(apiService.getTemp("ccs.dispatch.info.gettemperature",date))
                .setData(data).send();
    }

    /**
     * 上传体温记录
     */
    public void uploadTemp(MutableLiveData<BaseResponse> data,String temperature){
        // temperature travels as a String, so the caller decides its formatting and precision; no
        // range check is made here.
        request(apiService.uploadTemp("ccs.dispatch.info.temperature",temperature))
                .setData(data).send();
    }

    /**
     * 弹窗广告
     */
    public void checkAdvertising(MutableLiveData<BaseResponse<List<AdvertisingShowBean>>> data){
        // The payload is a List of AdvertisingShowBean wrapped in BaseResponse, not a
        // BaseListResponse.
        request(apiService.checkAdvertising("ccs.dispatch.agentnotice.noticetrench"))
                .setData(data).send();
    }

    /**
     * 上传日志文件
     */
    public void uploadLog(MutableLiveData<BaseResponse> data, File file){
        // The whole file becomes the request body under the multipart/form-data media type; OkHttp
        // reads it when the request is written, so a missing or unreadable file fails during
        // sending rather than here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the file's own name as its filename, so the name on
        // disk is the name that gets uploaded.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        request(apiService.uploadLog("ccs.dispatch.logback",body))
                .setData(data).send();
    }
}
