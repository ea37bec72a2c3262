package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * These internal static methods are designed to contain common IO operations.
 * 
 */
public class IOUtil {

    /**
     * Counted in chars per read, not bytes.
     */
    private static final int DEFAULT_BUFFER_LENGTH   = 1000;
    /**
     * Private constructor to prevent instantiation
     */
    private IOUtil () {
    }
    
    
    /**
     * Gets the String value of the content of the given class's resource.
     * If the class or the resource name is null, or the resource cannot be found,
     * an IllegalArgumentException is thrown. If the content is only whitespace return null.
     * 
     * @param sourceClass 
     * @param resourceName 
     * @return String value of the resource's contet
     * 
     */
    public static final String getStringFromResource (Class sourceClass, String resourceName) throws IllegalArgumentException  {
        if ((sourceClass == null) || (resourceName == null)) {
            throw new IllegalArgumentException ();
        }
        // A missing resource gives a null stream. getString then turns it into an
        // IllegalArgumentException, and the stream is closed through the reader in
        // getStringUsingEncoding.
        InputStream inputStream = sourceClass.getResourceAsStream(resourceName);
        return IOUtil.getString(inputStream);
    }

    
    /**
     * Gets the String value of the content of the given class's resource using the specified encoding to convert the resource.
     * If the class or the resource name is null an IllegalArgumentException is thrown.
     * If the content is only whitespace return null.
     * 
     * @param sourceClass 
     * @param resourceName 
     * @param charsetEncoding Encoding to use when converting the raw bytes. 
     * If null the platform default encoding is used.
     * @return String value of the resource's contet
     * 
     */
    public static final String getStringFromResourceUsingEncoding (Class sourceClass, String resourceName, String charsetEncoding) throws ServiceException  {
        String value = null;
        InputStream inputStream = null;
        
        if ((sourceClass == null) || (resourceName == null)) {
            throw new IllegalArgumentException ();
        } 
        try {
            inputStream = sourceClass.getResourceAsStream(resourceName);
            
            // Unlike getStringFromResource, a missing resource here is reported as a
            // ServiceException naming the resource.
            if (inputStream == null) {
                String msg = Message.format(RB.getResources(), "IOUtil.invalidInputSource.ex.fmt.txt", resourceName);
                throw new ServiceException (msg);
            }
            
            value = getStringUsingEncoding(inputStream, charsetEncoding);
        } finally {
            // The reader has already closed the stream. The second close only covers paths where
            // no reader was made, and its errors are ignored so they do not replace the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    inputStream = null;  
                }
            }    
        }
        return value;
    }

    
    /**
     * Gets the String value of the content of the given inputstream.
     * If the content is only whitespace return null.
     * 
     * @param inputStream
     * @return String value of the resource's contet
     * 
     */
    public static final String getString (InputStream inputStream) throws IllegalArgumentException  {
        String value = null;
        
        try {
            value = getStringUsingEncoding(inputStream, null);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (ServiceException e) {
            // A null stream, an I/O failure or an unsupported encoding all become a bare
            // IllegalArgumentException, and the original message is lost.
            throw new IllegalArgumentException();
        } 
        return value;
    }

    /**
     * Gets the String value of the content of the given inputstream using the specified encoding to convert the resource.
     * If the content is only whitespace return null.
     * 
     * @param inputStream
     * @param charsetEncoding Encoding to use when converting the raw bytes. 
     * If null the platform default encoding is used.
     * @return String value of the resource's contet
     * 
     */
    public static final String getStringUsingEncoding (InputStream inputStream, String charsetEncoding) throws ServiceException  {
        StringBuffer sb;
        BufferedReader bufferedReader = null;
        String string = null;
        
        try {
            if (inputStream == null) {
                String msg = RB.getStringResource ("IOUtil.nullInputStream.ex.txt");
                throw new ServiceException (msg);
            } 

            sb = new StringBuffer ();
            bufferedReader =
                (charsetEncoding == null) ? new BufferedReader(new InputStreamReader(inputStream)) 
                    : new BufferedReader(new InputStreamReader(inputStream, charsetEncoding));
            if (bufferedReader != null) {
                char[] charBuf = new char[DEFAULT_BUFFER_LENGTH];
                int numChars = bufferedReader.read(charBuf, 0, DEFAULT_BUFFER_LENGTH);
                // read returns −1 at end of stream. With a positive length it blocks until at
                // least one char is available, so the loop normally ends only at −1.
                while(numChars > 0) {
                    sb.append(charBuf, 0, numChars);
                    numChars = bufferedReader.read(charBuf, 0, DEFAULT_BUFFER_LENGTH);
                } 
                bufferedReader.close();
            }

               
            string = sb.toString();
            // Return null if the content only contains whitespace
            if ((string != null) && (string.trim().length() == 0)) {
                  string = null;
              }
        
        } catch (ServiceException e) {
            throw e;
        } catch (IOException e) {
            // The IOException is kept as the cause.
            throw new ServiceException (e, e.getLocalizedMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable t) {
                    // A close failure is ignored so it does not replace the result or an exception
                    // already in flight.
                    bufferedReader = null;
                    // just ignore silently
                }
            }
        }
        return string;
    }

}
