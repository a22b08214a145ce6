package ads.ui.icons;

/**
 * The icons of the ad feedback overlay.
 */
public enum IconType {
    REPORT_AD,
    HIDE_AD,
    INTERSTITIAL_AD_CHOICES,
    CHECKMARK,
    INTERSTITIAL_CLOSE,
    SETTINGS
}
