/*
 * Serializes report elements through JavaBeans introspection, so a property added to a bean class
 * is written and read without changes here. Saving walks the kept properties of the element's
 * class. It writes simple values that differ from a freshly constructed instance, nested elements
 * through a new XMLBean, and lists through a wrapper element. Loading builds the element with its
 * no-argument constructor and walks the same properties back. Property arrays and default
 * instances are cached per class in two static maps, used only inside synchronized methods.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.text.RichText;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes and reads the report elements that are plain beans (the elements of graphs, tables and
 * formats) from their properties: a property of a simple type (String or primitive) is an
 * attribute of the same name; a property whose value is a report element is a child element
 * named after the property (such as "ChartDataList"), written in turn by this serializer; a
 * list of report elements without a setter is a child element named after the property that
 * holds one element per item, named after the item's class. Rich text elements also keep their
 * rich text content. Only the properties that the element's own types (in the packages of
 * graphs, tables and formats) declare are written; those of the base report types are written
 * by the base serializers.
 */
class XMLBean extends XMLVisualElement
{
    /** The packages whose types' properties are written. */
    private static final Set BEAN_PACKAGES = new HashSet(Arrays.asList(new String[] {
        "com.ralnoro.report.models.graph", "com.ralnoro.report.models.graph.annotate",
        "com.ralnoro.report.models.table", "com.ralnoro.report.models.formats"}));

    /** The packages searched, after the owner's, for the class of a list item's tag. */
    private static final String[] CLASS_PACKAGES = {
        "com.ralnoro.report.models.graph", "com.ralnoro.report.models.graph.annotate",
        "com.ralnoro.report.models.table", "com.ralnoro.report.models.formats",
        "com.ralnoro.report.models.text", "com.ralnoro.report.models"};

    /** Properties that are derived from others (Class.property). */
    private static final Set DERIVED = new HashSet(Arrays.asList(new String[] {
        "Graph.chartType", "Graph.roles", "Graph.data"}));

    /**
     * With no bean class, saving accepts any element and loading needs a "class" attribute naming
     * the class to make.
     */
    XMLBean()
    {
    }

    /** A serializer that makes elements of the given class when reading. */
    XMLBean(Class beanClass)
    {
        // The class limits which elements saveElement accepts, and it is what loadElement makes
        // when the element has no "class" attribute.
        _beanClass = beanClass;
    }

