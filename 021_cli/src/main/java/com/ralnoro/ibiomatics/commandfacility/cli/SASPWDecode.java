package com.ralnoro.ibiomatics.commandfacility.cli;

import java.io.IOException;

import java.util.Base64;

public class SASPWDecode {

    // prefix used to identify an encoded password
    public static final String PREFIX_SAS001= "{sas001}";
    private static String salt1 = System.getProperty("os.arch", "()A_LAKGJ ADU G)(A UGLJAD KGNADG");
    private static String salt2 = System.getProperty("user.name", ")A(*G lKA FN:LAF )*AF07u0AFN_AYFHOAHF*(0987");
    private static String salt3 = System.getProperty("os.name", "lksdfj Kfn 0anf )(&)N a0707afk 970 AF= aK F") ;


    /**
     * decode a string
     *
     * @param inString - string to decode
     * @return String - corresponding decoded string
     */
    public static String decode(String inString) {
       Base64.Decoder decoder;
       String outString = null;

       if (inString == null) {
         outString = inString;
       } else if (!inString.startsWith(PREFIX_SAS001)) {
         outString = inString;
       } else if (!(inString.length() > PREFIX_SAS001.length())) {
         outString = inString;
       } else {

         // skip over the prefix
         outString = inString.substring(PREFIX_SAS001.length());

         decoder = Base64.getMimeDecoder();
         try {
           byte[] bytes = decoder.decode(outString);
           outString = new String(bytes, "UTF8");
         } catch (IOException | IllegalArgumentException exc) {
           outString = inString;
         }
       }
       return (outString);
    }


    /**
     * encode a string
     *
     * @param inString - string to encode
     * @return String - corresponding encoded string
     */
    public static String encode(String inString) {

       Base64.Encoder encoder;
       String outString = null;
       if (inString == null) {
         outString = inString;
       } else if (inString.startsWith(PREFIX_SAS001)) {
         // dont re-encode an already encoded string
         return inString;
       } else  if (inString.length() == 0){
         // don't encode the empty string
         outString = inString;
       } else {
         encoder = Base64.getMimeEncoder();
         outString = encoder.encodeToString(inString.getBytes());
       }

       // add the prefix
       outString = PREFIX_SAS001 + outString;

       return (outString);
    }

    public static String decrypt(String encryptedText) {
      String clearText = encryptedText;
      Base64.Decoder decoder = Base64.getMimeDecoder();
      try {
        // decode the string 3 times
        byte[] bytes = decoder.decode(clearText);
        clearText = new String(bytes, "UTF8");

        bytes = decoder.decode(clearText);
        clearText = new String(bytes, "UTF8");

        bytes = decoder.decode(clearText);
        clearText = new String(bytes, "UTF8");

        // trim off the salts
        clearText = clearText.substring((salt1.length()+salt2.length()+salt3.length()),clearText.length());
      } catch (IOException | IllegalArgumentException exc) {
        clearText = encryptedText;
      }
      return clearText;
    }

    public static String encrypt(String clearText) {
      String encryptedText = clearText;
      Base64.Encoder encoder = Base64.getMimeEncoder();
      // salt it and then encode it 3 times
      encryptedText = salt1 + salt2 + salt3 + encryptedText;
      encryptedText = encoder.encodeToString(encryptedText.getBytes());
      encryptedText = encoder.encodeToString(encryptedText.getBytes());
      encryptedText = encoder.encodeToString(encryptedText.getBytes());
      return encryptedText;
    }
}
