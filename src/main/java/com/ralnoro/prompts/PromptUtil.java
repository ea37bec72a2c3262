package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reading of persisted prompt objects.
 */
public class PromptUtil
{
    /**
     * Reads the prompt object that the XML holds: a PromptGroup (with its prompts and subgroups)
     * or a single PromptDefinition.
     *
     * @throws SAXException if the text is no XML, or its root element is no prompt object
     */
    public static Object newObjectFromXML(Reader reader, LoggerFactoryInterface loggerFactory, PromptsReadingContext context)
        throws SAXException, IOException, ParserConfigurationException
    {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
        if (PromptGroup.ELEMENT.equals(root.getTagName()))
            return PromptGroup.read(root, context);
        if (PromptDefinition.ELEMENT.equals(root.getTagName()))
            return PromptDefinition.read(root, context);
        throw new SAXException("Not a persisted prompt object: <" + root.getTagName() + ">");
    }
}
