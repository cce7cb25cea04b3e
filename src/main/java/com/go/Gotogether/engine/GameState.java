/*
 * Holds a mutable game snapshot for the card engine: win, tie and loss counters and rates, motion
 * and size floats, two groups of seven Record tracks numbered 1 to 7, helper arrays, and the two
 * hole-card ids. The constructor numbers the tracks. reset zeroes the counters. fillHoleCards
 * turns the ids into card Records. clone gives a copy whose tracks can be changed without touching
 * the original's tracks.
 */
package com.go.Gotogether.engine;

import android.util.Log;

public class GameState implements Cloneable {

    // 状态属性字段
    int mode = 0;
    int outcome = 0;
    int deals = 0;
    int wins = 0;
    int losses = 0;
    int ties = 0;
    int level = 0;

    float winRate = 0.0f;
    float lossRate = 0.0f;
    float tieRate = 0.0f;
    float potShare = 0.0f;
    float equity = 0.0f;
    float velY = 0.0f;
    float accelX = 0.0f;
    float accelY = 0.0f;
    float sizeX = 0.0f;
    float sizeY = 0.0f;
    int state = 0;

    Record primaryTrack1 = new Record();
    Record primaryTrack2 = new Record();
    Record primaryTrack3 = new Record();
    Record primaryTrack4 = new Record();
    Record primaryTrack5 = new Record();
    Record primaryTrack6 = new Record();
    Record primaryTrack7 = new Record();
    Record secondaryTrack1 = new Record();
    Record secondaryTrack2 = new Record();
    Record secondaryTrack3 = new Record();
    Record secondaryTrack4 = new Record();
    Record secondaryTrack5 = new Record();
    Record secondaryTrack6 = new Record();
    Record secondaryTrack7 = new Record();
    /**
     * Each array holds the same Record objects as the seven named fields above, so a change made
     * through either path shows in both; clone re-links them so this stays true in the copy.
     */
    Record[] primaryTracks = {
            primaryTrack1, primaryTrack2, primaryTrack3, primaryTrack4, primaryTrack5,
            primaryTrack6, primaryTrack7
    };
    Record[] secondaryTracks = {
            secondaryTrack1, secondaryTrack2, secondaryTrack3, secondaryTrack4, secondaryTrack5,
            secondaryTrack6, secondaryTrack7
    };

    Rng rng = new Rng();

    // 辅助	字段
    private CardFlightView board = null;
    int[] pointsA = new int[7];
    int[] pointsB = new int[7];
    int[] timersA = new int[7];
    int[] timersB = new int[7];
    int[] anglesA = new int[7];
    int[] anglesB = new int[7];
    int[] anglesC = new int[7];
    int[] bonusSlots = new int[5];
    int[] extraSlots = new int[7];
    int[] gapSlots = new int[5];
    int[] spawnSlots = new int[5];
    int[] dropSlots = new int[5];

    private PlayerState sound = null;

    int frameCount = 0;
    int tickCount = 0;
    int spawnCount = 0;
    int killCount = 0;
    int missCount = 0;
    int comboCount = 0;
    int bestCombo = 0;

    int lastLane = 0;
    int targetLane = 0;
    int rowIndex = 0;
    int colIndex = 0;
    int pauseTicks = 0;
    int delayTicks = 0;
    int startX = 0;
    int startY = 0;
    int endX = 0;
    int endY = 0;
    int ringIndex = 0;
    int blinkTicks = 0;
    boolean paused = false;
    int turnIndex = 0;
    boolean isRunning = false;
    boolean isOver = false;
    int lastHit = -1;
    int lastMiss = -1;
    boolean hasBonus = false;
    boolean hasPenalty = false;
    boolean flashing = false;
    boolean soundOn = false;
    boolean vibrateOn = false;
    boolean finished = false;

    int lastDownLane = -1;
    int lastUpLane = -1;
    int lastLeftLane = -1;
    int lastRightLane = -1;
    int lastCenterLane = -1;

    /** The best five ranks, as HandEvaluator last wrote them. */
    int[] hand = new int[5];
    int rank = 0, kicker = 0, outs = 0, potOdds = 0, callAmount = 0, raiseAmount = 0, betAmount = 0, stack = 0;
    /** Averages over the main board and its nine workers, set by TableController.averageResults. */
    float averageWins = 0, averageTies = 0, averageLosses = 0, averageScore = 0, averageEquity = 0;
    /** The batch equity (averageEquity) by which PlayerState.sortedByRating orders the seats. */
    float rating = 0;
    /** The two hole cards, from their ids lastHit and lastMiss (see fillHoleCards). */
    Record[] holeCards;

