/*
 * Stores zone posts in their own table by reusing the parent class's row mapping and constructors,
 * naming only the table and the topicId column. The static createTable and dropTable build or
 * remove that table, and Properties gives query code the columns, with objId as the key. Nothing
 * about binding or reading rows is overridden here, so every ordinal below has to agree with the
 * order in which the parent class binds and reads columns.
 */
package com.android.valmetro.db.data;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping of TopicVo for the posts shown in a user's zone, keyed by objId: the rows of
 * TopicInChannelDao in a table of their own, with TOPIC_ID for the topicId column.
 */
public class TopicInMyZoneDao extends TopicInChannelDao {
    /**
     * Passed to the parent's table builder in createTable; dropTable writes the same name out in
     * its SQL, so renaming the table means changing both places.
     */
    public static final String TABLENAME = "TOPIC_IN_MY_ZONE";

    public TopicInMyZoneDao(DaoConfig config) {
        super(config);
    }

    public TopicInMyZoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Hands creation to the parent's four-argument helper with this table's name and the
        // column name for topicId, so both tables take their shape from one place.
        createTable(db, ifNotExists, TABLENAME, "TOPIC_ID");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement is a bare DROP TABLE, which SQLite rejects with an
        // error when the table is absent; true adds IF EXISTS, so the drop does nothing in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TOPIC_IN_MY_ZONE'";
        db.execSQL(sql);
    }

    /**
     * Each ordinal is the column position in createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag true makes objId, not feedId as in TopicVoDao, the primary
         * key of this table.
         */
        public final static Property ObjId = new Property(0, String.class, "objId", true, "OBJ_ID");
        public final static Property FeedId = new Property(1, String.class, "feedId", false, "FEED_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property TopicId = new Property(3, String.class, "topicId", false, "TOPIC_ID");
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
        public final static Property Extra = new Property(20, String.class, "extra", false, "EXTRA");
    }
}
