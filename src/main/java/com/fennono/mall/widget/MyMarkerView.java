package com.fennono.mall.widget;

import android.content.Context;
import android.widget.TextView;

import com.elvidex.base.bean.BodyDataHistoryBean;
import com.fennono.mall.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import app.navigation.DateAxisFormatter;

/**
 * Label over the touched point of the body-data chart: the record's date and its value, in kg for
 * weight (type 1) and in cm for the girths (types 2 to 6).
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final int type;
    private final List<BodyDataHistoryBean> records;

    public MyMarkerView(Context context, int layoutResource, int type, List<BodyDataHistoryBean> records) {
        super(context, layoutResource);
        this.type = type;
        this.records = records;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The chart's x values are indexes into the record list; the formatter gives that record's day.
        String date = new DateAxisFormatter(records).getFormattedValue(e.getX());
        String value = e.getY() + (type == 1 ? "kg" : "cm");
        tvContent.setText(date.isEmpty() ? value : date + "\n" + value);
        super.refreshContent(e, highlight);
    }
}
