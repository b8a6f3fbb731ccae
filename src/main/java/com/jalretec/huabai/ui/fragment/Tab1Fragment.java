/*
 * Home tab: shows items from the paged list endpoint in a two-column grid and opens
 * ImageTextmsgActivity for the tapped item. initView sets up the title bar, binds the adapter to
 * the fragment's own list and starts the first load. Pull-to-refresh reloads page 1, and load-more
 * asks for the page after index. Each request is added to requests, and its result is applied on
 * the main thread, where list is cleared or extended and the adapter redrawn.
 */
package com.jalretec.huabai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab1Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 主页
 */
public class Tab1Fragment extends BaseFragment<FragmentTab1Binding> {
    private HomeAdapter adapter;
    private List<ImagTextBean> list;
    /**
     * The last page loaded successfully; it is 0 until the first load returns.
     */
    private int index;
    private String id;

    @Override
    protected FragmentTab1Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab1Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        //设置状态栏
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        mBinding.toolbar.title.setText("首页");

        list = new ArrayList<>();
        //适配器
        adapter = new HomeAdapter(R.layout.viewcell_home);
        // The adapter is given this same list object, so changing list and calling
        // notifyDataSetChanged is enough to update the grid.
        adapter.setNewInstance(list);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        mBinding.recycle.setLayoutManager(manager);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reading from list by position matches the tapped cell because the adapter and
                // the fragment share that list.
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("img", list.get(position).getImage());
                skipToActivity(ImageTextmsgActivity.class, bundle);
            }
        });

        //刷新
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdatalist(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdatalist(true);
            }
        });
        getdatalist(true);


    }

    private void getdatalist(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_size", "10");
        // Java evaluates left to right, so after page 2 has loaded, index + 1 + "" is computed as
        // 3 and then turned into the string "3".
        map.put("page", isRefresh ? "1" : index + 1 + "");
        // The network call runs on an IO thread, while both callbacks touch views and so are
        // observed on the main thread.
        requests.add(RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    // index advances only on success, so a failed load-more asks for the same page
                    // again next time.
                    index = isRefresh ? 1 : index + 1;
                    if (isRefresh) {
                        // The list is cleared only once the response arrives, so old rows stay
                        // visible while a refresh is in progress.
                        list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    for (ImagTextBean imagTextBean : data) {
                        this.list.add(imagTextBean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(getContext(), e.getMessage());
                    if (isRefresh) {
                        // A failed refresh empties the grid instead of keeping the old rows, and
                        // the refresh spinner is still stopped.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        // A failed load-more keeps the rows already shown and only ends the
                        // loading state.
                        mBinding.refresh.finishLoadMore();
                    }
                }));

    }

    @Override
    protected void initListener() {

    }

}
