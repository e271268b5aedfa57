/*
 * Holds the one DAO for the history table. DaoMaster.newSession builds it from the master's config
 * map, with the chosen identity scope.
 */
package com.lorrilia.comic.mvvm.model.bean.dto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the history database, as greenDAO's generator writes it: one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dtoComicHistoryDaoConfig;
    private final DtoComicHistoryDao dtoComicHistoryDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that this session's identity scope stays separate from the
        // master's shared config and from other sessions. initIdentityScope then sets up the cache
        // for the given scope type.
        dtoComicHistoryDaoConfig = daoConfigMap.get(DtoComicHistoryDao.class).clone();
        dtoComicHistoryDaoConfig.initIdentityScope(type);
        dtoComicHistoryDao = new DtoComicHistoryDao(dtoComicHistoryDaoConfig, this);
        // Registering maps the entity class to its DAO, so the session's generic insert, load and
        // delete calls for DtoComicHistory reach this DAO.
        registerDao(DtoComicHistory.class, dtoComicHistoryDao);
    }

    public DtoComicHistoryDao getDtoComicHistoryDao() {
        return dtoComicHistoryDao;
    }
}
