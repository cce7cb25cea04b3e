/*
 * Draws a card table and turns touches into changes on the game model, while a background loop
 * asks for redraws. Each onDraw, while holding a semaphore that resetGame also takes, copies the
 * card positions, results, rates and labels from gameData into fields, turning each card's row and
 * column into an index into cardBitmaps. It then draws the portrait or landscape layout and
 * rebuilds the button and slider hit rectangles from the same bitmap sizes. onTouchEvent tests
 * those rectangles, so the view must have been drawn once before touches are handled. run() sleeps
 * for an interval chosen from controlCount and posts a redraw only while selected is true.
 */
package com.go.Gotogether.Real;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Semaphore;

/**
 * A View that is also a Runnable: the UI thread writes selected and controlCount in onTouchEvent
 * and onDraw, and run() reads them on whatever thread runs it, calling postInvalidate to get back
 * to the UI thread.
 */
public class CardTableView2 extends View implements Runnable {

    public int[] cards;

    /**
     * Its locale string is compared exactly with "zh_CN" and "zh_TW" to pick label text; any other
     * locale gets the English labels.
     */
    Configuration configuration;

    /**
     * Read under lock in onDraw each frame; applySliderValue writes playerCount into it directly.
     */
    GameModel gameData;


    /**
     * Coordinates of the last DOWN or UP event, used for the button and slider hit tests.
     */
    int touchX;
    int touchY;
    /**
     * Coordinates of the last MOVE event, used only to drag the slider.
     */
    int moveX;
    int moveY;

    /**
     * Counts passes of the run() loop.
     */
    int tick;

    /**
     * Set on a first-button press and cleared by resetGame.
     */
    boolean buttonPressed;

    /**
     * Hit rectangles rebuilt after every frame by layoutPortrait or layoutLandscape, so touches
     * are tested against the last drawn layout.
     */
    Rect button1Rect, button2Rect, button3Rect, button4Rect;
    /**
     * Copied from gameData.selectedIndex on each frame.
     */
    int phase;
    /**
     * A 200 by 200 square centred on (sliderX, sliderY), rebuilt after each frame.
     */
    Rect sliderRect;
    private int sliderX;
    private int sliderY;
    // 0 selects the portrait layout, 2 the landscape layout
    private int layoutMode;

    /**
     * Result codes copied from pieces[0] and pieces[1]: 1 is shown as a win, 2 as a loss and 3 as
     * a tie.
     */
    int player1Result;
    int player2Result;
    /**
     * Copied from gameData.startLabel and gameData.secondLabel and drawn as the message line.
     */
    String messageText;
    String resultText;

    /**
     * Source image whose top-left 1200 by 720 area is scaled to 0.7 in portrait mode, so it has to
     * be at least that large or Bitmap.createBitmap throws.
     */
    Bitmap background;

    /**
     * Rebuilt from background on each portrait frame and cleared again once drawn.
     */
    Bitmap scaledBackground;
    Bitmap sliderBitmap;
    /**
     * A binary gate between onDraw's copy of the model and resetGame's writes; each holder
     * releases it once its reads or writes are done.
     */
    private Semaphore lock;
    /**
     * Card images indexed by (row - 1) * 13 + rank - 1, so each row holds 13 ranks.
     */
    Bitmap cardBitmaps[];
    /**
     * Indexes of pieceA's first two cards, drawn at 0.6 scale; aCardK also supplies the size used
     * for every hit rectangle.
     */
    private int aCardK;
    private int aCardL;
    /**
     * Indexes of pieceA's third to seventh cards, drawn at 0.4 by 0.5 scale in portrait mode.
     */
    private int aCardM, aCardN, aCardO, aCardP, aCardQ;
    /**
     * Indexes of pieceB's two cards; the pairs below come from pieceC to pieceI the same way.
     */
    private int bCardK, bCardL;
    private int cCardK, cCardL;
    private int dCardK, dCardL;
    private int eCardK, eCardL;
    private int fCardK, fCardL;
    private int gCardK, gCardL;
    private int hCardK, hCardL;
    private int iCardK, iCardL;

    /**
     * Runs 1 to 100 and wraps, one step per frame; controlCount grows by one each time timer
     * reaches 100, so once every 100 frames.
     */
    int timer;
    int controlCount;
    /**
     * While true, the run() loop posts redraws; touches set, clear or toggle it.
     */
    Boolean selected;

    /**
     * Moved down by the left key, never below 0.
     */
    int selection;

    /**
     * Text describing the last button pressed down.
     */
    String lastHint;

