/*
 * Draws a gray board of three rows of tile bitmaps, overlays a highlight on the cell last pressed,
 * and runs a background loop that redraws while a toggle is on. Touch handling writes shared
 * fields (pressed, selectedIndex, toggled, touch and drag coordinates) that onDraw reads on a
 * later frame. run() executes on its own thread and calls postInvalidate, and toggled is volatile
 * so that writes from the UI thread are visible to that thread. The bitmaps and rectangles are
 * package fields that this class never assigns, so they must be set before the first draw or
 * touch. Control areas reach the hosting MainActivity either by handler messages or by swapping
 * its content view.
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

public class BoardView extends View implements Runnable {

	Rect maxPlayerRect;

	Rect playerCountRect;

	Rect levelOneRect;

	Rect levelTwoRect;

	Rect exitRect;

	/**
	 * Only index 1 is read, so the array needs at least two entries; that bitmap's width and
	 * height, scaled by 0.6, set the grid's column width and row height.
	 */
	Bitmap[] digitBitmaps;

	/**
	 * Top row of five tiles, drawn at y = 3, one column apart starting at x = 0.
	 */
	Bitmap topTile1;

	Bitmap topTile2;

	Bitmap topTile3;

	Bitmap topTile4;

	Bitmap topTile5;

	/**
	 * Middle row of seven tiles, drawn at y = miniHeight + 5.
	 */
	Bitmap midTile1;

	Bitmap midTile2;

	Bitmap midTile3;

	Bitmap midTile4;

	Bitmap midTile5;

	Bitmap midTile6;

	Bitmap midTile7;

	/**
	 * Bottom row of six tiles, drawn at y = 2 * miniHeight + 10.
	 */
	Bitmap lowTile1;

	Bitmap lowTile2;

	Bitmap lowTile3;

	Bitmap lowTile4;

	Bitmap lowTile5;

	Bitmap lowTile6;

	/**
	 * Draw counter that cycles through 1..100; see onDraw.
	 */
	int frame;

	/**
	 * Drawn over the pressed cell using the blue paint.
	 */
	Bitmap highlight;

	/**
	 * Drawn on every frame at x = 6 column widths plus 5.5 and y = 30.
	 */
	Bitmap marker;

	/**
	 * Drawn with bonusB beside the marker, but only while selectedIndex is 15.
	 */
	Bitmap bonusA;

	Bitmap bonusB;

	/**
	 * Lowered by one on each left D-pad press and never goes below zero.
	 */
	int lives;

	private Paint paint = new Paint();

	/**
	 * Counts completed 100-frame cycles; run() reads it to choose how long to sleep.
	 */
	int ticks;

	/**
	 * Set by any press that hits a rectangle and not reset in this class, so the last highlight
	 * stays on screen.
	 */
	boolean pressed;

	/**
	 * Written on the UI thread and read by run() on another thread.
	 */
	volatile boolean toggled;

	/**
	 * Returned by getConfiguration but not assigned in this class.
	 */
	Configuration config;

	/**
	 * Position of the latest down or up event, truncated to int.
	 */
	int touchX;

	int touchY;

	/**
	 * Position of the latest ACTION_MOVE event.
	 */
	int dragX;

	int dragY;

	/**
	 * Counts the passes of run() that finished their sleep.
	 */
	int loops;

	/**
	 * Values 1..14 pick a cell to highlight; 15 marks a control press and shows the bonus bitmaps.
	 */
	int selectedIndex;

	/**
	 * Hit areas for the fourteen cells, tested in order after the control rectangles; on release,
	 * cells 1 and 2 also force toggled on or off.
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
	 * Text for the most recent cell press.
	 */
	String message;

	public BoardView(Context context) {
		super(context);
	}

	public Configuration getConfiguration() {
		return config;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// frame rises to 100 and wraps from 101 back to 1, so ticks grows by one each time frame
		// lands on 100, which is once per hundred draws.
		frame = frame + 1;

		if (frame == 101) {
			frame = 1;
		}

		if (frame == 100) {
			ticks = ticks + 1;
		}

		// Filling the whole view first removes the previous frame's highlight.
		canvas.drawColor(Color.GRAY);

		// For example, a 50 x 80 reference bitmap gives width 30 and miniHeight 48, so the three
		// rows start at y = 3, 53 and 106.
		int height = digitBitmaps[1].getHeight();

		int width = (int) (digitBitmaps[1].getWidth() * .6);

		int miniHeight = (int) (height * .6);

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

		canvas.drawBitmap(lowTile1, 0, miniHeight * 2 + 10, null);

		canvas.drawBitmap(lowTile2, width, miniHeight * 2 + 10, null);

		canvas.drawBitmap(lowTile3, width * 2, miniHeight * 2 + 10, null);

		canvas.drawBitmap(lowTile4, width * 3, miniHeight * 2 + 10, null);

		canvas.drawBitmap(lowTile5, width * 4, miniHeight * 2 + 10, null);

		canvas.drawBitmap(lowTile6, width * 5, miniHeight * 2 + 10, null);

		paint.setColor(Color.BLUE);

		// The highlight uses float versions of the same sizes, so it can sit under a pixel away
		// from the int-truncated tiles; for example, width 51 gives 30.6 here but 30 for the
		// tiles.
		float scaledWidth = digitBitmaps[1].getWidth() * .6f;

		float scaledHeight = digitBitmaps[1].getHeight() * .6f;

		float offsetSecond = scaledHeight + 5;

		float offsetThird = (scaledHeight * 2) + 10;

		// Indexes 1..7 map to the middle row's columns 0..6 and 8..13 to the bottom row's columns
		// 0..5; for example, 9 draws at x = scaledWidth, y = offsetThird.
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

		// Index 15 comes from the control rectangles in onTouchEvent; bonusA goes half a column
		// right of the marker and bonusB a full column right.
		if (pressed && selectedIndex == 15) {

			canvas.drawBitmap(bonusA, (width * 6.5f) + 5.5f, offsetFirst, null);

			canvas.drawBitmap(bonusB, (width * 7) + 5.5f, offsetFirst, null);

		}

	}

	/**
	 * Returns true for every key-down, so all are consumed; only DPAD_LEFT acts, lowering lives
	 * while it is above zero.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && this.lives > 0) {
			this.lives = this.lives - 1;
		}

		return true;

	}

	/**
	 * Marks every batch of repeated keys as handled without acting on it.
	 */
	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return true;
	}

	/**
	 * Leaves every key-up unhandled by this view.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Handles up, move and down separately and always returns true, so the view keeps receiving
	 * the rest of each gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// On release, cell 1 switches the redraw loop on, cell 2 switches it off, and anywhere
		// else flips it; for example, lifting outside both while toggled is false sets it to true.
		if (event.getAction() == MotionEvent.ACTION_UP) {

			this.touchX = (int) event.getX();
			this.touchY = (int) event.getY();

			if (this.cellRect1.contains(this.touchX, this.touchY)) {

				this.toggled = true;

			}

			else if (this.cellRect2.contains(this.touchX, this.touchY)) {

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

			this.dragX = (int) event.getX();
			this.dragY = (int) event.getY();
		}

		// On press, the five control rectangles are tested before the cells, so a control wins
		// where it overlaps a cell; only the first matching rectangle acts.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			this.touchX = (int) event.getX();
			this.touchY = (int) event.getY();

			if (this.maxPlayerRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				this.selectedIndex = 15;
				// The cast requires the view's context to be a MainActivity; any other context
				// throws ClassCastException.
				MainActivity activity = (MainActivity) getContext();
				
				// Posts message 0 to the activity's uiHandler rather than changing the activity
				// directly.
				activity.uiHandler.sendEmptyMessage(0);
			}
			
			else if (this.playerCountRect.contains(this.touchX, this.touchY)) {
				// Only records the press; nothing is sent to the activity.
				this.pressed = true;
				
				this.selectedIndex = 15;
			}
			
			else if (this.levelOneRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				
				this.selectedIndex = 15;
				
				MainActivity activity = (MainActivity) getContext();
				// Releases the overlay and clears two pieces of activity state, then installs the
				// view returned by getCache as the content view.
				activity.releaseOverlay();
				activity.clearCache();
				activity.clearExtraState();
				getContext();
				activity.setContentView(activity.getCache());

			}
			
			else if (this.levelTwoRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				
				this.selectedIndex = 15;
				
				MainActivity activity = (MainActivity) getContext();
				// Runs the same reset steps but installs the view returned by getExtraState.
				activity.releaseOverlay();
				activity.clearCache();
				activity.clearExtraState();
				getContext();
				activity.setContentView(activity.getExtraState());

			}
			
			else if (this.exitRect.contains(this.touchX, this.touchY)) {
				this.pressed = true;
				this.selectedIndex = 15;
				MainActivity activity = (MainActivity) getContext();
				
				// Posts message 1 to the activity's uiHandler.
				activity.uiHandler.sendEmptyMessage(1);
			}

			else if (this.cellRect1.contains(this.touchX, this.touchY)) {

				// Each cell stores a message, sets pressed and records its own index; onDraw shows
				// the highlight at the next redraw, which this method does not request itself.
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

		// The loop runs until the thread is interrupted. Sleep shortens as ticks grows: 100 ms under 100, 90 ms up to 1000,
		// 50 ms up to 10000, 10 ms up to 100000, 1 ms up to 1000000, and none beyond that.
		for (;;) {

			try {

				if (this.ticks < 100) {

					Thread.sleep(100);

				} else if (this.ticks <= 1000) {

					Thread.sleep(90);

				} else if (this.ticks <= 10000) {

					Thread.sleep(50);

				} else if (this.ticks <= 100000) {

					Thread.sleep(10);

				} else if (this.ticks <= 1000000) {

					Thread.sleep(1);

				}

			}

			catch (InterruptedException e) {

				// Restores the interrupt flag before returning so the caller can still see the
				// interrupt; this return is the loop's only exit.
				Thread.currentThread().interrupt();
				return;

			}

			// Counts every pass, whether or not a redraw follows.
			this.loops = this.loops + 1;

			if (this.toggled) {

				// postInvalidate is used because this thread is not the UI thread; it schedules
				// onDraw there. While toggled is false, this loop triggers no redraws, so frame
				// and ticks do not advance from it.
				postInvalidate();

			}

		}

	}

}
