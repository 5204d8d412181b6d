/*
 * Lays a touch strip over a keyboard image and slides a selection marker along it, tracking which
 * key the marker starts at. The constructor inflates the layout and sizes the marker to 11 key
 * widths. It applies the colour theme, then adds itself to the given parent at x, y. A touch down
 * or move turns the finger position into a start key, moves the marker there and notifies the
 * listener. initKeyRange places the marker without notifying anyone, and getKeyRange reads back
 * the same shared keyRange field.
 */
package com.drarevex.pianopianisthd.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drarevex.pianopianisthd.R;
import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;

public class ScrollPiano extends FrameLayout implements View.OnTouchListener {

	private AppGlobal appGlobal;
	OnScrollPianoChangeListener changeListener;
	private ImageView imgSelect;
	/**
	 * Width of one key as a fixed fraction of the strip width; for example, width 1000 gives
	 * keyWidth 19.25 and regionWidth (int) 211.75 = 211.
	 */
	private float keyWidth;
	private int keyRange;
	private int regionWidth;

	public ScrollPiano(Context context, ViewGroup layout, int x, int y,
			int width, int height, AppGlobal appGlobal) {
		super(context);

		this.appGlobal = appGlobal;

		LayoutInflater.from(context).inflate(R.layout.scroll_piano, this);

		imgSelect = (ImageView) this.findViewById(R.id.imgSelect);

		this.setOnTouchListener(this);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		params.width = width;
		params.height = height;
		params.leftMargin = x;
		params.topMargin = y;

		// The selection marker covers 11 keys of the scaled keyboard strip
		keyWidth = (float) (width * 0.019250);
		regionWidth = (int) (keyWidth * 11.0F);

		imgSelect.getLayoutParams().height = height;
		imgSelect.getLayoutParams().width = regionWidth;

		setColorTheme();

		layout.addView(this, params);
	}

	public void setColorTheme() {
		if (this.appGlobal.getColorId() == Constants.COLOR_NUMBER_RED) {
			imgSelect.setImageResource(R.drawable.scroll_red);
		} else {
			imgSelect.setImageResource(R.drawable.scroll_blue);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returning true consumes every action, so move events keep arriving after the down event.
		super.onTouchEvent(motionEvent);
		int actionId = motionEvent.getAction();
		switch (actionId) {
		case MotionEvent.ACTION_UP:
			break;
		case MotionEvent.ACTION_DOWN: {
			keyRange = calcKeyRange(motionEvent.getX());
			setKeyRange(keyRange);

			if (changeListener != null) {
				changeListener.changeScrollPiano(this);
			}

			break;
		}
		case MotionEvent.ACTION_MOVE: {
			keyRange = calcKeyRange(motionEvent.getX());

			setKeyRange(keyRange);

			if (changeListener != null) {
				changeListener.changeScrollPiano(this);
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL:
			break;
		}

		return true;
	}

	// Centers the marker on the touch point and clamps the first key to 0..41
	private int calcKeyRange(float x) {

		// Subtracting half the marker width centers the marker on the finger; regionWidth / 2 is
		// integer division. Example: x 500, regionWidth 211 gives 500 - 105 = 395, and 395 / 19.25
		// = 20.5, which truncates to key 20.
		int dX = (int) (x - regionWidth / 2);

		int key = (int) (dX / keyWidth);

		if (key <= 0) {
			key = 0;
		}

		if (key >= 41) {
			key = 41;
		}

		return key;
	}

	private void setKeyRange(int keyRange) {

		float x = keyRange * keyWidth;

		imgSelect.setX(x);
	}

	public void initKeyRange(int keyRange) {

		// Stores the value and moves the marker, but does not clamp it and does not call the
		// listener.
		this.keyRange = keyRange;

		float x = keyRange * keyWidth;

		imgSelect.setX(x);
	}

	/**
	 * Returns the last key set by a touch or initKeyRange, or 0 before either.
	 */
	public int getKeyRange() {
		return keyRange;
	}

	public void setOnScrollPianoChangeListener(
			OnScrollPianoChangeListener onScrollPianoChangeListener) {

		changeListener = onScrollPianoChangeListener;
	}

	public interface OnScrollPianoChangeListener {

		/**
		 * Called on each down and move, after the marker has already moved.
		 */
		void changeScrollPiano(ScrollPiano scrollPiano);

	}

}
