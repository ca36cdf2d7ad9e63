/*
 * Shows a bargain campaign screen with a header image, a title, a scrolling marquee of bargain
 * messages and a list of goods to bargain on. onCreate binds the views, builds the adapter over
 * the shared goods list, then starts two independent requests whose success callbacks fill the
 * header and list, and the marquee. A tap on a goods row's child view opens a bottom-sheet
 * confirmation. Confirming calls requestBargain with that row's position, which creates a bargain
 * for the good and, on success, opens the bargain goods screen with the returned id and closes
 * this one. The record text opens the bargain record screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BargainCreateBean;
import com.elvidex.base.bean.BargainListBean;
import com.elvidex.base.bean.BargainMessageBean;
import com.elvidex.base.widget.ResizableImageView;
import com.elvidex.base.widget.TitleLayout;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BargainGoodsAdpater;
import com.fennono.mall.widget.BargainMessageMF;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/BargainActivity")
public class BargainActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    public ResizableImageView ivHead;
    @BindView(R.id.marquee_view)
    public MarqueeView marqueeView;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.title_layout)
    public TitleLayout titleLayout;
    public BargainGoodsAdpater adapter;
    /**
     * The adapter holds this same list object, so loads append to it in place rather than
     * replacing it. The dialog and requestBargain look items up in it by row position.
     */
    public List<BargainListBean.BargainGoodBean> goods = new ArrayList<>();
    /**
     * Set by the ARouter injector from the "id" extra, and sent to getBargainList as the campaign
     * to load.
     */
    @Autowired(name = "id")
    public int bargainId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain);
        // Binding must come before initAdapter, which calls setAdapter on rvGoods and would fail
        // on an unbound field.
        ButterKnife.bind(this);
        // The adapter is created before any request starts, so the success callbacks always find
        // it attached to rvGoods.
        initAdapter();
        loadBargainList();
        loadMarqueeMessages();
    }

    private void loadBargainList() {
        LoginRedirectObserver<BargainListBean> observer = new LoginRedirectObserver<BargainListBean>() {

            @Override
            public void onHandleSuccess(BargainListBean bargainListBean, String message) {
                // Header image is loaded with the application context
                Glide.with(Utils.getApp()).load(bargainListBean.getUrl()).into(ivHead);
                // Appends to the list the adapter already holds, and notifyDataSetChanged then
                // redraws every row.
                goods.addAll(bargainListBean.getBargain_good());
                adapter.notifyDataSetChanged();
                titleLayout.setTitle(bargainListBean.getTitle());
            }

            // Failures are ignored, so the header, title and list stay empty.
            @Override
            public void onError(int code, String message) {

            }
        };
        // bindToLifecycle ties the request to the activity's lifecycle provider, so its callbacks
        // are bound to this screen's life.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBargainList(bargainId)
                .compose(lifecycleProvider.bindToLifecycle()), observer);
    }

    private void loadMarqueeMessages() {
        LoginRedirectObserver<List<BargainMessageBean>> observer = new LoginRedirectObserver<List<BargainMessageBean>>() {


            @Override
            public void onHandleSuccess(List<BargainMessageBean> bargainMessageBeans, String message) {
                // A fresh factory is built on each success and given the whole list before it is
                // handed to the marquee view and flipping starts.
                MarqueeFactory<LinearLayout, BargainMessageBean> marqueeFactory = new BargainMessageMF(BargainActivity.this);
                marqueeFactory.setData(bargainMessageBeans);
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.startFlipping();
            }

            // Failures are ignored and the marquee stays empty.
            @Override
            public void onError(int code, String message) {

            }
        };
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBargainMessages()
                .compose(lifecycleProvider.bindToLifecycle()), observer);
    }

    /**
     * position must still index the goods list as it was when the row was tapped.
     */
    private void requestBargain(int position) {
        LoginRedirectObserver<BargainCreateBean> observer = new LoginRedirectObserver<BargainCreateBean>() {
            @Override
            public void onError(int code, String message) {
                // Unlike the two loads, a failed creation is reported to the user with the
                // server's message.
                ToastUtils.showShort(message);
            }

            @Override
            public void onHandleSuccess(BargainCreateBean bargainCreateBean, String message) {
                ARouter.getInstance().build("/mylike_mall/BargainGoodsActivity")
                        .withInt("id", bargainCreateBean.getId()).navigation();
                // Finishing here means going back from the bargain goods screen skips this list.
                BargainActivity.this.finish();
            }
        };
        // The request sends the chosen good's id, not its row position.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createBargain(goods.get(position).getId())
                .compose(lifecycleProvider.bindToLifecycle()), observer);

    }

    @Override
    public void initAdapter() {
        adapter = new BargainGoodsAdpater(R.layout.item_bargain_goods, goods);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A new dialog is built on each tap. The lookups below expect
                // dialog_bargain_confirm to contain these view ids.
                BottomSheetDialog dialog = new BottomSheetDialog(BargainActivity.this);
                dialog.setContentView(R.layout.dialog_bargain_confirm);
                ImageView ivGoods = (ImageView) dialog.findViewById(R.id.iv_goods);
                TextView tvGoods = (TextView) dialog.findViewById(R.id.tv_goods);
                TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);
                tvGoods.setText(goods.get(position).getTitle());
                tvPrice.setText(NumberFormatUtils.formatOptionalTwo(goods.get(position).getBargain_price()));
                // Glide uses the application instance rather than the activity, and shows the zwtp
                // drawable until the image arrives.
                Glide.with(MainApplication.getInstance())
                        .load(goods.get(position).getUrl())
                        .centerCrop()
                        .placeholder(R.drawable.zwtp)
                        .into(ivGoods);
                dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_bargain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is asynchronous, so the dialog closes at once, before any
                        // result or toast arrives.
                        requestBargain(position);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * The generated binding attaches this handler through a debouncing click listener.
     */
    @OnClick(R.id.tv_record)
    public void onViewClicked() {
        ARouter.getInstance().build("/mylike_mall/BargainRecordActivity").navigation();
    }
}
