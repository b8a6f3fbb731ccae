/*
 * Loads the current profile into the name field when the screen opens. On confirm it sends the
 * trimmed nickname back and closes if the save succeeds. Both requests go through
 * ErrorHandlingOperator, run on an IO thread and report on the main thread, where any error shows
 * as a toast and the screen stays open.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityChangeInfoBinding;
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
 * Edits the user's nickname.
 */
public class ChangeInfoActivity extends BaseActivity<ActivityChangeInfoBinding> {

    @Override
    protected ActivityChangeInfoBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityChangeInfoBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText("修改资料");
        // The answer fills etName with the current nickname. The request starts as soon as the
        // view is set up.
        RetrofitManager.createApi(MineService.class)
                .rx_get_info()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userData -> mBinding.etName.setText(userData.getNickname()),
                        e -> ToastUtil.showToast(this, e.getMessage()));
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        // Clicks within a second of the last accepted one are dropped, which keeps a double tap
        // from sending two saves.
        RxView.clicks(mBinding.confirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> save());
    }

    private void save() {
        // The name is trimmed, so "  abc  " is sent as "abc" and a name made only of spaces counts
        // as empty.
        String nickname = mBinding.etName.getText().toString().trim();
        if (nickname.isEmpty()) {
            ToastUtil.showToast(this, "请输入昵称");
            return;
        }
        // finish runs only on success, so after a failed save the typed nickname is still there to
        // retry.
        RetrofitManager.createApi(MineService.class)
                .rx_change_info(nickname)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.showToast(this, "修改成功");
                    finish();
                }, e -> ToastUtil.showToast(this, e.getMessage()));
    }
}
