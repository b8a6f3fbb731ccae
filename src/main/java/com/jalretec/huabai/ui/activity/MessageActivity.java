/*
 * Lists the user's notifications. The list is created empty with an empty view, then a single
 * MineService request fills it through the adapter on the main thread. The title comes from the
 * "title" extra, and Back closes the screen.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityMessageBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.MessageAdapter;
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
 * The user's notifications, with an empty view when there are none.
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    @Override
    protected ActivityMessageBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMessageBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText(getIntent().getStringExtra("title"));
        // Each row is inflated from viewcell_message, whose title, content and time ids
        // MessageAdapter fills.
        MessageAdapter adapter = new MessageAdapter(R.layout.viewcell_message);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setAdapter(adapter);
        // BaseQuickAdapter shows this view whenever the list has no items, including while the
        // request runs and after it fails.
        adapter.setEmptyView(R.layout.empty_view);
        // setList replaces the whole list with the answer, so an empty answer leaves the empty
        // view visible. Errors only show a toast.
        RetrofitManager.createApi(MineService.class)
                .rx_get_message()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setList, e -> ToastUtil.showToast(this, e.getMessage()));
    }

    @Override
    public void initClick() {
        // Clicks within one second of the first are dropped, so finish is not called twice.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }
}
