package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * Data model for the WaterfallChart family of components using OLAP data
 */
public class WaterfallChartOLAPDataModel extends WaterfallChartDataModel
{
    /**
     * Leaves the data set null and starts with a new DefaultListSelectionModel from the field
     * initializers.
     */
    public WaterfallChartOLAPDataModel()
	{
	}

    public WaterfallChartOLAPDataModel(OLAPDataSetInterface newModel)
	{
        // Field initializers run inside this call, so the data set must be assigned afterwards, or
        // the null initializer would overwrite it.
        this();
		model = newModel;
	}
	
	/**
	 * Copies the values of all properties in the other model to this one.
	 * 
	 * @param theOtherModel
	 *            The model to copy. It should be the same type as this model.
	 */
	public final void apply(WaterfallChartOLAPDataModel theOtherModel)
	{
		if (theOtherModel == null) {
			return;
		}
		
		// Copies references, not contents. After this, both models share the same selection model,
		// variables and data set. Direct field writes fire no per-property events, only the one
		// below.
		selectionModel = theOtherModel.selectionModel;
		responseVariable = theOtherModel.responseVariable;
		styleByVariable = theOtherModel.styleByVariable;
		model = theOtherModel.model;
		
		firePropertyChange("", null, this);
	}

    /**
     * Compares this object to another expecting a similar type of WaterfallChartOLAPDataModel object for a like type
     * to be returned.
     *
     * @param obj
     *            The object to compare this model with.
     * @return true if both objects represent the same model's state. Returns false otherwise.
     */
    public boolean equals(Object obj)
    {
        // Shortcut them if we can
        if (this == obj) {
            return true;
        }

        if (obj == null || (!getClass().equals(obj.getClass())))
            return false;

        WaterfallChartOLAPDataModel arg = (WaterfallChartOLAPDataModel) obj;
        // The data set and selection model are compared by identity and the variables by value, so
        // two models over equal but distinct data sets are not equal.
        return (
                (model == arg.model) &&
                (selectionModel == arg.selectionModel) &&
                (Util.equal(responseVariable, arg.responseVariable)) &&
                (Util.equal(styleByVariable, arg.styleByVariable)) &&
                super.equals(arg));
    }

    /**
     * Returns a hash code value for this WaterfallChartOLAPDataModel.
     *
     * @return A hash code value for this object.
     */
    public int hashCode()
    {
        // The class-name hash stays consistent with equals and does not change when fields change.
        return getClass().getName().hashCode();
    }
    
    /**
     * Mutator for the value of the model
     * 
     * @param newModel The new model
     */
    public final void setModel(OLAPDataSetInterface newModel)
    {
        OLAPDataSetInterface oldModel = model;
        model = newModel;
        // A null data set is accepted, and the event carries the argument as given.
        firePropertyChange(MODEL, oldModel, newModel);
    }

    /**
     * Accessor for the value of the model
     * 
     * @return The model
     */
    public final OLAPDataSetInterface getModel()
    {
        return model;
    }

	/**
     * Sets the selection model
     *
	 * @param newModel A new selection model
	 * @throws IllegalArgumentException If the selection model passed in is null
	 */
	public final void setSelectionModel(ListSelectionModel newModel)
	{
		// Null is rejected, so getSelectionModel never returns null.
		if (newModel == null) {
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB
					.getStringResource("nullInvalid.ex.txt")); //$NON-NLS-1$
		}
		
		ListSelectionModel oldModel = selectionModel;
		selectionModel = newModel;
		firePropertyChange("selectionModel", oldModel, selectionModel); //$NON-NLS-1$
	}

	/**
     * Accessor for the value of the selection model
     *
	 * @return The selection model
	 */
	public final ListSelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	/**
     * Mutator for the value of the response variable
     *
	 * @param newVariable A new response variable
	 */
	public final void setResponseVariable(Variable newVariable)
    {
        Variable oldVariable = responseVariable;
        responseVariable = newVariable;
        firePropertyChange("responseVariable", oldVariable, newVariable); //$NON-NLS-1$
    }

	/**
     * Accessor for the value of the response variable
     *
	 * @return The response variable
	 */
	public final Variable getResponseVariable()
    {
        return responseVariable;
    }

    /**
     * Mutator for the value of the style-by variable
     * 
     * @param newVariable A new style-by variable
     */
    public final void setStyleByVariable(Variable newVariable)
    {
        Variable oldVariable = styleByVariable;
        styleByVariable = newVariable;
        firePropertyChange("styleByVariable", oldVariable, newVariable); //$NON-NLS-1$
    }

    /**
     * Accessor for the value of the style-by variable
     * 
     * @return The style-by variable
     */
    public final Variable getStyleByVariable()
    {
        return styleByVariable;
    }

	private OLAPDataSetInterface model = null;
	private ListSelectionModel selectionModel = new DefaultListSelectionModel();
	private Variable responseVariable;
	private Variable styleByVariable;

	private static final String MODEL = "model";
}
