/*
 * Checks that a conversation row written through the application's greenDAO session can be read
 * back by its unique id with its unread count and nested message send time intact, and that a
 * later change to the unread count is stored.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import com.elvidex.base.bean.chat.ConversationBean;
import com.elvidex.base.dao.ConversationBeanDao;
import com.fennono.mall.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list rows survive a round trip through the application's greenDAO session. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void conversationIsStoredFoundByUniqueIdAndUpdated() {
        ConversationBeanDao dao = MainApplication.getInstance().getDaoSession().getConversationBeanDao();
        ConversationBean bean = new ConversationBean();
        bean.setUniqueid("1_2");
        bean.setUnreadNum(3);
        ConversationBean.MessageBean message = new ConversationBean.MessageBean();
        message.setSend_time("1700000000");
        bean.setMessage(message);
        dao.insert(bean);

        // Clearing the identity scopes drops the session's cached entities, so the query below
        // must rebuild the row from the database instead of returning the same instance that was
        // inserted.
        MainApplication.getInstance().getDaoSession().clearIdentityScopes();
        ConversationBean found = dao.queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq("1_2")).unique();
        assertEquals(3, found.getUnreadNum());
        assertEquals("1700000000", found.getMessage().getSend_time());

        found.setUnreadNum(0);
        dao.update(found);
        MainApplication.getInstance().getDaoSession().clearIdentityScopes();
        assertEquals(0, dao.queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq("1_2")).unique().getUnreadNum());
    }
}
