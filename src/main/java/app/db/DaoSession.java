/*
 * Holds one DAO for each of the three entity types, all bound to one database and one
 * identity-scope policy. It is built from the config map that DaoMaster registers. Each DAO gets
 * its own cloned config, so the cached entities are kept per session. Registering the entity
 * classes lets the generic session calls pass an entity to the right DAO.
 */
package app.db;

import com.elvidex.base.bean.SearchContentBean;
import com.elvidex.base.bean.chat.ChatDataMessage;
import com.elvidex.base.bean.chat.ConversationBean;
import com.elvidex.base.dao.ChatDataMessageDao;
import com.elvidex.base.dao.ConversationBeanDao;
import com.elvidex.base.dao.SearchContentBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig searchContentBeanDaoConfig;
    public final DaoConfig chatDataMessageDaoConfig;
    public final DaoConfig conversationBeanDaoConfig;

    public final SearchContentBeanDao searchContentBeanDao;
    public final ChatDataMessageDao chatDataMessageDao;
    public final ConversationBeanDao conversationBeanDao;

    /**
     * Each config is cloned before initIdentityScope, so this session's entity cache stays apart
     * from the shared template in the map and from other sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        searchContentBeanDaoConfig = daoConfigMap.get(SearchContentBeanDao.class).clone();
        searchContentBeanDaoConfig.initIdentityScope(type);

        chatDataMessageDaoConfig = daoConfigMap.get(ChatDataMessageDao.class).clone();
        chatDataMessageDaoConfig.initIdentityScope(type);

        conversationBeanDaoConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        conversationBeanDaoConfig.initIdentityScope(type);

        searchContentBeanDao = new SearchContentBeanDao(searchContentBeanDaoConfig, this);
        chatDataMessageDao = new ChatDataMessageDao(chatDataMessageDaoConfig, this);
        conversationBeanDao = new ConversationBeanDao(conversationBeanDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls that take an entity object go
        // to the matching table.
        registerDao(SearchContentBean.class, searchContentBeanDao);
        registerDao(ChatDataMessage.class, chatDataMessageDao);
        registerDao(ConversationBean.class, conversationBeanDao);
    }

    /**
     * Empties all three entity caches, so later loads build fresh objects from the database rather
     * than returning instances already held.
     */
    public void clearIdentityScopes() {
        searchContentBeanDaoConfig.clearIdentityScope();
        chatDataMessageDaoConfig.clearIdentityScope();
        conversationBeanDaoConfig.clearIdentityScope();
    }

    public ChatDataMessageDao getChatDataMessageDao() {
        return chatDataMessageDao;
    }

    public ConversationBeanDao getConversationBeanDao() {
        return conversationBeanDao;
    }

    public SearchContentBeanDao getSearchContentBeanDao() {
        return searchContentBeanDao;
    }
}
