// Stands in for play-services-fitness' com.google.android.gms.fitness.HistoryClient (no registry
// serves it): the device's fitness history, kept in memory for the process. A test or the start
// hands data in with insertData; readData answers from what was inserted.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private static final List<DataPoint> HISTORY = new ArrayList<>();

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (HISTORY) {
            HISTORY.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    /**
     * Points of the requested type that start inside the time range. With bucketing, one bucket per
     * interval that holds points, in time order; otherwise one data set.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataPoint> points = new ArrayList<>();
        synchronized (HISTORY) {
            for (DataPoint point : HISTORY) {
                long time = point.getStartTime(TimeUnit.MILLISECONDS);
                if (request.getDataTypes().contains(point.getDataType()) && time >= start && time < end) {
                    points.add(point);
                }
            }
        }
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (bucket <= 0) {
            return Tasks.forResult(new DataReadResponse(Collections.<Bucket>emptyList(),
                    Collections.singletonList(new DataSet(points))));
        }
        Map<Long, List<DataPoint>> byBucket = new TreeMap<>();
        for (DataPoint point : points) {
            long index = (point.getStartTime(TimeUnit.MILLISECONDS) - start) / bucket;
            List<DataPoint> list = byBucket.get(index);
            if (list == null) {
                list = new ArrayList<>();
                byBucket.put(index, list);
            }
            list.add(point);
        }
        List<Bucket> buckets = new ArrayList<>();
        for (List<DataPoint> list : byBucket.values()) {
            buckets.add(new Bucket(Collections.singletonList(new DataSet(list))));
        }
        return Tasks.forResult(new DataReadResponse(buckets, Collections.<DataSet>emptyList()));
    }
}
