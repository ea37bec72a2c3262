package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.cell.AlignableComponentConstraints;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.NumericRangeSegment;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

public class BarLineChartCell extends Cell implements PropertyChangeListener
{

	private final transient StringVariable categoryVariable;

	private final transient Variable[] outsideBarLabelVariableArray;

	private final transient Variable[] outsideMarkerLabelVariableArray;

	private final transient StringToNumericMapper categoryAxisMapper = new StringToNumericMapper();

	private final transient int categoryUniqueValueCount;

	private final transient BarLineChartCellModel cellModel;

	private final transient BarLineChartModel barLineChartModel;

	private transient int maxPreferredCategoryAxisStride;

	private final transient AxisCellModel categoryAxisCellModel;

	private final transient boolean isVerticalOrientation;

	private int titleHeight, titleWidth;

	private static final transient NumericProperty HIGHLIGHT_OFF = new NumericProperty();

	private static void _applyThreshold(final Bar bar, final double axisBaseline, double axisLowerThreshold,
    		double axisUpperThreshold, final FillStyle lowerThresholdFillStyle,
    		final FillStyle upperThresholdFillStyle, final NumericPipe value,
    		final ContinuousRangeToNumericMapper axisMapper)
    {
        NumericRangeSegment[] rs;
        // An upper threshold below the baseline, or one at +Infinity, is dropped as NaN. A lower
        // threshold above the baseline, or one at -Infinity, is dropped the same way.
        if ((!Double.isNaN(axisUpperThreshold) && axisUpperThreshold < axisBaseline)
        		|| axisUpperThreshold == Double.POSITIVE_INFINITY)
        {
            axisUpperThreshold = Double.NaN;
        }

        if ((!Double.isNaN(axisLowerThreshold) && axisLowerThreshold > axisBaseline)
        		|| axisLowerThreshold == Double.NEGATIVE_INFINITY)
        {
            axisLowerThreshold = Double.NaN;
        }

        // When both thresholds are dropped, nothing is wired and thresholdOn is left untouched.
        if (!Double.isNaN(axisUpperThreshold) || !Double.isNaN(axisLowerThreshold))
        {
            rs = _newBaselineRangeSegments(axisBaseline, lowerThresholdFillStyle.getSolidFillColor(),
            		upperThresholdFillStyle.getSolidFillColor());

            // Set up a mapper to choose the threshold color by the side of the baseline the value falls on.
            final DiscreteRangeToColorMapper thresholdColorMapper = new DiscreteRangeToColorMapper();
            thresholdColorMapper.setRangeSegments(rs);
            thresholdColorMapper.input.connectFrom(value);

            bar.thresholdColor.connectFrom(thresholdColorMapper);

            // Set up a numeric mapper that maps values below the baseline
            // to the lower threshold and values at or above the baseline
            // to the upper threshold. A missing threshold maps to
            // -Infinity or +Infinity respectively.
            rs = _newBaselineRangeSegments(axisBaseline,
            		new Double(Double.isNaN(axisLowerThreshold) ? Double.NEGATIVE_INFINITY : axisLowerThreshold),
            		new Double(Double.isNaN(axisUpperThreshold) ? Double.POSITIVE_INFINITY : axisUpperThreshold));

            // The output of this mapper is either a threshold, -Infinity, or +Infinity.
            final DiscreteRangeToNumericMapper thresholdSwitchMapper = new DiscreteRangeToNumericMapper();
            thresholdSwitchMapper.setRangeSegments(rs);
            thresholdSwitchMapper.input.connectFrom(value);

            // Use a continuous mapper to map the output of the numeric
            // mapper through the axis mapper.
            final ContinuousRangeToNumericMapper thresholdMapper = new ContinuousRangeToNumericMapper();
            thresholdMapper.shareMap(axisMapper);
            thresholdMapper.input.connectFrom(thresholdSwitchMapper);
            bar.thresholdValue.connectFrom(thresholdMapper);

            // Apply the threshold properties.
            bar.thresholdOn.setValue(true);
        }

    }

	/**
	 * Returns two segments that together cover every value: [-Infinity, baseline) gets belowValue
	 * and [baseline, +Infinity] gets aboveValue.
	 */
	private static NumericRangeSegment[] _newBaselineRangeSegments(final double axisBaseline,
    		final Object belowValue, final Object aboveValue)
    {
        // Set up two range segments, one for below the baseline and one for above, and
        // assign the input values to the proper segments. The full range of
        // values must be covered (to Infinity).
        final NumericRangeSegment[] rangeSegments = new NumericRangeSegment[] { new NumericRangeSegment(),
                new NumericRangeSegment() };
        rangeSegments[0].setMin(Double.NEGATIVE_INFINITY);
        rangeSegments[0].setMax(axisBaseline);
        // A value exactly on the baseline falls into the second segment, so it counts as above the
        // baseline.
        rangeSegments[0].setMaxExclude(true);
        rangeSegments[0].setValue(belowValue);
        rangeSegments[1].setMin(axisBaseline);
        rangeSegments[1].setMax(Double.POSITIVE_INFINITY);
        rangeSegments[1].setValue(aboveValue);
        return rangeSegments;
    }

