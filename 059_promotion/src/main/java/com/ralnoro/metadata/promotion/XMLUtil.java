package com.ralnoro.metadata.promotion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMLUtil provides utility methods for working with XML.
 *
 */
public class XMLUtil {

    /**
     * This method will take a String of raw, non readable XML and reformat it
     * to have tabs and new lines.
     *
     * @param original the raw xml string
     *
     * @return the formatted xml string
     */
    public static String formatXML(String original) {

        // Reformats a single-line string, e.g. <a><b>x</b></a> becomes three lines: <a>, then a
        // tab and <b>x</b>, then </a>. original must not be null.
        boolean newLine = false;
        char[] chars = new char[original.length()];

        original.getChars(0, original.length(), chars, 0);
        int indent = 0;

        StringBuffer output = new StringBuffer();

        for (int c = 0, max = chars.length; c < max; c++){

            if (chars[c] == '<'){
                // Each start tag after the first goes on a new line, indented one tab per open
                // element.
                if (chars[c + 1] != '/') {
                    if (c > 0){
                        newLine = true;
                        output.append('\n');

                        for (int cIndent = 0; cIndent < indent; cIndent++) {
                            output.append('\t');
                        }
                    }

                    // Don't adjust the indent if the next character is a '!'
                    if (chars[c + 1] != '!') {
                        // Tags starting with <! do not open a level, so they add no indent for
                        // what follows.
                        indent++;
                    }
                } else {
                    // An end tag closes a level. It gets its own line only when newLine shows the
                    // preceding content was child elements rather than text.
                    indent--;

                    if (newLine){
                        output.append('\n');
                        newLine = false;

                        for (int cIndent = 0; cIndent < indent; cIndent++) {
                            output.append('\t');
                        }
                    }
                }
            }

            // Existing tabs and newlines are dropped, so formatted input is not indented twice.
            // Spaces and carriage returns are kept.
            if (chars[c] != '\t' && chars[c] != '\n') {
                output.append(chars[c]);
            }

            if (chars[c] == '>'){
                // After a start tag, newLine toggles, which keeps text content on the same line as
                // its tags, as with <b>x</b>.
                if (chars[c - 1] != '/') {
                    if (newLine){
                        newLine = false;
                    } else {
                        newLine = true;
                    }
                } else {
                    // A self-closing tag such as <b/> removes the level added when its < was read.
                    if (!newLine) {
                        output.append('\n');
                    }

                    indent--;
                }
            }

        }

        original		= null;
        chars			= null;

        return output.toString();
    }


