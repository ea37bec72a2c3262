/*
 * Checks that a PackageFilter keyword becomes a property-name test with an empty default value in
 * the XML select string, and that building the select leaves the LDAP string unchanged.
 */
package com.ralnoro.services.publish.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PackageFilterTest {

    @Test
    void keywordsStayInLdapFilterAfterXmlSelect() {
        PackageFilter filter = new PackageFilter();
        filter.addKeyword("sales");
        // Taken before the select string, so any change getXMLSelectString made to the filter
        // would show in the final comparison.
        String ldap = filter.getLdapString();
        String select = filter.getXMLSelectString();
        assertTrue(select.contains("[Properties/Property[(@Name='sales' and @DefaultValue='')]]"), select);
        assertEquals(ldap, filter.getLdapString());
    }
}
