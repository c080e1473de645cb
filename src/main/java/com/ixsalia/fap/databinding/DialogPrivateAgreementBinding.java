/*
 * Binds the dialog_private_agreement layout: two plain views, a title, a content text and two
 * action text views. The inflate overloads inflate the layout without letting the inflater attach
 * it, optionally add the root to the parent, and pass it to bind. bind finds the six children by
 * id in a fixed order and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers get the root back through getRoot to
 * place it in a dialog or parent.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogPrivateAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View; bind only requires a view with this id to exist, with no narrower
     * type.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the only caller is bind, after it has confirmed that all six children exist.
     */
    private DialogPrivateAgreementBinding(@NonNull LinearLayout rootView, @NonNull View line1, @NonNull View line2,
                                          @NonNull TextView tvContent, @NonNull TextView tvNegative,
                                          @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The false argument keeps the inflater from attaching. parent, when non-null, is still
        // used for the root's layout params.
        View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Six lookups share one id variable. Each assignment happens right before its lookup, so
        // on a break the variable names exactly the view that was not found.
        missingId: {
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means line1 through tvTitle were all found.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, as the cast here and the rootView field type
            // require.
            return new DialogPrivateAgreementBinding((LinearLayout) rootView, line1, line2, tvContent, tvNegative,
                    tvPositive, tvTitle);
        }
        // The int id is converted to its resource name so the exception text names the missing
        // view rather than a raw number. For example, a missing tv_positive is reported by its
        // tv_positive resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
