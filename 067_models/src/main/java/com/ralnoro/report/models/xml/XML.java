package com.ralnoro.report.models.xml;

import com.ralnoro.io.util.FileCleanup;
import com.ralnoro.io.util.FileCleanupInterface;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReposEntryHolderInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.TempFileHolderImpl;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.UnpopulatedDataSelection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The class used to construct/deconstruct the SAS Report Object Model DOM Tree into and from its XML Document Object Model
 * representation.
 */

public abstract class XML {
	/**
	 * writeReport - Create an XML document from the ReportElement tree passed in to be written out to the file passed. 
	 * @param ROM		- A ReportElement passed as the report object model to be serialized to the stream.
	 * @param file		- A File.
	 * @throws IOException
	 */
    public static void writeReport(ReportElement ROM, File file) throws IOException{
        // FileOutputStream creates the file or truncates an existing one before anything is
        // written.
        FileOutputStream out = new FileOutputStream(file);
        writeReport(ROM, out);
        out.close();  
    }
	/**
	 * writeReport - Create an XML document from the ReportElement tree passed in to be written out to the output stream passed. 
	 * @param ROM		- A ReportElement passed as the report object model to be serialized to the stream.
	 * @param out		- An OutputStream used to accept serialized output.
	 * @throws IOException
	 */
    public static void writeReport(ReportElement ROM, OutputStream out) throws IOException{
        XMLParse aXMLParse = new XMLParse();
        XMLStreamSerializer aStream = new XMLStreamSerializer(out);
        aXMLParse.writeXML(ROM, aStream);
        // Flushes the serializer's buffered output into out. The stream itself stays open for the
        // caller.
        aStream.flush();
    }
	/**
	 * writeReport - Create an XML document from the ReportElement tree passed in to be written out to the file passed.. 
	 * @param ROM		- A ReportElement passed as the report object model to be serialized to the stream.
	 * @param filename	- A String containing the filename used to accept serialized output.
	 * @throws IOException
	 */
    public static void writeReport(ReportElement ROM, String filename) throws IOException{
        FileOutputStream out = new FileOutputStream(filename);
        writeReport(ROM, out);
        out.close();  
        }
        
    /**
     * readReport - uses the default locale
     * @param document
     * @return ReportElement
     * @throws IOException
     */
    public static ReportElement readReport(org.w3c.dom.Document document) throws IOException {

        Locale locale_In;
        locale_In = Locale.getDefault();
        
        return readReport(document, locale_In);
    }

    /**
     * readReport - caller of this passes a locale, and also this locale to be used by the DOM object
     * @param document
     * @param locale_In
     * @return ReportElement
     * @throws IOException
     */
    public static ReportElement readReport(org.w3c.dom.Document document, Locale locale_In) throws IOException {

        XMLParse aXMLParse = new XMLParse();
        ReportElement ROM = aXMLParse.createDOM(document, null, locale_In);

        // Only a SASReport gets its locale set and its modified flag cleared. A freshly read
        // report therefore counts as unmodified.
        if (ROM instanceof SASReport) {
            ((SASReport)ROM).setModified(false);
            ((SASReport)ROM).setLocale(locale_In);
        }

        return ROM;
    }

    
	/**
	 * readReport - Create ReportElement tree based on the XML document contained in the file passed for consumption by the caller. 
	 * @param filename	- A String containing the filename that is the source for the XML document.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
	 * @throws IOException
	 */
    public static ReportElement readReport(String filename) throws IOException{
        return readReport(new File(filename));
    }
    
	/**
	 * readReport - Create ReportElement tree based on the XML document contained in the file passed for consumption by the caller. 
	 * @param file		- A File containing the XML document.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
	 * @throws IOException
	 */
    public static ReportElement readReport(File file) throws IOException{
        // A null file is rejected here with IllegalArgumentException.
        if(file == null) {
            throw new IllegalArgumentException("null");
        } 

        FileInputStream fin = new FileInputStream(file);
        ReportElement ROM = readReport((InputStream)fin);
        fin.close();
                return ROM;
    }
    
