package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Comments;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;
import java.util.List;

/**  
 * This class serializes and deserializes Comments elements.<br>
 * <p>
 */



class XMLComments extends XMLReportElement
   {

   /**
    * Serializer class for Comment tags, resolved on first use and cached.
    */
   static Class xmlCommentClass;

   XMLComments()
      {
      super();
      }
   /**
    * The argument becomes the XML element name for this node.
    */
   XMLComments(String element)
      {
      super();
      setName(element);
      }
   
   /**
    * Saves the Comments object out to xml format
    * @param rootElement A Comments collection
    * @return true if successful
    * @exception IOException
    */
         
   boolean saveElement(ReportElement rootElement) throws IOException
      {
      if ( rootElement instanceof Comments)
         {
         Comments element = (Comments)rootElement; // don't change the Object passed in
         super.saveElement(element);
         // Each item in the comment list is written as a Comment child element.
         saveSubelements("Comment", element.getCommentList(), xmlCommentClass == null ? (xmlCommentClass = classForName("com.ralnoro.report.models.xml.XMLComment")): xmlCommentClass);
         return true;
         }
      return false;                       // didn't save this type
      }

   /**
    * Creates a new Comments and loads it from the xml file
    * @param parent A parent if there is one.  
    * @exception IOException
    */
   
   ReportElement loadElement(ReportElement parent) throws IOException
      {
      Comments element = new Comments();
      element.setParent(parent);
      super.loadElement(element, parent);
      // Comment children are read in document order and given the new Comments as their parent.
      List list = loadSubelements("Comment", xmlCommentClass == null ? (xmlCommentClass = classForName("com.ralnoro.report.models.xml.XMLComment")): xmlCommentClass, element);
      // A null or empty result leaves the comment list untouched.
      if (list != null && list.size() > 0)
         element.getCommentList().addAll(list);
      return element;
      
      }
      /**
       * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no
       * checked-exception handling.
       */
      static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
   }
