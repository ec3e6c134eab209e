/*
 * Shows a list of comments in a RecyclerView and reports deletes back to whoever hosts the list.
 * Each of the four setters passes the rows and a context to setItems, which also makes sure a
 * MediaRepository exists. Binding picks the row's text and avatar by the row's type. Each row's
 * menu button opens a popup whose item clicks go to a separate listener, given the row's holder
 * and item. After a delete, onCommentsChanged calls every listener field that is set.
 */
package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import db.MediaDatabase;
import media.MediaItem3;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The comments of a title or episode in the comments dialog. Each row has a menu whose
 * delete_menu removes the comment (exoplayer2.a.o_2, then CommentDeleteObserver); the owner set
 * in one of the listener fields then loads the comments again.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /** Called after a comment was deleted, so the owner reloads the comments. */
    public interface ActionListener {
        void onAction();
    }

    /** The owner's details/comments reload after a change. */
    public interface SelectionItem {
        void observeDetails();
    }

    /**
     * These public fields are set by the owner from outside. Any of them may be null, and
     * onCommentsChanged calls each one that is not.
     */
    public ActionListener commentListener;
    public SelectionItem actionListener;
    public SelectionItem callback;
    /** Episode comments: selection.Selector.SelectionItem of the episode list (its b() reloads). */
    public Object clickListener;
    public MediaRepository repository;
    public Context context;
    /**
     * Rows may be CommentItem, MediaItem3 or any other object; onBindViewHolder chooses which
     * fields to show by the row's type.
     */
    private final List<Object> items = new ArrayList<>();

    public CommentsAdapter() {
    }

    /** Movie and series comments. */
    public void update(List<?> comments, Context context, Object sessionManager, Object preferences) {
        // No repository is passed here, so setItems keeps the one it already has or builds one
        // from the context.
        setItems(comments, context, null);
    }

    /** Anime comments. */
    public void setComments(List<?> comments, Context context, Object settingsManager, Object authManager) {
        setItems(comments, context, null);
    }

    /** Comments of the title with the given id, shown in the host's context. */
    public void setComments(List<?> comments, int mediaId, Object adManager, Object apiService) {
        // This overload has no context argument, so setItems gets the context the adapter already
        // holds. That is null if no earlier call set it.
        setItems(comments, context, null);
    }

    /** Episode comments. */
    public void setData(List<?> comments, Context context, Object tokenManager, MediaRepository mediaRepository) {
        setItems(comments, context, mediaRepository);
    }

    /**
     * A passed repository is used first; otherwise an existing one is kept; otherwise one is built
     * from the context. If the context is null and no repository was set before, it stays null.
     */
    private void setItems(List<?> comments, Context context, MediaRepository mediaRepository) {
        this.context = context;
        if (mediaRepository != null) {
            this.repository = mediaRepository;
        } else if (this.repository == null && context != null) {
            this.repository = new MediaRepository(ApiClient.create(context).apiService, MediaDatabase.getInstance(context), new SettingsManager(context));
        }
        // The old rows are always dropped, so a null list leaves the adapter empty.
        items.clear();
        if (comments != null) {
            items.addAll(comments);
        }
        // Calls a full refresh, because the whole list is replaced.
        notifyDataSetChanged();
    }

    /** Tells the owner that the comments changed. */
    void onCommentsChanged() {
        if (commentListener != null) {
            commentListener.onAction();
        }
        if (actionListener != null) {
            actionListener.observeDetails();
        }
        if (callback != null) {
            callback.observeDetails();
        }
        // instanceof is false for null, so an unset clickListener is skipped.
        if (clickListener instanceof selection.Selector.SelectionItem) {
            ((selection.Selector.SelectionItem) clickListener).b();
        }
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Object item = items.get(position);
        String text;
        String avatar;
        if (item instanceof CommentItem) {
            text = ((CommentItem) item).getTitle();
            avatar = ((CommentItem) item).getPosterPath();
        } else if (item instanceof MediaItem3) {
            text = ((MediaItem3) item).getTitle();
            avatar = ((MediaItem3) item).getPosterPath();
        } else {
            // Any other row type shows its String.valueOf text and no avatar; for example, a plain
            // string shows as itself.
            text = String.valueOf(item);
            avatar = null;
        }
        holder.text.setText(text);
        ViewUtils.loadProfileImage(holder.itemView.getContext(), holder.avatar, avatar);
        // A new popup is built on each tap. Its click listener gets the holder and the item that
        // were bound at this moment.
        holder.menu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.getMenuInflater().inflate(R.menu.comment_item_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.o_2(0, holder, item));
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public static int VIEW_TYPE;
        public final CommentsAdapter owner;
        final ImageView avatar;
        final TextView text;
        final ImageButton menu;

        CommentViewHolder(CommentsAdapter owner, View view) {
            super(view);
            this.owner = owner;
            // These ids must exist in item_comment; otherwise findViewById returns null for them.
            this.avatar = view.findViewById(R.id.comment_avatar);
            this.text = view.findViewById(R.id.comment_text);
            this.menu = view.findViewById(R.id.comment_menu);
        }
    }
}
