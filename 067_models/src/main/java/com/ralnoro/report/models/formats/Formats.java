package com.ralnoro.report.models.formats;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.text.FormatDescription;
import com.ralnoro.text.SASUserDefinedFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of SAS formats specified in the form of a
 * list of <code>Format</code> objects.
 */
public class Formats extends ReportElement {

    /**
     * Constructor
     *
     */
    public Formats() { }

    /**
     * Load the format descriptions contained in      
     * this object into a List of
     * <code>FormatDescription</code> objects
     * that can be used to format data values.
     *
     * @return List of <code>FormatDescription</code> objects.
    */
    public ArrayList loadFormats(){
        // The result holds one entry per format that parses. A format whose parse throws is
        // skipped silently. The list can therefore be shorter than getFormats(), and positions
        // need not match.
        ArrayList descList = new ArrayList(_formats.size());
        for (int i = 0; i < _formats.size(); i++) {
            try {
                FormatDescription desc = SASUserDefinedFormat
                    .createFormat(((Format)_formats.get(i)).toString().trim());
                descList.add(desc);
            } catch (Exception e) {
                e.getMessage();
            }

        }
        return descList;
    }

    /**
     * Set the serializeAll indicator.
     *
     * @param value property value.
     */
    public void setSerializeAll(boolean value) {
        _serializeAll = value;
    }

    /**
     * Is the serializeAll indicator set?
     *
     * @return indicator value.
     */
    public boolean isSerializeAll() {
        return _serializeAll;
    }


    /**
     * Get a reference to the list of formats.
     *
     * @return value of the <code>Formats</code> property.
     */
    public List getFormats() {
        return _formats;
    }

    /**
     * The list sets each added Format's parent to this object.
     */
    private List _formats = new FormatList(this);
    private boolean _serializeAll = true;

    /**
     * An implementation of the <code>List</code> interface to manage
     * the formats.
     */
    private static final class FormatList extends ReportElementList {

        /**
         * Constructor
         *
         * @param f <code>Formats</code> object that owns this list
         */
        FormatList(Formats f) {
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
            // The element must be a Format. If another Formats object owns it, it is removed from
            // that list first, so a format belongs to one list at a time. Any other kind of parent
            // is overwritten.
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();

            // if the element already belongs to another formats list,
            // remove it from that list first
            if (re != null && re != owner && re instanceof Formats) {
                Formats formats = (Formats)re;
                currentElement.setParent((ReportElement)null);
                List tempList = formats.getFormats();
                tempList.remove(element);
            }
            ((Format)element).setParent(owner);
            super.add(index,element);
        }
        private Formats owner = null;
    }
}
