/*
 * Groups the input values by the integer category at the same index and gives every index the
 * statistic of its own group. getValue builds the buckets lazily on the first read, using a fresh
 * AInitAction for the value count. setStatistic and init drop the buckets, so the next read
 * rebuilds them. Running totals over all non-missing input values go to Statistic.getValue along
 * with the bucket.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * A statistic (Statistic.SUM, MEAN ...) of its input over each category: value i is the statistic
 * of the category of value i.
 */
public class StatisticByCategory implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    public final IntegerProperty category = new IntegerProperty();
    public final NumericPipe value = this;
    /**
     * One of the Statistic constants, SUM by default; changing it discards the buckets because
     * they were accumulated for the old statistic.
     */
    private int statistic = Statistic.SUM;
    /**
     * Maps a boxed category to its Statistic.Bucket; null means the buckets must be rebuilt by
     * compute on the next getValue.
     */
    private java.util.Map buckets;
    private double totalSum;
    private int totalCount;

    public void setStatistic(int statistic) {
        this.statistic = statistic;
        buckets = null;
    }

    private void compute() {
        AInitAction ia = new AInitAction();
        input.init(ia);
        category.init(ia);
        int n = ia.getValueCount();
        java.util.Map b = new java.util.HashMap();
        totalSum = 0;
        totalCount = 0;
        for (int i = 0; i < n; i++) {
            try {
                // If the category itself is missing, the outer catch skips this index entirely, so
                // it adds to no bucket and to neither total.
                Integer c = Integer.valueOf(category.getValue(i));
                Statistic.Bucket bucket = (Statistic.Bucket) b.get(c);
                if (bucket == null) {
                    bucket = new Statistic.Bucket();
                    b.put(c, bucket);
                }
                try {
                    double v = input.getValue(i);
                    bucket.accumulate(v, statistic);
                    totalSum += v;
                    totalCount++;
                } catch (MissingValueException e) {
                    // A missing input still creates its category's bucket and is recorded there,
                    // but leaves totalSum and totalCount unchanged.
                    bucket.accumulateMissing(e.getMissingValue());
                }
            } catch (MissingValueException e) {
            }
        }
        buckets = b;
    }

    public double getValue(int valueIndex) throws MissingValueException {
        if (buckets == null) {
            compute();
        }
        Statistic.Bucket bucket = (Statistic.Bucket) buckets.get(Integer.valueOf(category.getValue(valueIndex)));
        // A category that had no index when the buckets were built has no bucket, so its value
        // reads as missing.
        if (bucket == null) {
            throw new MissingValueException();
        }
        return Statistic.getValue(bucket, statistic, totalSum, totalCount);
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
        category.init(initAction);
        buckets = null;
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
        category.reset(resetAction);
    }

    public Formatter getFormatter() {
        return input.getFormatter();
    }
}
