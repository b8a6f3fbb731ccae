/*
 * Shows one category's items in a two-column grid, loaded ten at a time from the list endpoint and
 * filtered by the category id passed in the intent. initView reads the intent extras and gives the
 * adapter the list field. It also registers pull-to-refresh and load-more and starts the first
 * load. getdatalist picks the page from index, the last page that loaded, and then either replaces
 * or extends that shared list. Tapping a cell opens the detail screen with that item's id and
 * image.
 */
package com.jalretec.huabai.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityCateBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CateActivity extends BaseActivity<ActivityCateBinding> {


    /**
     * The adapter is given this same list object, so changing it and then calling
     * notifyDataSetChanged is what updates the grid.
     */
    private List<ImagTextBean> list;
    private HomeAdapter adapter;
    /**
     * Category id from the intent, sent as cate_id with every page request.
     */
    private String id;
    /**
     * Number of the last page that loaded. It changes only in the success handler, so a failed
     * load-more asks for the same page again next time.
     */
    private int index;

    @Override
    protected ActivityCateBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityCateBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        id = getIntent().getStringExtra("id");
        String category_name = getIntent().getStringExtra("category_name");
        mBinding.toolbar.title.setText(category_name);
        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.viewcell_home);
        // The adapter keeps this list instance, which getdatalist later clears and fills.
        // Assigning a new list to the field would leave the grid showing the old one.
        adapter.setNewInstance(list);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.recycle.setLayoutManager(gridLayoutManager);//创建布局管理

        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes the field list directly, and the id is turned into a string
                // by appending an empty string.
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
        // The first load is treated as a refresh, so it asks for page 1 and stops the header
        // spinner.
        getdatalist(true);

    }

    @Override
    public void initClick() {
        // throttleFirst keeps the first tap and ignores further taps for one second, so finish is
        // not called twice.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }


    private void getdatalist(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "10");
        // Java evaluates index + 1 before the string append, so after pages 1 and 2 have loaded
        // (index 2) load-more sends "3". A refresh always sends "1".
        map.put("page", isRefresh ? "1" : index + 1 + "");
        map.put("cate_id", id);

        RetrofitManager.createApi(MineService.class)
                .rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A refresh resets index to 1, and a load-more moves it to the page just
                    // received.
                    index = isRefresh ? 1 : index + 1;
                    if (isRefresh) {
                        this.list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    // The lambda parameter list is the response and hides the field, so this.list
                    // is needed to reach the data the grid shows.
                    for (ImagTextBean bean : list) {
                        this.list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(this, e.getMessage());
                    // In the error handler list is the field. A failed refresh empties it and the
                    // grid, while a failed load-more keeps what was already loaded. Either way the
                    // matching finish call runs, so the spinner stops.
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
