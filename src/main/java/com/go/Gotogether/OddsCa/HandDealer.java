/*
 * Deals random card hands for up to nine seats into a shared GameState and turns each card code
 * into suit and rank entries in per-seat sample slots. The first two constructors run one
 * pipeline: pick the active seats, fill 18 distinct hole-card codes, choose how many shared cards
 * to show (outcomeMode), deal those shared cards so they avoid every hole code, then map hole and
 * shared codes into seats, altSeats and holeCards. The third constructor copies seats, codes, mode
 * and shared cards from a source state instead, maps them the same way and snapshots the seat
 * slots. processRound later draws the shared cards still missing into gs.scratch and writes them
 * into the remaining slots. saveSlots and restoreSlots keep a copy of the seat slots so that such
 * writes can be rolled back.
 */
package com.go.Gotogether.OddsCa;

import java.util.Random;

/**
 * Each constructor runs its whole pipeline before it returns, so a new instance leaves the given
 * state fully dealt and mapped; the other public methods let callers repeat single steps on a
 * state.
 */
public class HandDealer {
    /**
     * One generator serves every draw made through this instance. Each constructor creates it
     * without a fixed seed, so two instances built the same way produce different deals.
     */
    private Random random = null;
    /**
     * Written only by the copying constructor, from its fourth argument; the Random above is
     * created without it.
     */
    private int seed = 0;
    boolean ready = false;
    /**
     * Sized 23 = 9 seats × 2 hole cards + 5 shared cards, the same bound collectCards uses for its
     * list of cards in play.
     */
    public int[] cardBuffer = new int[23];
    /**
     * dealCards reads this field rather than a parameter, so it must be assigned before dealCards
     * runs; the first two constructors assign it first, and the copying constructor works only
     * through its parameters.
     */
    GameState state;
    /**
     * The three flags below are raised in order by the constructors: dealt once hole codes exist,
     * resolved once those codes are mapped into seat slots, complete once shared cards are mapped
     * as well.
     */
    public Boolean dealt = false;
    public Boolean resolved = false;
    public Boolean complete = false;

    /**
     * Random-mode pipeline: seats and hole codes are drawn, outcomeMode is picked from 0, 3, 4 or
     * 5, and that many shared cards are dealt. The order matters because each step reads what the
     * one before wrote into state.
     */
    public HandDealer(GameState state, float strengthFactor, float weight) {
        this.state = state;
        random = new Random();

        // Must run first: it sets playerCount and activePlayers, which every mapping step below
        // uses to find the seats to fill.
        this.initRanks(this.state, 1);
        // Fills cardCodes[0..17], two codes per possible seat, whatever playerCount came out of
        // initRanks.
        this.dealCards(this.state.playerCount, 1);
        this.dealt = true;
        // randomizeType already stores the mode in state and returns it; the assignment keeps both
        // the same, and dealBoard is given it as the number of shared cards to deal.
        this.state.outcomeMode = this.randomizeType(this.state, 1);
        // Must follow dealCards because it rejects any shared card already present in
        // cardCodes[0..17].
        this.dealBoard(this.state, this.state.outcomeMode, 1);
        // Writes slots 0 and 1 of each active seat in both seats and altSeats from that seat's two
        // hole codes.
        this.fillCardSlots(state, 1, 1);
        this.resolved = true;
        // Converts the first outcomeMode shared codes into holeCards; with mode 0 nothing is
        // written.
        this.fillHandSlots(state, 1);
        // Places the shared cards after the two hole cards, in slots 2 and up of every active
        // seat.
        this.mapBoardSlots(state, 1);
        this.complete = true;
    }

    /**
     * Fixed-mode pipeline: same seat and hole-card steps as the random one, but outcomeMode is
     * forced to 5 so all five shared cards are dealt now and the seat slots are saved for later
     * restoring.
     */
    public HandDealer(GameState state, float strengthFactor, int handCategory, int variant) {
        this.state = state;
        random = new Random();

        this.initRanks(this.state);
        this.dealCards(this.state.playerCount);
        this.dealt = true;
        // outcomeMode is 5 after either call, so dealBoardAlt below deals and checks all five
        // shared cards.
        this.resetPlayType(state);
        this.state.outcomeMode = this.resetPlayType(state);
        this.dealBoardAlt(this.state, this.state.outcomeMode);
        // Maps hole cards into seats and altSeats and then copies the seat slots into their saved
        // fields through saveSlots.
        this.mapCardsAndSave(state, 1);
        this.resolved = true;
        this.fillHandSlots(state);
        // Fills slots 2 to 6 of every active seat, since outcomeMode is 5 here.
        this.mapBoardSlotsFrom2(state);
        this.complete = true;
    }

    /**
     * Copying pipeline: takes seats, hole codes, mode and shared cards from sourceState rather
     * than drawing them, maps them into the target state's slots, then snapshots those slots.
     */
    public HandDealer(GameState state, float strengthFactor, int handCategory, int ignored, GameState sourceState) {
        random = new Random();
        seed = ignored;

        // Copies seat layout only when sourceState.game.mode is 1; otherwise the target keeps its
        // own activePlayers and playerCount, and the steps below map from those.
        this.copyState(state, sourceState);
        // Copies all 18 hole codes, so the target holds the same codes for every seat, active or
        // not.
        this.copyCards(state, state.playerCount, sourceState);
        this.dealt = true;
        // Also clears the target's five tie counters before taking the source mode.
        state.outcomeMode = this.copyType(state, sourceState);
        // Copies nothing when the mode is 0, leaving the target's shared-card arrays as they were.
        this.copyBoard(state, state.outcomeMode, sourceState);
        // Only seats is filled here; altSeats of the target keeps whatever it held before this
        // call.
        this.mapCardsToSlots(state, 1.0F);
        this.resolved = true;
        this.fillHandSlots(state, 1.0F);
        this.mapBoardSlots(state, 1.0F);
        // Saves the freshly mapped seat slots so a later restoreSlots can bring them back after
        // processRound overwrites slots.
        this.snapshotSlots(state, 1.0F);
        this.complete = true;
    }

