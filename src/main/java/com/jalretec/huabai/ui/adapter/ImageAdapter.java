/*
 * Supplies the pages of a banner, each one inflated from viewcell_page and filled from one
 * ImagTextBean. onCreateHolder builds a BannerViewHolder, which looks up its four views once.
 * onBindView hands the page's bean to that holder's bind. bind loads the image with center crop
 * and rounded corners, then sets the title, the description and the author text.
 */
package com.jalretec.huabai.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.view.SVerticalTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImagTextBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<ImagTextBean> mData) {
        super(mData);
    }

    @Override
    public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the banner's recycler attach the view itself, while
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_page, parent, false);
        return new ImageAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImagTextBean data, int position, int size) {
        // position and size are not read, so a page's content depends only on its bean.
        holder.bind(data);
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter
     * instance.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final SVerticalTextView title;
        private final SVerticalTextView content;
        private final TextView author;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.content);
            author = itemView.findViewById(R.id.author);
        }

        public void bind(ImagTextBean data) {
            //图片加载
            Glide.with(MyApplication.context)
                    .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(20))))
                    .load(data.getImage())
                    .into(icon);
            //文字显示
            title.setText(data.getTitle(), true, false);
            // The description goes into a second vertical text view with the same two flags as the
            // title; the author uses a plain TextView.
            content.setText(data.getDescribe(), true, false);
            author.setText(data.getAuthor());

        }
    }

}
