/*
 * Builds a fresh empty-state view on each call from one of four layouts. It sets the text and,
 * where the layout has them, the picture and the hidden button.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixsalia.fap.databinding.LayoutEmpty2Binding;
import com.ixsalia.fap.databinding.LayoutEmpty3Binding;
import com.ixsalia.fap.databinding.LayoutEmptyBinding;
import com.ixsalia.fap.databinding.LayoutEmptyNewBinding;

/**
 * The empty-state views that the lists show when they have no data.
 */
public class RecyclerViewUtils {

    public static View getEmptyView(Context context, String text) {
        // Inflated without a parent, so the layout's root layout_ attributes are dropped and the
        // list's container decides the size.
        LayoutEmptyBinding binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context));
        binding.tvEmpty.setText(text);
        // The layout's button is hidden in every variant that has one; getEmptyView3 sets only the
        // text.
        binding.btnPrompt.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public static View getEmptyView(Context context, String text, int imageRes) {
        // Same layout as the first overload, with the picture replaced by imageRes.
        LayoutEmptyBinding binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context));
        binding.tvEmpty.setText(text);
        binding.ivEmpty.setImageResource(imageRes);
        binding.btnPrompt.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public static View getEmptyView2(Context context, String text, int imageRes) {
        LayoutEmpty2Binding binding = LayoutEmpty2Binding.inflate(LayoutInflater.from(context));
        binding.tvEmpty.setText(text);
        binding.ivEmpty.setImageResource(imageRes);
        binding.btnPrompt.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public static View getEmptyView3(Context context, String text) {
        // Each call returns a new view; a view can have only one parent, so one view cannot serve
        // two lists.
        LayoutEmpty3Binding binding = LayoutEmpty3Binding.inflate(LayoutInflater.from(context));
        binding.tvEmpty.setText(text);
        return binding.getRoot();
    }

    /**
     * The empty page of the new-order list (its layout holds its own picture and text).
     */
    public static View getEmptyViewNew(Context context) {
        return LayoutEmptyNewBinding.inflate(LayoutInflater.from(context)).getRoot();
    }
}
