package com.go.Gotogether.Real;

public class Cursor {
	boolean active;
	int row, column;
	
	private int position;
	
	int _offsetX, _offsetY, _width, _height;

    /**
     * Starts inactive at row 0, column 0, with a zero-sized area.
     */
    public Cursor() {
		active = false;
		row = 0;
		column = 0;
		position = 0;
		
		_offsetX = 0;
		_offsetY = 0;
		_width = 0;		
		_height = 0;
	}
	
	public void setPosition(int p) {
		position = p;
	}
}
