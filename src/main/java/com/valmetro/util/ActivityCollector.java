/*
 * Keeps two static registries of live activities, a general set and a set of floating ones, so
 * that either group can be finished in one call. Callers add an activity when it starts and remove
 * it when it goes away.
 */
package com.valmetro.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActivityCollector {
	/**
	 * A HashSet ignores duplicate adds, so registering the same activity twice still counts it
	 * once in getActivityCount.
	 */
	private static Set<Activity> activities = new HashSet<Activity>();
	private static Set<Activity> floatingActivities = new HashSet<Activity>();

	public static void addFloatingActivity(Activity activity) {
		floatingActivities.add(activity);
	}

	public static void removeFloatingActivity(Activity activity) {
		floatingActivities.remove(activity);
	}

	public static void finishFloatingActivities() {
		Iterator<Activity> iter = floatingActivities.iterator();
		while (iter.hasNext())
			iter.next().finish();

		floatingActivities.clear();
	}

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public static void finishAll() {
		Iterator<Activity> iter = activities.iterator();
		while (iter.hasNext())
			iter.next().finish();

		activities.clear();
	}

	public static int getActivityCount() {
		return activities.size();
	}

	public static Set<Activity> getActivities() {
		// Returns the field itself rather than a copy, so any change made through the returned set
		// alters the registry.
		return activities;
	}
}
