package com.ralnoro.services.util;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * XML helpers of the services: parsing strings and streams into documents, writing nodes back as
 * strings, applying XSL transforms and escaping values for XML attributes. A value that cannot be
 * parsed or written gives an IllegalArgumentException.
 */
public final class XMLUtil
{
   private XMLUtil()
   {
   }

   /**
    * Escapes the characters that may not stand as they are in an XML attribute value or text:
    * &amp; &lt; &gt; &quot; and &apos;.
    */
   public static String normalize(String value)
   {
      if (value == null)
         return null;
      StringBuffer buffer = new StringBuffer(value.length() + 16);
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         switch (c)
         {
            case '&': buffer.append("&amp;"); break;
            case '<': buffer.append("&lt;"); break;
            case '>': buffer.append("&gt;"); break;
            case '"': buffer.append("&quot;"); break;
            case '\'': buffer.append("&apos;"); break;
            default: buffer.append(c);
         }
      }
      return buffer.toString();
   }

   /**
    * Removes a leading XML declaration (&lt;?xml ... ?&gt;) so that the XML can be embedded in
    * other XML.
    */
   public static String stripXMLDeclaration(String xml)
   {
      if (xml == null)
         return null;
      String trimmed = xml.trim();
      if (trimmed.startsWith("<?xml"))
      {
         int end = trimmed.indexOf("?>");
         if (end >= 0)
            return trimmed.substring(end + 2).trim();
      }
      return xml;
   }

   private static DocumentBuilder newDocumentBuilder() throws Exception
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return factory.newDocumentBuilder();
   }

   public static Document convertStringToDocument(String xml)
   {
      try
      {
         return newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
      }
      catch (Exception e)
      {
         throw new IllegalArgumentException(e.getMessage(), e);
      }
   }

   public static Document convertStreamToDocument(InputStream inputStream)
   {
      try
      {
         return newDocumentBuilder().parse(inputStream);
      }
      catch (Exception e)
      {
         throw new IllegalArgumentException(e.getMessage(), e);
      }
   }

   /** The node (an element or a whole document) as XML text, without an XML declaration. */
   public static String node2String(Node node)
   {
      return convertNodeToString(node);
   }

   public static String convertNodeToString(Node node)
   {
      Properties outputProperties = new Properties();
      outputProperties.put(OutputKeys.OMIT_XML_DECLARATION, "yes");
      return convertNodeToString(node, outputProperties);
   }

   /**
    * Writes the node as a string with the given output properties (see OutputKeys).
    */
   public static String convertNodeToString(Node node, Properties outputProperties)
   {
      try
      {
         Transformer transformer = TransformerFactory.newInstance().newTransformer();
         transformer.setOutputProperties(outputProperties);
         StringWriter writer = new StringWriter();
         transformer.transform(new DOMSource(node), new StreamResult(writer));
         return writer.toString();
      }
      catch (Exception e)
      {
         throw new IllegalArgumentException(e.getMessage(), e);
      }
   }

   /**
    * Applies the XSL stylesheet to the XML and returns the result.
    */
   public static String applyXSL(String xml, String xsl)
      throws TransformerConfigurationException, TransformerException
   {
      Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(xsl)));
      StringWriter writer = new StringWriter();
      transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(writer));
      return writer.toString();
   }
}
