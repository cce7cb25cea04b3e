/*
 * Ranks the seven cards of player index (ranks 2 to 14 with the ace as 14, suit codes 1 to 4) into
 * ten classes, from 1 for a royal flush down to 10 for high card. It records the class, its
 * tie-break ranks and the five chosen cards on table.points[index]. The constructor sorts that
 * player's cards in place and builds the shared working state: per-suit rank lists, a count for
 * each rank, and the distinct ranks in tmp. applyHandType then calls classifyHand, and the
 * matching switch case calls helpers that put key ranks into bestFive, kicker or bestFiveTemp and
 * copy the chosen cards into hand as indexes from convertRank. All methods read and write the same
 * instance fields, so the constructor must run before applyHandType.
 */
package com.go.Gotogether.engine;

import android.content.Context;

import java.util.Arrays;

public class HandEvaluator {

	private CardFlightView dealer = null;
	
	/**
	 * Distinct ranks of the seven cards in rising order, filled by nonDuplicateArray; unused slots
	 * stay 0 at the end, which is why the straight checks test each start for a nonzero rank.
	 */
	int[] tmp = new int[7];
	/**
	 * Ranks of the most common suit, written by collectSuitRanks and then sorted, so unused zeros
	 * gather at the front; read by checkStraightInSorted.
	 */
	int[] sort = new int[7];
	/**
	 * All seven ranks in the order of the sorted cards, read by nonDuplicateArray.
	 */
	int[] sortWO = new int[7];
	/**
	 * Per-suit rank lists filled by organizeSuits: suit code 1 goes to spade, 2 to heart, 3 to
	 * diamond and 4 to club. Because the cards are sorted first, each list rises from slot 0 and
	 * is padded with zeros after its last card.
	 */
	int[] heart = new int[7];
	int[] spade = new int[7];
	int[] diamond = new int[7];
	int[] club = new int[7];
	/**
	 * Ranks of the five highest cards, highest first, set by loadTopCards.
	 */
	int[] bestFiveTemp = new int[5];
	/**
	 * Key ranks for the quads, flush, straight, two-pair and pair cases, in the order each helper
	 * writes them.
	 */
	int[] bestFive = new int[5];
	/**
	 * Straight-flush ranks from checkStraightInSorted in rising order; for the five-high straight
	 * the ace is put in slot 0.
	 */
	int[] kicker = new int[5];
	int[] score = new int[7];
	int counter = 0;
	private PlayerState table = null;
	
	/**
	 * How many of the seven cards have each rank, summed by countCards over the four suit lists.
	 * The checks compare with exact values 2, 3 and 4, so a rank held three times never counts as
	 * a pair.
	 */
	int aceCounter = 0;
	int twoCounter = 0;
	int threeCounter = 0;
	int fourCounter = 0;
	int fiveCounter = 0;
	int sixCounter = 0;
	int sevenCounter = 0;
	int eightCounter = 0;
	int nineCounter = 0;
	int tenCounter = 0;
	int jackCounter = 0;
	int queenCounter = 0;
	int kingCounter = 0;
	
	/**
	 * Card counts per suit from organizeSuits, whatever the names say: singleKindCounter is suit
	 * 1, twoKindCounter suit 2, threeKindCounter suit 3 and fourOfAKindCounter suit 4; hasFlush
	 * reads them.
	 */
	int  fourOfAKindCounter = 0;
	int twoKindCounter = 0;
	int threeKindCounter = 0;
	int singleKindCounter = 0;

	int cardFound = 0;
	/**
	 * Incremented by hasQuads each time it finds four of a kind.
	 */
	int singleFlush = 0;
	int diamondFlush = 0;
	
	/**
	 * Suit code of the straight flush found by detectStraights, later passed to convertRank in
	 * case 2 of applyHandType; when several suits match, the last one checked wins.
	 */
	int jackStraight = 0;
	
	/**
	 * Suit code chosen by fillKickers for the flush case.
	 */
	int flushSuit = 0;
	
	/**
	 * Overwritten with the four-of-a-kind rank in case 3 of applyHandType before it is read.
	 */
	int dealCardRank =55;
	
	Context context;
	
	/**
	 * The order of steps matters. sortArray puts the cards in rising rank order, which keeps each
	 * suit list ascending for the flush-straight checks and lets nonDuplicateArray drop repeats by
	 * comparing neighbours only. countCards must follow organizeSuits because it counts from the
	 * suit lists, and populateArray must come before nonDuplicateArray. The player's rng state is
	 * reset last, so applyHandType fills it afresh.
	 */
	public HandEvaluator(Context c, int index, PlayerState table)
	{
		context = c;
		this.table = table;
		sortArray(index);
		organizeSuits(index);
		countCards(spade,heart,diamond,club);
		populateArray(index);
		nonDuplicateArray();
		table.points[index].rng.reset();
	}
	
	/*****************************************************************************/
	// finds the suit of the card with the given rank
	public int findSuit(int index, int num)
	{
		int suitCard =0;
		// Returns the suit of the first card with the given rank in the player's current card
		// order, or 0 when no card has that rank; convertRank maps suit 0 to index 0.
		for(int i=0; i<7; i++)
		{
			if(table.points[index].primaryTracks[i].rank == num)
			{
				suitCard = table.points[index].primaryTracks[i].suit;
				break;
			}
		}
		return suitCard;
	}
	/*****************************************************************************/
	// check for a royal flush	
	public Boolean checkStraight(int c[], int h[], int d[], int s[],int[] bestFiveCards)
	{
		// Royal flush test. For each suit list, a start i from 0 to 2 must begin four consecutive
		// ranks whose fourth and fifth are 13 and 14, that is ten to ace. On a match bestFiveCards
		// receives the five card indexes from convertRank with that list's suit code. i stops at 2
		// so that c[i+4] stays within the seven slots.
		Boolean straightFlush = false;
		// check for clubs
		for(int i=0; i<3; i++)
		{
			if(c[i]+1==c[i+1] && c[i]!=0)
			{
				if(c[i+1]+1==c[i+2] && c[i]!=0)
				{
					if(c[i+2]+1==c[i+3] && c[i]!=0)
					{
						// Example: clubs 9,10,11,12,13,14,0 fail at i=0 because c[3] is 12, then
						// match at i=1, giving indexes 48, 49, 50, 51 and 39 for the ace.
						if(c[i+3]==13 && c[i+4]==14)
						{
							straightFlush = true;
							bestFiveCards[0] = convertRank(4, c[i]);
							bestFiveCards[1] = convertRank(4, c[i+1]);
							bestFiveCards[2] = convertRank(4, c[i+2]);
							bestFiveCards[3] = convertRank(4, c[i+3]);
							bestFiveCards[4] = convertRank(4, c[i+4]);
							break;
						}
					}
				}
			}
		}
		// check for hearts
		for(int i=0; i<3; i++)
		{
			if(h[i]+1==h[i+1] && h[i]!=0)
			{
				if(h[i+1]+1==h[i+2] && h[i]!=0)
				{
					if(h[i+2]+1==h[i+3] && h[i]!=0)
					{
						if(h[i+3]==13 && h[i+4]==14)
						{
							straightFlush = true;
							bestFiveCards[0] = convertRank(2, h[i]);
							bestFiveCards[1] = convertRank(2, h[i+1]);
							bestFiveCards[2] = convertRank(2, h[i+2]);
							bestFiveCards[3] = convertRank(2, h[i+3]);
							bestFiveCards[4] = convertRank(2, h[i+4]);
							break;
						}
					}
				}
			}
		}
		// check for diamonds
		for(int i=0; i<3; i++)
		{
			if(d[i]+1==d[i+1] && d[i]!=0)
			{
				if(d[i+1]+1==d[i+2] && d[i]!=0)
				{
					if(d[i+2]+1==d[i+3] && d[i]!=0)
					{
						if(d[i+3]==13 && d[i+4]==14)
						{
							straightFlush = true;
							bestFiveCards[0] = convertRank(3, d[i]);
							bestFiveCards[1] = convertRank(3, d[i+1]);
							bestFiveCards[2] = convertRank(3, d[i+2]);
							bestFiveCards[3] = convertRank(3, d[i+3]);
							bestFiveCards[4] = convertRank(3, d[i+4]);
							break;
						}
					}
				}
			}
		}
		// check for spades
		for(int i=0; i<3; i++)
		{
			if(s[i]+1==s[i+1] && s[i]!=0)
			{
				if(s[i+1]+1==s[i+2] && s[i]!=0)
				{
					if(s[i+2]+1==s[i+3] && s[i]!=0)
					{
						if(s[i+3]==13 && s[i+4]==14)
						{
							straightFlush = true;
							bestFiveCards[0] = convertRank(1, s[i]);
							bestFiveCards[1] = convertRank(1, s[i+1]);
							bestFiveCards[2] = convertRank(1, s[i+2]);
							bestFiveCards[3] = convertRank(1, s[i+3]);
							bestFiveCards[4] = convertRank(1, s[i+4]);
							break;
						}
					}
				}
			}
		}
		return straightFlush;
		
	}
	
