/*
 * Keeps up to 100 cloned OddsState snapshots in a circular array. push stores a clone at index and
 * wraps back to slot 0 after slot 99.
 */
package com.go.Gotogether.OddsCa;

public class SampleRing {
	private static int maxIndex = 99;
	OddsState [] buffer ;
	int index ;
	public OddsState getEntry(int offset)
	{
		OddsState record = null;
		try {
			int key = offset;
			// Offsets are clamped rather than wrapped, so 150 reads slot 99 and -3 reads slot 0.
			if(offset > maxIndex) key = maxIndex;
			if(key < 0) key = 0;
			
			record = buffer[key];
		}catch(Exception e) {
			e.printStackTrace();
		}
		return record;
	}
	public void push(OddsState block)
	{
		try {
			buffer[index] = null;
			buffer[index] = (OddsState)block.clone(); 
	        
	        index ++;
	        if(index > maxIndex)
				index = 0;
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
