/*
 * Draws a card table on an Android View and turns touches into changes of a shared game model. A
 * background thread, started by the constructor or on attach, calls postInvalidate over and over
 * while validateMark is true. Each onDraw copies card indices, results, rates and labels out of
 * the model while holding the shared semaphore, then draws the scaled table, cards, slider and
 * text, and finally rebuilds the touch rectangles. Touches on card areas set selection flags and a
 * level on the activity's model and message its handler. Dragging the slider sets the player count
 * and clears the counters.
 */
package com.go.Gotogether.Real;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.R;

import java.util.Random;
import java.util.concurrent.Semaphore;

/**
 * The view is also the Runnable of its own redraw thread, so run below executes off the UI thread.
 */
public class CardTableView extends View implements View.OnClickListener,Runnable {

	public static int baseUnit = 120;
	public static int cardWidthHint = 150;
	public static int cardHeightHint = 75;
	public static int buttonWidthHint = 150;
	public static int buttonHeightHint = 90;
	public static int colorRedHint = 220;
	/**
	 * computeSizes overwrites cellHeight, cellWidth, doubleCellWidth and textSize; being static,
	 * every instance of this view shares the last computed values.
	 */
	public static int cellHeight = 220;
	public static int cellWidth = 220;
	public static int doubleCellWidth = 0;
	public static int textSize = 0;
	public static int layoutWidthHint = 320;
	/**
	 * Evaluates to 180 because baseUnit is initialised on an earlier line.
	 */
	public static int layoutHeightHint = baseUnit*3/2;
	public static int sliderStepHint = 50;
	public static int sliderRangeHint = 70;
	public static int sliderMidHint = 120;
	public static int sliderMinHint = 50;
	public static int sliderOffsetHint = 50;
	public static int sliderStartHint = 106;

	Rect thirdButtonRect;
	Rect p2ButtonRect;
	Rect sliderRect;
	int touchX, touchY, moveX, moveY;
	Rect firstButtonRect, secondButtonRect;

	private Paint textPaint = null;

	private Random rnd = null;

	Thread thread = null;

	GameModel state=null;
	private CardGameView deck=null;
	private Dealer ticker=null;
	private SeatRanker table=null;
	/**
	 * Semaphore passed in by the creator; onDraw and resetGame acquire it before reading or
	 * zeroing model fields.
	 */
	private Semaphore stateLock=null;

	/**
	 * onDraw counts frames from 1 to 100 and adds one to cycle each time the count reaches 100;
	 * run picks its sleep time from cycle.
	 */
	int frameCounter=0;
	int cycle=0;
	boolean firstPressed=false;

	/**
	 * Indices 0..51 into Bitmaps, recomputed on every onDraw: 1..7 come from pieceA's seven slots,
	 * 8 and 9 from pieceB's first two.
	 */
	private int curCard1=0, curCard2=0, curCard3=0, curCard4=0, curCard5=0, curCard6=0, curCard7=0;
	private int curCard8=0, curCard9=0;

	/**
	 * The initializer copies the current int values, which are all 0, once at construction. Later
	 * assignments to curCard1..curCard7 do not change this array, so getCards copies them into it
	 * before returning it.
	 */
	public int []latterCards= { curCard1, curCard2, curCard3, curCard4, curCard5, curCard6, curCard7 };
	public int []latterCards2Save= { curCard1, curCard2, curCard3, curCard4, curCard5, curCard6, curCard7 };

	Boolean v1 = false;
	Boolean v2 = false;
	Boolean v3 = false;
	Boolean v4 = false;
	Boolean v5 = false;
	Boolean v6 = false;
	Boolean v7 = false;

	/**
	 * Written from touch handling and resetGame and read by the redraw thread; volatile makes each
	 * write visible to that loop. While false, run posts no invalidations.
	 */
	volatile Boolean validateMark = true;

	Resources res = null; 
	Configuration config = null;