	/*****************************************************************************/	
	// Eliminate any duplicate ranks

	public void nonDuplicateArray()
	{
		// Copies sortWO into tmp without repeats: a rank is written when the next one differs, and
		// the last rank is written after the loop. This relies on sortWO being sorted so that
		// equal ranks sit together. For 2,2,5,7,7,9,14, tmp becomes 2,5,7,9,14 followed by the
		// zeros of the fresh array.
		int k=0;
		int i;
		for(i=1; i<=6; i++)
		{
			if(sortWO[i] != sortWO[i-1])
			{
				tmp[k]=sortWO[i-1];
				k++;
			}
		}
		tmp[k]=sortWO[i-1];
	}
	/*****************************************************************************/
	// Gets the ranks of all the cards for our hand	
	public void populateArray(int index)
	{
		// Reads the ranks after the constructor's sortArray, so sortWO is ascending.
		for(int i=0; i <= 6; i++)
		{
			sortWO[i] = table.points[index].primaryTracks[i].rank;
		}
	}
	
	// fills the hand with the cards of the two given ranks, at most five
	public void fillSlots3(int index,int num1, int num2)
    {
       // Matching cards are taken from the last card down, stopping at five, so with two trips
       // the first matching card is left out.
       int counter=0;
       for(int i=6; i>=0; i--)
        {
            try
            {
                // Full-house example: with sorted ranks 5,5,5,9,9,9,13 and arguments 9 and 5, the
                // king is skipped, the three nines fill slots 0 to 2, and two fives fill slots 3
                // and 4 before the return.
                if(table.points[index].primaryTracks[i].rank==num1)
                {
                    table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
                    counter++;
                    if(counter==5)
                        return;
                }
                else if(table.points[index].primaryTracks[i].rank==num2)
                {
                    table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
                    counter++;
                    if(counter==5)
                        return;
                }
            }
            catch(Exception e)
            {
                // An exception ends the fill and keeps the slots written so far.
                e.printStackTrace();
                break;
            }
        }
    }
	
	
	/**
	 * Builds the three-of-a-kind hand: every card of num1, then only the first card of num2 and
	 * the first card of num3, each search stopping at its first hit through the labelled break.
	 * When num1 is held three times, this writes five slots.
	 */
	public void fillSlots4(int index,int num1, int num2, int num3)
    {
       int counter=0;
       for(int i=0; i<7; i++)
        {
            if(table.points[index].primaryTracks[i].rank==num1)
            {
                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
                counter++;
            }
        }    
       outerloop:
       for(int i=0; i<7; i++)
        {
            if(table.points[index].primaryTracks[i].rank==num2)
            {
                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
                counter++;
                break outerloop;
            }
        }
       outerloop2:
        for(int i=0; i<7; i++)
        {
            if(table.points[index].primaryTracks[i].rank==num3)
            {
                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
                counter++;
                break outerloop2;
            }
        }
    }
	