	private static RasterLabel _addALabel(final Composite composite, final String text,
    		final double[] position, final TextStyle textStyle,
    		final int horizontalJustify, final int verticalJustify)
	{
		final RasterLabel label = new RasterLabel();
		// Selection stays off while the properties are set, and the string is set last before it
		// is turned back on.
		label.selectEnabled.setValue(false);// Disable until wired down
		final Font font = textStyle.getFont();
        label.fontName.setValue(font.getName());
        label.fontSize.setValue(font.getSize());
        label.fontStyle.setValue(font.getStyle());
        label.color.setValue(textStyle.getColor());
        label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
        label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
        // Shadow offsets are truncated to whole pixels.
        label.shadowOffsetX.setValue((int) textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
        label.shadowOffsetY.setValue((int) textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));

        // Position the label, and set its justification.
        final double xpos = position[0];
        final double ypos = position[1];

        // Caller justification codes are translated to the label's own codes, and any unlisted
        // value takes the last branch.
        if (verticalJustify == 1)
        {
            label.verticalJustification.setValue(0);
        } else if (verticalJustify == 0)
        {
            label.verticalJustification.setValue(1);
        } else
        {
            label.verticalJustification.setValue(3);
        }

        if (horizontalJustify == 4)
        {
            label.horizontalJustification.setValue(2);
        } else if (horizontalJustify == 0)
        {
            label.horizontalJustification.setValue(1);
        } else
        {
            label.horizontalJustification.setValue(0);
        }

        if (textStyle instanceof AdvancedTextStyle)
        {
            label.angle.setValue(((AdvancedTextStyle) textStyle).getBaselineAngle());
        }

        label.transform.translateX.setValue(xpos);
        label.transform.translateY.setValue(ypos);

        // A position needs at least x and y, and a third element also sets z.
        if (position.length == 3)
        {
            label.transform.translateZ.setValue(position[2]);
        }

        // do it last
        label.string.setValue(text);

        // Make the label selectable again
        label.selectEnabled.setValue(true);

        composite.addElement(label);
        return label;
	}

	Dimension cachedPreferredSize = null;

