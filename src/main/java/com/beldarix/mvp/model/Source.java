/*
 * A Gson-mapped record of a source with category data, a name, a description, an image and
 * counters, plus per-user subscription and block values. Every field is a boxed type bound to a
 * JSON key by @SerializedName. Any key missing from the response leaves its field null, so
 * unboxing a getter result such as getNumberOfFollowers() can throw NullPointerException.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Source implements Serializable {

	@SerializedName("category")
	private String Category;

	/**
	 * A whole-number value taken as sent. Nothing here converts or interprets it.
	 */
	@SerializedName("current_date")
	private Long CurrentDate;

	@SerializedName("description")
	private String Description;

	/**
	 * The name and the id of the parent category arrive as separate keys, and this class does
	 * nothing to check that they match.
	 */
	@SerializedName("father_category")
	private String FatherCategory;

	@SerializedName("father_category_id")
	private Long FatherCategoryId;

	@SerializedName("id")
	private Long Id;

	@SerializedName("image")
	private String Image;

	/**
	 * Parsed as a number, unlike user_subscribe, which is a Boolean. Callers therefore compare it
	 * with a value rather than test it directly.
	 */
	@SerializedName("in_block_list")
	private Long InBlockList;

	@SerializedName("name")
	private String Name;

	/**
	 * Both counters are boxed Longs, so null means the key was absent, not zero.
	 */
	@SerializedName("number_of_followers")
	private Long NumberOfFollowers;

	@SerializedName("number_of_videos")
	private Long NumberOfVideos;

	/**
	 * Boxed, so it has three states: true, false, or null when the key is missing.
	 */
	@SerializedName("user_subscribe")
	private Boolean UserSubscribe;

	public String getCategory() {
		return Category;
	}

	public Long getCurrentDate() {
		return CurrentDate;
	}

	public String getDescription() {
		return Description;
	}

	public String getFatherCategory() {
		return FatherCategory;
	}

	public Long getFatherCategoryId() {
		return FatherCategoryId;
	}

	public Long getId() {
		return Id;
	}

	public String getImage() {
		return Image;
	}

	public Long getInBlockList() {
		return InBlockList;
	}

	public String getName() {
		return Name;
	}

	public Long getNumberOfFollowers() {
		return NumberOfFollowers;
	}

	public Long getNumberOfVideos() {
		return NumberOfVideos;
	}

	public Boolean getUserSubscribe() {
		return UserSubscribe;
	}

	public void setCategory(String category) {
		this.Category = category;
	}

	public void setCurrentDate(Long currentDate) {
		this.CurrentDate = currentDate;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public void setFatherCategory(String fatherCategory) {
		this.FatherCategory = fatherCategory;
	}

	public void setFatherCategoryId(Long fatherCategoryId) {
		this.FatherCategoryId = fatherCategoryId;
	}

	public void setId(Long id) {
		this.Id = id;
	}

	public void setImage(String image) {
		this.Image = image;
	}

	public void setInBlockList(Long inBlockList) {
		this.InBlockList = inBlockList;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setNumberOfFollowers(Long numberOfFollowers) {
		this.NumberOfFollowers = numberOfFollowers;
	}

	public void setNumberOfVideos(Long numberOfVideos) {
		this.NumberOfVideos = numberOfVideos;
	}

	public void setUserSubscribe(Boolean userSubscribe) {
		this.UserSubscribe = userSubscribe;
	}
}
