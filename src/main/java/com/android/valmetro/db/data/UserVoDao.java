/*
 * Maps each UserVo to one row of USER_VO, storing its eleven fields attr1 to attr11 as text, with
 * attr1 in the UID key column. createTable and dropTable build and remove the table, and
 * bindValues writes an entity into greenDAO's reused statement. readKey and the two readEntity
 * methods rebuild a key or an entity from a cursor row. Field attrN sits in cursor column offset +
 * N - 1 and in statement parameter N. The column list, the binding, the constructor call and
 * Properties all have to keep that order in step.
 */
package com.android.valmetro.db.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping of UserVo, keyed by uid (attr1). The attributes are, in order: uid, nick,
 * avatar, gender, score, address and the topic, vote, comment, sale and message counts.
 */
public class UserVoDao extends AbstractDao<UserVo, String> {
    public static final String TABLENAME = "USER_VO";

    public UserVoDao(DaoConfig config) {
        super(config);
    }

    public UserVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With an empty constraint the statement fails if USER_VO already exists, while IF NOT
        // EXISTS skips creation in that case. The column order here is the order in which attr1 to
        // attr11 are bound and read.
        db.execSQL("CREATE TABLE " + constraint + "'USER_VO' (" +
                "'UID' TEXT PRIMARY KEY NOT NULL," + // 0: attr1
                "'NICK' TEXT," + // 1: attr2
                "'AVATAR' TEXT," + // 2: attr3
                "'GENDER' TEXT," + // 3: attr4
                "'SCORE' TEXT," + // 4: attr5
                "'ADDRESS' TEXT," + // 5: attr6
                "'TOPIC_NUM' TEXT," + // 6: attr7
                "'VOTE_NUM' TEXT," + // 7: attr8
                "'COMMENT_NUM' TEXT," + // 8: attr9
                "'SALE_NUM' TEXT," + // 9: attr10
                "'MSG_NUM' TEXT);"); // 10: attr11
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The table name is spelled out rather than taken from TABLENAME, so renaming the table
        // has to touch both places.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER_VO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserVo entity) {
        // Clearing first matters because the statement is reused: without it, a null attr would
        // keep the last entity's bound value instead of becoming NULL.
        stmt.clearBindings();

        // attr1 is the key, and if it is left null the UID column gets NULL, which the NOT NULL
        // primary key refuses.
        String attr1 = entity.getAttr1();
        if (attr1 != null) {
            stmt.bindString(1, attr1);
        }

        String attr2 = entity.getAttr2();
        if (attr2 != null) {
            stmt.bindString(2, attr2);
        }

        String attr3 = entity.getAttr3();
        if (attr3 != null) {
            stmt.bindString(3, attr3);
        }

        String attr4 = entity.getAttr4();
        if (attr4 != null) {
            stmt.bindString(4, attr4);
        }

        String attr5 = entity.getAttr5();
        if (attr5 != null) {
            stmt.bindString(5, attr5);
        }

        String attr6 = entity.getAttr6();
        if (attr6 != null) {
            stmt.bindString(6, attr6);
        }

        String attr7 = entity.getAttr7();
        if (attr7 != null) {
            stmt.bindString(7, attr7);
        }

        String attr8 = entity.getAttr8();
        if (attr8 != null) {
            stmt.bindString(8, attr8);
        }

        String attr9 = entity.getAttr9();
        if (attr9 != null) {
            stmt.bindString(9, attr9);
        }

        // The parameter index equals the attr number: attr10 goes to parameter 10, and its
        // Properties ordinal is 9.
        String attr10 = entity.getAttr10();
        if (attr10 != null) {
            stmt.bindString(10, attr10);
        }

        String attr11 = entity.getAttr11();
        if (attr11 != null) {
            stmt.bindString(11, attr11);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, which is UID, so the key can be obtained without building
        // a UserVo. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserVo readEntity(Cursor cursor, int offset) {
        // Unlike TopicVoDao, this path builds the entity through an eleven-argument constructor.
        // The arguments go in column order, so argument k + 1 is column offset + k; for example,
        // the eleventh argument, attr11, is column offset + 10.
        UserVo entity = new UserVo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // attr1
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attr2
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attr3
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attr4
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attr5
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attr6
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attr7
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attr8
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // attr9
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // attr10
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // attr11
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserVo entity, int offset) {
        // Refills an instance greenDAO already holds. It sets the same fields from the same
        // columns as the constructor call above, so the two have to change together.
        entity.setAttr1(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAttr2(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttr3(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttr4(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttr5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttr6(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttr7(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAttr8(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAttr9(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAttr10(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAttr11(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected String updateKeyAfterInsert(UserVo entity, long rowId) {
        // The key is the entity's own attr1; the SQLite rowId is not used.
        return entity.getAttr1();
    }

    @Override
    public String getKey(UserVo entity) {
        // A null entity yields a null key. Otherwise the key is attr1, the value that bindValues
        // puts in parameter 1.
        return entity != null ? entity.getAttr1() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true declares that UserVo instances can be changed after creation, which the
        // setter-based readEntity relies on.
        return true;
    }

    /**
     * Each ordinal is the column position in createTable, bindValues and readEntity.
     */
    public static class Properties {
        /**
         * The property names are the attrN field names, while the constants and columns carry the
         * readable names. Query code that filters on Properties.Uid is therefore filtering on
         * attr1.
         */
        public final static Property Uid = new Property(0, String.class, "attr1", true, "UID");
        public final static Property Nick = new Property(1, String.class, "attr2", false, "NICK");
        public final static Property Avatar = new Property(2, String.class, "attr3", false, "AVATAR");
        public final static Property Gender = new Property(3, String.class, "attr4", false, "GENDER");
        public final static Property Score = new Property(4, String.class, "attr5", false, "SCORE");
        public final static Property Address = new Property(5, String.class, "attr6", false, "ADDRESS");
        public final static Property TopicNum = new Property(6, String.class, "attr7", false, "TOPIC_NUM");
        public final static Property VoteNum = new Property(7, String.class, "attr8", false, "VOTE_NUM");
        public final static Property CommentNum = new Property(8, String.class, "attr9", false, "COMMENT_NUM");
        public final static Property SaleNum = new Property(9, String.class, "attr10", false, "SALE_NUM");
        public final static Property MsgNum = new Property(10, String.class, "attr11", false, "MSG_NUM");
    }
}
