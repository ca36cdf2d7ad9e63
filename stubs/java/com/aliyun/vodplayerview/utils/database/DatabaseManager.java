/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the demo's store of download records.
   Downloading VOD videos needs Aliyun's cloud, so no record is ever made and no database is created. */
package com.aliyun.vodplayerview.utils.database;

import android.content.Context;

public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void createDataBase(Context context) {
    }
}
