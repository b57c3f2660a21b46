// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

public interface SwarmLoginListener {
	void loginStarted();

	void userLoggedIn(SwarmActiveUser pUser);

	void loginCanceled();

	void userLoggedOut();
}
