/*
 * Clears one stored request. runJob reads the serialized request from the "request" extra and acts
 * only when requestStore.a() contains that request's d value. In that case it removes the
 * request's entry from adStore.b and passes the result of that entry's a(0L) to adStore.l.
 */
package app.jobs;

import android.os.Bundle;

import com.vungle.warren.v1_2;

import java.util.Collection;

public final class ClearRequestJob implements JobTask {

  public static final int classTag = 0;
  public final com.vungle.warren.d_2 adStore;
  public final v1_2 requestStore;

  public ClearRequestJob(com.vungle.warren.d_2 adStore, v1_2 requestStore) {
    this.adStore = adStore;
    this.requestStore = requestStore;
  }

  @Override
  public final int runJob(Bundle bundle, JobCallback jobCallback) {
    final com.vungle.warren.k_2 placementRequest = (com.vungle.warren.k_2) bundle.getSerializable("request");
    final Collection<String> placements = this.requestStore.a();
    if (placementRequest != null && placements.contains(placementRequest.d)) {
      final com.vungle.warren.d_2 adStore = this.adStore;
      final com.vungle.warren.d_2.f_2 pending = (com.vungle.warren.d_2.f_2)adStore.b.remove(placementRequest);
      if (pending != null) {
        final com.vungle.warren.k_2 request = pending.a(0L);
        adStore.l(request);
      }
      return 0;
    }
    // Returns 1 when the extra is absent or its d value is not listed. Otherwise it returns 0,
    // even when no entry was removed.
    return 1;
  }
}
