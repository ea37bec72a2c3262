/*
 * Collects the locations referenced by parsed XML: the text inside each URLValue element, plus
 * chosen attributes of InformationMap, Image, Graph, SASProcessSection, SASProcessContainer and
 * BusinessModelReferenceInformation elements. A SAX parser drives the callbacks, and the caller
 * reads the list with getListOfSBIPUrls once parsing ends. Character data builds up in a shared
 * buffer that every structural event resets, so the buffer holds only the text since the last
 * event. The isUrlValue flag carries the URLValue state from startElement to the next endElement.
 */
package com.ralnoro.metadata.promotion;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * SAX content handler that collects referenced locations (URL values,
 * information map, image, graph, process and business model references)
 * from parsed XML content.
 */
public class NormalizeTextContentHandler implements org.xml.sax.ContentHandler
{

    /**
     * Log messages go to the logger named after ContentHelper, not after this class.
     */
    private static final Logger log = Logger.getLogger(ContentHelper.class.getName());
    /**
     * Entries are kept in document order, with duplicates. The list is never cleared, so a second
     * parse with the same handler appends to it.
     */
    private List urlList = new ArrayList();
    private boolean isUrlValue = false;

    /**
     * Gets all the locations collected while parsing.
     *
     * @return the list of referenced locations
     * @throws IOException
     */
    public List getListOfSBIPUrls() throws IOException
    {
        // The live list is returned, not a copy.
        return urlList;
    }
    /**
     * Filled by both characters and ignorableWhitespace. Any whitespace inside a URLValue
     * therefore becomes part of the collected value.
     */
    CharArrayWriter text = new CharArrayWriter();

    /**
     * New or no characters to collect, reset the text node from the parser.
     *
     * @throws SAXException
     */
    private void completeTextNode() throws SAXException
    {
        text.reset();
    }

    /** {@inheritDoc} */
    public void characters(char[] ch, int start, int length)
    {
        text.write(ch, start, length);
    }

    /** {@inheritDoc} */
    public void ignorableWhitespace(char[] ch, int start, int length)
    {
        text.write(ch, start, length);
    }

    /** {@inheritDoc} */
    public void endDocument() throws SAXException
    {
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        if (isUrlValue)
        {
            // The buffer was last reset by the URLValue startElement, so <URLValue>/a/b</URLValue>
            // adds "/a/b".
            urlList.add(text.toString());
            log.fine("<URLValue>" + text.toString());
            isUrlValue = false;
        }

        // Resetting here keeps text that follows a closing tag from joining the next element's
        // value.
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void endPrefixMapping(String prefix) throws SAXException
    {
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void processingInstruction(String target, String data) throws SAXException
    {
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void setDocumentLocator(Locator locator)
    {
    }

    /** {@inheritDoc} */
    public void skippedEntity(String name) throws SAXException
    {
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void startDocument() throws SAXException
    {
        completeTextNode();
    }

    /** {@inheritDoc} */
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {

        completeTextNode();
        String attr;

        // The flag is cleared for every element start, so a URLValue that contains a child element
        // is never collected. For <URLValue>x<b/>y</URLValue>, the start of b clears the flag
        // before any end tag is reached.
        isUrlValue = false;
        if ("URLValue".equals(localName))
        {
            isUrlValue = true;
        }

        if ("InformationMap".equals(localName))
        {
            // An InformationMap can add two entries, absolutePathLocation first and then location.
            // A missing attribute adds nothing.
            attr = atts.getValue("absolutePathLocation");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<InformationMap absolutePathLocation=" + attr.toString());
            }
            attr = atts.getValue("location");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<InformationMap location=" + attr.toString());
            }
        }

        // The element names differ, so at most one of these checks matches a given element.
        if ("Image".equals(localName))
        {
            attr = atts.getValue("file");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<Image file=" + attr.toString());
            }
        }

        if ("Graph".equals(localName))
        {
            attr = atts.getValue("altImage");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<Graph altImage=" + attr.toString());
            }
        }
        if ("SASProcessSection".equals(localName))
        {
            attr = atts.getValue("file");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<SASProcessSection file=" + attr.toString());
            }
        }
        if ("SASProcessContainer".equals(localName))
        {
            attr = atts.getValue("file");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<SASProcessContainer file=" + attr.toString());
            }
        }

        if ("BusinessModelReferenceInformation".equals(localName))
        {
            attr = atts.getValue("location");
            if (attr != null)
            {
                urlList.add(attr);
                log.fine("<BusinessModelReferenceInformation location=" + attr.toString());
            }
        }
    }

    /** {@inheritDoc} */
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
        completeTextNode();
    }
}
