/*
 * Runs the whole call sequence a Unity game would make and prints every log line to standard
 * output instead of asserting anything. The callbacks that reach the game can be read in the
 * printed UnityPlayer lines.
 */
package syrenix.studio.game.sdk;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** Plays the Unity game's part; the log shows what reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run(){
		ShadowLog.stream = System.out;
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		CFGameSdk sdk = new CFGameSdk();
		sdk.onCreate();
		sdk.initSdk();
		// The agreement comes before login, because the stub Mi answers login with -102 until it
		// has been told that the user agreed.
		sdk.onUserAgreed();
		sdk.login();
		sdk.setStringData("tradeNo", "order-1");
		// The value "1" keeps every numeric parse valid; the stub still answers the payment with
		// -18003.
		for (String key : "mount roleId level serverId balance vip logType".split(" ")) sdk.setStringData(key, "1");
		sdk.pay();
		sdk.enterUI(1000);
		sdk.exitSdk();
		sdk.onDestroy();
	}
}
