/*
 * One home category; MainActivity2 merges every category's data items into one grid.
 */
package com.nordevex.app.POJO2.Home;

import java.util.List;

public class Category {
    public List<CategoryItem> data;
}
