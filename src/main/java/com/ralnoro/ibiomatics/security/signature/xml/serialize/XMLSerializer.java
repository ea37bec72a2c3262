package com.ralnoro.ibiomatics.security.signature.xml.serialize;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Document;

/**
 * Writes a DOM document as XML. Each subclass wraps one way of doing it.
 */
public abstract class XMLSerializer {

  /**
   * Writes the specified DOM document into the specified output stream.
   */
  public abstract void write(Document document, OutputStream out) throws IOException;

  /**
   * Writes the specified DOM document into the specified writer.
   */
  public abstract void write(Document document, Writer w) throws IOException;

  /**
   * Writes the specified DOM document, whichever parser built it, into the specified output stream.
   */
  public static void serialize(Document document, OutputStream out) throws IOException {
    new XercesSerializer().write(document, out);
  }
}
