/*
 * Builds a static legend screen that draws a background and applies the same music restart rule as
 * the other menu screens. It then stacks seven sprite and text pairs, each explaining one bubble
 * type and its points. Each row's sprite and text take their y from the previous row's sprite,
 * using its y plus a fraction of its height and a small fixed offset. Inserting, removing or
 * resizing a row therefore shifts every row below it. There are no menu items, so the click
 * handler never acts.
 */
package pl.com.obrenex.itsbubbletime;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class GameInfo2  extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	private ItsBubbleTime activity;
	
	private Sprite giBackground;
	
	public GameInfo2()
	{
		super(ItsBubbleTime.getInstance().camera);
		activity = ItsBubbleTime.getInstance();
		giBackground = new Sprite(0, 0, activity.gi2_background, activity.getVertexBufferObjectManager());
		attachChild(giBackground);
		
		if(ItsBubbleTime.kontroler_muzyki)
		if(!activity.menu_music.isPlaying())
		{
			activity.menu_music.seekTo(0);
			activity.menu_music.setVolume(0.7f);
			activity.menu_music.play();
		}
				
		
//d2
    AnimatedSprite babelDuzy = new AnimatedSprite(0, 0, activity.gbabel1, activity.getVertexBufferObjectManager());
		babelDuzy.setScale(0.4f);
		// The first row is anchored to the camera rather than to another sprite: with an 800-high
		// camera and a 120-high sprite, y = 133.3 - 60 + 16 = 89.3.
		babelDuzy.setPosition(0,( (activity.camera.getHeight() / 6) - (babelDuzy.getHeight()/2) + 16)); 
		attachChild(babelDuzy);
		String inf3 = "Big bubbles gives You \n10 point";
	    Text info3 = new Text(0,0,activity.mFont5, inf3, inf3.length(), activity.getVertexBufferObjectManager());
	    // Every text starts a third of the camera width from the left, clear of the sprites at x 0
	    // or 4.
	    info3.setPosition((activity.camera.getWidth() / 6)*2, (activity.camera.getHeight() / 8) + 28);
	    this.attachChild(info3);
//d2 koniec

//d3
    AnimatedSprite babelMaly = new AnimatedSprite(0, 0, activity.gbabel4, activity.getVertexBufferObjectManager());
    babelMaly.setScale(0.3f);
    // The step uses half of the previous sprite's unscaled getHeight, not its 0.4 scale. If
    // babelDuzy sits at y 40 with height 100, this row's sprite goes to 40 + 50 - 12 = 78, and its
    // text to 40 + 100 - 36 = 104.
    babelMaly.setPosition(0,(babelDuzy.getY() + (babelDuzy.getHeight()/2)-12)); 
	attachChild(babelMaly);
	String inf4 = "Small bubbles gives You \n20 point";
    Text info4 = new Text(0,0,activity.mFont5, inf4, inf4.length(), activity.getVertexBufferObjectManager());
    // The text is positioned from the previous sprite, not from babelMaly, so both items of a row
    // move together when the row above changes.
    info4.setPosition((activity.camera.getWidth() / 6)*2, (babelDuzy.getY() + babelDuzy.getHeight() - 36));
    this.attachChild(info4);
//d3 koniec

//d4
    AnimatedSprite bomba = new AnimatedSprite(0, 0, activity.gbomba, activity.getVertexBufferObjectManager());
    bomba.setScale(0.4f);
    bomba.setPosition(0,( babelMaly.getY() + (babelMaly.getHeight()/2) - 8)); 
    attachChild(bomba);
	String inf5 = "This bubbles takes \nyour life";
    Text info5 = new Text(0,0,activity.mFont5, inf5, inf5.length(), activity.getVertexBufferObjectManager());
    info5.setPosition((activity.camera.getWidth() / 6)*2, babelMaly.getY() + babelMaly.getHeight() - 28);
    this.attachChild(info5);
//d4 koniec
    
 //d5
    AnimatedSprite sciemniacz = new AnimatedSprite(0, 0, activity.gbabel_sc, activity.getVertexBufferObjectManager());
    sciemniacz.setScale(0.4f);
    // From this row on the sprites sit at x 4 instead of 0, and this step has no extra offset.
    sciemniacz.setPosition(4, (bomba.getY() + (bomba.getHeight()/2) ));
	attachChild(sciemniacz);
	String inf6 = "This makes everything \ndark and 200 point";
    Text info6 = new Text(0,0,activity.mFont5, inf6, inf6.length(), activity.getVertexBufferObjectManager());
    info6.setPosition((activity.camera.getWidth() / 6)*2, bomba.getY() + bomba.getHeight() - 24);
    this.attachChild(info6);
 //d5 koniec
	
//d6
    AnimatedSprite fast = new AnimatedSprite(0, 0, activity.gbabel_fast, activity.getVertexBufferObjectManager());
    fast.setScale(0.4f);
    fast.setPosition(4, (sciemniacz.getY() + (sciemniacz.getHeight()/2)));
	attachChild(fast);
	String inf7 = "This makes bubbles \ngo faster and 150 point";
    Text info7 = new Text(0,0,activity.mFont5, inf7, inf7.length(), activity.getVertexBufferObjectManager());
    info7.setPosition((activity.camera.getWidth() / 6)*2, sciemniacz.getY() + sciemniacz.getHeight() - 20);
    this.attachChild(info7);
//d6 koniec
	
//d7
    AnimatedSprite slow = new AnimatedSprite(0, 0, activity.gbabel_slow, activity.getVertexBufferObjectManager());
    slow.setScale(0.4f);
    slow.setPosition(4, (fast.getY() + (fast.getHeight()/2)));
	attachChild(slow);
	String inf8 = "This makes bubbles \ngo slower and -150 point";
    Text info8 = new Text(0,0,activity.mFont5, inf8, inf8.length(), activity.getVertexBufferObjectManager());
    info8.setPosition((activity.camera.getWidth() / 6)*2, fast.getY() + fast.getHeight() - 24);
    this.attachChild(info8);
//d7 koniec
	
//d8
    AnimatedSprite gold = new AnimatedSprite(0, 0, activity.gbabel_gold, activity.getVertexBufferObjectManager());
    gold.setScale(0.4f);
    // The gold row steps back 8 pixels, like the bomb row, while its text still uses the full
    // height of slow minus 24.
    gold.setPosition(4,( slow.getY() + (slow.getHeight()/2) - 8)); 
	attachChild(gold);
	String inf9 = "This bubble gives \nYou 350 point";
    Text info9 = new Text(0,0,activity.mFont5, inf9, inf9.length(), activity.getVertexBufferObjectManager());
    info9.setPosition((activity.camera.getWidth() / 6)*2, slow.getY() + slow.getHeight() - 24);
    this.attachChild(info9);
//d8 koniec

    setOnMenuItemClickListener(this);
	
    }
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		// No items exist on this scene, so there is no ID to switch on and nothing to do.
		return false;
	}

}
