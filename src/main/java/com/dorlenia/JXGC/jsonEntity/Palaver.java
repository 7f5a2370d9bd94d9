/*
 * Plain holder for one content entry, a ct value and a title; both stay null until their setters
 * are called.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * JSONUtil.getJSON 从 showapi_res_body.contentlist[] 取出的一条 {ct, title}
 */
public class Palaver {
	private String ct;
	private String title;

	public String getCt() {
		return ct;
	}

	public void setCt(String ct) {
		this.ct = ct;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
