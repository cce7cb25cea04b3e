/*
 * Holds one snapshot of a card table for odds work: nine seats and nine altSeats, five Sample
 * slots, 18 per-seat card codes, and up to five further codes in holeCardsA and holeCardsB. A root
 * state comes from the no-argument constructor. Child states come from a parent: the two-argument
 * form registers itself in the parent's childN field by depth, and the three-argument form copies
 * the parent's players, codes and outcomeMode and then decodes them into its own slots.
 * getTopWinners and getBestByAltScore rank the active seats by equity or rank, and clone produces
 * a copy with its own arrays and slot objects. The helper methods take the target state explicitly
 * as dest and are called with this.
 */
package com.go.Gotogether.OddsCa;

import android.content.Context;
import android.util.Log;

public class OddsState implements Cloneable {

	/**
	 * Shared by every instance. clone hands out its current value as the next cloneId and then
	 * increments it, so ids start at 0 and rise by one per clone call.
	 */
	public static int cloneCount = 0;

	ImageSlot seat1;
	ImageSlot seat2;
	ImageSlot seat3;
	ImageSlot seat4;
	ImageSlot seat5;
	ImageSlot seat6;
	ImageSlot seat7;
	ImageSlot seat8;
	ImageSlot seat9;
	ImageSlot altSeat1;
	ImageSlot altSeat2;
	ImageSlot altSeat3;
	ImageSlot altSeat4;
	ImageSlot altSeat5;
	ImageSlot altSeat6;
	ImageSlot altSeat7;
	ImageSlot altSeat8;
	ImageSlot altSeat9;
	/**
	 * Indexed by seat number minus one. After construction seats[k] is the same object as
	 * seat(k+1), so a write through either path is seen by both; clone rebuilds this aliasing in
	 * the copy.
	 */
	ImageSlot[] seats;
	/**
	 * Aliases altSeat1..altSeat9 the same way seats aliases seat1..seat9; fillHoleCardsB writes
	 * into their cardRowB.
	 */
	ImageSlot[] altSeats;
	Sample hole1;
	Sample hole2;
	Sample hole3;
	Sample hole4;
	Sample hole5;
	/**
	 * Points at hole1..hole5 in order; fillHoleCardsA writes the decoded holeCardsA codes into its
	 * first outcomeMode entries.
	 */
	Sample[] holeCards;
	SampleRing firstDeck;
	SampleRing secondDeck;
	public int cloneId;
	/**
	 * Holds 1-based seat numbers of the playing seats. Only the first playerCount entries are
	 * read, and each becomes an array index by subtracting one.
	 */
	int activePlayers[];
	int sampleCount;
	int playerCount;
	/**
	 * Zeroed by resetTiesFrom whenever a child state is copied from a parent.
	 */
	int tieCounters[];
	int[] rankings;
	/**
	 * Sets how many codes of holeCardsA and holeCardsB are decoded, which must be no more than 5,
	 * the size of those arrays and of holeCards. It also picks the tie rule in getTopWinners and
	 * getBestByAltScore, and 0 means no extra codes are decoded.
	 */
	int outcomeMode;
	int[] scratch;
	/**
	 * Stores two codes per seat: seat s uses indices 2*(s-1) and 2*(s-1)+1, so 18 entries cover
	 * nine seats. The decoders split codes into four groups: 0-12, 13-25, 26-38, and 39 upward.
	 */
	public int cardCodes[];
	/**
	 * Decoded into holeCards and into cardRowA slots 2 onward of every active seat, while
	 * holeCardsB feeds the matching cardRowB slots of altSeats.
	 */
	public int holeCardsA[];
	public int holeCardsB[];
	OddsState parent;
	OddsState previousState;
	OddsState nextState;
	/**
	 * Copied by reference from the parent in both child constructors, so every descendant shares
	 * the root of the state it was built from.
	 */
	OddsState root;
	/**
	 * Shared with the parent. Child constructors dereference parent.game, so it must be set on a
	 * state before that state is used as a parent.
	 */
	HoldemWorker game;
	public int depth;

	// children registered by depth
	OddsState child1;
	OddsState child2;
	OddsState child3;
	OddsState child4;
	OddsState child5;
	OddsState child6;
	OddsState child7;
	OddsState child8;
	OddsState child9;
	
	boolean finished;
	int lastAction;
	int pendingAction;
	int activeCount;
	int callCount;
	int roundIndex;
	public boolean showResults;
	int[] handKinds;
	public int limit;
	public boolean complete;
	public boolean ready;
	public boolean betting;
	Boolean debugFlag;
	String textL;
	String textM;
	String textN;
	String textK;
	String thirdStartText;
	String thirdSecondText;
	String fourthStartText;
	String fourthSecondText;
	String textT;
	boolean dirty;
	
	Context context;

