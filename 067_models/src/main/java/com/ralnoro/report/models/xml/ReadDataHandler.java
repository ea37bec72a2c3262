package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 *  Based on the DefaultHandler from SAX.
 *	Looks for the EmbeddedData element inside the IQData element with the requested name and hands
 *	its parsing over to an EmbeddedDataHandler.
 */

public class ReadDataHandler
    extends DefaultHandler
{
	private Document document;
	private Node currentNode = null;
	/**
	 * Stays true until an EmbeddedData element is seen inside the IQData element whose name
	 * matches.
	 */
	private boolean skipMode = true;
	private boolean foundParent = false;
	private String IQDataName;
	private final String readElement = "EmbeddedData";
	private final String iqDataElement = "IQData";
	private ReportElement _ROM = null;

    private Stack path = new Stack();
    private Map params = new HashMap();
    private SAXParser parser = null;

 	/**
	* Constructor for ReadDataHandler
	*/
	public ReadDataHandler(String sourceData, SAXParser newParser){
		IQDataName = sourceData;
	    parser = newParser;
	}
	/**
	* This method can be called after the SAX Parsing is complete to return  the ReportElement object representing the ROM created/read by the SAX Parser
	* @return ReportElement ROM
	*/
	public ReportElement getROM(){
		return _ROM;
	}
	
    public void startElement (String uri,
                              String localName, 
                              String qName, 
                              Attributes attributes) throws SAXException {
    	//if this is a IQDataElement element...
    	if (qName.compareTo(iqDataElement) == 0){
    		//set a flag and see if it matches the name requested
    		if (attributes.getValue("name") != null && attributes.getValue("name").compareToIgnoreCase(IQDataName)==0){ 
    			foundParent = true; // we found the correct requested name... next we will look for embeddedData elements
    		}//do nothing if not
    	}
    	//if the parent was found and this is the embeddedData element we are looking for the switch off skip mode...
    	if (foundParent && qName.compareTo(readElement) == 0){
    			skipMode = false;
    	} 
		//if not in skip mode... hand the element over to the embedded data handler
    	if (skipMode) return;
        // From here the EmbeddedDataHandler receives all events until it restores this handler.
        // The path entry pushed here is for that handler to pop.
        DefaultHandler handler = new EmbeddedDataHandler(path, params, attributes, parser, this);
        path.push(readElement);
        parser.getXMLReader().setContentHandler(handler);
    }		

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(
		String uri,
		String localName,
		String qName) {
    	// Closing either element resets both flags, so a later IQData element must match the
    	// requested name again.
    	if (qName.compareTo(readElement) != 0 && qName.compareTo(iqDataElement) != 0) return; // other elements are ignored
	    skipMode = true;
	    foundParent = false; 
	}
	
	/**
	 * Stores the element that is later returned by getROM().
	 * @param ROM
	 */
	public void parseComplete(ReportElement ROM) {
		_ROM = ROM;
	}
	
	    /**
	     * Startup - do any initializations
	     */
	    public void startDocument() {
	    	// Resets the search state at the start of each parse, so an instance can be reused.
	    	DocumentBuilderFactory factory = 
	    	   DocumentBuilderFactory.newInstance();
  
	    	try {
	    		foundParent = false;
	    		skipMode = true;
	    		currentNode = null;
	    		DocumentBuilder builder = 
  	    	        factory.newDocumentBuilder();
	    		document = builder.newDocument();
	    	}
	    	catch (ParserConfigurationException e) {
	    		e.printStackTrace();
	    	}
	    }
	
	}
