/*
 * Serializes a Properties collection and each Property in it with the same class. The collection
 * writes every Property as a child element through a new XMLProperties. On loading, the tag name
 * set by newHandler chooses between the two branches.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Properties;
import com.ralnoro.report.models.Property;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the properties of a report: one Property element each, named by its name
 * attribute, its value the element's text.
 */
class XMLProperties extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (element instanceof Property)
        {
            super.saveElement(element);
            // The value is the element's text content, not an attribute; a null value writes no
            // text, and loadValue then returns null.
            saveValue(((Property) element).getValue());
            return true;
        }
        if (!(element instanceof Properties))
            return false;
        super.saveElement(element);
        saveSubelements("Property", ((Properties) element).getPropertyList(), XMLProperties.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        if ("Property".equals(getName()))
        {
            Property property = new Property();
            super.loadElement(property, parent);
            property.setValue(loadValue());
            return property;
        }
        Properties properties = new Properties();
        super.loadElement(properties, parent);
        // Only children tagged Property are read, in document order, each through a new
        // XMLProperties taking the Property branch.
        List list = loadSubelements("Property", XMLProperties.class, properties);
        properties.getPropertyList().addAll(list);
        return properties;
    }
}
