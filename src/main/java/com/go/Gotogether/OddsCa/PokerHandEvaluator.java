/*
 * Evaluates one seat's seven-card poker hand held in an OddsState, where each card carries a suit
 * in valueA (1 to 4) and a rank in valueB (2 to 14, ace high). A constructor sorts the seat's
 * cards by rank, splits the ranks into per-suit lists, tallies how many cards share each rank, and
 * builds a sorted and a de-duplicated rank list; these fields are the shared state that every
 * later test reads. classifyHand turns that state into a code from 1 (royal flush) to 10 (high
 * card). applyHandResult, describeHand and describeHandWithRanks each classify, run the finder for
 * that class to fill shared buffers, and copy the numbers into the seat's result object; the last
 * two also build display text from Android string resources. The rank tallies only grow, so each
 * instance is built for one seat and its tallies are filled once.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;

import com.go.Gotogether.R;

import java.util.Arrays;

public class PokerHandEvaluator {

    private CardTableView deck;

    int rankBuffer[];
    /**
     * The seat's seven ranks in ascending order, copied by loadRanks or loadSortedRanks after the
     * constructor's sort; collectDistinctRanks reads it and needs that order.
     */
    int sortedRanks[];
    /**
     * Each rank that occurs, once, in ascending order, followed by zeros; e.g. ranks
     * 2,2,5,7,7,9,14 give 2,5,7,9,14,0,0. The plain-straight checks scan this array.
     */
    int distinctRanks[];
    /**
     * Per-suit rank lists for valueA 4, 2, 3 and 1 in turn. Each is filled from slot 0 in card
     * order, which is ascending after the constructor's sort, and holds zero after the suit's last
     * card. Seven slots fit even a hand of one suit.
     */
    int suit4Ranks[];
    int suit2Ranks[];
    int suit3Ranks[];
    int suit1Ranks[];
    /**
     * The five highest ranks, highest first, set by loadHighCards and copied into the high-card
     * result.
     */
    int highCards[];
    /**
     * Ranks of the suit with the most cards, placed at their card index and then sorted, so zero
     * slots from other suits come first on a fresh instance and the suit's ranks end the array
     * ascending; e.g. a flush 2,3,4,5,14 becomes 0,0,2,3,4,5,14.
     */
    int dominantSuitRanks[];
    /**
     * The straight-flush run chosen by findStraightInDominant: ascending, or 14 in slot 0 followed
     * by 2, 3, 4, 5 for an ace-low run.
     */
    int bestFive[];
    /**
     * Shared output of findStraightRanks, findFlushRanks, findTwoPairs, findHighCards and the
     * four-of-a-kind kicker methods. Each overwrites only the slots it sets, so the values must be
     * read right after the finder that filled them.
     */
    int resultRanks[];
    int unusedCounter;

    /**
     * Seat state being evaluated; the constructors point it at their OddsState, and the sort
     * helpers reorder its cards in place, so evaluation changes the card order the caller sees.
     */
    private OddsState table;

    /**
     * How many of the seven cards have each rank, filled by countRanks. Every pair, set and quad
     * test compares these with 2, 3 or 4. Nothing resets them, so a second countRanks call would
     * double every count and make those exact comparisons fail.
     */
    int aceCount;
    int twoCount;
    int threeCount;
    int fourCount;
    int fiveCount;
    int sixCount;
    int sevenCount;
    int eightCount;
    int nineCount;
    int tenCount;
    int jackCount;
    int queenCount;
    int kingCount;
    /**
     * Cards per suit, written by bucketCardsBySuit or splitCardsBySuit; hasFlush compares each
     * with 5.
     */
    int suit4Count;
    int suit2Count;
    int suit3Count;
    int suit1Count;
    int unusedTally;
    /**
     * Raised by each positive hasFourOfAKind call, so it counts positive checks rather than
     * distinct hands; classifying the same instance twice counts the same quads twice.
     */
    int fourOfAKindHits;
    int unusedCounter2;

    /**
     * Read only by describeHand and describeHandWithRanks to fetch string resources; the
     * four-argument constructor leaves it null.
     */
    Context context;


    /**
     * Builds every derived array for seat len in a fixed order. The ascending sort must come
     * first, because the suit lists, sortedRanks and distinctRanks all assume ranks arrive low to
     * high; countRanks must run after the suit lists are filled, since it tallies from them. The
     * seat's result object gets commit() at the end.
     */
    public PokerHandEvaluator(Context activity, int len, OddsState conv) {
        rankBuffer = new int[7];
        sortedRanks = new int[7];
        distinctRanks = new int[7];
        suit4Ranks = new int[7];
        suit2Ranks = new int[7];
        suit3Ranks = new int[7];
        suit1Ranks = new int[7];
        highCards = new int[5];
        dominantSuitRanks = new int[7];
        bestFive = new int[5];
        resultRanks = new int[5];
        unusedCounter = 0;
        deck = null;
        table = null;
        aceCount = 0;
        twoCount = 0;
        threeCount = 0;
        fourCount = 0;
        fiveCount = 0;
        sixCount = 0;
        sevenCount = 0;
        eightCount = 0;
        nineCount = 0;
        tenCount = 0;
        jackCount = 0;
        queenCount = 0;
        kingCount = 0;
        suit4Count = 0;
        suit2Count = 0;
        suit3Count = 0;
        suit1Count = 0;
        unusedTally = 0;
        fourOfAKindHits = 0;
        unusedCounter2 = 0;
        this.context = activity;

        // table is assigned before the helpers run because they reach the seat through table
        // rather than through conv.
        table = conv;
        this.sortCardsDescending(len);
        this.bucketCardsBySuit(len);
        // The four suit lists together hold all seven ranks, so tallying them counts each card
        // once; their zero padding matches no rank and is skipped.
        this.countRanks(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks);
        this.loadRanks(len);
        // Needs sortedRanks ascending, which the sort at the top of the constructor provides.
        this.collectDistinctRanks();
        conv.seats[len].result.commit();
    }

    /**
     * Same pipeline as the three-argument constructor, using the overloads that read conv
     * directly. context is not assigned here, so among the result methods only applyHandResult,
     * which never reads context, fits an instance built this way.
     */
    public PokerHandEvaluator(Context activity, int len, OddsState conv, int flag) {
        rankBuffer = new int[7];
        sortedRanks = new int[7];
        distinctRanks = new int[7];
        suit4Ranks = new int[7];
        suit2Ranks = new int[7];
        suit3Ranks = new int[7];
        suit1Ranks = new int[7];
        highCards = new int[5];
        dominantSuitRanks = new int[7];
        bestFive = new int[5];
        resultRanks = new int[5];
        unusedCounter = 0;
        deck = null;
        table = null;
        aceCount = 0;
        twoCount = 0;
        threeCount = 0;
        fourCount = 0;
        fiveCount = 0;
        sixCount = 0;
        sevenCount = 0;
        eightCount = 0;
        nineCount = 0;
        tenCount = 0;
        jackCount = 0;
        queenCount = 0;
        kingCount = 0;
        suit4Count = 0;
        suit2Count = 0;
        suit3Count = 0;
        suit1Count = 0;
        unusedTally = 0;
        fourOfAKindHits = 0;
        unusedCounter2 = 0;

        table = conv;
        this.sortCardsByRankDesc(len, conv, flag);
        this.splitCardsBySuit(len, conv, flag);
        this.countRanks(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks, conv, flag);
        this.loadSortedRanks(len, conv, flag);
        this.collectDistinctRanks(flag);
        conv.seats[len].result.commit(flag);
    }

    /**
     * Appends sortedRanks[i-1] whenever the rank changes at i, then the last rank after the loop,
     * giving each rank once; e.g. 2,2,5,7,7,9,14 yields 2,5,7,9,14 and the untouched slots stay
     * zero. Unsorted input would let a rank appear more than once.
     */
    public void collectDistinctRanks() {
        int j = 0;
        int i;
        for (i = 1; i <= 6; i++) {
            if (sortedRanks[i] != sortedRanks[i - 1]) {
                distinctRanks[j] = sortedRanks[i - 1];
                j++;
            }
        }

        // After the loop i is 7, so this adds sortedRanks[6], the highest rank, which no change
        // step can emit because nothing follows it.
        distinctRanks[j] = sortedRanks[i - 1];
    }

    /**
     * Same scan as the no-argument form; the parameter is not read.
     */
    public void collectDistinctRanks(int i) {
        int j = 0;
        int k;
        for (k = 1; k <= 6; k++) {
            if (sortedRanks[k] != sortedRanks[k - 1]) {
                distinctRanks[j] = sortedRanks[k - 1];
                j++;
            }
        }

        distinctRanks[j] = sortedRanks[k - 1];
    }

    /**
     * Finds the suit of the straight flush and leaves its ranks, sorted ascending, in
     * dominantSuitRanks for findStraightInDominant. A suit wins only if its count is strictly
     * above each of the other three, else suit 4 is taken. With five or more of seven cards in one
     * suit the rest total at most two, so the flush suit wins, suit 4 through the fallback.
     */
    public void fillDominantSuitRanks(int i, int flag) {
        sortCardsByRank(i, flag);
        int suit1Total = 0;
        int suit2Total = 0;
        int suit3Total = 0;
        int otherTotal = 0;
        for (int j = 0; j <= 6; j++) {
            // valueA is the suit and valueB the rank; any suit value other than 1, 2 or 3 is
            // tallied in the fourth group.
            if (table.seats[i].cards[j].valueA == 1) {
                suit1Total++;
            } else if (table.seats[i].cards[j].valueA == 2) {
                suit2Total++;
            } else if (table.seats[i].cards[j].valueA == 3) {
                suit3Total++;
            } else {
                otherTotal++;
            }
        }

        int suit = 0;
        if (suit1Total > suit2Total && suit1Total > suit3Total && suit1Total > otherTotal) {
            suit = 1;
        } else if (suit2Total > suit1Total && suit2Total > suit3Total && suit2Total > otherTotal) {
            suit = 2;
        } else if (suit3Total > suit1Total && suit3Total > otherTotal && suit3Total > suit2Total) {
            suit = 3;
        } else {
            suit = 4;
        }

        // Cards are copied at their own index, so slots belonging to other suits keep what was
        // there before, zero on a fresh instance, and the sort below moves those values to the
        // front.
        for (int j = 0; j <= 6; j++) {
            if (table.seats[i].cards[j].valueA == suit) {
                dominantSuitRanks[j] = table.seats[i].cards[j].valueB;
            }
        }

        sortRanks(dominantSuitRanks, flag);
    }

    /**
     * Copies the ranks in the current card order; in the constructor this runs after the sort, so
     * sortedRanks ends up ascending.
     */
    public void loadSortedRanks(int i, OddsState conv, int flag) {
        for (int j = 0; j <= 6; j++) {
            sortedRanks[j] = conv.seats[i].cards[j].valueB;
        }

    }

    /**
     * Adds one to the matching rank counter for every entry of the four arrays; values outside
     * 2..14, such as the zero padding, are skipped. E.g. lists 3,14 / 3 / 9,9,14 / 5 give
     * threeCount 2, aceCount 2, nineCount 2 and fiveCount 1. Counters only grow, so this runs once
     * per instance.
     */
    public void countRanks(int[] ia, int[] ib, int[] ic, int[] id) {
        for (int i = 0; i < 7; i++) {
            if (ia[i] == 14) {
                aceCount++;
            } else if (ia[i] == 2) {
                twoCount++;
            } else if (ia[i] == 3) {
                threeCount++;
            } else if (ia[i] == 4) {
                fourCount++;
            } else if (ia[i] == 5) {
                fiveCount++;
            } else if (ia[i] == 6) {
                sixCount++;
            } else if (ia[i] == 7) {
                sevenCount++;
            } else if (ia[i] == 8) {
                eightCount++;
            } else if (ia[i] == 9) {
                nineCount++;
            } else if (ia[i] == 10) {
                tenCount++;
            } else if (ia[i] == 11) {
                jackCount++;
            } else if (ia[i] == 12) {
                queenCount++;
            } else if (ia[i] == 13) {
                kingCount++;
            }
            if (ib[i] == 14) {
                aceCount++;
            } else if (ib[i] == 2) {
                twoCount++;
            } else if (ib[i] == 3) {
                threeCount++;
            } else if (ib[i] == 4) {
                fourCount++;
            } else if (ib[i] == 5) {
                fiveCount++;
            } else if (ib[i] == 6) {
                sixCount++;
            } else if (ib[i] == 7) {
                sevenCount++;
            } else if (ib[i] == 8) {
                eightCount++;
            } else if (ib[i] == 9) {
                nineCount++;
            } else if (ib[i] == 10) {
                tenCount++;
            } else if (ib[i] == 11) {
                jackCount++;
            } else if (ib[i] == 12) {
                queenCount++;
            } else if (ib[i] == 13) {
                kingCount++;
            }
            if (ic[i] == 14) {
                aceCount++;
            } else if (ic[i] == 2) {
                twoCount++;
            } else if (ic[i] == 3) {
                threeCount++;
            } else if (ic[i] == 4) {
                fourCount++;
            } else if (ic[i] == 5) {
                fiveCount++;
            } else if (ic[i] == 6) {
                sixCount++;
            } else if (ic[i] == 7) {
                sevenCount++;
            } else if (ic[i] == 8) {
                eightCount++;
            } else if (ic[i] == 9) {
                nineCount++;
            } else if (ic[i] == 10) {
                tenCount++;
            } else if (ic[i] == 11) {
                jackCount++;
            } else if (ic[i] == 12) {
                queenCount++;
            } else if (ic[i] == 13) {
                kingCount++;
            }
            if (id[i] == 14) {
                aceCount++;
            } else if (id[i] == 2) {
                twoCount++;
            } else if (id[i] == 3) {
                threeCount++;
            } else if (id[i] == 4) {
                fourCount++;
            } else if (id[i] == 5) {
                fiveCount++;
            } else if (id[i] == 6) {
                sixCount++;
            } else if (id[i] == 7) {
                sevenCount++;
            } else if (id[i] == 8) {
                eightCount++;
            } else if (id[i] == 9) {
                nineCount++;
            } else if (id[i] == 10) {
                tenCount++;
            } else if (id[i] == 11) {
                jackCount++;
            } else if (id[i] == 12) {
                queenCount++;
            } else if (id[i] == 13) {
                kingCount++;
            }
        }

    }

    /**
     * Same tally as the four-argument form; the extra parameters are not read.
     */
    public void countRanks(int[] ia, int[] ib, int[] ic, int[] id, OddsState conv, int i) {
        for (int j = 0; j < 7; j++) {
            if (ia[j] == 14) {
                aceCount++;
            } else if (ia[j] == 2) {
                twoCount++;
            } else if (ia[j] == 3) {
                threeCount++;
            } else if (ia[j] == 4) {
                fourCount++;
            } else if (ia[j] == 5) {
                fiveCount++;
            } else if (ia[j] == 6) {
                sixCount++;
            } else if (ia[j] == 7) {
                sevenCount++;
            } else if (ia[j] == 8) {
                eightCount++;
            } else if (ia[j] == 9) {
                nineCount++;
            } else if (ia[j] == 10) {
                tenCount++;
            } else if (ia[j] == 11) {
                jackCount++;
            } else if (ia[j] == 12) {
                queenCount++;
            } else if (ia[j] == 13) {
                kingCount++;
            }
            if (ib[j] == 14) {
                aceCount++;
            } else if (ib[j] == 2) {
                twoCount++;
            } else if (ib[j] == 3) {
                threeCount++;
            } else if (ib[j] == 4) {
                fourCount++;
            } else if (ib[j] == 5) {
                fiveCount++;
            } else if (ib[j] == 6) {
                sixCount++;
            } else if (ib[j] == 7) {
                sevenCount++;
            } else if (ib[j] == 8) {
                eightCount++;
            } else if (ib[j] == 9) {
                nineCount++;
            } else if (ib[j] == 10) {
                tenCount++;
            } else if (ib[j] == 11) {
                jackCount++;
            } else if (ib[j] == 12) {
                queenCount++;
            } else if (ib[j] == 13) {
                kingCount++;
            }
            if (ic[j] == 14) {
                aceCount++;
            } else if (ic[j] == 2) {
                twoCount++;
            } else if (ic[j] == 3) {
                threeCount++;
            } else if (ic[j] == 4) {
                fourCount++;
            } else if (ic[j] == 5) {
                fiveCount++;
            } else if (ic[j] == 6) {
                sixCount++;
            } else if (ic[j] == 7) {
                sevenCount++;
            } else if (ic[j] == 8) {
                eightCount++;
            } else if (ic[j] == 9) {
                nineCount++;
            } else if (ic[j] == 10) {
                tenCount++;
            } else if (ic[j] == 11) {
                jackCount++;
            } else if (ic[j] == 12) {
                queenCount++;
            } else if (ic[j] == 13) {
                kingCount++;
            }
            if (id[j] == 14) {
                aceCount++;
            } else if (id[j] == 2) {
                twoCount++;
            } else if (id[j] == 3) {
                threeCount++;
            } else if (id[j] == 4) {
                fourCount++;
            } else if (id[j] == 5) {
                fiveCount++;
            } else if (id[j] == 6) {
                sixCount++;
            } else if (id[j] == 7) {
                sevenCount++;
            } else if (id[j] == 8) {
                eightCount++;
            } else if (id[j] == 9) {
                nineCount++;
            } else if (id[j] == 10) {
                tenCount++;
            } else if (id[j] == 11) {
                jackCount++;
            } else if (id[j] == 12) {
                queenCount++;
            } else if (id[j] == 13) {
                kingCount++;
            }
        }

    }

    /**
     * Sorts in place with Arrays.sort and returns the same array, so callers can ignore the return
     * value.
     */
    public int[] sortRanks(int[] ia) {
        Arrays.sort(ia);
        return ia;
    }

    /**
     * Same in-place sort as the one-argument form; the int is not read.
     */
    public int[] sortRanks(int[] ia, int i) {
        Arrays.sort(ia);
        return ia;
    }

    /**
     * A flush needs five cards of one suit among the seven; the counts come from the suit split
     * done in the constructor.
     */
    public Boolean hasFlush() {
        Boolean bl = false;
        if (suit1Count >= 5 || suit2Count >= 5 || suit3Count >= 5 || suit4Count >= 5) {
            bl = true;
        }
        return bl;
    }

    // Looks for a run ending in K, A within any single suit
    public Boolean hasStraight(int[] ia, int[] ib, int[] ic, int[] id) {
        Boolean bl = false;
        // Suit lists are ascending from slot 0 with zero padding, so 10,J,Q,K,A of one suit fills
        // five consecutive slots starting at 0, 1 or 2; e.g. 9,10,11,12,13,14 matches at i=1. The
        // test repeats for all four suits and any match makes the result true, which classifyHand
        // turns into code 1.
        for (int i = 0; i < 3; i++) {
            if (ia[i] + 1 == ia[i + 1]
                    && ia[i] != 0
                    && ia[i + 1] + 1 == ia[i + 2]
                    && ia[i] != 0
                    && ia[i + 2] + 1 == ia[i + 3]
                    && ia[i] != 0
                    && ia[i + 3] == 13
                    && ia[i + 4] == 14) {
                bl = true;
                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (ib[i] + 1 == ib[i + 1]
                    && ib[i] != 0
                    && ib[i + 1] + 1 == ib[i + 2]
                    && ib[i] != 0
                    && ib[i + 2] + 1 == ib[i + 3]
                    && ib[i] != 0
                    && ib[i + 3] == 13
                    && ib[i + 4] == 14) {
                bl = true;
                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (ic[i] + 1 == ic[i + 1]
                    && ic[i] != 0
                    && ic[i + 1] + 1 == ic[i + 2]
                    && ic[i] != 0
                    && ic[i + 2] + 1 == ic[i + 3]
                    && ic[i] != 0
                    && ic[i + 3] == 13
                    && ic[i + 4] == 14) {
                bl = true;
                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (id[i] + 1 == id[i + 1]
                    && id[i] != 0
                    && id[i + 1] + 1 == id[i + 2]
                    && id[i] != 0
                    && id[i + 2] + 1 == id[i + 3]
                    && id[i] != 0
                    && id[i + 3] == 13
                    && id[i + 4] == 14) {
                bl = true;
                break;
            }
        }

        return bl;
    }

    /**
     * Reads through table; the three-argument constructor runs it after sortCardsDescending, so
     * sortedRanks comes out ascending.
     */
    public void loadRanks(int i) {
        for (int j = 0; j <= 6; j++) {
            sortedRanks[j] = table.seats[i].cards[j].valueB;
        }

    }

    /**
     * Exchange sort of the seat's seven cards by rank, moving suit with rank so each card stays
     * whole. After the pass for k, slot k holds the largest rank of slots 0..k, so the cards end
     * ascending with the highest at index 6; e.g. ranks 9,3,14,3,7,2,11 become 2,3,3,7,9,11,14.
     * Equal ranks are never swapped.
     */
    public void sortCardsByRank(int i, int j) {
        // Scratch holder for the swap; only its valueA and valueB are used.
        Sample card = new Sample();
        for (int k = 6; k >= 0; k--) {
            for (int l = 0; l <= k - 1; l++) {
                if (table.seats[i].cards[k].valueB < table.seats[i].cards[l].valueB) {
                    card.valueB = table.seats[i].cards[k].valueB;
                    card.valueA = table.seats[i].cards[k].valueA;
                    table.seats[i].cards[k].valueB = table.seats[i].cards[l].valueB;
                    table.seats[i].cards[k].valueA = table.seats[i].cards[l].valueA;
                    table.seats[i].cards[l].valueB = card.valueB;
                    table.seats[i].cards[l].valueA = card.valueA;
                }
            }
        }

    }

    /**
     * Puts each rank into its suit's list in card order and records each list's length. It runs
     * after the sort, so every list is ascending, which the straight tests rely on; a valueA
     * outside 1..4 lands in no list.
     */
    public void splitCardsBySuit(int i, OddsState conv, int j) {
        int suit1Found = 0;
        int suit2Found = 0;
        int suit3Found = 0;
        int suit4Found = 0;
        for (int k = 0; k <= 6; k++) {
            if (conv.seats[i].cards[k].valueA == 1) {
                suit1Ranks[suit1Found] = conv.seats[i].cards[k].valueB;
                suit1Found++;
            }
            if (conv.seats[i].cards[k].valueA == 2) {
                suit2Ranks[suit2Found] = conv.seats[i].cards[k].valueB;
                suit2Found++;
            }
            if (conv.seats[i].cards[k].valueA == 3) {
                suit3Ranks[suit3Found] = conv.seats[i].cards[k].valueB;
                suit3Found++;
            }
            if (conv.seats[i].cards[k].valueA == 4) {
                suit4Ranks[suit4Found] = conv.seats[i].cards[k].valueB;
                suit4Found++;
            }
        }

        suit1Count = suit1Found;
        suit2Count = suit2Found;
        suit3Count = suit3Found;
        suit4Count = suit4Found;
    }


    /**
     * Writes the two highest paired ranks to ia[0] and ia[1]. The first pass runs from deuce to
     * ace so the last rank with exactly two cards wins; the second runs from king down and keeps
     * the first other pair. E.g. pairs of 4, 7 and 9 give 9 and 7. Ranks held three or four times
     * are not pairs here, and with one pair ia[1] is 0.
     */
    public void findPairRanks(int[] ia) {
        Boolean foundPair = false;
        int pairCount = 0;
        int highPair = 0;
        int secondPair = 0;

        if (twoCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 2;
        }
        if (threeCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 3;
        }
        if (fourCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 4;
        }

        if (fiveCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 5;
        }
        if (sixCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 6;
        }
        if (sevenCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 7;
        }
        if (eightCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 8;
        }
        if (nineCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 9;
        }

        if (tenCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 10;
        }
        if (jackCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 11;
        }
        if (queenCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 12;
        }
        if (kingCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 13;
        }
        if (aceCount == 2) {
            foundPair = true;
            pairCount++;
            highPair = 14;
        }
        // Aces are left out of this pass: if they are paired they are already highPair, being the
        // highest rank.
        if (kingCount == 2 && highPair != 13) {
            foundPair = true;
            pairCount++;
            secondPair = 13;
        } else if (queenCount == 2 && highPair != 12) {
            foundPair = true;
            pairCount++;
            secondPair = 12;
        } else if (jackCount == 2 && highPair != 11) {
            foundPair = true;
            pairCount++;
            secondPair = 11;
        } else if (tenCount == 2 && highPair != 10) {
            foundPair = true;
            pairCount++;
            secondPair = 10;
        } else if (nineCount == 2 && highPair != 9) {
            foundPair = true;
            pairCount++;
            secondPair = 9;
        } else if (eightCount == 2 && highPair != 8) {
            foundPair = true;
            pairCount++;
            secondPair = 8;
        } else if (sevenCount == 2 && highPair != 7) {
            foundPair = true;
            pairCount++;
            secondPair = 7;
        } else if (sixCount == 2 && highPair != 6) {
            foundPair = true;
            pairCount++;
            secondPair = 6;
        } else if (fiveCount == 2 && highPair != 5) {
            foundPair = true;
            pairCount++;
            secondPair = 5;
        } else if (fourCount == 2 && highPair != 4) {
            foundPair = true;
            pairCount++;
            secondPair = 4;
        } else if (threeCount == 2 && highPair != 3) {
            foundPair = true;
            pairCount++;
            secondPair = 3;
        } else if (twoCount == 2 && highPair != 2) {
            foundPair = true;
            pairCount++;
            secondPair = 2;
        }

        ia[0] = highPair;
        ia[1] = secondPair;
    }

    // Picks the two kickers beside the three of a kind
    public void findFullHouseRanks(int[] ia, int i) {
        // Sorts table.seat1, while the reads below go through seats[i] and rely on that seat being
        // ascending, as the constructor's sort left it.
        sortTableCards();
        int triple = 0;
        triple = tripleRank();
        int pos;
        // pos stops at the first card of the set, at most 5; with ascending cards the set fills
        // pos..pos+2.
        for (pos = 0; pos <= 5 && table.seats[i].cards[pos].valueB != triple; pos++) {
        }

        int lowKicker = 0;
        int highKicker = 0;
        // With the set inside slots 0..4 the two top cards, 5 and 6, are free; e.g.
        // 2,6,9,9,9,12,14 gives pos 2 and kickers 12 and 14. At pos 3 the set covers 3..5, so the
        // kickers are cards 6 and 2. Otherwise the set is 4..6 and the two cards below it are
        // used, e.g. 3,5,7,8,13,13,13 gives 8 and 7.
        int offset = pos + 2;
        if (offset == 2 || offset == 3 || offset == 4) {
            lowKicker = table.seats[i].cards[5].valueB;
            highKicker = table.seats[i].cards[6].valueB;
        } else if (offset == 5) {
            highKicker = table.seats[i].cards[6].valueB;
            lowKicker = table.seats[i].cards[pos - 1].valueB;
        } else {
            highKicker = table.seats[i].cards[pos - 1].valueB;
            lowKicker = table.seats[i].cards[pos - 2].valueB;
        }

        // ia[0] gets the lower kicker and ia[1] the higher; the result methods store ia[1] as
        // kicker1.
        ia[0] = lowKicker;
        ia[1] = highKicker;
    }

    /**
     * Looks in distinctRanks for five consecutive ranks, or 2, 3, 4, 5 with an ace. Zero padding
     * only trails the ranks and no rank is 1, so a run can never extend into the padding.
     */
    public Boolean hasStraightInDistinct() {
        Boolean result = false;
        Boolean found = false;
        for (int start = 0; start <= 3; start++) {
            if (distinctRanks[start] + 1 == distinctRanks[start + 1]
                    && distinctRanks[start] != 0
                    && distinctRanks[start + 1] + 1 == distinctRanks[start + 2]
                    && distinctRanks[start] != 0
                    && distinctRanks[start + 2] + 1 == distinctRanks[start + 3]
                    && distinctRanks[start] != 0) {
                // An ace-low run: a four-card run ending in 5 can only be 2..5 in slots 0..3, and
                // the ace, being the highest rank, must then be in slot 4, 5 or 6.
                if (distinctRanks[start + 3] == 5 && (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14)) {
                    found = true;
                    break;
                }
                // From start 3 the fifth card would be slot 7, past the end of the seven-slot
                // array, so the scan stops here.
                if (start == 3) {
                    break;
                }
                // The dominantSuitRanks clause only matters for starts 0 and 1; the constructors
                // leave that array all zero, and then 0+1 != 0 makes the clause true, so the
                // five-card run alone decides.
                if (distinctRanks[start + 3] + 1 == distinctRanks[start + 4]
                        && distinctRanks[start] != 0
                        && (start > 1 || dominantSuitRanks[start + 4] + 1 != dominantSuitRanks[start + 5])) {
                    found = true;
                }
            }
        }

        if (found) {
            result = true;
        }
        return result;
    }

    /**
     * For each suit list, scans starts 0..2 for four consecutive ranks, then accepts either a
     * fifth consecutive rank or a run ending in 5 with an ace further right. E.g. list 2,3,4,5,14
     * passes at start 0 through the ace branch, and 6,7,8,9,10 passes at start 0 through the
     * fifth-rank branch. Any suit passing makes the result true.
     */
    public Boolean hasStraightFlush(int[] ia, int[] ib, int[] ic, int[] id) {
        Boolean found = false;
        int stateA = 0;
        for (int i = 0; i < 3; i++) {
            if (ia[i] + 1 == ia[i + 1]
                    && ia[i] != 0
                    && ia[i + 1] + 1 == ia[i + 2]
                    && ia[i] != 0
                    && ia[i + 2] + 1 == ia[i + 3]
                    && ia[i] != 0) {
                // Only a run 2..5 ends in 5 at slot i+3, which fixes i at 0, so the suit's ace,
                // its highest rank, must sit in slot 4, 5 or 6.
                if (ia[i + 3] == 5 && (ia[4] == 14 || ia[5] == 14 || ia[6] == 14)) {
                    found = true;
                    stateA = 3;
                    break;
                }
                if (ia[i + 3] + 1 == ia[i + 4] && ia[i] != 0) {
                    stateA = 4;
                    break;
                }
            }
        }

        if (stateA == 4) found = true;
        int stateB = 0;

        for (int i = 0; i < 3; i++) {
            if (ib[i] + 1 == ib[i + 1]
                    && ib[i] != 0
                    && ib[i + 1] + 1 == ib[i + 2]
                    && ib[i] != 0
                    && ib[i + 2] + 1 == ib[i + 3]
                    && ib[i] != 0) {
                if (ib[i + 3] == 5 && (ib[4] == 14 || ib[5] == 14 || ib[6] == 14)) {
                    found = true;
                    stateB = 3;
                    break;
                }
                if (ib[i + 3] + 1 == ib[i + 4] && ib[i] != 0) {
                    stateB = 4;
                    break;
                }
            }
        }

        if (stateB == 4) found = true;
        int stateC = 0;

        for (int i = 0; i < 3; i++) {
            if (ic[i] + 1 == ic[i + 1]
                    && ic[i] != 0
                    && ic[i + 1] + 1 == ic[i + 2]
                    && ic[i] != 0
                    && ic[i + 2] + 1 == ic[i + 3]
                    && ic[i] != 0) {
                if (ic[i + 3] == 5 && (ic[4] == 14 || ic[5] == 14 || ic[6] == 14)) {
                    found = true;
                    stateC = 3;
                    break;
                }
                if (ic[i + 3] + 1 == ic[i + 4] && ic[i] != 0) {
                    stateC = 4;
                    break;
                }
            }
        }

        if (stateC == 4) found = true;
        int stateD = 0;

        for (int i = 0; i < 3; i++) {
            if (id[i] + 1 == id[i + 1]
                    && id[i] != 0
                    && id[i + 1] + 1 == id[i + 2]
                    && id[i] != 0
                    && id[i + 2] + 1 == id[i + 3]
                    && id[i] != 0) {
                if (id[i + 3] == 5 && (id[4] == 14 || id[5] == 14 || id[6] == 14)) {
                    found = true;
                    stateD = 3;
                    break;
                }
                if (id[i + 3] + 1 == id[i + 4] && id[i] != 0) {
                    stateD = 4;
                    break;
                }
            }
        }

        if (stateD == 4) found = true;
        return found;
    }

    /**
     * Classifies the hand, runs the finder for that class and writes the numbers into
     * conv.seats[i].result; it builds no text and always returns null. The sort and several
     * finders go through table, which the constructors set to their OddsState, so the written
     * values describe that object's seat i. The last argument only selects overloads.
     */
    public String applyHandResult(int i, OddsState conv, int j) {
        Object object = null;
        int[] kickers = new int[2];
        int handType = classifyHand();
        // Sorts seat i ascending and fills highCards before the switch, so the finders that index
        // the seat by position see ascending cards.
        loadHighCards(i);
        switch (handType) {
            case 1:
                conv.seats[i].result.handType = 1;
                conv.seats[i].result.royal = true;
                break;
            case 2:
                fillDominantSuitRanks(i, j);
                findStraightInDominant();
                conv.seats[i].result.handType = 2;

                // findStraightInDominant puts 14 in slot 0 only for an ace-low run, whose top card
                // is 5; otherwise slot 4 holds the highest card of the ascending run.
                if (bestFive[0] == 14) {
                    conv.seats[i].result.straightFlushHigh = 5;
                } else {
                    conv.seats[i].result.straightFlushHigh = bestFive[4];
                }
                break;
            case 3:
                // This call returns the fifth card beside the four of a kind; the quad rank itself
                // is looked up separately below.
                int quadKicker = fourOfAKindKicker(i, conv, j);
                conv.seats[i].result.handType = 3;
                conv.seats[i].result.quadRank = fourOfAKindRankFor(j);
                conv.seats[i].result.quadKicker = quadKicker;
                break;
            case 4:
                int tripleRankValue = 0;
                int pairRankValue = 0;
                // Two sets count as a full house: the higher set is the triple and the lower
                // supplies the pair, e.g. 5,5,5,9,9,9,13 gives 9 over 5. Otherwise the single set
                // is paired with the highest pair, e.g. 6,6,6,3,3,10,10 gives 6 over 10.
                if (isFullHouse(j)) {
                    tripleRankValue = threeOfAKindRank(j);
                    pairRankValue = findTripleKicker(j);
                } else {
                    tripleRankValue = findTripleRank(j);
                    pairRankValue = findPairRank(j);
                }

                conv.seats[i].result.handType = 4;
                conv.seats[i].result.fullHouseTriple = tripleRankValue;
                conv.seats[i].result.fullHousePair = pairRankValue;
                break;
            case 5:
                // Sorts again before findFlushRanks, which scans from index 6 downward and expects
                // the highest card there.
                sortCardsDescending(i);
                findFlushRanks(i);
                conv.seats[i].result.handType = 5;
                conv.seats[i].result.flushCard1 = resultRanks[0];
                conv.seats[i].result.flushCard2 = resultRanks[1];
                conv.seats[i].result.flushCard3 = resultRanks[2];
                conv.seats[i].result.flushCard4 = resultRanks[3];
                conv.seats[i].result.flushCard5 = resultRanks[4];
                break;
            case 6:
                // resultRanks[0] is the top of the straight, 5 for an ace-low one.
                findStraightRanks();
                conv.seats[i].result.handType = 6;
                conv.seats[i].result.highStraightCard = resultRanks[0];
                break;
            case 7:
                // kicker1 takes the higher kicker from kickers[1], kicker2 the lower from
                // kickers[0].
                findFullHouseRanks(kickers, i);
                int triple = tripleRank();
                conv.seats[i].result.handType = 7;
                conv.seats[i].result.tripleRank = triple;
                conv.seats[i].result.kicker1 = kickers[1];
                conv.seats[i].result.kicker2 = kickers[0];
                break;
            case 8:
                // Leaves resultRanks as high pair twice, low pair twice, then the kicker, which is
                // why slots 0, 2 and 4 are read.
                findTwoPairs(i);
                conv.seats[i].result.handType = 8;
                conv.seats[i].result.twoPairHigh = resultRanks[0];
                conv.seats[i].result.twoPairLow = resultRanks[2];
                conv.seats[i].result.twoPairKicker = resultRanks[4];
                break;
            case 9:
                // Leaves the pair rank in slots 0 and 1 and the three best other ranks in slots 2
                // to 4.
                findHighCards(i);
                conv.seats[i].result.handType = 9;
                conv.seats[i].result.onePairRank = resultRanks[0];
                conv.seats[i].result.onePairKicker1 = resultRanks[2];
                conv.seats[i].result.onePairKicker2 = resultRanks[3];
                conv.seats[i].result.onePairKicker3 = resultRanks[4];
                break;
            case 10:
                loadHighCards(i);
                conv.seats[i].result.handType = 10;
                conv.seats[i].result.highCard1 = highCards[0];
                conv.seats[i].result.highCard2 = highCards[1];
                conv.seats[i].result.highCard3 = highCards[2];
                conv.seats[i].result.highCard4 = highCards[3];
                conv.seats[i].result.highCard5 = highCards[4];
        }

        return (String) object;
    }

    /**
     * Same split as splitCardsBySuit, read through table; the three-argument constructor runs it
     * after the ascending sort so every suit list is ascending.
     */
    public void bucketCardsBySuit(int i) {
        int suit1Found = 0;
        int suit4Found = 0;
        int suit3Found = 0;
        int suit2Found = 0;
        for (int j = 0; j <= 6; j++) {
            if (table.seats[i].cards[j].valueA == 1) {
                suit1Ranks[suit1Found] = table.seats[i].cards[j].valueB;
                suit1Found++;
            }
            if (table.seats[i].cards[j].valueA == 2) {
                suit2Ranks[suit2Found] = table.seats[i].cards[j].valueB;
                suit2Found++;
            }
            if (table.seats[i].cards[j].valueA == 3) {
                suit3Ranks[suit3Found] = table.seats[i].cards[j].valueB;
                suit3Found++;
            }
            if (table.seats[i].cards[j].valueA == 4) {
                suit4Ranks[suit4Found] = table.seats[i].cards[j].valueB;
                suit4Found++;
            }
        }

        suit1Count = suit1Found;
        suit2Count = suit2Found;
        suit3Count = suit3Found;
        suit4Count = suit4Found;
    }

    /**
     * Returns the best card outside the four of a kind. After the ascending sort, if the top card
     * has the quad rank the quad fills slots 3..6 and the kicker is slot 2, e.g. 2,4,9,11,11,11,11
     * gives 9; otherwise the top card is the kicker, e.g. 5,5,5,5,8,10,13 gives 13. The sort goes
     * through table and the reads through conv, which agree when conv is the constructor's state.
     */
    public int fourOfAKindKicker(int i, OddsState conv, int j) {
        sortCardsDescending(i);
        int quad = 0;
        quad = findQuadRank();
        int kicker = 0;

        if (conv.seats[i].cards[6].valueB == quad) {
            resultRanks[1] = quad;
            resultRanks[2] = quad;
            resultRanks[3] = quad;
            resultRanks[4] = quad;
            kicker = conv.seats[i].cards[2].valueB;
        } else {
            resultRanks[1] = quad;
            resultRanks[2] = quad;
            resultRanks[3] = quad;
            resultRanks[0] = quad;
            resultRanks[4] = conv.seats[i].cards[6].valueB;
            kicker = conv.seats[i].cards[6].valueB;
        }

        return kicker;
    }

    /**
     * True when any rank has exactly four cards; each true result also raises fourOfAKindHits.
     */
    public Boolean hasFourOfAKind() {
        Boolean found = false;
        if (aceCount == 4) {
            found = true;
        } else if (twoCount == 4) {
            found = true;
        } else if (threeCount == 4) {
            found = true;
        } else if (fourCount == 4) {
            found = true;
        } else if (fiveCount == 4) {
            found = true;
        } else if (sixCount == 4) {
            found = true;
        } else if (sevenCount == 4) {
            found = true;
        } else if (eightCount == 4) {
            found = true;
        } else if (nineCount == 4) {
            found = true;
        } else if (tenCount == 4) {
            found = true;
        } else if (jackCount == 4) {
            found = true;
        } else if (queenCount == 4) {
            found = true;
        } else if (kingCount == 4) {
            found = true;
        }

        if (found) {
            fourOfAKindHits++;
        }

        return found;
    }

    /**
     * True only when two different ranks each have three cards: findTripleKicker gives the lowest
     * set and threeOfAKindRank the highest. With one set both return the same rank, and with none
     * both are 0.
     */
    public Boolean isFullHouse(int i) {
        Boolean result = false;
        int lowTriple = findTripleKicker(i);
        int highTriple = threeOfAKindRank(i);
        if (lowTriple != 0 && highTriple != 0 && lowTriple != highTriple) {
            result = true;
        }
        return result;
    }

    /**
     * A set plus a separate pair, or two sets. hasTriple and hasOnePair look for counts of exactly
     * three and exactly two, so they never match the same rank; e.g. 8,8,8,4,4,2,13 passes through
     * the first branch and 8,8,8,4,4,4,13 through the second.
     */
    public Boolean hasFullHouse() {
        Boolean result = false;
        Boolean pair = false;
        Boolean triple = false;
        triple = hasTriple();
        pair = hasOnePair();
        if (triple && pair) {
            result = true;
        } else {
            int lowTriple = 0;
            int highTriple = 0;
            lowTriple = fullHouseTripleRank();
            highTriple = tripleRank();
            if (lowTriple != 0 && highTriple != 0 && lowTriple != highTriple) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Same classification and result writes as applyHandResult, but through table, and it returns
     * the localized name of the hand. It reads context for the strings, which only the
     * three-argument constructor sets.
     */
    public String describeHand(int i) {
        String name = null;
        int[] kickers = new int[2];
        int handType = classifyHand();
        loadHighCards(i);
        switch (handType) {
            case 1:
                name = context.getResources().getString(R.string.royal_flush);
                table.seats[i].result.handType = 1;
                table.seats[i].result.royal = true;
                break;
            case 2:
                name = context.getResources().getString(R.string.straight_flush);
                // Sorts the seat and gathers the flush suit's ranks, ascending, into
                // dominantSuitRanks for the run search that follows.
                findFlushCandidates(i);
                findStraightInDominant();
                table.seats[i].result.handType = 2;

                if (bestFive[0] == 14) {
                    table.seats[i].result.straightFlushHigh = 5;
                } else {
                    table.seats[i].result.straightFlushHigh = bestFive[4];
                }
                break;
            case 3:
                // fourOfAKindRank returns the kicker; the quad rank comes from findQuadRank.
                int quadKicker = fourOfAKindRank(i);
                name = context.getResources().getString(R.string.four_of_a_kind);
                table.seats[i].result.handType = 3;
                table.seats[i].result.quadRank = findQuadRank();
                table.seats[i].result.quadKicker = quadKicker;
                break;
            case 4:
                int tripleRankValue = 0;
                int pairRankValue = 0;
                // Two sets: the higher is the triple and the lower gives the pair. Otherwise the
                // single set is paired with the highest pair.
                if (hasPairAndTriple()) {
                    tripleRankValue = tripleRank();
                    pairRankValue = fullHouseTripleRank();
                } else {
                    tripleRankValue = findTripleRankFallback();
                    pairRankValue = findLastPairRank();
                }

                name = context.getResources().getString(R.string.full_house);
                table.seats[i].result.handType = 4;
                table.seats[i].result.fullHouseTriple = tripleRankValue;
                table.seats[i].result.fullHousePair = pairRankValue;
                break;
            case 5:
                sortCardsDescending(i);
                findFlushRanks(i);
                name = context.getResources().getString(R.string.high_flush);
                table.seats[i].result.handType = 5;
                table.seats[i].result.flushCard1 = resultRanks[0];
                table.seats[i].result.flushCard2 = resultRanks[1];
                table.seats[i].result.flushCard3 = resultRanks[2];
                table.seats[i].result.flushCard4 = resultRanks[3];
                table.seats[i].result.flushCard5 = resultRanks[4];
                break;
            case 6:
                findStraightRanks();
                name = context.getResources().getString(R.string.high_straight);
                table.seats[i].result.handType = 6;
                table.seats[i].result.highStraightCard = resultRanks[0];
                break;
            case 7:
                name = context.getResources().getString(R.string.three);
                findFullHouseRanks(kickers, i);
                int triple = tripleRank();
                table.seats[i].result.handType = 7;
                table.seats[i].result.tripleRank = triple;
                table.seats[i].result.kicker1 = kickers[1];
                table.seats[i].result.kicker2 = kickers[0];
                break;
            case 8:
                findTwoPairs(i);
                name = context.getResources().getString(R.string.two_pairs);
                table.seats[i].result.handType = 8;
                table.seats[i].result.twoPairHigh = resultRanks[0];
                table.seats[i].result.twoPairLow = resultRanks[2];
                table.seats[i].result.twoPairKicker = resultRanks[4];
                break;
            case 9:
                findHighCards(i);
                name = context.getResources().getString(R.string.One_pair);
                table.seats[i].result.handType = 9;
                table.seats[i].result.onePairRank = resultRanks[0];
                table.seats[i].result.onePairKicker1 = resultRanks[2];
                table.seats[i].result.onePairKicker2 = resultRanks[3];
                table.seats[i].result.onePairKicker3 = resultRanks[4];
                break;
            case 10:
                loadHighCards(i);
                name = context.getResources().getString(R.string.high_card);
                table.seats[i].result.handType = 10;
                table.seats[i].result.highCard1 = highCards[0];
                table.seats[i].result.highCard2 = highCards[1];
                table.seats[i].result.highCard3 = highCards[2];
                table.seats[i].result.highCard4 = highCards[3];
                table.seats[i].result.highCard5 = highCards[4];
        }

        return name;
    }

    /**
     * Same ascending exchange sort as sortCardsDescending, applied to conv instead of table; the
     * highest rank ends at index 6.
     */
    public void sortCardsByRankDesc(int i, OddsState conv, int j) {
        Sample card = new Sample();

        for (int k = 6; k >= 0; k--) {
            for (int l = 0; l <= k - 1; l++) {
                if (conv.seats[i].cards[k].valueB < conv.seats[i].cards[l].valueB) {
                    card.valueB = conv.seats[i].cards[k].valueB;
                    card.valueA = conv.seats[i].cards[k].valueA;
                    conv.seats[i].cards[k].valueB = conv.seats[i].cards[l].valueB;
                    conv.seats[i].cards[k].valueA = conv.seats[i].cards[l].valueA;
                    conv.seats[i].cards[l].valueB = card.valueB;
                    conv.seats[i].cards[l].valueA = card.valueA;
                }
            }
        }
    }

    /**
     * True when the lowest and highest ranks held three times differ, which means the hand has two
     * sets; both are 0 when there is no set.
     */
    public Boolean hasPairAndTriple() {
        Boolean result = false;
        int lowTriple = 0;
        int highTriple = 0;
        lowTriple = fullHouseTripleRank();
        highTriple = tripleRank();
        if (lowTriple != 0 && highTriple != 0 && lowTriple != highTriple) {
            result = true;
        }
        return result;
    }

    /**
     * Like describeHand, but the text also lists ranks, with 11 to 14 shown as J, Q, K and A
     * through rankToString. The result fields it writes match describeHand's.
     */
    public String describeHandWithRanks(int i) {
        String res = null;
        int[] kickers = new int[2];
        int handType = classifyHand();
        loadHighCards(i);

        switch (handType) {
            case 1:
                res = "10,J,Q,K,A" + context.getResources().getString(R.string.royal_flush);
                table.seats[i].result.handType = 1;
                table.seats[i].result.royal = true;
                break;
            case 2:
                String straightLabel = context.getResources().getString(R.string.straight_flush);
                findFlushCandidates(i);
                findStraightInDominant();
                // bestFive is ascending, or 14 followed by 2..5 for an ace-low run, so that case
                // reads A,2,3,4,5.
                res = straightLabel
                        + ","
                        + rankToString(bestFive[0])
                        + ","
                        + rankToString(bestFive[1])
                        + ","
                        + rankToString(bestFive[2])
                        + ","
                        + rankToString(bestFive[3])
                        + ","
                        + rankToString(bestFive[4]);
                table.seats[i].result.handType = 2;

                if (bestFive[0] == 14) {
                    table.seats[i].result.straightFlushHigh = 5;
                } else {
                    table.seats[i].result.straightFlushHigh = bestFive[4];
                }
                break;
            case 3:
                int quadKicker = fourOfAKindRank(i);
                String quadLabel = context.getResources().getString(R.string.four_of_a_kind);
                String quadJoiner = context.getResources().getString(R.string.four_of_a_kind_and);
                // findQuadRank gives the rank of the four cards, quadKicker the fifth card.
                res = rankToString(findQuadRank()) + quadLabel + quadJoiner + rankToString(quadKicker);
                table.seats[i].result.handType = 3;
                table.seats[i].result.quadRank = findQuadRank();
                table.seats[i].result.quadKicker = quadKicker;
                break;
            case 4:
                int tripleRankValue = 0;
                int pairRankValue = 0;
                if (hasPairAndTriple()) {
                    tripleRankValue = tripleRank();
                    pairRankValue = fullHouseTripleRank();
                } else {
                    tripleRankValue = findTripleRankFallback();
                    pairRankValue = findLastPairRank();
                }

                String fullLabel = context.getResources().getString(R.string.full_house);
                String fullJoiner = context.getResources().getString(R.string.full_house＿and);
                // The pair rank is followed by a literal s after the joiner text.
                res = fullLabel + "  " + rankToString(tripleRankValue) + fullJoiner + rankToString(pairRankValue) + "s";
                table.seats[i].result.handType = 4;
                table.seats[i].result.fullHouseTriple = tripleRankValue;
                table.seats[i].result.fullHousePair = pairRankValue;
                break;
            case 5:
                sortCardsDescending(i);
                findFlushRanks(i);
                res = context.getResources().getString(R.string.high_flush);
                // The label sits after the first rank; resultRanks runs from the highest to the
                // lowest flush card.
                res = rankToString(resultRanks[0])
                        + res + " ," + rankToString(resultRanks[1])
                        + " ," + rankToString(resultRanks[2])
                        + " ," + rankToString(resultRanks[3])
                        + " ," + rankToString(resultRanks[4]);

                table.seats[i].result.handType = 5;
                table.seats[i].result.flushCard1 = resultRanks[0];
                table.seats[i].result.flushCard2 = resultRanks[1];
                table.seats[i].result.flushCard3 = resultRanks[2];
                table.seats[i].result.flushCard4 = resultRanks[3];
                table.seats[i].result.flushCard5 = resultRanks[4];
                break;
            case 6:
                findStraightRanks();
                res = context.getResources().getString(R.string.high_straight);
                // resultRanks runs from the top card down; for an ace-low straight it reads
                // 5,4,3,2 and ends with A.
                res = rankToString(resultRanks[0])
                        + res + " ," + rankToString(resultRanks[1])
                        + "," + rankToString(resultRanks[2])
                        + "," + rankToString(resultRanks[3])
                        + "," + rankToString(resultRanks[4]);

                table.seats[i].result.handType = 6;
                table.seats[i].result.highStraightCard = resultRanks[0];
                break;
            case 7:
                String threeLabel = context.getResources().getString(R.string.three);
                String threeJoiner = context.getResources().getString(R.string.three_s_with);
                findFullHouseRanks(kickers, i);
                int triple = tripleRank();
                // The higher kicker is listed first, then the lower.
                res = threeLabel
                        + " " + rankToString(triple) + threeJoiner
                        + "," + rankToString(kickers[1])
                        + "," + rankToString(kickers[0]);
                table.seats[i].result.handType = 7;
                table.seats[i].result.tripleRank = triple;
                table.seats[i].result.kicker1 = kickers[1];
                table.seats[i].result.kicker2 = kickers[0];
                break;
            case 8:
                findTwoPairs(i);
                String twoPairLabel = context.getResources().getString(R.string.two_pairs);
                String twoPairJoiner = context.getResources().getString(R.string.two_pairs_and);
                // Lists the high pair twice and the low pair twice, then the label, the joiner and
                // the kicker.
                res = rankToString(resultRanks[0]) + ","
                        + rankToString(resultRanks[1]) + ","
                        + rankToString(resultRanks[2]) + ","
                        + rankToString(resultRanks[3]) + ","
                        + twoPairLabel + " ," + twoPairJoiner + rankToString(resultRanks[4]);

                table.seats[i].result.handType = 8;
                table.seats[i].result.twoPairHigh = resultRanks[0];
                table.seats[i].result.twoPairLow = resultRanks[2];
                table.seats[i].result.twoPairKicker = resultRanks[4];
                break;
            case 9:
                findHighCards(i);
                res = context.getResources().getString(R.string.One_pair);
                res = res + " " + rankToString(resultRanks[0]) + ","
                        + rankToString(resultRanks[1]) + ","
                        + rankToString(resultRanks[2]) + ","
                        + rankToString(resultRanks[3]) + ","
                        + rankToString(resultRanks[4]);
                table.seats[i].result.handType = 9;
                table.seats[i].result.onePairRank = resultRanks[0];
                table.seats[i].result.onePairKicker1 = resultRanks[2];
                table.seats[i].result.onePairKicker2 = resultRanks[3];
                table.seats[i].result.onePairKicker3 = resultRanks[4];
                break;
            case 10:
                loadHighCards(i);
                String highLabel = context.getResources().getString(R.string.high_card);
                String highJoiner = context.getResources().getString(R.string.high_card_and);
                res = highLabel + rankToString(highCards[0]) + highJoiner
                        + rankToString(highCards[1]) + ","
                        + rankToString(highCards[2]) + ","
                        + rankToString(highCards[3]) + ","
                        + rankToString(highCards[4]);
                table.seats[i].result.handType = 10;
                table.seats[i].result.highCard1 = highCards[0];
                table.seats[i].result.highCard2 = highCards[1];
                table.seats[i].result.highCard3 = highCards[2];
                table.seats[i].result.highCard4 = highCards[3];
                table.seats[i].result.highCard5 = highCards[4];
        }

        return res;
    }

    /**
     * True when at least one rank has exactly two cards; ranks held three or four times do not
     * count.
     */
    public Boolean hasOnePair() {
        Boolean hasPair;
        int pairCount = 0;
        Boolean foundPair = false;
        hasPair=false;
        if (aceCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (twoCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (threeCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (fourCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (fiveCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (sixCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (sevenCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (eightCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (nineCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (tenCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (jackCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (queenCount == 2) {
            foundPair = true;
            pairCount = 1;
        } else if (kingCount == 2) {
            foundPair = true;
            pairCount = 1;
        }

        if (pairCount >= 1) {
            hasPair = true;
        } else {
            hasPair =foundPair;
        }

        return hasPair;
    }

    /**
     * Builds resultRanks as high pair, high pair, low pair, low pair, kicker. The kicker is the
     * highest card outside both pairs, so a third pair can supply it, e.g. 2,4,4,7,7,9,9 gives
     * 9,9,7,7,4. It sorts table.seat1 but reads seats[i], which the constructor has already sorted
     * ascending.
     */
    public void findTwoPairs(int i) {
        int[] pairs = new int[2];
        findPairRanks(pairs);
        sortTableCards();
        // A top card of 14 outside both pairs is the kicker at once; the loop below would reach
        // that same card first.
        if (table.seats[i].cards[6].valueB == 14 && pairs[0] != 14 && pairs[1] != 14) {
            resultRanks[0] = pairs[0];
            resultRanks[1] = pairs[0];
            resultRanks[2] = pairs[1];
            resultRanks[3] = pairs[1];
            resultRanks[4] = 14;
        } else {
            // Scanning from the top card down, the first rank that belongs to neither pair becomes
            // the kicker.
            for (int j = 6; j >= 0; j--) {
                if (table.seats[i].cards[j].valueB != pairs[0] && table.seats[i].cards[j].valueB != pairs[1]) {
                    resultRanks[0] = pairs[0];
                    resultRanks[1] = pairs[0];
                    resultRanks[2] = pairs[1];
                    resultRanks[3] = pairs[1];
                    resultRanks[4] = table.seats[i].cards[j].valueB;
                    break;
                }
            }
        }
    }

    /**
     * Counts ranks with exactly two cards and needs at least two of them; a set plus one pair
     * gives only one.
     */
    public Boolean hasTwoPairs() {
        Boolean hasTwo = false;
        int pairCount = 0;

        if (aceCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (twoCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (threeCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (fourCount == 2) {
            hasTwo = true;
            pairCount++;
        }

        if (fiveCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (sixCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (sevenCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (eightCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (nineCount == 2) {
            hasTwo = true;
            pairCount++;
        }

        if (tenCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (jackCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (queenCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (kingCount == 2) {
            hasTwo = true;
            pairCount++;
        }
        if (pairCount >= 2) {
            hasTwo = true;
        } else {
            hasTwo = false;
        }
        return hasTwo;
    }

    /**
     * Fills resultRanks for a one-pair hand: the highest paired rank twice, then the three highest
     * other ranks scanned from index 6 down. E.g. 2,5,5,8,9,11,14 gives 5,5,14,11,9.
     */
    public void findHighCards(int i) {
        sortTableCards();
        int pair = 0;
        pair = highestPairRank();
        resultRanks[0] = pair;
        resultRanks[1] = pair;
        int slot = 0;
        slot = 2;

        for (int j = 6; j >= 0; j--) {
            if (table.seats[i].cards[j].valueB != pair) {
                // Stops once slots 2, 3 and 4 are filled.
                if (slot >= 5) {
                    break;
                }
                resultRanks[slot] = table.seats[i].cards[j].valueB;
                slot++;
            }
        }
    }

    /**
     * True when any rank has exactly three cards; four of a kind does not count.
     */
    public Boolean hasThreeOfAKind() {
        Boolean found = false;

        if (aceCount == 3) {
            found = true;
        } else if (twoCount == 3) {
            found = true;
        } else if (threeCount == 3) {
            found = true;
        } else if (fourCount == 3) {
            found = true;
        } else if (fiveCount == 3) {
            found = true;
        } else if (sixCount == 3) {
            found = true;
        } else if (sevenCount == 3) {
            found = true;
        } else if (eightCount == 3) {
            found = true;
        } else if (nineCount == 3) {
            found = true;
        } else if (tenCount == 3) {
            found = true;
        } else if (jackCount == 3) {
            found = true;
        } else if (queenCount == 3) {
            found = true;
        } else if (kingCount == 3) {
            found = true;
        }
        return found;
    }

    /**
     * Chooses the suit by the same strict-majority rule as fillDominantSuitRanks, then copies up
     * to five of its ranks from index 6 downward into resultRanks, highest first. Callers sort
     * just before, so these are the five best flush cards; e.g. a seven-card flush
     * 2,4,6,8,10,12,14 gives 14,12,10,8,6.
     */
    public void findFlushRanks(int i) {
        int otherTotal = 0;
        int suit3Total = 0;
        int suit2Total = 0;
        int suit1Total = 0;
        for (int j = 0; j <= 6; j++) {
            if (table.seats[i].cards[j].valueA == 1) {
                suit1Total++;
            } else if (table.seats[i].cards[j].valueA == 2) {
                suit2Total++;
            } else if (table.seats[i].cards[j].valueA == 3) {
                suit3Total++;
            } else {
                otherTotal++;
            }
        }
        int suit = 0;
        if (suit1Total > suit2Total && suit1Total > suit3Total && suit1Total > otherTotal) {
            suit = 1;
        } else if (suit2Total > suit1Total && suit2Total > suit3Total && suit2Total > otherTotal) {
            suit = 2;
        } else if (suit3Total > suit1Total && suit3Total > otherTotal && suit3Total > suit2Total) {
            suit = 3;
        } else {
            suit = 4;
        }

        int slot = 0;
        slot = 0;
        // Walking down from the top card keeps the five highest cards of the suit and drops lower
        // ones.
        for (int j = 6; j >= 0; j--) {
            if (table.seats[i].cards[j].valueA == suit) {
                if (slot >= 5) {
                    break;
                }
                resultRanks[slot] = table.seats[i].cards[j].valueB;
                slot++;
            }
        }
    }

    /**
     * Returns the highest rank held exactly three times, since later matches overwrite earlier
     * ones, or 0 if there is none.
     */
    public int threeOfAKindRank(int i) {
        int rank = 0;
        if (twoCount == 3) {
            rank = 2;
        }
        if (threeCount == 3) {
            rank = 3;
        }
        if (fourCount == 3) {
            rank = 4;
        }
        if (fiveCount == 3) {
            rank = 5;
        }
        if (sixCount == 3) {
            rank = 6;
        }
        if (sevenCount == 3) {
            rank = 7;
        }
        if (eightCount == 3) {
            rank = 8;
        }
        if (nineCount == 3) {
            rank = 9;
        }
        if (tenCount == 3) {
            rank = 10;
        }
        if (jackCount == 3) {
            rank = 11;
        }
        if (queenCount == 3) {
            rank = 12;
        }
        if (kingCount == 3) {
            rank = 13;
        }
        if (aceCount == 3) {
            rank = 14;
        }
        return rank;
    }

    /**
     * Same test as hasThreeOfAKind.
     */
    public Boolean hasTriple() {
        Boolean found = false;
        if (aceCount == 3) {
            found = true;
        } else if (twoCount == 3) {
            found = true;
        } else if (threeCount == 3) {
            found = true;
        } else if (fourCount == 3) {
            found = true;
        } else if (fiveCount == 3) {
            found = true;
        } else if (sixCount == 3) {
            found = true;
        } else if (sevenCount == 3) {
            found = true;
        } else if (eightCount == 3) {
            found = true;
        } else if (nineCount == 3) {
            found = true;
        } else if (tenCount == 3) {
            found = true;
        } else if (jackCount == 3) {
            found = true;
        } else if (queenCount == 3) {
            found = true;
        } else if (kingCount == 3) {
            found = true;
        }
        return found;
    }

    /**
     * Returns a code from 1, strongest, to 10, testing from strongest down so the first hit wins:
     * 1 royal flush, 2 straight flush, 3 four of a kind, 4 full house, 5 flush, 6 straight, 7
     * three of a kind, 8 two pair, 9 one pair, 10 high card. It reads the suit lists, rank counts
     * and distinctRanks set by the constructor.
     */
    public int classifyHand() {
        int type = 0;
        // The suit lists go in the order 4, 2, 3, 1; both straight tests treat the four alike and
        // accept a match in any, so the order does not change the outcome.
        if (hasStraight(suit4Ranks, suit2Ranks, suit3Ranks, suit1Ranks)) {
            type = 1;
        } else if (hasStraightFlush(suit4Ranks, suit2Ranks, suit3Ranks, suit1Ranks)) {
            type = 2;
        } else if (hasFourOfAKind()) {
            type = 3;
        } else if (hasFullHouse()) {
            type = 4;
        } else if (hasFlush()) {
            type = 5;
        } else if (hasStraightInDistinct()) {
            type = 6;
        } else if (hasThreeOfAKind()) {
            type = 7;
        } else if (hasTwoPairs()) {
            type = 8;
        } else if (hasOnePair()) {
            type = 9;
        } else {
            type = 10;
        }
        return type;
    }

    /**
     * Returns the lowest rank held exactly three times, since the chain stops at the first match
     * from deuce up, or 0.
     */
    public int findTripleKicker(int i) {
        int rank = 0;
        if (twoCount == 3) {
            rank = 2;
        } else if (threeCount == 3) {
            rank = 3;
        } else if (fourCount == 3) {
            rank = 4;
        } else if (fiveCount == 3) {
            rank = 5;
        } else if (sixCount == 3) {
            rank = 6;
        } else if (sevenCount == 3) {
            rank = 7;
        } else if (eightCount == 3) {
            rank = 8;
        } else if (nineCount == 3) {
            rank = 9;
        } else if (tenCount == 3) {
            rank = 10;
        } else if (jackCount == 3) {
            rank = 11;
        } else if (queenCount == 3) {
            rank = 12;
        } else if (kingCount == 3) {
            rank = 13;
        } else if (aceCount == 3) {
            rank = 14;
        }

        return rank;
    }


    /**
     * Returns the highest rank held exactly twice, or 0, because each later match overwrites the
     * earlier one.
     */
    public int highestPairRank() {
        Boolean.valueOf(false);
        int pairCount = 0;
        int rank = 0;

        if (twoCount == 2) {
            pairCount++;
            rank = 2;
        }
        if (threeCount == 2) {
            pairCount++;
            rank = 3;
        }
        if (fourCount == 2) {
            pairCount++;
            rank = 4;
        }
        if (fiveCount == 2) {
            pairCount++;
            rank = 5;
        }
        if (sixCount == 2) {
            pairCount++;
            rank = 6;
        }
        if (sevenCount == 2) {
            pairCount++;
            rank = 7;
        }
        if (eightCount == 2) {
            pairCount++;
            rank = 8;
        }
        if (nineCount == 2) {
            pairCount++;
            rank = 9;
        }
        if (tenCount == 2) {
            pairCount++;
            rank = 10;
        }
        if (jackCount == 2) {
            pairCount++;
            rank = 11;
        }
        if (queenCount == 2) {
            pairCount++;
            rank = 12;
        }
        if (kingCount == 2) {
            pairCount++;
            rank = 13;
        }
        if (aceCount == 2) {
            pairCount++;
            rank = 14;
        }
        return rank;


    }


    /**
     * Same rule as highestPairRank: the highest rank held exactly twice, or 0.
     */
    public int findPairRank(int i) {
        int pairCount = 0;
        int rank = 0;
        if (twoCount == 2) {
            pairCount++;
            rank = 2;
        }
        if (threeCount == 2) {
            pairCount++;
            rank = 3;
        }
        if (fourCount == 2) {
            pairCount++;
            rank = 4;
        }
        if (fiveCount == 2) {
            pairCount++;
            rank = 5;
        }
        if (sixCount == 2) {
            pairCount++;
            rank = 6;
        }
        if (sevenCount == 2) {
            pairCount++;
            rank = 7;
        }
        if (eightCount == 2) {
            pairCount++;
            rank = 8;
        }
        if (nineCount == 2) {
            pairCount++;
            rank = 9;
        }
        if (tenCount == 2) {
            pairCount++;
            rank = 10;
        }
        if (jackCount == 2) {
            pairCount++;
            rank = 11;
        }
        if (queenCount == 2) {
            pairCount++;
            rank = 12;
        }
        if (kingCount == 2) {
            pairCount++;
            rank = 13;
        }
        if (aceCount == 2) {
            pairCount++;
            rank = 14;
        }
        return rank;
    }

    /**
     * Returns 14 if three aces are held, else the lowest rank held three times from deuce up, or
     * 0. With a single set in the hand that is simply its rank.
     */
    public int findTripleRank(int i) {
        int rank = 0;
        if (aceCount == 3) {
            rank = 14;
        } else if (twoCount == 3) {
            rank = 2;
        } else if (threeCount == 3) {
            rank = 3;
        } else if (fourCount == 3) {
            rank = 4;
        } else if (fiveCount == 3) {
            rank = 5;
        } else if (sixCount == 3) {
            rank = 6;
        } else if (sevenCount == 3) {
            rank = 7;
        } else if (eightCount == 3) {
            rank = 8;
        } else if (nineCount == 3) {
            rank = 9;
        } else if (tenCount == 3) {
            rank = 10;
        } else if (jackCount == 3) {
            rank = 11;
        } else if (queenCount == 3) {
            rank = 12;
        } else if (kingCount == 3) {
            rank = 13;
        }
        return rank;
    }

    /**
     * Returns the highest rank held exactly three times, or 0; e.g. sets of 5 and 9 give 9.
     */
    public int tripleRank() {
        int rank = 0;
        if (twoCount == 3) {
            rank = 2;
        }
        if (threeCount == 3) {
            rank = 3;
        }
        if (fourCount == 3) {
            rank = 4;
        }
        if (fiveCount == 3) {
            rank = 5;
        }
        if (sixCount == 3) {
            rank = 6;
        }
        if (sevenCount == 3) {
            rank = 7;
        }
        if (eightCount == 3) {
            rank = 8;
        }
        if (nineCount == 3) {
            rank = 9;
        }
        if (tenCount == 3) {
            rank = 10;
        }
        if (jackCount == 3) {
            rank = 11;
        }
        if (queenCount == 3) {
            rank = 12;
        }
        if (kingCount == 3) {
            rank = 13;
        }
        if (aceCount == 3) {
            rank = 14;
        }
        return rank;
    }

    /**
     * Returns the kicker beside a four of a kind by the same slot rule as fourOfAKindKicker,
     * reading through table.
     */
    public int fourOfAKindRank(int i) {
        sortCardsDescending(i);
        int quad = 0;
        quad = findQuadRank();
        int kicker = 0;
        if (table.seats[i].cards[6].valueB == quad) {
            resultRanks[1] = quad;
            resultRanks[2] = quad;
            resultRanks[3] = quad;
            resultRanks[4] = quad;
            kicker = table.seats[i].cards[2].valueB;


        } else {
            resultRanks[1] = quad;
            resultRanks[2] = quad;
            resultRanks[3] = quad;
            resultRanks[0] = quad;
            resultRanks[4] = table.seats[i].cards[6].valueB;
            kicker = table.seats[i].cards[6].valueB;

        }
        return kicker;

    }

    /**
     * Returns the lowest rank held exactly three times, or 0; with sets of 5 and 9 it gives 5,
     * which hasPairAndTriple compares with tripleRank.
     */
    public int fullHouseTripleRank() {
        int rank = 0;
        if (twoCount == 3) {
            rank = 2;
        } else if (threeCount == 3) {
            rank = 3;
        } else if (fourCount == 3) {
            rank = 4;
        } else if (fiveCount == 3) {
            rank = 5;
        } else if (sixCount == 3) {
            rank = 6;
        } else if (sevenCount == 3) {
            rank = 7;
        } else if (eightCount == 3) {
            rank = 8;
        } else if (nineCount == 3) {
            rank = 9;
        } else if (tenCount == 3) {
            rank = 10;
        } else if (jackCount == 3) {
            rank = 11;
        } else if (queenCount == 3) {
            rank = 12;
        } else if (kingCount == 3) {
            rank = 13;
        } else if (aceCount == 3) {
            rank = 14;
        }
        return rank;
    }

    /**
     * Returns the rank held four times, or 0. Seven cards hold at most one such rank, so the test
     * order does not matter.
     */
    public int fourOfAKindRankFor(int i) {
        int rank = 0;
        if (aceCount == 4) {
            rank = 14;
        } else if (twoCount == 4) {
            rank = 2;
        } else if (threeCount == 4) {
            rank = 3;
        } else if (fourCount == 4) {
            rank = 4;
        } else if (fiveCount == 4) {
            rank = 5;
        } else if (sixCount == 4) {
            rank = 6;
        } else if (sevenCount == 4) {
            rank = 7;
        } else if (eightCount == 4) {
            rank = 8;
        } else if (nineCount == 4) {
            rank = 9;
        } else if (tenCount == 4) {
            rank = 10;
        } else if (jackCount == 4) {
            rank = 11;
        } else if (queenCount == 4) {
            rank = 12;
        } else if (kingCount == 4) {
            rank = 13;
        }
        return rank;
    }

    /**
     * Returns the highest rank held exactly twice, or 0, because each later match overwrites the
     * earlier one.
     */
    public int findLastPairRank() {
        int pairCount=0;
        Boolean foundPair=false;
        int highestRank = 0;
        if (twoCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 2;
        }
        if (threeCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 3;
        }
        if (fourCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 4;
        }
        if (fiveCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 5;
        }
        if (sixCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 6;
        }
        if (sevenCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 7;
        }
        if (eightCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 8;
        }
        if (nineCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 9;
        }
        if (tenCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 10;
        }
        if (jackCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 11;
        }
        if (queenCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 12;
        }
        if (kingCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 13;
        }
        if (aceCount == 2) {
            foundPair = true;
            pairCount++;
            highestRank = 14;
        }

        return highestRank;
    }

    /**
     * Same suit choice and copy as fillDominantSuitRanks, sorting first through
     * sortCardsDescending; leaves the flush suit's ranks ascending at the end of
     * dominantSuitRanks.
     */
    public void findFlushCandidates(int i) {
        sortCardsDescending(i);
        int otherTotal = 0;
        int suit3Total = 0;
        int suit2Total = 0;
        int suit1Total = 0;
        for (int j = 0; j <= 6; j++) {
            if (table.seats[i].cards[j].valueA == 1) {
                suit1Total++;
            } else if (table.seats[i].cards[j].valueA == 2) {
                suit2Total++;
            } else if (table.seats[i].cards[j].valueA == 3) {
                suit3Total++;
            } else {
                otherTotal++;
            }
        }
        int suit = 0;
        if (suit1Total > suit2Total && suit1Total > suit3Total && suit1Total > otherTotal) {
            suit = 1;
        } else if (suit2Total > suit1Total && suit2Total > suit3Total && suit2Total > otherTotal) {
            suit = 2;
        } else if (suit3Total > suit1Total && suit3Total > otherTotal && suit3Total > suit2Total) {
            suit = 3;
        } else {
            suit = 4;
        }
        for (int j = 0; j <= 6; j++) {
            if (table.seats[i].cards[j].valueA == suit) {
                dominantSuitRanks[j] = table.seats[i].cards[j].valueB;
            }
        }
        sortRanks(dominantSuitRanks);
    }

    /**
     * Same rule as findTripleRank: aces first, then the lowest set from deuce up, or 0.
     */
    public int findTripleRankFallback() {
        int rank = 0;
        if (aceCount == 3) {
            rank = 14;
        } else if (twoCount == 3) {
            rank = 2;
        } else if (threeCount == 3) {
            rank = 3;
        } else if (fourCount == 3) {
            rank = 4;
        } else if (fiveCount == 3) {
            rank = 5;
        } else if (sixCount == 3) {
            rank = 6;
        } else if (sevenCount == 3) {
            rank = 7;
        } else if (eightCount == 3) {
            rank = 8;
        } else if (nineCount == 3) {
            rank = 9;
        } else if (tenCount == 3) {
            rank = 10;
        } else if (jackCount == 3) {
            rank = 11;
        } else if (queenCount == 3) {
            rank = 12;
        } else if (kingCount == 3) {
            rank = 13;
        }
        return rank;
    }

    /**
     * Maps 14, 13, 12 and 11 to A, K, Q and J; any other value prints as its decimal number, e.g.
     * 10 gives "10".
     */
    public String rankToString(int i) {
        String text = null;
        if (i == 14) {
            text = "A";
        } else if (i == 13) {
            text = "K";
        } else if (i == 12) {
            text = "Q";
        } else if (i == 11) {
            text = "J";
        } else {
            text = Integer.toString(i);
        }
        return text;
    }

    /**
     * Returns the rank held four times, or 0.
     */
    public int findQuadRank() {
        int rank = 0;
        if (aceCount == 4) {
            rank = 14;
        } else if (twoCount == 4) {
            rank = 2;
        } else if (threeCount == 4) {
            rank = 3;
        } else if (fourCount == 4) {
            rank = 4;
        } else if (fiveCount == 4) {
            rank = 5;
        } else if (sixCount == 4) {
            rank = 6;
        } else if (sevenCount == 4) {
            rank = 7;
        } else if (eightCount == 4) {
            rank = 8;
        } else if (nineCount == 4) {
            rank = 9;
        } else if (tenCount == 4) {
            rank = 10;
        } else if (jackCount == 4) {
            rank = 11;
        } else if (queenCount == 4) {
            rank = 12;
        } else if (kingCount == 4) {
            rank = 13;
        }
        return rank;
    }

    // Fills resultRanks with the best plain straight found in distinctRanks;
    // for an ace-low straight the ace goes last
    public void findStraightRanks() {
        // For a run that does not start at 2, lastStart keeps the latest start whose five ranks
        // are consecutive, so the highest straight wins. E.g. 2,3,4,5,6,7,14 passes both ace-low
        // branches at start 0 because slots 4 and 5 hold 6 and 7, records start 1 with 3..7, and
        // ends there.
        Boolean aceLow = false;
        Boolean found = false;
        int start = 0;
        int lastStart = 0;
        while (true) {
            if (start > 3) {
                start = lastStart;
                break;
            }
            if (distinctRanks[start] + 1 == distinctRanks[start + 1]
                    && distinctRanks[start] != 0
                    && distinctRanks[start + 1] + 1 == distinctRanks[start + 2]
                    && distinctRanks[start] != 0
                    && distinctRanks[start + 2] + 1 == distinctRanks[start + 3]
                    && distinctRanks[start] != 0) {
                if (distinctRanks[start + 3] == 5
                        && (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14)) {
                    // 2..5 with an ace and no 6 after the 5 is an ace-low straight, e.g.
                    // 2,3,4,5,14 gives 5,4,3,2,14.
                    if (distinctRanks[4] != 6 && distinctRanks[5] != 6) {
                        aceLow = true;
                        found = true;
                        break;
                    }
                    // A 6 follows the 5: unless 7 follows too, 2..6 is the best run and start 0 is
                    // used with no ace, e.g. 2,3,4,5,6,14 gives 6,5,4,3,2; when 7 also follows,
                    // the scan moves to a higher start.
                    if (distinctRanks[4] != 6 || distinctRanks[5] != 7) {
                        aceLow = false;
                        found = true;
                        break;
                    }
                } else {
                    // Start 3 has no slot 7 for a fifth rank, so the scan ends with the last
                    // recorded start.
                    if (start == 3) {
                        start = lastStart;
                        break;
                    }
                    if (distinctRanks[start + 3] + 1 == distinctRanks[start + 4] && distinctRanks[start] != 0) {
                        aceLow = false;
                        found = true;
                        lastStart = start;
                    }
                }
            }
            start++;
        }

        // Nothing is written when no straight is found, so resultRanks keeps its earlier content.
        if (found) {
            if (aceLow) {
                resultRanks[0] = distinctRanks[start + 3];
                resultRanks[1] = distinctRanks[start + 2];
                resultRanks[2] = distinctRanks[start + 1];
                resultRanks[4] = 14;
                resultRanks[3] = distinctRanks[start];
            } else {
                // distinctRanks is ascending, so the run is copied from its top down, putting the
                // highest card in slot 0.
                resultRanks[0] = distinctRanks[start + 4];
                resultRanks[1] = distinctRanks[start + 3];
                resultRanks[2] = distinctRanks[start + 2];
                resultRanks[3] = distinctRanks[start + 1];
                resultRanks[4] = distinctRanks[start];
            }
        }
    }

    /**
     * Same exchange sort as sortCardsByRank: ascending by rank, highest at index 6. Every finder
     * that reads cards by position depends on this order.
     */
    public void sortCardsDescending(int i) {
        Sample card = new Sample();
        for (int k = 6; k >= 0; k--) {

            for (int l = 0; l <= k - 1; l++) {
                if (table.seats[i].cards[k].valueB < table.seats[i].cards[l].valueB) {
                    card.valueB = table.seats[i].cards[k].valueB;
                    card.valueA = table.seats[i].cards[k].valueA;
                    table.seats[i].cards[k].valueB = table.seats[i].cards[l].valueB;
                    table.seats[i].cards[k].valueA = table.seats[i].cards[l].valueA;
                    table.seats[i].cards[l].valueB = card.valueB;
                    table.seats[i].cards[l].valueA = card.valueA;
                }

            }
        }

    }

    /**
     * Scans dominantSuitRanks, whose suit ranks sit ascending after any zero slots, for a
     * five-card run or 2..5 with an ace, then copies the run at the exit value of start into
     * bestFive. E.g. 0,0,2,3,4,5,14 stops at start 2 with aceLow and gives 14,2,3,4,5;
     * 0,0,6,7,8,9,10 stops at start 2 and gives 6,7,8,9,10. Zero slots never join a run because no
     * rank is 1.
     */
    public Boolean findStraightInDominant() {
        Boolean found = false;
        Boolean aceLow = false;
        int state = 0;
        int start = 0;
        for (; start < 3; start++) {
            if (dominantSuitRanks[start] + 1 == dominantSuitRanks[start + 1] && dominantSuitRanks[start] != 0) {
                if (dominantSuitRanks[start + 1] + 1 == dominantSuitRanks[start + 2] && dominantSuitRanks[start] != 0) {
                    if (dominantSuitRanks[start + 2] + 1 == dominantSuitRanks[start + 3] && dominantSuitRanks[start] != 0) {
                        if (dominantSuitRanks[start + 3] == 5
                                && (dominantSuitRanks[4] == 14 || dominantSuitRanks[5] == 14 || dominantSuitRanks[6] == 14)) {
                            aceLow = true;
                            // No 6 of the suit follows the 5, so the run is ace-low and the scan
                            // stops.
                            if (!(dominantSuitRanks[5] == 6 || dominantSuitRanks[4] == 6)) {
                                state = 4;
                                break;
                            }
                            // With 6 and 7 both present a higher run exists, so the scan goes on;
                            // aceLow stays set until a five-card run clears it.
                            if (dominantSuitRanks[4] == 6 && dominantSuitRanks[5] == 7) {
                                state = 4;
                                continue;
                            }

                            // A 6 follows but no 7: aceLow is cleared, so bestFive takes the run
                            // from start 0 through the 6.
                            aceLow = false;
                            state = 4;
                            break;
                        }
                        if (dominantSuitRanks[start + 3] + 1 == dominantSuitRanks[start + 4] && dominantSuitRanks[start] != 0) {
                            aceLow = false;
                            state = 4;
                            // From starts 0 and 1 a longer run may continue past slot start+4; if
                            // the next slot extends it, the scan moves on so the higher five cards
                            // are kept.
                            if (start > 1 || dominantSuitRanks[start + 4] + 1 != dominantSuitRanks[start + 5]) {
                                break;
                            }
                            state = 4;
                            continue;
                        }
                        state = 0;
                    } else {
                        state = 0;
                    }
                } else {
                    state = 0;
                }
            }

        }

        if (state == 4) found = true;
        if (aceLow) {
            bestFive[1] = dominantSuitRanks[start];
            bestFive[2] = dominantSuitRanks[start + 1];
            bestFive[3] = dominantSuitRanks[start + 2];
            bestFive[4] = dominantSuitRanks[start + 3];
            bestFive[0] = 14;
        } else {
            bestFive[0] = dominantSuitRanks[start];
            bestFive[1] = dominantSuitRanks[start + 1];
            bestFive[2] = dominantSuitRanks[start + 2];
            bestFive[3] = dominantSuitRanks[start + 3];
            bestFive[4] = dominantSuitRanks[start + 4];
        }

        return found;
    }

    /**
     * Sorts the seat ascending and takes slots 6 down to 2, giving the five highest ranks, highest
     * first.
     */
    public void loadHighCards(int i) {
        sortCardsDescending(i);
        highCards[0] = table.seats[i].cards[6].valueB;
        highCards[1] = table.seats[i].cards[5].valueB;
        highCards[2] = table.seats[i].cards[4].valueB;
        highCards[3] = table.seats[i].cards[3].valueB;
        highCards[4] = table.seats[i].cards[2].valueB;
    }


    /**
     * Same ascending exchange sort, applied to table.seat1 rather than to an indexed seat.
     */
    public void sortTableCards() {
        Sample card = new Sample();
        for (int k = 6; k >= 0; k--) {
            for (int l = 0; l <= k - 1; l++) {
                if (table.seat1.cards[k].valueB < table.seat1.cards[l].valueB) {
                    card.valueB = table.seat1.cards[k].valueB;
                    card.valueA = table.seat1.cards[k].valueA;
                    table.seat1.cards[k].valueB = table.seat1.cards[l].valueB;
                    table.seat1.cards[k].valueA = table.seat1.cards[l].valueA;
                    table.seat1.cards[l].valueB = card.valueB;
                    table.seat1.cards[l].valueA = card.valueA;
                }
            }

        }
    }

}
