// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.swarmconnect.delegates.SwarmLoginListener;

/**
 * Sign-in: init and showLogin sign in the one local player through the listener given to init,
 * loginStarted at once and userLoggedIn from the main looper. The app key is not checked.
 */
public class Swarm {
	private static final String LOCAL_PLAYER = "Player";

	public static SwarmActiveUser user;
	private static SwarmLoginListener sLoginListener;

	/** Swarm shows its dialogs over the active activity; this stand-in shows none. */
	public static void setActive(final Activity pActivity) {
	}

	public static void setInactive(final Activity pActivity) {
	}

	public static boolean isInitialized() {
		return sLoginListener != null;
	}

	public static boolean isLoggedIn() {
		return user != null;
	}

	public static void init(final Activity pActivity, final int pAppId, final String pAppKey,
			final SwarmLoginListener pLoginListener) {
		sLoginListener = pLoginListener;
		showLogin();
	}

	public static void showLogin() {
		sLoginListener.loginStarted();
		new Handler(Looper.getMainLooper()).post(() -> {
			user = new SwarmActiveUser(LOCAL_PLAYER);
			sLoginListener.userLoggedIn(user);
		});
	}
}
