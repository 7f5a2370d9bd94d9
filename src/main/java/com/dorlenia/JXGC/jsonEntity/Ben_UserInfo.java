/*
 * Wraps a member reply: code and msg strings plus a nested Data with the name, phone and photo.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 会员信息整包 {code, msg, data}：/client/queryMyMember.html
 */
public class Ben_UserInfo {
	public String code;
	public String msg;
	public Data data;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Data getData() {
		return data;
	}

	/**
	 * Static nested, so it can be created without an outer Ben_UserInfo.
	 */
	public static class Data {
		public String MemberName;//真实姓名
		public String CellPhone;
		public String MemberPhoto;//头像

		public String getMemberName() {
			return MemberName;
		}

		public String getCellPhone() {
			return CellPhone;
		}

		public String getMemberPhoto() {
			return MemberPhoto;
		}
	}
}
