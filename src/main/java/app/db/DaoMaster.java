/*
 * Sets up the greenDAO schema (version 3) over three DAO classes and creates sessions from it. The
 * constructor registers each DAO class, giving the daoConfigMap that each DaoSession clones. Its
 * OpenHelper creates every table when a new database file is made, and DevOpenHelper handles any
 * version change by dropping every table and building them again.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elvidex.base.dao.ChatDataMessageDao;
import com.elvidex.base.dao.ConversationBeanDao;
import com.elvidex.base.dao.SearchContentBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper, so raising it triggers onUpgrade on devices with an older
     * database, and in DevOpenHelper that wipes all stored rows.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * Opens a writable database through DevOpenHelper, so a schema change erases the data held by
     * sessions made here.
     */
    public static DaoSession newDevSession(Context context, String name) {
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    public DaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
    }

    /**
     * Every DAO that DaoSession looks up must be registered here, or its daoConfigMap lookup
     * returns null and the session constructor fails.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchContentBeanDao.class);
        registerDaoClass(ChatDataMessageDao.class);
        registerDaoClass(ConversationBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, so within one session each loaded row maps to a single
        // cached entity instance.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, DaoMaster.SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 3");
            // Passing false creates the tables without IF NOT EXISTS, which is correct only
            // because onCreate runs for a brand-new database.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * Upgrades by dropping and recreating all tables, so existing data is lost.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true drops with IF EXISTS, so the upgrade still works if one of the tables
            // is absent.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        SearchContentBeanDao.createTable(db, ifNotExists);
        ChatDataMessageDao.createTable(db, ifNotExists);
        ConversationBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        SearchContentBeanDao.dropTable(db, ifExists);
        ChatDataMessageDao.dropTable(db, ifExists);
        ConversationBeanDao.dropTable(db, ifExists);
    }
}
