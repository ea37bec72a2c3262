package com.ralnoro.util;

import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.net.crypto.sas.SasCrypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * Handles encoding and decoding of Strings that contain clear-text passwords.
 * A String-based password is typically stored in a text file, along with
 * other properties. To avoid storing a password in clear-text format. an
 * cipher-text encoding is used instead. The cipher-text format begins with
 * a '{'.
 * <p>
 * hereinafter:
 * <ul>
 * <li>"password format" : a password encoded in the format supported by this class.</li>
 * <li>"sas001 password format" : a "password format" encoded using the sas001 algorithm (BASE64).</li>
 * <li>"sas002 password format" : a "password format" encoded using the sas002 algorithm.</li>
 * </ul>
 * The methods in this class operate on "password format". The syntax is:
 * <code> {<i>alg</i>}<i>encoded-data</i></code>,
 * where <i>alg</i> is an algorithm identifer, and "encoded-data" is the
 * encoded clear-text. Three <i>alg</i> identifiers are supported:
 * <ul>
 * <li><i>alg</i> = "sas001" or "base64" : the <i>encoded-data</i> is BASE64 text</li>
 * <li><i>alg</i> = "sas002" : the <i>encoded-data</i> is hex text of the encrypted data</li>
 * </ul>
 * <p>
 * The sas002 algorithm is provided by com.ralnoro.net.crypto.sas.SasCrypto.
 *
 * @see com.ralnoro.net.crypto.sas.SasCrypto
 */
public class SasPasswordString
{
    /**
     * <i>alg</i> identifier for the BASE64 algorithm.
     */
    public static final String BASE64_ENCODING = "base64";

    /**
     * <i>alg</i> identifier for the BASE64 algorithm.
     */
    public static final String SAS001_ENCODING = "sas001";

    /**
     * <i>alg</i> identifier for the sas002 encryption algorithm.
     */
    public static final String SAS002_ENCODING = "sas002";

    /**
     * Marks if a String's prefix is "{nnnnn}"
     * @param value The String to check
     * @return <code>true</code> if the first characters of <code>value</code> is "{" then
     * some encoder type chars "nnnnnn" and a closing brace "}". <i>Does not decrypt</i>.
     */
    public static boolean isEncoded( String value )
    {
        return split( value ) != null;
    }


    /**
     * Decrypt the password portion of value
     * @param value A string that possibly has a encoder prefix indicator.<br>
     * Valid encoder prefix indicators are {sas001}, {sas002} and {base64}.
     * @return value with an encoding prefix removed and the remainder decrypted.
     * @throws SasPasswordEncodingException
     */
    public static String decode( String value ) throws SasPasswordEncodingException
    {
        String[] p = split( value );
        if ( p == null )
        {
            return value;
        }

        String encoder      = p[0];
        String encodedData  = p[1];

        if ( encodedData.length() == 0 )
        {
            return encodedData;
        }

        if ( SAS001_ENCODING.equals( encoder ) || BASE64_ENCODING.equals( encoder ) )
        {
            // base64 -> clear-text
            // Decoding could fail with bad data. If it does, return the original value
            byte[] clearData = base64Decode( encodedData );
            if ( clearData == null )
                return value;
            return utf8Decode( clearData );
        }
        else
        {
            // sas002: String -> hex -> encrypted data (with padding)
            byte[] desData = hexDecode( encodedData );
            if ( desData == null )
                return value;
            byte[] clearData = sas002Decode( desData );
            if ( clearData == null )
                return value;
            return utf8Decode( clearData );
        }
    }


