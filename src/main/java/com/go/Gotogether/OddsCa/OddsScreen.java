/*
 * Builds and positions the card-table screen: an OddsScreen inflates win/tie label TextViews and
 * card ImageViews into a supplied RelativeLayout, sizes them from the display's pixel size, and
 * paints seat outlines onto a table bitmap that becomes that layout's background. The constructor
 * runs a fixed order: computeDimensions fills the shared card and label sizes, the
 * layoutPlayerNLabels, setupView and layout methods size views and attach click handlers, the
 * place methods move each card to its spot and add it to rootLayout, and drawTableBackground draws
 * matching outlines. Screen cards use cardWidth/cardHeight while bitmap outlines use
 * cardUnitWidth/cardUnitHeight with the same multipliers, so each outline lands under its cards.
 * Later, the setPlayerNText methods fill and show the labels from the activity's odds table, the
 * brighten methods recolor them, and resetViews hides every card and parks it at (width/2,
 * height/5).
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.R;

import java.text.DecimalFormat;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One instance drives one table screen; most state is per instance, but cardHeight, cardWidth,
 * labelWidth and labelHeight are static and therefore shared by every instance.
 */
public class OddsScreen {
   public static int baseTableWidth = 300;
   public static final Random random = new Random();
   public static int baseCardWidth = 120;
   public static int baseCardHeight = 150;
   public static int baseSmallWidth = 75;
   public static int baseButtonWidth = 150;
   public static int baseLabelHeight = 90;
   public static int maxCardWidth = 220;
   /**
    * Static, so every constructed OddsScreen overwrites cardHeight (and cardWidth, labelWidth,
    * labelHeight) through computeDimensions; the 220 starting values only last until the first
    * instance is built, and a later instance changes the sizes that any earlier instance lays out
    * with.
    */
   public static int cardHeight = 220;
   public static int cardWidth = 220;
   /**
    * Twice cardWidth once computeDimensions has run, e.g. 318 px for a 159 px card; it is still
    * zero before that, so a label sized earlier would get zero width.
    */
   public static int labelWidth = 0;
   /**
    * Set to 0.2625 of cardHeight, e.g. (int)(192 × 0.2625) = 50; the player 4, 5 and 6 label
    * layouts drop the tie label by exactly this fraction of a card height, so those two labels
    * stack edge to edge.
    */
   public static int labelHeight = 0;
   public static int layoutMax = 320;
   public static int midCardWidth = OddsScreen.baseCardWidth * 3 / 2;
   public static int marginSmall = 50;
   public static int marginMedium = 70;
   public static int marginLarge = 120;
   public static int marginX = 50;
   public static int marginY = 50;
   public static int offsetX = 106;
   public static int animFrames = 5;
   public static int animStep = 2;
   public static int delayShort = 200;
   public static int delayMedium = 100;
   public static int delayLong = 100;
   public static int delayMax = 1000;
   public static int maxPlayers = 5;
   public static int maxSeats = 5;
   public static int maxBets = 10;
   public static int stateIdle = 1;
   public static int stateTwo = 2;
   public static int stateThree = 3;
   public static int stateFour = 4;
   public static int stateFive = 5;
   public static int stateSix = 6;
   public static int dealCount = 3;
   public static int maxHand = 5;
   public static int timeout = 100;
   public static int stepCount = 4;
   public static int tickX = 20;
   public static int tickY = 20;
   public static int textSize = 36;
   static int instanceCount = 0;
   /**
    * Cast to MainActivity in the constructor and in every setPlayerNText method, so it has to be a
    * MainActivity instance or those casts throw ClassCastException.
    */
   public Context context;
   /**
    * Not assigned anywhere in this class; setPlayer1Text looks up TextP1_lose inside it, so the
    * owner of this screen has to set it before that call or the lookup dereferences null.
    */
   public LinearLayout tableLayout;
   /**
    * Parent of every label and card view: the constructor adds the labels, the place methods add
    * the cards, and drawTableBackground replaces its background with the outlined table bitmap.
    */
   public RelativeLayout rootLayout;
   /**
    * Each playerN Win/Tie pair is inflated in the constructor, added to rootLayout, then sized,
    * positioned and set GONE by layoutPlayerNLabels; it only becomes visible when setPlayerNText
    * fills it.
    */
   public TextView player1Win;
   public TextView player1Tie;
   public TextView player2Win;
   public TextView player2Tie;
   public TextView player3Win;
   public TextView player3Tie;
   public TextView player4Win;
   public TextView player4Tie;
   public TextView player5Win;
   public TextView player5Tie;
   public TextView player6Win;
   public TextView player6Tie;
   public TextView player7Win;
   public TextView player7Tie;
   public TextView player8Win;
   public TextView player8Tie;
   public TextView player9Win;
   public TextView player9Tie;
   /**
    * Inflated and added like the player labels, then sized at twice a label's width by
    * layoutShareLogo and left GONE.
    */
   public TextView shareLogo;
   /**
    * Eighteen seat cards in nine pairs, A/B through Q/R; each pair is placed by one place method,
    * with the first letter of the pair put 1.05 card widths to the right of the second.
    */
   public ImageView seatCardA;
   public ImageView seatCardB;
   public ImageView seatCardC;
   public ImageView seatCardD;
   public ImageView seatCardE;
   public ImageView seatCardF;
   public ImageView seatCardG;
   public ImageView seatCardH;
   public ImageView seatCardI;
   public ImageView seatCardJ;
   public ImageView seatCardK;
   public ImageView seatCardL;
   public ImageView seatCardM;
   public ImageView seatCardN;
   public ImageView seatCardO;
   public ImageView seatCardP;
   public ImageView seatCardQ;
   public ImageView seatCardR;
   /**
    * Five table cards laid out in one row across the vertical middle of the screen, T leftmost
    * through X rightmost, each 1.1 card widths apart.
    */
   public ImageView tableCardT;
   public ImageView tableCardU;
   public ImageView tableCardV;
   public ImageView tableCardW;
   public ImageView tableCardX;
   public Resources resources;
   public SharedPreferences prefs;
   public LayoutInflater inflater;
   /**
    * Horizontal spacing in screen pixels, (int)(cardWidth × ratio): 15 for a 159 px card at ratio
    * 0.1, and 0 on screens narrower than 1.55:1, where the label positions that add gap * 2 or gap
    * * 4 lose that offset.
    */
   int gap;
   /**
    * Every label layout method positions and hides its labels only when this equals 2; the
    * constructor and layoutShareLogo set it to 2, so with any other value the labels would keep
    * only their new size and their inflated position.
    */
   public int layoutMode;
   /**
    * posX, posY, centerX and centerY are scratch values recomputed at the top of most methods; the
    * reset methods move cards to (posX, posY), which is (960, 216) on a 1920×1080 screen.
    */
   int posX;
   int posY;
   int centerX;
   int centerY;
   /**
    * Holds the tracker passed to the constructor; nothing in this class calls it.
    */
   public BetTracker listener = null;
   public int highlightColor = android.R.color.holo_orange_dark;
   public final Queue pendingQueue = new ConcurrentLinkedQueue<>();
   public final Queue eventQueue = new ConcurrentLinkedQueue<>();
   public int highScore;
   public String seatKey = "seat";
   public float alphaValue = 0.0F;
   public float dealCounter = 0.1F;
   public int scoreA = 0;
   public int scoreB = 0;
   public int scoreC = 0;
   public int scoreD = 0;
   public int scoreE = 0;
   public int scoreF = 0;
   public int scoreG = 0;
   public int scoreH = 0;
   public int scoreI = 0;
   public Boolean enabled = true;
   /**
    * Fraction of cardHeight used as the label text size in pixels; the constructor sets 0.18 on
    * screens narrower than 1.55:1 and 0.2 otherwise, so a 192 px card gives 38.4 px text. It is
    * read when setPlayerNText or layoutShareLogo runs, so changing it later does not resize text
    * already set.
    */
   public float textScale = 0.2F;
   /**
    * Built once when the object is created from the score fields' values, so it holds seven zeros;
    * later changes to scoreA..scoreG are not reflected here, and scoreH and scoreI are not
    * included.
    */
   public int[] scoresPlayer = {scoreA, scoreB, scoreC, scoreD, scoreE, scoreF, scoreG};
   /**
    * A separate array with the same seven starting zeros; it is not the same array object as
    * scoresPlayer, so writing one leaves the other unchanged.
    */
   public int[] bettingSnapshot = {scoreA, scoreB, scoreC, scoreD, scoreE, scoreF, scoreG};
   boolean flag = false;
   /**
    * The StringBuffer fields are filled by the setPlayerNText methods with entries of the
    * activity's oddsTable.labels array; the field names do not follow the player index one to one,
    * e.g. setPlayer2Text stores into textPlayer6Win and textPlayer6Tie.
    */
   public StringBuffer textPlayer1Win = null;
   public StringBuffer textPlayer1Tie = null;
   public StringBuffer textPlayer2Win = null;
   public StringBuffer textPlayer2Tie = null;
   public String ownerString = null;
   public StringBuffer textPlayer6Win = null;
   public StringBuffer textPlayer6Tie = null;
   public StringBuffer textPlayer7Win = null;
   public StringBuffer textPlayer7Tie = null;
   public StringBuffer textPlayer8Win = null;
   public StringBuffer textPlayer3Win = null;
   public StringBuffer textPlayer3Tie = null;
   public StringBuffer textPlayer4Win = null;
   public StringBuffer textPlayer4Tie = null;
   public StringBuffer textPlayer5Win = null;
   public StringBuffer textPlayer4WinAlt = null;
   public StringBuffer textPlayer4TieAlt = null;
   public StringBuffer textSlot1 = null;
   public StringBuffer textSlot2 = null;
   public StringBuffer textSlot3 = null;
   public StringBuffer textPlayer5Win2 = null;
   public StringBuffer textPlayer5Tie = null;
   public StringBuffer textSlot4 = null;
   public StringBuffer textSlot5 = null;
   public StringBuffer textSlot6 = null;
   public StringBuffer textPlayer6WinAlt = null;
   public StringBuffer textPlayer6TieAlt = null;
   public StringBuffer textSlot7 = null;
   public StringBuffer textSlot8 = null;
   public StringBuffer textSlot9 = null;
   public StringBuffer textPlayer7WinAlt = null;
   public StringBuffer textPlayer7TieAlt = null;
   public StringBuffer textSlot10 = null;
   public StringBuffer textSlot11 = null;
   public String stringSlot = null;
   public StringBuffer textPlayer8WinAlt = null;
   public StringBuffer textPlayer8TieAlt = null;
   public StringBuffer textSlot12 = null;
   public StringBuffer textSlot13 = null;
   public StringBuffer textSlot14 = null;
   public StringBuffer textPlayer9Win = null;
   public StringBuffer textPlayer9Tie = null;
   public StringBuffer textSlot15 = null;
   public StringBuffer textSlot16 = null;
   public StringBuffer textSlot17 = null;
   /**
    * Looked up inside tableLayout by setPlayer1Text; setPlayer2Text to setPlayer9Text copy its
    * text colors and hidePlayer1Labels hides it, so those calls need setPlayer1Text to have run
    * first.
    */
   public TextView loseLabel;
   /**
    * The pattern "#.###" prints at most three fraction digits and drops trailing zeros, so 2.5
    * prints as "2.5" and 1.23456 as "1.235".
    */
   public DecimalFormat decimalFormat = new DecimalFormat("#.###");
   final int[] textIds = {R.string.high_score, R.string.score,
         R.string.level, R.string.reset_game,
         R.string.game_over, R.string.app_name};
   /**
    * Scratch references used by layoutPlayer1, 2, 3 and 9 Labels; after construction they still
    * point at player9Win and player9Tie, the last pair laid out through them.
    */
   TextView tempViewA;
   TextView tempViewB;
   /**
    * Pixel size of the display taken from DisplayMetrics in the constructor; every branch ladder
    * in the layout methods compares screenWidth against the bands above 2300, 1700, 1050, 640 and
    * 400 pixels.
    */
   int screenWidth;
   int screenHeight;
   /**
    * With the pixel sizes this gives the physical size in inches: a 1920×1080 display at 480 dpi
    * is 4 × 2.25 inches, and diagonal = sqrt(16 + 5.0625) ≈ 4.59 inches.
    */
   int densityDpi;
   double widthInches;
   double heightInches;
   double widthSquared;
   double heightSquared;
   double diagonal;
   /**
    * Fifty-two drawable ids, 13 per suit in the order clubs, diamonds, hearts, spades, and within
    * a suit 1 to 10 then j, q, k; an entry's index is suitIndex × 13 + position, so the diamond
    * queen is 1 × 13 + 11 = 24.
    */
   final int[] cardDrawables = {R.drawable.club_number_1, R.drawable.club_number_2,
         R.drawable.club_number_3, R.drawable.club_number_4,
         R.drawable.club_number_5, R.drawable.club_number_6,
         R.drawable.club_number_7, R.drawable.club_number_8,
         R.drawable.club_number_9, R.drawable.club_number_10,
         R.drawable.club_number_j, R.drawable.club_number_q,
         R.drawable.club_number_k, R.drawable.diamond_number_1,
         R.drawable.diamond_number_2, R.drawable.diamond_number_3,
         R.drawable.diamond_number_4, R.drawable.diamond_number_5,
         R.drawable.diamond_number_6, R.drawable.diamond_number_7,
         R.drawable.diamond_number_8, R.drawable.diamond_number_9,
         R.drawable.diamond_number_10, R.drawable.diamond_number_j,
         R.drawable.diamond_number_q, R.drawable.diamond_number_k,
         R.drawable.heart_number_1, R.drawable.heart_number_2,
         R.drawable.heart_number_3, R.drawable.heart_number_4,
         R.drawable.heart_number_5, R.drawable.heart_number_6,
         R.drawable.heart_number_7, R.drawable.heart_number_8,
         R.drawable.heart_number_9, R.drawable.heart_number_10,
         R.drawable.heart_number_j, R.drawable.heart_number_q,
         R.drawable.heart_number_k, R.drawable.spade_number_1,
         R.drawable.spade_number_2, R.drawable.spade_number_3,
         R.drawable.spade_number_4, R.drawable.spade_number_5,
         R.drawable.spade_number_6, R.drawable.spade_number_7,
         R.drawable.spade_number_8, R.drawable.spade_number_9,
         R.drawable.spade_number_10, R.drawable.spade_number_j,
         R.drawable.spade_number_q, R.drawable.spade_number_k};
   /**
    * Holds the last back-of-card bitmap fetched from the app-wide cache by a place method; every
    * placed card is given that same bitmap object.
    */
   Bitmap backBitmap;
   /**
    * Created inside drawTableBackground and used only for the outline strokes drawn there.
    */
   private Paint cardPaint;
   /**
    * Card size in table-bitmap pixels, set by computeSizes; the cardRect methods read these, so
    * calling them before computeSizes builds rectangles from zero sizes.
    */
   float cardUnitWidth;
   float cardUnitHeight;
   float cardSpacing;
   /**
    * Scratch output position written by the label, button and layout methods just before they call
    * setX/setY.
    */
   int posX2;
   int posY2;
   final ImageView placeholderImage = null;
   /**
    * Screen centre in pixels, assigned only by some methods (layoutPlayer1, 4, 5, 6 and 9 Labels,
    * setupViewA, G, H and the button/layout helpers); layoutPlayer2, 3, 7, 8 Labels and
    * layoutShareLogo read it without setting it, so they depend on an earlier call, which in the
    * constructor is layoutPlayer1Labels.
    */
   int cardWidthCenter;
   int cardHeightCenter;
   /**
    * Filled in the constructor in A..R order, matching the field order, so seatCards[0] is
    * seatCardA and seatCards[17] is seatCardR.
    */
   public ImageView[] seatCards;
   public ImageView[] tableCards;
   /**
    * The activity and the game objects below are read from it once in the constructor, so they are
    * the instances that existed at construction time.
    */
   MainActivity activity;
   ConcurrentLinkedQueue outQueue;
   Game game;
   GameState prefsHolder;
   CardLoader betModel;
   OddsCalculator payoutTable;

