package pl.com.obrenex.itsbubbletime;

/**
 * One row of the leaderboard as HighScores draws it: rank, user and score.
 */
public class HighScoreList {
	private String user;
	private int rank;
	private float score;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}
}
