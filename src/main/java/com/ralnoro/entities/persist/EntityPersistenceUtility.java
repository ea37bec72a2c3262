/*
 * Round-trips an entity through an XML string. writeXMLToString turns each non-property descriptor
 * and its value into an Attribute element and serializes the DOM. createEntityFromXML parses that
 * shape into a new entity, rebuilding each value from its recorded class and Value text through
 * toValue, then restores the descriptor flags. The text written for each type must be the text
 * toValue can turn back.
 */
package com.ralnoro.entities.persist;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.EntityInterface;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.ClassUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Writes entities as XML and reads them back. An entity is an Entity element with one
 * Attribute element per attribute: its name, value type and descriptor flags as attributes,
 * and its value (each element of an array value) as Value elements. The entity's bean
 * properties (such as its key) are not attributes and are not written. Values of types that have
 * a constructor taking a String are kept as text; dates are kept as milliseconds.
 */
public class EntityPersistenceUtility
{
    /**
     * The XML of an entity.
     *
     * @param omitDeclaration leave out the XML declaration
     * @param indent indent the elements
     */
    public static String writeXMLToString(EntityInterface entity, boolean omitDeclaration, boolean indent)
    {
        // Any failure, in building the DOM, reading the entity or serializing, becomes an
        // unchecked IllegalStateException.
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("Entity");
            doc.appendChild(root);
            AttributeDescriptorInterface[] descriptors = entity.getAttributeDescriptors();
            for (int i = 0; descriptors != null && i < descriptors.length; i++)
            {
                AttributeDescriptorInterface ad = descriptors[i];
                // Properties never reach the XML, so reading it back cannot restore them.
                if (ad.isProperty())
                    continue;
                Element attr = doc.createElement("Attribute");
                attr.setAttribute("name", ad.getName());
                Object value = entity.getAttribute(ad.getName());
                AttributeTypeInterface type = ad.getType();
                if (type != null)
                    attr.setAttribute("sqlType", Integer.toString(type.getSQLType()));
                // Arrays record their element class, such as java.lang.Integer for an Integer[]; a
                // null value records none, which the reader takes as String.
                if (value != null)
                    attr.setAttribute("objectType", (value.getClass().isArray() ? value.getClass().getComponentType() : value.getClass()).getName());
                attr.setAttribute("array", Boolean.toString(value != null && value.getClass().isArray()));
                attr.setAttribute("modifiable", Boolean.toString(ad.isModifiable()));
                attr.setAttribute("visible", Boolean.toString(ad.isVisible()));
                attr.setAttribute("required", Boolean.toString(ad.isRequired()));
                // Value count: none for null, the length for an array, else one; an empty array
                // writes no Value but keeps array="true".
                int n = value == null ? 0 : value.getClass().isArray() ? Array.getLength(value) : 1;
                for (int j = 0; j < n; j++)
                {
                    Object v = value.getClass().isArray() ? Array.get(value, j) : value;
                    // Dates are written as getTime() milliseconds and everything else as
                    // toString(), the forms toValue rebuilds through a long or a String
                    // constructor.
                    Element ve = doc.createElement("Value");
                    // A null array element is marked, so it reads back as null rather than as
                    // empty text.
                    if (v == null)
                        ve.setAttribute("null", "true");
                    else
                        ve.appendChild(doc.createTextNode(v instanceof Date ? Long.toString(((Date) v).getTime()) : v.toString()));
                    attr.appendChild(ve);
                }
                root.appendChild(attr);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitDeclaration ? "yes" : "no");
            t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e.toString(), e);
        }
    }

    /** The entity that writeXMLToString wrote as the given XML. */
    public static EntityInterface createEntityFromXML(String xml)
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // External entities and external DTD loading are switched off, so parsing reads only
            // the given string; a parser lacking one of these features makes setFeature throw,
            // reported as IllegalArgumentException.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            EntityInterface entity = new EntityFactory().createEntity();
            // Attribute elements are set in document order, the order they were written.
            NodeList attrs = doc.getDocumentElement().getElementsByTagName("Attribute");
            for (int i = 0; i < attrs.getLength(); i++)
            {
                Element attr = (Element) attrs.item(i);
                String name = attr.getAttribute("name");
                Class type = attr.hasAttribute("objectType")
                    ? ClassUtils.getClass(EntityPersistenceUtility.class.getClassLoader(), attr.getAttribute("objectType")) : String.class;
                NodeList values = attr.getElementsByTagName("Value");
                Object value = null;
                if (Boolean.valueOf(attr.getAttribute("array")).booleanValue())
                {
                    // The recorded element class fixes the array type: element class int gives an
                    // int[], and Array.set unwraps each Integer that toValue returns.
                    value = Array.newInstance(type, values.getLength());
                    for (int j = 0; j < values.getLength(); j++)
                        Array.set(value, j, toValue((Element) values.item(j), type));
                }
                else if (values.getLength() > 0)
                    value = toValue((Element) values.item(0), type);
                // setAttribute comes first because it adds the attribute and its descriptor; the
                // flags then go to that descriptor, a missing flag reading as false.
                entity.setAttribute(name, value);
                AttributeDescriptorInterface ad = entity.getAttributeDescriptor(name);
                ad.setModifiable(Boolean.valueOf(attr.getAttribute("modifiable")).booleanValue());
                ad.setVisible(Boolean.valueOf(attr.getAttribute("visible")).booleanValue());
                ad.setRequired(Boolean.valueOf(attr.getAttribute("required")).booleanValue());
            }
            return entity;
        }
        catch (AttributeSetException e)
        {
            // A value the entity refuses, like any parse, class lookup or conversion failure,
            // becomes IllegalArgumentException.
            throw new IllegalArgumentException(e.toString(), e);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.toString(), e);
        }
    }

    private static Object toValue(Element element, Class type) throws Exception
    {
        if ("true".equals(element.getAttribute("null")))
            return null;
        String text = element.getTextContent();
        // Wrapping a primitive lets int use Integer's String constructor and char reach the
        // Character branch, which keeps the text's first character.
        type = ClassUtils.primitiveToWrapper(type);
        if (type == Character.class)
            return Character.valueOf(text.charAt(0));
        if (type == String.class)
            return text;
        // Date and its subclasses come back from the millisecond text through a constructor taking
        // long.
        if (Date.class.isAssignableFrom(type))
            return type.getConstructor(new Class[] {Long.TYPE}).newInstance(new Object[] {Long.valueOf(text)});
        // Any other type needs a public String constructor, as Integer and BigDecimal have;
        // otherwise getConstructor throws NoSuchMethodException.
        return type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {text});
    }
}
