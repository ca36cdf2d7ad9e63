/*
 * Renders a system-style chat row, with no avatar or bubble background, whose text ends in a
 * tappable phrase that starts a phone call about the message's recipient. A tap calls
 * getVirtualPhone, which asks the backend for a number linking the stored "phone_num" preference
 * to the recipient id and dials that number on success.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import common.utils.kit.helpers.PhoneCaller;
import app.util.AppPrefs;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

public class EaseChatRowAdviseCall extends EaseChatRow {

    public TextView tvContent;

    public EaseChatRowAdviseCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    private void getVirtualPhone(String to) {
        // The success payload is cast to String before dialling, and on failure the server's
        // message is shown as a toast.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVirtualPhone(AppPrefs.getString("phone_num"), to), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object phone, String message) {
                ToastUtils.showShort("正在通过隐私小号呼叫");
                PhoneCaller.dial((String) phone);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.ease_row_advise_call, this);
    }

    @Override
    public void onFindViewById() {
        tvContent = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        userAvatarView.setVisibility(GONE);
        bubbleLayout.setBackground(null);
        // Read once at setup, so the click uses the recipient of the message this row was built
        // for.
        String to = message.getTo();
        // Only the second appended segment gets the colour and the click span; create() writes the
        // result into tvContent.
        SpanUtils.with(tvContent).append("对方未及时回复？您可以").append("拨打电话").setForegroundColor(Color.parseColor("#FFFF664C")).
                setClickSpan(Color.parseColor("#FFFF664C"), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getVirtualPhone(to);
                    }
                }).create();
    }

    /**
     * Empty, so status changes leave this row unchanged.
     */
    @Override
    public void onViewUpdate(EMMessage msg) {

    }

}
