package com.ixsalia.fap.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.app.MyApplication;

public class MusicUtils {
    public static void startVoice(Context context,int res) {
        AudioManager  audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Only a warning; playback still goes ahead when muted.
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0){
            ToastUtils.showShort("当前处于静音模式，可能会影响正常听单");
        }

        // Nothing plays while a call is ringing or active.
        if(phoneIsInUse()){
            return;
        }
        // MediaPlayer.create returns null when the resource cannot be loaded, and start would then
        // throw.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, res);
        mediaPlayer.start();
        // The player is released only when playback completes; if it stops with an error, it is
        // not released here.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        });
    }


    private static boolean phoneIsInUse(){
        TelephonyManager manager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if(null == manager){
            return false;
        }
        if(manager.getCallState() == TelephonyManager.CALL_STATE_IDLE){
            return false;
        }
        return true;
    }

}
