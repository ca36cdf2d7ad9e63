/*
 * Shows one diary entry and its comment thread. A header holds the author, doctor, linked goods,
 * text, images and counters, and a paged comment list with nested replies sits below it. onCreate
 * binds views, builds the adapter and header, then fires the detail request and the first
 * comment-page request independently. Their callbacks fill shared fields (diaryDetail, page,
 * totalPages, goodsId, doctorId) that the click handlers and share dialogs read later. Comments
 * are addressed by data position plus an optional reply index, and every adapter view position is
 * that data position plus one because of the header.
 */
package com.fennono.mall.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BeautyCommentBean;
import com.elvidex.base.bean.DiaryDetailBean;
import com.elvidex.base.bean.GoodDiaryBean;
import com.elvidex.base.bean.VideoCommentDetailBean;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DiaryCommentAdapter;
import com.fennono.mall.adapter.PicAdapter;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.DateUtils2;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import app.ui.listener.MessageSender;
import app.ui.listener.ReplyClickListener;
import app.navigation.BigDecimalUtils;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Other screens open this activity by building this ARouter path; the generated injector reads
 * diaryId from the "id" extra.
 */
@Route(path = "/mylike_mall/DiaryDetailActivity")
public class DiaryDetailActivity extends BaseActivity {

    /**
     * Every network call in this class sends this id; if nothing sets it, it keeps Java's default
     * of 0.
     */
    @Autowired(name = "id")
    public int diaryId;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    /**
     * The header views from here on are looked up by hand in initAdapter rather than by
     * ButterKnife, because they live in the separately inflated header layout, not the activity
     * layout.
     */
    public ImageView avatarView;
    public TextView nameView;
    public TextView dateView;
    public TextView editView;
    public ImageView doctorAvatarView;
    public TextView doctorView;
    public TextView operateDateView;
    public TextView numView;
    public TextView contentView;
    public TextView commentNumView;
    public RecyclerView pastRecyclerView;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.iv_good)
    public ImageView ivGood;
    @BindView(R.id.tv_good)
    public TextView tvGood;
    @BindView(R.id.ll_good)
    public LinearLayout llGood;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    @BindView(R.id.tv_like)
    public TextView tvLike;
    @BindView(R.id.ll_like)
    public LinearLayout llLike;
    @BindView(R.id.tv_comment_bottom)
    public TextView tvCommentBottom;
    /**
     * Created in initAdapter, so onCreate must call initAdapter before any load callback can touch
     * it.
     */
    public DiaryCommentAdapter commentAdapter;
    /**
     * page is the last comment page requested and totalPages is the last_page from the latest
     * response. Load-more stops once the two are equal, and loadComments(true) resets page to 1.
     */
    public int page = 1;
    public int totalPages = 1;
    /**
     * Stays null until loadDiaryDetail succeeds. showShareDialog returns early while it is null,
     * and removeComment skips the counter update.
     */
    public DiaryDetailBean diaryDetail;

    public ImageView goodsImageView;
    public TextView goodsNameView;
    public TextView unitPriceView;
    public TextView buyNumView;
    public View goodsLayout;
    /**
     * goodsId and doctorId stay 0 until the detail response supplies goods and a doctor, so header
     * taps before that navigate with id 0.
     */
    public int goodsId;
    public int doctorId;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * The order matters: ButterKnife.bind must run before initAdapter, which uses rvComment.
     * initAdapter must run before the two loads, whose callbacks write into commentAdapter and the
     * header views it creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diary_detail);
        ButterKnife.bind(this);

        initAdapter();

        loadDiaryDetail();
        loadComments(true);
        ShadowUtils.apply();
    }

    /**
     * Creates the comment adapter on an empty list, inflates and caches the header, and wires
     * every list and header listener. The listeners only read fields at click time, so they work
     * with whatever the later loads store.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();

        commentAdapter = new DiaryCommentAdapter(R.layout.item_diary_comment, new ArrayList<>());
        rvComment.setAdapter(commentAdapter);

        View headerView =
            LayoutInflater.from(this).inflate(R.layout.layout_diary_detail_header, null);

        goodsLayout = headerView.findViewById(R.id.cl_goods);
        avatarView = (ImageView) headerView.findViewById(R.id.iv_head);
        doctorAvatarView = (ImageView) headerView.findViewById(R.id.iv_doctor);
        goodsImageView = (ImageView) headerView.findViewById(R.id.iv_goods);
        nameView = (TextView) headerView.findViewById(R.id.tv_name);
        goodsNameView = (TextView) headerView.findViewById(R.id.tv_goods);
        unitPriceView = (TextView) headerView.findViewById(R.id.tv_unit_price);
        buyNumView = (TextView) headerView.findViewById(R.id.tv_buy_num);
        dateView = (TextView) headerView.findViewById(R.id.tv_date);
        editView = (TextView) headerView.findViewById(R.id.tv_edit);
        doctorView = (TextView) headerView.findViewById(R.id.tv_doctor);
        operateDateView = (TextView) headerView.findViewById(R.id.tv_operate_date);
        numView = (TextView) headerView.findViewById(R.id.tv_num);
        contentView = (TextView) headerView.findViewById(R.id.tv_content);
        commentNumView = (TextView) headerView.findViewById(R.id.tv_comment_num);
        pastRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_past);

        // Once the header is added it takes view position 0, so comment data index i is drawn at
        // view position i+1. That is why getViewByPosition and notifyItemChanged calls elsewhere
        // add one.
        commentAdapter.addHeaderView(headerView);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while the last one is still unreached. For example,
                // with totalPages 3 and page 2, page becomes 3 and loadComments(false) appends it;
                // at page 3 nothing is requested.
                if (page != totalPages) {
                    page = page + 1;
                    loadComments(false);
                }
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                int position) {
                // A tap on a comment row opens the input box as a reply to that comment, with no
                // reply index.
                showCommentKeyboard(position, null);
            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                // position is the data index, so the row's views are fetched at position+1. If the
                // label reads "收起", the reply list is hidden and the label reset. Otherwise, an
                // already visible list fetches the next reply page, and a hidden one is just shown
                // again with the label "收起".
                if (view.getId() == R.id.tv_more_less) {//查看更多
                    TextView tvText = (TextView) adapter.getViewByPosition(position + 1, R.id.tv_more_less);
                    ImageView ivArrow = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_triangle);
                    RecyclerView rvSecond = (RecyclerView) adapter.getViewByPosition(position + 1, R.id.rv_second);
                    if (TextUtils.equals(tvText.getText().toString(),"收起")) {
                        rvSecond.setVisibility(View.GONE);
                        tvText.setText("展开更多");
                        ivArrow.setImageResource(R.drawable.shixinjiantouxiangxia);

                    } else {

                        if(rvSecond.getVisibility()==View.VISIBLE){
                            // The button is disabled so a second tap cannot request another page
                            // while this one is in flight. Both callbacks of loadChildComments
                            // re-enable it.
                            tvText.setEnabled(false);
                            loadChildComments(position, tvText);
                        }else{
                            rvSecond.setVisibility(View.VISIBLE);
                            tvText.setText("收起");
                            ivArrow.setImageResource(R.drawable.shixinjiantouxiangshang);
                        }

                    }

                }

            }
        });
        // Reply rows report parentPosition as the comment's data index and position as the reply's
        // index in that comment's child list.
        commentAdapter.setListener(new ReplyClickListener() {
            @Override
            public void onReplyClick(int parentPosition, int position) {
                showCommentKeyboard(parentPosition, position);
            }

            @Override
            public void onReplyLongClick(int parentPosition, int position) {
                // A reply whose is_comment is 0 gets the delete-and-copy menu; any other value
                // gets the copy-only menu.
                if (commentAdapter.getItem(parentPosition)
                    .getChild()
                    .get(position)
                    .getIs_comment() == 0) {
                    showCommentMenu(parentPosition, position);
                } else {
                    showCopyMenu(parentPosition, position);
                }
            }
        });
        // Top-level comments use the same is_comment rule as replies, with no reply index.
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                int position) {
                if (commentAdapter.getItem(position)
                    .getIs_comment() == 0) {
                    showCommentMenu(position, null);
                } else {
                    showCopyMenu(position, null);
                }
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });
        headerView.findViewById(R.id.iv_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.openCustomerChat();
            }
        });
        headerView.findViewById(R.id.cl_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.openGoodsDetail(goodsId);
            }
        });
        // Opens the doctor page with doctorId under the "id" extra; it is 0 if the detail has not
        // loaded or has no doctor.
        headerView.findViewById(R.id.cl_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/mylike_mall/ExpertDetailActivity")
                    .withInt("id", doctorId)
                    .navigation();
            }
        });
    }

    /**
     * The targets combine as follows: a null parentPosition posts a top-level comment, a parent
     * alone replies to that comment, and both reply to a specific reply and send both ids.
     * childPosition is only valid together with parentPosition, because childId is resolved
     * through the parent. The positions were captured when the input box opened.
     */
    private void postComment(String content, Integer parentPosition, Integer childPosition) {

        Integer parentId =
            parentPosition == null ? null : commentAdapter.getItem(parentPosition).getId();
        Integer childId = childPosition == null ? null : commentAdapter.getItem(parentPosition)
            .getChild()
            .get(childPosition)
            .getId();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .addDiaryComment(diaryId, content, parentId, childId)
            .compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<VideoSecondCommentBean>() {
            @Override
            public void onHandleSuccess(VideoSecondCommentBean data, String msg) {
                ToastUtils.showShort("评论成功");
                KeyboardUtils.hideSoftInput(DiaryDetailActivity.this);
                // A new reply goes to the front of the parent's child list, and the list is
                // created first if the parent had none. The parent row is then redrawn at view
                // position parentPosition+1. A new top-level comment is inserted at data index 0
                // instead.
                if (parentPosition != null) {
                    if (commentAdapter.getItem(parentPosition)
                        .getChild()==null){
                        ArrayList<VideoSecondCommentBean> childCommentBeanList = new ArrayList<>();
                        childCommentBeanList.add(data);
                        commentAdapter.getItem(parentPosition).setChild(childCommentBeanList);
                    }else{
                        commentAdapter.getItem(parentPosition).getChild().add(0,data);
                    }
                    commentAdapter.notifyItemChanged(parentPosition + 1);

                } else {

                    commentAdapter.addData(0, data);
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The comment and reply objects are resolved before the request. The success callback then
     * acts on those objects, and the reply is removed by identity rather than by index.
     */
    private void removeComment(Integer parentPosition, Integer childPosition) {
        final VideoSecondCommentBean comment = commentAdapter.getItem(parentPosition);
        final VideoSecondCommentBean reply = childPosition == null ? null : comment.getChild().get(childPosition);
        // The 0 is always overwritten, by the comment's id when no reply index is given or by the
        // reply's id otherwise.
        Integer commentId = 0;
        if (childPosition == null) {
            commentId = comment.getId();
        } else {
            commentId = reply.getId();
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .deleteDiaryComment(commentId)
            .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object data, String msg) {
                ToastUtils.showShort("删除成功");
                // A deleted top-level comment that still has replies stays in the list with status
                // set to 0, keeping its replies visible. Only a comment without replies is removed
                // from the adapter.
                if (childPosition == null) {
                    if (comment.getChild()!=null
                        && comment.getChild().size() > 0) {
                        comment.setStatus(0);
                    } else {
                        commentAdapter.remove(comment);
                    }
                } else {
                    comment.getChild().remove(reply);
                }
                commentAdapter.notifyItemChanged(parentPosition + 1);

                if (diaryDetail != null) {
                    // The count goes through a float subtraction and is cast back to int; for
                    // example, 5 becomes 4.0f and then 4. The header text is then rebuilt from the
                    // stored value.
                    diaryDetail.setComment_num((int) BigDecimalUtils.subtractFloat(diaryDetail.getComment_num(),1f));
                    commentNumView.setText(diaryDetail.getComment_num()+"条");
                }
                // When the last comment is gone, the no-comment layout is installed as the empty
                // view.
                if(commentAdapter.getData().size()==0){
                    commentAdapter.setEmptyView(R.layout.layout_no_beauty_comment);
                }
            }
        });
    }

    /**
     * reset=true restarts at page 1 and replaces the whole list. reset=false appends the page that
     * onLoadMore has already advanced to.
     */
    private void loadComments(boolean reset) {
        if (reset) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getDiaryComments(diaryId,page)
                .compose(lifecycleProvider.bindToLifecycle()),
            new LoginRedirectObserver<BeautyCommentBean>() {
                @Override
                public void onHandleSuccess(BeautyCommentBean data, String msg) {

                    if (reset) {
                        commentAdapter.setList(data.getData());
                    } else {
                        commentAdapter.addData(data.getData());

                    }
                    // If the response's last page equals the page just loaded, the load-more
                    // footer is ended and hidden. Otherwise loadMoreComplete re-arms it so the
                    // next scroll calls onLoadMore. For example, last_page 1 ends paging on the
                    // first load.
                    totalPages = data.getLast_page();
                    if (page == totalPages) {
                        commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        commentAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Marks this load as failed and rolls the page counter back so a retry
                    // requests the same page.
                    if (!reset) {
                        page = page - 1;
                    }
                    commentAdapter.getLoadMoreModule().loadMoreFail();
                }
            });
    }

    /**
     * Stores the response in diaryDetail first, so sharing becomes available even if a later step
     * in the callback fails. The user, doctor, book and goods sections are each filled only when
     * present; doctorId and goodsId are set only when their section exists.
     */
    private void loadDiaryDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .getDiaryDetail(diaryId)
            .compose(lifecycleProvider.bindToLifecycle()),
            new LoginRedirectObserver<DiaryDetailBean>() {
                @Override
                public void onHandleSuccess(DiaryDetailBean diaryDetailBean, String msg) {
                    diaryDetail = diaryDetailBean;
                    if (diaryDetailBean.getUser() != null) {

                        Glide.with(MainApplication.getInstance())
                            .load(diaryDetailBean.getUser()
                                .getAvatar())
                            .apply(RequestOptions.circleCropTransform())
                            .into(avatarView);
                        nameView.setText(diaryDetailBean.getUser()
                            .getNickname());
                    }
                    if (diaryDetailBean.getDoctor() != null) {
                        Glide.with(MainApplication.getInstance())
                            .load(diaryDetailBean.getDoctor()
                                .getAvatar())
                            .into(doctorAvatarView);
                        doctorView.setText(diaryDetailBean.getDoctor()
                            .getName());
                        doctorId = diaryDetailBean.getDoctor().getId();
                    }
                    // The creation-date line reads both created_at and the book's record_num, so
                    // it is only written when a book is present.
                    if (diaryDetailBean.getBook() != null) {
                        dateView.setText(DateUtils2.toChineseDate(diaryDetailBean.getCreated_at())
                            + "创建 | 共"
                            + diaryDetailBean.getBook()
                            .getRecord_num()
                            + "篇日记");

                        DiaryDetailBean.BookBean.GoodsBean goods =
                            diaryDetailBean.getBook().getGoods();
                        if (goods != null) {
                            goodsId = goods.getId();
                            // The goods card gets a 10pt-radius, 5pt shadow; AdaptScreenUtils
                            // converts each pt size to pixels for this screen.
                            ShadowUtils.apply(goodsLayout,
                                new ShadowUtils.Config().setShadowRadius(AdaptScreenUtils.pt2Px(10.0F))
                                    .setShadowSize(AdaptScreenUtils.pt2Px(5.0F))
                                    .setShadowColor(Color.parseColor("#f3f3f3")));
                            // The goods thumbnail is center-cropped first, then its corners are
                            // all rounded with a 5pt radius and zero margin.
                            MultiTransformation<Bitmap> transformation =
                                new MultiTransformation<>(new CenterCrop(),
                                    new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5.0F), 0,
                                        RoundedCornersTransformation.CornerType.ALL));
                            Glide.with(Utils.getApp())
                                .load(goods.getThumb())
                                .apply(RequestOptions.bitmapTransform(transformation))
                                .into(goodsImageView);
                            goodsNameView.setText(goods.getTitle());
                            buyNumView.setText("已购买 " + goods.getSales());

                            // The price is drawn as a small 10pt "¥" followed by the market price
                            // in bold.
                            SpanUtils.with(unitPriceView)
                                .append("¥")
                                .setFontSize(AdaptScreenUtils.pt2Px(10.0F))
                                .append(goods.getMarketprice())
                                .setBold()
                                .create();
                        }
                    }
                    operateDateView.setText("术后第" + diaryDetailBean.getDay() + "天");
                    numView.setText("第" + diaryDetailBean.getIndex() + "篇日记");
                    contentView.setText(diaryDetailBean.getContent());
                    commentNumView.setText(diaryDetailBean.getComment_num() + "条");
                    // These counters are written as plain integers because toggleGood and
                    // toggleLike later parse them back with Integer.valueOf.
                    tvCommentBottom.setText(diaryDetailBean.getComment_num() + "");
                    tvGood.setText(diaryDetailBean.getHelp_num() + "");
                    tvLike.setText(diaryDetailBean.getLike_num() + "");

                    // Tapping an image opens PhotoViewPagerActivity at the tapped index, passing
                    // the full image_url list and false under "boolen".
                    BaseQuickAdapter<String, BaseViewHolder> adapter =
                        new PicAdapter(R.layout.item_diary_detail_image_view,
                            diaryDetailBean.getImage_url());
                    pastRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/mylike_mall/PhotoViewPagerActivity")
                                .withInt("position", position)
                                .withBoolean("boolen", false)
                                .withStringArrayList("string", diaryDetailBean.getImage_url())
                                .navigation();
                        }
                    });

                    // A missing help or like object counts as not set. help.like == 1 selects
                    // ivGood, and like.like == 1 shows icon sc4 instead of sc3, the same pair
                    // toggleLike switches between.
                    DiaryDetailBean.HelpBean helpBean = diaryDetailBean.getHelp();
                    DiaryDetailBean.LikeBean likeBean = diaryDetailBean.getLike();
                    if (helpBean != null && helpBean.getLike()==1) {
                        ivGood.setSelected(true);
                    } else {
                        ivGood.setSelected(false);
                    }
                    if (likeBean != null && likeBean.getLike()==1) {
                        ivLike.setImageResource(R.drawable.sc4);
                    } else {
                        ivLike.setImageResource(R.drawable.sc3);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
    }

    /**
     * Reply paging state. The last pages fetched are kept per parent comment id in childPages.
     */
    private final HashMap<Integer, Integer> childPages = new HashMap<>();

    /**
     * Assumes the parent comment's child list is non-null, since new replies are appended to it
     * with addAll. The parent row is redrawn at parentPosition+1 and the button re-enabled.
     */
    private void loadChildComments(int  parentPosition,TextView tvText) {
        // Switching to another parent resumes its own paging. For example, parent 3 tapped twice
        // requests pages 1 and 2, then parent 5 requests page 1. Returning to parent 3 continues
        // with page 3.
        Integer parentId = commentAdapter.getItem(parentPosition).getId();
        // The page counter is advanced before the request is sent. For example, with no entry yet,
        // 0+1 gives 1, and 1 is stored at once.
        int childPage = (childPages.containsKey(parentId) ? childPages.get(parentId) : 0) + 1;
        childPages.put(parentId, childPage);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .getDiaryChildComments(commentAdapter.getItem(parentPosition)
                .getId(), diaryId,childPage)
            .compose(lifecycleProvider.bindToLifecycle()),new LoginRedirectObserver<VideoCommentDetailBean>() {
            @Override
            public void onHandleSuccess(VideoCommentDetailBean data, String msg) {
                commentAdapter.getItem(parentPosition).getChild().addAll(data.getData());
                commentAdapter.notifyItemChanged(parentPosition + 1);

                tvText.setEnabled(true);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the stored page steps back, so the next tap asks for the same page
                // again; for example, 2 becomes 1 and the retry requests 2.
                childPages.put(parentId, childPages.get(parentId) - 1);
                tvText.setEnabled(true);
            }
        });

    }

    /**
     * The server answers with the new state. A like of 0 deselects the icon and lowers the shown
     * count by one; any other value selects it and raises the count. The count comes from parsing
     * tvGood's current text, so it must hold an integer. On error the icon and count stay as they
     * were.
     */
    private void toggleGood() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .helpDiary(diaryId)
            .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodDiaryBean>() {
            @Override
            public void onHandleSuccess(GoodDiaryBean data, String msg) {

                if (data.getLike() == 0) {
                    ivGood.setSelected(false);
                    tvGood.setText((Integer.valueOf(tvGood.getText()
                        .toString()) - 1) + "");
                } else {
                    ivGood.setSelected(true);
                    tvGood.setText((Integer.valueOf(tvGood.getText()
                        .toString()) + 1) + "");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Works like toggleGood but for likes: the reply's like value picks icon sc3 (0) or sc4
     * (otherwise) and moves tvLike's parsed count by one.
     */
    private void toggleLike() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .likeDiary(diaryId)
            .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodDiaryBean>() {
            @Override
            public void onHandleSuccess(GoodDiaryBean goodDiaryBean, String msg) {
                if (goodDiaryBean.getLike() == 0) {
                    ivLike.setImageResource(R.drawable.sc3);
                    tvLike.setText((Integer.valueOf(tvLike.getText()
                        .toString()) - 1) + "");
                } else {
                    ivLike.setImageResource(R.drawable.sc4);
                    tvLike.setText((Integer.valueOf(tvLike.getText()
                        .toString()) + 1) + "");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @OnClick({
        R.id.iv_back, R.id.iv_share, R.id.ll_comment, R.id.tv_comment,
        R.id.tv_comment_hint,R.id.tv_message,
        R.id.ll_good, R.id.ll_like,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            // All three comment entry points open the input box for a new top-level comment, with
            // no target and no hint.
            case R.id.ll_comment:
            case R.id.tv_comment_hint:
            case R.id.tv_comment:
                showCommentKeyboard(null, null);
                break;
            case R.id.ll_good:
                toggleGood();

                break;
            case R.id.ll_like:
                toggleLike();
                break;
            case R.id.tv_message:
                NavigationHelper.openCustomerChat();
                break;
            default:
                break;
        }
    }

    /**
     * asPicture true shares a snapshot of v as an image. False shares the diary's web link and
     * ignores v, which callers pass as null. Both branches need diaryDetail already loaded.
     */
    private void openShare(SHARE_MEDIA platform, boolean asPicture, View v) {
        // The picture branch renders v into one bitmap, which serves as both the shared image and
        // its thumbnail.
        if (asPicture) {
            Bitmap bitmap = ImageUtils.view2Bitmap(v);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);

            image.setThumb(thumb);

            new ShareAction(this).setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消");
                    }
                })
                .share();
        } else {
            // The web branch reads share_url, content, cover and the author's nickname from
            // diaryDetail; the nickname fills the title's %s.
            UMWeb web = new UMWeb(diaryDetail.getShare_url());
            web.setTitle(String.format("来看看%s在悦颜的变美心得吧",
                diaryDetail.getUser()
                    .getNickname()));
            web.setDescription(diaryDetail.getContent());
            web.setThumb(new UMImage(this, diaryDetail.getCover()));
            new ShareAction(this).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消");
                    }
                })
                .share();
        }
    }

    /**
     * Item 0 deletes the comment through removeComment. Any other item copies the reply's content
     * when a reply index is given, or the comment's content otherwise.
     */
    private void showCommentMenu(Integer parentPosition, Integer childPosition) {
        new AlertDialog.Builder(this).setItems(new CharSequence[] {
            "删除", "复制"
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    removeComment(parentPosition, childPosition);
                } else {
                    if (childPosition == null) {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition)
                            .getContent());

                    } else {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition)
                            .getChild()
                            .get(childPosition)
                            .getContent());
                    }
                }
            }
        }).show();
    }
    /**
     * The single entry copies text by the same reply-or-comment rule as showCommentMenu, whichever
     * item index is reported.
     */
    private void showCopyMenu(Integer parentPosition, Integer childPosition) {
        new AlertDialog.Builder(this).setItems(new CharSequence[] {
            "复制"
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                    if (childPosition == null) {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition)
                            .getContent());

                    } else {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition)
                            .getChild()
                            .get(childPosition)
                            .getContent());
                    }

            }
        }).show();
    }

    /**
     * The dialog is shown first and its hint set afterwards. A reply index gives the hint "@" plus
     * the reply author's nickname, a comment alone uses the comment author's nickname, and neither
     * sets no hint.
     */
    private void showCommentKeyboard(Integer parentPosition, Integer childPosition) {
        EvaluateKeyboardFragment fragment = new EvaluateKeyboardFragment();
        fragment.show(getSupportFragmentManager(), "");

        String hint = null;
        if (childPosition != null) {
            // Exceptions from the nickname lookup are caught and printed, so the input box still
            // opens.
            try {
                hint = commentAdapter.getItem(parentPosition)
                    .getChild()
                    .get(childPosition)
                    .getUser()
                    .getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.setHint("@" + hint);
        } else if (parentPosition != null) {
            try {
                hint = commentAdapter.getItem(parentPosition)
                    .getUser()
                    .getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.setHint("@" + hint);
        }
        fragment.setMessageSender(new MessageSender() {
            @Override
            public void send(String msg) {
                // Blank text is ignored and leaves the box open. Otherwise the comment is posted
                // with the positions captured when the box opened, and the box closes.
                if (!TextUtils.isEmpty(msg)) {
                    postComment(msg, parentPosition, childPosition);
                    fragment.dismiss();
                }
            }
        });
    }

    /**
     * Returns until the detail has loaded, since every option reads diaryDetail. The first two
     * options share the web link, the third opens the poster dialog and the fourth copies
     * share_url.
     */
    private void showShareDialog() {
        if (diaryDetail == null) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(LayoutInflater.from(this)
            .inflate(R.layout.dialog_share, null));
        View bottomSheet = dialog.getDelegate()
            .findViewById(R.id.design_bottom_sheet);
        // The bottom-sheet container is made transparent so the inflated share layout's own
        // background and shape show.
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePicDialog();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.copy(diaryDetail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a share poster from diaryDetail, so callers must only reach it after the detail has
     * loaded; showShareDialog guarantees this. The avatar, cover and QR code load asynchronously,
     * so a tap before they arrive captures the poster without them.
     */
    private void showSharePicDialog() {
        // The dialog is shown before the poster replaces its content, and the window is resized
        // afterwards. The buttons are looked up through the dialog once the poster layout is
        // attached.
        final AlertDialog dialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_share_diary_pic, null);
        View all = view.findViewById(R.id.cl_all);
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        ImageView ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
        ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
        ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvName.setText(diaryDetail.getUser()
            .getNickname());
        tvContent.setText(diaryDetail.getContent());
        Glide.with(this)
            .load(diaryDetail.getUser()
                .getAvatar())
            .apply(RequestOptions.circleCropTransform())
            .into(ivHead);
        Glide.with(this)
            .asBitmap()
            .load(diaryDetail.getCover())
            .into(new BitmapImageViewTarget(ivGoods) {
                @Override
                public void setResource(Bitmap bitmap) {
                    ivGoods.setImageBitmap(bitmap);
                    // The cover is shown as is, and a blurred copy (scaled to 10% of its size,
                    // radius 5) becomes the poster background.
                    ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1F, 5.0F));
                }
            });
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                // The QR code for share_url is encoded at 65pt on a background thread. A null
                // result shows the failure toast instead of an image.
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(diaryDetail.getShare_url(),
                    AdaptScreenUtils.pt2Px(65.0F));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window's default background is cleared and it is stretched to the full screen so
        // only the poster layout is visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow()
            .getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole poster container is passed as the view to render, so the shared image
                // is exactly what the dialog shows.
                openShare(SHARE_MEDIA.WEIXIN, true, all);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE, true, all);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is rendered to a bitmap on the main thread, where view drawing must
                // happen. Only the file write runs on the single background executor, and a toast
                // appears when a Uri comes back.
                Bitmap bitmap = ImageUtils.view2Bitmap(all);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
