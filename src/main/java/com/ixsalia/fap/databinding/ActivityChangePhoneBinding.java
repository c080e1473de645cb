/*
 * Holds references to the activity_change_phone layout: two EditText fields, a plain View named
 * line1, a TitleBar and two TextViews, all under a root LinearLayout. inflate builds the tree and
 * passes it to bind. bind checks the six children by ID in a fixed order and builds the holder
 * only when all are present. The holder keeps no state beyond these final references.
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
public final class ActivityChangePhoneBinding implements ViewBinding{

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;
  @NonNull
  public final EditText edtMobile;
  @NonNull
  public final View line1;
  @NonNull
  public final TitleBar toolbar;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvGetCode;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtMobile, @NonNull View line1, @NonNull TitleBar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
      this.rootView=rootView;
      this.edtCode=edtCode;
      this.edtMobile=edtMobile;
      this.line1=line1;
      this.toolbar=toolbar;
      this.tvConfirm=tvConfirm;
      this.tvGetCode=tvGetCode;
  }

  @Override
  @NonNull
      public LinearLayout getRoot() {
                return rootView;
              }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. The view is attached here only when
        // attachToParent is true, and a null parent in that case throws NullPointerException.
        View view=inflater.inflate(R.layout.activity_change_phone, parent, false);
              if (attachToParent) {
                    parent.addView(view);
                  }
              return bind(view);
            }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // Holds the ID of the current lookup. When a lookup returns null, the nesting falls
        // through to the throw with id still set, so the message names that view; for example, it
        // names edt_mobile if only edt_code was found.
        int id = 0;
              
                id = R.id.edt_code;
                EditText edtCode = view.findViewById(id);
                if ( edtCode != null ) {

                  id = R.id.edt_mobile;
                  EditText edtMobile = view.findViewById(id);
                  if ( edtMobile != null ) {

                    id = R.id.line1;
                    // line1 is typed as a plain View, so a view of any class with this ID passes
                    // the check.
                    View line1 = view.findViewById(id);
                    if ( line1 != null ) {

                      id = R.id.toolbar;
                      TitleBar toolbar = view.findViewById(id);
                      if ( toolbar != null ) {

                        id = R.id.tv_confirm;
                        TextView tvConfirm = view.findViewById(id);
                        if ( tvConfirm != null ) {

                          id = R.id.tv_get_code;
                          TextView tvGetCode = view.findViewById(id);
                          if ( tvGetCode != null ) {
                    // Casting the root to LinearLayout throws ClassCastException if the layout's
                    // root is another type.
                    return new ActivityChangePhoneBinding((LinearLayout) view,edtCode,edtMobile,line1,toolbar,tvConfirm,tvGetCode);
                  }
                }
              }
            }
          }
        }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
  }
