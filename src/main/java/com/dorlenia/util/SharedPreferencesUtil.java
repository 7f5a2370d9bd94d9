/*
 * Stores the logged-in member and a first-run flag in one private preferences file named by the
 * caller. All writes go through a single Editor made in the constructor and are committed
 * synchronously after each change.
 */
package com.dorlenia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * 共享参数存储
 */
public class SharedPreferencesUtil {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;


	public SharedPreferencesUtil(Context context,String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	/**
	 * Writes thirteen keys, including ID and Pwd. A null value removes its key, since
	 * Editor.putString treats null as a removal.
	 */
	public void saveLoginUser(UserInfo info) {
		editor.putString(UserInfo.MEMBERID, info.getMemberId());
		editor.putString(UserInfo.MEMBERACCOUNT, info.getMemberAccount());
		editor.putString(UserInfo.MEMBERNAME, info.getMemberName());
		editor.putString(UserInfo.MEMBERSTATE, info.getMemberState());
		editor.putString(UserInfo.MEMBERPHOTO, info.getMemberPhoto());
		editor.putString(UserInfo.EMAIL, info.getEmail());
		editor.putString(UserInfo.CREATEDATE, info.getCreateDate());
		editor.putString(UserInfo.CELLPHONE, info.getCellPhone());
		editor.putString(UserInfo.MEMBERTYPE, info.getMemberType());
		editor.putString(UserInfo.ORGNAME, info.getOrgName());
		editor.putString(UserInfo.LASTLOGIN, info.getLastLogin());
		editor.putString(UserInfo.USERID, info.getID());
		editor.putString(UserInfo.PWD, info.getPwd());
		editor.commit();
	}

	/**
	 * 清除用户登陆信息
	 */
	public void clearLoginUser() {
		// Clears every key in the file, not only the user fields, so getIsFirst returns true again
		// afterwards.
		editor.clear().commit();

	}

	/**
	 * Returns null when MemberId is absent or empty. Otherwise the object carries the eleven
	 * profile fields; ID and Pwd are not read back here.
	 */
	public UserInfo getLoginUser() {
		UserInfo info = null;
		String memberId = sp.getString(UserInfo.MEMBERID, "");
		String memberAccount = sp.getString(UserInfo.MEMBERACCOUNT, "");
		String memberName = sp.getString(UserInfo.MEMBERNAME, "");
		String memberState = sp.getString(UserInfo.MEMBERSTATE, "");
		String memberPhoto = sp.getString(UserInfo.MEMBERPHOTO, "");
		String email = sp.getString(UserInfo.EMAIL, "");
		String createDate = sp.getString(UserInfo.CREATEDATE, "");
		String cellPhone = sp.getString(UserInfo.CELLPHONE, "");
		String memberType = sp.getString(UserInfo.MEMBERTYPE, "");
		String orgName = sp.getString(UserInfo.ORGNAME, "");
		String lastLogin = sp.getString(UserInfo.LASTLOGIN, "");
		if (!memberId.equals("")) {
			 Log.i("ZHR", "DFSDF"+memberId);
			info = new UserInfo(memberId, memberAccount, memberName,
					memberState, memberPhoto, email, createDate, cellPhone,
					memberType, orgName, lastLogin);
		}
		return info;

	}

	public void setIsFirst(boolean b) {
		editor.putBoolean("isFirst", b);
		editor.commit();
	}

	public boolean getIsFirst() {
		// Defaults to true until setIsFirst stores a value.
		return sp.getBoolean("isFirst", true);

	}
}
