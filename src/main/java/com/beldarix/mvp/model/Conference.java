/*
 * Data holder for one conference as Gson reads it from JSON, with each field bound to the key in
 * its @SerializedName. Nested categories, attachments and languages arrive as lists of their own
 * model types, while comments and the subscription id stay untyped. Two int fields without
 * annotations, TranslatorIndex and LanguageIndex, sit alongside the JSON data. The getters and
 * setters only read and write fields, with no checks or conversions.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Writing a Conference with Java serialization also writes its lists and untyped values, so every
 * element held there must itself be serializable or ObjectOutputStream throws
 * NotSerializableException.
 */
public class Conference implements Serializable {

    @SerializedName("id")
    private String Id;
    @SerializedName("title")
    private String Title;
    @SerializedName("start_date")
    private String StartDate;
    @SerializedName("end_date")
    private String EndDate;
    @SerializedName("entry_code")
    private String EntryCode;
    @SerializedName("details")
    private String Details;
    /**
     * This value, like publish, is_deleted and is_finished, is held as text. Gson turns a JSON
     * number or string into a String, so callers compare text, not numbers.
     */
    @SerializedName("open_or_close")
    private String OpenOrClose;
    @SerializedName("users_number")
    private String UsersNumber;
    @SerializedName("schedule_of_work")
    private String ScheduleOfWork;
    @SerializedName("publish")
    private String Publish;
    @SerializedName("appointments")
    private String Appointments;
    @SerializedName("company_id")
    private String CompanyId;
    @SerializedName("created_at")
    private String CreatedAt;
    @SerializedName("updated_at")
    private String UpdatedAt;
    @SerializedName("updated_by")
    private String UpdatedBy;
    @SerializedName("is_deleted")
    private String IsDeleted;
    /**
     * Declared as Object, so Gson stores the parsed JSON value as it comes: null, a String, a
     * Double for any number, or a map or list for nested data. Callers must check its type before
     * use.
     */
    @SerializedName("subscription_id")
    private Object SubscriptionId;
    @SerializedName("is_finished")
    private String IsFinished;
    @SerializedName("facebook")
    private String Facebook;
    @SerializedName("twitter")
    private String Twitter;
    @SerializedName("youtube")
    private String Youtube;
    @SerializedName("googleplus")
    private String Googleplus;
    @SerializedName("linkedin")
    private String Linkedin;
    @SerializedName("instagram")
    private String Instagram;
    @SerializedName("company_image")
    private String CompanyImage;
    /**
     * Primitive float, so it stays 0.0 when the key is missing, and a missing rating and a rating
     * of zero look the same.
     */
    @SerializedName("conference_user_rating")
    private float ConferenceUserRating;
    @SerializedName("categories")
    private List<Category> Categories;
    @SerializedName("attachments")
    private List<Attachment> Attachments;
    /**
     * Elements are untyped, so Gson parses each JSON comment object into a generic map rather than
     * a model class.
     */
    @SerializedName("last_10_comments")
    private List<Object> Last10Comments;
    /**
     * Starts as "0". Gson builds the object through its no-args constructor, so this initializer
     * runs and the value is replaced only when user_join_state is present.
     */
    @SerializedName("user_join_state")
    private String UserJoinState = "0";
    @SerializedName("company_name")
    private String CompanyName;
    @SerializedName("company_email")
    private String CompanyEmail;
    @SerializedName("company_phones")
    private String CompanyPhones;
    /**
     * These four millisecond values are boxed Longs and are null when their key is missing.
     * Unboxing one into a long, for example in arithmetic, then throws NullPointerException.
     */
    @SerializedName("start_at_time_only_ms")
    private Long StartAtTimeOnlyMs;
    @SerializedName("server_time_only_ms")
    private Long ServerTimeOnlyMs;
    @SerializedName("end_at_time_only_ms")
    private Long EndAtTimeOnlyMs;
    @SerializedName("created_at_time_only_ms")
    private Long CreatedAtTimeOnlyMs;

    @SerializedName("langs")
    private List<Lang> Langs;

    private int TranslatorIndex = 0;

    /**
     * Handled the same way as TranslatorIndex: it defaults to 0 and is not checked against the
     * size of any list here.
     */
    private int LanguageIndex = 0;

    public String getAppointments() {
        return Appointments;
    }

    /**
     * List getters hand back the stored list itself, not a copy, so a caller's changes to it show
     * up in this object. Each list may be null when its key was absent.
     */
    public List<Attachment> getAttachments() {
        return Attachments;
    }

