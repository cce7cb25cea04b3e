/*
 * Hosts a card-table screen: onCreate sizes the shared static cell dimensions from the display's
 * aspect ratio, then builds a GameModel and a one-permit Semaphore shared by a BoardLoader and a
 * CardTableView, and stacks a hidden CardGameView above the table. showBoard and showOverlay
 * switch which of the two views is visible, and the release methods drop their bitmaps and
 * references. Two buttons go through onClick: one returns RESULT_OK with a message and finishes,
 * the other posts a screenshot task to a Handler.
 */
package com.go.Gotogether.Real;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.go.Gotogether.R;

import java.util.Random;
import java.util.concurrent.Semaphore;

public class MainActivity extends Activity implements View.OnClickListener {
	DisplayMetrics displayMetrics;
	float screenHeight;
	float screenWidth;
	public static int boardMaxSize = 300;

	public static final Random random = new Random();

	private final String logTag = "activity lifecycle";

	private CardTableView boardView = null;

	private CardGameView overlayView = null;

	private GameModel model = null;

	public BoardLoader loader = null;
	public BoardLoader secondaryLoader = null;
	public BoardLoader tertiaryLoader = null;

	private CardTableView2 clickListener;
	private BoardView oddsState = null;
	private GameView cache = null;
	private BoardViewAlt extraState = null;
	private Semaphore lock = null;

	int frameCount = 0;
	int touchCount = 0;
	public float speed = 0;
	Button mainMenuButton, screenShotButton;
	Handler screenShotHandler;
	public static int baseSize = 120;
	public static int tileSize = 150;
	public static int smallSize = 75;
	public static int mediumSize = 150;
	public static int tinySize = 90;
	public static int cellBase = 220;
	public static int cellHeight = 220;
	public static int cellWidth = 220;
	public static int cellPadding = 0;
	public static int cellOffset = 0;
	public static int panelWidth = 320;
	/**
	 * Evaluated once at class initialisation from baseSize's initial value, giving 3 * 120 / 2 =
	 * 180; later changes to baseSize do not update it.
	 */
	public static int panelHeight = 3 * baseSize / 2;
	public static int marginSmall = 50, marginMedium = 70, marginLarge = 120;
	public static int insetX = 50, insetY = 50;
	public static int textSize = 106;
	/**
	 * Replaced in onCreate by 0.18 or 0.2 depending on the screen's aspect ratio.
	 */
	public float scale = (float) 0.2;
	int gap = 0;

	/**
	 * Writes the static cell fields, so every reader of MainActivity.cellWidth and the others sees
	 * the latest call's values, while gap stays per instance; each result is truncated to int. For
	 * 1920x1080 with factor 0.10: cellHeight 1080 / 4.7 = 229, cellWidth 1920 / 11.2 = 171, gap
	 * 17, cellPadding 342, cellOffset 0.2625 * 229 = 60.
	 */
	public void layoutCells(float screenWidth, float screenHeight, float factor) {
		cellHeight = (int) (screenHeight / 4.7F);
		cellWidth = (int) (screenWidth / (10.8F + 4.0F * factor));
		gap = (int) (factor * cellWidth);
		cellPadding = (int) (2.0F * cellWidth);
		cellOffset = (int) (0.2625F * cellHeight);

	}

	public GameModel getModel() {
		return model;
	}

	/**
	 * Needs boardView and its thread to be non-null; the loop clears Bitmaps 0 to 51, 52 slots.
	 * Afterwards boardView is null, so showBoard, showOverlay or a second call throws
	 * NullPointerException.
	 */
	public void releaseBoard() {
		for (int i = 0; i <= 51; i++) {
			boardView.Bitmaps[i] = null;
		}
		// Interrupting only sets the thread's interrupt flag; nothing here waits for the thread to
		// end before the reference is dropped.
		boardView.thread.interrupt();
		boardView.thread = null;

		boardView = null;
	}

	/**
	 * Clears faceBitmaps 0 to 13, 14 slots, and each scaled bitmap, sets isActive to true, drops
	 * the gameThread reference, then nulls overlayView; like releaseBoard it needs a non-null
	 * view, and later calls to getOverlayView or showBoard then throw.
	 */
	public void releaseOverlay() {
		for (int i = 0; i <= 13; i++) {
			overlayView.faceBitmaps[i] = null;
		}
		overlayView.scaledDiamondBitmap = null;
		overlayView.scaledHeartBitmap = null;
		overlayView.scaledClubBitmap = null;
		overlayView.scaledSpadeBitmap = null;
		overlayView.scaledFaceBitmap1 = null;
		overlayView.scaledFaceBitmap2 = null;
		overlayView.scaledFaceBitmap3 = null;
		overlayView.scaledFaceBitmap4 = null;
		overlayView.scaledFaceBitmap5 = null;
		overlayView.scaledFaceBitmap6 = null;
		overlayView.scaledFaceBitmap7 = null;
		overlayView.scaledFaceBitmap8 = null;
		overlayView.scaledFaceBitmap9 = null;
		overlayView.scaledFaceBitmap10 = null;
		overlayView.scaledFaceBitmapJack = null;
		overlayView.scaledFaceBitmapQueen = null;
		overlayView.scaledFaceBitmapKing = null;

		overlayView.scaledBackBitmap = null;
		overlayView.enterBitmap = null;
		overlayView.isActive = true;

		overlayView.gameThread = null;

		overlayView = null;
	}

