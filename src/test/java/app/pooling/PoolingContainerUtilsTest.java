/*
 * Checks the order in which releaseAll runs pooling-container release listeners through a view
 * tree.
 */
package app.pooling;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolingContainerUtilsTest {

    @Test
    public void releaseAllReachesEveryViewAndReleasesEachViewsListenersInReverse() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        List<String> released = new ArrayList<>();
        // Two listeners go on the parent, first 1 then 2, and one goes on its child; each records
        // its name when run.
        PoolingContainerUtilsKt.getListenerHolder(parent).getListeners().add(() -> released.add("parent-1"));
        PoolingContainerUtilsKt.getListenerHolder(parent).getListeners().add(() -> released.add("parent-2"));
        PoolingContainerUtilsKt.getListenerHolder(child).getListeners().add(() -> released.add("child"));

        PoolingContainerUtilsKt.releaseAll(parent);

        // The parent's listeners run last-added first, and all of them run before the child's.
        assertEquals(Arrays.asList("parent-2", "parent-1", "child"), released);
    }
}
