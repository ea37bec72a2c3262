package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;

/**
 * Class for set of mappings in SAS format
 * (<code>Range=Label (options)</code>).
 */
public class Mapping extends ReportElement {

    /**
     * Constructor
     *
     */
    public Mapping() { }

    /**
     * Return a string representation of this
     * <code>Mapping</code>.
     *
     * @return String containing representation of this
     *  <code>Mapping</code>
     */
    public String toString() {
        // Form is " range=label (options)". The equal sign is written even when range or label is
        // null. Range "1-5", label "'low'" and options with mult 2 give " 1-5='low' (mult=2.0 )".
        String mappingString = new String(" ");
        if (_range != null) {
            mappingString = mappingString.concat(_range.toString());
        }
        mappingString = mappingString.concat("=");
        // The label gets a trailing blank that separates it from the options text.
        if (_label != null) {
            mappingString = mappingString.concat((
                    new StringBuffer().append(_label.toString()).append(" ")).toString());
        }
        if (_labelOptions != null) {
            mappingString = mappingString.concat(_labelOptions.toString());
        }
        return mappingString;
    }

    /**
     * Get the value of the <code>Range</code> property.
     *
     * @return <code>Range</code> object   containing
     *                        the value of the range
     */
    public Range getRange() {
        return _range;
    }

    /**
     * Set the value of the <code>Range</code> property.
     *
     * @param   value    <code>Range</code> object
     *                   containing the value of the range
     */
    public void setRange(Range value) {
        // A range has one parent. If the old range is still linked from another Mapping, that
        // mapping is cleared first. The old range is then detached before the new one is attached
        // to this mapping.
        if( _range != null) {
            if (_range.getParent() != null && _range.getParent() != this) {
                Mapping p = (Mapping)_range.getParent();
                _range.setParent(null);
                p.setRange(null);
            }
            _range.setParent(null);
        }
        _range = value;
        if( _range != null) {
            _range.setParent(this);
        }
    }

    /**
     * Get the value of the <code>Label</code> property.
     *
     * @return <code>Label</code> object
     *  containing the value of the label
     */
    public Label getLabel() {
        return _label;
    }

    /**
     * Set the value of the <code>Label</code> property.
     *
     * @param   value    <code>Label</code> object
     *                   containing the label string
     */
    public void setLabel(Label value) {
        // Same single-parent handover as setRange, applied to the label.
        if( _label != null) {
            if (_label.getParent() != null && _label.getParent() != this) {
                Mapping p = (Mapping)_label.getParent();
                _label.setParent(null);
                p.setLabel(null);
             }
            _label.setParent(null);
        }
        _label = value;
        if( _label != null) {
            _label.setParent(this);
        }
    }


    /**
     * Get the options for the label.
     *
     * @return <code>LabelOptions</code> object
     */
    public LabelOptions getLabelOptions() {
        return _labelOptions;
    }

    /**
     * Set the options for the label.
     *
     * @param options <code>LabelOptions</code> objects
     */
    public void setLabelOptions(LabelOptions options) {
        // Same single-parent handover as setRange, applied to the label options.
        if( _labelOptions != null) {
            if (_labelOptions.getParent() != null && _labelOptions.getParent() != this) {
                Mapping p = (Mapping)_labelOptions.getParent();
                _labelOptions.setParent(null);
                p.setLabelOptions(null);
            }
            _labelOptions.setParent(null);
        }
        _labelOptions = options;
        if( _labelOptions != null) {
            _labelOptions.setParent(this);
        }
    }

    // mapping contains a range or values, a label,
    // and optional label options
    private Range _range =  null;
    private Label _label =  null;
    private LabelOptions _labelOptions = null;
}
