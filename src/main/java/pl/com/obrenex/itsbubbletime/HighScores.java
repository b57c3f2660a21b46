/*
 * Builds the high-score screen: a background, a background animation from AnimacjeMenu, the shared
 * music restart rule and KontrolaMuzyki icons. Only when ItsBubbleTime.loggedToSwarm is true, it
 * queues zaladujWyniki on the engine's update thread. That method resets the static
 * ItsBubbleTime.highScoresList and asks InternetConnect to load results.
 */
package pl.com.obrenex.itsbubbletime;

import android.util.Log;

import java.util.ArrayList;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;

import pl.com.obrenex.itsbubbletime.handlers.AnimacjeMenu;
import pl.com.obrenex.itsbubbletime.handlers.InternetConnect;
import pl.com.obrenex.itsbubbletime.handlers.KontrolaMuzyki;

public class HighScores extends MenuScene implements MenuScene.IOnMenuItemClickListener {
	
	private ItsBubbleTime activity;
	private InternetConnect intCon = new InternetConnect();
	private Sprite hsBackground;
	
	public HighScores()
	{
		super(ItsBubbleTime.getInstance().camera);
		activity = ItsBubbleTime.getInstance();
		
		hsBackground = new Sprite(0,0,activity.hs_background,activity.getVertexBufferObjectManager());
		attachChild(hsBackground);
		
		AnimacjeMenu am = new AnimacjeMenu();
		am.animujTlo(this);
		
		if(ItsBubbleTime.kontroler_muzyki)
		if(!activity.menu_music.isPlaying())
		{
			activity.menu_music.seekTo(0);
			activity.menu_music.setVolume(0.7f);
			activity.menu_music.play();
		}
		
		KontrolaMuzyki km = new KontrolaMuzyki();
		km.rysujIkoneMuzyka(this,"menu");
		km.rysujIkoneMuzyka2(this,"menu");
			
		// When not logged in, nothing is queued and highScoresList keeps whatever an earlier visit
		// left.
		if(ItsBubbleTime.loggedToSwarm)
		activity.runOnUpdateThread(new Runnable(){
			public void run() {
				zaladujWyniki();
			}});
		
		this.setOnMenuItemClickListener(this);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		return false;
	}

	private void zaladujWyniki() {
		Log.d("TEST", "\u0141ADUJE WYNIKI");
		// The list is replaced before the load call, so each visit starts from an empty list
		// rather than the previous one.
		ItsBubbleTime.highScoresList = new ArrayList<>();
		intCon.WczytajWynikiSwarm();
	}
	
}
