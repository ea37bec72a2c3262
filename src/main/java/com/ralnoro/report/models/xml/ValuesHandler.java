/*
 * Collects one Values element of a SAX stream: its tuple attribute, taken from the start tag the
 * parent received, and its Value elements in document order. Each Value tag pushes its name on the
 * shared path stack and hands parsing to a ValueHandler, which adds its result through endValue.
 * The Values end tag gives the object to the parent, which must be a ValuesListHandler, then pops
 * the path and restores the parent.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a <i>&lt;Values&gt;</i> (one row) of embedded data: its tuple and one Value per Value
 * element, read by a ValueHandler.
 */
public class ValuesHandler extends DefaultHandler
{
    public ValuesHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Values();
        myObject.setTuple(attributes.getValue("tuple"));
    }

    public void endValue(Value child) throws SAXException
    {
        myObject.getValues().add(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals("Value"))
        {
            path.push("Value");
            parser.getXMLReader().setContentHandler(new ValueHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        // Other end tags reaching this handler are ignored.
        if (qName.equals("Values"))
        {
            ((ValuesListHandler) parent).endValues(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Values myObject;
}
