/*
 * Maps ChannelSortVo objects to rows of the CHANNEL_SORT_VO table for greenDAO. createTable and
 * dropTable issue the DDL. bindValues writes an entity's five fields to statement slots 1 to 5,
 * and readVo and readInto read them back from cursor columns offset to offset+4 in the same order.
 * topicId is the primary key, so getKey and updateKeyAfterInsert both return it rather than the
 * SQLite row id. Each overridden hook delegates to a helper with the same body.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ChannelSortVoDao extends AbstractDao<ChannelSortVo, String> {
    public static final String TABLENAME = "CHANNEL_SORT_VO";

    public ChannelSortVoDao(DaoConfig config) {
        super(config);
    }

    public ChannelSortVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing; with false it fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CHANNEL_SORT_VO' (" +
                "'TOPIC_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: topicId
                "'POSTS_NUM' TEXT," + // 1: postsNum
                "'FOLLOW_NUM' TEXT," + // 2: followNum
                "'VIEW_NUM' TEXT," + // 3: viewNum
                "'CURRENTUID' TEXT);"); // 4: currentUid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHANNEL_SORT_VO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChannelSortVo entity) {
        // Clearing first matters because null fields are skipped below; their slots stay unbound,
        // so they are written as SQL NULL instead of keeping a previous entity's value.
        stmt.clearBindings();

        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }

        String postsNum = entity.getPostsNum();
        if (postsNum != null) {
            stmt.bindString(2, postsNum);
        }

        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(3, followNum);
        }

        String viewNum = entity.getViewNum();
        if (viewNum != null) {
            stmt.bindString(4, viewNum);
        }

        String currentUid = entity.getCurrentUid();
        if (currentUid != null) {
            stmt.bindString(5, currentUid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return readKeyFromCursor(cursor, offset);
    }
    /**
     * Returns null for a NULL cell. offset is where this entity's columns begin in the cursor row,
     * so with offset 0 the key is read from column 0, TOPIC_ID.
     */
    public String readKeyFromCursor(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChannelSortVo readEntity(Cursor cursor, int offset) {
        return readVo(cursor, offset);
    }
    /**
     * Fills the constructor in column order: with offset 2, topicId comes from column 2 and
     * currentUid from column 6.
     */
    public ChannelSortVo readVo(Cursor cursor, int offset) {
        ChannelSortVo entity = new ChannelSortVo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topicId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // postsNum
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // followNum
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // viewNum
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // currentUid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelSortVo entity, int offset) {
        readInto(cursor, entity, offset);
    }
    /**
     * Overwrites every field of an existing entity, setting null where the cell is NULL, so no old
     * value survives the read.
     */
    public void readInto(Cursor cursor, ChannelSortVo entity, int offset) {
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPostsNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFollowNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setViewNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected String updateKeyAfterInsert(ChannelSortVo entity, long rowId) {
        return keyAfterInsert(entity, rowId);
    }
    /**
     * rowId is ignored because the key is the text topicId the entity already holds.
     */
    protected String keyAfterInsert(ChannelSortVo entity, long rowId) {
        return entity.getTopicId();
    }

    @Override
    public String getKey(ChannelSortVo entity) {
        return keyOf(entity);
    }
    /**
     * A null entity gives a null key instead of throwing.
     */
    public String keyOf(ChannelSortVo entity) {
        return entity != null ? entity.getTopicId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Column descriptors in table order. Ordinal 0, TopicId, is flagged as the primary key, and
     * the last argument is the SQL column name used in queries.
     */
    public static class Properties {
        public final static Property TopicId = new Property(0, String.class, "topic_id", true, "TOPIC_ID");
        public final static Property PostsNum = new Property(1, String.class, "posts_num", false, "POSTS_NUM");
        public final static Property FollowNum = new Property(2, String.class, "follow_num", false, "FOLLOW_NUM");
        public final static Property ViewNum = new Property(3, String.class, "view_num", false, "VIEW_NUM");
        public final static Property CurrentUid = new Property(4, String.class, "currentuid", false, "CURRENTUID");
    }
}
