/*
 * Carries a row position so that a tap on that row's follow button reaches the adapter's
 * OnFollowClickListener, which must be set by then.
 */
package app.photogrid;

import android.view.View;

class FollowClickListener implements View.OnClickListener{

    final FollowListAdapter adapter;
    private final int position;

    FollowClickListener(FollowListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		adapter.listener.onFollowClick(position);
	}
	
}
