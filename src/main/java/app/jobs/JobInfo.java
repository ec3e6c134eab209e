/*
 * Describes one job to schedule: a tag that JobCreatorImpl maps to a task, the extras bundle that
 * runJob receives, and timing, network and retry settings.
 */
package app.jobs;

import android.os.Bundle;
import android.util.Log;

public final class JobInfo implements Cloneable
{
	public final String tag;
	public Bundle extras = new Bundle();
	public boolean recurring;
	public long intervalMillis;
	public long flexMillis;
	public long minLatencyMillis;
	/**
	 * The defaults are network type 1, a retry limit of 2, backoff policy 0, non-recurring, and
	 * all delays 0 until a factory method overrides them.
	 */
	public int networkType = 1;
	public int retryLimit = 2;
	public int backoffPolicy = 0;

	public JobInfo(String tag)
	{
		this.tag = tag;
	}

	/**
	 * Object.clone is shallow, so the copy shares the original's extras Bundle, and changing one's
	 * extras changes the other's.
	 */
	public final JobInfo copy() {
		try {
			return (JobInfo)this.clone();
		}
		catch (CloneNotSupportedException e) {
			Log.e("JobInfo", Log.getStackTraceString((Throwable)e));
			return null;
		}
	}
}
