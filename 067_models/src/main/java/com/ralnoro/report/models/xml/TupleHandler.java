/*
 * Builds a Tuple object from a Tuple element while a SAX parser streams the document. Construction
 * creates an empty Tuple. Every Member start tag inside it produces a Member filled from the tag's
 * attributes plus any style:-prefixed inline style properties, appended to the tuple's member
 * list. When the closing Tuple tag arrives, the tuple goes to the parent TuplesHandler, one entry
 * is popped from the shared path stack, and the parent is made the reader's content handler again.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.data.Member;
import com.ralnoro.report.models.data.Tuple;

import java.io.CharArrayWriter;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Tuple class which is a repeatable part operating within the <i><Tuple></i> tags.
 */
public class TupleHandler extends DefaultHandler {
    /**
     * Accumulates character data; it is emptied at each start tag, so getText reports, trimmed,
     * only what followed the latest opening tag.
     */
    private CharArrayWriter text = new CharArrayWriter();

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;

    /**
     * Set in start() and handed over in end(); Member elements met in between are appended to its
     * member list.
     */
    private Tuple myObject = null;

    public TupleHandler(Stack path,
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

    /**
     * The Tuple element's attributes are ignored; start only makes a new empty Tuple.
     */
    public void start(Attributes attributes) throws SAXException {
        myObject = new Tuple();
    }

    /**
     * The cast requires the parent to be a TuplesHandler; another type throws ClassCastException.
     */
    public void end() throws SAXException {
        ((TuplesHandler)parent).endTuple(myObject);
    }

    /**
     * Each Member tag, however deeply nested in the Tuple, adds one Member in document order;
     * missing attributes are passed to the setters as null.
     */
    public void startMember(Attributes attributes) throws SAXException {
        String nameAttr = attributes.getValue("name");
        String labelAttr = attributes.getValue("label");
        String levelAttr = attributes.getValue("level");
        String dimensionAttr = attributes.getValue("dimension");
        String parentMemberAttr = attributes.getValue("parentMember");
        String colSpanAttr = attributes.getValue("colSpan");
        String rowSpanAttr = attributes.getValue("rowSpan");
        String encodingAttr = attributes.getValue("encoding");
        attributes.getValue("type");
        String SASFormatAttr = attributes.getValue("SASFormat");
        Member childObject = new Member();
        // Receives null when no style: attribute other than style:style or style:scheme is
        // present.
        childObject.setInlineStyle(loadInlineStyleAttributes(attributes));
        String styleSchemeName = attributes.getValue("style:scheme");
        // Only a non-empty scheme or style name is stored; otherwise the member keeps whatever it
        // had.
        if (styleSchemeName != null && styleSchemeName.length() > 0) {
            childObject.setStyleSchemeName(styleSchemeName);            
        }
        String styleName = attributes.getValue("style:style");
        if (styleName != null && styleName.length() > 0) {
            childObject.setStyleName(styleName);            
        }
        childObject.setName(nameAttr);
        childObject.setLabel(labelAttr);
        childObject.setLevel(levelAttr);
        childObject.setDimension(dimensionAttr);
        childObject.setParentMember(parentMemberAttr);
        // colSpan and rowSpan are parsed only when non-empty; text like "two" causes
        // Integer.valueOf to throw NumberFormatException and stop parsing.
        if (colSpanAttr != null && colSpanAttr.length() > 0) {
            childObject.setColSpan(Integer.valueOf(colSpanAttr));
        }
        if (rowSpanAttr != null && rowSpanAttr.length() > 0) {
            childObject.setRowSpan(Integer.valueOf(rowSpanAttr));
        }
        childObject.setEncoding(encodingAttr);
        childObject.setSASFormat(SASFormatAttr);
        List myList = myObject.getMemberList();
        myList.add(childObject);
    }

    public void endMember() throws SAXException {
    }
    
    public String getText() {

        return text.toString().trim();
    }

    @Override
    public void startElement(String uri,
                             String localName, 
                             String qName, 
                             Attributes attributes) throws SAXException {
        // Cleared on every start tag, not just Member, so sibling elements never share buffered
        // text.
        text.reset();    
        if (qName.equals("Member")) {
            startMember(attributes);
            return;
        }
    }

    @Override
    public void endElement(String uri,
                           String localName,
                           String qName) throws SAXException {
        // end() delivers the tuple first, then the path entry for this element is popped and
        // control returns to the parent for the following events.
        if (qName.equals("Tuple")) {
            end();
            path.pop();
            parser.getXMLReader().setContentHandler(parent);
        }
        if (qName.equals("Member")) {
            endMember();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.write(ch, start, length);
    }

    /**
     * Builds a Style from attributes whose qualified names contain "style:", skipping style:style
     * and style:scheme regardless of case. The property name is everything after the first
     * "style:", for example style:background="blue" becomes background. Names are interned, and
     * the result stays null if no attribute qualifies.
     */
    Style loadInlineStyleAttributes(Attributes attributes) {
        Style style = null;
        int n = attributes.getLength();
        for ( int i = 0; i < n; i++ ) {
            String qName = attributes.getQName( i );
            if (qName.indexOf("style:") != -1) {
                if (!qName.equalsIgnoreCase("style:style") && 
                    !qName.equalsIgnoreCase("style:scheme")) {
                    if (style == null) {
                        style = new Style();
                    }                
                    int first = qName.indexOf( "style:" );
                    first += "style:".length();
                    String nodeValue = attributes.getValue( i );
                    String localName = qName.substring( first );
                    style.putProperty( localName.intern(), nodeValue );
                }
            }
        }
        return style;
    }
    
}
