package com.ralnoro.metadata.remote;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

import org.w3c.dom.Node;

/**
 * Remote utility interface. Every method declares RemoteException, as java.rmi.Remote requires, so
 * callers must handle it even for plain helpers such as the string comparisons. equals(String,
 * String) is an overload and does not override Object.equals.
 */
public interface MdUtil extends Remote
{

  public void dispose() throws RemoteException;

  public void setOutputToNull() throws RemoteException;

  public void setLogToNull() throws RemoteException;

  /**
   * Convenience method to compare strings. 
   * @param source1 
   * @param source2
   * @return true if the two strings are equal
   */
  public boolean equals(String source1, String source2) throws RemoteException;

  /**
   * Convenience method to compare strings ignoring case. 
   * @param source1 
   * @param source2
   * @return true if the two strings are equal (ignoring case)
   */
  public boolean equalsIgnoreCase(String source1, String source2) throws RemoteException;

  /**
   * Safely encrypts a source string value.
   * @param source
   * @return the encrypted value
   */
  public String safeEncrypt(String source) throws RemoteException;

  /**
   * Safely decrypts a source string value.
   */
  public String safeDecrypt(String source) throws RemoteException;

  /**
   * This method accepts a hex string and returns it as a byte array. The source string should 
   * be an even number of characters, representing the byte values 0 thru 255, each byte being 
   * two hex characters.
   * 
   * @param source  The hex string to be converted to a byte array
   * @return  A byte array
   */
  public byte[] convertHexStringToByteArray(String source) throws RemoteException;

  /**
   * Given a sequence of two hex characters, convert them into a byte.
   * @param  leftChar  Byte, representing the left character
   * @param  rightChar  Byte, representing the right character
   * @return  Byte, containing the data represented by the two hex characters
   */
  public byte convertHexCharsToByte(byte leftChar, byte rightChar) throws RemoteException;

  /**
   * Converts an array of bytes into a hex string, two hex digits per input byte.
   * So e.g. byte[]{1}->"01" byte[]{255}->"FF" byte[]{1,255}->"01FF"  
   * @param bytes - input byte Array
   * @return Returns a String
   */
  public String convertByteArrayToHexString(byte[] bytes) throws RemoteException;

  /**
   * Returns the hex character corresponding to the most or the least significant nibble of the byte
   * @param byteValue
   * @param nibblePositon
   * @return The hex character corresponding to the most or the least significant nibble of the byte
   */
  public char getByteAsHexChar(int byteValue, int nibblePositon) throws RemoteException;

  public void dumpEnvironment() throws RemoteException;

  /**
   * This overload writes the dump to the PrintStream it is given.
   */
  public void dumpEnvironment(PrintStream output) throws RemoteException;

  /**
   * Sends a string as a line to the given writer and stream.
   * @param str
   * @param pw
   * @param os
   */
  public void println(String str, PrintWriter pw, OutputStream os) throws RemoteException;

  /**
   * Prints a String as a line of output.
   * @param s The string to be printed.
   */
  public void printOutputln(String s) throws RemoteException;

  /**
   * Prints a String as a line of performance output.
   * @param s The string to be printed.
   */
  public void printPerfln(String s) throws RemoteException;

  /**
   * Prints a String as a line of log output.
   * @param s The string to be printed.
   */
  public void printLogln(String s) throws RemoteException;

  /**
   * Prints the String representation of a w3c XML document object model.
   * @param doc The org.w3c.dom.Document instance to be printed.
   */
  public void printLogln(org.w3c.dom.Document doc) throws RemoteException;

  /**
   * Called by a server class to print a String.
   * @param s The string to be printed.
   */
  public void printLoglnServer(String s) throws RemoteException;

  /**
   * Prints the String representation of a w3c XML document object model
   * from a server class.
   * @param doc The org.w3c.dom.Document instance to be printed.
   */
  public void printLoglnServer(org.w3c.dom.Document doc) throws RemoteException;

  /**
   * Called by a client class to print a String.
   * @param s The string to be printed.
   */
  public void printLoglnClient(String s) throws RemoteException;

  /**
   * Prints the String representation of a w3c XML document object model
   * from a client class.
   * @param doc The org.w3c.dom.Document instance to be printed.
   */
  public void printLoglnClient(org.w3c.dom.Document doc) throws RemoteException;

  public String createStringForNode(Node node) throws RemoteException;

  public void setOutputStream(OutputStream outStream) throws RemoteException;

  public void setOutputStream(OutputStream outStream, String encoding) throws RemoteException;

  public OutputStream getOutputStream() throws RemoteException;

  public void setLogStream(OutputStream logStream) throws RemoteException;

  public void setLogStream(OutputStream logStream, String encoding) throws RemoteException;

  public OutputStream getLogStream() throws RemoteException;

  public OutputStream getPerfStream() throws RemoteException;

  public void setPerfStream(OutputStream perfStream) throws RemoteException;

  public void setPerfStream(OutputStream perfStream, String encoding) throws RemoteException;

  public void printStackTrace() throws RemoteException;

  /**
   * Prints the stack trace of the given Throwable rather than one chosen by the utility.
   */
  public void printStackTrace(Throwable t) throws RemoteException;

  // Utility methods to access Constructors and Methods
  public Constructor findValidConstructor(Class cl, Class[] paramClasses) throws RemoteException, NoSuchMethodException;

  public Method findValidMethods(Class cl, String name, Class[] paramClasses) throws RemoteException, NoSuchMethodException;

  public String encrypt(String clearText) throws RemoteException;

  public String decrypt(String encryptedText) throws RemoteException;

  public void setDefaultEncoding(String encoding) throws RemoteException;

  // Conversions between dates and the SAS date, time and datetime values
  public java.util.Date getDateForDoubleSASDateString(String value) throws NumberFormatException, RemoteException;
  public java.util.Date getDateForDoubleSASDateTimeString(String value) throws NumberFormatException, RemoteException;
  public String getDoubleStringForDouble(double value) throws NumberFormatException, RemoteException;
  public String getFormattedDateStringForDoubleSASDateString(String value) throws RemoteException;
  public String getFormattedDateStringForDoubleSASDateString(String value, java.util.TimeZone tz) throws RemoteException;
  public String getFormattedDateStringForDoubleSASDateTimeString(String value) throws RemoteException;
  public String getFormattedDateStringForDoubleSASDateTimeString(String value, java.util.TimeZone tz) throws RemoteException;
  public String getFormattedDateStringForDoubleSASTimeString(String value) throws RemoteException;
  public String getFormattedDateStringForDoubleSASTimeString(String value, java.util.TimeZone tz) throws RemoteException;
  public double getSASDateLongForDate(java.util.Date value) throws RemoteException;
  public double getSASDateTimeLongForDate(java.util.Date value) throws RemoteException;
  public double getSASTimeLongForDate(java.util.Date value) throws RemoteException;
}
