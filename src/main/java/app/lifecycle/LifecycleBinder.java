/*
 * Adapts a LifecycleComponent to cube-sdk's container by wrapping it in an anonymous
 * LifeCycleComponent. Each container callback forwards to one method: becoming visible after total
 * invisibility calls onRestart, partial invisibility onPause, visible onResume, total invisibility
 * onStop, and destroy onDestroy.
 */
package app.lifecycle;

import in.srain.cube.app.lifecycle.LifeCycleComponent;
import in.srain.cube.app.lifecycle.LifeCycleComponentManager;

/**
 * Ties a LifecycleComponent to its host. The host forwards its lifecycle through cube-sdk's
 * component container (XActivity/MintsBaseActivity, CubeFragment).
 */
public class LifecycleBinder {

	/**
	 * There are no instances; attach is the whole API.
	 */
	private LifecycleBinder() {
	}

	public static void attach(final LifecycleComponent component, Object host) {
		LifeCycleComponentManager.tryAddComponentToContainer(new LifeCycleComponent() {

			@Override
			public void onBecomesVisibleFromTotallyInvisible() {
				component.onRestart();
			}

			@Override
			public void onBecomesPartiallyInvisible() {
				component.onPause();
			}

			@Override
			public void onBecomesVisible() {
				component.onResume();
			}

			@Override
			public void onBecomesTotallyInvisible() {
				component.onStop();
			}

			@Override
			public void onDestroy() {
				component.onDestroy();
			}
		}, host);
	}
}
