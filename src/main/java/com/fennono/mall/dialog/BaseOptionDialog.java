/*
 * Builds an OptionsPickerView on a custom layout, whose title, confirm and cancel views are wired
 * inside CustomListener.customLayout. The constructor builds the picker and loads the items in one
 * go. show only opens it, so it can be shown again without rebuilding.
 */
package com.fennono.mall.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fennono.mall.R;

import java.util.List;

/**
 * Single-wheel picker under a title with cancel and confirm (layout dialog_common_picker). Items
 * show their IPickerViewData text, or toString() (e.g. plain Strings). Confirm hands the picked
 * position to the listener as options1 and closes the picker; cancel only closes it.
 */
public class BaseOptionDialog<T> {
    private final OptionsPickerView<T> picker;

    public BaseOptionDialog(Context context, final String title, List<T> items, OnOptionsSelectListener listener) {
        // The click handlers below refer to picker before this statement has assigned it. They
        // only run after a tap, by which time build() has returned and picker is set.
        picker = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvTitle.setText(title);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current selection to the listener
                                // given to the builder, so it must run before dismiss.
                                picker.returnData();
                                picker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picker.dismiss();
                            }
                        });
                    }
                }).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F))).isDialog(true).setOutSideCancelable(true).build();
        // A single list gives one wheel, and its index reaches the listener as options1.
        picker.setPicker(items);
    }

    public void show() {
        picker.show();
    }
}
