/*
 * Runs the card-table screen: it moves card ImageViews held by MainActivity's infoView to fixed
 * table positions, then judges the player's tap on a seat against the chosen seats in
 * OddsPanel.stateMeta. Each animateCardTo method, and dealCardToPlayer, queues its card in
 * cardViews and increments selectedCount. onCardSelected accepts a tap only once selectedCount
 * equals a count taken from the top RoundState of MainActivity.roundStack. It then dims the queued
 * cards, re-brightens the ones to show, updates the seat texts and the message, scores or removes
 * a life, and empties the queue. The highlight methods walk cardViews in insertion order, two
 * cards per hand and then the board cards, so they depend on the order in which the animation
 * methods ran. Score and high score are kept in SharedPreferences under HIGH_SCORE, sounds come
 * from a SoundPool filled by loadSounds, and tickTimer counts timerSeconds down by one step per
 * call.
 */
package com.go.Gotogether.OddsCa;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.go.Gotogether.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A View subclass that overrides no drawing method: it drives other views in the activity's
 * layout, and its own onTouchEvent swallows every touch. Most geometry lives in static fields, so
 * values written by one instance, such as unitWidth or the spacing pairs, are seen by every other
 * instance in the process.
 */
public class CardTableView extends View{
	
	/**
	 * Grid units in pixels, written by computeUnits from the constructor; every card target is a
	 * multiple of these. Being static, the last constructed instance sets them for all.
	 */
	public static int unitWidth;
	public static int unitHeight;
	public static final Random random = new Random();

	/**
	 * Spacing and size pairs, one per table position. The matching animateCardTo method overwrites
	 * its pair with a value picked by screen-width band each time it runs, so these initial values
	 * hold only until that first call. Being static, the values outlive the instance.
	 */
	public static int topSpacing = -100;
	public static int topSize = 120;

    public static int rightSpacing = -125;
    public static int rightSize = 20;

    public static int lowerRightSpacing = -125;
    public static int lowerRightSize = 20;

    public static int bottomLeftSpacing = -80;
    public static int bottomLeftSize = -60;

    public static int bottomSpacing = -30;
    public static int bottomSize = -60;

    public static int centerRightSpacing = 0;
    public static int centerRightSize = -60;

    public static int topRightSpacing = 72;
    public static int topRightSize = 20;

    public static int leftSpacing = 72;
    public static int leftSize = 20;

    public static int sideSpacing = 80;
    public static int sideSize = 120;

    public static int spareSize = 36;

    /**
     * Countdown shown by tickTimer and added to the score on a correct pick, so faster picks earn
     * more: a match with 12 seconds left adds 12. tickTimer decrements it, resetTimer sets it to
     * 0, and a value of 0 makes the next tick restart the count.
     */
    public static int timerSeconds = 20;
	
	static int dealCounter = 0;
	
	/**
	 * Static counter that animateCardToBottom increments once per call; it is shared by every
	 * instance, and the shown code only increments it.
	 */
	static int hitCount = 0;
	
	/**
	 * Null until loadSounds runs; the play calls in onCardSelected and tickTimer check for null,
	 * so without loadSounds the game runs silently.
	 */
	public SoundPool soundPool;

	/**
	 * Keys 1 to 5 map to the sound IDs returned by SoundPool.load, in the order loadSounds loads
	 * them.
	 */
	public Map soundIds;

	public TextView messageView;

	/**
	 * Counts accepted picks; incremented once each time onCardSelected gets past the seat switch
	 * with a seat number.
	 */
	public int turnCount;

	public int score;

	public int viewWidth;
	public int viewHeight;

	/**
	 * Duration in milliseconds passed to every card ViewPropertyAnimator. As a long field it is 0
	 * until a caller assigns it, and at 0 the cards jump straight to their targets.
	 */
	public long animationDuration;

	public boolean gameOver;

	public boolean inputLocked;

	/**
	 * Set just before the game-over dialog is shown, together with gameOver.
	 */
	public boolean gameOverShown;

	public TextView scoreLabel;
	
    /**
     * Supplies stateMeta, the nine chosen seat numbers that checkSelection, processSelectedCards
     * and the highlight methods read; an entry of 0 counts as empty.
     */
    public OddsPanel gameState = null;
	
	/**
	 * Divisor that loadSounds applies to the music stream's volume step; a step of 7 gives 0.7.
	 */
	public int maxVolume = 10;	
	
	/**
	 * Cards in the order they were animated. The queue is FIFO, so the highlight methods can walk
	 * it in deal order, taking two entries per hand and then the board cards. onCardSelected
	 * drains it after each accepted pick, so the next deal starts from an empty queue.
	 */
	public final Queue cardViews = new ConcurrentLinkedQueue();
	
	public final Queue pendingViews = new ConcurrentLinkedQueue();

    public final Queue recycledViews = new ConcurrentLinkedQueue();

    /**
     * Set to 0.2 by animateCardToRight when the screen is 1701 to 2300 pixels wide.
     */
    public float cardScale = 0;
	
	/**
	 * Result of checkSelection for the latest accepted pick; it chooses between the scoring branch
	 * and showGameOver in onCardSelected.
	 */
	public boolean isMatch = false;
	
	/**
	 * Stream volume divided by maxVolume, computed in loadSounds; the play calls pass soundVolume
	 * and bellVolume instead.
	 */
	public float volume = 0.01f;

    public float soundVolume = 0.01f;

    public float bellVolume = 0.001f;
	
	/**
	 * All start at 0; the two arrays below copy these values when the instance is built.
	 */
	public int slot0 = 0;
	public int slot1 = 0;
	public int slot2 = 0;
	public int slot3 = 0;
	public int slot4 = 0;
	public int slot5 = 0;
	public int slot6 = 0;
	public int slot7 = 0;
	public int slot8 = 0;	
		
    public Boolean isReady = true;
	
	/**
	 * 0 while a pick may be judged. onCardSelected increments it when it accepts a pick and
	 * ignores taps while it is non-zero.
	 */
	public int selectionStep = 0;

    /**
     * Holds seven ints copied from slot0 to slot6 at construction, so later assignments to the
     * slot fields do not reach this array. getCards returns this same array object.
     */
    public int[] cards = {slot0, slot1, slot2, slot3, slot4, slot5, slot6};

    public int[] previousCards = {slot0, slot1, slot2, slot3, slot4, slot5, slot6};

    boolean touched = false;

    /**
     * Number of cards that must have been animated before a pick is accepted: playerOffset * 2 +
     * phase from the top RoundState. Example: playerOffset 4 and phase 3 give 11.
     */
    public int requiredCount = 0;

    boolean allSelected = false;

    /**
     * Incremented by every card animation method and reset to 0 when a pick is accepted;
     * onCardSelected compares it with requiredCount.
     */
    public int selectedCount = 0;
    	
	/**
	 * String resources in a fixed order; positions matter to any code that indexes this array.
	 */
	final int[] stringResIds = new int[] { R.string.high_score, R.string.score,
			R.string.level, R.string.reset_game, R.string.game_over, R.string.app_name };
	
	/**
	 * 52 card-face drawables in four runs of 13, in the order listed, so position p falls in run p
	 * / 13 at place p % 13.
	 */
	final int[] cardDrawableIds = new int[] { R.drawable.club_number_1, R.drawable.club_number_2, R.drawable.club_number_3, R.drawable.club_number_4, R.drawable.club_number_5,R.drawable.club_number_6, R.drawable.club_number_7, R.drawable.club_number_8, R.drawable.club_number_9, R.drawable.club_number_10, R.drawable.club_number_j, R.drawable.club_number_q, R.drawable.club_number_k,
			R.drawable.diamond_number_1, R.drawable.diamond_number_2, R.drawable.diamond_number_3, R.drawable.diamond_number_4, R.drawable.diamond_number_5,R.drawable.diamond_number_6, R.drawable.diamond_number_7, R.drawable.diamond_number_8, R.drawable.diamond_number_9, R.drawable.diamond_number_10, R.drawable.diamond_number_j, R.drawable.diamond_number_q, R.drawable.diamond_number_k,
			R.drawable.heart_number_1, R.drawable.heart_number_2, R.drawable.heart_number_3, R.drawable.heart_number_4, R.drawable.heart_number_5,R.drawable.heart_number_6, R.drawable.heart_number_7, R.drawable.heart_number_8, R.drawable.heart_number_9, R.drawable.heart_number_10, R.drawable.heart_number_j, R.drawable.heart_number_q, R.drawable.heart_number_k,
			R.drawable.spade_number_1, R.drawable.spade_number_2, R.drawable.spade_number_3, R.drawable.spade_number_4, R.drawable.spade_number_5,R.drawable.spade_number_6, R.drawable.spade_number_7, R.drawable.spade_number_8, R.drawable.spade_number_9, R.drawable.spade_number_10, R.drawable.spade_number_j, R.drawable.spade_number_q, R.drawable.spade_number_k
	};
	
