package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * An OLAP data model that produces a pie chart.
 */

public class PieChartOLAPDataModel extends PieChartDataModel {
    /**
     * The subgroup role flag.
     */
    private boolean subgroupEnabled = false;

    /**
     * The OLAPDataSetinterface of the current data model 
     */
    private OLAPDataSetInterface model = null;

    /**
     * The ListSelectionModel of the current data model 
     */
    private ListSelectionModel selectionModel = new DefaultListSelectionModel();

    private final static String MODEL = "model";

    private Variable responseVariable;
    
    /**
     * Deep copy.
     *
     * @param theOtherModel The other model 
     */
    public final void apply(PieChartOLAPDataModel theOtherModel)
    {
        if (theOtherModel == null)
        {
            return;
        }

        // References are shared, not copied. Both models then use the same data set, selection
        // model and response variable. Superclass state is not copied, and events are not
        // suspended before the single empty-name event.
        this.subgroupEnabled = theOtherModel.subgroupEnabled;
        this.responseVariable = theOtherModel.responseVariable;
        this.selectionModel = theOtherModel.selectionModel;
        this.model = theOtherModel.model;
        this.firePropertyChange("", null, this);
    }

    public boolean equals(Object obj) {
        if (this == obj) { return true; };
        if (obj != null && this.getClass().equals(obj.getClass())) {
            PieChartOLAPDataModel arg = (PieChartOLAPDataModel)obj;
            // The data set and selection model must be the very same instances. The response
            // variable is compared by value, and superclass state must match too.
            if (this.model == arg.model &&
                this.subgroupEnabled == arg.subgroupEnabled &&
                this.selectionModel == arg.selectionModel &&
                Util.equal(this.responseVariable, arg.responseVariable) &&
                super.equals(arg))
            { return true; }
            else
            { return false; }
        }
        else
        { return false; }
    }
     
    /**
     * This uses a class-name hash, which stays consistent with equals because equal models share a
     * class.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }
    
    /**
     * Constructs a default PieChartOLAPDataModel.
     */
    public PieChartOLAPDataModel() {}
    
    /**
     * Constructs a PieChartOLAPDataModel with a data set.
     *
     * @param newModel The OLAP data set
     */
    public PieChartOLAPDataModel(OLAPDataSetInterface newModel) {
        this();
        model = newModel;
    }

    /**
     * Constructs a PieChartOLAPDataModel with a data set and a subgroup 
     * role flag. 
     *
     * @param newModel The OLAP data set
     * @param newSubgroupEnabled If true, then the subgroup role is enabled
     */
    public PieChartOLAPDataModel(OLAPDataSetInterface newModel, boolean newSubgroupEnabled) {
        // this(newModel) stores the data set first, then the flag is set.
        this(newModel);
        subgroupEnabled = newSubgroupEnabled;
    }

    /**
     * Set the subgroup role flag. 
     *
     * @param newSubgroupEnabled  If true, then the subgroup role is 
     * enabled 
     */
    public final void setSubgroupEnabled(boolean newSubgroupEnabled) {
        boolean oldSubgroupEnabled = subgroupEnabled;
        subgroupEnabled = newSubgroupEnabled;
        firePropertyChange("subgroupEnabled", new Boolean(oldSubgroupEnabled), new Boolean(subgroupEnabled));
    }
    
    /**
     * Return true if the subgroup role is enabled. 
     */
    public final boolean isSubgroupEnabled() {
        return subgroupEnabled;
    }

    /**
     * Sets the OLAP data set. 
     * 
     * @param newModel The OLAP data set 
     */
    public final void setModel(OLAPDataSetInterface newModel) {
        // Null is accepted, matching the null default.
        OLAPDataSetInterface oldModel = model;
        model = newModel;
        firePropertyChange(MODEL, oldModel, newModel);
    }

    /**
     * Gets the OLAP data set. 
     */
    public final OLAPDataSetInterface getModel() {
        return model;
    }

    /**
     * Sets the selection model. 
     * 
     * @param newModel ListSelectionModel that will be used.
     */
    public final void setSelectionModel(ListSelectionModel newModel) {
        // selectionModel starts as a DefaultListSelectionModel and null is refused here, so
        // getSelectionModel never returns null.
        if (newModel == null)
        {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }
              
        ListSelectionModel oldModel = selectionModel;
        selectionModel = newModel;
        firePropertyChange("selectionModel", oldModel, selectionModel);
    }

    /**
     * Gets the selection model. 
     */
    public final ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    /**
     * Sets the response variable 
     * 
     * @param newVariable Variable that will be used.
     */
    public final void setResponseVariable(Variable newVariable) {
        Variable oldVariable = responseVariable;
        responseVariable = newVariable;
        firePropertyChange("responseVariable", oldVariable, newVariable);
    }

    /**
     * Gets the response variable 
     */
    public final Variable getResponseVariable() {
        return responseVariable;
    }
}
