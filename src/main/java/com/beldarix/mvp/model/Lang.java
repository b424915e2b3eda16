/*
 * A Gson-mapped language entry with a code, a flag, a numeric id and its list of Translator
 * records. @SerializedName binds the JSON keys, so the capitalized Java field names do not affect
 * parsing.
 */
package com.beldarix.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Lang implements Serializable {

	@SerializedName("code")
	private String Code;

	@SerializedName("flag")
	private String Flag;

	@SerializedName("id")
	private Long Id;

	/**
	 * Stays null, not an empty list, when the JSON has no "translators" key.
	 */
	@SerializedName("translators")
	private List<Translator> Translators;

	public String getCode() {
		return Code;
	}

	public String getFlag() {
		return Flag;
	}

	public Long getId() {
		return Id;
	}

	public List<Translator> getTranslators() {
		return Translators;
	}

	public void setCode(String code) {
		this.Code = code;
	}

	public void setFlag(String flag) {
		this.Flag = flag;
	}

	public void setId(Long id) {
		this.Id = id;
	}

	public void setTranslators(List<Translator> translators) {
		this.Translators = translators;
	}
}
