package com.ralnoro.storage.editableproperties;

/**
 * An object whose translatable text can be exported as a {@link PropertyList} and imported again
 * from a {@link PropertyMap} read from a translated file.
 */
public interface LocalizableProperties {

    /**
     * @return the object's localizable text, nested by the names of its parts
     */
    PropertyList getLocalizableProperties() throws UnexpectedLocalizationException;

    /**
     * Takes the localized text from the map; names that the map does not hold leave the text as it
     * is.
     */
    void setLocalizableProperties(PropertyMap map) throws UnexpectedLocalizationException;
}
