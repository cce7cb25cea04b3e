/*
 * Checks the card engine against independent reference code. Dealer output is checked for unique
 * cards and consistent boards over thousands of random deals. Hands are ranked through
 * PokerHandEvaluator and Ranker on fixed and random tables and compared with a brute-force
 * best-five scorer. Rounds queued by a running MainActivity are checked field by field, partly by
 * reflection on BoardState. Card ids 0..51 are shared by all of this: table() turns text cards
 * into Records, sevens() turns Records back into ids and best() scores ids, so the three must
 * agree on the numbering.
 */
package com.go.Gotogether.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.go.Gotogether.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/** The rules the table's jobs rest on: dealing, ranking hands, and the rounds the queue holds. */
@RunWith(RobolectricTestRunner.class)
public class TableRulesTest {

    /**
     * Robolectric's application context, which is put on tables whose hands get described, because
     * the evaluator is built with table.context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // ---- test support -----------------------------------------------------------------------

    /** Card id 0..51 as the app numbers them: d 0-12, h 13-25, c 26-38, s 39-51, ace first. */
    static int id(String card) {
        // The rank index is 0 for the ace and 12 for the king, so "Td" gives 0*13+9 = 9 and "Ah"
        // gives 1*13+0 = 13.
        int rank = "A23456789TJQK".indexOf(card.charAt(0));
        return "dhcs".indexOf(card.charAt(1)) * 13 + rank;
    }

    static int[] holeCards(BoardState round, int seat) throws Exception {
        // Hole cards are read by reflection from fields named seatNCard1 and seatNCard2, where N
        // is the 1-based seat, so renaming a field makes this throw NoSuchFieldException.
        return new int[] {BoardState.class.getDeclaredField("seat" + seat + "Card1").getInt(round),
                BoardState.class.getDeclaredField("seat" + seat + "Card2").getInt(round)};
    }

    static String handText(BoardState round, int seat) throws Exception {
        // Seat 1 reads bufferA, seat 2 bufferB and so on, and the buffer's text is trimmed before
        // it is compared.
        return BoardState.class.getDeclaredField("buffer" + (char) ('A' + seat - 1)).get(round).toString().trim();
    }

    /** Reference value of the best five of seven card ids: category, then the ranks that break ties. */
    static long best(int[] ids) {
        long best = 0;
        // Skipping every pair of the seven positions (21 pairs) leaves each five-card subset once,
        // and the largest five() value is the best hand of the seven.
        for (int skip1 = 0; skip1 < 7; skip1++)
            for (int skip2 = skip1 + 1; skip2 < 7; skip2++) {
                int[] five = new int[5];
                for (int i = 0, n = 0; i < 7; i++)
                    if (i != skip1 && i != skip2) five[n++] = ids[i];
                best = Math.max(best, five(five));
            }
        return best;
    }

    private static long five(int[] ids) {
        int[] count = new int[15];
        boolean flush = true;
        for (int id : ids) {
            // Ranks are counted at indices 2..14 with the ace at 14, so id 13 (ace of hearts)
            // counts at 14 and id 12 (king of diamonds) at 13.
            count[id % 13 == 0 ? 14 : id % 13 + 1]++;
            // A flush needs every card in the first card's suit, and each suit covers 13
            // consecutive ids.
            flush &= id / 13 == ids[0] / 13;
        }
        long value = 0;
        int straight = 0;
        // Tries high cards from the ace down to five and keeps the first run of five single ranks.
        // At high 5, rank 1 maps to the ace slot, so A-2-3-4-5 counts as a five-high straight,
        // below a six-high one.
        for (int high = 14; high >= 5 && straight == 0; high--) {
            boolean run = true;
            for (int r = high; r > high - 5; r--) run &= count[r == 1 ? 14 : r] == 1;
            if (run) straight = high;
        }
        for (int n = 4; n >= 1; n--)               // ranks by group size, then rank
            for (int r = 14; r >= 2; r--)
                if (count[r] == n) for (int k = 0; k < n; k++) value = value * 15 + r;
        // The group sizes are sorted ascending, so the last one is the largest: a full house gives
        // [2,3] and two pair gives [1,2,2].
        int[] groups = Arrays.stream(count).filter(c -> c > 0).sorted().toArray();
        int top = groups[groups.length - 1];
        // Categories run from straight flush 9 down to high card 1. Quads are tested first, so two
        // groups topped by 3 can only be a full house, and a top of 3 with three groups falls to
        // trips.
        int category = straight > 0 && flush ? 9 : top == 4 ? 8 : top == 3 && groups.length == 2 ? 7
                : flush ? 6 : straight > 0 ? 5 : top == 3 ? 4 : top == 2 && groups.length == 3 ? 3 : top == 2 ? 2 : 1;
        // A tie-break packs at most five ranks of 2..14 in base 15, so it stays below 15^5 =
        // 759375 and the category always outweighs it. Straights break ties on their high card
        // alone, so the wheel adds 5. For example, 8 8 8 A A scores 7*759375 plus the digits
        // 8,8,8,14,14 in base 15.
        return category * 759375L + (straight > 0 ? straight : value);
    }

