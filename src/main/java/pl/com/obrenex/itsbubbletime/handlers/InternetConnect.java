/*
 * Connects the game to the Swarm leaderboard service and shows its results on the activity's
 * scene. ZalogujDoSwarm checks for a network and then initializes or logs in to Swarm; the login
 * listener keeps ItsBubbleTime.loggedToSwarm up to date. DodajWynikSwarm submits a score only
 * while that flag is set. WczytajWynikiSwarm starts an asynchronous chain: gotLeaderboardCB stores
 * the board and asks for the player's rank (gotScoreCB, into MyBestPlace) and the top scores
 * (gotScoresCB, into highScoresList), after which wczytajDoListy draws the rows as Text. Messages
 * to the player go through AndEngineToast on the UI thread.
 */
package pl.com.obrenex.itsbubbletime.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboardScore;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.andengine.entity.text.Text;

import pl.com.obrenex.itsbubbletime.HighScoreList;
import pl.com.obrenex.itsbubbletime.ItsBubbleTime;

public class InternetConnect {

	private ItsBubbleTime activity = ItsBubbleTime.getInstance();
	/**
	 * Static, so it is shared across instances. It is set in gotLeaderboard before
	 * showLeaderBoardList reads it.
	 */
	private static SwarmLeaderboard leaderboard;

	
	public InternetConnect(){}
	
