// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served).
// THIS STAND-IN PAYS NOTHING and contacts no one. pay() answers "unpaid": resultStatus 6001 (the
// user cancelled) in Alipay's result text, resultStatus={..};memo={..};result={..}, which
// com.dorlenia.alipay.PayResult parses. Only a test's own call to setNextResultStatus changes the
// answer, for the next pay() only; nothing in the app or the stubs calls it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static String nextResultStatus;

	public PayTask(Activity activity) {
	}

	/** For tests: the resultStatus the next pay() answers (e.g. "9000" paid, "8000" pending). */
	public static synchronized void setNextResultStatus(String resultStatus) {
		nextResultStatus = resultStatus;
	}

	private static synchronized String takeResultStatus() {
		String s = nextResultStatus == null ? "6001" : nextResultStatus;
		nextResultStatus = null;
		return s;
	}

	/** Answers unpaid (6001) unless a test set another status; a paid answer echoes the order. */
	public String pay(String orderInfo) {
		String status = takeResultStatus();
		String memo = "6001".equals(status) ? "用户中途取消" : "";
		String result = "9000".equals(status) ? orderInfo + "&success=\"true\"" : "";
		return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
	}

	/** This device has no Alipay account. */
	public boolean checkAccountIfExist() {
		return false;
	}
}