    /** A table whose seats 1..n hold the given seven cards each (two hole cards, then the board). */
    private PlayerState table(String... hands) {
        PlayerState table = new PlayerState();
        table.context = context;
        table.count = hands.length;
        // mode is read as the number of board cards dealt, here 5 for a full board, the same way
        // sevens() callers pass it to assertNoRepeats.
        table.mode = 5;
        for (int s = 0; s < hands.length; s++) {
            // order holds 1-based seat numbers by position, so position s holds seat s+1 here.
            table.order[s] = s + 1;
            String[] cards = hands[s].split(" ");
            for (int c = 0; c < 7; c++) {
                int id = id(cards[c]);
                Record card = table.points[s].primaryTracks[c];
                card.suit = id / 13 + 1;
                // Records keep suit 1..4 and rank 2..14 with the ace high, beside the raw id;
                // sevens() reverses this mapping.
                card.rank = id % 13 == 0 ? 14 : id % 13 + 1;
                card.raw = id;
            }
        }
        return table;
    }

    /** The single-deal path of the main table: describe every hand, rank them, take the winners. */
    private static Set<Integer> winners(PlayerState table) {
        for (int s = 0; s < table.count; s++)
            new PokerHandEvaluator(table.context, table.order[s] - 1, table).describeHandLocalized(table.order[s] - 1);
        new Ranker(table, 0, table.count).evaluate(table, table.count);
        Set<Integer> winners = new TreeSet<>();
        // Zero entries from sortedByEquity are not seats and are skipped; the rest are taken as
        // the winners.
        for (int seat : table.sortedByEquity())
            if (seat != 0) winners.add(seat);
        return winners;
    }

    private Set<Integer> winners(String... hands) {
        return winners(table(hands));
    }

    private static Set<Integer> seats(Integer... seats) {
        return new TreeSet<>(Arrays.asList(seats));
    }

    /** The seated seats' seven card ids each (hole cards, then board cards) as a deal left them. */
    private static int[][] sevens(PlayerState table) {
        int[][] sevens = new int[table.count][7];
        for (int s = 0; s < table.count; s++)
            for (int c = 0; c < 7; c++) {
                Record card = table.points[table.order[s] - 1].primaryTracks[c];
                // Reverses table(): the ace (rank 14) has offset 0 and other ranks rank-1, so suit
                // 2 rank 14 gives 13 and suit 1 rank 13 gives 12.
                sevens[s][c] = (card.suit - 1) * 13 + card.rank % 14 - (card.rank == 14 ? 0 : 1);
            }
        return sevens;
    }

    private static void assertNoRepeats(int[][] sevens, int boardCards) {
        Set<Integer> seen = new HashSet<>();
        for (int[] seven : sevens) {
            for (int c = 0; c < 2 + boardCards; c++) {
                assertTrue(seven[c] >= 0 && seven[c] < 52);
                // Hole cards (positions 0 and 1) must be unique across all seats; board cards are
                // skipped here and added once below.
                assertTrue("card " + seven[c] + " dealt twice", c >= 2 || seen.add(seven[c]));
            }
            // Every seat must share the first seat's board cards, in the same order.
            assertArrayEquals(Arrays.copyOfRange(sevens[0], 2, 2 + boardCards), Arrays.copyOfRange(seven, 2, 2 + boardCards));
        }
        // The board cards must then clash neither with each other nor with any hole card.
        for (int c = 2; c < 2 + boardCards; c++) assertTrue("card dealt twice", seen.add(sevens[0][c]));
    }

    // ---- dealing ------------------------------------------------------------------------------

