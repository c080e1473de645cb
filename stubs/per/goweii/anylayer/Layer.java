// Stand-in for the AnyLayer library's dialog layer: written for this app's calls. show() inflates
// the content view into a full-screen android.app.Dialog (dimmed backdrop, content placed by
// gravity, in/out animators), runs the data-bind callbacks, and wires click-to-dismiss views,
// outside touches, the back key and the dismiss listeners.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Layer {

    public interface AnimatorCreator {
        @Nullable
        Animator createInAnimator(@NonNull View target);

        @Nullable
        Animator createOutAnimator(@NonNull View target);
    }

    public interface OnClickListener {
        void onClick(@NonNull Layer layer, @NonNull View v);
    }

    public interface DataBindCallback {
        void bindData(@NonNull Layer layer);
    }

    public interface OnDismissListener {
        void onPreDismiss(@NonNull Layer layer);

        void onPostDismiss(@NonNull Layer layer);
    }

    private static final int DIM_DEFAULT = 0x99000000;

    private final Context context;
    private int contentViewId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private AnimatorCreator contentAnimator;
    private final List<int[]> dismissIds = new ArrayList<>();
    private final List<OnClickListener> dismissListeners = new ArrayList<>();
    private final List<DataBindCallback> dataBindCallbacks = new ArrayList<>();
    private final List<OnDismissListener> dismissCallbacks = new ArrayList<>();

    private Dialog dialog;
    private View contentView;
    private boolean shown;

    Layer(@NonNull Context context) {
        this.context = context;
    }

    public Layer setContentView(@LayoutRes int contentViewId) {
        this.contentViewId = contentViewId;
        return this;
    }

    public Layer setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Layer setBackgroundDimDefault() {
        this.backgroundColor = DIM_DEFAULT;
        return this;
    }

    public Layer setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public Layer setCancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public Layer setContentAnimator(AnimatorCreator contentAnimator) {
        this.contentAnimator = contentAnimator;
        return this;
    }

    /** Clicking any of these views dismisses the layer. */
    public Layer addOnClickToDismiss(@IdRes int... viewIds) {
        return addOnClickToDismissListener(null, viewIds);
    }

    /** Clicking any of these views calls the listener, then dismisses the layer. */
    public Layer addOnClickToDismissListener(@Nullable OnClickListener listener, @IdRes int... viewIds) {
        dismissIds.add(viewIds);
        dismissListeners.add(listener);
        return this;
    }

    public Layer addOnClickToDismissListener(@IdRes int viewId, @Nullable OnClickListener listener) {
        return addOnClickToDismissListener(listener, viewId);
    }

    /** Called on show, once the content view exists. */
    public Layer addDataBindCallback(DataBindCallback callback) {
        dataBindCallbacks.add(callback);
        return this;
    }

    public Layer addOnDismissListener(OnDismissListener listener) {
        dismissCallbacks.add(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <V extends View> V findViewById(@IdRes int id) {
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    @NonNull
    public <V extends View> V requireViewById(@IdRes int id) {
        V view = findViewById(id);
        if (view == null) throw new NullPointerException("no view with id " + id + " in the layer's content");
        return view;
    }

    public void show() {
        if (shown) return;
        shown = true;
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(backgroundColor);
        backdrop.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        contentView = LayoutInflater.from(context).inflate(contentViewId, backdrop, false);
        // Taps on the content must not reach the backdrop's outside-touch handler.
        contentView.setClickable(true);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp.width, lp.height, gravity);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        backdrop.addView(contentView, params);
        // One click handler per view: every listener registered for it runs, then the layer goes.
        SparseArray<List<OnClickListener>> byId = new SparseArray<>();
        for (int i = 0; i < dismissIds.size(); i++) {
            for (int id : dismissIds.get(i)) {
                if (byId.get(id) == null) byId.put(id, new ArrayList<>());
                if (dismissListeners.get(i) != null) byId.get(id).add(dismissListeners.get(i));
            }
        }
        for (int i = 0; i < byId.size(); i++) {
            View view = contentView.findViewById(byId.keyAt(i));
            List<OnClickListener> listeners = byId.valueAt(i);
            if (view == null) continue;
            view.setOnClickListener(v -> {
                for (OnClickListener listener : listeners) listener.onClick(this, v);
                dismiss();
            });
        }
        for (DataBindCallback callback : dataBindCallbacks) {
            callback.bindData(this);
        }
        // AnyLayer attaches its dialog layer inside the activity's own window. This stub opens a
        // separate Dialog window for it instead.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (cancelableOnClickKeyBack) Layer.this.dismiss();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(backdrop);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        Animator in = contentAnimator == null ? null : contentAnimator.createInAnimator(contentView);
        if (in != null) in.start();
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        for (OnDismissListener listener : dismissCallbacks) {
            listener.onPreDismiss(this);
        }
        Dialog closing = dialog;
        Runnable close = () -> {
            closing.dismiss();
            for (OnDismissListener listener : dismissCallbacks) {
                listener.onPostDismiss(this);
            }
        };
        Animator out = contentAnimator == null ? null : contentAnimator.createOutAnimator(contentView);
        if (out == null) {
            close.run();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                close.run();
            }
        });
        out.start();
    }
}
