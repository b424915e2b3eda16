/*
 * Maps the JSON reply of the conference list request and of the FCM token upload. Gson fills the
 * fields by their annotated keys. ConferencesPresenter reads success, conferences and error_code,
 * and stores the next_page flag for callers.
 */
package com.beldarix.mvp.model.main;

import com.google.gson.annotations.SerializedName;
import com.beldarix.mvp.model.Conference;

import java.io.Serializable;
import java.util.List;

public class ConferencesResponse implements Serializable {

    /**
     * Starts as false, so a reply without a success key is treated as a failure by
     * ConferencesPresenter.
     */
    @SerializedName("success")
    private Boolean Success=false;

    @SerializedName("message")
    private String Message;

    /**
     * ConferencesPresenter sends an empty list to onNoData and a non-empty one to onRecyclerData.
     */
    @SerializedName("conferences")
    private List<Conference> Conferences;

    @SerializedName("next_page")
    private Boolean NextPage;

    @SerializedName("error_code")
    private String mErrorCode;

    public List<Conference> getConferences() {
        return Conferences;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public Boolean getNextPage() {
        return NextPage;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setConferences(List<Conference> conferences) {
        Conferences = conferences;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNextPage(Boolean nextPage) {
        NextPage = nextPage;
    }

    public void setSuccess(Boolean success) {
        Success = success;
    }
}
