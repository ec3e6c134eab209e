/*
 * Loads a media item's server groups into the server spinner and selects the first one. It gives
 * SourceSelectedListener the media item so that selections can build the episode list.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.disposables.Disposable;
import logging.Logger;
import media.MediaItem3;
import observers.CallbackWrapper;

import org.jetbrains.annotations.NotNull;

public final class SourceCallback implements CallbackWrapper {
	public final EasyPlexMainPlayer player;

	public SourceCallback(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onNext(@NotNull Object t) {
		MediaItem3 media = (MediaItem3) t;
		player.binding.serverSpinner.setItem(media.getServerGroups());
		player.binding.serverSpinner.setSelection(0);
		player.binding.serverSpinner.setOnItemSelectedListener(new SourceSelectedListener(this, media));
	}

	@Override
	public final void onError(@NotNull Throwable e) {
		// Errors show the exception's toString as a short toast and are passed to the logger.
		String message = "" + e;
		Toast.makeText(player, message, 0).show();
		Logger.instance.logError(e);
	}

	@Override
	public void onComplete() {
	}

	@Override
	public final void onSubscribe(@NotNull Disposable d) {
	}
}
