/*
 * Stores a member's fields as given: setters keep each argument without checks or conversion, and
 * getters return it. As a ViewElement, a member also carries the style and action settings that
 * its base class resolves.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ViewElement;

/**
 * A member of a dimension of multidimensional embedded data, as listed in a hierarchy or as
 * part of a tuple of an axis.
 */
public class Member extends ViewElement
{
    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    /**
     * Level and dimension are plain strings, not element objects.
     */
    public String getLevel()
    {
        return _level;
    }

    public void setLevel(String level)
    {
        _level = level;
    }

    public String getDimension()
    {
        return _dimension;
    }

    public void setDimension(String dimension)
    {
        _dimension = dimension;
    }

    /**
     * The parent member is only a string too, not a link to another Member, and it is separate
     * from the element's parent in the report tree.
     */
    public String getParentMember()
    {
        return _parentMember;
    }

    public void setParentMember(String parentMember)
    {
        _parentMember = parentMember;
    }

    /**
     * Column and row spans are Integer objects, so null means no span was given, where an int
     * would read 0.
     */
    public Integer getColSpan()
    {
        return _colSpan;
    }

    public void setColSpan(Integer colSpan)
    {
        _colSpan = colSpan;
    }

    public Integer getRowSpan()
    {
        return _rowSpan;
    }

    public void setRowSpan(Integer rowSpan)
    {
        _rowSpan = rowSpan;
    }

    public String getEncoding()
    {
        return _encoding;
    }

    public void setEncoding(String encoding)
    {
        _encoding = encoding;
    }

    public String getSASFormat()
    {
        return _sasFormat;
    }

    public void setSASFormat(String sasFormat)
    {
        _sasFormat = sasFormat;
    }

    private String _label;
    private String _level;
    private String _dimension;
    private String _parentMember;
    private Integer _colSpan;
    private Integer _rowSpan;
    private String _encoding;
    private String _sasFormat;
}