   /**
    * Requires context to be a MainActivity whose game field is already set, since
    * activity.game.animator and activity.game.round are read here; the steps below run in
    * dependency order, sizes first, then labels, seat cards, table cards and finally the
    * background.
    */
   OddsScreen(Context context, SharedPreferences preferences, RelativeLayout layout, BetTracker tracker) {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      gap = 0;
      layoutMode = 2;
      this.context = context;
      // Fails with ClassCastException for any Context that is not a MainActivity.
      activity = (MainActivity) context;
      outQueue = activity.outQueue;
      game = activity.game;
      prefsHolder = activity.gameState;
      betModel = activity.game.animator;
      payoutTable = activity.game.round;
      listener = tracker;
      // Pixel sizes come from the resources' DisplayMetrics, so they describe the display as
      // reported for this context, which includes the current orientation.
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;
      // The aspect test picks the horizontal spacing ratio: 1920/1080 ≈ 1.78 uses ratio 0.1 and
      // text scale 0.2, while 1024/768 ≈ 1.33 uses ratio 0, giving cardWidth (int)(1024/11.05) =
      // 92 and cardHeight (int)(768/5.6) = 137 with no gap.
      if ((float) screenWidth / screenHeight < 1.55F) {
         computeDimensions(screenWidth, screenHeight, 0.0F);
         setTextScale(0.18F);
      } else {
         computeDimensions(screenWidth, screenHeight, 0.1F);
         setTextScale(0.2F);
      }

      // Physical size is derived here from pixels and dots per inch and stored in the inch fields;
      // the layout itself uses pixel sizes only.
      densityDpi = displayMetrics.densityDpi;
      widthInches = (double) screenWidth / densityDpi;
      heightInches = (double) screenHeight / densityDpi;
      widthSquared = Math.pow(widthInches, 2.0);
      heightSquared = Math.pow(heightInches, 2.0);
      diagonal = Math.sqrt(widthSquared + heightSquared);
      // Recomputed now that screenWidth and screenHeight hold the real display size.
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      prefs = preferences;
      // Reads the stored best score, falling back to 0 when HIGH_SCORE has never been written.
      highScore = prefs.getInt("HIGH_SCORE", 0);
      resources = context.getResources();
      // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this
      // returns the context's LayoutInflater.
      inflater = (LayoutInflater) context.getSystemService("layout_inflater");
      rootLayout = layout;
      // Inflated with a null root, so the label has no parent or layout params until addView
      // attaches it and layoutPlayer1Labels gives it RelativeLayout params and a position.
      player1Win = (TextView) inflater.inflate(R.layout.p1_win, null);
      rootLayout.addView(player1Win);
      player1Tie = (TextView) inflater.inflate(R.layout.p1_tie, null);
      rootLayout.addView(player1Tie);
      // Runs before the player 2 and 3 label layouts because it sets cardWidthCenter and
      // cardHeightCenter, which those two methods read without setting.
      layoutPlayer1Labels();
      player2Win = (TextView) inflater.inflate(R.layout.p2_win, null);
      rootLayout.addView(player2Win);
      player2Tie = (TextView) inflater.inflate(R.layout.p2_tie, null);
      rootLayout.addView(player2Tie);
      layoutPlayer2Labels();
      player3Win = (TextView) inflater.inflate(R.layout.p3_win, null);
      rootLayout.addView(player3Win);
      player3Tie = (TextView) inflater.inflate(R.layout.p3_tie, null);
      rootLayout.addView(player3Tie);
      layoutPlayer3Labels();
      player4Win = (TextView) inflater.inflate(R.layout.p4_win, null);
      rootLayout.addView(player4Win);
      player4Tie = (TextView) inflater.inflate(R.layout.p4_tie, null);
      rootLayout.addView(player4Tie);
      layoutPlayer4Labels();
      player5Win = (TextView) inflater.inflate(R.layout.p5_win, null);
      rootLayout.addView(player5Win);
      player5Tie = (TextView) inflater.inflate(R.layout.p5_tie, null);
      rootLayout.addView(player5Tie);
      layoutPlayer5Labels();
      player6Win = (TextView) inflater.inflate(R.layout.p6_win, null);
      rootLayout.addView(player6Win);
      player6Tie = (TextView) inflater.inflate(R.layout.p6_tie, null);
      rootLayout.addView(player6Tie);
      layoutPlayer6Labels();
      player7Win = (TextView) inflater.inflate(R.layout.p7_win, null);
      rootLayout.addView(player7Win);
      player7Tie = (TextView) inflater.inflate(R.layout.p7_tie, null);
      rootLayout.addView(player7Tie);
      layoutPlayer7Labels();
      player8Win = (TextView) inflater.inflate(R.layout.p8_win, null);
      rootLayout.addView(player8Win);
      player8Tie = (TextView) inflater.inflate(R.layout.p8_tie, null);
      rootLayout.addView(player8Tie);
      layoutPlayer8Labels();
      player9Win = (TextView) inflater.inflate(R.layout.p9_win, null);
      rootLayout.addView(player9Win);
      player9Tie = (TextView) inflater.inflate(R.layout.p9_tie, null);
      rootLayout.addView(player9Tie);
      layoutPlayer9Labels();
      // Laid out after layoutPlayer9Labels, which has just set cardWidthCenter and
      // cardHeightCenter that layoutShareLogo reads.
      shareLogo = (TextView) inflater.inflate(R.layout.sharelogo, null);
      rootLayout.addView(shareLogo);
      layoutShareLogo();
      // Seat cards are inflated but not added here; each pair shares one layout resource, and the
      // cards reach rootLayout only through the place methods called by setupSeatImages.
      seatCardA = (ImageView) inflater.inflate(R.layout.untouched, null);
      seatCardB = (ImageView) inflater.inflate(R.layout.untouched, null);
      seatCardC = (ImageView) inflater.inflate(R.layout.untoucheduser1, null);
      seatCardD = (ImageView) inflater.inflate(R.layout.untoucheduser1, null);
      seatCardE = (ImageView) inflater.inflate(R.layout.untoucheduser2, null);
      seatCardF = (ImageView) inflater.inflate(R.layout.untoucheduser2, null);
      seatCardG = (ImageView) inflater.inflate(R.layout.untoucheduser3, null);
      seatCardH = (ImageView) inflater.inflate(R.layout.untoucheduser3, null);
      seatCardI = (ImageView) inflater.inflate(R.layout.untoucheduser4, null);
      seatCardJ = (ImageView) inflater.inflate(R.layout.untoucheduser4, null);
      seatCardK = (ImageView) inflater.inflate(R.layout.untoucheduser5, null);
      seatCardL = (ImageView) inflater.inflate(R.layout.untoucheduser5, null);
      seatCardM = (ImageView) inflater.inflate(R.layout.untoucheduser6, null);
      seatCardN = (ImageView) inflater.inflate(R.layout.untoucheduser6, null);
      seatCardO = (ImageView) inflater.inflate(R.layout.untoucheduser7, null);
      seatCardP = (ImageView) inflater.inflate(R.layout.untoucheduser7, null);
      seatCardQ = (ImageView) inflater.inflate(R.layout.untoucheduser8, null);
      seatCardR = (ImageView) inflater.inflate(R.layout.untoucheduser8, null);
      seatCards = new ImageView[]{
         seatCardA,
         seatCardB,
         seatCardC,
         seatCardD,
         seatCardE,
         seatCardF,
         seatCardG,
         seatCardH,
         seatCardI,
         seatCardJ,
         seatCardK,
         seatCardL,
         seatCardM,
         seatCardN,
         seatCardO,
         seatCardP,
         seatCardQ,
         seatCardR
      };
      // Sizing and click handlers come first so each card already carries its cardWidth ×
      // cardHeight params when setupSeatImages adds it to rootLayout.
      layoutSeatCards();
      setupSeatImages();
      // All five table cards come from the same layout resource and, like the seat cards, are only
      // added to rootLayout by their place methods.
      tableCardT = (ImageView) inflater.inflate(R.layout.untouchedtable, null);
      tableCardU = (ImageView) inflater.inflate(R.layout.untouchedtable, null);
      tableCardV = (ImageView) inflater.inflate(R.layout.untouchedtable, null);
      tableCardW = (ImageView) inflater.inflate(R.layout.untouchedtable, null);
      tableCardX = (ImageView) inflater.inflate(R.layout.untouchedtable, null);
      tableCards = new ImageView[]{
         tableCardT, tableCardU, tableCardV, tableCardW, tableCardX
      };
      // Sizes the table cards and attaches their handlers before placeTableImages adds them;
      // drawTableBackground runs last, once the sizes it mirrors are settled.
      layoutTableCards();
      placeTableImages();
      drawTableBackground();
   }

