/*
 * Ranks one player's seven cards in a shared PlayerState into one of ten poker categories and
 * records the category and its tie-break ranks in that player's rng record, optionally with
 * display text. Either constructor sorts the player's cards ascending by rank in place. It then
 * splits their ranks by suit, tallies how many cards hold each rank, copies the sorted ranks and
 * reduces them to distinct ranks. Every later check reads those fields, so the tallies must be
 * built exactly once per instance. classifyHand runs the checks strongest first and returns 1 to
 * 10, and each describe method calls it, fills bestFive, highCards or straightFlush with a
 * category helper, and writes handType plus key ranks. Ranks run from 2 to 14 with 14 as the ace,
 * suits are 1 to 4, and a zero in a rank array marks an empty slot.
 */
package com.go.Gotogether.engine;

import android.content.Context;

import com.go.Gotogether.R;

import java.util.Arrays;

public class PokerHandEvaluator {
	private CardFlightView flightView = null;
	
	/**
	 * Ranks of the suit holding the most cards, placed by fillDominantSuit or sortSuitedRanks and
	 * then sorted ascending, so the suited ranks sit in the top slots with zero slots in front;
	 * detectStraightFlush scans it.
	 */
	int flushRanks[] = new int[7];
	/**
	 * Ranks of suit 4 in card order; since the cards are sorted before the split, the first
	 * suit4Count slots are ascending and the rest stay zero on a fresh instance. suit1Ranks to
	 * suit3Ranks share this layout, the opposite of flushRanks, whose zeros sit at the front.
	 */
	int suit4Ranks[] = new int[7];
	/**
	 * All seven ranks, ascending because they are copied after the constructor's sort;
	 * sortDistinctRanks compares neighbours here.
	 */
	int allRanks[] = new int[7];
	int suit3Ranks[] = new int[7];
	int suit2Ranks[] = new int[7];
	int suit1Ranks[] = new int[7];
	/**
	 * Ascending ranks with duplicates removed; slots past the last distinct rank are not written,
	 * so on a fresh instance they stay zero and fail the non-zero guards of the run checks.
	 */
	int distinctRanks[] = new int[7];
	/**
	 * The five highest ranks, highest first, filled by fillHighCards.
	 */
	int highCards[] = new int[5];
	int spareRanks[] = new int[7];
	/**
	 * The five ranks of the chosen hand, written by the category helpers and read by the describe
	 * methods; each helper writes its own slots, so which slots matter depends on the category.
	 */
	int bestFive[] = new int[5];
	/**
	 * Five ranks of a straight flush from detectStraightFlush, ascending, except that an ace-low
	 * run puts 14 in slot 0 and 2 to 5 after it.
	 */
	int straightFlush[] = new int[5];
	
	Context context;
	
	/**
	 * Incremented every time hasFourOfAKind finds a rank held four times, so it counts successful
	 * calls rather than distinct quads.
	 */
	int fourOfAKindCount = 0;
	
	private PlayerState board = null;
	
	int reservedCount = 0;
	/**
	 * Per-rank tallies over the seven cards, built by countRankCounts or countRankCountsWithState.
	 * They are only ever incremented, so a second tally on the same instance would double them and
	 * break every equality test against 2, 3 or 4 below.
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
	/**
	 * Cards per suit, assigned (not added to) by countSuits or splitBySuit; hasFlushDraw compares
	 * them with 5.
	 */
	int suit4Count = 0;
	int suit2Count = 0;
	int suit3Count = 0;
	int suit1Count = 0;
	int reservedFlag = 0;
	int reservedValue = 0;
	
	public PokerHandEvaluator(Context context, int player, PlayerState board)
	{
		this.context = context;
		this.board = board;
		// The sort must run first: countSuits then fills each suit array in ascending order and
		// copyRanks gets ascending ranks, both of which the run checks need. The cards are
		// reordered inside the shared board, so anyone holding the same PlayerState sees the new
		// order.
		sortCardsByRank(player);
		countSuits(player);
		// Tallies read the suit arrays, so countSuits must have run before this.
		countRankCounts(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks);
		copyRanks(player);
		sortDistinctRanks();
		// Calls reset on the player's rng record, the record the describe methods fill later.
		board.points[player].rng.reset();
	}
	
	/**
	 * Runs the same pipeline as the other constructor step for step, using the helper variants
	 * that take the board and round counter.
	 */
	public PokerHandEvaluator(Context context, int player, PlayerState board, int roundCounter){
		this.context = context;
		this.board = board;
		sortPlayerCardsFrom(player, board, roundCounter);
		splitBySuit(player, board, roundCounter);
		countRankCountsWithState(suit1Ranks, suit2Ranks, suit3Ranks, suit4Ranks, board, roundCounter);
		copyStateRanks(player, board, roundCounter);
		sortDistinctRanksFor(roundCounter);
		board.points[player].rng.reset();
	}
	
	/**
	 * Compacts the ascending allRanks into distinctRanks by writing the left rank each time a
	 * neighbour differs. Example: 2,2,5,6,7,9,9 gives 2,5,6,7,9 in slots 0 to 4, with slots 5 and
	 * 6 not written. allRanks must already be sorted, since only neighbours are compared.
	 */
	public void sortDistinctRanks() {
		int s = 0;
		int i;
		for (i = 1; i <= 6; i++) {
			if (allRanks[i]!=allRanks[i-1]) {
				distinctRanks[s]=allRanks[i-1];
				s+=1;
			}
		}
		// After the loop i is 7, so this stores allRanks[6], the highest rank, which the loop
		// never writes because it only stores the left side of a change.
		distinctRanks[s]=allRanks[i-1];
	}
	
	/**
	 * Same compaction as sortDistinctRanks, used by the second constructor.
	 */
	public void sortDistinctRanksFor(int roundCounter){
		int s = 0;
		int i;
		for (i = 1; i <= 6; i++) {
			if (allRanks[i]!=allRanks[i-1]) {
				distinctRanks[s]=allRanks[i-1];
				s+=1;
			}
		}
		distinctRanks[s]=allRanks[i-1];
	}
	
	/**
	 * Sorts the cards, picks the suit with strictly the most cards, copies its ranks into
	 * flushRanks at the cards' own indexes and sorts flushRanks ascending. Slots of other suits
	 * keep what they held, zero on a fresh instance, so after the sort the suited ranks move to
	 * the top. Example: suit 2 holding 5,6,7,8,9 among seven cards gives 0,0,5,6,7,8,9.
	 */
	public void fillDominantSuit(int player, int roundCounter) {
		sortPlayerCards(player, roundCounter);
		int count1 = 0;
		int count2 = 0;
		int count3 = 0;
		int count4 = 0;
		// Any suit value other than 1, 2 or 3 counts toward count4 here.
		for (int i=0;i<=6;i++){
			if (board.points[player].primaryTracks[i].suit == 1) {
				count1+=1;
			} else if (board.points[player].primaryTracks[i].suit == 2) {
				count2+=1;
			} else if (board.points[player].primaryTracks[i].suit == 3) {
				count3+=1;
			} else {
				count4+=1;
			}
		}
		int mostSuit = 0;  // suit with the most cards
		// Each test needs a strict lead over the other three, so a tie for the lead falls through
		// to suit 4. With five cards of one suit among seven, that suit always leads strictly.
		if ( (count1 > count2) && (count1 > count3) && (count1 > count4) ) {
			mostSuit = 1;
		}
		else if ( (count2 > count1) && (count2 > count3) && (count2 > count4) ) {
			mostSuit = 2;
		}
		else if ( (count3 > count1) && (count3 > count4) && (count3 > count2) ) {
			mostSuit = 3;
		}
		else {
			mostSuit = 4;
		}
		// get all the cards with the highest suit count
		for (int i=0;i<=6;i++)
		{
			if (board.points[player].primaryTracks[i].suit == mostSuit) 
			{
				flushRanks[i] = board.points[player].primaryTracks[i].rank;
			}
		}
		// Ascending order moves the zero slots to the front, the layout detectStraightFlush
		// expects.
		sortAscendingIndexed(flushRanks, roundCounter);
	}

	/**
	 * Copies the seven ranks from the passed board; done after the sort, so allRanks comes out
	 * ascending.
	 */
	public void copyStateRanks(int player, PlayerState board, int roundCounter){
		for (int i=0; i<= 6; i++)
		{
			allRanks[i]=board.points[player].primaryTracks[i].rank;
		}
	}
	
