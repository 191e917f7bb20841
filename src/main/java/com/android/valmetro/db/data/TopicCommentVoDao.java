/*
 * Maps TopicCommentVo objects to rows of the TOPIC_COMMENT_VO SQLite table through greenDAO's
 * AbstractDao, keyed by the string commentId rather than SQLite's row id. Four places follow the
 * same eight-column order: the Properties ordinals, the column order in createTable, the 1-based
 * bind indexes in bindValues, and the cursor offsets in both readEntity methods. Adding or moving
 * a column therefore means changing all four together. Rows are written through bindValues and
 * read back through readKey and readEntity, and getKey and updateKeyAfterInsert both return
 * commentId as the key.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TopicCommentVoDao extends AbstractDao<TopicCommentVo, String>
{

    /**
     * Must match the table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "TOPIC_COMMENT_VO";


    /**
     * These are column descriptors for building queries. Each ordinal is the column's position in
     * createTable and its cursor offset in readEntity, and only commentId is flagged as the
     * primary key.
     */
    public static class Properties
    {

        public final static Property commentId = new Property(0, String.class, "commentId", true, "COMMENT_ID");

        public final static Property topicId = new Property(1, String.class, "topicId", false, "TOPIC_ID");

        public final static Property channelId = new Property(2, String.class, "channelId", false, "CHANNEL_ID");

        public final static Property commentUid = new Property(3, String.class, "commentUid", false, "COMMENT_UID");

        public final static Property commentAvatar = new Property(4, String.class, "commentAvatar", false,
                "COMMENT_AVATAR");

        public final static Property commentContent = new Property(5, String.class, "commentContent", false,
                "COMMENT_CONTENT");

        public final static Property commentTime = new Property(6, String.class, "commentTime", false, "COMMENT_TIME");

        public final static Property commentName = new Property(7, String.class, "commentName", false,
                "COMMENT_NAME");
    }


    public TopicCommentVoDao(DaoConfig config)
    {
        super(config);
    }

    public TopicCommentVoDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists)
    {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COMMENT_ID is a NOT NULL text primary key, so a second row with the same commentId
        // conflicts with the first and a row without one is rejected. Every other column is
        // nullable text.
        db.execSQL("CREATE TABLE "
                + constraint
                + "'TOPIC_COMMENT_VO' ("
                + "'COMMENT_ID' TEXT PRIMARY KEY DESC NOT NULL ," + // 0: commentId
                "'TOPIC_ID' TEXT," + // 1: topicId
                "'CHANNEL_ID' TEXT," + // 2: channelId
                "'COMMENT_UID' TEXT," + // 3: commentUid
                "'COMMENT_AVATAR' TEXT," + // 4: commentAvatar
                "'COMMENT_CONTENT' TEXT," + // 5: commentContent
                "'COMMENT_TIME' TEXT," + // 6: commentTime
                "'COMMENT_NAME' TEXT);"); // 7: commentName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists)
    {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TOPIC_COMMENT_VO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TopicCommentVo entity)
    {
        // The compiled statement can be reused across entities, so bindings are cleared first. A
        // null field is then simply left unbound and stored as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        // readEntity uses the matching setters, so values round-trip.
        String commentId = entity.getCommentId();
        if (commentId != null)
        {
            // Bind indexes are 1-based, so the column with ordinal n is bound at n + 1.
            stmt.bindString(1, commentId);
        }

        String topicId = entity.getTopicId();
        if (topicId != null)
        {
            stmt.bindString(2, topicId);
        }

        String channelId = entity.getChannelId();
        if (channelId != null)
        {
            stmt.bindString(3, channelId);
        }

        // Columns 3 to 7 are filled from getUid, getAvatar, getText, getTime and getNick, not from
        // getters named after the columns.
        String commentUid = entity.getUid();
        if (commentUid != null)
        {
            stmt.bindString(4, commentUid);
        }

        String commentAvatar = entity.getAvatar();
        if (commentAvatar != null)
        {
            stmt.bindString(5, commentAvatar);
        }

        String commentContent = entity.getText();
        if (commentContent != null)
        {
            stmt.bindString(6, commentContent);
        }

        String commentTime = entity.getTime();
        if (commentTime != null)
        {
            stmt.bindString(7, commentTime);
        }

        String commentName = entity.getNick();
        if (commentName != null)
        {
            stmt.bindString(8, commentName);
        }
    }

    @Override
    protected boolean isEntityUpdateable()
    {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset)
    {
        // Offset 0 is COMMENT_ID. The offset is where this table's first column sits in the
        // cursor, so the reader also works when these columns do not start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TopicCommentVo readEntity(Cursor cursor, int offset)
    {
        // Values are passed to the constructor in column order, with each SQL NULL becoming a Java
        // null. This relies on TopicCommentVo's constructor taking the eight values in exactly
        // this order.
        TopicCommentVo entity = new TopicCommentVo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // commentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commentUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // commentAvatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // commentContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // commentTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // commentName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopicCommentVo entity, int offset)
    {
        // Refills an existing entity instead of allocating a new one, using the same offsets as
        // the constructor-based readEntity.
        entity.setCommentId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNick(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected String updateKeyAfterInsert(TopicCommentVo entity, long rowId)
    {
        // The table's key is commentId, not the SQLite row id, so the rowId from the insert is
        // ignored and the key the entity already carries is returned.
        return entity.getCommentId();
    }

    @Override
    public String getKey(TopicCommentVo entity)
    {
        // A null entity yields a null key rather than an exception.
        if (entity != null)
        {
            return entity.getCommentId();
        }
        else
        {
            return null;
        }
    }
}
