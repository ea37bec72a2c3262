/*
 * Builds a radar chart inside one cell. construct reads a category variable, a response variable
 * and an optional subgroup variable from the data source, and sizes the chart so its category
 * labels fit. It then adds labels, grid rings, spokes or polygons, axes and reference circles to
 * the cell's composite, and centres them in the cell. Each category gets an angle from a
 * string-to-number mapper, and per-category mappers turn responses into distances between an inner
 * and an outer radius; cosine/sine calculators combine angle and distance into coordinates. Most
 * state sits in transient fields filled by init1, createLabels and init2, so these must run in the
 * order construct uses. Picking reads user data stored on the drawn elements back to rebuild the
 * label/value pairs of an observation.
 */
package com.ralnoro.graphics.util.cell.radarchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AIndexedSet;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Circle;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.ComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.gl.IndexedFaceSet;
import com.ralnoro.graphics.util.gtk.gl.IndexedLineSet;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.Marker;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

public class RadarChartCell extends Cell {    

    // Members set on creation (constructor)
    private transient StringVariable categoryVariable;          // The category should be a string
    private transient Variable[] responseVariableArray;    // The respone should be numeric
    private transient Variable subgroupVariable;            // May be numeric or string

    private transient NumericVariable singleResponse;		// Data still comes in as a vector
    
    private transient DataSource dataSource;

    private transient RadarChartCellModel cellModel;
    private transient RadarChartModel chartModel;
    /**
     * Role keys passed to the data source to look up the variables; they are reused as IDs in pick
     * info.
     */
    private transient Object categoryRole;
    private transient Object responseRole;
    private transient Object subgroupRole;
    /**
     * Start angle in degrees; it is reduced modulo 360 before it offsets the first category angle.
     */
    private transient int startAngle;
    private transient boolean fill;
    private transient String starType;
    private transient Integer width;
    private transient Font labelFont; // Calculated

    // Calculated properties used while constructing the object
    private transient double radius = 0; 
    /**
     * Distance from the centre where plots begin: spokes, polygons, grid rings and the response
     * mappers' output all start here. createLabels forces it to 0 for radar type 10900.
     */
    private transient double innerRadius = 0;
	/**
	 * Chart model value that selects what construct draws; only 10900 to 10903 produce a plot.
	 */
	private transient int radarType;
	private transient int numCats;
	private transient int numSubgroups;

	private transient ColorMapper colorMapper;
	/**
	 * Maps each category label to its angle in radians. Its per-observation values feed the
	 * polygon calculators, and its unique values place the labels, axes and grid rings.
	 */
	private transient StringToNumericMapper axisMapper;
	private transient AxisModel axisModel;
	/**
	 * One mapper per unique category, in unique-value order, taken from the dependent axis cell
	 * model whose category label matches.
	 */
	private transient NumericMapper[] dependentAxisMapper;
	private transient AxisCellModel[] dependentAxisCellModel;
	/**
	 * Per-category mappers from response value to a distance between innerRadius and radius.
	 */
	private transient ContinuousRangeToNumericMapper[] responseMapper;
	private transient StringToColorMapper subgroupColorMapper;
	private transient ReferenceLineModel[] refCircles;

	// Groups of calculators used for calculating the coords of shapes
	private transient Calculator xPosCalc = new Calculator("(cos(inA) * inB)");
	/**
	 * Together with xPosCalc, turns a label angle (inA) and a label distance (inB) into x and y;
	 * only createLabels wires them.
	 */
	private transient Calculator yPosCalc = new Calculator("(sin(inA) * inB)");

	/**
	 * Vertex coordinates for polygons and probe markers. createPolygons connects inA to
	 * per-observation angles and inB to mapped responses, and createProbeMarkers reads the same
	 * outputs, so it must run after createPolygons.
	 */
	private transient Calculator xlineCalc = new Calculator("(cos(inA) * inB)");;
	private transient Calculator ylineCalc = new Calculator("(sin(inA) * inB)");;

	// Constants
	private static final transient double TWO_PI = (Math.PI * 2); // One circle in radians.

	private static final transient double TITLE_PADDING = 4; // (fl. pt.) padding around the title

	/**
	 * Fraction of the smaller cell side below which createLabels treats the radius as too small;
	 * getIndividualPreferredSize divides by it to scale the label room up to a full width.
	 */
	private static final transient double MIN_RADIUS_PERCENTAGE = .25;

	/**
	 * createLabels keeps shrinking the label font only while its size is above this.
	 */
	private static final transient int MIN_LABEL_FONT_SIZE = 8;

    /**
     * Fully transparent colour (alpha 0), so probe markers can be picked without being seen.
     */
    private static final transient Color INVISIBLE_COLOR = new Color(0,0,0,0);

