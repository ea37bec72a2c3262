package com.ralnoro.ibiomatics.security.signature.xml.xmlsec;

import com.ralnoro.ibiomatics.security.signature.VerifierException;
import com.ralnoro.ibiomatics.security.signature.xml.XMLSignatureVerifier;

import java.security.PublicKey;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xml.security.Init;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.XMLUtils;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XML signature verifier that wraps the Apache XML Security implementation.
 */
public class XMLSignatureVerifierImpl implements XMLSignatureVerifier {
  
  private static Log log = LogFactory.getLog(XMLSignatureVerifierImpl.class.getName());
  
  // Initialize the Apache XML Security library
  static {
    Init.init();
  }
  
  
  //
  // Instance fields
  //
  
  /**
   * Any keying material contained in the XML document.
   */
  private KeyInfo apacheKeyInfo;
  
  /**
   * The signature object.
   */
  private XMLSignature xmlSignature;
  
  /**
   * Any keying material contained in the XML document.
   */
  private com.ralnoro.ibiomatics.security.signature.KeyInfo keyInfo;
  
  
  //
  // Constructors
  //
  
  /**
   * Create an instance.
   * 
   * @param signature The XML signature to verify.
   * @param baseUri   The base URI that will used by the verification
   *                  engine to resolve any relative URI references contained in
   *                  the signable.
   *                  
   * @throws VerifierException if the signature could not be parsed.
   */
  public XMLSignatureVerifierImpl(Document signature, String baseUri)
  throws VerifierException {
    apacheKeyInfo = null;
    xmlSignature = null;
    keyInfo = null;
    try {
      Element nscontext = XMLUtils.createDSctx(signature, "ds", "http://www.w3.org/2000/09/xmldsig#");
      Element sigElement = (Element) XPathAPI.selectSingleNode(signature, "//ds:Signature", nscontext);
      xmlSignature = new XMLSignature(sigElement, baseUri);

      // Resolver for relative URI references.
      xmlSignature.addResourceResolver(new OfflineResolver());
      // Resolver for XPointer references within the signed XML.
      xmlSignature.addResourceResolver(new XPointerResolver());
      // Set flags
      xmlSignature.setFollowNestedManifests(true);

      apacheKeyInfo = xmlSignature.getKeyInfo();

      if (apacheKeyInfo != null) {
        // Create the generic keying material wrapper
        keyInfo = new com.ralnoro.ibiomatics.security.signature.KeyInfo();
        keyInfo.setKeyIdentifier(apacheKeyInfo.getId().getBytes());
        keyInfo.setPublicKey(apacheKeyInfo.getPublicKey());
        keyInfo.setSecretKey(apacheKeyInfo.getSecretKey());
        keyInfo.setX509Certificate(apacheKeyInfo.getX509Certificate());
      }
    } catch (Exception e) {
      throw new VerifierException("Signature initialization failed", e);
    }
  }
  
  
  //
  // Accessor methods
  //
  
  /**
   * Get any keying material contained in the signature.
   */
  public com.ralnoro.ibiomatics.security.signature.KeyInfo getKeyInfo() {
    return this.keyInfo;
  }
  
  
  //
  // Service methods
  //
  
  /**
   * Verify the signature using any certificate or public key found in the
   * KeyInfo object.
   * 
   * @return <code>true</code> if the signature is valid.
   */
  public boolean verify() throws VerifierException {
    boolean result = false;
    try {
      if (apacheKeyInfo == null) {
        log.info("Did not find a KeyInfo");
      } else {
        if (apacheKeyInfo.containsX509Data()) {
          log.info("Found X.509 data element in the KeyInfo");
        }
        // Prefer an X.509 certificate, fall back to a public key.
        X509Certificate cert = xmlSignature.getKeyInfo().getX509Certificate();
        if (cert != null) {
          log.info("Verifying signature with X.509 certificate");
          result = xmlSignature.checkSignatureValue(cert);
        } else {
          log.info("Could not find an X.509 certificate");
          PublicKey publicKey = xmlSignature.getKeyInfo().getPublicKey();
          if (publicKey != null) {
            log.info("Verifying signature with public key: "+publicKey);
            result = xmlSignature.checkSignatureValue(publicKey);
          } else {
            log.info("Could not find a public key, cannot verify signature");
          }
        }
      }
    } catch (Exception e) {
      throw new VerifierException(e); 
    }
    log.info("The XML signature in file "+xmlSignature.getBaseURI()
    		+" is "+(result?"valid (good)":"invalid !!!!! (bad)"));
    return result;
  }
  
  /**
   * Verify the signature using the given public key.
   * 
   * @param publicKey The public key to use for verification.
   * 
   * @return <code>true</code> if the signature is valid.
   */
  public boolean verify(PublicKey publicKey) throws VerifierException {
    boolean result = false;
    try {
      // Verify the signature using the public key
      log.info("Verifying signature with public key: "+publicKey);
      result = xmlSignature.checkSignatureValue(publicKey);
    } catch (Exception e) {
      throw new VerifierException(e); 
    }
    log.info("The XML signature in file "+xmlSignature.getBaseURI()
    		+" is "+(result?"valid (good)":"invalid !!!!! (bad)"));
    return result;
  }
  
}
