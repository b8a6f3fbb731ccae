/*
 * Uses the title bar, a layout block and a WebView from its binding, showing one and hiding the
 * other depending on the "title" extra. On the document path it asks MineService for the text and
 * runs it through ErrorHandlingOperator on an IO thread. The resulting HTML is loaded on the main
 * thread, and errors appear as a toast.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.jalretec.huabai.BuildConfig;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityAboutBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * By the "title" extra: 关于我们 shows the logo, app name and version; any other title shows the
 * document of that title from the server.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected ActivityAboutBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityAboutBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        String title = getIntent().getStringExtra("title");
        mBinding.toolbar.title.setText(title);
        // LoginActivity opens this screen with 用户协议 or 隐私政策, which take the document branch. A
        // null title also takes that branch and is passed to the request as it is.
        if ("关于我们".equals(title)) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.name.setText(R.string.app_name);
            // Shows the version name from the build config with a V in front.
            mBinding.subTitle.setText("V" + BuildConfig.VERSION_NAME);
            return;
        }
        mBinding.layout.setVisibility(View.GONE);
        // With a null base URL the page loads as about:blank, so relative links in the HTML do not
        // resolve against any server.
        RetrofitManager.createApi(MineService.class)
                .rx_get_doc(title)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null),
                        e -> ToastUtil.showToast(this, e.getMessage()));
    }

    @Override
    public void initClick() {
        // throttleFirst drops further clicks for one second after the first, so a double tap does
        // not call finish twice.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }
}
