// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect;

/** The player signed in on this device. */
public class SwarmActiveUser extends SwarmUser {
	public SwarmActiveUser(final String pUsername) {
		super(pUsername);
	}
}
