/*
 * Runs the card table screen: onCreate builds ten seat controllers, the board and chip views, the
 * three buttons, a broadcast receiver and a set of runnables that handController posts to
 * uiHandler. Pressing Next Hand goes through onClick to nexthand, which stops pending card
 * animations, drops the head of actionQueue, resets or advances the round, and feeds the next
 * queued BoardState to handController before replaying the round animation. onRestart rebuilds the
 * round display through restartGame, and onResume rechecks the end-of-game flags on the first
 * seat's Dealer. onDestroy tears down in a fixed order: views and animators, then seats, then
 * handler callbacks while the runnable fields still hold their objects, and last the receiver.
 */
package com.go.Gotogether.engine;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.FirstActivity;
import com.go.Gotogether.R;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

/**
 * Hosts a ten-seat table. Each seat is a TableController with its own PlayerState, built in initTables,
 * alongside the board and chip views, the button handlers and the runnables posted to uiHandler.
 */
public class MainActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {

	private final String tag = "activity lifecycle";
	/**
	 * Each lock is a one-permit semaphore created in initTables and handed to exactly one seat
	 * controller.
	 */
	private Semaphore lockOne = null;
	private Semaphore lockTwo = null;
	private Semaphore lockThree = null;
	private Semaphore lockFour = null;
	private Semaphore lockFive = null;
	private Semaphore lockSix = null;
	private Semaphore lockSeven = null;
	private Semaphore lockEight = null;
	private Semaphore lockNine = null;
	private Semaphore lockTen = null;
	/**
	 * Raw queue used as a FIFO of BoardState items: nexthand and pollNextAction drop the head, and
	 * nexthand then peeks the new head, casting it to BoardState.
	 */
	ConcurrentLinkedQueue actionQueue = new ConcurrentLinkedQueue<>();
	/**
	 * Filled from the default display in onCreate.
	 */
	DisplayMetrics displayMetrics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		gameTimer = new SaveWorker(this);
		gameIntent.setClass(this, AlarmReceiver.class);
		
		// Runs before any view exists; the seat controllers need only this activity and their own
		// state and lock.
		initTables();

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Assumes the theme supplies an action bar; getActionBar returns null when it does not.
		ActionBar bar = getActionBar();
		bar.hide();

		RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		// handController is assigned further down in onCreate, so this passes the field's value as
		// it stands at this point.
		boardView = new CardFlightView(this, getPreferences(MODE_PRIVATE), contentLayout, handController);
		// Index 0 places the board beneath the layout's other children.
		contentLayout.addView(boardView, 0);

		boardView.loadSounds(this);

		chipView = new TableLayoutManager(this, getPreferences(MODE_PRIVATE), contentLayout, handController);
		messageView = (TextView) findViewById(R.id.tv_msg);

		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("TexasHoldem.CHANGETEXT");
		// The receiver is unregistered in onDestroy; register and unregister must stay paired.
		this.registerReceiver(filterReceiver, mIntentFilter);

		// Needs both boardView and chipView, so it must follow their creation.
		startLifeAnimations();

		//Create the primary handler for UI updates
		uiHandler = new Handler();

		mainMenuButton = (Button) findViewById(R.id.button_mainmenu);
		mainMenuButton.setOnClickListener(this);

		screenShotButton = (Button) findViewById(R.id.button_ScreenShot);
		screenShotButton.setVisibility(View.INVISIBLE);
		screenShotButton.setOnClickListener(this);

		nextHandButton = (Button) findViewById(R.id.button_NextHand);
		nextHandButton.setOnClickListener(this);

		// Inflates through boardView.inflater and adds to boardView.rootLayout, so boardView must
		// exist first.
		showBackground();

		launchIntent = getIntent();
		launchExtras = launchIntent.getExtras();

		// Receives the runnable arrays and clearRunnable as built by the field initializers.
		handController = new GameView(this, firstTableState, boardView, roundRunnables, pickRunnables, clearRunnable);

