/*
 * Shows a list of SettingItem rows in a RecyclerView and reports taps to one listener. The backing
 * list is either a new ArrayList or the list the caller passes in. setData, addAll and addData
 * change that list and redraw every row through notifyDataSetChanged. The STYLE value chosen at
 * construction decides which cell layout is inflated and whether the arrow view is looked up and
 * bound. Each ViewCell keeps the listener that was set when the cell was created, so
 * setOnItemClickListener has to be called before the rows are first created.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewCell> {
    private List<SettingItem> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 0 selects the default layout with an arrow; any other value selects the style1 layout and
     * leaves the arrow unset.
     */
    private int STYLE = 0;//默认样式

    public SettingAdapter(int style) {
        mList = new ArrayList<>();
        this.STYLE = style;
    }

    public SettingAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * Keeps the given list object itself, so the set and add methods below change the caller's
     * list.
     */
    public SettingAdapter(List<SettingItem> list) {
        mList = list;
    }

    /**
     * Copies the items into the existing list instead of keeping the argument, so a list passed to
     * the constructor stays shared.
     */
    public void setData(List<SettingItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<SettingItem> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(SettingItem setting) {
        mList.add(setting);
        notifyDataSetChanged();
    }

    public SettingItem get(int position) {
        return mList.get(position);
    }

    public List<SettingItem> getDataList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public ViewCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always 0. With STYLE 0 this matches
        // and the default layout is used; with STYLE 1 it does not, and style1 is used.
        if (viewType == STYLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_set_default, parent, false);
            return new ViewCell(view, mOnItemClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_set_style1, parent, false);
            return new ViewCell(view, mOnItemClickListener);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewCell holder, int position) {
        SettingItem setting = mList.get(position);
        holder.bind(setting);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewCell extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView icon;
        private final TextView title;
        private final TextView subTitle;
        private final OnItemClickListener mListener;

        /**
         * Looked up only when STYLE is 0; with other styles it stays null and bind skips it.
         */
        private ImageView arrow;


        public ViewCell(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            if (STYLE == 0) {
                arrow = itemView.findViewById(R.id.arrow);
            }

            this.mListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        /**
         * Sets visibility on every bind, so a recycled cell does not keep the icon, subtitle or
         * arrow state of its previous row.
         */
        public void bind(SettingItem setting) {
            //获取设置项内容
            //设置样式
            if (setting.getIcon() > 0) {
                // A positive value is used as a drawable resource id; zero or below hides the
                // icon.
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(setting.getIcon());
            } else {
                icon.setVisibility(View.GONE);
            }
            title.setText(setting.getTitle());
            // A null or empty subtitle hides the view, so the title stands alone.
            if (setting.getSubTitle() == null || setting.getSubTitle().isEmpty()) {
                subTitle.setVisibility(View.GONE);
            } else {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(setting.getSubTitle());
            }
            if (STYLE == 0) {
                arrow.setVisibility(setting.getArrow() ? View.VISIBLE : View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            // Reads the item again at the current layout position, so the reported item matches
            // the row that is shown now.
            mListener.onItemSignClick(v, getLayoutPosition(), mList.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemSignClick(View view, int position, SettingItem setting);

        /**
         * A no-op by default; this adapter only ever calls onItemSignClick.
         */
        default void onItemClick(View view, int position) {
        }

    }

}
