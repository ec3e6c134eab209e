/*
 * Accepts a Play services Task completion and ignores it, whatever the outcome.
 */
package app.dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
    }
}
