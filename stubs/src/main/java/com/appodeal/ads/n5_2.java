// Stand-in for an Appodeal SDK internal (R8 name n5_2) that runs a named task; the stand-in runs
// it at once on the calling thread.
package com.appodeal.ads;

public class n5_2 {
    public static void a(String name, Runnable task) {
        task.run();
    }
}
