package com.ralnoro.report.models;

import com.ralnoro.collection.PropertyBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A style: named properties (CSS-like, such as "fontSize" or "backgroundColor"), an optional
 * superstyle whose properties it inherits, and context styles that apply to elements of a given
 * type (the context) inside the elements that this style applies to.
 */
public class Style extends ReportElement
{
    /** How a style was declared in a style sheet: as a class (.name), an id (#name) or a type. */
    public enum EStyleType
    {
        REGULAR, CLASS, ID
    }

    public Style()
    {
    }

    public Style(Properties properties)
    {
        _propertyBag.addItems(properties);
    }

    /** A copy of the given style: its name, context, properties (inherited ones included) and context styles. */
    public Style(Style style)
    {
        setName(style.getName());
        _context = style._context;
        _styleType = style._styleType;
        _propertyBag.addItems(style.toProperties(new Properties()));
        _styleList.addAll(style.copyStyleList());
    }

    /** The value of a property, from this style or else from its superstyles; null if none has it. */
    public String getProperty(String name)
    {
        Object value = _propertyBag.get(name);
        if (value == null && _superstyle != null)
            return _superstyle.getProperty(name);
        return value == null ? null : value.toString();
    }

    public void putProperty(String name, String value)
    {
        if (value == null)
            _propertyBag.remove(name);
        else
            _propertyBag.set(name, value);
    }

    public void removeProperty(String name)
    {
        _propertyBag.remove(name);
    }

    /** The properties set on this style itself. */
    public PropertyBag getPropertyBag()
    {
        return _propertyBag;
    }

    public void setPropertyBag(PropertyBag propertyBag)
    {
        _propertyBag = propertyBag == null ? new PropertyBag() : propertyBag;
    }

    /** Puts the properties of the superstyles and then of this style into the given ones. */
    public Properties toProperties(Properties properties)
    {
        if (_superstyle != null)
            _superstyle.toProperties(properties);
        return _propertyBag.toProperties(properties);
    }

    public Style getSuperstyle()
    {
        return _superstyle;
    }

    public void setSuperstyle(Style superstyle)
    {
        _superstyle = superstyle;
    }

    /** The type of element (such as "Span") that this style applies to, for a context style. */
    public String getContext()
    {
        return _context;
    }

    public void setContext(String context)
    {
        _context = context;
    }

    public EStyleType getStyleType()
    {
        return _styleType;
    }

    public void setStyleType(EStyleType styleType)
    {
        _styleType = styleType;
    }

    /** The context styles of this style. */
    public List getStyleList()
    {
        return _styleList;
    }

    /** The first context style for the given context, looked up in the superstyles too. */
    public Style getContextStyle(String context)
    {
        for (int i = 0; i < _styleList.size(); i++)
        {
            Style style = (Style) _styleList.get(i);
            if (style.getContext() != null && style.getContext().trim().equalsIgnoreCase(context))
                return style;
        }
        return _superstyle == null ? null : _superstyle.getContextStyle(context);
    }

    /** Copies of the context styles of this style and then of its superstyles. */
    List copyStyleList()
    {
        List copies = new ArrayList();
        for (int i = 0; i < _styleList.size(); i++)
            copies.add(new Style((Style) _styleList.get(i)));
        if (_superstyle != null)
            copies.addAll(_superstyle.copyStyleList());
        return copies;
    }

    /** Sets on this style every property of the given one (inherited ones included). */
    void overlay(Style style)
    {
        _propertyBag.addItems(style.toProperties(new Properties()));
    }

    /** A list whose styles get the owning style as their parent. */
    private static final class StyleList extends ReportElementList
    {
        private final Style owner;

        private StyleList(Style owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((Style) element).setParent(owner);
            super.add(index, element);
        }
    }

    private PropertyBag _propertyBag = new PropertyBag();
    private Style _superstyle;
    private String _context;
    private EStyleType _styleType;
    private List _styleList = new StyleList(this);
}