	/**
	 * Adds one to the matching rank tally for every entry of the four suit arrays. Each card with
	 * suit 1 to 4 sits in exactly one suit array, and zero slots match no branch, so each such
	 * card is counted once. Tallies are only incremented, never reset.
	 */
	public void countRankCounts(int ranksA[], int ranksB[], int ranksC[], int ranksD[]){
		for (int c = 0; c < 7; c++)
		{
			if (ranksA[c]==14) aceCount++;
			else if (ranksA[c]==2) twoCount++;
			else if (ranksA[c]==3) threeCount++;
			else if (ranksA[c]==4) fourCount++;
			else if (ranksA[c]==5) fiveCount++;
			else if (ranksA[c]==6) sixCount++;
			else if (ranksA[c]==7) sevenCount++;
			else if (ranksA[c]==8) eightCount++;
			else if (ranksA[c]==9) nineCount++;
			else if (ranksA[c]==10) tenCount++;
			else if (ranksA[c]==11) jackCount++;
			else if (ranksA[c]==12) queenCount++;
			else if (ranksA[c]==13) kingCount++;
			
			if (ranksB[c]==14) aceCount++;
			else if (ranksB[c]==2) twoCount++;
			else if (ranksB[c]==3) threeCount++;
			else if (ranksB[c]==4) fourCount++;
			else if (ranksB[c]==5) fiveCount++;
			else if (ranksB[c]==6) sixCount++;
			else if (ranksB[c]==7) sevenCount++;
			else if (ranksB[c]==8) eightCount++;
			else if (ranksB[c]==9) nineCount++;
			else if (ranksB[c]==10) tenCount++;
			else if (ranksB[c]==11) jackCount++;
			else if (ranksB[c]==12) queenCount++;
			else if (ranksB[c]==13) kingCount++;
			
			if (ranksC[c]==14) aceCount++;
			else if (ranksC[c]==2) twoCount++;
			else if (ranksC[c]==3) threeCount++;
			else if (ranksC[c]==4) fourCount++;
			else if (ranksC[c]==5) fiveCount++;
			else if (ranksC[c]==6) sixCount++;
			else if (ranksC[c]==7) sevenCount++;
			else if (ranksC[c]==8) eightCount++;
			else if (ranksC[c]==9) nineCount++;
			else if (ranksC[c]==10) tenCount++;
			else if (ranksC[c]==11) jackCount++;
			else if (ranksC[c]==12) queenCount++;
			else if (ranksC[c]==13) kingCount++;
			
			if (ranksD[c]==14) aceCount++;
			else if (ranksD[c]==2) twoCount++;
			else if (ranksD[c]==3) threeCount++;
			else if (ranksD[c]==4) fourCount++;
			else if (ranksD[c]==5) fiveCount++;
			else if (ranksD[c]==6) sixCount++;
			else if (ranksD[c]==7) sevenCount++;
			else if (ranksD[c]==8) eightCount++;
			else if (ranksD[c]==9) nineCount++;
			else if (ranksD[c]==10) tenCount++;
			else if (ranksD[c]==11) jackCount++;
			else if (ranksD[c]==12) queenCount++;
			else if (ranksD[c]==13) kingCount++;
		}
	}
		
	
	/**
	 * Same tally as countRankCounts, used by the second constructor.
	 */
	public void countRankCountsWithState(int ranksA[], int ranksB[], int ranksC[], int ranksD[], PlayerState board, int roundCounter){
		for (int c = 0; c < 7; c++)
		{
			if (ranksA[c]==14) aceCount++;
			else if (ranksA[c]==2) twoCount++;
			else if (ranksA[c]==3) threeCount++;
			else if (ranksA[c]==4) fourCount++;
			else if (ranksA[c]==5) fiveCount++;
			else if (ranksA[c]==6) sixCount++;
			else if (ranksA[c]==7) sevenCount++;
			else if (ranksA[c]==8) eightCount++;
			else if (ranksA[c]==9) nineCount++;
			else if (ranksA[c]==10) tenCount++;
			else if (ranksA[c]==11) jackCount++;
			else if (ranksA[c]==12) queenCount++;
			else if (ranksA[c]==13) kingCount++;
			
			if (ranksB[c]==14) aceCount++;
			else if (ranksB[c]==2) twoCount++;
			else if (ranksB[c]==3) threeCount++;
			else if (ranksB[c]==4) fourCount++;
			else if (ranksB[c]==5) fiveCount++;
			else if (ranksB[c]==6) sixCount++;
			else if (ranksB[c]==7) sevenCount++;
			else if (ranksB[c]==8) eightCount++;
			else if (ranksB[c]==9) nineCount++;
			else if (ranksB[c]==10) tenCount++;
			else if (ranksB[c]==11) jackCount++;
			else if (ranksB[c]==12) queenCount++;
			else if (ranksB[c]==13) kingCount++;
			
			if (ranksC[c]==14) aceCount++;
			else if (ranksC[c]==2) twoCount++;
			else if (ranksC[c]==3) threeCount++;
			else if (ranksC[c]==4) fourCount++;
			else if (ranksC[c]==5) fiveCount++;
			else if (ranksC[c]==6) sixCount++;
			else if (ranksC[c]==7) sevenCount++;
			else if (ranksC[c]==8) eightCount++;
			else if (ranksC[c]==9) nineCount++;
			else if (ranksC[c]==10) tenCount++;
			else if (ranksC[c]==11) jackCount++;
			else if (ranksC[c]==12) queenCount++;
			else if (ranksC[c]==13) kingCount++;
			
			if (ranksD[c]==14) aceCount++;
			else if (ranksD[c]==2) twoCount++;
			else if (ranksD[c]==3) threeCount++;
			else if (ranksD[c]==4) fourCount++;
			else if (ranksD[c]==5) fiveCount++;
			else if (ranksD[c]==6) sixCount++;
			else if (ranksD[c]==7) sevenCount++;
			else if (ranksD[c]==8) eightCount++;
			else if (ranksD[c]==9) nineCount++;
			else if (ranksD[c]==10) tenCount++;
			else if (ranksD[c]==11) jackCount++;
			else if (ranksD[c]==12) queenCount++;
			else if (ranksD[c]==13) kingCount++;
		}
	}
	
	/**
	 * Sorts the array in place and returns that same array, so callers may ignore the return
	 * value.
	 */
	public int[] sortAscending(int F[]){
		Arrays.sort(F);

		return F;
	}
	
	/**
	 * Same in-place sort as sortAscending; fillDominantSuit uses it on flushRanks.
	 */
	public int[] sortAscendingIndexed(int F[], int roundCounter){
		Arrays.sort(F);

		return F;
	}
	
	/**
	 * True when some suit holds at least five of the seven cards, that is a flush; reads the
	 * counts set by countSuits or splitBySuit.
	 */
	public Boolean hasFlushDraw() {
		Boolean D = false;
		if (
		  (suit1Count>=5)||
		  (suit2Count>=5)||
		  (suit3Count>=5)||
		  (suit4Count>=5)
		 ) {
			D = true;
		}
		return D;
	}
	
	/**
	 * Looks in each suit array for five consecutive ranks ending in 13 then 14, ten to ace of one
	 * suit. Windows starting at y 0, 1 and 2 cover every five-slot run in seven slots. Example: a
	 * suit array 9,10,11,12,13,14,0 fails at y 0 because slot 3 is 12, and passes at y 1. The
	 * result is true if any suit passes.
	 */
	public Boolean hasRoyalStraight(int first[], int second[], int third[], int fourth[]) {

	   boolean D = false;

	   for (int y=0;y<3;y++) {
	       // A non-zero first rank keeps the zero padding from being read as the start of a run.
	       if (first[y]+1 == first[y+1] && first[y] != 0) {
	           if (first[y+1]+1 == first[y+2] && first[y] != 0) {
	               if (first[y+2]+1 == first[y+3] && first[y] != 0) {
	                   if  (first[y+3] == 13) {                    
	                       if (first[y+4] == 14) {
	                           D = true;
	                           break;
	                       }
	                   }
	               }
	           }
	       }
	   }

	   for (int y=0;y<3;y++) {
	       if (second[y]+1 == second[y+1] && second[y] != 0) {
	           if (second[y+1]+1 == second[y+2] && second[y] != 0) {
	               if (second[y+2]+1 == second[y+3] && second[y] != 0) {
	                   if  (second[y+3] == 13) {                    
	                       if (second[y+4] == 14) {
	                           D = true;
	                           break;
	                       }
	                   }
	               }
	           }
	       }
	   }
	   for (int y=0;y<3;y++) {
	       if (third[y]+1 == third[y+1] && third[y] != 0) {
	           if (third[y+1]+1 == third[y+2] && third[y] != 0) {
	               if (third[y+2]+1 == third[y+3] && third[y] != 0) {
	                   if  (third[y+3] == 13) {                    
	                       if (third[y+4] == 14) {
	                           D = true;
	                           break;
	                       }
	                   }
	               }
	           }
	       }
	   }
	   for (int y=0;y<3;y++) {
	       if (fourth[y]+1 == fourth[y+1] && fourth[y] != 0) {
	           if (fourth[y+1]+1 == fourth[y+2] && fourth[y] != 0) {
	               if (fourth[y+2]+1 == fourth[y+3] && fourth[y] != 0) {
	                   if  (fourth[y+3] == 13) {                    
	                       if (fourth[y+4] == 14) {
	                           D = true;
	                           break;
	                       }
	                   }
	               }
	           }
	       }
	   }

	   return D;

	 }
	/**
	 * Copies the player's seven ranks into allRanks; the constructor calls it after sorting, so
	 * the copy is ascending.
	 */
	public void copyRanks(int player){
		for (int i=0; i<= 6; i++)
		{
			allRanks[i]=board.points[player].primaryTracks[i].rank;
		}		
	}
	
	/**
	 * Same in-place ascending sort as sortCardsByRank on this board; fillDominantSuit calls it
	 * before counting suits.
	 */
	public void sortPlayerCards(int player, int roundCounter){
		Record tm = new Record();
		 for (int i=6;i>= 0;i--) {
		
			 for (int j=0;j<=i-1;j++) {
			
			 if(board.points[player].primaryTracks[i].rank < board.points[player].primaryTracks[j].rank){
			    
			     tm.rank = board.points[player].primaryTracks[i].rank;
			     tm.suit = board.points[player].primaryTracks[i].suit;
			     board.points[player].primaryTracks[i].rank = board.points[player].primaryTracks[j].rank;
			     board.points[player].primaryTracks[i].suit = board.points[player].primaryTracks[j].suit;
			     board.points[player].primaryTracks[j].rank = tm.rank;
			     board.points[player].primaryTracks[j].suit = tm.suit;
			   }
			 }
		 }
	}
	/**
	 * Appends each card's rank to its suit's array in card order and records each suit's count,
	 * reading the passed board. The cards are sorted first, so each suit array comes out
	 * ascending; a suit outside 1 to 4 lands in no array.
	 */
	public void splitBySuit(int player, PlayerState board, int roundCounter){
		int count1 = 0;
		int count4 = 0;
		int count3 = 0;
		int count2 = 0;
		for (int i=0; i<= 6; i++)
		{
			if (board.points[player].primaryTracks[i].suit == 1) {
				suit1Ranks[count1]=board.points[player].primaryTracks[i].rank;
				count1+=1;
			}
			if (board.points[player].primaryTracks[i].suit == 2) {
				suit2Ranks[count2]=board.points[player].primaryTracks[i].rank;
				count2+=1;
			}
			if (board.points[player].primaryTracks[i].suit == 3) {
				suit3Ranks[count3]=board.points[player].primaryTracks[i].rank;
				count3+=1;
			}
			if (board.points[player].primaryTracks[i].suit == 4) {
				suit4Ranks[count4]=board.points[player].primaryTracks[i].rank;
				count4+=1;
			}			
		}
							
		suit1Count = count1;
		suit2Count = count2;
		suit3Count = count3;
		suit4Count = count4;
	}
	
	/**
	 * Writes the highest and second-highest ranks held exactly twice into pairs[0] and pairs[1].
	 * The first chain tests ranks ascending and lets each match overwrite, so the highest pair
	 * wins. The second chain runs from king down and takes the first pair other than the first
	 * one; an ace can only ever be the first pair, so it is not tested there.
	 */
	public void findPairRanks(int pairs[]) {
		int firstPairVal = 0;
		// Starts at 4 because the fours branch below does not assign, so when fours are the second
		// pair this initial value is the answer. Example: pairs of nines and fours give
		// firstPairVal 9, and the chain reaches the fours branch with secondPairVal still 4.
		int secondPairVal = 4;
	   Boolean D = false;
	   if (twoCount == 2) {
	        D = true;
	       firstPairVal = 2;
	   }        
	   if (threeCount == 2) {
	        D = true;
	    firstPairVal = 3;
	   }
	   if (fourCount == 2) {
	       D = true;
	    firstPairVal = 4;
	   }
	   if (fiveCount == 2) {
	        D = true;
	    firstPairVal = 5;
	   }
	   if (sixCount == 2) {
	        D = true;
	    firstPairVal = 6;
	   }
	   if (sevenCount == 2) {
	       D = true;
	    firstPairVal = 7;
	   }
	   if (eightCount == 2) {
	        D = true;
	    firstPairVal = 8;
	   }
	   if (nineCount == 2) {
	        D = true;
	    firstPairVal = 9;
	   }
	   if (tenCount == 2) {
	        D = true;
	    firstPairVal = 10;
	   }
	   if (jackCount == 2) {
		   D = true;
		    firstPairVal = 11;
		   }
	   if (queenCount == 2) {
	        D = true;
	    firstPairVal = 12;           
	   }
	   if (kingCount == 2) {
	       D = true;
	    firstPairVal = 13;           
	   }
	   if (aceCount == 2) {
	       D = true;
	    firstPairVal = 14;           
	   }
	   
	   if ((kingCount == 2) && (firstPairVal!=13)) {
	       D = true;
	    secondPairVal = 13;
	   } else if ((queenCount == 2) && (firstPairVal!=12)) {
	       D = true; 
	    secondPairVal = 12;           
	   } else if ((jackCount == 2) && (firstPairVal!=11)) {
	       D = true; 
	    secondPairVal = 11;           
	   } else if ((tenCount == 2) && (firstPairVal!=10)) {
	       D = true; 
	    secondPairVal = 10;           
	   } else if ((nineCount == 2) && (firstPairVal!=9)) {
	       D = true;
	    secondPairVal = 9;
	   } else if ((eightCount == 2) && (firstPairVal!=8)) {
	       D = true; 
	    secondPairVal = 8;
	   } else if ((sevenCount == 2) && (firstPairVal!=7)) {
	       D = true;
	    secondPairVal = 7;
	   } else if ((sixCount == 2) && (firstPairVal!=6)) {
	       D = true;
	    secondPairVal = 6;
	   } else if ((fiveCount == 2) && (firstPairVal!=5)) {
	       D = true;
	    secondPairVal = 5;
	   } else if ((fourCount == 2) && (firstPairVal!=4)) {
	       D = true;
	   } else if ((threeCount == 2) && (firstPairVal!=3)) {
	       D = true;
	    secondPairVal = 3;
	   } else if ((twoCount == 2) && (firstPairVal!=2)) {
	       D = true;
	    secondPairVal = 2;
	   } else {
	    // No second pair was found, and 0 marks the missing rank.
	    secondPairVal = 0;
	   }
	   

	   pairs[0] = firstPairVal;
	   pairs[1] = secondPairVal;
	} 
	
