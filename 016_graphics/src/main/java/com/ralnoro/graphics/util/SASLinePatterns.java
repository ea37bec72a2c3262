package com.ralnoro.graphics.util;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * Different line pattern masks. Each entry is a line pattern with the first component
 * being the 'bit' consecutive size and the second component being the 16-bit bitmask to
 * apply. In a pattern, for a set bit (1) the line is drawn, for a
 * cleared bit (0) the line is left out. A pattern always
 * begins with the most significant bit.
 */
public final class SASLinePatterns {
	
	/**
	 * Static list of available line patterns.
	 */
	private static final int [] [] linePatterns = {{1, 0},		// Invisible, style = 0
		{1, 0xFFFF},								// Solid, style = 1
		{1, 0xCCCC},								// style = 2
		{1, 0xE79C},								// style = 3
		{1, 0xFCFC}, 								// style = 4
		{2, 0xFEFE},								// style = 5
		{2, 0xFFFE},								// style = 6
		{3, 0xFFFE},								// style = 7
		{1, 0xBEBE},								// style = 8
		{1, 0xCFFC},								// style = 9
		{2, 0xBFFE},								// style = 10
		{3, 0xBFFE},								// style = 11
		{1, 0xF3FC},								// style = 12
		{2, 0xDFFE},								// style = 13
		{1, 0xAFFE},								// style = 14
		{1, 0xCCFC},								// style = 15
		{2, 0xAFFE},								// style = 16
		{3, 0xAFFE},								// style = 17
		{1, 0xE73C},								// style = 18
		{2, 0xDBFE},								// style = 19
		{2, 0xEEEE},								// style = 20
		{2, 0xFEFE},								// style = 21
		{2, 0xFFFE},								// style = 22
		{3, 0xFFFE},								// style = 23
		{4, 0xFFFE},								// style = 24
		{2, 0xDEDE},								// style = 25
		{1, 0xE3F8},								// style = 26
		{2, 0xDFFE},								// style = 27
		{3, 0xDFFE},								// style = 28
		{1, 0xE73C},								// style = 29
		{2, 0xEEFE},								// style = 30
		{3, 0xEEFE},								// style = 31
		{4, 0xEEFE},								// style = 32
		{1, 0xAAAA},								// style = 33
		{1, 0x8888},								// style = 34
		{1, 0x8080},								// style = 35
		{1, 0xA0A0},								// style = 36
		{1, 0xA8A8},								// style = 37
		{1, 0xA4A4},								// style = 38
		{1, 0xA820},								// style = 39
		{1, 0xA850},								// style = 40
		{1, 0x8FF8},								// style = 41
		{1, 0xA7FC},								// style = 42
		{1, 0xA9FC},								// style = 43
		{1, 0xAF5E},								// style = 44
		{1, 0xABAE},								// style = 45
		{1, 0xAB56},								// style = 46
		{1, 0xFFFF},								// Start of statgraph patterns, style = 47
		{2, 0x7777},								// style = 48
		{2, 0x3f3f},								// style = 49
		{3, 0x3f3f},								// style = 50
		{1, 0x00FE},								// style = 51
		{1, 0x10FF},								// style = 52
		{2, 0x11FF},								// style = 53
		{2, 0x0877},								// style = 54
		{2, 0x0077},								// style = 55
		{2, 0x01bb},								// style = 56
		{2, 0x3F95},								// style = 57
		{1, 0x1111},								// style = 58
		{1, 0x1010},								// style = 59
		{1, 0x1000}}; 								// style = 60
	
	/**
	 * Must equal the table's row count; the strokes cache is sized by it and the bounds checks use
	 * it.
	 */
	private static final int NUM_PATTERNS = 61;
    /**
     * SAS patterns occupy indexes 0 to 46 and statgraph patterns 47 to 60; 47 + 14 = 61.
     */
    private static final int STATGRAPH_PATTERN_START = 47; // index of the first statgraph pattern
    private static final int NUM_STATGRAPH_PATTERNS = 14;
    private static final int SAS_PATTERN_START = 0; // index of the first SAS pattern
    private static final int NUM_SAS_PATTERNS = 47;
	
    private static BasicStroke[] strokes = new BasicStroke[NUM_PATTERNS];
    
