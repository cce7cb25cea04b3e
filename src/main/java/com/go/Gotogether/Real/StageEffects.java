package com.go.Gotogether.Real;

/**
 * One seat's hand as HandEvaluator.describeHand classifies it and SeatRanker compares it.
 * category: 1 royal flush, 2 straight flush, 3 quads, 4 full house, 5 flush, 6 straight,
 * 7 trips, 8 two pair, 9 one pair, 10 high card; lower wins. The rank keys (2..14) that break
 * ties within a category, highest first:
 * 2: rankC straight high card (5 for ace to five) · 3: rankD quads, rankE kicker ·
 * 4: rankF trips, rankG pair · 5: rankH..rankL the five flush cards · 6: rankM straight high card ·
 * 7: rankN trips, rankO high kicker, rankP low kicker · 8: rankQ high pair, rankR low pair,
 * rankS kicker · 9: rankT pair, rankU..rankW kickers · 10: rankX, rankY, rankZ, rankA, rankB.
 */
class StageEffects {
	int category;
	boolean royal;
	int rankA, rankB, rankC, rankD, rankE, rankF, rankG, rankH, rankI, rankJ, rankK, rankL, rankM;
	int rankN, rankO, rankP, rankQ, rankR, rankS, rankT, rankU, rankV, rankW, rankX, rankY, rankZ;

	/** Zeroes every member, before a new hand is described. */
	void reset() {
		category = 0;
		royal = false;
		rankA = rankB = rankC = rankD = rankE = rankF = rankG = rankH = rankI = rankJ = rankK = rankL = rankM = 0;
		rankN = rankO = rankP = rankQ = rankR = rankS = rankT = rankU = rankV = rankW = rankX = rankY = rankZ = 0;
	}
}
