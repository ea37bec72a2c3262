/*
 * Builds the grid of components for an area bar chart from an AreaBarChartMatrixModel and the
 * matrix's DataSource. construct checks that the model, the data source and the category variable
 * exist, adds frequency definitions for missing width or height variables, and derives each axis
 * range from the variables' minimum and maximum with zero kept inside it. It then fills two
 * AxisCellModels and one AreaBarChartCellModel, picks a color mapper from the legend or the
 * category variable, and creates the chart cells and a width axis cell through the two factories.
 * setModel triggers the rebuild, and the cell list built there is what getCells later returns.
 */
package com.ralnoro.graphics.util.cell.areabarchart;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.util.cell.AxisCell;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.util.List;

import javax.swing.JComponent;

public class AreaBarChartMatrix extends Matrix {

    /**
     * Marked transient, so it is left out of serialized state; it is set only through setModel.
     */
    private transient AreaBarChartMatrixModel model;

    /**
     * Filled by construct from addMatrixCellComponents, and stays null until the first build.
     */
    private List cellList;

    public AreaBarChartMatrix(Channel ch) {
        super(ch);
    }

    /**
     * Compares by reference, so passing the current instance does nothing. Any other value, null
     * included, runs reconstruct before the "model" property change fires with the old and new
     * models.
     */
    public void setModel(AreaBarChartMatrixModel newModel) {
    	if (model != newModel) 
    		{
    		AreaBarChartMatrixModel oldModel = model;
    		model = newModel;
    		reconstruct();
    		firePropertyChange("model", oldModel, newModel);
    		}
    }

    public AreaBarChartMatrixModel getModel() {
        return model;
    }

    protected MatrixModel getMatrixModel() {
        return getModel();
    }

