/*
 * Account settings screen with a fixed list of five rows and a logout button. Each tapped row is
 * handled by its title text. Two rows only show a toast, account cancellation opens a confirm
 * dialog, and the other rows open the class stored on the row, passing the title as an extra.
 * Logging out and confirming cancellation both go through logOut. That method overwrites the
 * stored authtoken and starts the login screen on a cleared task.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivitySettingBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.SettingAdapter;
import com.jalretec.huabai.ui.bean.SettingItem;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    private SettingAdapter adapter;

    @Override
    protected ActivitySettingBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText("账号设置");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SettingAdapter(0);
        mBinding.recyclerView.setAdapter(adapter);
        // Rows are added in display order. Rows with a null class must each have their own case in
        // the click switch.
        adapter.addData(new SettingItem("清除缓存", true, null));
        adapter.addData(new SettingItem("版本更新", true, null));
        adapter.addData(new SettingItem("用户协议", true, AboutActivity.class));
        adapter.addData(new SettingItem("隐私政策", true, AboutActivity.class));
        adapter.addData(new SettingItem("账号注销", true, null));
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        RxView.clicks(mBinding.logout).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> logOut("账号已退出"));
        adapter.setOnItemClickListener(new SettingAdapter.OnItemClickListener() {
            @Override
            public void onItemSignClick(View v, int position, SettingItem data) {
                // Rows are matched by their exact title. If a title here and the one in addData
                // differ, that row falls to default with whatever class it holds.
                switch (data.getTitle()) {
                    case "版本更新":
                        ToastUtil.showToast(SettingActivity.this, "已是最新版本");
                        break;
                    case "清除缓存":
                        ToastUtil.showToast(SettingActivity.this, "清除成功");
                        break;
                    case "账号注销":
                        cancelAccount();
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.getTitle());
                        // Only the two rows added with AboutActivity reach this in the shown
                        // setup. The row title is passed under "title".
                        skipToActivity(data.getClazz(), bundle);
                        break;
                }

            }
        });
    }

    private void logOut(String msg) {
        // Overwrites the stored authtoken entry before anything else happens.
        SharedPreUtils.getInstance().putString("authtoken", "");
        ToastUtil.showToast(this, msg);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the back stack, so back from the login screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void cancelAccount() {
        // The dialog's view comes from the given layout, and its two buttons are looked up by id
        // inside onBind.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_cancel_account) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                //立即取消注册按钮
                MaterialButton btnConfirm = v.findViewById(R.id.confirm);
                //取消按钮
                MaterialButton btnCancel = v.findViewById(R.id.cancel);
                //点击按钮消失
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭提示
                        dialog.dismiss();
                    }
                });
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭提示
                        dialog.dismiss();
                        // The dialog is dismissed before logOut starts the login screen on a
                        // cleared task.
                        logOut("账号注销成功");
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000"));

    }


}
