package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.StringReader;
import java.security.AccessController;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * ServiceInitializationObject provides the default implementation of the
 * initialization object used when a <code>Service</code> is initialized. It
 * contains the initialization/configuration data in XML format as a
 * <code>Document</code>.
 */
public class ServiceInitializationObject implements InitializationObjectInterface {
    /**
     * serialVersionUID is a universal version identifier for a Java class. It
     * lets you to be sure the sender and receiver have loaded classes for an
     * object that are compatible with respect to serialization.
     */
    private static final long serialVersionUID = -3268675511535448082L;

    /** The initialization object. */
    private Object _initializationObject;

    /** Used to determine the default length of a <code>StringBuffer</code>. */
    private static final int TOSTRING_LENGTH = 200;

    /**
     * Constructs an uninitialized ServiceInitializationObject object.
     */
    public ServiceInitializationObject() {
    }

    /**
     * Constructs a ServiceInitializationObject object. The initialization
     * object is processed according to the type of parameter that is specified.
     * If the initialization object is a <code>String</code>, it is assumed that
     * the <code>String</code> contains the XML configuration and converted to
     * an <code>InputSource</code>. The <code>InputSource</code> is then
     * converted to a <code>Document</code>.
     * 
     * @param initializationObject the initialization <code>Object</code>; must
     *            be a <code>String</code> and contain an XML file as a
     *            <code>String</code>
     * @throws InitializationException if the initialization object is invalid
     */
    public ServiceInitializationObject(String initializationObject)
            throws InitializationException {
        setInitializationObject(initializationObject);
    }

    /**
     * Sets the initialization <code>Object</code>. If the initialization
     * object is a <code>String</code>, it is assumed that the
     * <code>String</code> contains the XML configuration and converted to an
     * <code>InputSource</code>. The <code>InputSource</code> is then
     * converted to a <code>Document</code>.
     * 
     * @param initializationObject the <code>Object</code> containing the XML
     * @throws InitializationException if the object is neither a
     *             <code>String</code> nor an <code>InputSource</code>, or
     *             cannot be parsed
     */
    public final void setInitializationObject(Object initializationObject)
            throws InitializationException {
    	InputSource inputSource = null;
        if( initializationObject instanceof String )
        {
        	String initObjectString = (String)initializationObject;
        	// A blank or whitespace-only string leaves inputSource null, so nothing is parsed and
        	// the stored object is left as it was.
        	if( initObjectString != null && initObjectString.trim().length() > 0 ){
        		inputSource = new InputSource(new StringReader(initObjectString));
        	}
        	
        } else if( initializationObject instanceof InputSource ) {
        	inputSource = (InputSource)initializationObject;
        } else {
        	// A null argument also lands here, because instanceof is false for null.
        	String msg = RB.getStringResource("ServiceInitializationObject.exceptionInvalidInitObjectType.ex.txt");
        	throw new InitializationException(msg);
        }
        
        // Only a parsed Document is ever stored. A blank string neither clears nor replaces an
        // earlier value.
        if( inputSource != null )
        {
        	Document document = getDocument(inputSource);
            this._initializationObject = document;
        }
    }
        
    /**
     * Parses the <code>InputSource</code> and returns a <code>Document</code>.
     * 
     * @param inputSource the <code>InputSource</code> to be processed
     * @return the <code>Document</code> conversion of <code>InputSource</code>
     * @throws InitializationException if a problem occurs with input source to
     *             a document
     */
    private Document getDocument(InputSource inputSource)
            throws InitializationException {
        Document doc = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();

            // do not perform dtd validation
            factory.setValidating(false);
            // do not resolve external entities or load external DTDs
            try {
                // Keeps the parser from fetching external entities or DTDs, so parsing reads only
                // the given input. If the parser rejects a feature, the exception is ignored and
                // parsing goes ahead with the parser's defaults for the features not set.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException unsupported) {
                // the parser does not support one of these features
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // This handler rethrows on warnings as well as errors, so any parser diagnostic aborts
            // the parse and surfaces as an InitializationException.
            builder.setErrorHandler(new XMLErrorHandler());
            doc = builder.parse(inputSource);
            // Merges adjacent text nodes so that readers of the tree see one Text node for each
            // run of text.
            doc.getDocumentElement().normalize();
            return doc;
        } catch (FactoryConfigurationError fcerr) {
            // FactoryConfigurationError is an Error, not an Exception. It is caught here so that
            // callers only ever see InitializationException.
            throw new InitializationException(fcerr, fcerr.getMessage());
        } catch (ParserConfigurationException pcerr) {
            throw new InitializationException(pcerr, pcerr.getMessage());
        } catch (SAXException serr) {
            throw new InitializationException(serr, serr.getMessage());
        } catch (IOException ierr) {
            throw new InitializationException(ierr, ierr.getMessage());
        }
    }

    /**
     * Returns the initialization object.
     * 
     * @return the initialization object, or <code>null</code> if none has
     *         been set
     */
    public final Object getInitializationObject() {
        return this._initializationObject;
    }

