package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.CSSScheme;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**  
 * This class serializes and deserializes CSSScheme elements. <br>
 * <p>
 */



class XMLCSSScheme extends XMLReportElement
{
   /**
    * Constructor
    */
   XMLCSSScheme()
   {
      super();
   }
   XMLCSSScheme(String element)
   {
      super();
      setName(element);
   }

   /**
    * Saves the CSSScheme objects out to a xml format.
    * @param rootElement - A CSSScheme object
    * @exception IOException
    */
   
   boolean saveElement(ReportElement rootElement) throws IOException
   {
      if ( rootElement instanceof CSSScheme)
      {
         CSSScheme element = (CSSScheme)rootElement; // don't change the Object passed in
         // The default instance supplies the includeInPackage default for comparison.
         CSSScheme defaultElement = new CSSScheme();
         String attr = element.getFile();
         // The file attribute is written only when a file is set.
         if (attr != null)
            saveAttribute("file", attr, null);
         saveAttribute("includeInPackage", element.isIncludeInPackage(), defaultElement.isIncludeInPackage());
         super.saveElement(element);
         // The embedded CSS is saved as the element's text value, after the attributes and the
         // base content.
         attr = element.getEmbeddedCSS();
         saveValue(attr);
         return true;
      }
      return false;
   }

   /**
    * Creates a new CSSScheme and loads it from the xml file
    * @param parent A parent if one possesses the Object. 
    * @exception IOException
    * @return Object that is just loaded
    */
   
   ReportElement loadElement(ReportElement parent) throws IOException
   {
      CSSScheme element = new CSSScheme();
      String attr = loadAttribute("file", null);
      // An empty file attribute is treated as absent.
      if (attr != null && attr.length() > 0) {
         element.setFile(attr);
         if (!attr.startsWith("SBIP://./") && (attr.endsWith(".css") || attr.endsWith(".CSS")))
            element.readCSS(attr);
      }
      element.setIncludeInPackage(loadAttribute("includeInPackage", element.isIncludeInPackage()));
      super.loadElement(element, null);
      attr = loadValue();
      // Empty text leaves the embedded CSS at its default.
      if (attr != null && attr.length() > 0)
         element.setEmbeddedCSS(attr);
      return element;      
   }
   
}
