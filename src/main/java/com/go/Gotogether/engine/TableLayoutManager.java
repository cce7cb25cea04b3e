/*
 * Builds and positions the card-table screen. It measures the display, works out card and label
 * sizes from it, inflates the seat and table card images, the per-player result labels and the
 * score texts, places them on the root RelativeLayout, and paints slot outlines onto the table
 * background bitmap. The constructor runs these steps in a fixed order because later layouts read
 * values that earlier ones leave in fields. Views are added to the root only by the constructor
 * and the placeSlot methods it calls. The resetSlot methods later return those same views to a
 * hidden, unscaled start state between hands, and the showPnText, hidePnTexts and flashPnColor
 * methods drive the result labels from strings held by the activity's handController. Shared state
 * lives in fields rather than parameters: screenWidth and screenHeight, the static card sizes
 * cardWidthScaled and cardHeightBase, and the scratch positions labelX, labelY, centerX and
 * centerY, which layout methods overwrite as they go.
 */
package com.go.Gotogether.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.go.Gotogether.R;

import java.text.DecimalFormat;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each instance owns its own set of views, but several sizing values below are static. Those are
 * shared by every instance and can be read by other classes without one, so the last instance to
 * run computeLayoutSizes sets them for all.
 */
public class TableLayoutManager {

	public static int tableBaseWidth = 300;

	/**
	 * One generator for the whole class, created when the class loads, so every caller draws from
	 * the same sequence.
	 */
	public static final Random random = new Random();

	public static int cardBaseWidth = 120;

	public static int cardFaceWidth = 150;

	public static int smallCardWidth = 75;

	public static int mediumCardWidth = 150;

	public static int chipSize = 90;

	public static int wideCardWidth = 220;

	// Card height, recalculated from the screen height.
	public static int cardHeightBase = 220;

	// Card width, recalculated from the screen width.
	public static int cardWidthScaled = 220;

	/**
	 * Written by computeLayoutSizes as twice cardWidthScaled. It is 0 until then, so a label sized
	 * from it before that step would get zero width.
	 */
	public static int scaledDoubleWidth = 0;

	/**
	 * Written by computeLayoutSizes as 0.2625 of cardHeightBase and used as the height of one text
	 * line, e.g. a card height of 229 gives 60.
	 */
	public static int scaledHeight = 0;

	public static int tableWidth = 320;

	/**
	 * Evaluated once at class load from the initial cardBaseWidth: 120 * 3 / 2 = 180. Later
	 * changes to cardBaseWidth do not update it.
	 */
	public static int cardRowWidth = cardBaseWidth * 3 / 2;

	public static int marginSmall = 50;

	public static int marginMedium = 70;

	public static int marginLarge = 120;

	public static int iconSize = 50;

	public static int iconSizeAlt = 50;

	public static int labelWidth = 106;

	public static int animFrameCount = 5;

	public static int minPlayerCount = 2;

	public static int delayShortMs = 200;

	public static int timeoutMs = 100;

	public static int pauseMs = 100;

	public static int delayLongMs = 1000;

	public static int animStepCount = 5;

	public static int animSpeed = 5;

	public static int maxRounds = 10;

	/**
	 * Six distinct codes numbered 1 to 6 in the order declared here. They are mutable statics, not
	 * compile-time constants, so they cannot serve as switch case labels.
	 */
	public static int stateIdle = 1;

	public static int stateWaiting = 2;

	public static int stateDealing = 3;

	public static int statePlaying = 4;

	public static int stateResult = 5;

	public static int stateOver = 6;

	public static int seatMin = 3;

	public static int seatMax = 5;

	public static int scoreLimit = 100;

	public static int slotCount = 4;

	public static int marginTop = 20;

	public static int marginBottom = 20;

	public static int textSizeBase = 36;

	/**
	 * Static and package-private, so one count is shared by every instance in the package.
	 */
	static int sharedCounter = 0;

	/**
	 * Written by computeCardSizes in canvas pixels, not screen pixels: the outline height, a 4.7th
	 * of the canvas height.
	 */
	float cardGapY;

	/**
	 * Written by computeCardSizes: the canvas width divided into 10.8 card units plus four gaps,
	 * used as the width basis for every slot outline.
	 */
	float cardWidthUnit;

	/**
	 * Gap between outlines in canvas pixels: cardWidthUnit times the spacing factor, so it is 0 on
	 * narrower screens.
	 */
	float cardGapX;

	/**
	 * Scratch reference that layoutP1Texts, layoutP2Texts, layoutP3Texts and layoutP9Texts point
	 * at the win label they lay out. It refers to whichever pair was laid out last.
	 */
	TextView primaryLabel;

	TextView secondaryLabel;

	/**
	 * Replaced with a new Paint on every applyBackground call.
	 */
	private Paint tablePaint;

	/**
	 * Scratch position shared by the layout methods. Each method assigns it before use, so after a
	 * call it holds that method's last value and must not be relied on elsewhere.
	 */
	int labelX;

	int labelY;

	/**
	 * Screen centre in pixels. Only some methods set it, such as placeSlotD, placeSlotJ,
	 * placeSlotK and layoutP1Texts; others, including most placeSlot methods and layoutP2Texts,
	 * read it without setting it, so a setter must have run first.
	 */
	int centerX;

	int centerY;

	public GameView controller = null;

	/**
	 * Holds a colour resource id, not an ARGB value, so it has to be resolved through Resources
	 * before it can be used as a colour.
	 */
	public int accentColorRes = android.R.color.holo_orange_dark;

	/**
	 * Raw-typed queue that can be used from several threads. It is final, so the reference never
	 * changes, but its contents can.
	 */
	public final Queue queueA = new ConcurrentLinkedQueue<>();

	public final Queue queueB = new ConcurrentLinkedQueue<>();

	public String seatName = "seat";

	public float scaleFactor = 0.0f;

	/**
	 * Has the same name as the spacingFactor parameter of computeCardSizes and computeLayoutSizes.
	 * Those methods use their parameter, never this field.
	 */
	public float spacingFactor = 0.1f;

	public int countA = 0;

	public int countB = 0;

	public int countC = 0;

	public int countD = 0;

	public int countE = 0;

	public int countF = 0;

	public int countG = 0;

	public int countH = 0;

	public int countI = 0;

	public Boolean soundEnabled = true;

	/**
	 * Multiplier from card height to text size in pixels. The constructor replaces this default
	 * with 0.18 or 0.2 depending on aspect ratio before any label is sized.
	 */
	public float textScale = 0.2f;

	/**
	 * Filled with the values of countA to countG at construction, all 0. Java copies int values
	 * into the array, so later writes to the count fields do not reach it, and writes to the array
	 * do not reach the fields.
	 */
	public int[] countsArrayA = { countA, countB, countC, countD, countE,
			countF, countG };

	/**
	 * A separate array with the same seven starting zeros; it shares no storage with countsArrayA.
	 */
	public int[] countsArrayB = { countA, countB, countC, countD, countE,
			countF, countG };

	boolean stateFlag = false;

	/**
	 * Assigned by showP1Text to the very buffer object stored in the activity's resultTexts array,
	 * so it refers to that buffer, not to a snapshot of its text.
	 */
	public StringBuffer p1WinText = null;
	public StringBuffer p1TieText = null;
	public StringBuffer p1Text3 = null;
	public StringBuffer p1Text4 = null;
	public String p1Text5 = null;
	public StringBuffer p2WinText = null;
	public StringBuffer p2TieText = null;
	public StringBuffer p2Text3 = null;
	public StringBuffer p2Text4 = null;
	public StringBuffer p2Text5 = null;
	public StringBuffer p3WinText = null;
	public StringBuffer p3TieText = null;
	public StringBuffer p3Text3 = null;
	public StringBuffer p3Text4 = null;
	public StringBuffer p3Text5 = null;
	public StringBuffer p4WinText = null;
	public StringBuffer p4TieText = null;
	public StringBuffer p4Text3 = null;
	public StringBuffer p4Text4 = null;
	public StringBuffer p4Text5 = null;
	public StringBuffer p5WinText = null;
	public StringBuffer p5TieText = null;
	public StringBuffer p5Text3 = null;
	public StringBuffer p5Text4 = null;
	public StringBuffer p5Text5 = null;
	public StringBuffer p6WinText = null;
	public StringBuffer p6TieText = null;
	public StringBuffer p6Text3 = null;
	public StringBuffer p6Text4 = null;
	public StringBuffer p6Text5 = null;
	public StringBuffer p7WinText = null;
	public StringBuffer p7TieText = null;
	public StringBuffer p7Text3 = null;
	public StringBuffer p7Text4 = null;
	public String p7Text5 = null;
	public StringBuffer p8WinText = null;
	public StringBuffer p8TieText = null;
	public StringBuffer p8Text3 = null;
	public StringBuffer p8Text4 = null;
	public StringBuffer p8Text5 = null;
	public StringBuffer p9WinText = null;
	public StringBuffer p9TieText = null;
	public StringBuffer p9Text3 = null;
	public StringBuffer p9Text4 = null;
	public StringBuffer p9Text5 = null;

	/**
	 * Formats with at most three fraction digits and drops trailing zeros, e.g. 2.5 prints as 2.5
	 * and 1.23456 as 1.235.
	 */
	public DecimalFormat decimalFormat = new DecimalFormat("#.###");

	/**
	 * Six string resource ids, indexed 0 to 5 in the order listed.
	 */
	final int[] messageStringIds = { R.string.high_score, R.string.score,
			R.string.level, R.string.reset_game, R.string.game_over,
			R.string.app_name };

	/**
	 * 52 faces in four suits of 13, ordered clubs, diamonds, hearts, spades, and within each suit
	 * 1 to 10, j, q, k. The index is suit * 13 + rank - 1, e.g. the 7 of hearts is 2 * 13 + 6 =
	 * 32.
	 */
	final int[] cardDrawables = {
			R.drawable.club_number_1,
			R.drawable.club_number_2,
			R.drawable.club_number_3,
			R.drawable.club_number_4,
			R.drawable.club_number_5,
			R.drawable.club_number_6,
			R.drawable.club_number_7,
			R.drawable.club_number_8,
			R.drawable.club_number_9,
			R.drawable.club_number_10,
			R.drawable.club_number_j,
			R.drawable.club_number_q,
			R.drawable.club_number_k,
			R.drawable.diamond_number_1,
			R.drawable.diamond_number_2,
			R.drawable.diamond_number_3,
			R.drawable.diamond_number_4,
			R.drawable.diamond_number_5,
			R.drawable.diamond_number_6,
			R.drawable.diamond_number_7,
			R.drawable.diamond_number_8,
			R.drawable.diamond_number_9,
			R.drawable.diamond_number_10,
			R.drawable.diamond_number_j,
			R.drawable.diamond_number_q,
			R.drawable.diamond_number_k,
			R.drawable.heart_number_1,
			R.drawable.heart_number_2,
			R.drawable.heart_number_3,
			R.drawable.heart_number_4,
			R.drawable.heart_number_5,
			R.drawable.heart_number_6,
			R.drawable.heart_number_7,
			R.drawable.heart_number_8,
			R.drawable.heart_number_9,
			R.drawable.heart_number_10,
			R.drawable.heart_number_j,
			R.drawable.heart_number_q,
			R.drawable.heart_number_k,
			R.drawable.spade_number_1,
			R.drawable.spade_number_2,
			R.drawable.spade_number_3,
			R.drawable.spade_number_4,
			R.drawable.spade_number_5,
			R.drawable.spade_number_6,
			R.drawable.spade_number_7,
			R.drawable.spade_number_8,
			R.drawable.spade_number_9,
			R.drawable.spade_number_10,
			R.drawable.spade_number_j,
			R.drawable.spade_number_q,
			R.drawable.spade_number_k };

	/**
	 * Final and initialised to null, so it can never refer to a view.
	 */
	final ImageView nullImage = null;

	/**
	 * Recomputed at the start of most layout and reset methods from screenWidth, e.g. 1920 gives
	 * 960. The reset methods use it as the X start point for every card image.
	 */
	int halfWidth;

	/**
	 * A fifth of screen height, e.g. 216 on a 1080 px screen. It is the Y start point the reset
	 * methods give every card image.
	 */
	int fifthHeight;

	/**
	 * Divides first, then multiplies, so the result can be smaller than four fifths of the width:
	 * 1924 gives (1924 / 5) * 4 = 1536, not 1539.
	 */
	int fourFifthsWidth;

	/**
	 * Always the same value as fifthHeight; both are computed from screenHeight / 5 in the same
	 * places.
	 */
	int fifthHeightB;

	/**
	 * Card spacing in screen pixels from computeLayoutSizes: 0 on narrower screens, a tenth of the
	 * card width otherwise (17 for a 171 px card).
	 */
	int gapPixels;

	/**
	 * layoutTimer, layoutScore, layoutHighScore and layoutShareLogo store 2 here right before
	 * testing it. The pN text layouts test it without setting it, so they skip positioning if some
	 * other value has been stored.
	 */
	public int layoutMode;

