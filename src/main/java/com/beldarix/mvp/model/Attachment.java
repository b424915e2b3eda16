/*
 * Data holder for one attachment record. Gson fills each field from the JSON key in its
 * @SerializedName, and Serializable lets the whole object go through Java serialization.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {
    @SerializedName("id")
    private Long Id;
    @SerializedName("created_at")
    private String CreatedAt;
    @SerializedName("image")
    private String Image;
    @SerializedName("sort")
    private String Sort;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public Long getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getSort() {
        return Sort;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setSort(String sort) {
        Sort = sort;
    }
}
