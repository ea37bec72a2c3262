package com.ralnoro.metadata.archive.compareModel;

/**
 * Contains differences info in two text
 */

public class DiffItem {

	// Change the first set started line number
    public int basicLineNum;
    // Change the first set the number of rows involved
    public int basicLineRange;
    // Change the second set the starting line number
    public int compareToLineNum;
    // Change the second set involves a number of rows
    public int compareToLineRange;

    /**
     * Line numbers are 0-based, and DiffModel prints them as i+1. A range of 0 means that side has
     * no lines, for example (10, 0, 10, 2).
     */
    public DiffItem(int basicLineNum, int basicLineRange, int compareToLineNum,
            int compareToLineRange) {
        this.basicLineNum = basicLineNum;
        this.basicLineRange = basicLineRange;
        this.compareToLineNum = compareToLineNum;
        this.compareToLineRange = compareToLineRange;
    }
    
    public int getBasicLineNum() {
		return basicLineNum;
	}

	public int getBasicLineRange() {
		return basicLineRange;
	}

	public int getCompareToLineNum() {
		return compareToLineNum;
	}

	public int getCompareToLineRange() {
		return compareToLineRange;
	}

}