	/**
	 * readReport - Create ReportElement tree based on the XML document contained in the InputStream passed for consumption by the caller. 
	 * @param in		- An InputStream containing the XML document.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
	 * @throws IOException
	 */
    public static ReportElement readReport(InputStream in) throws IOException{

        Locale locale_In;
        locale_In = Locale.getDefault();
        
        return readReport(in, locale_In);
    }
	/**
	 * readReport - Create ReportElement tree based on the XML document contained in the InputStream passed for consumption by the caller. 
	 * @param in		- An InputStream containing the XML document.
	 * @param locale_In	- Locale 
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
	 * @throws IOException
	 */
    public static synchronized ReportElement readReport(InputStream in, Locale locale_In) throws IOException {

        XMLParse aXMLParse = new XMLParse();
        ReportElement ROM = aXMLParse.createDOM(in, null, locale_In);
        
        if (ROM instanceof SASReport) {
            ((SASReport)ROM).setModified(false);
            ((SASReport)ROM).setLocale(locale_In);
        }

        return ROM;
    }
    
    /**
     * readReport - Create ReportElement tree based on the file passed for consumption by the caller. 
     * If readData is set to false then EmbeddedData entries are skipped and replaced by LazyEmbeddedData entries for a delayed read.
	 * @param filename		- The String containing the file name of the input XML document.
	 * @param readData		- If set to false then the EmbeddedData entities are marked for delayed read.  If set to true then all
	 * the data objects are read direct from the input.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
     * @throws IOException
     */
    public static ReportElement readReport(String filename,
                                           boolean readData) throws IOException {
        ReportElement re = null;
        FileInputStream source = new FileInputStream(filename);
        re = XML.readReport(source,readData);
        return re;
    }
 
    /**
     * readReport - Create ReportElement tree based on the file passed for consumption by the caller. 
     * If readData is set to false then EmbeddedData entries are skipped and replaced by LazyEmbeddedData entries for a delayed read.
	 * @param file			- The File containing the input XML Document to be converted to the DOM object.
	 * @param readData		- If set to false then the EmbeddedData entities are marked for delayed read.  If set to true then all
	 * the data objects are read direct from the input.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
     * @throws IOException
     */
    public static ReportElement readReport(File file,
                                           boolean readData) throws IOException{

        
        FileInputStream source = new FileInputStream(file);

        return XML.readReport(source,readData);
    }
    /**
     * readReport - Create ReportElement tree based on the InputStream passed for consumption by the caller. 
     * If readData is set to false then the stream is copied to a temporary file and EmbeddedData entries are marked for delayed read.
	 * @param source			- The InputStream containing the input XML document to be read.
	 * @param readData		- If set to false then the EmbeddedData entities are marked for delayed read.  If set to true then all
	 * the data objects are read direct from the input stream.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
     * @throws IOException
     */
    public static ReportElement readReport(InputStream source,
                                           boolean readData) throws IOException {

        Locale locale_In;
        locale_In = Locale.getDefault();

        return readReport(source, readData, locale_In);
    }

    /**
     * readReport - Create ReportElement tree based on the InputStream passed for consumption by the caller. 
     * If readData is set to false then the stream is copied to a temporary file, which is wrapped in a holder set on the
     * returned element, and EmbeddedData entries are marked for delayed read.
	 * @param source			- The InputStream containing the input XML document to be read.
	 * @param readData		- If set to false then the EmbeddedData entities are marked for delayed read.  If set to true then all
	 * the data objects are read direct from the input stream.
	 * @param locale_In     - Locale set on the resulting report
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
     * @throws IOException
     */
    public static ReportElement readReport(InputStream source,
                                           boolean readData,
                                           Locale locale_In) throws IOException{
        ReportElement re = null;
        if (readData){
            re = XML.readReport(source, locale_In);
        } else {
            FileCleanupInterface fci = FileCleanup.getInstance();
            File tempFile = fci.newTemporaryFile(FileCleanupInterface.UNTIL_EXIT);
            // copy the stream into the temporary file
            FileOutputStream fos = new FileOutputStream(tempFile);
            // Copies in 8192-byte chunks until read returns -1. For a non-empty buffer read never
            // returns 0. For example, a 20000-byte stream is copied as 8192 + 8192 + 3616.
            int buffersize = 8192;
            byte[] buffer = new byte[buffersize];               
            int bytesRead = source.read(buffer);
            while (bytesRead > 0) {
                fos.write(buffer,0,bytesRead);
                bytesRead = source.read(buffer);
            }
            fos.close();
            // wrap the temporary file in a holder and read from it
            TempFileHolderImpl holder = new TempFileHolderImpl(tempFile);
            // readData is false here, so the copy is read on the skip-data path. The holder
            // attached to the result keeps the temporary file that LazyEmbeddedData refers to.
            re = XML.readReport(holder.getInput(),readData,holder, locale_In);
        }
        return re;
    }
    
