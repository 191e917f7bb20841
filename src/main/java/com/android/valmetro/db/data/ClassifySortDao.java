/*
 * Stores channels under their category in a CLASSIFY_SORT table, reusing ChannelVoDao's 19 columns
 * and its binding and reading. It adds TAG_TYPE at column 19 and SORT_INDEX at column 20. readKey,
 * getKey and updateKeyAfterInsert are inherited, so rows are still keyed by topicId. Because
 * TOPIC_ID stays the primary key, a channel can hold only one row here, and so one tagType and
 * sortIndex at a time.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping of ChannelVo for the channels of a category, keyed by topicId. TagType is the
 * category (sort) id and SortIndex the row's place in that category's list; the other columns
 * are ChannelVoDao's.
 */
public class ClassifySortDao extends ChannelVoDao {
    /**
     * This static field hides ChannelVoDao.TABLENAME, and the createTable below passes this name,
     * not the parent's.
     */
    public static final String TABLENAME = "CLASSIFY_SORT";

    public ClassifySortDao(DaoConfig config) {
        super(config);
    }

    public ClassifySortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The added text starts with a comma because it is appended right after CURRENT_UID. The
        // table ends as "…'CURRENT_UID' TEXT,'TAG_TYPE' TEXT,'SORT_INDEX' INTEGER);".
        createTable(db, ifNotExists, TABLENAME,
                ",'TAG_TYPE' TEXT," + // 19: tagType
                "'SORT_INDEX' INTEGER"); // 20: sortIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // This hides the parent's static dropTable. Calling ChannelVoDao.dropTable instead would
        // drop CHANNEL_VO, not this table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CLASSIFY_SORT'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChannelVo entity) {
        // The parent clears the bindings and fills parameters 1 to 19 first. Anything bound before
        // this call would be wiped by that clear, so the extra bindings must come after it.
        super.bindValues(stmt, entity);

        String tagType = entity.getTagType();
        if (tagType != null) {
            stmt.bindString(20, tagType);
        }
        // sortIndex is a primitive int, so it is always bound, as 0 when never set. Parameter 21
        // is column 20.
        stmt.bindLong(21, entity.getSortIndex());
    }

    @Override
    public void readEntity(Cursor cursor, ChannelVo entity, int offset) {
        super.readEntity(cursor, entity, offset);
        // tagType sits in the first column past the inherited block, at offset+19.
        entity.setTagType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // A NULL SORT_INDEX becomes 0, matching the default of an unset ChannelVo.
        entity.setSortIndex(cursor.isNull(offset + 20) ? 0 : cursor.getInt(offset + 20));
    }

    /**
     * Each ordinal is the column position in createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * This nested class hides ChannelVoDao.Properties, so ClassifySortDao.Properties.TagType
         * resolves. The first 19 entries must stay identical to the parent's.
         */
        public final static Property TopicId = new Property(0, String.class, "topicId", true, "TOPIC_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property TopicTitle = new Property(2, String.class, "topicTitle", false, "TOPIC_TITLE");
        public final static Property TopicAttr = new Property(3, String.class, "topicAttr", false, "TOPIC_ATTR");
        public final static Property TopicSort = new Property(4, String.class, "topicSort", false, "TOPIC_SORT");
        public final static Property TopicDesc = new Property(5, String.class, "topicDesc", false, "TOPIC_DESC");
        public final static Property PostsNum = new Property(6, String.class, "postsNum", false, "POSTS_NUM");
        public final static Property FollowNum = new Property(7, String.class, "followNum", false, "FOLLOW_NUM");
        public final static Property ViewNum = new Property(8, String.class, "viewNum", false, "VIEW_NUM");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Avatar = new Property(10, String.class, "avatar", false, "AVATAR");
        public final static Property Uid = new Property(11, String.class, "uid", false, "UID");
        public final static Property TopicSortName = new Property(12, String.class, "topicSortName", false, "TOPIC_SORT_NAME");
        public final static Property IsFollow = new Property(13, String.class, "isFollow", false, "IS_FOLLOW");
        public final static Property Nick = new Property(14, String.class, "nick", false, "NICK");
        public final static Property UserTotal = new Property(15, String.class, "userTotal", false, "USER_TOTAL");
        public final static Property UserList = new Property(16, String.class, "userList", false, "USER_LIST");
        public final static Property Img = new Property(17, String.class, "img", false, "IMG");
        public final static Property CurrentUid = new Property(18, String.class, "currentUid", false, "CURRENT_UID");
        public final static Property TagType = new Property(19, String.class, "tagType", false, "TAG_TYPE");
        /**
         * int.class matches the INTEGER column and the bindLong/getInt calls above.
         */
        public final static Property SortIndex = new Property(20, int.class, "sortIndex", false, "SORT_INDEX");
    }
}
