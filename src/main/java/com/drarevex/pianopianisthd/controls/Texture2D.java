/*
 * Shows a drawable stretched to the full screen width with its height scaled to keep the aspect
 * ratio, and adds itself to a parent at the given offsets. The constructor reads the bitmap's
 * pixel size and derives the height. It applies that size to both the image and this container.
 * getTextureHeight exposes the height, and setImage swaps the picture while keeping the
 * constructor's size.
 */
package com.drarevex.pianopianisthd.controls;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drarevex.pianopianisthd.R;
import com.drarevex.pianopianisthd.classes.AppGlobal;

public class Texture2D extends FrameLayout {

	private int height;
	ImageView imgTexture;
	AppGlobal appGlobal;

	public Texture2D(Context context, ViewGroup layout, int x, int y,
			int resourceId, AppGlobal appGlobal) {
		super(context);

		this.appGlobal = appGlobal;

		LayoutInflater.from(context).inflate(R.layout.texture, this);

		imgTexture = (ImageView) this.findViewById(R.id.imgTexture);
		imgTexture.setImageResource(resourceId);

		// Scale the texture to screen width, keeping its aspect ratio
		BitmapDrawable bd = (BitmapDrawable) this.getResources().getDrawable(
				resourceId);
		int imageWidth = bd.getBitmap().getWidth();
		int imageHeight = bd.getBitmap().getHeight();
		int width = appGlobal.getScreenWidth();
		// The float division keeps the fractional ratio; for example, screen 1080 and a 800x100
		// image give 1.35 * 100 = 135.
		height = (int) (((float) width / imageWidth) * imageHeight);
		imgTexture.getLayoutParams().width = width;
		imgTexture.getLayoutParams().height = height;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		params.width = width;
		params.height = height;
		params.leftMargin = x;
		params.topMargin = y;

		layout.addView(this, params);

	}

	public int getTextureHeight() {
		return this.height;
	}

	/**
	 * The size is not recomputed, so an image with a different aspect ratio is fitted into the old
	 * bounds.
	 */
	public void setImage(int resourceId) {
		imgTexture.setImageResource(resourceId);
	}

}
