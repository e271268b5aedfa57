/*
 * The paged-list wrapper of ApiService; getList returns null, not an empty list, when the answer
 * has no list key.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * A page of a list.
 */
public class Page<T> {

    private List<T> list;

    public List<T> getList() { return list; }
}