   /**
    * Returns seat card M, the right card of the pair placed by placePlayer6Images, to a hidden
    * resting state: animation stopped, no drawable, alpha 1, INVISIBLE, unit scale, parked at
    * (screenWidth/2, screenHeight/5). It stays a child of rootLayout, so it can be shown again
    * without being re-added.
    */
   public void resetViewM() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardM;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card K, the right card of the placePlayer5Images pair, to one card and attaches a
    * BetOptionKListener built with this screen. All six width bands give the same cardWidth ×
    * cardHeight, e.g. 159 × 192 on a 1920×1080 screen, so a size change for one band only needs
    * that branch edited.
    */
   public void setupViewK() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardK.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      // Replaces any click listener the inflated view had; the handler is built with this
      // OddsScreen so it can reach the screen's fields.
      seatCardK.setOnClickListener(new BetOptionKListener(this));
   }

   /**
    * Sizes seat card L, the left card of the placePlayer5Images pair, and attaches an OddsClickL
    * built with this screen; on a 2400×1080 screen it gets 199 × 192 px.
    */
   public void setupViewL() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardL.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardL.setOnClickListener(new OddsClickL(this));
   }

   /**
    * Resets seat card L; restoring alpha to 1 and scale to 1 means an earlier alpha or scale
    * change does not carry over the next time the card is shown.
    */
   public void resetViewL() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardL;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card K; clearAnimation runs first so a running view Animation is cancelled before
    * the card is hidden and moved to the park position.
    */
   public void resetViewK() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardK;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card I, the right card of the placePlayer4Images pair, and attaches an OddsClickI;
    * on 1280×720 with ratio 0.1 that is 106 × 128 px.
    */
   public void setupViewI() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardI.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardI.setOnClickListener(new OddsClickI(this));
   }

   /**
    * Sizes seat card J, the left card of the placePlayer4Images pair, and attaches an OddsClickJ;
    * the posX/centerX assignments only refresh scratch fields and do not affect the size.
    */
   public void setupViewJ() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardJ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardJ.setOnClickListener(new OddsClickJ(this));
   }

   /**
    * Resets seat card J; here alpha is restored before the drawable is cleared, an order
    * difference from its siblings that leaves the same end state.
    */
   public void resetViewJ() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardJ;
      view.clearAnimation();
      view.setAlpha(1.0F);
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card I, which placePlayer4Images put at baseX + 1.05 card widths; after the reset
    * it sits at the park position, so making it visible without a new setX/setY shows it there.
    */
   public void resetViewI() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardI;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card G, the right card of the placePlayer3Images pair, and attaches an OddsClickG;
    * it also refreshes cardWidthCenter and cardHeightCenter to the screen centre, e.g. (960, 540).
    */
   public void setupViewG() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardG.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardG.setOnClickListener(new OddsClickG(this));
   }

   /**
    * Sizes seat card H, the left card of the placePlayer3Images pair, and attaches an OddsClickH;
    * like setupViewG it also resets the shared screen-centre fields.
    */
   public void setupViewH() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardH.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardH.setOnClickListener(new OddsClickH(this));
   }

   /**
    * Resets seat card H; setImageResource(0) leaves no drawable, so even if set VISIBLE it draws
    * nothing until a new image is given.
    */
   public void resetViewH() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardH;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card G to the park position, (640, 144) on a 1280×720 screen, with its scale back
    * to 1.
    */
   public void resetViewG() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardG;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card E, the right card of the placePlayer2Images pair, and attaches an OddsClickE.
    */
   public void setupViewE() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardE.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardE.setOnClickListener(new OddsClickE(this));
   }

   /**
    * Sizes seat card F, the left card of the placePlayer2Images pair, and attaches an OddsClickF;
    * its size comes from the static cardWidth and cardHeight, so it reflects the most recently
    * constructed OddsScreen.
    */
   public void setupViewF() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardF.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardF.setOnClickListener(new OddsClickF(this));
   }

   /**
    * Resets seat card F, which placePlayer2Images put just below the vertical middle on the right
    * side; it leaves rootLayout's child order unchanged.
    */
   public void resetViewF() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardF;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card E; visibility is set before alpha here, which gives the same final state as
    * the other order.
    */
   public void resetViewE() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardE;
      view.clearAnimation();
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1.0F);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card C, the right card of the placePlayer1Images pair, and attaches an OddsClickC.
    */
   public void setupViewC() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardC.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardC.setOnClickListener(new OddsClickC(this));
   }

   /**
    * Sizes seat card D, the left card of the placePlayer1Images pair, and attaches an OddsClickD.
    */
   public void setupViewD() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardD.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardD.setOnClickListener(new OddsClickD(this));
   }

   /**
    * Resets seat card D to the park position; on a 2400×1080 screen that is (1200, 216).
    */
   public void resetViewD() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardD;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card C, undoing any scale so a later show starts at its laid-out size.
    */
   public void resetViewC() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardC;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card A, the right card of the pair placed by placeTableImageY, attaches a
    * ButtonClickListenerA, and refreshes the screen-centre fields.
    */
   public void setupViewA() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardA.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardA.setOnClickListener(new ButtonClickListenerA(this));
   }

   /**
    * Sizes seat card B, the left card of the placeTableImageY pair, and attaches a
    * ButtonClickListenerB.
    */
   public void setupViewB() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardB.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardB.setOnClickListener(new ButtonClickListenerB(this));
   }

   /**
    * Resets seat card B; setVisibility comes before setAlpha here, with the same final state as
    * its siblings.
    */
   public void resetViewB() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardB;
      view.clearAnimation();
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1.0F);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card A, which placeTableImageY put at the top right of centre; afterwards it
    * rests hidden at the shared park position.
    */
   public void resetViewA() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardA;
      view.clearAnimation();
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1.0F);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Puts all 23 card views (18 seat, 5 table) back into the hidden parked state; the labels are
    * not touched, so hideAllPlayerLabels is a separate call. The call order has no effect because
    * each reset touches one view.
    */
   public void resetViews() {
      resetViewB();
      resetViewA();
      resetViewD();
      resetViewC();
      resetViewF();
      resetViewE();
      resetViewH();
      resetViewG();
      resetViewJ();
      resetViewI();
      resetViewL();
      resetViewK();
      resetSeatCardN();
      resetViewM();
      resetSeatCardP();
      resetSeatCardO();
      resetSeatCardR();
      resetSeatCardQ();
      resetTableCardT();
      resetTableCardU();
      resetTableCardV();
      resetTableCardW();
      resetTableCardX();
   }

   /**
    * Places all nine seat pairs, second card then first card of each, and each call adds its card
    * to rootLayout, so this must run only once while those cards are attached; adding a view that
    * already has a parent makes the framework throw IllegalStateException.
    */
   public void setupSeatImages() {
      placeTableImageY(2);
      placeTableImageY(1);
      placePlayer1Images(2);
      placePlayer1Images(1);
      placePlayer2Images(2);
      placePlayer2Images(1);
      placePlayer3Images(2);
      placePlayer3Images(1);
      placePlayer4Images(2);
      placePlayer4Images(1);
      placePlayer5Images(2);
      placePlayer5Images(1);
      placePlayer6Images(2);
      placePlayer6Images(1);
      placePlayer7Images(2);
      placePlayer7Images(1);
      placePlayer8Images(2);
      placePlayer8Images(1);
   }

   /**
    * Only affects text sizes set afterwards by setPlayerNText and layoutShareLogo.
    */
   public void setTextScale(float scale) {
      textScale = scale;
   }

   // Card sizes in table-bitmap coordinates, used for drawing the seat outlines.
   public void computeSizes(float width, float height, float ratio) {
      // Same formulas as computeDimensions but in floats, without truncation and without label
      // sizes; a 1600×900 table bitmap with ratio 0.1 gives cardUnitHeight 160.71, cardUnitWidth
      // 1600/12.05 = 132.78 and cardSpacing 13.28.
      cardUnitHeight = height / 5.6F;
      cardUnitWidth = width / (11.05F + 10.0F * ratio);
      cardSpacing = cardUnitWidth * ratio;
   }

   /**
    * Positions the leftmost table card: 2.7 card widths left of centre, vertically centred. On
    * 1920×1080 with a 159×192 card that is x = 960 − 429.3 = 530.7 and y = 540 − 96 = 444. The
    * slot argument does not change the outcome.
    */
   public void placeTableImageT(int slot) {
      // screenWidth / 2 and screenHeight / 2 are integer divisions before the widening to float,
      // so an odd width such as 1081 gives 540.0.
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view = tableCardT;
      float cardX;
      float cardY;
      if (screenWidth > 2300) {
         cardX = halfWidth - cardWidth * 2.6999998F;
         // cardHeight / 2 is also integer division, 192 / 2 = 96 and 137 / 2 = 68, so an odd card
         // height places the card half a pixel higher than exact centring.
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1700) {
         cardX = halfWidth - cardWidth * 2.6999998F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1050) {
         cardX = halfWidth - cardWidth * 2.6999998F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 640) {
         cardX = halfWidth - cardWidth * 2.6999998F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 400) {
         cardX = halfWidth - cardWidth * 2.6999998F;
         cardY = halfHeight - cardHeight / 2;
      } else {
         cardX = halfWidth - cardWidth * 2.6999998F;
         cardY = halfHeight - cardHeight / 2;
      }

      // The cast assumes the app cache keeps a Bitmap under bitmap_back1; all placed cards share
      // this one bitmap object.
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      // Adds the card to rootLayout, after the labels, so it draws above any label it overlaps;
      // calling this again while the card still has a parent would make the framework throw
      // IllegalStateException.
      rootLayout.addView(view);
   }

   // Card and label sizes in screen pixels.
   public void computeDimensions(int width, int height, float ratio) {
      // Truncates each size to whole pixels: 1920×1080 at ratio 0.1 gives cardHeight (int)192.86 =
      // 192, cardWidth (int)(1920/12.05) = 159, gap (int)15.9 = 15, labelWidth 318, labelHeight
      // (int)50.4 = 50. The cards span 11.05 card widths from the far left pair to the far right
      // pair, so the 10 × ratio extra widths become side margins: half a card each side at ratio
      // 0.1, none at ratio 0.
      cardHeight = (int) (height / 5.6F);
      cardWidth = (int) (width / (11.05F + 10.0F * ratio));
      gap = (int) (cardWidth * ratio);
      labelWidth = (int) (2.0F * cardWidth);
      labelHeight = (int) (cardHeight * 0.2625F);
   }

   /**
    * Makes the button 2.5 cards wide and 0.65 card high and pins it to the bottom left: on
    * 1920×1080 that is 397 × 124 px at x = 159/10 = 15 and y = (int)(1080 − 153.6) = 926, so its
    * bottom edge sits at 1050.
    */
   public void layoutButton(Button button) {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      } else if (screenWidth > 1700) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      } else if (screenWidth > 1050) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      } else if (screenWidth > 640) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      } else if (screenWidth > 400) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      } else {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 2.5F), (int) (cardHeight * 0.65F)));
      }

      // Also forces the button visible and resets its scale, so it undoes an earlier hide or zoom.
      button.setVisibility(View.VISIBLE);
      posX2 = cardWidth / 10;
      posY2 = (int) (screenHeight - 0.8F * cardHeight);
      button.setX(posX2);
      button.setY(posY2);
      button.setScaleX(1.0F);
      button.setScaleY(1.0F);
   }

   /**
    * Sizes the view to a third of a card, e.g. 53 × 64 px for a 159 × 192 card, and sets only its
    * x to cardWidth / 5 = 31; its y is left as it was.
    */
   public void layoutImageView(ImageView view) {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      } else if (screenWidth > 1700) {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      } else if (screenWidth > 1050) {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      } else if (screenWidth > 640) {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      } else if (screenWidth > 400) {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      } else {
         view.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth / 3, cardHeight / 3));
      }

      posX2 = cardWidth / 5;
      view.setX(posX2);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes the layout one card wide and two cards tall and pins it to the left edge; its top is
    * 1.3 card heights above the screen centre, (int)(540 − 249.6) = 290 on 1920×1080.
    */
   public void layoutLinearLayout(LinearLayout layout) {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      } else if (screenWidth > 1700) {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      } else if (screenWidth > 1050) {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      } else if (screenWidth > 640) {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      } else if (screenWidth > 400) {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      } else {
         layout.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight * 2));
      }

      posX2 = 0;
      posY2 = (int) (cardHeightCenter - 1.3F * cardHeight);
      layout.setX(posX2);
      layout.setY(posY2);
      layout.setScaleX(1.0F);
      layout.setScaleY(1.0F);
   }

   // Returns {left, top, right, bottom} of a seat outline on the table bitmap.
   public float[] cardRectA(float width, float height) {
      // Outlines the middle table card V on the bitmap: a 1600×900 bitmap at ratio 0.1 gives left
      // 800 − 66.39 = 733.61, top 450 − 80.36 = 369.64, right 866.39, bottom 530.36. The ladder
      // tests screenWidth, the screen's width, not the width argument, and every band gives the
      // same rectangle.
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else {
         left = halfWidth - cardUnitWidth * 0.5F;
         top = halfHeight - cardUnitHeight / 2.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 1.0F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   // Lightens the label color by forcing the high green and blue bits on.
   public void brightenPlayer8Text() {
      // Takes the win label's color and applies the result to both labels, so a tie label in a
      // different color is switched to the win label's brightened color; e.g. 0xFF102030 becomes
      // 0xFF10F0F0, and the 0x1000000 term only sets the lowest alpha bit.
      int currentTextColor = player8Win.getCurrentTextColor();
      player8Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player8Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for the player 9 pair; ORing a color twice gives the same result, so
    * repeated calls leave the color unchanged after the first.
    */
   public void brightenPlayer9Text() {
      int currentTextColor = player9Win.getCurrentTextColor();
      player9Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player9Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Hides all nine label pairs; because hidePlayer1Labels also hides loseLabel, this needs
    * setPlayer1Text to have run first or it dereferences null.
    */
   public void hideAllPlayerLabels() {
      hidePlayer1Labels();
      hidePlayer2Labels();
      hidePlayer3Labels();
      hidePlayer4Labels();
      hidePlayer5Labels();
      hidePlayer6Labels();
      hidePlayer7Labels();
      hidePlayer8Labels();
      hidePlayer9Labels();
   }

   /**
    * GONE, unlike the INVISIBLE used for cards; it also hides loseLabel, which only exists after
    * setPlayer1Text has looked it up.
    */
   public void hidePlayer1Labels() {
      player1Win.setVisibility(View.GONE);
      player1Tie.setVisibility(View.GONE);
      loseLabel.setVisibility(View.GONE);
   }

   /**
    * Hides only the two player 2 labels; their text and position are kept, so setPlayer2Text can
    * show them again in place.
    */
   public void hidePlayer2Labels() {
      player2Win.setVisibility(View.GONE);
      player2Tie.setVisibility(View.GONE);
   }

   public void hidePlayer3Labels() {
      player3Win.setVisibility(View.GONE);
      player3Tie.setVisibility(View.GONE);
   }

   public void hidePlayer4Labels() {
      player4Win.setVisibility(View.GONE);
      player4Tie.setVisibility(View.GONE);
   }

   public void hidePlayer5Labels() {
      player5Win.setVisibility(View.GONE);
      player5Tie.setVisibility(View.GONE);
   }

   public void hidePlayer6Labels() {
      player6Win.setVisibility(View.GONE);
      player6Tie.setVisibility(View.GONE);
   }

   public void hidePlayer7Labels() {
      player7Win.setVisibility(View.GONE);
      player7Tie.setVisibility(View.GONE);
   }

   public void hidePlayer8Labels() {
      player8Win.setVisibility(View.GONE);
      player8Tie.setVisibility(View.GONE);
   }

   public void hidePlayer9Labels() {
      player9Win.setVisibility(View.GONE);
      player9Tie.setVisibility(View.GONE);
   }

   /**
    * Sizes the logo to two label widths by one label height and positions it right of centre, then
    * sets it GONE. Only the band above 2300 adds gap * 4 instead of gap * 2, and the 641–1050 band
    * drops the cardHeight / 20 offset. On 1920×1080: posX2 = (int)(960 + 532.65) + 30 = 1522,
    * posY2 = 540 + 9 = 549, so the logo sits at x = 1522 − 60.42 ≈ 1461.6, y = 549 + 345.6 =
    * 894.6.
    */
   public void layoutShareLogo() {
      // Forces layoutMode to 2 so the positioning block below always runs for the logo.
      layoutMode = 2;
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 4;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1700) {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1050) {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 640) {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter;
      } else if (screenWidth > 400) {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else {
         shareLogo.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth * 2, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      }

      // Text size in pixels (unit 0 is TypedValue.COMPLEX_UNIT_PX) at 60% of the label size: 192 ×
      // 0.2 × 0.6 = 23.04 px.
      shareLogo.setTextSize(0, cardHeight * textScale * 0.6F);
      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            shareLogo.setVisibility(View.GONE);
            shareLogo.setX(posX2 - cardWidth * 0.38F);
            shareLogo.setY(posY2 + cardHeight * 1.8F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            shareLogo.setVisibility(View.GONE);
            shareLogo.setX(posX2 - cardWidth * 0.38F);
            shareLogo.setY(posY2 + cardHeight * 1.8F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            shareLogo.setVisibility(View.GONE);
            shareLogo.setX(posX2 - cardWidth * 0.38F);
            shareLogo.setY(posY2 + cardHeight * 1.8F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            shareLogo.setVisibility(View.GONE);
            shareLogo.setX(posX2 - cardWidth * 0.38F);
            shareLogo.setY(posY2 + cardHeight * 1.8F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            shareLogo.setVisibility(View.GONE);
            shareLogo.setX(posX2 - cardWidth * 0.38F);
            shareLogo.setY(posY2 + cardHeight * 1.8F);
         }
      } else if (layoutMode == 2) {
         shareLogo.setVisibility(View.GONE);
         shareLogo.setX(posX2 - cardWidth * 0.38F);
         shareLogo.setY(posY2 + cardHeight * 1.8F);
      }
   }

   /**
    * Sizes the player 1 pair to one label each and puts them just under the top row of cards,
    * right of centre, then hides them. On 1920×1080 (the band above 1700), x = (int)(960 + 270.3 +
    * 30) = 1260, win y = 1.3 × 192 = 249.6 and tie y = 1.4725 × 192 = 282.72. The other bands use
    * 1.25 for the win label, and the 641–1050 band uses 1.47 for the tie label.
    */
   public void layoutPlayer1Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      // Sets the shared screen-centre fields, which the player 2 and 3 layouts and layoutShareLogo
      // rely on when called after this.
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      tempViewA = player1Win;
      tempViewB = player1Tie;
      if (screenWidth > 2300) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         // posY2 is computed here but the pair's y values below come from cardHeight multiples
         // instead.
         posY2 = cardHeight * 1;
      } else if (screenWidth > 1700) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         posY2 = cardHeight * 1;
      } else if (screenWidth > 1050) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         posY2 = cardHeight * 1;
      } else if (screenWidth > 640) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         posY2 = cardHeight * 1;
      } else if (screenWidth > 400) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         posY2 = cardHeight * 1;
      } else {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.7F + gap * 2);
         posY2 = cardHeight * 1;
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(cardHeight * 1.25F);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(cardHeight * 1.4725001F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(1.3F * cardHeight);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(cardHeight * 1.4725001F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(cardHeight * 1.25F);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(cardHeight * 1.4725001F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(cardHeight * 1.25F);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(1.47F * cardHeight);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(cardHeight * 1.25F);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(cardHeight * 1.4725001F);
         }
      } else if (layoutMode == 2) {
         tempViewA.setX(posX2);
         tempViewA.setY(cardHeight * 1.25F);
         tempViewA.setVisibility(View.GONE);
         tempViewB.setVisibility(View.GONE);
         tempViewB.setX(posX2);
         tempViewB.setY(cardHeight * 1.4725001F);
      }
   }

   /**
    * Places the player 2 pair on the right side, 3.35 card widths right of centre, just below the
    * upper right seat pair. Both labels are a full cardHeight tall rather than labelHeight. On
    * 1920×1080 x = (int)(960 + 532.65) + 30 = 1522 and win y = (int)(540 − 86.4) = 453, with the
    * tie label 38.4 px lower; the 641–1050 band uses 0.5 instead of 0.45.
    */
   public void layoutPlayer2Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      tempViewA = player2Win;
      tempViewB = player2Tie;
      if (screenWidth > 2300) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 1700) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 1050) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 640) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - 0.5F * cardHeight);
      } else if (screenWidth > 400) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, cardHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (layoutMode == 2) {
         tempViewA.setX(posX2);
         tempViewA.setY(posY2);
         tempViewA.setVisibility(View.GONE);
         tempViewB.setVisibility(View.GONE);
         tempViewB.setX(posX2);
         tempViewB.setY(posY2 + cardHeight * 0.2F);
      }
   }

   /**
    * Places the player 3 pair at the same x as player 2 but just under the vertical middle: on
    * 1920×1080 win y = 540 + 192/20 = 549 and tie y = 587.4, which puts them above the lower right
    * seat pair. The 641–1050 band drops the cardHeight / 20 offset. Relies on the screen-centre
    * fields already being set.
    */
   public void layoutPlayer3Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      tempViewA = player3Win;
      tempViewB = player3Tie;
      if (screenWidth > 2300) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1700) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1050) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 640) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter;
      } else if (screenWidth > 400) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 3.35F) + gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (layoutMode == 2) {
         tempViewA.setX(posX2);
         tempViewA.setY(posY2);
         tempViewA.setVisibility(View.GONE);
         tempViewB.setVisibility(View.GONE);
         tempViewB.setX(posX2);
         tempViewB.setY(posY2 + cardHeight * 0.2F);
      }
   }

   /**
    * Places the player 4 pair above the bottom right seat pair: x = (int)(960 + 238.5) + 30 = 1228
    * and win y = (int)(1080 − 340.8) = 739 on 1920×1080. The tie label goes one labelHeight
    * fraction lower, 789.4, ending near y = 840 where placePlayer3Images puts the cards; the
    * 641–1050 band uses 1.78 instead of 1.775.
    */
   public void layoutPlayer4Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      TextView winLabel = player4Win;
      TextView tieLabel = player4Tie;
      if (screenWidth > 2300) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1700) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1050) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 640) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - 1.78F * cardHeight);
      } else if (screenWidth > 400) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter + cardWidth * 1.5F) + gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (layoutMode == 2) {
         winLabel.setX(posX2);
         winLabel.setY(posY2);
         winLabel.setVisibility(View.GONE);
         tieLabel.setVisibility(View.GONE);
         tieLabel.setX(posX2);
         tieLabel.setY(posY2 + cardHeight * 0.2625F);
      }
   }

   /**
    * Places the player 5 pair above the bottom centre seat pair, half a card left of centre: x =
    * 960 − 159/2 = 960 − 79 = 881 on 1920×1080 (integer division), at the same heights as the
    * player 4 pair.
    */
   public void layoutPlayer5Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      TextView winLabel = player5Win;
      TextView tieLabel = player5Tie;
      if (screenWidth > 2300) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1700) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1050) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 640) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - 1.78F * cardHeight);
      } else if (screenWidth > 400) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - cardWidth / 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (layoutMode == 2) {
         winLabel.setX(posX2);
         winLabel.setY(posY2);
         winLabel.setVisibility(View.GONE);
         tieLabel.setVisibility(View.GONE);
         tieLabel.setX(posX2);
         tieLabel.setY(posY2 + cardHeight * 0.2625F);
      }
   }

   /**
    * Places the player 6 pair above the bottom left seat pair, 2.5 card widths plus two gaps left
    * of centre. The 1701–2300 band casts only the product, so 1920×1080 gives 960 − 397 − 30 = 533
    * while the other bands give (int)562.5 − 30 = 532, a one pixel difference.
    */
   public void layoutPlayer6Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      TextView winLabel = player6Win;
      TextView tieLabel = player6Tie;
      if (screenWidth > 2300) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1700) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = cardWidthCenter - (int) (cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 1050) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else if (screenWidth > 640) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - 1.78F * cardHeight);
      } else if (screenWidth > 400) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      } else {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 2.5F) - gap * 2;
         posY2 = (int) (screenHeight - cardHeight * 1.775F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2625F);
         }
      } else if (layoutMode == 2) {
         winLabel.setX(posX2);
         winLabel.setY(posY2);
         winLabel.setVisibility(View.GONE);
         tieLabel.setVisibility(View.GONE);
         tieLabel.setX(posX2);
         tieLabel.setY(posY2 + cardHeight * 0.2625F);
      }
   }

   /**
    * Places the player 7 pair on the far left just under the vertical middle: x = (int)(960 −
    * 747.3) − 30 = 182 and win y = 549 on 1920×1080, above the lower left seat pair. Reads the
    * screen-centre fields without setting them.
    */
   public void layoutPlayer7Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      TextView winLabel = player7Win;
      TextView tieLabel = player7Tie;
      if (screenWidth > 2300) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1700) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 1050) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else if (screenWidth > 640) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter;
      } else if (screenWidth > 400) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      } else {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = cardHeightCenter + cardHeight / 20;
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (layoutMode == 2) {
         winLabel.setX(posX2);
         winLabel.setY(posY2);
         winLabel.setVisibility(View.GONE);
         tieLabel.setVisibility(View.GONE);
         tieLabel.setX(posX2);
         tieLabel.setY(posY2 + cardHeight * 0.2F);
      }
   }

   /**
    * Places the player 8 pair at the same x as player 7 but above the middle, win y = (int)(540 −
    * 86.4) = 453 on 1920×1080, below the upper left seat pair; the 641–1050 band uses 0.5 instead
    * of 0.45.
    */
   public void layoutPlayer8Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      TextView winLabel = player8Win;
      TextView tieLabel = player8Tie;
      if (screenWidth > 2300) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 1700) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 1050) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else if (screenWidth > 640) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - 0.5F * cardHeight);
      } else if (screenWidth > 400) {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      } else {
         winLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tieLabel.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 4.7F) - gap * 2;
         posY2 = (int) (cardHeightCenter - cardHeight * 0.45F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            winLabel.setX(posX2);
            winLabel.setY(posY2);
            winLabel.setVisibility(View.GONE);
            tieLabel.setVisibility(View.GONE);
            tieLabel.setX(posX2);
            tieLabel.setY(posY2 + cardHeight * 0.2F);
         }
      } else if (layoutMode == 2) {
         winLabel.setX(posX2);
         winLabel.setY(posY2);
         winLabel.setVisibility(View.GONE);
         tieLabel.setVisibility(View.GONE);
         tieLabel.setX(posX2);
         tieLabel.setY(posY2 + cardHeight * 0.2F);
      }
   }

   /**
    * Places the player 9 pair just under the top left seat pair: x = (int)(960 − 516.75) − 30 =
    * 413 and win y = 240 on 1920×1080, with the tie label 0.2225 card heights lower at 282.72.
    * Every width band computes the same values here.
    */
   public void layoutPlayer9Labels() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      tempViewA = player9Win;
      tempViewB = player9Tie;
      if (screenWidth > 2300) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      } else if (screenWidth > 1700) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      } else if (screenWidth > 1050) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      } else if (screenWidth > 640) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      } else if (screenWidth > 400) {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      } else {
         tempViewA.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         tempViewB.setLayoutParams(new RelativeLayout.LayoutParams(labelWidth, labelHeight));
         posX2 = (int) (cardWidthCenter - cardWidth * 3.25F) - gap * 2;
         posY2 = (int) (cardHeight * 1.25F);
      }

      if (screenWidth > 2300) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2225F);
         }
      } else if (screenWidth > 1700) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2225F);
         }
      } else if (screenWidth > 1050) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2225F);
         }
      } else if (screenWidth > 640) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2225F);
         }
      } else if (screenWidth > 400) {
         if (layoutMode == 2) {
            tempViewA.setX(posX2);
            tempViewA.setY(posY2);
            tempViewA.setVisibility(View.GONE);
            tempViewB.setVisibility(View.GONE);
            tempViewB.setX(posX2);
            tempViewB.setY(posY2 + cardHeight * 0.2225F);
         }
      } else if (layoutMode == 2) {
         tempViewA.setX(posX2);
         tempViewA.setY(posY2);
         tempViewA.setVisibility(View.GONE);
         tempViewB.setVisibility(View.GONE);
         tempViewB.setX(posX2);
         tempViewB.setY(posY2 + cardHeight * 0.2225F);
      }
   }

   /**
    * Fills player 1's labels from entries 0 and 1 of the activity's odds table and shows them.
    * Each later player uses entries five further on, so player n reads labels[5(n−1)] and
    * labels[5(n−1)+1], ending at 40 and 41 for player 9. Text size is cardHeight × textScale
    * pixels.
    */
   public void setPlayer1Text() {
      // This lookup is what the other setPlayerNText and hidePlayer1Labels depend on; tableLayout
      // must hold a view with id TextP1_lose, or the color copies below dereference null.
      loseLabel = (TextView) tableLayout.findViewById(R.id.TextP1_lose);
      textPlayer1Win = ((MainActivity) context).oddsTable.labels[0];
      textPlayer1Tie = ((MainActivity) context).oddsTable.labels[1];
      player1Win.setText(textPlayer1Win);
      player1Win.setTextSize(0, cardHeight * textScale);
      player1Tie.setText(textPlayer1Tie);
      player1Tie.setTextSize(0, cardHeight * textScale);
      // Copies the full ColorStateList, so the labels follow the lose label's colors for every
      // view state, not just the current one.
      player1Win.setTextColor(loseLabel.getTextColors());
      player1Tie.setTextColor(loseLabel.getTextColors());
      player1Win.setVisibility(View.VISIBLE);
      player1Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 2 reads odds-table entries 5 and 6 and takes loseLabel's colors, so setPlayer1Text
    * must have run before this.
    */
   public void setPlayer2Text() {
      textPlayer6Win = ((MainActivity) context).oddsTable.labels[5];
      textPlayer6Tie = ((MainActivity) context).oddsTable.labels[6];
      player2Win.setTextColor(loseLabel.getTextColors());
      player2Tie.setTextColor(loseLabel.getTextColors());
      player2Win.setText(textPlayer6Win);
      player2Win.setTextSize(0, cardHeight * textScale);
      player2Tie.setText(textPlayer6Tie);
      player2Tie.setTextSize(0, cardHeight * textScale);
      player2Win.setVisibility(View.VISIBLE);
      player2Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 3 reads entries 10 and 11 of the odds-table labels.
    */
   public void setPlayer3Text() {
      textPlayer3Win = ((MainActivity) context).oddsTable.labels[10];
      textPlayer3Tie = ((MainActivity) context).oddsTable.labels[11];
      player3Win.setTextColor(loseLabel.getTextColors());
      player3Tie.setTextColor(loseLabel.getTextColors());
      player3Win.setText(textPlayer3Win);
      player3Win.setTextSize(0, cardHeight * textScale);
      player3Tie.setText(textPlayer3Tie);
      player3Tie.setTextSize(0, cardHeight * textScale);
      player3Win.setVisibility(View.VISIBLE);
      player3Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 4 reads entries 15 and 16; here the tie label's size is set before its text, which
    * makes no difference to the result.
    */
   public void setPlayer4Text() {
      textPlayer4WinAlt = ((MainActivity) context).oddsTable.labels[15];
      textPlayer4TieAlt = ((MainActivity) context).oddsTable.labels[16];
      player4Win.setTextColor(loseLabel.getTextColors());
      player4Tie.setTextColor(loseLabel.getTextColors());
      player4Win.setText(textPlayer4WinAlt);
      player4Win.setTextSize(0, cardHeight * textScale);
      player4Tie.setTextSize(0, cardHeight * textScale);
      player4Tie.setText(textPlayer4TieAlt);
      player4Win.setVisibility(View.VISIBLE);
      player4Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 5 reads entries 20 and 21.
    */
   public void setPlayer5Text() {
      textPlayer5Win2 = ((MainActivity) context).oddsTable.labels[20];
      textPlayer5Tie = ((MainActivity) context).oddsTable.labels[21];
      player5Win.setTextColor(loseLabel.getTextColors());
      player5Tie.setTextColor(loseLabel.getTextColors());
      player5Win.setText(textPlayer5Win2);
      player5Win.setTextSize(0, cardHeight * textScale);
      player5Tie.setText(textPlayer5Tie);
      player5Tie.setTextSize(0, cardHeight * textScale);
      player5Win.setVisibility(View.VISIBLE);
      player5Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 6 reads entries 25 and 26.
    */
   public void setPlayer6Text() {
      textPlayer6WinAlt = ((MainActivity) context).oddsTable.labels[25];
      textPlayer6TieAlt = ((MainActivity) context).oddsTable.labels[26];
      player6Win.setTextColor(loseLabel.getTextColors());
      player6Tie.setTextColor(loseLabel.getTextColors());
      player6Win.setText(textPlayer6WinAlt);
      player6Win.setTextSize(0, cardHeight * textScale);
      player6Tie.setText(textPlayer6TieAlt);
      player6Tie.setTextSize(0, cardHeight * textScale);
      player6Win.setVisibility(View.VISIBLE);
      player6Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 7 reads entries 30 and 31.
    */
   public void setPlayer7Text() {
      textPlayer7WinAlt = ((MainActivity) context).oddsTable.labels[30];
      textPlayer7TieAlt = ((MainActivity) context).oddsTable.labels[31];
      player7Win.setTextColor(loseLabel.getTextColors());
      player7Tie.setTextColor(loseLabel.getTextColors());
      player7Win.setText(textPlayer7WinAlt);
      player7Win.setTextSize(0, cardHeight * textScale);
      player7Tie.setText(textPlayer7TieAlt);
      player7Tie.setTextSize(0, cardHeight * textScale);
      player7Win.setVisibility(View.VISIBLE);
      player7Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 8 reads entries 35 and 36; the labels stay where layoutPlayer8Labels put them and only
    * become visible here.
    */
   public void setPlayer8Text() {
      textPlayer8WinAlt = ((MainActivity) context).oddsTable.labels[35];
      textPlayer8TieAlt = ((MainActivity) context).oddsTable.labels[36];
      player8Win.setTextColor(loseLabel.getTextColors());
      player8Tie.setTextColor(loseLabel.getTextColors());
      player8Win.setText(textPlayer8WinAlt);
      player8Win.setTextSize(0, cardHeight * textScale);
      player8Tie.setText(textPlayer8TieAlt);
      player8Tie.setTextSize(0, cardHeight * textScale);
      player8Win.setVisibility(View.VISIBLE);
      player8Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Player 9 reads entries 40 and 41, the last pair in the stride of five.
    */
   public void setPlayer9Text() {
      textPlayer9Win = ((MainActivity) context).oddsTable.labels[40];
      textPlayer9Tie = ((MainActivity) context).oddsTable.labels[41];
      player9Win.setTextColor(loseLabel.getTextColors());
      player9Tie.setTextColor(loseLabel.getTextColors());
      player9Win.setText(textPlayer9Win);
      player9Win.setTextSize(0, cardHeight * textScale);
      player9Tie.setText(textPlayer9Tie);
      player9Tie.setTextSize(0, cardHeight * textScale);
      player9Win.setVisibility(View.VISIBLE);
      player9Tie.setVisibility(View.VISIBLE);
   }

   /**
    * Brightens player 1's pair from the win label's current color; because loseLabel's color list
    * was copied in, this replaces the state-based colors with one fixed color.
    */
   public void brightenPlayer1Text() {
      int currentTextColor = player1Win.getCurrentTextColor();
      player1Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player1Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 2, based on player2Win's color.
    */
   public void brightenPlayer2Text() {
      int currentTextColor = player2Win.getCurrentTextColor();
      player2Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player2Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 3.
    */
   public void brightenPlayer3Text() {
      int currentTextColor = player3Win.getCurrentTextColor();
      player3Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player3Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 4.
    */
   public void brightenPlayer4Text() {
      int currentTextColor = player4Win.getCurrentTextColor();
      player4Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player4Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 5.
    */
   public void brightenPlayer5Text() {
      int currentTextColor = player5Win.getCurrentTextColor();
      player5Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player5Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 6.
    */
   public void brightenPlayer6Text() {
      int currentTextColor = player6Win.getCurrentTextColor();
      player6Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player6Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Same brightening for player 7; player 8 and 9 have their own versions earlier in the class.
    */
   public void brightenPlayer7Text() {
      int currentTextColor = player7Win.getCurrentTextColor();
      player7Win.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
      player7Tie.setTextColor(currentTextColor | 0xF0F0 | 0x1000000);
   }

   /**
    * Places the five table cards left to right; each call adds its card to rootLayout, so this can
    * only run once while they are attached.
    */
   public void placeTableImages() {
      placeTableImageT(2);
      placeTableImageU(2);
      placeTableImageV(2);
      placeTableImageW(2);
      placeTableImageX(2);
   }

   /**
    * Places table card U 1.6 card widths left of centre: x = 960 − 254.4 = 705.6 on 1920×1080. Its
    * left edge is 0.1 card width (15.9 px) past T's right edge at 530.7 + 159 = 689.7.
    */
   public void placeTableImageU(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view = tableCardU;
      float cardX;
      float cardY;
      if (screenWidth > 2300) {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1700) {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1050) {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 640) {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 400) {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      } else {
         cardX = halfWidth - cardWidth * 1.6F;
         cardY = halfHeight - cardHeight / 2;
      }

      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Makes the button 1.8 × 0.55 cards and puts it at the top right: on 1920×1080 it is 286 × 105
    * px at x = (int)(960 + 556.5) + 30 = 1546 and y = 192/4 = 48, so its right edge is at 1832.
    */
   public void layoutButtonSmall(Button button) {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      cardWidthCenter = screenWidth / 2;
      cardHeightCenter = screenHeight / 2;
      if (screenWidth > 2300) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      } else if (screenWidth > 1700) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      } else if (screenWidth > 1050) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      } else if (screenWidth > 640) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      } else if (screenWidth > 400) {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      } else {
         button.setLayoutParams(new RelativeLayout.LayoutParams((int) (cardWidth * 1.8F), (int) (cardHeight * 0.55F)));
      }

      posX2 = (int) (cardWidthCenter + 3.5F * cardWidth) + gap * 2;
      posY2 = cardHeight / 4;
      button.setX(posX2);
      button.setY(posY2);
      button.setScaleX(1.0F);
      button.setScaleY(1.0F);
   }

   /**
    * Outline for table card U: on a 1600×900 bitmap at ratio 0.1, left = 800 − 212.45 = 587.55,
    * right 720.33, top 369.64, bottom 530.36.
    */
   public float[] cardRectB(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else {
         left = halfWidth - cardUnitWidth * 1.6F;
         top = halfHeight - cardUnitHeight / 2.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 1.0F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   // Draws the seat outlines onto the table bitmap and uses it as the layout background.
   public void drawTableBackground() {
      // Exceptions thrown while decoding, copying or drawing are printed and swallowed, so
      // rootLayout keeps its previous background and construction continues.
      try {
         Bitmap bitmap = BitmapFactory.decodeResource(((MainActivity) context).getResources(),
               R.drawable.true_table);
         cardPaint = new Paint();
         // The decoded bitmap is immutable and a Canvas needs a mutable bitmap, so the outlines
         // are drawn on an ARGB_8888 copy.
         Bitmap tableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
         cardPaint.setAntiAlias(true);
         // setAlpha after setColor replaces only the alpha, so the outlines draw at 30/255, about
         // 12% opacity.
         cardPaint.setColor(-16711681);
         cardPaint.setAlpha(30);
         Canvas canvas = new Canvas(tableBitmap);
         cardPaint.setStyle(Paint.Style.STROKE);
         // Stroke width is in bitmap pixels, so it scales with the bitmap when the drawable is
         // stretched to rootLayout.
         cardPaint.setStrokeWidth(10.0F);
         // Uses the screen's aspect ratio, not the bitmap's, so the unit sizes use the same ratio
         // as computeDimensions used for the cards on screen.
         if ((float) screenWidth / screenHeight < 1.55F) {
            computeSizes((float) canvas.getWidth(), (float) canvas.getHeight(), 0.0F);
         } else {
            computeSizes((float) canvas.getWidth(), (float) canvas.getHeight(), 0.1F);
         }

         float width = canvas.getWidth();
         float height = canvas.getHeight();
         // Outline around seat pair A/B, 2.05 units wide to cover both cards and their 0.05 unit
         // gap.
         float[] rectF = cardRectF(width, height);
         float canvasWidth = canvas.getWidth();
         float canvasHeight = canvas.getHeight();
         float left = rectF[0];
         float top = rectF[1];
         float right = rectF[2];
         float bottom = rectF[3];
         canvas.drawRoundRect(new RectF(left, top, right, bottom), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair C/D on the upper right.
         float[] rectN = cardRectN(width, height);
         canvas.drawRoundRect(new RectF(rectN[0], rectN[1], rectN[2], rectN[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair E/F on the lower right.
         float[] rectL = cardRectL(width, height);
         canvas.drawRoundRect(new RectF(rectL[0], rectL[1], rectL[2], rectL[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair G/H on the bottom right.
         float[] rectJ = cardRectJ(width, height);
         canvas.drawRoundRect(new RectF(rectJ[0], rectJ[1], rectJ[2], rectJ[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair I/J at the bottom centre.
         float[] rectH = cardRectH(width, height);
         canvas.drawRoundRect(new RectF(rectH[0], rectH[1], rectH[2], rectH[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair K/L on the bottom left.
         float[] rectI = cardRectI(width, height);
         canvas.drawRoundRect(new RectF(rectI[0], rectI[1], rectI[2], rectI[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair M/N on the lower left.
         float[] rectK = cardRectK(width, height);
         canvas.drawRoundRect(new RectF(rectK[0], rectK[1], rectK[2], rectK[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair O/P on the upper left.
         float[] rectM = cardRectM(width, height);
         canvas.drawRoundRect(new RectF(rectM[0], rectM[1], rectM[2], rectM[3]), 5.0F, 5.0F, cardPaint);
         // Outline around seat pair Q/R on the top left.
         float[] rectG = cardRectG(width, height);
         canvas.drawRoundRect(new RectF(rectG[0], rectG[1], rectG[2], rectG[3]), 5.0F, 5.0F, cardPaint);
         // The last five outlines are single-card boxes under table cards T, U, V, W and X, drawn
         // here in the order T, U, V, W, X.
         float[] rectC = cardRectC(width, height);
         canvas.drawRoundRect(new RectF(rectC[0], rectC[1], rectC[2], rectC[3]), 5.0F, 5.0F, cardPaint);
         float[] rectB = cardRectB(width, height);
         canvas.drawRoundRect(new RectF(rectB[0], rectB[1], rectB[2], rectB[3]), 5.0F, 5.0F, cardPaint);
         float[] rectA = cardRectA(width, height);
         canvas.drawRoundRect(new RectF(rectA[0], rectA[1], rectA[2], rectA[3]), 5.0F, 5.0F, cardPaint);
         float[] rectD = cardRectD(width, height);
         canvas.drawRoundRect(new RectF(rectD[0], rectD[1], rectD[2], rectD[3]), 5.0F, 5.0F, cardPaint);
         float[] rectE = cardRectE(width, height);
         canvas.drawRoundRect(new RectF(rectE[0], rectE[1], rectE[2], rectE[3]), 5.0F, 5.0F, cardPaint);
         // setBackground exists from API 16; older versions use setBackgroundDrawable. A
         // BitmapDrawable background is stretched to the view's bounds, so the outlines line up
         // with the cards when rootLayout spans the screen size used for the card math.
         if (Build.VERSION.SDK_INT >= 16) {
            BitmapDrawable drawable = new BitmapDrawable(tableBitmap);
            rootLayout.setBackground(drawable);
         } else {
            BitmapDrawable drawable = new BitmapDrawable(tableBitmap);
            rootLayout.setBackgroundDrawable(drawable);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Places the middle table card V so its centre is the screen centre: x = 960 − 79.5 = 880.5 on
    * 1920×1080, or 640 − 53 = 587 on 1280×720.
    */
   public void placeTableImageV(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view = tableCardV;
      float cardX;
      float cardY;
      if (screenWidth > 2300) {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1700) {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1050) {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 640) {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 400) {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      } else {
         cardX = halfWidth - cardWidth * 0.5F;
         cardY = halfHeight - cardHeight / 2;
      }

      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for table card T: on a 1600×900 bitmap at ratio 0.1, left = 800 − 358.51 = 441.49 and
    * right 574.27.
    */
   public float[] cardRectC(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else {
         left = halfWidth - cardUnitWidth * 2.6999998F;
         top = halfHeight - cardUnitHeight / 2.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 1.0F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes the five table cards and attaches their click handlers; it does not add them to
    * rootLayout.
    */
   public void layoutTableCards() {
      layoutTableCardT();
      layoutTableCardU();
      layoutTableCardV();
      layoutTableCardW();
      layoutTableCardX();
   }

   /**
    * Places table card W 0.6 card widths right of centre, x = 960 + 95.4 = 1055.4 on 1920×1080,
    * mirroring U about the middle card V.
    */
   public void placeTableImageW(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view = tableCardW;
      float cardX;
      float cardY;
      if (screenWidth > 2300) {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1700) {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1050) {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 640) {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 400) {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else {
         cardX = cardWidth * 0.6F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      }

      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for table card W: on a 1600×900 bitmap, left = 800 + 79.67 = 879.67 and right
    * 1012.45.
    */
   public float[] cardRectD(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 1.0F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes table card T to one card and attaches a BetOptionTListener built with this screen.
    */
   public void layoutTableCardT() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         tableCardT.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      tableCardT.setOnClickListener(new BetOptionTListener(this));
   }

   /**
    * Places the rightmost table card X 1.7 card widths right of centre: x = 960 + 270.3 = 1230.3
    * on 1920×1080, mirroring T.
    */
   public void placeTableImageX(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view = tableCardX;
      float cardX;
      float cardY;
      if (screenWidth > 2300) {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1700) {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 1050) {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 640) {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else if (screenWidth > 400) {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      } else {
         cardX = cardWidth * 1.7F + halfWidth;
         cardY = halfHeight - cardHeight / 2;
      }

      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for table card X: on a 1600×900 bitmap, left = 800 + 225.73 = 1025.73 and right
    * 1158.51.
    */
   public float[] cardRectE(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      } else {
         left = cardUnitWidth * 1.7F + halfWidth;
         top = halfHeight - cardUnitHeight / 2.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 1.0F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes table card X and attaches a BetOptionXListener.
    */
   public void layoutTableCardX() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         tableCardX.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      tableCardX.setOnClickListener(new BetOptionXListener(this));
   }

   /**
    * Places seat pair A/B at the top, right of centre: slot 1 picks seatCardA and moves it 1.05
    * card widths right of baseX, and any other slot picks seatCardB at baseX. On 1920×1080, B
    * lands at x = 960 + 95.4 = 1055.4 and A at 1222.35, both at y = 192/4 = 48.
    */
   public void placeTableImageY(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view;
      if (slot == 1) {
         view = seatCardA;
      } else {
         view = seatCardB;
      }
      TextView winLabel = player1Win;
      TextView tieLabel = player1Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 1700) {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 1050) {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 640) {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 400) {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      } else {
         baseX = halfWidth + cardWidth * 0.6F;
         cardY = cardHeight / 4;
      }
      // Every width band adds the same 1.05 card widths, so slot 1's card sits 0.05 card width
      // (about 8 px for a 159 px card) to the right of slot 2's card.
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair A/B, starting at the same 0.6 unit offset as placeTableImageY's baseX:
    * on a 1600×900 bitmap left = 879.67, top = 40.18, right = 879.67 + 272.20 = 1151.87.
    */
   public float[] cardRectF(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      } else {
         left = cardUnitWidth * 0.6F + halfWidth;
         top = cardUnitHeight / 4.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes table card W and attaches a ButtonClickListenerW.
    */
   public void layoutTableCardW() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         tableCardW.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      tableCardW.setOnClickListener(new ButtonClickListenerW(this));
   }

   /**
    * Places seat pair C/D on the upper right; slot 1 picks C and shifts it 1.05 card widths right,
    * any other slot picks D. On 1920×1080 D is at x = 960 + 552.5 = 1512.5 and C at 1679.5, both
    * at y = 540 − 292.8 = 247.2, leaving C's right edge 81.5 px from the screen edge.
    */
   public void placePlayer1Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view;
      if (slot == 1) {
         view = seatCardC;
      } else {
         view = seatCardD;
      }
      TextView winLabel = player2Win;
      TextView tieLabel = player2Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 1700) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 1050) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 640) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 400) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = halfHeight - cardHeight * 1.525F;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair Q/R: on a 1600×900 bitmap left = 800 − 351.87 = 448.13 and right
    * 720.33, with the same top as the A/B outline.
    */
   public float[] cardRectG(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      } else {
         left = halfWidth - cardUnitWidth * 2.6499999F;
         top = cardUnitHeight / 4.0F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes table card V and attaches a TableClickListenerV.
    */
   public void layoutTableCardV() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         tableCardV.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      tableCardV.setOnClickListener(new TableClickListenerV(this));
   }

   /**
    * Places seat pair E/F on the lower right, same x as C/D, with its top 0.55 card heights below
    * the middle: y = 540 + 105.6 = 645.6 on 1920×1080. Slot 1 takes E, any other slot F.
    */
   public void placePlayer2Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      float fourFifthsWidth = screenWidth / 5 * 4;
      float fifthHeight = screenHeight / 5;
      ImageView view;
      if (slot == 1) {
         view = seatCardE;
      } else {
         view = seatCardF;
      }
      TextView winLabel = player3Win;
      TextView tieLabel = player3Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1700) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1050) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 640) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 400) {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else {
         baseX = halfWidth + cardWidth * 3.475F;
         cardY = cardHeight * 0.55F + halfHeight;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair I/J: on a 1600×900 bitmap left = 800 − 136.10 = 663.90, top = 900 −
    * 200.89 = 699.11, so the box ends a quarter unit above the bitmap's bottom.
    */
   public float[] cardRectH(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      } else {
         left = halfWidth - cardUnitWidth * 1.025F;
         top = height - cardUnitHeight * 1.25F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes table card U and attaches a ButtonClickListenerV, the name as written here.
    */
   public void layoutTableCardU() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         tableCardU.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      tableCardU.setOnClickListener(new ButtonClickListenerV(this));
   }

   /**
    * Places seat pair G/H on the bottom right: baseX = 960 + 194.8 = 1154.8 on 1920×1080, y = 1080
    * − 240 = 840, so the cards end 48 px (a quarter card) above the bottom. Slot 1 takes G, any
    * other slot H.
    */
   public void placePlayer3Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardG;
      } else {
         view = seatCardH;
      }
      TextView winLabel = player4Win;
      TextView tieLabel = player4Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1700) {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1050) {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 640) {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 400) {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else {
         baseX = halfWidth + cardWidth * 1.225F;
         cardY = screenHeight - cardHeight * 1.25F;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair K/L: on a 1600×900 bitmap left = 800 − 434.85 = 365.15 and right
    * 637.35, on the bottom row.
    */
   public float[] cardRectI(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      } else {
         left = halfWidth - cardUnitWidth * 3.275F;
         top = height - cardUnitHeight * 1.25F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes all 18 seat cards and attaches their click handlers; unlike setupSeatImages it does not
    * add them to the layout, so it can be called again without the framework throwing.
    */
   public void layoutSeatCards() {
      setupViewB();
      setupViewA();
      setupViewD();
      setupViewC();
      setupViewF();
      setupViewE();
      setupViewH();
      setupViewG();
      setupViewJ();
      setupViewI();
      setupViewL();
      setupViewK();
      layoutSeatCardN();
      layoutSeatCardM();
      layoutSeatCardP();
      layoutSeatCardO();
      layoutSeatCardR();
      layoutSeatCardQ();
   }

   public void placePlayer4Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardI;
      } else {
         view = seatCardJ;
      }
      TextView winLabel = player5Win;
      TextView tieLabel = player5Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1700) {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1050) {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 640) {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 400) {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else {
         baseX = halfWidth - cardWidth * 1.025F;
         cardY = screenHeight - cardHeight * 1.25F;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair G/H: on a 1600×900 bitmap left = 800 + 162.66 = 962.66 and right
    * 1234.85.
    */
   public float[] cardRectJ(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      } else {
         left = cardUnitWidth * 1.225F + halfWidth;
         top = height - cardUnitHeight * 1.25F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes seat card Q and attaches a ButtonClickListenerQ.
    */
   public void layoutSeatCardQ() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardQ.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardQ.setOnClickListener(new ButtonClickListenerQ(this));
   }

   /**
    * Places seat pair K/L on the bottom left: baseX = 960 − 520.7 = 439.3 on 1920×1080, the mirror
    * of G/H about the screen centre. Slot 1 takes K, any other slot L.
    */
   public void placePlayer5Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardK;
      } else {
         view = seatCardL;
      }
      TextView winLabel = player6Win;
      TextView tieLabel = player6Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1700) {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 1050) {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 640) {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else if (screenWidth > 400) {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      } else {
         baseX = halfWidth - cardWidth * 3.275F;
         cardY = screenHeight - cardHeight * 1.25F;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair M/N: on a 1600×900 bitmap left = 800 − 733.61 = 66.39, exactly half a
    * unit from the left edge at ratio 0.1, and top = 450 + 88.39 = 538.39.
    */
   public float[] cardRectK(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = cardUnitHeight * 0.55F + halfHeight;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes seat card R and attaches a ButtonClickListenerR.
    */
   public void layoutSeatCardR() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardR.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardR.setOnClickListener(new ButtonClickListenerR(this));
   }

   /**
    * Places seat pair M/N on the lower left, at the leftmost column: baseX = 960 − 878.5 = 81.5 on
    * 1920×1080 and y = 645.6, mirroring E/F. Slot 1 takes M, any other slot N.
    */
   public void placePlayer6Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardM;
      } else {
         view = seatCardN;
      }
      TextView winLabel = player7Win;
      TextView tieLabel = player7Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1700) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1050) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 640) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else if (screenWidth > 400) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      } else {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = cardHeight * 0.55F + halfHeight;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair E/F: on a 1600×900 bitmap left = 800 + 461.41 = 1261.41 and right
    * 1533.61, leaving the same 66.39 margin on the right.
    */
   public float[] cardRectL(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      } else {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = cardUnitHeight * 0.55F + halfHeight;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Resets seat card R, the left card of the placePlayer8Images pair, to the hidden parked state.
    */
   public void resetSeatCardR() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardR;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Places seat pair O/P on the upper left, same x as M/N and same y as C/D (247.2 on 1920×1080).
    * Slot 1 takes O, any other slot P.
    */
   public void placePlayer7Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardO;
      } else {
         view = seatCardP;
      }
      TextView winLabel = player8Win;
      TextView tieLabel = player8Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 1700) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 1050) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 640) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else if (screenWidth > 400) {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      } else {
         baseX = halfWidth - cardWidth * 5.525F;
         cardY = halfHeight - cardHeight * 1.525F;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair O/P: on a 1600×900 bitmap left = 66.39 and top = 450 − 245.09 = 204.91,
    * except in the band at or below 400 px, where 1.5 is used and top becomes 208.93.
    */
   public float[] cardRectM(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 1700) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 1050) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 640) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 400) {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else {
         left = halfWidth - cardUnitWidth * 5.525F;
         top = halfHeight - 1.5F * cardUnitHeight;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Resets seat card Q, the right card of the placePlayer8Images pair.
    */
   public void resetSeatCardQ() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardQ;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Places seat pair Q/R at the top left: baseX = 960 − 421.35 = 538.65 on 1920×1080 and y = 48,
    * level with A/B. Slot 1 takes Q, any other slot R.
    */
   public void placePlayer8Images(int slot) {
      float halfWidth = screenWidth / 2;
      float halfHeight = screenHeight / 2;
      ImageView view;
      if (slot == 1) {
         view = seatCardQ;
      } else {
         view = seatCardR;
      }
      TextView winLabel = player9Win;
      TextView tieLabel = player9Tie;
      float cardY;
      float baseX;
      if (screenWidth > 2300) {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 1700) {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 1050) {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 640) {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      } else if (screenWidth > 400) {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      } else {
         baseX = halfWidth - cardWidth * 2.6499999F;
         cardY = cardHeight / 4;
      }
      float cardX = slot == 1
            ? screenWidth > 2300 ? baseX + cardWidth * 1.05F
            : screenWidth > 1700 ? baseX + cardWidth * 1.05F
            : screenWidth > 1050 ? baseX + cardWidth * 1.05F
            : screenWidth > 640 ? baseX + cardWidth * 1.05F : screenWidth > 400 ? baseX + cardWidth * 1.05F : baseX + cardWidth * 1.05F : baseX;
      backBitmap = (Bitmap) AppContainer.getInstance().getCache().get("bitmap_back1");
      view.setImageBitmap(backBitmap);
      view.setVisibility(View.VISIBLE);
      view.setX(cardX);
      view.setY(cardY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      rootLayout.addView(view);
   }

   /**
    * Outline for seat pair C/D: on a 1600×900 bitmap left = 1261.41 and top 204.91, mirroring the
    * O/P outline.
    */
   public float[] cardRectN(float width, float height) {
      float[] rect = new float[4];
      float halfWidth = width / 2.0F;
      float halfHeight = height / 2.0F;
      float left;
      float top;
      if (screenWidth > 2300) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 1700) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 1050) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 640) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else if (screenWidth > 400) {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      } else {
         left = cardUnitWidth * 3.475F + halfWidth;
         top = halfHeight - cardUnitHeight * 1.525F;
      }

      rect[0] = left;
      rect[1] = top;
      rect[2] = left + 2.05F * cardUnitWidth;
      rect[3] = top + cardUnitHeight;
      return rect;
   }

   /**
    * Sizes seat card O, right card of the placePlayer7Images pair, and attaches a
    * ButtonClickListenerO2.
    */
   public void layoutSeatCardO() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardO.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardO.setOnClickListener(new ButtonClickListenerO2(this));
   }

   /**
    * Sizes seat card P, left card of the placePlayer7Images pair, and attaches a
    * ButtonClickListenerP.
    */
   public void layoutSeatCardP() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardP.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardP.setOnClickListener(new ButtonClickListenerP(this));
   }

   /**
    * Resets seat card P to the park position with its drawable cleared.
    */
   public void resetSeatCardP() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardP;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets seat card O; clearing the animation first stops it from drawing at an animated
    * position after it is hidden.
    */
   public void resetSeatCardO() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardO;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets table card T; after this it no longer sits in the table row but at the park position,
    * (960, 216) on 1920×1080.
    */
   public void resetTableCardT() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = tableCardT;
      view.clearAnimation();
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1.0F);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets table card U, clearing the back bitmap set by placeTableImageU.
    */
   public void resetTableCardU() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = tableCardU;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets table card V, the centre card of the row.
    */
   public void resetTableCardV() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = tableCardV;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets table card W; visibility is set before alpha here, with the same end state.
    */
   public void resetTableCardW() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = tableCardW;
      view.clearAnimation();
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setAlpha(1.0F);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Resets table card X; alpha is restored before the drawable is cleared here, again with the
    * same end state.
    */
   public void resetTableCardX() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = tableCardX;
      view.clearAnimation();
      view.setAlpha(1.0F);
      view.setImageResource(0);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Sizes seat card M, right card of the placePlayer6Images pair, and attaches a
    * BetOptionMListener.
    */
   public void layoutSeatCardM() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardM.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardM.setOnClickListener(new BetOptionMListener(this));
   }

   /**
    * Sizes seat card N, left card of the placePlayer6Images pair, and attaches a
    * BetOptionNListener.
    */
   public void layoutSeatCardN() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      centerX = screenWidth / 5 * 4;
      centerY = screenHeight / 5;
      if (screenWidth > 2300) {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1700) {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 1050) {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 640) {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else if (screenWidth > 400) {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      } else {
         seatCardN.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardHeight));
      }

      seatCardN.setOnClickListener(new BetOptionNListener(this));
   }

   /**
    * Resets seat card N, the last of the 18 seat cards reset by resetViews.
    */
   public void resetSeatCardN() {
      posX = screenWidth / 2;
      posY = screenHeight / 5;
      ImageView view = seatCardN;
      view.clearAnimation();
      view.setImageResource(0);
      view.setAlpha(1.0F);
      view.setVisibility(View.INVISIBLE);
      view.setX(posX);
      view.setY(posY);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }
}
