package com.ralnoro.metadata.promotion.persistence;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects Source_Id to Id pairs from the elements inside an Objects element nested under
 * Metadata.
 */
class ImportOutputParser extends DefaultHandler {
    private boolean _processingMetadata;
    private boolean _processingObjects;
    private Map<String,String> _deployedObjectsMap;


    public ImportOutputParser() {
        super();
        _processingMetadata = false;
        _processingObjects = false;
        _deployedObjectsMap = new HashMap<String, String>();
    }


    public Map<String,String> getDeployedObjectsMap() {
        return _deployedObjectsMap;
    }


    /**
     * Receive notification of the start of an element.
     *
     * @param uri The URI of the associated namespace for this element.
     * @param localName The local part of the element name.
     * @param qName The QName of this element.
     * @param attributes The list of attributes for this element.
     * @exception org.xml.sax.SAXException Any SAX exception.
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // Once inside Objects, every start element is recorded, nested ones included. A missing
        // attribute puts null in as the key or the value.
        if ( _processingObjects ) {
            if ( attributes != null ) {
                String sourceID = attributes.getValue("Source_Id");
                String targetID = attributes.getValue("Id");

                _deployedObjectsMap.put(sourceID, targetID);
            } 
        } else {
            // Objects counts only after Metadata has been seen. Names are matched ignoring case.
            if ( qName.equalsIgnoreCase("Metadata") )
                _processingMetadata = true;
            else if ( _processingMetadata && qName.equalsIgnoreCase("Objects") ) {
                _processingObjects = true;
            }
        }
    }


    /**
     * Receive notification of the end of an element.
     *
     * @param uri The URI of the associated namespace for this element.
     * @param localName The local part of the element name.
     * @param qName The QName of this element.
     * @exception org.xml.sax.SAXException Any SAX exception.
     */
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        // Parsing stops at the end of Objects by throwing FinishedParsingException, and the map is
        // complete at that point. The caller must treat this exception as normal completion.
        if ( _processingObjects && qName.equalsIgnoreCase("Objects") ) {
            // stop processing the document since we don't need the rest of
            // the information.
            throw new FinishedParsingException();
        }
    }

    
}   // end class ImportOutputParser
