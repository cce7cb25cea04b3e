/*
 * Checks HandEvaluator and SeatRanker on hands written in Cards notation. describe fills one
 * seat's seven working pairs, and describeHand writes that seat's category and keys into its
 * effects. play does this for every seat and then ranks them with evaluateMatch. The asserts read
 * the categories and keys, P1's and P2's results, the round flag in selectedIndex, and the
 * tallies. A GameModel reused across play calls keeps its tallies, which is how the rate test
 * accumulates four rounds.
 */
package com.go.Gotogether.Real;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules behind the rates: HandEvaluator's categories and rank keys, SeatRanker's tie-breaks
 * (1 sole win, 2 beaten, 3 tie) and its win/tie/lose tallies, played on real cards.
 */
@RunWith(RobolectricTestRunner.class)
public class HandRankingTest {

    /**
     * HandEvaluator needs a Context, so the class runs under Robolectric to get one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Describes one seat's seven cards and returns the text; the keys land in its effects. */
    private String describe(GameModel model, int seat, String cards) {
        // Cards fill the slots in written order, so the first two are the hole cards, as play
        // builds the string.
        Cards.seat(model.pieces[seat], cards.split(" "));
        // A fresh evaluator is made per call. describeHand both returns the text and writes the
        // keys into that seat's effects.
        return new HandEvaluator(context, seat, model).describeHand(seat);
    }

    /** One round as BoardLoader plays it: each seat has two hole cards and the shared board. */
    private void play(GameModel model, String board, String... holes) {
        for (int seat = 0; seat < holes.length; seat++)
            describe(model, seat, holes[seat] + " " + board);
        // holes.length is the seat count, so only seats described just now take part. pieceA and
        // pieceB are seats 0 and 1, since assertHand reads pieceA after describing seat 0.
        new SeatRanker(model).evaluateMatch(model, model.pieceA, model.pieceB, holes.length);
    }

    private static int[] keys(StageEffects e) {
        // Picks the key fields of each category in tie-break order. A royal flush (1) has no keys,
        // so it and any unset category compare as an empty array.
        switch (e.category) {
            case 2: return new int[] {e.rankC};
            case 3: return new int[] {e.rankD, e.rankE};
            case 4: return new int[] {e.rankF, e.rankG};
            case 5: return new int[] {e.rankH, e.rankI, e.rankJ, e.rankK, e.rankL};
            case 6: return new int[] {e.rankM};
            case 7: return new int[] {e.rankN, e.rankO, e.rankP};
            case 8: return new int[] {e.rankQ, e.rankR, e.rankS};
            case 9: return new int[] {e.rankT, e.rankU, e.rankV, e.rankW};
            case 10: return new int[] {e.rankX, e.rankY, e.rankZ, e.rankA, e.rankB};
            default: return new int[0];
        }
    }

    private void assertHand(String cards, int category, int... keys) {
        // A fresh model per hand, so no earlier effects can leak into the keys.
        GameModel model = new GameModel();
        describe(model, 0, cards);
        assertEquals(cards, category, model.pieceA.effects.category);
        assertArrayEquals(cards, keys, keys(model.pieceA.effects));
    }

