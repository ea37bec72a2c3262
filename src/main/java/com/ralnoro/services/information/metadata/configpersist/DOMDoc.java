/*
 * Wraps one org.w3c.dom Document that is made by a JAXP DocumentBuilder. newDocument or
 * loadDocument must be called first, and each of them replaces any earlier document. Errors in
 * building, parsing or writing come out as IllegalArgumentException with the original cause
 * attached.
 */
package com.ralnoro.services.information.metadata.configpersist;

import java.io.InputStream;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * One DOM document that a configuration is written to or read from. A document that cannot be
 * read or written raises an IllegalArgumentException.
 */
public class DOMDoc {

    /**
     * The document is null until newDocument or loadDocument runs, so any other call made before
     * then fails.
     */
    private Document _document;

    /**
     * Starts an empty document.
     */
    public void newDocument(boolean namespaceAware) {
        // A new builder factory is made on each call, with the namespace setting chosen by the
        // caller.
        _document = builder(namespaceAware).newDocument();
    }

    /**
     * Reads the document from the stream.
     */
    public void loadDocument(InputStream in, boolean namespaceAware) {
        try {
            _document = builder(namespaceAware).parse(in);
        } catch (Exception e) {
            // Parse and read errors are all rethrown with their message and cause, so callers
            // handle a single unchecked type.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public Element getDocumentElement() {
        // For a new empty document the result is null until appendChild adds the root element.
        return _document.getDocumentElement();
    }

    public Element createElement(String name) {
        return _document.createElement(name);
    }

    public Attr createAttribute(String name) {
        return _document.createAttribute(name);
    }

    public Text createTextNode(String data) {
        return _document.createTextNode(data);
    }

    public Node appendChild(Node child) {
        // Appending to the document itself makes the root element. Under DOM rules a document
        // holds at most one element child.
        return _document.appendChild(child);
    }

    /**
     * Writes the document as XML text, indented when asked.
     */
    public void writeDocument(Writer out, boolean indent) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The identity transformer writes the document unchanged, and only the INDENT property
            // differs between the two choices.
            transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            transformer.transform(new DOMSource(_document), new StreamResult(out));
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    private static DocumentBuilder builder(boolean namespaceAware) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(namespaceAware);
            return factory.newDocumentBuilder();
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
