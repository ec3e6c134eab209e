// Stand-in for the Vungle 6 SDK's analytics handler: there is no ad server, so bodies and URLs
// count as delivered without any network request; stored URLs wait until processPending().
package actions;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionHandlerImpl implements ActionHandler {
    private final List<String> pending = new ArrayList<>();

    @Override
    public void processBody(JsonObject body) {
    }

    @Override
    public String[] processUrls(String[] urls) {
        return new String[0];
    }

    @Override
    public synchronized String[] processPending() {
        String[] urls = pending.toArray(new String[0]);
        pending.clear();
        return processUrls(urls);
    }

    @Override
    public synchronized void storeUrls(String[] urls) {
        pending.addAll(Arrays.asList(urls));
    }
}
