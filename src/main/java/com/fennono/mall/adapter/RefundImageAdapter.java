/*
 * Backs a grid of picked media for a refund form, ending with an add tile while there is room.
 * getItemCount and getItemViewType treat position mediaList.size() as the add tile while fewer
 * than maxCount items exist. onBindViewHolder wires that tile to the add listener; every other
 * tile gets a delete control, a duration label and an image loaded by Glide. Deletions edit
 * mediaList in place and send matching remove, insert and range-change notices. setMediaList and
 * setMaxCount only store values and leave refreshing to the caller.
 */
package com.fennono.mall.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundImageAdapter extends RecyclerView.Adapter<RefundImageAdapter.ViewHolder> {

    /**
     * Created from the context passed to the constructor and used for every tile layout.
     */
    public LayoutInflater inflater;
    /**
     * 是否是添加item
     */
    public static final int TYPE_ADD = 1;
    /**
     * 是否是图片
     */
    public static final int TYPE_IMAGE = 2;
    /**
     * Media shown in order. Deletes remove from this same list, so a list passed to setMediaList
     * is changed too.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Upper bound on media tiles; once it is reached, the add tile disappears.
     */
    public int maxCount = 9;
    /**
     * Called directly by the add tile, so a listener must be supplied at construction.
     */
    public OnAddClickListener addClickListener;

    public RefundImageAdapter(Context context, OnAddClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.addClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder tells them apart and hides or fills
        // parts of it.
        View view = inflater.inflate(R.layout.item_refund_express_pic, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 是否是添加Item
     *
     * @param position 当前在Rv中的索引值
     * @return true是 false否
     */
    private boolean isAddItem(int position) {
        // The position equal to the media count is the slot just past the last media item, e.g. 3
        // items put the add tile at 3. With maxCount items, getItemCount stops before that slot,
        // so no position matches.
        return position == (mediaList.size() == 0 ? 0 : mediaList.size());
    }


    /**
     * 填充数据
     *
     * @param holder   ViewHolder
     * @param position 当前在Rv中的索引值
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add tile has no media, so it shows the upload icon and hides the delete control.
            // INVISIBLE keeps the control's space in the layout.
            holder.image.setImageResource(R.drawable.tk_sczp);
            holder.image.setOnClickListener(view -> addClickListener.onAddClick());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> {
                // The position is read at click time rather than taken from the bind argument,
                // because earlier deletions shift items without rebinding this holder.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // A full list had no add tile; it returns after the last item.
                    if (mediaList.size() == maxCount - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the tiles from index onward so that tiles at shifted positions, and
                    // the add tile, pick up fresh content.
                    notifyItemRangeChanged(index, mediaList.size());
                }
            });

            // Only media positions reach this branch, since the add tile takes the one position
            // equal to the list size.
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getChooseModel();

            // Picks the file to show. Cut but not compressed uses the cut path, and any compressed
            // file uses the compressed path. Otherwise the original is used, with the Android Q
            // path on Q and later.
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = SdkVersionUtils.checkedAndroid_Q() ? media.getAndroidQToPath() : media.getPath();
            }

            // 图片
            if (media.isCompressed()) {
                // Logs the compressed size in whole kilobytes through integer division, e.g. 2560
                // bytes logs 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label is shown for video mime types; the audio check below can still
            // turn it on.
            holder.durationText.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // Audio items get the audio icon beside the duration. Everything else gets the video
            // icon, even when the label stays hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            // Audio has no picture to load, so a fixed placeholder is used. Other media go through
            // Glide with center crop, a grey placeholder and full disk caching.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.gray_f7f7f7)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }
            // The item click is attached only if a listener is already set when the tile binds, so
            // setOnItemClickListener should run before the list is shown.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }

        }
    }

    /**
     * Stores the reference without notifying; the caller must refresh the adapter afterwards.
     */
    public void setMediaList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 4 media give 5 items including the add tile, while 9 media give
        // 9 items and no add tile.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }


    /**
     * 设置图片条目点击监听
     *
     * @param listener 监听
     */
    public void setOnItemClickListener(OnPictureClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnPictureClickListener itemClickListener;

    public interface OnPictureClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout deleteLayout;
        public TextView durationText;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the image, delete control and duration label once per holder, so later
            // binds reuse them.
            image = itemView.findViewById(R.id.fiv);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);

        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * 设置图片最大数量
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        // No change is signalled to the view; refresh the adapter afterwards so the add tile
        // appears or disappears to match the new limit.
        this.maxCount = maxCount;
    }
}