    // 发牌
    public void dealCards(int playerCount) {
        int cardCount = playerCount * 2;
        // nextInt(1000000) gives 0..999999; adding 1 and taking % 52 lands in 0..51. For example a
        // draw of 103 becomes 104 % 52 = 0.
        state.cardCodes[0] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[1] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[2] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[3] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[4] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[5] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[6] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[7] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[8] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[9] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[10] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[11] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[12] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[13] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[14] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[15] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[16] = (this.random.nextInt(1000000) + 1) % 52;
        state.cardCodes[17] = (this.random.nextInt(1000000) + 1) % 52;

        boolean same = false;
        Boolean anotherSameCard = false;

        // Rejection pass: each position from 1 to 17 is redrawn until its code differs from every
        // earlier position, so after the loop all 18 codes are distinct. With 52 codes and only 18
        // positions a free code always exists.
        for(int counti = 1; counti <= 17; counti++) {
            while(true) {
                // Every pass of the j loop runs the full k scan, which sets same whenever any
                // earlier code matches, so a repeat is caught on the first j even if cardCodes[j]
                // itself differs.
                for(int j = 0; j < counti; ++j) {
                    for(int k = 0; k < counti; ++k) {
                        if (state.cardCodes[k] == state.cardCodes[counti]) {
                            same = true;
                        }
                    }
                    // A match draws a new code and breaks out, and anotherSameCard = true makes
                    // the while loop rescan from j = 0 against the new code.
                    if (state.cardCodes[counti] == state.cardCodes[j] || same) {
                        anotherSameCard = true;
                        state.cardCodes[counti] = (this.random.nextInt(1000000) + 1) % 52;
                        same = false;
                        break;
                    }
                    // Reached only when the current j pass found no match; if every j passes, the
                    // flag stays false and the while loop ends.
                    anotherSameCard = false;
                }
                if (!anotherSameCard) {
                    break;
                }
            }
        }
    }
    /**
     * Gives the same result as the one-argument dealCards: 18 distinct codes in cardCodes, each
     * redrawn until it differs from all earlier ones.
     */
    public void dealCards(int playerCount, int variant) {
        int cardCount = playerCount * 2;
        this.state.cardCodes[0] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[1] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[2] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[3] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[4] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[5] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[6] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[7] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[8] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[9] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[10] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[11] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[12] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[13] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[14] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[15] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[16] = (this.random.nextInt(1000000) + 1) % 52;
        this.state.cardCodes[17] = (this.random.nextInt(1000000) + 1) % 52;
        boolean same = false;
        Boolean anotherSameCard = false;

        // Position 0 is never checked because no earlier code exists; positions 1 to 17 are each
        // redrawn until unique.
        for(int counti = 1; counti <= 17; ++counti) {
            while(true) {
                for(int j = 0; j < counti; ++j) {
                    for(int k = 0; k < counti; ++k) {
                        if (this.state.cardCodes[k] == this.state.cardCodes[counti]) {
                            same = true;
                        }
                    }

                    if (this.state.cardCodes[counti] == this.state.cardCodes[j] || same) {
                        anotherSameCard = true;
                        this.state.cardCodes[counti] = (this.random.nextInt(1000000) + 1) % 52;
                        same = false;
                        break;
                    }

                    anotherSameCard = false;
                }

                if (!anotherSameCard) {
                    break;
                }
            }
        }

    }

    /**
     * Picks how many seats play and which seat numbers (1..9) they hold. activePlayers ends sorted
     * high to low with zeros after the active entries, and rankings ends sorted low to high with
     * the filler value 55 after them.
     */
    public void initRanks(GameState state) {
        int maxValue = 0;
        // 初始化(0-8)
        for(int i = 0; i < 9; ++i) {
            // Zeroing is needed so the descending sort below pushes unused entries to the end;
            // seat numbers start at 1, so 0 never collides with a real seat.
            state.activePlayers[i] = 0;
        }

        for(int i = 0; i < 9; ++i) {
            // 55 is larger than any seat number, so the ascending sort below leaves every filler
            // after the real seats.
            state.rankings[i] = 55;
        }
        // playerCount
        state.playerCount = (this.random.nextInt(1000000) + 1) % 8 + 2;
        for(int i = 0; i < state.playerCount; ++i) {
            // Seat numbers run 1..9, matching the 1-based indexing used everywhere else as
            // activePlayers[i] - 1.
            int orderNumber = (this.random.nextInt(1000000) + 1) % 9 + 1;

            // Setting j to -1 on a clash restarts the scan at 0 after ++j, so the redrawn number
            // is checked against all earlier seats again; with up to nine players and nine seat
            // numbers a free number always remains.
            for(int j = 0; j < i; ++j) {
                if (state.activePlayers[j] == orderNumber) {
                    j = -1;
                    orderNumber = (this.random.nextInt(1000000) + 1) % 9 + 1;
                }
            }

            state.activePlayers[i] = orderNumber;
            state.rankings[i] = orderNumber;
        }

        // Selection-style sort: after pass i, activePlayers[i] holds the largest value left in
        // i..8. For example chosen seats 7, 2, 5 with playerCount 3 become 7, 5, 2, 0, 0, 0, 0, 0,
        // 0.
        for(int i = 0; i < 9; ++i) {
            for(int j = 8; j > i; --j) {
                if (state.activePlayers[i] < state.activePlayers[j]) {
                    maxValue = state.activePlayers[j];
                    state.activePlayers[j] = state.activePlayers[i];
                    state.activePlayers[i] = maxValue;
                }
            }
        }

        // activeCount starts equal to playerCount; nothing here lowers it.
        state.activeCount = state.playerCount;

        // Ascending sort of rankings: with seats 7, 2, 5 the array becomes 2, 5, 7 followed by six
        // 55 entries. The j = i comparison only swaps an entry with itself.
        for(int i = 0; i < 9; ++i) {
            for(int j = i; j < 9; ++j) {
                if (state.rankings[j] <= state.rankings[i]) {
                    maxValue = state.rankings[j];
                    state.rankings[j] = state.rankings[i];
                    state.rankings[i] = maxValue;
                }
            }
        }

    }

    // 处理(发牌、赋值)
    public void dealByType(GameState state, float strengthFactor) {
        switch (state.outcomeMode) {
            case 0:
                this.fillRemainingSlots(state);
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                this.fillSlotsFrom3(state);
                return;
            case 4:
                this.fillSlotFrom4(state);
        }
    }
    /**
     * Writes the cards just drawn into every active seat's remaining slots. It reads gs.scratch,
     * which only the draw inside dealByType fills, so it must run after dealByType on the same
     * state.
     */
    public void dispatchRound(GameState state, float strengthFactor) {
        switch (state.outcomeMode) {
            case 0:
                this.mapDrawSlots(state, 1.0F);
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                this.mapDrawSlotsFrom5(state, 1.0F);
                return;
            case 4:
                this.mapDrawSlotsFrom6(state, 1.0F);
        }
    }

