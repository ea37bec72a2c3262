/*
 * Converts a SASReport to and from its XML element. Writing starts with the base attributes, then
 * the version, application and date attributes, then child elements in a fixed order that ends
 * with the View. Loading follows the same order into a new SASReport. Schemes are the one repeated
 * group read by scanning every child element, so CSS and style schemes come back in document
 * order.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.CSSScheme;
import com.ralnoro.report.models.Comments;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.Prompts;
import com.ralnoro.report.models.Properties;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportParameters;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.actions.Actions;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.formats.Formats;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Reads and writes a whole report: the application that last saved it and when it was made and
 * changed, then its comments, properties, prompts, parameters, style schemes, formats, data,
 * actions, includes and view.
 */
class XMLSASReport extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        // Any other element type gets false, and nothing is written.
        if (!(element instanceof SASReport))
            return false;
        SASReport report = (SASReport) element;
        super.saveElement(report);
        saveAttribute("version", report.getVersion(), null);
        // Save and load both pass the fallback "Unknown", so these calls must stay in step with
        // the registerApplication call in loadElement.
        saveAttribute("applicationName", report.getLastRegisteredApplicationName(), "Unknown");
        saveAttribute("applicationVersion", report.getLastRegisteredApplicationVersion(), "Unknown");
        // Dates become strings here and are parsed back with XMLDateUtil.stringToJavaDate on load.
        saveAttribute("dateCreated", XMLDateUtil.javaDateToString(report.getDateCreated()), null);
        saveAttribute("dateModified", XMLDateUtil.javaDateToString(report.getDateModified()), null);
        saveSubelement("Comments", report.getComments(), XMLComments.class);
        saveSubelement("Properties", report.getProperties(), XMLProperties.class);
        saveSubelement("Prompts", report.getPrompts(), XMLPrompts.class);
        saveSubelement("ReportParameters", report.getParameters(), XMLReportParameters.class);
        // Each scheme becomes its own child element. The tag records whether it was a CSSScheme,
        // so loading can pick the matching serializer.
        List schemes = report.getSchemes();
        for (int i = 0; i < schemes.size(); i++)
        {
            Scheme scheme = (Scheme) schemes.get(i);
            if (scheme instanceof CSSScheme)
                saveSubelement("CSSScheme", scheme, XMLCSSScheme.class);
            else
                saveSubelement("StyleScheme", scheme, XMLScheme.class);
        }
        saveSubelement("Formats", report.getFormats(), XMLFormats.class);
        saveSubelement("Data", report.getData(), XMLData.class);
        saveSubelement("Actions", report.getActions(), XMLActions.class);
        // Includes are written as a run of sibling Include elements, unlike the single children
        // around them.
        saveSubelements("Include", report.getIncludeList(), XMLInclude.class);
        saveSubelement("View", report.getView(), XMLView.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        SASReport report = new SASReport();
        super.loadElement(report, parent);
        String version = loadAttribute("version", null);
        // An absent version leaves the version the new SASReport already holds, instead of setting
        // null.
        if (version != null)
            report.setVersion(version);
        report.registerApplication(loadAttribute("applicationName", "Unknown"), loadAttribute("applicationVersion", "Unknown"));
        // Both dates are optional; when an attribute is missing, the report keeps the date it
        // already has.
        String date = loadAttribute("dateCreated", null);
        if (date != null)
            report.setDateCreated(XMLDateUtil.stringToJavaDate(date));
        date = loadAttribute("dateModified", null);
        if (date != null)
            report.setDateModified(XMLDateUtil.stringToJavaDate(date));
        report.setComments((Comments) loadSubelement("Comments", XMLComments.class, report));
        report.setProperties((Properties) loadSubelement("Properties", XMLProperties.class, report));
        report.setPrompts((Prompts) loadSubelement("Prompts", XMLPrompts.class, report));
        report.setParameters((ReportParameters) loadSubelement("ReportParameters", XMLReportParameters.class, report));
        // Schemes are found by walking every child node rather than by tag name, so StyleScheme
        // and CSSScheme elements keep their relative order. Non-element nodes and all other tags
        // are skipped.
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;
            if (n.getNodeName().equals("StyleScheme"))
                report.getSchemes().add(loadSubelement("StyleScheme", n, XMLScheme.class, report));
            else if (n.getNodeName().equals("CSSScheme"))
                report.getSchemes().add(loadSubelement("CSSScheme", n, XMLCSSScheme.class, report));
        }
        report.setFormats((Formats) loadSubelement("Formats", XMLFormats.class, report));
        report.setData((Data) loadSubelement("Data", XMLData.class, report));
        report.setActions((Actions) loadSubelement("Actions", XMLActions.class, report));
        // Loaded includes are added one by one to the list the report already owns, rather than
        // replacing that list.
        List includes = loadSubelements("Include", XMLInclude.class, report);
        for (int i = 0; i < includes.size(); i++)
            report.getIncludeList().add((Include) includes.get(i));
        report.setView((View) loadSubelement("View", XMLView.class, report));
        return report;
    }
}