	public void clearOddsState() {
		oddsState = null;
	}

	public void clearCache() {
		cache = null;
	}

	public void clearExtraState() {
		extraState = null;
	}

	/**
	 * Field initialisers such as screenshotTask and clickHandler have already run before this body
	 * sets uiHandler.
	 */
	public MainActivity() {
		uiHandler = new MessageHandler(this);
	}

	public void setScale(float setScale) {
		scale = setScale;
	}

	public CardTableView getBoardView() {
		return boardView;
	}

	/**
	 * Side effect: every call sets needsInvalidate, including the one made inside showOverlay.
	 */
	public CardGameView getOverlayView() {
		overlayView.needsInvalidate = true;

		return overlayView;

	}

	public GameView getCache() {
		return cache;

	}

	// get Extrastate
	public BoardViewAlt getExtraState() {
		return extraState;

	}

	void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Requires onCreate to have run and neither release method to have nulled the views.
	 */
	public void showBoard() {
		boardView.setVisibility(View.VISIBLE);
		overlayView.setVisibility(View.GONE);
	}

	public void showOverlay() {
		getOverlayView().setVisibility(View.VISIBLE);
		getBoardView().setVisibility(View.GONE);
	}

	public Runnable screenshotTask = new ScreenshotTask(this);

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_mainmenu:
			// As the sibling screens do: the home screen shows returnStr on RESULT_OK.
			Intent intent = new Intent();
			intent.putExtra("returnStr", "The Main activity return.");
			setResult(RESULT_OK, intent);
			this.finish();
			
			break;
		case R.id.button_ScreenShot:
			// Posted rather than run directly, so the task runs on a later pass of the main
			// thread's message loop after this click handler returns.
			screenShotHandler.post(screenshotTask);
			break;
		default:
			break;
		}

	}

	private View.OnClickListener clickHandler = new ButtonClickListener(this);
	Handler uiHandler;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.realmain);
		Intent sender = new Intent();
		sender.setClass(MainActivity.this, ClockToastReceiver.class);

		displayMetrics = getResources().getDisplayMetrics();

		getActionBar().hide();

		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		// You now have the measurements in a displayMetrics object.
		if ((float) (screenWidth / screenHeight) < (float) 1.55) {
			layoutCells(screenWidth, screenHeight, (float) 0.);
			setScale((float) 0.18);
		} else {
			layoutCells(screenWidth, screenHeight, (float) 0.10);
			setScale((float) 0.2);
		}
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();

		// Refills displayMetrics, which the view built below receives; layoutCells above already
		// used the values read from resources.
		d.getMetrics(displayMetrics);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		model = new GameModel();
		// One permit, handed to both loader and boardView, so only one of them can hold it at a
		// time.
		lock = new Semaphore(1);
		loader = new BoardLoader(this, model, lock);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout);

		boardView = new CardTableView(this, displayMetrics, model, lock);

		// Index 0 puts the table first in child order, beneath children already in the layout; -1
		// appends the overlay last so it draws on top.
		layout.addView(boardView, 0);
		// oddsState, cache and extraState are still null here, since nothing before this point
		// assigns them.
		overlayView = new CardGameView(this, boardView, oddsState, cache,
				extraState);
		overlayView.setVisibility(View.GONE);
		layout.addView(overlayView, -1);

		mainMenuButton = (Button) findViewById(R.id.button_mainmenu);

		mainMenuButton.setVisibility(View.VISIBLE);
		mainMenuButton.setOnClickListener(this);
		
		screenShotButton = (Button) findViewById(R.id.button_ScreenShot);

		screenShotButton.setVisibility(View.VISIBLE);
		screenShotButton.setOnClickListener(this);
		// The no-argument Handler binds to the looper of the thread running onCreate, the main
		// thread, where posted screenshot tasks run.
		screenShotHandler = new Handler();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing added leaves the options menu empty.
		return true;
	}

	@Override
	protected void onDestroy() {
		Log.d(logTag, "MainActivity.onDestroy()");

		// Only drops references, so getModel and getBoardView return null after this.
		boardView = null;

		overlayView = null;
		loader = null;

		model = null;
		clickListener = null;
		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// These lifecycle callbacks only log under logTag and defer to the superclass.
		Log.d(logTag, "MainActivity.onPause()");
		super.onPause();
	}

	@Override
	protected void onRestart() {
		Log.d(logTag, "MainActivity.onRestart()");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.d(logTag, "MainActivity.onResume()");
		super.onResume();
	}

	@Override
	protected void onStart() {
		Log.d(logTag, "MainActivity.onStart()");

		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.d(logTag, "MainActivity.onStop()");
		super.onStop();
	}

}
