/*
 * Robolectric tests drive CFGameSdk while a fake Mi platform answers each call with a chosen code.
 * Each test then reads the log lines that the UnityPlayer stub writes and checks which callback
 * reached the game. setUp installs the fake and numeric role data before every test.
 */
package syrenix.studio.game.sdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.*;
import com.xiaomi.gamecenter.sdk.entry.*;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CFGameSdkTest {
	CFGameSdk sdk = new CFGameSdk();
	
	/** Answers code to each Mi call, throws when it is null. */
	static class FakeMi extends MiCommplatform {
		Integer code;
		Activity agreedBy;
		MiBuyInfo order;
		public void onUserAgreed(Activity a){ agreedBy = a; }
		/**
		 * A fixed account of uid 7 and session "s7" lets the login test check what the SDK stores.
		 */
		public void miLogin(Activity a, OnLoginProcessListener l){ l.finishLoginProcess(code, new MiAccountInfo(7, "s7")); }
		/**
		 * The order is kept so the pay test can tell whether miUniPay was reached at all.
		 */
		public void miUniPay(Activity a, MiBuyInfo info, OnPayProcessListener l){ order = info; l.finishPayProcess(code); }
		public void miAppExit(Activity a, OnExitListner l){ l.onExit(code); }
	}
	FakeMi mi = new FakeMi();
	
	@Before
	public void setUp(){
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		// The field is static, so every test replaces it here and getInstance returns this test's
		// fake.
		MiCommplatform.instance = mi;
		// Each of these keys is given the numeric value "6", so any parse of these values succeeds
		// unless a test overrides one.
		for (String key : "mount roleId level serverId balance vip logType".split(" ")) sdk.setStringData(key, "6");
		sdk.setStringData("tradeNo", "T1");
	}
	
	/** Runs job with Mi answering miCode; returns the last callback's method and code. */
	String sent(Integer miCode, Runnable job){
		mi.code = miCode;
		ShadowLog.clear();
		job.run();
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("UnityPlayer");
		// The stub logs "doLoginCallback(10,text) to SdkCallback", so splitting at the first comma
		// leaves "doLoginCallback(10"; no callback at all gives "".
		return items.isEmpty() ? "" : items.get(items.size() - 1).msg.split(",")[0];
	}
	
	@Test
	public void appStarts(){
		assertTrue(RuntimeEnvironment.getApplication() instanceof CFGameSdkApplication);
	}
	@Test
	public void lifecycleIsLogged(){
		sdk.onCreate();
		sdk.initSdk();
		sdk.onDestroy();
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("CFBaseGameSdk");
		assertEquals("onCreate doInitSdk", items.get(0).msg + " " + items.get(1).msg);
	}
	@Test
	public void userAgreementReachesMi(){
		sdk.onUserAgreed();
		assertSame(UnityPlayer.currentActivity, mi.agreedBy);
	}
	@Test
	public void login(){
		assertEquals("doLoginCallback(10", sent(0, sdk::login));
		// Login alone, with no onUserAgreed call, is expected to pass the current activity to Mi.
		assertSame(UnityPlayer.currentActivity, mi.agreedBy);
		assertEquals("7", sdk.getStringData("userName"));
		assertEquals("s7", sdk.getStringData("password"));
		assertEquals("doLoginCallback(11", sent(-12, sdk::login));
		assertEquals("doLoginCallback(12", sent(-102, sdk::login));
		assertEquals("", sent(5, sdk::login));
		// The null code makes the fake throw, and the test expects that failure to come back as a
		// dialog callback with code 12.
		assertEquals("doDialogCallback(12", sent(null, sdk::login));
	}
	@Test
	public void pay(){
		assertEquals("doPayCallback(10", sent(0, sdk::pay));
		assertEquals("doPayCallback(11", sent(-18004, sdk::pay));
		assertEquals("doPayCallback(12", sent(-18003, sdk::pay));
		assertEquals("doPayCallback(12", sent(null, sdk::pay));
		// The order is cleared so that the null check below concerns only the next call.
		mi.order = null;
		sdk.setStringData("vip", "");
		// An empty vip cannot be parsed, so the test expects a dialog callback and no order ever
		// reaching Mi.
		assertEquals("doDialogCallback(12", sent(0, sdk::pay));
		assertNull(mi.order);
	}
	@Test
	public void exit(){
		assertEquals("doExitSdkCallback(10", sent(10001, sdk::exitSdk));
		// Codes other than 10001 are expected to send nothing to the game.
		assertEquals("", sent(3, sdk::exitSdk));
		assertEquals("doDialogCallback(12", sent(null, sdk::exitSdk));
	}
	@Test
	public void enterUIReadsRoleFields(){
		sdk.enterUI(1000);
		sdk.setStringData("level", null);
		// A null level makes the integer parse fail, which the test expects enterUI to throw.
		assertThrows(NumberFormatException.class, () -> sdk.enterUI(1000));
	}
}
