/*
 * Builds a Members object from a Members element during SAX parsing. The constructor creates the
 * empty object. Each Member start tag adds one Member, with its attributes and its style:-prefixed
 * inline style properties copied over. The closing Members tag hands the finished object to the
 * parent HierarchyHandler. The parent installs this handler as the reader's content handler, and
 * on that closing tag the handler pops the shared path stack and reinstalls the parent, so later
 * events go back to the parent.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.data.Member;
import com.ralnoro.report.models.data.Members;

import java.io.CharArrayWriter;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Members Class to handle <i><Members></i> tags within the report's metadata section.
 */
public class MembersHandler extends DefaultHandler {
    /**
     * Holds character data received since the latest start tag. It is cleared in startElement, so
     * getText returns only text that follows the most recent element opening, trimmed.
     */
    private CharArrayWriter text = new CharArrayWriter();

    private Stack path;
    private Map params;
    private DefaultHandler parent;
    private SAXParser parser;

    /**
     * Created once in start() and passed to the parent in end(); every Member element read in
     * between is appended to its list.
     */
    private Members myObject = null;

    public MembersHandler(Stack path,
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
     * The Members element's own attributes are not read; only a fresh empty Members is made.
     */
    public void start(Attributes attributes) throws SAXException {
        myObject = new Members();
    }

    /**
     * The parent must be a HierarchyHandler; any other parent type makes the cast throw
     * ClassCastException.
     */
    public void end() throws SAXException {
        ((HierarchyHandler)parent).endMembers(myObject);
    }

    /**
     * Each Member start tag at any nesting depth inside Members becomes one Member, appended in
     * document order; absent attributes reach the setters as null.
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
        // The inline style is null when the element has no style: attribute other than style:style
        // and style:scheme.
        childObject.setInlineStyle(loadInlineStyleAttributes(attributes));
        String styleSchemeName = attributes.getValue("style:scheme");
        // An empty or absent scheme or style name leaves the member's own value untouched instead
        // of setting it to null or an empty string.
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
        // Spans are set only when present and non-empty; a non-numeric value such as "2x" makes
        // Integer.valueOf throw NumberFormatException, which ends the parse.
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
        // The buffer is reset at every start tag, Member or not, so text never carries over from
        // one element to the next.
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
        // The result is delivered before the parent is reinstalled. One entry is removed from the
        // shared path stack, matching the element being left.
        if (qName.equals("Members")) {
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
     * Gathers every attribute whose qualified name contains "style:", except style:style and
     * style:scheme (compared case-insensitively), into one Style. Each key is the text after the
     * first "style:", so style:color="red" and style:font-size="8pt" become properties color and
     * font-size. Keys are interned, and null is returned when nothing matches.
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
