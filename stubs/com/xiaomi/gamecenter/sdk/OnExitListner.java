package com.xiaomi.gamecenter.sdk;

/** Stand-in for Xiaomi's game-center SDK: exit dialog result. */
public interface OnExitListner {
	void onExit(int code);
}
