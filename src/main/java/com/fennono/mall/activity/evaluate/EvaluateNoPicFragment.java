/*
 * Shows one evaluation's detail header and its paged comment thread, and lets the user reply,
 * delete or copy comments. A header view is inflated once and fed from the "bean" argument.
 * Top-level comments page in through the adapter's load-more hook, and per-comment reply pages are
 * tracked in a map. Every network call goes through RetrofitClient with LoginRedirectObserver and
 * is bound to the fragment lifecycle. Staff users can pick a role in a bottom sheet, and the
 * resulting identityType and roleId are sent with every later comment.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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
import com.willy.ratingbar.BaseRatingBar;

import app.ui.listener.ReplyClickListener;
import app.ui.listener.MessageSender;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routed fragment that expects a Serializable EvaluateDetailBean under the argument key "bean";
 * the header, the comment list and the role picker all share the adapters built in initAdapter.
 */
@Route(path = "/mylike_mall/EvaluateNoPicFragment")
public class EvaluateNoPicFragment extends BaseFragment {
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.iv_who)
    public ImageView ivWho;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * One-based page of top-level comments most recently requested; raised before a load-more
     * request and lowered again if that request fails.
     */
    public int pageNum = 1;
    public EvaluateDetailBean detailBean;
    public int detailId;

    public EvaluateCommentAdapter commentAdapter;
    public EvaluateAppendAdapter appendAdapter;
    public TvIvAdapter<EvaluateRoleBean> roleAdapter;

    /**
     * Last page number reported by the server; stays 0 until the first top-level page arrives.
     */
    public int lastPage;
    public ImageView headAvatar;
    public TextView userNameView;
    public TextView dateView;
    public TextView contentView;
    public TextView doctorNameView;
    public TextView doctorStateView;
    public TextView designerStateView;
    public BaseRatingBar doctorRatingBar, designerRatingBar;
    public LinearLayout doctorLayout, designerLayout;
    public RecyclerView appendRecyclerView;
    public ImageView categoryIcon;
    public TextView goodsView;
    public TextView numView;
    public TextView designerNameView;
    public TextView evaluateCountView;
    public ImageView goodIcon;

    /**
     * Sent as the identity type with new comments: 1 when no role is chosen, 2 once a role is
     * confirmed in the role sheet.
     */
    public int identityType = 1;//默认为自己
    /**
     * Id of the confirmed role, or null while identityType is 1.
     */
    public Integer roleId = null;
    /**
     * Maps a top-level comment id to the next reply page to fetch; a missing key means page 1.
     */
    private final Map<Integer, Integer> replyPages = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate_no_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns off the swipe-to-refresh gesture, so the layout is only a container here.
        refreshLayout.setEnabled(false);//禁用刷新提示
        detailBean = (EvaluateDetailBean) getArguments().getSerializable("bean");

        // Order matters: initAdapter assigns the header views that populateHeader writes into, and
        // populateHeader sets detailId, which loadComments sends. If the bean is null, detailId
        // stays 0.
        initAdapter();
        populateHeader();
        // Passing all nulls selects the top-level mode of loadComments, fetching page pageNum (1
        // on first load).
        loadComments(null, null, null);
        // The role switcher avatar is shown only when the stored flag equals 1; otherwise ivWho
        // keeps its layout visibility and the role sheet cannot be opened from it.
        if (SPStaticUtils.getInt("is_staff") == 1) {
            ivWho.setVisibility(View.VISIBLE);
            String avatar = SPStaticUtils.getString("head");
            Glide.with(getActivity())
                    .load(avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.txs)
                    .into(ivWho);
        }
    }

    @OnClick({R.id.ll_bottom, R.id.iv_who})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // A null parent and child means the new comment is posted at top level.
                showReplyKeyboard(null, null);
                break;
            case R.id.iv_who:
                // The role list is requested each time the sheet opens; the adapter fills in when
                // the response arrives, so the sheet may show briefly with old or no items.
                loadRoles();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                bottomSheetDialog.setContentView(R.layout.dialog_change_role);
                RecyclerView rv = bottomSheetDialog.findViewById(R.id.rv);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                // A wrapping row flexbox lets role chips flow onto several lines.
                rv.setLayoutManager(flexboxLayoutManager);
                rv.setAdapter(roleAdapter);
                bottomSheetDialog.show();
                bottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection -1 means no role is chosen, so the user reverts to posting as
                        // themselves with the stored avatar.
                        if (roleAdapter.getSelectedPosition() == -1) {
                            roleId = null;
                            identityType = 1;
                            String avatar = SPStaticUtils.getString("head");
                            Glide.with(getActivity())
                                    .load(avatar)
                                    .apply(RequestOptions.circleCropTransform())
                                    .placeholder(R.drawable.txs)
                                    .into(ivWho);
                        } else {
                            identityType = 2;
                            // getSelectedPosition is read twice; both reads return the same index
                            // because nothing changes the selection between them.
                            roleId = roleAdapter.getItem(roleAdapter.getSelectedPosition()).getId();
                            Glide.with(getActivity())
                                    .load(roleAdapter.getItem(roleAdapter.getSelectedPosition()).getAvatar())
                                    .apply(RequestOptions.circleCropTransform())
                                    .placeholder(R.drawable.txs)
                                    .into(ivWho);
                        }
                        bottomSheetDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void initAdapter() {
        // The header is inflated without a parent because the adapter adds it itself; this puts it
        // at adapter position 0, so each data index is one less than its adapter position.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_evaluate_no_pic, null);
        headAvatar = header.findViewById(R.id.iv_head);
        userNameView = header.findViewById(R.id.tv_name);
        dateView = header.findViewById(R.id.tv_date);
        goodIcon = header.findViewById(R.id.iv_good);
        contentView = header.findViewById(R.id.tv_content);
        doctorNameView = header.findViewById(R.id.tv_name_doctor);
        doctorRatingBar = header.findViewById(R.id.rating_bar_doctor);
        doctorStateView = header.findViewById(R.id.tv_state_doctor);
        doctorLayout = header.findViewById(R.id.ll_doctor);
        designerLayout = header.findViewById(R.id.ll_designer);
        appendRecyclerView = header.findViewById(R.id.rv_append);
        categoryIcon = header.findViewById(R.id.iv_category);
        goodsView = header.findViewById(R.id.tv_goods);
        numView = header.findViewById(R.id.tv_num);
        evaluateCountView = header.findViewById(R.id.tv_evaluate_num);
        designerNameView = header.findViewById(R.id.tv_name_designer);
        designerRatingBar = header.findViewById(R.id.rating_bar_designer);
        designerStateView = header.findViewById(R.id.tv_state_designer);
        // Both rating bars only display server scores, so touch and drag input is turned off.
        designerRatingBar.setClickable(false);
        designerRatingBar.setScrollable(false);
        doctorRatingBar.setClickable(false);
        doctorRatingBar.setScrollable(false);

        // Append replies live in their own list inside the header; populateHeader gives the
        // adapter the base time and the data.
        appendAdapter = new EvaluateAppendAdapter(R.layout.item_evaluate_comment2, new ArrayList<>());
        appendRecyclerView.setAdapter(appendAdapter);

        commentAdapter = new EvaluateCommentAdapter(R.layout.item_evaluate_comment4, new ArrayList<>());
        rvComment.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(header);

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The guard stops paging once the last page has been requested. If the first
                // response has not yet set lastPage, lastPage is 0 and pageNum is 1, so the
                // request still goes out.
                if (pageNum != lastPage) {
                    pageNum++;
                    loadComments(null, null, null);
                }
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a top-level comment opens the reply box aimed at that comment, with no
                // child reply.
                showReplyKeyboard(position, null);
            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_more_less) {//展开二级评
                    // getViewByPosition takes an adapter position, and the header occupies
                    // position 0, so data item `position` lives at `position + 1`.
                    TextView tvMoreLess = (TextView) adapter.getViewByPosition(position + 1, R.id.tv_more_less);
                    ImageView triangle = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_triangle);
                    RecyclerView rv = (RecyclerView) adapter.getViewByPosition(position + 1, R.id.rv_second);
                    // The label text itself carries the state. If it reads "收起" the reply list is
                    // open, so this tap collapses it.
                    if (TextUtils.equals(tvMoreLess.getText().toString(), "收起")) {
                        rv.setVisibility(View.GONE);
                        tvMoreLess.setText("展开更多");
                        triangle.setImageResource(R.drawable.shixinjiantouxiangxia);
                    } else {
                        // The list is already visible but not marked as open, so this tap fetches
                        // the next page of replies. The button is disabled until the request
                        // succeeds or fails, which prevents duplicate page requests.
                        if (rv.getVisibility() == View.VISIBLE) {
                            tvMoreLess.setEnabled(false);
                            int commentId = commentAdapter.getItem(position).getId();
                            loadComments(commentId, position, tvMoreLess);
                        } else {
                            // Otherwise the list is only revealed, with no request, and the label
                            // switches to the collapse text.
                            rv.setVisibility(View.VISIBLE);
                            tvMoreLess.setText("收起");
                            triangle.setImageResource(R.drawable.shixinjiantouxiangshang);
                        }
                    }
                }
            }
        });
        commentAdapter.setListener(new ReplyClickListener() {//二级评的点击回复与长按菜单
            @Override
            public void onReplyClick(int parentPosition, int childPosition) {
                showReplyKeyboard(parentPosition, childPosition);
            }

            @Override
            public void onReplyLongClick(int parentPosition, int childPosition) {
                // The is_comment flag of the pressed reply decides the menu: 0 offers delete and
                // copy, any other value offers copy only.
                if (commentAdapter.getItem(parentPosition).getChild().get(childPosition).getIs_comment() == 0) {
                    showDeleteCopyMenu(parentPosition, childPosition);
                } else {
                    showCopyMenu(parentPosition, childPosition);
                }
            }
        });

        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (commentAdapter.getItem(position).getIs_comment() == 0) {
                    showDeleteCopyMenu(position, null);
                } else {
                    showCopyMenu(position, null);
                }
                // Returning true reports the long press as consumed.
                return true;
            }
        });

        roleAdapter = new TvIvAdapter<EvaluateRoleBean>(R.layout.item_change_role, new ArrayList<>());
        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the selected role again clears the selection to -1, so a user can go
                // back to their own identity before confirming.
                if (roleAdapter.getSelectedPosition() == position) {
                    roleAdapter.setSelectedPosition(-1);
                } else {
                    roleAdapter.setSelectedPosition(position);
                }
                // A full refresh is used because both the old and the new selected rows must
                // redraw.
                roleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void populateHeader() {
        if (detailBean == null) return;
        detailId = detailBean.getId();
        List<ImageView> images = new ArrayList<>();
        for (int i = 0; i < detailBean.getImages().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this)
                    .load(detailBean.getImages().get(i))
                    .into(imageView);
            images.add(imageView);
        }
        // An anonymous value of 2 hides the author: a fixed anonymous label and the placeholder
        // drawable replace the user's name and avatar.
        if (detailBean.getAnonymous() == 2) {
            userNameView.setText("匿名用户");
            Glide.with(Utils.getApp())
                    .load(R.drawable.txs)
                    .apply(RequestOptions.circleCropTransform())
                    .into(headAvatar);
        } else {
            // Any exception while reading the user, such as a missing user object, is printed and
            // skipped, leaving the name and avatar views untouched.
            try {
                Glide.with(getActivity())
                        .load(detailBean.getUser().getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(headAvatar);
                userNameView.setText(detailBean.getUser().getNickname());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the first ten characters are shown, which is the date part of a "yyyy-MM-dd
        // HH:mm:ss" style timestamp; the string must have at least ten characters.
        dateView.setText(detailBean.getEva_time().substring(0, 10));
        // The append adapter receives the full timestamp, not the trimmed one, as its base time.
        appendAdapter.setBaseTime(detailBean.getEva_time());

        contentView.setText(detailBean.getEvaluate_content());
        doctorNameView.setText(String.format("医生 (%s)", detailBean.getExcutename()));
        designerNameView.setText(String.format("设计师 (%s)", detailBean.getConsname()));

        doctorRatingBar.setRating(detailBean.getDoctor_score());
        designerRatingBar.setRating(detailBean.getDesin_score());
        // Scores are shown as plain numbers next to the bars by string concatenation.
        doctorStateView.setText(detailBean.getDoctor_score() + "");
        designerStateView.setText(detailBean.getDesin_score() + "");
        goodsView.setText(detailBean.getProname());
        numView.setText(detailBean.getExperience_times() + "人/次体验");
        appendAdapter.setList(detailBean.getReplys());
        // The excellent badge is only ever made visible here, never hidden, so it relies on the
        // layout's default visibility.
        if(detailBean.getIs_excellent()==1){
            goodIcon.setVisibility(View.VISIBLE);
        }
    }

    private void loadComments(Integer commentId, Integer parentPosition, TextView tvMoreLess) {
        // Top-level mode uses pageNum; reply mode uses the stored next page for that comment, or
        // 1. Example: the first fetch for comment 42 requests page 1, and on success the map
        // stores 2, so the next tap requests page 2.
        int page = commentId == null ? pageNum : (replyPages.containsKey(commentId) ? replyPages.get(commentId) : 1);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCommentList(detailId, commentId, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<CommentDetailBean>() {
                    @Override
                    public void onHandleSuccess(CommentDetailBean bean, String msg) {
                        if (commentId == null) {
                            // Total count, last page and page data come from the same response.
                            // loadMoreEnd(true) ends paging and hides the footer once pageNum
                            // reaches lastPage; for example, with lastPage 3, pages 1 and 2 call
                            // loadMoreComplete and page 3 ends paging.
                            evaluateCountView.setText(bean.getTotal() + "条");
                            lastPage = bean.getLast_page();
                            commentAdapter.addData(bean.getData());
                            if (pageNum < lastPage) {
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            // Fetched replies are appended to the parent's child list in place,
                            // then the parent row (shifted by the header) is rebound. This assumes
                            // the child list is non-null, which holds because the expand button
                            // acted on a visible reply list.
                            commentAdapter.getItem(parentPosition).getChild().addAll(bean.getData());
                            replyPages.put(commentId, page + 1);
                            commentAdapter.notifyItemChanged(parentPosition + 1);
                            tvMoreLess.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only a failed load-more is rolled back; a failed first page keeps
                        // pageNum at 1. The expand button is re-enabled in either mode, so the
                        // user can retry.
                        if (commentId == null && pageNum > 1) {
                            pageNum--;
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        if (tvMoreLess != null) {
                            tvMoreLess.setEnabled(true);
                        }
                    }
                });
    }

    private void loadRoles() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRoleList()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<EvaluateRoleBean>>() {
                    @Override
                    public void onHandleSuccess(List<EvaluateRoleBean> bean, String msg) {
                        // The list replaces the role adapter's data; the selection index is not
                        // reset here.
                        roleAdapter.setList(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * A null childPosition deletes the top-level comment at parentPosition; otherwise it deletes
     * that reply. The item references are captured before the request so the success handler acts
     * on the same objects even if positions shift.
     */
    private void deleteComment(Integer parentPosition, Integer childPosition) {
        final EvaluateCommentBean comment = commentAdapter.getItem(parentPosition);
        final EvaluateCommentBean reply = childPosition == null ? null : comment.getChild().get(childPosition);
        Integer commentId = null;
        if (childPosition == null) {
            commentId = comment.getId();
        } else {
            commentId = reply.getId();
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteTreatment(commentId, 2)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object bean, String msg) {
                        ToastUtils.showShort("删除成功");
                        if (childPosition == null) {
                            // A top-level comment that still has replies is kept and marked with
                            // status 0 instead of being removed, so its replies stay reachable.
                            if (comment.getChild() != null && comment.getChild().size() > 0) {
                                comment.setStatus(0);
                            } else {
                                commentAdapter.remove(comment);
                            }
                        } else {
                            comment.getChild().remove(reply);
                        }
                        // The parent's row is rebound at parentPosition + 1 to account for the
                        // header.
                        commentAdapter.notifyItemChanged(parentPosition + 1);
                        // Once the last comment is gone, the empty layout replaces the list.
                        if (commentAdapter.getData().size() == 0) {
                            commentAdapter.setEmptyView(R.layout.layout_no_beauty_comment);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    private void showReplyKeyboard(final Integer parentPosition, final Integer childPosition) {
        EvaluateKeyboardFragment fragment = new EvaluateKeyboardFragment();
        // The keyboard dialog is shown first and configured afterwards; the hint and sender are
        // set on the same instance right after show.
        fragment.show(getChildFragmentManager(), "");
        // The hint targets the reply author when a child is given, the comment author when only a
        // parent is given, and stays unset for a top-level post.
        if (childPosition != null) {
            String userName = null;
            try {
                userName = commentAdapter.getItem(parentPosition).getChild().get(childPosition).getUser_name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.setHint("@" + userName);
        } else if (parentPosition != null) {
            String userName = null;
            try {
                userName = commentAdapter.getItem(parentPosition).getUser_name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.setHint("@" + userName);
        }
        fragment.setMessageSender(new MessageSender() {
            @Override
            public void send(String comment) {
                // Empty input is dropped and the dialog stays open; otherwise the dialog closes
                // immediately while the request runs in the background.
                if (TextUtils.isEmpty(comment)) return;
                sendComment(comment, parentPosition, childPosition);
                fragment.dismiss();
            }
        });
    }

    private void sendComment(final String comment, final Integer parentPosition, final Integer childPosition) {
        Integer commentId = null;
        Integer replyId = null;
        // The ids are derived from the positions: a top-level post sends both as null, a comment
        // reply sends only commentId, and a reply to a reply sends both. The current identityType
        // and roleId go with every post.
        if (parentPosition != null) commentId = commentAdapter.getItem(parentPosition).getId();
        if (childPosition != null) replyId = commentAdapter.getItem(parentPosition).getChild().get(childPosition).getId();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().appendEvaluateComment(detailId, comment, 3, null, commentId, replyId,identityType,roleId)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<EvaluateCommentBean>() {
                    @Override
                    public void onHandleSuccess(EvaluateCommentBean bean, String msg) {
                        ToastUtils.showShort("评论成功");
                        KeyboardUtils.hideSoftInput(EvaluateNoPicFragment.this.getActivity());
                        if (parentPosition != null) {
                            // The server's returned comment is placed first in the parent's reply
                            // list, and a new list is created when the parent had none.
                            if (commentAdapter.getItem(parentPosition).getChild() == null) {
                                List<EvaluateCommentBean> twoCommentBeans = new ArrayList<>();
                                twoCommentBeans.add(bean);
                                commentAdapter.getItem(parentPosition).setChild(twoCommentBeans);
                            } else {
                                commentAdapter.getItem(parentPosition).getChild().add(0, bean);
                            }
                            commentAdapter.notifyItemChanged(parentPosition + 1);
                        } else {
                            // A new top-level comment is inserted at data index 0, directly under
                            // the header.
                            commentAdapter.addData(0, bean);
                        }
                        // This resets the load-more footer to its idle state after the list has
                        // changed.
                        commentAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void showCopyMenu(Integer parentPosition, Integer childPosition) {
        // There is a single "copy" item, so the chosen index is not checked.
        new AlertDialog.Builder(getActivity()).setItems(new CharSequence[]{"复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (childPosition == null) {
                    // The copied text is the reply field of either the top-level comment or the
                    // chosen child reply.
                    ClipboardHelper.copyText(commentAdapter.getItem(parentPosition).getReply());
                } else {
                    ClipboardHelper.copyText(commentAdapter.getItem(parentPosition).getChild().get(childPosition).getReply());
                }
            }
        }).show();
    }

    private void showDeleteCopyMenu(Integer parentPosition, Integer childPosition) {
        new AlertDialog.Builder(getActivity()).setItems(new CharSequence[]{"删除", "复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the delete item, and any other index means copy, in the order the
                // items array lists them.
                if (which == 0) {
                    deleteComment(parentPosition, childPosition);
                } else {
                    if (childPosition == null) {
                        ClipboardHelper.copyText(commentAdapter.getItem(parentPosition).getReply());
                    } else {
                        ClipboardHelper.copyText(commentAdapter.getItem(parentPosition).getChild().get(childPosition).getReply());
                    }
                }
            }
        }).show();
    }
}