	/**
	 * Finds the two highest cards beside the highest three of a kind and writes them low first
	 * into kickers[0] and kickers[1]. With ascending cards the triple fills three neighbouring
	 * slots from threePos, and the kickers are the two highest slots outside it.
	 */
	public void findKickerPair(int kickers[], int player)
	{
		int lowKicker;
		int highKicker;
		int threeVal = 0;
		 // Sorts the pointOne cards; the reads below come from board.points[player], which
		 // fillHighCards sorted just before in every describe method.
		 sortStateCards();
		 threeVal = tripleRank();
		 // position of the three of a kind, 6 when it is not found
		 int threePos;
		 // Stops at the first slot holding the triple rank; if none of slots 0 to 5 holds it,
		 // threePos ends at 6.
		 for (threePos = 0; threePos <= 5 && board.points[player].primaryTracks[threePos].rank != threeVal; threePos++)
		       { 
		       }
		 // threePos 0, 1 or 2 means the triple ends at slot 4 or lower, so slots 5 and 6 are the
		 // kickers. Example: 2,4,9,9,9,11,13 gives threePos 2, low 11 and high 13.
		 if ((threePos+2) == 2 || (threePos+2) == 3 || (threePos+2) == 4 )
		         {
		             lowKicker = board.points[player].primaryTracks[5].rank;
		             highKicker = board.points[player].primaryTracks[6].rank;
		         }
		         else if ((threePos+2) == 5 )
		         {
		             // Triple in slots 3 to 5: slot 6 is the high kicker and slot 2, just below
		             // the triple, the low one.
		             highKicker = board.points[player].primaryTracks[6].rank;
		             lowKicker = board.points[player].primaryTracks[threePos-1].rank;
		         }
		         else 
		         {         
		             // Triple in slots 4 to 6: the kickers are the two slots just below it.
		             // Example: 2,3,5,6,12,12,12 gives high 6 and low 5.
		             highKicker = board.points[player].primaryTracks[threePos-1].rank;
		             lowKicker = board.points[player].primaryTracks[threePos-2].rank;
		         }
		
		kickers[0] = lowKicker;
		kickers[1] = highKicker;
	}
	
	
	/**
	 * Tests distinctRanks for five consecutive ranks, or for 2,3,4,5 with an ace among the
	 * distinct ranks. For a run at y 0 or 1 it also requires flushRanks slots y+4 and y+5 not to
	 * be consecutive; while flushRanks is still all zeros, as on a fresh instance, that test
	 * passes because 0+1 differs from 0.
	 */
	public Boolean hasStraightDraw() {

	   boolean D = false;

	   for (int y=0;y<=3;y++) {
	       if (distinctRanks[y]+1 == distinctRanks[y+1] && distinctRanks[y] != 0) {
	           if (distinctRanks[y+1]+1 == distinctRanks[y+2] && distinctRanks[y] != 0) {
	               if (distinctRanks[y+2]+1 == distinctRanks[y+3] && distinctRanks[y] != 0) { 
	                   // Ace-low case: four slots ending in 5 can only hold 2,3,4,5, and the ace,
	                   // as the highest rank, must sit in one of the last three distinct slots.
	                   if  (distinctRanks[y+3] == 5) {                    
	                       if (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14) {
	                           D = true;
	                           break;
	                       }
	                   }
	                   // At y 3 there is no slot y+4 for a fifth rank.
	                   if (y == 3) {
	                       break;
	                   }
	                   if (distinctRanks[y+3]+1 == distinctRanks[y+4] && distinctRanks[y] != 0) {
	                       // Only y 2 reaches here, and that run fills slots 2 to 6, the top of
	                       // the array.
	                       if (y > 1)
	                       { 
	                             D = true;
	                             break;
	                       }
	                       else
	                       {
	                           if ((flushRanks[y+4]+1) != (flushRanks[y+5]))
	                           {
	                               D = true;
	                               break;
	                           }
	                       }
	                   }
	               }
	           }
	       }
	   }

	   return D;
	}
	/**
	 * Checks each suit array for five consecutive ranks, or for 2,3,4,5 plus an ace of that suit,
	 * so a straight flush including the ace-low one. D is only set, never cleared, so a hit in any
	 * suit makes the result true, while STRTFLAG is reset before each suit. classifyHand tests
	 * hasRoyalStraight first, so a royal flush never depends on this check.
	 */
	public Boolean hasStraightAny(int first[], int second[], int third[], int fourth[]) {

	   boolean D = false;
	   int STRTFLAG = 0;

	   int y;
	   for (y=0;y<3;y++) {
	       if (first[y]+1 == first[y+1] && first[y] != 0) {
	           if (first[y+1]+1 == first[y+2] && first[y] != 0) {
	               if (first[y+2]+1 == first[y+3] && first[y] != 0) { 
	                   // Four slots ending in 5 can only be 2,3,4,5, and the ace of that suit,
	                   // being its highest rank, lies in slot 4, 5 or 6.
	                   if  (first[y+3] == 5) {                    
	                       if (first[4] == 14 || first[5] == 14 || first[6] == 14) {
	                           STRTFLAG = 3;
	                           D = true;
	                           break;
	                       }
	                   }
	                   // A fifth consecutive rank completes the run; D is set from STRTFLAG after
	                   // the loop.
	                   if (first[y+3]+1 == first[y+4] && first[y] != 0) {
	                       STRTFLAG = 4;
	                       break;
	                   }
	               }
	           }
	       }
	   }
	   if (STRTFLAG == 4) {
	       D = true;
	   }
	   STRTFLAG = 0;
	   for (y=0;y<3;y++) {
	       if (second[y]+1 == second[y+1] && second[y] != 0) {
	           if (second[y+1]+1 == second[y+2] && second[y] != 0) {
	               if (second[y+2]+1 == second[y+3] && second[y] != 0) { 
	                   if  (second[y+3] == 5) {                    
	                       if (second[4] == 14 || second[5] == 14 || second[6] == 14) {
	                           STRTFLAG = 3;
	                           D = true;
	                           break;
	                       }
	                   }
	                   if (second[y+3]+1 == second[y+4] && second[y] != 0) {
	                       STRTFLAG = 4;
	                       break;
	                   }
	               }
	           }
	       }
	   }
	   if (STRTFLAG == 4) {
	       D = true;
	   }
	   STRTFLAG = 0;
	   for (y=0;y<3;y++) {
	       if (third[y]+1 == third[y+1] && third[y] != 0) {
	           if (third[y+1]+1 == third[y+2] && third[y] != 0) {
	               if (third[y+2]+1 == third[y+3] && third[y] != 0) { 
	                   if  (third[y+3] == 5) {                    
	                       if (third[4] == 14 || third[5] == 14 || third[6] == 14) {
	                           STRTFLAG = 3;
	                           D = true;
	                           break;
	                       }
	                   }
	                   if (third[y+3]+1 == third[y+4] && third[y] != 0) {
	                       STRTFLAG = 4;
	                       break;
	                   }
	               }
	           }
	       }
	   }
	   if (STRTFLAG == 4) {
	       D = true;
	   }
	   STRTFLAG = 0;
	   for (y=0;y<3;y++) {
	       if (fourth[y]+1 == fourth[y+1] && fourth[y] != 0) {
	           if (fourth[y+1]+1 == fourth[y+2] && fourth[y] != 0) {
	               if (fourth[y+2]+1 == fourth[y+3] && fourth[y] != 0) { 
	                   if  (fourth[y+3] == 5) {                    
	                       if (fourth[4] == 14 || fourth[5] == 14 || fourth[6] == 14) {
	                           STRTFLAG = 3;
	                           D = true;
	                           break;
	                       }
	                   }
	                   if (fourth[y+3]+1 == fourth[y+4] && fourth[y] != 0) {
	                       STRTFLAG = 4;
	                       break;
	                   }
	               }
	           }
	       }
	   }
	   if (STRTFLAG == 4) {
	       D = true;
	   }


	   return D;
	}
	
