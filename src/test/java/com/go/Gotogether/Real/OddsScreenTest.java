/*
 * Exercises the odds screen end to end. Each test opens MainActivity with the home screen's intent
 * and keeps handles on its model, its BoardLoader and its two views. It then drives them with
 * touches and checks model fields, rates and drawn frames. BoardLoader deals and ranks rounds on
 * its own thread while the test thread sleeps and polls comparedCount, so every wait has a time
 * limit. The table and picker views each run a thread too, and @After stops all three so they do
 * not carry over into the next test.
 */
package com.go.Gotogether.Real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.go.Gotogether.Home;
import com.go.Gotogether.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The odds screen's jobs, with the screen opened as the home screen's second button opens it, on a
 * landscape screen. Touches are MotionEvents on the views at the centres of their own hit
 * rectangles; a frame is the window drawn once, as the screen would draw it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land")
public class OddsScreenTest {

    private MainActivity activity;
    private GameModel model;
    private BoardLoader loader;
    private CardTableView board;
    private CardGameView picker;
    private final List<String> texts = new ArrayList<>();

    @Before
    public void open() throws Exception {
        // Going through Home fills the shared bitmap store first, which this screen's card faces
        // come from.
        activity = Robolectric.buildActivity(MainActivity.class, Home.open("buttonStartActivity2"))
                .setup().visible().get();
        // These are the live objects the loader thread writes to, so counts and cards can be read
        // while it runs.
        model = activity.getModel();
        loader = activity.loader;
        board = activity.getBoardView();
        picker = activity.getOverlayView();
    }

    @After
    public void stopThreads() {
        // Clearing running stops the loader's dealing, and the two view threads are interrupted.
        loader.running = false;
        board.thread.interrupt();
        picker.gameThread.interrupt();
    }

