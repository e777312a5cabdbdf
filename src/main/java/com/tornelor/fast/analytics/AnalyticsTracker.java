/*
 * Deprecated, lazily created analytics singleton. Most of its methods are empty or return null or
 * false, so isEnabled always reports false. The working parts are a per-install UUID kept in
 * shared preferences and a pageview task. That task builds a pipe-delimited parameter list, hands
 * it to RequestSender for the Google Analytics collect endpoint, and on a response calls the
 * tracker's recordSend. Debug output in the listener depends on the tracker's debug flag.
 */
package com.tornelor.fast.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornelor.fast.connection.RequestConfig;
import com.tornelor.fast.connection.RequestSender;
import com.tornelor.fast.listener.ResponseListener;

import java.util.UUID;

// IMPORTANT: this class is deprecated.
@Deprecated
public class AnalyticsTracker {

    public static AnalyticsTracker instance;

    private int count = 0;

    private boolean initialized = false;


    private static String cachedId;


    /**
     * Creates the instance only on the first call; later calls return the same object held in the
     * public static field.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
            instance.initialized = false;
        } //if

        return instance;
    }


    boolean debug = false;

    public String buildPayload(Context context) { return null; }

    public void trackEvent(final Context context, int category, boolean initialized, boolean debug) { }

    public void trackScreen(final Context context, String aRelativePath){}

    public void trackAction(final Context context, String event, String label) {}

    public String getCachedId() {
        return cachedId;
    }


    private String encodeValue(String aInput) { return null; }

    private void recordSend(Context context, boolean replace) {}

    private void persistValue(Context context, String value) {}

    private void reset(Context context) {}

    private String loadUuid(Context context) { return null; }

    public static boolean isEnabled() { return false; }



    public void startSession(Context context) { }

    public void startTracking(Context context) {}


    public void stopTracking(Context context) {}

    public void setUserId(Context context, String userId) {}

    /**
     * Returns the value stored under the key "UUID". On the first call it generates a random UUID
     * and commits it synchronously, so later calls read the same value.
     */
    public String getOrCreateUuid(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Spaghetti_Analytics", 0);
        String uuid = prefs.getString("UUID", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("UUID", uuid).commit();
        }
        return uuid;
    }

    public String getUserAgent(Context context) { return null; }

    static class PageviewTask implements Runnable {
        final AnalyticsTracker tracker;
        final Context context;
        PageviewTask(AnalyticsTracker tracker, Context context) { this.tracker = tracker; this.context = context; }
        public void run() {
            String payload = tracker.buildPayload(context);
            String script = "t|pageview|dp|/|sc|end";
            payload += "|" + script;
            // split takes a regex, so the pipe is escaped. The script part alone yields six
            // tokens: t, pageview, dp, /, sc, end.
            String[] params = payload.split("\\|");


            RequestConfig config = new RequestConfig();
            config.params = params;
            config.listener = new ConnectionListener(tracker, context);
            String[] server = {"https://www.google-analytics.com/collect"};
            RequestSender.send(config, server);
        }
    }

    static class ConnectionListener implements ResponseListener
    {
        final AnalyticsTracker tracker;
        final Context context;
        ConnectionListener(AnalyticsTracker tracker, Context context) { this.tracker = tracker; this.context = context; }


        @Override
        public void onResponse(String string, String debugMessage) {
            if (tracker.debug) System.out.println("FAST ANALYTICS " + string);
            // A response of any content is recorded as a completed send.
            tracker.recordSend(context, true);
        }

        @Override
        public void onData(byte[] bytes) {

        }
    }
}
