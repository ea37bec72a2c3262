package com.ralnoro.report.models;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the base class for all report elements.  A Report is fundamentally
 * a set of hierarchically organized lists of report elements and their
 * attributes.  All report elements, including major sections of the report
 * such as the ReportHead are derived from ReportElement.
 */
public abstract class ReportElement
{
    /**
     *  See if this model element is part of a report.
     *
     * @return the report this model element is part of, or null if it is not
     * associated with a report
     */
    public SASReport getSASReport()
    {
        // Walks up the parent chain recursively. The first SASReport found, which may be this
        // element itself, is returned, and a chain without one gives null.
        if (this instanceof SASReport)
            return (SASReport) this;
        else
        {
            ReportElement parent = getParent();
            return (parent != null ? parent.getSASReport() : null);
        }
    }

    /**
     * Returns the parent of this ReportElement.
     * 
     * @return the parent element, or null if it doesn't have a parent
     */
    public ReportElement getParent()
    {
        return _parent;
    }
    
    /**
     * Set the parent of this ReportElement, without any side effects
     * normally associated with this operation.  The side effects include 
     * setting the parent in the new parent to this object, and uninstalling
     * an inline style if necessary.  This method provides a way to do the 
     * basic operation of setting the parent pointer directly, so it
     * should not be overused.
     * 
     * @param newParent set the parent element
     */
    protected void setParentNoSideEffects(ReportElement newParent)
    {
        _parent = newParent;
    }
    
    /**
     * Set the parent of this ReportElement.  Typically used only by the
     * ReportElementList add and remove methods, which enforce proper use
     * and error checks.
     * <p>
     * setParent needs to also add us to the children of the parents, if they
     * don't already exist.  It can be called privately by ReportElements
     * that are already on the list, so it must tolerate that and not get
     * screwed up by having things added redundantly.
     * 
     * @param newParent element to specify as the parent
     */
    public synchronized void setParent(ReportElement newParent)
    {
        // Nothing changes when Util.equal reports newParent as the current parent, so a repeated
        // call neither moves the element nor adds it to the children list again.
        if (!Util.equal(newParent, _parent) ) 
        {
            // The contains check lets this run when the old parent's children list no longer holds
            // this element.
            if( _parent != null && _parent.getChildren().contains(this))
            {
                _parent.getChildren().remove(this);
            }
            // The field is assigned before the new parent's list is updated, so getParent already
            // returns the new parent while the element is being added.
            _parent = newParent;
            if( _parent != null )
            {
                _parent.getChildren().add(this);
                /* if the parent contains an inline style, the inline style
                 * needs to be removed and set separately
                 */
                if (_parent instanceof ViewElement)
                {
                    ViewElement ve = (ViewElement)_parent;
                    if (ve.containsInlineStyle() )
                    {
                        _parent.getChildren().remove(ve.getInlineStyle());
                    }
                }
            }
        }
    }
    
    /**
     * Return a the type of this ReportElement object.  The type is derived from
     * the last element in a class object's fully resolved name.
     * 
     * For example:
     * <p>
     * DataValue value = new DataValue();
     * String type = value.getType(); // will return "DataValue"
     *
     * @return the type of report element
     */
    public String getType()
    {
        String name = this.getClass().getName();
        int index = name.lastIndexOf('.');

        // lastIndexOf gives -1 when there is no package, so the increment starts at 0 and keeps
        // the whole name. For "com.ralnoro.report.models.DataValue" the last dot is at 21, so the
        // result starts at 22, giving "DataValue". Nested classes keep the "$" form, such as
        // "ReportParameter$ValueList".
        return name.substring(++index);
    }

    /**
     * Return a the name of this ReportElement.  The name is optional.  If
     * it is not set, the value will be null.
     *
     * @return the user setable name
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Set the name of the ReportElement.  See <b>getName</b> for details.
     *
     * @param name the user setable name to be set
     */
    public void setName(String name)
    {
        _name = name;
    }

    /** Return the version number.
     *
     * @return the version string of the DTD this object was designed for.
     */
    public String getVersion()
    {
        if( _parent == null )
            return _version;

        // While attached, the root's version is reported, and this element's own _version is
        // ignored until it is detached.
        return _parent.getVersion();
    }

    /**
     * Set the version number.
     *
     * @param version the version string of the DTD this object has been designed for.
     * @exception IllegalArgumentException thrown if the version string is invalid
     */
    public void setVersion(String version)
                   throws java.lang.IllegalArgumentException
    {
        // Accepts "1.1" but also "." or "1..2", since only the characters are checked, not their
        // order. A rejected string leaves the current version unchanged.
        if( isValidVersion(version) )
            _version = version;
        else
            throw new java.lang.IllegalArgumentException();
    }

    /**
     * Performs a syntax check on the string in the argument to see if it meets
     * the following rules:
     * <ol>
     *  <li>not null
     *  <li>minimum length of 1
     *  <li>must only contain digits (0-9) and 'dot' (.)
     * </ol>
     *
     * @param version string which represents the version to check
     */
    private boolean isValidVersion(String version)
    {
        if( version == null )
            return false;

        int len = version.length();
        if( len == 0 )
            return false;

        for( int i = 0; i < len; i++ )
        {
            char c = version.charAt(i);
            // Character.isDigit also accepts non-ASCII Unicode digits.
            if( !Character.isDigit(c) && c != '.' )
                return false;
        }

        return true;
    }

