/*
 * Reads a Dimensions element of a SAX stream as the parser's content handler until its end tag,
 * filling one Dimensions object. A Dimension start tag adds a Dimension and makes it current; a
 * Hierarchy start tag pushes its name on the shared path stack and switches to a HierarchyHandler,
 * built from that tag's attributes, which hands back its Hierarchy through endHierarchy. The end
 * tag returns the Dimensions to the parent, pops the path and reinstates the parent.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Dimension;
import com.ralnoro.report.models.data.Dimensions;
import com.ralnoro.report.models.data.Hierarchy;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the <i>&lt;Dimensions&gt;</i> of embedded data: one Dimension per Dimension element,
 * its hierarchy read by a HierarchyHandler.
 */
public class DimensionsHandler extends DefaultHandler
{
    public DimensionsHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Dimensions();
    }

    public void endHierarchy(Hierarchy child) throws SAXException
    {
        // A Hierarchy goes to the latest Dimension; one seen before any Dimension is dropped.
        if (current != null)
            current.setHierarchy(child);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals("Dimension"))
        {
            current = new Dimension();
            current.setName(attributes.getValue("name"));
            current.setLabel(attributes.getValue("label"));
            myObject.getDimensionList().add(current);
        }
        else if (qName.equals("Hierarchy"))
        {
            path.push("Hierarchy");
            parser.getXMLReader().setContentHandler(new HierarchyHandler(path, params, attributes, parser, this));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("Dimensions"))
        {
            ((EmbeddedDataHandler) parent).endDimensions(myObject);
            // Popping pairs with the push the parent made before installing this handler.
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Dimensions myObject;
    private Dimension current;
}
