// Stands in for play-services-fitness' com.google.android.gms.fitness.data.DataSet (no registry
// serves it): a list of data points.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final List<DataPoint> dataPoints;

    public DataSet(List<DataPoint> dataPoints) {
        this.dataPoints = new ArrayList<>(dataPoints);
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
