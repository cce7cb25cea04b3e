/*
 * Mutable card record with a suit (1..4), a rank (2..14), a raw id 0..51, saved copies and
 * counters; clone makes a field-by-field copy through Object.clone, and because every field is a
 * primitive, the copy shares nothing with its source. If cloning fails, it logs and returns null.
 */
package com.go.Gotogether.engine;

import android.util.Log;

public class Record implements Cloneable {
	int low=-55;
	int high=-55;
	boolean dirty=false;
	int    hits=0;
	int    misses=0;
	private int    value=0;
	int    tag=0;
	int    group=0;
	int    weight=0;
	int    level=0;
	int    suit=0;       // 1..4
	int    rank=0;       // 2..14, ace 14
	int    raw=0;        // card id 0..51
	boolean visible=false;
	int    savedSuit=0;
	int    savedRank=0;
	int    savedRaw=0;

	public void setValue(int a){
		value=a;
	}

	@Override
	public Object clone() {
		Record o = null;
		try {
			o = (Record) super.clone();    
		} catch(CloneNotSupportedException e) {
			Log.d("pat moore","Object copy error");
		}
		return o;
	}

}
