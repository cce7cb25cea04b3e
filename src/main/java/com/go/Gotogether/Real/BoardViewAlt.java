/*
 * Paints a gray grid of tile bitmaps in three rows, marks the last pressed cell, and keeps a
 * background thread that triggers redraws while a volatile toggle is set. Touch events update
 * fields that onDraw reads on a later frame, while run() posts invalidations from its own thread.
 * Control areas either post handler messages 0, 1 and 2 to the hosting MainActivity, or reset it
 * and install the view from getCache. The bitmaps and rectangles are package fields that this
 * class never assigns, so they must be set before the view draws or receives a touch.
 */
package com.go.Gotogether.Real;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class BoardViewAlt extends View implements Runnable {
	
	Rect maxPlayerRect;
	
	Rect playerCountRect;
	
	Rect levelOneRect;
	
	Rect levelTwoRect;
	
	Rect exitRect;
	
	/**
	 * Only entry 1 is used, so at least two entries are needed; 60% of its size gives the column
	 * width and row height.
	 */
	Bitmap[] digitBitmaps;
	
	/**
	 * Five tiles at y = 3 along the top, one column width apart.
	 */
	Bitmap topTile1;
	
	Bitmap topTile2;
	
	Bitmap topTile3;
	
	Bitmap topTile4;
	
	Bitmap topTile5;
	
	/**
	 * Seven tiles forming the middle row at y = miniHeight + 5.
	 */
	Bitmap midTile1;
	
	Bitmap midTile2;
	
	Bitmap midTile3;
	
	Bitmap midTile4;
	
	Bitmap midTile5;
	
	Bitmap midTile6;
	
	Bitmap midTile7;
	
	/**
	 * Six tiles forming the bottom row at y = 2 * miniHeight + 10.
	 */
	Bitmap lowTile1;
	
	Bitmap lowTile2;
	
	Bitmap lowTile3;
	
	Bitmap lowTile4;
	
	Bitmap lowTile5;
	
	Bitmap lowTile6;
	
	/**
	 * Counts draws from 1 to 100 and then wraps.
	 */
	int frame;
	
	/**
	 * Cell highlight, drawn with the blue paint.
	 */
	Bitmap highlight;
	
	/**
	 * Always drawn, at x = 6 column widths plus 5.5 and y = 30.
	 */
	Bitmap marker;
	
	/**
	 * Shown next to the marker, together with bonusB, only for selectedIndex 15.
	 */
	Bitmap bonusA;
	
	Bitmap bonusB;
	
	/**
	 * Decremented by the left D-pad key while it is positive.
	 */
	int lives;
	
	private Paint paint = new Paint();
	
	/**
	 * Grows once per 100 draws and sets the sleep length in run().
	 */
	int ticks;
	
	/**
	 * Set when a press hits any rectangle; nothing in this class clears it.
	 */
	boolean pressed;
	
	/**
	 * Shared between the UI thread that writes it and the run() thread that reads it.
	 */
	volatile boolean toggled;
	
	/**
	 * Exposed through getConfiguration; this class never sets it.
	 */
	Configuration config;
	
	/**
	 * Integer coordinates of the latest down or up event.
	 */
	int touchX;
	
	int touchY;
	
	/**
	 * Integer coordinates of the latest move event.
	 */
	int dragX;
	
	int dragY;
	
	/**
	 * Incremented once per completed sleep in run().
	 */
	int loops;
	
	/**
	 * 1..14 selects a cell highlight and 15 marks a control press.
	 */
	int selectedIndex;
	
	/**
	 * Fourteen cell hit areas, checked only after every control rectangle misses; on release,
	 * cells 1 and 2 also set toggled.
	 */
	Rect cellRect1;
	
	Rect cellRect2;
	
	Rect cellRect3;
	
	Rect cellRect4;
	
	Rect cellRect5;
	
	Rect cellRect6;
	
	Rect cellRect7;
	
	Rect cellRect8;
	
	Rect cellRect9;
	
	Rect cellRect10;
	
	Rect cellRect11;
	
	Rect cellRect12;
	
	Rect cellRect13;
	
	Rect cellRect14;
	
	/**
	 * Text stored by the most recent cell press.
	 */
	String message;
	
	public BoardViewAlt(Context context) {
		super(context);
	}
	
	public Configuration getConfiguration() {
		return config;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// After 100, frame goes to 101 and is reset to 1, so it reaches 100 once every hundred
		// draws, and ticks rises once at each of those draws.
		frame = frame + 1;
		
		if (frame == 101) {
			frame = 1;
		}
		
		if (frame == 100) {
			ticks = ticks + 1;
		}
		
		// A full gray fill wipes out the previous highlight before anything is drawn.
		canvas.drawColor(Color.GRAY);
		
		// For example, an 80 x 50 bitmap (width x height) gives width 48 and miniHeight 30,
		// placing the rows at y = 3, 35 and 70.
		int height = digitBitmaps[1].getHeight();
		
		int width = (int)(digitBitmaps[1].getWidth() * .6);
		
		int miniHeight = (int)(height * .6);
		
		canvas.drawBitmap(topTile1, 0, 3, null);
		
		canvas.drawBitmap(topTile2, width, 3, null);
		
		canvas.drawBitmap(topTile3, width * 2, 3, null);
		
		canvas.drawBitmap(topTile4, width * 3, 3, null);
		
		canvas.drawBitmap(topTile5, width * 4, 3, null);
		
		canvas.drawBitmap(midTile1, 0, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile2, width, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile3, width * 2, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile4, width * 3, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile5, width * 4, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile6, width * 5, miniHeight + 5, null);
		
		canvas.drawBitmap(midTile7, width * 6, miniHeight + 5, null);
		
		canvas.drawBitmap(lowTile1, 0, (miniHeight * 2) + 10, null);
		
		canvas.drawBitmap(lowTile2, width, (miniHeight * 2) + 10, null);
		
		canvas.drawBitmap(lowTile3, width * 2, (miniHeight * 2) + 10, null);
		
		canvas.drawBitmap(lowTile4, width * 3, (miniHeight * 2) + 10, null);
		
		canvas.drawBitmap(lowTile5, width * 4, (miniHeight * 2) + 10, null);
		
		canvas.drawBitmap(lowTile6, width * 5, (miniHeight * 2) + 10, null);
		
		paint.setColor(Color.BLUE);
		
		// These floats keep the fraction that the int sizes above drop; for example, width 51
		// gives 30.6 here against 30 for the tiles.
		float scaledWidth = digitBitmaps[1].getWidth() * .6f;
		
		float scaledHeight = digitBitmaps[1].getHeight() * .6f;
		
		float offsetSecond = (scaledHeight) + 5;
		
		float offsetThird = (scaledHeight * 2) + 10;
		
		// Indexes 1..7 pick columns 0..6 of the middle row and 8..13 pick columns 0..5 of the
		// bottom row; for example, index 3 draws at x = 2 * scaledWidth, y = offsetSecond.
		if (pressed && selectedIndex == 1) {
			
			canvas.drawBitmap(highlight, 0, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 2) {
			
			canvas.drawBitmap(highlight, scaledWidth, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 3) {
			
			canvas.drawBitmap(highlight, scaledWidth * 2, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 4) {
			
			canvas.drawBitmap(highlight, scaledWidth * 3, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 5) {
			
			canvas.drawBitmap(highlight, scaledWidth * 4, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 6) {
			
			canvas.drawBitmap(highlight, scaledWidth * 5, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 7) {
			
			canvas.drawBitmap(highlight, scaledWidth * 6, offsetSecond, paint);
			
		} else if (pressed && selectedIndex == 8) {
			
			canvas.drawBitmap(highlight, 0, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 9) {
			
			canvas.drawBitmap(highlight, scaledWidth, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 10) {
			
			canvas.drawBitmap(highlight, scaledWidth * 2, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 11) {
			
			canvas.drawBitmap(highlight, scaledWidth * 3, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 12) {
			
			canvas.drawBitmap(highlight, scaledWidth * 4, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 13) {
			
			canvas.drawBitmap(highlight, scaledWidth * 5, offsetThird, paint);
			
		} else if (pressed && selectedIndex == 14) {
			
		}
		
		float offsetFirst = 30;
		
		canvas.drawBitmap(marker, width * 6 + 5.5f, offsetFirst, null);
		
		// Index 15 comes only from the control rectangles; bonusA sits half a column right of the
		// marker and bonusB one full column right.
		if (pressed && selectedIndex == 15) {
			
			canvas.drawBitmap(bonusA, (width * 6.5f) + 5.5f, offsetFirst, null);
			
			canvas.drawBitmap(bonusB, (width * 7) + 5.5f, offsetFirst, null);
			
		}
		
	}
	
	/**
	 * Consumes all key-downs; DPAD_LEFT alone changes state, and only while lives is above zero.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && this.lives > 0) {
			this.lives = this.lives - 1;
		}
		
		return true;
	
	}
	
	/**
	 * Every repeated-key batch is reported as handled, with no effect.
	 */
	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return true;
	}
	
	/**
	 * Key-ups are always left for other handlers.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	
	/**
	 * Always returns true, which keeps the rest of each gesture flowing to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Release inside cell 1 sets toggled, inside cell 2 clears it, and anywhere else inverts
		// it; for example, lifting outside both while toggled is true sets it to false.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			
			this.touchX = (int)event.getX();
			this.touchY = (int)event.getY();
			
			if (cellRect1.contains(touchX, touchY)) {
				
				this.toggled = true;
				
			}
			
			else if (cellRect2.contains(touchX, touchY)) {
				
				this.toggled = false;
				
			}
			
			else if (!this.toggled) {
				
				this.toggled = true;
				
			}
			
			else {
				
				this.toggled = false;
			}
			
		}
		
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
			this.dragX = (int)event.getX();
			this.dragY = (int)event.getY();
		}
		
		// Press targets are tested in a fixed order, controls first and then cells 1..14, and only
		// the first hit acts.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			this.touchX = (int)event.getX();
			this.touchY = (int)event.getY();
			
			if (this.maxPlayerRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				this.selectedIndex = 15;
				// Fails with ClassCastException unless the view's context is a MainActivity.
				MainActivity activity = (MainActivity) getContext();
				
				// Message 0 is handed to the activity's uiHandler.
				activity.uiHandler.sendEmptyMessage(0);
			}
			
			else if (this.playerCountRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				
				this.selectedIndex = 15;
				MainActivity activity = (MainActivity) getContext();
				
				// Message 2 is handed to the activity's uiHandler.
				activity.uiHandler.sendEmptyMessage(2);
			}
			
			else if (this.levelOneRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				
				this.selectedIndex = 15;
				
				MainActivity activity = (MainActivity) getContext();
				// Releases the overlay and clears activity state, then makes the view returned by
				// getCache the content view.
				activity.releaseOverlay();
				activity.clearCache();
				activity.clearOddsState();
				getContext();
				activity.setContentView(activity.getCache());

			}
			
			else if (this.levelTwoRect.contains(this.touchX, this.touchY)) {
				// Only records the press and selection; the activity is not contacted.
				this.pressed = true;
				
				this.selectedIndex = 15;

			}
			
			else if (this.exitRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				this.selectedIndex = 15;
				MainActivity activity = (MainActivity) getContext();
				
				// Message 1 is handed to the activity's uiHandler.
				activity.uiHandler.sendEmptyMessage(1);
			}
			
			else if (this.cellRect1.contains(this.touchX, this.touchY)) {
				
				// A cell press stores a message, sets pressed and records the cell's index; the
				// highlight appears on the next redraw, which this method does not request.
				this.message = "You press the first button";
				
				this.pressed = true;
				
				this.selectedIndex = 1;
			}
			
			else if (this.cellRect2.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 2;
				
			}
			
			else if (this.cellRect3.contains(this.touchX, this.touchY)) {
				
				this.message = "You press the first button";
				
				this.pressed = true;
				
				this.selectedIndex = 3;
			}
			
			else if (this.cellRect4.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 4;
				
			}
			
			else if (this.cellRect5.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 5;
				
			}
			
			else if (this.cellRect6.contains(this.touchX, this.touchY)) {
				
				this.message = "You press the first button";
				
				this.pressed = true;
				
				this.selectedIndex = 6;
			}
			
			else if (this.cellRect7.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 7;
				
			}
			
			else if (this.cellRect8.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 8;
				
			}
			
			else if (this.cellRect9.contains(this.touchX, this.touchY)) {
				
				this.message = "You press the first button";
				
				this.pressed = true;
				
				this.selectedIndex = 9;
			}
			
			else if (this.cellRect10.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 10;
				
			}
			
			else if (this.cellRect11.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 11;
				
			}
			
			else if (this.cellRect12.contains(this.touchX, this.touchY)) {
				
				this.message = "You press the first button";
				
				this.pressed = true;
				
				this.selectedIndex = 12;
			}
			
			else if (this.cellRect13.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 13;
				
			}
			
			else if (this.cellRect14.contains(this.touchX, this.touchY)) {
				
				this.pressed = true;
				
				this.message = "You press the second button";
				
				this.selectedIndex = 14;
				
			}
			
		}
		
		return true;
	}
	
	@Override
	public void run() {
		// The loop runs until the thread is interrupted. Sleep drops from 100 ms to 1 ms as ticks
		// passes 100, 1000, 10000 and 100000, with no sleep above 1000000.
		for (;;) {
			
			try {
				
				if (ticks < 100) {
		      
					Thread.sleep(100);
					
				} else if (ticks <= 1000) {
					
					Thread.sleep(90);
					
				} else if (ticks <= 10000) {
					
					Thread.sleep(50);
					
				} else if (ticks <= 100000) {
					
					Thread.sleep(10);
					
				} else if (ticks <= 1000000) {
					
					Thread.sleep(1);
					
				}
		      
		    }
			
			catch (InterruptedException e) {
		      
				// Re-sets the interrupt flag so it is not lost, then leaves the loop, the only way
				// out.
				Thread.currentThread().interrupt();
				return;
		      
		    }
			
			// Advances on every pass, redrawn or not.
			loops = loops + 1;
			
			if (toggled) {
			
				// Schedules onDraw on the UI thread from this background thread; redraws from this
				// loop, and the frame and ticks counters they drive, stop while toggled is false.
				postInvalidate();
				
			}
			
		}
	}
	
}
