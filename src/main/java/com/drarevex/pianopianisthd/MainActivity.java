/*
 * Shows a horizontally shifting 52-slot piano keyboard with toggles for reverb and sustain, a
 * position bar and a banner ad. onCreate builds the textures, the ScrollPiano bar, invisible
 * tap-zone buttons and one white and one black key per slot, each in its own LinearLayout. The two
 * layouts slide together by keyRange*keyWidth. keyRange is shared by the scroll buttons, the
 * ScrollPiano callback and the hit test in getPressingKey. Touches on layoutTouch are turned into
 * Finger objects keyed by pointer id, which press and lift the keys. onResume reapplies saved
 * settings and onStop saves keyRange.
 */
package com.drarevex.pianopianisthd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;
import com.drarevex.pianopianisthd.controls.Finger;
import com.drarevex.pianopianisthd.controls.Key;
import com.drarevex.pianopianisthd.controls.KeyBlack;
import com.drarevex.pianopianisthd.controls.KeyWhite;
import com.drarevex.pianopianisthd.controls.ScrollPiano;
import com.drarevex.pianopianisthd.controls.Texture2D;

import java.util.TreeMap;

public class MainActivity extends Activity implements ScrollPiano.OnScrollPianoChangeListener {
	
	RelativeLayout layoutMainContent;
	RelativeLayout layoutContent;
	private AppGlobal appGlobal;
	
	FrameLayout layoutTouch;
	LinearLayout layoutKeyWhiteContent;
	LinearLayout layoutKeyBlackContent;
	HorizontalScrollView horizontalScrollView;
	
	Texture2D textureLineColor;
	Texture2D textureLampReverb;
	Texture2D textureLampSustain;
	
    /**
     * Both key maps use the slot index 0..51 as the key, so one index finds the white key and the
     * black key of the same slot.
     */
    private TreeMap<Integer, Key> keymap_white;
    private TreeMap<Integer, Key> keymap_black;
    /**
     * Holds one Finger per active pointer id, from its press until its up or a cancel.
     */
    private TreeMap<Integer, Finger> fingers;
	ScrollPiano scrollPiano;	
	private Vibrator vibrator;
	/**
	 * Index of the leftmost shown white slot. The scroll buttons keep it within 0..41, and each
	 * unit shifts both key layers left by keyWidth pixels.
	 */
	private int keyRange;
	private int keyWidth;
	
	/**
	 * Horizontal offset of the black-key layer from the white one, 5.92% of the screen width.
	 * Placement and hit-testing both add it.
	 */
	private int dBlackKeyX;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The cast needs the manifest's application class to be AppGlobal, or a ClassCastException
		// is thrown here.
		this.appGlobal = (AppGlobal)getApplicationContext();		
		
		this.fingers = new TreeMap<Integer, Finger>();
		this.keymap_white = new TreeMap<Integer, Key>();
		this.keymap_black = new TreeMap<Integer, Key>();

		layoutMainContent = (RelativeLayout)findViewById(R.id.layoutMainContent);
		layoutContent = (RelativeLayout)findViewById(R.id.layoutContent);
		layoutKeyWhiteContent = (LinearLayout)findViewById(R.id.layoutKeyWhiteContent);
		layoutKeyBlackContent = (LinearLayout)findViewById(R.id.layoutKeyBlackContent);		
		horizontalScrollView = (HorizontalScrollView)findViewById(R.id.horizontalScrollView);
		layoutTouch = (FrameLayout)findViewById(R.id.layoutTouch);
						
		ViewGroup.LayoutParams lp = layoutMainContent.getLayoutParams();
		if(lp != null)
		{
			lp.width = appGlobal.getScreenWidth();
			lp.height = appGlobal.getScreenHeight();			
		}
				
		Texture2D textureTop = new Texture2D(this, layoutContent, 0, 0, R.drawable.bg_main, appGlobal);
		this.textureLineColor = new Texture2D(this, layoutContent, 0, textureTop.getTextureHeight(), R.drawable.red_line, appGlobal);
		
		this.textureLampReverb = new Texture2D(this, layoutContent, 0, 0, R.drawable.lamp_reverb, appGlobal);
		this.textureLampSustain = new Texture2D(this, layoutContent, 0, 0, R.drawable.lamp_sustain, appGlobal);
		
