// Stands in for play-services-fitness' com.google.android.gms.fitness.data.DataPoint (no registry
// serves it): one reading over a time interval, holding one int for its data type's field.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource originalDataSource;
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Value value;

    public DataPoint(DataSource originalDataSource, DataType dataType, long startMillis, long endMillis,
            int value) {
        this.originalDataSource = originalDataSource;
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = new Value(value);
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The point's value; null for a field its data type does not have. */
    public Value getValue(Field field) {
        return dataType.getFields().contains(field) ? value : null;
    }
}
