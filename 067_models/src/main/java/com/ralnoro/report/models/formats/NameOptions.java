package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;

/**
 * Class for general, necessary SAS format processing options.
 */
public class NameOptions extends ReportElement {

    /**
     * Constructor
     *
     */
    public NameOptions() { }

    /**
     * Constructor
     *
     * @param dataType String containing data type information
     * @param decSep String containing information for decsep option
     * @param defaultWidth int containing information for default option
     * @param dig3Sep String containing information for dig3sep option
     * @param fuzz double containing fuzz option
     * @param max int containing max option
     * @param min int containing min option
     * @param multiLabel boolean indicator that describes if MultiLabel option was input
     * @param notSorted boolean indicator that describes if notSorted option was input
     * @param round boolean indicator that describes if round option was input
     */
    public NameOptions(String dataType, String decSep, int defaultWidth,
                        String dig3Sep, double fuzz, int max, int min,
                        boolean multiLabel, boolean notSorted,
                        boolean round) {
        // The values go through the setters. Passing the field defaults (".", -1, ",", 1E-12, 40,
        // 1, false flags) makes toString leave those options out.
        super();
        setDataType(dataType);
        setDecSep(decSep);
        setDefault(defaultWidth);
        setDig3Sep(dig3Sep);
        setFuzz(fuzz);
        setMax(max);
        setMin(min);
        setMultiLabel(multiLabel);
        setNotSorted(notSorted);
        setRound(round);
    }

