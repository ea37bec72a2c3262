package com.ralnoro.report.models;

import com.ralnoro.report.models.actions.AbstractAction;

import java.util.List;
import java.util.Locale;

/**
 * Base of the report elements that are shown and styled. An element's style comes from, in
 * increasing precedence: the inheritable properties of its parent's effective style, the style
 * of its scheme named by its style name (by default its type, such as "Text" or "Graph"), the
 * context styles that the styles of its ancestors hold for its type, and its inline style.
 */
public abstract class ViewElement extends ReportElement
{
    /** The inline style of the element, created empty on first use. */
    public Style getInlineStyle()
    {
        if (_inlineStyle == null)
            setInlineStyle(new Style());
        return _inlineStyle;
    }

    public void setInlineStyle(Style style)
    {
        if (_inlineStyle != null && _inlineStyle != style)
            _inlineStyle.setParentNoSideEffects(null);
        _inlineStyle = style;
        // The inline style is not one of the element's children (see ReportElement.setParent).
        if (style != null)
            style.setParent(this);
    }

    public boolean containsInlineStyle()
    {
        return _inlineStyle != null;
    }

    /** The name of the element's style in its scheme, or null for the default one. */
    public String getStyleName()
    {
        return _styleName;
    }

    public void setStyleName(String styleName)
    {
        _styleName = styleName;
    }

    public String getStyleSchemeName()
    {
        return _styleScheme != null ? _styleScheme.getName() : _styleSchemeName;
    }

    public void setStyleSchemeName(String styleSchemeName)
    {
        freeStyle();
        _styleSchemeName = styleSchemeName;
    }

    /**
     * The scheme set on this element, resolved by name against the report's schemes and the
     * default ones; null when none is set.
     */
    public Scheme getStyleScheme()
    {
        if (_styleScheme == null && _styleSchemeName != null && _styleSchemeName.length() > 0)
        {
            SASReport report = getSASReport();
            Scheme scheme = ReportUtils.resolveSchemeReference(report == null ? null : report.getSchemes(),
                _styleSchemeName, report == null ? Locale.getDefault() : report.getLocale());
            if (scheme != null)
                setStyleScheme(scheme);
        }
        return _styleScheme;
    }

    public void setStyleScheme(Scheme scheme)
    {
        freeStyle();
        _styleScheme = scheme;
        _styleSchemeName = scheme == null ? null : scheme.getName();
        if (scheme != null)
            scheme.addReference();
    }

    /** Lets go of the scheme object resolved for this element; its name is kept. */
    public void freeStyle()
    {
        if (_styleScheme != null)
        {
            _styleScheme.release();
            _styleSchemeName = _styleScheme.getName();
            _styleScheme = null;
        }
    }

    /**
     * The scheme in effect: the element's own, else the nearest ancestor's, else the report's
     * first scheme, else the default "Normal" scheme.
     */
    public Scheme getEffectiveStyleScheme()
    {
        SASReport report = getSASReport();
        if (report != null && report.getUsage() == SASReport.USAGE_VIEWING_ONLY)
        {
            Scheme cached = returnEffectiveStyleScheme();
            if (cached != null)
                return cached;
        }
        Scheme scheme = getStyleScheme();
        if (scheme == null)
        {
            ViewElement parent = getParentViewElement();
            if (parent != null)
                scheme = parent.getEffectiveStyleScheme();
            else if (report != null && !report.getSchemes().isEmpty())
                scheme = (Scheme) report.getSchemes().get(0);
            else
                scheme = ReportUtils.resolveSchemeReference(report == null ? null : report.getSchemes(),
                    "Normal", report == null ? Locale.getDefault() : report.getLocale());
        }
        if (report != null && report.getUsage() == SASReport.USAGE_VIEWING_ONLY)
            cacheEffectiveStyleScheme(scheme);
        return scheme;
    }

