package com.ralnoro.graphics.util.cell.radarchart;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.DrilldownMarker;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JComponent;

/**
 * A graph matrix pane for rendering a radar chart.
 */
public class RadarChartMatrix extends Matrix
{

  private transient RadarChartMatrixModel model;
  private transient DrilldownMarker drillMarker = new DrilldownMarker();
  private ArrayList cellList;

  public RadarChartMatrix(Channel channel)
  {
    super(channel);
  }

  public void setModel(RadarChartMatrixModel newModel)
  {
    if(model != newModel) {
      RadarChartMatrixModel oldModel = model;
      model = newModel;
      // The matrix is rebuilt before the change event fires, so listeners see the new layout. Only
      // a different instance triggers this; passing the current model again does nothing.
      reconstruct();
      firePropertyChange("model", oldModel, newModel);
    }
  }

  public RadarChartMatrixModel getModel()
  {
    return model;
  }

  protected MatrixModel getMatrixModel()
  {
    return getModel();
  }

  /**
   * Constructs the RadarChartMatrix.
   */
  protected synchronized void construct() 
  {
    RadarChartMatrixModel matrixModel = getModel();
    // A model must be set before construction. A missing data source just leaves the matrix empty,
    // but a missing model throws.
    if (matrixModel == null) {
      throw new IllegalStateException(RB.getStringResource("graphModelNotSpecified.ex.txt"));
    }

    // without a data source there is nothing to construct
    DataSource dataSource = getDataSource();

    if (dataSource == null) {
      return;
    }
    
    boolean categoryFound = dataSource.getVariable(matrixModel.getCategoryRole()) != null;

    boolean responseFound = dataSource.getVariable(matrixModel.getResponseRole()) != null;
    
    boolean uniformAxes = this.model.getRadarChartModel().isUniformAxes();
    this.model.getRadarChartModel().getRadarType();
    
    // if no response variable found, by default make it a frequency variable
    if ( !responseFound ) { 
      // This must run before the response variables are looked up below, so that the frequency
      // definition is what they find.
      dataSource.setVariableDefinition(
        matrixModel.getResponseRole(), 
        new FreqVariableDefinition()
      );
    }

    // use the radar chart's row and column axis models
    matrixModel.setRowModel( matrixModel.getRadarChartModel().getRowAxisModel() );
    matrixModel.setColumnModel( matrixModel.getRadarChartModel().getColumnAxisModel() );

    boolean DEBUG = false;
    
    Boolean antialiasedGraphics = 
      matrixModel.getRadarChartModel().isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE; 
    Boolean antialiasedText = 
      matrixModel.getRadarChartModel().isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE;

    // look up the variables for each role
		Variable           rowVtkVar    = dataSource.getVariable(matrixModel.getRowRole(),      0);
		Variable        columnVtkVar    = dataSource.getVariable(matrixModel.getColumnRole(),   0);
		Variable       categoryVtkVar   = dataSource.getVariable(matrixModel.getCategoryRole(), 0);
		Variable[]     responseVtkVars  = dataSource.getVariable(matrixModel.getResponseRole());
		Variable      subgroupVtkVar    = dataSource.getVariable(matrixModel.getSubgroupRole(), 0);
    
    int numRows=0;
    if (rowVtkVar != null)
    {
      numRows = rowVtkVar.getUniqueValueCount();
    }
    
    int numColumns =0;
    if (columnVtkVar != null)
    {
      numColumns = columnVtkVar.getUniqueValueCount();
    }
     
    int numCategories = 0;
    if (categoryVtkVar != null)
    {
      numCategories = categoryVtkVar.getUniqueValueCount();
    }

    
    int numSubgroups = 0;
    if (subgroupVtkVar != null)
      numSubgroups  = subgroupVtkVar.getUniqueValueCount();

    // Every per-category array is indexed the same way, by the category's unique-value position.
    // With no category variable the count is 0 and all of them stay empty.
    AxisCellModel[] dependentAxisCellModel = new AxisCellModel[numCategories];
    ContinuousRangeToNumericMapper[] dependentAxisMapper = new ContinuousRangeToNumericMapper[numCategories];

    double  baseline = 0.0;

    double[] rangeMin = new double[numCategories];
    double[] rangeMax = new double[numCategories];
    
    // Non-uniform axes scan only the first response variable, per category. Uniform axes take the
    // overall min and max of every response variable.
    if (!uniformAxes){
    
      for (int i=0; i<numCategories; i++){
        // Each range starts at the baseline, so it always includes 0. For example, responses 3..8
        // give 0..8, and -2..5 give -2..5.
        rangeMin[i] = baseline;
        rangeMax[i] = baseline;
  
            
        String currentCat="";
        try{
          // The category variable is cast to StringVariable. Missing values become their default
          // label here and at line 175, so the two labels compare equal.
          currentCat = ((StringVariable)categoryVtkVar).uniqueValue.getValue(i);
        }
        catch(MissingValueException mve){
          currentCat = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
        }
        //loop through all the data, find the max and the min for this category
          // only the first response variable is used
          for (int j=0; j < responseVtkVars[0].getValueCount(); j++){
            String category="";
            try{
              category = ((StringVariable)categoryVtkVar).value.getValue(j);
            }
            catch(MissingValueException mve){
              category = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
            }              
            try{
              if (category.equals(currentCat)){
                rangeMin[i] = Math.min(rangeMin[i], ((NumericVariable)responseVtkVars[0]).value.getValue(j));
                rangeMax[i] = Math.max(rangeMax[i], ((NumericVariable)responseVtkVars[0]).value.getValue(j));
              }
            }
            catch(MissingValueException e){
              // a missing response value skips only this row
            }
          }
        
      }
    }
    else {
      double min = baseline;
      double max = baseline;
        // If the axes are uniform, then just find the min and max for the response variable.
        if (responseVtkVars != null) {
          for (int i=0; i < responseVtkVars.length; i++)
          {
            // With no response variables the range stays 0..0.
            min = Math.min(min, ((NumericVariable)responseVtkVars[i]).getMin());
            max = Math.max(max, ((NumericVariable)responseVtkVars[i]).getMax());
          }
        }
      for (int i=0; i < numCategories; i++){
        rangeMax[i] = max;
        rangeMin[i] = min;
      }
    }
         
    StringVector categories = new StringVector();

    for ( int i=0; i<numCategories; i++){

      try{
        // Categories are added in unique-value order, the same order as rangeMin and rangeMax.
        categories.addValue(((StringVariable)categoryVtkVar).uniqueValue.getValue(i));
        
      }
      catch(MissingValueException mve){
        categories.addValue(ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
      }
      
      // Fill in the axis properties
      dependentAxisMapper[i] = new ContinuousRangeToNumericMapper();
      dependentAxisMapper[i].setInputMin( rangeMin[i] ); 
      dependentAxisMapper[i].setInputMax( rangeMax[i] );
      dependentAxisMapper[i].setOutputMin( 0.0 );
      // Every axis maps onto 0..20, matching the axis cell's origin 0.0 and length 20.0. A value
      // at rangeMax therefore lands at the end of its spoke.
      dependentAxisMapper[i].setOutputMax( 20.0 );
      dependentAxisMapper[i].setLabelCount(5);

      dependentAxisCellModel[i] = new AxisCellModel();
      dependentAxisCellModel[i].setLocale(dataSource.getLocale());
      dependentAxisCellModel[i].setAntialiasedText(antialiasedText);
      dependentAxisCellModel[i].setAntialiasedGraphics(antialiasedGraphics);
      dependentAxisCellModel[i].setMapper(dependentAxisMapper[i]);
      dependentAxisCellModel[i].setValueCount( new Integer(5));
      dependentAxisCellModel[i].setOrigin(new Double(0.0));
      dependentAxisCellModel[i].setLength(new Double(20.0));
      dependentAxisCellModel[i].setValueCount( new Integer(5));
      dependentAxisCellModel[i].setAxisModel(model.getRadarChartModel().getAxisModel()); 
      Channel channel = getChannel();
      // The channel is updated each time before the axis computes its parameters against it.
      Util.updateChannel(channel, 1, 1);
      dependentAxisCellModel[i].computeParameters(channel);
    }

    
    

    // This returns null when there are no fill styles or no subgroup variable. A legend is added
    // only in the subgroup case.
    ColorMapper colorMapper = _addLegend( dataSource, matrixModel, matrixModel.getRadarChartModel() );
    
    RadarChartCellModel radarChartCellModel = new RadarChartCellModel();
    radarChartCellModel.setCategoryRole( matrixModel.getCategoryRole() );
    radarChartCellModel.setSubgroupRole( matrixModel.getSubgroupRole() );
    radarChartCellModel.setResponseRole( matrixModel.getResponseRole() );
    radarChartCellModel.setRadarChartModel( matrixModel.getRadarChartModel() );
    radarChartCellModel.setTitleMarker( drillMarker );
    radarChartCellModel.setAntialiasedGraphics( antialiasedGraphics );
    radarChartCellModel.setAntialiasedText( antialiasedText );
    radarChartCellModel.setDependentAxisCellModel(dependentAxisCellModel);
    radarChartCellModel.setWallColor( WALL_COLOR );
    radarChartCellModel.setStartAngle( new Double( 
      this.model.getRadarChartModel().getStartAngle() ));
    radarChartCellModel.setFilledRadar
      ( new Boolean(this.model.getRadarChartModel().isFilledRadar()));
    radarChartCellModel.setCategories(categories);

		// use the data element styles specified with the model, if any
		DataElementStyles dataElementStyles = 
      matrixModel.getRadarChartModel().getDataElementStyles();
    
    
    // options set in data element attributes
    if( dataElementStyles != null && 
        dataElementStyles.getFillStyles() != null && 
        dataElementStyles.getFillStyles().length > 0 ) { 

      FillStyle[] fillStyles = dataElementStyles.getFillStyles();
      // Each fill style contributes one color, in order. The scheme is set only when at least one
      // fill style exists.
      Color[] colorScheme = new Color[ fillStyles.length ];

      for( int ii = 0; ii < fillStyles.length; ii++ ) { 
        colorScheme[ii] = fillStyles[ii].getSolidFillColor();
      }

      radarChartCellModel.setColorScheme( colorScheme );
    }
      
    // pass the subgroup color mapper, if any, to the cell model
    if( colorMapper != null ) {
        radarChartCellModel.setColorMapper( colorMapper );
    }
    
    // now determine if the matrix cell outline should be drawn
    int frameVisibilityPolicy = radarChartCellModel.getRadarChartModel().getFrameLineStyle().getVisibilityPolicy();
    // With AUTO the outline shows only when a row or column variable panels the matrix. With ON
    // it shows, and with any other value it is hidden.
    if( frameVisibilityPolicy == GraphConstants.AUTO ) { 
      
      // only show the graph matrix cell outline line style if there are row or column variables
      // this displays the cell bounds if they exist for paneling
      setMatrixCellOutlineVisible( 
        dataSource.getVariable( matrixModel.getRowRole() ) != null || 
        dataSource.getVariable( matrixModel.getColumnRole() ) != null
      );
      
    } else { 

      // setup the matrix cell outline visibility based on the on/off state
      setMatrixCellOutlineVisible( 
        frameVisibilityPolicy == GraphConstants.ON
      );
    }

    
    // now set the line style at the graph matrix level
    setMatrixCellOutlineLineStyle( radarChartCellModel.getRadarChartModel().getFrameLineStyle() );
    
    // Kept in the field, so getCells (refresh, picking) sees the cells.
    cellList = 
      addMatrixCellComponents(
        new RadarCellFactory(), 
        radarChartCellModel, 
        new DataSource[] {dataSource} 
      );
    
    // The shared preferred size takes the largest width and the largest height separately. For
    // example, cells of 100x80 and 90x120 give 100x120, and no cells gives 0x0.
    ListIterator iter = cellList.listIterator();
    
    // bigWidth and bigHeight record the largest width and height needed by any cell
		Dimension curSize = new Dimension( 0, 0 );
		
		int bigWidth  = 0;
		int bigHeight = 0;

    while ( iter.hasNext() ) {
		  
			RadarChartCell curCell = (RadarChartCell)iter.next();
			curSize = curCell.getIndividualPreferredSize();
			
			if ( curSize.getWidth() > bigWidth ){
				bigWidth  = (int)curSize.getWidth() ;
			}
			if(  curSize.getHeight() > bigHeight ){
				bigHeight = (int)curSize.getHeight();
			}
				
		}

    // This is set on the shared cell model only after every cell has been created.
    radarChartCellModel.setPreferredSize( new Dimension(bigWidth, bigHeight));

  }


  private static class RadarCellFactory implements Matrix.CellFactoryInterface {

		RadarCellFactory() {
		}

		public JComponent newCellComponent( 
      SimpleModelInterface cellModel, 
      DataSource[] dataSource, 
      Channel channel 
    ) {

			// Only the first data source is used. The cell model must be a RadarChartCellModel,
			// and with no data source no cell is made.
			return 
        dataSource != null && dataSource.length > 0 
          ? 
        new RadarChartCell( (RadarChartCellModel)cellModel, dataSource[0], channel) 
          : null;

		}

	}
  
  
  private ColorMapper _addLegend(
    DataSource          ds, 
    RadarChartMatrixModel  matrixModel,
    RadarChartModel org
  ) {
    // use the data element styles specified with the model, if any
    DataElementStyles dataElementStyles = 
      org.getDataElementStyles();

    // Without fill styles there is nothing to color by, so no mapper or legend is created.
    if( 
      ds == null || 
      dataElementStyles == null || 
      dataElementStyles.getFillStyles() == null ||
      dataElementStyles.getFillStyles().length < 1
    ) {
      return null;
    }
    
    ColorMapper colorMapper = null;
    
    // now figure out what the fill colors to use
    Variable subgroupVariable = ds.getVariable( matrixModel.getSubgroupRole(), 0 );

    if( subgroupVariable != null ) {

      LineStyle markerOutline = 
        dataElementStyles.getOutlineLineStyle();
      
      // A new transparent LineStyle replaces the outline, so the LineStyle held by the data
      // element styles is never changed.
      if( markerOutline.getVisibilityPolicy() == GraphConstants.OFF ) {
        markerOutline = new LineStyle();

        // a fully transparent color for an invisible outline
        markerOutline.setColor( new Color( 0, true ) );
      }

      // now create a color mapper for the subgroup variable
      colorMapper = GTKUtil.newStringToColorMapper(
        subgroupVariable, 
        dataElementStyles.getFillStyles(), 
        dataElementStyles.getDiscreteFillColors(), 
        null
      );

      // Color mappers used for the legend need to be initialized
      colorMapper.init( new AInitAction() );

      // Create a legend model
      LegendCellModel lcm = new LegendCellModel();
  
      // Fill in its properties
      lcm.setAntialiasedText        ( new Boolean( org.isAntialiasedText() ) );
      lcm.setAntialiasedGraphics    ( new Boolean( org.isAntialiasedGraphics() ) );
      lcm.setMapper                 ( colorMapper );
      lcm.setLegendModel            ( org.getColorLegendModel() );
      lcm.setMarkerOutlineLineStyle ( markerOutline );
      // The same drilldown marker is shared by the legend and the radar cells.
      lcm.setTitleMarker            ( drillMarker );
      lcm.setDefaultLabel           ( subgroupVariable.getLabel() );

      int placement = org.getColorLegendModel().getPlacement();

      // fall back to a default placement when none is specified
      if (placement == 10200) {
        placement = 5;
      }

      // Figure out if this legend should be drawn horizontally or vertically
      lcm.setOrientation(new Integer((placement == 7 || 
        placement == 3) ? 
        1 :
        0));

      // Set the placement of the legend
      lcm.setPlacement(new Integer(placement));

      LegendCell lc = new LegendCell(lcm, getChannel());
      addLegend(lc, placement);
      
    } // if has subgroup variable

    return colorMapper;
    
  }
  
  
  protected DataSource getPickInfoDataSourceGivenCell( Object cell ) {

    // Only radar cells carry a data source. Any other object yields null.
    if( cell instanceof RadarChartCell ) { 
        return ( (RadarChartCell)cell ).getDataSource();
    }

    return null;

  }

  protected List getCells() {
     return cellList;
  }


}