	/**
	 * Only a non-null result is cached. While _getPreferredSize returns null, every call
	 * recomputes and falls back to super.
	 */
	public Dimension getPreferredSize()
	{
		if (cachedPreferredSize != null)
		{
			return cachedPreferredSize;
		}
		return (cachedPreferredSize = _getPreferredSize()) == null ? super.getPreferredSize() : cachedPreferredSize;
	}
	private Dimension _getPreferredSize()
	{
		final AxisCellModel responseAxisCellModel = cellModel.getResponseAxisCellModel();
		final AxisCellModel response2AxisCellModel = cellModel.getResponse2AxisCellModel();

		// This returns null without a category variable, a category axis cell model, and at least
		// one response axis cell model.
		if (categoryVariable != null && categoryAxisCellModel != null &&
				(responseAxisCellModel != null || response2AxisCellModel != null)
				)
		{
			int
			categoryAxisPlacementAdjustment,
			categoryAxisStartMargin,
			categoryAxisEndMargin,
			responseAxisPlacementAdjustment,
			responseAxis2PlacementAdjustment,
			responseAxis1StartMargin,
			responseAxis1EndMargin,
			responseAxis2StartMargin,
			responseAxis2EndMargin,
			responseAxis1BodyHeight = 0,
			responseAxis2BodyHeight = 0,
			size,
			w,
			h,
			titleCategoryAdj,
			titleResponseAdj,
			titleResponse2Adj;

			final Rectangle bounds = getBounds();

			int
			numMargins,
			responseAxisCellIdealPreferredLength;

			AxisModel tmpModel;
			BaseLength tmpOffset;
			boolean
			tmpExtendMargins,
			startOffsetIsNull,
			endOffsetIsNull,
			startExtendMargin,
			endExtendMargin;

			if (isVerticalOrientation == true)
			{
				categoryAxisPlacementAdjustment = categoryAxisCellModel.getCatAxisAdj().intValue();//May or may not have changed

				if (responseAxisCellModel != null)
				{
					responseAxisPlacementAdjustment = responseAxisCellModel.getMargin().height;

					// A zero margin on a cell with empty bounds means it has not been laid out
					// yet, so the preferred margin is used instead.
					if (responseAxisPlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxisPlacementAdjustment = responseAxisCellModel.getPreferredMargin().height;
					}
				} else
				{
					responseAxisPlacementAdjustment = 0;
				}

				if (response2AxisCellModel != null)
				{
					responseAxis2PlacementAdjustment = response2AxisCellModel.getMargin().height;

					if (responseAxis2PlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxis2PlacementAdjustment = response2AxisCellModel.getPreferredMargin().height;
					}
				} else
				{
					responseAxis2PlacementAdjustment = 0;
				}

				titleCategoryAdj = categoryAxisCellModel.getTitleWidth().intValue();
				titleResponseAdj = responseAxisCellModel != null ? responseAxisCellModel.getTitleHeight().intValue()
						: 0;
				titleResponse2Adj = response2AxisCellModel != null ? response2AxisCellModel.getTitleHeight()
						.intValue() : 0;

			} else
			{
				final int maxRow = cellModel.getMaxRow();
				final int maxColumn = cellModel.getMaxColumn();

				// With more than one cell, the category axis title is drawn once
				// for the whole layout; only the first row and column reserve space for it.
				if (maxRow + maxColumn > 0
						&& categoryAxisCellModel.getGTKAxis(categoryAxisMapper).getStyle().isTitleOn())
				{
					final int col = getColumn();
					final int row = getRow();
					categoryAxisCellModel.setComputeTitleHeightEnabled(false);
					categoryAxisCellModel.setComputeTitleWidthEnabled(false);
					categoryAxisCellModel.setTitleBreak(null);
					getChannel().glSelect2DFont(categoryAxisCellModel.getAxisModel().getLabelTextStyle().getFont());
					final int titleHeight = (int) (getChannel().glGetTextHeight(categoryAxisCellModel.getTitle()) + 4.0);
					// Height is the text height plus 4, and width is half the text width plus 4.
					// For example, a title 100 px wide and 14 px high gives a width of 54 and a
					// height of 18. Both values are truncated to int.
					final int titleWidth = (int) (getChannel().glGetTextWidth(categoryAxisCellModel.getTitle()) / 2.0 + 4.0);
					categoryAxisCellModel.getGTKAxis(categoryAxisMapper).getStyle().setTitleOn(false);
					categoryAxisCellModel.setTitleWidth(new Double(titleWidth));

					// Only the first cell keeps its title on, with placement type 11303. The rest
					// of the first row reserves only the title height, the rest of the first
					// column reserves only the width, and every other cell reserves neither.
					if (col == 0 && row == 0)
					{
						categoryAxisCellModel.setTitleHeight(new Double(titleHeight));
						categoryAxisCellModel.setTitlePlacementType(11303);
					} else
					{
						categoryAxisCellModel.setTitleOn(Boolean.FALSE);

						if (row == 0)
						{
							categoryAxisCellModel.setTitleHeight(new Double(titleHeight));
							categoryAxisCellModel.setTitleWidth(new Double(0.0));
						} else if (col == 0)
						{
							categoryAxisCellModel.setTitleHeight(new Double(0.0));
							categoryAxisCellModel.setTitleWidth(new Double(titleWidth));
						} else
						{
							categoryAxisCellModel.setTitleHeight(new Double(0.0));
							categoryAxisCellModel.setTitleWidth(new Double(0.0));
						}
					}
				}

				categoryAxisPlacementAdjustment = categoryAxisCellModel.getResAxisAdj().intValue();//May or may not have changed

				if (responseAxisCellModel != null)
				{
					responseAxisPlacementAdjustment = responseAxisCellModel.getMargin().width;

					if (responseAxisPlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxisPlacementAdjustment = responseAxisCellModel.getPreferredMargin().width;
					}
				} else
				{
					responseAxisPlacementAdjustment = 0;
				}

				if (response2AxisCellModel != null)
				{
					responseAxis2PlacementAdjustment = response2AxisCellModel.getMargin().width;

					if (responseAxis2PlacementAdjustment == 0 && bounds.width == 0 && bounds.height == 0)
					{
						responseAxis2PlacementAdjustment = response2AxisCellModel.getPreferredMargin().width;
					}
				} else
				{
					responseAxis2PlacementAdjustment = 0;
				}

				titleCategoryAdj = categoryAxisCellModel.getTitleHeight().intValue();

				titleResponseAdj = responseAxisCellModel != null ? responseAxisCellModel.getTitleWidth().intValue()
						: 0;
				titleResponse2Adj = response2AxisCellModel != null ? response2AxisCellModel.getTitleWidth().intValue()
						: 0;
			}

			if (responseAxisCellModel != null)
			{
				tmpModel = barLineChartModel.getResponseAxisModel();
				tmpOffset = tmpModel.getStartOffset();
				startOffsetIsNull = (tmpOffset == null);
				responseAxis1StartMargin = startOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpOffset = tmpModel.getEndOffset();
				endOffsetIsNull = (tmpOffset == null);
				responseAxis1EndMargin = endOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpExtendMargins = responseAxisCellModel.getExtendToMargin();

				// A margin is extended only when no explicit offset is set and an extend flag is
				// on, so numMargins ranges from 0 to 2.
				startExtendMargin = startOffsetIsNull &&
				(tmpExtendMargins == true || responseAxisCellModel.getExtendToStartMargin() == true);

				endExtendMargin = endOffsetIsNull &&
				(tmpExtendMargins == true || responseAxisCellModel.getExtendToEndMargin() == true);

				numMargins = (endExtendMargin == true) ? 1 : 0;

				if (startExtendMargin == true)
				{
					numMargins++;
				}

				responseAxisCellIdealPreferredLength = responseAxisCellModel.getIdealPreferredLength()
						.intValue();

				// For example, ideal length 200, 2 margins of 10, no offsets, category adjustment
				// 30 and title 15 give 200 + 20 + 30 + 15 = 265.
				responseAxis1BodyHeight = responseAxisCellIdealPreferredLength + numMargins *
				responseAxisPlacementAdjustment +
				responseAxis1StartMargin + responseAxis1EndMargin +
				categoryAxisPlacementAdjustment + titleResponseAdj;
			}

			if (response2AxisCellModel != null)
			{
				tmpModel = barLineChartModel.getResponse2AxisModel();
				tmpOffset = tmpModel.getStartOffset();
				startOffsetIsNull = (tmpOffset == null);
				responseAxis2StartMargin = startOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpOffset = tmpModel.getEndOffset();
				endOffsetIsNull = (tmpOffset == null);
				responseAxis2EndMargin = endOffsetIsNull ? 0
						: (int) tmpOffset.getMagnitude("px");

				tmpExtendMargins = response2AxisCellModel.getExtendToMargin();

				startExtendMargin = startOffsetIsNull &&
				(tmpExtendMargins == true || response2AxisCellModel.getExtendToStartMargin() == true);

				endExtendMargin = endOffsetIsNull &&
				(tmpExtendMargins == true || response2AxisCellModel.getExtendToEndMargin() == true);

				numMargins = (endExtendMargin == true) ? 1 : 0;

				if (startExtendMargin == true)
				{
					numMargins++;
				}
				responseAxisCellIdealPreferredLength = response2AxisCellModel.getIdealPreferredLength()
						.intValue();

				responseAxis2BodyHeight = responseAxisCellIdealPreferredLength + numMargins *
				responseAxis2PlacementAdjustment +
				responseAxis2StartMargin + responseAxis2EndMargin +
				categoryAxisPlacementAdjustment + titleResponse2Adj;
			}
			// The taller of the two response axes sets the length, and an absent axis counts as 0.
			h = Math.max(responseAxis1BodyHeight, responseAxis2BodyHeight);

			// Space taken by one bar including the gap to the next one.
			final int barWidth = (int) (
			barLineChartModel.getBarWidth().getMagnitude("px") +
			barLineChartModel.getBarWidthSpace().getMagnitude("px"));

			// The stride per category is at least one bar plus its gap, or wider if the axis needs
			// it.
			size = Math.max(barWidth, maxPreferredCategoryAxisStride);

			tmpModel = barLineChartModel.getCategoryAxisModel();
			tmpOffset = tmpModel.getStartOffset();
			startOffsetIsNull = (tmpOffset == null);
			categoryAxisStartMargin = startOffsetIsNull ? 0 : (int) tmpOffset
					.getMagnitude("px");

			tmpOffset = tmpModel.getEndOffset();
			endOffsetIsNull = (tmpOffset == null);
			categoryAxisEndMargin = endOffsetIsNull ? 0 : (int) tmpOffset
					.getMagnitude("px");

			tmpExtendMargins = categoryAxisCellModel.getExtendToMargin();

			startExtendMargin = startOffsetIsNull &&
			(tmpExtendMargins == true ||
					categoryAxisCellModel.getExtendToStartMargin() == true);

			endExtendMargin = endOffsetIsNull &&
			(tmpExtendMargins == true ||
					categoryAxisCellModel.getExtendToEndMargin() == true);

			numMargins = ((startExtendMargin == true) ? 1 : 0) + ((endExtendMargin == true) ? 1 : 0);

			// All categories but the last take one stride each. The last takes at least one
			// stride, or more if the extended margins plus explicit offsets need more room. For
			// example, size 20, 5 categories, 2 margins of 8 and title 10 give 20*4 + max(20, 16)
			// + 10 = 110.
			w = size * (categoryUniqueValueCount - 1) + Math.max(size, numMargins *
					categoryAxisCellModel.getPreferredMargin().width + categoryAxisStartMargin +
					categoryAxisEndMargin) + titleCategoryAdj;

			// The division by categoryUniqueValueCount below needs this guard against zero.
			if (categoryUniqueValueCount > 0) 
			{
				// With a single response axis cell, the response length is raised to the space of
				// up to 8 categories. It is capped at MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS and
				// never lowered. For example, w = 400 with 20 categories gives min(8 * 20, cap) =
				// 160.
				if ((responseAxisCellModel != null && responseAxisCellModel.getCellCount().intValue()==1) ||
						(response2AxisCellModel != null && response2AxisCellModel.getCellCount().intValue()==1)) 
				{
					// Add space between the category ticks if there is only one response axis cell;
					// allow for up to 8 ticks
					int x = Math.min(8, categoryUniqueValueCount);
					double categoryTickSpace;
					if (isVerticalOrientation)
					{
						// w/categoryUniqueValueCount is the space taken by one category,
						// so x times that is the space consumed by x categories
						categoryTickSpace = Math.min(x * ((double)w/categoryUniqueValueCount),MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS);
						h = Math.max((int)(categoryTickSpace),h);
					}
					else
					{
						// h/categoryUniqueValueCount is the space per category along the response length,
						// so x times that is the space consumed by x categories
						categoryTickSpace = Math.min(x * ((double)h/categoryUniqueValueCount),MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS);
						w = Math.max((int)(categoryTickSpace),w);
					}
				}
			}
			final Dimension depth = categoryAxisCellModel.getDepth();
			if (isVerticalOrientation == true)
			{
				return new Dimension(w + depth.width, h + depth.height);
			}
			// In horizontal orientation the response length runs across and the category length
			// runs down, so the two are swapped.
			return new Dimension(h + depth.width, w + depth.height);
		}

		return null;
	}

