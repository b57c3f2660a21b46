// Stand-in for the Swarm SDK (stubs/, see README): sign-in and leaderboard server, in memory.
package com.swarmconnect;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Leaderboards kept for the life of the process, one entry per submitted score. Answers come
 * through the callbacks, posted to the main looper as a server's would arrive.
 */
public class SwarmLeaderboard {
	public enum DateRange {
		ALL
	}

	public interface GotLeaderboardCB {
		void gotLeaderboard(SwarmLeaderboard pLeaderboard);
	}

	public interface GotScoresCB {
		void gotScores(int pTotalScores, List<SwarmLeaderboardScore> pScores);
	}

	public interface GotScoreCB {
		void gotScore(SwarmLeaderboardScore pScore);
	}

	private static final Map<Integer, List<SwarmLeaderboardScore>> SCORES = new HashMap<Integer, List<SwarmLeaderboardScore>>();

	private final int mId;

	private SwarmLeaderboard(final int pId) {
		this.mId = pId;
	}

	public static void submitScore(final int pLeaderboardId, final float pScore) {
		final SwarmLeaderboardScore entry = new SwarmLeaderboardScore();
		entry.user = Swarm.user;
		entry.score = pScore;
		SCORES.computeIfAbsent(pLeaderboardId, id -> new ArrayList<SwarmLeaderboardScore>()).add(entry);
	}

	public static void getLeaderboardById(final int pLeaderboardId, final GotLeaderboardCB pCallback) {
		post(() -> pCallback.gotLeaderboard(new SwarmLeaderboard(pLeaderboardId)));
	}

	public void getTopScores(final DateRange pDateRange, final GotScoresCB pCallback) {
		final List<SwarmLeaderboardScore> ranked = this.ranked();
		post(() -> pCallback.gotScores(ranked.size(), ranked));
	}

	/** The user's best entry with its rank, or null when the user has none. */
	public void getScoreForUser(final SwarmUser pUser, final GotScoreCB pCallback) {
		SwarmLeaderboardScore best = null;
		for (final SwarmLeaderboardScore entry : this.ranked()) {
			if (entry.user.username.equals(pUser.username)) {
				best = entry;
				break;
			}
		}
		final SwarmLeaderboardScore answer = best;
		post(() -> pCallback.gotScore(answer));
	}

	/** Copies of the entries, best first, ranked from 1. */
	private List<SwarmLeaderboardScore> ranked() {
		final List<SwarmLeaderboardScore> ranked = new ArrayList<SwarmLeaderboardScore>();
		for (final SwarmLeaderboardScore entry : SCORES.getOrDefault(this.mId, new ArrayList<SwarmLeaderboardScore>())) {
			final SwarmLeaderboardScore copy = new SwarmLeaderboardScore();
			copy.user = entry.user;
			copy.score = entry.score;
			ranked.add(copy);
		}
		ranked.sort((a, b) -> Float.compare(b.score, a.score));
		for (int i = 0; i < ranked.size(); i++) {
			ranked.get(i).rank = i + 1;
		}
		return ranked;
	}

	private static void post(final Runnable pAnswer) {
		new Handler(Looper.getMainLooper()).post(pAnswer);
	}
}
