// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect;

public class SwarmUser {
	public final String username;

	public SwarmUser(final String pUsername) {
		this.username = pUsername;
	}
}
