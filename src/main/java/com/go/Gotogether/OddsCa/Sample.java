/*
 * Holds integer readings and counters, with minValue and maxValue starting at -55. clone copies
 * every field, and returns null after logging if the copy fails.
 */
package com.go.Gotogether.OddsCa;

import android.util.Log;

public class Sample implements Cloneable {
	int minValue = -55;
	int maxValue = -55;
	boolean valid = false;
	int count = 0;
	int total = 0;
	private int level = 0;
	int valueA = 0;
	int valueB = 0;
	int peak = 0;
	int low = 0;
	
	public void setLevel(int value)
	{
		level = value;
	}
	
	@Override  
    public Object clone() {  
        Sample o=null;  
        try  
        {  
            o=(Sample)super.clone();  
        }catch(CloneNotSupportedException e)  
        {  
             Log.d("sam lee","Object copy error");  
        }  
        return o;  
    }  
}
