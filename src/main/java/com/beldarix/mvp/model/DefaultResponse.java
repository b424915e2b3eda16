/*
 * Response wrapper that Gson fills with a total count, a page value and a list of contents.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DefaultResponse implements Serializable {
    @SerializedName("total_contents")
    private Long TotalContents;
    @SerializedName("page")
    private String Page;
    /**
     * Declared with a wildcard, so Gson parses each element as an untyped value, with a JSON
     * object becoming a generic map rather than a Content. Only setContents puts Content objects
     * here.
     */
    @SerializedName("contents")
    private List<?> Contents;

    /**
     * No args constructor for use in serialization
     */
    public DefaultResponse() {
    }

    public List<?> getContents() {
        return Contents;
    }

    public String getPage() {
        return Page;
    }

    public Long getTotalContents() {
        return TotalContents;
    }

    public void setContents(List<Content> contents) {
        Contents = contents;
    }

    public void setPage(String page) {
        Page = page;
    }

    public void setTotalContents(Long totalContents) {
        TotalContents = totalContents;
    }
}
