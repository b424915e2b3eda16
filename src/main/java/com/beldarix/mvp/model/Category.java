/*
 * Data holder for one category entry, filled by Gson from the category_id and category_name keys
 * and serializable as a whole.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    @SerializedName("category_id")
    private String CategoryId;
    @SerializedName("category_name")
    private String CategoryName;

    public String getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
