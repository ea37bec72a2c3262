/*
 * Maps between XML documents and report elements using the TYPES table of tag, model class and
 * serializer class. Reading parses a stream into a DOM and takes the document element's tag. It
 * finds the first table row with that tag and lets a new serializer of that row build the element
 * under the given parent. Writing instead picks the first row whose model class the element is an
 * instance of, creates the document element on the serializer's document and saves into it.
 * Elements with no row fall back to XMLBean, marked by a class attribute holding the Java class
 * name, so both directions agree.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.CSSScheme;
import com.ralnoro.report.models.Comment;
import com.ralnoro.report.models.Comments;
import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.Footer;
import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.Line;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.PageFooter;
import com.ralnoro.report.models.PageHeader;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.Prompts;
import com.ralnoro.report.models.Properties;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportParameter;
import com.ralnoro.report.models.ReportParameters;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.TOC;
import com.ralnoro.report.models.TOCItem;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.actions.Actions;
import com.ralnoro.report.models.actions.CompositeAction;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.formats.Format;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.GriddedColumn;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.GriddedRow;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.Text;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Turns an XML document into report elements and back. The document element may be a whole
 * report (SASReport) or any report element that has a serializer; its tag chooses the
 * serializer that reads it, and the class of a report element the one that writes it.
 */
class XMLParse
{
    /** The document tags, the report element classes and their serializers; most specific classes first. */
    static final Object[][] TYPES = {
        {"SASReport", SASReport.class, XMLSASReport.class},
        {"View", View.class, XMLView.class},
        {"SASProcessSection", SASProcessSection.class, XMLSASProcessSection.class},
        {"Section", Section.class, XMLSection.class},
        {"ByGroupSection", null, XMLByGroupSection.class},
        {"PageSetup", PageSetup.class, XMLPageSetup.class},
        {"TableOfContents", TOC.class, XMLTOC.class},
        {"TOCItem", TOCItem.class, XMLTOCItem.class},
        {"PageHeader", PageHeader.class, XMLPageHeader.class},
        {"PageFooter", PageFooter.class, XMLPageFooter.class},
        {"Header", Header.class, XMLHeader.class},
        {"Footer", Footer.class, XMLFooter.class},
        {"Body", Body.class, XMLBody.class},
        {"Graph", Graph.class, XMLGraph.class},
        {"Table", Table.class, XMLTable.class},
        {"Text", Text.class, XMLText.class},
        {"Image", Image.class, XMLImage.class},
        {"Line", Line.class, XMLLine.class},
        {"LinkedContainer", LinkedContainer.class, XMLLinkedContainer.class},
        {"SASProcessContainer", SASProcessContainer.class, XMLSASProcessContainer.class},
        {"Container", Container.class, XMLContainer.class},
        {"DisplayFilter", DisplayFilter.class, XMLDisplayFilter.class},
        {"Crumbtrail", Crumbtrail.class, XMLCrumbtrail.class},
        {"Span", Span.class, XMLSpan.class},
        {"GriddedLayout", GriddedLayout.class, XMLGriddedLayout.class},
        {"GriddedRow", GriddedRow.class, XMLGriddedRow.class},
        {"GriddedColumn", GriddedColumn.class, XMLGriddedColumn.class},
        {"GriddedConstraint", GriddedConstraint.class, XMLGriddedConstraint.class},
        {"CSSScheme", CSSScheme.class, XMLCSSScheme.class},
        {"StyleScheme", Scheme.class, XMLScheme.class},
        {"Style", Style.class, XMLStyle.class},
        {"Data", Data.class, XMLData.class},
        {"IQData", IQData.class, XMLIQData.class},
        {"Value", com.ralnoro.report.models.data.Value.class, XMLEmbeddedValue.class},
        {"Formats", Formats.class, XMLFormats.class},
        {"Format", Format.class, XMLFormat.class},
        {"ReportParameters", ReportParameters.class, XMLReportParameters.class},
        {"ReportParameter", ReportParameter.class, XMLReportParameter.class},
        {"Include", Include.class, XMLInclude.class},
        {"Comments", Comments.class, XMLComments.class},
        {"Comment", Comment.class, XMLComment.class},
        {"Properties", Properties.class, XMLProperties.class},
        {"Prompts", Prompts.class, XMLPrompts.class},
        {"Actions", Actions.class, XMLActions.class},
        {"URLAction", URLAction.class, XMLURLAction.class},
        {"ReportLinkAction", ReportLinkAction.class, XMLReportLinkAction.class},
        {"SectionLinkAction", SectionLinkAction.class, XMLSectionLinkAction.class},
        {"CompositeAction", CompositeAction.class, XMLCompositeAction.class},
    };