	int runCount = 0;

private int initialMode = 0;
private int sliderBase = 50;
/**
 * Y of the slider knob; layoutButtons and drawTable pull it back into
 * 1.5*cellHeight..3*cellHeight.
 */
private int sliderY = 100;
int sliderValue = 100;
String msg = null;

public float zoomRatio = 0;
public float ratio = 0.2f;
int cardNewWidth = 0;

Bitmap cardNewMid = null;
Bitmap scaledBitmap = null;
Bitmap cardsNewTruth = null;
Bitmap buttonUpDownBitmap = null;
Bitmap tableNew = null;

// diamonds
Bitmap mDZero = null;
Bitmap mDOne = null;
Bitmap mDTwo = null;
Bitmap mDThree = null;
Bitmap mDFour = null;
Bitmap mDFive = null;
Bitmap mDSix = null;
Bitmap mDSeven = null;
Bitmap mDEight = null;
Bitmap mDNine = null;
Bitmap mDA = null;
Bitmap mDB = null;
Bitmap mDC = null;

Bitmap mC11 = null;
Bitmap mC12 = null;
Bitmap mC13 = null;
Bitmap mC14 = null;
Bitmap mC15 = null;
Bitmap mC16 = null;
Bitmap mC17 = null;
Bitmap mC18 = null;
Bitmap mC19= null;
Bitmap mC110 = null;
Bitmap mC1A = null;
Bitmap mC1B = null;
Bitmap mC1C = null;

Bitmap mC21 = null;
Bitmap mC22 = null;
Bitmap mC23 = null;
Bitmap mC24 = null;
Bitmap mC25 = null;
Bitmap mC26 = null;
Bitmap mC27 = null;
Bitmap mC28 = null;
Bitmap mC29 = null;
Bitmap mC210 = null;
Bitmap mC2A = null;
Bitmap mC2B = null;
Bitmap mC2C = null;

Bitmap mC31 = null;
Bitmap mC32 = null;
Bitmap mC33 = null;
Bitmap mC34 = null;
Bitmap mC35 = null;
Bitmap mC36 = null;
Bitmap mC37 = null;
Bitmap mC38 = null;
Bitmap mC39 = null;
Bitmap mC310 = null;
Bitmap mC3A = null;
Bitmap mC3B = null;
Bitmap mC3C = null;

/**
 * The named fields are still null when this runs, so all 52 entries start null; the literal only
 * fixes the length, and the constructor fills every slot.
 */
Bitmap []Bitmaps= { mDZero, mDOne, mDTwo, mDThree, mDFour, mDFive, mDSix, mDSeven, mDEight, mDNine, mDA, mDB, mDC,
 null, null, null, null, null, null, null, null, null, null, null, null, null,
 null, null, null, null, null, null, null, null, null, null, null, null, null,
 null, null, null, null, null, null, null, null, null, null, null, null, null };

int selectedIndex = 0;
/**
 * getWidth and getHeight return 0 here because the view has not been laid out yet.
 */
float screenWidth = this.getWidth();
float screenHeight = this.getHeight();
float newWidth = 0;
float newHeight = 0;
/**
 * Reused by drawTable, which resets it before every postScale so that scales never compound.
 */
Matrix scaleMatrix = new Matrix();

