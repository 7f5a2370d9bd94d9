/*
 * Holds one rentable device's id, name and picture URL; Adapter_DevicePic shows the name and
 * picture.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 我可出租的设备（选择设备图片）：/client/queryListMyDeviceForRent.html 的 list[]
 */
public class Ben_DevicePic {
	public String deviceid;
	public String devicename;
	public String picurl;

	public String getDeviceid() {
		return deviceid;
	}

	public String getDevicename() {
		return devicename;
	}

	public String getPicurl() {
		return picurl;
	}
}