	/**
	 * One-pair hand: all cards of num1, then the first card of each of the three other ranks,
	 * giving five slots when num1 is held twice.
	 */
	public void fillSlots5(int index,int num1, int num2, int num3,int num4)
	{
		   int counter=0;
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num1)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	            }
	        }    
	       outerloop:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num2)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop;
	            }
	        }
	       outerloop1:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num3)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop1;
	            }
	        }
	       outerloop2:
	        for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num4)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop2;
	            }
	        }   
	}
	
	
	/**
	 * High-card hand: the first card, in current card order, of each of the five ranks, one slot
	 * per rank.
	 */
	public void fillSlots6(int index,int num1, int num2, int num3,int num4,int num5)
	{
		int counter=0;
		outerloop1:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num1)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop1;
	            }
	        }   
		
		   outerloop2:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num2)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop2;
	            }
	        }    
	       outerloop3:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num3)
	            {
	                table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop3;
	            }
	        }
	       outerloop4:
	       for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num4)
	            {
	            	table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop4;
	            }
	        }  
	       outerloop5:
	        for(int i=0; i<7; i++)
	        {
	            if(table.points[index].primaryTracks[i].rank==num5)
	            {
	            	table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
	                counter++;
	                break outerloop5;
	            }
	        }  
	}
	
	/**
	 * Two-pair hand: every card of num1 and of num2, then the first card of num3, giving five
	 * slots when both pairs hold two cards.
	 */
	public void fillSlotsWithRank(int index,int num1, int num2, int num3)
	{
		int counter=0;
		for(int i=0; i<7; i++)
		{
			if(table.points[index].primaryTracks[i].rank==num1)
			{
				table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
				counter++;
			}
		}
		for(int i=0; i<7; i++)
		{
			if(table.points[index].primaryTracks[i].rank==num2)
			{
				table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
				counter++;
			}
		}
		outerloop:
		for(int i=0; i<7; i++)
		{
			if(table.points[index].primaryTracks[i].rank==num3)
			{
				table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
				counter++;
				break outerloop;
			}
		}
	}
	
    /**
     * Straight hand: for each of the five ranks in num1, in the order given, the first card with
     * that rank. The inner break keeps a repeated rank among the seven cards from taking a second
     * slot.
     */
    public void fillSlotsByList(int index,int[] num1)
    {
       int counter=0;
       for(int j=0; j<5; j++)
        {
           for(int i=0; i<7; i++)
           {
        	   if(table.points[index].primaryTracks[i].rank == num1[j])
               {
        		   table.points[index].hand[counter]= convertRank(table.points[index].primaryTracks[i].suit, table.points[index].primaryTracks[i].rank);
            	   counter++;
            	   break;
               }
           }
        }
    }
    

    public void findDuplicateRanks(int[] bestFiveCards)
    {
        // finds the highest pair and the highest pair below it
    	int d=0;
    	int raise = 0;
   
    	// The rising chain of plain ifs leaves d at the highest rank held exactly twice, with the
    	// ace tested last.
    	if(twoCounter == 2){
    		d=2;
    	}
    	if(threeCounter == 2){
    		d=3;
    	}
    	if(fourCounter == 2){
    		d=4;
    	}
    	if(fiveCounter == 2){
    		d=5;
    	}
    	if(sixCounter == 2){
    		d=6;
    	}
    	if(sevenCounter == 2){
    		d=7;
    	}
    	if(eightCounter == 2){
    		d=8;
    	}
    	if(nineCounter == 2){
    		d=9;
    	}
    	if(tenCounter == 2){
    		d=10;
    	}
    	if(jackCounter == 2){
    		d=11;
    	}
    	if(queenCounter == 2){
    		d=12;
    	}
    	if(kingCounter == 2){
    		d=13;
    	}
    	if(aceCounter == 2){
    		d=14;
    	}
    	// raise walks down from king and takes the first paired rank other than d. The ace is
    	// never picked here, because an ace pair would already be d. Pairs of 4, 9 and 12 give d
    	// 12 and raise 9; a single pair gives raise 0.
    	if(kingCounter == 2 && d!= 13){
 	       	raise = 13;
    	}
    	else if(queenCounter == 2 && d!= 12){
 	       	raise = 12;
    	}
    	else if(jackCounter == 2 && d!= 11){
 	       	raise = 11;
	    }
    	else if(tenCounter == 2 && d!= 10){
	       	raise = 10;
    	}
    	else if(nineCounter == 2 && d!= 9){
	       	raise = 9;
    	}
    	else if(eightCounter == 2 && d!= 8){
 	       	raise = 8;
    	}
    	else if(sevenCounter == 2 && d!= 7){
    		raise = 7;
    	}
    	else if(sixCounter == 2 && d!= 6){
 	       	raise = 6;
    	}
    	else if(fiveCounter == 2 && d!= 5){
 	       	raise = 5;
    	}
    	else if(fourCounter == 2 && d!= 4){
 	       	raise = 4;
    	}
    	else if(threeCounter == 2 && d!= 3){
 	       	raise = 3;
    	}
    	else if(twoCounter == 2 && d!= 2){
 	       	raise = 2;
    	}

    	// Only slots 0 and 1 are written, so the two-slot array passed by buildTwoPairKickers is
    	// enough.
    	bestFiveCards[0] = d;
        bestFiveCards[1] = raise;
    }    
	
    
    /*****************************************************************************/
	// performs ranking on our hand and returns the results as an int

	public int classifyHand(int[] bestFiveCards)
	{
		// The tests run from strongest to weakest, and the first true one sets the value, so a
		// smaller number is a stronger class and 10 means nothing matched. Only the royal flush
		// test writes into bestFiveCards. Side effects: detectStraights leaves the suit in
		// jackStraight, and hasQuads bumps singleFlush.
		int value = 0;
		
		if(checkStraight(club,heart,diamond,spade,bestFiveCards))
			value = 1;
		else if(detectStraights(club,heart,diamond,spade))
			value = 2;
		else if(hasQuads())
			value = 3;
		else if(isFullHouse())
			value = 4;
		else if(hasFlush())
			value = 5;
		else if(hasStraight())
			value = 6;
		else if(hasThreeOfKind())
			value = 7;
		else if(hasTwoPairs())
			value = 8;
		else if(hasPair())
			value = 9;
		else
			value = 10;
		
		return value;
	}	

	// checks each suit for a straight flush and remembers its suit
	public Boolean detectStraights(int c[], int h[], int d[], int s[])
	{
		// Straight flush test over the four suit lists. Within a list, a start i from 0 to 2 needs
		// four consecutive ranks. The run is accepted as the five-high straight when the fourth
		// rank is 5 and an ace sits in slot 4, 5 or 6, where aces sort as 14, or when a fifth rank
		// continues the run. Each suit that matches overwrites jackStraight with its code, using
		// the same codes as convertRank.
		Boolean straightFound = false;
	    int i=0,j=0,k=0,l=0;
	    Boolean found = false, found2 = false,found3 = false,found4 =false;
	       
	    // check for clubs
		for(i=0; i<3; i++)
		{
			if(c[i]+1==c[i+1] && c[i]!=0)
			{
				if(c[i+1]+1==c[i+2] && c[i]!=0)
				{
					if(c[i+2]+1==c[i+3] && c[i]!=0)
					{
						// Example: hearts 2,3,4,5,14,0,0 run from 2 to 5 at i=0 and h[4] is 14, so
						// the five-high case matches.
						if(c[i+3]==5 && (c[4]==14 || c[5]==14 || c[6]==14))
						{
							found=true;
							jackStraight = 4;
							straightFound = true;
						        break;
						}
						else if(c[i+3]+1==c[i+4] && c[i]!=0)
						{
							found = true;
							break;
						}
					}
				}
			}
		}
		// Setting the result from the flag gives the same state whichever branch inside the loop
		// matched.
		if(found == true)
		{
			jackStraight = 4;
			straightFound = true;
		}
		
		// check for hearts
		for(j=0; j<3; j++)
		{
			if(h[j]+1==h[j+1] && h[j]!=0)
			{
				if(h[j+1]+1==h[j+2] && h[j]!=0)
				{
					if(h[j+2]+1==h[j+3] && h[j]!=0)
					{
						if(h[j+3]==5 && (h[4]==14 || h[5]==14 || h[6]==14))
						{
							found2=true;
							jackStraight = 2;
							straightFound = true;
						        break;
						}
						else if(h[j+3]+1==h[j+4] && h[j]!=0)
						{
							found2 = true;
							break;
						}
					}
				}
			}
		}
		if(found2 == true)
		{
			jackStraight = 2;
			straightFound = true;
		}
	
		// check for diamonds
		for(k=0; k<3; k++)
		{
			if(d[k]+1==d[k+1] && d[k]!=0)
			{
				if(d[k+1]+1==d[k+2] && d[k]!=0)
				{
					if(d[k+2]+1==d[k+3] && d[k]!=0)
					{
						if(d[k+3]==5 && (d[4]==14 || d[5]==14 || d[6]==14))
						{
							found3=true;
							jackStraight = 3;
							straightFound = true;
						        break;
						}
						else if(d[k+3]+1==d[k+4] && d[k]!=0)
						{
							found3 = true;
							break;
						}
					}
				}
			}
		}
		if(found3 == true)
		{
			jackStraight = 3;
			straightFound = true;
		}
		
		// check for spades
		for(l=0; l<3; l++)
		{
			if(s[l]+1==s[l+1] && s[l]!=0)
			{
				if(s[l+1]+1==s[l+2] && s[l]!=0)
				{
					if(s[l+2]+1==s[l+3] && s[l]!=0)
					{
						if(s[l+3]==5 && (s[4]==14 || s[5]==14 || s[6]==14))
						{
							found4=true;
							jackStraight = 1;
							straightFound = true;
						        break;
						}
						else if(s[l+3]+1==s[l+4] && s[l]!=0)
						{
							found4 = true;
							break;
						}
					}
				}
			}
		}
		if(found4 == true)
		{
			jackStraight = 1;
			straightFound = true;
		}
		
		return straightFound;
	}
	
	/*****************************************************************************/
	// splits the ranks by suit and counts the cards of each suit
	
	public void organizeSuits(int index)
	{
		// Places the ranks into the four suit lists in card order. Each cur counter is both the
		// next free slot of its list and, at the end, that suit's card count. A card whose suit is
		// outside 1 to 4 goes to no list and no count.
		int curSpade = 0;
		int curHeart = 0;
		int curDiamond = 0;
		int curClub = 0;
		
		for(int k=0;k<=6;k++)
		{
			if (table.points[index].primaryTracks[k].suit == 1) 
			{
				spade[curSpade] = table.points[index].primaryTracks[k].rank;
				curSpade++;
			}
			if (table.points[index].primaryTracks[k].suit == 2) 
			{
				heart[curHeart] = table.points[index].primaryTracks[k].rank;
				curHeart++;
			}
			if (table.points[index].primaryTracks[k].suit == 3) 
			{
				diamond[curDiamond] = table.points[index].primaryTracks[k].rank;
				curDiamond++;
			}
			if (table.points[index].primaryTracks[k].suit == 4) 
			{
				club[curClub] = table.points[index].primaryTracks[k].rank;
				curClub++;
			}
		}
	
		// These counts are read only by hasFlush.
		singleKindCounter = curSpade;
		twoKindCounter = curHeart;
		threeKindCounter = curDiamond;
		fourOfAKindCounter = curClub;
	}
	
	 /**
	  * Adds one to the counter of each rank found in the four suit lists; the zero padding matches
	  * no rank and is skipped. The counters are fields that only grow, so a second call would
	  * double every count; within this class only the constructor calls it.
	  */
	 public void countCards(int[] h1,int[] h2,int[] h3,int[] h4)
	    {
	        int i=0;
	        for(i=0; i<7 ; i++)
	        {
	            if(h1[i] == 14)
		           	aceCounter++;
		        else if(h1[i] == 2)
		           	twoCounter++;
		        else if(h1[i] == 3)
		           	threeCounter++;
		        else if(h1[i] == 4)
		           	fourCounter++;
		        else if(h1[i] == 5)
		           	fiveCounter++;
		        else if(h1[i] == 6)
		           	sixCounter++;
		        else if(h1[i] == 7)
		        	sevenCounter++;
		        else if(h1[i] == 8)
		           	eightCounter++;
		        else if(h1[i] == 9)
		           	nineCounter++;
		        else if(h1[i] == 10)
		        	tenCounter++;
		        else if(h1[i] == 11)
		           	jackCounter++;
		        else if(h1[i] == 12)
		           	queenCounter++;
		        else if(h1[i] == 13)
		        	kingCounter++;
	            if(h2[i] == 14)
	            	aceCounter++;
	            else if(h2[i] == 2)
	               	twoCounter++;
	            else if(h2[i] == 3)
	               	threeCounter++;
	            else if(h2[i] == 4)
	               	fourCounter++;
	            else if(h2[i] == 5)
	               	fiveCounter++;
		        else if(h2[i] == 6)
		           	sixCounter++;
		        else if(h2[i] == 7)
		        	sevenCounter++;
		        else if(h2[i] == 8)
		           	eightCounter++;
		        else if(h2[i] == 9)
		           	nineCounter++;
		        else if(h2[i] == 10)
		        	tenCounter++;
		        else if(h2[i] == 11)
		           	jackCounter++;
		        else if(h2[i] == 12)
		           	queenCounter++;
		        else if(h2[i] == 13)
		        	kingCounter++;
	            
	            if(h3[i] == 14)
	            	aceCounter++;
	            else if(h3[i] == 2)
	            	twoCounter++;
		        else if(h3[i] == 3)
		            threeCounter++;
		        else if(h3[i] == 4)
		           	fourCounter++;
		        else if(h3[i] == 5)
		            fiveCounter++;
		        else if(h3[i] == 6)
		            sixCounter++;
		        else if(h3[i] == 7)
		            sevenCounter++;
		        else if(h3[i] == 8)
		            eightCounter++;
		        else if(h3[i] == 9)
		            nineCounter++;
		        else if(h3[i] == 10)
		          	tenCounter++;
		        else if(h3[i] == 11)
		            jackCounter++;
		        else if(h3[i] == 12)
		            queenCounter++;
		        else if(h3[i] == 13)
		        	kingCounter++;
		         
	            if(h4[i] == 14)
	            	aceCounter++;
	            else if(h4[i] == 2)
	            	twoCounter++;
		        else if(h4[i] == 3)
		          	threeCounter++;
		        else if(h4[i] == 4)
		        	fourCounter++;
		        else if(h4[i] == 5)
		            fiveCounter++;
		        else if(h4[i] == 6)
		            sixCounter++;
		        else if(h4[i] == 7)
		            sevenCounter++;
		        else if(h4[i] == 8)
		            eightCounter++;
		        else if(h4[i] == 9)
		            nineCounter++;
		        else if(h4[i] == 10)
		            tenCounter++;
		        else if(h4[i] == 11)
		            jackCounter++;
		        else if(h4[i] == 12)
		            queenCounter++;
		        else if(h4[i] == 13)
		        	kingCounter++;
	        }
	    }
	/*****************************************************************************/
	// converts a rank [R,S] to an integer between [0..51]
	
	public int convertRank(int suit, int rank)
	{
		// The card index is 13 times (suit minus 1) plus the position within the suit, where the
		// ace takes position 0 and ranks 2 to 13 take rank minus 1. Examples: suit 2 rank 10 gives
		// 10+13-1 = 22, suit 3 ace gives 26, suit 1 rank 2 gives 1. A suit outside 1 to 4 gives 0.
		int rankReturn = 0;
		if(suit == 1)
		{
			if(rank == 14)
				rankReturn = 0;
			else
				rankReturn = rank - 1;
		}
		else if(suit == 2)
		{
			if(rank == 14)
				rankReturn = 13;
			else
				rankReturn = rank+13-1;
		}
		else if(suit == 3)
		{
			if(rank == 14)
				rankReturn = 26;
			else
				rankReturn = rank+26-1;
		}
		else if(suit == 4)
		{
			if(rank == 14)
				rankReturn = 39;
			else
				rankReturn = rank+39-1;
		}
		return rankReturn;
	}
	/**
	 * Sorts the given array in place in ascending order and returns that same array.
	 */
	public int[] sort(int sortFive[])
	{
	       Arrays.sort(sortFive);
	       return sortFive;
	}
	/*****************************************************************************/
	// determines if our hand is a flush
	
	public Boolean hasFlush()
	{
		Boolean hasFlush = false;
		// A flush is any suit count of five or more from organizeSuits.
		if (singleKindCounter >= 5)
			hasFlush = true;
		else if (twoKindCounter >= 5)
			hasFlush = true;
		else if (threeKindCounter >= 5)
			hasFlush = true;
		else if (fourOfAKindCounter >= 5)
			hasFlush = true;
		
		return hasFlush;
	}
	/*****************************************************************************/
	// determines if our hand is a straight
	
	public Boolean hasStraight()
	{
		// Looks for five consecutive ranks in tmp, where repeats are already removed, so a pair
		// cannot break a run. Every start j from 0 to 3 can form the five-high straight, which
		// needs 2 to 5 in tmp plus an ace in slots 4 to 6. For tmp 4,5,6,7,8,0,0, start 0 passes
		// every step.
		Boolean hasStraight = false;
		Boolean found=false;
		
		for(int j=0; j<=3; j++)
		{
			if(tmp[j]+1 == tmp[j+1] && tmp[j]!=0)
			{
				if(tmp[j+1]+1 == tmp[j+2] && tmp[j]!=0)
				{
					if(tmp[j+2]+1 == tmp[j+3] && tmp[j]!=0)
					{
						if(tmp[j+3]==5 && (tmp[4] == 14 || tmp[5] == 14 || tmp[6] ==14))
						{
							found=true;
							break;
						}
						else if(j<3)
						{
							// This is reached only for j below 3, which keeps tmp[j+4] inside the
							// seven slots; at j 3 only the five-high case can match.
							if(tmp[j+3]+1==tmp[j+4] && tmp[j]!=0)
							{
								if(j>1 || sort[j+4]+1!=sort[j+4+1])
									found = true;
							}
						}
					}
				}
			}
		}
		if(found == true)
			hasStraight = true;
		return hasStraight;
	}
	
	/*****************************************************************************/
	// fills the hand state and the best five cards for the type of the hand

	public void applyHandType(int index)
	{
		// Classifies the hand and fills the player's rng fields and hand slots for the class
		// found. loadTopCards runs before the switch and sorts the cards in place, so the fill
		// helpers and kicker pickers that read primaryTracks by slot see them in rising rank
		// order. The local score and bestFiveCards hide the fields of the same name; bestFiveCards
		// carries the royal flush cards out of classifyHand.
		int[]score = new int[2];
		int[]bestFiveCards = new int[5];
		int value = classifyHand(bestFiveCards);
		loadTopCards(index);
		switch(value)
		{

			// bestFiveCards already holds card indexes, so they are copied without conversion.
			case 1: {
				table.points[index].rng.handType=1;
				table.points[index].rng.royal=true;
				table.points[index].hand[0] = bestFiveCards[0];
				table.points[index].hand[1] = bestFiveCards[1];
				table.points[index].hand[2] = bestFiveCards[2];
				table.points[index].hand[3] = bestFiveCards[3];
				table.points[index].hand[4] = bestFiveCards[4];
				break;
			}
			case 2: {
				// collectSuitRanks fills sort with the ranks of the most common suit, and
				// checkStraightInSorted puts the straight into kicker in rising order. The key is
				// 5 for the five-high straight, whose ace is moved to kicker[0], and otherwise the
				// top rank kicker[4]. jackStraight supplies the suit for every card.
				collectSuitRanks(index);
				checkStraightInSorted();
				table.points[index].rng.handType=2;
				if(kicker[0] == 14)
					table.points[index].rng.type2Key=5;
				else
					table.points[index].rng.type2Key=kicker[4];
				table.points[index].hand[0] = convertRank(jackStraight, kicker[0]);
				table.points[index].hand[1] = convertRank(jackStraight, kicker[1]);
				table.points[index].hand[2] = convertRank(jackStraight, kicker[2]);
				table.points[index].hand[3] = convertRank(jackStraight, kicker[3]);
				table.points[index].hand[4] = convertRank(jackStraight, kicker[4]);
				break;
			}
			case 3:
			{
				// chooseSingle returns the highest rank outside the four of a kind; the local name
				// hides the suit-count field. The four quad cards are built for suits 1 to 4
				// without looking them up, and only the fifth card's suit is found with findSuit.
				int singleKindCounter = chooseSingle(index);
				table.points[index].rng.handType=3;
				table.points[index].rng.type3Key = findQuadValue();
				dealCardRank = table.points[index].rng.type3Key;
				table.points[index].rng.type3Kicker = singleKindCounter;
				table.points[index].hand[0] = convertRank(1, dealCardRank);
	            table.points[index].hand[1] = convertRank(2, dealCardRank);
	            table.points[index].hand[2] = convertRank(3, dealCardRank);
	            table.points[index].hand[3] = convertRank(4, dealCardRank);
	            table.points[index].hand[4] = convertRank(findSuit(index,singleKindCounter),singleKindCounter);
		
				break;
			}
			case 4: {
				// With two sets of three, the higher set is the key and the lower set supplies the
				// pair. With one set, findLowTripValue returns that set and findPairValue the
				// highest pair. For 9,9,9,5,5,5,13 the key is 9 and the kicker 5.
				int pairAA=0,pairBB=0;
				if(hasPairOfDifferentRanks())
				{
					pairAA = findTripsValue();
					pairBB = findTripOrPairValue();
				
				}
				else
				{  
					pairAA=findLowTripValue();
					pairBB= findPairValue();
				}
				table.points[index].rng.handType=4;
				
				
				table.points[index].rng.type4Key = pairAA;
				table.points[index].rng.type4Kicker = pairBB;
				fillSlots3(index,pairAA, pairBB);
				break;
			}
			case 5:
			{
				
				// fillKickers reads cards by slot from the top down, so it needs them sorted. It
				// also sets flushSuit, which turns every chosen rank back into a card.
				sortArray(index);
				fillKickers(index);
				table.points[index].rng.handType=5;
				table.points[index].rng.type5Key1 = bestFive[0];
				table.points[index].rng.type5Key2 = bestFive[1];
				table.points[index].rng.type5Key3 = bestFive[2];
				table.points[index].rng.type5Key4 = bestFive[3];
				table.points[index].rng.type5Key5 = bestFive[4];
				
				table.points[index].hand[0] = convertRank(flushSuit, bestFive[0]);
				table.points[index].hand[1] = convertRank(flushSuit, bestFive[1]);
				table.points[index].hand[2] = convertRank(flushSuit, bestFive[2]);
				table.points[index].hand[3] = convertRank(flushSuit, bestFive[3]);
				table.points[index].hand[4] = convertRank(flushSuit, bestFive[4]);
					
				break;
			}
			case 6: {
				// detectStraightKicker writes the straight into bestFive from its top rank down,
				// so bestFive[0] is the key; for the five-high straight that key is 5.
				detectStraightKicker();
				table.points[index].rng.handType=6;
				table.points[index].rng.type6Key = bestFive[0];
				
				fillSlotsByList(index,bestFive);
				break;
			}
			case 7:
			{    
				// pickKickers puts the lower kicker in score[0] and the higher one in score[1].
				// The trips rank comes from findTripsValue, the highest rank held three times.
				pickKickers(score,index);
				int num1 = findTripsValue();
				table.points[index].rng.handType=7;
				table.points[index].rng.type7Key1 = num1;
				table.points[index].rng.type7Key2 = score[1];
				table.points[index].rng.type7Key3 = score[0];
				
				fillSlots4(index,table.points[index].rng.type7Key1, table.points[index].rng.type7Key2, table.points[index].rng.type7Key3);
				break;
			}
			case 8:
			{
				// bestFive ends as pair, pair, lower pair, lower pair, kicker; slots 0, 2 and 4
				// become the three keys.
				buildTwoPairKickers(index);
				
				table.points[index].rng.handType=8;
				table.points[index].rng.type8Key1 = bestFive[0];
				table.points[index].rng.type8Key2 = bestFive[2];
				table.points[index].rng.type8Key3= bestFive[4];
				
				fillSlotsWithRank(index,table.points[index].rng.type8Key1, table.points[index].rng.type8Key2, table.points[index].rng.type8Key3);
				break;
			}
			case 9:
			{
				// bestFive ends as pair, pair, then three kickers from the highest down. The call
				// passes type9Key4 before type9Key3, so the hand gets the pair, the highest
				// kicker, the lowest kicker and then the middle one.
				pickKickerSet(index);
				table.points[index].rng.handType=9;
				
				table.points[index].rng.type9Key1 = bestFive[0];
				table.points[index].rng.type9Key2 = bestFive[2];
				table.points[index].rng.type9Key3= bestFive[3];
				table.points[index].rng.type9Key4 = bestFive[4];
				
				fillSlots5(index,table.points[index].rng.type9Key1, table.points[index].rng.type9Key2, table.points[index].rng.type9Key4, table.points[index].rng.type9Key3);
				break;
			}
			case 10:
			{ 
				// Reaching this case means no rank is counted two, three or four times, so each of
				// the five top ranks names one card. Calling loadTopCards again keeps the same
				// order, because the sort never swaps cards that are already in order.
				loadTopCards(index);
				table.points[index].rng.handType=10;
				table.points[index].rng.type10Key1=bestFiveTemp[0];
				table.points[index].rng.type10Key2=bestFiveTemp[1];
				table.points[index].rng.type10Key3=bestFiveTemp[2];
				table.points[index].rng.type10Key4=bestFiveTemp[3];
				table.points[index].rng.type10Key5=bestFiveTemp[4];
				
				fillSlots6(index,table.points[index].rng.type10Key1,table.points[index].rng.type10Key2,table.points[index].rng.type10Key3,table.points[index].rng.type10Key4,table.points[index].rng.type10Key5);
				break;
			}
			default:
				break;
		}
	}
	/*****************************************************************************/

	public Boolean hasQuads()
	{
		// True when any rank is held four times; as a side effect, each true result adds one to
		// singleFlush.
		Boolean hasQuads = false;
		if(aceCounter == 4)
			hasQuads = true;
		else if(twoCounter == 4)
			hasQuads = true;
		else if(threeCounter == 4)
			hasQuads = true;
		else if(fourCounter == 4)
			hasQuads = true;
		else if(fiveCounter == 4)
			hasQuads = true;
		else if(sixCounter == 4)
			hasQuads = true;
		else if(sevenCounter == 4)
			hasQuads = true;
		else if(eightCounter == 4)
			hasQuads = true;
		else if(nineCounter == 4)
			hasQuads = true;
		else if(tenCounter == 4)
			hasQuads = true;
		else if(jackCounter == 4)
			hasQuads = true;
		else if(queenCounter == 4)
			hasQuads = true;
		else if(kingCounter == 4)
			hasQuads = true;
		if(hasQuads == true)
			singleFlush++;
		return hasQuads;
	}
	public Boolean isFullHouse()
	{
		// There are two ways to a full house: a rank held three times together with a rank held
		// exactly twice, or two different ranks each held three times, found as the lowest and the
		// highest such rank. For 5,5,5,9,9,9,13 there is no pair, but 5 and 9 differ, so it is a
		// full house.
		Boolean fullHou = false;
		int pair = 0,trip=0;
		Boolean hasTrips =hasTripsInRanks();
		Boolean hasPairs = hasPair();
		
		if(hasTrips && hasPairs)
			fullHou = true;
		else
		{
			pair = findTripOrPairValue();
			trip = findTripsValue();
			if(pair != 0 && trip != 0 && pair != trip)
				fullHou = true;
		}
		return fullHou;
}
	/*****************************************************************************/
	// finds the highest rank with three of a kind
	public int findTripsValue()
	{
		// Returns 0 when no rank is held exactly three times.
		int r =0;
		
		if(aceCounter == 3)
			r = 14;
		else if(kingCounter == 3)
			r = 13;
		else if(queenCounter == 3)
			r = 12;
		else if(jackCounter == 3)
			r = 11;
		else if(tenCounter == 3)
			r = 10;
		else if(nineCounter == 3)
			r = 9;
		else if(eightCounter == 3)
			r = 8;
		else if(sevenCounter == 3)
			r = 7;
		else if(sixCounter == 3)
			r = 6;
		else if(fiveCounter == 3)
			r = 5;
		else if(fourCounter == 3)
			r = 4;
		else if(threeCounter == 3)
			r = 3;
		else if(twoCounter == 3)
			r = 2;
		
		return r;
	}

	/*****************************************************************************/
	// finds the lowest rank with three of a kind, the ace counting last
	
	public int findTripOrPairValue()
	{
		// Paired with findTripsValue, a nonzero result that differs from it shows that two sets of
		// three exist.
		int r=0;
		
		if(twoCounter == 3)
			r = 2;
		else if(threeCounter == 3)
			r = 3;
		else if(fourCounter == 3)
			r = 4;
		else if(fiveCounter == 3)
			r = 5;
		else if(sixCounter == 3)
			r = 6;
		else if(sevenCounter == 3)
			r = 7;
		else if(eightCounter == 3)
			r = 8;
		else if(nineCounter == 3)
			r = 9;
		else if(tenCounter == 3)
			r = 10;
		else if(jackCounter == 3)
			r = 11;
		else if(queenCounter == 3)
			r = 12;
		else if(kingCounter == 3)
			r = 13;
		else if(aceCounter == 3)
			r = 14;
		
		return r;
	}
	
	// finds the highest rank with a pair
	public int findPairValue()
	{
		// Plain ifs in rising order let each later match overwrite r, so the highest rank held
		// exactly twice remains; the result is 0 when there is none.
		int r=0;

		if(twoCounter == 2)
		{
			r = 2;
		}
		if(threeCounter == 2)
		{
			r = 3;
		}
		if(fourCounter == 2)
		{
			r = 4;
		}
		if(fiveCounter == 2)
		{
			r = 5;
		}
		if(sixCounter == 2)
		{
			r = 6;
		}
		if(sevenCounter == 2)
		{
			r = 7;
		}
		if(eightCounter == 2)
		{
			r = 8;
		}
		if(nineCounter == 2)
		{
			r = 9;
		}
		if(tenCounter == 2)
		{
			r = 10;
		}
		if(jackCounter == 2)
		{
			r = 11;
		}
		if(queenCounter == 2)
		{
			r = 12;
		}
		if(kingCounter == 2)
		{
			r = 13;
		}
		if(aceCounter == 2)
		{
			r = 14;
		}

		return r;
	}

	/*****************************************************************************/
	// finds the rank with three of a kind, the ace first, then the lowest
	public int findLowTripValue()
	{
		// With a single set of three only one rank can match, so the order decides only when two
		// sets exist. The result is 0 when none matches.
		int r=0;
		
		if(aceCounter == 3)
			r = 14;
		else if(twoCounter == 3)
			r = 2;
		else if(threeCounter == 3)
			r = 3;
		else if(fourCounter == 3)
			r = 4;
		else if(fiveCounter == 3)
			r = 5;
		else if(sixCounter == 3)
			r = 6;
		else if(sevenCounter == 3)
			r = 7;
		else if(eightCounter == 3)
			r = 8;
		else if(nineCounter == 3)
			r = 9;
		else if(tenCounter == 3)
			r = 10;
		else if(jackCounter == 3)
			r = 11;
		else if(queenCounter == 3)
			r = 12;
		else if(kingCounter == 3)
			r = 13;
		
		return r;
	}
	/*****************************************************************************/
	// finds the value for the card with four of kind
	
	public int findQuadValue()
	{
		// Seven cards hold at most one rank four times, so the test order does not change the
		// result; the result is 0 when none matches.
		int r=0;
		
		if(aceCounter == 4)
			r = 14;
		else if(twoCounter == 4)
			r = 2;
		else if(threeCounter == 4)
			r = 3;
		else if(fourCounter == 4)
			r = 4;
		else if(fiveCounter == 4)
			r = 5;
		else if(sixCounter == 4)
			r = 6;
		else if(sevenCounter == 4)
			r = 7;
		else if(eightCounter == 4)
			r = 8;
		else if(nineCounter == 4)
			r = 9;
		else if(tenCounter == 4)
			r = 10;
		else if(jackCounter == 4)
			r = 11;
		else if(queenCounter == 4)
			r = 12;
		else if(kingCounter == 4)
			r = 13;
		
		return r;
	}
	// finds the straight among the ranks of the flush suit and stores it in kicker
	public Boolean checkStraightInSorted()
	{
		// Scans sort, where zeros lead and the suit's ranks rise after them, for the highest
		// five-card run. m set to 4 marks that a full run was seen and becomes the return value,
		// while found marks the five-high straight as the answer. When the run is longer than
		// five, the loop moves on to the next start so that the top five ranks win.
		Boolean straightKicker = false;
	    int m=0;
	    Boolean found = false;
	    int p;
	    
		for(p=0; p<3; p++)
		{
			if(sort[p]+1 == sort[p+1] && sort[p]!=0)
			{
				if(sort[p+1]+1 == sort[p+2] && sort[p]!=0)
				{
					if(sort[p+2]+1 == sort[p+3] && sort[p]!=0)
					{
						// Five-high case. If a 6 is also held, the straight goes higher: found is
						// cleared so that 2 to 6 from this start are taken, unless 6 and 7 sit in
						// slots 4 and 5, in which case the loop moves to the next start.
						if(sort[p+3]==5 && (sort[4] == 14 || sort[5] == 14 || sort[6] ==14))
						{
							found=true;
							m = 4;
							if(sort[5]==6 || sort[4]==6)
							{
								if(sort[4]==6 && sort[5]==7 )
									continue;
								found = false;
							}
							break;
						}
						else
						{
							// Without a fifth step the mark is dropped and the next start is
							// tried. Otherwise the run is five long; with p at most 1 and a sixth
							// consecutive rank, the next start gives a higher straight, so the
							// loop continues.
							if(sort[p+3]+1!=sort[p+4] || sort[p]==0)
							{
								m=0;
								continue;
							}
							found = false;
							m=4;
							if(p<=1 && sort[p+4]+1==sort[(p+4)+1])
								continue;
							break;
						}
					}
					m=0;
				}
				else
					m=0;
			}
		}
		// Example: for sort 0,0,9,10,11,12,13, starts 0 and 1 fail on the zeros, and start 2 runs
		// 9 to 13 and breaks, so kicker becomes 9,10,11,12,13 and m is 4.
		if(m ==4)
			straightKicker = true;
		if(found == true)
		{
				kicker[1]=sort[p];
				kicker[2]=sort[p+1];
				kicker[3]=sort[p+2];
				kicker[4]=sort[p+3];
				kicker[0]=14;
		}
		else
		{
			kicker[0]=sort[p];
			kicker[1]=sort[p+1];
			kicker[2]=sort[p+2];
			kicker[3]=sort[p+3];
			kicker[4]=sort[p+4];
		}
		return straightKicker;
	}
	public int chooseSingle(int index)
	{
		// Sorts the cards, then picks the kicker for four of a kind. If the top card belongs to
		// the quad, the quad fills slots 3 to 6 and slot 2 holds the highest other card; otherwise
		// slot 6 does. Example: ranks 3,8,11,12,12,12,12 give the kicker 11.
		int singleKind = 0;
		sortArray(index);
		int quad = findQuadValue();
		if(table.points[index].primaryTracks[6].rank == quad)
		{
			bestFive[1]=quad;
		    bestFive[2]=quad;
		    bestFive[3]=quad;
		    bestFive[4]=quad;
		    singleKind = table.points[index].primaryTracks[2].rank;
		}
		else
		{
			bestFive[1]=quad;
		    bestFive[2]=quad;
		    bestFive[3]=quad;
		    bestFive[0]=quad;
		    singleKind = bestFive[4]=table.points[index].primaryTracks[6].rank;
		}
		return  singleKind;
	}
	public Boolean hasPairOfDifferentRanks()
	{
		// True when the lowest and the highest rank held three times are both nonzero and differ,
		// that is, when two sets of three exist; ranks held twice play no part.
		Boolean hasDiff = false;
		int ff =0;
		int tt = findTripOrPairValue();
		ff = findTripsValue();
		if(tt !=0 && ff !=0 && tt != ff)
			hasDiff = true;
		return hasDiff;
	}
