/*
 * Click handler whose onClick does nothing, so the view it is attached to accepts taps with no
 * effect.
 */
package feed;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;

	EmptyClickListener(TopicListAdapter listAdapter) {
		adapter = listAdapter;
	}

	public void onClick(View view) {
	}
}
