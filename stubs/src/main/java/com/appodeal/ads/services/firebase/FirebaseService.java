// Stand-in for the Appodeal SDK's Firebase service: a() hands it the app instance id; the stand-in
// has no Firebase service to pass it to.
package com.appodeal.ads.services.firebase;

public class FirebaseService {
    public static void a(FirebaseService service, String appInstanceId) {
    }
}
