/*
 * Builds an info menu scene on the activity's camera. It draws a background, restarts the menu
 * music when ItsBubbleTime.kontroler_muzyki is true and the track is not already playing, adds
 * icons through KontrolaMuzyki, and shows two texts and two scaling sprite buttons. Each
 * construction rereads the SwarmWant preference into the static
 * ItsBubbleTime.YouWantloggedToSwarm. The first button sets currentScene to SWARM_MENU2 and opens
 * a LoosePauseMenu as a child of activity.mScene. The second sets GAME_INFO2 and passes a new
 * GameInfo2 to activity.SetInstance.
 */
package pl.com.obrenex.itsbubbletime;

import android.content.Context;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import pl.com.obrenex.itsbubbletime.handlers.KontrolaMuzyki;

public class GameInfo extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	private ItsBubbleTime activity;
	/**
	 * Menu item IDs are matched against pMenuItem.getID() in onMenuItemClicked, so each must stay
	 * distinct.
	 */
	private final int MENU_SWARM_CONTROL = 0;
	private final int MENU_SCORES_CONTROL = 1;
	private Sprite giBackground;
	
	public GameInfo()
	{
		super(ItsBubbleTime.getInstance().camera);
		activity = ItsBubbleTime.getInstance();
		giBackground = new Sprite(0, 0, activity.gi_background, activity.getVertexBufferObjectManager());
		attachChild(giBackground);
		
		// Both conditions must hold, so reopening this screen never restarts a track that is
		// already playing, and seekTo(0) starts it from the beginning.
		if(ItsBubbleTime.kontroler_muzyki)
		if(!activity.menu_music.isPlaying())
		{
			activity.menu_music.seekTo(0);
			activity.menu_music.setVolume(0.7f);
			activity.menu_music.play();
		}
		
		KontrolaMuzyki km = new KontrolaMuzyki();
		km.rysujIkoneMuzyka(this, "menu");
		km.rysujIkoneMuzyka2(this, "menu");

    // Preferences are reread each time this screen is built, and a missing
    // SwarmWant key reads as 0.
    ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename, Context.MODE_PRIVATE);	
    ItsBubbleTime.YouWantloggedToSwarm = ItsBubbleTime.SP.getInt("SwarmWant", 0);
    
    String inf2 = "You can turn ON/OFF SWARM \n\nfunctionality here:";  
    Text info2 = new Text(0,0,activity.mFont5, inf2, inf2.length(), activity.getVertexBufferObjectManager());
    // The left edge is a sixth of the camera width minus 16; with a 480-wide camera that is 80 -
    // 16 = 64.
    info2.setPosition((activity.camera.getWidth() / 6) -15 - 1, activity.camera.getHeight() / 4);
    this.attachChild(info2);
    
    activity.menu_menubuttonsBtn.setCurrentTileIndex(1);
    IMenuItem scButton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SWARM_CONTROL, 147,
    		60, activity.swarm_button, 
    		activity.getVertexBufferObjectManager()), 1.1f, 1);
    scButton.setPosition((activity.camera.getWidth() / 6) * 4 -24, activity.camera.getHeight() / 4 + scButton.getHeight()/4*3);
    addMenuItem(scButton);
    
    String inf3 = "Your goal is to get the highest \nscore, breaking bubbles. Extra \npoints you get for achievements. \nFor example: Gaining a certain \nthreshold point, or not lose life \nin a certain time. If you have an \naccount on SWARM, you can \ncompete with people all over \nthe world. Have a good time";
    Text info3 = new Text(0,0,activity.mFont5, inf3, inf3.length(), activity.getVertexBufferObjectManager());
    info3.setPosition((activity.camera.getWidth() / 2) - info3.getWidth()/2, (activity.camera.getHeight() / 2) - scButton.getHeight());
    this.attachChild(info3);
    
    IMenuItem scoresButton = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SCORES_CONTROL, 250,
    		80, activity.scores_button, 
    		activity.getVertexBufferObjectManager()), 1.1f, 1);
    // The button was created 80 high, so y = height - 80 - 40 - 80 = height - 200, leaving one and
    // a half button heights below it.
    scoresButton.setPosition((activity.camera.getWidth() / 2) - (scoresButton.getWidth() / 2),
    		activity.camera.getHeight() - scoresButton.getHeight() - scoresButton.getHeight()/2 - scoresButton.getHeight());
    addMenuItem(scoresButton);
  
    setOnMenuItemClickListener(this);	
    }
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		switch(pMenuItem.getID())
		{
		case MENU_SWARM_CONTROL:
			if(ItsBubbleTime.kontroler_dzwieku == true)
		    activity.buttonSound.play();
			activity.currentScene = ItsBubbleTime.SceneType.SWARM_MENU2;
				// With these flags the child scene is modal for update and touch but not for
				// drawing, so this screen stays visible underneath while only the new menu reacts.
				activity.mScene.setChildScene(new LoosePauseMenu("SWARM MENU2"),
						false, true, true);
		break;
		
		case MENU_SCORES_CONTROL:
			if(ItsBubbleTime.kontroler_dzwieku == true)
	        activity.buttonSound.play();
			activity.currentScene = ItsBubbleTime.SceneType.GAME_INFO2;
			activity.SetInstance(new GameInfo2());
		break;
		}
		return false;
	}

}
