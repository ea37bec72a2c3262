package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.configpersist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;
import com.ralnoro.services.information.metadata.configpersist.ParsedConfigurationXMLObject;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds configuration XML for enumerations and integer, numeric and string-length ranges. The XML
 * is parsed lazily on first access. Every mutator sets _dirty, and update() rewrites the XML text
 * only when _dirty is true.
 */
public class OMRConfigurationTextStore extends OMRTextStore implements ConfigurationXMLTextStoreInterface {
    private boolean _dirty = false;

    private java.util.List _enumerationItems;

    private boolean _isOthersAllowedSet = false;

    private boolean _isOthersAllowed;

    private boolean _integerMinimumSet = false;

    private int _integerMinimum;

    private boolean _integerMaximumSet = false;

    private int _integerMaximum;

    private boolean _integerIncrementSet = false;

    private int _integerIncrement;

    private boolean _numericMinimumSet = false;

    private Number _numericMinimum;

    private boolean _numericMinimumExclusive;

    private boolean _numericMaximumSet = false;

    private Number _numericMaximum;

    private boolean _numericMaximumExclusive;

    private boolean _numericIncrementSet = false;

    private Number _numericIncrement;

    private boolean _stringLengthMinimumSet = false;

    private int _stringLengthMinimum;

    private boolean _stringLengthMaximumSet = false;

    private int _stringLengthMaximum;

    private boolean _parsed = false;

    /**
     * Holds the Class for this type, resolved on the first constructor call and reused after that.
     * Every constructor passes it to the superclass.
     */
    static Class thisClass;

    public OMRConfigurationTextStore() throws RemoteException {
        super(thisClass == null ? (thisClass = classForName("com.ralnoro.services.information.metadata.OMRConfigurationTextStore")) : thisClass);
    }

    public OMRConfigurationTextStore(com.ralnoro.metadata.remote.TextStore textStore) throws RemoteException {
        super(textStore, thisClass == null ? (thisClass = classForName("com.ralnoro.services.information.metadata.OMRConfigurationTextStore")) : thisClass);
    }

    public OMRConfigurationTextStore(com.ralnoro.metadata.remote.impl.TextStoreImpl textStoreImpl) throws RemoteException {
        super(textStoreImpl, thisClass == null ? (thisClass = classForName("com.ralnoro.services.information.metadata.OMRConfigurationTextStore")) : thisClass);
    }

    public OMRConfigurationTextStore(com.ralnoro.metadata.remote.impl.TextStoreImpl_Stub textStoreImplStub) throws RemoteException {
        super(textStoreImplStub, thisClass == null ? (thisClass = classForName("com.ralnoro.services.information.metadata.OMRConfigurationTextStore")) : thisClass);
    }

    public OMRConfigurationTextStore(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
        super(repos, name, parent, thisClass == null ? (thisClass = classForName("com.ralnoro.services.information.metadata.OMRConfigurationTextStore")) : thisClass);

        try {
            // Only stores created by name get this role and type. A ServiceException here is
            // logged, and construction still completes.
            this.setTextRole("XML-sasconfigenum");
            this.setTextType("xml");
        }
        catch (ServiceException svcex) {
            this.logMessage(30000, svcex.getMessage(), thisClass.getName(), svcex);
        }
    }

    /**
     * Runs at most once per instance, because every caller checks _parsed first. The flags are
     * only ever set to true here and never reset, which is correct only because they still hold
     * their defaults. If the parser returns null, every field keeps its default, so the store
     * behaves as having no enumeration and no ranges, yet is still marked parsed.
     */
    private void parse() throws ServiceException, RemoteException {
        String xml = this.getText();

        ParsedConfigurationXMLObject _parsedObject = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xml);

