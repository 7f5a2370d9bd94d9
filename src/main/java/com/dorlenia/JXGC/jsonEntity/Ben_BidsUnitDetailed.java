/*
 * Holds one bid or project detail record as public fields, plus a get/set pair for each except
 * OpenDate, which has a getter only. Reading through the field or the accessor gives the same
 * value. Three counts are boxed Integer and every other field, dates included, is a String.
 * Nothing here parses, checks or converts values, and toString joins them into one bracketed line.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_BidsUnitDetailed {

	/**
	 * Boxed, so an absent value stays null. Unboxing it, as in getCapitalNumber() + 1, throws
	 * NullPointerException.
	 */
	public Integer CapitalNumber;
	/**
	 * Dates are plain Strings stored as given. Text order matches date order only for fixed-width
	 * formats such as yyyy-MM-dd, so parse them before comparing or sorting.
	 */
	public String BeginDate;
	public String PID;
	public String Area;
	public String PhoneNumber;
	public String Province;
	public String CreateDate;
	public String City;
	public String Title;
	public String ProjectState;
	public String EndDate;
	/** 开标时间，发布与修改招标时填的 OpenDate */
	public String OpenDate;
	/**
	 * A String rather than a boolean, so callers compare its text.
	 */
	public String IsSigning;
	public String DeviceClass;
	public String Address;
	public String ProjectContent;
	public String OwnerID;
	public String LinkMan;
	public Integer HitNumber;
	public Integer DeviceNumber;
	public String OwnerName;
	/**
	 * PrjBeginDate and PrjEndDate are distinct from BeginDate and EndDate; setting one pair leaves
	 * the other unchanged.
	 */
	public String PrjBeginDate;
	public String PrjEndDate;

	public String getPrjBeginDate() {
		return PrjBeginDate;
	}

	public void setPrjBeginDate(String prjBeginDate) {
		PrjBeginDate = prjBeginDate;
	}

	public String getPrjEndDate() {
		return PrjEndDate;
	}

	public void setPrjEndDate(String prjEndDate) {
		PrjEndDate = prjEndDate;
	}

	public Integer getCapitalNumber() {
		return CapitalNumber;
	}

	public void setCapitalNumber(Integer capitalNumber) {
		CapitalNumber = capitalNumber;
	}

	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	public String getPID() {
		return PID;
	}

	public void setPID(String pID) {
		PID = pID;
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

	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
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

	public String getProjectState() {
		return ProjectState;
	}

	public void setProjectState(String projectState) {
		ProjectState = projectState;
	}

	/**
	 * OpenDate has no setter here; it is written through the public field.
	 */
	public String getOpenDate() {
		return OpenDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getIsSigning() {
		return IsSigning;
	}

	public void setIsSigning(String isSigning) {
		IsSigning = isSigning;
	}

	public String getDeviceClass() {
		return DeviceClass;
	}

	public void setDeviceClass(String deviceClass) {
		DeviceClass = deviceClass;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getProjectContent() {
		return ProjectContent;
	}

	public void setProjectContent(String projectContent) {
		ProjectContent = projectContent;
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

	/**
	 * Returns null rather than 0 when no value was set.
	 */
	public Integer getHitNumber() {
		return HitNumber;
	}

	public void setHitNumber(Integer hitNumber) {
		HitNumber = hitNumber;
	}

	public Integer getDeviceNumber() {
		return DeviceNumber;
	}

	public void setDeviceNumber(Integer deviceNumber) {
		DeviceNumber = deviceNumber;
	}

	public String getOwnerName() {
		return OwnerName;
	}

	public void setOwnerName(String ownerName) {
		OwnerName = ownerName;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order except OpenDate. Null fields print as text, for
		// example HitNumber=null.
		return "Ben_BidsUnitDetailed [CapitalNumber=" + CapitalNumber + ", BeginDate=" + BeginDate + ", PID=" + PID
				+ ", Area=" + Area + ", PhoneNumber=" + PhoneNumber + ", Province=" + Province + ", CreateDate="
				+ CreateDate + ", City=" + City + ", Title=" + Title + ", ProjectState=" + ProjectState + ", EndDate="
				+ EndDate + ", IsSigning=" + IsSigning + ", DeviceClass=" + DeviceClass + ", Address=" + Address
				+ ", ProjectContent=" + ProjectContent + ", OwnerID=" + OwnerID + ", LinkMan=" + LinkMan
				+ ", HitNumber=" + HitNumber + ", DeviceNumber=" + DeviceNumber + ", OwnerName=" + OwnerName
				+ ", PrjBeginDate=" + PrjBeginDate + ", PrjEndDate=" + PrjEndDate + "]";
	}
}
