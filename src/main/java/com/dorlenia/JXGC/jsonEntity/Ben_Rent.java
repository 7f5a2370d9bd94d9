/*
 * Describes one rental listing for a piece of machinery: listing and owner ids, title, device type
 * with its parent category, brand, year, model, size, picture, location down to county, publish
 * date, price with its settlement unit, state, requirements and a contact. Every value is a public
 * String, reachable either directly or through the matching getter and setter. Neither route
 * checks or converts anything, so whatever is assigned is stored as it is. toString builds one
 * bracketed text line for logging.
 */
package com.dorlenia.JXGC.jsonEntity;

/** 
 * 租赁信息bean
 */
public class Ben_Rent {
	/**
	 * The fields are public as well as wrapped by accessors, so code may bypass the setters; both
	 * routes read and write the same field.
	 */
	public String RentId;//租赁ID
	public String OwnerID;//机械设备主人ID
	public String OwnerName;//机械设备主人姓名注册时的MemberName
	public String Title;//标题(在前台输入)
	public String DeviceId;//机械设备ID
	public String DeviceType;//机械设备品名类型
	/**
	 * DeviceTypeId and DeviceTypeUpperId form a two-level pair, with the matching display names
	 * kept in DeviceType and DeviceTypeUpper. Nothing here keeps an id in step with its name, so
	 * both must be set together.
	 */
	public String DeviceTypeId;//机械类型ID品名ID
	public String DeviceTypeUpperId;//上级ID分类(一级分类)
	public String PicUrl;//图片
	public String DeviceTypeUpper;//上级名称
	public String DeviceBrand;//机械品牌
	public String DeviceBrandId;//机械品牌ID
	/**
	 * Year, size and price are held as text, so any sorting or arithmetic needs an explicit parse
	 * by the caller, and that parse fails on null or malformed text.
	 */
	public String DeviceYear;//出厂年份
	public String DeviceStyle;//型号
	public String DeviceSize;//出厂间距大小
	/**
	 * Location is split into three text fields, province, city and county, and none of them is
	 * checked against the others.
	 */
	public String Province;//省
	public String City;//市
	public String Area;//县
	public String CreateDate;//发布时间
	/**
	 * The amount and its settlement unit are separate fields, so a display such as 500 per day
	 * needs PayPrice and PayUnit read together.
	 */
	public String PayPrice;//租金(展示在前台应该加上结算方式)
	public String RentState;//租赁状态
	
	public String RentContent;//租赁要求；
	public String LinkMan;//联系人；
	public String PhoneNumber;//联系人的电话；
	public String PayUnit;//结算方式；
	public String getPayUnit() {
		return PayUnit;
	}
	public void setPayUnit(String payUnit) {
		PayUnit = payUnit;
	}
	public String getLinkMan() {
		return LinkMan;
	}
	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}
	public String getPhoneNumber() {
		return PhoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}
	public String getRentContent() {
		return RentContent;
	}
	public void setRentContent(String rentContent) {
		RentContent = rentContent;
	}
	public String getRentId() {
		return RentId;
	}
	public void setRentId(String rentId) {
		RentId = rentId;
	}
	public String getOwnerID() {
		return OwnerID;
	}
	public void setOwnerID(String ownerID) {
		OwnerID = ownerID;
	}
	public String getOwnerName() {
		return OwnerName;
	}
	public void setOwnerName(String ownerName) {
		OwnerName = ownerName;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getDeviceId() {
		return DeviceId;
	}
	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}
	public String getDeviceType() {
		return DeviceType;
	}
	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}
	public String getDeviceTypeId() {
		return DeviceTypeId;
	}
	public void setDeviceTypeId(String deviceTypeId) {
		DeviceTypeId = deviceTypeId;
	}
	public String getDeviceTypeUpperId() {
		return DeviceTypeUpperId;
	}
	public void setDeviceTypeUpperId(String deviceTypeUpperId) {
		DeviceTypeUpperId = deviceTypeUpperId;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public String getDeviceTypeUpper() {
		return DeviceTypeUpper;
	}
	public void setDeviceTypeUpper(String deviceTypeUpper) {
		DeviceTypeUpper = deviceTypeUpper;
	}
	public String getDeviceBrand() {
		return DeviceBrand;
	}
	public void setDeviceBrand(String deviceBrand) {
		DeviceBrand = deviceBrand;
	}
	public String getDeviceBrandId() {
		return DeviceBrandId;
	}
	public void setDeviceBrandId(String deviceBrandId) {
		DeviceBrandId = deviceBrandId;
	}
	public String getDeviceYear() {
		return DeviceYear;
	}
	public void setDeviceYear(String deviceYear) {
		DeviceYear = deviceYear;
	}
	public String getDeviceStyle() {
		return DeviceStyle;
	}
	public void setDeviceStyle(String deviceStyle) {
		DeviceStyle = deviceStyle;
	}
	public String getDeviceSize() {
		return DeviceSize;
	}
	public void setDeviceSize(String deviceSize) {
		DeviceSize = deviceSize;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public String getPayPrice() {
		return PayPrice;
	}
	public void setPayPrice(String payPrice) {
		PayPrice = payPrice;
	}
	public String getRentState() {
		return RentState;
	}
	public void setRentState(String rentState) {
		RentState = rentState;
	}
	@Override
	public String toString() {
		// Concatenation prints an unset field as null, so a partly filled listing can still be
		// logged.
		return "Ben_Rent [RentId=" + RentId + ", OwnerID=" + OwnerID
				+ ", OwnerName=" + OwnerName + ", Title=" + Title
				+ ", DeviceId=" + DeviceId + ", DeviceType=" + DeviceType
				+ ", DeviceTypeId=" + DeviceTypeId + ", DeviceTypeUpperId="
				+ DeviceTypeUpperId + ", PicUrl=" + PicUrl
				+ ", DeviceTypeUpper=" + DeviceTypeUpper + ", DeviceBrand="
				+ DeviceBrand + ", DeviceBrandId=" + DeviceBrandId
				+ ", DeviceYear=" + DeviceYear + ", DeviceStyle=" + DeviceStyle
				+ ", DeviceSize=" + DeviceSize + ", Province=" + Province
				+ ", City=" + City + ", Area=" + Area + ", CreateDate="
				+ CreateDate + ", PayPrice=" + PayPrice + ", RentState="
				+ RentState + ", RentContent=" + RentContent + ", LinkMan="
				+ LinkMan + ", PhoneNumber=" + PhoneNumber + "]";
	}

	

	
	
}
