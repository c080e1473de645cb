/*
 * Keeps one WebSocket to the order server open for the life of the service and parses each text
 * frame into a SocketResultBean. Each frame is routed by its type field. INIT, TIME and POSITION
 * trigger a backend call, a LiveData update or a reply on the socket; most other types play a
 * voice prompt and rebroadcast the payload inside the app as an ORDER_SOCKET_ACTION intent
 * carrying type and data extras. Connection changes go out on the same action with status 0 when
 * open and 1 when reconnecting or closing. Playing prompts are kept in a static SparseArray shared
 * with PhoneStateReceiver, which stops and releases them all when a call rings or is answered.
 */
package com.ixsalia.fap.socket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.SocketResultBean;
import com.ixsalia.fap.model.repository.HomeRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.json.JSONObject;

public class SocketService extends Service {

    /**
     * Public and static so the nested PhoneStateReceiver can log under the same tag.
     */
    public static String TAG = "WSManager";
    /**
     * Assigned on each onOpen, so it refers to the socket from the most recent opening and stays
     * null until the first one.
     */
    private WebSocket mWebSocket;
    private boolean isMaxVoice;
    /**
     * Captured when the subscription starts, so onDestroy can dispose it and stop messages and
     * reconnects from reaching a destroyed service.
     */
    private Disposable mDisposable;
    private PowerManager.WakeLock wakeLock;
    /**
     * Static so the static PhoneStateReceiver can reach every player any instance has started.
     * Keys are the current time in milliseconds cast to int at the moment a prompt starts.
     */
    private static SparseArray<MediaPlayer> playerList = new SparseArray<>();
    /**
     * Created on the first bind and returned again for every later bind.
     */
    private ServiceBinder serviceBinder;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e(TAG, "onBind");
        if (serviceBinder == null){
            serviceBinder = new ServiceBinder();
        }
        return serviceBinder;
    }

    public class ServiceBinder extends Binder{
        /**
         * Gives a bound component the live service instance, through which it can call
         * getWebSocket or startVoice directly.
         */
        public SocketService getService(){
            return SocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // OkHttp pings every 3 seconds and fails the connection when a pong does not arrive, which
        // lets the library's reconnect logic start.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(3, TimeUnit.SECONDS)
                .build();
        // The configuration is global to RxWebSocket and must be set before get, so that this
        // connection uses the custom client and the 2-second reconnect interval.
        RxWebSocket.setConfig(new Config.Builder()
                .setShowLog(true)
                .setClient(client)
                .setShowLog(true, SocketApi.LOG)
                .setReconnectInterval(2, TimeUnit.SECONDS)
                .build());
        // Connecting from onCreate ties the connection to the service instance; subscribing is
        // what actually opens it.
        RxWebSocket.get(SocketApi.BASE_SOCKET_URL)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                    }
                }).subscribe(new WebSocketSubscriber() {
            @Override
            protected void onOpen(WebSocket webSocket) {
                LogUtils.i("连接打开");
                // Stored so that getWebSocket, and through it the POSITION reply, can send on the
                // same connection.
                mWebSocket = webSocket;
                // State broadcasts carry type onOpen, onReconnect or onClose, an int status and
                // user-facing text. setPackage limits delivery to receivers in this app.
                Intent intent = new Intent("ORDER_SOCKET_ACTION");
                intent.setPackage(getPackageName());
                intent.putExtra("type", "onOpen");
                intent.putExtra("status", 0);
                intent.putExtra("text", "订单推送连接已打开");
                sendBroadcast(intent);
            }

            @Override
            protected void onMessage(String text) {
                try {
                    // Every frame is parsed into the same bean type, and type decides which of its
                    // other fields the handler reads.
                    SocketResultBean resultBean = new Gson().fromJson(text, SocketResultBean.class);
                    String type = resultBean.getType();
                    // Heartbeat frames are left out of the LogUtils output. The Log.e call below
                    // still prints every frame, heartbeats included.
                    if (!TextUtils.equals(type, SocketApi.TIME)){
                        LogUtils.e(text);
                    }
                    Log.e(TAG, text);
                    // One intent is prepared per frame, but only the cases that call sendBroadcast
                    // send it. INIT, TIME and POSITION never broadcast.
                    Intent intent = new Intent("ORDER_SOCKET_ACTION");
                    intent.setPackage(getPackageName());
                    // Types with no matching case fall through to default and are dropped without
                    // any broadcast or sound.
                    switch (type){
                        case SocketApi.INIT:
                            // Holds a partial wake lock for 500 ms while the init handshake is
                            // processed.
                            acquireWakeLock();
                            MutableLiveData<BaseResponse> result = new MutableLiveData<>();
                            // Registers the server-assigned client_id with the backend. The result
                            // LiveData is local, so this service never acts on the outcome.
                            new HomeRepository().bindClientId(result, resultBean.getClient_id());
                            break;
                        case SocketApi.TIME:
                            // postValue can be called from any thread and hands the heartbeat
                            // value to the app-wide LiveData, where the main thread delivers it to
                            // observers.
                            MyApplication.appViewModel.timeLiveData.postValue(resultBean.getVal());
                            break;
                        case SocketApi.POSITION:
                            // Replies only when a location is already known. For example, uid 42
                            // produces touid "user_42", with lat and lon converted to strings by
                            // concatenation.
                            if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("lat", MyApplication.appViewModel.locationLiveData.getValue().getLatitude() + "");
                                params.put("lon", MyApplication.appViewModel.locationLiveData.getValue().getLongitude() + "");
                                params.put("touid", "user_" + resultBean.getUid());
                                params.put("type", "position");
                                JSONObject jsonObject = new JSONObject(params);
                                getWebSocket().send(jsonObject.toString());
                            }
                            break;
                        case SocketApi.NEW_ORDER:

                            // Voice 1 picks the single or the repeated new-order file depending on
                            // switch_voice_count.
                            startVoice(1);
                            // Tells the backend this order id was received; it runs before the
                            // app-wide broadcast goes out.
                            receiveNewOrder(resultBean.getData().getOrder_id());
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.DEL_NEW_ORDER:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.FEE_ORDER:
                            startVoice(2);
                            intent.putExtra("type", type);
                            sendBroadcast(intent);
                            break;
                        case SocketApi.DISPATCH_ORDER:
                            startVoice(9);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.TRANSFER_ORDER:
                            // 自己发起的转单不播报
                            int userId = SPUtils.getInstance().getInt("user_id");
                            // user_id is read with SPUtils.getInt, which returns -1 when the key
                            // is absent. Without a stored id, every transfer request is announced.
                            if (resultBean.getData().getDispatch_id() != userId) {
                                startVoice(10);
                            }
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.LATE_NOTICE:
                            startVoice(3);
                            intent.putExtra("type", type);
                            sendBroadcast(intent);
                            break;
                        case SocketApi.SOON_NOTICE:
                            startVoice(4);
                            intent.putExtra("type", type);
                            sendBroadcast(intent);
                            break;
                        case SocketApi.ONE_TRANSFER_ORDER:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.ON_THE_WAY_ORDER:
                            startVoice(15);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.SAVE_ORDER_ADDR:
                            startVoice(16);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.BAO_DAN:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.FREIGHT_COLLECT_PAY_SUCCESS:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.STATUS_ORDER:
                            SocketResultBean.DataBean data = resultBean.getData();
                            // Status 0 plays voice 8 (cancellation), and 1, 2 or 6 play voice 7
                            // (assignment). Any other status broadcasts silently, for example
                            // status 3 sends the intent with no sound.
                            if (data.getStatus() == 0) {
                                startVoice(8);
                            }else if (data.getStatus() == 1 || data.getStatus() == 2 || data.getStatus() == 6){
                                startVoice(7);
                            }
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.DISPATCH_CHECK:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.FORCE_ORDER:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.AUTO_DISPATCH:
                            // AUTO_DISPATCH and AUTO_ROB_ORDER share voice 11 and are told apart
                            // only by the broadcast type extra.
                            startVoice(11);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.AUTO_ROB_ORDER:
                            startVoice(11);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.FINISH_ORDER:
                            startVoice(12);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.SUCCESS_TRANSFER_ORDER:
                            startVoice(13);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.CANCEL_TRANSFER_ORDER:
                            startVoice(14);
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        case SocketApi.UPDATE_LOGIN:
                            intent.putExtra("type", type);
                            intent.putExtra("data", resultBean.getData());
                            sendBroadcast(intent);
                            break;
                        default:
                            break;
                    }
                } catch(NumberFormatException e) {
                    System.out.println("字符串无法转换为整数，请确保输入的是一个非空的整数字符串。");
                }
            }

            @Override
            protected void onReconnect() {
                LogUtils.i("正在重连");
                Intent intent = new Intent("ORDER_SOCKET_ACTION");
                intent.setPackage(getPackageName());
                intent.putExtra("type", "onReconnect");
                // Reconnecting and closing both report status 1; only type and text tell them
                // apart.
                intent.putExtra("status", 1);
                intent.putExtra("text", "订单推送正在重连");
                sendBroadcast(intent);
            }

            @Override
            protected void onClose() {
                LogUtils.i("正在关闭");
                Intent intent = new Intent("ORDER_SOCKET_ACTION");
                intent.setPackage(getPackageName());
                intent.putExtra("type", "onClose");
                intent.putExtra("status", 1);
                intent.putExtra("text", "订单推送正在关闭");
                sendBroadcast(intent);
            }

            @Override
            public void onError(@org.jetbrains.annotations.NotNull Throwable t) {
                super.onError(t);
                LogUtils.i(t.getMessage(), t.getCause());
            }

            // Declared inside the subscriber so that onMessage can call it. Its LiveData result is
            // local and not observed here.
            public void receiveNewOrder(String orderId) {
                MutableLiveData<BaseResponse> response = new MutableLiveData<>();
                new HomeRepository().receiveNewOrder(response, orderId);
            }
        });
    }

    @Override
    public void onDestroy() {
        LogUtils.e(TAG, "onDestroy");
        // Released before disposing; releaseWakeLock only releases a lock whose 500 ms timeout has
        // not already run out.
        releaseWakeLock();
        // Disposing ends the subscription, so no later frames or reconnect callbacks reach this
        // destroyed instance.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (playerList != null) playerList.clear();
        super.onDestroy();
    }

    public WebSocket getWebSocket() {
        // Null until the first onOpen; callers must expect that before the connection has opened.
        return mWebSocket;
    }

    private void acquireWakeLock() {
        // Created once and reused on later INIT frames. It is a partial lock with
        // ON_AFTER_RELEASE, tagged with the class's canonical name.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, this.getClass()
                    .getCanonicalName());
        }
        // A timed acquire: the system drops the lock after 500 ms even if releaseWakeLock is never
        // called.
        wakeLock.acquire(500L);
    }

    private void releaseWakeLock() {
        // The isHeld check avoids releasing an expired lock, which would throw. Setting the field
        // to null makes the next acquire build a new lock.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public void startVoice(int type) {
        // switch_voice 0 disables all prompts, and it defaults to 1 (enabled). switch_voice_count
        // 1 selects the single-play files for types 1 and 7; any other value, including the
        // default 3, selects the repeated files.
        int switch_voice = SPUtils.getInstance().getInt("switch_voice", 1);
        int switch_voice_count = SPUtils.getInstance().getInt("switch_voice_count", 3);//1单次
        if (switch_voice == 0) return;
        // A zero music volume only shows a warning toast; playback still goes ahead.
        AudioManager mAudioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (current==0) ToastUtils.showShort("当前处于静音模式，可能会影响正常听单");
        }
        // Skips the prompt entirely while a call is ringing or active.
        if (phoneIsInUse()) return;
        int resId = 0;
        // Maps the prompt type to a raw resource. For example, type 1 with switch_voice_count 3
        // picks neworder, and with 1 it picks neworder_once.
        switch (type){
            case 1:
                resId = switch_voice_count == 1 ? R.raw.neworder_once : R.raw.neworder;
                break;
            case 2:
                resId = R.raw.fee_order;
                break;
            case 3:
                resId = R.raw.hostimeout;
                break;
            case 4:
                resId = R.raw.timeout;
                break;
            case 5:
                resId = R.raw.jiedan;
                break;
            case 6:
                resId = R.raw.jieshu;
                break;
            case 7:
                resId = switch_voice_count == 1 ? R.raw.zhipai : R.raw.zhipai_three;
                break;
            //客户 技师 商家 取消了订单
            case 8:
                resId = R.raw.cancel_order;
                break;
            case 9:
                resId = R.raw.beigaipaitixing;
                break;//被改派的提醒
            case 10:
                resId = R.raw.zhuan_dan_shen_qing;
                break;//转单申请消息
            case 11:
                resId = R.raw.zidongpaidan;
                break; //自动派单消息
            case 12:
                resId = R.raw.synth_voice;
                break; //确认结束订单消息
            case 13:
                resId = R.raw.success_transfer;
                break; //接收确认成功转单消息
            case 14:
                resId = R.raw.cancel_transfer;
                break; //确认取消转单消息
            case 15:
                resId = R.raw.shunluvoice;
                break;//顺路订单播报
            case 16:
                resId = R.raw.modify_address_new;
                break;//修改地址提醒
        }
        MediaPlayer player = MediaPlayer.create(this, resId);
        // The key lets the completion listener find and remove exactly this player later.
        final int removeKey = (int) TimeUtils.getNowMills();
        playerList.put(removeKey, player);
        //播放完毕回收资源
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Looks the player up by key instead of using the captured one. If clearMedia has
                // already released it and emptied the map, get returns null and nothing is
                // released twice.
                MediaPlayer player = playerList.get(removeKey);
                if (player != null) {
                    player.stop();
                    player.release();
                    playerList.remove(removeKey);
                }
            }
        });
        player.start();
    }

    /**
     * Returns true when the call state is ringing or off-hook, and false when the telephony
     * service is unavailable.
     */
    private boolean phoneIsInUse() {
        boolean phoneInUse = false;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        if (telephonyManager == null) return false;
        if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
            phoneInUse = true;
        }
        return phoneInUse;
    }

    /**
     * Static and public so the system can create it from a registration without a service
     * instance. It works only while registered for phone-state broadcasts.
     */
    public static class PhoneStateReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String extraState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);//获取电话状态
            LogUtils.d(TAG, "state: " + extraState);
            if (extraState != null) {
                // Answering and ringing both silence every prompt, and the IDLE state is ignored.
                if (extraState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {//接听
                    clearMedia();
                } else if (extraState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {//响铃
                    clearMedia();
                } else if (extraState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {//挂断
                }
            }
        }

        public void clearMedia(){
            try {
                LogUtils.e(TAG, playerList.size());
                // Stops and releases every tracked player, then empties the map, so pending
                // completion listeners find nothing left to release.
                for (int i = 0; i < playerList.size(); i++) {
                    MediaPlayer player = playerList.valueAt(i);
                    LogUtils.e(TAG, player == null);
                    if (player != null){
                        LogUtils.e(TAG, player.isPlaying());
                        player.stop();
                        player.release();
                    }
                }
                playerList.clear();
            } catch (Exception e) {
                // Any exception, such as calling stop on a player in an invalid state, is only
                // printed so the receiver does not crash.
                e.printStackTrace();
            }
        }
    }
}
