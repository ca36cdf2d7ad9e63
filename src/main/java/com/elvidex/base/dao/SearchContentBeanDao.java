/*
 * Maps search history entries, each a Long id and one content string, to a two-column SQLite table
 * through greenDAO's AbstractDao. bindValues and readEntity use the same column order as
 * Properties and createTable: _id first, then CONTENT. No JSON is involved; the content string is
 * stored as given.
 */
package com.elvidex.base.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvidex.base.bean.SearchContentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/** DAO for table "SEARCH_CONTENT_BEAN": the search history. */
public class SearchContentBeanDao extends AbstractDao<SearchContentBean, Long> {

    public static final String TABLENAME = "SEARCH_CONTENT_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public SearchContentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted entry, so new ids only grow.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SEARCH_CONTENT_BEAN\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + "\"CONTENT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CONTENT_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, SearchContentBean entity) {
        // Clears old bindings so a null id or content leaves NULL in its column; a null id lets
        // SQLite pick the next key.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getContent() != null) {
            stmt.bindString(2, entity.getContent());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchContentBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SearchContentBean readEntity(Cursor cursor, int offset) {
        SearchContentBean entity = new SearchContentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchContentBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // Checks isNull before reading, so a NULL column gives a null content rather than
        // depending on what getString returns for NULL.
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchContentBean entity, long rowId) {
        // Stores the new row id in the entity, so hasKey is true from then on and later updates or
        // deletes address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchContentBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchContentBean entity) {
        // A null id marks an entry that has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
