/*
 * Data holder for one content item as Gson reads it from JSON, with each field bound to the key in
 * its @SerializedName. Counts, dates and several mode and state values are boxed Longs and
 * text-like values are Strings. Source is its own model type, while view_count and comments stay
 * untyped. Every accessor only reads or writes one field.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * When a Content is written with Java serialization, the Source held here and any element of the
 * comments list must be serializable too.
 */
public class Content implements Serializable {
    @SerializedName("full_name")
    private String FullName;
    /**
     * Boxed Long, so it is null when the date key is missing, and unboxing it then throws
     * NullPointerException. The same holds for every Long field below.
     */
    @SerializedName("date")
    private Long Date;
    @SerializedName("count_comments")
    private Long CountComments;
    @SerializedName("count_likes")
    private Long CountLikes;
    /**
     * Untyped, so Gson keeps whatever JSON type arrives: a number becomes a Double and a quoted
     * number a String. Callers must check before casting.
     */
    @SerializedName("view_count")
    private Object ViewCount;
    @SerializedName("content_file")
    private String ContentFile;
    @SerializedName("content_img")
    private String ContentImg;
    /**
     * Parsed as a Long, so a JSON value such as 1 reads fine, but a fractional value such as 1.5
     * makes Gson fail the whole parse.
     */
    @SerializedName("iframe_mode")
    private Long IframeMode;
    @SerializedName("ios_iframe_mode")
    private Long IosIframeMode;
    @SerializedName("is_popular")
    private Long IsPopular;
    /**
     * Held as text even if the payload sends a number or boolean, since Gson's String handling
     * accepts both.
     */
    @SerializedName("liked")
    private String Liked;
    @SerializedName("link_type")
    private String LinkType;
    @SerializedName("link")
    private String Link;
    @SerializedName("post_id")
    private String PostId;
    @SerializedName("share_count")
    private Long ShareCount;
    @SerializedName("current_date")
    private Long CurrentDate;
    @SerializedName("user_id")
    private Long UserId;
    @SerializedName("source")
    private Source Source;
    @SerializedName("rtl")
    private String Rtl;
    @SerializedName("full_url")
    private String FullUrl;
    @SerializedName("download_file")
    private String DownloadFile;
    @SerializedName("advance_content_id")
    private Long AdvanceContentId;
    @SerializedName("advance_content_name")
    private String AdvanceContentName;
    @SerializedName("advance_content_text")
    private String AdvanceContentText;
    /**
     * Elements are untyped, so each JSON comment object arrives as a generic map, not a model
     * class.
     */
    @SerializedName("comments")
    private List<Object> Comments;
    @SerializedName("in_block_list")
    private Long InBlockList;

    public Long getAdvanceContentId() {
        return AdvanceContentId;
    }

    public String getAdvanceContentName() {
        return AdvanceContentName;
    }

    public String getAdvanceContentText() {
        return AdvanceContentText;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object. It is null when
     * comments was absent.
     */
    public List<Object> getComments() {
        return Comments;
    }

    public String getContentFile() {
        return ContentFile;
    }

    public String getContentImg() {
        return ContentImg;
    }

    public Long getCountComments() {
        return CountComments;
    }

    public Long getCountLikes() {
        return CountLikes;
    }

    public Long getCurrentDate() {
        return CurrentDate;
    }

    public Long getDate() {
        return Date;
    }

    public String getDownloadFile() {
        return DownloadFile;
    }

    public String getFullName() {
        return FullName;
    }

    public String getFullUrl() {
        return FullUrl;
    }

    public Long getIframeMode() {
        return IframeMode;
    }

    public Long getInBlockList() {
        return InBlockList;
    }

    public Long getIosIframeMode() {
        return IosIframeMode;
    }

    public Long getIsPopular() {
        return IsPopular;
    }

    public String getLiked() {
        return Liked;
    }

    public String getLink() {
        return Link;
    }

    public String getLinkType() {
        return LinkType;
    }

    public String getPostId() {
        return PostId;
    }

    public String getRtl() {
        return Rtl;
    }

    public Long getShareCount() {
        return ShareCount;
    }

    public Source getSource() {
        return Source;
    }

    public Long getUserId() {
        return UserId;
    }

    /**
     * Returns the raw parsed value, which may be null, a Double, a String or a nested map.
     */
    public Object getViewCount() {
        return ViewCount;
    }

    public void setAdvanceContentId(Long advanceContentId) {
        AdvanceContentId = advanceContentId;
    }

    public void setAdvanceContentName(String advanceContentName) {
        AdvanceContentName = advanceContentName;
    }

    public void setAdvanceContentText(String advanceContentText) {
        AdvanceContentText = advanceContentText;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public void setComments(List<Object> comments) {
        Comments = comments;
    }

    public void setContentFile(String contentFile) {
        ContentFile = contentFile;
    }

    public void setContentImg(String contentImg) {
        ContentImg = contentImg;
    }

    public void setCountComments(Long countComments) {
        CountComments = countComments;
    }

    public void setCountLikes(Long countLikes) {
        CountLikes = countLikes;
    }

    public void setCurrentDate(Long currentDate) {
        CurrentDate = currentDate;
    }

    public void setDate(Long date) {
        Date = date;
    }

    public void setDownloadFile(String downloadFile) {
        DownloadFile = downloadFile;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setFullUrl(String fullUrl) {
        FullUrl = fullUrl;
    }

    public void setIframeMode(Long iframeMode) {
        IframeMode = iframeMode;
    }

    public void setInBlockList(Long inBlockList) {
        InBlockList = inBlockList;
    }

    public void setIosIframeMode(Long iosIframeMode) {
        IosIframeMode = iosIframeMode;
    }

    public void setIsPopular(Long isPopular) {
        IsPopular = isPopular;
    }

    public void setLiked(String liked) {
        Liked = liked;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setLinkType(String linkType) {
        LinkType = linkType;
    }

    public void setPostId(String postId) {
        PostId = postId;
    }

    public void setRtl(String rtl) {
        Rtl = rtl;
    }

    public void setShareCount(Long shareCount) {
        ShareCount = shareCount;
    }

    public void setSource(Source source) {
        Source = source;
    }

    public void setUserId(Long userId) {
        UserId = userId;
    }

    /**
     * Any object is accepted, so later readers cannot assume a Double or String unless every
     * writer keeps to one.
     */
    public void setViewCount(Object viewCount) {
        ViewCount = viewCount;
    }
}
