package com.ralnoro.metadata.promotion.persistence;

import org.xml.sax.SAXException;

/**
 * Special case "manufactured" exception object thrown by event handlers in
 * the SAX parser to stop parsing the document since the needed information
 * has been gleaned from the document.
 */
public class FinishedParsingException extends SAXException {
}
