/*
 * Home screen activity whose layout comes from HomeBindingInflater through BaseActivity.
 */
package com.soldelin.tropicalislan.ui.activity.homescreen;

import android.os.Bundle;

import base.BaseActivity;

import app.ui.binding.FrameBinding;

public final class HomeActivity extends BaseActivity<FrameBinding> {

    public HomeActivity() {
        // The shared singleton supplies the function that BaseActivity uses to build the
        // FrameBinding.
        super(com.soldelin.tropicalislan.ui.activity.homescreen.HomeBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
