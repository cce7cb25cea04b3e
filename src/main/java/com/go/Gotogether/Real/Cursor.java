package com.go.Gotogether.Real;

public class Cursor {
	boolean active;
	/** The display copy of offsetX/offsetY (suit, rank) that Dealer makes after each deal. */
	int row, column;
	
	private int position;
	
	/** offsetX is the suit 1..4 and offsetY the rank (2..14 when dealt); 0, 0 is empty. */
	int offsetX, offsetY, _width, _height;

    /**
     * Starts inactive at row 0, column 0, with a zero-sized area.
     */
    public Cursor() {
		active = false;
		row = 0;
		column = 0;
		position = 0;
		
		offsetX = 0;
		offsetY = 0;
		_width = 0;		
		_height = 0;
	}
	
	public void setPosition(int p) {
		position = p;
	}
}
