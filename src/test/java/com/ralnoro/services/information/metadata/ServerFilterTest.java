/*
 * Checks that a ServerFilter with a name and two server types builds a select string that tests
 * the name once and the class identifiers of both types joined by OR.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ServerFilterTest {

    @Test
    void nameAppliesToEveryServerType() {
        ServerFilter filter = new ServerFilter();
        filter.setName("Main");
        // Each server type is a bit, so OR-ing two flags selects both.
        filter.setServerType(ServerFilter.SERVER_OMI | ServerFilter.SERVER_WORKSPACE);
        String select = filter.getXMLSelectString();
        assertTrue(select.contains("*[@Name='Main' AND ( @ClassIdentifier='2887e7d7-4780-11d4-879f-00c04f38f0db'"
                + " OR @ClassIdentifier='440196d4-90f0-11d0-9f41-00a024bb830c')]"), select);
    }
}
