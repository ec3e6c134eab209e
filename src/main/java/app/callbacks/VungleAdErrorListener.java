/*
 * Vungle load callback whose load and error events both do nothing when the SDK calls them.
 */
package app.callbacks;

import com.vungle.warren.error.VungleException;

public final class VungleAdErrorListener
		implements com.vungle.warren.LoadAdCallback {

	@Override
	public final void onAdLoad(String placementID) {
	}

	@Override
	public final void onError(
			String placementID,
			VungleException throwable
	) {
	}
}
