/*
 * Read-only view of a settings entry: text fields plus availability, enabled and selected flags,
 * with no setters.
 */
package app.settings.model;

public interface UserSettingsFlags {

    boolean isAvailable();

    String getDescription();

    String getKey();

    String getLabel();

    boolean isEnabled();

    String getName();

    boolean isSelected();

    String getSubtitle();

    String getValue();
}