	int player1Result = 0;
	int player2Result = 0;
	int player1Bonus = 0;
	int winner = 0;
	float player1WinRate = 0;
	float player1TieRate = 0;
	float player1LoseRate = 0;
	float player2WinRate = 0;
	float player2TieRate = 0;
	float player2LoseRate = 0;

String diffText = null;
String totalText = null;
int displayWidth = 0;
int displayHeight = 0;

DisplayMetrics metrics;
float  vWidth;   
float  vHeight; 

public CardTableView(Context context, DisplayMetrics displayMetrics, GameModel gameState, Semaphore stateLock) {
	super(context);

		this.setBackgroundResource(R.drawable.true_table);
	
		this.stateLock = stateLock;
		textPaint = new Paint();
		this.metrics = displayMetrics;
		selectedIndex = 0;

		// displayWidth and displayHeight come from the metrics passed in; vWidth and vHeight,
		// which drive all layout, come from the context's resources after metrics is replaced.
		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;

		metrics = context.getResources().getDisplayMetrics();
		vWidth = metrics.widthPixels;
		vHeight = metrics.heightPixels;

		// narrower screens get larger cards relative to the cell width
		if (vWidth/vHeight < 1.55F)
		{
			// A 1024x768 screen has a ratio of 1.33 and takes this branch; 1920x1080 (1.78) takes
			// the other.
			computeSizes(vWidth, vHeight, 1.3F );
			setRatio( 0.18F );		
		}
		else
		{
			computeSizes(vWidth, vHeight, 1.15F );
			setRatio( 0.2F );
		}

		initialMode = 2;
		state = gameState;

		// Throws ClassCastException unless the context is a MainActivity; the touch handlers make
		// the same cast.
		MainActivity mainActivity = (MainActivity) this.getContext();
	
		ticker = new Dealer(state, 1.0F);

		// frameCounter moves from 0 to 1 here, so neither wrap test can fire.
		frameCounter++;
		if (frameCounter==1001) frameCounter=1;
		if (frameCounter==1000) cycle++;

		buttonUpDownBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.button_up_down);
		// drawTable calls getWidth on these bitmaps, so the store must hold every key before this
		// view first draws.
		tableNew = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_truetable");
		// Slots 0-12, 13-25, 26-38 and 39-51 take keys with the d, h, c and s infixes; within each
		// group the order is 1..10, j, q, k, which matches onDraw's (row-1)*13 + rank - 1.
		Bitmaps[0] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged1");
		Bitmaps[1] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged2");
		Bitmaps[2] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged3");
	 	Bitmaps[3] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged4");
	 	Bitmaps[4] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged5");
	 	Bitmaps[5] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged6");
	 	Bitmaps[6] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged7");
	 	Bitmaps[7] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged8");
	 	Bitmaps[8] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged9");
	 	Bitmaps[9] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imaged10");
	 	Bitmaps[10] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagedj");
	 	Bitmaps[11] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagedq");
	 	Bitmaps[12] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagedk");
	 	Bitmaps[13] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh1");
	 	Bitmaps[14] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh2");
	 	Bitmaps[15] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh3");
	 	Bitmaps[16] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh4");
	 	Bitmaps[17] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh5");
	 	Bitmaps[18] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh6");
	 	Bitmaps[19] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh7");
	 	Bitmaps[20] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh8");
	 	Bitmaps[21] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh9");
	 	Bitmaps[22] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageh10");
	 	Bitmaps[23] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagehj");
	 	Bitmaps[24] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagehq");
	 	Bitmaps[25] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagehk");
	 	Bitmaps[26] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec1");
	 	Bitmaps[27] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec2");
	 	Bitmaps[28] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec3");
	 	Bitmaps[29] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec4");
	 	Bitmaps[30] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec5");
	 	Bitmaps[31] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec6");
	 	Bitmaps[32] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec7");
	 	Bitmaps[33] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec8");
	 	Bitmaps[34] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec9");
	 	Bitmaps[35] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagec10");
	 	Bitmaps[36] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagecj");
	 	Bitmaps[37] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagecq");
	 	Bitmaps[38] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imageck");
	 	Bitmaps[39] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images1");
	 	Bitmaps[40] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images2");
	 	Bitmaps[41] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images3");
	 	Bitmaps[42] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images4");
	 	Bitmaps[43] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images5");
	 	Bitmaps[44] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images6");
	 	Bitmaps[45] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images7");
	 	Bitmaps[46] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images8");
	 	Bitmaps[47] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images9");
	 	Bitmaps[48] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_images10");
	 	Bitmaps[49] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagesj");
	 	Bitmaps[50] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagesq");
	 	Bitmaps[51] = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_imagesk");

		res = getResources();
		config = res.getConfiguration();

