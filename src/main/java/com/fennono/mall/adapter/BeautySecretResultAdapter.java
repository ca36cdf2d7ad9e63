/*
 * Binds one search-result row with the same layout logic as the beauty-secret list, but over
 * SearchResultBean items: doctor avatar and name, view count, bracketed title, description and
 * cover. The doctor part runs in a try block so a result without doctor data still shows
 * everything else. A context and a GSY video option builder are held for full-screen playback.
 */
package com.fennono.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BeautySecretResultAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The tag string is the same as in BeautySecretAdapter, so log output from both adapters
     * carries one label.
     */
    public static final String TAG = "BeautySecretAdapter";
    /**
     * Context kept for launching full-screen playback.
     */
    public final Context context;
    /**
     * One option builder made in the constructor and shared by every row.
     */
    public GSYVideoOptionBuilder  videoHelper;

    public BeautySecretResultAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        videoHelper = new GSYVideoOptionBuilder();
    }

    /**
     * Starts the given player in a full-screen window via the stored context, with both of GSY's
     * boolean flags set to true.
     */
    private void playInFullscreen(StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchResultBean.DataBean item) {
        // Doctor fields sit in a try block, so a result with no doctor still binds the rest of the
        // row; on error the doctor avatar and name are reset.
        try {
            Glide.with(MainApplication.getInstance())
                    .load(item.getDoctor().getAvatar())
                    .placeholder(R.drawable.zwtp)
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) helper.getView(R.id.iv_head));

            helper.setText(R.id.tv_name,item.getDoctor().getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Cancelling the Glide request before setting the placeholder keeps a recycled row
            // from later showing another result's avatar.
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_head));
            helper.setImageResource(R.id.iv_head, R.drawable.zwtp);
            helper.setText(R.id.tv_name, "");
        }

        // Concatenation with "" turns the count into text, e.g. read_num 7 becomes "观看次数：7".
        helper.setText(R.id.tv_watched,"观看次数："+item.getRead_num()+"");
        // Titles are framed as 【title】.
        helper.setText(R.id.tv_title,String.format("【%s】",item.getTitle()));
        helper.setText(R.id.tv_content,item.getDesc());
        // No placeholder is set for the cover, so until it loads the view shows the previous
        // image.
        Glide.with(MainApplication.getInstance())
                .load( item.getCover())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
