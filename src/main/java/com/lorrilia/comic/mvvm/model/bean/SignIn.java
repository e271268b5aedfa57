package com.lorrilia.comic.mvvm.model.bean;

/**
 * The sign-in state.
 */
public class SignIn {
}
