// Stand-in for the Appodeal SDK's Adjust service: keeps the last attribution it was told of.
package com.appodeal.ads.services.adjust;

public class AdjustService {
    private Object attribution;

    public static void a(AdjustService service, Object attribution) {
        service.attribution = attribution;
    }

    public Object getAttribution() {
        return attribution;
    }
}
