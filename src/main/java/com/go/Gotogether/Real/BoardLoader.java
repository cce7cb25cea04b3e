/*
 * Runs a worker loop on its own thread, started by each constructor, that keeps dealing and
 * scoring the shared GameModel until running is cleared. Each pass holds the semaphore for its
 * whole body. Within a pass it deals through Dealer and has HandEvaluator describe indices 0 to 8,
 * storing the first two labels in the model. It then clamps the player count and has SeatRanker
 * evaluate the match.
 */
package com.go.Gotogether.Real;

import android.content.Context;

import java.util.concurrent.Semaphore;

public class BoardLoader implements Runnable {
	HandEvaluator loader = null;
	GameModel state = null;
	private Dealer dealer = null;
	SeatRanker solver = null;
	public boolean running = false;
	private Semaphore _glock = null;
	String firstLabel = null;
	String secondLabel = null;
	static int spareCounter2 = 0;

    public BoardLoader() {
		running = true;
		new Thread(this).start();
    }
    
    public BoardLoader(Context context, GameModel gameState, Semaphore sema) {
		running = true;
		state = gameState;
		_glock = sema;
		initialized = false;
		_context = context;

		new Thread(this).start();
    }
    
    
    
    @Override
    public void run() {
		while (running) {
			try {
				
				// Blocks until a permit is free; the release sits in the finally below, so a pass
				// that throws still returns the permit.
				_glock.acquire();
				try {
				dealer = new Dealer(state, 1.0f);

				loader = new HandEvaluator(_context, 0, state);
				firstLabel = loader.describeHand(0);
				state.startLabel = firstLabel; 
				
				loader= new HandEvaluator(_context, 1, state);
				secondLabel = loader.describeHand(1);
				state.secondLabel = secondLabel;
				
				loader = new HandEvaluator(_context, 2, state);
				loader.describeHand(2);
				
				loader = new HandEvaluator(_context, 3, state);
				loader.describeHand(3);
				
				loader = new HandEvaluator(_context, 4, state);
				loader.describeHand(4);
				
				loader = new HandEvaluator(_context, 5, state);
				loader.describeHand(5);
				
				loader = new HandEvaluator(_context, 6, state);
				loader.describeHand(6);
				
				loader = new HandEvaluator(_context, 7, state);
				loader.describeHand(7);
				
				loader = new HandEvaluator(_context, 8, state);
				loader.describeHand(8);
				
				solver = new SeatRanker(state);
				
				// Make sure the number of players is legal.
				if (state.maxPlayers < 2)
					state.maxPlayers = 2;
				// For example 0 becomes 2 and 12 becomes 9, so SeatRanker never asks for more than
				// the nine hands just described.
				if (state.maxPlayers > 9)
					state.maxPlayers = 9;

				solver.evaluateMatch(state, state.pieceA, state.pieceB, state.maxPlayers);

				// If the number of players has changed between
				// iterations of the loop,
				// reset the statistics.
				if (state.playerCount != state.maxPlayers) {
					state.playerCount = state.maxPlayers;
					solver.resetStats();
				}

			
				spareCounter2++;				
				} finally {
					_glock.release();
				}
			} catch (Exception e) {
				// Any failure, an interrupted acquire included, is printed and the loop starts
				// another pass; only running going false ends it.
				e.printStackTrace();
			}
			SeatRanker.comCount8++;
		}
		
	}
    
	private boolean initialized;
	Context _context;
}