	/**
	 * Classifies the hand and writes handType and its tie-break keys into the player's rng record,
	 * using the round-counter helpers for the straight-flush, quad and full-house cases. No text
	 * is built, so the returned string is null.
	 */
	public String describeHand(int player, PlayerState board, int roundCounter) {
		String text = null;
		int pairHolder[] = new int[2];
		
		int quadKicker = 0;
		int val0 = 0;
		int val1 = 0;
		int val3 = 0;
		// Classification comes first; each case's helper assumes the category returned here.
		int handRank = classifyHand();
		// Sorts the player's cards ascending and fills highCards for every category, a
		// precondition of the kicker and fill helpers below.
		fillHighCards(player);
		switch(handRank)
		{
		case 1:

           board.points[player].rng.handType = 1;   //set the integer val for hand up top
           board.points[player].rng.royal = true;  

		    break;
		
		case 2:
			
			// Builds flushRanks from the dominant suit, then reads the straight-flush ranks out of
			// it.
			fillDominantSuit(player, roundCounter);
			detectStraightFlush();
			
           board.points[player].rng.handType = 2;
	           // A 14 in slot 0 marks an ace-low straight flush, whose top card is 5; otherwise
	           // slot 4 holds the highest rank. Example: 5,6,7,8,9 stores 9.
	           if (straightFlush[0] == 14)
	          {
	           board.points[player].rng.type2Key = 5;
	          }
	          else
	           {
	           board.points[player].rng.type2Key = straightFlush[4]; 
	           }

		    break;
		
		case 3:
	
	           // Also fills bestFive with the quad rank and the kicker.
	           quadKicker = quadKickerFrom(player, board, roundCounter);
			board.points[player].rng.handType = 3;
			board.points[player].rng.type3Key = findQuadRank(roundCounter);
			board.points[player].rng.type3Kicker = quadKicker;

		    break;
		
		case 4:

			// With two triples the higher is the three of a kind and the lower serves as the pair.
			// Example: 7,7,7,9,9,9,13 stores key 9 and kicker 7.
			if (hasTwoTripleKinds(roundCounter)) {
			
             val0 = findHighTripleRank(roundCounter);
             val1 = findLowTripleRank(roundCounter);
			}
           else {
			   	  
             // One triple: findLowestTripleRank returns it, and findPairRankWith gives the highest
             // rank held twice.
             val0 = findLowestTripleRank(roundCounter);
             val1 = findPairRankWith(roundCounter);
           } 
           
	           board.points[player].rng.handType = 4;
	           board.points[player].rng.type4Key = val0;
	           board.points[player].rng.type4Kicker = val1;

		    break;
		
		case 5:
		
			// Re-sorting ensures fillFlushHand meets the cards ascending as it walks down from
			// slot 6.
			sortCardsByRank(player);
			fillFlushHand(player);
            board.points[player].rng.handType = 5;
            board.points[player].rng.type5Key1 = bestFive[0];
            board.points[player].rng.type5Key2 = bestFive[1];
            board.points[player].rng.type5Key3 = bestFive[2];
            board.points[player].rng.type5Key4 = bestFive[3];
            board.points[player].rng.type5Key5 = bestFive[4];

		    break;
		
		case 6:

	           // Only a found straight writes bestFive; slot 0 then holds the top rank, 5 for an
	           // ace-low run.
	           collectStraight();

	           board.points[player].rng.handType = 6;
	           board.points[player].rng.type6Key = bestFive[0] ;
	           
		    break;
		
		case 7:

			// Kickers come back low first, so key 2 gets the high kicker and key 3 the low one.
			findKickerPair(pairHolder, player);
	           val3 = tripleRank();

	           
	           board.points[player].rng.handType = 7;
	           board.points[player].rng.type7Key1 = val3;
	           board.points[player].rng.type7Key2 = pairHolder[1];
	           board.points[player].rng.type7Key3 = pairHolder[0];

		    break;
		
		case 8:
			// bestFive becomes pair, pair, second pair, second pair, kicker, so slots 0, 2 and 4
			// carry the three distinct ranks stored below.
			fillTwoPairHand(player);
                board.points[player].rng.handType = 8;
                board.points[player].rng.type8Key1 = bestFive[0];
                board.points[player].rng.type8Key2 = bestFive[2];
                board.points[player].rng.type8Key3 = bestFive[4];

		    break;
		
		case 9:
			// bestFive becomes the pair twice then three kickers highest first; slot 1 repeats
			// slot 0 and is skipped.
			fillOnePairHand(player);
               board.points[player].rng.handType = 9;
               board.points[player].rng.type9Key1 = bestFive[0];
               board.points[player].rng.type9Key2 = bestFive[2];
               board.points[player].rng.type9Key3 = bestFive[3];
               board.points[player].rng.type9Key4 = bestFive[4];

		    break;
		
		case 10:

               // Repeats the fill already done before the switch; highCards holds the five highest
               // ranks, highest first.
               fillHighCards(player);
               
               board.points[player].rng.handType = 10;
               board.points[player].rng.type10Key1 = highCards[0];
               board.points[player].rng.type10Key2 = highCards[1];
               board.points[player].rng.type10Key3 = highCards[2];
               board.points[player].rng.type10Key4 = highCards[3];
               board.points[player].rng.type10Key5 = highCards[4];
       
		    break;
		}

		return text;
	}
		
	
	/**
	 * Fills each suit's rank array in card order and sets the suit counts. Called right after the
	 * cards are sorted, so each suit array is ascending; a suit value outside 1 to 4 lands in no
	 * array.
	 */
	public void countSuits(int h) {
		int count1 = 0;
		int count4 = 0;
		int count3 = 0;
		int count2 = 0;
		for (int i=0; i<= 6; i++)
		{
			if (board.points[h].primaryTracks[i].suit == 1) {
				suit1Ranks[count1]=board.points[h].primaryTracks[i].rank;
				count1+=1;
			}
			if (board.points[h].primaryTracks[i].suit == 2) {
				suit2Ranks[count2]=board.points[h].primaryTracks[i].rank;
				count2+=1;
			}
			if (board.points[h].primaryTracks[i].suit == 3) {
				suit3Ranks[count3]=board.points[h].primaryTracks[i].rank;
				count3+=1;
			}
			if (board.points[h].primaryTracks[i].suit == 4) {
				suit4Ranks[count4]=board.points[h].primaryTracks[i].rank;
				count4+=1;
			}			
		}
					
		suit1Count = count1;
		suit2Count = count2;
		suit3Count = count3;
		suit4Count = count4;
	}
	
	/**
	 * Gives the same result as quadKicker, sorting the player's cards and reading the kicker from
	 * the passed board.
	 */
	public int quadKickerFrom(int h, PlayerState board, int roundCounter) {
		int val1;
         int val2;
         sortCardsByRank(h);
         val1 = quadRank();
         
         if (board.points[h].primaryTracks[6].rank == val1)
         {
             bestFive[1] = val1;
             bestFive[2] = val1;
             bestFive[3] = val1;
             bestFive[4] = val1;
             val2 = board.points[h].primaryTracks[2].rank;
         }
         else
         {
             bestFive[1] = val1;
             bestFive[2] = val1;
             bestFive[3] = val1;
             bestFive[0] = val1;
             val2 = board.points[h].primaryTracks[6].rank;
             bestFive[4] = val2;
         }
         return val2;
	}
	
	/**
	 * True when some rank is held four times; each true result also bumps fourOfAKindCount.
	 */
	public Boolean hasFourOfAKind(){
		Boolean counts = false;
	       
	   if (aceCount == 4) {
	       counts = true;
	   } else if (twoCount == 4) {
	       counts = true;
	   } else if (threeCount == 4) {
	       counts = true;
	   } else if (fourCount == 4) {
	       counts = true;
	   } else if (fiveCount == 4) {
	       counts = true;
	   } else if (sixCount == 4) {
	       counts = true;
	   } else if (sevenCount == 4) {
	       counts = true;
	   } else if (eightCount == 4) {
	       counts = true;
	   } else if (nineCount == 4) {
	       counts = true;
	   } else if (tenCount == 4) {
	       counts = true;
	   } else if (jackCount == 4) {
	       counts = true;
	   } else if (queenCount == 4) {
	       counts = true;
	   } else if (kingCount == 4) {
	       counts = true;
	   }
	   if (counts == true) {
	       fourOfAKindCount+=1;
	   }
	   return counts;
	}
	
	/**
	 * findLowTripleRank returns the lowest rank held three times and findHighTripleRank the
	 * highest, so two different non-zero results mean two separate triples among the seven cards.
	 */
	public Boolean hasTwoTripleKinds(int roundCounter) {
		Boolean CNTR = false;
       int tval1;
       int tval5;
       tval1 = findLowTripleRank(roundCounter);
       tval5 = findHighTripleRank(roundCounter);
       if ( (tval1 != 0) && (tval5 != 0) && (tval1 != tval5) ) {
           CNTR = true;
       }
        return CNTR;
	}
	
	
	/**
	 * A full house is either a triple plus a rank held exactly twice, or two different triples
	 * where the lower one supplies the pair. pairRankHigh returns the lowest rank held three times
	 * and tripleRank the highest, so they differ only with two triples. Example: 7,7,7,9,9,9,13
	 * gives 7 and 9.
	 */
	public Boolean hasFullHouse() {
		Boolean D = false;
		Boolean t3 = false;
		Boolean p2 = false;
		int val5 = 0;
		int val6 = 0;
		 t3 = hasThreeOfAKindOnly();
		 p2 = hasOnePair();
		 if ( (t3 == true) && (p2 == true) ) {
		   
			 D = true;
		} else {    
		  
		   val5 = pairRankHigh();
		   val6 = tripleRank();
		   if ( (val5 != 0) && (val6 != 0) && (val5 != val6) ) {
		    
			   D = true;
		   }
		}
		 return D;
	}
	
	/**
	 * Same classification and rng writes as describeHand, but returns the category name from the
	 * app's string resources. It uses sortSuitedRanks, quadKicker and the plain triple and pair
	 * helpers instead of the round-counter variants. classifyHand returns only 1 to 10, so every
	 * path sets text.
	 */
	public String describeHandLocalized(int h){
		String text = null;
		int pairHolder[] = new int[2];
		int quadKicker = 0;
		int val0 = 0;
		int val1 = 0;
		int val3 = 0;
		String val8 = null;
		int handRank = classifyHand();
		fillHighCards(h);
		switch(handRank)
		{
		case 1:

           text = context.getResources().getString(R.string.royal_flush);
           board.points[h].rng.handType = 1; 
           board.points[h].rng.royal = true;

		    break;
		
		case 2:
				
           val8 = context.getResources().getString(R.string.straight_flush);
           // Rebuilds flushRanks from the dominant suit so detectStraightFlush can read the run.
           sortSuitedRanks(h);
	        detectStraightFlush();
          
           text = val8;
           board.points[h].rng.handType = 2; 
           if (straightFlush[0] == 14)
           {
            board.points[h].rng.type2Key = 5;
           }
           else
           {
            board.points[h].rng.type2Key = straightFlush[4]; 
           }

		    break;
		
		case 3:
			
           quadKicker = quadKicker(h);
           val8 = context.getResources().getString(R.string.four_of_a_kind);

           text = val8;
          
           board.points[h].rng.handType = 3;
           board.points[h].rng.type3Key = quadRank();
           board.points[h].rng.type3Kicker = quadKicker;
           
		    break;
		    
		case 4:

           // Two triples: the higher is the key and the lower, from pairRankHigh, the kicker.
           // Otherwise the key is the single triple and the kicker the highest pair.
           if (hasFullHouseCounts()) {
             val0 = tripleRank();
             val1 = pairRankHigh();
           } else {
             val0 = tripleRankLow();
             val1 = pairRankLow();
           }
	         val8 = context.getResources().getString(R.string.full_house);

			text = val8;
	        board.points[h].rng.handType = 4;
	        board.points[h].rng.type4Key = val0;
	        board.points[h].rng.type4Kicker = val1;

		    break;
		
		 case 5:

           sortCardsByRank(h);
           fillFlushHand(h);
           
           val8= context.getResources().getString(R.string.high_flush);

			text = val8;
           
           board.points[h].rng.handType = 5;
           board.points[h].rng.type5Key1 = bestFive[0];
           board.points[h].rng.type5Key2 = bestFive[1];
           board.points[h].rng.type5Key3 = bestFive[2];
           board.points[h].rng.type5Key4 = bestFive[3];
           board.points[h].rng.type5Key5 = bestFive[4];

		    break;
		
		case 6:

           collectStraight();

			val8= context.getResources().getString(R.string.high_straight);
		
			text = val8;		        
           board.points[h].rng.handType = 6;
           board.points[h].rng.type6Key = bestFive[0] ;

		    break;
		
		case 7:

        	val8 = context.getResources().getString(R.string.three);

			findKickerPair(pairHolder, h);
			
			val3 = tripleRank();
			text =  val8;

           board.points[h].rng.handType = 7;
           board.points[h].rng.type7Key1 = val3;
           board.points[h].rng.type7Key2 = pairHolder[1];
           board.points[h].rng.type7Key3 = pairHolder[0];
          
		    break;
		
		case 8:
			 fillTwoPairHand(h);

			val8 = context.getResources().getString(R.string.two_pairs);

			text = val8;
			
			board.points[h].rng.handType = 8;
			board.points[h].rng.type8Key1 = bestFive[0];
			board.points[h].rng.type8Key2 = bestFive[2];
			board.points[h].rng.type8Key3 = bestFive[4];

		    break;
		
		case 9:

			fillOnePairHand(h);
         val8 = context.getResources().getString(R.string.One_pair);

			text =val8;
			
			board.points[h].rng.handType = 9;
			board.points[h].rng.type9Key1 = bestFive[0];
			board.points[h].rng.type9Key2 = bestFive[2];
			board.points[h].rng.type9Key3 = bestFive[3];
			board.points[h].rng.type9Key4 = bestFive[4];

		    break;
		
		case 10:

		     fillHighCards(h);

			val8 = context.getResources().getString(R.string.high_card);

	       text = val8;
		     
           board.points[h].rng.handType = 10;
           board.points[h].rng.type10Key1 = highCards[0];
           board.points[h].rng.type10Key2 = highCards[1];
           board.points[h].rng.type10Key3 = highCards[2];
           board.points[h].rng.type10Key4 = highCards[3];
           board.points[h].rng.type10Key5 = highCards[4];

		    break;
		}

		return text;
	}
	
