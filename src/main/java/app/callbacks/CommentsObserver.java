/*
 * Fills a comment list when a SourceList response arrives. It hands the comments to the fragment's
 * adapter, shows or hides an empty-state view, updates a count label and wires the send button. It
 * reads the fragment's adapter, mediaId, adManager and apiService, so the fragment must have set
 * them before the response comes in. Only onNext acts on events.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.DialogClickListener2;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;
import content.SourceList;

public final class CommentsObserver implements CallbackWrapper {

	public final TextView countLabel;

	public final EditText commentInput;

	public final RecyclerView commentList;

	public final CommentsFragment fragment;

	public final LinearLayout emptyView;

	/**
	 * Forwarded unchanged to the DialogClickListener2 placed on the send button, together with the
	 * input field and the list.
	 */
	public final Integer parentId;

	public final FloatingActionButton sendButton;

	@Override
	public final void onSubscribe(@NotNull final Disposable d) {
	}

	@Override
	public final void onNext(final Object o) {

		final SourceList response = (SourceList) o;

		fragment.adapter
				.setComments(response.getComments(), fragment.mediaId,
						fragment.adManager, fragment.apiService);

		// The adapter is set again after setComments so the list binds to the refreshed data, and
		// the empty check below reads the adapter's item count.
		commentList.setAdapter(fragment.adapter);

		// The empty-state view shows only when the adapter holds no items. For example, a response
		// with no comments gives VISIBLE here and the label text "0 Comments".
		if (fragment.adapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		// The count comes from the response list size, so 3 comments give "3 Comments".
		countLabel.setText(response.getComments().size() + " Comments");

		// A new listener is built on every response and replaces the one set earlier. It gets this
		// observer, the input, the parent id and the list, and the trailing 4 is passed as it
		// stands.
		sendButton.setOnClickListener(
				new DialogClickListener2(
						this, commentInput, parentId,
						commentList, 4
				)
		);

	}

	@Override
	public final void onError(final Throwable e) {
	}

	@Override
	public final void onComplete() {
	}

	public CommentsObserver(
			final CommentsFragment fragment,
			final RecyclerView commentList,
			final LinearLayout emptyView,
			final TextView countLabel,
			final FloatingActionButton sendButton,
			final EditText commentInput,
			final Integer parentId
	) {
		super();

		this.fragment = fragment;
		this.commentList = commentList;
		this.emptyView = emptyView;
		this.countLabel = countLabel;
		this.sendButton = sendButton;
		this.commentInput = commentInput;
		this.parentId = parentId;

	}
}
