/*
 * Connects the base game SDK's login, pay and exit requests to the Xiaomi game center, running
 * each call on the Unity player's current activity. Login keeps the returned uid and session and
 * writes them to the base class's data store. Pay reads its order fields from that same store and
 * builds a purchase request. Platform result codes are turned into the base codes 10 for success,
 * 11 for cancel and 12 for failure, and sent through SdkCallback. An exception thrown while a call
 * starts is reported through a callback and is not rethrown.
 */
package syrenix.studio.game.sdk;

import android.util.Log;

import com.think.game.sdk.base.CFBaseGameSdk;
import com.think.game.sdk.base.SdkCallback;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class CFGameSdk extends CFBaseGameSdk{
	/**
	 * Set, together with session, only when login returns code 0.
	 */
	String uid;
	String session;
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("CFBaseGameSdk", "onCreate");
	}
	@Override
	protected void doInitSdk(){
		super.doInitSdk();
		Log.d("CFBaseGameSdk", "doInitSdk");
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	@Override
	public void onUserAgreed() {
		super.onUserAgreed();
		// Passes the user's agreement to the platform, using whichever Unity activity is current
		// when this is called.
		MiCommplatform.getInstance().onUserAgreed(UnityPlayer.currentActivity);
	}
	@Override
	protected void doLogin(){
		super.doLogin();
		try {
			MiCommplatform.getInstance().onUserAgreed(UnityPlayer.currentActivity);
    		MiCommplatform.getInstance().miLogin(UnityPlayer.currentActivity,new OnLoginProcessListener(){
    			@Override
    			public void finishLoginProcess(int code, MiAccountInfo info) {
    				// Platform codes map as 0 to 10 (success), -102 to 12 (failure) and -12 to 11
    				// (cancelled); any other code sends no callback.
    				switch (code) {
    				case 0:
    					// 获取用户的登陆后的 UID(即用户唯一标识)
    					uid = String.valueOf(info.getUid());
    					// 获取用户的登陆的 Session
    					session = info.getSessionId();
    					// Both values are also written to the base data store under these keys, so
    					// uid ends up stored as "userName" and the session as "password".
    					setStringData("userName", uid);
    					setStringData("password", session);
    					SdkCallback.doLoginCallback(10,"登录成功");
    					break;
    				case -102:
    					SdkCallback.doLoginCallback(12,"登录失败");
    					break;
    				case -12:
    					SdkCallback.doLoginCallback(11,"取消登录");
    					break;
    				}
    			}
    		});
    	} catch (Exception e) {
    		// Only exceptions thrown while login starts land here; results that come later arrive
    		// as codes in the listener.
    		SdkCallback.doDialogCallback(12,"登录错误"+ e.getMessage());
    	}
	}
	@Override
	protected void doPay(){
		super.doPay();
		String orderId = null;
		int money;
		int roleId;
		String roleName;
		int level;
		int serverId;
		String serverName;
		String roleCTime;
		String extraData;
		int balance;
		int vip;
		String partyName;
		// Every input is read before any platform call, so if any read throws, a dialog error is
		// shown and no purchase starts.
		try{
			orderId = getStringData("tradeNo");
			money = getI32Data("mount");
			roleId = getI32Data("roleId");
			roleName = getStringData("roleName");
			level = getI32Data("level");
			serverId = getI32Data("serverId");
			serverName = getStringData("serverName");
			roleCTime = getStringData("roleCTime");
			extraData = getStringData("money");
			balance = getI32Data("balance");
			vip = getI32Data("vip");
			partyName = getStringData("partyName");
		}catch(Exception ex){
			SdkCallback.doDialogCallback(12,"初始化参数设置错误!");
			return ;
		}
		try {
			MiBuyInfo mMiBuyInfo = new MiBuyInfo();
			mMiBuyInfo.setCpOrderId(orderId);
			// The order ID fills both the order ID field and the user info field.
			mMiBuyInfo.setCpUserInfo(orderId);
			// The amount is the int stored under the key "mount".
			mMiBuyInfo.setAmount(money);
			MiCommplatform.getInstance().miUniPay(UnityPlayer.currentActivity, mMiBuyInfo, new OnPayProcessListener() {
				@Override
				public void finishPayProcess(int code) {
					// Platform codes map as 0 to 10 (success), -18004 to 11 (cancelled) and -18003
					// to 12 (failure); any other code sends no callback.
					switch (code) {
					case 0:
						SdkCallback.doPayCallback(10,"支付成功");
						break;
					case -18004:
						SdkCallback.doPayCallback(11,"取消支付");
						break;
					case -18003:
						SdkCallback.doPayCallback(12,"支付失败");
						break;
					}
				}
			});
		} catch (Exception e) {
			SdkCallback.doPayCallback(12,"支付调用错误");
		}
	}
	@Override
	protected void doExit(){
		super.doExit();
		try {
			MiCommplatform.getInstance().miAppExit(UnityPlayer.currentActivity, new OnExitListner() {
				@Override
				public void onExit(int code) {
					// Only code 10001 reports a successful exit; any other code sends nothing
					// back.
					if (code == 10001) {
						SdkCallback.doExitSdkCallback(10,"退出成功");
					}
				}
			});
		} catch (Exception e) {
			SdkCallback.doDialogCallback(12,"exitSdk:" + e.getMessage());
		}
	}
	@Override
	protected void doEnterUI(int uiType){
		super.doEnterUI(uiType);
		int loginType;
		int roleId;
		String roleName;
		int level;
		int serverId;
		String serverName;
		String roleCTime;
		String extraData;
		int balance;
		int vip;
		String partyName;
		// The role fields are read only when uiType is 1000; for any other type, only the base
		// handler runs.
		if(uiType == 1000) {
			loginType = getI32Data("logType");
			roleId = getI32Data("roleId");
			roleName = getStringData("roleName");
			level = getI32Data("level");
			serverId = getI32Data("serverId");
			serverName = getStringData("serverName");
			roleCTime = getStringData("roleCTime");
			extraData = getStringData("money");
			balance = getI32Data("balance");
			vip = getI32Data("vip");
			partyName = getStringData("partyName");
		}
	}
}
