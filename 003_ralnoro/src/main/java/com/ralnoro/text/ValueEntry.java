package com.ralnoro.text;

import com.ralnoro.MissingValues;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;
import com.ralnoro.util.StringRangeSegment;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * A user-defined VALUE format that maps ranges to labels or nested formats. It is a character
 * format when its name starts with '$', and numeric otherwise. An empty name throws, because the
 * first character is read unconditionally.
 */
class ValueEntry extends TableEntry implements ValueFormatDescription {
    
    private boolean notSort = true; // by default, the ranges are kept in the given order
    protected boolean fmt ;
    protected String otherLabel;
    protected SASFormat oFormat;
    protected Vector rangeSegments;
    protected Vector missingRangeSegments;
    private boolean characterFormat;
    
    protected int width;

    protected ValueEntry(final String name, final String className) {
        super(name, className);
        this.rangeSegments = new Vector();
        this.missingRangeSegments = new Vector();
        //if the user has passed in a string that begins with a $ label, then we assume it's a
        //character user-defined format
        if (name.charAt(0) == '$') {
            this.characterFormat = true;
        }
        else {
            this.characterFormat = false;
        }
        this.fmt    = false;
        this.otherLabel = null;
        this.oFormat = null;

        // width parms:
        super.setMinWidth(1);
        super.setMaxWidth(200);
        super.setDefaultWidth(-1);  // indicates, that width not set (greater zero indicates, _WIDTH_ set)
        // -1 means no _WIDTH_ was given. init() and getDefaultFormat() test for exactly this
        // value.
        this.width   = -1;
    }
    
    
    public void setNotSorted(final boolean notSort) {
        this.notSort = notSort;
    }

    public boolean isNotSorted() {
        return this.notSort;
    }    

    public String getBaseFormatName() {
        return this.format;
    }

    
    /**
     * set the value for the _Other_ in the VALUE statement
     * 
     * @param otherStr
     */
    public void setOtherValue(final String otherStr) {
        // this may be a literal string or a fmt
        if (otherStr != null) {
            // A null or all-blank argument leaves any earlier _Other_ setting untouched.
            final String value = otherStr.trim();
            final int    len = value.length();
            if (len >= 1) {
                fmt = false;
                final char first = value.charAt(0);
                if (first == '[') {
                    final char last = value.charAt(len - 1);
                    if (last == ']') {
                        // "[NAME]" marks a format reference. Only the inner name is stored, and
                        // init() resolves it into oFormat.
                        fmt = true;
                        this.otherLabel = value.substring(1, len - 1);
                    }
                    else {
                        // Without a closing bracket the text is kept verbatim as a literal label.
                        this.otherLabel = value;
                    }
                }
                else if (first == '\'') {
                    final char last = value.charAt(len - 1);
                    if (last == '\'') {
                        this.otherLabel = value.substring(1, len - 1);
                    }
                    else {
                        this.otherLabel = value;
                    }
                }
                else {
                    this.otherLabel = value;
                }
            }
        }
    }

    /**
     * add a range segment to the list of existing range segments
     * 
     * @param rangeSeg
     */
    public boolean addRangeSegment(final RangeSegment rangeSeg) {
        // Missing-value segments are accepted by both kinds of format. Numeric segments are
        // accepted only by numeric formats and string segments only by character formats; anything
        // else is rejected with false.
        boolean added = true;
        if (rangeSeg instanceof MissingValueRangeSegment) {
            missingRangeSegments.addElement(rangeSeg);
        }
        else if (!this.characterFormat && (rangeSeg instanceof NumericRangeSegment)) {
            rangeSegments.addElement(rangeSeg);
        }
        else if (this.characterFormat && (rangeSeg instanceof StringRangeSegment)) {
            rangeSegments.addElement(rangeSeg);
        }
        else {
            added = false;
        }
        return added;
    }

    public boolean isCharacterFormat() {
        return this.characterFormat;
    }

