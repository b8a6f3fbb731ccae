/*
 * Checks the input and the agreement box locally before any request, so a blocked attempt never
 * reaches the server. On success the token is stored and MainActivity starts with a cleared task.
 * The agreement links reuse AboutActivity, passing the document title as the "title" extra, which
 * selects its server-document branch.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityLoginBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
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
 * Logs in with username and password once the agreement is ticked, stores the token as
 * "authtoken" and starts MainActivity afresh. 《用户协议》 and 《隐私政策》 open their documents.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityLoginBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText("登录");
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        RxView.clicks(mBinding.login).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> login());
        // AboutActivity sends these titles unchanged as the document request, so changing a string
        // changes which document is asked for.
        RxView.clicks(mBinding.agreement.xieyi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> showDocument("用户协议"));
        RxView.clicks(mBinding.agreement.yinsi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> showDocument("隐私政策"));
    }

    /**
     * The title goes into the Bundle under "title", the key AboutActivity reads with
     * getStringExtra.
     */
    private void showDocument(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        skipToActivity(AboutActivity.class, bundle);
    }

    private void login() {
        // Both fields are trimmed, so surrounding spaces are never sent and a field made only of
        // spaces counts as empty.
        String username = mBinding.etUsername.getText().toString().trim();
        String password = mBinding.etPwd.getText().toString().trim();
        if (username.isEmpty() || password.isEmpty()) {
            ToastUtil.showToast(this, "请输入账号和密码");
            return;
        }
        // Empty fields are reported before an unticked box, and neither check sends a request.
        if (!mBinding.agreement.checkbox.isChecked()) {
            ToastUtil.showToast(this, "请先阅读并同意用户协议和隐私政策");
            return;
        }
        RetrofitManager.createApi(MineService.class)
                .rx_login(username, password)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    // The token is stored before MainActivity starts, so it is in place before any
                    // screen of the new task runs.
                    SharedPreUtils.getInstance().putString("authtoken", token);
                    ToastUtil.showToast(this, "登录成功");
                    Intent intent = new Intent(this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK ends every activity in the current task, including
                    // this one, so Back from MainActivity does not return to login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }, e -> ToastUtil.showToast(this, e.getMessage()));
    }
}