    @Test
    public void dealsNeverRepeatACard() {
        Set<Integer> boardCounts = new TreeSet<>();
        for (int n = 0; n < 3000; n++) {
            PlayerState single = new PlayerState();
            // The four-argument constructor deals a complete five-card board.
            new Dealer(single, 1.0f, 1, 1);                    // a single deal: the whole board
            assertTrue(single.count >= 2 && single.count <= 9);
            // order must hold exactly count distinct positive seat numbers.
            assertEquals(single.count, Arrays.stream(single.order).filter(s -> s > 0).distinct().count());
            assertNoRepeats(sevens(single), 5);

            PlayerState main = new PlayerState();                 // a batch: part of the board, ...
            main.settings = new TableController();
            Dealer dealer = new Dealer(main, 1.0f, 1.0f);
            // mode records how much of the board the batch dealt.
            boardCounts.add(main.mode);
            assertNoRepeats(sevens(main), main.mode);
            // The copy is dealt the rest of the board by refreshHands, and it must keep every card
            // main had already dealt, as the loop below compares the first 2 + mode ids of each
            // seat.
            PlayerState copy = new PlayerState(main, 0, 1);       // ... the rest dealt on each copy
            dealer.refreshHands(copy, 1.0f);
            assertNoRepeats(sevens(copy), 5);
            for (int s = 0; s < main.count; s++)
                assertArrayEquals(Arrays.copyOf(sevens(main)[s], 2 + main.mode), Arrays.copyOf(sevens(copy)[s], 2 + main.mode));
        }
        // Over 3000 batches, each of the board sizes 0, 3, 4 and 5 must occur, and no other size.
        assertEquals(seats(0, 3, 4, 5), boardCounts);
    }

    // ---- ranking ------------------------------------------------------------------------------

    @Test
    public void eachCategoryBeatsTheNextWhicheverSeatHoldsIt() {
        // Ten hands, from royal flush down to high card, each of seven cards with its category
        // formed by the first five.
        String[] strongestFirst = {
                "Ah Kh Qh Jh Th 2c 3d", "9s 8s 7s 6s 5s Kd 2c", "7c 7d 7h 7s Kd 2c 3h",
                "8c 8d 8h 4s 4d Kc 2h", "Ad Jd 8d 5d 2d Kc 3h", "9c 8d 7h 6s 5c Kd 2h",
                "Qc Qd Qh 9s 5d 3c 2h", "Jc Jd 6h 6s Ad 3c 2h", "Tc Td 8h 6s 4d 3c 2h",
                "Ac Jd 9h 7s 5d 3c 2h"};
        for (int k = 0; k < strongestFirst.length - 1; k++) {
            // Each adjacent pair is played both ways round, so the stronger hand must win from
            // seat 2 and from seat 1.
            assertEquals(seats(2), winners(strongestFirst[k + 1], strongestFirst[k]));
            assertEquals(seats(1), winners(strongestFirst[k], strongestFirst[k + 1]));
            PlayerState table = table(strongestFirst[k], strongestFirst[k + 1]);
            winners(table);
            // Seat 1 holds hand k, and its handType must be its 1-based place in the list, so the
            // royal flush is 1 and the straight flush 2.
            assertEquals(k + 1, table.points[0].rng.handType);
        }
    }

    @Test
    public void sameCategoryGoesToTheBetterKeysAndEqualHandsTie() {
        // high card: the third seat differs on the second card only, so the first two tie
        assertEquals(seats(1, 2), winners("Ac Kd 9h 7s 5d 3c 2h", "Ah Ks 9d 7c 5s 3d 2c", "As Qd 9c 7h 5c 3s 2d"));
        // trips on the board: the best kicker decides, wherever its seat sits
        assertEquals(seats(3), winners("Kc 4h 7c 7d 7h 2s 3d", "Ac 5h 7c 7d 7h 2s 3d", "Ad 6s 7c 7d 7h 2s 3d"));
        // The same three hands in another order: ace with a six kicker now wins from seat 2.
        assertEquals(seats(2), winners("Ac 5h 7c 7d 7h 2s 3d", "Ad 6s 7c 7d 7h 2s 3d", "Kc 4h 7c 7d 7h 2s 3d"));
        // Ace-six in two seats gives both 7 7 7 A 6, a tie the king-four cannot reach.
        assertEquals(seats(1, 2), winners("Ac 6h 7c 7d 7h 2s 3d", "Ad 6s 7c 7d 7h 2s 3d", "Kc 4h 7c 7d 7h 2s 3d"));
        // two pair: the kicker
        assertEquals(seats(1), winners("Ac 3h Kc Kd 7h 7s 2d", "Qc 3d Kc Kd 7h 7s 2d"));
        // full house: the trips before the pair
        assertEquals(seats(1), winners("9c 9d 9h 2s 2d 4c 5h", "8c 8d 8h As Ad 4c 5h"));
        // straights: the wheel is five-high
        assertEquals(seats(2), winners("Ac 2d 3h 4s 5d Kc 9h", "6c 2d 3h 4s 5d Kc 9h"));
        // the board plays for everyone
        assertEquals(seats(1, 2, 3), winners("2c 3d Ac Kd Qh Js Td", "4h 5s Ac Kd Qh Js Td", "2h 2s Ac Kd Qh Js Td"));
    }

