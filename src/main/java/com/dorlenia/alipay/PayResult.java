/*
 * Splits the raw payment result string into its resultStatus, memo and result parts, each read
 * back through a getter. A null input, or a part missing from the input, leaves that getter
 * returning null.
 */
package com.dorlenia.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，由 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}" 解析而来
 */
public class PayResult {

	/**
	 * A value runs up to the closing brace followed by the next "; key={" or the end of input, so
	 * braces or semicolons inside a value do not cut it short. DOTALL lets a value span lines.
	 * Example: "resultStatus={9000};memo={};result={a}" gives 9000, "" and a.
	 */
	private static final Pattern ITEM = Pattern.compile(
			"(resultStatus|memo|result)=\\{(.*?)\\}(?=;(?:resultStatus|memo|result)=\\{|$)",
			Pattern.DOTALL);

	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		Matcher m = ITEM.matcher(rawResult);
		// A key that appears twice keeps its last value.
		while (m.find()) {
			if (m.group(1).equals("resultStatus")) {
				resultStatus = m.group(2);
			} else if (m.group(1).equals("memo")) {
				memo = m.group(2);
			} else {
				result = m.group(2);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}
}
