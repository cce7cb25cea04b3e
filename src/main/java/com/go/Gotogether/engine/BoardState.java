/*
 * Holds one table's mutable state as plain fields: nine cells the constructor fills with 55,
 * hole-card ids and hand figures for nine seats, eight track blocks of identical shape, and many
 * counters, buffers and flags. Besides the constructor, which stamps each instance with a
 * sequential id from a static counter, the class has no methods, so every read and write goes
 * straight to the fields, from package code or, for the public ones, from anywhere. Two arrays,
 * cellIndices and scores, are built from other fields' starting values, so each array and its
 * named fields are separate from construction on.
 */
package com.go.Gotogether.engine;

@SuppressWarnings("serial")
public class BoardState {

	/**
	 * Public, like moves, locked and scores, so code outside the package can read and change it
	 * directly; it starts true.
	 */
	public boolean running = true;
	
	/**
	 * Set once in the constructor from instanceCount, so the first BoardState built gets 0, the
	 * second 1, and so on.
	 */
	public int instanceId=0;
	/**
	 * Static, so one counter is shared by every BoardState in the process; after each constructor
	 * call it equals the number of instances built so far.
	 */
	public static int instanceCount=0;
	

	
	public int moves=0;
	boolean ended=false;
	int lives=0;
	int turns=0;
	
	int depth=2;
	int width=2;
	
	
	int cursor=0;
	int pending=0;
	
	/**
	 * The constructor fills every entry of cells with 55 (no seat). previousCells holds the
	 * winners, 0-ended.
	 */
	int [] cells=new int[9];
	/**
	 * Unlike cells, the constructor never touches this array, so it keeps Java's default of nine
	 * zeros.
	 */
	int [] previousCells=new int[9];

    /**
     * A boxed Boolean autoboxed from false; if it is ever set to null, testing it in a condition
     * throws NullPointerException during unboxing.
     */
    Boolean flagged=false;
	
	/**
	 * Nine buffers, the same count as cells, each starting empty per instance; StringBuffer
	 * synchronizes its methods, so a single append or read from another thread does not see a
	 * half-finished call, though a sequence of calls is not atomic.
	 */
	StringBuffer bufferA  =new StringBuffer();
	StringBuffer bufferB  =new StringBuffer();
	StringBuffer bufferC  =new StringBuffer();
	StringBuffer bufferD  =new StringBuffer();
	StringBuffer bufferE  =new StringBuffer();
	StringBuffer bufferF  =new StringBuffer();
	StringBuffer bufferG  =new StringBuffer();
	StringBuffer bufferH  =new StringBuffer();
	StringBuffer bufferI  =new StringBuffer();
	
	
	
	/**
	 * Every field in the A-to-D families below starts at zero, and this class writes none of them
	 * after construction, so any other value comes from outside code.
	 */
	boolean dirty=false;
	int    tallyA=0;
	int    tallyB=0;
	int    tallyC=0;
	int    tallyD=0;
	int    rowA=0;
	int    rowB=0;
	int    rowC=0;
	int    rowD=0;
	int    extraA=0;
	int    extraB=0;
	int    extraC=0;
	int    extraD=0;
	int countA = 0;
	int countB = 0;
	int countC = 0;
	int countD = 0;
	int weightA = 0;
	int weightB = 0;
	int weightC = 0;
	int weightD = 0;
	int offsetA = 0;
	int offsetB = 0;
	int offsetC = 0;
	int offsetD = 0;
	int hintA = 0;
	int hintB = 0;
	int hintC = 0;
	int hintD = 0;
	int limitA = 0;
	int limitB = 0;
	int limitC = 0;
	int limitD = 0;
	int bonusA = 0; int bonusB = 0; int bonusC = 0; int bonusD = 0;
	
	int    hits=0;
	int    misses=0;
	/**
	 * These nine fields start at -1, which differs from the 55 the constructor writes into each
	 * entry of cells.
	 */
	int   cellA = -1;
	int   cellB = -1;
	int   cellC = -1;
	int   cellD = -1;
	int   cellE = -1;  
	int   cellF = -1;  
	int   cellG = -1;        
	int   cellH = -1;          
	int   cellI = -1;                
	
