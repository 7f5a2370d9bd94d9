/*
 * Holds a hire-request list reply as a list of List1 rows. Each row summarises one request with
 * its id, title, place, price, unit, device type and date as strings.
 */
package com.dorlenia.JXGC.jsonEntity;

import java.util.List;

/**
 * 求租列表整包 {list:[...]}：/client/queryListHire.html
 */
public class Ben_KindList {
	public List<List1> list;

	public List<List1> getList() {
		return list;
	}

	/**
	 * Static nested, so it can be created without an outer instance. Its fields are a subset of
	 * Ben_KindDetaild.Data, with the same names.
	 */
	public static class List1 {
		public String HireId;
		public String Title;
		public String Province;
		public String City;
		public String PayPrice;
		public String PayUnit;
		public String DeviceType;
		public String CreateDate;

		public String getHireId() {
			return HireId;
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

		public String getPayPrice() {
			return PayPrice;
		}

		public String getPayUnit() {
			return PayUnit;
		}

		public String getDeviceType() {
			return DeviceType;
		}

		public String getCreateDate() {
			return CreateDate;
		}
	}
}