	/**
	 * Same ascending in-place sort as sortCardsByRank, on the passed board.
	 */
	public void sortPlayerCardsFrom(int h, PlayerState board, int roundCounter){
		 Record tm = new Record();
		 for (int i=6;i>= 0;i--) {
			 for (int j=0;j<=i-1;j++) {
			
			 if(board.points[h].primaryTracks[i].rank < board.points[h].primaryTracks[j].rank){
			    
			     tm.rank = board.points[h].primaryTracks[i].rank;
			     tm.suit = board.points[h].primaryTracks[i].suit;
			     board.points[h].primaryTracks[i].rank = board.points[h].primaryTracks[j].rank;
			     board.points[h].primaryTracks[i].suit = board.points[h].primaryTracks[j].suit;
			     board.points[h].primaryTracks[j].rank = tm.rank;
			     board.points[h].primaryTracks[j].suit = tm.suit;
			   }
			 }
		 }
	}
	
	/**
	 * True only for two different triples, since both helpers look for ranks held three times:
	 * pairRankHigh finds the lowest and tripleRank the highest.
	 */
	public Boolean hasFullHouseCounts(){
		int val5;
		   int val6;
		   Boolean D = false;
		   
		   val5 = pairRankHigh();
		   val6 = tripleRank();
		   if ( (val5 != 0) && (val6 != 0) && (val5 != val6) ) {
		    
			   D = true;
		   }
		 
		   return D;
	}
	
	/**
	 * Same classification and rng writes as describeHandLocalized, but the text also lists ranks
	 * through rankToText, joined with commas and resource strings. Example: a straight of 7 to 11
	 * gives J, then the straight name, then 10,9,8,7.
	 */
	public String describeHandDetailed(int h){
		String text = null;
		int pairHolder[] = new int[2];
		int quadKicker = 0;
		int val0 = 0;
		int val1 = 0;
		int val3 = 0;
		String val5 = null;
		String val7 = null;
		String val8 = null;
		int handRank = classifyHand();
		fillHighCards(h);
		switch(handRank)
		{
		case 1:
           // A royal flush always has the same ranks, so the list is written literally.
           val8 = "10" + "," + "J" + "," + "Q" + "," + "K" + "," + "A";
           val8 = val8 + context.getResources().getString(R.string.royal_flush);

           text = val8;
           board.points[h].rng.handType = 1;
           board.points[h].rng.royal = true;

		    break;
		
		case 2:

           val7 = context.getResources().getString(R.string.straight_flush);
         sortSuitedRanks(h);
         detectStraightFlush();
         
            // Lists straightFlush in stored order, ascending, or 14 first for an ace-low run.
            val8 = val7 + "," 
           + rankToText(straightFlush[0]) + ","
           + rankToText(straightFlush[1]) + "," 
           + rankToText(straightFlush[2]) + "," 
           + rankToText(straightFlush[3]) + "," 
           + rankToText(straightFlush[4]);

           text = val8;
           board.points[h].rng.handType = 2;
           if (straightFlush[0] == 14)
           {
            board.points[h].rng.type2Key = 5;
           }
           else
           {
            board.points[h].rng.type2Key = straightFlush[4]; 
           }

		    break;
		
		case 3:
			
           quadKicker = quadKicker(h);
           val7 = context.getResources().getString(R.string.four_of_a_kind);
           val5 = context.getResources().getString(R.string.four_of_a_kind_and);

           // Quad rank, name, joining word, then the kicker; quadKicker has already sorted the
           // cards and filled bestFive.
           val8 = rankToText(quadRank()) + val7 + val5 + rankToText(quadKicker);
           
           text = val8;
          
           board.points[h].rng.handType = 3;
           board.points[h].rng.type3Key = quadRank();
           board.points[h].rng.type3Kicker = quadKicker;
           
		    break;
		    
		case 4:

           if (hasFullHouseCounts()) {
             val0 = tripleRank();
             val1 = pairRankHigh();
           } else {
             val0 = tripleRankLow();
             val1 = pairRankLow();
           }

	          val8 = context.getResources().getString(R.string.full_house);
	          val5 = context.getResources().getString(R.string.full_house＿and);

	          // Triple rank, joining word, then the pair rank with a trailing s.
	          val8 = val8 +"  "+ rankToText(val0) + val5 + rankToText(val1) + "s";

			text = val8;
	        board.points[h].rng.handType = 4;
	        board.points[h].rng.type4Key = val0;
	        board.points[h].rng.type4Kicker = val1;

		    break;
		
		 case 5:
           sortCardsByRank(h);
           fillFlushHand(h);
           val7 = context.getResources().getString(R.string.high_flush);
           val8 = rankToText(bestFive[0]) + val7 + " ,"
           + rankToText(bestFive[1]) + " ,"
           + rankToText(bestFive[2]) + " ,"
           + rankToText(bestFive[3]) + " ,"
           + rankToText(bestFive[4]);
           
           text = val8;
           
           board.points[h].rng.handType = 5;
           board.points[h].rng.type5Key1 = bestFive[0];
           board.points[h].rng.type5Key2 = bestFive[1];
           board.points[h].rng.type5Key3 = bestFive[2];
           board.points[h].rng.type5Key4 = bestFive[3];
           board.points[h].rng.type5Key5 = bestFive[4];

		    break;
		
		case 6:
		
           collectStraight();

       	val7 = context.getResources().getString(R.string.high_straight);
           val8 = rankToText(bestFive[0]) + val7 + " ,"
           + rankToText(bestFive[1]) + ","
           + rankToText(bestFive[2]) + ","
           + rankToText(bestFive[3]) + ","
           + rankToText(bestFive[4]) ;

			text = val8;		        
           board.points[h].rng.handType = 6;
           board.points[h].rng.type6Key = bestFive[0] ;

		    break;
		
		case 7:

        	val7 = context.getResources().getString(R.string.three);
			val5 = context.getResources().getString(R.string.three_s_with);
			
			findKickerPair(pairHolder, h);
			
			val3 = tripleRank();
			// Triple rank, then the high and the low kicker as returned by findKickerPair.
			val8 = val7 +" "+ rankToText(val3) + val5 +"," + rankToText(pairHolder[1]) + "," + rankToText(pairHolder[0]);
			text = val8;

           board.points[h].rng.handType = 7;
           board.points[h].rng.type7Key1 = val3;
           board.points[h].rng.type7Key2 = pairHolder[1];
           board.points[h].rng.type7Key3 = pairHolder[0];

		     break;
		
		case 8:
			 fillTwoPairHand(h);

			val7 = context.getResources().getString(R.string.two_pairs);
			val5 = context.getResources().getString(R.string.two_pairs_and);
			
			 // Lists both pairs twice each, then the names and the kicker from slot 4.
			 val8 = rankToText(bestFive[0]) + ","
			 +rankToText(bestFive[1]) + ","
			 +rankToText(bestFive[2]) + ","
			 +rankToText(bestFive[3]) + "," + val7 + " ," + val5+ rankToText(bestFive[4]);

			text = val8;
			
			board.points[h].rng.handType = 8;
			board.points[h].rng.type8Key1 = bestFive[0];
			board.points[h].rng.type8Key2 = bestFive[2];
			board.points[h].rng.type8Key3 = bestFive[4];

		    break;
		
		case 9:

			fillOnePairHand(h);
      val8 = context.getResources().getString(R.string.One_pair) + " "  
           + rankToText(bestFive[0]) + ","
           + rankToText(bestFive[1]) + ","
           + rankToText(bestFive[2]) + ","
           + rankToText(bestFive[3]) + ","
           + rankToText(bestFive[4]);

			text =val8;
			
			board.points[h].rng.handType = 9;
			board.points[h].rng.type9Key1 = bestFive[0];
			board.points[h].rng.type9Key2 = bestFive[2];
			board.points[h].rng.type9Key3 = bestFive[3];
			board.points[h].rng.type9Key4 = bestFive[4];

		    break;
		
		case 10:

		     fillHighCards(h);

			val7 = context.getResources().getString(R.string.high_card);
			val5 = context.getResources().getString(R.string.high_card_and);
			
			 // Highest card after the name, then the joining word and the other four highest
			 // first.
			 val8 = val7 + rankToText(highCards[0]) + val5 + rankToText(highCards[1]) + ","
			 +rankToText(highCards[2]) + ","
			 +rankToText(highCards[3]) + ","
			 +rankToText(highCards[4]);

		       text = val8;
             
             board.points[h].rng.handType = 10;
             board.points[h].rng.type10Key1 = highCards[0];
             board.points[h].rng.type10Key2 = highCards[1];
             board.points[h].rng.type10Key3 = highCards[2];
             board.points[h].rng.type10Key4 = highCards[3];
             board.points[h].rng.type10Key5 = highCards[4];

		    break;
		}

		return text;
	}

	/**
	 * True when some rank is held exactly twice; the chain stops at the first match, so counts
	 * never exceeds 1.
	 */
	public  Boolean hasOnePair() { 
		   int counts = 0;  
		   Boolean E = false;
		       
		   if (aceCount == 2) {
		       counts +=1;
		   } else if (twoCount == 2) {
		       counts +=1;
		   } else if (threeCount == 2) {
		       counts +=1;
		   } else if (fourCount == 2) {
		       counts +=1;
		   } else if (fiveCount == 2) {
		       counts +=1;
		   } else if (sixCount == 2) {
		       counts +=1;
		   } else if (sevenCount == 2) {
		       counts +=1;
		   } else if (eightCount == 2) {
		       counts +=1;
		   } else if (nineCount == 2) {
		       counts +=1;
		   } else if (tenCount == 2) {
		       counts +=1;
		   } else if (jackCount == 2) {
		       counts +=1;
		   } else if (queenCount == 2) {
		       counts +=1;
		   } else if (kingCount == 2) {
		       counts +=1;
		   }
		   if (counts >= 1) {
		       E = true;
		   }
		   return E;
	}
	
