/*
 * Holds references to the activity_change_phone_pre layout: one EditText, a TitleBar and three
 * TextViews, including tv_mobile, all under a root LinearLayout. inflate produces the tree, and
 * bind resolves the five children by ID in a fixed order. bind returns a holder only when every
 * child is found and throws otherwise, so the fields are never null.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

@SuppressWarnings("ALL")
public final class ActivityChangePhonePreBinding implements ViewBinding{

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;
  @NonNull
  public final TitleBar toolbar;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvGetCode;
  @NonNull
  public final TextView tvMobile;

  private ActivityChangePhonePreBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCode, @NonNull TitleBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvMobile) {
      this.rootView=rootView;
      this.edtCode=edtCode;
      this.toolbar=toolbar;
      this.tvConfirm=tvConfirm;
      this.tvGetCode=tvGetCode;
      this.tvMobile=tvMobile;
  }

  @Override
  @NonNull
      public LinearLayout getRoot() {
                return rootView;
              }

  @NonNull
  public static ActivityChangePhonePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so no container's layout params apply to the
    // root.
    return inflate(inflater,null,false);
  }

  @NonNull
  public static ActivityChangePhonePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view manually keeps attachment
        // optional. attachToParent true with a null parent throws NullPointerException.
        View view=inflater.inflate(R.layout.activity_change_phone_pre, parent, false);
              if (attachToParent) {
                    parent.addView(view);
                  }
              return bind(view);
            }

  @NonNull
  public static ActivityChangePhonePreBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so the failure message names the first missing
        // child. A layout lacking tv_get_code reports that name even though edt_code, toolbar and
        // tv_confirm were found.
        int id = 0;
              
                id = R.id.edt_code;
                EditText edtCode = view.findViewById(id);
                if ( edtCode != null ) {

                  id = R.id.toolbar;
                  TitleBar toolbar = view.findViewById(id);
                  if ( toolbar != null ) {

                    id = R.id.tv_confirm;
                    TextView tvConfirm = view.findViewById(id);
                    if ( tvConfirm != null ) {

                      id = R.id.tv_get_code;
                      TextView tvGetCode = view.findViewById(id);
                      if ( tvGetCode != null ) {

                        id = R.id.tv_mobile;
                        TextView tvMobile = view.findViewById(id);
                        if ( tvMobile != null ) {
                    // This line is reached only when all five lookups succeed. The root cast
                    // throws ClassCastException for a root that is not a LinearLayout.
                    return new ActivityChangePhonePreBinding((LinearLayout) view,edtCode,toolbar,tvConfirm,tvGetCode,tvMobile);
                  }
                }
              }
            }
          }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
  }
