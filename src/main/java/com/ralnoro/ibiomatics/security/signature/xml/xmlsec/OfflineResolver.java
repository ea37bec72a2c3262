package com.ralnoro.ibiomatics.security.signature.xml.xmlsec;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.w3c.dom.Attr;

/**
 * This <code>ResourceResolver</code> handles relative URI references without going on the
 * network: the reference is read as a local file beside the base URI (a file path or a
 * <code>file:</code> URI).
 */
public class OfflineResolver extends ResourceResolverSpi {

  private static Log log = LogFactory.getLog(OfflineResolver.class.getName());

  /**
   * Reads the file the URI refers to.
   *
   * @param uri The URI from the reference.
   * @param baseUri The base URI specified in the document.
   *
   * @return The input for the resolved resource.
   *
   * @throws ResourceResolverException if the file cannot be read.
   */
  public XMLSignatureInput engineResolve(Attr uri, String baseUri)
  throws ResourceResolverException {
    log.debug("engineResolve(" + uri + ", " + baseUri + ")");
    try {
      File file = getFile(uri.getNodeValue(), baseUri);
      XMLSignatureInput result = new XMLSignatureInput(Files.readAllBytes(file.toPath()));
      result.setSourceURI(file.toURI().toString());
      return result;
    } catch (IOException | URISyntaxException | RuntimeException ex) {
      throw new ResourceResolverException("generic.EmptyMessage", ex, uri, baseUri);
    }
  }

  /**
   * @param uri    The URI from the reference.
   * @param baseUri The base URI specified in the document.
   *
   * @return true if the URI is a relative reference to another resource.
   */
  public boolean engineCanResolve(Attr uri, String baseUri) {
    if (uri == null || baseUri == null) {
      return false;
    }
    String value = uri.getNodeValue();
    try {
      return value.length() > 0 && !value.startsWith("#") && !new URI(value).isAbsolute();
    } catch (URISyntaxException ex) {
      return false;
    }
  }

  private static File getFile(String reference, String baseUri) throws URISyntaxException {
    File base = baseUri.startsWith("file:") ? new File(new URI(baseUri)) : new File(baseUri);
    File dir = base.isDirectory() ? base : base.getAbsoluteFile().getParentFile();
    return new File(dir.toURI().resolve(new URI(reference)));
  }
}
