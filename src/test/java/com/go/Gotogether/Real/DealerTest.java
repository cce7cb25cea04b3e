/*
 * Drives Dealer directly on a GameModel. Constructing a Dealer deals one round into all nine seats
 * and the five board panels. deal() reads back each slot's card index (0..51, as Cards numbers
 * them) and checks the round holds 23 distinct cards. Repeated rounds then check that the whole
 * deck gets used and which user choices survive dealing.
 */
package com.go.Gotogether.Real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** Dealing: 23 different cards a round out of all 52, around the cards the user has locked. */
public class DealerTest {

    /** Deals one round and returns its 23 cards (9 seats' two hole cards, then the board). */
    private static int[] deal(GameModel model) {
        // The constructor alone deals the round; nothing else is called before the slots are read.
        new Dealer(model, 1.0f);
        int[] dealt = new int[23];
        for (int seat = 0; seat < 9; seat++) {
            // Seat s fills positions 2s and 2s+1, so positions 0..17 hold the hole cards, P1's at
            // 0 and 1.
            dealt[2 * seat] = Cards.shown(model.pieces[seat].slotOne);
            dealt[2 * seat + 1] = Cards.shown(model.pieces[seat].slotTwo);
            for (int k = 2; k < 7; k++)
                assertEquals("every seat shares the board", Cards.shown(model.pieceA.slots[k]),
                        Cards.shown(model.pieces[seat].slots[k]));
        }
        for (int k = 2; k < 7; k++) {
            // Board slot k (2..6) lands at position 16+k, that is 18..22. For example, board slot
            // 2 goes to 18, which the locking test reads.
            dealt[16 + k] = Cards.shown(model.pieceA.slots[k]);
            assertEquals("the board panels show the board", dealt[16 + k],
                    Cards.index(model.panels[k - 2].offsetX, model.panels[k - 2].offsetY));
        }
        // Set.add returns false on a duplicate, which catches any card dealt twice within one
        // round.
        Set<Integer> distinct = new HashSet<>();
        for (int card : dealt) {
            assertTrue("card in 0..51: " + card, card >= 0 && card <= 51);
            assertTrue("card dealt twice: " + card, distinct.add(card));
        }
        return dealt;
    }

    @Test
    public void dealsAll52CardsWithoutRepeats() {
        GameModel model = new GameModel();
        Set<Integer> seen = new HashSet<>();
        // 2000 rounds of 23 cards make it very unlikely that a card is never dealt, so a missing
        // card points at the dealing range itself.
        for (int round = 0; round < 2000; round++)
            for (int card : deal(model))
                seen.add(card);
        assertEquals("every card, the king of spades (51) too, gets dealt", 52, seen.size());
    }

    @Test
    public void keepsLockedHoleCardsAndPausedBoardCards() {
        GameModel model = new GameModel();
        // Hole choices count only with revealed set on the seat. pieceB locks just its first card,
        // which must show up at position 2.
        model.pieceA.firstCard = Cards.index("Ks");
        model.pieceA.secondCard = Cards.index("Ad");
        model.pieceA.revealed = true;
        model.pieceB.firstCard = Cards.index("Ah");
        model.pieceB.revealed = true;
        // handCard1 and handCard3 are board slots 2 and 4, so with paused set they must show at
        // positions 18 and 20 in every round.
        model.pieceA.handCard1 = Cards.index("Ac");
        model.pieceA.handCard3 = Cards.index("Qs");
        model.paused = true;
        for (int round = 0; round < 500; round++) {
            int[] dealt = deal(model);
            assertEquals(Cards.index("Ks"), dealt[0]);
            assertEquals(Cards.index("Ad"), dealt[1]);
            assertEquals(Cards.index("Ah"), dealt[2]);
            assertEquals(Cards.index("Ac"), dealt[18]);
            assertEquals(Cards.index("Qs"), dealt[20]);
        }
    }

    @Test
    public void choicesCountOnlyWhileLocked() {
        GameModel model = new GameModel();
        model.pieceA.firstCard = Cards.index("Ks");   // chosen, but the side is not locked
        model.pieceA.handCard1 = Cards.index("Ac");   // chosen, but the board is not paused
        Set<Integer> firstCards = new HashSet<>();
        Set<Integer> boardCards = new HashSet<>();
        // Without the locks the chosen cards are ignored. Over 200 rounds, positions 0 and 18 each
        // take more than 20 distinct values, where a kept card would give only one.
        for (int round = 0; round < 200; round++) {
            int[] dealt = deal(model);
            firstCards.add(dealt[0]);
            boardCards.add(dealt[18]);
        }
        assertTrue(firstCards.size() > 20);
        assertTrue(boardCards.size() > 20);
    }
}
