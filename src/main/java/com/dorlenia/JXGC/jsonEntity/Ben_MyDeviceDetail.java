/*
 * Carries one device record with contact details as public String fields: contact name and phone,
 * creation time, tonnage, identity, name, year, brand, type and parent type, location, picture URL
 * and a description. It shares most field names with Ben_MyDevice but adds PhoneNumber and LinkMan
 * and has no DeviceState. Copying between the two therefore needs a field-by-field mapping.
 * Getters and setters pass values straight through with no validation, and toString joins the
 * fields into one line for logging.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 登录登出后获取的出租设备列表，实体类
 * @Description: JXG
 * @FileName: Ben_MyDeviceDetail.java
 */
public class Ben_MyDeviceDetail {
	
	/**
	 * Kept as text, so leading zeros and a leading plus sign survive where a numeric type would
	 * lose them.
	 */
	public String PhoneNumber;
	/**
	 * Name of the contact person for the record, stored without trimming or checks.
	 */
	public String LinkMan;
	//创建时间
	public String CreateDate;
	// 吨数
	public String DeviceSize;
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
	// 建造师
	public String BuilderId;
	// 区
	public String Area;
	// 品牌id
	public String DeviceBrandId;
	// 省
	public String Province;
	// 图片Url
	public String PicUrl;
	// 市
	public String City;
	//设备类型Id
	public String DeviceTypeId;
	// 设备备注
	public String DeviceDesc;
	// 上级类型Id
	public String DeviceTypeUpperId;
	// 上级类型名称
	public String DeviceTypeUpperName;
	// 型号
	public String DeviceStyle;
	
	/**
	 * Returns the phone string exactly as stored, null if it was never set.
	 */
	public String getPhoneNumber() {
		return PhoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}
	/**
	 * Returns the contact name unchanged.
	 */
	public String getLinkMan() {
		return LinkMan;
	}
	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	/**
	 * Tonnage comes back as a string; callers parse it before any numeric comparison, and an empty
	 * or non-numeric value makes that parse throw NumberFormatException.
	 */
	public String getDeviceSize() {
		return DeviceSize;
	}
	public void setDeviceSize(String deviceSize) {
		DeviceSize = deviceSize;
	}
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
	 * Returns the picture URL exactly as set; this class neither checks nor rewrites it.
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
	/**
	 * Free-text remark, possibly null; displays should cover the empty case.
	 */
	public String getDeviceDesc() {
		return DeviceDesc;
	}
	public void setDeviceDesc(String deviceDesc) {
		DeviceDesc = deviceDesc;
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
		// Builds the text in an order unlike the declaration, from DeviceId through DeviceSize,
		// CreateDate and LinkMan. Nulls appear as "null" instead of causing an exception.
		return "Ben_MyDeviceDetail [DeviceId=" + DeviceId + ", DeviceName="
				+ DeviceName + ", DeviceBrand=" + DeviceBrand
				+ ", DeviceTypeName=" + DeviceTypeName + ", BuilderId="
				+ BuilderId + ", Area=" + Area + ", DeviceTypeUpperId="
				+ DeviceTypeUpperId + ", DeviceBrandId=" + DeviceBrandId
				+ ", Province=" + Province + ", DeviceYear=" + DeviceYear
				+ ", PicUrl=" + PicUrl + ", City=" + City + ", DeviceTypeId="
				+ DeviceTypeId + ", DeviceDesc=" + DeviceDesc
				+ ", DeviceTypeUpperName=" + DeviceTypeUpperName
				+ ", DeviceStyle=" + DeviceStyle + ", DeviceSize="
				+ DeviceSize + ", CreateDate=" + CreateDate + ", LinkMan="
				+ LinkMan + "]";
	}
	
}