    /** Draws the window once; the texts the table writes are kept in {@link #texts}. */
    private Bitmap frame() {
        // The bitmap matches the decor view's size. The anonymous Canvas records every drawText
        // string while still drawing it, so one pass gives both pixels and words.
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        texts.clear();
        root.draw(new Canvas(screen) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return screen;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event has no meta state, and its down and event times are both now. It is recycled
        // after dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at the centre of a hit rectangle; then the UI thread handles what it posted. */
    private static void tap(View view, Rect area) {
        touch(view, MotionEvent.ACTION_DOWN, area.exactCenterX(), area.exactCenterY());
        touch(view, MotionEvent.ACTION_UP, area.exactCenterX(), area.exactCenterY());
        // Without this idle, changes the tap handlers post, such as visibility, would not be
        // visible to the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loader has counted this many rounds since the last reset. */
    private void awaitRounds(int rounds) throws InterruptedException {
        // Gives up after 30 seconds rather than hanging, and the assert then reports how many
        // rounds were reached. Only P1's count is watched.
        long end = System.currentTimeMillis() + 30_000;
        while (model.pieceA.comparedCount < rounds && System.currentTimeMillis() < end)
            Thread.sleep(10);
        assertTrue("rounds played: " + model.pieceA.comparedCount, model.pieceA.comparedCount >= rounds);
    }

    /** The card face drawn at (column, row) of the table, in cells, is the given card's. */
    private void assertCardShown(Bitmap screen, float column, float row, int card) {
        Bitmap face = board.Bitmaps[card];
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // Cell coordinates are turned into pixels at the cell's centre and offset by the view's
        // place in the window. For example, column 3.25 gives x = at[0] + 3.75 cell widths. One
        // centre pixel of the card bitmap is compared.
        int x = at[0] + (int) ((column + 0.5f) * CardTableView.cellWidth);
        int y = at[1] + (int) ((row + 0.5f) * CardTableView.cellHeight);
        assertEquals("card " + card + " at " + column + "," + row,
                face.getPixel(face.getWidth() / 2, face.getHeight() / 2), screen.getPixel(x, y));
    }

    private void assertVisible(boolean pickerShown) {
        // Exactly one of table and picker is shown. While the picker is up, the menu and
        // screenshot buttons are INVISIBLE, which keeps their layout space, rather than GONE.
        assertEquals(pickerShown ? View.VISIBLE : View.GONE, picker.getVisibility());
        assertEquals(pickerShown ? View.GONE : View.VISIBLE, board.getVisibility());
        int buttons = pickerShown ? View.INVISIBLE : View.VISIBLE;
        assertEquals(buttons, activity.findViewById(R.id.button_mainmenu).getVisibility());
        assertEquals(buttons, activity.findViewById(R.id.button_ScreenShot).getVisibility());
    }

    @Test
    public void openingShowsPlayerCountCardsAndRatesThatKeepUpdating() throws Exception {
        assertVisible(false);
        // 2000 rounds before reading the rates, so the win-rate bounds below hold with little
        // chance of a false failure.
        awaitRounds(2000);
        frame();
        assertTrue(texts.toString(), texts.contains("Number of Players: 2"));
        float[][] rates = {{board.player1WinRate, board.player1TieRate, board.player1LoseRate},
                {board.player2WinRate, board.player2TieRate, board.player2LoseRate}};
        for (float[] player : rates) {
            // Each rate is drawn as its name plus a percentage with one decimal, e.g. 0.5 as
            // Win50.0%. The expected strings are formatted the same way from the view's fields.
            assertTrue(texts.toString(), texts.contains(String.format("Win%2.1f%%", player[0] * 100f)));
            assertTrue(texts.toString(), texts.contains(String.format("Tie%2.1f%%", player[1] * 100f)));
            assertTrue(texts.toString(), texts.contains(String.format("Lose%2.1f%%", player[2] * 100f)));
        }
        float p1 = board.player1WinRate, tie = board.player1TieRate;
        // Win, tie and lose cover every round, so they add to one within float error. A tie is
        // shared, so both players' tie rates match.
        assertEquals(1f, p1 + tie + board.player1LoseRate, 1e-3f);
        assertTrue("two random hands win about as often: " + p1, p1 > 0.4f && p1 < 0.56f);
        assertEquals(tie, board.player2TieRate, 1e-6f);

        // After 300 ms more, comparedCount must have grown, showing the loader deals continuously
        // rather than once.
        int rounds = model.pieceA.comparedCount;
        Thread.sleep(300);
        assertTrue("the loader keeps dealing", model.pieceA.comparedCount > rounds);

        // With the loader stopped, the frame shows the round last dealt, as it was dealt.
        loader.running = false;
        // Waits until comparedCount holds still for 100 ms, so the last round's cards stop
        // changing before the frame is drawn.
        do {
            rounds = model.pieceA.comparedCount;
            Thread.sleep(100);
        } while (rounds != model.pieceA.comparedCount);
        Bitmap screen = frame();
        // The board row is at row 1.5 in columns 2.0 to 7.0, in steps of 1.25. P1's hole cards sit
        // below it at row 2.75, and P2's above it at 0.25.
        float[] boardColumns = {2.0f, 3.25f, 4.5f, 5.75f, 7.0f};
        for (int k = 0; k < 5; k++)
            assertCardShown(screen, boardColumns[k], 1.5f, Cards.shown(model.pieceA.slots[k + 2]));
        assertCardShown(screen, 2.0f, 2.75f, Cards.shown(model.pieceA.slotOne));
        assertCardShown(screen, 3.25f, 2.75f, Cards.shown(model.pieceA.slotTwo));
        assertCardShown(screen, 2.0f, 0.25f, Cards.shown(model.pieceB.slotOne));
        assertCardShown(screen, 3.25f, 0.25f, Cards.shown(model.pieceB.slotTwo));
        // Index 0 is unused; results 1, 2 and 3 map to the words drawn after each player's label.
        String[] results = {null, "Win", "Lose", "Tie"};
        assertTrue(texts.toString(), texts.contains("Player 1: " + results[model.pieceA.result]));
        assertTrue(texts.toString(), texts.contains("Player 2: " + results[model.pieceB.result]));
        assertTrue(texts.contains(model.startLabel));
        assertTrue(texts.contains(model.secondLabel));
    }

    @Test
    public void player1sLockedCardsDecideTheRatesThatFollow() throws Exception {
        frame();
        // The first button opens the picker at level 1, choosing P1's first card.
        tap(board, board.firstButtonRect);
        assertVisible(true);
        assertEquals(1, model.level);
        assertTrue(model.pieceA.selectingFirst);

        tap(picker, picker.spadeTabRect);
        // Slots run ace first within a suit, so slot 1 under the spade tab is the ace of spades.
        tap(picker, picker.slot1Rect);
        frame();
        assertEquals(Cards.index("As"), model.pieceA.firstCard);
        tap(picker, picker.secondCardRect);
        tap(picker, picker.heartTabRect);
        int before = picker.selectedSlot;
        // The point 1.55 card widths across and 3.2 card heights down falls in a gap of the grid,
        // so selectedSlot must not change.
        touch(picker, MotionEvent.ACTION_DOWN, 1.55f * CardGameView.cardWidth, 3.2f * CardGameView.cardHeight);
        assertEquals("a tap between two grid cards picks none", before, picker.selectedSlot);
        tap(picker, picker.slot1Rect);
        frame();
        assertEquals(Cards.index("Ah"), model.pieceA.secondCard);
        // Picking does not lock: revealed stays false until the lock tap, and Dealer keeps hole
        // cards only when revealed.
        assertFalse(model.pieceA.revealed);

        tap(picker, picker.lockRect);
        assertTrue(model.pieceA.revealed);
        tap(picker, picker.enterRect);
        assertVisible(false);
        awaitRounds(5000);
        Bitmap screen = frame();
        assertCardShown(screen, 2.0f, 2.75f, Cards.index("As"));
        assertCardShown(screen, 3.25f, 2.75f, Cards.index("Ah"));
        // Pocket aces against one random hand must win over 75% of the rounds.
        assertTrue("aces win most rounds: " + model.pieceA.winRate, model.pieceA.winRate > 0.75f);

        // clear the first card, unlock: the rates go back to a random hand's
        tap(board, board.firstButtonRect);
        // Clearing sets firstCard to -1, and the second lock tap turns revealed off again, so the
        // kept Ah no longer counts either.
        tap(picker, picker.clearRect);
        assertEquals(-1, model.pieceA.firstCard);
        tap(picker, picker.lockRect);
        assertFalse(model.pieceA.revealed);
        tap(picker, picker.enterRect);
        awaitRounds(5000);
        // Falling under 0.6 requires the earlier aces' rounds to be out of the tallies, so the
        // wait counts fresh rounds.
        assertTrue("a random hand again: " + model.pieceA.winRate, model.pieceA.winRate < 0.6f);
    }

    @Test
    public void boardRowAndPlayer2ChooseCardsThatStayInTheRounds() throws Exception {
        frame();
        // The third button opens the picker on the board row, with deal mode and the first board
        // slot active.
        tap(board, board.thirdButtonRect);
        assertVisible(true);
        assertTrue(model.pieceA.dealMode && model.pieceA.slot1Enabled);
        tap(picker, picker.lockRect);
        // Locking with no board card chosen must leave paused false.
        assertFalse("no board card chosen, so nothing to lock", model.paused);

        tap(picker, picker.clubTabRect);
        tap(picker, picker.slot1Rect);
        frame();
        // handSlot2 moves to the second board card; slot 13 of clubs is the king, because the ace
        // comes first.
        tap(picker, picker.handSlot2Rect);
        tap(picker, picker.slot13Rect);
        frame();
        assertEquals(Cards.index("Ac"), model.pieceA.handCard1);
        assertEquals(Cards.index("Kc"), model.pieceA.handCard2);
        tap(picker, picker.lockRect);
        // paused is the flag Dealer checks before keeping board cards.
        assertTrue(model.paused);
        tap(picker, picker.enterRect);
        assertVisible(false);

        frame();
        // The P2 button switches the picker to level 2, choosing P2's first card.
        tap(board, board.p2ButtonRect);
        assertEquals(2, model.level);
        assertTrue(model.pieceB.selectingFirst);
        tap(picker, picker.diamondTabRect);
        tap(picker, picker.slot1Rect);
        frame();
        assertEquals(Cards.index("Ad"), model.pieceB.firstCard);
        tap(picker, picker.lockRect);
        tap(picker, picker.enterRect);

        awaitRounds(1000);
        Bitmap screen = frame();
        // After 1000 rounds the frame must still show Ac Kc as the first two board cards and Ad as
        // P2's first hole card.
        assertCardShown(screen, 2.0f, 1.5f, Cards.index("Ac"));
        assertCardShown(screen, 3.25f, 1.5f, Cards.index("Kc"));
        assertCardShown(screen, 2.0f, 0.25f, Cards.index("Ad"));
        // Every seat holds the shared board, so each seat's slotThree, the first board card, shows
        // Ac.
        for (Stage seat : model.pieces)
            assertEquals(Cards.index("Ac"), Cards.shown(seat.slotThree));
    }

    @Test
    public void sliderSetsPlayerCountAndResetsTheCounts() throws Exception {
        // 20000 rounds first, so a reset shows up as a clear drop in comparedCount.
        awaitRounds(20000);
        frame();
        int x = CardTableView.cellWidth;
        int rounds = model.pieceA.comparedCount;
        // The slider is a column at x = one cell width. The down event alone sets maxPlayers to 9
        // and restarts the counts, and playerCount is checked only after release and further
        // rounds.
        touch(board, MotionEvent.ACTION_DOWN, x, 3.0f * CardTableView.cellHeight);
        assertEquals(9, model.maxPlayers);
        assertTrue("counts start again", model.pieceA.comparedCount < rounds);
        touch(board, MotionEvent.ACTION_UP, x, 3.0f * CardTableView.cellHeight);
        awaitRounds(5000);
        assertEquals(9, model.playerCount);
        // Against eight random hands, one hand must win under 30% of the rounds.
        assertTrue("one hand of nine wins seldom: " + model.pieceA.winRate, model.pieceA.winRate < 0.3f);
        frame();
        assertTrue(texts.toString(), texts.contains("Number of Players: 9"));

        // Row 1.5 gives 2 players, 2.25 gives 5 and 3.0 gives 9. A move event updates the count
        // just as a down does.
        touch(board, MotionEvent.ACTION_MOVE, x, 2.25f * CardTableView.cellHeight);
        assertEquals(5, model.maxPlayers);
        touch(board, MotionEvent.ACTION_DOWN, x, 1.5f * CardTableView.cellHeight);
        assertEquals(2, model.maxPlayers);
    }

    @Test
    public void screenshotWritesAPngOfTheScreen() throws Exception {
        // The click posts the screenshot task, and idling the main looper runs it.
        activity.findViewById(R.id.button_ScreenShot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Looks where ScreenShot.save writes: the external pictures folder, or the files folder
        // when there is none. Exactly one PNG must be there.
        File[] files = (folder != null ? folder : activity.getFilesDir()).listFiles((d, n) -> n.endsWith(".png"));
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap shot;
        try (FileInputStream in = new FileInputStream(files[0])) {
            shot = BitmapFactory.decodeStream(in);
        }
        View root = activity.findViewById(R.id.relativeLayout);
        // The saved image must be the size of the relativeLayout, because the bitmap was created
        // from that view's width and height.
        assertEquals(root.getWidth(), shot.getWidth());
        assertEquals(root.getHeight(), shot.getHeight());
    }
}
