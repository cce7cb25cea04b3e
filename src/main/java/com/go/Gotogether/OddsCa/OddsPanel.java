/*
 * Turns a round state into card images, win and tie labels, and a timed series of deal animations.
 * The state comes either from the top of the activity's state stack or from a ring of up to 99
 * saved states. The context constructor saves the current top state and stores the seat, board and
 * finish runnables. refreshAll or refreshNext then sets currentState and repacks its seat and
 * board cards into slotPairs and communityCards, resetting both cursors; only refreshAll also
 * rewrites the labels. dealAll must follow one of them, because it reads currentState and walks
 * both cursors.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.R;

import java.text.DecimalFormat;

public class OddsPanel {
    /**
     * Ring bound: both history indexes wrap on reaching 99, so only stateHistory[0..98] is ever
     * used although the array holds 100 entries.
     */
    private static int MAX_HISTORY;
    /**
     * Last state peeked by recordHistory; it is nulled first, so it stays null when the peek
     * throws, and nextFromHistory clears it too.
     */
    public RoundState lastSnapshot;

    public OddsState session;
    /**
     * State read by fillSlotPairs, copyCommunityCards and dealAll; null until refreshAll or
     * refreshNext succeeds, and dealAll has no catch, so calling it while this is null throws.
     */
    public RoundState currentState;
    /**
     * Ring of stored state references filled by recordHistory and replayed by nextFromHistory;
     * slots never written stay null.
     */
    public RoundState[] stateHistory;
    /**
     * Next slot recordHistory writes; after 98 it goes back to 0.
     */
    public int historyWriteIndex;
    /**
     * Next slot nextFromHistory reads; wrapped at 99 before the read, so it cycles 0 to 98 like
     * the write index.
     */
    public int historyReadIndex;
    public int lastRank;
    public int lastSuit;
    public int[] rankSlots;
    /**
     * Two card values per occupied seat, packed in seat-list order by fillSlotPairs; 18 entries
     * are enough for nine seats.
     */
    public int[] slotPairs;
    /**
     * Up to five board card values copied from defaultSlots by copyCommunityCards.
     */
    public int[] communityCards;
    /**
     * Next read position in slotPairs for nextSlotImage; reset to 0 by fillSlotPairs.
     */
    public int slotCursor;
    /**
     * Next read position in communityCards for nextCommunityImage; reset to 0 by
     * copyCommunityCards.
     */
    public int communityCursor;
    public int pendingCount;
    public int displayedCount;
    /**
     * Reusable label text in nine groups of five, one group per odds row C to K; the row updates
     * write only the first two of each group, win at 5n and tie at 5n+1.
     */
    public StringBuffer[] labelBuffers;
    public int[] stateMeta;
    /**
     * Bitmap cache keys for card values 0 to 51 in runs of thirteen; a card value is used directly
     * as the index.
     */
    public String[] imageNames;
    ImageSlot[] slotButtonsA;
    ImageSlot[] slotButtonsB;
    /**
     * Indexed by seat id minus one in dealAll, so seat ids 1 to 9 map to entries 0 to 8.
     */
    Runnable[] slotActions;
    /**
     * Indexed by board position 0 to 4 in dealAll.
     */
    Runnable[] communityActions;
    Runnable pendingActions[];
    /**
     * The percent pattern multiplies by 100 and keeps at most two decimals, so 0.4567 prints as
     * 45.67% and 0.5 as 50%.
     */
    public DecimalFormat percentFormat;

    public CardTableView controller;
    /**
     * Posted twenty times by dealAll; the constructor also stores the same runnable in
     * pendingActions[0].
     */
    Runnable finishAction;
    public MainActivity activity;
    /**
     * Copied from activity.handler; every delayed post in dealAll goes through it.
     */
    private Handler uiHandler;
    int[] rankCache;

    static {
        MAX_HISTORY = 99;
    }

    /**
     * Only the context constructor sets activity, uiHandler, the actions and the label buffers,
     * which the label updates, recordHistory and dealAll all need.
     */
    OddsPanel() {
        lastSnapshot = new RoundState();
        session = null;
        currentState = null;
        stateHistory = new RoundState[MAX_HISTORY + 1];
        historyWriteIndex = 0;
        historyReadIndex = 0;
        lastRank = -55;
        lastSuit = -55;
        rankSlots = new int[19];
        slotPairs = new int[18];
        communityCards = new int[5];
        slotCursor = 0;
        communityCursor = 0;
        pendingCount = 0;
        displayedCount = 0;
        labelBuffers = new StringBuffer[45];
        stateMeta = new int[9];
        imageNames = new String[] {"bitmap_imaged1", "bitmap_imaged2", "bitmap_imaged3", "bitmap_imaged4", "bitmap_imaged5",
                "bitmap_imaged6", "bitmap_imaged7", "bitmap_imaged8", "bitmap_imaged9", "bitmap_imaged10", "bitmap_imagedj",
                "bitmap_imagedq", "bitmap_imagedk", "bitmap_imageh1", "bitmap_imageh2", "bitmap_imageh3", "bitmap_imageh4",
                "bitmap_imageh5", "bitmap_imageh6", "bitmap_imageh7", "bitmap_imageh8", "bitmap_imageh9", "bitmap_imageh10",
                "bitmap_imagehj", "bitmap_imagehq", "bitmap_imagehk", "bitmap_imagec1", "bitmap_imagec2", "bitmap_imagec3",
                "bitmap_imagec4", "bitmap_imagec5", "bitmap_imagec6", "bitmap_imagec7", "bitmap_imagec8", "bitmap_imagec9",
                "bitmap_imagec10", "bitmap_imagecj", "bitmap_imagecq", "bitmap_imageck", "bitmap_images1", "bitmap_images2",
                "bitmap_images3", "bitmap_images4", "bitmap_images5", "bitmap_images6", "bitmap_images7", "bitmap_images8",
                "bitmap_images9", "bitmap_images10", "bitmap_imagesj", "bitmap_imagesq", "bitmap_imagesk"};
        slotButtonsA = new ImageSlot[9];
        slotButtonsB = new ImageSlot[9];
        slotActions = new Runnable[9];
        communityActions = new Runnable[5];
        pendingActions = new Runnable[2];
        percentFormat = new DecimalFormat("##.##%");
        rankCache = new int[5];
    }

    /**
     * outer must be a MainActivity because it is cast and its handler is read at once; activity is
     * assigned before recordHistory peeks its stack, and the two arrays need at least nine and
     * five entries or setAllActions throws.
     */
    OddsPanel(Context outer, OddsState state, CardTableView cardtableview, Runnable[] arunnable, Runnable[] arunnable1,
                 Runnable runnable) {
        lastSnapshot = new RoundState();
        session = null;
        currentState = null;
        stateHistory = new RoundState[MAX_HISTORY + 1];
        historyWriteIndex = 0;
        historyReadIndex = 0;
        lastRank = -55;
        lastSuit = -55;
        rankSlots = new int[19];
        slotPairs = new int[18];
        communityCards = new int[5];
        slotCursor = 0;
        communityCursor = 0;
        pendingCount = 0;
        displayedCount = 0;
        labelBuffers = new StringBuffer[45];
        stateMeta = new int[9];
        imageNames = new String[] {"bitmap_imaged1", "bitmap_imaged2", "bitmap_imaged3", "bitmap_imaged4", "bitmap_imaged5",
                "bitmap_imaged6", "bitmap_imaged7", "bitmap_imaged8", "bitmap_imaged9", "bitmap_imaged10", "bitmap_imagedj",
                "bitmap_imagedq", "bitmap_imagedk", "bitmap_imageh1", "bitmap_imageh2", "bitmap_imageh3", "bitmap_imageh4",
                "bitmap_imageh5", "bitmap_imageh6", "bitmap_imageh7", "bitmap_imageh8", "bitmap_imageh9", "bitmap_imageh10",
                "bitmap_imagehj", "bitmap_imagehq", "bitmap_imagehk", "bitmap_imagec1", "bitmap_imagec2", "bitmap_imagec3",
                "bitmap_imagec4", "bitmap_imagec5", "bitmap_imagec6", "bitmap_imagec7", "bitmap_imagec8", "bitmap_imagec9",
                "bitmap_imagec10", "bitmap_imagecj", "bitmap_imagecq", "bitmap_imageck", "bitmap_images1", "bitmap_images2",
                "bitmap_images3", "bitmap_images4", "bitmap_images5", "bitmap_images6", "bitmap_images7", "bitmap_images8",
                "bitmap_images9", "bitmap_images10", "bitmap_imagesj", "bitmap_imagesq", "bitmap_imagesk"};
        slotButtonsA = new ImageSlot[9];
        slotButtonsB = new ImageSlot[9];
        slotActions = new Runnable[9];
        communityActions = new Runnable[5];
        pendingActions = new Runnable[2];
        percentFormat = new DecimalFormat("##.##%");
        rankCache = new int[5];
        finishAction = runnable;
        activity = (MainActivity)outer;
        controller = cardtableview;
        uiHandler = activity.handler;
        session = state;
        // Saves the stack's current top into the history ring before any refresh has run.
        recordHistory(state);
        setAllActions(arunnable, arunnable1, runnable);
        // Every buffer is created up front because the row updates clear and append in place
        // rather than allocating.
        labelBuffers[0] = new StringBuffer("");
        labelBuffers[1] = new StringBuffer("");
        labelBuffers[2] = new StringBuffer("");
        labelBuffers[3] = new StringBuffer("");
        labelBuffers[4] = new StringBuffer("");
        labelBuffers[5] = new StringBuffer("");
        labelBuffers[6] = new StringBuffer("");
        labelBuffers[7] = new StringBuffer("");
        labelBuffers[8] = new StringBuffer("");
        labelBuffers[9] = new StringBuffer("");
        labelBuffers[10] = new StringBuffer("");
        labelBuffers[11] = new StringBuffer("");
        labelBuffers[12] = new StringBuffer("");
        labelBuffers[13] = new StringBuffer("");
        labelBuffers[14] = new StringBuffer("");
        labelBuffers[15] = new StringBuffer("");
        labelBuffers[16] = new StringBuffer("");
        labelBuffers[17] = new StringBuffer("");
        labelBuffers[18] = new StringBuffer("");
        labelBuffers[19] = new StringBuffer("");
        labelBuffers[20] = new StringBuffer("");
        labelBuffers[21] = new StringBuffer("");
        labelBuffers[22] = new StringBuffer("");
        labelBuffers[23] = new StringBuffer("");
        labelBuffers[24] = new StringBuffer("");
        labelBuffers[25] = new StringBuffer("");
        labelBuffers[26] = new StringBuffer("");
        labelBuffers[27] = new StringBuffer("");
        labelBuffers[28] = new StringBuffer("");
        labelBuffers[29] = new StringBuffer("");
        labelBuffers[30] = new StringBuffer("");
        labelBuffers[31] = new StringBuffer("");
        labelBuffers[32] = new StringBuffer("");
        labelBuffers[33] = new StringBuffer("");
        labelBuffers[34] = new StringBuffer("");
        labelBuffers[35] = new StringBuffer("");
        labelBuffers[36] = new StringBuffer("");
        labelBuffers[37] = new StringBuffer("");
        labelBuffers[38] = new StringBuffer("");
        labelBuffers[39] = new StringBuffer("");
        labelBuffers[40] = new StringBuffer("");
        labelBuffers[41] = new StringBuffer("");
        labelBuffers[42] = new StringBuffer("");
        labelBuffers[43] = new StringBuffer("");
        labelBuffers[44] = new StringBuffer("");
    }

    /**
     * Walks the first slotPairCount seat ids, skips 0 and 55 as empty, and copies that seat's two
     * card fields into the next free pair. For slotIds {3, 55, 7} it fills slotPairs[0..1] from
     * seat 3 and slotPairs[2..3] from seat 7. An id outside 1 to 9 that is not 0 or 55 reuses the
     * previous seat's cards.
     */
    public void fillSlotPairs() {
        int j = -1;
        int pairIndex = 0;
        // Reset so the next nextSlotImage call starts at the first packed card.
        slotCursor = 0;
        try {
            int i = -1;
            for (int l = 0; l < currentState.slotPairCount; l++) {
                int id = currentState.instanceId;
                int k = currentState.slotIds[l];
                if (k != 55 && k != 0) {
                    if (k == 1) {
                        i = currentState.slot1A;
                        j = currentState.slot1B;
                    } else if (k == 2) {
                        i = currentState.slot2A;
                        j = currentState.slot2B;
                    } else if (k == 3) {
                        i = currentState.slot3A;
                        j = currentState.slot3B;
                    } else if (k == 4) {
                        i = currentState.slot4A;
                        j = currentState.slot4B;
                    } else if (k == 5) {
                        i = currentState.slot5A;
                        j = currentState.slot5B;
                    } else if (k == 6) {
                        i = currentState.slot6A;
                        j = currentState.slot6B;
                    } else if (k == 7) {
                        i = currentState.slot7A;
                        j = currentState.slot7B;
                    } else if (k == 8) {
                        i = currentState.slot8A;
                        j = currentState.slot8B;
                    } else if (k == 9) {
                        i = currentState.slot9A;
                        j = currentState.slot9B;
                    }
                    // occupied seats are packed one after another, two cards each
                    slotPairs[pairIndex] = i;
                    slotPairs[pairIndex + 1] = j;
                    pairIndex += 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadLatest must run first because both copy steps read currentState; it also rewrites the
     * labels from the new state.
     */
    public void refreshAll(int i) {
        currentState = loadLatest();
        fillSlotPairs();
        copyCommunityCards();
    }

    /**
     * Copies the first nine meta values; the source array must hold at least nine.
     */
    public void copyStateMeta(RoundState state) {
        stateMeta[0] = state.meta[0];
        stateMeta[1] = state.meta[1];
        stateMeta[2] = state.meta[2];
        stateMeta[3] = state.meta[3];
        stateMeta[4] = state.meta[4];
        stateMeta[5] = state.meta[5];
        stateMeta[6] = state.meta[6];
        stateMeta[7] = state.meta[7];
        stateMeta[8] = state.meta[8];
    }

    /**
     * Stores the stack's top object itself, not a copy, so later changes to it show in history. A
     * failed peek skips the store and leaves the write index where it was.
     */
    public void recordHistory(OddsState state) {
        try {
            lastSnapshot = null;
            lastSnapshot = (RoundState)activity.stateStack.peek();
            stateHistory[historyWriteIndex] = lastSnapshot;
            historyWriteIndex++;
            if (historyWriteIndex >= MAX_HISTORY)
                historyWriteIndex = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the first nine references; the caller's array is not kept.
     */
    public void setSlotActions(Runnable arunnable[]) {
        slotActions[0] = arunnable[0];
        slotActions[1] = arunnable[1];
        slotActions[2] = arunnable[2];
        slotActions[3] = arunnable[3];
        slotActions[4] = arunnable[4];
        slotActions[5] = arunnable[5];
        slotActions[6] = arunnable[6];
        slotActions[7] = arunnable[7];
        slotActions[8] = arunnable[8];
    }

    public void setPendingAction(Runnable runnable) {
        pendingActions[0] = runnable;
    }

    /**
     * Community actions are set first, then seat actions, then the single pending action.
     */
    public void setAllActions(Runnable[] arunnable, Runnable[] arunnable1, Runnable runnable) {
        setCommunityActions(arunnable1);
        setSlotActions(arunnable);
        setPendingAction(runnable);
    }

    /**
     * Values outside 0 to 51 throw ArrayIndexOutOfBoundsException, which both image cursors catch.
     */
    public String getImageName(int i) {
        return imageNames[i];
    }

    /**
     * Replays the next history entry instead of the live top; unlike refreshAll it leaves the
     * labels as they were.
     */
    public void refreshNext() {
        currentState = nextFromHistory();
        fillSlotPairs();
        copyCommunityCards();
    }

    /**
     * Rewrites the win and tie labels for all nine rows; a row whose flag is zero keeps its
     * previous text.
     */
    public void updateOddsRows(RoundState state) {
        updateOddsRowC(state);
        updateOddsRowD(state);
        updateOddsRowE(state);
        updateOddsRowF(state);
        updateOddsRowG(state);
        updateOddsRowH(state);
        updateOddsRowI(state);
        updateOddsRowJ(state);
        updateOddsRowK(state);
    }

    public void setCommunityActions(Runnable[] actions) {
        communityActions[0] = actions[0];
        communityActions[1] = actions[1];
        communityActions[2] = actions[2];
        communityActions[3] = actions[3];
        communityActions[4] = actions[4];
    }

    /**
     * Returns the entry at the read index, which may be null if that slot was never written; on an
     * exception the previous currentState is returned.
     */
    public RoundState nextFromHistory() {
        try {
            lastSnapshot = null;
            if (historyReadIndex >= MAX_HISTORY)
                historyReadIndex = 0;
            currentState = stateHistory[historyReadIndex];
            historyReadIndex++;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentState;
    }

    /**
     * With blockCWin 0.5, buffer 0 becomes the localized win string, a colon and 50%; buffer 1
     * gets the tie line from blockCTie.
     */
    public void updateOddsRowC(RoundState state) {
        float d = 0.0F;
        if (state.blockCFlag != 0) {
            d = state.blockCWinRaw;
            labelBuffers[0].delete(0, labelBuffers[0].length());
            labelBuffers[0].append(activity.getString(R.string.win));
            labelBuffers[0].append(":");
            float d1 = state.blockCWin;
            labelBuffers[0].append(percentFormat.format(d1));
            d = state.blockCTieRaw;
            labelBuffers[1].delete(0, labelBuffers[1].length());
            labelBuffers[1].append(activity.getString(R.string.tie));
            labelBuffers[1].append(":");
            d1 = state.blockCTie;
            labelBuffers[1].append(percentFormat.format(d1));
        }
    }

    /**
     * Same layout as row C, written to buffers 5 and 6.
     */
    public void updateOddsRowD(RoundState state) {
        float d = 0.0F;
        if (state.blockDFlag != 0) {
            d = state.blockDWinRaw;
            labelBuffers[5].delete(0, labelBuffers[5].length());
            labelBuffers[5].append(activity.getString(R.string.win));
            labelBuffers[5].append(":");
            float d1 = state.blockDWin;
            labelBuffers[5].append(percentFormat.format(d1));
            d = state.blockDTieRaw;
            labelBuffers[6].delete(0, labelBuffers[6].length());
            labelBuffers[6].append(activity.getString(R.string.tie));
            labelBuffers[6].append(":");
            d1 = state.blockDTie;
            labelBuffers[6].append(percentFormat.format(d1));
        }
    }

    /**
     * Peeks without popping and refreshes the labels; an empty stack or a failed peek returns the
     * previous currentState unchanged.
     */
    public RoundState loadLatest() {
        try {
            if (activity.stateStack.size() != 0) {
                currentState = (RoundState)activity.stateStack.peek();
                int count = RoundState.instanceCount;
                updateOddsRows(currentState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentState;
    }

    /**
     * More than five board cards overflow communityCards; the catch keeps the first five.
     */
    public void copyCommunityCards() {
        try {
            communityCursor = 0;
            for (int i = 0; i < currentState.communityCount; i++)
                communityCards[i] = currentState.defaultSlots[i];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as row C, written to buffers 10 and 11.
     */
    public void updateOddsRowE(RoundState state) {
        float d = 0.0F;
        if (state.blockEFlag != 0) {
            d = state.blockEWinRaw;
            labelBuffers[10].delete(0, labelBuffers[10].length());
            labelBuffers[10].append(activity.getString(R.string.win));
            labelBuffers[10].append(":");
            float d1 = state.blockEWin;
            labelBuffers[10].append(percentFormat.format(d1));
            d = state.blockETieRaw;
            labelBuffers[11].delete(0, labelBuffers[11].length());
            labelBuffers[11].append(activity.getString(R.string.tie));
            labelBuffers[11].append(":");
            d1 = state.blockETie;
            labelBuffers[11].append(percentFormat.format(d1));
        }
    }

    /**
     * Reads at the cursor, then advances. Once the cursor reaches 17 the clamp holds it there: it
     * reads slotPairs[17], drops to 16 and increments back to 17, so later calls repeat the last
     * card. A card value outside the name table gives null.
     */
    public String nextSlotImage() {
        String s = null;
        try {
            s = getImageName(slotPairs[slotCursor]);
            if (slotCursor >= 17)
                slotCursor = 16;
            slotCursor++;
        } catch (Exception e) { }
        return s;
    }

    /**
     * Same layout as row C, written to buffers 15 and 16.
     */
    public void updateOddsRowF(RoundState state) {
        float d = 0.0F;
        if (state.blockFFlag != 0) {
            d = state.blockFWinRaw;
            labelBuffers[15].delete(0, labelBuffers[15].length());
            labelBuffers[15].append(activity.getString(R.string.win));
            labelBuffers[15].append(":");
            float d1 = state.blockFWin;
            labelBuffers[15].append(percentFormat.format(d1));
            d = state.blockFTieRaw;
            labelBuffers[16].delete(0, labelBuffers[16].length());
            labelBuffers[16].append(activity.getString(R.string.tie));
            labelBuffers[16].append(":");
            d1 = state.blockFTie;
            labelBuffers[16].append(percentFormat.format(d1));
        }
    }

    /**
     * When the card at the cursor lies outside 0 to 51, it returns null without moving the cursor,
     * so every later call also returns null until copyCommunityCards resets it. Otherwise it reads
     * the card and advances, wrapping from position 4 to 0.
     */
    public String nextCommunityImage() {
        String s = null;
        try {
            if (communityCards[communityCursor] <= 51 && communityCards[communityCursor] >= 0) {
                if (communityCursor > 4)
                    communityCursor = 4;
                if (slotCursor > 4)
                    slotCursor = 4;
                s = getImageName(communityCards[communityCursor]);
                if (communityCursor < 4) {
                    communityCursor++;
                } else {
                    communityCursor = 0;
                }
            }
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Same layout as row C, written to buffers 20 and 21.
     */
    public void updateOddsRowG(RoundState state) {
        float d = 0.0F;
        if (state.blockGFlag != 0) {
            d = state.blockGWinRaw;
            labelBuffers[20].delete(0, labelBuffers[20].length());
            labelBuffers[20].append(activity.getString(R.string.win));
            labelBuffers[20].append(":");
            float d1 = state.blockGWin;
            labelBuffers[20].append(percentFormat.format(d1));
            d = state.blockGTieRaw;
            labelBuffers[21].delete(0, labelBuffers[21].length());
            labelBuffers[21].append(activity.getString(R.string.tie));
            labelBuffers[21].append(":");
            d1 = state.blockGTie;
            labelBuffers[21].append(percentFormat.format(d1));
        }
    }

    /**
     * Sets every occupied seat's two card images and the board images at once, then schedules the
     * animations; it needs currentState and fresh cursors from refreshAll or refreshNext.
     */
    public void dealAll() {
        for (int i = 0; i < currentState.slotPairCount; i++) {
            if (currentState.slotIds[i] == 55 || currentState.slotIds[i] == 0)
                continue;
            // Seat id n owns seatCards[2(n-1)] and seatCards[2(n-1)+1], so seat 3 uses 4 and 5.
            // Images are drawn in the order fillSlotPairs packed them, so skipped seats stay in
            // step.
            Bitmap bitmap = (Bitmap)AppContainer.getInstance().getBitmapCache().get(nextSlotImage());
            activity.infoView.seatCards[(currentState.slotIds[i] - 1) * 2].setImageBitmap(bitmap);
            Bitmap bitmap1 = (Bitmap)AppContainer.getInstance().getBitmapCache().get(nextSlotImage());
            activity.infoView.seatCards[(currentState.slotIds[i] - 1) * 2 + 1].setImageBitmap(bitmap1);
        }

        for (int j = 0; j < currentState.slotPairCount; j++) {
            if (currentState.slotIds[j] == 55 || currentState.slotIds[j] == 0)
                continue;
            // Each occupied seat's action runs twice, 100 ms apart. The delay uses the list index
            // j with skipped entries counted, so j = 2 posts at 500 and 600 ms.
            uiHandler.postDelayed(slotActions[currentState.slotIds[j] - 1], ((j * 2) + 1) * 100);
            uiHandler.postDelayed(slotActions[currentState.slotIds[j] - 1], ((j * 2) + 2) * 100);
        }

        for (int k = 0; k < currentState.communityCount; k++) {
            Bitmap bitmap2 = (Bitmap)AppContainer.getInstance().getBitmapCache().get(nextCommunityImage());
            activity.infoView.tableCards[k].setImageBitmap(bitmap2);
        }

        for (int i1 = 0; i1 < currentState.communityCount; i1++) {
            // Board actions start after two 100 ms steps per seat entry: with slotPairCount 3, the
            // five cards post at 600, 700, 800, 900 and 1000 ms.
            uiHandler.postDelayed(communityActions[i1], currentState.slotPairCount * 2 * 100 + i1 * 100);
        }

        // Posts at 0, 1000, ..., 19000 ms, twenty runs in all.
        for (int j1 = 0; j1 < 20; j1++)
            uiHandler.postDelayed(finishAction, j1 * 1000);
    }

    /**
     * Same layout as row C, written to buffers 25 and 26.
     */
    public void updateOddsRowH(RoundState state) {
        float d = 0.0F;
        if (state.blockHFlag != 0) {
            d = state.blockHWinRaw;
            labelBuffers[25].delete(0, labelBuffers[25].length());
            labelBuffers[25].append(activity.getString(R.string.win));
            labelBuffers[25].append(":");
            float d1 = state.blockHWin;
            labelBuffers[25].append(percentFormat.format(d1));
            labelBuffers[26].delete(0, labelBuffers[26].length());
            labelBuffers[26].append(activity.getString(R.string.tie));
            labelBuffers[26].append(":");
            d1 = state.blockHTie;
            labelBuffers[26].append(percentFormat.format(d1));
        }
    }

    /**
     * Same layout as row C, written to buffers 30 and 31.
     */
    public void updateOddsRowI(RoundState state) {
        float d = 0.0F;
        if (state.blockIFlag != 0) {
            d = state.blockIWinRaw;
            labelBuffers[30].delete(0, labelBuffers[30].length());
            labelBuffers[30].append(activity.getString(R.string.win));
            labelBuffers[30].append(":");
            float d1 = state.blockIWin;
            labelBuffers[30].append(percentFormat.format(d1));
            d = state.blockITieRaw;
            labelBuffers[31].delete(0, labelBuffers[31].length());
            labelBuffers[31].append(activity.getString(R.string.tie));
            labelBuffers[31].append(":");
            d1 = state.blockITie;
            labelBuffers[31].append(percentFormat.format(d1));
        }
    }

    /**
     * Same layout as row C, written to buffers 35 and 36.
     */
    public void updateOddsRowJ(RoundState state) {
        float d = 0.0F;
        if (state.blockJFlag != 0) {
            d = state.blockJWinRaw;
            labelBuffers[35].delete(0, labelBuffers[35].length());
            labelBuffers[35].append(activity.getString(R.string.win));
            labelBuffers[35].append(":");
            float d1 = state.blockJWin;
            labelBuffers[35].append(percentFormat.format(d1));
            d = state.blockJTieRaw;
            labelBuffers[36].delete(0, labelBuffers[36].length());
            labelBuffers[36].append(activity.getString(R.string.tie));
            labelBuffers[36].append(":");
            d1 = state.blockJTie;
            labelBuffers[36].append(percentFormat.format(d1));
        }
    }

    /**
     * Same layout as row C, written to buffers 40 and 41.
     */
    public void updateOddsRowK(RoundState state) {
        float d = 0.0F;
        if (state.blockKFlag != 0) {
            d = state.blockKWinRaw;
            labelBuffers[40].delete(0, labelBuffers[40].length());
            labelBuffers[40].append(activity.getString(R.string.win));
            labelBuffers[40].append(":");
            float d1 = state.blockKWin;
            labelBuffers[40].append(percentFormat.format(d1));
            d = state.blockKTieRaw;
            labelBuffers[41].delete(0, labelBuffers[41].length());
            labelBuffers[41].append(activity.getString(R.string.tie));
            labelBuffers[41].append(":");
            d1 = state.blockKTie;
            labelBuffers[41].append(percentFormat.format(d1));
        }
    }
}
