/*
 * Uploads stored reports. runJob loads either all reports or the unsent ones from the database
 * store, sends each through the API client, and updates the store according to each response. On a
 * non-200 reply that carries a positive retry delay, it stops early and schedules a follow-up job
 * built by createReportsInfo.
 */
package app.jobs;

import android.os.Bundle;
import android.util.Log;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.p_2;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.a_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import network.ApiResponse;
import utility.FutureResult;

public final class SendReportsJob implements JobTask
{
	public static final int classTag = 0;
	public final a_2 dbStore;
	public final VungleApiClient apiClient;

	public SendReportsJob(VungleApiClient apiClient, a_2 dbStore) {
		this.dbStore = dbStore;
		this.apiClient = apiClient;
	}

	/**
	 * Tag "ah.k" routes back to this class through JobCreatorImpl. runJob reads the flag as
	 * "sendAll". The job allows up to 5 retries, has a 30000 ms interval and uses network type 1.
	 */
	public static JobInfo createReportsInfo(boolean b) {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("sendAll", b);

		final JobInfo jobInfo = new JobInfo("ah.k");
		jobInfo.extras = bundle;
		jobInfo.retryLimit = 5;
		jobInfo.intervalMillis = 30000;
		jobInfo.networkType = 1;

		return jobInfo;
	}

	@Override
	public final int runJob(Bundle bundle, JobCallback jobCallback) {

		final VungleApiClient apiClient = this.apiClient;
		final boolean sendAll = bundle.getBoolean("sendAll", false);
		final a_2 dbStore = this.dbStore;
		List<p_2> list;

		if (sendAll) {
			// Both queries are submitted through dbStore.b and read back with FutureResult.get. If
			// the resulting list is null, the job ends with 1.
			final FutureResult<List<p_2>> allReports = new FutureResult<>(dbStore.b.submit(new com.vungle.warren.persistence.b_2(dbStore)));
			list = allReports.get();
		}
		else {
			final FutureResult<List<p_2>> unsentReports = new FutureResult<>(dbStore.b.submit(new com.vungle.warren.persistence.c_2(dbStore)));
			list = unsentReports.get();
		}

		if (list == null) {
			return 1;
		}
		for (final p_2 report : list) {
			try {
				final ApiResponse response = apiClient.j(report.c()).execute();
				if (response.rawResponse.code == 200) {
					dbStore.f(report);
				}
				else {
					report.a = 3;
					dbStore.w(report);
					// Example: of three reports, the second gets a non-200 reply for which
					// VungleApiClient.f gives 5000. The third is then never sent, a follow-up job
					// with sendAll false and minLatencyMillis 5000 is scheduled, and the result is
					// 1. A delay of 0 or less simply moves on to the next report.
					final long retryAfter = VungleApiClient.f(response);
					if (retryAfter <= 0L) {
						continue;
					}
					final JobInfo jobInfo = createReportsInfo(false);
					jobInfo.minLatencyMillis = retryAfter;
					jobCallback.schedule(jobInfo);
					return 1;
				}
			} catch (IOException e) {
				Log.d("ah.k", "SendReportsJob: IOEx");
				// A network failure on any report sets a to 3 on every report in the list, earlier
				// ones included, and writes each one back. A write failure here returns 1;
				// otherwise the result is 2.
				final Iterator<p_2> iterator2 = ((List<p_2>)list).iterator();
				while (iterator2.hasNext()) {
					final p_2 pending = iterator2.next();
					pending.a = 3;
					try {
						this.dbStore.w(pending);
					} catch (DatabaseHelper.DBException ex) {
						return 1;
					}
				}
				Log.e("ah.k", Log.getStackTraceString((Throwable)e));
				return 2;
			}catch (DatabaseHelper.DBException ex2) {
				return 1;
			}
		}
		return 0;
	}
}
