/*
 * Keeps reading history in a local database through one static DaoSession shared by every caller.
 * init must run before any other method, since all of them dereference daoSession. Rows are keyed
 * by comic id. Saving updates the existing row or creates one, and stamps the current time so that
 * the list sorted by UpdateTime puts that comic first.
 */
package app.data;

import android.content.Context;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.dto.DaoMaster;
import com.lorrilia.comic.mvvm.model.bean.dto.DaoSession;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistoryDao;

import java.util.List;

/**
 * The reading history database: opened once from App, read by the launcher, shelf and reader.
 */
public class HistoryManager {

    public static DaoSession daoSession;

    public static void init(Context context) {
        // DevOpenHelper opens or creates the named database file. getWritableDb gives the session
        // the write access that saveHistory needs.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "qhmh.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Every comic read, newest first.
     */
    public static List<DtoComicHistory> getHistoryList() {
        return daoSession.getDtoComicHistoryDao().queryBuilder()
                .orderDesc(DtoComicHistoryDao.Properties.UpdateTime).list();
    }

    /**
     * The comic's history, or null when it was never read.
     */
    public static DtoComicHistory getHistory(String comicId) {
        // load looks the row up by its primary key, which is the comic id.
        return daoSession.getDtoComicHistoryDao().load(comicId);
    }

    /**
     * Puts the comic at the top of the history, keeping the chapter read so far.
     */
    public static void saveHistory(Comic comic) {
        // The row is read first because insertOrReplace writes the whole row, so a fresh object
        // would blank every field not set below.
        DtoComicHistory history = getHistory(comic.getId());
        if (history == null) {
            history = new DtoComicHistory();
            history.setId(comic.getId());
        }
        history.setName(comic.getTitle());
        history.setCover(comic.getvThumb());
        // getHistoryList sorts descending on this time. For example, a save at 1000 ms after
        // another comic's save at 900 ms lists this comic above it.
        history.setUpdateTime(System.currentTimeMillis());
        daoSession.getDtoComicHistoryDao().insertOrReplace(history);
    }
}
