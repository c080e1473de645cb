/*
 * Presents the current new orders as a horizontally swipeable card stack. A right swipe, by drag
 * or by the card's accept button, grabs the order and a left swipe drops it. doRefreshNewOrder
 * requests the list from NewOrderViewModel, and three LiveData observers handle the list, grab and
 * transfer responses; each grab or transfer response requests a fresh list. onCardDisappeared
 * records the departing card in newOrderBean, which doGrabOrder reads to choose a transfer
 * receipt, a package grab, a photo grab or a plain grab. The task is finished once a response or a
 * left swipe leaves no top card.
 */
package com.ixsalia.fap.grabbing;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Registered with the application's NewOrderRefreshEngine from initDataAndEvent until onDestroy,
 * so engine notifications reach onRefreshNewOrder.
 */
public class GrabbingOrdersActivity extends BaseActivity implements NewOrderCallback {
    public static final String TAG = GrabbingOrdersActivity.class.getSimpleName();

    /**
     * CLEAR_TOP together with SINGLE_TOP makes an existing instance receive onNewIntent instead of
     * a second instance being created, which is why onNewIntent refreshes the list.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, GrabbingOrdersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same object as the layout manager built in initWidget; the listener callbacks use it to find
     * the top card's position and view.
     */
    private CardStackLayoutManager mCslm;
    private CardStackView mCsv;
    /**
     * Adapter holding the orders shown as cards; it is created once and re-attached on every
     * successful list response.
     */
    private final GrabbingOrderCardAdapter mNewOrderAdapter = new GrabbingOrderCardAdapter();
    private NewOrderViewModel mNewOrderViewModel;
    /**
     * Order of the card most recently removed from the stack, set in onCardDisappeared and read by
     * doGrabOrder; null until a card has left.
     */
    private NewOrderBean2.OrderListBean newOrderBean;
    /**
     * Reward popup currently shown; set back to null when its close icon dismisses it.
     */
    private CustomPopWindow customPop;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_grabbing_orders;
    }


    private void initArgs() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: ------>");
        initArgs();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest launch intent rather than the
        // one that first created the activity.
        setIntent(intent);
        Log.e(TAG, "onNewIntent: ------->");
        doRefreshNewOrder();
        initArgs();
    }

    private void initWidget() {
        mCsv = findViewById(R.id.rcv);

        // Ties card gestures to the adapter's view holders: drag direction toggles the accept or
        // reject look, cancel and appear reset it, and a finished swipe decides between grabbing
        // and closing.
        CardStackLayoutManager layoutManager = new CardStackLayoutManager(this, new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
                Log.e(TAG, "onCardDragging: ------>direction=" + direction);
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                // The holder lookup can return null when the top position has no laid-out view,
                // and then the state update is skipped.
                if (vh == null) return;
                // A left drag shows the rejecting look and a right drag the accepting look;
                // Direction.HORIZONTAL limits swipes to these two directions.
                if (direction == Direction.Left) {
                    vh.setRejectingState();
                } else if (direction == Direction.Right) {
                    vh.setAcceptingState();
                }
            }

            @Override
            public void onCardSwiped(Direction direction) {
                Log.e(TAG, "onCardSwiped: ------>direction=" + direction);
                // Only a right swipe sends a grab request. A left swipe just drops the card, and
                // if no card is left on top the whole task is closed.
                if (direction == Direction.Right) {
                    doGrabOrder();
                } else if (direction == Direction.Left) {
                    if (mCslm.getTopView() == null) {
                        finishAndRemoveTask();
                    }
                }
            }

            @Override
            public void onCardRewound() {
                Log.e(TAG, "onCardRewound: ------>");
            }

            @Override
            public void onCardCanceled() {
                Log.e(TAG, "onCardCanceled: ------>");
                // A drag released before the swipe threshold returns the card, so its accept or
                // reject look is cleared.
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                if (vh == null) return;
                vh.resetGrabbingStatus();
            }

            @Override
            public void onCardAppeared(View view, int position) {
                Log.e(TAG, "onCardAppeared: ------>position=" + position);
                // Clears any leftover accept or reject look on whichever card is now on top.
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                if (vh == null) return;
                vh.resetGrabbingStatus();
            }

            @Override
            public void onCardDisappeared(View view, int position) {
                Log.e(TAG, "onCardDisappeared: ------>position=" + position);
                // Records the departing card's order by its adapter position, so doGrabOrder can
                // act on the card being swiped.
                newOrderBean = mNewOrderAdapter.getItems().get(position);
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                if (vh == null) return;
                vh.resetGrabbingStatus();
            }
        });
        // Shows up to four stacked cards, spaced with translation interval 8 and scale interval
        // 0.95. A drag must pass the 0.3 threshold to count as a swipe, otherwise onCardCanceled
        // fires, and cards tilt by at most 30 degrees.
        layoutManager.setVisibleCount(4);
        layoutManager.setTranslationInterval(8.0f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(30.0f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setStackFrom(StackFrom.Top);
        // AutomaticAndManual allows both finger drags and the programmatic swipe() calls from the
        // card buttons to remove cards.
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);

        mCslm = layoutManager;
        mCsv.setLayoutManager(layoutManager);
        mCsv.setItemAnimator(new DefaultItemAnimator());
        mCsv.setAdapter(mNewOrderAdapter);
        // The card buttons reuse the swipe path: each installs a swipe animation for its direction
        // before calling swipe(), so onCardSwiped then grabs or closes exactly as it does after a
        // drag.
        mNewOrderAdapter.setOnGrabbingCallback(new GrabbingOrderCardAdapter.OnGrabbingCallback() {
            @Override
            public void onReject(int position, NewOrderBean2.OrderListBean bean) {
                SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Left)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new AccelerateInterpolator())
                        .build();
                // The setting must be in place before swipe(), which animates the top card using
                // the manager's current swipe setting.
                mCslm.setSwipeAnimationSetting(setting);
                mCsv.swipe();
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                if (vh == null) return;
                vh.setRejectingState();
            }

            @Override
            public void onAccept(int position, NewOrderBean2.OrderListBean bean) {
                SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Right)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new AccelerateInterpolator())
                        .build();
                mCslm.setSwipeAnimationSetting(setting);
                mCsv.swipe();
                int offTop = mCslm.getTopPosition();
                GrabbingOrderCardAdapter.VH vh = (GrabbingOrderCardAdapter.VH) mCsv.findViewHolderForAdapterPosition(offTop);
                if (vh == null) return;
                vh.setAcceptingState();
            }
        });
        // The close button ends the whole task, not just this activity.
        findViewById(R.id.btn_close_new_order_window).setOnClickListener(v -> {
            finishAndRemoveTask();
        });
    }


    /**
     * Decides how to take newOrderBean. Blocked orders only show a notice, and transfer orders
     * need confirmation before transferReceive. Orders with on-the-way orders are sent as one
     * comma-joined package grab, and the rest are grabbed singly by photo or plain request.
     */
    private void doGrabOrder() {
        // Any value other than 1 means grabbing is not allowed now, so only an information dialog
        // appears and no request is sent.
        if (newOrderBean.getIs_can_roborder() != 1) {
            DialogUtils.getCustomDialog(GrabbingOrdersActivity.this, "抢单提醒", "您手中有配送中的订单，配送完成之前无法抢专人直送订单", "我知道了", null).show();
        } else {
            if (newOrderBean.getTransfer_order() == 1) {
                DialogUtils.getCustomDialog(GrabbingOrdersActivity.this, "", "同意接收转单？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // orderId and transferOrderStatus are stored on the view model because the
                        // transferReceive observer reads both back when deciding whether to post
                        // the tab event.
                        mNewOrderViewModel.orderId = newOrderBean.getOrder_id();
                        mNewOrderViewModel.transferOrderStatus = newOrderBean.getStatus();
                        mNewOrderViewModel.transferReceive();
                    }
                }).show();
            } else {
                // A null list and an empty list both fall through to the single-order path.
                if (newOrderBean.getOntheway_order_list() != null && newOrderBean.getOntheway_order_list().size() > 0) {
                    // When the app-wide flag is 1, the package grab waits for confirmation in a
                    // dialog, and cancel dismisses it without sending any request.
                    if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
                        AnyLayer.dialog(GrabbingOrdersActivity.this)
                                .setBackgroundDimDefault() // 背景变暗
                                .setContentView(R.layout.dialog_custom) // 自定义的内容布局
                                .setGravity(Gravity.CENTER) // 居中显示
                                .setContentAnimator(new Layer.AnimatorCreator() {
                                    @Override
                                    public Animator createInAnimator(@NonNull View content) {
                                        return AnimatorHelper.createZoomAlphaInAnim(content);
                                    }

                                    @Override
                                    public Animator createOutAnimator(@NonNull View content) {
                                        return AnimatorHelper.createZoomAlphaOutAnim(content);
                                    }
                                })
                                .addOnClickToDismiss(R.id.tv_cancel) // 设置点击后取消
                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() { // 设置点击后确定
                                    @Override
                                    public void onClick(Layer layer, View v) {
                                        mNewOrderViewModel.uid = newOrderBean.getUser_id();
                                        List<NewOrderBean> ontheway_order_list = newOrderBean
                                                .getOntheway_order_list();
                                        // Builds the id list with the current order first; for
                                        // example, order 10 with on-the-way orders 7 and 8 gives
                                        // "10,7,8".
                                        StringBuilder builder = new StringBuilder();
                                        builder.append(newOrderBean.getOrder_id());
                                        for (int i = 0; i < ontheway_order_list.size(); i++) {
                                            builder.append(",").append(ontheway_order_list.get(i).getOrder_id());
                                        }
                                        mNewOrderViewModel.grabPackageNewOrder(builder.toString());
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() { // 加载内容视图数据
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        ((TextView) layer.requireViewById(R.id.tv_message)).setText("确认配送该订单吗？");
                                    }
                                })
                                .show();
                    } else {
                        // Same comma-joined package request as in the dialog path, but sent
                        // immediately.
                        mNewOrderViewModel.uid = newOrderBean.getUser_id();
                        List<NewOrderBean> ontheway_order_list = newOrderBean
                                .getOntheway_order_list();
                        StringBuilder builder = new StringBuilder();
                        builder.append(newOrderBean.getOrder_id());
                        for (int i = 0; i < ontheway_order_list.size(); i++) {
                            builder.append(",").append(ontheway_order_list.get(i).getOrder_id());
                        }
                        mNewOrderViewModel.grabPackageNewOrder(builder.toString());
                    }
                } else {
                    mNewOrderViewModel.uid = newOrderBean.getUser_id();
                    mNewOrderViewModel.orderId = newOrderBean.getOrder_id();
                    // Photo orders use their own grab call, and all other orders use grabNewOrder.
                    if (newOrderBean.getIs_photo_order() == 1) {
                        mNewOrderViewModel.grabPicNewOrder();
                    } else {
                        mNewOrderViewModel.grabNewOrder("");
                    }
                }
            }
        }
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // The view model must exist before initWidget and the observers use it. The observers are
        // attached before the first refresh so its list response already has a handler.
        mNewOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
        // Registration is undone in onDestroy so the engine's set no longer holds or calls this
        // activity once it is gone.
        MyApplication.getInstance().getNewOrderRefreshEngine().addNewOrderCallback(this);
        initWidget();
        setupNewOrderDataCallback();
        doRefreshNewOrder();
    }

    @Override
    public void onRefreshNewOrder() {
        doRefreshNewOrder();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().getNewOrderRefreshEngine().removeNewOrderCallback(this);
        super.onDestroy();
    }

    private void setupNewOrderDataCallback() {
        // Each transfer response first requests a fresh list and then maps its code. 200 may
        // switch the main tab, 406, 407 and 411 show deposit dialogs, and any other code shows a
        // toast.
        mNewOrderViewModel.transferReceiveLiveData.observe(GrabbingOrdersActivity.this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                doRefreshNewOrder();
                if (baseResponse.getCode() == 200) {
                    // Only a transfer whose stored status is "6" posts MainTabSelectEvent with the
                    // order id; status "2" and all other values post nothing.
                    if (!TextUtils.equals(mNewOrderViewModel.transferOrderStatus, "2")) {
                        if (TextUtils.equals(mNewOrderViewModel.transferOrderStatus, "6")) {
                            EventBus.getDefault().post(new MainTabSelectEvent(2, 6, mNewOrderViewModel.orderId));
                        }
                    }
                } else if (baseResponse.getCode() == 406) {
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                } else if (baseResponse.getCode() == 407) {
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                } else if (baseResponse.getCode() == 411) {
                    // Code 411 shows the server's own message with dialog mode 1, while 406 and
                    // 407 use fixed text with mode 2.
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "去充值", baseResponse.getMessage(), 1);
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });
        // Grab responses use the same code mapping as transfers, plus the reward popup and closing
        // the task when no card is left.
        mNewOrderViewModel.grabLiveData.observe(GrabbingOrdersActivity.this, baseResponse -> {
            doRefreshNewOrder();
            int code = baseResponse.getCode();
            switch (code) {
                case 200:
                    // Compared as text, so only the exact string "0.00" suppresses the popup; for
                    // example, "5.00" shows it and a null amount does not.
                    if (baseResponse.getData().getAmount() != null && !"0.00".equals(baseResponse.getData().getAmount())) {
                        showPop(baseResponse.getData().getAmount(), baseResponse.getData().getShop_name(), baseResponse.getData().getRed_reward_name());
                    }
                    View topView = mCslm.getTopView();
                    // Closes the task when the adapter holds no orders or the stack has no top
                    // card left.
                    if (mNewOrderAdapter.getItems().isEmpty() || topView == null) {
                        finishAndRemoveTask();
                    }
                    break;
                case 411:
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "去充值", baseResponse.getMessage(), 1);
                    break;
                case 406:
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                    break;
                case 407:
                    DialogUtils.showMarginDialog(GrabbingOrdersActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                    break;
                default:
                    ToastUtils.showShort(baseResponse.getMessage());
                    View topView1 = mCslm.getTopView();
                    if (mNewOrderAdapter.getItems().isEmpty() || topView1 == null) {
                        finishAndRemoveTask();
                    }
                    break;
            }
        });
        // A 200 list response replaces the cards. Codes 400, 402 and any other code clear them and
        // finish the task when nothing remains; only the other codes also show a toast.
        mNewOrderViewModel.newOrderLiveData.observe(GrabbingOrdersActivity.this, (baseListResponse -> {
            Log.e(TAG, "showNewOrderData: ------>baseListResponse=" + baseListResponse.toString());
            int code = baseListResponse.getCode();
            switch (code) {
                case 200:
                    List<NewOrderBean2.OrderListBean> order_list = baseListResponse.getData().getOrder_list();
                    List<NewOrderBean2.OrderListBean> temp = new ArrayList<>();
                    for (NewOrderBean2.OrderListBean orderListBean : order_list) {
                        if (orderListBean.getTransfer_order() == 1) {
                            String transferPrice = CacheDiskUtils.getInstance().getString(orderListBean.getTransfer_id());
                            int transUserId = SPUtils.getInstance().getInt("user_id");
                            if (!TextUtils.isEmpty(transferPrice)) {
                                if (TextUtils.equals(orderListBean.getTransfer_reward(), transferPrice)) {
                                    temp.add(orderListBean);
                                    continue;
                                }
                            }
                            if (orderListBean.getDispatch_id() == transUserId) {
                                temp.add(orderListBean);
                            }
                        }
                    }
                    // The adapter receives the full order list, and re-attaching it rebuilds the
                    // card stack from the new items.
                    mNewOrderAdapter.resetItems(order_list);
                    mCsv.setAdapter(mNewOrderAdapter);
                    if (baseListResponse.getData().getLook_order_list() != null && baseListResponse.getData().getLook_order_list().size() > 0) {
                        List<NewOrderBean2.LookOrderListBean> look_order_list = baseListResponse.getData().getLook_order_list();
                        List<NewOrderBean2.LookOrderListBean> temp2 = new ArrayList<>();
                        // Removes from look_order_list each transfer order whose cached price for
                        // its transfer_id equals its transfer_reward, or whose dispatch_id equals
                        // the stored user_id; non-transfer entries are not collected for removal.
                        for (NewOrderBean2.LookOrderListBean lookOrderListBean : look_order_list) {
                            if (lookOrderListBean.getTransfer_order() == 1) {
                                String transferPrice = CacheDiskUtils.getInstance().getString(lookOrderListBean.getTransfer_id());
                                int transUserId = SPUtils.getInstance().getInt("user_id");
                                if (!TextUtils.isEmpty(transferPrice)) {
                                    if (TextUtils.equals(lookOrderListBean.getTransfer_reward(), transferPrice)) {
                                        temp2.add(lookOrderListBean);
                                        continue;
                                    }
                                }
                                if (lookOrderListBean.getDispatch_id() == transUserId) {
                                    temp2.add(lookOrderListBean);
                                }
                            }
                        }
                        look_order_list.removeAll(temp2);
                    }
                    if (baseListResponse.getData().getOrder_list() != null && baseListResponse.getData().getLook_order_list() != null) {
                        if (baseListResponse.getData().getOrder_list().size() == 0 && baseListResponse.getData().getLook_order_list().size() > 0) {
                        } else if (baseListResponse.getData().getOrder_list().size() == 0) {
                        }
                    }
                    break;
                case 400:
                case 402:
                    View topView = mCslm.getTopView();
                    // topView is read before the adapter is cleared, and the task then closes once
                    // the adapter is empty or there was no top card.
                    mNewOrderAdapter.clear();
                    if (mNewOrderAdapter.getItems().isEmpty() || topView == null) {
                        finishAndRemoveTask();
                    }
                    break;
                default:
                    ToastUtils.showShort(baseListResponse.getMessage());
                    View topView2 = mCslm.getTopView();
                    mNewOrderAdapter.clear();
                    if (mNewOrderAdapter.getItems().isEmpty() || topView2 == null) {
                        finishAndRemoveTask();
                    }
                    break;
            }
        }));
    }

    private void showPop(String number, String shop_name, String money_title) {
        // The popup fills the screen, centred over the card stack; outside touches do not dismiss
        // it, so only the close icon does.
        View contentView = View.inflate(this, R.layout.dialog_hongbao, null);
        //处理popWindow 显示内容
        TextView textView = contentView.findViewById(R.id.tv_money);
        textView.setText(number);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText(shop_name);
        TextView tv_money_title = contentView.findViewById(R.id.tv_money_title);
        tv_money_title.setText(money_title);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        //创建并显示popWindow
        customPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)//$ 设置控制器focusable
                .setOutsideTouchable(false)//$ 点击外面不消失
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        customPop.showAtLocation(mCsv, Gravity.CENTER, 0, 0);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a second tap after the popup reference has already been cleared.
                if (customPop != null) {
                    customPop.dissmiss();
                    customPop = null;
                }
            }

        });
    }

    //获取订单列表
    private void doRefreshNewOrder() {
        // The result is delivered through newOrderLiveData, whose observer rebuilds the card
        // stack.
        mNewOrderViewModel.getNewOrderList("socket", 2, "", "", "", "0");
    }
}
