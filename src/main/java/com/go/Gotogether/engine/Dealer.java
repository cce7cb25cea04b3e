/*
 * Deals one round of a card game into a PlayerState and turns card codes 0..51 into suit and rank
 * entries for the active seats and for the five shared lines. Each constructor sets, in order, the
 * active seat numbers and their order, the 18 seat codes in values, mode (how many of the five
 * shared faces are drawn now: 0, 3, 4 or 5) and those faces, which avoid every seat code. It then
 * writes tracks 0 and 1 of each seat, lines[0..mode-1] and tracks from 2 on. The first constructor
 * picks mode at random, the second forces 5, and the third copies the deal from another
 * PlayerState. refreshHands later draws the shared cards that mode left out, stages them in
 * t.buffer and writes them into lines and tracks, while the save and restore methods snapshot and
 * roll back every track.
 */
package com.go.Gotogether.engine;

import java.util.Random;

/**
 * One instance deals once, inside its constructor. The public methods then work on whatever
 * PlayerState they are given, except the two shuffles, which write through game.
 */
public class Dealer {
	
/**
 * Created in every constructor before the first draw. Most draws take nextInt(1000000)+1 and
 * reduce it with %, giving card codes 0..51, seat numbers 1..9 or a seat count 2..9.
 */
private Random random=null;
/**
 * Holds the z argument of the copying constructor; the other two constructors leave it at 0.
 */
private int seat=0;
boolean started=false;
public int []cardBuffer=new int[23];
/**
 * dealDone, handsReady and finished turn true in that order as a constructor passes the card
 * codes, the seat-card assignment and its end; if a step throws, the later flags stay false.
 */
public Boolean dealDone=false;
public Boolean handsReady=false;
public Boolean finished=false;
/**
 * The state written by shuffleCards and shuffleCardsWithSeed. Only the first two constructors set
 * it, so those two methods need an instance built by one of them; every other method takes its
 * PlayerState as an argument.
 */
PlayerState game;
	
    /**
     * Random deal with a random mode. Seats and codes come first because every later step indexes
     * values and points through order[y]-1 and count, and mode must be set before dealHoleCards,
     * which draws that many shared faces.
     */
    public Dealer(PlayerState t,float x, float y){
	
    	game=t;
		   
		   random=new Random();
		   arrangeRanksWithFlag(game,1);
		   shuffleCardsWithSeed(game.count, 1);
		   dealDone=true;
		   game.mode=chooseHandType(game,1);
		   // With mode 0 this returns at once and faces and altFaces keep their earlier contents;
		   // buildHandCardsInt and assignDrawnFacesInt also return for mode 0, so no shared card
		   // is written until refreshHands runs.
		   dealHoleCards(game,game.mode,1);
		   assignCardFaces(game,1,1);
		   handsReady=true;
		   // Fills lines[0..mode-1] and tracks 2..mode+1 of each active seat; any shared cards
		   // left out can be completed later by refreshHands.
		   buildHandCardsInt(game,1);
		   assignDrawnFacesInt(game,1);
		   finished=true;
		   
}
	/**
	 * Random deal with every shared face drawn at once. setNoDraw sets t.mode to 5 and returns 5,
	 * so both calls leave mode at 5 and drawHoleCards draws all five faces.
	 */
	public Dealer(PlayerState t,float x, int y, int z){
    	
    	game=t;
		   
		   random=new Random();
		   arrangeRanks(game);
		   shuffleCards(game.count);
		   dealDone=true;
		   setNoDraw(t);
		   game.mode=setNoDraw(t);
		   drawHoleCards(game,game.mode);
		   // Writes tracks 0 and 1 and then snapshots. Because the snapshot is taken here, before
		   // assignAllFaces, the saved copy of tracks 2..6 holds whatever was there before this
		   // deal.
		   assignFacesAndSave(game,1);
		   handsReady=true;
		   buildHandCards(game);
		   // Writes faces into primary tracks 2..6 and altFaces into secondary tracks 2..6 of each
		   // active seat.
		   assignAllFaces(game);
		   finished=true;
		   
}
	/**
	 * Rebuilds a deal into t from another state s instead of drawing. Hole values, mode and faces
	 * are copied from s, and only the slot and line contents are recomputed. Seats come from s
	 * only when s.settings.dealStage is 1; otherwise t's own order and count are used with s's
	 * values. The final snapshot includes the shared slots.
	 */
	public Dealer(PlayerState t,float x, int y, int z, PlayerState s){
    	
    	// random is created even on this copying path, so later calls such as refreshHands on this
    	// instance can still draw.
    	random=new Random();
    	
    	seat=z;
    	
    	copyState(t,s);
    	
    	// All 18 codes are copied whatever t.count is, including those of inactive seat numbers.
    	copyCardValues(t,t.count,s);
    	
    	dealDone=true;
		   
    	// Mode must be in place before copyHoleCards and the builders below, which all read it.
    	t.mode=copyHandType(t,s);
		   
    	copyHoleCards(t,t.mode,s);
		   
    	// Only points is written here; secondary tracks 0 and 1 of altPoints keep their earlier
    	// values, while assignDrawnFaces below writes secondary tracks from 2 on.
    	assignFacesFromRanks(t,1);
		   
    	handsReady=true;
		   
    	buildHandCardsFloat(t,1);
		   
    	assignDrawnFaces(t,1);
		   
    	saveCardStateFloat(t,1);
		   
    	finished=true;
		   
}
	/**
	 * Fills values[0..17] with 18 distinct card codes 0..51, two per seat number: seat k owns
	 * values[2k-2] and values[2k-1]. All 18 are filled regardless of how many seats are active.
	 */
	public void shuffleCards(int v){

		   int n;
		   
		   int limit=v*2;
		   
	   	   // First pass: one independent draw per slot. Duplicates are possible here and are
	   	   // removed below.
	   	   int one =   (random.nextInt(1000000)+1)%52;
		   game.values[0]= one;
		   int two =(random.nextInt(1000000)+1)%52;
		   game.values[1]=two;
		   
		   int three =(random.nextInt(1000000)+1)%52;
		   game.values[2]=three;
		   
		   int four =(random.nextInt(1000000)+1)%52;
		   game.values[3]=four;
		   
		   int five =(random.nextInt(1000000)+1)%52;
		   game.values[4]=five;
		   
		   int six =(random.nextInt(1000000)+1)%52;
		   game.values[5]=six;
		   
		   int seven =(random.nextInt(1000000)+1)%52;
		   game.values[6]=seven;
		   
		   int eight =(random.nextInt(1000000)+1)%52;
		   game.values[7]=eight;
		   
		   int nine =(random.nextInt(1000000)+1)%52;
		   game.values[8]=nine;
		   
		   int ten =(random.nextInt(1000000)+1)%52;
		   game.values[9]=ten;
		   
		   int eleven =(random.nextInt(1000000)+1)%52;
		   game.values[10]=eleven;
		   
		   int tweleve =(random.nextInt(1000000)+1)%52;
		   game.values[11]=tweleve;
		   
		   int thirteen =(random.nextInt(1000000)+1)%52;
		   game.values[12]=thirteen;
		   
		   int fourteen =(random.nextInt(1000000)+1)%52;
		   game.values[13]=fourteen;
		   
		   int fifteen =(random.nextInt(1000000)+1)%52;
		   game.values[14]=fifteen;
		   
		   int sixteen =(random.nextInt(1000000)+1)%52;
		   game.values[15]=sixteen;
		   
		   int seventeen =(random.nextInt(1000000)+1)%52;
		   game.values[16]=seventeen;
		   
		   int eighteen =(random.nextInt(1000000)+1)%52;
		   game.values[17]=eighteen;
		   
		   
		   // dup records a match with an earlier slot; done stays true while the current slot was
		   // just redrawn and must be checked again.
		   Boolean dup=false;
		   
		   Boolean done=false;
		   
		   // redraw each card until it differs from all earlier ones
		   for(n=1;n<=17;n++){
			   
		   while(true){
			   
			   
			   // The inner j loop scans every earlier slot, so any duplicate is already found on
			   // the pass with i=0; later i values only confirm that values[n] differs from
			   // values[i].
			   for(int i=0;i<n;i++){
				   
				   for(int j=0;j<n;j++){
					   
					   if (game.values[j]==game.values[n]){
						   
						   
						   dup=true;
					   
						} 
				   
				   }
				   
				   if ((game.values[n]==game.values[i])||(dup)){
					   done=true;
					   
					   // Redraw, clear dup and leave the for loop; done=true makes the while loop
					   // check the new code again. Example: values[0]=7 and values[1]=7 at n=1 set
					   // dup, so values[1] is redrawn until it differs from 7.
					   game.values[n]=(random.nextInt(1000000)+1)%52;
					   
					   dup=false;
					   
					   break;
					   
				   } else {
				   
				   done=false;
				   
				   }
					   
				   }
				   
				   // done is false only when every check passed without a redraw, so the code is
				   // kept and n moves to the next slot.
				   if (!done){
					   
					   break;
					   
				  
				   }
			   }
		   }

	  	   }

