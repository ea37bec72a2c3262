package com.ralnoro.report.models;

import java.util.List;

/**
 * The ReportParameters interface requires read/write access to set and
 * retrieve parameter information.
 * <p>
 * A <b>ReportParameters</b> specification includes the information needed
 * to bind a value or list of values to a specific query, as well as additional
 * attributes such as the prompt to display and a user setable name.
 */
public class ReportParameters extends ReportElement
{

    public ReportParameters()
    {
        _visible = true;
    }
    
    /**
     * Set TRUE if the prompt for this <b>ReportParameters</b> should be
     * displayed.  Set FALSE if the prompt for this ReportParameters should be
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
     * Get the visible setting of this <b>ReportParameters</b>.
     * <p>
     * <b>Note</b>: The ComputedText consisting of the parameter value can still
     * be displayed in the report output even when isVisible returns FALSE.
     *
     * @return TRUE if the prompt for this <b>ReportParameters</b> should be
     *  displayed.  Return FALSE if the prompt for this <b>ReportParameters</b>
     *  should be hidden.
     */
    public boolean isVisible()
    {
        return _visible;
    }
    
    /**
     * Find ReportParameter with the specified name.
     * 
     * @return ReportParameter with this name, or null if not found. 
     */
    public ReportParameter findNameMatch(String name)
    {
        int n = _parameterList.size();
        
        for (int i = 0; i < n; i++)
        {
            ReportParameter thisParm = 
                (ReportParameter) _parameterList.get(i);
            
            // Returns the first match in list order. A parameter with a null name met before the
            // match ends the search with NullPointerException.
            if( thisParm.getName().equals(name) )
            {
                return thisParm;
            }
        }
        
        return null;
    }
    
    /**
     * Find ReportParameter with the specified ID.
     * 
     * @return ReportParameter with this ID, or null if not found. 
     */
    public ReportParameter findMatch(String refID)
    {
        int n = _parameterList.size();
        
        for(int i = 0; i < n; i++)
        {
            ReportParameter thisParm = 
                (ReportParameter) _parameterList.get(i);
            
            // Compares each parameter's ID with the argument and returns the first match in list
            // order. A null ID met before the match ends the search with NullPointerException.
            if(thisParm.getID().equals(refID) )
            {
                return thisParm;
            }
        }
        
        return null;
    }
    
    /**
     * Get the parameter list for this <b>ReportParameters</b>.  The list will
     * contain zero or more <b>ReportParameter</b> objects.
     * 
     * @return The parameter list for this <b>ReportParameters</b>.
     */
    public List getParameterList()
    {
        return _parameterList;
    }
   
    private static final class ParameterList extends ReportElementList
    {
        private final ReportParameters reportParameters;

        private ParameterList(ReportParameters reportParameters)
        {
            this.reportParameters = reportParameters;
        }

        public void add(int index, Object element)
        {
            // When the parameter belongs to another ReportParameters, its parent is cleared before
            // the old list's remove, so that remove finds it already detached. A parent of any
            // other type is left to setParent, which only removes it from that parent's children
            // list.
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();

            /* if the parameter is already a child of another report parameters
             * element: 1) remove it from that parent, and then 2) add the 
             * parameter to the current list
             */
            if ( (re != null) && (re != reportParameters) && (re instanceof ReportParameters) )
            {
                ReportParameters parameters = (ReportParameters)re;
                currentElement.setParent(null);
                List tempList = parameters.getParameterList();
                tempList.remove(element);
            }
            
            /* make sure the parameter falls under our parent, and then we can add it:
             */
            ((ReportParameter)element).setParent(reportParameters);
            
            // Only a ReportParameter reaches this point; any other element fails the cast above
            // with ClassCastException. setParent has also placed it in the children list of this
            // ReportParameters.
            super.add(index, element);
        }
    };
        
    private boolean _visible;
    /**
     * Holds a reference to this object so every added parameter is reparented to it.
     */
    private List _parameterList = new ParameterList(this);
}
