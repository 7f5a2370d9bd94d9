/*
 * Holds one member's account record: verification and account states, last login and registration
 * dates, phone, email, photo, a member type marking company accounts, organisation name, account
 * name, real name and id. All values are public Strings that are also wrapped by unchecked getters
 * and setters. toString prints each of the twelve fields, showing null where a field is unset.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_User {
	/**
	 * IdentState and MemberState are separate fields, so either one can change without the other.
	 */
	public String IdentState;//认证状态
	public String LastLogin;//上次登录日期
	public String CellPhone;
	public String Email;//邮件
	public String MemberPhoto;//头像
	/**
	 * MemberType is a String, so the company check is a text comparison that callers make against
	 * whatever value the record carries.
	 */
	public String MemberType;//是否为公司
	public String OrgName;//公司名称
	public String MemberAccount;//用户名
	public String MemberState;
	/**
	 * Both dates stay as text, so comparing or formatting them needs an explicit parse by the
	 * caller.
	 */
	public String CreateDate;//注册日期
	public String MemberName;//真实姓名
	public String MemberId;//ID
	public String getIdentState() {
		return IdentState;
	}
	public void setIdentState(String identState) {
		IdentState = identState;
	}
	public String getLastLogin() {
		return LastLogin;
	}
	public void setLastLogin(String lastLogin) {
		LastLogin = lastLogin;
	}
	public String getCellPhone() {
		return CellPhone;
	}
	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getMemberPhoto() {
		return MemberPhoto;
	}
	public void setMemberPhoto(String memberPhoto) {
		MemberPhoto = memberPhoto;
	}
	public String getMemberType() {
		return MemberType;
	}
	public void setMemberType(String memberType) {
		MemberType = memberType;
	}
	public String getOrgName() {
		return OrgName;
	}
	public void setOrgName(String orgName) {
		OrgName = orgName;
	}
	public String getMemberAccount() {
		return MemberAccount;
	}
	public void setMemberAccount(String memberAccount) {
		MemberAccount = memberAccount;
	}
	public String getMemberState() {
		return MemberState;
	}
	public void setMemberState(String memberState) {
		MemberState = memberState;
	}
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public String getMemberName() {
		return MemberName;
	}
	public void setMemberName(String memberName) {
		MemberName = memberName;
	}
	public String getMemberId() {
		return MemberId;
	}
	public void setMemberId(String memberId) {
		MemberId = memberId;
	}
	@Override
	public String toString() {
		return "Ben_User [IdentState=" + IdentState + ", LastLogin="
				+ LastLogin + ", CellPhone=" + CellPhone + ", Email=" + Email
				+ ", MemberPhoto=" + MemberPhoto + ", MemberType=" + MemberType
				+ ", OrgName=" + OrgName + ", MemberAccount=" + MemberAccount
				+ ", MemberState=" + MemberState + ", CreateDate=" + CreateDate
				+ ", MemberName=" + MemberName + ", MemberId=" + MemberId + "]";
	}
	
	
}
