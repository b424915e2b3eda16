/*
 * A serializable bag of request parameters that callers fill with only the fields a given call
 * needs, leaving the rest null or at their defaults. The constructor first asks the static
 * component on BaseActivity to inject the two @Exclude-marked fields. It then uses the injected
 * preferences to prefill locale, user ids and token, and the injected context to get the device
 * id. After that it fixes user_type to "android" and is_pager to 1. Because those reads depend on
 * injection, every instance needs that component to be ready before it is created.
 */
package com.beldarix.mvp.model;

import android.content.Context;
import android.util.Log;

import com.beldarix.base.BaseActivity;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.DeviceInfo;
import com.beldarix.util.customAnnotaion.Exclude;

import java.io.Serializable;

import javax.inject.Inject;

public class Json_Post implements Serializable {

    /**
     * Starts as "android", and the constructor sets the same value again, so only a later
     * setUser_type call can change it.
     */
    private String user_type = "android";
    private String city_id;
    /**
     * Starts empty rather than null. It is replaced only when the constructor finds a completed
     * first login, so requests built before login carry "".
     */
    private String token = "";
    private String keyword,social_status;
    private String sort_by;
    private String conference_id;

    private String created_at_from;
    private String created_at_to;
    /**
     * The default page size is 12. setLimit accepts any long with no bounds check, so zero or
     * negative values pass through as given.
     */
    private long limit = 12;
    private String user_name;
    private String start_date;
    private String end_date;
    private String Bio;
    /**
     * Null until injection runs at the top of the constructor. It is used only to derive
     * device_id.
     */
    @Exclude
    @Inject
    Context context;
    private String gender;
    /**
     * Holds the language, the login flag and the stored authorization response read in the
     * constructor. Reading any of them before injection would hit a null field.
     */
    @Exclude
    @Inject
    CustomSharedPrefrences sharedPreferences;
    private String fcm_token;
    private String social_media_type;
    private String locale;
    private String address, image;
    private String full_name;
    private long user_id;
    private String phone;
    private String nationality_id;
    private String entry_code;
    private String device_id;
    private String password, birth_date;
    private String email_or_username;
    private String register_by;
    private String email;
    private String id;

    /**
     * A primitive, so it is 0 until setPageNum is called. Nothing in this class ties it to limit
     * or is_pager.
     */
    private long pageNum;
    private String by_social_media;
    private String unique_social_media_id;
    /**
     * Boxed, so it stays null when no first login has been recorded. Otherwise it holds the same
     * stored user id as user_id.
     */
    private Long application_user_id;
    private String comment_text;
    /**
     * Defaults to 0.0f when no rating is set.
     */
    private float rating;
    private String comment_id;
    private String company_id;


    public long getIs_pager() {return is_pager;}

    public void setIs_pager(long is_pager) {this.is_pager = is_pager;}

    /**
     * The primitive default is 0, but every constructed instance gets 1. Any other value has to be
     * set after construction.
     */
    private long is_pager;

    public String getRegister_by() {return register_by;}

    public void setRegister_by(String register_by) {this.register_by = register_by;}

    public String getBy_social_media() {return by_social_media;}

    public void setBy_social_media(String by_social_media) {this.by_social_media = by_social_media;}

    public String getUnique_social_media_id() {return unique_social_media_id;}

    public void setUnique_social_media_id(String unique_social_media_id) {this.unique_social_media_id = unique_social_media_id;}

    public Long getApplication_user_id() {return application_user_id;}

    public void setApplication_user_id(Long application_user_id) {this.application_user_id = application_user_id;}

    public String getComment_text() {return comment_text;}

    public void setComment_text(String comment_text) {this.comment_text = comment_text;}

    public float getRating() {return rating;}

    public void setRating(float rating) {this.rating = rating;}

    public String getComment_id() {return comment_id;}

    public void setComment_id(String comment_id) {this.comment_id = comment_id;}

    public long getPageNum() {return pageNum;}

    public void setPageNum(long pageNum) {this.pageNum = pageNum;}

    public String getSocial_media_type() {
        return social_media_type;
    }

