// Stand-in for the MoongLabs ad SDK's ad request: no ad network serves here,
// so every request answers its observer with adsReceivedError.
package src.com.moonglabs.adslib;

public class AdsRequest {
	public static final int NO_AD_SERVED = 1;

	public static void request(AdsObserver observer) {
		observer.adsReceivedError(NO_AD_SERVED);
	}
}