	/**
	 * This method returns the number of consecutive bits of a particular style to
	 * set or clear before using the next bit.
	 *
	 * @param style a particular style (0 based)
	 * @return the stipple factor or bit repeat count, or -1 for an unknown style
	 */
    public static int getStippleFactor(int style) {
		int result = -1;
		// Styles outside 0 to 60 yield -1.
		if (style >= 0 && style < NUM_PATTERNS) 
		   result = linePatterns[style][0];
	
		return result;
	}
    
	/**
	 * This method gets the 16-bit bit pattern mask representation of a particular style. See
	 * the <code>getStippleFactor(int)</code> method to find out how often to set/clear a bit of
	 * the bit pattern.
	 *
	 * @param style the particular style (0 based)
	 * @return the bit pattern mask, or -1 for an unknown style
	 */
    public static int getStipplePattern(int style) {
    	int result = -1;
		if (style >= 0 && style < NUM_PATTERNS)
			result = linePatterns[style][1]; 
	
		return result;
	}
    
    /**
     * This method returns the total number of patterns.
     * @return the number of total patterns
     */
    public static int getPatternCount() {
    	return NUM_PATTERNS;
    }

    /**
     * This method returns the number of statgraph patterns.
     * @return the number of statgraph patterns
     */
    public static int getStatGraphPatternCount() {
    	return NUM_STATGRAPH_PATTERNS;
    }
    
    /**
     * This method returns the number of sas patterns.
     * @return the number of sas patterns
     */
    public static int getSASPatternCount() {
    	return NUM_SAS_PATTERNS;
    }

    /**
     * This method returns the index of the first statgraph pattern.
     * @return the index of the first statgraph pattern
     */
    public static int getStatGraphPatternIndexStart() {
    	return STATGRAPH_PATTERN_START;
    }

    /**
     * This method returns the index of the first SAS pattern.
     * @return the index of the first SAS pattern
     */
    public static int getSASPatternIndexStart() {
    	return SAS_PATTERN_START;
    }

    /**
     * This method returns statgraph stipple factor (0 based)
     */
    public static int getStatgraphStippleFactor(int style) {
    	// Style 14 passes this check but maps to index 61, which getStippleFactor rejects, so the
    	// result is still -1.
    	if (style >= 0 && style <= NUM_STATGRAPH_PATTERNS) return getStippleFactor(STATGRAPH_PATTERN_START + style);
    	return -1;
    }
    
    /**
     * This method returns statgraph stipple pattern (0 based)
     */
    public static int getStatgraphStipplePattern(int style) {
    	if (style >= 0 && style <= NUM_STATGRAPH_PATTERNS) return getStipplePattern(STATGRAPH_PATTERN_START + style);
    	return -1;
    }
    
    /**
     * This method returns SAS stipple factor (0 based)
     */
    public static int getSASStippleFactor(int style) {
    	if (style >= 0 && style <= NUM_SAS_PATTERNS) return getStippleFactor(SAS_PATTERN_START + style);
    	return -1;
    }
    
    /**
     * This method returns SAS stipple pattern (0 based)
     */
    public static int getSASStipplePattern(int style) {
    	if (style >= 0 && style <= NUM_SAS_PATTERNS) return getStipplePattern(SAS_PATTERN_START + style);
    	return -1;
    }
    
    /**
     * This method returns a cached SAS stroke for the given pattern index and line width.
     */
    public static Stroke getSASStroke(int pattern, int width) {
    	// Pattern 0 has no set bits, which would leave getStroke with an empty dash array that
    	// BasicStroke rejects; that pattern and widths below 1 return null.
    	if (pattern < 1 || pattern >= NUM_SAS_PATTERNS || width < 1) return null;
    	synchronized (strokes) {
    		// One stroke is cached per pattern; a request with a different width replaces it, so
    		// alternating widths rebuild the stroke on every call.
    		if (strokes[SAS_PATTERN_START + pattern] == null
    				|| strokes[SAS_PATTERN_START + pattern].getLineWidth() != width)
    			strokes[SAS_PATTERN_START + pattern] = getStroke(width, getSASStipplePattern(pattern), getSASStippleFactor(pattern));
    	}
    	return strokes[SAS_PATTERN_START + pattern];
    }

