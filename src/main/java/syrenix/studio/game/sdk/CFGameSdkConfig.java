/*
 * Holds the application ID and key as shared string constants.
 */
package syrenix.studio.game.sdk;

public class CFGameSdkConfig {
	public static final String AppID = "YOUR_APP_ID";
	public static final String AppKey = "YOUR_APP_KEY";
}
