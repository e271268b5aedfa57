/*
 * SERVER is created during static initialization, so the first test that touches TestServer starts
 * it and later tests in the same class loader reuse it. The port comes from api.base.url when that
 * is set.
 */
package com.lorrilia.comic;

import com.lorrilia.comic.app.App;

import java.net.BindException;
import java.net.URI;

import apiserver.ApiServer;

/**
 * The stand-in API server for the tests: started once, on the loopback port the build reserved
 * (the "api.base.url" setting) or a free one; use() points the running App's Retrofit client at it.
 */
public final class TestServer {

    public static final ApiServer SERVER = start();

    private static ApiServer start() {
        try {
            String url = System.getProperty("api.base.url");
            try {
                // With no setting the port is 0, which binds a free one. The setting is then
                // rewritten to the address actually bound.
                ApiServer server = ApiServer.start(url == null ? 0 : URI.create(url).getPort());
                System.setProperty("api.base.url", server.baseUrl());
                return server;
            } catch (BindException e) {
                // Another Robolectric sandbox (a class loader of its own) runs its copy there.
                return ApiServer.start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ApiServer use() {
        // Needs App.instance, so it must be called inside a Robolectric test, before the test
        // builds anything from the app's client.
        App.instance.initRetrofit(SERVER.baseUrl());
        return SERVER;
    }
}
