/*
 * Turns a prompt object into readable XML text. promptModelToPrettyString builds an empty DOM
 * document, lets the model write itself with a new writing context, and strips the ids nothing
 * refers to. It then passes the document to documentToPrettyString, which serializes it through a
 * transformer made without a stylesheet, so the DOM is copied to text unchanged apart from
 * indenting.
 */
package com.ralnoro.util.xmlpersist;

import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.io.StringWriter;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Text of persisted XML.
 */
public class XmlUtil
{
    /** @return the document as indented XML text, without an XML declaration */
    public static String documentToPrettyString(Document document)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets the spaces per indent level through this processor-specific property.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(text));
            // Trim drops whitespace that indenting may leave around the text.
            return text.toString().trim();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the prompt object written as indented XML text, without an XML declaration and
     *         without the persistence ids that nothing refers to
     */
    public static String promptModelToPrettyString(PersistenceInterface model)
        throws ParserConfigurationException, BackingStoreException
    {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        PromptsWritingContext context = new PromptsWritingContext(model);
        Element element = model.write(document, context);
        // A model may already have appended its element to the document. Only when it has not does
        // the returned element become the root, since a DOM document holds just one document
        // element.
        if (document.getDocumentElement() == null)
            document.appendChild(element);
        // This runs only after the whole write, because only then has the context seen every
        // reference. For example, an element written with id "Foo_1" that no element referred to
        // loses its id attribute.
        PersistHelper.removeUnreferencedPersistenceIDs(document.getDocumentElement(), context);
        return documentToPrettyString(document);
    }
}
