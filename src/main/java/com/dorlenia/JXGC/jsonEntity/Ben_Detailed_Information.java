/*
 * Holds a profile record of five private String fields: name, job, a content text, address and
 * member id. Each field is reached only through its getter and setter, stored exactly as assigned.
 */
package com.dorlenia.JXGC.jsonEntity;

/**
 * 商家个人资料
 */
public class Ben_Detailed_Information {

	private String BuilderName;
	private String Job;
	private String BuilderContent;
	private String Address;
	private String MemberId;

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getBuilderContent() {
		return BuilderContent;
	}

	public void setBuilderContent(String builderContent) {
		BuilderContent = builderContent;
	}

	public String getBuilderName() {
		return BuilderName;
	}

	public void setBuilderName(String builderName) {
		BuilderName = builderName;
	}

	public String getJob() {
		return Job;
	}

	public void setJob(String job) {
		Job = job;
	}

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	@Override
	public String toString() {
		// Fields appear in alphabetical order (Address, BuilderContent, BuilderName, Job,
		// MemberId), not declaration order; an unset field prints as null.
		return "Ben_Detailed_Information [Address=" + Address + ", BuilderContent=" + BuilderContent + ", BuilderName="
				+ BuilderName + ", Job=" + Job + ", MemberId=" + MemberId + "]";
	}

}
