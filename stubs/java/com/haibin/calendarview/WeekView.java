/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: one row of the week (Sunday first) holding
   the selected day, painted by a subclass through the hooks onDrawScheme/onDrawSelected/onDrawText; a tap selects one day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the scheme mark of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the selection mark of a day; true lets the scheme mark be drawn over it as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the text of a day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight);
    }

    @Override
    void fillShownItems() {
        year = selected.getYear();
        month = selected.getMonth();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, selected.getDay());
        first.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - first.get(java.util.Calendar.DAY_OF_WEEK));
        fillItems(first, 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillShownItems();
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar item = items.get(n);
            int x = n * mItemWidth;
            boolean hasScheme = hasScheme(item);
            boolean isSelected = item.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, item, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                useSchemeColor(item);
                onDrawScheme(canvas, item, x);
            }
            onDrawText(canvas, item, x, hasScheme, isSelected);
        }
    }

    @Override
    int itemAt(float x, float y) {
        return Math.min(6, (int) (x / mItemWidth));
    }

    @Override
    void onItemClick(Calendar item) {
        selected = item;
        invalidate();
    }
}
