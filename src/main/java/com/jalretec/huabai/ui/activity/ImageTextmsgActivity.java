/*
 * Detail screen for one item, whose id comes in the intent. getData fetches the item and fills the
 * text fields, the rich-text content and a rounded image. It also sets the like icon from the
 * server's is_like value. The toolbar's right icon is the like button, and clickLike sends a like
 * only while is_like is 0. After a successful like, is_like is set to 1 locally, so later taps
 * show a toast and send no request.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityDetailsBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.zzhoujay.richtext.RichText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ImageTextmsgActivity extends BaseActivity<ActivityDetailsBinding> {


    private String id, img;
    /**
     * 0 means not liked, and any other value means liked. It starts at 0, is set by getData, and
     * is set to 1 after a successful like.
     */
    private int is_like;


    @Override
    protected ActivityDetailsBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        img = intent.getStringExtra("img");
        immersionBar.titleBar(mBinding.toolbar.llTitle).init();
        mBinding.toolbar.title.setText("详情");

        mBinding.toolbar.rightIcon.setVisibility(View.VISIBLE);
        // Shows the not-liked icon until getData replaces it with the server's state.
        mBinding.toolbar.rightIcon.setImageResource(R.mipmap.icon_like_normal);
        GradientDrawable topBackground = new GradientDrawable();
        //定义 GradientDrawable 的形状，有矩形（rectangle）、椭圆（oval）、线形（line）和环形（ring）,对应 0,1,2,3
        //这里我们定义为矩形
        topBackground.setShape(GradientDrawable.RECTANGLE);
        //设置圆角半径，8个值可以分别设置每个角的圆角矩形，前两个分别是左上角的x，y，第二个对应右上角，根以此类推
        float[] radius = {50f, 50f, 50f, 50f, 0f, 0f, 0f, 0f};
        // The first four values round the top-left and top-right corners to 50 px, and the last
        // four leave the bottom corners square.
        topBackground.setCornerRadii(radius);
        //设置 shape 颜色
        topBackground.setColor(getResources().getColor(R.color.white, null));
        mBinding.topCor.setBackground(topBackground);
        // Called after the views are set up, because the success handler writes into them.
        getData();

    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());

        RxView.clicks(mBinding.toolbar.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // A like is sent only while is_like is 0. Taps before getData returns also go this
            // way, because the field starts at 0.
            if (is_like == 0) {
                clickLike();
            } else {
                ToastUtil.showToast(context, "你已点过赞啦~");
            }
        });

    }

    private void getData() {
        RetrofitManager.createApi(MineService.class)
                .rx_get_detail(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(mBinding.content);
                    mBinding.name.setText(bean.getTitle());
                    mBinding.date.setText(bean.getYear());
                    mBinding.length.setText(bean.getLength());
                    mBinding.height.setText(bean.getHeight());
                    mBinding.category.setText(bean.getCate_name());
                    mBinding.content.setText(bean.getContent());
                    mBinding.author.setText(bean.getAuthor());
                    // The application context is used for Glide here, so the load is not tied to
                    // this activity. Each image is centre-cropped first and then its corners are
                    // rounded with a 20 px radius.
                    Glide.with(MyApplication.context)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(
                                    new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20))))
                            .load(bean.getImage()).into(mBinding.image);
                    is_like = bean.getIs_like();
                    // The same value chooses the icon here and the branch in the click handler.
                    mBinding.toolbar.rightIcon.setImageResource(is_like == 0 ? R.mipmap.icon_like_normal : R.mipmap.icon_like_highligt);

                }, e -> {
                    // Only an error whose message equals this login-failure text shows a toast
                    // asking the user to log in. Every other failure leaves the screen without
                    // feedback.
                    if (e.getMessage().equals("登录失败")) {
                        ToastUtil.showToast(context, "请先登录");
                    }
                });
    }

    private void clickLike() {
        RetrofitManager.createApi(MineService.class)
                .rx_get_like(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Set locally without fetching again, so the next tap goes to the toast
                    // branch.
                    is_like = 1;
                    mBinding.toolbar.rightIcon.setImageResource(R.mipmap.icon_like_highligt);
                    ToastUtil.showToast(context, "点赞成功");
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }
}
