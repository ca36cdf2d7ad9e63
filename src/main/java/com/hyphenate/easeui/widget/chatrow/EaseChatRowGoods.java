/*
 * Displays a product card message in chat, using the product image URL, id, name and price stored
 * as custom attributes on the EMMessage. onInflateView picks the received or sent layout by
 * message direction, and onFindViewById looks up the three views. onSetUpView fills those views,
 * and onViewUpdate then switches the progress bar and status view according to the message's send
 * status.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.LatLng;

import app.util.AppContextHolder;

public class EaseChatRowGoods extends EaseChatRow{
    public TextView tvGoods;// cmt 商品描述
    public TextView tvPrice;// cmt 商品价格
    public ImageView ivGoods;// cmt 商品图标
    public String goodsName;// cmt 商品名称
    public String goodsUrl;// cmt 商品图标
    public String goodsPrice;// cmt 商品价格
    public int goodsId;// cmt 商品ID

    public EaseChatRowGoods(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }


    @Override
    public void onInflateView() {
        // The direction decides which layout file supplies tv_goods, tv_price and iv_goods.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_goods : R.layout.ease_row_sent_goods, this);
    }

    @Override
    public void onFindViewById() {
        tvGoods = (TextView) findViewById(R.id.tv_goods);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
    }

    @Override
    public void onSetUpView() {
        // The attributes are read in order, and the first missing one throws HyphenateException.
        // The catch only logs it, so everything after that read is skipped and the views keep
        // their earlier contents.
        try {
            goodsUrl = message.getStringAttribute("goods_img");
            goodsId = message.getIntAttribute("goods_id");
            goodsName = message.getStringAttribute("goods_name");
            goodsPrice = message.getStringAttribute("goods_price");
            // Uses the application context, so the image request is not tied to an activity's
            // lifecycle.
            Glide.with(AppContextHolder.getContext()).load(goodsUrl).into(ivGoods);
            tvGoods.setText(goodsName);
            // The price string is shown as stored, with a yuan sign in front, e.g. "12.50" becomes
            // "¥12.50".
            tvPrice.setText("¥" + goodsPrice);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewUpdate(EMMessage msg) {
        // A status not listed here leaves both views as they are.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;

            case SUCCESS:
                onMessageSuccess();
                break;

            case FAIL:
                onMessageError();
                break;

            case INPROGRESS:
                onMessageInProgress();
                break;
        }
    }

    /**
     * CREATE and INPROGRESS look the same: a spinner and no status icon.
     */
    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * Failure is the only case that shows statusView.
     */
    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    public class MapClickListener implements View.OnClickListener {

        public LatLng location;
        public String address;

        public MapClickListener(LatLng loc, String address) {
            location = loc;
            this.address = address;

        }

        @Override
        public void onClick(View v) {


        }
    }
}
