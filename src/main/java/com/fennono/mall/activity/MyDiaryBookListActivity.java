/*
 * Shows the signed-in user's diary books as a list that loads one page at a time as the user
 * scrolls, and sends taps to the detail, edit, new-diary and new-book screens. onCreate binds the
 * views, builds the adapter in initAdapter, then asks for page 1. Each reply to loadDiaryBooks
 * appends to the shared diaryBooks list and sets the adapter's load-more footer. currentPage and
 * lastPage decide whether the load-more listener asks for another page. A successful return from
 * the new-book screen reloads the list from page 1.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DiaryBookBean;
import com.elvidex.base.bean.MyDiaryBookBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyDiaryBookAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/MyDiaryBookListActivity")
public class MyDiaryBookListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_personal_center)
    public TextView tvPersonalCenter;
    @BindView(R.id.ll_new_book)
    public LinearLayout llNewBook;
    @BindView(R.id.rv_book)
    public RecyclerView rvBook;

    /**
     * currentPage is the page most recently asked for, and lastPage comes from the latest
     * successful reply. Both start at 1, so a load-more that fires before any reply arrives asks
     * for nothing, because 1 < 1 is false.
     */
    public int currentPage = 1;
    public int lastPage = 1;

    public MyDiaryBookAdapter diaryAdapter;
    public List<MyDiaryBookBean.DataBean> diaryBooks;
    /**
     * Passed when the new-book screen is opened from ll_new_book and checked again in
     * onActivityResult, so that only that screen's result triggers a reload.
     */
    public static final int NEW_BOOK_REQUEST_CODE = 323;

    /**
     * Fetches the full diary book for the given id and, on success, opens the new-diary screen
     * with it as the serializable extra "bean". Errors are swallowed, so if the fetch fails the
     * user stays on this list and sees nothing.
     */
    private void openNewDiary(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBook(id)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DiaryBookBean>() {

            @Override
            public void onHandleSuccess(DiaryBookBean diaryBookBean, String msg) {
                ARouter.getInstance().build("/mylike_mall/NewDiaryActivity").withSerializable("bean", diaryBookBean).navigation();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * With reset set, page 1 is requested and the list is replaced. Without it, currentPage is
     * requested, and the load-more listener has already incremented it. With lastPage 3: the first
     * load leaves currentPage at 1, and 1 != 3 calls loadMoreComplete. A scroll makes it 2, and 2
     * != 3 calls loadMoreComplete again. The next scroll makes it 3, and 3 == 3 calls
     * loadMoreEnd(true).
     */
    private void loadDiaryBooks(boolean reset) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyDiaryBooks(reset ? 1 : currentPage)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyDiaryBookBean>() {

            @Override
            public void onHandleSuccess(MyDiaryBookBean myDiaryBookBean, String msg) {
                // The old rows are cleared only once a reply has arrived, so a failed reload
                // leaves the current list on screen.
                if (reset) {
                    currentPage = 1;
                    diaryBooks.clear();
                }
                diaryBooks.addAll(myDiaryBookBean.getData());
                diaryAdapter.notifyDataSetChanged();

                lastPage = myDiaryBookBean.getLast_page();
                // The test is exact equality. If the server reports a last_page below currentPage,
                // loadMoreComplete runs, but the listener's currentPage < lastPage guard still
                // stops any further request.
                if (currentPage == lastPage) {
                    diaryAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    diaryAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Only the load-more footer reflects the failure. A failed next page steps
                // currentPage back so that a retry requests the same page again.
                if (!reset) {
                    currentPage--;
                }
                diaryAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        diaryBooks = new ArrayList<>();
        diaryAdapter = new MyDiaryBookAdapter(R.layout.item_diary_book, diaryBooks);
        rvBook.setAdapter(diaryAdapter);

        // Opens the book detail for the tapped row and tags the request with this class's simple
        // name under "from".
        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", diaryBooks.get(position).getId())
                        .withString("from", MyDiaryBookListActivity.class.getSimpleName())
                        .navigation();
            }
        });

        // The guard keeps requests within the server's page count. currentPage is incremented
        // before the call because loadDiaryBooks reads it as the page to request.
        diaryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (currentPage < lastPage) {
                    currentPage++;
                    loadDiaryBooks(false);
                }
            }
        });

        // The settings icon opens the book editor for that book's id without a request code, so
        // returning from it does not reload this list. The new-diary text first fetches the book
        // through openNewDiary.
        diaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_settting:
                        //编辑
                        ARouter.getInstance().build("/mylike_mall/NewDiaryBookActivity").withInt("id", diaryBooks.get(position).getId()).navigation();
                        break;
                    case R.id.tv_new_diary:
                        //新日记
                        openNewDiary(diaryBooks.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * The list is reloaded only when the new-book screen opened with NEW_BOOK_REQUEST_CODE
     * finishes with RESULT_OK. A cancelled screen leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == NEW_BOOK_REQUEST_CODE) {
            loadDiaryBooks(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_diary_book);
        // ButterKnife.bind must come before initAdapter, because rvBook is null until the binding
        // fills it.
        ButterKnife.bind(this);

        // initAdapter must run before the first load, because the success callback writes into
        // diaryBooks and diaryAdapter, which are null until it has run.
        initAdapter();
        loadDiaryBooks(true);
    }

    /**
     * Back closes the screen, the personal-centre link opens the diary centre, and the new-book
     * row starts the book editor for a result.
     */
    @OnClick({R.id.iv_back, R.id.tv_personal_center, R.id.ll_new_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_personal_center:
                ARouter.getInstance().build("/mylike_mall/MyDiaryCenterActivity").navigation();
                break;
            case R.id.ll_new_book:
                ARouter.getInstance().build("/mylike_mall/NewDiaryBookActivity").navigation(this, NEW_BOOK_REQUEST_CODE);
                break;
        }
    }
}