	/**
	 * Built from the values of cellA..cellI when the object is created, so it holds nine -1
	 * entries; ints are copied, so later writes to those fields do not show up here, and writes to
	 * this array leave the fields unchanged.
	 */
	int [] cellIndices=new int[]{cellA,cellB,cellC,cellD,cellE,cellF,cellG,cellH,cellI};
	
	/**
	 * Each score field starts at -55, and the scores array below copies those five values at
	 * construction.
	 */
	int scoreOne = -55; 
	int scoreTwo = -55; 
	int scoreThree = -55; 
	int scoreFour = -55; 
	int scoreFive = -55; 
	/**
	 * Five entries, all -55 in a new state; as with cellIndices, the array holds copies, so
	 * assigning scoreOne later leaves scores[0] unchanged and the reverse also holds.
	 */
	public int [] scores = new int[]{scoreOne,scoreTwo,scoreThree,scoreFour,scoreFive};
	
	public boolean locked=false;

	/** Seats in play (two card animations each) and board cards dealt (0, 3, 4 or 5). */
	int cellCount = 0;
	int pickCount = 0;
	int seatIndex = 0, lastCount = 0, secondaryCount = 0;
	boolean shown = false;
	/** Each seat's hole-card ids (0..51), which GameView turns into images. */
	int seat1Card1 = 0, seat1Card2 = 0;
	int seat2Card1 = 0, seat2Card2 = 0;
	int seat3Card1 = 0, seat3Card2 = 0;
	int seat4Card1 = 0, seat4Card2 = 0;
	int seat5Card1 = 0, seat5Card2 = 0;
	int seat6Card1 = 0, seat6Card2 = 0;
	int seat7Card1 = 0, seat7Card2 = 0;
	int seat8Card1 = 0, seat8Card2 = 0;
	int seat9Card1 = 0, seat9Card2 = 0;
	/** Each seat's figures: Strength != 0 marks a seated hand; the shares are 0..1. */
	int handOneStrength, handOneWins, handOneTies, handOneLosses, handOneRank, handOneKicker,
		handOneOuts, handOnePotOdds, handOneCallAmount, handOneRaiseAmount, handOneBetAmount,
		handOneStack, handOneFirstCardRank, handOneFirstCardSuit, handOneSecondCardRank,
		handOneSecondCardSuit;
	/**
	 * With no initialisers these floats start at 0.0 and the ints above at 0, so by the Strength
	 * rule no hand counts as seated in a freshly built state.
	 */
	float handOneWinShare, handOneTieShare, handOneLossShare, handOneScore, handOneEquity,
		handOneAverageWins, handOneAverageTies, handOneAverageLosses, handOneAverageScore,
		handOneAverageEquity;
	/**
	 * Five slots holding null until code stores a Record; reading a field through an unset slot
	 * throws NullPointerException. Each of the nine hands repeats this layout exactly: sixteen
	 * ints, ten floats and a five-slot Record array.
	 */
	Record[] handOneCards = new Record[5];
	int handTwoStrength, handTwoWins, handTwoTies, handTwoLosses, handTwoRank, handTwoKicker,
		handTwoOuts, handTwoPotOdds, handTwoCallAmount, handTwoRaiseAmount, handTwoBetAmount,
		handTwoStack, handTwoFirstCardRank, handTwoFirstCardSuit, handTwoSecondCardRank,
		handTwoSecondCardSuit;
	float handTwoWinShare, handTwoTieShare, handTwoLossShare, handTwoScore, handTwoEquity,
		handTwoAverageWins, handTwoAverageTies, handTwoAverageLosses, handTwoAverageScore,
		handTwoAverageEquity;
	Record[] handTwoCards = new Record[5];
	int handThreeStrength, handThreeWins, handThreeTies, handThreeLosses, handThreeRank,
		handThreeKicker, handThreeOuts, handThreePotOdds, handThreeCallAmount, handThreeRaiseAmount,
		handThreeBetAmount, handThreeStack, handThreeFirstCardRank, handThreeFirstCardSuit,
		handThreeSecondCardRank, handThreeSecondCardSuit;
	float handThreeWinShare, handThreeTieShare, handThreeLossShare, handThreeScore, handThreeEquity,
		handThreeAverageWins, handThreeAverageTies, handThreeAverageLosses, handThreeAverageScore,
		handThreeAverageEquity;
	Record[] handThreeCards = new Record[5];
	int handFourStrength, handFourWins, handFourTies, handFourLosses, handFourRank, handFourKicker,
		handFourOuts, handFourPotOdds, handFourCallAmount, handFourRaiseAmount, handFourBetAmount,
		handFourStack, handFourFirstCardRank, handFourFirstCardSuit, handFourSecondCardRank,
		handFourSecondCardSuit;
	float handFourWinShare, handFourTieShare, handFourLossShare, handFourScore, handFourEquity,
		handFourAverageWins, handFourAverageTies, handFourAverageLosses, handFourAverageScore,
		handFourAverageEquity;
	Record[] handFourCards = new Record[5];
	int handFiveStrength, handFiveWins, handFiveTies, handFiveLosses, handFiveRank, handFiveKicker,
		handFiveOuts, handFivePotOdds, handFiveCallAmount, handFiveRaiseAmount, handFiveBetAmount,
		handFiveStack, handFiveFirstCardRank, handFiveFirstCardSuit, handFiveSecondCardRank,
		handFiveSecondCardSuit;
	float handFiveWinShare, handFiveTieShare, handFiveLossShare, handFiveScore, handFiveEquity,
		handFiveAverageWins, handFiveAverageTies, handFiveAverageLosses, handFiveAverageScore,
		handFiveAverageEquity;
	Record[] handFiveCards = new Record[5];
	int handSixStrength, handSixWins, handSixTies, handSixLosses, handSixRank, handSixKicker,
		handSixOuts, handSixPotOdds, handSixCallAmount, handSixRaiseAmount, handSixBetAmount,
		handSixStack, handSixFirstCardRank, handSixFirstCardSuit, handSixSecondCardRank,
		handSixSecondCardSuit;
	float handSixWinShare, handSixTieShare, handSixLossShare, handSixScore, handSixEquity,
		handSixAverageWins, handSixAverageTies, handSixAverageLosses, handSixAverageScore,
		handSixAverageEquity;
	Record[] handSixCards = new Record[5];
	int handSevenStrength, handSevenWins, handSevenTies, handSevenLosses, handSevenRank,
		handSevenKicker, handSevenOuts, handSevenPotOdds, handSevenCallAmount, handSevenRaiseAmount,
		handSevenBetAmount, handSevenStack, handSevenFirstCardRank, handSevenFirstCardSuit,
		handSevenSecondCardRank, handSevenSecondCardSuit;
	float handSevenWinShare, handSevenTieShare, handSevenLossShare, handSevenScore, handSevenEquity,
		handSevenAverageWins, handSevenAverageTies, handSevenAverageLosses, handSevenAverageScore,
		handSevenAverageEquity;
	Record[] handSevenCards = new Record[5];
	int handEightStrength, handEightWins, handEightTies, handEightLosses, handEightRank,
		handEightKicker, handEightOuts, handEightPotOdds, handEightCallAmount, handEightRaiseAmount,
		handEightBetAmount, handEightStack, handEightFirstCardRank, handEightFirstCardSuit,
		handEightSecondCardRank, handEightSecondCardSuit;
	float handEightWinShare, handEightTieShare, handEightLossShare, handEightScore, handEightEquity,
		handEightAverageWins, handEightAverageTies, handEightAverageLosses, handEightAverageScore,
		handEightAverageEquity;
	Record[] handEightCards = new Record[5];
	int handNineStrength, handNineWins, handNineTies, handNineLosses, handNineRank, handNineKicker,
		handNineOuts, handNinePotOdds, handNineCallAmount, handNineRaiseAmount, handNineBetAmount,
		handNineStack, handNineFirstCardRank, handNineFirstCardSuit, handNineSecondCardRank,
		handNineSecondCardSuit;
	float handNineWinShare, handNineTieShare, handNineLossShare, handNineScore, handNineEquity,
		handNineAverageWins, handNineAverageTies, handNineAverageLosses, handNineAverageScore,
		handNineAverageEquity;
	Record[] handNineCards = new Record[5];
	
					

