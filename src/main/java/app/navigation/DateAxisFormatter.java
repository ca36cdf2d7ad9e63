package app.navigation;

import com.elvidex.base.bean.BodyDataHistoryBean;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X-axis labels of the body-data chart: each entry's x is its index in the record list, and the
 * label is that record's date (the day part of created_at, without the time).
 */
public class DateAxisFormatter extends ValueFormatter {

    private final List<BodyDataHistoryBean> records;

    public DateAxisFormatter(List<BodyDataHistoryBean> records) {
        this.records = records;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (records == null || index < 0 || index >= records.size()) {
            return "";
        }
        return dayOf(records.get(index).getCreated_at());
    }

    /** "2021-03-08 10:20:00" gives "2021-03-08"; null gives "". */
    private static String dayOf(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        int space = createdAt.indexOf(' ');
        return space > 0 ? createdAt.substring(0, space) : createdAt;
    }
}
