package com.ralnoro.report.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A style scheme: styles by name, and an optional superscheme whose styles it inherits. View
 * elements refer to a scheme by name; the scheme counts those references, and a referenced
 * scheme is not removed from a report's scheme list.
 */
public class Scheme extends ReportElement
{
    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    /** The styles of this scheme by name. */
    public Map getStyles()
    {
        return _styles;
    }

    public void setStyles(Map styles)
    {
        _styles = styles;
    }

    /** The names of this scheme's own styles. */
    public List getStyleNames()
    {
        return new ArrayList(_styles.keySet());
    }

    /** This scheme's own style of the given name, or null. */
    public Style getStyle(String name)
    {
        return (Style) _styles.get(name);
    }

    public void removeStyle(String name)
    {
        _styles.remove(name);
    }

    /**
     * The style of the given name as it applies in this scheme: a new Style that merges, in
     * increasing precedence, the superscheme's style of that name and this scheme's style with
     * its superstyles. Null when neither scheme has one.
     */
    public Style getEffectiveStyle(String name)
    {
        Scheme superscheme = getSuperscheme();
        Style inherited = superscheme == null || superscheme == this ? null : superscheme.getEffectiveStyle(name);
        Style own = getStyle(name);
        if (own == null)
            return inherited;
        Style effective = new Style(own);
        if (inherited != null)
        {
            Style merged = new Style(inherited);
            merged.setName(effective.getName());
            merged.overlay(effective);
            // the own context styles come first (both are fresh copies, so their styles can move)
            merged.getStyleList().addAll(0, effective.getStyleList());
            effective = merged;
        }
        return effective;
    }

    public String getSuperschemeName()
    {
        return _superschemeName;
    }

    public void setSuperschemeName(String superschemeName)
    {
        _superschemeName = superschemeName;
    }

    /**
     * The scheme this one inherits from, looked up by name in the report's schemes and the
     * default ones; null when none is named.
     */
    public Scheme getSuperscheme()
    {
        if (_superschemeName == null || _superschemeName.length() == 0 || _superschemeName.equalsIgnoreCase(getName()))
            return null;
        SASReport report = getSASReport();
        return ReportUtils.resolveSchemeReference(report == null ? null : report.getSchemes(), _superschemeName,
            report == null ? Locale.getDefault() : report.getLocale());
    }

    /** How many view elements refer to this scheme. */
    public int getRefCount()
    {
        return _refCount;
    }

    void addReference()
    {
        _refCount++;
    }

    /** Drops one reference of a view element. */
    public void release()
    {
        if (_refCount > 0)
            _refCount--;
    }

    /** Whether a process section writes this scheme that it generated when the report is saved. */
    public boolean serializeForSASProcessSection = true;

    private String _label;
    private String _superschemeName;
    private Map _styles = Collections.synchronizedMap(new LinkedHashMap());
    private int _refCount;
}