		// Started last, after every bitmap is loaded; since thread is then non-null,
		// onAttachedToWindow does not start a second one.
		thread = new Thread(this);
		thread.start();

	}

	// ace is stored as 14 but its bitmap sits at rank 1
	public int TableCardRow(int d) {
		// TableCardRow(14) returns 1 and TableCardRow(9) returns 9; every other value passes
		// through unchanged.
		int ret = (int) (d);
		if (d == 14) ret = 1;
		return ret;
	}

	// maps the slider position to a player count between 2 and 9
	public void updateRaise() {
		// With cellHeight 270 and sliderY 540: (540-405)/270 = 0.5, 4.67*0.5 = 2.335, truncated to
		// 2, plus 2 gives 4. At the top of the track the result is 2; at the bottom it is (int)
		// 7.005 + 2 = 9.
		state.maxPlayers = (int) (4.67F*(sliderY-1.5F*cellHeight)/cellHeight) + 2;
		// Touch handlers store raw touch Y before any clamping, and the slider hit area extends
		// past the track, so the result can fall outside 2..9 without these clamps.
		if (state.maxPlayers < 2) {
			state.maxPlayers = 2;
		}
		if (state.maxPlayers > 9) {
			state.maxPlayers = 9;
		}
		// Every change of player count clears the accumulated counters and rates.
		resetGame();
	}

	public void setRatio(float r) {

        ratio = r;
	}

	/**
	 * Callers pass the width as h and the height as w. For 1920x1080 with f 1.15: cellHeight 270,
	 * cellWidth (int)(1920/9.565) = 200, cardNewWidth 230, doubleCellWidth 400, textSize (int)
	 * 60.75 = 60.
	 */
	public void computeSizes(float h, float w, float f) {

                cellHeight = (int) (w/4.0F);
                cellWidth = (int) (h/(6.0F + 3.1F*f));
                cardNewWidth = (int) (cellWidth*f);
                doubleCellWidth = (int) (2.0F*cellWidth);
                textSize = (int) (cellHeight*0.225F);

	}

	public void layoutButtons(Canvas c) {

		// Raw, unscaled size of the current first card's bitmap, used only to widen the slider hit
		// area.
		int cWidth = Bitmaps[curCard1].getWidth();
		int cHeight = Bitmaps[curCard1].getHeight();

			// Each rectangle is one cell in size and lies on top of pieceA's first and second card
			// as drawTable places them at y 2.75*cellHeight.
			firstButtonRect = new Rect((int) (cellWidth*2.0F), (int) (cellHeight*2.75F), (int) (cellWidth*3.0F), (int) (3.75F*cellHeight));
			secondButtonRect = new Rect((int) (3.25F*cellWidth), (int) (cellHeight*2.75F), (int) (4.25F*cellWidth), (int) (3.75F*cellHeight));

			// The third rectangle spans the row of five cards, whose last card ends at 7+1 = 8
			// cells; p2 covers pieceB's two cards at y 0.25*cellHeight.
			thirdButtonRect = new Rect((int) (cellWidth*2.0F), (int) (cellHeight*1.5F), (int) (8.0F*cellWidth), (int) (2.5F*cellHeight));
			p2ButtonRect = new Rect((int) (cellWidth*2.0F), (int) (0.25F*cellHeight), (int) (4.25F*cellWidth), (int) (1.25F*cellHeight));

			if (sliderY-(int) (cellHeight*1.5F) < 0) {
                sliderY = (int) (cellHeight*1.5F);
			}
			if (sliderY>(int) (cellHeight*3.0F)) {
                sliderY = (int) (cellHeight*3.0F);
			}

			// The hit area surrounds the line from 1.5 to 3 cells down, padded by one card
			// bitmap's raw width on each side and its raw height above and below.
			sliderRect = new Rect((int) (cellWidth*1.0F) - cWidth,(int) (cellHeight*1.5F) - cHeight,cWidth + (int) (cellWidth*1.0F),cHeight + (int) (cellHeight*3.0F));

	}