    @Test
    public void categoriesAndTheirRankKeys() {
        assertHand("Ah Kh Qh Jh Th 2c 3d", 1);
        // The spare aces do not make this a pair: the straight flush outranks it, and its key is
        // its high card, 9.
        assertHand("9s 8s 7s 6s 5s Ad Ac", 2, 9);
        // With the ace played low, the key is 5, not 14.
        assertHand("As 2s 3s 4s 5s Kd Kc", 2, 5);
        assertHand("Qs Qh Qd Qc 5s 9d 2c", 3, 12, 9);
        assertHand("Ks Kh Kd 7c 7s 2d 3c", 4, 13, 7);
        // With two sets of trips, the higher (9) is the trips and the lower (5) serves as the
        // pair.
        assertHand("5s 5h 5d 9c 9s 9d Ac", 4, 9, 5);
        // With six hearts, only the top five (K J 9 6 3) are keys and the 2 is dropped.
        assertHand("Kh Jh 9h 6h 3h 2h Ac", 5, 13, 11, 9, 6, 3);
        assertHand("9c 8d 7h 6s 5c Kd 2h", 6, 9);
        // The ace-low straight keys at 5. In the next hand, with a 6 as well, the six-high
        // straight is taken and the key is 6.
        assertHand("Ac 2d 3h 4s 5c Kd 9h", 6, 5);
        assertHand("Ac 2d 3h 4s 5c 6d 9h", 6, 6);
        // The trips' kickers are the two best other cards, A and J, so the 4 and 2 are dropped.
        assertHand("8c 8d 8h As Jc 4d 2h", 7, 8, 14, 11);
        // With three pairs, the two highest are kept and the best remaining card is the kicker: Q
        // beats the 3s here, and with only 4s left in the next hand, the kicker is 4.
        assertHand("Kc Kd 5h 5s 3c 3d Qh", 8, 13, 5, 12);
        assertHand("Kc Kd 5h 5s 4c 4d 2h", 8, 13, 5, 4);
        assertHand("Jc Jd 9h 7s 4c 3d 2h", 9, 11, 9, 7, 4);
        assertHand("Ac Qd 9h 7s 5c 3d 2h", 10, 14, 12, 9, 7, 5);
    }

    @Test
    public void handTextsAreTheOnesTheTableShows() {
        GameModel model = new GameModel();
        // The texts must match the table's exactly: the royal flush listed from 10 up, and high
        // card as the top rank followed by the other four.
        assertEquals("10,J,Q,K,A Royal flush", describe(model, 0, "Ah Kh Qh Jh Th 2c 3d"));
        assertEquals("High card A and Q,9,7,5", describe(model, 0, "Ac Qd 9h 7s 5c 3d 2h"));
        assertEquals("One pair J,J,9,7,4", describe(model, 0, "Jc Jd 9h 7s 4c 3d 2h"));
    }

    /** Plays one round and checks P1's and P2's results. */
    private void assertResults(int player1, int player2, String board, String... holes) {
        // A fresh model, so the results and the flag come from this round alone.
        GameModel model = new GameModel();
        play(model, board, holes);
        String round = board + " / " + String.join(" / ", holes);
        assertEquals("P1 in " + round, player1, model.pieceA.result);
        assertEquals("P2 in " + round, player2, model.pieceB.result);
        if (player1 != 2 || player2 != 2)   // the round's flag: 1 for a sole winner, 0 for a split
            assertEquals("flag in " + round, player1 == 3 || player2 == 3 ? 0 : 1, model.selectedIndex);
    }

