/*
 * Draws a line chart of the history of one body measurement. onViewCreated reads the measurement
 * type and the date type from the arguments, then requestData fetches the history for them. On
 * success, setupChart sets the chart's look, axes and tap marker, and updateChartData turns each
 * record into a point whose x is its list position and whose y is the field chosen by type. Errors
 * are ignored, so a failed request leaves the chart without data.
 */
package com.fennono.mall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvidex.base.bean.BodyDataHistoryBean;
import com.elvidex.base.fragment.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fennono.mall.R;
import com.fennono.mall.widget.MyMarkerView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.navigation.DateAxisFormatter;

import java.util.ArrayList;
import java.util.List;

public class BodyFragment extends BaseFragment {
    @BindView(R.id.line_chart)
    public LineChart chart;
    public int dateType = 1;
    public int type = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null. If a key is absent, Bundle.getInt returns 0, and a type
        // of 0 matches no case in updateChartData, so every point is plotted at 0.
        dateType = getArguments().getInt("date_type");
        type = getArguments().getInt("type");
        requestData();

    }


    private void requestData() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getBodyDataHistory(type, dateType)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<BodyDataHistoryBean>>() {
            @Override
            public void onHandleSuccess(List<BodyDataHistoryBean> data, String message) {
                setupChart(data);
            }

            @Override
            public void onError(int code, String msg) {

            }

        });
    }

    private void setupChart(List<BodyDataHistoryBean> data) {

        // 背景颜色
        chart.setBackgroundColor(Color.WHITE);
        // 不显示描述文本
        chart.getDescription().setEnabled(false);
        // 设置支持触控手势
        chart.setTouchEnabled(true);

        // 不绘制网格背景
        chart.setDrawGridBackground(false);

        //点击图表数据节点后的标签样式设置
        MarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view, type, data);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // 启用拖动手势
        chart.setDragEnabled(true);
        // 禁用缩放手势
        chart.setScaleEnabled(false);
        // 设置启用缩放手势
        chart.setPinchZoom(true);
        // x轴
        XAxis xAxis = chart.getXAxis();
        //设置x轴显示的位置，默认是在上方显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        //x轴坐标的字体的颜色和大小
        xAxis.setTextColor(Color.parseColor("#BFBFBF"));
        xAxis.setTextSize(11);
        // The formatter receives the same list used for the entries, so each x index on the axis
        // corresponds to a record in data.
        xAxis.setValueFormatter(new DateAxisFormatter(data));// 按日期显示x轴坐标
        // A granularity of 1 keeps labels at whole indexes, and setLabelCount(2, true) forces
        // exactly two labels at the two ends of the axis.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(2, true);
        // 获取左边的轴线
        YAxis axisLeft = chart.getAxisLeft();
        // 不显示右侧Y轴
        chart.getAxisRight().setEnabled(false);
        //设置Y坐标的值的范围
        axisLeft.setAxisMaximum(300);
        // The y range is fixed at 0 to 300 whatever the data is, so every measurement type is
        // drawn on the same scale.
        axisLeft.setAxisMinimum(0);
        axisLeft.setGridColor(Color.parseColor("#EFEFEF"));
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawAxisLine(false);

        // 不显示图例
        chart.getLegend().setEnabled(false);

        //绘制数据
        updateChartData(data);
    }

    // 数据设置
    private void updateChartData(List<BodyDataHistoryBean> data) {
        List<Entry> values = new ArrayList<>();

        //按类型取出每条记录对应的数值
        for (int i = 0; i < data.size(); i++) {
            // Stays 0 when type is outside 1 to 6, because no case assigns it.
            float value = 0;
            switch (type) {
                case 1:
                    value = Float.valueOf(data.get(i).getWeight());
                    break;
                case 2:
                    value = Float.valueOf(data.get(i).getChest());
                    break;
                case 3:
                    value = Float.valueOf(data.get(i).getWaist_circumference());
                    break;
                case 4:
                    value = Float.valueOf(data.get(i).getHipline());
                    break;
                case 5:
                    value = Float.valueOf(data.get(i).getThigh_circumference());
                    break;
                case 6:
                    value = Float.valueOf(data.get(i).getCrus_surrounds());
                    break;

            }
            // The x value is the record's position, not a date. For example, three records produce
            // x values 0, 1 and 2.
            Entry entry = new Entry(i, value);
            values.add(entry);

        }

        // 判断图表中原来是否有数据
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {

            //获取数据1
            LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(values);
            set.notifyDataSetChanged();
            //通知数据变化
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else { //如果原来没有则新创建
            // 创建折线数据集
            LineDataSet set = new LineDataSet(values, "体重");
            set.setDrawIcons(false);
            set.setDrawValues(false);
            //折线的颜色
            set.setColor(Color.parseColor("#FF684D"));
            // 设置线的宽度
            set.setLineWidth(2f);
            // With circles off, individual points are only revealed through the highlight line and
            // the marker.
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            //点值字体大小
            set.setValueTextSize(11);
            // 选中时的高亮线为虚线
            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setDrawFilled(false);
            //设置为平滑曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set); // 添加上面设置的折线到数据集
            LineData ld = new LineData(dataSets);
            // 把要绘制的数据 添加到要显示的图表中去
            chart.setData(ld);
        }
    }
}
