/*
 * Property table model for one substitution, with a substitution-name row and, when a localized
 * context name exists, a context row. initializeProperties builds these rows in the inherited
 * _propertyEntries map and must run before the setters, which look the rows up and skip any that
 * are missing. setSourceProperties fills source values from a SubstitutionInterface, and
 * setTargetProperties fills the name row's target from a String.
 */
package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.SubstitutionPropertiesInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;

public class SubstitutionPropertiesTableModel extends AbstractPropertiesTableModel {
    private static final String PROPERTY = "PROPERTY";
    private static final String CONTEXT  = "CONTEXT";

    /**
     * Decided in initializeProperties; it stays false until then, which makes setSourceProperties
     * skip the context row.
     */
    private boolean _displayContext = false;
    private SubstitutionPropertiesInterface _properties;

    /**
     * Constructs a SubstitutionPropertiesTableModel instance.
     *
     * @param properties PropertiesInterface instance containing the
     *      properties to display
     */
    public SubstitutionPropertiesTableModel(SubstitutionPropertiesInterface properties) {
        _properties = properties;
    }

    protected void initializeProperties() {
        _propertyEntries.put(PROPERTY, new PropertyEntry(_properties.getLocalizedSubstitutionName()));
        _displayContext = (_properties.getLocalizedContextName() != null);

        if (_displayContext) {
            _propertyEntries.put(CONTEXT, new PropertyEntry(_properties.getLocalizedContextName()));
        }
    }

    protected void setSourceProperties(Object source)
               throws MdException, RemoteException {
        // Any other source type is ignored and leaves the rows unchanged.
        if (source instanceof SubstitutionInterface) {
            SubstitutionInterface sub = (SubstitutionInterface) source;

            PropertyEntry propEntry = (PropertyEntry) _propertyEntries.get(PROPERTY);

            if (propEntry != null) {
                propEntry.setSourceValue(sub.getSourceValue());
            }

            PropertyEntry contextEntry = (PropertyEntry) _propertyEntries.get(CONTEXT);

            // Both sides of the context row come from the source substitution; a null value shows
            // the localized unspecified text instead of a blank.
            if (_displayContext && (contextEntry != null)) {
                String value = sub.getContextValue();                

                contextEntry.setSourceValue((value == null)
                                            ? RB.getStringResource("SubstitutionPropertiesTableModel.Unspecified.txt")
                                            : value);

                String targetContextValue = sub.getTargetContextValue();
                contextEntry.setTargetValue((targetContextValue == null)
                                            ? RB.getStringResource("SubstitutionPropertiesTableModel.Unspecified.txt")
                                            : targetContextValue);
            }
        }
    }

    protected void setTargetProperties(Object target) 
               throws MdException, RemoteException {

        // Only a String target is accepted, and it sets only the name row; the context row's
        // target comes from the source side.
        if (target instanceof String) {
            PropertyEntry propEntry = (PropertyEntry) _propertyEntries.get(PROPERTY);

            if (propEntry != null) {
                propEntry.setTargetValue((String) target);
            }
        }
    }    
}
