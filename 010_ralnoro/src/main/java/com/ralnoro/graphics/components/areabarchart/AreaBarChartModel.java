/*
 * Holds the appearance settings of an area bar chart: width and height axis models, an axis wall,
 * a legend, and the content codes and text styles for labels inside and outside the bars. The
 * constructor registers each sub-model as a contained model, and the setters replace a sub-model
 * and fire a property change named after the field. apply copies another model's settings into
 * this one, writing into the existing sub-models rather than replacing them, and fires a single
 * change event at the end.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.util.Util;

/**
 * This class represents the graphics model (non-data model) of an AreaBarChart.
 * This model exposes area bar chart related model components.
 */
public class AreaBarChartModel extends GraphModel {

	/**
	 * Default content codes; each lies in the set the two setters accept.
	 */
	private int insideBarLabelContent = 10616;
	private AdvancedTextStyle insideBarLabelTextStyle = new AdvancedTextStyle();
	private int outsideBarLabelContent = 10618;
    private AdvancedTextStyle outsideBarLabelTextStyle = new AdvancedTextStyle();
	private AxisModel widthAxisModel = new AxisModel();
	private AxisModel heightAxisModel = new AxisModel();
	private AxisWallModel axisWallModel = new AxisWallModel();
	private LegendModel legendModel = new LegendModel();

	/**
	 * Null is ignored. Change events are suppressed while the sub-models, label codes and label
	 * styles are copied, and one event with an empty name is fired afterwards.
	 */
	public final void apply(AreaBarChartModel theOtherModel) {
		if (theOtherModel == null) {
			return;
		} // endif
		disablePropertyChange();
		super.apply(theOtherModel);
		// Sub-models are applied in place, so listeners registered on the existing objects stay
		// attached.
		widthAxisModel.apply(theOtherModel.widthAxisModel);
		heightAxisModel.apply(theOtherModel.heightAxisModel);
		axisWallModel.apply(theOtherModel.axisWallModel);
		legendModel.apply(theOtherModel.legendModel);
		insideBarLabelContent = theOtherModel.insideBarLabelContent;
		insideBarLabelTextStyle.apply(theOtherModel.insideBarLabelTextStyle);
		outsideBarLabelContent = theOtherModel.outsideBarLabelContent;
        outsideBarLabelTextStyle.apply(theOtherModel.outsideBarLabelTextStyle);
		enablePropertyChange();
		firePropertyChange("", null, this);
	}

    /**
     * Both bar label styles start hidden and are made contained models after that, so the hidden
     * state is part of the registered defaults.
     */
    public AreaBarChartModel() {
		setContainedModel("widthAxisModel", widthAxisModel);
		setContainedModel("heightAxisModel", heightAxisModel);
		setContainedModel("axisWallModel", axisWallModel);
		setContainedModel("legendModel", legendModel);
		insideBarLabelTextStyle.setVisible(false);
        outsideBarLabelTextStyle.setVisible(false);
		setContainedModel("insideBarLabelTextStyle", insideBarLabelTextStyle);
		setContainedModel("outsideBarLabelTextStyle", outsideBarLabelTextStyle);
	}

	/**
	 * A null axis model is rejected with IllegalArgumentException; the same rule holds for the
	 * other sub-model and text style setters.
	 */
	public final void setWidthAxisModel(AxisModel newAxisModel) throws IllegalArgumentException {
		if (newAxisModel == null) {
			throw new IllegalArgumentException();
		} // endif
		AxisModel oldValue = widthAxisModel;
		widthAxisModel = newAxisModel;
		firePropertyChange("widthAxisModel", oldValue, newAxisModel);
	}

	public final AxisModel getWidthAxisModel() {
		return widthAxisModel;
	}

	public final void setHeightAxisModel(AxisModel newAxisModel) throws IllegalArgumentException {
		if (newAxisModel == null) {
			throw new IllegalArgumentException();
		} // endif
		AxisModel oldValue = heightAxisModel;
		heightAxisModel = newAxisModel;
		firePropertyChange("heightAxisModel", oldValue, newAxisModel);
	}

	public final AxisModel getHeightAxisModel() {
		return heightAxisModel;
	}

