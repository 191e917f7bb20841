/*
 * Drives a repeating step loop on a Handler from the flags of its FlingHost.
 */
package widget;

import android.os.Handler;

class FlingRunnable implements Runnable {
	final FlingHost owner;
	private final Handler handler;

	FlingRunnable(FlingHost owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Clearing running stops both the step and the repost; the host's runnable is reposted
		// after delay milliseconds while scheduled.
		if (owner.running) {
			if (!owner.finished) {
				owner.step();
			}

			if (owner.scheduled) {
				handler.postDelayed(owner.runnable, owner.delay);
			}
		}
	}
}
