package com.ralnoro.util;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.io.ByteArrayInputStream;
import java.util.Properties;

public class Encryption {

    private final static String cryType = "SASPROPRIETARY";
	private final static String EMPTY_STRING = "";
	private final static String SAS_PASSWORD_PREFIX = "{sas";

    /**
	 * This method encodes a String as a SAS password string.
	 * But before doing that, it checks to see if the string is already encoded, in which case it just returns it.
     *
     * @param       s the string to encrypt
     * @return      the encrypted String
     */
    public static String encrypt(String s) {
		String encoded = null;
		if (s != null) {
			if (s.indexOf(SAS_PASSWORD_PREFIX) == -1) {
				try {
					encoded = SasPasswordString.encode("sas002", s);
				} catch (SasPasswordEncodingException e) {
					e.printStackTrace();
				}
			} else {
				encoded = s;
			}
		}
		return encoded;
    }

    /**
	 * This method decrypts a string. Strings with the SAS password prefix are decoded
	 * as SAS password strings; anything else is treated as hex-encoded cipher text.
     *
     * @param       s the string to decrypt
     * @return      the decrypted String
     */
    public static String decrypt(String s) {	
		String decoded = null;
		if (s != null) {
			if (!s.startsWith(SAS_PASSWORD_PREFIX)) {
				decoded = safeDecrypt(s);
			} else {
				try {
					decoded = SasPasswordString.decode(s);
				} catch (SasPasswordEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return decoded;
    }

	private static String safeDecrypt(String s) {
		if (s == null) {
			return null;
		}
		byte[] bytes = convertHexStringToByteArray(s);
		String encryptedString = EMPTY_STRING;
		int len = bytes.length;
		for (int i=0; i < len; i++) {
			encryptedString += (char) bytes[i];
		}
		return decryptString(encryptedString);
	}

    private static String decryptString(String s) {
	    CipherInterface c = null;
	    String decryptedString = null;
	    try {
	    	c = Crypto.getCrypto(cryType, new Properties()).openCipher();
	    	byte[] firstBytes = new byte[s.length()];
	    	byte[] plainByteText;
	    	for (int i=0; i<s.length(); i++) {
	    		firstBytes[i] = (byte) s.charAt(i);
	    	}
	    	ByteArrayInputStream bais = new ByteArrayInputStream(firstBytes);
            plainByteText = new byte[c.getMaxPlainTextLength(firstBytes.length)];
            int n = c.decrypt(bais,firstBytes.length,plainByteText,0);
            decryptedString = new String(plainByteText,0,n);
	    } catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedString;
    }

    private static byte[] convertHexStringToByteArray(String s) {
		byte[] arr = new byte[s.length()/2];
		int k = 0, len = s.length();
		byte[] chars = s.getBytes();
		for(int i=0; i<len; i+=2) {
			arr[k++] = convertHexCharsToByte(chars[i], chars[i+1]);
		}
		return arr;
    }

    private static byte convertHexCharsToByte(byte b, byte c) {
		int val=0;
		boolean neg=false;
    // convert first digit in the pair
		if (b>='A')
			val=-(b-'A'+10);
		else
			val=-(b-'0');
		val*=16;
    //convert second digit in the pair
		if (c>='A')
			val-=c-'A'+10;
		else
			val-=c-'0';
		if (neg)
			return ((byte)val);
		else
			return ((byte)-val);
    }
}
