package com.ralnoro.ibiomatics.security.signature.xml;

import com.ralnoro.ibiomatics.security.signature.xml.sax.SAXErrorHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Builds namespace-aware DOM documents with the JAXP parser in use. Parse errors, and validation
 * errors when validating, are thrown to the caller.
 */
public final class XMLDocumentBuilder {

    private static final String SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    private static final String EXTERNAL_SCHEMA_LOCATION = "http://apache.org/xml/properties/schema/external-schemaLocation";

    private XMLDocumentBuilder() {
    }

    /**
     * @return a new empty document
     */
    public static Document create() throws ParserConfigurationException {
        return newBuilder(newFactory(false)).newDocument();
    }

    /**
     * Parses a document without validating it.
     */
    public static Document create(InputStream in)
    throws ParserConfigurationException, SAXException, IOException {
        return create(in, false);
    }

    /**
     * Parses a document, validating it against its DTD if asked.
     */
    public static Document create(InputStream in, boolean validate)
    throws ParserConfigurationException, SAXException, IOException {
        return newBuilder(newFactory(validate)).parse(in);
    }

    /**
     * Parses a document, validating it if asked against the schema given for its namespace.
     *
     * @param namespace the namespace the schema defines
     * @param schema the location of the schema
     */
    public static Document create(InputStream in, boolean validate, String namespace, String schema)
    throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = newFactory(validate);
        if (validate) {
            factory.setAttribute(SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
            factory.setAttribute(EXTERNAL_SCHEMA_LOCATION, namespace + " " + schema);
        }
        return newBuilder(factory).parse(in);
    }

    private static DocumentBuilderFactory newFactory(boolean validate) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(validate);
        return factory;
    }

    private static DocumentBuilder newBuilder(DocumentBuilderFactory factory)
    throws ParserConfigurationException {
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            if (!factory.isValidating()) {
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
        } catch (AbstractMethodError e) {
            // a JAXP 1.1 parser (Crimson, which the serializer programs run with) has no features
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new SAXErrorHandler(true));
        return builder;
    }
}
