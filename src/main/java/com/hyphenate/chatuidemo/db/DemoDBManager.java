package com.hyphenate.chatuidemo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.chatuidemo.DemoHelper;

/**
 * The IM user's own database ("<user>_demo.db", after the user name in DemoModel), holding the contact invitations
 * (new_friends_msgs). It is opened on first use and closed by closeDB, which the login code calls before the user
 * name changes, so the next user opens a database of their own.
 */
public class DemoDBManager {
    static final String TABLE_INVITE_MESSAGES = "new_friends_msgs";

    private static DemoDBManager instance;

    private DbOpenHelper dbHelper;

    public static synchronized DemoDBManager getInstance() {
        if (instance == null) {
            instance = new DemoDBManager();
        }
        return instance;
    }

    /** The number of invitations not yet read; 0 while no IM user is set. */
    synchronized int getUnreadNotifyCount() {
        DbOpenHelper helper = getHelper();
        if (helper == null) {
            return 0;
        }
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE_INVITE_MESSAGES + " WHERE unread = ?", new String[]{"1"})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public synchronized void closeDB() {
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }

    private DbOpenHelper getHelper() {
        if (dbHelper == null) {
            String username = DemoHelper.getInstance().getModel().getCurrentUsername();
            if (TextUtils.isEmpty(username)) {
                return null;
            }
            dbHelper = new DbOpenHelper(Utils.getApp(), username + "_demo.db");
        }
        return dbHelper;
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {
        DbOpenHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_INVITE_MESSAGES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "username TEXT, reason TEXT, time INTEGER, unread INTEGER NOT NULL DEFAULT 1)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
