/*
 * Serializes a band's layout and visual children to XML and restores them, for subclasses that
 * construct the concrete band. Saving writes the inherited view attributes, then a GriddedLayout
 * child when the layout has been modified, then each visual element under a tag chosen by its
 * runtime type. Loading mirrors this: it reads a GriddedLayout child if one is present, then walks
 * the band's XML children in document order and rebuilds each recognized visual element. The
 * handler class for every tag is looked up by name on first use and cached in a static field
 * shared by save and load.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Line;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

abstract class XMLBand extends XMLViewElement
{
   /**
    * These nine fields start null, and each is filled the first time its tag is saved or loaded;
    * as statics they are shared by every instance and subclass.
    */
   static Class xmlGriddedLayoutClass;
   static Class xmlImageClass;
   static Class xmlTextClass;
   static Class xmlTableClass;
   static Class xmlGraphClass;
   static Class xmlLinkedContainerClass;
   static Class xmlSASProcessContainerClass;
   static Class xmlContainerClass;
   static Class xmlLineClass;

   XMLBand()
   {
      super();
   }


   /**
    * Sets the XML element name before any save or load.
    */
   XMLBand(String element)
   {
      super();
      setName(element);
   }


   boolean saveElement(ReportElement rootElement) throws IOException
   {
      if ( rootElement instanceof Band)
      {
         Band element = (Band)rootElement; // don't change the Object passed in
         super.saveElement(element);

         LayoutElement layout = element.getLayout();
         // A null, unmodified or non-gridded layout writes no layout element, and the loader then
         // leaves the band's existing layout in place.
         if (layout != null && layout.isModified())
            if (layout instanceof GriddedLayout) {
               saveSubelement("GriddedLayout", layout, xmlGriddedLayoutClass == null ? (xmlGriddedLayoutClass = classForName("com.ralnoro.report.models.xml.XMLGriddedLayout")): xmlGriddedLayoutClass);
            }

         // Children are written in list order, and loadAllSubelements walks them back in document
         // order.
         List list = element.getVisualElements();
         saveAllSubelements(list);
         return true;
      }
      return false;
   }


   /**
    * Returns nothing and ignores anything that is not a Band, so subclasses must pass the band
    * they constructed.
    */
   void loadElement(ReportElement rootElement, ReportElement parent) throws IOException
   {
      if ( rootElement instanceof Band)
      {
         Band element = (Band)rootElement; // don't change the Object passed in
         element.setParent(parent);
         super.loadElement(element, parent);
         ReportElement child = null;
         // A null result means no GriddedLayout child was loaded, and the band then keeps whatever
         // layout it already had.
         child = loadSubelement("GriddedLayout", xmlGriddedLayoutClass == null ? (xmlGriddedLayoutClass = classForName("com.ralnoro.report.models.xml.XMLGriddedLayout")): xmlGriddedLayoutClass, element);
         if (child != null) {
            LayoutElement layoutChild = (LayoutElement)child;
            element.setLayout(layoutChild);
         }
         loadAllSubelements(element);
      }
   }

   /**
    * Writes each visual element under the tag that matches its runtime type.
    */
   protected void saveAllSubelements(List list) throws IOException
   {
      int size = list.size();
      for (int i = 0; i < size; ++i) 
      {
         // The cast throws ClassCastException if the list holds anything that is not a
         // VisualElement.
         VisualElement child = (VisualElement)list.get(i);
         // The first matching instanceof wins, so a type must be tested before any supertype of it
         // listed here; an element matching none of these eight types is not written.
         if (child instanceof Image)
            saveSubelement("Image", child, xmlImageClass == null ? (xmlImageClass = classForName("com.ralnoro.report.models.xml.XMLImage")): xmlImageClass);
         else if (child instanceof Text)
            saveSubelement("Text", child, xmlTextClass == null ? (xmlTextClass = classForName("com.ralnoro.report.models.xml.XMLText")): xmlTextClass);
         else if (child instanceof Table)
            saveSubelement("Table", child, xmlTableClass == null ? (xmlTableClass = classForName("com.ralnoro.report.models.xml.XMLTable")): xmlTableClass);
         else if (child instanceof Graph)
            saveSubelement("Graph", child, xmlGraphClass == null ? (xmlGraphClass = classForName("com.ralnoro.report.models.xml.XMLGraph")): xmlGraphClass);
         else if (child instanceof LinkedContainer)
            saveSubelement("LinkedContainer", child, xmlLinkedContainerClass == null ? (xmlLinkedContainerClass = classForName("com.ralnoro.report.models.xml.XMLLinkedContainer")): xmlLinkedContainerClass);
         else if (child instanceof SASProcessContainer)
            saveSubelement("SASProcessContainer", child, xmlSASProcessContainerClass == null ? (xmlSASProcessContainerClass = classForName("com.ralnoro.report.models.xml.XMLSASProcessContainer")): xmlSASProcessContainerClass);
         else if (child instanceof Container) 
            saveSubelement("Container", child, xmlContainerClass == null ? (xmlContainerClass = classForName("com.ralnoro.report.models.xml.XMLContainer")): xmlContainerClass);
         else if (child instanceof Line) 
            saveSubelement("Line", child, xmlLineClass == null ? (xmlLineClass = classForName("com.ralnoro.report.models.xml.XMLLine")): xmlLineClass);
      }
   } 

   /**
    * Rebuilds the band's visual elements from the XML children of the current element.
    */
   protected void loadAllSubelements(Band element) throws IOException
   {
      ReportElement child;
      // Children are collected here and appended in one step after the walk.
      ArrayList list = new ArrayList();
      String nodeName;
      Node myNode = getElement().getFirstChild(); 
      int type;
      if (myNode != null)
      {
         nodeName = null;
         for (; myNode != null; myNode = myNode.getNextSibling())
         {
            type = myNode.getNodeType();
            // Node type 1 is Node.ELEMENT_NODE, so whitespace text, comments and other node kinds
            // are passed over.
            if (type != 1) // skip anything that is not an element node
               continue;
            nodeName = myNode.getNodeName();
            // Dispatch is by exact tag name, so the order of tests does not matter. Unrecognized
            // names are skipped, including GriddedLayout, which loadElement reads separately. For
            // the children Text, whitespace, GriddedLayout, Image, the list becomes Text then
            // Image.
            if (nodeName.equals("Image")) {
               child = loadSubelement("Image", myNode, xmlImageClass == null ? (xmlImageClass = classForName("com.ralnoro.report.models.xml.XMLImage")): xmlImageClass, element);
               list.add(child);
            }
            else if (nodeName.equals("Text")) {
               child = loadSubelement("Text", myNode, xmlTextClass == null ? (xmlTextClass = classForName("com.ralnoro.report.models.xml.XMLText")): xmlTextClass, element);
               list.add(child);
            }
            else if (nodeName.equals("Table")) {
               child = loadSubelement("Table", myNode, xmlTableClass == null ? (xmlTableClass = classForName("com.ralnoro.report.models.xml.XMLTable")): xmlTableClass, element);
               list.add(child);
            }
            else if (nodeName.equals("Graph")) {
               child = loadSubelement("Graph", myNode, xmlGraphClass == null ? (xmlGraphClass = classForName("com.ralnoro.report.models.xml.XMLGraph")): xmlGraphClass, element);
               list.add(child);
            }
            else if (nodeName.equals("LinkedContainer")) {
               child = loadSubelement("LinkedContainer", myNode, xmlLinkedContainerClass == null ? (xmlLinkedContainerClass = classForName("com.ralnoro.report.models.xml.XMLLinkedContainer")): xmlLinkedContainerClass, element);
               list.add(child);
            }
            else if (nodeName.equals("Container")) {
               child = loadSubelement("Container", myNode, xmlContainerClass == null ? (xmlContainerClass = classForName("com.ralnoro.report.models.xml.XMLContainer")): xmlContainerClass, element);
               list.add(child);
            }
            else if (nodeName.equals("SASProcessContainer")) {
               child = loadSubelement("SASProcessContainer", myNode, xmlSASProcessContainerClass == null ? (xmlSASProcessContainerClass = classForName("com.ralnoro.report.models.xml.XMLSASProcessContainer")): xmlSASProcessContainerClass, element);
               list.add(child);
            }
            else if (nodeName.equals("Line")) {
               child = loadSubelement("Line", myNode, xmlLineClass == null ? (xmlLineClass = classForName("com.ralnoro.report.models.xml.XMLLine")): xmlLineClass, element);
               list.add(child);
            }
         }
      
      }
      // Appending keeps any visual elements the band already held, ahead of the loaded ones.
      element.getVisualElements().addAll(list);
   }

   static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // A missing handler class is thrown as NoClassDefFoundError, not IOException.
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
}
