/*
 * Builds one Value from a Value element. Its attributes are read at construction. Each MapWKB
 * child joins the value's MapWKB list when it opens and receives its trimmed text when it closes.
 * At the closing Value tag, the buffered text becomes the value's string, the Value goes to the
 * parent ValuesHandler, and the parent is reinstalled as content handler.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.MapWKB;
import com.ralnoro.report.models.data.Value;

import java.io.CharArrayWriter;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Value class operating within the <i><Value></i> tag.
 */
public class ValueHandler extends DefaultHandler {
    private CharArrayWriter text = new CharArrayWriter();

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;

    private Value myObject = null;

    public ValueHandler(Stack path,
                        Map params,
                        Attributes attributes,
                        SAXParser parser,
                        DefaultHandler parent) throws SAXException {
        this.path = path;
        this.params = params;
        this.parent = parent;
        this.parser = parser;
        start(attributes);
    }

    public void start(Attributes attributes) throws SAXException {
        String missingAttr = attributes.getValue("missing");
        String nullAttr = attributes.getValue("null");
        String SASFormatAttr = attributes.getValue("SASFormat");
        myObject = new Value();
        myObject.setMissing(missingAttr);
        // parseBoolean gives true only for "true" in any letter case; an absent or other value
        // gives false.
        myObject.setNull(Boolean.parseBoolean(nullAttr));
        myObject.setSASFormat(SASFormatAttr);
        String style = attributes.getValue("style:style");
        myObject.setStyleName(style);        
    }

    public void end() throws SAXException {
        // The buffer holds text received since the last start tag inside the Value, or since
        // construction when there is none, so text before a MapWKB child is not part of this
        // string.
        myObject.setString(getText());
        ((ValuesHandler)parent).endValue(myObject);
    }

    public void startMapWKB(Attributes attributes) throws SAXException {
        MapWKB childObject = new MapWKB();
        // The open MapWKB is kept in the shared params map so endMapWKB can find it; it is already
        // in the list, so its text is filled in place.
        params.put("MapWKB", childObject);
        List myList = myObject.getMapWKBList();
        myList.add(childObject);
    }

    public void endMapWKB() throws SAXException {
        // Removing the entry keeps a finished MapWKB from being picked up by a later close.
        MapWKB childObject = (MapWKB)params.remove("MapWKB");
        childObject.setString(getText());
    }
    
    public String getText() {
        return text.toString().trim();
    }

    @Override
    public void startElement(String uri,
                             String localName, 
                             String qName, 
                             Attributes attributes) throws SAXException {
        text.reset();    
        if (qName.equals("MapWKB")) {
            startMapWKB(attributes);
            return;
        }
    }

    @Override
    public void endElement(String uri,
                           String localName,
                           String qName) throws SAXException {
        if (qName.equals("Value")) {
            end();
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
        if (qName.equals("MapWKB")) {
            endMapWKB();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.write(ch, start, length);
    }
}
