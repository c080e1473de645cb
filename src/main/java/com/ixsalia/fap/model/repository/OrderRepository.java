/*
 * Sends a courier's order actions to the server and hands each reply to LiveData that the caller
 * owns: loading details, grabbing, picking up, delivering, arriving at and leaving a stop,
 * cancelling, transferring, uploading photos and fetching payment QR codes. Two request styles are
 * mixed. Some methods build a call on the inherited apiService and run it through the base class's
 * request builder, which is given the page-state and data LiveData. Others post form parameters
 * straight to the base URL plus "v1/entry" with OkGo, where the "method" parameter selects the
 * server action. Several actions read the app-wide last known location first, and some of them
 * refuse to send without one.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.api.DialogCallback;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.QrCodeAliPayBean;
import com.ixsalia.fap.model.bean.QrCodeWxPayBean;

/**
 * Holds no fields of its own. Every method starts one asynchronous request and returns at once, so
 * results reach the caller only through the LiveData objects it passes in.
 */
public class OrderRepository extends BaseRepository {

    /**
     * 得到订单详情
     */
    public void getOrderDetail(MutableLiveData<BaseResponse<OrderDetailBean>> data,
                               MutableLiveData<String> state, String orderId, double lat, double lon) {
        // Coordinates come from the caller here, not from the shared location LiveData. Both the
        // page state and the reply are handed to the base class's request builder, and nothing is
        // returned from this method.
        request(apiService.getOrderDetail("ccs.dispatch.order.orderdetail", orderId, lat, lon))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 校验并抢单(普通货物)
     *
     * @param state2 auto_dispatch
     */
    public void grabNewOrder(MutableLiveData<BaseResponse<GrabSuccessBean>> data, MutableLiveData<String> state,
                             String orderId, String state2) {
        // Every OkGo request in this class targets the same entry URL, so only the "method"
        // parameter tells the server which action to run. The tag is this repository instance,
        // which lets every request it started be cancelled together by tag.
        OkGo.<BaseResponse<GrabSuccessBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.order.roborder")
                .params("order_id", orderId)
                .params("sign", "method,order_id")
                .params("auto_dispatch", state2)
                .execute(new DialogCallback<BaseResponse<GrabSuccessBean>>(state) {
                    // DialogCallback receives the state LiveData, so its base handling for that
                    // state runs before this override posts the body.
                    @Override
                    public void onSuccess(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onSuccess(response);
                        // postValue hands the body to the main thread, so it is safe to call from
                        // OkGo's callback thread. If several values are posted before the main
                        // thread runs, only the last one is delivered.
                        data.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onError(response);
                        // In OkGo, code() is -1 when no HTTP response was received at all, for
                        // example when the connection failed. That case gets a fixed network hint,
                        // while any other failure shows the message that OkGo attached to the
                        // response.
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });

    }
    /**
     * 校验并抢单(图文货物)
     *
     */
    public void grabPicNewOrder(MutableLiveData<BaseResponse<GrabSuccessBean>> data, MutableLiveData<String> state,String orderId) {
        // Same flow as grabNewOrder, but for the picture-and-text order type. It sends no
        // auto_dispatch parameter.
        OkGo.<BaseResponse<GrabSuccessBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.photoorder.roborder")
                .params("order_id", orderId)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<GrabSuccessBean>>(state) {
                    // The base callback runs first; the body then goes to the caller's LiveData
                    // unchanged, so the observer has to inspect BaseResponse for a business-level
                    // failure.
                    @Override
                    public void onSuccess(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onSuccess(response);
                        data.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });

    }

    /**
     * 校验并抢单(包件)
     *
     * @param orderIds order_ids
     */
    public void grabPackageNewOrder(MutableLiveData<BaseResponse<GrabSuccessBean>> data, MutableLiveData<String> state,
                                    String orderIds) {
        // Takes a single orderIds string under "order_ids", not a list. Any joining of several ids
        // has to be done by the caller before this is called.
        OkGo.<BaseResponse<GrabSuccessBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.order.roborderontheway")
                .params("order_ids", orderIds)
                .params("sign", "method,order_ids")
                .execute(new DialogCallback<BaseResponse<GrabSuccessBean>>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onSuccess(response);
                        data.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<GrabSuccessBean>> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 取货
     */
    public void takeGoods(MutableLiveData<BaseResponse> takeGoodsLiveData, MutableLiveData<String> state, String orderId, String takeCode) {
        // getValue() returns whatever location was last stored app-wide, or null if none has been
        // set yet. No fresh fix is requested here.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        PostRequest<BaseResponse> request = OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.order.takeorder")
                .params("order_id", orderId)
                .params("take_code", takeCode);
        // Unlike delivery and the stop methods, pickup still goes out without a location. With no
        // location the form carries only method, order_id, take_code and sign; with one,
        // dispatch_lat and dispatch_lon are added as well.
        if (value != null) {
            double latitude = value.getLatitude();
            double longitude = value.getLongitude();
            request.params("dispatch_lat", latitude)
                    .params("dispatch_lon", longitude);
        }
        // The sign list is added last, after the optional coordinates, and names only method and
        // order_id.
        request.params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        takeGoodsLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }
    /**
     * 取货(图文)
     */
    public void takePicGoods(MutableLiveData<BaseResponse> takeGoodsLiveData, MutableLiveData<String> state, String orderId) {
        // The picture-and-text pickup sends no take code and no coordinates, so it never reads the
        // shared location.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.photoorder.takeorder")
                .params("order_id", orderId)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        takeGoodsLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 交货
     *
     * @param timeoutTime timeout_time
     * @param deliveryCode delivery_code
     */
    public void delivery(MutableLiveData<BaseResponse> deliveryLiveData, MutableLiveData<String> state, String orderId
            , int timeoutTime, String deliveryCode) {
        // Delivery depends on the courier's position, so the shared location is read before
        // anything is built.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        // With no location, a toast is shown and the method returns early. No request is made, the
        // state LiveData is never touched and deliveryLiveData gets no value, so an observer
        // waiting on it sees nothing.
        if (value == null) {
            ToastUtils.showShort("定位信息获取失败");
            return;
        }
        double latitude = value.getLatitude();
        double longitude = value.getLongitude();
        // Both lat and lon come from the single location snapshot read above, so the pair always
        // belongs to the same fix.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.order.successorder")
                .params("order_id", orderId)
                .params("lat", latitude)
                .params("lon", longitude)
                .params("timeout_time", timeoutTime)
                .params("delivery_code", deliveryCode)
                .params("sign", "method,order_id,lat,lon,timeout_time")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        deliveryLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 交货图文
     */
    public void deliveryPic(MutableLiveData<BaseResponse> deliveryLiveData, MutableLiveData<String> state,String orderId) {
        // Same location guard as delivery. Without a location the picture-and-text delivery is not
        // sent, and the caller's LiveData stays unchanged.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (value == null) {
            ToastUtils.showShort("定位信息获取失败");
            return;
        }
        double latitude = value.getLatitude();
        double longitude = value.getLongitude();
        // Compared with delivery, this sends no timeout_time or delivery_code, and its sign list
        // stops at lon.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.photoorder.successorder")
                .params("order_id", orderId)
                .params("lat", latitude)
                .params("lon", longitude)
                .params("sign", "method,order_id,lat,lon")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        deliveryLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 到达斑点
     *
     * @param pickupPhotoUrl pickup_photo_url
     */
    public void arriveBan(MutableLiveData<BaseResponse> banLiveData, MutableLiveData<String> state, String orderId, String pickupPhotoUrl) {
        // Arriving at a stop requires a location. The early return below leaves banLiveData and
        // state untouched.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (value == null) {
            ToastUtils.showShort("定位信息获取失败");
            return;
        }
        double latitude = value.getLatitude();
        double longitude = value.getLongitude();
        // Here pickup_photo_url is both sent and named in the sign list, unlike delivery_code in
        // delivery. The photo must therefore already be uploaded and its URL known before this is
        // called.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.helpwork.startwork")
                .params("order_id", orderId)
                .params("lat", latitude)
                .params("lon", longitude)
                .params("pickup_photo_url", pickupPhotoUrl)
                .params("sign", "method,order_id,lat,lon,pickup_photo_url")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        banLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 离开斑点
     */
    public void finishBan(MutableLiveData<BaseResponse> banLiveData, MutableLiveData<String> state,String orderId) {
        // Leaving a stop follows the same guard. Without a location nothing is sent.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (value == null) {
            ToastUtils.showShort("定位信息获取失败");
            return;
        }
        double latitude = value.getLatitude();
        double longitude = value.getLongitude();
        // The reply goes into the caller's banLiveData. If arriveBan is given the same LiveData,
        // an observer cannot tell the two replies apart by source.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.helpwork.successorder")
                .params("order_id", orderId)
                .params("lat", latitude)
                .params("lon", longitude)
                .params("sign", "method,order_id,lat,lon")
                .execute(new DialogCallback<BaseResponse>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        banLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 取消订单
     *
     */
    public void cancelOrder(MutableLiveData<BaseResponse> cancelLiveData, MutableLiveData<String> state, String orderId) {
        // Cancellation sends only the order id and needs no location.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.order.cancelorder")
                .params("order_id", orderId)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse>(state) {
                    // The body is posted even when the server reports a business error, so the
                    // caller must check the BaseResponse itself.
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        cancelLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        if (response.code() == -1) {
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    /**
     * 获得所有标签
     */
    public void getAllLaLo(MutableLiveData<BaseListResponse<AllLaLoBean>> data, MutableLiveData<String> state) {
        // Takes no arguments beyond the method name, and the list reply arrives in data as a
        // BaseListResponse.
        request(apiService.getAllLaLo("ccs.dispatch.order.orderlabels"))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 转让订单
     */
    public void transferOrder(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId, String receiverId) {
        // receiverId is passed straight through to apiService. This method performs no check on
        // it, so an empty or null id reaches the server call as given.
        request(apiService.transferOrder("ccs.dispatch.order.transferorder", orderId, receiverId))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 取消转让订单
     */
    public void transferCancel(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId) {
        // Cancelling a transfer, receiving a transfer and adding a transfer reward below all
        // follow this same three-step chain, which differs only in the apiService call and its
        // arguments.
        request(apiService.transferCancel("ccs.dispatch.order.transferordercancel", orderId))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 接收转让订单
     */
    public void transferReceive(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId) {
        request(apiService.transferReceive("ccs.dispatch.order.transferorderreceive", orderId))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 转单加价
     */
    public void transferAddFee(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId, String rewardFee) {
        // rewardFee is passed on as a String with no parsing here, so any number format it carries
        // is the caller's choice.
        request(apiService.transferAddFee("ccs.dispatch.order.transferorderreward", orderId, rewardFee))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 上传完成订单照片
     *
     * @param photoType 照片类型
     */
    public void uploadSuccessOrderPhoto(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId, String photo_list, int photoType) {
        // photo_list is forwarded as one String, and photoType distinguishes which kind of photos
        // the call reports.
        request(apiService.uploadSuccessOrderPhoto("ccs.dispatch.order.successorderphoto", orderId, photo_list, photoType))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 到达仓库
     */
    public void arriveStore(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId) {
        // This method and deliveryOrder read the shared location like the OkGo methods do, but
        // they send through apiService instead.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (value != null) {
            double latitude = value.getLatitude();
            double longitude = value.getLongitude();
            // The request is built and sent only inside the location branch, so state and data are
            // set only when a location exists.
            request(apiService.arriveStore("ccs.dispatch.order.tostoreorder", orderId, latitude, longitude))
                    .setPageState(state)
                    .setData(data)
                    .send();
        } else {
            // This toast differs from the one in delivery and tells the user where to refresh the
            // location. No request is made, and state is not updated.
            ToastUtils.showShort("为获取到经纬度信息，请在主页侧边栏上部刷新定位信息");
        }
    }

    /**
     * 到达收货地配送
     */
    public void deliveryOrder(MutableLiveData<BaseResponse> data, MutableLiveData<String> state, String orderId) {
        // Same guard and flow as arriveStore, but for arriving at the delivery address.
        AMapLocation value = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (value != null) {
            double latitude = value.getLatitude();
            double longitude = value.getLongitude();
            request(apiService.deliveryOrder("ccs.dispatch.order.deliveredorder", orderId, latitude, longitude))
                    .setPageState(state)
                    .setData(data)
                    .send();
        } else {
            // Without a location the caller's data LiveData gets no value. A screen waiting on it
            // must not assume a reply will always come.
            ToastUtils.showShort("为获取到经纬度信息，请在主页侧边栏上部刷新定位信息");
        }
    }

    /**
     * 获取支付宝二维码
     */
    public void getAliQrCode(MutableLiveData<BaseResponse<QrCodeAliPayBean>> data, MutableLiveData<String> state, String freight_collect_id) {
        // freight_collect_id is forwarded unchanged. The Alipay QR reply is typed as
        // QrCodeAliPayBean inside BaseResponse.
        request(apiService.getAliQrCode("ccs.dispatch.freightcollect.alipayscan", freight_collect_id))
                .setPageState(state)
                .setData(data)
                .send();
    }

    /**
     * 获取微信二维码
     */
    public void getWxQrCode(MutableLiveData<BaseResponse<QrCodeWxPayBean>> data, MutableLiveData<String> state, String freight_collect_id) {
        // This is the WeChat counterpart of getAliQrCode. It uses the same id parameter but a
        // different method name and reply type.
        request(apiService.getWxQrCode("ccs.dispatch.freightcollect.wxpayscan", freight_collect_id))
                .setPageState(state)
                .setData(data)
                .send();
    }
}
