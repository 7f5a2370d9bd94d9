/*
 * Holds one maintenance article as strings. Adapter_JiXieTake shows the picture, title, author and
 * date; infoid and url are only reachable through their getters.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 机械保养秘笈文章：/client/queryListMaintain.html 的 list[]
 */
public class Ben_JiXieTake {
	public String infoid;//文章id（分享时用）
	public String title;
	public String author;
	public String url;//文章网页地址
	public String picurl;//列表缩略图
	public String createdate;

	public String getInfoid() {
		return infoid;
	}

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	public String getUrl() {
		return url;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getCreatedate() {
		return createdate;
	}
}
