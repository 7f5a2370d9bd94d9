/*
 * Carries four String amounts and a text note for a deposit payment, with pass-through getters and
 * setters and a toString for logging. Nothing is parsed, so any arithmetic between the amounts
 * needs explicit conversion.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 支付保证金实体类
 * @Description: JXG
 * @FileName: Ben_PayBail.java
 */
public class Ben_PayBail {
	
	//保证金
	public String BidPrice;
	//投标额度
	public String BidCharge;
	//我的余额
	public String MemberMoney;
	//需支付或补缴
	public String BidChargeInfo;
	
	public String getBidChargeInfo() {
		return BidChargeInfo;
	}
	public void setBidChargeInfo(String bidChargeInfo) {
		BidChargeInfo = bidChargeInfo;
	}
	/**
	 * Here BidPrice is a String while Ben_MyTender holds it as Integer, so moving a value between
	 * them needs a parse or a conversion.
	 */
	public String getBidPrice() {
		return BidPrice;
	}
	public void setBidPrice(String bidPrice) {
		BidPrice = bidPrice;
	}
	public String getBidCharge() {
		return BidCharge;
	}
	public void setBidCharge(String bidCharge) {
		BidCharge = bidCharge;
	}
	public String getMemberMoney() {
		return MemberMoney;
	}
	public void setMemberMoney(String memberMoney) {
		MemberMoney = memberMoney;
	}
	@Override
	public String toString() {
		return "Ben_PayBail [BidPrice=" + BidPrice + ", BidCharge="
				+ BidCharge + ", MemberMoney=" + MemberMoney
				+ ", BidChargeInfo=" + BidChargeInfo + "]";
	}
	
}
