/*
 * Writes an action collection to XML and rebuilds one from it, covering four action kinds:
 * URLAction, ReportLinkAction, SectionLinkAction and CompositeAction. Each kind has its own
 * handler class, resolved by name on first use and cached in a static field that save and load
 * share. The superclass handles the collection's own attributes before the actions are processed.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.Actions;

import java.io.IOException;

/**
 * This Class serializes and deserializes Actions elements.<br>
 * <p>
 */


class XMLActions extends XMLReportElement
{
   /**
    * Each of these four fields stays null until saveSubelements or loadSubelements first needs its
    * handler.
    */
   static Class xmlURLActionClass;
   static Class xmlReportLinkActionClass;
   static Class xmlSectionLinkActionClass; 
   static Class xmlCompositeActionClass;


   XMLActions()
   {
      super();
   }

   /**
    * Sets the XML element name this handler reads and writes.
    */
   XMLActions(String element)
   {
      super();
      setName(element);
   }

   /**
    * Saves the Actions object out to xml format
    * @param rootElement An Actions collection
    * @return true if successful
    * @exception IOException
    */
   boolean saveElement(ReportElement rootElement) throws IOException
   {
      if ( rootElement instanceof Actions)
      {
         Actions element = (Actions)rootElement; // don't change the Object passed in
         super.saveElement(element);
         // The full action list is passed once for every tag, one call per kind, in the same order
         // the loader reads them.
         saveSubelements("URLAction", element.getActionList(), xmlURLActionClass == null ? (xmlURLActionClass = classForName("com.ralnoro.report.models.xml.XMLURLAction")): xmlURLActionClass);

         saveSubelements("ReportLinkAction", element.getActionList(), xmlReportLinkActionClass == null ? (xmlReportLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLReportLinkAction")): xmlReportLinkActionClass);

         saveSubelements("SectionLinkAction", element.getActionList(), xmlSectionLinkActionClass == null ? (xmlSectionLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLSectionLinkAction")): xmlSectionLinkActionClass);
         
         saveSubelements("CompositeAction", element.getActionList(), xmlCompositeActionClass == null ? (xmlCompositeActionClass = classForName("com.ralnoro.report.models.xml.XMLCompositeAction")): xmlCompositeActionClass);

         return true;
      }
      return false;
   }


   /**
    * Creates a new Actions object and loads it from the xml file
    * @param parent A parent if one possesses the Object.
    * @return an Actions Object 
    * @exception IOException
    */

   ReportElement loadElement(ReportElement parent) throws IOException
   {
      // A fresh collection is built here, unlike XMLAbstractAction, which fills an element the
      // caller supplies.
      Actions element = new Actions();
      element.setParent(parent);
      super.loadElement(element, parent);
      // Actions are appended kind by kind, so the list is grouped by tag: if the XML holds a
      // CompositeAction before a URLAction, the URLAction still ends up first.
      element.getActionList().addAll(loadSubelements("URLAction", xmlURLActionClass == null ? (xmlURLActionClass = classForName("com.ralnoro.report.models.xml.XMLURLAction")): xmlURLActionClass, element));
      element.getActionList().addAll(loadSubelements("ReportLinkAction", xmlReportLinkActionClass == null ? (xmlReportLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLReportLinkAction")): xmlReportLinkActionClass, element));
      element.getActionList().addAll(loadSubelements("SectionLinkAction", xmlSectionLinkActionClass == null ? (xmlSectionLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLSectionLinkAction")): xmlSectionLinkActionClass, element));
      element.getActionList().addAll(loadSubelements("CompositeAction", xmlCompositeActionClass == null ? (xmlCompositeActionClass = classForName("com.ralnoro.report.models.xml.XMLCompositeAction")): xmlCompositeActionClass, element));
      return element;
   }

   static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // An absent handler class becomes NoClassDefFoundError rather than IOException.
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
