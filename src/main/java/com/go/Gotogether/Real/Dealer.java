/*
 * Deals one random round into a GameModel: 23 card codes from 0 to 51, two for each of hands 0 to
 * 8 plus five shared by all of them, leaving out cards the model already knows. The constructor
 * runs every step in a fixed order. It shuffles around the known cards, fills slots from the
 * random cards, overwrites them with known cards, copies the shared five to the panels, then
 * copies suit and rank to the display fields. The cards array carries the state between steps.
 * Each code becomes suit 1 to 4 and rank 2 to 14, the lowest code of each suit turning into the
 * ace at 14.
 */
package com.go.Gotogether.Real;

import java.util.Random;

public class Dealer {
	private Random r = null;
	/**
	 * Indices 0 to 17 hold the per-hand pairs, hand i taking 2i and 2i+1; indices 18 to 22 hold
	 * the five shared cards.
	 */
	private int[] cards = new int[23]; // 23 cards
	
	boolean initialized = false;
	
	
	
    public Dealer(GameModel game, float playSurfaceSizeX) {
    	shuffleCards(game);
    	applyBoardCards(game);
    	applyHandCards(game);
    	// Must follow applyBoardCards so the revealed cards of hands 0 and 1 replace the random
    	// pairs rather than being replaced by them.
    	applyFirstPlayerCards(game);
    	applyExtraCards(game);
    	// Reads cards 18 to 22 only after applyExtraCards has swapped any known shared values into
    	// them.
    	applyPointCards(game);
    	// Runs last so row and column reflect the final suit and rank of every slot.
    	copyCellsToDisplay(game);
    }


    
    
    
    
    /**
     * Copies suit into row and rank into column for all seven slots of hands 0 to 8; the panels
     * get no such copy.
     */
    public void copyCellsToDisplay(GameModel game) {
    	for (int x = 0; x <= 8; x++) {
    		for (int y = 0; y <= 6; y++) {
    			game.pieces[x].slots[y].row = game.pieces[x].slots[y].offsetX;
    			game.pieces[x].slots[y].column = game.pieces[x].slots[y].offsetY;
    		}
    	}
    }
    
    
    
    
    // copies the five known board cards into slots 2 to 6 of every hand
    public void applyExtraCards(GameModel game) {
    	// While paused, each known shared card of hand 0 replaces the random card at the same
    	// index, so applyPointCards shows it too; a -1 keeps the random card. shuffleCards kept
    	// every random card clear of these values, so the swap cannot collide with a random card.
    	if (game.paused) {
    		// set them all at once
    		for (int i = 0; i <= 8; i++) {
    			int cursor = 2;
    			// k from 18 to 22 maps onto slots 2 to 6 through cursor, which restarts at 2 for
    			// every hand.
    			for (int k = 18; k <= 22; k++) {
    				
    				if (k == 18) {
    					if (game.pieces[0].handCard1 != -1) {
    						cards[k] = game.pieces[0].handCard1;
    					}
    				}
    				if (k == 19) {
    					if (game.pieces[0].handCard2 != -1) {
    						cards[k] = game.pieces[0].handCard2;
    					}
    				}
    				if (k == 20) {
    					if (game.pieces[0].handCard3 != -1) {
    						cards[k] = game.pieces[0].handCard3;
    					}
    				}
    				if (k == 21) {
    					if (game.pieces[0].handCard4 != -1) {
    						cards[k] = game.pieces[0].handCard4;
    					}
    				}
    				if (k == 22) {
    					if (game.pieces[0].handCard5 != -1) {
    						cards[k] = game.pieces[0].handCard5;
    					}
    				}
    				
    				
				// Worked mapping: code 5 gives suit 1 rank 6, code 13 gives suit 2 rank 14 as the
				// lowest of its suit, and code 40 gives suit 4 rank 2.
				if (cards[k] <= 12) {
					game.pieces[i].slots[cursor].offsetX = 1;
					game.pieces[i].slots[cursor].offsetY = cards[k] + 1;
					if (cards[k] == 0) game.pieces[i].slots[cursor].offsetY = 14;	// aces
    				} else if (cards[k] > 12 && cards[k] <= 25) {
    					game.pieces[i].slots[cursor].offsetX = 2;
    					game.pieces[i].slots[cursor].offsetY = cards[k] - 13 + 1;
    					if (cards[k] - 12 == 1) game.pieces[i].slots[cursor].offsetY = 14;	 // aces
    				} else if (cards[k] > 25 && cards[k] <= 38) {
    					game.pieces[i].slots[cursor].offsetX = 3;
    					game.pieces[i].slots[cursor].offsetY = cards[k] - 26 + 1;
    					if (cards[k] - 25 == 1) game.pieces[i].slots[cursor].offsetY = 14;	// aces
    				} else {
    					game.pieces[i].slots[cursor].offsetX = 4;
    					game.pieces[i].slots[cursor].offsetY = cards[k] - 39 + 1;
    					if (cards[k] - 38 == 1) game.pieces[i].slots[cursor].offsetY = 14;	// aces						
    				}
    				cursor++;
    			}
    		}
    	}
    }

    
    
