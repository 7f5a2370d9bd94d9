// Stand-in for spl.android.utils.TimeUtils (not served), written from the app's call: the time
// text of a list's "last refreshed" line.
package spl.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	/** The given time in milliseconds as yyyy-MM-dd HH:mm:ss, local time. */
	public static String getTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
	}
}
