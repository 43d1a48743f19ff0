package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for Xiaomi's game-center SDK: the signed-in account. */
public class MiAccountInfo {
	private long uid;
	private String sessionId;
	
	public MiAccountInfo(long uid, String sessionId){
		this.uid = uid;
		this.sessionId = sessionId;
	}
	public long getUid(){
		return uid;
	}
	public String getSessionId(){
		return sessionId;
	}
}
