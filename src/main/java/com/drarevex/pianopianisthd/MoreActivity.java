/*
 * An about screen that sizes its root layout to the screen dimensions stored in the application
 * object, sets a bundled serif font and fixed text on five labels, and scales that text by the
 * app's font scale. It then adds seven CheckControl views to the content layout, placed and sized
 * by fractions of the screen width and height. Close goes back, share saves a bundled image as a
 * JPEG and opens a send chooser, and the rate and four game buttons open links from Constants.
 */
package com.drarevex.pianopianisthd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarevex.pianopianisthd.classes.AppGlobal;
import com.drarevex.pianopianisthd.classes.Constants;
import com.drarevex.pianopianisthd.controls.CheckControl;

import java.io.File;
import java.io.FileOutputStream;

public class MoreActivity extends Activity {

    RelativeLayout layoutContent;
    LinearLayout layoutText;
    AppGlobal appGlobal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        // The cast only works if the manifest declares AppGlobal as the application class;
        // otherwise it throws ClassCastException before anything is laid out.
        appGlobal = (AppGlobal) getApplicationContext();

        layoutContent = (RelativeLayout) findViewById(R.id.layoutMoreContent);
        // These values are set in onCreate, before the first layout pass, so the first measure of
        // the view already uses the full screen size.
        layoutContent.getLayoutParams().width = appGlobal.getScreenWidth();
        layoutContent.getLayoutParams().height = appGlobal.getScreenHeight();

        layoutText = (LinearLayout) findViewById(R.id.layoutText);

        // The font is loaded once from the assets and shared by all five labels; if the asset is
        // missing, createFromAsset throws and the activity fails to start.
        Typeface typeFace= Typeface.createFromAsset(getAssets(), "fonts/NotoSerif-Regular.ttf");
        TextView textVersion = (TextView) findViewById(R.id.textVersion);
        TextView textDeveloped = (TextView) findViewById(R.id.textDeveloped);
        TextView textPublished = (TextView) findViewById(R.id.textPublished);
        TextView textSound = (TextView) findViewById(R.id.textSound);
        TextView textCopyright = (TextView) findViewById(R.id.textCopyright);

        textVersion.setTypeface(typeFace);
        textDeveloped.setTypeface(typeFace);
        textPublished.setTypeface(typeFace);
        textSound.setTypeface(typeFace);
        textCopyright.setTypeface(typeFace);

        textVersion.setText("Classic A Piano\n Version 1.0");
        textDeveloped.setText("Developed:\nAcme Soft");
        textPublished.setText("Published:\n Acme Soft");
        textSound.setText("sound & sound effects:\n Acme Soft");
        textCopyright.setText("© 2018 Acme Soft\n All rights reserved.");

        // The scaling runs after the text and typeface are set, so it works on the final content
        // of layoutText.
        appGlobal.scaleTextSize(layoutText, appGlobal.getFontScale());

        // The four game squares share one size: on a 1280x720 screen this gives 128 by (int)194.4
        // = 194 pixels.
        int squareWidth = (int) (appGlobal.getScreenWidth() * 0.10);
        int squareHeight = (int) (appGlobal.getScreenHeight() * 0.27);

        // The close control is 18% of the screen width and hugs the top-right corner: for a width
        // of 1280, x = (int)(1280 - 230.4) = 1049 and width = (int)230.4 = 230, so it ends at
        // pixel 1279.
        CheckControl buttonClose = new CheckControl(this, layoutContent, (int) (appGlobal.getScreenWidth() - (appGlobal.getScreenWidth() * 0.18)), 0, (int) (appGlobal.getScreenWidth() * 0.18),(int) (appGlobal.getScreenHeight() * 0.133));
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Closing goes through the normal back handling, so it behaves the same as the
               // system back key.
               onBackPressed();
            }
        });
        CheckControl buttonShare = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.066),(int)(appGlobal.getScreenHeight()*0.17),(int)(appGlobal.getScreenWidth()* 0.17),(int)(appGlobal.getScreenHeight()*0.18));
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bm = BitmapFactory.decodeResource(getResources(),R.drawable.pianologo);
                // The image is written under the external storage root, in a folder created on
                // demand below.
                String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/data/com.drarevex.pianopianisthd";
                File dir = new File(file_path);

                // The result of mkdirs is ignored; if the folder can't be created, opening the
                // stream fails and the catch below reports it.
                if(!dir.exists())
                    dir.mkdirs();
                File file = new File(dir, "pianologo.jpg");
                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    // The image is JPEG-encoded at quality 90. If decodeResource returns null,
                    // this line throws, and the broad catch turns that into the toast.
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Without the image there is nothing to share.
                    Toast.makeText(MoreActivity.this, "The image could not be saved.", Toast.LENGTH_SHORT).show();
                    // Returning here means the share intent is built only after the file has been
                    // written and closed without error.
                    return;
                }


                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // The stream extra is a file Uri pointing at the JPEG just written, and the text
                // extra travels with it.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                share.putExtra(Intent.EXTRA_SUBJECT, "Classic A Piano");
                share.putExtra(Intent.EXTRA_TEXT, "Classic A Piano (The best free piano for Android) https://play.google.com/store/apps/details?id=com.drarevex.pianopianisthd #free #android #androidgames #app #piano");
                // The chooser forces a pick of the target app on each share, rather than reusing a
                // saved default.
                startActivity(Intent.createChooser(share, "Share Image"));

            }
        });
        CheckControl buttonRate = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.066),(int)(appGlobal.getScreenHeight()*0.41),(int)(appGlobal.getScreenWidth()* 0.3),(int)(appGlobal.getScreenHeight()*0.18));
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rate link comes from Constants and is opened by whichever app handles that
                // Uri.
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_RATE));
                startActivity(storeIntent);
            }
        });
        // The game squares all sit at 65% of the height. Their x offsets step by 0.1 of the width,
        // the same as squareWidth, so they sit side by side with no gap apart from truncation.
        CheckControl buttonGame1 = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.066),(int)(appGlobal.getScreenHeight()*0.650),squareWidth,squareHeight);
        buttonGame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_GAME1));
                startActivity(storeIntent);
            }
        });
        // This second square starts where the first ends, at 0.166 of the width.
        CheckControl buttonGame2 = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.166),(int)(appGlobal.getScreenHeight()*0.650),squareWidth,squareHeight);
        buttonGame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_GAME2));
                startActivity(storeIntent);
            }
        });
        // This third square starts at 0.266 of the width, directly after the second.
        CheckControl buttonGame3 = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.266),(int)(appGlobal.getScreenHeight()*0.650),squareWidth,squareHeight);
        buttonGame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_GAME3));
                startActivity(storeIntent);
            }
        });
        // The fourth and last square starts at 0.366 of the width, so the row ends at about 0.466
        // of the screen.
        CheckControl buttonGame4 = new CheckControl(this,layoutContent,(int)(appGlobal.getScreenWidth()*0.366),(int)(appGlobal.getScreenHeight()*0.650),squareWidth,squareHeight);
        buttonGame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_GAME4));
                startActivity(storeIntent);
            }
        });

    }

}
