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
