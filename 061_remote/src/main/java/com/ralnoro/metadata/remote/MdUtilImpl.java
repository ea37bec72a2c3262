/*
 * Serves as a shared helper object for the metadata layer: string comparison, two encryption forms
 * (the older one hex-encoded), conversion between java.util.Date and SASDateTimeFormat double
 * values, DOM-to-text serialization, reflective lookup of constructors and methods, and routed
 * debug, log and perf output. Built with a factory that reports a remote environment, the object
 * is exported over RMI, and dispose unexports it and drops the factory. The print methods are
 * gated by the factory's debug, perf and logging flags and all end in the synchronized println,
 * using the writer and stream pair that the matching set…Stream method built. The default encoding
 * and the encryption choice are static, so every instance shares them.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.text.SASDateTimeFormat;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TimeZone;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Keeps per-instance output, log and perf stream state plus the factory reference; everything else
 * it offers is stateless conversion or reflection.
 */
public class MdUtilImpl implements MdUtil, Serializable {
	static final long serialVersionUID = -6336205043076462940L;

	/**
	 * Supplies the debug, perf and logging flags and the OMIUtil formatter; while null (no-arg
	 * construction or after dispose) every gated print method does nothing.
	 */
	private MdFactory m_factory;
	
	/**
	 * Wrappers put around logged XML so client-sent and server-returned documents can be told
	 * apart in the log.
	 */
	private static final String CLIENT_BEGIN_TAG = "<Client>";
	private static final String CLIENT_END_TAG = "</Client>";
	private static final String SERVER_BEGIN_TAG = "<Server>";
	private static final String SERVER_END_TAG = "</Server>";	
    /**
     * Static, so a value set through any instance applies to streams set afterwards on all
     * instances.
     */
    private static String _defaultEncoding;
	/*
	 *  For dump output, logging and perf xml files
	 */
	private PrintWriter outputWriter = null;
	/**
	 * Each writer is built over its buffered stream by the matching set…Stream method and is
	 * handed to println together with that stream.
	 */
	private PrintWriter logWriter = null;
	private OutputStream outputStream = null;
	private OutputStream logStream = null;
	private OutputStream perfStream = null;
	private PrintWriter perfWriter = null;
    /**
     * Crypto type name passed to Crypto.getCrypto by both encryptString and decryptString, so both
     * sides open the same cipher.
     */
    private String cryType = "SASPROPRIETARY";
	/**
	 * Static switch read by encrypt; true sends encryption through safeEncrypt's hex form instead
	 * of com.ralnoro.util.Encryption.
	 */
	private static boolean _useOldEncryption = false;

	/**
	 * Runs the no-arg constructor first so the discard streams exist before the factory is stored.
	 */
	public MdUtilImpl(MdFactory factory) throws RemoteException {
		this();
		m_factory = factory;
 		if (m_factory.isRemoteEnvironment()) {
 			// Port 0 lets RMI choose an anonymous port for the exported object.
 			UnicastRemoteObject.exportObject(this, 0);
 		}
 	}

	/**
	 * Installs output and log streams whose write ignores every byte, so output written before
	 * real streams are set is dropped; the perf stream stays null.
	 */
	public MdUtilImpl() throws RemoteException {
		outputStream = new OutputStream() {
			public void write(int b) {
			}
		}; 
		setOutputStream(outputStream);
		logStream = new OutputStream() {
			public void write(int b) {
			}
		};
		setLogStream(logStream);
	}
	/**
	 * Expects the factory to be set, since it asks it whether the object was exported.
	 */
	public void dispose() throws RemoteException {
		if (m_factory.isRemoteEnvironment()) {

			try {
				// true forces unexport even while remote calls are in progress;
				// NoSuchObjectException means the object was not exported and is ignored.
				UnicastRemoteObject.unexportObject(this, true);
			} catch (java.rmi.NoSuchObjectException nso) {
			}
		}
		// Clearing the factory switches off all gated printing for this instance.
		m_factory = null;
	}

