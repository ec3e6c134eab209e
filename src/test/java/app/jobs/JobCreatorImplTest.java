/*
 * Checks that JobCreatorImpl maps each known tag to a new job of one fixed class and rejects any
 * other tag with UnknownTagException.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.d_2;
import com.vungle.warren.persistence.a_2;
import com.vungle.warren.tasks.UnknownTagException;

import java.io.File;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.ActionHandlerImpl;
import logging.CrashLogManager;

@RunWith(RobolectricTestRunner.class)
public class JobCreatorImplTest {

    /**
     * Every dependency is a fresh object. The executor argument is a method reference that makes a
     * new single-thread executor on each call, and the crash log manager gets the working
     * directory and a sender that ignores the files it receives.
     */
    private static JobCreatorImpl creator() {
        return new JobCreatorImpl(new a_2(), Executors::newSingleThreadExecutor, new VungleApiClient(),
                new ActionHandlerImpl(), new d_2(), new CrashLogManager(new File("."), files -> { }));
    }

    @Test
    public void eachTagBuildsItsJob() throws UnknownTagException {
        JobCreatorImpl creator = creator();
        assertEquals(ReconfigureJob.class, creator.create("ah.i").getClass());
        assertEquals(ClearRequestJob.class, creator.create("ah.d").getClass());
        assertEquals(SendReportsJob.class, creator.create("ah.k").getClass());
        assertEquals(DialogClickListener.class, creator.create("ah.c").getClass());
        assertEquals(CommentsObserver.class, creator.create("ah.b").getClass());
        assertEquals(ActionJob.class, creator.create("a").getClass());
        assertEquals(CrashReportJob.class, creator.create("j").getClass());
    }

    @Test
    public void emptyAndUnknownTagsThrow() {
        JobCreatorImpl creator = creator();
        // The empty tag, null and an unlisted tag all throw instead of returning a default job.
        assertThrows(UnknownTagException.class, () -> creator.create(""));
        assertThrows(UnknownTagException.class, () -> creator.create(null));
        assertThrows(UnknownTagException.class, () -> creator.create("zz"));
    }
}