    /**
     * Encodes passwd. The password is encoded based on the
     * value of the <i>alg</i> parameter.
     *
     * @param alg Algorithm used to encrypt the clear password. Allowed values:
     * <ul>
     * <li>"sas001" or "base64", The password is encoded using base64.</li>
     * <li>"sas002", The password is encrypted using SasCrypto.</li>
     * </ul>
     *
     * @param clearPassword sa clear password to be encrypted.
     *
     * @return passwd a cipher-text password. The algorithm encoder
     * semantic is prepended to the result,
     * in the form {<i>alg</i>}<i>enc</i>,
     * where <i>alg</i> is {sas001}, {sas002} or "base64", and <i>enc</i> is the encoded password.
     *
     * @throws SasPasswordEncodingException
     *
     */
    public static String encode( String alg, String clearPassword ) throws SasPasswordEncodingException
    {
        String enc;
        if ( SAS001_ENCODING.equals( alg ) || BASE64_ENCODING.equals( alg ))
        {
            enc = base64Encode( utf8Encode( clearPassword ) );
        }
        else if ( SAS002_ENCODING.equals( alg ) )
        {
            enc = hexEncode( sas002Encode( utf8Encode( clearPassword ) ) );
        }
        else
        {
            throw new SasPasswordEncodingException( alg );
        }
        // Combine encoder indicator "{nnnnn}" with the encoded password
        int newLen = 2 + alg.length() + enc.length();
        StringBuffer passwd = new StringBuffer( newLen );
        passwd.append('{').append( alg ).append('}' );
        passwd.append( enc );
        return passwd.toString();
    }


    /**
     * Encodes/encrypts passwd. The sas002 algorithm is used.
     *
     * @param clearPassword some clear-text password.
     *
     * @return <tt>clearPassword</tt> encoded with the sas002 algorithm.
     *
     * @throws SasPasswordEncodingException If association with crypto fails
     *
     * @see com.ralnoro.net.crypto.sas.SasCrypto#encrypt(byte[],int,int,java.io.OutputStream)
     *
     */
    public static String encode( String clearPassword ) throws SasPasswordEncodingException
    {
        return encode( SAS002_ENCODING, clearPassword );
    }


    // Split out the 2 parts of an encoded string - algorithm and cipher-text
    private static String[] split( String src )
    {
        if ( !src.startsWith("{"))
        {
            return null;
        }

        int idx = src.indexOf("}");
        if ( idx < 0 ) {
            return null;
        }

        String alg = src.substring( 1, idx );
        if ( SAS001_ENCODING.equals( alg ) || BASE64_ENCODING.equals( alg ) || SAS002_ENCODING.equals( alg ) )
        {
            String palg = idx+1 < src.length() ? src.substring( idx+1 ) : "";
            return new String[]{ alg, palg };
        }
        // Algorithm not supported
        return null;
    }


    private static String hexEncode( byte[] data )
    {
        int len = data.length;
        if ( len == 0) return "";

        StringBuffer buf = new StringBuffer( 2 * len );

        for ( int i = 0; i < len; i++ )
        {
            int v = data[i] & 0xFF;
            if ( v < 0x10 )
            {
                buf.append( "0" );
            }
            buf.append( Integer.toHexString( v ) );
        }
        return buf.toString().toUpperCase();
    }


    private static byte[] hexDecode( String data )
    {
        int len = data.length();
        if ( len % 2 != 0 ) {
            // Invalid input
            return null;
        }
        int alen = len / 2;
        byte[] ba = new byte[ alen ];
        for ( int i = 0; i < alen; i++ )
        {
            int idx = i * 2;
            String s = data.substring( idx, idx + 2 );
            try
            {
                ba[i] = (byte) Integer.parseInt( s, 16 );
            }
            catch ( NumberFormatException exc )
            {
                // Invalid input
                return null;
            }
        }
        return ba;
    }


    private static byte[] sas002Encode( byte[] clearData ) throws SasPasswordEncodingException
    {
        int clen = clearData.length;
        if ( clen == 0 )
        {
            return clearData;
        }

        SasCrypto sasCrypto;
        try
        {
            sasCrypto = getSasCrypto();
        }
        catch( NumberFormatException exc )
        {
            // the key or power of the crypto is not a number: association with crypto fails
            throw new SasPasswordEncodingException( exc );
        }
        int encrLen = sasCrypto.getCipherTextLength( clen );
        ByteArrayOutputStream bos = new ByteArrayOutputStream( encrLen );

        try
        {
            sasCrypto.encrypt( clearData, 0, clen, bos );
        }
        catch( IOException exc )
        {
            SasPasswordEncodingException sce = new SasPasswordEncodingException( exc );
            try { sce.initCause( exc ); } catch( IllegalStateException ign ) {}
            throw sce;
        }
        catch( CryptoException exc )
        {
            SasPasswordEncodingException sce = new SasPasswordEncodingException( exc );
            try { sce.initCause( exc ); } catch( IllegalStateException ign ) {}
            throw sce;
        }
        return bos.toByteArray();
    }


