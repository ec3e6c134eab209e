// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the SDK's event log. Entries are kept in memory (nothing is sent) while logging is enabled.
package com.solretix.challenge;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseLogger {
    public static volatile boolean enabled;
    public static volatile String config;
    public static volatile String loggerName = "BaseLogger";

    private static BaseLogger instance;

    private JSONArray entries;
    private String tag = "";

    public static synchronized BaseLogger getInstance() {
        if (instance == null) {
            instance = new BaseLogger();
        }
        return instance;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public void log(String tag, String message, String extra) {
        add("log", tag, message, extra);
    }

    public void logEvent(String tag, String message, String extra) {
        add("event", tag, message, extra);
    }

    public void info(String tag, String message, String extra) {
        add("info", tag, message, extra);
    }

    public void error(String tag, String message, String extra) {
        add("error", tag, message, extra);
    }

    /**
     * The entries so far. A subclass that declares a more specific array type as the return type of
     * its getLogger() gets the entries in an array of that type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends JSONArray> T getLogger() {
        if (entries == null) {
            entries = newArray();
        }
        return (T) entries;
    }

    public synchronized void reset() {
        entries = null;
    }

    public synchronized void setTag(String tag) {
        this.tag = tag == null ? "" : tag;
    }

    private JSONArray newArray() {
        try {
            Class<?> type = getClass().getMethod("getLogger").getReturnType();
            if (JSONArray.class.isAssignableFrom(type) && type != JSONArray.class) {
                return (JSONArray) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            Log.w(loggerName, "Using a plain log array", e);
        }
        return new JSONArray();
    }

    private synchronized void add(String level, String tag, String message, String extra) {
        if (!enabled) {
            return;
        }
        try {
            JSONObject entry = new JSONObject()
                    .put("level", level)
                    .put("logger", loggerName)
                    .put("tag", this.tag.isEmpty() ? tag : this.tag + "/" + tag)
                    .put("message", message)
                    .put("extra", extra)
                    .put("time", System.currentTimeMillis());
            if (entries == null) {
                entries = newArray();
            }
            entries.put(entry);
        } catch (JSONException e) {
            Log.w(loggerName, "Could not log " + message, e);
        }
    }
}
