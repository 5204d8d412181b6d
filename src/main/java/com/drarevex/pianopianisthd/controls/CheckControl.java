/*
 * Inflates the check_control layout into itself, shows the unchecked drawable, and adds itself to
 * the given parent at the given pixel position and size.
 */
package com.drarevex.pianopianisthd.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drarevex.pianopianisthd.R;

public class CheckControl extends FrameLayout {
    private ImageView imgCheck;

    public CheckControl(Context context, ViewGroup layout, int left, int top, int width, int height) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.check_control, this);

        imgCheck = (ImageView)findViewById(R.id.imgCheck);
        imgCheck.setImageResource(R.drawable.uncheck);

        // The MATCH_PARENT arguments are overwritten at once by the explicit width and height, and
        // left and top become margins that place the control.
        RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;

        layout.addView(this, layoutParams);
    }

    /**
     * Only swaps the drawable; no checked state is stored, so callers must track it themselves.
     */
    public void setImage(int resourceId){ imgCheck.setImageResource(resourceId); }
}
