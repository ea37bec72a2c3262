package com.ralnoro.storage.editableproperties;

import java.util.Collection;
import java.util.Locale;

/**
 * {@link LocalizableProperties} that also hold text for further locales besides the default text.
 */
public interface MultiLocaleProperties extends LocalizableProperties {

    /**
     * @return the locales for which the object holds text of its own
     */
    Collection<Locale> getLocales() throws UnexpectedLocalizationException;

    PropertyList getLocalizableProperties(Locale locale) throws UnexpectedLocalizationException;

    void setLocalizableProperties(Locale locale, PropertyMap map) throws UnexpectedLocalizationException;
}
