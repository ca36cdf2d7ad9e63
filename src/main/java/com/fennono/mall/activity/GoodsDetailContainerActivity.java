/*
 * Hosts the goods detail screen. It fetches one goods record by goodsId, fills its container with
 * one of four fragments chosen from the record's flags, and sets up a live or video button.
 * onCreate binds the views and starts the first load. onNewIntent swaps in the new intent,
 * re-reads goodsId through ARouter injection and loads again, so the same instance can switch to
 * another goods item. A successful load removes every existing fragment before adding its own, so
 * the container holds a single detail fragment.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.DepositGoodsFragment;
import com.fennono.mall.fragment.GroupGoodsFragment;
import com.fennono.mall.fragment.MemberGoodsFragment;
import com.fennono.mall.fragment.NormalGoodsFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

@Route(path = "/mylike_mall/GoodsDetailContainerActivity")
public class GoodsDetailContainerActivity extends BaseActivity {
    /**
     * Set from the "id" intent extra by ARouter injection, then sent to getGoodsDetail.
     */
    @Autowired(name = "id")
    public int goodsId;
    @BindView(R.id.iv_live)
    public ImageView ivLive;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_container);
        ButterKnife.bind(this);
        // This must follow ButterKnife.bind, because the success handler touches ivLive.
        loadGoodsDetail();
    }

    private void loadGoodsDetail() {
        // Both the success and the error callback dismiss this loading indicator.
        showLoading();
        // The call is composed with bindToLifecycle from RxLifecycle, so the request is cut off
        // according to the activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsDetailBean>(){

            @Override
            public void onHandleSuccess(GoodsDetailBean bean, String msg) {
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                Fragment fragment;
                // Without this removal, a reload from onNewIntent would stack the new fragment on
                // top of the previous one in fl_container.
                FragmentUtils.removeAll(getSupportFragmentManager());
                // Flags are tested in order: is_group, then is_new_crm, then is_contract, and the
                // first one equal to 1 wins. For example, a record with is_group=1 and
                // is_contract=1 gets GroupGoodsFragment.
                if (bean.getIs_group()==1){
                    FragmentUtils.add(getSupportFragmentManager(), new GroupGoodsFragment(bean), R.id.fl_container);
                }
                else if (bean.getIs_new_crm()==1){
                    FragmentUtils.add(getSupportFragmentManager(), new MemberGoodsFragment(bean), R.id.fl_container);
                }
                //是否是定金商品
                else if(bean.getIs_contract()==1){
                    FragmentUtils.add(getSupportFragmentManager(), new DepositGoodsFragment(bean), R.id.fl_container);
                }
                else {
                    // Only the normal fragment gets the bean through this arguments bundle. The
                    // other fragments take it in their constructor; the group and member ones keep
                    // it in their own arguments.
                    fragment = new NormalGoodsFragment();
                    fragment.setArguments(bundle);
                    FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
                }

                //判断是否在直播
                if (bean.getLive_state()==0){
                    // With live_state 0, the icon is shown and a tap opens the live room route,
                    // passing this bean's live_id as "id".
                    ivLive.setVisibility(View.VISIBLE);
                    Glide.with(Utils.getApp()).load(R.drawable.live).into(ivLive);
                    ivLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/live_room/LivePortraitActivity").withInt("id",bean.getLive_id()).navigation();
                        }
                    });
                }else if (bean.getLive_state()==1){
                    // With live_state 1, the icon is the same, but a tap opens the goods video
                    // screen with the whole bean as the serializable "bean" extra.
                    ivLive.setVisibility(View.VISIBLE);
                    Glide.with(Utils.getApp()).load(R.drawable.live).into(ivLive);
                    ivLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/mylike_mall/GoodsVideoActivity").withSerializable("bean",bean).navigation();

                        }
                    });
                }else {
                    // Any other state hides the icon and drops the listener from an earlier load,
                    // which held that load's bean.
                    ivLive.setVisibility(View.GONE);
                    ivLive.setOnClickListener(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Any failed load closes the screen, including a reload after onNewIntent, and
                // shows the server message as a short toast.
                finish();
                dismissLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because the injector reads getIntent(). Without it,
        // goodsId would be read from the old intent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        loadGoodsDetail();
    }
}
