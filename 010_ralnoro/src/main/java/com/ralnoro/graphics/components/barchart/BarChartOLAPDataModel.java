package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * The data model that defines the data values for a bar chart when the data is stored in an OLAP data set.
 */

public class BarChartOLAPDataModel extends BarChartDataModel
{
    /**
     * Defaults to true. Only the two-argument constructor, the setter and apply change it.
     */
    private boolean subgroupEnabled = true;
    private OLAPDataSetInterface model = null;
    /**
     * Never null: it starts as a default instance, the setter rejects null, and apply copies
     * another instance's field that follows the same rule.
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();

    private static final String MODEL = "model";

    /* The response series variable specified. */
    private Variable responseVariable;

    /* The response series2 variable specified. */
    private Variable response2Variable;

    /* The grouping variable specified. */
    private Variable styleByVariable;

    /**
     * Loads the content of the specified model into this one.
     * 
     * @param theOtherModel The bar chart data model providing the properties.
     */
    public final void apply(BarChartOLAPDataModel theOtherModel)
    {
        if (theOtherModel == null) {
            return;
        }

        // Copies only the fields of this class. No per-property events fire; the single event at
        // the end stands for all of them.
        subgroupEnabled = theOtherModel.subgroupEnabled;
        responseVariable = theOtherModel.responseVariable;
        response2Variable = theOtherModel.response2Variable;
        styleByVariable = theOtherModel.styleByVariable;

        // References are copied, so after apply both models share one selection model and one data
        // set. A change to the selection in one is seen by the other.
        selectionModel = theOtherModel.selectionModel;
        model = theOtherModel.model;

        firePropertyChange("", null, this);
    }

    /**
     * Compares this with the specified object. 
     * The result is true if and only if the argument 
     * is not null and is a BarChartOLAPDataModel object that contains 
     * the same property values as this object.
     * @param obj the Object to compare with
     * @return true if the objects are the same; false otherwise
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if ((obj == null) || (!(getClass().equals(obj.getClass())))) {
            return false;
        }

        BarChartOLAPDataModel other = (BarChartOLAPDataModel) obj;

        // The data set and selection model are compared by identity, so two models over equal but
        // distinct data sets are not equal. The variables are compared with Util.equal.
        return ((model == other.model) && (subgroupEnabled == other.subgroupEnabled)
                && (selectionModel == other.selectionModel)
                && (Util.equal(responseVariable, other.responseVariable))
                && (Util.equal(response2Variable, other.response2Variable)) && (Util.equal(styleByVariable,
                other.styleByVariable)) && (super.equals(other)));
    }

    /**
     * Returns a hash code value for this object.
     * @return a hash code for this object.
     */
    public int hashCode()
    {
        // Every instance hashes to its class name's hash, which is consistent with equals because
        // equal objects share a class.
        return getClass().getName().hashCode();
    }

    /**
     * Creates a BarChartOLAPDataModel without a data source.
     */
    public BarChartOLAPDataModel()
    {

    }

    /**
     * Creates a BarChartOLAPDataModel with an analytic data source.
     * 
     * @param newModel of OLAP model to use.
     */
    public BarChartOLAPDataModel(OLAPDataSetInterface newModel)
    {
        // The chain leaves the data set null when no data source is given.
        this();
        this.model = newModel;
    }

    /**
     * Creates a BarChartOLAPDataModel with an analytic data source.
     * 
     * @param newModel of OLAP model to use.
     * @param newSubgroupEnabled specifies whether to group by subgroup.
     */
    public BarChartOLAPDataModel(OLAPDataSetInterface newModel, boolean newSubgroupEnabled)
    {
        // The subgroup flag is set after the chain, replacing the default of true.
        this(newModel);

        this.subgroupEnabled = newSubgroupEnabled;
    }

    /**
     * Sets the OLAP model to use.
     * 
     * @param newModel of OLAP model to use.
     */
    public final void setModel(OLAPDataSetInterface newModel)
    {
        OLAPDataSetInterface oldModel = model;
        this.model = newModel;
        // Null is accepted here, unlike for the selection model.
        firePropertyChange(MODEL, oldModel, newModel);
    }

    /**
     * Gets the OLAP model to use.
     * @return oLAPDataModel to use.
     */
    public final OLAPDataSetInterface getModel()
    {
        return model;
    }

    /**
     * Sets the selection model.
     * @param newModel The selectionModel to set.
     * @throws IllegalArgumentException The newModel input is null.
     */
    public final void setSelectionModel(ListSelectionModel newModel)
    {
        // Checked before any state changes, so a rejected call fires no event.
        if (newModel == null)
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));

        ListSelectionModel oldModel = selectionModel;
        this.selectionModel = newModel;
        firePropertyChange("selectionModel", //$NON-NLS-1$
                oldModel, selectionModel);
    }

    /**
     * Gets the selection model.
     * @return the selection model.
     */
    public final ListSelectionModel getSelectionModel()
    {
        return selectionModel;
    }

    /**
     * Specifies whether to show a subgroup for each cluster
     * @param newSubgroupEnabled to show subgroups or not.
     */
    public final void setSubgroupEnabled(boolean newSubgroupEnabled)
    {
        boolean oldSubgroupEnabled = subgroupEnabled;
        this.subgroupEnabled = newSubgroupEnabled;
        firePropertyChange("subgroupEnabled", new Boolean(oldSubgroupEnabled), new Boolean(subgroupEnabled)); //$NON-NLS-1$
    }

    /**
     * Returns whether to show a subgroup for each cluster.
     * @return whether to show a subgroup for each cluster.
     */
    public final boolean isSubgroupEnabled()
    {
        return subgroupEnabled;
    }

    /**
     * Sets response series variable specified.
     * @param newVariable of response series
     */
    public final void setResponseVariable(Variable newVariable)
    {
        Variable oldVariable = this.responseVariable;
        this.responseVariable = newVariable;
        // Null is accepted, and getResponseVariable then returns null.
        firePropertyChange("responseVariable", oldVariable, newVariable); //$NON-NLS-1$
    }

    /**
     * Gets response series variable specified. If not specified, return null.
     * @return response series variable
     */
    public final Variable getResponseVariable()
    {
        return this.responseVariable;
    }

    /**
     * Sets response2 series variable specified.
     *  
     * @param newVariable of response2 series
     */
    public final void setResponse2Variable(Variable newVariable)
    {
        Variable oldVariable = this.response2Variable;
        this.response2Variable = newVariable;
        // Null is accepted, and getResponse2Variable then returns null.
        firePropertyChange("response2Variable", oldVariable, newVariable); //$NON-NLS-1$
    }

    /**
     * Gets response2 series variable specified. If not specified will return null.
     * @return response2 series variable
     */
    public final Variable getResponse2Variable()
    {
        return this.response2Variable;
    }

    /**
     * Sets style by variable specified.
     * @param newVariable of style by variable
     */
    public final void setStyleByVariable(Variable newVariable)
    {
        Variable oldVariable = this.styleByVariable;
        this.styleByVariable = newVariable;
        // Null is accepted, and getStyleByVariable then returns null.
        firePropertyChange("styleByVariable", oldVariable, newVariable); //$NON-NLS-1$
    }

    /**
     * Gets style by variable specified. If not specified, return null.
     * @return style by variable
     */
    public final Variable getStyleByVariable()
    {
        return this.styleByVariable;
    }
}
