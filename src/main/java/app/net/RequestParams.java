package app.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What one request sends: its URL, its parameters (a query for GET, a form body for POST), and the
 * tag by which its failure is reported (ErrorMessageDataEvent.dataTag).
 */
public class RequestParams {

	private String url;
	private String tag;
	private boolean post;
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public RequestParams put(String key, Object value) {
		params.put(key, value);
		return this;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public RequestParams setUrl(String url) {
		this.url = url;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public RequestParams setTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * The tag given by setTag.
	 */
	public String getDataName() {
		return tag;
	}

	/**
	 * true sends the parameters as a form body (POST); otherwise they go in the query (GET).
	 */
	public RequestParams setPost(boolean post) {
		this.post = post;
		return this;
	}

	public boolean isPost() {
		return post;
	}

	/**
	 * The parameters as application/x-www-form-urlencoded text; null values are left out.
	 */
	public static String encode(Map<String, ?> params) {
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, ?> e : params.entrySet()) {
			if (e.getValue() == null) {
				continue;
			}
			if (b.length() > 0) {
				b.append('&');
			}
			try {
				b.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
			} catch (UnsupportedEncodingException ex) {
				throw new IllegalStateException(ex);
			}
		}
		return b.toString();
	}

	/**
	 * url with params appended as its query (after "&" when url already has one).
	 */
	public static String buildUrl(Map<String, String> params, String url) {
		String query = encode(params);
		if (query.length() == 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + query;
	}

	@Override
	public String toString() {
		return (post ? "POST " : "GET ") + url + " " + params;
	}
}
