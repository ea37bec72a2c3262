/*
 * Builds a color ramp legend by pairing a continuous Legend of color swatches with a
 * RectangularAxis that carries the title, labels and tick marks, both held in an inner Composite.
 * init takes the Channel from the init action and then sets up the title, the legend, the axis and
 * the translations, in that order, because the translations need the sized legend and the axis
 * metrics. getMetrics and getPreferredMetrics rerun init before measuring, so the setters must be
 * called before either is used.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;

public class ColorRampLegend extends Composite {
	public static final int POSITION_TOP    = 0;
	public static final int POSITION_BOTTOM = 1;
	public static final int POSITION_LEFT   = 2;
	public static final int POSITION_RIGHT  = 3;
	
	public final StringProperty title = new StringProperty(this, true); 
	/** Distinct labels for each level. */
	public final StringProperty labels = new StringProperty(this, false);
	/** Fraction of the ramp length where ticks should be placed.*/
	public final NumericProperty rampPercentage = new NumericProperty(this, false);
	/**
	 * Same NumericProperty object as rampPercentage, so setting either one moves both the labels
	 * and the tick offsets.
	 */
	public final NumericProperty labelPlacementPercentage = rampPercentage;
	public final ColorProperty colors = new ColorProperty(this, false);
	/** Fraction of the ramp for each color in the ramp. */
	public final NumericProperty colorPlacementPercentage = new NumericProperty(this, false);

	/** Length of ramp. */
	private double length = 1;
	/** Axis orientation. */
	private int orientation = 2;
	/** Position of the title. */
	private int titlePosition;
	/** Primary or secondary axis */
	private boolean primary = true;
    private Channel channel;
	
    private NumericVector labelOffset;
    private Composite composite = new Composite();
    private RectangularAxis axis = new RectangularAxis();
	private Legend legend = new Legend();
	private boolean titleOn = true;
	
	private double axisLength = 0;
	private double titleHeight = 0;
	private double titleWidth = 0;
	/**
	 * -1 selects the automatic angle chosen in setupTitle; any other value is used as given.
	 */
	private double titleAngle = -1;
		
	public ColorRampLegend() {
		addElement(composite);
		composite.addElement(axis);
		composite.addElement(legend);
		axis.setFitAlgorithm(new String[]{"thinkeepend"});
	}

	//Updates the axis & legend
	public void init(AInitAction initAction) {
		// The cast requires the init action's graphics context to be a Channel, which
		// setupTransforms later uses to measure bounds and text.
		channel = (Channel)initAction.getGraphicsContext();
		if (titleOn && title.getValue()!=null && title.getValue().length()>0) {
			setupTitle();
		}
		setupLegend(initAction);
		setupAxis(initAction);
		setupTransforms();
	}
	

	/**
	 * Wires the legend to this object's colors and color fractions, removes border and margins and
	 * draws one continuous band: in orientation 2 a column length tall and 2 wide, otherwise a row
	 * length wide and 2 tall.
	 */
	private void setupLegend(AInitAction initAction) {
		legend.colors.connectFrom(colors);
		legend.colorPlacementPercentages.connectFrom(colorPlacementPercentage);
		legend.setLabelingMethod(0);
		legend.setContinuous(true);
		legend.getStyle().setBorderOn(false);
		legend.getStyle().setVerticalMargin(0);
		legend.getStyle().setHorizontalMargin(0);
		if (orientation == 2) {
			legend.setLayoutByRow(false);
			legend.setHeight(length);
			legend.setWidth(2);
		} else {
			legend.setLayoutByRow(true);
			legend.setWidth(length);
			legend.setHeight(2);
		}
		legend.init(initAction);
	}
		
	//Positioning logic:
	private void setupAxis(AInitAction initAction) {
		// A fresh vector on each call, so repeated init does not pile up offsets from earlier
		// runs.
		labelOffset = new NumericVector();
		labels.init(initAction);
		AxisStyle aStyle = axis.getStyle();
		axis.labels.connectFrom(labels);
		// Labels are spaced along axisLength, which is reduced by titleHeight only in orientation
		// 2 when the legend shows a non-empty title.
		axisLength = length;
		if (orientation == 2 && legend.getStyle().isTitleOn() && legend.title.getValue()!=null && legend.title.getValue().length()>0) {
			axisLength -= titleHeight;
		}
		// Each value index with a ramp fraction gets an offset of axisLength times that fraction,
		// e.g. length 4 and fraction 0.25 give 1; indices with a missing fraction are skipped, so
		// the vector can hold fewer entries than the value count.
		for (int i=0; i<initAction.getValueCount(); i++) {
			try {
				//TODO:Does length need to change for labels that are cutoff on the ends?
				labelOffset.addValue(axisLength * rampPercentage.getValue(i));
			} catch (MissingValueException mve) {
				// missing values get no label offset
			}
		}
		axis.labelOffset.connectFrom(labelOffset);
		axis.setOrientation(orientation);
		axis.setLength(axisLength);
		axis.setUseLabelFromStyle(true);
		aStyle.setAxisLineOn(false);
		if (orientation == 2) {
			aStyle.setVerticalLabelSpace(0.25);
			aStyle.getTitleStyle().setVerticalJustification(1);
			aStyle.getLabelStyle().setVerticalJustification(1);
			aStyle.getLabelStyle().setHorizontalJustification(2);
			if (primary) {
				aStyle.getTitleStyle().setHorizontalJustification(0);
			} else {
				aStyle.getTitleStyle().setHorizontalJustification(2);
			}
			// In orientation 2 the axis gets the inverse of this legend's primary flag and label
			// orientation 1; otherwise the flag passes through and labels use orientation 2.
			axis.setPrimary(!primary);
			axis.setLabelOrientation(1);
		} else {
			aStyle.getTitleStyle().setHorizontalJustification(1);
			aStyle.getLabelStyle().setHorizontalJustification(1);
			aStyle.getLabelStyle().setVerticalJustification(0);
			if (primary) {
				aStyle.getTitleStyle().setVerticalJustification(0);
			} else {
				aStyle.getTitleStyle().setVerticalJustification(3);
			}
			axis.setPrimary(primary);
			axis.setLabelOrientation(2);
		}
	}
	public TextStyle getTitleStyle() {
		return axis.getStyle().getTitleStyle();
	}
	
	public TextStyle getLabelStyle() {
		return axis.getStyle().getLabelStyle();
	}
	
	public TickMarkStyle getTickStyle() {
		return axis.getStyle().getMajorTickStyle();
	}
	
	public void setFitAlgoritm(String[] fitAlgorithm) {
		axis.setFitAlgorithm(fitAlgorithm);
	}

	/**
	 * Copies the title onto the axis and sets its angle; with the default -1 the angle is 270 for
	 * a primary legend in orientation 2, 90 for a secondary one, and 0 in any other orientation.
	 */
	private void setupTitle() {
		axis.title.setValue(title.getValue());
		double ta = titleAngle;
		if (titleAngle == -1) {
			if (orientation == 2) {
				if (isPrimary()) {
					ta = 270;
				} else {
					ta = 90;
				}
			} else {
				ta = 0;
			}
		}
		axis.getStyle().getTitleStyle().setAngle(ta);
	}

	/**
	 * Places legend and axis by translation only, using a temporary NetworkRoot holding the legend
	 * for its bounding box and the axis metrics for the axis extent. In orientation 2 a primary
	 * legend shifts the axis right by the legend width, less any excess of titleWidth over the
	 * label font's text height; a secondary one shifts both by the axis width. Otherwise the
	 * legend moves left by its label margin, and both shift up by the axis height when primary, or
	 * only the axis by the legend height when secondary.
	 */
	private void setupTransforms() {
		double axX = 0;
		double axY = 0;
		double legX = 0;
		double legY = 0;
		
		NetworkRoot nr = new NetworkRoot();
		nr.addElement(legend);
		BoundingBox legendBounds = nr.computeBoundingBox(channel);
		AxisMetrics axisMetrics = axis.getMetrics(channel);
		if (orientation == 2) {
			if (primary) {
				axX = legendBounds.getSize().x;
				axY = 0;
				channel.glSelect2DFont(legend.getStyle().getLabelStyle().getFont());
				double legendWidth = channel.glGetTextHeight();
				if (titleWidth > legendWidth) {
					axX -= titleWidth - legendWidth;
				}
			} else {
				axX = axisMetrics.getWidth();
				legX = axisMetrics.getWidth();
			}
		} else {
			if (primary) {
				axY = axisMetrics.getHeight();
				legX = - legend.getLabelMargin();
				legY = axisMetrics.getHeight();
			} else {
				axY = legendBounds.getSize().y;
				legX = - legend.getLabelMargin();
			}
		}
		legend.transform.translateX.setValue(legX);
		legend.transform.translateY.setValue(legY);
		axis.transform.translateX.setValue(axX);
		axis.transform.translateY.setValue(axY);		
	}

	/**
	 * Rebuilds through init, then widens (orientation 2) or heightens (other orientations) the
	 * axis metrics by the legend's box, e.g. an axis 1.5 wide beside a legend 2 wide reports 3.5.
	 */
	public AxisMetrics getMetrics(Channel ch) {
		init(new InitAction(ch));
		AxisMetrics axisMetrics = axis.getMetrics(ch);
		NetworkRoot nr = new NetworkRoot();
		nr.addElement(legend);
		BoundingBox bbox = nr.computeBoundingBox(ch);
		double legendHeight = bbox.getSize().y;
		double legendWidth = bbox.getSize().x;
		if (orientation == 2) {
			axisMetrics.setWidth(axisMetrics.getWidth()+legendWidth);
		} else {
			axisMetrics.setHeight(axisMetrics.getHeight()+legendHeight);
		}
		return axisMetrics;
	}
	/**
	 * Same as getMetrics but starts from the axis's preferred metrics.
	 */
	public AxisMetrics getPreferredMetrics(Channel ch) {
		init(new InitAction(ch));
		AxisMetrics axisMetrics = axis.getPreferredMetrics(ch);
		NetworkRoot nr = new NetworkRoot();
		nr.addElement(legend);
		BoundingBox bbox = nr.computeBoundingBox(ch);
		double legendHeight = bbox.getSize().y;
		double legendWidth = bbox.getSize().x;
		if (orientation == 2) {
			axisMetrics.setWidth(axisMetrics.getWidth()+legendWidth);
		} else {
			axisMetrics.setHeight(axisMetrics.getHeight()+legendHeight);
		}
		return axisMetrics;
	}
	public void setLength(double length) {
		this.length = length;
	}
	public double getLength() {
		return length;
	}
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
	public int getOrientation() {
		return orientation;
	}
	public void setSmoothShading(boolean trueOrFalse) {
		legend.setSmoothShading(trueOrFalse);
	}
	public boolean isSmoothShading() {
		return legend.isSmoothShading();
	}
	public void setTitlePosition(int titlePosition) {
		this.titlePosition = titlePosition;
	}
	public int getTitlePositon() {
		return titlePosition;
	}
	public boolean isTitleOn() {
		return titleOn;
	}
	public void setTitleOn(boolean titleOn) {
		this.titleOn = titleOn;
	}
	public void setTitleAngle(double titleAngle) {
		this.titleAngle = titleAngle;
	}
	public double getTitleAngle() {
		return titleAngle;
	}
	public boolean isPrimary() {
		return primary;
	}
	public void setPrimary(boolean primary) {
		this.primary = primary;
	}
}
