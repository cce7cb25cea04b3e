/*
 * Custom Android view that draws a grid of bitmaps, highlights the last pressed cell and turns
 * touches into menu actions on its MainActivity. onTouchEvent records the hit in selectedIndex and
 * pressed, which onDraw reads to place the highlight or the extra menu bitmaps. The run loop keeps
 * requesting redraws through postInvalidate while toggled is true, and touch releases set or flip
 * that flag. Every rectangle and bitmap must be assigned before the view is drawn or touched,
 * since the constructor leaves them null.
 */
package com.go.Gotogether.Real;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View implements Runnable {

	
    /**
     * Reused by every highlight draw; onDraw sets its colour to blue on each frame.
     */
    private Paint highlightPaint ;
    // position of mouse touch
    int touchX, touchY;
    // position of mouse drag
    int dragX, dragY;
    
    /**
     * Counts passes of the run loop, whether or not a pass requests a redraw.
     */
    int redrawCount;
    /**
     * Set true by any hit on ACTION_DOWN; onDraw draws a highlight or the menu items only while it
     * is true.
     */
    boolean pressed;
    
    String message;
    
    /**
     * Written on the UI thread by touch releases and read by the run loop; volatile makes each
     * write visible to that loop.
     */
    volatile boolean toggled;
    /**
     * -1 until a hit; 1 to 14 name the cell rectangle of the same number and 15 any menu
     * rectangle.
     */
    int selectedIndex;
    
    /**
     * Cell hit areas, tested in number order after all menu areas; only cells 1 and 2 matter on
     * release.
     */
    Rect cellRect1, cellRect2, cellRect3, cellRect4, cellRect5, cellRect6, cellRect7, cellRect8;
    Rect cellRect9, cellRect10, cellRect11, cellRect12;
    Rect cellRect13, cellRect14;
    
    /**
     * Menu hit areas, tested before any cell, so a touch inside both a menu area and a cell counts
     * as the menu.
     */
    Rect firstMenuRect;
    Rect secondMenuRect;
    Rect thirdMenuRect;
    Rect restartRect;
    Rect helpRect;
    
    
    Bitmap bottomLeftBitmap;
    Bitmap extraBitmap1;
    Bitmap extraBitmap2;
    Bitmap highlightBitmap;
    /**
     * Only entry 1 is read, and its size sets the spacing of the whole grid.
     */
    Bitmap[] digitBitmaps;
    Bitmap topBitmap0, topBitmap1, topBitmap2, topBitmap3, topBitmap4;
    Bitmap midBitmap0, midBitmap1, midBitmap2, midBitmap3, midBitmap4, midBitmap5, midBitmap6;
    Bitmap bottomBitmap0, bottomBitmap1, bottomBitmap2, bottomBitmap3, bottomBitmap4, bottomBitmap5;
    
    Configuration configuration;

    /**
     * frameCounter runs 1 to 100 across onDraw calls, and seconds grows once per 100 frames;
     * seconds also picks how long the run loop sleeps.
     */
    int frameCounter, seconds, moveCount;

    public GameView(MainActivity mainActivity) {
        super(mainActivity);
        seconds = 0;
        moveCount = 0;
        frameCounter = 0;
        toggled = false;
        selectedIndex = -1;
        
        highlightPaint = new Paint();
    }

    public Configuration getConfiguration() {
        return configuration;
    }    
  
    
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        frameCounter ++ ;
        
        // Trace: the 100th frame adds one to seconds, and the 101st call wraps the counter back to
        // 1.
        if (frameCounter == 101) {
            frameCounter = 1;
        }
        if (frameCounter == 100) {
            seconds ++;
        }
        
        canvas.drawColor(Color.GRAY);
        
        int offsetX, offsetY;
        int spaceX, spaceY;
        
        offsetY = digitBitmaps[1].getHeight();
        offsetX = digitBitmaps[1].getWidth();
        
        // horizontal spacer
        spaceX = (int)(offsetX * 0.6);
        // vertical spacer
        spaceY = (int)(offsetY * 0.6);
        
        // top row
        canvas.drawBitmap(topBitmap0, 0.0f, 3.0f, null);
        // Cells sit 0.6 of a digit bitmap apart; a 100 by 150 digit gives spaceX 60 and spaceY 90,
        // so the middle row starts at y 95 and the bottom row at y 190.
        canvas.drawBitmap(topBitmap1, spaceX, 3.0f, null);
        canvas.drawBitmap(topBitmap2, spaceX * 2, 3.0f, null);
        canvas.drawBitmap(topBitmap3, spaceX * 3, 3.0f, null);
        canvas.drawBitmap(topBitmap4, spaceX * 4, 3.0f, null);        
              
        // middle row
        canvas.drawBitmap(midBitmap0, 0.0f, spaceY + 5, null);
        canvas.drawBitmap(midBitmap1, spaceX, spaceY + 5, null);
        canvas.drawBitmap(midBitmap2, spaceX * 2, spaceY + 5, null);
        canvas.drawBitmap(midBitmap3, spaceX * 3, spaceY + 5, null);
        canvas.drawBitmap(midBitmap4, spaceX * 4, spaceY + 5, null);
        canvas.drawBitmap(midBitmap5, spaceX * 5, spaceY + 5, null);
        canvas.drawBitmap(midBitmap6, spaceX * 6, spaceY + 5, null);
        
        // bottom row
        canvas.drawBitmap(bottomBitmap0, 0.0f, spaceY * 2 + 10, null);
        canvas.drawBitmap(bottomBitmap1, spaceX, spaceY * 2 + 10, null);
        canvas.drawBitmap(bottomBitmap2, spaceX * 2, spaceY * 2 + 10, null);
        canvas.drawBitmap(bottomBitmap3, spaceX * 3, spaceY * 2 + 10, null);
        canvas.drawBitmap(bottomBitmap4, spaceX * 4, spaceY * 2 + 10, null);
        canvas.drawBitmap(bottomBitmap5, spaceX * 5, spaceY * 2 + 10, null);
        
        // highlight        
        highlightPaint.setColor(Color.BLUE);
        
        // The highlight repeats the cell spacing in float: index 1 to 7 lands on middle-row
        // columns 0 to 6, and 8 to 13 on bottom-row columns 0 to 5.
        float widthFloat = digitBitmaps[1].getWidth() * 0.6f;
        float heightFloat = digitBitmaps[1].getHeight() * 0.6f;
        
        float bottomRow = 2.0f * heightFloat + 10.0f;
        
        if ((pressed) && (selectedIndex == 1)){
        	canvas.drawBitmap(highlightBitmap, 0, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 2)){
        	canvas.drawBitmap(highlightBitmap, widthFloat, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 3)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 2, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 4)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 3, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 5)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 4, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 6)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 5, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 7)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 6, heightFloat + 5.0f, highlightPaint);
        } else if ((pressed) && (selectedIndex == 8)){
        	canvas.drawBitmap(highlightBitmap, 0, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 9)){
        	canvas.drawBitmap(highlightBitmap, widthFloat, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 10)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 2, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 11)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 3, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 12)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 4, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 13)){
        	canvas.drawBitmap(highlightBitmap, widthFloat * 5, bottomRow, highlightPaint);
        } else if ((pressed) && (selectedIndex == 14)){
        	// the last cell has no highlight
        }
        
        
        // draw show menu button last so it's on top
        canvas.drawBitmap(bottomLeftBitmap, spaceX * 6 + 5.5f, 30.0f, null);
        
        // draw menu items
        if ((pressed) && (selectedIndex == 15)){
        	// Any menu hit sets index 15, so the two extra bitmaps appear right of the menu button
        	// until another hit changes the index.
        	canvas.drawBitmap(extraBitmap1, spaceX * 6.5f + 5.5f, 30.0f, null);
            canvas.drawBitmap(extraBitmap2, spaceX * 7 + 5.5f, 30.0f, null);
        } 
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Only DPAD_LEFT acts, lowering moveCount but never below 0; returning true consumes every
        // key-down.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (moveCount > 0) {
                    moveCount--;
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyMultiple(int arg0, int arg1, KeyEvent arg2) {
        return true;
    }

    @Override
    public boolean onKeyUp(int arg0, KeyEvent arg1) {
        // Returning false leaves every key-up to other handlers.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared without masking, and only ACTION_DOWN, ACTION_MOVE and ACTION_UP
        // have branches; other actions go straight to the final return.
        int actionMasked = event.getAction();

        if (actionMasked == MotionEvent.ACTION_UP) {
            touchX = (int)event.getX();
            touchY = (int)event.getY();
            // On release, cell 1 turns redrawing on, cell 2 turns it off and anywhere else flips
            // it; releasing on cell 5 while toggled is false sets it true.
            if (cellRect1.contains(touchX, touchY)) {
            	toggled = true;
            }else if (cellRect2.contains(touchX, touchY)) {            	
            	toggled = false;
            }else  {
            	if (toggled == false) {
            		toggled = true;
            	} else {
            		toggled = false;
            	}
            }           	
            
      }
        
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            dragX = (int)event.getX();
            dragY = (int)event.getY();
        }

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            touchX = (int)event.getX();
            touchY = (int)event.getY();
            
            // Each menu hit marks pressed with index 15 before acting.
            if (firstMenuRect.contains(touchX, touchY)) {
            	pressed = true;
            	selectedIndex = 15;            	
                MainActivity mainActivity = (MainActivity) getContext();
                // getContext() returns the MainActivity passed to the constructor, so the cast
                // holds; the UI handler gets what 0 here, 2 for the second area and 1 for help.
                mainActivity.uiHandler.sendEmptyMessage(0);
            } else if (secondMenuRect.contains(touchX, touchY)) {
            	pressed = true;
            	selectedIndex = 15;
                MainActivity mainActivity = (MainActivity) getContext();
                mainActivity.uiHandler.sendEmptyMessage(2); 
              
                
            } else if (thirdMenuRect.contains(touchX, touchY)) {
            	// The third menu area only marks the press and sends nothing.
            	pressed = true;
            	selectedIndex = 15; 
            	
            } else if (restartRect.contains(touchX, touchY)) {
            	pressed = true;
            	selectedIndex = 15; 
            	// Restart calls releaseOverlay, clearOddsState and releaseBoard in that order,
            	// then replaces the content view with getExtraState().
            	MainActivity mainActivity = (MainActivity) getContext();
            	mainActivity.releaseOverlay();
            	mainActivity.clearOddsState();
            	mainActivity.releaseBoard();
            	mainActivity.setContentView(mainActivity.getExtraState());
            	
            } else if (helpRect.contains(touchX, touchY)) {
            	pressed = true;
            	selectedIndex = 15;             	
                MainActivity mainActivity = (MainActivity) getContext();
                mainActivity.uiHandler.sendEmptyMessage(1);
            	
            } else if (cellRect1.contains(touchX, touchY)) {
            	// Cell hits set selectedIndex to the cell number; message is only stored.
            	message = "You press the first button";      
            	pressed = true;
            	selectedIndex = 1;  
            }            
            else if (cellRect2.contains(touchX, touchY)) {
            	pressed = true;
            	message = "You press the second button";
            	selectedIndex = 2;
            }               
            else if (cellRect3.contains(touchX, touchY)) {
            	message = "You press the first button";
            	pressed = true;
            	selectedIndex = 3;
            } 
			else if (cellRect4.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 4;
			}
			else if (cellRect5.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 5;
			}
			else if (cellRect6.contains(touchX, touchY)) {
				message = "You press the first button";
				pressed = true;
				selectedIndex = 6;
			}
			else if (cellRect7.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 7;
			}
			else if (cellRect8.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 8;
			} 
			else if (cellRect9.contains(touchX, touchY)) {
				message = "You press the first button";
				pressed = true;
				selectedIndex = 9;
			} else if (cellRect10.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 10;
			}
			else if (cellRect11.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 11;
			}
			else if (cellRect12.contains(touchX, touchY)) {
				message = "You press the first button";
				pressed = true;
				selectedIndex = 12;
			}
			else if (cellRect13.contains(touchX, touchY)) {
				pressed = true;
				message = "You press the second button";
				selectedIndex = 13;
			}
			else if (cellRect14.contains(touchX, touchY)) {
				// Cell 14 can be selected, but onDraw draws no highlight for it.
				pressed = true;
				message = "You press the second button";
				selectedIndex = 14;
			}
        }

        // Returning true for every event, ACTION_DOWN included, keeps the following MOVE and UP
        // events coming to this view.
        return true;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Sleeps 100 ms while seconds is under 100, then 90, 50, 10 and 1 ms once seconds
                // passes 100, 1000, 10000 and 100000, so redraw requests speed up the longer the
                // view has been drawn.
                if (seconds < 100) {
                    Thread.sleep(100);
                } else if (seconds <= 1000) {
                    Thread.sleep(90);
                } else if (seconds <= 10000) {
                    Thread.sleep(50);
                } else if (seconds <= 100000) {
                    Thread.sleep(10);
                } else if (seconds <= 1000000) {
                    Thread.sleep(1);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the loop.
                Thread.currentThread().interrupt();
                return;
            }
            redrawCount++;
            if (toggled == true) {
            	// postInvalidate can be called off the UI thread; the onDraw it schedules advances
            	// frameCounter and so, in time, the sleep tiers.
            	postInvalidate();
            }
        }
    }
}
