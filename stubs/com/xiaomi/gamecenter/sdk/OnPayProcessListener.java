package com.xiaomi.gamecenter.sdk;

/** Stand-in for Xiaomi's game-center SDK: payment result. */
public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
