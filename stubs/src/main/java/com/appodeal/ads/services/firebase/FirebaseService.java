// Stand-in for the Appodeal SDK's Firebase service: keeps the app instance id it was given.
package com.appodeal.ads.services.firebase;

public class FirebaseService {
    private String appInstanceId;

    public static void a(FirebaseService service, String appInstanceId) {
        service.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