    /**
     * Returns a <code>String</code> representation of this
     * <code>ServiceInitializationObject</code> object in the format:
     * <p>
     * <code>
     * className {
     *   _initializationObject = [Document Type String]
     * }
     * </code>
     * <p>
     * 
     * @return this <code>ServiceInitializationObject</code> object in the
     *         format of a <code>String</code>
     */
    public final String toString() {
        // Read under doPrivileged so that toString still works when a security manager denies the
        // caller access to system properties.
        String NEW_LINE = (String) AccessController
        .doPrivileged(new GetPropertyAction("line.separator"));
        // Starts with room for 200 characters and grows if the output is longer.
        StringBuffer value = new StringBuffer(TOSTRING_LENGTH);
        value.append(com.ralnoro.text.Message.format(RB.getResources(),
                        "ServiceInitializationObject.toStringStart.fmt.txt",
                        NEW_LINE));
        if (this._initializationObject != null) {
            try {
                Document document = (Document) this._initializationObject;
                // getDoctype returns null when the XML has no DOCTYPE declaration, so the
                // formatted output may show null.
                value
                        .append(com.ralnoro.text.Message
                                .format(
                                        RB.getResources(),
                                        "ServiceInitializationObject.toStringDocType.fmt.txt",
                                        NEW_LINE, document.getDoctype(),
                                        NEW_LINE));
            }
            catch (ClassCastException e) {
                value
                .append(com.ralnoro.text.Message
                        .format(
                                RB.getResources(),
                                "ServiceInitializationObject.toStringInitObject.fmt.txt",
                                NEW_LINE, this._initializationObject,
                                NEW_LINE));
            }
        } else {
            value.append(com.ralnoro.text.Message.format(RB.getResources(),
                            "ServiceInitializationObject.toStringNone.fmt.txt",
                            NEW_LINE));
        }
        value.append(com.ralnoro.text.Message.format(RB.getResources(),
                    "ServiceInitializationObject.closingBraceNewLine.fmt.txt",
                    NEW_LINE));
        return value.toString();
    }

    /**
     * Processes XML errors and logs exceptions.
     */
    private static class XMLErrorHandler extends DefaultHandler {
        public void error(SAXParseException exception)
                throws org.xml.sax.SAXParseException {
            // log the error and then throw the exception
            if (DiscoveryLogger.getLoggingServiceIfDefined() != null) {
                // serviceClass is resolved once and then reused. Concurrent first calls may each
                // resolve it, and each gets the same Class from the same loader.
                LoggerInterface _logger = DiscoveryLogger
                    .getLogger(( serviceClass == null ? ( serviceClass = classForName("com.ralnoro.services.ServiceInitializationObject") )
                                                      : serviceClass).getName());
                if (_logger != null) {
                    // Logged only when a logging service and a logger exist. Otherwise the
                    // exception is just rethrown.
                    _logger.error(
                        RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        exception);
                }
            }
            // Rethrowing stops the parse. getDocument then wraps the exception in an
            // InitializationException.
            throw exception;
        }

        public void fatalError(
                org.xml.sax.SAXParseException exception)
                throws org.xml.sax.SAXParseException {
            // log the error and then throw the exception
            if (DiscoveryLogger.getLoggingServiceIfDefined() != null) {
                LoggerInterface _logger = DiscoveryLogger
                    .getLogger(( serviceClass == null ? ( serviceClass = classForName("com.ralnoro.services.ServiceInitializationObject") )
                                                      : serviceClass).getName());
                if (_logger != null) {
                    _logger.error(
                        RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        exception);
                }
            }
            throw exception;
        }

        /**
         * Warnings are logged and rethrown like errors, so a warning also fails initialization.
         */
        public void warning(org.xml.sax.SAXParseException exception)
                throws org.xml.sax.SAXParseException {
            // log the error and then throw the exception
            if (DiscoveryLogger.getLoggingServiceIfDefined() != null) {
                LoggerInterface _logger = DiscoveryLogger
                    .getLogger(( serviceClass == null ? ( serviceClass = classForName("com.ralnoro.services.ServiceInitializationObject") )
                                                      : serviceClass).getName());
                if (_logger != null) {
                    _logger.error(
                        RB.getStringResource("ServiceInitializationObject.exceptionXMLDocumentFailedDTDValidation.ex.txt"),
                        exception);
                }
            }
            throw exception;
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // class variables
    /////////////////////////////////////////////////////////////////////////
    static Class serviceClass;

    /////////////////////////////////////////////////////////////////////////
    // helper methods
    /////////////////////////////////////////////////////////////////////////
    static Class classForName(String className)
    {
        Class   clazz = null;
        
        try                 { clazz = Class.forName( className ); }
        catch( ClassNotFoundException e )
        {
            // Turns the checked exception into an Error so that the handler methods need no
            // checked-exception handling. The only name passed in the shown code is this class's
            // own.
            throw new NoClassDefFoundError( e.getMessage() );
        }
            
        return clazz;
    }
}
