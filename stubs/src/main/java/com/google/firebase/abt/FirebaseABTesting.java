// Stand-in for Firebase A/B Testing (com.google.firebase.abt): keeps the running experiments.
// b(experiments) is replaceAllExperiments(experiments) under its shrunk name.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void b(List<Map<String, String>> replacement) throws AbtException {
        if (replacement == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        for (Map<String, String> experiment : replacement) {
            // Only two keys are checked here; Firebase A/B Testing also requires start time,
            // trigger timeout and time-to-live keys.
            if (!experiment.containsKey("experimentId") || !experiment.containsKey("variantId")) {
                throw new AbtException("The experiment is missing experimentId or variantId.");
            }
        }
        experiments.clear();
        experiments.addAll(replacement);
    }

    public synchronized List<Map<String, String>> getAllExperiments() {
        return new ArrayList<>(experiments);
    }
}