    public String getOtherValue(final Object value) {
        // This relies on init() having run, because only init() assigns oFormat when fmt is set.
        return fmt ? oFormat.format(value) : otherLabel;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public String getValue(final Object value) {
        final RangeSegment rangeSegment = getRangeSegment(value);
        String buffer;

        if (rangeSegment != null) {
            final Object obj = rangeSegment.getValue(value);
            // A nested format formats the original input value rather than producing a fixed
            // label.
            if (obj instanceof java.text.Format) {
                final java.text.Format fmt = (java.text.Format) obj;
                buffer = fmt.format(value);
            } 
            else {
                buffer = obj.toString();
            }
        }
        else {
            // No segment matched, so the _Other_ label or format applies.
            buffer = getOtherValue(value);
        }
        return buffer;
    }

    /**
     * get the range segment object that was updated with the user supplied
     * values or assigned default values at load time
     * 
     * @param value
     * @return
     */
    public RangeSegment getRangeSegment(final Object value) {
        RangeSegment result = null;
        // MissingValues inputs are searched only among missing segments, and all other inputs only
        // among regular ones.
        final Vector rangeSegs = value instanceof MissingValues ? missingRangeSegments : rangeSegments;
        final int size = rangeSegs.size();
        for (int i = 0; i < size; i++) {
            final RangeSegment rangeSet = (RangeSegment) rangeSegs.elementAt(i);
            // The first matching segment wins, so list order decides overlapping matches. That
            // order is insertion order, or the sorted order if init() sorted.
            if (rangeSet.inRange(value) == 0) {
                result = rangeSet;
                break;
            }
        }
        return result;
    }

    /**
     * sort and create internal representation of the ranges supplied in the
     * user's Value and Invalue definitions. If format names are supplied, we
     * may have to use the format's parsed values.
     */
    protected void init()  {
        init(null);
    }

    /**
     * sort and create internal representation of the ranges supplied in the
     * user's Value and Invalue definitions. If format names are supplied, we
     * may have to use the format's parsed values.
     * 
     * @throws RuntimeException
     *             if two ranges overlap
     */
    public void init(final Hashtable formats){
        RangeSegment rangeSegment;
        final Vector sortedRangeSegments = new Vector();
        int calcDefault = -1;
        int thisWidth   =  1; // minimum default width of 1
        int count = 0;
        int insertLoc = 0;
        boolean inserted = false;
        final Enumeration rangeSegsEnum = this.rangeSegments.elements();
        while (rangeSegsEnum.hasMoreElements()) {
            rangeSegment = (RangeSegment) rangeSegsEnum.nextElement();
            // parseValue() also replaces "[NAME]" and quoted values with a SASFormat or an
            // unquoted string. It must run for every segment, sorted or not, before any lookup.
            thisWidth = Math.max(thisWidth, parseValue(rangeSegment, formats));
            
            // only build the sorted list if sorting is wanted
            if (!this.notSort) {
                // add it to the sorted array - (insertion sort)
                count = sortedRangeSegments.size();
                inserted = false;
                // This scans from the end for the last segment with a smaller min and inserts
                // after it. Segments with equal mins are skipped, so a new segment lands ahead of
                // them.
                for (insertLoc = count - 1; insertLoc >= 0 && !inserted; insertLoc--) {
                    if (!this.characterFormat) {
                        final NumericRangeSegment currSeg = (NumericRangeSegment) sortedRangeSegments.elementAt(insertLoc);
                        final NumericRangeSegment testSeg = (NumericRangeSegment) rangeSegment;
                        if (testSeg.getMin() > currSeg.getMin()) {
                            if (testSeg.getMax() < currSeg.getMax()) {
                                // A new range whose min and max both lie strictly inside an
                                // earlier range is nested, which is rejected.
                                throw new RuntimeException("ERROR: These two ranges overlap:");
                            }
                            else {
                                if (testSeg.getMax() == currSeg.getMax()) {
                                    // Ranges sharing a max keep both entries. The later-sorted one
                                    // loses its min boundary.
                                    testSeg.setMinExclude(true);
                                }
                            }
                            inserted = true;
                            sortedRangeSegments.insertElementAt(rangeSegment, insertLoc + 1);
                        }
                    }
                    else {
                        final StringRangeSegment currSeg = (StringRangeSegment) sortedRangeSegments.elementAt(insertLoc);
                        final StringRangeSegment testSeg = (StringRangeSegment) rangeSegment;
                        final int compareMinVal = testSeg.getMin().compareTo(currSeg.getMin());
                        final int compareMaxVal = testSeg.getMax().compareTo(currSeg.getMax());
                        if (compareMinVal > 0) {
                            if (compareMaxVal < 0) {
                                throw new RuntimeException("ERROR: These two ranges overlap:");
                            }
                            else {
                                if (compareMaxVal == 0) {
                                    testSeg.setMinExclude(true);
                                }
                                inserted = true;
                                sortedRangeSegments.insertElementAt(rangeSegment, insertLoc + 1);
                            }
                        }
                    }
                }
                // No smaller min was found, so this segment becomes the first.
                if (!inserted) {
                    // put it in at the 0 location
                    sortedRangeSegments.insertElementAt(rangeSegment, 0);
                }
            }
        }
        
        // now use the sorted segments if sorting is wanted
        if (!this.notSort) {
            this.rangeSegments = sortedRangeSegments;
        }

        final Enumeration missingRangeSegsEnum = this.missingRangeSegments.elements();
        while (missingRangeSegsEnum.hasMoreElements()) {
            rangeSegment = (RangeSegment) missingRangeSegsEnum.nextElement();
            // Missing-value segments are never sorted. They only contribute to the width.
            thisWidth = Math.max(thisWidth, parseValue(rangeSegment, formats));
        }

        if (this.otherLabel != null) {
            if(fmt) {
                oFormat = getFormat(otherLabel, formats);
                if(oFormat != null) {
                    thisWidth = Math.max(thisWidth, oFormat.formatInfo.getWidth());
                }
                else {
                    // An unresolved _Other_ format falls back to the width of its name.
                    thisWidth = Math.max(thisWidth, otherLabel.length());
                }
            }
            else {
                thisWidth = Math.max(thisWidth, otherLabel.length());
            }
        }
         
        // Set default width, if not already done (via _WIDTH_ parameter)
        if (getDefaultWidth() == -1) {
            // The width is the widest label, at least 1. For example, labels "Low" and "High
            // value" with _Other_ "N/A" give 10.
            calcDefault = thisWidth;
            setDefaultWidth(calcDefault);
        }
        final int defWidth = getDefaultWidth(); // abbreviated

        // For width, min and max width, there ranges: 1 <= x <= 200 are allowed (independent of the actual _Width_ value):
        if (minWidth < 1 || minWidth > 200) {
            System.err.println("ERROR: The parameter value " + minWidth + " is not within the required range of 1 and " +
                    200 + ". Using default min width of " + 1);
            minWidth = 1;
        }
        if (maxWidth < 1 || maxWidth > 200) {
            System.err.println("ERROR: The parameter value " + maxWidth + " is not within the required range of 1 and " +
                    200 + ". Using default max width of " + 200);
            maxWidth = 200;
        }

        // If #default width < #min Width, then #min Width = #default
        // else if #default width > #max Width, then #max Width = #default
        if (defWidth < minWidth) {
            minWidth = defWidth;
        }
        else if (defWidth > maxWidth) {
            // This runs after the 1..200 clamp, so a default width of 250 raises maxWidth to 250.
            maxWidth = defWidth;
        }

        // Ensure that #min Width <= #max Width
        if (minWidth > maxWidth) {
            // This happens only when both limits were in range but crossed, for example min 50,
            // max 20, default 30.
            System.err.println("NOTE: MIN value of " + minWidth + " greater than MAX value of " +
                    maxWidth + " . Both values will be ignored.");
            minWidth = 1;
            maxWidth = 200;
        }

        // Set width (if not set via _WIDTH_ parm) to actual default width:
        this.width = this.width != -1 ? this.width : getDefaultWidth();

        if (fmt && oFormat == null) {
            // A "[NAME]" _Other_ that could not be instantiated falls back to a default format of
            // the computed width.
            oFormat = getDefaultFormat(defWidth);
            System.err.println("WARN: format " + otherLabel + " could not be instantiated.\n" + "Format " +
                    oFormat.getBaseFormatName() + " to be used");
        }
        else if (otherLabel == null) {
            // Without an _Other_ setting, values that match no range are shown with a default
            // format.
            fmt = true;
            oFormat = getDefaultFormat(defWidth);
        }
    }

    private com.ralnoro.text.SASFormat getDefaultFormat(final int calcWidth) {
        SASFormat   f = null;
        // The width comes from _WIDTH_, else the default width, else the calculated one.
        final int   w = (width != -1) ? width : ( getDefaultWidth() != -1 ? getDefaultWidth() : calcWidth );
        if (characterFormat) {
            f = SASFormat.getInstance("$" + w);
        } 
        else {
          int newVal = w;
          if (newVal > 32) {
              // BEST is capped at 32, so a width of 40 yields BEST32.
              newVal = 32;
          }
          f = SASFormat.getInstance("BEST" + newVal);
        }
        return f;
    }

    /**
     * Parse the value. If the value is a custom format value, extract the
     * format name, width and decimal values. A quoted literal is stored
     * without its quotes.
     */
    protected int parseValue(final RangeSegment rangeSeg, final Hashtable formats) {
        // Only String values are rewritten. Any other value contributes width 0.
        int     newWidth   = 0;
        if (rangeSeg.getValue(null) instanceof String) {
            final String origStr = ((String) rangeSeg.getValue(null)).trim();
            final int len        = origStr.length();
            // A plain label needs its trimmed length.
            newWidth   = len;
            if (len >= 1) {
                final char first = origStr.charAt(0);
                if (first == '[') {
                    final char last = origStr.charAt(len - 1);
                    if (last == ']') {
                        final String aStr = origStr.substring(1, len - 1);
                        final SASFormat sf = getFormat(aStr, formats);
                        // The width of a nested format is the format's own width, not the length
                        // of the bracketed name.
                        newWidth    = sf.formatInfo.getWidth();
                        rangeSeg.setValue(sf);
                    }
                }
                else if (first == '\'') {
                    final char last = origStr.charAt(len - 1);
                    if (last == '\'') {
                        final String aStr = origStr.substring(1, len - 1);
                        newWidth      = aStr.length();
                        rangeSeg.setValue(aStr);
                    }
                }
            }
        }
        return newWidth;
    }

    /**
     * extract the format name, width, and decimals from the argument
     * 
     * @param f
     * @return SASFormat
     */
    private SASFormat getFormat(final String f, final Hashtable formats) {
        final String[] formatValues = SASFormat.parseFormat(f.trim().toUpperCase());
        // A missing name becomes a single space, which is then looked up like any other name.
        final String name = formatValues[0] == null ? String.valueOf(' ') : formatValues[0];
        final int    width = (formatValues[1] == null) ?              -1 : Integer.parseInt(formatValues[1], 10);
        int dec   = (formatValues[2] == null) ?               0 : Integer.parseInt(formatValues[2], 10);
        if (dec != 0 && dec >= width) {
            // Decimals are kept below the width, so width 5 with 7 decimals gives 4.
            dec = width - 1;
        }

        // User fmt-name instantiation:
        SASFormat resultFormat = null;
        TableEntry entry = null;
        // Names found in the formats table are user formats created reflectively. Decimals are not
        // passed to them.
        if ((formats!=null) && ((entry = (TableEntry) formats.get(name))!=null)) {
           try {
              final Class formatClass = Class.forName(entry.getClassName());
              resultFormat = (SASFormat) formatClass.newInstance(); // catched below
              resultFormat.locale = Locale.getDefault();
              resultFormat.formatInfo = new Info(entry, name, width);
              resultFormat.init();
           } catch(InvalidFormatException fe) {
              return null; // Resolve into default

           } catch(Exception ce) {
              // Any instantiation failure returns null, so the caller applies its default format.
              return null; // Resolve into default
           }
        }
        else {
           resultFormat = SASFormat.getInstance(name, width, dec, Locale.getDefault());
        }
        
        return resultFormat;
    }
    
    // Overwritten methods (as usually not supported in a format definition):
    public boolean isDecimalWidthSupported() { return false; }
    public int getMinDValue()                { return -1;   }
    public int getMaxDValue()                { return -1;   }
    
}
