/*
 * Lets the user pick an avatar from a three-column grid filled from the server. getInfo loads the
 * images and inserts a local "默认" entry at position 0. It then highlights the current choice from
 * the first dispatch record, with an empty or "0" choice id meaning the default. Tapping a
 * different item calls setHead, which saves the item's id. Only after a 200 reply does setHead
 * move the highlight and post an AvatarUpdateEvent. toolbar and rvHead are filled by
 * HeaderActivity_ViewBinding.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.HeaderAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HeaderInfoBean;
import com.ixsalia.fap.model.event.AvatarUpdateEvent;
import com.ixsalia.fap.weight.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeaderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    private HeaderAdapter headerAdapter;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_header;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvHead.setLayoutManager(new GridLayoutManager(this, 3));
        headerAdapter = new HeaderAdapter();
        rvHead.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getPos is the adapter's highlighted index, so tapping the already chosen avatar
                // sends no request.
                if (headerAdapter.getPos() != position) {
                    setHead(headerAdapter.getData().get(position).getId(), position);
                }
            }
        });
        getInfo();
    }

    private void getInfo() {
        // tag(this) marks the request with this activity so OkGo can cancel it by tag.
        OkGo.<BaseResponse<HeaderInfoBean>>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.info.avatar")
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<HeaderInfoBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<HeaderInfoBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<HeaderInfoBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {

                                // Inserting the default entry at index 0 shifts every server image
                                // down by one. Indices in imgBeans therefore equal adapter
                                // positions for setSelect below.
                                List<HeaderInfoBean.ImgBean> imgBeans = response.body().getData().getImg();
                                HeaderInfoBean.ImgBean imgBean = new HeaderInfoBean.ImgBean();
                                imgBean.setCategory_id("0");
                                imgBean.setRider_name("默认");
                                imgBeans.add(0, imgBean);
                                headerAdapter.setNewData(imgBeans);
                                // Only the first dispatch record is read. With none, no item is
                                // highlighted.
                                if (response.body().getData().getDispatch() != null && response.body().getData().getDispatch().size() > 0) {
                                    HeaderInfoBean.DispatchBean dispatchBean = response.body().getData().getDispatch().get(0);
                                    if (TextUtils.isEmpty(dispatchBean.getAvatar_choice_id()) || dispatchBean.getAvatar_choice_id().equals("0")) {
                                        headerAdapter.setSelect(0);
                                    } else {
                                        // The loop does not break, so if several images share the
                                        // chosen id, the last one stays highlighted. With no
                                        // match, nothing is highlighted.
                                        for (int i = 0; i < imgBeans.size(); i++) {
                                            if (TextUtils.equals(dispatchBean.getAvatar_choice_id(), imgBeans.get(i).getId())) {
                                                headerAdapter.setSelect(i);
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShort(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });

    }


    private void setHead(String id, int pos) {
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.info.avatarchoice")
                .params("avatar_choice_id", id)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The highlight moves only after the server confirms, so a failed save
                        // leaves the old avatar marked.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            headerAdapter.setSelect(pos);
                            //发布更新头像事件
                            EventBus.getDefault().post(new AvatarUpdateEvent(""));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });

    }
}
