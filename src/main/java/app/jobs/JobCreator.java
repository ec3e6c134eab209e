/*
 * Maps a job tag to a new JobTask, throwing UnknownTagException for any tag it cannot map.
 */
package app.jobs;

import com.vungle.warren.tasks.UnknownTagException;

public interface JobCreator {
	JobTask create(String tag) throws UnknownTagException;
}
