/*
 * Shows a modal prompt with an optional title, optional content and up to two buttons, cancel and
 * confirm. Callers fill a Builder, whose cancelable and outside-touch flags default to true, and
 * build() passes everything through the eleven-argument constructor to the twelve-argument one
 * with a trailing 0. That constructor stores every setting in public fields and applies the two
 * cancel flags. It then calls initView, which inflates the layout, sizes the window and binds
 * text, colors and click handlers. initView reads the fields only during construction, so changing
 * a public field on a built dialog does not update what it shows.
 */
package com.elvidex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.elvidex.base.R;

import app.util.DensityUtils;

/**
 * 通用提示弹框，可带取消和确认按钮
 */
public class CommonDialog extends Dialog{
    /**
     * Used by initView for inflating the layout and for reading screen metrics and color
     * resources.
     */
    public Context context;
    public String title;
    public String content;
    public String cancelText;
    public String sureText;
    /**
     * Color resource ids, not color values; 0 means the button keeps the text color from the
     * layout.
     */
    @ColorRes public int cancelTextColor;
    @ColorRes public int sureTextColor;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public DialogClickListener cancelListener;
    public DialogClickListener sureListener;

    /**
     * Assigned by initView inside the constructor, so they are set once a dialog object exists.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView sureButton;

    /**
     * Called when its button is tapped, just before the dialog dismisses itself.
     */
    public interface DialogClickListener{
        void onClick();
    }

    public CommonDialog(Context context,
                        String title,
                        String content,
                        String cancelText,
                        String sureText,
                        @ColorRes int cancelTextColor,
                        @ColorRes int sureTextColor,
                        boolean cancelable,
                        boolean canceledOnTouchOutside,
                        DialogClickListener cancelListener,
                        DialogClickListener sureListener){
        // Passes 0 as the last argument, which the other constructor stores nowhere.
        this(context,
                title,
                content,
                cancelText,
                sureText,
                cancelTextColor,
                sureTextColor,
                cancelable,
                canceledOnTouchOutside,
                cancelListener,
                sureListener,
                0);
    }

    // 最后一个参数未被使用
    public CommonDialog(Context context,
                        String title,
                        String content,
                        String cancelText,
                        String sureText,
                        @ColorRes int cancelTextColor,
                        @ColorRes int sureTextColor,
                        boolean cancelable,
                        boolean canceledOnTouchOutside,
                        DialogClickListener cancelListener,
                        DialogClickListener sureListener,
                        int reserved){
        // Uses the default dialog theme of the context; the look comes from the transparent window
        // and the inflated layout.
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.cancelTextColor = cancelTextColor;
        this.sureTextColor = sureTextColor;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelListener = cancelListener;
        this.sureListener = sureListener;

        // These are applied before the views are built. The Builder defaults both to true.
        // Enabling outside-touch cancel also makes a dialog cancelable, so cancelable goes last.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        // Must run after the fields are assigned, because it reads every one of them.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_common, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉背景
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Window width is the screen width minus 80dp. For example, if dp2px(80) is 240 on a
        // 1080px-wide screen, the dialog is 840px wide.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(80.0F);
        dialogWindow.setAttributes(layoutParams);
        // Looks up the platform title divider by name. When no such id or view exists, this gives
        // null, hence the check.
        View dividerView = this.findViewById(context.getResources().getIdentifier("android:id/titleDivider", null, null));
        if (null != dividerView) {
            dividerView.setBackgroundColor(Color.TRANSPARENT);
        }
        titleView = view.findViewById(R.id.dialog_common_title);
        contentView = view.findViewById(R.id.dialog_common_content);
        cancelButton = view.findViewById(R.id.dialog_common_btn_cancel);
        sureButton = view.findViewById(R.id.dialog_common_btn_sure);
        // Null or empty content hides the content view entirely, rather than showing a blank line.
        if(!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // The title is made visible only when it has text; otherwise it is removed from layout
        // with GONE.
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // A button is made visible and gets a click handler only when it has text. With null or
        // empty text, its visibility stays as the layout sets it and tapping it does nothing.
        if(!TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
            if (cancelTextColor != 0) {
                cancelButton.setTextColor(context.getResources().getColor(cancelTextColor));
            }
            // The listener may be null; the tap still dismisses the dialog. The listener runs
            // before dismiss().
            cancelButton.setOnClickListener(v ->{
                if(cancelListener != null) cancelListener.onClick();
                dismiss();
            });
        }
        if(!TextUtils.isEmpty(sureText)){
            sureButton.setVisibility(View.VISIBLE);
            sureButton.setText(sureText);
            if (sureTextColor != 0) {
                sureButton.setTextColor(context.getResources().getColor(sureTextColor));
            }
            sureButton.setOnClickListener(v ->{
                if(sureListener != null) sureListener.onClick();
                dismiss();
            });
        }
    }

    /**
     * Collects settings with chained setters. Strings and listeners start as null, colors as 0,
     * and both cancel flags as true.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String content;
        public String cancelText;
        public String sureText;
        @ColorRes public int cancelTextColor;
        @ColorRes public int sureTextColor;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public DialogClickListener cancelListener;
        public DialogClickListener sureListener;

        public Builder(Context context){
            this.context = context;
        }

        /**
         * Each call creates a new, unshown dialog from the current values; the caller must still
         * call show().
         */
        public CommonDialog build(){
            return new CommonDialog(
                    context,
                    title,
                    content,
                    cancelText,
                    sureText,
                    cancelTextColor,
                    sureTextColor,
                    cancelable,
                    canceledOnTouchOutside,
                    cancelListener,
                    sureListener);
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText){
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSureText(String sureText){
            this.sureText = sureText;
            return this;
        }

        public Builder setCancelTextColor(@ColorRes int cancelTextColor){
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setSureTextColor(@ColorRes int sureTextColor){
            this.sureTextColor = sureTextColor;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelListener(DialogClickListener cancelListener){
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setSureListener(DialogClickListener sureListener) {
            this.sureListener = sureListener;
            return this;
        }
    }
}
