package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Clean-up of written prompt XML.
 */
public class PersistHelper
{
    /**
     * Removes the "id" attribute from the element and the elements inside it wherever no element
     * of the write refers to that id.
     */
    public static void removeUnreferencedPersistenceIDs(Element element, PromptsWritingContext context)
    {
        if (element.hasAttribute("id") && !context.isReferenced(element.getAttribute("id")))
            element.removeAttribute("id");
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
            if (child instanceof Element)
                removeUnreferencedPersistenceIDs((Element) child, context);
    }
}