    public void setSocial_media_type(String social_media_type) {
        this.social_media_type = social_media_type;
    }

    public String getBio() {
        return Bio;
    }

    public void setBio(String bio) {
        Bio = bio;
    }

    /**
     * The order matters. Injection must come first, because every later step reads
     * sharedPreferences or context.
     */
    public Json_Post() {
        BaseActivity.getComponent().inject(this);
        // Falls back to "en" when no "AppLanguage" entry has been saved.
        setLocale(sharedPreferences.getString("AppLanguage", "en"));
        // If the flag is absent or false, the stored response is never read: user_id stays 0,
        // application_user_id null and token "".
        if (sharedPreferences.getBoolean("isFirstLoginDone", false)) {
            // Each lookup uses the fully qualified class name of AutorizationResponse as its key.
            // Moving or renaming that class would change the key, and the stored response would no
            // longer be found.
            Log.i("user id ",sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getUserId()+"" );
            setApplication_user_id(sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getUserId());
            // user_id and application_user_id receive the same stored id.
            setUser_id(sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getUserId());
            setToken(sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getToken());
        }


        // Runs after the login block on both paths, so these values do not depend on login state.
        setUser_type("android");
        // Depends on the injected context, so this must follow the inject call above.
        setDevice_id(DeviceInfo.getDeviceId(context));
        setIs_pager(1);


    }

    public String getAddress() {return address;}

    public void setAddress(String address) {this.address = address;}

    public String getImage() {return image;}

    public void setImage(String image) {this.image = image;}

    public String getFull_name() {return full_name;}

    public void setFull_name(String full_name) {this.full_name = full_name;}

    public String getUser_type() {return user_type;}

    public String getDevice_id() {return device_id;}

    public void setDevice_id(String device_id) {this.device_id = device_id;}

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    public String getPhone() {return phone;}

    public void setPhone(String phone) {this.phone = phone;}

    public String getPassword() {return password;}

    public void setPassword(String password) {this.password = password;}

    public String getEmail_or_username() {return email_or_username;}

    public void setEmail_or_username(String email_or_username) {this.email_or_username = email_or_username;}

    public String getEmail() {return email;}

    public void setEmail(String email) {this.email = email;}

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getId() {return id;}

    public void setId(String id) {this.id = id;}

    public String getCity_id() {return city_id;}

    public void setCity_id(String city_id) {this.city_id = city_id;}

    public String getSocial_status() {
        return social_status;
    }

    public void setSocial_status(String social_status) {
        this.social_status = social_status;
    }

    public String getSort_by() {
        return sort_by;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public String getCreated_at_from() {
        return created_at_from;
    }

    public void setCreated_at_from(String created_at_from) {
        this.created_at_from = created_at_from;
    }

    public String getCreated_at_to() {
        return created_at_to;
    }

    public void setCreated_at_to(String created_at_to) {
        this.created_at_to = created_at_to;
    }

    public long getLimit() {
        return limit;
    }

    /**
     * The value is stored as given, with no clamping.
     */
    public void setLimit(long limit) {
        this.limit = limit;
    }

    public String getEntry_code() {
        return entry_code;
    }

    public void setEntry_code(String entry_code) {
        this.entry_code = entry_code;
    }

    public String getUser_name() {return user_name;}

    public void setUser_name(String user_name) {this.user_name = user_name;}

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getFcm_token() {return fcm_token;}

    public void setFcm_token(String fcm_token) {this.fcm_token = fcm_token;}

    public String getLocale() {return locale;}

    public void setLocale(String locale) {this.locale = locale;}

    public String getNationality_id() {return nationality_id;}

    public void setNationality_id(String nationality_id) {this.nationality_id = nationality_id;}

    public long getUser_id() {return user_id;}

    public void setUser_id(long user_id) {this.user_id = user_id;}

    public String getBirth_date() {return birth_date;}

    public void setBirth_date(String birth_date) {this.birth_date = birth_date;}

    public String getConfirm_password() {return confirm_password;}

    public void setConfirm_password(String confirm_password) {this.confirm_password = confirm_password;}

    private String confirm_password;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    private String company_name;

}
