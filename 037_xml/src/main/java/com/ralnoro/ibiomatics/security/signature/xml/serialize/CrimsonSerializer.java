package com.ralnoro.ibiomatics.security.signature.xml.serialize;

import com.ralnoro.ibiomatics.security.signature.xml.XMLDocumentBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;

import org.w3c.dom.Document;

/**
 * A <a href="http://xml.apache.org/crimson/">Crimson</a>-based XML serializer.
 */
public class CrimsonSerializer extends XMLSerializer {

  /**
   * Writes the specified DOM document (or DOM element) into the specified output stream.
   *
   * @param   document  Document or element object to be serialized.
   * @param   out       Output stream where document or element object should be written to.
   */
  public void write(Document document, OutputStream out) throws IOException {
    // The document's own write method is invoked reflectively.
    try {
      Method m = document.getClass().getMethod(
    		  				"write", new Class[] { OutputStream.class });
      m.invoke(document, new Object[] { out });
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Exception instantiating Crimson class", e);
    }
  }

  /**
   * Writes the specified DOM document (or DOM element) into the specified writer.
   *
   * @param   document  Document or element object to be serialized.
   * @param   w         Writer where document or element object should be written to.
   */
  public void write(Document document, Writer w) throws IOException {
    // The document's own write method is invoked reflectively.
    try {
      Method m = document.getClass().getMethod(
			          "write", new Class[] { Writer.class });
      m.invoke(document, new Object[] { w });
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Exception instantiating Crimson class", e);
    }
  }


  //
  // Test method(s)
  //


  public static void main(String[] args) {
    try {
      Document crimson = XMLDocumentBuilder.create(new FileInputStream(new File("C:/_temp/data.xml")), false);
      CrimsonSerializer serializer = new CrimsonSerializer();
      serializer.write(crimson, System.out);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
