/*
 * Shows one product evaluation in a header above a paged, two-level comment list. The header holds
 * the evaluation's images, scores and follow-up replies. Users can read, expand, post, copy and
 * delete comments. onActivityCreated reads the evaluation from the arguments, builds the adapters
 * in initAdapter, fills the header in fillDetail and loads the first comment page. After that,
 * clicks drive showCommentDialog, postComment, deleteComment and loadComments. These address
 * comments by data index and add one when refreshing a row, because the header sits first.
 * Top-level paging lives in currentPage and lastPage, and reply paging lives in replyPages per
 * parent id. For staff, a role picker sets identityType and roleId, which every later postComment
 * sends.
 */
package com.fennono.mall.activity.evaluate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.CommentDetailBean;
import com.elvidex.base.bean.EvaluateCommentBean;
import com.elvidex.base.bean.EvaluateDetailBean;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;
import com.noober.background.view.BLTextView;
import com.willy.ratingbar.BaseRatingBar;

import app.ui.listener.ReplyClickListener;
import app.ui.listener.MessageSender;
import app.util.AppContextHolder;
import app.util.ImmersiveBarUtils;
import app.util.AppPrefs;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path so it can be built by path. onActivityCreated expects a
 * Serializable "bean" argument holding an EvaluateDetailBean.
 */
@Route(path = "/mylike_mall/EvaluateWithPicFragment")
public class EvaluateWithPicFragment extends BaseFragment {
    public EvaluateAppendAdapter appendAdapter;
    public TvIvAdapter<EvaluateRoleBean> roleAdapter;
    public EvaluateCommentAdapter commentAdapter;
    public EvaluateDetailBean evaluateDetail;
    /**
     * evaluateId is copied from the detail in fillDetail and sent with every comment request.
     * currentPage starts at 1 and holds the top-level page last requested. lastPage is taken from
     * each top-level response. identityType is 1 for the user's own identity and 2 after a role is
     * confirmed in the picker.
     */
    public int evaluateId, currentPage = 1, lastPage, identityType = 1;
    public TextView evaluateCountText;
    /**
     * Null while no role is confirmed; postComment sends it as it stands.
     */
    public Integer roleId = null;
    /**
     * Holds the next reply page to request for each parent comment id; a missing key means page 1.
     * An entry is written only after a successful reply load. For example, the first load for
     * parent 7 requests page 1 and stores 2.
     */
    private final Map<Integer, Integer> replyPages = new HashMap<>();
    /**
     * The header views below are looked up by hand in initAdapter rather than bound by
     * ButterKnife. The header is inflated on its own and added to commentAdapter, so it is not
     * part of the bound layout.
     */
    public ViewPager picViewPager;
    public BLTextView picNumText;
    public TextView nameText, dateText, contentText, doctorNameText, doctorStateText, designerNameText,
            designerStateText, goodsText, experienceText;
    public LinearLayout doctorLayout, designerLayout;
    public ImageView backIcon, headImage, goodIcon, categoryIcon;
    public BaseRatingBar doctorRatingBar, designerRatingBar;
    public RecyclerView appendRecycler;

