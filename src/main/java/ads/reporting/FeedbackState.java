/*
 * Collects the steps and picks of one feedback run as two string lists, and flattens them into a
 * map for logging.
 */
package ads.reporting;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What one run of the feedback flow collected: the steps taken and the choices picked.
 */
public class FeedbackState {
    public final List<String> events = new ArrayList<>();
    public final List<String> choices = new ArrayList<>();

    public Map<String, String> toParams() {
        // Insertion order gives events, then choices. Each list is joined with commas, e.g. a and
        // b become "a,b", and an empty list gives an empty string.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("events", TextUtils.join(",", events));
        params.put("choices", TextUtils.join(",", choices));
        return params;
    }

    public enum FeedbackReason {
        NONE("none"),
        HIDE("hide"),
        REPORT("report");

        private final String key;

        FeedbackReason(String key) {
            this.key = key;
        }

        /**
         * The lowercase key of each reason.
         */
        public String getKey() {
            return key;
        }
    }
}
