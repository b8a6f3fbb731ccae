/*
 * Shows the profile read from MineService in the name, id and avatar views, with the title taken
 * from the "title" extra. The request runs on an IO thread through ErrorHandlingOperator. The
 * answer is applied on the main thread, and errors show as a toast.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityUserInfoBinding;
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
 * Shows the user's nickname, id and avatar.
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    @Override
    protected ActivityUserInfoBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityUserInfoBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText(getIntent().getStringExtra("title"));
        RetrofitManager.createApi(MineService.class)
                .rx_get_info()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userData -> {
                    mBinding.userInfoName.setText(userData.getNickname());
                    // The id follows a fullwidth colon, so an id of 1024 reads ID：1024.
                    mBinding.inviteCode.setText("ID：" + userData.getId());
                    // The headimg placeholder shows until the avatar loads. Glide.with(this) ties
                    // the load to this activity, so it stops when the screen is destroyed.
                    Glide.with(this).load(userData.getAvatar()).placeholder(R.mipmap.headimg).into(mBinding.headimg);
                }, e -> ToastUtil.showToast(this, e.getMessage()));
    }

    @Override
    public void initClick() {
        // Clicks within one second of the first are dropped, so finish is not called twice.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }
}
