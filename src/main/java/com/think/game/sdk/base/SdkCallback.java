/*
 * Every result goes to the Unity object "SdkCallback" through a single helper, and the method name
 * tells the game which result it is.
 */
package com.think.game.sdk.base;

import com.unity3d.player.UnityPlayer;

/**
 * Sends each result to the Unity game as "code,text".
 */
public class SdkCallback {
	public static void doLoginCallback(int code, String msg){
		send("doLoginCallback", code, msg);
	}
	public static void doPayCallback(int code, String msg){
		send("doPayCallback", code, msg);
	}
	public static void doExitSdkCallback(int code, String msg){
		send("doExitSdkCallback", code, msg);
	}
	public static void doDialogCallback(int code, String msg){
		send("doDialogCallback", code, msg);
	}
	private static void send(String method, int code, String msg){
		// The text is "code,msg", so 10 with "ok" sends "10,ok" and a null msg sends "10,null"; a
		// comma inside msg reaches the receiver unescaped.
		UnityPlayer.UnitySendMessage("SdkCallback", method, code + "," + msg);
	}
}