	int stepA = 0;
	int stepB = 0;
	int stepC = 0;
	int stepD = 0;
	int stepE = 0;
	int stepF = 0;
	
	float ratioA = 0; float ratioB = 0; float ratioC = 0; float ratioD = 0; float ratioE = 0; float ratioF = 0; float ratioG = 0; float ratioH = 0; float ratioI = 0; float ratioJ = 0; 
	
	int span = 0;
	
	boolean activeA = false;
	boolean activeB = false;
	boolean activeC = false;
	/**
	 * Only track 1 has these two marks and the samples array below; tracks 2 to 8 have no matching
	 * fields.
	 */
	int track1MarkA = -1;int track1MarkB = -1;
    
	/**
	 * Five entries of 55, the same value the constructor writes into cells; every track buffer
	 * below starts the same way.
	 */
	int [] track1Samples=new int[]{55,55,55,55,55};
	/**
	 * Each of the eight track blocks has this shape: six int counts, ten float rates and a level
	 * at zero, three flags at false, two indices at -1 and a five-entry buffer of 55.
	 */
	int  track1CountA = 0; int  track1CountB = 0; int  track1CountC = 0; int  track1CountD = 0; int  track1CountE = 0; int  track1CountF = 0; 
	float  track1RateA = 0; float  track1RateB = 0; float  track1RateC = 0; float  track1RateD = 0; 
	float  track1RateE = 0; float  track1RateF = 0; float  track1RateG = 0; float  track1RateH = 0; 
	float  track1RateI = 0; float  track1RateJ = 0; int  track1Level = 0;  
	boolean track1FlagA = false; boolean track1FlagB = false; boolean track1FlagC = false; 
	