    /**
     * Behaves the same as the one-argument initRanks: 2..9 distinct seat numbers, activePlayers
     * sorted high to low with trailing zeros, rankings sorted low to high with trailing 55s.
     */
    public void initRanks(GameState gs, int variant) {
        int activeCount = 0;

        for(int i = 0; i < 9; ++i) {
            gs.activePlayers[i] = 0;
        }

        for(int i = 0; i < 9; ++i) {
            gs.rankings[i] = 55;
        }

        // Range 2..9: (nextInt + 1) % 8 is 0..7, plus 2.
        gs.playerCount = (this.random.nextInt(1000000) + 1) % 8 + 2;

        // Each new seat number is redrawn until it differs from all earlier ones; j = -1 restarts
        // the check at index 0.
        for(int i = 0; i < gs.playerCount; ++i) {
            int orderNumber = (this.random.nextInt(1000000) + 1) % 9 + 1;

            for(int j = 0; j < i; ++j) {
                if (gs.activePlayers[j] == orderNumber) {
                    orderNumber = (this.random.nextInt(1000000) + 1) % 9 + 1;
                    j = -1;
                }
            }

            gs.activePlayers[i] = orderNumber;
            gs.rankings[i] = orderNumber;
        }

        // After this pass the active seat numbers fill the front of activePlayers in descending
        // order, which is why loops over i < playerCount find only real seats.
        for(int i = 0; i < 9; ++i) {
            for(int j = 8; j > i; --j) {
                if (gs.activePlayers[i] < gs.activePlayers[j]) {
                    activeCount = gs.activePlayers[j];
                    gs.activePlayers[j] = gs.activePlayers[i];
                    gs.activePlayers[i] = activeCount;
                }
            }
        }

        gs.activeCount = gs.playerCount;

        // Sorts rankings ascending so real seat numbers come first and 55 fillers last.
        for(int i = 0; i < 9; ++i) {
            for(int j = i; j < 9; ++j) {
                if (gs.rankings[j] <= gs.rankings[i]) {
                    activeCount = gs.rankings[j];
                    gs.rankings[j] = gs.rankings[i];
                    gs.rankings[i] = activeCount;
                }
            }
        }

    }

    // 发牌板
    public void dealBoard(GameState state, int boardCount, int strengthFactor){
        // With boardCount 0 neither array is touched, so stale values from an earlier deal may
        // remain there.
        if (boardCount != 0) {
            int[] cardCodes = state.cardCodes;

            // These first draws are only starting values; position 0 is drawn again below and
            // later positions are checked and redrawn as needed.
            for(int i = 0; i < boardCount; i++) {
                state.holeCardsA[i] = (this.random.nextInt(1000000) + 1) % 52;
            }

            // Positions past boardCount are marked -55, a value no card code takes; with
            // boardCount 5 nothing is marked.
            for(int i = boardCount; i < 5; i++) {
                state.holeCardsA[i] = -55;
            }

            state.holeCardsA[0] = (this.random.nextInt(1000000) + 1) % 52;

            boolean sameCard = false;

            // Position 0 is checked against all 18 hole codes; on a clash it is redrawn and i = -1
            // restarts the scan so the new code is checked against every hole code again.
            for(int i = 0; i <= 17; i++) {
                if (cardCodes[i] == state.holeCardsA[0]) {
                    state.holeCardsA[0] = (this.random.nextInt(1000000) + 1) % 52;
                    i = -1;
                }
            }

            boolean duplicate = false;

            // Positions 1 to boardCount-1 are redrawn until they match neither a hole code nor an
            // earlier shared card. For boardCount 3, position 1 is checked against cardCodes and
            // position 0, position 2 against cardCodes and positions 0 and 1.
            for(int i = 1; i <= boardCount - 1; i++) {
                while(true) {
                    for(int j = 0; j < i; j++) {
                        for(int k = 0; k <= 17; k++) {
                            if (cardCodes[k] == state.holeCardsA[i]) {
                                duplicate = true;
                            }
                        }

                        // duplicate carries the result of the hole-code scan; it is cleared after
                        // a redraw so the new code is judged only by the next scan.
                        if (state.holeCardsA[i] == state.holeCardsA[j] || duplicate) {
                            sameCard = true;
                            state.holeCardsA[i] = (this.random.nextInt(1000000) + 1) % 52;
                            duplicate = false;
                            break;
                        }
                        sameCard = false;
                    }

                    if (!sameCard) {
                        break;
                    }
                }
            }

            // holeCardsB receives the same five entries, including any -55 markers, so altSeats
            // later see the same shared cards as seats.
            state.holeCardsB[0] = state.holeCardsA[0];
            state.holeCardsB[1] = state.holeCardsA[1];
            state.holeCardsB[2] = state.holeCardsA[2];
            state.holeCardsB[3] = state.holeCardsA[3];
            state.holeCardsB[4] = state.holeCardsA[4];
        }

    }

    // 复制主牌板
    public void copyBoard(GameState state, int boardCount, GameState sourceState) {
        if (boardCount != 0) {
            state.holeCardsA[0] = sourceState.holeCardsA[0];
            state.holeCardsA[1] = sourceState.holeCardsA[1];
            state.holeCardsA[2] = sourceState.holeCardsA[2];
            state.holeCardsA[3] = sourceState.holeCardsA[3];
            state.holeCardsA[4] = sourceState.holeCardsA[4];
            state.holeCardsB[0] = sourceState.holeCardsB[0];
            state.holeCardsB[1] = sourceState.holeCardsB[1];
            state.holeCardsB[2] = sourceState.holeCardsB[2];
            state.holeCardsB[3] = sourceState.holeCardsB[3];
            state.holeCardsB[4] = sourceState.holeCardsB[4];
        }

    }

    /**
     * Copies seat numbers, player count and rankings from sourceState, but only when its game.mode
     * is 1. activeCount is set from the source playerCount, not from the source activeCount.
     */
    public void copyState(GameState state, GameState sourceState) {
        if (sourceState.game.mode == 1) {

            for(int i = 0; i < 9; ++i) {
                state.activePlayers[i] = sourceState.activePlayers[i];
            }

            state.playerCount = sourceState.playerCount;
            state.activeCount = sourceState.playerCount;

            for(int i = 0; i < 9; ++i) {
                state.rankings[i] = sourceState.rankings[i];
            }
        }

    }

