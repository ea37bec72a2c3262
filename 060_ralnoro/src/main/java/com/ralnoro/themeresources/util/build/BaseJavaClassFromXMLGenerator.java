package com.ralnoro.themeresources.util.build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is a base class used to generate Java classes based on the 
 * differences between file(s) and supplied XML.
 * In order to use this class requires a subclass to be created which
 * overrides writeFileContentsToBuffer to generate the Java class based
 * on actual file(s) content.
 */
public class BaseJavaClassFromXMLGenerator
{
	/**
	 * args[0] is the theme XML path, args[1] the output folder, and args[2] the fully qualified
	 * name of the generated class.
	 */
	protected String[] args = null;
	
	/**
	 * Every occurrence of this string in an uppercased key is replaced, so "menu-item" becomes
	 * MENU_ITEM.
	 */
	protected String specialReplaceChars = "-";
	protected String replacementStrings = "_";
	
	protected String  xmlElementType = null;
	protected static final String NEWLINE = "\r\n";
	


	public BaseJavaClassFromXMLGenerator(String[] args){
		this.args = args;
	}

	public ContentDocumentHandler readThemeXMLIntoDocumentHandler(String[] elementAttributes){
		//establish path to theme XML - specified in first argument
		File xmlFile = new File(args[0]);
		String uri = xmlFile.getAbsolutePath();

		//read file and put data into the DocumentHandler's object
		FileInputStream fis = null;
		try
		{
		  fis = new FileInputStream(uri);
		}
		catch (FileNotFoundException fnfe) {
		  fnfe.printStackTrace();
		}

		ContentDocumentHandler documentHandler = getDocumentHandler(new InputSource(new BufferedInputStream(fis)),
				null, elementAttributes);
		
		try {
			// The input stream is closed only after the parser has read it to the end.
			fis.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}			

		return documentHandler;
	}



	/**
	 * Generates a Java class of specified name, found in specified folder of
	 * keys and their values found in passed in ContentDocumentHandler object.
	 *
	 * @param documentHandler the handler where java keys are found
	 *
	 * @return nothing, but creates Java class to be used by other tools
	 */
	protected void generateJavaClass(ContentDocumentHandler documentHandler){
		String fullyQualifiedPackage = args[2];
		String className = fullyQualifiedPackage.substring(fullyQualifiedPackage.lastIndexOf('.') + 1);
		
		// The file is created inside the output folder.
		File javaFile = new File(args[1], className + ".java");
		String pathToJavaFile = javaFile.getAbsolutePath();

		System.out.println("Generating " + className + ".java from theme descriptor " + args[0].substring(args[0].lastIndexOf("/") + 1));

		FileOutputStream fos = null;
		try
		{
			// Opening this stream creates the file, or truncates an existing one, before any class
			// text is built.
			fos = new FileOutputStream(pathToJavaFile);
			FileInputStream fis = new FileInputStream(pathToJavaFile);
			BufferedInputStream bis = new BufferedInputStream(fis);
			byte[] bytes = new byte[10000];
			bis.read(bytes);
			for (int i = 0; i < bytes.length; i++) {
				System.out.print(bytes[i] + " ");
			}
			System.out.println("");
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch ( IOException ioe ) {
		    ioe.printStackTrace();
		}

		StringBuffer sb = new StringBuffer();
		writeToBuffer(sb, documentHandler, args);
			
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		try {
			bos.write(sb.toString().getBytes("UTF-8"));
			bos.flush();
			bos.close();
		} catch ( IOException ioe ) {
			ioe.printStackTrace();
		}
	}


	protected void writeToBuffer(StringBuffer sb, ContentDocumentHandler documentHandler, String[] args){
		// The order matters: header, subclass content, then the closing brace.
		// writeFileContentsToBuffer must therefore not close the class itself.
		writeClassHeaderToBuffer(sb, documentHandler, args);
		
		writeFileContentsToBuffer(sb, documentHandler, args);
		
		sb.append("}" + NEWLINE);
	}
	
	protected void writeClassHeaderToBuffer(StringBuffer sb, ContentDocumentHandler documentHandler, String[] args){
		// args[2] must contain a "."; for example, "com.x.Keys" yields package "com.x" and class
		// "Keys".
		String fullyQualifiedPackage = args[2];
		String className = fullyQualifiedPackage.substring(fullyQualifiedPackage.lastIndexOf('.') + 1);
		String packageName = fullyQualifiedPackage.substring(0,fullyQualifiedPackage.lastIndexOf('.'));

		sb.append("package " + packageName + ";" + NEWLINE);
		sb.append("public class " + className + NEWLINE);
		sb.append("{" + NEWLINE);
	}
	
	protected void writeFileContentsToBuffer(StringBuffer sb, ContentDocumentHandler documentHandler, String[] args){
		// Keys arrive in collator order from the sorted map, so the constants are emitted sorted
		// for the default locale.
		Iterator iter = documentHandler.elementMap.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			// Check if key is valid
			if (!(isJavaIdentifier(key.toUpperCase().replace(specialReplaceChars,replacementStrings)))) {
				System.out.println("   !!! WARNING: Unable to create java key for " + key);
				// No newline follows this marker, so the declaration appended next shares its line
				// and is commented out in the generated class.
				sb.append("// invalid key name!!");
			}
			sb.append("\tpublic final static String ").append(key.toUpperCase().replace(specialReplaceChars,replacementStrings)).append(" = \"").append(key).append("\";" + NEWLINE);
		}		
	}
	

