/*
 * Carries one rented-device record as a flat set of public String fields (identity, location, type
 * hierarchy, brand, price, contact, owner and state), each paired with a plain getter and setter
 * and rendered by toString. Nothing is computed or checked: every setter stores its argument as
 * given, null included, and every getter returns the field unchanged, so reading the field
 * directly or through its getter gives the same value. By JavaBeans naming, the getters expose
 * properties such as deviceId and payPrice, while the public fields keep capitalised names such as
 * DeviceId and PayPrice. A reader that maps by field and one that maps by property therefore see
 * differently cased keys.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 登录登出后获取的租赁设备列表，实体类
 * @Description: JXG
 * @FileName: Ben_HireDeviceDetail.java
 */
public class Ben_HireDeviceDetail {
	
	//租赁id
	public String RentId;
	//zoom256图片url
	public String PicUrl;
	//描述
	public String RentContent;
	//省
	public String Province;
	//城市
	public String City;
	//区
	public String Area;
	//类型
	public String DeviceType;
	//类型id
	public String DeviceTypeId;
	//上级类型id
	public String DeviceTypeUpperId;
	//上级类型
	public String DeviceTypeUpper;
	// 品牌id
	public String DeviceBrandId;
	// 品牌
	public String DeviceBrand;
	//年份
	public String DeviceYear;
	//型号
	public String DeviceStyle;
	//吨数
	public String DeviceSize;
	//租赁状态
	public String RentState;
	//租赁标题
	public String Title;
	//发布人
	public String LinkMan;
	//电话
	public String PhoneNumber;
	//创建时间
	public String CreateDate;
	// 价格
	public String PayPrice;
	//所属人ID
	public String OwnerID;
	//租赁所属人
	public String OwnerName;
	//设备ID
	public String DeviceId;
	
	/**
	 * 用于解析json数据的getter、setter
	 */
	
	

	public String getDeviceId() {
		// Returns the stored value as-is; it is null until something assigns it, because the class
		// sets no defaults.
		return DeviceId;
	}
	public void setDeviceId(String deviceId) {
		// The parameter name starts in lower case and the field in upper case, so this plain
		// assignment reaches the field without needing this.
		DeviceId = deviceId;
	}
	public String getRentContent() {
		return RentContent;
	}
	public void setRentContent(String rentContent) {
		RentContent = rentContent;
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
	public String getDeviceTypeUpperId() {
		return DeviceTypeUpperId;
	}
	public void setDeviceTypeUpperId(String deviceTypeUpperId) {
		DeviceTypeUpperId = deviceTypeUpperId;
	}
	/**
	 * The price is kept as text, so arithmetic needs a parse first; Integer.parseInt or
	 * Double.parseDouble would throw NumberFormatException on an empty or non-numeric string and
	 * NullPointerException on null.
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
	 * The URL string is stored and returned untouched; no format or emptiness check happens here.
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
	 * Tonnage is a String like every other field here, so values compare as text: "10" sorts
	 * before "9" unless they are parsed first.
	 */
	public String getDeviceSize() {
		return DeviceSize;
	}
	public void setDeviceSize(String deviceSize) {
		DeviceSize = deviceSize;
	}
	/**
	 * Any string is accepted; this class defines no allowed set of states, so code branching on it
	 * must handle unknown values and null.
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
		// Concatenates all twenty-four fields in an order different from their declaration,
		// starting with DeviceId and ending with OwnerName. String concatenation turns a null
		// field into the text "null" instead of throwing.
		return "Ben_HireDeviceDetail [DeviceId=" + DeviceId
				+ ", RentContent=" + RentContent + ", DeviceBrand="
				+ DeviceBrand + ", RentId=" + RentId + ", Area=" + Area
				+ ", PhoneNumber=" + PhoneNumber + ", DeviceTypeUpperId="
				+ DeviceTypeUpperId + ", PayPrice=" + PayPrice + ", Province="
				+ Province + ", DeviceYear=" + DeviceYear + ", DeviceBrandId="
				+ DeviceBrandId + ", PicUrl=" + PicUrl + ", DeviceType="
				+ DeviceType + ", CreateDate=" + CreateDate + ", City=" + City
				+ ", Title=" + Title + ", DeviceTypeId=" + DeviceTypeId
				+ ", DeviceSize=" + DeviceSize + ", RentState=" + RentState
				+ ", DeviceStyle=" + DeviceStyle + ", DeviceTypeUpper="
				+ DeviceTypeUpper + ", OwnerID=" + OwnerID + ", LinkMan="
				+ LinkMan + ", OwnerName=" + OwnerName + "]";
	}
	
	
	
}