    public List<Category> getCategories() {
        return Categories;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyImage() {
        return CompanyImage;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyPhones() {
        return CompanyPhones;
    }

    public float getConferenceUserRating() {
        return ConferenceUserRating;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public Long getCreatedAtTimeOnlyMs() {
        return CreatedAtTimeOnlyMs;
    }

    public String getDetails() {
        return Details;
    }

    public Long getEndAtTimeOnlyMs() {
        return EndAtTimeOnlyMs;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEntryCode() {
        return EntryCode;
    }

    public String getFacebook() {
        return Facebook;
    }

    public String getGoogleplus() {
        return Googleplus;
    }

    public String getId() {
        return Id;
    }

    public String getInstagram() {
        return Instagram;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getIsFinished() {
        return IsFinished;
    }

    public List<Lang> getLangs() {
        return Langs;
    }

    public int getLanguageIndex() {
        return LanguageIndex;
    }

    public List<Object> getLast10Comments() {
        return Last10Comments;
    }

    public String getLinkedin() {
        return Linkedin;
    }

    public String getOpenOrClose() {
        return OpenOrClose;
    }

    public String getPublish() {
        return Publish;
    }

    public String getScheduleOfWork() {
        return ScheduleOfWork;
    }

    public Long getServerTimeOnlyMs() {
        return ServerTimeOnlyMs;
    }

    public Long getStartAtTimeOnlyMs() {
        return StartAtTimeOnlyMs;
    }

    public String getStartDate() {
        return StartDate;
    }

    public Object getSubscriptionId() {
        return SubscriptionId;

    }

    public String getTitle() {
        return Title;
    }

    public int getTranslatorIndex() {
        return TranslatorIndex;
    }

    public String getTwitter() {
        return Twitter;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    /**
     * Returns "0" unless the payload or setUserJoinState supplied another value, which may be
     * null.
     */
    public String getUserJoinState() {
        return UserJoinState;
    }

    public String getUsersNumber() {
        return UsersNumber;
    }

    public String getYoutube() {
        return Youtube;
    }

    public void setAppointments(String appointments) {
        Appointments = appointments;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list change this conference.
     */
    public void setAttachments(List<Attachment> attachments) {
        Attachments = attachments;
    }

    public void setCategories(List<Category> categories) {
        Categories = categories;
    }

    public void setCompanyEmail(String companyEmail) {
        CompanyEmail = companyEmail;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setCompanyImage(String companyImage) {
        CompanyImage = companyImage;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyPhones(String companyPhones) {
        CompanyPhones = companyPhones;
    }

    public void setConferenceUserRating(float conferenceUserRating) {
        ConferenceUserRating = conferenceUserRating;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setCreatedAtTimeOnlyMs(Long createdAtTimeOnlyMs) {
        CreatedAtTimeOnlyMs = createdAtTimeOnlyMs;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public void setEndAtTimeOnlyMs(Long endAtTimeOnlyMs) {
        EndAtTimeOnlyMs = endAtTimeOnlyMs;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEntryCode(String entryCode) {
        EntryCode = entryCode;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public void setGoogleplus(String googleplus) {
        Googleplus = googleplus;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInstagram(String instagram) {
        Instagram = instagram;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsFinished(String isFinished) {
        IsFinished = isFinished;
    }

    public void setLangs(List<Lang> langs) {
        Langs = langs;
    }

    /**
     * Any int is accepted, including negatives, so code that indexes with it must check bounds
     * itself.
     */
    public void setLanguageIndex(int languageIndex) {
        LanguageIndex = languageIndex;
    }

    public void setLast10Comments(List<Object> last10Comments) {
        Last10Comments = last10Comments;
    }

    public void setLinkedin(String linkedin) {
        Linkedin = linkedin;
    }

    public void setOpenOrClose(String openOrClose) {
        OpenOrClose = openOrClose;
    }

    public void setPublish(String publish) {
        Publish = publish;
    }

    public void setScheduleOfWork(String scheduleOfWork) {
        ScheduleOfWork = scheduleOfWork;
    }

    public void setServerTimeOnlyMs(Long serverTimeOnlyMs) {
        ServerTimeOnlyMs = serverTimeOnlyMs;
    }

    public void setStartAtTimeOnlyMs(Long startAtTimeOnlyMs) {
        StartAtTimeOnlyMs = startAtTimeOnlyMs;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    /**
     * Accepts any object, but Java serialization of the conference only succeeds if this value is
     * serializable.
     */
    public void setSubscriptionId(Object subscriptionId) {
        SubscriptionId = subscriptionId;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTranslatorIndex(int translatorIndex) {
        TranslatorIndex = translatorIndex;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    /**
     * Overrides the "0" default; passing null makes getUserJoinState return null.
     */
    public void setUserJoinState(String userJoinState) {
        UserJoinState = userJoinState;
    }

    public void setUsersNumber(String usersNumber) {
        UsersNumber = usersNumber;
    }

    public void setYoutube(String youtube) {
        Youtube = youtube;
    }
}
