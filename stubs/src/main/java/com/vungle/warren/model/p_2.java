// Stand-in for the Vungle 6 SDK's ad report (R8 name p_2): a JSON body and a status
// (field a; 3 = sending failed).
package com.vungle.warren.model;

import com.google.gson.JsonObject;

public class p_2 {
    public static final int FAILED = 3;

    public int a;
    private final JsonObject body;

    public p_2(JsonObject body) {
        this.body = body;
    }

    /** The report as sent to the server. */
    public JsonObject c() {
        return body.deepCopy();
    }
}
