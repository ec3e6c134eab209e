package app.player.callbacks;

import android.widget.Toast;

import categories.Category;
import genres.CategoryList;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.PlayerActivityHolderNested;

import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fills the genre spinner from the fetched category list.
 */
public final class GenreListCallback implements CallbackWrapper {
	public final EasyPlexMainPlayer player;

	public GenreListCallback(EasyPlexMainPlayer player) {
		this.player = player;
	}

	@Override
	public final void onNext(@NotNull Object t) {
		List<Category> genres = ((CategoryList) t).getGenres();
		if (!genres.isEmpty()) {
			player.binding.genreSpinner.setItem(genres);
			// Reuses selectedIndex, which SourceSelectedListener also writes with the server
			// spinner position.
			player.binding.genreSpinner.setSelection(player.selectedIndex);
			player.binding.genreSpinner.setOnItemSelectedListener(new PlayerActivityHolderNested(this));
		} else {
			// An empty genre list leaves the spinner as it was and shows a short toast.
			Toast.makeText(player, R.string.unable_to_get_genres, 0).show();
		}
	}

	@Override
	public void onError(@NotNull Throwable t) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public final void onSubscribe(@NotNull Disposable d) {
	}
}
