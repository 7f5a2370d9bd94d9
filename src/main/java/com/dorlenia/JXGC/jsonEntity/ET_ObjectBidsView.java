/*
 * Holds one bid notice entry: a service code, capital amount, begin, creation and end dates,
 * project number, location, title, project state and type, owner id and name, hit and device
 * counts, and device class. Values are public fields wrapped by unchecked getters and setters. The
 * three Integer fields can be null where a value is absent. toString prints all seventeen fields.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * Description :招标栏中Bids表下的公告集合实体类
 *
 */
public class ET_ObjectBidsView{
    public String code;         /**服务号**/
	/**
	 * This is a boxed Integer, not an int: unboxing a null, as in int n = getCapitalNumber(),
	 * throws NullPointerException, so callers must test for null first.
	 */
	public  Integer CapitalNumber;//资金量；
	/**
	 * Dates stay as text, so ordering notices by date needs an explicit parse; text order matches
	 * date order only when every value uses the same fixed-width, year-first format.
	 */
	public  String BeginDate;//发布日期；
	public  String PID;//项目序号；
	public  String Area;//县；
	public  String Province;//省；
	public  String CreateDate;//创建日期；
	public  String City;//市；
	public  String Title;//标题；
	public  String ProjectState;//项目状态；
	public  String ProjectType;//项目分类；
	public  String EndDate;//结束日期
	public  String OwnerID;//拥有者ID；
	/**
	 * HitNumber and DeviceNumber follow the same null rule as CapitalNumber, so a caller that
	 * wants zero as a default must apply it.
	 */
	public  Integer HitNumber;//点击数；
	public  Integer DeviceNumber;//设备数量；
	public  String OwnerName;//拥有者姓名；
	public  String DeviceClass;//设备分类；
	public String getDeviceClass() {
		return DeviceClass;
	}
	public void setDeviceClass(String deviceClass) {
		DeviceClass = deviceClass;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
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
	/**
	 * This explicit no-argument constructor leaves every field null, so each value must be set
	 * before use.
	 */
	public ET_ObjectBidsView() {
		super();		
	}
	@Override
	public String toString() {
		return "ET_ObjectBidsView [code=" + code + ", CapitalNumber=" + CapitalNumber
				+ ", BeginDate=" + BeginDate + ", PID=" + PID + ", Area="
				+ Area + ", Province=" + Province + ", CreateDate="
				+ CreateDate + ", City=" + City + ", Title=" + Title
				+ ", ProjectState=" + ProjectState + ", ProjectType="
				+ ProjectType + ", EndDate=" + EndDate + ", OwnerID=" + OwnerID
				+ ", HitNumber=" + HitNumber
				+ ", DeviceNumber=" + DeviceNumber + ", OwnerName="
				+ OwnerName + ", DeviceClass=" + DeviceClass + "]";
	}
	

}
