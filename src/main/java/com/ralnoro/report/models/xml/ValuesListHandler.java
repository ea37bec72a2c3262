/*
 * Reads a ValuesList element of a SAX stream into a ValuesList object. The count and axis names
 * are copied as text from the start tag, which the parent saw and passed in; each nested Values
 * tag pushes its name on the shared path stack and hands parsing to a ValuesHandler, whose result
 * comes back through endValues in document order. On the ValuesList end tag the object goes to the
 * parent, which must be an EmbeddedDataHandler, the path is popped and the parent restored.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a <i>&lt;ValuesList&gt;</i> of embedded data: its counts and axes, and one Values per
 * Values element, read by a ValuesHandler.
 */
public class ValuesListHandler extends DefaultHandler
{
    public ValuesListHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new ValuesList();
        // Missing attributes are stored as null.
        myObject.setValuesCount(attributes.getValue("valuesCount"));
        myObject.setColumnAxis(attributes.getValue("columnAxis"));
        myObject.setRowAxis(attributes.getValue("rowAxis"));
    }

    public void endValues(Values child) throws SAXException
    {
        myObject.getValuesElementList().add(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals("Values"))
        {
            path.push("Values");
            parser.getXMLReader().setContentHandler(new ValuesHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("ValuesList"))
        {
            ((EmbeddedDataHandler) parent).endValuesList(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private ValuesList myObject;
}
