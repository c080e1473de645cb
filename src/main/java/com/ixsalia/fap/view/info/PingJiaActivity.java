/*
 * Shows a dispatcher's evaluations using two OkGo POST requests started on launch. One fetches
 * summary info that fills a three-column grid and a score text; the other fetches the first page
 * of a paged evaluation list. The refresh layout's load-more gesture fetches further pages, and
 * each successful page either replaces the list (page 1) or appends to it. mPage and the
 * no-more-data flag change only on successful responses, so mPage names the last page that
 * actually arrived.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixsalia.fap.adapter.DispatcherInfoBean;
import com.ixsalia.fap.adapter.PingJiaAdapter;
import com.ixsalia.fap.adapter.PingjiaItemAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityPingJiaBinding;
import com.ixsalia.fap.model.api.DialogCallback;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.PingJiaListBean;
import com.ixsalia.fap.weight.DividerGridItemDecoration;

public class PingJiaActivity extends BaseActivity {

    private ActivityPingJiaBinding binding;

    private PingJiaAdapter mPingJiaAdapter;

    /**
     * The last page loaded; it starts at 1 and only goes up when a load-more page succeeds.
     */
    private int mPage = 1;
    @Override
    protected int initLayoutRes() {
        // Inflates the view binding and installs it as the content view here, which must happen
        // before initDataAndEvent reads binding.
        binding = ActivityPingJiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A three-column grid for the evaluation items. The decoration's 20dp spacing is converted
        // to pixels for the device density.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(20), false));
        // Both requests are tagged with this activity. They run independently and may finish in
        // either order.
        getInfo();

        binding.rvPingJia.setLayoutManager(new LinearLayoutManager(this));
        mPingJiaAdapter = new PingJiaAdapter();
        binding.rvPingJia.setAdapter(mPingJiaAdapter);
        // Page 1 is requested before the load-more listener is attached, so the first load always
        // goes through the replace branch in getList.
        getList(1);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only when the request succeeds, so a failed page is requested
                // again on the next load-more.
                getList(mPage + 1);
            }
        });
    }


    private void getInfo() {
        // Sends the method name and the dispatcher id, read from shared preferences under
        // "user_id", as form parameters to the base URL.
        PostRequest<BaseResponse<DispatcherInfoBean>> request = OkGo.<BaseResponse<DispatcherInfoBean>>post(RetrofitHelper.getBaseUrlOKGO())
                .tag(this)
                .params("method", "ccs.dispatch.evaluation.dispatchinfo")
                .params("dispatch_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,dispatch_id");

        request.execute(new DialogCallback<BaseResponse<DispatcherInfoBean>>(null) {

            @Override
            public void onStart(Request<BaseResponse<DispatcherInfoBean>, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onSuccess(Response<BaseResponse<DispatcherInfoBean>> response) {
                // The screen is updated only on an HTTP success whose body code is 200. Any other
                // response leaves the grid and score unchanged.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    binding.rv.setAdapter(new PingjiaItemAdapter(response.body().getData().getEvaluation()));
                    DispatcherInfoBean.DispatchInfoBean dispatch_info = response.body().getData().getDispatch_info();
                    // The score text is shown exactly as the server returns it.
                    binding.tvPingJia.setText(dispatch_info.getScore());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Loads one page of evaluations: page 1 replaces the list, and any higher page is appended to
     * it.
     */
    private void getList(int page) {
        PostRequest<BaseResponse<PingJiaListBean>> request = OkGo.<BaseResponse<PingJiaListBean>>post(RetrofitHelper.getBaseUrlOKGO())
                .tag(this)
                .params("method", "ccs.dispatch.evaluation.evaluate")
                .params("dispatch_id", SPUtils.getInstance().getInt("user_id"))
                .params("page", page)
                .params("sign", "method,dispatch_id");

        request.execute(new DialogCallback<BaseResponse<PingJiaListBean>>(null) {

            @Override
            public void onSuccess(Response<BaseResponse<PingJiaListBean>> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    PingJiaListBean pingJiaListBean = response.body().getData();
                    // mPage moves to the requested page only here, so a failed request leaves it
                    // unchanged.
                    mPage = page;
                    // count is the server's total number of evaluations, which is compared with
                    // how many rows the adapter now holds.
                    int count = pingJiaListBean.getCount();
                    if (page == 1) {
                        mPingJiaAdapter.setNewData(pingJiaListBean.getList());
                    } else {
                        mPingJiaAdapter.addData(pingJiaListBean.getList());
                    }

                    // Example with pages of 10 rows and count 25: after pages 1 to 3 the adapter
                    // holds 25 rows, 25 >= 25 is true, and load-more stops. After page 2 it holds
                    // only 20 rows, so load-more stays enabled.
                    binding.refresh.setNoMoreData(mPingJiaAdapter.getData().size() >= count);
                }
            }

            // onFinish runs after both success and error, so the load-more spinner is stopped even
            // when a page fails.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refresh.finishLoadMore();
            }
        });
    }
}