public void drawResults(Canvas c, String str1, String str2) {

		float scaleWidth = (float) cellWidth / Bitmaps[curCard1].getWidth();
		float scaleHeight = (float) cellHeight / Bitmaps[curCard1].getHeight();

		getResources().getString(R.string.TouchMe);
		String my_bonus = null;
		String ammount = getResources().getString(R.string.result) + str2;
		ammount = ammount + my_bonus;

		Resources re = getResources();
        String Num_P = re.getString(R.string.Player_1);
        String his_P = re.getString(R.string.Player_2);
        String play_num = re.getString(R.string.Number_of_Players);
        // Result codes: 1 is win, 3 is tie and 2 is lose. Any other code leaves the label empty.
        String winLab1 = player1Result == 1 ? re.getString(R.string.win) : "";
        String winLab2 = player2Result == 1 ? re.getString(R.string.win) : "";
        String tieLab1 = player1Result == 3 ? re.getString(R.string.tie) : winLab1;
        String tieLab2 = player2Result == 3 ? re.getString(R.string.tie) : winLab2;
        String player1Label = player1Result == 2 ? re.getString(R.string.lose) : tieLab1;
        String player2Label = player2Result == 2 ? re.getString(R.string.lose) : tieLab2;

        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Player count sits near the top left; the player blocks share x = 4.5 cells.
        c.drawText(play_num+state.maxPlayers,0.25F*cellWidth,1.0F*cellHeight,textPaint);
        
        textPaint.setTextSize(textSize);
        // Player 1's block stacks upward from the bottom edge in quarter-cell steps: str1, then
        // the result label, then win, tie and lose rates.
        c.drawText(Num_P+player1Label,4.5F*cellWidth,vHeight-1.025F*cellHeight,textPaint);
        // A rate of 0.4567 prints as "45.7%"; 0.05 prints as "5.0%".
        c.drawText(getResources().getString(R.string.win)+String.format("%2.1f", player1WinRate*100f)+"%",4.5F*cellWidth,vHeight-0.775F*cellHeight,textPaint);
        c.drawText(getResources().getString(R.string.tie)+String.format("%2.1f", player1TieRate*100f)+"%",4.5F*cellWidth,vHeight-0.525F*cellHeight,textPaint);
        c.drawText(getResources().getString(R.string.lose)+String.format("%2.1f", player1LoseRate*100f)+"%",4.5F*cellWidth,vHeight-0.275F*cellHeight,textPaint);
        c.drawText(str1,4.5F*cellWidth,vHeight-1.275F*cellHeight,textPaint);
        
        // Player 2's block runs downward from 0.375 cells in the same order, but with str2 last
        // rather than first.
        c.drawText(his_P+player2Label,4.5F*cellWidth,0.375F*cellHeight,textPaint);
        c.drawText(getResources().getString(R.string.win)+String.format("%2.1f", player2WinRate*100f)+"%",4.5F*cellWidth,0.625F*cellHeight,textPaint);
        c.drawText(getResources().getString(R.string.tie)+String.format("%2.1f", player2TieRate*100f)+"%",4.5F*cellWidth,0.875F*cellHeight,textPaint);
        c.drawText(getResources().getString(R.string.lose)+String.format("%2.1f", player2LoseRate*100f)+"%",4.5F*cellWidth,1.125F*cellHeight,textPaint);
        c.drawText(str2,4.5F*cellWidth,1.375F*cellHeight,textPaint);
        }

	public void resetGame() {
		final MainActivity mainActivity = (MainActivity) CardTableView.this.getContext();
    	try {
	    	CardTableView.this.stateLock.acquire();
	    	// Clearing winRate, loseRate and tieRate sets all displayed win, tie and lose rates
	    	// to 0.0%.
	    	mainActivity.getModel().pieceA.comparedCount = 0;
	    	mainActivity.getModel().pieceB.comparedCount = 0;
	    	mainActivity.getModel().pieceA.winCount = 0;
	    	mainActivity.getModel().pieceA.loseCount = 0;
	    	mainActivity.getModel().pieceA.tieCount = 0;
	    	mainActivity.getModel().pieceB.winCount = 0;
	    	mainActivity.getModel().pieceB.loseCount = 0;
	    	mainActivity.getModel().pieceB.tieCount = 0;
	    	mainActivity.getModel().pieceA.winRate = 0.0F;
	    	mainActivity.getModel().pieceA.loseRate = 0.0F;
	    	mainActivity.getModel().pieceA.tieRate = 0.0F;
	    	mainActivity.getModel().pieceB.winRate = 0.0F;
	    	mainActivity.getModel().pieceB.loseRate = 0.0F;
	    	mainActivity.getModel().pieceB.tieRate = 0.0F;
	    	// Turns redraws off; the touch paths that reach this through updateRaise set
	    	// validateMark back to true right after.
	    	validateMark = false;
    		CardTableView.this.stateLock.release();
    	}
    	catch (InterruptedException e) {
    		// If the wait is interrupted, no counter is cleared and the interrupt flag is restored
    		// for the caller.
    		Thread.currentThread().interrupt();
    	}
    }

