/*
 * Parses a one-element AuthenticationService document and checks that the initializer reads its
 * default attribute into the init object.
 */
package com.ralnoro.services.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

class AuthenticationServiceInitializerTest {

    @Test
    void defaultDomainIsReadFromTheConfigurationDocument() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader("<AuthenticationService default=\"CORP\"/>")));
        // initialize returns a general type, so the result is cast to the init object it builds.
        AuthenticationServiceInitObject init =
            (AuthenticationServiceInitObject) new AuthenticationServiceInitializer().initialize(document);
        assertEquals("CORP", init.getDefault());
    }
}
