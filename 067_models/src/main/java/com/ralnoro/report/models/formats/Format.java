package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.text.FormatDescription;
import com.ralnoro.text.SASUserDefinedFormat;

import java.util.List;

/**
 * A SAS format with certain options,
 * a list of mappings, and a format type specified.
 */
public class Format extends ReportElement {

    /**
     * Constructor
     *
     */
    public Format() {
        _nameOptions = null;
        _formatType = null;
    }

    /**
     * Return a string representation of this
     * <code>Format</code>.
     *
     * @return String containing representation of this
     *  <code>Format</code>
     */
    public String toString() {
        // The text has a leading blank and every part ends with one. loadFormat trims it before
        // parsing. Order is type, name, name options, then each mapping. Example: type "picture",
        // name "pct", one mapping with range "low-high" and label "'x'" gives " picture pct
        // low-high='x'  ".
        String formatString = new String(" ");
        if (_formatType != null) {
            formatString = formatString.concat(
                (new StringBuffer().append(_formatType.toString()).append(" ")).toString());
        }
        // The name is written even when type and options are absent, so the shortest output is " "
        // + name + " ".
        formatString = formatString.concat((new StringBuffer().append(getName())
            .append(" ")).toString());
        if (_nameOptions != null) {
            formatString = formatString.concat(
                (new StringBuffer().append(_nameOptions.toString()).append(" ")).toString());
        }       
        // Each mapping already starts with a blank, so neighbouring mappings are split by two
        // blanks. A format with no mappings ends after its name or options.
        int n = _mappings.size();
        for (int i = 0; i < n; i++) {
            formatString = formatString.concat((new StringBuffer()
                 .append(((Mapping)_mappings.get(i)).toString()).append(" ")).toString());
        }
        return formatString;
    }

    /**
     * Load this <code>Format</code> into a description object
     * that can be used to format data values.
     *
     * @return <code>FormatDescription</code> object containing
     *     this format.
     *
    */
    public FormatDescription loadFormat(){
        // Any exception from parsing is printed and swallowed. Callers get null instead and must
        // check for it.
        try {
            return SASUserDefinedFormat.createFormat(toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get the value of the <code>NameOptions</code> property.
     *
     * @return value of the <code>NameOptions</code> property.
     */
    public NameOptions getNameOptions() {
        return _nameOptions;
    }
    
    /**
     * Set the value of the <code>NameOptions</code> property.
     *
     * @param value property value.
     */
    public void setNameOptions(NameOptions value) {
        // An options object has one parent at a time. If the current value is also linked from
        // another Format, that Format is cleared first so it keeps no dangling reference. The old
        // value is then detached before the new one takes this format as parent.
        if( _nameOptions != null) {
            if (_nameOptions.getParent() != null && _nameOptions.getParent() != this) {
                Format p = (Format)_nameOptions.getParent();
                _nameOptions.setParent(null);
                p.setNameOptions(null);
            }
            _nameOptions.setParent(null);
        }
        if (value != null && value.getParent() instanceof Format && value.getParent() != this) {
            ((Format)value.getParent()).setNameOptions(null);
        }
        _nameOptions = value;
        if( _nameOptions != null)
            _nameOptions.setParent(this);
    }

    /**
     * Get the value of the <code>FormatType</code> property.
     *
     * @return value of the <code>FormatType</code> property.
     */
    public Type getFormatType() {
        return _formatType;
    }

    /**
     * Set the value of the <code>FormatType</code> property.
     *
     * @param value property value.
     */
    public void setFormatType(Type value) {
        // Same single-parent rule as setNameOptions. Another Format still holding the old type is
        // cleared first, then the old type is detached and the new one is attached.
        if( _formatType != null) {
            if (_formatType.getParent() != null && _formatType.getParent() != this) {
                Format p = (Format)_formatType.getParent();
                _formatType.setParent(null);
                p.setFormatType(null);
            }
            _formatType.setParent(null);
        }
        if (value != null && value.getParent() instanceof Format && value.getParent() != this) {
            ((Format)value.getParent()).setFormatType(null);
        }
        _formatType = value;
        if( _formatType != null)
            _formatType.setParent(this);
    }

    /**
     * Get the original name (if any) of the format.
     *
     * @return value of the <code>originalName</code> property
    */
    public String getOriginalName() {
        return _originalName;
    }

    /**
     * Set the original name associated with this <code>Format</code>
     * object.
     *
     * @param value property value.
     */
    public void setOriginalName(String value) {
        _originalName = value;
    }

    /**
     * Set the serialize indicator for this <code>Format</code>
     * object.
     *
     * @param value property value.
     */
    public void setSerialize(boolean value) {
        _serialize = value;
    }

    /**
     * Is this <code>Format</code>
     * to be serialized?
     *
     * @return indicator.
     */
    public boolean isSerialize() {
        return _serialize;
    }

    /**
     * Get the value of the <code>Mappings</code> property.
     *
     * @return value of the <code>Mappings</code> property.
     */
     public List getMappings() {
        return _mappings;
    }

    // private fields
    private NameOptions _nameOptions =  null;
    private Type _formatType = null;
    /**
     * The list sets each added mapping's parent to this format. Mappings therefore gain their
     * owner only when added through it.
     */
    private List _mappings = new MappingList(this);
    private boolean _serialize = true;
    private String _originalName = null;


    /**
     * An implementation of the <code>List</code> interface to manage
     * the format mappings.
     */
    private static final class MappingList extends ReportElementList {

        /**
         * Constructor
         *
         * @param f the <code>Format</code> that owns this list
         */
        MappingList(Format f) {
            owner = f;
        }
        /**
         * Inserts the specified element at the specified position in this list
         * (optional operation).
         *
         * @param    index    position at which the specified element is to be
         * inserted.
         * @param    element  element to be inserted
         */
        public void add(int index, Object element) {
            // The element must be a Mapping, or the casts throw ClassCastException. A mapping held
            // by another Format is taken out of that format's list first, so it sits in only one
            // list. A parent that is not a Format is simply overwritten.
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();

            // if the element already belongs to another format,
            // remove it from that format's list first
            if (re != null && re != owner && re instanceof Format) {
                Format format = (Format)re;
                currentElement.setParent((ReportElement)null);
                List tempList = format.getMappings();
                tempList.remove(element);
            }
            ((Mapping)element).setParent(owner);
            super.add(index,element);
        }

        private Format owner = null;
    }

}
