// Stand-in for the MoongLabs ad SDK: the observer that an ad request answers.
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {
	// ads: the banner Image at 0, its URL at 1
	void adsReceived(Vector ads);

	void adsReceivedError(int errorCode);
}
