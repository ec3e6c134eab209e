package com.welredor.app.details4;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.det2.CommentDialog;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import network.ApiClient;

/** J56 (anime): deleting one's own comment on the anime screen reloads its comments (l0_2 8). */
@RunWith(RobolectricTestRunner.class)
public class AnimeCommentDeleteTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void ownCommentIsDeletedAndTheListReloads() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        AnimeDetailsActivity activity = AnimeEpisodeRowTest.openAnime();
        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CommentDialog.post(dialog, "The lantern glow");

        CommentDialog.deleteFirst(dialog, ApiClient.create(activity).apiService.getAnimeComments(201, "app").blockingFirst().getComments().get(0));
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);
    }
}
