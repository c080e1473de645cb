/*
 * Runs a device-readiness scan over a column of rows: GPS, location permission, battery
 * optimization, notifications, network connection, network availability, camera and storage.
 * start() resets the failure count, spins the header scanner and the row spinners, then calls
 * checkGPS(true). Each check, when passed next=true, calls the following one after it reports,
 * ending with checkFinish(). Every row shows its result through a tip icon, a status text, a text
 * colour and whether it can be clicked. The shared errorNum field totals the failed rows and is
 * shown in tvScannerWarning. Some rows can be re-checked alone with next=false after the user
 * opens the related setting.
 */
package com.ixsalia.fap.view.info;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityPermissionCheckBinding;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckActivity extends BaseActivity  {

    /**
     * View binding created in initLayoutRes; every method reaches the rows through it, so it must
     * exist before initDataAndEvent runs.
     */
    private ActivityPermissionCheckBinding binding;
    /**
     * Header scanner rotation; it is created on the first start() and reused on every restart, and
     * its running state decides what tvScannerCancel does.
     */
    private ObjectAnimator animator;
    private final List<ObjectAnimator> rowAnimators = new ArrayList<>();
    /**
     * Number of rows found failing in the current scan; start() sets it back to 0 and each failing
     * check adds one.
     */
    private int errorNum = 0;
    /**
     * Camera-permission snapshot taken once in initDataAndEvent; checkTakePhoto(boolean) only
     * reads it, so a later rescan reports the value from screen creation.
     */
    private boolean take_photo;
    /**
     * Storage-permission snapshot taken once in initDataAndEvent and only read by
     * checkStorage(boolean).
     */
    private boolean storage;

    @Override
    protected int initLayoutRes() {
        // The content view is set here directly from the binding, and 0 is returned in place of a
        // layout resource id.
        binding = ActivityPermissionCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        BarUtils.setStatusBarLightMode(this, false);

        // Posting waits until the view has been laid out, so getHeight() returns its real size
        // rather than 0.
        binding.ivScanner.post(new Runnable() {
            @Override
            public void run() {
                // With the pivot at the bottom-left corner, the scanner image sweeps around that
                // corner instead of spinning about its centre.
                binding.ivScanner.setPivotX(0);
                binding.ivScanner.setPivotY(binding.ivScanner.getHeight());
            }
        });

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvScannerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // animator is never null here because start() runs in initDataAndEvent. While a
                // scan runs, the button cancels it and closes the screen; after checkFinish() has
                // stopped the animator, the same button starts a new scan.
                if (animator.isRunning()){
                    cancel();
                }else {
                    start();
                }
            }
        });

        binding.tvGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGPS();
            }
        });

        binding.tvLocationPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocationPermission();
            }
        });

        binding.tvBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBattery();
            }
        });

        binding.tvBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBattery();
            }
        });

        binding.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotice();
            }
        });

        // Both network rows only show a toast when tapped, because no setting is opened from them.
        binding.tvNetConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("请检查网络设置");
            }
        });

        binding.tvNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("请检查网络设置");
            }
        });

        binding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Both flags must be set before start(), since checkTakePhoto(true) and checkStorage(true)
        // read them when the chain reaches those rows.
        checkTakePhoto();
        checkStorage();

        start();
    }

    @Override
    protected void onDestroy() {

        // The null check covers a screen destroyed before start() built the animator.
        if (null != animator&&animator.isRunning()){
            animator.cancel();
        }
        // Cancelling stops the row spinners so infinite animations do not keep running on views of
        // a destroyed screen.
        cancelRowAnimators();
        super.onDestroy();
    }

    /**
     * Resets the count and text, starts the header spinner, then starts the chain. Roughly, five
     * Handler steps of 2000 ms plus three thread steps of 1000 ms mean a full scan takes about 13
     * seconds before checkFinish().
     */
    private void start() {
        binding.tvScannerCancel.setText("取消检测");
        binding.tvScannerStatus.setText("正在检测中…");
        errorNum=0;
        binding.tvScannerWarning.setText(String.valueOf(errorNum));
        // Duration 1500 ms for 0 to 360 degrees with a linear interpolator gives a steady 240
        // degrees per second, repeated with no end until cancel.
        if (null==animator) animator = ObjectAnimator.ofFloat(binding.ivScanner, "rotation", 0f, 360f).setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        // These row spinners are kept so a restart or destroy can cancel them; each row hides its
        // spinner with INVISIBLE when its result arrives.
        cancelRowAnimators();
        animRoute(binding.ivGPS);
        animRoute(binding.ivLocationPermission);
        animRoute(binding.ivBattery);
        animRoute(binding.ivNotice);
        animRoute(binding.ivNetConnect);
        animRoute(binding.ivNet);
        animRoute(binding.ivPhoto);
        // Only the first check is called; each later one is started by the previous check once its
        // result is shown, so rows report strictly top to bottom.
        checkGPS(true);

    }

    /**
     * Starts an endless 1500 ms rotation on a row's spinner and records it in rowAnimators, so
     * cancelRowAnimators can stop it later.
     */
    private void animRoute(ImageView iv) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f).setDuration(1500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        rowAnimators.add(objectAnimator);
    }

    /**
     * Clearing after cancelling keeps the list from growing across restarts; each start() adds
     * seven new animators.
     */
    private void cancelRowAnimators() {
        for (ObjectAnimator a : rowAnimators) {
            a.cancel();
        }
        rowAnimators.clear();
    }

    /**
     * Stops the scan and closes the screen.
     */
    private void cancel() {
        animator.cancel();
        binding.tvScannerCancel.setText("开始检测");
        finish();
    }

    /**
     * Called only from the storage step when next is true. Stopping the animator here is what
     * makes the next tap on tvScannerCancel start a rescan.
     */
    private void checkFinish() {
        animator.cancel();
        binding.tvScannerCancel.setText("重新检测");
        binding.tvScannerStatus.setText("检测完成");
    }

    /**
     * Shows the row in its checking state, then reads the GPS state after 2000 ms on the Handler
     * of the calling (UI) thread, so the view updates need no thread switch.
     */
    private void checkGPS(boolean next) {
        binding.tvGPS.setVisibility(View.VISIBLE);
        binding.ivGPS.setVisibility(View.VISIBLE);
        binding.tvGPS.setText("检测中");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean oPen = GpsUtils.isOPen(PermissionCheckActivity.this);
                binding.ivGPS.setVisibility(View.INVISIBLE);
                // Pass shows the y icon, gray text and a non-clickable row. Failure shows the no
                // icon, primary-colour text and a clickable row whose tap opens GPS settings.
                binding.tvGPSTip.setCompoundDrawablesRelativeWithIntrinsicBounds(oPen? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                binding.tvGPS.setText(oPen?"已开启":"异常");
                binding.tvGPS.setClickable(!oPen);
                binding.tvGPS.setTextColor(getResources().getColor(oPen?R.color.color_tv_gray:R.color.colorPrimary));
                if (!oPen) {
                    errorNum++;
                    binding.tvScannerWarning.setText(String.valueOf(errorNum));
                }
                // With next=false the row is refreshed alone and the chain does not go on.
                if (next) checkLocationPermission(next);

            }
        }, 2000);
    }

    private void openGPS() {
        GpsUtils.openGPS(PermissionCheckActivity.this);
    }

    /**
     * Same row pattern as GPS, with the grant test chosen by API level. From API 29 the LOCATION
     * group is checked, and below that both the fine and coarse permissions must be granted.
     */
    private void checkLocationPermission(boolean next) {
        binding.tvLocationPermission.setVisibility(View.VISIBLE);
        binding.ivLocationPermission.setVisibility(View.VISIBLE);
        binding.tvLocationPermission.setText("检测中");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean granted;
                if (Build.VERSION.SDK_INT >= 29) {
                    granted = PermissionUtils.isGranted("LOCATION");
                } else {
                    granted = PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                }
                binding.ivLocationPermission.setVisibility(View.INVISIBLE);
                binding.tvLocationPermissionTip.setCompoundDrawablesRelativeWithIntrinsicBounds(granted? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                binding.tvLocationPermission.setText(granted?"已开启":"异常");
                binding.tvLocationPermission.setTextColor(getResources().getColor(granted?R.color.color_tv_gray:R.color.colorPrimary));
                binding.tvLocationPermission.setClickable(!granted);
                // With next false this is a recheck after the permission callback, so a grant
                // that is now present lowers the count for the failure counted earlier, and a
                // still-missing grant adds no second failure for the same row.
                if (next != granted) {
                    if (next) {
                        errorNum++;
                    } else {
                        errorNum--;
                    }
                    binding.tvScannerWarning.setText(String.valueOf(errorNum));
                }
                if (next) checkBattery(next);

            }
        }, 2000);
    }

    private void openLocationPermission() {
        // On a grant, the row is checked again with next=false, so only this row and the count are
        // updated.
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                checkLocationPermission(false);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();
    }

    /**
     * Below API 23, isIgnoring stays true and the row always passes. A failure adds to errorNum
     * only during a full scan (next=true), so a single re-check never counts it twice.
     */
    private void checkBattery(boolean next) {
        binding.tvBattery.setVisibility(View.VISIBLE);
        binding.ivBattery.setVisibility(View.VISIBLE);
        binding.tvBattery.setText("检测中");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isIgnoring = true;
                if (Build.VERSION.SDK_INT>=23){
                    isIgnoring = SystemUtils.isIgnoringBatteryOptimizations();
                }
                binding.ivBattery.setVisibility(View.INVISIBLE);
                binding.tvBatteryTip.setCompoundDrawablesRelativeWithIntrinsicBounds(isIgnoring? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                binding.tvBattery.setText(isIgnoring?"已开启":"异常");
                binding.tvBattery.setTextColor(getResources().getColor(isIgnoring?R.color.color_tv_gray:R.color.colorPrimary));
                binding.tvBattery.setClickable(!isIgnoring);
                if (!isIgnoring) {
                    if (next) {
                        errorNum++;
                    }
                    binding.tvScannerWarning.setText(String.valueOf(errorNum));
                }
                // Continues the chain to the notification row only during a full scan.
                if (next) checkNotice(next);
            }
        }, 2000);
    }

    /**
     * The request is made only from API 23, the same bound checkBattery uses to decide whether to
     * check at all.
     */
    private void openBattery() {
        if (Build.VERSION.SDK_INT>=23) SystemUtils.requestIgnoreBatteryOptimizations();
    }

    /**
     * Reads whether notifications are enabled after 2000 ms. A failing result makes the row
     * clickable and adds one to errorNum on every call.
     */
    private void checkNotice(boolean next) {
        binding.tvNotice.setVisibility(View.VISIBLE);
        binding.ivNotice.setVisibility(View.VISIBLE);
        binding.tvNotice.setText("检测中");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean areNotificationsEnabled = NotificationUtils.areNotificationsEnabled();
                binding.ivNotice.setVisibility(View.INVISIBLE);
                binding.tvNoticeTip.setCompoundDrawablesRelativeWithIntrinsicBounds(areNotificationsEnabled? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                binding.tvNotice.setText(areNotificationsEnabled?"已开启":"异常");
                binding.tvNotice.setTextColor(getResources().getColor(areNotificationsEnabled?R.color.color_tv_gray:R.color.colorPrimary));
                binding.tvNotice.setClickable(!areNotificationsEnabled);
                if (!areNotificationsEnabled) {
                    errorNum++;
                    binding.tvScannerWarning.setText(String.valueOf(errorNum));
                }
                if (next) checkNetConnect(next);
            }
        }, 2000);
    }

    private void openNotice() {

    }

    /**
     * Checks for a network connection after 2000 ms. A pass reads as normal rather than enabled,
     * and a failure adds one to errorNum.
     */
    private void checkNetConnect(boolean next) {
        binding.tvNetConnect.setVisibility(View.VISIBLE);
        binding.ivNetConnect.setVisibility(View.VISIBLE);
        binding.tvNetConnect.setText("检测中");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean connected = NetworkUtils.isConnected();
                binding.ivNetConnect.setVisibility(View.INVISIBLE);
                binding.tvNetConnectTip.setCompoundDrawablesRelativeWithIntrinsicBounds(connected? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                binding.tvNetConnect.setText(connected?"正常":"异常");
                binding.tvNetConnect.setTextColor(getResources().getColor(connected?R.color.color_tv_gray:R.color.colorPrimary));
                binding.tvNetConnect.setClickable(!connected);
                if (!connected) {
                    errorNum++;
                    binding.tvScannerWarning.setText(String.valueOf(errorNum));
                }
                if (next) checkNet(next);
            }
        }, 2000);
    }

    /**
     * Unlike the earlier rows, the availability test runs on a new worker thread. The thread
     * sleeps 1000 ms, then applies the result on the UI thread, because views must only be changed
     * there.
     */
    private void checkNet(boolean next) {
        binding.tvNet.setVisibility(View.VISIBLE);
        binding.ivNet.setVisibility(View.VISIBLE);
        binding.tvNet.setText("检测中");
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The result is read before the sleep, so the delay only spaces out the display
                // and does not change the value.
                boolean available = NetworkUtils.isAvailable();
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // errorNum is also only read and written inside these UI-thread runnables, so it
                // never changes from two threads at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivNet.setVisibility(View.INVISIBLE);
                        binding.tvNetTip.setCompoundDrawablesRelativeWithIntrinsicBounds(available? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                        binding.tvNet.setText(available?"正常":"异常");
                        binding.tvNet.setTextColor(getResources().getColor(available?R.color.color_tv_gray:R.color.colorPrimary));
                        binding.tvNet.setClickable(!available);
                        if (!available) {
                            errorNum++;
                            binding.tvScannerWarning.setText(String.valueOf(errorNum));
                        }
                        if (next) checkTakePhoto(next);
                    }
                });
            }
        }.start();

    }

    /**
     * Reports the take_photo snapshot after a 1000 ms worker-thread pause. The permission is not
     * checked again at this point.
     */
    private void checkTakePhoto(boolean next) {
        binding.tvPhoto.setVisibility(View.VISIBLE);
        binding.ivPhoto.setVisibility(View.VISIBLE);
        binding.tvPhoto.setText("检测中");
        new Thread(){
            @Override
            public void run() {
                super.run();
                boolean ok = take_photo;
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivPhoto.setVisibility(View.INVISIBLE);
                        binding.tvPhotoTip.setCompoundDrawablesRelativeWithIntrinsicBounds(ok? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                        binding.tvPhoto.setText(ok?"正常":"异常");
                        binding.tvPhoto.setTextColor(getResources().getColor(ok?R.color.color_tv_gray:R.color.colorPrimary));
                        binding.tvPhoto.setClickable(!ok);
                        if (!ok) {
                            errorNum++;
                            binding.tvScannerWarning.setText(String.valueOf(errorNum));
                        }
                        // During a full scan, storage is the last row and its callback calls
                        // checkFinish().
                        if (next) checkStorage(next);
                    }
                });
            }
        }.start();

    }

    /**
     * Reports the storage snapshot the same way as the camera row, then ends the scan when next is
     * true.
     */
    private void checkStorage(boolean next) {
        binding.tvStorage.setVisibility(View.VISIBLE);
        binding.ivStorage.setVisibility(View.VISIBLE);
        binding.tvStorage.setText("检测中");
        new Thread(){
            @Override
            public void run() {
                super.run();
                boolean ok = storage;
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivStorage.setVisibility(View.INVISIBLE);
                        binding.tvStorageTip.setCompoundDrawablesRelativeWithIntrinsicBounds(ok? R.drawable.icon_permission_y:R.drawable.icon_permission_no, 0,0,0);
                        binding.tvStorage.setText(ok?"正常":"异常");
                        binding.tvStorage.setTextColor(getResources().getColor(ok?R.color.color_tv_gray:R.color.colorPrimary));
                        binding.tvStorage.setClickable(!ok);
                        if (!ok) {
                            errorNum++;
                            binding.tvScannerWarning.setText(String.valueOf(errorNum));
                        }
                        if (next) checkFinish();
                    }
                });
            }
        }.start();

    }

    /**
     * Sets take_photo from a live CAMERA permission check. It is called once before the first
     * scan.
     */
    private void checkTakePhoto() {
        if (PermissionUtils.isGranted("android.permission.CAMERA")){
            take_photo = true;
        }else {
            take_photo = false;
        }
    }

    /**
     * Sets storage from a live READ_EXTERNAL_STORAGE check. It is called once before the first
     * scan, so the storage row reflects this moment.
     */
    private void checkStorage() {
        if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")){
            storage = true;
        }else {
            storage = false;
        }
    }


}
