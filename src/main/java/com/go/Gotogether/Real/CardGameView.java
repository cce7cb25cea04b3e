/*
 * Draws a card picker on a custom Android View and writes the player's picks into the activity's
 * game model. The constructor sizes a card cell from the screen, loads and pre-scales the fixed
 * images, builds the hit rectangles and starts a background thread that posts redraws while
 * needsInvalidate is set. A touch-down only records state: the suit tab, the grid cell
 * (selectedSlot), the slot being edited or the lock, using handleTouchSetup in deal mode and
 * handleTouchBoard otherwise. Each onDraw first applies that pick to the model through
 * selectCardForPlayer or selectOpponentCard, then paints the tabs, the top-row cards, the 13-card
 * grid of the active suit and card-back overlays over cards already held. Cards are int indices
 * 0..51 in four blocks of 13 with -1 for empty, and every position is a multiple of the static
 * cardWidth and cardHeight.
 */
package com.go.Gotogether.Real;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.go.Gotogether.R;
import com.go.Gotogether.AppContainer;

import java.util.Random;

/**
 * Runs on two threads. The UI thread handles touches, keys and onDraw, while run() loops on
 * gameThread and only reads slowCounter and needsInvalidate before calling postInvalidate. All
 * game state (cards, lock flags, which side is being edited) is read and written through
 * ((MainActivity) getContext()).getModel(). The constructor never makes that cast, so building the
 * view with another Context succeeds, but the first draw or touch then throws ClassCastException.
 */
public class CardGameView extends View implements Runnable {
	/**
	 * These fields are static and public, so every CardGameView shares one copy. In this class
	 * only cardWidth and cardHeight feed the layout and drawing. updateSizes overwrites them, with
	 * cardOverlapX and cardOverlapY, from the display size in each constructor, so the 220
	 * defaults last only until the first view is built.
	 */
	public static int cardBaseWidth = 120;
	public static int cardLargeWidth = 150;
	public static int cardSmallWidth = 75;
	public static int cardSmallHeight = 150;
	public static int cardMargin = 90;
	public static int cardMinWidth = 220;
	/**
	 * updateSizes sets this to display height / 4.7. The layout spans 0.5 to 3.7 card heights, so
	 * 4.7 leaves half a card above the tabs and a full card below the grid. A 720-pixel-tall
	 * screen gives 720 / 4.7 = 153.
	 */
	public static int cardHeight = 220;
	/**
	 * updateSizes sets this to display width / (10 + gap). The rects reach 10.3 card widths. With
	 * gap 1.0 on a 1280-pixel screen this gives 1280 / 11 = 116, so the right edge falls at 1194.
	 */
	public static int cardWidth = 220;
	public static int cardOverlapX = 0;
	public static int cardOverlapY = 0;
	public static int minScreenWidth = 320;
	/**
	 * Evaluated once at class load from cardBaseWidth: 120 * 3 / 2 in int arithmetic gives 180.
	 * Assigning cardBaseWidth later does not change it.
	 */
	public static int cardPadding = cardBaseWidth * 3 / 2;
	public static int buttonWidthA = 50;
	public static int buttonWidthB = 70;
	public static int buttonWidthC = 120;
	public static int buttonWidthD = 50;
	public static int buttonWidthE = 50;
	public static int buttonWidthF = 106;

	// card grid, first row (1..7) and second row (8..14)
	Rect slot1Rect;
	Rect slot2Rect;
	Rect slot3Rect;
	Rect slot4Rect;
	Rect slot5Rect;
	Rect slot6Rect;
	Rect slot7Rect;
	Rect slot8Rect;
	Rect slot9Rect;
	Rect slot10Rect;
	Rect slot11Rect;
	Rect slot12Rect;
	Rect slot13Rect;
	Rect slot14Rect;
	/**
	 * The five handSlot rects lie on the top row at 4.9, 6.0, 7.1, 8.2 and 9.3 card widths.
	 * handSlot3Rect and handSlot4Rect cover the same pixels as firstCardRect and secondCardRect.
	 * The handler decides what a touch there means: handleTouchSetup tests only the hand slots,
	 * and handleTouchBoard tests only the first and second card rects.
	 */
	Rect handSlot4Rect;
	Rect handSlot5Rect;
	/**
	 * The four suit tabs fill the first four top-row cells (0.5 to 4.8 card widths), where
	 * drawBaseSlots draws the tab images.
	 */
	Rect diamondTabRect;
	Rect heartTabRect;
	Rect clubTabRect;
	Rect spadeTabRect;
	/**
	 * The enter target spans two cells and the gap between them, 8.2 to 10.3 card widths on the
	 * lower grid row, where onDraw draws scaledEnterBitmap.
	 */
	Rect enterRect;
	/**
	 * Same cell as the lock or unlock image drawn by drawDeckState and drawStatus; touching it
	 * toggles revealed or paused.
	 */
	Rect lockRect;
	Rect firstCardRect;
	Rect secondCardRect;
	/**
	 * The clear target is the cell where drawPlayerCards and drawCommunityCards draw
	 * scaledGoBackBitmap.
	 */
	Rect clearRect;
	Rect handSlot1Rect;
	Rect handSlot2Rect;
	Rect handSlot3Rect;
	/**
	 * Not assigned by this class. onDraw and every draw helper work on the Canvas passed to them,
	 * so getCanvas returns whatever other code stored here, null by default.
	 */
	Canvas canvas;

	/**
	 * View-pixel position of the latest ACTION_DOWN, also overwritten on ACTION_UP. Both touch
	 * handlers test it against the rects, first match wins.
	 */
	int touchX;
	int touchY;
	/**
	 * Updated on ACTION_MOVE only; no hit test here reads it.
	 */
	int moveX;
	int moveY;

	/**
	 * onDraw and the highlight methods set it to 0xFF0000FF before use. drawBitmap takes the
	 * paint's alpha, 255 here, so the overlays are fully opaque.
	 */
	private Paint highlightPaint;
	private Random random;

	/**
	 * onDraw cycles frameCounter through 1..100. slowCounter goes up by one each time frameCounter
	 * reaches 100, so it counts hundreds of draws, and run() picks its sleep length from it.
	 */
	int frameCounter;
	int slowCounter;

	/**
	 * Each Cursor pair mirrors a side's first and second card as offsetX = suit 1..4 and offsetY =
	 * rank 1..13, with (0, 0) for empty. The highlight loops match these values against the active
	 * tab and a grid cell.
	 */
	Cursor[] player1Slots;
	Cursor[] player2Slots;
	/**
	 * Five Cursors mirror pieces[0]'s five hand cards for drawSlotHighlights, in the same
	 * suit/rank form as the side Cursors.
	 */
	Cursor[] communalSlots;
	Handler handler;
	/**
	 * The tab, enter and grid handlers set this true, and no method in this class sets it back.
	 * After the first such touch, onDraw always marks the current selectedSlot cell.
	 */
	boolean pressed;
	/**
	 * Volatile because the UI thread writes it and gameThread reads it. Without that, the loop in
	 * run() might never see a touch setting it true or enter clearing it.
	 */
	volatile boolean needsInvalidate;
	boolean isActive;
	Resources resources;
	Configuration configuration;
	GameModel deckHolder;

	int tickCounter;
	/**
	 * Holds 0 at start, 1..13 after a grid touch (rank k of the active suit), or 15, meaning no
	 * grid card. The selection methods return on values above 14.
	 */
	int selectedSlot;
	Thread gameThread;
	CardTableView soundController;
	BoardView scoreTracker;
	GameView playerProfile;
	BoardViewAlt gameRules;
	/**
	 * The four suit flags say which 13-card block the grid shows and which block a grid pick
	 * indexes: 0, 13, 26 or 39 for diamonds, hearts, clubs and spades.
	 */
	boolean heartsSelected;
	boolean diamondsSelected;
	boolean clubsSelected;
	boolean spadesSelected;
	String pressMessage;
	public float cardAngle;
	public float scale;
	int cardGap;

	/**
	 * These single-image fields stay null. The loaded images live in suitBitmaps and faceBitmaps,
	 * because the arrays copy the field values (null) once and later writes go only into the
	 * arrays.
	 */
	Bitmap diamondBitmap;
	Bitmap heartBitmap;
	Bitmap clubBitmap;
	Bitmap spadeBitmap;
	Bitmap enterBitmap;
	/**
	 * Order: 0 diamond, 1 heart, 2 club, 3 spade, 4 enter.
	 */
	Bitmap[] suitBitmaps;
	Bitmap goBackBitmap;

	Bitmap faceBitmap1;
	Bitmap faceBitmap2;
	Bitmap faceBitmap3;
	Bitmap faceBitmap4;
	Bitmap faceBitmap5;
	Bitmap faceBitmap6;
	Bitmap faceBitmap7;
	Bitmap faceBitmap8;
	Bitmap faceBitmap9;
	Bitmap faceBitmap10;
	Bitmap faceBitmapJack;
	Bitmap faceBitmapQueen;
	Bitmap faceBitmapKing;
	Bitmap faceBitmapBack;
	/**
	 * Index i holds the face for rank i + 1 of the active suit, and 13 the card back. Index 0 also
	 * sets every scale factor, so its pixel size defines the reference card size.
	 */
	Bitmap[] faceBitmaps;

	/**
	 * The constructor builds the suit, enter, back and goBack copies once. reloadFaceSet rebuilds
	 * the 13 face copies on every draw, for the active suit.
	 */
	Bitmap scaledDiamondBitmap;
	Bitmap scaledHeartBitmap;
	Bitmap scaledClubBitmap;
	Bitmap scaledSpadeBitmap;
	Bitmap scaledEnterBitmap;
	Bitmap scaledFaceBitmap1;
	Bitmap scaledFaceBitmap2;
	Bitmap scaledFaceBitmap3;
	Bitmap scaledFaceBitmap4;
	Bitmap scaledFaceBitmap5;
	Bitmap scaledFaceBitmap6;
	Bitmap scaledFaceBitmap7;
	Bitmap scaledFaceBitmap8;
	Bitmap scaledFaceBitmap9;
	Bitmap scaledFaceBitmap10;
	Bitmap scaledFaceBitmapJack;
	Bitmap scaledFaceBitmapQueen;
	Bitmap scaledFaceBitmapKing;
	/**
	 * Scaled card back, drawn in place of empty top-row cards and as the overlay over grid cells
	 * that are selected or already held.
	 */
	Bitmap scaledBackBitmap;
	Bitmap scaledGoBackBitmap;

	/**
	 * Raw lock and unlock images. drawDeckState and drawStatus make new scaled copies from them on
	 * every draw.
	 */
	Bitmap lockBitmap;
	Bitmap unlockBitmap;
	Bitmap backBitmap;
	Bitmap backBitmapAlt;
	Bitmap scaledLockBitmap;
	Bitmap scaledUnlockBitmap;
	Bitmap unusedBitmap1;
	Bitmap unusedBitmap2;

	/**
	 * Scratch fields for drawPlayerCards: raw and scaled rank images of the card being drawn,
	 * rebuilt on every draw.
	 */
	Bitmap firstRankBitmap;
	Bitmap secondRankBitmap;
	Bitmap scaledFirstRankBitmap;
	Bitmap scaledSecondRankBitmap;

	/**
	 * Scratch fields for drawCommunityCards, one pair per hand slot, rebuilt on every draw.
	 */
	Bitmap slot1RankBitmap;
	Bitmap slot2RankBitmap;
	Bitmap slot3RankBitmap;
	Bitmap slot4RankBitmap;
	Bitmap slot5RankBitmap;
	Bitmap scaledSlot1RankBitmap;
	Bitmap scaledSlot2RankBitmap;
	Bitmap scaledSlot3RankBitmap;
	Bitmap scaledSlot4RankBitmap;
	Bitmap scaledSlot5RankBitmap;

	/**
	 * onKeyDown lowers it on key code 21 and stops at 0; no method here raises it.
	 */
	int keyIndex;
	float viewWidth;
	float viewHeight;
	float offsetX;
	float offsetY;
	/**
	 * One Matrix shared by the constructor and every draw helper. Each user resets it and posts
	 * its own scale before createBitmap, because the previous user leaves its factors in it.
	 */
	Matrix scaleMatrix;
	private Handler ticker;
	/**
	 * Metrics of the whole display, read once in the constructor for sizing.
	 */
	DisplayMetrics displayMetrics;
	float screenWidth;
	float screenHeight;