	/**
	 * Replaces the output target with a discard stream; because the stream is non-null, println
	 * still writes to it and does not fall back to System.out.
	 */
	public void setOutputToNull() throws RemoteException{
		outputStream = new OutputStream() {
			public void write(int b) {
			}
		}; 
		setOutputStream(outputStream);
	}

	public void setLogToNull() throws RemoteException{
		logStream = new OutputStream() {
			public void write(int b) {
			}
		}; 
		setLogStream(logStream);
	}

	/**
	 * Compares two Strings, dealing properly with null values
	 *
	 * @param a A String
	 * @param b A String
	 * @return boolean true if Strings are the same
	 */
	public final boolean equals(String a, String b) {
	        // Both null gives true; only a null a with a non-null b, or a non-null a with a
	        // different b, gives false, since String.equals(null) is false.
	        return ((a == b) || ((a != null) && (a.equals(b))));
	}
	
	/**
	 * Same null rules as equals, with case-insensitive matching of non-null values.
	 */
	public final boolean equalsIgnoreCase(String a, String b) {
	    return ((a == b) || ((a != null) && (a.equalsIgnoreCase(b))));
	}

	/**
	 * Changes the static flag, so encrypt switches for every instance at once.
	 */
	public static void setEncryptionTo913Technique(boolean flag) {
		_useOldEncryption = flag;
	}

    /**
     * Null in gives null out. The static flag picks the hex-encoded cipher form or
     * com.ralnoro.util.Encryption.
     */
    public String encrypt(String clearText) throws RemoteException {
    	if (clearText != null) {
    		if (_useOldEncryption) {
    			return safeEncrypt(clearText);
    		}
    		else {
    			return com.ralnoro.util.Encryption.encrypt(clearText);
    		}
    	}
    	else {
    		return null;
    	}
    }
	
	/**
	 * Does not consult the old-encryption flag; text made by safeEncrypt is reversed through
	 * safeDecrypt.
	 */
	public String decrypt(String clearText) throws RemoteException {
		return com.ralnoro.util.Encryption.decrypt(clearText);
	}

	/**
	 * Produces uppercase hex, two characters per cipher byte, so the result survives transport as
	 * plain text; a failed encryption gives null.
	 */
	public String safeEncrypt(String clearText) throws RemoteException {
		String encrypted = encryptString(clearText);

		if (encrypted == null) {
			return null;
		}
		// Each char of encryptString's result holds one cipher byte; casting back to byte keeps
		// its low eight bits, so the bytes round-trip even when sign extension made the char
		// 0xFF80 or higher.
		byte byteArr[] = new byte[encrypted.length()];
		for (int i=0; i<encrypted.length(); i++) {
			byteArr[i] = (byte) encrypted.charAt(i);
		}
		return convertByteArrayToHexString(byteArr);
	}

	/**
	 * Reverses safeEncrypt: hex to bytes, bytes to one char each, then decryptString; null input
	 * gives null.
	 */
	public String safeDecrypt(String encryptedText) 
		throws RemoteException {
		if (encryptedText == null) {
			return null;
		}
		byte byteArr[] = convertHexStringToByteArray(encryptedText);
		// Rebuilds the one-char-per-byte string that decryptString expects as input.
		String string = "";
		for (int i=0; i<byteArr.length; i++) {
			string += (char) byteArr[i];
		}
		return decryptString(string);
	}

	/**
	 * Returns the cipher bytes packed one per char, or null when any step throws.
	 */
	private String encryptString(String plainText) {
		String encrypt = null;
		try {

			Properties props = new Properties();
			com.ralnoro.net.crypto.CipherInterface cipher =
				com.ralnoro.net.crypto.Crypto.getCrypto(cryType,
													props).openCipher();

			// Uses the platform default charset; decryptString decodes with the same default, so
			// both must run under matching defaults.
			byte[] paddedPlainText = plainText.getBytes();

			// Initial capacity comes from the cipher's own ciphertext length for this input size.
			java.io.ByteArrayOutputStream output =
				new java.io.ByteArrayOutputStream(cipher.getCipherTextLength(paddedPlainText.length));
				
			cipher.encrypt(paddedPlainText, 0, paddedPlainText.length,
						   output);
			byte[] cipherText = output.toByteArray();

 			// Casting each byte to char sign-extends negatives, for example byte -1 becomes char
 			// 0xFFFF; safeEncrypt and decryptString cast back to byte to recover it.
 			encrypt = "";
 			for (int i=0; i<cipherText.length; i++) {
 				encrypt += (char) cipherText[i];
 			}
		}
		catch (java.lang.Exception e) {
			// Failure is only reported on standard error; the caller sees null.
			System.err.println("Internal error:  is netutil.jar installed?\n"+
							   e);
		}
		return (encrypt);
	}

