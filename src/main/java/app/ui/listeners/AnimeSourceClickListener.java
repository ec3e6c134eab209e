/*
 * Click handler for a stream choice on the anime details screen. It opens the StreamLink at
 * position through AnimeDetailsActivity.openStream, together with the episode, source list and
 * details, and then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;

import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;

import java.util.ArrayList;

public final class AnimeSourceClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final AnimeDetailsHolder owner;
   public final SourceList data;
   public final MediaItem2 item;
   public final ArrayList list;
   public final int position;
   public final MediaItem3 details;
   public AnimeSourceClickListener(AnimeDetailsHolder owner, ArrayList list, int position, MediaItem2 item, SourceList data, MediaItem3 details, Dialog dialog) {

      this.owner = owner;
      this.list = list;
      this.position = position;
      this.item = item;
      this.data = data;
      this.details = details;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // The activity is reached through owner.listener.activity; position must be a valid index
      // into list, or ArrayList.get throws and the dialog stays shown.
      AnimeDetailsActivity.openStream(this.owner.listener.activity, ((StreamLink)this.list.get(this.position)).url, this.item, this.data, this.details);
      this.dialog.hide();
   }
}