    /**
     * Only stores the models and the data source; the chart itself is built later, by construct.
     */
    public RadarChartCell(RadarChartCellModel cellModel, DataSource dataSource, Channel channel) {
        super(cellModel, channel);
        this.cellModel = cellModel;
        setOpaque(false);
        setAntiAliasingEnabled(true);
        this.dataSource = dataSource;
        chartModel = cellModel.getRadarChartModel();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Returns early, adding nothing, when there is no data source, when init1 rejects the
     * variables, or when the category has no unique values. createLabels runs before init2 because
     * it sets labelFont and radius, and calculateRadius in init2 reuses them. radarType is only
     * known after init2, so the plot switch must come after it.
     */
    protected synchronized void construct() {
    	// Validate
    	if( dataSource == null )
    		return;
    	if ( !init1() )
    		return;
    	if( categoryVariable.getUniqueValueCount() == 0 ) 
    		return;

    	Composite composite = getComposite();
        Rectangle bounds = getBounds();
        
        // This must be done first so that it can be tracked correctly.
        if (axisModel.getLabelTextStyle().isVisible()){
        	composite.addElement(createLabels()); 
        }

        init2();

        // Grid lines go behind the plots unless the axis asks for them in front. Policy ON is
        // the same value that turns on minor ticks in createGTKAxisStyle.
        if( chartModel.getAxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON && !axisModel.isGridInFront()) {
        	composite.addElement(createGridLines());
        }

    	// The order in which plots are added to the composite here sets the z-order for the plots.
    	switch( radarType ) {
	    	// Type 10900 draws spokes only, 10901 adds a filled inner circle after the spokes,
	    	// 10902 draws polygons, and 10903 also adds per-category axes when the axis is
	    	// visible. Probe markers go last so they sit above the polygons and axes. Any other
	    	// type adds no plot.
	    	case 10900:
	    		composite.addElement(createSpokes());
	    		break;
	    	case 10901:
	    		composite.addElement(createSpokes());
	    		composite.addElement(createInnerCircle());
	    		break; 
	    	case 10902:
	    		composite.addElement(createPolygons());
	    		composite.addElement(createProbeMarkers());
	    		break;
	    	case 10903:
	    		composite.addElement(createPolygons());
	    		if( axisModel.isVisible() ) {
	    			composite.addElement(createAxes());
	    		}
	    		composite.addElement(createProbeMarkers());
	    		break;
    	}

        if( chartModel.getAxisModel().getGridLineStyle().getVisibilityPolicy() == GraphConstants.ON && axisModel.isGridInFront()) {
        	composite.addElement(createGridLines());
        }
        
        // Reference circles need at least one response mapper, because createReferenceCircles
        // reads its output range from responseMapper[0].
        if (responseMapper!=null && responseMapper.length>0 && refCircles != null)
        	composite.addElement(createReferenceCircles());

        // Move to center of cell
        composite.transform.translateX.setValue(bounds.width/2);
        composite.transform.translateY.setValue(bounds.height/2);
    }

    // Sets member variables associated with levels of category and response, and with labels.
    private boolean init1() {
        RadarChartCellModel cellModel = (RadarChartCellModel) getModel();
        categoryRole = cellModel.getCategoryRole();
        responseRole = cellModel.getResponseRole();
        subgroupRole = cellModel.getSubgroupRole();

        Variable var = dataSource.getVariable(categoryRole, 0);
        if (var instanceof StringVariable)
        	categoryVariable = (StringVariable)var;
        else
        	return false; // If the category is not a String, don't create the chart.

        // Get the response and subgroup variables, and create a NumericVector and String vector to 
        // hold the values and keys respectively. This leaves open the possibility that in the future, 
        // multiple responses may be available for graphing simultaneously.
        responseVariableArray = dataSource.getVariable(responseRole);
        if( subgroupRole != null)
            subgroupVariable = dataSource.getVariable(subgroupRole, 0);
        
        singleResponse = (NumericVariable) responseVariableArray[0]; // For now, just look at one. 
        if (singleResponse == null)
        	return false; // If there is no response, don't create the chart.

        // Variables for axis labels
        axisModel = chartModel.getAxisModel();
        startAngle = cellModel.getStartAngle().intValue();
        axisMapper = new StringToNumericMapper();
        axisMapper.input.connectFrom(categoryVariable.formattedValue);
		axisMapper.setLabelMissingValues(true);

        // The first angle is 1.25 turns minus the start angle, and each later category's angle is
        // one turn divided by the category count smaller. With startAngle 0 the first angle is
        // 2.5π, a quarter turn past a full circle; with 90 it is 2π. With 4 categories each step
        // is π/2.
        double radstart = Math.toRadians(startAngle%360);
        axisMapper.setStartValue(1.25*TWO_PI-radstart);
        axisMapper.setStrideValue(-(TWO_PI/categoryVariable.getUniqueValueCount()));

        return true;
    }
    
    /**
     * Fills the counts, radii and mappers that the build methods read. It needs categoryVariable,
     * axisModel and axisMapper from init1, and, when labels are visible, the labelFont set by
     * createLabels, because calculateRadius reads it.
     */
    private void init2() {
        numCats = categoryVariable.getUniqueValueCount();
        numSubgroups = 1; // Either there is one subgroup, or multiple subgroups.
        
        if (subgroupVariable != null) {
        	numSubgroups = subgroupVariable.getUniqueValueCount();
        }       

        radarType = cellModel.getRadarChartModel().getRadarType();
        Rectangle bounds = getBounds();
        
        // calculateRadius also stores its result in the radius field.
        radius = calculateRadius();
		if (radarType != 10900) {
			// A start offset is taken in pixels. Without one, the inner radius is a third of the
			// outer; for example, radius 134 gives about 44.7. For type 10900 the inner radius is
			// not changed here.
			innerRadius = ( axisModel.getStartOffset() != null) ? axisModel.getStartOffset().getMagnitude("px") : (radius/3.);
			// If the inner radius is set larger than the outer radius, then set it back to its default value.
			if (innerRadius >= radius) 
				innerRadius = (radius /3.);
		}
        
        fill = (boolean)cellModel.isFilledRadar();
        width = cellModel.getLineWidth();

        dependentAxisCellModel = cellModel.getDependentAxisCellModel();
        RadarChartModel chartModel = cellModel.getRadarChartModel();
        StringVector categories = cellModel.getCategories();  
        colorMapper = cellModel.getColorMapper();

        // The dependent axis is always the category; each category gets its own mapper.
        String currentCat = "";
        // Pairs each unique category with the entry in the cell model's category list that has the
        // same label, comparing missing values by their default label. That entry's axis cell
        // model gets computeParameters with the outer radius before its mapper is taken. A
        // category with no matching entry leaves a null mapper.
        dependentAxisMapper = new NumericMapper[numCats]; // One axis for each category
        for( int i=0; i < numCats; i++) {
        	try {
        		currentCat = categoryVariable.uniqueValue.getValue(i);
        	} catch (MissingValueException mve) {
        		currentCat = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
        	}

        	for( int j=0; j < categories.getValueCount(); j++) {
        		try {
        			if( currentCat.equals(categories.getValue(j))) {
        				// Pass in the maximum radius to determine the pixel offset 
        				dependentAxisCellModel[j].computeParameters(getChannel(), radius);
        				dependentAxisMapper[i] = dependentAxisCellModel[j].getMapper();
        			}
        		} catch (MissingValueException mve) {
        			if(currentCat.equals(ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()))){
        				// Pass in the maximum radius to determine the pixel offset 
        				dependentAxisCellModel[j].computeParameters(getChannel(), radius);
        				dependentAxisMapper[i] = dependentAxisCellModel[j].getMapper();
        			}
        		}
        	}
        }       
               
        // Value axis
        responseMapper = new ContinuousRangeToNumericMapper[numCats];
        for( int i=0; i < numCats; i++) {
			// Use the same mapper as the corresponding dependentAxisMapper
        	responseMapper[i] = new ContinuousRangeToNumericMapper();
        	responseMapper[i].shareMap((ContinuousRangeToNumericMapper)dependentAxisMapper[i]);
        	responseMapper[i].input.connectFrom(singleResponse.value); // LEdge input
        	responseMapper[i].setOutputMin(innerRadius);
        	responseMapper[i].setOutputMax(radius);
		}
        
        // Variables dealing with series (subgroups)
        StringVector subgroupFormattedValue = new StringVector();
        if ( subgroupVariable != null) {
            for (int i = 0; i < subgroupVariable.getUniqueValueCount(); i++) {
                try {
                	if ( subgroupVariable instanceof StringVariable ) { 
                		subgroupFormattedValue.addValue( subgroupVariable.getFormatter().format(((StringVariable)subgroupVariable).uniqueValue.getValue(i)));
                	} else if ( subgroupVariable instanceof NumericVariable ) {
                		subgroupFormattedValue.addValue( subgroupVariable.getFormatter().format(new Double(((NumericVariable)subgroupVariable).uniqueValue.getValue(i))));
                	}
                } catch (MissingValueException e) {
                       subgroupFormattedValue.addValue(e.getMissingValue());
                }
            }
        }
        subgroupColorMapper = new StringToColorMapper();

        // The vector is initialised before the colour mapper connects to it. Without a subgroup
        // variable the colour mapper stays unconnected, and the build methods use the first scheme
        // colour instead.
        if (subgroupVariable != null) {
                AInitAction ia = new AInitAction();
                subgroupFormattedValue.init(ia);
                subgroupColorMapper.shareMap((StringToColorMapper)colorMapper);
                subgroupColorMapper.input.connectFrom(subgroupFormattedValue);
        }

        // Set the text styles for axes labels
        TextStyle valueTS = axisModel.getValueTextStyle();
		com.ralnoro.graphics.util.gtk.TextStyle gtkvalueTS = new com.ralnoro.graphics.util.gtk.TextStyle();
		if(valueTS != null) {
			gtkvalueTS.setFont(valueTS.getFont());
			gtkvalueTS.setColor(valueTS.getColor());
		}
		
		refCircles = axisModel.getReferenceLineModels();
    }
    
