/*
 * Carries three lowercase String fields for a bid id and its contract and charge states, with
 * pass-through getters and setters. Their names differ only in case from BidId, ContractState and
 * ChargeState in Ben_MyTender, so a case-sensitive match does not pair them.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 我的投标--状态实体类（取）
 * @Description: JXG
 * @FileName: Ben_Other.java
 */
public class Ben_Other {
	public String bidid;
	
	public String contractstate;
	
	public String chargestate;

	public String getBidid() {
		return bidid;
	}

	public void setBidid(String bidid) {
		// Here the parameter shadows the field, so the this prefix is what makes the assignment
		// reach the field.
		this.bidid = bidid;
	}

	public String getContractstate() {
		return contractstate;
	}

	public void setContractstate(String contractstate) {
		this.contractstate = contractstate;
	}

	public String getChargestate() {
		return chargestate;
	}

	public void setChargestate(String chargestate) {
		this.chargestate = chargestate;
	}

	@Override
	public String toString() {
		return "Ben_Other [bidid=" + bidid + ", contractstate=" + contractstate
				+ ", chargestate=" + chargestate + "]";
	}
	
}
