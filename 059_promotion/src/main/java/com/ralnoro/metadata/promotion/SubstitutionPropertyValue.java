/*
 * Holds one property value that a substitution will change: the property name and value, an
 * optional context name and value, and a property map that is attached afterwards through a
 * setter. The two-argument constructor leaves both context fields null, and neither constructor
 * sets the map.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.storage.editableproperties.PropertyMap;

/** A helper class that stores a property name and value, an optional context
 *  name and value, and an associated property map for a substitution.
 *
 */
class SubstitutionPropertyValue {
    
    String _propertyName = null;
    String _propertyValue = null;
    String _contextName = null;
    String _contextValue = null;
    /**
     * Stays null until setAssociatedPropertyMap is called, so callers of getAssociatedPropertyMap
     * must allow for null.
     */
    PropertyMap _propertyMap = null;
    
    public SubstitutionPropertyValue(String propertyName, 
                               String propertyValue) {
        this(propertyName, propertyValue, null, null);
    }
    
    public SubstitutionPropertyValue(String propertyName, 
            String propertyValue,
            String contextName,
            String contextValue) {
        _propertyName = propertyName;
        _propertyValue = propertyValue;
        
        _contextName = contextName;
        _contextValue = contextValue;
    }
    
    public String getPropertyName() {
        return _propertyName;
    }

    public String getPropertyValue() {
        return _propertyValue;
    }
    
    public String getContextValue() {
        return _contextValue;
    }
    
    public String getContextName() {
        return _contextName;
    }
    
    public void setAssociatedPropertyMap(PropertyMap map) {
        _propertyMap = map;
    }
    
    public PropertyMap getAssociatedPropertyMap() {
        return _propertyMap;
    }
    
    @Override
    public String toString() {
        // The context appears in parentheses only when it is non-null; for example, value "Lib1"
        // with context "sales" prints "Lib1 (sales)", and a null property value prints as "null".
        return _propertyValue + (_contextValue == null ? "" : " (" + _contextValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
