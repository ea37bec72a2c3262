package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * The statistics of a response variable summarized by group. Percentages are fractions of the
 * total over all groups (0.25 for a quarter); the cumulative statistics run over the groups in
 * order. A group without non-missing values has a missing sum, mean, minimum and maximum.
 */
public class Statistic {
    public static final int NONE = 0, MEAN = 1, FREQUENCY = 2, PERCENT = 3, CUMULATIVE_FREQUENCY = 4,
            CUMULATIVE_PERCENT = 5, SUM = 6, PERCENT_OF_SUM = 7, CUMULATIVE_SUM = 8, CUMULATIVE_PERCENT_OF_SUM = 9,
            MINIMUM = 10, MAXIMUM = 11, N = 12;

    private static final String[] NAMES = {"none", "mean", "frequency", "percent", "cumulative frequency",
            "cumulative percent", "sum", "percent of sum", "cumulative sum", "cumulative percent of sum", "minimum",
            "maximum", "n"};

    public static String[] getNames() {
        return NAMES.clone();
    }

    /**
     * The statistic of the bucket; totalSum and totalCount are the sum and count over all groups.
     *
     * @throws MissingValueException when the statistic has no value (no values, or a zero total)
     */
    public static double getValue(Bucket b, int statistic, double totalSum, int totalCount)
            throws MissingValueException {
        switch (statistic) {
        case NONE:
            if (b.count == 0 || Double.isNaN(b.first))
                throw new MissingValueException();
            return b.first;
        case MEAN:
            return ratio(b.sum, b.count);
        case FREQUENCY:
            return b.count;
        case PERCENT:
            return ratio(b.count, totalCount);
        case CUMULATIVE_FREQUENCY:
            return b.runningCount;
        case CUMULATIVE_PERCENT:
            return ratio(b.runningCount, totalCount);
        case SUM:
            if (b.count == 0)
                throw new MissingValueException();
            return b.sum;
        case PERCENT_OF_SUM:
            if (b.count == 0)
                throw new MissingValueException();
            return ratio(b.sum, totalSum);
        case CUMULATIVE_SUM:
            return b.runningSum;
        case CUMULATIVE_PERCENT_OF_SUM:
            return ratio(b.runningSum, totalSum);
        case MINIMUM:
            if (b.count == 0)
                throw new MissingValueException();
            return b.min;
        case MAXIMUM:
            if (b.count == 0)
                throw new MissingValueException();
            return b.max;
        case N:
            return b.count;
        default:
            throw new MissingValueException();
        }
    }

    /** The statistic of a string response: its first value, or the count for N. */
    public static String getStringValue(Bucket b, int statistic, double totalSum, int totalCount)
            throws MissingValueException {
        if (statistic == N)
            return Integer.toString(b.count);
        if (b.firstString == null)
            throw new MissingValueException();
        return b.firstString;
    }

    private static double ratio(double a, double b) throws MissingValueException {
        if (b == 0)
            throw new MissingValueException();
        return a / b;
    }

    /** The running totals of one response in one group. */
    public static class Bucket {
        public double sum;
        public int count;
        public double runningSum;
        public int runningCount;
        public double min = Double.MAX_VALUE;
        public double max = -Double.MAX_VALUE;
        public double first = Double.NaN;
        public String firstString;
        public int missingCount;

        public Bucket() {
        }

        public Bucket(Bucket b) {
            sum = b.sum;
            count = b.count;
            runningSum = b.runningSum;
            runningCount = b.runningCount;
            min = b.min;
            max = b.max;
            first = b.first;
            firstString = b.firstString;
            missingCount = b.missingCount;
        }

        public void accumulate(double value, int statistic) {
            if (count == 0)
                first = value;
            sum += value;
            count++;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }

        public void accumulate(String value) {
            if (firstString == null)
                firstString = value;
            count++;
        }

        public void accumulateMissing(MissingValues missingValue) {
            missingCount++;
        }
    }
}
