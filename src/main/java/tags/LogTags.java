package tags;

/**
 * Log tags of the local store and the health and wellbeing resource web view; Logger writes the
 * tag's name in front of the message.
 */
public enum LogTags {
    REALM,
    HWR
}