	final ImageView blankView = null;
	
	/**
	 * unitWidth times usableRatio, set by computeUnits; it is 0 on the narrower branch because the
	 * ratio passed there is 0.0.
	 */
	int marginSize = 0;
	
	int spacingX = 0;
	
	int paddingSize = 0;

    public Context context;

    /**
     * The context cast to MainActivity; the four collaborators below are read from it once, in the
     * constructor.
     */
    MainActivity activity;

    HoldemWorker dataHolder;
	OddsState settings;
    HandDealer soundHolder;
    OddsCalculator layoutHolder;
    
    int screenWidth, screenHeight;
	
	/**
	 * Half the display size in pixels: the anchor from which every card target is offset.
	 */
	public int centerX;

	public int centerY;
    
    /**
     * densityDpi, a density bucket, used to turn pixels into inches.
     */
    int screenDensity;
    
    double screenWidthInches, screenHeightInches, widthSquared, heightSquared, screenDiagonal;
    
	public SharedPreferences prefs;

	public int highScore;

    public Resources resources;

	public LayoutInflater inflater;
	
	public RelativeLayout rootLayout;
	
	/**
	 * Each child view stands for one life. showGameOver removes the last child on each wrong pick
	 * and ends the game when none is left.
	 */
	public LinearLayout lifeLayout;

    public TextView highScoreView;

    public TextView scoreView;

    public TextView timerView;

	public TextView messageTextView;
	
	/**
	 * Created in the constructor, bound to the calling thread's Looper.
	 */
	public Handler handler;

    /**
     * Needs a MainActivity context whose worker and state are already set; the cast throws
     * ClassCastException for any other context. It sizes the grid from the display, reads the high
     * score from the given preferences, finds the score, timer and message views in root, and
     * creates the Handler last.
     */
    public CardTableView(Context context, SharedPreferences settings, RelativeLayout root, OddsPanel values) { 
		super(context); 
		this.context = context;
		activity = (MainActivity)context;
		this.dataHolder = activity.worker;
		this.settings = activity.state;
		this.soundHolder = activity.worker.animator;
		this.layoutHolder = activity.worker.round;
		this.gameState = values;

        // Uses display metrics, not this view's measured size, so every card target is based on
        // the full display in pixels.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        centerX = screenWidth / 2;
        centerY = screenHeight / 2;

        // Float division keeps the fraction: 1280 by 800 gives 1.6, and 1024 by 768 gives about
        // 1.33.
        float ratio = (float)screenWidth / screenHeight;

        // Below 1.55 the grid has no side margin. Example: 1024 by 768 gives unitHeight 163,
        // unitWidth 94 and marginSize 0.
        if (ratio < 1.55f){

            computeUnits(screenWidth, screenHeight, 0.0f);
            setLayoutScale(0.18f);

        } else {

            // At 1.55 or wider, usableRatio 0.1 raises the width divisor to 11.2. Example: 2400 by
            // 1080 gives unitHeight 229, unitWidth 214 and marginSize 21.
            computeUnits(screenWidth, screenHeight, 0.1f);
            setLayoutScale(0.2f);

        }

        // Grab DPI
        screenDensity = metrics.densityDpi;

        // Compute physical size in inches
        screenWidthInches = screenWidth / (double) screenDensity;
        // Pixels over dots per inch gives inches: 2400 by 1080 at 400 dpi is 6 by 2.7 inches.
        screenHeightInches = screenHeight / (double) screenDensity;

        widthSquared = Math.pow(screenWidthInches, 2);
        heightSquared = Math.pow(screenHeightInches, 2);

        // Pythagoras on the two sides: sqrt(36 + 7.29) is about 6.58 inches for the example above.
        screenDiagonal = Math.sqrt(widthSquared + heightSquared);
        // Load preferences
        this.prefs = settings;
        // Defaults to 0 when no high score has been saved; updateScoreText and showGameOver write
        // the same key.
        highScore = prefs.getInt("HIGH_SCORE", 0);
        // Cache Resources to load resources from main package
        resources = context.getResources();
        // Cast from the system service; setupBackground uses it to inflate the background layout.
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        this.rootLayout = root;
        // Store important views
        lifeLayout = (LinearLayout) root.findViewById(R.id.lifeLinearLayout);
        highScoreView = (TextView) root.findViewById(R.id.highScoreTextView);
        scoreView = (TextView) root.findViewById(R.id.scoreTextView);
        timerView = (TextView) root.findViewById(R.id.TimerValueTextView);
        messageTextView = (TextView) root.findViewById(R.id.tv_msg);

        // Runs after inflater is assigned, because setupBackground inflates with it.
        setupBackground();

        // new Handler() binds to the current thread's Looper, so the constructor must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
	}

    // Intentionally does nothing
    public void setLayoutScale(float scale) {
		
	}

    /**
     * Inflates the untouched layout with a null parent, so this call places the ImageView in no
     * layout, then shows the bitmap cached under bitmap_image1. The layout's root must be an
     * ImageView or the cast fails; a missing cache entry gives a null bitmap, which clears the
     * image.
     */
    public void setupBackground() {
        ImageView background = (ImageView) inflater.inflate(R.layout.untouched, null);

        Bitmap back = (Bitmap) com.go.Gotogether.AppCache.getInstance().getStore().get("bitmap_image1");
        background.setImageBitmap(back);
    }

    /**
     * Moves one of the two player-position cards into place: index 1 selects card A, any other
     * value selects card B. Like every animateCardTo method it queues the card in cardViews and
     * increments selectedCount, which is how onCardSelected learns that the deal is complete.
     */
    public void dealCardToPlayer(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.playerCardA;
        } else
        {
            card = (ImageView)((MainActivity)context).infoView.playerCardB;
        }

        TextView labelA = (TextView)((MainActivity)context).infoView.playerLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.playerLabelB;

