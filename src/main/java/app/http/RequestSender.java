package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.net.Request;
import com.valmetro.util.IoUtils;
import app.net.RequestParams;

/**
 * Sends one request over HTTP: GET with the parameters as its query, or, when the request says
 * post, POST with them as an application/x-www-form-urlencoded body.
 *
 * The Java system property api.server (e.g. http://127.0.0.1:8766) sends every request to that
 * base instead of the host written, keeping path and query; unset, URLs go out as written.
 */
public class RequestSender {

	private final RequestParams params;
	private HttpURLConnection connection;

	RequestSender(Request<?> request) {
		this.params = request.getParams();
	}

	/**
	 * url with its scheme and host replaced by the api.server base, when that is set. The app's
	 * web views load their pages through it too.
	 */
	public static String target(String url) {
		String base = System.getProperty("api.server");
		if (base == null || base.length() == 0) {
			return url;
		}
		int host = url.indexOf("://");
		int rest = url.length();
		for (char c : new char[] { '/', '?', '#' }) {
			int i = url.indexOf(c, host < 0 ? 0 : host + 3);
			if (i >= 0 && i < rest) {
				rest = i;
			}
		}
		if (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		return base + url.substring(rest);
	}

	public void send() throws IOException {
		String body = RequestParams.encode(params.getParams());
		String url = target(params.getUrl());
		if (!params.isPost() && body.length() > 0) {
			url += (url.indexOf('?') < 0 ? "?" : "&") + body;
		}
		connection = (HttpURLConnection) new URL(url).openConnection();
		if (params.isPost()) {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			try {
				out.write(body.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		}
	}

	/**
	 * Appends the reply body; a reply with an HTTP error status throws.
	 */
	public void appendResponse(StringBuilder b) throws IOException {
		InputStream in = null;
		try {
			in = connection.getInputStream();
			b.append(new String(IoUtils.readBytes(in), "UTF-8"));
		} finally {
			if (in != null) {
				in.close();
			}
			connection.disconnect();
		}
	}
}