    /**
     * The style in effect for this element; a new Style that the caller may change.
     */
    public Style getEffectiveStyle()
    {
        SASReport report = getSASReport();
        boolean cache = report != null && report.getUsage() == SASReport.USAGE_VIEWING_ONLY;
        if (cache)
        {
            Style cached = returnEffectiveStyle();
            if (cached != null)
                return new Style(cached);
        }
        Style effective = new Style();
        ViewElement parent = getParentViewElement();
        Style parentStyle = parent == null ? null : parent.getEffectiveStyle();
        if (parentStyle != null)
        {
            String[] keys = parentStyle.getPropertyBag().listKeys();
            for (int i = 0; i < keys.length; i++)
                if (ReportUtils.isStyleInheritable(keys[i], this))
                    effective.putProperty(keys[i], parentStyle.getProperty(keys[i]));
        }
        Scheme scheme = getEffectiveStyleScheme();
        if (scheme != null)
        {
            Style named = scheme.getEffectiveStyle(_styleName != null ? _styleName : getType());
            if (named != null)
            {
                effective.overlay(named);
                effective.getStyleList().addAll(named.getStyleList());
            }
            // Styles of the ancestors' styles that apply in the context of this element's type.
            for (ViewElement ancestor = parent; ancestor != null; ancestor = ancestor.getParentViewElement())
            {
                Style ancestorStyle = scheme.getEffectiveStyle(ancestor._styleName != null ? ancestor._styleName : ancestor.getType());
                Style context = ancestorStyle == null ? null : ancestorStyle.getContextStyle(getType());
                if (context != null)
                {
                    effective.overlay(context);
                    break;
                }
            }
        }
        if (_inlineStyle != null)
            effective.overlay(_inlineStyle);
        // "inherit" takes the parent's value.
        String[] keys = effective.getPropertyBag().listKeys();
        for (int i = 0; i < keys.length; i++)
            if ("inherit".equals(effective.getProperty(keys[i])))
            {
                String value = parentStyle == null ? null : parentStyle.getProperty(keys[i]);
                if (value == null)
                    effective.removeProperty(keys[i]);
                else
                    effective.putProperty(keys[i], value);
            }
        if (cache)
            cacheEffectiveStyle(new Style(effective));
        return effective;
    }

    /** The value of one property of the effective style, or null. */
    public String getEffectiveStylePropertyValue(String name)
    {
        return getEffectiveStyle().getProperty(name);
    }

    private ViewElement getParentViewElement()
    {
        for (ReportElement re = getParent(); re != null; re = re.getParent())
            if (re instanceof ViewElement)
                return (ViewElement) re;
        return null;
    }

    /** Whether the element was generated by a process (a stored process run). */
    public boolean isGenerated()
    {
        return _generated;
    }

    public void setGenerated(boolean generated)
    {
        _generated = generated;
    }

    /** The id a process gave the element it generated. */
    public String getGeneratedID()
    {
        return _generatedID;
    }

    public void setGeneratedID(String generatedID)
    {
        _generatedID = generatedID;
    }

    /** For a copy of a generated element, the generated id of its original. */
    public String getGeneratedReferenceID()
    {
        return _generatedReferenceID;
    }

    public void setGeneratedReferenceID(String generatedReferenceID)
    {
        _generatedReferenceID = generatedReferenceID;
    }

    /**
     * The element of the report whose generated id is this element's generated reference id,
     * or null.
     */
    public ViewElement findReferencedElement()
    {
        SASReport report = getSASReport();
        if (_generatedReferenceID == null || report == null)
            return null;
        return findGenerated(report.getChildren(), _generatedReferenceID);
    }

    private static ViewElement findGenerated(List children, String id)
    {
        for (int i = 0; i < children.size(); i++)
        {
            ReportElement re = (ReportElement) children.get(i);
            if (re instanceof ViewElement && id.equals(((ViewElement) re).getGeneratedID()))
                return (ViewElement) re;
            ViewElement found = findGenerated(re.getChildren(), id);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The name of the report action that the element starts, or null. */
    public String getActionName()
    {
        return _actionName;
    }

    public void setActionName(String actionName)
    {
        _actionName = actionName;
    }

    public boolean containsAction()
    {
        return _actionName != null;
    }

    /** The report action named by the element's action name, or null. */
    public AbstractAction getAction()
    {
        SASReport report = getSASReport();
        if (_actionName == null || report == null || report.getActions() == null)
            return null;
        return ReportUtils.resolveActionReference(report.getActions().getActionList(), _actionName);
    }

    /** Makes child this element's child in place of old, which is let go; returns child. */
    protected <T extends ReportElement> T replaceChild(ReportElement old, T child)
    {
        if (old != null)
            old.setParent(null);
        if (child != null)
            child.setParent(this);
        return child;
    }

    private String _actionName;
    private Style _inlineStyle;
    private String _styleName;
    private String _styleSchemeName;
    private Scheme _styleScheme;
    private boolean _generated;
    private String _generatedID;
    private String _generatedReferenceID;
}
