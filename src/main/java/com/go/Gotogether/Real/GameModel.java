/*
 * Holds one round's shared state: nine Stage objects, reachable by name and through pieces, and
 * five Cursor objects in panels, all created in the constructor, plus score, level, pause flag,
 * player counts and labels.
 */
package com.go.Gotogether.Real;

public class GameModel {
	Stage pieceA = null;
	Stage pieceB = null;
	Stage pieceC = null;
	Stage pieceD = null;
	Stage pieceE = null;
	Stage pieceF = null;
	Stage pieceG = null;
	Stage pieceH = null;
	Stage pieceI = null;
	/**
	 * pieces[0..8] point to pieceA..pieceI, so a change made through either name is seen through
	 * the other.
	 */
	Stage[] pieces = new Stage[9];
	Cursor panel1 = null;
	Cursor panel2 = null;
	Cursor panel3 = null;
	Cursor panel4 = null;
	Cursor panel5 = null;
	Cursor[] panels = null;
	/** Seven scratch cards that HandEvaluator sorts; nothing fills or reads them. */
	Stage board = new Stage();
	boolean paused = false;
	int score = 0;
	int level = 0;
	int maxPlayers = 2;
	int playerCount = 2;
	/** The round's outcome flag from SeatRanker: 1 outright win, 0 tie. */
	int selectedIndex = 0;
	String startLabel = "Start";
	String secondLabel = "Second";

	public GameModel() {
		// The named panel fields and the panels entries are the same five Cursor objects.
		panels = new Cursor[5];
		
		panel1 = new Cursor();
		panel2 = new Cursor();
		panel3 = new Cursor();
		panel4 = new Cursor();
		panel5 = new Cursor();
		
		panels[0] = panel1;
		panels[1] = panel2;
		panels[2] = panel3;
		panels[3] = panel4;
		panels[4] = panel5;
		
		pieceA = new Stage();
		pieceB = new Stage();
		pieceC = new Stage();
		pieceD = new Stage();
		pieceE = new Stage();
		pieceF = new Stage();
		pieceG = new Stage();
		pieceH = new Stage();
		pieceI = new Stage();
		
		pieces[0] = pieceA;
		pieces[1] = pieceB;
		pieces[2] = pieceC;
		pieces[3] = pieceD;
		pieces[4] = pieceE;
		pieces[5] = pieceF;
		pieces[6] = pieceG;
		pieces[7] = pieceH;
		pieces[8] = pieceI;
	}
}
