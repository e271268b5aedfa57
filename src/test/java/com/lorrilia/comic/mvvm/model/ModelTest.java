package com.lorrilia.comic.mvvm.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.melvitix.tool.bean.Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import core.tool.base.util.TextCodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    ApiService api;

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
    }

    @After
    public void tearDown() {
        AdCache.accessToken = "";
    }

    @Test
    public void comicsArePagedAndChaptersArriveEncoded() {
        Page<Comic> first = api.getComics("", 1, 5).blockingFirst().getData();
        Page<Comic> second = api.getComics("", 2, 5).blockingFirst().getData();
        assertEquals(5, first.getList().size());
        assertNotEquals(first.getList().get(0).getId(), second.getList().get(0).getId());

        String encoded = api.getChapters(first.getList().get(0).getId()).blockingFirst().getData();
        List<ChapterList> chapters = new Gson().fromJson(TextCodec.decode(encoded), new TypeToken<List<ChapterList>>() {}.getType());
        assertFalse(chapters.isEmpty());
        assertEquals(first.getList().get(0).getId(), chapters.get(0).getWork_id());
    }

    @Test
    public void aFavouriteNeedsTheTokenAndIsListedOnceAdded() {
        assertEquals(401, api.addFavorite("1").blockingFirst().getCode());

        api.sendCode("13800000001", 1).blockingFirst();
        String code = TestServer.SERVER.smsCode("13800000001");
        assertNotEquals(200, api.loginBySms("13800000001", code.equals("000000") ? "111111" : "000000").blockingFirst().getCode());
        Bean<UserInfo> login = api.loginBySms("13800000001", code).blockingFirst();
        assertEquals(200, login.getCode());
        AdCache.accessToken = login.getData().getAccess_token();

        String id = api.getComics("", 1, 1).blockingFirst().getData().getList().get(0).getId();
        assertEquals(200, api.addFavorite(id).blockingFirst().getCode());
        List<String> ids = new ArrayList<>();
        for (Comic comic : api.getFavorites(1, 20).blockingFirst().getData().getList())
            ids.add(comic.getId());
        assertTrue(ids.contains(id));
    }

    @Test
    public void historyIsListedNewestFirstAndRereadingMovesToTheTop() throws Exception {
        for (String id : new String[]{"a", "b", "c"}) {
            HistoryManager.saveHistory(new Gson().fromJson("{\"id\":\"" + id + "\"}", Comic.class));
            Thread.sleep(5);
        }
        HistoryManager.saveHistory(new Gson().fromJson("{\"id\":\"a\"}", Comic.class));
        List<String> order = new ArrayList<>();
        for (DtoComicHistory history : HistoryManager.getHistoryList())
            order.add(history.getId());
        assertEquals(List.of("a", "c", "b"), order);
    }
}
