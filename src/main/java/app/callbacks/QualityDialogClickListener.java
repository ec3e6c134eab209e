/*
 * Turns a tap in a quality dialog into playback of one episode. The tapped index picks a
 * StreamLink url and the stored index picks the Episode, and both go with the Season to the
 * owner's adapter through useSelectedLink.
 */
package app.callbacks;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

public final class QualityDialogClickListener
		implements DialogInterface.OnClickListener {

	public final CommentsFragment.CommentsAdapterOwner owner;

	public final List list;

	public final Season parent;

	public final int index;

	public final ArrayList qualities;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// For example, which = 1 gives the url of qualities[1]; an index outside the list throws
		// IndexOutOfBoundsException.
		String link = ((StreamLink) qualities.get(which)).url;
		Episode episode = (Episode) list.get(index);
		owner.adapter.useSelectedLink(parent, link, episode);
	}

	public QualityDialogClickListener(
			final CommentsFragment.CommentsAdapterOwner owner,
			final Season parent,
			final ArrayList qualities,
			final List list,
			final int index
	) {
		super();

		this.owner = owner;
		this.parent = parent;
		this.qualities = qualities;
		this.list = list;
		this.index = index;

	}
}
