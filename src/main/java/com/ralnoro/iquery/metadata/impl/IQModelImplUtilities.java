package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.MetadataException;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Helpers of the model classes that read and write the XML of models (information maps).
 */
public class IQModelImplUtilities
{
    /** Whether the two are equal, or both null. */
    protected boolean same(Object o1, Object o2)
    {
        return java.util.Objects.equals(o1, o2);
    }

    /** The document that the XML text holds. */
    protected Document newDocument(String xml) throws MetadataException
    {
        if (xml == null)
            throw new MetadataException("The model has no XML");
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e)
        {
            throw new MetadataException(e, "The XML of the model cannot be read: " + e.getMessage());
        }
    }

    /** The attribute's value, or null when the element has no such attribute. */
    protected String getAttr(Element element, String name)
    {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** The document as XML text, with no XML declaration; indented when indent is above 0. */
    protected String toXMLString(Document doc, int indent) throws MetadataException
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            if (indent > 0)
            {
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", Integer.toString(indent));
            }
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(w));
            return w.toString();
        }
        catch (Exception e)
        {
            throw new MetadataException(e, "The XML of the model cannot be written: " + e.getMessage());
        }
    }
}
