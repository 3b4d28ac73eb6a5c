/*
 * Immutable pair of a string id and an AndroidString title with value semantics; equals, hashCode
 * and toString all use both fields.
 */
package com.lanmelix.android.norrito.view;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

public final class NorriToModeTab {

    private final String id;

    private final AndroidString title;

    public NorriToModeTab(String id, AndroidString title) {
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final AndroidString getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Pattern-matching instanceof is false for null and other types, so equals(null) returns
        // false.
        if (other instanceof NorriToModeTab that) {

            if (!Objects.equals(id, that.id)) {
                return false;
            }
            return Objects.equals(title, that.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, as 31 * id + title.
        return (id.hashCode() * 31) + title.hashCode();
    }

    public String toString() {
        return "NorriToModeTab(id=" + id + ", title=" + title + ')';
    }
}