    boolean saveElement(ReportElement element) throws IOException
    {
        // An element outside the bean class returns false with nothing written.
        if (_beanClass != null && !_beanClass.isInstance(element))
            return false;
        super.saveElement(element);
        PropertyDescriptor[] properties = properties(element.getClass());
        // Null when the class cannot be constructed; then every non-null simple value is written
        // as an attribute.
        ReportElement defaults = defaults(element.getClass());
        for (int i = 0; i < properties.length; i++)
        {
            PropertyDescriptor pd = properties[i];
            Class type = pd.getPropertyType();
            boolean writable = pd.getWriteMethod() != null;
            // Only three kinds of property are handled: a writable String or primitive, a writable
            // report element, and a read-only list. A list with a setter, a report element without
            // one, and a wrapper type such as Integer (which isSimple rejects) are all skipped.
            if (!(isSimple(type) && writable || ReportElement.class.isAssignableFrom(type) && writable
                || List.class.isAssignableFrom(type) && !writable))
                continue;
            Object value = get(pd, element);
            // A null value writes nothing, so reading leaves the property at whatever the
            // constructor set.
            if (value == null)
                continue;
            if (isSimple(type))
            {
                Object defaultValue = defaults == null ? null : get(pd, defaults);
                // Values equal to the default instance's are omitted. For example, an int property
                // holding 0, on a class whose constructor leaves it 0, writes no attribute, and
                // reading gets the same 0 back from the constructor.
                if (!value.equals(defaultValue))
                    getElement().setAttribute(pd.getName(), value.toString());
            }
            else if (value instanceof ReportElement)
            {
                // The child just written is taken to be this element's last child. A "class"
                // attribute is added only when the runtime class differs from the declared
                // property type, so loading can make the subclass.
                if (saveSubelement(tag(pd), (ReportElement) value, XMLBean.class) && value.getClass() != type)
                    ((Element) getElement().getLastChild()).setAttribute("class", value.getClass().getName());
            }
            else if (value instanceof ReportElementList && !((List) value).isEmpty())
            {
                // An empty list writes no wrapper; reading then leaves the list as the constructor
                // made it.
                List list = (List) value;
                Element wrapper = getElement().getOwnerDocument().createElement(tag(pd));
                getElement().appendChild(wrapper);
                // Items are written by a separate XMLBean with no bean class, so any item class is
                // accepted and each item becomes a child of the wrapper.
                XMLBean listWriter = new XMLBean();
                listWriter.setElement(wrapper);
                listWriter.m_serializer = m_serializer;
                for (int j = 0; j < list.size(); j++)
                {
                    ReportElement item = (ReportElement) list.get(j);
                    // Each item's tag is its class's simple name. A "package" attribute is added
                    // only when that package differs from the owner's, for example an item from
                    // graph.annotate inside a graph element.
                    if (listWriter.saveSubelement(shortName(item.getClass()), item, XMLBean.class)
                        && !item.getClass().getPackage().equals(element.getClass().getPackage()))
                        ((Element) wrapper.getLastChild()).setAttribute("package", item.getClass().getPackage().getName());
                }
            }
        }
        if (element instanceof RichText)
        {
            // Rich text content goes into the same element after the properties.
            XMLSpan richText = new XMLSpan();
            richText.setElement(getElement());
            richText.m_serializer = m_serializer;
            richText.saveAllSubelements(((RichText) element).getRichTextElements());
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Class beanClass = _beanClass;
        // A "class" attribute overrides the constructor's bean class. classFor gives null for an
        // unknown name or a class that is not a ReportElement, and that case then fails here with
        // an IOException.
        if (getElement().hasAttribute("class"))
            beanClass = classFor(getElement().getAttribute("class"));
        if (beanClass == null)
            throw new IOException("No report element class for " + getName());
        ReportElement element = newElement(beanClass);
        element.setParent(parent);
        loadElement(element, parent);
        return element;
    }

    /**
     * Reads properties with the same filters as saveElement; an absent attribute or child leaves
     * the property at its constructor value.
     */
    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        super.loadElement(element, parent);
        PropertyDescriptor[] properties = properties(element.getClass());
        for (int i = 0; i < properties.length; i++)
        {
            PropertyDescriptor pd = properties[i];
            Class type = pd.getPropertyType();
            if (isSimple(type))
            {
                if (getElement().hasAttribute(pd.getName()) && pd.getWriteMethod() != null)
                    set(pd, element, convert(getElement().getAttribute(pd.getName()), type));
            }
            else if (ReportElement.class.isAssignableFrom(type) && pd.getWriteMethod() != null)
            {
                // Only the first direct child with the property's tag is read.
                Element child = child(tag(pd));
                if (child != null)
                {
                    // The declared type is the default class, which a "class" attribute on the
                    // child overrides.
                    XMLBean reader = new XMLBean(type);
                    reader.setName(tag(pd));
                    reader.setElement(child);
                    set(pd, element, reader.loadElement(element));
                }
            }
            else if (List.class.isAssignableFrom(type) && pd.getWriteMethod() == null)
            {
                Element wrapper = child(tag(pd));
                // Items are appended to the list the getter returns, which is why these lists need
                // no setter. A missing wrapper, or a getter that does not return a
                // ReportElementList, skips the property.
                Object list = wrapper == null ? null : get(pd, element);
                if (!(list instanceof ReportElementList))
                    continue;
                for (Node n = wrapper.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n.getNodeType() == Node.ELEMENT_NODE)
                    {
                        Element item = (Element) n;
                        // Without a "package" attribute, the owner's package is tried first,
                        // matching how saveElement left the attribute out.
                        String pkg = item.hasAttribute("package") ? item.getAttribute("package") : element.getClass().getPackage().getName();
                        XMLBean reader = new XMLBean(itemClass(pkg, item.getNodeName()));
                        reader.setName(item.getNodeName());
                        reader.setElement(item);
                        ((List) list).add(reader.loadElement(element));
                    }
            }
        }
        if (element instanceof RichText)
        {
            XMLSpan richText = new XMLSpan();
            richText.setElement(getElement());
            // The rich text children of this same element are read back after the properties.
            richText.loadAllSubelements((RichText) element, element);
        }
    }

