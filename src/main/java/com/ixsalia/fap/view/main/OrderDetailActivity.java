/*
 * Shows one delivery order for a courier and lets them act on it. OrderDetailViewModel loads the
 * order, and this screen draws pickup, receiver and other-order markers plus planned routes on an
 * AMap map. It also fills a bottom sheet and an action bar whose buttons depend on the order
 * status ("1", "2" or "6"), the transfer state and switches stored in SPUtils. Each action (grab,
 * arrive at store, pick up, deliver, transfer, add fee, cancel) calls a view-model request, and
 * the LiveData reply is observed here. A reply usually triggers a detail reload, which runs
 * setData again and rebuilds the buttons. Photo steps open the camera, upload the picture and
 * report its URL; a successful photoLive reply then continues with takeGoodsOrFinish. When started
 * with intent type "1", the screen also acts as a dispatch offer with a refuse countdown.
 */
package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.dialog.PhotoDialog2;
import com.ixsalia.fap.dialog.ReceiveCodeDialog;
import com.ixsalia.fap.dialog.RewardDialog;
import com.ixsalia.fap.dialog.TransferDialog;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.event.CancelOrderEvent;
import com.ixsalia.fap.model.event.FeedbackSuccessEvent;
import com.ixsalia.fap.model.event.MainTabSelectEvent;
import com.ixsalia.fap.model.event.OrderDelEvent;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.utils.map.DrivingRouteOverlay;
import com.ixsalia.fap.utils.map.RideRouteOverlay;
import com.ixsalia.fap.utils.map.WalkRouteOverlay;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.feedback.FeedbackOrderActivity;
import com.ixsalia.fap.view.history.HistoryOrderActivity;
import com.ixsalia.fap.view.info.RechargeActivity;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.ResidentAreaModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Implements SlideRightViewDragHelper.OnReleasedListener, so releasing the slide control
 * (binding.sdhSlideview, registered in initDataAndEvent) runs onReleased, the slide version of the
 * grab, pickup and delivery button actions. Most handlers read the latest value of
 * orderDetailViewModel.detailLiveData again rather than keep their own copy of the order, so that
 * LiveData is the shared state of the whole screen.
 */
