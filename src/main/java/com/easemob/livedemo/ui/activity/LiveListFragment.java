/*
 * Shows the lives returned by getLiveList(1) in a vertical list and opens the portrait live room
 * for the tapped live. onViewCreated builds the adapter over the lives list, wires the taps and
 * then calls loadLives. The success callback refills that same list in place and tells the adapter
 * to redraw. Request errors are ignored.
 */
package com.easemob.livedemo.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveListBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.adapter.LiveNowAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The lives on air now; a tap opens the live room.
 */
public class LiveListFragment extends BaseFragment {

    private LiveNowAdapter adapter;
    /**
     * The adapter holds this exact list, so it is always refilled in place and never replaced. A
     * new list would not be seen by the adapter.
     */
    private final List<LiveListBean.LiveBean> lives = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new LiveNowAdapter(R.layout.item_live_now, lives);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes lives directly, because the adapter shows that list. The live's
                // id goes to the room as the int extra "id".
                ARouter.getInstance().build("/live_room/LivePortraitActivity").withInt("id", lives.get(position).getId()).navigation();
            }
        });
        loadLives();
    }

    private void loadLives() {
        // bindToLifecycle ties the request to the fragment's lifecycle (RxLifecycle), so the
        // callback does not touch the views after they are gone.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveList(1).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<LiveListBean>() {
                    @Override
                    public void onHandleSuccess(LiveListBean bean, String msg) {
                        // Clearing first keeps a repeated load from doubling the rows. A null live
                        // list from the server leaves the list empty.
                        lives.clear();
                        if (bean.getLive() != null) {
                            lives.addAll(bean.getLive());
                        }
                        adapter.notifyDataSetChanged();
                        // The no-data layout is set only when the refreshed list is empty.
                        if (lives.isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
    }
}
