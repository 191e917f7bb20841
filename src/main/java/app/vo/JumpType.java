package app.vo;

import java.io.Serializable;

/**
 * A parsed jump link: type "1" opens a screen by page, type "2" a web page; args is the raw
 * args JSON.
 */
public class JumpType implements Serializable {

	private String type;
	private String page;
	private String args;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getArgs() {
		return args;
	}

	public void setArgs(String args) {
		this.args = args;
	}
}
