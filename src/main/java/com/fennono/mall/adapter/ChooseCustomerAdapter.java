/*
 * Shows the chosen customers as a grid of rounded avatars with nicknames, followed by control
 * cells for adding and removing members. getItemCount puts one add cell right after the data and,
 * only when the data is non-empty, a remove cell after that. onBindViewHolder picks its branch by
 * comparing the position with the list size. Taps on the add cell, the remove cell and a
 * customer's cancel icon go to OnActionListener, which is read at tap time, so it may be set after
 * binding.
 */
package com.fennono.mall.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvidex.base.bean.MyLowerBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ChooseCustomerAdapter extends RecyclerView.Adapter<ChooseCustomerAdapter.ViewHolder> {
    /**
     * When true, every customer cell shows its cancel icon, while control cells always hide it.
     * The change only reaches cells bound afterwards, so the caller must refresh the list.
     */
    public boolean showCancel;
    public OnActionListener listener;
    /**
     * The constructor and setDataList store the caller's list itself, so edits to that list change
     * what binding reads once the adapter is notified.
     */
    public List<MyLowerBean.DataBean> dataList = new ArrayList<>();
    public SparseBooleanArray selectedFlags = new SparseBooleanArray();

    public SparseBooleanArray getSelectedFlags() {
        return selectedFlags;
    }

    public List<MyLowerBean.DataBean> getDataList() {
        return dataList;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions below the list size are customers. For example, with 3 customers, positions 0
        // to 2 are customers, 3 is the add cell and 4 is the remove cell.
        if (position < dataList.size()) {
            final MyLowerBean.DataBean dataBean = dataList.get(position);
            Glide.with(Utils.getApp()).load(dataBean.getAvatar()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.avatar);
            // A recycled holder may still carry the add or remove click handler and word from a
            // control cell, so clear them.
            holder.avatar.setOnClickListener(null);
            holder.avatar.setContentDescription(null);
            holder.nameText.setText(dataBean.getNickname());
            if (showCancel) {
                holder.cancelIcon.setVisibility(View.VISIBLE);
            } else {
                holder.cancelIcon.setVisibility(View.GONE);
            }


        } else if (position == dataList.size()) {
            holder.nameText.setText(R.string.tag_add_member);
            holder.avatar.setContentDescription(holder.nameText.getText());
            holder.avatar.setImageResource(R.drawable.jia);
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            holder.cancelIcon.setVisibility(View.GONE);
        } else {
            holder.nameText.setText(R.string.tag_remove_member);
            holder.avatar.setContentDescription(holder.nameText.getText());
            holder.avatar.setImageResource(R.drawable.jian);
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRemoveClick();
                    }
                }
            });
            holder.cancelIcon.setVisibility(View.GONE);
        }
        // Set on every cell, though the icon is visible only on customer cells. It reports the
        // position captured at bind time.
        holder.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_tag_choosed_man, parent, false);
        return new ViewHolder(root);
    }

    public void setSelectedFlags(SparseBooleanArray selectedFlags) {
        this.selectedFlags = selectedFlags;
    }

    @Override
    public int getItemCount() {
        if (dataList.size() == 0) {
            return dataList.size() + 1;
        } else {
            return dataList.size() + 2;
        }
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setDataList(List<MyLowerBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView cancelIcon;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_head);
            cancelIcon = view.findViewById(R.id.iv_cancel);
            nameText = view.findViewById(R.id.tv_name);
        }
    }

    public ChooseCustomerAdapter(List<MyLowerBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    public ChooseCustomerAdapter() {
    }

    public interface OnActionListener {
        void onItemClick(int position);

        void onAddClick();

        void onRemoveClick();

    }
}
