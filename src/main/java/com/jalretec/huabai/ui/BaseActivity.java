/*
 * Base of the app's screens. A subclass supplies its binding, and onCreate uses it for the content
 * view before initView and initClick run, so both can use mBinding and the status bar setup.
 * skipToActivity starts another screen with optional extras.
 */
package com.jalretec.huabai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Inflates the screen's binding, sets up the status bar, then runs initView and initClick.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before setContentView and null until then, so it must not be read before
     * onCreate runs.
     */
    protected VB mBinding;
    protected Context context;
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mBinding = inflateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Requests dark status-bar icons and text, and init applies the setting. Subclasses then
        // pad their title bar under it with ImmersionBar.setTitleBar.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
        initView();
        initClick();
    }

    protected abstract VB inflateViewBinding(LayoutInflater layoutInflater);

    public abstract void initView();

    /**
     * Empty by default, so screens without clicks need not override it.
     */
    public void initClick() {
    }

    public void skipToActivity(Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
