/*
 * Maps ConversationBean objects to rows of a SQLite table through greenDAO's AbstractDao, keyed by
 * a Long in _id. uniqueid, from and to are text columns, the unread count is a NOT NULL integer,
 * and the sender profile and latest message are each stored as JSON text by one shared Gson
 * instance and rebuilt on read. Column order is fixed across Properties, createTable, bindValues
 * and readEntity.
 */
package com.elvidex.base.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvidex.base.bean.chat.ConversationBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/** DAO for table "CONVERSATION_BEAN": one row a chat; the sender and last message are kept as JSON text. */
public class ConversationBeanDao extends AbstractDao<ConversationBean, Long> {

    public static final String TABLENAME = "CONVERSATION_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uniqueid = new Property(1, String.class, "uniqueid", false, "UNIQUEID");
        public final static Property From = new Property(2, String.class, "from", false, "FROM");
        public final static Property To = new Property(3, String.class, "to", false, "TO");
        /**
         * An int column, unlike the rest, matching the primitive field; it can never be null.
         */
        public final static Property UnreadNum = new Property(4, int.class, "unreadNum", false, "UNREAD_NUM");
        /**
         * Declared as String because from_user is kept as JSON text; the same holds for Message
         * below.
         */
        public final static Property From_user = new Property(5, String.class, "from_user", false, "FROM_USER");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
    }

    private static final Gson GSON = new Gson();

    public ConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // FROM and TO are quoted because they are SQL keywords; UNREAD_NUM is NOT NULL, so every
        // insert must bind it.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CONVERSATION_BEAN\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"UNIQUEID\" TEXT," + "\"FROM\" TEXT," + "\"TO\" TEXT,"
                + "\"UNREAD_NUM\" INTEGER NOT NULL ," + "\"FROM_USER\" TEXT," + "\"MESSAGE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ConversationBean entity) {
        // Clears bindings so a null field in this entity leaves its column NULL instead of reusing
        // the last row's value.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // Index i binds to column i + 2, so uniqueid, from and to fill columns 2 to 4; the JSON
        // columns are bound one by one after.
        String[] texts = {entity.getUniqueid(), entity.getFrom(), entity.getTo()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // Always bound, with no null check, since the field is an int and the column refuses NULL.
        stmt.bindLong(5, entity.getUnreadNum());
        if (entity.getFrom_user() != null) {
            // Gson writes the profile under its Java field names; renaming a FromUserBean field
            // leaves older rows reading null for it.
            stmt.bindString(6, GSON.toJson(entity.getFrom_user()));
        }
        if (entity.getMessage() != null) {
            stmt.bindString(7, GSON.toJson(entity.getMessage()));
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ConversationBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ConversationBean readEntity(Cursor cursor, int offset) {
        ConversationBean entity = new ConversationBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUniqueid(cursor.getString(offset + 1));
        entity.setFrom(cursor.getString(offset + 2));
        entity.setTo(cursor.getString(offset + 3));
        entity.setUnreadNum(cursor.getInt(offset + 4));
        entity.setFrom_user(GSON.fromJson(cursor.getString(offset + 5), ConversationBean.FromUserBean.class));
        // A NULL column gives a null message, which ConversationBean's ordering then treats as
        // time 0.
        entity.setMessage(GSON.fromJson(cursor.getString(offset + 6), ConversationBean.MessageBean.class));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationBean entity, long rowId) {
        // Puts the new row id into the entity, so later updates and deletes target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ConversationBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
