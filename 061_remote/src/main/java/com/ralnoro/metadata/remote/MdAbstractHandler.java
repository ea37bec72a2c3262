/*
 * Base SAX handler that parses XML from a string or a stream with a parser built from the factory
 * passed to the constructor. Each element goes to the startElement and endElement callbacks that
 * subclasses implement. It holds a bit set of option flags that subclasses can test, and it wraps
 * parser-setup, I/O and SAX failures in MdException.
 */
package com.ralnoro.metadata.remote;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class MdAbstractHandler extends DefaultHandler {
  private SAXParserFactory parserFactory = null;

  /**
   * Each flag is a distinct power of two, so flags can be ORed together; for example,
   * SERVER_STATE_ON | MDSTORE_XML gives 516.
   */
  public final static int FLAGS_OFF = 0;
  public static int OVERRIDE_LOCALLYSET_ATTRIBUTES = 1;
  public static int OVERRIDE_LOCALLYSET_ASSOCIATIONS = 2;
  public static int SERVER_STATE_ON = 4;
  public static int LOCAL_STATE_ON = 8;

  public static int MDSTORE_XML = 512;
  public static int CREATE_SIMPLE_OBJECTS_ONLY = 1024;

  /** Bit set of the option flags above. */
  protected int flags = FLAGS_OFF;

  protected int level = 0;

  public MdAbstractHandler(SAXParserFactory SAXParserFact) {
    this.parserFactory = SAXParserFact;
  }

  public int getFlags() {
    return flags;
  }

  /**
   * Adds the given flag bits; passing FLAGS_OFF clears all flags.
   */
  public void setFlag(int on) {
    // For example, with flags at 4, setFlag(8) leaves 12, while setFlag(0) resets to 0.
    if(on == FLAGS_OFF) this.flags = FLAGS_OFF;
    else this.flags |= on;
  }

  public boolean isFlagSet(int offFlag) {
    // This returns true when any bit of the mask is set, so a mask of 3 passes if either 1 or 2 is
    // present.
    if((flags & offFlag) > 0) return true;
    return false;
  }

  public void parseXML(String xml) throws MdException {
    try {
      StringReader fileReader = new StringReader(xml);
      // A fresh parser is created on every call, while the factory is shared across calls.
      SAXParser parser = parserFactory.newSAXParser();
      // Parse the xml
      parser.parse(new InputSource(fileReader), this);
      fileReader = null;
      parser = null;
    } catch (ParserConfigurationException ex) {
      throw new MdException(ex);
    } catch (IOException ex) {
      throw new MdException(ex);
    } catch (SAXException ex) {
      throw new MdException(ex);
    }
  }

  public void parseXML(InputStream is) throws MdException {
    try {
      SAXParser parser = parserFactory.newSAXParser();
      parser.parse(new InputSource(is), this);
      parser = null;
    } catch (ParserConfigurationException ex) {
      throw new MdException(ex);
    } catch (IOException ex) {
      throw new MdException(ex);
    } catch (SAXException ex) {
      throw new MdException(ex);
    }
  }

  /**
   * Subclasses must implement both element callbacks; other SAX events fall back to
   * DefaultHandler, which does nothing.
   */
  public abstract void startElement(String namespaceURI, String localName,
                                    String rawName, Attributes attributes) throws
      SAXException;

  public abstract void endElement(String namespaceURI, String localName,
                                  String rawName) throws SAXException;

  /**
   * Resets the handler so it can be reused for another source.
   */
  public abstract void dispose();

}
