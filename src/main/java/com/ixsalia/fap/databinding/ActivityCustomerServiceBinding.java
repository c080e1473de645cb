/*
 * Holds references to the sixteen child views of the activity_customer_service layout, together
 * with its root ConstraintLayout. inflate creates the tree, and bind resolves each child by ID
 * through a chain of nested checks, one level per view, so the constructor runs only when all
 * sixteen exist. The fields mix TextViews, LinearLayouts, a nested ConstraintLayout and a
 * TitleBar. Because findViewById is generic, each lookup is cast to its local variable's type, so
 * a view with the right ID but an incompatible class throws ClassCastException inside bind.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

@SuppressWarnings("ALL")
public final class ActivityCustomerServiceBinding implements ViewBinding{

  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changephone;
  /**
   * Although their names end in Tv, deliveryProblemsTv, distributionProblemTv, orderProblemTv and
   * pickupProblemTv are LinearLayouts, while otherProblemsTv is a TextView.
   */
  @NonNull
  public final LinearLayout deliveryProblemsTv;
  @NonNull
  public final LinearLayout distributionProblemTv;
  @NonNull
  public final TextView finishedorder;
  @NonNull
  public final LinearLayout llCustomerMobile;
  @NonNull
  public final LinearLayout orderProblemTv;
  @NonNull
  public final TextView otherProblemsTv;
  /**
   * A ConstraintLayout inside the root ConstraintLayout. findViewById on the root reaches it
   * because the search covers the whole subtree.
   */
  @NonNull
  public final ConstraintLayout paidanwenti;
  @NonNull
  public final LinearLayout pickupProblemTv;
  @NonNull
  public final TextView sendSingleTv;
  @NonNull
  public final TextView submitted;
  @NonNull
  public final TextView tishiyin;
  @NonNull
  public final TitleBar toolbar;
  @NonNull
  public final TextView tvCustomerMobile;
  @NonNull
  public final TextView unablewithdrawal;
  @NonNull
  public final TextView withdrawalcharge;

  /**
   * Parameters arrive in the order bind passes them. Swapping two of the same type, such as two
   * TextViews, would still compile but would put views in the wrong fields.
   */
  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changephone, @NonNull LinearLayout deliveryProblemsTv,
      @NonNull LinearLayout distributionProblemTv, @NonNull TextView finishedorder,
      @NonNull LinearLayout llCustomerMobile, @NonNull LinearLayout orderProblemTv,
      @NonNull TextView otherProblemsTv, @NonNull ConstraintLayout paidanwenti,
      @NonNull LinearLayout pickupProblemTv, @NonNull TextView sendSingleTv,
      @NonNull TextView submitted, @NonNull TextView tishiyin, @NonNull TitleBar toolbar,
      @NonNull TextView tvCustomerMobile, @NonNull TextView unablewithdrawal,
      @NonNull TextView withdrawalcharge) {
      this.rootView=rootView;
      this.changephone=changephone;
      this.deliveryProblemsTv=deliveryProblemsTv;
      this.distributionProblemTv=distributionProblemTv;
      this.finishedorder=finishedorder;
      this.llCustomerMobile=llCustomerMobile;
      this.orderProblemTv=orderProblemTv;
      this.otherProblemsTv=otherProblemsTv;
      this.paidanwenti=paidanwenti;
      this.pickupProblemTv=pickupProblemTv;
      this.sendSingleTv=sendSingleTv;
      this.submitted=submitted;
      this.tishiyin=tishiyin;
      this.toolbar=toolbar;
      this.tvCustomerMobile=tvCustomerMobile;
      this.unablewithdrawal=unablewithdrawal;
      this.withdrawalcharge=withdrawalcharge;
  }

  @Override
  @NonNull
      public ConstraintLayout getRoot() {
                return rootView;
              }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the view is added to it only when
        // attachToParent is true. A null parent in that case throws NullPointerException.
        View view=inflater.inflate(R.layout.activity_customer_service, parent, false);
              if (attachToParent) {
                    parent.addView(view);
                  }
              return bind(view);
            }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        // Reassigned before each of the sixteen lookups. If tishiyin is missing, for example, the
        // chain stops there and the message carries its resource name; later lookups such as
        // toolbar never run.
        int id = 0;
              
                // Lookups run in a fixed order, and each nested if guards the next, so a null
                // result skips every deeper level and falls through to the throw.
                id = R.id.changephone;
                TextView changephone = view.findViewById(id);
                if ( changephone != null ) {

                  id = R.id.deliveryProblemsTv;
                  LinearLayout deliveryProblemsTv = view.findViewById(id);
                  if ( deliveryProblemsTv != null ) {

                    id = R.id.distributionProblemTv;
                    LinearLayout distributionProblemTv = view.findViewById(id);
                    if ( distributionProblemTv != null ) {

                      id = R.id.finishedorder;
                      TextView finishedorder = view.findViewById(id);
                      if ( finishedorder != null ) {

                        id = R.id.ll_customer_mobile;
                        LinearLayout llCustomerMobile = view.findViewById(id);
                        if ( llCustomerMobile != null ) {

                          id = R.id.orderProblemTv;
                          LinearLayout orderProblemTv = view.findViewById(id);
                          if ( orderProblemTv != null ) {

                            id = R.id.otherProblemsTv;
                            TextView otherProblemsTv = view.findViewById(id);
                            if ( otherProblemsTv != null ) {

                              id = R.id.paidanwenti;
                              ConstraintLayout paidanwenti = view.findViewById(id);
                              if ( paidanwenti != null ) {

                                id = R.id.pickupProblemTv;
                                LinearLayout pickupProblemTv = view.findViewById(id);
                                if ( pickupProblemTv != null ) {

                                  id = R.id.sendSingleTv;
                                  TextView sendSingleTv = view.findViewById(id);
                                  if ( sendSingleTv != null ) {

                                    id = R.id.submitted;
                                    TextView submitted = view.findViewById(id);
                                    if ( submitted != null ) {

                                      id = R.id.tishiyin;
                                      TextView tishiyin = view.findViewById(id);
                                      if ( tishiyin != null ) {

                                        id = R.id.toolbar;
                                        TitleBar toolbar = view.findViewById(id);
                                        if ( toolbar != null ) {

                                          id = R.id.tv_customer_mobile;
                                          TextView tvCustomerMobile = view.findViewById(id);
                                          if ( tvCustomerMobile != null ) {

                                            id = R.id.unablewithdrawal;
                                            TextView unablewithdrawal = view.findViewById(id);
                                            if ( unablewithdrawal != null ) {

                                              id = R.id.withdrawalcharge;
                                              TextView withdrawalcharge = view.findViewById(id);
                                              if ( withdrawalcharge != null ) {
                    // Reached only inside all sixteen non-null checks. The root cast throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    return new ActivityCustomerServiceBinding((ConstraintLayout) view,changephone,deliveryProblemsTv,distributionProblemTv,finishedorder,llCustomerMobile,orderProblemTv,otherProblemsTv,paidanwenti,pickupProblemTv,sendSingleTv,submitted,tishiyin,toolbar,tvCustomerMobile,unablewithdrawal,withdrawalcharge);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
            // Reached when any lookup returns null. getResourceName turns the numeric ID of that
            // lookup into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
  }
