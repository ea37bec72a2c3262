/*
 * Writes enumeration settings to configuration XML and parses them back, checking that numeric
 * values and localized labels survive the round trip.
 */
package com.ralnoro.services.information.metadata.configpersist;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConfigurationXMLPersistenceUtilityTest {

    /**
     * Accepts either a list of values or a single EnumerationItem as the enumeration, puts it and
     * its options under the utility's keys, writes the XML, and returns the items parsed from it.
     */
    private static List readBack(Object enumeration, Map options) {
        Map map = new HashMap();
        map.put(ConfigurationXMLPersistenceUtility.ENUMERATION, enumeration);
        map.put(ConfigurationXMLPersistenceUtility.ENUMERATION_OPTIONS, options);
        String xml = ConfigurationXMLPersistenceUtility.writeConfigurationXML(map);
        return ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xml).getEnumerationItems();
    }

    @Test
    void numericEnumerationWithOthersAllowedReadsBack() {
        Map options = new HashMap();
        options.put(ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED, Boolean.TRUE);
        List items = readBack(Arrays.asList(Integer.valueOf(1), Integer.valueOf(2)), options);
        // Equality with Integer 2 fails for the string "2", so the second value must come back as
        // a number, not as text.
        assertEquals(Integer.valueOf(2), ((EnumerationItem) items.get(1)).getValue());
    }

    @Test
    void localizedLabelOfSingleItemReadsBack() {
        EnumerationItem item = new EnumerationItem();
        item.setValue("a");
        item.setTextLabel(Locale.FRENCH, "un");
        List items = readBack(item, new HashMap());
        assertEquals("un", ((EnumerationItem) items.get(0)).getTextLabel(Locale.FRENCH));
    }
}