public void drawTable(Canvas c) {

		// The size of the first card's bitmap sets the scale for all nine cards and the slider
		// button.
		int cWidth = Bitmaps[curCard1].getWidth();
		int cHeight = Bitmaps[curCard1].getHeight();

		float scaleWidth = ((float)cellWidth) / cWidth;
		float scaleHeight = ((float)cellHeight) / cHeight;
		Bitmap mDZeroBit = null;
		Bitmap mDTwoBit = null;
		Bitmap mDThreeBit = null;
		Bitmap mDFourBit = null;

		Bitmap mDFiveBit = null;
		Bitmap mDSixBit = null;
		Bitmap mDSevenBit = null;

		Bitmap mC1Bit = null;
		Bitmap mC2Bit = null;

		scaleMatrix.reset();
		scaleMatrix.postScale(scaleWidth, scaleHeight);
		// Each scaled copy comes out about one cell wide and one cell high.
		mDZeroBit = Bitmap.createBitmap(Bitmaps[curCard1], 0, 0, Bitmaps[curCard1].getWidth(), Bitmaps[curCard1].getHeight(), scaleMatrix, true);
		mC1Bit = Bitmap.createBitmap(Bitmaps[curCard2], 0, 0, Bitmaps[curCard2].getWidth(), Bitmaps[curCard2].getHeight(), scaleMatrix, true);
		scaleMatrix.reset();
		scaleMatrix.postScale(scaleWidth, scaleHeight);

		mDTwoBit = Bitmap.createBitmap(Bitmaps[curCard3], 0, 0, Bitmaps[curCard3].getWidth(), Bitmaps[curCard3].getHeight(), scaleMatrix, true);
		mDThreeBit = Bitmap.createBitmap(Bitmaps[curCard4], 0, 0, Bitmaps[curCard4].getWidth(), Bitmaps[curCard4].getHeight(), scaleMatrix, true);
		mDFourBit = Bitmap.createBitmap(Bitmaps[curCard5], 0, 0, Bitmaps[curCard5].getWidth(), Bitmaps[curCard5].getHeight(), scaleMatrix, true);
		mDFiveBit = Bitmap.createBitmap(Bitmaps[curCard6], 0, 0, Bitmaps[curCard6].getWidth(), Bitmaps[curCard6].getHeight(), scaleMatrix, true);
		mDSixBit = Bitmap.createBitmap(Bitmaps[curCard7], 0, 0, Bitmaps[curCard7].getWidth(), Bitmaps[curCard7].getHeight(), scaleMatrix, true);
		mDSevenBit = Bitmap.createBitmap(Bitmaps[curCard8], 0, 0, Bitmaps[curCard8].getWidth(), Bitmaps[curCard8].getHeight(), scaleMatrix, true);
		mC2Bit = Bitmap.createBitmap(Bitmaps[curCard9], 0, 0, Bitmaps[curCard9].getWidth(), Bitmaps[curCard9].getHeight(), scaleMatrix, true);
		scaleMatrix.reset();
		scaleMatrix.postScale(scaleWidth, scaleHeight);

		Bitmap buttons = Bitmap.createBitmap(buttonUpDownBitmap, 0, 0, buttonUpDownBitmap.getWidth(), buttonUpDownBitmap.getHeight(), scaleMatrix, true);


		// The table image is stretched independently on each axis to fill the whole view.
		float scaleW = vWidth/tableNew.getWidth();
		float scaleH = vHeight/tableNew.getHeight();

		scaleMatrix.reset();
		scaleMatrix.postScale(scaleW, scaleH);

		c.drawBitmap(Bitmap.createBitmap(tableNew, 0, 0, tableNew.getWidth(), tableNew.getHeight(), scaleMatrix, true), 0.0F, 0.0F, null);
		scaledBitmap = null;

		// Board row at 1.5 cells down; x steps of 1.25 cells leave a quarter-cell gap between
		// one-cell-wide cards.
		c.drawBitmap(mDTwoBit, 2.0F*cellWidth, 1.5F*cellHeight, null);
		c.drawBitmap(mDThreeBit, 3.25F*cellWidth, 1.5F*cellHeight, null);
		c.drawBitmap(mDFourBit, 4.5F*cellWidth, 1.5F*cellHeight, null);
		c.drawBitmap(mDFiveBit, 5.75F*cellWidth, 1.5F*cellHeight, null);
		c.drawBitmap(mDSixBit, 7.0F*cellWidth, 1.5F*cellHeight, null);
		c.drawBitmap(mDZeroBit, 2.0F*cellWidth, 2.75F*cellHeight, null);
		c.drawBitmap(mC1Bit, 3.25F*cellWidth, 2.75F*cellHeight, null);
		// cellHeight/4 is integer division, so with cellHeight 270 pieceB's cards are drawn at y
		// 67.
		c.drawBitmap(mDSevenBit, cellWidth*2, cellHeight/4, null);
		c.drawBitmap(mC2Bit, 3.25F*cellWidth, cellHeight/4, null);

		textPaint.setColor(Color.BLUE);
		Paint paint2= new Paint();
		paint2.setColor(Color.BLUE);
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeWidth(3.0F);

		// Vertical slider track at x = one cell, from 1.5 to 3 cells down.
		c.drawLine(cellWidth, cellHeight*1.5F, cellWidth, cellHeight*3.0F, paint2);
		// onDraw calls drawTable before layoutButtons, so a sliderY set by touch may still be out
		// of range at this point.
		if (sliderY-(int) (1.5F*cellHeight) < 0) {
			sliderY = (int) (1.5F*cellHeight);
		}
		if (sliderY>(int) (3.0F*cellHeight)) {
			sliderY = (int) (3.0F*cellHeight);
		}

		// Knob centered horizontally on the track.
		c.drawBitmap(buttons, cellWidth-0.5F*buttons.getWidth(), sliderY-50, null);
		drawResults(c, diffText, totalText);
		if (firstPressed) {
		}
}

