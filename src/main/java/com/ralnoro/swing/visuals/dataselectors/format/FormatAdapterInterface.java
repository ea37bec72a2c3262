package com.ralnoro.swing.visuals.dataselectors.format;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Supplies the formats that the format selector offers.
 */
public interface FormatAdapterInterface {

    /**
     * The format categories for a data type (a java.sql.Types value): category key to its label,
     * in the order to show them.
     *
     * @throws IllegalStateException when the formats cannot be had; its message is shown
     */
    Map getFormatTypes(int dataType, Locale locale);

    /**
     * The formats (com.ralnoro.models.formats.FormatDescription) of a category key.
     *
     * @throws IllegalStateException when the formats cannot be had; its message is shown
     */
    List getFormatByType(Object formatCategory, Locale locale);
}
