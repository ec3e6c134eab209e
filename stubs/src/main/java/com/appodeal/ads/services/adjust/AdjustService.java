// Stand-in for the Appodeal SDK's Adjust service: a() hands it an attribution; the stand-in has no
// Adjust service to pass it to. The attribution is an Adjust SDK object, taken as Object here.
package com.appodeal.ads.services.adjust;

public class AdjustService {
    public static void a(AdjustService service, Object attribution) {
    }
}
