/*
 * Applies styling settings read from an XML chart description to scatter charts, either a single
 * ScatterComponent or the scatter layers inside an OverlayComponent. setGraphicalOptions is the
 * entry point. It first sets a color scheme on the whole graph. For each scatter component it then
 * sets join line styles, marker options, axes, legends, the tooltip font and axis value fonts.
 * Setting values come from getters inherited from BaseCustomParser, built on the document and node
 * name given to the constructor.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.graph.client.parser;

import com.ralnoro.graphics.silk.OverlayComponent;
import com.ralnoro.graphics.silk.ScatterComponent;
import com.ralnoro.graphics.silk.interfaces.AxisInterface;
import com.ralnoro.graphics.silk.interfaces.ComponentInterface;
import com.ralnoro.graphics.silk.interfaces.LayerInterface;
import com.ralnoro.graphics.silk.interfaces.LegendInterface;
import com.ralnoro.graphics.silk.interfaces.RoleInterface;
import com.ralnoro.graphics.silk.interfaces.ScatterInterface;
import com.ralnoro.graphics.silk.util.Axes;
import com.ralnoro.graphics.silk.util.ColorScheme;

import java.awt.Font;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CustomScatterComponentParser extends BaseCustomParser
{

	private final static String JOIN_STYLE_STEP_RIGHT = "step_right";
	private final static String JOIN_STYLE_STEP_LEFT = "step_left";
	private final static String JOIN_STYLE_STEP_CENTER = "step_center";
	private final static String JOIN_STYLE_SPLINE = "spline";
	private final static String JOIN_STYLE_SIMPLE = "simple";
	private final static String JOIN_STYLE_NEEDLE = "needle";


	private final static String NODE_NAME_XAXIS = "XAxis";
	private final static String NODE_NAME_YAXIS = "YAxis";
	private final static String NODE_NAME_ROLE = "Role";

	private final static String ATTRIBUTE_NAME_JOINSTYLE = "joinStyle";

	public CustomScatterComponentParser( Document document, String nodeName )
	{
		super( document, nodeName );
	}

	@Override
	/**
	 * This method will set graph options for scatter plot component
	 */
	protected void setGraphicalOptions( ComponentInterface graph )
	{
		// This runs before the type check, so a graph that is neither scatter nor overlay still
		// gets the color scheme and nothing else.
		setColorScheme( graph );

		if( graph instanceof ScatterComponent )
		{
			setGraphicalOptionsForScatter( (ScatterComponent) graph );
		}
		else if ( graph instanceof OverlayComponent )
		{
			setGraphicalOptionsForScatterWithOverLay( (OverlayComponent) graph );
		}
	}

	/**
	 * This method will set graphical options for scatter components with overlay
	 * @param graph
	 */
	private void setGraphicalOptionsForScatterWithOverLay( OverlayComponent graph )
	{

		// Only layers that are ScatterComponents get scatter options; other layer types, and a
		// null layer array, are skipped without error.
		final LayerInterface[] components = graph.getCharts();

		if( components != null )
		{
			LayerInterface component = null;

			for( int compIndex = 0; compIndex < components.length; compIndex++ )
			{
				component = components[compIndex];

				if( component instanceof ScatterComponent )
				{
					setGraphicalOptionsForScatter( (ScatterComponent) component );
				}
			}
		}

		// Reference lines are set once for the overlay as a whole, after all layers are styled,
		// with the remove-all flag passed as false.
		final boolean removeAllRefLines=false;

		setReferenceLine( graph,removeAllRefLines );
	}

	/**
	 * This method will set color for graph component
	 * @param component
	 */
	private void setColorScheme( ComponentInterface component )
	{
		ColorScheme scheme = getColorScheme();

		// Falls back to the default scheme named SWAStyle when none is configured; if that is also
		// null, the component keeps its current scheme.
		if( scheme == null )
		{
			scheme = getDefaultColorScheme( "SWAStyle" );
		}

		if( scheme != null )
		{
			component.setColorScheme( scheme );
		}
	}

	/**
	 * This method will set graphical options for scatter component
	 * @param component
	 */
	private void setGraphicalOptionsForScatter( ScatterComponent component )
	{

		// Get the chart object from the chart component
		final ScatterInterface scatterChart = component.getChart( null );

		// When getChart(null) returns null, only line styles and markers are skipped; axes,
		// legends and fonts below are still applied.
		if( scatterChart != null )
		{
			setJoinLineStyle( scatterChart );

			final boolean markersOn = areMarkersOn();
			scatterChart.setMarkersOn( markersOn );

			// Autosize and marker size are set only when markers are on; with markers off they
			// keep whatever the chart already had.
			if( markersOn )
			{
				final boolean auto = areAutosizeMarkersOn();
				scatterChart.setAutoSizeMarkers( auto );

				final Integer size = getMarkerSize();
				scatterChart.setMarkerSize( size );
			}
		}

		setAxes( component );

		// Set legend and its properties
		if ( isLegendVisible() )
		{
			// Runs only when the legend is visible, and sets the legend variable before the three
			// legends are styled.
			applyLegendVariableProperty( component );
			setLegend( component );
		}

		// Set font family, style, size and color of tooltip
		setTooltipFont( component.getChartTip() );

		// Set font family , style, size and color of values
		applyAxisValuesFontProperty( component );
	}

	private void applyAxisValuesFontProperty( ScatterComponent component )
	{
		// The X and Y axes are handled independently: each gets the label font from its own XAxis
		// or YAxis node, and only if that node exists.
		Node xAxisNode = getXAxisNode();

		if ( xAxisNode != null )
		{
			Axes xAxis = (Axes) component.getAxis( RoleInterface.ROLE_X );
			Font xAxisFont = getAxisLabelFont( xAxisNode );

			applyAxisValuesFontProperty( xAxis, xAxisFont );
		}

		Node yAxisNode = getYAxisNode();

		if ( yAxisNode != null )
		{

		Axes yAxis = (Axes) component.getAxis( RoleInterface.ROLE_Y );
		Font yAxisFont = getAxisLabelFont( yAxisNode );

		applyAxisValuesFontProperty( yAxis, yAxisFont );
	}
	}

	private void applyLegendVariableProperty( ScatterComponent component )
	{
		String legendVarName = getLegendVariableName();

		if( legendVarName != null )
		{
			// The number is passed unchanged as the property key; applyPropertyChanges runs right
			// after, and only when a legend variable name exists.
			final int PROP_LEGEND_VAR = 434;

			// Sets the legend variable name on the component
			component.setPropertyValue( PROP_LEGEND_VAR, legendVarName );

			component.applyPropertyChanges();
		}
	}

	private void setJoinLineStyle( ScatterInterface scatterChart )
	{
		// The overall style string is set first, then styles for each variable come from Role
		// nodes; for example, a Role with type y, variable Cost and joinStyle spline calls
		// setJoinLineStyle("Cost", 6).
		String lineStyle = getLineStyle();

		if( lineStyle != null )
		{
			scatterChart.setJoinLineStyle( lineStyle );
		}

		Node parent = getNode( getNodeName() );
		List roleNodes = getChildNodes( parent, NODE_NAME_ROLE );

		if( roleNodes != null )
		{
			// Only Role children of this parser's node whose type attribute is y are used.
			List yNodes = getNodes( roleNodes, "type", "y" );
			Node node = null;
			String name = null;
			String style = null;

			for( int index = 0; index < yNodes.size(); index++ )
			{
				node = (Node) yNodes.get( index );
				name = getAttributeValue( node, "variable" );
				style = getAttributeValue( node, ATTRIBUTE_NAME_JOINSTYLE );

				// A Role missing either the variable or the joinStyle attribute is skipped.
				if( ( name != null ) && ( style != null ) )
				{
					scatterChart.setJoinLineStyle( name, getStyle( style ) );
				}
			}
		}
	}

	/**
	 * Maps a joinStyle value to the integer code passed to the chart: needle 5, simple 1, spline
	 * 6, step_center 3, step_left 2, step_right 4. Matching is case-sensitive, and any other value
	 * gives 0, so "Spline" yields 0. The style must not be null; the caller checks this first.
	 */
	private Integer getStyle( String style )
	{
		Integer result = new Integer( 0 );

		if( style.equals( JOIN_STYLE_NEEDLE ) )
		{
			result = new Integer( 5 );
		}
		else if( style.equals( JOIN_STYLE_SIMPLE ) )
		{
			result = new Integer( 1 );
		}
		else if( style.equals( JOIN_STYLE_SPLINE ) )
		{
			result = new Integer( 6 );
		}
		else if( style.equals( JOIN_STYLE_STEP_CENTER ) )
		{
			result = new Integer( 3 );
		}
		else if( style.equals( JOIN_STYLE_STEP_LEFT ) )
		{
			result = new Integer( 2 );
		}
		else if( style.equals( JOIN_STYLE_STEP_RIGHT ) )
		{
			result = new Integer( 4 );
		}

		return result;
	}
	
	//headline method for setting Legend 
	private void setLegend( ScatterComponent component )
	{
		// The title and fonts are read once and applied to three legends: the default one under a
		// null key, Group and Shape.
		String title = getLegendTitle();
		Font titleFont = getLegendTitleFont();
		Font labelFont = getLegendLabelFont();

		LegendInterface legend = component.getLegend( null );
		setLegend( legend, title, titleFont, labelFont );

		LegendInterface groupLegend = component.getLegend( "Group" );
		setLegend( groupLegend, title, titleFont, labelFont );

		LegendInterface shapeLegend = component.getLegend( "Shape" );
		setLegend( shapeLegend, title, titleFont, labelFont );
	}

	private void setAxes( ScatterComponent component )
	{
		// Each axis is configured from its matching child node, XAxis for the X role and YAxis for
		// the Y role.
		AxisInterface xAxis = component.getAxis( RoleInterface.ROLE_X );
		setAxes( xAxis, NODE_NAME_XAXIS );

		AxisInterface yAxis = component.getAxis( RoleInterface.ROLE_Y );
		setAxes( yAxis, NODE_NAME_YAXIS );
	}

}
