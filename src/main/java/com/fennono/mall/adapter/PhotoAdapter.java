/*
 * Feeds a photo-picker grid: one cell per chosen image Uri, followed by one add cell, capped at
 * nine cells in total. Both cell types inflate the same layout, but only picture cells get an
 * image loaded, so the add cell shows whatever that layout holds.
 */
package com.fennono.mall.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {


    public static final int TYPE_PIC = 2;
    public static final int TYPE_ADD = 1;
    public static final int MAX_COUNT = 9;//最多选中9张

    public ArrayList<Uri> photos = new ArrayList<>();

    public LayoutInflater inflater;
    public Context context;

    /**
     * Keeps the caller's own list in place of the field's initial empty list, so changes the
     * caller makes to it appear once the grid is rebound.
     */
    public PhotoAdapter(Context context, ArrayList<Uri> photos) {
        this.photos = photos;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PIC) {
            new RequestOptions();
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads.
            Glide.with(context).load(photos.get(position))
                    .thumbnail(0.1f)
                    .into(PhotoViewHolder.getImageView(holder));
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
            case TYPE_PIC:
                view = inflater.inflate(R.layout.item_new_diary_pic, parent, false);
                break;
        }
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell, capped at MAX_COUNT: 3 photos give 4 cells and 8 give 9,
        // while 9 photos give 10, which is capped to 9 and leaves no add cell.
        int count = photos.size() + 1;
        if (count > MAX_COUNT) {
            count = MAX_COUNT;
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The add cell is the slot just after the last photo, so with 8 photos position 8 is
        // TYPE_ADD. With 9 photos the capped count never reaches position 9, so every cell is a
        // picture.
        if (position == photos.size() && position != MAX_COUNT) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }

    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
        }

        public static ImageView getImageView(PhotoViewHolder photoViewHolder) {
            return photoViewHolder.imageView;
        }
    }

}
