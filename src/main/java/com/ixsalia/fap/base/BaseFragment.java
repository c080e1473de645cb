/*
 * Keeps the host context and activity from attach, and ties a loading dialog and the EventBus
 * registration to the view's lifetime. Both are set up after the view is created and released in
 * onDestroyView, so they repeat each time the view is rebuilt.
 */
package com.ixsalia.fap.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ixsalia.fap.dialog.LoadDialog;
import com.ixsalia.fap.model.api.PageState;

import org.greenrobot.eventbus.EventBus;

/**
 * The frame of every tab and page: inflates initLayout, binds the ButterKnife fields, then runs
 * initDataAndEvent followed by initDataFromService once the view exists (before onResume).
 * Fragments that return true from isUseEventBus are registered with EventBus while their view
 * lives.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach; null before the first attach, which showLoading checks through mActivity.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;
    private LoadDialog loadDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(initLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a view rebuilt after the back stack repeats
        // initDataAndEvent and the first requests.
        initDataAndEvent(savedInstanceState);
        initDataFromService();
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract int initLayout();

    protected abstract void initDataAndEvent(Bundle savedInstanceState);

    /**
     * The first requests of the page, made right after initDataAndEvent.
     */
    protected abstract void initDataFromService();

    /**
     * Fragments with @Subscribe methods return true to receive events.
     */
    public boolean isUseEventBus() {
        return false;
    }

    public void showLoading() {
        // The dialog uses the host activity as its context; nothing shows before attach or while
        // the host finishes.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (loadDialog == null) {
            loadDialog = new LoadDialog(mActivity);
        }
        loadDialog.showDialog();
    }

    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.hideDialog();
        }
    }

    /**
     * Shows the loading dialog while a request runs (PAGE_LOADING) and closes it on any other
     * state.
     */
    public void showPageState(String pageState) {
        if (PageState.PAGE_LOADING.equals(pageState)) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // Dropped with the view so the next view creates a dialog of its own.
        loadDialog = null;
        // isUseEventBus must answer as it did in onViewCreated, so each view's registration is
        // undone exactly once.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
