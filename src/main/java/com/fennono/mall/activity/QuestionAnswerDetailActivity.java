/*
 * Shows one question with its product card, its answers and their nested replies, and lets the
 * user answer, reply, delete, copy and report. onCreate binds the views and wires the list
 * callbacks. Each onResume reloads the question, which replaces the answer list and resets the
 * per-answer reply paging. A tap carries an answer position and an optional reply position through
 * a menu or dialog into one network call. That call's success handler edits the adapter's items in
 * place and refreshes the affected row. sendComment takes its product and question ids from
 * goodsDetail, so it relies on a finished load.
 */
package com.fennono.mall.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsQADetailBean;
import com.elvidex.base.bean.QaCommentDetailBean;
import com.elvidex.base.bean.QaSecondCommentBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsAnswerAdapter;
import com.fennono.mall.adapter.ReportStringAdapter;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;

import app.ui.listener.MessageSender;
import app.ui.listener.ReplyClickListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under this route path so other screens can open it by path rather than by class.
 */
@Route(path = "/mylike_mall/QuestionAnswerDetailActivity")
public class QuestionAnswerDetailActivity extends BaseActivity {
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_report)
    public TextView tvReport;
    @BindView(R.id.rv_qa)
    public RecyclerView rvQa;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    @BindView(R.id.tv_answer_num)
    public TextView tvAnswerNum;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    /**
     * Holds the answers as rows; each row's getAnswer_child list holds that answer's replies, and
     * the position pairs passed around this class index row first, then reply.
     */
    public GoodsAnswerAdapter adapter;
    /**
     * Set by the latest successful detail load and null until then; onViewClicked ignores the
     * answer button while it is null.
     */
    public GoodsQADetailBean goodsDetail;

    /**
     * Reply page reached so far for each answer id.
     */
    private final HashMap<Integer, Integer> replyPages = new HashMap<>();

    /**
     * Filled from the "id" extra; sent to getQaDetail on every load.
     */
    @Autowired(name = "id")
    public int questionId;

    /**
     * Posts text as a new top-level answer (position null), a reply to an answer (position set,
     * qaId is that answer's id), or a reply to a reply (both set, touid is also the tapped reply's
     * id). qaId and touid stay null when their position is absent.
     */
    private void sendComment(String message, Integer position, Integer position_child) {
        Integer qaId = null;
        Integer touid = null;
        if (position != null) {
            QaSecondCommentBean item = adapter.getItem(position);
            qaId = item.getId();
        }
        if (position_child != null) {
            QaSecondCommentBean item = adapter.getItem(position);
            List<QaSecondCommentBean> children = item.getAnswer_child();
            QaSecondCommentBean bean = children.get(position_child);
            touid = bean.getId();
        }
        // The request carries the message, goodsDetail's product id and question id, then qaId and
        // touid; its success and error callbacks run on the observer below.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .createGoodsQA(message,goodsDetail.getGood_id(),goodsDetail.getId(),qaId,touid)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<QaSecondCommentBean>() {
                    @Override
                    public void onHandleSuccess(QaSecondCommentBean bean, String message) {
                        ToastUtils.showShort("评论成功");

                        KeyboardUtils.hideSoftInput(QuestionAnswerDetailActivity.this);
                        if (position != null) {// 表示回复其它人的评论
                            // A row that never had replies has a null reply list, so a new list is
                            // made holding just this reply; otherwise the reply goes to index 0 so
                            // it shows first.
                            if (adapter.getItem(position).getAnswer_child() == null) {
                                ArrayList<QaSecondCommentBean> childs = new ArrayList<>();
                                childs.add(bean);
                                adapter.getItem(position).setAnswer_child(childs);
                            } else {
                                adapter.getItem(position).getAnswer_child().add(0, bean);
                            }
                            adapter.notifyItemChanged(position);
                        } else {
                            // A new top-level answer is inserted as row 0 and the list scrolls up
                            // to show it.
                            adapter.addData(0, bean);
                            adapter.getRecyclerView().smoothScrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * Deletes an answer when position_child is null, otherwise one of its replies. The answer and
     * reply objects are read before the request, and the success handler removes them by object
     * rather than by index.
     */
    private void deleteComment(Integer position, Integer position_child) {
        final QaSecondCommentBean answer = adapter.getItem(position);
        final QaSecondCommentBean reply = position_child == null ? null : answer.getAnswer_child().get(position_child);
        Integer qaId = position_child == null ? answer.getId() : reply.getId();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .deleteGoodsQA(qaId)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<Object>() {

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onHandleSuccess(Object s, String message) {
                        ToastUtils.showShort("删除成功");
                        if (position_child == null) {
                            // An answer that still has replies stays in the list with its status
                            // set to 0, so its replies remain visible; only an answer with a null
                            // or empty reply list is removed from the adapter.
                            if (answer.getAnswer_child() != null && answer.getAnswer_child().size() > 0) {
                                answer.setStatus(0);
                            } else {
                                adapter.remove(answer);
                            }
                        } else {
                            answer.getAnswer_child().remove(reply);
                        }
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Fetches the question by questionId and fills the header and the answer list from the result.
     */
    private void loadGoodsDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getQaDetail(questionId)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<GoodsQADetailBean>() {

                    // Load failures show nothing and leave the screen and goodsDetail as they
                    // were.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onHandleSuccess(GoodsQADetailBean bean, String message) {
                        goodsDetail = bean;
                        tvGoods.setText(bean.getGood().getTitle());
                        // The price is shown with a ￥ prefix, e.g. a new_price of 59 reads ￥59.
                        tvPrice.setText("￥" + bean.getGood().getNew_price());
                        // Loaded with the application context and rounded corners of 3 adapted
                        // points, converted to pixels by pt2Px.
                        Glide.with(Utils.getApp()).load(bean.getGood().getThumb())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F))))
                                .into(ivGoods);

                        tvQuestion.setText(bean.getName());
                        // The count is the size of getChildren, e.g. four answers read 共4个回答.
                        tvAnswerNum.setText(String.format("共%d个回答", bean.getChildren().size()));
                        // created_at is parsed with TimeUtils' default pattern and reformatted to
                        // the date alone, e.g. a value on the fifth of March of some year shows as
                        // that year-03-05.
                        tvDate.setText(TimeUtils.millis2String(TimeUtils.string2Millis(bean.getCreated_at()), new SimpleDateFormat("yyyy-MM-dd")));
                        adapter.setList(bean.getChildren());
                        // The rows were just replaced, so page counts kept for the old rows are
                        // dropped and the next more-replies tap on any row asks for page 1 again.
                        replyPages.clear();
                    }
                });
    }

    /**
     * 点击查看更多回答
     */
    private void loadMoreReplies(int position, TextView textView) {
        // Each row carries on from its own reply page. Example: row 2 tapped twice requests pages 1
        // and 2; then row 5 requests page 1, and row 2 again page 3.
        int parentId = adapter.getItem(position).getId();
        // A row with no entry counts from 0, so its first request is page 1. The counter moves
        // forward before the request is sent, so the stored value is always the page last asked
        // for.
        int pageIndex = (replyPages.containsKey(parentId) ? replyPages.get(parentId) : 0) + 1;
        replyPages.put(parentId, pageIndex);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getQaChildComments(adapter.getItem(position).getId(), pageIndex)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<QaCommentDetailBean>() {
                    @Override
                    public void onHandleSuccess(QaCommentDetailBean qaCommentDetailBean, String message) {
                        // Fetched replies are appended after those the row already shows, then the
                        // row is redrawn and the more button, disabled by the caller, is enabled
                        // again.
                        adapter.getItem(position).getAnswer_child().addAll(qaCommentDetailBean.getData());
                        adapter.notifyItemChanged(position);
                        textView.setEnabled(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the counter steps back so a retry asks for the same page;
                        // e.g. a failed page 3 leaves 2 stored, and the next tap requests 3 again.
                        replyPages.put(parentId, pageIndex - 1);
                        textView.setEnabled(true);
                    }
                });
    }

    /**
     * Sends a report for the item id with the chosen reason text; the outcome is shown only as a
     * toast and the list does not change.
     */
    private void reportComment(int id, String content) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .reportQaComment(id, content)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<Object>() {

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onHandleSuccess(Object s, String message) {
                        ToastUtils.showShort("举报成功");
                    }
                });
    }

    /**
     * Menu used when the long-pressed item's is_comment is 0. Entry 0 deletes the answer or reply;
     * entry 1 copies its getName text, from the answer when position_child is null and from the
     * reply otherwise.
     */
    private void showItemMenu(Integer position, Integer position_child) {
        new AlertDialog.Builder(this).setItems(new CharSequence[]{"删除", "复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {// 删除
                    deleteComment(position, position_child);
                } else {
                    if (position_child == null) {// 一级评论
                        ClipboardHelper.copyText(adapter.getItem(position).getName());
                    } else {
                        QaSecondCommentBean item = adapter.getItem(position);
                        List<QaSecondCommentBean> children = item.getAnswer_child();
                        QaSecondCommentBean bean = children.get(position_child);
                        ClipboardHelper.copyText(bean.getName());
                    }
                }
            }
        }).show();
    }

    /**
     * Copy-only menu used when is_comment is not 0; with a single entry every choice copies, so
     * which is not checked.
     */
    private void showCopyMenu(Integer position, Integer position_child) {
        new AlertDialog.Builder(this).setItems(new CharSequence[]{"复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (position_child == null) {// 一级评论
                    ClipboardHelper.copyText(adapter.getItem(position).getName());
                } else {
                    QaSecondCommentBean item = adapter.getItem(position);
                    List<QaSecondCommentBean> children = item.getAnswer_child();
                    QaSecondCommentBean bean = children.get(position_child);
                    ClipboardHelper.copyText(bean.getName());
                }
            }
        }).show();
    }

    /**
     * Opens the input sheet for a new answer (both positions null), a reply to an answer, or a
     * reply to a reply. When a position is set, the hint is @ followed by the nickname of the
     * author being replied to. A failed nickname lookup is printed and does not stop the sheet
     * from opening.
     */
    private void showCommentDialog(Integer position, Integer position_child) {
        EvaluateKeyboardFragment fragment = new EvaluateKeyboardFragment();
        fragment.show(getSupportFragmentManager(), "");
        if (position_child != null) {
            String name = null;
            try {
                QaSecondCommentBean item = adapter.getItem(position);
                List<QaSecondCommentBean> children = item.getAnswer_child();
                QaSecondCommentBean bean = children.get(position_child);
                name = bean.getUser().getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.setHint("@" + name);
        } else {
            if (position != null) {// 点击空白位置回复
                String name = null;
                try {
                    name = adapter.getItem(position).getUser().getNickname();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.setHint("@"+name);
            }
        }
        // Empty input keeps the sheet open; otherwise the text is sent with the same positions and
        // the sheet closes at once, without waiting for the request.
        fragment.setMessageSender(new MessageSender() {
            @Override
            public void send(String message) {
                if (!TextUtils.isEmpty(message)) {
                    sendComment(message, position, position_child);
                    fragment.dismiss();
                }
            }
        });
    }

    // 举报dialog
    private void showReportDialog(int position) {
        // Report dialog for the answer at position. It offers a fixed list of five reasons, and
        // tapping one marks it as selected. The commit button reports that answer's id with the
        // selected reason's text, then closes the dialog.
        final BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_qa_report);
        AlertDialog alertDialog = builder.show();
        RecyclerView recyclerView = alertDialog.findViewById(R.id.rv_report);
        List<String> datas = new ArrayList<>();
        datas.add("垃圾广告");
        datas.add("不实信息");
        datas.add("涉及国家安全");
        datas.add("与话题不符");
        datas.add("其他");
        ReportStringAdapter reportAdapter = new ReportStringAdapter(R.layout.item_qa_report, datas);
        recyclerView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is stored on the report adapter and every row is redrawn against
                // it.
                reportAdapter.setSelectedPosition(position);
                reportAdapter.notifyDataSetChanged();
            }
        });
        alertDialog.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected index picks the reason from datas, so the text sent is the same
                // label the user tapped.
                reportComment(adapter.getItem(position).getId(), datas.get(reportAdapter.getSelectedPosition()));
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Creates the answer adapter with an empty list and wires every row interaction. A row tap
     * replies to that answer, and a long press opens a menu chosen by is_comment. The more/less
     * control shows, hides or pages replies, and the report control opens the report dialog.
     */
    @Override
    public void initAdapter() {
        adapter = new GoodsAnswerAdapter(R.layout.item_qa_detail, new ArrayList<>());
        rvQa.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showCommentDialog(position, null);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more_less:
                        TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_more_less);
                        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_triangle);
                        RecyclerView rv = (RecyclerView) adapter.getViewByPosition(position, R.id.rv_second);
                        // The control's text and the reply list's visibility decide the step: text
                        // 收起 hides the list and relabels it 展开更多. Otherwise a hidden list is shown
                        // and relabelled 收起, while an already visible list fetches the next page
                        // of replies.
                        if (TextUtils.equals(textView.getText().toString(), "收起")) {
                            rv.setVisibility(View.GONE);
                            textView.setText("展开更多");
                            imageView.setImageResource(R.drawable.shixinjiantouxiangxia);
                        } else {
                            if (rv.getVisibility() == View.VISIBLE) {
                                // Disabled until the request answers, because loadMoreReplies
                                // enables it again on both success and failure; this stops
                                // repeated taps from running ahead of the pages.
                                textView.setEnabled(false);
                                loadMoreReplies(position, textView);
                            } else {
                                rv.setVisibility(View.VISIBLE);
                                textView.setText("收起");
                                imageView.setImageResource(R.drawable.shixinjiantouxiangshang);
                            }
                        }
                        break;
                    case R.id.tv_report:
                        showReportDialog(position);
                        break;
                }
            }
        });
        // Callbacks for taps inside a row's reply list. onReplyClick opens a reply to that reply,
        // and onReplyLongClick opens its long-press menu.
        adapter.setListener(new ReplyClickListener() {
            @Override
            public void onReplyClick(int position, int position_child) {
                showCommentDialog(position, position_child);
            }

            @Override
            public void onReplyLongClick(int position, int position_child) {
                // The reply's is_comment picks the menu: 0 gets delete and copy, any other value
                // copy only; answers follow the same rule below.
                QaSecondCommentBean item = adapter.getItem(position);
                List<QaSecondCommentBean> children = item.getAnswer_child();
                QaSecondCommentBean bean = children.get(position_child);
                if (bean.getIs_comment() == 0) {
                    showItemMenu(position, position_child);
                } else {
                    showCopyMenu(position, position_child);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Read through the activity's field because the parameter named adapter hides it.
                QaSecondCommentBean item = QuestionAnswerDetailActivity.this.adapter.getItem(position);
                if (item.getIs_comment() == 0) {
                    showItemMenu(position, null);
                } else {
                    showCopyMenu(position, null);
                }
                // Returning true consumes the long press so the row's tap listener does not also
                // fire.
                return true;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_detail);
        // Views are bound before initAdapter because it sets the adapter on rvQa.
        ButterKnife.bind(this);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on every resume, including the first, so an answer posted on another
        // screen shows here when the user comes back.
        loadGoodsDetail();
    }

    @OnClick({R.id.tv_report, R.id.tv_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                break;
            case R.id.tv_answer:
                // The answer screen receives the loaded detail as a parcelable under "bean"; taps
                // before the first load finishes do nothing.
                if (goodsDetail != null) {
                    ARouter.getInstance().build("/mylike_mall/AnswerActivity").withParcelable("bean", goodsDetail).navigation();
                }
                break;
        }
    }
}
