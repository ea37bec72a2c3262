/*
 * Reads an Axes element of a SAX stream by taking over as the parser's content handler until the
 * Axes end tag. Each Axis start tag adds a new Axis and makes it current; a Tuples start tag
 * pushes its name on the shared path stack and hands parsing to a TuplesHandler, which returns its
 * result through endTuples and gives control back. At the end tag the Axes goes to the parent
 * through endAxes, the path is popped and the parent handler reinstalled.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Axes;
import com.ralnoro.report.models.data.Axis;
import com.ralnoro.report.models.data.Tuples;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the <i>&lt;Axes&gt;</i> of embedded data: one Axis per Axis element, of the axis type
 * given by its type attribute, its tuples read by a TuplesHandler.
 */
public class AxesHandler extends DefaultHandler
{
    public AxesHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Axes();
    }

    public void endTuples(Tuples child) throws SAXException
    {
        // Tuples are given to the latest Axis; those seen before any Axis are dropped.
        if (current != null)
            current.setTuples(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals("Axis"))
        {
            current = new Axis();
            current.setAxisType(attributes.getValue("type"));
            current.setName(attributes.getValue("name"));
            myObject.getAxisList().add(current);
        }
        else if (qName.equals("Tuples"))
        {
            path.push("Tuples");
            parser.getXMLReader().setContentHandler(new TuplesHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("Axes"))
        {
            ((EmbeddedDataHandler) parent).endAxes(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Axes myObject;
    private Axis current;
}