		chipView.layoutWideButton(mainMenuButton);
		chipView.layoutP1Button(nextHandButton);
		chipView.layoutNarrowButton(screenShotButton);

		if( launchExtras != null ) {
			//After get String check.
			numberData = launchIntent.getDoubleExtra("numData", 0.0);
			String strData = launchIntent.getStringExtra("strData");
			String IP = launchIntent.getStringExtra("myData");

			TextView textView1 = (TextView) findViewById(R.id.textView2);

			//Test Number input
			numberData = (numberData + 20) * 1.5;
			textView1.setText(numberData+"");
			TextView textView3 = (TextView) findViewById(R.id.textView4);
			// Only strData is checked; a missing myData extra is joined as "null", so "abc" with
			// no IP shows "abcnull".
			if( strData != null ) {
				textView3.setText(strData+IP);
			}	
		}
		gameTimer.loadState();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Cancels card animations, drops one queued action and resets score and life icons before
		// the activity is shown again.
		restartGame();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reads firstSeat, so it relies on initTables having run in onCreate.
		checkGameState();
		attachContext(this);
	}

	public void attachContext(Context context) {
		switch(currentMode) {
		case modeTwo:
			break;
		default:
		}
	}

	private void drawTestFrame(Canvas frameCanvas) {
		Log.i(label, "Drawing...");
		frameCanvas.drawRGB(255, 128, 128);
	}

	/**
	 * Called from surfaceCreated and surfaceChanged; fills the surface with one solid color
	 * through drawTestFrame.
	 */
	private void drawToSurface(final SurfaceHolder holder) {
		Log.i(label, "Trying to draw...");
		Canvas canvas = holder.lockCanvas();
		// lockCanvas can return null when the surface is not ready; in that case nothing is drawn
		// and no unlock is owed.
		if (canvas == null) {
			Log.e(label, "Cannot draw onto the canvas as it's null");
		} else {
			drawTestFrame(canvas);
			// Posting releases the lock taken by lockCanvas; every successful lock must be matched
			// by this call.
			holder.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * Builds ten seats, each with its own PlayerState and one-permit lock, stores them in
	 * seatArray in seat order and keeps each seat's animator and recorder in the seat*Hand and
	 * seat*View fields.
	 */
	public void initTables() {


		// The first seat's state is also passed to every later seat's constructor, so all seats
		// can reach it.
		firstTableState = new PlayerState();
		firstTableState.context = this;
		lockOne = new Semaphore(1);
		// Only the first seat uses the three-argument constructor; the others also get an index
		// from 1 to 9 and firstTableState.
		firstSeat = new TableController(this, firstTableState, lockOne);
		seatArray[0] = firstSeat;

		firstSeat.context = this;
		this.seatOneHand = firstSeat.animator;
		this.seatOneView = firstSeat.recorder;

		this.secondTableState = new PlayerState();
		lockTwo = new Semaphore(1);
		secondSeat = new TableController(this, secondTableState, lockTwo, 1, firstTableState);

		// A new expression never yields null, so each check passes and offset runs from 1 to 10,
		// placing the second seat at index 1 and the tenth at index 9.
		int offset = 1;
		if(secondSeat != null) {
			seatArray[offset] = secondSeat;
			offset++;
		}
		this.seatTwoHand = secondSeat.animator;
		this.seatTwoView = secondSeat.recorder;

		this.thirdTableState = new PlayerState();
		lockThree = new Semaphore(1);
		thirdSeat =new TableController(this, thirdTableState, lockThree, 2, firstTableState);

		if(thirdSeat != null) {
			seatArray[offset] = thirdSeat;
			offset++;
		}
		this.seatThreeHand = thirdSeat.animator;
		this.seatThreeView = thirdSeat.recorder;

		this.fourthTableState = new PlayerState();
		lockFour = new Semaphore(1);
		fourthSeat  =new TableController(this, fourthTableState, lockFour, 3, firstTableState);
		if(fourthSeat != null) {
			seatArray[offset] = fourthSeat;
			offset++;
		}
		this.seatFourHand =fourthSeat.animator;
		this.seatFourView = fourthSeat.recorder;

		this.fifthTableState = new PlayerState();
		lockFive = new Semaphore(1);
		fifthSeat = new TableController(this, fifthTableState, lockFive, 4, firstTableState);
		if(fifthSeat != null) {
			seatArray[offset] =  fifthSeat;
			offset++;
		}
		this.seatFiveHand = fifthSeat.animator;
		this.seatFiveView = fifthSeat.recorder;

		this.sixthTableState = new PlayerState();
		lockSix = new Semaphore(1);
		sixthSeat  =new TableController(this, sixthTableState, lockSix, 5, firstTableState);
		if(sixthSeat != null) {
			seatArray[offset] =  sixthSeat;
			offset++;
		}
		this.seatSixHand = sixthSeat.animator;
		this.seatSixView = sixthSeat.recorder;

		this.seventhTableState = new PlayerState();
		lockSeven = new Semaphore(1);
		seventhSeat  =new TableController(this, seventhTableState, lockSeven, 6, firstTableState);
		if(seventhSeat != null) {
			seatArray[offset] = seventhSeat;
			offset++;
		}
		this.seatSevenHand  = seventhSeat.animator;
		this.seatSevenView  = seventhSeat.recorder;

		this.eighthTableState = new PlayerState();
		lockEight = new Semaphore(1);
		eighthSeat = new TableController(this, eighthTableState, lockEight, 7, firstTableState);
		if(eighthSeat != null) {
			seatArray[offset] = eighthSeat;
			offset++;
		}
		this.seatEightHand  = eighthSeat.animator;
		this.seatEightView  = eighthSeat.recorder;

		this.ninthTableState = new PlayerState();
		lockNine = new Semaphore(1);
		ninthSeat  =new TableController(this, ninthTableState, lockNine, 8, firstTableState);
		if(ninthSeat != null) {
			seatArray[offset] = ninthSeat;
			offset++;
		}
		this.seatNineHand = ninthSeat.animator;
		this.seatNineView =ninthSeat.recorder;

		this.tenthTableState = new PlayerState();
		lockTen = new Semaphore(1);
		tenthSeat  =new TableController(this, tenthTableState, lockTen, 9, firstTableState);
		if(tenthSeat != null) {
			seatArray[offset] = tenthSeat;
			offset++;
		}
		this.seatTenHand = tenthSeat.animator;
		this.seatTenView = tenthSeat.recorder;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		drawToSurface(holder);
	}

	int countX = 0, countY = 0;

	int minLevel = -55;

	int maxLevel = -55;

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		drawToSurface(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public void resetState() {
		switch(currentMode) {
		case modeZero:
			break;
		default:
		}

	}

	/**
	 * Overlays the image stored under "bitmap_image1" in AppContainer's bitmap store on the
	 * board's root layout.
	 */
	public void showBackground() {
		ImageView bitmapView = (ImageView) boardView.inflater.inflate(R.layout.untouched, null);
		Bitmap mBitmap = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_image1");
		bitmapView.setImageBitmap(mBitmap);
		boardView.rootLayout.addView(bitmapView);
	}

	/**
	 * Order matters: pending card animations are cancelled before the queue is polled and the
	 * score reset, and the life icons are rebuilt last.
	 */
	public void restartGame() {
		cancelAnimations();
		pollNextAction();
		chipView.hideAllResultTexts();
		boardView.resetScore();
		startLifeAnimations();
		// clickedView is the Next Hand button once it has been pressed; nexthand hides it, so this
		// shows it again.
		if (clickedView != null) {
			clickedView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks the end-of-game flags, then discards the head of actionQueue if there is one.
	 */
	public void pollNextAction() {
		checkGameState();
		try {
			if (!actionQueue.isEmpty()) {
				actionQueue.poll();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onGameEnd() {

	}

	/**
	 * Three passes over seatArray: clear active on every seat, drop each loopThread reference,
	 * then empty every slot. firstSeat is also seatArray[0], so it is handled both directly and in
	 * the loops.
	 */
	public void releaseTables() {
		firstSeat.active = false;
		for(int i = 0; i < maxSeats; i++) {
			if (seatArray[i] != null) {
				seatArray[i].active = false;
			}
		}

		firstSeat.loopThread = null;
		for(int i = 0; i < maxSeats; i++) {
			if (seatArray[i] != null) {
				if (seatArray[i].loopThread != null) {
					seatArray[i].loopThread = null; 
				}
			}
		}

		// After this firstSeat is null, so checkGameState and markAllDirty must not run again; the
		// named fields such as secondSeat still refer to their controllers.
		firstSeat = null;
		for(int i = 0; i < maxSeats; i++) {
			if (seatArray[i] != null) {
				seatArray[i] = null; 
			}
		}



	}

	/**
	 * Empties the board's two pending-card collections and the life icon layout, skipping any that
	 * are null.
	 */
	public void clearViews() {
		if (boardView != null) {
			if(boardView.pendingCardsA != null) {
				boardView.pendingCardsA.clear();
			}
			if(boardView.pendingCardsB != null) {
				boardView.pendingCardsB.clear();
			}
			if(boardView.lifeLayout != null) {
				boardView.lifeLayout.removeAllViews();
			}
		}
	}

	@Override
	public void onDestroy() {
		// The remaining teardown relies on the fields still set by onCreate, such as boardView,
		// uiHandler and filterReceiver.
		super.onDestroy();

		clearViews();
		// Entries are filled by startLifeAnimations; null ones are skipped.
		for (ObjectAnimator animator : lifeAnimators) {
			if (animator != null) {
				animator.cancel();
			}
		}
		firstTableState = null;
		releaseTables();

		boardView = null;

		gameIntent = null;

		// Must run before clearRunnables: removeCallbacks matches by reference, so once the fields
		// are null the posted runnables could no longer be removed.
		removeAllCallbacks();
		clearRunnables();
		unregisterReceiver(filterReceiver);
	}

	/**
	 * Only the fields are nulled; roundRunnables and the copies passed to handController keep
	 * their own references to the same objects.
	 */
	public void clearRunnables() {
		updateRunnable = null;
		updateRowRunnable = null;
		toggleStateERunnable = null;
		toggleStateFRunnable = null;
		toggleStateGRunnable = null;
		flipHandlerRunnable = null;
		flipRowRunnable = null;
		showPickRunnable = null;
		showRowRunnable = null;
		clearRunnable = null;
	}

	/**
	 * Size of seatArray and bound of every loop over it.
	 */
	final int maxSeats = 10;

	/**
	 * Compared against the mode constants below in attachContext and resetState; starts equal to
	 * modeZero.
	 */
	public int currentMode = 0;

	/** Read by SaveWorker; nothing asks it to save (1). */
	int saveRequest = 0;

	public final int modeZero = 0;

	public final int modeOne = 1;

	public final int modeTwo = 2;

	public final int modeThree = 3;

	public final int modeFour = 4;

	public final int modeFive = 5;

	/**
	 * Shared with every other seat through the constructors in initTables; nexthand and onClick
	 * set flags on its parent.
	 */
	public PlayerState firstTableState = null;

	/**
	 * Filled by initTables with the ten seats in order, index 0 being firstSeat; emptied by
	 * releaseTables.
	 */
	public TableController[] seatArray = new TableController[maxSeats];

	public TableController firstSeat = null;

	public PlayerState secondTableState = null;

	public TableController secondSeat = null;

	public PlayerState thirdTableState = null;

	public TableController thirdSeat = null;

	public PlayerState fourthTableState = null;

	public TableController fourthSeat = null;

	public PlayerState fifthTableState = null;

	public TableController fifthSeat = null;

	public PlayerState sixthTableState = null;

	public TableController sixthSeat = null;

	public PlayerState seventhTableState = null;

	public TableController seventhSeat = null;

	public PlayerState eighthTableState = null;

	public TableController eighthSeat = null;

	public PlayerState ninthTableState = null;

	public TableController ninthSeat = null;

	public PlayerState tenthTableState = null;

	public TableController tenthSeat = null;

	public TableController eleventhSeat = null;

	public TableController twelfthSeat = null;

	/**
	 * Each seat*View holds that seat's recorder and each seat*Hand its animator, copied in
	 * initTables.
	 */
	Ranker seatOneView = null;

	Dealer seatOneHand = null;

	Ranker seatTwoView;

	Dealer seatTwoHand;

	Ranker seatThreeView;

	Dealer seatThreeHand;

	Ranker seatFourView;

	Dealer seatFourHand;

	Ranker seatFiveView;

	Dealer seatFiveHand;

	Ranker seatSixView;

	Dealer seatSixHand;

	Ranker seatSevenView;

	Dealer seatSevenHand;

	Ranker seatEightView;

	Dealer seatEightHand;

	Ranker seatNineView;

	Dealer seatNineHand;

	Ranker seatTenView;

	Dealer seatTenHand;

	static int seatOneFlag = 1;
	static int seatTwoFlag = 1;
	static int seatThreeFlag = 1;
	static int seatFourFlag = 1;
	static int seatFiveFlag = 1;
	static int seatSixFlag = 1;
	static int seatSevenFlag = 1;
	static int seatEightFlag = 1;
	static int seatNineFlag = 1;

	/**
	 * Created in onCreate after startLifeAnimations; null before then, so removeAllCallbacks and
	 * the animation stop methods need onCreate to have run.
	 */
	public Handler uiHandler = null;

	/**
	 * Chooses in nexthand between resetRound(0) and advanceRound.
	 */
	private boolean freshRound = true;

	/**
	 * Log tag used by the drawing methods.
	 */
	public String label = "pat lee";

	public CardFlightView boardView = null;

	TextView messageView = null;

	Intent launchIntent = null;

	Bundle launchExtras = null;
	
	
	public TableLayoutManager chipView = null;

	Button mainMenuButton = null;

	Button screenShotButton = null;

	Button nextHandButton = null;

	/**
	 * Holds the transformed numData extra shown in onCreate.
	 */
	double numberData = 0F;

	/**
	 * Set when Next Hand is clicked so restartGame can make the button visible again.
	 */
	View clickedView = null;

	/**
	 * One rotation animator per life icon; startLifeAnimations cancels an old one before replacing
	 * it, and onDestroy cancels them all.
	 */
	ObjectAnimator[] lifeAnimators = new ObjectAnimator[5];

	public GameView handController = null;

	public SaveWorker gameTimer = null;
	
	/**
	 * Its target class is set to AlarmReceiver in onCreate; it is dropped in onDestroy.
	 */
	Intent gameIntent = new Intent();

	/**
	 * Fifty-two bitmap store keys in four groups of thirteen, each group ordered 1 to 10, then j,
	 * q, k.
	 */
	public String[] bitmapNames = {
			"bitmap_imaged1", "bitmap_imaged2", "bitmap_imaged3", "bitmap_imaged4", "bitmap_imaged5", "bitmap_imaged6", 
			"bitmap_imaged7", "bitmap_imaged8", "bitmap_imaged9", "bitmap_imaged10", "bitmap_imagedj", "bitmap_imagedq", "bitmap_imagedk", 
			"bitmap_imageh1", "bitmap_imageh2", "bitmap_imageh3", "bitmap_imageh4", "bitmap_imageh5", "bitmap_imageh6", "bitmap_imageh7", 
			"bitmap_imageh8", "bitmap_imageh9", "bitmap_imageh10", "bitmap_imagehj", "bitmap_imagehq", "bitmap_imagehk", 
			"bitmap_imagec1", "bitmap_imagec2", "bitmap_imagec3", "bitmap_imagec4", "bitmap_imagec5", "bitmap_imagec6", 
			"bitmap_imagec7", "bitmap_imagec8", "bitmap_imagec9", "bitmap_imagec10", "bitmap_imagecj", "bitmap_imagecq", "bitmap_imageck", 
			"bitmap_images1", "bitmap_images2", "bitmap_images3", "bitmap_images4", "bitmap_images5", "bitmap_images6", 
			"bitmap_images7", "bitmap_images8", "bitmap_images9", "bitmap_images10", "bitmap_imagesj", "bitmap_imagesq", "bitmap_imagesk"};

	/**
	 * Built during field initialization, before onCreate, and registered for the
	 * "TexasHoldem.CHANGETEXT" action in onCreate.
	 */
	public BroadcastReceiver filterReceiver = new StatusReceiver(this);

	public Runnable showRunnable = new PlaySoundRunnable(this);

	public Runnable showBoardRunnable = new ShowBoardRunnable(this);

	public Runnable screenShotRunnable = new ScreenShotRunnable(this);

	public Runnable updateRunnable = new UpdateSectionRunnable(this);

	public Runnable updateRowRunnable = new UpdateRowRunnable(this);

	public Runnable toggleStateERunnable = new ToggleStateERunnable(this);

	public Runnable toggleStateFRunnable = new ToggleStateFRunnable(this);

	public Runnable toggleStateGRunnable = new ToggleStateGRunnable(this);

	public Runnable flipHandlerRunnable = new FlipHandlerRunnable(this);

	public Runnable flipRowRunnable = new FlipRowRunnable(this);

	public Runnable showPickRunnable = new ShowPickRunnable(this);

	public Runnable showRowRunnable = new ShowRowRunnable(this);

	public Runnable playSoundAndAdvanceRunnable = new PlaySoundAndAdvanceRunnable(this);

	public Runnable copyPickOrderRunnable = new CopyPickOrderRunnable(this);

	public Runnable nextBitmapRunnable = new NextBitmapRunnable(this);

	public Runnable nextPickRunnable = new NextPickRunnable(this);

	public Runnable animateRoundRunnable = new AnimateRoundRunnable(this);

	public Runnable clearRunnable = new DequeueRoundRunnable(this);

	public Runnable showPanelRunnable = new ShowPanelRunnable(this);

	/**
	 * Field initializers run in source order, so every runnable above already exists when this
	 * array is built; declaring the array above them would fill it with nulls.
	 */
	public Runnable roundRunnables[] = {
			updateRunnable, 
			updateRowRunnable, 
			toggleStateERunnable, 
			toggleStateFRunnable, 
			toggleStateGRunnable, 
			flipHandlerRunnable, 
			flipRowRunnable, 
			showPickRunnable, 
			showRowRunnable
	};

	/**
	 * Same ordering rule as roundRunnables: these five runnables must be declared above this
	 * array.
	 */
	public Runnable pickRunnables[] = {
			playSoundAndAdvanceRunnable, 
			animateRoundRunnable,
			nextBitmapRunnable, 
			nextPickRunnable, 
			copyPickOrderRunnable
	};

	/**
	 * Removes any pending posts of these sixteen runnables from uiHandler.
	 */
	public void removeAllCallbacks() {
		uiHandler.removeCallbacks(showRunnable);
		uiHandler.removeCallbacks(updateRunnable);
		uiHandler.removeCallbacks(updateRowRunnable);
		uiHandler.removeCallbacks(toggleStateERunnable);
		uiHandler.removeCallbacks(toggleStateFRunnable);
		uiHandler.removeCallbacks(toggleStateGRunnable);
		uiHandler.removeCallbacks(flipHandlerRunnable);
		uiHandler.removeCallbacks(flipRowRunnable);
		uiHandler.removeCallbacks(showPickRunnable);
		uiHandler.removeCallbacks(showRowRunnable);
		uiHandler.removeCallbacks(playSoundAndAdvanceRunnable);
		uiHandler.removeCallbacks(copyPickOrderRunnable);
		uiHandler.removeCallbacks(nextBitmapRunnable);
		uiHandler.removeCallbacks(nextPickRunnable);
		uiHandler.removeCallbacks(animateRoundRunnable);
		uiHandler.removeCallbacks(clearRunnable);
	}

	/**
	 * Resets the board's turn state and score, then adds five life icons that swing continuously.
	 * Needs boardView and chipView.
	 */
	public void startLifeAnimations() {
		boardView.lifeLayout.removeAllViews();
		boardView.animDuration = 300L;
		boardView.turnCount = 0;
		boardView.score = 0;
		boardView.gameOver = false;
		boardView.updateScoreLabels();

		for (int index = 0; index < 5; index++) {
			ImageView hartImage = (ImageView) boardView.inflater.inflate(R.layout.life, null);
			chipView.layoutCornerImage(hartImage);
			// An earlier animator at this index is cancelled first so it does not keep running on
			// a detached icon.
			if (lifeAnimators[index] != null) {
				lifeAnimators[index].cancel();
			}
			// With CycleInterpolator(1f) the fraction follows one sine wave per 3000 ms cycle, so
			// rotation = 30 * sin(2πt): 30 degrees at 750 ms, back to 0 at 1500 ms, -30 degrees at
			// 2250 ms.
			lifeAnimators[index] = ObjectAnimator.ofFloat(hartImage, "rotation", 0.0F, 30.0F);
			lifeAnimators[index].setDuration(3000L);
			lifeAnimators[index].setRepeatCount(ValueAnimator.INFINITE);
			lifeAnimators[index].setInterpolator(new CycleInterpolator(1f));
			lifeAnimators[index].start();
			chipView.layoutBlockLayout(boardView.lifeLayout);
			boardView.lifeLayout.addView(hartImage);
		}
	}

	/**
	 * Hides the board's own message view (not this activity's messageView field) and sets the
	 * board's action stage to 0; any exception is printed and ignored.
	 */
	public void hideButtons() {
		try {
			if (boardView != null) {
				if (boardView.messageView != null) {
					boardView.messageView.setVisibility(View.INVISIBLE);
				}
				boardView.actionStage = 0;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Calls onGameEnd only when the first seat's Dealer exists and all three of its flags are set;
	 * firstSeat must not be null.
	 */
	public void checkGameState() {
		Dealer head = firstSeat.animator;
		if ((head != null) && 
				(head.dealDone) && 
				(head.handsReady) && 
				(head.finished)) {
			onGameEnd();
		}
	}

	/**
	 * firstSeat is also seatArray[0], so it is marked twice; the result is the same.
	 */
	public void markAllDirty() {
		firstSeat.idleFlag = true;
		for(int i = 0; i < maxSeats; i++) {
			if (seatArray[i] != null) {
				seatArray[i].idleFlag = true;
			}
		}
	}

	public void onMenuOpened() {

	}

	public Handler getUiHandler() {
		return uiHandler;
	}

	/**
	 * Cancels each animator in pendingCardsB before clearing it, clears pendingCardsA, resets the
	 * chip slots and removes a pending clearRunnable. pendingCardsB must hold only Animator
	 * objects for the cast loop.
	 */
	public void cancelAnimations() {
		if (boardView != null) {
			if(boardView.pendingCardsB != null) {
				for(Animator element : (Queue<Animator>) boardView.pendingCardsB) {
					element.cancel();
				}
			}

			if(boardView.pendingCardsB != null) {
				boardView.pendingCardsB.clear();
			}

			if(boardView.pendingCardsA != null) { 
				boardView.pendingCardsA.clear();
			}
		}
		if (chipView != null) {
			chipView.resetAllSlots();
		}
		uiHandler.removeCallbacks(clearRunnable);
	}

	/**
	 * Same as cancelAnimations except that pendingCardsA is kept.
	 */
	public void stopAnimations() {
		if (boardView != null) {
			if(boardView.pendingCardsB != null) {
				for(Animator element : (Queue<Animator>) boardView.pendingCardsB) {
					element.cancel();
				}
			}

			if(boardView.pendingCardsB != null) {
				boardView.pendingCardsB.clear();
			}
		}
		if (chipView != null) {
			chipView.resetAllSlots();
		}
		uiHandler.removeCallbacks(clearRunnable);
	}

	/**
	 * Order: flag a delay on the shared parent, hide this button and the screenshot button, stop
	 * card animations, drop one queued action, start or advance the round, then load the next
	 * queued BoardState and play the round animation.
	 */
	public void nexthand(View v) {
		firstTableState.parent.delayRequested = true;
		v.setVisibility(View.INVISIBLE);
		screenShotButton.setVisibility(View.INVISIBLE);

		stopAnimations();
		hideButtons();
		checkGameState();

		try {
			if (!actionQueue.isEmpty()) {
				actionQueue.poll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// freshRound starts true, so the first hand goes through resetRound(0).
		if (freshRound) {
			handController.resetRound(0);
		} else {
			handController.advanceRound();
		}
		chipView.hideAllResultTexts();
		// peek leaves the item in the queue, so both calls see the same BoardState. Example: with
		// [A, B] queued, A is dropped above and B is used here and stays at the head until the
		// next poll.
		if (!actionQueue.isEmpty()) {
			handController.updateAllRows((BoardState) actionQueue.peek());
			handController.copyScores((BoardState) actionQueue.peek());
		}
		// handController is set as the board's listener before the animation starts.
		boardView.gameListener = handController;
		handController.playRoundAnimation();
		markAllDirty();
	}

	@Override
	public void onClick(View v) {

		EditText editText1 = (EditText)findViewById(R.id.editText1);
		// Appending 0 lets an empty field parse as 0, but it also turns 12 into 120 and 1.5 into
		// 1.50. Text that is not a number leaves doublePlus at 0.
		double doublePlus = 0;
		try {
			doublePlus = new Double(editText1.getText().toString() + "0");
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}

		// Reuses the launch intent as the result; set on every click, before the switch, so it is
		// in place whichever button finishes the activity.
		launchIntent.putExtra("returnStr", "The Main activity return.");
		setResult(RESULT_OK, launchIntent);

		switch(v.getId()) {
		case R.id.button_ScreenShot:
			chipView.shareLogoView.setVisibility(View.VISIBLE);
			boardView.scoreView.setVisibility(View.INVISIBLE);
			firstTableState.parent.delayRequested = true;
			firstTableState.parent.initialDelay= true;
			// Runs on the UI thread after this click handler returns, once the share logo and
			// score visibility changes above are applied.
			uiHandler.post(screenShotRunnable);
			break;
		case R.id.button_mainmenu: {
			onMenuOpened();
			Intent mainMenuIntent = new Intent(this, FirstActivity.class);
			// CLEAR_TOP brings an existing FirstActivity to the front and closes the activities
			// above it; finish then closes this one.
			mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			startActivity(mainMenuIntent);
			finish();
			break;
		}
		case R.id.button_NextHand:
			// Kept so restartGame can show the button again after nexthand hides it.
			clickedView = v;
			nexthand(v);
			break;
		default:
		}
	}
}