	/**
	 * Builds a root state: every array is allocated at its fixed size, and fresh Sample and
	 * ImageSlot objects are linked into holeCards, seats and altSeats. context, root and game stay
	 * null here, so game must be assigned before this state serves as a parent.
	 */
	public OddsState() {
		cloneId = 0;
		seat1 = null;
		seat2 = null;
		seat3 = null;
		seat4 = null;
		seat5 = null;
		seat6 = null;
		seat7 = null;
		seat8 = null;
		seat9 = null;
		altSeat1 = null;
		altSeat2 = null;
		altSeat3 = null;
		altSeat4 = null;
		altSeat5 = null;
		altSeat6 = null;
		altSeat7 = null;
		altSeat8 = null;
		altSeat9 = null;
		seats = new ImageSlot[9];
		altSeats = new ImageSlot[9];
		hole1 = null;
		hole2 = null;
		hole3 = null;
		hole4 = null;
		hole5 = null;
		holeCards = null;
		depth = 0;
		finished = false;
		lastAction = 0;
		pendingAction = 0;
		activeCount = 2;
		callCount = 2;
		roundIndex = 0;
		handKinds = new int[9];
		showResults = false;
		limit = 50;
		ready = false;
		betting = false;
		debugFlag = Boolean.valueOf(false);
		textL = "Start";
		textM = "Second";
		textN = "Start";
		textK = "Second";
		thirdStartText = "Start";
		thirdSecondText = "Second";
		fourthStartText = "Start";
		fourthSecondText = "Second";
		textT = "Second";
		dirty = false;
		sampleCount = 0;
		playerCount = 0;
		rankings = new int[9];
		outcomeMode = 0;
		scratch = new int[5];
		cardCodes = new int[18];
		holeCardsA = new int[5];
		holeCardsB = new int[5];
		complete = false;
		holeCards = new Sample[5];
		activePlayers = new int[9];
		tieCounters = new int[5];
		hole1 = new Sample();
		hole2 = new Sample();
		hole3 = new Sample();
		hole4 = new Sample();
		hole5 = new Sample();
		holeCards[0] = hole1;
		holeCards[1] = hole2;
		holeCards[2] = hole3;
		holeCards[3] = hole4;
		holeCards[4] = hole5;
		seat1 = new ImageSlot();
		seat2 = new ImageSlot();
		seat3 = new ImageSlot();
		seat4 = new ImageSlot();
		seat5 = new ImageSlot();
		seat6 = new ImageSlot();
		seat7 = new ImageSlot();
		seat8 = new ImageSlot();
		seat9 = new ImageSlot();
		seats[0] = seat1;
		seats[1] = seat2;
		seats[2] = seat3;
		seats[3] = seat4;
		seats[4] = seat5;
		seats[5] = seat6;
		seats[6] = seat7;
		seats[7] = seat8;
		seats[8] = seat9;
		altSeat1 = new ImageSlot();
		altSeat2 = new ImageSlot();
		altSeat3 = new ImageSlot();
		altSeat4 = new ImageSlot();
		altSeat5 = new ImageSlot();
		altSeat6 = new ImageSlot();
		altSeat7 = new ImageSlot();
		altSeat8 = new ImageSlot();
		altSeat9 = new ImageSlot();
		altSeats[0] = altSeat1;
		altSeats[1] = altSeat2;
		altSeats[2] = altSeat3;
		altSeats[3] = altSeat4;
		altSeats[4] = altSeat5;
		altSeats[5] = altSeat6;
		altSeats[6] = altSeat7;
		altSeats[7] = altSeat8;
		altSeats[8] = altSeat9;
	}