    @Test
    public void rankingAgreesWithAReferenceOnRandomDeals() {
        for (int n = 0; n < 2000; n++) {
            PlayerState table = new PlayerState();
            table.context = context;
            new Dealer(table, 1.0f, 1, 1);
            int[][] sevens = sevens(table);
            // The top reference value over all seats: every seat that reaches it must be a winner,
            // and no other seat.
            long top = Arrays.stream(sevens).mapToLong(TableRulesTest::best).max().getAsLong();
            Set<Integer> expected = new TreeSet<>();
            for (int s = 0; s < table.count; s++)
                if (best(sevens[s]) == top) expected.add(table.order[s]);
            // On failure the message prints every seat's seven ids, which is enough to rebuild the
            // deal with id().
            assertEquals(Arrays.deepToString(sevens), expected, winners(table));
        }
    }

    // ---- the queue of dealt rounds ------------------------------------------------------------

    @Test
    public void queuedRoundsDescribeTheirDealTruly() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, Home.open("buttonStartActivity")).setup();
        try {
            // Waits until eight rounds are queued, using the screen test's polling loop.
            TableScreenTest.waitForRounds(controller.get(), 8);
            Set<Integer> boardCounts = new TreeSet<>();
            for (Object queued : controller.get().actionQueue) {
                BoardState round = (BoardState) queued;
                assertTrue(round.cellCount >= 2 && round.cellCount <= 9);
                boardCounts.add(round.pickCount);
                Set<Integer> cards = new HashSet<>();
                // Board cards sit in scores[0..pickCount) and must be distinct.
                for (int i = 0; i < round.pickCount; i++) assertTrue(cards.add(round.scores[i]));
                Set<Integer> seated = new HashSet<>(), dealOrder = new HashSet<>();
                long top = 0;
                long[] values = new long[10];
                for (int i = 0; i < 9; i++) {
                    int seat = round.cells[i];
                    // The first cellCount slots of cells hold seats and every later slot holds 55,
                    // so 55 marks an empty slot.
                    assertEquals(i < round.cellCount, seat != 55);
                    // cellIndices holds seats with 0 in unused entries, and as a set it must match
                    // the seated seats.
                    if (round.cellIndices[i] != 0) dealOrder.add(round.cellIndices[i]);
                    if (seat == 55) continue;
                    assertTrue(seat >= 1 && seat <= 9 && seated.add(seat));
                    // Seats appear in cells in strictly ascending order.
                    assertTrue(i == 0 || round.cells[i - 1] < seat);
                    int[] hole = holeCards(round, seat);
                    // Hole cards join the same set as the board, so any card appearing twice in
                    // the round fails here.
                    assertTrue(cards.add(hole[0]) && cards.add(hole[1]));
                    if (round.pickCount == 5) {
                        int[] seven = {hole[0], hole[1], round.scores[0], round.scores[1], round.scores[2], round.scores[3], round.scores[4]};
                        values[seat] = best(seven);
                        top = Math.max(top, values[seat]);
                        // With a full board, each seated hand must have non-empty text.
                        assertTrue(handText(round, seat).length() > 0);
                    }
                }
                assertEquals(seated, dealOrder);
                Set<Integer> winners = new TreeSet<>();
                // previousCells lists the winners from its start, ending at the first 0 or after
                // nine entries.
                for (int i = 0; i < 9 && round.previousCells[i] != 0; i++) winners.add(round.previousCells[i]);
                assertTrue(seated.containsAll(winners) && !winners.isEmpty());
                float best = 0;                   // the winners: the best equity, within a tolerance
                float[] equity = new float[10];
                String[] names = {"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};
                for (int seat : seated) {
                    // Each seat's average equity is read from the fields handOneAverageEquity
                    // through handNineAverageEquity.
                    equity[seat] = BoardState.class.getDeclaredField("hand" + names[seat - 1] + "AverageEquity").getFloat(round);
                    best = Math.max(best, equity[seat]);
                }
                // Indexed by board size. On an empty board, seats within 0.01 of the best equity
                // win; after three cards the margin is 0.008 and after four it is 0.005. Sizes 1,
                // 2 and 5 require exactly the best equity.
                double tolerance = new double[] {0.01, 0, 0, 0.008, 0.005, 0}[round.pickCount];
                for (int seat : seated)
                    assertEquals(tolerance == 0 ? equity[seat] == best : best - equity[seat] < tolerance, winners.contains(seat));
                if (round.pickCount == 5) {
                    Set<Integer> expected = new TreeSet<>();
                    for (int seat : seated) if (values[seat] == top) expected.add(seat);
                    // With a full board, the winners must also be exactly the seats whose
                    // reference value is the top.
                    assertEquals(expected, winners);
                }
            }
            // At least one queued round must reach the full board, or the reference checks above
            // never run.
            assertTrue(boardCounts.contains(5));
        } finally {
            // Tears the activity down even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
