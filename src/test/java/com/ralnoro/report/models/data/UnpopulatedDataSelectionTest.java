package com.ralnoro.report.models.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The CSV blocks of embedded data turned into ValuesList elements, as a data selection reads them.
 */
public class UnpopulatedDataSelectionTest
{
    /** Each CSV block is converted, with its own Value elements and its empty quoted cells. */
    @Test
    public void convertsEveryCsvBlock() throws Exception
    {
        Element ed = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
            "<EmbeddedData><CSV><Value SASFormat=\"A\"/>1;</CSV><CSV>\"\",<Value SASFormat=\"B\"/>2;</CSV></EmbeddedData>")))
            .getDocumentElement();
        new UnpopulatedDataSelection().setEmbeddedDataElement(ed);
        assertEquals(2, ed.getElementsByTagName("ValuesList").getLength());
        NodeList cells = ((Element) ed.getElementsByTagName("Values").item(1)).getElementsByTagName("Value");
        assertEquals(2, cells.getLength());
        assertEquals("", cells.item(0).getTextContent());
        assertEquals("B", ((Element) cells.item(1)).getAttribute("SASFormat"));
        assertEquals("2", cells.item(1).getTextContent());
    }
}
