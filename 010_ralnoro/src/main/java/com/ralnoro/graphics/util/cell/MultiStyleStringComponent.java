package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.util.ActionUIFactory;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.ListSelectionModel;

/**
 * An extension to StringComponent which displays a marker and/or line to the left of the string.
 */
public class MultiStyleStringComponent extends StringComponent  {

	// Marker and line specific attributes
	private int markerSize;
	/**
	 * Horizontal span reserved for the marker and/or line. It is set in createNetwork(): equal to
	 * markerSize when there is no line style, otherwise the widened line length.
	 */
	private int LINE_LENGTH;
	private final int MARGIN = 2;
	private final int LINE_THICKNESS = 1;
	private final MarkerStyle markerStyle;
	private final LineStyle lineStyle;
	private final TextStyle textStyle;

	private LineSegment line;
	private Marker marker;
    private Dimension preferredSize = null;

	/**
	 * Constructor
	 * @param text text to display
	 * @param textStyle the text style to use
	 * @param markerStyle the marker style to use
	 * @param lineStyle the line style to use
	 * @param selectionModel ListSelectionModel
	 * @param selectionIndexes the selection indexes
	 * @param factory ActionUIFactory
	 * @param filter     used to determine whether a particular action is supported
	 * @param provider   used to query actions
     * @param actionSupportFilterAttributes  attributes to pass to action support filters
	 * @param dataSet the dataset
	 * @param cellInfo information about the cell we will render
	 * @param channel channel to use
	 */
	public MultiStyleStringComponent(String text, TextStyle textStyle, MarkerStyle markerStyle,
			LineStyle lineStyle, ListSelectionModel selectionModel, int[] selectionIndexes, ActionUIFactory factory,
            ActionSupportFilter filter, SwingActionProvider provider, HashMap actionSupportFilterAttributes,
			OLAPDataSetInterface dataSet, StringComponent.CellNodeInfo cellInfo, Channel channel) {
		super(text, textStyle, selectionModel, selectionIndexes, factory,
                filter, provider, actionSupportFilterAttributes, dataSet, cellInfo, channel);
        this.markerStyle = markerStyle;
        this.lineStyle = lineStyle;
        this.textStyle = textStyle;

		// createNetwork() reads markerStyle, lineStyle and textStyle, so it must run after those
		// fields are assigned above.
		createNetwork();

		// organize the components for rendering
		setLayout(null);
	}

	/**
	 * Create the graphical primitives. Compute sizes and offsets used for layout during rendering.
	 */
	private void createNetwork() {
		Channel channel = getChannel();
		Util.updateChannel(channel, 1, 1);
		// The font must be selected before the text height is measured, because the marker size is
		// taken from that height.
		channel.glSelect2DFont( textStyle.getFont() );

		// Get the marker size (and text height) and the line size
		markerSize = (int)Math.ceil( channel.glGetTextHeight() );
		// The line is about 5/3 of the marker size. It is bumped so that (line - marker) is even,
		// letting a marker centred on the line overhang equally on both ends. For example, height
		// 12 gives 20 (difference 8, kept), and height 11 gives 18 (difference 7), which is bumped
		// to 19.
		int lineLength = (int)((double)markerSize * 5d/3d);
		if ((lineLength - markerSize) % 2 == 1)
			lineLength++;

		// Marker styles use markers, line styles use lines, line and marker styles use both
		LINE_LENGTH = lineStyle == null ? markerSize : lineLength;

		if ( markerStyle != null && markerStyle.isVisible() ) {
			// Create a marker primitive
			marker = new Marker();
			marker.setFast( true );
			marker.color.setValue( markerStyle.getColor() );
			marker.type.setValue( markerStyle.getSymbol() );
			marker.size.setValue(markerSize);
			// The edge colour is the same as the fill, so the marker draws as one solid colour.
			marker.edgeColor.setValue( markerStyle.getColor() );

			getComposite().addElement(marker);
		}

		// OFF: visibility policy under which the line is never shown
		if ( lineStyle != null &&
			 lineStyle.getVisibilityPolicy() != GraphConstants.OFF ) {

			// Create a line primitive
			line = new LineSegment();
			line.color.setValue( lineStyle.getColor() );

			// Width is always 1. Only the stipple pattern is taken from a StrokeLineStyle; other
			// line styles draw solid.
			line.lineWidth.setValue( 1d );
			if ( lineStyle instanceof StrokeLineStyle ) {
				GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes( (StrokeLineStyle)lineStyle );
				line.setStipple( gla.stipplePattern, gla.stippleFactor );
			}

			getComposite().addElement(line);
		}
	}

