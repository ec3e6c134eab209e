/*
 * Runs one deferred action chosen by an integer kind, and casts three untyped slots to the types
 * that action expects. Kinds 1 and 2 pass the slots straight to static helpers on the task and
 * ad-load classes. Every kind above 2, and any negative kind, runs a task and logs a warning if
 * the task throws.
 */
package androidx.room

import androidx.activity.j_2
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import io.sentry.SentryOptions
import io.sentry.SentryLevel
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery
import java.util.concurrent.Callable

/** Runnable that performs one of several deferred actions, chosen by [kind]. */
class o_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The owning instance is not available here, so this action always fails.
                j_2.f(first)
                val void = second as SqlQuery
                val void2 = third as androidx.sqlite.db.SupportSQLiteProgram
                void.sql
                throw NullPointerException()
            }

            1 -> Task.f(first as CancellationToken, second as TaskCompletionSource<*>, third as Callable<*>)

            2 -> LoadOperationState.b(
                first as LoadOperationState,
                second as UnityAds.UnityAdsLoadError,
                third as String
            )

            else -> {
                // The slots must hold options, then a task, then an optional label; a slot of
                // another type throws ClassCastException before the task runs.
                val owner = first as SentryOptions
                val runnable = second as Runnable
                val str = third as String?
                try {
                    runnable.run()
                } catch (th: Throwable) {
                    // Any Throwable from the task is caught. With the label "sync" the warning
                    // reads "Failed to execute sync", while a null label logs nothing at all.
                    if (str != null) {
                        owner.logger.log(SentryLevel.WARNING, "Failed to execute $str")
                    }
                }
            }
        }
    }
}
