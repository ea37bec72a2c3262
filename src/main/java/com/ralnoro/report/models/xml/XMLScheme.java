/*
 * Converts a Scheme to and from XML: label and superscheme attributes plus one Style child per
 * style. Loading puts each style into the scheme's map by name and resolves superstyle names only
 * afterwards, so a style may name one that appears later in the file.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes a style scheme: its label, the scheme it inherits from and its styles. A
 * scheme that a process section generated and does not keep is not written.
 */
class XMLScheme extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        // A scheme whose serializeForSASProcessSection flag is false returns false before anything
        // is written, just like a non-Scheme.
        if (!(element instanceof Scheme) || !((Scheme) element).serializeForSASProcessSection)
            return false;
        Scheme scheme = (Scheme) element;
        super.saveElement(scheme);
        saveAttribute("label", scheme.getLabel(), null);
        saveAttribute("superscheme", scheme.getSuperschemeName(), null);
        // Iteration holds the style map's monitor, so code that also synchronizes on this map
        // cannot change it mid-loop.
        synchronized (scheme.getStyles())
        {
            for (Iterator it = scheme.getStyles().values().iterator(); it.hasNext();)
                saveSubelement("Style", (Style) it.next(), XMLStyle.class);
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Scheme scheme = new Scheme();
        super.loadElement(scheme, parent);
        scheme.setLabel(loadAttribute("label", null));
        scheme.setSuperschemeName(loadAttribute("superscheme", null));
        List styles = loadSubelements("Style", XMLStyle.class, scheme);
        for (int i = 0; i < styles.size(); i++)
        {
            Style style = (Style) styles.get(i);
            // A repeated style name replaces the earlier style in the map, but both stay in the
            // list passed to resolveSuperstyles.
            scheme.getStyles().put(style.getName(), style);
        }
        XMLStyle.resolveSuperstyles(styles, scheme);
        return scheme;
    }
}