    // Filled polygons are created for all of the grouped series.
    private Composite createPolygons() {
    	// An array of vectors. Each vector is a series, and the column of the matrix is the level of the group.
    	Composite polygons = new Composite();
    	// First pass: for each unique category i, subgroupsByCategory[i] receives one entry per
    	// observation of that category, in data order. Each entry is the position of the
    	// observation's subgroup among the subgroup unique values, or 0 when there is no subgroup
    	// variable.
    	NumericVector[] subgroupsByCategory = new NumericVector[numCats];
    	Color firstColor = cellModel.getColorScheme()[0];;
    	for( int i = 0; i < numCats; i++) {
        	subgroupsByCategory[i] = new NumericVector();
        	String currentCat = "";
        	try {
        		currentCat = categoryVariable.uniqueValue.getValue(i);
        	} catch (MissingValueException mve) {
        		currentCat = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
        	}
        	for( int j=0; j < categoryVariable.getValueCount(); j++) { 
        		String thisCat = "";
        		String currentSub = "";
        		if( subgroupVariable != null) {
	        		try {
	        			currentSub = subgroupLabel(false, j);
	        		} catch (MissingValueException mve) {
	        			currentSub = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
	        		}
        		}
        		try {
        			thisCat = categoryVariable.value.getValue(j);
        		} catch (MissingValueException mve) {
        			thisCat = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
        		}

        		if( currentCat.equals(thisCat)) {
        			if( subgroupVariable != null) {
		        		String thisSub="";
		        		// firstTime forces at least one comparison, so an empty currentSub is not
		        		// taken as a match for the initial empty thisSub. Example: unique
		        		// subgroups A, B, C and currentSub B. A fails and subIndex becomes 1, then
		        		// B matches and the loop ends with 1.
		        		boolean firstTime = true;
		        		int subIndex = 0;
	        			// Linear search for the position of this observation's subgroup among the
	        			// unique subgroup values.
	        			while (firstTime || !(currentSub.equals(thisSub) )) {
	        				firstTime = false;
	        				try { 
	    	        			thisSub = subgroupLabel(true, subIndex);
	        				} catch (MissingValueException mve) {
	        					thisSub = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
	        				}
	        				if( !currentSub.equals(thisSub)) subIndex++;
	        			}
	        			subgroupsByCategory[i].addValue(subIndex);
        			} else { 
    					subgroupsByCategory[i].addValue(0);
        				// add 0 for the index
        			}
        		}
        	}
    	}
    	
    	// Store the coordinates of the polygons in a vector. 
    	int next = 0;
    	// Second pass: responses gets one mapped distance per observation, and
    	// subgroupIndexVectors[s] gets the positions in responses of subgroup s's vertices.
    	// Observation next+j is read through category i's mapper, so rows match only when
    	// observations come grouped by category in unique-value order. For example, X with 2 rows
    	// then Y with 3 rows uses rows 0-1 for X and 2-4 for Y.
    	NumericVector responses = new NumericVector();
    	NumericVector[] subgroupIndexVectors = new NumericVector[numSubgroups];
    	for( int i = 0; i<numSubgroups; i++ )
    		subgroupIndexVectors[i] = new NumericVector();   
    	int nextIndex = 0;
    	for( int i = 0; i < numCats; i++) {
    		int j = 0;
    		for ( j = 0; j < subgroupsByCategory[i].size(); j++) {
    			try { 
    				responses.addValue(responseMapper[i].getValue(next+j));
					subgroupIndexVectors[(int)subgroupsByCategory[i].getValue(j)].addValue(nextIndex);
				} catch (MissingValueException mve) {
					// Keep one coordinate per observation so the angles stay aligned; the vertex is
					// left out of the outlines.
					responses.addValue(innerRadius);
				}
				nextIndex++;
    		}
    		// Advances past this category's observations, so the next category starts at the
    		// following row.
    		next +=j;
    	}
    	// Add the first point to the subgroup indexVectors again, to connect the lines.
    	for( int i = 0; i<subgroupIndexVectors.length; i++ )
    		try {
    			// Repeating the first index closes each outline. A subgroup with no vertices
    			// throws here and stays empty.
    			subgroupIndexVectors[i].addValue(subgroupIndexVectors[i].getFirstValue()); 
    		} catch (MissingValueException me) {}
    	// Vertex x and y pair the per-observation category angle with the mapped distance at the
    	// same position, so one index k in a subgroup vector names both.
    	xlineCalc.inB.connectFrom(responses);
    	ylineCalc.inB.connectFrom(responses);
    	xlineCalc.inA.connectFrom(axisMapper.value);
    	ylineCalc.inA.connectFrom(axisMapper.value);
    	
    	// Filled faces are added before the outlines, so the outlines draw over them. Face edges
    	// are off and reuse the fill colour.
    	if( fill ) {
			for( int f = 0; f < numSubgroups; f++) {
				IndexedFaceSet fset = new IndexedFaceSet();
				if(subgroupVariable != null) {
					fset.coordIndex.setValue(f);
					fset.coordIndex.connectFrom(subgroupIndexVectors[f]);
			        // Keeps the subgroup's first vertex index as user data; createPickInfo treats
			        // it as an observation index and reports subgroup-only pairs.
			        try { fset.setUserData(new Integer((int)subgroupIndexVectors[f].getFirstValue()) );
			        } catch (MissingValueException me) {}
				}
				fset.coordX.connectFrom(xlineCalc.value);
				fset.coordY.connectFrom(ylineCalc.value);
				fset.coordZ.setValue(0.);
				if( subgroupVariable != null ) {
					try {
						fset.color.setValue(subgroupColorMapper.value.getValue(f)); // LEdge sets a vector to a value
					} catch (MissingValueException mve) { }
				} else {
					fset.color.setValue(firstColor);
				}
    			fset.setCounterclockwise(false);
    			fset.fillOn.setValue(true);
    			fset.edgeColor.setValue(fset.color.getValue());
    			fset.edgeOn.setValue(false);
    			fset.selectDetailEnabled.setValue(true);
    			polygons.addElement(fset);
			}
    	}
    	// Outline each subgroup's polygon.
		for( int f = 0; f < numSubgroups; f++) {
			IndexedLineSet lset = new IndexedLineSet();
			if( subgroupVariable != null ) {
				lset.coordIndex.setValue(f);
				lset.coordIndex.connectFrom(subgroupIndexVectors[f]);
		        try {lset.setUserData(new Integer((int)subgroupIndexVectors[f].getFirstValue() ));
		        } catch (MissingValueException me) {}
			}
			lset.coordX.connectFrom(xlineCalc.value);
			lset.coordY.connectFrom(ylineCalc.value);
			lset.coordZ.setValue(0.);
			if( subgroupVariable != null ) {
				try {
					lset.color.setValue(subgroupColorMapper.value.getValue(f));
				} catch (MissingValueException mve) { }
			} else {
				lset.color.setValue(firstColor);
			}
			lset.selectDetailEnabled.setValue(true);
			polygons.addElement(lset);
		}
    	return polygons;
    	
    }

