/*
 * Holds the state of one round for up to nine seats: per-seat counters, odds, flags, picks,
 * five-card arrays and text buffers, plus round-wide counts and nine-entry card and score tables.
 * Each new instance takes the next number from a static counter as its id, and the constructor
 * fills every card array with 55.
 */
package com.go.Gotogether.OddsCa;

public class RoundState 
{
	/**
	 * Shared by all instances; the constructor post-increments it, so the first RoundState gets id
	 * 0, the second 1, and so on.
	 */
	public static int instanceCount = 0;
	/**
	 * Four extra ints per seat, seat1 to seat9, declared across three lines and all starting at 0.
	 */
	int seat1Extra0,seat1Extra1,seat1Extra2,seat1Extra3,seat2Extra0,seat2Extra1,seat2Extra2,seat2Extra3,seat3Extra0,seat3Extra1,seat3Extra2,seat3Extra3,seat4Extra0,seat4Extra1,seat4Extra2;
	int seat4Extra3,seat5Extra0,seat5Extra1,seat5Extra2,seat5Extra3,seat6Extra0,seat6Extra1,seat6Extra2,seat6Extra3,seat7Extra0,seat7Extra1,seat7Extra2,seat7Extra3,seat8Extra0,seat8Extra1;
	int seat8Extra2,seat8Extra3,seat9Extra0,seat9Extra1,seat9Extra2,seat9Extra3;
	
    public boolean enabled = true;
    /**
     * Holds 0 only until the constructor assigns it from instanceCount.
     */
    public int instanceId = 0;
    public int score = 0;
    boolean ready = false;
    /**
     * The round-wide deal, draw, round and turn counts start at 0, while playerCount and
     * activeCount start at 2 out of the nine seats the tables are sized for.
     */
    int dealCount = 0;
    int drawCount = 0;
    int playerCount = 2;
    int activeCount = 2;
    int roundCount = 0;
    int turnCount = 0;
    /**
     * One entry per seat; the constructor sets every slot of seatCards to 55, while seatScores
     * stays at 0.
     */
    int seatCards[] = new int[9];
    int seatScores[] = new int[9];
    /**
     * A boxed Boolean, initialised to false through autoboxing.
     */
    Boolean paused = false;
    
    /**
     * nameBuffer plus seat2Buffer to seat9Buffer give one StringBuffer per seat, nine in all, each
     * starting empty.
     */
    StringBuffer nameBuffer = new StringBuffer();
    
    
    StringBuffer seat2Buffer = new StringBuffer();
    StringBuffer seat3Buffer = new StringBuffer();
    StringBuffer seat4Buffer = new StringBuffer();
    StringBuffer seat5Buffer = new StringBuffer();
    StringBuffer seat6Buffer = new StringBuffer();
    StringBuffer seat7Buffer = new StringBuffer();
    StringBuffer seat8Buffer = new StringBuffer();
    StringBuffer seat9Buffer = new StringBuffer();
    
    boolean changed = false;
    
    int pickCount = 0;
    int cardCount = 0;
    /**
     * Each seat index starts at -1, below any 0-based array position.
     */
    int seat1Index = -1;
    int seat2Index = -1;
    int seat3Index = -1;
    int seat4Index = -1;
    int seat5Index = -1;
    int seat6Index = -1;
    int seat7Index = -1;
    int seat8Index = -1;
    int seat9Index = -1;
    /**
     * Built from the nine index fields as they stand at initialisation, so it holds nine copies of
     * -1; later writes to seat1Index and the others do not reach this array, nor the reverse.
     */
    int seatIndexes[] = {seat1Index,seat2Index,seat3Index,seat4Index,seat5Index,seat6Index,seat7Index,seat8Index,seat9Index};
     
    /**
     * Each of the five slots starts at -55.
     */
    int slot1 = -55;
    int slot2 = -55;
    int slot3 = -55;
    int slot4 = -55;
    int slot5 = -55;
    /**
     * Like seatIndexes, this array copies the slot values at initialisation, giving five entries
     * of -55 that are independent of slot1 to slot5 afterwards.
     */
    public int defaultSlots[] = {slot1,slot2,slot3,slot4,slot5};
    public boolean finished = false;
    /**
     * Each seat from 1 to 9 repeats the same block: six counts, ten float odds, a state int, three
     * flags, two picks starting at -1, and a five-card array that the constructor fills with 55.
     */
    int seat1Count0 = 0;
    int seat1Count1 = 0;
    int seat1Count2 = 0;
    int seat1Count3 = 0;
    int seat1Count4 = 0;
    int seat1Count5 = 0;
    
