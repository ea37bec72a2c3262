package com.verisign.xmlsig;

import com.verisign.xpath.XPath;

import java.io.PrintStream;
import java.security.PublicKey;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in for the VeriSign TSIK XML signature verifier, which no registry serves: it hands the
 * signature that the XPath selects to Apache Santuario, which does the verification.
 */
public class Verifier {

    static {
        Init.init();
    }

    private final XMLSignature signature;
    private final KeyInfo keyInfo;
    private PrintStream debug = null;
    private int debugLevel = 0;

    /**
     * @param document the document holding the signature
     * @param xpath selects the signature element in the document
     */
    public Verifier(Document document, XPath xpath) throws Exception {
        Element element = (Element) xpath.selectSingleNode(document);
        if (element == null) {
            throw new IllegalArgumentException("No signature found at " + xpath);
        }
        String baseUri = document.getDocumentURI();
        signature = new XMLSignature(element, (baseUri == null) ? "" : baseUri);
        keyInfo = new KeyInfo(signature.getKeyInfo());
    }

    /**
     * Prints what the verifier does to the stream, when the level is above 0.
     */
    public void setDebug(PrintStream out, int level) {
        this.debug = out;
        this.debugLevel = level;
    }

    public KeyInfo getKeyInfo() {
        return keyInfo;
    }

    /**
     * Verifies the signature with the key of its KeyInfo.
     */
    public boolean verify() throws Exception {
        return verify(keyInfo.getKeyValue());
    }

    /**
     * Verifies the signature with the given key.
     */
    public boolean verify(PublicKey key) throws Exception {
        if (key == null) {
            throw new IllegalStateException("No key to verify the signature with");
        }
        boolean valid = signature.checkSignatureValue(key);
        if (debug != null && debugLevel > 0) {
            debug.println("Verifier: signature " + (valid ? "valid" : "invalid") + " with key " + key.getAlgorithm());
        }
        return valid;
    }
}
