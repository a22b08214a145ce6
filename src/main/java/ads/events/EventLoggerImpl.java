package ads.events;

import android.util.Log;

import java.util.Map;

/**
 * Logs feedback events. There is no ad service to send them to, so they go to the log.
 */
public class EventLoggerImpl implements EventLogger {
    public static final String TAG = "AdFeedback";

    public void logFeedback(String eventName, Map<String, String> params) {
        Log.i(TAG, eventName + " " + params);
    }
}
