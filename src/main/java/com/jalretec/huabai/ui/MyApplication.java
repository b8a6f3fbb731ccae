/*
 * Sets up process-wide state once at start: the static context, DialogX, and the classic header
 * and footer that every SmartRefreshLayout gets unless it sets its own.
 */
package com.jalretec.huabai.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyApplication extends Application {
    /**
     * Set in onCreate to the Application, which lives as long as the process, and null before
     * then.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DialogX.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new ClassicsHeader(ctx));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));
    }
}
