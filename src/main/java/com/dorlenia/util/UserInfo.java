/*
 * Holds a member's profile and login credentials as plain strings. The static constants are the
 * preference keys under which SharedPreferencesUtil saves and reads each field.
 */
package com.dorlenia.util;

public class UserInfo {

	 public static final String TB_NAME = "UserInfo";
	 /**
	  * Each key matches its field's name, except USERID, whose key ID stores the id field.
	  */
	 public static final String MEMBERID = "MemberId";
	 public static final String MEMBERACCOUNT = "MemberAccount";
	 public static final String MEMBERNAME = "MemberName";
	 public static final String MEMBERSTATE = "MemberState";
	 public static final String MEMBERPHOTO = "MemberPhoto";
	 public static final String EMAIL = "Email";
	 public static final String CREATEDATE = "CreateDate";
	 public static final String CELLPHONE = "CellPhone";
	 public static final String MEMBERTYPE = "MemberType";
	 public static final String ORGNAME = "OrgName";
	 public static final String LASTLOGIN = "LastLogin";
	 public static final String USERID = "ID";
	 public static final String PWD = "Pwd";
	 
	 
	  /**
	   * id and Pwd are set only by the two-argument constructor or their setters; the profile
	   * constructor leaves them null.
	   */
	  private String id;
	  private String Pwd;
	  private String MemberId;
	  private String MemberAccount;
	  private String MemberName;
	  private String MemberState;
	  private String MemberPhoto;
	  private String Email;
	  private String CreateDate;
	  private String CellPhone;
	  private String MemberType;
	  private String OrgName;
	  private String LastLogin;

	  
	  
		/**
		 * Sets the eleven profile fields in the order SharedPreferencesUtil.getLoginUser passes
		 * them; id and Pwd stay null.
		 */
		public UserInfo(String memberId, String memberAccount, String memberName, String memberState,
				String memberPhoto, String email, String createDate, String cellPhone, String memberType,
				String orgName, String lastLogin) {
			super();
			MemberId = memberId;
			MemberAccount = memberAccount;
			MemberName = memberName;
			MemberState = memberState;
			MemberPhoto = memberPhoto;
			Email = email;
			CreateDate = createDate;
			CellPhone = cellPhone;
			MemberType = memberType;
			OrgName = orgName;
			LastLogin = lastLogin;
		}

		/**
		 * Credentials only: every profile field stays null, so getMemberId returns null on such an
		 * object.
		 */
		public UserInfo(String ID, String pwd) {
		super();
		id = ID;
		Pwd = pwd;
	}
		/**
		 * Leaves all thirteen fields null, to be filled through the setters.
		 */
		public UserInfo() {
			super();
		}

		/**
		 * Returns the id field, which saveLoginUser writes under the ID key.
		 */
		public String getID() {
			return id;
		}

		public void setID(String iD) {
			id = iD;
		}

		public String getPwd() {
			return Pwd;
		}

		public void setPwd(String pwd) {
			Pwd = pwd;
		}
	  
	/**
	 * getLoginUser treats an empty MemberId as no saved user, so this value decides whether a
	 * stored login is rebuilt.
	 */
	public String getMemberId() {
			return MemberId;
		}

		public void setMemberId(String memberId) {
			MemberId = memberId;
		}

		public String getMemberAccount() {
			return MemberAccount;
		}

		public void setMemberAccount(String memberAccount) {
			MemberAccount = memberAccount;
		}

		public String getMemberName() {
			return MemberName;
		}

		public void setMemberName(String memberName) {
			MemberName = memberName;
		}

		public String getMemberState() {
			return MemberState;
		}

		public void setMemberState(String memberState) {
			MemberState = memberState;
		}

		public String getMemberPhoto() {
			return MemberPhoto;
		}

		public void setMemberPhoto(String memberPhoto) {
			MemberPhoto = memberPhoto;
		}

		public String getEmail() {
			return Email;
		}

		public void setEmail(String email) {
			Email = email;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String createDate) {
			CreateDate = createDate;
		}

		public String getCellPhone() {
			return CellPhone;
		}

		public void setCellPhone(String cellPhone) {
			CellPhone = cellPhone;
		}

		public String getMemberType() {
			return MemberType;
		}

		public void setMemberType(String memberType) {
			MemberType = memberType;
		}
		public String getLastLogin() {
			return LastLogin;
		}

		public void setLastLogin(String lastLogin) {
			LastLogin = lastLogin;
		}

		public String getOrgName() {
			return OrgName;
		}

		public void setOrgName(String orgName) {
			OrgName = orgName;
		}

		  
}