    /**
     * For hands 0 and 1 only, and only when revealed, each known card other than -1 replaces the
     * random card in slot 0 or 1.
     */
    public void applyFirstPlayerCards(GameModel game) {
    	// if player is active and a card is assigned to it
    	// assign it
    	for (int i = 0; i <= 1; i++) {
    		if (game.pieces[i].revealed == true) {
    			
    			if (game.pieces[i].firstCard != -1) {
    				int card = game.pieces[i].firstCard;
    				if (card <= 12) {
    					game.pieces[i].slots[0].offsetX = 1;
    					game.pieces[i].slots[0].offsetY = card + 1;
    					if (card == 0) game.pieces[i].slots[0].offsetY = 14;	// aces
    				} else if (card > 12 && card <= 25) {
    					game.pieces[i].slots[0].offsetX = 2;
    					game.pieces[i].slots[0].offsetY = card - 13 + 1;
    					// Subtracting 12 turns the lowest code of suit 2 into 1 so the ace test
    					// below matches, e.g. 13 becomes 1 and rank 14.
    					card = card - 12;
    					if (card == 1) game.pieces[i].slots[0].offsetY = 14;	 // aces
    				} else if (card > 25 && card <= 38) {
    					game.pieces[i].slots[0].offsetX = 3;
    					game.pieces[i].slots[0].offsetY = card - 26 + 1;
    					card = card - 25;
    					if (card == 1) game.pieces[i].slots[0].offsetY = 14;	// aces
    				} else {
    					game.pieces[i].slots[0].offsetX = 4;
    					game.pieces[i].slots[0].offsetY = card - 39 + 1;
    					card = card - 38;
    					if (card == 1) game.pieces[i].slots[0].offsetY = 14;	// aces
    				}
    			}
    			
    			if (game.pieces[i].secondCard != -1) {
    				int card = game.pieces[i].secondCard;
    				if (card <= 12) {
    					game.pieces[i].slots[1].offsetX = 1;
    					game.pieces[i].slots[1].offsetY = card + 1;
    					if (card == 0) game.pieces[i].slots[1].offsetY = 14;	// aces
    				} else if (card > 12 && card <= 25) {
    					game.pieces[i].slots[1].offsetX = 2;
    					game.pieces[i].slots[1].offsetY = card - 13 + 1;
    					card = card - 12;
    					if (card == 1) game.pieces[i].slots[1].offsetY = 14;	 // aces
    				} else if (card > 25 && card <= 38) {
    					game.pieces[i].slots[1].offsetX = 3;
    					game.pieces[i].slots[1].offsetY = card - 26 + 1;
    					card = card - 25;
    					if (card == 1) game.pieces[i].slots[1].offsetY = 14;	// aces
    				} else {
    					game.pieces[i].slots[1].offsetX = 4;
    					game.pieces[i].slots[1].offsetY = card - 39 + 1;
    					card = card - 38;
    					if (card == 1) game.pieces[i].slots[1].offsetY = 14;	// aces
    				}
    			}
    		}
    	}
    }

    
    
    
    