    /**
     * Synchronized on the matrix. Fails with an IllegalStateException carrying a resource message
     * when there is no model, no data source or no category variable. It also changes the
     * DataSource itself by adding variable definitions for the width and height roles.
     */
    @Override
    protected synchronized void construct() {

        AreaBarChartMatrixModel matrixModel = getModel();
        if (matrixModel==null) {
            throw new IllegalStateException(RB.getStringResource("graphModelNotSpecified.ex.txt"));
        }
        AreaBarChartModel graphModel = matrixModel.getAreabarChartModel();

        DataSource dataSource = getDataSource();
        if (dataSource == null) {
            throw new IllegalStateException(RB.getStringResource("dataSourceNotSpecified.ex.txt"));
        }

        boolean categoryFound = (dataSource.getVariable(matrixModel.getCategoryRole()) != null);
        if (!categoryFound) {
            throw new IllegalStateException(RB.getStringResource("categoryVariableNotSpecified.ex.txt"));
        }

        // Both checks are taken before any definition is added, so the height branch sees the
        // original state of the height role.
        boolean widthFound = (dataSource.getVariable(matrixModel.getWidthRole()) != null);
        boolean heightFound = (dataSource.getVariable(matrixModel.getHeightRole()) != null);
        // With no width variable, the width role gets a FreqVariableDefinition. Height then clones
        // whatever definition width now has, so when neither is set both roles carry separate
        // copies of a frequency definition.
        if (!widthFound) {
            dataSource.setVariableDefinition(matrixModel.getWidthRole(), new FreqVariableDefinition());
        }
        if (!heightFound) {
            dataSource.setVariableDefinition(matrixModel.getHeightRole(), (VariableDefinition)dataSource.getVariableDefinition(matrixModel.getWidthRole()).clone());
        }

        DataSource ds = dataSource;

        // Properties
        Boolean antialiasedGraphics = matrixModel.getAreabarChartModel().isAntialiasedGraphics()?Boolean.TRUE:Boolean.FALSE;
        Boolean antialiasedText = matrixModel.getAreabarChartModel().isAntialiasedText()?Boolean.TRUE:Boolean.FALSE;

        // Define axes attributes
        double heightbaseline = 0;
        // Each range starts at zero and is only widened by the variable's min and max, so it
        // always contains zero: a height variable spanning 3 to 12 gives 0 to 12, and one spanning
        // -5 to 8 gives -5 to 8.
        double heightmin = heightbaseline;
        double heightmax = heightbaseline;
        double widthbaseline = 0;
        double widthmin = widthbaseline;
        double widthmax = widthbaseline;
        double	heightsum=heightbaseline;
        double	widthsum=widthbaseline;

        Variable widthVar = null;
        Variable heightVar = null;

        heightVar = ds.getVariable(matrixModel.getHeightRole(), 0);
        // Only a NumericVariable widens the range; a null or non-numeric variable leaves min, max
        // and sum at zero.
        if (heightVar instanceof NumericVariable) {
            heightmin = Math.min(heightmin, ((NumericVariable) heightVar).getMin());
            heightmax = Math.max(heightmax, ((NumericVariable) heightVar).getMax());
            heightsum = Math.max(heightsum, ((NumericVariable) heightVar).getSum());
        }

        widthVar = ds.getVariable(matrixModel.getWidthRole(), 0);
        if (widthVar instanceof NumericVariable) {
        	widthmin = Math.min(widthmin, ((NumericVariable) widthVar).getMin());
        	widthmax = Math.max(widthmax, ((NumericVariable) widthVar).getMax());
            widthsum = Math.max(widthsum, ((NumericVariable) widthVar).getSum());
        }

        // Both axes use a fixed length of 100 and five labels, whatever the data.
        double heightaxisStart = 0.0;
        double heightaxisLength = 100.0;
        int heightaxisLabelCount = 5;
        double widthaxisStart = 0.0;
        double widthaxisLength = 100.0;
        int widthaxisLabelCount = 5;

        AxisCellModel widthAxisCellModel = new AxisCellModel();
        widthAxisCellModel.setLocale(dataSource.getLocale());
        widthAxisCellModel.setAntialiasedGraphics( antialiasedGraphics );
        widthAxisCellModel.setAntialiasedText( antialiasedText );
        widthAxisCellModel.setLength( new Double(widthaxisLength) );
        widthAxisCellModel.setExtendToMargin( Boolean.FALSE );
        widthAxisCellModel.setReferenceLinesVisible( Boolean.TRUE );

        // Set these for the computeParameters
        widthAxisCellModel.setAxisModel( graphModel.getWidthAxisModel() );		  
        // The title is set only when no row variable is present; the axis model's own label is
        // used if it has one, otherwise the variable's name.
        if (dataSource.getVariable(matrixModel.getRowRole()) == null) {
            widthAxisCellModel.setTitleOn( graphModel.getWidthAxisModel().getLabelTextStyle().isVisible() ? Boolean.TRUE : Boolean.FALSE );
            String label = null;
            if (graphModel.getWidthAxisModel().getLabel() != null) {
                label = graphModel.getWidthAxisModel().getLabel();
            } 
            else {
                label = widthVar.getName();
            }
            widthAxisCellModel.setTitle( label );					
        }

        ContinuousRangeToNumericMapper widthaxisMapper = new ContinuousRangeToNumericMapper();
        // The input runs from zero up to widthmax and maps onto 0 to 1, so a width maximum of 40
        // gives an axis input of 0 to 40.
        widthaxisMapper.setInputMin( widthbaseline);
        widthaxisMapper.setInputMax( widthmax );
        widthaxisMapper.setOutputMin( 0.0 );
        widthaxisMapper.setOutputMax( 1.0 );
        widthaxisMapper.setLabelCount( widthaxisLabelCount );
        // The number format is copied only when a width variable exists.
        if (widthVar != null) {
            widthaxisMapper.setFormat( widthVar.getFormat() );
        }
        widthAxisCellModel.setMapper( widthaxisMapper );

        AxisCellModel heightAxisCellModel = new AxisCellModel();
        heightAxisCellModel.setLocale(dataSource.getLocale());
        heightAxisCellModel.setAntialiasedGraphics( antialiasedGraphics );
        heightAxisCellModel.setAntialiasedText( antialiasedText );
        heightAxisCellModel.setLength( new Double(heightaxisLength) );
        heightAxisCellModel.setExtendToMargin( Boolean.FALSE );
        heightAxisCellModel.setReferenceLinesVisible( Boolean.TRUE );

        // Set these for the computeParameters
        heightAxisCellModel.setAxisModel( graphModel.getHeightAxisModel() );		  
        if (dataSource.getVariable(matrixModel.getRowRole()) == null) {
            heightAxisCellModel.setTitleOn( graphModel.getHeightAxisModel().getLabelTextStyle().isVisible() ? Boolean.TRUE : Boolean.FALSE );
            String label = null;
            if (graphModel.getHeightAxisModel().getLabel() != null) {
                label = graphModel.getHeightAxisModel().getLabel();
            } 
            else {
                label = heightVar.getName();
            }
            heightAxisCellModel.setTitle( label );					
        }

        ContinuousRangeToNumericMapper heightaxisMapper = new ContinuousRangeToNumericMapper();
        // Set up the same way as the width mapper, with input from zero to heightmax.
        heightaxisMapper.setInputMin( 0 );
        heightaxisMapper.setInputMax( heightmax );
        heightaxisMapper.setOutputMin( 0.0 );
        heightaxisMapper.setOutputMax( 1.0 );
        heightaxisMapper.setLabelCount( heightaxisLabelCount );
        if (heightVar != null) {
            heightaxisMapper.setFormat( heightVar.getFormat() );
        }
        heightAxisCellModel.setMapper( heightaxisMapper );

        // A fresh cell model is created on each build, so settings from an earlier construct do
        // not carry over.
        AreaBarChartCellModel areaBarChartCellModel = new AreaBarChartCellModel();

        areaBarChartCellModel.setAntialiasedGraphics( antialiasedGraphics );
        areaBarChartCellModel.setAntialiasedText( antialiasedText );

        // Add roles	
        areaBarChartCellModel.setCategoryRole( matrixModel.getCategoryRole() );
        // Roles are copied as the same key objects, so the cell looks up the same variables in the
        // DataSource that construct checked.
        areaBarChartCellModel.setSubgroupRole( matrixModel.getSubgroupRole() );
        areaBarChartCellModel.setHeightRole( matrixModel.getHeightRole() );
        areaBarChartCellModel.setWidthRole( matrixModel.getWidthRole() );

        // Must call updateChannel first because computeParameters need the latest channel parameters
        Channel channel = getChannel();
        updateChannel();
        widthAxisCellModel.computeParameters( channel );
        heightAxisCellModel.computeParameters( channel );
        // After computeParameters the heightAxisCellModel has catAxisAdj computed;
        // copy it to the widthAxisCellModel.
        widthAxisCellModel.setCatAxisAdj( heightAxisCellModel.getCatAxisAdj() ); 

        // Both axis models are attached after computeParameters and the catAxisAdj copy, so the
        // cells receive the computed values.
        areaBarChartCellModel.setHeightAxisCellModel( heightAxisCellModel );
        areaBarChartCellModel.setWidthAxisCellModel( widthAxisCellModel );
        areaBarChartCellModel.setAreabarChartModel( matrixModel.getAreabarChartModel() );
 
        int frameVisibilityPolicy = graphModel.getFrameLineStyle().getVisibilityPolicy();
        // AUTO: frame shown only when there is a row or column variable; ON: always shown
        if (frameVisibilityPolicy == GraphConstants.AUTO) {
            areaBarChartCellModel.setFrameVisible( dataSource.getVariable(matrixModel.getColumnRole()) == null && dataSource.getVariable(matrixModel.getRowRole()) == null ? Boolean.FALSE : Boolean.TRUE );
        } 
        else {
            // Any policy other than AUTO or ON hides the frame.
            areaBarChartCellModel.setFrameVisible( frameVisibilityPolicy == GraphConstants.ON ? Boolean.TRUE : Boolean.FALSE );
        }

        // _addLegend may return null, and the fallback then builds a mapper from the category
        // variable with the graph's fill styles and discrete colors.
        ColorMapper colorMapper = 
        	_addLegend (ds, matrixModel, graphModel);			

        if (colorMapper == null) {
            Variable catvar = ds.getVariable(matrixModel.getCategoryRole(), 0);
            colorMapper = GTKUtil.newStringToColorMapper(catvar,
                    graphModel.getDataElementStyles().getFillStyles(),
                    graphModel.getDataElementStyles().getDiscreteFillColors(),
                    null);
        }
        areaBarChartCellModel.setColorMapper (colorMapper);

        // Every matrix cell shares this one cell model and the single data source; only the width
        // axis model is then used for the row tablet axis cell.
        cellList = addMatrixCellComponents(new AreabarCellFactory(), areaBarChartCellModel, new DataSource[] { ds });

        //Add row tablet cell;
        addRowTabletCellComponents (new AxisCellFactory(), widthAxisCellModel, null, true);

    }

