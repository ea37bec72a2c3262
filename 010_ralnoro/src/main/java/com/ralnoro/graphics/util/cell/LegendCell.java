/*
 * A Swing cell that shows a chart legend inside a JLegend. If the model is a
 * ColorRampLegendCellModel it builds a color-ramp legend; otherwise it builds a discrete legend.
 * In either case it copies fonts, colors, shadows, placement and data links from the cell model
 * into that legend. All setup happens once in the constructor. After that, the methods only
 * re-link marker data, work out sizes from the legend's own preferred size, or turn the shapes
 * computed by the legend's network root into cached value and label zones.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.DataZone;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.ValueZone;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.LegendDetail;
import com.ralnoro.graphics.util.gtk.LegendStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.gl.ColorRampLegend;
import com.ralnoro.graphics.util.gtk.gl.JLegend;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;
import com.ralnoro.graphics.util.gtk.gl.SelectableShape;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class LegendCell extends Cell {

	/**
	 * The pixel size of 12pt is cast to int before the multiply, so its fraction is dropped first;
	 * a conversion of 16.5 gives 16, then 240. Above this size, getPreferredSize shrinks the
	 * ramp's long side toward 70% of the space offered.
	 */
	private final int MIN_COLORRAMP_SIZE_THRESHOLD = (int)(new BaseLength(12.0, "pt").getMagnitude("px")) * 15;

	/**
	 * The constructor sets exactly one of colorRampLegend and legend and leaves the other null;
	 * methods test which one is non-null to pick the legend kind.
	 */
	private final ColorRampLegend colorRampLegend;//Associated color ramp legend
	private final Legend legend;//Associated legend
	private final JLegend jlegend = new JLegend();
	/**
	 * labelZone and valueZones are caches filled by _computeSelectableShapes.
	 */
	LabelZoneList labelZone;
	ValueZone valueZones[];

	/**
	 * Which legend is built depends only on the model's class, and the result is fixed for the
	 * life of the cell.
	 */
	public LegendCell(LegendCellModel cellModel, Channel channel) {
		super(cellModel, channel);
		if (cellModel instanceof ColorRampLegendCellModel) {
			legend = null;
			colorRampLegend = new ColorRampLegend();
			colorRampLegend.setFitAlgoritm(new String[] {"thin_end_to_beginning"});
			jlegend.setColorRampLegend(colorRampLegend);
			jlegend.setOpaque(false);
		}
		else {
			legend = new Legend();
			colorRampLegend = null;
			jlegend.setLegend(legend);
		}

		setLayout(new BorderLayout());
		
		add(jlegend, BorderLayout.CENTER);
		// This channel belongs to the legend's own network root. It is used below to measure text
		// and to register the title marker.
		Channel jlegendChannel = jlegend.getNetworkRoot().getChannel();
		
		Border border = cellModel.getBorder();
		if (border != null)
			jlegend.setBorder(border);
		else {
			// The value text font must be selected before glGetTextHeight, because the margin is
			// measured from that font's height.
			jlegendChannel.glSelect2DFont(cellModel.getLegendModel().getValueTextStyle().getFont());
			// The margin is 20% of the text height, rounded up; a height of 14 gives 2.8, so 3
			// pixels.
			int margin = (int) Math.ceil(jlegendChannel.glGetTextHeight() * 0.2);
			Insets insets = null;
			Integer placement = cellModel.getPlacement();
			if (placement != null) {
				// Insets take (top, left, bottom, right). Placements 1, 3, 5 and 7 put the margin
				// on one side only: bottom, left, top and right in that order.
				switch (placement.intValue()) {
					case 1:
						insets = new Insets(0, 0, margin, 0);
						break;
					case 3:
						insets = new Insets(0, margin, 0, 0);
						break;
					case 5:
						insets = new Insets(margin, 0, 0, 0);
						break;
					case 7:
						insets = new Insets(0, 0, 0, margin);
						break;
				}
			}
			
			// A null placement, or any other value, puts the margin on all four sides.
			if (insets == null)
				insets = new Insets(margin, margin, margin, margin);
			
			jlegend.setBorder(new EmptyBorder(insets));
		}
		
		// The marker is registered even for a color ramp, but only the discrete branch uses the
		// returned id, for the drill icon.
		int titleMarkerID = jlegendChannel.addCustomMarker(cellModel.getTitleMarker());

		if (colorRampLegend != null) {
			TextStyle
				gtkValueStyle = colorRampLegend.getLabelStyle(),
				gtkLabelStyle = colorRampLegend.getTitleStyle();
			
			LegendModel legendModel = cellModel.getLegendModel();
			com.ralnoro.graphics.components.TextStyle
			valueTextStyle = legendModel.getValueTextStyle(),
			labelTextStyle = legendModel.getLabelTextStyle();
			legendModel.getBackgroundFillStyle();
			ShadowStyle shadowStyle = legendModel.getShadowStyle();

			// The legend model's label style feeds the ramp's title style, and its value style
			// feeds the ramp's label style. A shadow is only ever switched on here, never off. The
			// background color is cleared so the text is drawn without a fill.
			if (labelTextStyle != null) {

				gtkLabelStyle.setFont(labelTextStyle.getFont());
				gtkLabelStyle.setColor(labelTextStyle.getColor());
				shadowStyle = labelTextStyle.getShadowStyle();
				if (shadowStyle.isVisible()) {
					gtkLabelStyle.setShadowOn(true);
					gtkLabelStyle.setShadowColor(shadowStyle.getColor());
					gtkLabelStyle.setShadowOffsetX((int)shadowStyle.getOffsetX().getMagnitude("px"));
					gtkLabelStyle.setShadowOffsetY((int)shadowStyle.getOffsetY().getMagnitude("px"));
					gtkLabelStyle.setShadowSoftness((float)shadowStyle.getSoftness());
				}
				
				gtkLabelStyle.setBackgroundColor(null);
			}
			
			if (valueTextStyle != null) {
				
				gtkValueStyle.setFont(valueTextStyle.getFont());
				gtkValueStyle.setColor(valueTextStyle.getColor());
				shadowStyle = valueTextStyle.getShadowStyle();
				if (shadowStyle.isVisible()) {
					gtkValueStyle.setShadowOn(true);
					gtkValueStyle.setShadowColor(shadowStyle.getColor());
					gtkValueStyle.setShadowOffsetX((int)shadowStyle.getOffsetX().getMagnitude("px"));
					gtkValueStyle.setShadowOffsetY((int)shadowStyle.getOffsetY().getMagnitude("px"));
					gtkValueStyle.setShadowSoftness((float)shadowStyle.getSoftness());
				}
				
				gtkValueStyle.setBackgroundColor(null);
			}
			
			// The title is set only when the label style is visible, using the model's default
			// label when no label is given.
			if (labelTextStyle != null && labelTextStyle.isVisible())
				colorRampLegend.title.setValue(legendModel.getLabel() != null ? legendModel.getLabel() : cellModel.getDefaultLabel());

			ColorRampLegendCellModel colorRampLegendCellModel = (ColorRampLegendCellModel)cellModel;
			colorRampLegend.setSmoothShading(true);
			// Placements 3 and 7 use orientation 2 with a title angle of 270 or 90, and are
			// primary only for 3. All other placements use orientation 1 and are primary only for
			// 5.
			int place = colorRampLegendCellModel.getPlacement();

			if (place != 3 && place != 7) {
				colorRampLegend.setOrientation(1);

				colorRampLegend.setPrimary((place == 5));
			}
			else {
				colorRampLegend.setOrientation(2);
				if (place == 3) {
					colorRampLegend.setPrimary(true);
					colorRampLegend.setTitleAngle(270);
				}
				else {
					colorRampLegend.setPrimary(false);
					colorRampLegend.setTitleAngle(90);
				}
			}

			ColorProperty cp = new ColorProperty();
			ColorVector cv = new ColorVector();
			Color col[] = colorRampLegendCellModel.getColors();
			if (col != null && col.length > 0) {
				for(int i = 0; i < col.length; i++)
					cv.addValue(col[i]);
			}
			// The colors go through a ColorProperty before reaching the ramp's colors input.
			cp.connectFrom(cv);
			colorRampLegend.colors.connectFrom(cp);


			NumericVector nv = new NumericVector();
			Double num[] = colorRampLegendCellModel.getColorValues();
			// Without explicit positions, color i sits at i/(n-1); three colors get 0, 0.5 and
			// 1.0.
			if (num != null && num.length > 0) {
				for(int i = 0; i < num.length; i++)
					nv.addValue(num[i].doubleValue());
			}
			else {
				//We were not given color placements, so we will place this evenly
				for(int i = 0; col != null && i < col.length; i++) {
					nv.addValue(i / (col.length - 1.0));
				}
			}
			colorRampLegend.colorPlacementPercentage.connectFrom(nv);

			StringVector sv = new StringVector();
			String lab[] = colorRampLegendCellModel.getLabels();

			if (lab != null && lab.length > 0) {
				for(int i = 0; i < lab.length; i++)
					sv.addValue(lab[i]);
			}
			else {
				// Generated labels map each color position onto the low-high range. With low 10,
				// high 30 and position 0.5 this gives 10 + 0.5*20 = 20, formatted as 12.2. A value
				// the format reports as missing is printed to the error stream and gets no label.
				double low = colorRampLegendCellModel.getLowValue();
				double high = colorRampLegendCellModel.getHighValue();
				double range = high - low;

				GTKFormat colorFmt = colorRampLegendCellModel.getValueFormat();

				//If there is no formatter, we will use the 12.2 format.
				if (colorFmt == null)
					colorFmt = new GTKFormat(SASFormat.getInstance("12.2"));
				//Create labels based on values
				for(int i = 0; i < col.length; i++) {
					try {
						sv.addValue((colorFmt.format(new Double(low + nv.getValue(i) * range))) + "");
					}
					catch (MissingValueException mve) {
						mve.printStackTrace();
					}
				}
			}

			colorRampLegend.labels.connectFrom(sv);

			NumericVector nv2 = new NumericVector();
			Double num2[] = colorRampLegendCellModel.getLabelValues();

			// Explicit label positions win. Otherwise the labels reuse the color positions, but
			// only when the counts match; if not, no label placement is connected.
			if (num2 != null && num2.length >0) {
				for(int i = 0; i < num2.length; i++)
					nv2.addValue(num2[i].doubleValue());
				colorRampLegend.labelPlacementPercentage.connectFrom(nv2);
			}
			else if (nv.getValueCount() == sv.getValueCount())
				colorRampLegend.labelPlacementPercentage.connectFrom(nv);
			
			//Create small margin
			setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
			
			//Set length
			Dimension prefSize = getPreferredSize();

			if (place != 3 && place != 7)
				colorRampLegend.setLength(prefSize.getHeight());
			else
				colorRampLegend.setLength(prefSize.getWidth());

		}
		else if (legend != null) {
			// Here the label style is the style of the entry labels, and the title style is the
			// style of the legend heading.
			LegendStyle gtkLegendStyle = legend.getStyle();
			TextStyle
				gtkValueStyle = gtkLegendStyle.getLabelStyle(),
				gtkLabelStyle = gtkLegendStyle.getTitleStyle();
			
			LegendModel legendModel = cellModel.getLegendModel();
			if (cellModel != null && legendModel != null) {
				com.ralnoro.graphics.components.TextStyle
				valueTextStyle = legendModel.getValueTextStyle(),
				labelTextStyle = legendModel.getLabelTextStyle();
				FillStyle fillStyle = legendModel.getBackgroundFillStyle();
				ShadowStyle shadowStyle = legendModel.getShadowStyle();

				ColorMapper mapper = cellModel.getMapper();
				boolean twoColumnLayout = true;
				// Orientation value 1 selects shape policy 2 and turns row layout off; any other
				// value, or none, selects policy 1 with row layout on.
				boolean verticalOrientation = cellModel.getOrientation() != null && cellModel.getOrientation().intValue() == 1;
				legend.getStyle().setShapePolicy(verticalOrientation ? 2 : 1);
				legend.setLayoutByRow(!verticalOrientation);

				//Set up all of the linkages
				if (mapper == null) {
					StringVector sv = cellModel.getStringVector();
					ColorVector cv = cellModel.getColorVector();

					if (sv != null && cv != null) {
						legend.labels.connectFrom(cellModel.getStringVector());
						legend.colors.connectFrom(cellModel.getColorVector());
					}
					else if (cellModel.getMarkerColor() != null) {
						legend.colors.setValue(cellModel.getMarkerColor());
						if (sv != null)
							legend.labels.connectFrom(cellModel.getStringVector());
						else
							twoColumnLayout = false;
					}
					else
						return;
				}
				else {
					// A ContinuousRangeToColorMapper makes the legend continuous. Any mapper feeds
					// its labels and unique values into the legend's labels and colors.
					if (mapper instanceof ContinuousRangeToColorMapper) {
						legend.setContinuous(true);
					}
					else
						legend.setContinuous(false);
					legend.labels.connectFrom(mapper.label);
					legend.colors.connectFrom(mapper.uniqueValue);
				}


				if (labelTextStyle != null) {

					gtkLabelStyle.setFont(labelTextStyle.getFont());
					gtkLabelStyle.setColor(labelTextStyle.getColor());
					shadowStyle = labelTextStyle.getShadowStyle();
					if (shadowStyle.isVisible()) {
						gtkLabelStyle.setShadowOn(true);
						gtkLabelStyle.setShadowColor(shadowStyle.getColor());
						gtkLabelStyle.setShadowOffsetX((int)shadowStyle.getOffsetX().getMagnitude("px"));
						gtkLabelStyle.setShadowOffsetY((int)shadowStyle.getOffsetY().getMagnitude("px"));
						gtkLabelStyle.setShadowSoftness((float)shadowStyle.getSoftness());
					}

					gtkLabelStyle.setBackgroundColor(null);
				}

				if (valueTextStyle != null) {

					gtkValueStyle.setFont(valueTextStyle.getFont());
					gtkValueStyle.setColor(valueTextStyle.getColor());
					shadowStyle = valueTextStyle.getShadowStyle();
					if (shadowStyle.isVisible()) {
						gtkValueStyle.setShadowOn(true);
						gtkValueStyle.setShadowColor(shadowStyle.getColor());
						gtkValueStyle.setShadowOffsetX((int)shadowStyle.getOffsetX().getMagnitude("px"));
						gtkValueStyle.setShadowOffsetY((int)shadowStyle.getOffsetY().getMagnitude("px"));
						gtkValueStyle.setShadowSoftness((float)shadowStyle.getSoftness());
					}

					gtkValueStyle.setBackgroundColor(null);
				}

				if (labelTextStyle != null && labelTextStyle.isVisible()) {
					legend.title.setValue(legendModel.getLabel() != null ? legendModel.getLabel() : cellModel.getDefaultLabel());
				}

				// The drill icon uses the marker registered at the top of the constructor, sized
				// from the model's title marker.
				if (legendModel.isDrillIconVisible()) {
					gtkLegendStyle.setTitleMarkerVisible(true);
					gtkLegendStyle.setTitleMarkerId(titleMarkerID);
					gtkLegendStyle.setTitleMarkerSize(cellModel.getTitleMarker().getSize());
				}
				
				// Label placement codes that are not listed keep the defaults vj=3, hj=1, tp=2.
				// Some codes give the same triple: 11301 and 11312 do, and so do 11303 and 11314.
				int vj = 3, hj = 1, tp = 2;
				switch (legendModel.getLabelPlacement()) {
					case 11301:
						vj = 3; hj = 1; tp =0;
						break;
					case 11302:
						vj = 0; hj = 1; tp =0;
						break;
					case 11303:
						vj = 1; hj = 0; tp =0;
						break;
					case 11304:
						vj = 3; hj = 0; tp =2;
						break;
					case 11305:
						vj = 3; hj = 2; tp =2;
						break;
					case 11311:
						vj = 3; hj = 0; tp =0;
						break;
					case 11312:
						vj = 3; hj = 1; tp =0;
						break;
					case 11313:
						vj = 3; hj = 2; tp =0;
						break;
					case 11314:
						vj = 1; hj = 0; tp =0;
						break;
					case 11315:
						vj = 1; hj =1; tp =0;
						break;
					case 11316:
						vj = 1; hj = 2; tp =0;
						break;
					case 11317:
						vj = 0; hj = 0; tp =0;
						break;
					case 11318:
						vj = 0; hj =1; tp =0;
						break;
					case 11319:
						vj = 0; hj =2; tp =0;
						break;						
				}
				
				gtkLabelStyle.setVerticalJustification(vj);
				gtkLabelStyle.setHorizontalJustification(hj);
				gtkLegendStyle.setTitlePosition(tp);
		
				if (fillStyle != null) {
					gtkLegendStyle.setBackgroundOn(fillStyle.isVisible());
					gtkLegendStyle.setBackgroundColor(fillStyle.getSolidFillColor());
				}

				LineStyle frame = legendModel.getFrameLineStyle();
				shadowStyle = legendModel.getShadowStyle();

				// With a shadow style the border is always turned on. Border style 2 is used when
				// the shadow is visible and 0 when it is not, and the shadow color becomes the
				// border color. A frame turned OFF then gets a fully transparent line color, so no
				// line shows while the border stays on.
				if (shadowStyle != null) {
					if (shadowStyle.isVisible()) {
						gtkLegendStyle.setBorderStyle(2);
					} else {
						gtkLegendStyle.setBorderStyle(0);
					}
					legend.borderColor.setValue(shadowStyle.getColor());
					gtkLegendStyle.setShadowOffsetX((int)shadowStyle.getOffsetX().getMagnitude("px"));
					gtkLegendStyle.setShadowOffsetY((int)shadowStyle.getOffsetY().getMagnitude("px"));
					gtkLegendStyle.setShadowSoftness((float)shadowStyle.getSoftness());
					gtkLegendStyle.setBorderOn(true);
					gtkLegendStyle.setBorderLineWidth((float)frame.getThickness().getMagnitude("px"));

					if (legendModel.getFrameLineStyle().getVisibilityPolicy() != GraphConstants.OFF)
						legend.borderLineColor.setValue(frame.getColor());
					else
						legend.borderLineColor.setValue(new Color(0,0,0,0));
				}
				else if (frame.getVisibilityPolicy() != GraphConstants.OFF) {
					legend.borderLineColor.setValue(frame.getColor());
					gtkLegendStyle.setBorderLineWidth((float)frame.getThickness().getMagnitude("px"));
					gtkLegendStyle.setBorderOn(true);
				}
				else
					gtkLegendStyle.setBorderOn(false);

				//Marker
				if (cellModel.getMarkerMapper() != null) {
					legend.markerTypes.connectFrom(cellModel.getMarkerMapper().uniqueValue);
					if (!twoColumnLayout)
						legend.labels.connectFrom(cellModel.getMarkerMapper().label);
				}
				else if (cellModel.getMarkerVector() != null)
					legend.markerTypes.connectFrom(cellModel.getMarkerVector());
				else if (cellModel.getMarkerType() != null)
					legend.markerTypes.setValue(cellModel.getMarkerType());

				LineStyle markerOutlineLineStyle = cellModel.getMarkerOutlineLineStyle();
				if (markerOutlineLineStyle != null)
					gtkLegendStyle.setMarkerEdgeColor(markerOutlineLineStyle.getColor());
			}
		}
	}

	/**
	 * Applies only to a discrete legend and returns whether it did. It stores the mapper in the
	 * model so later reads match. It takes labels from the mapper only when neither a color mapper
	 * nor a string vector already supplies them.
	 */
	public boolean setMarkerMapper(StringToNumberMapper markers) {
		if (legend != null) {
			LegendCellModel cellModel = (LegendCellModel)getModel();
			cellModel.setMarkerMapper(markers);
			legend.markerTypes.connectFrom(markers);
			if (cellModel.getMapper() == null && cellModel.getStringVector() == null)
				legend.labels.connectFrom(markers.label);
		}
		return legend != null ? true : false;
	}

	/**
	 * Like setMarkerMapper, this stores the vector in the model and links it only for a discrete
	 * legend, returning false for a color ramp.
	 */
	public boolean setMarkerVector(IntegerVector markers) {
		if (legend != null) {
			LegendCellModel cellModel = (LegendCellModel)getModel();
			cellModel.setMarkerVector(markers);
			legend.markerTypes.connectFrom(markers);
		}
		return legend != null ? true : false;
	}



	/**
	 * Left empty, because all building happens in the constructor.
	 */
	protected synchronized void construct() { }

	/**
	 * Returns 0x0 when no legend was built, the model is missing, or the legend model is hidden or
	 * absent. A null bound returns the JLegend's preferred size unchanged.
	 */
	public Dimension getPreferredSize(Dimension maxSize) {
		if (colorRampLegend == null && legend == null)
			return new Dimension(0, 0);

		LegendCellModel cellModel = (LegendCellModel)getModel();
		if (cellModel == null)
			return new Dimension(0, 0);

		LegendModel legendModel = cellModel.getLegendModel();
		if (legendModel == null || !legendModel.isVisible())
			return new Dimension(0, 0);
		
		// The bound is passed to the JLegend as its maximum size, but only the color ramp clamps
		// the result here; a discrete legend returns its preferred size.
		if (maxSize != null) {
			jlegend.setMaximumSize(maxSize);
			if (colorRampLegend != null) {
				java.awt.Dimension d = jlegend.getPreferredSize();
				int place = ((ColorRampLegendCellModel)getModel()).getPlacement();
				// Along the ramp's length, a bound up to the threshold is used as is. Above it,
				// the length is the larger of the threshold and 70% of the bound. With a threshold
				// of 240: 600 gives 420, 300 gives 240 and 200 stays 200. Across the ramp, a size
				// over the bound is clipped, and otherwise it grows 10% up to the bound, so 50
				// becomes 55.
				if (place != 3 && place != 7) {
					int width = maxSize.width;
					if (width > MIN_COLORRAMP_SIZE_THRESHOLD)
						width = Math.max(MIN_COLORRAMP_SIZE_THRESHOLD, (int)(maxSize.width*0.7));
					d.width = width;
					if (d.height > maxSize.height)
						d.height = maxSize.height;
					else
						d.height = Math.min((int)(d.height*1.1), maxSize.height); //Add a small bit
				}
				else {
					int height = maxSize.height;
					if (height > MIN_COLORRAMP_SIZE_THRESHOLD)
						height = Math.max(MIN_COLORRAMP_SIZE_THRESHOLD, (int)(maxSize.height*0.7));
					d.height = height;
					if (d.width > maxSize.width)
						d.width = maxSize.width;
					else
						d.width = Math.min((int)(d.width*1.1), maxSize.width); //Add a small bit
				}
				return d;
			}
		}
		return jlegend.getPreferredSize();
	}
	
	/**
	 * The constructor also calls this to set the ramp length, so it must work before the cell is
	 * shown.
	 */
	public Dimension getPreferredSize() { return getPreferredSize(null); }
	/**
	 * The minimum size equals the preferred size, so the layout never shrinks the legend below
	 * what it asks for.
	 */
	public Dimension getMinimumSize() { return getPreferredSize(); }
	

	/**
	 * Legend cells give no pick info for a point.
	 */
	public PickInfo createPickInfo(int x, int y, int obsIndex) { return null; }

	/**
	 * The zones are computed once and then cached. When no selectable shape belongs to a Legend,
	 * for example with a color ramp, the field stays null and each call computes again.
	 */
	public ValueZone[] getValueZones() {
		if (valueZones == null)
			_computeSelectableShapes();
		return valueZones;
	}

	public LabelZoneList getLabelZone() {
		// The cached zone is cleared first, so every call rebuilds both the label zone and the
		// value zones from the current shapes.
		labelZone = null;
		if(labelZone == null)
			_computeSelectableShapes();
		return labelZone;
	}

	//Builds the value zones and label zone from the legend's selectable shapes.
	private void _computeSelectableShapes() {
		// Only shapes whose element is a Legend are used. Type 0 becomes a value zone whose value
		// list holds that entry's label twice. Type 1 records the title shape and type 2 the
		// marker shape.
		NetworkRoot root = jlegend.getNetworkRoot();
		if(root != null) {
			Vector selectableShapes = root.computeSelectableShapes();
			if (selectableShapes != null) {
				int count = selectableShapes.size();
				Shape labelMarkerShape = null;
				Shape labelTitleShape = null;
				ArrayList valueZonesAL = new ArrayList(count);
				for(int ii = 0; ii < count; ii ++) {
					SelectableShape selectableShape = (SelectableShape)selectableShapes.get(ii);
					SelectResult sr = selectableShape.getSelectResult();
					Element element = sr.getElement();
					if(element instanceof Legend) {
						LegendDetail ld = (LegendDetail)sr.getDetail();
						if(ld != null) {
							switch (ld.getType()) {
								case 0:
									try {
										ValueList valueList = new ValueList(((Legend)element).labels.getValue(ld.getLabelIndex()),
											((Legend)element).labels.getValue(ld.getLabelIndex()), null);
										valueZonesAL.add(new ValueZone(selectableShape.getShape(), valueList));
									}
									catch (MissingValueException mve) { }
								break;
								case 1:
									labelTitleShape = selectableShape.getShape();
								break;
								case 2:
									labelMarkerShape = selectableShape.getShape();
								break;
							}
						}
						// The label zone is rebuilt each time a title shape has been seen. It uses
						// the marker shape found so far, which may still be null if the marker
						// comes later in the list.
						if (labelTitleShape != null) {
							LegendCellModel cellModel = (LegendCellModel)getModel();
							labelZone = new LabelZoneList(labelTitleShape, cellModel.getDefaultLabel(), cellModel.getDefaultLabel(), new DataZone(labelMarkerShape),
							null);
						}
						// The array is replaced after each Legend shape, so after the loop it
						// holds every value zone collected.
						valueZones = (ValueZone[])(valueZonesAL.toArray(new ValueZone[0]));
					}
				}
			}
		}
	}

	/**
	 * This is the same channel the constructor used to measure text and register the title marker.
	 */
	public Channel getJLegendChannel() {
		return jlegend.getNetworkRoot().getChannel();
	}
	
	/**
	 * The anti-aliasing settings go to the JLegend, which does the drawing.
	 */
	public void setAntiAliasingEnabled(boolean b) {
		if (jlegend != null)
			jlegend.setAntiAliasingEnabled(b);
	}
	
	public void setTextAntiAliasingEnabled(boolean b) {
		if (jlegend != null)
			jlegend.setTextAntiAliasingEnabled(b);
	}
}
