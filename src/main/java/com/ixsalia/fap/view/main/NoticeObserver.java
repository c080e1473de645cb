/*
 * Lifecycle observer that declares no callbacks, so registering it reacts to no event.
 */
package com.ixsalia.fap.view.main;

import androidx.lifecycle.LifecycleObserver;

public class NoticeObserver implements LifecycleObserver {

}