	/**
	 * Indices start at -1 rather than 0, so a fresh value does not coincide with the first slot of
	 * an array.
	 */
	int track1IndexA = -1; int track1IndexB = -1;
	int [] track1Buffer=new int[]{55,55,55,55,55};
	
	int  track2CountA = 0; int  track2CountB = 0; int  track2CountC = 0; int  track2CountD = 0; int  track2CountE = 0; int  track2CountF = 0;  
	float  track2RateA = 0; float  track2RateB = 0; float  track2RateC = 0; float  track2RateD = 0; 
	float  track2RateE = 0; float  track2RateF = 0; float  track2RateG = 0; float  track2RateH = 0; 
	float  track2RateI = 0; float  track2RateJ = 0; int  track2Level = 0;  
	boolean track2FlagA = false; boolean track2FlagB = false; boolean track2FlagC = false; 
	int track2IndexA = -1; int track2IndexB = -1;
	int [] track2Buffer=new int[]{55,55,55,55,55};
	
	int  track3CountA = 0; int  track3CountB = 0; int  track3CountC = 0; int  track3CountD = 0; int  track3CountE = 0; int  track3CountF = 0;  
	float  track3RateA = 0; float  track3RateB = 0; float  track3RateC = 0; float  track3RateD = 0; 
	float  track3RateE = 0; float  track3RateF = 0; float  track3RateG = 0; float  track3RateH = 0; 
	float  track3RateI = 0; float  track3RateJ = 0; int  track3Level = 0;  
	boolean track3FlagA = false; boolean track3FlagB = false; boolean track3FlagC = false; 
	int track3IndexA = -1; int track3IndexB = -1;
	int [] track3Buffer=new int[]{55,55,55,55,55};
	
