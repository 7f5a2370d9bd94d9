/*
 * Holds one bidder device's id, name and picture URL in private fields, reached only through
 * getters and setters.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 投标商的设备：/client/queryProjectBidBuilder.html 的 data.builderdevice[] {deviceid, devicename, picurl}
 */
public class Ben_ProjectBidImg {
	private String deviceid;
	private String devicename;
	private String picurl;

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getDevicename() {
		return devicename;
	}

	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
}