    /**
     * Decodes the hole-card ids lastHit and lastMiss into holeCards as assignPositions does: ids
     * 0-12 are suit 1 .. 39-51 suit 4, rank id mod 13 + 1 with each suit's first id the ace, 14.
     * The tracks cannot serve, as the evaluators sort them in place.
     */
    void fillHoleCards() {
        // New Records are made on each call, so the tracks and any earlier holeCards array are
        // left as they were.
        holeCards = new Record[] {new Record(), new Record()};
        int[] ids = {lastHit, lastMiss};
        for (int i = 0; i < 2; i++) {
            holeCards[i].raw = ids[i];
            holeCards[i].suit = ids[i] / 13 + 1;
            // Example: id 13 gives suit 13/13+1 = 2 and, since 13 mod 13 is 0, rank 14; id 25
            // gives suit 2 and rank 12+1 = 13. The default id -1 gives suit 1 and rank 0, because
            // Java division and remainder truncate toward zero.
            holeCards[i].rank = ids[i] % 13 == 0 ? 14 : ids[i] % 13 + 1;
        }
    }

    public GameState() {
        // Numbers each group 1 to 7 in array order, so primaryTracks[i] and secondaryTracks[i]
        // start with value i + 1.
        primaryTrack1.setValue(1);
        primaryTrack2.setValue(2);
        primaryTrack3.setValue(3);
        primaryTrack4.setValue(4);
        primaryTrack5.setValue(5);
        primaryTrack6.setValue(6);
        primaryTrack7.setValue(7);
        secondaryTrack1.setValue(1);
        secondaryTrack2.setValue(2);
        secondaryTrack3.setValue(3);
        secondaryTrack4.setValue(4);
        secondaryTrack5.setValue(5);
        secondaryTrack6.setValue(6);
        secondaryTrack7.setValue(7);
    }

    /**
     * This clears only the counters, the motion and size floats, and state. mode, outcome, level,
     * the tracks and the helper arrays keep their values.
     */
    public void reset() {
        wins = 0;
        deals = 0;
        losses = 0;
        ties = 0;
        winRate = 0.0f;
        lossRate = 0.0f;
        tieRate = 0.0f;
        potShare = 0.0f;
        equity = 0.0f;
        velY = 0.0f;
        accelX = 0.0f;
        accelY = 0.0f;
        sizeX = 0.0f;
        sizeY = 0.0f;
        state = 0;
    }

    @Override
    public Object clone() {
        GameState stu = null;
        try {
            // Object.clone copies every field by value, so the arrays and Records below would
            // otherwise be shared with the original. GameState implements Cloneable, so the catch
            // is not reached.
            stu = (GameState)super.clone();
        } catch (CloneNotSupportedException e) {
            Log.d("sam lee", "Object copy error");
        }
        // 解决引用拷贝的问题
        stu.primaryTracks = primaryTracks.clone();
        stu.pointsA = pointsA.clone();
        stu.timersA = timersA.clone();
        // Each named track is replaced by its Record.clone() result; this has to happen before the
        // arrays are refilled, because the refill reads these fields.
        stu.primaryTrack1 = (Record)stu.primaryTrack1.clone();
        stu.primaryTrack2 = (Record)stu.primaryTrack2.clone();
        stu.primaryTrack3 = (Record)stu.primaryTrack3.clone();
        stu.primaryTrack4 = (Record)stu.primaryTrack4.clone();
        stu.primaryTrack5 = (Record)stu.primaryTrack5.clone();
        stu.primaryTrack6 = (Record)stu.primaryTrack6.clone();
        stu.primaryTrack7 = (Record)stu.primaryTrack7.clone();
        stu.secondaryTrack1 = (Record)stu.secondaryTrack1.clone();
        stu.secondaryTrack2 = (Record)stu.secondaryTrack2.clone();
        stu.secondaryTrack3 = (Record)stu.secondaryTrack3.clone();
        stu.secondaryTrack4 = (Record)stu.secondaryTrack4.clone();
        stu.secondaryTrack5 = (Record)stu.secondaryTrack5.clone();
        stu.secondaryTrack6 = (Record)stu.secondaryTrack6.clone();
        stu.secondaryTrack7 = (Record)stu.secondaryTrack7.clone();
        stu.primaryTracks[0] = stu.primaryTrack1;
        stu.primaryTracks[1] = stu.primaryTrack2;
        stu.primaryTracks[2] = stu.primaryTrack3;
        stu.primaryTracks[3] = stu.primaryTrack4;
        stu.primaryTracks[4] = stu.primaryTrack5;
        stu.primaryTracks[5] = stu.primaryTrack6;
        stu.primaryTracks[6] = stu.primaryTrack7;
        // Same copy-then-relink step as for primaryTracks, using the secondary tracks cloned
        // above.
        stu.secondaryTracks = secondaryTracks.clone();
        stu.secondaryTracks[0] = stu.secondaryTrack1;
        stu.secondaryTracks[1] = stu.secondaryTrack2;
        stu.secondaryTracks[2] = stu.secondaryTrack3;
        stu.secondaryTracks[3] = stu.secondaryTrack4;
        stu.secondaryTracks[4] = stu.secondaryTrack5;
        stu.secondaryTracks[5] = stu.secondaryTrack6;
        stu.secondaryTracks[6] = stu.secondaryTrack7;
        // Fields not handled above still refer to the same objects as the original: pointsB,
        // timersB, the angle and slot arrays, hand, holeCards and rng.
        return stu;
    }

}