    @Test
    public void tieBreaksGoThroughEveryKey() {
        // high card: a seat beaten on an earlier key is beaten, though it shares the last one
        assertResults(3, 2, "Ah Qc 9d 7s 5h", "Kc 3d", "Js 4c", "Kd 2s");
        assertResults(1, 2, "Ah Qc 9d 7s 5h", "Kc 3d", "Js 4c");
        // one pair: the third kicker decides, or they split
        assertResults(1, 2, "Jc Jd 9h 7s 2c", "Ah 8d", "Ad 3s");
        assertResults(2, 1, "Jc Jd 9h 7s 2c", "Ad 3s", "Ah 8d");
        assertResults(3, 3, "Jc Jd 9h 7s 2c", "Ah 4d", "Ad 3s");
        // two pair, trips, straight, flush, full house, quads
        assertResults(1, 2, "Kc Kd 5h 5s 2c", "Qh 3d", "Jh 3c");
        // With board trips, the A 5 kickers beat A 4. In the next hand P1 and P2 both hold A 5 and
        // tie, and seat three's K 4 is beaten.
        assertResults(2, 1, "8c 8d 8h 4s 2c", "Ac 3d", "Ad 5c");
        assertResults(3, 3, "8c 8d 8h 4s 2c", "Ac 5d", "Ad 5c", "Kc 3d");
        // 9 makes a nine-high straight, and 4 makes an eight-high one.
        assertResults(1, 2, "5c 6d 7h 8s Kc", "9d 2c", "4d 2h");
        // Ah makes A K 9 6 3, which beats Qh's K Q 9 6 3. In the next hand the board's own flush
        // beats every hole card, so they tie.
        assertResults(1, 2, "Kh 9h 6h 3h 2c", "Ah 2d", "Qh Jd");
        assertResults(3, 3, "Ah Qh 9h 7h 5h", "2c 3d", "Kc Kd");
        // K K K 7 7 beats 7 7 7 K K, because trips rank before the pair.
        assertResults(1, 2, "Ks Kh 7d 7c 2s", "Kd 3c", "7s 3d");
        // Quad queens with an A kicker beat a K kicker. In the next hand both have an A kicker and
        // tie.
        assertResults(1, 2, "Qs Qh Qd Qc 5s", "Ac 2d", "Kd 3c");
        assertResults(3, 3, "Qs Qh Qd Qc 5s", "Ac 2d", "Ad 3c");
        // a better category wins outright, among nine seats too
        assertResults(1, 2, "Th 9h 8c 2h 3d", "Ah 4h", "Jc 7d");
        // Among nine seats, seat three's Kh 5h flush beats P2's straight and P1's ace high, so
        // both are beaten. The flag is then not checked.
        assertResults(2, 2, "Th 9h 8c 2h 3d", "Ac 4s", "Jc 7d", "Kh 5h", "2c 2d", "3s 4d", "5c 6c",
                "7h 7s", "Qd Qs", "Td 9c");
    }

    @Test
    public void countsWinsTiesAndLossesIntoRates() {
        // One model over four rounds: counts and rates build up in each seat's Stage until
        // resetStats.
        GameModel model = new GameModel();
        play(model, "Jc Jd 9h 7s 2c", "Ah 8d", "Ad 3s");   // P1 wins
        // Flag 1 after a sole win.
        assertEquals(1, model.selectedIndex);
        play(model, "Jc Jd 9h 7s 2c", "Ah 4d", "Ad 3s");   // split
        play(model, "Jc Jd 9h 7s 2c", "Ad 3s", "Ah 8d");   // P2 wins
        play(model, "Jc Jd 9h 7s 2c", "Ah 8d", "Ad 3s");   // P1 wins
        Stage p1 = model.pieceA, p2 = model.pieceB;
        // P1 is compared 4 times with 2 wins, 1 tie and 1 loss. Each rate is count over compared,
        // e.g. 2/4 = 0.5 win and 1/4 = 0.25 tie.
        assertArrayEquals(new int[] {4, 2, 1, 1}, new int[] {p1.comparedCount, p1.winCount, p1.tieCount, p1.loseCount});
        assertArrayEquals(new int[] {4, 1, 1, 2}, new int[] {p2.comparedCount, p2.winCount, p2.tieCount, p2.loseCount});
        assertArrayEquals(new float[] {0.5f, 0.25f, 0.25f}, new float[] {p1.winRate, p1.tieRate, p1.loseRate}, 1e-6f);
        assertArrayEquals(new float[] {0.25f, 0.25f, 0.5f}, new float[] {p2.winRate, p2.tieRate, p2.loseRate}, 1e-6f);

        // resetStats zeroes the counts and rates of both players.
        new SeatRanker(model).resetStats();
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0}, new int[] {p1.comparedCount, p1.winCount,
                p1.tieCount, p1.loseCount, p2.comparedCount, p2.winCount, p2.tieCount, p2.loseCount});
        assertArrayEquals(new float[6], new float[] {p1.winRate, p1.tieRate, p1.loseRate, p2.winRate, p2.tieRate, p2.loseRate}, 0f);
    }
}
