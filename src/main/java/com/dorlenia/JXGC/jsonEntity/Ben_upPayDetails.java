/*
 * Holds the details shown before paying for a bid notice: charge plan and its content, special
 * price, description, account balance, top-up order id and notice title. Each is a private string
 * with plain accessors, and toString prints all seven.
 */
package com.dorlenia.JXGC.jsonEntity;

/**   
 * @Description:招标列表查看详情
 */ 
public class Ben_upPayDetails {
	private String BidCharge;/*收费方案*/
	private String BidChargeInfo;/*收费内容*/
	/**
	 * Prices and the balance are text, so any comparison, such as whether the balance covers the
	 * price, needs a numeric parse by the caller, which fails on null or malformed text.
	 */
	private String BidPrice;/*特价*/
	private String Description;/*描述*/
	private String MemberMoney;/*账户余额*/
	private String OrderId;/*充值订单*/
	private String Title;/*招标公告标题*/
	public String getBidCharge() {
		return BidCharge;
	}
	public void setBidCharge(String bidCharge) {
		BidCharge = bidCharge;
	}
	public String getBidChargeInfo() {
		return BidChargeInfo;
	}
	public void setBidChargeInfo(String bidChargeInfo) {
		BidChargeInfo = bidChargeInfo;
	}
	public String getBidPrice() {
		return BidPrice;
	}
	public void setBidPrice(String bidPrice) {
		BidPrice = bidPrice;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getMemberMoney() {
		return MemberMoney;
	}
	public void setMemberMoney(String memberMoney) {
		MemberMoney = memberMoney;
	}
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	@Override
	public String toString() {
		return "Ben_upPayDetails [BidCharge=" + BidCharge
				+ ", BidChargeInfo=" + BidChargeInfo + ", BidPrice="
				+ BidPrice + ", Description=" + Description + ", MemberMoney="
				+ MemberMoney + ", OrderId=" + OrderId + ", Title=" + Title
				+ "]";
	}
}