    float seat1Odds0 = 0f;
    float seat1Odds1 = 0f;
    float seat1Odds2 = 0f;
    float seat1Odds3 = 0f;
    float seat1Odds4 = 0f;
    float seat1Odds5 = 0f;
    float seat1Odds6 = 0f;
    float seat1Odds7 = 0f;
    float seat1Odds8 = 0f;
    float seat1Odds9 = 0f;
    
    int seat1State = 0;
    boolean seat1Flag0 = false;
    boolean seat1Flag1 = false;
    boolean seat1Flag2 = false;
    int seat1Pick0 = -1;
    int seat1Pick1 = -1;
    /**
     * Five slots per seat, against the nine in seatCards, which hold one entry per seat.
     */
    int seat1Cards[] = new int[5];
    int seat2Count0 = 0;
    int seat2Count1 = 0;
    int seat2Count2 = 0;
    int seat2Count3 = 0;
    int seat2Count4 = 0;
    int seat2Count5 = 0;
    float seat2Odds0 = 0f;
    float seat2Odds1 = 0f;
    float seat2Odds2 = 0f;
    float seat2Odds3 = 0f;
    float seat2Odds4 = 0f;
    float seat2Odds5 = 0f;
    float seat2Odds6 = 0f;
    float seat2Odds7 = 0f;
    float seat2Odds8 = 0f;
    float seat2Odds9 = 0f;
    
    int seat2State = 0;
    boolean seat2Flag0 = false;
    boolean seat2Flag1 = false;
    boolean seat2Flag2 = false;
    int seat2Pick0 = -1;
    int seat2Pick1 = -1;
    int seat2Cards[] = new int[5];
    int seat3Count0 = 0;
    int seat3Count1 = 0;
    int seat3Count2 = 0;
    int seat3Count3 = 0;
    int seat3Count4 = 0;
    int seat3Count5 = 0;
    float seat3Odds0 = 0f;
    float seat3Odds1 = 0f;
    float seat3Odds2 = 0f;
    float seat3Odds3 = 0f;
    float seat3Odds4 = 0f;
    
    float seat3Odds5 = 0f;
    float seat3Odds6 = 0f;
    float seat3Odds7 = 0f;
    float seat3Odds8 = 0f;
    float seat3Odds9 = 0f;
    
    int seat3State = 0;
    boolean seat3Flag0 = false;
    boolean seat3Flag1 = false;
    boolean seat3Flag2 = false;
    int seat3Pick0 = -1;
    int seat3Pick1 = -1;
    int seat3Cards[] = new int[5];
    int seat4Count0 = 0;
    int seat4Count1 = 0;
    int seat4Count2 = 0;
    int seat4Count3 = 0;
    int seat4Count4 = 0;
    int seat4Count5 = 0;
    /**
     * Written as the int literal 0 rather than 0f; it widens to the same float 0.0 as the other
     * seats.
     */
    float seat4Odds0 = 0;
    float seat4Odds1 = 0;
    float seat4Odds2 = 0;
    float seat4Odds3 = 0;
    float seat4Odds4 = 0;
    float seat4Odds5 = 0;
    float seat4Odds6 = 0;
    float seat4Odds7 = 0;
    float seat4Odds8 = 0;
    float seat4Odds9 = 0;
    
    int seat4State = 0;
    boolean seat4Flag0 = false;
    boolean seat4Flag1 = false;
    boolean seat4Flag2 = false;
    int seat4Pick0 = -1;
    int seat4Pick1 = -1;
    int seat4Cards[] = new int[5];
    int seat5Count0 = 0;
    int seat5Count1 = 0;
    int seat5Count2 = 0;
    int seat5Count3 = 0;
    int seat5Count4 = 0;
    int seat5Count5 = 0;
    float seat5Odds0 = 0f;
    float seat5Odds1 = 0f;
    float seat5Odds2 = 0f;
    float seat5Odds3 = 0f;
    float seat5Odds4 = 0f;
    float seat5Odds5 = 0f;
    float seat5Odds6 = 0f;
    float seat5Odds7 = 0f;
    float seat5Odds8 = 0f;
    float seat5Odds9 = 0f;
    
    int seat5State = 0;
    boolean seat5Flag0 = false;
    boolean seat5Flag1 = false;
    boolean seat5Flag2 = false;
    int seat5Pick0 = -1;
    int seat5Pick1 = -1;
    int seat5Cards[] = new int[5];
    int seat6Count0 = 0;
    int seat6Count1 = 0;
    int seat6Count2 = 0;
    int seat6Count3 = 0;
    int seat6Count4 = 0;
    int seat6Count5 = 0;
    float seat6Odds0 = 0f;
    float seat6Odds1 = 0f;
    float seat6Odds2 = 0f;
    float seat6Odds3 = 0f;
    float seat6Odds4 = 0f;
    float seat6Odds5 = 0f;
    float seat6Odds6 = 0f;
    float seat6Odds7 = 0f;
    float seat6Odds8 = 0f;
    float seat6Odds9 = 0f;
    
