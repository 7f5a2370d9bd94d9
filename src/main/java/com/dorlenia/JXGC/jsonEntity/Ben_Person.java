/*
 * Holds one person's identity-check record as plain strings: approval state, member and task ids,
 * real name, ID card number, three picture addresses and a message text. Each private field has a
 * getter and a setter that read or write it with no checks. toString joins every field, msg
 * included, into one bracketed line.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_Person {
	/**
	 * Values are kept as text and none is checked or converted here, so a field stays null until
	 * its setter is called.
	 */
	private String ApproveState;//申核状态
	private String BackPicUrl;//身份证背面图片
	private String FrontPicUrl;
	private String HandPicUrl;
	private String Idcard;
	private String MemberId;
	private String RealName;
	private String TaskId;//注册成功的任务ID
	private String msg;//返回的信息
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getApproveState() {
		return ApproveState;
	}
	public void setApproveState(String approveState) {
		ApproveState = approveState;
	}
	public String getBackPicUrl() {
		return BackPicUrl;
	}
	public void setBackPicUrl(String backPicUrl) {
		BackPicUrl = backPicUrl;
	}
	public String getFrontPicUrl() {
		return FrontPicUrl;
	}
	public void setFrontPicUrl(String frontPicUrl) {
		FrontPicUrl = frontPicUrl;
	}
	public String getHandPicUrl() {
		return HandPicUrl;
	}
	public void setHandPicUrl(String handPicUrl) {
		HandPicUrl = handPicUrl;
	}
	public String getIdcard() {
		return Idcard;
	}
	public void setIdcard(String idcard) {
		Idcard = idcard;
	}
	public String getMemberId() {
		return MemberId;
	}
	public void setMemberId(String memberId) {
		MemberId = memberId;
	}
	public String getRealName() {
		return RealName;
	}
	public void setRealName(String realName) {
		RealName = realName;
	}
	public String getTaskId() {
		return TaskId;
	}
	public void setTaskId(String taskId) {
		TaskId = taskId;
	}
	@Override
	public String toString() {
		// String concatenation prints an unset field as null rather than failing.
		return "Ben_Person [ApproveState=" + ApproveState + ", BackPicUrl="
				+ BackPicUrl + ", FrontPicUrl=" + FrontPicUrl
				+ ", HandPicUrl=" + HandPicUrl + ", Idcard=" + Idcard
				+ ", MemberId=" + MemberId + ", RealName=" + RealName
				+ ", TaskId=" + TaskId + ", msg=" + msg + "]";
	}

	
}
