package com.go.Gotogether.Real;

/**
 * Test notation for cards: "As" is the ace of spades, "Td" the ten of diamonds. Suits are numbered
 * as the app numbers them (1 diamonds, 2 hearts, 3 clubs, 4 spades) and ranks run 2..14. A card
 * index is the one the picker and the bitmap arrays use: 13 per suit, ace first.
 */
final class Cards {

    static int suit(String card) {
        return "dhcs".indexOf(card.charAt(1)) + 1;
    }

    static int rank(String card) {
        return "23456789TJQKA".indexOf(card.charAt(0)) + 2;
    }

    static int index(String card) {
        return index(suit(card), rank(card));
    }

    static int index(int suit, int rank) {
        return (suit - 1) * 13 + (rank == 14 ? 0 : rank - 1);
    }

    /** The card a slot shows: its display pair. */
    static int shown(Cursor slot) {
        return index(slot.row, slot.column);
    }

    /** Puts the cards into a seat's working pairs, as Dealer does. */
    static void seat(Stage stage, String... cards) {
        for (int i = 0; i < cards.length; i++) {
            stage.slots[i].offsetX = suit(cards[i]);
            stage.slots[i].offsetY = rank(cards[i]);
        }
    }
}
