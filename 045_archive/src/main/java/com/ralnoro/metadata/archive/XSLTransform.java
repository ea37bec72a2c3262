/*
 * Holds one XML document as a string, read once at construction from a string, a reader or a file,
 * and renders it through one of two stylesheets picked by a format name. The result comes back as
 * a string or a reader, or is written to a file. Each transform call loads the stylesheet afresh
 * from the class path and builds a new transformer, so one instance can be rendered again in
 * either format. Before parsing, lowercase "&#xa;" references are stripped from the XML text.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.workspace.WAdminResource;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Takes an XML document and converts it to TEXT or HTML based on the selection of the user for the sample viewer
 *  
 */
public class XSLTransform {
	
	private final String xmlSource;
	private final String xsltDir="src/";
	
	/**
	 * Supplies only the message text for the exception thrown on an unknown format name.
	 */
	private static WAdminResource bundle = new WAdminResource(HistoryDialogPanel.class);
	
	// enumeration declarations for output types
	public static final String TEXT = "TEXT";
    /**
     * Format names are compared ignoring case, so "html" or "Text" select the same stylesheets as
     * these constants.
     */
    public static final String HTML = "HTML";
	
	//Testing
	public static void main(final String args[]) throws Exception {
		// Renders one sample file to HTML on disk and prints its TEXT rendering, reusing the one
		// loaded document for both formats.
		File xml=new File("//Tsclient/x/Sample XML files/COUNTRY_DIM (Table).xml");
		XSLTransform trans=new XSLTransform(xml);
		File output= new File("//Tsclient/x/XML_test.html");
		trans.transform(HTML,output);
		String x=trans.transform(TEXT);
		System.out.println(x);
	}

	
	public XSLTransform(final String inputString) {
		xmlSource = inputString;
	}

	/**
	 * The reader is read to its end and closed by readBufferedReader.
	 */
	public XSLTransform(final BufferedReader reader) throws IOException {
		xmlSource = readBufferedReader(reader);
	}

	public XSLTransform(final File inputFile) throws IOException {
		// FileReader decodes the file with the platform default charset.
		final BufferedReader reader = new BufferedReader(new FileReader(inputFile));
		xmlSource = readBufferedReader(reader);
	}

	/**
	 * An unknown format throws IllegalArgumentException before any XML is parsed.
	 */
	public String transform(String format)throws IllegalArgumentException, TransformerException, FileNotFoundException {
		final InputStream xslStream = getXSLStream(format);
		return transformXML(xslStream, xmlSource);
	}
	
	public void transform(String format, File destination)throws IllegalArgumentException, TransformerException, IOException {
		// FileWriter replaces any existing file contents, and the whole result is built in memory
		// before it is written.
		final FileWriter writer = new FileWriter(destination);
		writer.write(transform(format));
		writer.close();
	}
	
	public BufferedReader transformBR(String format)throws IllegalArgumentException,FileNotFoundException,TransformerException {
		return new BufferedReader(new StringReader(transform(format)));
		
	}	
		
	private File getXSLFile(final String format) throws IllegalArgumentException{
		File xslFile;
		if (format.equalsIgnoreCase(HTML)) {
			xslFile = new File(xsltDir + "xslt_HTML.xsl");
		} else if (format.equalsIgnoreCase(TEXT)) {
			xslFile = new File(xsltDir + "xslt_TEXT.xsl");
		} else {
		    throw new IllegalArgumentException(bundle.getString("XSLTTransform.InvalidFormatException.txt"));
		}
		return xslFile;
	}
	
	/**
	 * Class.getResourceAsStream resolves these names relative to this class's package and returns
	 * null if no such resource exists.
	 */
	private InputStream getXSLStream(final String format) throws IllegalArgumentException{
		InputStream xslStream;
		if (format.equalsIgnoreCase(HTML)) {
			xslStream = XSLTransform.class.getResourceAsStream("xslt_HTML.xsl");
		} else if (format.equalsIgnoreCase(TEXT)) {
			xslStream = XSLTransform.class.getResourceAsStream("xslt_TEXT.xsl");
		} else {
		    throw new IllegalArgumentException(bundle.getString("XSLTTransform.InvalidFormatException.txt"));
		}
		return xslStream;
	}
	
	/**
	 * readLine strips line ends and each line is followed by "\n", so "a\r\nb" becomes "a\nb\n".
	 */
	private String readBufferedReader(BufferedReader reader) throws IOException{
		String temp = "";
        String read;
        while ((read = reader.readLine()) != null) {
            temp += read + "\n";
        }
        reader.close();
        return temp;
	}

	/**
	 * Only the lowercase "&#xa;" reference is removed; "&#xA;" and "&#10;" pass through unchanged.
	 */
	private String removeLineBreaks(String xml) {
        return xml.replace("&#xa;", "");
    }

	private String transformXML(InputStream styleSheet, String xml) throws FileNotFoundException, TransformerException {

        // "&#xa;" is a character reference for a line feed, so removing it from the raw text keeps
        // those line feeds out of the parsed values the stylesheet sees.
        Reader source = new StringReader(removeLineBreaks(xml));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        StreamSource inputXMLStream = new StreamSource(source);
        StreamSource inputXSLStream = new StreamSource(styleSheet);
        StreamResult outputStream = new StreamResult(output);

        TransformerFactory factory = TransformerFactory.newInstance();
        try {
            // block loading of external DTDs and entities
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        } catch (IllegalArgumentException e) {
            // attribute not supported by this transformer implementation
        }
        Transformer trans = factory.newTransformer(inputXSLStream);
        // The transformer writes bytes into the in-memory buffer, and these are then decoded as
        // UTF-8 to form the returned string.
        trans.transform(inputXMLStream, outputStream);
        String result = null;
        try {
            result = output.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {}

        return result;
    }
}
