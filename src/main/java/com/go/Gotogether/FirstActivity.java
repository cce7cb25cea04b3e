/*
 * Loads 54 bitmaps into the AppContainer bitmap store when the activity is created: 52 card faces,
 * one card back and one table image. Each card key is "bitmap_image" plus a suit letter (c, s, d
 * or h) plus a rank. After loading, onCreate reads the screen size and registers the activity as
 * the click listener for five buttons, and onClick then routes each press by view id. The two
 * launch buttons reuse and change the same intent and extras fields, so whatever one click sets
 * stays in place for the next. Replies from activities started by this one return through
 * onActivityResult, which can copy a "returnStr" extra into the textViewf4 title.
 */
package com.go.Gotogether;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.go.Gotogether.engine.MainActivity;

import java.util.Locale;

/**
 * Home screen. Two buttons launch activities from the engine and Real packages, and only the Real
 * one is started for a result (1118). One button opens a web page chosen by display language. The
 * other two show an image and reload the card bitmaps. onCreate also preloads those bitmaps.
 */
public class FirstActivity extends FragmentActivity implements View.OnClickListener{

    /*
    PRELOAD BITMAPS INTO THE SHARED BITMAP STORE
     */
    public void preloadBitmaps() {

        // One try block wraps all 54 loads. The first exception abandons every later load, but
        // bitmaps already put into the store stay there.
        try
        {
            // One variable is reused for every resource. Each step assigns it fresh before the
            // null check, so a failed load never stores the previous card again under a new key.
            Bitmap newBitmap;

            //1 - GET THE CLUBS 1-10, j, q, k
            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.club_number_1);
            // BitmapFactory.decodeResource returns null when the resource cannot be decoded, so
            // this check skips the put rather than storing null.
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec1", newBitmap);

            // Each key combines suit letter and rank, so the two of clubs is "bitmap_imagec2" and
            // the ten of hearts is "bitmap_imageh10".
            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.club_number_2);
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec2", newBitmap);

            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.club_number_3);
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec3", newBitmap);

            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.club_number_4);
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec4", newBitmap);

            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.club_number_5);
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec5", newBitmap);


            // From the six of clubs on, the bitmap comes from the resource's drawable instead of a
            // separate decode. The cast throws ClassCastException if the resource is not a
            // BitmapDrawable, and the catch below then ends the whole load.
            Drawable myDrawable=getResources().getDrawable(R.drawable.club_number_6);
            // getBitmap returns the bitmap wrapped by this drawable, and that object is what goes
            // into the store.
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            // A BitmapDrawable can wrap a null bitmap, so the same guard as for the decoded clubs
            // applies here.
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec6", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.club_number_7);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec7", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.club_number_8);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec8", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.club_number_9);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec9", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.club_number_10);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagec10", newBitmap);


            // Face cards take the letters j, q and k in place of a number, so the jack of clubs is
            // stored as "bitmap_imagecj".
            myDrawable=getResources().getDrawable(R.drawable.club_number_j);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagecj", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.club_number_q);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagecq", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.club_number_k);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageck", newBitmap);


            //2 - GET THE SPADE 1-10, j, q, k

            myDrawable=getResources().getDrawable(R.drawable.spade_number_1);
            // Spades follow the same drawable route with suit letter s, so the seven of spades is
            // "bitmap_images7".
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images1", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_2);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images2", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_3);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images3", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_4);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images4", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_5);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images5", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_6);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images6", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_7);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images7", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_8);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images8", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_9);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images9", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_10);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_images10", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_j);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagesj", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_q);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagesq", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.spade_number_k);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagesk", newBitmap);


            //3 - GET THE DIAMOND 1-10, j, q, k

            myDrawable=getResources().getDrawable(R.drawable.diamond_number_1);
            // Diamonds use suit letter d, so the queen of diamonds lands under "bitmap_imagedq".
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged1", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_2);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged2", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_3);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged3", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_4);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged4", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_5);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged5", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_6);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged6", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_7);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged7", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_8);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged8", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_9);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged9", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_10);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imaged10", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_j);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagedj", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_q);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagedq", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.diamond_number_k);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagedk", newBitmap);

            //4 - GET THE HEART 1-10, j, q, k

            myDrawable=getResources().getDrawable(R.drawable.heart_number_1);
            // Hearts use suit letter h and complete the 52 card faces before the two extra images.
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh1", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_2);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh2", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_3);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh3", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_4);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh4", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_5);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh5", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_6);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh6", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_7);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh7", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_8);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh8", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_9);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh9", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_10);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imageh10", newBitmap);


            myDrawable=getResources().getDrawable(R.drawable.heart_number_j);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagehj", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.heart_number_q);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagehq", newBitmap);

            myDrawable=getResources().getDrawable(R.drawable.heart_number_k);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_imagehk", newBitmap);


            // The card back is stored under a key with no suit or rank.
            myDrawable=getResources().getDrawable(R.drawable.back1);
            newBitmap=((BitmapDrawable) myDrawable).getBitmap();
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_back1", newBitmap);

            // The table image uses the decode route, like the first five clubs, so a decode
            // failure here only leaves "bitmap_truetable" unset.
            newBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.true_table);
            if (newBitmap != null)
                AppContainer.getInstance().getBitmapStore().put("bitmap_truetable", newBitmap);

        }
        catch (Exception e)
        {
            // The stack trace is the only sign of a failure. No caller is told, so code that reads
            // the store must cope with keys that were never put.
            e.printStackTrace();
        }
    }


    /**
     * Set in onCreate and read only by showUntouchedImage, so it must be assigned before any click
     * can reach that method.
     */
    private LayoutInflater layoutInflater;
    /**
     * One intent shared by both launch buttons. Its component, flags and extras survive from click
     * to click, so each button sets the target class and flags itself before starting.
     */
    Intent intent = new Intent();
    /**
     * Shared bundle that is copied into the intent on each launch. putString under the same key
     * overwrites the earlier text instead of adding an entry.
     */
    Bundle extras = new Bundle();
    /**
     * Pixel width and height, copied in onCreate from the resources' display metrics.
     */
    int      screenWidth, screenHeight;
    /**
     * Holds the metrics object taken from resources, which onCreate then fills again from the
     * default display.
     */
    DisplayMetrics displayMetrics;

    /**
     * Inflates with a null parent, so the layout's root params are ignored, and adds the view over
     * this activity's content. It relies on layoutInflater having been set in onCreate.
     */
    public void showUntouchedImage()
    {
        //create a view that corresponds to the untouched
        ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
        // The store is looked up with the key "bitmap_image1". If it returns null, the cast still
        // succeeds and the view shows no image.
        Bitmap bitmapImage = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_image1");
        imageView.setImageBitmap(bitmapImage);
        // Every call adds one more view on top of the content, and nothing here removes the ones
        // added before, so repeated presses stack images.
        addContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each request code has its own if, and every matching block does the same thing. With
        // RESULT_OK and a non-null reply that carries "returnStr", that text replaces the
        // textViewf4 title. A cancelled result, a null intent or a missing extra leaves the title
        // unchanged.
        if (requestCode == 1112) {
            if (resultCode == RESULT_OK) {
                String returnStr;

                // The view is looked up on every result instead of being cached, and it is written
                // only when the reply actually has text.
                TextView titleView = (TextView) this.findViewById(R.id.textViewf4);

                if (data != null) {
                    returnStr = data.getStringExtra("returnStr");
                    if (returnStr != null)
                        titleView.setText(returnStr);

                }
            }
        }

        // Same handling as the block above. Because the checks are separate ifs on distinct codes,
        // at most one block runs and their order does not matter.
        if (requestCode == 1113) {
            if (resultCode == RESULT_OK) {
                String returnStr;

                TextView titleView = (TextView) this.findViewById(R.id.textViewf4);

                if (data != null) {
                    returnStr = data.getStringExtra("returnStr");
                    if (returnStr != null)
                        titleView.setText(returnStr);

                }
            }
        }

        if (requestCode == 1115) {
            if (resultCode == RESULT_OK) {
                String returnStr;

                TextView titleView = (TextView) this.findViewById(R.id.textViewf4);

                if (data != null) {
                    returnStr = data.getStringExtra("returnStr");
                    if (returnStr != null)
                        titleView.setText(returnStr);

                }
            }
        }

        if (requestCode == 1116) {
            if (resultCode == RESULT_OK) {
                String returnStr;

                TextView titleView = (TextView) this.findViewById(R.id.textViewf4);

                if (data != null) {
                    returnStr = data.getStringExtra("returnStr");
                    if (returnStr != null)
                        titleView.setText(returnStr);

                }
            }
        }

        if (requestCode == 1118) {
            if (resultCode == RESULT_OK) {
                String returnStr;

                TextView titleView = (TextView) this.findViewById(R.id.textViewf4);

                if (data != null) {
                    returnStr = data.getStringExtra("returnStr");
                    if (returnStr != null)
                        titleView.setText(returnStr);

                }
            }
        }

        // The superclass call comes after the local handling so that FragmentActivity can still
        // pass results on to any fragments it hosts.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches on the id of the clicked view. Ids other than the five wired in onCreate fall
        // to the default case and do nothing.
        switch(view.getId())
        {
            // Sends the shared intent with "myData" to the engine package's MainActivity, without
            // waiting for a result.
            case R.id.buttonStartActivity: {

                // Each click rewrites the same key, so repeated clicks do not grow the bundle.
                extras.putString("myData", "Hello My Friend.From First Activity");
                // Setting the class replaces whatever component the previous click left, so the
                // second button's target never carries over into this launch.
                intent.setClass(this, MainActivity.class);
                intent.putExtras(extras);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }

            // Same extras as the first button, but the target is the Real package's MainActivity.
            // Its reply comes back to onActivityResult under 1118. The flags are cleared, as a new
            // task, which the first button leaves set, would cancel the reply at launch.
            case R.id.buttonStartActivity2: {

                extras.putString("myData", "Hello My Friend.From First Activity");
                // The name is fully qualified because the imported MainActivity is the engine
                // package's class, and a simple name would resolve to that one.
                intent.setClass(this, com.go.Gotogether.Real.MainActivity.class);
                intent.putExtras(extras);
                intent.setFlags(0);
                startActivityForResult(intent, 1118);
                break;
            }

            // The locale is read on every click, so a language change picks the matching page
            // without restarting the activity.
            case R.id.buttonCalculator:
            {
                Uri uri;

                // Chinese display language gets the Chinese page
                if (Locale.getDefault().getDisplayLanguage().equals("\u4e2d\u6587") )
                {
                    uri = Uri.parse("https://social.example/page-zh/");
                }
                else
                    uri = Uri.parse("https://social.example/page-en/");
                // a fresh intent, so no component left by the other buttons overrides the view action
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Whichever installed app handles ACTION_VIEW for this URI opens it. If none can,
                // startActivity throws ActivityNotFoundException, and this method has no catch for
                // it.
                startActivity(intent);
                break;
            }

            case R.id.buttonStartActivity3: {
                // Each press stacks one more overlay view; see showUntouchedImage.
                showUntouchedImage();
                break;
            }

            case R.id.buttonStartActivity4: {
                // Runs all 54 loads again, putting newly obtained bitmaps under the same keys that
                // onCreate used.
                preloadBitmaps();
                break;
            }

            default:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate, and FragmentActivity restores saved fragment
        // state there, so it runs before any view work.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup would return
        // null.
        setContentView(R.layout.activity_first);

        // The theme must provide an action bar here, because getActionBar returns null when there
        // is none.
        getActionBar().hide();
        // The inflater comes from the application context, so views it inflates use the
        // application theme rather than this activity's.
        layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs on the main thread before the buttons are wired, so all 54 loads finish before
        // onCreate returns and the first frame is drawn.
        preloadBitmaps();

        // Width and height are copied out before the getMetrics call below, so they keep the
        // values read from resources.
        displayMetrics=getResources().getDisplayMetrics();
        screenWidth=displayMetrics.widthPixels;
        screenHeight=displayMetrics.heightPixels;

        // Fills displayMetrics from the default display after screenWidth and screenHeight were
        // taken, so neither field changes.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Button newB;

        // All five buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        newB = (Button)findViewById(R.id.buttonStartActivity);
        newB.setOnClickListener(this);
        newB = (Button)findViewById(R.id.buttonCalculator);
        newB.setOnClickListener(this);

        newB = (Button)findViewById(R.id.buttonStartActivity2);
        newB.setOnClickListener(this);
        newB = (Button)findViewById(R.id.buttonStartActivity3);
        newB.setOnClickListener(this);
        newB = (Button)findViewById(R.id.buttonStartActivity4);
        newB.setOnClickListener(this);
    }

    @Override
    public void onDestroy()
    {
        // Drops the references to the shared launch intent and bundle before the superclass
        // teardown runs.
        intent = null;
        extras = null;
        super.onDestroy();
    }
}
