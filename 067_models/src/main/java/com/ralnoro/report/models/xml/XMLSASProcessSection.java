/*
 * Writes a SASProcessSection to XML and reads one back, building on the generic section handling
 * in XMLSection. When the section is not marked for serialization, saving briefly blanks the
 * "ods:html" extension and detaches generated subsections, so the superclass writes neither, then
 * puts both back. Saving also copies the serialize flag onto generated IQData and schemes, then
 * writes the parameters subelement and any entity XML. Loading reads the file attribute, lets the
 * superclass fill the shared state, reads parameters, then scans child elements for an Entity.
 * Both directions share one lazily cached XMLReportParameters class.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.entities.persist.EntityPersistenceUtility;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportParameters;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XMLSASProcessSection extends XMLSection
{
    /**
     * Null until the first save or load resolves it through classForName; later calls reuse the
     * cached class.
     */
    static Class xmlReportParametersClass;

    XMLSASProcessSection()
    {
        super();
    }

    XMLSASProcessSection(String name)
    {
        super();
        setName(name);
    }

    /**
     * Returns false and writes nothing when given any element that is not a SASProcessSection.
     */
    boolean saveElement(ReportElement report) throws IOException
    {
        if (report instanceof SASProcessSection)
        {
            SASProcessSection sasProcessSection = (SASProcessSection) report;

            // A fresh instance supplies the default file value that saveAttribute receives next to
            // the real one.
            SASProcessSection defaultSASProcessSection = new SASProcessSection();

            String html = null;

            // Generated output is left out of the saved XML unless the section is serialized
            if (!sasProcessSection.isSerialize())
            {
                // The original value is kept so it can be set back once the XML has been written;
                // blanking the live object is only temporary.
                html = sasProcessSection.getAttributeExtensions().getProperty(
                    "ods:html");
                sasProcessSection.getAttributeExtensions().setProperty(
                    "ods:html", "");
            }

            saveAttribute("file", sasProcessSection.getFile(), defaultSASProcessSection.getFile());

            Data genData = sasProcessSection.getGeneratedData();

            if (genData != null)
            {
                List sasProcessIQDataList = genData.getIQDataList();

                // Every entry is cast to IQData, so a list holding any other type would throw
                // ClassCastException here.
                for (int i = 0; i < sasProcessIQDataList.size(); i++)
                {
                    ((IQData) sasProcessIQDataList.get(i)).serializeForSASProcessSection = sasProcessSection
                        .isSerialize();
                }
            }

            List genSchemes = sasProcessSection.getGeneratedSchemes();

            if (genSchemes != null)
            {
                for (int i = 0; i < genSchemes.size(); i++)
                {
                    ((Scheme) genSchemes.get(i)).serializeForSASProcessSection = sasProcessSection
                        .isSerialize();
                }
            }

            List genSections = sasProcessSection.getGeneratedSections();

            if (!sasProcessSection.isSerialize() && genSections != null)
            {
                // Generated subsections are taken out before the superclass writes children and
                // restored straight after; addAll appends them at the end, so their order among
                // other sections can change.
                sasProcessSection.getSections().removeAll(genSections);
            }

            super.saveElement(sasProcessSection);

            if (!sasProcessSection.isSerialize() && genSections != null)
            {
                sasProcessSection.getSections().addAll(genSections);
            }

            // The parameters are written after the superclass output; the ternary fills the class
            // cache on first use.
            saveSubelement("ReportParameters", sasProcessSection.getParameters(),
                (xmlReportParametersClass != null) ? xmlReportParametersClass :
                (xmlReportParametersClass = classForName(
                "com.ralnoro.report.models.xml.XMLReportParameters")));

            EntityInterface entity = sasProcessSection.getEntityForSerialization();

            if (null != entity)
            {
                // The entity is turned into XML text and appended directly to the serializer
                // output.
                String xmlString = EntityPersistenceUtility.writeXMLToString(entity, true, false);
                m_serializer.append(xmlString);
            }

            // The value is restored only if one was read; if the property was absent, the blank
            // value remains.
            if (!sasProcessSection.isSerialize() && html != null)
            {
                sasProcessSection.getAttributeExtensions().setProperty(
                    "ods:html", html);
            }

            return true;
        }

        return false;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        SASProcessSection sasProcessSection = new SASProcessSection();

        sasProcessSection.setFile(loadAttribute("file", sasProcessSection.getFile()));
        sasProcessSection.setParent(parent);

        super.loadElement(sasProcessSection, parent);

        sasProcessSection.setParameters( (ReportParameters) loadSubelement(
            "ReportParameters",
            (xmlReportParametersClass != null) ? xmlReportParametersClass :
            (xmlReportParametersClass = classForName(
            "com.ralnoro.report.models.xml.XMLReportParameters")),

            sasProcessSection));

        // Only direct element children are examined. The first Entity element sets the entity and
        // returns at once. Any other element seen before it marks the section as run, so children
        // [Section, Entity] set both, while [Entity, Section] set only the entity.
        for (Node node = getElement().getFirstChild(); node != null; node = node.getNextSibling())
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                String name = node.getNodeName();

                if (name.equals("Entity") &&
                    node instanceof Element)
                {
                    String xmlString = getDOMNodeAsString(node, true);
                    EntityInterface entity = EntityPersistenceUtility
                        .createEntityFromXML(xmlString);
                    sasProcessSection.setEntity(entity);
                    return sasProcessSection;
                }
                else
                {
                    sasProcessSection._hasBeenRun = true;
                }
            }

        return sasProcessSection;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so the lookup can sit
     * inside an expression.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