		// Called only after both lamp textures exist, because each method sets the visibility of
		// one of them.
		this.setReverb();	
		this.setSustain();
		
		// With a 1000 px wide screen the bar is 660 px wide and (int)54.12 = 54 px high, placed at
		// x = 210.
		int scrollWidth = (int)(appGlobal.getScreenWidth()*0.66);
		int scrollHeight = (int)(scrollWidth*0.082);
		int scrollX = (int)(appGlobal.getScreenWidth()*0.21);
		int scrollY = (int)(appGlobal.getScreenHeight()*0.162);
		
		scrollPiano = new ScrollPiano(this, layoutContent, scrollX, scrollY, scrollWidth, scrollHeight, appGlobal);
		scrollPiano.setOnScrollPianoChangeListener(this);		
		
		//----------------------- Init Key -------------------------//
						
		keyWidth = (int)Math.ceil(appGlobal.getScreenWidth()/11f);
		// keyWidth is the screen width divided by 11, rounded up, so about 11 white keys fill the
		// screen. At 1000 px, keyWidth = ceil(90.9) = 91 and keyHeight = ceil(444.99) = 445.
		int keyHeight = (int)Math.ceil(keyWidth*4.89);
		
		// set height of horizontalScrollView
	    horizontalScrollView.getLayoutParams().height = keyHeight;
	    // Pins the key strip to the bottom edge of the screen.
	    horizontalScrollView.setY(appGlobal.getScreenHeight()-keyHeight);
	    
	    // set position of KeyBlack
	    dBlackKeyX = (int)(appGlobal.getScreenWidth()*0.0592f);
	    // At 1000 px wide this is (int)59.2 = 59 px.
	    layoutKeyBlackContent.setX(dBlackKeyX);
		
		// set height of Keyboard
		layoutTouch.getLayoutParams().height = (int)(keyHeight*0.86f);
		// The touch layer covers only the lower 86% of the key height, so touches near the top of
		// the keys never reach it. At keyHeight 445 the layer is 382 px tall.
		layoutTouch.setY(appGlobal.getScreenHeight()-(keyHeight*0.86f));
		
