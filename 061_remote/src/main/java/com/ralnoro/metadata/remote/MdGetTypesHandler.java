/*
 * Collects type ids and descriptions from a SAX stream. startElement ignores every element until
 * one named Types, in any letter case, switches on processing_types. From then on, each element
 * start appends its exact-case Id and Desc attribute values to the two caller-supplied lists and
 * raises level, and endElement lowers it again, so nested children keep level balanced. The lists
 * are filled in place and returned unchanged by the getters.
 */
package com.ralnoro.metadata.remote;

import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdGetTypesHandler extends MdAbstractHandler {

    List objectTypes = null;
    List objectDescs = null;
    static final String types_tag = "Types";
    boolean processing_types = false;
    
    public MdGetTypesHandler(List types, List desc, SAXParserFactory factory) {
        super(factory);
        objectTypes = types;
        objectDescs = desc;
    }

    public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes attrs) throws SAXException {
        if (processing_types) {
            processTypes(namespaceURI, localName, qualifiedName, attrs);
        } else {
            // The Types element itself records no attributes and does not raise level.
            if (qualifiedName.equalsIgnoreCase(types_tag)) {
                processing_types = true;
                return;
            }
            return;
        }
    }

    public void processTypes(String namespaceURI, String localName, String qualifiedName, Attributes attrs) throws SAXException {
        int noAttrs = attrs.getLength();
        
        for(int i=0;i<noAttrs;++i) {
            // Ids and descriptions go to separate lists, so an element with an Id but no Desc puts
            // the two lists out of step; they stay index-aligned only when every element carries
            // both or neither.
            if (attrs.getQName(i).equals("Id")) {
                objectTypes.add(attrs.getValue(i));
            } else {
                if (attrs.getQName(i).equals("Desc")) {
                    objectDescs.add(attrs.getValue(i));
                }
            }
        }
        level++;
    }

    public void endElement(String namespaceURI, String localName, String qualifiedName) throws SAXException {
        // Processing switches off only at a Types end tag seen while level is already negative;
        // any other end tag, Types included, just decrements level.
        if (level < 0) {
            if (processing_types) {
                if (qualifiedName.equalsIgnoreCase(types_tag)) {
                    processing_types = false;
                }
            }
        } else {
            level--;
        }
    }

    public List getObjectTypes() {
        return objectTypes;
    }

    public List getObjectDescriptions() {
        return objectDescs;
    }

    public void dispose() {
        
    }

}
