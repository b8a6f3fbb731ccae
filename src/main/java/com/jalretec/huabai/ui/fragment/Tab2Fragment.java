/*
 * Category tab: loads the full category list in one request, shows it as a two-column grid and
 * opens CateActivity with the tapped category's id and name. Only pull-to-refresh is wired here,
 * so getdatalist is called with true both at start and on refresh. The branches for false, which
 * finish a load-more, are never reached from this class.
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
import com.jalretec.huabai.databinding.FragmentTab2Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.CateActivity;
import com.jalretec.huabai.ui.adapter.CateAdapter;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 分类
 */
public class Tab2Fragment extends BaseFragment<FragmentTab2Binding> {
    private CateAdapter adapter;
    private List<TitleBean> list;
    private int index;
    private String id;

    @Override
    protected FragmentTab2Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab2Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        //设置状态栏
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        mBinding.toolbar.title.setText("分类");

        list = new ArrayList<>();
        //适配器
        adapter = new CateAdapter(R.layout.viewcell_cate);
        // The adapter is given this same list object, so filling list and calling
        // notifyDataSetChanged updates the grid.
        adapter.setNewInstance(list);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        mBinding.recycle.setLayoutManager(manager);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string by concatenating it with an empty string,
                // and the name goes along so the next screen can show it.
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("category_name",list.get(position).getCategory_name());
                skipToActivity(CateActivity.class, bundle);
            }
        });
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdatalist(true);
            }
        });
        getdatalist(true);


    }

    private void getdatalist(boolean isRefresh) {
        // No page arguments are sent, so each refresh replaces the whole grid with what one
        // response returns.
        requests.add(RetrofitManager.createApi(MineService.class).rx_get_cate_list()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (isRefresh) {
                        // The list is cleared inside the success callback, so the old rows stay on
                        // screen until the new ones have arrived.
                        list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    for (TitleBean titleBean : data) {
                        this.list.add(titleBean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    // On error the message is shown, a refresh empties the grid, and the refresh
                    // spinner is stopped in either case.
                    ToastUtil.showToast(getContext(), e.getMessage());
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                }));

    }

    @Override
    protected void initListener() {

    }

}