        // Queue order matters: the highlight methods assume each hand's two cards were queued one
        // after the other.
        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        // Every width band computes the same target; the bands differ only in the leftSpacing and
        // leftSize values they store. Example with centerX 1200, centerY 540, unitWidth 214,
        // unitHeight 229 and assuming gap 10: targetX is 194 - 20 = 174 and targetY is 196.
        if (screenWidth > 2300) {
            leftSpacing = 240;
            leftSize = 180;
            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);
        }
        else if (screenWidth > 1700) {

            leftSpacing = 240;
            leftSize = 80;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);

        } else if (screenWidth > 1050) {

            leftSpacing = 150;
            leftSize = 50;
            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);
        }

        else if (screenWidth > 640) {

            leftSpacing = 90;
            leftSize = 20;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);
        }

        else if (screenWidth > 400) {

            leftSpacing = 0;
            leftSize = -35;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);

        } else {

            leftSpacing = 0;
            leftSize = -30;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);
        }

        // Made visible before the animation starts, so the move is seen from the card's current
        // position.
        card.setVisibility(View.VISIBLE);

        // Card A lands 0.35 unit to the right of card B and slightly translucent; in the example
        // 174 + 74.9 truncates to 248. All six bands apply the same shift.
        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);
            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {
                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        // x and y set absolute positions within the parent, and the scale returns to 1 from
        // whatever the card held before.
        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        // HighScoreImageListener gets this view and the card, and receives the animation's
        // lifecycle callbacks.
        animator.setListener(new HighScoreImageListener(this, card));

    }

    /**
     * Splits the height into 4.7 units and the width into 10.8 + 4 * usableRatio units, truncating
     * each to whole pixels; with usableRatio 0.1, 2400 pixels over 11.2 gives 214. marginSize is
     * that fraction of unitWidth, 21 in this case. The results are static and shared by all
     * instances.
     */
    public void computeUnits(int width, int height, float usableRatio) {

        unitHeight = (int) ((float) height / 4.7F);

        unitWidth = (int) ((float) width / (float)(10.8F + (4 * usableRatio)));
        marginSize = (int) ((float)unitWidth * usableRatio);

    }

    /**
     * Builds a SoundPool for up to four simultaneous streams and queues five raw sounds. The
     * second constructor argument is the stream type; 3 is the value of AudioManager.STREAM_MUSIC,
     * the same stream whose volume is read below. SoundPool loads asynchronously, so a play issued
     * before a sound has finished loading can be silent.
     */
    public void loadSounds(Context context) {

		soundPool = new SoundPool(4, 3, 100);	
		
		AudioManager audioManager = (AudioManager) context

			.getSystemService(Context.AUDIO_SERVICE);
					
		// The cast makes this float division: stream step 7 over maxVolume 10 gives 0.7 rather
		// than 0.
		volume = (float) audioManager.getStreamVolume(3) / maxVolume;
		        
		soundIds= new HashMap();

		// Each load returns a sound ID; the map stores them under keys 1 to 5 in this order.
		soundIds.put(1, soundPool.load(context, R.raw.hit, 3));		
		
		soundIds.put(2, soundPool.load(context, R.raw.miss, 3));

        soundIds.put(3, soundPool.load(context, R.raw.wind_bell, 3));

        soundIds.put(4, soundPool.load(context, R.raw.drum1, 3));

        soundIds.put(5, soundPool.load(context, R.raw.pianoc, 3));
	}

    /**
     * Judges a tap on a seat view. A pick counts only when selectionStep is 0, selectedCount
     * equals requiredCount and the tapped id is one of the nine seat views; otherwise nothing
     * happens. An accepted pick runs the turn in a fixed order: dim, seat texts, reveal seats,
     * message, highlight, score or life loss, score text, next step, timer reset and queue drain.
     */
    public void onCardSelected(ImageView imageView) {

        int viewId = 0;

        // Reads the top RoundState, twice; roundStack must not be empty.
        int phaseValue = ((RoundState) ((MainActivity)context).roundStack.peek()).phase;
        requiredCount = ((RoundState) ((MainActivity)context).roundStack.peek()).playerOffset * 2 + phaseValue;
        // The test is equality, not at least: if more cards were animated than required,
        // allSelected is not set here and the pick is not accepted.
        if (selectedCount == requiredCount){

            allSelected = true;
        }

        if (selectionStep == 0) {

            // Maps view ids to seat numbers 1 to 9: player is seat 1, player1 is seat 2, and so on
            // up to player8 as seat 9. Each case judges the pick with checkSelection and clears
            // the deal counters, so a repeated tap finds selectionStep non-zero and is ignored.
            switch (imageView.getId())
            {
                case R.id.player:
                    if (allSelected){
                        viewId = 1;
                        selectionStep++;

                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player8:
                    if (allSelected){
                        viewId = 9;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player7:
                    if (allSelected){
                        viewId = 8;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player6:
                    if (allSelected){
                        viewId = 7;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player5:
                    if (allSelected){
                        viewId = 6;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player4:
                    if (allSelected){
                        viewId = 5;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player3:
                    if (allSelected){
                        viewId = 4;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                case R.id.player2:
                    if (allSelected){
                        viewId = 3;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;
                    }
                    break;

                // Same pattern: the id suffix is one below the seat number, so player1 is judged
                // as seat 2.
                case R.id.player1:
                    if (allSelected){
                        viewId = 2;
                        selectionStep++;
                        isMatch = checkSelection(viewId);
                        selectedCount = 0;
                        allSelected = false;}
                    break;

            }

            // viewId stays 0 for an unknown id or an early tap, and then none of the turn's
            // effects run.
            if(viewId != 0) {
                this.turnCount++;// UPDATE TURN COUNT

                // Dims every queued card to 0.5 first; playTurnEffects below then raises only the
                // cards to show, so this call must come before it.
                dimCards();

                // Updates the seat text for each non-zero slotTypes entry of the top round.
                playTurnEffectsWithStates();

                // Reveals the chosen seats listed in stateMeta.
                processSelectedCards();

                updateMessage();

                // Uses match-aware highlighting when the round phase is 5, plain seat highlighting
                // otherwise.
                playTurnEffects();

                if (isMatch) {

                    // MATCH
                    try {
                        // Posts the activity's screenshot task; it runs after this method returns,
                        // not inline.
                        getScreenPicture();
                        // Adds the seconds still on the timer: a pick with 12 left adds 12.
                        score = score + timerSeconds;
                        scoreLabel = (TextView) rootLayout.findViewById(R.id.scoreTextView);

                        // Swings the score label from 0 to 15 degrees over 1000 ms and back once
                        // in reverse, about two seconds in all, eased at both ends.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(scoreLabel, "rotation", 0, 15);
                        animator.setDuration(1000);
                        animator.setRepeatCount(1);
                        animator.setRepeatMode(ObjectAnimator.REVERSE);

                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();

                        if (soundPool != null) {

                            // The first argument is used directly as the SoundPool sound ID; the
                            // sound plays at soundVolume on both channels, priority 3, no loop,
                            // normal rate.
                            soundPool.play(5,
                                    soundVolume, soundVolume, 3, 0, 1f);
                        }
                    } catch (Exception p) {

                      p.printStackTrace();
                    }

                } else {

                   // LOSE LIFE. IF NO LIVES LEFT THEN GAME OVER
                   showGameOver();
                }

                // Runs after both branches, so a new high score from a match is saved and the
                // labels refresh even after a lost life.
                updateScoreText();

                // With two or more rounds on the stack the activity's selectedView is shown; with
                // fewer, the state's root round is flagged for betting.
                if (((MainActivity)context).roundStack.size() >= 2) {

                    ((MainActivity)getContext()).selectedView.setVisibility(View.VISIBLE);
                } else {

                    ((MainActivity)context).state.root.betting = true;
                }
                // Zeroes the timer and cancels the activity's pending hideRunnable; the next
                // tickTimer then hides the timer and restarts the count.
                resetTimer();
                // Empties the queue so the next deal's cards start at its head; selectedCount was
                // already reset in the switch.
                while (!this.cardViews.isEmpty())
                {
                    this.cardViews.poll();
                }
            }
        }
    }

    /**
     * Returns {cardA, cardB, hits} for the chosen seat's two cards from the top round, checked
     * against the first five entries of handCards, which must hold at least five. A card that is
     * not found is replaced by 55, the value the array starts with. Example: seat cards 12 and 30
     * with handCards {30, 4, 8, 55, 55} give {55, 30, 1}.
     */
    public int[] matchCards(int selected, int[] handCards) {

        int[] player = {55, 55, 55}; // 0 = slot A, 1= slot B, 2=counter

        int counter = 0;

        // A seat outside 1 to 9 leaves both cards at 55, and they are compared as they are.
        if (selected == 1){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1CardB;
        } else if (selected == 2){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2CardB;
        } else if (selected == 3){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3CardB;
        } else if (selected == 4){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4CardB;
        } else if (selected == 5){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5CardB;
        } else if (selected == 6){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6CardB;
        } else if (selected == 7){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7CardB;
        } else if (selected == 8){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8CardB;
        } else if (selected == 9){
            player[0] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9CardA; player[1] = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9CardB;
        }

        // isDupe records whether card A was the card found, so a single hit can clear the other
        // slot.
        boolean isDupe = false;

        // First check row 1 for the first slot (0)
        for (int c = 0; c < 5; c++) {

            // Stops at the first hit, so a card repeated in handCards still counts once; the same
            // holds for card B below.
            if (player[0] == handCards[c]) {

                counter++;
                isDupe = true;
                break;
            }
        }

        for (int d = 0; d < 5; d++) {

            if (player[1] == handCards[d]) {

                counter++;
                break;
            }
        }

        // hits is 0, 1 or 2.
        player[2] = counter;

        // One hit: keep the found card and blank the other. With card B found, as in the example,
        // card A becomes 55.
        if (counter == 1){

            if (isDupe == true) {

                player[1] = 55;

            } else {

                player[0] = 55;
            }

        }
        // No hits: both slots become 55, giving {55, 55, 0}.
        if (counter == 0){

            player[0] = 55;
            player[1] = 55;
        }

        return player;
    }

    /**
     * Saves and adopts the score when it beats the stored high score, then writes each label as
     * its text, a space and the number. commit writes synchronously, and its boolean result is not
     * read. Example: score 45 over high score 30 saves 45, and both labels show 45.
     */
    public void updateScoreText() {
		if(score > highScore) {

            SharedPreferences.Editor editor = prefs.edit();

            editor.putInt("HIGH_SCORE", score);

			editor.commit();

			highScore = score;

		}

		highScoreView.setText(resources.getString(R.string.high_score) + " " + highScore);

		scoreView.setText(resources.getString(R.string.score) + " " + score);
	}

    /**
     * Same flow as dealCardToPlayer for the side pair, with an upper target: the card's left edge
     * 3.35 units plus two gaps left of centre, its top a quarter unit down. Example with centerX
     * 1200, unitWidth 214, unitHeight 229 and gap 10: x is 483 - 20 = 463 and y is 57.
     */
    public void animateCardToSide(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.sideCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.sideCardB;
        }

        TextView labelA = (TextView)((MainActivity)context).infoView.sideLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.sideLabelB;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        // All bands share the target; only sideSpacing and sideSize change with width.
        if (screenWidth > 2300) {

            sideSpacing = 120;
            sideSize = 250;
            targetX = (int) (centerX - (float)unitWidth * 3.35F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;
        }
        else if (screenWidth > 1700) {

            sideSpacing = 120;
            sideSize = 250;
            targetX = (int) (centerX - (float) unitWidth * 3.35F) - (2 * ((MainActivity) context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 1050) {

            sideSpacing = 100;
            sideSize = 170;
            targetX = (int) (centerX - (float) unitWidth * 3.35F) - (2 * ((MainActivity) context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 640) {

            sideSpacing = 36;
            sideSize = 120;
            targetX = (int) (centerX - (float) unitWidth * 3.35F) - (2 * ((MainActivity) context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 400) {

            sideSpacing = 0;
            sideSize = 50;
            targetX = (int) (centerX - (float) unitWidth * 3.35F) - (2 * ((MainActivity) context).infoView.gap);
            targetY = unitHeight / 4;

        } else {

            sideSpacing = 0;
            sideSize = 50;
            targetX = (int) (centerX - (float) unitWidth * 3.35F) - (2 * ((MainActivity) context).infoView.gap);
            targetY = unitHeight / 4;

        }
        card.setVisibility(View.VISIBLE);

        // Card A is shifted 0.35 unit right and made slightly translucent, as at the other paired
        // positions; 463 becomes 537 in the example.
        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

             targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        // Callbacks go to HighScoreImageListenerB, built with this view and the card.
        animator.setListener(new HighScoreImageListenerB(this, card));

    }

    /**
     * Moves the countdown by one step per call; the caller sets the pace. It rings the bell at
     * multiples of 8 other than 0, updates and shows the timer text, and at 0 hides the text and
     * rewinds. Trace from 20: the call shows 20 and stores 19; the calls that see 16 and 8 also
     * ring; the call that sees 0 hides the text, sets 20 and stores 19.
     */
    public void tickTimer(){
        if (timerSeconds % 8 == 0){// bell every 8 ticks
            if (timerSeconds != 0){
            if (soundPool != null) {
                // Sound ID 3 at bellVolume with rate 0.5, which plays at half speed and so lower
                // in pitch.
                soundPool.play(3,
                        bellVolume, bellVolume, 3, 0, 0.5f);
            }
            }
        }
        if (timerSeconds % 1 == 0){
            if (((MainActivity)getContext()).selectedView != null)
            {
            }

        }
        // Shows the value before this call decrements it.
        timerView.setText(resources.getString(R.string.timervalue) + ": " + timerSeconds);

        if (timerSeconds == 0){
            timerView.setVisibility(View.GONE);
        } else
        {
            timerView.setVisibility(View.VISIBLE);
        }

        // Rewinds before the decrement, so the count restarts at 19, not 20.
        if (timerSeconds == 0){
            timerSeconds = 20;
        }
        timerSeconds--;
    }

    /**
     * Moves a top card to the right of centre, two units plus two gaps over, a quarter unit from
     * the top. Example with centerX 1200, unitWidth 214 and gap 10: x is 1648, or 1722 for card A
     * after its 0.35-unit shift.
     */
    public void animateCardToTop(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.topCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.topCardB;
        }

        TextView labelA = (TextView)((MainActivity)context).infoView.topLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.topLabelB;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        // The bands only set topSpacing and topSize; the target is the same in each.
        if (screenWidth > 2300) {

            topSpacing = -20;
            topSize = 250;
            targetX = (int) centerX + (2 * unitWidth) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;
        }
        else if (screenWidth > 1700) {

            topSpacing = -20;
            topSize = 250;
            targetX = (int) centerX  + (2 * unitWidth) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 1050) {

            topSpacing = -60;
            topSize = 170;
            targetX = (int) centerX + (2 * unitWidth) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 640) {

            topSpacing = -50;
            topSize = 120;
            targetX = (int) (centerX + (2 * unitWidth)) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;

        } else if (screenWidth > 400) {

            topSpacing = -15;
            topSize = 50;
            targetX = (int) centerX + (2 * unitWidth) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;

        } else {

            topSpacing = 0;
            topSize = 50;
            targetX = (int) centerX + (2 * unitWidth ) + (2 * ((MainActivity)context).infoView.gap);
            targetY = unitHeight / 4;

        }
        card.setVisibility(View.VISIBLE);

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        // Unlike the paired methods, this listener gets only this view, not the card.
        animator.setListener(new HighScoreListener(this));

    }

    /**
     * Moves the single center card so its left edge is 2.5 units plus two gaps left of centre and
     * its top half a unit above centre. Example: centerX 1200, unitWidth 214 and gap 10 give x
     * 645; centerY 540 and unitHeight 229 give y 426. No index, no shift and no alpha change.
     */
    public void animateCardToCenter() {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        card = (ImageView)((MainActivity)context).infoView.centerCard;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        // All six bands give the same target.
        if (screenWidth > 2300) {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);
        }
        else if (screenWidth > 1700) {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 1050) {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 640) {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 400) {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else {

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        }
        card.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        // ImageEndListener gets this view and the card.
        animator.setListener(new ImageEndListener(this, card));

    }

	/**
	 * Right-hand pair: left edge 3.35 units plus two gaps right of centre, top 1.5 units above
	 * centre. Example: x is 1916 + 20 = 1936 and y is 196 before card A's shift.
	 */
	public void animateCardToRight(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.rightCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.rightCardB;
        }

        TextView labelA = (TextView)((MainActivity)context).infoView.rightLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.rightLabelB;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            rightSpacing = -360;
            rightSize =  180;
            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);

        }
        else if (screenWidth > 1700) {

            // This band also sets cardScale to 0.2; no other band changes it.
            rightSpacing = -210;
            rightSize = 80;
            cardScale = 0.2f;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY - (float)unitHeight * 1.5F);

        } else if (screenWidth > 1050) {

            rightSpacing = -140;
            rightSize = 50;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY -(float)unitHeight * 1.5F);

        } else if (screenWidth > 640) {

            rightSpacing = -125;
            rightSize = 20;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY -(float)unitHeight * 1.5F);

        } else if (screenWidth > 400) {

            rightSpacing = 0;
            rightSize = -30;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY -(float)unitHeight * 1.5F);

        } else {

            rightSpacing = 0;
            rightSize = -30;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY -(float)unitHeight * 1.5F);

        }
        card.setVisibility(View.VISIBLE);

        // Card A gets the usual 0.35-unit shift, landing at 2010 in the running example.
        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerC(this, card));

    }

	/**
	 * Single left card: left edge 1.5 units plus one gap, not two, left of centre, vertically
	 * placed like the center card. Example: 879 - 10 = 869 by 426.
	 */
	public void animateCardToLeft() {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        card = (ImageView)((MainActivity)context).infoView.leftCard;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);
        }
        else if (screenWidth > 1700) {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 1050) {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 640) {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 400) {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else {

            targetX = (int) (centerX - (float)unitWidth * 1.5F) - ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        }
        card.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new ImageEndListenerB(this, card));

    }

	/**
	 * Lower-right pair: the same x as the right pair, top at centerY plus 0.55 unit. Example: 1936
	 * by 665 before card A's shift.
	 */
	public void animateCardToLowerRight(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.lowerRightCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.lowerRightCardB;
        }

        cardViews.add(card);

        this.selectedCount++;

        TextView labelA = (TextView)((MainActivity)context).infoView.lowerRightLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.lowerRightLabelB;

        int targetX;
        int targetY;

        // Only lowerRightSpacing and lowerRightSize change between the bands.
        if (screenWidth > 2300) {

            lowerRightSpacing = -360;
            lowerRightSize = 20;
             targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
             targetY = (int) (centerY + (float)unitHeight * 0.55F);

        }
        else if (screenWidth > 1700) {

            lowerRightSpacing = -210;
            lowerRightSize =  20;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 1050) {

            lowerRightSpacing = -140;
            lowerRightSize = -10;

            targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 640) {

             lowerRightSpacing = -125;
             lowerRightSize = 20;
             targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
             targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 400) {

             lowerRightSpacing = 0;
             lowerRightSize = 50;

             targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
             targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else {

             lowerRightSpacing = 0;
             lowerRightSize = 50;

             targetX = (int) (centerX + (float)unitWidth * 3.35F) + (2 * ((MainActivity)context).infoView.gap);
             targetY = (int) (centerY + (float)unitHeight * 0.55F);

        }
        card.setVisibility(View.VISIBLE);

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }
            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerD(this, card));

    }

	/**
	 * Deck card: left edge half a unit left of centre, top half a unit above it, 1093 by 426 in
	 * the running example. There is no gap term.
	 */
	public void animateCardToDeck() {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        card = (ImageView)((MainActivity)context).infoView.deckCard;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);
        }
        else if (screenWidth > 1700) {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 1050) {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 640) {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 400) {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);

        } else {

            targetX = centerX - (unitWidth / 2);
            targetY = centerY - (unitHeight / 2);

        }
        card.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new ImageEndListenerC(this, card));

    }

	/**
	 * Pair placed right of centre near the bottom: left edge 1.5 units plus two gaps right of
	 * centre, top 1.2 units above the screen's bottom edge. Example with screenHeight 1080: 1541
	 * by 805, and 1615 for card A.
	 */
	public void animateCardToBottomLeft(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.bottomLeftCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.bottomLeftCardB;
        }

        cardViews.add(card);

        TextView labelA = (TextView)((MainActivity)context).infoView.bottomLeftLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.bottomLeftLabelB;

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            bottomLeftSpacing = -20;
            bottomLeftSize = -100;
            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        }
        else if (screenWidth > 1700) {

            bottomLeftSpacing = -20;
            bottomLeftSize = -100;

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 1050) {

            bottomLeftSpacing = -30;
            bottomLeftSize = -90;

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 640) {

            bottomLeftSpacing = -80;
            bottomLeftSize = -60;

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 400) {

            bottomLeftSpacing = -10;
            bottomLeftSize = -35;

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else {

            bottomLeftSpacing = 0;
            bottomLeftSize = -25;

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        }
        card.setVisibility(View.VISIBLE);

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerE(this, card));

    }

	/**
	 * Discard card: left edge half a unit plus one gap right of centre, vertically centred like
	 * the deck. Example: 1307 + 10 = 1317 by 426.
	 */
	public void animateCardToDiscard() {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        card = (ImageView)((MainActivity)context).infoView.discardCard;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        }
        else if (screenWidth > 1700) {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 1050) {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 640) {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 400) {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        } else {

            targetX = (int) (centerX + (float)unitWidth * 0.5F) + ((MainActivity)context).infoView.gap;
            targetY = centerY - (unitHeight / 2);

        }
        card.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new ImageEndListenerD(this, card));

    }

	/**
	 * Bottom pair at the deck's x and the bottom row's y: 1093 by 805 in the example, 1167 for
	 * card A. It is the only placement that increments hitCount.
	 */
	public void animateCardToBottom(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.bottomCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.bottomCardB;
        }

        cardViews.add(card);

        TextView labelA = (TextView)((MainActivity)context).infoView.bottomLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.bottomLabelB;

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            bottomSpacing = -20;
            bottomSize = -100;
            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));
        }
        else if (screenWidth > 1700) {

            bottomSpacing = -20;
            bottomSize = -100;

            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 1050) {

            bottomSpacing = 10;
            bottomSize = -90;

            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));
            endY += 400;
            int offsetY = endY + 50;

        } else if (screenWidth > 640) {

            bottomSpacing = -30;
            bottomSize = -60;

            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 400) {

            bottomSpacing = 0;
            bottomSize = -35;

            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else {

            bottomSpacing = 0;
            bottomSize = -25;

            targetX = centerX - (unitWidth / 2);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        }
        card.setVisibility(View.VISIBLE);

        // Counted after the card is shown, once per call whatever the index.
        hitCount++;

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerF(this, card));

    }

	/**
	 * Returns the field itself, so a caller that writes into it changes this view's array.
	 */
	public int[] getCards() {
		
		return cards;
	}

    /**
     * View.post queues the activity's screenshotTask on the UI thread's message queue.
     */
    public void getScreenPicture(){
        post(((MainActivity) getContext()).screenshotTask);
    }

	/**
	 * Center-right card: left edge 1.5 units plus two gaps right of centre, vertically centred.
	 * Example: 1541 by 426.
	 */
	public void animateCardToCenterRight() {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        card = (ImageView)((MainActivity)context).infoView.centerRightCard;

        cardViews.add(card);

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        }
        else if (screenWidth > 1700) {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 1050) {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 640) {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else if (screenWidth > 400) {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        } else {

            targetX = (int) (centerX + (float)unitWidth * 1.5F) + (2 * ((MainActivity)context).infoView.gap);
            targetY = centerY - (unitHeight / 2);

        }
        card.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new ImageEndListenerE(this, card));

    }

	/**
	 * Bottom-center pair at the center card's x and the bottom row's y: 645 by 805 in the example,
	 * 719 for card A. Its bands write the centerRightSpacing and centerRightSize pair.
	 */
	public void animateCardToBottomCenter(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.bottomCenterCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.bottomCenterCardB;
        }

        cardViews.add(card);

        TextView labelA = (TextView)((MainActivity)context).infoView.bottomCenterLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.bottomCenterLabelB;

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            centerRightSpacing = 0;
            centerRightSize = -100;
            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));
        }
        else if (screenWidth > 1700) {

            centerRightSpacing = 0;
            centerRightSize = -100;

            // This band truncates unitWidth * 2.5 before subtracting; with unitWidth 215 the x
            // before the gap term is 663 here and 662 in the other bands.
            targetX =  centerX - (int)(unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 1050) {

            centerRightSpacing = 0;
            centerRightSize = -90;

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 640) {

            centerRightSpacing = 0;
            centerRightSize = -60;

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else if (screenWidth > 400) {

            centerRightSpacing = 0;
            centerRightSize = -35;

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        } else {

            centerRightSpacing = 0;
            centerRightSize = -25;

            targetX = (int) (centerX - (float)unitWidth * 2.5F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (float)(screenHeight - (unitHeight * 1.2F));

        }
        card.setVisibility(View.VISIBLE);

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float) targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }
            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerG(this, card));

    }

    /**
     * Reveals the chosen seats. It counts the non-zero entries among the nine in stateMeta; with
     * exactly one, only stateMeta[0] is checked, so a lone choice stored at a later index reveals
     * nothing. With two or more, each entry from 1 to 9 calls its showSeat method in array order,
     * so a repeated seat is called twice. Example: {3, 7, 0, ...} calls showSeat3 and then
     * showSeat7.
     */
    public void processSelectedCards() {

        int counter = 0;

        for (int d = 0; d < 9; d++) {

            if (gameState.stateMeta[d] != 0) {
                counter++;
            }
        }

        if (counter == 1){

            if (gameState.stateMeta[0] == 1){

                ((MainActivity)context).infoView.showSeat1();
            } else if (gameState.stateMeta[0] == 2){

                ((MainActivity)context).infoView.showSeat2();
            } else if (gameState.stateMeta[0] == 3){

                ((MainActivity)context).infoView.showSeat3();
            } else if (gameState.stateMeta[0] == 4){

                ((MainActivity)context).infoView.showSeat4();
            } else if (gameState.stateMeta[0] == 5){

                ((MainActivity)context).infoView.showSeat5();
            } else if (gameState.stateMeta[0] == 6){

                ((MainActivity)context).infoView.showSeat6();
            } else if (gameState.stateMeta[0] == 7){

                ((MainActivity)context).infoView.showSeat7();
            } else if (gameState.stateMeta[0] == 8){

                ((MainActivity)context).infoView.showSeat8();
            } else if (gameState.stateMeta[0] == 9){

                ((MainActivity)context).infoView.showSeat9();
            }
        }

        if (counter > 1){

            for (int d = 0; d < 9; d++) {

                if (gameState.stateMeta[d] == 1){

                    ((MainActivity)context).infoView.showSeat1();
                } else if (gameState.stateMeta[d] == 2){

                    ((MainActivity)context).infoView.showSeat2();
                } else if (gameState.stateMeta[d] == 3){

                    ((MainActivity)context).infoView.showSeat3();
                } else if (gameState.stateMeta[d] == 4){

                    ((MainActivity)context).infoView.showSeat4();
                } else if (gameState.stateMeta[d] == 5){

                    ((MainActivity)context).infoView.showSeat5();
                } else if (gameState.stateMeta[d] == 6){

                    ((MainActivity)context).infoView.showSeat6();
                } else if (gameState.stateMeta[d] == 7){

                    ((MainActivity)context).infoView.showSeat7();
                } else if (gameState.stateMeta[d] == 8){

                    ((MainActivity)context).infoView.showSeat8();
                } else if (gameState.stateMeta[d] == 9){

                    ((MainActivity)context).infoView.showSeat9();
                }

            }
        }
    }

	/**
	 * Lower-left pair: the player cards' x with the top at centerY plus 0.55 unit. Example: 174 by
	 * 665, and 248 for card A.
	 */
	public void animateCardToTopRight(int index) {

        ImageView card = null;
        int startX = screenWidth / 2;
        int startY = screenHeight / 5;

        int endX = (screenWidth / 5) * 4;
        int endY = screenHeight / 5;

        if (index == 1){
            card = (ImageView)((MainActivity)context).infoView.topRightCardA;
        } else {
            card = (ImageView)((MainActivity)context).infoView.topRightCardB;
        }

        cardViews.add(card);

        TextView labelA = (TextView)((MainActivity)context).infoView.topRightLabelA;

        TextView labelB = (TextView)((MainActivity)context).infoView.topRightLabelB;

        this.selectedCount++;

        int targetX;
        int targetY;

        if (screenWidth > 2300) {

            topRightSpacing = 240;
            topRightSize = 0;
            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);
        }
        else if (screenWidth > 1700) {

            topRightSpacing = 240;
            topRightSize = 0;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 1050) {

            topRightSpacing = 150;
            topRightSize = 0;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 640) {

            topRightSpacing = 92;
            topRightSize = 20;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else if (screenWidth > 400) {

            topRightSpacing = 0;
            topRightSize = 50;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        } else {

            topRightSpacing = 0;
            topRightSize = 50;

            targetX = (int) (centerX - (float)unitWidth * 4.7F) - (2 * ((MainActivity)context).infoView.gap);
            targetY = (int) (centerY + (float)unitHeight * 0.55F);

        }
        card.setVisibility(View.VISIBLE);

        if (index == 1){

            if (screenWidth > 2300) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1700) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 1050) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 640) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else if (screenWidth > 400) {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            } else {

                targetX = (int) ((float)targetX + (float) unitWidth * 0.35F);

            }

            card.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = card.animate()

                .x(targetX)
                .y(targetY)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(animationDuration);

        animator.setListener(new HighScoreImageListenerH(this, card));

    }

	/**
	 * Sets every queued card to alpha 0.5; the highlight pass then raises only the cards it wants
	 * shown, and the rest stay at 0.5.
	 */
	public void dimCards() {

        for (Object view : cardViews) {

            // The cast holds because each animation method queues an ImageView.
            ImageView card = (ImageView) view;
            card.setAlpha(0.5f);
        }
    }

	/**
	 * True when seat viewId is among the chosen seats. With one non-zero entry it must be
	 * stateMeta[0]; with several, any entry may match; with none the answer is false. Example: {4,
	 * 0, ...} with viewId 4 gives true, but {0, 4, 0, ...} gives false because the single entry is
	 * not at index 0.
	 */
	public boolean checkSelection(int viewId) {

            int counter = 0;

            for (int d = 0; d < 9; d++) {

                if (gameState.stateMeta[d] != 0) {
                    counter++;
                }
            }

            boolean Selected = false;

            if (counter == 1) {

                if (gameState.stateMeta[0] == viewId){

                    Selected = true;
                } else {
                    Selected = false;
                }
            }
            if (counter > 1) {

                for (int d = 0; d < 9; d++) {

                    if (gameState.stateMeta[d] == viewId){

                        Selected = true;
                        break;
                    }
                }
            }
            return Selected;
    }

	/**
	 * Plain highlighting for phases other than 5: one chosen seat goes to highlightFirstCard,
	 * several go to highlightMatchingCards, and none leaves every card dimmed.
	 */
	public void updateCardsAlpha() {

            int counter = 0;

            for (int d = 0; d < 9; d++) {

                if (gameState.stateMeta[d] != 0) {
                    counter++;
                }
            }

            if (counter == 1) {

                highlightFirstCard();
            }
            if (counter > 1) {

                highlightMatchingCards();

            }
    }

	/**
	 * Walks cardViews alongside the round's hands. For hand a, if handIds[a] equals any chosen
	 * seat, the next two queued cards become 1.0 and 0.95; otherwise both are skipped and stay at
	 * 0.5. Board cards after the hands are not touched. If the queue runs out mid-pair, next
	 * throws NoSuchElementException, the catch prints it, and the remaining cards keep their
	 * dimmed alpha.
	 */
	public void highlightMatchingCards() {
        try {

            Iterator It = cardViews.iterator();

            // handIds holds one seat number per hand, compared with the stateMeta entries; it must
            // have at least handCount entries.
            int[] c = ((RoundState) ((MainActivity)context).roundStack.peek()).handIds;

            int roundCount = ((RoundState) ((MainActivity)context).roundStack.peek()).handCount;

            int b = ((RoundState) ((MainActivity)context).roundStack.peek()).phase;

            // The nine chosen-seat slots are read once, before the walk.
            int first = gameState.stateMeta[0];
            int second = gameState.stateMeta[1];
            int third = gameState.stateMeta[2];
            int fourth = gameState.stateMeta[3];
            int fifth = gameState.stateMeta[4];
            int sixth = gameState.stateMeta[5];
            int seventh = gameState.stateMeta[6];
            int event = gameState.stateMeta[7];
            int ninth = gameState.stateMeta[8];

            for (int a = 0; a < roundCount; a++) {

                    if (It.hasNext()){

                        // Each matching branch takes exactly two cards, so the iterator stays
                        // aligned with the next hand.
                        if (c[a] == first) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);

                        } else if (c[a] == second) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);

                        } else if (c[a] == third) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);

                        } else if (c[a] == fourth) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);

                        } else if (c[a] == fifth) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);

                        } else if (c[a] == sixth) {

                        View cardA = (ImageView) It.next();

                        cardA.setAlpha(1.0f);

                        View cardB = (ImageView) It.next();

                        cardB.setAlpha(0.95f);

                    } else if (c[a] == seventh) {

                        View cardA = (ImageView) It.next();

                        cardA.setAlpha(1.0f);

                        View cardB = (ImageView) It.next();

                        cardB.setAlpha(0.95f);

                    } else if (c[a] == event) {

                        View cardA = (ImageView) It.next();

                        cardA.setAlpha(1.0f);

                        View cardB = (ImageView) It.next();

                        cardB.setAlpha(0.95f);

                    } else if (c[a] == ninth) {

                        View cardA = (ImageView) It.next();

                        cardA.setAlpha(1.0f);

                        View cardB = (ImageView) It.next();

                        cardB.setAlpha(0.95f);

                    } else {

                        // A hand that was not chosen still moves the iterator on by two, so later
                        // hands line up.
                        View skippedA = (ImageView) It.next();

                        View skippedB = (ImageView) It.next();
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Single-seat plain highlight. It brightens the hand whose handIds entry equals stateMeta[0],
     * skips the other hands two cards at a time, then brightens the next phase-many cards as board
     * cards. Each next is guarded, so an odd card count ends without an exception. Example:
     * handCount 3, phase 3 and the choice at handIds[1]: the second pair becomes 1.0 and 0.95, and
     * the three cards after the hands become 1.0.
     */
    public void highlightFirstCard() {
        try {

            int playerCount = 0;

            Iterator It = cardViews.iterator();

            int[] c = ((RoundState) ((MainActivity)context).roundStack.peek()).handIds;

            int roundCount = ((RoundState) ((MainActivity)context).roundStack.peek()).handCount;

            int b = ((RoundState) ((MainActivity)context).roundStack.peek()).phase;

            int first = gameState.stateMeta[0];

            for (int a = 0; a < roundCount; a++) {

                if (It.hasNext()) {

                    if (c[a] == first) {

                        View cardA = (ImageView) It.next();

                        cardA.setAlpha(1.0f);

                        if (It.hasNext()) {

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);
                        }
                    } else {

                        View skippedA = (ImageView) It.next();
                        if (It.hasNext()){

                        View skippedB = (ImageView) It.next();
                        }
                    }
                }
            }

            // reveal the remaining board cards
            for (; playerCount < b; playerCount++) {

                // playerCount starts at 0, so phase 3 brightens three cards if the queue still
                // holds them.
                if (It.hasNext()) {

                    View boardCard = (ImageView) It.next();

                    boardCard.setAlpha(1.0f);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Match-aware highlighting used in phase 5: one chosen seat goes to refreshCardHighlights,
     * several go to highlightAllMatches, and none leaves every card dimmed.
     */
    public void highlightCards() {

        int counter = 0;

        for (int d = 0; d < 9; d++) {

            if (gameState.stateMeta[d] != 0) {
                counter++;
            }
        }
        if (counter == 1) {

            refreshCardHighlights();
        }
        if (counter > 1) {

            highlightAllMatches();
        }
    }

    /**
     * Phase-5 highlight for several chosen seats. For each hand whose handIds entry equals a
     * chosen seat, it fetches that seat's card list and calls matchCards. With both cards found
     * they show at 1.0 and 0.95; with none, both fade to 0.2; with one, the found card stays
     * bright and the other fades to 0.2. Other hands are skipped two cards at a time. values and
     * match keep the last chosen seat's results, and only those drive the board pass after the
     * loop.
     */
    public void highlightAllMatches() {
        try {

            Iterator It = cardViews.iterator();

            int[] c = ((RoundState) ((MainActivity)context).roundStack.peek()).handIds;

            int roundCount = ((RoundState) ((MainActivity)context).roundStack.peek()).handCount;

            int b = ((RoundState) ((MainActivity)context).roundStack.peek()).phase;

            // 55 marks empty here. If no hand matches, match[2] stays 55, none of the board
            // branches run, and the board cards stay at 0.5.
            int[] values = {55,55,55,55,55};
            int[] match = {55, 55, 55};

            int first = gameState.stateMeta[0];
            int second = gameState.stateMeta[1];
            int third = gameState.stateMeta[2];
            int fourth = gameState.stateMeta[3];
            int fifth = gameState.stateMeta[4];
            int sixth = gameState.stateMeta[5];
            int seventh = gameState.stateMeta[6];
            int event = gameState.stateMeta[7];
            int ninth = gameState.stateMeta[8];

            for (int a = 0; a < roundCount; a++) {

                if (It.hasNext()){

                    // The seat stored in stateMeta[0] picks both the card list and the seat number
                    // passed to matchCards.
                    if (c[a] == first) {

                        if (first == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (first == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (first == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (first == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (first == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (first == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (first == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (first == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (first == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        // One hit: match[0] is kept only when card A was found, so A stays bright
                        // and B fades; otherwise B was the card found.
                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == second) {

                        // Same steps for the seat in stateMeta[1]; the branches that follow repeat
                        // them for stateMeta[2] to stateMeta[8].
                        if (second == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (second == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (second == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (second == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (second == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (second == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (second == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (second == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (second == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == third) {

                        if (third == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (third == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (third == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (third == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (third == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (third == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (third == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (third == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (third == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == fourth) {

                        if (fourth == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (fourth == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (fourth == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (fourth == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (fourth == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (fourth == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (fourth == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (fourth == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (fourth == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == fifth) {

                        if (fifth == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (fifth == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (fifth == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (fifth == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (fifth == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (fifth == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (fifth == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (fifth == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (fifth == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == sixth) {

                        if (sixth == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (sixth == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (sixth == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (sixth == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (sixth == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (sixth == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (sixth == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (sixth == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (sixth == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == seventh) {

                        if (seventh == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (seventh == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (seventh == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (seventh == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (seventh == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (seventh == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (seventh == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (seventh == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (seventh == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == event) {

                        if (event == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (event == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (event == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (event == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (event == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (event == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (event == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (event == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (event == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else if (c[a] == ninth) {

                        if (ninth == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (ninth == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (ninth == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (ninth == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (ninth == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (ninth == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (ninth == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (ninth == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (ninth == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        if (match[2] == 1) {
                            if (match[0] != 55) {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(1.0f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.2f);
                            } else {
                                View cardA = (ImageView) It.next();
                                cardA.setAlpha(0.2f);
                                View cardB = (ImageView) It.next();
                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(1.0f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else {

                        // A hand that was not chosen still takes two cards, to keep the iterator
                        // aligned.
                        View skippedA = (ImageView) It.next();

                        View skippedB = (ImageView) It.next();
                    }
                }
            }

            // Board pass for one or two hits: for each of the five defaultSlots, search the first
            // phase entries of values. A hit brightens the next queued card and a miss skips it;
            // values needs at least phase entries. Example with defaultSlots {10, 20, 30, 40, 50},
            // values {20, 40, 7, 8, 9} and phase 5: the second and fourth board cards become 1.0,
            // and the others stay at 0.5.
            if (match[2] == 1) {

                for(int e = 0; e < 5; e++){
                    boolean isHit = false;
                    for(int f = 0; f < b; f++){

                        if(values[f] == ((RoundState) ((MainActivity)context).roundStack.peek()).defaultSlots[e]){

                            if (It.hasNext()){

                            View boardCard = (ImageView) It.next();

                            boardCard.setAlpha(1.0f);

                            isHit = true;

                        }
                            // Ends the search at the first equal value; if the queue is already
                            // empty, isHit stays false, and the skip below finds nothing to skip
                            // either.
                            break;
                        }
                    }
                    if (isHit != true){

                    if (It.hasNext()) {

                        View skipped = (ImageView) It.next();

                    }
                    }
                }
            }

            // Same board pass as for one hit.
            if (match[2] == 2) {

                for(int e = 0; e < 5; e++){

                    boolean isHit = false;
                    for(int f = 0; f < b; f++){

                        if(values[f] == ((RoundState) ((MainActivity)context).roundStack.peek()).defaultSlots[e]){

                            if (It.hasNext()){

                                View boardCard = (ImageView) It.next();

                                boardCard.setAlpha(1.0f);

                                isHit = true;

                            }
                            break;
                        }
                    }
                    if (isHit != true){

                        if (It.hasNext()) {

                            View skipped = (ImageView) It.next();

                        }
                    }
                }
            }

            // No hits: the next five queued cards are all brightened.
            if (match[2] == 0) {

                for(int e = 0; e < 5; e++){

                    if (It.hasNext()){

                        View boardCard = (ImageView) It.next();

                        boardCard.setAlpha(1.0f);
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Records the view's own size; card placement keeps using the display metrics read in the
     * constructor.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Consumes every touch on this view without acting on it, so the touch stops here; picks are
     * judged through onCardSelected instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
            return true;
    }

    /**
     * Phase-5 highlight for exactly one chosen seat, the one in stateMeta[0]. The chosen hand gets
     * matchCards-based alpha: 1.0 and 0.95 for two hits, and 0.2 for a card that was not found.
     * Other hands are skipped two cards at a time. The board pass then works as in
     * highlightAllMatches: board cards found in the first phase entries of the seat's list are
     * brightened, or all five when there were no hits.
     */
    public void refreshCardHighlights() {

        try {

            Iterator It = cardViews.iterator();

            int[] c = ((RoundState) ((MainActivity)context).roundStack.peek()).handIds;

            int roundCount = ((RoundState) ((MainActivity)context).roundStack.peek()).handCount;

            int b = ((RoundState) ((MainActivity)context).roundStack.peek()).phase;

            int[] values = {55, 55, 55, 55, 55};
            int[] match = {55, 55, 55};

            int first = gameState.stateMeta[0];

            for (int a = 0; a < roundCount; a++) {

                if (It.hasNext()) {

                    if (c[a] == first) {

                        if (first == 1) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat1Cards;
                            match = matchCards(1, values);
                        } else if (first == 2) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat2Cards;
                            match = matchCards(2, values);
                        } else if (first == 3) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat3Cards;
                            match = matchCards(3, values);
                        } else if (first == 4) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat4Cards;
                            match = matchCards(4, values);
                        } else if (first == 5) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat5Cards;
                            match = matchCards(5, values);
                        } else if (first == 6) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat6Cards;
                            match = matchCards(6, values);
                        } else if (first == 7) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat7Cards;
                            match = matchCards(7, values);
                        } else if (first == 8) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat8Cards;
                            match = matchCards(8, values);
                        } else if (first == 9) {
                            values = ((RoundState) ((MainActivity)context).roundStack.peek()).seat9Cards;
                            match = matchCards(9, values);
                        }

                        // match[0] survives only when card A was the hit.
                        if (match[2] == 1) {

                            if (match[0] != 55) {

                                View cardA = (ImageView) It.next();

                                cardA.setAlpha(1.0f);

                                View cardB = (ImageView) It.next();

                                cardB.setAlpha(0.2f);

                            } else {

                                View cardA = (ImageView) It.next();

                                cardA.setAlpha(0.2f);

                                View cardB = (ImageView) It.next();

                                cardB.setAlpha(0.95f);
                            }
                        }
                        if (match[2] == 2) {

                            View cardA = (ImageView) It.next();

                            cardA.setAlpha(1.0f);

                            View cardB = (ImageView) It.next();

                            cardB.setAlpha(0.95f);
                        }
                        if (match[2] == 0) {
                            View cardA = (ImageView) It.next();
                            cardA.setAlpha(0.2f);
                            View cardB = (ImageView) It.next();
                            cardB.setAlpha(0.2f);
                        }

                    } else {

                        View skippedA = (ImageView) It.next();

                        View skippedB = (ImageView) It.next();
                    }
                }
            }

            // As in highlightAllMatches, values must hold at least phase entries.
            if (match[2] == 1) {

                for (int e = 0; e < 5; e++) {
                    boolean isHit = false;
                    for (int f = 0; f < b; f++) {

                        if (values[f] == ((RoundState) ((MainActivity)context).roundStack.peek()).defaultSlots[e]) {

                            if (It.hasNext()) {

                                View boardCard = (ImageView) It.next();

                                boardCard.setAlpha(1.0f);

                                isHit = true;
                            }
                            break;
                        }
                    }

                    if (isHit != true) {

                        if (It.hasNext()) {

                            View skipped = (ImageView) It.next();

                        }
                    }
                }
            }

            if (match[2] == 2) {

                for (int e = 0; e < 5; e++) {

                    boolean isHit = false;
                    for (int f = 0; f < b; f++) {

                        if (values[f] == ((RoundState) ((MainActivity)context).roundStack.peek()).defaultSlots[e]) {

                            if (It.hasNext()) {

                                View boardCard = (ImageView) It.next();

                                boardCard.setAlpha(1.0f);

                                isHit = true;

                            }
                            break;
                        }
                    }
                    if (isHit != true) {

                        if (It.hasNext()) {
                            View skipped = (ImageView) It.next();
                        }
                    }
                }
            }

            if (match[2] == 0) {

                for (int e = 0; e < 5; e++) {

                    if (It.hasNext()) {

                        View boardCard = (ImageView) It.next();

                        boardCard.setAlpha(1.0f);
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Phase 5 uses match-aware highlighting and any other phase the plain one; both expect
     * dimCards to have run first.
     */
    public void playTurnEffects() {
        if(((RoundState) ((MainActivity)context).roundStack.peek()).phase == 5) {
        highlightCards();
        } else {
            updateCardsAlpha();
        }
    }

    /**
     * Setting 0 rather than 20 lets the next tickTimer hide the timer and restart at 19.
     * removeCallbacks cancels only the hideRunnable posts on the activity's handler.
     */
    public void resetTimer(){

        timerSeconds = 0;
        timerView.setVisibility(View.INVISIBLE);
        ((MainActivity)context).getHandler().removeCallbacks(((MainActivity)context).hideRunnable);
    }

    /**
     * Shows one of the round's nine messages in phase 5 and hides the message view otherwise.
     * messageTypes[0] picks message1 to message9; any other value keeps the previous text but
     * still resizes and shows the view. Errors are printed and swallowed.
     */
    public void updateMessage() {
        try {

            // Looked up on every call, under the same id the constructor used for messageTextView.
            messageView = (TextView) rootLayout.findViewById(R.id.tv_msg);

            if (((RoundState) ((MainActivity)context).roundStack.peek()).phase == 5){

                int type = ((RoundState) ((MainActivity)context).roundStack.peek()).messageTypes[0];

                if (type == 1){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message1 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message1);
                } else if (type == 2){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message2 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message2);
                } else if (type == 3){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message3 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message3);
                } else if (type == 4){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message4 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message4);
                } else if (type == 5){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message5 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message5);
                } else if (type == 6){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message6 == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message6);
                } else if(type == 7) {
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message7  == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message7);
                } else if (type == 8){
                    if(((RoundState) ((MainActivity)context).roundStack.peek()).message8  == null){

                    }
                    messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message8);
                } else if (type == 9){
                if(((RoundState) ((MainActivity)context).roundStack.peek()).message9  == null){

                }
                messageView.setText(((RoundState) ((MainActivity)context).roundStack.peek()).message9);
            }

                // Text size in pixels is factor * textScale * baseTextSize, with factor 1.5 below
                // scale 0.2 and 2.0 from 0.2 up. Example with baseTextSize 40: scale 0.15 gives 9
                // px and scale 0.5 gives 40 px.
                if (((MainActivity)context).infoView.textScale < 0.2f){

                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(1.5f  * ((MainActivity)context).infoView.textScale) * OddsScreen.baseTextSize);
                } else {

                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(2.0f  * ((MainActivity)context).infoView.textScale) * OddsScreen.baseTextSize);

                }

            messageView.setVisibility(View.VISIBLE);

            } else {

            messageView.setVisibility(View.INVISIBLE);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

	/**
	 * Takes one life per wrong pick and ends the game when no life is left to take. The check
	 * comes before the removal, so the pick that removes the last life view does not end the game:
	 * with three life views, the fourth wrong pick shows the dialog. Ending saves a better high
	 * score, as updateScoreText does, and shows a dialog whose reset button is handled by
	 * ResetDialogListener.
	 */
	public void showGameOver() {
		// If no lives remaining, stop game and display final score and play
		// again button
		
		if (lifeLayout.getChildCount() == 0) {
			gameOver = true;

			// Update the high score if necessary
			if (score > highScore) {

				SharedPreferences.Editor editor = prefs.edit();

				editor.putInt("HIGH_SCORE", score);

				editor.commit();

				highScore = score;
			}
			// Show the game over alert

			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

			// getContext() is the MainActivity, which the dialog needs as its activity context.
			builder.setTitle(R.string.game_over);

			// The message is the score label, a space and the final score.
			builder.setMessage(resources.getString(R.string.score) + " "
					+ score);

			builder.setPositiveButton(R.string.reset_game,

					new ResetDialogListener(this));

			gameOverShown = true;
			
			builder.show();
		}
		else
		{
			// Lose a life
	
			lifeLayout.removeViewAt(lifeLayout.getChildCount() - 1);

		}
	}
	
	/**
	 * Zeroes the score only; the labels keep the old value until updateScoreText runs.
	 */
	public void resetScore()
	{
		score = 0;
	}
	
	/**
	 * Calls MainActivity.onRestart as an ordinary method.
	 */
	public void restartActivity(){
		
		((MainActivity)context).onRestart();
	}

	/**
	 * Updates the seat text for each of the nine slotTypes entries of the top round. Values 1 to 9
	 * call the matching setPlayerNText, 0 and other values are skipped, and a repeated value
	 * updates its seat again. slotTypes must hold at least nine entries.
	 */
	public void playTurnEffectsWithStates() {

        // Guards only against peek returning null.
        if (((MainActivity)context).roundStack.peek() != null){

            int[] values = ((RoundState) ((MainActivity)context).roundStack.peek()).slotTypes;

            for (int d = 0; d < 9; d++) {

                if (values[d] != 0) {

                    if (values[d] == 1) {

                        ((MainActivity) context).infoView.setPlayer1Text();

                    } else if (values[d] == 2) {

                        ((MainActivity) context).infoView.setPlayer2Text();

                    } else if (values[d] == 3) {

                        ((MainActivity) context).infoView.setPlayer3Text();

                    } else if (values[d] == 4) {

                        ((MainActivity) context).infoView.setPlayer4Text();

                    } else if (values[d] == 5) {

                        ((MainActivity) context).infoView.setPlayer5Text();

                    } else if (values[d] == 6) {

                        ((MainActivity) context).infoView.setPlayer6Text();
                    } else if (values[d] == 7) {

                        ((MainActivity) context).infoView.setPlayer7Text();
                    } else if (values[d] == 8) {

                        ((MainActivity) context).infoView.setPlayer8Text();
                    } else if (values[d] == 9) {

                        ((MainActivity) context).infoView.setPlayer9Text();
                    }
                }
            }
        }
	}
	
}