	/**
	 * Same procedure and result as shuffleCards: values[0..17] become distinct codes 0..51, drawn
	 * from random alone. Used by the first constructor.
	 */
	public void shuffleCardsWithSeed(int v, int m){
		   
		   int n;
		   
		   
	   	   int one =   (random.nextInt(1000000)+1)%52;
		   game.values[0]= one;
		   int two =(random.nextInt(1000000)+1)%52;
		   game.values[1]=two;
		   
		   int three =(random.nextInt(1000000)+1)%52;
		   game.values[2]=three;
		   
		   int four =(random.nextInt(1000000)+1)%52;
		   game.values[3]=four;
		   
		   int five =(random.nextInt(1000000)+1)%52;
		   game.values[4]=five;
		   
		   int six =(random.nextInt(1000000)+1)%52;
		   game.values[5]=six;
		   
		   int seven =(random.nextInt(1000000)+1)%52;
		   game.values[6]=seven;
		   
		   int eight =(random.nextInt(1000000)+1)%52;
		   game.values[7]=eight;
		   
		   int nine =(random.nextInt(1000000)+1)%52;
		   game.values[8]=nine;
		   
		   int ten =(random.nextInt(1000000)+1)%52;
		   game.values[9]=ten;
		   
		   int eleven =(random.nextInt(1000000)+1)%52;
		   game.values[10]=eleven;
		   
		   int tweleve =(random.nextInt(1000000)+1)%52;
		   game.values[11]=tweleve;
		   
		   int thirteen =(random.nextInt(1000000)+1)%52;
		   game.values[12]=thirteen;
		   
		   int fourteen =(random.nextInt(1000000)+1)%52;
		   game.values[13]=fourteen;
		   
		   int fifteen =(random.nextInt(1000000)+1)%52;
		   game.values[14]=fifteen;
		   
		   int sixteen =(random.nextInt(1000000)+1)%52;
		   game.values[15]=sixteen;
		   
		   int seventeen =(random.nextInt(1000000)+1)%52;
		   game.values[16]=seventeen;
		   
		   int eighteen =(random.nextInt(1000000)+1)%52;
		   game.values[17]=eighteen;
		   
		   
		   Boolean dup=false;
		   
		   Boolean done=false;
		   
		   for(n=1;n<=17;n++){
			   
		   while(true){
			   
			   
			   for(int i=0;i<n;i++){
				   
				   for(int j=0;j<n;j++){
					   
					   if (game.values[j]==game.values[n]){
						   
						   
						   dup=true;
					   
						} 
				   
				   }
				   
				   if ((game.values[n]==game.values[i])||(dup)){
					   done=true;
					   
					   game.values[n]=(random.nextInt(1000000)+1)%52;
					   
					   dup=false;
					   
					   break;
					   
				   } else {
				   
				   done=false;
				   
				   }
					   
				   }
				   
				   if (!done){
					   
					   break;
					   
				  
				   }
			   }
		   }

	  	   }

	/**
	 * Chooses how many seats take part and which seat numbers, writing them to order in descending
	 * order and to scores in ascending order. Unused slots hold 0 in order and 55 in scores, so
	 * the active entries come first in both arrays.
	 */
	public void arrangeRanks (PlayerState t){
		
		int z=0;
		
		// order must start at 0 because the descending sort below covers all nine slots, and stale
		// numbers from an earlier deal would be sorted in with the new ones.
		for (z=0;z<9;z++){
			
			t.order[z]=0;
			
		}
		
		for (z=0;z<9;z++){
			
			t.scores[z]=55;
			
		}
	    
		 
		 int x,y;
	  	 
		 // count is 2..9: nextInt gives 0..999999, +1 gives 1..1000000, %8 gives 0..7 and +2 gives
		 // 2..9. A raw draw of 12 gives 13%8+2 = 7 seats.
		 y=(random.nextInt(1000000)+1)%8+2;  
		 t.count=y;
	  	 
		 int r;
		  
		 for (x=0; x<y; x++){
			
		 // Seat numbers are 1..9, so seat k maps to points[k-1] and to codes values[(k-1)*2] and
		 // values[(k-1)*2+1].
		 r=(random.nextInt(1000000)+1)%9+1;
		  
		 for (z=0; z<x; z++){
			    
			if (t.order[z]==r){
			      
			r=(random.nextInt(1000000)+1)%9+1; 
			// On a clash, draw again and set z=-1 so the loop's z++ restarts the scan at 0; the
			// new number is checked against every earlier seat, not only those after the clash.
			z=-1;
				}
			 }
		  
		 t.order[x]=r;
		 // scores starts as a copy of the chosen seat numbers and is sorted separately below.
		 t.scores[x]=r;
		  
		 }
		  
		 // Exchange sort into descending order, so the zeros of unused slots sink to the end.
		 // Example with count 3: {4,9,2,0,...} becomes {9,4,2,0,...}, and order[0..count-1] holds
		 // exactly the active seats.
		 for (x=0; x<9; x++) {
			  
		 for (y=8; y>x; y--){
			    
			if (t.order[x]<t.order[y]){
			      
			 int temp=t.order[y];
			 t.order[y]=t.order[x];
			 t.order[x]=temp;
			 
				}  
			 }
		  
		 }
	
	  	// lastCount keeps the seat count of this deal.
	  	t.lastCount=t.count;
		
	 // Sorts scores ascending; the 55 fillers are larger than any seat number, so they end up
	 // after the active entries. Example: {4,9,2,55,...} becomes {2,4,9,55,...}.
	 for (x=0; x<9; x++){ 
		  for (y=x; y<9; y++){
		    if (t.scores[y]<=t.scores[x]){
		      int temp=t.scores[y];
		      t.scores[y]=t.scores[x];
		      t.scores[x]=temp;
		    	   }
		    		  }
		    }
	  	
		
	}
	
	/**
	 * First half of refreshHands: draws the shared cards still missing for the current mode and
	 * writes them to lines. Mode 0 draws five into lines[0..4], mode 3 two into lines[3..4], mode
	 * 4 one into lines[4]; mode 5 or any other value draws nothing. Each draw also leaves its
	 * codes in t.buffer for applyHandType.
	 */
	public void dealByHandType(PlayerState t, float k){
		
		if (t.mode==0){
			
			fillRemainingCards(t);
			
						
		} else if (t.mode==3){
			
			fillTwoCards(t);
			
			
			
		} else if (t.mode==4){
			
			fillOneCard(t);
			
			
			
		}
		
		
	}
	
