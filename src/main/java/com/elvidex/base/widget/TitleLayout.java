/*
 * A title bar view that inflates a layout with a title, a right-hand text and a back icon into
 * itself. The back icon finishes the hosting Activity, and the right-hand text forwards taps to an
 * optional EndClickListener. XML attributes title, end_text, end_text_color and end_text_size are
 * applied once at construction, and setTitle and setOnEndClickListener change the bar at runtime.
 */
package com.elvidex.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvidex.base.R;

public class TitleLayout extends RelativeLayout {

    /**
     * Log tag for the attribute values printed in parseAttributes.
     */
    public static final String TAG = "MyTitleLayout";

    public TextView titleText;
    public TextView endText; // 表示添加的右侧文字的属性
    public ImageView backButton;
    /**
     * Null until setOnEndClickListener is called; taps on the end text do nothing while it is
     * null.
     */
    public EndClickListener endClickListener;

    public TitleLayout(Context context) {
        // With null attrs, parseAttributes skips everything, so the layout's own defaults stay.
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs); // 这里没有传入第三个参数, 可以自定义
        initView(context, attrs);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on, so any default style attribute has no effect.
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // 加载子 View 必须执行
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        titleText = (TextView) findViewById(R.id.tv_title);
        endText = (TextView) findViewById(R.id.tv_end);
        backButton = (ImageView) findViewById(R.id.iv_back);
        // The view's context must be an Activity for this cast to work, since the click finishes
        // that Activity.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        endText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction is still used.
                if (getEndClickListener(TitleLayout.this) != null) {
                    getEndClickListener(TitleLayout.this).onClick(v);
                }
            }
        });
        parseAttributes(context, attrs);
    }

    /**
     * Static accessor for a view's end-click listener; returns null when none has been set.
     */
    public static EndClickListener getEndClickListener(TitleLayout titleLayout) {
        return titleLayout.endClickListener;
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);

            String title = typedArray.getString(R.styleable.TitleLayout_title);
            String endTxt = typedArray.getString(R.styleable.TitleLayout_end_text);
            // Falls back to black when end_text_color is not set.
            int endTxtColor = typedArray.getColor(R.styleable.TitleLayout_end_text_color, getResources().getColor(android.R.color.black));
            // getDimension gives pixels; the default is 15sp.
            float endTxtSize = typedArray.getDimension(R.styleable.TitleLayout_end_text_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
            Log.d(TAG, "endText: " + endTxt);
            Log.d(TAG, "endTextColor: " + endTxtColor);
            Log.d(TAG, "endTextSize: " + endTxtSize);
            titleText.setText(title);
            endText.setText(endTxt);
            endText.setTextColor(endTxtColor);
            // getDimension already returned pixels, so the unit is given as px. Without it,
            // setTextSize would treat the number as sp and scale it again; for example, 15sp at a
            // scale of 3 is 45px and would become 135px.
            endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, endTxtSize);
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }
    }

    public void setOnEndClickListener(EndClickListener listener) {
        endClickListener = listener;
    }

    public void setTitle(String title){
        // Guards the update; titleText is found in the constructor, so it is normally set.
        if(titleText!=null){
            titleText.setText(title);
        }
    }

    public interface EndClickListener {
        void onClick(View v);
    }

}
