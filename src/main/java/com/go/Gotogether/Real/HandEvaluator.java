/*
 * Ranks a seven-card poker hand for one player and produces a display string along with the
 * numeric fields used to compare hands. The constructor sorts the player's seven slots in place by
 * offsetY (the rank, 2 to 14). It then splits them by offsetX (suit 1 to 4) into per-suit rank
 * arrays, tallies how often each rank occurs, and builds the ascending list of distinct ranks;
 * every test and helper afterwards reads these fields. classifyHand tries categories from 1 (royal
 * flush) down to 10 (high card). describeHand runs it, calls the helper that fills kickers,
 * straightRanks or bestFive for that category, joins Android string resources with rank labels,
 * and writes the category and ranks into game.pieces[i].effects. The tallies only ever grow, so
 * one evaluator matches one deal, and several helpers re-sort the model's slots in place.
 */
package com.go.Gotogether.Real;

import android.content.Context;

import com.go.Gotogether.R;

import java.util.Arrays;

/*****************************************************************************

	Hand
	
	Establishes the value of a player's best hand from seven cards.
	
	Ranks are coded as numbers from 2 up to 13 for Kings and 14 for Aces.

*****************************************************************************/


public class HandEvaluator { 

		private CardTableView player = null;   
	
	int [] cardSuits = new int [7];	// Array of all card suits held.
	/**
	 * After the constructor this holds the player's seven ranks in ascending order, copied by
	 * loadRanks from the sorted slots.
	 */
	int [] cardRanks = new int [7];	// Array of all card ranks held.
	/**
	 * Built by collectDistinctRanks: each rank once, ascending, followed by zeros in the unused
	 * entries; hasStraight and findStraightKickers scan it.
	 */
	int [] distinctRanks = new int [7]; // Array of distinct card ranks.
	/**
	 * Each of the four suit arrays holds, in ascending order, the ranks of the cards whose offsetX
	 * is that suit's number, with zeros after them; groupBySuit fills them from the sorted slots.
	 */
	int [] suit4Ranks = new int [7]; // Array of card ranks in suit4.
	int [] suit2Ranks = new int [7]; // Array of card ranks in suit2.
	int [] suit3Ranks = new int [7]; // Array of card ranks in suit3.
	int [] suit1Ranks = new int [7]; // Array of card ranks in suit1.
	/**
	 * The five highest ranks, highest first, as filled by fillHighCards for the high-card text.
	 */
	int [] bestFive = new int [5]; // Array of ranks for high card determination
	/**
	 * Filled by fillSameSuitRanks and then sorted, so zeros for cards outside the chosen suit come
	 * first; findStraightInBest reads it.
	 */
	int [] sameSuitRanks = new int [7]; // Card ranks in highest count suit.
	/**
	 * Output of findStraightInBest, lowest card first, except that an Ace-to-five run puts 14 in
	 * index 0.
	 */
	int [] straightRanks = new int [5]; // Card ranks in straights.
	/**
	 * Shared output buffer: findTwoPairs, findOnePair, findFlushCards, findQuadKicker and
	 * findStraightKickers each overwrite only the indices they set, and describeHand reads it
	 * right after the call.
	 */
	int [] kickers = new int [5];        // Rank of kicker cards.
	int counter = 0;

	/**
	 * Source of the cards: pieces[i].slots holds player i's seven cards and board.slots is sorted
	 * by sortGameCards; offsetY is read as rank and offsetX as suit.
	 */
	private GameModel game = null;
	
	/**
	 * Per-rank tallies over all seven cards, filled once by countRanks; the pair, trips and quad
	 * tests look for the exact values 2, 3 and 4.
	 */
	int countAces=0; // Number of Aces in hand.
    int countTwos=0; // Number of 2's in hand.
    int countThrees=0; // Number of 3's in hand.
    int countFours=0; // Number of 4's in hand.
    int countFives=0; // Number of 5's in hand.
    int countSixes=0; // Number of 6's in hand.
    int countSevens=0; // Number of 7's in hand.
    int countEights=0; // Number of 8's in hand.
    int countNines=0; // Number of 9's in hand.
    int countTens=0; // Number of 10's in hand.
    int countJacks=0; // Number of Jacks in hand.
    int countQueens=0; // Number of Queens in hand.
    int countKings=0; // Number of Kings in hand.
	 
    /**
     * Per-suit card counts set by groupBySuit; hasFlush needs one of them to reach five.
     */
    int suit4Count=0; // Total number of suit4 cards held.
    int suit2Count=0; // Total number of suit2 cards held.
    int suit3Count=0; // Total number of suit3 cards held.
    int suit1Count=0; // Total number of suit1 cards held.
	 
    int tripCount=0; // Number of 3 of a kinds.
    /**
     * Raised by one each time hasFourOfAKind finds four of a kind.
     */
    int quadCount=0; // Number of 4 of a kinds.
    int tally=0;
    /**
     * Used only to look up the string resources that describeHand joins into the hand text.
     */
    Context context;

    

	/**
	 * Builds all per-hand state for player i, where i indexes game.pieces. The steps depend on
	 * this order: sorting first makes the suit arrays and cardRanks ascending, countRanks needs
	 * the suit arrays, and collectDistinctRanks needs the sorted cardRanks.
	 */
	public HandEvaluator( Context ctx, int i, 
			       GameModel g ) { 

		context = ctx;
		game = g;
		sortPlayerCards(i);
		groupBySuit(i);
		countRanks(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks); 
		loadRanks(i);
		collectDistinctRanks(); 
		/* reset hand statistics */
		g.pieces[i].effects.reset();
	};

    /**
     * Copies cardRanks into distinctRanks, skipping repeats; cardRanks must already be ascending
     * so that equal ranks sit next to each other. Whenever a rank differs from the one after it,
     * the earlier rank is stored. Example: 2,5,5,9,10,10,14 gives 2,5,9,10,14,0,0.
     */
    public void collectDistinctRanks() { 

	// Set the first card ranks into the distinct array. 

	int index = 0;
	int ix;
	for( ix = 1; ix <= 6; ix++ ) {
	    if( cardRanks[ix] != cardRanks[ix-1] ) { 
		distinctRanks[index] = cardRanks[ix-1];
		index++;
	    }
	}
	// The loop leaves ix at 7, so this stores cardRanks[6], the highest rank, which the loop never
	// writes because no card follows it.
	distinctRanks[index] = cardRanks[ix-1];
    }
    
    /**
     * Copies the ranks of player i's seven slots into cardRanks in slot order; the constructor
     * sorts the slots first, so the copy is ascending.
     */
    public void loadRanks( int i ) { 

	for( int ix = 0; ix <= 6; ix++ ) {
	    cardRanks[ix] = game.pieces[i].slots[ix].offsetY;
	}
    }

    // Find best 3 of a kind plus 2 kickers.