    /**
     * Bound by ButterKnife in onCreateView, so these are usable from onActivityCreated on.
     */
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_who)
    public ImageView ivWho;

    /**
     * Opens the input sheet for a new comment; both positions are commentAdapter data indexes, not
     * counting the header. Both null means a top-level comment on the evaluation. Only
     * parentPosition set means a reply to that comment. Both set means a reply to one child reply
     * of that comment. The hint is "@" plus the addressed user's name.
     */
    private void showCommentDialog(Integer parentPosition, Integer childPosition) {
        EvaluateKeyboardFragment keyboardFragment = new EvaluateKeyboardFragment();
        keyboardFragment.show(getChildFragmentManager(), "");
        String name = null;

        // The child case is tested first because a child reply is reached only through its parent,
        // which is also set.
        if (childPosition != null) {
            // A failed lookup is printed and name stays null; the hint is still set.
            try {
                name = commentAdapter.getItem(parentPosition).getChild().get(childPosition).getUser_name();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            keyboardFragment.setHint("@" + name);
        } else if (parentPosition != null) {
            try {
                name = commentAdapter.getItem(parentPosition).getUser_name();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            keyboardFragment.setHint("@" + name);
        }
        // The sender captures both positions, so a send goes to the target chosen when the sheet
        // opened. Empty text sends nothing and leaves the sheet open.
        keyboardFragment.setMessageSender(new MessageSender() {
            @Override
            public void send(String text) {
                if (!TextUtils.isEmpty(text)) {
                    postComment(text, parentPosition, childPosition);
                    keyboardFragment.dismiss();
                }
            }
        });
    }

    /**
     * c_id is the parent comment id and re_c_id the child reply id. A child reply is looked up
     * through its parent, so childPosition needs parentPosition too. identityType and roleId carry
     * the identity last confirmed in the role picker, so a comment goes out under the chosen role.
     */
    private void postComment(String text, Integer parentPosition, Integer childPosition) {
        Integer c_id = parentPosition != null ? commentAdapter.getItem(parentPosition).getId() : null;
        Integer re_c_id = childPosition != null ? commentAdapter.getItem(parentPosition).getChild().get(childPosition).getId() : null;
        // The request is composed with the base fragment's lifecycle provider before subscribing,
        // as every request in this class is.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().appendEvaluateComment(evaluateId, text, 3, null, c_id, re_c_id, identityType, roleId).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<EvaluateCommentBean>() {
                    @Override
                    public void onHandleSuccess(EvaluateCommentBean bean, String msg) {
                        ToastUtils.showShort("评论成功");
                        KeyboardUtils.hideSoftInput(getActivity());
                        // The new comment goes at the front. When replying, it becomes the first
                        // child of the parent, and a child list is created if there is none.
                        // Otherwise it becomes the first top-level row. The refreshed row is
                        // parentPosition + 1 because the header takes adapter position 0.
                        if (parentPosition != null) {
                            if (commentAdapter.getItem(parentPosition).getChild() == null) {
                                List<EvaluateCommentBean> childs = new ArrayList<>();
                                childs.add(bean);
                                commentAdapter.getItem(parentPosition).setChild(childs);
                            } else {
                                commentAdapter.getItem(parentPosition).getChild().add(0, bean);
                            }
                            commentAdapter.notifyItemChanged(parentPosition + 1); //跳过head
                        } else {
                            commentAdapter.addData(0, bean);
                        }
                        // Marks the load-more module complete again after the list changes.
                        commentAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Deletes the child reply when childPosition is given, else the top-level comment. The comment
     * and reply objects are taken before the request, so the success handler works on those
     * objects rather than on positions read later.
     */
    private void deleteComment(Integer parentPosition, Integer childPosition) {
        final EvaluateCommentBean comment = commentAdapter.getItem(parentPosition);
        final EvaluateCommentBean reply = childPosition == null ? null : comment.getChild().get(childPosition);
        Integer c_id = childPosition == null ? comment.getId() : reply.getId();
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().deleteTreatment(c_id, 2).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        ToastUtils.showShort("删除成功");
                        // A top-level comment that still has replies is kept and given status 0,
                        // so its replies remain. One without replies is removed from the list.
                        if (childPosition == null) {
                            if (comment.getChild() != null && comment.getChild().size() > 0) {
                                comment.setStatus(0);
                            } else {
                                commentAdapter.remove(comment);
                            }
                        } else {
                            comment.getChild().remove(reply);
                        }
                        commentAdapter.notifyItemChanged(parentPosition + 1); //跳过head
                        // Once the last top-level comment is gone, the empty-state layout is
                        // shown.
                        if (commentAdapter.getData().size() == 0) {
                            commentAdapter.setEmptyView(R.layout.layout_no_beauty_comment);
                        }
                    }
                });

    }

    /**
     * A null parentId loads top-level page currentPage, which the caller has already advanced.
     * Otherwise it loads the next reply page for that parent from replyPages. position and
     * showMoreText are used only in the reply case. For example, parent 7 with no entry requests
     * page 1; on success 2 is stored, so the next tap asks for page 2.
     */
    private void loadComments(Integer parentId, Integer position, TextView showMoreText) {
        int page = parentId == null ? currentPage : (replyPages.containsKey(parentId) ? replyPages.get(parentId) : 1);
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getCommentList(evaluateId, parentId, page).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<CommentDetailBean>() {
                    @Override
                    public void onHandleSuccess(CommentDetailBean bean, String msg) {
                        // Top-level: updates the total count text and lastPage, then appends the
                        // page. Load-more stays open while currentPage is below lastPage. For
                        // example, currentPage 3 with lastPage 3 calls loadMoreEnd.
                        if (parentId == null) {
                            evaluateCountText.setText(bean.getTotal() + "条");
                            lastPage = bean.getLast_page();
                            commentAdapter.addData(bean.getData());
                            if (currentPage < lastPage) {
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            // Replies are appended to the parent's existing child list. Row
                            // position + 1 is refreshed to skip the header, and the more button is
                            // enabled again for the next tap.
                            commentAdapter.getItem(position).getChild().addAll(bean.getData());
                            replyPages.put(parentId, page + 1);
                            commentAdapter.notifyItemChanged(position + 1); //跳过head
                            showMoreText.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The more button is always re-enabled. For the top level, currentPage is
                        // stepped back because onLoadMore raised it before the call, so a retry
                        // asks for the same page. Page 1 is never lowered.
                        if (showMoreText != null) {
                            showMoreText.setEnabled(true);
                        }
                        if (parentId == null) {
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Fills roleAdapter with the role list. Errors are ignored, leaving the current list in place.
     * This runs each time the picker opens, so the list is refreshed on every open.
     */
    private void loadRoles() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getRoleList().compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<EvaluateRoleBean>>() {
                    @Override
                    public void onHandleSuccess(List<EvaluateRoleBean> data, String msg) {
                        roleAdapter.setList(data);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Does nothing without a detail. It builds one ImageView per image for the pager and keeps a
     * "current/total" counter in step with the page. It also fills names, date, content, both
     * scores, goods, experience count and the follow-up replies.
     */
    private void fillDetail() {
        if (evaluateDetail == null) {
            return;
        }
        evaluateId = evaluateDetail.getId();
        List<ImageView> views = new ArrayList<>();
        // A one-element array so the anonymous listeners can share one mutable value. The page
        // listener writes it, and every image's click listener reads it to open the photo viewer
        // at the current page.
        int[] position = {0};
        for (int i = 0; i < evaluateDetail.getImages().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            Glide.with(this).load(evaluateDetail.getImages().get(i)).into(imageView);
            views.add(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/mylike_mall/PhotoViewPagerActivity").
                            withInt("position", position[0]).
                            withStringArrayList("string", evaluateDetail.getImages())
                            .navigation();
                }
            });
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
        // The counter starts at 1 over the image count, such as 1/4 with four images. Selecting
        // index 2 later turns it into 3/4.
        SpanUtils.with(picNumText).
                append("1/").
                append("" + views.size()).
                create();
        picViewPager.setAdapter(viewPagerAdapter);
        picViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                 @Override
                                                 public void onPageScrolled(int i, float v, int i1) {

                                                 }

                                                 @Override
                                                 public void onPageSelected(int i) {
                                                     position[0] = i;
                                                     SpanUtils.with(picNumText).
                                                             append((i + 1) + "/").
                                                             append("" + views.size()).
                                                             create();
                                                 }

                                                 @Override
                                                 public void onPageScrollStateChanged(int i) {

                                                 }
                                             }
        );
        // anonymous equal to 2 shows a fixed name and the bundled avatar. Otherwise the user's
        // avatar and nickname are shown; a failure reading the user is printed and leaves those
        // views unchanged.
        if (evaluateDetail.getAnonymous() == 2) {
            nameText.setText("匿名用户");
            Glide.with(AppContextHolder.getContext()).load(R.drawable.txs).apply(RequestOptions.circleCropTransform()).into(headImage);
        } else {
            try {
                Glide.with(getActivity()).load(evaluateDetail.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into(headImage);
                nameText.setText(evaluateDetail.getUser().getNickname());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Only the first ten characters of eva_time are shown. The full value is handed to
        // appendAdapter as its base time.
        dateText.setText(evaluateDetail.getEva_time().substring(0, 10));

        appendAdapter.setBaseTime(evaluateDetail.getEva_time());
        contentText.setText(evaluateDetail.getEvaluate_content());

        // Each score is shown twice, as stars on a rating bar and as plain text.
        doctorNameText.setText(String.format("医生 (%s)", evaluateDetail.getExcutename()));
        designerNameText.setText(String.format("设计师 (%s)", evaluateDetail.getConsname()));

        doctorRatingBar.setRating(evaluateDetail.getDoctor_score());
        designerRatingBar.setRating(evaluateDetail.getDesin_score());

        doctorStateText.setText(evaluateDetail.getDoctor_score() + "");
        designerStateText.setText(evaluateDetail.getDesin_score() + "");

        goodsText.setText(evaluateDetail.getProname());
        experienceText.setText(evaluateDetail.getExperience_times() + "人/次体验");

        appendAdapter.setList(evaluateDetail.getReplys());

        // goodIcon is only ever made visible here, when is_excellent is 1; in other cases its
        // visibility is left as the layout sets it.
        if (evaluateDetail.getIs_excellent() == 1) {
            goodIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Item 0 deletes the comment or child reply. The other item copies its reply text to the
     * clipboard. A null childPosition addresses the top-level comment.
     */
    private void showDeleteCopyDialog(Integer parentPosition, Integer childPosition) {
        new AlertDialog.Builder(getActivity()).setItems(new String[]{"删除", "复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == 0) {
                    deleteComment(parentPosition, childPosition);
                } else {
                    if (childPosition == null) {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition).getReply());
                    } else {
                        ClipboardHelper.copy(commentAdapter.getItem(parentPosition).getChild().get(childPosition).getReply());
                    }
                }
            }
        }).show();
    }

    /**
     * The copy-only dialog, used by the long-press handlers when is_comment is not 0.
     */
    private void showCopyDialog(Integer parentPosition, Integer childPosition) {
        new AlertDialog.Builder(getActivity()).setItems(new String[]{"复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (childPosition == null) {
                    ClipboardHelper.copy(commentAdapter.getItem(parentPosition).getReply());
                } else {
                    ClipboardHelper.copy(commentAdapter.getItem(parentPosition).getChild().get(childPosition).getReply());
                }
            }
        }).show();
    }

    /**
     * Inflates the header and looks up its views, then builds the append, comment and role
     * adapters and wires their listeners. It uses rvComment, so it must run after the ButterKnife
     * bind. It must also run before fillDetail and loadComments, which depend on these views and
     * adapters.
     */
    @Override
    public void initAdapter() {
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.header_evaluate_with_pic, null);
        picViewPager = head.findViewById(R.id.vp_pic);
        picNumText = head.findViewById(R.id.tv_pic_num);
        backIcon = head.findViewById(R.id.iv_back);
        headImage = head.findViewById(R.id.iv_head);
        nameText = head.findViewById(R.id.tv_name);
        dateText = head.findViewById(R.id.tv_date);
        goodIcon = head.findViewById(R.id.iv_good);
        contentText = head.findViewById(R.id.tv_content);
        doctorNameText = head.findViewById(R.id.tv_name_doctor);
        doctorRatingBar = head.findViewById(R.id.rating_bar_doctor);
        doctorStateText = head.findViewById(R.id.tv_state_doctor);
        doctorLayout = head.findViewById(R.id.ll_doctor);
        designerLayout = head.findViewById(R.id.ll_designer);
        appendRecycler = head.findViewById(R.id.rv_append);
        categoryIcon = head.findViewById(R.id.iv_category);
        goodsText = head.findViewById(R.id.tv_goods);
        experienceText = head.findViewById(R.id.tv_num);
        evaluateCountText = head.findViewById(R.id.tv_evaluate_num);
        designerNameText = head.findViewById(R.id.tv_name_designer);
        designerRatingBar = head.findViewById(R.id.rating_bar_designer);
        designerStateText = head.findViewById(R.id.tv_state_designer);

        // Both rating bars only display a score and cannot be changed by touch.
        designerRatingBar.setClickable(false);
        designerRatingBar.setScrollable(false);

        doctorRatingBar.setClickable(false);
        doctorRatingBar.setScrollable(false);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        appendAdapter = new EvaluateAppendAdapter(R.layout.item_evaluate_comment2, new ArrayList<>());

        appendRecycler.setAdapter(appendAdapter);

        // The header is added as the first row, so data index i sits at adapter position i + 1.
        // That is the reason for every + 1 and - 1 around row positions in this class.
        commentAdapter = new EvaluateCommentAdapter(R.layout.item_evaluate_comment3, new ArrayList<>());
        rvComment.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(head);
        // currentPage is raised and the next page requested only while it differs from lastPage.
        // For example, page 2 of 5 requests page 3. loadComments lowers it again on failure.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (currentPage != lastPage) {
                    currentPage++;
                    loadComments(null, null, null);
                }
            }
        });

        // Tapping a top-level comment row opens a reply to that comment.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showCommentDialog(position, null);
            }
        });

        // The more/less control has three states, told apart by its label and the reply list's
        // visibility. The collapse label hides the list and shows the expand label. A visible list
        // with any other label loads more replies and disables the control until the load ends. A
        // hidden list is shown with the collapse label. The given data index is made an adapter
        // position for view lookup, then one is taken off again to reach the data.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_more_less) {

                    position += 1; //跳过head

                    TextView moreTextView = (TextView) adapter.getViewByPosition(position, R.id.tv_more_less);
                    ImageView ivTriangle = (ImageView) adapter.getViewByPosition(position, R.id.iv_triangle);
                    RecyclerView rvSecond = (RecyclerView) adapter.getViewByPosition(position, R.id.rv_second);

                    if (TextUtils.equals(moreTextView.getText().toString(), "收起")) {
                        rvSecond.setVisibility(View.GONE);
                        moreTextView.setText("展开更多");
                        ivTriangle.setImageResource(R.drawable.shixinjiantouxiangxia);
                    } else if (rvSecond.getVisibility() == View.VISIBLE) {
                        moreTextView.setEnabled(false);
                        int parentId = commentAdapter.getItem(position - 1).getId();
                        loadComments(parentId, position - 1, moreTextView);
                    } else {
                        rvSecond.setVisibility(View.VISIBLE);
                        moreTextView.setText("收起");
                        ivTriangle.setImageResource(R.drawable.shixinjiantouxiangshang);
                    }
                }
            }
        });

        // onReplyClick opens a reply to a second-level comment; onReplyLongClick handles the
        // long press on one.
        commentAdapter.setListener(new ReplyClickListener() {
            @Override
            public void onReplyClick(int parentPosition, int childPosition) {
                showCommentDialog(parentPosition, childPosition);
            }

            @Override
            public void onReplyLongClick(int parentPosition, int childPosition) {
                // is_comment equal to 0 offers delete and copy; any other value offers copy only.
                // Top-level rows follow the same rule.
                if (commentAdapter.getItem(parentPosition).getChild().get(childPosition).getIs_comment() == 0) {
                    showDeleteCopyDialog(parentPosition, childPosition);
                } else {
                    showCopyDialog(parentPosition, childPosition);
                }
            }
        });

        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (commentAdapter.getItem(position).getIs_comment() == 0) {
                    showDeleteCopyDialog(position, null);
                } else {
                    showCopyDialog(position, null);
                }
                // Returning true consumes the long press, so it is handled only by this listener.
                return true;
            }
        });

        // The role list tracks one selected position, with -1 meaning none. Tapping the selected
        // role clears the selection; tapping another selects it. The picker's confirm button reads
        // this selection.
        roleAdapter = new TvIvAdapter<>(R.layout.item_change_role, new ArrayList<>());

        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (roleAdapter.getSelectedPosition() == position) {
                    roleAdapter.setSelectedPosition(-1);
                } else {
                    roleAdapter.setSelectedPosition(position);
                }
                roleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Disables pull-to-refresh, so further top-level pages come only from load-more. The order
     * matters: the detail must be read from the arguments before fillDetail, and initAdapter must
     * run before both fillDetail and the first comment load. The role avatar button is shown only
     * when the stored is_staff value is 1.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImmersiveBarUtils.setTranslucent(getActivity());
        evaluateDetail = (EvaluateDetailBean) getArguments().getSerializable("bean");

        refreshLayout.setEnabled(false);

        initAdapter();

        fillDetail();

        loadComments(null, null, null);
        int isStaff = AppPrefs.getInt("is_staff");
        if (isStaff == 1) {
            ivWho.setVisibility(View.VISIBLE);
            String avatar = AppPrefs.getString("head");
            Glide.with(getActivity()).load(avatar).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.txs).into(ivWho);
        }
    }

    /**
     * Inflates the page layout and binds the ButterKnife fields that onActivityCreated and the
     * click handler use later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_evaluate_with_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * iv_who opens a bottom sheet listing roles in wrapping flex rows. ll_bottom opens the sheet
     * for a top-level comment on the evaluation.
     */
    @OnClick({R.id.iv_who, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_who:
                // Roles are requested before the sheet shows, and the list fills whenever the
                // response arrives.
                loadRoles();

                BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(R.layout.dialog_change_role);
                RecyclerView recyclerView = dialog.findViewById(R.id.rv);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                recyclerView.setLayoutManager(flexboxLayoutManager);
                recyclerView.setAdapter(roleAdapter);
                dialog.show();
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice takes effect only on confirm. No selection returns to the
                        // user's own identity, with identityType 1, roleId null and the stored
                        // avatar. A selection sets identityType 2, that role's id and its avatar.
                        // Cancel leaves identityType and roleId as they were, though the adapter
                        // keeps its selection.
                        if (roleAdapter.getSelectedPosition() == -1) {
                            roleId = null;
                            identityType = 1;
                            String avatar = AppPrefs.getString("head");
                            Glide.with(getActivity()).load(avatar).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.txs).into(ivWho);
                        } else {
                            identityType = 2;
                            roleId = roleAdapter.getItem(roleAdapter.getSelectedPosition()).getId();
                            Glide.with(getActivity()).load(roleAdapter.getItem(roleAdapter.getSelectedPosition()).getAvatar()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.txs).into(ivWho);
                        }
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.ll_bottom:
                showCommentDialog(null, null);
                break;
        }
    }
}
