/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the list of VOD downloads; always empty here,
   as downloading needs Aliyun's cloud. */
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadDataProvider {

    private final List<AliyunDownloadMediaInfo> all = new ArrayList<>();

    public List<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        return all;
    }
}