    /** Get a string representation of this report element.
     *  The string contains the name of the report element.
     *
     * @return a String representation of the report element
     */
    public String toString()
    {
        // An unnamed element prints as "<class name>: null".
        return new StringBuffer()
                  .append( this.getClass().getName() )
                  .append( ": " )
                  .append( getName() )
              .toString();
    }

    /**
     *  Get an attribute extension collection for this element
     *
     *  @return properties object for the element
     */
    public java.util.Properties getAttributeExtensions()
    {
        return _attributeExtensions;
    }

    /**
     * Get a list of all the child ReportElements of this element.  
     * 
     * @return an array list containing all of the children ReportElements
     */
    public List getChildren()
    {
        // The live list is returned. Adding or removing through it bypasses setParent, so parent
        // pointers are not updated.
        return _children;
    }
    
    /**
     * Get the the effective style which applies to this element.
     */
    Style returnEffectiveStyle()
    {
        // The style caches live in maps owned by the SASReport and keyed by this element. A
        // detached element always gets null, and a cached null cannot be told apart from no entry.
        Style effectiveStyle = null;
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            Object obj = sasReport.getEffectiveStyleMap().get(this);
            if (obj != null) 
            {
                effectiveStyle = (Style)obj;
            }
        }
        return effectiveStyle;
    }

    /**
     * Cache the effective style which applies to this element.
     */
    void cacheEffectiveStyle (Style currentStyle)
    {
        // Does nothing when the element is not under a SASReport, so a value cached before
        // attachment is not kept.
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            sasReport.getEffectiveStyleMap().put(this, currentStyle);
        }
    }
    
    /**
     * Get the the element effective style which applies to this element.
     */
    Style returnElementEffectiveStyle()
    {
        Style elementEffectiveStyle = null;
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            Object obj = sasReport.getElementEffectiveStyleMap().get(this);
            if (obj != null) 
            {
                elementEffectiveStyle = (Style)obj;
            }
        }
        return elementEffectiveStyle;
    }

    /**
     * Cache the element effective style which applies to this element.
     */
    void cacheElementEffectiveStyle (Style currentStyle)
    {
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            sasReport.getElementEffectiveStyleMap().put(this, currentStyle);
        }
    }
    
    /**
     * Get the the named style effective on this element.
     */
    Style returnEffectiveNamedStyle()
    {
        Style effectiveNamedStyle = null;
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            Object obj = sasReport.getEffectiveNamedStyleMap().get(this);
            if (obj != null) 
            {
                effectiveNamedStyle = (Style)obj;
            }
        }
        return effectiveNamedStyle;
    }

    /**
     * Cache the named style effective on this element.
     */
    void cacheEffectiveNamedStyle (Style currentStyle)
    {
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            sasReport.getEffectiveNamedStyleMap().put(this, currentStyle);
        }
    }
    
    /**
     * Get the the effective style scheme which applies to this element.
     */
    Scheme returnEffectiveStyleScheme()
    {
        Scheme effectiveStyleScheme = null;
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            Object obj = sasReport.getEffectiveStyleSchemeMap().get(this);
            if (obj != null) 
            {
                effectiveStyleScheme = (Scheme)obj;
            }
        }
        return effectiveStyleScheme;
    }

    /**
     * Cache the effective style scheme which applies to this element.
     */
    void cacheEffectiveStyleScheme (Scheme currentScheme)
    {
        SASReport sasReport = getSASReport();
        if (sasReport != null)
        {
            sasReport.getEffectiveStyleSchemeMap().put(this, currentScheme);
        }
    }
    
    /**
     * set method for reposEntryHolder.
     */
    public void setReposEntryHolder(ReposEntryHolderInterface rpEntryHolder)
    {
        _reposEntryHolder = rpEntryHolder;
    }
    
    /**
     * get method for the ReposHolder interface.
     * <p>
     * if the reposEntryHolder hasn't been explicitly set, the parent's
     * holder interface is used.
     */
    public ReposEntryHolderInterface getReposEntryHolder()
    {
        // Uses the nearest ancestor with an explicitly set holder, or null if no element up the
        // chain has one.
        if (_reposEntryHolder == null)
            if (_parent != null)
                return _parent.getReposEntryHolder();
        return _reposEntryHolder;
    }
    
    {
        // Runs before any constructor body, so every element starts with "1.1" until setVersion
        // replaces it.
        _version = "1.1";       // set current version string here
    }
    
    private String _version;
    private String _name;
    private ReportElement _parent;
    private java.util.Properties _attributeExtensions = new java.util.Properties();
    private ArrayList _children = new ArrayList();

    private ReposEntryHolderInterface _reposEntryHolder;
    
    private static class NamespaceMap extends HashMap
    {
        public Object put(Object key, Object value)
        {
            // The cast makes a non-String key fail with ClassCastException before anything is
            // stored. Values are not restricted.
            return super.put(((String)key), value);
        }
    }

    private Map _namespace;

    /**
     * Get a map of namespaces used by the report services code to map
     * elements and attributes back to external locations/processes.
     * @return the map of namespaces for this element
     */
    public synchronized Map getNamespace()
    {
        // Created lazily. The method is synchronized so concurrent first calls share one map.
        if( _namespace == null )
        {
            /* prevent users from placing objects other than strings
             * in to the namespace
             */
            _namespace = Collections.synchronizedMap(new NamespaceMap());
        }
        
        return _namespace;
    }
}
