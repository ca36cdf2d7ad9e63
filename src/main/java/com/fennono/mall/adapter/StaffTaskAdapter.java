/*
 * Binds task list rows whose buttons and labels depend on both the task status and the viewer's
 * role. The role is read once, from the cached user bean, at construction. Identity 1 sees the
 * small operate button and the executor's name; any other identity sees the large button and the
 * publisher's name. Both buttons are registered as child-click views, so the hosting screen's
 * child-click listener decides what each label does. Each bind also builds a nested picture grid
 * whose taps open a full-screen photo pager, and colours the status badge by status.
 */
package com.fennono.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.TaskListBean;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class StaffTaskAdapter extends BaseQuickAdapter<TaskListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Stays 0 when no user bean is cached, which selects the non-identity-1 layout.
     */
    public int designIdentity;
    public int clickPosition;

    public StaffTaskAdapter(int layoutResId, @Nullable List<TaskListBean.DataBean> data) {
        super(layoutResId, data);
        UserBean userBean = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (userBean!=null){
            designIdentity = userBean.getDesign_identity();
        }
        // Registering these ids sends taps on either button to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_operate, R.id.tv_operate_big);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskListBean.DataBean item) {
        if (designIdentity==1){
            // Identity 1: statuses 1 and 2 show the cancel label, 3 shows the confirm-completion
            // label, and 4 and 5 hide the small button. For example, status 3 shows "确认完成".
            holder.setGone(R.id.tv_operate_big,true);
            switch (item.getStatus()){
                case 1:
                    holder.setGone(R.id.tv_operate,false);
                    holder.setText(R.id.tv_operate,"取消任务");
                    break;
                case 2:
                    holder.setGone(R.id.tv_operate,false);
                    holder.setText(R.id.tv_operate,"取消任务");
                    break;
                case 3:
                    holder.setGone(R.id.tv_operate,false);
                    holder.setText(R.id.tv_operate,"确认完成");
                    break;
                case 4:
                case 5:
                    holder.setGone(R.id.tv_operate,true);
                    break;
            }

            holder.setText(R.id.tv_who,"执行人员："+item.getReceive_name());
        }else {
            // Other identities: status 1 shows the claim label, 2 shows the confirm-completion
            // label, and 3 to 5 hide the large button.
            holder.setGone(R.id.tv_operate,true);
            switch (item.getStatus()){
                case 1:
                    holder.setGone(R.id.tv_operate_big,false);
                    holder.setText(R.id.tv_operate_big,"立即领取");
                    break;
                case 2:
                    holder.setGone(R.id.tv_operate_big,false);
                    holder.setText(R.id.tv_operate_big,"确认完成");
                    break;
                case 3:
                case 4:
                case 5:
                    holder.setGone(R.id.tv_operate_big,true);
                    break;
            }
            holder.setText(R.id.tv_who,"发布人员："+item.getAuthor_name());
        }
        holder.setText(R.id.tv_title, item.getType_name());
        holder.setText(R.id.tv_content, item.getDesc());
        holder.setText(R.id.tv_state, item.getStatus_name());
        holder.setText(R.id.tv_time,"发布时间："+item.getCreated_at());
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        // A new PicAdapter is created on every bind, so the nested grid always shows this item's
        // own images.
        BaseQuickAdapter adapter = new PicAdapter(R.layout.item_task_pick,item.getImages());
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the photo pager at the tapped index with the item's full image list; the
                // boolean extra is passed as false.
                ARouter.getInstance().build("/mylike_mall/PhotoViewPagerActivity").withInt("position",position).withBoolean("boolen",false).withStringArrayList("string",item.getImages()).navigation();
            }
        });
        // Statuses 4 and 5 share the done badge shape, matching the button logic above, where both
        // statuses hide every button.
        switch (item.getStatus()){
            case 1:
                holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_task_not_get);
                break;
            case 2:
                holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_task_going);
                break;
            case 3:
                holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_task_not_confirm);
                break;
            case 4:
            case 5:
                holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_task_done);
                break;

        }

    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}