	/**
	 * Returns the plaintext, or null when any step of the cipher fails.
	 */
	private String decryptString(String cipherText) throws RemoteException {
		String decrypt = null;
		try {

			Properties props = new Properties();
			com.ralnoro.net.crypto.CipherInterface cipher =
				com.ralnoro.net.crypto.Crypto.getCrypto(cryType,
													props).openCipher();

			// Takes the low eight bits of each char, undoing the byte-to-char packing done in
			// encryptString.
			byte[] byteArr = new byte[cipherText.length()];
			for (int i=0; i<cipherText.length(); i++) {
				byteArr[i] = (byte) cipherText.charAt(i);
			}
			java.io.ByteArrayInputStream input =
				new java.io.ByteArrayInputStream(byteArr);
			// The buffer is sized to the cipher's maximum plaintext length; actualLen then trims
			// the result to the bytes actually written.
			byte[] decryptedText = new byte[cipher.getMaxPlainTextLength(byteArr.length)];
			int actualLen = cipher.decrypt(input, byteArr.length,
										   decryptedText, 0);
			decrypt = new String(decryptedText, 0, actualLen);
		}
		catch (java.lang.Exception e) {
			System.err.println("Internal error:  is netutil.jar installed?\n"+e);
			decrypt = null;
		}
		return (decrypt);
	}

	/**
	 * Expects an even number of uppercase hex digits, as convertByteArrayToHexString produces;
	 * each pair becomes one byte, so "3CFF" gives {60, -1}.
	 */
	public byte[] convertHexStringToByteArray(String hexRep)
		throws RemoteException{
		byte b[] = new byte[hexRep.length()/2];
		int count=0;

		int stop = hexRep.length();
		byte hexBytes[] = hexRep.getBytes();
		for (int i=0; i<stop; i=i+2) {
			b[count++] = convertHexCharsToByte(hexBytes[i], hexBytes[i+1]);
		}
		return b;
	}

	/**
	 * Digits at or above 'A' count as 10 and up, others as 0–9; for '3','C' it gives c1 = 3, c2 =
	 * 12, so (3<<4)+12 = 60.
	 */
	public byte convertHexCharsToByte(byte b1, byte b2)
		throws RemoteException {
		int c1, c2;

		// for codes between 0-9 value = b-48
		// for codes between A-F value = (b-65 + 10)
		c1 = (b1>=(byte)'A')?(b1-(byte)'A'+10):(b1-(byte)'0');
		c2 = (b2>=(byte)'A')?(b2-(byte)'A'+10):(b2-(byte)'0');
		return (byte)((c1<<4)+c2);
	}

	/**
	 * Writes the high nibble then the low nibble of each byte, so {60, -1} becomes "3CFF".
	 */
	public String convertByteArrayToHexString(byte byteArr[])
		throws RemoteException {
		String string = "";
		for (int i=0; i<byteArr.length; i++) {
			string += getByteAsHexChar(byteArr[i], 1);
			string += getByteAsHexChar(byteArr[i], 0);
		}
		return string;
	}

	public char getByteAsHexChar(int b, int i) throws RemoteException{
		char c;
		// need to mask byte so only relevant hex character is obtained;
		b = (b >> (i*4)) & 0xF;
		// Shifting by i*4 and masking selects one nibble even for negative bytes: for 60 with i=1,
		// 60>>4 = 3 gives '3'; with i=0, 60&0xF = 12 gives 'c'.
		c = Character.forDigit((byte)b, 16);
		// Lowercases 'a' to 'f' from Character.forDigit become uppercase by subtracting 32, which
		// convertHexCharsToByte relies on.
		if (c >= 'a' && c <= 'f') c = (char) (c-32);         
		return c;
	}

