package com.ralnoro.visuals.adapters;

/**
 * Divides the space of one axis of a layout (the columns or the rows) among its partitions.
 */
public interface SpacePartitionerInterface {

    /**
     * Sets the size of every partition.
     *
     * @param sizes receives the size of each partition
     * @param totalSize the space to divide
     * @param preferredSizes the preferred size of each partition
     * @return the space left over, negative when the partitions overrun totalSize
     */
    int getPartitionedSpace(int[] sizes, int totalSize, int[] preferredSizes);
}
