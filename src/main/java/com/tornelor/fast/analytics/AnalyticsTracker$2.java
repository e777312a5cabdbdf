package com.tornelor.fast.analytics;

import android.content.Context;

import com.tornelor.fast.listener.ResponseListener;

// Connection Listener
class AnalyticsTracker$2 implements ResponseListener
{
    final AnalyticsTracker tracker;
    final Context context;
    AnalyticsTracker$2(AnalyticsTracker tracker, Context context) { this.tracker = tracker; this.context = context; }


    @Override
    public void onResponse(String string, String debugMessage) {
        if (tracker.debug) System.out.println("FAST ANALYTICS " + string);
        // The send is recorded with replace true even when debugMessage reports an error. The
        // debug flag only controls logging.
        AnalyticsTracker.access$2500(tracker, context, true);
    }

    @Override
    public void onData(byte[] bytes) {

    }
}