    /**
     * Shifts the epoch milliseconds by minus the combined raw and DST offset before conversion;
     * with raw -18,000,000 and DST 3,600,000, it adds 14,400,000 ms.
     * getDateForDoubleSASDateTimeString applies the opposite shift.
     */
    public double getSASDateTimeLongForDate(Date date) throws RemoteException {
        return (SASDateTimeFormat.javaDateToSASDateTime(date.getTime()-
            (getRawOffset()+getDSTOffset())));
    }

    public double getSASDateLongForDate(Date date) throws RemoteException {
        return (SASDateTimeFormat.
            javaDateToSASDate(date.getTime()-(getRawOffset()+getDSTOffset())));
    }

    /**
     * Only the raw offset is removed here, matching getFormattedDateStringForDoubleSASTimeString,
     * which adds back only the raw offset.
     */
    public double getSASTimeLongForDate(Date date) throws RemoteException {
        return (SASDateTimeFormat.
            javaDateToSASTime(date.getTime()-getRawOffset()));
    }

    public String getFormattedDateStringForDoubleSASDateTimeString(String 
        doubleSASDateTimeString) throws RemoteException {
        return getFormattedDateStringForDoubleSASDateTimeString(doubleSASDateTimeString, TimeZone.getTimeZone("GMT"));
    }

    public String getFormattedDateStringForDoubleSASDateTimeString(String 
        doubleSASDateTimeString, TimeZone tz) throws RemoteException {
        // Empty input is returned unchanged; unparsable input prints a stack trace and is also
        // returned unchanged.
        if (doubleSASDateTimeString.length() <= 0) {
            return doubleSASDateTimeString;
        }
        try {
            if (tz == null) {
                tz = TimeZone.getTimeZone("GMT");
            }
    
            // Parses the double and adds back the raw and DST offsets that
            // getSASDateTimeLongForDate removed.
            Date date = getDateForDoubleSASDateTimeString(doubleSASDateTimeString);
            // The pattern is the default locale's medium date with long time style, shown in tz,
            // which is GMT when null or omitted.
            java.text.DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, java.util.Locale.getDefault());
            df.setTimeZone(tz);
            return df.format(date);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return doubleSASDateTimeString;
    }

    public String getFormattedDateStringForDoubleSASDateString(String 
        doubleSASDateString) throws RemoteException{
        return getFormattedDateStringForDoubleSASDateString(doubleSASDateString, TimeZone.getTimeZone("GMT"));
    }

    public String getFormattedDateStringForDoubleSASDateString(String 
        doubleSASDateString, TimeZone tz) throws RemoteException{
        if (doubleSASDateString.length() <= 0) {
            return doubleSASDateString;
        }
        try {
            if (tz == null) {
                tz = TimeZone.getTimeZone("GMT");
            }
            Date date = getDateForDoubleSASDateString(doubleSASDateString);
            java.text.DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, java.util.Locale.getDefault());
            df.setTimeZone(tz);
            return df.format(date);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return doubleSASDateString;
    }

    public String getFormattedDateStringForDoubleSASTimeString(String 
        doubleSASDateString) throws RemoteException{
        return getFormattedDateStringForDoubleSASTimeString(doubleSASDateString, TimeZone.getTimeZone("GMT"));
    }

    public String getFormattedDateStringForDoubleSASTimeString(String 
        doubleSASDateString, TimeZone tz) throws RemoteException{
        if (doubleSASDateString.length() <= 0) {
            return doubleSASDateString;
        }
        try {
            if (tz == null) {
                tz = TimeZone.getTimeZone("GMT");
            }
            // Adds back only the raw offset removed by getSASTimeLongForDate; the DST offset plays
            // no part for time values.
            long newTime = 
                (SASDateTimeFormat.SASTimeToJavaDate(Double.parseDouble(doubleSASDateString)) + getRawOffset()); 

            Date date = new Date(newTime);    
            java.text.DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, java.util.Locale.getDefault());
            df.setTimeZone(tz);
            return df.format(date);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return doubleSASDateString;
    }

