/*
 * Ranks the hands seated in one deal and folds the result into running win, tie and loss
 * statistics per seat. The constructor copies the seats named in dk.order into finals and stamps
 * each seat's number into its mode. evaluate or evaluateShared sorts finals by handType and either
 * settles an outright winner or passes the group sharing the best handType to resolveTie.
 * resolveTie picks a resolveTypeN method, which reorders that group with its sortTypeN helpers.
 * Outcomes are written as 1 for a win, 2 for a loss and 3 for a tie, and the stats methods then
 * count them. finals, lastIndex, firstWins and ranks are instance state shared by these steps, and
 * lastIndex is never lowered once raised.
 */
package com.go.Gotogether.engine;

import java.util.Random;

/**
 * Ranks the hands of the seated players against each other and keeps the
 * win, tie and loss statistics of every seat up to date.
 */
public class Ranker {
	PlayerState deal = null;
	Random random = new Random();
	public static float[][] tableOne = new float[52][52];
	public static float[][] tableTwo = new float[52][52];
	public static float[][] tableThree = new float[52][52];
	GameState f1 = null;
	GameState f2 = null;
	GameState f3 = null;
	GameState f4 = null;
	GameState f5 = null;
	GameState f6 = null;
	GameState f7 = null;
	GameState f8 = null;
	GameState f9 = null;
	/**
	 * Seats being ranked, filled by the constructor in dk.order sequence and then reordered in
	 * place by every sort. At most nine fit. Entries 0 to count - 1 must be non-null before
	 * evaluate runs, because the sorts and resolvers dereference them without checks.
	 */
	GameState[] finals = new GameState[9];
	GameState f10 = null;
	GameState f11 = null;
	GameState f12 = null;
	GameState f13 = null;
	GameState f14 = null;
	GameState f15 = null;
	GameState f16 = null;
	GameState f17 = null;
	GameState f18 = null;
	/**
	 * Index of the last seat in finals that shares finals[0]'s handType once sortByHandType has
	 * run. The sortTypeN helpers and several resolvers only look at entries 0 to lastIndex. It
	 * starts at 0 and is only raised, in the phase-2 loop of evaluate and evaluateShared.
	 */
	int lastIndex = 0;
	/**
	 * Step of the evaluate flow: 1 means one seat won on hand type alone, 2 means the top hand
	 * type is shared, and 3 means resolveTie must run.
	 */
	int phase = 0;
	/**
	 * Receives a winner's seat number (mode) only in some branches: an outright hand-type win, an
	 * outright win in resolveType2 or resolveType4, and every tied seat in case 1 of resolveTie.
	 * Other branches leave it as it was.
	 */
	int[] ranks = new int[9];
	/**
	 * Set to 1 when a single seat wins outright and copied into player.firstWins at the end of
	 * evaluate. It starts at 0, and only resolveType2, resolveType3 and case 1 of resolveTie write
	 * 0 into it explicitly.
	 */
	int firstWins = 0;
	/** Deals ranked by every controller together (counted by TableController). */
	static int totalRuns = 0;
	static int seedA = 0, seedB = 0, seedC = 0, seedD = 0, seedE = 0, seedF = 0, seedG = 0, seedH = 0;
	private int handSize = 0;

