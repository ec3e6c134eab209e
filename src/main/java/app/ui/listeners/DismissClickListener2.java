/*
 * Closes a dialog when its view is clicked. The kind value picks a branch, but every branch,
 * including the default for values outside 0 to 15, ends in dialog.dismiss(), so the visible
 * effect is the same for every kind.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;


public final class DismissClickListener2 implements View.OnClickListener  {
   /**
    * The dialog is dismissed rather than hidden, so it is removed instead of being kept for a
    * later show call.
    */
   public final Dialog dialog;
   /**
    * Values 0 to 15 each have a branch; any other value reaches the default, which also dismisses.
    */
   public final int kind;

   public DismissClickListener2(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Some branches read the STATE field of one of the details activities before dismissing; the
      // others only dismiss.
      switch(this.kind) {
         case 0: {
            int state = AnimeDetailsActivity.STATE;
            this.dialog.dismiss();
            return;
         }
         case 1: {
            this.dialog.dismiss();
            return;
         }
         case 2: {
            this.dialog.dismiss();
            return;
         }
         case 3: {
            this.dialog.dismiss();
            return;
         }
         case 4: {
            this.dialog.dismiss();
            return;
         }
         case 5: {
            this.dialog.dismiss();
            return;
         }
         case 6: {
            this.dialog.dismiss();
            return;
         }
         case 7: {
            int state = MovieDetailsActivity.STATE;
            this.dialog.dismiss();
            return;
         }
         case 8: {
            int state = MovieDetailsActivity.STATE;
            this.dialog.dismiss();
            return;
         }
         case 9: {
            this.dialog.dismiss();
            return;
         }
         case 10: {
            int state = SerieDetailsActivity.STATE;
            this.dialog.dismiss();
            return;
         }
         case 11: {
            this.dialog.dismiss();
            return;
         }
         case 12: {
            int state = StreamingetailsActivity.STATE;
            this.dialog.dismiss();
            return;
         }
         case 13: {
            this.dialog.dismiss();
            return;
         }
         case 14: {
            this.dialog.dismiss();
            return;
         }
         case 15: {
            this.dialog.dismiss();
            return;
         }
         default: {
            this.dialog.dismiss();
         }
      }
   }
}