	/**
	 * Sizes the layout from the display, loads and pre-scales every fixed image, builds the hit
	 * rects and starts the redraw thread, in that order. The scale factors need faceBitmaps[0] and
	 * the new cardWidth/cardHeight, and initRects needs the sizes. Of the four collaborators, this
	 * class calls only soundCtrl, through resetGame in the lock handlers.
	 */
	public CardGameView(Context context, CardTableView soundCtrl,
			BoardView score, GameView profile, BoardViewAlt rules) {
		super(context);
		this.frameCounter = 0;
		this.slowCounter = 0;
		// The Cursor slots start as nulls and are filled with real Cursors further down.
		// drawPlayerCards later swaps the player Cursors for new objects from toCard each time it
		// draws that side, so other code should not keep references to them.
		this.player1Slots = new Cursor[2];
		this.player1Slots[0] = null;
		this.player1Slots[1] = null;
		this.player2Slots = new Cursor[2];
		this.player2Slots[0] = null;
		this.player2Slots[1] = null;
		this.communalSlots = new Cursor[5];
		this.communalSlots[0] = null;
		this.communalSlots[1] = null;
		this.communalSlots[2] = null;
		this.communalSlots[3] = null;
		this.communalSlots[4] = null;

		// new Handler() with no Looper argument binds to the looper of the thread running the
		// constructor.
		this.handler = new Handler();
		this.pressed = false;
		this.needsInvalidate = false;
		this.isActive = false;
		this.resources = null;
		this.configuration = null;
		this.deckHolder = null;
		this.tickCounter = 0;
		this.selectedSlot = 0;
		this.gameThread = null;
		this.soundController = null;
		this.scoreTracker = null;
		this.playerProfile = null;
		this.gameRules = null;
		this.heartsSelected = false;
		// Diamonds is the starting tab. Every tab branch in both touch handlers sets one flag true
		// and the other three false, so exactly one suit stays active.
		this.diamondsSelected = true;
		this.clubsSelected = false;
		this.spadesSelected = false;
		this.pressMessage = null;

		this.cardAngle = 0.0f;
		this.scale = 0.2f;
		this.cardGap = 0;
		this.diamondBitmap = null;
		this.heartBitmap = null;
		this.clubBitmap = null;
		this.spadeBitmap = null;
		this.enterBitmap = null;
		// The initializer copies the current field values, all null here, into the array. The
		// loads below write into the array slots, so the code must read suitBitmaps[0..4] and
		// never diamondBitmap and its siblings.
		this.suitBitmaps = new Bitmap[] { this.diamondBitmap,
				this.heartBitmap, this.clubBitmap, this.spadeBitmap,
				this.enterBitmap };

		this.goBackBitmap = null;

		this.faceBitmap1 = null;
		this.faceBitmap2 = null;
		this.faceBitmap3 = null;
		this.faceBitmap4 = null;
		this.faceBitmap5 = null;
		this.faceBitmap6 = null;
		this.faceBitmap7 = null;
		this.faceBitmap8 = null;
		this.faceBitmap9 = null;
		this.faceBitmap10 = null;
		this.faceBitmapJack = null;
		this.faceBitmapQueen = null;
		this.faceBitmapKing = null;
		this.faceBitmapBack = null;
		// Like suitBitmaps, this array starts as 14 nulls. The loads below and reloadFaceSet fill
		// the slots, and the named faceBitmap fields stay null.
		this.faceBitmaps = new Bitmap[] { this.faceBitmap1, this.faceBitmap2,
				this.faceBitmap3, this.faceBitmap4, this.faceBitmap5,
				this.faceBitmap6, this.faceBitmap7, this.faceBitmap8,
				this.faceBitmap9, this.faceBitmap10, this.faceBitmapJack,
				this.faceBitmapQueen, this.faceBitmapKing, this.faceBitmapBack };

		this.scaledDiamondBitmap = null;
		this.scaledHeartBitmap = null;
		this.scaledClubBitmap = null;
		this.scaledSpadeBitmap = null;
		this.scaledEnterBitmap = null;
		this.scaledFaceBitmap1 = null;
		this.scaledFaceBitmap2 = null;
		this.scaledFaceBitmap3 = null;
		this.scaledFaceBitmap4 = null;
		this.scaledFaceBitmap5 = null;
		this.scaledFaceBitmap6 = null;
		this.scaledFaceBitmap7 = null;
		this.scaledFaceBitmap8 = null;
		this.scaledFaceBitmap9 = null;
		this.scaledFaceBitmap10 = null;
		this.scaledFaceBitmapJack = null;
		this.scaledFaceBitmapQueen = null;
		this.scaledFaceBitmapKing = null;
		this.scaledBackBitmap = null;
		this.scaledGoBackBitmap = null;

		this.lockBitmap = null;
		this.unlockBitmap = null;
		this.backBitmap = null;
		this.backBitmapAlt = null;
		this.scaledLockBitmap = null;
		this.scaledUnlockBitmap = null;

		this.unusedBitmap1 = null;
		this.unusedBitmap2 = null;

		this.firstRankBitmap = null;
		this.secondRankBitmap = null;
		this.scaledFirstRankBitmap = null;
		this.scaledSecondRankBitmap = null;
		this.slot1RankBitmap = null;
		this.slot2RankBitmap = null;
		this.slot3RankBitmap = null;
		this.slot4RankBitmap = null;
		this.slot5RankBitmap = null;
		this.scaledSlot1RankBitmap = null;
		this.scaledSlot2RankBitmap = null;
		this.scaledSlot3RankBitmap = null;
		this.scaledSlot4RankBitmap = null;
		this.scaledSlot5RankBitmap = null;

		this.keyIndex = 0;
		// The view has not been laid out during construction, so getWidth() and getHeight() return
		// 0 here. The sizing below uses the display metrics instead.
		this.viewWidth = getWidth();
		this.viewHeight = getHeight();
		this.offsetX = 0.0f;
		this.offsetY = 0.0f;
		this.scaleMatrix = new Matrix();
		this.ticker = new ActivityHandler(this);
		this.highlightPaint = new Paint();
		this.random = null;

		this.soundController = soundCtrl;
		this.scoreTracker = score;
		this.playerProfile = profile;
		this.gameRules = rules;
		this.keyIndex = 0;
		// frameCounter goes from 0 to 1 here, so neither the 1001 wrap nor the 1000 step can fire
		// during construction. onDraw runs its own 101/100 cycle.
		++this.frameCounter;
		if (this.frameCounter == 1001) {
			this.frameCounter = 1;
		}
		if (this.frameCounter == 1000) {
			++this.slowCounter;
		}
		// These are the pixels of the whole display, not of this view, so the grid is sized to the
		// screen even if the view gets less space.
		this.displayMetrics = context.getResources().getDisplayMetrics();
		this.screenWidth = this.displayMetrics.widthPixels;
		this.screenHeight = this.displayMetrics.heightPixels;
		// A 1280x720 screen gives 1.78 and takes the else branch (gap 1.0). A 1024x768 screen
		// gives 1.33 and uses gap 1.3, so cards are narrower: 1024 / 11.3 = 90 pixels instead of
		// 1024 / 11 = 93. Portrait screens have a ratio below 1 and always take the first branch.
		final float aspectRatio = this.screenWidth / this.screenHeight;
		if (aspectRatio < 1.55f) {
			this.updateSizes(this.screenWidth, this.screenHeight, 1.3f);
			this.setScale(0.18f);
		} else {
			this.updateSizes(this.screenWidth, this.screenHeight, 1.0f);
			this.setScale(0.2f);
		}
		// Real Cursors are created only now. The highlight and clear code writes their
		// offsetX/offsetY and would fail on the nulls placed above.
		this.player1Slots[0] = new Cursor();
		this.player1Slots[1] = new Cursor();
		this.player2Slots[0] = new Cursor();
		this.player2Slots[1] = new Cursor();
		this.communalSlots[0] = new Cursor();
		this.communalSlots[1] = new Cursor();
		this.communalSlots[2] = new Cursor();
		this.communalSlots[3] = new Cursor();
		this.communalSlots[4] = new Cursor();
		// The tab and enter images come from app drawables, and the cast needs each to be a
		// BitmapDrawable or it throws ClassCastException.
		suitBitmaps[0] = ((BitmapDrawable)getResources().getDrawable(R.drawable.main_diamond)).getBitmap();
		suitBitmaps[1] = ((BitmapDrawable)getResources().getDrawable(R.drawable.main_heart2)).getBitmap();
		suitBitmaps[2] = ((BitmapDrawable)getResources().getDrawable(R.drawable.main_club)).getBitmap();
		suitBitmaps[3] = ((BitmapDrawable)getResources().getDrawable(R.drawable.main_spade)).getBitmap();
		suitBitmaps[4] = ((BitmapDrawable)getResources().getDrawable(R.drawable.enter)).getBitmap();
		// This image is drawn on the clear cell at (9.3, 1.6) card units.
		goBackBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.gobacks)).getBitmap();
		// These keys must already be in AppContainer's bitmap store, as Bitmaps, before this
		// view is created. The sizes below read faceBitmaps[0], and every scaled copy needs a
		// non-null source.
		faceBitmaps[0] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged1");
		faceBitmaps[1] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged2");
		faceBitmaps[2] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged3");
		faceBitmaps[3] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged4");
		faceBitmaps[4] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged5");
		faceBitmaps[5] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged6");
		faceBitmaps[6] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged7");
		faceBitmaps[7] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged8");
		faceBitmaps[8] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged9");
		faceBitmaps[9] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged10");
		faceBitmaps[10] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedj");
		faceBitmaps[11] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedq");
		faceBitmaps[12] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedk");
		// Slot 13 is the card back. scaledBackBitmap is made from it and serves both empty top-row
		// cells and every grid overlay.
		faceBitmaps[13] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_back1");
		lockBitmap =  ((BitmapDrawable)getResources().getDrawable(R.drawable.lock)).getBitmap();
		unlockBitmap =  ((BitmapDrawable)getResources().getDrawable(R.drawable.unlock)).getBitmap();
		backBitmap =  ((BitmapDrawable)getResources().getDrawable(R.drawable.back1)).getBitmap();
		backBitmapAlt =  ((BitmapDrawable)getResources().getDrawable(R.drawable.back1)).getBitmap();
		// All of the constructor's pre-scaling uses one matrix derived from the first face image:
		// sx = cardWidth / faceWidth and sy = cardHeight / faceHeight. A 200x300 face with a
		// 116x153 cell gives 0.58 x 0.51.
		final int heightA = faceBitmaps[0].getHeight();
		final int widthA = faceBitmaps[0].getWidth();
		final float scaleWidthA = cardWidth / (float) widthA;
		final float scaleHeightA = cardHeight / (float) heightA;
		this.scaleMatrix.reset();
		this.scaleMatrix.postScale(scaleWidthA, scaleHeightA);
		// The tab and enter images get the face image's factors, not factors from their own size.
		// They fill exactly one cell only if they share the face image's pixel size; a 100x100 tab
		// with the factors above becomes 58x51 pixels.
		final int im1h1A = suitBitmaps[0].getHeight();
		final int im1w1A = suitBitmaps[0].getWidth();
		this.scaledDiamondBitmap = Bitmap.createBitmap(suitBitmaps[0], 0, 0, im1w1A, im1h1A, this.scaleMatrix, true);
		final int im1h2A = suitBitmaps[1].getHeight();
		final int im1w2A = suitBitmaps[1].getWidth();
		this.scaledHeartBitmap = Bitmap.createBitmap(suitBitmaps[1], 0, 0, im1w2A, im1h2A, this.scaleMatrix, true);
		final int im1h3A = suitBitmaps[2].getHeight();
		final int im1w3A = suitBitmaps[2].getWidth();
		this.scaledClubBitmap = Bitmap.createBitmap(suitBitmaps[2], 0, 0, im1w3A, im1h3A, this.scaleMatrix, true);
		final int im1h4A = suitBitmaps[3].getHeight();
		final int im1w4A = suitBitmaps[3].getWidth();
		this.scaledSpadeBitmap = Bitmap.createBitmap(suitBitmaps[3], 0, 0, im1w4A, im1h4A, this.scaleMatrix, true);
		final int im1h5A = suitBitmaps[4].getHeight();
		final int im1w5A = suitBitmaps[4].getWidth();
		this.scaledEnterBitmap = Bitmap.createBitmap(suitBitmaps[4], 0, 0, im1w5A, im1h5A, this.scaleMatrix, true);
		// The same factors are rebuilt from faceBitmaps[0] before the faces are scaled. Every face
		// the size of that first image comes out exactly cardWidth by cardHeight.
		final int widthB = this.faceBitmaps[0].getWidth();
		final int heightB = this.faceBitmaps[0].getHeight();
		final float scaleWidthB = cardWidth / (float) widthB;
		final float scaleHeightB = cardHeight / (float) heightB;
		this.scaleMatrix.reset();
		this.scaleMatrix.postScale(scaleWidthB, scaleHeightB);
		final int im1h1B = this.faceBitmaps[0].getHeight();
		final int im1w1B = this.faceBitmaps[0].getWidth();
		this.scaledFaceBitmap1 = Bitmap.createBitmap(this.faceBitmaps[0], 0, 0, im1w1B, im1h1B, this.scaleMatrix, true);
		final int im1h2B = this.faceBitmaps[1].getHeight();
		final int im1w2B = this.faceBitmaps[1].getWidth();
		this.scaledFaceBitmap2 = Bitmap.createBitmap(this.faceBitmaps[1], 0, 0, im1w2B, im1h2B, this.scaleMatrix, true);
		final int im1h3B = this.faceBitmaps[2].getHeight();
		final int im1w3B = this.faceBitmaps[2].getWidth();
		this.scaledFaceBitmap3 = Bitmap.createBitmap(this.faceBitmaps[2], 0, 0, im1w3B, im1h3B, this.scaleMatrix, true);
		final int im1h4B = this.faceBitmaps[3].getHeight();
		final int im1w4B = this.faceBitmaps[3].getWidth();
		this.scaledFaceBitmap4 = Bitmap.createBitmap(this.faceBitmaps[3], 0, 0, im1w4B, im1h4B, this.scaleMatrix, true);
		final int im1h5B = this.faceBitmaps[4].getHeight();
		final int im1w5B = this.faceBitmaps[4].getWidth();
		this.scaledFaceBitmap5 = Bitmap.createBitmap(this.faceBitmaps[4], 0, 0, im1w5B, im1h5B, this.scaleMatrix, true);
		final int im1h6B = this.faceBitmaps[5].getHeight();
		final int im1w6B = this.faceBitmaps[5].getWidth();
		this.scaledFaceBitmap6 = Bitmap.createBitmap(this.faceBitmaps[5], 0, 0, im1w6B, im1h6B, this.scaleMatrix, true);
		final int im1h7B = this.faceBitmaps[6].getHeight();
		final int im1w7B = this.faceBitmaps[6].getWidth();
		this.scaledFaceBitmap7 = Bitmap.createBitmap(this.faceBitmaps[6], 0, 0, im1w7B, im1h7B, this.scaleMatrix, true);
		final int im1h8B = this.faceBitmaps[7].getHeight();
		final int im1w8B = this.faceBitmaps[7].getWidth();
		this.scaledFaceBitmap8 = Bitmap.createBitmap(this.faceBitmaps[7], 0, 0, im1w8B, im1h8B, this.scaleMatrix, true);
		final int im1h9B = this.faceBitmaps[8].getHeight();
		final int im1w9B = this.faceBitmaps[8].getWidth();
		this.scaledFaceBitmap9 = Bitmap.createBitmap(this.faceBitmaps[8], 0, 0, im1w9B, im1h9B, this.scaleMatrix, true);
		final int im1h10B = this.faceBitmaps[9].getHeight();
		final int im1w10B = this.faceBitmaps[9].getWidth();
		this.scaledFaceBitmap10 = Bitmap.createBitmap(this.faceBitmaps[9], 0, 0, im1w10B, im1h10B, this.scaleMatrix, true);
		final int im1h11B = this.faceBitmaps[10].getHeight();
		final int im1w11B = this.faceBitmaps[10].getWidth();
		this.scaledFaceBitmapJack = Bitmap.createBitmap(this.faceBitmaps[10], 0, 0, im1w11B, im1h11B, this.scaleMatrix, true);
		final int im1h12B = this.faceBitmaps[11].getHeight();
		final int im1w12B = this.faceBitmaps[11].getWidth();
		this.scaledFaceBitmapQueen = Bitmap.createBitmap(this.faceBitmaps[11], 0, 0, im1w12B, im1h12B, this.scaleMatrix, true);
		final int im1h13B = this.faceBitmaps[12].getHeight();
		final int im1w13B = this.faceBitmaps[12].getWidth();
		this.scaledFaceBitmapKing = Bitmap.createBitmap(this.faceBitmaps[12], 0, 0, im1w13B, im1h13B, this.scaleMatrix, true);
		final int im1h14B = this.faceBitmaps[13].getHeight();
		final int im1w14B = this.faceBitmaps[13].getWidth();
		this.scaledBackBitmap = Bitmap.createBitmap(this.faceBitmaps[13], 0, 0, im1w14B, im1h14B, this.scaleMatrix, true);
		// goBackBitmap reuses the face factors. The result is drawn unchanged by drawPlayerCards
		// and drawCommunityCards.
		final int h48 = goBackBitmap.getHeight();
		final int w48 = goBackBitmap.getWidth();
		this.scaledGoBackBitmap = Bitmap.createBitmap(goBackBitmap, 0, 0, w48, h48, scaleMatrix, true);
		// initRects must come after updateSizes because it reads the new static sizes. The
		// constructor then starts gameThread as its last step, so the loop runs before the view is
		// attached, and onAttachedToWindow finds it set and starts no second thread.
		this.initRects();
		this.resources = this.getResources();
		// configuration is captured once here; getConfiguration returns this reference.
		this.configuration = this.resources.getConfiguration();
		(this.gameThread = new Thread(this)).start();
	}

	/**
	 * Maps a card index to its rank 1..13 inside its suit block: 0..12, 13..25, 26..38 and 39..51
	 * each hold ranks 1..13. -1 (empty) gives 0, which the draw methods test to show a card back.
	 * Example: 40 is past 38, giving 40 - 38 = 2. Valid input is -1..51.
	 */
	public int rankOf(int a) {
		if (a == -1)
			return 0;
		if (a <= 12)
			return (a + 1);
		if (a > 12 && a <= 25)
			return (a - 12);
		if (a > 25 && a <= 38)
			return (a - 25);
		return (a - 38);
	}
	/**
	 * Returns the block number 1..4 for a card index, or 0 for -1. drawPlayerCards pairs 1..4 with
	 * the diamond, heart, club and spade drawables. Example: 30 lies in 26..38, so suit 3; with
	 * rankOf(30) = 5 it is drawn as club_number_5.
	 */
	public int suitOf(int b) {
		if (b == -1)
			return 0;
		if (b <= 12)
			return 1;
		if (b > 12 && b <= 25)
			return 2;
		if (b > 25 && b <= 38)
			return 3;
		return 4;
	}

	/**
	 * Builds every hit rectangle from the current static cardWidth and cardHeight. Each cell is
	 * 1.0 x 1.0 card units with 0.1 gaps; columns start at 0.5, 1.6, ... 9.3 and rows at 0.5, 1.6
	 * and 2.7. The same multipliers appear in the drawBitmap calls, so a position changed in one
	 * place needs the same change in the other. The constructor is the only caller, so new sizes
	 * need a fresh initRects call.
	 */
	public void initRects() {

		final int widthA = faceBitmaps[0].getWidth();
		final int heightA = faceBitmaps[0].getHeight();
		// With cardWidth 116 and cardHeight 153, slot1Rect is (58, 244, 174, 397): 1.6 * 153 =
		// 244.8 and 2.6 * 153 = 397.8 are truncated. Rect.contains treats right and bottom as
		// exclusive, so x = 174 is outside and the 0.1 gaps hit nothing.
		slot1Rect = new Rect((int) (cardWidth * 0.5f), (int) (1.6f * cardHeight), (int) (cardWidth * 1.5f), (int) (cardHeight * 2.6f));
		slot2Rect = new Rect((int) (1.6f * cardWidth), (int) (1.6f * cardHeight), (int) (cardWidth * 2.6f), (int) (cardHeight * 2.6f));
		slot3Rect = new Rect((int) (cardWidth * 2.7f), (int) (1.6f * cardHeight), (int) (cardWidth * 3.7f), (int) (cardHeight * 2.6f));
		slot4Rect = new Rect((int) (3.8f * cardWidth), (int) (1.6f * cardHeight), (int) (4.8f * cardWidth), (int) (cardHeight * 2.6f));
		slot5Rect = new Rect((int) (4.9f * cardWidth), (int) (1.6f * cardHeight), (int) (5.9f * cardWidth), (int) (cardHeight * 2.6f));
		slot6Rect = new Rect((int) (6.0f * cardWidth), (int) (1.6f * cardHeight), (int) (7.0f * cardWidth), (int) (cardHeight * 2.6f));
		slot7Rect = new Rect((int) (7.1f * cardWidth), (int) (1.6f * cardHeight), (int) (8.1f * cardWidth), (int) (cardHeight * 2.6f));
		slot8Rect = new Rect((int) (cardWidth * 0.5f), (int) (cardHeight * 2.7f), (int) (cardWidth * 1.5f), (int) (cardHeight * 3.7f));
		slot9Rect = new Rect((int) (cardWidth * 1.6f), (int) (cardHeight * 2.7f), (int) (cardWidth * 2.6f), (int) (cardHeight * 3.7f));
		slot10Rect = new Rect((int) (cardWidth * 2.7f), (int) (cardHeight * 2.7f), (int) (cardWidth * 3.7f), (int) (cardHeight * 3.7f));
		slot11Rect = new Rect((int) (3.8f * cardWidth), (int) (cardHeight * 2.7f), (int) (4.8f * cardWidth), (int) (cardHeight * 3.7f));
		slot12Rect = new Rect((int) (4.9f * cardWidth), (int) (cardHeight * 2.7f), (int) (5.9f * cardWidth), (int) (cardHeight * 3.7f));
		slot13Rect = new Rect((int) (6.0f * cardWidth), (int) (cardHeight * 2.7f), (int) (7.0f * cardWidth), (int) (cardHeight * 3.7f));
		slot14Rect = new Rect((int) (7.1f * cardWidth), (int) (cardHeight * 2.7f), (int) (8.1f * cardWidth), (int) (cardHeight * 3.7f));
		// The tabs occupy the first four top-row cells, at the positions drawBaseSlots uses.
		diamondTabRect = new Rect((int) (cardWidth * 0.5f), (int) (cardHeight * 0.5f), (int) (cardWidth * 1.5f), (int) (cardHeight * 1.5f));
		heartTabRect = new Rect((int) (cardWidth * 1.6f), (int) (cardHeight * 0.5f), (int) (cardWidth * 2.6f), (int) (cardHeight * 1.5f));
		clubTabRect = new Rect((int) (cardWidth * 2.7f), (int) (cardHeight * 0.5f), (int) (cardWidth * 3.7f), (int) (cardHeight * 1.5f));
		spadeTabRect = new Rect((int) (3.8f * cardWidth), (int) (cardHeight * 0.5f), (int) (4.8f * cardWidth), (int) (cardHeight * 1.5f));
		// Covers two lower-row cells and their gap, so touches anywhere on the wide enter image
		// reach it.
		enterRect = new Rect((int) (8.2f * cardWidth), (int) (cardHeight * 2.7f), (int) (10.3f * cardWidth), (int) (cardHeight * 3.7f));
		lockRect = new Rect((int) (8.2f * cardWidth), (int) (1.6f * cardHeight), (int) (9.2f * cardWidth), (int) (cardHeight * 2.6f));
		// These are the cells where drawPlayerCards shows the first and second card, so touching a
		// shown card chooses which card the next grid pick replaces.
		firstCardRect = new Rect((int) (7.1f * cardWidth), (int) (cardHeight * 0.5f), (int) (8.1f * cardWidth), (int) (cardHeight * 1.5f));
		secondCardRect = new Rect((int) (8.2f * cardWidth), (int) (cardHeight * 0.5f), (int) (9.2f * cardWidth), (int) (cardHeight * 1.5f));
		clearRect = new Rect((int) (9.3f * cardWidth), (int) (1.6f * cardHeight), (int) (10.3f * cardWidth), (int) (cardHeight * 2.6f));
		// These match the five positions drawCommunityCards uses for pieceA's hand cards.
		handSlot1Rect = new Rect((int) (4.9f * cardWidth), (int) (cardHeight * 0.5f), (int) (5.9f * cardWidth), (int) (cardHeight * 1.5f));
		handSlot2Rect = new Rect((int) (6.0f * cardWidth), (int) (cardHeight * 0.5f), (int) (7.0f * cardWidth), (int) (cardHeight * 1.5f));
		handSlot3Rect = new Rect((int) (7.1f * cardWidth), (int) (cardHeight * 0.5f), (int) (8.1f * cardWidth), (int) (cardHeight * 1.5f));
		handSlot4Rect = new Rect((int) (8.2f * cardWidth), (int) (cardHeight * 0.5f), (int) (9.2f * cardWidth), (int) (cardHeight * 1.5f));
		handSlot5Rect = new Rect((int) (9.3f * cardWidth), (int) (cardHeight * 0.5f), (int) (10.3f * cardWidth), (int) (cardHeight * 1.5f));
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	/**
	 * Derives the card cell from a display size. Height is split into 4.7 card heights and width
	 * into 10 + gap_percentage card widths, and the int casts truncate. Example with 1024x768 and
	 * 1.3: cardHeight = 163, cardWidth = 1024 / 11.3 = 90, cardGap = 117, cardOverlapX = 180 and
	 * cardOverlapY = 36. The first and last two results are static, so every instance sees them.
	 */
	public void updateSizes(float display_width, float display_height,
			float gap_percentage) {
		cardHeight = (int) (display_height / 4.7f);
		cardWidth = (int) (display_width / (10.0f + 1.0f * gap_percentage));
		cardGap = (int) (cardWidth * gap_percentage);
		cardOverlapX = (int) (2.0f * cardWidth);
		cardOverlapY = (int) (cardHeight * 0.225f);
	}

	/**
	 * Draws the four suit tabs along the top row. The active suit is drawn with no paint (fully
	 * opaque) and the other three through paint3 at alpha 126, about half. Which tab is opaque
	 * follows the suit flags, so exactly one branch runs while the handlers keep a single flag
	 * set.
	 */
	public void drawBaseSlots(Canvas canvas) {
		int i2 = faceBitmaps[1].getWidth();
		int cardw = cardWidth;
		int cardh = cardHeight;
		Paint paint3 = new Paint();
		paint3.setAlpha(126);

		if (diamondsSelected) {
			canvas.drawBitmap(scaledDiamondBitmap, cardw * 0.5f, cardh * 0.5f, null);
			canvas.drawBitmap(scaledHeartBitmap, cardw * 1.6f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledClubBitmap, cardw * 2.7f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledSpadeBitmap, cardw * 3.8f, cardh * 0.5f, paint3);
		}
		if (heartsSelected) {
			canvas.drawBitmap(scaledDiamondBitmap, cardw * 0.5f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledHeartBitmap, cardw * 1.6f, cardh * 0.5f, null);
			canvas.drawBitmap(scaledClubBitmap, cardw * 2.7f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledSpadeBitmap, cardw * 3.8f, cardh * 0.5f, paint3);
		}
		if (clubsSelected) {
			canvas.drawBitmap(scaledDiamondBitmap, cardw * 0.5f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledHeartBitmap, cardw * 1.6f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledClubBitmap, cardw * 2.7f, cardh * 0.5f, null);
			canvas.drawBitmap(scaledSpadeBitmap, cardw * 3.8f, cardh * 0.5f, paint3);
		}
		if (spadesSelected) {
			canvas.drawBitmap(scaledDiamondBitmap, cardw * 0.5f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledHeartBitmap, cardw * 1.6f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledClubBitmap, cardw * 2.7f, cardh * 0.5f, paint3);
			canvas.drawBitmap(scaledSpadeBitmap, cardw * 3.8f, cardh * 0.5f, null);
		}
	}

	/**
	 * Draws side n's two chosen cards in the firstCardRect and secondCardRect cells, then the
	 * clear image at (9.3, 1.6). Each card index becomes a rank image chosen by suit and rank,
	 * scaled with the face factors, or the card back when the index is -1. For n of 0 or 1 the
	 * side's Cursor pair is first replaced from the model. Every call reloads drawables and
	 * creates new scaled bitmaps.
	 */
	public void drawPlayerCards(Canvas canvas, int n) {

		int i2 = faceBitmaps[1].getHeight();
		int i3 = faceBitmaps[1].getWidth();
		// The factors come from faceBitmaps[0], which reloadFaceSet swaps later in the same
		// onDraw. Here they reflect the suit drawn on the previous frame; that only matters if
		// face images differ in size.
		final float scaleWidthB = cardWidth / (float) faceBitmaps[0].getWidth();
		final float scaleHeightB = cardHeight / (float) faceBitmaps[0].getHeight();
		Paint paint2 = new Paint();

		// All slot scratch fields are cleared first. This method then fills only the first/second
		// fields, and drawCommunityCards assigns each slot field before reading it.
		this.slot1RankBitmap = null;
		this.slot2RankBitmap = null;
		this.slot3RankBitmap = null;
		this.slot4RankBitmap = null;
		this.slot5RankBitmap = null;
		this.scaledSlot1RankBitmap = null;
		this.scaledSlot2RankBitmap = null;
		this.scaledSlot3RankBitmap = null;
		this.scaledSlot4RankBitmap = null;
		this.scaledSlot5RankBitmap = null;
		MainActivity activity = (MainActivity) getContext();

		// Only n of 0 or 1 replaces a Cursor pair. Any other n still draws pieces[n]'s cards and
		// leaves the Cursors alone.
		if (n == 0) {
			player1Slots[0] = toCard(activity.getModel().pieces[n].firstCard);
			player1Slots[1] = toCard(activity.getModel().pieces[n].secondCard);
		} 

		else if (n == 1) {
			player2Slots[0] = toCard(activity.getModel().pieces[n].firstCard);
			player2Slots[1] = toCard(activity.getModel().pieces[n].secondCard);
		}
		
		// scaleMatrix is shared, so it is reset and reloaded before any createBitmap call.
		scaleMatrix.reset();
		scaleMatrix.postScale(scaleWidthB, scaleHeightB);		

		int rank1= rankOf(activity.getModel().pieces[n].firstCard);
		int suit1= suitOf(activity.getModel().pieces[n].firstCard);
		

		// The first card is drawn opaque while either side is choosing its first card and at alpha
		// 126 otherwise. The flags read are pieceA and pieceB, not pieces[n].
		if (activity.getModel().pieceA.selectingFirst || activity.getModel().pieceB.selectingFirst)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		// A non-empty card picks one of 52 rank drawables by suit (1 diamond, 2 heart, 3 club, 4
		// spade) and rank 1..13. Example: index 15 gives suit 2 and rank 3, which is
		// heart_number_3.
		if (rank1 != 0) {
			if (suit1 == 1) {
		    if (rank1 == 1) { 
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank1 == 2) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank1 == 3) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank1 == 4) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank1 == 5) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank1 == 6) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank1 == 7) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank1 == 8) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank1 == 9) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank1 == 10) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank1 == 11) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank1 == 12) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank1 == 13) {
		        firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit1 == 2) {
		    if (rank1 == 1) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit1 == 3) {
		    if (rank1 == 1) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit1 == 4) {
		    if (rank1 == 1) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { firstRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}
		
		// The rank image is scaled with the face factors, so one the size of a face image fills
		// exactly the cell at (7.1, 0.5).
		final int widthA = firstRankBitmap.getWidth();
		final int heightA = firstRankBitmap.getHeight();
		
		scaledFirstRankBitmap = Bitmap.createBitmap(firstRankBitmap, 0, 0, widthA,
		 						heightA, this.scaleMatrix, true);
		// The raw reference is dropped once the copy exists; the scaled copy stays in its field
		// until the next draw rebuilds or clears it.
		firstRankBitmap = null;
		canvas.drawBitmap(scaledFirstRankBitmap, 7.1f * cardWidth, 0.5f * cardHeight, paint2);	
	} else if (rank1 == 0) {
		   
		   // An empty card (-1, rank 0) shows the card back in the same cell, still with the alpha
		   // chosen above.
		   canvas.drawBitmap(scaledBackBitmap, 7.1f * cardWidth, 0.5f * cardHeight, paint2);
	   } 
		
		// The second card repeats the lookup for pieces[n].secondCard, lit by the selectingSecond
		// flags, and is drawn at (8.2, 0.5), the secondCardRect cell.
		int rank2 = rankOf(activity.getModel().pieces[n].secondCard);
		int suit2= suitOf(activity.getModel().pieces[n].secondCard);
		if (activity.getModel().pieceA.selectingSecond || activity.getModel().pieceB.selectingSecond)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		if (rank2 != 0) {
			if (suit2 == 1) {
		    if (rank2 == 1) { 
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank2 == 2) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank2 == 3) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank2 == 4) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank2 == 5) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank2 == 6) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank2 == 7) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank2 == 8) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank2 == 9) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank2 == 10) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank2 == 11) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank2 == 12) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank2 == 13) {
		        secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit2 == 2) {
		    if (rank2 == 1) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit2 == 3) {
		    if (rank2 == 1) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit2 == 4) {
		    if (rank2 == 1) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { secondRankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}

		final int widthB = secondRankBitmap.getWidth();
		final int heightB = secondRankBitmap.getHeight();
		
		scaledSecondRankBitmap = Bitmap.createBitmap(secondRankBitmap, 0, 0, widthB,
								heightB, this.scaleMatrix, true);
		secondRankBitmap = null;
		canvas.drawBitmap(scaledSecondRankBitmap, 8.2f * cardWidth, 0.5f * cardHeight, paint2);
	} else if (rank2 == 0) {
		canvas.drawBitmap(scaledBackBitmap, 8.2f * cardWidth, 0.5f * cardHeight, paint2);
	}
		
		// The clear image is always drawn opaque on clearRect, whatever the selection state.
		canvas.drawBitmap(scaledGoBackBitmap, 9.3f * cardWidth, 1.6f * cardHeight, null);
	}

	/**
	 * Reports whether card n is in the used list for mode n2 (see buildUsedCards). The list always
	 * has 23 entries padded with 55, so the scan covers every entry. -1 never matches, because
	 * empty cards are never added.
	 */
	public boolean containsCard(int n, int n2) {
		boolean b = false;
		int[] usedCards = buildUsedCards(n2);
		for (int i = 0; i <= 22; i++) {
			if (n == usedCards[i]) {
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * Builds a new Cursor with offsetX = suit 1..4 and offsetY = rank 1..13, the same split as
	 * suitOf and rankOf. -1 gives (0, 0), which no highlight loop matches because they test suits
	 * 1..4. Example: 27 gives (3, 27 - 25 = 2).
	 */
	public Cursor toCard(int index) {
		Cursor c = new Cursor();
		if (index == -1) {

			c.offsetX = 0;
			c.offsetY = 0;

			return c;
		}
		if (index <= 12) {
			c.offsetX = 1;

			c.offsetY = (1 + index);
			return c;
		}

		if (index > 12 && index <= 25) {
			c.offsetX = 2;

			c.offsetY = (index - 12);
			return c;
		}

		if (index > 25 && index <= 38) {
			c.offsetX = 3;

			c.offsetY = (index - 25);
			return c;
		}

		c.offsetX = 4;

		c.offsetY = (index - 38);
		return c;
	}

	/**
	 * Turns the current grid touch into a card index and removes that card from places it should
	 * no longer occupy, through clearDuplicateCards. Grid slot k holds rank k and each suit adds
	 * 13: hearts with selectedSlot 3 gives 2 + 13 = 15. Both selection methods call it first, so
	 * it runs on every onDraw outside the early returns.
	 */
	public void selectCardSlot() {
	    int cardIndex = 0;
	    // 15, set by tab, enter and clear touches, means no grid card, so nothing is cleared.
	    if (selectedSlot > 14) {
	        return;
	    }
	    
	    if (diamondsSelected) {
	        // selectedSlot starts at 0 while diamonds is the starting suit, so the state before
	        // any grid touch returns here. The touch handlers themselves only store 1..13 or 15.
	        if (selectedSlot <= 0) {
	            return;
	        }
	        cardIndex = (selectedSlot - 1);
	    } else if (heartsSelected) {
	        cardIndex = (selectedSlot - 1) + 13;
	    } else if (clubsSelected) {
	        cardIndex = (selectedSlot - 1) + 26;
	    } else if (spadesSelected) {
	        cardIndex = (selectedSlot - 1) + 39;
	    }
	    // This runs before any check on whether the pick will be accepted by the caller.
	    clearDuplicateCards(cardIndex);
	}

	/**
	 * Draws pieceA's five hand cards in the top-row cells at 4.9, 6.0, 7.1, 8.2 and 9.3 card
	 * widths, the handSlot1..5 rects. Each is opaque when its slotNEnabled flag is set and at
	 * alpha 126 otherwise, and the clear image follows. The per-card lookup matches
	 * drawPlayerCards: -1 shows the back, and any other index loads a suit/rank drawable scaled
	 * with the face factors.
	 */
	public void drawCommunityCards(Canvas canvas) {

		int i2 = faceBitmaps[0].getHeight();
		int i3 = faceBitmaps[0].getWidth();
		final float scaleWidthB = cardWidth / (float) faceBitmaps[0].getWidth();
		final float scaleHeightB = cardHeight / (float) faceBitmaps[0].getHeight();
		Paint paint2 = new Paint();
		// Only the first/second scratch fields are cleared here; each slotN field is assigned
		// below before it is read.
		this.firstRankBitmap = null;
		this.scaledFirstRankBitmap = null;
		this.secondRankBitmap = null;
		this.scaledSecondRankBitmap = null;
		MainActivity activity = (MainActivity) getContext();
		scaleMatrix.reset();
		scaleMatrix.postScale(scaleWidthB, scaleHeightB);
		
		
		// Slot 1 reads pieceA.handCard1, which handSlot1Rect selects. Example: handCard1 = 44
		// gives suit 4 and rank 44 - 38 = 6, so spade_number_6 is drawn at (4.9, 0.5).
		int rank1= rankOf(activity.getModel().pieceA.handCard1);
		int suit1= suitOf(activity.getModel().pieceA.handCard1);
		if (activity.getModel().pieceA.slot1Enabled)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		if (rank1 != 0) {
			if (suit1 == 1) {
		    if (rank1 == 1) { 
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank1 == 2) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank1 == 3) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank1 == 4) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank1 == 5) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank1 == 6) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank1 == 7) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank1 == 8) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank1 == 9) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank1 == 10) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank1 == 11) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank1 == 12) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank1 == 13) {
		        slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit1 == 2) {
		    if (rank1 == 1) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit1 == 3) {
		    if (rank1 == 1) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit1 == 4) {
		    if (rank1 == 1) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank1 == 2) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank1 == 3) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank1 == 4) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank1 == 5) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank1 == 6) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank1 == 7) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank1 == 8) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank1 == 9) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank1 == 10) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank1 == 11) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank1 == 12) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank1 == 13) { slot1RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}
		
		// Scaled with the same face factors as drawPlayerCards, so a rank image of face size fills
		// exactly its hand cell.
		final int widthA = slot1RankBitmap.getWidth();
		final int heightA = slot1RankBitmap.getHeight();
		scaledSlot1RankBitmap = Bitmap.createBitmap(slot1RankBitmap, 0, 0, widthA,
								heightA, this.scaleMatrix, true);
		
		canvas.drawBitmap(scaledSlot1RankBitmap,
		 4.9f * cardWidth, 0.5f * cardHeight, paint2);
		} else if (rank1 == 0) {
		   
		   // An empty hand slot shows the card back, lit or dimmed by its enabled flag like a
		   // filled one.
		   canvas.drawBitmap(scaledBackBitmap, 4.9f * cardWidth, 0.5f * cardHeight, paint2);
	   }
		// Slot 2 reads handCard2 and draws at 6.0 card widths, on handSlot2Rect.
		int rank2 = rankOf(activity.getModel().pieceA.handCard2);
		int suit2= suitOf(activity.getModel().pieceA.handCard2);
		if (activity.getModel().pieceA.slot2Enabled)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		
		if (rank2 != 0) {
			if (suit2 == 1) {
		    if (rank2 == 1) { 
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank2 == 2) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank2 == 3) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank2 == 4) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank2 == 5) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank2 == 6) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank2 == 7) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank2 == 8) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank2 == 9) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank2 == 10) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank2 == 11) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank2 == 12) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank2 == 13) {
		        slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit2 == 2) {
		    if (rank2 == 1) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit2 == 3) {
		    if (rank2 == 1) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit2 == 4) {
		    if (rank2 == 1) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank2 == 2) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank2 == 3) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank2 == 4) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank2 == 5) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank2 == 6) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank2 == 7) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank2 == 8) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank2 == 9) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank2 == 10) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank2 == 11) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank2 == 12) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank2 == 13) { slot2RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}


		final int widthB = slot2RankBitmap.getWidth();
		final int heightB = slot2RankBitmap.getHeight();
		scaledSlot2RankBitmap = Bitmap.createBitmap(slot2RankBitmap, 0, 0, widthB,
								heightB, this.scaleMatrix, true);
		
		canvas.drawBitmap(scaledSlot2RankBitmap,
		 6.0f * cardWidth, 0.5f * cardHeight, paint2);
		} else if (rank2 == 0) {
		   
		   canvas.drawBitmap(scaledBackBitmap, 6.0f * cardWidth, 0.5f * cardHeight, paint2);
	   }
		// Slot 3 draws at 7.1 card widths, the cell drawPlayerCards uses for a first card. onDraw
		// calls only one of the two methods per frame, so they never paint over each other.
		int rank3= rankOf(activity.getModel().pieceA.handCard3);
		int suit3= suitOf(activity.getModel().pieceA.handCard3);
		if (activity.getModel().pieceA.slot3Enabled)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		
		if (rank3 != 0) {
			if (suit3 == 1) {
		    if (rank3 == 1) { 
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank3 == 2) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank3 == 3) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank3 == 4) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank3 == 5) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank3 == 6) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank3 == 7) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank3 == 8) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank3 == 9) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank3 == 10) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank3 == 11) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank3 == 12) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank3 == 13) {
		        slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit3 == 2) {
		    if (rank3 == 1) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank3 == 2) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank3 == 3) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank3 == 4) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank3 == 5) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank3 == 6) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank3 == 7) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank3 == 8) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank3 == 9) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank3 == 10) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank3 == 11) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank3 == 12) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank3 == 13) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit3 == 3) {
		    if (rank3 == 1) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank3 == 2) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank3 == 3) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank3 == 4) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank3 == 5) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank3 == 6) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank3 == 7) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank3 == 8) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank3 == 9) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank3 == 10) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank3 == 11) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank3 == 12) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank3 == 13) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit3 == 4) {
		    if (rank3 == 1) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank3 == 2) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank3 == 3) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank3 == 4) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank3 == 5) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank3 == 6) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank3 == 7) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank3 == 8) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank3 == 9) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank3 == 10) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank3 == 11) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank3 == 12) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank3 == 13) { slot3RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}

		final int widthC = slot3RankBitmap.getWidth();
		final int heightC = slot3RankBitmap.getHeight();
		scaledSlot3RankBitmap = Bitmap.createBitmap(slot3RankBitmap, 0, 0, widthC,
								heightC, this.scaleMatrix, true);
		
		canvas.drawBitmap(scaledSlot3RankBitmap,
		 7.1f * cardWidth, 0.5f * cardHeight, paint2);			
		} else if (rank3 == 0) {
			i2 = faceBitmaps[0].getHeight();
		   
		   canvas.drawBitmap(scaledBackBitmap, 7.1f * cardWidth, 0.5f * cardHeight, paint2);
	   
	}
		// Slot 4 draws at 8.2 card widths, the cell drawPlayerCards uses for a second card.
		int rank4 = rankOf(activity.getModel().pieceA.handCard4);
		int suit4 = suitOf(activity.getModel().pieceA.handCard4);
		if (activity.getModel().pieceA.slot4Enabled)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		
		if (rank4 != 0) {
			if (suit4 == 1) {
		    if (rank4 == 1) { 
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank4 == 2) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank4 == 3) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank4 == 4) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank4 == 5) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank4 == 6) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank4 == 7) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank4 == 8) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank4 == 9) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank4 == 10) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank4 == 11) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank4 == 12) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank4 == 13) {
		        slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit4 == 2) {
		    if (rank4 == 1) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank4 == 2) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank4 == 3) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank4 == 4) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank4 == 5) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank4 == 6) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank4 == 7) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank4 == 8) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank4 == 9) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank4 == 10) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank4 == 11) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank4 == 12) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank4 == 13) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit4 == 3) {
		    if (rank4 == 1) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank4 == 2) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank4 == 3) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank4 == 4) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank4 == 5) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank4 == 6) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank4 == 7) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank4 == 8) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank4 == 9) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank4 == 10) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank4 == 11) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank4 == 12) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank4 == 13) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit4 == 4) {
		    if (rank4 == 1) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank4 == 2) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank4 == 3) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank4 == 4) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank4 == 5) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank4 == 6) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank4 == 7) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank4 == 8) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank4 == 9) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank4 == 10) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank4 == 11) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank4 == 12) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank4 == 13) { slot4RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}

		final int widthD = slot4RankBitmap.getWidth();
		final int heightD = slot4RankBitmap.getHeight();
		scaledSlot4RankBitmap = Bitmap.createBitmap(slot4RankBitmap, 0, 0, widthD,
								heightD, this.scaleMatrix, true);
		i2 = faceBitmaps[0].getHeight();
		
		canvas.drawBitmap(scaledSlot4RankBitmap,
		 8.2f * cardWidth, 0.5f * cardHeight, paint2);
		} else if (rank4 == 0) {
		   
		   canvas.drawBitmap(scaledBackBitmap, 8.2f * cardWidth, 0.5f * cardHeight, paint2);
	   }
		// Slot 5 draws at 9.3 card widths, the rightmost top-row cell.
		int rank5 = rankOf(activity.getModel().pieceA.handCard5);
		int suit5 = suitOf(activity.getModel().pieceA.handCard5);
		if (activity.getModel().pieceA.slot5Enabled)
			paint2.setAlpha(255);
		else
			paint2.setAlpha(126);
		
		if (rank5 != 0) {
			if (suit5 == 1) {
		    if (rank5 == 1) { 
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_1)).getBitmap();
		    } else if (rank5 == 2) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_2)).getBitmap();
		    } else if (rank5 == 3) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_3)).getBitmap();
		    } else if (rank5 == 4) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_4)).getBitmap();
		    } else if (rank5 == 5) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_5)).getBitmap();
		    } else if (rank5 == 6) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_6)).getBitmap();
		    } else if (rank5 == 7) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_7)).getBitmap();
		    } else if (rank5 == 8) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_8)).getBitmap();
		    } else if (rank5 == 9) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_9)).getBitmap();
		    } else if (rank5 == 10) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_10)).getBitmap();
		    } else if (rank5 == 11) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_j)).getBitmap();
		    } else if (rank5 == 12) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_q)).getBitmap();
		    } else if (rank5 == 13) {
		        slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.diamond_number_k)).getBitmap();
		    }
		} else if (suit5 == 2) {
		    if (rank5 == 1) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_1)).getBitmap(); } 
		    else if (rank5 == 2) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_2)).getBitmap(); } 
		    else if (rank5 == 3) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_3)).getBitmap(); } 
		    else if (rank5 == 4) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_4)).getBitmap(); } 
		    else if (rank5 == 5) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_5)).getBitmap(); } 
		    else if (rank5 == 6) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_6)).getBitmap(); } 
		    else if (rank5 == 7) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_7)).getBitmap(); } 
		    else if (rank5 == 8) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_8)).getBitmap(); } 
		    else if (rank5 == 9) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_9)).getBitmap(); } 
		    else if (rank5 == 10) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_10)).getBitmap(); } 
		    else if (rank5 == 11) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_j)).getBitmap(); } 
		    else if (rank5 == 12) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_q)).getBitmap(); } 
		    else if (rank5 == 13) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.heart_number_k)).getBitmap(); }
		    }
		else if (suit5 == 3) {
		    if (rank5 == 1) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_1)).getBitmap(); } 
		    else if (rank5 == 2) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_2)).getBitmap(); } 
		    else if (rank5 == 3) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_3)).getBitmap(); } 
		    else if (rank5 == 4) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_4)).getBitmap(); } 
		    else if (rank5 == 5) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_5)).getBitmap(); } 
		    else if (rank5 == 6) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_6)).getBitmap(); } 
		    else if (rank5 == 7) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_7)).getBitmap(); } 
		    else if (rank5 == 8) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_8)).getBitmap(); } 
		    else if (rank5 == 9) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_9)).getBitmap(); } 
		    else if (rank5 == 10) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_10)).getBitmap(); } 
		    else if (rank5 == 11) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_j)).getBitmap(); } 
		    else if (rank5 == 12) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_q)).getBitmap(); } 
		    else if (rank5 == 13) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.club_number_k)).getBitmap(); }
		    }
		else if (suit5 == 4) {
		    if (rank5 == 1) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_1)).getBitmap(); } 
		    else if (rank5 == 2) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_2)).getBitmap(); } 
		    else if (rank5 == 3) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_3)).getBitmap(); } 
		    else if (rank5 == 4) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_4)).getBitmap(); } 
		    else if (rank5 == 5) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_5)).getBitmap(); } 
		    else if (rank5 == 6) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_6)).getBitmap(); } 
		    else if (rank5 == 7) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_7)).getBitmap(); } 
		    else if (rank5 == 8) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_8)).getBitmap(); } 
		    else if (rank5 == 9) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_9)).getBitmap(); } 
		    else if (rank5 == 10) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_10)).getBitmap(); } 
		    else if (rank5 == 11) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_j)).getBitmap(); } 
		    else if (rank5 == 12) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_q)).getBitmap(); } 
		    else if (rank5 == 13) { slot5RankBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.spade_number_k)).getBitmap(); }
		}

		final int widthE = slot5RankBitmap.getWidth();
		final int heightE = slot5RankBitmap.getHeight();
		scaledSlot5RankBitmap = Bitmap.createBitmap(slot5RankBitmap, 0, 0, widthE,
								heightE, this.scaleMatrix, true); 
		
		canvas.drawBitmap(scaledSlot5RankBitmap,
		 9.3f * cardWidth, 0.5f * cardHeight, paint2);
		} else if (rank5 == 0) {
			i2 = faceBitmaps[0].getHeight();
			i3 = (int) (faceBitmaps[0].getWidth());
		   canvas.drawBitmap(scaledBackBitmap, 9.3f * cardWidth, 0.5f * cardHeight, paint2);
	   }		  
		   
		// The clear image on clearRect; in deal mode, touching it empties the enabled hand slot.
		canvas.drawBitmap(scaledGoBackBitmap, 9.3f * cardWidth, 1.6f * cardHeight, null);
	}

	/**
	 * Draws the lock cell for side n: the lock image when pieces[n].revealed is set, otherwise the
	 * unlock image, both rescaled with the face factors on every call. A side with both cards -1
	 * is set back to unrevealed first. handleTouchBoard only locks a side holding a card, and a
	 * side emptied later unlocks on its next draw.
	 */
	public void drawDeckState(Canvas canvas, int n) {
		int i3 = faceBitmaps[1].getHeight();
		int i4 = faceBitmaps[1].getWidth();
		final float scaleWidthB = cardWidth / (float) faceBitmaps[0].getWidth();
		final float scaleHeightB = cardHeight / (float) faceBitmaps[0].getHeight();
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieces[n].firstCard == -1 && activity.getModel().pieces[n].secondCard == -1)
			activity.getModel().pieces[n].revealed = false;
		// revealed decides whether the other side's picks treat this side's cards as taken, in
		// buildUsedCards, and whether clearDuplicateCards may empty them.
		if (activity.getModel().pieces[n].revealed) {
			scaleMatrix.reset();
			scaleMatrix.postScale(scaleWidthB, scaleHeightB);
			final int im2h1B = lockBitmap.getHeight();
			final int im2w1B = lockBitmap.getWidth();
			scaledLockBitmap = Bitmap.createBitmap(lockBitmap, 0, 0, im2w1B, im2h1B, this.scaleMatrix, true);
			canvas.drawBitmap(scaledLockBitmap, cardWidth * 8.2f, cardHeight * 1.6f, null);
		} else {
			scaleMatrix.reset();
			scaleMatrix.postScale(scaleWidthB, scaleHeightB);

			final int im2h1B = unlockBitmap.getHeight();
			final int im2w1B = unlockBitmap.getWidth();
			scaledUnlockBitmap = Bitmap.createBitmap(unlockBitmap, 0, 0, im2w1B, im2h1B, this.scaleMatrix, true);
			canvas.drawBitmap(scaledUnlockBitmap, cardWidth * 8.2f, cardHeight * 1.6f, null);
		}
	}

	/**
	 * Draws the lock cell for the hand in deal mode: lock when model.paused is set, unlock
	 * otherwise. paused is first cleared when all five pieceA hand cards are -1, so an empty hand
	 * cannot stay locked past a draw.
	 */
	public void drawStatus(Canvas canvas) {
		int i3 = faceBitmaps[1].getHeight();
		int i4 = faceBitmaps[1].getWidth();
		final float scaleWidthB = cardWidth / (float) faceBitmaps[0].getWidth();
		final float scaleHeightB = cardHeight / (float) faceBitmaps[0].getHeight();
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieceA.handCard1 == -1 && activity.getModel().pieceA.handCard2 == -1
				&& activity.getModel().pieceA.handCard3 == -1 && activity.getModel().pieceA.handCard4 == -1
				&& activity.getModel().pieceA.handCard5 == -1)
			activity.getModel().paused = false;
		// While paused, buildUsedCards modes 2 and 3 count the hand cards as taken, and
		// clearDuplicateCards stops removing picks from the hand.
		if (activity.getModel().paused) {
			scaleMatrix.reset();
			scaleMatrix.postScale(scaleWidthB, scaleHeightB);

			final int im2h1B = lockBitmap.getHeight();
			final int im2w1B = lockBitmap.getWidth();
			scaledLockBitmap = Bitmap.createBitmap(lockBitmap, 0, 0, im2w1B, im2h1B, this.scaleMatrix, true);
			final int cardw = cardWidth;
			final int cardh = cardHeight;
			canvas.drawBitmap(scaledLockBitmap, 8.2f * cardWidth, cardHeight * 1.6f, null);
		} else {
			scaleMatrix.reset();
			scaleMatrix.postScale(scaleWidthB, scaleHeightB);

			final int im2h1B = unlockBitmap.getHeight();
			final int im2w1B = unlockBitmap.getWidth();
			scaledUnlockBitmap = Bitmap.createBitmap(unlockBitmap, 0, 0, im2w1B, im2h1B, this.scaleMatrix, true);
			canvas.drawBitmap(scaledUnlockBitmap, 8.2f * cardWidth, cardHeight * 1.6f, null);
		}
	}

	/**
	 * Marks a revealed side's two cards in the 13-card grid. Each card is split into suit and rank
	 * in that side's Cursor pair; when the suit matches the active tab, the card back is drawn
	 * over the grid cell for that rank. Unrevealed sides and sides with both cards empty draw
	 * nothing. onDraw calls it after reloadFaceSet, so the overlay covers the face.
	 */
	public void drawHighlights(Canvas canvas, int n) {
		MainActivity activity = (MainActivity) getContext();

		int modCard1 = -1;
		int modCard2 = -1;
		// A card of -1 leaves its Cursor as last written by drawPlayerCards, selectOpponentCard or
		// the clear handler; only non-empty cards are recomputed here.
		if (activity.getModel().pieces[n].firstCard != -1)
			modCard1 = activity.getModel().pieces[n].firstCard;
		if (activity.getModel().pieces[n].secondCard != -1)
			modCard2 = activity.getModel().pieces[n].secondCard;
		if (activity.getModel().pieces[n].revealed) {

			// Example: side 0 holds 15 and -1. 15 lies in 13..25, so player1Slots[0] becomes (2,
			// 3). With the hearts tab active, j = 2 matches and offsetY 3 draws the back at (2.7,
			// 1.6), the third cell of the top grid row.
			if (modCard1 != -1 || modCard2 != -1) {
				if (modCard1 != -1) {

					if (modCard1 <= 12) {
						if (n == 0) {
							player1Slots[0].offsetX = 1;
							player1Slots[0].offsetY = 1 + modCard1;
						} else if (n == 1) {
							player2Slots[0].offsetX = 1;
							player2Slots[0].offsetY = 1 + modCard1;
						}
					} else if (modCard1 > 12 && modCard1 <= 25) {
						if (n == 0) {
							player1Slots[0].offsetX = 2;
							player1Slots[0].offsetY = modCard1 - 12;
						} else if (n == 1) {
							player2Slots[0].offsetX = 2;
							player2Slots[0].offsetY = modCard1 - 12;
						}
					} else if (modCard1 > 25 && modCard1 <= 38) {
						if (n == 0) {
							player1Slots[0].offsetX = 3;
							player1Slots[0].offsetY = modCard1 - 25;
						} else if (n == 1) {
							player2Slots[0].offsetX = 3;
							player2Slots[0].offsetY = modCard1 - 25;
						}
					} else {
						if (n == 0) {
							player1Slots[0].offsetX = 4;
							player1Slots[0].offsetY = modCard1 - 38;
						} else if (n == 1) {
							player2Slots[0].offsetX = 4;
							player2Slots[0].offsetY = modCard1 - 38;
						}
					}
				}
				if (modCard2 != -1) {
					if (modCard2 <= 12) {
						if (n == 0) {
							player1Slots[1].offsetX = 1;
							player1Slots[1].offsetY = 1 + modCard2;
						} else if (n == 1) {
							player2Slots[1].offsetX = 1;
							player2Slots[1].offsetY = 1 + modCard2;
						}
					} else if (modCard2 > 12 && modCard2 <= 25) {
						if (n == 0) {
							player1Slots[1].offsetX = 2;
							player1Slots[1].offsetY = modCard2 - 12;
						} else if (n == 1) {
							player2Slots[1].offsetX = 2;
							player2Slots[1].offsetY = modCard2 - 12;
						}
					} else if (modCard2 > 25 && modCard2 <= 38) {
						if (n == 0) {
							player1Slots[1].offsetX = 3;
							player1Slots[1].offsetY = modCard2 - 25;
						} else if (n == 1) {
							player2Slots[1].offsetX = 3;
							player2Slots[1].offsetY = modCard2 - 25;
						}
					} else {
						if (n == 0) {
							player1Slots[1].offsetX = 4;
							player1Slots[1].offsetY = modCard2 - 38;
						} else if (n == 1) {
							player2Slots[1].offsetX = 4;
							player2Slots[1].offsetY = modCard2 - 38;
						}
					}
				}

				// The paint is opaque, so the back image fully hides the face drawn beneath it.
				highlightPaint.setColor(0xFF0000FF);
				// i walks the two cards and j the four suits. A card can match at most one j,
				// because offsetX holds a single suit.
				for (int i = 0; i <= 1; i++) {
					for (int j = 1; j <= 4; j++) {
						if (n == 0) {
							if ((player1Slots[i].offsetX == j)
									&& ((j == 1 && diamondsSelected)
											|| (j == 2 && heartsSelected)
											|| (j == 3 && clubsSelected) || (j == 4 && spadesSelected))) {
								// Ranks 1..7 map to the top grid row at 0.5..7.1 card widths and
								// ranks 8..13 to the lower row at 0.5..6.0, the same cells as
								// slot1Rect..slot13Rect. An offsetY outside 1..13 draws nothing.
								if (player1Slots[i].offsetY == 1)
									canvas.drawBitmap(scaledBackBitmap, 0.5f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 2)
									canvas.drawBitmap(scaledBackBitmap, 1.6f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 3)
									canvas.drawBitmap(scaledBackBitmap, 2.7f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 4)
									canvas.drawBitmap(scaledBackBitmap, 3.8f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 5)
									canvas.drawBitmap(scaledBackBitmap, 4.9f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 6)
									canvas.drawBitmap(scaledBackBitmap, 6.0f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 7)
									canvas.drawBitmap(scaledBackBitmap, 7.1f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 8)
									canvas.drawBitmap(scaledBackBitmap, 0.5f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 9)
									canvas.drawBitmap(scaledBackBitmap, 1.6f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 10)
									canvas.drawBitmap(scaledBackBitmap, 2.7f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 11)
									canvas.drawBitmap(scaledBackBitmap, 3.8f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 12)
									canvas.drawBitmap(scaledBackBitmap, 4.9f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player1Slots[i].offsetY == 13)
									canvas.drawBitmap(scaledBackBitmap, 6.0f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
							}
						} else if (n == 1) {
							// Side 1 uses the same cell map through player2Slots.
							if ((player2Slots[i].offsetX == j)
									&& ((j == 1 && diamondsSelected)
											|| (j == 2 && heartsSelected)
											|| (j == 3 && clubsSelected) || (j == 4 && spadesSelected))) {
								if (player2Slots[i].offsetY == 1)
									canvas.drawBitmap(scaledBackBitmap, 0.5f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 2)
									canvas.drawBitmap(scaledBackBitmap, 1.6f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 3)
									canvas.drawBitmap(scaledBackBitmap, 2.7f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 4)
									canvas.drawBitmap(scaledBackBitmap, 3.8f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 5)
									canvas.drawBitmap(scaledBackBitmap, 4.9f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 6)
									canvas.drawBitmap(scaledBackBitmap, 6.0f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 7)
									canvas.drawBitmap(scaledBackBitmap, 7.1f
											* cardWidth, 1.6f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 8)
									canvas.drawBitmap(scaledBackBitmap, 0.5f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 9)
									canvas.drawBitmap(scaledBackBitmap, 1.6f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 10)
									canvas.drawBitmap(scaledBackBitmap, 2.7f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 11)
									canvas.drawBitmap(scaledBackBitmap, 3.8f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 12)
									canvas.drawBitmap(scaledBackBitmap, 4.9f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
								if (player2Slots[i].offsetY == 13)
									canvas.drawBitmap(scaledBackBitmap, 6.0f
											* cardWidth, 2.7f * cardHeight,
											highlightPaint);
							}
					    }
					}
				}
			}
		}

	}

	/**
	 * True when any of pieces[0]'s five hand cards is not -1. The locals only copy the model
	 * values before the test, so the result equals testing the fields directly. handleTouchSetup
	 * uses it so the hand can be locked only while it holds a card.
	 */
	public boolean hasAnySelection() {
		MainActivity activity = (MainActivity) getContext();
		int card1 = -1;
		int card2 = -1;
		int card3 = -1;
		int card4 = -1;
		int card5 = -1;
		if (activity.getModel().pieces[0].handCard1 != -1)
			card1 = activity.getModel().pieces[0].handCard1;
		if (activity.getModel().pieces[0].handCard2 != -1)
			card2 = activity.getModel().pieces[0].handCard2;
		if (activity.getModel().pieces[0].handCard3 != -1)
			card3 = activity.getModel().pieces[0].handCard3;
		if (activity.getModel().pieces[0].handCard4 != -1)
			card4 = activity.getModel().pieces[0].handCard4;
		if (activity.getModel().pieces[0].handCard5 != -1)
			card5 = activity.getModel().pieces[0].handCard5;
		if (card1 != -1 || card2 != -1 || card3 != -1 || card4 != -1 || card5 != -1)
			return true;
		return false;
	}

	/**
	 * Used when side 0 is unlocked; drops the card currently being chosen. firstCard is cleared if
	 * selectingFirst is set, otherwise secondCard if selectingSecond is set, and either only while
	 * level is 1. With both flags set only firstCard is cleared, and with neither nothing changes.
	 */
	public void clearPendingSlots() {
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieceA.selectingFirst && activity.getModel().level == 1)
			activity.getModel().pieceA.firstCard = -1;
		else if (activity.getModel().pieceA.selectingSecond && activity.getModel().level == 1)
			activity.getModel().pieceA.secondCard = -1;
	}

	/**
	 * Reloads the 13 face images of the selected suit from AppContainer's bitmap store on every
	 * frame and draws them as the grid. Ranks 1..7 go on the 1.6 row and ranks 8..13 on the 2.7 row, with
	 * columns 1.1 card widths apart. The letter after "bitmap_image" follows the suit (d, h, c,
	 * s). Index 13 is the same back image for every suit.
	 */
	public void reloadFaceSet(Canvas canvas) {
		final float scaleWidthB = cardWidth / faceBitmaps[0].getWidth();
		final float scaleHeightB = cardHeight / faceBitmaps[0].getHeight();
		// faceBitmaps[0] is replaced here by the active suit's first image. The factors computed
		// earlier in the same onDraw by the other draw helpers used the previous frame's image;
		// they agree only when all face images share one size.
		if (diamondsSelected) {
			faceBitmaps[0] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged1");
			faceBitmaps[1] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged2");
			faceBitmaps[2] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged3");
			faceBitmaps[3] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged4");
			faceBitmaps[4] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged5");
			faceBitmaps[5] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged6");
			faceBitmaps[6] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged7");
			faceBitmaps[7] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged8");
			faceBitmaps[8] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged9");
			faceBitmaps[9] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imaged10");
			faceBitmaps[10] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedj");
			faceBitmaps[11] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedq");
			faceBitmaps[12] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagedk");
			faceBitmaps[13] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_back1");
		} else if (heartsSelected) {
			faceBitmaps[0] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh1");
			faceBitmaps[1] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh2");
			faceBitmaps[2] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh3");
			faceBitmaps[3] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh4");
			faceBitmaps[4] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh5");
			faceBitmaps[5] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh6");
			faceBitmaps[6] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh7");
			faceBitmaps[7] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh8");
			faceBitmaps[8] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh9");
			faceBitmaps[9] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageh10");			
			faceBitmaps[10] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagehj");
			faceBitmaps[11] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagehq");
			faceBitmaps[12] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagehk");
			faceBitmaps[13] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_back1");
		} else if (clubsSelected) {
			faceBitmaps[0] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec1");
			faceBitmaps[1] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec2");
			faceBitmaps[2] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec3");
			faceBitmaps[3] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec4");
			faceBitmaps[4] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec5");
			faceBitmaps[5] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec6");
			faceBitmaps[6] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec7");
			faceBitmaps[7] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec8");
			faceBitmaps[8] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec9");
			faceBitmaps[9] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagec10");
			faceBitmaps[10] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagecj");
			faceBitmaps[11] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagecq");
			faceBitmaps[12] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imageck");
			faceBitmaps[13] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_back1");
		} else if (spadesSelected) {
			faceBitmaps[0] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images1");
			faceBitmaps[1] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images2");
			faceBitmaps[2] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images3");
			faceBitmaps[3] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images4");
			faceBitmaps[4] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images5");
			faceBitmaps[5] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images6");
			faceBitmaps[6] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images7");
			faceBitmaps[7] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images8");
			faceBitmaps[8] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images9");
			faceBitmaps[9] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_images10");
			faceBitmaps[10] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagesj");
			faceBitmaps[11] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagesq");
			faceBitmaps[12] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_imagesk");
			faceBitmaps[13] = (Bitmap)AppContainer.getInstance().getBitmapStore().get("bitmap_back1");
		}


		// Everything that can throw on a missing image sits inside this try. All scaling happens
		// before the first drawBitmap, so a failure skips the whole grid for this frame rather
		// than drawing part of it, and the exception is only printed.
		try {

			scaleMatrix.reset();
			scaleMatrix.postScale(scaleWidthB, scaleHeightB);


			final int heightA = faceBitmaps[0].getHeight();
			final int widthA = faceBitmaps[0].getWidth();
			// mm maps the first face image to exactly cardWidth x cardHeight, since
			// getParametersWidth/Height return those. A 200x300 image with a 116x153 cell gives
			// 0.58 and 0.51. Every other face uses the same factors, so all faces must share the
			// first one's size to fit their cells.
			final float scaleWidthC = getParametersWidth() / (float) widthA;
			final float scaleHeightC = getParametersHeight() / (float) heightA;
			Matrix mm = new Matrix();
			mm.reset();
			mm.postScale(scaleWidthC, scaleHeightC);

			// New scaled copies are made on every draw and simply replace the previous ones in the
			// fields.
			scaledFaceBitmap1 = Bitmap.createBitmap(faceBitmaps[0], 0, 0,
									widthA, heightA, mm, true); 			
			final int im1h2C = faceBitmaps[1].getHeight();
			final int im1w2C = faceBitmaps[1].getWidth();
			scaledFaceBitmap2 = Bitmap.createBitmap(faceBitmaps[1], 0, 0,
									im1w2C, im1h2C, mm, true); 					
			final int im1h3C = faceBitmaps[2].getHeight();
			final int im1w3C = faceBitmaps[2].getWidth();
			scaledFaceBitmap3 = Bitmap.createBitmap(faceBitmaps[2], 0, 0,
									im1w3C, im1h3C, mm, true);			
			final int im1h4C = faceBitmaps[3].getHeight();
			final int im1w4C = faceBitmaps[3].getWidth();
			scaledFaceBitmap4 = Bitmap.createBitmap(faceBitmaps[3], 0, 0,
									im1w4C, im1h4C, mm, true);			
			final int im1h5C = faceBitmaps[4].getHeight();
			final int im1w5C = faceBitmaps[4].getWidth(); 
			scaledFaceBitmap5 = Bitmap.createBitmap(faceBitmaps[4], 0, 0,
									im1w5C, im1h5C, mm, true); 			
			final int im1h6C = faceBitmaps[5].getHeight();
			final int im1w6C = faceBitmaps[5].getWidth();
			scaledFaceBitmap6 = Bitmap.createBitmap(faceBitmaps[5], 0, 0,
									im1w6C, im1h6C, mm, true); 		
			final int im1h7C = faceBitmaps[6].getHeight();
			final int im1w7C = faceBitmaps[6].getWidth();
			scaledFaceBitmap7 = Bitmap.createBitmap(faceBitmaps[6], 0, 0,
									im1w7C, im1h7C, mm, true); 		
			final int im1h8C = faceBitmaps[7].getHeight();
			final int im1w8C = faceBitmaps[7].getWidth();
			scaledFaceBitmap8 = Bitmap.createBitmap(faceBitmaps[7], 0, 0,
									im1w8C, im1h8C, mm, true); 		
			final int im1h9C = faceBitmaps[8].getHeight();
			final int im1w9C = faceBitmaps[8].getWidth();
			scaledFaceBitmap9 = Bitmap.createBitmap(faceBitmaps[8], 0, 0,
									im1w9C, im1h9C, mm, true); 			
			final int im1h10C = faceBitmaps[9].getHeight();
			final int im1w10C = faceBitmaps[9].getWidth();
			scaledFaceBitmap10 = Bitmap.createBitmap(faceBitmaps[9], 0, 0,
									im1w10C, im1h10C, mm, true); 			
			final int im1h11C = faceBitmaps[10].getHeight();
			final int im1w11C = faceBitmaps[10].getWidth();
			scaledFaceBitmapJack = Bitmap.createBitmap(faceBitmaps[10], 0, 0,
									im1w11C, im1h11C, mm, true); 
			final int im1h12C = faceBitmaps[11].getHeight();
			final int im1w12C = faceBitmaps[11].getWidth();
			scaledFaceBitmapQueen = Bitmap.createBitmap(faceBitmaps[11], 0, 0,
									im1w12C, im1h12C, mm, true); 
			final int im1h13C = faceBitmaps[12].getHeight();
			final int im1w13C = faceBitmaps[12].getWidth();
			scaledFaceBitmapKing = Bitmap.createBitmap(faceBitmaps[12], 0, 0,
									im1w13C, im1h13C, mm, true); 
			// Ranks 1..7 fill the top grid row, under slot1Rect..slot7Rect.
			canvas.drawBitmap(scaledFaceBitmap1, 0.5f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap2, 1.6f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap3, 2.7f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap4, 3.8f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap5, 4.9f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap6, 6.0f * cardWidth, 1.6f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap7, 7.1f * cardWidth, 1.6f * cardHeight, null);
			
			// Ranks 8..13 fill the lower row from 0.5 to 6.0 card widths. The seventh lower cell
			// at 7.1, slot14Rect, receives no face.
			canvas.drawBitmap(scaledFaceBitmap8, 0.5f * cardWidth, 2.7f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap9, 1.6f * cardWidth, 2.7f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmap10, 2.7f * cardWidth, 2.7f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmapJack, 3.8f * cardWidth, 2.7f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmapQueen, 4.9f * cardWidth, 2.7f * cardHeight, null);
			canvas.drawBitmap(scaledFaceBitmapKing, 6.0f * cardWidth, 2.7f * cardHeight, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Marks pieces[n]'s five hand cards in the grid the way drawHighlights marks side cards, using
	 * the five communalSlots Cursors. It draws only while pieces[0] is in deal mode or the hand is
	 * locked (paused); the gate reads pieces[0] for any n. onDraw calls it last, with n = 0, so
	 * its overlays sit on top.
	 */
	public void drawSlotHighlights(Canvas canvas, int n) {
		MainActivity activity = (MainActivity) getContext();
		if (!activity.getModel().pieces[0].dealMode
				&& !activity.getModel().paused)
			return;
		int modCard1 = -1;
		int modCard2 = -1;
		int modCard3 = -1;
		int modCard4 = -1;
		int modCard5 = -1;
		if (activity.getModel().pieces[n].handCard1 != -1)
			modCard1 = activity.getModel().pieces[n].handCard1;
		if (activity.getModel().pieces[n].handCard2 != -1)
			modCard2 = activity.getModel().pieces[n].handCard2;
		if (activity.getModel().pieces[n].handCard3 != -1)
			modCard3 = activity.getModel().pieces[n].handCard3;
		if (activity.getModel().pieces[n].handCard4 != -1)
			modCard4 = activity.getModel().pieces[n].handCard4;
		if (activity.getModel().pieces[n].handCard5 != -1)
			modCard5 = activity.getModel().pieces[n].handCard5;

		// Each non-empty hand card becomes (suit, rank) in its Cursor. Example: handCard4 = 26
		// gives (3, 26 - 25 = 1), so with the clubs tab the back covers the first top-row grid
		// cell.
		if (modCard1 != -1 || modCard2 != -1 || modCard3 != -1 || modCard4 != -1
				|| modCard5 != -1) {
			if (modCard1 != -1) {
				if (modCard1 <= 12) {

					communalSlots[0].offsetX = 1;

					communalSlots[0].offsetY = 1 + modCard1;
				} else if (modCard1 > 12 && modCard1 <= 25) {

					communalSlots[0].offsetX = 2;

					communalSlots[0].offsetY = modCard1 - 12;
				} else if (modCard1 > 25 && modCard1 <= 38) {

					communalSlots[0].offsetX = 3;

					communalSlots[0].offsetY = modCard1 - 25;
				} else {
					communalSlots[0].offsetX = 4;

					communalSlots[0].offsetY = modCard1 - 38;
				}
			}
			if (modCard2 != -1) {
				if (modCard2 <= 12) {

					communalSlots[1].offsetX = 1;

					communalSlots[1].offsetY = 1 + modCard2;
				} else if (modCard2 > 12 && modCard2 <= 25) {

					communalSlots[1].offsetX = 2;

					communalSlots[1].offsetY = modCard2 - 12;
				} else if (modCard2 > 25 && modCard2 <= 38) {

					communalSlots[1].offsetX = 3;

					communalSlots[1].offsetY = modCard2 - 25;
				} else {
					communalSlots[1].offsetX = 4;

					communalSlots[1].offsetY = modCard2 - 38;
				}
			}
			if (modCard3 != -1) {
				if (modCard3 <= 12) {

					communalSlots[2].offsetX = 1;

					communalSlots[2].offsetY = 1 + modCard3;
				} else if (modCard3 > 12 && modCard3 <= 25) {

					communalSlots[2].offsetX = 2;

					communalSlots[2].offsetY = modCard3 - 12;
				} else if (modCard3 > 25 && modCard3 <= 38) {

					communalSlots[2].offsetX = 3;

					communalSlots[2].offsetY = modCard3 - 25;
				} else {
					communalSlots[2].offsetX = 4;

					communalSlots[2].offsetY = modCard3 - 38;
				}
			}
			if (modCard4 != -1) {
				if (modCard4 <= 12) {

					communalSlots[3].offsetX = 1;

					communalSlots[3].offsetY = 1 + modCard4;
				} else if (modCard4 > 12 && modCard4 <= 25) {

					communalSlots[3].offsetX = 2;

					communalSlots[3].offsetY = modCard4 - 12;
				} else if (modCard4 > 25 && modCard4 <= 38) {

					communalSlots[3].offsetX = 3;

					communalSlots[3].offsetY = modCard4 - 25;
				} else {
					communalSlots[3].offsetX = 4;

					communalSlots[3].offsetY = modCard4 - 38;
				}
			}
			if (modCard5 != -1) {
				if (modCard5 <= 12) {

					communalSlots[4].offsetX = 1;

					communalSlots[4].offsetY = 1 + modCard5;
				} else if (modCard5 > 12 && modCard5 <= 25) {

					communalSlots[4].offsetX = 2;

					communalSlots[4].offsetY = modCard5 - 12;
				} else if (modCard5 > 25 && modCard5 <= 38) {

					communalSlots[4].offsetX = 3;

					communalSlots[4].offsetY = modCard5 - 25;
				} else {
					communalSlots[4].offsetX = 4;

					communalSlots[4].offsetY = modCard5 - 38;
				}
			}
			// Opaque, so each matched face is hidden under the card back.
			highlightPaint.setColor(0xFF0000FF);
			for (int i = 0; i <= 4; i++) {
				for (int j = 1; j <= 4; j++) {

					// Up to five overlays can land in one frame, one per hand card whose suit
					// matches the active tab.
					if ((communalSlots[i].offsetX == j)
							&& ((j == 1 && diamondsSelected)
									|| (j == 2 && heartsSelected)
									|| (j == 3 && clubsSelected) || (j == 4 && spadesSelected))) {

						if (communalSlots[i].offsetY == 1)
							canvas.drawBitmap(scaledBackBitmap, 0.5f * cardWidth, 1.6f
									* cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 2)
							canvas.drawBitmap(scaledBackBitmap, 1.6f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 3)
							canvas.drawBitmap(scaledBackBitmap, 2.7f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 4)
							canvas.drawBitmap(scaledBackBitmap, 3.8f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 5)
							canvas.drawBitmap(scaledBackBitmap, 4.9f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 6)
							canvas.drawBitmap(scaledBackBitmap, 6.0f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 7)
							canvas.drawBitmap(scaledBackBitmap, 7.1f * cardWidth,
									1.6f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 8)
							canvas.drawBitmap(scaledBackBitmap, 0.5f * cardWidth,
									2.7f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 9)
							canvas.drawBitmap(scaledBackBitmap, 1.6f * cardWidth,
									2.7f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 10)
							canvas.drawBitmap(scaledBackBitmap, 2.7f * cardWidth,
									2.7f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 11)
							canvas.drawBitmap(scaledBackBitmap, 3.8f * cardWidth,
									2.7f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 12)
							canvas.drawBitmap(scaledBackBitmap, 4.9f * cardWidth,
									2.7f * cardHeight, highlightPaint);
						if (communalSlots[i].offsetY == 13)
							canvas.drawBitmap(scaledBackBitmap, 6.0f * cardWidth,
									2.7f * cardHeight, highlightPaint);
					}
				}
			}
		}
	}

	/**
	 * Membership test used by selectCardForPlayer. It is true when n is a card of a revealed side
	 * or any of pieces[0]'s hand cards, the same result as containsCard(n, 1).
	 */
	public boolean isCardUsed(int n) {
		boolean b = false;
		int[] usedCards = buildUsedCards(1);
		for (int i = 0; i <= 22; i++) {
			if (n == usedCards[i]) {
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * Same steps as clearPendingSlots. handleTouchSetup calls it when the hand is unlocked; it
	 * changes pieceA's first or second card at level 1 and leaves the hand cards as they are.
	 */
	public void clearPendingSlotsAlt() {
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieceA.selectingFirst && activity.getModel().level == 1)
			activity.getModel().pieceA.firstCard = -1;
		else if (activity.getModel().pieceA.selectingSecond && activity.getModel().level == 1)
			activity.getModel().pieceA.secondCard = -1;
	}

	/**
	 * Lists the cards that block a new pick, depending on who is picking. Mode 1 (filling the
	 * hand) lists revealed sides' cards plus every hand card. Mode 2 (side 0 choosing) lists side
	 * 0's own cards always, side 1's only if revealed, and hand cards only if paused; mode 3
	 * mirrors it for side 1. Any other mode returns only padding. At most 9 entries are written,
	 * inside the 23 slots.
	 */
	public int[] buildUsedCards(int typeSlots) {
		int[] usedCards = new int[23];
		int numberOfUsedCards = 0;
		int i;
		// 55 marks an unused entry
		for (i = 0; i <= 22; i++)
			usedCards[i] = 55;
		MainActivity activity = (MainActivity) getContext();
		// Example for mode 2: side 0 holds 5 and -1, side 1 is revealed with 20 and 33, and the
		// hand is unlocked. The result starts 5, 20, 33 and the rest is 55, so containsCard(20, 2)
		// is true and side 0 cannot take card 20.
		if (typeSlots == 1) {
			if (activity.getModel().pieces[0].revealed) {
				if (activity.getModel().pieces[0].firstCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].firstCard;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].secondCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].secondCard;
					numberOfUsedCards++;
				}
			}
			if (activity.getModel().pieces[1].revealed) {
				if (activity.getModel().pieces[1].firstCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[1].firstCard;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[1].secondCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[1].secondCard;
					numberOfUsedCards++;
				}
			}
			// In mode 1 the hand cards count as taken whatever paused says, so the same card
			// cannot go into two hand slots.
			if (activity.getModel().pieces[0].handCard1 != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard1;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[0].handCard2 != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard2;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[0].handCard3 != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard3;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[0].handCard4 != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard4;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[0].handCard5 != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard5;
				numberOfUsedCards++;
			}
		} else if (typeSlots == 2) {
			// Side 0's own cards are listed whether or not it is revealed, so it cannot pick the
			// card it already holds in its other slot.
			if (activity.getModel().pieces[0].firstCard != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].firstCard;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[0].secondCard != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[0].secondCard;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[1].revealed) {
				if (activity.getModel().pieces[1].firstCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[1].firstCard;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[1].secondCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[1].secondCard;
					numberOfUsedCards++;
				}
			}
			// Hand cards block side picks only while the hand is locked; an unlocked hand instead
			// loses the card through clearDuplicateCards.
			if (activity.getModel().paused) {
				if (activity.getModel().pieces[0].handCard1 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard1;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard2 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard2;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard3 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard3;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard4 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard4;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard5 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard5;
					numberOfUsedCards++;
				}
			}
		} else if (typeSlots == 3) {
			// Mode 3 is mode 2 with the sides swapped: side 1's cards always, side 0's only if
			// revealed.
			if (activity.getModel().pieces[0].revealed) {
				if (activity.getModel().pieces[0].firstCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].firstCard;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].secondCard != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].secondCard;
					numberOfUsedCards++;
				}
			}
			if (activity.getModel().pieces[1].firstCard != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[1].firstCard;
				numberOfUsedCards++;
			}
			if (activity.getModel().pieces[1].secondCard != -1) {
				usedCards[numberOfUsedCards] = activity.getModel().pieces[1].secondCard;
				numberOfUsedCards++;
			}
			if (activity.getModel().paused) {
				if (activity.getModel().pieces[0].handCard1 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard1;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard2 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard2;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard3 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard3;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard4 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard4;
					numberOfUsedCards++;
				}
				if (activity.getModel().pieces[0].handCard5 != -1) {
					usedCards[numberOfUsedCards] = activity.getModel().pieces[0].handCard5;
					numberOfUsedCards++;
				}
			}
		}
		// A fresh array is built on every call, and both callers scan all 23 entries.
		return usedCards;

	}

	/**
	 * Writes the picked grid card into side n's enabled hand slots while pieceA is in deal mode.
	 * selectCardSlot runs first and clears duplicates; then the index is recomputed, and a card
	 * already used (mode 1) or deal mode being off ends the call. Each slot enabled on pieceA then
	 * receives the index in pieces[n]. onDraw calls this every frame with n = 0 in deal mode.
	 */
	public void selectCardForPlayer(int n) {
		MainActivity activity = (MainActivity) getContext();
		int modCard = 0;
		// This runs even when the pick is rejected below, so choosing a held card still removes it
		// from any unrevealed side that is not being edited.
		selectCardSlot();
		if (selectedSlot > 14) {
			return;
		}
		// Example: spades tab with selectedSlot 10 gives (10 - 1) + 39 = 48, which rankOf and
		// suitOf read as rank 10, suit 4.
		if (diamondsSelected) {
			if (selectedSlot <= 0) {
				return;
			}
			modCard = (selectedSlot - 1);
		} else if (heartsSelected) {
			modCard = (selectedSlot - 1) + 13;
		} else if (clubsSelected) {
			modCard = (selectedSlot - 1) + 26;
		} else if (spadesSelected) {
			modCard = (selectedSlot - 1) + 39;
		} 
		// Hand cards are in the mode-1 list, so once the card is written the next frame stops
		// here. Enabling another slot without a new grid touch therefore cannot copy the same card
		// into it.
		if (isCardUsed(modCard))
			return;
		// Outside deal mode this method changes nothing beyond what selectCardSlot already did.
		if (! activity.getModel().pieceA.dealMode)
			return;			
		
		// The hand-slot handlers enable one slot at a time, so one handCard is written. If several
		// flags were set, each enabled slot would get the same card.
		if ((activity.getModel().pieceA.slot1Enabled)) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				activity.getModel().pieces[n].handCard1 = (selectedSlot - 1);
			} else if (heartsSelected) {
				activity.getModel().pieces[n].handCard1 = (selectedSlot - 1) + 13;
			} else if (clubsSelected) {
				activity.getModel().pieces[n].handCard1 = (selectedSlot - 1) + 26;
			} else if (spadesSelected) {
				activity.getModel().pieces[n].handCard1 = (selectedSlot - 1) + 39;
			} 
		}			
		
		if ((activity.getModel().pieceA.slot2Enabled)) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				activity.getModel().pieces[n].handCard2 = (selectedSlot - 1);
			} else if (heartsSelected) {
				activity.getModel().pieces[n].handCard2 = (selectedSlot - 1) + 13;
			} else if (clubsSelected) {
				activity.getModel().pieces[n].handCard2 = (selectedSlot - 1) + 26;
			} else if (spadesSelected) {
				activity.getModel().pieces[n].handCard2 = (selectedSlot - 1) + 39;
			} 
		}			
		
		if ((activity.getModel().pieceA.slot3Enabled)) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				activity.getModel().pieces[n].handCard3 = (selectedSlot - 1);
			} else if (heartsSelected) {
				activity.getModel().pieces[n].handCard3 = (selectedSlot - 1) + 13;
			} else if (clubsSelected) {
				activity.getModel().pieces[n].handCard3 = (selectedSlot - 1) + 26;
			} else if (spadesSelected) {
				activity.getModel().pieces[n].handCard3 = (selectedSlot - 1) + 39;
			} 
		}			

		if ((activity.getModel().pieceA.slot4Enabled)) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				activity.getModel().pieces[n].handCard4 = (selectedSlot - 1);
			} else if (heartsSelected) {
				activity.getModel().pieces[n].handCard4 = (selectedSlot - 1) + 13;
			} else if (clubsSelected) {
				activity.getModel().pieces[n].handCard4 = (selectedSlot - 1) + 26;
			} else if (spadesSelected) {
				activity.getModel().pieces[n].handCard4 = (selectedSlot - 1) + 39;
			} 
		}			

		if ((activity.getModel().pieceA.slot5Enabled)) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				activity.getModel().pieces[n].handCard5 = (selectedSlot - 1);
			} else if (heartsSelected) {
				activity.getModel().pieces[n].handCard5 = (selectedSlot - 1) + 13;
			} else if (clubsSelected) {
				activity.getModel().pieces[n].handCard5 = (selectedSlot - 1) + 26;
			} else if (spadesSelected) {
				activity.getModel().pieces[n].handCard5 = (selectedSlot - 1) + 39;
			} 
		}			
		
	}

	/**
	 * Removes modCard from places it should no longer occupy once picked. For each side that is
	 * neither revealed nor being edited (level != i + 1), a matching first or second card becomes
	 * -1. Then, unless the hand is locked or deal mode is on, a matching hand card in pieces[0]
	 * becomes -1. Example: level 1 with side 1 unrevealed holding secondCard 15; picking hearts
	 * slot 3 (15) empties side 1's second card.
	 */
	public void clearDuplicateCards(int modCard) {
		MainActivity activity = (MainActivity) getContext();
		for (int i = 0; i <= 1; i++) {
			if (!activity.getModel().pieces[i].revealed) {
				// The side being edited is skipped, so its own pending card is never wiped by its
				// own pick.
				if (activity.getModel().level != (i + 1)) {
					if (modCard == activity.getModel().pieces[i].firstCard)
						activity.getModel().pieces[i].firstCard = -1;
					if (modCard == activity.getModel().pieces[i].secondCard)
						activity.getModel().pieces[i].secondCard = -1;
				}
			}
		}

		// In deal mode the pick is going into the hand, and while paused the hand is locked, so in
		// both cases the hand is left as is.
		if (activity.getModel().paused || activity.getModel().pieceA.dealMode)
			return;
        // Only pieces[0]'s hand is checked, and every slot matching modCard is emptied.
        if (modCard == activity.getModel().pieces[0].handCard1)
             activity.getModel().pieces[0].handCard1 = -1; 
        if (modCard == activity.getModel().pieces[0].handCard2) 
             activity.getModel().pieces[0].handCard2 = -1; 
        if (modCard == activity.getModel().pieces[0].handCard3) 
             activity.getModel().pieces[0].handCard3 = -1; 
        if (modCard == activity.getModel().pieces[0].handCard4) 
             activity.getModel().pieces[0].handCard4 = -1; 
        if (modCard == activity.getModel().pieces[0].handCard5) 
            activity.getModel().pieces[0].handCard5 = -1; 
   
	}

	public Canvas getCanvas() {
		return canvas;
	}


	public Configuration getConfiguration() {
		return configuration;
	}




	/**
	 * Cell size for the grid faces in reloadFaceSet; both getters return the static values set by
	 * updateSizes.
	 */
	public int getParametersHeight() {
		return cardHeight;
	}

	public int getParametersWidth() {
		return cardWidth;
	}

	/**
	 * Writes the picked grid card into whichever card side n is selecting, first or second. The
	 * pick is ignored when the card is in the used list for mode n + 2 (2 for side 0, 3 for side
	 * 1), or when level does not name this side (n + 1). onDraw calls it every frame outside deal
	 * mode, for side 1 while pieceB is selecting and for side 0 otherwise.
	 */
	public void selectOpponentCard(int n) {
		MainActivity activity = (MainActivity) getContext();
		int cardIndex = 0;
		// Duplicate clearing happens before the checks below, as in selectCardForPlayer.
		selectCardSlot();
		if (selectedSlot > 14) {
			return;
		}
		if (diamondsSelected) {
			if (selectedSlot <= 0) {
				return;
			}
			cardIndex = (selectedSlot - 1);
		} else if (heartsSelected) {
			cardIndex = (selectedSlot - 1) + 13;
		} else if (clubsSelected) {
			cardIndex = (selectedSlot - 1) + 26;
		} else if (spadesSelected) {
			cardIndex = (selectedSlot - 1) + 39;
		}
		// Side n's own cards are always in this list, so after firstCard is written the next frame
		// returns here and the write is not repeated.
		if (containsCard(cardIndex, n + 2))
			return;
		// level is set by the first/second card touches. A side not currently being edited ignores
		// grid picks even though onDraw calls this for it.
		if (activity.getModel().level != n + 1)
			return;
		
		if (activity.getModel().pieces[n].selectingFirst) {
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				// The tests against selectedSlot + 12, + 25 and + 38 equal (selectedSlot - 1) +
				// 13, + 26 and + 39, so each branch refuses the index already held in the other
				// card.
				if (activity.getModel().pieces[n].secondCard == (selectedSlot - 1))
					return;
				activity.getModel().pieces[n].firstCard = (selectedSlot - 1);
				if (n == 0) {
					// The Cursor is updated alongside the model; drawPlayerCards rebuilds it from
					// the model with toCard the next time it draws this side.
					player1Slots[0].offsetY = selectedSlot - 1;
					player1Slots[0].offsetX = 1;
				} else if (n == 1) {
					player2Slots[0].offsetY = selectedSlot - 1;
					player2Slots[0].offsetX = 1;
				}
			} else if (heartsSelected) {
				if (activity.getModel().pieces[n].secondCard == (selectedSlot + 12))
					return;
				activity.getModel().pieces[n].firstCard = (selectedSlot - 1) + 13;
				if (n == 0) {
					player1Slots[0].offsetY = selectedSlot + 12;
					player1Slots[0].offsetX = 2;
				} else if (n == 1) {
					player2Slots[0].offsetY = selectedSlot + 12;
					player2Slots[0].offsetX = 2;
				}

			} else if (clubsSelected) {
				if (activity.getModel().pieces[n].secondCard == (selectedSlot + 25))
					return;
				activity.getModel().pieces[n].firstCard = (selectedSlot - 1) + 26;
				if (n == 0) {
					player1Slots[0].offsetY = selectedSlot + 25;
					player1Slots[0].offsetX = 3;
				} else if (n == 1) {
					player2Slots[0].offsetY = selectedSlot + 25;
					player2Slots[0].offsetX = 3;
				}

			} else if (spadesSelected) {
				if (activity.getModel().pieces[n].secondCard == (selectedSlot + 38))
					return;
				activity.getModel().pieces[n].firstCard = (selectedSlot - 1) + 39;
				if (n == 0) {
					player1Slots[0].offsetY = selectedSlot + 38;
					player1Slots[0].offsetX = 4;
				} else if (n == 1) {
					player2Slots[0].offsetY = selectedSlot + 38;
					player2Slots[0].offsetX = 4;
				}

			} 
		} 

		else if (activity.getModel().pieces[n].selectingSecond) {
			// The second card mirrors the first: refused if equal to firstCard, otherwise stored
			// with its Cursor in slot 1.
			if (diamondsSelected) {
				if (selectedSlot <= 0) {
					return;
				}
				if (activity.getModel().pieces[n].firstCard == (selectedSlot - 1))
					return;
				activity.getModel().pieces[n].secondCard = (selectedSlot - 1);
				if (n == 0) {
					player1Slots[1].offsetY = selectedSlot - 1;
					player1Slots[1].offsetX = 1;
				} else if (n == 1) {
					player2Slots[1].offsetY = selectedSlot - 1;
					player2Slots[1].offsetX = 1;
				}
			} else if (heartsSelected) {
				if (activity.getModel().pieces[n].firstCard == (selectedSlot + 12))
					return;
				activity.getModel().pieces[n].secondCard = (selectedSlot - 1) + 13;
				if (n == 0) {
					player1Slots[1].offsetY = selectedSlot + 12;
					player1Slots[1].offsetX = 2;
				} else if (n == 1) {
					player2Slots[1].offsetY = selectedSlot + 12;
					player2Slots[1].offsetX = 2;
				}

			} else if (clubsSelected) {
				if (activity.getModel().pieces[n].firstCard == (selectedSlot + 25))
					return;
				activity.getModel().pieces[n].secondCard = (selectedSlot - 1) + 26;
				if (n == 0) {
					player1Slots[1].offsetY = selectedSlot + 25;
					player1Slots[1].offsetX = 3;
				} else if (n == 1) {
					player2Slots[1].offsetY = selectedSlot + 25;
					player2Slots[1].offsetX = 3;
				}

			} else if (spadesSelected) {
				if (activity.getModel().pieces[n].firstCard == (selectedSlot + 38))
					return;
				activity.getModel().pieces[n].secondCard = (selectedSlot - 1) + 39;
				if (n == 0) {
					player1Slots[1].offsetY = selectedSlot + 38;
					player1Slots[1].offsetX = 4;
				} else if (n == 1) {
					player2Slots[1].offsetY = selectedSlot + 38;
					player2Slots[1].offsetX = 4;
				}
			} 

		} 
	}

	/**
	 * Touch dispatch for the two-card mode; onTouchEvent chooses side 0 or 1 from level. The first
	 * rect containing (touchX, touchY) wins, in the order tabs, enter, lock, first card, second
	 * card, clear, then grid slots 1..13. It only changes fields and model state, and the pick is
	 * applied on the next onDraw. A touch on slot14Rect or outside every rect changes nothing.
	 */
	public void handleTouchBoard(int side) {
		if (diamondTabRect.contains(touchX, touchY)) {
			pressed = true;
			// 15 is the no-grid-card marker. Without it, switching suit would apply the old slot
			// number to the new suit on the next draw and pick a card the user never touched.
			selectedSlot = 15;
			heartsSelected = false;
			diamondsSelected = true;
			clubsSelected = false;
			spadesSelected = false;
			needsInvalidate = true;

		} else if (heartTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			diamondsSelected = false; 
			clubsSelected = false; 
			spadesSelected = false; 
			heartsSelected = true; 
			needsInvalidate = true; 
		} else if (clubTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			clubsSelected = true; 
			diamondsSelected = false; 
			heartsSelected = false; 
			spadesSelected = false; 
			needsInvalidate = true; 
		} else if (spadeTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			spadesSelected = true; 
			diamondsSelected = false; 
			heartsSelected = false; 
			clubsSelected = false; 
			needsInvalidate = true; 
		} else if (enterRect.contains(touchX, touchY)) {
			// Enter also resets the grid selection so no pick is pending.
			pressed = true;
			selectedSlot = 15;
			MainActivity activity = (MainActivity) getContext();
			
			// Clearing needsInvalidate stops run() from posting further redraws. Message 1 goes to
			// the activity's uiHandler, which handles it outside this class.
			needsInvalidate = false;
			activity.uiHandler.sendEmptyMessage(1);
		} else if (lockRect.contains(touchX, touchY)) {
			MainActivity activity = (MainActivity) getContext();
			// Locking needs at least one card (hasPlacedCard), so an empty side stays unlocked.
			// Unlocking drops the card being chosen, through clearPendingSlots for side 0 or
			// clearPlacedCard(1) for side 1.
			if (!activity.getModel().pieces[side].revealed) {
				if (hasPlacedCard(side)) {
					soundController.resetGame();
					activity.getModel().pieces[side].revealed = true;
				}
			} else {
				activity.getModel().pieces[side].revealed = false;
				if (side == 0)
					clearPendingSlots();
				else if (side == 1)
					clearPlacedCard(1);
				soundController.resetGame();
			}
			needsInvalidate = true;
		} else if (firstCardRect.contains(touchX, touchY)) {
			// 1st key
			MainActivity activity = (MainActivity) getContext();
			// Side 0 writes pieceA and side 1 writes pieces[1]. level is set to side + 1, the
			// value selectOpponentCard and the clear helpers require.
			if (side == 0) {
				activity.getModel().pieceA.selectingFirst = true;
				activity.getModel().pieceA.selectingSecond = false;
				activity.getModel().level = 1;
			} else if (side == 1) {
				activity.getModel().pieces[side].selectingFirst = true;
				activity.getModel().pieces[side].selectingSecond = false;
				activity.getModel().level = 2;
			}
			needsInvalidate = true;
		} else if (secondCardRect.contains(touchX, touchY)) {
			// 2nd key
			MainActivity activity = (MainActivity) getContext();
			if (side == 0) {
				activity.getModel().pieceA.selectingSecond = true;
				activity.getModel().pieceA.selectingFirst = false;
				activity.getModel().level = 1;
			} else if (side == 1) {
				activity.getModel().pieces[side].selectingSecond = true;
				activity.getModel().pieces[side].selectingFirst = false;
				activity.getModel().level = 2;
			}
			needsInvalidate = true;
		} else if (clearRect.contains(touchX, touchY)) {
			// Clear
			MainActivity activity = (MainActivity) getContext();
			if (side == 0) {
				// Both checks run, so the card being chosen is cleared and its Cursor reset to (0,
				// 0), the empty value no highlight matches. selectedSlot 15 keeps the next draw
				// from writing the same grid card straight back.
				if (activity.getModel().pieceA.selectingSecond) {
					activity.getModel().pieceA.secondCard = -1;
					selectedSlot = 15;
					player1Slots[1].offsetY = 0;
					player1Slots[1].offsetX = 0;
				}
				if (activity.getModel().pieceA.selectingFirst) {
					activity.getModel().pieceA.firstCard = -1;
					selectedSlot = 15;
					player1Slots[0].offsetY = 0;
					player1Slots[0].offsetX = 0;
				}
			} else if (side == 1) {
				if (activity.getModel().pieces[side].selectingSecond) {
					activity.getModel().pieces[side].secondCard = -1;
					selectedSlot = 15;
					player2Slots[1].offsetY = 0;
					player2Slots[1].offsetX = 0;
				}
				if (activity.getModel().pieces[side].selectingFirst) {
					activity.getModel().pieces[side].firstCard = -1;
					selectedSlot = 15;
					player2Slots[0].offsetY = 0;
					player2Slots[0].offsetX = 0;
				}
			}
			needsInvalidate = true;
		} else if (slot1Rect.contains(touchX, touchY)) {
			// Slot k stores selectedSlot = k, rank k of the active suit. onDraw then marks that
			// cell and applies the pick to the side being edited.
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 1;
			needsInvalidate = true;
		} else if (slot2Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 2;
			needsInvalidate = true;
		} else if (slot3Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 3;
			needsInvalidate = true;
		} else if (slot4Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 4;
			needsInvalidate = true;
		}

		else if (slot5Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 5;
			needsInvalidate = true;
		}

		else if (slot6Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 6;
			needsInvalidate = true;
		} else if (slot7Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 7;
			needsInvalidate = true;
		}

		else if (slot8Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 8;

			needsInvalidate = true;
		}

		else if (slot9Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 9;
			needsInvalidate = true;
		}

		else if (slot10Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 10;
			needsInvalidate = true;
		}

		else if (slot11Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 11;
			needsInvalidate = true;
		}

		else if (slot12Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 12;
			needsInvalidate = true;
		} else if (slot13Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 13;
			needsInvalidate = true;
		}
	}

	/**
	 * Touch dispatch while pieceA is in deal mode, when the hand is being filled. Tabs, enter and
	 * grid cells act as in handleTouchBoard. The lock cell toggles model.paused instead of
	 * revealed, the top-row cells 4.9..9.3 choose which hand slot receives picks, and clear
	 * empties the enabled hand slot. The side argument plays no part here.
	 */
	public void handleTouchSetup(int side) {
		if (diamondTabRect.contains(touchX, touchY)) {
			// diamond
			pressed = true;
			// 15 keeps the previous grid cell from being applied to the new suit on the next draw.
			selectedSlot = 15;
			heartsSelected = false;
			diamondsSelected = true;
			clubsSelected = false;
			spadesSelected = false;

			needsInvalidate = true;

		} else if (heartTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			diamondsSelected = false; 
			clubsSelected = false; 
			spadesSelected = false; 
			heartsSelected = true; 
			needsInvalidate = true; 
		} else if (clubTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			clubsSelected = true; 
			diamondsSelected = false; 
			heartsSelected = false; 
			spadesSelected = false; 
			needsInvalidate = true; 
		} else if (spadeTabRect.contains(touchX, touchY)) {
			pressed = true; 
			selectedSlot = 15; 
			spadesSelected = true; 
			diamondsSelected = false; 
			heartsSelected = false; 
			clubsSelected = false; 
			needsInvalidate = true; 
		} else if (enterRect.contains(touchX, touchY)) {
			pressed = true;
			selectedSlot = 15;
			MainActivity activity = (MainActivity) getContext();
			
			needsInvalidate = false;
			activity.uiHandler.sendEmptyMessage(1);
		} else if (lockRect.contains(touchX, touchY)) {
			// The hand locks only if it holds a card (hasAnySelection). Unlocking also clears
			// pieceA's pending first or second card at level 1, via clearPendingSlotsAlt.
			MainActivity activity = (MainActivity) getContext();
			if (!activity.getModel().paused) {
				if (hasAnySelection()) {
					activity.getModel().paused = true;
					soundController.resetGame();
				}
			} else {
				activity.getModel().paused = false;
				clearPendingSlotsAlt();
				soundController.resetGame();
			}
			needsInvalidate = true;
		} else if (handSlot1Rect.contains(touchX, touchY)) {
			// Picking a hand slot turns off both side-card selections, keeps deal mode on and
			// enables exactly this slot, so selectCardForPlayer writes picks only into handCard1.
			// The five branches differ only in which slot flag is true.
			MainActivity activity = (MainActivity) getContext();
			activity.getModel().pieceA.selectingFirst = false;
			activity.getModel().pieceA.selectingSecond = false;
			activity.getModel().pieceA.dealMode = true;
			activity.getModel().pieceA.slot1Enabled = true;
			activity.getModel().pieceA.slot2Enabled = false;
			activity.getModel().pieceA.slot3Enabled = false;
			activity.getModel().pieceA.slot4Enabled = false;
			activity.getModel().pieceA.slot5Enabled = false;
			needsInvalidate = true;
		} else if (handSlot2Rect.contains(touchX, touchY)) {
			MainActivity activity = (MainActivity) getContext();
			activity.getModel().pieceA.selectingSecond = false;
			activity.getModel().pieceA.selectingFirst = false;
			activity.getModel().pieceA.dealMode = true;
			activity.getModel().pieceA.slot1Enabled = false;
			activity.getModel().pieceA.slot2Enabled = true;
			activity.getModel().pieceA.slot3Enabled = false;
			activity.getModel().pieceA.slot4Enabled = false;
			activity.getModel().pieceA.slot5Enabled = false;
			needsInvalidate = true;
		} else if (handSlot3Rect.contains(touchX, touchY)) {
			MainActivity activity = (MainActivity) getContext();
			activity.getModel().pieceA.selectingFirst = false;
			activity.getModel().pieceA.selectingSecond = false;
			activity.getModel().pieceA.dealMode = true;
			activity.getModel().pieceA.slot1Enabled = false;
			activity.getModel().pieceA.slot2Enabled = false;
			activity.getModel().pieceA.slot3Enabled = true;
			activity.getModel().pieceA.slot4Enabled = false;
			activity.getModel().pieceA.slot5Enabled = false;
			needsInvalidate = true;
		} else if (handSlot4Rect.contains(touchX, touchY)) {
			MainActivity activity = (MainActivity) getContext();
			activity.getModel().pieceA.selectingSecond = false;
			activity.getModel().pieceA.selectingFirst = false;
			activity.getModel().pieceA.dealMode = true;
			activity.getModel().pieceA.slot1Enabled = false;
			activity.getModel().pieceA.slot2Enabled = false;
			activity.getModel().pieceA.slot3Enabled = false;
			activity.getModel().pieceA.slot4Enabled = true;
			activity.getModel().pieceA.slot5Enabled = false;
			needsInvalidate = true;
		} else if (handSlot5Rect.contains(touchX, touchY)) {
			MainActivity activity = (MainActivity) getContext();
			activity.getModel().pieceA.selectingFirst = false;
			activity.getModel().pieceA.selectingSecond = false;
			activity.getModel().pieceA.dealMode = true;
			activity.getModel().pieceA.slot1Enabled = false;
			activity.getModel().pieceA.slot2Enabled = false;
			activity.getModel().pieceA.slot3Enabled = false;
			activity.getModel().pieceA.slot4Enabled = false;
			activity.getModel().pieceA.slot5Enabled = true;
			needsInvalidate = true;
		}

		else if (clearRect.contains(touchX, touchY)) {
			// Clear 
			MainActivity activity = (MainActivity) getContext();
			// Each enabled slot is emptied and its Cursor reset to (0, 0). selectedSlot 15 stops
			// the next draw from writing the same card back into it.
			if (activity.getModel().pieceA.slot1Enabled) {
				activity.getModel().pieceA.handCard1 = -1;
				selectedSlot = 15;
				communalSlots[0].offsetY = 0;
				communalSlots[0].offsetX = 0;
			}
			if (activity.getModel().pieceA.slot2Enabled) {
				activity.getModel().pieceA.handCard2 = -1;
				selectedSlot = 15;
				communalSlots[1].offsetY = 0;
				communalSlots[1].offsetX = 0;
			}
			if (activity.getModel().pieceA.slot3Enabled) {
				activity.getModel().pieceA.handCard3 = -1;
				selectedSlot = 15;
				communalSlots[2].offsetY = 0;
				communalSlots[2].offsetX = 0;
			}
			if (activity.getModel().pieceA.slot4Enabled) {
				activity.getModel().pieceA.handCard4 = -1;
				selectedSlot = 15;
				communalSlots[3].offsetY = 0;
				communalSlots[3].offsetX = 0;
			}

			if (activity.getModel().pieceA.slot5Enabled) {
				activity.getModel().pieceA.handCard5 = -1;
				selectedSlot = 15;
				communalSlots[4].offsetY = 0;
				communalSlots[4].offsetX = 0;
			}
			needsInvalidate = true;
		} else if (slot1Rect.contains(touchX, touchY)) {
			// Grid slots record the touched rank just as in handleTouchBoard; selectCardForPlayer
			// applies it on the next draw.
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 1;
			needsInvalidate = true;
		} else if (slot2Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 2;
			needsInvalidate = true;
		}

		else if (slot3Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 3;
			needsInvalidate = true;
		} else if (slot4Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 4;
			needsInvalidate = true;
		}

		else if (slot5Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 5;
			needsInvalidate = true;
		}

		else if (slot6Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 6;
			needsInvalidate = true;
		} else if (slot7Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 7;
			needsInvalidate = true;
		}

		else if (slot8Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 8;

			needsInvalidate = true;
		}

		else if (slot9Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 9;
			needsInvalidate = true;
		}

		else if (slot10Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 10;
			needsInvalidate = true;
		}

		else if (slot11Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 11;
			needsInvalidate = true;
		}

		else if (slot12Rect.contains(touchX, touchY)) {
			pressMessage = "You press the first button";
			pressed = true;
			selectedSlot = 12;
			needsInvalidate = true;
		} else if (slot13Rect.contains(touchX, touchY)) {
			pressed = true;
			pressMessage = "You press the second button";
			selectedSlot = 13;
			needsInvalidate = true;
		} else if (slot14Rect.contains(touchX, touchY)) {

		}
	}

	/**
	 * True unless both of side n's cards are -1; handleTouchBoard uses it to refuse locking an
	 * empty side.
	 */
	public boolean hasPlacedCard(int n) {
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieces[n].firstCard == -1
				&& activity.getModel().pieces[n].secondCard == -1) {
			return false;
		}
		return true;
	}

	/**
	 * General form of clearPendingSlots for any side. It clears the card being chosen only when
	 * level names side n (n + 1). Example: side 1 with selectingSecond and level 2 gets secondCard
	 * = -1.
	 */
	public void clearPlacedCard(int n) {
		MainActivity activity = (MainActivity) getContext();
		if (activity.getModel().pieces[n].selectingFirst
				&& activity.getModel().level == (n + 1))
			activity.getModel().pieces[n].firstCard = -1;
		else if (activity.getModel().pieces[n].selectingSecond
				&& activity.getModel().level == (n + 1))
			activity.getModel().pieces[n].secondCard = -1;
	}

	/**
	 * Applies the pending pick to the model, then paints back to front: tabs, enter button, the
	 * mode's top row and lock cell, the grid of the active suit, then the overlays. The selection
	 * call must come first so a pick made by the last touch shows in the same frame. The overlays
	 * must follow reloadFaceSet, or the grid faces would cover them.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		MainActivity activity = (MainActivity) getContext();
		// Example: frameCounter starts at 1, so the 99th draw reaches 100 and raises slowCounter
		// to 1, and the 100th wraps to 1. After 250 draws slowCounter is 2.
		++frameCounter;
		if (frameCounter == 101)
			frameCounter = 1;
		if (frameCounter == 100)
			++slowCounter;
		// Deal mode fills the hand. Otherwise side 1 is served while pieceB is choosing a card,
		// and side 0 in all other cases. The same test picks what is drawn below, so the model
		// edited and the cards shown belong to one mode.
		if (activity.getModel().pieceA.dealMode)
			selectCardForPlayer(0);
		else if (!activity.getModel().pieceB.selectingFirst
				&& !activity.getModel().pieceB.selectingSecond)
			selectOpponentCard(0);
		else
			selectOpponentCard(1);  

		int i2 = faceBitmaps[1].getHeight();

		// Tabs first; nothing drawn later overlaps their cells.
		drawBaseSlots(canvas);

		// The enter image sits on enterRect, two cells wide.
		canvas.drawBitmap(scaledEnterBitmap, 8.2f * cardWidth, cardHeight * 2.7f,null);

		// Deal mode shows the hand lock and the five hand cards. The two-card modes show that
		// side's lock and its two cards in the top-row cells from 7.1.
		if (activity.getModel().pieceA.dealMode) {
			drawStatus(canvas);
			drawCommunityCards(canvas);
		}  else if (!activity.getModel().pieceB.selectingSecond && !activity.getModel().pieceB.selectingFirst) {
			drawDeckState(canvas, 0);
			drawPlayerCards(canvas, 0);
		} else {			
			drawDeckState(canvas, 1);
			drawPlayerCards(canvas, 1);
		}

		if ((pressed) && (selectedSlot == 15)) {

		}

		// Redraws the 13 faces of the active suit; everything painted after this may cover them.
		reloadFaceSet(canvas);

		highlightPaint.setColor(0xFF0000FF);
		// The touched grid cell gets the card-back overlay. Since pressed stays true, the current
		// selectedSlot 1..13 is marked on every frame, and 15 marks nothing.
		if (pressed && selectedSlot == 1)
			canvas.drawBitmap(scaledBackBitmap, 0.5f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 2))
			canvas.drawBitmap(scaledBackBitmap, 1.6f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 3))
			canvas.drawBitmap(scaledBackBitmap, 2.7f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 4))
			canvas.drawBitmap(scaledBackBitmap, 3.8f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 5))
			canvas.drawBitmap(scaledBackBitmap, 4.9f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 6))
			canvas.drawBitmap(scaledBackBitmap, 6.0f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 7))
			canvas.drawBitmap(scaledBackBitmap, 7.1f * cardWidth,
					1.6f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 8))
			canvas.drawBitmap(scaledBackBitmap, 0.5f * cardWidth,
					2.7f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 9))
			canvas.drawBitmap(scaledBackBitmap, 1.6f * cardWidth,
					2.7f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 10))
			canvas.drawBitmap(scaledBackBitmap, 2.7f * cardWidth,
					2.7f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 11))
			canvas.drawBitmap(scaledBackBitmap, 3.8f * cardWidth,
					2.7f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 12))
			canvas.drawBitmap(scaledBackBitmap, 4.9f * cardWidth,
					2.7f * cardHeight, highlightPaint);
		else if ((pressed) && (selectedSlot == 13))
			canvas.drawBitmap(scaledBackBitmap, 6.0f * cardWidth,
					2.7f * cardHeight, highlightPaint);

		// The revealed sides' cards come next, then the hand overlays last. drawHighlights draws
		// only for revealed sides, and drawSlotHighlights only in deal mode or while paused.
		drawHighlights(canvas, 1);
		drawHighlights(canvas, 0);
		drawSlotHighlights(canvas, 0);
		
	}
	
	/**
	 * Consumes every key press. The only effect is that key code 21 lowers keyIndex, which stops
	 * at 0.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 21 is KEYCODE_DPAD_LEFT
		if (keyCode == 21 && keyIndex > 0) {
			// The keyIndex > 0 test keeps it from going negative.
			--keyIndex;
		}
		return true;
	}

	/**
	 * Reports repeated key events as handled without acting on them.
	 */
	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return true;
	}

	/**
	 * Reports key releases as unhandled, so they go on to the parent views.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Only ACTION_DOWN reaches a handler. ACTION_UP only updates touchX/touchY, and ACTION_MOVE
	 * only stores moveX/moveY. getAction() includes the pointer index for extra fingers, so a
	 * second finger's ACTION_POINTER_DOWN never equals ACTION_DOWN and is ignored. Returning true
	 * keeps the rest of the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			touchX = (int) event.getX();
			touchY = (int) event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			moveX = (int) event.getX();
			moveY = (int) event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			MainActivity activity = (MainActivity) getContext();
			
			// Deal mode wins over level. Level 1 handles side 0 and level 2 handles side 1; any
			// other level makes the touch do nothing.
			if (activity.getModel().pieceA.dealMode)
				handleTouchSetup(0);
			else if (activity.getModel().level == 1)
				handleTouchBoard(0);
			else if (activity.getModel().level == 2)
				handleTouchBoard(1);
		}
		return true;
	}

	/**
	 * The constructor already started gameThread, so the first attach finds it set and starts
	 * nothing. After a detach has interrupted and cleared it, a new thread is started here.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (gameThread == null)
			(gameThread = new Thread(this)).start();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (gameThread != null) {
			// The interrupt ends run()'s loop at its next while test; clearing the field lets a
			// later attach start a fresh thread.
			gameThread.interrupt();
			gameThread = null;
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Redraw pump on gameThread: each pass sleeps, counts a tick, and posts an invalidate only
	 * while needsInvalidate is set. The sleep shortens as slowCounter grows. If draws come only
	 * from this loop at about 10 per second, slowCounter needs 100 x 100 = 10000 draws, roughly 17
	 * minutes, before the sleep drops from 100 ms to 90 ms. Above 1,000,000 no branch matches and
	 * passes run without sleeping.
	 */
	@Override
	public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			try {
				if (slowCounter < 100)
					Thread.sleep(100L);
				else if (slowCounter <= 1000)
					Thread.sleep(90L);
				else if (slowCounter <= 10000)
					Thread.sleep(50L);
				else if (slowCounter <= 100000)
					Thread.sleep(10L);
				else if (slowCounter <= 1000000)
					Thread.sleep(1L);
			} catch (InterruptedException ex) {
				// Catching the interrupt clears the flag, so it is set again here. This pass still
				// counts its tick and may post one more invalidate before the while test ends the
				// loop.
				Thread.currentThread().interrupt();
			}
			++tickCounter;
			// Before the first tab, grid or lock touch, and after enter, this skips posting, so
			// the view redraws only when the system asks.
			if (!needsInvalidate)
				continue;
			// postInvalidate can be called off the UI thread and schedules onDraw on it, which
			// then applies the pick and repaints.
			this.postInvalidate();
		}
	}

}
