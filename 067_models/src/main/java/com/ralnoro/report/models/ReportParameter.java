package com.ralnoro.report.models;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;

import java.util.List;

/**
 * The ReportParameter interface requires read/write access to set and
 * retrieve parameter information.
 * <p>
 * A <b>ReportParameter</b> specification includes the information needed
 * to bind a value or list of values to a specific query, as well as additional
 * attributes such as the prompt to display and a user setable name.
 */
public class ReportParameter extends ReportElement
{
    private static final class ValueList extends ReportElementList
    {
        private final ReportParameter reportParameter;

        private ValueList(ReportParameter reportParameter)
        {
            this.reportParameter = reportParameter;
        }

        public void add(int index, Object element)
        {
            // When the value belongs to another ReportParameter, its parent is cleared first. The
            // old list's remove then finds it already detached, and the setParent(null) done there
            // changes nothing. A parent of any other type is left to setParent, which only removes
            // the element from that parent's children list.
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();

            /* if the value is already a child of another report parameter
             * element: 1) remove it from that parent, and then 2) add the 
             * value to the current list
             */
            if ( (re != null) && (re != reportParameter) && (re instanceof ReportParameter) )
            {
                ReportParameter parameter = (ReportParameter)re;
                currentElement.setParent(null);
                List tempList = parameter.getValueList();
                tempList.remove(element);
            }
            
            /* make sure the value falls under this parameter, and then we can add it:
             */
            ((Value)element).setParent(reportParameter);
            
            // Only a Value reaches this point. Any other element fails the cast above with
            // ClassCastException, after any earlier ReportParameter parent has already been
            // cleared. setParent has also placed the value in this parameter's children list.
            super.add(index, element);

        }
    }

    public ReportParameter()
    {
        _visible = true;
    }
    
    /**
     * Convenience constructor for creating a parameter with a string value.
     */
    public ReportParameter(String value)
    {
        _visible = true;
        // The new Value goes through ValueList.add, which makes this parameter its parent.
        Value pVal = new Value(value);
        _valueList.add(pVal);
    }

    /**
     * Set TRUE if the prompt for this <b>ReportParameter</b> should be
     * displayed.  Set FALSE if the prompt for this ReportParameter should be
     * hidden and the default value (or list of values) quietly passed to the
     * query.
     * <p>
     * <b>Note</b>: The ComputedText consisting of the parameter value can still
     * be displayed in the report output even when isVisible returns FALSE.
     *
     * @param visible if TRUE then the prompt should be displayed
     */
    public void setVisible(boolean visible)
    {
        _visible = visible;
    }

    /**
     * Get the visible setting of this <b>ReportParameter</b>.
     * <p>
     * <b>Note</b>: The ComputedText consisting of the parameter value can still
     * be displayed in the report output even when isVisible returns FALSE.
     *
     * @return TRUE if the prompt for this <b>ReportParameter</b> should be
     *  displayed.  Return FALSE if the prompt for this <b>ReportParameter</b>
     *  should be hidden.
     */
    public boolean isVisible()
    {
        return _visible;
    }

    /**
     * Set the identifier string for this <b>ReportParameter</b>.  This should be
     * a string value that is unique within the <b>ReportParameter</b> list which
     * consists of all of the ReportParameters specified for the <b>RDMLReport</b>.
     * <p>
     * @param ID the identifier for this <b>ReportParameter</b>.
     */
    public void setID(String ID)
    {
        _ID = ID;
    }

    /**
     *  Return the identifier string for this <b>ReportParameter</b>.
     *
     * @return id of the <b>ReportParameter</b>.
     */
    public String getID()
    {
        return _ID;
    }

    /**
     * Set the reference string for this <b>ReportParameter</b>.  This is the
     * identifier that will be used by the processing system to associate the
     * value of the <b>ReportParameter</b> with a particular context.
     *
     * @param refID of the <b>ReportParameter</b>.
     */
    public void setRefID(String refID)
    {
        _refID = refID;
    }

    /**
     *  Return the reference string for this <b>ReportParameter</b>.  This is the
     *  identifier that will be used by the processing system to associate the
     *  value of the <b>ReportParameter</b> with a particular context.
     *
     * @return refId of the <b>ReportParameter</b>.
     */
    public String getRefID()
    {
        return _refID;
    }

    /**
     *  Set the entity associated with this ReportParameter.
     *
     * @param entity associated with this ReportParameter.
     */
    public void setEntity( EntityInterface entity )
    {
        _entity = entity;
    }
    
    /**
     *  Get the entity associated with this ReportParameter.
     *
     * @return entity associated with this ReportParameter.
     */
    public EntityInterface getEntity()
    {
        return _entity;
    }
    
    /**
     *  Set the attribute associated with this ReportParameter.
     *
     * @param attr associated with this reportParameter.
     */
    public void setAttr( AttributeDescriptorInterface attr )
    {
        _attr = attr;
    }
    
    /**
     *  Get the attribute associated with this ReportParameter.
     *
     * @return attribute associated with this ReportParameter.
     */
    public AttributeDescriptorInterface getAttr()
    {
        return _attr;
    }
    
    /**
     * Get the value list for this <b>ReportParameter</b>.  The list will contain a
     * zero or more <b>Value</b> objects.
     *
     * @return The value list for this <b>ReportParameter</b>.
     */
    public List getValueList()
    {
        // The live list is returned, and values added through it are reparented to this parameter.
        return _valueList;
    }

    private EntityInterface _entity = null;
    private AttributeDescriptorInterface _attr = null;
    private boolean _visible;
    private String _ID;
    private String _refID;
    /**
     * Field initializers run before constructor bodies, so the list exists when the String
     * constructor adds its first value.
     */
    private List _valueList = new ValueList(this);
}