		layoutTouch.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                switch(action)
                {
	                case MotionEvent.ACTION_CANCEL:
	                	// A cancelled gesture lifts every held key and forgets its Fingers.
	                	for (Finger finger : fingers.values()) finger.lift();
	                	fingers.clear();
	                	break;
                	// A first finger and later fingers take the same path. getActionIndex picks
                	// out the pointer that went down.
                	case MotionEvent.ACTION_DOWN: // first finger down only
                    case MotionEvent.ACTION_POINTER_DOWN: // second and subsequent finger (after first)
                    	pushKeyDown(event);
                        break;
                    case MotionEvent.ACTION_UP:   // first finger up only
                    case MotionEvent.ACTION_POINTER_UP: // second and subsequent finger (after first)
                    	handleActionUp(event);
                        break;
                    case MotionEvent.ACTION_MOVE:  // first and subsequence fingers, but not ups/downs.
                    	handleActionPointerMove(event);
                        break;
                }
				// Returning true keeps this view receiving the later MOVE and UP events of the
				// gesture.
				return true;
			}
		});
		
		horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming every touch stops the user from dragging the scroll view. Its content
				// only moves through setX in initKeyRange and changeScrollPiano.
				return true;
			}
		});
		
		// Size of each invisible tap zone: 10% of the screen width by 15.8% of its height.
		int w = (int)(appGlobal.getScreenWidth()*0.1);
		int h = (int)(appGlobal.getScreenHeight()*0.158);
		
		// setting
		Button btnSetting = new Button(this);
		// The buttons are transparent, so they act as hit areas laid over the background image.
		btnSetting.setBackgroundColor(Color.TRANSPARENT);
		btnSetting.setX(0);
		btnSetting.setY(0);
		btnSetting.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				Intent intentSetting = new Intent(MainActivity.this, SettingActivity.class);
				startActivity(intentSetting);
			}
		});
		layoutMainContent.addView(btnSetting);				
		
		// reverb
		Button btnReverb = new Button(this);
		btnReverb.setBackgroundColor(Color.TRANSPARENT);
		btnReverb.setX((int)(appGlobal.getScreenWidth()*0.1));
		btnReverb.setY(0);
		btnReverb.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnReverb.setSoundEffectsEnabled(false);
		btnReverb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the flag, saves the new value, then shows or hides the lamp to match.
				appGlobal.setReverb(!appGlobal.isReverb());
				appGlobal.saveBoolean(Constants.KEY_IS_REVERB, appGlobal.isReverb());
				setReverb();
			}
		});
		layoutMainContent.addView(btnReverb);	
		
		// scroll backward
		Button btnBackward = new Button(this);
		btnBackward.setBackgroundColor(Color.TRANSPARENT);
		btnBackward.setX(0);
		btnBackward.setY((int)(appGlobal.getScreenHeight()*0.157));
		btnBackward.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnBackward.setSoundEffectsEnabled(false);
		btnBackward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Steps left by the configured scroll step, stopping at slot 0.
				keyRange -= appGlobal.getScrollStep();
				if (keyRange < 0) {
					keyRange = 0;
				}				
				initKeyRange(keyRange);				
			}
		});
		layoutMainContent.addView(btnBackward);	
		
		// scroll forward
		Button btnForward = new Button(this);
		btnForward.setBackgroundColor(Color.TRANSPARENT);
		btnForward.setX((int)(appGlobal.getScreenWidth()*0.1));
		btnForward.setY((int)(appGlobal.getScreenHeight()*0.157));
		btnForward.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnForward.setSoundEffectsEnabled(false);
		btnForward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				keyRange += appGlobal.getScrollStep();
				// 52 slots minus about 11 visible ones gives 41, the last leftmost slot that still
				// fills the screen.
				if (keyRange > 41) {
					keyRange = 41;
				}
				initKeyRange(keyRange);				
			}
		});
		layoutMainContent.addView(btnForward);
		
		// more
		Button btnMore = new Button(this);
		btnMore.setBackgroundColor(Color.TRANSPARENT);
		btnMore.setX(appGlobal.getScreenWidth()-w);
		btnMore.setY(0);
		btnMore.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnMore.setSoundEffectsEnabled(false);
		btnMore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentMore = new Intent(MainActivity.this, MoreActivity.class);
				startActivity(intentMore);								
			}
		});
		layoutMainContent.addView(btnMore);
		
		// sustain
		Button btnSustain = new Button(this);
		btnSustain.setBackgroundColor(Color.TRANSPARENT);
		btnSustain.setX(appGlobal.getScreenWidth()-w);
		btnSustain.setY((int)(appGlobal.getScreenHeight()*0.157));
		btnSustain.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		btnSustain.setSoundEffectsEnabled(false);
		btnSustain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				appGlobal.setSustain(!appGlobal.isSustain());
				appGlobal.saveBoolean(Constants.KEY_IS_SUSTAIN, appGlobal.isSustain());
				setSustain();			
			}
		});
		layoutMainContent.addView(btnSustain);

		// Each index gets one white and one black key, built from the type tables in Constants at
		// the same index.
		for(int i=0; i<52; i++)
		{
			KeyWhite keyWhite = new KeyWhite(this, layoutKeyWhiteContent, appGlobal, keyWidth, keyHeight, i, Constants.KEY_WHITE_TYPE[i]);	
			keymap_white.put(i, keyWhite);
				
			KeyBlack keyBlack = new KeyBlack(this, layoutKeyBlackContent, appGlobal, keyWidth, keyHeight, i, Constants.KEY_BLACK_TYPE[i]);			
			keymap_black.put(i, keyBlack);
		}

		RelativeLayout.LayoutParams adParams = 
				new RelativeLayout.LayoutParams(
	        	RelativeLayout.LayoutParams.WRAP_CONTENT,
	        	RelativeLayout.LayoutParams.WRAP_CONTENT);
	
	    // The banner is centered at the top of the main layout, over the other controls.
	    adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    AdRequest adRequest = new AdRequest.Builder().build();

	    AdView mAdView = new AdView(this);
	    mAdView.setAdSize(AdSize.BANNER);
	    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mAdView.loadAd(adRequest);
	    this.layoutMainContent.addView(mAdView, adParams);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// keyRange and the other settings are read again on each resume, so changes made in
		// SettingActivity apply when the user returns.
		keyRange = appGlobal.getKeyRange();
		
		if(appGlobal.isScrollShow())
		{
			scrollPiano.setVisibility(View.VISIBLE);
		}
		else
		{
			scrollPiano.setVisibility(View.GONE);
		}

		this.initKeyRange(keyRange);
		
		// The vibrator is fetched only while vibration is enabled. A null value turns off the 18
		// ms pulse in both press paths.
		if (appGlobal.isVibrator()) {
			if (vibrator == null) {
				vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			}
		} else {
			vibrator = null;
		}
		
		if(appGlobal.getColorId() == Constants.COLOR_NUMBER_RED)
		{
			textureLineColor.setImage(R.drawable.red_line);			
		}
		else
		{
			textureLineColor.setImage(R.drawable.blue_line);
		}
		
		this.scrollPiano.setColorTheme();		
		
		for(int i=0; i<52; i++)
		{
			// The casts rely on the maps holding a KeyWhite and a KeyBlack for every index 0..51,
			// as onCreate stores them.
			KeyWhite w = (KeyWhite)keymap_white.get(i);
			w.setVisibleKeyName(appGlobal.isKeyName());
			
			KeyBlack b = (KeyBlack)keymap_black.get(i);
			b.setVisibleKeyName(appGlobal.isKeyName());
		}
	}
	
	@Override
    public void onStop() {
		// Stores the current position so the next onResume restores it.
		appGlobal.setKeyRange(keyRange);
		appGlobal.saveInteger(Constants.KEY_KEY_RANGE, keyRange);
		
		for(int i=0; i<52; i++)
		{
			KeyWhite w = (KeyWhite)keymap_white.get(i);
			// Empties each key's listStreamData when the screen stops.
			w.listStreamData.clear();
			KeyBlack b = (KeyBlack)keymap_black.get(i);
			b.listStreamData.clear();
		}
		
        super.onStop();		
	}
	
	@Override
	public void onDestroy() {
		// Frees the shared sound pool when the activity is destroyed.
		appGlobal.getSoundPool().release();
		super.onDestroy();
	}
	
	private void setReverb() {
		if (appGlobal.isReverb()) {
			textureLampReverb.setVisibility(View.VISIBLE);
		} else {
			textureLampReverb.setVisibility(View.GONE);
		}
	}
	
	private void setSustain() {
		if (appGlobal.isSustain()) {
			textureLampSustain.setVisibility(View.VISIBLE);
		} else {
			textureLampSustain.setVisibility(View.GONE);
		}
	}
	
	private void initKeyRange(int keyRange) {
		
		// The layer offsets use the value read back from scrollPiano, not the argument. For
		// example, with keyRange 5, keyWidth 91 and dBlackKeyX 59, the white layer moves to x =
		// -455 and the black layer to -396.
		this.keyRange = keyRange;
		this.scrollPiano.initKeyRange(keyRange);		
		
		this.layoutKeyWhiteContent.setX(scrollPiano.getKeyRange()*keyWidth*-1);		
		this.layoutKeyBlackContent.setX((scrollPiano.getKeyRange()*keyWidth*-1)+dBlackKeyX);
	}
	
	public void pushKeyDown(MotionEvent event) {
		// For ACTION_DOWN the index is 0. The pointer id, unlike the index, stays the same for the
		// whole gesture and keys the fingers map.
		int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        
		try
        {			
			int touchX = (int)event.getX(actionIndex);
			int touchY = (int)event.getY(actionIndex);			
			
			// Negative y values are outside the touch layer and are ignored.
			if(touchY >= 0)
			{
				Key key = getPressingKey(touchX, touchY);
				// A touch on a key that is already down is ignored and no Finger is stored, so
				// later moves and the up for this pointer find nothing.
				if(key.isPressed)
				{
					return;
				}
				
				if(this.vibrator != null) {
					this.vibrator.cancel();
					this.vibrator.vibrate(18L);
				}
				
				// Sounds the key and records the touch y, then files the Finger under its pointer
				// id for the matching move and up.
				Finger finger = new Finger();
				finger.press(key, touchY);
				fingers.put(pointerId, finger);
			}
        }
        catch(IllegalArgumentException e)
        {
        	e.printStackTrace();
        }
	}
	
	public void handleActionUp(MotionEvent event) {
		int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        
        // Ups from pointers that never got a Finger are ignored.
        if(fingers.containsKey(pointerId)) {
        	Finger finger = fingers.get(pointerId);
        	finger.lift();
        	fingers.remove(pointerId);
        }
	}
	
	public void handleActionPointerMove(MotionEvent event) {
		// A MOVE event carries every active pointer, so each one is hit-tested again to follow a
		// finger sliding across keys.
		for (int i=0; i<event.getPointerCount(); i++) {
			handlePointerIndex(i, event);
        }
	}
	
	private void handlePointerIndex(int index, MotionEvent event) {
		int pointerId = event.getPointerId(index);
        
        try
        {	        	
        	int touchX = (int)event.getX(index);
            int touchY = (int)event.getY(index);            
            
            if(touchY >= 0)
			{
            	Key key = getPressingKey(touchX, touchY);
            	
            	Finger finger = fingers.get(pointerId);
        		// Moving off every key releases the held note but keeps the Finger in the map.
        		// That lets a later move onto a key press it again. A pointer whose down was ignored
        		// has no Finger to lift.
        		if (key == null) {
        			if (finger != null) finger.lift();					
        		} else {	        				
    				try {
    					// When no Finger exists for this pointer, this call throws a
    					// NullPointerException, which the catch below absorbs, and the move is
    					// dropped.
    					if(!finger.isPressing(key))
    					{
    						if (vibrator != null) {
    							vibrator.cancel();
    							vibrator.vibrate(18L);
    						}							
    						
    						// The old key is released before the new one is pressed, so a slide
    						// moves the note instead of holding both.
    						finger.lift();
    						finger.press(key, touchY);	    					
    					}	        				
    				} catch (NullPointerException e) {
    					e.getStackTrace();
    				}
        		}
			}
        }
        catch(IllegalArgumentException e)
        {
        	e.printStackTrace();
        }
	}
	
	private Key getPressingKey(float x, float y) {
		Key key = null;
		
		// Index of the black slot under x, shifted by keyRange. For keyWidth 91, dBlackKeyX 59,
		// keyRange 0 and x = 200: floor(141/91) = 1, startX = 91 and dX = 50, so black key 1 is
		// tested at offset 50.
		int indexBlackKey = (int)Math.floor((x-dBlackKeyX)/keyWidth) + keyRange;
		int startX = (int)((x-dBlackKeyX)/keyWidth)*keyWidth;
		// The int cast in startX truncates toward zero while the index uses floor. For x = 30 the
		// index is -1 but startX is 0, which makes dX = -29.
		int dX = (int)(x-startX-dBlackKeyX);	
		
		KeyBlack blackKey = (KeyBlack)keymap_black.get(indexBlackKey);
		// For x < dBlackKeyX the touch is in the slot before the black layer's origin (none at
		// keyRange 0), and dX goes negative. It is then rebuilt as an offset measured from one slot
		// width before the black layer's origin.
		if(dX < 0) {		
			dX = (int)x + (keyWidth-dBlackKeyX);
		}
		
		// Black keys are checked first because they sit above the white ones. isPress decides from
		// the offset within the slot and from y.
		if(blackKey != null && blackKey.isPress(dX, y)) {
			key = blackKey;
		}
		
		if(key==null)
		{
			// When no black key is hit, the white slot is x / keyWidth truncated plus keyRange. At
			// x = 200 that is slot 2. The result is null past slot 51.
			int indexWhiteKey = (int)(x/this.keyWidth + keyRange);
			KeyWhite whiteKey = (KeyWhite)keymap_white.get(indexWhiteKey);
			
			key = whiteKey;
		}

		return key;
	}
	
	@Override
	public void changeScrollPiano(ScrollPiano scrollPiano) {
		this.layoutKeyWhiteContent.setX(scrollPiano.getKeyRange()*keyWidth*-1);			
		this.layoutKeyBlackContent.setX((scrollPiano.getKeyRange()*keyWidth*-1)+dBlackKeyX);
		
		this.keyRange = scrollPiano.getKeyRange();		
	}	
	
	@Override
	public void onBackPressed() {
		
        // Back opens a confirmation dialog that cannot be dismissed by tapping outside it. Only
        // Yes finishes the activity.
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.app_name);
        adb.setMessage("Are you sure you want to exit?");
        adb.setCancelable(false);
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        adb.setNegativeButton("No", null);
        adb.show();	
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // The hardware menu key opens the settings screen; every other key goes to the default
        // handling.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_MENU:
            {            	
            	Intent intentSetting = new Intent(this, SettingActivity.class);
				startActivity(intentSetting);			

                break;
            }
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
}
