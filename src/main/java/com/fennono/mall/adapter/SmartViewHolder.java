/*
 * A RecyclerView holder that turns a click on its whole row into an
 * AdapterView.OnItemClickListener callback. It also offers chainable helpers that look up a child
 * by id and set its visibility, image, text or text colour. The constructor makes the holder the
 * row's click listener, and when the row has no background it gives the row the theme's selectable
 * background while keeping its padding. Every helper resolves views through its own findViewById,
 * so an id of 0 targets the row itself. Each helper does nothing when the view is missing or of
 * the wrong type.
 */
package com.fennono.mall.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Fallback position that onClick reports when the adapter position is unknown; -1 means none
     * has been set.
     */
    public int clickPosition=-1;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(this);
        Drawable background = itemView.getBackground();
        if (background == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();

            // Padding is read before the background is set because setting a background drawable
            // can replace the view's padding with the drawable's own; it is restored right after.
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();

            // If the theme does not resolve selectableItemBackground, the row is left without a
            // background.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        }
    }

    /**
     * 隐藏一个View
     */
    public SmartViewHolder hideView(@IdRes int id) {
        View v = findViewById(id);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * 设置图片资源
     */
    public SmartViewHolder setImageResource(@IdRes int viewId, int resId) {
        View v = findViewById(viewId);
        if (v instanceof ImageView) {
            ((ImageView) v).setImageResource(resId);
        }
        return this;
    }
    /**
     * 设置无法取得适配器位置时使用的点击位置
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
    /**
     * 设置文字资源
     */
    public SmartViewHolder setTextResource(@IdRes int viewId, @StringRes int resId) {
        View v = findViewById(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setText(resId);
        }
        return this;
    }

    public SmartViewHolder setText(@IdRes int viewId, CharSequence text) {
        View v = findViewById(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    public SmartViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int color) {
        View v = findViewById(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(v.getContext(), color));
        }
        return this;
    }

    //id为0时返回itemView本身
    public View findViewById(int viewId){
        if (viewId==0){
            return itemView;
        }else {
            return itemView.findViewById(viewId);
        }
    }
    public SmartViewHolder showView(@IdRes int id) {
        View v = findViewById(id);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
        return this;
    }
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 when the holder has no current adapter position. The
            // stored clickPosition is then used only if it is 0 or more; otherwise the click is
            // dropped.
            if (position >= 0) {
                // The parent argument is null because no AdapterView exists here, so listeners
                // must not rely on it.
                itemClickListener.onItemClick(null, v, position, getItemId());
            } else if (clickPosition > -1) {
                itemClickListener.onItemClick(null, v, clickPosition, getItemId());
            }
        }
    }
}
