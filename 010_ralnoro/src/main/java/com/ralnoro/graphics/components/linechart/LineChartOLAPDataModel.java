package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
* Data model for using OLAPDataSetInterface with Line Chart Component.<p>
*
* The {@link LineChartOLAPDataModel#getModel() model OLAPDataSetInterface}
* provides the values for a line chart.  The {@link #subgroupEnabled}
* property controls whether the first dimension of the model provides series on or subgroups under a series.<p>
*
* The {@link #selectionModel}
* property determines which measures of a dimension are plotted.<p>
*
* The {@link #styleByVariable}
* property controls which output categories are styled.  Each category will have a unique
* style to distinguish it from the other categories.
*
* @see ListSelectionModel
*/
public class LineChartOLAPDataModel extends LineChartDataModel
{
    /**
     * Defaults: subgroupEnabled is true, no data set is attached, and a fresh
     * DefaultListSelectionModel is in place.
     */
    private boolean subgroupEnabled = true;
    private OLAPDataSetInterface model = null;
    /**
     * selectionModel is never null. It starts non-null, setSelectionModel rejects null, and apply
     * copies it from another instance that keeps the same rule.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private Variable responseVariable;
    private Variable response2Variable;
    private Variable styleByVariable;

    /**
     * Copies all properties from the parameter and uses the new values.
     */
    public final void apply(LineChartOLAPDataModel theOtherModel)
    {
        // A null argument is ignored and fires no event.
        if (theOtherModel == null)
            return;
        // References are copied, not cloned. Afterwards both objects share the same data set,
        // selection model and variables, so a selection change in one shows in the other.
        subgroupEnabled = theOtherModel.subgroupEnabled;
        responseVariable = theOtherModel.responseVariable;
        response2Variable = theOtherModel.response2Variable;
        styleByVariable = theOtherModel.styleByVariable;
        selectionModel = theOtherModel.selectionModel;
        model = theOtherModel.model;
        // One event with an empty name and a null old value stands in for the per-property events
        // the individual setters would fire.
        firePropertyChange("", null, this);
    }

    /**
    * Indicates whether the current object is equal to another object.
    * Overides LineChartDataModel.equals to also compare the new properties.
    *
    * Two of these objects are considered equal if their model and selectionModel
    * are the same objects, their response variables and style by variable are equal,
    * all primitive properties are equal, and super.equals returns true
    *
    * @param         obj     The reference object with which to compare
    * @return        Equal to true if both objects are equal and false if one
    *                or both objects are not equal
    */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || ! getClass().equals(obj.getClass()))
            return false;
        LineChartOLAPDataModel arg = (LineChartOLAPDataModel)obj;

        // The identity and field checks run first. super.equals runs only when all of these match.
        if (model != arg.model ||
            subgroupEnabled != arg.subgroupEnabled ||
            selectionModel != arg.selectionModel ||
            ! Util.equal(responseVariable, arg.responseVariable) ||
            ! Util.equal(response2Variable, arg.response2Variable) ||
            ! Util.equal(styleByVariable, arg.styleByVariable))
            return false;
        else
        {
            if (!super.equals(arg))
                return false;
            return true;
        }
    }

    /**
     * Returns a hashcode for this object.
     *
     * @return         a hashcode for this object.
     * @see         java.util.Hashtable
    */
    public int hashCode()
    {
        // The hash depends only on the class name, so it stays constant as properties change. It
        // agrees with equals, which requires the same class.
        return getClass().getName().hashCode();
    }

    /**
     * Constructs a LineChartOLAPDataModel object.
     */
    public LineChartOLAPDataModel() {}

    /**
     * Constructs a LineChartOLAPDataModel object with the specified
     * OLAPDataSetInterface. Use setModel to change the OLAPDataSetInterface.
     *
     * @param newModel        the value of OLAPDataSetInterface to use with this component
     */
    public LineChartOLAPDataModel(OLAPDataSetInterface newModel)
    {
        this();
        model = newModel;
    }

    /**
     * Constructs a LineChartOLAPDataModel object with the specified OLAPDataSetInterface
     * and subgroup property. Use setModel to change the OLAPDataSetInterface.
     * Use setSubgroupEnabled to change the subgroup property.
     *
     * @param newModel        the value of OLAPDataSetInterface to use with this component
     * @param newSubgroupEnabled        the value of subgroup property to use with this component
     */
    public LineChartOLAPDataModel(OLAPDataSetInterface newModel, boolean newSubgroupEnabled)
    {
        this(newModel);
        // Chains through the one-argument constructor, so the data set is set before
        // subgroupEnabled overrides its default of true.
        subgroupEnabled = newSubgroupEnabled;
    }

    /**
     * Sets the value of the model property. This is a bound property. The
     * property change event name is: "model"
     *
     * @param newModel                the desired value of property.
     * @see   #getModel
     */
    public final void setModel(OLAPDataSetInterface newModel)
    {
        OLAPDataSetInterface oldModel = model;

        model = newModel;
        // The data set is not checked here. A null argument detaches it and is reported as the new
        // value.
        firePropertyChange("model", oldModel, newModel);
    }

    /**
     * Retrieves the value of the model property.
     *
     * @see #setModel
     * @return        the value of the model property.
     */
    public final OLAPDataSetInterface getModel()
    {
        return model;
    }

    /**
     * Sets the value of the selection model property. This is a bound property.
     * The property change event name is: "selectionModel"
     *
     * @param newModel                the desired value of property.
     * @exception IllegalArgumentException  if the new model is null
     * @see   #getSelectionModel
     */
    public final void setSelectionModel(ListSelectionModel newModel)
    {
        // Null is rejected before any field changes, so the old selection model stays in place and
        // no event fires.
        if (newModel == null)
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));

        ListSelectionModel oldModel = selectionModel;

        selectionModel = newModel;
        firePropertyChange("selectionModel", oldModel, selectionModel);
    }

    /**
     * Retrieves the value of the selectionModel property.
     *
     * @see #setSelectionModel
     * @return        the value of the selectionModel property.
     */
    public final ListSelectionModel getSelectionModel()
    {
        return selectionModel;
    }

    /**
     * Specifies the subgroup orientation for the line chart. This is a bound
     * property. The property change event name is: "subgroupEnabled"
     *
     * @param newSubgroupEnabled        the desired subgroup orientation.
     * @see            #isSubgroupEnabled
     */
    public final void setSubgroupEnabled(boolean newSubgroupEnabled)
    {
        boolean oldSubgroupEnabled = subgroupEnabled;

        subgroupEnabled = newSubgroupEnabled;
        firePropertyChange("subgroupEnabled", new Boolean(oldSubgroupEnabled), new Boolean(subgroupEnabled));
    }

    /**
     * Returns the subgroup orientation.
     *
     * @see                #setSubgroupEnabled
     * @return        If true, the first dimension forms a subgroup under each series.
     */
    public final boolean isSubgroupEnabled()
    {
        return subgroupEnabled;
    }

    /**
     * Sets the value of the response property. This is a bound property. The
     * property change event name is: "responseVariable"
     *
     * @param newVariable                the desired value of property.
     * @see   #getResponseVariable
     */
    public final void setResponseVariable(Variable newVariable)
    {
        Variable oldVariable = responseVariable;

        responseVariable = newVariable;
        firePropertyChange("responseVariable", oldVariable, newVariable);
    }

    /**
     * Retrieves the value of the response property.
     *
     * @see #setResponseVariable
     * @return        the value of the response variable.
     */
    public final Variable getResponseVariable()
    {
        return responseVariable;
    }

    /**
     * Sets the value of the response2 property. This is a bound property. The
     * property change event name is: "response2Variable"
     *
     * @param newVariable                the desired value of property.
     * @see   #getResponse2Variable
     */
    public final void setResponse2Variable(Variable newVariable)
    {
        Variable oldVariable = response2Variable;

        response2Variable = newVariable;
        firePropertyChange("response2Variable", oldVariable, newVariable);
    }

    /**
     * Retrieves the value of the response2 property.
     *
     * @see #setResponse2Variable
     * @return        the value of the response2 variable.
     */
    public final Variable getResponse2Variable()
    {
        return response2Variable;
    }


    /**
     * Sets the value of the style by variable property. This is a bound property. The
     * property change event name is: "styleByVariable"
     *
     * @param newVariable                the desired value of property.
     * @see   #getStyleByVariable
     */
    public final void setStyleByVariable(Variable newVariable)
    {
        Variable oldVariable = styleByVariable;

        styleByVariable = newVariable;
        firePropertyChange("styleByVariable", oldVariable, newVariable);
    }

    /**
     * Retrieves the value of the style by variable property.
     *
     * @see #setStyleByVariable
     * @return        the value of the style by variable.
     */
    public final Variable getStyleByVariable()
    {
        return styleByVariable;
    }
}