	/**
	 * Same seat selection as arrangeRanks, with the same ranges and sorting; used by the first
	 * constructor.
	 */
	public void arrangeRanksWithFlag (PlayerState t, int g){
		
		int z=0;
		
		for (z=0;z<9;z++){
			
			t.order[z]=0;
			
		}
		
		for (z=0;z<9;z++){
			
			t.scores[z]=55;
			
		}
	    
		 
		 int x,y;
	  	 
		 y=(random.nextInt(1000000)+1)%8+2;  
		 t.count=y;
	  	 
		 int r;
		  
		 for (x=0; x<y; x++){
			
		 r=(random.nextInt(1000000)+1)%9+1;
		  
		 for (z=0; z<x; z++){
			    
			if (t.order[z]==r){
			      
			r=(random.nextInt(1000000)+1)%9+1; 
			z=-1;
				}
			 }
		  
		 t.order[x]=r;
		 t.scores[x]=r;
		  
		 }
		  
		 for (x=0; x<9; x++) {
			  
		 for (y=8; y>x; y--){
			    
			if (t.order[x]<t.order[y]){
			      
			 int temp=t.order[y];
			 t.order[y]=t.order[x];
			 t.order[x]=temp;
			 
				}  
			 }
		  
		 }
	
	  	t.lastCount=t.count;
		
	 for (x=0; x<9; x++){ 
		  for (y=x; y<9; y++){
		    if (t.scores[y]<=t.scores[x]){
		      int temp=t.scores[y];
		      t.scores[y]=t.scores[x];
		      t.scores[x]=temp;
		    	   }
		    		  }
		    }
	 
	  	
		
	}
	
	/**
	 * Draws d shared codes into faces[0..d-1], each differing from the other faces and from all 18
	 * codes in values, and marks faces[d..4] with -55. All five entries are then mirrored into
	 * altFaces. With d 0 nothing changes.
	 */
	public void dealHoleCards(PlayerState t,int d, int l){
		
		int i,j,k;
		if (d==0){
			
			return;
		}
		
		
		
		
		// cards is the same array object as t.values, so the checks below compare against the seat
		// codes as shuffled.
		int cards[]=t.values;
		
		
		int one =d;
		
		for (i=0;i<one;i++){
			t.faces[i]= (random.nextInt(1000000)+1)%52;

		}
	
		// -55 marks faces not in play. The builders and collectVisibleCards read only faces below
		// mode, so these entries are not treated as cards.
		for (i=one;i<5;i++){
		t.faces[i]=-55;

		}
		
	
		
		
		// faces[0] is drawn again before its check. The loop below then restarts from index 0
		// (i=-1, then i++) whenever it matches a seat code, so it ends only when faces[0] matches
		// none of the 18.
		t.faces[0]= (random.nextInt(1000000)+1)%52;
		
		
		  // redraw the first card until it is not among the dealt values
		  for (i=0;i<=17;i++){
		  
		  if (cards[i]==t.faces[0]){
			  
			  
			  t.faces[0]= (random.nextInt(1000000)+1)%52;
			  
			  
			  
			  i=-1;
			  
			  
		  }
		  
		  
		  
		  
		  }
		
		 boolean dup=false;
		  
		  boolean done=false;
		  
		  // Each later face goes through the same check-and-redraw loop as in shuffleCards, but
		  // the k loop compares it with the 18 seat codes and the j comparison with earlier faces.
		  // Example: faces[1] equal to faces[0] or to values[5] is redrawn.
		  for(i=1;i<=one-1;i++){
			   
			   while(true){
				   
				   
				   for(j=0;j<i;j++){
					   
					   for(k=0;k<=17;k++){
						   
						   if (cards[k]==t.faces[i]){
							   
							   
							   dup=true;
						   
							} 
					   
					   }
					   
					   if ((t.faces[i]==t.faces[j])||(dup)){
						   done=true;
						   
						   t.faces[i]=(random.nextInt(1000000)+1)%52;
						   
						   dup=false;
						   
						   break;
						   
					   } else {
					   
					   done=false;
					   
					   }
						   
					   }
					   
					   if (!done){
						   
						   break;
						   
					  
					   }
				   }
			   }
		  
		  // altFaces receives the same five entries, -55 markers included; the secondary tracks
		  // are filled from altFaces.
		  t.altFaces[0]= t.faces[0];
			
			t.altFaces[1]= t.faces[1];
			
			t.altFaces[2]= t.faces[2];
			
			t.altFaces[3]= t.faces[3];
			
			t.altFaces[4]= t.faces[4];
		  
		  
		   
	}
	
	/**
	 * With d other than 0, all five faces are copied from s, even those at or past d; altFaces is
	 * then set to match them. With d 0, t's faces stay as they were.
	 */
	public void copyHoleCards(PlayerState t,int d, PlayerState s){
		if (d==0){
			return;
		
			}
		
		t.faces[0]= s.faces[0];
		
		t.faces[1]= s.faces[1];
		
		t.faces[2]= s.faces[2];
		
		t.faces[3]= s.faces[3];
		
		t.faces[4]= s.faces[4];
		
		System.arraycopy(t.faces,0,t.altFaces,0,5);
		  
		  
		   
	}
	
	/**
	 * Copies seats, count, lastCount and scores from l only when l.settings.dealStage is 1. Any
	 * other value leaves t unchanged.
	 */
	public void copyState(PlayerState t, PlayerState l){
		
		
		
		if (l.settings.dealStage==1){
		
		
		int z=0;
		
		for (z=0;z<9;z++){
			
			t.order[z]=l.order[z];
			
		}
		
		t.count=l.count;
		
		// lastCount is taken from l.count, not from l.lastCount.
		t.lastCount=l.count;
		
		for (z=0;z<9;z++){
			
			t.scores[z]=l.scores[z];
			
		}
	    
		
	} 
		
	
	
	}
	
	/**
	 * Sets mode 5, so all five shared faces are drawn together with the seat cards and
	 * dealByHandType and applyHandType have nothing left to do. counters[0..4] are cleared.
	 */
	public int setNoDraw(PlayerState t){
		
		int m;
		
		for(m=0;m<5;m++){
			t.counters[m]=0;
		}
		
		t.mode=5;
		
		return t.mode;
		
	}
	
	/**
	 * Picks mode at random from 0, 3, 4 and 5 and clears counters[0..4]. A draw of 1 or 2 out of
	 * 0..5 is rejected and drawn again.
	 */
	public int chooseHandType(PlayerState t,int kk){
		
		
		int m;
		
		for (m=0;m<5;m++){
			
			t.counters[m]=0;
		}
		
		t.mode=0;
		
		int r=0;
		
		// This first value is replaced by the loop below in every case.
		t.mode= (random.nextInt(1000000)%6);
		
		try{
			
			// only hand types 0, 3, 4 and 5 are accepted
			while (true){
				
				r=(random.nextInt(1000000))%6;
				
				if (((r==0)||(r==3)||(r==4)||(r==5))) {
					
					t.mode=r;
					
					break;
					
					
				}
				
			
			}
			
		} catch(Exception e){
			
			e.printStackTrace();
		}
		
		return t.mode;
		
		
	}
	
	/**
	 * Takes mode from l, clears counters[0..4] in t and returns the copied mode.
	 */
	public int copyHandType(PlayerState t, PlayerState l){
		
		
		int m;
		
		
		for (m=0;m<5;m++){
			
			t.counters[m]=0;
		}
		
		
		t.mode= l.mode;
		
		return t.mode;
		
		
	}
	
	/**
	 * Second half of refreshHands: copies the codes staged in t.buffer into the primary tracks of
	 * each active seat that match the lines filled by dealByHandType. Mode 0 writes tracks 2..6,
	 * mode 3 tracks 5..6, mode 4 track 6. It reads buffer, so it must run after the matching draw.
	 */
	public void applyHandType(PlayerState t, float k){
		if (t.mode==0){
			assignTwoFaces(t,1);
						
		} else if (t.mode==3){
			assignOneFace(t,1);
			
		} else if (t.mode==4){
			assignFifthFace(t,1);
		}
		
		
	}
	
