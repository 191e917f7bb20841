/*
 * Holds one shared, lazily created instance that carries a replaceable channel list, which starts
 * empty, and an enabled flag, which starts true. getInstance is synchronized, so concurrent first
 * calls still create only one instance.
 */
package app.photogrid;

import android.content.Context;

import com.android.valmetro.db.data.ChannelVo;

import java.util.ArrayList;
import java.util.List;

public class SearchManager {
	private String tag = "SearchManager";

	private static SearchManager instance = null;
	private List<ChannelVo> channels = null;

	public List<ChannelVo> getChannels() {
		return channels;
	}

	public void setChannels(List<ChannelVo> channels) {
		this.channels = channels;
	}

	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private SearchManager(Context context) {
		channels = new ArrayList<ChannelVo>();
	}

	public synchronized static SearchManager getInstance(Context context) {
		if (instance == null) {
			instance = new SearchManager(context);
		}
		return instance;
	}

}