/*****************************************************************************/
// determine if hand has a pair

public Boolean hasPair()
    {
		// The else-if chain stops at the first rank held exactly twice, so c is at most 1, and the
		// result is true when any rank from ace to king is held exactly twice.
		int c=0;
        Boolean foundAPair = false;
		
		if(aceCounter == 2)
		{
			c++;
		}
		else if(twoCounter == 2)
		{
			c++;
		}
		else if(threeCounter == 2)
		{
			c++;
		}
		else if(fourCounter == 2)
		{
			c++;
		}
		else if(fiveCounter == 2)
		{
			c++;
		}
		else if(sixCounter == 2)
		{
			c++;
		}
		else if(sevenCounter == 2)
		{
			c++;
		}
		else if(eightCounter == 2)
		{
			c++;
		}
		else if(nineCounter == 2)
		{
			c++;
		}
		else if(tenCounter == 2)
		{
			c++;
		}
		else if(jackCounter == 2)
		{
			c++;
		}
		else if(queenCounter == 2)
		{
			c++;
		}
		else if(kingCounter == 2)
		{
			c++;
		}
        
        if(c>=1)
            return true;
        else
            return foundAPair;
    }
/*****************************************************************************/
// determine if hand has three of a kind

public Boolean hasThreeOfKind()
    {
		// True when any rank is held exactly three times; a rank held four times does not count
		// here.
		Boolean triple = false;
		
		if(aceCounter == 3){
			triple = true;
		}
		else if(twoCounter == 3){
			triple = true;
		}
		else if(threeCounter == 3){
			triple = true;
		}
		else if(fourCounter == 3){
			triple = true;
		}
		else if(fiveCounter == 3){
			triple = true;
		}
		else if(sixCounter == 3){
			triple = true;
		}
		else if(sevenCounter == 3){
			triple = true;
		}
		else if(eightCounter == 3){
			triple = true;
		}
		else if(nineCounter == 3){
			triple = true;
		}
		else if(tenCounter == 3){
			triple = true;
		}
		else if(jackCounter == 3){
			triple = true;
		}
		else if(queenCounter == 3){
			triple = true;
		}
		else if(kingCounter == 3){
			triple = true;
		}
		
		return triple;
    }
    /*****************************************************************************/
	//  determine if hand has two pairs
