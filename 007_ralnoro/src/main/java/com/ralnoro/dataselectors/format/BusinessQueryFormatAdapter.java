/*
 * Answers a format dialog's questions about format categories and format descriptions, using the
 * server properties of the business model that the business query leads to. getFormatTypes picks
 * the format categories that fit a java.sql.Types code and keeps only those with at least one
 * server description, each labelled with localized text. getFormatByType copies the server's
 * descriptions for one category, or for all categories when none is given, into FormatDescription
 * objects. Both methods load the server properties on first use through setServerProperties and
 * keep them in a field, so the first call needs a reachable business model. Checked metadata and
 * SAS format exceptions come back out as IllegalStateException with the original exception as
 * cause.
 */
package com.ralnoro.dataselectors.format;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.serverprop.ServerProperties;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatCategory;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescription;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatException;
import com.ralnoro.models.formats.FormatDescription;
import com.ralnoro.swing.visuals.dataselectors.format.FormatAdapterInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BusinessQueryFormatAdapter provides the adapter interface with the given BusinessQuery that allows instances of
 * FormatDialog to interrogate the business model metadata for format type and format information.
 * 
 */
public class BusinessQueryFormatAdapter implements FormatAdapterInterface {

    /**
     * Set by the constructor and used only to reach the business model's server properties the
     * first time they are needed.
     */
    private BusinessQuery businessQuery;

    /**
     * Stays null until setServerProperties succeeds, and is then reused by every later call on
     * this instance.
     */
    private ServerProperties serverProperties;

    private boolean serverPropertiesSet;

    /**
     * ctor
     * 
     * @param businessQuery BusinessQuery
     */
    public BusinessQueryFormatAdapter(BusinessQuery businessQuery) {
        // The query is not checked here, so a null query only fails later, when
        // setServerProperties first tries to reach the business model.
        this.businessQuery = businessQuery;
    }

    /**
     * Maps the given java.sql.Types data type to the format categories that have format descriptions on the server.
     * 
     * @see com.ralnoro.swing.visuals.dataselectors.format.FormatAdapterInterface#getFormatTypes(int, java.util.Locale)
     */
    public Map getFormatTypes(int dataType, Locale locale) {
        boolean numericTypes = false;
        boolean dateTimeTypes = false;
        boolean currencyTypes = false;
        boolean characterTypes = false;

        // Integer, decimal, floating, date, time and timestamp codes, plus OTHER, qualify for
        // three categories at once. For example, Types.DATE enables numeric, date-time and
        // currency conversion, but not character.
        if (dataType == Types.BIGINT || dataType == Types.DECIMAL || dataType == Types.NUMERIC || dataType == Types.DOUBLE
                || dataType == Types.FLOAT || dataType == Types.INTEGER || dataType == Types.TINYINT
                || dataType == Types.SMALLINT || dataType == Types.DATE || dataType == Types.TIME
                || dataType == Types.TIMESTAMP || dataType == Types.OTHER) {
            numericTypes = true;
            dateTimeTypes = true;
            currencyTypes = true;
        }
        // OTHER passes both tests, so it can receive all four categories, while CHAR and VARCHAR
        // receive only the character category.
        if (dataType == Types.CHAR || dataType == Types.OTHER || dataType == Types.VARCHAR) {
            characterTypes = true;
        }
        // The LinkedHashMap keeps insertion order, so callers always see the categories as
        // numeric, date-time, currency conversion, then character.
        Map formatTypeMap = new LinkedHashMap();
        // Codes that match neither test, such as BOOLEAN or JAVA_OBJECT, return an empty map
        // without ever loading the server properties.
        if (numericTypes || dateTimeTypes || currencyTypes || characterTypes) {
            setServerProperties();
            try {
                List typeDescriptions;
                if (numericTypes) {
                    typeDescriptions = serverProperties.getSASFormatDescriptions(
                            SASFormatCategory.NUMERIC_CATEGORY, locale);
                    // A category is offered only when the server has at least one description for
                    // it in this locale; the map value is the localized label from the package
                    // resource bundle.
                    if (typeDescriptions.size() > 0) {
                        formatTypeMap.put(SASFormatCategory.NUMERIC_CATEGORY, RB.getStringResource(
                                "BusinessQueryFormatAdapter.Numeric.txt", locale));
                    }
                }
                if (dateTimeTypes) {
                    typeDescriptions = serverProperties.getSASFormatDescriptions(
                            SASFormatCategory.DATE_TIME_CATEGORY, locale);
                    if (typeDescriptions.size() > 0) {
                        formatTypeMap.put(SASFormatCategory.DATE_TIME_CATEGORY, RB.getStringResource(
                                "BusinessQueryFormatAdapter.DateTime.txt", locale));
                    }
                }
                if (currencyTypes) {
                    typeDescriptions = serverProperties.getSASFormatDescriptions(
                            SASFormatCategory.CURRENCY_CONVERSION_CATEGORY, locale);
                    if (typeDescriptions.size() > 0) {
                        formatTypeMap.put(SASFormatCategory.CURRENCY_CONVERSION_CATEGORY, RB.getStringResource(
                                "BusinessQueryFormatAdapter.CurrencyConversion.txt", locale));
                    }
                }
                if (characterTypes) {
                    typeDescriptions = serverProperties.getSASFormatDescriptions(
                            SASFormatCategory.CHARACTER_CATEGORY, locale);
                    if (typeDescriptions.size() > 0) {
                        formatTypeMap.put(SASFormatCategory.CHARACTER_CATEGORY, RB.getStringResource(
                                "BusinessQueryFormatAdapter.Character.txt", locale));
                    }
                }
            } catch (SASFormatException e) {
                // Turns the checked exception into an unchecked one, keeping its localized message
                // and attaching the original through initCause.
                IllegalStateException ise = new IllegalStateException(e.getLocalizedMessage());
                ise.initCause(e);
                throw ise;
            }
        }
        return formatTypeMap;
    }