	/**
	 * Builds an empty child that shares context, root and game with parent and stores itself in
	 * parent.childN when depth N is 1 to 9. Any other depth is kept in this.depth but registered
	 * nowhere, and a later child at the same depth replaces the earlier one. No players, codes or
	 * outcomeMode are copied, so playerCount and outcomeMode stay 0.
	 */
	public OddsState(OddsState parent, int depth) {
		cloneId = 0;
		seat1 = null;
		seat2 = null;
		seat3 = null;
		seat4 = null;
		seat5 = null;
		seat6 = null;
		seat7 = null;
		seat8 = null;
		seat9 = null;
		altSeat1 = null;
		altSeat2 = null;
		altSeat3 = null;
		altSeat4 = null;
		altSeat5 = null;
		altSeat6 = null;
		altSeat7 = null;
		altSeat8 = null;
		altSeat9 = null;
		seats = new ImageSlot[9];
		altSeats = new ImageSlot[9];
		hole1 = null;
		hole2 = null;
		hole3 = null;
		hole4 = null;
		hole5 = null;
		holeCards = null;
		this.depth = 0;
		finished = false;
		lastAction = 0;
		pendingAction = 0;
		activeCount = 2;
		callCount = 2;
		roundIndex = 0;
		handKinds = new int[9];
		showResults = false;
		limit = 50;
		ready = false;
		betting = false;
		debugFlag = Boolean.valueOf(false);
		textL = "Start";
		textM = "Second";
		textN = "Start";
		textK = "Second";
		thirdStartText = "Start";
		thirdSecondText = "Second";
		fourthStartText = "Start";
		fourthSecondText = "Second";
		textT = "Second";
		dirty = false;
		sampleCount = 0;
		playerCount = 0;
		rankings = new int[9];
		outcomeMode = 0;
		scratch = new int[5];
		cardCodes = new int[18];
		holeCardsA = new int[5];
		holeCardsB = new int[5];
		complete = false;
		context = parent.context;
		root = parent.root;
		// parent and parent.game must both be non-null, because the next line reads and writes
		// through game.
		game = parent.game;
		game.cardCodes = parent.game.cardCodes;
		// Assigned after the defaults above, so the depth passed in replaces the 0 written
		// earlier.
		this.depth = depth;
		if (depth == 1) {
			parent.child1 = this;
		} else if (depth == 2) {
			parent.child2 = this;
		} else if (depth == 3) {
			parent.child3 = this;
		} else if (depth == 4) {
			parent.child4 = this;
		} else if (depth == 5) {
			parent.child5 = this;
		} else if (depth == 6) {
			parent.child6 = this;
		} else if (depth == 7) {
			parent.child7 = this;
		} else if (depth == 8) {
			parent.child8 = this;
		} else if (depth == 9) {
			parent.child9 = this;
		}
		holeCards = new Sample[5];
		activePlayers = new int[9];
		tieCounters = new int[5];
		hole1 = new Sample();
		hole2 = new Sample();
		hole3 = new Sample();
		hole4 = new Sample();
		hole5 = new Sample();
		holeCards[0] = hole1;
		holeCards[1] = hole2;
		holeCards[2] = hole3;
		holeCards[3] = hole4;
		holeCards[4] = hole5;
		seat1 = new ImageSlot();
		seat2 = new ImageSlot();
		seat3 = new ImageSlot();
		seat4 = new ImageSlot();
		seat5 = new ImageSlot();
		seat6 = new ImageSlot();
		seat7 = new ImageSlot();
		seat8 = new ImageSlot();
		seat9 = new ImageSlot();
		seats[0] = seat1;
		seats[1] = seat2;
		seats[2] = seat3;
		seats[3] = seat4;
		seats[4] = seat5;
		seats[5] = seat6;
		seats[6] = seat7;
		seats[7] = seat8;
		seats[8] = seat9;
		altSeat1 = new ImageSlot();
		altSeat2 = new ImageSlot();
		altSeat3 = new ImageSlot();
		altSeat4 = new ImageSlot();
		altSeat5 = new ImageSlot();
		altSeat6 = new ImageSlot();
		altSeat7 = new ImageSlot();
		altSeat8 = new ImageSlot();
		altSeat9 = new ImageSlot();
		altSeats[0] = altSeat1;
		altSeats[1] = altSeat2;
		altSeats[2] = altSeat3;
		altSeats[3] = altSeat4;
		altSeats[4] = altSeat5;
		altSeats[5] = altSeat6;
		altSeats[6] = altSeat7;
		altSeats[7] = altSeat8;
		altSeats[8] = altSeat9;
	}