	/*************************************************************************
	 * RESPONSIBLE FOR THE PARSING OF THE XML FILES
	 * This method sets up the parser.
	 * Returns: ContentDocumentHandler - the handler containing the contents
	 *				of the template file in a key/value pair Map.
	 *************************************************************************/
	protected synchronized ContentDocumentHandler getDocumentHandler(InputSource source, String urlPrefix, String[] elementAttributes) {
		SAXParserFactory     factory = null;
		SAXParser            parser  = null;
		ContentDocumentHandler handler = null;

		try {  
		  // Parse the input
		  factory = SAXParserFactory.newInstance();
		  // Set validation on to ensure correct DTD structure
		  factory.setValidating(true);
		  // Namespace awareness makes the parser supply the localName that startElement matches
		  // against xmlElementType.
		  factory.setNamespaceAware(true);
		  // Do not resolve external entities declared in the document
		  factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		  factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		  parser  = factory.newSAXParser();
		  handler = new ContentDocumentHandler(urlPrefix, elementAttributes);

		  parser.parse(source, handler);
		} catch (FactoryConfigurationError fce) {
		  System.err.println(fce.getMessage());
		} catch (ParserConfigurationException pce) {
		  pce.printStackTrace();
		} catch (SAXException se) {
		  se.printStackTrace();
		} catch (IOException ioe) {
		  ioe.printStackTrace();
		} catch (Exception f){
			f.printStackTrace();
		}
		// Returns null when the parser cannot be created. After a parse error, the partly filled
		// handler is returned.
		return handler;
	}

	/*************************************************************************
	 * RESPONSIBLE FOR THE PARSING OF THE XML FILES
	 * The following class is used by the parser to read the XML files.
	 * It is not static so that it can read the element type to collect
	 * from the enclosing generator.
	 *************************************************************************/

	protected class ContentDocumentHandler extends DefaultHandler {

	  protected Map elementMap = BaseJavaClassFromXMLGenerator.getSortedMap();
	  protected String[] elementArray = null; 
	  private String[] elementAttributes; 
      
	   ContentDocumentHandler(String urlPrefix, String[] elementAttributes) { 	  
		   this.elementAttributes = elementAttributes;
	  }

	  public InputSource resolveEntity(String publicId, String systemId) {
	    // The themes DTD is answered with an empty stream, so it is never fetched. Any other
	    // system id falls back to default resolution.
	    if ("http://www.ralnoro.com/webapp/themes.dtd".equals(systemId))

	      return new InputSource(new ByteArrayInputStream("".getBytes()));

	    else
	      return null;
	  }

	  /* (non-Javadoc)
	   * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	   */
	  public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) throws SAXException {
		  // Check to see if we should build the list.
		  String elementName = xmlElementType;

		  // Check if we're the xml element we're looking for
		  if ( !(localName.equals(elementName)) ) {
			  // While xmlElementType is null, every element returns here and nothing is collected.
			  return;
		  }

		  // Plug in the assorted values for this element into the Map
		  String attValue = "";
		 
		  // Slots follow the order of elementAttributes, names match ignoring case, and absent
		  // attributes stay null. A new array per element keeps stored entries independent.
		  elementArray = new String[elementAttributes.length];
		  for (int i = 0; i < atts.getLength(); i++) {
			  attValue =  atts.getValue(i);
			  String attName = atts.getLocalName(i);			  
			  for (int j = 0; j < elementAttributes.length; j++){
			  	  if ( attName.equalsIgnoreCase(elementAttributes[j]))
				  	  elementArray[j] = attValue.trim();
			  }
		  }
			
		  // The value of the first listed attribute is the key. A later element with the same
		  // value replaces the earlier entry.
		  elementMap.put(elementArray[0], elementArray);
	  }
	  
	  public void setElementAttributes(String[] elementAttributes) {
		  this.elementAttributes = elementAttributes;
	  }
	}

	

	//------------------------------------------------------------------------
	// Generic Utility and Convenience Methods
	//------------------------------------------------------------------------
	/**
	 * Generates a map whose string keys are sorted
	 * using rules of collation of current locale
	 * 
	 * @return Map sorted on keys using current locale
	 */
	protected static Map getSortedMap() {
		// Sort order depends on the default locale of the running JVM; the map is synchronized.
		return Collections.synchronizedMap(new TreeMap(Collator.getInstance(Locale.getDefault())));
	}
	
	/**
	 * 
	 * @return date formatted like month.day.year at hour:minute:second AM/PM
	 *
	 */
	protected String getFormattedDate(){
		Calendar c = GregorianCalendar.getInstance();
		StringBuffer sb = new StringBuffer();
		// Calendar.MONTH counts from 0 and HOUR is on a 12-hour clock, with no zero padding.
		// 14:07:09 on 5 March prints month "2", day "5" and time "2:7:9 PM".
		sb.append(c.get(Calendar.MONTH) + "." + c.get(Calendar.DAY_OF_MONTH) + "." + c.get(Calendar.YEAR) + " at ");
		sb.append(c.get(Calendar.HOUR) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND) + " " + ((c.get(Calendar.AM_PM) == 1) ? "PM" : "AM"));
		return sb.toString();
	}
	
	protected boolean isJavaIdentifier(String s) {
	    // Only characters are checked: an empty string is rejected, but reserved words are not.
	    if (s.length() == 0 || !Character.isJavaIdentifierStart(s.charAt(0))) 
            return false;
	    
	    for (int i = 1; i < s.length(); i++) 
            if (!Character.isJavaIdentifierPart(s.charAt(i))) 
                return false;
	    

        return true;
	}
}
