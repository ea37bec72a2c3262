package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Comment;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

class XMLComment extends XMLReportElement
{
   /** Constructor */
   
   XMLComment()
   {
      super();
   }

   XMLComment(String element)
   {
      super();
      setName(element);
   }
   
   /**
    * Saves the Comment object out to xml format
    * @param rootElement A Comment object
    * @return true if successful
    * @exception IOException
    */
   
   boolean saveElement(ReportElement rootElement) throws IOException
   {
      if ( rootElement instanceof Comment)
      {
         Comment element = (Comment)rootElement; // don't change the Object passed in
         super.saveElement(element);
         String value = element.getAuthor();
         saveAttribute("author", value, null);
         // The pattern puts a literal comma between date and time and ends with the time zone
         // name. Load must use the same pattern or saved dates will not parse.
         SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd',' HH:mm:ss zzz");
         Date dat = element.getDate();
         // getDate() must not be null here.
         value = df.format(dat);
         saveAttribute("date", value, null);
         String attr = element.getBookmark();
         saveAttribute("bookmark", attr, null);
         value = element.getValue();
         saveValue(value);
         return true;
      }
      return false;
   }

   /**
    * Creates a new Comment and loads it from the xml file
    * @param parent A parent if there is one.  
    * @exception IOException
    * @return the object just loaded
    */
   
   ReportElement loadElement(ReportElement parent) throws IOException
   {
      Comment element = new Comment();
      String value = loadAttribute("author", element.getAuthor());
      element.setAuthor(value);
      value = loadAttribute("date", null);
      SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd',' HH:mm:ss zzz");
      // Parsing with a ParsePosition returns null rather than throwing when the text does not
      // match. An unparsable date therefore loads as null.
      Date dat = df.parse(value, new ParsePosition(0));
      element.setDate(dat);
      value = loadAttribute("bookmark", element.getBookmark());
      element.setBookmark(value);
      // The parent is set before super.loadElement, so the base loading sees it.
      element.setParent(parent);
      super.loadElement(element, parent);
      // The comment body is the element's text value, not an attribute.
      value = loadValue();
      element.setValue(value);
      return element;
   }
}