    /**
     * This reads a source XML as an InputStream and a holder to store associated temporary files of the returned ROM.
	 * @param source			- The InputStream containing the input XML document to be read.
	 * @param readData		- If set to false then the EmbeddedData entities are marked for delayed read.  If set to true then all
	 * the data objects are read into the data elements of the ReportElement.
	 * @param holder	- ReposEntryHolderInterface set on the returned ROM.
	 * @return ReportElement	- A ReportElement passed as the report object model to be created from the XML document.
     * @throws IOException
     */
    public static ReportElement readReport(InputStream source,
                                           boolean readData,
                                           ReposEntryHolderInterface holder) throws IOException {
        Locale locale_In;
        locale_In = Locale.getDefault();

        return readReport(source, readData, holder, locale_In);
    }
    		
    /**
     * Holds the class lock, which is reentrant for the nested synchronized readReport call.
     */
    public static synchronized ReportElement readReport(InputStream source,
                                           boolean readData,
                                           ReposEntryHolderInterface holder,
                                           Locale locale_In) throws IOException{

        if (readData){
            return readReport(source, locale_In);
        }
        // EmbeddedData is replaced by LazyEmbeddedData, and the holder is kept on the result so
        // the data can be read later.
        ReportElement re = readReportSkipData(source, locale_In);
        re.setReposEntryHolder(holder);            
        return re;
    }

    /**
     * readReportSkipData reads the report but skips the EmbeddedData elements, leaving LazyEmbeddedData elements that point to the file.
     * @param filename
     * @throws IOException
     */
    private static ReportElement readReportSkipData(String filename, Locale locale_In) throws IOException {
        // The file name becomes the sourceFile attribute of each LazyEmbeddedData element. The
        // stream-based variant passes null instead.
        SkipDataHandler dataHandler = new SkipDataHandler(filename);
        FileInputStream source = new FileInputStream(filename);
        return readReportSkipData(source, dataHandler, locale_In);
    }
        
    /**
     * readReportSkipData reads the report but skips the EmbeddedData elements.
     * @param file
     * @throws IOException
     */
    private static ReportElement readReportSkipData(File file, Locale locale_In) throws IOException {

        FileInputStream source = new FileInputStream(file);

        return readReportSkipData(source, locale_In);
    }
    
    /**
    * readReportSkipData reads the report directly from the stream but skips the EmbeddedData elements.
    * @param source
    * @throws IOException.
    */
    private static ReportElement readReportSkipData(InputStream source, Locale locale_In) throws IOException{
        SkipDataHandler dataHandler = new SkipDataHandler(null);
        return readReportSkipData(source,dataHandler, locale_In);
    }
        
    private static ReportElement readReportSkipData(InputStream source, SkipDataHandler dataHandler, Locale locale_In) throws IOException{
        SAXParserFactory spf = null;
        SAXParser saxParser = null;

        try {
            spf = SAXParserFactory.newInstance();
            // External general and parameter entities are not resolved during parsing.
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxParser = spf.newSAXParser();
            saxParser.parse(source, dataHandler);
            // The stream is closed here only once parsing returns normally.
            source.close();
            // build the report from the collected document
            return readReport(dataHandler.getDocument(), locale_In);
        }
        catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        catch (SAXException s) {
            s.printStackTrace();
        }
        return null;
    }
            
   
    /**
     * ReadEmbeddedData parses the embedded data of the IQData element named <code>dataName</code> from the given file.
     * @param inputFile
     * @param dataName
     * @param uds
     * @return EmbeddedData
     * @throws IOException
     */
    public static EmbeddedData ReadEmbeddedData(String inputFile, String dataName,
    		UnpopulatedDataSelection uds) throws IOException{
        FileInputStream stream = new FileInputStream(inputFile);
        return XML.ReadEmbeddedData(stream, dataName, uds);
    }
    