	AlignableComponentConstraints cachedAlignableComponentConstraints = null;

	static
	{
		HIGHLIGHT_OFF.setValue(0.0);

	}

	/**
	 * The magnitude is truncated to int before it is multiplied by 21.
	 */
	private final static int MAX_PREFERRED_ADJUSTED_RESPONSE_AXIS = (int)new BaseLength(12.0,"pt").getMagnitude("py") * 21;

	/**
	 * The first result is cached whatever size is passed, so later calls ignore their argument.
	 */
	public AlignableComponentConstraints getPreferredAlignableComponentConstraints(final Dimension size)
	{
		if (cachedAlignableComponentConstraints != null)
		{
			return cachedAlignableComponentConstraints;
		}
		return cachedAlignableComponentConstraints = _getPreferredAlignableComponentConstraints(size);

	}

	public AlignableComponentConstraints _getPreferredAlignableComponentConstraints(final Dimension size)
	{
		final AlignableComponentConstraints constraints = new AlignableComponentConstraints();

		final BarLineChartModel barLineChartModel = cellModel.getBarLineChartModel();
		// calculate the top of the label
		final Channel channel = getChannel();
		int top=0;
		// Room for one line of label text is reserved at the top when the content is 10602 or
		// 10603 or label variables are present. The taller of the bar and marker label fonts wins.
		if (barLineChartModel.getOutsideBarLabelContent()==10603
				|| barLineChartModel.getOutsideBarLabelContent()==10602
				|| outsideBarLabelVariableArray!=null)
		{
			channel.glSelect2DFont(barLineChartModel.getOutsideBarLabelTextStyle().getFont());
			top = (int)Math.ceil(channel.glGetTextHeight());
		}
		if (barLineChartModel.getOutsideMarkerLabelContent()==10603
				|| barLineChartModel.getOutsideMarkerLabelContent()==10602
				|| outsideMarkerLabelVariableArray!=null)
		{
			channel.glSelect2DFont(barLineChartModel.getOutsideMarkerLabelTextStyle().getFont());
			top = Math.max(top, (int)Math.ceil(channel.glGetTextHeight()));
		}
		constraints.setInnerMargin(new Insets(top,0,0,0));
		return constraints;
	}
}