	/**
	 * Writes each active seat's two codes into tracks 0 and 1 of points and secondary tracks 0 and
	 * 1 of altPoints, and sets paused, isRunning and isOver on the seat. lastHit and lastMiss keep
	 * the raw codes, which collectVisibleCards later lists as visible cards.
	 */
	public void assignCardFaces(PlayerState t,int s, int d){
		
		
		int y;
		
		
		// card index 0..51: suit is index/13+1, an ace is shown as 14
		for (y=0;y<t.count;y++){
			
			// Seat k=order[y] reads its codes at (k-1)*2 and (k-1)*2+1; for seat 3 those are
			// values[4] and values[5], whatever position y it has in order.
			if (t.values[(t.order[y]-1)*2]<=12){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=1;
				
				
				// Codes 1..12 give ranks 2..13 here.
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]+1;
				
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				
			t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
			
				// Code 0 gets rank 14 instead of 1. Example: code 0 is suit 1, rank 14; code 12 is
				// suit 1, rank 13.
				if (t.values[(t.order[y]-1)*2]==0){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>12)&&(t.values[(t.order[y]-1)*2]<=25)){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=2;
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-13+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				// 13+1-c equals 1 only for c=13, the lowest code of suit 2, which becomes rank 14;
				// c=25 gives rank 13.
				if (13+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>25)&&(t.values[(t.order[y]-1)*2]<=38)){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=3;
				
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-26+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				// True only for c=26, which becomes suit 3, rank 14. Example: c=27 gives suit 3,
				// rank 27-26+1 = 2.
				if (26+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.points[t.order[y]-1].primaryTracks[0].suit=4;
				
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-39+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				// True only for c=39; c=51 gives suit 4, rank 13.
				if (39+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			}
			
			
			// raw keeps the unconverted code; saveCardState and restoreCardState carry it along
			// with suit and rank.
			t.points[t.order[y]-1].primaryTracks[0].raw=t.values[(t.order[y]-1)*2];
			
			
			
			// The second code uses the same mapping into track 1, but sets isOver and lastMiss
			// instead of isRunning and lastHit.
			if (t.values[(t.order[y]-1)*2+1]<=12){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=1;
				
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]+1;
				
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				if (t.values[(t.order[y]-1)*2+1]==0){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>12)&&(t.values[(t.order[y]-1)*2+1]<=25)){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=2;
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-13+1;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				// c-12==1 is the same test as for the first code, true only at c=13.
				if (t.values[(t.order[y]-1)*2+1]-12==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>25)&&(t.values[(t.order[y]-1)*2+1]<=38)){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=3;
				
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-26+1;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				
				if (t.values[(t.order[y]-1)*2+1]-25==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
				
				
			} else {
				
				t.points[t.order[y]-1].primaryTracks[1].suit=4;
				
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-39+1;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-38==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
				
				
			}
			
			
			t.points[t.order[y]-1].primaryTracks[1].raw=t.values[(t.order[y]-1)*2+1];
			
			
		}
		
		
		// Repeats the same conversion into altPoints, so both structures start with identical seat
		// cards.
		for (y=0;y<t.count;y++){
			
			
			
			
			if (t.values[(t.order[y]-1)*2]<=12){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=1;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]+1;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				
			t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
			
				if (t.values[(t.order[y]-1)*2]==0){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>12)&&(t.values[(t.order[y]-1)*2]<=25)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=2;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-13+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				if (13+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>25)&&(t.values[(t.order[y]-1)*2]<=38)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=3;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-26+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				if (26+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=4;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-39+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				
				if (39+1-(t.values[(t.order[y]-1)*2])==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			}
			
			
			t.altPoints[t.order[y]-1].secondaryTracks[0].raw=t.values[(t.order[y]-1)*2];
			
			
			
			if (t.values[(t.order[y]-1)*2+1]<=12){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=1;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]+1;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				if (t.values[(t.order[y]-1)*2+1]==0){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>12)&&(t.values[(t.order[y]-1)*2+1]<=25)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=2;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-13+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				if (t.values[(t.order[y]-1)*2+1]-12==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>25)&&(t.values[(t.order[y]-1)*2+1]<=38)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=3;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-26+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				
				
				if (t.values[(t.order[y]-1)*2+1]-25==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
				
				
			} else {
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=4;
				
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-39+1;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-38==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
				
				
			}
			
			
			t.altPoints[t.order[y]-1].secondaryTracks[1].raw=t.values[(t.order[y]-1)*2+1];
			
			
		}
		
		
	}
	
	/**
	 * Copies all 18 codes from l into t, whatever v is.
	 */
	public void copyCardValues(PlayerState t,int v,PlayerState l){
		
		
		
		Boolean dup=false;
		
		Boolean done=false;
		   
		   int i=0;
				
				for (i=0;i<18;i++){
					
					t.values[i]= l.values[i];
					
				}
				
	    }

	/**
	 * Snapshots suit, rank and raw of tracks 0..6 for all nine points into their saved fields,
	 * active or not; visible and the seat flags are not saved. restoreCardState puts these values
	 * back.
	 */
	public void saveCardState(PlayerState t){
		
		
		int i;
		
		int k;
		
		for (k=0;k<=8;k++){
			
			for (i=0;i<=6;i++){
				
				
				
				t.points[k].primaryTracks[i].savedSuit=t.points[k].primaryTracks[i].suit;
				
				t.points[k].primaryTracks[i].savedRank=t.points[k].primaryTracks[i].rank;
				
				
			t.points[k].primaryTracks[i].savedRaw=t.points[k].primaryTracks[i].raw;
				
				
			}
			
			
		}
	
	}
	
	/**
	 * Completes the shared cards for the current mode: dealByHandType draws into lines and
	 * t.buffer, then applyHandType copies the buffer into the seats' tracks. Swapping the two
	 * calls would write the previous buffer into the tracks.
	 */
	public void refreshHands(PlayerState t,float k){
		
		dealByHandType(t,1);
		
		applyHandType(t,1);
		
		
	}
	
    /**
     * Draws up to five new codes that avoid every card already visible, stores them in t.buffer
     * and returns them. Only temp[0..d-1] are checked; entries from d to 4 keep their first random
     * draw. With d 0 the drawing is skipped and all five stay 0.
     */
    public int[] drawFiveCards(PlayerState t,int d){
		
	  
		int [] temp=new int[5];
		
		
		int[] cards=collectVisibleCards(t);
		
		// The number of visible entries expected: two per active seat plus the shared faces drawn
		// so far. Example: 4 seats in mode 3 give 11, matching the 8 seat codes and faces[0..2]
		// listed by collectVisibleCards.
		int numberCards=t.count*2+t.mode;
		
		
		if (d!=0){
		
		int one =   (random.nextInt(1000000)+1)%52;
		temp[0]= one;
		   int two =(random.nextInt(1000000)+1)%52;
		   temp[1]=two;
		   
		   int three =(random.nextInt(1000000)+1)%52;
		   temp[2]=three;
		   
		   int four =(random.nextInt(1000000)+1)%52;
		   temp[3]=four;
		   
		   int five =(random.nextInt(1000000)+1)%52;
		   temp[4]=five;
		   
		   
		   int n;
				
		// temp[0] is drawn again and scanned against cards[0..numberCards-1]; n=-1 restarts the
		// scan after each redraw.
		temp[0]= (random.nextInt(1000000)+1)%52;
			
			
			  // redraw the first card until it is not among the visible cards
			  for (n=0;n<numberCards;n++){
				  
				  
				  if (cards[n]==temp[0]){
					  
					  
					  
					  temp[0]= (random.nextInt(1000000)+1)%52;
					  
					  
					  n=-1;
					  
					  
				  }
				  
				  
				  
				  
				  }
				  
				 
				  
				  Boolean dup=false;
				   
				   Boolean done=false;
				  
				  // Checks temp[1..d-1] the same way, against the visible cards and the earlier
				  // temp entries. Example: d=2 with temp[1]==temp[0] forces temp[1] to be redrawn.
				  for(n=1;n<=d-1;n++){
					   
					   while(true){
						   
						   
						   for(int i=0;i<n;i++){
							   
							   for(int j=0;j<numberCards;j++){
								   
								   if (cards[j]==temp[n]){
									   
									   
									   dup=true;
								   
									} 
							   
							   }
							   
							   if ((temp[n]==temp[i])||(dup)){
								   done=true;
								   
								   temp[n]=(random.nextInt(1000000)+1)%52;
								   
								   dup=false;
								   
								   break;
								   
							   } else {
							   
							   done=false;
							   
							   }
								   
							   }
							   
							   if (!done){
								   
								   break;
								   
							  
							   }
						   }
						   
				  
				  }
				  
		}
		
		// buffer holds the five codes for applyHandType; it is written even when d is 0.
		t.buffer[0]=temp[0];
		t.buffer[1]=temp[1];
		t.buffer[2]=temp[2];
		t.buffer[3]=temp[3];
		t.buffer[4]=temp[4];

		
		return temp;
		
	}
	
	/**
	 * Puts back suit, rank and raw of tracks 0..6 for all nine points from the saved fields filled
	 * by saveCardState or saveCardStateFloat. visible and the seat flags are left as they are.
	 */
	public void restoreCardState(PlayerState t){
		
		
		int i;
		
		int k;
		
		for (k=0;k<=8;k++){
			
			for (i=0;i<=6;i++){
				
				
				
				t.points[k].primaryTracks[i].suit=t.points[k].primaryTracks[i].savedSuit;
				
				
				
				t.points[k].primaryTracks[i].rank=t.points[k].primaryTracks[i].savedRank;
				
				
				t.points[k].primaryTracks[i].raw=t.points[k].primaryTracks[i].savedRaw;
				
				
			}
			
			
		}
	
	}
	
/**
 * Same snapshot as saveCardState; used by the copying constructor after all tracks are written.
 */
public void saveCardStateFloat(PlayerState t, float k){
		
		
		int i;
		
		int j;
		
		for (j=0;j<=8;j++){
			
			for (i=0;i<=6;i++){
				
				
				
				t.points[j].primaryTracks[i].savedSuit=t.points[j].primaryTracks[i].suit;
				
				t.points[j].primaryTracks[i].savedRank=t.points[j].primaryTracks[i].rank;
				
				
			t.points[j].primaryTracks[i].savedRaw=t.points[j].primaryTracks[i].raw;
				
				
			}
			
			
		}
	
	}

	/**
	 * Like dealHoleCards, but all five faces are drawn whatever d is, no -55 markers are written,
	 * and only faces[0..d-1] are checked against values and each other. The second constructor
	 * calls it with d 5. With d 0 nothing changes.
	 */
	public void drawHoleCards(PlayerState t,int d){
		
		
		int i,j,k;
		if (d==0){
			
			return;
		}
		
		
		
		
		int cards[]=t.values;
		
		
		
		
		
		t.faces[0]= (random.nextInt(1000000)+1)%52;
			
			
			t.faces[1]= (random.nextInt(1000000)+1)%52;
			
			t.faces[2]= (random.nextInt(1000000)+1)%52;
			
			t.faces[3]= (random.nextInt(1000000)+1)%52;
			
			t.faces[4]= (random.nextInt(1000000)+1)%52;
			
			
			t.faces[0]= (random.nextInt(1000000)+1)%52;
			
			
			
			
		
			
			  // Same restart scan as in dealHoleCards: faces[0] is redrawn until it matches none
			  // of the 18 codes.
			  for (i=0;i<=17;i++){
			  
			  if (cards[i]==t.faces[0]){
				  
				  
				  t.faces[0]= (random.nextInt(1000000)+1)%52;
				  
				  
				  i=-1;
				  
				  
			  }
			  
			  
			  
			  
			  }
			  
			   Boolean dup=false;
			  
			  Boolean done=false;
			  
			  for(i=1;i<=d-1;i++){
				   
				   while(true){
					   
					   
					   for(j=0;j<i;j++){
						   
						   for(k=0;k<=17;k++){
							   
							   if (cards[k]==t.faces[i]){
								   
								   
								   dup=true;
							   
								} 
						   
						   }
						   
						   if ((t.faces[i]==t.faces[j])||(dup)){
							   done=true;
							   
							   t.faces[i]=(random.nextInt(1000000)+1)%52;
							   
							   dup=false;
							   
							   break;
							   
						   } else {
						   
						   done=false;
						   
						   }
							   
						   }
						   
						   if (!done){
							   
							   break;
							   
						  
						   }
					   }
					   
			  
			  }
			  
			  // altFaces mirrors faces for the secondary tracks.
			  t.altFaces[0]= t.faces[0];
				
				t.altFaces[1]= t.faces[1];
				
				t.altFaces[2]= t.faces[2];
				
				t.altFaces[3]= t.faces[3];
				
				t.altFaces[4]= t.faces[4];
				
			 
		   
	}
	

/**
 * Builds the list drawFiveCards must avoid: the two codes of each active seat marked paused, then
 * the shared faces drawn for the current mode. The array has 23 slots, enough for 9 seats × 2
 * codes + 5 faces.
 */
public int[] collectVisibleCards(PlayerState t){
		
		
		int i,m=0;
		
		int [] temp=new int[23];
		
	for (i=0;i<=22;i++){
			
			
					
			// 55 lies outside 0..51, so unfilled slots never equal a drawn code.
			temp[i]= 55;
			
			
		}
		
		
		for (i=0;i<t.count;i++){
			
			// Seats not marked paused add nothing, and a code of -1 is skipped; m counts only the
			// entries added.
			if ((t.points[t.order[i]-1].paused)){
				
				
				
				
				if (t.points[t.order[i]-1].lastHit!=-1){
					
					temp[m]=t.points[t.order[i]-1].lastHit;
					
					m=m+1;
					
					
					
				}
				
				
				if (t.points[t.order[i]-1].lastMiss!=-1){
					
					
					
					temp[m]=t.points[t.order[i]-1].lastMiss;
					
					
					m=m+1;
					
				}
			}
			
		}
		
		
		// Adds faces[0..mode-1]: five for mode 5, four for mode 4, three for mode 3, none for mode
		// 0.
		if (t.mode==5){
			
			temp[m]=t.faces[0];
			
			m=m+1;
			
			temp[m]=t.faces[1];
			
			m=m+1;
			
			temp[m]=t.faces[2];
			
			m=m+1;
			
			temp[m]=t.faces[3];
			
			m=m+1;
			
			temp[m]=t.faces[4];
			
		} else if (t.mode==4){
			
			temp[m]=t.faces[0];
			
			m=m+1;
			
			temp[m]=t.faces[1];
			
			m=m+1;
			
			temp[m]=t.faces[2];
			
			m=m+1;
			
			temp[m]=t.faces[3];
			
			
		} else if (t.mode==3){
			
			temp[m]=t.faces[0];
			
			m=m+1;
			
			temp[m]=t.faces[1];
			
			m=m+1;
			
			temp[m]=t.faces[2];
			
			
		} else if (t.mode==0){
			
			
		}
		
		return temp;
		
		
		
	}
	

/**
 * Same conversion as assignCardFaces for tracks 0 and 1, but of points only; altPoints is not
 * touched. Used by the copying constructor once values, order and count are in place.
 */
public void assignFacesFromRanks(PlayerState t, float k){
	
	
	int y;
	
	
	for (y=0;y<t.count;y++){
		
		if (t.values[(t.order[y]-1)*2]<=12){
			
			t.points[t.order[y]-1].primaryTracks[0].suit=1;
			
			
			t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]+1;
			
			
			t.points[t.order[y]-1].primaryTracks[0].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isRunning=true;
			
			
		t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
			
		
			if (t.values[(t.order[y]-1)*2]==0){
				
				t.points[t.order[y]-1].primaryTracks[0].rank=14;
				
			}
			
		} else if ((t.values[(t.order[y]-1)*2]>12)&&(t.values[(t.order[y]-1)*2]<=25)){
			
			t.points[t.order[y]-1].primaryTracks[0].suit=2;
			
			t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-13+1;
			
			t.points[t.order[y]-1].primaryTracks[0].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isRunning=true;
			
			
			t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
			
			
			if (13+1-(t.values[(t.order[y]-1)*2])==1){
				
				t.points[t.order[y]-1].primaryTracks[0].rank=14;
				
			}
			
		} else if ((t.values[(t.order[y]-1)*2]>25)&&(t.values[(t.order[y]-1)*2]<=38)){
			
			t.points[t.order[y]-1].primaryTracks[0].suit=3;
			
			
			t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-26+1;
			
			t.points[t.order[y]-1].primaryTracks[0].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isRunning=true;
			
			
			t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
			
			
			if (26+1-(t.values[(t.order[y]-1)*2])==1){
				
				t.points[t.order[y]-1].primaryTracks[0].rank=14;
				
			}
			
			
			
		} else {
			
			
			t.points[t.order[y]-1].primaryTracks[0].suit=4;
			
			
			t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-39+1;
			
			t.points[t.order[y]-1].primaryTracks[0].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isRunning=true;
			
			
			
			t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
			
			
			if (39+1-(t.values[(t.order[y]-1)*2])==1){
				
				t.points[t.order[y]-1].primaryTracks[0].rank=14;
				
			}
			
		}
		
		
		t.points[t.order[y]-1].primaryTracks[0].raw=t.values[(t.order[y]-1)*2];
		
		
		
		if (t.values[(t.order[y]-1)*2+1]<=12){
			
			t.points[t.order[y]-1].primaryTracks[1].suit=1;
			
			
			t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]+1;
			
			
			t.points[t.order[y]-1].primaryTracks[1].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isOver=true;
			
			
			t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
			
			
			if (t.values[(t.order[y]-1)*2+1]==0){
				
				t.points[t.order[y]-1].primaryTracks[1].rank=14;
				
			}
			
		} else if ((t.values[(t.order[y]-1)*2+1]>12)&&(t.values[(t.order[y]-1)*2+1]<=25)){
			
			t.points[t.order[y]-1].primaryTracks[1].suit=2;
			
			t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-13+1;
			
			t.points[t.order[y]-1].primaryTracks[1].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isOver=true;
			
			
			t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
			
			
			if (t.values[(t.order[y]-1)*2+1]-12==1){
				
				t.points[t.order[y]-1].primaryTracks[1].rank=14;
				
			}
			
		} else if ((t.values[(t.order[y]-1)*2+1]>25)&&(t.values[(t.order[y]-1)*2+1]<=38)){
			
			t.points[t.order[y]-1].primaryTracks[1].suit=3;
			
			
			t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-26+1;
			
			t.points[t.order[y]-1].primaryTracks[1].visible=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].isOver=true;
			
			t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
			
			
			
			if (t.values[(t.order[y]-1)*2+1]-25==1){
				
				t.points[t.order[y]-1].primaryTracks[1].rank=14;
				
			}
			
			
			
		} else {
			
			t.points[t.order[y]-1].primaryTracks[1].suit=4;
			
			
			t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-39+1;
			
			t.points[t.order[y]-1].isOver=true;
			
			t.points[t.order[y]-1].paused=true;
			
			t.points[t.order[y]-1].primaryTracks[1].visible=true;
			
			t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
			
			if (t.values[(t.order[y]-1)*2+1]-38==1){
				
				t.points[t.order[y]-1].primaryTracks[1].rank=14;
				
			}
			
			
			
		}
		
		
		t.points[t.order[y]-1].primaryTracks[1].raw=t.values[(t.order[y]-1)*2+1];
		
		
	}
	

}

	/**
	 * Writes tracks 0 and 1 of points and secondary tracks 0 and 1 of altPoints like
	 * assignCardFaces, then snapshots all tracks. Its ace tests c-12==1, c-25==1 and c-38==1
	 * select the same codes 13, 26 and 39.
	 */
	public void assignFacesAndSave(PlayerState t, int k){
		
		
		int y;
		
		
		for (y=0;y<t.count;y++){
			
			if (t.values[(t.order[y]-1)*2]<=12){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=1;
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]==0){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>12)&&(t.values[(t.order[y]-1)*2]<=25)){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=2;
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-13+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-12==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>25)&&(t.values[(t.order[y]-1)*2]<=38)){
				
				t.points[t.order[y]-1].primaryTracks[0].suit=3;
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-26+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-25==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			} else {
				
				t.points[t.order[y]-1].primaryTracks[0].suit=4;
				
				t.points[t.order[y]-1].primaryTracks[0].rank=t.values[(t.order[y]-1)*2]-39+1;
				
				t.points[t.order[y]-1].primaryTracks[0].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isRunning=true;
				
				t.points[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-38==1){
					
					t.points[t.order[y]-1].primaryTracks[0].rank=14;
					
				}
				
			}
			
			t.points[t.order[y]-1].primaryTracks[0].raw=t.values[(t.order[y]-1)*2];
			
			
			if (t.values[(t.order[y]-1)*2+1]<=12){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=1;
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]+1;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]==0){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>12)&&(t.values[(t.order[y]-1)*2+1]<=25)){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=2;
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-13+1;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-12==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>25)&&(t.values[(t.order[y]-1)*2+1]<=38)){
				
				t.points[t.order[y]-1].primaryTracks[1].suit=3;
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-26+1;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-25==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			} else {
				
				t.points[t.order[y]-1].primaryTracks[1].suit=4;
				
				t.points[t.order[y]-1].primaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-39+1;
				
				t.points[t.order[y]-1].isOver=true;
				
				t.points[t.order[y]-1].paused=true;
				
				t.points[t.order[y]-1].primaryTracks[1].visible=true;
				
				t.points[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-38==1){
					
					t.points[t.order[y]-1].primaryTracks[1].rank=14;
					
				}
				
			}
			
			t.points[t.order[y]-1].primaryTracks[1].raw=t.values[(t.order[y]-1)*2+1];
			
		}
		
		
		for (y=0;y<t.count;y++){
			
			if (t.values[(t.order[y]-1)*2]<=12){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]==0){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>12)&&(t.values[(t.order[y]-1)*2]<=25)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=2;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-13+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-12==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2]>25)&&(t.values[(t.order[y]-1)*2]<=38)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=3;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-26+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-25==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			} else {
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].suit=4;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].rank=t.values[(t.order[y]-1)*2]-39+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[0].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isRunning=true;
				
				t.altPoints[t.order[y]-1].lastHit=t.values[(t.order[y]-1)*2];
				
				if (t.values[(t.order[y]-1)*2]-38==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[0].rank=14;
					
				}
				
			}
			
			t.altPoints[t.order[y]-1].secondaryTracks[0].raw=t.values[(t.order[y]-1)*2];
			
			
			if (t.values[(t.order[y]-1)*2+1]<=12){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]==0){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>12)&&(t.values[(t.order[y]-1)*2+1]<=25)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=2;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-13+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-12==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			} else if ((t.values[(t.order[y]-1)*2+1]>25)&&(t.values[(t.order[y]-1)*2+1]<=38)){
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=3;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-26+1;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-25==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			} else {
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].suit=4;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].rank=t.values[(t.order[y]-1)*2+1]-39+1;
				
				t.altPoints[t.order[y]-1].isOver=true;
				
				t.altPoints[t.order[y]-1].paused=true;
				
				t.altPoints[t.order[y]-1].secondaryTracks[1].visible=true;
				
				t.altPoints[t.order[y]-1].lastMiss=t.values[(t.order[y]-1)*2+1];
				
				if (t.values[(t.order[y]-1)*2+1]-38==1){
					
					t.altPoints[t.order[y]-1].secondaryTracks[1].rank=14;
					
				}
				
			}
			
			t.altPoints[t.order[y]-1].secondaryTracks[1].raw=t.values[(t.order[y]-1)*2+1];
			
		}
		
		// The snapshot records tracks 2..6 as they are now, before the caller assigns any shared
		// card.
		saveCardState(t);
		
	}

	/**
	 * Converts faces[0..mode-1] into lines[0..mode-1] with the same suit and rank mapping and
	 * marks them visible; mode 0 leaves lines untouched. Example: mode 3 with faces
	 * {0,27,51,-55,-55} gives suit 1 rank 14, suit 3 rank 2 and suit 4 rank 13.
	 */
	public void buildHandCards(PlayerState t){
	
	
	if (t.mode==0){
		
		return;
		
						
	}
	int m=0;
	
	for (int i=0;i<t.mode;i++){
		
		
		if (t.faces[i]<=12){
			
			t.lines[m].suit=1;
			
			
			t.lines[m].rank=t.faces[i]+1;
			
			
			t.lines[m].visible=true;
			
			
			
			
			if (t.faces[i]==0){
				
				t.lines[m].rank=14;
				
			}
			
		} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
			
			t.lines[m].suit=2;
			
			t.lines[m].rank=t.faces[i]-13+1;
			
			t.lines[m].visible=true;
			
			
			
			
			if (t.faces[i]-12==1){
				
				t.lines[m].rank=14;
				
			}
			
		} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
			
			t.lines[m].suit=3;
			
			
			t.lines[m].rank=t.faces[i]-26+1;
			
			t.lines[m].visible=true;
			
		
			
			if (t.faces[i]-25==1){
				
				t.lines[m].rank=14;
				
			}
			
			
			
		} else {
			
			
			t.lines[m].suit=4;
			
			
			t.lines[m].rank=t.faces[i]-39+1;
			
			t.lines[m].visible=true;
			
			
			
			
			if (t.faces[i]-38==1){
				
				t.lines[m].rank=14;
				
			}
			
			
			
		}
		
		m=m+1;
		
		
	}
	
	
}

	/**
	 * Same as buildHandCards; called by the copying constructor.
	 */
	public void buildHandCardsFloat(PlayerState t, float k){
		
		
		if (t.mode==0){
			
			return;
			
							
		}
		int m=0;
		
		for (int i=0;i<t.mode;i++){
			
			
			if (t.faces[i]<=12){
				
				t.lines[m].suit=1;
				
				
				t.lines[m].rank=t.faces[i]+1;
				
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]==0){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
				
				t.lines[m].suit=2;
				
				t.lines[m].rank=t.faces[i]-13+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]-12==1){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
				
				t.lines[m].suit=3;
				
				
				t.lines[m].rank=t.faces[i]-26+1;
				
				t.lines[m].visible=true;
				
			
				
				if (t.faces[i]-25==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.lines[m].suit=4;
				
				
				t.lines[m].rank=t.faces[i]-39+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]-38==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			}
			
			m=m+1;
			
			
		}
		
		
	}
	/**
	 * Same as buildHandCards; called by the first constructor.
	 */
	public void buildHandCardsInt(PlayerState t,int h){
		
		
		if (t.mode==0){
			
			return;
			
							
		}
		int m=0;
		
		for (int i=0;i<t.mode;i++){
			
			
			if (t.faces[i]<=12){
				
				t.lines[m].suit=1;
				
				
				t.lines[m].rank=t.faces[i]+1;
				
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]==0){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
				
				t.lines[m].suit=2;
				
				t.lines[m].rank=t.faces[i]-13+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]-12==1){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
				
				t.lines[m].suit=3;
				
				
				t.lines[m].rank=t.faces[i]-26+1;
				
				t.lines[m].visible=true;
				
			
				
				if (t.faces[i]-25==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.lines[m].suit=4;
				
				
				t.lines[m].rank=t.faces[i]-39+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (t.faces[i]-38==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			}
			
			m=m+1;
			
			
		}
		
		
	}

