// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): hands a message intent to the
// app's messaging service. b(context, intent) is startMessagingService under its shrunk name. No
// messaging service is declared here, so the start fails with 404, as in FCM when the service is
// missing.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FcmBroadcastProcessor {
    public static final int SERVICE_NOT_FOUND = 404;

    public static Task<Integer> b(Context context, Intent intent) {
        return Tasks.forResult(SERVICE_NOT_FOUND);
    }
}
