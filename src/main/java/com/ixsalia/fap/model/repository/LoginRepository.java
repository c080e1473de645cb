/*
 * Sends account, login and account-data requests to one entry endpoint and delivers each parsed
 * BaseResponse into a MutableLiveData that the caller supplies, along with a second String
 * LiveData for page or dialog state. Three methods build OkGo POSTs by hand to getBaseUrl() plus
 * "v1/entry" and pick the server action with the "method" parameter; on failure they show a toast.
 * The other methods hand an apiService call to the inherited request builder, which is given the
 * same two LiveData objects and then sent. No fields are held here, and results arrive
 * asynchronously, so callers observe the LiveData rather than a return value.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.fap.model.api.DialogCallback;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.AccountDataBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.BillingBean;
import com.ixsalia.fap.model.bean.HistoryDataBean;
import com.ixsalia.fap.model.bean.IncomeListBean;
import com.ixsalia.fap.model.bean.IsLoginBean;
import com.ixsalia.fap.model.bean.LoginBean;
import com.ixsalia.fap.model.bean.RegisterBean;
import com.ixsalia.fap.model.bean.RegisterLoginBean;
import com.ixsalia.fap.model.bean.WithdrawListBean;

/**
 * apiService and request(...) come from BaseRepository; every builder chain in this class calls
 * setData, then setPageState, then send.
 */
public class LoginRepository extends BaseRepository {

