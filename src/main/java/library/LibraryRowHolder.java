package library;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

/** A row of R.layout.item_library: poster, title and remove button. The library lists' holders extend it. */
public class LibraryRowHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView title;
    public final ImageButton removeButton;

    public LibraryRowHolder(View view) {
        super(view);
        this.poster = view.findViewById(R.id.item_movie_image);
        this.title = view.findViewById(R.id.movietitle);
        this.removeButton = view.findViewById(R.id.removeButton);
    }
}