    /**
     * Shared scale matrix; it is reset before each postScale so one scale does not compound with
     * the last.
     */
    Matrix scaleMatrix;
    /**
     * Rates are fractions: left values come from pieceA, right values from pieceB, and they are
     * multiplied by 100 for display.
     */
    float winRateLeft;
    float winRateRight;
    float tieRateLeft;
    float tieRateRight;
    float loseRateLeft;
    float loseRateRight;
    /**
     * Copied from pieces[0].comparedCount on each frame.
     */
    int playerOneMode;
    /**
     * Shared paint: the draw methods set it to blue and the info methods then switch it to black,
     * so the message line comes out blue and the rest black.
     */
    private Paint textPaint;


    /** Nothing creates this view; this only lets it compile. */
    public CardTableView2(Context context) {
        super(context);
    }

    // An ace stored as 14 maps to rank 1
    public int toRank(int r) {
        return r == 14 ? 1 : r;
    }

    /**
     * Maps the slider's height to a player count and restarts the statistics.
     */
    public void applySliderValue() {
        // Integer division in 25-pixel steps, for example sliderY 185 gives (185 - 60) / 25 = 5;
        // with the layout limits, 120 gives 2 and 300 gives 9.
        int trackValue = (sliderY - 60) / 25;
        gameData.playerCount = trackValue;
        // Clamped to 2..9, because touch input reaches here before the layout clamps sliderY; a
        // touch at y 350 gives 11, which becomes 9.
        if (gameData.playerCount < 2) {
            gameData.playerCount = 2;}
        if (gameData.playerCount > 9) {
            gameData.playerCount = 9;}
        // Runs on every slider event, even when the count is unchanged, so dragging keeps zeroing
        // the counts and rates.
        resetGame();
    }


    /**
     * The card size here is aCardK's bitmap scaled by 0.4 by 0.5, the scale drawPortrait uses for
     * the small cards, so the rectangles follow the drawn images.
     */
    public void layoutPortrait(Canvas canvas) {


        int cardWidth = (int) (cardBitmaps[aCardK].getWidth() * 0.4);
        int cardHeight = (int) (cardBitmaps[aCardK].getHeight() * 0.5);
        // Covers the card drawn at (300, 250); the second button covers x 390 to 480, where the
        // other large card is drawn.
        button1Rect = new Rect(300, 250, cardWidth + 300, cardHeight + 250);
        button2Rect = new Rect(390, 250, 480, cardHeight + 250);
        // One rectangle spans all five small cards drawn from x 240 in 60-pixel steps; the last
        // one covers the two cards drawn from x 600.
        button3Rect = new Rect(240, 120, cardWidth * 5 + 240, cardHeight + 120);
        button4Rect = new Rect(600, 120, cardWidth * 2 + 600, cardHeight + 120);

        // Keeps sliderY in 120..300, for example 310 gives 310 - 100 = 210 > 200, so 300. Because
        // layout runs after drawing, the clamped value shows from the next frame.
        if (sliderY - 120 < 0) sliderY = 120;
        if (sliderY - 100 > 200) sliderY = 300;
        sliderRect = new Rect(sliderX - 100, sliderY - 100, sliderX + 100, sliderY + 100);
    }

