/*
 * Declares an activity that reports layout resource 0 and runs nothing in its data-and-event setup
 * hook.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;

import com.ixsalia.fap.base.BaseActivity;

public class MembersXinXinActivity extends BaseActivity {


    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

    }
}
