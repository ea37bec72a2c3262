package com.ralnoro.util.xmlpersist;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A prompt object that writes itself as XML (read back through com.ralnoro.prompts.PromptUtil).
 */
public interface PersistenceInterface
{
    /**
     * Writes the object as an element of the document.
     *
     * @return the element written
     */
    Element write(Document document, PromptsWritingContext context);
}