	//SPRAWDZ POŁĄCZENIE Z INTERNETEM
	public boolean isConnectToInternet(){
		//KONTROLA CZY URZĄDZENIE MA POŁĄCZENIE Z INTERNETEM
        ConnectivityManager connect = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true at the first network whose state is CONNECTED. A missing service, a null
        // array or no connected network all give false.
        if (connect != null) 
        { 
            NetworkInfo[] info = connect.getAllNetworkInfo(); 
            if (info != null)  
            {            	
                for (int i = 0; i < info.length; i++)  
                { 
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) 
                    { 
      
                       return true;
                    } 
                } 
            } 
        } 
		return false;
	}
	
	// FUNKCJA ZALOGUJ DO SWARM SPRAWDZA I KOLEJNO LOGUJĄC - APKA SAMA INICJUJE SWARM
	public void ZalogujDoSwarm(){
		String key = "YOUR_SWARM_APP_KEY";

		// There are three outcomes. If Swarm is not yet initialized, Swarm.init starts with the
		// listener, which sets the flag later. If it is initialized but logged out, the login
		// screen is shown and the flag is cleared until the listener reports a login. If the
		// player is already logged in, the flag is set at once.
		if(isConnectToInternet()){
			
			
			Swarm.setActive(activity);
			if(!Swarm.isLoggedIn()){		

				if(!Swarm.isInitialized()){
					Swarm.setActive(activity);
					Swarm.init(activity, 0, key, mySwarmLoginListener);	
				}else{
					Swarm.setActive(activity);
					Swarm.showLogin();// POZYWA LOGIN SWARMA
					ItsBubbleTime.loggedToSwarm = false;
				}	
			}else{
				ItsBubbleTime.loggedToSwarm = true;
			}
			
		}else{	
			// Without a network, the flag is left as it was.
			AndEngineToast("Check internet connection. If You want to play without SWARM, change this option in Game Info Screen", Toast.LENGTH_LONG);
		}
	
	}
	
    // SŁUCHACZ LOGOWANIA DO SWARM
    private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {
        @Override
		public void loginStarted() {
			// loginStarted only logs; the other three callbacks are what set or clear the flag.
			Log.d("SWARM", "STARTED");

		}

		@Override
		public void userLoggedIn(SwarmActiveUser user) {
			ItsBubbleTime.loggedToSwarm = true;
			Log.d("SWARM", "LOGGED IN");
			
		}

		@Override
		public void loginCanceled() {
			ItsBubbleTime.loggedToSwarm = false;
			
		}

		@Override
		public void userLoggedOut() {
			ItsBubbleTime.loggedToSwarm = false;
			Log.d("SWARM", "LOGGED OUT");
			
		}

    };
    
    // ZBADAJ KONTAKT ZE STRONĄ SWARMA
	public boolean isConnectToSwarm(){
		
		   // Blocks the calling thread on an HTTP request. Only status 200 counts as reachable; a
		   // malformed address or any IOException, including the 2000 ms connect timeout running
		   // out, returns false.
		   boolean Zwrot;
		   try {
		        URL url = new URL("http://swarmconnect.com");
		        HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
		        urlc.setConnectTimeout(2000);//param is int miliseconds
		        urlc.connect();
		        if (urlc.getResponseCode() == 200) {
		            Log.d("TEST", "Połączenie ustanowione");
		            Zwrot = true;
		         } else {
		         	Log.d("TEST", "Połączenie nie udane");
		           Zwrot = false;
		          }
		        urlc.disconnect();
		        } catch (MalformedURLException e1) {
		         Log.d("TEST", "Połączenie nie udane2: "+e1);
		         Zwrot = false;
		    } catch (IOException e) {
		         Log.d("TEST", "Połączenie nie udane3: "+e);
		         Zwrot = false;
		      } 
		   return Zwrot;

	}
	
	
	
	//DODAJ SCORE
	public void DodajWynikSwarm(){
		Swarm.setActive(activity);
		if(ItsBubbleTime.loggedToSwarm){

			Swarm.setActive(activity);
			// Sends the score kept in ItsBubbleTime.SwarmScores to the board
			// ItsBubbleTime.LeaderBoardID. A logged-out player gets a toast instead, and nothing
			// is sent.
			SwarmLeaderboard.submitScore(ItsBubbleTime.LeaderBoardID, ItsBubbleTime.SwarmScores);
		}else{
			AndEngineToast("You're not corectly login to SWARM.", Toast.LENGTH_LONG);
		}

	}
	
	//POBIERZ HISCORES

	public void WczytajWynikiSwarm(){
		
		// Two gates: the Swarm site must answer, and then the player must be logged in.
		if(isConnectToSwarm()){
			
			if(ItsBubbleTime.loggedToSwarm){
				Log.d("TEST", "OK, pobieram LISTE: ");
				Swarm.setActive(activity);
				// The result arrives later in gotLeaderboardCB, which also asks for the player's rank.
				SwarmLeaderboard.getLeaderboardById(ItsBubbleTime.LeaderBoardID, gotLeaderboardCB);// PONIEWAZ DOSTĘP JEST ASYNCHRONICZNY TRZEBA POBRAĆ DANE ZEPOMOCĄ MEOTDY
				
				// Shown right after the request is sent, before any data has arrived.
				AndEngineToast("Getting Data from SWARM", Toast.LENGTH_LONG);
			}else{
				AndEngineToast("You're not corectly login to SWARM.", Toast.LENGTH_LONG);
			}
		}else{
			AndEngineToast("There is a problem with SWARM, You need to refresh after some time", Toast.LENGTH_LONG);
		}	
	}

	
	// SŁUCHACZ I GŁÓWNA METODA DO POBIERANIA ZE SWARM
	
	private SwarmLeaderboard.GotLeaderboardCB gotLeaderboardCB = new SwarmLeaderboard.GotLeaderboardCB(){

		@Override
		public void gotLeaderboard(SwarmLeaderboard item) {
			Log.d("TEST", "OK, pobieram LISTE2: ");
			if(item!= null){
				Log.d("TEST", "OK, pobieram LISTE3: ");
				// Must come before showLeaderBoardList, which reads this field.
				leaderboard = item;
				// The rank is asked for first, so its answer can arrive before the list is drawn.
				leaderboard.getScoreForUser(Swarm.user, gotScoreCB);
				showLeaderBoardList();
						
			}else{
				AndEngineToast("There is a problem with SWARM, You need to refresh after some time", Toast.LENGTH_LONG);
			}			
		}    
	};
	


	// SŁUCHACZ DO PRZECHWYCENIA NAJLEPSZEGO MIEJSCA GRACZA NA LIŚCIE
	
	private SwarmLeaderboard.GotScoreCB gotScoreCB = new SwarmLeaderboard.GotScoreCB() {
		@Override
		public void gotScore(SwarmLeaderboardScore score) {
			if (score != null) {				
				// wczytajDoListy draws whatever MyBestPlace holds at the moment the list arrives.
				ItsBubbleTime.MyBestPlace = score.rank;
			}else{
				// When the player has no score, MyBestPlace keeps its previous value.
				AndEngineToast("You don't have best PLACE", Toast.LENGTH_LONG);
			}
				
		}
	};
	
	
	// SŁUCHACZ CALEJ LISTY
	
	 private SwarmLeaderboard.GotScoresCB gotScoresCB = new SwarmLeaderboard.GotScoresCB() {
		      @Override
		   public void gotScores(int totalScores, List<SwarmLeaderboardScore> scores) {
		          if (scores!=null) {
		        	  Log.d("TEST", "OK, pobieram LISTE6: ");
		        	  // Counts the copied entries, so at most the first 10 returned scores are
		        	  // used. They are appended to ItsBubbleTime.highScoresList, which is not
		        	  // cleared here, and wczytajDoListy then draws every entry in that list.
		        	  int top10 = 0;
		      	 	for (SwarmLeaderboardScore scor : scores) {
		      	 		if(top10 >= 10) break;
		      	 		HighScoreList hs = new HighScoreList();
		      	 		hs.setUser(scor.user.username);	// USER
		      	 		hs.setRank(scor.rank);			// RANK
		      	 		hs.setScore(scor.score);			// SCORE
		      	 		
		      	 		ItsBubbleTime.highScoresList.add(hs);
		      	 		top10++;
		      	 	}
		      	 	wczytajDoListy();
		          } else {
		        	  AndEngineToast("There is a problem with SWARM, You need to refresh after some time", Toast.LENGTH_LONG);
		          }
		      }
		    };
		
	//POBIERZ DANE DO LISTY		
	private void showLeaderBoardList(){
	   	// DateRange.ALL asks for all-time top scores, and the answer goes to gotScoresCB.
	   	leaderboard.getTopScores(SwarmLeaderboard.DateRange.ALL, gotScoresCB);
	}
	
	
	//WWCZYTAJ DANE DO LISTY
	private void wczytajDoListy(){
		
		Text myText;
	
		// Row y position: the first row is at 186 and each following row is 45 lower, so the third
		// row sits at 276. Columns are rank at x 80, user at x 130 and score at x 330.
		int licz = 186;

		for (HighScoreList rekord : ItsBubbleTime.highScoresList) {
			String k1 = ""+rekord.getRank();
			String k2 = ""+rekord.getUser();
			String k3 = ""+rekord.getScore();
			// The last number is each Text's character capacity: 10 for rank and score, 100 for
			// the user name.
			Text t1 = new Text(80, licz, activity.mFont5, k1, 10, activity.getVertexBufferObjectManager());
			activity.mScene.attachChild(t1);
			Text t2 = new Text(130, licz, activity.mFont5, k2, 100, activity.getVertexBufferObjectManager());
			activity.mScene.attachChild(t2);
			// Drops the last two characters of the score text, so a text such as 1250.0 is shown
			// as 1250.
			Text t3 = new Text(330, licz, activity.mFont5, k3.substring(0, k3.length()-2), 10, activity.getVertexBufferObjectManager());
			activity.mScene.attachChild(t3);
			licz +=45;
		}
		
		// The player's own best place is drawn once, below the list, at 276, 674.
		myText = new Text(276, 674, activity.mFont5, ""+ItsBubbleTime.MyBestPlace, 10, activity.getVertexBufferObjectManager());
		activity.mScene.attachChild(myText);
	}
	
	// FUNCJA TOOST
	
	public void AndEngineToast(final String text, final int duration) {
		
		// A Toast must be shown on the UI thread, so the call is posted there. This lets
		// AndEngineToast be called from any thread, including the game's update thread or a Swarm
		// callback.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(activity, text, duration).show();
			}
		});
	}
}
