/*
 * Shows a customer's tags followed by one trailing add cell. getItemViewType marks positions
 * inside the tag list as tags and the position one past the end as the add cell.
 * onCreateViewHolder inflates a matching layout for each type, and onBindViewHolder casts the
 * holder by the same type test. Taps on the add cell go to OnTagClickListener, which is read at
 * tap time.
 */
package com.fennono.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvidex.base.bean.CustomerDetailBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerInforTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null, because the count and the binding read its size. The no-argument
     * constructor keeps this empty list, which gives a single add cell.
     */
    public List<CustomerDetailBean.TagBean> tagList = new ArrayList<>();

    public static final int TYPE_TAG = 0;
    public static final int TYPE_NEW_TAG = 1;
    public OnTagClickListener listener;

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public CustomerInforTagAdapter(List<CustomerDetailBean.TagBean> tagList) {
        this.tagList = tagList;
    }

    public CustomerInforTagAdapter() {
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of tags. For example, 3 tags give 4 cells, with the add
        // cell at position 3.
        return tagList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < tagList.size()) {
            return TYPE_TAG;
        } else {
            return TYPE_NEW_TAG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because onCreateViewHolder built the holder from the same view
        // type.
        if (getItemViewType(position) == TYPE_TAG) {
            CustomerDetailBean.TagBean tagBean = tagList.get(position);
            ((TagViewHolder)holder).tagText.setText(tagBean.getName());
        } else {
            // Enlarges the add label's touch area by 5 so the small label is easier to tap. Tag
            // cells get no click handler.
            ClickUtils.expandClickArea(((NewTagViewHolder)holder).addText, 5);
            ((NewTagViewHolder)holder).addText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onClick();
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TAG) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_tag, parent, false);
            return new TagViewHolder(root);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_new_tag2, parent, false);
            return new NewTagViewHolder(root);
        }
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagText;

        public TagViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.tv);
        }
    }

    public class NewTagViewHolder extends RecyclerView.ViewHolder {

        public TextView addText;

        public NewTagViewHolder(View view) {
            super(view);
            addText = view.findViewById(R.id.tv_add);
        }
    }

    public interface OnTagClickListener {
        public void onClick();

    }

}
