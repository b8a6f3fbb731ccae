/*
 * Shows the user's profile summary, like and history counts, a daily check-in banner and a short
 * list of entries that open other screens. `onStart` reloads the profile from the server each time
 * the fragment becomes visible, and that response sets `is_check` and the banner label. The
 * check-in button reads `is_check` to decide between calling the check-in endpoint and showing a
 * toast; a successful check-in updates the flag and label itself and opens a confirmation dialog.
 * Network subscriptions go into the `requests` collection held by the base class.
 */
package com.jalretec.huabai.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab5Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.ChangeInfoActivity;
import com.jalretec.huabai.ui.activity.CollectListActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.adapter.SettingAdapter;
import com.jalretec.huabai.ui.bean.SettingItem;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Tab5Fragment extends BaseFragment<FragmentTab5Binding> {
    /**
     * Created in `initView` and used in `initListener` to attach the item click handler, so
     * `initView` must have run before `initListener` or that call fails on null.
     */
    private SettingAdapter adapter;
    // 0: not yet checked in, otherwise already checked in
   private  int is_check;
    @Override
    protected FragmentTab5Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab5Binding.inflate(inflater);
    }
    @Override
    protected void initView() {
        // Offsets the toolbar so it sits below the status bar in the immersive layout.
        ImmersionBar.setTitleBar(this, mBinding.toolbar);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new SettingAdapter(0);
        mBinding.recyclerView.setAdapter(adapter);
        // Each item carries its title, icon, a flag and the activity class that a click on that
        // row opens.
        adapter.addData(new SettingItem("消息通知", R.mipmap.icon_set_msg, true, MessageActivity.class));
        adapter.addData(new SettingItem("个人信息", R.mipmap.icon_set_info, true, UserInfoActivity.class));
        adapter.addData(new SettingItem("关于我们", R.mipmap.icon_set_about, true, AboutActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than once, so the profile and check-in state refresh after
        // returning from other screens such as the profile editor.
        getInfo();
    }

    @Override
    protected void initListener() {
        // `throttleFirst` lets only the first click in each one-second window through, so a double
        // tap does not open two screens.
        RxView.clicks(mBinding.userInfo.avatarInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String authToken = SharedPreUtils.getInstance().getString("authtoken");
            // An empty stored token is treated as logged out and sends the user to login;
            // otherwise the profile editor opens.
            if(authToken.isEmpty()){
                skipToActivity(LoginActivity.class,null);
            }else {
                skipToActivity(ChangeInfoActivity.class,null);
            }});
        RxView.clicks(mBinding.setBtn).throttleFirst(1, TimeUnit.SECONDS).observeOn( Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    skipToActivity(SettingActivity.class,null);
        });
        RxView.clicks(mBinding.signBanner.gosign).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
          // Only a value of 0 triggers the network check-in; any other value, whether from the
          // server or set after a successful check-in, just shows the toast.
          if(is_check==0){
              clickCheckIn();
          }else {
              ToastUtil.showToast(context,"你已签过到啦~");
          };
        });
        adapter.setOnItemClickListener(new SettingAdapter.OnItemClickListener() {
            @Override
            public void onItemSignClick(View view, int position, SettingItem item) {
                    // The row's title is passed under the "title" key for the opened activity to
                    // read.
                    Bundle bundle = new Bundle();
                    bundle.putString("title",item.getTitle());
                    skipToActivity(item.getClazz(),bundle);
            }
        });

        RxView.clicks(mBinding.collect.likeAction).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The like and history entries open the same list activity and differ only in the
            // "title" extra they pass.
            Bundle bundle = new Bundle();
            bundle.putString("title","点赞");
            skipToActivity(CollectListActivity.class,bundle);
        });
        RxView.clicks(mBinding.collect.collectAction).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","足迹");
            skipToActivity(CollectListActivity.class,bundle);
        });
    }

    /**
     * On success, `is_check` becomes 1 so later taps show the toast instead of sending a second
     * request. On error, the message is toasted and `is_check` stays 0, so the user can tap again
     * to retry.
     */
    private void clickCheckIn() {
        requests.add(RetrofitManager.createApi(MineService.class)
                .rx_get_checkin()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    is_check=1;
                    mBinding.signBanner.gosign.setText("已签到");
                    showDialog();
                }, e -> {
                    ToastUtil.showToast(context,e.getMessage());
                }));
    }

    /**
     * Both dialog buttons only dismiss it, and the mask color dims the screen behind it.
     */
    private void showDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_sign_suc) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                MaterialButton confirm = v.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                AppCompatButton cancel = v.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        })
                .setMaskColor(Color.parseColor("#CC000000"));
    }

    /**
     * On success, this fills the name, ID, avatar (falling back to the placeholder image), counts
     * and check-in state. On error, nothing changes and the previously shown values remain.
     */
    private void getInfo() {
        requests.add(RetrofitManager.createApi(MineService.class)
                .rx_get_info()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userData -> {
                    mBinding.userInfo.textViewUsername.setText(userData.getNickname());
                    mBinding.userInfo.inviteCode.setText(userData.getId());
                    Glide.with(context).load(userData.getAvatar())
                            .placeholder(R.mipmap.headimg).into(mBinding.userInfo.iconUser);
                    mBinding.collect.likeNum.setText(userData.getLikenum());
                    mBinding.collect.lookNum.setText(userData.getHistorynum());
                    // The server value overwrites any local value, so the label below always
                    // follows the latest response.
                    is_check = userData.getIs_check();
                    if(is_check==0){
                        mBinding.signBanner.gosign.setText("立即签到");
                    }else {
                        mBinding.signBanner.gosign.setText("已签到");
                    }
                }, e -> {
                }));
    }
}
