/*
 * SAX handler that collects the Id attribute of each element nested inside a DeletedObjects
 * element, matched case-insensitively by qualified name. startElement turns collection on at that
 * tag and hands later start tags to processDeletedObjects. endElement uses the inherited level
 * counter to tell nested end tags from the closing DeletedObjects tag.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdDeletedObjectsHandler extends MdAbstractHandler {

   final static String deleted_objects_tag = "DeletedObjects";
   boolean processing_deleted_objects = false;
   List objectsDeleted = new ArrayList();

   public MdDeletedObjectsHandler(SAXParserFactory spf) {
      super(spf);
   }

   public void startElement(java.lang.String namespaceURI,
                            java.lang.String localName,
                            java.lang.String qname,
                            Attributes attrs)
       throws SAXException
   {
       if (processing_deleted_objects)
	       processDeletedObjects(namespaceURI, localName, qname, attrs);
       else
       if (qname.equalsIgnoreCase(deleted_objects_tag))
           processing_deleted_objects =true;
   }
   public void processDeletedObjects(java.lang.String namespaceURI,
                            java.lang.String localName,
                            java.lang.String qname,
                            Attributes attrs)
       throws SAXException
   {
       // Elements without an Id still raise level but add nothing.
       String objectId = attrs.getValue("Id");
       if (objectId != null)
          objectsDeleted.add(objectId);
       level ++;
	}

   public void endElement(String namespaceURI, String localName, String qname) throws SAXException{
	    // Only an end tag seen while level is negative can end collection; any other end tag just
	    // lowers level.
	    if (level < 0) {
		    if (processing_deleted_objects) {
			    if (qname.equalsIgnoreCase(deleted_objects_tag))
				    processing_deleted_objects = false;
		    }
	    } else {
		    level --;
	    }
    }

   /**
    * Returns the live internal list, so a later dispose clears it for the caller too.
    */
   public List getDeletedObjects(){
      return objectsDeleted;
   }
   /*
    * service method to free internal state of parser
    */
   public void dispose(){
      // After this, getDeletedObjects returns null.
      objectsDeleted.clear();
      objectsDeleted = null;
   }
}
