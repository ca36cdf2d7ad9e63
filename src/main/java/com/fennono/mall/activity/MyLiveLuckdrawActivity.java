/*
 * Shows a paged list of the user's records and, when a child view in a row is tapped, opens a
 * dialog with a QR code built from that record's URL. onCreate binds the views, builds the adapter
 * and requests page one. The load-more footer requests each further page while pageNum is below
 * the last page the server reported. The user id sent with each request and the phone number shown
 * in the dialog are read from stored preferences.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.RecordListBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.LiveLuckRecordAdapter;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;

@Route(path = "/mylike_mall/MyLiveLuckdrawActivity")
public class MyLiveLuckdrawActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_luck)
    public RecyclerView rvLuck;

    public LiveLuckRecordAdapter adapter;
    /**
     * Page that the next request asks for. The load-more listener raises it first, and the error
     * handler lowers it back after a failed next-page request.
     */
    public int pageNum = 1;
    /**
     * Zero until the first response arrives, so load-more sends nothing before then.
     */
    public int lastPage;
    public ArrayList<RecordListBean.DataBean> dataList;

    /**
     * A refresh does not reset pageNum here; it only makes the handler clear the list first. The
     * call from onCreate therefore relies on pageNum still being 1.
     */
    private void requestRecords(boolean isRefresh) {
        // The user id is read from stored preferences on every request, so a change there takes
        // effect on the next page.
        int userId = SPStaticUtils.getInt("user_id");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveLuckDrawRecords(userId,pageNum).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<RecordListBean>() {
            @Override
            public void onHandleSuccess(RecordListBean recordListBean, String msg) {
                if (isRefresh) dataList.clear();
                dataList.addAll(recordListBean.getData());
                adapter.notifyDataSetChanged();
                lastPage = recordListBean.getLast_page();
                // Example: with lastPage 2 and pageNum 1, load-more stays active. After page 2
                // loads, loadMoreEnd(true) ends paging and hides the end footer.
                if (pageNum < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The empty view is set only when no rows remain after the merge.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isRefresh) pageNum--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Opens a dialog showing the stored phone number and a QR code for the record's URL. The code
     * is encoded off the main thread and set when it is ready.
     */
    private void showQrDialog(RecordListBean.DataBean data){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_qrcode, null);
        builder.setView(dialogView);
        // show both creates and displays the dialog, so its window exists for the sizing below.
        AlertDialog dialog = builder.show();
        ImageView qrcodeView = dialogView.findViewById(R.id.iv_qrcode);
        TextView codeView = dialogView.findViewById(R.id.tv_code);
        TextView phoneView = dialogView.findViewById(R.id.tv_phone);
        phoneView.setText(SPStaticUtils.getString("phone_num"));
        codeView.setVisibility(View.GONE);
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width less 80 pt, which leaves a margin on each side.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(80.0F);
        window.setAttributes(layoutParams);

        // Encoding runs in doInBackground, and onPostExecute runs on the main thread, where the
        // image is set. The bitmap edge is 158 pt converted to pixels.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(data.getQrcode_url(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(158.0F));
            }

            @Override
            public void onPostExecute(Bitmap qrBitmap) {
                if (qrBitmap != null) {
                    qrcodeView.setImageBitmap(qrBitmap);
                } else {
                    // A null bitmap means encoding failed, and the toast reports it.
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new LiveLuckRecordAdapter(R.layout.item_live_luck_draw,dataList);
        rvLuck.setAdapter(adapter);
        // The listener increments pageNum before requesting. Once pageNum has reached lastPage,
        // nothing is sent.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < lastPage) {
                pageNum++;
                requestRecords(false);
            }
        });
        // Opens the QR dialog for the tapped row's record, looked up by its position in dataList.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showQrDialog(dataList.get(position));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live_luckdraw);
        // bind must run before tvTitle is set and before initAdapter, because both read bound
        // views.
        ButterKnife.bind(this);
        tvTitle.setText("我的抽奖");
        initAdapter();
        requestRecords(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