	public Context context;

	MainActivity mainActivity;

	/**
	 * The activity's actionQueue object itself, taken by reference in the constructor; items put
	 * on either reference are visible through both.
	 */
	ConcurrentLinkedQueue eventQueue;

	TableController gameEngine;

	PlayerState resultStrings;

	Dealer scoreTracker;

	Ranker playerState;

	/**
	 * Full display width in pixels from DisplayMetrics. The width tiers throughout this class test
	 * it against 2300, 1700, 1050, 640 and 400.
	 */
	int screenWidth;

	int screenHeight;

	/**
	 * Display density in dots per inch, used only to turn the pixel sizes into inches.
	 */
	int screenDensity;

	double widthInches;

	double heightInches;

	double widthSquared;

	double heightSquared;

	/**
	 * Physical screen diagonal in inches, computed once in the constructor from the two pixel
	 * sizes and the density.
	 */
	double diagonalInches;

	public SharedPreferences prefs;

	/**
	 * Best score read from preferences at construction. This field is not written back to
	 * preferences here.
	 */
	public int highScore;

	public Resources resources;

	public LayoutInflater inflater;

	/**
	 * Parent for every view this class adds; applyBackground replaces its background with the
	 * outlined table bitmap.
	 */
	public RelativeLayout rootLayout;

	public LinearLayout lifeLayout;

	public TextView highScoreView;

	public TextView scoreView;

	public TextView timerView;

	public TextView messageView;

	public LinearLayout textP1Layout;

	public TextView p1WinView;

	public TextView p1TieView;

	/**
	 * Found inside textP1Layout rather than inflated. Its text colours serve as the template that
	 * every showPnText method copies onto the win and tie labels.
	 */
	public TextView p1LoseView;

	public TextView p2WinView;

	public TextView p2TieView;

	public TextView p3WinView;

	public TextView p3TieView;

	public TextView p4WinView;

	public TextView p4TieView;

	public TextView p5WinView;

	public TextView p5TieView;

	public TextView p6WinView;

	public TextView p6TieView;

	public TextView p7WinView;

	public TextView p7TieView;

	public TextView p8WinView;

	public TextView p8TieView;

	public TextView p9WinView;

	public TextView p9TieView;

	public TextView shareLogoView;

	/**
	 * Each seat has two image views. Each one comes from a separate inflate call, so even the two
	 * views of one seat are distinct objects that can be placed and reset on their own.
	 */
	public ImageView untouchedImage1;

	public ImageView untouchedImage2;

	public ImageView user1Image1;

	public ImageView user1Image2;

	public ImageView user2Image1;

	public ImageView user2Image2;

	public ImageView user3Image1;

	public ImageView user3Image2;

	public ImageView user4Image1;

	public ImageView user4Image2;

	public ImageView user5Image1;

	public ImageView user5Image2;

	public ImageView user6Image1;

	public ImageView user6Image2;

	public ImageView user7Image1;

	public ImageView user7Image2;

	public ImageView user8Image1;

	public ImageView user8Image2;

	/**
	 * 18 entries in seat order: the two untouched images at 0 and 1, then two per user, so user
	 * n's pair sits at indices 2n and 2n + 1.
	 */
	public ImageView[] cardImages;

	public ImageView tableImage1;

	public ImageView tableImage2;

	public ImageView tableImage3;

	public ImageView tableImage4;

	public ImageView tableImage5;

	/**
	 * Five table images at indices 0 to 4, in the same order as placeSlotW to placeSlotAA.
	 */
	public ImageView[] tableImages;

	/**
	 * Needs a MainActivity as its context, because it casts to it and reads its fields. The steps
	 * run in a fixed order because each later layout reads the sizes, gap and centre values the
	 * earlier steps leave in fields.
	 */
	TableLayoutManager(Context context, SharedPreferences prefs,
			RelativeLayout rootLayout, GameView controller) {
		super();

		// screenWidth and screenHeight still hold 0 at this point, so these four start at 0 until
		// they are computed again once the display has been read below.
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		gapPixels = 0;
		layoutMode = 2;

		this.context = context;

		// Throws ClassCastException if the context is not a MainActivity. All the game objects
		// below are read through this one reference.
		this.mainActivity = (MainActivity) context;
		eventQueue = mainActivity.actionQueue;
		this.gameEngine = mainActivity.firstSeat;
		this.resultStrings = mainActivity.firstTableState;
		// Both come from the same firstSeat object that gameEngine refers to.
		this.scoreTracker = mainActivity.firstSeat.animator;
		this.playerState = mainActivity.firstSeat.recorder;

		this.controller = controller;

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// These are the display metrics of the context's resources, in physical pixels.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Narrower screens get no gap between cards and smaller text.
		float ratioWidth = (float) screenWidth / screenHeight;

		// Threshold examples: 1920 x 1080 has a ratio of 1.78 and takes the spaced branch, while
		// 1280 x 960 has 1.33 and takes the unspaced one.
		if (ratioWidth < 1.55f) {

			// With spacing 0, a 1280 x 960 screen gives cardHeightBase (int)(960 / 4.7) = 204,
			// cardWidthScaled (int)(1280 / 10.8) = 118 and gapPixels 0.
			this.computeLayoutSizes(screenWidth, screenHeight, 0.0f);
			this.setTextScale(0.18f);

		} else {
			// With spacing 0.1, a 1920 x 1080 screen gives cardHeightBase 229, cardWidthScaled
			// (int)(1920 / 11.2) = 171, gapPixels 17, scaledDoubleWidth 342 and scaledHeight 60.
			this.computeLayoutSizes(screenWidth, screenHeight, 0.1f);
			this.setTextScale(0.2f);
		}

		screenDensity = dm.densityDpi;

		// Inches = pixels / dpi, e.g. 1920 px at 480 dpi is 4.0 in and 1080 px is 2.25 in.
		widthInches = (double) screenWidth / (double) screenDensity;
		heightInches = (double) screenHeight / (double) screenDensity;

		widthSquared = (Math.pow(widthInches, 2));
		heightSquared = Math.pow(heightInches, 2);

		// Pythagoras on the two sides: 4.0 by 2.25 in gives sqrt(16 + 5.0625), about 4.59 in.
		diagonalInches = Math.sqrt(widthSquared + heightSquared);

		// Computed again now that screenWidth and screenHeight hold the real display size.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		this.prefs = prefs;

		// Reads the stored best score once. It is 0 when the key has never been written.
		this.highScore = this.prefs.getInt("HIGH_SCORE", 0);

		this.resources = context.getResources();
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.rootLayout = rootLayout;

		// These views come from the root layout, which is already inflated. findViewById returns
		// null for an id that is missing, and the failure would only show later when the view is
		// laid out.
		this.lifeLayout = (LinearLayout) rootLayout
				.findViewById(R.id.lifeLinearLayout);

		this.highScoreView = (TextView) rootLayout
				.findViewById(R.id.highScoreTextView);

		this.scoreView = (TextView) rootLayout
				.findViewById(R.id.scoreTextView);

		this.timerView = (TextView) rootLayout
				.findViewById(R.id.TimerValueTextView);

		this.messageView = (TextView) this.rootLayout
				.findViewById(R.id.tv_msg);

		this.textP1Layout = (LinearLayout) rootLayout
				.findViewById(R.id.TextP1_LinearLayout);

		// Inflated with a null parent, so the layout params on the XML root are not applied. The
		// layoutPnTexts call that follows each pair sets them in code.
		this.p1WinView = (TextView) inflater.inflate(R.layout.p1_win, null);
		// Added before layoutP1Texts runs, so the label already belongs to the hierarchy when it
		// is sized. Children draw in the order they are added, so later views paint over this one.
		rootLayout.addView(p1WinView);
		this.p1TieView = (TextView) inflater.inflate(R.layout.p1_tie, null);
		rootLayout.addView(p1TieView);

		// Looked up inside textP1Layout; showP1Text repeats this lookup before each use.
		p1LoseView = (TextView) textP1Layout.findViewById(R.id.TextP1_lose);

		// Must run after both p1 labels exist. It also sets centerX and centerY, which
		// layoutP2Texts and layoutP3Texts read but do not set.
		this.layoutP1Texts();

		this.p2WinView = (TextView) inflater.inflate(R.layout.p2_win, null);
		rootLayout.addView(p2WinView);

		this.p2TieView = (TextView) inflater.inflate(R.layout.p2_tie, null);
		rootLayout.addView(p2TieView);

		// Positions the p2 pair from the centerX and centerY values layoutP1Texts just left.
		layoutP2Texts();

		this.p3WinView = (TextView) inflater.inflate(R.layout.p3_win, null);
		rootLayout.addView(p3WinView);

		this.p3TieView = (TextView) inflater.inflate(R.layout.p3_tie, null);
		rootLayout.addView(p3TieView);

		// Also relies on centerX and centerY from earlier calls; p3 sits in the same column as p2,
		// just below the centre line.
		layoutP3Texts();

		this.p4WinView = (TextView) inflater.inflate(R.layout.p4_win, null);
		rootLayout.addView(p4WinView);
		this.p4TieView = (TextView) inflater.inflate(R.layout.p4_tie, null);
		rootLayout.addView(p4TieView);
		// Sets centerX and centerY itself before using them.
		layoutP4Texts();

		this.p5WinView = (TextView) inflater.inflate(R.layout.p5_win, null);
		rootLayout.addView(p5WinView);
		this.p5TieView = (TextView) inflater.inflate(R.layout.p5_tie, null);
		rootLayout.addView(p5TieView);
		layoutP5Texts();

		this.p6WinView = (TextView) inflater.inflate(R.layout.p6_win, null);
		rootLayout.addView(p6WinView);
		this.p6TieView = (TextView) inflater.inflate(R.layout.p6_tie, null);
		rootLayout.addView(p6TieView);
		layoutP6Texts();

		this.p7WinView = (TextView) inflater.inflate(R.layout.p7_win, null);
		rootLayout.addView(p7WinView);
		this.p7TieView = (TextView) inflater.inflate(R.layout.p7_tie, null);
		rootLayout.addView(p7TieView);
		// layoutP7Texts and layoutP8Texts read centerX and centerY without setting them. Here
		// those fields hold the values layoutP6Texts just wrote.
		layoutP7Texts();

		this.p8WinView = (TextView) inflater.inflate(R.layout.p8_win, null);
		rootLayout.addView(p8WinView);
		this.p8TieView = (TextView) inflater.inflate(R.layout.p8_tie, null);
		rootLayout.addView(p8TieView);
		layoutP8Texts();

		this.p9WinView = (TextView) inflater.inflate(R.layout.p9_win, null);
		rootLayout.addView(p9WinView);
		this.p9TieView = (TextView) inflater.inflate(R.layout.p9_tie, null);
		rootLayout.addView(p9TieView);
		layoutP9Texts();

		this.shareLogoView = (TextView) inflater.inflate(R.layout.sharelogo,
				null);
		rootLayout.addView(shareLogoView);
		// Reads centerX, centerY and gapPixels as the label layouts above left them.
		this.layoutShareLogo();

		// Inflated here but not yet added to the root; placeTopSlots sizes, positions and adds it.
		this.untouchedImage1 = (ImageView) inflater.inflate(
				R.layout.untouched, null);

		this.untouchedImage2 = (ImageView) inflater.inflate(
				R.layout.untouched, null);

		this.user1Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser1, null);

