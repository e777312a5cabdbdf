package com.tornelor.fast.analytics;

import android.content.Context;

import com.tornelor.fast.connection.RequestConfig;
import com.tornelor.fast.connection.RequestSender;
import com.tornelor.fast.listener.ResponseListener;

class AnalyticsTracker$1 implements Runnable {
    final AnalyticsTracker tracker;
    final Context context;
    AnalyticsTracker$1(AnalyticsTracker tracker, Context context) { this.tracker = tracker; this.context = context; }
    public void run() {
        String payload = tracker.buildPayload(context);
        String script = "t|pageview|dp|/|sc|end";
        // The payload is a pipe-separated list of alternating keys and values, ending with the sc
        // and end pair.
        payload += "|" + script;
        // Split on a literal pipe, escaped because split takes a regex. For example, "t|pageview"
        // gives ["t","pageview"].
        String[] params = payload.split("\\|");


        RequestConfig config = new RequestConfig();
        config.params = params;
        config.listener = new ResponseListener() {
            @Override
            public void onResponse(String response, String error) {
                if(tracker.debug) System.out.println("FAST ANALYTICS " + response);
                // Each response, including an error, records the send with replace set to true.
                AnalyticsTracker.access$2500(tracker, context, true);
            }

            @Override
            public void onData(byte[] bs) {

            }
        };
        String[] server = {"https://www.google-analytics.com/collect"};
        RequestSender.send(config, server);
    }
}
