/*
 * Recommend tab: shows the items from one request to the list endpoint as a manually paged banner
 * with dot indicators. initView builds the banner around list and starts one load, and the result
 * is appended to list and handed to the banner again. initListener wires the left and right
 * buttons to move one page back or forward with animation, each limited to one tap per second.
 */
package com.jalretec.huabai.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab3Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.adapter.ImageAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Tab3Fragment extends BaseFragment<FragmentTab3Binding> {


    private ImageAdapter adapter;
    /**
     * Created along with the field, so the adapter built in initView already holds this list
     * before any data arrives.
     */
    private List<ImagTextBean> list=new ArrayList<>();

    @Override
    protected FragmentTab3Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab3Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        //设置状态栏
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        mBinding.toolbar.title.setText("推荐");
        adapter = new ImageAdapter(list);
        // The lifecycle observer lets the banner follow this fragment's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(adapter)
                .setIndicator(new CircleIndicator(getContext()));
        // Looping is off, so pages change only by swiping or through the two buttons.
        mBinding.banner.isAutoLoop(false);
        getdatalist(true);
    }

    @Override
    protected void initListener() {
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so rapid taps move at most one page per second.
        RxView.clicks(mBinding.left).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // 上页
                    if (mBinding.banner.getCurrentItem() > 0) {
                        // Only moves back from page 1 or later; on page 0 the click does nothing.
                        mBinding.banner.setCurrentItem(mBinding.banner.getCurrentItem() - 1, true);
                    }
                });
        // The same one-second throttling applies to the forward button.
        RxView.clicks(mBinding.right).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                            if(mBinding.banner.getCurrentItem() < mBinding.banner.getRealCount()  ){
                                mBinding.banner.setCurrentItem(mBinding.banner.getCurrentItem() + 1, true);
                            }
                });

    }


    private void getdatalist(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // Only page_size is sent and no page number, unlike the home tab's request.
        map.put("page_size", "10");
        requests.add(RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    Log.d("TAG", "getdatalist: "+data);

                    // Appends to the same list the adapter was built with. The banner's setDatas
                    // then hands that list back to the adapter and turns to the first page.
                    for (ImagTextBean imagTextBean : data) {
                        this.list.add(imagTextBean);
                    }
                    mBinding.banner.setDatas(this.list);
                }, e -> {
                    // An error only shows a toast; the banner keeps whatever pages it already had.
                    ToastUtil.showToast(getContext(), e.getMessage());
                }));

    }
}
