/*
 * Helpers shared by the team job tests. as() makes the app act as another rider by signing that
 * rider in on the backend and storing the session the way a login would. rows() and row() read a
 * list's item count and a laid-out item view.
 */
package com.ixsalia.fap.view.info.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.fap.app.SPConfigs;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.Rider;

/** What the team job tests share: switching the app to another rider, the rows a list shows. */
final class TeamJobs {

    private TeamJobs() {
    }

    /** This app logged in as the existing rider (as a login on this phone leaves it). */
    static void as(BackendServer backend, Rider rider) {
        // session[0] is the token and session[1] the app certificate; signing in again can end a
        // rider's earlier session, as the expired-login test shows.
        String[] session = backend.signIn(rider);
        SPUtils.getInstance().put(SPConfigs.TOKEN, session[0]);
        SPUtils.getInstance().put(SPConfigs.APP_CERT, session[1]);
        SPUtils.getInstance().put(SPConfigs.USER_ID, rider.id);
        SPUtils.getInstance().put(SPConfigs.MOBILE, rider.mobile);
    }

    static int rows(RecyclerView rv) {
        // Counts the adapter's data, not attached views, so rows scrolled out of sight are
        // included; the list's adapter must be a BaseQuickAdapter or the cast fails.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The row the list shows at position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // A layout pass waits for the next frame.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // This is null, and so throws a NullPointerException, if the position is still not laid
        // out after the wait.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
