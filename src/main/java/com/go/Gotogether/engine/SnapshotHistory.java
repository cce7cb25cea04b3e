/*
 * Ring of cloned player snapshots: addSnapshot stores a clone at nextIndex and advances it,
 * wrapping back to 0 after slot 99, and getSnapshot clamps the index into 0..99 before reading, so
 * the array must have at least 100 slots; any exception is printed and getSnapshot then returns
 * null.
 */
package com.go.Gotogether.engine;

public class SnapshotHistory {

	PlayerState[] snapshots;
	int nextIndex;
	private static int MAX_SIZE=99;

	public PlayerState getSnapshot(int index){

		PlayerState testB=null;
		try { 
			// Clamps out-of-range requests instead of failing: index 150 reads slot 99 and index
			// -3 reads slot 0.
			if(index>MAX_SIZE)index=MAX_SIZE;
			if(index<0)index=0;
			testB = snapshots[index];
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return testB;

	}

	public void addSnapshot(PlayerState val){

		try {

			// The slot is emptied first, so if clone throws, that slot stays null and nextIndex
			// does not advance.
			snapshots[nextIndex] = null;
			snapshots[nextIndex] = (PlayerState) val.clone();

			// wrap the write position around once the limit is reached
			if(nextIndex >= MAX_SIZE){
				nextIndex = 0;
			} else {
				nextIndex ++;
			}


		} catch (Exception e) {
			e.printStackTrace();
		} 

	}
}