/**
 * Draws five codes that avoid the visible cards and writes the first 5-mode of them into
 * lines[mode..4]. Reached through dealByHandType only with mode 0, where it fills lines[0..4].
 */
public void fillRemainingCards(PlayerState t){
		
		
		int d=t.mode;
		
		
		// The draw runs before the mode 5 test, so t.buffer is replaced even when no line is
		// written.
		int [] cards=drawFiveCards(t,5);
		
	 if (t.mode==5){
			
			return;
			
		}
		
		int m=d; 
		
		// Example: with mode 3, i runs 0..1 and writes cards[0..1] into lines[3] and lines[4].
		for (int i=0;i<5-t.mode;i++){
			
			
			if (cards[i]<=12){
				
				t.lines[m].suit=1;
				
				
				t.lines[m].rank=cards[i]+1;
				
				
				t.lines[m].visible=true;
				
				
			
				
				if (cards[i]==0){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>12)&&(cards[i]<=25)){
				
				t.lines[m].suit=2;
				
				t.lines[m].rank=cards[i]-13+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-12==1){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>25)&&(cards[i]<=38)){
				
				t.lines[m].suit=3;
				
				
				t.lines[m].rank=cards[i]-26+1;
				
				t.lines[m].visible=true;
				
			
				
				if (cards[i]-25==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.lines[m].suit=4;
				
				
				t.lines[m].rank=cards[i]-39+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-38==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			}
			
			m=m+1;
			
			
		}
		
		
	}

	/**
	 * For each active seat, writes faces[0..mode-1] into primary tracks 2..mode+1 and
	 * altFaces[0..mode-1] into secondary tracks 2..mode+1, setting suit, rank and raw but not
	 * visible. Mode 4 fills tracks 2..5, leaving track 6 for assignFifthFace.
	 */
	public void assignDrawnFaces(PlayerState t, float k){
		
		
		if (t.mode==0){
			
			return;
			
		}
		
int n=0;
		
		int cm=0;
		
		
		for (n=0;n<t.count;n++){
			
			
			// cm starts at 2 for each seat because tracks 0 and 1 hold that seat's own codes.
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.faces[i]<=12){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=1;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]+1;
				
						
						if (t.faces[i]==0){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=2;
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-13+1;
				
						
						if (t.faces[i]-12==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=3;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-26+1;
						
						
						if (t.faces[i]-25==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=4;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-39+1;
				
						
						
						if (t.faces[i]-38==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.points[t.order[n]-1].primaryTracks[cm].raw=t.faces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.altFaces[i]<=12){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=1;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]+1;
				
						
						if (t.altFaces[i]==0){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>12)&&(t.altFaces[i]<=25)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=2;
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-13+1;
				
						
						if (t.altFaces[i]-12==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>25)&&(t.altFaces[i]<=38)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=3;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-26+1;
						
						
						if (t.altFaces[i]-25==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=4;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-39+1;
				
						
						
						if (t.altFaces[i]-38==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.altPoints[t.order[n]-1].secondaryTracks[cm].raw=t.altFaces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
	}

	/**
	 * Same as assignDrawnFaces; called by the first constructor.
	 */
	public void assignDrawnFacesInt(PlayerState t, int k){
		
		
		if (t.mode==0){
			
			return;
			
		}
		
int n=0;
		
		int cm=0;
		
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.faces[i]<=12){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=1;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]+1;
				
						
						if (t.faces[i]==0){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=2;
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-13+1;
				
						
						if (t.faces[i]-12==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=3;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-26+1;
						
						
						if (t.faces[i]-25==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=4;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-39+1;
				
						
						
						if (t.faces[i]-38==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.points[t.order[n]-1].primaryTracks[cm].raw=t.faces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.altFaces[i]<=12){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=1;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]+1;
				
						
						if (t.altFaces[i]==0){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>12)&&(t.altFaces[i]<=25)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=2;
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-13+1;
				
						
						if (t.altFaces[i]-12==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>25)&&(t.altFaces[i]<=38)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=3;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-26+1;
						
						
						if (t.altFaces[i]-25==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=4;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-39+1;
				
						
						
						if (t.altFaces[i]-38==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.altPoints[t.order[n]-1].secondaryTracks[cm].raw=t.altFaces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
	}

/**
 * Draws two codes that avoid the visible cards and writes them into lines[3] and lines[4],
 * completing the five lines after mode 3.
 */
public void fillTwoCards(PlayerState t){
		
		
		
		int [] cards=drawFiveCards(t,2);
		
		// As in fillRemainingCards, t.buffer has already been replaced when this returns for mode
		// 5.
		if (t.mode==5){
			
			return;
			
		}
		
		int m=3;
		
		
		for (int i=0;i<2;i++){
			
			
			if (cards[i]<=12){
				
				t.lines[m].suit=1;
				
				
				t.lines[m].rank=cards[i]+1;
				
				
				t.lines[m].visible=true;
				
				
			
				
				if (cards[i]==0){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>12)&&(cards[i]<=25)){
				
				t.lines[m].suit=2;
				
				t.lines[m].rank=cards[i]-13+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-12==1){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>25)&&(cards[i]<=38)){
				
				t.lines[m].suit=3;
				
				
				t.lines[m].rank=cards[i]-26+1;
				
				t.lines[m].visible=true;
				
			
				
				if (cards[i]-25==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.lines[m].suit=4;
				
				
				t.lines[m].rank=cards[i]-39+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-38==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			}
			
			m=m+1;
			
			
		}
		
		
	}

	/**
	 * Copies all five codes of t.buffer into primary tracks 2..6 of each active seat, setting suit
	 * and rank only; raw, visible and altPoints keep their earlier values. Pairs with
	 * fillRemainingCards for mode 0.
	 */
	public void assignTwoFaces(PlayerState t, float k){
		
		
		
		// gCards is t.buffer itself, so it holds the codes from the latest drawFiveCards call.
		int [] gCards=t.buffer;
		
		if (t.mode==5){
			
			return;
			
		}
		
		int n=0;
		
		int cm=0;
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
			
			
			for (int i=0;i<5;i++){
				
				
				if (gCards[i]<=12){
					
					try {
					t.points[t.order[n]-1].primaryTracks[cm].suit=1;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]+1;
			
					
					if (gCards[i]==0){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} catch (Exception e){
					
					e.printStackTrace();
				}
					
					
					
				} else if ((gCards[i]>12)&&(gCards[i]<=25)){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=2;
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-13+1;
			
					
					if (gCards[i]-12==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else if ((gCards[i]>25)&&(gCards[i]<=38)){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=3;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-26+1;
					
					
					if (gCards[i]-25==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
					
					
				} else {
					
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=4;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-39+1;
			
					
					
					if (gCards[i]-38==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
					
					
				}
				
					
					
				cm=cm+1;	
					
			
			}
		
		

}
		
		
		
		
	}

	/**
	 * Draws one code that avoids the visible cards and writes it into lines[4], completing the
	 * lines after mode 4.
	 */
	public void fillOneCard(PlayerState t){
		
		
		int [] cards=drawFiveCards(t,1);
		
		if (t.mode==5){
			
			return;
			
		}
		
		int m=4;
		
	
		
		for (int i=0;i<1;i++){
			
			
			if (cards[i]<=12){
				
				t.lines[m].suit=1;
				
				
				t.lines[m].rank=cards[i]+1;
				
				
				t.lines[m].visible=true;
				
				
			
				
				if (cards[i]==0){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>12)&&(cards[i]<=25)){
				
				t.lines[m].suit=2;
				
				t.lines[m].rank=cards[i]-13+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-12==1){
					
					t.lines[m].rank=14;
					
				}
				
			} else if ((cards[i]>25)&&(cards[i]<=38)){
				
				t.lines[m].suit=3;
				
				
				t.lines[m].rank=cards[i]-26+1;
				
				t.lines[m].visible=true;
				
			
				
				if (cards[i]-25==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			} else {
				
				
				t.lines[m].suit=4;
				
				
				t.lines[m].rank=cards[i]-39+1;
				
				t.lines[m].visible=true;
				
				
				
				
				if (cards[i]-38==1){
					
					t.lines[m].rank=14;
					
				}
				
				
				
			}
			
			m=m+1;
			
		
		}
		

	}

	/**
	 * Copies buffer[0..1] into primary tracks 5 and 6 of each active seat; in mode 3, tracks 2..4
	 * already hold the three faces drawn with the deal. Pairs with fillTwoCards.
	 */
	public void assignOneFace(PlayerState t, float k){
		
		
		
		int [] gCards=t.buffer;
		
		if (t.mode==5){
			
			return;
			
		}
		
		int n=0;
		
		int cm=0;
		
		for (n=0;n<t.count;n++){
			
			
			cm=5;
			
			
			for (int i=0;i<2;i++){
				
				
				if (gCards[i]<=12){
					
					
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=1;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]+1;
			
				
					
					if (gCards[i]==0){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else if ((gCards[i]>12)&&(gCards[i]<=25)){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=2;
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-13+1;
			
					
					if (gCards[i]-12==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else if ((gCards[i]>25)&&(gCards[i]<=38)){
					
					try {
					t.points[t.order[n]-1].primaryTracks[cm].suit=3;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-26+1;
			
					
					if (gCards[i]-25==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} catch (Exception e){
					
					e.printStackTrace();
				}
					
					
					
				} else {
					
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=4;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-39+1;
			
					
					
					if (gCards[i]-38==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
					
					
				}
				
					
				cm=cm+1;	
					
			
			}
			
			
	}
		

	}

	/**
	 * Same track writes as assignDrawnFaces; called by the second constructor with mode 5, so
	 * tracks 2..6 of points and altPoints receive all five faces.
	 */
	public void assignAllFaces(PlayerState t){
		
		
		
		if (t.mode==0){
			
			return;
			
		}
		
		int n=0;
		
		int cm=0;
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.faces[i]<=12){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=1;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]+1;
				
						
						if (t.faces[i]==0){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>12)&&(t.faces[i]<=25)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=2;
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-13+1;
				
						
						if (t.faces[i]-12==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.faces[i]>25)&&(t.faces[i]<=38)){
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=3;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-26+1;
						
						
						if (t.faces[i]-25==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.points[t.order[n]-1].primaryTracks[cm].suit=4;
						
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=t.faces[i]-39+1;
				
						
						
						if (t.faces[i]-38==1){
							
							t.points[t.order[n]-1].primaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.points[t.order[n]-1].primaryTracks[cm].raw=t.faces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
		
		for (n=0;n<t.count;n++){
			
			
			cm=2;
		

				for (int i=0;i<t.mode;i++){
					
					
					if (t.altFaces[i]<=12){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=1;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]+1;
				
						
						if (t.altFaces[i]==0){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>12)&&(t.altFaces[i]<=25)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=2;
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-13+1;
				
						
						if (t.altFaces[i]-12==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
					} else if ((t.altFaces[i]>25)&&(t.altFaces[i]<=38)){
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=3;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-26+1;
						
						
						if (t.altFaces[i]-25==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					} else {
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].suit=4;
						
						
						t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=t.altFaces[i]-39+1;
				
						
						
						if (t.altFaces[i]-38==1){
							
							t.altPoints[t.order[n]-1].secondaryTracks[cm].rank=14;
							
						}
						
						
						
					}
					
						t.altPoints[t.order[n]-1].secondaryTracks[cm].raw=t.altFaces[i];
				
						
					cm=cm+1;	
						
				
				}
			
			
	}
		
		

	}

	/**
	 * Copies buffer[0] into primary track 6 of each active seat, after the four faces of mode 4 in
	 * tracks 2..5. Pairs with fillOneCard.
	 */
	public void assignFifthFace(PlayerState t, float k){
		
		
		
		int [] gCards=t.buffer;
		
		if (t.mode==5){
			
			return;
			
		}
		
		int n=0;
		
		int cm=0;
		
		for (n=0;n<t.count;n++){
			
			
			cm=6;
			
			
			for (int i=0;i<1;i++){
				
				
				if (gCards[i]<=12){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=1;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]+1;
			
					
					if (gCards[i]==0){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else if ((gCards[i]>12)&&(gCards[i]<=25)){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=2;
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-13+1;
			
					
					if (gCards[i]-12==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else if ((gCards[i]>25)&&(gCards[i]<=38)){
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=3;
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-26+1;
			
					
					if (gCards[i]-25==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
				} else {
					
					
					t.points[t.order[n]-1].primaryTracks[cm].suit=4;
					
					
					t.points[t.order[n]-1].primaryTracks[cm].rank=gCards[i]-39+1;
			
					
					
					if (gCards[i]-38==1){
						
						t.points[t.order[n]-1].primaryTracks[cm].rank=14;
						
					}
					
					
					
				}
				
					
			
					cm=cm+1;	
					
			
				}
			
			
			}
			
		

	}

	
}
