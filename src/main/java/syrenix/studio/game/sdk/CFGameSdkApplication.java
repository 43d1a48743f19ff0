/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package syrenix.studio.game.sdk;

import android.app.Application;

public class CFGameSdkApplication extends Application {
	@Override
	public void onCreate(){
		super.onCreate();
	}
}
