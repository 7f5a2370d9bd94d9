/*
 * Carries one device record as public String fields: identity, name, year, brand, type and parent
 * type, tonnage, location, picture URL, description, creation time and a state flag. Each field
 * has a matching getter and setter that pass values through with no conversion or check. toString
 * lists every field for logging. Numbers and flags are held as text, so any caller that compares
 * or computes with them must parse them first and handle null, empty or malformed values itself.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 登录登出后获取的设备，实体类
 * @Description: JXG
 * @FileName: Ben_MyDevice.java
 */
public class Ben_MyDevice {
	
	//设备id
	public String DeviceId;
	//设备名称
	public String DeviceName;
	// 设备年份
	public String DeviceYear;
	//设备品牌
	public String DeviceBrand;
	//设备类别
	public String DeviceTypeName;
	//吨数
	public String DeviceSize;
	// 建造师
	public String BuilderId;
	// 区
	public String Area;
	// 品牌id
	public String DeviceBrandId;
	// 省
	public String Province;
	// 图片Url,zoom256
	public String PicUrl;
	// 市
	public String City;
	//设备类型Id
	public String DeviceTypeId;
	// 上级类型Id
	public String DeviceTypeUpperId;
	// 上级类型名称
	public String DeviceTypeUpperName;
	// 型号
	public String DeviceStyle;
	// 设备描述
	public String DeviceDesc;
	//设备发表时间
	public String CreateDate;
	//是否可被投标 1-可被投标 0-不可被投标
	public String DeviceState;
	
	/**
	 * Tonnage is returned as the raw string; a value such as "20" is not converted, so numeric
	 * comparisons need a parse first.
	 */
	public String getDeviceSize() {
		return DeviceSize;
	}
	public void setDeviceSize(String deviceSize) {
		DeviceSize = deviceSize;
	}
	/**
	 * The flag is a String, so testing it needs "1".equals(getDeviceState()), which also tolerates
	 * null; a reference comparison with == would not reliably match. Values other than the two on
	 * the field comment pass through unchanged.
	 */
	public String getDeviceState() {
		return DeviceState;
	}
	public void setDeviceState(String deviceState) {
		DeviceState = deviceState;
	}
	/**
	 * Returns the free-text description exactly as set, possibly null or empty.
	 */
	public String getDeviceDesc() {
		return DeviceDesc;
	}
	public void setDeviceDesc(String deviceDesc) {
		DeviceDesc = deviceDesc;
	}
	/**
	 * The creation time stays a string in whatever format was supplied; no parsing or time zone
	 * handling happens here.
	 */
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	/**
	 * The id is text, so ids such as "007" and "7" stay distinct.
	 */
	public String getDeviceId() {
		return DeviceId;
	}
	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}
	public String getDeviceName() {
		return DeviceName;
	}
	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}
	public String getDeviceBrand() {
		return DeviceBrand;
	}
	public void setDeviceBrand(String deviceBrand) {
		DeviceBrand = deviceBrand;
	}
	public String getDeviceTypeName() {
		return DeviceTypeName;
	}
	public void setDeviceTypeName(String deviceTypeName) {
		DeviceTypeName = deviceTypeName;
	}
	public String getBuilderId() {
		return BuilderId;
	}
	public void setBuilderId(String builderId) {
		BuilderId = builderId;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getDeviceTypeUpperId() {
		return DeviceTypeUpperId;
	}
	public void setDeviceTypeUpperId(String deviceTypeUpperId) {
		DeviceTypeUpperId = deviceTypeUpperId;
	}
	public String getDeviceBrandId() {
		return DeviceBrandId;
	}
	public void setDeviceBrandId(String deviceBrandId) {
		DeviceBrandId = deviceBrandId;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getDeviceYear() {
		return DeviceYear;
	}
	public void setDeviceYear(String deviceYear) {
		DeviceYear = deviceYear;
	}
	/**
	 * Returns the stored URL unchanged; nothing here builds or checks it.
	 */
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getDeviceTypeId() {
		return DeviceTypeId;
	}
	public void setDeviceTypeId(String deviceTypeId) {
		DeviceTypeId = deviceTypeId;
	}
	public String getDeviceTypeUpperName() {
		return DeviceTypeUpperName;
	}
	public void setDeviceTypeUpperName(String deviceTypeUpperName) {
		DeviceTypeUpperName = deviceTypeUpperName;
	}
	public String getDeviceStyle() {
		return DeviceStyle;
	}
	public void setDeviceStyle(String deviceStyle) {
		DeviceStyle = deviceStyle;
	}
	@Override
	public String toString() {
		// Lists all nineteen fields in an order different from their declaration, from DeviceId to
		// DeviceDesc. A null field prints as "null", so this works on a partly filled object.
		return "Ben_MyDevice [DeviceId=" + DeviceId + ", DeviceName="
				+ DeviceName + ", DeviceBrand=" + DeviceBrand
				+ ", DeviceTypeName=" + DeviceTypeName + ", BuilderId="
				+ BuilderId + ", Area=" + Area + ", DeviceTypeUpperId="
				+ DeviceTypeUpperId + ", DeviceBrandId=" + DeviceBrandId
				+ ", Province=" + Province + ", DeviceYear=" + DeviceYear
				+ ", PicUrl=" + PicUrl + ", City=" + City + ", DeviceTypeId="
				+ DeviceTypeId + ", DeviceTypeUpperName="
				+ DeviceTypeUpperName + ", DeviceStyle=" + DeviceStyle
				+ ", CreateDate=" + CreateDate + ", DeviceSize=" + DeviceSize
				+ ", DeviceState=" + DeviceState + ", DeviceDesc="
				+ DeviceDesc + "]";
	}
	
	
}
