package com.welredor.app.details;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.o_2;
import com.welredor.app.R;
import com.welredor.app.TestBackend;

import comments.CommentsAdapter;

/** The steps the comments dialogs of the details screens share. */
public final class CommentDialog {

    private CommentDialog() {
    }

    /** Posts a comment in an empty list and waits until the list counts it. */
    public static void post(Dialog dialog, String text) throws InterruptedException {
        TextView total = dialog.findViewById(R.id.comment_total);
        TestBackend.await(() -> total.getText().toString().startsWith("0 "));
        ((EditText) dialog.findViewById(R.id.comment_message)).setText(text);
        dialog.findViewById(R.id.add_comment_btn).performClick();
        TestBackend.await(() -> total.getText().toString().startsWith("1 "));
    }

    /** Picks "delete" in the item menu of the list's first row, which shows the given comment. */
    public static void deleteFirst(Dialog dialog, Object comment) {
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        CommentsAdapter.CommentViewHolder row = (CommentsAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0);
        PopupMenu popup = new PopupMenu(dialog.getContext(), row.itemView);
        popup.inflate(R.menu.comment_item_popup);
        new o_2(0, row, comment).onMenuItemClick(popup.getMenu().findItem(R.id.delete_menu));
    }
}
