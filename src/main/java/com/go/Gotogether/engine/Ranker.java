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
	 * Hands taking part, in ranking order after the sorts. Indices 0..lastIndex form the group
	 * still tied on hand type.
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
	 * Index of the last hand tied with finals[0] on hand type. It starts at 0, meaning only
	 * finals[0].
	 */
	int lastIndex = 0;
	/**
	 * Progress of evaluate: 1 means decided on hand type, 2 means collecting ties, 3 means
	 * breaking the tie.
	 */
	int phase = 0;
	/**
	 * Seat numbers (mode values) of hands recorded as winners or ties.
	 */
	int[] ranks = new int[9];
	/**
	 * Set to 1 when a single hand beat all others and to 0 when a tie was resolved. It is copied
	 * into the player at the end.
	 */
	int firstWins = 0;
	/** Deals ranked by every controller together (counted by TableController). */
	static int totalRuns = 0;
	static int seedA = 0, seedB = 0, seedC = 0, seedD = 0, seedE = 0, seedF = 0, seedG = 0, seedH = 0;
	private int handSize = 0;

	/**
	 * Compares up to five keys in turn. Each sort regroups only the hands still level with
	 * finals[0], and the first key on which the top two differ gives finals[0] the win.
	 */
	public void resolveType10(int pairs) {
		sortType10Key1();
		if (finals[0].rng.type10Key1 > finals[1].rng.type10Key1) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type10Key1 == finals[1].rng.type10Key1) {
			sortType10Key2();
			if (finals[0].rng.type10Key2 > finals[1].rng.type10Key2) {
				firstWins = 1;
				finals[0].phase = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].phase = 2;
				}
			} else if (finals[0].rng.type10Key2 == finals[1].rng.type10Key2) {
				sortType10Key3();
				if (finals[0].rng.type10Key3 > finals[1].rng.type10Key3) {
					firstWins = 1;
					finals[0].phase = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].phase = 2;
					}
				} else if (finals[0].rng.type10Key3 == finals[1].rng.type10Key3) {
					sortType10Key4();
					if (finals[0].rng.type10Key4 > finals[1].rng.type10Key4) {
						firstWins = 1;
						finals[0].phase = 1;
						for (int a = 1; a <= pairs - 1; a++) {
							finals[a].phase = 2;
						}
					} else if (finals[0].rng.type10Key4 == finals[1].rng.type10Key4) {
						sortType10Key5();
						if (finals[0].rng.type10Key5 > finals[1].rng.type10Key5) {
							firstWins = 1;
							finals[0].phase = 1;
							for (int a = 1; a <= pairs - 1; a++) {
								finals[a].phase = 2;
							}
						} else if (finals[0].rng.type10Key5 == finals[1].rng.type10Key5) {
							// All five keys are equal at the top. Hands matching finals[0] on all
							// five keys tie and the others lose.
							for (int a = 0; a <= pairs - 1; a++) {
								if (finals[0].rng.type10Key5 == finals[a].rng.type10Key5 && finals[0].rng.type10Key4 == finals[a].rng.type10Key4
										&& finals[0].rng.type10Key3 == finals[a].rng.type10Key3 && finals[0].rng.type10Key2 == finals[a].rng.type10Key2
										&& finals[0].rng.type10Key1 == finals[a].rng.type10Key1) {
									finals[a].phase = 3;
								} else {
									finals[a].phase = 2;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sorts 0..lastIndex in descending order by swapping whenever a later entry is at least as
	 * large. Equal entries may also swap, so the order among equal keys is not kept. The other
	 * one-key sorts work the same way.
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

	public void sortType10Key2() {
		for (int a = 0; a <= lastIndex; a++) {
			for (int b = a; b <= lastIndex; b++) {

				// Only hands equal to finals[0] on the earlier keys take part. After the previous
				// sort those hands sit together at the front, so with b >= a every swap stays
				// inside that group and the rest keep their places.
				if (finals[b].rng.type10Key1 == finals[0].rng.type10Key1
						&& finals[b].rng.type10Key2 > finals[a].rng.type10Key2) {
					GameState temp = finals[b];
					finals[b] = finals[a];
					finals[a] = temp;

				}

			}
		}
	}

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

	public void resolveType6(int cards) {
		sortType6Key();
		if (finals[0].rng.type6Key > finals[1].rng.type6Key) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type6Key == finals[1].rng.type6Key) {
			for (int a = 0; a <= cards - 1; a++) {
				// A tie counts only hands of type 6 that match the top key. Every other hand
				// loses.
				if (finals[0].rng.type6Key == finals[a].rng.type6Key
						&& finals[a].rng.handType == 6) {
					finals[a].phase = 3;

				}

				else {
					finals[a].phase = 2;
				}
			}
		}
	}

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

	public void resolveType2() {
		sortType2Key();
		// After the descending sort, a difference between the top two hands means finals[0] is
		// strictly higher and wins alone.
		if (finals[0].rng.type2Key != finals[1].rng.type2Key) {
			firstWins = 1;
			ranks[0] = finals[0].mode;
			finals[0].phase = 1;
			// the losers are marked on every occupied seat, not only up to lastIndex
			for (int a = 1; a < 9; a++) {
				if (finals[a] != null) {
					finals[a].phase = 2;
				}
			}
		} else if (finals[0].rng.type2Key == finals[1].rng.type2Key) {
			firstWins = 0;
			// Every hand in the tied group that matches the top key ties, and the rest of the
			// group loses. firstWins is cleared because no single hand won.
			for (int a = 0; a <= lastIndex; a++) {
				if (finals[0].rng.type2Key == finals[a].rng.type2Key) {
					finals[a].phase = 3;
				} else {
					finals[a].phase = 2;
				}
			}
		}
	}

	public void resolveType3(int cards) {
		sortType3Key();
		if (finals[0].rng.type3Key > finals[1].rng.type3Key) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].phase = 2;
			}
		} else {
			boolean allSame = false;
			int tieCount = 0;
			// Hands below the top key lose at once. The ones equal to it are counted in tieCount.
			// They lie at 1..tieCount, right behind finals[0], because the list is sorted in
			// descending order.
			for (int a = 1; a <= lastIndex; a++) {
				if (finals[0].rng.type3Key == finals[a].rng.type3Key) {
					allSame = true;
					tieCount++;

				} else {
					finals[a].phase = 2;

				}
			}
			if (allSame == true) {
				// order the tied hands by their kicker
				if (tieCount >= 1) {
					// The kicker sort covers only 0..tieCount, so the hands already marked as
					// losers are never moved.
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
				// One hand with the highest kicker wins. Otherwise every hand sharing that kicker
				// ties and the rest lose.
				if (finals[0].rng.type3Kicker != finals[1].rng.type3Kicker) {
					firstWins = 1;
					finals[0].phase = 1;
					for (int a = 1; a <= cards - 1; a++) {
						finals[a].phase = 2;
					}
				} else if (finals[0].rng.type3Kicker == finals[1].rng.type3Kicker) {
					firstWins = 0;
					for (int a = 0; a <= cards - 1; a++) {
						if (a <= tieCount && finals[0].rng.type3Kicker == finals[a].rng.type3Kicker) {
							finals[a].phase = 3;

						}

						else {
							finals[a].phase = 2;
						}
					}
				}
			}
		}
	}

	/**
	 * Same five-step key cascade as type 10. Each step decides once the top two hands differ.
	 */
	public void resolveType5(int cards) {
		sortType5Key1();
		if (finals[0].rng.type5Key1 > finals[1].rng.type5Key1) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type5Key1 == finals[1].rng.type5Key1) {
			sortType5Key2();
			if (finals[0].rng.type5Key2 > finals[1].rng.type5Key2) {
				firstWins = 1;
				finals[0].phase = 1;
				for (int a = 1; a <= cards - 1; a++) {
					finals[a].phase = 2;
				}
			} else if (finals[0].rng.type5Key2 == finals[1].rng.type5Key2) {
				sortType5Key3();
				if (finals[0].rng.type5Key3 > finals[1].rng.type5Key3) {
					firstWins = 1;
					finals[0].phase = 1;
					for (int a = 1; a <= cards - 1; a++) {
						finals[a].phase = 2;
					}
				} else if (finals[0].rng.type5Key3 == finals[1].rng.type5Key3) {
					sortType5Key4();
					if (finals[0].rng.type5Key4 > finals[1].rng.type5Key4) {
						firstWins = 1;
						finals[0].phase = 1;
						for (int a = 1; a <= cards - 1; a++) {
							finals[a].phase = 2;
						}
					} else if (finals[0].rng.type5Key4 == finals[1].rng.type5Key4) {
						sortType5Key5();
						if (finals[0].rng.type5Key5 > finals[1].rng.type5Key5) {
							firstWins = 1;
							finals[0].phase = 1;
							for (int a = 1; a <= cards - 1; a++) {
								finals[a].phase = 2;
							}
						} else if (finals[0].rng.type5Key5 == finals[1].rng.type5Key5) {
							for (int a = 0; a <= cards - 1; a++) {
								if (a <= lastIndex && finals[0].rng.type5Key1 == finals[a].rng.type5Key1
										&& finals[0].rng.type5Key2 == finals[a].rng.type5Key2
										&& finals[0].rng.type5Key3 == finals[a].rng.type5Key3
										&& finals[0].rng.type5Key4 == finals[a].rng.type5Key4
										&& finals[0].rng.type5Key5 == finals[a].rng.type5Key5) {
									finals[a].phase = 3;
								} else {
									finals[a].phase = 2;
								}
							}
						}
					}
				}
			}
		}
	}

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

	public void resolveType7(int pairs) {
		int bestKey2 = 0;
		int bestKey3 = 0;
		int tieCard = 0;

		sortType7Key1();
		if (finals[0].rng.type7Key1 > finals[1].rng.type7Key1) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type7Key1 == finals[1].rng.type7Key1) {
			// Instead of sorting, the best second key is found by scanning, but only among type 7
			// hands that share finals[0]'s first key. bestKey2 starts at 0, so the keys are taken
			// to be non-negative.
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
			// If exactly one hand holds the best first two keys, it wins and every other hand
			// loses.
			if (tieCard == 1) {
				firstWins = 1;
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2
							&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& finals[a].rng.handType == 7) {
						finals[a].phase = 1;
					} else {
						finals[a].phase = 2;
					}
				}
			} else if (tieCard > 1) {
				// With several hands still level, the third key decides. bestKey3 starts at 0 and
				// only a strictly larger key replaces it.
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2
							&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& bestKey3 < finals[a].rng.type7Key3
							&& finals[a].rng.handType == 7) {
						bestKey3 = finals[a].rng.type7Key3;
					}
				}
				tieCard = 0;
				for (int a = 0; a <= pairs - 1; a++) {
					if (bestKey2 == finals[a].rng.type7Key2 && finals[0].rng.type7Key1 == finals[a].rng.type7Key1
							&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
						tieCard = tieCard + 1;
					}
				}
				// A single holder of the best third key wins. Otherwise all holders tie and the
				// other hands lose.
				if (tieCard == 1) {
					firstWins = 1;
					for (int a = 0; a <= pairs - 1; a++) {
						if (bestKey2 == finals[a].rng.type7Key2
								&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
								&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
							finals[a].phase = 1;
						} else {
							finals[a].phase = 2;
						}
					}
				} else {
					for (int a = 0; a <= pairs - 1; a++) {
						if (bestKey2 == finals[a].rng.type7Key2
								&& finals[0].rng.type7Key1 == finals[a].rng.type7Key1
								&& bestKey3 == finals[a].rng.type7Key3 && finals[a].rng.handType == 7) {
							finals[a].phase = 3;
						} else {
							finals[a].phase = 2;
						}
					}

				}
			}
		}
	}

	public void resolveType4(int cards) {
		int bestKicker = 0;

		sortType4Key();
		if (finals[0].rng.type4Key > finals[1].rng.type4Key) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= cards - 1; a++) {
				finals[a].phase = 2;
			}
			ranks[0] = finals[0].mode;
		} else if (finals[0].rng.type4Key == finals[1].rng.type4Key) {
			// The best kicker is searched for only among hands equal to finals[0] on type4Key, and
			// those hands are then counted.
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
			// A single hand with the best kicker wins. Otherwise every hand with that key and
			// kicker ties.
			if (tieCard == 1) {
				firstWins = 1;
				for (int a = 0; a <= cards - 1; a++) {
					if (bestKicker == finals[a].rng.type4Kicker
							&& finals[0].rng.type4Key == finals[a].rng.type4Key) {
						finals[a].phase = 1;
					} else {
						finals[a].phase = 2;
					}
				}
			} else if (tieCard >= 1) {
				for (int a = 0; a <= cards - 1; a++) {
					if (bestKicker == finals[a].rng.type4Kicker
							&& finals[0].rng.type4Key == finals[a].rng.type4Key) {
						finals[a].phase = 3;
					} else {
						finals[a].phase = 2;
					}
				}
			}
		}
	}

	/**
	 * Three-key cascade. Each sort keeps the hands level on the earlier keys at the front.
	 */
	public void resolveType8(int pairs) {
		sortType8Key1();

		if (finals[0].rng.type8Key1 > finals[1].rng.type8Key1) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type8Key1 == finals[1].rng.type8Key1) {
			sortType8Key2();
			if (finals[0].rng.type8Key2 > finals[1].rng.type8Key2) {
				firstWins = 1;
				finals[0].phase = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].phase = 2;
				}
			} else if (finals[0].rng.type8Key2 == finals[1].rng.type8Key2) {
				sortType8Key3();
				if (finals[0].rng.type8Key3 > finals[1].rng.type8Key3) {
					firstWins = 1;
					finals[0].phase = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].phase = 2;
					}
				} else if (finals[0].rng.type8Key3 == finals[1].rng.type8Key3) {
					// Only hands equal to finals[0] on all three keys tie. Every other hand loses.
					for (int a = 0; a <= pairs - 1; a++) {
						if (finals[0].rng.type8Key1 == finals[a].rng.type8Key1
								&& finals[0].rng.type8Key2 == finals[a].rng.type8Key2
								&& finals[0].rng.type8Key3 == finals[a].rng.type8Key3) {
							finals[a].phase = 3;
						} else {
							finals[a].phase = 2;
						}
					}
				}
			}
		}

	}

	/**
	 * Four-key cascade. Each sort reorders only the hands still level with finals[0].
	 */
	public void resolveType9(int pairs) {
		sortType9Key1();
		if (finals[0].rng.type9Key1 > finals[1].rng.type9Key1) {
			firstWins = 1;
			finals[0].phase = 1;
			for (int a = 1; a <= pairs - 1; a++) {
				finals[a].phase = 2;
			}
		} else if (finals[0].rng.type9Key1 == finals[1].rng.type9Key1) {
			sortType9Key2();
			if (finals[0].rng.type9Key2 > finals[1].rng.type9Key2) {
				firstWins = 1;
				finals[0].phase = 1;
				for (int a = 1; a <= pairs - 1; a++) {
					finals[a].phase = 2;
				}
			} else if (finals[0].rng.type9Key2 == finals[1].rng.type9Key2) {
				sortType9Key3();
				if (finals[0].rng.type9Key3 > finals[1].rng.type9Key3) {
					firstWins = 1;
					finals[0].phase = 1;
					for (int a = 1; a <= pairs - 1; a++) {
						finals[a].phase = 2;
					}
				} else if (finals[0].rng.type9Key3 == finals[1].rng.type9Key3) {
					sortType9Key4();
					if (finals[0].rng.type9Key4 > finals[1].rng.type9Key4) {
						firstWins = 1;
						finals[0].phase = 1;
						for (int a = 1; a <= pairs - 1; a++) {
							finals[a].phase = 2;
						}
					} else if (finals[0].rng.type9Key4 == finals[0].rng.type9Key4) {
						// Only hands equal to finals[0] on all four keys tie. Every other hand
						// loses.
						for (int a = 0; a <= pairs - 1; a++) {
							if (finals[0].rng.type9Key4 == finals[a].rng.type9Key4 && finals[0].rng.type9Key3 == finals[a].rng.type9Key3 && finals[0].rng.type9Key2 == finals[a].rng.type9Key2 && finals[0].rng.type9Key1 == finals[a].rng.type9Key1) {
								finals[a].phase = 3;

							} else {
								finals[a].phase = 2;
							}
						}
					}
				}
			}
		}

	}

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
		// Called only when two or more hands share the best hand type. Each type has its own key
		// order, and pairs is the number of hands passed to evaluate.
		switch (finals[0].rng.handType) {
		// Type 1 has no further key, so every hand in the tied group ties and gets its seat number
		// recorded in ranks.
		case 1:
			firstWins = 0;
			for (int a = 0; a <= lastIndex; a++) {
				finals[a].phase = 3;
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
		// Any other hand type leaves the tied hands' phases as they were.
		default:
			break;
		}

	}

	/** Ranks the hands and records the results in the statistics of {@code totals}. */
	public void evaluateShared(PlayerState player, int count, PlayerState totals) {
		sortByHandType(finals, count);
		// Same flow as evaluate, except that the results go into the statistics of totals. At
		// least two hands are needed.
		if (finals[0].rng.handType == finals[1].rng.handType) {
			phase = 2;
		} else {
			phase = 1;
			firstWins = 1;
			finals[0].phase = 1;
			ranks[0] = finals[0].mode;
			// Every hand after the first has a worse hand type and loses.
			for (int a = 1; a <= count - 1; a++) {
				finals[a].phase = 2;
			}
		}
		if (phase == 2) {
			for (int a = 1; a <= count - 1; a++) {
				if (finals[0].rng.handType != finals[a].rng.handType) {
					finals[a].phase = 2;
				} else {
					// Extends 0..lastIndex over the front group of hands that share the best hand
					// type.
					lastIndex++;
				}
			}
			phase = 3;
		}
		if (phase == 3) {
			resolveTie(player, count);
		}
		updateSharedStats(player, totals);
		player.firstWins = firstWins;
	}

	/** Ranks the hands and records the results in the player's own statistics. */
	public void evaluate(PlayerState player, int count) {
		sortByHandType(finals, count);
		// A lower handType ranks higher: when the two lowest values differ, finals[0] wins
		// outright. At least two hands must be in finals, because finals[1] is read.
		if (finals[0].rng.handType == finals[1].rng.handType) {
			phase = 2;
		} else {
			phase = 1;
			firstWins = 1;
			finals[0].phase = 1;
			ranks[0] = finals[0].mode;
			for (int a = 1; a <= count - 1; a++) {
				finals[a].phase = 2;
			}
		}
		// After the ascending sort, the hands sharing finals[0]'s type sit together at the front.
		// Counting them in lastIndex makes 0..lastIndex exactly that group.
		if (phase == 2) {
			for (int a = 1; a <= count - 1; a++) {
				if (finals[0].rng.handType != finals[a].rng.handType) {
					finals[a].phase = 2;
				} else {
					// lastIndex is never reset in this class, so each increment adds to its value
					// from any earlier call.
					lastIndex++;
				}
			}
			phase = 3;
		}
		if (phase == 3) {
			resolveTie(player, count);
		}
		updateStats(player);
		player.firstWins = firstWins;
	}

	public Ranker() {
	}

	/**
	 * Sorts the first count entries by handType in ascending order, so the lowest handType ends up
	 * in finals[0]. Every one of those entries must be non-null.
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
	 * Puts the seats named in dk.order into finals, in that order, and tags each one with its seat
	 * number. The loop runs over the handSize parameter, and finals has room for nine hands.
	 */
	public Ranker(PlayerState dk, int cardCount, int handSize) {
		int filled = 0;

		this.handSize = cardCount;
		// Every seat's mode is cleared first, so a seat left out of order cannot keep a seat
		// number from earlier. The statistics methods treat mode 0 as "not playing".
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
				// mode records which of the nine seats this entry is. The statistics methods match
				// it against the seat's own number, and ranks reports it.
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
	 * of totals. Each seat's mode and phase are still read from player.
	 */
	public void updateSharedStats(PlayerState player, PlayerState totals) {

		// Both tie counts start from zero, so a count covers only the current deal.
		player.tieCount = 0;
		totals.tieCount = 0;
		if (totals.state == 1) {
			if (totals.points[totals.order[0] - 1].jumps != 88) {

				if (totals.points[totals.order[1] - 1].jumps == 88) {

				}
			}

		}
		if (totals.state == 0) {
			if (totals.points[totals.order[0] - 1].jumps != 88) {

				if (totals.points[totals.order[1] - 1].jumps == 88) {

				}
			}
		}

		// Each tied seat raises both counts, so totals.tieCount holds the number of tied seats
		// before any tie share is divided.
		if (player.pointOne.mode == 1 && player.pointOne.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointTwo.mode == 2 && player.pointTwo.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointThree.mode == 3 && player.pointThree.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointFour.mode == 4 && player.pointFour.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointFive.mode == 5 && player.pointFive.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointSix.mode == 6 && player.pointSix.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointSeven.mode == 7 && player.pointSeven.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointEight.mode == 8 && player.pointEight.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointNine.mode == 9 && player.pointNine.phase == 3) {
			player.tieCount++;
			totals.tieCount++;
		}
		if (player.pointOne.mode == 1) {
			totals.pointOne.jumps++;
			if (player.pointOne.phase == 3) {
				totals.pointOne.combo++;
				// The tie share uses the tied-seat count of this deal. For example, two tied seats
				// each add 0.5 to posY.
				totals.pointOne.posY = totals.pointOne.posY + (1f / totals.tieCount);
			} else if (player.pointOne.phase == 1) {
				totals.pointOne.frames++;
				totals.pointOne.posY++;
			} else if (player.pointOne.phase == 2) {
				totals.pointOne.hitsLeft++;
			}
			// Ratios of this seat's ties, wins and losses to its hands played, plus its average
			// share of a win.
			totals.pointOne.posX =  ((float) totals.pointOne.combo) / ((float) totals.pointOne.jumps);
			totals.pointOne.speedX =  ((float) totals.pointOne.frames) / ((float) totals.pointOne.jumps);
			totals.pointOne.speedY =  ((float) totals.pointOne.hitsLeft) / ((float) totals.pointOne.jumps);
			totals.pointOne.velX = totals.pointOne.posY / ((float) totals.pointOne.jumps);
		}
		if (player.pointTwo.mode == 2) {
			totals.pointTwo.jumps++;
			if (player.pointTwo.phase == 3) {
				totals.pointTwo.combo++;
				totals.pointTwo.posY = totals.pointTwo.posY + (1f / totals.tieCount);
			} else if (player.pointTwo.phase == 1) {
				totals.pointTwo.frames++;
				totals.pointTwo.posY++;
			} else if (player.pointTwo.phase == 2) {
				totals.pointTwo.hitsLeft++;
			}
			totals.pointTwo.posX = (float) totals.pointTwo.combo / (float) totals.pointTwo.jumps;
			totals.pointTwo.speedX =  ((float) totals.pointTwo.frames) / ((float) totals.pointTwo.jumps);
			totals.pointTwo.speedY = (float) totals.pointTwo.hitsLeft / (float) totals.pointTwo.jumps;
			totals.pointTwo.velX = totals.pointTwo.posY / ((float) totals.pointTwo.jumps);
		}
		if (player.pointThree.mode == 3) {
			totals.pointThree.jumps++;
			if (player.pointThree.phase == 3) {
				totals.pointThree.combo++;
				totals.pointThree.posY = totals.pointThree.posY + (1f / totals.tieCount);
			} else if (player.pointThree.phase == 1) {
				totals.pointThree.frames++;
				totals.pointThree.posY++;
			} else if (player.pointThree.phase == 2) {
				totals.pointThree.hitsLeft++;
			}
			totals.pointThree.posX = (float) totals.pointThree.combo / (float) totals.pointThree.jumps;
			totals.pointThree.speedX = (float) totals.pointThree.frames / (float) totals.pointThree.jumps;
			totals.pointThree.speedY = (float) totals.pointThree.hitsLeft / (float) totals.pointThree.jumps;
			totals.pointThree.velX = totals.pointThree.posY / ((float) totals.pointThree.jumps);
		}
		if (player.pointFour.mode == 4) {
			totals.pointFour.jumps++;
			if (player.pointFour.phase == 3) {
				totals.pointFour.combo++;
				totals.pointFour.posY = totals.pointFour.posY + (1f / totals.tieCount);
			} else if (player.pointFour.phase == 1) {
				totals.pointFour.frames++;
				totals.pointFour.posY++;
			} else if (player.pointFour.phase == 2) {
				totals.pointFour.hitsLeft++;
			}
			totals.pointFour.posX = (float) totals.pointFour.combo / (float) totals.pointFour.jumps;
			totals.pointFour.speedX = (float) totals.pointFour.frames / (float) totals.pointFour.jumps;
			totals.pointFour.speedY = (float) totals.pointFour.hitsLeft / (float) totals.pointFour.jumps;
			totals.pointFour.velX = totals.pointFour.posY / ((float) totals.pointFour.jumps);
		}
		if (player.pointFive.mode == 5) {
			totals.pointFive.jumps++;
			if (player.pointFive.phase == 3) {
				totals.pointFive.combo++;
				totals.pointFive.posY = totals.pointFive.posY + (1f / totals.tieCount);
			} else if (player.pointFive.phase == 1) {
				totals.pointFive.frames++;
				totals.pointFive.posY++;
			} else if (player.pointFive.phase == 2) {
				totals.pointFive.hitsLeft++;
			}
			totals.pointFive.posX = (float) totals.pointFive.combo / (float) totals.pointFive.jumps;
			totals.pointFive.speedX = (float) totals.pointFive.frames / (float) totals.pointFive.jumps;
			totals.pointFive.speedY = (float) totals.pointFive.hitsLeft / (float) totals.pointFive.jumps;
			totals.pointFive.velX = totals.pointFive.posY / ((float) totals.pointFive.jumps);
		}
		if (player.pointSix.mode == 6) {
			totals.pointSix.jumps++;
			if (player.pointSix.phase == 3) {
				totals.pointSix.combo++;
				totals.pointSix.posY = totals.pointSix.posY + (1f / totals.tieCount);
			} else if (player.pointSix.phase == 1) {
				totals.pointSix.frames++;
				totals.pointSix.posY++;
			} else if (player.pointSix.phase == 2) {
				totals.pointSix.hitsLeft++;
			}
			totals.pointSix.posX = (float) totals.pointSix.combo / (float) totals.pointSix.jumps;
			totals.pointSix.speedX = (float) totals.pointSix.frames / (float) totals.pointSix.jumps;
			totals.pointSix.speedY = (float) totals.pointSix.hitsLeft / (float) totals.pointSix.jumps;
			totals.pointSix.velX = totals.pointSix.posY / ((float) totals.pointSix.jumps);

		}
		if (player.pointSeven.mode == 7) {
			totals.pointSeven.jumps++;
			if (player.pointSeven.phase == 3) {
				totals.pointSeven.combo++;
				totals.pointSeven.posY = totals.pointSeven.posY + (1f / totals.tieCount);
			} else if (player.pointSeven.phase == 1) {
				totals.pointSeven.frames++;
				totals.pointSeven.posY++;
			} else if (player.pointSeven.phase == 2) {
				totals.pointSeven.hitsLeft++;
			}
			totals.pointSeven.posX = (float) totals.pointSeven.combo / (float) totals.pointSeven.jumps;
			totals.pointSeven.speedX = (float) totals.pointSeven.frames / (float) totals.pointSeven.jumps;
			totals.pointSeven.speedY = (float) totals.pointSeven.hitsLeft / (float) totals.pointSeven.jumps;
			totals.pointSeven.velX = totals.pointSeven.posY / ((float) totals.pointSeven.jumps);
		}
		if (player.pointEight.mode == 8) {
			totals.pointEight.jumps++;
			if (player.pointEight.phase == 3) {
				totals.pointEight.combo++;
				totals.pointEight.posY = totals.pointEight.posY + (1f / totals.tieCount);
			} else if (player.pointEight.phase == 1) {
				totals.pointEight.frames++;
				totals.pointEight.posY++;
			} else if (player.pointEight.phase == 2) {
				totals.pointEight.hitsLeft++;
			}
			totals.pointEight.posX = (float) totals.pointEight.combo / (float) totals.pointEight.jumps;
			totals.pointEight.speedX = (float) totals.pointEight.frames / (float) totals.pointEight.jumps;
			totals.pointEight.speedY = (float) totals.pointEight.hitsLeft / (float) totals.pointEight.jumps;
			totals.pointEight.velX = totals.pointEight.posY / ((float) totals.pointEight.jumps);
		}
		if (player.pointNine.mode == 9) {
			totals.pointNine.jumps++;
			if (player.pointNine.phase == 3) {
				totals.pointNine.combo++;
				totals.pointNine.posY = totals.pointNine.posY + (1f / totals.tieCount);
			} else if (player.pointNine.phase == 1) {
				totals.pointNine.frames++;
				totals.pointNine.posY++;
			} else if (player.pointNine.phase == 2) {
				totals.pointNine.hitsLeft++;
			}
			totals.pointNine.posX = (float) totals.pointNine.combo / (float) totals.pointNine.jumps;
			totals.pointNine.speedX = (float) totals.pointNine.frames / (float) totals.pointNine.jumps;
			totals.pointNine.speedY = (float) totals.pointNine.hitsLeft / (float) totals.pointNine.jumps;
			totals.pointNine.velX = totals.pointNine.posY / ((float) totals.pointNine.jumps);
		}
	}

	public void updateStats(PlayerState player) {

		// All seats must be counted before any seat's statistics change, since every tied seat
		// divides by the same total. Counting and updating in one pass would give the first tied
		// seat a share of 1 and the next one 1/2.
		player.tieCount = 0;
		// A seat counts only when its mode equals its own number. The constructor sets mode that
		// way only for seats listed in order, and every other seat keeps mode 0 and is skipped.
		if (player.pointOne.mode == 1 ) {
			if (player.pointOne.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointTwo.mode == 2 ) {
			if (player.pointTwo.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointThree.mode == 3) {
			if (player.pointThree.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointFour.mode == 4) {
			if (player.pointFour.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointFive.mode == 5) {
			if (player.pointFive.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointSix.mode == 6) {
			if (player.pointSix.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointSeven.mode == 7) {
			if (player.pointSeven.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointEight.mode == 8) {
			if (player.pointEight.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointNine.mode == 9) {
			if (player.pointNine.phase == 3) {
				player.tieCount++;
			}
		}
		if (player.pointOne.mode == 1) {
			player.pointOne.jumps++;
			// The alt counters get exactly the same increments as the main ones. Each pair
			// therefore moves in step from whatever values it started at.
			player.altPointOne.jumps++;
			if (player.pointOne.phase == 3) {
				player.pointOne.combo++;
				player.altPointOne.combo++;
				// A tie adds an equal share of one win to posY. With three seats tied, each gets
				// 1/3 (about 0.333); an outright win adds a full 1. tieCount cannot be zero here,
				// because this seat has phase 3 and was counted above.
				player.pointOne.posY = player.pointOne.posY + (1f / player.tieCount);
				player.altPointOne.posY = player.altPointOne.posY + (1f / player.tieCount);
			} else if (player.pointOne.phase == 1) {
				player.pointOne.frames++;
				player.pointOne.posY++;
				player.altPointOne.frames++;
				player.altPointOne.posY++;
			} else if (player.pointOne.phase == 2) {
				player.pointOne.hitsLeft++;
				player.altPointOne.hitsLeft++;
			}
			// The four ratios are recomputed from running counts after every deal. jumps was
			// already increased, so it is at least 1 and the division is never by zero. For
			// example, four deals with 1 win, one three-way tie and 2 losses give jumps 4, frames
			// 1, combo 1, hitsLeft 2 and posY 1.333. That yields speedX 0.25, posX 0.25, speedY
			// 0.5 and velX 0.333.
			player.pointOne.posX = (float) player.pointOne.combo / (float) player.pointOne.jumps;
			player.pointOne.speedX = (float) player.pointOne.frames / (float) player.pointOne.jumps;
			player.pointOne.speedY = (float) player.pointOne.hitsLeft / (float) player.pointOne.jumps;
			player.pointOne.velX = player.pointOne.posY / ((float) player.pointOne.jumps);
			player.altPointOne.posX = (float) player.altPointOne.combo / (float) player.altPointOne.jumps;
			player.altPointOne.speedX = (float) player.altPointOne.frames / (float) player.altPointOne.jumps;
			player.altPointOne.speedY = (float) player.altPointOne.hitsLeft / (float) player.altPointOne.jumps;
			player.altPointOne.velX = player.altPointOne.posY / ((float) player.altPointOne.jumps);
		}
		if (player.pointTwo.mode == 2) {
			player.pointTwo.jumps++;
			player.altPointTwo.jumps++;
			if (player.pointTwo.phase == 3) {
				player.pointTwo.combo++;
				player.pointTwo.posY = player.pointTwo.posY + (1f / player.tieCount);
				player.altPointTwo.combo++;
				player.altPointTwo.posY = player.altPointTwo.posY + (1f / player.tieCount);
			} else if (player.pointTwo.phase == 1) {
				player.pointTwo.frames++;
				player.pointTwo.posY++;
				player.altPointTwo.frames++;
				player.altPointTwo.posY++;
			} else if (player.pointTwo.phase == 2) {
				player.pointTwo.hitsLeft++;
				player.altPointTwo.hitsLeft++;
			}
			player.pointTwo.posX = (float) player.pointTwo.combo / (float) player.pointTwo.jumps;
			player.pointTwo.speedX = (float) player.pointTwo.frames / (float) player.pointTwo.jumps;
			player.pointTwo.speedY = (float) player.pointTwo.hitsLeft / (float) player.pointTwo.jumps;
			player.pointTwo.velX = player.pointTwo.posY / ((float) player.pointTwo.jumps);
			player.altPointTwo.posX = (float) player.altPointTwo.combo / (float) player.altPointTwo.jumps;
			player.altPointTwo.speedX = (float) player.altPointTwo.frames / (float) player.altPointTwo.jumps;
			player.altPointTwo.speedY = (float) player.altPointTwo.hitsLeft / (float) player.altPointTwo.jumps;
			player.altPointTwo.velX = player.altPointTwo.posY / ((float) player.altPointTwo.jumps);
		}
		if (player.pointThree.mode == 3) {
			player.pointThree.jumps++;
			player.altPointThree.jumps++;
			if (player.pointThree.phase == 3) {
				player.pointThree.combo++;
				player.pointThree.posY = player.pointThree.posY + (1f / player.tieCount);
				player.altPointThree.combo++;
				player.altPointThree.posY = player.altPointThree.posY + (1f / player.tieCount);
			} else if (player.pointThree.phase == 1) {
				player.pointThree.frames++;
				player.pointThree.posY++;
				player.altPointThree.frames++;
				player.altPointThree.posY++;
			} else if (player.pointThree.phase == 2) {
				player.pointThree.hitsLeft++;
				player.altPointThree.hitsLeft++;
			}
			player.pointThree.posX = (float) player.pointThree.combo / (float) player.pointThree.jumps;
			player.pointThree.speedX = (float) player.pointThree.frames / (float) player.pointThree.jumps;
			player.pointThree.speedY = (float) player.pointThree.hitsLeft / (float) player.pointThree.jumps;
			player.pointThree.velX = player.pointThree.posY / ((float) player.pointThree.jumps);
			player.altPointThree.posX = (float) player.altPointThree.combo / (float) player.altPointThree.jumps;
			player.altPointThree.speedX = (float) player.altPointThree.frames / (float) player.altPointThree.jumps;
			player.altPointThree.speedY = (float) player.altPointThree.hitsLeft / (float) player.altPointThree.jumps;
			player.altPointThree.velX = player.altPointThree.posY / ((float) player.altPointThree.jumps);
		}
		if (player.pointFour.mode == 4) {
			player.pointFour.jumps++;
			player.altPointFour.jumps++;
			if (player.pointFour.phase == 3) {
				player.pointFour.combo++;
				player.pointFour.posY = player.pointFour.posY + (1f / player.tieCount);
				player.altPointFour.combo++;
				player.altPointFour.posY = player.altPointFour.posY + (1f / player.tieCount);
			} else if (player.pointFour.phase == 1) {
				player.pointFour.frames++;
				player.pointFour.posY++;
				player.altPointFour.frames++;
				player.altPointFour.posY++;
			} else if (player.pointFour.phase == 2) {
				player.pointFour.hitsLeft++;
				player.altPointFour.hitsLeft++;
			}
			player.pointFour.posX = (float) player.pointFour.combo / (float) player.pointFour.jumps;
			player.pointFour.speedX = (float) player.pointFour.frames / (float) player.pointFour.jumps;
			player.pointFour.speedY = (float) player.pointFour.hitsLeft / (float) player.pointFour.jumps;
			player.pointFour.velX = player.pointFour.posY / ((float) player.pointFour.jumps);
			player.altPointFour.posX = (float) player.altPointFour.combo / (float) player.altPointFour.jumps;
			player.altPointFour.speedX = (float) player.altPointFour.frames / (float) player.altPointFour.jumps;
			player.altPointFour.speedY = (float) player.altPointFour.hitsLeft / (float) player.altPointFour.jumps;
			player.altPointFour.velX = player.altPointFour.posY / ((float) player.altPointFour.jumps);
		}
		if (player.pointFive.mode == 5) {
			player.pointFive.jumps++;
			player.altPointFive.jumps++;
			if (player.pointFive.phase == 3) {
				player.pointFive.combo++;
				player.pointFive.posY = player.pointFive.posY + (1f / player.tieCount);
				player.altPointFive.combo++;
				player.altPointFive.posY = player.altPointFive.posY + (1f / player.tieCount);
			} else if (player.pointFive.phase == 1) {
				player.pointFive.frames++;
				player.pointFive.posY++;
				player.altPointFive.frames++;
				player.altPointFive.posY++;
			} else if (player.pointFive.phase == 2) {
				player.pointFive.hitsLeft++;
				player.altPointFive.hitsLeft++;
			}
			player.pointFive.posX = (float) player.pointFive.combo / (float) player.pointFive.jumps;
			player.pointFive.speedX = (float) player.pointFive.frames / (float) player.pointFive.jumps;
			player.pointFive.speedY = (float) player.pointFive.hitsLeft / (float) player.pointFive.jumps;
			player.pointFive.velX = player.pointFive.posY / ((float) player.pointFive.jumps);
			player.altPointFive.posX = (float) player.altPointFive.combo / (float) player.altPointFive.jumps;
			player.altPointFive.speedX = (float) player.altPointFive.frames / (float) player.altPointFive.jumps;
			player.altPointFive.speedY = (float) player.altPointFive.hitsLeft / (float) player.altPointFive.jumps;
			player.altPointFive.velX = player.altPointFive.posY / ((float) player.altPointFive.jumps);
		}
		if (player.pointSix.mode == 6) {
			player.pointSix.jumps++;
			player.altPointSix.jumps++;
			if (player.pointSix.phase == 3) {
				player.pointSix.combo++;
				player.pointSix.posY = player.pointSix.posY + (1f / player.tieCount);
				player.altPointSix.combo++;
				player.altPointSix.posY = player.altPointSix.posY + (1f / player.tieCount);
			} else if (player.pointSix.phase == 1) {
				player.pointSix.frames++;
				player.pointSix.posY++;
				player.altPointSix.frames++;
				player.altPointSix.posY++;
			} else if (player.pointSix.phase == 2) {
				player.pointSix.hitsLeft++;
				player.altPointSix.hitsLeft++;
			}
			player.pointSix.posX = (float) player.pointSix.combo / (float) player.pointSix.jumps;
			player.pointSix.speedX = (float) player.pointSix.frames / (float) player.pointSix.jumps;
			player.pointSix.speedY = (float) player.pointSix.hitsLeft / (float) player.pointSix.jumps;
			player.pointSix.velX = player.pointSix.posY / ((float) player.pointSix.jumps);
			player.altPointSix.posX = (float) player.altPointSix.combo / (float) player.altPointSix.jumps;
			player.altPointSix.speedX = (float) player.altPointSix.frames / (float) player.altPointSix.jumps;
			player.altPointSix.speedY = (float) player.altPointSix.hitsLeft / (float) player.altPointSix.jumps;
			player.altPointSix.velX = player.altPointSix.posY / ((float) player.altPointSix.jumps);

		}
		if (player.pointSeven.mode == 7) {
			player.pointSeven.jumps++;
			player.altPointSeven.jumps++;
			if (player.pointSeven.phase == 3) {
				player.pointSeven.combo++;
				player.pointSeven.posY = player.pointSeven.posY + (1f / player.tieCount);
				player.altPointSeven.combo++;
				player.altPointSeven.posY = player.altPointSeven.posY + (1f / player.tieCount);
			} else if (player.pointSeven.phase == 1) {
				player.pointSeven.frames++;
				player.pointSeven.posY++;
				player.altPointSeven.frames++;
				player.altPointSeven.posY++;
			} else if (player.pointSeven.phase == 2) {
				player.pointSeven.hitsLeft++;
				player.altPointSeven.hitsLeft++;
			}
			player.pointSeven.posX = (float) player.pointSeven.combo / (float) player.pointSeven.jumps;
			player.pointSeven.speedX = (float) player.pointSeven.frames / (float) player.pointSeven.jumps;
			player.pointSeven.speedY = (float) player.pointSeven.hitsLeft / (float) player.pointSeven.jumps;
			player.pointSeven.velX = player.pointSeven.posY / ((float) player.pointSeven.jumps);
			player.altPointSeven.posX = (float) player.altPointSeven.combo / (float) player.altPointSeven.jumps;
			player.altPointSeven.speedX = (float) player.altPointSeven.frames / (float) player.altPointSeven.jumps;
			player.altPointSeven.speedY = (float) player.altPointSeven.hitsLeft / (float) player.altPointSeven.jumps;
			player.altPointSeven.velX = player.altPointSeven.posY / ((float) player.altPointSeven.jumps);
		}
		if (player.pointEight.mode == 8) {
			player.pointEight.jumps++;
			player.altPointEight.jumps++;
			if (player.pointEight.phase == 3) {
				player.pointEight.combo++;
				player.pointEight.posY = player.pointEight.posY + (1f / player.tieCount);
				player.altPointEight.combo++;
				player.altPointEight.posY = player.altPointEight.posY + (1f / player.tieCount);
			} else if (player.pointEight.phase == 1) {
				player.pointEight.frames++;
				player.pointEight.posY++;
				player.altPointEight.frames++;
				player.altPointEight.posY++;
			} else if (player.pointEight.phase == 2) {
				player.pointEight.hitsLeft++;
				player.altPointEight.hitsLeft++;
			}
			player.pointEight.posX = (float) player.pointEight.combo / (float) player.pointEight.jumps;
			player.pointEight.speedX = (float) player.pointEight.frames / (float) player.pointEight.jumps;
			player.pointEight.speedY = (float) player.pointEight.hitsLeft / (float) player.pointEight.jumps;
			player.pointEight.velX = player.pointEight.posY / ((float) player.pointEight.jumps);
			player.altPointEight.posX = (float) player.altPointEight.combo / (float) player.altPointEight.jumps;
			player.altPointEight.speedX = (float) player.altPointEight.frames / (float) player.altPointEight.jumps;
			player.altPointEight.speedY = (float) player.altPointEight.hitsLeft / (float) player.altPointEight.jumps;
			player.altPointEight.velX = player.altPointEight.posY / ((float) player.altPointEight.jumps);
		}
		if (player.pointNine.mode == 9) {
			player.pointNine.jumps++;
			player.altPointNine.jumps++;
			if (player.pointNine.phase == 3) {
				player.pointNine.combo++;
				player.pointNine.posY = player.pointNine.posY + (1f / player.tieCount);
				player.altPointNine.combo++;
				player.altPointNine.posY = player.altPointNine.posY + (1f / player.tieCount);
			} else if (player.pointNine.phase == 1) {
				player.pointNine.frames++;
				player.pointNine.posY++;
				player.altPointNine.frames++;
				player.altPointNine.posY++;
			} else if (player.pointNine.phase == 2) {
				player.pointNine.hitsLeft++;
				player.altPointNine.hitsLeft++;
			}
			player.pointNine.posX = (float) player.pointNine.combo / (float) player.pointNine.jumps;
			player.pointNine.speedX = (float) player.pointNine.frames / (float) player.pointNine.jumps;
			player.pointNine.speedY = (float) player.pointNine.hitsLeft / (float) player.pointNine.jumps;
			player.pointNine.velX = player.pointNine.posY / ((float) player.pointNine.jumps);
			player.altPointNine.posX = (float) player.altPointNine.combo / (float) player.altPointNine.jumps;
			player.altPointNine.speedX = (float) player.altPointNine.frames / (float) player.altPointNine.jumps;
			player.altPointNine.speedY = (float) player.altPointNine.hitsLeft / (float) player.altPointNine.jumps;
			player.altPointNine.velX = player.altPointNine.posY / ((float) player.altPointNine.jumps);
		}
	}
}
