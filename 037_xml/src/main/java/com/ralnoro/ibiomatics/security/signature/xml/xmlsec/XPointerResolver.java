package com.ralnoro.ibiomatics.security.signature.xml.xmlsec;

import java.util.Set;

import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.XMLUtils;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.apache.xml.utils.URI;
import org.apache.xpath.CachedXPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This <code>ResourceResolver</code> handles XPointer references that
 * might exist within the XML being signed.
 * 
 * <p>A reference of the form <code>#xpointer(expr)</code> is resolved by
 * evaluating <code>expr</code> (with surrounding quotes removed) as an XPath
 * expression against the owning document and taking the first matching node
 * together with its descendants, attributes and namespaces.</p>
 */
public class XPointerResolver extends ResourceResolverSpi {

  private static Log log = LogFactory.getLog(XPointerResolver.class.getName());


 /**
  * Resolves the URI contained in the attribute.
  *
  * @param uri The URI from the reference.
  * @param baseUri The base URI specified in the document.
  * 
  * @return The input for the resolved resource.
  * 
  * @throws ResourceResolverException if there is a problem resolving the URI.
  */
  public XMLSignatureInput engineResolve(Attr uri, String baseUri)
  throws ResourceResolverException {
    log.debug("engineResolve("+uri+", "+baseUri+")");

    NodeList selectedElem = null;
    Document doc = uri.getOwnerDocument();
    XMLUtils.circumventBug2650(doc);

    CachedXPathAPI xpp = new CachedXPathAPI();
    Node selectedNode = null;
    XMLSignatureInput result = null;
    try {
      String xpointer = getXPointer(uri, baseUri);
      selectedNode = xpp.selectSingleNode(doc, xpointer);
      if (selectedNode == null) {
        Object exArgs[] = { xpointer };
        throw new ResourceResolverException(
                "signature.Verification.MissingID", exArgs, uri, baseUri);
      }
      selectedElem = xpp.selectNodeList(selectedNode, "(.//. | .//@* | .//namespace::*)");
      Set xpathNodeSet = XMLUtils.convertNodelistToSet(selectedElem);
      result = new XMLSignatureInput(xpathNodeSet);
      result.setMIMEType("text/xml");
    } catch (TransformerException ex) {
      throw new ResourceResolverException("generic.EmptyMessage", ex, uri, baseUri);
    }
    try {
      URI in = new URI(new URI(baseUri), uri.getNodeValue());
      result.setSourceURI(in.toString());
    } catch (URI.MalformedURIException ex) {
      result.setSourceURI(baseUri);
    }
    return result;
  }

  /**
   * Method engineCanResolve
   *
   * @param uri    The URI from the reference.
   * @param baseUri The base URI specified in the document.
   * 
   * @return true if this resolver can handle the resource.
   */
  public boolean engineCanResolve(Attr uri, String baseUri) {
    log.debug("engineCanResolve("+uri+", "+baseUri+")");
    if (uri == null) {
      return false;
    }
    return XPointerResolver.isXPointer(uri);
  }
  
  private static boolean isXPointer(Attr uri) {
    log.debug("isXPointer("+uri+")");
    String uriString = uri.getNodeValue();
    return uriString.startsWith("#xpointer(") && uriString.endsWith(")");
  }

  private static String getXPointer(Attr uri, String baseUri) {
    log.debug("getXPointer("+uri+", "+baseUri+")");
    String uriString = uri.getNodeValue();
    if (uriString.startsWith("#xpointer(") && uriString.endsWith(")")) {
      String xpointer = uriString.substring("#xpointer(".length(), uriString.length() - ")".length());
      if ((xpointer.charAt(0) == '"') && (xpointer.charAt(xpointer.length() - 1) == '"')
    	|| (xpointer.charAt(0) == '\'') && (xpointer.charAt(xpointer.length() - 1) == '\'')) {
        xpointer = xpointer.substring(1, xpointer.length() - 1);
      }
      return xpointer;
    }
    return null;
  }

}
