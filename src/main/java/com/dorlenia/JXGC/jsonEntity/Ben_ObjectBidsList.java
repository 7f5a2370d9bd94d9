/*
 * Carries one project record: capital amount, device count and hit count as nullable Integers, and
 * dates, owner, project code, location, title, state, type and device class as Strings. Each field
 * has a matching getter and setter that copy values through unchanged. Only the counts and capital
 * are numeric, so dates and states need parsing or string comparison by any caller that sorts or
 * filters on them. toString joins all fields into one line.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 首页获取的项目实体类
 * @Description: JXG
 * @FileName: Ben_ObjectBidsList.java
 */
public class Ben_ObjectBidsList {
	
	// 资金
	public Integer CapitalNumber;
	// 设备数量
	public Integer DeviceNumber;
	// 投标日期
	public String BeginDate;
	//租方PID
	public String PID;
	//所属人ID
	public String OwnerID;
	//发布人
	public String OwnerName;
	//招标编号
	public String code;
	//点击量
	public Integer HitNumber;

	// 区
	public String Area;
	// 省
	public String Province;
	// 发布时间
	public String CreateDate;
	// 市
	public String City;
	// 招标主题
	public String Title;
	// 项目状态
	public String ProjectState;
	// 项目类型
	public String ProjectType;
	// 结束时间
	public String EndDate;
	// 设备类型
	public String DeviceClass;
	
	/**
	 * Returns the device class text as set, null if it was never assigned.
	 */
	public String getDeviceClass() {
		return DeviceClass;
	}
	public void setDeviceClass(String deviceClass) {
		DeviceClass = deviceClass;
	}
	/**
	 * This field alone starts in lower case, so here the bean property name and the field name
	 * coincide as code.
	 */
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		// The parameter has the same name as the field, so this is required; a bare code = code
		// would only assign the parameter to itself and leave the field null.
		this.code = code;
	}
	/**
	 * A boxed Integer; a null value throws NullPointerException when unboxed, for example in a
	 * sum.
	 */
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
	public String getProjectType() {
		return ProjectType;
	}
	public void setProjectType(String projectType) {
		ProjectType = projectType;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getOwnerID() {
		return OwnerID;
	}
	public void setOwnerID(String ownerID) {
		OwnerID = ownerID;
	}
	/**
	 * A nullable boxed count; treat null as unknown rather than zero unless the caller decides
	 * otherwise.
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
		// Joins all seventeen fields into one string; nulls print as "null", so this is usable on
		// partly filled objects.
		return "ET_ObjectBidsView [code=" + code + ", CapitalNumber="
				+ CapitalNumber + ", BeginDate=" + BeginDate + ", PID=" + PID
				+ ", Area=" + Area + ", Province=" + Province + ", CreateDate="
				+ CreateDate + ", City=" + City + ", Title=" + Title
				+ ", ProjectState=" + ProjectState + ", ProjectType="
				+ ProjectType + ", EndDate=" + EndDate + ", OwnerID=" + OwnerID
				+ ", HitNumber=" + HitNumber + ", DeviceNumber=" + DeviceNumber
				+ ", OwnerName=" + OwnerName + ", DeviceClass=" + DeviceClass
				+ "]";
	}
}