    /**
     * Throws NumberFormatException for text that is not a double; the offset is added, reversing
     * getSASDateTimeLongForDate.
     */
    public Date getDateForDoubleSASDateTimeString (String doubleString)
        throws NumberFormatException, RemoteException{
        long newTime = 
            (SASDateTimeFormat.SASDateTimeToJavaDate(Double.
                parseDouble(doubleString))+ (getRawOffset()+getDSTOffset()));
        return new Date(newTime);
    }

    public Date getDateForDoubleSASDateString (String doubleString)
        throws NumberFormatException, RemoteException{
        long newTime = 
            (SASDateTimeFormat.SASDateToJavaDate(Double.
                parseDouble(doubleString))+ (getRawOffset()+getDSTOffset()));
        return new Date(newTime);
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.14159 gives "3.14" and 2.0 gives
     * "2".
     */
    public String getDoubleStringForDouble (double doubleValue)
        throws NumberFormatException, RemoteException {
       return (new DecimalFormat("#.##")).format(doubleValue);
    }
    
     
    /**
     * Reads the DST offset of the default zone at the current instant, not at the date being
     * converted.
     */
    private int getDSTOffset() {
        Calendar cal = Calendar.getInstance();
        return (cal.get(Calendar.DST_OFFSET));
    }

    /**
     * Raw offset of the default zone, without daylight saving.
     */
    private int getRawOffset() {
    	return TimeZone.getDefault().getRawOffset();
    }
    
    public void dumpEnvironment() throws RemoteException{
        dumpEnvironment(System.out);
    }
    
    /**
     * Prints each system property as key=value, with a blank line after every fifth entry.
     */
    public void dumpEnvironment(java.io.PrintStream ps) {
        Properties props = System.getProperties();
        Enumeration keys = props.propertyNames();
        int nCols = 0;
        String key, value;
        while (keys.hasMoreElements()) {
            ++nCols;
            key = (String) keys.nextElement();
            value = props.getProperty(key);
            ps.println(key+"="+value);
            if (nCols == 5) {
                nCols = 0;
                ps.println("");
            }
        }
    }
    
   
    public String createStringForNode(org.w3c.dom.Node node) 
    	throws RemoteException {
    	return createStringForNode(node, true);    	
    }    
   
    /**
     * Serializes through an identity Transformer; a null node or any transform failure gives an
     * empty string, so callers never receive null.
     */
    public String createStringForNode(org.w3c.dom.Node node, boolean omitXMLDecl) 
    	throws RemoteException {
    	String returnString = null;
    	
    	if (node != null) {
	    	try {
	    		DOMSource domSource = new DOMSource(node);
				StringWriter stringWriter = new StringWriter();
				StreamResult streamResult = new StreamResult(stringWriter);
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer transformer = factory.newTransformer();
				
				// The one-argument form passes true, so logged fragments carry no XML declaration.
				if(omitXMLDecl){
				    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				}				
				transformer.transform(domSource, streamResult);
				returnString = stringWriter.toString();
	    	} catch (Exception e) {
	    		returnString = null;
			}	
    	}
    	
    	// serialized text
		if(returnString == null){
			returnString = "";
		}
		
		return returnString;
    }
    
    /**
     * Synchronized so lines from concurrent callers do not interleave. A null line is ignored, a
     * null stream sends the line to System.out, and a null writer gets a new auto-flushing writer
     * for this call only; failures are printed, not thrown.
     */
    public synchronized void println(String s, 
                                      java.io.PrintWriter writer, 
                                      java.io.OutputStream stream) 
        throws RemoteException{
        
        if (s == null) return;        
        try {
            if (stream == null){
                System.out.println(s);
            }else {            
                if(writer == null){
                    writer = new PrintWriter(stream, true);
                }
                writer.println(s);
                writer.flush();    
            }	                        
        }
        catch (java.lang.Exception ee) {
            ee.printStackTrace();
        }
    }

    public void printOutputln(String s) throws RemoteException{
        // Printing needs a factory whose debug flag is on; the perf and log variants below check
        // the perf and logging flags the same way.
        if((m_factory != null) && m_factory.getDebug())
        	println(s, outputWriter, getOutputStream());
    }
    
    public void printPerfln(String s) throws RemoteException{
         if((m_factory != null) && m_factory.getPerf())
            println(s, perfWriter, getPerfStream());
    }

    public void printLogln(String s) throws RemoteException{
          if((m_factory != null) && m_factory.getLoggingEnabled())
        	println(s, logWriter, getLogStream());
    }

    public void printLoglnClient(org.w3c.dom.Document doc) throws RemoteException{
        if((m_factory != null) && m_factory.getLoggingEnabled()){
            printLoglnClientDoc(doc);
        }
    }

    public void printLoglnClient(String xml) throws RemoteException {
        if((m_factory != null) && m_factory.getLoggingEnabled()){
			// The buffer is presized for the xml plus both tags; a null xml is appended as the
			// text "null" by StringBuffer.append.
			int tagSize = CLIENT_BEGIN_TAG.length()
						+ CLIENT_END_TAG.length();
			StringBuffer strBuf = new StringBuffer((xml == null ? tagSize
					: xml.length() + tagSize));
			strBuf.append(CLIENT_BEGIN_TAG);
			strBuf.append(xml);
			strBuf.append(CLIENT_END_TAG);
			// printLogln checks the logging flag again before writing.
			printLogln(m_factory.getOMIUtil().formatXML(strBuf.toString()));
		}
	}

	public void printLoglnServer(String xml) throws RemoteException {
		if ((m_factory != null) && m_factory.getLoggingEnabled()) {
			int tagSize = SERVER_BEGIN_TAG.length()
					+ SERVER_END_TAG.length();
			StringBuffer strBuf = new StringBuffer((xml == null ? tagSize
					: xml.length() + tagSize));
			strBuf.append(SERVER_BEGIN_TAG);
			strBuf.append(xml);
			strBuf.append(SERVER_END_TAG);
			printLogln(m_factory.getOMIUtil().formatXML(strBuf.toString()));
		}
	}
    
    public void printLoglnServer(org.w3c.dom.Document doc) throws RemoteException{
        if((m_factory != null) && m_factory.getLoggingEnabled())
            printLoglnServerDoc(doc);
    }

    public void printLoglnClientDoc(org.w3c.dom.Document doc) throws RemoteException{

        // Does no enable check of its own; the string is built and formatted, and printLogln then
        // decides whether it is written.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(CLIENT_BEGIN_TAG);
       	strBuf.append(createStringForNode(doc));
        strBuf.append(CLIENT_END_TAG);
        printLogln(m_factory.getOMIUtil().formatXML(strBuf.toString()));
    }
    
    public void printLoglnServerDoc(org.w3c.dom.Document doc) throws RemoteException{
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(SERVER_BEGIN_TAG);
        strBuf.append(createStringForNode(doc));
        strBuf.append(SERVER_END_TAG);
        printLogln(m_factory.getOMIUtil().formatXML(strBuf.toString()));
    }
    
    /**
     * Serializes the whole document without the tags that the client and server variants add.
     */
    public void printLogln(org.w3c.dom.Document doc) throws RemoteException{
    	String xml = createStringForNode(doc);
        printLogln(m_factory.getOMIUtil().formatXML(xml));
    }

    /** Sets the default encoding for streams.  Doesn't affect the existing ones.*/
    public void setDefaultEncoding(String ename) throws RemoteException {
        _defaultEncoding = ename;
    }

    public void setOutputStream(OutputStream os) throws RemoteException{
        setOutputStream(os, null);
    }

    /**
     * The writer's encoding is the explicit one if non-empty, else the static default if
     * non-empty, else the platform default; an unsupported name falls back to the platform
     * default. With a null stream the old writer is left as is, and println sees the null stream
     * and uses System.out.
     */
    public void setOutputStream(OutputStream os, String encoding) 
        throws RemoteException{
        
        outputStream = null;        
        if(os != null){
            //Our BufferedOutputStream only wraps around the OutputStream that is passed in as an argument 
            outputStream = new BufferedOutputStream(os);
            try {
                if (encoding != null && encoding.length()>0) {
                    outputWriter = new PrintWriter(new OutputStreamWriter(outputStream, encoding), true);
            } else if (_defaultEncoding != null && _defaultEncoding.length()>0) {
                    outputWriter = 
                        new PrintWriter(new OutputStreamWriter(outputStream, _defaultEncoding), true);                        
                } else {
                    outputWriter = new PrintWriter(outputStream, true);
                }                
            } catch (UnsupportedEncodingException uee) {
                outputWriter = new PrintWriter(outputStream, true);
            }
        }        
    }

    public void setPerfStream(OutputStream os) throws RemoteException{
        setPerfStream(os, null);
    }

    /**
     * Same encoding order and null handling as setOutputStream, applied to the perf stream and
     * writer.
     */
    public void setPerfStream(OutputStream os, String encoding) {
        perfStream = null;        
        if(os != null){
            perfStream = new BufferedOutputStream(os);
            try {
                if (encoding != null && encoding.length()>0) {
                    perfWriter = new PrintWriter(new OutputStreamWriter(perfStream, encoding), true);
                } else if (_defaultEncoding != null && _defaultEncoding.length()>0) {
                    perfWriter = 
                        new PrintWriter(new OutputStreamWriter(perfStream, _defaultEncoding), true);
                } else {
                    perfWriter = new PrintWriter(perfStream, true);
                }                
            } catch (UnsupportedEncodingException uee) {
                perfWriter = new PrintWriter(perfStream, true);
            }
        }
    }


    public void setLogStream(OutputStream os) throws RemoteException{
        setLogStream(os, null);
    }

    /**
     * Same encoding order and null handling as setOutputStream, applied to the log stream and
     * writer.
     */
    public void setLogStream(OutputStream os, String encoding) throws RemoteException{
        logStream = null;
        if(os != null){
            logStream = new BufferedOutputStream(os);
            try {
                if (encoding != null && encoding.length()>0) {
                    logWriter = new PrintWriter(new OutputStreamWriter(logStream, encoding), true);
                } else if (_defaultEncoding != null && _defaultEncoding.length()>0) {
                                // log file should contain >one< encoding!
                    logWriter = 
                        new PrintWriter(new OutputStreamWriter(logStream, _defaultEncoding), true);                    
                } else {
                    logWriter = new PrintWriter(logStream, true);
                } 
            } catch (UnsupportedEncodingException uee) {
                logWriter = new PrintWriter(logStream, true);
            }            
        }
    }

    public OutputStream getOutputStream() throws RemoteException{
        return outputStream;
    }   

    public OutputStream getPerfStream() throws RemoteException{
        return perfStream;
    }

    public OutputStream getLogStream() throws RemoteException{
        return logStream;
    }

    /**
     * Throwing and catching a fresh Throwable prints the current call stack to standard error.
     */
    public void printStackTrace() { 
        try {
            throw new Throwable();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Only prints when the factory's debug flag is on. With no output stream the trace goes to
     * standard error; with a stream but no writer, a non-auto-flushing writer is created, stored
     * for later calls and used; otherwise the existing output writer is used.
     */
    public void printStackTrace(Throwable t) {
        try {
        	if((m_factory != null) && m_factory.getDebug()) {
        		OutputStream os;
        		
       			if((outputWriter == null) || (getOutputStream() == null)){
       				os = getOutputStream();
       				if(os == null){
       					t.printStackTrace();
       					return;
       				}else {
		       			if (outputWriter == null) {
		       				outputWriter = new PrintWriter(os);
		       				
		       				t.printStackTrace(outputWriter);
		       				return;	      			 
		       			}
       				}
       			}
       			t.printStackTrace(outputWriter);
        	}	
        } catch (java.lang.Exception oe) {
            oe.printStackTrace();
        }
    }
    
    public void printMdObjectStore(MdObjectStore objStore)
        throws RemoteException{
        // Nothing is printed for a null store or one whose detail object map is null.
        if(objStore == null || objStore.getDetailObjectMap() == null)
            return;
        
        StringBuffer storeString = new StringBuffer();
        storeString.append("<MdObjectStore Address=\"");
        // The Address attribute holds the store's toString value, which identifies the instance in
        // the dump.
        storeString.append(objStore);
        storeString.append("\">");
        storeString.append(objStore.createXMLforStore());
        storeString.append("</MdObjectStore>");        
        printOutputln(m_factory.getOMIUtil().formatXML(storeString.toString()));
    }
    
    /**
     * Returns a constructor to invoke
     * @param cls Class containing constructor
     * @param paramTypes Parameter Types
     * @return A valid Constructor, otherwise, throws NoSuchMethodException
     */
    public Constructor findValidConstructor(Class cls, Class[] paramTypes) 
        throws RemoteException, NoSuchMethodException {
        
        // An exact match by getConstructor wins; if that fails or is refused, the public
        // constructors are scanned instead.
        Constructor constructor = null;        
        try {
            constructor = cls.getConstructor(paramTypes);
        } catch (NoSuchMethodException nme) {
            //can't get exact constructor, so try to match close enough;
        }
        catch (SecurityException sme) {
            //can't get exact constructor, so try to match close enough;
        }

        if (constructor != null) {
            return constructor;
        } else {
            // Picks the first public constructor with the same parameter count whose every
            // declared type accepts the requested type: a request for (Integer) matches a (Number)
            // or (Object) constructor. Primitive parameters do not match wrapper types here.
            Constructor[] constructors = cls.getConstructors();           
            int numConstructors = constructors.length; 
            int numParamTypes = paramTypes.length;
            int length;
            Class[] nextParamType;
            boolean assignable;
            for (int i = 0; i < numConstructors; i++) {
                nextParamType = constructors[i].getParameterTypes();
                length = nextParamType.length;
                if(length == numParamTypes){                        
                    assignable = true;  
                    for(int j =0; j<numParamTypes;j++){
                        if(!nextParamType[j].isAssignableFrom(paramTypes[j])){
                            assignable = false;
                            break;
                        }
                    }
                    if(assignable)
                        return constructors[i];                            
                }

            }
            // Reached when no constructor fits; the exception carries no message.
            throw new NoSuchMethodException();
        }

    }
    
    /**
     * Returns a method to invoke
     * @param cls  Class containing the method
     * @param functionName Function Name
     * @param paramTypes Parameter Types
     * @return A valid method, otherwise,  will throw NoSuchMethodException
     */
    public Method findValidMethods(Class cls, 
        String functionName, Class[] paramTypes) 
        throws RemoteException, NoSuchMethodException {
        
        // Same strategy as findValidConstructor, restricted to public methods named functionName,
        // including inherited ones returned by getMethods.
        Method method = null;        
        try {
            method = cls.getMethod(functionName, paramTypes);
        } catch (NoSuchMethodException nme) {
            //can't get exact method, so additional search is necessary;
        }
        catch (SecurityException sme) {
            //can't get exact method, so additional search is necessary;
        }

        if (method != null) {
            return method;
        } else {
            Method[] methods = cls.getMethods();           
            int numMethods = methods.length; 
            int numParamTypes = paramTypes.length;
            int length;
            Class[] nextParamType;
            boolean assignable;
            for (int i = 0; i < numMethods; i++) {
                nextParamType = methods[i].getParameterTypes();
                length = nextParamType.length;
                // The name must match exactly and the parameter count must be equal before types
                // are compared; the first assignable match in getMethods order is returned.
                if(methods[i].getName().equals(functionName) 
                	&& length == numParamTypes){                        
                    assignable = true;  
                    for(int j =0; j<numParamTypes;j++){
                        if(!nextParamType[j].isAssignableFrom(paramTypes[j])){
                            assignable = false;
                            break;
                        }
                    }
                    if(assignable)
                        return methods[i];                            
                }

            }
            throw new NoSuchMethodException();
        }

    }
    
    
    
    
}
