/*
 * Holds one shareable item as private strings behind plain getters and setters: a title, a link
 * address and a logo picture address. toString prints all three, showing null for any that is
 * unset.
 */
package com.dorlenia.JXGC.jsonEntity;

/** 
 * @Description:分享、招标、设备、消息、求租实体类
 */
public class Ben_Share {
	private String InfoName;//标题；
	private String InfoUrl;//http地址；
	private String PicUrl;//LOGO图片；
	public String getInfoName() {
		return InfoName;
	}
	public String getInfoUrl() {
		return InfoUrl;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setInfoName(String infoName) {
		InfoName = infoName;
	}
	public void setInfoUrl(String infoUrl) {
		InfoUrl = infoUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	@Override
	public String toString() {
		return "Ben_Share [InfoName=" + InfoName + ", InfoUrl=" + InfoUrl
				+ ", PicUrl=" + PicUrl + "]";
	}

	
}
