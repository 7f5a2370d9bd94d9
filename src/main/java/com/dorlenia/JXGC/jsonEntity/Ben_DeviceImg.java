/*
 * Holds one picture record as public Strings: two ids, a title, a file name, a full-size and a
 * small image URL, a flag and a sort key. Each has a get/set pair, and toString lists them in
 * declaration order.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 设备的图片
 */
public class Ben_DeviceImg {
	public String PictureId;
	public String InfoId;
	public String PicTitle;
	public String FileName;
	public String PicUrl;
	public String PicUrlSmall;
	public String PicFlag;
	public String SortId;

	public String getPictureId() {
		return PictureId;
	}

	public void setPictureId(String pictureId) {
		PictureId = pictureId;
	}

	public String getInfoId() {
		return InfoId;
	}

	public void setInfoId(String infoId) {
		InfoId = infoId;
	}

	public String getPicTitle() {
		return PicTitle;
	}

	public void setPicTitle(String picTitle) {
		PicTitle = picTitle;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}

	/**
	 * PicUrlSmall is independent of PicUrl; setting one leaves the other as it was, so either can
	 * be null on its own.
	 */
	public String getPicUrlSmall() {
		return PicUrlSmall;
	}

	public void setPicUrlSmall(String picUrlSmall) {
		PicUrlSmall = picUrlSmall;
	}

	public String getPicFlag() {
		return PicFlag;
	}

	public void setPicFlag(String picFlag) {
		PicFlag = picFlag;
	}

	/**
	 * SortId is a String, so String ordering puts "10" before "2"; parse it to sort numerically.
	 */
	public String getSortId() {
		return SortId;
	}

	public void setSortId(String sortId) {
		SortId = sortId;
	}

	@Override
	public String toString() {
		return "Ben_DeviceImg [PictureId=" + PictureId + ", InfoId=" + InfoId + ", PicTitle=" + PicTitle + ", FileName="
				+ FileName + ", PicUrl=" + PicUrl + ", PicUrlSmall=" + PicUrlSmall + ", PicFlag=" + PicFlag
				+ ", SortId=" + SortId + "]";
	}
}
