/*
 * Maps ChannelVo to the CHANNEL_VO table, which has 19 TEXT columns with TOPIC_ID as its primary
 * key. On a write, bindValues binds the fields to statement parameters, which are numbered from 1.
 * On a read, readEntity fills a blank ChannelVo from cursor columns counted from the given offset.
 * Four places must keep the same column order: createTable, the bind indexes, the read offsets and
 * the Properties ordinals. The package-private createTable and the bind and read methods are
 * shared with ClassifySortDao, which adds columns after CURRENT_UID.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping of ChannelVo, keyed by the channel's topicId: the channels opened or listed.
 */
public class ChannelVoDao extends AbstractDao<ChannelVo, String> {
    /**
     * The public createTable uses this name, while dropTable spells the same name out separately,
     * so a rename must change both.
     */
    public static final String TABLENAME = "CHANNEL_VO";

    public ChannelVoDao(DaoConfig config) {
        super(config);
    }

    public ChannelVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty moreColumns ends the column list right after CURRENT_UID, giving
        // "…'CURRENT_UID' TEXT);".
        createTable(db, ifNotExists, TABLENAME, "");
    }

    /** Creates a table of these rows under the given name, moreColumns after CURRENT_UID. */
    static void createTable(SQLiteDatabase db, boolean ifNotExists, String table, String moreColumns) {
        // With IF NOT EXISTS, a table that is already there is left as it is, so new columns added
        // here never reach an existing database through this call.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // moreColumns is pasted straight after CURRENT_UID with no separator, so it must begin
        // with a comma. For example, ",'X' TEXT" gives "…'CURRENT_UID' TEXT,'X' TEXT);".
        db.execSQL("CREATE TABLE " + constraint + "'" + table + "' (" +
                "'TOPIC_ID' TEXT PRIMARY KEY NOT NULL," + // 0: topicId
                "'ID' TEXT," + // 1: id
                "'TOPIC_TITLE' TEXT," + // 2: topicTitle
                "'TOPIC_ATTR' TEXT," + // 3: topicAttr
                "'TOPIC_SORT' TEXT," + // 4: topicSort
                "'TOPIC_DESC' TEXT," + // 5: topicDesc
                "'POSTS_NUM' TEXT," + // 6: postsNum
                "'FOLLOW_NUM' TEXT," + // 7: followNum
                "'VIEW_NUM' TEXT," + // 8: viewNum
                "'CREATE_TIME' TEXT," + // 9: createTime
                "'AVATAR' TEXT," + // 10: avatar
                "'UID' TEXT," + // 11: uid
                "'TOPIC_SORT_NAME' TEXT," + // 12: topicSortName
                "'IS_FOLLOW' TEXT," + // 13: isFollow
                "'NICK' TEXT," + // 14: nick
                "'USER_TOTAL' TEXT," + // 15: userTotal
                "'USER_LIST' TEXT," + // 16: userList
                "'IMG' TEXT," + // 17: img
                "'CURRENT_UID' TEXT" + // 18: currentUid
                moreColumns + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // This names CHANNEL_VO outright, so calling it through ClassifySortDao's static dropTable
        // would not reach this table; each class drops only its own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHANNEL_VO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChannelVo entity) {
        // The statement is reused for row after row, and null fields are skipped rather than
        // bound. Without this clear, a null field would keep the value bound for the previous row.
        stmt.clearBindings();

        // Each statement parameter is the column position plus one. For example, TOPIC_ID (column
        // 0) binds at 1 and CURRENT_UID (column 18) binds at 19.
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String topicTitle = entity.getTopicTitle();
        if (topicTitle != null) {
            stmt.bindString(3, topicTitle);
        }

        String topicAttr = entity.getTopicAttr();
        if (topicAttr != null) {
            stmt.bindString(4, topicAttr);
        }

        String topicSort = entity.getTopicSort();
        if (topicSort != null) {
            stmt.bindString(5, topicSort);
        }

        String topicDesc = entity.getTopicDesc();
        if (topicDesc != null) {
            stmt.bindString(6, topicDesc);
        }

        String postsNum = entity.getPostsNum();
        if (postsNum != null) {
            stmt.bindString(7, postsNum);
        }

        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(8, followNum);
        }

        String viewNum = entity.getViewNum();
        if (viewNum != null) {
            stmt.bindString(9, viewNum);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(11, avatar);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(12, uid);
        }

        String topicSortName = entity.getTopicSortName();
        if (topicSortName != null) {
            stmt.bindString(13, topicSortName);
        }

        String isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindString(14, isFollow);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(15, nick);
        }

        String userTotal = entity.getUserTotal();
        if (userTotal != null) {
            stmt.bindString(16, userTotal);
        }

        String userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(17, userList);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(18, img);
        }

        // This is the last parameter of the base layout; ClassifySortDao's bindValues continues at
        // 20 after calling this.
        String currentUid = entity.getCurrentUid();
        if (currentUid != null) {
            stmt.bindString(19, currentUid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is TOPIC_ID, column 0 of this entity's block, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChannelVo readEntity(Cursor cursor, int offset) {
        // The call goes through the three-argument overload, so a subclass that overrides only
        // that overload, as ClassifySortDao does, also shapes rows read on this path.
        ChannelVo entity = new ChannelVo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelVo entity, int offset) {
        // The offset is where this entity's columns begin in the cursor, so column i is read at
        // offset+i. For example, with offset 5, CURRENT_UID comes from 23. A NULL becomes null
        // rather than an empty string.
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopicAttr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopicSort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPostsNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFollowNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setViewNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvatar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTopicSortName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsFollow(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNick(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserTotal(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserList(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCurrentUid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * The key comes from the entity's own topicId rather than from the SQLite rowid, so inserting
     * never assigns or changes it.
     */
    @Override
    protected String updateKeyAfterInsert(ChannelVo entity, long rowId) {
        // The key is the entity's own topicId; the SQLite rowId is not used.
        return entity.getTopicId();
    }

    @Override
    public String getKey(ChannelVo entity) {
        // A null entity yields a null key rather than throwing.
        return entity != null ? entity.getTopicId() : null;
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
         * Only this property carries the primary-key flag (true). The third argument must match
         * the ChannelVo field name.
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
        /**
         * This is the last ordinal of the base layout; ClassifySortDao.Properties goes on from 19.
         */
        public final static Property CurrentUid = new Property(18, String.class, "currentUid", false, "CURRENT_UID");
    }
}
