/*
 * Maps TopicVo, the post rows of a channel, to the TOPIC_IN_CHANNEL table, which has 21 TEXT
 * columns with OBJ_ID as its primary key. bindValues binds the fields to statement parameters
 * numbered from 1. readEntity fills a blank TopicVo from cursor columns counted from the offset.
 * Column 3 is named by whoever calls the package-private createTable; this table names it
 * CHANNEL_ID, yet it is still bound from and read into TopicVo.topicId. The column list in
 * createTable, the bind indexes, the read offsets and the Properties ordinals must keep the same
 * order.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping of TopicVo for the posts of a channel, keyed by objId. ChannelId is the
 * TopicVo's topicId, which holds the channel id for these rows.
 */
public class TopicInChannelDao extends AbstractDao<TopicVo, String> {
    /**
     * The public createTable uses this name, while dropTable writes it out again, so a rename must
     * touch both.
     */
    public static final String TABLENAME = "TOPIC_IN_CHANNEL";

    public TopicInChannelDao(DaoConfig config) {
        super(config);
    }

    public TopicInChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // CHANNEL_ID is the name given to column 3, the one holding topicId; Properties.ChannelId
        // refers to the same column.
        createTable(db, ifNotExists, TABLENAME, "CHANNEL_ID");
    }

    /** Creates a table of these rows under the given name, the topicId in the named column. */
    static void createTable(SQLiteDatabase db, boolean ifNotExists, String table, String topicIdColumn) {
        // With IF NOT EXISTS, an existing table keeps its old columns, so a changed layout does
        // not reach a database that already has it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // topicIdColumn goes between quotes unchanged, so it must be a bare column name. For
        // example, "CHANNEL_ID" gives "'CHANNEL_ID' TEXT,". EXTRA closes the list, so this layout
        // cannot take extra columns the way ChannelVoDao's can.
        db.execSQL("CREATE TABLE " + constraint + "'" + table + "' (" +
                "'OBJ_ID' TEXT PRIMARY KEY NOT NULL," + // 0: objId
                "'FEED_ID' TEXT," + // 1: feedId
                "'UID' TEXT," + // 2: uid
                "'" + topicIdColumn + "' TEXT," + // 3: topicId
                "'FEED_TYPE' TEXT," + // 4: feedType
                "'OBJ_TYPE' TEXT," + // 5: objType
                "'TOPIC_ATTR' TEXT," + // 6: topicAttr
                "'TOPIC_TITLE' TEXT," + // 7: topicTitle
                "'CONTENT' TEXT," + // 8: content
                "'TEXT' TEXT," + // 9: text
                "'NICK' TEXT," + // 10: nick
                "'AVATAR' TEXT," + // 11: avatar
                "'DATE' TEXT," + // 12: date
                "'IS_LIKE' TEXT," + // 13: isLike
                "'LIKE_NUM' TEXT," + // 14: likeNum
                "'VIEW_NUM' TEXT," + // 15: viewNum
                "'COMMENT_NUM' TEXT," + // 16: commentNum
                "'IS_HOT' TEXT," + // 17: isHot
                "'FEED_STATUS' TEXT," + // 18: feedStatus
                "'COMMU_NAME' TEXT," + // 19: commuName
                "'EXTRA' TEXT);"); // 20: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The table name is written out here, so this always drops TOPIC_IN_CHANNEL, whatever name
        // a caller passed to createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TOPIC_IN_CHANNEL'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TopicVo entity) {
        // Null fields are skipped rather than bound, so clearing first keeps the previous row's
        // values from leaking into this insert.
        stmt.clearBindings();

        // If objId is null, nothing is bound for it, and the NOT NULL primary key makes SQLite
        // reject the row.
        String objId = entity.getObjId();
        if (objId != null) {
            stmt.bindString(1, objId);
        }

        String feedId = entity.getFeedId();
        if (feedId != null) {
            stmt.bindString(2, feedId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }

        // topicId goes to parameter 4, which is column 3. That holds whatever the column is named
        // in the table.
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(4, topicId);
        }

        String feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindString(5, feedType);
        }

        String objType = entity.getObjType();
        if (objType != null) {
            stmt.bindString(6, objType);
        }

        String topicAttr = entity.getTopicAttr();
        if (topicAttr != null) {
            stmt.bindString(7, topicAttr);
        }

        String topicTitle = entity.getTopicTitle();
        if (topicTitle != null) {
            stmt.bindString(8, topicTitle);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(10, text);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(11, nick);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }

        String isLike = entity.getIsLike();
        if (isLike != null) {
            stmt.bindString(14, isLike);
        }

        String likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindString(15, likeNum);
        }

        String viewNum = entity.getViewNum();
        if (viewNum != null) {
            stmt.bindString(16, viewNum);
        }

        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            stmt.bindString(17, commentNum);
        }

        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(18, isHot);
        }

        String feedStatus = entity.getFeedStatus();
        if (feedStatus != null) {
            stmt.bindString(19, feedStatus);
        }

        String commuName = entity.getCommuName();
        if (commuName != null) {
            stmt.bindString(20, commuName);
        }

        // Parameter 21 is column 20, the last one. It is the parameter count of the whole insert.
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extra);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block, OBJ_ID, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TopicVo readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument overload, so both read paths fill fields the same way.
        TopicVo entity = new TopicVo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopicVo entity, int offset) {
        // Column i is read at offset+i. For example, with offset 3, EXTRA comes from 23. A NULL
        // column becomes null.
        entity.setObjId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFeedId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Column 3 is read back into topicId whatever it is called in this table, so a TopicVo
        // read from here holds the channel id in topicId.
        entity.setTopicId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeedType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopicAttr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTopicTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNick(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsLike(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLikeNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setViewNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCommentNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsHot(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFeedStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCommuName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExtra(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    /**
     * The key is the entity's own objId; the rowid SQLite assigns on insert is ignored.
     */
    @Override
    protected String updateKeyAfterInsert(TopicVo entity, long rowId) {
        // The key is the entity's own objId; the SQLite rowId is not used.
        return entity.getObjId();
    }

    @Override
    public String getKey(TopicVo entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getObjId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each ordinal is the column position in createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * This is the one primary-key property, matching OBJ_ID's PRIMARY KEY in createTable.
         */
        public final static Property ObjId = new Property(0, String.class, "objId", true, "OBJ_ID");
        public final static Property FeedId = new Property(1, String.class, "feedId", false, "FEED_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        /**
         * The Java constant is ChannelId, but its property name is topicId and its column is
         * CHANNEL_ID. A query on it therefore filters by the channel id stored in TopicVo.topicId.
         */
        public final static Property ChannelId = new Property(3, String.class, "topicId", false, "CHANNEL_ID");
        public final static Property FeedType = new Property(4, String.class, "feedType", false, "FEED_TYPE");
        public final static Property ObjType = new Property(5, String.class, "objType", false, "OBJ_TYPE");
        public final static Property TopicAttr = new Property(6, String.class, "topicAttr", false, "TOPIC_ATTR");
        public final static Property TopicTitle = new Property(7, String.class, "topicTitle", false, "TOPIC_TITLE");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property Text = new Property(9, String.class, "text", false, "TEXT");
        public final static Property Nick = new Property(10, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        public final static Property Date = new Property(12, String.class, "date", false, "DATE");
        public final static Property IsLike = new Property(13, String.class, "isLike", false, "IS_LIKE");
        public final static Property LikeNum = new Property(14, String.class, "likeNum", false, "LIKE_NUM");
        public final static Property ViewNum = new Property(15, String.class, "viewNum", false, "VIEW_NUM");
        public final static Property CommentNum = new Property(16, String.class, "commentNum", false, "COMMENT_NUM");
        public final static Property IsHot = new Property(17, String.class, "isHot", false, "IS_HOT");
        public final static Property FeedStatus = new Property(18, String.class, "feedStatus", false, "FEED_STATUS");
        public final static Property CommuName = new Property(19, String.class, "commuName", false, "COMMU_NAME");
        /**
         * This is the last ordinal, 20, matching bind parameter 21 and read offset+20.
         */
        public final static Property Extra = new Property(20, String.class, "extra", false, "EXTRA");
    }
}