public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

	/**
	 * Renderer for the sheet contents, created again in setData for every detail response:
	 * OrderDetailBanData for order types 5 and 6, OrderDetailNormalData for all other types. It
	 * stays null until the first successful detail arrives, and both the clock observer and the QR
	 * observer skip their work while it is null.
	 */
	private OrderDetailData orderDetailData;

	/**
	 * Map taken once from the fragment_map SupportMapFragment in initMap. The three travel-mode
	 * buttons clear it, which also removes the markers held in startMarker and endMarker, so those
	 * two fields are reset to null at the same moment.
	 */
	private
	AMap mMap;

	private MapView mapView;

	/**
	 * Created in initLayoutRes. Every view this class touches goes through it, except the views
	 * inside dialogs, the red-packet popup and the map fragment.
	 */
	private ActivityOrderDetailBinding binding;

	/**
	 * View models obtained through ViewModelProviders with this activity as owner. Each LiveData
	 * observed below is also registered with this activity as lifecycle owner, so the observers
	 * stop when the activity is destroyed and are not removed by hand anywhere in this class.
	 */
	private ResidentAreaModel residentAreaModel;

	private OrderDetailViewModel orderDetailViewModel;

	private UploadPhotoViewModel uploadPhotoViewModel;

	/**
	 * Controls the scrollView1 bottom sheet. Its state decides whether the three floating map
	 * icons and the feedback icon are visible, and clickShowList moves it between collapsed and
	 * expanded.
	 */
	BottomSheetBehavior<NestedScrollView> behavior;

	/**
	 * Static field that gets a fresh LocationHelper, started at once, on the no-fix branches that
	 * build one. Because it is static, the helper belongs to the class rather than to this
	 * particular activity instance.
	 */
	public static LocationHelper locationHelper;

	/**
	 * Last known address text. initLocation seeds it from the current location value and its
	 * observer replaces it on each fix whose latitude passes the check there.
	 */
	String address;

	private ShareViewModel shareViewModel;

	private RegisterViewModel registerViewModel;

	String dayOfWeekString;

	private NewOrderViewModel newOrderViewModel;

	/**
	 * Red-packet popup built by showPop. Its close icon dismisses it and sets this field back to
	 * null, so the null check in the close handler guards against a second dismiss.
	 */
	private CustomPopWindow customPop;

	/**
	 * Body text for the cancel-order dialog, copied from cancel_order_distance when the order
	 * reports can_order 1. Until that happens it is null, and TextView.setText(null) leaves the
	 * dialog body empty.
	 */
	private String cancelMoney;

	/**
	 * Latest rider position reported by the map's my-location listener. It is null before the
	 * first fix, and clickFollow does nothing in that case.
	 */
	private LatLng currentLatLng;

	/**
	 * Route end-point markers. addStartMarker and addEndMarker only add a marker while the
	 * matching field is null, so the first coordinates supplied are kept until a travel-mode
	 * button clears the map and nulls both fields.
	 */
	private Marker startMarker;

	private Marker endMarker;

	/**
	 * String copies of the sender and receiver coordinates, written in setData just before each
	 * request for the red sender-to-receiver route.
	 */
	private String send_latit;

	private String send_longit;

	private String reci_latit;

	private String reci_longit;

	/**
	 * Server switches copied from the basic-settings response when its code is 200.
	 * take_order_photo_switch gates the pickup photo and success_order_photo_switch gates the
	 * delivery photo. Both stay 0 until that response arrives, so takeGoodsOrFinish2 and
	 * onReleased take their branches without a photo if they run earlier.
	 */
	private int take_order_photo_switch;

	private int success_order_photo_switch;

	/**
	 * Copy of the order's is_feedback value. setFeedbackVisible shows the feedback icon only when
	 * this is 1 and the sheet is collapsed.
	 */
	private int isFeedback = 0;

	/**
	 * Refuse countdown used only for dispatch offers (intent type "1"). When it runs out, the
	 * activity finishes.
	 */
	private CountDownTimer mCountDownTimer = null;

    /**
     * Set to true just before the camera opens for a photo step.
     */
	private boolean is_check = false;

	/**
	 * Passed to routeSet as the route type and read by clickNavigation to choose the navigation
	 * mode. It starts at 0, so routes drawn before any mode is picked are riding routes.
	 */
	private int vehicle = 0;//导航类型：0-骑行 2-步行 其他-驾车


	/**
	 * Calls super first, then hands the permission results to PermissonUtils2 together with
	 * permissionGrant, the callback it may invoke with the request code.
	 */
	@Override
	public void onRequestPermissionsResult( int requestCode,  String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissonUtils2.requestPermissionsResult(this, requestCode, permissions, grantResults, permissionGrant);
	}

	/**
	 * Callback given to PermissonUtils2 both when permissions are requested and when results come
	 * back. Whatever request code it reports, the only reaction is checkGPS.
	 */
	PermissonUtils2.PermissionGrant permissionGrant = requestCode -> checkGPS();

	/**
	 * Asks GpsUtils to open GPS only when isOPen reports it as off; when GPS is already on,
	 * nothing happens.
	 */
	private void checkGPS() {
		if (!GpsUtils.isOPen(OrderDetailActivity.this)) {
			GpsUtils.openGPS(OrderDetailActivity.this);
		}
	}



	/**
	 * Inflates activity_order_detail with DataBindingUtil.setContentView, which also makes it the
	 * content view, then passes this activity into the layout's view variable. The 0 returned goes
	 * to the base class after the content view has already been set here.
	 */
	@Override
	protected int initLayoutRes() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
		binding.setView(this);
		return 0;
	}

	/**
	 * Startup order matters. The view models are created before initMap because initMap observes
	 * and calls OrderDetailViewModel. behavior is assigned before setShowData because setData
	 * reads the sheet state. The result observers are all attached in this method.
	 */
	@Override
	protected void initDataAndEvent(Bundle savedInstanceState) {
		// On Android 10 (Q) and later, fine, coarse and background location must all be granted.
		// If any one is missing, an explanation dialog is shown and its button starts
		// PermissonUtils2's request. Older versions hand the check to a PermissionObserver added
		// to the lifecycle.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
				checkGPS();
			} else {
				DialogUtils.getCustomDialog(this, "温馨提示",
						"此功能需要获取您当前定位才能正常使用！", "", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
							}
						}).show();
			}
		} else {
			getLifecycle().addObserver(new PermissionObserver(this));

		}
		binding.toolbar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// initLocation only needs the application-wide locationLiveData, so it can run before any
		// view model of this screen exists.
		initLocation();
		orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
		residentAreaModel = ViewModelProviders.of(this).get(ResidentAreaModel.class);
		shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
		newOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
		// The is_high_opinion extra defaults to 0. When it is 1, a successful delivery, reported
		// through either deliveryLiveData or deliveryOrderLiveData, also opens
		// HistoryOrderActivity.
		orderDetailViewModel.isHighOpinion = getIntent().getIntExtra("is_high_opinion", 0);
		// initMap observes allLaLoLiveData and requests the other orders' markers, so it needs the
		// orderDetailViewModel created a few lines above.
		initMap();

		registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
		// Basic settings are requested once per screen. On code 200 the observer copies the two
		// photo switches; any other code only shows the server message, and the switches keep 0.
		registerViewModel.getBasic();
		registerViewModel.basicLiveData.observe(this, new Observer<BaseResponse<BasicBean>>() {
			@Override
			public void onChanged(BaseResponse<BasicBean> basicBeanBaseResponse) {
				if (basicBeanBaseResponse.getCode() == 200) {
					take_order_photo_switch = basicBeanBaseResponse.getData().getTake_order_photo_switch();
					success_order_photo_switch = basicBeanBaseResponse.getData().getSuccess_order_photo_switch();
				} else {
					ToastUtils.showShort(basicBeanBaseResponse.getMessage());
				}
			}
		});

		// Half-expanded hides the three floating icons and collapsed shows them again. Other
		// states (expanded, dragging, settling) leave the icons as they were. Both handled states
		// re-run setFeedbackVisible with the new state.
		behavior = BottomSheetBehavior.from(binding.scrollView1);
		behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
					binding.ivShowList.setVisibility(View.INVISIBLE);
					binding.ivFollowModel.setVisibility(View.INVISIBLE);
					binding.ivNavigationList.setVisibility(View.INVISIBLE);
					setFeedbackVisible(newState);
				} else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
					binding.ivShowList.setVisibility(View.VISIBLE);
					binding.ivFollowModel.setVisibility(View.VISIBLE);
					binding.ivNavigationList.setVisibility(View.VISIBLE);
					setFeedbackVisible(newState);
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				// Fades the toolbar with the sheet. ColorUtils.setAlphaComponent takes alpha as a
				// 0–1 fraction, so offset 0 (collapsed) makes background and title transparent,
				// and offset 1 (expanded) makes them fully opaque 0xf5f7fb and 0x333333. Offset
				// 0.5 gives alpha 128 of 255.
				int color = ColorUtils.setAlphaComponent(0xf5f7fb, slideOffset);
				int color1 = ColorUtils.setAlphaComponent(0x333333, slideOffset);
				binding.toolbar.setBackgroundColor(color);
				binding.toolbar.setCenterTextColor(color1);
			}
		});
		// setShowData wires the detail observers and sends the first detail request;
		// operateResult, initTransfer and initPhoto attach the observers for action results.
		// LiveData hands its latest value to an observer added later, so a reply is not lost to
		// these calls' order.
		setShowData();
		operateResult();

		initTransfer();
		initPhoto();

		// Intent type "1" marks a dispatched offer: the refuse/confirm bar rlDispatch replaces the
		// normal action background vBg, and the refuse countdown starts.
		if ("1".equals(getIntent().getStringExtra("type"))) {
			binding.rlDispatch.setVisibility(View.VISIBLE);
			binding.vBg.setVisibility(View.GONE);
			Long time = new Date().getTime();
			// Remaining milliseconds = dispatch window minus time already passed since the push;
			// both intent extras are in seconds and are widened to long by 1000L. Example: a 30 s
			// window pushed 10 s ago gives 30000 - 10000 = 20000 ms. Missing extras default to 0,
			// which makes the value negative. CountDownTimer calls onFinish at once for zero or
			// less, closing the screen.
			long l = getIntent().getIntExtra("getChange_dispatch_time", 0) * 1000L - (time - getIntent().getIntExtra("getPush_order_time", 0) * 1000L);
			mCountDownTimer = new CountDownTimer(l, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					LogUtils.e(millisUntilFinished);
					// millisUntilFinished / 1000L is integer division, so Math.round gets a whole
					// number; the +1 counts the partial second still running. Example: 19500 ms
					// gives 19 + 1, so the button reads "拒绝20S".
					int i = Math.round(millisUntilFinished / 1000L) + 1;
					binding.btnRefuse.setText("拒绝" + i + "S");
				}

				@Override
				public void onFinish() {
					// Timeout closes the screen without calling refuseDispatch, so the server is
					// not told about the refusal from here.
					finish();
				}
			}.start();
		} else {
			binding.rlDispatch.setVisibility(View.GONE);
			binding.vBg.setVisibility(View.VISIBLE);
		}

		// A successful refuse (code 200) closes the screen. Any other code shows the server
		// message and leaves the offer on screen so the rider can try again.
		residentAreaModel.refuseLiveData.observe(this, new Observer<BaseResponse>() {
			@Override
			public void onChanged(BaseResponse baseResponse) {
				if (baseResponse.getCode() == 200) {
					finish();
				} else {
					ToastUtils.showShort(baseResponse.getMessage());
				}
			}
		});

		// Requests the share QR data with argument 1. The reply is drawn by the shareLiveData
		// observer that setData registers; because LiveData replays its latest value, a reply that
		// arrives before the first detail still reaches that observer.
		shareViewModel.getQRData(1);
		// Result of a grab started from the dispatch bar in clickConfirm. Code 200 may show the
		// red-packet popup and a first-order reward dialog, then closes the screen. 406 and 407
		// open deposit prompts and 411 a recharge prompt with the server message. Every other code
		// shows the server message.
		newOrderViewModel.grabLiveData.observe(this, new Observer<BaseResponse<GrabSuccessBean>>() {
			@Override
			public void onChanged(BaseResponse<GrabSuccessBean> baseResponse) {
				switch (baseResponse.getCode()) {
					case 200:
						// The popup needs a non-null amount that differs from the exact string
						// "0.00". Because this is a string comparison, "0" or "0.0" would still
						// open the popup.
						if (baseResponse.getData().getAmount() != null && !"0.00".equals(baseResponse.getData().getAmount())) {
							showPop(baseResponse.getData().getAmount(), baseResponse.getData().getShop_name(), baseResponse.getData().getRed_reward_name());
						}
						if (baseResponse.getData().getNew_shop_reward() != null && !"0.00".equals(baseResponse.getData().getNew_shop_reward())) {
							DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "商户首单奖励" + baseResponse.getData().getNew_shop_reward() + "元", "确认", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
								}
							}).show();
						}
						finish();
						break;
					case 406:
						DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
						break;
					case 407:
						DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
						break;
					case 411:
						DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
						break;
					default:
						ToastUtils.showShort(baseResponse.getMessage());
						break;
				}
			}
		});

		// Registers this activity as the release listener of the slide control, so a completed
		// slide calls onReleased.
		binding.sdhSlideview.setOnReleasedListener(this);

		// rlDrive only reveals the travel-mode chooser; each of the three choices below hides it
		// again.
		binding.rlDrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.rlDriveChoose.setVisibility(View.VISIBLE);
			}
		});

		// Walking mode, stored as vehicle 2. Each mode button runs the same steps: clear the map,
		// null both route markers, store the mode, highlight the chosen row, set the label and
		// icon, then reload the detail and the other orders' markers.
		binding.rlBuxing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mMap.clear removes every marker and route overlay. The marker fields are nulled
				// right after, because addStartMarker and addEndMarker would otherwise believe the
				// old markers still exist and place nothing.
				mMap.clear();
				startMarker = null;
				endMarker = null;
				vehicle = 2;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_buxing);
				binding.tvDrive.setText("步行");
				// The reload is what redraws: the detail observer runs setData, which calls
				// routeSet with the new vehicle, and getAllLaLo adds the other orders' markers
				// back onto the cleared map.
				orderDetailViewModel.getOrderDetail();
				orderDetailViewModel.getAllLaLo();
			}
		});

		//点击驾车按钮
		binding.rlJiache.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMap.clear();
				startMarker = null;
				endMarker = null;
				// Driving is stored as 1, the value routeSet turns into a drive query.
				// clickNavigation also treats any value other than 0 and 2 as driving.
				vehicle = 1;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_jiache);
				binding.tvDrive.setText("驾车");
				//显示配送数据
				orderDetailViewModel.getOrderDetail();
				orderDetailViewModel.getAllLaLo();
			}
		});

		binding.rlQixing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMap.clear();
				startMarker = null;
				endMarker = null;
				// Riding is 0, the same as the field's initial value, so this button also restores
				// the default mode.
				vehicle = 0;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_qixing);
				binding.tvDrive.setText("骑行");
				orderDetailViewModel.getOrderDetail();
				orderDetailViewModel.getAllLaLo();
			}
		});
	}

	/**
	 * Builds a full-screen popup from dialog_hongbao showing the amount, shop name and reward
	 * type. It is focusable, and outside touches do not dismiss it, so the close icon is the only
	 * exit this code provides.
	 */
	private void showPop(String amount, String shopName, String typeName) {
		View view = View.inflate(this, R.layout.dialog_hongbao, null);
		TextView tvMoney = view.findViewById(R.id.tv_money);
		TextView tvTitle = view.findViewById(R.id.tv_title);
		TextView tvMoneyTitle = view.findViewById(R.id.tv_money_title);
		ImageView ivClose = view.findViewById(R.id.iv_close);
		tvMoney.setText(amount);
		tvTitle.setText(shopName);
		tvMoneyTitle.setText(typeName);
		customPop = new CustomPopWindow.PopupWindowBuilder(this)
				.setView(view)
				.setFocusable(true)
				.setOutsideTouchable(false)
				.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				.create();
		// Anchored at the center of clBg. Since the popup is MATCH_PARENT in both directions, it
		// covers the whole window.
		customPop.showAtLocation(binding.clBg, Gravity.CENTER, 0, 0);

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check keeps a repeated tap from calling dissmiss on a popup that has
				// already been released.
				if (customPop != null) {
					customPop.dissmiss();
					customPop = null;
				}
			}
		});
	}

	/**
	 * Confirms before refusing. The request carries the intent's order_id and the user_id stored
	 * in SPUtils, and refuseLiveData closes the screen when the server answers 200.
	 */
	public void clickRefuse() {
		DialogUtils.getCustomDialog(this, "确认拒绝此订单", "拒绝后派单率降低，再考虑一下?", "确认", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				residentAreaModel.refuseDispatch(getIntent().getStringExtra("order_id"), SPUtils.getInstance().getInt("user_id"));
			}
		}).show();
	}

	/**
	 * Accepts a dispatched offer described by the DispatchListBean.ListBean in the "bean" extra,
	 * which must be present. Transfer offers go to transferReceive, offers with on-the-way orders
	 * are grabbed as a package, and the rest are single grabs.
	 * MyApplication.appViewModel.isShowGrabNewOrder == 1 adds a confirmation dialog to the package
	 * and single cases.
	 */
	public void clickConfirm() {
		DispatchListBean.ListBean bean = getIntent().getParcelableExtra("bean");
		if (bean.getTransfer_order() == 1) {
			DialogUtils.getCustomDialog(this, "", "同意接收转单？", "", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The order id and status are stored on newOrderViewModel right before
					// transferReceive is called, the same set-then-call pattern used with uid and
					// orderId below.
					newOrderViewModel.orderId = bean.getOrder_id();
					newOrderViewModel.transferOrderStatus = bean.getStatus();
					newOrderViewModel.transferReceive();
				}
			}).show();
		} else {
			// A null or empty on-the-way list means a single-order grab; a non-empty one switches
			// to the package grab.
			if (bean.getOntheway_order_list() != null && bean.getOntheway_order_list().size() > 0) {
				if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
					AnyLayer.dialog(OrderDetailActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
						@Override
						public Animator createInAnimator(@NonNull View target) {
							return AnimatorHelper.createZoomAlphaInAnim(target);
						}

						@Override
						public Animator createOutAnimator(@NonNull View target) {
							return AnimatorHelper.createZoomAlphaOutAnim(target);
						}
					}).addOnClickToDismiss(R.id.tv_cancel).addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
						@Override
						public void onClick(Layer layer, View v) {
							newOrderViewModel.uid = bean.getUser_id();
							List<NewOrderBean> ontheway_order_list = bean.getOntheway_order_list();
							// Joins the offer id and every on-the-way order id with commas.
							// Example: offer 10 with on-the-way orders 11 and 12 gives "10,11,12"
							// for grabPackageNewOrder.
							StringBuilder stringBuilder = new StringBuilder();
							stringBuilder.append(bean.getOrder_id());
							for (int i = 0; i < ontheway_order_list.size(); i++) {
								stringBuilder.append(",").append(ontheway_order_list.get(i).getOrder_id());
							}
							newOrderViewModel.grabPackageNewOrder(stringBuilder.toString());
						}
					}).addDataBindCallback(new Layer.DataBindCallback() {
						@Override
						public void bindData(Layer layer) {
							TextView tvMessage = layer.requireViewById(R.id.tv_message);
							tvMessage.setText("确认配送该订单吗？");
						}
					}).show();
				} else {
					// Same package grab as the dialog path, run at once when no confirmation is
					// configured.
					newOrderViewModel.uid = bean.getUser_id();
					List<NewOrderBean> ontheway_order_list = bean.getOntheway_order_list();
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append(bean.getOrder_id());
					for (int i = 0; i < ontheway_order_list.size(); i++) {
						stringBuilder.append(",").append(ontheway_order_list.get(i).getOrder_id());
					}
					newOrderViewModel.grabPackageNewOrder(stringBuilder.toString());
				}

			} else {
				if (MyApplication.appViewModel.isShowGrabNewOrder == 1) {
					DialogUtils.getCustomDialog(this, "", "确认配送该订单吗？", "", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							newOrderViewModel.uid = bean.getUser_id();
							newOrderViewModel.orderId = bean.getOrder_id();
							// Photo orders use grabPicNewOrder; all others call grabNewOrder with
							// "1". The detail-screen paths (takeGoodsOrFinish, takeGoodsOrFinish2,
							// onReleased) pass an empty string to the same method instead.
							if (bean.getIs_photo_order() == 1) {
								newOrderViewModel.grabPicNewOrder();
							} else {
								newOrderViewModel.grabNewOrder("1");
							}
						}
					}).show();
				} else {
					newOrderViewModel.uid = bean.getUser_id();
					newOrderViewModel.orderId = bean.getOrder_id();
					if (bean.getIs_photo_order() == 1) {
						newOrderViewModel.grabPicNewOrder();
					} else {
						newOrderViewModel.grabNewOrder("1");
					}
				}

			}
		}
	}

    /**
     * Wires the detail-related observers and sends the first detail request. orderId is copied
     * from the intent before getOrderDetail, so the request and every later reload target this
     * order.
     */
    private void setShowData() {
        orderDetailViewModel.orderId = getIntent().getStringExtra("order_id");
        // Only code 200 reaches setData; any other code shows the message and leaves the map and
        // buttons as they were.
        orderDetailViewModel.detailLiveData.observe(this, new Observer<BaseResponse<OrderDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<OrderDetailBean> orderDetailBeanBaseResponse) {
                if (orderDetailBeanBaseResponse.getCode() == 200) {
                    setData(orderDetailBeanBaseResponse.getData());
                } else {
                    ToastUtils.showShort(orderDetailBeanBaseResponse.getMessage());
                }
            }
        });
        orderDetailViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        // First detail request. Its reply arrives in the observer registered just above.
        orderDetailViewModel.getOrderDetail();
        // Each tick of the app-wide clock refreshes the time text from the newest detail value.
        // Nothing happens before the first detail response has created orderDetailData, or while
        // the detail value or its data is null.
        MyApplication.appViewModel.timeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (orderDetailData != null) {
                    BaseResponse<OrderDetailBean> value = orderDetailViewModel.detailLiveData.getValue();
                    if (value != null) {
                        OrderDetailBean data = value.getData();
                        if (data != null) {
                            orderDetailData.setTime(data, OrderDetailActivity.this);
                        }
                    }
                }
            }
        });
        // A successful photo report shows a toast, reloads the detail and continues at once with
        // takeGoodsOrFinish. That method reads the detail value current at the moment of the call,
        // not the reply to the reload just sent.
        orderDetailViewModel.photoLive.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    ToastUtils.showShort("图片上传成功");
                    orderDetailViewModel.getOrderDetail();
                    takeGoodsOrFinish();
                }
            }
        });
        // Result of deliveryOrder, which the delivery paths call when switch_delivered is 1 and
        // delivered_time is empty. The server message is always shown; on 200 the detail is
        // reloaded and, for is_high_opinion 1, history opens while this screen stays open.
        orderDetailViewModel.deliveryOrderLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                    if (orderDetailViewModel.isHighOpinion == 1) {
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                    }
                }
            }
        });

        // Cancel result: the message is always shown, and on 200 a CancelOrderEvent with an empty
        // string is posted before the screen closes.
        orderDetailViewModel.cancelOrderLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new CancelOrderEvent(""));
                    finish();
                }
            }
        });
    }

    /**
     * Applies one detail response: route markers, cancel text and feedback flag first, then
     * buttons and routes per status, then the cancel button and the sheet renderer. Status values
     * other than "1", "2" and "6" skip the switch, so the previous button states stay in place.
     */
    private void setData(OrderDetailBean data) {
        // Sender marker first, receiver marker second. addStartMarker and addEndMarker keep the
        // first marker they get, so placing these before any routeSet call stops routeSet from
        // putting a start marker at the rider's position. Empty coordinates skip a marker; a
        // non-empty string that is not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
            addStartMarker(new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit())));
        }
        if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
            addEndMarker(new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit())));
        }
        if (data.getCan_order() == 1) {//取消扣的费用
            // cancelMoney keeps its earlier value when can_order is not 1 or cancel_order_distance
            // is null.
            if (data.getCancel_order_distance() != null) {
                cancelMoney = data.getCancel_order_distance();
            }
        }
        // Runs setFeedbackVisible with the sheet's current state, so a new is_feedback value takes
        // effect without waiting for the sheet to move.
        isFeedback = data.getIs_feedback();
        setFeedbackVisible(behavior.getState());
        // Status "1" gets the grab controls, "2" the arrival and pickup controls, and "6" the
        // delivery controls; each case also sets the navigation target and requests the matching
        // routes.
        switch (data.getStatus()) {
            case "1":
                setNewOrderOperate(data);
                // This runs after setNewOrderOperate, so for dispatch offers it overrides the vBg
                // visibility chosen there. Every refresh keeps rlDispatch visible for type "1" and
                // hidden otherwise.
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                // A server flag other than 1 only gives the grab button the disabled look. The
                // grab itself is blocked by the is_can_roborder checks in takeGoodsOrFinish,
                // takeGoodsOrFinish2 and onReleased.
                if (data.getIs_can_roborder() != 1) {
                    binding.btnGrab.setBackgroundResource(R.drawable.shape_btn_unable);
                }
                // Types 5 and 6 have no pickup leg here: navigation and the green route go
                // straight from the rider to the receiver.
                if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
                    if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
                        // naviLatLng and naviAddress are the target clickNavigation uses. They are
                        // set only when both coordinates are present; otherwise the previous
                        // target stays.
                        orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit()));
                        orderDetailViewModel.naviAddress = data.getReci_address();
                    }
                    // The green line (routeStatus 0) starts at the current fix and is skipped when
                    // no fix has arrived yet.
                    if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getReci_latit(), data.getReci_longit(), R.drawable.line_green, vehicle, 0);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
                        orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit()));
                        orderDetailViewModel.naviAddress = data.getSend_address();
                    }
                    // Non-photo orders get the red sender-to-receiver route (routeStatus 1); photo
                    // orders skip it and show only the rider-to-sender line.
                    if (data.getIs_photo_order() != 1) {
                        try {
                            // The coordinate fields are copied from this same response right
                            // before the red route request.
                            send_latit = data.getSend_latit();
                            send_longit = data.getSend_longit();
                            reci_latit = data.getReci_latit();
                            reci_longit = data.getReci_longit();
                            routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                    // Then the green rider-to-sender route. Two searches are now pending, and each
                    // overlay calls zoomToSpan, so whichever answer is drawn last decides the
                    // camera view.
                    if (MyApplication.appViewModel.locationLiveData != null && MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getSend_latit(), data.getSend_longit(), R.drawable.line_green, vehicle, 0);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case "2":
                // Status "2": navigation points to the sender, and the same two routes are
                // requested as for normal status-1 orders.
                setTakeGoodsOrderOperate(data);
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getSend_latit()) && !TextUtils.isEmpty(data.getSend_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getSend_latit()), Double.parseDouble(data.getSend_longit()));
                    orderDetailViewModel.naviAddress = data.getSend_address();
                }
                if (data.getIs_photo_order() != 1) {
                    try {
                        send_latit = data.getSend_latit();
                        send_longit = data.getSend_longit();
                        reci_latit = data.getReci_latit();
                        reci_longit = data.getReci_longit();
                        routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                // Green route from the rider to the sender, drawn only when a fix value exists.
                if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                    try {
                        routeSet(String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLatitude()), String.valueOf(MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), data.getSend_latit(), data.getSend_longit(), R.drawable.line_green, vehicle, 0);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case "6":
                // Status "6": navigation points to the receiver. Non-photo orders get only the red
                // route, and only when a fix exists; photo orders hide the navigation icon
                // instead.
                setDeliveryOrderOperate(data);
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    binding.rlDispatch.setVisibility(View.VISIBLE);
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.rlDispatch.setVisibility(View.GONE);
                    binding.vBg.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getReci_latit()) && !TextUtils.isEmpty(data.getReci_longit())) {
                    orderDetailViewModel.naviLatLng = new LatLng(Double.parseDouble(data.getReci_latit()), Double.parseDouble(data.getReci_longit()));
                    orderDetailViewModel.naviAddress = data.getReci_address();
                }
                if (data.getIs_photo_order() != 1) {
                    if (MyApplication.appViewModel.locationLiveData.getValue() != null) {
                        try {
                            send_latit = data.getSend_latit();
                            send_longit = data.getSend_longit();
                            reci_latit = data.getReci_latit();
                            reci_longit = data.getReci_longit();
                            routeSet(data.getSend_latit(), data.getSend_longit(), data.getReci_latit(), data.getReci_longit(), R.drawable.line_red, vehicle, 1);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // setData never makes this icon visible again; only the sheet's collapsed
                    // callback in initDataAndEvent shows it.
                    binding.ivNavigationList.setVisibility(View.INVISIBLE);
                }

                break;
        }
        setCancelBtn(data);
        // A new renderer object is created for every detail response, chosen by order type.
        if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
            orderDetailData = new OrderDetailBanData();
        } else {
            orderDetailData = new OrderDetailNormalData();
        }
        // The renderer receives the activity, the response, the view model and the binding, and
        // fills the sheet from them.
        orderDetailData.setData(this, data, orderDetailViewModel, binding);
        // QR data is pushed into the current renderer whenever shareLiveData holds a 200 reply;
        // other codes show the server message.
        shareViewModel.shareLiveData.observe(this, new Observer<BaseResponse<QRBean>>() {
            @Override
            public void onChanged(BaseResponse<QRBean> qrBeanBaseResponse) {
                if (qrBeanBaseResponse.getCode() == 200) {
                    if (orderDetailData != null) {
                        orderDetailData.setQRData(OrderDetailActivity.this, shareViewModel);
                    }
                } else {
                    ToastUtils.showShort(qrBeanBaseResponse.getMessage());

                }
            }
        });
    }

    /**
     * The feedback icon is visible only for is_feedback 1 while the sheet is collapsed;
     * half-expanded, expanded and every other state hide it.
     */
    private void setFeedbackVisible(int state) {
        if (isFeedback == 1 && state == BottomSheetBehavior.STATE_COLLAPSED) {//只在收起状态显示
            binding.ivFeedback.setVisibility(View.VISIBLE);
        } else {
            binding.ivFeedback.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Action bar for status-1 orders. transfer_order 1 shows only the accept-transfer button, and
     * 2 or 3 hide the bar. Otherwise orders without the package_order extra get the grab control,
     * and package orders hide the bar.
     */
    private void setNewOrderOperate(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getTransfer_order() == 1) {//转单
            binding.vBg.setVisibility(View.VISIBLE);
            binding.btnTransfer.setVisibility(View.VISIBLE);
            binding.btnTransfer.setText("接收转单");
            binding.btnAddFee.setVisibility(View.GONE);
            binding.btnGrab.setVisibility(View.GONE);
            binding.seekBar.setVisibility(View.GONE);
            binding.btnPhoto.setVisibility(View.GONE);
        } else if (orderDetailBean.getTransfer_order() == 2) {

            binding.vBg.setVisibility(View.GONE);
        } else if (orderDetailBean.getTransfer_order() == 3) {

            binding.vBg.setVisibility(View.GONE);
        } else if (getIntent().getIntExtra("package_order", 0) != 1) {
            binding.vBg.setVisibility(View.VISIBLE);
            // GlobalModel.slide "1" chooses the slide-to-confirm control (seekBar) instead of the
            // plain button. Every operate method repeats this switch.
            if (TextUtils.equals("1", GlobalModel.slide)) {
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_yellow));
                binding.rlSlideBackground.setBackgroundResource(R.color.colorAccent);
                binding.tvOrderAmount.setText("抢单");
            } else {
                binding.btnGrab.setVisibility(View.VISIBLE);
                binding.btnGrab.setText(getString(R.string.grab_order));
                // setData applies the disabled background after this method returns, so an order
                // that cannot be grabbed ends with the disabled look despite this reset.
                binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                binding.seekBar.setVisibility(View.GONE);
            }
            binding.btnTransfer.setVisibility(View.GONE);
            binding.btnAddFee.setVisibility(View.GONE);
            binding.btnPhoto.setVisibility(View.GONE);
        } else {
            binding.vBg.setVisibility(View.GONE);
        }
    }

    /**
     * Action bar for status-2 orders, decided by transfer_order and by whether the stored user_id
     * equals the order's dispatch_id.
     */
    private void setTakeGoodsOrderOperate(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getTransfer_order() == 1) {//转单中
            // user_id is read from SPUtils on every refresh and compared with dispatch_id to tell
            // the transfer initiator from other riders.
            int userId = SPUtils.getInstance().getInt("user_id");
            binding.vBg.setVisibility(View.VISIBLE);
            // During a pending transfer the initiator can cancel it or add a fee; any other rider
            // sees only accept-transfer.
            if (userId == orderDetailBean.getDispatch_id()) {//为发起者
                binding.btnTransfer.setVisibility(View.VISIBLE);
                binding.btnTransfer.setText("取消转单");
                binding.btnAddFee.setVisibility(View.VISIBLE);
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                binding.btnPhoto.setVisibility(View.GONE);
            } else {
                binding.btnAddFee.setVisibility(View.GONE);
                binding.btnTransfer.setVisibility(View.VISIBLE);
                binding.btnTransfer.setText("接收转单");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                binding.btnPhoto.setVisibility(View.GONE);
            }
        } else if (orderDetailBean.getTransfer_order() == 2) {
            // transfer_order 2: other riders get no action bar. The initiator has the transfer
            // buttons hidden and continues with setTransToStore like a normal pickup.
            int userId = SPUtils.getInstance().getInt("user_id");
            if (userId != orderDetailBean.getDispatch_id()) {//不为发起者

                binding.vBg.setVisibility(View.GONE);
            } else {
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
                setTransToStore(orderDetailBean);
            }
        } else {
            // Outside a transfer, the transfer button needs all of these: is_zhuan and
            // is_freight_collect not 1, isTransferOrder 1, no photo order, no insured price, and
            // is_transfer_time not 0. Add-fee is hidden on every branch here.
            if (orderDetailBean.getIs_zhuan() == 1 || orderDetailBean.getIs_freight_collect() == 1) {//不允许转单
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
            } else if (MyApplication.appViewModel.isTransferOrder == 1) {
                // An insured price counts as none for null, "", "0" and "0.00"; any other text,
                // such as "0.0", counts as insured.
                if (orderDetailBean.getIs_photo_order() != 1 && (TextUtils.isEmpty(orderDetailBean.getInsured_price()) || TextUtils.equals(orderDetailBean.getInsured_price(), "0") || TextUtils.equals(orderDetailBean.getInsured_price(), "0.00"))) {//非拍照单且没有保价
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("转单");
                    binding.btnAddFee.setVisibility(View.GONE);
                    // is_transfer_time 0 hides the button even after all the checks above passed.
                    if (orderDetailBean.getIs_transfer_time() == 0) {
                        binding.btnTransfer.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                }
            } else {
                binding.btnTransfer.setVisibility(View.GONE);
                binding.btnAddFee.setVisibility(View.GONE);
            }
            setTransToStore(orderDetailBean);
        }
    }

    /**
     * Pickup controls once the order is taken. With SPUtils switch_to_store 1 and no tostore_time
     * yet, the only step offered is arrival at the store and the photo button is hidden. After
     * arrival, or with the switch off, insured orders get only the photo-pickup button, and other
     * orders get a photo button beside the taken control.
     */
    private void setTransToStore(OrderDetailBean orderDetailBean) {
        binding.vBg.setVisibility(View.VISIBLE);
        if (SPUtils.getInstance().getInt("switch_to_store") == 1) {//开启了上报到站时间
            if (TextUtils.isEmpty(orderDetailBean.getTostore_time())) {
                binding.btnPhoto.setVisibility(View.GONE);
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已到店");
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText("已到店");
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            } else {
                // Insured orders after arrival get only the photo-pickup button; both the grab
                // button and the slide control are hidden for them.
                if (!TextUtils.isEmpty(orderDetailBean.getInsured_price()) && !TextUtils.equals(orderDetailBean.getInsured_price(), "0") && !TextUtils.equals(orderDetailBean.getInsured_price(), "0.00")) {//上报到站后
                    //已到店且有保价
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照取件");
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                } else {
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照");
                    if (TextUtils.equals("1", GlobalModel.slide)) {
                        binding.btnGrab.setVisibility(View.GONE);
                        binding.seekBar.setVisibility(View.VISIBLE);
                        binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                        binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                        binding.tvOrderAmount.setText(getString(R.string.have_taken));
                    } else {
                        binding.seekBar.setVisibility(View.GONE);
                        binding.btnGrab.setVisibility(View.VISIBLE);
                        binding.btnGrab.setText(getString(R.string.have_taken));
                        binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                    }
                }
            }

        } else {
            // Without the store switch, the same insured and uninsured split applies right away.
            if (!TextUtils.isEmpty(orderDetailBean.getInsured_price()) && !TextUtils.equals(orderDetailBean.getInsured_price(), "0") && !TextUtils.equals(orderDetailBean.getInsured_price(), "0.00")) {
                //有保价
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照取件");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
            } else {
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照");
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已取货");
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText("已取货");
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);

                }
            }
        }
    }

    /**
     * 配送订单按钮设置
     */
    private void setDeliveryOrderOperate(OrderDetailBean bean) {
        // Delivery controls for status 6. Types 5 and 6 get a single control labelled for photo
        // arrival until delivered_time is set, and labelled completed afterwards; button mode
        // leaves its background unchanged. Other types use the same transfer rules as status 2 and
        // end in setTransDelivery.
        if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
            if (TextUtils.isEmpty(bean.getDelivered_time())) {  //未送达
                //显示滑动按钮
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("拍照到达");
                } else {
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setText("拍照到达");
                    // In button mode the label is written both to btnGrab and to the slide label
                    // tvOrderAmount.
                    binding.tvOrderAmount.setText("拍照到达");
                }
            } else { //已送达
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.color.color_454F63);
                    binding.tvOrderAmount.setText("已完成");
                } else {
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setText("已完成");
                    binding.tvOrderAmount.setText("已完成");
                }
            }
        } else {
            if (bean.getTransfer_order() == 1) {
                int userID = SPUtils.getInstance().getInt("user_id");
                binding.vBg.setVisibility(View.VISIBLE);
                if (userID == bean.getDispatch_id()) {
                    //取消转单订单
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("取消转单");
                    binding.btnAddFee.setVisibility(View.VISIBLE);
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                    //拍照按钮
                    binding.btnPhoto.setVisibility(View.GONE);
                } else {
                    //接收转单订单
                    binding.btnTransfer.setVisibility(View.VISIBLE);
                    binding.btnTransfer.setText("接收转单");
                    binding.btnAddFee.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                    //拍照按钮
                    binding.btnPhoto.setVisibility(View.GONE);
                }
            } else if (bean.getTransfer_order() == 2) { //已接单转单订单
                int userID = SPUtils.getInstance().getInt("user_id");
                if (userID != bean.getDispatch_id()) {
                    binding.vBg.setVisibility(View.GONE);
                } else {
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                    setTransDelivery(bean);
                }
            } else {
                if (bean.getIs_zhuan() == 1 || bean.getIs_freight_collect() == 1) { //收运费或者转单
                    //订单转单
                    binding.btnTransfer.setVisibility(View.GONE);
                    binding.btnAddFee.setVisibility(View.GONE);
                } else {
                    if (MyApplication.appViewModel.isTransferOrder == 1) {
                        // && binds tighter than ||, so this reads: photo order, OR insured_price
                        // not empty and not "0" and not "0.00". Either case hides the transfer
                        // button.
                        if (bean.getIs_photo_order() == 1 || !TextUtils.isEmpty(bean.getInsured_price()) && !TextUtils.equals(bean.getInsured_price(), "0") && !TextUtils.equals(bean.getInsured_price(), "0.00")) {    //拍照订单、保价订单
                            //订单转单
                            binding.btnTransfer.setVisibility(View.GONE);
                            binding.btnAddFee.setVisibility(View.GONE);
                        } else {
                            //订单转单
                            binding.btnTransfer.setVisibility(View.VISIBLE);
                            binding.btnTransfer.setText("转单");
                            binding.btnAddFee.setVisibility(View.GONE);
                            if (bean.getIs_transfer_time() == 0) {  //转单时间内才显示转单按钮
                                binding.btnTransfer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //订单转单
                        binding.btnTransfer.setVisibility(View.GONE);
                        binding.btnAddFee.setVisibility(View.GONE);
                    }
                }

                setTransDelivery(bean);
            }
        }
    }

    /**
     * Delivery-step controls. With switch_delivered 1 the step has two stages: before
     * delivered_time the arrived control shows without a photo button. After it, uninsured orders
     * get a photo button and the green done control, and insured orders get only the
     * photo-complete button. With the switch off, insured orders get only the photo-delivery
     * button and others get a photo button plus the arrived control.
     */
    private void setTransDelivery(OrderDetailBean bean) {
        binding.vBg.setVisibility(View.VISIBLE);
        if (SPUtils.getInstance().getInt("switch_delivered") == 1) {
            // The second stage needs both status "6" and a non-empty delivered_time.
            if (TextUtils.equals(bean.getStatus(), "6") && !TextUtils.isEmpty(bean.getDelivered_time())) {
                if (TextUtils.isEmpty(bean.getInsured_price()) || TextUtils.equals(bean.getInsured_price(), "0") || TextUtils.equals(bean.getInsured_price(), "0.00")) {
                    //显示拍照按钮
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照");
                    if (TextUtils.equals("1", GlobalModel.slide)) {
                        binding.btnGrab.setVisibility(View.GONE);
                        binding.seekBar.setVisibility(View.VISIBLE);
                        binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_green));
                        binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn_green);
                        binding.tvOrderAmount.setText(getString(R.string.order_done));
                    } else {
                        binding.seekBar.setVisibility(View.GONE);
                        binding.btnGrab.setVisibility(View.VISIBLE);
                        binding.btnGrab.setText(getString(R.string.order_done));
                        binding.btnGrab.setBackgroundResource(R.drawable.selector_btn_green);
                    }
                } else {
                    //显示拍照按钮
                    binding.btnPhoto.setVisibility(View.VISIBLE);
                    binding.btnPhoto.setText("拍照完成");
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.GONE);
                }
            } else {
                // Before delivered_time there is no photo button, so the first report under the
                // switch goes through the arrived control alone.
                binding.btnPhoto.setVisibility(View.GONE);

                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn);
                    binding.tvOrderAmount.setText(getString(R.string.arrived));
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText(getString(R.string.arrived));
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            }
        } else {
            if (!TextUtils.isEmpty(bean.getInsured_price()) && !TextUtils.equals(bean.getInsured_price(), "0") && !TextUtils.equals(bean.getInsured_price(), "0.00")) {
                //显示拍照按钮
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照送达");
                binding.btnGrab.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
            } else {
                //显示拍照按钮
                binding.btnPhoto.setVisibility(View.VISIBLE);
                binding.btnPhoto.setText("拍照");
                if (TextUtils.equals("1", GlobalModel.slide)) {
                    binding.btnGrab.setVisibility(View.GONE);
                    binding.seekBar.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageDrawable(getDrawable(R.drawable.icon_gray));
                    binding.rlSlideBackground.setBackgroundResource(R.drawable.selector_btn);
                    binding.tvOrderAmount.setText(getString(R.string.arrived));
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                    binding.btnGrab.setVisibility(View.VISIBLE);
                    binding.btnGrab.setText(getString(R.string.arrived));
                    binding.btnGrab.setBackgroundResource(R.drawable.selector_btn);
                }
            }
        }
    }

    /**
     * 取消订单按钮显隐
     */
    private void setCancelBtn(OrderDetailBean bean) {
        // Cancel is offered in two cases: status 2 with can_order 1 and no pending transfer, and
        // status 6 on a type 5 or 6 order not yet delivered. Every other case hides it.
        if (TextUtils.equals(bean.getStatus(), "2") && bean.getCan_order() == 1 && bean.getTransfer_order() != 1) {
            binding.btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.getStatus(), "6")) {
            if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                if (TextUtils.isEmpty(bean.getDelivered_time())) {
                    binding.btnCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }
            } else {
                binding.btnCancelOrder.setVisibility(View.GONE);
            }
        } else {
            binding.btnCancelOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 订单操作结果返回
     */
    private void operateResult() {
        //接单
        orderDetailViewModel.grabLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                BaseDialog.SingleCallBack singleCallBack = new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String content, int type) {
                        ActivityUtils.startActivity(RechargeActivity.class);
                    }
                };

                // Grab from the detail screen. Code 200 closes the screen once a detail has been
                // loaded. 406 and 407 open deposit prompts, 411 opens a recharge prompt with the
                // server message, and other codes show the message.
                switch (baseResponse.getCode()) {
                    case 200:
                        // With no detail loaded yet, a successful grab leaves the screen open.
                        BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                        if (response != null && response.getData() != null) {
                            finish();
                        }
                        break;
                    case 406:   //去缴纳
                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                        break;
                    case 407:   //去充值
                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                        break;
                    case 411:   //去充值

                        DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
                        break;
                    default:
                        ToastUtils.showShort(baseResponse.getMessage());
                        break;
                }
            }
        });

        //取货
        orderDetailViewModel.takeGoodsLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Pickup result. Code 200 posts MainTabSelectEvent(2, 2, orderId) and closes the
                // screen once a detail exists. 413 and 414 ask for a pickup code through
                // ReceiveCodeDialog in mode 2; 414 also shows the server message first.
                if (baseResponse.getCode() == 200) {
                    BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                    if (response != null && response.getData() != null) {
                        EventBus.getDefault().post(new MainTabSelectEvent(2, 2, orderDetailViewModel.orderId));
                        finish();
                    }
                } else if (baseResponse.getCode() == 406) { //去缴纳
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
                } else if (baseResponse.getCode() == 407) { //去充值
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
                } else if (baseResponse.getCode() == 411) { //去充值
                    DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
                } else if (baseResponse.getCode() == 413 || baseResponse.getCode() == 414) {  //验证取货码
                    if (baseResponse.getCode() == 414)
                        ToastUtils.showShort(baseResponse.getMessage());
                    new ReceiveCodeDialog(OrderDetailActivity.this, 2).setSingleCallBack(new BaseDialog.SingleCallBack() {
                        @Override
                        public void click(String content, int type) {
                            // The entered code goes out in a new takeGoods call, whose reply
                            // returns to this same observer, so a rejected code brings up the code
                            // dialog again.
                            orderDetailViewModel.takeGoods(content);
                        }
                    }).showDialog();
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        });

        //送达
        orderDetailViewModel.deliveryLiveData.observe(this, baseResponse -> {
            // Delivery result. Code 200 posts MainTabSelectEvent(3, 3, orderId), opens history for
            // is_high_opinion 1 and closes the screen once a detail exists. 412 and 413 ask for a
            // delivery code (ReceiveCodeDialog mode 1), with 413 also showing the message; the
            // code is sent again through delivery(content).
            if (baseResponse.getCode() == 200) {
                BaseResponse<OrderDetailBean> response = orderDetailViewModel.detailLiveData.getValue();
                if (response != null && response.getData() != null) {
                    EventBus.getDefault().post(new MainTabSelectEvent(3, 3, orderDetailViewModel.orderId));
                    if (orderDetailViewModel.isHighOpinion == 1) {
                        ActivityUtils.startActivity(HistoryOrderActivity.class);
                    }
                    finish();
                }
            } else if (baseResponse.getCode() == 406) { //去缴纳
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "去缴纳", "您未缴纳保证金，请前去缴纳", 2);
            } else if (baseResponse.getCode() == 407) { //去充值
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "", "您的保证金已低于限额，请前去充值！", 2);
            } else if (baseResponse.getCode() == 411) { //去充值
                DialogUtils.showMarginDialog(OrderDetailActivity.this, "去充值", baseResponse.getMessage(), 1);
            } else if (baseResponse.getCode() == 412 || baseResponse.getCode() == 413) {  //验证送达码
                if (baseResponse.getCode() == 413) {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
                new ReceiveCodeDialog(OrderDetailActivity.this, 1).setSingleCallBack(new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String content, int type) {
                        orderDetailViewModel.delivery(content);
                    }
                }).showDialog();
            } else {
                ToastUtils.showShort(baseResponse.getMessage());
            }
        });

        //到店
        orderDetailViewModel.arriveStoreLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Arrival at the store: the message is always shown. On 200 the event is posted
                // and the detail reloaded, so setTransToStore rebuilds the bar from the new
                // tostore_time.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new MainTabSelectEvent(2, 2, orderDetailViewModel.orderId));
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        //禁止到店
        orderDetailViewModel.banArriveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Shows the server message and, on 200, reloads the detail so the bar is rebuilt
                // for the order's new state.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });
    }

    /**
     * 转单
     */
    private void initTransfer() {
        // 转单提交返回
        orderDetailViewModel.transferLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // All four transfer results follow one pattern: show the server message, and on
                // 200 reload the detail so setData rebuilds the transfer buttons from the new
                // transfer_order value.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 取消转单返回
        orderDetailViewModel.transferCancelLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 加价返回
        orderDetailViewModel.transferAddFeeLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });

        // 接收转单返回
        orderDetailViewModel.transferReceiveLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    orderDetailViewModel.getOrderDetail();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the shared AppConfig.locationHelper exists, the AMap privacy flags are set before
        // it starts, as the SDK needs them before location use. Otherwise a PermissionObserver is
        // attached, and that happens again on every onStart while the helper is missing.
        if (AppConfig.locationHelper != null) {
            //地图隐私合规
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            AppConfig.locationHelper.start();
        } else {
            getLifecycle().addObserver(new PermissionObserver(this));
        }
    }

    /**
     * 订单被抢
     */
    @Subscribe
    public void orderDelEvent(OrderDelEvent event) {
        // Shows the toast only when the event's order id matches this screen's order; the screen
        // stays open either way.
        if (TextUtils.equals(event.getOrderId(), orderDetailViewModel.orderId)) {
            ToastUtils.showShort("订单已被其他骑手接单");
        }
    }

    /**
     * 反馈成功隐藏反馈按钮
     */
    @Subscribe
    public void feedbackSuccess(FeedbackSuccessEvent event) {
        // Runs for every FeedbackSuccessEvent, without checking which order it belongs to.
        binding.ivFeedback.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the camera under REQUEST_CODE_HEAD with the app's file-provider authority, and
     * onActivityResult uploads the picture. Without camera and storage permission, an explanation
     * dialog comes first; its confirm button checks again and, if permissions are still missing,
     * requests the CAMERA and STORAGE groups.
     */
    public void clickPaiZhao() {
        if (PermissionUtils.isGranted("CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
        } else {
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);

                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            // Checked again on confirm, so a permission granted since the dialog
                            // opened goes straight to the camera.
                            if (PermissionUtils.isGranted("CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                            } else {
                                // Requests whole permission groups through PermissionUtils;
                                // onGranted opens the camera without asking again.
                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                        // The camera entry is looked for only in the permanently
                                        // denied list, and the storage entries only in the plain
                                        // denied list. Each match shows the same toast, so up to
                                        // three identical toasts can appear.
                                        for (String string : permissionsDeniedForever) {
                                            if (TextUtils.equals(string, "android.permission.CAMERA")) {
                                                ToastUtils.showShort("没有获取到拍照的权限");
                                            }
                                        }
                                        for (String string : permissionsDenied) {
                                            if(TextUtils.equals(string,"android.permission.WRITE_EXTERNAL_STORAGE")){
                                                ToastUtils.showShort("没有获取到拍照的权限");
                                            }
                                        }
                                        for (String string : permissionsDenied) {
                                            if(TextUtils.equals(string,"android.permission.READ_EXTERNAL_STORAGE")){
                                                ToastUtils.showShort("没有获取到拍照的权限");
                                            }
                                        }
                                    }
                                }).request();
                            }
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("相机权限使用说明");
                            tvMessage.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                        }
                    })
                    .show();

        }
    }

    /**
     * Cancel confirmation. Its body is cancelMoney, and confirm calls cancelOrder, whose
     * successful reply closes the screen through cancelOrderLiveData.
     */
    public void cancelOrder() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);

                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        orderDetailViewModel.cancelOrder();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText(cancelMoney);
                    }
                })
                .show();
    }

    /**
     * Toggles between collapsed and expanded; a half-expanded, dragging or settling sheet is left
     * as it is.
     */
    public void clickShowList() {
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Tests whether any activity can handle a VIEW intent for the map URI scheme below;
     * resolveActivity returning null means no handler is installed.
     */
    private boolean isBaiduMapInstalled(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("baidumap://map/"));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and this
     * method turns that into false.
     */
    public boolean isGaodeMapInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(
                    "com.autonavi.minimap", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * PhotoDialog2 is reused as a two-choice picker: camera() handles the first entry and album()
     * the second. Each checks that the app is installed, then opens it with the mode matching
     * vehicle (0 riding, 2 walking, anything else driving). Nothing happens when setData has not
     * yet set both naviLatLng and naviAddress.
     */
    public void clickNavigation() {
        new PhotoDialog2(this)
                .setTitle("请选择导航软件")
                .setFirst("百度地图")
                .setSecond("高德地图")
                .setPhotoCallBack(new BaseDialog.PhotoCallBack() {
                    @Override
                    public void camera() {
                        if (isBaiduMapInstalled(getBaseContext())) {
                            if (orderDetailViewModel.naviLatLng != null && orderDetailViewModel.naviAddress != null) {
                                if (vehicle == 0) {
                                    LocationHelper.invokeBaiDuMap("riding", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else if (vehicle == 2) {
                                    LocationHelper.invokeBaiDuMap("walking", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else {
                                    LocationHelper.invokeBaiDuMap("driving", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                }
                            }
                        } else {
                            ToastUtils.showShort("你尚未安装百度地图");
                        }

                    }

                    @Override
                    public void album() {
                        if (isGaodeMapInstalled(getBaseContext())) {
                            if (orderDetailViewModel.naviLatLng != null && orderDetailViewModel.naviAddress != null) {
                                if (vehicle == 0) {
                                    // The second app gets numeric mode strings through
                                    // LocationHelper.invokeAuToNaveMap: "3" for vehicle 0, "2" for
                                    // vehicle 2 and "0" otherwise.
                                    LocationHelper.invokeAuToNaveMap("3", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else if (vehicle == 2) {
                                    LocationHelper.invokeAuToNaveMap("2", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                } else {
                                    LocationHelper.invokeAuToNaveMap("0", OrderDetailActivity.this, orderDetailViewModel.naviLatLng, orderDetailViewModel.naviAddress);
                                }
                            }
                        } else {
                            ToastUtils.showShort("你尚未安装高德地图");
                        }
                    }
                })
                .showDialog();
    }

    /**
     * Picks the action from the button's current label, which the operate methods set to transfer,
     * cancel transfer or accept transfer. A change to any of those label strings must be made in
     * both places, or no branch matches and the click does nothing.
     */
    public void clickTransfer() {
        if (binding.btnTransfer.getText().equals("转单")) {
            new TransferDialog(this)
                    .setSingleCallBack(new BaseDialog.SingleCallBack() {
                        @Override
                        public void click(String value, int id) {
                            orderDetailViewModel.transferOrder(value);
                        }
                    })
                    .showDialog();
        } else if (binding.btnTransfer.getText().equals("取消转单")) {
            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认取消转单?", "",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            orderDetailViewModel.transferCancel();
                        }
                    }).show();
        } else if (binding.btnTransfer.getText().equals("接收转单")) {
            // Accepting needs is_can_roborder 1 on the loaded detail; otherwise the click is
            // ignored without a message.
            if (orderDetailViewModel.detailLiveData.getValue().getData().getIs_can_roborder() != 1) {
                return;
            }

            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认接收转单?", "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderDetailViewModel.transferReceive();
                        }
                    }).show();
        }
    }

    /**
     * Opens RewardDialog and sends the chosen value to transferAddFee; the reply arrives in
     * transferAddFeeLiveData.
     */
    public void clickAddFee() {
        new RewardDialog(this)
                .setSingleCallBack(new BaseDialog.SingleCallBack() {
                    @Override
                    public void click(String value, int id) {
                        orderDetailViewModel.transferAddFee(value);
                    }
                })
                .showDialog();
    }

    /**
     * CameraUpdateFactory.newLatLng moves to the last fix while keeping the current zoom level.
     */
    public void clickFollow() {
        if (currentLatLng != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
        }
    }

    /**
     * Opens FeedbackOrderActivity with orderId and, once a detail has loaded, the order number
     * under orderNo.
     */
    public void clickFeedback() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderDetailViewModel.orderId);
        if (orderDetailViewModel.detailLiveData.getValue() != null) {
            if (orderDetailViewModel.detailLiveData.getValue().getData() != null) {
                bundle.putString("orderNo", orderDetailViewModel.detailLiveData.getValue().getData().getOrder_number());
            }
        }
        ActivityUtils.startActivity(bundle, FeedbackOrderActivity.class);
    }

    /**
     * Main action, also called right after a successful photo report. It reads the current detail
     * and the two SPUtils switches and acts by status: "1" grabs, "2" confirms arrival at the
     * store or pickup, and "6" confirms arrival or delivery with a distance warning. Without a
     * detail or status it returns silently, and other statuses do nothing.
     */
    public void takeGoodsOrFinish() {
        BaseResponse<OrderDetailBean> orderInfo = orderDetailViewModel.detailLiveData.getValue();
        int switch_to_store = SPUtils.getInstance().getInt("switch_to_store");
        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        if (orderInfo == null || orderInfo.getData() == null || orderInfo.getData().getStatus() == null) {
            return;
        }
        switch (orderInfo.getData().getStatus()) {
            case "1":
                // An order that cannot be grabbed returns without a message.
                if (orderInfo.getData().getIs_can_roborder() != 1) {
                    return;
                }
                if (orderInfo.getData().getIs_photo_order() == 1) {
                    orderDetailViewModel.grabPicNewOrder();
                } else {
                    orderDetailViewModel.grabNewOrder("");
                }
                break;
            case "2":
                // The message and the action follow one rule: switch_to_store 1 with no
                // tostore_time makes the step arrival at the store; otherwise it is pickup, via
                // takePicGoods for photo orders and takeGoods(null) for the rest.
                DialogUtils.getCustomDialog(this, "", switch_to_store == 1 && TextUtils.isEmpty(orderInfo.getData().getTostore_time()) ? "确认已到店了吗？" : "请确认您已经取货了吗？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a location fix, confirming reports nothing: it starts location
                        // and runs the permission and GPS checks. The rider has to start the
                        // action again once a fix exists.
                        if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                            // The shared AppConfig.locationHelper only acts as a condition here; a
                            // new LocationHelper is created, stored in the static field and
                            // started.
                            if (AppConfig.locationHelper != null) {
                                MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                                MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                                locationHelper = new LocationHelper();
                                locationHelper.start();
                            }
                            // Same permission rule as at startup: on Android 10 and later all
                            // three location permissions, background included, are needed before
                            // checkGPS.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    checkGPS();
                                } else {
                                    //提示开启权限
                                    DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                        }
                                    }).show();
                                }
                            } else {
                                getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                            }
                        } else {
                            if (switch_to_store == 1 && TextUtils.isEmpty(orderInfo.getData().getTostore_time())) {
                                orderDetailViewModel.arriveStore();
                            } else if (orderInfo.getData().getIs_photo_order() == 1) {
                                orderDetailViewModel.takePicGoods();
                            } else {
                                orderDetailViewModel.takeGoods(null);
                            }
                        }
                    }
                }).show();
                break;
            case "6":
                // Status 6 needs a fix before any dialog, because the distance to the receiver is
                // measured from it.
                if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                    if (AppConfig.locationHelper != null) {
                        MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                        MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                        locationHelper = new LocationHelper();
                        locationHelper.start();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            checkGPS();
                        } else {
                            //提示开启权限
                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                }
                            }).show();
                        }
                    } else {
                        getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                    }
                } else {
                    // The detail is read again here, and a missing value or data object ends the
                    // method silently.
                    if (orderDetailViewModel.detailLiveData.getValue() == null || orderDetailViewModel.detailLiveData.getValue().getData() == null) {
                        return;
                    }
                    OrderDetailBean data = orderDetailViewModel.detailLiveData.getValue().getData();
                    float distance_from_receipt = 0;
                    String message = "确认已完成了吗？";
                    if (data.getOrder_type() == 5 || data.getOrder_type() == 6) {
                        String reci_latit = data.getReci_latit();
                        String reci_longit = data.getReci_longit();
                        // Straight-line metres from the fix to the receiver, cut to a whole
                        // number; delivery_distance from SPUtils defaults to 1000. Example: 1234.7
                        // m becomes 1234, which is over 1000, so the message names the 1000-metre
                        // limit but still lets the rider confirm. The check warns and never
                        // blocks.
                        distance_from_receipt = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                        int distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        // Before delivered_time the step is arrival, with the distance warning and
                        // a photo. After it, the completed question stays and confirming calls
                        // finishBan.
                        if (TextUtils.isEmpty(data.getDelivered_time())) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离目的地超过" + distance + "米\n确认已到达了吗？";
                            } else {
                                message = "确认已到达了吗？";
                            }
                        }
                        // data and message are captured when the dialog is built, so a detail
                        // refresh while it is open does not change what the confirm button does.
                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", message, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(data.getDelivered_time())) {
                                    // Arrival photo: the camera opens when camera and storage
                                    // permissions are granted; otherwise the same explanation
                                    // dialog and group request as in clickPaiZhao appear.
                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        MatisseCamera
                                                .from(OrderDetailActivity.this)
                                                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                    } else {
                                        AnyLayer.dialog(OrderDetailActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        }).addOnClickToDismiss(R.id.tv_cancel).addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    MatisseCamera
                                                            .from(OrderDetailActivity.this)
                                                            .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                } else {
                                                    PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    MatisseCamera
                                                                            .from(OrderDetailActivity.this)
                                                                            .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                    for (String permission : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                        }
                                                                    }
                                                                }
                                                            })
                                                            .request();
                                                }
                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                            }
                                        }).show();
                                    }
                                } else {
                                    orderDetailViewModel.finishBan();
                                }
                            }
                        }).show();
                    } else {
                        // Photo orders skip the distance measurement: the value stays 0, so they
                        // never see the warning.
                        if (orderDetailViewModel.detailLiveData.getValue() == null || data == null || data.getIs_photo_order() == 1) {
                            distance_from_receipt = 0;
                        } else {
                            String reci_latit = data.getReci_latit();
                            String reci_longit = data.getReci_longit();
                            distance_from_receipt = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                        }
                        int distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                        // Message choice: with switch_delivered 1 and no delivered_time, or with
                        // the switch off, the delivered question is used, with the warning when
                        // the rider is over the limit. With the switch on and delivered_time set,
                        // the completed question stays.
                        if (switch_delivered == 1 && TextUtils.isEmpty(orderInfo.getData().getDelivered_time())) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离收货位置超过" + distance + "米\n确认已送达了吗？";
                            } else {
                                message = "确认已送达了吗？";
                            }
                        } else if (switch_delivered != 1) {
                            if (distance_from_receipt > distance) {
                                message = "当前位置距离收货位置超过" + distance + "米\n确认已送达了吗？";
                            } else {
                                message = "确认已送达了吗？";
                            }
                        }
                        DialogUtils.getCustomDialog(this, "", message, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With switch_delivered 1 and no delivered_time, the first-stage
                                // report goes through deliveryOrder. Otherwise the order is
                                // finished with deliveryPic for photo orders or delivery(null),
                                // whose code prompts are handled in operateResult.
                                if (switch_delivered == 1 && TextUtils.isEmpty(orderInfo.getData().getDelivered_time())) {
                                    orderDetailViewModel.deliveryOrder();
                                } else {
                                    if (orderInfo.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.deliveryPic();
                                    } else {
                                        orderDetailViewModel.delivery(null);
                                    }
                                }
                            }
                        }).show();
                    }
                }
                break;
        }
    }

    /**
     * Variant of takeGoodsOrFinish that follows the server photo switches. With a switch on, the
     * camera opens before anything is reported; the upload observer reports the URL, and a
     * successful photoLive reply then calls takeGoodsOrFinish. With a switch off, it confirms and
     * reports directly, though status 2 here skips the location check.
     */
    public void takeGoodsOrFinish2() {
        BaseResponse<OrderDetailBean> orderDetailBean = orderDetailViewModel.detailLiveData.getValue();
        int switch_to_store = SPUtils.getInstance().getInt("switch_to_store");
        int switch_delivered = SPUtils.getInstance().getInt("switch_delivered");
        if (orderDetailBean == null || orderDetailBean.getData() == null || orderDetailBean.getData().getStatus() == null) {
            return;
        }
        switch (orderDetailBean.getData().getStatus()) {
            case "1":
                //未抢到
                if (orderDetailBean.getData().getIs_can_roborder() != 1) {
                    return;
                }
                if (orderDetailBean.getData().getIs_photo_order() == 1) {
                    orderDetailViewModel.grabPicNewOrder();
                } else {
                    orderDetailViewModel.grabNewOrder("");
                }
                break;
            case "2":
                //未取货
                if (take_order_photo_switch == 1) {
                    // content starts as the pickup question and becomes the store question when
                    // switch_to_store is 1 and tostore_time is empty.
                    String content = "请确认您已经取货了吗？";
                    if (switch_to_store == 1) {
                        if (TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                            content = "确认已到店了吗？";
                        }
                    }
                    // Arrival at the store still needs a confirmation and a fix; the photo is
                    // taken only for the pickup step after tostore_time is set.
                    if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                        //到店前先确认定位
                        DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // No fix: start location when the shared helper exists, then the
                                // permission and GPS checks; nothing is reported on this click.
                                if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                    if (AppConfig.locationHelper != null) {
                                        MapsInitializer.updatePrivacyShow(OrderDetailActivity.this, true, true);
                                        MapsInitializer.updatePrivacyAgree(OrderDetailActivity.this, true);
                                        locationHelper = new LocationHelper();
                                        locationHelper.start();
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                                }
                                            }).show();
                                        } else {
                                            checkGPS();
                                        }
                                    } else {
                                        getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                                    }
                                } else if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                                    orderDetailViewModel.arriveStore();
                                }
                            }
                        }).show();
                    } else {
                        // Pickup photo: is_check is set and the camera opens directly, without a
                        // confirmation here. The next prompt comes from takeGoodsOrFinish once
                        // photoLive reports success.
                        is_check = true;
                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                        } else {
                            AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    }).addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View targetView) {
                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(List<String> grantedList) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                        for (String permisson : deniedForeverList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                        for (String permisson : deniedList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                        for (String permisson : deniedList) {
                                                            if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                            }
                                                        }
                                                    }
                                                }).request();
                                            }
                                        }
                                    }).addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                            tv_title.setText("温馨提示");
                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                        }
                                    }).show();
                        }
                    }

                } else {
                    String content = "请确认您已经取货了吗？";
                    if (switch_to_store == 1) {
                        if (TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                            content = "确认已到店了吗？";
                        }
                    }
                    DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (switch_to_store == 1 && TextUtils.isEmpty(orderDetailBean.getData().getTostore_time())) {
                                orderDetailViewModel.arriveStore();
                            } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                orderDetailViewModel.takePicGoods();
                            } else {
                                orderDetailViewModel.takeGoods(null);
                            }
                        }
                    }).show();
                }
                break;
            case "6":
                //是否开启了送达拍照
                if (success_order_photo_switch == 1) {
                    // Delivery photo switch on. Without a fix, the method starts location and the
                    // permission and GPS checks, then returns; the rider has to trigger the action
                    // again.
                    String content = "确认已到达了吗？";
                    //没有定位结果时先申请定位
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        if (AppConfig.locationHelper != null) {
                            MapsInitializer.updatePrivacyShow(this, true, true);
                            MapsInitializer.updatePrivacyAgree(this, true);
                            locationHelper = new LocationHelper();
                            locationHelper.start();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                DialogUtils.getCustomDialog(this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this, permissionGrant);
                                    }
                                }).show();
                            } else {
                                checkGPS();
                            }
                        } else {
                            getLifecycle().addObserver(new PermissionObserver(this));
                        }
                        return;
                    }
                    // The detail is read again as orderDetailBean1, and a missing data object ends
                    // the method.
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean1 = orderDetailViewModel.detailLiveData.getValue().getData();
                        if (orderDetailBean1 == null) {
                            return;
                        }
                        // Normal orders: the camera opens when switch_delivered is off or
                        // delivered_time is empty. With the switch on and delivered_time set, only
                        // a completed confirmation is shown.
                        if (orderDetailBean1.getOrder_type() != 5 && orderDetailBean1.getOrder_type() != 6) {
                            if (orderDetailViewModel.detailLiveData.getValue() != null && orderDetailBean1.getIs_photo_order() != 1) {
                                String reci_latit = orderDetailBean1.getReci_latit();
                                String reci_longit = orderDetailBean1.getReci_longit();
                                AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            }
                            SPUtils.getInstance().getInt("delivery_distance", 1000);
                            if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else if (switch_delivered != 1) {
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else {
                                // This branch runs only with switch_delivered 1 and delivered_time
                                // set, so confirming ends in deliveryPic or delivery(null).
                                DialogUtils.getCustomDialog(this, "", "确认已完成了吗？", "", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                            orderDetailViewModel.deliveryOrder();
                                        } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                            orderDetailViewModel.deliveryPic();
                                        } else {
                                            orderDetailViewModel.delivery(null);
                                        }
                                    }
                                }).show();
                            }
                        } else {
                            // Types 5 and 6: before delivered_time the camera opens at once for
                            // the arrival photo; after it, a completed confirmation leads to
                            // finishBan.
                            String reci_latit = orderDetailBean1.getReci_latit();
                            String reci_longit = orderDetailBean1.getReci_longit();
                            // Distance is cut to whole metres before the comparison. Example:
                            // 1000.9 m becomes 1000, which is not over the default limit of 1000,
                            // so no warning appears.
                            int jul = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                if (jul > delivery_distance) {
                                    // The warning replaces the arrival question only before
                                    // delivered_time; after it, content becomes the completed
                                    // question.
                                    content = "当前位置距离目的地超过" + delivery_distance + "米" + "\n" + "确认已到达了吗？";
                                }
                            } else {
                                content = "确认已完成了吗？";
                            }
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            }).addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View targetView) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> grantedList) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                for (String permisson : deniedForeverList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permisson : deniedList) {
                                                                    if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            }).show();
                                }
                            } else {
                                DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderDetailViewModel.finishBan();
                                    }
                                }).show();
                            }
                        }
                    }
                } else {
                    // No delivery photo switch: a fix is required; without one a toast explains
                    // and nothing is sent.
                    String content = "确认已到达了吗？";
                    if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                        ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                        return;
                    }
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean1 = orderDetailViewModel.detailLiveData.getValue().getData();
                        if (orderDetailBean1 == null) {
                            return;
                        }
                        if (orderDetailBean1.getOrder_type() != 5 && orderDetailBean1.getOrder_type() != 6) {
                            // jul stays 0.0 for photo orders, so they never get the distance
                            // warning.
                            float jul = 0.0F;
                            if (orderDetailViewModel.detailLiveData.getValue() != null && orderDetailBean1.getIs_photo_order() != 1) {
                                String reci_latit = orderDetailBean1.getReci_latit();
                                String reci_longit = orderDetailBean1.getReci_longit();
                                jul = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            }
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            content = "确认已完成了吗？";
                            // The default is the completed question. The delivered question, with
                            // the warning when jul exceeds delivery_distance, replaces it when
                            // switch_delivered is off or delivered_time is empty. Example: switch
                            // on and delivered_time set keeps the completed question.
                            if (switch_delivered != 1 || TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                if (jul > delivery_distance) {
                                    content = "当前位置距离收货位置超过" + delivery_distance + "米" + "\n" + "确认已送达了吗？";
                                } else {
                                    content = "确认已送达了吗？";
                                }
                            }
                            DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (switch_delivered == 1 && TextUtils.isEmpty(orderDetailBean.getData().getDelivered_time())) {
                                        orderDetailViewModel.deliveryOrder();
                                    } else if (orderDetailBean.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.deliveryPic();
                                    } else {
                                        orderDetailViewModel.delivery(null);
                                    }
                                }
                            }).show();
                        } else {
                            // Types 5 and 6 without the photo switch work as in takeGoodsOrFinish
                            // status 6: an arrival photo after confirmation until delivered_time
                            // exists, and finishBan afterwards.
                            String reci_latit = orderDetailBean1.getReci_latit();
                            String reci_longit = orderDetailBean1.getReci_longit();
                            int jul = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                            int delivery_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                            if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                if (jul > delivery_distance) {
                                    content = "当前位置距离目的地超过" + delivery_distance + "米" + "\n" + "确认已到达了吗？";
                                }
                            } else {
                                content = "确认已完成了吗？";
                            }
                            DialogUtils.getCustomDialog(this, "", content, "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.isEmpty(orderDetailBean1.getDelivered_time())) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                        } else {
                                            AnyLayer.dialog(OrderDetailActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER)
                                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                                        @Override
                                                        public Animator createInAnimator(View target) {
                                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                                        }

                                                        @Override
                                                        public Animator createOutAnimator(View target) {
                                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                        }
                                                    }).addOnClickToDismiss(R.id.tv_cancel)
                                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                        @Override
                                                        public void onClick(Layer layer, View targetView) {
                                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            } else {
                                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(List<String> grantedList) {
                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> deniedForeverList, List<String> deniedList) {
                                                                        for (String permisson : deniedForeverList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                        for (String permisson : deniedList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                        for (String permisson : deniedList) {
                                                                            if (TextUtils.equals(permisson, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                            }
                                                                        }
                                                                    }
                                                                }).request();
                                                            }
                                                        }
                                                    }).addDataBindCallback(new Layer.DataBindCallback() {
                                                        @Override
                                                        public void bindData(Layer layer) {
                                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                            tv_title.setText("温馨提示");
                                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                        }
                                                    }).show();
                                        }
                                    } else {
                                        orderDetailViewModel.finishBan();
                                    }
                                }
                            }).show();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Upload pipeline: page states go to showPageState, and a successful upload reports thumb_url
     * to arriveBan for type 5 and 6 orders and to uploadSuccessOrderPhoto for all others.
     */
    private void initPhoto() {
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() == 200) {
                    // With no detail loaded, the upload is reported as a normal order through
                    // uploadSuccessOrderPhoto.
                    if (orderDetailViewModel.detailLiveData.getValue() != null) {
                        OrderDetailBean orderDetailBean = orderDetailViewModel.detailLiveData.getValue().getData();
                        if (orderDetailBean != null && (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6)) {
                            // Types 5 and 6 send the thumbnail URL to arriveBan instead of
                            // uploadSuccessOrderPhoto.
                            orderDetailViewModel.arriveBan(response.getData().getThumb_url());
                        } else {
                            orderDetailViewModel.uploadSuccessOrderPhoto(response.getData().getThumb_url());
                        }
                    } else {
                        orderDetailViewModel.uploadSuccessOrderPhoto(response.getData().getThumb_url());
                    }
                } else {
                    // A failed upload only shows the server message; is_check is not touched here.
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * Photos taken with MatisseCamera come back under REQUEST_CODE_HEAD, and with RESULT_OK the
     * captured path is uploaded as type 2. Any other result, including a cancelled camera, resets
     * is_check. onResume, which runs after this callback, resets it as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            if(is_check){
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
            }else{
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
            }
        }else{
            is_check=false;
        }
    }

    //获取照片信息，判断方向
    private int getRotateDegree(String path) {
        // Turns the EXIF orientation tag into a clockwise rotation in degrees. Normal, mirrored
        // and unknown orientations give 0, and a file that cannot be read also gives 0 after the
        // IOException is logged.
        int rotateDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotateDegree;
    }

    // 将照片旋转指定角度
    private Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        // Returns a new rotated bitmap with filtering on; createBitmap computes the rotated
        // bounds, so 90 or 270 degrees swap width and height. The source bitmap is left as it is.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves a bitmap as JPEG and uploads it. On Android 10 and later it inserts a MediaStore row
     * under Pictures and uploads the content through uploadImage. Earlier versions write fileName
     * + ".jpg" into the public Pictures directory, register it with MediaStore and the media
     * scanner, and upload the file path.
     */
    public void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        // 检查是否是 Android 10 或更高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用 MediaStore API 将图片存储到公共目录
            ContentValues values = new ContentValues();
            // fileName is used as the display name as given; this branch adds no extension, while
            // the older branch appends ".jpg".
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            // insert returns null when the row cannot be created; in that case nothing is written
            // or uploaded.
            Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (imageUri != null) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri);
                    // Quality 100 is the highest JPEG setting, but the encoding is still lossy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    // The upload starts only after the output stream is closed, so the JPEG it
                    // reads back is complete.
                    uploadImage(imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 对于低于 Android 10 的版本，继续使用旧的方法
            String galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File directory = new File(galleryPath);
            // mkdirs also creates missing parent folders; its boolean result is not checked before
            // the file is written.
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File imageFile = new File(directory, fileName + ".jpg");
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // insertImage adds a MediaStore entry built from the saved file, and the scan
                // broadcast that follows asks the media scanner to index the same file.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);

                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);

                // The older branch uploads by absolute path with upload, while the Android 10
                // branch uses upload2 with a File.
                uploadPhotoViewModel.upload(imageFile.getAbsolutePath(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the content behind imageUri into a temporary file and uploads that File with upload2.
     * The whole image is held in memory as a byte array during the copy.
     */
    private void uploadImage(Uri imageUri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(imageUri);
            byte[] imageBytes = convertInputStreamToByteArray(inputStream);

            // 将图片字节写入临时文件后上传
            try {
                // 创建临时文件
                File tempFile = File.createTempFile("ccs", ".jpg");
                FileOutputStream fos = new FileOutputStream(tempFile);
                fos.write(imageBytes); // 写入字节数据
                fos.close();

                uploadPhotoViewModel.upload2(tempFile.getAbsoluteFile(), 2);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (inputStream != null) {
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stream to its end and returns every byte. The stream is not closed here; the
     * caller closes it.
     */
    private byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        // read returns -1 at end of stream, and only bytesRead bytes are copied each round.
        // Example: a 2500-byte stream is copied as 1024, 1024 and 452 bytes.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Seeds address from the current location value; with no value yet, the resulting exception is
     * caught and logged. The observer then updates address for fixes whose latitude is neither 0
     * nor Double.MIN_VALUE, which is the smallest positive double, not a negative marker.
     */
    private void initLocation() {
        try {
            address = MyApplication.appViewModel.locationLiveData.getValue().getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.appViewModel.locationLiveData.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation location) {
                if (location.getLatitude() != 0 && location.getLatitude() != Double.MIN_VALUE) {
                    address = location.getAddress();
                }
            }
        });
    }

    /**
     * Linear scan of the installed packages for an exact package-name match.
     */
    private boolean isInstalled(String packName) {
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets up the map: fetches it from fragment_map on the first call and clears it on later
     * calls. It then turns off the scale bar, zoom buttons and rotate and tilt gestures, limits
     * zoom to 10–20, styles the location dot, starts at zoom 17, tracks the rider's position and
     * loads the other orders' markers.
     */
    private void initMap() {
        if (null == mMap) {
            // findFragmentById must return the SupportMapFragment declared as fragment_map; the
            // map it returns is the one every marker and route is drawn on.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
        } else {
            mMap.clear();
        }
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        MyLocationStyle locationStyle = new MyLocationStyle();
        //初始化定位蓝点样式类myLocationType
        locationStyle.myLocationType(4);
        //连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。（1秒1次定位）
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        // Transparent stroke and fill hide the accuracy circle, so only the location icon shows.
        locationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        locationStyle.strokeWidth(0);
        locationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));// 设置图标,设置圆形的填充颜色 // 设置圆形的边框颜色 // 设置圆形的边框粗细
        mMap.setMyLocationStyle(locationStyle);
        // The starting zoom of 17 lies inside the 10–20 range set above.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        // 定位监听
        mMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Every fix updates currentLatLng for clickFollow; the style change below happens
                // only on the first fix, while the type is still 4.
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MyLocationStyle myLocationStyle = mMap.getMyLocationStyle();
                // 首次定位后不再将视角移动到中心点
                if (myLocationStyle.getMyLocationType() == 4) {
                    myLocationStyle.myLocationType(5);
                    mMap.setMyLocationStyle(myLocationStyle);
                }
            }
        });
        // The location layer is enabled after the listener is registered, so the listener is in
        // place when the first fix arrives.
        mMap.setMyLocationEnabled(true);
        // Each allLaLo reply adds markers without removing earlier ones; the mode buttons clear
        // the map before asking again.
        orderDetailViewModel.allLaLoLiveData.observe(this, new Observer<BaseListResponse<AllLaLoBean>>() {
            @Override
            public void onChanged(BaseListResponse<AllLaLoBean> response) {
                addMarker(response.getData());
            }
        });
        orderDetailViewModel.getAllLaLo();
    }

    /**
     * Marks the rider's other orders: status "2" at the sender with marker_take, and status "6" at
     * the receiver with marker_send, skipped when the receiver latitude is empty. The current
     * order and other statuses get no marker. orderDetailViewModel.orderId must be a decimal
     * integer string, because Integer.valueOf rejects null and other text.
     */
    private void addMarker(List<AllLaLoBean> list) {
        if (null != list) {
            for (AllLaLoBean allLaLoBean : list) {
                if (allLaLoBean.getOrder_id() != Integer.valueOf(orderDetailViewModel.orderId)) {
                    LatLng point = null;
                    int markerRes = 0;
                    if (TextUtils.equals(allLaLoBean.getStatus(), "2")) {
                        point = new LatLng(allLaLoBean.getSend_latit(), allLaLoBean.getSend_longit());
                        markerRes = R.drawable.marker_take;
                    } else if (TextUtils.equals(allLaLoBean.getStatus(), "6")) {
                        if (!TextUtils.isEmpty(allLaLoBean.getReci_latit())) {
                            point = new LatLng(Double.parseDouble(allLaLoBean.getReci_latit()), Double.parseDouble(allLaLoBean.getReci_longit()));
                            markerRes = R.drawable.marker_send;
                        }
                    }
                    // markerRes stays 0 for skipped cases, so a marker is only added when point
                    // has been set.
                    if (0 != markerRes) {
                        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory
                                .fromResource(markerRes)).position(point);
                        mMap.addMarker(markerOptions);
                    }
                }
            }
        }
    }

    // 地图添加路线的marker 起点
    private void addStartMarker(LatLng point) {
        // Adds the start marker only for a non-null point while startMarker is empty; later calls
        // are ignored until the field is reset.
        if (null != point && null == startMarker) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .position(point);
            startMarker = mMap.addMarker(markerOptions);
        }
    }

    // 地图添加路线的marker 终点
    private void addEndMarker(LatLng point) {
        // Same first-one-wins rule for the end marker.
        if (null != point && null == endMarker) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .position(point);
            endMarker = mMap.addMarker(markerOptions);
        }
    }

    /**
     * 计算路线
     */
    private void routeSet(String startLa, String startLo, String endLa, String endLo, int walkLineRes, int type, int routeStatus) throws AMapException {
        // Plans a route between two string coordinates with a new RouteSearch and listener per
        // call, so the two searches from setData run independently. type chooses the query (1
        // drive, 2 walk, anything else ride). Only the callback for that type draws, using the
        // first path and routeStatus; walkLineRes replaces the default line drawable when it is
        // not 0. If RouteSearch cannot be created, the error is logged and nothing is drawn.
        RouteSearch mRouteSearch = null;
        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // Each callback needs CODE_AMAP_SUCCESS, a non-empty path list and a non-null
                // first path; any other result is dropped without feedback.
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    // type is the mode captured from the caller, so a result for another mode is
                    // ignored.
                    if (type == 1 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        DrivePath drivePath = result.getPaths().get(0);
                        if (drivePath == null) {
                            return;
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                OrderDetailActivity.this, mMap, drivePath,
                                result.getStartPos(),
                                result.getTargetPos(), null, routeStatus);
                        // After drawing, zoomToSpan fits the camera to this route; with two
                        // searches pending, the answer drawn last sets the final view.
                        drivingRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            drivingRouteOverlay.setLineDefault(walkLineRes);
                        }
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                    }
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    // Walking results are drawn only when this call asked for type 2.
                    if (type == 2 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        WalkPath walkPath = result.getPaths().get(0);
                        if (walkPath == null) {
                            return;
                        }
                        WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                OrderDetailActivity.this, mMap, walkPath,
                                result.getStartPos(),
                                result.getTargetPos(), routeStatus);
                        walkRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            walkRouteOverlay.setLineDefault(walkLineRes);
                        }
                        walkRouteOverlay.addToMap();
                        walkRouteOverlay.zoomToSpan();
                    }
                }


            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
                    // Riding results are drawn for type 0, which matches the else branch that
                    // sends riding queries for every type other than 1 and 2.
                    if (type == 0 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        RidePath ridePath = result.getPaths().get(0);
                        if (ridePath == null) {
                            return;
                        }
                        RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                OrderDetailActivity.this, mMap, ridePath,
                                result.getStartPos(),
                                result.getTargetPos(), routeStatus);
                        rideRouteOverlay.removeFromMap();
                        if (0 != walkLineRes) {
                            rideRouteOverlay.setLineDefault(walkLineRes);
                        }

                        rideRouteOverlay.addToMap();
                        rideRouteOverlay.zoomToSpan();
                    }
                }
            }
        });
        // All four coordinates are parsed only after the empty checks below; a malformed string
        // that is not empty still throws NumberFormatException.
        if (!TextUtils.isEmpty(startLa) && !TextUtils.isEmpty(startLo)) {
            addStartMarker(new LatLng(Double.parseDouble(startLa), Double.parseDouble(startLo)));
        }
        if (!TextUtils.isEmpty(endLa) && !TextUtils.isEmpty(endLo)) {
            addEndMarker(new LatLng(Double.parseDouble(endLa), Double.parseDouble(endLo)));
        }
        // Markers may already be placed even when the route cannot be searched; the search itself
        // needs all four coordinates.
        if (TextUtils.isEmpty(startLa) || TextUtils.isEmpty(startLo) || TextUtils.isEmpty(endLa) || TextUtils.isEmpty(endLo)) {
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Double.parseDouble(startLa), Double.parseDouble(startLo)), new LatLonPoint(Double.parseDouble(endLa), Double.parseDouble(endLo)));
        if (type == 1) {
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (type == 2) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        } else {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCountDownTimer != null) {
            mCountDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        // is_check is reset whenever the screen becomes active again; any camera result has been
        // handled by onActivityResult before this runs.
        super.onResume();
        is_check=false;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Slide-release handler with the same status switch and photo switches as takeGoodsOrFinish2.
     * In status 2 without a fix it runs only the permission and GPS checks and starts no
     * LocationHelper. For normal status-6 orders without the photo switch, the message is built in
     * one nested conditional.
     */
    @Override
    public void onReleased() {
        Log.e("滑懂了", "1231231");
        // A missing detail, data object or status ends the release without any action or message.
        BaseResponse<OrderDetailBean> data = orderDetailViewModel.detailLiveData.getValue();
        int to_store = SPUtils.getInstance().getInt("switch_to_store");
        int delivered = SPUtils.getInstance().getInt("switch_delivered");
        if (data != null && data.getData() != null) {
            if (data.getData().getStatus() != null) {
                switch (data.getData().getStatus()) {
                    case "1":
                        // Same grab guard as the button paths: is_can_roborder must be 1.
                        if(data.getData().getIs_can_roborder()!=1)
                            return;
                        if (data.getData().getIs_photo_order() == 1) {
                            orderDetailViewModel.grabPicNewOrder();
                        } else {
                            orderDetailViewModel.grabNewOrder("");
                        }
                        break;
                    case "2":
                        if (take_order_photo_switch==1) {
                            // Pickup photo switch on. Before arrival at the store, a confirmation
                            // leads to arriveStore, or to the permission and GPS checks when there
                            // is no fix. After arrival, or with switch_to_store off, is_check is
                            // set and the camera opens directly.
                            if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认已到店了吗？", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                                if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                                                    DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this,permissionGrant);
                                                        }
                                                    }).show();
                                                }else{
                                                    checkGPS();
                                                }
                                            }else{
                                                getLifecycle().addObserver(new PermissionObserver(OrderDetailActivity.this));
                                            }
                                        } else if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                            orderDetailViewModel.arriveStore();
                                        }
                                    }
                                }).show();
                            } else {
                                is_check = true;
                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                } else {
                                    AnyLayer.dialog(this)
                                            .setBackgroundDimDefault()
                                            .setContentView(R.layout.dialog_custom_new)
                                            .setGravity(Gravity.CENTER)
                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                @Override
                                                public Animator createInAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                }

                                                @Override
                                                public Animator createOutAnimator(View target) {
                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                }
                                            })
                                            .addOnClickToDismiss(R.id.tv_cancel)
                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View v) {
                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                for (String s : permissionsDeniedForever) {
                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String s : permissionsDenied) {
                                                                    if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String s : permissionsDenied) {
                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        }).request();
                                                    }
                                                }
                                            })
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                    tv_title.setText("温馨提示");
                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                }
                                            })
                                            .show();
                                }
                            }
                        } else {
                            // Pickup photo switch off: the message is the store question only when
                            // switch_to_store is 1 and tostore_time is empty, and the confirm
                            // action follows the same rule.
                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", to_store == 1 ?
                                    (!TextUtils.isEmpty(data.getData().getTostore_time()) ? "请确认您已经取货了吗？" : "确认已到店了吗？")
                                    : "请确认您已经取货了吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (to_store == 1 && TextUtils.isEmpty(data.getData().getTostore_time())) {
                                        orderDetailViewModel.arriveStore();
                                    } else if (data.getData().getIs_photo_order() == 1) {
                                        orderDetailViewModel.takePicGoods();
                                    } else {
                                        orderDetailViewModel.takeGoods(null);
                                    }
                                }
                            }).show();
                        }
                        break;
                    case "6":
                        // Delivery photo switch on. Without a fix, location is started, the
                        // permission and GPS checks run, and the method returns.
                        if (success_order_photo_switch == 1) {
                            if (MyApplication.appViewModel.locationLiveData.getValue() == null) {
                                if (AppConfig.locationHelper != null) {
                                    MapsInitializer.updatePrivacyShow(this, true, true);//隐私合规调用此接口,传入是否显示隐私条款信息
                                    MapsInitializer.updatePrivacyAgree(this, true);//隐私合规调用此接口，传入是否同意隐私条款
                                    locationHelper = new LocationHelper();
                                    locationHelper.start();//开始定位
                                }
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                                    if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "温馨提示", "为了您可以正常接单，请您允许获取手机定位权限！", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PermissonUtils2.requestMultiPermissions(OrderDetailActivity.this,permissionGrant);
                                            }
                                        }).show();
                                    }else{
                                        checkGPS();
                                    }
                                }else{
                                    getLifecycle().addObserver(new PermissionObserver(this));
                                }
                                return;
                            }else{
                                if(orderDetailViewModel.detailLiveData.getValue()!=null) {
                                    OrderDetailBean bean = orderDetailViewModel.detailLiveData.getValue().getData();
                                    if (bean != null) {
                                        // Types 5 and 6: before delivered_time, a confirmation
                                        // with the distance warning leads to the arrival photo;
                                        // afterwards a completed confirmation leads to finishBan.
                                        // Example: 1500 m away with the default 1000 m limit shows
                                        // the warning text.
                                        if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                                            String reci_latit = bean.getReci_latit();
                                            String reci_longit = bean.getReci_longit();
                                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                            int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                            DialogUtils.getCustomDialog(OrderDetailActivity.this, "", TextUtils.isEmpty(bean.getDelivered_time()) ?
                                                    (distance > actual_arrive_distance ? "当前位置距离目的地超过" + actual_arrive_distance + "米" + "\n确认已到达了吗？" : "确认已到达了吗？") : "确认已完成了吗？", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (TextUtils.isEmpty(bean.getDelivered_time())) {
                                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                        } else {
                                                            AnyLayer.dialog(OrderDetailActivity.this)
                                                                    .setBackgroundDimDefault()
                                                                    .setContentView(R.layout.dialog_custom_new)
                                                                    .setGravity(Gravity.CENTER)
                                                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                                                        @Override
                                                                        public Animator createInAnimator(View target) {
                                                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                                                        }

                                                                        @Override
                                                                        public Animator createOutAnimator(View target) {
                                                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                                        }
                                                                    })
                                                                    .addOnClickToDismiss(R.id.tv_cancel)
                                                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(Layer layer, View v) {
                                                                            if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                            } else {
                                                                                PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                                    @Override
                                                                                    public void onGranted(List<String> permissionsGranted) {
                                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                                    }

                                                                                    @Override
                                                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                        for (String s : permissionsDeniedForever) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                                            }
                                                                                        }
                                                                                        for (String s : permissionsDenied) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                                            }
                                                                                        }
                                                                                        for (String s : permissionsDenied) {
                                                                                            if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                                ToastUtils.showShort("没有获取到拍照的权限");
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }).request();
                                                                            }
                                                                        }
                                                                    })
                                                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                                                        @Override
                                                                        public void bindData(Layer layer) {
                                                                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                            tv_title.setText("温馨提示");
                                                                            tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                        }
                                                                    })
                                                                    .show();
                                                        }
                                                    } else {
                                                        orderDetailViewModel.finishBan();
                                                    }
                                                }
                                            }).show();
                                        }else{
                                            if (orderDetailViewModel.detailLiveData.getValue() != null && bean != null && bean.getIs_photo_order() != 1) {
                                                String reci_latit = bean.getReci_latit();
                                                String reci_longit = bean.getReci_longit();
                                                float distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                            }
                                            int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);

                                            // Normal orders: the camera opens when
                                            // switch_delivered is off or delivered_time is empty;
                                            // otherwise a completed confirmation is shown.
                                            if (delivered != 1 || TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                is_check = true;
                                                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                } else {
                                                    AnyLayer.dialog(this)
                                                            .setBackgroundDimDefault()
                                                            .setContentView(R.layout.dialog_custom_new)
                                                            .setGravity(Gravity.CENTER)
                                                            .setContentAnimator(new Layer.AnimatorCreator() {
                                                                @Override
                                                                public Animator createInAnimator(View target) {
                                                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                                                }

                                                                @Override
                                                                public Animator createOutAnimator(View target) {
                                                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                                }
                                                            })
                                                            .addOnClickToDismiss(R.id.tv_cancel)
                                                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                                @Override
                                                                public void onClick(Layer layer, View v) {
                                                                    if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                    } else {
                                                                        PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                            @Override
                                                                            public void onGranted(List<String> permissionsGranted) {
                                                                                MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                            }

                                                                            @Override
                                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                for (String s : permissionsDeniedForever) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                            }
                                                                        }).request();
                                                                    }
                                                                }
                                                            })
                                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                                @Override
                                                                public void bindData(Layer layer) {
                                                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                    tv_title.setText("温馨提示");
                                                                    tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                }
                                                            })
                                                            .show();
                                                }
                                            } else {
                                                // Reached only with switch_delivered 1 and
                                                // delivered_time set, so confirming ends in
                                                // deliveryPic or delivery(null).
                                                DialogUtils.getCustomDialog(OrderDetailActivity.this, "", "确认已完成了吗？", "", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                            orderDetailViewModel.deliveryOrder();
                                                        } else if (data.getData().getIs_photo_order() == 1) {
                                                            orderDetailViewModel.deliveryPic();
                                                        } else {
                                                            orderDetailViewModel.delivery(null);
                                                        }
                                                    }
                                                }).show();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Delivery photo switch off: a fix is required before any dialog;
                            // without one a toast explains and nothing is sent.
                            if(MyApplication.appViewModel.locationLiveData.getValue()==null) {
                                ToastUtils.showShort("没有定位结果，请检查定位结果是否准确");
                                return;
                            }
                            if(orderDetailViewModel.detailLiveData.getValue()!=null) {
                                OrderDetailBean bean = orderDetailViewModel.detailLiveData.getValue().getData();
                                if (bean != null) {
                                    if (bean.getOrder_type() == 5 || bean.getOrder_type() == 6) {
                                        String reci_latit = bean.getReci_latit();
                                        String reci_longit = bean.getReci_longit();
                                        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                        int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", TextUtils.isEmpty(bean.getDelivered_time()) ?
                                                (distance > actual_arrive_distance ? "当前位置距离目的地超过" + actual_arrive_distance + "米" + "\n确认已到达了吗？" : "确认已到达了吗？") : "确认已完成了吗？", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (TextUtils.isEmpty(bean.getDelivered_time())) {
                                                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    } else {
                                                        AnyLayer.dialog(OrderDetailActivity.this)
                                                                .setBackgroundDimDefault()
                                                                .setContentView(R.layout.dialog_custom_new)
                                                                .setGravity(Gravity.CENTER)
                                                                .setContentAnimator(new Layer.AnimatorCreator() {
                                                                    @Override
                                                                    public Animator createInAnimator(View target) {
                                                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                                                    }

                                                                    @Override
                                                                    public Animator createOutAnimator(View target) {
                                                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                                    }
                                                                })
                                                                .addOnClickToDismiss(R.id.tv_cancel)
                                                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(Layer layer, View v) {
                                                                        if (PermissionUtils.isGranted("CAMERA", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                        } else {
                                                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                                @Override
                                                                                public void onGranted(List<String> permissionsGranted) {
                                                                                    MatisseCamera.from(OrderDetailActivity.this).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                                                }

                                                                                @Override
                                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                    for (String s : permissionsDeniedForever) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                                        }
                                                                                    }
                                                                                    for (String s : permissionsDenied) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                                        }
                                                                                    }
                                                                                    for (String s : permissionsDenied) {
                                                                                        if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                            ToastUtils.showShort("没有获取到拍照的权限");
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }).request();
                                                                        }
                                                                    }
                                                                })
                                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                                    @Override
                                                                    public void bindData(Layer layer) {
                                                                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                                        tv_title.setText("温馨提示");
                                                                        tv_message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                } else {
                                                    orderDetailViewModel.finishBan();
                                                }
                                            }
                                        }).show();
                                    }else{
                                        // rec_distance stays 0 for photo orders, so they never see
                                        // the warning.
                                        float rec_distance = 0;
                                        if (orderDetailViewModel.detailLiveData.getValue() != null && bean != null && bean.getIs_photo_order() != 1) {
                                            String reci_latit = bean.getReci_latit();
                                            String reci_longit = bean.getReci_longit();
                                            rec_distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.appViewModel.locationLiveData.getValue().getLatitude(), MyApplication.appViewModel.locationLiveData.getValue().getLongitude()), new LatLng(Double.parseDouble(reci_latit), Double.parseDouble(reci_longit)));
                                        }

                                        int actual_arrive_distance = SPUtils.getInstance().getInt("delivery_distance", 1000);

                                        // Message: with switch_delivered 1 and no delivered_time,
                                        // the delivered question, with the warning when over the
                                        // limit. With the switch on and delivered_time set, the
                                        // completed question. With the switch off, the delivered
                                        // question with the warning. Example: switch off, 800 m
                                        // away, limit 1000 gives the plain delivered question.
                                        DialogUtils.getCustomDialog(OrderDetailActivity.this, "", delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time()) ?
                                                (rec_distance > actual_arrive_distance ? "当前位置距离收货位置超过" + actual_arrive_distance + "米" + "\n确认已送达了吗？" : "确认已送达了吗？")
                                                : (
                                                delivered != 1 ?
                                                        (rec_distance > actual_arrive_distance ? "当前位置距离收货位置超过" + actual_arrive_distance + "米" + "\n确认已送达了吗？" : "确认已送达了吗？")
                                                        : "确认已完成了吗？"
                                        ), "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The report matches takeGoodsOrFinish:
                                                // deliveryOrder for the first stage under
                                                // switch_delivered, otherwise deliveryPic for photo
                                                // orders or delivery(null).
                                                if (delivered == 1 && TextUtils.isEmpty(data.getData().getDelivered_time())) {
                                                    orderDetailViewModel.deliveryOrder();
                                                } else if (data.getData().getIs_photo_order() == 1) {
                                                    orderDetailViewModel.deliveryPic();
                                                } else {
                                                    orderDetailViewModel.delivery(null);
                                                }
                                            }
                                        }).show();
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

}