	int  track4CountA = 0; int  track4CountB = 0; int  track4CountC = 0; int  track4CountD = 0; int  track4CountE = 0; int  track4CountF = 0;  
	float  track4RateA = 0; float  track4RateB = 0; float  track4RateC = 0; float  track4RateD = 0; 
	float  track4RateE = 0; float  track4RateF = 0; float  track4RateG = 0; float  track4RateH = 0; 
	float  track4RateI = 0; float  track4RateJ = 0; int  track4Level = 0;  
	boolean track4FlagA = false; boolean track4FlagB = false; boolean track4FlagC = false; 
	int track4IndexA = -1; int track4IndexB = -1;
	int [] track4Buffer=new int[]{55,55,55,55,55};
	
	int  track5CountA = 0; int  track5CountB = 0; int  track5CountC = 0; int  track5CountD = 0; int  track5CountE = 0; int  track5CountF = 0;  
	float  track5RateA = 0; float  track5RateB = 0; float  track5RateC = 0; float  track5RateD = 0; 
	float  track5RateE = 0; float  track5RateF = 0; float  track5RateG = 0; float  track5RateH = 0; 
	float  track5RateI = 0; float  track5RateJ = 0; int  track5Level = 0;  
	boolean track5FlagA = false; boolean track5FlagB = false; boolean track5FlagC = false; 
	int track5IndexA = -1; int track5IndexB = -1;
	int [] track5Buffer=new int[]{55,55,55,55,55};
	
	int  track6CountA = 0; int  track6CountB = 0; int  track6CountC = 0; int  track6CountD = 0; int  track6CountE = 0; int  track6CountF = 0;  
	float  track6RateA = 0; float  track6RateB = 0; float  track6RateC = 0; float  track6RateD = 0; 
	float  track6RateE = 0; float  track6RateF = 0; float  track6RateG = 0; float  track6RateH = 0; 
	float  track6RateI = 0; float  track6RateJ = 0; int  track6Level = 0;  
	boolean track6FlagA = false; boolean track6FlagB = false; boolean track6FlagC = false; 
	int track6IndexA = -1; int track6IndexB = -1;
	int [] track6Buffer=new int[]{55,55,55,55,55};
	
	int  track7CountA = 0; int  track7CountB = 0; int  track7CountC = 0; int  track7CountD = 0; int  track7CountE = 0; int  track7CountF = 0;  
	float  track7RateA = 0; float  track7RateB = 0; float  track7RateC = 0; float  track7RateD = 0; 
	float  track7RateE = 0; float  track7RateF = 0; float  track7RateG = 0; float  track7RateH = 0; 
	float  track7RateI = 0; float  track7RateJ = 0; int  track7Level = 0;  
	boolean track7FlagA = false; boolean track7FlagB = false; boolean track7FlagC = false; 
	int track7IndexA = -1; int track7IndexB = -1;
	int [] track7Buffer=new int[]{55,55,55,55,55};
	
	int  track8CountA = 0; int  track8CountB = 0; int  track8CountC = 0; int  track8CountD = 0; int  track8CountE = 0; int  track8CountF = 0;  
	float  track8RateA = 0; float  track8RateB = 0; float  track8RateC = 0; float  track8RateD = 0; 
	float  track8RateE = 0; float  track8RateF = 0; float  track8RateG = 0; float  track8RateH = 0; 
	float  track8RateI = 0; float  track8RateJ = 0; int  track8Level = 0;  
	boolean track8FlagA = false; boolean track8FlagB = false; boolean track8FlagC = false; 
	int track8IndexA = -1; int track8IndexB = -1;
	int [] track8Buffer=new int[]{55,55,55,55,55};
	

	/**
	 * Package-private, so only classes in this package can create a state.
	 */
	BoardState(){
		// Reads the count before incrementing it: with two states already built, this one gets id
		// 2 and instanceCount becomes 3.
		instanceId = instanceCount;
		instanceCount ++;

		// Bounded by cells.length rather than a literal 9, so the fill still covers every entry if
		// the array size changes.
		for(int d = 0; d < cells.length; d++){
			cells[d]=55;
		}
	}
}