    /**
     * This method returns a cached statgraph stroke for the given pattern index and line width.
     */
    public static Stroke getStatgraphStroke(int pattern, int width) {
    	if (pattern < 0 || pattern >= NUM_STATGRAPH_PATTERNS || width < 1) return null;
    	synchronized (strokes) {
    		if (strokes[STATGRAPH_PATTERN_START + pattern] == null
    				|| strokes[STATGRAPH_PATTERN_START + pattern].getLineWidth() != width)
    			strokes[STATGRAPH_PATTERN_START + pattern] = getStroke(width, getStatgraphStipplePattern(pattern), getStatgraphStippleFactor(pattern));
    	}
    	return strokes[STATGRAPH_PATTERN_START + pattern];
    }
    
	/**
	 * This method converts a 16-bit stipple mask into a dashed <code>BasicStroke</code>.
	 *
	 * @param lineWidth the width of the line
	 * @param mask the packed bit mask (16 pixels = 2 bytes)
	 * @param factor the number of pixels per bit
	 * @return the stroke drawing the stipple pattern
	 */
	public static BasicStroke getStroke(int lineWidth, int mask, int factor) {
		// Unpack the bits in the mask into runs of set bits (positive) and cleared bits (negative)
		int [] dashes = new int [16];
		// dashes holds at most 16 runs, because each run covers at least one bit.
		int tmp = 0;
		// m isolates each bit of the stipple bitmask, from 0x8000 down to 0x01
		int m = 0x8000;
		int count = 0;
		while (m > 0) {
			// Get number of 1's
			tmp = 0;
			// The m > 0 test ends the scan once the bit has been shifted out of the low end.
			while ((m & mask) != 0 && m > 0) {
				m = m >> 1;
				tmp = tmp + 1;
			}
			if (tmp > 0)
				dashes [count++] = factor * tmp;
			// Get number of 0's
			tmp = 0;
			while ((m & mask) == 0 && m > 0) {
				m = m >> 1;
				tmp = tmp + 1;
			}
			if (tmp > 0)
				dashes [count++] = -(factor * tmp);
		}
		
		// Copy the runs in reverse order
		int size = count;
		// After reversal, newDashes[0] is the run at the low-bit end and the last entry is the run
		// at the high-bit end.
		count = size - 1;
		int [] newDashes = new int [size];
		int pos = 0;
		while (count >= 0) {
			newDashes [pos++] = dashes [count--];
		}
		
		// Create gap
		count = 0;
		float offset = 0.0f;
		float wide = (float)lineWidth;
		float [] dash = null;
		// Mask 0xCCCC with factor 1 gives runs +2,-2 four times, reversed to -2,+2,...,+2;
		// newDashes[1..7] fill dash[0..6] and the leading gap 2 goes to dash[7], giving eight 2s
		// with phase 14.
		if (newDashes [0] < 0 && newDashes [newDashes.length - 1] > 0) {	
			// Leading gap moves to the end; the dash phase is the length before it
			count = 1;
			for (pos = 1; pos < newDashes.length; pos++)
				offset = offset + Math.abs(newDashes [pos]);
			dash = new float [newDashes.length];
			dash [dash.length - 1] = (float)Math.abs(newDashes [0]);
		} else if (newDashes [0] < 0 && newDashes [newDashes.length - 1] < 0) {
			// Merge the leading gap into the trailing gap
			newDashes [newDashes.length - 1] = newDashes [newDashes.length - 1] + newDashes [0];
			// Mask 0x00FE gives runs -8,+7,-1, reversed to -1,+7,-8; merging yields dash lengths 7
			// and 9 with phase 0.
			int [] tmpDashes = new int [newDashes.length - 1];
			System.arraycopy(newDashes, 1, tmpDashes, 0, newDashes.length - 1);
			dash = new float [tmpDashes.length];
			newDashes = tmpDashes;
		} else {
			// Runs that already begin with a dash are copied as they stand; mask 0x10FF gives 8,
			// 4, 1, 3.
			dash = new float [newDashes.length];
		}
		
		pos = 0;
		while (count < newDashes.length) {
			dash [pos] = (float)Math.abs(newDashes [count]);
			count = count + 1;
			pos = pos + 1;
		}
		// Dash lengths are in user-space units, scaled only by factor and not by line width. The
		// miter limit is the line width, at least 1.
		return new BasicStroke(wide, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, Math.max(lineWidth, 1), dash.length == 1 ? null : dash, offset);
	}
}
