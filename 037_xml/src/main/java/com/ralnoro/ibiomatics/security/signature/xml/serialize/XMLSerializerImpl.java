package com.ralnoro.ibiomatics.security.signature.xml.serialize;

import com.ralnoro.ibiomatics.security.signature.xml.XMLDocumentBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Document;

/**
 * Reference implementation of an XML serializer.
 */
public class XMLSerializerImpl extends XMLSerializer {

  /**
   * The XML declaration.
   */
  private static final String HEADER = "<?xml version=\"1.0\"?>";

  /**
   * Writes the specified DOM document (or DOM element) into the specified output stream.
   *
   * @param   doc  Document or element object to be serialized.
   * @param   out  Output stream where document or element object should be written to.
   */
  public void write(Document doc, OutputStream out) throws IOException {
    BufferedOutputStream os = new BufferedOutputStream(out);	
  	os.write(HEADER.getBytes());
  	os.write(doc.getDocumentElement().toString().getBytes());
  	os.flush();
  }
  
  /**
   * Writes the specified DOM document (or DOM element) into the specified writer.
   *
   * @param   doc  Document or element object to be serialized.
   * @param   w    Writer where document or element object should be written to.
   */
  public void write(Document doc, Writer w) throws IOException {
    w.write(HEADER);
    w.write(doc.getDocumentElement().toString());
  }


  //
  // Test method(s)
  //


  public static void main(String[] args) {
    try {
    	String FILE = "C:/_desktop/sdd_signatures/v1_gimp-2.0.5-i586-setup.zip.xmlsig";
      Document gimpXMLDocument = XMLDocumentBuilder.create(new FileInputStream(new File(FILE)), false);
      XMLSerializerImpl serializer = new XMLSerializerImpl();
      serializer.write(gimpXMLDocument, System.out);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
