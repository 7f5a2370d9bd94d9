/*
 * Holds a user's id and password as plain strings; USER_ID and PASSWORD give the matching key
 * names "id" and "pwd".
 */
package com.dorlenia.other;

public class UserInfo {
	public static final String USER_ID ="id";
	public static final String PASSWORD ="pwd";
	private String id;
	private String pwd;
	
	
	public UserInfo(String id, String pwd) {
		super();
		this.id =id;
		this.pwd = pwd;
	}

	/**
	 * Leaves both fields null until the setters run.
	 */
	public UserInfo() {
	}

	public String getID() {
		return id;
	}
	public void setID(String id) {
		this.id = id;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	@Override
	public String toString() {
		return "UserInfo [id=" + id + ", pwd=" + pwd + "]";
	}

	

}
