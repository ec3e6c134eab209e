/*
 * Builds a new JobTask for each tag by prefix match. It wires in the database store, executor, API
 * client, action handler, ad manager and crash log manager given to its constructor.
 * ReconfigureJob and ClearRequestJob instead receive static fields from v0_2.
 */
package app.jobs;

import android.text.TextUtils;

import actions.ActionHandler;
import actions.ActionHandlerImpl;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.d_2;
import com.vungle.warren.persistence.a_2;
import com.vungle.warren.tasks.UnknownTagException;
import com.vungle.warren.v0_2;

import logging.CrashLogManager;
import utility.ExecutorProvider;

public final class JobCreatorImpl implements JobCreator {

  public final a_2 dbStore;
  public final ExecutorProvider executor;
  public final VungleApiClient apiClient;
  public final ActionHandler adConfig;
  public final d_2 adManager;
  public final CrashLogManager crashReporter;

  public JobCreatorImpl(a_2 dbStore, ExecutorProvider executor,
      VungleApiClient apiClient, ActionHandlerImpl adConfig, d_2 adManager, CrashLogManager crashReporter) {
    this.dbStore = dbStore;
    this.executor = executor;
    this.apiClient = apiClient;
    this.adConfig = adConfig;
    this.adManager = adManager;
    this.crashReporter = crashReporter;
  }

  @Override
  public final JobTask create(String tag) throws UnknownTagException {
    // An empty or null tag is rejected before any prefix test, so startsWith never runs on null.
    if (TextUtils.isEmpty(tag)) {
      throw new UnknownTagException("Job tag is null");
    } else if (tag.startsWith("ah.i")) {
      return new ReconfigureJob(v0_2.f);
    } else if (tag.startsWith("ah.d")) {
      return new ClearRequestJob(this.adManager, v0_2.e);
    } else if (tag.startsWith("ah.k")) {
      return new SendReportsJob(this.apiClient, this.dbStore);
    } else if (tag.startsWith("ah.c")) {
      return new DialogClickListener(this.executor, this.dbStore, this.adManager);
    } else if (tag.startsWith("ah.b")) {
      return new CommentsObserver(this.apiClient, this.dbStore, this.adManager);
    } else if (tag.startsWith("a")) {
      return new ActionJob(this.adConfig);
    } else if (tag.startsWith("j")) {
      return new CrashReportJob(this.crashReporter);
    } else {
      throw new UnknownTagException("Unknown Job Type ".concat(String.valueOf(tag)));
    }
  }
}
