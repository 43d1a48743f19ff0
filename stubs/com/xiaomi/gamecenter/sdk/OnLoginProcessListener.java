package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/** Stand-in for Xiaomi's game-center SDK: login result. */
public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo info);
}
