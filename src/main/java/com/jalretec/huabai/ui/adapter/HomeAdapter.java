/*
 * Binds each ImagTextBean to a grid cell: the title goes into the title view, and the image is
 * loaded into the icon view, center-cropped and then given rounded corners with a 20-pixel radius.
 * The caller passes the cell layout, so that layout must contain views with the title and icon
 * ids.
 */
package com.jalretec.huabai.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;

public class HomeAdapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImagTextBean item) {
        holder.setText(R.id.title, item.getTitle());

        ImageView imageView=holder.getView(R.id.icon);
        // Glide ties a request started with the application context to the application's lifetime,
        // not to the screen that shows this cell.
        Glide.with(MyApplication.context)
                .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>( new CenterCrop(), new RoundedCorners(20))))
                .load(item.getImage())
                .into(imageView);
    }
}
