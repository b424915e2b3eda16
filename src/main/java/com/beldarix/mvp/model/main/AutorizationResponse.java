/*
 * Maps the JSON reply of the sign-in, sign-up, conference-login and password-reset calls made by
 * AutorizationPresenter into one object. Gson fills each field from the key named in its
 * @SerializedName annotation, and the getters and setters give plain read and write access.
 * AutorizationPresenter reads success and error_code to choose between onSuccess and onFailed on
 * the view. On a successful sign-in or sign-up it writes the sent password into the object before
 * passing it on. The class is Serializable, so a filled instance can be written out with Java
 * serialization as long as its notification_state value can be too.
 */
package com.beldarix.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutorizationResponse implements Serializable {
    /**
     * The initializer runs because Gson builds the object through the implicit no-arg constructor.
     * A reply without a success key therefore reads as false and is handled as a failure. An
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("success")
    private Boolean mSuccess=false;

    /**
     * Boxed Long, so it stays null when the reply carries no user_id.
     */
    @SerializedName("user_id")
    private Long mUserId;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("user_type")
    private String mUserType;

    @SerializedName("token")
    private String mToken;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("full_name")
    private String mFullName;

    /**
     * Read by the presenters whenever success is false or the HTTP call fails with a parsable
     * body, and handed to the error-codes handler.
     */
    @SerializedName("error_code")
    private String mErrorCode;

    @SerializedName("social_status")
    private String mSocialStatus;

    @SerializedName("register_by")
    private String mRegisterBy;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("nationality_id")
    private String mNationalityId;

    @SerializedName("city_id")
    private String mCityId;

    @SerializedName("place_id")
    private String mPlaceId;

    @SerializedName("birth_date")
    private String mBirthDate;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives. A number becomes a Double, a
     * string a String, and an object a map. Callers must check the runtime type before using it.
     */
    @SerializedName("notification_state")
    private Object mNotificationState;

    /**
     * Gson matches keys case-sensitively, so only a capitalized "Bio" key fills this field.
     */
    @SerializedName("Bio")
    private String mBio;

    @SerializedName("comment_text")
    private String mComment_text;

    @SerializedName("image")
    private String mImage;

    /**
     * Kept as the raw string from the reply rather than a Boolean.
     */
    @SerializedName("is_verify")
    private String IsVerify;

    /**
     * After a successful sign-in or sign-up, AutorizationPresenter overwrites this with the
     * password it sent, before the view sees the object.
     */
    @SerializedName("password")
    private String Passowrd;


    public String getAddress() {
        return mAddress;
    }

    public String getBio() {
        return mBio;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public String getCityId() {
        return mCityId;
    }

    public String getComment_text() {
        return mComment_text;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getGender() {
        return mGender;
    }

    public String getImage() {
        return mImage;
    }

    public String getIsVerify() {
        return IsVerify;
    }

    public String getNationalityId() {
        return mNationalityId;
    }

    public Object getNotificationState() {
        return mNotificationState;
    }

    public String getPassowrd() {
        return Passowrd;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public String getRegisterBy() {
        return mRegisterBy;
    }

    public String getSocialStatus() {
        return mSocialStatus;
    }

    /**
     * Returns false unless the reply set success, since the field starts as false.
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    public String getToken() {
        return mToken;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setBio(String bio) {
        mBio = bio;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    public void setCityId(String cityId) {
        mCityId = cityId;
    }

    public void setComment_text(String comment_text) {
        mComment_text = comment_text;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setIsVerify(String isVerify) {
        IsVerify = isVerify;
    }

    public void setNationalityId(String nationalityId) {
        mNationalityId = nationalityId;
    }

    /**
     * Accepts any object; it is stored exactly as given.
     */
    public void setNotificationState(Object notificationState) {
        mNotificationState = notificationState;
    }

    public void setPassowrd(String passowrd) {
        Passowrd = passowrd;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPlaceId(String placeId) {
        mPlaceId = placeId;
    }

    public void setRegisterBy(String registerBy) {
        mRegisterBy = registerBy;
    }

    public void setSocialStatus(String socialStatus) {
        mSocialStatus = socialStatus;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }
}
