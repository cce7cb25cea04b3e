/*
 * Animates cards around a table on the hosting MainActivity and scores each turn when a player
 * image is tapped. Every deal or move method picks one of the activity's chip-view images, adds it
 * to pendingCardsA, bumps animCount and animates it to a point worked out from the screen centre,
 * the card units set by computeCardSizes and the chip view's gapPixels. onPlayerCardTapped accepts
 * a tap only once animCount matches the count the head BoardState expects. It then checks the
 * tapped number against gameListener.scoreSnapshot, and either adds the remaining countdown to the
 * score or removes a life, before refreshing labels and resetting the timer. Layout values and the
 * countdown are static, so every instance shares them.
 */
package com.go.Gotogether.engine;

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

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CardFlightView extends View {

    /**
     * Set from the constructor's listener argument. Its scoreSnapshot array is what every handled
     * tap is judged against, through hasOnlySuit and playPendingSounds.
     */
    public GameView gameListener = null;
    /**
     * Used as the divisor in loadSounds. With the default 10, a music stream volume of 7 gives
     * volumeHigh 0.7.
     */
    public int startLives = 10;
    /**
     * Each deal or move call adds the view it animates here, and a handled tap drains it. The
     * concurrent queue type allows adds and polls without outside locking.
     */
    public final Queue pendingCardsA = new ConcurrentLinkedQueue<ImageView>();
    public final Queue pendingCardsB = new ConcurrentLinkedQueue<ImageView>();
    public final Queue pendingCardsC = new ConcurrentLinkedQueue<ImageView>();
    /**
     * Starts at 0. It is only ever set, to 0.2, by dealCardToTop on screens wider than 1700 and at
     * most 2300 pixels.
     */
    public float scaleFactor = 0.0f;
    /**
     * Holds the hasOnlySuit result of the last handled tap. True takes the bonus branch in
     * onPlayerCardTapped; false calls handleNoCardsLeft.
     */
    public boolean soundEnabled = false;
    /**
     * Overwritten by loadSounds with the music stream volume divided by startLives.
     */
    public float volumeHigh = 0.01f;
    /**
     * Left and right volume of the sound played when a tap earns the bonus.
     */
    public float volumeLow = 0.01f;
    /**
     * Left and right volume of the tick that updateTimer plays.
     */
    public float volumeTick = 0.001f;
    /**
     * The slot values are copied into cardsA and cardsB when those arrays are built. Assigning a
     * slot field later does not change either array.
     */
    public int slotA = 0;
    public int slotB = 0;
    public int slotC = 0;
    public int slotD = 0;
    public int slotE = 0;
    public int slotF = 0;
    public int slotG = 0;
    public int slotH = 0;
    public int slotI = 0;
    public Boolean showHints = true;
    /**
     * Only stage 0 lets onPlayerCardTapped handle a tap, and each handled tap increments it.
     */
    public int actionStage = 0;
    /**
     * One generator shared by all instances.
     */
    public static final Random random = new Random();
    /**
     * Counts handled taps.
     */
    public int turnCount;
    /**
     * Raised just before the game-over dialog is shown.
     */
    public boolean dialogShown;
    /**
     * Grows by the remaining countdown on each bonus tap. resetScore sets it back to 0.
     */
    public int score;
    /**
     * Built during field initialisation from the slot fields, which are all still 0 then, so both
     * arrays start as seven zeros.
     */
    public int[] cardsA = { slotA, slotB, slotC, slotD, slotE, slotF, slotG };
    public int[] cardsB = { slotA, slotB, slotC, slotD, slotE, slotF, slotG };
    public boolean gameOver, roundOver;
    /** Set from each status broadcast's EXTRA_END by StatusReceiver. */
    boolean gameEnded = false;
    /**
     * Hold the width and height last passed to onSizeChanged.
     */
    public int touchX, touchY;
    boolean waitingForTap = false;
    /**
     * Recomputed on every tap as the head BoardState's pickCount plus twice its cellCount.
     */
    public int expectedCount = 0;
    /**
     * Latches true once animCount equals expectedCount, and stays true until a handled tap clears
     * it.
     */
    boolean countReady = false;
    /**
     * Incremented once per deal or move call, when the animation is set up rather than when it
     * finishes. A handled tap resets it to 0.
     */
    public int animCount = 0;
    /**
     * Duration in milliseconds given to every card animation. It stays 0 until something assigns
     * it.
     */
    public long animDuration;
    // Card layout constants
    public static int cardWidthUnit, cardHeightUnit;
    /**
     * The deal and move methods overwrite these per width band. The target positions computed in
     * this class come only from the centre point, the card units and gapPixels, not from these
     * offsets.
     */
    public static int leftCardOffsetY = -100;
    public static int leftCardRotation = 120;
    public static int topCardOffsetX = -(125);
    public static int topCardOffsetY = 20;
    public static int rightCardOffsetX = -(125);
    public static int rightCardOffsetY = 20;
    public static int bottomLeftOffsetX = -(80);
    public static int bottomLeftOffsetY = -(60);
    public static int bottomRightOffsetX = -(30);
    public static int bottomRightOffsetY = -(60);
    public static int topRightOffsetX = 0;
    public static int topRightOffsetY = -(60);
    public static int topLeftOffsetX = 72;
    public static int topLeftOffsetY = 20;
    public static int wildOffsetX = 72;
    public static int wildOffsetY = 20;
    public static int deckOffsetX = 80;
    public static int deckOffsetY = 120;
    public static int centerOffset = 36;
    /**
     * Countdown shared by every instance. updateTimer counts it down, resetTimer sets it to 0, and
     * a bonus tap adds its current value to the score.
     */
    public static int timerSeconds = 20;
    /**
     * moveCardBottomRight increments dealtCountB on each call.
     */
    static int dealtCountA = 0;
    static int dealtCountB = 0;
    /**
     * The MainActivity passed to the constructor, stored as a plain Context and cast back to
     * MainActivity at each use.
     */
    public Context context;
    /**
     * Created by loadSounds. Every play call first checks it for null, so no sound plays until
     * loadSounds has run.
     */
    public SoundPool soundPool;
    /**
     * Keys 1 to 5 map to the IDs SoundPool.load returned, in the order the five raw sounds were
     * loaded.
     */
    public Map soundIds;
    /**
     * Best score, read from the HIGH_SCORE preference at construction and written back whenever
     * the score passes it.
     */
    public int highScore;
    public SharedPreferences prefs;
    /**
     * Parent layout that holds the score, timer, life and message views this class updates.
     */
    public RelativeLayout rootLayout;
    public Resources resources;
    public LayoutInflater inflater;
    public LinearLayout lifeLayout;
    public TextView highScoreView, scoreView, messageTextView, timerView, scoreLabelView;
    public TextView messageView;
    /**
     * Created at the end of the constructor, on the thread that runs the constructor.
     */
    public Handler handler;
    final int[] stringIds = new int[] {
            R.string.high_score, R.string.score, R.string.level,
            R.string.reset_game, R.string.game_over, R.string.app_name };
    /**
     * Fifty-two card faces ordered clubs, diamonds, hearts, spades, each running 1 to 10 then j,
     * q, k. For ranks 1 to 10 the index is suit position times 13 plus rank minus 1; diamond 5 is
     * 13 + 4 = 17.
     */
    final int[] cardDrawableIds = new int[] {
            R.drawable.club_number_1, R.drawable.club_number_2,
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
            R.drawable.spade_number_q, R.drawable.spade_number_k };
    final ImageView nullImage = null;
    /**
     * Card width times the shrink factor passed to computeCardSizes, so it is 0 whenever shrink is
     * 0.
     */
    int scaledUnit = 0;
    int offsetA = 0;
    int offsetB = 0;

    /**
     * These references are read from the activity once in the constructor. They are not refreshed
     * if the activity replaces them later.
     */
    MainActivity mainActivity;
    TableController settings;
    PlayerState playerHolder;
    Dealer deckHolder;
    Ranker scoreHolder;

    /**
     * Display size in pixels, read once at construction. Every width band and target position is
     * based on these, not on this view's own measured size.
     */
    int screenWidth, screenHeight;
    /**
     * Half the display width and height, using integer division: a 1920 by 1080 display gives 960
     * and 540.
     */
    public int centerX, centerY;
    public void setCardScale(float scale) { }

    int screenDensity;

    /**
     * Physical size in inches, worked out from the pixel size and density in the constructor.
     */
    double widthInches, heightInches;
    double widthSquared, heightSquared, diagonalInches;

    /**
     * The context must be a MainActivity, because it is cast at once and a different Context
     * throws ClassCastException. The activity's firstSeat and firstTableState must already be set,
     * since their members are read here.
     */
    public CardFlightView(Context context, SharedPreferences prefs, RelativeLayout rootLayout, GameView listener) {
        super(context);
        this.context = context;
        this.mainActivity = (MainActivity)context;
        settings = this.mainActivity.firstSeat;
        playerHolder = this.mainActivity.firstTableState;
        // Both the dealer and the ranker come from firstSeat, so firstSeat must not be null at
        // this point.
        deckHolder = this.mainActivity.firstSeat.animator;
        scoreHolder = this.mainActivity.firstSeat.recorder;
        gameListener = listener;

        // Compute screen dimensions and center point
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses the full display size in pixels. A later rotation or resize does not update these
        // fields; onSizeChanged only records touchX and touchY.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;

        // Scale cards based on aspect ratio
        if (((float) screenWidth / screenHeight) < 1.55f) {
            computeCardSizes(screenWidth, screenHeight, 0.0f);
            setCardScale(0.18f);
        } else {
            computeCardSizes(screenWidth, screenHeight, 0.1f);
            setCardScale(0.2f);
        }

        // Calculate screen size in inches
        screenDensity = displayMetrics.densityDpi;
        widthInches = (double) screenWidth / (double) screenDensity;
        heightInches = (double) screenHeight / (double) screenDensity;
        widthSquared = Math.pow(widthInches, 2);
        heightSquared = Math.pow(heightInches, 2);
        diagonalInches = Math.sqrt(widthSquared + heightSquared);

        // prefs must be assigned before the stored high score is read from it on the next line.
        this.prefs = prefs;
        highScore = this.prefs.getInt("HIGH_SCORE", 0);
        resources = context.getResources();
        // The inflater has to exist before showStartImage, further down, uses it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.rootLayout = rootLayout;
        // Views are looked up in the given root layout, which must already contain these ids.
        // findViewById returns null for a missing id, and the first label or timer update would
        // then throw.
        lifeLayout = (LinearLayout) this.rootLayout.findViewById(R.id.lifeLinearLayout);
        highScoreView = (TextView) this.rootLayout.findViewById(R.id.highScoreTextView);
        scoreView = (TextView) this.rootLayout.findViewById(R.id.scoreTextView);
        timerView = (TextView) this.rootLayout.findViewById(R.id.TimerValueTextView);
        messageTextView = (TextView) this.rootLayout.findViewById(R.id.tv_msg);

        // Runs only after the inflater has been set above.
        showStartImage();
        handler = new Handler();
    }

    /**
     * Inflates the untouched layout with no parent and gives it the bitmap stored under
     * bitmap_image1 in AppContainer's shared bitmap store.
     */
    public void showStartImage() {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.untouched, null);
        Bitmap bgImg = (Bitmap) AppContainer.getInstance().getBitmapStore().get("bitmap_image1");
        imageView.setImageBitmap(bgImg);
    }

    /**
     * Animates one of the two user7 images to the left seat in the upper half of the screen.
     * cardIndex 1 picks user7Image1, shifts it 0.35 card widths right and sets alpha 0.95; any
     * other value picks user7Image2 at the base spot.
     */
    public void dealCardToPlayer(int cardIndex) {
        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView playerCardView;
        if (cardIndex == 1) {
            playerCardView = ((MainActivity)context).chipView.user7Image1;
        } else {
            playerCardView = ((MainActivity)context).chipView.user7Image2;
        }


        // The card is queued and counted when the move is set up, not when it ends. A tap can
        // therefore be accepted while cards are still moving.
        pendingCardsA.add(playerCardView);
        animCount++;

        // The six width bands differ only in the static wildOffsetX and wildOffsetY they write.
        // The target margins use the same formula in every band.
        if (screenWidth > 2300) {
            wildOffsetX = (int) (240);
            wildOffsetY = (int) (180);
            // Example on a 1920 by 1080 display, with card units 171 and 229 and gapPixels 10: 960
            // minus 803.7 truncates to 156, and minus 20 gives 136.
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            // Same example: 540 minus 1.5 times 229 is 196.5, truncated to 196.
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);

        } else if (screenWidth > 1700) {

            wildOffsetX = (int) (240);
            wildOffsetY = (int) (80);
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);

        } else if (screenWidth > 1050) {

            wildOffsetX = (int) (150);
            wildOffsetY = (int) (50);
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);

        } else if (screenWidth > 640) {

            wildOffsetX = (int) (90);
            wildOffsetY = (int) (20);
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);

        } else if (screenWidth > 400) {

            wildOffsetX = (int) (0);
            wildOffsetY = (int) (-35);
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);

        } else {

            wildOffsetX = 0;
            wildOffsetY = -30;
            leftMargin = (int) (centerX - 4.7f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - 1.5f * cardHeightUnit);
        }

        playerCardView.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            // Every band adds the same 0.35 card widths. With 171 that is 59.85, so 136 becomes
            // 195 after truncation and the two cards overlap.
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            playerCardView.setAlpha(0.95f);
        }

        // ViewPropertyAnimator starts on its own at the next frame, so no start call is needed. x
        // and y are absolute positions in the parent, and scale is animated back to 1.
        ViewPropertyAnimator animator = playerCardView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        // Each seat uses its own listener class, constructed with this view and the moved card.
        animator.setListener(new HighScoreViewAnimListener(this, playerCardView));
    }

    /**
     * Sets the shared card units from the display size. Height is always a 4.7th of the screen
     * height; width shrinks as shrink grows. Example: 1920 by 1080 with shrink 0.1 gives 1080 /
     * 4.7 = 229, 1920 / 11.2 = 171 and scaledUnit 17. 1280 by 1024 with shrink 0 gives 217, 118
     * and 0.
     */
    public void computeCardSizes(int width, int height, float shrink) {
        // An int divided by a float is computed in float, then truncated by the cast.
        int rawUnit = (int) (height / 4.7F);
        cardHeightUnit = rawUnit;
        cardWidthUnit = (int) ((width / ((4.0F * shrink) + 10.8F)));
        scaledUnit = (int) (cardWidthUnit * shrink);
    }

    /**
     * Must run before any sound can be heard, because the play calls skip a null soundPool. Each
     * call builds a new pool and map in place of the previous ones.
     */
    public void loadSounds(Context context) {
        // At most four streams play at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        AudioManager audioManager = (AudioManager)
        context.getSystemService(Context.AUDIO_SERVICE);
        // The raw stream volume is a step count, not a 0 to 1 fraction. Dividing by startLives
        // scales it; 7 steps over 10 lives gives 0.7.
        float actualVolume = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeHigh = actualVolume / startLives;
        soundIds = new HashMap();
        // Map keys 1 to 5 follow the loading order: hit, miss, wind_bell, drum1, pianoc.
        soundIds.put(1, soundPool.load(context, R.raw.hit, 3));
        soundIds.put(2, soundPool.load(context, R.raw.miss, 3));
        soundIds.put(3, soundPool.load(context, R.raw.wind_bell, 3));
        soundIds.put(4, soundPool.load(context, R.raw.drum1, 3));
        soundIds.put(5, soundPool.load(context, R.raw.pianoc, 3));
    }

    /**
     * Handles a tap on one of the nine player images. Nothing happens unless actionStage is 0 and
     * every expected deal has been counted. Otherwise the player number is checked against
     * scoreSnapshot, score or lives change, labels refresh, the next round is signalled and the
     * timer resets.
     */
    public void onPlayerCardTapped(ImageView cardView) {

        int handledTap = 0;
        // Example: pickCount 5 and cellCount 2 give expectedCount 9. The tap is then taken only
        // after nine deal or move calls since the last handled tap.
        int baseCount = ((BoardState)(((MainActivity)context).actionQueue.peek())).pickCount;
        int extraCount = ((BoardState)(((MainActivity)context).actionQueue.peek())).cellCount * 2;
        int totalCount = baseCount + extraCount;
        expectedCount = totalCount;
        // Taps are accepted only once every dealt card has been counted
        if (animCount == expectedCount)
            countReady = true;

        if (actionStage == 0) {

            if (countReady == true) {

                int cardId = cardView.getId();
                // A view whose id is not one of the nine player ids falls to default. The tap is
                // then ignored and no counter changes.
                switch (cardId) {
                    case R.id.player:
                        // Only stage 0 accepts taps, so later taps are ignored until actionStage is
                        // set back to 0.
                        actionStage++;
                        // Each view id passes a fixed number from 1 to 9, which is looked up in
                        // gameListener.scoreSnapshot. The result picks between the bonus branch and losing
                        // a life below.
                        soundEnabled = hasOnlySuit(1);
                        // Clearing animCount and countReady makes the next tap wait for a fresh
                        // set of deal and move calls.
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player1:
                        actionStage++;
                        soundEnabled = hasOnlySuit(2);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player2:
                        actionStage++;
                        soundEnabled = hasOnlySuit(3);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player3:
                        actionStage++;
                        soundEnabled = hasOnlySuit(4);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player4:
                        actionStage++;
                        soundEnabled = hasOnlySuit(5);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player5:
                        actionStage++;
                        soundEnabled = hasOnlySuit(6);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player6 :
                        actionStage++;
                        soundEnabled = hasOnlySuit(7);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player7:
                        actionStage++;
                        soundEnabled = hasOnlySuit(8);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    case R.id.player8:
                        actionStage++;
                        soundEnabled = hasOnlySuit(9);
                        animCount = 0;
                        countReady = false;
                        handledTap = 1;
                        break;
                    default:
                        break;
                }
            }

            // For an accepted tap these steps run in this order: labels and flashes first, then
            // the bonus or the life loss, then the high score, the next-round choice and finally
            // the timer reset.
            if (handledTap != 0) {
                turnCount++;
                // This call shows text labels and plays no sound; playPendingSounds on the next
                // line flashes colours.
                playCardSounds();
                playPendingSounds();
                refreshMessage();

                if (soundEnabled == true) {

                    try {

                        getScreenPicture();
                        // The bonus is the countdown's current value, read before resetTimer
                        // clears it further down. With 13 seconds left, the score rises by 13.
                        score = score + timerSeconds;
                        // The same view as scoreView, looked up again on each bonus tap.
                        scoreLabelView = (TextView) rootLayout.findViewById(R.id.scoreTextView);
                        final ObjectAnimator animFx;
                        // Tilts the score label to 15 degrees over one second. One REVERSE repeat
                        // brings it back to 0, about two seconds in all.
                        animFx = ObjectAnimator.ofFloat(scoreLabelView, "rotation", 0, 15);
                        animFx.setDuration(1000);
                        animFx.setRepeatCount(1);
                        animFx.setRepeatMode(ObjectAnimator.REVERSE);
                        animFx.setInterpolator(new AccelerateDecelerateInterpolator());
                        animFx.start();
                        // Plays SoundPool sound ID 5 once, at volumeLow on both channels, priority
                        // 3, no loop, normal rate. It is skipped if loadSounds has not run.
                        if (soundPool != null) soundPool.play(5, volumeLow, volumeLow, 3, 0, 1.0f);

                    } catch (Exception e) {

                        // Any exception in the bonus branch is printed, and the tap carries on to
                        // updateScoreLabels.
                        e.printStackTrace();
                    }
                } else {
                    // A miss removes one life icon, or ends the game when none are left.
                    handleNoCardsLeft();
                }
                // Runs in both branches, so a bonus that beats the stored best is saved here.
                updateScoreLabels();

                // Two or more queued states means another round follows, so clickedView is shown.
                // With one or none, the table state's pendingRefresh is raised instead.
                if (((MainActivity)context).actionQueue.size() >= 2) {
                    ((MainActivity)getContext()).clickedView.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivity)context).firstTableState.parent.pendingRefresh = true;
                }
                // Clears the countdown only after the bonus above has read it.
                resetTimer();
                // Drains the queue so the next round's deal and move calls start from an empty
                // queue.
                while (!pendingCardsA.isEmpty()) {
                    pendingCardsA.poll();
                }
            }
        }
    }

    /**
     * Saves the score as the new best only when it is strictly greater. commit writes on the
     * calling thread before returning. Both labels then read as the resource text, a space and the
     * number.
     */
    public void updateScoreLabels() {
        if (score > highScore) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("HIGH_SCORE", score);
            editor.commit();
            highScore = score;
        }
        highScoreView.setText(resources.getString(R.string.high_score) + " " + highScore);
        scoreView.setText(resources.getString(R.string.score) + " " + score);
    }

    /**
     * Animates one of the two user8 images to a seat near the top of the screen, left of centre.
     * cardIndex 1 picks user8Image1, shifts it 0.35 card widths right and sets alpha 0.95. Any
     * other value picks user8Image2.
     */
    public void dealCardToDealer(int cardIndex) {

        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView dealerCard;
        if (cardIndex == 1) {
            dealerCard = ((MainActivity)context).chipView.user8Image1;
        } else {
            dealerCard = ((MainActivity)context).chipView.user8Image2;
        }


        // Queued and counted when set up, like every other deal, so it adds to the count a tap
        // waits for.
        pendingCardsA.add(dealerCard);
        animCount++;


        // As in the other deal methods, the width bands change only the static deckOffsetX and
        // deckOffsetY. The target formula is the same in each band.
        if (screenWidth > 2300) {
            deckOffsetX = (int) (120);
            deckOffsetY = (int) (250);
            // Example with card units 171 and 229 on 1920 by 1080 and gapPixels 10: 960 minus
            // 572.85 truncates to 387, and minus 20 gives 367. Card 1 then lands at 426.
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            // Integer division: 229 / 4 is 57, so these cards sit 57 pixels below the top edge.
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 1700) {

            deckOffsetX = (int) (120);
            deckOffsetY = (int) (250);
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 1050) {

            deckOffsetX = (int) (100);
            deckOffsetY = (int) (170);
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 640) {

            deckOffsetX = (int) (36);
            deckOffsetY = (int) (120);
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 400) {

            deckOffsetX = (int) (0);
            deckOffsetY = (int) (50);
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) ((cardHeightUnit / 4));

        } else {

            deckOffsetX = 0;
            deckOffsetY = 50;
            leftMargin = (int) (centerX - 3.35f * cardWidthUnit) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) ((cardHeightUnit / 4));
        }

        dealerCard.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + ((0.35f * cardWidthUnit)));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + ((0.35f * cardWidthUnit)));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            dealerCard.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = dealerCard.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener2(this, dealerCard));
    }

    /**
     * Shows the shared countdown and then lowers it by one per call. From 20 the label shows 20
     * down to 0. At 0 it hides, reloads 20 and leaves 19, so every later cycle shows 19 down to 0.
     * A tick plays when 16 or 8 is shown.
     */
    public void updateTimer() {
        // Checked before the 0 to 20 reload, so the reload itself never ticks. 0 is excluded
        // explicitly because 0 % 8 is also 0.
        if ((timerSeconds % 8 == 0) && (timerSeconds != 0)) {
            if (soundPool != null) soundPool.play(3, volumeTick, volumeTick, 3, 0, 0.5f);
        }
        if (timerSeconds % 1 == 0) {
            if (((MainActivity)getContext()).clickedView != null) {
            }
        }
        // The label reads as the timervalue resource text, a colon and the number about to be
        // decremented.
        timerView.setText(resources.getString(R.string.timervalue) + ": " + timerSeconds);
        if (timerSeconds == 0) timerView.setVisibility(GONE); else timerView.setVisibility(VISIBLE);
        // The reload happens after the text is set, so 0 is the last value shown before the label
        // hides.
        if (timerSeconds == 0) { timerSeconds = 20; }
        timerSeconds--;
    }

    /**
     * Animates one of the two untouched images to a seat right of centre, a quarter card height
     * from the top. cardIndex 1 picks untouchedImage1, shifts it 0.35 card widths right and sets
     * alpha 0.95. Any other value picks untouchedImage2.
     */
    public void dealCardToLeft(int cardIndex) {

        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView playerCard;
        if (cardIndex == 1) {
            playerCard = ((MainActivity)context).chipView.untouchedImage1;
        } else {
            playerCard = ((MainActivity)context).chipView.untouchedImage2;
        }


        pendingCardsA.add(playerCard);
        animCount++;

        // The width bands change only the static leftCardOffsetY and leftCardRotation; the target
        // is the same in each band.
        if (screenWidth > 2300) {
            leftCardOffsetY = (int) (-(20));
            leftCardRotation = (int) (250);
            // Plain integer arithmetic here, with no float step. With 171, 960 and gapPixels 10
            // this gives 342 + 960 + 20 = 1322, and 1381 for card 1.
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 1700) {

            leftCardOffsetY = (int) (-(20));
            leftCardRotation = (int) (250);
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);


        } else if (screenWidth > 1050) {

            leftCardOffsetY = (int) (-(60));
            leftCardRotation = (int) (170);
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 640) {

            leftCardOffsetY = -(50);
            leftCardRotation = (120);
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else if (screenWidth > 400) {
            leftCardOffsetY = (int) (-(15));
            leftCardRotation = 50;
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);

        } else {

            leftCardOffsetY = 0;
            leftCardRotation = 50;
            leftMargin = cardWidthUnit * 2 + centerX + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (cardHeightUnit / 4);
        }

        playerCard.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            playerCard.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = playerCard.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        // Unlike the other seats, this listener is constructed with this view only, not with the
        // moved card.
        animator.setListener(new HighScoreAnimListener(this));
    }

    /**
     * Moves tableImage1 to the leftmost of five table positions in a row across the middle. With
     * card units 171 and 229 and gapPixels 10, the row's left edges are 512, 693, 875, 1055 and
     * 1236, one card width plus a gap apart, all with top 426.
     */
    public void moveDeckCard() {

        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        // Always tableImage1. There is no cardIndex and no alpha change for table cards.
        ImageView movedView = ((MainActivity)context).chipView.tableImage1;

        pendingCardsA.add(movedView);
        animCount++;

        if (screenWidth > 2300) {
            // Example: 960 minus 427.5 truncates to 532, and minus 20 gives 512.
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            // Integer division: 540 minus 229 / 2 = 540 - 114 = 426, which vertically centres the
            // card.
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1700) {
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1050) {
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 640) {
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 400) {
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else {
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        }

        movedView.setVisibility(VISIBLE);
        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new ViewAnimListener(this, movedView));
    }

    /**
     * Animates one of the two user1 images to the far right seat, level with the user7 seat on the
     * left. cardIndex 1 picks user1Image1, shifts it 0.35 card widths right and sets alpha 0.95.
     * Any other value picks user1Image2.
     */
    public void dealCardToTop(int cardIndex) {
        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView playerCard;

        if (cardIndex == 1) {
            playerCard = ((MainActivity)context).chipView.user1Image1;
        } else {
            playerCard = ((MainActivity)context).chipView.user1Image2;
        }


        pendingCardsA.add(playerCard);
        animCount++;

        if (screenWidth > 2300) {

            // The bands write topCardOffsetX and topCardOffsetY; the target formula is the same in
            // each.
            topCardOffsetX = (int) (-(360));
            topCardOffsetY = (int) (180);

            // Example: 960 plus 572.85 truncates to 1532, and plus 20 gives 1552. Card 1 lands at
            // 1611, top 196.
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));

        } else if (screenWidth > 1700) {

            topCardOffsetX = (int) (-(210));
            topCardOffsetY = (int) (80);

            // Only this band touches scaleFactor.
            scaleFactor = 0.2f;
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));

        } else if (screenWidth > 1050) {

            topCardOffsetX = (int) (-(140));
            topCardOffsetY = (int) (50);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));

        } else if (screenWidth > 640) {

            topCardOffsetX = (int) (-(125));
            topCardOffsetY = (int) (20);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));

        } else if (screenWidth > 400) {

            topCardOffsetX = 0;
            topCardOffsetY = -(30);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));

        } else {
            topCardOffsetX = 0;
            topCardOffsetY = -(30);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY - (1.5f * cardHeightUnit));
        }

        playerCard.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            playerCard.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = playerCard.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener3(this, playerCard));
    }

    /**
     * Moves tableImage2 to the second of the five table positions. It uses one gap rather than
     * two, so it sits a card width plus a gap right of tableImage1.
     */
    public void moveCardLeft() {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView = ((MainActivity)context).chipView.tableImage2;

        pendingCardsA.add(movedView);
        animCount++;

        if (screenWidth > 2300) {
            // Example: 960 minus 256.5 truncates to 703, and minus 10 gives 693.
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1700) {
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1050) {
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 640) {
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 400) {
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else {
            leftMargin = (int) (centerX - (1.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        }

        movedView.setVisibility(VISIBLE);
        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new ViewAnimListener2(this, movedView));
    }

    /**
     * Animates one of the two user2 images to the far right seat, below the user1 seat. cardIndex
     * 1 picks user2Image1, shifts it 0.35 card widths right and sets alpha 0.95. Any other value
     * picks user2Image2.
     */
    public void dealCardToRight(int cardIndex) {

        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView playerCard;

        if (cardIndex == 1) {
            playerCard = ((MainActivity)context).chipView.user2Image1;
        } else {
            playerCard = ((MainActivity)context).chipView.user2Image2;
        }
        pendingCardsA.add(playerCard);
        animCount++;


        // The bands write rightCardOffsetX and rightCardOffsetY; the target formula is the same in
        // each.
        if (screenWidth > 2300) {
            rightCardOffsetX = (int) (-(360));
            rightCardOffsetY = (int) (20);

            // Same x formula as dealCardToTop, so this card lines up under the user1 card: 1552 in
            // the running example.
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            // Example: 540 plus 0.55 times 229 is 665.95, truncated to 665.
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 1700) {

            rightCardOffsetX = (int) (-(210));
            rightCardOffsetY = (20);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 1050) {

            rightCardOffsetX = (int) (-(140));
            rightCardOffsetY = (-10);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 640) {

            rightCardOffsetX = (int) (-(125));
            rightCardOffsetY = (20);
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 400) {

            rightCardOffsetX = 0;
            rightCardOffsetY = 50;
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else {

            rightCardOffsetX = 0;
            rightCardOffsetY = 50;
            leftMargin = (int) (centerX + (3.35f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));
        }

        playerCard.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            playerCard.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = playerCard.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener4(this, playerCard));

    }

    /**
     * Moves tableImage3 to the middle of the five table positions, centred on centerX with no gap
     * added.
     */
    public void moveCardCenterX() {
        int leftMargin = 0;
        int topMargin = 0;

        int cellWidth = screenWidth / 2;
        int cellHeight = screenHeight / 5;
        int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView = ((MainActivity)context).chipView.tableImage3;

        pendingCardsA.add(movedView);
        animCount++;

                if (screenWidth > 2300) {
            // Integer division: 171 / 2 is 85, so the card's left edge is at 875.
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1700) {
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1050) {
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 640) {
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 400) {
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        } else {
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (centerY - (cardHeightUnit / 2));
        }

        movedView.setVisibility(VISIBLE);
        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new ViewAnimListener3(this, movedView));
    }

    /**
     * Animates one of the two user3 images to the bottom row, right of centre. cardIndex 1 picks
     * user3Image1, shifts it 0.35 card widths right and sets alpha 0.95. Any other value picks
     * user3Image2.
     */
    public void moveCardBottomLeft(int cardIndex) {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView;
        if (cardIndex == 1) {
            movedView = ((MainActivity)context).chipView.user3Image1;
        } else {
            movedView = ((MainActivity)context).chipView.user3Image2;
        }

        pendingCardsA.add(movedView);


        animCount++;

        // The bands write bottomLeftOffsetX and bottomLeftOffsetY; the target formula is the same
        // in each.
        if (screenWidth > 2300) {
            bottomLeftOffsetX = (int) (-(20));
            bottomLeftOffsetY = (int) (-(100));
            // Same x as tableImage5: 960 plus 256.5 truncates to 1216, and plus 20 gives 1236.
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            // Bottom row: 1080 minus 1.2 times 229 is 805.2, truncated to 805, so the card's top
            // is 1.2 card heights above the screen's bottom edge.
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 1700) {
            bottomLeftOffsetX = (int) (-(20));
            bottomLeftOffsetY = (int) (-(100));
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 1050) {
            bottomLeftOffsetX = (int) (-(30));
            bottomLeftOffsetY = (int) (-(90));
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 640) {
            bottomLeftOffsetX = (int) (-(80));
            bottomLeftOffsetY = (int) (-(60));
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 400) {
            bottomLeftOffsetX = (int) (-(10));
            bottomLeftOffsetY = (int) (-(35));
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else {
            bottomLeftOffsetX = 0;
            bottomLeftOffsetY = (int) (-(25));
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        }

        movedView.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            movedView.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener5(this, movedView));
    }

    /**
     * Moves tableImage4 to the fourth table position, one gap right of the half card width past
     * centre.
     */
    public void moveCardRight() {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView = ((MainActivity)context).chipView.tableImage4;

        pendingCardsA.add(movedView);
        animCount++;

        if (screenWidth > 2300) {
            // Example: 960 plus 85.5 truncates to 1045, and plus 10 gives 1055.
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1700) {
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1050) {
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 640) {
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 400) {
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else {
            leftMargin = (int) (centerX + (0.5f * cardWidthUnit)) +
                (((MainActivity)context).chipView.gapPixels);
            topMargin = (centerY - (cardHeightUnit / 2));
        }

        movedView.setVisibility(VISIBLE);
        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new ViewAnimListener4(this, movedView));
    }

    /**
     * Animates one of the two user4 images to the middle of the bottom row, directly under
     * tableImage3. cardIndex 1 picks user4Image1, shifts it 0.35 card widths right and sets alpha
     * 0.95. Any other value picks user4Image2.
     */
    public void moveCardBottomRight(int cardIndex) {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView;
        if (cardIndex == 1) {
            movedView = ((MainActivity)context).chipView.user4Image1;
        } else {
            movedView = ((MainActivity)context).chipView.user4Image2;
        }

        pendingCardsA.add(movedView);


        animCount++;

        if (screenWidth > 2300) {
            bottomRightOffsetX = (int) (-(20));
            bottomRightOffsetY = (int) (-(100));
            // Same integer formula as moveCardCenterX, so the left edge is 875 in the running
            // example, and 934 for card 1.
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        } else if (screenWidth > 1700) {
            bottomRightOffsetX = (int) (-(20));
            bottomRightOffsetY = (int) (-(100));
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 1050) {
            bottomRightOffsetX = 10;
            bottomRightOffsetY = (int) (-(90));
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
            maxVerticalMargin += 400;
        } else if (screenWidth > 640) {
            bottomRightOffsetX = (int) (-(30));
            bottomRightOffsetY = (int) (-(60));
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 400) {
            bottomRightOffsetX = 0;
            bottomRightOffsetY = (int) (-(35));
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else {
            bottomRightOffsetX = 0;
            bottomRightOffsetY = (int) (-(25));
            leftMargin = centerX - ((cardWidthUnit / 2));
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        }

        movedView.setVisibility(VISIBLE);

        // Unlike the other seat methods, this one also counts its calls in the static dealtCountB.
        dealtCountB++;

        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            movedView.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener6(this, movedView));

    }

    /**
     * Moves tableImage5 to the rightmost table position, two gaps right of one and a half card
     * widths past centre.
     */
    public void moveCardFarRight() {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView = ((MainActivity)context).chipView.tableImage5;

        pendingCardsA.add(movedView);
        animCount++;

                if (screenWidth > 2300) {
            // Example: 960 plus 256.5 truncates to 1216, and plus 20 gives 1236.
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1700) {
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 1050) {
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 640) {
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else if (screenWidth > 400) {
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        } else {
            leftMargin = (int) (centerX + (1.5f * cardWidthUnit)) + (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (centerY - (cardHeightUnit / 2));
        }

        movedView.setVisibility(VISIBLE);
        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new ViewAnimListener5(this, movedView));
    }

    /**
     * Animates one of the two user5 images to the bottom row, under tableImage1. cardIndex 1 picks
     * user5Image1, shifts it 0.35 card widths right and sets alpha 0.95. Any other value picks
     * user5Image2.
     */
    public void moveCardTopRight(int cardIndex) {

                int leftMargin = 0;
                int topMargin = 0;

                int cellWidth = screenWidth / 2;
                int cellHeight = screenHeight / 5;
                int maxHorizontalMargin = (screenWidth / 5) * 4;
        int maxVerticalMargin = screenHeight / 5;

        ImageView movedView;
        if (cardIndex == 1) {
            movedView = ((MainActivity)context).chipView.user5Image1;
        } else {
            movedView = ((MainActivity)context).chipView.user5Image2;
        }

        pendingCardsA.add(movedView);


        animCount++;

        // The bands write topRightOffsetX and topRightOffsetY; the target is the same in each
        // apart from rounding.
        if (screenWidth > 2300) {

            topRightOffsetX = (int) (0);
            topRightOffsetY = (int) (-(100));
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        } else if (screenWidth > 1700) {

            topRightOffsetX = 0;
            topRightOffsetY = (int) (-(100));
            // In this band the cast applies to the product alone, so the result can be one pixel
            // larger than in the other bands. With 171 it is 960 - 427 - 20 = 513, against 512
            // elsewhere.
            leftMargin = centerX - (int) (2.5f * cardWidthUnit) -
            (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));
        } else if (screenWidth > 1050) {

            topRightOffsetX = 0;
            topRightOffsetY = (int) (-(90));
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        } else if (screenWidth > 640) {

            topRightOffsetX = 0;
            topRightOffsetY = (int) (-(60));
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        } else if (screenWidth > 400) {

            topRightOffsetX = 0;
            topRightOffsetY = (int) (-(35));
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        } else {
            topRightOffsetX = 0;
            topRightOffsetY = (int) (-(25));
            leftMargin = (int) (centerX - (2.5f * cardWidthUnit)) -
                    (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (screenHeight - (1.2f * cardHeightUnit));

        }

        movedView.setVisibility(VISIBLE);

        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            movedView.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener7(this, movedView));

    }

    /**
     * Animates one of the two user6 images to the left seat in the lower half, below the user7
     * seat. cardIndex 1 picks user6Image1, shifts it 0.35 card widths right and sets alpha 0.95.
     * Any other value picks user6Image2.
     */
    public void moveCardTopLeft(int cardIndex) {

                int leftMargin = 0;
                int topMargin = 0;


        ImageView movedView;
        if (cardIndex == 1) {
            movedView = ((MainActivity)context).chipView.user6Image1;
        } else {
            movedView = ((MainActivity)context).chipView.user6Image2;
        }

        pendingCardsA.add(movedView);


        animCount++;

        // The bands write topLeftOffsetX and topLeftOffsetY; the target formula is the same in
        // each.
        if (screenWidth > 2300) {

            topLeftOffsetX = (int) (240);
            topLeftOffsetY = (int) (0);
            // Same x as dealCardToPlayer, 136 in the running example, so the two left seats line
            // up.
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            // Same y as dealCardToRight, 665 in the running example, so both lower side seats
            // share a row.
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 1700) {

            topLeftOffsetX = (int) (240);
            topLeftOffsetY = (int) (0);
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 1050) {

            topLeftOffsetX = (int) (150);
            topLeftOffsetY = (int) (0);
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 640) {

            topLeftOffsetX = (int) (92);
            topLeftOffsetY = (20);
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else if (screenWidth > 400) {

            topLeftOffsetX = (int) (0);
            topLeftOffsetY = (50 );
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));

        } else {
            topLeftOffsetX = (int) (0);
            topLeftOffsetY = (50 );
            leftMargin = (int) (centerX - (4.7f * cardWidthUnit)) - (((MainActivity)context).chipView.gapPixels * 2);
            topMargin = (int) (centerY + (0.55f * cardHeightUnit));
        }

        movedView.setVisibility(VISIBLE);
        if (cardIndex == 1) {
            if (screenWidth > 2300) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1700) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 1050) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 640) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else if (screenWidth > 400) {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            } else {
                leftMargin = (int) (leftMargin + (0.35f * cardWidthUnit));
            }
            movedView.setAlpha(0.95f);
        }

        ViewPropertyAnimator animator = movedView.animate();
        animator.x(leftMargin);
        animator.y(topMargin);
        animator.scaleX(1.0f).scaleY(1.0f);
        animator.setDuration(animDuration);
        animator.setListener(new HighScoreViewAnimListener8(this, movedView));

    }

    /**
     * Flashes the colour for each player number found in gameListener.scoreSnapshot; no sound is played
     * here. scoreSnapshot must hold at least nine entries.
     */
    public void playPendingSounds() {

        // Nonzero entries are counted first, and the count picks which flash path runs. With all
        // nine zero, neither path runs.
        int pendingCount = 0;
        for (int i = 0; i < 9; i++) {
            int value = gameListener.scoreSnapshot[i];
            if (value != 0) {
                pendingCount++;
            }
        }

        // With exactly one nonzero entry, only scoreSnapshot[0] is read, matching hasOnlySuit. A value
        // outside 1 to 9 flashes nothing.
        if (pendingCount == 1) {

            int slot = gameListener.scoreSnapshot[0];
            if (slot == 1) {

                ((MainActivity)context).chipView.flashP1Color();

            } else if (slot == 2) {

                ((MainActivity)context).chipView.flashP2Color();

            } else if (slot == 3) {

                ((MainActivity)context).chipView.flashP3Color();

            } else if (slot == 4) {

                ((MainActivity)context).chipView.flashP4Color();

            } else if (slot == 5) {

                ((MainActivity)context).chipView.flashP5Color();

            } else if (slot == 6) {

                ((MainActivity)context).chipView.flashP6Color();

            } else if (slot == 7) {

                ((MainActivity)context).chipView.flashP7Color();

            } else if (slot == 8) {

                ((MainActivity)context).chipView.flashP8Color();

            } else if (slot == 9) {

                ((MainActivity)context).chipView.flashP9Color();

            }
        }

        // Every entry from 1 to 9 flashes its colour in index order. A value that appears twice
        // flashes twice, and {3, 0, 7, then zeros} flashes P3 then P7.
        if (pendingCount > 1) {

            for (int i = 0; i < 9; i++) {

                int value = gameListener.scoreSnapshot[i];
                if (value == 1) {

                    ((MainActivity)context).chipView.flashP1Color();

                } else if (value == 2) {

                    ((MainActivity)context).chipView.flashP2Color();

                } else if (value == 3) {

                    ((MainActivity)context).chipView.flashP3Color();

                } else if (value == 4) {

                    ((MainActivity)context).chipView.flashP4Color();

                } else if (value == 5) {

                    ((MainActivity)context).chipView.flashP5Color();

                } else if (value == 6) {

                    ((MainActivity)context).chipView.flashP6Color();

                } else if (value == 7) {

                    ((MainActivity)context).chipView.flashP7Color();

                } else if (value == 8) {

                    ((MainActivity)context).chipView.flashP8Color();

                } else if (value == 9) {

                    ((MainActivity)context).chipView.flashP9Color();

                }
            }
        }
    }

    /**
     * Sets the shared countdown to 0 and hides its label. The next updateTimer call shows 0, hides
     * the label again and restarts the count.
     */
    public void resetTimer() {
        timerSeconds = 0;
        // Also removes any clearRunnable still queued on the activity's UI handler, so it does not
        // run after this reset.
        timerView.setVisibility(INVISIBLE);
        ((MainActivity)context).getUiHandler().removeCallbacks(((MainActivity)context).clearRunnable);
    }

    /**
     * Returns whether suit appears among the first nine entries of gameListener.scoreSnapshot. Example:
     * for scoreSnapshot starting {3, 0, 7} with the rest zero there are two nonzero entries, so
     * hasOnlySuit(7) is true and hasOnlySuit(5) is false. scoreSnapshot must hold at least nine entries or
     * indexing throws.
     */
    public boolean hasOnlySuit(int suit) {
        int holdingCount = 0;
        boolean hasSuit = false;
        for (int i = 0; i < 9; i++) {
            int value = gameListener.scoreSnapshot[i];
            if (value != 0) {
                holdingCount++;
            }
        }
        // With a single nonzero entry, only scoreSnapshot[0] is checked, so a lone value at any other
        // index gives false. With every entry zero, neither branch runs and the result is false.
        if (holdingCount == 1) {
            if (gameListener.scoreSnapshot[0] == suit) {
                hasSuit = true;
            }
        }
        // Any match among the nine entries makes the result true. The loop does not stop early, so
        // position and repeats make no difference.
        if (holdingCount > 1) {
            for (int i = 0; i < 9; i++) {
                int value = gameListener.scoreSnapshot[i];
                if (value == suit) {
                    hasSuit = true;
                }
            }
        }
        return hasSuit;
    }

    /**
     * Sets the message label from the head BoardState without removing that state from the queue.
     * The whole body is inside try, so any exception, such as from a null head state or a short
     * previousCells array, is printed and the label is left as it was.
     */
    public void refreshMessage() {
        try{
            int setting = (int)(((BoardState)(((MainActivity)context).
                    actionQueue).peek()).pickCount);
            // This is the same tv_msg view the constructor stored in messageTextView, looked up
            // again on each call.
            messageView = (TextView)rootLayout.findViewById(R.id.tv_msg);
            // Messages show only when the head state's pickCount is 5; any other count hides the
            // view.
            if (setting == 5) {
                // previousCells[0] selects bufferA through bufferI. A value outside 1 to 9
                // leaves the earlier text in place, but the view is still made visible below.
                int messageIndex = ((BoardState)(((MainActivity)context).
                        actionQueue).peek()).previousCells[0];
                if (messageIndex == 1) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferA);
                }
                else if (messageIndex == 2) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferB);
                }
                else if (messageIndex == 3) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferC);
                }
                else if (messageIndex == 4) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferD);
                }
                else if (messageIndex == 5) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferE);
                }
                else if (messageIndex == 6) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferF);
                }
                else if (messageIndex == 7) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferG);
                }
                else if (messageIndex == 8) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferH);
                }
                else if (messageIndex == 9) {
                    messageView.setText(((BoardState)(((MainActivity)context).
                            actionQueue).peek()).bufferI);
                }
                // The size is in raw pixels scaled from chipView.cardHeightBase. Scales under 0.2
                // get 1.5 times, others 2 times.
                // Example: textScale 0.18 with base 200 gives 54 px; textScale 0.25 gives 100 px.
                if (((MainActivity)context).chipView.textScale < 0.2f) {
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ((MainActivity)context).chipView.textScale * 1.5f *
                            ((MainActivity)context).chipView.cardHeightBase);
                }
                else {
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ((MainActivity)context).chipView.textScale * 2.0f *
                            ((MainActivity)context).chipView.cardHeightBase);
                }
                messageView.setVisibility(VISIBLE);
            } else {
                messageView.setVisibility(INVISIBLE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one life icon per call. When lifeLayout already has no children, it ends the game
     * instead, so with n icons the n+1th miss ends it.
     */
    public void handleNoCardsLeft() {

        if (lifeLayout.getChildCount() == 0) {

            gameOver = true;
            // Saves the final score as the best before the dialog is built, so the stored value is
            // current even if the dialog is never answered.
            if (score > highScore) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("HIGH_SCORE", score);
                editor.commit();
                highScore = score;
            }
            // Built on the view's context. The dialog shows the game_over title and the final
            // score, and its reset button runs RestartDialogClickListener with this view.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setTitle(R.string.game_over);
            dialogBuilder.setMessage(resources.getString(R.string.score) + " " + score);
            dialogBuilder.setPositiveButton(R.string.reset_game,
                    new RestartDialogClickListener(this));
            // Raised before show, so the flag is already set while the dialog is on screen.
            dialogShown = true;
            dialogBuilder.show();

        } else {

            // Removes the last child, so life icons disappear from the end of the row.
            lifeLayout.removeViewAt(lifeLayout.getChildCount() - 1);
        }
    }

    /**
     * Sets score back to 0 without touching the labels or the stored high score. Call
     * updateScoreLabels afterwards to show the change.
     */
    public void resetScore() { score = 0; }

    /**
     * Calls onRestart on the hosting MainActivity directly.
     */
    public void restartActivity() {
        ((MainActivity)context).onRestart();
    }

    /**
     * Plays no sound. It shows the text label for each player number found in the head
     * BoardState's cellIndices. A null head skips everything, cellIndices must hold at least nine
     * entries, and zeros or values outside 1 to 9 are skipped.
     */
    public void playCardSounds() {

        int[] cardIds = null;
        if (((MainActivity)context).actionQueue.peek() != null) {

            cardIds = ((BoardState)(((MainActivity)context).
                    actionQueue).peek()).cellIndices;

            // Every nonzero entry in the first nine shows its label, so repeats call the same show
            // method again.
            for (int i = 0; i < 9; i++) {

                if (cardIds[i] != 0) {

                    if (cardIds[i] == 1) {

                        ((MainActivity)context).chipView.showP1Text();
                    }
                    else if (cardIds[i] == 2) {

                        ((MainActivity)context).chipView.showP2Text();

                    } else if (cardIds[i] == 3) {

                        ((MainActivity)context).chipView.showP3Text();

                    } else if (cardIds[i] == 4) {

                        ((MainActivity)context).chipView.showP4Text();

                    } else if (cardIds[i] == 5) {

                        ((MainActivity)context).chipView.showP5Text();

                    } else if (cardIds[i] == 6) {

                        ((MainActivity)context).chipView.showP6Text();

                    } else if (cardIds[i] == 7) {

                        ((MainActivity)context).chipView.showP7Text();

                    } else if (cardIds[i] == 8) {

                        ((MainActivity)context).chipView.showP8Text();

                    } else if (cardIds[i] == 9) {

                        ((MainActivity)context).chipView.showP9Text();

                    }
                }
            }
        }
    }

    /**
     * Returns the cardsA array itself, not a copy, so a caller that writes into it changes this
     * view's array.
     */
    public int[] getCards() {

        return cardsA;
    }

    /**
     * Posts the activity's showBoardRunnable to this view, so it runs later on the UI thread
     * rather than during this call.
     */
    public void getScreenPicture() {

        post(((MainActivity)getContext()).showBoardRunnable);
    }

    /**
     * Records the view's new width and height in touchX and touchY. The card layout does not use
     * them; it keeps the display size read in the constructor.
     */
    @Override
    protected void onSizeChanged(int w, int h,
                                 int oldw, int oldh) {
        touchX = w;
        touchY = h;
    }

    /**
     * Consumes every touch event delivered to this view, ACTION_DOWN included. Once this view
     * takes a gesture, it keeps receiving the rest of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
