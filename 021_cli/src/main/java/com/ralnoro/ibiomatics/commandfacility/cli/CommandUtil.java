package com.ralnoro.ibiomatics.commandfacility.cli;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.HttpsURL;
import org.apache.commons.httpclient.URIException;
import org.apache.log4j.Logger;

/**
 * Utility class.
 */

public class CommandUtil implements CommandConsts  {

    private static Logger logger = null;

    public CommandUtil(){
    }

    /**
     * normalizeing the url path.
     * Replace '\\' with '/'. Add leading '/' if necessary.
     * Remove '/./' and 'location/../' strings from the path.
     * Replace successive multiple '/' with a single '/'.
     *
     * @param url it uses '/' as the separator
     * @return normalized url, or '/' if the path starts with '/../'
     */
    public static String normalize(String url) {
      if (url == null)
          return null;

        // Create a place for the normalized path
        String normalized = url;

        if (normalized.indexOf(BACK_SLASH_CHAR) >= 0) {
          normalized = normalized.replace(BACK_SLASH_CHAR, FORWARD_SLASH_CHAR);
        }

        if(!normalized.startsWith(FORWARD_SLASH)){
          normalized = FORWARD_SLASH + normalized;
        }

        int step1 = -1;
        while ((step1 = normalized.indexOf(FORWARD_SLASH + DOT_FORWARD_SLASH)) >= 0) {
            normalized = normalized.substring(0, step1) + normalized.substring(step1 + 2);
        }

        int step2 = -1;
        while ( (step2 = normalized.indexOf(FORWARD_SLASH + DOT_STR + DOT_FORWARD_SLASH)) >= 0) {
            if (step2 == 0) {
              return FORWARD_SLASH;
            }

            int index = normalized.lastIndexOf(FORWARD_SLASH_CHAR,step2-1);
            normalized = normalized.substring(0, index) + normalized.substring(step2+3) ;
        }

        int step3 = -1;
        while((step3 = normalized.indexOf(DOUBLE_FORWARD_SLASH)) >=0) {
            normalized = normalized.substring(0, step3) + normalized.substring(step3+1);
        }

        if(!url.endsWith(FORWARD_SLASH)){
          url = url + FORWARD_SLASH;
        }

        return (normalized);

    }

    public static String getHostFromStringURL(String url) throws MalformedURLException{
        String host = null;

        URL urlObject = new URL(url);
        host = urlObject.getHost();

        return  host;
    }

    public static HttpURL uriToHttpURL(String uri) throws URIException{
          return uri.startsWith("https") ? new HttpsURL(uri) : new HttpURL(uri);
    }

    public static void printException(Throwable exception) {

      // create an output stream and print the exception out to it.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PrintWriter printWriter = new PrintWriter(outputStream, true);
        exception.printStackTrace(printWriter);

        // get the logger if one has not been established
        if (logger == null) {
          logger = Command.getCommandFacilityLogger();
        }

        // write the output stream to the log
        if (logger != null) {
          logger.info("Exception stacktrace: " + outputStream.toString());
        }

        //close streams
        try {
            printWriter.close();
            outputStream.close();
        } catch (IOException e) {
          if (logger != null) {
            logger.info("Error closing output streams.");
          }
            printException(e);
        }

    }

    public static void logVector(String message, Vector vector)
    {
      int itemCount = 0;

      if (logger == null) {
        logger = Command.getCommandFacilityLogger();
      }

      logger.debug("************************************");
      logger.debug("* " + message);

      Iterator iterator = vector.iterator();
      while (iterator.hasNext())
      {
        logger.debug("*    " + itemCount + ": " + iterator.next());
        itemCount++;
      }
      logger.debug("************************************");
    }

    public static void logVector2(String message, Vector vector)
    {
        int itemCount = 0;

        if (logger == null) {
          logger = Command.getCommandFacilityLogger();
        }

        logger.error("************************************");
        logger.error("* " + message);

        Iterator iterator = vector.iterator();
        while (iterator.hasNext())
        {
            itemCount++;

            // item is an array
            Object[] element = (Object[])iterator.next();

            logger.error("*    " + itemCount + ": " + element);

            // print all the elements of the array
            for (int i = 0; i < element.length; i++)
            {
                logger.error("*        element[" + i + "]=" + element[i]);
            }

        }
        logger.error("************************************");
    }

    public static String vectorToString(Vector vector)
    {

      String returnString = "";
      int itemCount = 0;

      Iterator iterator = vector.iterator();

      while (iterator.hasNext())
      {
        itemCount++;

        // item is an array
        Object[] element = (Object[]) iterator.next();

        // add all the elements of the array
        returnString = returnString + "\nRow " + itemCount + ": ";
        for (int i = 0; i < element.length; i++)
        {
          returnString = returnString + "\n\t[" + itemCount + "," + i + "]=" + element[i];
        }

      }
      // return the flattened buffer
      return returnString;
    }

}
