package com.ralnoro.metadata.archive.compareModel;

/**
 * Identification of the text difference matching the same text unit, the unit information contains：
 * A unit in the start index is a string
 * The start index of the unit in another string
 * Length of units
 */
public class SameBlock {

    public int shortIndex;
    
    public int longIndex;
    
    /**
     * DiffExecuter may enlarge this after construction when it joins contiguous blocks; a size of
     * 0 marks the end marker.
     */
    public int blockSize; 
    
    public SameBlock(int shortIndex, int longIndex, int blockSize) {
        this.shortIndex = shortIndex;
        this.longIndex = longIndex;
        this.blockSize = blockSize;
    }
}