	/**
	 * Builds a child that shares context, root and game like the two-argument form but does not
	 * store itself in any parent.childN field. Once its own slots exist, it copies players, card
	 * codes and outcomeMode from the parent and decodes them into its seats, altSeats and
	 * holeCards.
	 */
	public OddsState(OddsState parent, int depth, int mode) {
		cloneId = 0;
		seat1 = null;
		seat2 = null;
		seat3 = null;
		seat4 = null;
		seat5 = null;
		seat6 = null;
		seat7 = null;
		seat8 = null;
		seat9 = null;
		altSeat1 = null;
		altSeat2 = null;
		altSeat3 = null;
		altSeat4 = null;
		altSeat5 = null;
		altSeat6 = null;
		altSeat7 = null;
		altSeat8 = null;
		altSeat9 = null;
		seats = new ImageSlot[9];
		altSeats = new ImageSlot[9];
		hole1 = null;
		hole2 = null;
		hole3 = null;
		hole4 = null;
		hole5 = null;
		holeCards = null;
		this.depth = 0;
		finished = false;
		lastAction = 0;
		pendingAction = 0;
		activeCount = 2;
		callCount = 2;
		roundIndex = 0;
		handKinds = new int[9];
		showResults = false;
		limit = 50;
		ready = false;
		betting = false;
		debugFlag = Boolean.valueOf(false);
		textL = "Start";
		textM = "Second";
		textN = "Start";
		textK = "Second";
		thirdStartText = "Start";
		thirdSecondText = "Second";
		fourthStartText = "Start";
		fourthSecondText = "Second";
		textT = "Second";
		dirty = false;
		sampleCount = 0;
		playerCount = 0;
		rankings = new int[9];
		outcomeMode = 0;
		scratch = new int[5];
		cardCodes = new int[18];
		holeCardsA = new int[5];
		holeCardsB = new int[5];
		complete = false;
		context = parent.context;
		root = parent.root;
		game = parent.game;
		game.cardCodes = parent.game.cardCodes;
		this.depth = depth;
		holeCards = new Sample[5];
		activePlayers = new int[9];
		tieCounters = new int[5];
		hole1 = new Sample();
		hole2 = new Sample();
		hole3 = new Sample();
		hole4 = new Sample();
		hole5 = new Sample();
		holeCards[0] = hole1;
		holeCards[1] = hole2;
		holeCards[2] = hole3;
		holeCards[3] = hole4;
		holeCards[4] = hole5;
		seat1 = new ImageSlot();
		seat2 = new ImageSlot();
		seat3 = new ImageSlot();
		seat4 = new ImageSlot();
		seat5 = new ImageSlot();
		seat6 = new ImageSlot();
		seat7 = new ImageSlot();
		seat8 = new ImageSlot();
		seat9 = new ImageSlot();
		seats[0] = seat1;
		seats[1] = seat2;
		seats[2] = seat3;
		seats[3] = seat4;
		seats[4] = seat5;
		seats[5] = seat6;
		seats[6] = seat7;
		seats[7] = seat8;
		seats[8] = seat9;
		altSeat1 = new ImageSlot();
		altSeat2 = new ImageSlot();
		altSeat3 = new ImageSlot();
		altSeat4 = new ImageSlot();
		altSeat5 = new ImageSlot();
		altSeat6 = new ImageSlot();
		altSeat7 = new ImageSlot();
		altSeat8 = new ImageSlot();
		altSeat9 = new ImageSlot();
		altSeats[0] = altSeat1;
		altSeats[1] = altSeat2;
		altSeats[2] = altSeat3;
		altSeats[3] = altSeat4;
		altSeats[4] = altSeat5;
		altSeats[5] = altSeat6;
		altSeats[6] = altSeat7;
		altSeats[7] = altSeat8;
		altSeats[8] = altSeat9;
		// Order matters here. activePlayers and playerCount must be copied before the decode steps
		// below loop over them, and the slot objects allocated above must exist before they are
		// written.
		copyActivePlayers(this, parent);
		copyCardCodes(this, playerCount, parent);
		// outcomeMode is taken from the parent before the hole codes are copied, because
		// copyHoleCardsA and the holeCardsB copy run only when it is non-zero. With mode 0 both
		// arrays stay all zero.
		outcomeMode = resetTiesFrom(this, parent);
		copyHoleCardsA(this, outcomeMode, parent);
		if (outcomeMode != 0) {
			System.arraycopy(parent.holeCardsB, 0, holeCardsB, 0, 5);
		}
		// Decodes in three passes: seat codes into card slots 0 and 1, then holeCardsA into
		// holeCards, then both hole arrays into seat slots 2 onward.
		float f = 1.0F;
		fillCardsFromCodes(this, f);
		float f2 = 1.0F;
		fillHoleCardsA(this, f2);
		float f3 = 1.0F;
		fillHoleCardsB(this, f3);
	}

	/**
	 * Clears all five tie counters of dest and copies src's outcomeMode into dest, returning that
	 * value so the caller can keep it as well.
	 */
	public int resetTiesFrom(OddsState dest, OddsState src) {
		for (int i = 0; i < 5; i++) {
			dest.tieCounters[i] = 0;
		}
		dest.outcomeMode = src.outcomeMode;
		return src.outcomeMode;
	}