	/**
	 * Fills bestFive as high pair, high pair, low pair, low pair, kicker. The kicker is the
	 * highest card in neither pair, found by walking down the ascending cards from slot 6.
	 * Example: 3,5,5,9,9,12,14 gives 9,9,5,5,14.
	 */
	public void fillTwoPairHand(int player){
		   int pairs[] = new int[2];
		   findPairRanks(pairs);
		   sortStateCards();
		   // Top card an ace outside both pairs becomes the kicker directly.
		   if ((board.points[player].primaryTracks[6].rank == 14) && (pairs[0]!=14) && (pairs[1]!=14))
		   {
			   bestFive[0] = pairs[0];
			   bestFive[1] = pairs[0];
			   bestFive[2] = pairs[1];
			   bestFive[3] = pairs[1];
			   bestFive[4] = 14;          		
		   }
		   else
		   {
			   // With three pairs, the third pair's rank is the first non-pair rank met going
			   // down, so it becomes the kicker.
			   for (int p=6;p>=0;p--)
			   {
			       if (board.points[player].primaryTracks[p].rank != pairs[0])
			       {
			           if (board.points[player].primaryTracks[p].rank != pairs[1])
			           {         
			               bestFive[0] = pairs[0];
			               bestFive[1] = pairs[0];
			               bestFive[2] = pairs[1];
			               bestFive[3] = pairs[1];
			               bestFive[4] = board.points[player].primaryTracks[p].rank;
			               break;
			           }
			       }          
			   }          		
		   }          		

	}
	
	/**
	 * Counts every rank held exactly twice and needs at least two. classifyHand calls it only
	 * after the three of a kind and full house tests fail, so no rank here is held three times.
	 */
	public  Boolean hasTwoPairs() {  
		   int cpt = 0;  // number of pairs
		   Boolean EQ = false;
		       
		   if (aceCount == 2) {
		       cpt +=1;
		   }
		   if (twoCount == 2) {
		       cpt +=1;
		   }
		   if (threeCount == 2) {
		       cpt +=1;
		   }
		   if (fourCount == 2) {
		       cpt +=1;
		   }
		   if (fiveCount == 2) {
		       cpt +=1;
		   }
		   if (sixCount == 2) {
		       cpt +=1;
		   }
		   if (sevenCount == 2) {
		       cpt +=1;
		   }
		   if (eightCount == 2) {
		       cpt +=1;
		   }
		   if (nineCount == 2) {
		       cpt +=1;
		   }
		   if (tenCount == 2) {
		       cpt +=1;
		   }
		   if (jackCount == 2) {
		       cpt +=1;
		   }
		   if (queenCount == 2) {
		       cpt +=1;
		   }
		   if (kingCount == 2) {
		       cpt +=1;
		   }
		   if (cpt >= 2) {
		       EQ = true;
		   }
		   return EQ;
		
	}
	/**
	 * Fills bestFive with the pair twice, then the three highest other ranks, walking down the
	 * ascending cards. Example: 3,5,8,8,10,12,14 gives 8,8,14,12,10.
	 */
	public  void fillOnePairHand(int player) {
		
	   sortStateCards();
	   int val = findPairRank();
	
	   bestFive[0] = val;
	   bestFive[1] = val;
	   int cnt = 2;
	   for (int i=6;i>= 0;i--) {
	       if (board.points[player].primaryTracks[i].rank != val) {
	           // Stops once three kickers are in, so the two lowest non-pair cards are never used.
	           if (cnt >= 5) {
	               break;
	           }
	           bestFive[cnt] = board.points[player].primaryTracks[i].rank;
	           cnt+=1;
	       }        
	   }        

	}
	
	/**
	 * True when some rank is held exactly three times.
	 */
	public  Boolean hasThreeOfAKind() {

	   Boolean counts = false;

	   if (aceCount == 3) {
	       counts = true;
	   } else if (twoCount == 3) {
	       counts = true;
	   } else if (threeCount == 3) {
	       counts = true;
	   } else if (fourCount == 3) {
	       counts = true;
	   } else if (fiveCount == 3) {
	       counts = true;
	   } else if (sixCount == 3) {
	       counts = true;
	   } else if (sevenCount == 3) {
	       counts = true;
	   } else if (eightCount == 3) {
	       counts = true;
	   } else if (nineCount == 3) {
	       counts = true;
	   } else if (tenCount == 3) {
	       counts = true;
	   } else if (jackCount == 3) {
	       counts = true;
	   } else if (queenCount == 3) {
	       counts = true;
	   } else if (kingCount == 3) {
	       counts = true;
	   }

	   return counts;

	}
	
	/**
	 * Fills bestFive with the five highest ranks of the suit holding the most cards, highest
	 * first. The cards must be ascending, since the walk down from slot 6 takes the first five
	 * cards of that suit it meets. A tie for most cards falls to suit 4, as in fillDominantSuit.
	 */
	public void fillFlushHand(int player) {

		   int count1 = 0;
		   int count2 = 0;
		   int count3 = 0;
		   int count4 = 0;
		   int filled = 0;
		   for (int i=0;i<=6;i++)
		    {
		     if (board.points[player].primaryTracks[i].suit == 1) {
		         count1+=1;
		     } else if (board.points[player].primaryTracks[i].suit == 2) {
		         count2+=1;
		     } else if (board.points[player].primaryTracks[i].suit == 3) {
		         count3+=1;
		     } else {   
		         count4+=1;
		     }
		    }
		     int mostSuit = 0;  // suit with the most cards
		     if ((count1 > count2) && (count1 > count3) && (count1 > count4)) {
		         mostSuit = 1;
		        }
		       else if ((count2 > count1) && (count2 > count3) && (count2 > count4)) {
		             mostSuit = 2;
		        }
		       else if ((count3 > count1) && (count3 > count4) && (count3 > count2)) {
		             mostSuit = 3;
		        }
		      else {
		             mostSuit = 4;
		        }
		     for (int i=6;i>= 0;i--) {
		         
		         if (board.points[player].primaryTracks[i].suit == mostSuit) {
		        
		             if (filled >= 5) {
		                 break;
		             }
		             bestFive[filled] = board.points[player].primaryTracks[i].rank;
		             filled+=1;
		         }
		     }
	}

	/**
	 * Tests ranks ascending with each match overwriting, so the highest rank held three times
	 * wins; 0 when none.
	 */
	public int findHighTripleRank(int roundCounter) {         
		int rank;
		   
		    rank = 0;
		    
		    if (twoCount == 3)
		        {rank = 2;}
		    if (threeCount == 3)
		        {rank = 3;}
		    if (fourCount == 3)
		        {rank = 4;}
		    if (fiveCount == 3)
		        {rank = 5;}
		    if (sixCount == 3)
		        {rank = 6;}
		    if (sevenCount == 3)
		        {rank = 7;}
		    if (eightCount == 3)
		        {rank = 8;}
		    if (nineCount == 3)
		        {rank = 9;}
		    if (tenCount == 3)
		        {rank = 10;}
		    if (jackCount == 3)
		        {rank = 11;}
		    if (queenCount == 3)
		        {rank = 12;}
		    if (kingCount == 3)
		        {rank = 13;}
		    if (aceCount == 3)
		        {rank = 14;}
		    
		    return rank;
	}
	
	
	/**
	 * Same test as hasThreeOfAKind; hasFullHouse uses it for the triple-plus-pair case.
	 */
	public  Boolean hasThreeOfAKindOnly() {
		Boolean counts = false;

		if (aceCount == 3) {
		    counts = true;
		} else if (twoCount == 3) {
		    counts = true;
		} else if (threeCount == 3) {
		    counts = true;
		} else if (fourCount == 3) {
		    counts = true;
		} else if (fiveCount == 3) {
		    counts = true;
		} else if (sixCount == 3) {
		    counts = true;
		} else if (sevenCount == 3) {
		    counts = true;
		} else if (eightCount == 3) {
		    counts = true;
		} else if (nineCount == 3) {
		    counts = true;
		} else if (tenCount == 3) {
		    counts = true;
		} else if (jackCount == 3) {
		    counts = true;
		} else if (queenCount == 3) {
		    counts = true;
		} else if (kingCount == 3) {
		    counts = true;
		}

		return counts;
	}
	/**
	 * Returns the first category whose test passes, strongest first: 1 royal flush, 2 straight
	 * flush, 3 four of a kind, 4 full house, 5 flush, 6 straight, 7 three of a kind, 8 two pair, 9
	 * one pair, 10 high card. The order matters because later tests do not exclude stronger hands;
	 * a full house, for one, also passes hasThreeOfAKind.
	 */
	public int classifyHand() {
  // The suit arrays go in as a set; any suit passing is enough, so their order here has no effect.
  if (hasRoyalStraight(suit4Ranks,suit2Ranks,suit3Ranks,suit1Ranks)) {     	
	   return 1;   		
   } else {
  if (hasStraightAny(suit4Ranks,suit2Ranks,suit3Ranks,suit1Ranks)) {
	   return 2;
   } else {
  // Reaching this test with a quad also bumps fourOfAKindCount.
  if (hasFourOfAKind()) {
	   return 3;
   } else {
  if (hasFullHouse()) {
	   return 4;
   } else {
  if (hasFlushDraw()) {
	   return 5;   		
   } else {
  if (hasStraightDraw()) {
	   return 6;
   } else {
  if (hasThreeOfAKind()) {
	   return 7;	
   } else {
  if (hasTwoPairs()) {
	   return 8;	
   } else {
  if (hasOnePair()) {
	   return 9;	
   } else {
	   return 10;	
   }
   }
   }
   }
   }
   }
   }
   }
   }
	}
	
	/**
	 * Tests from two upward and stops at the first match, so it returns the lowest rank held three
	 * times, 0 when none.
	 */
	public int findLowTripleRank(int roundCounter) {
		int rank;
		rank = 0;
		
		if (twoCount == 3)
		    {rank = 2;}
		else if (threeCount == 3)
		    {rank = 3;}
		else if (fourCount == 3)
		    {rank = 4;}
		else if (fiveCount == 3)
		    {rank = 5;}
		else if (sixCount == 3)
		    {rank = 6;}
		else if (sevenCount == 3)
		    {rank = 7;}
		else if (eightCount == 3)
		    {rank = 8;}
		else if (nineCount == 3)
		    {rank = 9;}
		else if (tenCount == 3)
		    {rank = 10;}
		else if (jackCount == 3)
		    {rank = 11;}
		else if (queenCount == 3)
		    {rank = 12;}
		else if (kingCount == 3)
		    {rank = 13;}
		else if (aceCount == 3)
		    {rank = 14;}
		
		return rank;
	}
	
