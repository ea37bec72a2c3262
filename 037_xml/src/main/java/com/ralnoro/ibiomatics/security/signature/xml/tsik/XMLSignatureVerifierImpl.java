package com.ralnoro.ibiomatics.security.signature.xml.tsik;

import com.ralnoro.ibiomatics.security.signature.KeyInfo;
import com.ralnoro.ibiomatics.security.signature.VerifierException;
import com.ralnoro.ibiomatics.security.signature.xml.XMLSignatureVerifier;
import com.verisign.xmlsig.Verifier;
import com.verisign.xpath.XPath;

import java.security.PublicKey;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * XML signature verifier that wraps the Verisign implementation.
 */
public class XMLSignatureVerifierImpl implements XMLSignatureVerifier {
  
  private static Log log = LogFactory.getLog(XMLSignatureVerifierImpl.class.getName());
  
  
  //
  // Instance fields
  //
  
  /**
   * The underlying verifier implementation.
   */
  private Verifier verifier = null;

  /**
   * Keying material contained in the XML document.
   */
  private KeyInfo keyInfo = null;
  
  
  //
  // Constructors
  //
  
  /**
   * Create an instance.
   * 
   * @param signature The signature document to verify.
   * @param baseUri   The base URI of the signable.
   *                  
   * @throws VerifierException if the signature could not be parsed.
   */
  public XMLSignatureVerifierImpl(Document signature, String baseUri)
  throws VerifierException {
    try {
      log.info("verify{"+signature+", "+baseUri+")");
      String [] namespaces = {"ds" , "http://www.w3.org/2000/09/xmldsig#"};
      XPath xpath = new XPath("//ds:Signature", namespaces);
      log.debug("  xpath = "+xpath.toString());
      
      log.debug("  xml = "+signature);

      verifier = new Verifier(signature, xpath);
      verifier.setDebug(System.out, 3);
      log.debug("  verifier = "+verifier);

      
      keyInfo = new KeyInfo();
      keyInfo.setKeyIdentifier(verifier.getKeyInfo().getSerialNumber().getBytes());
      keyInfo.setPublicKey(verifier.getKeyInfo().getKeyValue());
      keyInfo.setX509Certificate(verifier.getKeyInfo().getCertificate());
    } catch (Exception e) {
      throw new VerifierException("Signature initialization failed", e);
    }
  }
  
  
  //
  // Accessor methods
  //
  
  /**
   * Get the keying material contained in the signature.
   */
  public KeyInfo getKeyInfo() {
    return keyInfo;
  }
  
  
  //
  // Service methods
  //
  
  /**
   * Verify the signature using the public key found in the KeyInfo
   * element. 
   * 
   * @return true if the signature is valid.
   */
  public boolean verify() throws VerifierException {
    boolean verified = false;
    try {
      verified = verifier.verify();
      log.debug("  verified = "+verified);
    } catch (Exception e) {
      throw new VerifierException(e);
    }
    return verified;
  }
  
  /**
   * Verify the signature using the given public key. 
   * 
   * @param key The public key to use for verification
   * 
   * @return true if the signature is valid.
   */
  public boolean verify(PublicKey key) throws VerifierException {
    boolean verified = false;
    try {
      verified = verifier.verify(key);
      log.debug("  verified = "+verified);
    } catch (Exception e) {
      throw new VerifierException(e);
    }
    return verified;
  }
  
}
