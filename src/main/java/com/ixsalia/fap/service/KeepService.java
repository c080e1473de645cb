/*
 * Keeps the process running as a foreground service with an ongoing notification. onCreate posts
 * that notification at once, and onStartCommand asks the system to recreate the service if it is
 * killed. On Android O and later a notification needs an existing channel, so initForeground
 * creates one with the same id as the builder before calling startForeground.
 */
package com.ixsalia.fap.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.MainActivity;

/**
 * Description: 保活
 */
public class KeepService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in onCreate, so the service is in the foreground before any start command is
        // delivered.
        initForeground();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it. The intent is never
        // read, so a null intent on recreation does no harm.
        return Service.START_STICKY;
    }

    private void initForeground() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name both reuse the package name, matching the channel id given
            // to the builder above.
            NotificationChannel notificationChannel = new NotificationChannel(getPackageName(), getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0))
                .setContentTitle("闪达骑手")
                .setSmallIcon(R.mipmap.logo)
                .setContentText("后台运行中")
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        // Overwrites the notification's default flags so that only the default sound applies.
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(13691, notification);
    }
}