	//*************************************************************************************************************
	// Overrides
	//*************************************************************************************************************

	/**
	 * Called by alignable layout's <b>doLayout</b> to set the bounds of this component.
	 */
	protected void updateNetwork()
	{
		// reserve space in the layout for the marker or line plus the gaps on both sides
		int stringBump = 0;
		// The left inset depends on whether a style exists, not on its visibility. A line style
		// takes precedence, so the strip is LINE_LENGTH wide whenever one is set.
		if (lineStyle != null)
			stringBump = 2 * MARGIN + LINE_LENGTH;
		else if (markerStyle != null)
			stringBump = 2 * MARGIN + markerSize;

		// This is set before super.updateNetwork() so that call sees the left inset reserved for
		// the marker/line strip.
		Insets innerMargin = new Insets(0, stringBump, 0, 0); //int top, int left, int bottom, int right
		getAlignableComponentConstraints().setInnerMargin(innerMargin);

		// calculate bounds for putting in graphic stuff
		super.updateNetwork();
		Rectangle b = getBounds();
		// These are local coordinates: the origin is this component's top-left, not its position
		// in the parent.
		Rectangle bounds = new Rectangle(0, 0, b.width, b.height);

		// Exclude symmetrical margins if possible
		if (getAlignableComponentConstraints() != null) {
			Insets outerMargin = getAlignableComponentConstraints().getOuterMargin();
			if (outerMargin != null) {
				// Shrink bounds according to symmetrical margins
				bounds.x += outerMargin.left;
				bounds.y += outerMargin.top;
				bounds.width -= outerMargin.left + outerMargin.right;
				bounds.height -= outerMargin.top + outerMargin.bottom;
			}
		}

		//store coordinate info to marker and line, size and color Options are applied in createNetwork() method.

		//marker coordinate
		if ( markerStyle != null && markerStyle.isVisible() ){
        	//Compensate for bounds being defined top-left and coords being defined bottom-left
            marker.coordX.setValue( bounds.x + MARGIN + LINE_LENGTH/2 );
            // GL y runs up from the bottom. For example, b.height 20, bounds.y 2 and bounds.height
            // 16 give 20 - (2 + 8) = 10, the vertical centre. x is the middle of the LINE_LENGTH
            // span, so the marker sits at the centre of the line.
            marker.coordY.setValue( b.height - (bounds.y + bounds.getHeight()/2d) );
            marker.coordZ.setValue( 0d );
		}

		//line Coordinate
		if ( lineStyle != null &&
			 lineStyle.getVisibilityPolicy() != GraphConstants.OFF ) {

			//Compensate for bounds being defined top-left and coords being defined bottom-left
			line.beginX.setValue( bounds.x + MARGIN );
			line.beginY.setValue( b.height - (bounds.y + bounds.getHeight()/2d) );
			// endX - beginX is always LINE_LENGTH, starting MARGIN in from the left edge of the
			// shrunken bounds.
			line.endX.setValue( bounds.x + LINE_LENGTH + MARGIN );
			line.endY.setValue( b.height - (bounds.y + bounds.getHeight()/2d) );
		}
	}

	public Dimension getPreferredSize() {
		// The size is computed once and cached. Nothing in this class clears it, so later changes
		// do not resize the component.
		if (preferredSize == null) {
			preferredSize = _computePreferredSize();
		}
		return preferredSize;
	}

    /**
	 * Be sure there is enough vertical and horizontal room for the marker and line
	 */
	public Dimension _computePreferredSize() {
		Dimension ps = super.getPreferredSize();
		int widthPlus = 0;

		if ( markerStyle != null && markerStyle.isVisible() ) {
			// The height is raised to fit the marker plus margins when the text is shorter than
			// the marker.
			ps.height = Math.max(ps.height, markerSize + 2 * MARGIN);
			widthPlus = markerSize + 2 * MARGIN;
		}
		// The marker sits inside the line span, so the extra width is the larger of the two
		// requirements, not their sum.
		if ( lineStyle != null &&
			 lineStyle.getVisibilityPolicy() != GraphConstants.OFF )
			widthPlus = Math.max(widthPlus, LINE_LENGTH + 2 * MARGIN);

		ps.width += widthPlus;
		return ps;
	}

	/**
	 * Picking is not supported; always returns null.
	 */
	public PickInfo createPickInfo(int x, int y, int obsIndex) {
		return null;
	}
}
