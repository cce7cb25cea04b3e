/*
 * Classifies one seat's seven cards into one of ten poker hand classes, then writes the class, the
 * ranks that order hands within it and the five winning cards back onto that seat. The constructor
 * sorts the seat's cards by rank in place and builds the shared state that every later check
 * reads: per-suit rank lists, per-rank counts and the list of distinct ranks. applyHandType calls
 * classifyHand, whose ordered boolean checks choose the class. It then calls a fill method for
 * that class, which gathers ranks into the scratch arrays eval, partial or straightFive before
 * toCardIndex turns them into result entries. The counters are filled only by the constructor and
 * never cleared, so this state belongs to the seat passed to the constructor.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;

import java.util.Arrays;

public class HandEvaluator {

    private CardTableView scoreState = null;
    int[] rankBuffer = new int[7];
    /**
     * The seat's seven ranks in ascending order, copied by loadRanks after the constructor has
     * sorted the cards. computeDistinctRanks relies on equal ranks sitting next to each other
     * here.
     */
    int[] ranks = new int[7];
    /**
     * Each rank of ranks once, ascending from index 0. Slots past the last distinct rank stay 0,
     * and the straight checks treat 0 as an empty slot. Example: ranks 2,3,3,5,7,9,9 give
     * 2,3,5,7,9,0,0 in a new instance.
     */
    int[] distinctRanks = new int[7];
    /**
     * Each of these four arrays holds the ranks of the cards whose suit value matches the digit in
     * its name. groupBySuit fills them from index 0 in ascending order. Unused slots stay 0, which
     * countRanks skips and the window checks reject.
     */
    int[] suit4Ranks = new int[7];
    int[] suit2Ranks = new int[7];
    int[] suit3Ranks = new int[7];
    int[] suit1Ranks = new int[7];
    /**
     * The five highest ranks, highest first, written by fillTopFive and read for the high-card
     * class.
     */
    int[] partial = new int[5];
    /**
     * Ranks of the seat's most common suit, sorted ascending with zeros first. sortSuitedHand
     * fills it, extractStraightFive scans it, and one test in hasStraight also reads it.
     */
    int[] suitedRanks = new int[7];
    /**
     * The five ranks of the straight flush chosen by extractStraightFive, lowest first. For ace to
     * five, slot 0 holds 14 and slots 1 to 4 hold 2 to 5.
     */
    int[] straightFive = new int[5];
    /**
     * Scratch ranks shared by the fill methods (fillThreeOfKind, fillFourOfKind, fillFlush,
     * fillBestSuitHand, fillStraightHand). Each fill writes over whatever an earlier call left,
     * and applyHandType copies the slots it needs right after the fill that wrote them.
     */
    int[] eval = new int[5];
    int handCount = 0;
    private OddsState playerTable = null;
    /**
     * How many of the seven cards carry each rank, with ace counted as 14. countRanks fills these
     * once in the constructor and they are never cleared. The pair, three and four checks all test
     * exact counts, so a rank held four times counts neither as a pair nor as three of a kind.
     */
    int aceCount = 0;
    int twoCount = 0;
    int threeCount = 0;
    int fourCount = 0;
    int fiveCount = 0;
    int sixCount = 0;
    int sevenCount = 0;
    int eightCount = 0;
    int nineCount = 0;
    int tenCount = 0;
    int jackCount = 0;
    int queenCount = 0;
    int kingCount = 0;

    /* Number of cards held in each suit */
    int suit4Count = 0;
    int suit2Count = 0;
    int suit3Count = 0;
    int suit1Count = 0;
    int tallyCount = 0;
    /**
     * Incremented each time hasFourOfKind returns true, so repeated classifyHand calls raise it
     * again.
     */
    int quadCount = 0;

    int markCount = 0;
    /**
     * Suit number of the straight flush found by detectStraight. Case 2 of applyHandType builds
     * the five card indices from it.
     */
    int straightSuit = 0;
    /**
     * Suit chosen by fillBestSuitHand for the flush. Case 5 of applyHandType turns the eval ranks
     * into card indices with it.
     */
    int dominantSuit = 0;
    /**
     * Starts at 55 and is replaced by the four-of-a-kind rank in case 3 of applyHandType, which
     * then reads it back to build the four card indices.
     */
    int cachedValue = 55;
    Context context;

    /**
     * Prepares all shared state for seat insertion1 of pt, and each step reads what the step
     * before it wrote. Example: cards (suit,rank) (2,9),(1,14),(2,3),(1,9),(3,5),(2,12),(4,9) sort
     * to ranks 3,5,9,9,9,12,14. Suit 2 then gets 3,9,12, nineCount becomes 3, and distinctRanks
     * becomes 3,5,9,12,14,0,0.
     */
    public HandEvaluator(Context context, int insertion1, OddsState pt) {

        super();

        this.context = context;
        this.playerTable = pt;

        // Sorts the seat's cards in place, ascending by rank. groupBySuit and loadRanks both read
        // this order, which is what keeps every suit array and ranks ascending.
        sortCardsByRank(insertion1);

        // group the card ranks by suit and count the cards of each suit
        groupBySuit(insertion1);

        // count how often each rank occurs
        countRanks(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks);
        // loadRanks and computeDistinctRanks must follow the sort, because the distinct pass only
        // compares neighbours.
        loadRanks(insertion1);
        computeDistinctRanks();

        // Clears the seat's info before applyHandType writes the new class and ranks into it.
        pt.seats[insertion1].info.reset();

    }

    /**
     * Returns the suit of the first seat card with the given rank, scanning in the current card
     * order, or 0 when no card has that rank. Case 3 of applyHandType uses it to find the kicker's
     * suit.
     */
    public int getSuit(int ins, int value) {

        int returnValue = 0;

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[ins].cards[i].valueB == value) {
                returnValue = playerTable.seats[ins].cards[i].valueA;
                break;
            }
        }

        return returnValue;

    }

    /**
     * Looks for ten to ace within one suit. For each suit array it tries the windows starting at
     * 0, 1 and 2; on a match it writes the five card indices into result and stops scanning that
     * suit. Returns true if any suit matched, and leaves result untouched otherwise. Each suit
     * array is ascending with trailing zeros, so such a run always sits in consecutive slots.
     */
    public Boolean isRoyalStraight(int[] suit4, int[] suit2, int[] suit3, int[] suit1, int[] result) {

        Boolean straightRoyal = false;

        for (int i = 0; i < 3; i++) {
            // Four steps of +1 that end in 13 and then 14 force the window to be 10,11,12,13,14,
            // and the nonzero test keeps empty slots out. Example: suit4 = 2,10,11,12,13,14,0
            // matches at i = 1.
            if (suit4[i] + 1 == suit4[i + 1] && suit4[i] != 0 && suit4[i + 1] + 1 == suit4[i + 2] && suit4[i] != 0
                    && suit4[i + 2] + 1 == suit4[i + 3] && suit4[i] != 0 && suit4[i + 3] == 13 && suit4[i + 4] == 14) {
                straightRoyal = true;

                // For suit 4 these give 48, 49, 50, 51 and 39, because toCardIndex places the ace
                // first in each suit block.
                result[0] = toCardIndex(4, suit4[i]);
                result[1] = toCardIndex(4, suit4[i + 1]);
                result[2] = toCardIndex(4, suit4[i + 2]);
                result[3] = toCardIndex(4, suit4[i + 3]);
                result[4] = toCardIndex(4, suit4[i + 4]);

                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (suit2[i] + 1 == suit2[i + 1] && suit2[i] != 0 && suit2[i + 1] + 1 == suit2[i + 2] && suit2[i] != 0
                    && suit2[i + 2] + 1 == suit2[i + 3] && suit2[i] != 0 && suit2[i + 3] == 13 && suit2[i + 4] == 14) {
                straightRoyal = true;

                result[0] = toCardIndex(2, suit2[i]);
                result[1] = toCardIndex(2, suit2[i + 1]);
                result[2] = toCardIndex(2, suit2[i + 2]);
                result[3] = toCardIndex(2, suit2[i + 3]);
                result[4] = toCardIndex(2, suit2[i + 4]);

                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (suit3[i] + 1 == suit3[i + 1] && suit3[i] != 0 && suit3[i + 1] + 1 == suit3[i + 2] && suit3[i] != 0
                    && suit3[i + 2] + 1 == suit3[i + 3] && suit3[i] != 0 && suit3[i + 3] == 13 && suit3[i + 4] == 14) {
                straightRoyal = true;

                result[0] = toCardIndex(3, suit3[i]);
                result[1] = toCardIndex(3, suit3[i + 1]);
                result[2] = toCardIndex(3, suit3[i + 2]);
                result[3] = toCardIndex(3, suit3[i + 3]);
                result[4] = toCardIndex(3, suit3[i + 4]);

                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            if (suit1[i] + 1 == suit1[i + 1] && suit1[i] != 0 && suit1[i + 1] + 1 == suit1[i + 2] && suit1[i] != 0
                    && suit1[i + 2] + 1 == suit1[i + 3] && suit1[i] != 0 && suit1[i + 3] == 13 && suit1[i + 4] == 14) {
                straightRoyal = true;

                result[0] = toCardIndex(1, suit1[i]);
                result[1] = toCardIndex(1, suit1[i + 1]);
                result[2] = toCardIndex(1, suit1[i + 2]);
                result[3] = toCardIndex(1, suit1[i + 3]);
                result[4] = toCardIndex(1, suit1[i + 4]);

                break;
            }
        }

        return straightRoyal;

    }

    /**
     * Copies each rank of the sorted ranks array once into distinctRanks. A rank is written when
     * the next one differs, and the last rank is written after the loop. Slots after the last
     * written one keep their earlier value, which is 0 in a new instance.
     */
    public void computeDistinctRanks() {

        int i=0;
        int j = 0;
        for (i=1; i<= 6; i++) {
            if (ranks[i] != ranks[i-1]) {
                distinctRanks[j] = ranks[i-1];
                j++;
            }
        }

        // After the loop i is 7, so this writes ranks[6], the highest rank. The loop never writes
        // that rank because it has no right neighbour.
        distinctRanks[j] = ranks[i-1];

    }

    /**
     * Copies the seven card ranks of seat i, in their current order, into ranks.
     */
    public void loadRanks(int i) {
        int index = 0;
        for (int j = 0; j <= 6; j++) {
            ranks[index] = playerTable.seats[i].cards[j].valueB;
            index = index + 1;
        }
    }

    /**
     * Takes cards of either rank from the last seat card down until five are taken. A rank held
     * three times plus a pair gives exactly five; with two ranks held three times, the sorted
     * cards give all three of the higher rank first. An exception is printed, and the fill stops
     * where it was.
     */
    public void fillRankPair(int index, int firstRank, int secondRank) {
        int filled = 0;
        try {
            // Example: sorted ranks 4,4,4,7,9,9,9 with firstRank 9 and secondRank 4 give
            // 9,9,9,4,4, skipping the 7. Fewer than five matching cards leave the rest of result
            // as it was.
            for (int i = 6; i >= 0; i--) {
                if (playerTable.seats[index].cards[i].valueB == firstRank) {
                    playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                    filled++;
                    if (filled == 5)
                        return;
                } else if (playerTable.seats[index].cards[i].valueB == secondRank) {
                    playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                    filled++;
                    if (filled == 5)
                        return;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes every card of firstRank, then the first card found of secondRank and of thirdRank,
     * into the seat's result as card indices. Case 7 of applyHandType passes the three-of-a-kind
     * rank and its two kickers, which fills 3+1+1 = 5 slots.
     */
    public void fillRankTriple(int index, int firstRank, int secondRank, int thirdRank) {

        int filled = 0;

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == firstRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == secondRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == thirdRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
                break;
            }
        }
    }

    /**
     * Writes every card of firstRank, then one card each of the other three ranks, scanning from
     * card 0. For one pair plus three kickers that is 2+1+1+1 = 5 slots, in argument order.
     */
    public void fillRankQuad(int index, int firstRank, int secondRank, int thirdRank, int fourthRank) {
        int filled = 0;

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == firstRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == secondRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == thirdRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == fourthRank) {
                playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                filled++;
                break;
            }
        }

    }

    /**
     * Writes one card of each of the five ranks into result, in argument order. With duplicate
     * rank arguments the same card is found again, because each scan restarts at card 0.
     */
    public void fillRankFive(int index, int firstRank, int secondRank, int thirdRank, int fourthRank, int fifthRank) {
        int sign = 0;

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == firstRank) {
                playerTable.seats[index].result[sign] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                sign++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == secondRank) {
                playerTable.seats[index].result[sign] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                sign++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == thirdRank) {
                playerTable.seats[index].result[sign] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                sign++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == fourthRank) {
                playerTable.seats[index].result[sign] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                sign++;
                break;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[index].cards[i].valueB == fifthRank) {
                playerTable.seats[index].result[sign] = toCardIndex(playerTable.seats[index].cards[i].valueA, playerTable.seats[index].cards[i].valueB);
                sign++;
                break;
            }
        }

    }

    /**
     * Turns five ranks into card indices: for each rank in lastNumber, in order, the first seat
     * card with that rank is written. Plain straights have distinct ranks, so each card is found
     * once. A rank with no card is skipped, leaving fewer than five slots written.
     */
    public void fillRanksFrom(int index, int[] lastNumber) {
        int filled = 0;

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 7; j++) {
                if (playerTable.seats[index].cards[j].valueB == lastNumber[i]) {
                    playerTable.seats[index].result[filled] = toCardIndex(playerTable.seats[index].cards[j].valueA, playerTable.seats[index].cards[j].valueB);
                    filled++;
                    break;
                }
            }
        }

    }

    /**
     * Finds the two highest cards outside the three of a kind and writes them to index, the lower
     * in index[0] and the higher in index[1]. It relies on the seat's cards already being sorted
     * ascending, which fillTopFive does at the start of applyHandType.
     */
    public void findKickers(int[] index, int insertion) {

        int kicker1 = 0;
        int kicker2 = 0;

        // Sorts playerTable.seat1; the scan below reads seats[insertion], whose order comes from
        // earlier sorts.
        sortPlayerCards();

        int threeCardValue = findTripleRank();

        int i = 0;
        // i ends at the first slot of the three of a kind, so the triple fills slots i to i+2. If
        // the rank is not in slots 0 to 5, i ends at 6.
        while (i <= 5) {
            if (playerTable.seats[insertion].cards[i].valueB == threeCardValue)
                break;
            i = i + 1;
        }

        // i+2 selects where the kickers lie. With the triple at slot 0, 1 or 2 (cases 2 to 4),
        // slots 5 and 6 are the top two other cards. With the triple at slot 3 (case 5), slot 6 is
        // above it and slot 2 below. Example: ranks 2,5,9,9,9,11,13 give i = 2 and kickers 11 and
        // 13.
        switch (i + 2) {
            case 5 :
                kicker1 = playerTable.seats[insertion].cards[i - 1].valueB;
                kicker2 = playerTable.seats[insertion].cards[6].valueB;
                break;
            case 4 :
                kicker1 = playerTable.seats[insertion].cards[5].valueB;
                kicker2 = playerTable.seats[insertion].cards[6].valueB;
                break;
            case 3 :
                kicker1 = playerTable.seats[insertion].cards[5].valueB;
                kicker2 = playerTable.seats[insertion].cards[6].valueB;
                break;
            case 2 :
                kicker1 = playerTable.seats[insertion].cards[5].valueB;
                kicker2 = playerTable.seats[insertion].cards[6].valueB;
                break;
            // With the triple at slot 4, covering slots 4 to 6, the two cards just below it, slots
            // i-2 and i-1, are the highest others.
            default :
                kicker1 = playerTable.seats[insertion].cards[i - 2].valueB;
                kicker2 = playerTable.seats[insertion].cards[i - 1].valueB;
                break;
        }

        index[0] = kicker1;
        index[1] = kicker2;

    }

    // counts how often each rank occurs across the four suit arrays
    public void countRanks(int[] ranks1, int[] ranks2, int[] ranks3, int[] ranks4) {

        // total 7 cards
        for (int i = 0; i < 7; i++) {

            // Slots past a suit's count hold 0 and match no branch, so each of the seven cards is
            // counted exactly once across the four arrays. Counts add to any earlier values, so a
            // second call would double them.
            if (ranks1[i] == 14) {
                aceCount = aceCount + 1;
            } else if (ranks1[i] == 2) {
                twoCount = twoCount + 1;
            } else if (ranks1[i] == 3) {
                threeCount = threeCount + 1;
            } else if (ranks1[i] == 4) {
                fourCount = fourCount + 1;
            } else if (ranks1[i] == 5) {
                fiveCount = fiveCount + 1;
            } else if (ranks1[i] == 6) {
                sixCount = sixCount + 1;
            } else if (ranks1[i] == 7) {
                sevenCount = sevenCount + 1;
            } else if (ranks1[i] == 8) {
                eightCount = eightCount + 1;
            } else if (ranks1[i] == 9) {
                nineCount = nineCount + 1;
            } else if (ranks1[i] == 10) {
                tenCount = tenCount + 1;
            } else if (ranks1[i] == 11) {
                jackCount = jackCount + 1;
            } else if (ranks1[i] == 12) {
                queenCount = queenCount + 1;
            } else if (ranks1[i] == 13) {
                kingCount = kingCount + 1;
            }

            if (ranks2[i] == 14) {
                aceCount = aceCount + 1;
            } else if (ranks2[i] == 2) {
                twoCount = twoCount + 1;
            } else if (ranks2[i] == 3) {
                threeCount = threeCount + 1;
            } else if (ranks2[i] == 4) {
                fourCount = fourCount + 1;
            } else if (ranks2[i] == 5) {
                fiveCount = fiveCount + 1;
            } else if (ranks2[i] == 6) {
                sixCount = sixCount + 1;
            } else if (ranks2[i] == 7) {
                sevenCount = sevenCount + 1;
            } else if (ranks2[i] == 8) {
                eightCount = eightCount + 1;
            } else if (ranks2[i] == 9) {
                nineCount = nineCount + 1;
            } else if (ranks2[i] == 10) {
                tenCount = tenCount + 1;
            } else if (ranks2[i] == 11) {
                jackCount = jackCount + 1;
            } else if (ranks2[i] == 12) {
                queenCount = queenCount + 1;
            } else if (ranks2[i] == 13) {
                kingCount = kingCount + 1;
            }

            if (ranks3[i] == 14) {
                aceCount = aceCount + 1;
            } else if (ranks3[i] == 2) {
                twoCount = twoCount + 1;
            } else if (ranks3[i] == 3) {
                threeCount = threeCount + 1;
            } else if (ranks3[i] == 4) {
                fourCount = fourCount + 1;
            } else if (ranks3[i] == 5) {
                fiveCount = fiveCount + 1;
            } else if (ranks3[i] == 6) {
                sixCount = sixCount + 1;
            } else if (ranks3[i] == 7) {
                sevenCount = sevenCount + 1;
            } else if (ranks3[i] == 8) {
                eightCount = eightCount + 1;
            } else if (ranks3[i] == 9) {
                nineCount = nineCount + 1;
            } else if (ranks3[i] == 10) {
                tenCount = tenCount + 1;
            } else if (ranks3[i] == 11) {
                jackCount = jackCount + 1;
            } else if (ranks3[i] == 12) {
                queenCount = queenCount + 1;
            } else if (ranks3[i] == 13) {
                kingCount = kingCount + 1;
            }

            if (ranks4[i] == 14) {
                aceCount = aceCount + 1;
            } else if (ranks4[i] == 2) {
                twoCount = twoCount + 1;
            } else if (ranks4[i] == 3) {
                threeCount = threeCount + 1;
            } else if (ranks4[i] == 4) {
                fourCount = fourCount + 1;
            } else if (ranks4[i] == 5) {
                fiveCount = fiveCount + 1;
            } else if (ranks4[i] == 6) {
                sixCount = sixCount + 1;
            } else if (ranks4[i] == 7) {
                sevenCount = sevenCount + 1;
            } else if (ranks4[i] == 8) {
                eightCount = eightCount + 1;
            } else if (ranks4[i] == 9) {
                nineCount = nineCount + 1;
            } else if (ranks4[i] == 10) {
                tenCount = tenCount + 1;
            } else if (ranks4[i] == 11) {
                jackCount = jackCount + 1;
            } else if (ranks4[i] == 12) {
                queenCount = queenCount + 1;
            } else if (ranks4[i] == 13) {
                kingCount = kingCount + 1;
            }

        }
    }

    /**
     * Sorts the given array ascending in place with Arrays.sort and returns that same array.
     */
    public int[] sortRanks(int[] index) {

        Arrays.sort(index);

        return index;

    }

    /**
     * Maps suit 1 to 4 and rank 2 to 14 to a card index from 0 to 51. Each suit takes a block of
     * 13 starting at (suit-1)*13, with the ace first and ranks 2 to 13 after it. Examples: suit 1
     * ace gives 0, suit 1 rank 13 gives 12, suit 3 rank 5 gives 30, and suit 4 ace gives 39. A
     * suit outside 1 to 4 gives 0.
     */
    public int toCardIndex(int suit, int rank) {

        int cardIndex = 0;

        if (suit == 1) {
            if (rank != 14) {
                cardIndex = rank - 1;
            }
        } else if (suit == 2) {
            if (rank == 14) {
                cardIndex = 13;
            } else {
                cardIndex = rank + 13 - 1;
            }
        } else if (suit == 3) {
            if (rank == 14) {
                cardIndex = 26;
            } else {
                cardIndex = rank + 26 - 1;
            }
        } else if (suit == 4) {
            if (rank == 14) {
                cardIndex = 39;
            } else {
                cardIndex = rank + 39 - 1;
            }
        }

        return cardIndex;

    }

    /**
     * Tries the classes from strongest to weakest and returns the first that holds: 1 royal flush,
     * 2 straight flush, 3 four of a kind, 4 full house, 5 flush, 6 straight, 7 three of a kind, 8
     * two pair, 9 one pair, 10 high card. The order matters because later checks do not exclude
     * stronger hands; hasFlush, for example, is also true for every straight flush. index is
     * written only when the royal check matches.
     */
    public int classifyHand(int[] index) {
        int handType;
        if (isRoyalStraight(suit4Ranks, suit2Ranks, suit3Ranks, suit1Ranks, index)) {
            handType = 1;// royal flush
        } else if (detectStraight(suit4Ranks, suit2Ranks, suit3Ranks, suit1Ranks)) {
            handType = 2;
        } else if (hasFourOfKind()) {
            handType = 3;
        } else if (hasTwoPair()) {
            handType = 4;
        } else if (hasFlush()) {
            handType = 5;
        } else if (hasStraight()) {
            handType = 6;
        } else if (hasThreeOfKind()) {
            handType = 7;
        } else if (hasTwoPairs()) {
            handType = 8;
        } else if (hasPair()) {
            handType = 9;
        } else {
            handType = 10;
        }

        return handType;
    }

    /**
     * True when some suit holds five or more of the seven cards, using the counts set by
     * groupBySuit.
     */
    public Boolean hasFlush() {

        Boolean handState = false;

        if ((suit1Count >= 5) || (suit2Count >= 5) || (suit3Count >= 5) || (suit4Count >= 5)) {
            handState = true;
        }

        return handState;
    }

    /**
     * Looks for five consecutive ranks inside one suit array, including 2 to 5 with an ace, and
     * records that suit in straightSuit. Each suit is tried over windows starting at 0, 1 and 2,
     * and a window needs its first four slots to step by 1 from a nonzero start. Returns whether
     * any suit has such a run; choosing the five cards is left to extractStraightFive.
     */
    public Boolean detectStraight(int[] suit4, int[] suit2, int[] suit3, int[] suit1) {

        // ----------------detect straight flush-----------------

        int ins = 0;
        int ins2 = 0;
        int ins3 = 0;
        int ins4 = 0;

        Boolean straightState = false;

        for (int i = 0; i < 3; i++) {
            // Zeros after a suit's last card never continue a run, since 0 is never one more than
            // a rank.
            if (suit4[i] + 1 == suit4[i + 1] && suit4[i] != 0 && suit4[i + 1] + 1 == suit4[i + 2] && suit4[i] != 0
                    && suit4[i + 2] + 1 == suit4[i + 3] && suit4[i] != 0) {
                // A run ending in 5 is 2,3,4,5; an ace, which sorts last at slot 4, 5 or 6, makes
                // it the five-high straight. Example: a suit of 2,3,4,5,14,0,0 matches at i = 0.
                if (suit4[i + 3] == 5 && (suit4[4] == 14 || suit4[5] == 14 || suit4[6] == 14)) {
                    straightState = true;
                    this.straightSuit = 4;
                    ins = 3;
                    break;
                } else if (suit4[i + 3] + 1 == suit4[i + 4] && suit4[i] != 0) {
                    ins = 4;
                    break;
                }
            }
        }

        // ins is 4 only when the fifth-card test passed; the five-high case already set the result
        // inside the loop.
        if (ins == 4) {
            straightState = true;
            this.straightSuit = 4;
        }

        for (int i = 0; i < 3; i++) {
            if (suit2[i] + 1 == suit2[i + 1] && suit2[i] != 0 && suit2[i + 1] + 1 == suit2[i + 2] && suit2[i] != 0
                    && suit2[i + 2] + 1 == suit2[i + 3] && suit2[i] != 0) {
                if (suit2[i + 3] == 5 && (suit2[4] == 14 || suit2[5] == 14 || suit2[6] == 14)) {
                    straightState = true;
                    this.straightSuit = 2;
                    ins2 = 3;
                    break;
                } else if (suit2[i + 3] + 1 == suit2[i + 4] && suit2[i] != 0) {
                    ins2 = 4;
                    break;
                }
            }

        }

        if (ins2 == 4) {
            straightState = true;
            this.straightSuit = 2;
        }

        for (int i = 0; i < 3; i++) {
            if (suit3[i] + 1 == suit3[i + 1] && suit3[i] != 0 && suit3[i + 1] + 1 == suit3[i + 2] && suit3[i] != 0
                    && suit3[i + 2] + 1 == suit3[i + 3] && suit3[i] != 0) {
                if (suit3[i + 3] == 5 && (suit3[4] == 14 || suit3[5] == 14 || suit3[6] == 14)) {
                    straightState = true;
                    this.straightSuit = 3;
                    ins3 = 3;
                    break;
                } else if (suit3[i + 3] + 1 == suit3[i + 4] && suit3[i] != 0) {
                    ins3 = 4;
                    break;
                }
            }

        }

        if (ins3 == 4) {
            straightState = true;
            this.straightSuit = 3;
        }

        for (int i = 0; i < 3; i++) {
            if (suit1[i] + 1 == suit1[i + 1] && suit1[i] != 0 && suit1[i + 1] + 1 == suit1[i + 2] && suit1[i] != 0
                    && suit1[i + 2] + 1 == suit1[i + 3] && suit1[i] != 0) {
                if (suit1[i + 3] == 5 && (suit1[4] == 14 || suit1[5] == 14 || suit1[6] == 14)) {
                    straightState = true;
                    this.straightSuit = 1;
                    ins4 = 3;
                    break;
                } else if (suit1[i + 3] + 1 == suit1[i + 4] && suit1[i] != 0) {
                    ins4 = 4;
                    break;
                }
            }

        }

        if (ins4 == 4) {
            straightState = true;
            this.straightSuit = 1;
        }

        // ----------------End detect straight flush-----------------

        return straightState;

    }

    /**
     * Copies each card's rank into the array for its suit, packed from index 0 in card order. With
     * the cards sorted ascending, each suit array is ascending too. A card whose suit is not 1 to
     * 4 is not stored anywhere.
     */
    public void groupBySuit(int insertion) {
        int ii1 = 0;
        int ii2 = 0;
        int ii3 = 0;
        int ii4 = 0;
        for (int i = 0; i <= 6; i++) {
            if (playerTable.seats[insertion].cards[i].valueA == 1) {
                suit1Ranks[ii1] = playerTable.seats[insertion].cards[i].valueB;
                ii1++;
            }
            if (playerTable.seats[insertion].cards[i].valueA == 2) {
                suit2Ranks[ii2] = playerTable.seats[insertion].cards[i].valueB;
                ii2++;
            }
            if (playerTable.seats[insertion].cards[i].valueA == 3) {
                suit3Ranks[ii3] = playerTable.seats[insertion].cards[i].valueB;
                ii3++;
            }
            if (playerTable.seats[insertion].cards[i].valueA == 4) {
                suit4Ranks[ii4] = playerTable.seats[insertion].cards[i].valueB;
                ii4++;
            }

        }

        // Each count equals the number of ranks written to that suit's array, and these counts are
        // what hasFlush tests.
        this.suit1Count = ii1;
        this.suit2Count = ii2;
        this.suit3Count = ii3;
        this.suit4Count = ii4;

    }

    /**
     * Writes all cards of firstRank, then all of secondRank, then the first card of thirdRank.
     * Case 8 of applyHandType passes two pairs and a kicker rank, which gives 2+2+1 = 5 card
     * indices in result.
     */
    public void fillRankSet(int insertion, int firstRank, int secondRank, int thirdRank) {
        int z = 0;

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[insertion].cards[i].valueB == firstRank) {
                playerTable.seats[insertion].result[z] = toCardIndex(playerTable.seats[insertion].cards[i].valueA, playerTable.seats[insertion].cards[i].valueB);
                z++;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[insertion].cards[i].valueB == secondRank) {
                playerTable.seats[insertion].result[z] = toCardIndex(playerTable.seats[insertion].cards[i].valueA, playerTable.seats[insertion].cards[i].valueB);
                z++;
            }
        }

        for (int i = 0; i < 7; i++) {
            if (playerTable.seats[insertion].cards[i].valueB == thirdRank) {
                playerTable.seats[insertion].result[z] = toCardIndex(playerTable.seats[insertion].cards[i].valueA, playerTable.seats[insertion].cards[i].valueB);
                z++;
                break;
            }
        }

    }

    /**
     * Looks in distinctRanks for five consecutive ranks, or for 2 to 5 with an ace, using windows
     * that start at 0 to 3. Working on distinct ranks means pairs do not break a run. Example:
     * ranks 5,6,6,7,8,9,13 give 5,6,7,8,9,13,0, which matches at i = 0 while suitedRanks is still
     * all 0.
     */
    public Boolean hasStraight() {

        Boolean b4 = false;

        for (int i = 0; i <= 3; i++) {
            if (distinctRanks[i] + 1 == distinctRanks[i + 1] && distinctRanks[i] != 0 && distinctRanks[i + 1] + 1 == distinctRanks[i + 2] && distinctRanks[i] != 0
                    && distinctRanks[i + 2] + 1 == distinctRanks[i + 3] && distinctRanks[i] != 0) {
                // A run ending in 5 means 2,3,4,5 at slots 0 to 3; an ace later in the array
                // completes the five-high straight.
                if (distinctRanks[i + 3] == 5 && (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14)) {
                    b4 = true;
                    break;
                } else if (i == 3) {
                    break;
                } else {
                    // The fifth rank must continue the run. The last clause reads suitedRanks,
                    // which only sortSuitedHand fills; when that clause matches, this window does
                    // not set the result.
                    if (distinctRanks[i + 3] + 1 == distinctRanks[i + 4] && distinctRanks[i] != 0 && !(i <= 1 && suitedRanks[i + 4] + 1 == suitedRanks[i + 5])) {
                        b4 = true;
                    }
                }
            }
        }

        if (b4) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Classifies the seat's hand and writes the class into info.kind. It also writes the ranks
     * that order hands of that class into the class's own info fields, and the five card indices
     * into result. Each case first fills a scratch array (a, straightFive, eval or partial) and
     * then copies from it, so the fill must come before the copy.
     */
    public void applyHandType(int insertion) {

        int threeOfKind = 0;
        Boolean isTwo = false;

        int ea[] = new int[2];
        int a[] = new int[5];

        // classifyHand writes a only when the hand is a royal flush; case 1 copies it straight
        // into result.
        int handType = classifyHand(a);

        // Sorts the seat's cards ascending and fills partial. findKickers in case 7 relies on this
        // sort, and case 10 repeats the same call.
        fillTopFive(insertion);

        switch (handType) {
            case 1 :
                this.playerTable.seats[insertion].info.kind = 1;
                this.playerTable.seats[insertion].info.flagged = true;
                playerTable.seats[insertion].result[0] = a[0];
                playerTable.seats[insertion].result[1] = a[1];
                playerTable.seats[insertion].result[2] = a[2];
                playerTable.seats[insertion].result[3] = a[3];
                playerTable.seats[insertion].result[4] = a[4];
                break;

            case 2 :
                // sortSuitedHand picks the suit with more cards than any other. With five or more
                // cards of one suit among seven, that is the same suit detectStraight stored in
                // straightSuit.
                sortSuitedHand(insertion);
                extractStraightFive();
                this.playerTable.seats[insertion].info.kind = 2;
                // straightFive[0] is 14 only for ace to five, whose top card is the 5; otherwise
                // slot 4 holds the highest rank of the run.
                if (straightFive[0] == 14) {
                    this.playerTable.seats[insertion].info.kicker = 5;
                } else {
                    this.playerTable.seats[insertion].info.kicker = straightFive[4];
                }
                playerTable.seats[insertion].result[0] = toCardIndex(straightSuit, straightFive[0]);
                playerTable.seats[insertion].result[1] = toCardIndex(straightSuit, straightFive[1]);
                playerTable.seats[insertion].result[2] = toCardIndex(straightSuit, straightFive[2]);
                playerTable.seats[insertion].result[3] = toCardIndex(straightSuit, straightFive[3]);
                playerTable.seats[insertion].result[4] = toCardIndex(straightSuit, straightFive[4]);
                break;

            case 3 :
                // fillThreeOfKind returns the kicker, the highest rank outside the four of a kind.
                // The first four result slots take one card of the quad rank from each suit 1 to
                // 4, since a rank held four times has one card per suit.
                threeOfKind = fillThreeOfKind(insertion);

                this.playerTable.seats[insertion].info.kind = 3;
                this.playerTable.seats[insertion].info.rank1 = findQuadRank();
                cachedValue = playerTable.seats[insertion].info.rank1;
                this.playerTable.seats[insertion].info.rank2 = threeOfKind;

                playerTable.seats[insertion].result[0] = toCardIndex(1,cachedValue);
                playerTable.seats[insertion].result[1] = toCardIndex(2,cachedValue);
                playerTable.seats[insertion].result[2] = toCardIndex(3,cachedValue);
                playerTable.seats[insertion].result[3] = toCardIndex(4,cachedValue);
                // The kicker's suit comes from the first seat card of that rank, which for a
                // repeated kicker rank is the card that sorts first.
                playerTable.seats[insertion].result[4] = toCardIndex(getSuit(insertion, threeOfKind), threeOfKind);

                break;

            case 4 :
                // With two ranks each held three times, the higher one is the set and the lower
                // one supplies the pair (two of its three cards). Otherwise the single set and the
                // highest pair are used. Example: 4,4,4,9,9,9,13 gives rank3 = 9 and rank4 = 4.
                isTwo = hasTwoPairRanks();

                if (isTwo) {
                    this.playerTable.seats[insertion].info.rank3 = findTripleRank();
                    this.playerTable.seats[insertion].info.rank4 = findFirstTriple();
                } else {
                    this.playerTable.seats[insertion].info.rank3 = findTripleOrAce();
                    this.playerTable.seats[insertion].info.rank4 = findHighestPair();
                }

                this.playerTable.seats[insertion].info.kind = 4;

                // fillRankPair takes cards from the top of the sorted hand, so with two sets the
                // higher set's three cards come first.
                fillRankPair(insertion, this.playerTable.seats[insertion].info.rank3, this.playerTable.seats[insertion].info.rank4);

                break;

            case 5 :
                // Re-sorts the cards (fillTopFive has already done so) and puts the five highest
                // ranks of the flush suit into eval; info keeps them highest first.
                sortCardsByRank(insertion);
                fillBestSuitHand(insertion);

                this.playerTable.seats[insertion].info.kind = 5;
                this.playerTable.seats[insertion].info.rank5 = eval[0];
                this.playerTable.seats[insertion].info.rank6 = eval[1];
                this.playerTable.seats[insertion].info.rank7 = eval[2];
                this.playerTable.seats[insertion].info.rank8 = eval[3];
                this.playerTable.seats[insertion].info.rank9 = eval[4];

                playerTable.seats[insertion].result[0] = toCardIndex(this.dominantSuit, eval[0]);
                playerTable.seats[insertion].result[1] = toCardIndex(this.dominantSuit, eval[1]);
                playerTable.seats[insertion].result[2] = toCardIndex(this.dominantSuit, eval[2]);
                playerTable.seats[insertion].result[3] = toCardIndex(this.dominantSuit, eval[3]);
                playerTable.seats[insertion].result[4] = toCardIndex(this.dominantSuit, eval[4]);
                break;

            case 6 :
                // fillStraightHand fills eval with the five straight ranks, highest first
                // (5,4,3,2,14 for ace to five). rank10 keeps the top rank, and fillRanksFrom looks
                // up one card per rank.
                fillStraightHand();
                this.playerTable.seats[insertion].info.kind = 6;
                this.playerTable.seats[insertion].info.rank10 = eval[0];
                fillRanksFrom(insertion, eval);
                break;

            case 7 :
                // findKickers puts the lower kicker in ea[0] and the higher in ea[1], so rank12
                // holds the higher one. Example: ranks 2,5,9,9,9,11,13 give rank11 = 9, rank12 =
                // 13, rank13 = 11 and result cards 9,9,9,13,11.
                findKickers(ea, insertion);
                threeOfKind = findTripleRank();
                this.playerTable.seats[insertion].info.kind = 7;
                this.playerTable.seats[insertion].info.rank11 = threeOfKind;
                this.playerTable.seats[insertion].info.rank12 = ea[1];
                this.playerTable.seats[insertion].info.rank13 = ea[0];
                fillRankTriple(insertion, this.playerTable.seats[insertion].info.rank11, this.playerTable.seats[insertion].info.rank12, this.playerTable.seats[insertion].info.rank13);
                break;

            case 8 :
                // fillFourOfKind leaves eval as pair, pair, second pair, second pair, kicker.
                // Slots 0, 2 and 4 are the three distinct ranks that fillRankSet needs.
                fillFourOfKind(insertion);
                this.playerTable.seats[insertion].info.kind = 8;
                this.playerTable.seats[insertion].info.rank14 = eval[0];
                this.playerTable.seats[insertion].info.rank15 = eval[2];
                this.playerTable.seats[insertion].info.rank16 = eval[4];
                fillRankSet(insertion, this.playerTable.seats[insertion].info.rank14, this.playerTable.seats[insertion].info.rank15, this.playerTable.seats[insertion].info.rank16);
                break;

            case 9 :
                // fillFlush leaves eval as the pair rank twice, followed by the three highest
                // other ranks, highest first.
                fillFlush(insertion);
                this.playerTable.seats[insertion].info.kind = 9;
                this.playerTable.seats[insertion].info.rank17 = eval[0];
                this.playerTable.seats[insertion].info.rank18 = eval[2];
                this.playerTable.seats[insertion].info.rank19 = eval[3];
                this.playerTable.seats[insertion].info.rank20 = eval[4];
                // The last two ranks are passed as rank20 then rank19, so result receives the
                // pair, then eval[2], eval[4] and eval[3], in that order.
                fillRankQuad(insertion, this.playerTable.seats[insertion].info.rank17, this.playerTable.seats[insertion].info.rank18, this.playerTable.seats[insertion].info.rank20, this.playerTable.seats[insertion].info.rank19);
                break;

            case 10 :
                // Uses partial, the five highest ranks, highest first. rank25 takes partial[3] and
                // rank24 takes partial[4], and they are passed in that order so result stays
                // highest first.
                fillTopFive(insertion);
                this.playerTable.seats[insertion].info.kind = 10;
                this.playerTable.seats[insertion].info.rank21 = partial[0];
                this.playerTable.seats[insertion].info.rank22 = partial[1];
                this.playerTable.seats[insertion].info.rank23 = partial[2];
                this.playerTable.seats[insertion].info.rank25 = partial[3];
                this.playerTable.seats[insertion].info.rank24 = partial[4];
                fillRankFive(insertion, this.playerTable.seats[insertion].info.rank21, this.playerTable.seats[insertion].info.rank22, this.playerTable.seats[insertion].info.rank23, this.playerTable.seats[insertion].info.rank25, this.playerTable.seats[insertion].info.rank24);
                break;

        }

    }

    // fills index with the ranks of two pairs: the highest pair first, then another pair
    public void computePairRanks(int[] index) {
        int w = 0;

        int ss1 = 0;
        int ss2 = 0;

        Boolean has2 = false;

        // First pass, from 2 up to ace: the last rank held exactly twice wins, so ss1 ends as the
        // highest pair. Example: pairs of 4, 9 and 12 give ss1 = 12.
        if (twoCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 2;
        }
        if (threeCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 3;
        }
        if (fourCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 4;
        }
        if (fiveCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 5;
        }
        if (sixCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 6;
        }
        if (sevenCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 7;
        }
        if (eightCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 8;
        }
        if (nineCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 9;
        }
        if (tenCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 10;
        }
        if (jackCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 11;
        }
        if (queenCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 12;
        }
        if (kingCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 13;
        }
        if (aceCount == 2) {
            has2 = true;
            w = w + 1;
            ss1 = 14;
        }

        // Second pass, from king down, takes the first pair other than ss1, so ss2 is the
        // second-highest pair (9 in the example). Ace is not tried here because a paired ace
        // always ends as ss1. Either value stays 0 when no such pair exists.
        if (kingCount == 2 && ss1 != 13) {
            has2 = true;
            w = w + 1;
            ss2 = 13;
        } else if (queenCount == 2 && ss1 != 12) {
            has2 = true;
            w = w + 1;
            ss2 = 12;
        } else if (jackCount == 2 && ss1 != 11) {
            has2 = true;
            w = w + 1;
            ss2 = 11;
        } else if (tenCount == 2 && ss1 != 10) {
            has2 = true;
            w = w + 1;
            ss2 = 10;
        } else if (nineCount == 2 && ss1 != 9) {
            has2 = true;
            w = w + 1;
            ss2 = 9;
        } else if (eightCount == 2 && ss1 != 8) {
            has2 = true;
            w = w + 1;
            ss2 = 8;
        } else if (sevenCount == 2 && ss1 != 7) {
            has2 = true;
            w = w + 1;
            ss2 = 7;
        } else if (sixCount == 2 && ss1 != 6) {
            has2 = true;
            w = w + 1;
            ss2 = 6;
        } else if (fiveCount == 2 && ss1 != 5) {
            has2 = true;
            w = w + 1;
            ss2 = 5;
        } else if (fourCount == 2 && ss1 != 4) {
            has2 = true;
            w = w + 1;
            ss2 = 4;
        } else if (threeCount == 2 && ss1 != 3) {
            has2 = true;
            w = w + 1;
            ss2 = 3;
        } else if (twoCount == 2 && ss1 != 2) {
            has2 = true;
            w = w + 1;
            ss2 = 2;
        }

        index[0] = ss1;
        index[1] = ss2;

    }

    /**
     * True when some rank is held by exactly four of the seven cards; seven cards can hold at most
     * one such rank.
     */
    public Boolean hasFourOfKind()    // four of a kind
    {

        Boolean b6 = false;

        if (aceCount == 4) {
            b6 = true;
        } else if (twoCount == 4) {
            b6 = true;
        } else if (threeCount == 4) {
            b6 = true;
        } else if (fourCount == 4) {
            b6 = true;
        } else if (fiveCount == 4) {
            b6 = true;
        } else if (sixCount == 4) {
            b6 = true;
        } else if (sevenCount == 4) {
            b6 = true;
        } else if (eightCount == 4) {
            b6 = true;
        } else if (nineCount == 4) {
            b6 = true;
        } else if (tenCount == 4) {
            b6 = true;
        } else if (jackCount == 4) {
            b6 = true;
        } else if (queenCount == 4) {
            b6 = true;
        } else if (kingCount == 4) {
            b6 = true;
        }

        if (b6) {

            this.quadCount = this.quadCount + 1;

            return true;

        } else {
            return false;
        }

    }

    /**
     * Fills eval with the two highest pairs from computePairRanks and the highest remaining rank
     * as the kicker. With three pairs, the lowest pair's rank can be that kicker: sorted
     * 2,3,3,6,6,9,9 give 9,9,6,6,3.
     */
    public void fillFourOfKind(int insertion) {
        int bigOnePair = 0;

        int pair[] = new int[2];

        computePairRanks(pair);

        // Sorts playerTable.seat1; the checks below read seats[insertion], which fillTopFive
        // sorted earlier.
        sortPlayerCards();

        // A top card that is an ace belonging to neither pair is the kicker.
        if (playerTable.seats[insertion].cards[6].valueB == 14 && pair[0] != 14 && pair[1] != 14) {
            eval[0] = pair[0];
            eval[1] = pair[0];
            eval[2] = pair[1];
            eval[3] = pair[1];
            eval[4] = 14;

            return;

        } else {

            // Otherwise the scan goes down from the highest card and takes the first rank outside
            // both pairs.
            for (int i = 6; i >= 0; i--) {
                if (playerTable.seats[insertion].cards[i].valueB != pair[0] && playerTable.seats[insertion].cards[i].valueB != pair[1]) {
                    bigOnePair = i;

                    eval[0] = pair[0];
                    eval[1] = pair[0];
                    eval[2] = pair[1];
                    eval[3] = pair[1];
                    eval[4] = playerTable.seats[insertion].cards[bigOnePair].valueB;

                    return;

                }
            }

        }

    }

    /**
     * Full-house test: a rank held exactly three times together with a rank held exactly twice, or
     * two different ranks held three times each. Example: 4,4,4,9,9,9,13 has no pair, but
     * findFirstTriple gives 4 and findTripleRank gives 9, so the result is true.
     */
    public Boolean hasTwoPair() {

        Boolean b1 = false;
        Boolean b2 = false;

        b1 = hasThreeRank();
        b2 = hasPair();

        if (b1 && b2) {
            return true;
        } else {

            int stt = findFirstTriple();

            int ste = findTripleRank();

            if (stt == 0 || ste == 0 || stt == ste) {
                return false;
            } else {
                return true;
            }

        }

    }

    /**
     * Builds a one-pair hand in eval: the highest rank held exactly twice goes in slots 0 and 1,
     * then the three highest other ranks from the sorted seat cards go in slots 2 to 4. Example:
     * 2,5,7,7,9,11,13 give 7,7,13,11,9.
     */
    public void fillFlush(int insertion) {

        int zz2 = 2;

        sortPlayerCards();

        int pairRank = findPairRank();

        eval[0] = pairRank;
        eval[1] = pairRank;

        for (int i = 6; i >= 0; i--) {
            // Once slots 2 to 4 are filled, the next iteration returns, so lower cards are
            // ignored.
            if (zz2 < 5) {
                if (playerTable.seats[insertion].cards[i].valueB != pairRank) {
                    eval[zz2] = playerTable.seats[insertion].cards[i].valueB;
                    zz2++;
                }
            } else {
                return;
            }
        }

    }

    /**
     * True only when two different ranks are each held three times. findFirstTriple gives the
     * lowest such rank and findTripleRank the highest; both are 0 when there is none.
     */
    public Boolean hasTwoPairRanks() {

        Boolean isTwoPair = false;

        int stt = findFirstTriple();

        int ste = findTripleRank();

        if (stt == 0 || ste == 0 || stt == ste) {
            return isTwoPair;
        } else {
            isTwoPair = true;
            return isTwoPair;
        }

    }

    /**
     * Picks as dominantSuit the suit with strictly more cards than each other suit, or suit 4 when
     * no suit does; any suit value other than 1 to 3 is counted as 4. It then fills eval with that
     * suit's five highest ranks, highest first, scanning the sorted cards from the top. With five
     * or more cards of one suit among seven, that suit always wins outright.
     */
    public void fillBestSuitHand(int insertion) {

        int z1 = 0;
        int z2 = 0;
        int z3 = 0;
        int z4 = 0;
        int z5 = 1;

        for (int i = 0; i <= 6; i++) {
            if (playerTable.seats[insertion].cards[i].valueA == 1) {
                z1++;
            } else if (playerTable.seats[insertion].cards[i].valueA == 2) {
                z2++;
            } else if (playerTable.seats[insertion].cards[i].valueA == 3) {
                z3++;
            } else {
                z4++;
            }
        }

        if (z1 > z2 && z1 > z3 && z1 > z4) {
            z5 = 1;
        } else if (z2 > z1 && z2 > z3 && z2 > z4) {
            z5 = 2;
        } else if (z3 > z1 && z3 > z4 && z3 > z2) {
            z5 = 3;
        } else {
            z5 = 4;
        }

        this.dominantSuit = z5;

        int zz2 = 0;

        // After five ranks are taken, the next iteration returns, so lower cards of the suit are
        // dropped. Example: a suit holding 3,6,8,10,12,13 gives 13,12,10,8,6.
        for (int i = 6; i >= 0; i--) {
            if (zz2 < 5) {
                if (playerTable.seats[insertion].cards[i].valueA == z5) {
                    eval[zz2] = playerTable.seats[insertion].cards[i].valueB;
                    zz2 = zz2 + 1;
                }
            } else {
                return;
            }

        }

    }

    /**
     * Four-of-a-kind helper that finds the quad rank and the highest other card. If the quad is
     * the top rank it fills slots 3 to 6 of the sorted cards, so slot 2 is the kicker; otherwise
     * the top card at slot 6 is the kicker. Returns the kicker's rank.
     */
    public int fillThreeOfKind(int insertion) {

        int threeOfKind = 0;
        int kicker = 0;

        sortCardsByRank(insertion);

        threeOfKind = findQuadRank();

        // In this branch eval slots 1 to 4 get the quad rank and the kicker is not stored in eval;
        // case 3 of applyHandType uses only the returned value.
        if (playerTable.seats[insertion].cards[6].valueB == threeOfKind) {

            eval[1] = threeOfKind;
            eval[2] = threeOfKind;
            eval[3] = threeOfKind;
            eval[4] = threeOfKind;

            kicker = playerTable.seats[insertion].cards[2].valueB;

        } else {

            eval[1] = threeOfKind;
            eval[2] = threeOfKind;
            eval[3] = threeOfKind;
            eval[0] = threeOfKind;

            kicker = playerTable.seats[insertion].cards[6].valueB;

            eval[4] = kicker;

        }

        return kicker;

    }

    /**
     * True when at least one rank is held by exactly two of the seven cards. The chain stops at
     * the first such rank, so ff never exceeds 1.
     */
    public Boolean hasPair() {

        int ff = 0;

        Boolean b3 = false;

        if (aceCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (twoCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (threeCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (fourCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (fiveCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (sixCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (sevenCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (eightCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (nineCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (tenCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (jackCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (queenCount == 2) {
            b3 = true;
            ff = ff + 1;
        } else if (kingCount == 2) {
            b3 = true;
            ff = ff + 1;
        }

        if (ff >= 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * True when at least two ranks are each held by exactly two cards. Every rank is tested, so
     * three pairs also count.
     */
    public Boolean hasTwoPairs() {

        int z = 0;

        Boolean has2 = false;

        if (aceCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (twoCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (threeCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (fourCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (fiveCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (sixCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (sevenCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (eightCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (nineCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (tenCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (jackCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (queenCount == 2) {
            has2 = true;
            z = z + 1;
        }
        if (kingCount == 2) {
            has2 = true;
            z = z + 1;
        }

        if (z >= 2) {
            return true;
        } else {
            return false;
        }

    }

    public void sortSuitedHand(int insertion) {
        // fills suitedRanks with the ranks of the dominant suit, then sorts them
        int z1 = 0;
        int z2 = 0;
        int z3 = 0;
        int z4 = 0;
        int z5 = 1;

        sortCardsByRank(insertion);

        for (int i = 0; i <= 6; i++) {
            if (playerTable.seats[insertion].cards[i].valueA == 1) {
                z1++;
            } else if (playerTable.seats[insertion].cards[i].valueA == 2) {
                z2++;
            } else if (playerTable.seats[insertion].cards[i].valueA == 3) {
                z3++;
            } else {
                z4++;
            }
        }

        // With five or more cards of one suit among seven, that suit has strictly more than any
        // other; a tie falls to suit 4.
        if (z1 > z2 && z1 > z3 && z1 > z4) {
            z5 = 1;
        } else if (z2 > z1 && z2 > z3 && z2 > z4) {
            z5 = 2;
        } else if (z3 > z1 && z3 > z4 && z3 > z2) {
            z5 = 3;
        } else {
            z5 = 4;
        }

        // Each rank is written at its own card's position, so the other slots keep their earlier
        // values (0 in a new instance), and the sort then moves those zeros to the front. Example:
        // five suited cards give 0,0 followed by their five ranks ascending.
        for (int i = 0; i <= 6; i++) {
            if (playerTable.seats[insertion].cards[i].valueA == z5) {
                suitedRanks[i] = playerTable.seats[insertion].cards[i].valueB;
            }
        }

        sortRanks(suitedRanks);

    }

    /**
     * True when some rank is held by exactly three of the seven cards; a rank held four times does
     * not count.
     */
    public Boolean hasThreeOfKind() {

        Boolean h5 = false;

        Boolean b1 = false;

        if (aceCount == 3) {
            h5 = true;
        } else if (twoCount == 3) {
            h5 = true;
        } else if (threeCount == 3) {
            h5 = true;
        } else if (fourCount == 3) {
            h5 = true;
        } else if (fiveCount == 3) {
            h5 = true;
        } else if (sixCount == 3) {
            h5 = true;
        } else if (sevenCount == 3) {
            h5 = true;
        } else if (eightCount == 3) {
            h5 = true;
        } else if (nineCount == 3) {
            h5 = true;
        } else if (tenCount == 3) {
            h5 = true;
        } else if (jackCount == 3) {
            h5 = true;
        } else if (queenCount == 3) {
            h5 = true;
        } else if (kingCount == 3) {
            h5 = true;
        }

        return h5;

    }

    /**
     * Sorts the seat's seven cards ascending by rank, swapping suit and rank together so each card
     * stays whole. For each j from 6 down, every earlier card larger than card j is swapped into
     * slot j. That leaves the largest of slots 0 to j in slot j.
     */
    public void sortCardsByRank(int insertion) {
        Sample temp = new Sample();
        for (int j = 6; j >= 0; j--) {
            for (int i = 0; i <= j - 1; i++) {
                if ((playerTable.seats[insertion].cards[j].valueB) < (playerTable.seats[insertion].cards[i].valueB)) {
                    temp.valueB = (playerTable.seats[insertion].cards[j].valueB);
                    temp.valueA = (playerTable.seats[insertion].cards[j].valueA);

                    playerTable.seats[insertion].cards[j].valueB = playerTable.seats[insertion].cards[i].valueB;
                    playerTable.seats[insertion].cards[j].valueA = playerTable.seats[insertion].cards[i].valueA;

                    playerTable.seats[insertion].cards[i].valueB = temp.valueB;
                    playerTable.seats[insertion].cards[i].valueA = temp.valueA;

                }
            }
        }
    }

    // same check as hasThreeOfKind
    public Boolean hasThreeRank() {

        Boolean h5 = false;

        Boolean b1 = false;

        if (aceCount == 3) {
            h5 = true;
        } else if (twoCount == 3) {
            h5 = true;
        } else if (threeCount == 3) {
            h5 = true;
        } else if (fourCount == 3) {
            h5 = true;
        } else if (fiveCount == 3) {
            h5 = true;
        } else if (sixCount == 3) {
            h5 = true;
        } else if (sevenCount == 3) {
            h5 = true;
        } else if (eightCount == 3) {
            h5 = true;
        } else if (nineCount == 3) {
            h5 = true;
        } else if (tenCount == 3) {
            h5 = true;
        } else if (jackCount == 3) {
            h5 = true;
        } else if (queenCount == 3) {
            h5 = true;
        } else if (kingCount == 3) {
            h5 = true;
        }

        return h5;

    }

    /**
     * Sorts the seat's cards and stores the five highest ranks in partial, highest first, taken
     * from slots 6 down to 2.
     */
    public void fillTopFive(int insertion) {

        sortCardsByRank(insertion);
        partial[0] = playerTable.seats[insertion].cards[6].valueB;
        partial[1] = playerTable.seats[insertion].cards[5].valueB;
        partial[2] = playerTable.seats[insertion].cards[4].valueB;
        partial[3] = playerTable.seats[insertion].cards[3].valueB;
        partial[4] = playerTable.seats[insertion].cards[2].valueB;

    }

    /**
     * Returns the highest rank held by exactly two cards, or 0 if none. Later tests overwrite
     * earlier ones and ace is tested last.
     */
    public int findPairRank() {

        int pairRank = 0;
        int ff = 0;
        Boolean b3 = false;

        if (twoCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 2;
        }
        if (threeCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 3;
        }
        if (fourCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 4;
        }
        if (fiveCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 5;
        }
        if (sixCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 6;
        }
        if (sevenCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 7;
        }
        if (eightCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 8;
        }
        if (nineCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 9;
        }
        if (tenCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 10;
        }
        if (jackCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 11;
        }
        if (queenCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 12;
        }
        if (kingCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 13;
        }
        if (aceCount == 2) {
            b3 = true;
            ff = ff + 1;
            pairRank = 14;
        }

        return pairRank;

    }

    /**
     * Fills eval with the five ranks of the best straight in distinctRanks, highest first. A run
     * not ending at 5 is remembered in z, as the latest (highest) window with a fifth rank, and
     * the scan continues. The five-high case breaks at once unless 6 and 7 are both present, in
     * which case a higher run exists. eval is left as it was if no straight is found.
     */
    public void fillStraightHand() {

        Boolean b4 = false;
        Boolean big = false;
        int i = 0;
        int z = 0;

        while (true) {
            // Past the last window, i is set to the best window recorded in z.
            if (i > 3) {
                i = z;
                break;
            }
            if (distinctRanks[i] + 1 == distinctRanks[i + 1] && distinctRanks[i] != 0 && distinctRanks[i + 1] + 1 == distinctRanks[i + 2] && distinctRanks[i] != 0
                    && distinctRanks[i + 2] + 1 == distinctRanks[i + 3] && distinctRanks[i] != 0) {
                // Run 2,3,4,5 with an ace: if no 6 follows at slot 4 or 5, the hand is ace to
                // five, and big marks that the ace goes last.
                if (distinctRanks[i + 3] == 5 && (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14)) {
                    if (distinctRanks[4] != 6 && distinctRanks[5] != 6) {
                        big = true;
                        b4 = true;
                        break;
                    }
                    // With a 6 but no 7 after it, the best straight is 2 to 6 in this window, so
                    // the fifth rank at slot i+4 is used. With both 6 and 7 present, the scan
                    // continues to reach the higher run.
                    if (distinctRanks[4] != 6 || distinctRanks[5] != 7) {
                        big = false;
                        b4 = true;
                        break;
                    }
                } else {
                    // Window 3 has no fifth slot, so it ends the scan with the best recorded
                    // window.
                    if (i == 3) {
                        i = z;
                        break;
                    }
                    // A fifth consecutive rank makes this window the best so far, and since later
                    // windows are higher, the last one recorded is the highest straight. Example:
                    // 3,5,6,7,8,9,0 records z = 1 and yields 9,8,7,6,5.
                    if (distinctRanks[i + 3] + 1 == distinctRanks[i + 4] && distinctRanks[i] != 0) {
                        big = false;
                        b4 = true;
                        z = i;
                    }
                }
            }
            i++;
        }

        if (b4) {

            // For ace to five, eval becomes 5,4,3,2,14.
            if (big) {

                eval[0] = distinctRanks[i + 3];
                eval[1] = distinctRanks[i + 2];
                eval[2] = distinctRanks[i + 1];
                eval[4] = 14;
                eval[3] = distinctRanks[i];

            } else {

                eval[0] = distinctRanks[i + 4];
                eval[1] = distinctRanks[i + 3];
                eval[2] = distinctRanks[i + 2];
                eval[3] = distinctRanks[i + 1];
                eval[4] = distinctRanks[i];

            }

        }

    }

    /**
     * Returns the highest rank held by exactly three cards, or 0 if none; ace is tested last, so
     * it wins.
     */
    public int findTripleRank() {
        int threeCardRank = 0;
        threeCardRank = (twoCount == 3) ? 2 : threeCardRank;
        threeCardRank = (threeCount == 3) ? 3 : threeCardRank;
        threeCardRank = (fourCount == 3) ? 4 : threeCardRank;
        threeCardRank = (fiveCount == 3) ? 5 : threeCardRank;
        threeCardRank = (sixCount == 3) ? 6 : threeCardRank;
        threeCardRank = (sevenCount == 3) ? 7 : threeCardRank;
        threeCardRank = (eightCount == 3) ? 8 : threeCardRank;
        threeCardRank = (nineCount == 3) ? 9 : threeCardRank;
        threeCardRank = (tenCount == 3) ? 10 : threeCardRank;
        threeCardRank = (jackCount == 3) ? 11 : threeCardRank;
        threeCardRank = (queenCount == 3) ? 12 : threeCardRank;
        threeCardRank = (kingCount == 3) ? 13 : threeCardRank;
        threeCardRank = (aceCount == 3) ? 14 : threeCardRank;

        return threeCardRank;
    }

    // lowest rank held three times, ace counted last
    public int findFirstTriple() {
        // stt starts at 3, so when twoCount is not 3 but threeCount is, the else-if is skipped and
        // 3 is returned. The chain yields 0 when no rank is held three times.
        int stt = 3;
        if (twoCount == 3) {
            stt = 2;
        } else if (threeCount != 3) {
            stt = fourCount == 3 ? 4
                    : fiveCount == 3 ? 5
                    : sixCount == 3 ? 6
                    : sevenCount == 3 ? 7
                    : eightCount == 3 ? 8 : nineCount == 3 ? 9 : tenCount == 3 ? 10 : jackCount == 3 ? 11 : queenCount == 3 ? 12 : kingCount == 3 ? 13 : aceCount == 3 ? 14 : 0;
        }

        return stt;
    }

    /**
     * Same rule as findPairRank: the highest rank held by exactly two cards, or 0 when there is
     * none.
     */
    public int findHighestPair() {

        int twoMaxPair = 0;
        int ff = 0;
        Boolean b3 = false;

        if (twoCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 2;
        }
        if (threeCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 3;
        }
        if (fourCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 4;
        }
        if (fiveCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 5;
        }
        if (sixCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 6;
        }
        if (sevenCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 7;
        }
        if (eightCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 8;
        }
        if (nineCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 9;
        }
        if (tenCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 10;
        }
        if (jackCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 11;
        }
        if (queenCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 12;
        }
        if (kingCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 13;
        }
        if (aceCount == 2) {
            b3 = true;
            ff = ff + 1;
            twoMaxPair = 14;
        }

        return twoMaxPair;

    }

    // ace if held three times, otherwise the lowest rank held three times
    public int findTripleOrAce() {
        // The same starting trick: 3 survives only when threeCount is 3 and neither ace nor 2 is
        // held three times. With no rank held three times, the result is 0.
        int stt = 3;
        if (aceCount == 3) {
            stt = 14;
        } else if (twoCount == 3) {
            stt = 2;
        } else if (threeCount != 3) {
            stt = fourCount == 3 ? 4
                    : fiveCount == 3 ? 5
                    : sixCount == 3 ? 6
                    : sevenCount == 3 ? 7 : eightCount == 3 ? 8 : nineCount == 3 ? 9 : tenCount == 3 ? 10 : jackCount == 3 ? 11 : queenCount == 3 ? 12 : kingCount == 3 ? 13 : 0;
        }

        return stt;
    }

    // ace if held four times, otherwise the lowest rank held four times
    public int findQuadRank() {
        // Starts at 4 so that four 4s skip the chain and return 4; with no rank held four times,
        // the result is 0. Seven cards hold at most one such rank, so the ace-first order does not
        // change the answer.
        int stt = 4;
        if (aceCount == 4) {
            stt = 14;
        } else if (twoCount == 4) {
            stt = 2;
        } else if (threeCount == 4) {
            stt = 3;
        } else if (fourCount != 4) {
            stt = fiveCount == 4 ? 5
                    : sixCount == 4 ? 6
                    : sevenCount == 4 ? 7 : eightCount == 4 ? 8 : nineCount == 4 ? 9 : tenCount == 4 ? 10 : jackCount == 4 ? 11 : queenCount == 4 ? 12 : kingCount == 4 ? 13 : 0;
        }

        return stt;
    }

    public Boolean extractStraightFive() {
        // finds the straight inside suitedRanks and fills straightFive with it
        int si = 0;
        Boolean big = false;
        int i = 0;

        // Windows start at 0, 1 and 2, and the nonzero test skips the leading zeros of
        // suitedRanks. After the loop, i is the window used to fill straightFive.
        for (; i < 3; i++) {
            if (suitedRanks[i] + 1 == suitedRanks[i + 1] && suitedRanks[i] != 0) {
                if (suitedRanks[i + 1] + 1 == suitedRanks[i + 2] && suitedRanks[i] != 0) {
                    if (suitedRanks[i + 2] + 1 == suitedRanks[i + 3] && suitedRanks[i] != 0) {
                        // A run 2,3,4,5 with an ace after it is ace to five, and big puts the ace
                        // first in straightFive.
                        if (suitedRanks[i + 3] == 5 && (suitedRanks[4] == 14 || suitedRanks[5] == 14 || suitedRanks[6] == 14)) {
                            big = true;
                            // If a 6 follows, a higher straight exists. With 6 and 7 both present
                            // the scan moves on to the run ending at 7; with 6 alone, this
                            // window's five ranks 2 to 6 are used.
                            if (suitedRanks[5] == 6 || suitedRanks[4] == 6) {
                                if (suitedRanks[4] == 6 && suitedRanks[5] == 7) {
                                    si = 4;
                                    continue;
                                }
                                big = false;
                                si = 4;
                                break;
                            }
                        } else {
                            // No fifth consecutive rank here, so the next window is tried.
                            if (suitedRanks[i + 3] + 1 != suitedRanks[i + 4] || suitedRanks[i] == 0) {
                                si = 0;
                                continue;
                            }
                            big = false;
                            // If the next slot continues the run, a higher window also holds a
                            // straight, so the scan moves on to it. Example: ranks 3,4,5,6,7,8,9
                            // skip windows 0 and 1 and settle on 5 to 9 at i = 2.
                            if (i <= 1 && suitedRanks[i + 4] + 1 == suitedRanks[i + 5]) {
                                si = 4;
                                continue;
                            }
                        }
                        si = 4;
                        break;
                    }
                    si = 0;
                } else {
                    si = 0;
                }
            }
        }

        Boolean b2 = false;
        if (si == 4) {
            b2 = true;
        }

        // For ace to five, slot 0 holds the ace and slots 1 to 4 hold 2 to 5; otherwise
        // straightFive gets the five ranks of window i, lowest first.
        if (big) {
            straightFive[1] = suitedRanks[i];
            straightFive[2] = suitedRanks[i + 1];
            straightFive[3] = suitedRanks[i + 2];
            straightFive[4] = suitedRanks[i + 3];
            straightFive[0] = 14;
        } else {
            straightFive[0] = suitedRanks[i];
            straightFive[1] = suitedRanks[i + 1];
            straightFive[2] = suitedRanks[i + 2];
            straightFive[3] = suitedRanks[i + 3];
            straightFive[4] = suitedRanks[i + 4];
        }

        return b2;

    }

    /**
     * Sorts the cards of playerTable.seat1 ascending by rank, using the same swap scheme as
     * sortCardsByRank. It touches only seat1, whichever seat the caller is working on.
     */
    public void sortPlayerCards() {

        Sample temp = new Sample();

        for (int j = 6; j >= 0; j--) {
            for (int i = 0; i <= j - 1; i++) {
                if ((playerTable.seat1.cards[j].valueB) < (playerTable.seat1.cards[i].valueB)) {
                    temp.valueB = (playerTable.seat1.cards[j].valueB);
                    temp.valueA = (playerTable.seat1.cards[j].valueA);

                    playerTable.seat1.cards[j].valueB = playerTable.seat1.cards[i].valueB;
                    playerTable.seat1.cards[j].valueA = playerTable.seat1.cards[i].valueA;

                    playerTable.seat1.cards[i].valueB = temp.valueB;
                    playerTable.seat1.cards[i].valueA = temp.valueA;

                }
            }
        }
    }

}