public Boolean hasTwoPairs()
    {
        // Unlike hasPair, plain ifs count every rank held exactly twice; two or more such ranks
        // give true, so three pairs also pass.
        Boolean foundTwoPair = false;
        int c=0;

        if(aceCounter == 2)
        {
            c++;
        }
		if(twoCounter == 2)
        {
            c++;
        }
		if(threeCounter == 2)
        {
            c++;
        }
		if(fourCounter == 2)
        {
            c++;
        }
		if(fiveCounter == 2)
        {
            c++;
        }
		if(sixCounter == 2)
        {
            c++;
        }
		if(sevenCounter == 2)
        {
            c++;
        }
		if(eightCounter == 2)
        {
            c++;
        }
		if(nineCounter == 2)
        {
            c++;
        }
		if(tenCounter == 2)
        {
            c++;
        }
		if(jackCounter == 2)
        {
            c++;
        }
		if(queenCounter == 2)
        {
            c++;
        }
		if(kingCounter == 2)
        {
            c++;
        }
        
        if(c>=2)
            return true;
        else
            return foundTwoPair;
    }

    /*****************************************************************************/
    // sorts array from least to greatest

	public void sortArray(int index)
	{
		// Exchange sort on the player's cards. For each slot j from 6 down, every earlier slot
		// holding a higher rank is swapped with j, so after the pass slot j holds the largest rank
		// of slots 0 to j. Rank and suit move together through the Record temp, and equal ranks
		// are never swapped. The cards are reordered in place, and every later read by slot relies
		// on that order.
		Record ai;
		int j,limit;

		ai = new Record();
		j = 6;
		while (j >= 0)
		{
			for (limit = 0; limit <= j - 1; limit++)
				if (table.points[index].primaryTracks[j].rank < table.points[index].primaryTracks[limit].rank) {
					ai.rank = table.points[index].primaryTracks[j].rank;
					ai.suit = table.points[index].primaryTracks[j].suit;
					table.points[index].primaryTracks[j].rank = table.points[index].primaryTracks[limit].rank;
					table.points[index].primaryTracks[j].suit = table.points[index].primaryTracks[limit].suit;
					table.points[index].primaryTracks[limit].rank = ai.rank;
					table.points[index].primaryTracks[limit].suit = ai.suit;
				}
			j = j - 1;
		}
	}

	// sorts the cards of the first player from least to greatest
	public void sortEvalArray()
	{
		// Same exchange sort as sortArray but on table.pointOne. The pickers that call it read
		// points[index], which the earlier sort in applyHandType has already ordered.
		Record ai;
		int j,limit;

		ai = new Record();
		j = 6;
		while (j >= 0)
		{
			for (limit = 0; limit <= j - 1; limit++)
				if (table.pointOne.primaryTracks[j].rank < table.pointOne.primaryTracks[limit].rank) {
					ai.rank = table.pointOne.primaryTracks[j].rank;
					ai.suit = table.pointOne.primaryTracks[j].suit;
					table.pointOne.primaryTracks[j].rank = table.pointOne.primaryTracks[limit].rank;
					table.pointOne.primaryTracks[j].suit = table.pointOne.primaryTracks[limit].suit;
					table.pointOne.primaryTracks[limit].rank = ai.rank;
					table.pointOne.primaryTracks[limit].suit = ai.suit;
				}
			j = j - 1;
		}
	}
	/*****************************************************************************/
	// takes the ranks of the five highest cards
	
	public void loadTopCards(int index)
	{
		// With the cards sorted, slots 6 down to 2 give the five highest ranks, highest first;
		// repeats are kept, so a pair can fill two slots.
		sortArray(index);
		bestFiveTemp[0]=table.points[index].primaryTracks[6].rank;
		bestFiveTemp[1]=table.points[index].primaryTracks[5].rank;
		bestFiveTemp[2]=table.points[index].primaryTracks[4].rank;
		bestFiveTemp[3]=table.points[index].primaryTracks[3].rank;
		bestFiveTemp[4]=table.points[index].primaryTracks[2].rank;
	}
	
	// finds the highest rank with a pair
	public int findPairRank()
	{
		// Same scan as findPairValue: later matches overwrite raise, and the result is 0 when no
		// rank is held twice.
		int raise = 0;
		
		if(twoCounter == 2)
		{
			raise = 2;
		}
		if(threeCounter == 2)
		{
			raise = 3;
		}
		if(fourCounter == 2)
		{
			raise = 4;
		}
		if(fiveCounter == 2)
		{
			raise = 5;
		}
		if(sixCounter == 2)
		{
			raise = 6;
		}
		if(sevenCounter == 2)
		{
			raise = 7;
		}
		if(eightCounter == 2)
		{
			raise = 8;
		}
		if(nineCounter == 2)
		{
			raise = 9;
		}
		if(tenCounter == 2)
		{
			raise = 10;
		}
		if(jackCounter == 2)
		{
			raise = 11;
		}
		if(queenCounter == 2)
		{
			raise = 12;
		}
		if(kingCounter == 2)
		{
			raise = 13;
		}
		if(aceCounter == 2)
		{
			raise = 14;
		}
		
		return raise;
	}
	
	// finds the highest straight in the ranks without duplicates and stores it in bestFive
	public void detectStraightKicker()
	{
		// Scans tmp for the highest straight. A full five-card run at start p records p in k and
		// the scan goes on, so a higher start replaces it. When p passes 3, or when a four-card
		// run starts at 3, p falls back to k. The five-high case ends the scan at once.
		Boolean foundStr = false;
		Boolean hiStraight= false;
	    int k=0,p=0;
	    
		findLoop:
		for(p=0; ; p++)
		{
			if(p > 3)
			{
				p=k;
				break findLoop;
			}
			if(tmp[p]+1 == tmp[p+1] && tmp[p]!=0)
			{
				if(tmp[p+1]+1 == tmp[p+2] && tmp[p]!=0)
				{
					if(tmp[p+2]+1 == tmp[p+3] && tmp[p]!=0)
					{
						// Five-high case: with no 6 in tmp slots 4 and 5, the ace plays low. A 6
						// without a following 7 makes the run 2 to 6 from this start. With 6 and 7
						// in slots 4 and 5, the scan moves on to find the higher run.
						if(tmp[p+3]==5 && (tmp[4] == 14 || tmp[5] == 14 || tmp[6] ==14))
						{
							if(tmp[4]!=6 && tmp[5]!=6)
							{
								hiStraight=true;
								foundStr = true;
							    break findLoop;
							}
							else if(tmp[4]!=6 || tmp[5]!=7){
								hiStraight=false;
								foundStr = true;
							    break findLoop;
							}
						}
						else if(p == 3)
						{
							 p=k;
							 break findLoop;
						}
						else
						{
							if(tmp[p+3]+1==tmp[p+4] && tmp[p]!=0)
							{
								hiStraight=false;
								foundStr = true;
								k=p;
							}
						}
					}
				}
			}
		}
	// Example: for tmp 4,5,6,7,8,9,0, starts 0 and 1 both have a fifth step, start 2 lacks one,
	// and start 3 fails its third step. At p 4 the scan falls back to k 1, and bestFive becomes
	// 9,8,7,6,5.
	if(foundStr ==true)
	{
		if(hiStraight ==true)
		{
			bestFive[0]=tmp[p+3];
			bestFive[1]=tmp[p+2];
			bestFive[2]=tmp[p+1];
			bestFive[4]=14;
			bestFive[3]=tmp[p];
		}
		else
		{
		bestFive[0] = tmp[p+4];
		bestFive[1] = tmp[p+3];
		bestFive[2] = tmp[p+2];
		bestFive[3] = tmp[p+1];
		bestFive[4] = tmp[p];
		}
	}
	}
	
	// takes the five highest ranks of the most common suit
	public void fillKickers(int index)
	{
		
		// Counts cards per suit, treating any code other than 1 to 3 as suit 4, and picks the suit
		// that strictly outnumbers the other three, falling back to 4. With five or more cards of
		// one suit the others hold at most two, so the flush suit wins the comparison. It then
		// walks the sorted cards from the top and keeps the first five ranks of that suit, highest
		// first.
		int spade = 0,heart=0,diamond=0,club=0;
		
		for(int k=0;k<=6;k++)
		{
			if (table.points[index].primaryTracks[k].suit == 1) {
				spade++;
			} else if (table.points[index].primaryTracks[k].suit == 2) {
				heart++;
			} else if (table.points[index].primaryTracks[k].suit == 3) {
				diamond++;
			} else {
				club++;
			}
		}
		
		int k=0;
		if((spade>heart) && (spade > diamond) && (spade  > club))
			k=1;
		else if((heart>spade) && (heart > diamond) && (heart  > club))
			k=2;
		else if((diamond>spade) && (diamond > club) && (diamond  > heart))
			k=3;
		else
			k=4;

		flushSuit = k;
		int b=0;
		
		for(int i = 6; i >= 0; i--)
		{

			if(table.points[index].primaryTracks[i].suit == k)
			{
				if(b>=5)
					break;
				bestFive[b] = table.points[index].primaryTracks[i].rank;
				b++;
			}
		}
	}
	
	// collects the sorted ranks of the most common suit
	public void collectSuitRanks(int index)
	{
		// Chooses the suit the same way as fillKickers, then writes each rank of that suit into
		// sort at the card's own slot rather than packing them from 0. Slots for other suits keep
		// their earlier values, and the final sort moves the zeros to the front. Five cards of the
		// suit in slots 2 to 6 give sort 0,0 followed by the five ranks rising.
		sortArray(index);
		int spade = 0,heart=0,diamond=0,club=0;
		
		for(int k=0;k<=6;k++)
		{
			if (table.points[index].primaryTracks[k].suit == 1) {
				spade++;
			} else if (table.points[index].primaryTracks[k].suit == 2) {
				heart++;
			} else if (table.points[index].primaryTracks[k].suit == 3) {
				diamond++;
			} else {
				club++;
			}
		}
		
		int k=0;
		if((spade>heart) && (spade > diamond) && (spade  > club))
			k=1;
		else if((heart>spade) && (heart > diamond) && (heart  > club))
			k=2;
		else if((diamond>spade) && (diamond > club) && (diamond  > heart))
			k=3;
		else
			k=4;
		
		for(int i = 0; i <= 6; i++)
		{
			if(table.points[index].primaryTracks[i].suit == k)
				sort[i] = table.points[index].primaryTracks[i].rank;
		}
		sort(sort);
	}
	
    /*****************************************************************************/
    // builds two pairs plus the highest other card
	
	public void buildTwoPairKickers(int index)
	{
		// pair receives the highest pair in slot 0 and the next pair in slot 1. An ace on top that
		// belongs to neither pair becomes the kicker directly; otherwise the cards are walked from
		// the top for the first rank in neither pair. With three pairs the third can supply the
		// kicker: ranks 2,4,4,9,9,13,13 give 13, 9 and kicker 4.
		int pair[] = new int[2];
		findDuplicateRanks(pair);
	
		sortEvalArray();
	
		if(table.points[index].primaryTracks[6].rank== 14 && (pair[0]!=14 && pair[1]!=14)){
	
			bestFive[0]=pair[0];
			bestFive[1]=pair[0];
			bestFive[2]=pair[1];
			bestFive[3]=pair[1];
			bestFive[4]=14;
		}
		else
		{
		    outerloop1:
			for(int s=6; s>=0; s--)
			{
				if(table.points[index].primaryTracks[s].rank != pair[0] && table.points[index].primaryTracks[s].rank != pair[1])
				{
					bestFive[0]=pair[0];
					bestFive[1]=pair[0];
					bestFive[2]=pair[1];
					bestFive[3]=pair[1];
					bestFive[4]=table.points[index].primaryTracks[s].rank;
					break outerloop1;
				}
			}
		}
	}
	
	/*****************************************************************************/
    // builds one pair plus the three highest other cards
	
	public void pickKickerSet(int index)
	{
		// bestFive gets the highest pair twice; the cards are then walked from the top, taking the
		// first three ranks that differ from the pair, highest first. For 2,5,7,7,9,11,13 this
		// gives 7,7,13,11,9.
		sortEvalArray();
		int pair=findPairRank();
		
		int h=2;
		bestFive[0]=pair;
		bestFive[1]=pair;
		outerloop:
		for(int s=6; s>=0; s--)
		{
			if(table.points[index].primaryTracks[s].rank != pair)
			{
				if(h>=5)
					break outerloop;
				bestFive[h] = table.points[index].primaryTracks[s].rank;
				h++;
			}
		}
	}
	
	/*****************************************************************************/
    // picks the two kickers that go with three of a kind
	
	public void pickKickers(int index[],int no)
	{
		// Finds the first slot s holding the trips rank and moves s two slots up, to the last card
		// of the set. If the set ends at slot 2, 3 or 4, slots 5 and 6 are the kickers; ending at
		// 5, slots 2 and 6; ending at 6, slots 2 and 3. Example: ranks 3,6,9,9,9,11,13 end the set
		// at slot 4, so the kickers are 11 and 13.
		sortEvalArray();
		int k = findTripsValue();
		int s=0;
		while(s<=5 && table.points[no].primaryTracks[s].rank != k)
		     s++;
		s=s+2;
		int kicker1=0;
		int kicker2=0;
    
		if (s!=2 && s!=3 && s!=4)
		{
			if(s==5)
			{
				kicker1 = table.points[no].primaryTracks[s-3].rank;
				kicker2 = table.points[no].primaryTracks[6].rank;
			}
			else
			{
				kicker1 = table.points[no].primaryTracks[s-4].rank;
				kicker2 = table.points[no].primaryTracks[s-3].rank;
			}
		}
		else
		{
			kicker1 = table.points[no].primaryTracks[5].rank;
			kicker2 = table.points[no].primaryTracks[6].rank;
		}
		index[0]=kicker1;
		index[1]=kicker2;
	}
		
	public Boolean hasTripsInRanks()
	{
		// Same test as hasThreeOfKind: true when any rank is held exactly three times; isFullHouse
		// combines it with hasPair.
		Boolean hasPair = false;
		if(aceCounter == 3)
		{
			hasPair = true;
		}
		else if(twoCounter == 3)
		{
			hasPair = true;
		}
		else if(threeCounter == 3)
		{
			hasPair = true;
		}
		else if(fourCounter == 3)
		{
			hasPair = true;
		}
		else if(fiveCounter == 3)
		{
			hasPair = true;
		}
		else if(sixCounter == 3)
		{
			hasPair = true;
		}
		else if(sevenCounter == 3)
		{
			hasPair = true;
		}
		else if(eightCounter == 3)
		{
			hasPair = true;
		}
		else if(nineCounter == 3)
		{
			hasPair = true;
		}
		else if(tenCounter == 3)
		{
			hasPair = true;
		}
		else if(jackCounter == 3)
		{
			hasPair = true;
		}
		else if(queenCounter == 3)
		{
			hasPair = true;
		}
		else if(kingCounter == 3)
		{
			hasPair = true;
		}
		
		
		return hasPair;
	}
	
}
