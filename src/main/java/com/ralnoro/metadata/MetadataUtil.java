package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers of the local metadata model.
 */
public final class MetadataUtil
{
   private MetadataUtil()
   {
   }

   /**
    * Fetches the attributes and associations that the template names for an object of the local
    * model and the objects it reaches. The local model of this program holds only the objects
    * that its callers build (no store reads them from a metadata server), so there is nothing to
    * fetch them from: the object must come fully fetched, and this says so with an MdException.
    *
    * @param object the object to complete
    * @param attributes the attributes to fetch (null: those of the template)
    * @param associations the associations to fetch (null: those of the template)
    * @param template the template (a Templates element) naming what to fetch per type
    * @param flags the flags of the request
    * @param overrideLocal whether what is fetched replaces what the object holds
    * @return the object
    */
   public static CMetadata getMetadataAllDepths(CMetadata object, List attributes, List associations,
      String template, int flags, boolean overrideLocal) throws MdException
   {
      throw new MdException("The object " + object.getFQID()
         + " of the local metadata model cannot be read from a metadata server; pass it fully fetched.");
   }

   /**
    * Reads an object of the local model by its id from a metadata server. As above, no store of
    * the local model reads a metadata server, so this says so with an MdException.
    *
    * @param store the store to put the object in (null: a new one)
    * @param reposUri the repository of the object
    * @param id the id of the object
    */
   public static CMetadata getMetadataAllDepths(MdStore store, String reposUri, String id, List attributes,
      List associations, String template, int flags) throws MdException
   {
      throw new MdException("The object " + id + " of the local metadata model cannot be read from a metadata server.");
   }

   /**
    * Reads the objects of a type that a search selects from a repository of a metadata server. As
    * above, no store of the local model reads a metadata server, so this says so with an
    * MdException.
    */
   public static List getMetadataObjectsSubset(MdStore store, String reposId, String type, int flags,
      String options) throws MdException
   {
      throw new MdException("The " + type + " objects of the local metadata model cannot be read from a metadata server.");
   }

   /**
    * The form of getMetadataObjectsSubset that names the connection to read through; it says the
    * same with an MdException.
    */
   public static List getMetadataObjectsSubset(IOMI omi, MdStore store, String reposId, String type, int flags,
      String options, boolean overrideLocal) throws MdException
   {
      return getMetadataObjectsSubset(store, reposId, type, flags, options);
   }

   /**
    * Parses an XML string (a reply of the metadata server).
    *
    * @return the document
    */
   public static Document parseXML(String xml) throws ParserConfigurationException, SAXException, IOException
   {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
   }
}
