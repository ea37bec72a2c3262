/*
 * Converts a Section to and from XML. Writing covers its label and applicationName attributes, the
 * base data-view attributes, single children for page setup, table of contents, include and the
 * three bands, then each nested section in order. A band is written only when hasContent finds
 * something in it. On load, any absent child leaves the Section's own value in place. Nested
 * sections get one of three tags by kind and are read back through the matching serializer,
 * recursing through this class for plain sections.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.TOC;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Reads and writes a Section: its label, page setup, table of contents, the header, body and
 * footer bands that have content, and its subsections.
 */
class XMLSection extends XMLDataViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Section))
            return false;
        Section section = (Section) element;
        saveAttribute("label", section.getLabel(), null);
        saveAttribute("applicationName", section.getApplicationName(), null);
        super.saveElement(section);
        saveSubelement("PageSetup", section.getPageSetup(), XMLPageSetup.class);
        saveSubelement("TableOfContents", section.getTOC(), XMLTOC.class);
        saveSubelement("Include", section.getIncludeReference(), XMLInclude.class);
        // Empty bands are left out, so loading such a section keeps the band the new Section
        // already has.
        if (hasContent(section.getHeader()))
            saveSubelement("Header", section.getHeader(), XMLHeader.class);
        if (hasContent(section.getBody()))
            saveSubelement("Body", section.getBody(), XMLBody.class);
        if (hasContent(section.getFooter()))
            saveSubelement("Footer", section.getFooter(), XMLFooter.class);
        List sections = section.getSections();
        for (int i = 0; i < sections.size(); i++)
        {
            Section s = (Section) sections.get(i);
            // SASProcessSection is checked first. Among the rest, a type of exactly "Section" gets
            // the plain tag, and any other type is written as ByGroupSection.
            if (s instanceof SASProcessSection)
                saveSubelement("SASProcessSection", s, XMLSASProcessSection.class);
            else if (s.getType().equals("Section"))
                saveSubelement("Section", s, XMLSection.class);
            else
                saveSubelement("ByGroupSection", s, XMLByGroupSection.class);
        }
        return true;
    }

    /**
     * A band counts as content if it is modified, carries inline style or names a style. An
     * untouched band with no style name gives false.
     */
    private static boolean hasContent(Band band)
    {
        return band.isModified() || band.containsInlineStyle() || band.getStyleName() != null;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Section section = new Section();
        // The parent is set before the shared loading steps run, so the section is already
        // attached while its attributes and children are read.
        section.setParent(parent);
        loadElement(section, parent);
        return section;
    }

    /**
     * Fills a Section that already exists, so the same steps can load into an instance created
     * elsewhere.
     */
    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        Section section = (Section) element;
        // Each attribute falls back to the section's current value, so a missing attribute keeps
        // the default rather than clearing it.
        section.setLabel(loadAttribute("label", section.getLabel()));
        section.setApplicationName(loadAttribute("applicationName", section.getApplicationName()));
        super.loadElement(section, parent);
        PageSetup pageSetup = (PageSetup) loadSubelement("PageSetup", XMLPageSetup.class, section);
        if (pageSetup != null)
            section.setPageSetup(pageSetup);
        TOC toc = (TOC) loadSubelement("TableOfContents", XMLTOC.class, section);
        if (toc != null)
            section.setTOC(toc);
        Include include = (Include) loadSubelement("Include", XMLInclude.class, section);
        if (include != null)
            section.setIncludeReference(include);
        Header header = (Header) loadSubelement("Header", XMLHeader.class, section);
        if (header != null)
            section.setHeader(header);
        Body body = (Body) loadSubelement("Body", XMLBody.class, section);
        if (body != null)
            section.setBody(body);
        Footer footer = (Footer) loadSubelement("Footer", XMLFooter.class, section);
        if (footer != null)
            section.setFooter(footer);
        // Subsections come from scanning every child element in document order. Tags other than
        // the three section kinds, such as Header or PageSetup, leave sub null and are skipped.
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;
            String name = n.getNodeName();
            Section sub = null;
            if (name.equals("Section"))
                sub = (Section) loadSubelement(name, n, XMLSection.class, section);
            else if (name.equals("ByGroupSection"))
                sub = (Section) loadSubelement(name, n, XMLByGroupSection.class, section);
            else if (name.equals("SASProcessSection"))
                sub = (Section) loadSubelement(name, n, XMLSASProcessSection.class, section);
            if (sub != null)
                section.getSections().add(sub);
        }
    }
}