    public void findTripsKickers( int []kick, int i ) { 
	// Writes the two best cards outside the tripled rank into kick, the lower in kick[0] and the
	// higher in kick[1]. It relies on player i's slots being ascending, as sortPlayerCards leaves
	// them.
	int tripRank=0;
	int kicker1=0;
	int kicker2=0;

	sortGameCards();

	tripRank = findTripleRank();

	int ix;
	// Empty-bodied scan for the first slot holding the tripled rank; it stops at index 6 without
	// testing that slot, and in ascending slots a tripled rank starts at index 4 at the latest.
	for( ix = 0; ( ( ix <= 5 ) && ( game.pieces[i].slots[ix].offsetY != tripRank ) ); ix++ );

	// position is the start index plus two, so 2 to 4 mean the trips begin at index 0 to 2, 5
	// means index 3, and 6 means index 4.
	int position = ix + 2;

	kicker1 = game.pieces[i].slots[6].offsetY;

	// Trips starting at index 0 to 2 leave slots 5 and 6 as the two highest other cards. Example:
	// ranks 2,4,8,8,8,11,13 give ix 2, position 4, and kickers 11 and 13.
	if( (position == 2 ) || ( position == 3 ) || ( position == 4 ) ) { 
	    kicker1 = game.pieces[i].slots[5].offsetY;
	    kicker2 = game.pieces[i].slots[6].offsetY;
	} else if( position == 5 ) { 
	    // Trips at indices 3 to 5: the best other cards are slot 6 above them and slot 2 just
	    // below them.
	    kicker1 = game.pieces[i].slots[ix-1].offsetY;
	    kicker2 = game.pieces[i].slots[6].offsetY;
	} else { 
	    // Trips at indices 4 to 6 take the top slots, so the kickers are slots 2 and 3 directly
	    // below them.
	    kicker1 = game.pieces[i].slots[ix-2].offsetY;
	    kicker2 = game.pieces[i].slots[ix-1].offsetY;
	}
	kick[0] = kicker1;
	kick[1] = kicker2;
    }
	

	
    /**
     * Adds one to the matching rank tally for every nonzero entry of the four suit arrays. Unused
     * entries stay 0 and match no branch, so each card counts once, in the suit array groupBySuit
     * put it in. A card whose offsetX is outside 1 to 4 is in no array and is not counted. The
     * tallies are only ever added to, so they match the hand after exactly one call.
     */
    public void countRanks( int[] ranks1, int[] ranks2, int[] ranks3, int[] ranks4) {

	// Count the number of ranks, regardless of suit, held.

	for( int i = 0; i < 7; i++ )  { 
	   
	    // ranks1 (Suit1)
	    if( ranks1[ i ] == 14 ) {
		countAces++;
	    } else if( ranks1[ i ] == 2 ) { 
		countTwos++;
	    } else if( ranks1[ i ] == 3 ) {  
		countThrees++;
	    } else if( ranks1[ i ] == 4 ) { 
		countFours++;
	    } else if( ranks1[ i ] == 5 ) { 
		countFives++;
	    } else if( ranks1[ i ] == 6 ) { 
		countSixes++;
	    } else if( ranks1[ i ] == 7 ) { 
		countSevens++;
	    } else if( ranks1[ i ] == 8 ) {
		countEights++;
	    } else if( ranks1[ i ] == 9 ) {
		countNines++;
	    } else if( ranks1[ i ] == 10 ) {
		countTens++;
	    } else if( ranks1[ i ] == 11 ) {
		countJacks++;
	    } else if( ranks1[ i ] == 12 ) {
		countQueens++;
	    } else if( ranks1[ i ] == 13 ) {
		countKings++;
	    }

	    // ranks2 (Suit2)
	    if( ranks2[ i ] == 14 ) {
		countAces++;
	    } else if( ranks2[ i ] == 2 ) { 
		countTwos++;
	    } else if( ranks2[ i ] == 3 ) { 
		countThrees++;
	    } else if( ranks2[ i ] == 4 ) { 
		countFours++;
	    } else if( ranks2[ i ] == 5 ) { 
		countFives++;
	    } else if( ranks2[ i ] == 6 ) { 
		countSixes++;
	    } else if( ranks2[ i ] == 7 ) { 
		countSevens++;
	    } else if( ranks2[ i ] == 8 ) {
		countEights++;
	    } else if( ranks2[ i ] == 9 ) {
		countNines++;
	    } else if( ranks2[ i ] == 10 ) {
		countTens++;
	    } else if( ranks2[ i ] == 11 ) {
		countJacks++;
	    } else if( ranks2[ i ] == 12 ) {
		countQueens++;
	    } else if( ranks2[ i ] == 13 ) {
		countKings++;
	    }
	    
	    // ranks3 (Suit3)
	    if( ranks3[ i ] == 14 ) {
		countAces++;
	    } else if( ranks3[ i ] == 2 ) { 
		countTwos++;
	    } else if( ranks3[ i ] == 3 ) { 
		countThrees++;
	    } else if( ranks3[ i ] == 4 ) { 
		countFours++;
	    } else if( ranks3[ i ] == 5 ) { 
		countFives++;
	    } else if( ranks3[ i ] == 6 ) { 
		countSixes++;
	    } else if( ranks3[ i ] == 7 ) { 
		countSevens++;
	    } else if( ranks3[ i ] == 8 ) {
		countEights++;
	    } else if( ranks3[ i ] == 9 ) {
		countNines++;
	    } else if( ranks3[ i ] == 10 ) {
		countTens++;
	    } else if( ranks3[ i ] == 11 ) {
		countJacks++;
	    } else if( ranks3[ i ] == 12 ) {
		countQueens++;
	    } else if( ranks3[ i ] == 13 ) {
		countKings++;
	    }

	    // ranks4 (Suit4)
	    if( ranks4[ i ] == 14 ) {
		countAces++;
	    } else if( ranks4[ i ] == 2 ) { 
		countTwos++;
	    } else if( ranks4[ i ] == 3 ) { 
		countThrees++;
	    } else if( ranks4[ i ] == 4 ) { 
		countFours++;
	    } else if( ranks4[ i ] == 5 ) { 
		countFives++;
	    } else if( ranks4[ i ] == 6 ) { 
		countSixes++;
	    } else if( ranks4[ i ] == 7 ) { 
		countSevens++;
	    } else if( ranks4[ i ] == 8 ) {
		countEights++;
	    } else if( ranks4[ i ] == 9 ) {
		countNines++;
	    } else if( ranks4[ i ] == 10 ) {
		countTens++;
	    } else if( ranks4[ i ] == 11 ) {
		countJacks++;
	    } else if( ranks4[ i ] == 12 ) {
		countQueens++;
	    } else if( ranks4[ i ] == 13 ) {
		countKings++;
	    }


	}
    }

    /**
     * Sorts the given array in place with Arrays.sort and returns the same array object, so
     * callers may ignore the return value.
     */
    public int[] sortRanks( int[] ranks ) { 

	Arrays.sort( ranks );
	return ranks;
    }
    
    /**
     * True when any suit count set by groupBySuit is five or more; with seven cards, at most one
     * suit can reach five.
     */
    public Boolean hasFlush( ) {

	Boolean hasFlush = false;

	if (suit1Count >= 5) {
	    hasFlush = true;
	} else if (suit2Count >= 5) {
	    hasFlush = true;
	} else if (suit3Count >= 5) {
	    hasFlush = true;
	} else if (suit4Count >= 5) {
	    hasFlush = true;
	}
	return hasFlush;
    }