    /**
     * Builds the labels by exact locale match and draws the player count, both rate columns and
     * both players' results at fixed portrait positions.
     */
    public void drawPortraitInfo(Canvas canvas, String message, String gameResult) {
        String result1=null;
         String result2 =null;
        String detailText = "control:" + controlCount + "Timer:" + timer;
        String tipsText = configuration.locale.toString().compareTo("zh_CN") == 0 ? "觸控熒幕" : (configuration.locale.toString().compareTo("zh_TW") == 0 ? "請觸碰螢幕" : "Please Touch me");
        String RESULT = configuration.locale.toString().compareTo("zh_CN") == 0 ? "牌面:" + gameResult : (configuration.locale.toString().compareTo("zh_TW") == 0 ? "結果:" + gameResult : "RESULT:" + gameResult);
        String pNumber= null ;
        String player1 = null;
        String player2 = null;

        RESULT += result1 ;
        MainActivity rs = (MainActivity) this.getContext();
        if (configuration.locale.toString().compareTo("zh_CN") == 0) {
            pNumber ="人数:";
            player1 = "玩家 1";
            player2 = "玩家 2";
            // Codes 1, 3 and 2 pick win, tie and loss text; any other code leaves the result null,
            // which string concatenation prints as "null".
            if (player1Result == 1) {
                result1 ="." + "赢" + ".";
            }
            if (player2Result == 1) {
                result2 ="." + "赢" + ".";
            }
            if (player1Result == 3) {
                result1 ="." + "平手" + ".";
            }
            if (player2Result == 3) {
                result2 ="." + "平手" + ".";
            }
            if (player1Result == 2) {
                result1 ="." + "输" + ".";
            }
            if (player2Result == 2) {
                result2 ="." + "输" + ".";
            }
       }
       else {
           if (configuration.locale.toString().compareTo("zh_TW") == 0) {
               pNumber ="人數:";
               player1 = "玩家 1";
               player2 = "玩家 2";
               if (player1Result ==  1)
                   result1 = ".贏.";
               if (player2Result ==  1)
                   result2 = ".贏.";
               if (player1Result ==  3)
                   result1 = ".平手.";
               if (player2Result ==  3)
                   result2 = ".平手.";
               if (player1Result ==  2)
                   result1 = ".輸.";
               if (player2Result ==  2)
                   result2 = ".輸.";
           } else {
               pNumber ="Number of Players:";
               player1 = "Player 1:";
               player2 = "Player 2:";
               if (player1Result ==  1)
                   result1 = "Win";
               if (player2Result ==  1)
                   result2 = "Win";
               if (player1Result ==  3)
                   result1 = "Tie";
               if (player2Result ==  3)
                   result2 = "Tie";
               if (player1Result ==  2)
                   result1 = "Lose";
               if (player2Result ==  2)
                   result2 = "Lose";
           }
       }
            ;

        String templateSize = tipsText + lastHint + "width:" + (int) (cardBitmaps[aCardK].getWidth() * 0.6) + "Height:" + ((int) (cardBitmaps[aCardK].getHeight() * 0.6) + 250);
        textPaint.setTextSize(25f);
        // Drawn before the paint turns black, so it keeps the colour drawPortrait left set.
        canvas.drawText(message, 60, 380 + 10, textPaint);
        textPaint.setTextSize(25f);
        textPaint.setColor(Color.BLACK);
        canvas.drawText(pNumber + gameData.playerCount, 60, 45 + 10, textPaint);
        if (configuration.locale.toString().compareTo("zh_CN") == 0) {
            // "%2.1f" shows one decimal place, for example a rate of 0.4567 prints as "45.7%". The
            // left column sits under pieceA's cards and the right column beside pieceB's.
            canvas.drawText("赢:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 150, 300, textPaint);
            canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateLeft) + "%", 150, 330, textPaint);
            canvas.drawText("输:  " + String.format("%2.1f", 100 * loseRateLeft) + "%", 150, 360, textPaint);

            canvas.drawText("赢:  " + String.format("%2.1f", 100 * winRateRight) + "%", 600, 55, textPaint);
            canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateRight) + "%", 600, 85, textPaint);
            canvas.drawText("输:  " + String.format("%2.1f", 100 * loseRateRight) + "%", 600, 115, textPaint);
        }
        else {
            if (configuration.locale.toString().compareTo("zh_TW") == 0 ) {
                canvas.drawText("贏:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 150, 300, textPaint);
                canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateLeft) + "%", 150, 330, textPaint);
                canvas.drawText("輸:  " + String.format("%2.1f", 100 * loseRateLeft) + "%", 150, 360, textPaint);

                canvas.drawText("贏:  " + String.format("%2.1f", 100 * winRateRight) + "%", 600, 55, textPaint);
                canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateRight) + "%", 600, 85, textPaint);
                canvas.drawText("輸:  " + String.format("%2.1f", 100 * loseRateRight) + "%", 600, 115, textPaint);
            } else {
                canvas.drawText("Win:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 150, 300, textPaint);
                canvas.drawText("Tie:     " + String.format("%2.1f", 100 * tieRateLeft) + "%", 150, 330, textPaint);
                canvas.drawText("Lose:" + String.format("%2.1f", 100 * loseRateLeft) + "%", 150, 360, textPaint);

                canvas.drawText("Win:  " + String.format("%2.1f", 100 * winRateRight) + "%", 600, 55, textPaint);
                canvas.drawText("Tie:     " + String.format("%2.1f", 100 * tieRateRight) + "%", 600, 85, textPaint);
                canvas.drawText("Lose:" + String.format("%2.1f", 100 * loseRateRight) + "%", 600, 115, textPaint);
            }
        }

        // The player lines sit just above each rate column.
        canvas.drawText(player1 + result1, 150, 270 , textPaint);
        canvas.drawText(player2 + result2, 600, 245 , textPaint);
    }

    /**
     * Zeroes the compared, win, lose and tie counts and the three rates of both players in the
     * activity's model, holding lock so onDraw cannot copy half-reset values.
     */
    public void resetGame() {
        MainActivity rs = (MainActivity) this.getContext();
        try {
            lock.acquire();
            rs.getModel().pieceA.comparedCount = 0;
            rs.getModel().pieceB.comparedCount = 0;

            rs.getModel().pieceA.winCount = 0;
            rs.getModel().pieceA.loseCount = 0;
            rs.getModel().pieceA.tieCount = 0;
            rs.getModel().pieceB.winCount = 0;
            rs.getModel().pieceB.loseCount = 0;
            rs.getModel().pieceB.tieCount = 0;
            rs.getModel().pieceA.winRate = 0.0f;
            rs.getModel().pieceA.loseRate = 0.0f;
            rs.getModel().pieceA.tieRate = 0.0f;
            rs.getModel().pieceB.winRate = 0.0f;
            rs.getModel().pieceB.loseRate = 0.0f;
            rs.getModel().pieceB.tieRate = 0.0f;
            buttonPressed = false;
            lock.release();

        } catch (InterruptedException ex) {
            // If the wait for lock is interrupted, the interrupt flag is restored and nothing is
            // reset.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Same card size as portrait, but the first two buttons move to y 450 and are 100 pixels
     * wider, and the last one starts at x 960.
     */
    public void layoutLandscape(Canvas canvas) {


        int cardWidth = (int) (cardBitmaps[aCardK].getWidth() * 0.4);
        int cardHeight = (int) (cardBitmaps[aCardK].getHeight() * 0.5);
        button1Rect = new Rect(400, 450, cardWidth + 400 + 100, cardHeight + 250 + 200);
        button2Rect = new Rect(490, 450, 100 + (cardWidth + 490), cardHeight + 250 + 200);
        button3Rect = new Rect(240, 120, cardWidth * 5 + 240, cardHeight + 120);
        button4Rect = new Rect(960, 120, cardWidth * 2 + 960, cardHeight + 120);

        // Same 120..300 clamp as the portrait layout.
        if (sliderY - 120 < 0) sliderY = 120;
        if (sliderY - 100 > 200) sliderY = 300;
        sliderRect = new Rect(sliderX - 100, sliderY - 100, sliderX + 100, sliderY + 100);
    }

    /**
     * Like the portrait version but with landscape positions, and only player 1's result line is
     * drawn, in the top-left corner.
     */
    public void drawLandscapeInfo(Canvas canvas, String message, String gameResult) {
        String pNumber = null;
        String result1 = null;
        String result2 = null;
        String player1 = null;
        String tipsText = configuration.locale.toString().compareTo("zh_CN") == 0 ? "觸控熒幕" : (configuration.locale.toString().compareTo("zh_TW") == 0 ? "請觸碰螢幕" : "Please Touch me");
        String RESULT = configuration.locale.toString().compareTo("zh_CN") == 0 ? "牌面:" + gameResult : (configuration.locale.toString().compareTo("zh_TW") == 0 ? "結果:" + gameResult : "RESULT:" + gameResult);

        MainActivity rs = (MainActivity) this.getContext();
        if (configuration.locale.toString().compareTo("zh_CN") == 0) {
            pNumber = "人数:";
            player1 = "玩家 1";
            if (player1Result == 1)
                result1 = "." + "赢" + ".";
            if (player2Result == 1)
                result2 = "." + "赢" + ".";
            if (player1Result == 3)
                result1 = "." + "平手" + ".";
            if (player2Result == 3)
                result2 = "." + "平手" + ".";
            if (player1Result == 2)
                result1 = "." + "输" + ".";
            if (player2Result == 2)
                result2 = "." + "输" + ".";
        } else {
            if (configuration.locale.toString().compareTo("zh_TW") == 0) {
                player1 = "玩家 1";
                pNumber = "人數:";
                if (player1Result == 1)
                    result1 = ".贏.";
                if (player2Result == 1)
                    result2 = ".贏.";
                if (player1Result == 3)
                    result1 = ".平手.";
                if (player2Result == 3)
                    result2 = ".平手.";
                if (player1Result == 2)
                    result1 = ".輸.";
                if (player2Result == 2)
                    result2 = ".輸.";
            } else {
                pNumber = "Number of Players:";
                player1 = "Player 1:";
                if (player1Result == 1)
                    result1 = "Win";
                if (player2Result == 1)
                    result2 = "Win";
                if (player1Result == 3)
                    result1 = "Tie";
                if (player2Result == 3)
                    result2 = "Tie";
                if (player1Result == 2)
                    result1 = "Lose";
                if (player2Result == 2)
                    result2 = "Lose";
            }
        }
        ;

        textPaint.setTextSize(25f);
        // The message line sits at y 560, below the landscape rate column.
        canvas.drawText(message, 60, 550 + 10, textPaint);
        textPaint.setTextSize(25f);
        textPaint.setColor(Color.BLACK);
        canvas.drawText(pNumber + gameData.playerCount, 60, 45 + 10, textPaint);

        if (configuration.locale.toString().compareTo("zh_CN") == 0) {
            canvas.drawText("赢:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 250, 600, textPaint);
            canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateLeft) + "%", 250, 630, textPaint);
            canvas.drawText("输:  " + String.format("%2.1f", 100 * loseRateLeft) + "%", 250, 660, textPaint);

            canvas.drawText("赢:  " + String.format("%2.1f", 100 * winRateRight) + "%", 1000, 55, textPaint);
            canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateRight) + "%", 1000, 85, textPaint);
            canvas.drawText("输:  " + String.format("%2.1f", 100 * loseRateRight) + "%", 1000, 115, textPaint);
            canvas.drawText(player1 + result1, 20, 20 , textPaint);
        } else {
            if (configuration.locale.toString().compareTo("zh_TW") == 0) {
                canvas.drawText("贏:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 250, 600, textPaint);
                canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateLeft) + "%", 250, 630, textPaint);
                canvas.drawText("輸:  " + String.format("%2.1f", 100 * loseRateLeft) + "%", 250, 660, textPaint);

                canvas.drawText("贏:  " + String.format("%2.1f", 100 * winRateRight) + "%", 1000, 55, textPaint);
                canvas.drawText("平手:" + String.format("%2.1f", 100 * tieRateRight) + "%", 1000, 85, textPaint);
                canvas.drawText("輸:  " + String.format("%2.1f", 100 * loseRateRight) + "%", 1000, 115, textPaint);
                canvas.drawText(player1 + result1, 20, 20 , textPaint);
            } else {
                canvas.drawText("Win:  " + String.format("%2.1f", 100 * winRateLeft) + "%", 250, 600, textPaint);
                canvas.drawText("Tie:     " + String.format("%2.1f", 100 * tieRateLeft) + "%", 250, 630, textPaint);
                canvas.drawText("Lose:" + String.format("%2.1f", 100 * loseRateLeft) + "%", 250, 660, textPaint);

                canvas.drawText("Win:  " + String.format("%2.1f", 100 * winRateRight) + "%", 1000, 55, textPaint);
                canvas.drawText("Tie:     " + String.format("%2.1f", 100 * tieRateRight) + "%", 1000, 85, textPaint);
                canvas.drawText("Lose:" + String.format("%2.1f", 100 * loseRateRight) + "%", 1000, 115, textPaint);
                canvas.drawText(player1 + result1, 20, 20, textPaint);
            }
        }

    }

    /**
     * Makes scaled copies of every image on each frame, then paints in order: grey fill,
     * background, the five small cards, pieceA's two large cards, pieceB's cards, the slider
     * track, the slider and last the text, so later items overlap earlier ones.
     */
    public void drawPortrait(Canvas canvas) {
        scaleMatrix.reset();
        scaleMatrix.postScale(0.6f, 0.6f);
        Bitmap aK = Bitmap.createBitmap(cardBitmaps[aCardK], 0, 0, cardBitmaps[aCardK].getWidth(), cardBitmaps[aCardK].getHeight(), scaleMatrix, true);
        Bitmap aL = Bitmap.createBitmap(cardBitmaps[aCardL], 0, 0,
                cardBitmaps[aCardL].getWidth(), cardBitmaps[aCardL].getHeight(), scaleMatrix, true);

        // The reset matters: without it 0.4 by 0.5 would multiply the earlier 0.6.
        scaleMatrix.reset();
        scaleMatrix.postScale(0.4f, 0.5f);
        Bitmap aM = Bitmap.createBitmap(cardBitmaps[aCardM], 0, 0,
                cardBitmaps[aCardM].getWidth(), cardBitmaps[aCardM].getHeight(), scaleMatrix, true);
        Bitmap aN = Bitmap.createBitmap(cardBitmaps[aCardN], 0, 0,
                cardBitmaps[aCardN].getWidth(), cardBitmaps[aCardN].getHeight(), scaleMatrix, true);
        Bitmap aO = Bitmap.createBitmap(cardBitmaps[aCardO], 0, 0,
                cardBitmaps[aCardO].getWidth(), cardBitmaps[aCardO].getHeight(), scaleMatrix, true);
        Bitmap aP = Bitmap.createBitmap(cardBitmaps[aCardP], 0, 0,
                cardBitmaps[aCardP].getWidth(), cardBitmaps[aCardP].getHeight(), scaleMatrix, true);
        Bitmap aQ = Bitmap.createBitmap(cardBitmaps[aCardQ], 0, 0,
                cardBitmaps[aCardQ].getWidth(), cardBitmaps[aCardQ].getHeight(), scaleMatrix, true);
        Bitmap bK = Bitmap.createBitmap(cardBitmaps[bCardK], 0, 0,
                cardBitmaps[bCardK].getWidth(), cardBitmaps[bCardK].getHeight(), scaleMatrix, true);
        Bitmap bL = Bitmap.createBitmap(cardBitmaps[bCardL], 0, 0,
                cardBitmaps[bCardL].getWidth(), cardBitmaps[bCardL].getHeight(), scaleMatrix, true);


        scaleMatrix.reset();
        scaleMatrix.postScale(0.5f, 0.5f);
        Bitmap aSlider = Bitmap.createBitmap(sliderBitmap, 0, 0, sliderBitmap.getWidth(),
                sliderBitmap.getHeight(), scaleMatrix, true);
        canvas.drawColor(Color.GRAY);
        scaleMatrix.reset();
        scaleMatrix.postScale(0.7f, 0.7f);
        // Crops the top-left 1200 by 720 of background and scales it to 840 by 504.
        scaledBackground = Bitmap.createBitmap(background, 0, 0, 1200, 720, scaleMatrix, true);
        canvas.drawBitmap(scaledBackground, 0, 0, null);
        String tempAKK="mD"+aCardK;
        String tempAKL="mD"+aCardL;
        scaledBackground = null;
        // The small cards sit 60 pixels apart starting at x 240, matching the wide hit rectangle
        // set in layoutPortrait.
        canvas.drawBitmap(aM, 60 * 4, 120, null);
        canvas.drawBitmap(aN, 60 * 5, 120, null);
        canvas.drawBitmap(aO, 60 * 6, 120, null);
        canvas.drawBitmap(aP, 60 * 7, 120, null);
        canvas.drawBitmap(aQ, 60 * 8, 120, null);

        canvas.drawBitmap(aK, 60 * 5, 250, null);
        canvas.drawBitmap(aL, 60 * 6 + 30, 250, null);

        canvas.drawBitmap(bK, 60 * 10, 120, null);
        canvas.drawBitmap(bL, 60 * 11, 120, null);
        textPaint.setColor(Color.BLUE);
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.BLUE);
        circlePaint.setStyle(Paint.Style.STROKE);
        Float strokWidth=(3.0f);
        //指定粗细
        circlePaint.setStrokeWidth(strokWidth);
        // The track's x is the slider's horizontal centre, since the slider is drawn at x 30; it
        // runs from y 80 to 350.
        Float tempX=(float)(30+aSlider.getWidth()*0.5);
        canvas.drawLine(tempX,80,tempX,350, circlePaint);

        // The slider image's top is 50 pixels above sliderY.
        canvas.drawBitmap(aSlider, 30, sliderY - 50, null);
        // Text is drawn last so it lies over the images.
        drawPortraitInfo(canvas, messageText, resultText);
        if (buttonPressed) {
        }
    }

    /**
     * Draws only pieceA's first two cards at 0.6 scale, at x 80 and x 180, over a grey fill, then
     * the landscape text.
     */
    public void drawLandscape(Canvas canvas) {
        scaleMatrix.reset();
        scaleMatrix.postScale(0.6f, 0.6f);
        Bitmap aK = Bitmap.createBitmap(cardBitmaps[aCardK], 0, 0, cardBitmaps[aCardK].getWidth(), cardBitmaps[aCardK].getHeight(), scaleMatrix, true);
        Bitmap aL = Bitmap.createBitmap(cardBitmaps[aCardL], 0, 0,
                cardBitmaps[aCardL].getWidth(), cardBitmaps[aCardL].getHeight(), scaleMatrix, true);

        canvas.drawColor(Color.GRAY);
        scaleMatrix.reset();
        scaleMatrix.postScale(0.7f, 0.7f);

        scaledBackground = null;

        canvas.drawBitmap(aK, 80, 50, null);
        canvas.drawBitmap(aL, 60 * 3 , 50, null);


        textPaint.setColor(Color.BLUE);
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.BLUE);
        circlePaint.setStyle(Paint.Style.STROKE);
        Float strokWidth=(3.0f);
        //指定粗细
        circlePaint.setStrokeWidth(strokWidth);

        drawLandscapeInfo(canvas, messageText, resultText);
        if (buttonPressed) {
        }
    }

    public int[] getCards() {
        return cards;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Starting from 0, the first frame sets timer to 1; the 100th sets it to 100 and bumps
        // controlCount, and the 101st wraps it back to 1.
        timer++;
        if (timer == 101)
            timer = 1;
        if (timer == 100)
            controlCount++;
        try {
            lock.acquire();
            // Bitmap index: 13 cards per suit, ranks starting at 1
            aCardK = (gameData.pieceA.slotOne.row - 1) * 13 + toRank(gameData.pieceA.slotOne.column) - 1;
            aCardL = (gameData.pieceA.slotTwo.row - 1) * 13 + toRank(gameData.pieceA.slotTwo.column) - 1;

            // For example row 2 with column 14 (an ace) gives 1 * 13 + 1 - 1 = 13, and row 1 with
            // column 2 gives 1.
            aCardM = (gameData.pieceA.slotThree.row - 1) * 13 + toRank(gameData.pieceA.slotThree.column) - 1;
            aCardN = (gameData.pieceA.slotFour.row - 1) * 13 + toRank(gameData.pieceA.slotFour.column) - 1;
            aCardO = (gameData.pieceA.slotFive.row - 1) * 13 + toRank(gameData.pieceA.slotFive.column) - 1;
            aCardP = (gameData.pieceA.slotSix.row - 1) * 13 + toRank(gameData.pieceA.slotSix.column) - 1;
            aCardQ = (gameData.pieceA.slotSeven.row - 1) * 13 + toRank(gameData.pieceA.slotSeven.column) - 1;
            bCardK = (gameData.pieceB.slotOne.row - 1) * 13 + toRank(gameData.pieceB.slotOne.column) - 1;
            bCardL = (gameData.pieceB.slotTwo.row - 1) * 13 + toRank(gameData.pieceB.slotTwo.column) - 1;
            cCardK = (gameData.pieceC.slotOne.row - 1) * 13 + toRank(gameData.pieceC.slotOne.column) - 1;
            cCardL = (gameData.pieceC.slotTwo.row - 1) * 13 + toRank(gameData.pieceC.slotTwo.column) - 1;
            dCardK = (gameData.pieceD.slotOne.row - 1) * 13 + toRank(gameData.pieceD.slotOne.column) - 1;
            dCardL = (gameData.pieceD.slotTwo.row - 1) * 13 + toRank(gameData.pieceD.slotTwo.column) - 1;
            eCardK = (gameData.pieceE.slotOne.row - 1) * 13 + toRank(gameData.pieceE.slotOne.column) - 1;
            eCardL = (gameData.pieceE.slotTwo.row - 1) * 13 + toRank(gameData.pieceE.slotTwo.column) - 1;
            fCardK = (gameData.pieceF.slotOne.row - 1) * 13 + toRank(gameData.pieceF.slotOne.column) - 1;
            fCardL = (gameData.pieceF.slotTwo.row - 1) * 13 + toRank(gameData.pieceF.slotTwo.column) - 1;
            gCardK = (gameData.pieceG.slotOne.row - 1) * 13 + toRank(gameData.pieceG.slotOne.column) - 1;
            gCardL = (gameData.pieceG.slotTwo.row - 1) * 13 + toRank(gameData.pieceG.slotTwo.column) - 1;
            hCardK = (gameData.pieceH.slotOne.row - 1) * 13 + toRank(gameData.pieceH.slotOne.column) - 1;
            hCardL = (gameData.pieceH.slotTwo.row - 1) * 13 + toRank(gameData.pieceH.slotTwo.column) - 1;
            iCardK = (gameData.pieceI.slotOne.row - 1) * 13 + toRank(gameData.pieceI.slotOne.column) - 1;
            iCardL = (gameData.pieceI.slotTwo.row - 1) * 13 + toRank(gameData.pieceI.slotTwo.column) - 1;
            // The scalar copies let the draw methods run after the lock is released without
            // touching the model.
            phase = gameData.selectedIndex;
            player1Result = gameData.pieces[0].result;
            player2Result = gameData.pieces[1].result;
            winRateLeft = gameData.pieceA.winRate;
            tieRateLeft = gameData.pieceA.tieRate;
            loseRateLeft = gameData.pieceA.loseRate;
            winRateRight = gameData.pieceB.winRate;
            tieRateRight = gameData.pieceB.tieRate;
            loseRateRight = gameData.pieceB.loseRate;
            playerOneMode = gameData.pieces[0].comparedCount;
            messageText = gameData.startLabel;
            resultText = gameData.secondLabel;
            lock.release();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            // Interrupted while waiting: the flag is restored and nothing is drawn this frame.
            return;
        }
        // Only modes 0 and 2 draw; any other value leaves the canvas as super.onDraw left it and
        // keeps the previous hit rectangles.
        if (layoutMode == 0) {
            drawPortrait(canvas);
            layoutPortrait(canvas);
        } else {
            if (layoutMode == 2) {
                drawLandscape(canvas);
                layoutLandscape(canvas);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 21 is the D-pad left key; every key press is consumed, whatever its code.
        if (keyCode == 21) {
            if (selection > 0) selection--;
        }
        return true;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {

        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false leaves key-up events to other handlers.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // On release, the first button sets selected, the second clears it, and anywhere else
            // toggles it.
            if (button1Rect.contains(touchX, touchY)) {
                selected = true;

            } else {
                if (button2Rect.contains(touchX, touchY)) {
                    selected = false;
                } else {
                    if (selected == false)
                        selected = true;
                    else
                        selected = false;
                }
            }
            // Checked after the buttons, so a release on the slider always ends with selected set,
            // whatever the button tests decided.
            if (sliderRect.contains(touchX, touchY)) {
                sliderY = touchY;
                applySliderValue();
                selected = true;

            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = (int) event.getX();
            moveY = (int) event.getY();
            // The drag follows only while the finger stays inside the square centred on the
            // current sliderY, that is within 100 pixels of it vertically.
            if (sliderRect.contains(moveX, moveY)) {
                sliderY = moveY;
                applySliderValue();
                selected = true;
            }
        }
        // On press, the tests run in the order of the four buttons, then the slider, and the first
        // match wins where rectangles overlap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            if (button1Rect.contains(touchX, touchY)) {
                lastHint = "You press the first button";
                buttonPressed = true;
                MainActivity rs = (MainActivity) this.getContext();
                rs.uiHandler.sendEmptyMessage(0);
                // Each button leaves at most one of the four selecting flags across pieceA and
                // pieceB set; the first button selects pieceA's first choice at level 1.
                rs.getModel().pieceA.selectingFirst = true;
                rs.getModel().pieceA.selectingSecond = false;
                rs.getModel().level = 1;
                rs.getModel().pieceA.dealMode = false;
                rs.getModel().pieceB.selectingSecond = false;
                rs.getModel().pieceB.selectingFirst = false;
                // Stops the run loop from redrawing; the release that follows on the same button
                // sets it again.
                selected = false;
            } else {
                if (button2Rect.contains(touchX, touchY)) {
                    lastHint = "You press the second button";
                    MainActivity rs = (MainActivity) this.getContext();
                    rs.uiHandler.sendEmptyMessage(0);
                    // The second button selects pieceA's second choice, also at level 1.
                    rs.getModel().pieceA.selectingSecond = true;
                    rs.getModel().pieceA.selectingFirst = false;
                    rs.getModel().level = 1;
                    rs.getModel().pieceA.dealMode = false;
                    rs.getModel().pieceB.selectingSecond = false;
                    rs.getModel().pieceB.selectingFirst = false;
                    selected = false;
                } else if (button3Rect.contains(touchX, touchY)) {
                    lastHint = "You press the second button";
                    MainActivity rs = (MainActivity) this.getContext();
                    rs.uiHandler.sendEmptyMessage(0);
                    rs.getModel().pieceA.selectingSecond = false;
                    rs.getModel().pieceA.selectingFirst = false;
                    // The third button selects none of the choices, sets level 0 and turns on
                    // dealMode with only the first of the five slots enabled.
                    rs.getModel().level = 0;
                    rs.getModel().pieceA.dealMode = true;
                    rs.getModel().pieceA.slot1Enabled = true;
                    rs.getModel().pieceA.slot2Enabled = false;
                    rs.getModel().pieceA.slot3Enabled = false;
                    rs.getModel().pieceA.slot4Enabled = false;
                    rs.getModel().pieceA.slot5Enabled = false;


                    rs.getModel().pieceB.selectingSecond = false;
                    rs.getModel().pieceB.selectingFirst = false;
                    selected = false;
                } else if (button4Rect.contains(touchX, touchY)) {
                    lastHint = "You press the P2 button";
                    MainActivity rs = (MainActivity) this.getContext();
                    rs.uiHandler.sendEmptyMessage(0);
                    rs.getModel().pieceA.selectingSecond = false;
                    rs.getModel().pieceA.selectingFirst = false;
                    // The fourth button selects pieceB's first choice at level 2.
                    rs.getModel().level = 2;
                    rs.getModel().pieceA.dealMode = false;
                    rs.getModel().pieceB.selectingSecond = false;
                    rs.getModel().pieceB.selectingFirst = true;
                    selected = false;
                } else {
                    // A press on the slider moves it straight away, without waiting for a drag.
                    if (sliderRect.contains(touchX, touchY)) {
                        sliderY = touchY;
                        applySliderValue();
                        selected = true;
                    }
                }
            }
        }
        return true;
    }


    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // The redraw interval shrinks as the control count grows
                if (controlCount < 100) {
                    Thread.sleep(100);
                } else {
                    if (controlCount > 10000) {
                        if (controlCount > 100000) {
                            if (controlCount <= 1000000) {
                                Thread.sleep(1);
                            }
                        } else {
                            Thread.sleep(10);
                        }
                    } else {
                        if (controlCount > 1000) {
                            Thread.sleep(50);
                        } else {
                            Thread.sleep(90);
                        }
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            tick++;
            // postInvalidate can be called from this thread; it only queues a redraw on the UI
            // thread.
            if (selected == true)
                postInvalidate();
        }
    }

}