    /** Reads the report element that the XML document on the stream holds. */
    ReportElement createDOM(InputStream in, ReportElement parent, Locale locale) throws IOException
    {
        try
        {
            // External general and parameter entities are switched off and entity references are
            // left unexpanded, so the parser neither loads external entities nor replaces
            // references with their text.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            Document document = dbf.newDocumentBuilder().parse(in);
            return createDOM(document, parent, locale);
        }
        catch (ParserConfigurationException e)
        {
            // Reached when the factory rejects one of the features above or cannot create a
            // builder; the message keeps only the exception's text.
            throw new IOException(e.toString());
        }
        catch (SAXException e)
        {
            // initCause keeps the SAX exception as the cause; the cast is needed because initCause
            // returns Throwable.
            throw (IOException) new IOException(e.toString()).initCause(e);
        }
    }

    /** Reads the report element that the document holds. */
    ReportElement createDOM(Document document, ReportElement parent, Locale locale) throws IOException
    {
        Element root = document.getDocumentElement();
        String tag = root.getNodeName();
        Class handlerClass = null;
        // The loop stops at the first row whose tag matches. The ByGroupSection row, which has no
        // model class, can be chosen only here, when reading.
        for (int i = 0; i < TYPES.length && handlerClass == null; i++)
            if (TYPES[i][0].equals(tag))
                handlerClass = (Class) TYPES[i][2];
        // An unknown tag is still accepted when it carries a class attribute, the mark writeXML
        // leaves on bean elements; otherwise an IOException names the tag.
        if (handlerClass == null && root.hasAttribute("class"))
            handlerClass = XMLBean.class;
        if (handlerClass == null)
            throw new IOException("Not a report element: " + tag);
        // newHandler gives the serializer the tag as its name, which serializers such as
        // XMLPrompts read to choose what to build; m_serializer stays null while reading.
        XMLReportElement handler = XMLReportElement.newHandler(handlerClass, tag);
        handler.setElement(root);
        return handler.loadElement(parent);
    }

    /** Writes the report element as an XML document to the serializer. */
    void writeXML(ReportElement element, XMLStreamSerializer serializer) throws IOException
    {
        String tag = null;
        Class handlerClass = null;
        // Rows are tried in order and the first isInstance match wins, so a subclass row must come
        // before its superclass row or the superclass's tag and serializer would be used. Rows
        // with a null class never match.
        for (int i = 0; i < TYPES.length && handlerClass == null; i++)
            if (TYPES[i][1] != null && ((Class) TYPES[i][1]).isInstance(element))
            {
                tag = (String) TYPES[i][0];
                handlerClass = (Class) TYPES[i][2];
            }
        // With no matching row, the element's getType() becomes the tag and XMLBean writes it; a
        // type of "Gauge", for instance, gives a Gauge root element with a class attribute.
        boolean bean = handlerClass == null;
        if (bean)
        {
            tag = element.getType();
            handlerClass = XMLBean.class;
        }
        Document document = serializer.getDocument();
        Element root = document.createElement(tag);
        // The root is appended before saving so serializers can reach the owner document. DOM
        // allows one document element, so the serializer's document must not have one yet.
        document.appendChild(root);
        XMLReportElement handler = XMLReportElement.newHandler(handlerClass, tag);
        handler.setElement(root);
        // The handler shares the serializer, and the current node is set to the root so
        // saveSubelement can save and restore it around each child.
        handler.m_serializer = serializer;
        serializer.setCurrent(root);
        // A false return throws, but the root already appended stays in the document.
        if (!handler.saveElement(element))
            throw new IOException("Cannot write a " + element.getClass().getName());
        // The class attribute is added after saving and names the concrete class, so createDOM
        // falls back to XMLBean when reading this tag.
        if (bean)
            root.setAttribute("class", element.getClass().getName());
    }
}
