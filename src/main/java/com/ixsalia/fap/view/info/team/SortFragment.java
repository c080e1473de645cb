/*
 * Shows one team ranking board: the top three teams in a header of avatar, name, slogan and total,
 * and any further teams in a RecyclerView list. The board is picked by the string given to
 * newInstance. onResume maps that string to a metric type and a period, asks TeamModel for the
 * ranking and saves the type through SPUtils. The LiveData observer set up in initDataFromService
 * then fills the header and hands the remaining entries to SortAdapter. teamModel is assigned only
 * in initDataFromService, so that method must run before onResume calls teamModel.
 */
package com.ixsalia.fap.view.info.team;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.SortAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.TeamRankingListBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.TeamModel;
import com.ixsalia.fap.weight.CircleImageView;
import com.ixsalia.fap.weight.DividerItemDecoration;

import java.util.List;

public class SortFragment extends BaseFragment {
    @BindView(R.id.iv_first)
    CircleImageView ivFirst;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.iv_second)
    CircleImageView ivSecond;
    @BindView(R.id.tv_second_name)
    TextView tvSecondName;
    @BindView(R.id.iv_third)
    CircleImageView ivThird;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.tv_first_Count)
    TextView tvFirstCount;
    @BindView(R.id.tv_first_Slognn)
    TextView tvFirstSlogn;
    @BindView(R.id.tv_second_Count)
    TextView tvSecondCount;
    @BindView(R.id.tv_second_Slognn)
    TextView tvSecondSlogn;
    @BindView(R.id.tv_third_Count)
    TextView tvThirdCount;
    @BindView(R.id.tv_third_Slognn)
    TextView tvThirdSlogn;

    private SortAdapter rankAdapter;

    private TeamModel teamModel;
    /**
     * date and type start at -1 and keep that value, or the last one set, when the argument
     * matches none of the switch cases in onResume. For the count suffix, type 1 gives "单", type 2
     * gives "km" and any other value, -1 included, gives "元".
     */
    int date = -1;
    int type = -1;

    /**
     * Stores info under "value", the key onResume reads back. It must equal one of the board names
     * in that switch for type and date to be set.
     */
    public static SortFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("value", info);
        SortFragment fragment = new SortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        rvRank.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_18));

        rankAdapter = new SortAdapter();
        // The empty view is inflated without a parent. The adapter shows it while it has no data,
        // which lasts until a response with more than three teams arrives.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        rankAdapter.setEmptyView(emptyView);
        rvRank.setAdapter(rankAdapter);

    }

    @Override
    protected void initDataFromService() {
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        teamModel.teamRankingList.observe(this, new Observer<BaseListResponse<TeamRankingListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamRankingListBean> listBaseListResponse) {
                // Responses with any other code are ignored, so the header and the list keep their
                // previous content.
                if (listBaseListResponse.getCode() == 200) {
                    List<TeamRankingListBean> mList = listBaseListResponse.getData();
                    // Each branch fills one more header slot. With 2 teams the third slot keeps
                    // its earlier content, and a null or empty list fills no slot.
                    if(mList != null && mList.size()==1){
                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(0).getTeam_head_img()).imageView(ivFirst).build());
                        tvFirstName.setText(mList.get(0).getTeam_name());
                        tvFirstSlogn.setText(mList.get(0).getTeam_slogan());
                    }else if (mList != null && mList.size() == 2) {
                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(0).getTeam_head_img()).imageView(ivFirst).build());
                        tvFirstName.setText(mList.get(0).getTeam_name());
                        tvFirstSlogn.setText(mList.get(0).getTeam_slogan());

                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(1).getTeam_head_img()).imageView(ivSecond).build());
                        tvSecondName.setText(mList.get(1).getTeam_name());
                        tvSecondSlogn.setText(mList.get(1).getTeam_slogan());

                    }else if (mList != null && mList.size() >= 3) {
                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(0).getTeam_head_img()).imageView(ivFirst).build());
                        tvFirstName.setText(mList.get(0).getTeam_name());
                        tvFirstSlogn.setText(mList.get(0).getTeam_slogan());

                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(1).getTeam_head_img()).imageView(ivSecond).build());
                        tvSecondName.setText(mList.get(1).getTeam_name());
                        tvSecondSlogn.setText(mList.get(1).getTeam_slogan());

                        ImageLoader.load(getContext(), new ImageConfig.Builder().url(mList.get(2).getTeam_head_img()).imageView(ivThird).build());
                        tvThirdName.setText(mList.get(2).getTeam_name());
                        tvThirdSlogn.setText(mList.get(2).getTeam_slogan());

                    }
                    // Any get past the end of the list throws IndexOutOfBoundsException, and the
                    // catch ends the whole block. For example, with 2 teams the first two counts
                    // are set and the third keeps its text. A null list fails on the first line.
                    try {
                        if (type == 1) tvFirstCount.setText(mList.get(0).getTotal() + "单");
                        else if (type == 2) tvFirstCount.setText(mList.get(0).getTotal() + "km");
                        else tvFirstCount.setText(mList.get(0).getTotal() + "元");

                        if (type == 1) tvSecondCount.setText(mList.get(1).getTotal() + "单");
                        else if (type == 2) tvSecondCount.setText(mList.get(1).getTotal() + "km");
                        else tvSecondCount.setText(mList.get(1).getTotal() + "元");

                        if (type == 1) tvThirdCount.setText(mList.get(2).getTotal() + "单");
                        else if (type == 2) tvThirdCount.setText(mList.get(2).getTotal() + "km");
                        else tvThirdCount.setText(mList.get(2).getTotal() + "元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // the top three are shown in the header, the rest go to the list
                    if (mList != null && mList.size() >3){
                        mList.remove(2);
                        mList.remove(1);
                        mList.remove(0);
                        rankAdapter.setNewData(mList);
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The argument comes from the Bundle built in newInstance.
        String value = getArguments().getString("value");
        switch (value) {
            case "单量日榜":
                type = 1;
                date = 1;
                break;
            case "单量周榜":
                type = 1;
                date = 2;
                break;
            case "单量月榜":
                type = 1;
                date = 3;
                break;
            case "里程日榜":
                type = 2;
                date = 1;
                break;
            case "里程周榜":
                type = 2;
                date = 2;
                break;
            case "里程月榜":
                type = 2;
                date = 3;
                break;
            case "收入日榜":
                type = 3;
                date = 1;
                break;
            case "收入周榜":
                type = 3;
                date = 2;
                break;
            case "收入月榜":
                type = 3;
                date = 3;
                break;
        }
        // The request result arrives through teamRankingList. The type is saved as a string, such
        // as "2" for the mileage boards, or "-1" when no case matched.
        teamModel.getTeamRankingList(date, type);
        SPUtils.getInstance().put("type", String.valueOf(type));
    }
}
