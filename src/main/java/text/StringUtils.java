package text;

import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Text checks and formatting.
 */
public class StringUtils {

	/** A mainland mobile number: 11 digits starting with 1 and a second digit 3 to 9. */
	private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

	public static boolean isValidPhone(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	/** Makes the web addresses in the view's text clickable. */
	public static void linkifyWebUrls(TextView textView) {
		Linkify.addLinks(textView, Linkify.WEB_URLS);
	}
}
