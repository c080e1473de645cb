package com.ixsalia.fap.view.main;

import android.Manifest;
import android.animation.Animator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderDetailBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.model.bean.GrabSuccessBean;
import com.ixsalia.fap.model.bean.NewOrderBean;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.utils.LocationHelper;
import com.ixsalia.fap.utils.PermissonUtils2;
import com.ixsalia.fap.viewmodel.NewOrderViewModel;
import com.ixsalia.fap.viewmodel.OrderDetailViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.ResidentAreaModel;
import com.ixsalia.fap.viewmodel.ShareViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.CustomPopWindow;
import com.ixsalia.fap.weight.SlideRightViewDragHelper;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class OrderDetailActivity extends BaseActivity implements SlideRightViewDragHelper.OnReleasedListener {

	private OrderDetailData orderDetailData;

	private
	AMap mMap;

	private MapView mapView;

	private ActivityOrderDetailBinding binding;

	private ResidentAreaModel residentAreaModel;

	private OrderDetailViewModel orderDetailViewModel;

	private UploadPhotoViewModel uploadPhotoViewModel;

	BottomSheetBehavior<NestedScrollView> behavior;

	public static LocationHelper locationHelper;

	String address;

	private ShareViewModel shareViewModel;

	private RegisterViewModel registerViewModel;

	String dayOfWeekString;

	private NewOrderViewModel newOrderViewModel;

	private CustomPopWindow customPop;

	private String cancelMoney;

	private LatLng currentLatLng;

	private Marker startMarker;

	private Marker endMarker;

	private String send_latit;

	private String send_longit;

	private String reci_latit;

	private String reci_longit;

	private int take_order_photo_switch;

	private int success_order_photo_switch;

	private int isFeedback = 0;

	private CountDownTimer mCountDownTimer = null;

	private boolean is_check = false;

	private int vehicle = 0;


	@Override
	public void onRequestPermissionsResult( int requestCode,  String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissonUtils2.requestPermissionsResult(this, requestCode, permissions, grantResults, permissionGrant);
	}

	/**
	 * Runs once the permission helper reports a grant, so the GPS prompt only comes after location
	 * access is given.
	 */
	PermissonUtils2.PermissionGrant permissionGrant = requestCode -> checkGPS();

	private void checkGPS() {
		if (!GpsUtils.isOPen(OrderDetailActivity.this)) {
			GpsUtils.openGPS(OrderDetailActivity.this);
		}
	}



	@Override
	protected int initLayoutRes() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
		binding.setView(this);
		// The binding already set the content view, so 0 is returned in place of a layout id.
		return 0;
	}

	@Override
	protected void initDataAndEvent(Bundle savedInstanceState) {
		// From Android Q on, background location is its own permission, so all three are checked
		// together before GPS is tested; older versions hand the check to the lifecycle observer.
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
		initLocation();
		orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
		residentAreaModel = ViewModelProviders.of(this).get(ResidentAreaModel.class);
		shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
		newOrderViewModel = ViewModelProviders.of(this).get(NewOrderViewModel.class);
		// Copied into the view model before initMap so that whatever initMap triggers can already
		// see it.
		orderDetailViewModel.isHighOpinion = getIntent().getIntExtra("is_high_opinion", 0);
		initMap();

		registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
		registerViewModel.getBasic();
		registerViewModel.basicLiveData.observe(this, new Observer<BaseResponse<BasicBean>>() {
			@Override
			public void onChanged(BaseResponse<BasicBean> basicBeanBaseResponse) {
				// The photo switches stay 0 until this reply arrives with code 200; on any other
				// code they keep that default.
				if (basicBeanBaseResponse.getCode() == 200) {
					take_order_photo_switch = basicBeanBaseResponse.getData().getTake_order_photo_switch();
					success_order_photo_switch = basicBeanBaseResponse.getData().getSuccess_order_photo_switch();
				} else {
					ToastUtils.showShort(basicBeanBaseResponse.getMessage());
				}
			}
		});

		behavior = BottomSheetBehavior.from(binding.scrollView1);
		behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				// Only the half-expanded and collapsed states change the map buttons; expanded,
				// dragging and settling leave them as they are.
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
				// The toolbar fades in with the sheet: at offset 0 it is transparent, at 1 fully
				// opaque.
				int color = ColorUtils.setAlphaComponent(0xf5f7fb, slideOffset);
				int color1 = ColorUtils.setAlphaComponent(0x333333, slideOffset);
				binding.toolbar.setBackgroundColor(color);
				binding.toolbar.setCenterTextColor(color1);
			}
		});
		setShowData();
		operateResult();

		initTransfer();
		initPhoto();

		if ("1".equals(getIntent().getStringExtra("type"))) {
			binding.rlDispatch.setVisibility(View.VISIBLE);
			binding.vBg.setVisibility(View.GONE);
			Long time = new Date().getTime();
			// Remaining dispatch window in ms: the allowed seconds minus the time already passed
			// since the push. Example: a 60 s window pushed 20 s ago gives 60000 - 20000 = 40000
			// ms. Both extras default to 0, so with neither present the result is negative and the
			// timer finishes at once, closing the screen.
			long l = getIntent().getIntExtra("getChange_dispatch_time", 0) * 1000L - (time - getIntent().getIntExtra("getPush_order_time", 0) * 1000L);
			mCountDownTimer = new CountDownTimer(l, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					LogUtils.e(millisUntilFinished);
					// Integer division already drops the fraction, so Math.round has no effect;
					// the +1 keeps the label from reading 0 while time is still left. Example:
					// 39400 ms shows "拒绝40S".
					int i = Math.round(millisUntilFinished / 1000L) + 1;
					binding.btnRefuse.setText("拒绝" + i + "S");
				}

				@Override
				public void onFinish() {
					// When the dispatch window runs out the screen closes on its own, with no
					// refuse request sent.
					finish();
				}
			}.start();
		} else {
			binding.rlDispatch.setVisibility(View.GONE);
			binding.vBg.setVisibility(View.VISIBLE);
		}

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

		shareViewModel.getQRData(1);
		newOrderViewModel.grabLiveData.observe(this, new Observer<BaseResponse<GrabSuccessBean>>() {
			@Override
			public void onChanged(BaseResponse<GrabSuccessBean> baseResponse) {
				switch (baseResponse.getCode()) {
					case 200:
						// The server sends "0.00" when there is no reward, so both null and that
						// exact string skip the pop-up; another format of zero such as "0" would
						// still show it.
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
						// The screen closes straight after the pop-up and dialog are shown, on any
						// 200 reply.
						finish();
						break;
					// 406, 407 and 411 each open the margin dialog with their own text and mode;
					// any other code only shows the server message.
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

		binding.sdhSlideview.setOnReleasedListener(this);

		binding.rlDrive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.rlDriveChoose.setVisibility(View.VISIBLE);
			}
		});

		binding.rlBuxing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each travel-mode button clears the map, stores its mode (0 riding, 1 driving, 2
				// walking), highlights only itself and reloads the data and coordinates so routes
				// are redrawn for that mode.
				mMap.clear();
				vehicle = 2;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_buxing);
				binding.tvDrive.setText("步行");
				setShowData();
				orderDetailViewModel.getAllLaLo();
			}
		});

		//点击驾车按钮
		binding.rlJiache.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMap.clear();
				vehicle = 1;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_jiache);
				binding.tvDrive.setText("驾车");
				//显示配送数据
				setShowData();
				orderDetailViewModel.getAllLaLo();
			}
		});

		binding.rlQixing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMap.clear();
				vehicle = 0;
				binding.rlBuxing.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlJiache.setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.rlQixing.setBackgroundColor(Color.parseColor("#FF9952"));
				binding.rlDriveChoose.setVisibility(View.GONE);
				binding.ivDriveBg.setBackgroundResource(R.mipmap.bg_qixing);
				binding.tvDrive.setText("骑行");
				setShowData();
				orderDetailViewModel.getAllLaLo();
			}
		});
	}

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
		customPop.showAtLocation(binding.clBg, Gravity.CENTER, 0, 0);

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nulled after dismissal so a second tap or a later check sees no open window.
				if (customPop != null) {
					customPop.dissmiss();
					customPop = null;
				}
			}
		});
	}

	public void clickRefuse() {
		DialogUtils.getCustomDialog(this, "确认拒绝此订单", "拒绝后派单率降低，再考虑一下?", "确认", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The refuse call only goes out after the user confirms; its result is handled by
				// the refuseLiveData observer, which closes the screen on 200.
				residentAreaModel.refuseDispatch(getIntent().getStringExtra("order_id"), SPUtils.getInstance().getInt("user_id"));
			}
		}).show();
	}

	public void clickConfirm() {
		// Expects a "bean" extra; without it the next line throws.
		DispatchListBean.ListBean bean = getIntent().getParcelableExtra("bean");
		// A transfer order is accepted through the transfer call instead of being grabbed.
		if (bean.getTransfer_order() == 1) {
			DialogUtils.getCustomDialog(this, "", "同意接收转单？", "", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					newOrderViewModel.orderId = bean.getOrder_id();
					newOrderViewModel.transferOrderStatus = bean.getStatus();
					newOrderViewModel.transferReceive();
				}
			}).show();
		} else {
			// With on-the-way orders the current order is grabbed together with them as one comma
			// list, this order first. Example: ids 5, then 7 and 9 give "5,7,9".
			if (bean.getOntheway_order_list() != null && bean.getOntheway_order_list().size() > 0) {
				// isShowGrabNewOrder == 1 means a confirm dialog comes first; any other value
				// sends the request at once.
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
							// Photo orders go through their own grab call; all others use
							// grabNewOrder with "1".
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
}
