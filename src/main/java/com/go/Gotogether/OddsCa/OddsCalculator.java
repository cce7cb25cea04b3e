/*
 * Ranks the active seats of one round and folds the result into running outright-win, split and
 * loss statistics. The three-argument constructor links the seat objects named in
 * OddsState.activePlayers into the seats array by reference, so every result written through seats
 * lands on the OddsState's own ImageSlot objects. evaluateRound or rankByTUVWEvaluate sorts seats
 * by category and marks seats outside the best category as losers. It then dispatches on that
 * category to a rank method that breaks ties key by key and writes countB. updateStatsPair or
 * updateCounts then reads countB from each seat whose reset equals its seat number and updates
 * counters and rates.
 */
package com.go.Gotogether.OddsCa;

import java.util.Random;

/**
 * Result codes in ImageSlot.countB, as the rank methods write them and updateCounts reads them: 1
 * takes the whole round (shareSum grows by 1), 3 splits it with every other seat marked 3
 * (shareSum grows by 1/sampleCount), and 2 gets nothing. Rank methods sort only
 * seats[0..lastIndex], which evaluateRound leaves holding the seats of the best category, but
 * several of them write countB over all n seats.
 */
public class OddsCalculator {
    /**
     * Nine entries, one per possible seat position. Only some paths fill it. An outright winner
     * from the category check, from rankByFG's first branch or from rankByC puts its reset number
     * at index 0. Category 1 copies every tied seat's reset number into the matching positions.
     */
    int[] outcomes;
    OddsState table;
    Random random;
    /**
     * Named references to the same ImageSlot objects the OddsState holds. The three-argument
     * constructor sets them only for seats listed in activePlayers; the rest stay null.
     */
    ImageSlot seat1,seat2,seat3,seat4,seat5,seat6,seat7,seat8,seat9;
    /**
     * Working order of the active seats. An index here is a position after sorting, not a seat
     * number; the seat number travels with each ImageSlot in its reset field. The sort methods
     * reorder this array in place.
     */
    ImageSlot[] seats;
    /**
     * Highest index in seats that shares seats[0]'s category. It starts at 0 and is raised once
     * per matching seat during stage 2, so it only has meaning after that step. Every sortBy
     * method except sortByType limits itself to 0..lastIndex.
     */
    int lastIndex;
    /**
     * 1 when one seat takes the round outright, 0 otherwise; copied into table.roundIndex at the
     * end of evaluateRound. Split paths either leave it at 0 or set 0 explicitly.
     */
    int hasWinner;

    private int cardCount;
    /**
     * Static, so the three 52 by 52 tables are allocated once when the class loads and are shared
     * by every OddsCalculator instance.
     */
    public static float[][] equityTable = new float[52][52];
    public static float[][] equityTableAlt = new float[52][52];
    public static float[][] equityTableExtra = new float[52][52];
    static int counter1 = 0;
    static int counter2 = 0;
    static int counter3 = 0;
    static int counter4 = 0;
    static int counter5 = 0;
    static int counter6 = 0;
    static int counter7 = 0;
    static int counter8 = 0;
    ImageSlot seatStat1, seatStat2, seatStat3, seatStat4, seatStat5, seatStat6, seatStat7, seatStat8, seatStat9;
    /**
     * Step marker inside evaluateRound and rankByTUVWEvaluate: 1 when the top two seats differ in
     * category, 2 while seats tied on category are counted, 3 once the category-specific ranking
     * should run.
     */
    int stage = 0;

    /**
     * Leaves all nine seats entries null. The ranking methods read seats[0] and seats[1], so seats
     * must be filled before they are used on an instance built this way.
     */
    public OddsCalculator() {
        this.outcomes = new int[9];
        this.lastIndex = 0;
        this.hasWinner = 0;
        this.table = null;
        this.random = new Random();
        this.seat1 = null;
        this.seat2 = null;
        this.seat3 = null;
        this.seat4 = null;
        this.seat5 = null;
        this.seat6 = null;
        this.seat7 = null;
        this.seat8 = null;
        this.seat9 = null;
        this.seats = new ImageSlot[9];
        this.seatStat1 = null;
        this.seatStat2 = null;
        this.seatStat3 = null;
        this.seatStat4 = null;
        this.seatStat5 = null;
        this.seatStat6 = null;
        this.seatStat7 = null;
        this.seatStat8 = null;
        this.seatStat9 = null;
        this.cardCount = 0;
        this.stage = 0;
    }

