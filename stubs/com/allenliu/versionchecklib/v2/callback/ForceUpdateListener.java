// Stands in for com.allenliu.versionchecklib.v2.callback.ForceUpdateListener (versionchecklib, not
// served): told when the user turns down an update that is forced.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