    int seat6State = 0;
    boolean seat6Flag0 = false;
    boolean seat6Flag1 = false;
    boolean seat6Flag2 = false;
    int seat6Pick0 = -1;
    int seat6Pick1 = -1;
    int seat6Cards[] = new int[5];
    int seat7Count0 = 0;
    int seat7Count1 = 0;
    int seat7Count2 = 0;
    int seat7Count3 = 0;
    int seat7Count4 = 0;
    int seat7Count5 = 0;
    float seat7Odds0 = 0f;
    float seat7Odds1 = 0f;
    float seat7Odds2 = 0f;
    float seat7Odds3 = 0f;
    float seat7Odds4 = 0f;
    float seat7Odds5 = 0f;
    float seat7Odds6 = 0f;
    float seat7Odds7 = 0f;
    float seat7Odds8 = 0f;
    float seat7Odds9 = 0f;
    
    
    int seat7State = 0;
    boolean seat7Flag0 = false;
    boolean seat7Flag1 = false;
    boolean seat7Flag2 = false;
    int seat7Pick0 = -1;
    int seat7Pick1 = -1;
    int seat7Cards[] = new int[5];
    int seat8Count0 = 0;
    int seat8Count1 = 0;
    int seat8Count2 = 0;
    int seat8Count3 = 0;
    int seat8Count4 = 0;
    int seat8Count5 = 0;
    float seat8Odds0 = 0f;
    float seat8Odds1 = 0f;
    float seat8Odds2 = 0f;
    float seat8Odds3 = 0f;
    float seat8Odds4 = 0f;
    float seat8Odds5 = 0f;
    float seat8Odds6 = 0f;
    float seat8Odds7 = 0f;
    float seat8Odds8 = 0f;
    float seat8Odds9 = 0f;
    
    int seat8State = 0;
    boolean seat8Flag0 = false;
    boolean seat8Flag1 = false;
    boolean seat8Flag2 = false;
    int seat8Pick0 = -1;
    int seat8Pick1 = -1;
    int seat8Cards[] = new int[5];
    int seat9Count0 = 0;
    int seat9Count1 = 0;
    int seat9Count2 = 0;
    int seat9Count3 = 0;
    int seat9Count4 = 0;
    int seat9Count5 = 0;
    float seat9Odds0 = 0f;
    float seat9Odds1 = 0f;
    float seat9Odds2 = 0f;
    float seat9Odds3 = 0f;
    float seat9Odds4 = 0f;
    float seat9Odds5 = 0f;
    float seat9Odds6 = 0f;
    float seat9Odds7 = 0f;
    float seat9Odds8 = 0f;
    float seat9Odds9 = 0f;
    
    int seat9State = 0;
    boolean seat9Flag0 = false;
    boolean seat9Flag1 = false;
    boolean seat9Flag2 = false;
    int seat9Pick0 = -1;
    int seat9Pick1 = -1;
    int seat9Cards[] = new int[5];
    
    /**
     * Field initialisers have already built every array by the time this body runs, so the loops
     * only overwrite the zeros Java put there.
     */
    RoundState() {
        // Post-increment: this instance takes the current count, then the counter goes up by one,
        // so the third RoundState built gets id 2 and leaves the counter at 3.
        instanceId = instanceCount++;
        // 55 marks an empty card position
        for (int i = 0; i < seatCards.length; ++i) {
        	seatCards[i] = 55;
          }
        // Each seat array is filled the same way, bounded by its own length, so all five slots of
        // each become 55.
        for (int i = 0; i < seat1Cards.length; ++i) {
        	seat1Cards[i] = 55;
          }
        for (int i = 0; i < seat2Cards.length; ++i) {
        	seat2Cards[i] = 55;
          }
        for (int i = 0; i < seat3Cards.length; ++i) {
        	seat3Cards[i] = 55;
          }
        for (int i = 0; i < seat4Cards.length; ++i) {
        	seat4Cards[i] = 55;
          }
        for (int i = 0; i < seat5Cards.length; ++i) {
        	seat5Cards[i] = 55;
          }
        for (int i = 0; i < seat6Cards.length; ++i) {
        	seat6Cards[i] = 55;
          }
        for (int i = 0; i < seat7Cards.length; ++i) {
        	seat7Cards[i] = 55;
          }
        for (int i = 0; i < seat8Cards.length; ++i) {
        	seat8Cards[i] = 55;
          }
        // After this last loop, seatCards holds nine 55s and each of the nine seat arrays holds
        // five, 54 values in all.
        for (int i = 0; i < seat9Cards.length; ++i) {
        	seat9Cards[i] = 55;
          }
     
        
      }

    
}
