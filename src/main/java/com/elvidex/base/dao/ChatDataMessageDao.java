/*
 * Maps ChatDataMessage objects to rows of a SQLite table through greenDAO's AbstractDao, keyed by
 * a Long in _id. Seven string fields get their own text columns, and the content object is turned
 * into JSON by one shared Gson instance on write and rebuilt on read. Column positions tie
 * Properties, createTable, bindValues and readEntity together, so a column change must be made in
 * all four.
 */
package com.elvidex.base.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvidex.base.bean.chat.ChatDataMessage;
import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/** DAO for table "CHAT_DATA_MESSAGE": the chat messages; the content is kept as its JSON text. */
public class ChatDataMessageDao extends AbstractDao<ChatDataMessage, Long> {

    public static final String TABLENAME = "CHAT_DATA_MESSAGE";

    public static class Properties {
        /**
         * Ordinals and column names here must match createTable, the bind indexes (ordinal plus 1)
         * and the readEntity offsets; _id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chat_id = new Property(1, String.class, "chat_id", false, "CHAT_ID");
        public final static Property From = new Property(2, String.class, "from", false, "FROM");
        public final static Property To = new Property(3, String.class, "to", false, "TO");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Send_time = new Property(7, String.class, "send_time", false, "SEND_TIME");
        /**
         * Declared as String because the column holds JSON text, while the entity field is a
         * ContentBean.
         */
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
    }

    private static final Gson GSON = new Gson();

    public ChatDataMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Names are quoted because FROM and TO are SQL keywords; AUTOINCREMENT keeps SQLite from
        // reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHAT_DATA_MESSAGE\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"CHAT_ID\" TEXT," + "\"FROM\" TEXT," + "\"TO\" TEXT,"
                + "\"TYPE\" TEXT," + "\"NICKNAME\" TEXT," + "\"AVATAR\" TEXT," + "\"SEND_TIME\" TEXT," + "\"CONTENT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DATA_MESSAGE\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ChatDataMessage entity) {
        // Clears the previous row's values so a null field leaves its column NULL rather than
        // repeating an old value.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // Array index i binds to column i + 2, after _id: send_time at index 6 goes to column 8
        // and content at index 7 to column 9; a null content stays unbound, so NULL.
        String[] texts = {entity.getChat_id(), entity.getFrom(), entity.getTo(), entity.getType(), entity.getNickname(),
                entity.getAvatar(), entity.getSend_time(), entity.getContent() == null ? null : GSON.toJson(entity.getContent())};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChatDataMessage entity) {
        // Wraps the raw Android statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChatDataMessage readEntity(Cursor cursor, int offset) {
        ChatDataMessage entity = new ChatDataMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatDataMessage entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setChat_id(cursor.getString(offset + 1));
        entity.setFrom(cursor.getString(offset + 2));
        entity.setTo(cursor.getString(offset + 3));
        entity.setType(cursor.getString(offset + 4));
        entity.setNickname(cursor.getString(offset + 5));
        entity.setAvatar(cursor.getString(offset + 6));
        entity.setSend_time(cursor.getString(offset + 7));
        // Gson returns null for a null string, so a NULL content column gives a null ContentBean;
        // the stored JSON must use ContentBean's field names.
        entity.setContent(GSON.fromJson(cursor.getString(offset + 8), ChatDataMessage.ContentBean.class));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatDataMessage entity, long rowId) {
        // Writes the new row id back into the entity, so hasKey is true afterwards and later
        // updates or deletes target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatDataMessage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatDataMessage entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
