package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.R;
import com.fennono.mall.fragment.VideoFragment;

import java.util.ArrayList;

/**
 * Plays a given list of videos in VideoFragment, starting at "position". Extras: "list" (the videos),
 * "position", "type" (0 = my published videos, which shows the more/delete menu; 1 = search results),
 * "page" and "last_page" (paging state of the list). On leaving it returns the fragment's current list
 * as "list" (RESULT_OK), so MyPublishVideoFragment shows what is left after deletions.
 */
@Route(path = "/mylike_mall/VideoActivity")
public class VideoActivity extends BaseActivity {
    public VideoFragment videoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        findViewById(R.id.iv_back).setOnClickListener(this);
        Intent intent = getIntent();
        ArrayList<SearchResultBean.DataBean> list = intent.getParcelableArrayListExtra("list");
        // The fragment reads its list and paging state when its view is created, so all of it is set
        // before the fragment is added.
        videoFragment = new VideoFragment(intent.getIntExtra("type", 0));
        if (list != null) {
            videoFragment.addVideos(list);
        }
        videoFragment.setInitialPosition(intent.getIntExtra("position", 0));
        videoFragment.setVideoPage(intent.getIntExtra("page", 1));
        videoFragment.setVideoLastPage(intent.getIntExtra("last_page", 0));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, videoFragment)
                .commit();
    }

    @Override
    public void finish() {
        // getVideoList needs the fragment's adapter, which exists once its view was created.
        if (videoFragment != null && videoFragment.videoAdapter != null) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("list", videoFragment.getVideoList());
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
