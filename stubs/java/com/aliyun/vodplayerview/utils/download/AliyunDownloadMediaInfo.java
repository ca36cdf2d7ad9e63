/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): a VOD download record and its status (none
   are made here: downloading needs Aliyun's cloud). */
package com.aliyun.vodplayerview.utils.download;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Stop
    }

    private Status status;

    public Status getStatus() {
        return status;
    }
}
