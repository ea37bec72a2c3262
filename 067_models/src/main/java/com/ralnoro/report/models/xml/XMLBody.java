package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * This Class serializes and deserializes Body elements.<br>
 * <p>
 */

class XMLBody extends XMLBand
   {
   /**
    * Saves the Body object out to xml format
    * @param rootElement A Body collection 
    * @return true if successful
    * @exception IOException
    */    
      
   boolean saveElement(ReportElement rootElement) throws IOException   
      {
      // Body adds nothing of its own. All band content is written by XMLBand.
      if ( rootElement instanceof Body)
         {
         Body element = (Body)rootElement; // don't change the Object passed in
         super.saveElement(element);
         return true;
         }
      return false;    
      }
      
   /**
    * Creates a new Body and loads it from the xml file
    * @param parent A parent if one possesses the Object.
    * @return a Body Object 
    * @exception IOException
    */

   ReportElement loadElement(ReportElement parent) throws IOException
      {
      // A new Body is created for every load, and its parent is set before the band content is
      // read into it.
      Body element = new Body();
      element.setParent(parent);
      super.loadElement(element, parent);
      return element;      
      }
   }
