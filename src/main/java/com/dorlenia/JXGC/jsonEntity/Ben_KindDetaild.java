/*
 * Wraps a hire-request detail reply: a top-level code string and a nested Data object holding the
 * request's fields. Every value, counts and prices included, is kept as a String, so NeedNumber or
 * PayPrice must be parsed before any arithmetic.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 求租详情整包 {code, data}：/client/queryHire.html
 */
public class Ben_KindDetaild {
	public String code;
	public Data data;

	public String getCode() {
		return code;
	}

	public Data getData() {
		return data;
	}

	/**
	 * Static nested, so it can be created without an outer Ben_KindDetaild. When the reply has no
	 * data, getData returns null.
	 */
	public static class Data {
		public String HireId;
		public String Title;
		public String CreateDate;
		public String Province;
		public String City;
		public String DeviceType;
		public String NeedNumber;//需求数量（台）
		public String Term;//租期（天，或文字）
		public String PayPrice;
		public String PayUnit;
		public String LinkMan;
		public String PhoneNumber;
		public String HireContent;

		public String getHireId() {
			return HireId;
		}

		public String getTitle() {
			return Title;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public String getProvince() {
			return Province;
		}

		public String getCity() {
			return City;
		}

		public String getDeviceType() {
			return DeviceType;
		}

		public String getNeedNumber() {
			return NeedNumber;
		}

		public String getTerm() {
			return Term;
		}

		public String getPayPrice() {
			return PayPrice;
		}

		public String getPayUnit() {
			return PayUnit;
		}

		public String getLinkMan() {
			return LinkMan;
		}

		public String getPhoneNumber() {
			return PhoneNumber;
		}

		public String getHireContent() {
			return HireContent;
		}
	}
}
