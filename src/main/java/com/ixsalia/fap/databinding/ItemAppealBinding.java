/*
 * Binds the item_appeal layout and exposes twelve required child views of a LinearLayout root,
 * including a nested LinearLayout and a plain View. As in the other bindings, both inflate
 * overloads end in bind. bind searches the children in a fixed order, casts the root, and hands
 * the thirteen references to the private constructor. If any child is absent, bind stops at that
 * point and throws a NullPointerException naming its id, so a returned binding has every field
 * populated.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * View binding for the {@code item_appeal} layout.
 */
public final class ItemAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivStart;

    /**
     * line1 is typed as plain View, so the layout may use any view class for it and no narrower
     * cast can fail.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvAppealContent;

    @NonNull
    public final TextView tvAppealStatus;

    @NonNull
    public final TextView tvAppealTip;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTime;

    /**
     * The arguments arrive in the same order as bind's lookups, and the constructor only assigns
     * them.
     */
    private ItemAppealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnd,
            @NonNull ImageView ivStart, @NonNull View line1, @NonNull LinearLayout llPic,
            @NonNull TextView tvAppealContent, @NonNull TextView tvAppealStatus,
            @NonNull TextView tvAppealTip, @NonNull TextView tvCopy, @NonNull TextView tvEnd,
            @NonNull TextView tvOrderNo, @NonNull TextView tvStart, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.line1 = line1;
        this.llPic = llPic;
        this.tvAppealContent = tvAppealContent;
        this.tvAppealStatus = tvAppealStatus;
        this.tvAppealTip = tvAppealTip;
        this.tvCopy = tvCopy;
        this.tvEnd = tvEnd;
        this.tvOrderNo = tvOrderNo;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent LayoutParams, so the caller must add the root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the item root. A non-null parent still supplies
        // LayoutParams, and the addView below attaches the root only on request.
        View root = inflater.inflate(R.layout.item_appeal, parent, false);
        // A true flag with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppealBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The first null lookup leaves this block. id always holds the last id attempted, so the
        // message matches the failing view. For example, if the first seven lookups succeed and
        // tv_copy is missing, the message names tv_copy and the remaining four views are not
        // searched.
        missingId: {
            id = R.id.iv_end;
            ImageView ivEnd = rootView.findViewById(id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = rootView.findViewById(id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.tv_appeal_content;
            TextView tvAppealContent = rootView.findViewById(id);
            if (tvAppealContent == null) {
                break missingId;
            }

            id = R.id.tv_appeal_status;
            TextView tvAppealStatus = rootView.findViewById(id);
            if (tvAppealStatus == null) {
                break missingId;
            }

            id = R.id.tv_appeal_tip;
            TextView tvAppealTip = rootView.findViewById(id);
            if (tvAppealTip == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException after all twelve lookups have passed if the root
            // is not a LinearLayout.
            return new ItemAppealBinding((LinearLayout) rootView, ivEnd, ivStart, line1, llPic,
                    tvAppealContent, tvAppealStatus, tvAppealTip, tvCopy, tvEnd, tvOrderNo, tvStart,
                    tvTime);
        }
        // The id becomes a package-qualified resource name so the failing view can be found in the
        // layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
