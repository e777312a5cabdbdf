/*
 * Game activity that reuses the save-game base and adds the base's custom hooks on content change
 * and on key press.
 */
package com.lt.latte.brick_prem;

import android.os.Bundle;
import android.view.KeyEvent;

import com.daltavex.jsgame.SaveGameActivity;

public class brick extends SaveGameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {	
		   super.onCreate(savedInstanceState);
    }
    protected void onDestory()
    {	
    	super.onDestroy();
    }
    @Override
    public void onContentChanged()
	{
	    			super.onContentChanged();
	    			super.onCustomContentChanged();
		}
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The custom hook runs first and its result is ignored; the standard handling decides the
		// return value.
		super.onCustomKeyDown(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}
}
