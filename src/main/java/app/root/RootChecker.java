/*
 * Decides whether the device looks rooted by running a chain of checks and stopping at the first
 * that finds a sign. The checks are the test-keys build tag, an su or magisk file in a PATH
 * directory, output from `which su`, and two system property values read through getprop. An
 * enabled feature flag returns false before any check runs.
 */
package app.root;

import android.os.Build;

import app.ui.attributes.FeatureFlags;
import app.text3.StringUtilsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * RootChecker looks for signs that the device is rooted, unless the check is bypassed.
 */
public final class RootChecker {
    /**
     * Feature flag whose enabled state skips every root check, so isRooted reports false.
     */
    private final FeatureFlags rootedCheckerBypasser;
    // commands and the output that indicates a rooted device
    private static final Map<String, String> ROOT_CHECK_COMMANDS =
            MapsKt.mapOf(
                    TuplesKt.to("getprop ro.debuggable", "1"),
                    TuplesKt.to("getprop ro.secure", "0")
            );

    @Inject
    public RootChecker(
            FeatureFlags rootedCheckerBypasser) {
        this.rootedCheckerBypasser = rootedCheckerBypasser;
    }

    /**
     * The tag and PATH file checks run before the two checks that start processes, so those
     * processes only run when nothing earlier found a sign. For example, on a test-keys build no
     * PATH lookup or command runs.
     */
    public final boolean isRooted() {
        if (this.rootedCheckerBypasser.isEnabled()) {
            return false;
        } else if (this.hasTestKeysBuild()) {
            return true;
        } else if (this.hasSuBinaryInPath()) {
            return true;
        } else {
            // Magisk, then `which su`, then getprop; the first true answer ends the chain.
            return this.hasMagiskBinary() ? true : (this.hasSuBinaryViaWhich() ? true : this.checkSystemProperties());
        }
    }

    private final boolean fileExists(String directory, String fileName) {
        File file = new File(directory, fileName);
        return file.exists();
    }

    /**
     * Splits PATH on ':' into directories, and an unset PATH gives an empty list rather than null.
     * For example, "/sbin:/system/bin" yields ["/sbin", "/system/bin"]; an empty entry between two
     * colons is kept as an empty string.
     */
    private final List<String> getPathDirs() {
        List<String> split = null;
        String pathValue = System.getenv("PATH");
        final String[] pathSeparators = new String[]{":"};
        if (pathValue != null) {
            split = StringsKt.split(pathValue, pathSeparators, false, 0);
        }

        return split != null ? split : CollectionsKt.emptyList();
    }

    /**
     * Looks for a file named su in each PATH directory and stops at the first hit; the file only
     * has to exist.
     */
    private final boolean hasSuBinaryInPath() {
        List<String> pathDirs = this.getPathDirs();
        boolean anyFileExists = false;
        if (pathDirs.isEmpty()) {
            return anyFileExists;
        } else {
            Iterator<String> iterator = pathDirs.iterator();

            while (iterator.hasNext()) {
                String directory = iterator.next();
                if (this.fileExists(directory, "su")) {
                    anyFileExists = true;
                    break;
                }
            }

            return anyFileExists;
        }
    }

    /**
     * True when Build.TAGS contains test-keys in any letter case; null or empty tags count as not
     * rooted.
     */
    private final boolean hasTestKeysBuild() {
        String tags = Build.TAGS;
        return tags != null && StringUtilsKt.isNotNullOrEmpty(tags) && StringsKt.contains(tags, "test-keys", true);
    }

    /**
     * Returns true on the first command whose output matches. A command that throws is passed to
     * Timber.Forest.e and the loop goes on to the next one. The finally block destroys the process even
     * on an early return.
     */
    private boolean checkSystemProperties() {
        final Iterator<Map.Entry<String, String>> iterator = ROOT_CHECK_COMMANDS.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            Process process = null;
            try {
                // Commands run in the map's insertion order, ro.debuggable first, so a value of 1
                // there returns true without running the ro.secure command.
                process = Runtime.getRuntime().exec(entry.getKey());
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                                process.getInputStream()
                        )
                )) {
                    // Only the first output line is compared, exactly; no output gives null, which
                    // matches neither expected value.
                    String result = reader.readLine();
                    if (Objects.equals(result, entry.getValue())) {
                        return true;
                    }
                }
            } catch (Throwable t) {
                timber.log.Timber.Forest.e(t);
            } finally {
                if (process != null) {
                    process.destroy();
                }

            }
        }

        return false;
    }

    /**
     * Same PATH scan as the su check, but for a file named magisk.
     */
    private boolean hasMagiskBinary() {
        List<String> pathDirs = this.getPathDirs();
        boolean anyHasMagisk = false;
        if (pathDirs.isEmpty()) {
            return anyHasMagisk;
        } else {
            Iterator<String> iterator = pathDirs.iterator();

            while (iterator.hasNext()) {
                final String directory = iterator.next();
                if (this.fileExists(directory, "magisk")) {
                    anyHasMagisk = true;
                    break;
                }
            }

            return anyHasMagisk;
        }
    }

    /**
     * Any non-empty first line from `which su` counts as found; an exec or read failure is logged
     * and counts as not rooted.
     */
    private boolean hasSuBinaryViaWhich() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("which su");

            boolean hasSu;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String suRun = reader.readLine();
                hasSu = StringUtilsKt.isNotNullOrEmpty(suRun);
            }

            return hasSu;
        } catch (Throwable t) {
            timber.log.Timber.Forest.e(t);
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }

        }
    }

    static {
        new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
