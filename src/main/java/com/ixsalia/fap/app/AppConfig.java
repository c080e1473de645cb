/*
 * Sets up app-wide services at startup and holds the shared static handles for the WeChat API and
 * the location helper. init always configures the utility library, toasts and logging. It creates
 * the WeChat handle and starts location only once the privacy tip flag in preferences equals 1, so
 * iwxapi and locationHelper stay null until that path or a later initLocation call runs. init2
 * separately starts KeepService, and a static block installs default refresh header and footer
 * builders when the class loads.
 */
package com.ixsalia.fap.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.repository.HomeRepository;
import com.ixsalia.fap.service.KeepService;
import com.ixsalia.fap.utils.LocationHelper;

import java.io.File;
import java.util.List;

public class AppConfig {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Null until initWX runs, which happens only inside init once the privacy flag is 1, so
     * callers must check for null.
     */
    public static IWXAPI iwxapi;

    public static LocationHelper locationHelper;

    static {
        //设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> {
            // Sets the layout's primary colors from a transparent and the app's primary color; the
            // header returned below sets its own orange accent.
            refreshLayout.setPrimaryColorsId(android.R.color.transparent, R.color.colorPrimary);
            return new ClassicsHeader(context).setAccentColor(context.getResources().getColor(R.color.color_orange));
        });
        //设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20).setAccentColorId(R.color.color_orange));
    }

    public static void init(Application application){
        initUtils(application);
        // The flag defaults to 0 when absent, so on a first launch neither WeChat nor location is
        // touched until the flag is stored as 1.
        if (SPUtils.getInstance().getInt(SPConfigs.PRIVATE_TIP_SHOW, 0) == 1){
            initWX(application);
            initLocation();
        }
    }

    public static void init2(Application application){
        // From API 26 the service must be started with startForegroundService, which also obliges
        // the service to call startForeground soon after; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.startForegroundService(new Intent(application, KeepService.class));
        } else{
            application.startService(new Intent(application, KeepService.class));
        }
    }

    private static void initUtils(Application application){
        Utils.init(application);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                .setTextSize(13)
                .setTextColor( Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.shape_bg_toast)
                .setNotUseSystemToast();
        //日志
        LogUtils.getConfig()
                .setGlobalTag(application.getString(R.string.app_name))
                .setSaveDays(2)
                .setFilePrefix("ccs")
                .setLogSwitch(BuildConfig.IS_SHOW_LOG);
        // File logging and crash capture are set up only when this storage check passes; otherwise
        // logging keeps the settings above, without file output.
        if (PermissionUtils.isGranted("STORAGE"))
            setLogLocation(application);
    }

    private static void setLogLocation(Application application){
        // Defaults to 0, so log files and crash uploads stay off unless the upload-log switch is
        // stored as 1.
        int switchLog = SPUtils.getInstance().getInt(SPConfigs.SWITCH_UPLOAD_LOG,0);
        String lanUrl = Environment.getExternalStorageDirectory().getPath();
        String filePath = lanUrl + "/ccs_qs/log/";
        String crashPath = lanUrl + "/ccs_qs/crash/";
        // Both the runtime write permission and the switch are needed; with either missing,
        // nothing below is configured.
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && switchLog == 1) {
            LogUtils.getConfig().setLog2FileSwitch(true).setDir(filePath);
            // On each recorded crash, every file in the crash folder is sent to the server, not
            // only the newest one.
            CrashUtils.init(crashPath, new CrashUtils.OnCrashListener() {
                @Override
                public void onCrash(CrashUtils.CrashInfo crashInfo) {
                    List<File> files = FileUtils.listFilesInDir(crashPath);
                    if (files != null) {
                        for (File file : files) {
                            if (FileUtils.isFileExists(file)) {
                                MutableLiveData<BaseResponse> data = new MutableLiveData<>();
                                // Each file gets its own LiveData; the first value posted,
                                // whatever its content, deletes that file and detaches the
                                // observer, so it fires once and the LiveData can be dropped.
                                data.observeForever(new Observer<BaseResponse>() {
                                    @Override
                                    public void onChanged(BaseResponse o) {
                                        FileUtils.delete(file);
                                        data.removeObserver(this);
                                    }
                                });
                                // The upload reports into data, which triggers the observer above.
                                new HomeRepository().uploadLog(data, file);
                            }
                        }
                    }
                }
            });
        }
    }

    private static void initWX(Context context){
        iwxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        iwxapi.registerApp(APP_ID);
    }

    public static void initLocation(){
        // The map SDK's privacy show and agree flags are recorded before the helper is created and
        // started.
        MapsInitializer.updatePrivacyShow(BitmapDescriptorFactory.getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(BitmapDescriptorFactory.getContext(), true);

        // Each call builds and starts a new helper and stores it in the shared static field.
        locationHelper = new LocationHelper();
        locationHelper.init();
        locationHelper.start();
    }

}