        if (_parsedObject != null) {
            this._enumerationItems = _parsedObject.getEnumerationItems();

            // if min,max or incremement are set, they should be integers
            Map irange = _parsedObject.getIntegerRange();

            if (irange != null) {

                Object o = irange.get("max");

                // The instanceof test already rejects null. A value of any other type is skipped,
                // and its field stays unset.
                if (o != null && o instanceof Integer) {
                    this._integerMaximumSet = true;
                    this._integerMaximum = ((Integer) o).intValue();
                }

                o = irange.get("min");

                if (o != null && o instanceof Integer) {
                    this._integerMinimumSet = true;
                    this._integerMinimum = ((Integer) o).intValue();
                }

                o = irange.get("increment");

                if (o != null && o instanceof Integer) {
                    this._integerIncrementSet = true;
                    this._integerIncrement = ((Integer) o).intValue();
                }
            }

            if (_parsedObject.isEnumerationOthersAllowedSet()) {
                this._isOthersAllowedSet = true;
                this._isOthersAllowed = _parsedObject.isEnumerationOthersAllowed();
            }

            // if min,max or incremement are set, they should be numbers.
            Map nrange = _parsedObject.getNumericRange();

            if (nrange != null) {


                Object o = nrange.get("max");

                // A "max" key takes precedence over "maxExclusive", and "maxExclusive" is read
                // only when "max" is absent. If "max" is present but not a Number, for example
                // {"max": "5", "maxExclusive": 3}, no maximum is set at all.
                if (null == o) {
                    o = nrange.get("maxExclusive");

                    if (o != null && o instanceof Number) {
                        this._numericMaximumExclusive = true;
                        this._numericMaximumSet = true;
                        this._numericMaximum = (Number) o;
                    }


                } else {
                    if (o instanceof Number) {
                        this._numericMaximumSet = true;
                        this._numericMaximum = (Number) o;
                    }
                }

                o = nrange.get("min");

                // Same precedence as the maximum: "min" wins, and "minExclusive" is consulted only
                // when "min" is absent.
                if (null == o) {
                    o = nrange.get("minExclusive");
                    if (o != null && o instanceof Number) {
                        this._numericMinimumExclusive = true;
                        this._numericMinimumSet = true;
                        this._numericMinimum = (Number) o;
                    }

                } else {
                    if (o instanceof Number) {
                        this._numericMinimumSet = true;
                        this._numericMinimum = (Number) o;
                    }
                }

                o = nrange.get("increment");

                if (o != null && o instanceof Number) {
                    this._numericIncrementSet = true;
                    this._numericIncrement = (Number) o;
                }
            }

            // strings lengths...
            Map srange = _parsedObject.getStringLengthRange();

            if (srange != null) {
                Object o = srange.get("max");

                if (o != null && o instanceof Integer) {
                    this._stringLengthMaximumSet = true;
                    this._stringLengthMaximum = ((Integer) o).intValue();
                }

                o = srange.get("min");

                if (o != null && o instanceof Integer) {
                    this._stringLengthMinimumSet = true;
                    this._stringLengthMinimum = ((Integer) o).intValue();
                }
            }
        }