    /**
     * Return a string representation of this
     * <code>NameOptions</code>.
     *
     * @return String containing representation of this
     *  <code>NameOptions</code>
     */
    public String toString() {
        // Output is always wrapped in parentheses. An option appears only when it differs from its
        // field default, and all defaults give "()". Max 20 with round set gives "(max=20 round
        // )". DataType, DecSep and Dig3Sep are written without quotes. DecSep and Dig3Sep are read
        // with compareTo, so they must be non-null when this runs.
        String nameOptionString = new String("(");
        if (_dataType != null) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("DataType=").append(_dataType).append(" ")).toString());
        }
        // Text comparison, so only the exact string "." counts as the default.
        if (_decSep.compareTo(".") != 0) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("DecSep=").append(_decSep).append(" ")).toString());
        }
        // A width of -1 means none was given, so it is not written.
        if (_defaultWidth != -1) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("default=").append(_defaultWidth).append(" ")).toString());
        }
        if (_dig3Sep.compareTo(",") != 0) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("Dig3Sep=").append(_dig3Sep).append(" ")).toString());
        }
        // This is an exact double comparison. A computed value that is not exactly 1E-12 is
        // written out even if it is very close.
        if (_fuzz != 1E-12) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("fuzz=").append(_fuzz).append(" ")).toString());
        }
        // Only 40 is omitted. Any other value, including values below min, is written as given.
        if (_max != 40) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("max=").append(_max).append(" ")).toString());
        }
        if (_min != 1) {
            nameOptionString = nameOptionString.concat((
                    new StringBuffer().append("min=").append(_min).append(" ")).toString());
        }
        if (_multiLabel == true) {
            nameOptionString = nameOptionString.concat(("MultiLabel "));
        }
        if (_notSorted == true) {
            nameOptionString = nameOptionString.concat(("notSorted "));
        }
        if (_round == true) {
            nameOptionString = nameOptionString.concat(("round "));
        }

        nameOptionString = nameOptionString.concat(new String(")"));

        return nameOptionString;
    }

    /**
     * Set the data type.
     *
     * @param DataType specifies the type of data handled by this format.
     */
    public void setDataType(String DataType) {
        _dataType = DataType;
    }

    /**
     * Get the data type.
     *
     * @return DataType specifies the type of data handled by this format.
     */
    public String getDataType() {
        return _dataType;
    }

    /**
     * Set the character to use as the decimal separator.
     *
     * @param decSep character to use as the decimal separator
     */
    public void setDecSep(String decSep) {
        _decSep = decSep;
    }

    /**
     * Get the character to use as the decimal separator.
     *
     * @return character to use as the decimal separator.
     */
    public String getDecSep() {
        return _decSep;
    }

    /**
     * Set the width to use for columns that will be formatted.
     * 
     * @param defaultWidth width to use for columns that will be formatted.
     */
    public void setDefault(int defaultWidth) {
        _defaultWidth = defaultWidth;
    }

    /**
     * Get the width to use for columns that will be formatted.
     * 
     * @return width to use for columns that will be formatted.
     */
    public int getDefault() {
        return _defaultWidth;
    }

    /**
     * Set the character to use as the digit group separator.
     * 
     * @param dig3Sep the character to use as the digit group separator.
     */
    public void setDig3Sep(String dig3Sep) {
        _dig3Sep = dig3Sep;
    }

    /**
     * Get the character to use as the digit group separator.
     * 
     * @return the character to use as the digit group separator.
     */
    public String getDig3Sep() {
        return _dig3Sep;
    }

    /**
     * Set the acceptable normalized deviation from value.
     *
     * @param fuzz acceptable normalized deviation from value.
     */
    public void setFuzz(double fuzz) {
        _fuzz = fuzz;
    }

    /**
     * Get the acceptable normalized deviation from value.
     *
     * @return fuzz acceptable normalized deviation from value.
     */
    public double getFuzz() {
        return _fuzz;
    }

    /**
     * Set the largest allowable label in the range list.
     *
     * @param max largest allowable label in the range list.
     */
    public void setMax(int max) {
        _max = max;
    }

    /**
     * Get the largest allowable label in the range list.
     *
     * @return max largest allowable label in the range list.
     */
    public int getMax() {
        return _max;
    }

    /**
     * Set the smallest allowable label in the range list.
     *
     * @param min smallest allowable label in the range list.
     */
    public void setMin(int min) {
        _min = min;
    }

    /**
     * Get the smallest allowable label in the range list.
     *
     * @return min smallest allowable label in the range list.
     */
    public int getMin() {
        return _min;
    }

    /**
     * Set the flag indicating whether MultiLabel option was specified.
     *
     * @param multiLabel boolean flag indicating whether MultiLabel option was specified
     */
    public void setMultiLabel(boolean multiLabel) {
        _multiLabel = multiLabel;
    }

    /**
     * Get the flag indicating whether MultiLabel option was specified.
     *
     * @return boolean flag indicating whether MultiLabel option was specified
     */
    public boolean getMultiLabel() {
        return _multiLabel;
    }

    /**
     * Set the flag indicating whether notSorted option was specified.
     *
     * @param notSorted boolean flag indicating whether notSorted option was specified
     */
    public void setNotSorted(boolean notSorted) {
        _notSorted = notSorted;
    }

    /**
     * Get the flag indicating whether notSorted option was specified.
     *
     * @return boolean flag indicating whether notSorted option was specified
     */
    public boolean getNotSorted() {
        return _notSorted;
    }

    /**
     * Set the flag indicating whether round option was specified.
     *
     * @param round boolean flag indicating whether round option was specified
     */
    public void setRound(boolean round) {
        _round = round;
    }

    /**
     * Get the flag indicating whether round option was specified.
     *
     * @return boolean flag indicating whether round option was specified
     */
    public boolean getRound() {
        return _round;
    }
    // describes name options for a user-defined format
    private String _dataType = null;            
    /**
     * These defaults are repeated as literals in toString. Changing one here without changing it
     * there makes the option always or never appear.
     */
    private String _decSep = ".";            
    /**
     * -1 stands for "no default width" and matches the test in toString.
     */
    private int _defaultWidth = -1;            
    private String _dig3Sep = ",";            
    private double _fuzz = 1E-12;            
    private int _max = 40;                
    private int _min = 1;                
    private boolean _multiLabel = false;     
    private boolean _notSorted = false;     
    private boolean _round = false;
    /**
     * These are private name constants. setDataType does not check its argument against them and
     * accepts any string.
     */
    private static final String NONE = "None";
    private static final String DATE = "Date";
    private static final String TIME = "Time";
    private static final String DATETIME = "DateTime";
}
