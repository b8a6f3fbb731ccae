/*
 * Shows the user's collected items in a single-column list with an empty-state view, loaded
 * through the collection endpoint. initView wires the adapter to the list field, registers refresh
 * and load-more, and starts with a refresh. getdatalist works out the next page from how many
 * items are already held, so no page counter is kept. Tapping a row opens the detail screen with
 * that item's id and image.
 */
package com.jalretec.huabai.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityCollectListBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {
    /**
     * Created with the field, so it already exists when initView gives it to the adapter. Its size
     * is also what getdatalist uses to work out the next page.
     */
    private List<ImagTextBean> list = new ArrayList<>();
    private HomeAdapter adapter;

    @Override
    protected ActivityCollectListBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityCollectListBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        String title = getIntent().getStringExtra("title");
        mBinding.toolbar.title.setText(title);
        adapter = new HomeAdapter(R.layout.viewcell_home);
        adapter.setNewInstance(list);
        // Inflated with no parent. The adapter shows it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);

        adapter.setEmptyView(emptyView);
        // One item per row, unlike the category grid.
        LinearLayoutManager lg = new LinearLayoutManager(this);
        mBinding.recycle.setLayoutManager(lg);//创建布局管理

        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes the field list, and the id is made a string by appending an
                // empty string.
                bundle.putString("id", list.get(i).getId() + "");
                bundle.putString("img", list.get(i).getImage());
                skipToActivity(ImageTextmsgActivity.class, bundle);
            }
        });
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getdatalist(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdatalist(true);

            }
        });
        // The first load runs as a refresh.
        getdatalist(true);
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> finish());
    }

    /**
     * isRefresh decides whether the first or the next page of 10 is asked for, whether the response
     * replaces or extends the list and which spinner, header or footer, is stopped.
     */
    private void getdatalist(boolean isRefresh) {
        RetrofitManager.createApi(MineService.class)
                .rx_get_coll_list(isRefresh ? "" : (list.size() + 9) / 10 + 1 + "")
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing on refresh also resets the count that the next page number is
                    // worked out from.
                    if (isRefresh) {
                        this.list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    // The lambda parameter list is the response, and this.list is the field that
                    // the adapter shows.
                    for (ImagTextBean bean : list) {
                        this.list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(this, e.getMessage());
                    // list here is the field, not a response. A failed refresh empties it and the
                    // list on screen, a failed load-more leaves it as is.
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }

                });


    }
}
