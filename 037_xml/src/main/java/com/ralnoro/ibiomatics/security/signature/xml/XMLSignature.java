package com.ralnoro.ibiomatics.security.signature.xml;

import com.ralnoro.ibiomatics.security.signature.KeyInfo;
import com.ralnoro.ibiomatics.security.signature.ValidationException;
import com.ralnoro.ibiomatics.security.signature.VerifierException;
import com.ralnoro.ibiomatics.security.signature.xml.serialize.XMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLSignature {
    /** XML digital signature namespace URI */
    public static final String SIGNATURE_NAMESPACE_URI = "http://www.w3.org/2000/09/xmldsig#";
    
    /** xpath to the root of the signature */
    public static final String SIGNATURE_XPATH = "//ds:Signature";
    
    /** Signature namespace prefix used internally */
    public static final String SIGNATURE_NAMESPACE_PREFIX = "ds";
    
    /** Signature root */
    public static final String SIGNATURE_ROOT = "Signature";
    
    /** Signature Schema */
    public static final String SIGNATURE_SCHEMA = "xmldsig-core-schema.xsd";

    /** Timestamp Format to parse */
    public static final String SIGNATURE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    
    private XMLSignatureVerifier verifier = null;
    private Document signature = null;
    private String baseUri = null;

    private String fileDigestAlgorithm = null;
    private String fileDigestEncoding = null;
    private String fileDigestValue = null;

    private String certificateDigestAlgorithm = null;
    private String certificateDigestEncoding = null;
    private String certificateDigestValue = null;
    
    // signature metadata
    private String entityId = null;
    private String path = null;
    private String reason = null;
    private String reasonDesc = null;
    private Date timestamp = null;
    private String userDesc = null;
    private String userId = null;
    private String version = null;   
    
    /**
     * Creates an instance of this class from the specified signature.
     * 
     * @param signature - DOM representation of signature
     * @param baseUri - base URI for digital signature
     * @throws java.text.ParseException
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public XMLSignature(Document signature, String baseUri) throws ParseException, VerifierException {
        this.signature = signature;
        this.baseUri = baseUri;
        
        // parse relevant metadata values
        Element root = signature.getDocumentElement();
        Element objectElement = (Element)root.getElementsByTagNameNS(SIGNATURE_NAMESPACE_URI, "Object").item(0);
        
        Element entityElement = (Element)objectElement.getElementsByTagName("entity").item(0);
        
        entityId = entityElement.getAttribute("entityId");
        path = entityElement.getAttribute("path");
        reason = entityElement.getAttribute("reason");
        reasonDesc = entityElement.getAttribute("reasonDesc");
        userDesc = entityElement.getAttribute("userDesc");
        userId = entityElement.getAttribute("userId");
        version = entityElement.getAttribute("version");
        
        String timestampString = entityElement.getAttribute("timestamp");
        SimpleDateFormat simple = new SimpleDateFormat(SIGNATURE_DATE_FORMAT);
        simple.setTimeZone(TimeZone.getTimeZone("GMT"));
        timestamp = (timestampString == null || timestampString.equals("")) ? null : simple.parse(timestampString.toString());
        
        Element fileElement = (Element)entityElement.getElementsByTagName("file").item(0);
        
        Element fileDigestMethodElement = (Element)fileElement.getElementsByTagName("digestMethod").item(0);
        Element fileDigestEncodingElement = (Element)fileElement.getElementsByTagName("digestEncoding").item(0);
        Element fileDigestValueElement = (Element)fileElement.getElementsByTagName("digestValue").item(0);
        
        fileDigestAlgorithm = fileDigestMethodElement.getAttribute("algorithm");
        fileDigestEncoding = fileDigestEncodingElement.getAttribute("type");
        fileDigestValue = XMLSignatureParser.getText(fileDigestValueElement);

        Element certElement = (Element)entityElement.getElementsByTagName("certificate").item(0);
        if(certElement != null) {
            Element certDigestMethodElement = (Element)certElement.getElementsByTagName("digestMethod").item(0);
            Element certDigestEncodingElement = (Element)certElement.getElementsByTagName("digestEncoding").item(0);
            Element certDigestValueElement = (Element)certElement.getElementsByTagName("digestValue").item(0);
            
            certificateDigestAlgorithm = certDigestMethodElement.getAttribute("algorithm");
            certificateDigestEncoding = certDigestEncodingElement.getAttribute("type");
            certificateDigestValue = XMLSignatureParser.getText(certDigestValueElement);
        }

        verifier = XMLSignatureVerifierFactory.getVerifier(signature, baseUri);
    }
    
    /**
     * Checks the digest value of the embedded certificate vs. the value stored in the metadata.
     * 
     * @return true if the certificate was intact, false if tampered.
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verifyCertificate()
    throws VerifierException {
        try {
            // grab the certificate from the signature
            ByteArrayInputStream bais = new ByteArrayInputStream(getKeyInfo().getX509Certificate().getEncoded());
            
            MessageDigest msgDigest = MessageDigest.getInstance(certificateDigestAlgorithm);
            DigestInputStream dis = new DigestInputStream(bais, msgDigest);
            
            byte[] readIt = new byte[4096];
            
            while (dis.read(readIt) > -1) {
                readIt = new byte[4096];
            }
    
            // close everything
            dis.close();
            bais.close(); 
            
            byte[] finalDigest = dis.getMessageDigest().digest();
            String certDigestAsBase64 = Base64.getEncoder().encodeToString(finalDigest);

            return certDigestAsBase64.equals(certificateDigestValue);
        }
        catch(Exception e) {
            throw new VerifierException(e);
        }
    }

    /**
     * Validates this signature against the schema.
     * 
     * @return true if valid
     * @throws com.ralnoro.ibiomatics.security.signature.ValidationException if the signature could not be validated
     */
    public boolean validate() 
    throws ValidationException {
        try {
            File file = File.createTempFile("validateSignature", ".xmlsig");
            file.deleteOnExit();

            OutputStream out = new FileOutputStream(file);
            XMLSerializer.serialize(signature, out);
            out.close();

            XMLDocumentBuilder.create(new FileInputStream(file), true, SIGNATURE_NAMESPACE_URI, SIGNATURE_SCHEMA);
            return true;
        }
        catch(Exception e) {
            throw new ValidationException("Exception validating document", e); 
        }
    }
    
    /**
     * Verifies this XML signature against the file being signed.
     * 
     * @param signedFile - references the File which was signed by this signature
     * @return true if verified, false if invalid
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verify(File signedFile) 
    throws VerifierException {
        boolean result = false;
        
        try {
            FileInputStream fis = new FileInputStream(signedFile);

            MessageDigest md = MessageDigest.getInstance(fileDigestAlgorithm);
            DigestInputStream dis = new DigestInputStream(fis, md);

            byte[] data = new byte[4096];
                 
             while (dis.read(data) > -1) {
                 data = new byte[4096];
             }
             
             dis.close();
             fis.close();
             
             byte[] digest = dis.getMessageDigest().digest();
             String currentDigestValue = null;
             
             if(fileDigestEncoding.equalsIgnoreCase("base64")) {
                 currentDigestValue = Base64.getEncoder().encodeToString(digest);
             }
             else {
                 currentDigestValue = new String(digest);
             }
             
             result = fileDigestValue.equals(currentDigestValue);
        }
        catch(Exception e) {
            throw new VerifierException(e);
        }
        
        return result;
    }
    
    /**
     * Verifies this XML signature using the public key specified by <KeyInfo>.
     * 
     * @return true if verified, false if invalid
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verify() 
    throws VerifierException {
        return verifier.verify();
    }
    
    /**
     * Verifies this XML signature using the specified public key.
     * 
     * @param publicKey - PublicKey used to verify signature
     * @return true if verified, false if invalid
     * @throws com.ralnoro.ibiomatics.security.signature.VerifierException
     */
    public boolean verify(PublicKey publicKey) 
    throws VerifierException {
        return verifier.verify(publicKey);
    }
    
    /**
     * References the key information used to verify the signature.
     * 
     * @return reference to the key information
     */
    public KeyInfo getKeyInfo() {
        return verifier.getKeyInfo();
    }

    /**
     * Returns the digest algorithm used to sign the object.
     * 
     * @return the digest algorithm used to sign this object
     */
    public String getFileDigestAlgorithm() {
        return fileDigestAlgorithm;
    }

    /**
     * Returns the encoding of the file digest.
     * 
     * @return the encoding of the file digest
     */
    public String getFileDigestEncoding() {
        return fileDigestEncoding;
    }

    /**
     * Returns the signed digest of the file.
     * 
     * @return the signed digest of the file
     */
    public String getFileDigestValue() {
        return fileDigestValue;
    }

    /**
     * Returns the digest algorithm used to sign the certificate.
     * 
     * @return the digest algorithm used to sign the certificate
     */
    public String getCertificateDigestAlgorithm() {
        return certificateDigestAlgorithm;
    }

    /**
     * Returns the encoding of the certificate digest.
     * 
     * @return the encoding of the certificate digest
     */
    public String getCertificateDigestEncoding() {
        return certificateDigestEncoding;
    }

    /**
     * Returns the signed certificate digest value.
     * 
     * @return the signed certificate digest value
     */
    public String getCertificateDigestValue() {
        return certificateDigestValue;
    }
    
    /**
     * Checks to see if the signature contains the value to verify
     * the certificate embedded in the KeyInfo.
     * 
     * @return true if the signature can verify the certificate, false if it cannot.
     */
    public boolean canVerifyCertificate() {
    	return certificateDigestValue != null;
    }
    
    /**
     * Returns the id of the entity.
     * 
     * @return the id of the entity
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Returns the path to the entity.
     * 
     * @return the path to the entity
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the reason for the signature.
     * 
     * @return the reason for the signature
     */
    public String getReason() {
        return reason;
    }

    /**
     * Returns the reason description.
     * 
     * @return the reason description
     */
    public String getReasonDesc() {
        return reasonDesc;
    }

    /**
     * Returns the signature timestamp.
     * 
     * @return the signature timestamp
     */
    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the user description of who performed the signature.
     * 
     * @return the user description of who performed the signature
     */
    public String getUserDesc() {
        return userDesc;
    }

    /**
     * Returns the user ID for the signature user
     * 
     * @return the user ID for the signature user
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the version of the entity when signed.
     * 
     * @return the version of the entity when signed
     */
    public String getVersion() {
        return version;
    }

    /**
     * Returns a reference to the signature DOM.
     * 
     * @return a reference to the signature DOM
     */
    public Document getSignature() {
        return signature;
    }
    
    /**
     * Returns the base URI used for digital signature.
     * 
     * @return the base URI used for digital signature.
     */
    public String getBaseUri() {
        return baseUri;
    }
}
