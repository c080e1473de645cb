// Stands in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder (versionchecklib, not
// served): executeMission shows the update dialog; on confirm the package is downloaded with okhttp
// into the app's download folder (a complete earlier download of the newest version is reused
// unless a fresh download is forced) and the installer is started through the app's FileProvider
// (<package>.fileprovider). A forced update cannot be dismissed; turning it down tells the
// ForceUpdateListener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    private static OkHttpClient sClient;
    private final UIData mUiData;
    private ForceUpdateListener mForceUpdateListener;
    private Integer mNewestVersionCode;
    private boolean mForceRedownload;

    public DownloadBuilder(UIData uiData) {
        mUiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        mForceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setNewestVersionCode(Integer newestVersionCode) {
        mNewestVersionCode = newestVersionCode;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        mForceRedownload = forceRedownload;
        return this;
    }

    /**
     * The dialog here is a plain AlertDialog with fixed button labels, while the library shows its
     * own dialog activity, whose look the app can customize.
     */
    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(mUiData.title)
                .setMessage(mUiData.content)
                .setCancelable(mForceUpdateListener == null)
                .setPositiveButton("立即更新", (dialog, which) -> download(context))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (mForceUpdateListener != null) mForceUpdateListener.onShouldForceUpdate();
                })
                .show();
    }

    private File apkFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, context.getPackageName() + "_" + mNewestVersionCode + ".apk");
    }

    private boolean isCompleteDownload(Context context, File file) {
        if (!file.isFile()) return false;
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        return info != null && (mNewestVersionCode == null || info.versionCode >= mNewestVersionCode);
    }

    private void download(final Context context) {
        final File file = apkFile(context);
        if (!mForceRedownload && isCompleteDownload(context, file)) {
            install(context, file);
            return;
        }
        // Progress is shown only in this dialog, with no notification, while the library by
        // default also reports the download in a notification.
        final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        final AlertDialog progress = new AlertDialog.Builder(context)
                .setTitle(mUiData.title)
                .setView(bar)
                .setCancelable(false)
                .show();
        final Handler main = new Handler(Looper.getMainLooper());
        if (sClient == null) sClient = new OkHttpClient();
        final File tmp = new File(file.getPath() + ".tmp");
        Request request;
        try {
            request = new Request.Builder().url(mUiData.downloadUrl).build();
        } catch (RuntimeException e) {
            failed(context, progress, e);
            return;
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> failed(context, progress, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                final int percent = (int) (done * 100 / total);
                                main.post(() -> bar.setProgress(percent));
                            }
                        }
                    }
                    if (!tmp.renameTo(file)) throw new IOException("cannot move " + tmp + " to " + file);
                    main.post(() -> {
                        progress.dismiss();
                        install(context, file);
                    });
                } catch (IOException e) {
                    tmp.delete();
                    main.post(() -> failed(context, progress, e));
                }
            }
        });
    }

    private void failed(Context context, AlertDialog progress, Exception e) {
        Log.e(TAG, "download failed", e);
        progress.dismiss();
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        // Offer the update again, so a failed download can be retried (or, if forced, turned down).
        executeMission(context);
    }

    private void install(Context context, File file) {
        try {
            // The app must declare a FileProvider with this authority, while the library brings
            // its own provider for the downloaded package.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot start the installer for " + file, e);
        }
    }
}
