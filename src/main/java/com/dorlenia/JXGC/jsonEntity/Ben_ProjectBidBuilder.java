/*
 * Holds one company application as static fields: ids, licence and organisation-code pictures and
 * number, name, state, task id, location, phone, description, contact, and a code and message
 * pair. Because every field and accessor is static, the class keeps a single process-wide record,
 * and no instance is needed to reach it. A setter called from any place replaces the value that
 * every other reader then sees.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_ProjectBidBuilder {//公司实体类
	/**
	 * The field is public static, so it can also be read or written directly without the
	 * accessors; both routes touch the same single slot.
	 */
	public static String builderid;//公司ID
	public static String licensepictureurl;//营业执照照片
	public static String orgcodepictureurl;//组织机构代码证照片
	public static String orgcode;//组织机构代码号
	public static String buildername;//公司名称
	public static String memberid;//账号ID
	public static String builderstate;//公司申核状态
	/**
	 * Only the last value written is kept, so two flows that fill this class in turn overwrite
	 * each other's fields.
	 */
	public static String taskid;//任务ID
	
	public static String province;//省
	public static String city;//市
	public static String address;//公司地址
	public static String phonenumber;//公司电话
	public static String buildercontent;//公司简介
	public static String linkman;//联系人
	//基本信息
	public static String code;
	public static String msg;
	public static String getLinkman() {
		return linkman;
	}
	public static void setLinkman(String linkman) {
		// Assignment goes through the class name because the parameter shadows the static field; a
		// bare linkman = linkman would leave the field unchanged.
		Ben_ProjectBidBuilder.linkman = linkman;
	}
	public static String getCity() {
		return city;
	}
	public static void setCity(String city) {
		Ben_ProjectBidBuilder.city = city;
	}
	public static String getAddress() {
		return address;
	}
	public static void setAddress(String address) {
		Ben_ProjectBidBuilder.address = address;
	}
	public static String getProvince() {
		return province;
	}
	public static void setProvince(String province) {
		Ben_ProjectBidBuilder.province = province;
	}
	public static String getBuildercontent() {
		return buildercontent;
	}
	public static void setBuildercontent(String buildercontent) {
		Ben_ProjectBidBuilder.buildercontent = buildercontent;
	}
	public static String getPhonenumber() {
		return phonenumber;
	}
	public static void setPhonenumber(String phonenumber) {
		Ben_ProjectBidBuilder.phonenumber = phonenumber;
	}
	public static String getTaskid() {
		return taskid;
	}
	public static void setTaskid(String taskid) {
		Ben_ProjectBidBuilder.taskid = taskid;
	}
	
	public static String getCode() {
		return code;
	}
	public static void setCode(String code) {
		Ben_ProjectBidBuilder.code = code;
	}
	public static String getMsg() {
		return msg;
	}
	public static void setMsg(String msg) {
		Ben_ProjectBidBuilder.msg = msg;
	}
	public static String getMemberid() {
		return memberid;
	}
	public static void setMemberid(String memberid) {
		Ben_ProjectBidBuilder.memberid = memberid;
	}
	public static String getBuilderid() {
		return builderid;
	}
	public static void setBuilderid(String builderid) {
		Ben_ProjectBidBuilder.builderid = builderid;
	}
	public static String getLicensepictureurl() {
		return licensepictureurl;
	}
	public static void setLicensepictureurl(String licensepictureurl) {
		Ben_ProjectBidBuilder.licensepictureurl = licensepictureurl;
	}
	public static String getOrgcodepictureurl() {
		return orgcodepictureurl;
	}
	public static void setOrgcodepictureurl(String orgcodepictureurl) {
		Ben_ProjectBidBuilder.orgcodepictureurl = orgcodepictureurl;
	}
	public static String getOrgcode() {
		return orgcode;
	}
	public static void setOrgcode(String orgcode) {
		Ben_ProjectBidBuilder.orgcode = orgcode;
	}
	public static String getBuildername() {
		return buildername;
	}
	public static void setBuildername(String buildername) {
		Ben_ProjectBidBuilder.buildername = buildername;
	}
	public static String getBuilderstate() {
		return builderstate;
	}
	public static void setBuilderstate(String builderstate) {
		Ben_ProjectBidBuilder.builderstate = builderstate;
	}

}