    /**
     * Fills cards with 23 codes that differ from one another and from every value
     * collectDealtValues reports, redrawing on any clash.
     */
    public void shuffleCards(GameModel game) {
    	int i, j;
    	boolean duplicate = false;
    	
    	int[] newCards = collectDealtValues(game);
        r = new Random();
        
        // Each draw is (1..1000000) % 52, so it lies in 0-51.
        cards[0] = ((r.nextInt(1000000) + 1) % 52);
        cards[1] = ((r.nextInt(1000000) + 1) % 52);
        cards[2] = ((r.nextInt(1000000) + 1) % 52);
        cards[3] = ((r.nextInt(1000000) + 1) % 52);
        cards[4] = ((r.nextInt(1000000) + 1) % 52);
        cards[5] = ((r.nextInt(1000000) + 1) % 52);
        cards[6] = ((r.nextInt(1000000) + 1) % 52);
        cards[7] = ((r.nextInt(1000000) + 1) % 52);
        cards[8] = ((r.nextInt(1000000) + 1) % 52);
        cards[9] = ((r.nextInt(1000000) + 1) % 52);
        cards[10] = ((r.nextInt(1000000) + 1) % 52);
        cards[11] = ((r.nextInt(1000000) + 1) % 52);
        cards[12] = ((r.nextInt(1000000) + 1) % 52);
        cards[13] = ((r.nextInt(1000000) + 1) % 52);
        cards[14] = ((r.nextInt(1000000) + 1) % 52);
        cards[15] = ((r.nextInt(1000000) + 1) % 52);
        cards[16] = ((r.nextInt(1000000) + 1) % 52);
        cards[17] = ((r.nextInt(1000000) + 1) % 52);
        cards[18] = ((r.nextInt(1000000) + 1) % 52);
        cards[19] = ((r.nextInt(1000000) + 1) % 52);
        cards[20] = ((r.nextInt(1000000) + 1) % 52);
        cards[21] = ((r.nextInt(1000000) + 1) % 52);
        cards[22] = ((r.nextInt(1000000) + 1) % 52);
        
        cards[0] = ((r.nextInt(1000000) + 1) % 52);		// 1st card
        
        // A redraw sets i to -1 so the loop resumes at 0 and the new value is checked against
        // every known card again.
        for (i = 0; i <= 22; i++) {	// compare the 1st card with all previously assigned cards        	 
        	if (newCards[i] == cards[0]) {
        		cards[0] = ((r.nextInt(1000000) + 1) % 52);
        		i = -1;        		
        	}
        }
        
        duplicate = false;
        
        // Here duplicate means card j has passed: it turns true only when the inner for reaches i
        // == j without a break, which ends the while.
        for (j = 1; j <= 22; j++) {        	
        	while (!duplicate) { // redraw card j until it is unique
        		for (i = 0; i < j; i++) {
        			
        			// Checks card j against every known value; a hit forces a redraw even if card
        			// j differs from all earlier cards.
        			for (int k = 0; k <= 22; k++) {
                        if (newCards[k] == cards[j]) {
                            duplicate = true;
                        }
                    }
        			
        			// Either clash redraws card j and breaks with i < j, so the while retests the
        			// new value from i = 0.
        			if ((cards[j] == cards[i]) || duplicate) {
        				cards[j] = ((r.nextInt(1000000) + 1) % 52);
        				duplicate = false;
        				break;        				
        			} else {
        				duplicate = false;
        			}
        		}
        		
        		// With at most 9 known and 22 earlier cards excluded, at least 21 of the 52 codes
        		// stay free, so a passing value always exists.
        		if (i == j) {
        			duplicate = true;
        		} else {
        			duplicate = false;
        		}
        	}
        	duplicate = false;
        }      
    }


    
    
    
    // get only the hands and board cards that are already assigned;
    // unused entries are 55
    public int[] collectDealtValues(GameModel game) {
    	// At most 4 hand cards and 5 board cards are collected, so at least 14 entries stay 55.
    	// That value is outside the 0-51 draw range and never counts as a clash.
    	int[] d = new int[23];
    	for (int i = 0; i <= 22; i++) {
    		d[i] = 55;
    	}
    	// j packs the known values at the front of d, revealed cards of hands 0 and 1 first, then
    	// the shared cards of hand 0.
    	int j = 0;
    	for (int i = 0; i <= 1; i++) {
    		if (game.pieces[i].revealed == true) {
    			if (game.pieces[i].firstCard != -1) {
    				d[j] = game.pieces[i].firstCard;
    				j++;
    				}
    			if (game.pieces[i].secondCard != -1) {
    				d[j] = game.pieces[i].secondCard;
    				j++;
    				}
    			}
    	}
    	
    	// Hand 0's shared cards count as known only while paused, the same condition under which
    	// applyExtraCards places them.
    	if (game.paused) {
    		if (game.pieces[0].handCard1 != -1) {
				d[j] = game.pieces[0].handCard1;
				j++;
				}
    		if (game.pieces[0].handCard2 != -1) {
				d[j] = game.pieces[0].handCard2;
				j++;
				}
    		if (game.pieces[0].handCard3 != -1) {
				d[j] = game.pieces[0].handCard3;
				j++;
				}
    		if (game.pieces[0].handCard4 != -1) {
				d[j] = game.pieces[0].handCard4;
				j++;
				}
    		if (game.pieces[0].handCard5 != -1) {
				d[j] = game.pieces[0].handCard5;
				j++;
				}
    	}
    	return d;
    }


    
    
    
    
    
    /**
     * Puts cards 2i and 2i+1 into slots 0 and 1 of hand i, e.g. hand 4 gets cards 8 and 9; only
     * cards 0 to 17 are read.
     */
    public void applyBoardCards(GameModel game) {
    	// i is the hand
    	// applied to slots 0(left) and 1(right);
    	
    	for (int i = 0; i <= 8; i++) {   		
    		if (cards[i*2] <= 12) {
				game.pieces[i].slots[0].offsetX = 1;
				game.pieces[i].slots[0].offsetY = cards[i*2] + 1;
				if (cards[i*2] == 0) game.pieces[i].slots[0].offsetY = 14;	// aces
				} else if (cards[i*2] > 12 && cards[i*2] <= 25) {
					game.pieces[i].slots[0].offsetX = 2;
					game.pieces[i].slots[0].offsetY = cards[i*2] - 13 + 1;
					if (cards[i*2] - 12 == 1) game.pieces[i].slots[0].offsetY = 14;	 // aces
				} else if (cards[i*2] > 25 && cards[i*2] <= 38) {
					game.pieces[i].slots[0].offsetX = 3;
					game.pieces[i].slots[0].offsetY = cards[i*2] - 26 + 1;
					if (cards[i*2] - 25 == 1) game.pieces[i].slots[0].offsetY = 14;	// aces
				} else {
					game.pieces[i].slots[0].offsetX = 4;
					game.pieces[i].slots[0].offsetY = cards[i*2] - 39 + 1;
					if (cards[i*2] - 38 == 1) game.pieces[i].slots[0].offsetY = 14;	// aces						
				}
    		
    		if (cards[i*2+1] <= 12) {
				game.pieces[i].slots[1].offsetX = 1;
				game.pieces[i].slots[1].offsetY = cards[i*2+1] + 1;
				if (cards[i*2+1] == 0) game.pieces[i].slots[1].offsetY = 14;	// aces
				} else if (cards[i*2+1] > 12 && cards[i*2+1] <= 25) {
					game.pieces[i].slots[1].offsetX = 2;
					game.pieces[i].slots[1].offsetY = cards[i*2+1] - 13 + 1;
					if (cards[i*2+1] - 12 == 1) game.pieces[i].slots[1].offsetY = 14;	 // aces
				} else if (cards[i*2+1] > 25 && cards[i*2+1] <= 38) {
					game.pieces[i].slots[1].offsetX = 3;
					game.pieces[i].slots[1].offsetY = cards[i*2+1] - 26 + 1;
					if (cards[i*2+1] - 25 == 1) game.pieces[i].slots[1].offsetY = 14;	// aces
				} else {
					game.pieces[i].slots[1].offsetX = 4;
					game.pieces[i].slots[1].offsetY = cards[i*2+1] - 39 + 1;
					if (cards[i*2+1] - 38 == 1) game.pieces[i].slots[1].offsetY = 14;	// aces						
				}    		
		}
    }

    
    
    
    
    
    /**
     * Mirrors the five shared cards 18 to 22 onto panels 0 to 4 in order, setting only offsetX and
     * offsetY.
     */
    public void applyPointCards(GameModel game) {
    	int k = 0;
    	for (int j = 18; j <= 22; j++) {
			if (cards[j] <= 12) {
				game.panels[k].offsetX = 1;
				game.panels[k].offsetY = cards[j] + 1;
				if (cards[j] == 0) game.panels[k].offsetY = 14;	// aces
			} else if (cards[j] > 12 && cards[j] <= 25) {
					game.panels[k].offsetX = 2;
					game.panels[k].offsetY = cards[j] - 13 + 1;
					if (cards[j] - 12 == 1) game.panels[k].offsetY = 14;	 // aces
			} else if (cards[j] > 25 && cards[j] <= 38) {
				game.panels[k].offsetX = 3;
				game.panels[k].offsetY = cards[j] - 26 + 1;
				if (cards[j] - 25 == 1) game.panels[k].offsetY = 14;	// aces
			} else {
				game.panels[k].offsetX = 4;
				game.panels[k].offsetY = cards[j] - 39 + 1;
				if (cards[j] - 38 == 1) game.panels[k].offsetY = 14;	// aces						
			}
			k++;
    	}
     }

    
    
    
    /**
     * Gives every hand the same five cards 18 to 22 in slots 2 to 6, slot j advancing with k.
     */
    public void applyHandCards(GameModel game) {
    	// i is the hand, j is the slot
    	
    	for (int i = 0; i <= 8; i++) {
    		int j = 2;
    		for (int k = 18; k <= 22; k++) {
    				if (cards[k] <= 12) {
    					game.pieces[i].slots[j].offsetX = 1;
    					game.pieces[i].slots[j].offsetY = cards[k] + 1;
    					if (cards[k] == 0) game.pieces[i].slots[j].offsetY = 14;	// aces
    				} else if (cards[k] > 12 && cards[k] <= 25) {
    					game.pieces[i].slots[j].offsetX = 2;
    					game.pieces[i].slots[j].offsetY = cards[k] - 13 + 1;
    					if (cards[k] - 12 == 1) game.pieces[i].slots[j].offsetY = 14;	 // aces
    				} else if (cards[k] > 25 && cards[k] <= 38) {
    					game.pieces[i].slots[j].offsetX = 3;
    					game.pieces[i].slots[j].offsetY = cards[k] - 26 + 1;
    					if (cards[k] - 25 == 1) game.pieces[i].slots[j].offsetY = 14;	// aces
    				} else {
    					game.pieces[i].slots[j].offsetX = 4;
    					game.pieces[i].slots[j].offsetY = cards[k] - 39 + 1;
    					if (cards[k] - 38 == 1) game.pieces[i].slots[j].offsetY = 14;	// aces						
    				}
    			j++;    			
    		}
    	}    	
    }    
}
