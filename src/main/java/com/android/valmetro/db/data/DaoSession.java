/*
 * Holds one DAO per entity table for a single greenDAO session. The constructor clones each
 * registered DaoConfig from DaoMaster's map, gives the clone an identity scope of the requested
 * type, and builds the DAO on it, so separate sessions do not share caches. It then registers the
 * DAOs by entity class for the session's generic methods. deleteAllData empties all eight tables.
 */
package com.android.valmetro.db.data;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig topicVoDaoConfig;
    private final TopicVoDao topicVoDao;

    private final DaoConfig channelVoDaoConfig;
    private final ChannelVoDao channelVoDao;

    private final DaoConfig topicInChannelDaoConfig;
    private final TopicInChannelDao topicInChannelDao;

    private DaoConfig topicInMyZoneDaoConfig;
    private TopicInMyZoneDao topicInMyZoneDao;

    private DaoConfig classifySortDaoConfig;
    private ClassifySortDao classifySortDao;

    private final DaoConfig userVoDaoConfig;
    private final UserVoDao userVoDao;

    private final DaoConfig topicCommentVoDaoConfig;
    private final TopicCommentVoDao topicCommentVoDao;

    private final DaoConfig channelSortVoDaoConfig;
    private final ChannelSortVoDao channelSortVoDao;

    /**
     * daoConfigMap must hold a config for each of the eight DAO classes; a missing one makes get
     * return null and the clone call throw.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning is needed because initIdentityScope changes the config; without it every session
        // would share the master's config and its identity scope.
        topicVoDaoConfig = daoConfigMap.get(TopicVoDao.class).clone();
        topicVoDaoConfig.initIdentityScope(type);

        topicVoDao = new TopicVoDao(topicVoDaoConfig, this);

        channelVoDaoConfig = daoConfigMap.get(ChannelVoDao.class).clone();
        channelVoDaoConfig.initIdentityScope(type);

        channelVoDao = new ChannelVoDao(channelVoDaoConfig, this);

        topicInChannelDaoConfig = daoConfigMap.get(TopicInChannelDao.class).clone();
        topicInChannelDaoConfig.initIdentityScope(type);

        topicInChannelDao = new TopicInChannelDao(topicInChannelDaoConfig, this);

        topicInMyZoneDaoConfig=daoConfigMap.get(TopicInMyZoneDao.class).clone();
        topicInMyZoneDaoConfig.initIdentityScope(type);

        topicInMyZoneDao=new TopicInMyZoneDao(topicInMyZoneDaoConfig,this);


        classifySortDaoConfig=daoConfigMap.get(ClassifySortDao.class).clone();
        classifySortDaoConfig.initIdentityScope(type);

        classifySortDao=new ClassifySortDao(classifySortDaoConfig,this);

        userVoDaoConfig = daoConfigMap.get(UserVoDao.class).clone();
        userVoDaoConfig.initIdentityScope(type);

        userVoDao = new UserVoDao(userVoDaoConfig, this);

        topicCommentVoDaoConfig = daoConfigMap.get(TopicCommentVoDao.class).clone();
        topicCommentVoDaoConfig.initIdentityScope(type);

        topicCommentVoDao = new TopicCommentVoDao(topicCommentVoDaoConfig, this);

        channelSortVoDaoConfig = daoConfigMap.get(ChannelSortVoDao.class).clone();
        channelSortVoDaoConfig.initIdentityScope(type);

        channelSortVoDao = new ChannelSortVoDao(channelSortVoDaoConfig, this);

        // Registration lets generic session calls find a DAO from an entity's class.
        registerDao(ChannelSortVo.class, channelSortVoDao);
        registerDao(TopicCommentVo.class, topicCommentVoDao);
        registerDao(UserVo.class, userVoDao);
        registerDao(ChannelVo.class, channelVoDao);
        registerDao(TopicVo.class, topicVoDao);
        registerDao(TopicVo.class,topicInChannelDao);
        registerDao(TopicVo.class,topicInMyZoneDao);
        registerDao(ChannelVo.class,classifySortDao);
    }

    /**
     * Each getter returns the DAO built in the constructor, the same instance for the whole life
     * of the session.
     */
    public TopicInMyZoneDao getTopicInMyZoneDao() {
        return topicInMyZoneDao;
    }
    public ClassifySortDao getClassifySortDao(){ return classifySortDao; }

    public TopicInChannelDao getTopicInChannelDao() {
        return topicInChannelDao;
    }

    /**
     * Each DAO's deleteAll runs separately, so the tables are emptied one after another in the
     * order listed; the tables themselves are kept.
     */
    public void deleteAllData(){
        classifySortDao.deleteAll();
        topicVoDao.deleteAll();
        channelSortVoDao.deleteAll();
        channelVoDao.deleteAll();
        topicInChannelDao.deleteAll();
        userVoDao.deleteAll();
        topicInMyZoneDao.deleteAll();
        topicCommentVoDao.deleteAll();
    }

    public TopicVoDao getTopicVoDao() {
        return topicVoDao;
    }

    public ChannelVoDao getChannelVoDao() {
        return channelVoDao;
    }

    public UserVoDao getUserVoDao() {
        return userVoDao;
    }

    public TopicCommentVoDao getTopicCommentVoDao() {
        return topicCommentVoDao;
    }

    public ChannelSortVoDao getChannelSortVoDao() {
        return channelSortVoDao;
    }
}
