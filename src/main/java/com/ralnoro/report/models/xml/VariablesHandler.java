/*
 * Reads a Variables element of a SAX stream into a Variables object as the parser's content
 * handler, without handing any part to a child handler. Each Variable start tag becomes a Variable
 * whose fields are copied as text from its attributes and appended in document order. On the
 * Variables end tag the object goes to the parent, which must be an EmbeddedDataHandler, the path
 * entry the parent pushed is popped and the parent is reinstalled.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;

import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the <i>&lt;Variables&gt;</i> of embedded data: one Variable per Variable element, from
 * its name, label, type, encoding and SASFormat attributes.
 */
public class VariablesHandler extends DefaultHandler
{
    public VariablesHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
    {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        myObject = new Variables();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals("Variable"))
        {
            Variable variable = new Variable();
            // An absent attribute leaves its field null; no value is checked or converted here.
            variable.setName(attributes.getValue("name"));
            variable.setLabel(attributes.getValue("label"));
            variable.setVariableType(attributes.getValue("type"));
            variable.setEncoding(attributes.getValue("encoding"));
            variable.setSASFormat(attributes.getValue("SASFormat"));
            myObject.getVariableList().add(variable);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("Variables"))
        {
            ((EmbeddedDataHandler) parent).endVariables(myObject);
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
    }

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;
    private Variables myObject;
}