	/**
	 * Breaks a tie among hands of type 10 by comparing five keys in turn. At each level the group
	 * is re-sorted so the best value sits at finals[0]. If that value is strictly higher than
	 * finals[1]'s, finals[0] wins and seats 1 to pairs - 1 lose. Only an equal top pair moves on
	 * to the next key. For example, with key1 values 7 and 7 and key2 values 5 and 3, the second
	 * level settles it and the seat with key2 5 wins.
	 */
	public void resolveType10(int pairs) {
		sortType10Key1();
		if (finals[0].rng.type10Key1 > finals[1].rng.type10Key1) {
			firstWins = 1;
			finals[0].outcome = 1;
			// pairs is the full seat count passed down from evaluate. This loop therefore also
			// rewrites seats of other hand types, which phase 2 had already marked as losses, to 2
			// again.
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type10Key1 == finals[1].rng.type10Key1) {
			// Reached only when the top two share key1. sortType10Key2 moves only the seats that
			// match finals[0] on key1, so seats with a lower key1 stay behind them.
			sortType10Key2();
			if (finals[0].rng.type10Key2 > finals[1].rng.type10Key2) {
				firstWins = 1;
				finals[0].outcome = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].outcome = 2;
				}
			} else if (finals[0].rng.type10Key2 == finals[1].rng.type10Key2) {
				sortType10Key3();
				if (finals[0].rng.type10Key3 > finals[1].rng.type10Key3) {
					firstWins = 1;
					finals[0].outcome = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].outcome = 2;
					}
				} else if (finals[0].rng.type10Key3 == finals[1].rng.type10Key3) {
					sortType10Key4();
					if (finals[0].rng.type10Key4 > finals[1].rng.type10Key4) {
						firstWins = 1;
						finals[0].outcome = 1;
						for (int a = 1; a <= pairs - 1; a++) {
							finals[a].outcome = 2;
						}
					} else if (finals[0].rng.type10Key4 == finals[1].rng.type10Key4) {
						sortType10Key5();
						if (finals[0].rng.type10Key5 > finals[1].rng.type10Key5) {
							firstWins = 1;
							finals[0].outcome = 1;
							for (int a = 1; a <= pairs - 1; a++) {
								finals[a].outcome = 2;
							}
						} else if (finals[0].rng.type10Key5 == finals[1].rng.type10Key5) {
							// All five keys are equal at the top. Hands matching finals[0] on all
							// five keys tie and the others lose.
							for (int a = 0; a <= pairs - 1; a++) {
								if (finals[0].rng.type10Key5 == finals[a].rng.type10Key5 && finals[0].rng.type10Key4 == finals[a].rng.type10Key4
										&& finals[0].rng.type10Key3 == finals[a].rng.type10Key3 && finals[0].rng.type10Key2 == finals[a].rng.type10Key2
										&& finals[0].rng.type10Key1 == finals[a].rng.type10Key1) {
									finals[a].outcome = 3;
								} else {
									finals[a].outcome = 2;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Orders finals[0..lastIndex] by type3Key, highest first, by swapping in place. For each
	 * position a, any later entry whose key is at least as high is swapped into a, so the largest
	 * ends there. With keys 5, 9, 7, the pass for a = 0 gives 9, 5, 7 and the pass for a = 1 gives
	 * 9, 7, 5. Equal keys also swap, so the order among ties is not kept, and seats after
	 * lastIndex are never touched.
	 */
	public void sortType3Key() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {
				if (finals[b].rng.type3Key >= finals[a].rng.type3Key) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Second step for type 9. It orders by type9Key2, highest first, but moves only entries whose
	 * type9Key1 equals finals[0]'s, so it relies on sortType9Key1 having already put the key1
	 * leaders at the front. The test is strict, so equal key2 values are not swapped with each
	 * other.
	 */
	public void sortType9Key2() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {
				if (finals[b].rng.type9Key1 == finals[0].rng.type9Key1
						&& finals[b].rng.type9Key2 > finals[a].rng.type9Key2) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * The same in-place descending order as sortType3Key, applied to type2Key. resolveType2 uses
	 * it so that finals[0] holds the largest key.
	 */
	public void sortType2Key() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {
				if (finals[b].rng.type2Key >= finals[a].rng.type2Key) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * First step for type 9: a plain descending sort of finals[0..lastIndex] by type9Key1, with no
	 * filter on the other keys.
	 */
	public void sortType9Key1() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {
				if (finals[b].rng.type9Key1 >= finals[a].rng.type9Key1) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Second step for type 8. Only entries that match finals[0] on type8Key1 move, ordered by
	 * type8Key2 highest first. Here the test is >=, so equal key2 values may trade places.
	 */
	public void sortType8Key2() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type8Key1 == finals[0].rng.type8Key1
						&& finals[b].rng.type8Key2 >= finals[a].rng.type8Key2) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Third step for type 8. Only entries that match finals[0] on both type8Key1 and type8Key2
	 * take part, ordered by type8Key3 with a strict comparison.
	 */
	public void sortType8Key3() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type8Key1 == finals[0].rng.type8Key1
						&& finals[b].rng.type8Key2 == finals[0].rng.type8Key2
						&& finals[b].rng.type8Key3 > finals[a].rng.type8Key3) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Fourth step for type 10. Only entries that match finals[0] on keys 1 to 3 move, ordered by
	 * type10Key4 highest first, so the earlier ordering of the leaders stays in place.
	 */
	public void sortType10Key4() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type10Key1 == finals[0].rng.type10Key1
						&& finals[b].rng.type10Key2 == finals[0].rng.type10Key2
						&& finals[b].rng.type10Key3 == finals[0].rng.type10Key3
						&& finals[b].rng.type10Key4 > finals[a].rng.type10Key4) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * First step for type 10: a plain descending sort of finals[0..lastIndex] by type10Key1, with
	 * ties on key1 allowed to trade places.
	 */
	public void sortType10Key1() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type10Key1 >= finals[a].rng.type10Key1) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Second step for type 10. It reorders by type10Key2 only the entries whose type10Key1 equals
	 * the value now at finals[0].
	 */
	public void sortType10Key2() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type10Key1 == finals[0].rng.type10Key1
						&& finals[b].rng.type10Key2 > finals[a].rng.type10Key2) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Third step for type 10. Entries must match finals[0] on keys 1 and 2 before type10Key3
	 * decides their order.
	 */
	public void sortType10Key3() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type10Key1 == finals[0].rng.type10Key1
						&& finals[b].rng.type10Key2 == finals[0].rng.type10Key2
						&& finals[b].rng.type10Key3 > finals[a].rng.type10Key3) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Last step for type 10. Entries must match finals[0] on keys 1 to 4, and the highest
	 * type10Key5 among them is moved to the front.
	 */
	public void sortType10Key5() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type10Key1 == finals[0].rng.type10Key1
						&& finals[b].rng.type10Key2 == finals[0].rng.type10Key2
						&& finals[b].rng.type10Key3 == finals[0].rng.type10Key3
						&& finals[b].rng.type10Key4 == finals[0].rng.type10Key4
						&& finals[b].rng.type10Key5 > finals[a].rng.type10Key5) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Type 6 is decided by one key. A strictly higher top key wins outright. Otherwise every seat
	 * in 0 to cards - 1 whose key equals finals[0]'s and whose handType is 6 ties, and all others
	 * lose. The handType test matters because the loop covers every seat, including those of other
	 * hand types sorted after lastIndex, which must not tie merely because their type6Key matches.
	 */
	public void resolveType6(int cards) {
		sortType6Key();
		if (finals[0].rng.type6Key > finals[1].rng.type6Key) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type6Key == finals[1].rng.type6Key) {
			for (int a = 0; a <= cards - 1; a++) {
				if (finals[0].rng.type6Key == finals[a].rng.type6Key
						&& finals[a].rng.handType == 6) {
					finals[a].outcome = 3;

				}

				else {
					finals[a].outcome = 2;
				}
			}
		}
	}

	/**
	 * First step for type 8: a descending sort of finals[0..lastIndex] by type8Key1, with no
	 * filter.
	 */
	public void sortType8Key1() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type8Key1 >= finals[a].rng.type8Key1) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Descending sort of finals[0..lastIndex] by type6Key, which puts the best candidate at
	 * finals[0] before resolveType6 compares it with finals[1].
	 */
	public void sortType6Key() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type6Key >= finals[a].rng.type6Key) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Descending sort of finals[0..lastIndex] by type4Key. Kickers are not considered here,
	 * because resolveType4 scans them separately.
	 */
	public void sortType4Key() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type4Key >= finals[a].rng.type4Key) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Descending sort of finals[0..lastIndex] by type7Key1. resolveType7 settles the remaining
	 * keys by scanning instead of further sorts.
	 */
	public void sortType7Key1() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type7Key1 >= finals[a].rng.type7Key1) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Settles type 2 on a single key, using != instead of >. After sortType2Key the top key is the
	 * largest, so any difference from finals[1] means finals[0] is strictly ahead. An outright win
	 * also records the winner's seat number in ranks[0].
	 */
	public void resolveType2() {
		sortType2Key();
		if (finals[0].rng.type2Key != finals[1].rng.type2Key) {
			firstWins = 1;
			ranks[0] = finals[0].mode;
			finals[0].outcome = 1;
			// the losers are marked on every occupied seat, not only up to lastIndex
			for (int a = 1; a < 9; a++) {
				if (finals[a] != null) {
					finals[a].outcome = 2;
				}
			}
		} else if (finals[0].rng.type2Key == finals[1].rng.type2Key) {
			firstWins = 0;
			// The tie branch marks only seats 0 to lastIndex, the group sharing finals[0]'s hand
			// type. Later seats were already marked as losses in evaluate.
			for (int a = 0; a <= lastIndex; a++) {
				if (finals[0].rng.type2Key == finals[a].rng.type2Key) {
					finals[a].outcome = 3;
				} else {
					finals[a].outcome = 2;
				}
			}
		}
	}

	/**
	 * Settles type 3 on type3Key and then, only if needed, on type3Kicker. A strictly higher top
	 * key wins outright. Otherwise the seats that share the top key are collected at the front,
	 * the others in the group lose, and the kicker decides among the collected seats.
	 */
	public void resolveType3(int cards) {
		sortType3Key();
		if (finals[0].rng.type3Key > finals[1].rng.type3Key) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].outcome = 2;
			}
		} else {
			// tieCount counts the seats after finals[0] that share its key. Because the sort is
			// descending, those seats sit at positions 1 to tieCount, and the kicker sort below
			// relies on that.
			boolean allSame = false;
			int tieCount = 0;
			// In this branch finals[1] always shares the top key, since the sort leaves it no
			// higher than finals[0] and it is not lower. That makes tieCount at least 1.
			for (int a = 1; a <= lastIndex; a++) {
				if (finals[0].rng.type3Key == finals[a].rng.type3Key) {
					allSame = true;
					tieCount++;

				} else {
					finals[a].outcome = 2;

				}
			}
			if (allSame == true) {
				// order the tied hands by their kicker
				if (tieCount >= 1) {
					for (int a = 0; a <= tieCount; a++) {
						for (int b = a; b <= tieCount; b++) {

							if (finals[b].rng.type3Kicker >= finals[a].rng.type3Kicker) {

								GameState temp = finals[b];
								finals[b] = finals[a];
								finals[a] = temp;

							}
						}
					}
				}
				// With keys 8, 8, 8 and kickers 4, 6, 6, tieCount is 2 and the kicker sort gives
				// 6, 6, 4. The first two seats then tie and the third loses. With kickers 9, 6, 4,
				// finals[0] would win outright.
				if (finals[0].rng.type3Kicker != finals[1].rng.type3Kicker) {
					firstWins = 1;
					finals[0].outcome = 1;
					for (int a = 1; a <= cards - 1; a++) {
						finals[a].outcome = 2;
					}
				} else if (finals[0].rng.type3Kicker == finals[1].rng.type3Kicker) {
					firstWins = 0;
					for (int a = 0; a <= cards - 1; a++) {
						// a <= tieCount keeps seats outside the key tie, which might happen to
						// share the top kicker value, from being marked as tied.
						if (a <= tieCount && finals[0].rng.type3Kicker == finals[a].rng.type3Kicker) {
							finals[a].outcome = 3;

						}

						else {
							finals[a].outcome = 2;
						}
					}
				}
			}
		}
	}

	/**
	 * Settles type 5 by up to five keys, in the same cascade as resolveType10: re-sort on the next
	 * key, then compare finals[0] with finals[1]. The first strictly higher value wins outright
	 * and the other seats up to cards - 1 lose. Only after all five keys are equal does the final
	 * loop mark ties.
	 */
	public void resolveType5(int cards) {
		sortType5Key1();
		if (finals[0].rng.type5Key1 > finals[1].rng.type5Key1) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type5Key1 == finals[1].rng.type5Key1) {
			sortType5Key2();
			if (finals[0].rng.type5Key2 > finals[1].rng.type5Key2) {
				firstWins = 1;
				finals[0].outcome = 1;
				for (int a = 1; a <= cards - 1; a++) {
					finals[a].outcome = 2;
				}
			} else if (finals[0].rng.type5Key2 == finals[1].rng.type5Key2) {
				sortType5Key3();
				if (finals[0].rng.type5Key3 > finals[1].rng.type5Key3) {
					firstWins = 1;
					finals[0].outcome = 1;
					for (int a = 1; a <= cards - 1; a++) {
						finals[a].outcome = 2;
					}
				} else if (finals[0].rng.type5Key3 == finals[1].rng.type5Key3) {
					sortType5Key4();
					if (finals[0].rng.type5Key4 > finals[1].rng.type5Key4) {
						firstWins = 1;
						finals[0].outcome = 1;
						for (int a = 1; a <= cards - 1; a++) {
							finals[a].outcome = 2;
						}
					} else if (finals[0].rng.type5Key4 == finals[1].rng.type5Key4) {
						sortType5Key5();
						if (finals[0].rng.type5Key5 > finals[1].rng.type5Key5) {
							firstWins = 1;
							finals[0].outcome = 1;
							for (int a = 1; a <= cards - 1; a++) {
								finals[a].outcome = 2;
							}
						} else if (finals[0].rng.type5Key5 == finals[1].rng.type5Key5) {
							for (int a = 0; a <= cards - 1; a++) {
								// a <= lastIndex limits ties to the group sharing finals[0]'s hand
								// type. Seats sorted after it lose even if their key values match.
								if (a <= lastIndex && finals[0].rng.type5Key1 == finals[a].rng.type5Key1
										&& finals[0].rng.type5Key2 == finals[a].rng.type5Key2
										&& finals[0].rng.type5Key3 == finals[a].rng.type5Key3
										&& finals[0].rng.type5Key4 == finals[a].rng.type5Key4
										&& finals[0].rng.type5Key5 == finals[a].rng.type5Key5) {
									finals[a].outcome = 3;
								} else {
									finals[a].outcome = 2;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * First step for type 5: a descending sort of finals[0..lastIndex] by type5Key1. Equal keys
	 * may trade places because the test is >=.
	 */
	public void sortType5Key1() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type5Key1 >= finals[a].rng.type5Key1) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Second step for type 5. Only entries matching finals[0] on type5Key1 move, ordered by
	 * type5Key2 highest first.
	 */
	public void sortType5Key2() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type5Key1 == finals[0].rng.type5Key1
						&& finals[b].rng.type5Key2 >= finals[a].rng.type5Key2) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Third step for type 5. Entries must match finals[0] on keys 1 and 2, and type5Key3 orders
	 * them.
	 */
	public void sortType5Key3() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type5Key1 == finals[0].rng.type5Key1
						&& finals[b].rng.type5Key2 == finals[0].rng.type5Key2
						&& finals[b].rng.type5Key3 >= finals[a].rng.type5Key3) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Fourth step for type 5. Entries must match finals[0] on keys 1 to 3, and type5Key4 orders
	 * them.
	 */
	public void sortType5Key4() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type5Key1 == finals[0].rng.type5Key1
						&& finals[b].rng.type5Key2 == finals[0].rng.type5Key2
						&& finals[b].rng.type5Key3 == finals[0].rng.type5Key3
						&& finals[b].rng.type5Key4 >= finals[a].rng.type5Key4) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	public void sortType5Key5() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type5Key1 == finals[0].rng.type5Key1
						&& finals[b].rng.type5Key2 == finals[0].rng.type5Key2
						&& finals[b].rng.type5Key3 == finals[0].rng.type5Key3
						&& finals[b].rng.type5Key4 == finals[a].rng.type5Key4
						&& finals[b].rng.type5Key5 >= finals[a].rng.type5Key5) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Fourth step for type 9. Only entries that equal finals[0] on keys 1 to 3 move, ordered by
	 * type9Key4 with a strict comparison.
	 */
	public void sortType9Key4() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type9Key1 == finals[0].rng.type9Key1
						&& finals[b].rng.type9Key2 == finals[0].rng.type9Key2
						&& finals[b].rng.type9Key3 == finals[0].rng.type9Key3
						&& finals[b].rng.type9Key4 > finals[a].rng.type9Key4) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

	/**
	 * Type 7 settles key1 by sorting but key2 and key3 by scanning. A strictly higher top key1
	 * wins outright. Otherwise the best key2 among type-7 seats sharing finals[0]'s key1 is found,
	 * and its holders are counted. A single holder wins. Several holders go on to key3 in the same
	 * way, and a still-shared best key3 ties.
	 */
	public void resolveType7(int pairs) {
		int bestKey2 = 0;
		int bestKey3 = 0;
		int tieCard = 0;

		sortType7Key1();
		if (finals[0].rng.type7Key1 > finals[1].rng.type7Key1) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type7Key1 == finals[1].rng.type7Key1) {
			// bestKey2 starts at 0 and rises through <=, so it ends as the highest key2 among
			// matching seats. handType == 7 keeps the scan to the tied group even though it runs
			// over all pairs seats.
			for (int a = 0; a <= pairs - 1; a++) {
				if (bestKey2 <= finals[a].rng.type7Key2 && finals[0].rng.type7Key1 == finals[a].rng.type7Key1
						&& finals[a].rng.handType == 7) {
					bestKey2 = finals[a].rng.type7Key2;
				}
			}
			for (int a = 0; a <= pairs - 1; a++) {
				if (bestKey2 == finals[a].rng.type7Key2 && finals[0].rng.type7Key1 == finals[a].rng.type7Key1
						&& finals[a].rng.handType == 7) {
					tieCard = tieCard + 1;
				}
			}
			// For example, three seats share key1 with key2 values 4, 6, 6. bestKey2 is 6 and
			// tieCard is 2, so this branch is skipped and key3 decides. If key2 were 4, 6, 5,
			// tieCard would be 1 and the seat with 6 would win.
			if (tieCard == 1) {
				firstWins = 1;
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2
							&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& finals[a].rng.handType == 7) {
						finals[a].outcome = 1;
					} else {
						finals[a].outcome = 2;
					}
				}
			} else if (tieCard > 1) {
				// bestKey3 starts at 0 and rises only through a strict <, so among the key2
				// leaders it ends as the highest key3 above 0.
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2
							&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& bestKey3 < finals[a].rng.type7Key3
							&& finals[a].rng.handType == 7) {
						bestKey3 = finals[a].rng.type7Key3;
					}
				}
				// Reset so the second count only includes seats that also hold bestKey3. If that
				// count is 1, that seat wins. Otherwise every seat holding both best values ties.
				tieCard = 0;
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2 && finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
						tieCard = tieCard + 1;
					}
				}
				if (tieCard == 1) {
					firstWins = 1;
					for (int a = 0; a <= pairs - 1; a++) {
						if (bestKey2 == finals[a].rng.type7Key2
								&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
								&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
							finals[a].outcome = 1;
						} else {
							finals[a].outcome = 2;
						}
					}
				} else {
					for (int a = 0; a <= pairs - 1; a++) {
						if (bestKey2 == finals[a].rng.type7Key2
								&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
								&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
							finals[a].outcome = 3;
						} else {
							finals[a].outcome = 2;
						}
					}

				}
			}
		}
	}

	/**
	 * Type 4 has one key plus a kicker. A strictly higher top type4Key wins outright and records
	 * the winner's seat in ranks[0]. Otherwise the highest kicker among seats sharing the top key
	 * is found. A single holder of it wins, and several holders tie. For example, three seats with
	 * equal keys and kickers 5, 9, 9 give bestKicker 9 and tieCard 2, so the first loses and the
	 * other two tie.
	 */
	public void resolveType4(int cards) {
		int bestKicker = 0;

		sortType4Key();
		if (finals[0].rng.type4Key > finals[1].rng.type4Key) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].outcome = 2;
			}
			ranks[0] = finals[0].mode;
		} else if (finals[0].rng.type4Key == finals[1].rng.type4Key) {
			// This scan and the count below run over all cards seats and test only type4Key, not
			// handType. They rely on the key values of seats of other hand types not matching
			// finals[0]'s.
			for (int a = 0; a <= cards - 1; a++) {
				if (bestKicker <= finals[a].rng.type4Kicker && finals[0].rng.type4Key == finals[a].rng.type4Key) {
					bestKicker = finals[a].rng.type4Kicker;
				}
			}
			int tieCard = 0;
			for (int a = 0; a <= cards - 1; a++) {
				if (bestKicker == finals[a].rng.type4Kicker && finals[0].rng.type4Key == finals[a].rng.type4Key) {
					tieCard = tieCard + 1;
				}
			}
			if (tieCard == 1) {
				firstWins = 1;
				for (int a = 0; a <= cards - 1; a++) {
					if (bestKicker == finals[a].rng.type4Kicker
							&& finals[0].rng.type4Key == finals[a].rng.type4Key) {
						finals[a].outcome = 1;
					} else {
						finals[a].outcome = 2;
					}
				}
			} else if (tieCard >= 1) {
				// Reached when two or more seats share bestKicker, since a single holder was
				// handled just above.
				for (int a = 0; a <= cards - 1; a++) {
					if (bestKicker == finals[a].rng.type4Kicker
							&& finals[0].rng.type4Key == finals[a].rng.type4Key) {
						finals[a].outcome = 3;
					} else {
						finals[a].outcome = 2;
					}
				}
			}
		}
	}

	/**
	 * Settles type 8 by up to three keys, re-sorting on each in turn. The first level where
	 * finals[0] is strictly above finals[1] gives it the win and marks seats 1 to pairs - 1 as
	 * losses. When all three are equal, every seat matching finals[0] on all three keys ties.
	 */
	public void resolveType8(int pairs) {
		sortType8Key1();

		if (finals[0].rng.type8Key1 > finals[1].rng.type8Key1) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type8Key1 == finals[1].rng.type8Key1) {
			// Reached only when the top two share key1. The second sort reorders just the leaders
			// on key1 by key2.
			sortType8Key2();
			if (finals[0].rng.type8Key2 > finals[1].rng.type8Key2) {
				firstWins = 1;
				finals[0].outcome = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].outcome = 2;
				}
			} else if (finals[0].rng.type8Key2 == finals[1].rng.type8Key2) {
				sortType8Key3();
				if (finals[0].rng.type8Key3 > finals[1].rng.type8Key3) {
					firstWins = 1;
					finals[0].outcome = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].outcome = 2;
					}
				} else if (finals[0].rng.type8Key3 == finals[1].rng.type8Key3) {
					// Seats differing from finals[0] on any of the three keys lose, including
					// seats of other hand types further down finals.
					for (int a = 0; a <= pairs - 1; a++) {
						if (finals[0].rng.type8Key1 == finals[a].rng.type8Key1
								&& finals[0].rng.type8Key2 == finals[a].rng.type8Key2
								&& finals[0].rng.type8Key3 == finals[a].rng.type8Key3) {
							finals[a].outcome = 3;
						} else {
							finals[a].outcome = 2;
						}
					}
				}
			}
		}

	}

	/**
	 * Settles type 9 by up to four keys in the same cascade as resolveType8. Each level re-sorts
	 * the leaders that still match finals[0] on the earlier keys, and a strictly higher value at
	 * finals[0] wins outright.
	 */
	public void resolveType9(int pairs) {
		sortType9Key1();
		if (finals[0].rng.type9Key1 > finals[1].rng.type9Key1) {
			firstWins = 1;
			finals[0].outcome = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].outcome = 2;
			}
		} else if (finals[0].rng.type9Key1 == finals[1].rng.type9Key1) {
			sortType9Key2();
			if (finals[0].rng.type9Key2 > finals[1].rng.type9Key2) {
				firstWins = 1;
				finals[0].outcome = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].outcome = 2;
				}
			} else if (finals[0].rng.type9Key2 == finals[1].rng.type9Key2) {
				sortType9Key3();
				if (finals[0].rng.type9Key3 > finals[1].rng.type9Key3) {
					firstWins = 1;
					finals[0].outcome = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].outcome = 2;
					}
				} else if (finals[0].rng.type9Key3 == finals[1].rng.type9Key3) {
					sortType9Key4();
					if (finals[0].rng.type9Key4 > finals[1].rng.type9Key4) {
						firstWins = 1;
						finals[0].outcome = 1;
						for (int a = 1; a <= pairs - 1; a++) {
							finals[a].outcome = 2;
						}
					} else if (finals[0].rng.type9Key4 == finals[0].rng.type9Key4) {
						for (int a = 0; a <= pairs - 1; a++) {
							if (finals[0].rng.type9Key4 == finals[a].rng.type9Key4 && finals[0].rng.type9Key3 == finals[a].rng.type9Key3 && finals[0].rng.type9Key2 == finals[a].rng.type9Key2 && finals[0].rng.type9Key1 == finals[a].rng.type9Key1) {
								finals[a].outcome = 3;

							} else {
								finals[a].outcome = 2;
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Third step for type 9. Only entries that match finals[0] on keys 1 and 2 move, ordered by
	 * type9Key3 highest first with a strict comparison.
	 */
	public void sortType9Key3() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				if (finals[b].rng.type9Key1 == finals[0].rng.type9Key1
						&& finals[b].rng.type9Key2 == finals[0].rng.type9Key2
						&& finals[b].rng.type9Key3 > finals[a].rng.type9Key3) {
					GameState t = finals[b];
					finals[b] = finals[a];
					finals[a] = t;

				}

			}
		}
	}

	/** Breaks the tie between the best hands, which all share the same hand type. */
	public void resolveTie(PlayerState deck, int pairs) {
		// Expects evaluate to have sorted finals by hand type and set lastIndex, so
		// finals[0..lastIndex] all share this handType. pairs is evaluate's count and bounds most
		// resolvers' marking loops. A handType outside 1 to 10 reaches default and leaves the
		// group's outcomes unchanged.
		switch (finals[0].rng.handType) {
		// Type 1 has no tie-break: every seat in the group ties, and ranks receives each tied
		// seat's number at the same index.
		case 1:
			firstWins = 0;
			for (int a = 0; a <= lastIndex; a++) {
				finals[a].outcome = 3;
				ranks[a] = finals[a].mode;
			}
			break;
		case 2:
			resolveType2();
			break;
		case 3:
			resolveType3(pairs);

			break;
		case 4:
			resolveType4(pairs);
			break;
		case 5:
			resolveType5(pairs);
			break;
		case 6:
			resolveType6(pairs);
			break;
		case 7:
			resolveType7(pairs);
			break;
		case 8:
			resolveType8(pairs);
			break;
		case 9:
			resolveType9(pairs);
			break;
		case 10:
			resolveType10(pairs);
			break;
		default:
			break;
		}

	}

	/** Ranks the hands and records the results in the statistics of {@code totals}. */
	public void evaluateShared(PlayerState player, int count, PlayerState totals) {
		// Same flow as evaluate; only the final statistics call differs. Needs count of at least
		// 2, since finals[1] is read before any check.
		sortByHandType(finals, count);
		if (finals[0].rng.handType == finals[1].rng.handType) {
			phase = 2;
		} else {
			phase = 1;
			firstWins = 1;
			finals[0].outcome = 1;
			ranks[0] = finals[0].mode;
			for (int a = 1; a <= count - 1; a++) {
				finals[a].outcome = 2;
			}
		}
		if (phase == 2) {
			for (int a = 1; a <= count - 1; a++) {
				if (finals[0].rng.handType != finals[a].rng.handType) {
					finals[a].outcome = 2;
				} else {
					// finals is sorted with the lowest handType first, so seats sharing
					// finals[0]'s type form an unbroken run and lastIndex ends at the last of
					// them.
					lastIndex++;
				}
			}
			phase = 3;
		}
		if (phase == 3) {
			resolveTie(player, count);
		}
		// updateSharedStats reads each seat's mode and outcome through player's seat fields.
		// player must therefore be the PlayerState whose seats the constructor placed in finals,
		// or the written outcomes are not seen.
		updateSharedStats(player, totals);
		player.firstWins = firstWins;
	}

	/** Ranks the hands and records the results in the player's own statistics. */
	public void evaluate(PlayerState player, int count) {
		// Needs count of at least 2 with finals[0..count-1] filled, since finals[1] is read at
		// once. After sortByHandType the lowest handType comes first and ranks highest: if
		// finals[1]'s type differs, finals[0] wins outright and the rest lose.
		sortByHandType(finals, count);
		if (finals[0].rng.handType == finals[1].rng.handType) {
			phase = 2;
		} else {
			phase = 1;
			firstWins = 1;
			finals[0].outcome = 1;
			ranks[0] = finals[0].mode;
			for (int a = 1; a <= count - 1; a++) {
				finals[a].outcome = 2;
			}
		}
		if (phase == 2) {
			// Example: hand types 4, 2, 2, 7 sort to 2, 2, 4, 7. finals[1] matches, so lastIndex
			// becomes 1, and the seats with types 4 and 7 are marked as losses before resolveTie
			// settles the two type-2 seats.
			for (int a = 1; a <= count - 1; a++) {
				if (finals[0].rng.handType != finals[a].rng.handType) {
					finals[a].outcome = 2;
				} else {
					lastIndex++;
				}
			}
			phase = 3;
		}
		// Phase 1 skips resolveTie because every outcome was already written above.
		if (phase == 3) {
			resolveTie(player, count);
		}
		// All outcomes must be set before updateStats, which counts ties first and then divides
		// each tied seat's share by that count.
		updateStats(player);
		player.firstWins = firstWins;
	}

	/**
	 * finals holds nine nulls after this constructor. evaluate reads finals[0] and finals[1]
	 * straight away, so those entries must be set before it runs.
	 */
	public Ranker() {
	}

	/**
	 * Orders array[0..count-1] by handType, lowest first, by swapping in place. For each position
	 * a, any later entry with a strictly lower type is swapped in. Types 4, 2, 2, 7 become 2, 4,
	 * 2, 7 after the pass for a = 0 and 2, 2, 4, 7 after the pass for a = 1. Entries from count
	 * onward are not touched.
	 */
	public void sortByHandType(GameState[] array, int count) {

		for (int a = 0; a <= count - 1; a++) {
			for (int b = a; b <= count - 1; b++) {

				if (array[b].rng.handType < array[a].rng.handType) {
					GameState t = array[b];
					array[b] = array[a];
					array[a] = t;
				}
			}
		}
	}

	/**
	 * Resets mode to 0 on all nine seats of dk first, so that when the same object reaches
	 * updateStats, seats left out of this deal are not credited. Then, for each of the first
	 * handSize entries of dk.order, it puts the named seat (1 to 9) into the next free slot of
	 * finals and sets that seat's mode to its number. For example, order 3, 1, 7 with handSize 3
	 * gives finals[0] = pointThree with mode 3, finals[1] = pointOne with mode 1 and finals[2] =
	 * pointSeven with mode 7.
	 */
	public Ranker(PlayerState dk, int cardCount, int handSize) {
		int filled = 0;

		// The field receives cardCount, while the loop below is bounded by the handSize parameter.
		this.handSize = cardCount;
		dk.pointOne.mode = 0;
		dk.pointTwo.mode = 0;
		dk.pointThree.mode = 0;
		dk.pointFour.mode = 0;
		dk.pointFive.mode = 0;
		dk.pointSix.mode = 0;
		dk.pointSeven.mode = 0;
		dk.pointEight.mode = 0;
		dk.pointNine.mode = 0;
		for (int a = 0; a < handSize; a++) {

			try {
				if (dk.order[a] == 1) {
					f1 = dk.pointOne;
					finals[filled] = f1;
				} else if (dk.order[a] == 2) {
					f2 = dk.pointTwo;
					finals[filled] = f2;
				} else if (dk.order[a] == 3) {
					f3 = dk.pointThree;
					finals[filled] = f3;
				} else if (dk.order[a] == 4) {
					f4 = dk.pointFour;
					finals[filled] = f4;
				} else if (dk.order[a] == 5) {
					f5 = dk.pointFive;
					finals[filled] = f5;
				} else if (dk.order[a] == 6) {
					f6 = dk.pointSix;

					finals[filled] = f6;
				} else if (dk.order[a] == 7) {
					f7 = dk.pointSeven;
					finals[filled] = f7;
				} else if (dk.order[a] == 8) {
					f8 = dk.pointEight;
					finals[filled] = f8;
				} else if (dk.order[a] == 9) {
					f9 = dk.pointNine;
					finals[filled] = f9;
				}
				// mode records the seat number, which the stats methods match against each seat
				// field: pointOne needs mode 1, pointTwo needs mode 2, and so on.
				finals[filled].mode = dk.order[a];
				filled++;
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

	}

	/**
	 * Same accounting as updateStats, except that the counts and ratios are written into the seats
	 * of totals. Each seat's mode and outcome are still read from player.
	 */
	public void updateSharedStats(PlayerState player, PlayerState totals) {

		// Both counters are reset and then raised together for each of player's seats that took
		// part and tied, so they end equal. Each tied share below is divided by that count.
		player.tieCount = 0;
		totals.tieCount = 0;
		if (totals.state == 1) {
			if (totals.points[totals.order[0] - 1].deals != 88) {

				if (totals.points[totals.order[1] - 1].deals == 88) {

				}
			}

		}
		if (totals.state == 0) {
			if (totals.points[totals.order[0] - 1].deals != 88) {

				if (totals.points[totals.order[1] - 1].deals == 88) {

				}
			}
		}

		if (player.pointOne.mode == 1 && player.pointOne.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointTwo.mode == 2 && player.pointTwo.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointThree.mode == 3 && player.pointThree.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointFour.mode == 4 && player.pointFour.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointFive.mode == 5 && player.pointFive.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointSix.mode == 6 && player.pointSix.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointSeven.mode == 7 && player.pointSeven.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointEight.mode == 8 && player.pointEight.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointNine.mode == 9 && player.pointNine.outcome == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		// Seat one is credited only if it took part in this deal, meaning its mode was set to 1 by
		// the constructor. deals is raised before the ratio divisions, so it is at least 1 there.
		if (player.pointOne.mode == 1) {
			totals.pointOne.deals++;
			if (player.pointOne.outcome == 3) {
				totals.pointOne.ties++;
				// The tie share uses the tied-seat count of this deal. For example, two tied seats
				// each add 0.5 to potShare.
				totals.pointOne.potShare = totals.pointOne.potShare + (1f / totals.tieCount);
			} else if (player.pointOne.outcome == 1) {
				totals.pointOne.wins++;
				totals.pointOne.potShare++;
			} else if (player.pointOne.outcome == 2) {
				totals.pointOne.losses++;
			}
			// All four ratios are recomputed from the running counts after every deal. Because
			// deals counts every credited deal, winRate + tieRate + lossRate equals 1 as long as
			// outcomes stay within 1 to 3.
			totals.pointOne.tieRate =  ((float) totals.pointOne.ties) / ((float) totals.pointOne.deals);
			totals.pointOne.winRate =  ((float) totals.pointOne.wins) / ((float) totals.pointOne.deals);
			totals.pointOne.lossRate =  ((float) totals.pointOne.losses) / ((float) totals.pointOne.deals);
			totals.pointOne.equity = totals.pointOne.potShare / ((float) totals.pointOne.deals);
		}
		// Seat two gets the same accounting. An outcome outside 1 to 3 still raises deals but none
		// of the three tallies, which lowers all three rates.
		if (player.pointTwo.mode == 2) {
			totals.pointTwo.deals++;
			if (player.pointTwo.outcome == 3) {
				totals.pointTwo.ties++;
				totals.pointTwo.potShare = totals.pointTwo.potShare + (1f / totals.tieCount);
			} else if (player.pointTwo.outcome == 1) {
				totals.pointTwo.wins++;
				totals.pointTwo.potShare++;
			} else if (player.pointTwo.outcome == 2) {
				totals.pointTwo.losses++;
			}
			totals.pointTwo.tieRate = (float) totals.pointTwo.ties / (float) totals.pointTwo.deals;
			totals.pointTwo.winRate =  ((float) totals.pointTwo.wins) / ((float) totals.pointTwo.deals);
			totals.pointTwo.lossRate = (float) totals.pointTwo.losses / (float) totals.pointTwo.deals;
			totals.pointTwo.equity = totals.pointTwo.potShare / ((float) totals.pointTwo.deals);
		}
		// Seat three gets the same accounting. The tie share uses totals.tieCount, which already
		// counts every tied seat of this deal.
		if (player.pointThree.mode == 3) {
			totals.pointThree.deals++;
			if (player.pointThree.outcome == 3) {
				totals.pointThree.ties++;
				totals.pointThree.potShare = totals.pointThree.potShare + (1f / totals.tieCount);
			} else if (player.pointThree.outcome == 1) {
				totals.pointThree.wins++;
				totals.pointThree.potShare++;
			} else if (player.pointThree.outcome == 2) {
				totals.pointThree.losses++;
			}
			totals.pointThree.tieRate = (float) totals.pointThree.ties / (float) totals.pointThree.deals;
			totals.pointThree.winRate = (float) totals.pointThree.wins / (float) totals.pointThree.deals;
			totals.pointThree.lossRate = (float) totals.pointThree.losses / (float) totals.pointThree.deals;
			totals.pointThree.equity = totals.pointThree.potShare / ((float) totals.pointThree.deals);
		}
		// Seat four gets the same accounting, writing only into the totals seat while reading mode
		// and outcome from player.
		if (player.pointFour.mode == 4) {
			totals.pointFour.deals++;
			if (player.pointFour.outcome == 3) {
				totals.pointFour.ties++;
				totals.pointFour.potShare = totals.pointFour.potShare + (1f / totals.tieCount);
			} else if (player.pointFour.outcome == 1) {
				totals.pointFour.wins++;
				totals.pointFour.potShare++;
			} else if (player.pointFour.outcome == 2) {
				totals.pointFour.losses++;
			}
			totals.pointFour.tieRate = (float) totals.pointFour.ties / (float) totals.pointFour.deals;
			totals.pointFour.winRate = (float) totals.pointFour.wins / (float) totals.pointFour.deals;
			totals.pointFour.lossRate = (float) totals.pointFour.losses / (float) totals.pointFour.deals;
			totals.pointFour.equity = totals.pointFour.potShare / ((float) totals.pointFour.deals);
		}
		// Seat five gets the same accounting. equity is potShare over deals: a win adds 1, and a
		// tie adds one over the tie count.
		if (player.pointFive.mode == 5) {
			totals.pointFive.deals++;
			if (player.pointFive.outcome == 3) {
				totals.pointFive.ties++;
				totals.pointFive.potShare = totals.pointFive.potShare + (1f / totals.tieCount);
			} else if (player.pointFive.outcome == 1) {
				totals.pointFive.wins++;
				totals.pointFive.potShare++;
			} else if (player.pointFive.outcome == 2) {
				totals.pointFive.losses++;
			}
			totals.pointFive.tieRate = (float) totals.pointFive.ties / (float) totals.pointFive.deals;
			totals.pointFive.winRate = (float) totals.pointFive.wins / (float) totals.pointFive.deals;
			totals.pointFive.lossRate = (float) totals.pointFive.losses / (float) totals.pointFive.deals;
			totals.pointFive.equity = totals.pointFive.potShare / ((float) totals.pointFive.deals);
		}
		// Seat six gets the same accounting as the seats above.
		if (player.pointSix.mode == 6) {
			totals.pointSix.deals++;
			if (player.pointSix.outcome == 3) {
				totals.pointSix.ties++;
				totals.pointSix.potShare = totals.pointSix.potShare + (1f / totals.tieCount);
			} else if (player.pointSix.outcome == 1) {
				totals.pointSix.wins++;
				totals.pointSix.potShare++;
			} else if (player.pointSix.outcome == 2) {
				totals.pointSix.losses++;
			}
			totals.pointSix.tieRate = (float) totals.pointSix.ties / (float) totals.pointSix.deals;
			totals.pointSix.winRate = (float) totals.pointSix.wins / (float) totals.pointSix.deals;
			totals.pointSix.lossRate = (float) totals.pointSix.losses / (float) totals.pointSix.deals;
			totals.pointSix.equity = totals.pointSix.potShare / ((float) totals.pointSix.deals);

		}
		// Seat seven gets the same accounting as the seats above.
		if (player.pointSeven.mode == 7) {
			totals.pointSeven.deals++;
			if (player.pointSeven.outcome == 3) {
				totals.pointSeven.ties++;
				totals.pointSeven.potShare = totals.pointSeven.potShare + (1f / totals.tieCount);
			} else if (player.pointSeven.outcome == 1) {
				totals.pointSeven.wins++;
				totals.pointSeven.potShare++;
			} else if (player.pointSeven.outcome == 2) {
				totals.pointSeven.losses++;
			}
			totals.pointSeven.tieRate = (float) totals.pointSeven.ties / (float) totals.pointSeven.deals;
			totals.pointSeven.winRate = (float) totals.pointSeven.wins / (float) totals.pointSeven.deals;
			totals.pointSeven.lossRate = (float) totals.pointSeven.losses / (float) totals.pointSeven.deals;
			totals.pointSeven.equity = totals.pointSeven.potShare / ((float) totals.pointSeven.deals);
		}
		// Seat eight gets the same accounting as the seats above.
		if (player.pointEight.mode == 8) {
			totals.pointEight.deals++;
			if (player.pointEight.outcome == 3) {
				totals.pointEight.ties++;
				totals.pointEight.potShare = totals.pointEight.potShare + (1f / totals.tieCount);
			} else if (player.pointEight.outcome == 1) {
				totals.pointEight.wins++;
				totals.pointEight.potShare++;
			} else if (player.pointEight.outcome == 2) {
				totals.pointEight.losses++;
			}
			totals.pointEight.tieRate = (float) totals.pointEight.ties / (float) totals.pointEight.deals;
			totals.pointEight.winRate = (float) totals.pointEight.wins / (float) totals.pointEight.deals;
			totals.pointEight.lossRate = (float) totals.pointEight.losses / (float) totals.pointEight.deals;
			totals.pointEight.equity = totals.pointEight.potShare / ((float) totals.pointEight.deals);
		}
		// Seat nine gets the same accounting. It is the last seat, since finals holds at most
		// nine.
		if (player.pointNine.mode == 9) {
			totals.pointNine.deals++;
			if (player.pointNine.outcome == 3) {
				totals.pointNine.ties++;
				totals.pointNine.potShare = totals.pointNine.potShare + (1f / totals.tieCount);
			} else if (player.pointNine.outcome == 1) {
				totals.pointNine.wins++;
				totals.pointNine.potShare++;
			} else if (player.pointNine.outcome == 2) {
				totals.pointNine.losses++;
			}
			totals.pointNine.tieRate = (float) totals.pointNine.ties / (float) totals.pointNine.deals;
			totals.pointNine.winRate = (float) totals.pointNine.wins / (float) totals.pointNine.deals;
			totals.pointNine.lossRate = (float) totals.pointNine.losses / (float) totals.pointNine.deals;
			totals.pointNine.equity = totals.pointNine.potShare / ((float) totals.pointNine.deals);
		}
	}

	/**
	 * Credits this deal to each seat of player that took part and mirrors every change on the
	 * matching altPoint record. A seat counts only when its mode equals its number, which the
	 * constructor sets for the seats it placed in finals. Seats with mode 0 are skipped entirely.
	 */
	public void updateStats(PlayerState player) {

		// tieCount must be reset and fully counted before any seat is credited, because every tied
		// seat divides by the final count. Two seats tied give each a share of 0.5.
		player.tieCount = 0;
		if (player.pointOne.mode == 1 ) {
			if (player.pointOne.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointTwo.mode == 2 ) {
			if (player.pointTwo.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointThree.mode == 3) {
			if (player.pointThree.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointFour.mode == 4) {
			if (player.pointFour.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointFive.mode == 5) {
			if (player.pointFive.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointSix.mode == 6) {
			if (player.pointSix.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointSeven.mode == 7) {
			if (player.pointSeven.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointEight.mode == 8) {
			if (player.pointEight.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointNine.mode == 9) {
			if (player.pointNine.outcome == 3) {
				player.tieCount++;
			}
		}
		if (player.pointOne.mode == 1) {
			player.pointOne.deals++;
			// The altPointOne record receives exactly the same increments as pointOne in the same
			// step, so within this method the two change in lockstep.
			player.altPointOne.deals++;
			if (player.pointOne.outcome == 3) {
				player.pointOne.ties++;
				player.altPointOne.ties++;
				// A tie adds an equal share of one win to potShare. With three seats tied, each gets
				// 1/3 (about 0.333); an outright win adds a full 1. tieCount cannot be zero here,
				// because this seat has outcome 3 and was counted above.
				player.pointOne.potShare = player.pointOne.potShare + (1f / player.tieCount);
				player.altPointOne.potShare = player.altPointOne.potShare + (1f / player.tieCount);
			} else if (player.pointOne.outcome == 1) {
				player.pointOne.wins++;
				player.pointOne.potShare++;
				player.altPointOne.wins++;
				player.altPointOne.potShare++;
			} else if (player.pointOne.outcome == 2) {
				player.pointOne.losses++;
				player.altPointOne.losses++;
			}
			// The four ratios are recomputed from running counts after every deal. deals was
			// already increased, so it is at least 1 and the division is never by zero. For
			// example, four deals with 1 win, one three-way tie and 2 losses give deals 4, wins
			// 1, ties 1, losses 2 and potShare 1.333. That yields winRate 0.25, tieRate 0.25,
			// lossRate 0.5 and equity 0.333.
			player.pointOne.tieRate = (float) player.pointOne.ties / (float) player.pointOne.deals;
			player.pointOne.winRate = (float) player.pointOne.wins / (float) player.pointOne.deals;
			player.pointOne.lossRate = (float) player.pointOne.losses / (float) player.pointOne.deals;
			player.pointOne.equity = player.pointOne.potShare / ((float) player.pointOne.deals);
			player.altPointOne.tieRate = (float) player.altPointOne.ties / (float) player.altPointOne.deals;
			player.altPointOne.winRate = (float) player.altPointOne.wins / (float) player.altPointOne.deals;
			player.altPointOne.lossRate = (float) player.altPointOne.losses / (float) player.altPointOne.deals;
			player.altPointOne.equity = player.altPointOne.potShare / ((float) player.altPointOne.deals);
		}
		// Seat two gets the same accounting on pointTwo and altPointTwo. deals is raised first, so
		// the ratio divisions below never divide by zero.
		if (player.pointTwo.mode == 2) {
			player.pointTwo.deals++;
			player.altPointTwo.deals++;
			if (player.pointTwo.outcome == 3) {
				player.pointTwo.ties++;
				player.pointTwo.potShare = player.pointTwo.potShare + (1f / player.tieCount);
				player.altPointTwo.ties++;
				player.altPointTwo.potShare = player.altPointTwo.potShare + (1f / player.tieCount);
			} else if (player.pointTwo.outcome == 1) {
				player.pointTwo.wins++;
				player.pointTwo.potShare++;
				player.altPointTwo.wins++;
				player.altPointTwo.potShare++;
			} else if (player.pointTwo.outcome == 2) {
				player.pointTwo.losses++;
				player.altPointTwo.losses++;
			}
			player.pointTwo.tieRate = (float) player.pointTwo.ties / (float) player.pointTwo.deals;
			player.pointTwo.winRate = (float) player.pointTwo.wins / (float) player.pointTwo.deals;
			player.pointTwo.lossRate = (float) player.pointTwo.losses / (float) player.pointTwo.deals;
			player.pointTwo.equity = player.pointTwo.potShare / ((float) player.pointTwo.deals);
			player.altPointTwo.tieRate = (float) player.altPointTwo.ties / (float) player.altPointTwo.deals;
			player.altPointTwo.winRate = (float) player.altPointTwo.wins / (float) player.altPointTwo.deals;
			player.altPointTwo.lossRate = (float) player.altPointTwo.losses / (float) player.altPointTwo.deals;
			player.altPointTwo.equity = player.altPointTwo.potShare / ((float) player.altPointTwo.deals);
		}
		// Seat three gets the same paired accounting. A win adds a full 1 to potShare on both
		// records.
		if (player.pointThree.mode == 3) {
			player.pointThree.deals++;
			player.altPointThree.deals++;
			if (player.pointThree.outcome == 3) {
				player.pointThree.ties++;
				player.pointThree.potShare = player.pointThree.potShare + (1f / player.tieCount);
				player.altPointThree.ties++;
				player.altPointThree.potShare = player.altPointThree.potShare + (1f / player.tieCount);
			} else if (player.pointThree.outcome == 1) {
				player.pointThree.wins++;
				player.pointThree.potShare++;
				player.altPointThree.wins++;
				player.altPointThree.potShare++;
			} else if (player.pointThree.outcome == 2) {
				player.pointThree.losses++;
				player.altPointThree.losses++;
			}
			player.pointThree.tieRate = (float) player.pointThree.ties / (float) player.pointThree.deals;
			player.pointThree.winRate = (float) player.pointThree.wins / (float) player.pointThree.deals;
			player.pointThree.lossRate = (float) player.pointThree.losses / (float) player.pointThree.deals;
			player.pointThree.equity = player.pointThree.potShare / ((float) player.pointThree.deals);
			player.altPointThree.tieRate = (float) player.altPointThree.ties / (float) player.altPointThree.deals;
			player.altPointThree.winRate = (float) player.altPointThree.wins / (float) player.altPointThree.deals;
			player.altPointThree.lossRate = (float) player.altPointThree.losses / (float) player.altPointThree.deals;
			player.altPointThree.equity = player.altPointThree.potShare / ((float) player.altPointThree.deals);
		}
		// Seat four gets the same paired accounting. A loss adds nothing to potShare, which lowers
		// equity for the seat.
		if (player.pointFour.mode == 4) {
			player.pointFour.deals++;
			player.altPointFour.deals++;
			if (player.pointFour.outcome == 3) {
				player.pointFour.ties++;
				player.pointFour.potShare = player.pointFour.potShare + (1f / player.tieCount);
				player.altPointFour.ties++;
				player.altPointFour.potShare = player.altPointFour.potShare + (1f / player.tieCount);
			} else if (player.pointFour.outcome == 1) {
				player.pointFour.wins++;
				player.pointFour.potShare++;
				player.altPointFour.wins++;
				player.altPointFour.potShare++;
			} else if (player.pointFour.outcome == 2) {
				player.pointFour.losses++;
				player.altPointFour.losses++;
			}
			player.pointFour.tieRate = (float) player.pointFour.ties / (float) player.pointFour.deals;
			player.pointFour.winRate = (float) player.pointFour.wins / (float) player.pointFour.deals;
			player.pointFour.lossRate = (float) player.pointFour.losses / (float) player.pointFour.deals;
			player.pointFour.equity = player.pointFour.potShare / ((float) player.pointFour.deals);
			player.altPointFour.tieRate = (float) player.altPointFour.ties / (float) player.altPointFour.deals;
			player.altPointFour.winRate = (float) player.altPointFour.wins / (float) player.altPointFour.deals;
			player.altPointFour.lossRate = (float) player.altPointFour.losses / (float) player.altPointFour.deals;
			player.altPointFour.equity = player.altPointFour.potShare / ((float) player.altPointFour.deals);
		}
		// Seat five gets the same paired accounting. The shared tieCount means every tied seat of
		// the deal adds the same share.
		if (player.pointFive.mode == 5) {
			player.pointFive.deals++;
			player.altPointFive.deals++;
			if (player.pointFive.outcome == 3) {
				player.pointFive.ties++;
				player.pointFive.potShare = player.pointFive.potShare + (1f / player.tieCount);
				player.altPointFive.ties++;
				player.altPointFive.potShare = player.altPointFive.potShare + (1f / player.tieCount);
			} else if (player.pointFive.outcome == 1) {
				player.pointFive.wins++;
				player.pointFive.potShare++;
				player.altPointFive.wins++;
				player.altPointFive.potShare++;
			} else if (player.pointFive.outcome == 2) {
				player.pointFive.losses++;
				player.altPointFive.losses++;
			}
			player.pointFive.tieRate = (float) player.pointFive.ties / (float) player.pointFive.deals;
			player.pointFive.winRate = (float) player.pointFive.wins / (float) player.pointFive.deals;
			player.pointFive.lossRate = (float) player.pointFive.losses / (float) player.pointFive.deals;
			player.pointFive.equity = player.pointFive.potShare / ((float) player.pointFive.deals);
			player.altPointFive.tieRate = (float) player.altPointFive.ties / (float) player.altPointFive.deals;
			player.altPointFive.winRate = (float) player.altPointFive.wins / (float) player.altPointFive.deals;
			player.altPointFive.lossRate = (float) player.altPointFive.losses / (float) player.altPointFive.deals;
			player.altPointFive.equity = player.altPointFive.potShare / ((float) player.altPointFive.deals);
		}
		// Seat six gets the same paired accounting as the seats above.
		if (player.pointSix.mode == 6) {
			player.pointSix.deals++;
			player.altPointSix.deals++;
			if (player.pointSix.outcome == 3) {
				player.pointSix.ties++;
				player.pointSix.potShare = player.pointSix.potShare + (1f / player.tieCount);
				player.altPointSix.ties++;
				player.altPointSix.potShare = player.altPointSix.potShare + (1f / player.tieCount);
			} else if (player.pointSix.outcome == 1) {
				player.pointSix.wins++;
				player.pointSix.potShare++;
				player.altPointSix.wins++;
				player.altPointSix.potShare++;
			} else if (player.pointSix.outcome == 2) {
				player.pointSix.losses++;
				player.altPointSix.losses++;
			}
			player.pointSix.tieRate = (float) player.pointSix.ties / (float) player.pointSix.deals;
			player.pointSix.winRate = (float) player.pointSix.wins / (float) player.pointSix.deals;
			player.pointSix.lossRate = (float) player.pointSix.losses / (float) player.pointSix.deals;
			player.pointSix.equity = player.pointSix.potShare / ((float) player.pointSix.deals);
			player.altPointSix.tieRate = (float) player.altPointSix.ties / (float) player.altPointSix.deals;
			player.altPointSix.winRate = (float) player.altPointSix.wins / (float) player.altPointSix.deals;
			player.altPointSix.lossRate = (float) player.altPointSix.losses / (float) player.altPointSix.deals;
			player.altPointSix.equity = player.altPointSix.potShare / ((float) player.altPointSix.deals);

		}
		// Seat seven gets the same paired accounting as the seats above.
		if (player.pointSeven.mode == 7) {
			player.pointSeven.deals++;
			player.altPointSeven.deals++;
			if (player.pointSeven.outcome == 3) {
				player.pointSeven.ties++;
				player.pointSeven.potShare = player.pointSeven.potShare + (1f / player.tieCount);
				player.altPointSeven.ties++;
				player.altPointSeven.potShare = player.altPointSeven.potShare + (1f / player.tieCount);
			} else if (player.pointSeven.outcome == 1) {
				player.pointSeven.wins++;
				player.pointSeven.potShare++;
				player.altPointSeven.wins++;
				player.altPointSeven.potShare++;
			} else if (player.pointSeven.outcome == 2) {
				player.pointSeven.losses++;
				player.altPointSeven.losses++;
			}
			player.pointSeven.tieRate = (float) player.pointSeven.ties / (float) player.pointSeven.deals;
			player.pointSeven.winRate = (float) player.pointSeven.wins / (float) player.pointSeven.deals;
			player.pointSeven.lossRate = (float) player.pointSeven.losses / (float) player.pointSeven.deals;
			player.pointSeven.equity = player.pointSeven.potShare / ((float) player.pointSeven.deals);
			player.altPointSeven.tieRate = (float) player.altPointSeven.ties / (float) player.altPointSeven.deals;
			player.altPointSeven.winRate = (float) player.altPointSeven.wins / (float) player.altPointSeven.deals;
			player.altPointSeven.lossRate = (float) player.altPointSeven.losses / (float) player.altPointSeven.deals;
			player.altPointSeven.equity = player.altPointSeven.potShare / ((float) player.altPointSeven.deals);
		}
		// Seat eight gets the same paired accounting as the seats above.
		if (player.pointEight.mode == 8) {
			player.pointEight.deals++;
			player.altPointEight.deals++;
			if (player.pointEight.outcome == 3) {
				player.pointEight.ties++;
				player.pointEight.potShare = player.pointEight.potShare + (1f / player.tieCount);
				player.altPointEight.ties++;
				player.altPointEight.potShare = player.altPointEight.potShare + (1f / player.tieCount);
			} else if (player.pointEight.outcome == 1) {
				player.pointEight.wins++;
				player.pointEight.potShare++;
				player.altPointEight.wins++;
				player.altPointEight.potShare++;
			} else if (player.pointEight.outcome == 2) {
				player.pointEight.losses++;
				player.altPointEight.losses++;
			}
			player.pointEight.tieRate = (float) player.pointEight.ties / (float) player.pointEight.deals;
			player.pointEight.winRate = (float) player.pointEight.wins / (float) player.pointEight.deals;
			player.pointEight.lossRate = (float) player.pointEight.losses / (float) player.pointEight.deals;
			player.pointEight.equity = player.pointEight.potShare / ((float) player.pointEight.deals);
			player.altPointEight.tieRate = (float) player.altPointEight.ties / (float) player.altPointEight.deals;
			player.altPointEight.winRate = (float) player.altPointEight.wins / (float) player.altPointEight.deals;
			player.altPointEight.lossRate = (float) player.altPointEight.losses / (float) player.altPointEight.deals;
			player.altPointEight.equity = player.altPointEight.potShare / ((float) player.altPointEight.deals);
		}
		// Seat nine gets the same paired accounting. It is the last possible seat, since the
		// constructor maps only order values 1 to 9.
		if (player.pointNine.mode == 9) {
			player.pointNine.deals++;
			player.altPointNine.deals++;
			if (player.pointNine.outcome == 3) {
				player.pointNine.ties++;
				player.pointNine.potShare = player.pointNine.potShare + (1f / player.tieCount);
				player.altPointNine.ties++;
				player.altPointNine.potShare = player.altPointNine.potShare + (1f / player.tieCount);
			} else if (player.pointNine.outcome == 1) {
				player.pointNine.wins++;
				player.pointNine.potShare++;
				player.altPointNine.wins++;
				player.altPointNine.potShare++;
			} else if (player.pointNine.outcome == 2) {
				player.pointNine.losses++;
				player.altPointNine.losses++;
			}
			player.pointNine.tieRate = (float) player.pointNine.ties / (float) player.pointNine.deals;
			player.pointNine.winRate = (float) player.pointNine.wins / (float) player.pointNine.deals;
			player.pointNine.lossRate = (float) player.pointNine.losses / (float) player.pointNine.deals;
			player.pointNine.equity = player.pointNine.potShare / ((float) player.pointNine.deals);
			player.altPointNine.tieRate = (float) player.altPointNine.ties / (float) player.altPointNine.deals;
			player.altPointNine.winRate = (float) player.altPointNine.wins / (float) player.altPointNine.deals;
			player.altPointNine.lossRate = (float) player.altPointNine.losses / (float) player.altPointNine.deals;
			player.altPointNine.equity = player.altPointNine.potShare / ((float) player.altPointNine.deals);
		}
	}
}