/**
 * Returns the same array on every call, holding pieceA's seven indices as of the last onDraw;
 * pieceB's indices are not included.
 */
public int[] getCards() {
	latterCards[0] = curCard1;
	latterCards[1] = curCard2;
	latterCards[2] = curCard3;
	latterCards[3] = curCard4;
	latterCards[4] = curCard5;
	latterCards[5] = curCard6;
	latterCards[6] = curCard7;
	return latterCards;
}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A fresh thread starts only after onDetachedFromWindow has cleared the field.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (thread != null) {
			// run restores the interrupt flag when sleep is interrupted, so its loop test ends the
			// thread.
			thread.interrupt();
			thread = null;
		}
		super.onDetachedFromWindow();
	}

	public Configuration getConfiguration() { return config; }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
			}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

			// With one increment per draw, cycle reaches 100 after 10,000 draws, and run's sleep
			// then drops from 100 to 90 ms.
			frameCounter++;
			if (frameCounter==101) frameCounter=1;
			if (frameCounter==100) cycle++;

		try {
			// The lock is held only while copying; drawing below works from these field copies
			// after release.
			stateLock.acquire();

			// index into the 52 card bitmaps, ordered by suit then rank
			curCard1 = (state.pieceA.slotOne.row-1)*13 + TableCardRow(state.pieceA.slotOne.column) - 1;
			curCard2 = (state.pieceA.slotTwo.row-1)*13 + TableCardRow(state.pieceA.slotTwo.column) - 1;
			curCard3 = (state.pieceA.slotThree.row-1)*13 + TableCardRow(state.pieceA.slotThree.column) - 1;
			curCard4 = (state.pieceA.slotFour.row-1)*13 + TableCardRow(state.pieceA.slotFour.column) - 1;
			curCard5 = (state.pieceA.slotFive.row-1)*13 + TableCardRow(state.pieceA.slotFive.column) - 1;
			curCard6 = (state.pieceA.slotSix.row-1)*13 + TableCardRow(state.pieceA.slotSix.column) - 1;
			curCard7 = (state.pieceA.slotSeven.row-1)*13 + TableCardRow(state.pieceA.slotSeven.column) - 1;
			curCard8 = (state.pieceB.slotOne.row-1)*13 + TableCardRow(state.pieceB.slotOne.column) - 1;
			curCard9 = (state.pieceB.slotTwo.row-1)*13 + TableCardRow(state.pieceB.slotTwo.column) - 1;
			winner  = state.selectedIndex;
			player1Result = state.pieces[0].result;
			player2Result = state.pieces[1].result;
			// resetGame zeroes the same fields.
			player1WinRate = state.pieceA.winRate;
			player1TieRate = state.pieceA.tieRate;
			player1LoseRate = state.pieceA.loseRate;
			player2WinRate = state.pieceB.winRate;
			player2TieRate = state.pieceB.tieRate;
			player2LoseRate = state.pieceB.loseRate;
			player1Bonus = state.pieces[0].bonus;

			diffText = state.startLabel;
			totalText = state.secondLabel;
			stateLock.release();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			// An interrupted wait skips drawing this frame entirely.
			return;
		}

		// Touch rectangles are rebuilt after drawing, and onTouchEvent reads them, so they exist
		// once the first onDraw completes.
		drawTable(canvas);
		layoutButtons(canvas);

}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only DPAD_LEFT changes selectedIndex, never below 0; every key down is reported as
		// handled.
		if ((KeyEvent.KEYCODE_DPAD_LEFT==keyCode)&&((selectedIndex>0)))  --selectedIndex;
		return true;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) { return true; }

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP )
		{
			touchX = (int) event.getX();
			touchY = (int) event.getY();

			// On release, the first button turns redraws on, the second turns them off, and
			// anywhere else toggles them.
			if (firstButtonRect.contains(touchX, touchY)) {
				validateMark = true;
			} else if (secondButtonRect.contains(touchX, touchY)) {
				validateMark = false;
			} else  { if (validateMark == false) { validateMark = true; } else { validateMark = false; }}

			// Checked after the button tests, so a release on the slider always leaves redraws on.
			if (sliderRect.contains(touchX, touchY)){
                sliderY = touchY;
				updateRaise();
				validateMark = true;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE )
		{
			moveX = (int) event.getX();
			moveY = (int) event.getY();
			// Dragging moves the knob only while the finger stays inside the slider hit area.
			if (sliderRect.contains(moveX, moveY)){
                sliderY = moveY;
				updateRaise();
				validateMark = true;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN )
		{
			touchX = (int) event.getX();
			touchY = (int) event.getY();

			// Each branch sends empty message 0 to the activity's uiHandler and turns redraws off.
			// Traced with the release logic: tapping the first button or the third ends with
			// redraws on, while tapping the second leaves them off.
			if (firstButtonRect.contains(touchX, touchY)) {
				msg = "You press the first button";
				firstPressed = true;
				MainActivity mainActivity = (MainActivity) this.getContext();
				mainActivity.uiHandler.sendEmptyMessage(0);
	    		mainActivity.getModel().pieceA.selectingFirst = true;
				mainActivity.getModel().pieceA.selectingSecond = false;
				mainActivity.getModel().level = 1;
				mainActivity.getModel().pieceA.dealMode = false;
				mainActivity.getModel().pieceB.selectingSecond = false;
				mainActivity.getModel().pieceB.selectingFirst = false;
				validateMark = false;
			} else if (secondButtonRect.contains(touchX, touchY)) {
				msg = "You press the second button";
				final MainActivity mainActivity = (MainActivity) this.getContext();
				mainActivity.uiHandler.sendEmptyMessage(0);
				mainActivity.getModel().pieceA.selectingSecond = true;
	    		mainActivity.getModel().pieceA.selectingFirst = false;
				mainActivity.getModel().level = 1;
				mainActivity.getModel().pieceA.dealMode = false;
				mainActivity.getModel().pieceB.selectingSecond = false;
				mainActivity.getModel().pieceB.selectingFirst = false;
				validateMark = false;
			} else if (thirdButtonRect.contains(touchX, touchY)) {
				msg = "You press the second button";
				final MainActivity mainActivity = (MainActivity) this.getContext();
				mainActivity.uiHandler.sendEmptyMessage(0);
				mainActivity.getModel().pieceA.selectingSecond = false;
	    		mainActivity.getModel().pieceA.selectingFirst = false;
				mainActivity.getModel().level = 0;
				mainActivity.getModel().pieceA.dealMode = true;
				mainActivity.getModel().pieceA.slot1Enabled = true;
				mainActivity.getModel().pieceA.slot2Enabled = false;
				mainActivity.getModel().pieceA.slot3Enabled = false;
				mainActivity.getModel().pieceA.slot4Enabled = false;
				mainActivity.getModel().pieceA.slot5Enabled = false;
				mainActivity.getModel().pieceB.selectingSecond = false;
				mainActivity.getModel().pieceB.selectingFirst = false;
				validateMark = false;
			} else if (p2ButtonRect.contains(touchX, touchY)) {
				msg = "You press the P2 button";
				final MainActivity mainActivity = (MainActivity) this.getContext();
				mainActivity.uiHandler.sendEmptyMessage(0);
				mainActivity.getModel().pieceA.selectingSecond = false;
	    		mainActivity.getModel().pieceA.selectingFirst = false;
				mainActivity.getModel().level = 2;
				mainActivity.getModel().pieceA.dealMode = false;
				mainActivity.getModel().pieceB.selectingSecond = false;
				mainActivity.getModel().pieceB.selectingFirst = true;
				validateMark = false;
			}
			else if (sliderRect.contains(touchX, touchY)) {
                sliderY = touchY;
				updateRaise();
				validateMark = true;
			}
		}
		// Returning true on ACTION_DOWN is what makes the view receive the following MOVE and UP
		// events.
		return true;
	}

	// redraw interval shrinks as the cycle counter grows
	@Override
public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			try {

				// Sleeps 100, 90, 50, 10 or 1 ms as cycle grows; above 1,000,000 the loop runs
				// with no sleep.
				if (cycle < 100) Thread.sleep(100);
				else if (cycle <= 1000) Thread.sleep(90);
				else if (cycle <= 10000) Thread.sleep(50);
				else if (cycle <= 100000) Thread.sleep(10);
				else if (cycle <= 1000000) Thread.sleep(1);
				} catch (InterruptedException e) {
							// Restoring the flag lets the while test end the loop, after this pass
							// finishes its count and a possible postInvalidate.
							Thread.currentThread().interrupt();
				}
				runCount++;
				// postInvalidate is used because this thread is not the UI thread; the redraw
				// itself happens later in onDraw.
				if (validateMark) this.postInvalidate();
			}
	}

}