	/**
	 * Highest rank held exactly twice, since each later match overwrites; 0 when none.
	 */
	public int findPairRank() {
		 int counts = 0;
	   int pairRank = 0;
	       
	   if (twoCount == 2) {
	       counts +=1;
	       pairRank = 2;
	   }
	   if (threeCount == 2) {
	       counts +=1;
	    pairRank = 3;
	   }
	   if (fourCount == 2) {
	       counts +=1;
	    pairRank = 4;
	   }
	   if (fiveCount == 2) {
	       counts +=1;
	    pairRank = 5;
	   }
	   if (sixCount == 2) {
	       counts +=1;
	    pairRank = 6;
	   }
	   if (sevenCount == 2) {
	       counts +=1;
	    pairRank = 7;
	   }
	   if (eightCount == 2) {
	       counts +=1;
	    pairRank = 8;
	   }
	   if (nineCount == 2) {
	       counts +=1;
	    pairRank = 9;
	   }
	   if (tenCount == 2) {
	       counts +=1;
	    pairRank = 10;
	   }
	   if (jackCount == 2) {
		   counts +=1;
		    pairRank = 11;
		   }
	   if (queenCount == 2) {
	       counts +=1;
	    pairRank = 12;           
	   }
	   if (kingCount == 2) {
	       counts +=1;
	    pairRank = 13;           
	   }
	   if (aceCount == 2) {
	       counts +=1;
	    pairRank = 14;           
	   }
	   
	   return pairRank;
	   
	}
	/**
	 * Same result as findPairRank: the highest rank held exactly twice, or 0.
	 */
	public int findPairRankWith(int roundCounter) {         
		 int counts = 0;
		   int pairRank = 0;
		       
		   if (twoCount == 2) {
		       counts +=1;
		       pairRank = 2;
		   }
		   if (threeCount == 2) {
		       counts +=1;
		    pairRank = 3;
		   }
		   if (fourCount == 2) {
		       counts +=1;
		    pairRank = 4;
		   }
		   if (fiveCount == 2) {
		       counts +=1;
		    pairRank = 5;
		   }
		   if (sixCount == 2) {
		       counts +=1;
		    pairRank = 6;
		   }
		   if (sevenCount == 2) {
		       counts +=1;
		    pairRank = 7;
		   }
		   if (eightCount == 2) {
		       counts +=1;
		    pairRank = 8;
		   }
		   if (nineCount == 2) {
		       counts +=1;
		    pairRank = 9;
		   }
		   if (tenCount == 2) {
		       counts +=1;
		    pairRank = 10;
		   }
		   if (jackCount == 2) {
			   counts +=1;
			    pairRank = 11;
			   }
		   if (queenCount == 2) {
		       counts +=1;
		    pairRank = 12;           
		   }
		   if (kingCount == 2) {
		       counts +=1;
		    pairRank = 13;           
		   }
		   if (aceCount == 2) {
		       counts +=1;
		    pairRank = 14;           
		   }
		   
		   return pairRank;

		}
	/**
	 * Tests the ace first, then two upward: an ace triple wins, otherwise the lowest triple is
	 * returned; 0 when none. Example: triples of 14 and 3 give 14.
	 */
	public int findLowestTripleRank(int roundCounter) {   
		int rank;
		   
		    rank = 0;
		    
		    if (aceCount == 3)
		        {rank = 14;}
		    else if (twoCount == 3)
		        {rank = 2;}
		    else if (threeCount == 3)
		        {rank = 3;}
		    else if (fourCount == 3)
		        {rank = 4;}
		    else if (fiveCount == 3)
		        {rank = 5;}
		    else if (sixCount == 3)
		        {rank = 6;}
		    else if (sevenCount == 3)
		        {rank = 7;}
		    else if (eightCount == 3)
		        {rank = 8;}
		    else if (nineCount == 3)
		        {rank = 9;}
		    else if (tenCount == 3)
		        {rank = 10;}
		    else if (jackCount == 3)
		        {rank = 11;}
		    else if (queenCount == 3)
		        {rank = 12;}
		    else if (kingCount == 3)
		        {rank = 13;}
		    
		    return rank;
	}
	
	/**
	 * Finds the straight in distinctRanks and fills bestFive highest first; when no straight is
	 * found bestFive is left as it was. A later five-card window overwrites start, so the highest
	 * straight wins.
	 */
	public void collectStraight() {
		Boolean ace5straight = false;
		Boolean D = false; 
		int start = 0;  // index in distinctRanks where the straight begins
		   for (int y=0;y<=3;y++) {
		       if (distinctRanks[y]+1 == distinctRanks[y+1] && distinctRanks[y] != 0) {
		           if (distinctRanks[y+1]+1 == distinctRanks[y+2] && distinctRanks[y] != 0) {
		               if (distinctRanks[y+2]+1 == distinctRanks[y+3] && distinctRanks[y] != 0) { 
		                   // Run 2,3,4,5 with an ace among the distinct ranks. If slot 4 is not 6
		                   // it is ace-low; if 6 follows but not 7, the straight is 2 to 6; if 6
		                   // and 7 follow, neither branch fires and later windows find the higher
		                   // run.
		                   if  (distinctRanks[y+3] == 5 && (distinctRanks[4] == 14 || distinctRanks[5] == 14 || distinctRanks[6] == 14)) {
		                       // ace-low straight, unless a six continues it
		                       if (distinctRanks[4] != 6 && distinctRanks[5] != 6)
		                       {
		                           start = y;
		                           ace5straight = true;
		                           D = true;
		                           break;
		                       }
		                       if (distinctRanks[4] != 6 || distinctRanks[5] != 7)
		                       {
		                           start = y;
		                           ace5straight = false;
		                           D = true;
		                           break;
		                       }
		                   } else {
		                       // At y 3 there is no slot y+4.
		                       if (y == 3) {
		                           break;
		                       }
		                       // keep looking for a higher straight
		                       if (distinctRanks[y+3]+1 == distinctRanks[y+4] && distinctRanks[y] != 0) {
		                           // No break here, so a higher window that also completes
		                           // overwrites start. Example: distinct 5,7,8,9,10,11 sets start
		                           // 1 and gives a straight from 11 down to 7.
		                           start = y;                                    
		                           ace5straight = false;
		                           D = true;
		                       }
		                   }
		               }
		           }
		       }
		   }
		   if (D == true) {
		       if (ace5straight) {
		              // Ace-low: 5,4,3,2 from the run and the ace last, so bestFive[0] is 5, the
		              // value stored as the straight's key.
		              bestFive[0] = distinctRanks[start+3];
		              bestFive[1] = distinctRanks[start+2];
		              bestFive[2] = distinctRanks[start+1];
		              bestFive[4] = 14;
		              bestFive[3] = distinctRanks[start];                      
		       }   else {
		              // Highest first: slot 0 gets the top of the five-card run.
		              bestFive[0] = distinctRanks[start+4];
		              bestFive[1] = distinctRanks[start+3];
		              bestFive[2] = distinctRanks[start+2];
		              bestFive[3] = distinctRanks[start+1];
		              bestFive[4] = distinctRanks[start] ;
		       }
		   }

	}
	
	/**
	 * Highest rank held three times, since later matches overwrite; 0 when none.
	 */
	public int tripleRank() {
		int val0;
		
		val0 = 0;
		
		if (twoCount == 3)
		    val0 = 2;
		if (threeCount == 3)
		    val0 = 3;
		if (fourCount == 3)
		    val0 = 4;
		if (fiveCount == 3)
		    val0 = 5;
		if (sixCount == 3)
		    val0 = 6;
		if (sevenCount == 3)
		    val0 = 7;
		if (eightCount == 3)
		    val0 = 8;
		if (nineCount == 3)
		    val0 = 9;
		if (tenCount == 3)
		    val0 = 10;
		if (jackCount == 3)
		    val0 = 11;
		if (queenCount == 3)
		    val0 = 12;
		if (kingCount == 3)
		    val0 = 13;
		if (aceCount == 3)
		    val0 = 14;
		return val0;
	}
	/**
	 * Sorts the cards, then takes the highest card outside the quad as the kicker. If the quad is
	 * on top, in slots 3 to 6, the kicker is slot 2; otherwise it is slot 6. Example:
	 * 2,5,8,13,13,13,13 gives kicker 8, and 3,6,9,9,9,9,12 gives 12.
	 */
	public int quadKicker(int h){
		int val1;
		int val2;
		sortCardsByRank(h);
		val1 = quadRank();
		
		if (board.points[h].primaryTracks[6].rank == val1)
		{
		    bestFive[1] = val1;
		    bestFive[2] = val1;
		    bestFive[3] = val1;
		    bestFive[4] = val1;
		    val2 = board.points[h].primaryTracks[2].rank;
		}
		else
		{
		    bestFive[1] = val1;
		    bestFive[2] = val1;
		    bestFive[3] = val1;
		    bestFive[0] = val1;
		    val2 = board.points[h].primaryTracks[6].rank;
		    bestFive[4] = val2;
		}
		return val2;
	}
	
	/**
	 * Tests for ranks held three times from two upward and returns the first match, the lowest
	 * triple, or 0 when none; with two triples that is the lower one.
	 */
	public int pairRankHigh() {
		int rank;
		   
		    rank = 0;
		    
		    if (twoCount == 3)
		        {rank = 2;}
		    else if (threeCount == 3)
		        {rank = 3;}
		    else if (fourCount == 3)
		        {rank = 4;}
		    else if (fiveCount == 3)
		        {rank = 5;}
		    else if (sixCount == 3)
		        {rank = 6;}
		    else if (sevenCount == 3)
		        {rank = 7;}
		    else if (eightCount == 3)
		        {rank = 8;}
		    else if (nineCount == 3)
		        {rank = 9;}
		    else if (tenCount == 3)
		        {rank = 10;}
		    else if (jackCount == 3)
		        {rank = 11;}
		    else if (queenCount == 3)
		        {rank = 12;}
		    else if (kingCount == 3)
		        {rank = 13;}
		    else if (aceCount == 3)
		        {rank = 14;}
		    
		    return rank;
		
	}
	/**
	 * Rank held four times, 0 when none; seven cards can hold only one such rank.
	 */
	public int findQuadRank(int roundCounter) {
		int rank = 0;

	    if (aceCount == 4)
	        {rank = 14;}
	    else if (twoCount == 4)
	        {rank = 2;}
	    else if (threeCount == 4)
	        {rank = 3;}
	    else if (fourCount == 4)
	        {rank = 4;}
	    else if (fiveCount == 4)
	        {rank = 5;}
	    else if (sixCount == 4)
	        {rank = 6;}
	    else if (sevenCount == 4)
	        {rank = 7;}
	    else if (eightCount == 4)
	        {rank = 8;}
	    else if (nineCount == 4)
	        {rank = 9;}
	    else if (tenCount == 4)
	        {rank = 10;}
	    else if (jackCount == 4)
	        {rank = 11;}
	    else if (queenCount == 4)
	        {rank = 12;}
	    else if (kingCount == 4)
	        {rank = 13;}

	    return rank;
		}
	
