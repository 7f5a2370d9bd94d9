/*
 * Carries one bid record: the bid amount as a nullable Integer and the project id, title, timing,
 * capital, project code and the charge, contract and project states as Strings. Getters and
 * setters copy values straight through, and toString prints every field for logging.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 登录登出后获取的我的投标实体类
 * @Description: JXG
 * @FileName: Ben_MyTender.java
 */
public class Ben_MyTender {
	
	/**
	 * A boxed Integer, so an absent amount is null; unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer BidPrice;
	//投标状态
	public String ChargeState;
	//项目id
	public String ProjectId;
	//项目名称
	public String Title;
	//投标时间
	public String CreateTime;
	//合同签订情况
	public String ContractState;
	//投标Id
	public String BidId;
	//项目编号
	public String PID;
	//项目投标期限
	public String EndDate;
	//项目资金
	public String CapitalNumber;
	//项目评标情况
	public String ProjectState;
	
	/**
	 * The deadline is held as unparsed text in whatever format it was given.
	 */
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	/**
	 * Returns the boxed value; check for null before arithmetic, because auto-unboxing a null
	 * throws.
	 */
	public Integer getBidPrice() {
		return BidPrice;
	}
	public void setBidPrice(Integer bidPrice) {
		BidPrice = bidPrice;
	}
	public String getChargeState() {
		return ChargeState;
	}
	public void setChargeState(String chargeState) {
		ChargeState = chargeState;
	}
	
	public String getProjectId() {
		return ProjectId;
	}
	public void setProjectId(String projectId) {
		ProjectId = projectId;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getContractState() {
		return ContractState;
	}
	public void setContractState(String contractState) {
		ContractState = contractState;
	}
	public String getBidId() {
		return BidId;
	}
	public void setBidId(String bidId) {
		BidId = bidId;
	}
	public String getPID() {
		return PID;
	}
	public void setPID(String pID) {
		PID = pID;
	}
	public String getCapitalNumber() {
		return CapitalNumber;
	}
	public void setCapitalNumber(String capitalNumber) {
		CapitalNumber = capitalNumber;
	}
	public String getProjectState() {
		return ProjectState;
	}
	public void setProjectState(String projectState) {
		ProjectState = projectState;
	}
	@Override
	public String toString() {
		// Prints all eleven fields; a null BidPrice shows as "null".
		return "Ben_MyTender [BidPrice=" + BidPrice + ", ChargeState="
				+ ChargeState + ", ProjectId=" + ProjectId + ", Title=" + Title
				+ ", CreateTime=" + CreateTime + ", ContractState="
				+ ContractState + ", BidId=" + BidId + ", PID=" + PID
				+ ", CapitalNumber=" + CapitalNumber + ", ProjectState="
				+ ProjectState + ", EndDate=" + EndDate + "]";
	}
	
}
