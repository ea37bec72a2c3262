package com.ralnoro.ibiomatics.security.signature.xml;

import com.ralnoro.ibiomatics.security.signature.ParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class XMLSignatureParser {
    private static Log log = LogFactory.getLog(XMLSignatureParser.class.getName());

    /**
     * Parses the signatures contained in the specified file.
     *
     * @param file - file holding one signature or a "signatures" list
     * @return list of XMLSignature objects
     * @throws com.ralnoro.ibiomatics.security.signature.ParseException
     */
    public static List parse(File file)
    throws ParseException {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            return parse(fis, file.getAbsolutePath());
        }
        catch(FileNotFoundException e) {
            throw new ParseException(e.getMessage(), e);
        }
        finally {
            if(fis != null) {
                try {
                    fis.close();
                }
                catch(IOException e) {
                	log.error("Exception caught", e);
                }

                fis = null;
            }
        }
    }

    /**
     * Parses the signatures read from the specified stream.
     *
     * @param in - stream holding one signature or a "signatures" list
     * @param baseUri - base URI for digital signature
     * @return list of XMLSignature objects
     * @throws com.ralnoro.ibiomatics.security.signature.ParseException
     */
    public static List parse(InputStream in, String baseUri)
    throws ParseException {
        List signatures = new ArrayList();

        try {
            Document doc = XMLDocumentBuilder.create(in);
            Element root = doc.getDocumentElement();

            if(root.getNodeName().equals("signatures")) {
                NodeList nodes = root.getElementsByTagNameNS(XMLSignature.SIGNATURE_NAMESPACE_URI, XMLSignature.SIGNATURE_ROOT);

                int total = nodes.getLength();

                for(int i=0; i<total; i++) {
                    Document signature = XMLDocumentBuilder.create();
                    signature.appendChild(signature.importNode(nodes.item(i), true));

                    signatures.add(new XMLSignature(signature, baseUri));
                }
            }
            else {
                signatures.add(new XMLSignature(doc, baseUri));
            }

            return signatures;
        }
        catch(Exception e) {
            throw new ParseException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the text value of an element.
     * 
     * @param node - node to return text value
     * @return the text value of the specified node
     */
    public static String getText(Node node) {
        NodeList children = node.getChildNodes();
        
        for(int i=0; i<children.getLength(); i++) {
            if(children.item(i) instanceof Text) {
                return children.item(i).getNodeValue();
            }
        }

        return null;
    }
}