    private static byte[] sas002Decode( byte[] encodedData ) throws SasPasswordEncodingException
    {
        SasCrypto sasCrypto = getSasCrypto();

        int ciphLen     = encodedData.length;
        int maxPlainTextLen       = sasCrypto.getMaxPlainTextLength( ciphLen );

        byte[] plainTextBuf = new byte[ maxPlainTextLen ];
        ByteArrayInputStream bis = new ByteArrayInputStream( encodedData );

        try
        {
            int nplain = sasCrypto.decrypt( bis, ciphLen, plainTextBuf, 0 );
            if ( nplain == 0 || nplain > maxPlainTextLen )
            {
                // Decryption failed
                return null;
            }

            if ( nplain == maxPlainTextLen )
            {
                return plainTextBuf;
            }

            // Need to copy everything before the padding
            byte[] cBuf = new byte[ nplain ];

            System.arraycopy( plainTextBuf, 0, cBuf, 0, nplain );

            return cBuf;
        }
        catch( IOException exc )
        {
            SasPasswordEncodingException sce = new SasPasswordEncodingException( exc );
            try { sce.initCause( exc ); }catch( IllegalStateException ign ) {}
            throw sce;
        }
        catch( CryptoException exc )
        {
            // Decryption failed
            return null;
        }
        catch ( ArrayIndexOutOfBoundsException ioob )
        {
            // Most likely bogus cipher-text
            return null;
        }
    }


    private static byte[] utf8Encode( String clearText ) throws SasPasswordEncodingException
    {
        try
        {
            return clearText.length() != 0 ? clearText.getBytes( "UTF8" ) : new byte[0];
        }
        catch( UnsupportedEncodingException exc )
        {
            SasPasswordEncodingException sce = new SasPasswordEncodingException( exc );
            try { sce.initCause( exc ); }catch( IllegalStateException ign ) {}
            throw sce;
        }
    }


    private static String utf8Decode( byte[] utfData ) throws SasPasswordEncodingException
    {
        try
        {
            return new String( utfData, "UTF8" );
        }
        catch ( UnsupportedEncodingException exc )
        {
            SasPasswordEncodingException sce = new SasPasswordEncodingException( exc );
            try { sce.initCause( exc ); }catch( IllegalStateException ign ) {}
            throw sce;
        }
    }

    /** Base 64 encodes all bytes in the array and returns a new String.
    * @param clearData Unencoded data.
    * @return A Base 64 encoded String.
    */
    private static String base64Encode( byte[] clearData )
    {
        return clearData.length != 0 ? BASE64.encode( clearData ) : "";
    }

    /** Decodes all of the provided data and returns as binary data, may be smaller than the source data.
    * @param encodedData Encoded data.
    * @return The decoded bytes.
    */
    private static byte[] base64Decode( String encodedData )
    {
        return BASE64.decode( encodedData );
    }


    private static SasCrypto _sasCrypto;

    private static synchronized SasCrypto getSasCrypto()
    {
        if ( _sasCrypto == null )
        {
            Properties props = new Properties();
            props.put( SasCrypto.PROPERTYNAME_RADIX, "16" );
            props.put( SasCrypto.PROPERTYNAME_KEY, "<SAS_CRYPTO_KEY>" );
            props.put( SasCrypto.PROPERTYNAME_POWER, "<SAS_CRYPTO_POWER>" );

            _sasCrypto = new SasCrypto( props );
        }
        return _sasCrypto;
    }
}
