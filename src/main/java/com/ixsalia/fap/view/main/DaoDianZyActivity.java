/*
 * Renders one, two or three guide entries taken from the intent extra "guide", each as a line of
 * text plus a row of clickable images. initDataAndEvent fills blocks one to three from list
 * positions 0 to 2, and it shows the second and third blocks only when those entries exist. A list
 * of any other size fills none of them. Each image is a new ImageView sized like a view already in
 * its row, loaded with Glide, and opened in BigImageActivity for a result when tapped.
 * initLayoutRes must run before initDataAndEvent, since the latter reads binding.
 */
package com.ixsalia.fap.view.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityDaodianZyBinding;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.history.BigImageActivity;

import java.util.ArrayList;

/**
 * Shows up to three "guide" entries, each with its text and images.
 */
public class DaoDianZyActivity extends BaseActivity {
    /**
     * Set in initLayoutRes and null until then.
     */
    private ActivityDaodianZyBinding binding;
    private ArrayList<OrderDetailBean.DaoDianBean> daoDianBeans;
    /**
     * Request code sent with every BigImageActivity launch, so that the result coming back can be
     * matched to this screen.
     */
    private final int REQUEST_DELETE_PIC = 305;
    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daodian_zy);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // The toolbar's left button only closes the screen.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The number of entries in this list picks which one of the three branches below runs.
        daoDianBeans = getIntent().getParcelableArrayListExtra("guide");
        // An entry without an image list counts as one with no images, in every branch below.
        for (OrderDetailBean.DaoDianBean bean : daoDianBeans) {
            if (bean.getImage() == null) bean.setImage(new ArrayList<>());
        }
        // Single entry: only the first block is filled.
        if(daoDianBeans.size()==1){
            // A picture row with no images is hidden entirely.
            if(daoDianBeans.get(0).getImage().size()==0){
                // GONE takes the row out of the layout, so it uses no space, unlike INVISIBLE.
                binding.llPic.setVisibility(View.GONE);
            }else {
                binding.llPic.setVisibility(View.VISIBLE);
            }
            // The text is set whether or not there are images, so an entry that has only text
            // shows just its message.
            binding.tvMessage.setText(daoDianBeans.get(0).getText());
            if(daoDianBeans.get(0).getImage()!=null){
                // Images are added in list order. Each one is inserted just before the row's last
                // child, so that child stays at the end. With a row holding one child and two
                // urls, the first image goes to index 0 (the count becomes 2), and the second goes
                // to index 1.
                for (int i = 0; i < daoDianBeans.get(0).getImage().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Sharing ivAdd's layout params gives each new image that view's size and
                    // layout settings.
                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                    // Copied into a local so the click listener below captures this image's url
                    // rather than the loop index.
                    String url = daoDianBeans.get(0).getImage().get(i);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 防止快速点击
                            if (Utils.isFastClick(v.getId())) {
                                return;
                            }
                            Bundle bundle=new Bundle();
                            bundle.putString("photo",url);
                            // BigImageActivity receives the url under "photo" and 0 under "del".
                            bundle.putInt("del",0);
                            // The launch is made from this activity with request code 305, so any
                            // reply comes back to this screen.
                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                        }
                    });
                    // Glide.with(this) ties each load to this activity's lifecycle, so pending
                    // loads stop when the activity is destroyed.
                    Glide.with(this)
                            .load(daoDianBeans.get(0).getImage().get(i))
                            .into(imageView);
                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                }
            }
        }else if(daoDianBeans.size()==2){
            binding.rl2.setVisibility(View.VISIBLE);
            if(daoDianBeans.get(0).getImage().size()==0){
                binding.llPic.setVisibility(View.GONE);
            }else {
                binding.llPic.setVisibility(View.VISIBLE);
            }
            // Each row is hidden or shown on its own, so an empty image list in one entry does not
            // affect the other row.
            if(daoDianBeans.get(1).getImage().size()==0){
                binding.llPic2.setVisibility(View.GONE);
            }else {
                binding.llPic2.setVisibility(View.VISIBLE);
            }
            // In every branch the first entry goes to tvMessage and llPic.
            binding.tvMessage.setText(daoDianBeans.get(0).getText());
            for (int i = 0; i < daoDianBeans.get(0).getImage().size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                String url = daoDianBeans.get(0).getImage().get(i);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (Utils.isFastClick(v.getId())) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("photo",url);
                        bundle.putInt("del",0);
                        ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                    }
                });
                Glide.with(this)
                        .load(daoDianBeans.get(0).getImage().get(i))
                        .into(imageView);
                binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);

            }
            // The second entry fills tvMessage2 and llPic2, using ivAdd2 as the size template.
            binding.tvMessage2.setText(daoDianBeans.get(1).getText());
            for (int i = 0; i < daoDianBeans.get(1).getImage().size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                String url = daoDianBeans.get(1).getImage().get(i);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (Utils.isFastClick(v.getId())) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("photo",url);
                        bundle.putInt("del",0);
                        ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                    }
                });
                Glide.with(this)
                        .load(daoDianBeans.get(1).getImage().get(i))
                        .into(imageView);
                binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
            }
        }else if(daoDianBeans.size()==3){
            binding.rl2.setVisibility(View.VISIBLE);
            binding.rl3.setVisibility(View.VISIBLE);
            if(daoDianBeans.get(0).getImage().size()==0){
                binding.llPic.setVisibility(View.GONE);
            }else {
                binding.llPic.setVisibility(View.VISIBLE);
            }
            if(daoDianBeans.get(1).getImage().size()==0){
                binding.llPic2.setVisibility(View.GONE);
            }else {
                binding.llPic2.setVisibility(View.VISIBLE);
            }
            if(daoDianBeans.get(2).getImage().size()==0){
                binding.llPic3.setVisibility(View.GONE);
            }else {
                binding.llPic3.setVisibility(View.VISIBLE);
            }
            binding.tvMessage.setText(daoDianBeans.get(0).getText());
            for (int i = 0; i < daoDianBeans.get(0).getImage().size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                String url = daoDianBeans.get(0).getImage().get(i);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (Utils.isFastClick(v.getId())) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("photo",url);
                        bundle.putInt("del",0);
                        ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                    }
                });
                Glide.with(this)
                        .load(daoDianBeans.get(0).getImage().get(i))
                        .into(imageView);
                binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);

            }
            binding.tvMessage2.setText(daoDianBeans.get(1).getText());
            for (int i = 0; i < daoDianBeans.get(1).getImage().size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                String url = daoDianBeans.get(1).getImage().get(i);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (Utils.isFastClick(v.getId())) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("photo",url);
                        bundle.putInt("del",0);
                        ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                    }
                });
                Glide.with(this)
                        .load(daoDianBeans.get(1).getImage().get(i))
                        .into(imageView);
                binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
            }
            // The third entry goes to tvMessage3 and llPic3, sized from ivAdd3.
            binding.tvMessage3.setText(daoDianBeans.get(2).getText());
            for (int i = 0; i < daoDianBeans.get(2).getImage().size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                String url = daoDianBeans.get(2).getImage().get(i);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (Utils.isFastClick(v.getId())) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("photo",url);
                        bundle.putInt("del",0);
                        ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class,REQUEST_DELETE_PIC);
                    }
                });
                Glide.with(this)
                        .load(daoDianBeans.get(2).getImage().get(i))
                        .into(imageView);
                binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
            }
        }
    }
}
