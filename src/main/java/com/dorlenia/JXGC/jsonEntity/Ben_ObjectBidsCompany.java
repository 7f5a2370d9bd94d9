/*
 * Holds one bidding company's entry as public strings. Only BidId and ProjectId also have setters.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 投标单位：/client/queryListProjectBid.html 与 queryListNegotiateProjectBid.html 的 list[]，insertProjectBid.html 的 data
 */
public class Ben_ObjectBidsCompany {
	public String BidId;//投标id
	public String ProjectId;//项目id
	public String BuilderName;//投标单位名称
	public String Title;
	public String Province;
	public String City;
	public String Area;
	public String BidPrice;//报价（万元）
	public String LinkMan;
	public String PhoneNumber;

	public String getBidId() {
		return BidId;
	}

	public void setBidId(String bidId) {
		BidId = bidId;
	}

	public String getProjectId() {
		return ProjectId;
	}

	public void setProjectId(String projectId) {
		ProjectId = projectId;
	}

	public String getBuilderName() {
		return BuilderName;
	}

	public String getTitle() {
		return Title;
	}

	public String getProvince() {
		return Province;
	}

	public String getCity() {
		return City;
	}

	public String getArea() {
		return Area;
	}

	public String getBidPrice() {
		return BidPrice;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}
}