    /**
     * Clears the five tie counters and fixes outcomeMode at 5, meaning all five shared cards are
     * dealt up front; returns 5.
     */
    public int resetPlayType(GameState state) {
        state.tieCounters[0] = 0;
        state.tieCounters[1] = 0;
        state.tieCounters[2] = 0;
        state.tieCounters[3] = 0;
        state.tieCounters[4] = 0;
        state.outcomeMode = 5;
        return state.outcomeMode;
    }

    // 选取游戏类型
    public int randomizeType(GameState state, int variant) {
        state.tieCounters[0] = 0;
        state.tieCounters[1] = 0;
        state.tieCounters[2] = 0;
        state.tieCounters[3] = 0;
        state.tieCounters[4] = 0;
        state.outcomeMode = 0;
        // This first draw is overwritten by the loop below before anything reads it.
        state.outcomeMode = this.random.nextInt(1000000) % 6;

        try {
            // nextInt(1000000) % 6 gives 0..5; draws of 1 or 2 are rejected and drawn again, so
            // only 0, 3, 4 and 5 come out.
            do {
                state.outcomeMode = this.random.nextInt(1000000) % 6;
            } while(!(state.outcomeMode == 0 || state.outcomeMode == 3 || state.outcomeMode == 4 || state.outcomeMode == 5));
        } catch (Exception e) {
            // The loop body calls nothing that is expected to throw; if something does, the trace
            // is printed and the current outcomeMode is returned.
            e.printStackTrace();
        }

        return state.outcomeMode;
    }

    /**
     * Clears the target's tie counters and takes outcomeMode from sourceState, returning it so the
     * caller can store it and pass it on.
     */
    public int copyType(GameState state, GameState sourceState) {

        for(int i = 0; i < 5; ++i) {
            state.tieCounters[i] = 0;
        }

        state.outcomeMode = sourceState.outcomeMode;
        return sourceState.outcomeMode;
    }

    // 牌码 0-51 每 13 张为一种花色(valueA)，valueB 为点数，A 记为 14
    public void fillCardSlots(GameState gs, int flag, int variant) {

        int i;
        for(i = 0; i < gs.playerCount; ++i) {
            // Seat numbers are 1-based, so seat 4 reads its first code from cardCodes[6] and its
            // second from cardCodes[7] and writes into seats[3].
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                // Code 0 would give rank 1; it is raised to 14 so the first code of each 13-card
                // block ranks above all others.
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            }

            // minValue keeps the raw code rather than the rank, so the card can be identified
            // again later, for instance by saveSlots and restoreSlots.
            gs.seats[gs.activePlayers[i] - 1].samples[0].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
            // The second hole code sits right after the first, at (seat-1)*2 + 1, and goes into
            // slot 1 with the same block rules.
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            }

