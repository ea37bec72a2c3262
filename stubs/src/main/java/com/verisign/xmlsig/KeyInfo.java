package com.verisign.xmlsig;

import java.security.PublicKey;
import java.security.cert.X509Certificate;

/**
 * Stand-in for the keying material of the VeriSign TSIK verifier, which no registry serves: it
 * reads what Apache Santuario found in the signature's KeyInfo element.
 */
public class KeyInfo {

    private final X509Certificate certificate;
    private final PublicKey keyValue;

    KeyInfo(org.apache.xml.security.keys.KeyInfo keyInfo) throws Exception {
        certificate = (keyInfo == null) ? null : keyInfo.getX509Certificate();
        keyValue = (certificate != null) ? certificate.getPublicKey()
                : (keyInfo == null) ? null : keyInfo.getPublicKey();
    }

    /**
     * @return the serial number of the certificate, or null if the signature holds none
     */
    public String getSerialNumber() {
        return (certificate == null) ? null : certificate.getSerialNumber().toString();
    }

    /**
     * @return the public key of the certificate, or else the key value of the signature
     */
    public PublicKey getKeyValue() {
        return keyValue;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }
}