	// Decodes the two card codes of every active seat into group, rank and raw code,
	// and marks the seat's cards as set.
	public void fillCardsFromCodes(OddsState dest, float scale) {

		// Seat s reads cardCodes[2*(s-1)] and cardCodes[2*(s-1)+1]; for example, seat 3 reads
		// indices 4 and 5. Code 27 decodes to group 3 with rank 1+(27-26)=2, and code 5 decodes to
		// group 1 with rank 6.
		for (int i = 0; i < dest.playerCount; i++) {

			if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] <= 12) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueA = 1;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 1 + dest.cardCodes[(dest.activePlayers[i] - 1) * 2];
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasFirstCard = true;
				dest.seats[dest.activePlayers[i] - 1].firstCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2];
				// the first code of each group ranks high as 14
				if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] == 0)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 14;
			} else if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] > 12 && dest.cardCodes[(dest.activePlayers[i] - 1) * 2] <= 25) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueA = 2;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 13);
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasFirstCard = true;
				dest.seats[dest.activePlayers[i] - 1].firstCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2];
				// The test code-12==1 picks out code 13, whose rank would otherwise be 1.
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 12) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 14;
			} else if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] > 25 && dest.cardCodes[(dest.activePlayers[i] - 1) * 2] <= 38) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueA = 3;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 26);
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasFirstCard = true;
				dest.seats[dest.activePlayers[i] - 1].firstCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2];
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 25) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 14;
			} else {
				// Every code above 38 lands in this branch. Code 51 gives rank 1+(51-39)=13, and
				// code 39 is lifted to 14 by the test below.
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueA = 4;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 39);
				dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasFirstCard = true;
				dest.seats[dest.activePlayers[i] - 1].firstCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2];
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2] - 38) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[0].valueB = 14;
			}
			
			// keep the raw card code
			dest.seats[dest.activePlayers[i] - 1].cardRowA[0].minValue = dest.cardCodes[(dest.activePlayers[i] - 1) * 2];

			
			// The second card uses the same decoding into slot 1, but sets hasSecondCard and
			// secondCardCode instead of the first-card fields.
			if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] <= 12) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueA = 1;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 1 + dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasSecondCard = true;
				dest.seats[dest.activePlayers[i] - 1].secondCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
				if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] == 0)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 14;
			} else if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] > 12 && dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] <= 25) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueA = 2;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 13);
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasSecondCard = true;
				dest.seats[dest.activePlayers[i] - 1].secondCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 12) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 14;
			} else if (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] > 25 && dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] <= 38) {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueA = 3;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 26);
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valid = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].hasSecondCard = true;
				dest.seats[dest.activePlayers[i] - 1].secondCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 25) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 14;
			} else {
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueA = 4;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 1 + (dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 39);
				dest.seats[dest.activePlayers[i] - 1].hasSecondCard = true;
				dest.seats[dest.activePlayers[i] - 1].hasCards = true;
				dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valid = true;
				dest.seats[dest.activePlayers[i] - 1].secondCardCode = dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
				if ((dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1] - 38) == 1)
					dest.seats[dest.activePlayers[i] - 1].cardRowA[1].valueB = 14;
			}
			
			// keep the raw card code
			dest.seats[dest.activePlayers[i] - 1].cardRowA[1].minValue = dest.cardCodes[(dest.activePlayers[i] - 1) * 2 + 1];
		}

	}

	/**
	 * Copies all 18 codes whatever the seat count, so codes belonging to inactive seats are
	 * carried over too.
	 */
	public void copyCardCodes(OddsState dest, int i, OddsState src) {

		int cardCount = i * 2;
		Boolean flag1 = Boolean.valueOf(false);
		Boolean flag2 = Boolean.valueOf(false);

		for (int index = 0; index < 18; index++) {
			dest.cardCodes[index] = src.cardCodes[index];
		}
	}

	/**
	 * Returns the 1-based seat numbers of the equity leader and of every other active seat close
	 * enough to it, packed from index 0 and followed by zeros in the rest of the 9-slot array. The
	 * tie rule depends on outcomeMode: 5 needs exact equality, 0 allows a gap under 0.01, 3 under
	 * 0.008 and 4 under 0.005. Any other mode returns all zeros.
	 */
	public int[] getTopWinners() {
		int[] topSeats;
		int order[] = new int[9];
		topSeats = new int[9];
		for (int i1 = 0; i1 < playerCount; i1++) {
			order[i1] = activePlayers[i1];
		}

		// Exchange sort into descending equity: for each position i, later entries are compared
		// from the end and swapped in when strictly larger. For example, seats 2, 5 and 7 with
		// equities 0.395, 0.400 and 0.300 end up in the order 5, 2, 7.
		for (int i1 = 0; i1 < playerCount; i1++) {
			for (int j1 = -1 + playerCount; j1 > i1; j1--) {
				if (seats[-1 + order[j1]].equity > seats[-1 + order[i1]].equity) {
					int k1 = order[j1];
					order[j1] = order[i1];
					order[i1] = k1;
				}
			}

		}

		// z counts the seats that have joined the leader, so each new match goes into the next
		// free slot after index 0.
		if (outcomeMode == 5) {
			int z = 0;
			topSeats[0] = order[0];
			for (int j1 = 1; j1 < playerCount; j1++) {

				if (
						seats[topSeats[0] - 1].equity ==
						seats[order[j1] - 1].equity
				){
					topSeats[z+1] = order[j1];
					z = z + 1;
				}

			}

		}
		
		// Because order is descending, the gap is never negative. With the sorted example 5, 2, 7
		// (0.400, 0.395, 0.300), the gaps are 0.005 and 0.100, so the result begins 5, 2, 0.
		if (outcomeMode == 0) {
			int z = 0;
			topSeats[0] = order[0];
			for (int j1 = 1; j1 < playerCount; j1++) {

				if (
						(seats[topSeats[0] - 1].equity - seats[order[j1] - 1].equity)
							< (double)0.01
				){
					topSeats[z+1] = order[j1];
					z = z + 1;
				}

			}

		}

		// The limit is tighter here: a seat 0.006 behind the leader still joins, but one 0.009
		// behind does not, although both would join in mode 0.
		if (outcomeMode == 3) {
			int z = 0;
			topSeats[0] = order[0];
			for (int j1 = 1; j1 < playerCount; j1++) {

				if (
						(seats[topSeats[0] - 1].equity - seats[order[j1] - 1].equity)
							< (double)0.008
				){
					topSeats[z+1] = order[j1];
					z = z + 1;
				}

			}

		}
		
		// This is the tightest gap limit, so a seat 0.006 behind the leader, which joins in modes
		// 0 and 3, is left out here.
		if (outcomeMode == 4) {
			int z = 0;
			topSeats[0] = order[0];
			for (int j1 = 1; j1 < playerCount; j1++) {

				if (
						(seats[topSeats[0] - 1].equity - seats[order[j1] - 1].equity)
							< (double)0.005
				){
					topSeats[z+1] = order[j1];
					z = z + 1;
				}

			}

		}

		return topSeats;
	}

	/**
	 * Decodes the first outcomeMode codes of holeCardsA into holeCards[0..outcomeMode-1], using
	 * the same four-group split and rank-14 rule as fillCardsFromCodes. i advances in step with
	 * cardIndex, so both point at the same position. Unlike the seat decoding, minValue is not set
	 * here, and with outcomeMode 0 nothing is written.
	 */
	public void fillHoleCardsA(OddsState dest, float fscale) {

		int cardIndex = 0;
		if (dest.outcomeMode != 0) {
			for (int i = 0; cardIndex < dest.outcomeMode; cardIndex++) {

					if (dest.holeCardsA[cardIndex] <= 12) {
						dest.holeCards[i].valueA = 1;
						dest.holeCards[i].valueB = 1 + dest.holeCardsA[cardIndex];
						dest.holeCards[i].valid = true;

						if (dest.holeCardsA[cardIndex] == 0){
							dest.holeCards[i].valueB = 14;
						}
						
					} else if (dest.holeCardsA[cardIndex] > 12 && dest.holeCardsA[cardIndex] <= 25) {
						dest.holeCards[i].valueA = 2;
						dest.holeCards[i].valueB = 1 + (dest.holeCardsA[cardIndex] - 13);
						dest.holeCards[i].valid = true;

						if ((dest.holeCardsA[cardIndex] - 12) == 1)
							dest.holeCards[i].valueB = 14;
						
					} else if (dest.holeCardsA[cardIndex] > 25 && dest.holeCardsA[cardIndex] <= 38) {
						dest.holeCards[i].valueA = 3;
						dest.holeCards[i].valueB = 1 + (dest.holeCardsA[cardIndex] - 26);
						dest.holeCards[i].valid = true;
						
						if ((dest.holeCardsA[cardIndex] - 25) == 1)
							dest.holeCards[i].valueB = 14;
					} else {
						dest.holeCards[i].valueA = 4;
						dest.holeCards[i].valueB = 1 + (dest.holeCardsA[cardIndex] - 39);
						dest.holeCards[i].valid = true;

						if ((dest.holeCardsA[cardIndex] - 38) == 1)
							dest.holeCards[i].valueB = 14;
						
					}
					i = i + 1;
				}
			}
			
	}

	/**
	 * Copies all five codes whatever count will be decoded. When the mode passed in is 0, dest
	 * keeps its current values, which are zeros in a freshly built state.
	 */
	public void copyHoleCardsA(OddsState dest, int outcomeMode, OddsState src) {

		if (outcomeMode != 0) {
			dest.holeCardsA[0] = src.holeCardsA[0];
			dest.holeCardsA[1] = src.holeCardsA[1];
			dest.holeCardsA[2] = src.holeCardsA[2];
			dest.holeCardsA[3] = src.holeCardsA[3];
			dest.holeCardsA[4] = src.holeCardsA[4];
		}
	}

	/**
	 * Copies all nine seat numbers and all nine rankings, not only the first playerCount. It sets
	 * both playerCount and activeCount of dest to src's playerCount, so any separate activeCount
	 * in src is not carried over.
	 */
	public void copyActivePlayers(OddsState dest, OddsState src) {

		for (int j = 0; j < 9; j++) {
			dest.activePlayers[j] = src.activePlayers[j];
		}

		dest.playerCount = src.playerCount;
		dest.activeCount = src.playerCount;
		for (int k = 0; k < 9; k++) {
			dest.rankings[k] = src.rankings[k];
		}

	}

	/**
	 * Uses the same two-step scheme as getTopWinners but ranks by each seat's rank field: it sorts
	 * the active seats in descending rank, then in outcomeMode 5 returns the leader plus every
	 * seat with an equal rank. In every other mode the result is all zeros, because only mode 5
	 * fills newOrder.
	 */
	public int[] getBestByAltScore() {
		int[] newOrder;
		int[] oldOrder;
		oldOrder = new int[9];
		newOrder = new int[9];

		for (int i = 0; i < playerCount; i++) {
			oldOrder[i] = activePlayers[i];
		}

		for (int i = 0; i < playerCount; i++) {
			for (int j = -1 + playerCount; j > i; j--) {

				if (
						seats[-1 + oldOrder[j]].rank
									>
						seats[-1 + oldOrder[i]].rank
				){
					int k = oldOrder[j];
					oldOrder[j] = oldOrder[i];
					oldOrder[i] = k;
				}

			}
		}

		if (outcomeMode == 5) {
			int z = 0;
			newOrder[0] = oldOrder[0];
			for (int j = 1; j < playerCount; j++) {

				if (
						seats[newOrder[0] - 1].rank
								==
								seats[oldOrder[j] - 1].rank
				){
					newOrder[z+1] = oldOrder[j];
					z = z + 1;
				}

			}

		}

		return newOrder;
	}

	/**
	 * Calls reset on all nine seats and all nine altSeats, including seats not listed in
	 * activePlayers; holeCards, codes and counts are left unchanged.
	 */
	public void resetPlayers() {

		seat1.reset();
		seat2.reset();
		seat3.reset();
		seat4.reset();
		seat5.reset();
		seat6.reset();
		seat7.reset();
		seat8.reset();
		seat9.reset();
		altSeat1.reset();
		altSeat2.reset();
		altSeat3.reset();
		altSeat4.reset();
		altSeat5.reset();
		altSeat6.reset();
		altSeat7.reset();
		altSeat8.reset();
		altSeat9.reset();
	}

	/**
	 * For each active seat, writes the first outcomeMode codes of holeCardsA into cardRowA from
	 * slot 2 upward, after the seat's own two cards. It then does the same with holeCardsB into
	 * that seat's altSeats cardRowB. For example, outcomeMode 3 fills slots 2, 3 and 4. Only
	 * valueA, valueB and minValue are written, and with outcomeMode 0 nothing changes.
	 */
	public void fillHoleCardsB(OddsState dest, float scale) {

		int mask = 0;

		if (dest.outcomeMode != 0) {

			for (int i = 0; i < dest.playerCount; i++) {
				// mask is only a slot index. It restarts at 2 for each seat, so every seat
				// receives the shared codes at the same positions.
				mask = 2;
				for (int i3 = 0; i3 < dest.outcomeMode; i3++) {

					if (dest.holeCardsA[i3] <= 12) {

						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueA = 1;
						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 1 + dest.holeCardsA[i3];

						if (dest.holeCardsA[i3] == 0){
							dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 14;
						}


					} else if (dest.holeCardsA[i3] > 12 && dest.holeCardsA[i3] <= 25) {

						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueA = 2;
						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 1 + (dest.holeCardsA[i3] - 13);

						if ((dest.holeCardsA[i3] - 12) == 1)
							dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 14;

					} else if (dest.holeCardsA[i3] > 25 && dest.holeCardsA[i3] <= 38) {

						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueA = 3;
						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 1 + (dest.holeCardsA[i3] - 26);

						if ((dest.holeCardsA[i3] - 25) == 1)
							dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 14;

					} else {


						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueA = 4;
						dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 1 + (dest.holeCardsA[i3] - 39);

						if ((dest.holeCardsA[i3] - 38) == 1)
							dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].valueB = 14;

					}

					dest.seats[dest.activePlayers[i] - 1].cardRowA[mask].minValue = dest.holeCardsA[i3];

					mask = mask + 1;
				}
			}
			
			// The second pass uses the same layout, reading from holeCardsB and writing into
			// altSeats, with k4 playing the role that mask plays above.
			for (int i4 = 0; i4 < dest.playerCount; i4++) {

				int k4 = 2;
				for (int j5 = 0; j5 < dest.outcomeMode; j5++) {

					if (dest.holeCardsB[j5] <= 12) {

						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueA = 1;
						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 1 + dest.holeCardsB[j5];

						if (dest.holeCardsB[j5] == 0)
							dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 14;

					} else if (dest.holeCardsB[j5] > 12 && dest.holeCardsB[j5] <= 25) {

						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueA = 2;
						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 1 + (dest.holeCardsB[j5] - 13);

						if ((dest.holeCardsB[j5] - 12) == 1)
							dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 14;

					} else if (dest.holeCardsB[j5] > 25 && dest.holeCardsB[j5] <= 38) {

						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueA = 3;
						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 1 + (dest.holeCardsB[j5] - 26);

						if ((dest.holeCardsB[j5] - 25) == 1)
							dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 14;

					} else {


						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueA = 4;
						dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 1 + (dest.holeCardsB[j5] - 39);

						if ((dest.holeCardsB[j5] - 38) == 1)
							dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].valueB = 14;

					}

					dest.altSeats[dest.activePlayers[i4] - 1].cardRowB[k4].minValue = dest.holeCardsB[j5];

					k4 = k4 + 1;
				}

			}

			
		}

	}

	/**
	 * Returns a copy whose int arrays and Sample and ImageSlot objects are cloned, then relinks
	 * seats, altSeats and holeCards to the copied objects so the arrays and named fields still
	 * alias each other. parent, root, game, context, the decks, previousState, nextState, the
	 * child fields and handKinds stay as shared references.
	 */
	@Override
	public Object clone() {
		OddsState obj;
		// This state is stamped before super.clone runs, so the copy carries the same cloneId as
		// its source.
		cloneId = cloneCount;
		cloneCount = cloneCount + 1;

		obj = null;

		try {
			obj = (OddsState) super.clone();
		} catch (CloneNotSupportedException cloneNotSupportedException) {
			Log.d("jordan lee", "Object copy error");
		}

		obj.activePlayers = (int[]) activePlayers.clone();
		obj.rankings = (int[]) rankings.clone();
		obj.tieCounters = (int[]) tieCounters.clone();
		obj.scratch = (int[]) scratch.clone();

		obj.cardCodes = (int[]) cardCodes.clone();

		obj.holeCardsA = (int[]) holeCardsA.clone();
		obj.holeCardsB = (int[]) obj.holeCardsB.clone();


		// These are shallow copies of the arrays. Their entries are replaced just below with the
		// cloned slots, which is what keeps the copy's slots apart from the source's.
		obj.seats = (ImageSlot[]) seats.clone();
		obj.altSeats = (ImageSlot[]) altSeats.clone();

		// At this point the copied fields still point at this state's samples, so cloning through
		// obj yields new Sample objects.
		obj.hole1 = (Sample) obj.hole1.clone();
		obj.hole2 = (Sample) obj.hole2.clone();
		obj.hole3 = (Sample) obj.hole3.clone();
		obj.hole4 = (Sample) obj.hole4.clone();
		obj.hole5 = (Sample) obj.hole5.clone();
		obj.holeCards = (Sample[]) holeCards.clone();

		obj.holeCards[0] = obj.hole1;
		obj.holeCards[1] = obj.hole2;
		obj.holeCards[2] = obj.hole3;
		obj.holeCards[3] = obj.hole4;
		obj.holeCards[4] = obj.hole5;
		obj.seat1 = (ImageSlot) obj.seat1.clone();
		obj.seat2 = (ImageSlot) obj.seat2.clone();
		obj.seat3 = (ImageSlot) obj.seat3.clone();
		obj.seat4 = (ImageSlot) obj.seat4.clone();
		obj.seat5 = (ImageSlot) obj.seat5.clone();
		obj.seat6 = (ImageSlot) obj.seat6.clone();
		obj.seat7 = (ImageSlot) obj.seat7.clone();
		obj.seat8 = (ImageSlot) obj.seat8.clone();
		obj.seat9 = (ImageSlot) obj.seat9.clone();
		obj.altSeat1 = (ImageSlot) obj.altSeat1.clone();
		obj.altSeat2 = (ImageSlot) obj.altSeat2.clone();
		obj.altSeat3 = (ImageSlot) obj.altSeat3.clone();
		obj.altSeat4 = (ImageSlot) obj.altSeat4.clone();
		obj.altSeat5 = (ImageSlot) obj.altSeat5.clone();
		obj.altSeat6 = (ImageSlot) obj.altSeat6.clone();
		obj.altSeat7 = (ImageSlot) obj.altSeat7.clone();
		obj.altSeat8 = (ImageSlot) obj.altSeat8.clone();
		obj.altSeat9 = (ImageSlot) obj.altSeat9.clone();
		obj.seats[0] = obj.seat1;
		obj.seats[1] = obj.seat2;
		obj.seats[2] = obj.seat3;
		obj.seats[3] = obj.seat4;
		obj.seats[4] = obj.seat5;
		obj.seats[5] = obj.seat6;
		obj.seats[6] = obj.seat7;
		obj.seats[7] = obj.seat8;
		obj.seats[8] = obj.seat9;
		obj.altSeats[0] = obj.altSeat1;
		obj.altSeats[1] = obj.altSeat2;
		obj.altSeats[2] = obj.altSeat3;
		obj.altSeats[3] = obj.altSeat4;
		obj.altSeats[4] = obj.altSeat5;
		obj.altSeats[5] = obj.altSeat6;
		obj.altSeats[6] = obj.altSeat7;
		obj.altSeats[7] = obj.altSeat8;
		obj.altSeats[8] = obj.altSeat9;
		
		return obj;
	}

}
