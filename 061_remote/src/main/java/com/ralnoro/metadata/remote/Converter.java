package com.ralnoro.metadata.remote;

/**
 * Converts objects to other objects.
 */
public class Converter {

    /**
     * How many values to allow in the cache. This limits the cache to ints >= 0 and <=
     * this value.
     */
    private static final int MAX_CACHED = 255;
    
    /**
     * There is one slot per value 0..MAX_CACHED, hence the +1: 256 slots, indices 0 to 255.
     */
    private static Integer[] _integers = new Integer[MAX_CACHED + 1];
    private static String[] _intStrs = new String[MAX_CACHED + 1];
    private static int _hits = 0;
    private static int _misses = 0;
    static {
        // Only 0 to 7 are filled up front; other cached values are created on first request. The i
        // < MAX_CACHED test keeps the loop in bounds if MAX_CACHED drops below 8.
        for (int i=0; i < 8 && i < MAX_CACHED; i++) {
            _integers[i] = new Integer(i);
            _intStrs[i] = _integers[i].toString();
        }
    }
    
    /**
     * Converts an int to an Integer. This method uses a cache to first determine if the Integer
     * object has been previously allocated and if not will do so. This prevents having to constantly
     * garbage collect a extremely commonly used object.
     * @param val to convert to an Integer.
     * @return new Integer.
     */
    public static Integer toInteger(int val) {
        Integer i;
        // Only 0..255 are cached. Negative and larger values allocate every time and count as
        // misses.
        if (val <= MAX_CACHED && val >= 0) {
            i = _integers[val];
            if (i == null) {
                i = new Integer(val);
                _integers[val] = i;
                // A miss is counted on first fill as well as for uncached values. The hit and miss
                // counters are shared with toString(int).
                _misses++;
            } else {
                _hits++;
            }
        } else {
            i = new Integer(val);
            _misses++;
        }
        return i;
    }
    
    /**
     * Converts an int to an String. This method uses a cache to first determine if the String
     * object has been previously allocated and if not will do so. This prevents having to constantly
     * garbage collect a extremely commonly used object.
     * @param val to convert to an String.
     * @return new String.
     */
    public static String toString(int val) {
        String i;
        if (val <= MAX_CACHED && val >= 0) {
            i = _intStrs[val];
            if (i == null) {
                i = Integer.toString(val);
                _intStrs[val] = i;
                _misses++;
            } else {
                _hits++;
            }
        } else {
            i = Integer.toString(val);
            _misses++;
        }
        return i;
    }
    
    /**
     * Converts an Integer to an String. This method uses a cache to first determine if the String
     * object has been previously allocated and if not will do so. This prevents having to constantly
     * garbage collect a extremely commonly used object.
     * @param val to convert to an String.
     * @return new String.
     */
	public static String toString(Integer val) {
		// A null val throws NullPointerException from intValue.
		return toString(val.intValue());
	}

	public static String diagnosticInfo() {
		StringBuffer sb = new StringBuffer(100);
	    sb.append("Hits(").append(_hits).append("), Misses(").append(_misses).append(")");
	    return sb.toString();
	}

}
