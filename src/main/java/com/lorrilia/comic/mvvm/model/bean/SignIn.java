/*
 * Read-only holder of three ints for the sign-in state; with no setters, they are set only by
 * parsing.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The sign-in state.
 */
public class SignIn {

    /** todaySign 1: signed in today; days: the run of days in a row; coin: what this sign-in gave. */
    private int todaySign;
    private int days;
    private int coin;

    public int getTodaySign() { return todaySign; }
    public int getDays() { return days; }
    public int getCoin() { return coin; }
}
