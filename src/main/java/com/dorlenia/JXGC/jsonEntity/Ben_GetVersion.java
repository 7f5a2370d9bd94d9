/*
 * Holds a version record with id, name, file URL, version number, summary and update date. All are
 * Strings behind get/set pairs, and toString lists them alphabetically.
 */
package com.dorlenia.JXGC.jsonEntity;

public class Ben_GetVersion {

	public String DVId;
	public String DVName;
	public String FileUrl;
	public String VersionNumber;
	public String DVAbstract;
	public String UpdateDate;

	public String getDVAbstract() {
		return DVAbstract;
	}

	public void setDVAbstract(String dVAbstract) {
		DVAbstract = dVAbstract;
	}

	public String getDVId() {
		return DVId;
	}

	public void setDVId(String dVId) {
		DVId = dVId;
	}

	public String getDVName() {
		return DVName;
	}

	public void setDVName(String dVName) {
		DVName = dVName;
	}

	public String getFileUrl() {
		return FileUrl;
	}

	public void setFileUrl(String fileUrl) {
		FileUrl = fileUrl;
	}

	public String getUpdateDate() {
		return UpdateDate;
	}

	public void setUpdateDate(String updateDate) {
		UpdateDate = updateDate;
	}

	/**
	 * VersionNumber is text, so String.compareTo is lexical: "1.10" ranks below "1.9" because '1'
	 * < '9' at the third character. Split and parse the parts to compare versions numerically.
	 */
	public String getVersionNumber() {
		return VersionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		VersionNumber = versionNumber;
	}

	@Override
	public String toString() {
		return "Ben_GetVersion [DVAbstract=" + DVAbstract + ", DVId=" + DVId + ", DVName=" + DVName + ", FileUrl="
				+ FileUrl + ", UpdateDate=" + UpdateDate + ", VersionNumber=" + VersionNumber + "]";
	}
}
