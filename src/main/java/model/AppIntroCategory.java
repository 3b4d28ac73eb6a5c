package model;

/**
 * The feature areas the app intro can present, in the order its slides are shown.
 */
public enum AppIntroCategory {
    EAP_WELLNESS,
    EVERYDAY_WELLNESS,
    EXCLUSIVE_PERKS,
    COLLEAGUE_DIRECTORY,
    GIVE_RECOGNITION,
    COMPANY_FEEDS
}
