/*
 * Holds direct references to the views of the activity_big_image layout: a root LinearLayout, a
 * FrameLayout, an ImageView, a PhotoView and a TitleBar. Both inflate overloads lead into bind,
 * which looks up each child by ID. The holder is built only if all four children are found, so any
 * instance returned has every field set.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

@SuppressWarnings("ALL")
public final class ActivityBigImageBinding implements ViewBinding{

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDel;
  @NonNull
  public final ImageView ivDel;
  @NonNull
  public final PhotoView ivPhoto;
  @NonNull
  public final TitleBar toolbar;

  private ActivityBigImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDel,
      @NonNull ImageView ivDel, @NonNull PhotoView ivPhoto, @NonNull TitleBar toolbar) {
      this.rootView=rootView;
      this.flDel=flDel;
      this.ivDel=ivDel;
      this.ivPhoto=ivPhoto;
      this.toolbar=toolbar;
  }

  @Override
  @NonNull
      public LinearLayout getRoot() {
                return rootView;
              }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added here only when asked, and attachToParent true with a null
        // parent throws NullPointerException.
        View view=inflater.inflate(R.layout.activity_big_image, parent, false);
              if (attachToParent) {
                    parent.addView(view);
                  }
              return bind(view);
            }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so the exception below names the first view that
        // was not found. For example, a layout without iv_photo fails with the resource name of
        // R.id.iv_photo.
        int id = 0;
              
                id = R.id.fl_del;
                FrameLayout flDel = view.findViewById(id);
                if ( flDel != null ) {

                  id = R.id.iv_del;
                  ImageView ivDel = view.findViewById(id);
                  if ( ivDel != null ) {

                    id = R.id.iv_photo;
                    PhotoView ivPhoto = view.findViewById(id);
                    if ( ivPhoto != null ) {

                      id = R.id.toolbar;
                      TitleBar toolbar = view.findViewById(id);
                      if ( toolbar != null ) {
                    // The root is cast to LinearLayout, so a layout whose root is another type
                    // throws ClassCastException here.
                    return new ActivityBigImageBinding((LinearLayout) view,flDel,ivDel,ivPhoto,toolbar);
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
  }
