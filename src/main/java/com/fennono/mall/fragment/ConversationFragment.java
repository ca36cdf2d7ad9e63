package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.chat.ConversationBean;
import com.elvidex.base.bean.chat.UpdateConversationEvent;
import com.elvidex.base.dao.ConversationBeanDao;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MessageListAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists chat conversations stored in the local database. The list is re-read and re-sorted
 * whenever an UpdateConversationEvent arrives.
 */
@Route(path = "/mylike_mall/ConversationFragment")
public class ConversationFragment extends BaseFragment {

    @Override
    public void initAdapter() {
        adapter = new MessageListAdapter(R.layout.item_message_list, new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ConversationBean conversationBean = ConversationFragment.this.adapter.getItem(position);
                // 从总未读数中扣除该会话的未读数
                int num = AppPrefs.getInt("unread_num", 0);
                int sum = num - conversationBean.getUnreadNum();
                AppPrefs.put("unread_num", sum > 0 ? sum : 0);

                // The database row, found by uniqueid, is zeroed separately from the in-memory
                // item, so the count stays 0 after the list is reloaded from the database.
                ConversationBean storedConversation = MainApplication.getInstance().getDaoSession().getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq(ConversationFragment.this.adapter.getData().get(position).getUniqueid())).unique();
                if (null != storedConversation) {
                    storedConversation.setUnreadNum(0);
                    MainApplication.getInstance().getDaoSession().getConversationBeanDao().update(storedConversation);
                }
                // Zeroed only after the deduction above, which reads this count.
                conversationBean.setUnreadNum(0);
                ConversationFragment.this.adapter.notifyItemChanged(position);
                // Failures are caught and printed so the click does not crash. For example, a null
                // from_user throws here.
                try {
                    ARouter.getInstance().build("/mylike_mall/SocketChatActivity")
                            .withString("id", ConversationFragment.this.adapter.getItem(position).getFrom())
                            .withString("nickname", ConversationFragment.this.adapter.getItem(position).getFrom_user().getNickname())
                            .withString("chat_id", ConversationFragment.this.adapter.getItem(position).getUniqueid())
                            .withString("phone_num", ConversationFragment.this.adapter.getItem(position).getFrom_user().getMobile())
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @BindView(R.id.rv)
    public RecyclerView rv;
    public MessageListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
        // Must precede setList, because the adapter is created here.
        initAdapter();
        //获取数据库中的数据
        List<ConversationBean> conversationBeans = MainApplication.getInstance().getDaoSession().getConversationBeanDao().queryBuilder().list();
        // Order comes from ConversationBean's natural ordering, so the bean must be Comparable.
        Collections.sort(conversationBeans);
        adapter.setList(conversationBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode keeps adapter updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateConversationEvent updateConversationEvent) {
        //获取数据库中的数据
        List<ConversationBean> conversationBeans = MainApplication.getInstance().getDaoSession().getConversationBeanDao().queryBuilder().list();
        Collections.sort(conversationBeans);
        adapter.setList(conversationBeans);
    }

}
