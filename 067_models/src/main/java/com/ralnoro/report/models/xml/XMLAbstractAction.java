/*
 * Writes an action's label, show and target attributes and its Parameter children to XML, and
 * reads them back into an AbstractAction the caller supplies. When saving, each attribute is
 * paired with the value from a freshly constructed instance of the element's own class, which
 * serves as the default. When loading, the element's current values serve as the defaults. In both
 * directions the XMLReportElement superclass handles the shared attributes between the action's
 * own attributes and the Parameter children, whose handler class is resolved once by name and
 * cached.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.AbstractAction;

import java.io.IOException;

/**
 * This Class serializes and deserializes AbstractAction elements.<br>
 * <p>
 */

abstract class XMLAbstractAction extends XMLReportElement
{
   /**
    * Null until the first save or load that needs the Parameter handler; after that, save and load
    * both reuse it.
    */
   static Class xmlParameterClass; 

   /**
    * For use with Extending Classes
    */
   XMLAbstractAction()
   {
      super();
   }
   
   /**
    * Saves the AbstractAction object out to xml format
    * @param rootElement An AbstractAction object
    * @return true if successful
    * @exception IOException
    */    
   boolean saveElement(ReportElement rootElement) throws IOException
   {
      if ( rootElement instanceof AbstractAction)
      {
         AbstractAction element = (AbstractAction)rootElement; 
         AbstractAction defaultElement;
         try
         {
            // Reflection needs an accessible no-argument constructor on the concrete class, and
            // any failure is rethrown as IOException carrying only the original message.
            defaultElement = (AbstractAction )rootElement.getClass().newInstance();
         }
         catch (Exception e)
         {
            throw new IOException(e.getMessage());
         }
         saveAttribute("label", element.getLabel(), defaultElement.getLabel());
         String defShowValue = defaultElement.getShow();
         String defShowValueString = "";
         // Only the three known show values carry over as the default, and any other default
         // becomes the empty string; getShow must not return null here or on the element, or
         // equals throws NullPointerException.
         if (defShowValue.equals("new"))
            defShowValueString = "new";
         else if (defShowValue.equals("replace"))
            defShowValueString = "replace";
         else if (defShowValue.equals("target"))
            defShowValueString = "target";
         String showValue = element.getShow();
         // A show value other than new, replace or target writes no show attribute.
         if (showValue.equals("new"))
            saveAttribute("show", "new", defShowValueString);
         else if (showValue.equals("replace"))
            saveAttribute("show", "replace", defShowValueString);
         else if (showValue.equals("target"))
            saveAttribute("show", "target", defShowValueString);
         saveAttribute("target", element.getTarget(), defaultElement.getTarget());
         super.saveElement(element);
         saveSubelements("Parameter", element.getParameterList(), xmlParameterClass == null ? (xmlParameterClass = classForName("com.ralnoro.report.models.xml.XMLParameter")): xmlParameterClass);
         return true;
      }
      return false;
   }


   /**
    * Loads the given AbstractAction object from the xml file 
    * @param element - the abstractaction object to fill.
    * @param parent - parent of the abstractaction object.
    * @return AbstractAction object
    * @exception IOException
    */
   ReportElement loadElement(AbstractAction element, ReportElement parent) throws IOException
   {
      element.setLabel(loadAttribute("label", element.getLabel()));
      String showValue = loadAttribute("show", "");
      if (showValue.equals("new"))
         element.setShow("new");
      else if (showValue.equals("replace"))
         element.setShow("replace");
      else if (showValue.equals("target"))
         element.setShow("target");
      // The element keeps the value loadAttribute returns for show, with its current show passed
      // as the default.
      element.setShow(loadAttribute("show", element.getShow()));
      element.setTarget(loadAttribute("target", element.getTarget()));
      element.setParent(parent);
      super.loadElement(element, parent);
      // Loaded parameters are appended, so any parameters already in the list stay ahead of them.
      element.getParameterList().addAll(loadSubelements("Parameter", xmlParameterClass == null ? (xmlParameterClass = classForName("com.ralnoro.report.models.xml.XMLParameter")): xmlParameterClass, element));
      return element;
   }

   static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // A missing handler class is thrown as NoClassDefFoundError, an Error rather than the
        // IOException that save and load declare.
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