    /**
     * An inner class, unlike the chart factory; it casts the model to AxisCellModel and ignores
     * the data sources.
     */
    private class AxisCellFactory implements 
    CellFactoryInterface {
        public JComponent newCellComponent(SimpleModelInterface cellModel, 
        		DataSource[] datasources, 
        		Channel channel) {
            return new AxisCell ((AxisCellModel)cellModel, channel);
        }
    }

    /**
     * Returns null instead of a cell when no data source is given; otherwise it uses only the
     * first one.
     */
    private static class AreabarCellFactory implements CellFactoryInterface {
        public JComponent newCellComponent(SimpleModelInterface cellModel, 
        		DataSource[] datasources,
        		Channel channel) {
            return datasources != null && datasources.length > 0 ? new AreaBarChartCell((AreaBarChartCellModel)cellModel, datasources[0], channel) : null;
        }
    }

    // When computing ColorMapper we search for the following in order of priority
    // Subgroup
    // Category
    private ColorMapper _addLegend(DataSource ds,
    		AreaBarChartMatrixModel matrixModel, 
    		AreaBarChartModel graphModel) {
        // Returns null without adding a legend when the data source, the styles or their fill
        // styles are missing, or when the fill styles array is empty.
        DataElementStyles barstyles = graphModel.getDataElementStyles();
        if (ds != null && barstyles != null && barstyles.getFillStyles() != null && barstyles.getFillStyles().length >= 1) {
            Variable var = null;
            ColorMapper colorMapper = null;
            var = ds.getVariable(matrixModel.getSubgroupRole(), 0);
            if (var != null) {
                colorMapper = GTKUtil.newStringToColorMapper(var,
                        barstyles.getFillStyles(),
                        barstyles.getDiscreteFillColors(),
                        null);
            } 
            else {
                // Category is tried only when no subgroup variable is found; if neither is found,
                // the legend is still built with a null mapper and null is returned.
                var = ds.getVariable(matrixModel.getCategoryRole(), 0);
                if (var != null) {
                    colorMapper = GTKUtil.newStringToColorMapper(var,
                            barstyles.getFillStyles(),
                            barstyles.getDiscreteFillColors(),
                            null);
                }
            }

            LegendCellModel lcm = new LegendCellModel();
            lcm.setMapper(colorMapper);
            lcm.setLegendModel(graphModel.getLegendModel());
            // The antialiasing flags come from the graph model, the same source that construct
            // uses for the axis and chart cell models.
            lcm.setAntialiasedText(new Boolean(graphModel.isAntialiasedText()));
            lcm.setAntialiasedGraphics(new Boolean(graphModel.isAntialiasedGraphics()));
            LegendCell lc = new LegendCell(lcm, getChannel());

            int placement = graphModel.getLegendModel().getPlacement(); 
            // Automatic placement falls back to placement 5
            if (placement == 10200) {
                placement = 5;
            }
            // Placements 3 and 7 lay the legend out with orientation 1, all others with 0
            lcm.setOrientation(new Integer((placement == 7 || placement == 3) ?
                    1 : 0));

            // The placement stored on the model and the one passed to addLegend are both the value
            // after 10200 has been replaced.
            lcm.setPlacement(new Integer(placement));
            addLegend(lc, placement);
            return colorMapper;
        }
        return null;
    }

    /**
     * Only AreaBarChartCell components yield a data source for pick information; any other object
     * gives null.
     */
    protected DataSource getPickInfoDataSourceGivenCell(Object cell) 
    { 
        return (cell instanceof AreaBarChartCell)? ((AreaBarChartCell)cell).getDataSource() : null; 
    }


    /**
     * Returns the list from the latest construct, or null before any build.
     */
    @Override
    protected List getCells() {
        return cellList;
    }
}
