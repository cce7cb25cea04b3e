/*
 * Drives MainActivity under Robolectric, opened before each test in open() and torn down in
 * close(), while its seat loop threads fill actionQueue with dealt rounds. Tests block in
 * waitForRounds until enough rounds are queued, then press Next hand to show a round. They then
 * advance the main looper's clock with run() so animations and the countdown progress before
 * views, score, lives and preferences are checked. Winners are read from
 * handController.scoreSnapshot and seat taps go to each seat's first hole-card image, so right and
 * wrong guesses can be made without knowing the cards.
 */
package com.go.Gotogether.engine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.Home;
import com.go.Gotogether.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The table screen's jobs, with the activity started as the home screen's first button starts it. */
@RunWith(RobolectricTestRunner.class)
public class TableScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, Home.open("buttonStartActivity"))
                .setup().visible();
        activity = controller.get();
    }

    @After
    public void close() {
        // Pause, stop and destroy run after each test, including failed ones.
        controller.pause().stop().destroy();
    }

    /** Lets the simulation threads work, delivering what they post, until n rounds are queued. */
    static void waitForRounds(MainActivity activity, int n) throws InterruptedException {
        // The rounds get up to two minutes of real time; past that the loop fails, reporting the
        // size the queue had reached.
        long end = System.currentTimeMillis() + 120_000;
        while (activity.actionQueue.size() < n) {
            assertTrue("queue stuck at " + activity.actionQueue.size(), System.currentTimeMillis() < end);
            // Real time passes for the worker threads, then the main looper is idled so any tasks
            // they posted run on the test thread.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void run(long millis) {
        // Advances the main looper's clock by millis, running every task that falls due in that
        // time, including delayed steps.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Presses Next hand and lets the deal's animations run; returns the round now shown. */
    private BoardState nextHand() throws InterruptedException {
        // Two rounds are needed because the click drops the head of the queue and shows the next
        // one, as nextHandDealsTheQueuedRoundAndStartsTheTimer checks.
        waitForRounds(activity, 2);
        assertEquals(View.VISIBLE, view(R.id.button_NextHand).getVisibility());
        view(R.id.button_NextHand).performClick();
        run(3000);
        return (BoardState) activity.actionQueue.peek();
    }

    private void tapSeat(int seat) {
        // Each seat has two hole-card images, so seat s's first one is at index 2(s-1); seat 3
        // taps index 4.
        activity.chipView.cardImages[(seat - 1) * 2].performClick();
    }

    private static boolean isWinner(MainActivity activity, int seat) {
        // scoreSnapshot lists the winning seats of the hand on show.
        for (int winner : activity.handController.scoreSnapshot)
            if (winner == seat) return true;
        return false;
    }

    /** A seated seat that did not win, or 0 when every seat ties. */
    private int loser(BoardState round) {
        // Only the first cellCount entries are checked, because they hold the seated seats.
        for (int i = 0; i < round.cellCount; i++)
            if (!isWinner(activity, round.cells[i])) return round.cells[i];
        return 0;
    }

    private int lives() {
        // Each remaining life is one child view of lifeLayout.
        return activity.boardView.lifeLayout.getChildCount();
    }

    private void guessRight() throws InterruptedException {
        nextHand();
        // Taps the first listed winner, then gives the tap 100 ms to take effect.
        tapSeat(activity.handController.scoreSnapshot[0]);
        run(100);
    }

    @Test
    public void openingShowsTheTableAndFillsTheQueue() throws Exception {
        assertEquals("High score 0", text(R.id.highScoreTextView));
        assertEquals("Score 0", text(R.id.scoreTextView));
        assertEquals(5, lives());
        assertEquals("30.0", text(R.id.textView2));
        assertEquals(View.VISIBLE, view(R.id.button_NextHand).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.button_ScreenShot).getVisibility());
        // Every seat controller's loop thread must be alive once the screen opens, and the queue
        // must then reach six rounds.
        for (TableController seat : activity.seatArray)
            assertTrue(seat.loopThread.isAlive());
        waitForRounds(activity, 6);
    }

    @Test
    public void nextHandDealsTheQueuedRoundAndStartsTheTimer() throws Exception {
        waitForRounds(activity, 3);
        // The second queued round is taken before the click, because pressing Next hand must make
        // it the shown head.
        BoardState second = (BoardState) activity.actionQueue.toArray()[1];
        BoardState round = nextHand();
        assertEquals(second, round);
        assertEquals(View.INVISIBLE, view(R.id.button_NextHand).getVisibility());
        for (int i = 0; i < round.cellCount; i++) {
            int seat = round.cells[i];
            int[] ids = TableRulesTest.holeCards(round, seat);
            for (int c = 0; c < 2; c++) {
                View card = activity.chipView.cardImages[(seat - 1) * 2 + c];
                assertEquals(View.VISIBLE, card.getVisibility());
                // A hole-card image must show the stored bitmap whose name imageNames gives for
                // that card id.
                assertEquals(AppContainer.getInstance().getBitmapStore().get(activity.handController.imageNames[ids[c]]),
                        ((BitmapDrawable) ((android.widget.ImageView) card).getDrawable()).getBitmap());
            }
        }
        for (int i = 0; i < round.pickCount; i++)
            assertEquals(AppContainer.getInstance().getBitmapStore().get(activity.handController.imageNames[round.scores[i]]),
                    ((BitmapDrawable) activity.chipView.tableImages[i].getDrawable()).getBitmap());
        // pendingCardsA, filtered to board images, must list the first pickCount board images in
        // slot order, so no undealt board slot is queued.
        List<Object> boardMoves = new ArrayList<>(activity.boardView.pendingCardsA);  // in the order dealt
        boardMoves.retainAll(Arrays.asList(activity.chipView.tableImages));
        assertEquals(Arrays.asList(activity.chipView.tableImages).subList(0, round.pickCount), boardMoves);
        for (int i = 0; i < 5; i++)
            assertEquals(i < round.pickCount, activity.chipView.tableImages[i].getVisibility() == View.VISIBLE);
        // One animation per board card plus two per seated seat: a flop with four seats gives 3 +
        // 8 = 11.
        assertEquals(round.pickCount + 2 * round.cellCount, activity.boardView.animCount);
        // 3 s into the 20-second countdown: 20, 19, 18 and 17 shown
        assertEquals("Time: 17", text(R.id.TimerValueTextView));
        // After the three seconds, the timerSeconds field reads one below the value on screen.
        assertEquals(16, CardFlightView.timerSeconds);
    }

    @Test
    public void rightGuessScoresTheSecondsLeftAndShowsEveryResult() throws Exception {
        BoardState round = nextHand();
        // Tapping a board card must not score.
        activity.chipView.tableImage1.performClick();       // board cards are not guesses
        assertEquals(0, activity.boardView.score);
        int seat = activity.handController.scoreSnapshot[0];
        // The score granted must equal timerSeconds as read just before the tap.
        int left = CardFlightView.timerSeconds;
        tapSeat(seat);
        run(100);

        assertEquals(left, activity.boardView.score);
        assertEquals("Score " + left, text(R.id.scoreTextView));
        assertEquals("High score " + left, text(R.id.highScoreTextView));
        // The high score is saved under HIGH_SCORE in the activity's private preferences; the
        // default of -1 makes a missing key fail.
        assertEquals(left, activity.getPreferences(Activity.MODE_PRIVATE).getInt("HIGH_SCORE", -1));
        assertTrue(shadowOf(activity.boardView.soundPool).wasResourcePlayed(R.raw.pianoc));
        assertEquals(5, lives());
        assertEquals(View.VISIBLE, view(R.id.button_ScreenShot).getVisibility());
        for (int i = 0; i < round.cellCount; i++) {
            int s = round.cells[i];
            TextView win = (TextView) TableLayoutManager.class.getField("p" + s + "WinView").get(activity.chipView);
            assertEquals(View.VISIBLE, win.getVisibility());
            // Each seated seat shows its win chance in the form "Win:42%" or "Win:33.3%".
            assertTrue(win.getText().toString().matches("Win:\\d+(\\.\\d+)?%"));
        }
        // With a full board, the message view shows the tapped winner's hand text.
        if (round.pickCount == 5)
            assertEquals(TableRulesTest.handText(round, seat), text(R.id.tv_msg).trim());
    }

    @Test
    public void tapsBeforeTheDealEndsAreIgnored() throws Exception {
        BoardState round = nextHand();
        // Deals until seat 5 is seated, guessing right each time to keep lives, and fails after 30
        // hands.
        for (int hands = 0; !Arrays.stream(round.cells).anyMatch(s -> s == 5); hands++) {
            assertTrue(hands < 30);
            tapSeat(activity.handController.scoreSnapshot[0]);
            round = nextHand();
        }
        tapSeat(5);                        // a guess on seat 5, then at once the next hand
        // Score and lives are read after the seat 5 guess, so only the later tap is measured.
        int score = activity.boardView.score, lives = lives();
        waitForRounds(activity, 2);
        // No looper time passes between this click and the tap, so the new deal is still animating
        // when its first seat is tapped; that tap must change nothing and must leave actionStage
        // at 0.
        view(R.id.button_NextHand).performClick();
        tapSeat(((BoardState) activity.actionQueue.peek()).cells[0]);
        assertEquals(score, activity.boardView.score);
        assertEquals(lives, lives());
        assertEquals(0, activity.boardView.actionStage);
    }

    @Test
    public void wrongGuessesCostLivesUntilGameOverAndResetStartsAgain() throws Exception {
        int misses = 0;
        while (misses < 6) {
            BoardState round = nextHand();
            int seat = loser(round);
            // When every seat ties there is no wrong choice, so a seat is tapped to settle the
            // hand and no miss is counted.
            if (seat == 0) {
                tapSeat(round.cells[0]);
                continue;
            }
            int score = activity.boardView.score;
            tapSeat(seat);
            misses++;
            assertEquals(score, activity.boardView.score);
            // Five lives cover five misses; the sixth miss finds none left, and only then does the
            // alert dialog appear.
            assertEquals(Math.max(0, 5 - misses), lives());
            assertEquals(misses == 6, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Game over", shadowOf(dialog).getTitle().toString());
        int queued = activity.actionQueue.size();
        // The dialog's positive button resets the game; during the 100 ms run after it the queue
        // may shrink but must not grow.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(100);
        assertEquals(5, lives());
        assertEquals("Score 0", text(R.id.scoreTextView));
        assertEquals(View.VISIBLE, view(R.id.button_NextHand).getVisibility());
        assertTrue(activity.actionQueue.size() <= queued);
        // A right guess after the reset must score again.
        guessRight();
        assertTrue(activity.boardView.score > 0);
    }

    @Test
    public void screenshotAfterRightGuessWritesPngAndRestoresTheScreen() throws Exception {
        guessRight();
        View button = view(R.id.button_ScreenShot);
        assertEquals(View.VISIBLE, button.getVisibility());
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Files already in the folder are counted, so the screenshot must add exactly one.
        int before = folder.exists() ? folder.list().length : 0;
        button.performClick();
        // Straight after the click the share logo shows and the score is hidden; within the next
        // 100 ms the PNG is written and both are switched back.
        assertEquals(View.VISIBLE, activity.chipView.shareLogoView.getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.scoreTextView).getVisibility());
        run(100);
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(files);
        assertEquals(before + 1, files.length);
        assertTrue(files[0].length() > 0);
        assertEquals(View.GONE, activity.chipView.shareLogoView.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.scoreTextView).getVisibility());
    }

    @Test
    public void commaDecimalTextLeavesTheButtonsWorking() {
        ((EditText) view(R.id.editText1)).setText("2,5");
        view(R.id.button_mainmenu).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainMenuGoesBackHomeWithTheResult() {
        view(R.id.button_mainmenu).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        // Home is FirstActivity started with CLEAR_TOP, so activities above an existing
        // FirstActivity in the task are closed.
        assertEquals("com.go.Gotogether.FirstActivity", home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The return string goes back as this activity's result, not as an extra on the intent
        // that opens home.
        assertEquals("The Main activity return.", shadowOf(activity).getResultIntent().getStringExtra("returnStr"));
        assertFalse(home.hasExtra("returnStr"));
    }
}
