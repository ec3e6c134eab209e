/*
 * Calls Vungle.reConfigure only when the extras carry an "appId" string. It returns 1 without
 * reconfiguring when that string is absent, and 0 after reconfiguring.
 */
package app.jobs;

import android.os.Bundle;

import com.vungle.warren.Vungle;

public final class ReconfigureJob implements JobTask
{

	public static final int classTag = 0;
	public final ReconfigureListener configListener;

	public ReconfigureJob(ReconfigureListener configListener)
	{
		this.configListener = configListener;
	}

	@Override
	public final int runJob(Bundle bundle, JobCallback jobCallback) {

		if (bundle.getString("appId", null) == null) {
			return 1;
		}
		Vungle.reConfigure();
		return 0;
	}

	public interface ReconfigureListener
	{
	}
}
