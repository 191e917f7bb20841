package app.lifecycle;

/**
 * A part that follows the lifecycle of the activity or fragment it is attached to
 * (see LifecycleBinder).
 */
public interface LifecycleComponent {

	void onRestart();

	void onPause();

	void onResume();

	void onStop();

	void onDestroy();
}
