package com.hyphenate.chatuidemo.db;

import android.content.Context;

/**
 * The contact invitations of the IM user, kept in DemoDBManager's database.
 */
public class InviteMessgeDao {

    public InviteMessgeDao(Context context) {
    }

    public int getUnreadMessagesCount() {
        return DemoDBManager.getInstance().getUnreadNotifyCount();
    }
}
