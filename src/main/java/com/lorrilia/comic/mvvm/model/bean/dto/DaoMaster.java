/*
 * Entry point of the greenDAO history database. It registers DtoComicHistoryDao, creates or drops
 * that one table, and hands out DaoSession objects built from the registered configs.
 * DevOpenHelper opens the database file by name at SCHEMA_VERSION. Any version change wipes all
 * the reading history.
 */
package com.lorrilia.comic.mvvm.model.bean.dto;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The history database's schema (version 1), as greenDAO's generator writes it.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Raising this number makes DevOpenHelper.onUpgrade run on existing installs, which drops the
     * history table together with every row in it.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Only one table exists, so creating or dropping all tables means only DTO_COMIC_HISTORY.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DtoComicHistoryDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DtoComicHistoryDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DtoComicHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables; an upgrade drops them and starts over.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        /**
         * Passes SCHEMA_VERSION, which decides whether onCreate or onUpgrade runs on open.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The drop uses ifExists true, so a missing table does not make the upgrade fail.
            // onCreate then builds the table fresh and empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
