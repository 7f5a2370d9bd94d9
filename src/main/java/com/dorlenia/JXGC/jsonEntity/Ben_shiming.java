/*
 * Describes one company verification application: address, description, application id, company
 * name, state, city, province, licence and organisation-code picture addresses, organisation code,
 * phone, the applying member's id and the task id. Each value is a private String behind a getter
 * and a setter that store it unchecked. toString prints all thirteen fields, showing null where a
 * field is unset. It carries much the same data as Ben_ProjectBidBuilder, but each instance keeps
 * its own values, so separate applications do not overwrite each other.
 */
package com.dorlenia.JXGC.jsonEntity;

/** 
 * 公司申核
 */
public class Ben_shiming {
	/**
	 * Address, City and Province are stored separately, and none of them is checked against the
	 * others.
	 */
	private String Address;//公司地址
	private String BuilderContent;//公司简介
	private String BuilderId;//公司申请ID
	private String BuilderName;//公司名称
	/**
	 * BuilderState is plain text; which values count as approved is decided outside this class.
	 */
	private String BuilderState;
	private String City;//市
	private String LicensePictureUrl;//营业执照照片
	private String MemberId;//创建公司申请的人
	private String ORGCode;//组织机构代码号
	private String ORGCodePictureUrl;//组织机构代码证
	private String PhoneNumber;//公司电话
	private String Province;//省
	private String TaskId;//此次公司申请任务ID
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getBuilderContent() {
		return BuilderContent;
	}
	public void setBuilderContent(String builderContent) {
		BuilderContent = builderContent;
	}
	public String getBuilderId() {
		return BuilderId;
	}
	public void setBuilderId(String builderId) {
		BuilderId = builderId;
	}
	public String getBuilderName() {
		return BuilderName;
	}
	public void setBuilderName(String builderName) {
		BuilderName = builderName;
	}
	public String getBuilderState() {
		return BuilderState;
	}
	public void setBuilderState(String builderState) {
		BuilderState = builderState;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getLicensePictureUrl() {
		return LicensePictureUrl;
	}
	public void setLicensePictureUrl(String licensePictureUrl) {
		LicensePictureUrl = licensePictureUrl;
	}
	public String getMemberId() {
		return MemberId;
	}
	public void setMemberId(String memberId) {
		MemberId = memberId;
	}
	public String getORGCode() {
		return ORGCode;
	}
	/**
	 * The parameter name is the field name ORGCode with its first letter lowered, so it reads
	 * oRGCode; only the assignment to the field matters.
	 */
	public void setORGCode(String oRGCode) {
		ORGCode = oRGCode;
	}
	public String getORGCodePictureUrl() {
		return ORGCodePictureUrl;
	}
	public void setORGCodePictureUrl(String oRGCodePictureUrl) {
		ORGCodePictureUrl = oRGCodePictureUrl;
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
	public String getTaskId() {
		return TaskId;
	}
	public void setTaskId(String taskId) {
		TaskId = taskId;
	}
	@Override
	public String toString() {
		return "Ben_shenhe [Address=" + Address + ", BuilderContent="
				+ BuilderContent + ", BuilderId=" + BuilderId
				+ ", BuilderName=" + BuilderName + ", BuilderState="
				+ BuilderState + ", City=" + City + ", LicensePictureUrl="
				+ LicensePictureUrl + ", MemberId=" + MemberId + ", ORGCode="
				+ ORGCode + ", ORGCodePictureUrl=" + ORGCodePictureUrl
				+ ", PhoneNumber=" + PhoneNumber + ", Province=" + Province
				+ ", TaskId=" + TaskId + "]";
	}
	
	
}