	public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException {
		if (newAxisWallModel == null) {
			throw new IllegalArgumentException();
		} // endif
		AxisWallModel oldValue = axisWallModel;
		axisWallModel = newAxisWallModel;
		firePropertyChange("axisWallModel", oldValue, newAxisWallModel);
	}

	public final AxisWallModel getAxisWallModel() {
		return axisWallModel;
	}

	public final void setLegendModel(LegendModel newLegendModel) throws IllegalArgumentException {
		if (newLegendModel == null) {
			throw new IllegalArgumentException();
		} // endif
		LegendModel oldValue = legendModel;
		legendModel = newLegendModel;
		firePropertyChange("legendModel", oldValue, newLegendModel);
	}

	public final LegendModel getLegendModel() {
		return legendModel;
	}

	/**
	 * Accepts only the five listed codes and throws IllegalArgumentException for any other value,
	 * leaving the stored value unchanged.
	 */
	public final void setInsideBarLabelContent(int newValue) {
		switch (newValue) {
			case 10602:
			case 10616:
			case 10617:
			case 10618:
			case 10619:
				break;
			default:
				throw new IllegalArgumentException();
		}
		int oldValue = insideBarLabelContent;
		insideBarLabelContent = newValue;
		firePropertyChange("insideBarLabelContent", oldValue, newValue);
	}

	public final int getInsideBarLabelContent() {
		return insideBarLabelContent;
	}

	public final void setInsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException {
		if (newTextStyle == null) {
			throw new IllegalArgumentException();
		}
		AdvancedTextStyle oldValue = insideBarLabelTextStyle;
		insideBarLabelTextStyle = newTextStyle;
		firePropertyChange("insideBarLabelTextStyle", oldValue, newTextStyle);
	}

	public final AdvancedTextStyle getInsideBarLabelTextStyle() {
		return insideBarLabelTextStyle;
	}

    /**
     * Same accepted codes as the inside label; this setter stores into outsideBarLabelContent and
     * fires "outsideBarLabelContent".
     */
    public final void setBarOutsideDisplayValue(int newValue) {
        switch (newValue) {
            case 10602:
            case 10616:
            case 10617:
            case 10618:
            case 10619:
                break;
            default:
                throw new IllegalArgumentException();
        }
        int oldValue = outsideBarLabelContent;
        outsideBarLabelContent = newValue;
        firePropertyChange("outsideBarLabelContent", oldValue, newValue);
    }

    public final int getBarOutsideDisplayValue() {
        return outsideBarLabelContent;
    }

    public final void setBarOutsideDisplayValueTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException {
        if (newTextStyle == null) {
            throw new IllegalArgumentException();
        }
        AdvancedTextStyle oldValue = outsideBarLabelTextStyle;
        outsideBarLabelTextStyle = newTextStyle;
        firePropertyChange("outsideBarLabelTextStyle", oldValue, newTextStyle);
    }

    public final AdvancedTextStyle getBarOutsideDisplayValueTextStyle() {
        return outsideBarLabelTextStyle;
    }

    /**
     * Depends only on the class name, so it stays stable while the model's fields change.
     */
    public int hashCode() {
		return getClass().getName().hashCode();
	}

	/**
	 * Compares the label codes by value, the label styles and sub-models with Util.equal, and then
	 * the superclass state; any object that is an instance of AreaBarChartModel may compare equal.
	 */
	public boolean equals(Object obj) {
		boolean equal = this == obj;
		if (!equal) {
			if (obj != null && (obj instanceof AreaBarChartModel)) {
				AreaBarChartModel arg = (AreaBarChartModel)obj;
				equal = insideBarLabelContent == arg.insideBarLabelContent &&
					outsideBarLabelContent == arg.outsideBarLabelContent &&
					Util.equal(insideBarLabelTextStyle, arg.insideBarLabelTextStyle) &&
					Util.equal(outsideBarLabelTextStyle, arg.outsideBarLabelTextStyle) &&
					Util.equal(widthAxisModel, arg.widthAxisModel) &&
					Util.equal(heightAxisModel, arg.heightAxisModel) &&
					Util.equal(axisWallModel, arg.axisWallModel) &&
					Util.equal(legendModel, arg.legendModel) &&
					super.equals(arg);
			} // endif
		} // endif
		return equal;
	}
}
