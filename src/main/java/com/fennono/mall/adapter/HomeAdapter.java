/*
 * Feeds a RecyclerView with one head row at adapter position 0 and the goods after it, so adapter
 * position p shows goodsList index p - 1. The head row holds a horizontal nested RecyclerView
 * whose HotWordsAdapter is given the same hotWords list that setHotWords refills in place. Every
 * click goes out through the single OnHomeAdapterListener. Each handler checks it for null at
 * click time, so clicks before setListener are dropped.
 */
package com.fennono.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.elvidex.base.bean.HomeGoodsBean;
import com.elvidex.base.bean.HotWordsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home goods feed: a full-width head row (the all-categories entry and the hot search words), then
 * one card per goods item. The goods list is the caller's own list, so the caller changes it and
 * calls notifyDataSetChanged. A goods click reports the index into that list, not the adapter
 * position.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position 0 is always the head and every later position is a goods card; getItemViewType
     * decides on position alone.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_GOODS = 1;

    private final List<HomeGoodsBean.DataBean> goodsList;
    /**
     * The list is final and refilled in place because each HeadHolder's HotWordsAdapter holds this
     * same list object. Assigning a new list here would leave the head showing the old words.
     */
    private final List<HotWordsBean> hotWords = new ArrayList<>();
    private OnHomeAdapterListener listener;

    public HomeAdapter(ArrayList<HomeGoodsBean.DataBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setListener(OnHomeAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the words; the head row shows them on its next bind (the caller notifies).
     */
    public void setHotWords(List<HotWordsBean> words) {
        hotWords.clear();
        if (words != null) {
            hotWords.addAll(words);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the head, so an empty goods list still gives one row, and 5 goods give
        // 6.
        return goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_GOODS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEAD) {
            View view = inflater.inflate(R.layout.item_home_head, parent, false);
            // In the two-column staggered grid the head row spans both columns.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            }
            return new HeadHolder(view);
        }
        return new GoodsHolder(inflater.inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            HeadHolder head = (HeadHolder) holder;
            // A head bind re-reads the shared hotWords list, and hides the nested list when it has
            // no words.
            head.hotWordsAdapter.notifyDataSetChanged();
            head.rvHotWords.setVisibility(hotWords.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        GoodsHolder goods = (GoodsHolder) holder;
        // Adapter position 1 is the first goods card, so it reads goodsList index 0.
        HomeGoodsBean.DataBean item = goodsList.get(position - 1);
        Glide.with(MainApplication.getInstance()).load(item.getThumb()).placeholder(R.drawable.zwtp).into(goods.ivGoods);
        goods.tvName.setText(item.getTitle());
        // The price is shown as the yuan sign followed by getNew_price exactly as it comes, with
        // no formatting.
        goods.tvPrice.setText("¥" + item.getNew_price());
    }

    public class HeadHolder extends RecyclerView.ViewHolder {
        public final RecyclerView rvHotWords;
        public final HotWordsAdapter hotWordsAdapter;

        public HeadHolder(View itemView) {
            super(itemView);
            // The listener field is read when the tap happens, not when the holder is built, so a
            // listener set later still gets the click.
            itemView.findViewById(R.id.tv_classify).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClassifyClick();
                }
            });
            rvHotWords = itemView.findViewById(R.id.rv_hot_words);
            rvHotWords.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            hotWordsAdapter = new HotWordsAdapter(R.layout.item_home_hot_word, hotWords);
            hotWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (listener != null) {
                    // The nested adapter's position indexes hotWords directly, because that
                    // adapter was built on this same list.
                    listener.onHotWordClick(hotWords.get(position).getWords());
                }
            });
            rvHotWords.setAdapter(hotWordsAdapter);
        }
    }

    public class GoodsHolder extends RecyclerView.ViewHolder {
        public final ImageView ivGoods;
        public final TextView tvName;
        public final TextView tvPrice;

        public GoodsHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(v -> {
                // The position is read at click time, because a holder can be rebound to another
                // item after it is created. NO_POSITION is skipped. For example, adapter position
                // 3 reports onClick(2).
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onClick(position - 1);
                }
            });
        }
    }

    public interface OnHomeAdapterListener {
        void onClassifyClick();

        /**
         * Receives the text of the tapped hot word.
         */
        void onHotWordClick(String string);

        /**
         * @param position index into the goods list the adapter was built with
         */
        void onClick(int position);
    }
}
