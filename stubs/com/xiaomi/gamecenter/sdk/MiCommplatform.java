package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

/**
 * Stand-in for Xiaomi's game-center SDK: login needs the user's agreement, payment always
 * answers unpaid.
 */
public class MiCommplatform {
	public static MiCommplatform instance = new MiCommplatform();
	private boolean agreed;
	
	public static MiCommplatform getInstance(){
		return instance;
	}
	public void onUserAgreed(Activity activity){
		agreed = true;
	}
	public void miLogin(Activity activity, OnLoginProcessListener listener){
		if(!agreed) {
			listener.finishLoginProcess(-102, null);
			return;
		}
		UUID id = UUID.randomUUID();
		listener.finishLoginProcess(0, new MiAccountInfo(id.getMostSignificantBits() >>> 1, id.toString()));
	}
	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener){
		// This stub always answers -18003 and shows nothing, unlike Xiaomi's SDK, which reports
		// the user's actual payment.
		listener.finishPayProcess(-18003);
	}
	public void miAppExit(Activity activity, OnExitListner listener){
		listener.onExit(10001);
	}
}
