/*
 * Collects the Tuple elements of one Tuples element into a Tuples object. Each Tuple start tag
 * pushes its name on the shared path stack and passes parsing to a TupleHandler, which appends its
 * result through endTuple, so tuples keep document order. The Tuples end tag hands the object to
 * the parent, which must be an AxesHandler, pops the path and reinstalls the parent.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Tuple;
import com.ralnoro.report.models.data.Tuples;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the <i>&lt;Tuples&gt;</i> of an axis: one Tuple per Tuple element, read by a
 * TupleHandler.
 */
public class TuplesHandler extends DefaultHandler
{
    public TuplesHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Tuples();
    }

    public void endTuple(Tuple child) throws SAXException
    {
        myObject.getTupleList().add(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        // Elements other than Tuple at this level are ignored.
        if (qName.equals("Tuple"))
        {
            path.push("Tuple");
            parser.getXMLReader().setContentHandler(new TupleHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("Tuples"))
        {
            ((AxesHandler) parent).endTuples(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Tuples myObject;
}
