/*
 * Helpers shared by the profile and money tests: a depth-first search of a view tree by predicate,
 * and a pause longer than the app's repeat-tap window.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What the profile and money tests share: finding views and waiting out the fast-click guard. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** The first view under root that matches, depth first. */
    static View find(View root, Predicate<View> match) {
        // The root is tested before its children, so a matching parent wins over a matching child,
        // and a tree with no match gives null.
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Utils.isFastClick drops a second tap on the same view within a second. */
    static void pastFastClick() {
        try {
            // 1100 ms leaves a 100 ms margin over the one-second window. An interrupt fails the
            // test as an IllegalStateException.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
