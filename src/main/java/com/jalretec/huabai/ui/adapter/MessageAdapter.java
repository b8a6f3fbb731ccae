/*
 * Fills one notification row per MessageBean; the screen that owns the adapter sets the list
 * itself and the empty view.
 */
package com.jalretec.huabai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.MessageBean;

/**
 * Binds one notification: title, content and time.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * The caller chooses the row layout. It must contain views with the ids title, content and
     * time, or convert fails on setText.
     */
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.time, item.getTime());
    }
}
