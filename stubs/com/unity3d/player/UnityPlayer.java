package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine: a message for the game goes to Android's log.
 */
public class UnityPlayer {
	public static Activity currentActivity;
	
	/**
	 * This stub only logs, unlike Unity, which delivers the message to the named game object.
	 */
	public static void UnitySendMessage(String obj, String method, String msg){
		Log.i("UnityPlayer", method + "(" + msg + ") to " + obj);
	}
}
