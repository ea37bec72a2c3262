package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base of the serializers that write a report element as an XML element and read it back.
 * Each serializer handles one element: saveElement writes the report element's attributes and
 * content into it, loadElement makes a report element from it. The base writes and reads what
 * every report element has: its name and its attribute extensions (prefixed attributes such as
 * "ods:html").
 */
abstract class XMLReportElement
{
    XMLReportElement()
    {
    }

    /** The tag of the XML element. */
    void setName(String name)
    {
        _name = name;
    }

    String getName()
    {
        return _name;
    }

    /** The XML element being written or read. */
    Element getElement()
    {
        return _element;
    }

    void setElement(Element element)
    {
        _element = element;
    }

    /**
     * Writes the report element; false when this serializer does not handle its type (then
     * nothing of it is kept).
     */
    boolean saveElement(ReportElement element) throws IOException
    {
        saveAttribute("name", element.getName(), null);
        for (Iterator it = element.getAttributeExtensions().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            if (key.indexOf(':') > 0 && !key.startsWith("style:"))
                _element.setAttribute(key, (String) entry.getValue());
        }
        return true;
    }

    /** Makes a report element from the XML element. */
    ReportElement loadElement(ReportElement parent) throws IOException
    {
        return null;
    }

    /** Reads into the given report element what its base types hold. */
    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        String name = loadAttribute("name", null);
        if (name != null)
            element.setName(name);
        NamedNodeMap attrs = _element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            String key = attrs.item(i).getNodeName();
            if (key.indexOf(':') > 0 && !key.startsWith("style:") && !key.startsWith("xmlns"))
                element.getAttributeExtensions().setProperty(key, attrs.item(i).getNodeValue());
        }
    }

    /** Writes an attribute unless its value is null or the default. */
    void saveAttribute(String name, String value, String defaultValue)
    {
        if (value != null && !value.equals(defaultValue))
            _element.setAttribute(name, value);
    }

    void saveAttribute(String name, boolean value, boolean defaultValue)
    {
        if (value != defaultValue)
            _element.setAttribute(name, String.valueOf(value));
    }

    void saveAttribute(String name, int value, int defaultValue)
    {
        if (value != defaultValue)
            _element.setAttribute(name, String.valueOf(value));
    }

    /** The value of an attribute, or the default when the element has none. */
    String loadAttribute(String name, String defaultValue)
    {
        return _element.hasAttribute(name) ? _element.getAttribute(name) : defaultValue;
    }

    boolean loadAttribute(String name, boolean defaultValue)
    {
        return _element.hasAttribute(name) ? Boolean.valueOf(_element.getAttribute(name).trim()).booleanValue() : defaultValue;
    }

    int loadAttribute(String name, int defaultValue)
    {
        return _element.hasAttribute(name) ? (int) Double.parseDouble(_element.getAttribute(name).trim()) : defaultValue;
    }

    /** Writes text into the element, after what was written so far. */
    void saveValue(String value)
    {
        if (value != null)
            _element.appendChild(_element.getOwnerDocument().createTextNode(value));
    }

    /** The text of the element (its text children, joined), or null when it has none. */
    String loadValue()
    {
        StringBuffer sb = null;
        for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
                (sb == null ? sb = new StringBuffer() : sb).append(n.getNodeValue());
        return sb == null ? null : sb.toString();
    }

    /**
     * Writes a report element as a child element of the given tag, with a new serializer of
     * the given class. Nothing is written for a null element, or when the serializer does not
     * handle its type.
     */
    boolean saveSubelement(String name, ReportElement child, Class xmlClass) throws IOException
    {
        if (child == null)
            return false;
        XMLReportElement handler = newHandler(xmlClass, name);
        Element element = _element.getOwnerDocument().createElement(name);
        _element.appendChild(element);
        handler.setElement(element);
        handler.m_serializer = m_serializer;
        Node current = m_serializer == null ? null : m_serializer.getCurrent();
        if (m_serializer != null)
            m_serializer.setCurrent(element);
        boolean saved;
        try
        {
            saved = handler.saveElement(child);
        }
        finally
        {
            if (m_serializer != null)
                m_serializer.setCurrent(current);
        }
        if (!saved)
            _element.removeChild(element);
        return saved;
    }

    /** Writes each report element of the list that the serializer handles. */
    void saveSubelements(String name, List children, Class xmlClass) throws IOException
    {
        for (int i = 0; i < children.size(); i++)
            saveSubelement(name, (ReportElement) children.get(i), xmlClass);
    }

    /** Reads the first child element of the given tag; null when there is none. */
    ReportElement loadSubelement(String name, Class xmlClass, ReportElement parent) throws IOException
    {
        for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(name))
                return loadSubelement(name, n, xmlClass, parent);
        return null;
    }

    /** Reads the given child element with a new serializer of the given class. */
    ReportElement loadSubelement(String name, Node node, Class xmlClass, ReportElement parent) throws IOException
    {
        XMLReportElement handler = newHandler(xmlClass, name);
        handler.setElement((Element) node);
        return handler.loadElement(parent);
    }

    /** Reads every child element of the given tag, in document order. */
    List loadSubelements(String name, Class xmlClass, ReportElement parent) throws IOException
    {
        List list = new ArrayList();
        for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(name))
            {
                ReportElement re = loadSubelement(name, n, xmlClass, parent);
                if (re != null)
                    list.add(re);
            }
        return list;
    }

    /** The XML of a node, with or without the XML declaration. */
    String getDOMNodeAsString(Node node, boolean omitDeclaration) throws IOException
    {
        try
        {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitDeclaration ? "yes" : "no");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        }
        catch (TransformerException e)
        {
            throw new IOException(e.toString());
        }
    }

    static XMLReportElement newHandler(Class xmlClass, String name) throws IOException
    {
        try
        {
            Constructor c = xmlClass.getDeclaredConstructor(new Class[0]);
            c.setAccessible(true);
            XMLReportElement handler = (XMLReportElement) c.newInstance(new Object[0]);
            handler.setName(name);
            return handler;
        }
        catch (Exception e)
        {
            throw new IOException("No serializer " + xmlClass.getName() + ": " + e);
        }
    }

    /** The serializer of the document being written; null while reading. */
    XMLStreamSerializer m_serializer;

    private String _name;
    private Element _element;
}
