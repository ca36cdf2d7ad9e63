/* STAND-IN for marqueen (com.gongwen:marqueelibrary:1.1.3), which is not served here:
   turns a data list into one item view per entry for a MarqueeView. */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** T: the item view type; E: the data type. */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> views = new ArrayList<>();
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    /** Builds one view per entry, replacing the previous ones; a MarqueeView already showing this factory is refilled. */
    public void setData(List<E> data) {
        views.clear();
        if (data != null) {
            for (E entry : data) {
                views.add(generateMarqueeItemView(entry));
            }
        }
        if (marqueeView != null) {
            marqueeView.refill();
        }
    }

    protected abstract T generateMarqueeItemView(E data);

    List<T> getMarqueeViews() {
        return views;
    }

    void attach(MarqueeView view) {
        marqueeView = view;
    }
}
