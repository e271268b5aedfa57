package com.lorrilia.comic.mvvm.model.bean;

/**
 * The result of completing a task.
 */
public class FinishTaskBean {
}