    /**
     * True when some suit array contains 10, J, Q, K and A. Each loop looks for four consecutive
     * ranks ending on 13 whose next entry is 14. It tries start indices 0 to 2 so that index i+4
     * stays within the seven entries. Example: 9,10,11,12,13,14,0 fails at i 0, where the run ends
     * on 12, and succeeds at i 1.
     */
    public Boolean hasStraightToAce( int[] ranks1, int[] ranks2, int[] ranks3, int[] ranks4 ) {

	Boolean hasStraight = false;

	// Check each suit for straight to Ace. 
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks1[i]+1 == ranks1[i+1] ) && ( ranks1[i] != 0 ) ) { 
		if( ( ranks1[i+1]+1 == ranks1[i+2] ) && ( ranks1[i] != 0 ) ) {
		    if( ( ranks1[i+2]+1 == ranks1[i+3] ) && ( ranks1[i] != 0 ) ) { 
			if( ranks1[i+3] == 13 ) { 
			    if( ranks1[i+4] == 14 ) { 
				hasStraight = true;
				break;
			    }
			}
		    }
		}
	    }	
	}
	// Same test on the next array. Every array is checked even after a hit, and the result is true
	// if any of them matched, so the order in which classifyHand passes them does not change the
	// answer.
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks2[i]+1 == ranks2[i+1] ) && ( ranks2[i] != 0 ) ) { 
		if( ( ranks2[i+1]+1 == ranks2[i+2] ) && ( ranks2[i] != 0 ) ) {
		    if( ( ranks2[i+2]+1 == ranks2[i+3] ) && ( ranks2[i] != 0 ) ) { 
			if( ranks2[i+3] == 13 ) { 
			    if( ranks2[i+4] == 14 ) { 
				hasStraight = true;
				break;
			    }
			}
		    }
		}
	    }
	}
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks3[i]+1 == ranks3[i+1] ) && ( ranks3[i] != 0 ) ) { 
		if( ( ranks3[i+1]+1 == ranks3[i+2] ) && ( ranks3[i] != 0 ) ) {
		    if( ( ranks3[i+2]+1 == ranks3[i+3] ) && ( ranks3[i] != 0 ) ) { 
			if( ranks3[i+3] == 13 ) { 
			    if( ranks3[i+4] == 14 ) { 
				hasStraight = true;
				break;
			    }
			}
		    }
		}
	    }
	}
	    for( int i = 0; i < 3; i++ ) {
	    if( ( ranks4[i]+1 == ranks4[i+1] ) && ( ranks4[i] != 0 ) )  { 
		if( ( ranks4[i+1]+1 == ranks4[i+2] ) && ( ranks4[i] != 0 ) )  {
		    if( ( ranks4[i+2]+1 == ranks4[i+3] ) && ( ranks4[i] != 0) ) { 
			if( ranks4[i+3] == 13 ) { 
			    if( ranks4[i+4] == 14 ) { 
				hasStraight = true;
				break;
			    }
			}
		    }
		}	   
	    }
	}

	return hasStraight;
    }

    /**
     * Splits player j's slots by offsetX into the four suit arrays, keeping slot order, and
     * records each suit's card count. It runs after sortPlayerCards, so each array is ascending
     * with zeros after its cards. Example: suit-1 cards of rank 3, 9 and 14 give suit1Ranks
     * 3,9,14,0,0,0,0 and suit1Count 3.
     */
    public void groupBySuit( int j ) { 

	int suit1 = 0;
	int suit2 = 0;
	int suit3 = 0;
	int suit4 = 0;
	
	for( int i = 0; i <= 6; i++ ) { 
	    if( game.pieces[j].slots[i].offsetX == 1 ) {
		suit1Ranks[suit1] = game.pieces[j].slots[i].offsetY;
		suit1++;
	    }
	    if( game.pieces[j].slots[i].offsetX == 2 ) { 
		suit2Ranks[suit2] = game.pieces[j].slots[i].offsetY;
		suit2++;
	    }
	    if( game.pieces[j].slots[i].offsetX == 3 ) { 
		suit3Ranks[suit3] = game.pieces[j].slots[i].offsetY;
		suit3++;
	    }
	    if( game.pieces[j].slots[i].offsetX == 4 ) { 
		suit4Ranks[suit4] = game.pieces[j].slots[i].offsetY;
		suit4++;
	    }
	}
	suit1Count = suit1;
	suit2Count = suit2;
	suit3Count = suit3;
	suit4Count = suit4;
    }

    // Highest pair rank in pair[0], next lower pair rank in pair[1].

    public void findPairRanks( int[] pair ) {
	
	// The ascending run of independent tests leaves pr2 at the highest rank held exactly twice.
	// The descending else-if chain after it sets pr1 to the highest paired rank from King down
	// that is not pr2. Aces are left out of that chain because an Ace pair would already be pr2.
	Boolean hasFirstPair = false;
	int pairCount = 0;
	int pr1 = 0;
	int pr2 = 0;
	if( countTwos == 2 ) { 
	    hasFirstPair = true;
	    pairCount = 1;
	    pr2 = 2;
	} 
	if( countThrees == 2 ) {  
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 3;
	} 
	if( countFours == 2 ) {
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 4;
	}
	if( countFives == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 5;
	}
	if( countSixes == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 6;
	}
	if( countSevens == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 7;
	}
	if( countEights == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 8;
	}
	if( countNines == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 9;
	}
	if( countTens == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 10;
	}
	if( countJacks == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 11;
	}
	if( countQueens == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 12;
	} 
	if( countKings == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 13;
	}
	if( countAces == 2 ) { 
	    hasFirstPair = true;
	    pairCount += 1;
	    pr2 = 14;
	}
	// Example: pairs of 5, 9 and Aces give pr2 14; Kings through Tens then fail and Nines match,
	// so pair becomes 14 and 9. With a single pair, pr1 stays 0, and with no pair both stay 0.
	if( ( countKings == 2) && ( pr2 != 13 ) ) { 
	    hasFirstPair = true;
	    pr1 = 13;
	    pairCount += 1;
	} else if( ( countQueens == 2 ) && ( pr2 != 12 ) ) {
	    hasFirstPair = true;
	    pr1 = 12;
	    pairCount += 1;
	} else if( ( countJacks == 2 ) && ( pr2 != 11 ) ) {
	    hasFirstPair = true;
	    pr1 = 11;
	    pairCount += 1;
	} else if( ( countTens == 2 ) && ( pr2 != 10 ) ) { 
	    hasFirstPair = true;
	    pr1 = 10;
	    pairCount += 1;
	} else if( ( countNines == 2 ) && ( pr2 != 9 ) ) {
	    hasFirstPair = true;	    
	    pr1 = 9;
	    pairCount += 1;
	} else if( ( countEights == 2 ) && ( pr2 != 8 ) ) { 
	    hasFirstPair = true;
	    pr1 = 8;
	    pairCount += 1;
	} else if( ( countSevens == 2 ) && ( pr2 != 7 ) ) { 
	    hasFirstPair = true;
	    pr1 = 7;
	    pairCount += 1;
	} else if( ( countSixes == 2 ) && ( pr2 != 6 ) ) { 
	    hasFirstPair = true;
	    pr1 = 6;
	    pairCount += 1;
	} else if( ( countFives == 2 ) && ( pr2 != 5 ) ) { 
	    hasFirstPair = true;
	    pr1 = 5;
	    pairCount += 1;
	} else if( ( countFours == 2 ) && ( pr2 != 4 ) ) { 
	    hasFirstPair = true;	   
	    pr1 = 4;
	    pairCount += 1;
	} else if( ( countThrees == 2 ) && ( pr2 != 3 ) ) { 
	    hasFirstPair = true;
	    pr1 = 3;
	    pairCount += 1;
	} else if( ( countTwos == 2 ) && ( pr2 != 2 ) ) { 
	    hasFirstPair = true;
	    pr1 = 2;
	    pairCount += 1;
	}
	pair[0] = pr2;
	pair[1] = pr1;
    }

    // Straight among the distinct ranks, including Ace to five.

    public Boolean hasStraight( ) {

	// Looks for five consecutive ranks in distinctRanks, or for 2 to 5 plus an Ace. The ranks here
	// are unique and ascending with zeros at the end, so a straight is a run of neighbouring
	// entries.
	Boolean hasStraight = false;
	Boolean found = false;

	for( int ix = 0; ix <= 3; ix++ ) {
	    // Four consecutive distinct ranks start at ix; the fifth card must then be either an Ace
	    // below the 2 or the next rank up. Example: 2,3,4,5,14,0,0 matches at ix 0, with 5 on top
	    // and the Ace at index 4.
	    if( ( distinctRanks[ix]+1 == distinctRanks[ix+1] ) && ( distinctRanks[ix] != 0 ) &&
		( distinctRanks[ix+1]+1 == distinctRanks[ix+2] ) && ( distinctRanks[ix] != 0 ) &&
		( distinctRanks[ix+2]+1 == distinctRanks[ix+3] ) && ( distinctRanks[ix] != 0 ) ) {
		// Ace to five.
		if( ( distinctRanks[ix+3] == 5 ) &&
		    ( ( distinctRanks[4] == 14 ) || ( distinctRanks[5] == 14 ) || ( distinctRanks[6] == 14 ) ) ) {
		    found = true;
		    break;
		}
		// At ix 3 there is no index ix+4 among the seven entries, so the search ends here.
		if( ix == 3 ) {
		    break;
		}
		// sameSuitRanks is all zeros until fillSameSuitRanks runs, and describeHand only reaches
		// that after classifyHand. While it is zero, 0+1 != 0 holds and the test reduces to a
		// fifth consecutive rank. For ix 2 and 3 the ix > 1 test short-circuits, which keeps
		// sameSuitRanks[ix+5] within index 6. Example: 4,5,6,7,8,12,0 matches at ix 0.
		if( ( distinctRanks[ix+3]+1 == distinctRanks[ix+4] ) && ( distinctRanks[ix] != 0 ) &&
		    ( ( ix > 1 ) || ( sameSuitRanks[ix+4]+1 != sameSuitRanks[ix+5] ) ) ) {
		    found = true;
		}
	    }
	}
	if( found == true ) {
	    hasStraight = true;
	}
	return hasStraight;
    }

    // Straight within any single suit, including Ace to five.

    public Boolean hasStraightInSuits( int[] ranks1, int[] ranks2, int[] ranks3, int[] ranks4 ) {

	// True when any one suit array holds five consecutive ranks, or 2 to 5 with an Ace, which
	// makes a straight flush. Each suit array is ascending with zeros after its cards, so a
	// same-suit run is a run of neighbouring entries.
	Boolean hasStraight = false;

	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks1[i]+1 == ranks1[i+1] ) && ( ranks1[i] != 0 ) ) {
		if( ( ranks1[i+1]+1 == ranks1[i+2] ) && ( ranks1[i] != 0 ) ) {
		    if( ( ranks1[i+2]+1 == ranks1[i+3] ) && ( ranks1[i] != 0 ) ) {
			// Ace-to-five: the run must end on 5, with an Ace at index 4 to 6. Example:
			// 2,3,4,5,14,0,0 matches at i 0, with the Ace at index 4.
			if( ( ranks1[i+3] == 5 ) && ( ( ranks1[4] == 14 ) || ( ranks1[5] == 14 ) || ( ranks1[6] == 14 ) ) ) {
			    hasStraight = true;
			    break;
			}
			// Otherwise the fifth entry must continue the run; i stops at 2 so that i+4 stays at
			// index 6 or below.
			if( ( ranks1[i+3]+1 == ranks1[i+4] ) && ( ranks1[i] != 0 ) ) {
			    hasStraight = true;
			    break;
			}
		    }
		}
	    }
	}
	// The same checks run on each remaining array, and a hit in any suit sets the result.
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks2[i]+1 == ranks2[i+1] ) && ( ranks2[i] != 0 ) ) {
		if( ( ranks2[i+1]+1 == ranks2[i+2] ) && ( ranks2[i] != 0 ) ) {
		    if( ( ranks2[i+2]+1 == ranks2[i+3] ) && ( ranks2[i] != 0 ) ) {
			if( ( ranks2[i+3] == 5 ) && ( ( ranks2[4] == 14 ) || ( ranks2[5] == 14 ) || ( ranks2[6] == 14 ) ) ) {
			    hasStraight = true;
			    break;
			}
			if( ( ranks2[i+3]+1 == ranks2[i+4] ) && ( ranks2[i] != 0 ) ) {
			    hasStraight = true;
			    break;
			}
		    }
		}
	    }
	}
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks3[i]+1 == ranks3[i+1] ) && ( ranks3[i] != 0 ) ) {
		if( ( ranks3[i+1]+1 == ranks3[i+2] ) && ( ranks3[i] != 0 ) ) {
		    if( ( ranks3[i+2]+1 == ranks3[i+3] ) && ( ranks3[i] != 0 ) ) {
			if( ( ranks3[i+3] == 5 ) && ( ( ranks3[4] == 14 ) || ( ranks3[5] == 14 ) || ( ranks3[6] == 14 ) ) ) {
			    hasStraight = true;
			    break;
			}
			if( ( ranks3[i+3]+1 == ranks3[i+4] ) && ( ranks3[i] != 0 ) ) {
			    hasStraight = true;
			    break;
			}
		    }
		}
	    }
	}
	for( int i = 0; i < 3; i++ ) {
	    if( ( ranks4[i]+1 == ranks4[i+1] ) && ( ranks4[i] != 0 ) ) {
		if( ( ranks4[i+1]+1 == ranks4[i+2] ) && ( ranks4[i] != 0 ) ) {
		    if( ( ranks4[i+2]+1 == ranks4[i+3] ) && ( ranks4[i] != 0 ) ) {
			if( ( ranks4[i+3] == 5 ) && ( ( ranks4[4] == 14 ) || ( ranks4[5] == 14 ) || ( ranks4[6] == 14 ) ) ) {
			    hasStraight = true;
			    break;
			}
			if( ( ranks4[i+3]+1 == ranks4[i+4] ) && ( ranks4[i] != 0 ) ) {
			    hasStraight = true;
			    break;
			}
		    }
		}
	    }
	}

	return hasStraight;
    }

    /**
     * True when any rank is held exactly four times; seven cards can hold at most one such rank.
     */
    public Boolean hasFourOfAKind( ) {

	Boolean hasFour = false;

	if( countAces == 4 ) {
	    hasFour = true;
	} else if( countTwos == 4 ) { 
	    hasFour = true;
	} else if( countThrees == 4 ) {  
	    hasFour = true;
	} else if( countFours == 4 ) { 
	    hasFour = true;
	} else if( countFives == 4 ) { 
	    hasFour = true;
	} else if( countSixes == 4 ) { 
	    hasFour = true;
	} else if( countSevens == 4 ) { 
	    hasFour = true;
	} else if( countEights == 4 ) {
	    hasFour = true;
	} else if( countNines == 4 ) {
	    hasFour = true;
	} else if( countTens == 4 ) {
	    hasFour = true;
	} else if( countJacks == 4 ) {
	    hasFour = true;
	} else if( countQueens == 4 ) {
	    hasFour = true;
	} else if( countKings == 4 ) {
	    hasFour = true;
	}
	// Each true result also adds to quadCount, so repeated calls keep counting.
	if (hasFour == true) {
	    quadCount++;
	}
	return hasFour;
    }
    
    // Fill the kickers with both pairs and the highest remaining card.
    
    public void findTwoPairs( int i ) {
	
	// Fills kickers as follows: slots 0 and 1 hold the higher pair, slots 2 and 3 the lower pair,
	// and slot 4 the best card outside both pairs. The player's cards are read from the highest
	// slot down; sortGameCards orders only game.board.slots.
	int [] pair = new int [2];
	// pair[0] is the higher pair rank and pair[1] the lower, as findPairRanks sets them; with
	// three pairs the lowest is not kept, and its cards may supply the fifth card.
	findPairRanks( pair );
	sortGameCards();

	// An unpaired Ace in the top slot is the best possible fifth card. Example: 3,3,7,9,9,12,14
	// gives kickers 9,9,3,3,14.
	if( ( game.pieces[i].slots[6].offsetY == 14 ) && 
	    ( pair[0] != 14 ) && ( pair[1] != 14 ) )    { 

	    kickers[0] = pair[0];
	    kickers[1] = pair[0];
	    kickers[2] = pair[1];
	    kickers[3] = pair[1];
	    kickers[4] = 14;

	} else { 

	    // Otherwise the fifth card is the highest slot whose rank is in neither pair. Example:
	    // 2,2,4,5,5,9,9 skips the Nines and Fives and stops at 4, giving 9,9,5,5,4.
	    for( int ix = 6; ix >= 0; ix-- ) {
		if( ( game.pieces[i].slots[ix].offsetY != pair[0] ) &&
		    ( game.pieces[i].slots[ix].offsetY != pair[1] ) ) { 
		    kickers[0] = pair[0];
		    kickers[1] = pair[0];
		    kickers[2] = pair[1];
		    kickers[3] = pair[1];
		    kickers[4] = game.pieces[i].slots[ix].offsetY;
		    break;
		}
	    }
	}
    }

    /**
     * True for a rank held three times together with another rank held exactly twice, or for two
     * different ranks each held three times. hasSinglePair ignores the tripled rank because it
     * tests for exactly two.
     */
    public Boolean hasFullHouse( ) {

	Boolean hasPair = false;
	Boolean hasTrips = false;
	Boolean hasFullhouse = false;

	hasTrips = hasTripleRank();
	hasPair = hasSinglePair();  
	if( hasTrips && hasPair ) {
	    hasFullhouse = true;
	} else { 
	    // Two different sets of trips.
	    int trip2 = findLowTripleRank();
	    // findLowTripleRank and findTripleRank agree when only one rank is tripled, so different
	    // results mean two sets. Example: 7,7,7,9,9,9,13 gives 7 and 9.
	    int trip1 = findTripleRank();
	    if( ( trip2 != 0 ) && ( trip1 != 0 ) ) { 
		if( trip2 != trip1 ) { 
		    hasFullhouse = true;
		}
	    }
	}
	return hasFullhouse;
    }

    /**
     * Fills kickers with the pair rank twice and then the three highest other cards, highest
     * first. Example: 2,5,7,7,9,11,13 gives 7,7,13,11,9.
     */
    public void findOnePair( int i ) {

	int pairrank = 0;  // The rank paired.
	int numberpairs = 0;
	// numberpairs serves as the next free kickers index, starting just after the two pair entries.
	numberpairs = 2;

	sortGameCards();
	// The highest rank held exactly twice, or 0 if there is none.
	pairrank = findPairRank();
	kickers[0] = pairrank;
	kickers[1] = pairrank;

	// Player slots are ascending here because describeHand sorted them, so walking down from index
	// 6 visits the best cards first.
	for( int ix = 6; ix >= 0; ix-- ) { 
	    if( game.pieces[i].slots[ix].offsetY != pairrank ) { 
		// Stops once kickers indices 2 to 4 are filled.
		if( numberpairs >= 5 ) {
		    break;
		}
		kickers[numberpairs] = game.pieces[i].slots[ix].offsetY;
		numberpairs++;
	    }
	}
    }

    /**
     * True when the lowest and highest tripled ranks are both nonzero and differ, meaning two
     * ranks are each held three times. Example: 4,4,4,6,12,12,12 gives 4 and 12.
     */
    public Boolean hasTwoDistinctTrips() {

	Boolean has2Trips = false;

	int trip1 = findLowTripleRank();
	int trip2 = findTripleRank();

	if( trip1 != 0 && trip2 != 0 ) { 
	    if( trip1 != trip2 ) { 
		has2Trips = true;
	    }
	}
	return has2Trips;
    }

    /**
     * Writes into kickers the five highest ranks of the suit with the most cards, highest first.
     * Player slots must be ascending, which describeHand ensures by calling sortPlayerCards just
     * before.
     */
    public void findFlushCards( int i ) {
	
	int ht1 = 0;
	int ht2 = 0;
	int ht3 = 0;
	int ht4 = 0;
	int highTotal = 0;

	// Any offsetX other than 1 to 3 counts toward suit 4.
	for( int ix = 0; ix <= 6; ix++ ) {
	    if( game.pieces[i].slots[ix].offsetX == 1 ) {
		ht1++;
	    } else if( game.pieces[i].slots[ix].offsetX == 2 ) { 
		ht2++;
	    } else if( game.pieces[i].slots[ix].offsetX == 3 ) { 
		ht3++;
	    } else { 
		ht4++;
	    }
	}
	// A suit is chosen only if its count is strictly greater than every other count; otherwise
	// suit 4 is used. With a flush, five or more of the seven cards share one suit, so that suit
	// is strictly ahead.
	if( ( ht1 > ht2 ) && ( ht1 > ht3 ) && ( ht1 > ht4 ) ) { 
	    highTotal = 1;
	} else if( ( ht2 > ht1 ) && ( ht2 > ht3 ) && ( ht2 > ht4 ) ) { 
	    highTotal = 2;
	} else if( ( ht3 > ht1 ) && ( ht3 > ht4 ) && ( ht3 > ht2 ) ) {
	     highTotal = 3;
	} else { 
	     highTotal = 4;
	}
	int count = 0;
	// Walks from the highest slot down and copies the first five cards of the chosen suit.
	// Example: if that suit holds 3,6,8,10,12,13, the kickers become 13,12,10,8,6.
	for( int ix = 6; ix >= 0; ix-- ) { 
	    if( game.pieces[i].slots[ix].offsetX == highTotal ) { 
		if( count >= 5 ) { 
		    break;
		}
		kickers[count] = game.pieces[i].slots[ix].offsetY;
		count++;
	    }
	}
    }

    /**
     * Returns the best card outside the four of a kind and fills kickers with the quad rank. Once
     * the player's slots are sorted ascending, the four equal ranks occupy four adjacent slots.
     */
    public int findQuadKicker( int i ) { 
    
	int quadrank = 0;  // The rank quadded.
	int kicker = 0;  // The rank of the kickers.

	sortPlayerCards( i );
	quadrank = findQuadRank();
	// Quads in the top four slots, 3 to 6, leave slot 2 as the highest other card. Example:
	// 2,5,7,9,9,9,9 gives kicker 7.
	if( game.pieces[i].slots[6].offsetY == quadrank ) { 
	    kickers[1] = quadrank;
	    kickers[2] = quadrank;
	    kickers[3] = quadrank;
	    kickers[4] = quadrank;
	    kicker = game.pieces[i].slots[2].offsetY;
	} else { 
	    // Otherwise the quads sit lower and slot 6 is the highest card outside them. Example:
	    // 3,6,6,6,6,8,12 gives kicker 12, which is also stored in kickers[4].
	    kickers[1] = quadrank;
	    kickers[2] = quadrank;
	    kickers[3] = quadrank;
	    kickers[0] = quadrank;
	    kicker = game.pieces[i].slots[6].offsetY;
	    kickers[4] = kicker;
	}

	return kicker;
    }
    
    /**
     * True when any rank is held exactly two times; the else-if chain stops at the first such
     * rank, so numberpairs never goes above 1.
     */
    public Boolean hasSinglePair() {
    
	Boolean hasPair = false;
	int numberpairs = 0;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;

	if( countAces == 2 ) { 
	    hasAces = true;
	    numberpairs = 1;
	} else if( countTwos == 2 ) { 
	    hasTwos = true;
	    numberpairs = 1;
	} else if( countThrees == 2 ) {  
	    hasThrees = true;
	    numberpairs += 1;
	} else if( countFours == 2 ) { 
	    hasFours = true;
	    numberpairs += 1;
	} else if( countFives == 2 ) { 
	    hasFives = true;
	    numberpairs += 1;
	} else if( countSixes == 2 ) { 
	    hasSixes = true;
	    numberpairs += 1;
	} else if( countSevens == 2 ) { 
	    hasSevens = true;
	    numberpairs += 1;
	} else if( countEights == 2 ) {
	    hasEights = true;
	    numberpairs += 1;
	} else if( countNines == 2 ) {
	    hasNines = true;
	    numberpairs += 1;
	} else if( countTens == 2 ) {
	    hasTens = true;
	    numberpairs += 1;
	} else if( countJacks == 2 ) {
	    hasJacks = true;
	    numberpairs += 1;
	} else if( countQueens == 2 ) {
	    hasQueens = true;
	    numberpairs += 1;
	} else if( countKings == 2 ) {
	    hasKings = true;
	    numberpairs += 1;
	}

	if( numberpairs >= 1 ) { 
	    hasPair = true;
	}

	return hasPair;
    }

    /**
     * Counts the ranks held exactly twice with independent tests and returns true at two or more,
     * so three pairs also qualify; tripled or quadded ranks do not count.
     */
    public Boolean hasTwoPairs() {
    
	Boolean hasPair = false;
	int numberpairs = 0;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;

	if( countAces == 2 ) { 
	    hasAces = true;
	    numberpairs = 1;
	} if( countTwos == 2 ) { 
	    hasTwos = true;
	    numberpairs += 1;
	} if( countThrees == 2 ) {  
	    hasThrees = true;
	    numberpairs += 1;
	} if( countFours == 2 ) { 
	    hasFours = true;
	    numberpairs += 1;
	} if( countFives == 2 ) { 
	    hasFives = true;
	    numberpairs += 1;
	} if( countSixes == 2 ) { 
	    hasSixes = true;
	    numberpairs += 1;
	} if( countSevens == 2 ) { 
	    hasSevens = true;
	    numberpairs += 1;
	} if( countEights == 2 ) {
	    hasEights = true;
	    numberpairs += 1;
	} if( countNines == 2 ) {
	    hasNines = true;
	    numberpairs += 1;
	} if( countTens == 2 ) {
	    hasTens = true;
	    numberpairs += 1;
	} if( countJacks == 2 ) {
	    hasJacks = true;
	    numberpairs += 1;
	} if( countQueens == 2 ) {
	    hasQueens = true;
	    numberpairs += 1;
	} if( countKings == 2 ) {
	    hasKings = true;
	    numberpairs += 1;
	}
	if( numberpairs >= 2 ) {
	    hasPair = true;
	} 
	return hasPair;
    }

   
    /**
     * Fills sameSuitRanks with the ranks of the suit holding most of player i's cards, then sorts
     * them. The local counters carry suit names in reverse of the offsetX value they count. suit4
     * counts offsetX 1, suit3 counts 2, suit2 counts 3, and suit1 counts anything else; testsuit
     * maps each back to that offsetX.
     */
    public void fillSameSuitRanks( int i ) { 
	
	int suit1 = 0;
	int suit2 = 0;
	int suit3 = 0;
	int suit4 = 0;
	int testsuit = 0;
	sortPlayerCards( i );

	for( int ix = 0; ix <= 6; ix++ ) {
	    if( game.pieces[i].slots[ix].offsetX == 1 ) {
		suit4++;
	    } else if( game.pieces[i].slots[ix].offsetX == 2 ) { 
		suit3++;
	    } else if( game.pieces[i].slots[ix].offsetX == 3 ) { 
		suit2++;
	    } else { 
		suit1++;
	    }
	}
	// A suit wins only with a strictly larger count, and ties fall to offsetX 4. With five or more
	// cards of one suit, as a straight flush needs, that suit is strictly ahead.
	if( ( suit4 > suit3 ) && ( suit4 > suit2 ) && ( suit4 > suit1 ) ) { 
	    testsuit = 1;
	} else if( ( suit3 > suit4 ) && ( suit3 > suit2 ) && ( suit3 > suit1 ) ) { 
	    testsuit = 2;
	} else if( ( suit2 > suit4 ) && ( suit2 > suit1 ) && ( suit2 > suit3 ) ) { 
	    testsuit = 3;
	} else { 
	    testsuit = 4;
	}

	// Ranks are stored at the slot's own index, so entries for cards of other suits keep their
	// earlier value, which is zero on a new evaluator.
	for( int ix = 0; ix <= 6; ix++ ) { 
	    if( game.pieces[i].slots[ix].offsetX == testsuit ) {
		sameSuitRanks[ix] = game.pieces[i].slots[ix].offsetY;
	    }
	}
	// The ascending sort moves those zeros to the front. Example: a suit holding 9,10,11,12,13
	// among seven cards gives 0,0,9,10,11,12,13.
	sortRanks( sameSuitRanks );
    }

   
    /**
     * True when any rank is held exactly three times; this is the same test as hasTripleRank.
     */
    public Boolean hasThreeOfAKind( ) {

	Boolean hasThree = false;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;
	
	if( countAces == 3 ) { 
	    hasAces = true;
	    hasThree = true;
	} else if( countTwos == 3 ) { 
	    hasTwos = true;
	    hasThree = true;
	} else if( countThrees == 3 ) {  
	    hasThrees = true;
	    hasThree = true;
	} else if( countFours == 3 ) { 
	    hasFours = true;
	    hasThree = true;
	} else if( countFives == 3 ) { 
	    hasFives = true;
	    hasThree = true;
	} else if( countSixes == 3 ) { 
	    hasSixes = true;
	    hasThree = true;
	} else if( countSevens == 3 ) { 
	    hasSevens = true;
	    hasThree = true;
	} else if( countEights == 3 ) {
	    hasEights = true;
	    hasThree = true;
	} else if( countNines == 3 ) {
	    hasNines = true;
	    hasThree = true;
	} else if( countTens == 3 ) {
	    hasTens = true;
	    hasThree = true;
	} else if( countJacks == 3 ) {
	    hasJacks = true;
	    hasThree = true;
	} else if( countQueens == 3 ) {
	    hasQueens = true;
	    hasThree = true;
	} else if( countKings == 3 ) {
	    hasKings = true;
	    hasThree = true;
	}

	return hasThree;
    }

    /**
     * Turns a rank into its label: 14 gives A, 13 gives K, 12 gives Q, 11 gives J, and any other
     * number is written in decimal, so 10 gives 10.
     */
    public String rankLabel( int rank ) { 

	String label = null;

	if( rank == 14 ) { 
	    label = "A";
	} else if( rank == 13 ) { 
	    label = "K";
	} else if( rank == 12 ) { 
	    label = "Q";
	} else if( rank == 11 ) { 
	    label = "J";
	} else { 
	    label = Integer.toString(rank);
	}
	return label;
    }

    /**
     * True when any rank is held exactly three times, checking Aces first and then 2 upward;
     * hasFullHouse uses this test.
     */
    public Boolean hasTripleRank() {
	
	Boolean hasTrips = false;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;

	if( countAces == 3 ) { 
	    hasAces = true;
	    hasTrips = true;
	} else if( countTwos == 3 ) { 
	    hasTwos = true;
	    hasTrips = true;
	} else if( countThrees == 3 ) {  
	    hasThrees = true;
	    hasTrips = true;
	} else if( countFours == 3 ) { 
	    hasFours = true;
	    hasTrips = true;
	} else if( countFives == 3 ) { 
	    hasFives = true;
	    hasTrips = true;
	} else if( countSixes == 3 ) { 
	    hasSixes = true;
	    hasTrips = true;
	} else if( countSevens == 3 ) { 
	    hasSevens = true;
	    hasTrips = true;
	} else if( countEights == 3 ) {
	    hasEights = true;
	    hasTrips = true;
	} else if( countNines == 3 ) {
	    hasNines = true;
	    hasTrips = true;
	} else if( countTens == 3 ) {
	    hasTens = true;
	    hasTrips = true;
	} else if( countJacks == 3 ) {
	    hasJacks = true;
	    hasTrips = true;
	} else if( countQueens == 3 ) {
	    hasQueens = true;
	    hasTrips = true;
	} else if( countKings == 3 ) {
	    hasKings = true;
	    hasTrips = true;
	}
	return hasTrips;
    }

    /**
     * Sorts player i's seven slots ascending by offsetY in place, moving each slot's offsetX with
     * its rank. The field values are swapped through temp, so the slot objects stay at their array
     * positions.
     */
    public void sortPlayerCards( int i ) { 

	Cursor temp;
	temp = new Cursor();

	// Each outer pass compares slot ix with every lower slot and swaps whenever slot ix is
	// smaller, so after the pass slot ix holds the largest rank of slots 0 to ix. Equal ranks are
	// not swapped.
	for( int ix = 6; ix >= 0; ix-- ) { 
	    for( int ex = 0; ex <= ix-1; ex++ ) {
		if( game.pieces[i].slots[ix].offsetY < game.pieces[i].slots[ex].offsetY ) { 
		    temp.offsetY = game.pieces[i].slots[ix].offsetY;
		    temp.offsetX = game.pieces[i].slots[ix].offsetX;
		    
		    game.pieces[i].slots[ix].offsetY = game.pieces[i].slots[ex].offsetY;
		    game.pieces[i].slots[ix].offsetX = game.pieces[i].slots[ex].offsetX;
		    
		    game.pieces[i].slots[ex].offsetY = temp.offsetY;
		    game.pieces[i].slots[ex].offsetX = temp.offsetX;
		}
	    }
	}
    }

    // Examine Hands in descending order of rank of poker hand.

    public int classifyHand( ) {

	// Returns a value from 1 to 10 taken from the first test that passes. The values are 1 royal
	// flush, 2 straight flush, 3 four of a kind, 4 full house, 5 flush, 6 straight, 7 three of a
	// kind, 8 two pairs, 9 one pair, and 10 when no test passes. The tests run from strongest
	// down, so a hand with both a flush and a pair returns 5.
	int value = 10; 

	// The suit arrays are passed in a different order from their numbers, but both suit tests
	// check all four arrays the same way and return true if any matches.
	if( hasStraightToAce( suit4Ranks, suit2Ranks, 
			      suit3Ranks, suit1Ranks ) == true ) { 
	    value = 1;
	} else if( hasStraightInSuits( suit4Ranks, suit2Ranks, 
				       suit3Ranks, suit1Ranks ) == true ) { 
	    value = 2;
	} else if( hasFourOfAKind() == true ) { 
	    value = 3;
	} else if( hasFullHouse() == true ) { 
	    value = 4;
	} else if( hasFlush() == true ) { 
	    value = 5;
	} else if( hasStraight() == true ) { 
	    value = 6;
	} else if( hasThreeOfAKind() == true )  { 
	    value = 7;
	} else if( hasTwoPairs() == true ) { 
	    value = 8;
	} else if( hasSinglePair() == true ) { 
	    value = 9;
	} 

	return value;
    }

    /**
     * Sorts player i's slots ascending and copies the top five ranks into bestFive, highest first.
     * Example: 2,4,6,8,9,11,14 gives 14,11,9,8,6.
     */
    public void fillHighCards( int i ) {

	sortPlayerCards( i );
	bestFive[0] = game.pieces[i].slots[6].offsetY;
	bestFive[1] = game.pieces[i].slots[5].offsetY;
	bestFive[2] = game.pieces[i].slots[4].offsetY;
	bestFive[3] = game.pieces[i].slots[3].offsetY;
	bestFive[4] = game.pieces[i].slots[2].offsetY;
    }


    /**
     * Returns the highest rank held exactly twice, or 0 if there is none: the tests run from 2 up
     * to Aces, and each later match overwrites pairrank.
     */
    public int findPairRank() {
    
	int numberpairs = 0;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;
	int pairrank = 0;

	if( countTwos == 2 ) { 
	    hasTwos = true;
	    numberpairs = 1;
	    pairrank = 2;
	} 	if( countThrees == 2 ) {  
	    hasThrees = true;
	    numberpairs += 1;
	    pairrank = 3;
	} 	if( countFours == 2 ) { 
	    hasFours = true;
	    numberpairs += 1;
	    pairrank = 4;
	} 	if( countFives == 2 ) { 
	    hasFives = true;
	    numberpairs += 1;
	    pairrank = 5;
	} 	if( countSixes == 2 ) { 
	    hasSixes = true;
	    numberpairs += 1;
	    pairrank = 6;
	} 	if( countSevens == 2 ) { 
	    hasSevens = true;
	    numberpairs += 1;
	    pairrank = 7;
	} 	if( countEights == 2 ) {
	    hasEights = true;
	    numberpairs += 1;
	    pairrank = 8;
	} 	if( countNines == 2 ) {
	    hasNines = true;
	    numberpairs += 1;
	    pairrank = 9;
	} 	if( countTens == 2 ) {
	    hasTens = true;
	    numberpairs += 1;
	    pairrank = 10;
	} 	if( countJacks == 2 ) {
	    hasJacks = true;
	    numberpairs += 1;
	    pairrank = 11;
	} 	if( countQueens == 2 ) {
	    hasQueens = true;
	    numberpairs += 1;
	    pairrank = 12;
	} 	if( countKings == 2 ) {
	    hasKings = true;
	    numberpairs += 1;
	    pairrank = 13;	    
	} 	if( countAces == 2 ) { 
	    hasAces = true;
	    numberpairs += 1;
	    pairrank = 14;
	}
	return pairrank;
    }

   
    /**
     * Finds the highest straight in distinctRanks and writes its five ranks into kickers, top card
     * first; kickers is left unchanged when there is no straight. The loop scans start positions 0
     * to 3 and remembers in position the last start of a five-card run. An accepted Ace-low run
     * ends the scan at once.
     */
    public void findStraightKickers( ) { 
    
	Boolean hasStraight = false;
	Boolean fiveToAce = false;
	int ix = 0;
	int position = 0;  // Start of the highest straight found.

	while( true ) {
	    if( ix > 3 ) {
		ix = position;
		break;
	    }
	    // Four consecutive distinct ranks start at ix. If they are 2 to 5 and an Ace is present,
	    // the Ace-low branch handles them; otherwise a fifth consecutive rank is sought.
	    if( ( distinctRanks[ix]+1 == distinctRanks[ix+1] )  && ( distinctRanks[ix] != 0 ) &&
		( distinctRanks[ix+1]+1 == distinctRanks[ix+2] ) && ( distinctRanks[ix] != 0 ) &&
		( distinctRanks[ix+2]+1 == distinctRanks[ix+3] ) && ( distinctRanks[ix] != 0 ) ) { 
		if( ( distinctRanks[ix+3] == 5 ) &&
		    ( ( distinctRanks[4] == 14 ) || ( distinctRanks[5] == 14 ) || ( distinctRanks[6] == 14 ) ) ) {
		    // Ace to five.
		    if( ( distinctRanks[4] != 6 ) && ( distinctRanks[5] != 6 ) ) {
			// There is no 6 at index 4 or 5, so 5 is the top card and kickers become 5,4,3,2,14.
			// Example: 2,3,4,5,14,0,0.
			fiveToAce = true;
			hasStraight = true;
			break;
		    }
		    // A 6 follows the 5 without a 7 after it, so the run 2 to 6 beats Ace-to-five; ix
		    // stays 0 and kickers become 6,5,4,3,2. When both 6 and 7 follow, neither test passes
		    // and the scan moves on to find the higher run.
		    if( ( distinctRanks[4] != 6 ) || ( distinctRanks[5] != 7 ) ) {
			fiveToAce = false;
			hasStraight = true;
			break;
		    }
		} else {
		    // At ix 3 no fifth entry exists, so the scan stops with the last remembered start.
		    if( ix == 3 ) {
			ix = position;
			break;
		    }
		    // Six to straight.
		    if( ( distinctRanks[ix+3]+1 == distinctRanks[ix+4] ) && ( distinctRanks[ix] != 0 ) ) {
			// A fifth consecutive rank makes a five-card run, and position keeps the latest, and
			// so highest, start. Example: 3,4,5,6,7,8,0 records 0 and then 1, and kickers become
			// 8,7,6,5,4.
			fiveToAce = false;
			hasStraight = true;
			position = ix;
		    }
		}
	    }
	    ix++;
	}
	if( hasStraight == true ) { 
	    if( fiveToAce == true ) { 
		kickers[0] = distinctRanks[ix+3];
		kickers[1] = distinctRanks[ix+2];
		kickers[2] = distinctRanks[ix+1];
		kickers[4] = 14;
		kickers[3] = distinctRanks[ix];
	    } else { 
		kickers[0] = distinctRanks[ix+4];
		kickers[1] = distinctRanks[ix+3];
		kickers[2] = distinctRanks[ix+2];
		kickers[3] = distinctRanks[ix+1];
		kickers[4] = distinctRanks[ix];
	    }
	}
    }

    // Highest rank held three times, Aces highest.

    public int findTripleRank() { 
	
	// The independent tests from 2 upward let each later match overwrite, so the result is the
	// highest tripled rank, or 0 if there is none. Example: Fives and Queens both tripled give 12.
	int tripleRank = 0; 

	if( countTwos == 3 ) { 
	    tripleRank = 2;
	} if( countThrees == 3 ) {  
	    tripleRank = 3;
	} if( countFours == 3 ) { 
	    tripleRank = 4;
	} if( countFives == 3 ) { 
	    tripleRank = 5;
	} if( countSixes == 3 ) { 
	    tripleRank = 6;
	} if( countSevens == 3 ) { 
	    tripleRank = 7;
	} if( countEights == 3 ) {
	    tripleRank = 8;
	} if( countNines == 3 ) {
	    tripleRank = 9;
	} if( countTens == 3 ) {
	    tripleRank = 10;
	} if( countJacks == 3 ) {
	    tripleRank = 11;
	} if( countQueens == 3 ) {
	    tripleRank = 12;
	} if( countKings == 3 ) {
	    tripleRank = 13;	    
	} if( countAces == 3 ) { 
	    tripleRank = 14;
	}
	return tripleRank;
    }

    // Lowest rank held three times, Aces highest.

    public int findLowTripleRank() { 
	
	// The else-if chain from 2 upward stops at the first tripled rank, so the result is the lowest
	// one, or 0; with a single tripled rank it equals findTripleRank.
	int tripleRank = 0; 

	if( countTwos == 3 ) { 
	    tripleRank = 2;
	} else if( countThrees == 3 ) {  
	    tripleRank = 3;
	} else if( countFours == 3 ) { 
	    tripleRank = 4;
	} else if( countFives == 3 ) { 
	    tripleRank = 5;
	} else if( countSixes == 3 ) { 
	    tripleRank = 6;
	} else if( countSevens == 3 ) { 
	    tripleRank = 7;
	} else if( countEights == 3 ) {
	    tripleRank = 8;
	} else if( countNines == 3 ) {
	    tripleRank = 9;
	} else if( countTens == 3 ) {
	    tripleRank = 10;
	} else if( countJacks == 3 ) {
	    tripleRank = 11;
	} else if( countQueens == 3 ) {
	    tripleRank = 12;
	} else if( countKings == 3 ) {
	    tripleRank = 13;	    
	} else if( countAces == 3 ) { 
	    tripleRank = 14;
	}
	return tripleRank;
    }

    /**
     * Gives the same result as findPairRank: the highest rank held exactly twice, or 0.
     */
    public int findHighestPairRank() {
    
	int numberpairs = 0;
	Boolean hasKings = false;
	Boolean hasQueens = false;
	Boolean hasJacks = false;
	Boolean hasTens = false;
	Boolean hasNines = false;
	Boolean hasEights = false;
	Boolean hasSevens = false;
	Boolean hasSixes = false;
	Boolean hasFives = false;
	Boolean hasFours = false;
	Boolean hasThrees = false;
	Boolean hasTwos = false;
	Boolean hasAces = false;
	int pairrank = 0;

	if( countTwos == 2 ) { 
	    hasTwos = true;
	    numberpairs = 1;
	    pairrank = 2;
	} 	if( countThrees == 2 ) {  
	    hasThrees = true;
	    numberpairs += 1;
	    pairrank = 3;
	} 	if( countFours == 2 ) { 
	    hasFours = true;
	    numberpairs += 1;
	    pairrank = 4;
	} 	if( countFives == 2 ) { 
	    hasFives = true;
	    numberpairs += 1;
	    pairrank = 5;
	} 	if( countSixes == 2 ) { 
	    hasSixes = true;
	    numberpairs += 1;
	    pairrank = 6;
	} 	if( countSevens == 2 ) { 
	    hasSevens = true;
	    numberpairs += 1;
	    pairrank = 7;
	} 	if( countEights == 2 ) {
	    hasEights = true;
	    numberpairs += 1;
	    pairrank = 8;
	} 	if( countNines == 2 ) {
	    hasNines = true;
	    numberpairs += 1;
	    pairrank = 9;
	} 	if( countTens == 2 ) {
	    hasTens = true;
	    numberpairs += 1;
	    pairrank = 10;
	} 	if( countJacks == 2 ) {
	    hasJacks = true;
	    numberpairs += 1;
	    pairrank = 11;
	} 	if( countQueens == 2 ) {
	    hasQueens = true;
	    numberpairs += 1;
	    pairrank = 12;
	} 	if( countKings == 2 ) {
	    hasKings = true;
	    numberpairs += 1;
	    pairrank = 13;	    
	} 	if( countAces == 2 ) { 
	    hasAces = true;
	    numberpairs = 1;
	    pairrank = 14;
	}
	return pairrank;
    }
 
    /**
     * Tests Aces first and then 2 upward, stopping at the first match. It returns 14 when Aces are
     * tripled and otherwise the lowest tripled rank; with a single tripled rank that is simply its
     * rank.
     */
    public int findHighTripleRank() { 
	
	int tripleRank = 0; 
	
	if( countAces == 3 ) { 
	    tripleRank = 14;
	} else if( countTwos == 3 ) { 
	    tripleRank = 2;
	} else if( countThrees == 3 ) {  
	    tripleRank = 3;
	} else if( countFours == 3 ) { 
	    tripleRank = 4;
	} else if( countFives == 3 ) { 
	    tripleRank = 5;
	} else if( countSixes == 3 ) { 
	    tripleRank = 6;
	} else if( countSevens == 3 ) { 
	    tripleRank = 7;
	} else if( countEights == 3 ) {
	    tripleRank = 8;
	} else if( countNines == 3 ) {
	    tripleRank = 9;
	} else if( countTens == 3 ) {
	    tripleRank = 10;
	} else if( countJacks == 3 ) {
	    tripleRank = 11;
	} else if( countQueens == 3 ) {
	    tripleRank = 12;
	} else if( countKings == 3 ) {
	    tripleRank = 13;	    
	}
	return tripleRank;
    }

    /**
     * Returns the rank held exactly four times, or 0; seven cards can hold at most one such rank.
     */
    public int findQuadRank() { 
	
	int quadRank = 0; 

	if( countAces == 4 ) { 
	    quadRank = 14;
	} else if( countTwos == 4 ) { 
	    quadRank = 2;
	} else if( countThrees == 4 ) {  
	    quadRank = 3;
	} else if( countFours == 4 ) { 
	    quadRank = 4;
	} else if( countFives == 4 ) { 
	    quadRank = 5;
	} else if( countSixes == 4 ) { 
	    quadRank = 6;
	} else if( countSevens == 4 ) { 
	    quadRank = 7;
	} else if( countEights == 4 ) {
	    quadRank = 8;
	} else if( countNines == 4 ) {
	    quadRank = 9;
	} else if( countTens == 4 ) {
	    quadRank = 10;
	} else if( countJacks == 4 ) {
	    quadRank = 11;
	} else if( countQueens == 4 ) {
	    quadRank = 12;
	} else if( countKings == 4 ) {
	    quadRank = 13;	    
	}
	return quadRank;
    }

    // Find the straight in the same suit ranks and fill straightRanks with it.

    public Boolean findStraightInBest() { 
    
	// Searches sameSuitRanks, which fillSameSuitRanks must already have filled and sorted, for a
	// straight and copies it into straightRanks, lowest card first. It returns true when position
	// ends at 4. sameSuitRanks has its zeros first, so the nonzero tests skip starts inside the
	// zero prefix.
	Boolean hasStraight = false;
	Boolean acesToFive = false;
	
	int position = 0;
	int i;

	// Start indices 0 to 2 keep i+4 within the array. The loop index outlives the loop and tells
	// the copy below where the run begins, and a break leaves it at the run's start.
	for( i = 0; i < 3; i++ ) {
	    if( ( sameSuitRanks[i]+1 == sameSuitRanks[i+1] ) && ( sameSuitRanks[i] != 0 ) ) { 
		if( ( sameSuitRanks[i+1]+1 == sameSuitRanks[i+2] ) && ( sameSuitRanks[i] != 0 ) ) {
		    if( ( sameSuitRanks[i+2]+1 == sameSuitRanks[i+3] ) && ( sameSuitRanks[i] != 0 ) ) { 
			// Ace-to-five: the run ends on 5 and an Ace is at index 4 to 6. Example:
			// 0,0,2,3,4,5,14 matches at i 2, and straightRanks become 14,2,3,4,5.
			if( ( sameSuitRanks[i+3] == 5 ) &&
			    ( ( sameSuitRanks[4] == 14 ) || ( sameSuitRanks[5] == 14 ) || ( sameSuitRanks[6] == 14 ) ) ) {
			    acesToFive = true;
			    // A 6 after the 5 means a higher same-suit straight exists.
			    if( ( sameSuitRanks[5] == 6 ) || ( sameSuitRanks[4] == 6 ) ) { 
				// With both a 6 and a 7 present, the search moves to the next start to find the
				// run that reaches 7.
				if( ( sameSuitRanks[4] == 6 ) && ( sameSuitRanks[5] == 7 ) ) { 
				    position = 4;
				    continue;
				}
				// With a 6 but no 7, the run 2 to 6 is taken from the current start and the Ace is
				// dropped. Example: 0,2,3,4,5,6,14 stops at i 1 and gives 2,3,4,5,6.
				acesToFive = false;
				position = 4;
				break;
			    }
			} else {
			    // This is not Ace-to-five, so the search moves on unless a fifth consecutive rank
			    // follows.
			    if( ( sameSuitRanks[i+3]+1 != sameSuitRanks[i+4] ) || ( sameSuitRanks[i] == 0 ) ) {
				position = 0;
				continue;
			    }
			    acesToFive = false;
			    // For starts 0 and 1, a sixth consecutive rank means a higher run starts at the
			    // next index. Example: 0,7,8,9,10,11,12 continues past i 1 and stops at i 2,
			    // giving 8 to 12.
			    if( ( i <= 1 ) && ( sameSuitRanks[i+4]+1 == sameSuitRanks[i+5] ) ) {
				position = 4;
				continue;
			    }
			}
			position = 4;
			break;
		    }
		    position = 0;
		} else {
		    position = 0;
		}
	    }	
	}
	if( position == 4 ) { 
	    hasStraight = true;
	}
	// straightRanks[0] holds 14 only in the Ace-to-five layout, which describeHand reads to report
	// 5 as the top card.
	if( acesToFive == true ) { 
	    straightRanks[1] = sameSuitRanks[i];
	    straightRanks[2] = sameSuitRanks[i+1];
	    straightRanks[3] = sameSuitRanks[i+2];
	    straightRanks[4] = sameSuitRanks[i+3];
	    straightRanks[0] = 14;
	} else { 
	    straightRanks[0] = sameSuitRanks[i];
	    straightRanks[1] = sameSuitRanks[i+1];
	    straightRanks[2] = sameSuitRanks[i+2];
	    straightRanks[3] = sameSuitRanks[i+3];
	    straightRanks[4] = sameSuitRanks[i+4];
	}
	return hasStraight;
    }

 
    /**
     * Sorts the first seven of game.board.slots ascending by offsetY in place, using the same
     * exchange method as sortPlayerCards; the player's slots are not touched.
     */
    public void sortGameCards( ) { 

	Cursor temp;
	temp = new Cursor();

	for( int ix = 6; ix >= 0; ix-- ) { 
	    for( int ex = 0; ex <= ix-1; ex++ ) {
		if( game.board.slots[ix].offsetY < game.board.slots[ex].offsetY ) { 
		    temp.offsetY = game.board.slots[ix].offsetY;
		    temp.offsetX = game.board.slots[ix].offsetX;
		    
		    game.board.slots[ix].offsetY = game.board.slots[ex].offsetY;
		    game.board.slots[ix].offsetX = game.board.slots[ex].offsetX;
		    
		    game.board.slots[ex].offsetY = temp.offsetY;
		    game.board.slots[ex].offsetX = temp.offsetX;
		}
	    }
	}
    }
    

     /**
      * Classifies the hand, writes the matching fields of game.pieces[i].effects and returns the
      * text shown for it. The hand-type codes follow classifyHand, which returns only 1 to 10, so
      * the default case is never reached and never leaves handString null.
      */
     public String describeHand( int i ) {

	String handString = null;
	int [] twos = new int[2];
	// The category is fixed before the sort below; the category tests read only the tallies and
	// arrays the constructor built, not the slots.
	int handtype = classifyHand( );
	// Leaves player i's slots ascending, which the per-category helpers rely on when they read
	// slots by index, and fills bestFive.
	fillHighCards( i ); 

	switch ( handtype ) { 
	case 1: 
	    // Royal flush
	    handString = "10,J,Q,K,A" + context.getResources().getString( R.string.royal_flush );
	    // The royal flush text is fixed; only the category and the royal flag are stored.
	    game.pieces[i].effects.category = 1;
	    game.pieces[i].effects.royal = true;
	    break;
	case 2: 
	    String strtFlush = context.getResources().getString(R.string.straight_flush);
	    // For a straight flush, fillSameSuitRanks picks the dominant suit and findStraightInBest
	    // copies its run into straightRanks, lowest card first.
	    fillSameSuitRanks( i );
	    findStraightInBest(); 
	    handString = strtFlush + "," + rankLabel(straightRanks[0]) + "," + rankLabel(straightRanks[1]) + "," +
		rankLabel(straightRanks[2]) + "," + rankLabel(straightRanks[3]) + "," + rankLabel(straightRanks[4]);
	    game.pieces[i].effects.category = 2;
	    // For Ace-to-five, findStraightInBest puts 14 in straightRanks[0] and the top card is 5;
	    // otherwise the top card is straightRanks[4].
	    if( straightRanks[0] == 14 ) { 
		game.pieces[i].effects.rankC = 5;
	    } else { 
		game.pieces[i].effects.rankC = straightRanks[4];
	    }
	    break;
	case 3: 
	    // findQuadKicker sorts the slots and returns the best other card; rankD stores the quad
	    // rank and rankE the kicker.
	    int fourKick = findQuadKicker( i );
	    String fourOf = context.getResources().getString( R.string.four_of_a_kind );
	    String fourOfAnd = context.getResources().getString( R.string.four_of_a_kind_and );
	    handString = rankLabel(findQuadRank()) + fourOf + fourOfAnd + rankLabel(fourKick);
	    game.pieces[i].effects.category = 3;
	    game.pieces[i].effects.rankD = findQuadRank();
	    game.pieces[i].effects.rankE = fourKick;
	    break;
	case 4: 
	    Boolean threeThrees = false;	    
	    int trip1 = 0;
	    int trip2 = 0;
	    threeThrees = hasTwoDistinctTrips();	    
	    // With two tripled ranks, the higher counts as the trips and the lower as the pair.
	    // Example: 7,7,7,9,9,9,13 gives trip1 9 and trip2 7.
	    if( threeThrees == true ) { 
		trip1 = findTripleRank();
		trip2 = findLowTripleRank();
	    } else { 
		// Otherwise the single tripled rank goes with the highest rank held exactly twice.
		// Example: 2,2,7,7,7,13,13 gives 7 and 13.
		trip1 = findHighTripleRank(); 
		trip2 = findHighestPairRank();  
	    }
	    String fhouse = context.getResources().getString( R.string.full_house );
	    String fhouseAnd = context.getResources().getString( R.string.full_house＿and );
	    handString = fhouse + "  " + rankLabel(trip1) + fhouseAnd + rankLabel(trip2) + "s";
	    game.pieces[i].effects.category = 4;
	    game.pieces[i].effects.rankF = trip1;
	    game.pieces[i].effects.rankG = trip2;
	    break;
	case 5: 
	    // findFlushCards reads the slots from the top, so they are sorted first; rankH to rankL
	    // store the five flush cards, highest first.
	    sortPlayerCards( i );
	    findFlushCards( i ); // Five highest cards of the flush suit.
	    String flsh = context.getResources().getString( R.string.high_flush );
	    handString = rankLabel(kickers[0]) + flsh + " ," + rankLabel(kickers[1]) + " ," + rankLabel(kickers[2]) + " ," +
		rankLabel(kickers[3]) + " ," + rankLabel(kickers[4]);
	    game.pieces[i].effects.category = 5;
	    game.pieces[i].effects.rankH = kickers[0];
	    game.pieces[i].effects.rankI = kickers[1];
	    game.pieces[i].effects.rankJ = kickers[2];
	    game.pieces[i].effects.rankK = kickers[3];
	    game.pieces[i].effects.rankL = kickers[4];
	    
	    break;
	case 6: 
	    // kickers hold the straight with its top card first; rankM stores that top card, which is
	    // 5 for Ace-to-five.
	    findStraightKickers();
	    String straight = context.getResources().getString( R.string.high_straight );
	    handString = rankLabel(kickers[0]) + straight + " ," + rankLabel(kickers[1]) + "," +
		rankLabel(kickers[2]) + "," + rankLabel(kickers[3]) + "," + rankLabel(kickers[4]);
	    game.pieces[i].effects.category = 6;
	    game.pieces[i].effects.rankM = kickers[0];
	    break;
	case 7: 
	    // Three of a kind
	    String tripple = context.getResources().getString(R.string.three);
	    String tripplesWith = context.getResources().getString( R.string.three_s_with );
	    // twos[0] receives the lower kicker and twos[1] the higher; rankO stores the higher and
	    // rankP the lower.
	    findTripsKickers( twos, i );
	    int trips = findTripleRank();
	    handString = tripple + rankLabel(trips) + tripplesWith + "," + rankLabel(twos[0]) + "," + rankLabel(twos[1]);
	    game.pieces[i].effects.category = 7;
	    game.pieces[i].effects.rankN = trips;
	    game.pieces[i].effects.rankO = twos[1];
	    game.pieces[i].effects.rankP = twos[0];
	    break;
	case 8: 
	    // rankQ stores the higher pair, rankR the lower pair and rankS the fifth card.
	    findTwoPairs( i ); 
	    String twoPrs =  context.getResources().getString( R.string.two_pairs );
	    String twoPrsAnd =  context.getResources().getString( R.string.two_pairs_and );
	    handString = rankLabel(kickers[0]) + "," + rankLabel(kickers[1]) + "," + rankLabel(kickers[2]) +
		"," + rankLabel(kickers[3]) + "," + twoPrs + " ," + twoPrsAnd + rankLabel(kickers[4]);
	    game.pieces[i].effects.category = 8;
	    game.pieces[i].effects.rankQ = kickers[0];
	    game.pieces[i].effects.rankR = kickers[2];
	    game.pieces[i].effects.rankS = kickers[4];
	    break;
	case 9: 
	    findOnePair( i ); // Find paired rank and 3 kickers in array.
	    String onePr = context.getResources().getString(R.string.One_pair);
	    handString = onePr + rankLabel(kickers[0]) + "," +
		rankLabel(kickers[1]) + "," + rankLabel(kickers[2]) +
		"," + rankLabel(kickers[3]) + "," + rankLabel(kickers[4]);
	    game.pieces[i].effects.category = 9;
	    // rankT stores the pair rank, and rankU to rankW store the three other cards, highest
	    // first.
	    game.pieces[i].effects.rankT = kickers[0];
	    game.pieces[i].effects.rankU = kickers[2];
	    game.pieces[i].effects.rankV = kickers[3];
	    game.pieces[i].effects.rankW = kickers[4];
	    break;
	case 10: 
	    // bestFive is refilled from the sorted slots; rankX to rankB store the five cards, highest
	    // first.
	    fillHighCards( i );
	    String high = context.getResources().getString(R.string.high_card);
	    String highAnd = context.getResources().getString(R.string.high_card_and);
	    handString = high + rankLabel(bestFive[0]) + highAnd + rankLabel(bestFive[1]) + "," +
		rankLabel(bestFive[2]) + "," + rankLabel(bestFive[3]) + "," + rankLabel(bestFive[4]);
	    game.pieces[i].effects.category = 10;
	    game.pieces[i].effects.rankX = bestFive[0];
	    game.pieces[i].effects.rankY = bestFive[1];
	    game.pieces[i].effects.rankZ = bestFive[2];
	    game.pieces[i].effects.rankA = bestFive[3];
	    game.pieces[i].effects.rankB = bestFive[4];
	    break;
	default:
	    break;
	}
 	return handString;
    }  
}
