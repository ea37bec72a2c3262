package com.ralnoro.ibiomatics.security.signature.xml.serialize;

import com.ralnoro.ibiomatics.security.signature.xml.XMLDocumentBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.apache.xml.serialize.OutputFormat;
import org.w3c.dom.Document;

/**
 * Wraps a <a href="http://xml.apache.org/xerces-j/">Xerces</a> XML serializer.
 */
public class XercesSerializer extends XMLSerializer {

  /**
   * Writes the specified DOM document (or DOM element) into the specified output stream.
   *
   * @param   doc  Document or element object to be serialized.
   * @param   os   Output stream where document or element object should
   *               be written to.
   */
  public void write(Document doc, OutputStream os) throws IOException {
    OutputFormat format = new OutputFormat(doc);
    org.apache.xml.serialize.XMLSerializer serializer =
    				new org.apache.xml.serialize.XMLSerializer(format );
    serializer.reset();
    serializer.setOutputByteStream(os);
    serializer.serialize(doc.getDocumentElement());
  }
  
  /**
   * Writes the specified DOM document (or DOM element) into the specified writer.
   *
   * @param   doc  Document or element object to be serialized.
   * @param   w    Writer where document or element object should be written to.
   */
  public void write(Document doc, Writer w) throws IOException {
    OutputFormat format = new OutputFormat(doc);
    org.apache.xml.serialize.XMLSerializer serializer =
    				new org.apache.xml.serialize.XMLSerializer(format );
    serializer.reset();
    serializer.setOutputCharStream(w);
    serializer.serialize(doc.getDocumentElement());
  }


  //
  // Test method(s)
  //


  public static void main(String[] args) {
    try {
    	String FILE = "C:/_desktop/sdd_signatures/v1_gimp-2.0.5-i586-setup.zip.xmlsig";
      Document gimpXMLDocument = XMLDocumentBuilder.create(new FileInputStream(new File(FILE)), false);
      XercesSerializer serializer = new XercesSerializer();
      serializer.write(gimpXMLDocument, System.out);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
