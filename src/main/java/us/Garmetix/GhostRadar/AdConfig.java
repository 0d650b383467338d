/*
 * Constants read by MainActivity: a millisecond epoch time before which no ads are shown, and the
 * IDs passed to the AdMob, Unity Ads and Flurry SDKs.
 */
package us.Garmetix.GhostRadar;

public class AdConfig {

	public static final long show = 1623308400000L; //2021-06-10 07:00 UTC
	
	public static final String admobAdsID="ca-app-pub-0000000000000000/0000000003";
	public static final String admobAdsID3="ca-app-pub-0000000000000000/0000000002";
	public static final String admobAdsID5="ca-app-pub-0000000000000000/0000000001";
	public static final String unityAdsID="YOUR_UNITY_GAME_ID";
	public static final String flurryID="YOUR_FLURRY_API_KEY";
	
}
