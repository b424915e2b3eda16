/*
 * A Gson-mapped translator entry, the item type of Lang's translators list. It holds ids, gender,
 * image, link, rating and user name, each bound to a JSON key by @SerializedName. Absent keys
 * leave fields null.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Translator implements Serializable {

	/**
	 * Both ids are kept as Strings here, while Lang and Source keep their ids as Long. Comparing
	 * across these types needs an explicit conversion.
	 */
	@SerializedName("app_user_id")
	private String AppUserId;

	@SerializedName("conference_language_id")
	private String ConferenceLanguageId;

	@SerializedName("gender")
	private String Gender;

	@SerializedName("image")
	private String Image;

	@SerializedName("link")
	private String Link;

	/**
	 * Stored as a whole number, so the JSON value must be integral to parse into this field.
	 */
	@SerializedName("translator_ratings")
	private Long TranslatorRatings;

	@SerializedName("user_name")
	private String UserName;

	public String getAppUserId() {
		return AppUserId;
	}

	public String getConferenceLanguageId() {
		return ConferenceLanguageId;
	}

	public String getGender() {
		return Gender;
	}

	public String getImage() {
		return Image;
	}

	public String getLink() {
		return Link;
	}

	public Long getTranslatorRatings() {
		return TranslatorRatings;
	}

	public String getUserName() {
		return UserName;
	}

	public void setAppUserId(String appUserId) {
		this.AppUserId = appUserId;
	}

	public void setConferenceLanguageId(String conferenceLanguageId) {
		this.ConferenceLanguageId = conferenceLanguageId;
	}

	public void setGender(String gender) {
		this.Gender = gender;
	}

	public void setImage(String image) {
		this.Image = image;
	}

	public void setLink(String link) {
		this.Link = link;
	}

	public void setTranslatorRatings(Long translatorRatings) {
		this.TranslatorRatings = translatorRatings;
	}

	public void setUserName(String userName) {
		this.UserName = userName;
	}
}