    //注册
    public void register(MutableLiveData<BaseResponse<RegisterBean>> listMutableLiveData, MutableLiveData<String> state){
        // tag(this) ties the request to this repository instance so OkGo can cancel it by tag. The
        // sign value lists method, os_name and app_ver by name, while brand and model are sent
        // without being listed.
        OkGo.<BaseResponse<RegisterBean>>post(RetrofitHelper.getBaseUrl()+"v1/entry")
                .tag(this)
                .params("method","ccs.dispatch.register")
                .params("os_name","android")
                .params("app_ver", AppUtils.getAppVersionName())
                .params("brand", DeviceUtils.getManufacturer())
                .params("model",DeviceUtils.getModel())
                .params("sign","method,os_name,app_ver")
                .execute(new DialogCallback<BaseResponse<RegisterBean>>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse<RegisterBean>> response) {
                        super.onSuccess(response);
                        // postValue can be called from any thread. The whole body is published as
                        // it arrived, and its own status is not checked here.
                        listMutableLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<RegisterBean>> response) {
                        super.onError(response);
                        // OkGo reports code -1 when no HTTP response came back, such as on a
                        // connection failure, so a fixed network-connection hint is shown. A real
                        // status such as 500 goes to the else branch and shows the response
                        // message.
                        if (response.code() == -1){
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        }else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    //判断是否登录
    public void isLogin(MutableLiveData<BaseResponse<IsLoginBean>> listMutableLiveData, MutableLiveData<String> state){
        // This uses the same entry endpoint as register, but sign names only method even though
        // app_ver is also sent.
        OkGo.<BaseResponse<IsLoginBean>>post(RetrofitHelper.getBaseUrl()+"v1/entry")
                .tag(this)
                .params("method","ccs.dispatch.login.islogin")
                .params("app_ver", AppUtils.getAppVersionName())
                .params("sign","method")
                .execute(new DialogCallback<BaseResponse<IsLoginBean>>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse<IsLoginBean>> response) {
                        super.onSuccess(response);
                        // The caller gets the raw login-state response; any decision about whether
                        // the user is logged in is made by whoever observes this LiveData.
                        listMutableLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<IsLoginBean>> response) {
                        super.onError(response);
                        if (response.code() == -1){
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        }else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }

    public void getSmsCode(MutableLiveData<BaseResponse> content,MutableLiveData<String> state, String mobile, String type){
        // The method string selects the server action. mobile and type are forwarded unchanged,
        // with no format or empty check in this class.
        request(apiService.getSmsCode("ccs.dispatch.login.code",mobile, type))
                .setData(content)
                .setPageState(state)
                .send();
    }


    /**
     * This login sends mobile plus a code. loginPWD below is the account-and-password form and
     * uses a different method name on the same service.
     */
    public void login(MutableLiveData<BaseResponse<LoginBean>> content,MutableLiveData<String> state,String mobile,String code){
        request(apiService.login("ccs.dispatch.login.login",mobile,code))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void loginPWD(MutableLiveData<BaseResponse<LoginBean>> content,MutableLiveData<String> state,String account,String password){
        request(apiService.loginPwd("ccs.dispatch.login.loginpw",account,password))
                .setData(content)
                .setPageState(state)
                .send();
    }

    /**
     * invite is forwarded as given, so an empty or null invite is left to apiService and the
     * server to handle.
     */
    public void registerLogin(MutableLiveData<BaseResponse<RegisterLoginBean>> content,MutableLiveData<String> state,String mobile,String code,String password,String invite){
        request(apiService.registerLogin("ccs.dispatch.login.register",mobile,code,password,invite))
                .setData(content)
                .setPageState(state)
                .send();
    }

    /**
     * password and cpwd are both sent; this class never compares them, so any mismatch is reported
     * only through the response.
     */
    public void forgetPWD(MutableLiveData<BaseResponse> content,MutableLiveData<String> state,String mobile,String code,String password,String cpwd){
        request(apiService.forgetPwd("ccs.dispatch.login.forgetpw",mobile,code,password,cpwd))
                .setData(content)
                .setPageState(state)
                .send();
    }

    /**
     * Uses an info-namespace method rather than a login one, and identifies the account by both
     * user_login and user_id as given by the caller.
     */
    public void logout(MutableLiveData<BaseResponse> content,MutableLiveData<String> state,String user_login,String user_id){
        request(apiService.logout("ccs.dispatch.info.cancellation",user_login,user_id))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void getBase(MutableLiveData<BaseResponse<BasicBean>> listMutableLiveData, MutableLiveData<String> state){
        // Only method and sign are sent here; unlike register, no version or device fields are
        // included.
        OkGo.<BaseResponse<BasicBean>>post(RetrofitHelper.getBaseUrl()+"v1/entry")
                .tag(this)
                .params("method","ccs.dispatch.info.basic")
                .params("sign","method")
                .execute(new DialogCallback<BaseResponse<BasicBean>>(state) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BasicBean>> response) {
                        super.onSuccess(response);
                        // The basic-info body is published as it arrived; errors are handled by
                        // the toasts below, not by this LiveData.
                        listMutableLiveData.postValue(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<BasicBean>> response) {
                        super.onError(response);
                        if (response.code() == -1){
                            ToastUtils.showShort("网络连接异常，您可以尝试重新连接无线网络，或者使用其他网络连接方式（如移动数据），以确保网络连接正常");
                        }else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
    }
    public void getHistoryData(MutableLiveData<BaseResponse<HistoryDataBean>> content,MutableLiveData<String> state){
        // Takes no arguments besides the LiveData pair; the request carries only the method name.
        request(apiService.getHistoryData("ccs.dispatch.info.gethistorydata"))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void getAccountData(MutableLiveData<BaseResponse<AccountDataBean>> content,MutableLiveData<String> state){
        request(apiService.getAccountData("ccs.dispatch.info.rireraccount"))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void getIncomeList(MutableLiveData<BaseResponse<IncomeListBean>> content,MutableLiveData<String> state,int page){
        // page is passed straight through, so its starting value and bounds follow the server's
        // paging and are not checked here.
        request(apiService.getIncomeList("ccs.dispatch.info.incomedetail",page))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void getWithDrawList(MutableLiveData<BaseResponse<WithdrawListBean>> content,MutableLiveData<String> state,int page){
        request(apiService.getWithDrawList("ccs.dispatch.info.withdrawdetail",page))
                .setData(content)
                .setPageState(state)
                .send();
    }

    public void getBilling(MutableLiveData<BaseResponse<BillingBean>> content,MutableLiveData<String> state,int page,int type,String keyword,int datetime,int size){
        // The filters are forwarded in the order page, type, keyword, datetime, size. The meaning
        // of the type and datetime integers is set by the server, not by this class.
        request(apiService.getBilling("ccs.dispatch.info.balancelog",page,type,keyword,datetime,size))
                .setData(content)
                .setPageState(state)
                .send();
    }


    public void getVerifyCode(MutableLiveData<BaseResponse> content,MutableLiveData<String> state, String mobile, String type){
        // Same shape as getSmsCode, with a different method name, so both calls take mobile and
        // type and return a plain BaseResponse.
        request(apiService.getVerifyCode("ccs.dispatch.login.verifycode",mobile, type))
                .setData(content)
                .setPageState(state)
                .send();
    }

}
