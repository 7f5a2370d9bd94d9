/*
 * Holds the reply's code, msg and data as plain strings with getters and setters; callers in these
 * files treat a code of "1" as success.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 通用返回结果 {code, msg, data}：JSONUtil.getResult 从任一 /client/*.html 的返回中取出（data 为原文字符串）
 */
public class Ben_Code {
	public String code;
	public String msg;
	public String data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