    /**
     * This method will clean a string for embedding into the XML document by
     * replacing '\n', '\r', '"', '\\', '&', '<', '>', '\t' characters with
     * numeric character references.
     *
     * @param s the string to be encoded
     *
     * @return the new encoded string
     */
    public static String cleanStringForXML(String s) {

        // Null input gives an empty result instead of an exception.
        StringBuffer parsed = new StringBuffer();
        if (s == null)
            return "";

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\n':
                case '\r':
                case '"':
                case '\\':
                case '&':
                case '<':
                case '>':
                case '\t': {
                    // Writes the character code in decimal, e.g. < becomes &#60;, & becomes &#38;,
                    // a tab becomes &#9;. Every other character, including the apostrophe, is
                    // copied unchanged.
                    parsed.append("&#");
                    parsed.append(Integer.toString(c));
                    parsed.append(';');
                    break;
                }
                default:
                    parsed.append(c);
            }
        }
        return parsed.toString();
    }


    /**
     * Serializes the node with a default identity Transformer. No output properties are set, so
     * the transformer's defaults apply. A null node is rejected.
     */
    public static String convertNodeToString(Node node)
            throws TransformerException, TransformerConfigurationException {

        if (node == null) {
            throw new IllegalArgumentException("Invalid node");
        }

        DOMSource source = new DOMSource(node);
        StringWriter stringWriter = new StringWriter();
        StreamResult result = new StreamResult(stringWriter);
        TransformerFactory factory = TransformerFactory.newInstance();
        Transformer transformer = factory.newTransformer();
        transformer.transform(source, result);
        return stringWriter.toString();
    }


    /**
     * Transform the given XML document based on the provided XSLT and
     * returns a String representation of the result.
     *
     * @param xml   the input XML
     * @param xsl   the XSL transform
     *
     * @return a String representation of the transformed XML
     */
    public static String transformXML(InputStream xml, InputStream xsl)
            throws TransformerException {

        // Only xml is checked here.
        if (xml == null) {
            throw new IllegalArgumentException("Invalid xml input param");
        }

        // Performs the transform
        StringWriter result = new StringWriter();
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer =
            tFactory.newTransformer(new StreamSource(xsl));

        transformer.transform(new StreamSource(xml), new StreamResult(result));

        // Return the result
        return result.toString();
    }


    /**
     * This method will parse the given XML String (XML for a specific
     * import/export package) using the DefaultHandler.
     *
     * @param xml the raw xml string
     * @param dh  the default handler to use for parsing
     */
    public static void parseXML (String xml, DefaultHandler dh)
            throws SAXException {

        // Put the XML into a reader
        StringReader reader = new StringReader(xml);

        // Parse the XML with the given DefaultHandler
        InputSource source = new InputSource(reader);
        // All string and stream parsing goes through createSAXParser, so it shares the entity
        // settings made there.
        parseXML(source, dh);
    }


    /**
     * This method will parse the given InputStream (XML for a specific
     * import/export package) using the DefaultHandler.
     *
     * @param is the input stream containing xml
     * @param dh  the default handler to use for parsing
     */
    public static void parseXML (InputStream is, DefaultHandler dh)
            throws SAXException {

        // Create an input source
        InputSource source = new InputSource(is);

        // Parse the XML with the given DefaultHandler
        parseXML(source, dh);
    }


    /**
     * This method will parse the given input source using the
     * DefaultHandler.
     *
     * @param source the input source containing xml
     * @param dh  the default handler to use for parsing
     */
    public static void parseXML(InputSource source, DefaultHandler dh)
            throws SAXException {

        // A null source is ignored: nothing is parsed and dh receives no callbacks.
        try {
            // Create a SAXParser using createSAXParser
            SAXParser parser = createSAXParser();

            // Parse the XML with the given DefaultHandler
            if (source != null) {
                parser.parse(source, dh);
                parser = null;
            }

        } catch (IOException io) {
            // IOException is wrapped so callers handle only SAXException.
            throw new SAXException(io);
        }
    }


    /**
     * This method will create a valid SAXParser
     *
     * @return the SAXParser
     */
    public static SAXParser createSAXParser() throws SAXException {

        try {
            // We need to configure the SAXParser that will parse the XML.
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // A parser that rejects any of these feature settings makes this method throw instead
            // of returning a parser without them.
            parserFactory.setNamespaceAware(false);	// Set parser to ignore namespaces
            parserFactory.setValidating(false);	// Set parser to not validate against a schema
            // Do not resolve external entities or external DTDs
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return parserFactory.newSAXParser();

        } catch (ParserConfigurationException pce) {
            throw new SAXException(pce);
        }
    }


    /**
     * This method will parse the given XML String (XML for a specific
     * import/export package) and return an XML Document.
     *
     * @param inputXML the String containing the XML.
     *
     * @return the XML Document
     */
    public static Document parseXML(String inputXML)
            throws ParserConfigurationException, SAXException, IOException {

        StringReader strReader = new StringReader(inputXML);
        // Uses the private InputSource variant, which disables external entities.
        return parseXML(new InputSource(strReader));
    }


    /**
     * This method will parse the given input stream (XML for a specific
     * import/export package) and return an XML Document.
     *
     * @param is the InputStream containing XML.
     *
     * @return the XML Document
     */
    public static Document parseXML(InputStream is)
            throws ParserConfigurationException, SAXException, IOException {

        return parseXML(new InputSource(is));
    }


    /**
     * This method will parse the given file and return an XML Document.
     *
     * @param file the file containing XML
     *
     * @return the XML Document
     */
    public static Document parseXML(File file)
            throws ParserConfigurationException, SAXException, IOException {

        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Must run before newDocumentBuilder, since the builder takes the factory's settings when
        // it is created.
        disableExternalEntities(dbf);
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();

        // Parse the XML
        doc = docBuilder.parse(file);
        docBuilder = null;
        dbf = null;

        return doc;
    }


    /**
     * This method will parse the given input source and return an XML
     * Document.
     *
     * @param source the InputSource
     *
     * @return the XML Document
     */
    private static Document parseXML(InputSource source)
            throws ParserConfigurationException, SAXException, IOException {

        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        disableExternalEntities(dbf);
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();

        // Parse the XML
        doc = docBuilder.parse(source);
        docBuilder = null;
        dbf = null;

        return doc;
    }


    /**
     * Configures the factory so that external entities and external DTDs
     * are not resolved while parsing.
     *
     * @param dbf the factory to configure
     */
    private static void disableExternalEntities(DocumentBuilderFactory dbf)
            throws ParserConfigurationException {

        // DocumentBuilderFactory throws ParserConfigurationException for a feature it does not
        // support, so parsing never proceeds without these settings.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }


    /**
     * Write the Document into the specified file.
     *
     * @param doc            the Document to be written.
     * @param file           the file into which to write the Document.
     * @param formatOutput   true if the output should be formatted.
     */
    public static void writeDocument(Document doc, File file, boolean formatOutput)
            throws IOException, SAXException {

        // Any failure, including I/O, reaches the caller as a SAXException.
        try {
            // Create the OutputStream on the file
            OutputStream out = new FileOutputStream(file);

            // Set up a DOM source to wrap the Document
            Source source = new DOMSource(doc);
            Result result = new StreamResult(out);

            // Set up the transformer
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();

            // Specify format and encoding
            transformer.setOutputProperty(OutputKeys.METHOD,"xml");
            // Output is written as UTF-8 whatever the platform default encoding is.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

            if (formatOutput) {
                // The indent-amount key is an Apache output property setting 2 spaces per level;
                // INDENT alone leaves the amount to the transformer.
                transformer.setOutputProperty(OutputKeys.INDENT,"yes");
                transformer.setOutputProperty(
                    "{http://xml.apache.org/xslt}indent-amount","2");
            }

            // Perform the transform
            transformer.transform(source, result);

            out.flush();
            out.close();

        } catch (Exception e) {
            throw new SAXException(e);
        }
    }


    /**
     * Create a new Document with the given root node.
     *
     * @param rootTag      the tag of the new root node
     *
     * @return the new Document
     */
    public static Document createDocument(String rootTag)
            throws SAXException {

        try {
            // Set up DOM
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Nothing is parsed here, so the factory needs no entity settings.
            DocumentBuilder builder = factory.newDocumentBuilder();

            // Create the Document
            Document doc = builder.newDocument();

            // Append the root node to the Document
            doc.appendChild(doc.createElement(rootTag));

            return doc;

        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }


    /**
     * Creates a child node with the given tag to the specified parent node.
     *
     * @param doc         the Document
     * @param parentNode  the parent node
     * @param nodeName    the child node tag
     *
     * @return       the new node
     */
    public static Element createNode(Document doc, Element parentNode,
            String nodeName) {

        // The child is created by doc, so parentNode must belong to doc. Otherwise appendChild
        // throws a DOMException.
        Element childNode = doc.createElement(nodeName);
        parentNode.appendChild(childNode);

        return childNode;
    }
}
