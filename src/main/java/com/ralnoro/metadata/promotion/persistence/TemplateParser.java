package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.XMLUtil;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the objects of a 9.2 package's export XML through a metadata template: it is handed the
 * template's SAX events, builds the template document from them and, at the template's end,
 * parses the export XML for the promotion items as the 9.3 packages' transport metadata is
 * parsed (MapTransportMetadataParser), constrained by the template. The connection points are
 * the manager's; the objects' associations to them are read like any other.
 */
class TemplateParser extends DefaultHandler
{
   private List<PromotionItemInterface> _promotionItems;
   private String _exportXML;
   private Document _template;
   private Node _current;
   private Map _objectMap;

   TemplateParser(List<PromotionItemInterface> promotionItems, String exportXML, List<ConnectionPointInterface> connections)
   {
      _promotionItems = promotionItems;
      _exportXML = exportXML;
   }

   @Override
   public void startDocument() throws SAXException
   {
      try
      {
         _template = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
         _current = _template;
      }
      catch (Exception e)
      {
         throw new SAXException(e);
      }
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes)
   {
      org.w3c.dom.Element element = _template.createElement(qName);
      for (int i = 0; i < attributes.getLength(); i++)
      {
         element.setAttribute(attributes.getQName(i), attributes.getValue(i));
      }
      _current.appendChild(element);
      _current = element;
   }

   @Override
   public void endElement(String uri, String localName, String qName)
   {
      _current = _current.getParentNode();
   }

   @Override
   public void endDocument() throws SAXException
   {
      MapTransportMetadataParser parser = new MapTransportMetadataParser(_promotionItems);
      parser.applyTemplate(_template);
      try
      {
         XMLUtil.parseXML(new InputSource(new StringReader(_exportXML)), parser);
      }
      catch (SAXException e)
      {
         if (!(e instanceof FinishedParsingException) && !(e.getException() instanceof FinishedParsingException))
         {
            throw e;
         }
      }
      _objectMap = parser.getObjectMap();
   }

   /**
    * @return the objects read (object id to its attributes and associations)
    */
   Map getObjectMap()
   {
      return _objectMap;
   }

   void dispose()
   {
      _exportXML = null;
      _template = null;
      _current = null;
   }
}