    /**
     * @see com.ralnoro.swing.visuals.dataselectors.format.FormatAdapterInterface#getFormatByType(java.lang.Object,
     *      java.util.Locale)
     */
    public List getFormatByType(Object formatCategory, Locale locale) {
        // Loads the server properties first, because the category branch and the all-formats
        // branch both read them.
        setServerProperties();
        List formatDescriptionList = new ArrayList();
        try {
            List typeDescriptions = null;
            // A null category asks for every description in the locale; a non-null one must be a
            // SASFormatCategory, or the cast throws ClassCastException.
            if (formatCategory != null) {
                typeDescriptions = serverProperties.getSASFormatDescriptions((SASFormatCategory) formatCategory,
                        locale);
            } else {
                typeDescriptions = serverProperties.getSASFormatDescriptions(locale);
            }
            Iterator it = typeDescriptions.iterator();
            while (it.hasNext()) {
                // Each server description is copied field by field into a new FormatDescription,
                // so the list keeps the server's order and shares no objects with it.
                FormatDescription fd = new FormatDescription();
                SASFormatDescription sfd = (SASFormatDescription) it.next();
                fd.setBaseFormatName(sfd.getBaseFormatName());
                fd.setExample(sfd.getExample());
                fd.setDescription(sfd.getDescription());
                fd.setMinWidth(sfd.getMinWidth());
                fd.setMaxWidth(sfd.getMaxWidth());
                fd.setDefaultWidth(sfd.getDefaultWidth());
                fd.setMinDecimalWidth(sfd.getMinDecimalWidth());
                fd.setMaxDecimalWidth(sfd.getMaxDecimalWidth());
                fd.setDefaultDecimalWidth(sfd.getDefaultDecimalWidth());
                fd.setDecimalWidthSupported(sfd.isDecimalWidthSupported());
                formatDescriptionList.add(fd);
            }
        } catch (SASFormatException e) {
            IllegalStateException ise = new IllegalStateException(e.getLocalizedMessage());
            ise.initCause(e);
            throw ise;
        }
        return formatDescriptionList;
    }

    /**
     * Lazy initialization of the server properties.
     */
    private void setServerProperties() {
        // Only the first successful call fetches the properties. If a fetch throws, the field
        // stays null and the next call tries again.
        if (serverProperties == null) {
            try {
                serverProperties = businessQuery.getBusinessModel().getServerProperties();
            } catch (MetadataException e) {
                IllegalStateException ise = new IllegalStateException(e.getLocalizedMessage());
                ise.initCause(e);
                throw ise;
            }
            // A null result is reported at once, so neither public method ever calls into a null
            // ServerProperties.
            if (serverProperties == null) {
                throw new IllegalStateException("businessQuery.getBusinessModel().getServerProperties() returned null");
            }
        }
    }
}