        // Parsing clears _dirty. Every mutator parses before changing a field, so that a later
        // lazy parse cannot overwrite the edit with the stored XML.
        this._dirty = false;
        this._parsed = true;
    }

    /*
    * Retrieves the enumeration items in this object.
    */
    public java.util.List getEnumerationItems() throws ServiceException, RemoteException {
        // Every accessor and mutator begins with this lazy parse. Removing it from a mutator would
        // let a later parse discard the change.
        if (!this._parsed) {
            this.parse();
        }

        return this._enumerationItems;
    }

    /*
     * Retrieves the text value of the text labels in each enumeration item.
     * There may be multiple labels, one per locale.
     */
    public java.util.List getEnumerationTextLabels() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // A missing enumeration yields null, while an empty one yields an empty list. Callers must
        // tell these apart.
        if (null == this._enumerationItems)
            return null;

        java.util.List results = new java.util.ArrayList();

        java.util.Iterator it = this._enumerationItems.iterator();

        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem) it.next();

            String string = ei.getTextLabel();

            results.add(string);
        }

        return results;
    }

    /*
     * Retrieves the text value of the text label in a particular locale
     * for each enumeration item. There may be multiple labels, one per locale.
     */
    public java.util.List getEnumerationTextLabels(Locale locale) throws
            ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (null == this._enumerationItems)
            return null;

        java.util.List results = new java.util.ArrayList();

        java.util.Iterator it = this._enumerationItems.iterator();

        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem) it.next();

            String string = ei.getTextLabel(locale);

            results.add(string);
        }

        return results;
    }

    /*
     * Retrieves the corresponding collection of values for each text label in this object.
     */
    public java.util.List getEnumerationValues() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (null == this._enumerationItems)
            return null;

        java.util.List results = new java.util.ArrayList();

        java.util.Iterator it = this._enumerationItems.iterator();

        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem) it.next();

            results.add(ei.getValue());
        }

        return results;
    }

    /*
     * Sets the enumeration items in this object.
     * @param list a list of EnumerationItem objects
     */
    public void setEnumerationData(java.util.List list) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // A null list throws NullPointerException. Every element is checked before anything is
        // assigned, so a list with one non-EnumerationItem element throws IllegalArgumentException
        // and leaves the current items unchanged.
        java.util.Iterator it = list.iterator();

        while (it.hasNext()) {
            Object o = it.next();

            if (!(o instanceof EnumerationItem)) {
                throw new IllegalArgumentException();
            }
        }

        // The caller's list is kept by reference. Later changes made through that reference alter
        // the items without setting _dirty.
        this._enumerationItems = list;
        this._dirty = true;
    }

    /*
     * Adds an enumeration item to this object.
     */
    public void addEnumerationItem(EnumerationItem item) throws ServiceException,
            RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Adding to a store with no enumeration creates one, so update() will then write an
        // "Enumeration" section.
        if (null == this._enumerationItems) {
            this._enumerationItems = new java.util.ArrayList();
        }

        this._enumerationItems.add(item);

        this._dirty = true;
    }

    /*
     * Removes an enumeration item from this object.
     */
    public void removeEnumerationItem(EnumerationItem item) throws ServiceException,
            RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // With no enumeration list, removal does nothing and does not mark the store dirty.
        // Otherwise it marks dirty whether or not the item was found.
        if (null == this._enumerationItems)
            return;

        this._enumerationItems.remove(item);

        this._dirty = true;
    }

    /*
     * This convenience method will return a java.util.Map keyed by the enumeration
     * value with the string label in the requested locale for its value.
     */
    public java.util.Map getEnumerationValuesLabelsMap(Locale locale) throws ServiceException,
            RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (null == this._enumerationItems)
            return null;

        java.util.Map map = new HashMap();

        java.util.Iterator it = this._enumerationItems.iterator();

        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem) it.next();

            // Items with equal values collapse into one entry, and the label of the later item
            // wins.
            map.put(ei.getValue(), ei.getTextLabel(locale));
        }

        return map;
    }

    /*
     * Returns true if the labels for each enumeration item is different from
     * the value of each enumeration item in this object.
     */
    public boolean hasUniqueTextLabels(Locale locale) throws ServiceException,
            RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // No enumeration gives false, but an empty enumeration gives true, since no item can
        // match.
        if (null == this._enumerationItems)
            return false;

        java.util.Iterator it = this._enumerationItems.iterator();

        while (it.hasNext()) {
            EnumerationItem ei = (EnumerationItem) it.next();

            // Each item's value and its label for the locale must be non-null. The comparison is
            // against the value's toString(), so the value 1 and the label "1" count as equal.
            String value = ei.getValue().toString();

            String label = ei.getTextLabel(locale);

            if (label.equals(value))
                return false;
        }

        return true;
    }

    /*
     *  Returns the value of the OTHERS option for this object.
     */
    public boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Both the enumeration list and the OTHERS flag must exist. Without a list this throws
        // IllegalStateException even if setEnumerationOthersAllowed() was called.
        if (null == this._enumerationItems)
            throw new IllegalStateException();

        if (!this._isOthersAllowedSet)
            throw new IllegalStateException();

        return this._isOthersAllowed;
    }

    /*
     * Returns whether or not the OTHERS option is set for this object.
     */
    public boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Throws instead of returning false when there is no enumeration list.
        if (null == this._enumerationItems)
            throw new IllegalStateException();

        return this._isOthersAllowedSet;
    }

    /*
     * Sets the OTHERS option for this object.
     */
    public void setEnumerationOthersAllowed(boolean allowed) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // This may be set without any enumeration items. update() writes EnumerationOptions only
        // when the items list is non-null, so in that case the setting is not persisted.
        this._isOthersAllowedSet = true;

        this._isOthersAllowed = allowed;

        this._dirty = true;
    }

    /*
     * Returns an integer range map.  This is a convenience routine to retrieve the
     * minimum, maximum, and increments of integer data ranges in this object.
     */
    public java.util.Map getIntegerRange() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // An increment alone does not count as a range, so this returns null. update() still
        // writes an IntegerRange section holding only the increment.
        if (!this._integerMinimumSet
                && !this._integerMaximumSet) {
            return null;
        }

        Map map = new HashMap();

        if (this._integerMinimumSet) {
            map.put("min", new Integer(this._integerMinimum));
        }

        if (this._integerMaximumSet) {
            map.put("max", new Integer(this._integerMaximum));
        }

        if (this._integerIncrementSet) {
            map.put("increment", new Integer(this._integerIncrement));
        }

        return map;
    }

    /*
     * Returns an integer increment, if the object in an integer range.
     */
    public int getIntegerRangeIncrement() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._integerIncrementSet) {
            throw new IllegalStateException();
        }

        return this._integerIncrement;
    }

    /*
     * Returns the maximum integer for an integer range, if there is one in the object.
     */
    public int getIntegerRangeMaximum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._integerMaximumSet) {
            throw new IllegalStateException();
        }

        return this._integerMaximum;
    }

    /*
     * Returns the minimum integer, if there is one, in the range set in this object.
     */
    public int getIntegerRangeMinimum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._integerMinimumSet) {
            throw new IllegalStateException();
        }

        return this._integerMinimum;
    }

    /*
     * Returns true if an integer increment is set in this object.
     */
    public boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._integerIncrementSet;
    }

    /*
     * Returns whether an integer maximum is set.
     */
    public boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._integerMaximumSet;
    }

    /*
     * Returns whether an integer minimum is set.
     */
    public boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._integerMinimumSet;
    }

    /*
     * Removes an integer range from the data this object contains.
     */
    public void removeIntegerRange() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Only the flags are cleared, and the stale values remain in the fields. If nothing was
        // set, the store is not marked dirty.
        if (!this._integerMinimumSet
                && !this._integerMaximumSet
                && !this._integerIncrementSet) {
            return;
        }

        this._integerMinimumSet = false;
        this._integerMaximumSet = false;
        this._integerIncrementSet = false;

        this._dirty = true;
    }

    /*
     * Sets both the integer minimum and maximum.
     */
    public void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // No ordering check is made between minimum and maximum, and any existing increment is
        // kept.
        this._integerMinimumSet = true;
        this._integerMinimum = minimum;

        this._integerMaximumSet = true;
        this._integerMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Method to only set the integer minimum.
     */
    public void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._integerMinimumSet = true;

        this._integerMinimum = minimum;

        this._dirty = true;
    }

    /*
     * Method to only set the integer maximum.
     */
    public void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._integerMaximumSet = true;

        this._integerMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Sets the integer increment of this object, if it represents
     * an integer range.
     */
    public void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._integerIncrementSet = true;

        this._integerIncrement = increment;

        this._dirty = true;
    }

    /*
     * Replaces the integer range with the Integer values stored under "min", "max"
     * and "increment" in the map; other values are ignored. Passing a null Map
     * will result in a NullPointerException being thrown.
     */
    public void setIntegerRange(java.util.Map map) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // As with setNumericRange(Map), bounds absent from the map are dropped. A null map throws
        // NullPointerException after the lazy parse.
        this._integerMinimumSet = false;
        this._integerMaximumSet = false;
        this._integerIncrementSet = false;

        Object o = map.get("max");

        if (o != null && o instanceof Integer) {
            this._integerMaximumSet = true;
            this._integerMaximum = ((Integer) o).intValue();
        }

        o = map.get("min");

        if (o != null && o instanceof Integer) {
            this._integerMinimumSet = true;
            this._integerMinimum = ((Integer) o).intValue();
        }

        o = map.get("increment");

        if (o != null && o instanceof Integer) {
            this._integerIncrementSet = true;
            this._integerIncrement = ((Integer) o).intValue();
        }

        this._dirty = true;
    }

    /*
     * Returns the contents of any numeric maximum, minimum, or increments in a Map. Values
     * will be java.lang.Number instances.
     */
    public java.util.Map getNumericRange() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // An increment alone does not make this return a map, although update() writes it in a
        // NumericRange section by itself.
        if (!this._numericMinimumSet
                && !this._numericMaximumSet) {
            return null;
        }

        Map map = new HashMap();

        if (this._numericMinimumSet) {
            // The exclusive flag decides the key, so a bound appears under exactly one of "min" or
            // "minExclusive".
            if (this._numericMinimumExclusive) {
                map.put("minExclusive", this._numericMinimum);
            } else {
                map.put("min", this._numericMinimum);
            }
        }

        if (this._numericMaximumSet) {
            if (this._numericMaximumExclusive) {
                map.put("maxExclusive", this._numericMaximum);
            } else {
                map.put("max", this._numericMaximum);
            }
        }

        if (this._numericIncrementSet) {
            map.put("increment", this._numericIncrement);
        }

        return map;
    }

    /*
     * Returns the contents of a numeric range increment, if a numeric range contains an increment
     * field.
     */
    public Number getNumericRangeIncrement() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._numericIncrementSet) {
            throw new IllegalStateException();
        }

        return this._numericIncrement;
    }

    /*
     * Returns the contents of a numeric range maximum, if a numeric range contains a maximum
     * field.
     */
    public Number getNumericRangeMaximum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._numericMaximumSet) {
            throw new IllegalStateException();
        }

        return this._numericMaximum;
    }

    /*
     * Returns the contents of a numeric range minimum, if a numeric range contains a minimum
     * field.
     */
    public Number getNumericRangeMinimum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._numericMinimumSet) {
            throw new IllegalStateException();
        }

        return this._numericMinimum;
    }

    /*
     * Returns true if there is a numeric range increment set in this object.
     */
    public boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._numericIncrementSet;
    }

    /*
     * Returns true if the set numeric range maximum is exclusive.
     */
    public boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException {
        // Reports the stored flag even when no maximum is set. After removeNumericRangeMaximum()
        // this can still return true.
        if (!this._parsed) {
            this.parse();
        }

        return this._numericMaximumExclusive;
    }

    /*
     * Returns true if a numeric range maximum is set.
     */
    public boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._numericMaximumSet;
    }

    /*
     * Returns true if the set numeric range minimum is exclusive.
     */
    public boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._numericMinimumExclusive;
    }

    /*
     * Returns true if a numeric range minimum is set.
     */
    public boolean isNumericRangeMinimumSet() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        return this._numericMinimumSet;
    }

    /*
     * Removes a numeric range maximum.
     */
    public void removeNumericRangeMaximum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._numericMaximumSet)
            return;

        // The exclusive flag and value are left in place. Setting the maximum again overwrites
        // both.
        this._numericMaximumSet = false;

        this._dirty = true;
    }

    /*
     * Removes a numeric range minimum.
     */
    public void removeNumericRangeMinimum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._numericMinimumSet)
            return;

        // As with the maximum, the exclusive flag and value are left in place.
        this._numericMinimumSet = false;

        this._dirty = true;
    }

    /*
     * Removes a numeric range from the data this object contains.
     */
    public void removeNumericRange() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Nothing set means nothing to remove, and _dirty stays unchanged.
        if (!this._numericMinimumSet
                && !this._numericMaximumSet
                && !this._numericIncrementSet) {
            return;
        }

        this._numericMinimumSet = false;
        this._numericMaximumSet = false;
        this._numericIncrementSet = false;

        this._dirty = true;
    }

    /*
     * Expects objects that implement java.lang.Number. Sets an inclusive range.
     */
    public void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Both bounds become inclusive, which replaces any earlier exclusive setting. The Number
        // arguments are stored as given.
        this._numericMinimumSet = true;
        this._numericMinimumExclusive = false;
        this._numericMinimum = minimum;

        this._numericMaximumSet = true;
        this._numericMaximumExclusive = false;
        this._numericMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Expects objects that implement java.lang.Number. This method
     * will create an exclusive range.
     */
    public void setNumericRangeExclusive(Number minimum, Number maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._numericMinimumSet = true;
        this._numericMinimumExclusive = true;
        this._numericMinimum = minimum;

        this._numericMaximumSet = true;
        this._numericMaximumExclusive = true;
        this._numericMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Method to only set the exclusive numeric maximum.
     */
    public void setNumericRangeMaximumExclusive(Number maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._numericMaximumSet = true;
        this._numericMaximumExclusive = true;
        this._numericMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Method to only set the numeric maximum.
     */
    public void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._numericMaximumSet = true;
        this._numericMaximumExclusive = false;
        this._numericMaximum = maximum;

        this._dirty = true;
    }

    /*
     * Method to only set the exclusive numeric minimum.
     */
    public void setNumericRangeMinimumExclusive(Number minimum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._numericMinimumSet = true;
        this._numericMinimumExclusive = true;
        this._numericMinimum = minimum;

        this._dirty = true;
    }

    /*
     * Method to only set the numeric minimum.
     */
    public void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._numericMinimumSet = true;
        this._numericMinimumExclusive = false;
        this._numericMinimum = minimum;

        this._dirty = true;
    }

    /*
     * Expects an object that implements java.lang.Number for numeric data. It is a
     * legal value to set the increment to null.
     */
    public void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // A null increment still marks the increment as set. getNumericRangeIncrement() then
        // returns null, and the maps put null under "increment".
        this._numericIncrementSet = true;

        this._numericIncrement = increment;

        this._dirty = true;
    }

    /*
     * Replaces the numeric range with the Number values stored under "min", "minExclusive",
     * "max", "maxExclusive" and "increment" in the map; other values are ignored. Passing a null Map
     * will result in a NullPointerException being thrown.
     */
    public void setNumericRange(java.util.Map map) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // All three flags are cleared first, so any bound missing from the map is dropped rather
        // than kept. The exclusive flags are not reset here, but each branch below sets them when
        // its bound is assigned.
        this._numericMinimumSet = false;
        this._numericMaximumSet = false;
        this._numericIncrementSet = false;

        // Keys are applied in order, so "maxExclusive" overrides "max" when both hold Numbers.
        // This is the opposite of parse(). For example, {"max": 10, "maxExclusive": 5} yields an
        // exclusive maximum of 5. The same holds for "min" and "minExclusive".
        Object o = map.get("max");

        if (o != null && o instanceof Number) {
            this._numericMaximumSet = true;
            this._numericMaximumExclusive = false;
            this._numericMaximum = (Number) o;

        }

        o = map.get("maxExclusive");

        if (o != null && o instanceof Number) {
            this._numericMaximumSet = true;
            this._numericMaximumExclusive = true;
            this._numericMaximum = (Number) o;

        }

        o = map.get("min");

        if (o != null && o instanceof Number) {
            this._numericMinimumSet = true;
            this._numericMinimumExclusive = false;
            this._numericMinimum = (Number) o;

        }

        o = map.get("minExclusive");

        if (o != null && o instanceof Number) {
            this._numericMinimumSet = true;
            this._numericMinimumExclusive = true;
            this._numericMinimum = (Number) o;

        }

        o = map.get("increment");

        if (o != null && o instanceof Number) {
            this._numericIncrementSet = true;
            this._numericIncrement = (Number) o;
        }

        this._dirty = true;
    }

    /*
     * Selection ranges are not supported; always returns null.
     */
    public java.util.Map getSelectionRange() throws ServiceException, RemoteException {
        // Parses for consistency with the other accessors, but the result never depends on the
        // stored XML.
        if (!this._parsed) {
            this.parse();
        }

        return null;
    }

    /*
     * Selection ranges are not supported; the map is ignored.
     */
    public void setSelectionRange(java.util.Map nothingAtAll) throws ServiceException, RemoteException {
        // The argument is not read, and the store is not marked dirty.
        if (!this._parsed) {
            this.parse();
        }

        // NOT YET IMPLEMENTED
    }

    /*
     * Enumeration options are not applied by this method; the map is ignored.
     */
    public void setEnumerationOptions(java.util.Map nothingAtAll) throws ServiceException, RemoteException {
        // As with setSelectionRange, nothing is recorded and _dirty is unchanged.
        if (!this._parsed) {
            this.parse();
        }

        // NOT YET IMPLEMENTED
    }

    /*
     * Returns the string length range as a map with "min" and/or "max" keys,
     * or null if neither is set.
     */
    public java.util.Map getStringLengthRange() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Returns null only when neither bound is set. A single bound yields a one-entry map.
        if (!this._stringLengthMinimumSet
                && !this._stringLengthMaximumSet) {
            return null;
        }

        Map map = new HashMap();

        if (this._stringLengthMinimumSet) {
            map.put("min", new Integer(this._stringLengthMinimum));
        }

        if (this._stringLengthMaximumSet) {
            map.put("max", new Integer(this._stringLengthMaximum));
        }

        return map;
    }

    /*
     * Sets the map for string length range in this object. Keys
     * in the map are of either "min", "max", or null.
     */
    public void setStringLengthRange(java.util.Map map) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // Both bounds are cleared first, so a key missing from the map removes that bound. Only
        // Integer values are accepted, and a null map throws NullPointerException.
        this._stringLengthMinimumSet = false;
        this._stringLengthMaximumSet = false;

        Object o = map.get("min");

        if (o != null && o instanceof Integer) {
            this._stringLengthMinimumSet = true;
            this._stringLengthMinimum = ((Integer) o).intValue();
        }

        o = map.get("max");

        if (o != null && o instanceof Integer) {
            this._stringLengthMaximumSet = true;
            this._stringLengthMaximum = ((Integer) o).intValue();
        }

        this._dirty = true;
    }

    /*
     * Retrieves the stringLength maximum in this object.
     */
    public int getStringLengthMaximum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._stringLengthMaximumSet) {
            throw new IllegalStateException();
        }

        return this._stringLengthMaximum;
    }

    /*
     * Retrieves the stringLength minimum in this object.
     */
    public int getStringLengthMinimum() throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        if (!this._stringLengthMinimumSet) {
            throw new IllegalStateException();
        }

        return this._stringLengthMinimum;
    }

    /*
     * Sets the stringLength maximum in this object.
     */
    public void setStringLengthMaximum(int max) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._stringLengthMaximumSet = true;
        this._stringLengthMaximum = max;

        this._dirty = true;
    }

    /*
     * Sets the stringLength minimum in this object.
     */
    public void setStringLengthMimimum(int min) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        this._stringLengthMinimumSet = true;
        this._stringLengthMinimum = min;

        this._dirty = true;
    }

    /*
     * Sets the stringLength range.
     */
    public void setStringLengthRange(int min, int max) throws ServiceException, RemoteException {
        if (!this._parsed) {
            this.parse();
        }

        // The bounds are stored as given. min may exceed max, since no ordering check is made.
        this._stringLengthMinimumSet = true;
        this._stringLengthMinimum = min;

        this._stringLengthMaximumSet = true;
        this._stringLengthMaximum = max;

        this._dirty = true;
    }

    /*
     * Forces changes made in this object to the repository.
     */
    public void update() throws ServiceException, RemoteException {
        // The XML is rebuilt from the fields only when something changed since the parse.
        // super.update() is called either way.
        if (this._dirty) {
            Map map = new HashMap();

            // Enumeration options are nested under the enumeration and are written only when an
            // item list exists, even an empty one.
            if (this._enumerationItems != null) {
                map.put("Enumeration", this._enumerationItems);

                if (this._isOthersAllowedSet) {
                    Map omap = new HashMap();

                    omap.put("isOthersAllowed", new Boolean(this._isOthersAllowed));

                    map.put("EnumerationOptions", omap);
                }
            }

            // A section is written when any of its flags is set, including the increment alone.
            // The map keys match those that parse() reads back.
            if (this._integerMinimumSet
                    || this._integerMaximumSet
                    || this._integerIncrementSet) {
                Map imap = new HashMap();

                if (this._integerMinimumSet) {
                    imap.put("min", new Integer(this._integerMinimum));
                }

                if (this._integerMaximumSet) {
                    imap.put("max", new Integer(this._integerMaximum));
                }

                if (this._integerIncrementSet) {
                    imap.put("increment", new Integer(this._integerIncrement));
                }

                map.put("IntegerRange", imap);
            }

            if (this._numericMinimumSet
                    || this._numericMaximumSet
                    || this._numericIncrementSet) {
                Map nmap = new HashMap();

                // The exclusive flag picks "minExclusive" or "min", so a round trip keeps
                // exclusivity.
                if (this._numericMinimumSet) {
                    if (this._numericMinimumExclusive) {
                        nmap.put("minExclusive", this._numericMinimum);
                    } else {
                        nmap.put("min", this._numericMinimum);
                    }
                }

                if (this._numericMaximumSet) {
                    if (this._numericMaximumExclusive) {
                        nmap.put("maxExclusive", this._numericMaximum);
                    } else {
                        nmap.put("max", this._numericMaximum);
                    }
                }

                if (this._numericIncrementSet) {
                    nmap.put("increment", this._numericIncrement);
                }

                map.put("NumericRange", nmap);
            }

            if (this._stringLengthMinimumSet
                    || this._stringLengthMaximumSet) {
                Map smap = new HashMap();

                if (this._stringLengthMinimumSet) {
                    smap.put("min", new Integer(this._stringLengthMinimum));
                }

                if (this._stringLengthMaximumSet) {
                    smap.put("max", new Integer(this._stringLengthMaximum));
                }

                map.put("StringLengthRange", smap);
            }

            // The whole XML text is replaced from the fields. Anything in the stored text that
            // these fields do not represent is not carried over.
            String xmlText = ConfigurationXMLPersistenceUtility.writeConfigurationXML(map);

            this.setText(xmlText);
        }

        super.update();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the constructors can
     * call this inside their super(...) argument.
     */
    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
