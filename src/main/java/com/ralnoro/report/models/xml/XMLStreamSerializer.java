/*
 * Builds a DOM document in memory while element serializers append XML fragments at a movable
 * insertion point, then writes the whole tree by hand on flush. The insertion point starts at the
 * document node, so the first appended element becomes the root. Only element, text and CDATA
 * nodes are written, and indentation appears only around element children.
 */
package com.ralnoro.report.models.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Collects the XML document of a report as the element serializers write it, and writes it
 * to a stream as UTF-8 when flushed. Each element that holds elements is written with its
 * children on lines of their own, indented by tabs; text is written as it is.
 */
class XMLStreamSerializer
{
    XMLStreamSerializer(OutputStream out) throws IOException
    {
        _out = out;
        try
        {
            _document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (ParserConfigurationException e)
        {
            throw new IOException(e.toString());
        }
        // A DOM Document accepts only one element child, so appending a second top-level element
        // at this point throws a DOMException.
        _current = _document;
    }

    Document getDocument()
    {
        return _document;
    }

    /** The node that elements and text are being written into. */
    Node getCurrent()
    {
        return _current;
    }

    void setCurrent(Node current)
    {
        _current = current;
    }

    /** Writes the given XML (one element) into the current node. */
    void append(String xml) throws IOException
    {
        // The fragment is parsed as a standalone document, so it must be well-formed with exactly
        // one root element. Malformed input surfaces as an IOException.
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            Element element = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            // importNode makes a deep copy owned by _document. Appending the parsed node directly
            // would fail, because DOM nodes cannot move between documents.
            _current.appendChild(_document.importNode(element, true));
        }
        catch (ParserConfigurationException e)
        {
            throw new IOException(e.toString());
        }
        catch (SAXException e)
        {
            throw new IOException(e.toString());
        }
    }

    /** Writes the document to the stream. */
    void flush() throws IOException
    {
        // The same charset name is used for the writer and in the declaration, so the declared
        // encoding matches the bytes written.
        Writer w = new OutputStreamWriter(_out, XML.CHAR_SET);
        w.write("<?xml version=\"1.0\" encoding=\"" + XML.CHAR_SET + "\"?>\n");
        Node root = _document.getDocumentElement();
        // With no root appended, only the declaration and a newline are written.
        if (root != null)
            write(w, root, 0);
        w.write('\n');
        // The writer is flushed, not closed, which leaves the caller's stream open.
        w.flush();
    }

    private void write(Writer w, Node node, int depth) throws IOException
    {
        // CDATA content is written as escaped text rather than as a CDATA section. Comments,
        // processing instructions and other node types are dropped.
        if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
        {
            w.write(escape(node.getNodeValue(), false));
            return;
        }
        if (node.getNodeType() != Node.ELEMENT_NODE)
            return;
        w.write('<');
        w.write(node.getNodeName());
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Node a = attrs.item(i);
            w.write(' ');
            w.write(a.getNodeName());
            w.write("=\"");
            w.write(escape(a.getNodeValue(), true));
            w.write('"');
        }
        if (!node.hasChildNodes())
        {
            w.write("/>");
            return;
        }
        w.write('>');
        boolean elements = false;
        // Only element children get a newline and depth+1 tabs before them; text stays inline. For
        // <A><B/>x</A> at depth 0 this writes "<A>", "\n\t<B/>", "x", then "\n</A>".
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                elements = true;
                indent(w, depth + 1);
            }
            write(w, child, depth + 1);
        }
        if (elements)
            indent(w, depth);
        w.write("</");
        w.write(node.getNodeName());
        w.write('>');
    }

    private static void indent(Writer w, int depth) throws IOException
    {
        w.write('\n');
        for (int i = 0; i < depth; i++)
            w.write('\t');
    }

    /**
     * Attribute values also escape quotes, newlines and tabs. A quote would end the value, and XML
     * attribute normalization turns literal newlines and tabs into spaces.
     */
    private static String escape(String s, boolean attribute)
    {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append(attribute ? "&quot;" : "\""); break;
                case '\n': sb.append(attribute ? "&#10;" : "\n"); break;
                // Carriage returns are escaped everywhere, because XML parsers turn a literal CR
                // into a line feed.
                case '\r': sb.append("&#13;"); break;
                case '\t': sb.append(attribute ? "&#9;" : "\t"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private final OutputStream _out;
    private final Document _document;
    private Node _current;
}
