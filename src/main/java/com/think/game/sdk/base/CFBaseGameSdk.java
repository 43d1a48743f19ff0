/*
 * Each public entry point calls a protected hook, and every hook is empty here, so a subclass
 * supplies the real work. A string map holds values the game sets and the hooks read. getI32Data
 * throws NumberFormatException when the value is missing, null or not a whole number.
 */
package com.think.game.sdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The Unity game calls the public methods; each runs its hook.
 */
public class CFBaseGameSdk {
	/**
	 * One map per instance: a repeated key overwrites the earlier value, and getStringData gives
	 * null for a key that was never set.
	 */
	private Map<String, String> data = new HashMap<String, String>();
	
	public void onCreate(){
	}
	public void onDestroy(){
	}
	public void onUserAgreed(){
	}
	public void initSdk(){
		doInitSdk();
	}
	public void login(){
		doLogin();
	}
	public void pay(){
		doPay();
	}
	public void exitSdk(){
		doExit();
	}
	public void enterUI(int uiType){
		doEnterUI(uiType);
	}
	protected void doInitSdk(){
	}
	protected void doLogin(){
	}
	protected void doPay(){
	}
	protected void doExit(){
	}
	protected void doEnterUI(int uiType){
	}
	public void setStringData(String key, String value){
		data.put(key, value);
	}
	public String getStringData(String key){
		return data.get(key);
	}
	/**
	 * For example, "6" gives 6, while a null, empty or "6.5" value throws NumberFormatException
	 * instead of returning a default.
	 */
	public int getI32Data(String key){
		return Integer.parseInt(data.get(key));
	}
}
