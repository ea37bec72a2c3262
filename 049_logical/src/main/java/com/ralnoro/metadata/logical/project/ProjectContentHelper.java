package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Content helper for project content: updates SBIP links in XML content during promotion.
 */
public class ProjectContentHelper extends ContentHelper
{
    private static final Logger log = Logger.getLogger(ProjectContentHelper.class.getName());


    
    /**
     * See interface definition. </p>
     * XML content has its SBIP links rewritten for the target repository; any other content
     * is copied unchanged. Both streams are closed when done.
     * 
     * @param inStream Input Stream from package file or repository. 
     * @param outStream File Output Stream to new promotion package or a repository.
     * @param importHandler methods to get new repository objects from old(source) objects.
     * @exception IOException
     */
    public void retrieveAndUpdateContentFromPackage(InputStream inStream, OutputStream outStream, ImportOperationInterface importHandler)
            throws FileNotFoundException, IOException
    {
        BufferedInputStream iStream = new BufferedInputStream(inStream);
        try
        {
                boolean sbipUpdateNeeded = false;
                
                // Only content starting with an XML declaration gets its SBIP links updated
                int count = "<?xml version=\"".length();
                // Reads up to 15 bytes, the length of the XML declaration prefix. A single read
                // may return fewer, and then the content is copied unchanged even if it is XML; an
                // empty stream writes nothing.
                int cnt = iStream.read(_dataBuffer, 0, count);
                String startOfFile = null;
                if(cnt == count)
                {
                    // The prefix is ASCII, so UTF-8 decoding yields it unchanged.
                    startOfFile = new String(_dataBuffer, 0, cnt, "UTF-8");
                    sbipUpdateNeeded = "<?xml version=\"".equals(startOfFile);
                }
                
                //If necessary, make changes to the SBIP links in the file
                if(sbipUpdateNeeded)
                {
                    String targetReposName = importHandler.getRepositoryName();
					
                    //Get the map beans for all the objects that are being imported into the target repos
                    List infoMaps = importHandler.getImportItems("InformationMap");
                    List infoMapsOlap = importHandler.getImportItems("InformationMap.OLAP");
                    List infoMapsRelational = importHandler.getImportItems("InformationMap.Relational");
					
                    List storedProcs = importHandler.getImportItems("StoredProcess"); 
                    List reports = importHandler.getImportItems("Report");
					
                    // Maps, stored processes and reports being imported are combined into one
                    // list, which is passed to getNewSBIPUrl for every link found.
                    List allImportedObjects = new ArrayList();
                    allImportedObjects.addAll(infoMaps);
                    allImportedObjects.addAll(infoMapsOlap);
                    allImportedObjects.addAll(infoMapsRelational);
                    allImportedObjects.addAll(storedProcs);
                    allImportedObjects.addAll(reports);
                    
                    StringBuffer buf = new StringBuffer();
					// The prefix was already consumed from the stream, so it is put back at the
					// front of the buffer.
					buf.append(startOfFile);
                  
                    // now read the rest of the file
                    InputStreamReader isr = new InputStreamReader(iStream, "UTF-8");
                    char[] charBuf = new char[4096];
                    int charsRead = isr.read(charBuf);
                    while( charsRead > 0 ) {
                        buf.append(charBuf, 0, charsRead);
                        charsRead = isr.read(charBuf);
                    }

                    String endString ="\"";
                    boolean notFinished = true;
                    int currPtr = 0;
                    while(notFinished) 
                    {
                        // look for the next sbip URL (either case), preceded by " or > char
                        int upperIndex = buf.indexOf("SBIP://", currPtr);
                        int lowerIndex = buf.indexOf("sbip://", currPtr);
                        int sbipIndex = (upperIndex == -1 || (lowerIndex != -1 && lowerIndex < upperIndex)) ? lowerIndex : upperIndex;
                        
                        if (sbipIndex != -1) {
                            int startOfUrl = sbipIndex;
                            // A URL after '>' is element text ending at the next '<'. A URL after
                            // '"' is an attribute value ending at the next quote.
                            if(buf.charAt(startOfUrl - 1) == '>'){
                                endString = "<";
                            }else if (buf.charAt(startOfUrl - 1) == '"'){
                                endString = "\"";
                            }
                            int closingQuote = buf.indexOf(endString,startOfUrl);
                            if(closingQuote > startOfUrl) 
                            {
                                String oldUrl = buf.substring(startOfUrl, closingQuote);
                                log.fine("old url = " + oldUrl);
                                
                                String newUrl = PromotionUtil.getNewSBIPUrl(oldUrl, targetReposName, allImportedObjects);

                                buf.replace(startOfUrl, closingQuote, newUrl);
        
                                // now reposition currPtr after our replacement string, and move along...
                                currPtr = sbipIndex + newUrl.length();
                            }
                            else 
                            {
                                log.warning("No closing quote found!");
                                currPtr = currPtr + "SBIP://".length(); // move current pointer ahead...
                            }
                        } 
                        else
                        {
                            notFinished = false;
                        }
                    } // end while

                    // Rewritten content is always encoded as UTF-8.
                    OutputStreamWriter osw = new OutputStreamWriter(outStream, "UTF-8");
                    String updatedContent= buf.toString();
                    
                    osw.write(updatedContent);
                    // The writer buffers, so this flush pushes the text into outStream before that
                    // stream is closed below.
                    osw.flush();
                }
                else
                {
                    //No changes needed to the SBIP links in the file, just copy the file as is
                    while (cnt > 0)
                    {
                        outStream.write(_dataBuffer, 0, cnt);
                        cnt = iStream.read(_dataBuffer);
                    }
                }
        }
        finally
        {
            // Both streams are closed here on every path. Input close errors are ignored. An
            // output close error is logged and rethrown, replacing any exception already leaving
            // the try block.
            if(iStream != null)
            {
                try
                {
                    iStream.close();
                }
                catch(IOException e3)
                {
                    // ignore
                }
            }
            if(outStream != null)
            {
                try
                {
                    outStream.close();
                }
                catch(IOException e3)
                {
                    log.log(Level.SEVERE, "Failed on repository write/close", e3);
                    throw e3;
                }
            }   
        }
     }

}
