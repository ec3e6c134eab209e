/*
 * Lets a running job signal completion or queue another JobInfo, as SendReportsJob does when a
 * retry delay comes back.
 */
package app.jobs;

public interface JobCallback {

	void finish();

	void schedule(JobInfo jobInfo);
}
