// Stands in for play-services-fitness' com.google.android.gms.fitness.data.DataSource (no registry
// serves it): where a data point came from (the recording app and its stream name).
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final String appPackageName;
    private final String streamName;

    public DataSource(String appPackageName, String streamName) {
        this.appPackageName = appPackageName;
        this.streamName = streamName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getStreamName() {
        return streamName;
    }
}
