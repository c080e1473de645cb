/*
 * Holds references to the activity_calendar layout's root LinearLayout, its RecyclerView and its
 * TitleBar. inflate creates the view tree and hands it to bind. bind finds both children by ID and
 * throws if either is absent, so the returned holder never has a null field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

@SuppressWarnings("ALL")
public final class ActivityCalendarBinding implements ViewBinding{

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;
  @NonNull
  public final TitleBar toolbar;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCalendar,
      @NonNull TitleBar toolbar) {
      this.rootView=rootView;
      this.rvCalendar=rvCalendar;
      this.toolbar=toolbar;
  }

  @Override
  @NonNull
      public LinearLayout getRoot() {
                return rootView;
              }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the parent's layout params while
        // leaving attachment optional. A null parent with attachToParent true throws
        // NullPointerException.
        View view=inflater.inflate(R.layout.activity_calendar, parent, false);
              if (attachToParent) {
                    parent.addView(view);
                  }
              return bind(view);
            }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View view) {
        // Updated before each lookup so the thrown message names the ID that failed: rv_calendar
        // if the list is missing, otherwise toolbar.
        int id = 0;
              
                id = R.id.rv_calendar;
                RecyclerView rvCalendar = view.findViewById(id);
                if ( rvCalendar != null ) {

                  id = R.id.toolbar;
                  TitleBar toolbar = view.findViewById(id);
                  if ( toolbar != null ) {
                // The root cast throws ClassCastException if the layout's root is not a
                // LinearLayout.
                return new ActivityCalendarBinding((LinearLayout) view,rvCalendar,toolbar);
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
  }