            gs.seats[gs.activePlayers[i] - 1].samples[1].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
        }

        // Same mapping into altSeats, so both seat arrays start with identical hole cards; they
        // differ only if later steps write one without the other.
        for(i = 0; i < gs.playerCount; ++i) {
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 12) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] == 0) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 25) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 2;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 13 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 12 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 38) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 3;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 26 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 25 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 4;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 39 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 38 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            }

            gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 12) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] == 0) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 25) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 2;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 13 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 12 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 38) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 3;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 26 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 25 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 4;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 39 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 38 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            }

            gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
        }

    }

    /**
     * Copies all 18 hole codes from sourceState into gs, regardless of the playerCount passed in,
     * so inactive seats also receive the source codes.
     */
    public void copyCards(GameState gs, int playerCount, GameState sourceState) {
        playerCount *= 2;
        Boolean duplicate = false;
        Boolean retry = false;

        for(int i = 0; i < 18; ++i) {
            gs.cardCodes[i] = sourceState.cardCodes[i];
        }

    }

    /**
     * Saves every seat's seven slots, for all nine seats active or not: valueA into peak, valueB
     * into low, minValue into maxValue. Only seats is saved; altSeats is not.
     */
    public void saveSlots(GameState gs) {
        for(int seat = 0; seat <= 8; ++seat) {
            for(int slot = 0; slot <= 6; ++slot) {
                gs.seats[seat].samples[slot].peak = gs.seats[seat].samples[slot].valueA;
                gs.seats[seat].samples[slot].low = gs.seats[seat].samples[slot].valueB;
                gs.seats[seat].samples[slot].maxValue = gs.seats[seat].samples[slot].minValue;
            }
        }

    }

    /**
     * Draws the missing shared cards and writes them into holeCards, then into every active seat's
     * slots. The two steps share gs.scratch, so this order is required.
     */
    public void processRound(GameState gs, float factor) {
        this.dealByType(gs, 1.0F);
        this.dispatchRound(gs, 1.0F);
    }

    /**
     * Draws count shared cards that avoid every card already in play, stores all five draws in
     * gs.scratch and returns them. Positions at count and above keep unchecked random codes.
     */
    public int[] drawCards(GameState gs, int count) {
        int[] target = new int[5];
        // collectCards lists active seats' hole codes followed by the shared cards already dealt,
        // padded with 55.
        int[] used = this.collectCards(gs);
        // Assumes each active seat contributes two codes. For example 3 players with outcomeMode 3
        // gives 3 × 2 + 3 = 9 cards to avoid; any 55 padding inside that range never matches a
        // code in 0..51.
        int usedCount = gs.playerCount * 2 + gs.outcomeMode;
        // With count 0 no draw happens and target stays all zeros, so scratch is filled with
        // zeros.
        if (count != 0) {
            target[0] = (this.random.nextInt(1000000) + 1) % 52;
            target[1] = (this.random.nextInt(1000000) + 1) % 52;
            target[2] = (this.random.nextInt(1000000) + 1) % 52;
            target[3] = (this.random.nextInt(1000000) + 1) % 52;
            target[4] = (this.random.nextInt(1000000) + 1) % 52;
            // Position 0 is drawn again here and then checked against every used card, restarting
            // at i = 0 via i = -1 after each redraw.
            target[0] = (this.random.nextInt(1000000) + 1) % 52;

            for(int i = 0; i < usedCount; ++i) {
                if (used[i] == target[0]) {
                    target[0] = (this.random.nextInt(1000000) + 1) % 52;
                    i = -1;
                }
            }

            boolean invalidIndex = false;
            boolean needsRetry = false;

            int j;
            // Positions 1 to count-1 are redrawn until they match neither a used card nor an
            // earlier draw. For count 2 only position 1 goes through this check.
            for(int i = 1; i < count; ++i) {
                while(true) {
                    for(j = 0; j < i; ++j) {
                        for(int k = 0; k < usedCount; ++k) {
                            if (used[k] == target[i]) {
                                invalidIndex = true;
                            }
                        }

                        if (target[i] == target[j] || invalidIndex) {
                            needsRetry = true;
                            target[i] = (this.random.nextInt(1000000) + 1) % 52;
                            invalidIndex = false;
                            break;
                        }

                        needsRetry = false;
                    }

                    if (!needsRetry) {
                        break;
                    }
                }
            }
        }

        // All five positions are copied, so the mapDrawSlots methods can read as many entries as
        // their mode needs.
        gs.scratch[0] = target[0];
        gs.scratch[1] = target[1];
        gs.scratch[2] = target[2];
        gs.scratch[3] = target[3];
        gs.scratch[4] = target[4];
        return target;
    }

    /**
     * Reverses saveSlots: copies peak, low and maxValue back into valueA, valueB and minValue for
     * all nine seats and seven slots, undoing slot writes made since the last save. altSeats are
     * not restored.
     */
    public void restoreSlots(GameState gs) {
        for(int seat = 0; seat <= 8; ++seat) {
            for(int slot = 0; slot <= 6; ++slot) {
                gs.seats[seat].samples[slot].valueA = gs.seats[seat].samples[slot].peak;
                gs.seats[seat].samples[slot].valueB = gs.seats[seat].samples[slot].low;
                gs.seats[seat].samples[slot].minValue = gs.seats[seat].samples[slot].maxValue;
            }
        }

    }

    /**
     * Performs the same copy as saveSlots (values into peak, low and maxValue for every seat and
     * slot); the copying constructor uses it as the last step.
     */
    public void snapshotSlots(GameState gs, float factor) {
        for(int seat = 0; seat <= 8; ++seat) {
            for(int slot = 0; slot <= 6; ++slot) {
                gs.seats[seat].samples[slot].peak = gs.seats[seat].samples[slot].valueA;
                gs.seats[seat].samples[slot].low = gs.seats[seat].samples[slot].valueB;
                gs.seats[seat].samples[slot].maxValue = gs.seats[seat].samples[slot].minValue;
            }
        }

    }

    /**
     * Deals boardCount shared cards distinct from the 18 hole codes and from each other, then
     * mirrors all five into holeCardsB. Unlike dealBoard, positions past boardCount keep their raw
     * random draw instead of a -55 marker.
     */
    public void dealBoardAlt(GameState state, int boardCount) {
        if (boardCount != 0) {
            int[] cardCodes = state.cardCodes;
            // All five positions get starting codes; only the first boardCount are checked below.
            state.holeCardsA[0] = (this.random.nextInt(1000000) + 1) % 52;
            state.holeCardsA[1] = (this.random.nextInt(1000000) + 1) % 52;
            state.holeCardsA[2] = (this.random.nextInt(1000000) + 1) % 52;
            state.holeCardsA[3] = (this.random.nextInt(1000000) + 1) % 52;
            state.holeCardsA[4] = (this.random.nextInt(1000000) + 1) % 52;
            state.holeCardsA[0] = (this.random.nextInt(1000000) + 1) % 52;
            boolean duplicate = false;
            boolean retry = false;

            // Position 0 is compared with each hole code; on a match it is redrawn and the scan
            // restarts at index 0.
            for(int i = 0; i <= 17; ++i) {
                if (cardCodes[i] == state.holeCardsA[0]) {
                    state.holeCardsA[0] = (this.random.nextInt(1000000) + 1) % 52;
                    i = -1;
                }
            }

            // Each later position is redrawn until it differs from the hole codes and from every
            // earlier shared card; retry tells the while loop to rescan.
            for(int i = 1; i <= boardCount - 1; ++i) {
                while(true) {
                    for(int j = 0; j < i; ++j) {
                        for(int k = 0; k <= 17; ++k) {
                            if (cardCodes[k] == state.holeCardsA[i]) {
                                duplicate = true;
                            }
                        }

                        if (state.holeCardsA[i] == state.holeCardsA[j] || duplicate) {
                            state.holeCardsA[i] = (this.random.nextInt(1000000) + 1) % 52;
                            duplicate = false;
                            retry = true;
                            break;
                        }

                        retry = false;
                    }

                    if (!retry) {
                        break;
                    }
                }
            }

            // holeCardsB mirrors holeCardsA so mapBoardSlotsFrom2 writes the same shared cards
            // into altSeats.
            state.holeCardsB[0] = state.holeCardsA[0];
            state.holeCardsB[1] = state.holeCardsA[1];
            state.holeCardsB[2] = state.holeCardsA[2];
            state.holeCardsB[3] = state.holeCardsA[3];
            state.holeCardsB[4] = state.holeCardsA[4];
        }

    }

    /**
     * Maps each active seat's two hole codes into seats samples[0] and samples[1] with the same
     * suit and rank rules as fillCardSlots, but leaves altSeats untouched. The float argument is
     * not read by the method body.
     */
    public void mapCardsToSlots(GameState gs, float unused) {

        for(int i = 0; i < gs.playerCount; ++i) {
            // The first hole code of seat s is at cardCodes[(s-1)*2]; codes 0..12 are suit 1 with
            // rank code + 1, and code 0 is raised to 14.
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            }

            gs.seats[gs.activePlayers[i] - 1].samples[0].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
            // The second hole code, at (s-1)*2 + 1, fills slot 1 the same way; for example code 45
            // becomes suit 4, rank 7.
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            }

            gs.seats[gs.activePlayers[i] - 1].samples[1].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
        }

    }

    /**
     * Maps each active seat's hole codes into both seats and altSeats exactly like fillCardSlots,
     * then saves the seat slots so they can later be restored.
     */
    public void mapCardsAndSave(GameState gs, int variant) {

        for (int i = 0; i < gs.playerCount; ++i) {
            // Same block rules as elsewhere: 0..12 suit 1, 13..25 suit 2, 26..38 suit 3, above
            // that suit 4, with the first code of each block given rank 14.
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[0].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.seats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[0].valueB = 14;
                }
            }

            gs.seats[gs.activePlayers[i] - 1].samples[0].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 12) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] == 0) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 25) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 2;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 13 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 12 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 38) {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 3;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 26 + 1;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 25 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            } else {
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueA = 4;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 39 + 1;
                gs.seats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.seats[gs.activePlayers[i] - 1].hasCards = true;
                gs.seats[gs.activePlayers[i] - 1].samples[1].valid = true;
                gs.seats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 38 == 1) {
                    gs.seats[gs.activePlayers[i] - 1].samples[1].valueB = 14;
                }
            }

            gs.seats[gs.activePlayers[i] - 1].samples[1].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
        }

        // Repeats the mapping for altSeats so both arrays start with the same two hole cards.
        for (int i = 0; i < gs.playerCount; ++i) {
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 12) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] == 0) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 25) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 2;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 13 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 12 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2] <= 38) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 3;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 26 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 25 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            } else {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueA = 4;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 39 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasFirstCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].firstCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2] - 38 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].valueB = 14;
                }
            }

            gs.altSeats[gs.activePlayers[i] - 1].altSamples[0].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2];
            if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 12) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] == 0) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 12 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 25) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 2;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 13 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 12 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] > 25 && gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] <= 38) {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 3;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 26 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 25 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            } else {
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueA = 4;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 39 + 1;
                gs.altSeats[gs.activePlayers[i] - 1].hasSecondCard = true;
                gs.altSeats[gs.activePlayers[i] - 1].hasCards = true;
                gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valid = true;
                gs.altSeats[gs.activePlayers[i] - 1].secondCode = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
                if (gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1] - 38 == 1) {
                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].valueB = 14;
                }
            }

            gs.altSeats[gs.activePlayers[i] - 1].altSamples[1].minValue = gs.cardCodes[(gs.activePlayers[i] - 1) * 2 + 1];
        }

        // Saving here, after slots 0 and 1 are filled, means a later restoreSlots brings back
        // these hole cards along with whatever else was in the saved slots at this moment.
        this.saveSlots(gs);
    }

    /**
     * Builds the list of cards already in play for drawCards: hole codes of active seats first,
     * then as many shared cards as outcomeMode says are dealt, with the rest of the 23 entries set
     * to 55.
     */
    public int[] collectCards(GameState gs) {
        int[] cards = new int[23];

        // 55 lies outside 0..51, so unused entries never match a real card code when drawCards
        // scans them.
        for(int i = 0; i <= 22; ++i) {
            cards[i] = 55;
        }

        int count = 0;

        for(int i = 0; i < gs.playerCount; ++i) {
            // Seats whose hasCards flag is false add nothing, and -1 codes are skipped, so count
            // can be smaller than playerCount × 2.
            if (gs.seats[gs.activePlayers[i] - 1].hasCards) {
                if (gs.seats[gs.activePlayers[i] - 1].firstCode != -1) {
                    cards[count] = gs.seats[gs.activePlayers[i] - 1].firstCode;
                    ++count;
                }

                if (gs.seats[gs.activePlayers[i] - 1].secondCode != -1) {
                    cards[count] = gs.seats[gs.activePlayers[i] - 1].secondCode;
                    ++count;
                }
            }
        }

        // The number of shared cards taken from holeCardsA equals the mode: 5, 4 or 3 cards; mode
        // 0 adds none. For 3 players in mode 4, the list holds 6 hole codes then 4 shared codes.
        if (gs.outcomeMode == 5) {
            cards[count] = gs.holeCardsA[0];
            ++count;
            cards[count] = gs.holeCardsA[1];
            ++count;
            cards[count] = gs.holeCardsA[2];
            ++count;
            cards[count] = gs.holeCardsA[3];
            ++count;
            cards[count] = gs.holeCardsA[4];
            ++count;
        } else if (gs.outcomeMode == 4) {
            cards[count] = gs.holeCardsA[0];
            ++count;
            cards[count] = gs.holeCardsA[1];
            ++count;
            cards[count] = gs.holeCardsA[2];
            ++count;
            cards[count] = gs.holeCardsA[3];
            ++count;
        } else if (gs.outcomeMode == 3) {
            cards[count] = gs.holeCardsA[0];
            ++count;
            cards[count] = gs.holeCardsA[1];
            ++count;
            cards[count] = gs.holeCardsA[2];
            ++count;
        } else if (gs.outcomeMode == 0) {
            ;
        }

        return cards;
    }

    /**
     * Converts the first outcomeMode shared codes in holeCardsA into holeCards entries with suit,
     * rank and valid set; mode 0 leaves holeCards unchanged.
     */
    public void fillHandSlots(GameState gs) {
        if (gs.outcomeMode != 0) {
            // Only the dealt positions are read, so the -55 markers dealBoard leaves past
            // outcomeMode are never converted.
            for(int i = 0; i < gs.outcomeMode; ++i) {
                if (gs.holeCardsA[i] <= 12) {
                    gs.holeCards[i].valueA = 1;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] == 0) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 12 && gs.holeCardsA[i] <= 25) {
                    gs.holeCards[i].valueA = 2;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 13 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 12 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 25 && gs.holeCardsA[i] <= 38) {
                    gs.holeCards[i].valueA = 3;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 26 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 25 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else {
                    gs.holeCards[i].valueA = 4;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 39 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 38 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                }
            }
        }

    }

    /**
     * Same conversion as the one-argument fillHandSlots, used by the random-mode constructor.
     */
    public void fillHandSlots(GameState gs, int variant) {
        if (gs.outcomeMode != 0) {
            for(int i = 0; i < gs.outcomeMode; ++i) {
                if (gs.holeCardsA[i] <= 12) {
                    gs.holeCards[i].valueA = 1;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] == 0) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 12 && gs.holeCardsA[i] <= 25) {
                    gs.holeCards[i].valueA = 2;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 13 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 12 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 25 && gs.holeCardsA[i] <= 38) {
                    gs.holeCards[i].valueA = 3;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 26 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 25 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else {
                    gs.holeCards[i].valueA = 4;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 39 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 38 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                }
            }
        }

    }

    /**
     * Same conversion again, used by the copying constructor; the float argument is not read by
     * the method body.
     */
    public void fillHandSlots(GameState gs, float factor) {
        if (gs.outcomeMode != 0) {
            for(int i = 0; i < gs.outcomeMode; ++i) {
                if (gs.holeCardsA[i] <= 12) {
                    gs.holeCards[i].valueA = 1;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] == 0) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 12 && gs.holeCardsA[i] <= 25) {
                    gs.holeCards[i].valueA = 2;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 13 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 12 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else if (gs.holeCardsA[i] > 25 && gs.holeCardsA[i] <= 38) {
                    gs.holeCards[i].valueA = 3;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 26 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 25 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                } else {
                    gs.holeCards[i].valueA = 4;
                    gs.holeCards[i].valueB = gs.holeCardsA[i] - 39 + 1;
                    gs.holeCards[i].valid = true;
                    if (gs.holeCardsA[i] - 38 == 1) {
                        gs.holeCards[i].valueB = 14;
                    }
                }
            }
        }

    }

    /**
     * Used in mode 0, where no shared cards were dealt: draws five cards avoiding those in play
     * and writes them into holeCards[0..4].
     */
    public void fillRemainingSlots(GameState gs) {
        // Writing starts at the first unfilled position, which is outcomeMode; in mode 0 that is
        // 0.
        int slot = gs.outcomeMode;
        int[] drawn = this.drawCards(gs, 5);
        // The guard skips writing in mode 5, where all five positions are already filled.
        if (gs.outcomeMode != 5) {
            // Writes 5 - outcomeMode entries; in mode 0 drawn[0..4] map to holeCards[0..4]. For
            // example a drawn code 13 becomes suit 2, rank 14.
            for(int i = 0; i < 5 - gs.outcomeMode; ++i) {
                if (drawn[i] <= 12) {
                    gs.holeCards[slot].valueA = 1;
                    gs.holeCards[slot].valueB = drawn[i] + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] == 0) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 12 && drawn[i] <= 25) {
                    gs.holeCards[slot].valueA = 2;
                    gs.holeCards[slot].valueB = drawn[i] - 13 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 12 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 25 && drawn[i] <= 38) {
                    gs.holeCards[slot].valueA = 3;
                    gs.holeCards[slot].valueB = drawn[i] - 26 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 25 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else {
                    gs.holeCards[slot].valueA = 4;
                    gs.holeCards[slot].valueB = drawn[i] - 39 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 38 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                }

                ++slot;
            }
        }

    }

    /**
     * Copies the dealt shared cards into every active seat's slots 2 onward, first for seats from
     * holeCardsA, then for altSeats from holeCardsB. minValue stores the raw code; valid is not
     * changed here.
     */
    public void mapBoardSlots(GameState gs, int variant) {
        if (gs.outcomeMode != 0) {
            for(int i = 0; i < gs.playerCount; ++i) {
                // Slots 0 and 1 hold the hole cards, so shared card j goes to slot j + 2; with
                // mode 5 the last one lands in slot 6, the highest of the seven slots.
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsA[j] <= 12) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] + 1;
                        if (gs.holeCardsA[j] == 0) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 12 && gs.holeCardsA[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 13 + 1;
                        if (gs.holeCardsA[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 25 && gs.holeCardsA[j] <= 38) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 26 + 1;
                        if (gs.holeCardsA[j] - 25 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 39 + 1;
                        if (gs.holeCardsA[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    // Keeps the raw shared code so saveSlots can copy it into maxValue and
                    // restoreSlots can bring it back.
                    gs.seats[gs.activePlayers[i] - 1].samples[slot].minValue = gs.holeCardsA[j];
                    ++slot;
                }
            }

            // Same placement in altSeats, read from holeCardsB, so both seat arrays show the same
            // shared cards when the two arrays match.
            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsB[j] <= 12) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 1;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] + 1;
                        if (gs.holeCardsB[j] == 0) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 12 && gs.holeCardsB[j] <= 25) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 2;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 13 + 1;
                        if (gs.holeCardsB[j] - 12 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 25 && gs.holeCardsB[j] <= 38) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 3;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 26 + 1;
                        if (gs.holeCardsB[j] - 25 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 4;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 39 + 1;
                        if (gs.holeCardsB[j] - 38 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    }

                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].minValue = gs.holeCardsB[j];
                    ++slot;
                }
            }
        }

    }

    /**
     * Same mapping as the int overload: shared card j goes to slot j + 2 of every active seat in
     * seats (from holeCardsA) and altSeats (from holeCardsB). The float argument is not read by
     * the method body.
     */
    public void mapBoardSlots(GameState gs, float factor) {
        if (gs.outcomeMode != 0) {
            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsA[j] <= 12) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] + 1;
                        if (gs.holeCardsA[j] == 0) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 12 && gs.holeCardsA[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 13 + 1;
                        if (gs.holeCardsA[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 25 && gs.holeCardsA[j] <= 38) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 26 + 1;
                        if (gs.holeCardsA[j] - 25 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 39 + 1;
                        if (gs.holeCardsA[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    gs.seats[gs.activePlayers[i] - 1].samples[slot].minValue = gs.holeCardsA[j];
                    ++slot;
                }
            }

            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsB[j] <= 12) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 1;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] + 1;
                        if (gs.holeCardsB[j] == 0) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 12 && gs.holeCardsB[j] <= 25) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 2;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 13 + 1;
                        if (gs.holeCardsB[j] - 12 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 25 && gs.holeCardsB[j] <= 38) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 3;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 26 + 1;
                        if (gs.holeCardsB[j] - 25 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 4;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 39 + 1;
                        if (gs.holeCardsB[j] - 38 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    }

                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].minValue = gs.holeCardsB[j];
                    ++slot;
                }
            }
        }

    }

    /**
     * Used in mode 3, where shared cards 0..2 are already set: draws two more and writes them into
     * holeCards[3] and holeCards[4].
     */
    public void fillSlotsFrom3(GameState gs) {
        // Position 3 is the first free one after the three dealt shared cards; drawn[0] goes to 3
        // and drawn[1] to 4.
        int slot = 3;
        // drawCards also stores the two cards in gs.scratch[0..1], which mapDrawSlotsFrom5 later
        // writes into seat slots 5 and 6.
        int[] drawn = this.drawCards(gs, 2);
        if (gs.outcomeMode != 5) {
            for(int i = 0; i < 2; ++i) {
                if (drawn[i] <= 12) {
                    gs.holeCards[slot].valueA = 1;
                    gs.holeCards[slot].valueB = drawn[i] + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] == 0) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 12 && drawn[i] <= 25) {
                    gs.holeCards[slot].valueA = 2;
                    gs.holeCards[slot].valueB = drawn[i] - 13 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 12 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 25 && drawn[i] <= 38) {
                    gs.holeCards[slot].valueA = 3;
                    gs.holeCards[slot].valueB = drawn[i] - 26 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 25 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else {
                    gs.holeCards[slot].valueA = 4;
                    gs.holeCards[slot].valueB = drawn[i] - 39 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 38 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                }

                ++slot;
            }
        }

    }

    /**
     * Mode 0 counterpart of fillRemainingSlots: writes scratch[0..4] into slots 2..6 of every
     * active seat in seats only. Suit and rank are updated, but minValue and valid keep their
     * earlier values.
     */
    public void mapDrawSlots(GameState gs, float factor) {
        int[] scratch = gs.scratch;
        if (gs.outcomeMode != 5) {
            for(int i = 0; i < gs.playerCount; ++i) {
                // Slot 2 is the first slot after the two hole cards; five cards fill slots 2
                // through 6.
                int slot = 2;

                for(int j = 0; j < 5; ++j) {
                    if (scratch[j] <= 12) {
                        // If a write in this branch throws, the trace is printed and the loop goes
                        // on; ++slot still runs, so the next card lands in the next slot.
                        try {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] + 1;
                            if (scratch[j] == 0) {
                                gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (scratch[j] > 12 && scratch[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 13 + 1;
                        if (scratch[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (scratch[j] > 25 && scratch[j] <= 38) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 26 + 1;
                        if (scratch[j] - 25 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 39 + 1;
                        if (scratch[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    ++slot;
                }
            }
        }

    }

    /**
     * Used in mode 4, where four shared cards exist: draws one more and writes it into
     * holeCards[4].
     */
    public void fillSlotFrom4(GameState gs) {
        int slot = 4;
        // The drawn card is also left in gs.scratch[0] for mapDrawSlotsFrom6.
        int[] drawn = this.drawCards(gs, 1);
        if (gs.outcomeMode != 5) {
            for(int i = 0; i < 1; ++i) {
                if (drawn[i] <= 12) {
                    gs.holeCards[slot].valueA = 1;
                    gs.holeCards[slot].valueB = drawn[i] + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] == 0) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 12 && drawn[i] <= 25) {
                    gs.holeCards[slot].valueA = 2;
                    gs.holeCards[slot].valueB = drawn[i] - 13 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 12 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else if (drawn[i] > 25 && drawn[i] <= 38) {
                    gs.holeCards[slot].valueA = 3;
                    gs.holeCards[slot].valueB = drawn[i] - 26 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 25 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                } else {
                    gs.holeCards[slot].valueA = 4;
                    gs.holeCards[slot].valueB = drawn[i] - 39 + 1;
                    gs.holeCards[slot].valid = true;
                    if (drawn[i] - 38 == 1) {
                        gs.holeCards[slot].valueB = 14;
                    }
                }

                ++slot;
            }
        }

    }

    /**
     * Mode 3 counterpart: writes scratch[0] and scratch[1] into slots 5 and 6 of every active seat
     * in seats, after the three shared cards already in slots 2..4. For example scratch[0] = 29
     * sets slot 5 to suit 3, rank 4.
     */
    public void mapDrawSlotsFrom5(GameState gs, float factor) {
        int[] scratch = gs.scratch;
        if (gs.outcomeMode != 5) {
            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 5;

                for(int j = 0; j < 2; ++j) {
                    if (scratch[j] <= 12) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] + 1;
                        if (scratch[j] == 0) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (scratch[j] > 12 && scratch[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 13 + 1;
                        if (scratch[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (scratch[j] > 25 && scratch[j] <= 38) {
                        try {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 26 + 1;
                            if (scratch[j] - 25 == 1) {
                                gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 39 + 1;
                        if (scratch[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    ++slot;
                }
            }
        }

    }

    /**
     * Same placement as mapBoardSlots, used by the fixed-mode constructor: shared card j goes to
     * slot j + 2 in seats from holeCardsA and in altSeats from holeCardsB, with the raw code kept
     * in minValue.
     */
    public void mapBoardSlotsFrom2(GameState gs) {
        if (gs.outcomeMode != 0) {
            for(int i = 0; i < gs.playerCount; ++i) {
                // With mode 5 from resetPlayType, every active seat gets slots 2 to 6 filled.
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsA[j] <= 12) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] + 1;
                        if (gs.holeCardsA[j] == 0) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 12 && gs.holeCardsA[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 13 + 1;
                        if (gs.holeCardsA[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsA[j] > 25 && gs.holeCardsA[j] <= 38) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 26 + 1;
                        if (gs.holeCardsA[j] - 25 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = gs.holeCardsA[j] - 39 + 1;
                        if (gs.holeCardsA[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    gs.seats[gs.activePlayers[i] - 1].samples[slot].minValue = gs.holeCardsA[j];
                    ++slot;
                }
            }

            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 2;

                for(int j = 0; j < gs.outcomeMode; ++j) {
                    if (gs.holeCardsB[j] <= 12) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 1;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] + 1;
                        if (gs.holeCardsB[j] == 0) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 12 && gs.holeCardsB[j] <= 25) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 2;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 13 + 1;
                        if (gs.holeCardsB[j] - 12 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else if (gs.holeCardsB[j] > 25 && gs.holeCardsB[j] <= 38) {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 3;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 26 + 1;
                        if (gs.holeCardsB[j] - 25 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    } else {
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueA = 4;
                        gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = gs.holeCardsB[j] - 39 + 1;
                        if (gs.holeCardsB[j] - 38 == 1) {
                            gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].valueB = 14;
                        }
                    }

                    gs.altSeats[gs.activePlayers[i] - 1].altSamples[slot].minValue = gs.holeCardsB[j];
                    ++slot;
                }
            }
        }

    }

    /**
     * Mode 4 counterpart: writes scratch[0] into slot 6 of every active seat in seats, completing
     * the four shared cards in slots 2..5. For example scratch[0] = 39 sets slot 6 to suit 4, rank
     * 14.
     */
    public void mapDrawSlotsFrom6(GameState gs, float factor) {
        int[] scratch = gs.scratch;
        if (gs.outcomeMode != 5) {
            for(int i = 0; i < gs.playerCount; ++i) {
                int slot = 6;

                for(int j = 0; j < 1; ++j) {
                    if (scratch[j] <= 12) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 1;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] + 1;
                        if (scratch[j] == 0) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (scratch[j] > 12 && scratch[j] <= 25) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 2;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 13 + 1;
                        if (scratch[j] - 12 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else if (scratch[j] > 25 && scratch[j] <= 38) {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 3;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 26 + 1;
                        if (scratch[j] - 25 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    } else {
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueA = 4;
                        gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = scratch[j] - 39 + 1;
                        if (scratch[j] - 38 == 1) {
                            gs.seats[gs.activePlayers[i] - 1].samples[slot].valueB = 14;
                        }
                    }

                    ++slot;
                }
            }
        }

    }
}