    /**
     * ReadEmbeddedData parses the embedded data of the IQData element named <code>dataName</code> from the given file.
     * @param file
     * @param dataName
     * @param uds
     * @return EmbeddedData
     * @throws IOException
     */
    public static EmbeddedData ReadEmbeddedData(File file, String dataName, 
    		UnpopulatedDataSelection uds) throws IOException{

        FileInputStream source = new FileInputStream(file);

        return XML.ReadEmbeddedData(source,dataName, uds);
    }
    /**
     * ReadEmbeddedData parses the embedded data of the IQData element named <code>dataName</code> from the InputStream provided.
     * @param source
     * @param dataName
     * @param uds
     * @return EmbeddedData
     * @throws IOException
     */
    public static EmbeddedData ReadEmbeddedData(InputStream source, String dataName, 
    		UnpopulatedDataSelection uds) throws IOException{
        SAXParserFactory spf = null;
        SAXParser saxParser = null;
        EmbeddedData embeddedData = null;
        try {
            spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxParser = spf.newSAXParser();
            // The handler needs the parser so it can swap content handlers partway through the
            // parse.
            ReadDataHandler dataHandler = new ReadDataHandler(dataName, saxParser);
            saxParser.parse(source, dataHandler);
            source.close();
            // Stays null if no IQData element with that name contains EmbeddedData.
            embeddedData = (EmbeddedData)dataHandler.getROM();
        }
        catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        catch (SAXException s) {
            s.printStackTrace();
        }
        
        return embeddedData;
    }
    
    /**
     * convenience method to serialize the ReportElement to a String
     * @param report
     * @return the XML text, or null on failure
     */
    public static String getXMLAsString(ReportElement report) {
     	try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			XML.writeReport(report, baos);
			// The bytes are decoded as CHAR_SET. Any failure, including an unsupported encoding,
			// yields null.
			return baos.toString(CHAR_SET);
		} catch ( Exception ex ) {
			ex.printStackTrace();
			return null;
		}
    }
    
    static final String CHAR_SET = "UTF-8";

    
    // Builds a DOM of the report while skipping EmbeddedData elements, which are replaced by LazyEmbeddedData elements
    private static class SkipDataHandler
    extends DefaultHandler
{
        private Document document;
        private Node currentNode = null;
        /**
         * True from an EmbeddedData start tag to its end tag. Nothing inside it reaches the DOM.
         */
        private boolean skipMode = false;    
        private final String skipElement = "EmbeddedData";
        private String sourceFile;  // if set, the name of the file to read the data from later

        public SkipDataHandler(String sourceFileName){
            sourceFile = sourceFileName;
        }

        public Document getDocument(){
            return document;
        }

       public void startElement (String uri,
                                 String localName, 
                                 String qName, 
                                 Attributes attributes) {
           
           // Leaves an empty LazyEmbeddedData placeholder under the current element. No
           // placeholder is made when EmbeddedData is the root element.
           if (qName.compareTo(skipElement) == 0){
               skipMode = true;
               if (currentNode != null){
                   Element lazyElement = document.createElement("LazyEmbeddedData");
                   lazyElement.setAttribute("sourceFile", sourceFile);
                   currentNode.appendChild(lazyElement);
               }
           }
           
           if (skipMode) return;
           
           
           // Elements and attributes are recreated by their qualified names, so prefixes are kept
           // as written.
           Element addNode = document.createElement(qName);
           if (currentNode == null){
               document.appendChild(addNode);
           } else {
               currentNode.appendChild(addNode);
           }
           for (int cnter = 0; cnter < attributes.getLength(); cnter++){
               addNode.setAttribute(attributes.getQName(cnter), attributes.getValue(cnter));
           }
           currentNode = addNode;
           }
       
        public void endElement(
       String uri,
       String localName,
       String qName) {
           
           // Returns before moving up, because EmbeddedData was never added as a node.
           if (qName.compareTo(skipElement) == 0){
               skipMode = false;
               return;
           }
           
           if (skipMode) return;
           
           currentNode = currentNode.getParentNode();
       }
       
        public void characters(
       char[] ch,
       int start,
       int length) {
           if (skipMode) return;
           // SAX may split text across several calls, so one run of text can become several
           // adjacent text nodes. Whitespace is kept.
           currentNode.appendChild(document.createTextNode(new String(ch,start,length)));
       }
       
           /**
            * Startup - do any initializations
            */
           public void startDocument() {
               // A new empty DOM is made for each parse, and getDocument() returns it.
               DocumentBuilderFactory factory = 
                   DocumentBuilderFactory.newInstance();

               try {
                   DocumentBuilder builder = 
                       factory.newDocumentBuilder();
                   document = builder.newDocument();
               }
               catch (ParserConfigurationException e) {
                   e.printStackTrace();
               }
           }       
    }     
}
