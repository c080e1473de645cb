/*
 * Shows a ranking list for the id passed in as "value", with the first three entries in their own
 * avatar, name and count slots above a RecyclerView that holds the rest. newInstance stores the id
 * and a type flag in the arguments, initDataAndEvent builds the adapter with that flag, and
 * initDataFromService registers an observer on the view model's list LiveData. onResume asks the
 * view model to load only while its isLoad marker is 0, and the observer sets it to 1 on a
 * code-200 response, so later resumes do not request again while the view model lives. The type
 * flag picks which figure and unit the three count labels show.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.RankAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.RankListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.RankViewModel;
import com.ixsalia.fap.weight.CircleImageView;
import com.ixsalia.fap.weight.DividerItemDecoration;

import java.util.List;

public class RankingFragment extends BaseFragment {

    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.iv_first)
    CircleImageView ivFirst;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.tv_first_count)
    TextView tvFirstCount;
    @BindView(R.id.iv_second)
    CircleImageView ivSecond;
    @BindView(R.id.tv_second_name)
    TextView tvSecondName;
    @BindView(R.id.tv_second_count)
    TextView tvSecondCount;
    @BindView(R.id.iv_third)
    CircleImageView ivThird;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.tv_third_count)
    TextView tvThirdCount;

    private RankAdapter rankAdapter;
    private RankViewModel rankViewModel;


    /**
     * Fragments must be created through this method so that getArguments() is non-null in the
     * later reads; "value" is the id sent to getRankList, and "type" is the flag used by
     * RankAdapter and the count labels.
     */
    public static RankingFragment newInstance(int cityId, int flag) {
        Bundle args = new Bundle();
        args.putInt("value", cityId);
        args.putInt("type", flag);

        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        rvRank.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_18));

        // The adapter gets the same type flag as the count labels, so its rows and the three slots
        // branch on one value.
        rankAdapter = new RankAdapter(getArguments().getInt("type"));
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        rankAdapter.setEmptyView(emptyView);

        rvRank.setAdapter(rankAdapter);
    }

    @Override
    protected void initDataFromService() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so isLoad and the
        // LiveData survive configuration changes.
        rankViewModel = ViewModelProviders.of(this).get(RankViewModel.class);


        // With this fragment as lifecycle owner, LiveData delivers its latest value to a newly
        // registered observer, so after recreation the slots are filled again from the held
        // response without a new request.
        rankViewModel.listLiveData.observe(this, new Observer<BaseListResponse<RankListBean>>() {
            @Override
            public void onChanged(BaseListResponse<RankListBean> rankListBeanBaseListResponse) {
                // Non-200 responses are ignored and leave isLoad unchanged, so the next onResume
                // requests the list again.
                if (rankListBeanBaseListResponse.getCode() == 200) {
                    rankViewModel.isLoad = 1;
                    List<RankListBean> list = rankListBeanBaseListResponse.getData();

                    // All three slots are filled inside one try. With only two entries, the first
                    // two slots fill, get(2) throws IndexOutOfBoundsException, the trace is
                    // printed, and the third slot keeps its previous contents.
                    try {
                        // 2: mileage ranking, 3: income ranking, otherwise order count
                        int type = getArguments().getInt("type");

                        ImageLoader.load(getContext(), new ImageConfig.Builder()
                                .url(list.get(0).getDispatch_avatar())
                                .imageView(ivFirst)
                                .build());
                        tvFirstName.setText(list.get(0).getDispatch_name());
                        // The count is the value joined to a unit suffix, so a mileage of 12
                        // becomes "12km". Type 3 uses income, and any other flag, including 0 when
                        // the argument is absent, uses the order count.
                        if (type == 2) {
                            tvFirstCount.setText(list.get(0).getMileage() + "km");
                        } else if (type == 3) {
                            tvFirstCount.setText(list.get(0).getIncome() + "元");
                        } else {
                            tvFirstCount.setText(list.get(0).getOrder_count() + "单");
                        }

                        ImageLoader.load(getContext(), new ImageConfig.Builder()
                                .url(list.get(1).getDispatch_avatar())
                                .imageView(ivSecond)
                                .build());
                        tvSecondName.setText(list.get(1).getDispatch_name());
                        if (type == 2) {
                            tvSecondCount.setText(list.get(1).getMileage() + "km");
                        } else if (type == 3) {
                            tvSecondCount.setText(list.get(1).getIncome() + "元");
                        } else {
                            tvSecondCount.setText(list.get(1).getOrder_count() + "单");
                        }

                        ImageLoader.load(getContext(), new ImageConfig.Builder()
                                .url(list.get(2).getDispatch_avatar())
                                .imageView(ivThird)
                                .build());
                        tvThirdName.setText(list.get(2).getDispatch_name());
                        if (type == 2) {
                            tvThirdCount.setText(list.get(2).getMileage() + "km");
                        } else if (type == 3) {
                            tvThirdCount.setText(list.get(2).getIncome() + "元");
                        } else {
                            tvThirdCount.setText(list.get(2).getOrder_count() + "单");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only lists longer than three reach the adapter. The top three are removed
                    // from the highest index down so that each removal leaves the lower indexes
                    // unshifted; five entries, for example, leave the original fourth and fifth.
                    if (list != null && list.size() > 3) {
                        list.remove(2);
                        list.remove(1);
                        list.remove(0);
                        rankAdapter.setNewData(list);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // rankViewModel is assigned in initDataFromService, which must have run before this. The
        // request is repeated on every resume until a 200 response sets isLoad to 1.
        if (rankViewModel.isLoad == 0) {
            rankViewModel.getRankList(getArguments().getInt("value"));
        }
    }
}
