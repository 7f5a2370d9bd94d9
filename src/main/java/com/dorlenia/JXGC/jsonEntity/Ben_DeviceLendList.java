/*
 * Holds one device rental listing. It covers device id and brand, two levels of type ids and
 * names, location, price with its unit, contact and owner data, a thumbnail URL and a rental
 * state. Every field is a public String with a matching getter and setter, so values are kept
 * exactly as assigned and nothing converts or validates them. toString puts all fields but PayUnit
 * on one line.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 设备的列表
 */
public class Ben_DeviceLendList {

	/**
	 * 设备id
	 */
	public String DeviceId;
	/**
	 * 设备品牌
	 */
	public String DeviceBrand;
	/**
	 * 出租id
	 */
	public String RentId;
	/**
	 * 地区 县
	 */
	public String Area;
	/**
	 * 联系方式电话
	 */
	public String PhoneNumber;
	/**
	 * 一级菜单 挖掘机id
	 */
	public String DeviceTypeUpperId;
	/**
	 * 支付金额
	 */
	public String PayPrice;
	/**
	 * 省
	 */
	public String Province;
	/**
	 * 设备年限
	 */
	public String DeviceYear;
	/**
	 * 设备品牌id
	 */
	public String DeviceBrandId;
	/**
	 * 缩略图
	 */
	public String PicUrl;
	/**
	 * 设备分类
	 */
	public String DeviceType;
	/**
	 * 创建时间
	 */
	public String CreateDate;
	/**
	 * 市
	 */
	public String City;
	/**
	 * 标题
	 */
	public String Title;
	/**
	 * 二级菜单 挖掘机id
	 */
	public String DeviceTypeId;
	/**
	 * 配置
	 */
	public String DeviceStyle;
	/**
	 * 一级菜单 备注
	 */
	public String DeviceTypeUpper;
	/**
	 * 昵称
	 */
	public String OwnerName;
	/**
	 * 会员账号
	 */
	public String OwnerID;
	/**
	 * 联系人
	 */
	public String LinkMan;
	/**
	 * 状态
	 */
	public String RentState;
	/**
	 * 金额单位
	 */
	public String PayUnit;

	/**
	 * PayUnit is the unit belonging to PayPrice; show or store the two together.
	 */
	public String getPayUnit() {
		return PayUnit;
	}

	public void setPayUnit(String payUnit) {
		PayUnit = payUnit;
	}

	public String getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

	public String getDeviceBrand() {
		return DeviceBrand;
	}

	public void setDeviceBrand(String deviceBrand) {
		DeviceBrand = deviceBrand;
	}

	public String getRentId() {
		return RentId;
	}

	public void setRentId(String rentId) {
		RentId = rentId;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String area) {
		Area = area;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	/**
	 * DeviceTypeUpperId and DeviceTypeId are independent; setting one does not update the other or
	 * the DeviceType and DeviceTypeUpper names.
	 */
	public String getDeviceTypeUpperId() {
		return DeviceTypeUpperId;
	}

	public void setDeviceTypeUpperId(String deviceTypeUpperId) {
		DeviceTypeUpperId = deviceTypeUpperId;
	}

	/**
	 * PayPrice is text, so arithmetic needs parsing first. Integer.parseInt("900") gives 900,
	 * while an empty string or "9.5" throws NumberFormatException.
	 */
	public String getPayPrice() {
		return PayPrice;
	}

	public void setPayPrice(String payPrice) {
		PayPrice = payPrice;
	}

	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	/**
	 * DeviceYear is text, so "10" sorts before "5" unless the value is parsed to a number first.
	 */
	public String getDeviceYear() {
		return DeviceYear;
	}

	public void setDeviceYear(String deviceYear) {
		DeviceYear = deviceYear;
	}

	public String getDeviceBrandId() {
		return DeviceBrandId;
	}

	public void setDeviceBrandId(String deviceBrandId) {
		DeviceBrandId = deviceBrandId;
	}

	/**
	 * Returned unchanged; nothing here checks that it is a well-formed URL.
	 */
	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

	public String getDeviceType() {
		return DeviceType;
	}

	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}

	/**
	 * No date parsing happens here; a null stays null and any text format is accepted.
	 */
	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getDeviceTypeId() {
		return DeviceTypeId;
	}

	public void setDeviceTypeId(String deviceTypeId) {
		DeviceTypeId = deviceTypeId;
	}

	/**
	 * RentState is compared as text; this class defines no set of allowed values.
	 */
	public String getRentState() {
		return RentState;
	}

	public void setRentState(String rentState) {
		RentState = rentState;
	}

	public String getDeviceStyle() {
		return DeviceStyle;
	}

	public void setDeviceStyle(String deviceStyle) {
		DeviceStyle = deviceStyle;
	}

	public String getDeviceTypeUpper() {
		return DeviceTypeUpper;
	}

	public void setDeviceTypeUpper(String deviceTypeUpper) {
		DeviceTypeUpper = deviceTypeUpper;
	}

	public String getOwnerID() {
		return OwnerID;
	}

	public void setOwnerID(String ownerID) {
		OwnerID = ownerID;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}

	public String getOwnerName() {
		return OwnerName;
	}

	public void setOwnerName(String ownerName) {
		OwnerName = ownerName;
	}

	@Override
	public String toString() {
		// Includes every field except PayUnit, and a null field appears as text, for example
		// PayPrice=null.
		return "Ben_DeviceLendList [DeviceId=" + DeviceId + ", DeviceBrand=" + DeviceBrand + ", RentId=" + RentId
				+ ", Area=" + Area + ", PhoneNumber=" + PhoneNumber + ", DeviceTypeUpperId=" + DeviceTypeUpperId
				+ ", PayPrice=" + PayPrice + ", Province=" + Province + ", DeviceYear=" + DeviceYear
				+ ", DeviceBrandId=" + DeviceBrandId + ", PicUrl=" + PicUrl + ", DeviceType=" + DeviceType
				+ ", CreateDate=" + CreateDate + ", City=" + City + ", Title=" + Title + ", DeviceTypeId="
				+ DeviceTypeId + ", RentState=" + RentState + ", DeviceStyle=" + DeviceStyle + ", DeviceTypeUpper="
				+ DeviceTypeUpper + ", OwnerID=" + OwnerID + ", LinkMan=" + LinkMan + ", OwnerName=" + OwnerName + "]";
	}
}
