package com.ralnoro.ibiomatics.security.signature;

import java.security.PublicKey;
import java.security.cert.X509Certificate;

import javax.crypto.SecretKey;

/**
 * The keying material found in a signature, whichever engine read it.
 */
public class KeyInfo {

    private byte[] keyIdentifier = null;
    private PublicKey publicKey = null;
    private SecretKey secretKey = null;
    private X509Certificate x509Certificate = null;

    public void setKeyIdentifier(byte[] keyIdentifier) {
        this.keyIdentifier = keyIdentifier;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public void setSecretKey(SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public void setX509Certificate(X509Certificate x509Certificate) {
        this.x509Certificate = x509Certificate;
    }

    /**
     * @return the certificate that signed, or null if the signature holds none
     */
    public X509Certificate getX509Certificate() {
        return x509Certificate;
    }
}
