package com.ralnoro.util;

import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for holding a label/value item with which to represent human
 * readable labels in GUIs
 * Null equality:  item x equals item y if all fields are respectively
 * equal or both are null
 */
public class ValueItem implements Comparable {
    /**
     * Holds either the given String or the text that getLabel() caches from labelObject; once set,
     * it wins over labelObject.
     */
    private String label;
    private Object labelObject;
    private Object value;
    /**
     * Created lazily on the first setAttribute(); null until then.
     */
    private transient Map attributeMap;

    public static String PARENT = "Parent";

    /**
     * Construct a (new) ValueItem object.
     */
    public ValueItem() {
        this(null, null);
    }

    /**
     * Construct a (new) ValueItem object with the specified label
     * and value.
     */
    public ValueItem(Object label, Object value) {
        // A non-String label is kept as labelObject, and label stays null until getLabel() derives
        // it.
        if (label instanceof String) {
            this.label = (String)label;
        } else {
            // the label argument is not a String
            setLabelObject(label);
        }
        this.value = value;
        // Each item has its own transform, so setting a locale on one item does not affect others.
        defaultTransform = new ObjectToStringTransform() {
            public Object transform(Object value) {
                if (value instanceof Date) {
                    // Time and Timestamp are tested before the plain Date case because both extend
                    // java.util.Date.
                    if (value instanceof Time) {
                        return TimeType.DEFAULT_INSTANCE.getDisplayString(value, locale);
                    }
                    else if (value instanceof Timestamp) {
                        return TimeStampType.DEFAULT_INSTANCE.getDisplayString(value, locale);
                    }
                    else {
                        return DateType.DEFAULT_INSTANCE.getDisplayString(value, locale);
                    }
                }
                else {
                    return super.transform(value);
                }
            }
        };
        // A null input converts to "" rather than to null.
        defaultTransform.setNullString("");
    }

    /**
     * Set label for this object.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Get label for this object.  If the label is null,
     * the default ObjectToStringTransform with a String "" null string
     * is applied to the labelObject if that item of this ValueItem is not null.
     * Otherwise, the application of this default transform to
     * the value of this ValueItem is used.
     */
    public String getLabel() {
        return getLabel(null);
    }

    /**
     * Get label for this object.  If the label is null,
     * the default ObjectToStringTransform is applied to the labelObject,
     * if that item of this ValueItem is not null.
     * Otherwise, the application of this default transform to
     * the value of this ValueItem is used.
     */
    public String getLabel(Locale aLocale) {

        // The locale stays set on the transform for later calls, including those without a locale.
        if (aLocale != null && defaultTransform != null) {
            defaultTransform.setLocale(aLocale);
        }

        // The converted labelObject is stored in label. Later changes to labelObject or to the
        // locale no longer change the label.
        if (this.label == null && this.labelObject != null) {
            this.label = (String)defaultTransform.transform(this.labelObject);
        }
        else if (this.label == null && this.value != null) {
            // A label derived from the value is not stored, so it follows later setValue() calls.
            return (String)defaultTransform.transform(this.getValue());
        }
        return this.label;
    }  

    /**
     * Get value of this ValueItem as a String.
     * Calls getValueAsString(null).
     */
    public String getValueAsString() {
        return this.getValueAsString(null);
    }

    /**
     * Get value of this ValueItem as a String.
     * If the locale is not null, the default
     * ObjectToStringTransform is set to this
     * locale before converting the value of this ValueItem
     * to a String.
     * If this ValueItem.getValue() is null, null is returned.
     * Null string value of the ObjectToStringTransform does 
     * not apply to this method because null indicates "no value."
     */
    public String getValueAsString(Locale aLocale) {

        if (aLocale != null && defaultTransform != null) {
            defaultTransform.setLocale(aLocale);
        }
        // A null value gives null here, not the transform's "" null string.
        if (this.getValue() != null) {
            return (String)defaultTransform.transform(this.getValue());
        }
        return null;
    }


    /**
     * Set label for this object.
     */
    public void setLabelObject(Object labelObject) {
        this.labelObject = labelObject;
    }

    /**
     * Get label for this object.
     */
    public Object getLabelObject() {
        return labelObject;
    }

    /**
     * Set value for this object
     */
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Get value for this object
     */
    public Object getValue() {
        return value;
    }

    public Collection getAttributesNames() {
        if (attributeMap == null) {
            return Collections.EMPTY_LIST;
        }
        return attributeMap.keySet();
    }
    
    public Object getAttribute(String attributeName) {
        if (attributeMap == null) {
            return null;
        }
        return attributeMap.get(attributeName);
    }

