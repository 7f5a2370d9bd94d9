/*
 * Rebuilds an incoming SMS from the broadcast's PDUs by joining the bodies of its parts in order.
 * It then passes the first run of four to six digits to the registered listener. Nothing is
 * reported when no listener is set, no code is found, or the broadcast carries no PDUs.
 */
package com.dorlenia.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信广播接收者：取出短信中的验证码（第一串 4-6 位数字）交给监听者
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

	/**
	 * The lookarounds reject runs that touch other digits, so a longer number is never cut short:
	 * "code 1234567" matches nothing, and "code 123456." yields 123456.
	 */
	private static final Pattern CODE = Pattern.compile("(?<![0-9])[0-9]{4,6}(?![0-9])");

	private MessageListener mMessageListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		Object[] pdus = extras == null ? null : (Object[]) extras.get("pdus");
		if (pdus == null) {
			return;
		}
		String format = extras.getString("format");
		StringBuilder body = new StringBuilder();
		for (Object pdu : pdus) {
			// When the broadcast names a format, the overload taking it decodes the PDU. Otherwise
			// the single-argument form is used.
			SmsMessage sms = format != null ? SmsMessage.createFromPdu((byte[]) pdu, format)
					: SmsMessage.createFromPdu((byte[]) pdu);
			if (sms != null && sms.getMessageBody() != null) {
				body.append(sms.getMessageBody());
			}
		}
		Matcher m = CODE.matcher(body);
		if (m.find() && mMessageListener != null) {
			mMessageListener.onReceived(m.group());
		}
	}

	public interface MessageListener {
		void onReceived(String message);
	}

	public void setOnReceivedMessageListener(MessageListener messageListener) {
		this.mMessageListener = messageListener;
	}
}