		this.user1Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser1, null);

		this.user2Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser2, null);

		this.user2Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser2, null);

		this.user3Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser3, null);

		this.user3Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser3, null);

		this.user4Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser4, null);

		this.user4Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser4, null);

		this.user5Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser5, null);

		this.user5Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser5, null);

		this.user6Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser6, null);

		this.user6Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser6, null);

		this.user7Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser7, null);

		this.user7Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser7, null);

		this.user8Image1 = (ImageView) inflater.inflate(
				R.layout.untoucheduser8, null);

		this.user8Image2 = (ImageView) inflater.inflate(
				R.layout.untoucheduser8, null);

		// The array holds the same view objects as the named fields, so changing a view through
		// either one changes it for both.
		cardImages = new ImageView[18];
		cardImages[0] = untouchedImage1;
		cardImages[1] = untouchedImage2;
		cardImages[2] = user1Image1;
		cardImages[3] = user1Image2;
		cardImages[4] = user2Image1;
		cardImages[5] = user2Image2;
		cardImages[6] = user3Image1;
		cardImages[7] = user3Image2;
		cardImages[8] = user4Image1;
		cardImages[9] = user4Image2;
		cardImages[10] = user5Image1;
		cardImages[11] = user5Image2;
		cardImages[12] = user6Image1;
		cardImages[13] = user6Image2;
		cardImages[14] = user7Image1;
		cardImages[15] = user7Image2;
		cardImages[16] = user8Image1;
		cardImages[17] = user8Image2;
		// Adds all 18 seat images to rootLayout, sizes them and attaches their click listeners. It
		// can run only once per instance, because adding a view that already has a parent throws
		// IllegalStateException.
		this.placeTopSlots();

		// Five separate inflations of the same layout give five independent table images.
		this.tableImage1 = (ImageView) inflater.inflate(
				R.layout.untouchedtable, null);

		this.tableImage2 = (ImageView) inflater.inflate(
				R.layout.untouchedtable, null);

		this.tableImage3 = (ImageView) inflater.inflate(
				R.layout.untouchedtable, null);

		this.tableImage4 = (ImageView) inflater.inflate(
				R.layout.untouchedtable, null);

		this.tableImage5 = (ImageView) inflater.inflate(
				R.layout.untouchedtable, null);

		tableImages = new ImageView[5];

		tableImages[0] = tableImage1;
		tableImages[1] = tableImage2;
		tableImages[2] = tableImage3;
		tableImages[3] = tableImage4;
		tableImages[4] = tableImage5;

		// Adds the five table images the same way placeTopSlots adds the seat images. They are
		// added later, so they draw above the seat images where they overlap.
		this.layoutBottomSlots();

		// Paints the slot outlines onto the table bitmap. It calls computeCardSizes, which writes
		// the canvas-based cardGapY, cardWidthUnit and cardGapX but leaves the static screen-based
		// sizes alone.
		this.applyBackground();

		// Runs last, so the timer and score labels are sized with the final textScale and card
		// height.
		this.layoutTexts();

	}

	/**
	 * Gives user5Image2 (cardImages[11]) card size, places it at centerX and a tenth of the screen
	 * height, adds it to rootLayout and attaches its click listener. Every width tier applies the
	 * same size, so the result does not depend on the tier.
	 */
	public void placeSlotO() {
		// These four fields are refreshed, but the placement below only reads centerX and centerY,
		// which this method does not set.
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// Width tier chain. Each branch applies cardWidthScaled by cardHeightBase, e.g. 171 by 229
		// px on 1920 x 1080, so a size change for one tier has to be made in that branch alone.
		if (screenWidth > 2300) {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user5Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// setX places the view's left edge, not its middle, at centerX, e.g. 960 on a 1920 px
		// screen.
		user5Image2.setX(centerX);
		// centerY / 5 is a tenth of the screen height: 540 / 5 = 108 on a 1080 px screen.
		user5Image2.setY(centerY / 5);
		user5Image2.setScaleX(1.0f);
		user5Image2.setScaleY(1.0f);
		// Throws if the view already has a parent, so this method must run once only for this
		// view.
		rootLayout.addView(user5Image2);
		// The listener is given this manager, so it can call back into the layout methods.
		user5Image2.setOnClickListener(new User5Image2ClickListener(
				this));

	}

	/**
	 * Returns user5Image2 to its pre-deal state without removing it from the layout: any running
	 * view animation is cancelled, the drawable is cleared, and the view is hidden with INVISIBLE,
	 * so it keeps its layout space unlike GONE.
	 */
	public void resetSlotO() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Cancels any view Animation first, so it no longer changes how the view is drawn once the
		// reset values below are in place.
		user5Image2.clearAnimation();
		// Resource id 0 leaves the view with no drawable, so a later deal must set the card image
		// again.
		user5Image2.setImageResource(0);
		// Alpha goes back to fully opaque, so the card shows at full strength the next time it is
		// made visible.
		user5Image2.setAlpha(1.0f);
		user5Image2.setVisibility(View.INVISIBLE);
		// The start point is (halfWidth, fifthHeight), e.g. (960, 216) on 1920 x 1080, which is
		// lower than the Y of 108 the view gets when it is placed.
		user5Image2.setX(halfWidth);
		user5Image2.setY(fifthHeight);
		user5Image2.setScaleX(1.0f);
		user5Image2.setScaleY(1.0f);
	}

	/**
	 * Same reset as resetSlotO, applied to user5Image1, cardImages[10].
	 */
	public void resetSlotN() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Cancels any animation before the transform values are reset, as in the other reset
		// methods.
		user5Image1.clearAnimation();
		user5Image1.setImageResource(0);

		user5Image1.setAlpha(1.0f);
		user5Image1.setVisibility(View.INVISIBLE);

		// Moves the view to the shared start point at half width and a fifth of the height.
		user5Image1.setX(halfWidth);
		user5Image1.setY(fifthHeight);

		user5Image1.setScaleX(1.0f);
		user5Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user4Image1 (cardImages[8]) to one card, places it at centerX and a tenth of the
	 * screen height, adds it to the root and attaches User4Image1ClickListener.
	 */
	public void placeSlotL() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// The tiers differ only in the width they test; all six give the same card size.
		if (screenWidth > 2300) {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user4Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Relies on centerX and centerY having been set by an earlier call, since this method does
		// not set them.
		user4Image1.setX(centerX);
		user4Image1.setY(centerY / 5);
		user4Image1.setScaleX(1.0f);
		user4Image1.setScaleY(1.0f);
		// A second call would try to add a view that already has a parent and throw.
		rootLayout.addView(user4Image1);
		user4Image1.setOnClickListener(new User4Image1ClickListener(
				this));

	}

	/**
	 * Sizes user4Image2 (cardImages[9]) to one card, places it at centerX and a tenth of the
	 * screen height, adds it to the root and attaches User4Image2ClickListener.
	 */
	public void placeSlotM() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user4Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// With 1920 x 1080 the view lands at (960, 108), its left edge on the centre line.
		user4Image2.setX(centerX);
		user4Image2.setY(centerY / 5);
		user4Image2.setScaleX(1.0f);
		user4Image2.setScaleY(1.0f);
		// Adds the view above every view added before it.
		rootLayout.addView(user4Image2);
		user4Image2.setOnClickListener(new User4Image2ClickListener(
				this));

	}

	/**
	 * Resets user4Image2 to the hidden start state. It sets alpha before clearing the image,
	 * unlike some siblings; both orders end in the same state.
	 */
	public void resetSlotM() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user4Image2.clearAnimation();
		user4Image2.setAlpha(1.0f);
		user4Image2.setImageResource(0);

		user4Image2.setVisibility(View.INVISIBLE);

		// Start point (halfWidth, fifthHeight), the same for every card image.
		user4Image2.setX(halfWidth);
		user4Image2.setY(fifthHeight);

		user4Image2.setScaleX(1.0f);
		user4Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user4Image1 to the hidden start state at half width and a fifth of the height.
	 */
	public void resetSlotL() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Stops any animation so it cannot keep moving the view after the reset.
		user4Image1.clearAnimation();
		user4Image1.setImageResource(0);

		user4Image1.setAlpha(1.0f);
		user4Image1.setVisibility(View.INVISIBLE);

		user4Image1.setX(halfWidth);
		user4Image1.setY(fifthHeight);

		user4Image1.setScaleX(1.0f);
		user4Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user3Image1 (cardImages[6]) to one card and adds it with User3Image1ClickListener.
	 * Unlike most placeSlot methods, it sets centerX and centerY itself, so its position does not
	 * depend on call order.
	 */
	public void placeSlotJ() {

		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		// Sets the screen centre itself, e.g. (960, 540) on 1920 x 1080; later placeSlot methods
		// that only read these fields pick up this value.
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		// All six tiers apply the same card size.
		if (screenWidth > 2300) {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user3Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Left edge at the screen centre, top at a tenth of the height.
		user3Image1.setX(centerX);

		user3Image1.setY(centerY / 5);

		user3Image1.setScaleX(1.0f);

		user3Image1.setScaleY(1.0f);

		// Must not be called again once the view has been added.
		rootLayout.addView(user3Image1);
		user3Image1.setOnClickListener(new User3Image1ClickListener(
				this));

	}

	/**
	 * Sizes user3Image2 (cardImages[7]) to one card, sets the centre itself like placeSlotJ, then
	 * places the view, adds it and attaches User3Image2ClickListener.
	 */
	public void placeSlotK() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		// Setting the centre here keeps this method's result independent of what ran before it.
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user3Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Same spot as placeSlotJ, so the two views of this seat start stacked on each other.
		user3Image2.setX(centerX);

		user3Image2.setY(centerY / 5);

		user3Image2.setScaleX(1.0f);

		user3Image2.setScaleY(1.0f);

		// The later of the two views added here draws on top.
		rootLayout.addView(user3Image2);
		user3Image2.setOnClickListener(new User3Image2ClickListener(
				this));

	}

	/**
	 * Resets user3Image2 to the hidden start state.
	 */
	public void resetSlotK() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Cancels animation first, as in the other reset methods.
		user3Image2.clearAnimation();
		user3Image2.setImageResource(0);

		user3Image2.setAlpha(1.0f);
		user3Image2.setVisibility(View.INVISIBLE);

		// The start point uses the fields refreshed at the top of this method.
		user3Image2.setX(halfWidth);
		user3Image2.setY(fifthHeight);

		user3Image2.setScaleX(1.0f);
		user3Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user3Image1 to the hidden start state at half width and a fifth of the height.
	 */
	public void resetSlotJ() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user3Image1.clearAnimation();
		user3Image1.setImageResource(0);

		user3Image1.setAlpha(1.0f);
		user3Image1.setVisibility(View.INVISIBLE);

		// Start point (halfWidth, fifthHeight), e.g. (960, 216) on 1920 x 1080.
		user3Image1.setX(halfWidth);
		user3Image1.setY(fifthHeight);

		user3Image1.setScaleX(1.0f);
		user3Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user2Image1 (cardImages[4]) to one card, places it at centerX and a tenth of the
	 * height, adds it and attaches User2Image1ClickListener; reads centerX and centerY without
	 * setting them.
	 */
	public void placeSlotH() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// Card size is the same in all six width tiers.
		if (screenWidth > 2300) {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user2Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Uses centerX from an earlier layout call, e.g. 960 on a 1920 px screen.
		user2Image1.setX(centerX);

		user2Image1.setY(centerY / 5);

		user2Image1.setScaleX(1.0f);

		user2Image1.setScaleY(1.0f);

		// Adds the view, so this can run only once.
		rootLayout.addView(user2Image1);
		user2Image1.setOnClickListener(new User2Image1ClickListener(
				this));

	}

	/**
	 * Sizes user2Image2 (cardImages[5]) to one card, places it at centerX and a tenth of the
	 * height, adds it and attaches User2Image2ClickListener.
	 */
	public void placeSlotI() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user2Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Left edge on the centre line from the last method that set centerX.
		user2Image2.setX(centerX);

		user2Image2.setY(centerY / 5);

		user2Image2.setScaleX(1.0f);

		user2Image2.setScaleY(1.0f);

		// Adding a second time would throw, because the view already has a parent.
		rootLayout.addView(user2Image2);
		user2Image2.setOnClickListener(new User2Image2ClickListener(
				this));

	}

	/**
	 * Resets user2Image2 to the hidden start state.
	 */
	public void resetSlotI() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user2Image2.clearAnimation();
		user2Image2.setImageResource(0);

		user2Image2.setAlpha(1.0f);
		user2Image2.setVisibility(View.INVISIBLE);

		// Shared start point at half width and a fifth of the height.
		user2Image2.setX(halfWidth);
		user2Image2.setY(fifthHeight);

		user2Image2.setScaleX(1.0f);
		user2Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user2Image1. It hides the view before restoring alpha; the final state is the same as
	 * in the other resets.
	 */
	public void resetSlotH() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user2Image1.clearAnimation();
		user2Image1.setImageResource(0);
		user2Image1.setVisibility(View.INVISIBLE);
		user2Image1.setAlpha(1.0f);
		// Start point (halfWidth, fifthHeight).
		user2Image1.setX(halfWidth);
		user2Image1.setY(fifthHeight);

		user2Image1.setScaleX(1.0f);
		user2Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user1Image1 (cardImages[2]) to one card, places it at centerX and a tenth of the
	 * height, adds it and attaches User1Image1ClickListener.
	 */
	public void placeSlotF() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// All width tiers apply the same card size.
		if (screenWidth > 2300) {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user1Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// centerX and centerY come from an earlier call; this method does not set them.
		user1Image1.setX(centerX);

		user1Image1.setY(centerY / 5);

		user1Image1.setScaleX(1.0f);

		user1Image1.setScaleY(1.0f);

		// Must run once only for this view.
		rootLayout.addView(user1Image1);
		user1Image1.setOnClickListener(new User1Image1ClickListener(
				this));

	}

	/**
	 * Sizes user1Image2 (cardImages[3]) to one card, places it at centerX and a tenth of the
	 * height, adds it and attaches User1Image2ClickListener.
	 */
	public void placeSlotG() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user1Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Same spot as user1Image1, so the seat's pair starts stacked.
		user1Image2.setX(centerX);

		user1Image2.setY(centerY / 5);

		user1Image2.setScaleX(1.0f);

		user1Image2.setScaleY(1.0f);

		// Adds above every view added earlier.
		rootLayout.addView(user1Image2);
		user1Image2.setOnClickListener(new User1Image2ClickListener(
				this));

	}

	/**
	 * Resets user1Image2 to the hidden start state.
	 */
	public void resetSlotG() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user1Image2.clearAnimation();
		user1Image2.setImageResource(0);

		user1Image2.setAlpha(1.0f);
		user1Image2.setVisibility(View.INVISIBLE);

		// Moves to the start point at half width and a fifth of the height.
		user1Image2.setX(halfWidth);
		user1Image2.setY(fifthHeight);

		user1Image2.setScaleX(1.0f);
		user1Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user1Image1 to the hidden start state.
	 */
	public void resetSlotF() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user1Image1.clearAnimation();
		user1Image1.setImageResource(0);

		user1Image1.setAlpha(1.0f);
		user1Image1.setVisibility(View.INVISIBLE);

		// Start point, e.g. (960, 216) on 1920 x 1080.
		user1Image1.setX(halfWidth);
		user1Image1.setY(fifthHeight);

		user1Image1.setScaleX(1.0f);
		user1Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes untouchedImage1 (cardImages[0]) to one card and sets the centre itself, then places it
	 * at centerX and a tenth of the height, adds it and attaches UntouchedImage1ClickListener.
	 */
	public void placeSlotD() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// Sets the screen centre so this method does not depend on an earlier call.
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		// The tiers all give cardWidthScaled by cardHeightBase.
		if (screenWidth > 2300) {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			untouchedImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Left edge on the centre, e.g. 960 for a 1920 px screen.
		untouchedImage1.setX(centerX);

		untouchedImage1.setY(centerY / 5);
		untouchedImage1.setScaleX(1.0f);
		untouchedImage1.setScaleY(1.0f);

		// Adds the view; calling this method again would throw.
		rootLayout.addView(untouchedImage1);
		untouchedImage1.setOnClickListener(new UntouchedImage1ClickListener(
				this));

	}

	/**
	 * Sizes untouchedImage2 (cardImages[1]) to one card, adds it and attaches SlotClickListenerE.
	 * Unlike the other placeSlot methods, it positions the view from halfWidth and fifthHeight
	 * rather than centerX and centerY.
	 */
	public void placeSlotE() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// Same card size in every tier.
		if (screenWidth > 2300) {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			untouchedImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// halfWidth matches centerX, since both are screenWidth / 2.
		untouchedImage2.setX(halfWidth);

		// A fifth of the height, e.g. 216 on 1080, which is twice the 108 the other seat images
		// get from centerY / 5.
		untouchedImage2.setY(fifthHeight);
		untouchedImage2.setScaleX(1.0f);
		untouchedImage2.setScaleY(1.0f);

		// placeTopSlots calls this first, so this view is the lowest of the seat images in drawing
		// order.
		rootLayout.addView(untouchedImage2);
		untouchedImage2.setOnClickListener(new SlotClickListenerE(
				this));

	}

	/**
	 * Resets untouchedImage2 to the hidden start state.
	 */
	public void resetSlotE() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		untouchedImage2.clearAnimation();
		untouchedImage2.setImageResource(0);
		untouchedImage2.setVisibility(View.INVISIBLE);
		untouchedImage2.setAlpha(1.0f);
		// Start point at half width and a fifth of the height, the same place placeSlotE puts the
		// view.
		untouchedImage2.setX(halfWidth);
		untouchedImage2.setY(fifthHeight);

		untouchedImage2.setScaleX(1.0f);
		untouchedImage2.setScaleY(1.0f);
	}

	/**
	 * Resets untouchedImage1 to the hidden start state.
	 */
	public void resetSlotD() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		untouchedImage1.clearAnimation();
		untouchedImage1.setImageResource(0);
		untouchedImage1.setVisibility(View.INVISIBLE);
		untouchedImage1.setAlpha(1.0f);
		// Start point (halfWidth, fifthHeight).
		untouchedImage1.setX(halfWidth);
		untouchedImage1.setY(fifthHeight);

		untouchedImage1.setScaleX(1.0f);
		untouchedImage1.setScaleY(1.0f);
	}

	/**
	 * Resets all 23 card image views: the 18 seat images in the same pairwise order placeTopSlots
	 * uses, then the five table images W to AA. Views stay attached, so this can run any number of
	 * times.
	 */
	public void resetAllSlots() {
		// Starts with the untouched pair, as placeTopSlots does.
		resetSlotE();
		resetSlotD();
		resetSlotG();
		resetSlotF();
		resetSlotI();
		resetSlotH();
		resetSlotK();
		resetSlotJ();
		resetSlotM();
		resetSlotL();
		resetSlotO();
		resetSlotN();
		resetSlotQ();
		resetSlotP();
		resetSlotS();
		resetSlotR();
		resetSlotU();
		resetSlotT();
		// The table images come last, in W to AA order.
		resetSlotW();
		resetSlotX();
		resetSlotY();
		resetSlotZ();
		resetSlotAA();

	}

	// ---------------------------------------------------------------
	// -- LAYOUT TEXTS
	// ---------------------------------------------------------------
	public void layoutTexts() {
		// These three calls can run in any order, since each sets labelX and labelY itself before
		// using them.
		layoutTimer();

		layoutScore();

		layoutHighScore();

	}

	/**
	 * Sizes the timer label, positions it at the upper right and hides it with GONE. Its text size
	 * is set in pixels from the card height.
	 */
	public void layoutTimer() {
		// Set to 2 so the positioning branch below is taken.
		layoutMode = 2;
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			// Four card widths wide and one text line high: 2 * 342 = 684 by 60 px on 1920 x 1080.
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			// Right of centre by 3.7 card widths plus two gaps: (int)(960 + 632.7) + 34 = 1626 on
			// 1920 x 1080.
			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);
			// A quarter of a card height from the top: 229 / 4 = 57.
			labelY = cardHeightBase / 4;
		}

		else if (screenWidth > 1700) {
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);

			labelY = cardHeightBase / 4;
		}

		else if (screenWidth > 1050) {
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);
			labelY = cardHeightBase / 4;
		}

		else if (screenWidth > 640) {
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);
			labelY = cardHeightBase / 4;
		}

		else if (screenWidth > 400) {
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);
			labelY = cardHeightBase / 4;
		}

		else {
			timerView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.7f)) + (gapPixels * 2);
			labelY = cardHeightBase / 4;
		}

		// Pixel units, so the size tracks card height and ignores the user's font scale: 229 * 0.2
		// = 45.8 px.
		timerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		if (screenWidth > 2300) {
			if (layoutMode == 2) {

				// Hidden with GONE in every tier, so the timer takes no space until its visibility
				// is changed.
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));

			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));
			}

		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));

			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));

			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));

			}
		}

		else {
			if (layoutMode == 2) {
				timerView.setVisibility(View.GONE);
				timerView.setX((int) (labelX));
				timerView.setY((int) (labelY));

			}
		}

	}

	// Draws the slot outlines onto a copy of the table image and uses it as
	// the background.
	public void applyBackground() {

		try {
			// The same activity cast as in the constructor, used only to get its Resources.
			Resources aResources = ((MainActivity) context)
					.getResources();
			Bitmap table;
			// decodeResource scales the image to the display density, so the canvas below has the
			// scaled bitmap's size, which need not equal the screen size.
			table = BitmapFactory.decodeResource(aResources,
					R.drawable.true_table);

			tablePaint = new Paint();
			// Bitmaps from decodeResource are immutable and a Canvas can only draw into a mutable
			// one, hence the mutable ARGB_8888 copy.
			Bitmap tableBitmap = table.copy(Bitmap.Config.ARGB_8888, true);

			tablePaint.setAntiAlias(true);
			tablePaint.setColor(Color.CYAN);
			// setColor also sets alpha, so setAlpha must come after it; 30 of 255 keeps the cyan
			// outlines faint.
			tablePaint.setAlpha(30);

			Canvas canvas = new Canvas(tableBitmap);

			tablePaint.setStyle(Paint.Style.STROKE);
			// A stroke is centred on the outline edge, so each 10 px line reaches 5 px beyond the
			// computed bounds.
			tablePaint.setStrokeWidth(10);

			// The spacing choice follows the screen's aspect ratio, while the sizes come from the
			// canvas, so the outlines fit the bitmap's own dimensions.
			float ratioWidth = (float) screenWidth / screenHeight;


			if (ratioWidth < 1.55f) {

				// Unspaced: a 1280 x 960 canvas gives cardGapY 204.3, cardWidthUnit 118.5 and
				// cardGapX 0.
				this.computeCardSizes((float) canvas.getWidth(), (float) canvas.getHeight(), 0.0f);

			} else {
				// Spaced: a 1920 x 1080 canvas gives cardGapY 229.8, cardWidthUnit 171.4 and
				// cardGapX 17.1.
				this.computeCardSizes((float) canvas.getWidth(), (float) canvas.getHeight(), 0.1f);

			}

			// Must come after computeCardSizes, since the rect methods read its fields. For a 1920
			// x 1080 canvas this top slot spans about (1337, 57) to (1560, 287).
			float[] rectValues = computeRectTop((float) canvas.getWidth(), (float) canvas.getHeight());

			// Corner radius of 5 px on both axes.
			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1], rectValues[2], rectValues[3]), 5, 5, tablePaint);


			// Upper right slot on the right edge, above the middle: about (1569, 195) to (1791,
			// 425) on 1920 x 1080.
			rectValues = computeRectUpperRight((float) canvas.getWidth(), (float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Lower right slot, the same column, below the middle: top about 666.
			rectValues = computeRectLowerRight((float) canvas.getWidth(), (float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Right-hand slot of the bottom row, left edge about 1251.
			rectValues = computeRectBottomRight((float) canvas.getWidth(), (float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Middle slot of the bottom row, centred on the canvas: left about 874.
			rectValues = computeRectBottomLeft((float) canvas.getWidth(), (float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Left-hand slot of the bottom row, left edge about 497.
			rectValues = computeRectBottom((float) canvas.getWidth(), (float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Lower left slot, mirroring the lower right: left 120, top about 666.
			rectValues = computeRectLowerLeft((float) canvas.getWidth(),
					(float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Upper left slot, mirroring the upper right: left 120, top about 195.
			rectValues = computeRectUpperLeft((float) canvas.getWidth(),
					(float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// Left-hand slot of the top row, left edge about 351, level with the first slot drawn.
			rectValues = computeRectLeft((float) canvas.getWidth(),
					(float) canvas.getHeight());

			canvas.drawRoundRect(new RectF(rectValues[0], rectValues[1],
					rectValues[2], rectValues[3]), 5, 5, tablePaint);

			// setBackground exists from API 16; older versions use setBackgroundDrawable for the
			// same result.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				// On Version >= API 16
				BitmapDrawable bd = new BitmapDrawable (tableBitmap);

				rootLayout.setBackground(bd);

			} else {

				BitmapDrawable bd = new BitmapDrawable (tableBitmap);

				rootLayout.setBackgroundDrawable(bd);

			}
		} catch (Exception e) {
			// Exceptions are only printed, so the root keeps its previous background and
			// construction carries on.
			e.printStackTrace();
		}
	}

	/**
	 * Affects only labels laid out or shown after the call; text sizes already applied stay as
	 * they are.
	 */
	public void setTextScale(float textScale) {
		this.textScale = textScale;

	}

	/**
	 * The parameters shadow the screenWidth, screenHeight and spacingFactor fields, so only the
	 * canvas values passed in are used. The width is split into 10.8 card units plus four gaps of
	 * spacingFactor units each: 1920 / (10.8 + 0.4) = 171.4.
	 */
	public void computeCardSizes(float screenWidth, float screenHeight,
			float spacingFactor) {
		// A 4.7th of the height: 1080 / 4.7 = 229.8.
		cardGapY = (float) screenHeight / 4.7f;

		cardWidthUnit = (float) screenWidth
				/ (10.8f + (4.0f * spacingFactor));

		// Gap as a fraction of a unit: 171.4 * 0.1 = 17.1, or 0 when spacing is 0.
		cardGapX = (float) cardWidthUnit * spacingFactor;
	}

	/**
	 * Screen-pixel version of computeCardSizes. It truncates to ints and writes the static sizes
	 * every instance shares, and its parameters shadow the fields of the same names.
	 */
	public void computeLayoutSizes(int screenWidth, int screenHeight,
			float spacingFactor) {
		// The cast truncates: 1080 / 4.7 = 229.79 becomes 229.
		cardHeightBase = (int) ((float) screenHeight / 4.7f);

		// Same formula as computeCardSizes, truncated: 1920 / 11.2 = 171.4 becomes 171.
		cardWidthScaled = (int) ((float) screenWidth
				/ (10.8f + (4.0f * spacingFactor)));

		// Computed from the already truncated width: (int)(171 * 0.1) = 17.
		gapPixels = (int) ((float) cardWidthScaled * spacingFactor);

		scaledDoubleWidth = (int) ((float) 2 * cardWidthScaled);

		// One text line: (int)(229 * 0.2625) = 60.
		scaledHeight = (int) (((float) cardHeightBase) * 0.2625f);
	}

	/**
	 * Sizes a button to 2.1 card widths by half a card height, makes it visible and centres it
	 * horizontally near the top. On 1920 x 1080 that is 359 by 114 px at (780, 22).
	 */
	public void layoutP1Button(Button button) {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		// Sets the centre itself, so the result does not depend on earlier calls.
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));
		}

		else if (screenWidth > 1700) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));

		}

		else if (screenWidth > 1050) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));
		}

		else if (screenWidth > 640) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));
		}

		else if (screenWidth > 400) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));
		}

		else {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.1f), (int) (cardHeightBase * 0.50f)));
		}

		button.setVisibility(View.VISIBLE);
		// Moving left by 1.05 card widths, half the button's width, centres it on centerX:
		// (int)(960 - 179.55) = 780.
		labelX = (int) (centerX - (cardWidthScaled * 1.05f));
		// A tenth of a card height from the top: 229 / 10 = 22.
		labelY = cardHeightBase / 10;
		button.setX((int) (labelX));

		button.setY((int) (labelY));
		button.setScaleX(1.0f);
		button.setScaleY(1.0f);

	}

	/**
	 * Shrinks an image to a third of card size, (171 / 3, 229 / 3) = 57 by 76 px, and moves it a
	 * fifth of a card width from the left. Its Y position is left as it was.
	 */
	public void layoutCornerImage(ImageView aImage) {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));
		}

		else if (screenWidth > 1700) {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));

		}

		else if (screenWidth > 1050) {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));
		}

		else if (screenWidth > 640) {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));
		}

		else if (screenWidth > 400) {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));
		}

		else {
			aImage.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled / 3, cardHeightBase / 3));
		}

		// Integer division: 171 / 5 = 34.
		labelX = (int) (cardWidthScaled / 5);
		aImage.setX((int) (labelX));
		aImage.setScaleX(1.0f);
		aImage.setScaleY(1.0f);
	}

	/**
	 * Sizes a LinearLayout to one card width by two card heights, pinned to the left edge with its
	 * top 1.3 card heights above the centre: (int)(540 - 297.7) = 242 on 1080.
	 */
	public void layoutBlockLayout(LinearLayout aBlockLayout) {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));
		}

		else if (screenWidth > 1700) {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));

		}

		else if (screenWidth > 1050) {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));
		}

		else if (screenWidth > 640) {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));
		}

		else if (screenWidth > 400) {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));
		}

		else {
			aBlockLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase * 2));
		}

		// Flush with the left edge of the root.
		labelX = (int) (0);
		labelY = (int) (centerY - (cardHeightBase * 1.3f));
		aBlockLayout.setX((int) (labelX));
		aBlockLayout.setY((int) (labelY));
		aBlockLayout.setScaleX(1.0f);
		aBlockLayout.setScaleY(1.0f);

	}

	// Each computeRect method returns {left, top, right, bottom} of one slot
	// outline on the table image.
	public float[] computeRectTop(float width, float height) {
		// computeCardSizes must run first, since this reads cardWidthUnit, cardGapX and cardGapY.
		// The tier is chosen by the screenWidth field, but the geometry comes from the canvas
		// width passed in, and every tier gives the same result.
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// Right of centre by two units plus two gaps: 960 + 342.9 + 34.3 = 1337.1 on a 1920 x
			// 1080 canvas.
			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			// A quarter of the outline height below the top edge: 229.8 / 4 = 57.4.
			top = (float) cardGapY / 4.0f;

		}

		else if (screenWidth > 1700) {

			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;

		}

		else if (screenWidth > 1050) {

			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else if (screenWidth > 640) {

			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else if (screenWidth > 400) {

			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else {

			left = (float) widthHalf + (2.0f * cardWidthUnit)
					+ (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		returnValues[0] = left;
		returnValues[1] = top;
		// Every outline is 1.3 units wide and cardGapY tall: 1337.1 + 222.9 = 1560.0, and 57.4 +
		// 229.8 = 287.2.
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}


	/**
	 * Left-hand slot of the top row, at the same height as computeRectTop. It needs
	 * computeCardSizes first, and all tiers compute the same value.
	 */
	public float[] computeRectLeft(float width, float height) {
		float[] returnValues = new float[4];

		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {

			// Left of centre by 3.35 units plus two gaps: 960 - 574.3 - 34.3 = 351.4 on a 1920 x
			// 1080 canvas.
			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			// Same top as computeRectTop, so the two outlines line up.
			top = (float) cardGapY / 4.0f;

		}

		else if (screenWidth > 1700) {

			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;

		}

		else if (screenWidth > 1050) {

			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else if (screenWidth > 640) {

			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else if (screenWidth > 400) {

			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		else {

			left = (float) widthHalf - (3.35f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) cardGapY / 4.0f;
		}

		returnValues[0] = left;
		returnValues[1] = top;
		// Right edge 351.4 + 222.9 = 574.3.
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Brightens the p6 labels: ORs the current colour with 0xF0F0, which sets the high nibbles of
	 * green and blue, and with 0x01000000, which sets alpha's lowest bit. E.g. 0xFF808080 becomes
	 * 0xFF80F0F0.
	 */
	public void flashP6Color() {

		// Reads only the win label's colour and gives both labels the result, so the tie label
		// takes on the win label's colour.
		int color = p6WinView.getCurrentTextColor();
		// OR can only set bits, so once a colour has been flashed, further calls leave it
		// unchanged; a fully transparent colour gets alpha 1.
		p6WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p6TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	/**
	 * Same brightening for the p7 pair, based on the win label's colour.
	 */
	public void flashP7Color() {

		int color = p7WinView.getCurrentTextColor();
		// For example 0xFFFF0000 becomes 0xFFFFF0F0.
		p7WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p7TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	/**
	 * Same brightening for the p8 pair.
	 */
	public void flashP8Color() {

		int color = p8WinView.getCurrentTextColor();
		p8WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p8TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	/**
	 * Same brightening for the p9 pair.
	 */
	public void flashP9Color() {

		int color = p9WinView.getCurrentTextColor();
		p9WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p9TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	/**
	 * Hides all nine players' labels with GONE, which also frees their layout space. The p1 step
	 * also hides p1LoseView.
	 */
	public void hideAllResultTexts() {
		hideP1Texts();
		hideP2Texts();
		hideP3Texts();
		hideP4Texts();
		hideP5Texts();
		hideP6Texts();
		hideP7Texts();
		hideP8Texts();
		hideP9Texts();

	}

	/**
	 * Also hides p1LoseView, which lives in textP1Layout; the container's own visibility is not
	 * changed.
	 */
	public void hideP1Texts() {

		p1WinView.setVisibility(View.GONE);
		p1TieView.setVisibility(View.GONE);

		p1LoseView.setVisibility(View.GONE);

	}

	/**
	 * Hides both p2 labels; they stay attached and can be shown again by showP2Text.
	 */
	public void hideP2Texts() {

		p2WinView.setVisibility(View.GONE);

		p2TieView.setVisibility(View.GONE);

	}

	public void hideP3Texts() {

		p3WinView.setVisibility(View.GONE);

		p3TieView.setVisibility(View.GONE);

	}

	public void hideP4Texts() {

		p4WinView.setVisibility(View.GONE);

		p4TieView.setVisibility(View.GONE);

	}

	public void hideP5Texts() {

		p5WinView.setVisibility(View.GONE);

		p5TieView.setVisibility(View.GONE);

	}

	public void hideP6Texts() {

		p6WinView.setVisibility(View.GONE);

		p6TieView.setVisibility(View.GONE);

	}

	public void hideP7Texts() {

		p7WinView.setVisibility(View.GONE);

		p7TieView.setVisibility(View.GONE);

	}

	public void hideP8Texts() {

		p8WinView.setVisibility(View.GONE);

		p8TieView.setVisibility(View.GONE);

	}

	public void hideP9Texts() {

		p9WinView.setVisibility(View.GONE);

		p9TieView.setVisibility(View.GONE);

	}

	/**
	 * Sizes the score label to four card widths by one text line and positions it one line below
	 * the high score. Unlike the timer, it is made visible.
	 */
	public void layoutScore() {

		// Set to 2 so the positioning branch is taken.
		layoutMode = 2;
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			// (171 / 4, 229 / 5) = (42, 45) on 1920 x 1080, the same corner as the high score.
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 1700) {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;

		}

		else if (screenWidth > 1050) {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 640) {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 400) {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else {
			scoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		// Same pixel size as the high score, so the two lines match.
		scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		// The score sits one text line below the high score.
		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				// For example 45 + 229 * 0.2 * 1.15 = 97.7; the 1.15 factor adds line spacing
				// beyond the text size.
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}

		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}
		}

		else {
			if (layoutMode == 2) {
				scoreView.setVisibility(View.VISIBLE);
				scoreView.setX((int) (labelX));
				scoreView.setY(labelY + (cardHeightBase * textScale * 1.15f));
			}
		}

	}

	/**
	 * Sizes the high score label like the score label and shows it at the top left, a quarter card
	 * from the left edge and a fifth of a card height down.
	 */
	public void layoutHighScore() {

		layoutMode = 2;
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			// On 1920 x 1080 this is (42, 45).
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 1700) {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;

		}

		else if (screenWidth > 1050) {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 640) {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else if (screenWidth > 400) {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		else {
			highScoreView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));
			labelX = cardWidthScaled / 4;
			labelY = cardHeightBase / 5;
		}

		// 229 * 0.2 = 45.8 px on 1920 x 1080.
		highScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				// Visible in every tier.
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}

		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}
		}

		else {
			if (layoutMode == 2) {
				highScoreView.setVisibility(View.VISIBLE);
				highScoreView.setX((int) (labelX));
				highScoreView.setY((int) (labelY));
			}
		}

	}

	/**
	 * Sizes the share logo label to four card widths by one line, sets a smaller text size,
	 * positions it at the lower right and hides it with GONE.
	 */
	public void layoutShareLogo() {

		layoutMode = 2;
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			// This widest tier adds four gaps instead of two, so on screens over 2300 px the logo
			// sits two gaps further right.
			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 4);
			// Just below the centre: 540 + 229 / 20 = 551 on 1080.
			labelY = centerY + cardHeightBase / 20;
		}

		else if (screenWidth > 1700) {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			// (int)(960 + 572.85) + 34 = 1566 on 1920 x 1080.
			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else if (screenWidth > 1050) {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;
		}

		else if (screenWidth > 640) {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			// The 640 to 1050 tier drops the cardHeightBase / 20 offset the other tiers add.
			labelY = centerY;
		}

		else if (screenWidth > 400) {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;
		}

		else {
			shareLogoView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth * 2, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;
		}

		// 60% of the normal label size: 229 * 0.2 * 0.6 = 27.5 px.
		shareLogoView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(cardHeightBase * textScale) * 0.6f);

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				// Final spot is 0.38 card widths left of labelX: 1566 - 65 = 1501 on 1920 x 1080.
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				// 1.8 card heights below labelY: 551 + 412.2 = 963.2.
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}

		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}
		}

		else {
			if (layoutMode == 2) {
				shareLogoView.setVisibility(View.GONE);
				shareLogoView.setX(labelX
						- (cardWidthScaled * 0.38f));
				shareLogoView.setY(labelY + (cardHeightBase * 1.8f));
			}
		}

	}


	/**
	 * Sizes the p1 win and tie labels to two card widths by one text line and stacks them right of
	 * centre near the top, both hidden. It also sets centerX and centerY, which later layouts
	 * read.
	 */
	public void layoutP1Texts() {

		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		// The constructor relies on this assignment, because the p2 and p3 layouts that follow do
		// not set the centre.
		centerX = screenWidth / 2;

		centerY = screenHeight / 2;

		// Points the shared scratch fields at p1's pair; after this method they still refer to it.
		primaryLabel = p1WinView;
		secondaryLabel = p1TieView;

		if (screenWidth > 2300) {
			// Two card widths by one text line: 342 by 60 px on 1920 x 1080.
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// centerX plus 1.7 card widths plus two gaps: (int)(960 + 290.7 + 34) = 1284 on 1920 x
			// 1080.
			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			// labelY is set in every tier, but the Y positions below use their own multiples of
			// cardHeightBase instead.
			labelY = cardHeightBase * 1;
		}

		else if (screenWidth > 1700) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			labelY = cardHeightBase * 1;

		}

		else if (screenWidth > 1050) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));
			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			labelY = cardHeightBase * 1;

		}

		else if (screenWidth > 640) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));
			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			labelY = cardHeightBase * 1;

		}

		else if (screenWidth > 400) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));
			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			labelY = cardHeightBase * 1;

		}

		else {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));
			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 1.7f) + (gapPixels * 2));
			labelY = cardHeightBase * 1;

		}
		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				// Win label at 1.25 card heights (286.25) and tie label at 1.4725 (337.2), so the
				// tie sits about one text line below.
				primaryLabel.setY(cardHeightBase * 1.25f);

				// Positioned but hidden; showP1Text makes the pair visible.
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(cardHeightBase * 1.4725001f);
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				// This tier puts the win label at 1.3 card heights, 0.05 lower than the others.
				primaryLabel.setY(1.3f * cardHeightBase);
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(cardHeightBase * 1.4725001f);
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY(cardHeightBase * 1.25f);
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(cardHeightBase * 1.4725001f);
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY(cardHeightBase * 1.25f);
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				// 1.47 here against 1.4725 elsewhere, under a pixel apart for a card height of
				// 229.
				secondaryLabel.setY(1.47f * cardHeightBase);

			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY(cardHeightBase * 1.25f);
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(cardHeightBase * 1.4725001f);

			}
		}

		else {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY(cardHeightBase * 1.25f);
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(cardHeightBase * 1.4725001f);
			}
		}

	}

	/**
	 * Sizes and places the p2 pair on the right, just above the centre line, hidden. It reads
	 * centerX and centerY without setting them, and these labels are a full card height tall
	 * rather than one text line.
	 */
	public void layoutP2Texts() {

		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		// Re-points the scratch fields at p2's pair.
		primaryLabel = p2WinView;
		secondaryLabel = p2TieView;

		if (screenWidth > 2300) {
			// One card height tall here, e.g. 342 by 229 px, unlike the 60 px of the other
			// players' labels.
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			// (int)(960 + 572.85) + 34 = 1566 on 1920 x 1080.
			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			// (int)(540 - 103.05) = 436.
			labelY = (int) (centerY - (cardHeightBase * 0.45f));
		}

		else if (screenWidth > 1700) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = (int) (centerY - (cardHeightBase * 0.45f));

		}

		else if (screenWidth > 1050) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = (int) (centerY - (cardHeightBase * 0.45f));

		}

		else if (screenWidth > 640) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			// This tier uses 0.5 instead of 0.45, which lifts the pair by 0.05 card heights.
			labelY = (int) (centerY - (0.5f * cardHeightBase));

		}

		else if (screenWidth > 400) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);

			labelY = (int) (centerY - (cardHeightBase * 0.45f));

		}

		else {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, cardHeightBase));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = (int) (centerY - (cardHeightBase * 0.45f));

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				// The tie label goes 0.2 card heights lower: 436 + 45.8 = 481.8.
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

	}

	// p3
	public void layoutP3Texts() {

		// Places the p3 pair in p2's column, just below the centre line, hidden. It reads centerX
		// and centerY without setting them.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		primaryLabel = p3WinView;
		secondaryLabel = p3TieView;

		if (screenWidth > 2300) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// Same X as p2: 1566 on 1920 x 1080.
			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			// 540 + 229 / 20 = 551, with integer division on the offset.
			labelY = centerY + cardHeightBase / 20;
		}

		else if (screenWidth > 1700) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else if (screenWidth > 1050) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else if (screenWidth > 640) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			// The 640 to 1050 tier uses the centre line itself, without the small offset.
			labelY = centerY;

		}

		else if (screenWidth > 400) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (cardWidthScaled * 3.35f)) + (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				// Tie label 0.2 card heights lower: 551 + 45.8 = 596.8.
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int) (labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

	}

	// p4
	public void layoutP4Texts() {

		// Places the p4 pair right of centre near the bottom, hidden. It sets the centre itself
		// and uses local variables, so primaryLabel and secondaryLabel keep pointing at the last
		// pair they were given.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		centerX = screenWidth / 2;

		centerY = screenHeight / 2;

		TextView winView = p4WinView;
		TextView tieView = p4TieView;

		if (screenWidth > 2300) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// (int)(960 + 256.5) + 34 = 1250 on 1920 x 1080.
			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			// Measured up from the bottom edge: (int)(1080 - 406.5) = 673.
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));
		}

		else if (screenWidth > 1700) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 1050) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 640) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			// This tier uses 1.78, a hair higher than the 1.775 of the other tiers.
			labelY = (int)(screenHeight - (1.78f * cardHeightBase));

		}

		else if (screenWidth > 400) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX + (1.5f * cardWidthScaled)) + (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				// The tie label goes exactly one text line lower: 673 + 60.1 = 733.1.
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

	}
	// p5
	public void layoutP5Texts() {

		// Places the p5 pair at the bottom centre, hidden, at the same height as p4 and p6. It
		// sets the centre itself.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		centerX = screenWidth / 2;

		centerY = screenHeight / 2;

		TextView winView = p5WinView;
		TextView tieView = p5TieView;

		if (screenWidth > 2300) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// cardWidthScaled / 2 is integer division: 171 / 2 = 85, so X = 960 - 85 = 875.
			labelX = (int) (centerX - (cardWidthScaled / 2));
			// (int)(1080 - 406.5) = 673, the same row as p4.
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));
		}

		else if (screenWidth > 1700) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (cardWidthScaled / 2));
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 1050) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (cardWidthScaled / 2));
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 640) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (cardWidthScaled / 2));
			labelY = (int)(screenHeight - (1.78f * cardHeightBase));

		}

		else if (screenWidth > 400) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (cardWidthScaled / 2));
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (cardWidthScaled / 2));
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				// One text line below the win label, as for p4.
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

	}
	// p6
	public void layoutP6Texts() {

		// Places the p6 pair left of centre near the bottom, hidden, mirroring p4. It sets the
		// centre itself.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		centerX = screenWidth / 2;

		centerY = screenHeight / 2;

		TextView winView = p6WinView;
		TextView tieView = p6TieView;

		if (screenWidth > 2300) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// (int)(960 - 427.5) - 34 = 498 on 1920 x 1080.
			labelX = (int) (centerX - (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));
		}

		else if (screenWidth > 1700) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// This tier truncates the product before subtracting, 960 - 427 - 34 = 499, one pixel
			// right of the other tiers' 498 when the product has a fraction.
			labelX = (centerX - (int) (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 1050) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else if (screenWidth > 640) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (1.78f * cardHeightBase));

		}

		else if (screenWidth > 400) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		else {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (2.5f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(screenHeight - (cardHeightBase * 1.775f));

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				// One text line below the win label.
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

		else {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2625f));
			}
		}

	}

	// p7
	public void layoutP7Texts() {

		// Places the p7 pair at the far left, just below the centre line, hidden. It reads centerX
		// and centerY without setting them.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		TextView winView = p7WinView;
		TextView tieView = p7TieView;

		if (screenWidth > 2300) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// (int)(960 - 803.7) - 34 = 122 on 1920 x 1080.
			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			// 540 + 11 = 551, the same height as p3 on the right.
			labelY = centerY + cardHeightBase / 20;
		}

		else if (screenWidth > 1700) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else if (screenWidth > 1050) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else if (screenWidth > 640) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			// The 640 to 1050 tier drops the small offset, as it does for p3.
			labelY = centerY;
		}

		else if (screenWidth > 400) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		else {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = centerY + cardHeightBase / 20;

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				// Tie 0.2 card heights below the win label.
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

	}
	// p8
	public void layoutP8Texts() {

		// Places the p8 pair at the far left, just above the centre line, hidden, mirroring p2. It
		// reads the centre without setting it.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		TextView winView = p8WinView;
		TextView tieView = p8TieView;

		if (screenWidth > 2300) {
			// Unlike p2, these labels are one text line tall.
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// Same column as p7: 122 on 1920 x 1080.
			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			// (int)(540 - 103.05) = 436, the same height as p2.
			labelY = (int)(centerY - (cardHeightBase * 0.45f));
		}

		else if (screenWidth > 1700) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(centerY - (cardHeightBase * 0.45f));

		}

		else if (screenWidth > 1050) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(centerY - (cardHeightBase * 0.45f));

		}

		else if (screenWidth > 640) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			// This tier uses 0.5 instead of 0.45, as p2 does.
			labelY = (int)(centerY - (0.5f * cardHeightBase));

		}

		else if (screenWidth > 400) {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(centerY - (cardHeightBase * 0.45f));

		}

		else {
			winView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			tieView.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (4.7f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(centerY - (cardHeightBase * 0.45f));

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

		else {
			if (layoutMode == 2) {
				winView.setX((int) (labelX));
				winView.setY((int)(labelY));
				winView.setVisibility(View.GONE);
				tieView.setVisibility(View.GONE);

				tieView.setX((int) (labelX));
				tieView.setY(labelY + (cardHeightBase * 0.2f));
			}
		}

	}

	// p9
	public void layoutP9Texts() {

		// Places the p9 pair left of centre near the top, hidden, mirroring p1. It sets the centre
		// itself and re-points the scratch label fields.
		halfWidth = screenWidth / 2;

		fifthHeight = screenHeight / 5;

		fourFifthsWidth = (screenWidth / 5) * 4;

		fifthHeightB = (screenHeight / 5);

		centerX = screenWidth / 2;

		centerY = screenHeight / 2;

		primaryLabel = p9WinView;
		secondaryLabel = p9TieView;

		if (screenWidth > 2300) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			// (int)(960 - 555.75) - 34 = 370 on 1920 x 1080.
			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			// (int)(229 * 1.25) = 286, the same height as p1's win label.
			labelY = (int)(cardHeightBase * 1.25f);
		}

		else if (screenWidth > 1700) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(cardHeightBase * 1.25f);

		}

		else if (screenWidth > 1050) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(cardHeightBase * 1.25f);

		}

		else if (screenWidth > 640) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(cardHeightBase * 1.25f);

		}

		else if (screenWidth > 400) {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(cardHeightBase * 1.25f);

		}

		else {
			primaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			secondaryLabel.setLayoutParams(new RelativeLayout.LayoutParams(
					scaledDoubleWidth, scaledHeight));

			labelX = (int) (centerX - (3.25f * cardWidthScaled)) - (gapPixels * 2);
			labelY = (int)(cardHeightBase * 1.25f);

		}

		if (screenWidth > 2300) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				// 0.2225 card heights lower: 286 + 50.95 = 337.0, close to p1's tie label at
				// 337.2.
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

		else if (screenWidth > 1700) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

		else if (screenWidth > 1050) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

		else if (screenWidth > 640) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

		else if (screenWidth > 400) {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

		else {
			if (layoutMode == 2) {
				primaryLabel.setX((int) (labelX));
				primaryLabel.setY((int)(labelY));
				primaryLabel.setVisibility(View.GONE);
				secondaryLabel.setVisibility(View.GONE);

				secondaryLabel.setX((int) (labelX));
				secondaryLabel.setY(labelY + (cardHeightBase * 0.2225f));
			}
		}

	}

	//----------------------------------------------------------------------------------
	// Show Text P1
	//----------------------------------------------------------------------------------
	public void showP1Text() {

		// Looks p1LoseView up again before use, so the colour template is always the current child
		// of textP1Layout with that id.
		p1LoseView = (TextView) textP1Layout
				.findViewById(R.id.TextP1_lose);

		// p1 uses indices 0 and 1, and each later player steps by 5 (p2 5 and 6, up to p9 40 and
		// 41), so resultTexts must hold at least 42 entries.
		p1WinText = ((MainActivity) context).
				handController.resultTexts[0];
		p1TieText = ((MainActivity) context).
				handController.resultTexts[1];

		// The StringBuffer is passed as a CharSequence.
		p1WinView.setText(p1WinText);
		// Text size in pixels: 229 * 0.2 = 45.8 on 1920 x 1080.
		p1WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p1TieView.setText(p1TieText);
		p1TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		// Copies the full ColorStateList from p1LoseView, which also undoes any earlier
		// flashP1Color brightening.
		p1WinView.setTextColor(p1LoseView.getTextColors());
		p1TieView.setTextColor(p1LoseView.getTextColors());
		// Made visible only after text, size and colour are set, so the pair appears complete.
		p1WinView.setVisibility(View.VISIBLE);
		p1TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P2
	public void showP2Text() {

		// Reads indices 5 and 6. It uses p1LoseView as found earlier, so that view must exist
		// before this runs.
		p2WinText = ((MainActivity) context).
				handController.resultTexts[5];
		p2TieText = ((MainActivity) context).
				handController.resultTexts[6];

		// Colours are set before the text here; both orders end in the same state.
		p2WinView.setTextColor(p1LoseView.getTextColors());
		p2TieView.setTextColor(p1LoseView.getTextColors());
		p2WinView.setText(p2WinText);
		p2WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p2TieView.setText(p2TieText);
		p2TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p2WinView.setVisibility(View.VISIBLE);

		p2TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P3
	public void showP3Text() {

		// Reads indices 10 and 11 of the activity's result texts.
		p3WinText = ((MainActivity) context).
				handController.resultTexts[10];
		p3TieText = ((MainActivity) context).
				handController.resultTexts[11];

		// Uses the same colour template as every other player.
		p3WinView.setTextColor(p1LoseView.getTextColors());
		p3TieView.setTextColor(p1LoseView.getTextColors());
		p3WinView.setText(p3WinText);
		p3WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p3TieView.setText(p3TieText);
		p3TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p3WinView.setVisibility(View.VISIBLE);
		p3TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P4
	public void showP4Text() {

		// Reads indices 15 and 16.
		p4WinText = ((MainActivity) context).
				handController.resultTexts[15];
		p4TieText = ((MainActivity) context).
				handController.resultTexts[16];

		p4WinView.setTextColor(p1LoseView.getTextColors());
		p4TieView.setTextColor(p1LoseView.getTextColors());
		p4WinView.setText(p4WinText);
		p4WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		// The tie label's size is set before its text, the reverse of the other players; the final
		// state is the same.
		p4TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p4TieView.setText(p4TieText);

		p4WinView.setVisibility(View.VISIBLE);
		p4TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P5
	public void showP5Text() {

		// Reads indices 20 and 21.
		p5WinText = ((MainActivity) context).
				handController.resultTexts[20];
		p5TieText = ((MainActivity) context).
				handController.resultTexts[21];

		p5WinView.setTextColor(p1LoseView.getTextColors());
		p5TieView.setTextColor(p1LoseView.getTextColors());
		p5WinView.setText(p5WinText);
		p5WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p5TieView.setText(p5TieText);
		p5TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p5WinView.setVisibility(View.VISIBLE);
		p5TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P6
	public void showP6Text() {

		// Reads indices 25 and 26.
		p6WinText = ((MainActivity) context).
				handController.resultTexts[25];
		p6TieText = ((MainActivity) context).
				handController.resultTexts[26];

		// Resets any flashP6Color brightening back to the template colours.
		p6WinView.setTextColor(p1LoseView.getTextColors());
		p6TieView.setTextColor(p1LoseView.getTextColors());
		p6WinView.setText(p6WinText);
		p6WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p6TieView.setText(p6TieText);
		p6TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p6WinView.setVisibility(View.VISIBLE);
		p6TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P7
	public void showP7Text() {

		// Reads indices 30 and 31.
		p7WinText = ((MainActivity) context).
				handController.resultTexts[30];
		p7TieText = ((MainActivity) context).
				handController.resultTexts[31];

		p7WinView.setTextColor(p1LoseView.getTextColors());
		p7TieView.setTextColor(p1LoseView.getTextColors());
		p7WinView.setText(p7WinText);
		p7WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p7TieView.setText(p7TieText);
		p7TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p7WinView.setVisibility(View.VISIBLE);
		p7TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P8
	public void showP8Text() {

		// Reads indices 35 and 36.
		p8WinText = ((MainActivity) context).
				handController.resultTexts[35];
		p8TieText = ((MainActivity) context).
				handController.resultTexts[36];

		p8WinView.setTextColor(p1LoseView.getTextColors());
		p8TieView.setTextColor(p1LoseView.getTextColors());
		p8WinView.setText(p8WinText);
		p8WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p8TieView.setText(p8TieText);
		p8TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p8WinView.setVisibility(View.VISIBLE);
		p8TieView.setVisibility(View.VISIBLE);

	}

	// Show Text P9
	public void showP9Text() {

		// Reads indices 40 and 41, so resultTexts needs at least 42 entries.
		p9WinText = ((MainActivity) context).
				handController.resultTexts[40];
		p9TieText = ((MainActivity) context).
				handController.resultTexts[41];

		p9WinView.setTextColor(p1LoseView.getTextColors());
		p9TieView.setTextColor(p1LoseView.getTextColors());
		p9WinView.setText(p9WinText);
		p9WinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p9TieView.setText(p9TieText);
		p9TieView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardHeightBase
				* textScale);

		p9WinView.setVisibility(View.VISIBLE);
		p9TieView.setVisibility(View.VISIBLE);

	}

	//----------------------------------------------------------------------------------
	// Card colour flash
	//----------------------------------------------------------------------------------

	public void flashP1Color() {

		// Brightens the p1 pair from the win label's colour; the tie label takes the same value.
		int color = p1WinView.getCurrentTextColor();
		// For example 0xFF336699 becomes 0xFF33F6F9.
		p1WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p1TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	public void flashP2Color() {

		// Same brightening for the p2 pair.
		int color = p2WinView.getCurrentTextColor();
		p2WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p2TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	public void flashP3Color() {

		// Same brightening for the p3 pair.
		int color = p3WinView.getCurrentTextColor();
		p3WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p3TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	public void flashP4Color() {

		// Same brightening for the p4 pair.
		int color = p4WinView.getCurrentTextColor();
		p4WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p4TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	public void flashP5Color() {

		// Same brightening for the p5 pair.
		int color = p5WinView.getCurrentTextColor();
		p5WinView.setTextColor(color | 0xF0F0 | (0x01000000));
		p5TieView.setTextColor(color | 0xF0F0 | (0x01000000));

	}

	public void layoutBottomSlots() {

		// Adds and sizes the five table images in slot order W, X, Y, Z, AA. Each adds a view, so
		// like placeTopSlots this may run only once per instance.
		placeSlotW();
		placeSlotX();
		placeSlotY();
		placeSlotZ();
		placeSlotAA();

	}

	/**
	 * Sizes a button to 2.5 card widths by 0.65 card heights, makes it visible and puts it at the
	 * bottom left: 427 by 148 px at (17, 896) on 1920 x 1080. It sets the centre itself.
	 */
	public void layoutWideButton(Button button) {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));
		}

		else if (screenWidth > 1700) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));

		}

		else if (screenWidth > 1050) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));
		}

		else if (screenWidth > 640) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));
		}

		else if (screenWidth > 400) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));
		}

		else {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 2.5f),
					(int) (cardHeightBase * 0.65f)));
		}

		button.setVisibility(View.VISIBLE);
		// Integer division: 171 / 10 = 17.
		labelX = cardWidthScaled / 10;
		// (int)(1080 - 183.2) = 896, so the bottom edge at 1044 leaves 36 px below the button.
		labelY = (int) (screenHeight - (cardHeightBase * 0.8f));
		button.setX((int) (labelX));
		button.setY((int) (labelY));
		button.setScaleX(1.0f);
		button.setScaleY(1.0f);

	}

	/**
	 * Sizes a button to 1.8 card widths by 0.55 card heights and puts it at the top right; unlike
	 * layoutWideButton, it leaves visibility unchanged.
	 */
	public void layoutNarrowButton(Button button) {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;

		if (screenWidth > 2300) {
			// 307 by 125 px on 1920 x 1080.
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));
		}

		else if (screenWidth > 1700) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));

		}

		else if (screenWidth > 1050) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));
		}

		else if (screenWidth > 640) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));
		}

		else if (screenWidth > 400) {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));
		}

		else {
			button.setLayoutParams(new RelativeLayout.LayoutParams(
					(int) (cardWidthScaled * 1.8f),
					(int) (cardHeightBase * 0.55f)));
		}

		// (int)(960 + 598.5) + 34 = 1592, so the right edge at 1899 stays inside a 1920 px screen.
		labelX = (int) (centerX + (3.5f * cardWidthScaled)) + (gapPixels * 2);
		// 229 / 4 = 57, level with the timer label.
		labelY = cardHeightBase / 4;
		button.setX((int) (labelX));
		button.setY((int) (labelY));
		button.setScaleX(1.0f);
		button.setScaleY(1.0f);

	}

	/**
	 * Middle slot of the bottom row. It needs computeCardSizes first, and every tier computes the
	 * same values.
	 */
	public float[] computeRectBottomLeft(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {

			// Centred on the canvas: 960 - 85.7 = 874.3 on a 1920 x 1080 canvas, so the 222.9-wide
			// outline ends at 1097.1.
			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			// 1.2 outline heights above the bottom: 1080 - 275.7 = 804.3, with the bottom at
			// 1034.1.
			top = (float) height - (cardGapY * 1.2f);

		}

		else if (screenWidth > 1700) {

			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			top = (float) height - (cardGapY * 1.2f);

		}

		else if (screenWidth > 1050) {

			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			top = (float) height - (cardGapY * 1.2f);
		}

		else if (screenWidth > 640) {

			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			top = (float) height - (cardGapY * 1.2f);

		}

		else if (screenWidth > 400) {

			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			top = (float) height - (cardGapY * 1.2f);
		}

		else {

			left = (float) widthHalf - (cardWidthUnit / 2.0f);

			top = (float) height - (cardGapY * 1.2f);
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes tableImage1 (tableImages[0]) to one card, places it at centerX and a tenth of the
	 * height, adds it and attaches StartClickListener.
	 */
	public void placeSlotW() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		// Same card size in all tiers.
		if (screenWidth > 2300) {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));

		}

		else if (screenWidth > 1050) {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			tableImage1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Uses centerX and centerY from earlier layout calls.
		tableImage1.setX(centerX);

		tableImage1.setY(centerY / 5);

		tableImage1.setScaleX(1f);

		tableImage1.setScaleY(1f);

		// Adds the view; calling this again would throw.
		rootLayout.addView(tableImage1);

		tableImage1.setOnClickListener(new StartClickListener(this));

	}

	/**
	 * Left-hand slot of the bottom row, in the same row as computeRectBottomLeft. It needs
	 * computeCardSizes first.
	 */
	public float[] computeRectBottom(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {

			// 960 - 428.6 - 34.3 = 497.1 on a 1920 x 1080 canvas.
			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			// Same top as the other bottom-row outlines: 804.3.
			top = (float) height - (1.2f * cardGapY);

		}

		else if (screenWidth > 1700) {

			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) height - (1.2f * cardGapY);

		}

		else if (screenWidth > 1050) {

			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) height - (1.2f * cardGapY);
		}

		else if (screenWidth > 640) {

			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) height - (1.2f * cardGapY);

		}

		else if (screenWidth > 400) {

			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) height - (1.2f * cardGapY);
		}

		else {

			left = (float) widthHalf - (2.5f * cardWidthUnit)
					- (2.0f * cardGapX);

			top = (float) height - (1.2f * cardGapY);
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes tableImage5 (tableImages[4]) to one card, places it, adds it and attaches
	 * TableImage5ClickListener.
	 */
	public void placeSlotAA() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			tableImage5.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Reads centerX and centerY without setting them.
		tableImage5.setX(centerX);

		tableImage5.setY(centerY / 5);

		tableImage5.setScaleX(1.0f);

		tableImage5.setScaleY(1.0f);

		// Added last of the table images, so it draws on top of them.
		rootLayout.addView(tableImage5);

		tableImage5.setOnClickListener(new TableImage5ClickListener(this));

	}

	/**
	 * Sizes tableImage4 (tableImages[3]) to one card, places it, adds it and attaches
	 * SlotClickListenerZ.
	 */
	public void placeSlotZ() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);
		if (screenWidth > 2300) {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));
		}

		else if (screenWidth > 1700) {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));

		}

		else if (screenWidth > 1050) {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));
		}

		else if (screenWidth > 640) {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));
		}

		else if (screenWidth > 400) {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));
		}

		else {
			tableImage4.setLayoutParams(new RelativeLayout.LayoutParams(cardWidthScaled,
					cardHeightBase));
		}

		// Left edge at centerX, top at a tenth of the height.
		tableImage4.setX(centerX);

		tableImage4.setY(centerY / 5);

		tableImage4.setScaleX(1.0f);

		tableImage4.setScaleY(1.0f);

		// Must run once only for this view.
		rootLayout.addView(tableImage4);

		tableImage4.setOnClickListener(new SlotClickListenerZ(this));

	}

	/**
	 * Right-hand slot of the bottom row. It needs computeCardSizes first.
	 */
	public float[] computeRectBottomRight(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// 960 + 257.1 + 34.3 = 1251.4 on a 1920 x 1080 canvas, the mirror of the left slot
			// around the centre.
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			// 804.3, the same row as the other bottom outlines.
			top = (float) height - (cardGapY * 1.2f);
		}

		else if (screenWidth > 1700) {
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (float) height - (cardGapY * 1.2f);
		}

		else if (screenWidth > 1050) {
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (float) height - (cardGapY * 1.2f);
		}

		else if (screenWidth > 640) {
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (float) height - (cardGapY * 1.2f);
		}

		else if (screenWidth > 400) {
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (float) height - (cardGapY * 1.2f);
		}

		else {
			left = (float) widthHalf + (1.5f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (float) height - (cardGapY * 1.2f);
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes tableImage3 (tableImages[2]) to one card, places it, adds it and attaches
	 * SlotClickListenerY.
	 */
	public void placeSlotY() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			tableImage3.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Uses the centre left by an earlier call.
		tableImage3.setX(centerX);

		tableImage3.setY(centerY / 5);

		tableImage3.setScaleX(1.0f);

		tableImage3.setScaleY(1.0f);

		// Adding a second time would throw.
		rootLayout.addView(tableImage3);

		tableImage3.setOnClickListener(new SlotClickListenerY(this));

	}

	/**
	 * Lower left slot below the middle, the left column of the table. It needs computeCardSizes
	 * first.
	 */
	public float[] computeRectLowerLeft(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// 960 - 805.7 - 34.3 = 120.0 on a 1920 x 1080 canvas.
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			// 0.55 outline heights below the middle: 540 + 126.4 = 666.4.
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 1700) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 1050) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 640) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 400) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes tableImage2 (tableImages[1]) to one card, places it, adds it and attaches
	 * SlotClickListenerX.
	 */
	public void placeSlotX() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			tableImage2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Reads the centre without setting it.
		tableImage2.setX(centerX);

		tableImage2.setY(centerY / 5);

		tableImage2.setScaleX(1.0f);

		tableImage2.setScaleY(1.0f);

		// Can run only once for this view.
		rootLayout.addView(tableImage2);

		tableImage2.setOnClickListener(new SlotClickListenerX(this));

	}

	/**
	 * Lower right slot, mirroring computeRectLowerLeft across the centre. It needs
	 * computeCardSizes first.
	 */
	public float[] computeRectLowerRight(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// 960 + 574.3 + 34.3 = 1568.6 on a 1920 x 1080 canvas, with the right edge at 1791.4.
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			// Same top as the lower left slot: 666.4.
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 1700) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 1050) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 640) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else if (screenWidth > 400) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		else {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = (cardGapY * 0.55f) + heightHalf;
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Places the 18 seat images pair by pair, second view of each pair first (E before D, G before
	 * F, and so on). Each call adds a view, so this may run only once per instance.
	 */
	public void placeTopSlots() {
		// placeSlotE comes first and uses halfWidth and fifthHeight, so it does not need a centre
		// set beforehand.
		placeSlotE();
		placeSlotD();
		placeSlotG();
		placeSlotF();
		placeSlotI();
		placeSlotH();
		placeSlotK();
		placeSlotJ();
		placeSlotM();
		placeSlotL();
		placeSlotO();
		placeSlotN();
		placeSlotQ();
		placeSlotP();
		placeSlotS();
		placeSlotR();
		placeSlotU();
		placeSlotT();
	}

	/**
	 * Upper left slot above the middle, in the same column as the lower left slot. It needs
	 * computeCardSizes first.
	 */
	public float[] computeRectUpperLeft(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// Left edge 120.0 on a 1920 x 1080 canvas.
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			// 1.5 outline heights above the middle: 540 - 344.7 = 195.3, bottom 425.1.
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 1700) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 1050) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 640) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 400) {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else {
			left = (float) widthHalf - (4.7f * cardWidthUnit)
					- (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes user8Image1 (cardImages[16]) to one card, places it, adds it and attaches
	 * SlotClickListenerT.
	 */
	public void placeSlotT() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user8Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Left edge on centerX as left by an earlier call.
		user8Image1.setX(centerX);
		user8Image1.setY(centerY / 5);
		user8Image1.setScaleX(1.0f);
		user8Image1.setScaleY(1.0f);
		// Must run once only for this view.
		rootLayout.addView(user8Image1);
		user8Image1.setOnClickListener(new SlotClickListenerT(
				this));

	}

	/**
	 * Upper right slot, mirroring computeRectUpperLeft. It needs computeCardSizes first.
	 */
	public float[] computeRectUpperRight(float width, float height) {
		float[] returnValues = new float[4];

		float heightHalf = (float) height / 2;
		float widthHalf = (float) width / 2;

		float left;
		float top;

		if (screenWidth > 2300) {
			// 1568.6 on a 1920 x 1080 canvas, the same column as the lower right slot.
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			// 195.3, the same row as the upper left slot.
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 1700) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 1050) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 640) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else if (screenWidth > 400) {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		else {
			left = (float) widthHalf + (3.35f * cardWidthUnit)
					+ (2.0f * cardGapX);
			top = heightHalf - (cardGapY * 1.5f);
		}

		returnValues[0] = left;
		returnValues[1] = top;
		returnValues[2] = left + (1.3f * cardWidthUnit);
		returnValues[3] = top + cardGapY;

		return returnValues;

	}

	/**
	 * Sizes user8Image2 (cardImages[17]) to one card, places it, adds it and attaches
	 * SlotClickListenerU.
	 */
	public void placeSlotU() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user8Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Same spot as user8Image1, so the pair starts stacked.
		user8Image2.setX(centerX);
		user8Image2.setY(centerY / 5);
		user8Image2.setScaleX(1.0f);
		user8Image2.setScaleY(1.0f);
		// The last seat view placeTopSlots adds before placeSlotT.
		rootLayout.addView(user8Image2);
		user8Image2.setOnClickListener(new SlotClickListenerU(
				this));

	}

	/**
	 * Resets user8Image2 to the hidden start state at half width and a fifth of the height.
	 */
	public void resetSlotU() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Cancels any animation first.
		user8Image2.clearAnimation();
		user8Image2.setImageResource(0);
		user8Image2.setAlpha(1.0f);
		user8Image2.setVisibility(View.INVISIBLE);
		user8Image2.setX(halfWidth);
		user8Image2.setY(fifthHeight);
		user8Image2.setScaleX(1.0f);
		user8Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user8Image1 to the hidden start state.
	 */
	public void resetSlotT() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user8Image1.clearAnimation();
		user8Image1.setImageResource(0);
		user8Image1.setAlpha(1.0f);
		user8Image1.setVisibility(View.INVISIBLE);
		// Start point, e.g. (960, 216) on 1920 x 1080.
		user8Image1.setX(halfWidth);
		user8Image1.setY(fifthHeight);
		user8Image1.setScaleX(1.0f);
		user8Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user7Image1 (cardImages[14]) to one card, places it, adds it and attaches
	 * SlotClickListenerR.
	 */
	public void placeSlotR() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user7Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Uses centerX and centerY from earlier calls.
		user7Image1.setX(centerX);
		user7Image1.setY(centerY / 5);
		user7Image1.setScaleX(1.0f);
		user7Image1.setScaleY(1.0f);
		// Adding a second time would throw.
		rootLayout.addView(user7Image1);
		user7Image1.setOnClickListener(new SlotClickListenerR(
				this));

	}

	/**
	 * Sizes user7Image2 (cardImages[15]) to one card, places it, adds it and attaches
	 * SlotClickListenerS.
	 */
	public void placeSlotS() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user7Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Stacked on user7Image1's spot.
		user7Image2.setX(centerX);
		user7Image2.setY(centerY / 5);
		user7Image2.setScaleX(1.0f);
		user7Image2.setScaleY(1.0f);
		rootLayout.addView(user7Image2);
		user7Image2.setOnClickListener(new SlotClickListenerS(
				this));

	}

	/**
	 * Resets user7Image2 to the hidden start state.
	 */
	public void resetSlotS() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user7Image2.clearAnimation();
		user7Image2.setImageResource(0);
		user7Image2.setAlpha(1.0f);
		user7Image2.setVisibility(View.INVISIBLE);
		// Start point at half width and a fifth of the height.
		user7Image2.setX(halfWidth);
		user7Image2.setY(fifthHeight);
		user7Image2.setScaleX(1.0f);
		user7Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user7Image1 to the hidden start state.
	 */
	public void resetSlotR() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user7Image1.clearAnimation();
		user7Image1.setImageResource(0);
		user7Image1.setAlpha(1.0f);
		user7Image1.setVisibility(View.INVISIBLE);
		user7Image1.setX(halfWidth);
		user7Image1.setY(fifthHeight);
		user7Image1.setScaleX(1.0f);
		user7Image1.setScaleY(1.0f);
	}

	/**
	 * Resets tableImage1, the first table image, to the hidden start state; the table images share
	 * the seat images' start point.
	 */
	public void resetSlotW() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		// Stops any animation before the transform values are reset.
		tableImage1.clearAnimation();
		tableImage1.setImageResource(0);
		tableImage1.setVisibility(View.INVISIBLE);
		tableImage1.setAlpha(1.0f);
		// Start point (halfWidth, fifthHeight), below where placeSlotW put the view.
		tableImage1.setX(halfWidth);
		tableImage1.setY(fifthHeight);
		tableImage1.setScaleX(1.0f);
		tableImage1.setScaleY(1.0f);
	}

	/**
	 * Resets tableImage2 to the hidden start state.
	 */
	public void resetSlotX() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		tableImage2.clearAnimation();
		tableImage2.setImageResource(0);
		tableImage2.setAlpha(1.0f);
		tableImage2.setVisibility(View.INVISIBLE);
		tableImage2.setX(halfWidth);
		tableImage2.setY(fifthHeight);
		tableImage2.setScaleX(1.0f);
		tableImage2.setScaleY(1.0f);
	}

	/**
	 * Resets tableImage3 to the hidden start state.
	 */
	public void resetSlotY() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		tableImage3.clearAnimation();
		tableImage3.setImageResource(0);
		tableImage3.setAlpha(1.0f);
		tableImage3.setVisibility(View.INVISIBLE);
		tableImage3.setX(halfWidth);
		tableImage3.setY(fifthHeight);
		tableImage3.setScaleX(1.0f);
		tableImage3.setScaleY(1.0f);
	}

	/**
	 * Resets tableImage4 to the hidden start state.
	 */
	public void resetSlotZ() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		tableImage4.clearAnimation();
		tableImage4.setImageResource(0);
		tableImage4.setVisibility(View.INVISIBLE);
		tableImage4.setAlpha(1.0f);
		tableImage4.setX(halfWidth);
		tableImage4.setY(fifthHeight);
		tableImage4.setScaleX(1.0f);
		tableImage4.setScaleY(1.0f);
	}

	/**
	 * Resets tableImage5, the last view resetAllSlots handles.
	 */
	public void resetSlotAA() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		tableImage5.clearAnimation();
		tableImage5.setAlpha(1.0f);
		tableImage5.setImageResource(0);
		tableImage5.setVisibility(View.INVISIBLE);
		tableImage5.setX(halfWidth);
		tableImage5.setY(fifthHeight);
		tableImage5.setScaleX(1.0f);
		tableImage5.setScaleY(1.0f);
	}

	/**
	 * Sizes user6Image1 (cardImages[12]) to one card, places it, adds it and attaches
	 * PlayClickListener.
	 */
	public void placeSlotP() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user6Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Reads centerX and centerY without setting them.
		user6Image1.setX(centerX);
		user6Image1.setY(centerY / 5);
		user6Image1.setScaleX(1.0f);
		user6Image1.setScaleY(1.0f);
		// Can run only once for this view.
		rootLayout.addView(user6Image1);
		user6Image1.setOnClickListener(new PlayClickListener(
				this));

	}

	/**
	 * Sizes user6Image2 (cardImages[13]) to one card, places it, adds it and attaches
	 * QuitClickListener.
	 */
	public void placeSlotQ() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user6Image2.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Same spot as user6Image1.
		user6Image2.setX(centerX);
		user6Image2.setY(centerY / 5);
		user6Image2.setScaleX(1.0f);
		user6Image2.setScaleY(1.0f);
		rootLayout.addView(user6Image2);
		user6Image2.setOnClickListener(new QuitClickListener(
				this));

	}

	/**
	 * Resets user6Image2 to the hidden start state.
	 */
	public void resetSlotQ() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user6Image2.clearAnimation();
		user6Image2.setImageResource(0);
		user6Image2.setAlpha(1.0f);
		user6Image2.setVisibility(View.INVISIBLE);
		// Start point at half width and a fifth of the height.
		user6Image2.setX(halfWidth);
		user6Image2.setY(fifthHeight);
		user6Image2.setScaleX(1.0f);
		user6Image2.setScaleY(1.0f);
	}

	/**
	 * Resets user6Image1 to the hidden start state.
	 */
	public void resetSlotP() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		user6Image1.clearAnimation();
		user6Image1.setImageResource(0);
		user6Image1.setAlpha(1.0f);
		user6Image1.setVisibility(View.INVISIBLE);
		user6Image1.setX(halfWidth);
		user6Image1.setY(fifthHeight);
		user6Image1.setScaleX(1.0f);
		user6Image1.setScaleY(1.0f);
	}

	/**
	 * Sizes user5Image1 (cardImages[10]) to one card, places it, adds it and attaches
	 * SecondClickListener.
	 */
	public void placeSlotN() {
		halfWidth = screenWidth / 2;
		fifthHeight = screenHeight / 5;
		fourFifthsWidth = (screenWidth / 5) * 4;
		fifthHeightB = (screenHeight / 5);

		if (screenWidth > 2300) {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1700) {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 1050) {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 640) {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else if (screenWidth > 400) {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		else {
			user5Image1.setLayoutParams(new RelativeLayout.LayoutParams(
					cardWidthScaled, cardHeightBase));
		}

		// Left edge on centerX, top at centerY / 5, e.g. (960, 108) on 1920 x 1080.
		user5Image1.setX(centerX);
		user5Image1.setY(centerY / 5);
		user5Image1.setScaleX(1.0f);
		user5Image1.setScaleY(1.0f);
		// Adds the view; a repeat call would throw because it already has a parent.
		rootLayout.addView(user5Image1);
		user5Image1.setOnClickListener(new SecondClickListener(
				this));

	}

}
