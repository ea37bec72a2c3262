package com.ralnoro.ibiomatics.security.signature.xml;

import com.ralnoro.ibiomatics.security.signature.KeyInfo;
import com.ralnoro.ibiomatics.security.signature.VerifierException;

import java.security.PublicKey;

/**
 * Defines methods used to verify an XML Digital Signature (XMLDSIG).
 * 
 */
public interface XMLSignatureVerifier {
    /**
     * Verifies this XML signature using the public key specified by <KeyInfo>.
     * 
     * @return true if this XML signature is successfully verified, otherwise, false.
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verify() throws VerifierException; 

    /**
     * Verifies this XML signature using the specified public key.
     * 
     * @param publicKey - PublicKey used to verify this XML signature
     * @return true if this XML signature is successfully verified, otherwise, false.
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verify(PublicKey publicKey) throws VerifierException;

    /**
     * Returns the KeyInfo used by this XML signature for verification.
     * 
     * @return the KeyInfo used by this XML signature for verification
     */
    public KeyInfo getKeyInfo();
}