    private Element child(String tag)
    {
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(tag))
                return (Element) n;
        return null;
    }

    private static String tag(PropertyDescriptor pd)
    {
        // Capitalizes the first letter: property "chartDataList" gives tag "ChartDataList".
        return Character.toUpperCase(pd.getName().charAt(0)) + pd.getName().substring(1);
    }

    private static String shortName(Class c)
    {
        // Text after the last dot: "com.ralnoro.report.models.graph.Graph" gives "Graph".
        return c.getName().substring(c.getName().lastIndexOf('.') + 1);
    }

    private static boolean isSimple(Class type)
    {
        return type == String.class || type.isPrimitive();
    }

    /**
     * int and short go through double and truncate toward zero, so "2.9" gives 2 and "-2.9" gives
     * -2. long, float, double and byte parse the text directly. boolean is true only for "true" in
     * any case. char takes the untrimmed first character, so empty text throws. Any primitive not
     * tested earlier is read as byte.
     */
    private static Object convert(String value, Class type)
    {
        if (type == String.class)
            return value;
        if (type == Boolean.TYPE)
            return Boolean.valueOf(value.trim());
        if (type == Integer.TYPE)
            return Integer.valueOf((int) Double.parseDouble(value.trim()));
        if (type == Short.TYPE)
            return Short.valueOf((short) Double.parseDouble(value.trim()));
        if (type == Long.TYPE)
            return Long.valueOf(value.trim());
        if (type == Float.TYPE)
            return Float.valueOf(value.trim());
        if (type == Double.TYPE)
            return Double.valueOf(value.trim());
        if (type == Character.TYPE)
            return Character.valueOf(value.charAt(0));
        return Byte.valueOf(value.trim());
    }

    /** The properties of a class that this serializer writes. */
    private static synchronized PropertyDescriptor[] properties(Class c) throws IOException
    {
        PropertyDescriptor[] cached = (PropertyDescriptor[]) PROPERTIES.get(c);
        if (cached != null)
            return cached;
        try
        {
            PropertyDescriptor[] all = Introspector.getBeanInfo(c).getPropertyDescriptors();
            java.util.List kept = new java.util.ArrayList();
            for (int i = 0; i < all.length; i++)
            {
                Method read = all[i].getReadMethod();
                // Skips properties with no getter, with a getter taking arguments, or with no
                // plain type, such as indexed-only properties.
                if (read == null || read.getParameterTypes().length != 0 || all[i].getPropertyType() == null)
                    continue;
                String pkg = read.getDeclaringClass().getPackage().getName();
                // Keeps only getters declared in BEAN_PACKAGES, which drops those inherited from
                // base report types. It also drops derived properties, keyed by the declaring
                // class's simple name, such as "Graph.chartType".
                if (!BEAN_PACKAGES.contains(pkg) || DERIVED.contains(shortName(read.getDeclaringClass()) + "." + all[i].getName()))
                    continue;
                kept.add(all[i]);
            }
            cached = (PropertyDescriptor[]) kept.toArray(new PropertyDescriptor[kept.size()]);
            PROPERTIES.put(c, cached);
            return cached;
        }
        catch (IntrospectionException e)
        {
            throw new IOException(e.toString());
        }
    }

    /** A new element of the class, whose property values are the defaults; null if it has none. */
    private static synchronized ReportElement defaults(Class c)
    {
        // containsKey is used rather than a null check, so a class that cannot be constructed is
        // cached as null and not retried.
        if (!DEFAULTS.containsKey(c))
        {
            ReportElement re = null;
            try
            {
                re = newElement(c);
            }
            catch (IOException e)
            {
            }
            DEFAULTS.put(c, re);
        }
        return (ReportElement) DEFAULTS.get(c);
    }

    private static ReportElement newElement(Class c) throws IOException
    {
        try
        {
            // Uses the declared no-argument constructor, made accessible so non-public
            // constructors work. A missing constructor, an abstract class or a constructor that
            // throws all become an IOException.
            Constructor ctor = c.getDeclaredConstructor(new Class[0]);
            ctor.setAccessible(true);
            return (ReportElement) ctor.newInstance(new Object[0]);
        }
        catch (Exception e)
        {
            throw new IOException("Cannot make a " + c.getName() + ": " + e);
        }
    }

    private static Class itemClass(String pkg, String tag) throws IOException
    {
        // Tries the given package, then CLASS_PACKAGES in order, keeping the first name that
        // resolves to a ReportElement.
        Class c = classFor(pkg + "." + tag);
        for (int i = 0; c == null && i < CLASS_PACKAGES.length; i++)
            c = classFor(CLASS_PACKAGES[i] + "." + tag);
        if (c == null)
            throw new IOException("No report element class for " + tag);
        return c;
    }

    private static Class classFor(String name)
    {
        try
        {
            Class c = Class.forName(name);
            // Class.forName loads and initializes the class; a class outside ReportElement counts
            // as not found.
            return ReportElement.class.isAssignableFrom(c) ? c : null;
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }

    private static Object get(PropertyDescriptor pd, Object bean) throws IOException
    {
        try
        {
            return pd.getReadMethod().invoke(bean, new Object[0]);
        }
        catch (Exception e)
        {
            throw new IOException("Cannot read " + pd.getName() + ": " + e);
        }
    }

    private static void set(PropertyDescriptor pd, Object bean, Object value) throws IOException
    {
        try
        {
            pd.getWriteMethod().invoke(bean, new Object[] {value});
        }
        catch (Exception e)
        {
            throw new IOException("Cannot set " + pd.getName() + ": " + e);
        }
    }

    /**
     * Both caches are keyed by class and never cleared.
     */
    private static final Map PROPERTIES = new HashMap();
    private static final Map DEFAULTS = new HashMap();

    private Class _beanClass;
}