    /**
     * Draws one line per observation, from innerRadius out to its mapped response along x, rotated
     * to its category's angle and coloured by its subgroup. The observation index is kept as user
     * data for picking. A missing angle leaves the line unrotated, and a missing response leaves
     * its end unset.
     */
    private Composite createSpokes() {
    	Composite spokes = new Composite();
        
        // Set default color
    	Color firstColor = cellModel.getColorScheme()[0];
    	    	
	    // Build the category and subgroup vectors
		StringVector cats = new StringVector();
	    for (int i=0; i<categoryVariable.getUniqueValueCount(); i++) {
	        try {
	        	cats.addValue(categoryVariable.uniqueValue.getValue(i).trim());
	        } catch (MissingValueException mve) {
	        	cats.addValue(ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()).trim());
	        }
	    }
		StringVector subs = new StringVector();
		if (subgroupVariable != null) {
	        for (int i=0; i<subgroupVariable.getUniqueValueCount(); i++) {
	            try {
	            	subs.addValue(subgroupLabel(true, i).trim());
	            } catch (MissingValueException mve) {
	            	subs.addValue(ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()));
	            }
	        }
		}
	    for (int i=0; i < singleResponse.getValueCount(); i++) {
	    	LineSegment line = new LineSegment();
	    	String category = "";
	    	try {
	    		category = categoryVariable.value.getValue(i).trim();
	    	} catch (MissingValueException mve) {
	    		category = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
	    	}
	    	// catIndex is the position of the observation's trimmed category among the trimmed
	    	// unique categories. It indexes both axisMapper's unique values and responseMapper.
	    	int catIndex = cats.getIndexOf(category);
	    	Color lineColor = firstColor;
        	if ( subgroupVariable != null) { 
	            try {
	    			// When the subgroup value is missing, its default label is looked up instead;
	    			// if that lookup also fails, the first scheme colour stays.
	    			lineColor = subgroupColorMapper.value.getValue(subs.getIndexOf(subgroupLabel(false, i).trim()));
	            } catch (MissingValueException mve) { 
	            	try {
	            		lineColor = subgroupColorMapper.value.getValue(subs.getIndexOf(ValueMap.getDefaultMissingValueLabel(mve.getMissingValue())));
	            	} catch (MissingValueException mve2) {}
	            }
	        }
	    	
	    	try {
		    	line.transform.rotationAxisZ.setValue(axisMapper.uniqueValue.getValue(catIndex));
		    	line.transform.rotationAngle.setValue(axisMapper.uniqueValue.getValue(catIndex));
	    	} catch( MissingValueException me ) {
	    		// Don't set an angle
	    	}
	    	line.beginX.setValue(innerRadius);
	    	int responseIndex = i;
	    	try {
	    		line.endX.setValue(responseMapper[catIndex].getValue(responseIndex)); 
	    	} catch (MissingValueException mve) {}
	    	line.color.setValue(lineColor);
	    	line.setUserData(new Integer(responseIndex));
	    	spokes.addElement(line);
	    }
    	return spokes;
    }

    // Creates one axis per category, each rotated to the angle of its category.
    private Composite createAxes() {
        // Builds one axis of length radius per unique category, rotated to that category's angle.
        // Tick positions and labels come from the first dependent axis cell model when it supplies
        // them, otherwise from the category's own mapper. With uniform axes, only the first axis
        // keeps its labels.
        Composite axes = new Composite();
        categoryVariable.getUniqueValueCount();
        NumericPipe values = dependentAxisCellModel[0].getValues();
        StringPipe valueLabels = dependentAxisCellModel[0].getValueLabels(); // ... might be null
        // Initialises the angle mapper so its unique values can be read in the loop below.
        axisMapper.init(new AInitAction());

        for (int i = 0; i < categoryVariable.getUniqueValueCount(); i++) {
    		RectangularAxis axis = new RectangularAxis();
    		AxisStyle gtkAxisStyle = createGTKAxisStyle(axisModel);
    		axis.labelColor.setValue(axisModel.getValueTextStyle().getColor());
    		axis.setLength(radius);
    		axis.setOrientation(1);
    		axis.setFitAlgorithm(new String[] {"thin", "nolabels"});
    		
    		if( values != null) {
    			axis.labelOffset.connectFrom(values);
    		} else {
    			axis.labelOffset.connectFrom(dependentAxisMapper[i].uniqueValue);
    		}
			if( valueLabels != null) {
				axis.labels.connectFrom(valueLabels);
			} else { 
				axis.labels.connectFrom(dependentAxisMapper[i].label);
			}
			double angle = 0;
			try {
	    		angle = axisMapper.uniqueValue.getValue(i);
			} catch (MissingValueException mve) { }
			// Moves negative angles into 0..2π; for example, -π/2 becomes 3π/2.
			if( angle < 0 )
	    		angle = TWO_PI + angle;
	    	axis.transform.rotationAxisZ.setValue(angle);
	    	axis.transform.rotationAngle.setValue(angle);
			
			// Set the label justification.
			int[] just = new int[2];
			// Justification follows the angle; see getJustificationByAngle for how an angle picks
			// the two values.
			getJustificationByAngle(angle, just);
			gtkAxisStyle.getLabelStyle().setHorizontalJustification(just[0]);
			gtkAxisStyle.getLabelStyle().setVerticalJustification(just[1]);

			axis.getStyle().getLabelStyle().setHorizontalJustification(i);
			axis.getStyle().getLabelStyle().setVerticalJustification(i);

			// For UniformAxes, turn off the axis labels
			if( cellModel.getRadarChartModel().isUniformAxes() && i > 0) {
				gtkAxisStyle.setLabelsOn(false);
			}
	    	axis.setStyle(gtkAxisStyle);
	    	axes.addElement(axis);
        }

        return axes;
    }

	/**
	 * Converts the chart's axis model into an AxisStyle. Later setters replace earlier ones: the
	 * line width from GTKUtil and the tick colours copied from the axis line are overwritten below
	 * by the axis line thickness and by the tick styles' own colours. Thinned ticks are hidden
	 * unless the major tick position policy is 10701.
	 */
	private AxisStyle createGTKAxisStyle(AxisModel model) {
		AxisStyle gtkAxisStyle = new AxisStyle();

		if (model.getAxisLineStyle() != null) { 
			StrokeLineStyle ls = model.getAxisLineStyle();
			gtkAxisStyle.setAxisLineOn(ls.getVisibilityPolicy()!=GraphConstants.OFF);
			gtkAxisStyle.setAxisLineColor(ls.getColor());
			GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(ls);
			gtkAxisStyle.setLineWidth(gla.lineWidth);
			if (gla.stipplePattern != 0) {
				gtkAxisStyle.setLineStipple(gla.stipplePattern, gla.stippleFactor);
			}
			LineStyle tickLineStyle = model.getMajorTickStyle().getLineStyle(); //TODO - not needed?
			gtkAxisStyle.getMajorTickStyle().setColor(ls.getColor());
		
			tickLineStyle = model.getMinorTickStyle().getLineStyle();//TODO - not needed?
			gtkAxisStyle.getMinorTickStyle().setColor(ls.getColor());
		}
		TextStyle ts = model.getValueTextStyle();
		if (ts != null) {
			gtkAxisStyle.setLabelsOn(ts.isVisible());
			gtkAxisStyle.getLabelStyle().setColor(ts.getColor());
			gtkAxisStyle.getLabelStyle().setFont(ts.getFont());
			gtkAxisStyle.getLabelStyle().setShadowColor(ts.getShadowStyle().getColor());
			gtkAxisStyle.getLabelStyle().setShadowOn(ts.getShadowStyle().isVisible());
			gtkAxisStyle.getLabelStyle().setShadowSoftness((float) ts.getShadowStyle().getSoftness());
			gtkAxisStyle.getLabelStyle().setShadowOffsetX((int) ts.getShadowStyle().getOffsetX().getMagnitude("px"));
			gtkAxisStyle.getLabelStyle().setShadowOffsetY((int) ts.getShadowStyle().getOffsetY().getMagnitude("px"));
		} 
	
		gtkAxisStyle.setLineWidth((int) (model.getAxisLineStyle().getThickness().getMagnitude("px")));
		if (model.getContinuousMajorTickPositionPolicy() != 10701) {
			gtkAxisStyle.setShowThinnedTicks(false);
		}
		TickStyle tickStyle = model.getMajorTickStyle();
		gtkAxisStyle.getMajorTickStyle().setColor(tickStyle.getLineStyle().getColor());
		gtkAxisStyle.getMajorTickStyle().setLineWidth((int) tickStyle.getLineStyle().getThickness().getMagnitude("px"));
	
		// Major ticks show unless hidden by policy OFF; minor ticks show only with policy ON.
		gtkAxisStyle.setMajorTickMarksOn(tickStyle.getLineStyle().getVisibilityPolicy() != GraphConstants.OFF);
		tickStyle = model.getMinorTickStyle();
		gtkAxisStyle.getMinorTickStyle().setColor(tickStyle.getLineStyle().getColor());
		gtkAxisStyle.getMinorTickStyle().setLineWidth((int) tickStyle.getLineStyle().getThickness().getMagnitude("px"));
		gtkAxisStyle.getMinorTickStyle().setMinorTickCount(model.getContinuousMinorTickCount());
		gtkAxisStyle.setMinorTickMarksOn(tickStyle.getLineStyle().getVisibilityPolicy() == GraphConstants.ON);
		return gtkAxisStyle;
	}
    
    /**
     * Size of the chart as a whole, as reported by the cell model.
     */
    public Dimension getPreferredSize() {
        RadarChartCellModel cellModel = (RadarChartCellModel) getModel();
        return cellModel.getPreferredSize();
    }

    /**
	 * Returns the preferred size of this cell alone, computed from the width of its category labels.
	*/
    public Dimension getIndividualPreferredSize() {
        // Without a data source or a model, the superclass size is used.
        if( dataSource == null ) {
            return super.getPreferredSize();
        }

        RadarChartCellModel cellModel = (RadarChartCellModel) getModel();
        if (cellModel == null) {
            return super.getPreferredSize();
        }

        Font labelFont = cellModel.getRadarChartModel().getAxisModel().getLabelTextStyle().getFont();
        // Placement policy 11301 counts the label width as 0, as calculateRadius also does.
        double longestLabelWidth = (chartModel.getAxisModel().getLabelPlacementPolicy() == 11301) ?
        		0 : calculateLongestLabelWidth(labelFont);
        Channel channel = getChannel();
    	// The width holds the longest label plus padding, scaled so that this amount is a quarter
    	// of the width; the height then drops by twice the label width less the text height.
    	// Example: a 46 px label and 12 px text give xPref (46+4)/0.25 = 200 and yPref
    	// 200-2*(46-12) = 132. Without a channel the size stays square.
    	int xPref = (int)( (longestLabelWidth+TITLE_PADDING)/MIN_RADIUS_PERCENTAGE);
    	int yPref = xPref; 
    	if( channel != null ) {
    		channel.glSelect2DFont(labelFont);
    		yPref -= 2*(longestLabelWidth - channel.glGetTextHeight());
    	}
        return new Dimension(xPref, yPref);
    }

    /**
     * Reports every pair for one observation: the responses, the category and a string subgroup.
     */
    public PickInfo createPickInfo(int x, int y, int obsIndex) {
        Rectangle bounds = getBounds();
        PickInfo pi = new PickInfo(getLabelValuePairs(obsIndex, false),
        		                   obsIndex, getDataSource().getModel(), x, y, null);
        return pi;
    }
    
    public PickInfo createPickInfo(int x, int y, int obsIndex, boolean subgroupOnly) {
        Rectangle bounds = getBounds();
        PickInfo pi = new PickInfo(getLabelValuePairs(obsIndex, subgroupOnly),
        		                   obsIndex, getDataSource().getModel(), x, y, null);
        return pi;
    }

    // Creates a pickInfo object representing the point or points close to the coordinates clicked.
    public PickInfo createPickInfo(int x, int y, SelectResult sr) {
        // Picks the observation from the selected element. Indexed sets and line segments carry it
        // as user data, set by createPolygons and createSpokes; markers give it as the select
        // result's value index. Elements without user data, such as grid segments, and any other
        // element type give null.
        PickInfo pi = null;     
        if (sr != null) {
            Element e = sr.getElement();
            Integer index = (Integer)e.getUserData();
            if ( (Object)e instanceof AIndexedSet ) {
            	if (index != null)
                	pi = createPickInfo(x, y, index.intValue(), true);
            } else if ( e instanceof LineSegment ) {
            	if (index != null)
            		pi = createPickInfo(x, y, index.intValue(), false);
            } else if (e instanceof Marker) {
            	pi = createPickInfo(x, y, sr.getValueIndex(), false);
            }
        } 

        return pi;
    }

    /**
     * Builds one Hashtable per reported variable, with ID, LABEL and VALUE keys; missing values
     * show their default label. With subgroupOnly, only the subgroup entry is made, and a numeric
     * subgroup variable adds no entry. With several responses each ID gets its index appended, so
     * role resp becomes resp0 and resp1. All entries go into one Vector wrapped in a one-element
     * array.
     */
    private Vector[] getLabelValuePairs(int obsIndex, boolean subgroupOnly) {
        Vector labelValuePairs = new Vector();
        
        // If the user is only interested in the subgroup, then don't make a "category" label.
        if( !subgroupOnly ) {
	        if (responseVariableArray != null) {
	            for (int ii = 0; ii < responseVariableArray.length; ii++) {
	            	if( responseVariableArray[ii] instanceof NumericVariable) {
			            NumericVariable nv = (NumericVariable) responseVariableArray[ii];
			            Hashtable entry = new Hashtable();
			            if (responseVariableArray.length > 1) {
			                entry.put(PickInfo.ID, new StringBuffer(responseRole.toString()).append(ii).toString());
			            } else {
			                entry.put(PickInfo.ID, responseRole);
			            }
			            entry.put(PickInfo.LABEL, nv.getName());
			            try {
			                entry.put(PickInfo.VALUE, new StringBuffer().append(nv.value.getValue(obsIndex)).toString());
			            } catch (MissingValueException e) {
			                entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(e.getMissingValue()));
			            }
			            labelValuePairs.add(entry);	                
	            	}
	            }
	        }
	        if (categoryVariable instanceof StringVariable) {
	            StringVariable sv = categoryVariable;
	            Hashtable entry = new Hashtable();
	            entry.put(PickInfo.ID, categoryRole );
	            entry.put(PickInfo.LABEL, sv.getName());
	            try {
	                entry.put(PickInfo.VALUE, sv.value.getValue(obsIndex).trim());
	            } catch (MissingValueException e) {
	                entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(e.getMissingValue()));
	            }
	            labelValuePairs.add(entry);
	        }
        }
        if (subgroupVariable instanceof StringVariable) {
            StringVariable sv = (StringVariable) subgroupVariable;
            Hashtable entry = new Hashtable();
            entry.put(PickInfo.ID, subgroupRole);
            entry.put(PickInfo.LABEL, sv.getName());
            try {
                entry.put(PickInfo.VALUE, sv.value.getValue(obsIndex).trim());
            } catch (MissingValueException e) {
                entry.put(PickInfo.VALUE, ValueMap.getDefaultMissingValueLabel(e.getMissingValue()));
            }
            labelValuePairs.add(entry);
        }
        return new Vector[] { labelValuePairs };
    }

    // Define the labels for the axes
    private Composite createLabels(){
    	// Places one label entry per category angle at distance radius + TITLE_PADDING, using the
    	// axis label text when set and otherwise the category values with missing ones replaced.
    	// The font starts at the style size and loses one point per pass while two neighbouring
    	// labels overlap or the radius is below the minimum. Sets the labelFont, radius and
    	// innerRadius fields that init2 then uses.
    	Composite labels = new Composite();
    	Font styleLabelFont = axisModel.getLabelTextStyle().getFont();
    	labelFont = new Font(styleLabelFont.getFamily(), styleLabelFont.getStyle(), styleLabelFont.getSize());
        Rectangle bounds = getBounds();
    	
        // All of the labels will use the same font.
    	RasterLabel axisLabels;
    	axisLabels = new RasterLabel();
    	axisLabels.trimOn.setValue(true);
    	if( axisModel.getLabel() == null ) {
        	StringMissingValueReplacement stringMissingValueReplacement = new StringMissingValueReplacement();
        	stringMissingValueReplacement.input.connectFrom(categoryVariable.uniqueValue);
        	axisLabels.string.connectFrom(stringMissingValueReplacement.value);
    	} else {
    		axisLabels.string.setValue(axisModel.getLabel());
    	}
    	
    	// The label font should be the same size for all angles.
		boolean labelsFit = false;
    	while( !labelsFit && labelFont.getSize() > MIN_LABEL_FONT_SIZE ) {

    		// Each pass recomputes the radius with the current labelFont, so a smaller font leaves
    		// the chart more room. Example: a 400x300 cell with 50 px labels and 12 px text gives
    		// min(200-50, 150-12-4) = 134.
    		radius = calculateRadius();
    		// The outer radius is shortened to make room for the labels; keep the inner radius proportional.
     		if( axisModel.getStartOffset() == null || innerRadius >= radius) 
    			innerRadius = (radius * (1. / 3.));
			if (radarType == 10900) {
				innerRadius = 0;
			}
	    	xPosCalc.inB.setValue(radius+TITLE_PADDING);
			yPosCalc.inB.setValue(radius+TITLE_PADDING);
			xPosCalc.inA.connectFrom(axisMapper.uniqueValue);
			yPosCalc.inA.connectFrom(axisMapper.uniqueValue);
	       	axisLabels.transform.translateX.connectFrom(xPosCalc.value);
	    	axisLabels.transform.translateY.connectFrom(yPosCalc.value);
	    	axisLabels.transform.translateZ.setValue(0.);
	    	AngleToJustification hJustification = new AngleToJustification(0, axisModel.getLabelPlacementPolicy() == 11301);
	    	AngleToJustification vJustification = new AngleToJustification(1, axisModel.getLabelPlacementPolicy() == 11301);
	       	hJustification.input.connectFrom(axisMapper.uniqueValue);
	       	vJustification.input.connectFrom(axisMapper.uniqueValue);        
	       	axisLabels.horizontalJustification.connectFrom(hJustification.value);
	    	axisLabels.verticalJustification.connectFrom(vJustification.value);
			TextStyle ts = cellModel.getRadarChartModel().getAxisModel().getLabelTextStyle();
	
			if( ts != null) {
				axisLabels.color.setValue(ts.getColor());
			}
			axisLabels.setFont(labelFont);
			
			// This code attempts to see if the labels fit in the current space available for plotting.
			// It does this by comparing the bounding boxes of a label with its two neighbors. If
			// the boxes do not overlap, then the labels will fit visually around the plot. My concern with
			// this is that we may store the relationship between the axisLabels, bbox, and the bbox.intersection
			// in updateable objects, thinking that we have it working until the label size changes.
			// If that happens, then our static-sized plot will get too small to show the updated labels.
			axisLabels.init(new AInitAction()); 
			labelsFit = true;
			// Tests neighbour pairs (0,1), (1,2) and so on, and stops at the first overlap.
			for( int i = 1; i<axisMapper.getUniqueValueCount() && labelsFit; i++) {
				ComputeBoundingBoxAction ia1 =  new ComputeBoundingBoxAction(getChannel());
				ComputeBoundingBoxAction ia2 =  new ComputeBoundingBoxAction(getChannel());
				ia1.setValueIndex(i-1);
				ia2.setValueIndex(i);
				
				try { axisLabels.getBoundingBox(ia1);
		   	          axisLabels.getBoundingBox(ia2);
		   	          } catch (MissingValueException me) {};
				BoundingBox bbox1 = new BoundingBox(ia1.getElementBoundingBox());
		   	    BoundingBox bbox2 = new BoundingBox(ia2.getElementBoundingBox());
		   	    
		   	    // Label i-1's box grows by 2 px in each dimension, so labels that touch or nearly
		   	    // touch count as overlapping.
		   	    Vec3d size = bbox1.getSize();
		   	    size.x = (size.x + 2);
		   	    size.y = (size.y + 2);
		   	    bbox1.setSize(size);
		   	    
		   	    // TODO - Is this supposed to be replaced with the current value index?
		   	    try { bbox1.setCenter(xPosCalc.value.getValue(i-1), yPosCalc.value.getValue(i-1), 0);
	                  bbox2.setCenter(xPosCalc.value.getValue(i), 	yPosCalc.value.getValue(i), 0); 
		   	    } catch (MissingValueException me) {};
		   	    bbox1.intersection(bbox2);
				// A 400x300 cell gives a minimum radius of min(100, 75) = 75.
				double minRadius = Math.min(bounds.width*MIN_RADIUS_PERCENTAGE,bounds.height*MIN_RADIUS_PERCENTAGE);
		   	    if(!bbox1.isEmpty() || radius < minRadius ) {
		   	    	labelsFit = false;
					// The outer loop runs again only while the size is above MIN_LABEL_FONT_SIZE,
					// so a font shrunk down to that size is kept without another test.
					labelFont = new Font(labelFont.getFamily(), labelFont.getStyle(), labelFont.getSize()-1); 
					axisLabels.setFont(labelFont); 
		   	    }
			}
    	}

		// Shadow settings are applied once, after the font size is fixed.
		TextStyle ts = cellModel.getRadarChartModel().getAxisModel().getLabelTextStyle();

		axisLabels.shadowColor.setValue(ts.getShadowStyle().getColor());
				
		axisLabels.shadowOffsetX.setValue( (int) (ts.getShadowStyle().getOffsetX().getMagnitude("px")) );
		axisLabels.shadowOffsetY.setValue( (int) (ts.getShadowStyle().getOffsetY().getMagnitude("px")) );
		axisLabels.shadowOn.setValue(ts.getShadowStyle().isVisible());
	
		labels.addElement(axisLabels);
	
		return labels;
    }

    /**
     * Draws an unfilled, unselectable circle for each visible reference line whose line style is
     * absent or not OFF. Its position, a fraction from 0 to 1 with both ends kept, is scaled onto
     * responseMapper[0]'s output range: with inner 44 and outer 134, position 0.5 gives 0.5*90+44
     * = 89. The colour comes from the line style, otherwise from the axis line.
     */
    private Composite createReferenceCircles() {
    	Composite circles = new Composite();
		double mappedMax = responseMapper[0].getOutputMax();
		double mappedMin = responseMapper[0].getOutputMin();
        Color axisColor = axisModel.getAxisLineStyle().getColor();  
    	
    	for (int num=0; num<refCircles.length; num++) {
    		if (refCircles[num].isVisible()) {
    			// Circles are hidden when the line style has visibility policy OFF, the same
    			// value that turns off axis lines and ticks in createGTKAxisStyle.
    			if (refCircles[num].getLineStyle()==null || refCircles[num].getLineStyle().getVisibilityPolicy() != GraphConstants.OFF) {
					double rad = refCircles[num].getPosition();
					if (rad<0 || rad>1)
						continue; // Only handle reference circles in the range (0,1).
					
					Circle circle = new Circle();
					circle.radius.setValue(rad*(mappedMax-mappedMin)+mappedMin);
					circle.precision.setValue(180);
					circle.edgeColor.setValue(Color.black);
					circle.fillOn.setValue(false);
					circle.edgeOn.setValue(true);
					StrokeLineStyle lineStyle = refCircles[num].getLineStyle();
					if (lineStyle!=null)
						circle.color.setValue(lineStyle.getColor());
					else
						circle.color.setValue(axisColor);
					circle.selectEnabled.setValue(false);
					circles.addElement(circle);
    			}
    		}
		}
		return circles;
    }

    /**
     * Draws five rings of straight segments that join neighbouring category angles, plus a closing
     * segment from the last angle back to the first. Ring k (1..5) sits at innerRadius + k*inc,
     * where inc is the truncated fifth of the band; radius 134 and inner 44.7 give inc 17 and
     * rings from 61.7 to 129.7. Any missing angle discards all rings.
     */
    private Composite createGridLines() {
		Composite gridLines = new Composite();
		int numLines = 5;
		int inc = (int)((radius - innerRadius)/numLines);
		
		StrokeLineStyle gridStyle = chartModel.getAxisModel().getGridLineStyle();
		Calculator xCalc[] = new Calculator[numLines];
		Calculator yCalc[] = new Calculator[numLines];
		GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(gridStyle);
		
		for ( int i=0; i < numLines; i++ ) {
			xCalc[i] = new Calculator("(cos(inA) * inB)");
			yCalc[i] = new Calculator("(sin(inA) * inB)");
			xCalc[i].inB.setValue(innerRadius + (inc*(i+1)));
			yCalc[i].inB.setValue(innerRadius + (inc*(i+1)));
			xCalc[i].inA.connectFrom(axisMapper.uniqueValue);
			yCalc[i].inA.connectFrom(axisMapper.uniqueValue);
		}
		for ( int i=0; i < numLines; i++ ) {
			try {
				for ( int j=0; j < (axisMapper.getUniqueValueCount()-1); j++ ) {					
					LineSegment line = new LineSegment();
					line.beginX.setValue(xCalc[i].getValue(j));
					line.beginY.setValue(yCalc[i].getValue(j));
					line.endX.setValue(xCalc[i].getValue(j+1));
					line.endY.setValue(yCalc[i].getValue(j+1));
					line.color.setValue(gridStyle.getColor());
					line.lineWidth.setValue(gla.lineWidth);
					line.setStipple(gla.stipplePattern, gla.stippleFactor);
					gridLines.addElement(line);
				}
				LineSegment lastLine = new LineSegment();
				lastLine.beginX.setValue(xCalc[i].getValue(0));
				lastLine.beginY.setValue(yCalc[i].getValue(0));
				lastLine.endX.setValue(xCalc[i].getValue(axisMapper.getUniqueValueCount()-1));
				lastLine.endY.setValue(yCalc[i].getValue(axisMapper.getUniqueValueCount()-1));
				lastLine.color.setValue(gridStyle.getColor());
				lastLine.lineWidth.setValue(gla.lineWidth);
				lastLine.setStipple(gla.stipplePattern, gla.stippleFactor);
				gridLines.addElement(lastLine);
			} catch ( MissingValueException mve ) {
				return new Composite();
			}
		}
    	return gridLines;
    }
    
    /**
     * Filled grey disc of radius innerRadius, added after the spokes for type 10901.
     */
    private Circle createInnerCircle(){
    	Circle circle = new Circle();
    	circle.radius.setValue(innerRadius);
    	circle.precision.setValue(180);
		circle.color.setValue(Color.gray);
		circle.edgeColor.setValue(Color.gray);
		circle.fillOn.setValue(true);
		circle.edgeOn.setValue(true);
    	return circle;
    }
    
    /**
     * One invisible marker per polygon vertex, at the polygon coordinates. A click near a vertex
     * selects a Marker, whose value index createPickInfo uses as the observation.
     */
    private Marker createProbeMarkers() {
    	Marker probeMarkers = new Marker();
		probeMarkers.color.setValue(INVISIBLE_COLOR);
		probeMarkers.coordX.connectFrom(xlineCalc.value);
		probeMarkers.coordY.connectFrom(ylineCalc.value);
		return probeMarkers;
    }
    
	// Returns the subgroup value at index as a string, for string or numeric subgroup variables.
	private String subgroupLabel(boolean unique, int index) throws MissingValueException {
		// Numeric values become String.valueOf text, so 3 becomes "3.0" rather than the formatter
		// text built in init2. Any subgroup variable that is not numeric is cast to
		// StringVariable.
		if (subgroupVariable instanceof NumericVariable) {
			NumericVariable nv = (NumericVariable) subgroupVariable;
			return String.valueOf(unique ? nv.uniqueValue.getValue(index) : nv.value.getValue(index));
		}
		StringVariable sv = (StringVariable) subgroupVariable;
		return (unique ? sv.uniqueValue.getValue(index) : sv.value.getValue(index));
	}

	// Helper maps which help to determine which quadrant you are x the location of
	// a label in and hence, determine the justification of the labels.
	private static int hJustification[] = new int[] { 1, 0, 0, 0, 1, 2, 2, 2, 1, 1 };
	private static int vJustification[] = new int[] { 0, 0, 1, 3, 3, 3, 1, 1, 0, 0 };
	// Upper bounds, in radians, of the angular regions that select an entry of the justification maps.
	private static double ranges[] = new double[] { 0.39269908169872414, 1.1780972450961724, 1.9634954084936207, 2.748893571891069, 3.5342917352885173, 4.319689898685965, 5.105088062083414, 5.890486225480862, 6.675884388878311 };
	/**
	 * Normalises the angle into 0..2π, then stops at the first range whose upper bound is not
	 * below it. That index, from 0 to ranges.length, selects the horizontal and vertical
	 * justification written into the two-element array. Example: angle 0 stops at index 0, giving
	 * 1 and 0; angle 1.0 passes the first bound, giving 0 and 0.
	 */
	private void getJustificationByAngle(double angle, int[] justification) {
		angle = angle % TWO_PI;
		if( angle < 0 ) 
			angle = TWO_PI + angle;
		int i;
		for( i = 0; i < ranges.length && angle > ranges[i]; i++){
		}
		justification[0] = hJustification[i];
		justification[1] = vJustification[i];
	}
	
	/**
	 * Measures each observation's trimmed, formatted category label (the default label when
	 * missing) in the channel's 2D font and returns the widest, or 0 without a channel. It reloads
	 * categoryVariable from the data source, so it also works before init1. A null font keeps the
	 * channel's current font.
	 */
	private double calculateLongestLabelWidth(Font labelFont) {
		categoryVariable = (StringVariable) dataSource.getVariable(cellModel.getCategoryRole(), 0);
		int valueCount = categoryVariable.getValueCount();
		String curLabel = "";
		BoundingBox currentBB = new BoundingBox();
		double wStringWidth = 0;
		Channel channel = getChannel();
		double longestLabelWidth = 0;
		if( channel != null) {
			if(labelFont != null)
				channel.glSelect2DFont(labelFont);
			for( int zz = 0; zz < valueCount; zz++) {
		    	try {
		    		curLabel = categoryVariable.formattedValue.getValue(zz).trim();
		    	} catch (MissingValueException mve) {
		    		curLabel = ValueMap.getDefaultMissingValueLabel(mve.getMissingValue()) ;
		    	}
				longestLabelWidth = Math.max(longestLabelWidth, channel.glGetTextWidth(curLabel));
			}
		}
		return longestLabelWidth;
	}
	
	/**
	 * Radius that leaves room for the labels: half the width less the longest label width, or half
	 * the height less the text height and padding, whichever is smaller. Label sizes count only
	 * when label text is visible. The result is also written to the radius field.
	 */
	private double calculateRadius() {
		Channel channel = getChannel();
		Rectangle bounds = getBounds();
		int longestLabelWidth = 0;
		double textHeight = 0;
		if( axisModel.getLabelTextStyle().isVisible()) {
			longestLabelWidth = (axisModel.getLabelPlacementPolicy() == 11301) ?
	        		0 : (int) calculateLongestLabelWidth(labelFont);
			textHeight = channel.glGetTextHeight();
		}
		double minRadius = Math.min( bounds.width*MIN_RADIUS_PERCENTAGE,bounds.height*MIN_RADIUS_PERCENTAGE);
		radius = Math.min(bounds.width/2. - longestLabelWidth, bounds.height/2.-textHeight-TITLE_PADDING);
		return radius;
	}
}