    public void setAttribute(String attributeName, Object attributeValue) {
        if (attributeName == null) {
            // not allowed to allow mapping by null
            throw new IllegalArgumentException("Null attribute names are not allowed.");
        }
        // Only Object[] is rejected; primitive arrays are still accepted.
        if (attributeValue instanceof Object[]) {
            throw new IllegalArgumentException("Array attribute values are not allowed.");
        }
        _getAttributesNonNull().put(attributeName, attributeValue);
    }

    private Map _getAttributesNonNull() {
        if (attributeMap == null) {
            attributeMap = new HashMap(2);
        }
        return attributeMap;
    }
    
    /**
     * If the label or labelObject is not null, that is return
     * <p>
     * Otherwise, the value in the default ObjectToStringTransform
     * is returned.
     */
    public String toString() {
        // Returns "" when label, labelObject and value are all null.
        if (this.getLabel() != null) {
            return this.getLabel();
        }
        else if (this.getLabelObject() != null) {
            return this.getLabelObject().toString();
        }
        else if (this.getValue() != null) {
            return (String)defaultTransform.transform(this.getValue());
        }
        //else 
        return "";
    }

    /**
     * Equal items have equal labels, values and maps, so the sums match. A null map and an empty
     * map both add 0.
     */
    public int hashCode() {
        int hashcode = 0;
        if (this.getLabel() != null) {
            hashcode += this.getLabel().hashCode();
        }
        if (getValue() != null) {
            hashcode += getValue().hashCode();
        }
        if (attributeMap != null) {
            hashcode += attributeMap.hashCode();
        }
        return hashcode;
    }
    public boolean equals(Object o) {
        if (o instanceof ValueItem) {
            ValueItem that = (ValueItem)o;
            // getLabel() may store a derived label as a side effect.
            if (! Util.equal(this.getLabel(), that.getLabel())) {
                return false;
            }
            if (! Util.equal(this.getLabelObject(), that.getLabelObject())) {
                return false;
            }
            if (! Util.equal(this.getValue(), that.getValue())) {
                return false;
            }
            else if (this.attributeMap != null &&
                     that.attributeMap != null) {
                if (that.attributeMap == this.attributeMap) {
                    // object identity
                    return true;
                }
                if (that.attributeMap.size() != this.attributeMap.size()) {
                    return false;
                }
                // else both attributeMaps have same size
                for (Iterator attrNameIterator = this.attributeMap.entrySet().iterator(); 
                        attrNameIterator.hasNext(); ) {
                    // for each key
                    Map.Entry entry = (Map.Entry)attrNameIterator.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // get() alone cannot tell a null mapping from an absent key, so containsKey()
                    // decides.
                    if (value == null) {
                        if (that.attributeMap.get(key) != null ||
                            ! that.attributeMap.containsKey(key)) {
                            return false;
                        }
                    }
                    else if (! Util.equal(value, that.attributeMap.get(key))) { 
                        // attribute values differ
                        return false;
                    }
                    // else continue
                }
                return true;
            }
            else if (! Util.equal(this.attributeMap, that.attributeMap)) {
                return false;
            }
            // else all string values are equal and both attribute maps are null
            return true;
        }
        else {
            return false;
        }
    }
    
    private ObjectToStringTransform defaultTransform;
    
    /**
     * Compares the labels, then the labelObjects, then the values
     * of this and the passed ValueItem, moving on to the next
     * item while the comparison is 0 or Integer.MAX_VALUE.
     * This method calls this instance's getLabel(),
     * getLabelObject(), and getValue().
     * 
     */
    public int compareTo(ValueItem that) {
        // The comparison goes label, then labelObject, then value, moving on only while the
        // current level ties.
        int comparison;
        Object thisItem = this.getLabel();
        Object thatItem = that.getLabel();
        // comparator handles nulls
        comparison = GenericComparator.defaultInstance.compare(thisItem, thatItem);
        // A result of Integer.MAX_VALUE is treated as a tie, the same as 0.
        if (comparison == Integer.MAX_VALUE ||
            comparison == 0) {
            thisItem = this.getLabelObject();
        thatItem = that.getLabelObject();
            // comparator handles nulls
            comparison = GenericComparator.defaultInstance.compare(thisItem, thatItem);
        }
        if (comparison == Integer.MAX_VALUE ||
            comparison == 0) {
            thisItem = this.getValue();
            thatItem = that.getValue();
            // comparator handles nulls
            comparison = GenericComparator.defaultInstance.compare(thisItem, thatItem);
        }
        return comparison;
    }

    public int compareTo(Object o) {
        // A non-ValueItem argument fails the cast with ClassCastException.
        return this.compareTo((ValueItem)o);
    }
}
