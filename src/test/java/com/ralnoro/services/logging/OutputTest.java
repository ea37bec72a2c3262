/*
 * Checks that an output added with null params is still written by appendDOM, as an element
 * carrying its id.
 */
package com.ralnoro.services.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class OutputTest {

    @Test
    void outputWithoutParamsIsWrittenToTheConfiguration() throws Exception {
        LoggingServiceInitObject config = new LoggingServiceInitObject();
        config.addOutput("console", null, "console", "%m%n", null);
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        document.appendChild(document.createElement("LoggingService"));
        config.appendDOM(document);
        // The configuration holds only this one output, so the first element with the output tag
        // is the one that was added.
        Element output = (Element) document.getElementsByTagName(Output.XML_ELEMENT_NAME).item(0);
        assertEquals("console", output.getAttribute(Output.XML_ATTRIBUTE_ID));
    }
}
