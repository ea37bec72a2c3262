package com.ralnoro.visuals.adapters;

import java.io.Serializable;

/**
 * Gives each partition a share of the space: a partition whose percentage is negative (-2) keeps
 * its preferred size, and the others divide what is left in proportion to their percentages (a
 * percentage of 0 gives no space). Each size is then held between its minimum and maximum, where
 * -1 means no bound.
 */
public class ProportionalSpacePartitioner implements SpacePartitionerInterface, Serializable {

    static final long serialVersionUID = 1L;

    protected double[] percentages;
    protected int[] minimumSizes;
    protected int[] maximumSizes;
    /** Whether the space that a maximum size leaves unused goes to the other proportional partitions. */
    protected boolean redistributeSpace;

    public ProportionalSpacePartitioner(double[] percentages) {
        this(percentages, null, null);
    }

    public ProportionalSpacePartitioner(double[] percentages, int[] minimumSizes, int[] maximumSizes) {
        this.percentages = percentages;
        this.minimumSizes = minimumSizes;
        this.maximumSizes = maximumSizes;
    }

    public ProportionalSpacePartitioner(double[] percentages, int[] minimumSizes, int[] maximumSizes, boolean redistributeSpace) {
        this(percentages, minimumSizes, maximumSizes);
        this.redistributeSpace = redistributeSpace;
    }

    public void setPercentages(double[] percentages) {
        this.percentages = percentages;
    }

    public double[] getPercentages() {
        return percentages;
    }

    public int getPartitionedSpace(int[] sizes, int totalSize, int[] preferredSizes) {
        int n = sizes.length;
        int rest = totalSize;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            double p = percentage(i);
            if (p < 0) {
                sizes[i] = constrain(i, preferredSizes[i]);
                rest -= sizes[i];
            } else {
                sum += p;
            }
        }
        // Shares add up to at most the space left; percentages summing to less leave the rest over.
        double divisor = Math.max(1.0, sum);
        int used = totalSize - rest;
        for (int i = 0; i < n; i++) {
            double p = percentage(i);
            if (p >= 0) {
                sizes[i] = constrain(i, (int) Math.round(Math.max(0, rest) * p / divisor));
                used += sizes[i];
            }
        }
        if (redistributeSpace && used < totalSize) {
            // the space left by partitions held at their maximum goes, by share, to those still below it
            double open = 0;
            for (int i = 0; i < n; i++)
                if (percentage(i) > 0 && constrain(i, sizes[i] + 1) > sizes[i])
                    open += percentage(i);
            int left = totalSize - used;
            for (int i = 0; i < n && open > 0; i++) {
                double p = percentage(i);
                if (p > 0 && constrain(i, sizes[i] + 1) > sizes[i]) {
                    int size = constrain(i, sizes[i] + (int) Math.round(left * p / open));
                    used += size - sizes[i];
                    sizes[i] = size;
                }
            }
        }
        return totalSize - used;
    }

    private double percentage(int i) {
        return (percentages != null && i < percentages.length) ? percentages[i] : 0;
    }

    private int constrain(int i, int size) {
        if (minimumSizes != null && i < minimumSizes.length && minimumSizes[i] >= 0 && size < minimumSizes[i]) {
            size = minimumSizes[i];
        }
        if (maximumSizes != null && i < maximumSizes.length && maximumSizes[i] >= 0 && size > maximumSizes[i]) {
            size = maximumSizes[i];
        }
        return size;
    }
}
