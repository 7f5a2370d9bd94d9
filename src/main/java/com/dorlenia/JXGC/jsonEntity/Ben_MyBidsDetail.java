/*
 * Holds one bid's details as read-only public strings. BidPrice stays text, so it must be parsed
 * before any arithmetic.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 投标详情：/client/queryMyProjectBid.html 与 /client/queryContractProjectBid.html 的 data
 */
public class Ben_MyBidsDetail {
	public String Title;
	public String Province;
	public String City;
	public String Area;
	public String Address;
	public String BidPrice;//报价（万元）
	public String LinkMan;
	public String PhoneNumber;
	public String BidNote;//投标说明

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

	public String getAddress() {
		return Address;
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

	public String getBidNote() {
		return BidNote;
	}
}
