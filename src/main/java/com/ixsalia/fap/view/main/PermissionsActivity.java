/*
 * Screen that sends the user to system settings to enable permissions needed for order alert
 * sounds. One button opens the main settings screen and the other opens this app's details page;
 * both pass a fast-click guard first.
 */
package com.ixsalia.fap.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.weight.TitleBar;

public class PermissionsActivity extends BaseActivity {

    /**
     * Both views are bound from activity_permissions, so the layout must contain toolbar and
     * setting_Tv.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.setting_Tv)
    TextView settingTv;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_permissions;
    }

    /**
     * The title bar's left button only finishes this screen.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        toolbar.setTitle("系统权限设置");
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The hint is parsed as HTML so the trailing note shows in the given colour. The \n inside
        // the HTML is treated as whitespace, not a line break.
        settingTv.setText(Html.fromHtml("为了确保及时收到抢单播报的提示音，不影响正常接单，请开启以下权限"+"<font color=\"#FF8763\">\n(如已设置，请忽略) </font>"));
    }

    @OnClick({R.id.zq_btn, R.id.bj_btn})
    void onViewClicked(View view) {
        // Taps the guard reports as too fast are dropped, so a double tap opens settings only
        // once.
        if (Utils.isFastClick(view.getId()))return;
        switch (view.getId()) {
            case R.id.bj_btn:
                ActivityUtils.startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
            case R.id.zq_btn:
                // Opens this app's details page in system settings
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 9, the details page is reached by action plus a package: URI. The older
                // branch names the settings class directly, with the package as an extra. Together
                // the two conditions cover every API level.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                ActivityUtils.startActivity(intent);
                break;
        }
    }
}
