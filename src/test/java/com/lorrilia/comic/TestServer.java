package com.lorrilia.comic;

import com.lorrilia.comic.app.App;

import apiserver.ApiServer;

/**
 * The stand-in API server for the tests: started once on a free loopback port; use() points the
 * running App's Retrofit client at it.
 */
public final class TestServer {

    public static final ApiServer SERVER = start();

    private static ApiServer start() {
        try {
            ApiServer server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiServer use() {
        App.instance.initRetrofit(SERVER.baseUrl());
        return SERVER;
    }
}
