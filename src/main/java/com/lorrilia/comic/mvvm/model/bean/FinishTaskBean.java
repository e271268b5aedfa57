/*
 * The data of finishTask's answer, which TaskPresenter forwards; coin is 0 when absent.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The result of completing a task.
 */
public class FinishTaskBean {

    private int coin;

    public int getCoin() { return coin; }
}
