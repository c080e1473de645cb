/*
 * Lets the user edit a team's name and slogan. Both fields are prefilled from the launching
 * intent's "teamName" and "teamSlogan" extras. The toolbar's right button checks them and sends
 * them through TeamModel together with the "tid" extra. The observer on teamTeamSet closes the
 * screen once the server answers with code 200.
 */
package com.ixsalia.fap.view.info.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityLeaderSettingBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.viewmodel.TeamModel;

public class LeaderSettingActivity extends BaseActivity{

    private ActivityLeaderSettingBinding binding;
    private TeamModel teamModel;
    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding, so the method returns 0 instead of a
        // layout id. initDataAndEvent uses binding without a check, so it relies on this having
        // run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_setting);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etName.setText(getIntent().getStringExtra("teamName"));
        binding.etSlog.setText(getIntent().getStringExtra("teamSlogan"));
        teamModel=ViewModelProviders.of(this).get(TeamModel.class);
        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input of only spaces counts as empty and gets a
                // toast before any request is sent. The name is checked before the slogan, so only
                // the first missing field is reported.
                String name = binding.etName.getText().toString().trim();
                String slog = binding.etSlog.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请输入战队名称");
                    return;
                }
                if (TextUtils.isEmpty(slog)){
                    ToastUtils.showShort("请输入战队口号");
                    return;
                }
                String tid = getIntent().getStringExtra("tid");
                teamModel.getTeamTeamSet(tid,name,slog);
            }
        });
        // Any code other than 200 keeps the screen open with the edited text and toasts the
        // server's message, so the user can correct the input and save again.
        teamModel.teamTeamSet.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode()==200){
                    ToastUtils.showShort("保存成功");
                    finish();
                }else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });
    }
}
