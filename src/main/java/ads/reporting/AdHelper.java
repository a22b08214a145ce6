package ads.reporting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The feedback flow's texts, choices and links. Texts come from the "ad_strings" preferences, where
 * an ad network would store its translations; the callers give the English text as fallback.
 */
public class AdHelper {

    public static SharedPreferences getStrings(Context context) {
        return context.getSharedPreferences("ad_strings", Context.MODE_PRIVATE);
    }

    /** Why the user wants to hide the ad. */
    public static AdInfo getHideAdInfo(Context context) {
        SharedPreferences strings = getStrings(context);
        AdInfo hide = new AdInfo(100, strings.getString("hide_ad", "Hide Ad"), null);
        new AdInfo(101, strings.getString("hide_irrelevant", "Irrelevant"), hide);
        new AdInfo(102, strings.getString("hide_repetitive", "Repetitive"), hide);
        new AdInfo(103, strings.getString("hide_seen", "Already seen"), hide);
        return hide;
    }

    /** What is wrong with the ad, with a second level under "Inappropriate". */
    public static AdInfo getReportAdInfo(Context context) {
        SharedPreferences strings = getStrings(context);
        AdInfo report = new AdInfo(200, strings.getString("report_ad", "Report Ad"), null);
        new AdInfo(201, strings.getString("report_misleading", "Misleading"), report);
        AdInfo inappropriate = new AdInfo(202, strings.getString("report_inappropriate", "Inappropriate"), report);
        new AdInfo(203, strings.getString("report_offensive", "Offensive"), inappropriate);
        new AdInfo(204, strings.getString("report_violent", "Violent"), inappropriate);
        return report;
    }

    public static String getHideAdTitle(Context context) {
        return getStrings(context).getString("hide_ad_title", "Why do you want to hide this ad?");
    }

    public static String getReportAdTitle(Context context) {
        return getStrings(context).getString("report_ad_title", "Why are you reporting this ad?");
    }

    public static String getWhyAmISeeingThisUrl(Context context) {
        return getStrings(context).getString("why_am_i_seeing_this_url", "https://example.com/ads/why");
    }

    public static String getAdPreferencesUrl(Context context) {
        return getStrings(context).getString("ad_preferences_url", "https://example.com/ads/preferences");
    }
}
