/*
 * Carries failures from the remote metadata layer as a checked exception, and when the wrapped
 * failure's text is an XML error document it pulls the message and severity out of the SASMessage
 * element so callers get readable text. The Throwable constructor builds a private DOM parser,
 * runs parseXML on the cause's text, reads the result and then drops the parser. getMessage,
 * getLocalizedMessage and printStackTrace prefer the stored cause and its parsed message over the
 * exception's own state.
 */
package com.ralnoro.metadata.remote;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MdException extends Exception {

    /**
     * Null unless the three-argument constructor sets it or it is parsed from an XML cause; the
     * message getters return it in place of the cause's text only while a cause is stored.
     */
    private String SASMessage;
    private String SASMessageSeverity;
    /**
     * Kept apart from Throwable's own cause slot, which no constructor here fills, so getCause
     * returns this field instead.
     */
    private Throwable cause;
    /**
     * Transient so the parser objects are skipped when the exception is serialized; only the
     * Throwable constructor creates them, and it nulls them again once the message has been read.
     */
    private transient DocumentBuilderFactory dbf;
    private transient DocumentBuilder myDocBuilder;
    public MdException() {
    }

    public MdException(String message) {
        super(message);
    }

    public MdException(Throwable throwable) {
        String Message;

        try {
            dbf = DocumentBuilderFactory.newInstance();
            // error text comes from the server, so external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            myDocBuilder = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        // Unwraps one level only: if A wraps B and B wraps C, the stored cause is B, and B's text
        // is what gets parsed.
        cause = throwable;
        if (throwable.getCause() != null) {
            cause = throwable.getCause();
        }
        Message = cause.getLocalizedMessage();
        Document errorDoc = null;
        if (Message != null && Message.length() > 0) {
            // Only text whose first character is '<' is treated as XML; plain text leaves both
            // parsed fields null, so the getters fall through to the cause.
            if (Message.charAt(0) == '<') {

                try {
                    errorDoc = parseXML(Message);
                } catch (Exception ex) {
                    // Any failure here, including a NullPointerException from a builder left null
                    // by a configuration error, ends the constructor with both parsed fields still
                    // null.
                    return;
                }
                NodeList errorList = errorDoc.getElementsByTagName("SASMessage");
                // Each SASMessage element overwrites the fields, so with several elements the last
                // one wins; severity is the first attribute's value whatever its name, and the
                // message is the first child node's value, which is null if that child is an
                // element.
                for (int i = 0; i < errorList.getLength(); i++) {
                    Node error = errorList.item(i);
                    NamedNodeMap attributes = error.getAttributes();
                    NodeList children = error.getChildNodes();
                    if (attributes.getLength() > 0)
                        SASMessageSeverity = attributes.item(0).getNodeValue();
                    if (children.getLength() > 0)
                        SASMessage = children.item(0).getNodeValue();
                }
                errorDoc = null;
                myDocBuilder = null;
                dbf = null;
            }
        }

    }

    public MdException(String message,
                       String SAS_Message,
                       String SAS_MessageSeverity) {
        super(message);
        SASMessage = SAS_Message;
        // Prints this exception's trace to standard error while it is being built, before the
        // severity is stored.
        super.printStackTrace();
        SASMessageSeverity = SAS_MessageSeverity;
    }

    public String getSASMessage() {
        return SASMessage;
    }

    public String getSASMessageSeverity() {
        return SASMessageSeverity;
    }

    public Throwable getCause() {
        return cause;
    }


    /**
     * Example: a cause whose text is <Error><SASMessage
     * severity="Error">Locked</SASMessage></Error> gives Locked; a plain-text cause gives its own
     * localized text.
     */
    public String getLocalizedMessage() {
        if (cause == null)
            return super.getLocalizedMessage();
        else
            if (SASMessage != null)
                return SASMessage;
            else
                return cause.getLocalizedMessage();
    }


    public String getMessage() {
        if (cause == null)
            return super.getMessage();
        else
            if (SASMessage != null)
                return SASMessage;
            else
                return cause.getMessage();
    }

    public void printStackTrace() {
        if (cause == null)
            super.printStackTrace();
        else
            cause.printStackTrace();
    }


    /**
     * Needs myDocBuilder, which only the Throwable constructor sets; IO and SAX failures come back
     * as an MdException whose message is the underlying exception's toString().
     */
    public Document parseXML(String strXML) throws MdException {
        StringReader strReader = new StringReader(strXML);
        Document doc = null;

        try {
            doc = myDocBuilder.parse(new InputSource(strReader));

        } catch (IOException ie) {
            throw new MdException(ie.toString());
        } catch (SAXException se) {
            throw new MdException(se.toString());
        }

        return doc;
    }


}
