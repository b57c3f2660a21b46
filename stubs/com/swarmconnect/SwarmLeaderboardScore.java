// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect;

public class SwarmLeaderboardScore {
	public int rank;
	public float score;
	public SwarmUser user;
}
