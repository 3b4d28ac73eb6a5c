/*
 * Holds one password rule: a description for display and a regex pattern compiled once when the
 * object is built. It also keeps two mutable flags, one for whether the latest input matched and
 * one for whether the input before it did. Equality and the hash code use only the description and
 * the pattern text, so updating the flags never changes a requirement's identity inside a hash
 * set.
 */
package app.account;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PasswordRequirement  {
    private final AndroidString description;
    private final String regexPattern;
    private final Regex regex;
    /**
     * Holds the value matched had before the latest check, letting a caller tell a newly met or
     * newly lost rule from an unchanged one.
     */
    private boolean previousMatch;
    private boolean matched;

    public PasswordRequirement(String description, String regexPattern) {
        this(new BasicString(description), regexPattern);
    }

    public PasswordRequirement(AndroidString description, String regexPattern) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(regexPattern, "regexPattern");
        this.description = description;
        this.regexPattern = regexPattern;
        // Compiled here once, so every check reuses the same Regex instead of parsing the pattern
        // again.
        this.regex = new Regex(regexPattern);
    }

    public final AndroidString getDescription() {
        return description;
    }

    public int hashCode() {
        // 31 times the description hash plus the pattern hash; the match flags are left out so the
        // hash stays stable while input changes.
        int hashCode = description.hashCode() * 31;
        return hashCode + this.regexPattern.hashCode();
    }

    public final Regex getRegex() {
        return this.regex;
    }

    public final boolean isPreviousMatch() {
        return previousMatch;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordRequirement)) return false;

        PasswordRequirement requirement = (PasswordRequirement) other;

        if (Intrinsics.areEqual(description, requirement.description)) {
            return Intrinsics.areEqual(regexPattern, requirement.regexPattern);
        }

        return false;
    }

    public final boolean isMatched() {
        return matched;
    }

    public final void setMatched(boolean matched) {
        this.matched = matched;
    }

    public final void setPreviousMatch(boolean previousMatch) {
        this.previousMatch = previousMatch;
    }


    public String toString() {
        return "SignUpPasswordRequirement(description=" + this.description + ", regexPattern=" + this.regexPattern + ')';
    }
}
