/*
 * Central greenDAO entry point for the eight entity tables at schema version 900. createAllTables
 * and dropAllTables run each DAO's DDL in turn. OpenHelper builds all tables when SQLite creates
 * the database. DevOpenHelper handles any version change by dropping every table and recreating
 * it, so stored rows are lost. The constructor registers the eight DAO classes, and newSession
 * passes their configurations to a DaoSession.
 */
package com.android.valmetro.db.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 900): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this with the version stored in the database; raising it makes a
     * DevOpenHelper database drop and rebuild all tables the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 900;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Any new DAO must also appear in dropAllTables and in the constructor, or its table or
        // its session config will be missing.
        TopicVoDao.createTable(db, ifNotExists);
        ChannelVoDao.createTable(db, ifNotExists);
        TopicInChannelDao.createTable(db, ifNotExists);
        ClassifySortDao.createTable(db, ifNotExists);
        UserVoDao.createTable(db, ifNotExists);
        TopicInMyZoneDao.createTable(db,ifNotExists);
        TopicCommentVoDao.createTable(db,ifNotExists);
        ChannelSortVoDao.createTable(db,ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TopicVoDao.dropTable(db, ifExists);
        ChannelVoDao.dropTable(db, ifExists);
        TopicInChannelDao.dropTable(db, ifExists);
        ClassifySortDao.dropTable(db, ifExists);
        UserVoDao.dropTable(db, ifExists);
        TopicInMyZoneDao.dropTable(db,ifExists);
        TopicCommentVoDao.dropTable(db,ifExists);
        ChannelSortVoDao.dropTable(db,ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because a freshly created database has no tables yet, so plain CREATE TABLE is
            // enough.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true so that a table absent from the old schema does not stop the drop.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registered class gets a DaoConfig in daoConfigMap, which DaoSession looks up by DAO
     * class.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TopicVoDao.class);
        registerDaoClass(ChannelVoDao.class);
        registerDaoClass(TopicInChannelDao.class);
        registerDaoClass(ClassifySortDao.class);
        registerDaoClass(UserVoDao.class);
        registerDaoClass(TopicInMyZoneDao.class);
        registerDaoClass(TopicCommentVoDao.class);
        registerDaoClass(ChannelSortVoDao.class);
    }
    
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so repeated loads of one key
        // within that session can return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
