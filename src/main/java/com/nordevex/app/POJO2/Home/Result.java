/*
 * Holds a home-screen response as two lists: categories, typed with Category, and categories_data,
 * typed only as Object. Both lists are kept by reference, and there is no toString override, so
 * printing this object shows only the default class name and hash.
 */
package com.nordevex.app.POJO2.Home;

import java.util.List;

public class Result{
    public List<Category> categories;
    /**
     * Elements are typed only as Object, so callers must check the type and cast each element
     * before reading any of its contents.
     */
    public List<Object> categories_data;



    public Result(List<Category> categories, List<Object> categories_data) {
        this.categories = categories;
        this.categories_data = categories_data;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Object> getCategories_data() {
        return categories_data;
    }

    public void setCategories_data(List<Object> categories_data) {
        this.categories_data = categories_data;
    }
}
