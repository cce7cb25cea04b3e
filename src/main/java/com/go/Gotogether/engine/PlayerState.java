/*
 * Holds one table snapshot: nine primary and nine alternate GameState slots, five Record lines,
 * and the raw integer codes in values, faces and altFaces, plus order and count naming the active
 * slots. The filled-copy constructor copies order, count, scores, values, mode and faces from a
 * source and then decodes them through assignPositions, assignFaces and assignLines. The decoding
 * steps must run after the copy steps, because they read order, count, mode and faces. Each code
 * becomes a suit from 1 to 4 and a rank, and the undecoded code is kept beside them.
 * sortedByRating and sortedByEquity rank the active slots and return those tied with the best as
 * 1-based slot numbers, padded with zeros.
 */
package com.go.Gotogether.engine;

import android.content.Context;
import android.util.Log;

public class PlayerState implements Cloneable{
	/**
	 * Both copying constructors set this from the source's own parent, so a copy shares its
	 * source's parent rather than pointing at the source.
	 */
	PlayerState parent;
    /**
     * clone sets this from instanceCount just before the shallow copy, so the source and its copy
     * end up with the same serial.
     */
    public int serial = 0;
	GameState pointOne = null;
	GameState pointTwo = null;
	GameState pointThree = null;
	GameState pointFour = null;
	GameState pointFive = null;
	GameState pointSix = null;
	GameState pointSeven = null;
	GameState pointEight = null;
	GameState pointNine = null;
	GameState altPointOne = null;
	GameState altPointTwo = null;
	GameState altPointThree = null;
	GameState altPointFour = null;
	GameState altPointFive = null;
	GameState altPointSix = null;
	GameState altPointSeven = null;
	GameState altPointEight = null;
	GameState altPointNine = null;
	/**
	 * Entry i of points and altPoints is the same object as the matching named field, with
	 * pointOne at index 0 and so on; constructors and clone keep this aliasing, so writes through
	 * either path reach the same GameState.
	 */
	GameState [] points = new GameState[9];
	GameState [] altPoints = new GameState[9];
	Record lineOne = null;
	Record lineTwo = null;
	Record lineThree = null;
	Record lineFour = null;
	Record lineFive = null;
	/**
	 * Every constructor builds this as five Records aliased by lineOne to lineFive; assignFaces
	 * fills the first mode entries.
	 */
	Record [] lines = null;
	/**
	 * Static counter shared by every PlayerState; each clone call stamps its current value onto
	 * serial and then increments it.
	 */
	public static int instanceCount = 0;
	/**
	 * Slot number passed to the copying constructors; with values 1 to 9, the two-argument
	 * constructor also stores the new object in the matching child field of the source.
	 */
	public int state = 0;
	TableController settings = null;
	/**
	 * Filled in only by the two-argument constructor of a child built from this object, one field
	 * per state value 1 to 9.
	 */
	PlayerState childOne = null;
	PlayerState childTwo = null;
	PlayerState childThree = null;
	PlayerState childFour = null;
	PlayerState childFive = null;
	PlayerState childSix = null;
	PlayerState childSeven = null;
	PlayerState childEight = null;
	PlayerState childNine = null;
	PlayerState leftBoard = null;
	PlayerState rightBoard = null;
	PlayerState parentBoard = null;
	boolean flagOne = false;
	int indexOne = 0;
	int indexTwo = 0;
	/**
	 * copyOrder overwrites this with the source's count.
	 */
	int lastCount = 2;
	/**
	 * Holds slot numbers 1 to 9 in its first count entries. Every decoding and ranking method
	 * subtracts 1 to index points, altPoints and values, so a 0 among those entries would index -1
	 * and throw.
	 */
	int [] order = null;
	int previousCount = 2;
	int pending = 0;
	int [] pendingValues = new int[9];
	public boolean enabled = false;
	public int threshold = 50;
	public boolean flagTwo = false;
	public boolean flagThree = false;
	public boolean flagFour = false;
    Boolean flagBoxed = false;
    String startLabel = "Start";
    String secondLabel = "Second";
    String startLabelTwo = "Start";
    String secondLabelTwo = "Second";
    String startLabelThree = "Start";
    String secondLabelThree = "Second";
    String startLabelFour = "Start";
    String secondLabelFour = "Second";
    String secondLabelFive = "Second";
    SnapshotHistory tailGroup;
    SnapshotHistory headGroup;
	boolean flagFive = false;
	int spareCount = 0;
	/**
	 * Number of active entries in order; with 0 the decode loops do nothing and both rankers
	 * return all zeros.
	 */
	int count = 0;
	/**
	 * Copied by copyOrder and given its own array by clone.
	 */
	int [] scores = new int[9];
	/**
	 * Sets how many faces and altFaces assignFaces and assignLines decode, and selects the tie
	 * tolerance in sortedByRating (0, 3, 4 or 5) and sortedByEquity (5 only); faces holds five
	 * entries, so a mode above 5 would overrun it.
	 */
	int mode = 0;
	Context context = null;
	/** Main board's requests from the screen: re-pace the workers, pause 20 s more, show Next hand. */
	boolean delayRequested = false, initialDelay = false, pendingRefresh = false;
	boolean runComplete = false;
	int delayMillis = 0;
	/** Ranker's tie counter and first-seat wins. */
	int tieCount = 0, firstWins = 0;
	boolean isCopy = false;
	int secondaryCount = 0;
	/**
	 * Builds empty storage: five Records and eighteen GameStates, each stored both in a named
	 * field and in its array, with order sized 9 and counters sized 5; context, settings and all
	 * codes stay at their defaults.
	 */
	public PlayerState(){
		lines = new Record[5]; 
		order = new int[9];
		counters = new int[5];
		lineOne = new Record();
		lineTwo = new Record();
		lineThree = new Record();
		lineFour = new Record();
		lineFive = new Record();
		lines[0] = lineOne;
		lines[1] = lineTwo;
		lines[2] = lineThree;
		lines[3] = lineFour;
		lines[4] = lineFive;
		this.pointOne = new GameState();
		this.pointTwo = new GameState();
		this.pointThree  = new GameState();
		this.pointFour = new GameState();
		this.pointFive = new GameState();
		this.pointSix = new GameState();
		this.pointSeven = new GameState();
		this.pointEight = new GameState();
		this.pointNine = new GameState();
		this.points[0] = this.pointOne;
		this.points[1] = this.pointTwo;
		this.points[2] = this.pointThree;
		this.points[3] = this.pointFour;
		this.points[4] = this.pointFive;
		this.points[5] = this.pointSix;
		this.points[6] = this.pointSeven;
		this.points[7] = this.pointEight;
		this.points[8] = this.pointNine;

		this.altPointOne = new GameState();
		this.altPointTwo = new GameState();
		this.altPointThree = new GameState();
		this.altPointFour = new GameState();
		this.altPointFive = new GameState();
		this.altPointSix = new GameState();
		this.altPointSeven = new GameState();
		this.altPointEight = new GameState();
		this.altPointNine = new GameState();

		this.altPoints[0] = this.altPointOne;
		this.altPoints[1] = this.altPointTwo;
		this.altPoints[2] = this.altPointThree;
		this.altPoints[3] = this.altPointFour;
		this.altPoints[4] = this.altPointFive;
		this.altPoints[5] = this.altPointSix;
		this.altPoints[6] = this.altPointSeven;
		this.altPoints[7] = this.altPointEight;
		this.altPoints[8] = this.altPointNine;

	} 
	/**
	 * Resets all eighteen GameStates in place, so the objects and their array aliases survive;
	 * Records, codes, order and count are left as they are.
	 */
	public void clearAll(){
		this.pointOne.reset();
		this.pointTwo.reset();
		this.pointThree.reset();
		this.pointFour.reset();
		this.pointFive.reset();
		this.pointSix.reset();
		this.pointSeven.reset();
		this.pointEight.reset();
		this.pointNine.reset();

		this.altPointOne.reset();
		this.altPointTwo.reset();
		this.altPointThree.reset();
		this.altPointFour.reset();
		this.altPointFive.reset();
		this.altPointSix.reset();
		this.altPointSeven.reset();
		this.altPointEight.reset();
		this.altPointNine.reset();
	}
	/**
	 * Creates an empty child of the source that shares its context, settings and parent; no codes
	 * or order are copied, so count starts at 0.
	 */
	public PlayerState(PlayerState playerState, int state){
		this.context = playerState.context;
		this.parent = playerState.parent;
		this.settings = playerState.settings;
		this.settings.deckBuffer = playerState.settings.deckBuffer;
		this.state = state;

		// Any state outside 1 to 9 leaves every child field of the source untouched.
		if (state==1){
			playerState.childOne=this;
		}
		else if (state==2){
			playerState.childTwo=this;
		}
		else if (state==3){
			playerState.childThree=this;
		}
		else if (state==4){
			playerState.childFour=this;
		}
		else if (state==5){
			playerState.childFive=this;
		}
		else if (state==6){
			playerState.childSix=this;
		}
		else if (state==7){
			playerState.childSeven=this;
		}
		else if (state==8){
			playerState.childEight=this;
		}
		else if (state==9){
			playerState.childNine=this;
		}

		// Storage is fresh, so the child never shares Records or GameStates with the source.
		lines = new Record[5];
		order = new int[9];
		counters = new int[5];
		lineOne = new Record();
		lineTwo = new Record();
		lineThree = new Record();
		lineFour = new Record();
		lineFive = new Record();
		lines[0] = lineOne;
		lines[1] = lineTwo;
		lines[2] = lineThree;
		lines[3] = lineFour;
		lines[4] = lineFive;
		this.pointOne = new GameState();
		this.pointTwo = new GameState();
		this.pointThree = new GameState();
		this.pointFour = new GameState();
		this.pointFive = new GameState();
		this.pointSix = new GameState();
		this.pointSeven = new GameState();
		this.pointEight = new GameState();
		this.pointNine = new GameState();
		this.points[0] = this.pointOne;
		this.points[1] = this.pointTwo;
		this.points[2] = this.pointThree;
		this.points[3] = this.pointFour;
		this.points[4] = this.pointFive;
		this.points[5] = this.pointSix;
		this.points[6] = this.pointSeven;
		this.points[7] = this.pointEight;
		this.points[8] = this.pointNine;

		this.altPointOne = new GameState();
		this.altPointTwo = new GameState();
		this.altPointThree = new GameState();
		this.altPointFour = new GameState();
		this.altPointFive = new GameState();
		this.altPointSix = new GameState();
		this.altPointSeven = new GameState();
		this.altPointEight = new GameState();
		this.altPointNine = new GameState();

		this.altPoints[0] = this.altPointOne;
		this.altPoints[1] = this.altPointTwo;
		this.altPoints[2] = this.altPointThree;
		this.altPoints[3] = this.altPointFour;
		this.altPoints[4] = this.altPointFive;
		this.altPoints[5] = this.altPointSix;
		this.altPoints[6] = this.altPointSeven;
		this.altPoints[7] = this.altPointEight;
		this.altPoints[8] = this.altPointNine;
	}
	/**
	 * Creates a filled copy of the source with the same shared context, settings and parent as the
	 * child constructor and no child registration. It then copies order, count, scores, values,
	 * mode, faces and altFaces and decodes them into new Records and GameStates.
	 */
	public PlayerState(PlayerState playerState, int state, int count2){
		this.context = playerState.context;
		this.parent = playerState.parent;
		this.settings = playerState.settings;
		this.settings.deckBuffer = playerState.settings.deckBuffer;
		this.state = state;

		lines = new Record[5];
		order = new int[9];
		counters = new int[5];
		lineOne = new Record();
		lineTwo = new Record();
		lineThree = new Record();
		lineFour = new Record();
		lineFive = new Record();
		lines[0] = lineOne;
		lines[1] = lineTwo;
		lines[2] = lineThree;
		lines[3] = lineFour;
		lines[4] = lineFive;	
		this.pointOne = new GameState();
		this.pointTwo = new GameState();
		this.pointThree = new GameState();
		this.pointFour = new GameState();
		this.pointFive = new GameState();
		this.pointSix = new GameState();
		this.pointSeven = new GameState();
		this.pointEight = new GameState();
		this.pointNine = new GameState();
		this.points[0] = this.pointOne;
		this.points[1] = this.pointTwo;
		this.points[2] = this.pointThree;
		this.points[3] = this.pointFour;
		this.points[4] = this.pointFive;
		this.points[5] = this.pointSix;
		this.points[6] = this.pointSeven;
		this.points[7] = this.pointEight;
		this.points[8] = this.pointNine;

		this.altPointOne = new GameState();
		this.altPointTwo = new GameState();
		this.altPointThree = new GameState();
		this.altPointFour = new GameState();
		this.altPointFive = new GameState();
		this.altPointSix = new GameState();
		this.altPointSeven = new GameState();
		this.altPointEight = new GameState();
		this.altPointNine = new GameState();

		this.altPoints[0] = this.altPointOne;
		this.altPoints[1] = this.altPointTwo;
		this.altPoints[2] = this.altPointThree;
		this.altPoints[3] = this.altPointFour;
		this.altPoints[4] = this.altPointFive;
		this.altPoints[5] = this.altPointSix;
		this.altPoints[6] = this.altPointSeven;
		this.altPoints[7] = this.altPointEight;
		this.altPoints[8] = this.altPointNine;

		// copyMode's return value gates copyFaces, so with mode 0 faces stay all zeros, while
		// altFaces is still copied on the following line regardless of mode.
		copyOrder(this, playerState);
		copyValues(this, count, playerState);
		int count2a;
		count2a = this.copyMode(this, playerState);
		copyFaces(this, count2a, playerState);
		System.arraycopy(playerState.altFaces, 0, this.altFaces, 0, this.altFaces.length);
		// Decoding order: two codes per slot from values, then table lines from faces, then
		// per-slot tracks 2 and up from faces and altFaces.
		this.assignPositions(this, 1);
		this.assignFaces(this, 1);
		this.assignLines(this, 1);
	}
	int [] buffer = new int[5];
	/**
	 * Holds two codes per slot: slot s uses values[(s-1)*2] and values[(s-1)*2+1], so 18 entries
	 * cover slots 1 to 9.
	 */
	public int [] values = new int[18];
	/**
	 * Up to five codes, decoded into lines and into primaryTracks from index 2; only the first
	 * mode entries are read.
	 */
	public int []  faces = new int[5];
	/**
	 * Codes decoded into secondaryTracks of altPoints from index 2, read up to mode entries like
	 * faces.
	 */
	public int [] altFaces = new int[5];
	public boolean flagSix = false;
	/**
	 * For each active slot, writes faces[0..mode-1] into primaryTracks 2 onward of its primary
	 * GameState and altFaces into secondaryTracks 2 onward of its alternate GameState, restarting
	 * at track 2 for every slot. With mode 5 it fills tracks 2 to 6, so both track arrays need at
	 * least mode+2 entries; mode 0 writes nothing.
	 */
	public void assignLines(PlayerState playerState, float scale) {
		if (playerState.mode!=0){
			int count = 2;
			int gridPosition3 = 0;
			for (gridPosition3 = 0; gridPosition3<playerState.count; gridPosition3++){
				count = 2;
				for (int i = 0; i<playerState.mode; i++ ){	
			    	// Uses the same ranges as assignPositions: face 27 gives suit 3 and rank
			    	// 27-26+1 = 2, while face 26 is overridden to rank 14. Codes below 0 also land
			    	// in this first branch with a rank below 1.
			    	if (playerState.faces[i]<=12){
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].suit = 1;
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = playerState.faces[i] + 1;
						if (playerState.faces[i]==0) {
							playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = 14;
						}
					}
					else if (playerState.faces[i]>12 &&playerState.faces[i]<=25){
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].suit = 2;
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = (playerState.faces[i]) - 13 +1;
						if ((playerState.faces[i]-12)==1) playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = 14;
					}
					else if (playerState.faces[i]>25 &&playerState.faces[i]<=38){
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].suit = 3;
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = (playerState.faces[i]) - 26 +1;
						if ((playerState.faces[i]-25)==1) playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = 14;
					}
					else {
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].suit = 4;
						playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = (playerState.faces[i]) - 39 + 1;
						if ((playerState.faces[i]-38)==1) playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].rank = 14;
					}
			    	// raw keeps the undecoded code next to the decoded suit and rank.
			    	playerState.points[playerState.order[gridPosition3]-1].primaryTracks[count].raw = playerState.faces[i];
					count++;
				}
			}
			count = 2;
			for (gridPosition3 = 0; gridPosition3<playerState.count; gridPosition3++){
				count = 2;
				for (int i = 0; i<playerState.mode; i++ ){					
			    	// altFaces use the same four ranges: 13 gives suit 2 and rank 14 after the
			    	// override, and 25 gives suit 2 and rank 13.
			    	if (playerState.altFaces[i]<=12){
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].suit = 1;
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = playerState.altFaces[i] + 1;
						if (playerState.altFaces[i]==0) playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = 14;
					}
					else if (playerState.altFaces[i]>12 &&playerState.altFaces[i]<=25){
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].suit = 2;
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = (playerState.altFaces[i]) - 13 +1;
						if ((playerState.altFaces[i]-12)==1) playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = 14;
					}
					else if (playerState.altFaces[i]>25 &&playerState.altFaces[i]<=38){
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].suit = 3;
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = (playerState.altFaces[i]) - 26 +1;
						if ((playerState.altFaces[i]-25)==1) playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = 14;
					}
					else {
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].suit = 4;
						playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = (playerState.altFaces[i]) - 39 + 1;
						if ((playerState.altFaces[i]-38)==1) playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].rank = 14;
					}
					playerState.altPoints[playerState.order[gridPosition3]-1].secondaryTracks[count].raw = playerState.altFaces[i];
					count++;
				}
			}
		}
	}

	/**
	 * Five counters, zeroed by copyMode and given their own array by clone.
	 */
	int [] counters;
	/**
	 * For each active slot s taken from order, decodes values[(s-1)*2] into primaryTracks[0] and
	 * values[(s-1)*2+1] into primaryTracks[1] of points[s-1], marking both visible and the state
	 * paused. The first code also sets isRunning and lastHit; the second sets isOver and lastMiss.
	 * For example, order[0] = 3 reads values[4] and values[5] into points[2]. Alternate GameStates
	 * are not touched.
	 */
	public void assignPositions(PlayerState playerState, float scale) {
		// values 0-51 fall into four kinds of 13; the first value of each kind ranks 14
		int gridPosition1 = 0;
		for (gridPosition1 = 0; gridPosition1<playerState.count; gridPosition1++){
		    	// Code 0 first gets suit 1 and rank 1 before the override to 14; code 12 gives
		    	// suit 1 and rank 13.
		    	if (playerState.values[(playerState.order[gridPosition1]-1)*2]<=12){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].suit = 1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = playerState.values[(playerState.order[gridPosition1]-1)*2] + 1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isRunning = true;
					playerState.points[playerState.order[gridPosition1]-1].lastHit = playerState.values[(playerState.order[gridPosition1]-1)*2];
					if (playerState.values[(playerState.order[gridPosition1]-1)*2]==0) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = 14;
				}
				else if (playerState.values[(playerState.order[gridPosition1]-1)*2]>12 &&playerState.values[(playerState.order[gridPosition1]-1)*2]<=25){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].suit = 2;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2]) - 13 +1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isRunning = true;
					playerState.points[playerState.order[gridPosition1]-1].lastHit = playerState.values[(playerState.order[gridPosition1]-1)*2];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2]-12)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = 14; 
				}
				else if (playerState.values[(playerState.order[gridPosition1]-1)*2]>25 &&playerState.values[(playerState.order[gridPosition1]-1)*2]<=38){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].suit = 3;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2]) - 26 +1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isRunning = true;
					playerState.points[playerState.order[gridPosition1]-1].lastHit = playerState.values[(playerState.order[gridPosition1]-1)*2];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2]-25)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = 14; 
				}
				else {
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].suit = 4;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2]) - 39 + 1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isRunning = true;
					playerState.points[playerState.order[gridPosition1]-1].lastHit = playerState.values[(playerState.order[gridPosition1]-1)*2];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2]-38)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].rank = 14;
				}
		    	// raw is written after the branch, so every case stores the undecoded code.
		    	playerState.points[playerState.order[gridPosition1]-1].primaryTracks[0].raw = playerState.values[(playerState.order[gridPosition1]-1)*2];
		    	// The slot's second code uses the same ranges but sets isOver and lastMiss instead
		    	// of isRunning and lastHit.
		    	if (playerState.values[(playerState.order[gridPosition1]-1)*2+1]<=12){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].suit = 1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = playerState.values[(playerState.order[gridPosition1]-1)*2+1] + 1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isOver = true;
					playerState.points[playerState.order[gridPosition1]-1].lastMiss = playerState.values[(playerState.order[gridPosition1]-1)*2+1];
					if (playerState.values[(playerState.order[gridPosition1]-1)*2+1]==0) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = 14;
				}
				else if (playerState.values[(playerState.order[gridPosition1]-1)*2+1]>12 &&playerState.values[(playerState.order[gridPosition1]-1)*2+1]<=25){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].suit = 2;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2+1]) - 13 +1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isOver = true;
					playerState.points[playerState.order[gridPosition1]-1].lastMiss = playerState.values[(playerState.order[gridPosition1]-1)*2+1];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2+1]-12)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = 14;
				}
				else if (playerState.values[(playerState.order[gridPosition1]-1)*2+1]>25 &&playerState.values[(playerState.order[gridPosition1]-1)*2+1]<=38){
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].suit = 3;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2+1]) - 26 +1;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].isOver = true;
					playerState.points[playerState.order[gridPosition1]-1].lastMiss = playerState.values[(playerState.order[gridPosition1]-1)*2+1];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2+1]-25)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = 14;
				}
				else{
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].suit = 4;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = (playerState.values[(playerState.order[gridPosition1]-1)*2+1]) - 39 +1;
					playerState.points[playerState.order[gridPosition1]-1].isOver = true;
					playerState.points[playerState.order[gridPosition1]-1].paused = true;
					playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].visible = true;
					playerState.points[playerState.order[gridPosition1]-1].lastMiss = playerState.values[(playerState.order[gridPosition1]-1)*2+1];
					if ((playerState.values[(playerState.order[gridPosition1]-1)*2+1]-38)==1) playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].rank = 14;
				}
		    	playerState.points[playerState.order[gridPosition1]-1].primaryTracks[1].raw = playerState.values[(playerState.order[gridPosition1]-1)*2+1];
		}
	}
	/**
	 * Copies all 18 codes, so the codes of inactive slots are carried over as well.
	 */
	public void copyValues(PlayerState playerState, int xx, PlayerState player2) {
		for (int i2 = 0; i2<18;i2++){
			playerState.values[i2] = player2.values[i2]; 
		}
	}	
	
	/**
	 * Copies all nine order entries and scores, and writes the source's count into both count and
	 * lastCount, so the destination's previous count is not kept.
	 */
	public void copyOrder(PlayerState playerState, PlayerState player2) {// order, scores
		int i;
		for (i = 0; i<9;i++){
			playerState.order[i] = player2.order[i];
		}
		playerState.count = player2.count;
		playerState.lastCount = player2.count;
		for (i = 0; i<9;i++){
			playerState.scores[i] = player2.scores[i]; 
		}	
	}
	
	/**
	 * Copies all five faces only when xx is nonzero; the filled-copy constructor passes mode here,
	 * so with mode 0 the destination keeps its own faces.
	 */
	public void copyFaces(PlayerState playerState, int xx, PlayerState player2) {
		if (xx!=0){
			playerState.faces[0] = player2.faces[0];
			playerState.faces[1] = player2.faces[1];
			playerState.faces[2] = player2.faces[2];
			playerState.faces[3] = player2.faces[3];
			playerState.faces[4] = player2.faces[4];
		}
		
	}

	/**
	 * Decodes faces[0..mode-1] into lines[0..mode-1] with the same ranges as assignPositions and
	 * marks each one visible; Records at index mode and above keep whatever they held.
	 */
	public void assignFaces(PlayerState playerState, float scale) {
		int i = 0;
		if (playerState.mode!=0){
			int line = 0;
			for (; i<playerState.mode; i++){
				if (playerState.faces[i]<=12){
					playerState.lines[line].suit = 1;
					playerState.lines[line].rank = playerState.faces[i] + 1;
					playerState.lines[line].visible = true;
					if (playerState.faces[i]==0) playerState.lines[line].rank = 14;
				}
				else if (playerState.faces[i]>12 &&playerState.faces[i]<=25){
					playerState.lines[line].suit = 2;
					playerState.lines[line].rank = (playerState.faces[i]) - 13 +1;
					playerState.lines[line].visible = true;
					if ((playerState.faces[i]-12)==1) playerState.lines[line].rank = 14;
				}
				else if (playerState.faces[i]>25 &&playerState.faces[i]<=38){
					playerState.lines[line].suit = 3;
					playerState.lines[line].rank = (playerState.faces[i]) - 26 +1;
					playerState.lines[line].visible = true;
					if ((playerState.faces[i]-25)==1) playerState.lines[line].rank = 14;
				}
				else {
					playerState.lines[line].suit = 4;
					playerState.lines[line].rank = (playerState.faces[i]) - 39 + 1;
					playerState.lines[line].visible = true;
					if ((playerState.faces[i]-38)==1) playerState.lines[line].rank = 14;
				}
				line++;
			}
		}
	}
	
	/**
	 * Makes a copy that owns its own int arrays, Records and GameStates: each int array is cloned,
	 * each Record and GameState is cloned through its own clone, and lines, points and altPoints
	 * are rebuilt around the new objects. Fields that are not reassigned, such as pendingValues,
	 * context, settings, parent and the child and board links, still refer to the source's
	 * objects, because Object.clone copies references.
	 */
	@Override
	public Object clone(){
		PlayerState player2 = null;
		// The serial is stamped on this object before super.clone, so the copy inherits the same
		// number.
		this.serial = instanceCount;
		instanceCount++;
		try {
			// The class implements Cloneable, so Object.clone does not throw here.
			player2 = (PlayerState)super.clone();
		} catch (CloneNotSupportedException exception) {
			Log.d("dev user","Object copy error");
		}
		player2.order = this.order.clone();
		player2.scores = this.scores.clone();
		player2.counters = this.counters.clone();
		player2.buffer = this.buffer.clone();
		player2.values = this.values.clone();
		player2.faces = this.faces.clone();
		// After the shallow copy, player2.altFaces still refers to this object's array, so cloning
		// it gives the copy its own altFaces, just as the lines above do for the other arrays.
		player2.altFaces = player2.altFaces.clone();
		
		
		// Records and GameStates are cloned from the copy's fields, which at this point still
		// refer to the source's objects.
		player2.lineOne = (Record) player2.lineOne.clone();
		player2.lineTwo = (Record) player2.lineTwo.clone();
		player2.lineThree = (Record) player2.lineThree.clone();
		player2.lineFour = (Record) player2.lineFour.clone();
		player2.lineFive = (Record) player2.lineFive.clone();
		// The array is cloned first and then each entry is pointed at the copy's Records;
		// otherwise the copy's lines would still reach the source's Records.
		player2.lines = this.lines.clone();
		player2.lines[0] = player2.lineOne;
		player2.lines[1] = player2.lineTwo;
		player2.lines[2] = player2.lineThree;
		player2.lines[3] = player2.lineFour;
		player2.lines[4] = player2.lineFive;
		
		
		
		player2.pointOne = (GameState) player2.pointOne.clone();
		player2.pointTwo = (GameState) player2.pointTwo.clone();
		player2.pointThree = (GameState) player2.pointThree.clone();
		player2.pointFour = (GameState) player2.pointFour.clone();
		player2.pointFive = (GameState) player2.pointFive.clone();
		player2.pointSix = (GameState) player2.pointSix.clone();
		player2.pointSeven = (GameState) player2.pointSeven.clone();
		player2.pointEight = (GameState) player2.pointEight.clone();
		player2.pointNine = (GameState) player2.pointNine.clone();
		
		player2.altPointOne = (GameState) player2.altPointOne.clone();
		player2.altPointTwo = (GameState) player2.altPointTwo.clone();
		player2.altPointThree = (GameState) player2.altPointThree.clone();
		player2.altPointFour = (GameState) player2.altPointFour.clone();
		player2.altPointFive = (GameState) player2.altPointFive.clone();
		player2.altPointSix = (GameState) player2.altPointSix.clone();
		player2.altPointSeven = (GameState) player2.altPointSeven.clone();
		player2.altPointEight = (GameState) player2.altPointEight.clone();
		player2.altPointNine = (GameState) player2.altPointNine.clone();
		// As for lines[], the copy's arrays hold the copy's own states.
		player2.points = new GameState[] {player2.pointOne, player2.pointTwo, player2.pointThree,
				player2.pointFour, player2.pointFive, player2.pointSix, player2.pointSeven,
				player2.pointEight, player2.pointNine};
		player2.altPoints = new GameState[] {player2.altPointOne, player2.altPointTwo,
				player2.altPointThree, player2.altPointFour, player2.altPointFive, player2.altPointSix,
				player2.altPointSeven, player2.altPointEight, player2.altPointNine};
		
		return player2;	
	} 
	
	/**
	 * Zeros all five counters of the destination, copies mode and returns it; the filled-copy
	 * constructor hands that value to copyFaces.
	 */
	public int copyMode(PlayerState playerState1, PlayerState player2) {
			int i;
			for (i=0; i<5; i++){
				playerState1.counters[i] = 0;
			}
			playerState1.mode = player2.mode;
			return player2.mode;
	}

	/**
	 * Returns the 1-based slot numbers tied for the highest rating, best first, padded with zeros
	 * to nine entries. It copies the first count entries of order, sorts them by
	 * points[s-1].rating in descending order, then gathers ties according to mode. Modes other
	 * than 0, 3, 4 and 5 return all zeros, and so does count 0.
	 */
	public int [] sortedByRating(){
		int i = 1;
		int [] holder = new int [9];
		int [] holder2 = new int [9];
		int j,k;
		for (j = 0; j<count; j++){
			holder[j]=order[j];
		}
		// Exchange sort: for each position j, any later slot with a strictly higher rating is
		// swapped in, so holder[0] ends up best, and slots with equal ratings are never swapped
		// with each other.
		for (j = 0; j < count; j++){
			for (k = count-1; k > j; k--){	
				if (points[holder[k]-1].rating > points[holder[j]-1].rating){
					int swap = holder[k];
					holder[k] = holder[j];
					holder[j] = swap;
				}
			}
		}
		// collect every point tied with the best, within a tolerance that depends on the mode
		if (mode==5) {
			holder2[0]=holder[0];
			int m = 0;
			for (int n = 1; n<count;n++){
				if (points[holder2[0]-1].rating==points[holder[n]-1].rating) {
					holder2[m+1]=holder[n];
					m++;
				}
			}
		}
		// Mode 0 accepts a slot rated less than 0.01 below the best: with a best of 0.50, a 0.495
		// slot is kept (gap 0.005) and a 0.48 slot is not (gap 0.02).
		if (mode==0) {
			holder2[0]=holder[0];
			int m = 0;
			for (int n = 1; n<count;n++){
				if (points[holder2[0]-1].rating-points[holder[n]-1].rating < 0.01) {
					holder2[m+1]=holder[n];
					m++;
				}
			}
		}
		// Mode 3 narrows the accepted gap to under 0.008.
		if (mode==3) {
			holder2[0]=holder[0];
			int m = 0;
			for (int n = 1; n<count;n++){
				if (points[holder2[0]-1].rating-points[holder[n]-1].rating < 0.008) {
					holder2[m+1]=holder[n];
					m++;
				}
			}
		}
		// Mode 4 narrows the gap to under 0.005 and loops with i, which still holds its starting
		// value 1, so it scans the same slots as the other modes.
		if (mode==4) {
			holder2[0]=holder[0];
			int m = 0;
			for (; i<count;i++){
				if (points[holder2[0]-1].rating-points[holder[i]-1].rating < 0.005) {
					holder2[m+1]=holder[i];
					m++;
				}
			}
		}
		// Ties fill holder2 from index 1 in sorted order; since slot numbers start at 1, the first
		// 0 after index 0 marks the end of the list.
		return holder2;
	}

	/**
	 * Returns the slot numbers tied for the highest equity, best first. Only mode 5 fills the
	 * result; every other mode returns all zeros.
	 */
	public int [] sortedByEquity(){
		int [] holder = new int [9];
		int [] holder2 = new int [9];
		int i,j,k;
		// Uses the same copy and descending exchange sort as sortedByRating, keyed on equity; with
		// count 0 nothing is sorted and holder2 stays all zeros.
		for (i = 0; i<count; i++){
			holder[i]=order[i];
		}
		for (i = 0; i < count; i++){
			for (j = count-1; j > i; j--){	
				if (points[holder[j]-1].equity > points[holder[i]-1].equity){
					k = holder[j];
					holder[j] = holder[i];
					holder[i] = k;
				}
			}
		}
		if (mode==5) {
			// collect every point tied with the best
			int n = 0;
			holder2[0]=holder[0];
			int m = 0;
			for (n = 1; n<count;n++){
				// Only exact equality counts; a slot whose equity differs from the best by any
				// amount is left out.
				if (points[holder2[0]-1].equity==points[holder[n]-1].equity) {
					holder2[m+1]=holder[n];
					m++;
				}
			}
		}
	
		return holder2;
	}
}
