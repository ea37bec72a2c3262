/*
 * Converts a TOC to and from XML. It writes depth and ignoreHierarchy attributes, the view-element
 * attributes, a title Span and the TOCItem children, and loads them back in the same order.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.TOC;
import com.ralnoro.report.models.text.Span;

import java.io.IOException;

/**
 * Reads and writes a table of contents: its depth, whether it ignores the section hierarchy,
 * its title (a Span) and its items.
 */
class XMLTOC extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof TOC))
            return false;
        TOC toc = (TOC) element;
        // A fresh TOC supplies the fallback values. loadElement reads its fallbacks from a fresh
        // TOC too, so save and load agree on the defaults.
        TOC defaults = new TOC();
        saveAttribute("depth", toc.getDepth(), defaults.getDepth());
        saveAttribute("ignoreHierarchy", toc.isIgnoreHierarchy(), defaults.isIgnoreHierarchy());
        super.saveElement(toc);
        saveSubelement("Span", toc.getSpan(), XMLSpan.class);
        saveSubelements("TOCItem", toc.getTOCItemlist(), XMLTOCItem.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        TOC toc = new TOC();
        toc.setDepth(loadAttribute("depth", toc.getDepth()));
        toc.setIgnoreHierarchy(loadAttribute("ignoreHierarchy", toc.isIgnoreHierarchy()));
        toc.setParent(parent);
        super.loadElement(toc, parent);
        Span span = (Span) loadSubelement("Span", XMLSpan.class, toc);
        // A missing Span leaves the new TOC's own title in place.
        if (span != null)
            toc.setSpan(span);
        toc.getTOCItemlist().addAll(loadSubelements("TOCItem", XMLTOCItem.class, toc));
        return toc;
    }
}
