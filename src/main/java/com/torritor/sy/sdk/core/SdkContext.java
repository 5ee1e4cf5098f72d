/*
 * Tracks the game's foreground Activity. register sets it and subscribes to the Application's
 * lifecycle, once per Application. Created and resumed events replace it, and destroying that
 * Activity clears it.
 */
package com.torritor.sy.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 跟随游戏的 Activity（Application 上的生命周期回调），activity() 为当前的 Activity
 */
public class SdkContext implements Application.ActivityLifecycleCallbacks {
	private Application application;
	private Activity current;

	public void register(Activity activity) {
		current = activity;
		// Registers only when the Application changes, so repeated register calls add no duplicate
		// listeners.
		if (application != activity.getApplication()) {
			application = activity.getApplication();
			application.registerActivityLifecycleCallbacks(this);
		}
	}

	public SyActivity activity() {
		// Returns a new wrapper on each call around whatever is current, which is null after the
		// tracked Activity has been destroyed.
		return new SyActivity(current);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		current = activity;
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		current = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Clears only when the destroyed Activity is the current one, so finishing a background
		// Activity keeps the foreground reference.
		if (current == activity) current = null;
	}
}