	/**
	 * Highest rank held exactly twice, since later matches overwrite; 0 when none.
	 */
	public int pairRankLow() {           
		int counts = 0; 
		 int pairRank = 0;
		       
		   if (twoCount == 2) {
		       counts +=1;
		       pairRank = 2;
		   }
		   if (threeCount == 2) {
		       counts +=1;
		    pairRank = 3;
		   }
		   if (fourCount == 2) {
		       counts +=1;
		    pairRank = 4;
		   }
		   if (fiveCount == 2) {
		       counts +=1;
		    pairRank = 5;
		   }
		   if (sixCount == 2) {
		       counts +=1;
		    pairRank = 6;
		   }
		   if (sevenCount == 2) {
		       counts +=1;
		    pairRank = 7;
		   }
		   if (eightCount == 2) {
		       counts +=1;
		    pairRank = 8;
		   }
		   if (nineCount == 2) {
		       counts +=1;
		    pairRank = 9;
		   }
		   if (tenCount == 2) {
		       counts +=1;
		    pairRank = 10;
		   }
		   if (jackCount == 2) {
			   counts +=1;
			    pairRank = 11;
			   }
		   if (queenCount == 2) {
		       counts +=1;
		    pairRank = 12;           
		   }
		   if (kingCount == 2) {
		       counts +=1;
		    pairRank = 13;           
		   }
		   if (aceCount == 2) {
		       counts +=1;
		    pairRank = 14;           
		   }
		   
		   return pairRank;
	}
	
	/**
	 * Same steps as fillDominantSuit: sorts the cards, picks the suit with strictly the most cards
	 * (ties go to suit 4), copies its ranks into flushRanks at the cards' indexes and sorts
	 * flushRanks ascending.
	 */
	public void sortSuitedRanks(int h) {
		sortCardsByRank(h);
		int count1 = 0;
		int count2 = 0;
		int count3 = 0;
		int count4 = 0;
		for (int i=0;i<=6;i++)
		{
		    if (board.points[h].primaryTracks[i].suit == 1)
		    {
		        count1+=1;
		    }
		    else if (board.points[h].primaryTracks[i].suit == 2)
		    {
		        count2+=1;
		    }
		    else if (board.points[h].primaryTracks[i].suit == 3)
		    {
		        count3+=1;
		    }
		    else
		    {
		        count4+=1;
		    }
		}
		
		int mostSuit = 0;  // suit with the most cards

		if ((count1 > count2) && (count1 > count3) && (count1 > count4))
		{
		   mostSuit = 1;
		}
		else if ((count2 > count1) && (count2 > count3) && (count2 > count4))
		{
		   mostSuit = 2;
		}
		else if ((count3 > count1) && (count3 > count4) && (count3 > count2))
		{
		   mostSuit = 3;
		}
		else
		{
		   mostSuit = 4;
		}

		for (int i=0;i<=6;i++)
		   {        
		   	if (board.points[h].primaryTracks[i].suit == mostSuit)
		   	{
		           flushRanks[i] = board.points[h].primaryTracks[i].rank;
		   	}
		   }
		sortAscending(flushRanks);
	}
	/**
	 * Ace first, then the lowest triple from two upward, 0 when none; the same result as
	 * findLowestTripleRank.
	 */
	public int tripleRankLow() {
		int rank;
			
		    rank = 0;
		    if (aceCount == 3)
		        {rank = 14;}
		    else if (twoCount == 3)
		        {rank = 2;}
		    else if (threeCount == 3)
		        {rank = 3;}
		    else if (fourCount == 3)
		        {rank = 4;}
		    else if (fiveCount == 3)
		        {rank = 5;}
		    else if (sixCount == 3)
		        {rank = 6;}
		    else if (sevenCount == 3)
		        {rank = 7;}
		    else if (eightCount == 3)
		        {rank = 8;}
		    else if (nineCount == 3)
		        {rank = 9;}
		    else if (tenCount == 3)
		        {rank = 10;}
		    else if (jackCount == 3)
		        {rank = 11;}
		    else if (queenCount == 3)
		        {rank = 12;}
		    else if (kingCount == 3)
		        {rank = 13;}
		    
		    return rank;
	}
	/**
	 * Letters for 11 to 14 and decimal digits for anything else, so 10 gives "10" and 0 gives "0".
	 */
	public String rankToText(int rank) {         
		String val8 = null;
	    if (rank == 14) {
	       val8="A";     
	    } else if (rank == 13) {
	       val8="K";
	    } else if (rank == 12) {
	       val8="Q";
	    } else if (rank == 11) {
	       val8="J";
	    } else {
	       val8 = Integer.toString(rank);
	    }
	    return val8;

	}
	
	/**
	 * Same result as findQuadRank: the rank held four times, or 0.
	 */
	public int quadRank(){
		
		int rank = 0;

	    if (aceCount == 4)
	        {rank = 14;}
	    else if (twoCount == 4)
	        {rank = 2;}
	    else if (threeCount == 4)
	        {rank = 3;}
	    else if (fourCount == 4)
	        {rank = 4;}
	    else if (fiveCount == 4)
	        {rank = 5;}
	    else if (sixCount == 4)
	        {rank = 6;}
	    else if (sevenCount == 4)
	        {rank = 7;}
	    else if (eightCount == 4)
	        {rank = 8;}
	    else if (nineCount == 4)
	        {rank = 9;}
	    else if (tenCount == 4)
	        {rank = 10;}
	    else if (jackCount == 4)
	        {rank = 11;}
	    else if (queenCount == 4)
	        {rank = 12;}
	    else if (kingCount == 4)
	        {rank = 13;}

	    return rank;
	}
	/**
	 * Sorts the player's seven cards ascending by rank in place, moving rank and suit together.
	 * For each i from 6 down, comparing slot i with every lower slot and swapping when slot i is
	 * smaller leaves the largest of slots 0 to i in slot i.
	 */
	public  void sortCardsByRank(int h) {
		 Record tm = new Record();
		 for (int i=6;i>= 0;i--) {
		     for (int j=0;j<=i-1;j++) {
		         if(board.points[h].primaryTracks[i].rank < board.points[h].primaryTracks[j].rank){
		             tm.rank = board.points[h].primaryTracks[i].rank;
		             tm.suit = board.points[h].primaryTracks[i].suit;
		             board.points[h].primaryTracks[i].rank = board.points[h].primaryTracks[j].rank;
		             board.points[h].primaryTracks[i].suit = board.points[h].primaryTracks[j].suit;
		             board.points[h].primaryTracks[j].rank = tm.rank;
		             board.points[h].primaryTracks[j].suit = tm.suit;
		        }		 
		     }
		 }
	}
	/**
	 * Finds a five-card run in flushRanks, which must be ascending with zero slots in front, and
	 * copies it into straightFlush ascending, or with 14 first then 2 to 5 for ace-low. On break,
	 * y holds the run's start, and the output below reads from y. Example: 0,0,5,6,7,8,9 breaks at
	 * y 2 and yields 5,6,7,8,9.
	 */
	public  Boolean detectStraightFlush() {
		Boolean D = false;

		Boolean ace5straight = false;         
		int y = 0;
		int flag = 0;

		   // Windows start at 0 to 2 so slot y+4 stays inside the seven slots.
		   for (; y<3; y++) {
		       if (flushRanks[y]+1 == flushRanks[y+1] && flushRanks[y] != 0) {
		           if (flushRanks[y+1]+1 == flushRanks[y+2] && flushRanks[y] != 0) {
		               if (flushRanks[y+2]+1 == flushRanks[y+3] && flushRanks[y] != 0) { 
		                   // Ace-low candidate 2,3,4,5 with the ace in a top slot; a following 6
		                   // turns it into 2 to 6, and if 7 also follows, the loop moves on to the
		                   // higher run.
		                   if  (flushRanks[y+3] == 5 && (flushRanks[4] == 14 || flushRanks[5] == 14 || flushRanks[6] == 14)) {
		                       // ace-low straight, unless a six continues it
		                       ace5straight = true;
		                       if (flushRanks[5] == 6 || flushRanks[4] == 6)
		                       {
		                           if (flushRanks[4] == 6 && flushRanks[5] == 7)
		                           {
		                               flag = 4;
		                               continue;
		                           }
		                           ace5straight = false;
		                           flag = 4;
		                           break;
		                       }
		                   }
		                   else
		                   {
		                       // Four in a row without a fifth: try the next window.
		                       if (flushRanks[y+3]+1 != flushRanks[y+4] || flushRanks[y] == 0)
		                       {
		                           flag = 0;
		                           continue;
		                       }
		                       ace5straight = false;
		                       // a longer run may give a higher straight
		                       if (y <= 1 && flushRanks[y+4]+1 == flushRanks[y+5])
		                       {
		                           // The next rank continues the run, so move up one window for a
		                           // higher straight. Example: 0,4,5,6,7,8,9 passes at y 1,
		                           // continues, and breaks at y 2 with 5 to 9.
		                           flag = 4;
		                           continue;
		                       }
		                   }
		                   flag = 4;
		                   break;
		               }
		               flag = 0;
		           } else {
		               flag = 0;
		           }
		       }
		   }
		   if (flag == 4) {
		       D = true;
		   }
		   // The ace goes in slot 0 and the run 2 to 5 after it; the describe methods detect this
		   // by slot 0 being 14.
		   if (ace5straight) {
		       straightFlush[1] = flushRanks[y];
		       straightFlush[2] = flushRanks[y+1];
		       straightFlush[3] = flushRanks[y+2];
		       straightFlush[4] = flushRanks[y+3];
		       straightFlush[0] = 14;   
		   } else {
		       straightFlush[0] = flushRanks[y];
		       straightFlush[1] = flushRanks[y+1];
		       straightFlush[2] = flushRanks[y+2];
		       straightFlush[3] = flushRanks[y+3];
		       straightFlush[4] = flushRanks[y+4];   
		   }
		return D;
	}

	/**
	 * Sorts the cards and copies the five highest ranks, highest first, so slots 0 and 1 are left
	 * out.
	 */
	public void fillHighCards(int h) {
		sortCardsByRank(h);
		highCards[0] = board.points[h].primaryTracks[6].rank;
		highCards[1] = board.points[h].primaryTracks[5].rank;
		highCards[2] = board.points[h].primaryTracks[4].rank;
		highCards[3] = board.points[h].primaryTracks[3].rank;
		highCards[4] = board.points[h].primaryTracks[2].rank;    
	}
	/**
	 * Sorts board.pointOne's seven cards ascending by rank with the same swap scheme as
	 * sortCardsByRank. Its callers then read board.points[player], whose order comes from the sort
	 * fillHighCards does just before in each describe method.
	 */
	public void sortStateCards() {
		Record tm = new Record();         
		   for (int p=6;p>=0;p--) {
		       for (int q=0;q<=p-1;q++) {
		           if (board.pointOne.primaryTracks[p].rank < board.pointOne.primaryTracks[q].rank)
		           {
		               tm.rank = board.pointOne.primaryTracks[p].rank;
		               tm.suit = board.pointOne.primaryTracks[p].suit;
		               board.pointOne.primaryTracks[p].rank = board.pointOne.primaryTracks[q].rank;
		               board.pointOne.primaryTracks[p].suit = board.pointOne.primaryTracks[q].suit;
		               board.pointOne.primaryTracks[q].rank = tm.rank;
		               board.pointOne.primaryTracks[q].suit = tm.suit;
		           }
		       }
		   }
	}
	

}
