package com.go.Gotogether.engine;

/**
 * One seat's best hand, as the evaluators describe it and Ranker compares it: the category
 * (handType 1 royal flush .. 10 high card, lower is stronger) and, for each category, its keys
 * (card ranks 2..14, higher is better), in the order they break ties.
 */
class Rng {
	int handType;
	boolean royal;
	int type2Key;                                       // straight flush: high card (5 if ace-low)
	int type3Key, type3Kicker;                          // four of a kind
	int type4Key, type4Kicker;                          // full house: trips, pair
	int type5Key1, type5Key2, type5Key3, type5Key4, type5Key5;        // flush
	int type6Key;                                       // straight: high card
	int type7Key1, type7Key2, type7Key3;                // trips, high kicker, low kicker
	int type8Key1, type8Key2, type8Key3;                // high pair, low pair, kicker
	int type9Key1, type9Key2, type9Key3, type9Key4;     // pair, three kickers
	int type10Key1, type10Key2, type10Key3, type10Key4, type10Key5;   // high cards

	void reset() {
		handType = type2Key = type3Key = type3Kicker = type4Key = type4Kicker = type6Key = 0;
		type5Key1 = type5Key2 = type5Key3 = type5Key4 = type5Key5 = 0;
		type7Key1 = type7Key2 = type7Key3 = type8Key1 = type8Key2 = type8Key3 = 0;
		type9Key1 = type9Key2 = type9Key3 = type9Key4 = 0;
		type10Key1 = type10Key2 = type10Key3 = type10Key4 = type10Key5 = 0;
		royal = false;
	}
}
