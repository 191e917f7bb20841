/*
 * Fresco controller listener that holds a feed adapter and overrides none of the base callbacks.
 */
package feed;

import com.facebook.drawee.controller.BaseControllerListener;

class ImageControllerListener extends BaseControllerListener {
	final FeedAdapter adapter;

	ImageControllerListener(FeedAdapter feedAdapter) {
		adapter = feedAdapter;
	}
}
