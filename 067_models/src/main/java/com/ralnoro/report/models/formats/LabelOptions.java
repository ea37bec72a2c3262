package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;

/**
 * Class for optional SAS format processing options that apply to labels.
 */
public class LabelOptions extends ReportElement {

    /**
     * Constructor
     *
     */
    public LabelOptions() { }

    /**
     * Constructor
     *
     * @param fill String containing fill option
     * @param mult double containing mult option
     * @param noedit boolean indicator that describes if noedit option was input
     * @param prefix String containing prefix option
     */
    public LabelOptions(String fill, double mult,
                        boolean noedit, String prefix) {
        // The values go through the setters, so these options are stored just as the bean setters
        // would store them.
        super();
        setFill(fill);
        setMult(mult);
        setNoEdit(noedit);
        setPrefix(prefix);
    }

    /**
     * Return a string representation of this
     * <code>Label Options</code>.
     *
     * @return String containing representation of this
     *  <code>LabelOptions</code>
     */
    public String toString() {
        // Output is always wrapped in parentheses. An option appears only when it differs from its
        // field default: null fill or prefix, mult 1.0, noedit false. All defaults give "()". Fill
        // "*" with mult 2 gives "(Fill='*' mult=2.0 )". Fill and prefix are put between single
        // quotes exactly as given.
        String labelOptionString = new String("(");
        if (_fill != null) {
            labelOptionString = labelOptionString.concat((
                    new StringBuffer().append("Fill='").append(_fill).append("' ")).toString());
        }
        // This is an exact double comparison, so only a value that is exactly 1.0 is left out.
        if (_mult != 1.0) {
            labelOptionString = labelOptionString.concat((
                    new StringBuffer().append("mult=").append(_mult).append(" ")).toString());
        }
        if (_noEdit == true) {
            labelOptionString = labelOptionString.concat("noedit ");
        }
        if (_prefix != null) {
            labelOptionString = labelOptionString.concat((
                    new StringBuffer().append("Prefix='").append(_prefix).append("' ")).toString());
        }

        labelOptionString = labelOptionString.concat(new String(")"));

        return labelOptionString;
    }

    /**
     * Set the fill label option.
     *
     * @param fill fill string.
     */
    public void setFill(String fill) {
        _fill = fill;
    }

    /**
     * Get the fill label option.
     *
     * @return fill string.
     */
    public String getFill() {
        return _fill;
    }

    /**
     * Set the mult label option.
     *
     * @param mult value of mult option.
     */
    public void setMult(double mult) {
        _mult = mult;
    }

    /**
     * Get the mult label option.
     *
     * @return mult value.
     */
    public double getMult() {
        return _mult;
    }

    /**
     * Set the flag indicating whether noedit option was specified.
     *
     * @param noEdit boolean flag indicating whether noedit option was specified
     */
    public void setNoEdit(boolean noEdit) {
        _noEdit = noEdit;
    }

    /**
     * Get the flag indicating whether noedit option was specified.
     *
     * @return boolean flag indicating whether noedit option was specified
     */
    public boolean getNoEdit() {
        return _noEdit;
    }

    /**
     * Set the prefix label option.
     *
     * @param prefix String containing information for prefix option.
     */
    public void setPrefix(String prefix) {
        _prefix = prefix;
    }

    /**
     * Get the prefix label option.
     *
     * @return String containing information for prefix option.
     */
    public String getPrefix() {
        return _prefix;
    }

    // fields describing format label options
    private String _fill = null;
    /**
     * This default must match the 1.0 test in toString. If either changes alone, the option is
     * written for the default value.
     */
    private double _mult = 1;
    private boolean _noEdit = false;
    private String _prefix = null;
}
