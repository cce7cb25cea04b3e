/*
 * Holds one player's per-hand state: counters, float odds, two rows of seven Sample cards leveled
 * 1 to 7, and int arrays, tallies, toggles and indexes. reset clears only part of this state, and
 * clone builds a copy whose two card rows point at freshly cloned Samples rather than the
 * original's.
 */
package com.go.Gotogether.OddsCa;

import android.util.Log;

public class Player implements Cloneable
{
	int count0 = 0;
	int count1 = 0;
	int count2 = 0;
	int count3 = 0;
	int count4 = 0;
	int count5 = 0;
	int count6 = 0;
	float odds0 = 0;
	float odds1 = 0;
	float odds2 = 0;
	float odds3 = 0;
	float odds4 = 0;
	
	float odds5 = 0;
	float odds6 = 0;
	float odds7 = 0;
	float valuePlayer = 0; 
	float odds8 = 0;
	
	int stage = 0;
	
	/**
	 * The fourteen Samples are built once per Player, and the constructor gives each row the
	 * levels 1 to 7 in order.
	 */
	Sample card1 = new Sample();
	Sample card2 = new Sample();
	Sample card3 = new Sample();
	Sample card4 = new Sample();
	Sample card5 = new Sample();
	Sample card6 = new Sample();
	Sample card7 = new Sample();
	Sample altCard1 = new Sample();
	Sample altCard2 = new Sample();
	Sample altCard3 = new Sample();
	Sample altCard4 = new Sample();
	Sample altCard5 = new Sample();
	Sample altCard6 = new Sample();
	Sample altCard7 = new Sample();

	
	/**
	 * These arrays hold the same Sample objects as card1 to card7 and altCard1 to altCard7, so a
	 * change through cardRowA[0] shows through card1; clone relinks them for the copy.
	 */
	Sample cardRowA[] = {card1, card2, card3, card4, card5, card6, card7};
	Sample cardRowB[] = {altCard1, altCard2, altCard3, altCard4, altCard5, altCard6, altCard7};
	Scoreboard  scoreboard = new Scoreboard();
	

	private CardTableView game = null;
	
    /**
     * Most arrays have seven slots, one per card position; sideCounts, betCounts, potCounts and
     * sideBets have five.
     */
    int positions[] = new int[7];
    int rankCounts[] = new int[7];
    int suitCounts[] = new int[7];
    int handCounts[] = new int[7];
    int pairCounts[] = new int[7];
    int lowCounts[] = new int[7];
    int highCounts[] = new int[7];
    int sideCounts[] = new int[5];
    int extraCounts[] = new int[7];
    int betCounts[] = new int[5];
    int potCounts[] = new int[5];
    
    int sideBets[] = new int[5];
    private OddsState table = null;
    
    int tally0 = 0;
    int tally1 = 0;
    int tally2 = 0;
    int tally3 = 0;
    int tally4 = 0;
    int tally5 = 0;
    int tally6 = 0;
    int tally7 = 0;
    int tally8 = 0;
    int tally9 = 0;
    int tally10 = 0;
    int tally11 = 0;
    int tally12 = 0;
    int tally13 = 0;
    int tally14 = 0;
    int tally15 = 0;
    int tally16 = 0;
    int tally17 = 0;
    
    int tally18 = 0;
    boolean toggle0 = false;
    int tally19 = 0;
    boolean toggle1 = false;
    boolean toggle2 = false;
    int index0 = -1;
    int index1 = -1;
    
    boolean toggle3 = false;
    boolean toggle4 = false;
    boolean toggle5 = false;
    boolean toggle6 = false;
    boolean toggle7 = false;
    boolean toggle8 = false;
    
    
    int index2 = -1;
    int index3 = -1;
    int index4 = -1;
    int index5 = -1;
    int index6 = -1;
    
    
    public Player(){
    	
      card1.setLevel(1);
      card2.setLevel(2);
      card3.setLevel(3);
      card4.setLevel(4);
      card5.setLevel(5);
      card6.setLevel(6);
      card7.setLevel(7);
      altCard1.setLevel(1);
      altCard2.setLevel(2);
      altCard3.setLevel(3);
      altCard4.setLevel(4);
      altCard5.setLevel(5);
      altCard6.setLevel(6);
      altCard7.setLevel(7);

    }
	 /**
	  * Clears count2 to count5, every odds field, valuePlayer and stage; count0, count1, count6,
	  * the tallies, toggles, indexes, cards and arrays keep their values.
	  */
	 public void reset() {
		
		count2 = 0;
		count3 = 0;
		count4 = 0;
		count5 = 0;
		
		 odds0 = 0;
		 odds1 = 0;
		 odds2 = 0;
		 odds3 = 0;
		 odds4 = 0;
		 odds5 = 0;
		 odds6 = 0;
		 odds7 = 0;
		 valuePlayer = 0; 
		 odds8 = 0;
		 
		 stage = 0;
	 }
	 
	 @Override
	  public Object clone() {
	    Player copy = null;
	    try {
	      copy = (Player) super.clone();
	    } catch (CloneNotSupportedException e) {
	    	Log.d("alex moore", "Object copy error");
	    }
	    // Only cardRowA, positions, suitCounts and cardRowB get new arrays; the other int arrays
	    // and scoreboard stay shared with the original.
	    copy.cardRowA = (Sample[])cardRowA.clone();
	    copy.positions = (int[])positions.clone();
	    copy.suitCounts = (int[])suitCounts.clone();
	    // Each Sample is cloned from the copy's field, which still refers to the original's Sample
	    // at this point.
	    copy.card1 = (Sample)copy.card1.clone();
	    copy.card2 = (Sample)copy.card2.clone();
	    copy.card3 = (Sample)copy.card3.clone();
	    copy.card4 = (Sample)copy.card4.clone();
	    copy.card5 = (Sample)copy.card5.clone();
	    copy.card6 = (Sample)copy.card6.clone();
	    copy.card7 = (Sample)copy.card7.clone();
	    copy.altCard1 = (Sample)copy.altCard1.clone();
	    copy.altCard2 = (Sample)copy.altCard2.clone();
	    copy.altCard3 = (Sample)copy.altCard3.clone();
	    copy.altCard4 = (Sample)copy.altCard4.clone();
	    copy.altCard5 = (Sample)copy.altCard5.clone();
	    copy.altCard6 = (Sample)copy.altCard6.clone();
	    copy.altCard7 = (Sample)copy.altCard7.clone();
	    // The cloned array still holds the original Samples, so each slot is pointed at the copy's
	    // new Sample to keep the row and the fields in step.
	    copy.cardRowA[0] = copy.card1;
	    copy.cardRowA[1] = copy.card2;
	    copy.cardRowA[2] = copy.card3;
	    copy.cardRowA[3] = copy.card4;
	    copy.cardRowA[4] = copy.card5;
	    copy.cardRowA[5] = copy.card6;
	    copy.cardRowA[6] = copy.card7;
	    
	    // The second row is relinked the same way, so the copy's rows share no Sample with the
	    // original.
	    copy.cardRowB = (Sample[])cardRowB.clone();
	    copy.cardRowB[0] = copy.altCard1;
	    copy.cardRowB[1] = copy.altCard2;
	    copy.cardRowB[2] = copy.altCard3;
	    copy.cardRowB[3] = copy.altCard4;
	    copy.cardRowB[4] = copy.altCard5;
	    copy.cardRowB[5] = copy.altCard6;
	    copy.cardRowB[6] = copy.altCard7;
	    
	    return copy;
	  }
	
}