    /**
     * Builds the working seat list for one round from table.activePlayers, reading its first n
     * entries. Seat objects are linked, not copied, so ranking results appear directly on
     * table.seat1..seat9. The table parameter is not stored in the table field, which stays null.
     */
    public OddsCalculator(final OddsState table, final int cardCount, final int n) {
        this.outcomes = new int[9];
        this.lastIndex = 0;
        this.hasWinner = 0;
        this.table = null;
        this.random = new Random();
        this.seat1 = null;
        this.seat2 = null;
        this.seat3 = null;
        this.seat4 = null;
        this.seat5 = null;
        this.seat6 = null;
        this.seat7 = null;
        this.seat8 = null;
        this.seat9 = null;
        this.seats = new ImageSlot[9];
        this.seatStat1 = null;
        this.seatStat2 = null;
        this.seatStat3 = null;
        this.seatStat4 = null;
        this.seatStat5 = null;
        this.seatStat6 = null;
        this.seatStat7 = null;
        this.seatStat8 = null;
        this.seatStat9 = null;
        this.cardCount = 0;
        this.stage = 0;
        // Overwrites the zero assigned just above with the caller's value.
        this.cardCount = cardCount;
        // Clears the active marker on all nine seats first. updateCounts and updateStatsPair treat
        // reset equal to the seat's own number as active, so a mark left from an earlier round
        // would count a seat that is not in this one. These writes sit outside the try, so a null
        // seat in table throws out of the constructor.
        table.seat1.reset = 0;
        table.seat2.reset = 0;
        table.seat3.reset = 0;
        table.seat4.reset = 0;
        table.seat5.reset = 0;
        table.seat6.reset = 0;
        table.seat7.reset = 0;
        table.seat8.reset = 0;
        table.seat9.reset = 0;
        // Next free slot in seats. It rises on every loop pass, so it always equals i.
        int index = 0;
        try {
            // Each entry of activePlayers is read as a seat number from 1 to 9. Example:
            // activePlayers starting {3, 7} with n = 2 gives seats[0] = table.seat3 with reset 3
            // and seats[1] = table.seat7 with reset 7.
            for (int i = 0; i < n; ++i) {
                if (table.activePlayers[i] == 1) {
                    // One reference goes into both the named field and the array slot, so both
                    // point at the OddsState's own object.
                    this.seats[index] = (this.seat1 = table.seat1);
                } else if (table.activePlayers[i] == 2) {
                    this.seats[index] = (this.seat2 = table.seat2);
                } else if (table.activePlayers[i] == 3) {
                    this.seats[index] = (this.seat3 = table.seat3);
                } else if (table.activePlayers[i] == 4) {
                    this.seats[index] = (this.seat4 = table.seat4);
                } else if (table.activePlayers[i] == 5) {
                    this.seats[index] = (this.seat5 = table.seat5);
                } else if (table.activePlayers[i] == 6) {
                    this.seats[index] = (this.seat6 = table.seat6);
                } else if (table.activePlayers[i] == 7) {
                    this.seats[index] = (this.seat7 = table.seat7);
                } else if (table.activePlayers[i] == 8) {
                    this.seats[index] = (this.seat8 = table.seat8);
                } else if (table.activePlayers[i] == 9) {
                    this.seats[index] = (this.seat9 = table.seat9);
                }
                // Stamps the seat number as the active marker. An entry outside 1 to 9 matches no
                // branch, so seats[index] is still null here and this line throws.
                this.seats[index].reset = table.activePlayers[i];
                ++index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second pass for category 10, run only after sortByX. Within seats[0..lastIndex], seats whose
     * highCard1 equals seats[0]'s move forward in descending highCard2 order. sortByX already
     * grouped the largest highCard1 values at the front, so those seats form a prefix and this
     * pass orders that prefix. The strict > leaves seats with equal highCard2 where they are.
     */
    public void sortByXThenY() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                // The filter uses seats[0]'s highCard1, which is the maximum after sortByX, so
                // only seats in the top group are moved forward.
                if (this.seats[k].scoreboard.highCard1 == this.seats[0].scoreboard.highCard1 && this.seats[k].scoreboard.highCard2 > this.seats[i].scoreboard.highCard2) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 10 seats on up to five keys, highCard1 through highCard5. Each level sorts on
     * its key. If seats[0] is strictly ahead of seats[1] there, seats[0] gets 1 and every other
     * seat from 1 to n-1 gets 2. An equal key moves on to the next level, and equality on all five
     * falls through to the split loop at the bottom. Requires lastIndex of at least 1, so that
     * seats[1] is inside the sorted range.
     */
    public void rankByCoordinates(final int n) {
        // Puts the largest highCard1 at seats[0], so the comparison below only has to look at the
        // first two seats.
        this.sortByX();
        if (this.seats[0].scoreboard.highCard1 > this.seats[1].scoreboard.highCard1) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            // Runs over every seat up to n - 1, including those already marked 2 in stage 2 for a
            // worse category.
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        } else {
            // Equal highCard1: sortByXThenY reorders the tied prefix by highCard2, so seats[0] and
            // seats[1] are again the top two on the next key.
            if (this.seats[0].scoreboard.highCard1 == this.seats[1].scoreboard.highCard1) {
                this.sortByXThenY();
            }
            else {
                // Taken only when seats[1] is ahead of seats[0] on highCard1, which the descending
                // sort rules out when lastIndex is at least 1. No countB is written on this exit.
                return;
            }

            if (this.seats[0].scoreboard.highCard2 > this.seats[1].scoreboard.highCard2) {
                this.hasWinner = 1;
                this.seats[0].countB = 1;
                for (int j = 1; j <= n - 1; ++j) {
                    this.seats[j].countB = 2;
                }
            } else {
                if (this.seats[0].scoreboard.highCard2 == this.seats[1].scoreboard.highCard2) {
                    this.sortByXYZ();
                }
                else {
                    return;
                }

                // Same pattern one key deeper, after sortByXYZ has ordered the seats tied on the
                // first two keys by highCard3.
                if (this.seats[0].scoreboard.highCard3 > this.seats[1].scoreboard.highCard3) {
                    this.hasWinner = 1;
                    this.seats[0].countB = 1;
                    for (int k = 1; k <= n - 1; ++k) {
                        this.seats[k].countB = 2;
                    }
                } else {
                    if (this.seats[0].scoreboard.highCard3 == this.seats[1].scoreboard.highCard3) {
                        this.sortByXYZA();
                    }
                    else {
                        return;
                    }

                    if (this.seats[0].scoreboard.highCard4 > this.seats[1].scoreboard.highCard4) {
                        this.hasWinner = 1;
                        this.seats[0].countB = 1;
                        for (int l = 1; l <= n - 1; ++l) {
                            this.seats[l].countB = 2;
                        }
                    } else {
                        if (this.seats[0].scoreboard.highCard4 == this.seats[1].scoreboard.highCard4) {
                            this.sortByXYZAB();
                        }
                        else {
                            return;
                        }

                        // Last key. Only seats tied with seats[0] on highCard1 to highCard4 were
                        // reordered by sortByXYZAB, so seats[1] here is the strongest rival on
                        // highCard5.
                        if (this.seats[0].scoreboard.highCard5 > this.seats[1].scoreboard.highCard5) {
                            this.hasWinner = 1;
                            this.seats[0].countB = 1;
                            for (int m = 1; m <= n - 1; ++m) {
                                this.seats[m].countB = 2;
                            }
                        } else {
                            if (this.seats[0].scoreboard.highCard5 == this.seats[1].scoreboard.highCard5) {
                                // All five cards match between seats[0] and seats[1]. Seats
                                // matching seats[0] on all five cards are marked as sharing (3),
                                // and all others as losing (2).
                                for (int j = 0; j <= n - 1; ++j) {
                                    if (this.seats[0].scoreboard.highCard1 == this.seats[j].scoreboard.highCard1 && this.seats[0].scoreboard.highCard2 == this.seats[j].scoreboard.highCard2 && this.seats[0].scoreboard.highCard3 == this.seats[j].scoreboard.highCard3 && this.seats[0].scoreboard.highCard4 == this.seats[j].scoreboard.highCard4 && this.seats[0].scoreboard.highCard5 == this.seats[j].scoreboard.highCard5) {
                                        this.seats[j].countB = 3;
                                    }
                                    else {
                                        this.seats[j].countB = 2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tallies the round just ranked into running statistics, on both table.seatK and
     * table.altSeatK for each active seat K. It first counts how many active seats were marked 3,
     * then updates each active seat's counters from its countB and recomputes its four rates. All
     * nine table.seatK must be non-null because each one's reset is read, and altSeatK must be
     * non-null for each active K.
     */
    public void updateCounts(final OddsState table) {
        // sampleCount is rebuilt from zero each round and becomes the number of active seats
        // marked 3, the divisor for each split. Example: three active seats tie, so it reaches 3
        // and each of them later adds 1/3 to shareSum.
        table.sampleCount = 0;
        // A seat counts as active only when reset equals its own number, the marker the
        // constructor sets; 0 means the seat is not in this round.
        if (table.seat1.reset == 1 && table.seat1.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat2.reset == 2 && table.seat2.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat3.reset == 3 && table.seat3.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat4.reset == 4 && table.seat4.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat5.reset == 5 && table.seat5.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat6.reset == 6 && table.seat6.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat7.reset == 7 && table.seat7.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat8.reset == 8 && table.seat8.countB == 3) {
            ++table.sampleCount;
        }
        if (table.seat9.reset == 9 && table.seat9.countB == 3) {
            ++table.sampleCount;
        }
        // Seat 1 block, repeated below for seats 2 to 9 with the matching seat and altSeat fields.
        // Each local here is just another name for table.seat1 or table.altSeat1, whatever its
        // name says, so every increment lands on those two objects.
        if (table.seat1.reset == 1) {
            final ImageSlot seat1 = table.seat1;
            // countC goes up before any division below, so it is at least 1 and the rates never
            // divide by zero.
            ++seat1.countC;
            final ImageSlot seat1Alt = table.altSeat1;
            // altSeat1 gets the same increments as seat1 in this method. Its rates below are
            // computed from its own counters.
            ++seat1Alt.countC;
            if (table.seat1.countB == 3) {
                final ImageSlot seat2 = table.seat1;
                ++seat2.countF;
                final ImageSlot seat3 = table.seat1;
                // Split share: sampleCount is at least 1 here because this seat itself was counted
                // above (reset 1 and countB 3), and 1.0f makes this a float division. Example: a
                // two-way split adds 0.5.
                seat3.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat1 = table.altSeat1;
                ++altSeat1.countF;
                final ImageSlot altSeat2 = table.altSeat1;
                altSeat2.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat1.countB == 1) {
                // Outright win: counts a sole win and adds a full 1 to shareSum.
                final ImageSlot seat4 = table.seat1;
                ++seat4.countD;
                final ImageSlot seat5 = table.seat1;
                ++seat5.shareSum;
                final ImageSlot altSeat3 = table.altSeat1;
                ++altSeat3.countD;
                final ImageSlot altSeat4 = table.altSeat1;
                ++altSeat4.shareSum;
            }
            else if (table.seat1.countB == 2) {
                // Loss: counts it and adds nothing to shareSum. A countB other than 1, 2 or 3
                // raises only countC, so it lowers every rate.
                final ImageSlot seat6 = table.seat1;
                ++seat6.countE;
                final ImageSlot altSeat5 = table.altSeat1;
                ++altSeat5.countE;
            }
            // Rates are recomputed from running totals every round. Example: after 4 rounds with 1
            // outright win, 1 three-way split and 2 losses, the totals are countC 4, countD 1,
            // countF 1, countE 2 and shareSum 1.333. These give sharedWinRate 0.25, soleWinRate
            // 0.25, lossRate 0.5 and averageShare 0.333.
            table.seat1.sharedWinRate = (float) table.seat1.countF / table.seat1.countC;
            table.seat1.soleWinRate = (float) table.seat1.countD / table.seat1.countC;
            table.seat1.lossRate = (float) table.seat1.countE / table.seat1.countC;
            table.seat1.averageShare = table.seat1.shareSum / table.seat1.countC;

            table.altSeat1.sharedWinRate = (float) table.altSeat1.countF / table.altSeat1.countC;
            table.altSeat1.soleWinRate = (float) table.altSeat1.countD / table.altSeat1.countC;
            table.altSeat1.lossRate = (float) table.altSeat1.countE / table.altSeat1.countC;
            table.altSeat1.averageShare = table.altSeat1.shareSum / table.altSeat1.countC;
        }
        // Same as the seat 1 block, for seat2 and altSeat2. Each block hard-codes its own seat
        // number in the reset check, so the number must match the slot.
        if (table.seat2.reset == 2) {
            final ImageSlot seat7 = table.seat2;
            ++seat7.countC;
            final ImageSlot altSeat6 = table.altSeat2;
            ++altSeat6.countC;
            if (table.seat2.countB == 3) {
                final ImageSlot seat8 = table.seat2;
                ++seat8.countF;
                final ImageSlot seat9 = table.seat2;
                seat9.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat7 = table.altSeat2;
                ++altSeat7.countF;
                final ImageSlot altSeat8 = table.altSeat2;
                altSeat8.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat2.countB == 1) {
                final ImageSlot seat10 = table.seat2;
                ++seat10.countD;
                final ImageSlot seat11 = table.seat2;
                ++seat11.shareSum;
                final ImageSlot altSeat9 = table.altSeat2;
                ++altSeat9.countD;
                final ImageSlot altSeat10 = table.altSeat2;
                ++altSeat10.shareSum;
            }
            else if (table.seat2.countB == 2) {
                final ImageSlot seat12 = table.seat2;
                ++seat12.countE;
                final ImageSlot altSeat11 = table.altSeat2;
                ++altSeat11.countE;
            }
            table.seat2.sharedWinRate = (float) table.seat2.countF / table.seat2.countC;
            table.seat2.soleWinRate = (float) table.seat2.countD / table.seat2.countC;
            table.seat2.lossRate = (float) table.seat2.countE / table.seat2.countC;
            table.seat2.averageShare = table.seat2.shareSum / table.seat2.countC;

            table.altSeat2.sharedWinRate = (float) table.altSeat2.countF / table.altSeat2.countC;
            table.altSeat2.soleWinRate = (float) table.altSeat2.countD / table.altSeat2.countC;
            table.altSeat2.lossRate = (float) table.altSeat2.countE / table.altSeat2.countC;
            table.altSeat2.averageShare = table.altSeat2.shareSum / table.altSeat2.countC;
        }
        if (table.seat3.reset == 3) {
            final ImageSlot seat13 = table.seat3;
            ++seat13.countC;
            final ImageSlot altSeat12 = table.altSeat3;
            ++altSeat12.countC;
            if (table.seat3.countB == 3) {
                final ImageSlot seat14 = table.seat3;
                ++seat14.countF;
                final ImageSlot seat15 = table.seat3;
                seat15.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat13 = table.altSeat3;
                ++altSeat13.countF;
                final ImageSlot altSeat14 = table.altSeat3;
                altSeat14.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat3.countB == 1) {
                final ImageSlot seat16 = table.seat3;
                ++seat16.countD;
                final ImageSlot seat17 = table.seat3;
                ++seat17.shareSum;
                final ImageSlot altSeat15 = table.altSeat3;
                ++altSeat15.countD;
                final ImageSlot altSeat16 = table.altSeat3;
                ++altSeat16.shareSum;
            }
            else if (table.seat3.countB == 2) {
                final ImageSlot seat18 = table.seat3;
                ++seat18.countE;
                final ImageSlot altSeat17 = table.altSeat3;
                ++altSeat17.countE;
            }
            table.seat3.sharedWinRate = (float) table.seat3.countF / table.seat3.countC;
            table.seat3.soleWinRate = (float) table.seat3.countD / table.seat3.countC;
            table.seat3.lossRate = (float) table.seat3.countE / table.seat3.countC;
            table.seat3.averageShare = table.seat3.shareSum / table.seat3.countC;

            table.altSeat3.sharedWinRate = (float) table.altSeat3.countF / table.altSeat3.countC;
            table.altSeat3.soleWinRate = (float) table.altSeat3.countD / table.altSeat3.countC;
            table.altSeat3.lossRate = (float) table.altSeat3.countE / table.altSeat3.countC;
            table.altSeat3.averageShare = table.altSeat3.shareSum / table.altSeat3.countC;
        }
        if (table.seat4.reset == 4) {
            final ImageSlot seat19 = table.seat4;
            ++seat19.countC;
            final ImageSlot altSeat18 = table.altSeat4;
            ++altSeat18.countC;
            if (table.seat4.countB == 3) {
                final ImageSlot seat20 = table.seat4;
                ++seat20.countF;
                final ImageSlot seat21 = table.seat4;
                seat21.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat19 = table.altSeat4;
                ++altSeat19.countF;
                final ImageSlot altSeat20 = table.altSeat4;
                altSeat20.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat4.countB == 1) {
                final ImageSlot seat22 = table.seat4;
                ++seat22.countD;
                final ImageSlot seat23 = table.seat4;
                ++seat23.shareSum;
                final ImageSlot altSeat21 = table.altSeat4;
                ++altSeat21.countD;
                final ImageSlot altSeat22 = table.altSeat4;
                ++altSeat22.shareSum;
            }
            else if (table.seat4.countB == 2) {
                final ImageSlot seat24 = table.seat4;
                ++seat24.countE;
                final ImageSlot altSeat23 = table.altSeat4;
                ++altSeat23.countE;
            }
            table.seat4.sharedWinRate = (float) table.seat4.countF / table.seat4.countC;
            table.seat4.soleWinRate = (float) table.seat4.countD / table.seat4.countC;
            table.seat4.lossRate = (float) table.seat4.countE / table.seat4.countC;
            table.seat4.averageShare = table.seat4.shareSum / table.seat4.countC;

            table.altSeat4.sharedWinRate = (float) table.altSeat4.countF / table.altSeat4.countC;
            table.altSeat4.soleWinRate = (float) table.altSeat4.countD / table.altSeat4.countC;
            table.altSeat4.lossRate = (float) table.altSeat4.countE / table.altSeat4.countC;
            table.altSeat4.averageShare = table.altSeat4.shareSum / table.altSeat4.countC;
        }
        if (table.seat5.reset == 5) {
            final ImageSlot seat25 = table.seat5;
            ++seat25.countC;
            final ImageSlot altSeat24 = table.altSeat5;
            ++altSeat24.countC;
            if (table.seat5.countB == 3) {
                final ImageSlot seat26 = table.seat5;
                ++seat26.countF;
                final ImageSlot seat27 = table.seat5;
                seat27.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat25 = table.altSeat5;
                ++altSeat25.countF;
                final ImageSlot altSeat26 = table.altSeat5;
                altSeat26.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat5.countB == 1) {
                final ImageSlot seat28 = table.seat5;
                ++seat28.countD;
                final ImageSlot seat29 = table.seat5;
                ++seat29.shareSum;
                final ImageSlot altSeat27 = table.altSeat5;
                ++altSeat27.countD;
                final ImageSlot altSeat28 = table.altSeat5;
                ++altSeat28.shareSum;
            }
            else if (table.seat5.countB == 2) {
                final ImageSlot seat30 = table.seat5;
                ++seat30.countE;
                final ImageSlot altSeat29 = table.altSeat5;
                ++altSeat29.countE;
            }
            table.seat5.sharedWinRate = (float) table.seat5.countF / table.seat5.countC;
            table.seat5.soleWinRate = (float) table.seat5.countD / table.seat5.countC;
            table.seat5.lossRate = (float) table.seat5.countE / table.seat5.countC;
            table.seat5.averageShare = table.seat5.shareSum / table.seat5.countC;

            table.altSeat5.sharedWinRate = (float) table.altSeat5.countF / table.altSeat5.countC;
            table.altSeat5.soleWinRate = (float) table.altSeat5.countD / table.altSeat5.countC;
            table.altSeat5.lossRate = (float) table.altSeat5.countE / table.altSeat5.countC;
            table.altSeat5.averageShare = table.altSeat5.shareSum / table.altSeat5.countC;
        }
        if (table.seat6.reset == 6) {
            final ImageSlot seat31 = table.seat6;
            ++seat31.countC;
            final ImageSlot altSeat30 = table.altSeat6;
            ++altSeat30.countC;
            if (table.seat6.countB == 3) {
                final ImageSlot seat32 = table.seat6;
                ++seat32.countF;
                final ImageSlot seat33 = table.seat6;
                seat33.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat31 = table.altSeat6;
                ++altSeat31.countF;
                final ImageSlot altSeat32 = table.altSeat6;
                altSeat32.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat6.countB == 1) {
                final ImageSlot seat34 = table.seat6;
                ++seat34.countD;
                final ImageSlot seat35 = table.seat6;
                ++seat35.shareSum;
                final ImageSlot altSeat33 = table.altSeat6;
                ++altSeat33.countD;
                final ImageSlot altSeat34 = table.altSeat6;
                ++altSeat34.shareSum;
            }
            else if (table.seat6.countB == 2) {
                final ImageSlot seat36 = table.seat6;
                ++seat36.countE;
                final ImageSlot altSeat35 = table.altSeat6;
                ++altSeat35.countE;
            }
            table.seat6.sharedWinRate = (float) table.seat6.countF / table.seat6.countC;
            table.seat6.soleWinRate = (float) table.seat6.countD / table.seat6.countC;
            table.seat6.lossRate = (float) table.seat6.countE / table.seat6.countC;
            table.seat6.averageShare = table.seat6.shareSum / table.seat6.countC;

            table.altSeat6.sharedWinRate = (float) table.altSeat6.countF / table.altSeat6.countC;
            table.altSeat6.soleWinRate = (float) table.altSeat6.countD / table.altSeat6.countC;
            table.altSeat6.lossRate = (float) table.altSeat6.countE / table.altSeat6.countC;
            table.altSeat6.averageShare = table.altSeat6.shareSum / table.altSeat6.countC;
        }
        if (table.seat7.reset == 7) {
            final ImageSlot seat37 = table.seat7;
            ++seat37.countC;
            final ImageSlot altSeat36 = table.altSeat7;
            ++altSeat36.countC;
            if (table.seat7.countB == 3) {
                final ImageSlot seat38 = table.seat7;
                ++seat38.countF;
                final ImageSlot seat39 = table.seat7;
                seat39.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat37 = table.altSeat7;
                ++altSeat37.countF;
                final ImageSlot altSeat38 = table.altSeat7;
                altSeat38.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat7.countB == 1) {
                final ImageSlot seat40 = table.seat7;
                ++seat40.countD;
                final ImageSlot seat41 = table.seat7;
                ++seat41.shareSum;
                final ImageSlot altSeat39 = table.altSeat7;
                ++altSeat39.countD;
                final ImageSlot altSeat40 = table.altSeat7;
                ++altSeat40.shareSum;
            }
            else if (table.seat7.countB == 2) {
                final ImageSlot seat42 = table.seat7;
                ++seat42.countE;
                final ImageSlot altSeat41 = table.altSeat7;
                ++altSeat41.countE;
            }
            table.seat7.sharedWinRate = (float) table.seat7.countF / table.seat7.countC;
            table.seat7.soleWinRate = (float) table.seat7.countD / table.seat7.countC;
            table.seat7.lossRate = (float) table.seat7.countE / table.seat7.countC;
            table.seat7.averageShare = table.seat7.shareSum / table.seat7.countC;

            table.altSeat7.sharedWinRate = (float) table.altSeat7.countF / table.altSeat7.countC;
            table.altSeat7.soleWinRate = (float) table.altSeat7.countD / table.altSeat7.countC;
            table.altSeat7.lossRate = (float) table.altSeat7.countE / table.altSeat7.countC;
            table.altSeat7.averageShare = table.altSeat7.shareSum / table.altSeat7.countC;
        }
        if (table.seat8.reset == 8) {
            final ImageSlot seat43 = table.seat8;
            ++seat43.countC;
            final ImageSlot altSeat42 = table.altSeat8;
            ++altSeat42.countC;
            if (table.seat8.countB == 3) {
                final ImageSlot seat44 = table.seat8;
                ++seat44.countF;
                final ImageSlot seat45 = table.seat8;
                seat45.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat43 = table.altSeat8;
                ++altSeat43.countF;
                final ImageSlot altSeat44 = table.altSeat8;
                altSeat44.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat8.countB == 1) {
                final ImageSlot seat46 = table.seat8;
                ++seat46.countD;
                final ImageSlot seat47 = table.seat8;
                ++seat47.shareSum;
                final ImageSlot altSeat45 = table.altSeat8;
                ++altSeat45.countD;
                final ImageSlot altSeat46 = table.altSeat8;
                ++altSeat46.shareSum;
            }
            else if (table.seat8.countB == 2) {
                final ImageSlot seat48 = table.seat8;
                ++seat48.countE;
                final ImageSlot altSeat47 = table.altSeat8;
                ++altSeat47.countE;
            }
            table.seat8.sharedWinRate = (float) table.seat8.countF / table.seat8.countC;
            table.seat8.soleWinRate = (float) table.seat8.countD / table.seat8.countC;
            table.seat8.lossRate = (float) table.seat8.countE / table.seat8.countC;
            table.seat8.averageShare = table.seat8.shareSum / table.seat8.countC;

            table.altSeat8.sharedWinRate = (float) table.altSeat8.countF / table.altSeat8.countC;
            table.altSeat8.soleWinRate = (float) table.altSeat8.countD / table.altSeat8.countC;
            table.altSeat8.lossRate = (float) table.altSeat8.countE / table.altSeat8.countC;
            table.altSeat8.averageShare = table.altSeat8.shareSum / table.altSeat8.countC;
        }
        // Final block, for seat9 and altSeat9. A seat whose reset does not match its number,
        // including every seat not listed in activePlayers, is skipped and its totals stay
        // unchanged.
        if (table.seat9.reset == 9) {
            final ImageSlot seat49 = table.seat9;
            ++seat49.countC;
            final ImageSlot altSeat48 = table.altSeat9;
            ++altSeat48.countC;
            if (table.seat9.countB == 3) {
                final ImageSlot seat50 = table.seat9;
                ++seat50.countF;
                final ImageSlot seat51 = table.seat9;
                seat51.shareSum += 1.0f / table.sampleCount;
                final ImageSlot altSeat49 = table.altSeat9;
                ++altSeat49.countF;
                final ImageSlot altSeat50 = table.altSeat9;
                altSeat50.shareSum += 1.0f / table.sampleCount;
            }
            else if (table.seat9.countB == 1) {
                final ImageSlot seat52 = table.seat9;
                ++seat52.countD;
                final ImageSlot seat53 = table.seat9;
                ++seat53.shareSum;
                final ImageSlot altSeat51 = table.altSeat9;
                ++altSeat51.countD;
                final ImageSlot altSeat52 = table.altSeat9;
                ++altSeat52.shareSum;
            }
            else if (table.seat9.countB == 2) {
                final ImageSlot seat54 = table.seat9;
                ++seat54.countE;
                final ImageSlot altSeat53 = table.altSeat9;
                ++altSeat53.countE;
            }
            table.seat9.sharedWinRate = (float) table.seat9.countF / table.seat9.countC;
            table.seat9.soleWinRate = (float) table.seat9.countD / table.seat9.countC;
            table.seat9.lossRate = (float) table.seat9.countE / table.seat9.countC;
            table.seat9.averageShare = table.seat9.shareSum / table.seat9.countC;

            table.altSeat9.sharedWinRate = (float) table.altSeat9.countF / table.altSeat9.countC;
            table.altSeat9.soleWinRate = (float) table.altSeat9.countD / table.altSeat9.countC;
            table.altSeat9.lossRate = (float) table.altSeat9.countE / table.altSeat9.countC;
            table.altSeat9.averageShare = table.altSeat9.shareSum / table.altSeat9.countC;
        }
    }

    /**
     * Dispatches on the category of seats[0], which after sortByType is the smallest category
     * number present, to the method that breaks ties inside that category. The table argument is
     * not read here. Must run after stage 2 has set lastIndex, since the rank methods sort only
     * seats[0..lastIndex].
     */
    public void evaluateByCategory(final OddsState table, final int n) {
        switch (this.seats[0].scoreboard.category) {
            // Category numbers map to tie-break keys: 10 uses highCard1..5, 9 pairRank and three
            // pairKickers, 8 highPair, lowPair and twoPairKicker, 7 tripsRank and two
            // tripsKickers, 6 straightHigh, 5 flushCard1..5, 4 fullHouseTrips and fullHousePair, 3
            // quadsRank and quadsKicker, 2 straightFlushHigh.
            case 10: {
                this.rankByCoordinates(n);
                break;
            }
            case 9: {
                this.rankByTUVW(n);
                break;
            }
            case 8: {
                this.rankByQRS(n);
                break;
            }
            case 7: {
                this.rankByNOP(n);
                break;
            }
            case 6: {
                this.rankByM(n);
                break;
            }
            case 5: {
                this.rankByHIJKL(n);
                break;
            }
            case 4: {
                this.rankByFG(n);
                break;
            }
            case 3: {
                this.rankByDE(n);
                break;
            }
            case 2: {
                // rankByC takes no seat count; it bounds its loops by the array length and by
                // lastIndex instead.
                this.rankByC();
                break;
            }
            // Category 1 has no tie-break keys: every seat in 0..lastIndex splits the round, and
            // their seat numbers go into outcomes at the same positions. Seats past lastIndex were
            // already marked 2 in stage 2.
            case 1: {
                this.hasWinner = 0;
                for (int i = 0; i <= this.lastIndex; ++i) {
                    this.seats[i].countB = 3;
                    this.outcomes[i] = this.seats[i].reset;
                }
                break;
            }
            // Any other category value returns without writing countB, so the seats tied on
            // category keep whatever countB they held before.
            default: {
                return;
            }
        }
    }

    /**
     * Ranks one round and records it into table2's statistics. Call it once per instance:
     * lastIndex is raised here and is zeroed only by the constructors. n must be at least 2
     * because seats[1] is read. table should be the OddsState this instance was built from, since
     * updateStatsPair reads countB from table.seat1..seat9 while the ranking writes it through
     * seats.
     */
    public void evaluateRound(final OddsState table, final int n, final OddsState table2) {
        // Example: categories [6, 9, 6] become [6, 6, 9]. From here on, the smaller category
        // number counts as the better hand.
        this.sortByType(this.seats, n);
        if (this.seats[0].scoreboard.category == this.seats[1].scoreboard.category) {
            this.stage = 2;
        }
        else {
            // The top two categories differ, so seats[0] wins outright and no further comparison
            // is needed; stages 2 and 3 are skipped.
            this.stage = 1;
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            // Records the winning seat's number, its reset value, rather than its array position.
            this.outcomes[0] = this.seats[0].reset;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        if (this.stage == 2) {
            // Marks seats outside the best category as losers and counts the rest into lastIndex.
            // sortByType grouped equal categories, so the matching seats are exactly
            // seats[0..lastIndex]. Example: categories [6, 6, 9] leave lastIndex at 1 and mark the
            // third seat 2.
            for (int j = 1; j <= n - 1; ++j) {
                if (this.seats[0].scoreboard.category != this.seats[j].scoreboard.category) {
                    this.seats[j].countB = 2;
                }
                else {
                    ++this.lastIndex;
                }
            }
            this.stage = 3;
        }
        if (this.stage == 3) {
            this.evaluateByCategory(table, n);
        }
        // Runs on both paths, so every round is tallied, whether won outright or split.
        this.updateStatsPair(table, table2);
        // Exposes whether one seat took the round: 1 for an outright win, 0 for a split.
        table.roundIndex = this.hasWinner;
    }

    /**
     * Counterpart of updateCounts. It reads the round's marks from table's seats but writes all
     * counters and rates into table2's seats, leaving table's own counters untouched. Both
     * sampleCount fields receive the same split count. Needs all nine table.seatK non-null, and
     * table2.seatK non-null for each active K.
     */
    public void updateStatsPair(final OddsState table, final OddsState table2) {
        table.sampleCount = 0;
        table2.sampleCount = 0;
        if (table2.state == 1 && table2.seats[table2.activePlayers[0] - 1].countC != 88 && table2.seats[table2.activePlayers[1] - 1].countC == 88) {}
        if (table2.state == 0 && table2.seats[table2.activePlayers[0] - 1].countC != 88 && table2.seats[table2.activePlayers[1] - 1].countC == 88) {}
        // Counts splitting seats in table and stores the same number in both objects, so either
        // can be read afterwards.
        if (table.seat1.reset == 1 && table.seat1.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat2.reset == 2 && table.seat2.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat3.reset == 3 && table.seat3.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat4.reset == 4 && table.seat4.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat5.reset == 5 && table.seat5.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat6.reset == 6 && table.seat6.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat7.reset == 7 && table.seat7.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat8.reset == 8 && table.seat8.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        if (table.seat9.reset == 9 && table.seat9.countB == 3) {
            ++table.sampleCount;
            ++table2.sampleCount;
        }
        // Seat 1 block, repeated for seats 2 to 9. Activity and result come from table.seat1,
        // while every update goes to table2.seat1; the locals are all aliases of table2.seat1.
        if (table.seat1.reset == 1) {
            final ImageSlot seat = table2.seat1;
            ++seat.countC;
            if (table.seat1.countB == 3) {
                final ImageSlot seat2 = table2.seat1;
                ++seat2.countF;
                final ImageSlot seat3 = table2.seat1;
                // Divides by table2.sampleCount, which equals table.sampleCount here and is at
                // least 1 because this seat was counted.
                seat3.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat1.countB == 1) {
                final ImageSlot seat4 = table2.seat1;
                ++seat4.countD;
                final ImageSlot seat5 = table2.seat1;
                ++seat5.shareSum;
            }
            else if (table.seat1.countB == 2) {
                final ImageSlot seat6 = table2.seat1;
                ++seat6.countE;
            }
            // Rates use table2.seat1's own totals. countC was raised just above, so the divisor is
            // at least 1.
            table2.seat1.sharedWinRate = (float) table2.seat1.countF / table2.seat1.countC;
            table2.seat1.soleWinRate = (float) table2.seat1.countD / table2.seat1.countC;
            table2.seat1.lossRate = (float) table2.seat1.countE / table2.seat1.countC;
            table2.seat1.averageShare = table2.seat1.shareSum / table2.seat1.countC;
        }
        if (table.seat2.reset == 2) {
            final ImageSlot seat7 = table2.seat2;
            ++seat7.countC;
            if (table.seat2.countB == 3) {
                final ImageSlot seat8 = table2.seat2;
                ++seat8.countF;
                final ImageSlot seat9 = table2.seat2;
                seat9.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat2.countB == 1) {
                final ImageSlot seat10 = table2.seat2;
                ++seat10.countD;
                final ImageSlot seat11 = table2.seat2;
                ++seat11.shareSum;
            }
            else if (table.seat2.countB == 2) {
                final ImageSlot seat12 = table2.seat2;
                ++seat12.countE;
            }
            table2.seat2.sharedWinRate = (float) table2.seat2.countF / table2.seat2.countC;
            table2.seat2.soleWinRate = (float) table2.seat2.countD / table2.seat2.countC;
            table2.seat2.lossRate = (float) table2.seat2.countE / table2.seat2.countC;
            table2.seat2.averageShare = table2.seat2.shareSum / table2.seat2.countC;
        }
        if (table.seat3.reset == 3) {
            final ImageSlot seat13 = table2.seat3;
            ++seat13.countC;
            if (table.seat3.countB == 3) {
                final ImageSlot seat14 = table2.seat3;
                ++seat14.countF;
                final ImageSlot seat15 = table2.seat3;
                seat15.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat3.countB == 1) {
                final ImageSlot seat16 = table2.seat3;
                ++seat16.countD;
                final ImageSlot seat17 = table2.seat3;
                ++seat17.shareSum;
            }
            else if (table.seat3.countB == 2) {
                final ImageSlot seat18 = table2.seat3;
                ++seat18.countE;
            }
            table2.seat3.sharedWinRate = (float) table2.seat3.countF / table2.seat3.countC;
            table2.seat3.soleWinRate = (float) table2.seat3.countD / table2.seat3.countC;
            table2.seat3.lossRate = (float) table2.seat3.countE / table2.seat3.countC;
            table2.seat3.averageShare = table2.seat3.shareSum / table2.seat3.countC;
        }
        if (table.seat4.reset == 4) {
            final ImageSlot seat19 = table2.seat4;
            ++seat19.countC;
            if (table.seat4.countB == 3) {
                final ImageSlot seat20 = table2.seat4;
                ++seat20.countF;
                final ImageSlot seat21 = table2.seat4;
                seat21.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat4.countB == 1) {
                final ImageSlot seat22 = table2.seat4;
                ++seat22.countD;
                final ImageSlot seat23 = table2.seat4;
                ++seat23.shareSum;
            }
            else if (table.seat4.countB == 2) {
                final ImageSlot seat24 = table2.seat4;
                ++seat24.countE;
            }
            table2.seat4.sharedWinRate = (float) table2.seat4.countF / table2.seat4.countC;
            table2.seat4.soleWinRate = (float) table2.seat4.countD / table2.seat4.countC;
            table2.seat4.lossRate = (float) table2.seat4.countE / table2.seat4.countC;
            table2.seat4.averageShare = table2.seat4.shareSum / table2.seat4.countC;
        }
        if (table.seat5.reset == 5) {
            final ImageSlot seat25 = table2.seat5;
            ++seat25.countC;
            if (table.seat5.countB == 3) {
                final ImageSlot seat26 = table2.seat5;
                ++seat26.countF;
                final ImageSlot seat27 = table2.seat5;
                seat27.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat5.countB == 1) {
                final ImageSlot seat28 = table2.seat5;
                ++seat28.countD;
                final ImageSlot seat29 = table2.seat5;
                ++seat29.shareSum;
            }
            else if (table.seat5.countB == 2) {
                final ImageSlot seat30 = table2.seat5;
                ++seat30.countE;
            }
            table2.seat5.sharedWinRate = (float) table2.seat5.countF / table2.seat5.countC;
            table2.seat5.soleWinRate = (float) table2.seat5.countD / table2.seat5.countC;
            table2.seat5.lossRate = (float) table2.seat5.countE / table2.seat5.countC;
            table2.seat5.averageShare = table2.seat5.shareSum / table2.seat5.countC;
        }
        if (table.seat6.reset == 6) {
            final ImageSlot seat31 = table2.seat6;
            ++seat31.countC;
            if (table.seat6.countB == 3) {
                final ImageSlot seat32 = table2.seat6;
                ++seat32.countF;
                final ImageSlot seat33 = table2.seat6;
                seat33.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat6.countB == 1) {
                final ImageSlot seat34 = table2.seat6;
                ++seat34.countD;
                final ImageSlot seat35 = table2.seat6;
                ++seat35.shareSum;
            }
            else if (table.seat6.countB == 2) {
                final ImageSlot seat36 = table2.seat6;
                ++seat36.countE;
            }
            table2.seat6.sharedWinRate = (float) table2.seat6.countF / table2.seat6.countC;
            table2.seat6.soleWinRate = (float) table2.seat6.countD / table2.seat6.countC;
            table2.seat6.lossRate = (float) table2.seat6.countE / table2.seat6.countC;
            table2.seat6.averageShare = table2.seat6.shareSum / table2.seat6.countC;
        }
        if (table.seat7.reset == 7) {
            final ImageSlot seat37 = table2.seat7;
            ++seat37.countC;
            if (table.seat7.countB == 3) {
                final ImageSlot seat38 = table2.seat7;
                ++seat38.countF;
                final ImageSlot seat39 = table2.seat7;
                seat39.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat7.countB == 1) {
                final ImageSlot seat40 = table2.seat7;
                ++seat40.countD;
                final ImageSlot seat41 = table2.seat7;
                ++seat41.shareSum;
            }
            else if (table.seat7.countB == 2) {
                final ImageSlot seat42 = table2.seat7;
                ++seat42.countE;
            }
            table2.seat7.sharedWinRate = (float) table2.seat7.countF / table2.seat7.countC;
            table2.seat7.soleWinRate = (float) table2.seat7.countD / table2.seat7.countC;
            table2.seat7.lossRate = (float) table2.seat7.countE / table2.seat7.countC;
            table2.seat7.averageShare = table2.seat7.shareSum / table2.seat7.countC;
        }
        if (table.seat8.reset == 8) {
            final ImageSlot seat43 = table2.seat8;
            ++seat43.countC;
            if (table.seat8.countB == 3) {
                final ImageSlot seat44 = table2.seat8;
                ++seat44.countF;
                final ImageSlot seat45 = table2.seat8;
                seat45.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat8.countB == 1) {
                final ImageSlot seat46 = table2.seat8;
                ++seat46.countD;
                final ImageSlot seat47 = table2.seat8;
                ++seat47.shareSum;
            }
            else if (table.seat8.countB == 2) {
                final ImageSlot seat48 = table2.seat8;
                ++seat48.countE;
            }
            table2.seat8.sharedWinRate = (float) table2.seat8.countF / table2.seat8.countC;
            table2.seat8.soleWinRate = (float) table2.seat8.countD / table2.seat8.countC;
            table2.seat8.lossRate = (float) table2.seat8.countE / table2.seat8.countC;
            table2.seat8.averageShare = table2.seat8.shareSum / table2.seat8.countC;
        }
        // Seat 9 block. A seat not marked active in table contributes nothing to table2 this
        // round.
        if (table.seat9.reset == 9) {
            final ImageSlot seat49 = table2.seat9;
            ++seat49.countC;
            if (table.seat9.countB == 3) {
                final ImageSlot seat50 = table2.seat9;
                ++seat50.countF;
                final ImageSlot seat51 = table2.seat9;
                seat51.shareSum += 1.0f / table2.sampleCount;
            }
            else if (table.seat9.countB == 1) {
                final ImageSlot seat52 = table2.seat9;
                ++seat52.countD;
                final ImageSlot seat53 = table2.seat9;
                ++seat53.shareSum;
            }
            else if (table.seat9.countB == 2) {
                final ImageSlot seat54 = table2.seat9;
                ++seat54.countE;
            }
            table2.seat9.sharedWinRate = (float) table2.seat9.countF / table2.seat9.countC;
            table2.seat9.soleWinRate = (float) table2.seat9.countD / table2.seat9.countC;
            table2.seat9.lossRate = (float) table2.seat9.countE / table2.seat9.countC;
            table2.seat9.averageShare = table2.seat9.shareSum / table2.seat9.countC;
        }
    }

    // Orders seats by ascending hand category, so the best category comes first.
    public void sortByType(final ImageSlot[] array, final int n) {
        // Swaps whenever a later seat has a strictly smaller category, so position i ends up
        // holding the smallest category in i..n-1. It covers all n seats, not just 0..lastIndex,
        // because lastIndex is not known yet. Example: [6, 3, 6, 10] becomes [3, 6, 6, 10].
        for (int i = 0; i <= n - 1; ++i) {
            for (int k = i; k <= n - 1; ++k) {
                if (array[k].scoreboard.category < array[i].scoreboard.category) {
                    final ImageSlot imageSlot = array[k];
                    array[k] = array[i];
                    array[i] = imageSlot;
                }
            }
        }
    }

    /**
     * Third pass for category 10, used only after highCard1 and highCard2 tie. Seats equal to
     * seats[0] on both keys are ordered by descending highCard3, so the next comparison needs only
     * seats[0] and seats[1].
     */
    public void sortByXYZ() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highCard1 == this.seats[0].scoreboard.highCard1 && this.seats[k].scoreboard.highCard2 == this.seats[0].scoreboard.highCard2 && this.seats[k].scoreboard.highCard3 > this.seats[i].scoreboard.highCard3) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 9 seats on pairRank, then pairKicker1, pairKicker2 and pairKicker3, in the
     * same cascade as rankByCoordinates. A strict lead for seats[0] at any level makes it the only
     * winner and makes the other n-1 seats losers. An equal key sorts on the next key, and a full
     * tie reaches the split loop.
     */
    public void rankByTUVW(final int n) {
        this.sortByT();
        if (this.seats[0].scoreboard.pairRank > this.seats[1].scoreboard.pairRank) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        } else {
            if (this.seats[0].scoreboard.pairRank == this.seats[1].scoreboard.pairRank) {
                this.sortByTU();
            }
            else {
                return;
            }

            // pairKicker1 is compared only after sortByTU has ordered the seats tied on pairRank.
            if (this.seats[0].scoreboard.pairKicker1 > this.seats[1].scoreboard.pairKicker1) {
                this.hasWinner = 1;
                this.seats[0].countB = 1;
                for (int j = 1; j <= n - 1; ++j) {
                    this.seats[j].countB = 2;
                }
            } else {
                if (this.seats[0].scoreboard.pairKicker1 == this.seats[1].scoreboard.pairKicker1) {
                    this.sortByTUV();
                }
                else {
                    return;
                }

                if (this.seats[0].scoreboard.pairKicker2 > this.seats[1].scoreboard.pairKicker2) {
                    this.hasWinner = 1;
                    this.seats[0].countB = 1;
                    for (int k = 1; k <= n - 1; ++k) {
                        this.seats[k].countB = 2;
                    }
                } else {
                    if (this.seats[0].scoreboard.pairKicker2 == this.seats[1].scoreboard.pairKicker2) {
                        this.sortByTUVW();
                    }
                    else {
                        return;
                    }

                    if (this.seats[0].scoreboard.pairKicker3 > this.seats[1].scoreboard.pairKicker3) {
                        this.hasWinner = 1;
                        this.seats[0].countB = 1;
                        for (int l = 1; l <= n - 1; ++l) {
                            this.seats[l].countB = 2;
                        }
                    } else if (this.seats[0].scoreboard.pairKicker3 == this.seats[0].scoreboard.pairKicker3) {
                        // Full tie: seats equal to seats[0] on pairRank and all three kickers
                        // split the round (3), and the rest lose (2). Example: two seats with
                        // pairRank 11 and kickers 14, 9, 5 both get 3.
                        for (int m = 0; m <= n - 1; ++m) {
                            if (this.seats[0].scoreboard.pairKicker3 == this.seats[m].scoreboard.pairKicker3 && this.seats[0].scoreboard.pairKicker2 == this.seats[m].scoreboard.pairKicker2 && this.seats[0].scoreboard.pairKicker1 == this.seats[m].scoreboard.pairKicker1 && this.seats[0].scoreboard.pairRank == this.seats[m].scoreboard.pairRank) {
                                this.seats[m].countB = 3;
                            }
                            else {
                                this.seats[m].countB = 2;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as evaluateRound, except that the final tally goes through updateCounts into
     * table's own seats and altSeats rather than into a second OddsState. The category dispatch
     * covers every category, not only 9. Call it once per instance, for the same lastIndex reason.
     */
    public void rankByTUVWEvaluate(final OddsState table, final int n) {
        this.sortByType(this.seats, n);
        if (this.seats[0].scoreboard.category == this.seats[1].scoreboard.category) {
            this.stage = 2;
        }
        else {
            this.stage = 1;
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            this.outcomes[0] = this.seats[0].reset;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        if (this.stage == 2) {
            for (int j = 1; j <= n - 1; ++j) {
                if (this.seats[0].scoreboard.category != this.seats[j].scoreboard.category) {
                    this.seats[j].countB = 2;
                }
                else {
                    ++this.lastIndex;
                }
            }
            this.stage = 3;
        }
        if (this.stage == 3) {
            this.evaluateByCategory(table, n);
        }
        this.updateCounts(table);
        table.roundIndex = this.hasWinner;
    }

    /**
     * Fifth pass for category 10: among seats equal to seats[0] on highCard1 through highCard4,
     * puts the largest highCard5 first.
     */
    public void sortByXYZAB() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highCard1 == this.seats[0].scoreboard.highCard1 && this.seats[k].scoreboard.highCard2 == this.seats[0].scoreboard.highCard2 && this.seats[k].scoreboard.highCard3 == this.seats[0].scoreboard.highCard3 && this.seats[k].scoreboard.highCard4 == this.seats[0].scoreboard.highCard4 && this.seats[k].scoreboard.highCard5 > this.seats[i].scoreboard.highCard5) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 8 seats on highPair, then lowPair, then twoPairKicker, with the same cascade:
     * a strict lead wins outright and an equal key sorts on the next one. A tie on all three keys
     * splits the round among seats matching seats[0] on all three, and every other seat loses.
     */
    public void rankByQRS(final int n) {
        this.sortByQ();
        if (this.seats[0].scoreboard.highPair > this.seats[1].scoreboard.highPair) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        } else {
            if (this.seats[0].scoreboard.highPair == this.seats[1].scoreboard.highPair) {
                this.sortByQR();
            }
            else {
                return;
            }

            // lowPair is compared only after sortByQR has ordered the seats tied on highPair.
            if (this.seats[0].scoreboard.lowPair > this.seats[1].scoreboard.lowPair) {
                this.hasWinner = 1;
                this.seats[0].countB = 1;
                for (int j = 1; j <= n - 1; ++j) {
                    this.seats[j].countB = 2;
                }
            } else {
                if (this.seats[0].scoreboard.lowPair == this.seats[1].scoreboard.lowPair) {
                    this.sortByQRS();
                }
                else {
                    return;
                }

                if (this.seats[0].scoreboard.twoPairKicker > this.seats[1].scoreboard.twoPairKicker) {
                    this.hasWinner = 1;
                    this.seats[0].countB = 1;
                    for (int k = 1; k <= n - 1; ++k) {
                        this.seats[k].countB = 2;
                    }
                } else if (this.seats[0].scoreboard.twoPairKicker == this.seats[1].scoreboard.twoPairKicker) {
                    // Example: seats holding (12, 7, 3), (12, 7, 3) and (12, 7, 2) on highPair,
                    // lowPair and twoPairKicker give the first two 3 and the third 2.
                    for (int l = 0; l <= n - 1; ++l) {
                        if (this.seats[0].scoreboard.highPair == this.seats[l].scoreboard.highPair && this.seats[0].scoreboard.lowPair == this.seats[l].scoreboard.lowPair && this.seats[0].scoreboard.twoPairKicker == this.seats[l].scoreboard.twoPairKicker) {
                            this.seats[l].countB = 3;
                        }
                        else {
                            this.seats[l].countB = 2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fourth pass for category 10: among seats equal to seats[0] on highCard1 through highCard3,
     * puts the largest highCard4 first.
     */
    public void sortByXYZA() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highCard1 == this.seats[0].scoreboard.highCard1 && this.seats[k].scoreboard.highCard2 == this.seats[0].scoreboard.highCard2 && this.seats[k].scoreboard.highCard3 == this.seats[0].scoreboard.highCard3 && this.seats[k].scoreboard.highCard4 > this.seats[i].scoreboard.highCard4) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 7 seats. After sortByN puts the largest tripsRank first, a strict lead wins
     * outright. On a tie it scans all n seats instead of sorting again. It finds the best
     * tripsKicker1 among category 7 seats sharing seats[0]'s tripsRank and counts how many hold
     * it. If more than one does, it repeats the scan on tripsKicker2. One holder wins; several
     * split.
     */
    public void rankByNOP(final int n) {
        this.sortByN();
        if (this.seats[0].scoreboard.tripsRank > this.seats[1].scoreboard.tripsRank) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        else if (this.seats[0].scoreboard.tripsRank == this.seats[1].scoreboard.tripsRank) {
            // n2 ends as the largest tripsKicker1 among the qualifying seats. Example: kickers 12,
            // 12 and 5 give n2 = 12.
            int n2 = 0;
            for (int j = 0; j <= n - 1; ++j) {
                // The category 7 check keeps lower-category seats out of the scan, even though the
                // loop runs over all n seats.
                if (n2 <= this.seats[j].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[j].scoreboard.tripsRank && this.seats[j].scoreboard.category == 7) {
                    n2 = this.seats[j].scoreboard.tripsKicker1;
                }
            }
            // n3 counts the seats holding n2. With kickers 12, 12 and 5 it is 2, so the second
            // kicker decides.
            int n3 = 0;
            for (int k = 0; k <= n - 1; ++k) {
                if (n2 == this.seats[k].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[k].scoreboard.tripsRank && this.seats[k].scoreboard.category == 7) {
                    ++n3;
                }
            }
            // Exactly one best first kicker: that seat gets 1, and every other seat among the n
            // gets 2, including seats of other categories.
            if (n3 == 1) {
                this.hasWinner = 1;
                for (int l = 0; l <= n - 1; ++l) {
                    if (n2 == this.seats[l].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[l].scoreboard.tripsRank && this.seats[l].scoreboard.category == 7) {
                        this.seats[l].countB = 1;
                    }
                    else {
                        this.seats[l].countB = 2;
                    }
                }
            }
            else if (n3 > 1) {
                // n4 ends as the largest tripsKicker2 among seats still tied on tripsRank and n2.
                // The strict < means a tripsKicker2 of 0 never raises it, yet such seats still
                // match n4 = 0 in the count below.
                int n4 = 0;
                for (int n5 = 0; n5 <= n - 1; ++n5) {
                    if (n2 == this.seats[n5].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[n5].scoreboard.tripsRank && n4 < this.seats[n5].scoreboard.tripsKicker2 && this.seats[n5].scoreboard.category == 7) {
                        n4 = this.seats[n5].scoreboard.tripsKicker2;
                    }
                }
                int n6 = 0;
                for (int n7 = 0; n7 <= n - 1; ++n7) {
                    if (n2 == this.seats[n7].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[n7].scoreboard.tripsRank && n4 == this.seats[n7].scoreboard.tripsKicker2 && this.seats[n7].scoreboard.category == 7) {
                        ++n6;
                    }
                }
                // Example: second kickers 7 and 4 among the tied seats give n4 = 7 and n6 = 1, so
                // the seat with 7 gets 1 and the others 2.
                if (n6 == 1) {
                    this.hasWinner = 1;
                    for (int n8 = 0; n8 <= n - 1; ++n8) {
                        if (n2 == this.seats[n8].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[n8].scoreboard.tripsRank && n4 == this.seats[n8].scoreboard.tripsKicker2 && this.seats[n8].scoreboard.category == 7) {
                            this.seats[n8].countB = 1;
                        }
                        else {
                            this.seats[n8].countB = 2;
                        }
                    }
                }
                else {
                    // Still tied on both kickers: every category 7 seat holding n2 and n4 with
                    // seats[0]'s tripsRank splits, and all others lose. Example: second kickers 7
                    // and 7 give n6 = 2, and both seats get 3.
                    for (int n9 = 0; n9 <= n - 1; ++n9) {
                        if (n2 == this.seats[n9].scoreboard.tripsKicker1 && this.seats[0].scoreboard.tripsRank == this.seats[n9].scoreboard.tripsRank && n4 == this.seats[n9].scoreboard.tripsKicker2 && this.seats[n9].scoreboard.category == 7) {
                            this.seats[n9].countB = 3;
                        }
                        else {
                            this.seats[n9].countB = 2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Descending sort of seats[0..lastIndex] by highCard1. For each position it swaps in any later
     * seat whose key is greater or equal, so the position ends with the maximum of what remains;
     * equal keys swap too, which can reorder ties. Example: A9, B12, C12, D4 become C12, B12, A9,
     * D4.
     */
    public void sortByX() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highCard1 >= this.seats[i].scoreboard.highCard1) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 6 seats by straightHigh alone. A strict lead for seats[0] wins outright.
     * Otherwise every category 6 seat matching seats[0]'s straightHigh splits, and the rest lose.
     */
    public void rankByM(final int n) {
        this.sortByM();
        if (this.seats[0].scoreboard.straightHigh > this.seats[1].scoreboard.straightHigh) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        else if (this.seats[0].scoreboard.straightHigh == this.seats[1].scoreboard.straightHigh) {
            for (int j = 0; j <= n - 1; ++j) {
                // The category check keeps a lower-category seat with an equal straightHigh value
                // from joining the split.
                if (this.seats[0].scoreboard.straightHigh == this.seats[j].scoreboard.straightHigh && this.seats[j].scoreboard.category == 6) {
                    this.seats[j].countB = 3;
                }
                else {
                    this.seats[j].countB = 2;
                }
            }
        }
    }

    /**
     * Descending sort of seats[0..lastIndex] by flushCard1, the first step of rankByHIJKL; it uses
     * the same swap rule as sortByX.
     */
    public void sortByH() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.flushCard1 >= this.seats[i].scoreboard.flushCard1) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 5 seats across flushCard1 to flushCard5. Each level re-sorts on the next card
     * among seats tied with seats[0] so far, then compares seats[0] with seats[1]. A strict lead
     * wins outright and the others lose, while equality goes one card deeper. There is no early
     * return: if seats[1] were ahead, the chain ends without writing countB.
     */
    public void rankByHIJKL(final int n) {
        this.sortByH();
        if (this.seats[0].scoreboard.flushCard1 > this.seats[1].scoreboard.flushCard1) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        else if (this.seats[0].scoreboard.flushCard1 == this.seats[1].scoreboard.flushCard1) {
            // Re-sorts before comparing, so that seats[1] is the strongest rival on flushCard2 and
            // not merely the next seat from the first sort.
            this.sortByHI();
            if (this.seats[0].scoreboard.flushCard2 > this.seats[1].scoreboard.flushCard2) {
                this.hasWinner = 1;
                this.seats[0].countB = 1;
                for (int j = 1; j <= n - 1; ++j) {
                    this.seats[j].countB = 2;
                }
            }
            else if (this.seats[0].scoreboard.flushCard2 == this.seats[1].scoreboard.flushCard2) {
                this.sortByHIJ();
                if (this.seats[0].scoreboard.flushCard3 > this.seats[1].scoreboard.flushCard3) {
                    this.hasWinner = 1;
                    this.seats[0].countB = 1;
                    for (int k = 1; k <= n - 1; ++k) {
                        this.seats[k].countB = 2;
                    }
                }
                else if (this.seats[0].scoreboard.flushCard3 == this.seats[1].scoreboard.flushCard3) {
                    this.sortByHIJK();
                    if (this.seats[0].scoreboard.flushCard4 > this.seats[1].scoreboard.flushCard4) {
                        this.hasWinner = 1;
                        this.seats[0].countB = 1;
                        for (int l = 1; l <= n - 1; ++l) {
                            this.seats[l].countB = 2;
                        }
                    }
                    else if (this.seats[0].scoreboard.flushCard4 == this.seats[1].scoreboard.flushCard4) {
                        this.sortByHIJKL();
                        if (this.seats[0].scoreboard.flushCard5 > this.seats[1].scoreboard.flushCard5) {
                            this.hasWinner = 1;
                            this.seats[0].countB = 1;
                            for (int m = 1; m <= n - 1; ++m) {
                                this.seats[m].countB = 2;
                            }
                        }
                        else if (this.seats[0].scoreboard.flushCard5 == this.seats[1].scoreboard.flushCard5) {
                            // Full five-card tie: category 5 seats equal to seats[0] on every
                            // flushCard split the round, and all others lose.
                            for (int n2 = 0; n2 <= n - 1; ++n2) {
                                if (this.seats[n2].scoreboard.category == 5 && this.seats[0].scoreboard.flushCard1 == this.seats[n2].scoreboard.flushCard1 && this.seats[0].scoreboard.flushCard2 == this.seats[n2].scoreboard.flushCard2 && this.seats[0].scoreboard.flushCard3 == this.seats[n2].scoreboard.flushCard3 && this.seats[0].scoreboard.flushCard4 == this.seats[n2].scoreboard.flushCard4 && this.seats[0].scoreboard.flushCard5 == this.seats[n2].scoreboard.flushCard5) {
                                    this.seats[n2].countB = 3;
                                }
                                else {
                                    this.seats[n2].countB = 2;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Third pass for category 8: among seats equal to seats[0] on highPair and lowPair, puts the
     * largest twoPairKicker first. The test is strict >, so seats with equal kickers keep their
     * order.
     */
    public void sortByQRS() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highPair == this.seats[0].scoreboard.highPair && this.seats[k].scoreboard.lowPair == this.seats[0].scoreboard.lowPair && this.seats[k].scoreboard.twoPairKicker > this.seats[i].scoreboard.twoPairKicker) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 4 seats on fullHouseTrips, then fullHousePair. A strict lead on
     * fullHouseTrips makes seats[0] the only winner. On a tie it scans for the best fullHousePair
     * among seats sharing seats[0]'s fullHouseTrips and counts its holders: one holder wins, more
     * than one split.
     */
    public void rankByFG(final int n) {
        this.sortByF();
        if (this.seats[0].scoreboard.fullHouseTrips > this.seats[1].scoreboard.fullHouseTrips) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
            // Only this branch records outcomes[0]; a win decided by fullHousePair below leaves
            // outcomes unchanged.
            this.outcomes[0] = this.seats[0].reset;
        }
        else if (this.seats[0].scoreboard.fullHouseTrips == this.seats[1].scoreboard.fullHouseTrips) {
            // n2 is the largest fullHousePair among seats whose fullHouseTrips equals seats[0]'s.
            // Example: pairs 4 and 7 under equal trips give n2 = 7 and n3 = 1, so the seat with 7
            // wins.
            int n2 = 0;
            for (int j = 0; j <= n - 1; ++j) {
                if (n2 <= this.seats[j].scoreboard.fullHousePair && this.seats[0].scoreboard.fullHouseTrips == this.seats[j].scoreboard.fullHouseTrips) {
                    n2 = this.seats[j].scoreboard.fullHousePair;
                }
            }
            int n3 = 0;
            for (int k = 0; k <= n - 1; ++k) {
                if (n2 == this.seats[k].scoreboard.fullHousePair && this.seats[0].scoreboard.fullHouseTrips == this.seats[k].scoreboard.fullHouseTrips) {
                    ++n3;
                }
            }
            if (n3 == 1) {
                this.hasWinner = 1;
                for (int l = 0; l <= n - 1; ++l) {
                    if (n2 == this.seats[l].scoreboard.fullHousePair && this.seats[0].scoreboard.fullHouseTrips == this.seats[l].scoreboard.fullHouseTrips) {
                        this.seats[l].countB = 1;
                    }
                    else {
                        this.seats[l].countB = 2;
                    }
                }
            }
            else if (n3 >= 1) {
                for (int m = 0; m <= n - 1; ++m) {
                    if (n2 == this.seats[m].scoreboard.fullHousePair && this.seats[0].scoreboard.fullHouseTrips == this.seats[m].scoreboard.fullHouseTrips) {
                        this.seats[m].countB = 3;
                    }
                    else {
                        this.seats[m].countB = 2;
                    }
                }
            }
        }
    }

    /**
     * Second pass for category 8: among seats equal to seats[0] on highPair, moves larger or equal
     * lowPair values forward, giving descending lowPair order in that prefix.
     */
    public void sortByQR() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highPair == this.seats[0].scoreboard.highPair && this.seats[k].scoreboard.lowPair >= this.seats[i].scoreboard.lowPair) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 3 seats on quadsRank, then quadsKicker. n3 counts seats in 1..lastIndex tied
     * with seats[0] on quadsRank, and n2 flags that at least one was found. After the descending
     * sort those tied seats sit at positions 1..n3. A second small sort over 0..n3 then orders
     * them by quadsKicker before seats[0] and seats[1] are compared.
     */
    public void rankByDE(final int n) {
        this.sortByD();
        int n2 = 0;
        int n3 = 0;
        // After sortByD, a strict lead on quadsRank wins outright.
        if (this.seats[0].scoreboard.quadsRank > this.seats[1].scoreboard.quadsRank) {
            this.hasWinner = 1;
            this.seats[0].countB = 1;
            for (int i = 1; i <= n - 1; ++i) {
                this.seats[i].countB = 2;
            }
        }
        else {
            n2 = 0;
            n3 = 0;
            // Seats in range that trail seats[0] on quadsRank are marked losers right away.
            // Example: quadsRank [8, 8, 8, 5] with lastIndex 3 gives n3 = 2 and n2 = 1, and the
            // last seat gets 2.
            for (int j = 1; j <= this.lastIndex; ++j) {
                if (this.seats[0].scoreboard.quadsRank == this.seats[j].scoreboard.quadsRank) {
                    ++n3;
                    n2 = 1;
                }
                else {
                    this.seats[j].countB = 2;
                }
            }
        }
        if (n2 == 1) {
            if (n3 >= 1) {
                // Same swap rule as sortByD, but on quadsKicker and limited to positions 0..n3, so
                // seats with a lower quadsRank are not moved. Example: kickers [2, 13, 13] become
                // [13, 13, 2].
                for (int k = 0; k <= n3; ++k) {
                    for (int l = k; l <= n3; ++l) {
                        if (this.seats[l].scoreboard.quadsKicker >= this.seats[k].scoreboard.quadsKicker) {
                            final ImageSlot seat = this.seats[l];
                            this.seats[l] = this.seats[k];
                            this.seats[k] = seat;
                        }
                    }
                }
            }
            // After that sort seats[0] holds the largest kicker, so an unequal value means it
            // leads and wins outright.
            if (this.seats[0].scoreboard.quadsKicker != this.seats[1].scoreboard.quadsKicker) {
                this.hasWinner = 1;
                this.seats[0].countB = 1;
                for (int n4 = 1; n4 <= n - 1; ++n4) {
                    this.seats[n4].countB = 2;
                }
            }
            else if (this.seats[0].scoreboard.quadsKicker == this.seats[1].scoreboard.quadsKicker) {
                // Equal kickers: category 3 seats matching seats[0] on both quadsRank and
                // quadsKicker split. With kickers [13, 13, 2], the first two seats get 3 and the
                // third gets 2.
                this.hasWinner = 0;
                for (int n5 = 0; n5 <= n - 1; ++n5) {
                    if (this.seats[0].scoreboard.quadsKicker == this.seats[n5].scoreboard.quadsKicker && this.seats[0].scoreboard.quadsRank == this.seats[n5].scoreboard.quadsRank && this.seats[n5].scoreboard.category == 3) {
                        this.seats[n5].countB = 3;
                    }
                    else {
                        this.seats[n5].countB = 2;
                    }
                }
            }
        }
    }

    /**
     * Second pass for category 5: among seats equal to seats[0] on flushCard1, moves larger or
     * equal flushCard2 values forward.
     */
    public void sortByHI() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.flushCard1 == this.seats[0].scoreboard.flushCard1 && this.seats[k].scoreboard.flushCard2 >= this.seats[i].scoreboard.flushCard2) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Third pass for category 5: seats equal to seats[0] on flushCard1 and flushCard2 are ordered
     * by descending flushCard3.
     */
    public void sortByHIJ() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.flushCard1 == this.seats[0].scoreboard.flushCard1 && this.seats[k].scoreboard.flushCard2 == this.seats[0].scoreboard.flushCard2 && this.seats[k].scoreboard.flushCard3 >= this.seats[i].scoreboard.flushCard3) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Fourth pass for category 5: adds flushCard3 to the match and orders by descending
     * flushCard4.
     */
    public void sortByHIJK() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.flushCard1 == this.seats[0].scoreboard.flushCard1 && this.seats[k].scoreboard.flushCard2 == this.seats[0].scoreboard.flushCard2 && this.seats[k].scoreboard.flushCard3 == this.seats[0].scoreboard.flushCard3 && this.seats[k].scoreboard.flushCard4 >= this.seats[i].scoreboard.flushCard4) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Fifth pass for category 5, ordering the leading tied seats by descending flushCard5 before
     * rankByHIJKL's last comparison.
     */
    public void sortByHIJKL() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.flushCard1 == this.seats[0].scoreboard.flushCard1 && this.seats[k].scoreboard.flushCard2 == this.seats[0].scoreboard.flushCard2 && this.seats[k].scoreboard.flushCard3 == this.seats[0].scoreboard.flushCard3 && this.seats[k].scoreboard.flushCard4 == this.seats[i].scoreboard.flushCard4 && this.seats[k].scoreboard.flushCard5 >= this.seats[i].scoreboard.flushCard5) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Descending sort of seats[0..lastIndex] by straightFlushHigh, used only by rankByC.
     */
    public void sortByC() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.straightFlushHigh >= this.seats[i].scoreboard.straightFlushHigh) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Descending sort of seats[0..lastIndex] by straightHigh for rankByM. Greater-or-equal swaps
     * mean tied seats may change order.
     */
    public void sortByM() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.straightHigh >= this.seats[i].scoreboard.straightHigh) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Ranks category 2 seats by straightFlushHigh alone. After sortByC, a different value in
     * seats[1] can only be lower when lastIndex is at least 1, so seats[0] wins outright. Equal
     * values split among the seats in 0..lastIndex.
     */
    public void rankByC() {
        this.sortByC();
        if (this.seats[0].scoreboard.straightFlushHigh != this.seats[1].scoreboard.straightFlushHigh) {
            this.hasWinner = 1;
            this.outcomes[0] = this.seats[0].reset;
            this.seats[0].countB = 1;
            // Walks all nine array slots and skips nulls instead of stopping at n. When the
            // constructor filled seats for n players, the slots from n on are null, so the result
            // matches a loop to n - 1.
            for (int i = 1; i < 9; ++i) {
                if (this.seats[i] != null) {
                    this.seats[i].countB = 2;
                }
            }
        }
        else if (this.seats[0].scoreboard.straightFlushHigh == this.seats[1].scoreboard.straightFlushHigh) {
            this.hasWinner = 0;
            // Only 0..lastIndex is touched; seats past it were marked 2 in stage 2. This range
            // holds only category 2 seats, so no category check is made here.
            for (int j = 0; j <= this.lastIndex; ++j) {
                if (this.seats[0].scoreboard.straightFlushHigh == this.seats[j].scoreboard.straightFlushHigh) {
                    this.seats[j].countB = 3;
                }
                else {
                    this.seats[j].countB = 2;
                }
            }
        }
    }

    /**
     * Descending sort of seats[0..lastIndex] by quadsRank, the first step of rankByDE.
     */
    public void sortByD() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.quadsRank >= this.seats[i].scoreboard.quadsRank) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Fourth pass for category 9: among seats equal to seats[0] on pairRank, pairKicker1 and
     * pairKicker2, puts the largest pairKicker3 first.
     */
    public void sortByTUVW() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.pairRank == this.seats[0].scoreboard.pairRank && this.seats[k].scoreboard.pairKicker1 == this.seats[0].scoreboard.pairKicker1 && this.seats[k].scoreboard.pairKicker2 == this.seats[0].scoreboard.pairKicker2 && this.seats[k].scoreboard.pairKicker3 > this.seats[i].scoreboard.pairKicker3) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Third pass for category 9: among seats equal to seats[0] on pairRank and pairKicker1, orders
     * by descending pairKicker2.
     */
    public void sortByTUV() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.pairRank == this.seats[0].scoreboard.pairRank && this.seats[k].scoreboard.pairKicker1 == this.seats[0].scoreboard.pairKicker1 && this.seats[k].scoreboard.pairKicker2 > this.seats[i].scoreboard.pairKicker2) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * Second pass for category 9: among seats equal to seats[0] on pairRank, orders by descending
     * pairKicker1. The test is strict >, so equal kickers are not swapped.
     */
    public void sortByTU() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.pairRank == this.seats[0].scoreboard.pairRank && this.seats[k].scoreboard.pairKicker1 > this.seats[i].scoreboard.pairKicker1) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * First pass for category 9: descending sort of seats[0..lastIndex] by pairRank, with the same
     * greater-or-equal swap rule as sortByX.
     */
    public void sortByT() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.pairRank >= this.seats[i].scoreboard.pairRank) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * First pass for category 8: descending sort of seats[0..lastIndex] by highPair.
     */
    public void sortByQ() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.highPair >= this.seats[i].scoreboard.highPair) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * First pass for category 4: descending sort by fullHouseTrips. fullHousePair ties are settled
     * by scanning in rankByFG, not by another sort.
     */
    public void sortByF() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.fullHouseTrips >= this.seats[i].scoreboard.fullHouseTrips) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }

    /**
     * First pass for category 7: descending sort by tripsRank. Kicker ties are then settled by
     * scanning in rankByNOP.
     */
    public void sortByN() {
        for (int i = 0; i <= this.lastIndex; ++i) {
            for (int k = i; k <= this.lastIndex; ++k) {
                if (this.seats[k].scoreboard.tripsRank >= this.seats[i].scoreboard.tripsRank) {
                    final ImageSlot seat = this.seats[k];
                    this.seats[k] = this.seats[i];
                    this.seats[i] = seat;
                }
            }
        }
    }
}
