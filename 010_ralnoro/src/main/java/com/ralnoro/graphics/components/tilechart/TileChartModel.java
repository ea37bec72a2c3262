package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Model that holds properties for a tile chart.
 *
 */
public class TileChartModel extends GraphModel {

	/** Contained LegendModel type color **/
    private LegendModel colorLegendModel = new LegendModel( );

    /** property for color palette type  **/
	private int colorPaletteType = 11803;

    /** detail level tiles will use when drawing matrix or pie tiles **/
	private int detailLevel = 0;

    /** local color range indicator */
    private boolean localColorRange = false;
    
    /** label used for aggregating small groups */
    private String otherLabel = "Other";
    
    /** threshold used for aggregating small groups */
    private double otherThreshold = 0;
    
    /** tiles with an aggregate label color set to this */
    private Color otherColor = Color.darkGray;
    
    /** missing color */
    private Color missingColor = Color.lightGray;
    
    /** list of urls to open when clicking on a tile */
    private String[] webLinks;
    
    /** name to associate with urls to display in browser menu */
    private String[] webLabels;

	/** private instance for Highlight Models */
	private ArrayList highlightList = new ArrayList();

	/** TextStyle used for the status line.*/
	private TextStyle statusLineTextStyle = new TextStyle();
    
    /**
     * <code>TileChartHighlightModel</code> used for figuring out how to highlight the tiles when showing the
     * data tip.
     */
    private TileChartHighlightModel dataTipHighlightModel = new TileChartHighlightModel();

    /**
     * The way in which the tilecharts places tiles on the screen
     */
	private int tilePlacement = PLACEMENT_STANDARD;

	/**
	 * Standard placement of hierarchy in tile chart.
	 */
	public static final int PLACEMENT_STANDARD = 0;
	
	/**
	 * Placement of hierarchy by Id in tile chart.
	 */
	public static final int PLACEMENT_ID	   = 1;
	
	/**
	 * The label content used at each level of the tile.
	 */
	private HashMap tileLabelContentMap = new HashMap();

	/**
	 * The <code>TextStyle</code> used at each level of the tile.
	 */
	private HashMap tileLabelStyleMap = new HashMap();

	/**
	 * The <code>LineStyle</code> used at each level of the tile.
	 */
	private HashMap tileEdgeStyleMap = new HashMap();
	
    /**
	 * Sets the values of properties in this model to those of <code>theOtherObject</code>.
	 * @param theOtherObject the model whose values are to be used.
	 */
    public final void apply(TileChartModel theOtherObject) {
		// A null argument is ignored. Only the fields assigned below are taken from
		// theOtherObject; all others keep their current values.
		if (theOtherObject != null) {
			disablePropertyChange();
			// Superclass properties are applied first, inside the same suspended-event window, so
			// only the single "" event follows.
			super.apply(theOtherObject);

			this.tilePlacement = theOtherObject.tilePlacement;
			// The legend and data tip models are updated in place, so the objects registered as
			// contained models stay the same.
			this.colorLegendModel.apply(theOtherObject.colorLegendModel);
			this.dataTipHighlightModel.apply(theOtherObject.dataTipHighlightModel);
			this.colorPaletteType = theOtherObject.colorPaletteType;
			// The three level maps and the highlight list are copied, so adding or replacing entries
			// through either model does not show in the other. Contained-model keys are re-registered.
			Iterator it = this.tileLabelStyleMap.keySet().iterator();
			while (it.hasNext()) {
				setContainedModel("TileLabelStyle"+it.next(), null);
			}
			for (int ii = 0; ii < this.highlightList.size(); ii++) {
				setContainedModel("HighlightModel"+ii, null);
			}
			this.tileEdgeStyleMap = new HashMap(theOtherObject.tileEdgeStyleMap);
			this.tileLabelStyleMap = new HashMap(theOtherObject.tileLabelStyleMap);
			this.tileLabelContentMap = new HashMap(theOtherObject.tileLabelContentMap);
			this.highlightList = new ArrayList(theOtherObject.highlightList);
			it = this.tileLabelStyleMap.keySet().iterator();
			while (it.hasNext()) {
				Object key = it.next();
				setContainedModel("TileLabelStyle"+key, (AdvancedTextStyle) this.tileLabelStyleMap.get(key));
			}
			for (int ii = 0; ii < this.highlightList.size(); ii++) {
				setContainedModel("HighlightModel"+ii, (TileChartHighlightModel) this.highlightList.get(ii));
			}
			enablePropertyChange();
			firePropertyChange("", null, this);
		}
    }

    /**
     * Constructs an empty <code>TileChartModel</code>
     */
    public TileChartModel ( ){
      // Contained models are registered before the default methods below modify them.
      setContainedModel("LegendModel", colorLegendModel);
      setContainedModel("DataTipHighlightModel", dataTipHighlightModel);
      setDefaultTileLabels();
      setDefaultEdges();
      setDefaultDataTipModel();
    }

    /**
     * Sets some reasonable defaults for the tile labels.
     */
    public final void setDefaultTileLabels() {
      /** Default label content, level 1 */
      int content = 10620;
      // Only level 1 gets default label content and style. Other levels fall back to what
      // getTileLabelContent and getTileLabelStyle return for a missing entry.
      this.setTileLabelContent(content, 1);
      //
      // Create a TextStyle with some useful properties for the top catagory
      //
      Font f = FontManager.getFont(com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"),Font.BOLD,16);
      AdvancedTextStyle ats = new AdvancedTextStyle( f, Color.black, 2, true, 0.0);
      ShadowStyle ss = new ShadowStyle( Color.black, new com.ralnoro.measures.BaseLength("2 px"), new com.ralnoro.measures.BaseLength("2 px"), 0.0 );
      ss.setVisible( true );
      this.setTileLabelStyle(ats, 1);
    }
    
    /**
     * Sets the tile edge styles to be used by levels.
     * Defaults ----
     * edge style -1 - very light, for unsplit tiles without an edge style
     * edge style 1 - used by top hierarchies
     * edge style 3 - bottom bottom
     * edge style 4 - bottom bottom tile edge style
     */
    public final void setDefaultEdges() {
      /** Way at the top (no hierarchies) and 1 hierarcy, just make it a light box */
      this.setTileEdgeStyle(new LineStyle(Color.gray), -1);
      /** Used for top hierarchy */
      this.setTileEdgeStyle(new LineStyle(Color.black, new BaseLength("3 px"), GraphConstants.ON), 1);
      /** Most useful */
      BaseLength b = new BaseLength("1 px");
      this.setTileEdgeStyle(new LineStyle(Color.black, b, GraphConstants.ON), 2);
      this.setTileEdgeStyle(new LineStyle(Color.gray, b, GraphConstants.ON), 3);
      // With edges set at -1 and at 1 through 4, getTileEdgeStyle resolves any level deeper than 4
      // to this light gray edge.
      this.setTileEdgeStyle(new LineStyle(Color.lightGray, b, GraphConstants.ON), 4);
    }

    /**
     * Sets a default data tip highlight model.
     *
     */
    public final void setDefaultDataTipModel() {
      // The box background below has alpha 200 of 255, making it about 78% opaque.
      this.dataTipHighlightModel.setStyle(TileChartHighlightModel.STYLE_HIGH_DETAIL_BOX);
      /** Light yellow, translucent box */
      this.dataTipHighlightModel.setBackground(new FillStyle(new Color( 250, 250, 185, 200 )));
      Font f = FontManager.getFont(com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"),Font.PLAIN,14);
      this.dataTipHighlightModel.setTextStyle(new TextStyle(f,Color.black, 2, true));
    }

    /**
     * Sets the <code>LegendModel</code> used to draw the color legend.
     * @param newModel the new <code>LegendModel</code> for the color legend
     * @throws IllegalArgumentException if <code>newModel</code> is null
     */
    public final void setLegendModel( LegendModel newModel ) throws IllegalArgumentException {
        if( newModel == null )
            throw new IllegalArgumentException( );
        LegendModel oldValue = colorLegendModel;
        colorLegendModel = newModel;
        setContainedModel("LegendModel", null);
        firePropertyChange( "colorLegendModel", oldValue, newModel );
    }

    /**
     * Returns the <code>LegendModel</code> used to draw the color legend.
     * @return the <code>LegendModel</code> for the color legend
     */
    public final LegendModel getLegendModel( ){
        return colorLegendModel;
    }

    /**
     * Has no effect; the given colors are not stored.
     * @param newColors an array of <code>Colors</code> in value order
     */
    public final void setColorRange( Color[] newColors ){
    }

   /**
    * Sets the ColorPalette to use for default color ranges when coloring the
    * tiles in the TileChart.
    * @throws
    * <code>IllegalArgumentException</code> if the value is not a valid
    * <code>GraphConstants.COLOR_PALETTE</code> value
    */
    public final void setColorPaletteType( int newColorPaletteType ) throws
            IllegalArgumentException{
        // validate throws before any field changes, so an invalid palette leaves the current one
        // in place.
        GraphConstants.COLOR_PALETTE.validate( newColorPaletteType );
        int oldValue = colorPaletteType;
        colorPaletteType = newColorPaletteType;
        firePropertyChange( "colorPaletteType", oldValue, colorPaletteType );
    }

    /**
     * Returns ColorPalette used to color tiles.
     * @see #setColorPaletteType(int)
     */
    public final int getColorPaletteType( ){
        return colorPaletteType;
    }

    /**
     * Sets the <code>int</code> to use for reading necessary data. <br>Chart tries to keep
     * reads to as small a number as possible.
     * @param level the <code>int</code> detail level to use when analysing data.
     * @see getDetailLevel
     */
    public final void setDetailLevel( int level ){
        // Levels below 1 are rejected before the field changes.
        if( level < 1 )
            throw new IllegalArgumentException( );
        int oldLevel = getDetailLevel();
        detailLevel = level;
        firePropertyChange( "detailLavel", oldLevel, level );
    }

    /**
     * Returns the <code>int</code> detail level to use when reading/analysing data.
     * @return the detail level used in reading/analysing data
     * @see setDetailLevel
     */
    public final int getDetailLevel( ){
        return detailLevel;
    }

    /**
     * Sets the label content used for tile labels at specified level.
     * @param content the label content for the tile labels
     * @param level specifies the level of the hierarchy to apply the content to
     */
    public final void setTileLabelContent(int content, int level) {
        // A later call for the same level replaces its entry. The event always reports 0 as the
        // old value, not the previous content.
        tileLabelContentMap.put( new Integer(level),
                                 new Integer(content) );
        firePropertyChange( "tileLabelContent", 0, content );
    }
    
    /**
     * Returns the label content used for tile labels at specified level.
     * @param level specifies the level of the hierarchy
     * @return the label content for the tile labels,
     *         or the "none" content if no content is set for specified level
     */
    public final int getTileLabelContent(int level) {
        Integer content = (Integer) tileLabelContentMap.get( new Integer(level) );
        // A level with no entry reports 10601.
        return (content == null) ? 10601 : content.intValue();
    }
     
    /**
     * Sets the <code>TextStyle</code> used for tile labels at specified level.
     * @param textStyle the <code>TextStyle</code> for the tile labels
     * @param level specifies the level of the hierarchy to apply the model to
     */
    public final void setTileLabelStyle(AdvancedTextStyle textStyle, int level) {
        tileLabelStyleMap.put( new Integer(level),
                               textStyle );
        // Each level's style is also registered as a contained model keyed by level, for example
        // "TileLabelStyle1".
        setContainedModel("TileLabelStyle"+level, textStyle);
        firePropertyChange( "tileLabelStyle", null, textStyle );
    }

    /**
     * Returns the <code>TextStyle</code> used for tile labels at specified level.
     * @param level specifies the level of the hierarchy to apply the model to
     * @return the <code>TextStyle</code> for the tile labels
     * null if <code>TextStyle</code> not found for specified level
     */
    public final AdvancedTextStyle getTileLabelStyle(int level) {
        AdvancedTextStyle  textStyle  = (AdvancedTextStyle) tileLabelStyleMap.get( new Integer(level) );
        // Returns null when the level has no entry; unlike edge styles, there is no fallback to
        // lower levels.
        return (textStyle == null) ? null : textStyle;
    }
    
    /**
     * Sets the <code>LineStyle</code> used for tile edges at specified level.
     * A copy of <code>lineStyle</code> is stored.
     * @param lineStyle the <code>LineStyle</code> for the tile edges
     * @param level specifies the level of the hierarchy to apply the model to
     */
    public final void setTileEdgeStyle(LineStyle lineStyle, int level) {
    	// The copy means later changes to the caller's lineStyle do not reach the chart. The event
    	// name carries the level, for example "tileEdgeStyle3".
    	LineStyle sty = new LineStyle();
    	sty.apply(lineStyle);
        tileEdgeStyleMap.put( new Integer(level), sty );
        firePropertyChange( "tileEdgeStyle"+level, null, sty );
    }
    
    /**
     * Returns the <code>LineStyle</code> used for tile edges at specified level.
     * @param level specifies the level of the hierarchy to apply the model to
     * @return the <code>LineStyle</code> for the tile edges at this level or the nearest lower one
     *         down to -1, or a new <code>LineStyle</code> if none is set
     */
    public final LineStyle getTileEdgeStyle(int level) {
        LineStyle lineStyle  = null;
        int i = level;
        // Walks down from level to -1 and takes the first style found. With the defaults, level 7
        // resolves to level 4 and level 0 to level -1. A level below -1 skips the loop and gets a
        // fresh LineStyle that is not stored in the map.
        while (lineStyle == null && i >= -1) {
        	// this level or level less, get tile edge
          lineStyle = (LineStyle)tileEdgeStyleMap.get(new Integer(i--));
        }
        return (lineStyle == null)?new LineStyle() : lineStyle;
    }
    
	/**
	 * Sets <code>TextStyle</code> for status line.
	 * @param newStyle the <code>TextStyle</code> used for the status line.
	 */
	public final void setStatusLineTextStyle(  TextStyle newStyle ){
		TextStyle oldStyle = statusLineTextStyle;
		statusLineTextStyle = newStyle ;
		firePropertyChange( "statusLineTextStyle" , oldStyle, newStyle );
	}

	/**
	 * Returns <code>TextStyle</code> for status line.
	 * @return the <code>TextStyle</code> used for the status line.
	 */
	public final TextStyle getStatusLineTextStyle(   ){
		return statusLineTextStyle;
	}
    
	/**
	 * Sets the class used to create tilechart hierarchy placement to use when the chart is rendered.
	 * @param newPlacement <code>PLACEMENT_STANDARD</code> or <code>PLACEMENT_ID</code>.
	 * @see #getTilePlacement()
	 */
	public final void setTilePlacement( int newPlacement ){
		// Only PLACEMENT_STANDARD and PLACEMENT_ID are accepted. Anything else throws before the
		// field changes.
		switch( newPlacement) {
			case PLACEMENT_STANDARD:
			case PLACEMENT_ID:
				int oldPlacement = tilePlacement;
				tilePlacement = newPlacement;
				firePropertyChange( "tilePlacement" , oldPlacement, newPlacement );
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns an integer indicating the class used to create tilechart hierarchy placement.
	 * @return one of <code>PLACEMENT_STANDARD</code> or <code>PLACEMENT_ID</code>.
	 * @see setTilePlacement( int )
	 */
	public final int getTilePlacement(  ) {
		return tilePlacement;
	}

	/**
	 * Determines whether the specified object is equal to <code>this</code>.  Returns true
	 * if the object is the same instance as <code>this</code>.
	 * @param obj The object to compare.
	 */
	public boolean equals(Object obj)
	{
		boolean retval = false;

		if (this == obj) {
			retval = true;
		}
		else if (obj != null && obj instanceof TileChartModel) {
			TileChartModel other = (TileChartModel) obj;
			
			// Equality is decided by the superclass properties alone; the fields declared in this
			// class are not compared.
			retval = super.equals(other);
		}

		return retval;
	}

	public int hashCode() {
		// The hash depends only on the class name, so it stays constant across mutation and agrees
		// with equals.
		return this.getClass().getName().hashCode();
	}

	/**
	 * Adds a <code>HighlightModel</code> to the list of <code>HighlightModel</code>s handled by the
	 * <code>TileChartModel</code>.
	 * @param mod The <code>HighlightModel</code> to add.
	 */
	public void addHighlightModel(TileChartHighlightModel mod) {
		this.highlightList.add(mod);
		// indexOf uses the value-based equals of TileChartHighlightModel. For a model equal to one
		// already listed, the key uses the index of the first equal entry.
		int index = this.highlightList.indexOf(mod);

		this.setContainedModel("HighlightModel"+index, mod);
		this.firePropertyChange("highlightModel", null, highlightList);
	}

	/**
	 * Remove a <code>HighlightModel</code> from the highlight list.
	 * @param mod The <code>HighlightModel</code> to remove.
	 */
	public void removeHighlightModel(TileChartHighlightModel mod) {
		// The index is read before removal, because remove shifts later entries down. A model not
		// in the list gives -1.
		int index = this.highlightList.indexOf(mod);

		// remove also uses equals and drops only the first equal entry.
		this.highlightList.remove(mod);
		if (index >= 0) {
			for (int ii = index; ii < this.highlightList.size(); ii++) {
				this.setContainedModel("HighlightModel"+ii, (TileChartHighlightModel) this.highlightList.get(ii));
			}
			this.setContainedModel("HighlightModel"+this.highlightList.size(), null);
		}
		this.firePropertyChange("highlightModel", null, highlightList);
	}

	/**
	 * Remove a <code>HighlightModel</code> from the highlight list by its name.
	 * @param name A <code>String</code> indicating the name associated with the highlight filter to remove.
	 */
	public void removeHighlightModel(String name) {
		TileChartHighlightModel curMod = null;

		Iterator it = highlightList.iterator();
		while (it.hasNext()) {
			curMod = (TileChartHighlightModel)it.next();
			// Only the first model with a matching name is removed. The loop must stop here
			// because the list changed under the iterator.
			if (curMod.getName().equals(name)) {
				this.removeHighlightModel(curMod); 
				break;
			}
		}
	}

	/**
	 * Resets all of the <code>HighlightModel</code>s.
	 */
	public void resetHighlightModel() {
		// Keys are cleared before clear() runs, while size() still counts the entries.
		for (int ii = 0; ii < this.highlightList.size(); ii++) {
			this.setContainedModel("HighlightModel"+ii, null);
		}
		this.highlightList.clear();

		this.firePropertyChange("highlightModel", null, highlightList);
	}

	/**
	 * Provide an array of the <code>HighlightModel</code>s in the Chart.
	 * @return The array of <code>HighlightModel</code>s
	 */
	public TileChartHighlightModel[] getHighlightModelList() {
		// Returns a new array each call; changing it does not change the list.
		return (TileChartHighlightModel[])this.highlightList.toArray(new TileChartHighlightModel[0]);
	}

	/**
	 * Provide a <code>HighlightModel</code> used to figure out how to show highlighting in the
	 * DataTip.
	 * @return The default <code>HighlightModel</code>.
	 * @see setDataTipHighlightModel
	 */
	public TileChartHighlightModel getDataTipHighlightModel() {
		return this.dataTipHighlightModel;
	}

	/**
	 * Set a <code>HighlightModel</code> to use to figure out how to show highlighting in the
	 * DataTip.
	 * @param dataTipHighlightModel the <code>HighlightModel</code> to use for highlighting in
	 * the data tip.
	 * @see getDataTipHighlightModel
	 */
	public void setDataTipHighlightModel(TileChartHighlightModel dataTipHighlightModel) {
		this.dataTipHighlightModel = dataTipHighlightModel;
		this.setContainedModel("DataTipHighlightModel", null);
		this.firePropertyChange("dataTipHighlightModel", null, this.dataTipHighlightModel);
	}

	/**
	 * Sets whether the tilemap should use local color range calculations or a global color range.
	 * @param lcr if <code>true</code>, the tilemap uses a local color range.
	 * @see #isLocalColorRange()
	 */
	public final void setLocalColorRange( boolean lcr ){
		boolean oldLcr = this.isLocalColorRange();
		this.localColorRange = lcr;
        firePropertyChange( "localColorRange", oldLcr, lcr );
	}

	/**
	 * Returns whether the tilemap is using a local color range for coloring tiles.
	 * @return true if the tilemap uses a local color range, otherwise false.
	 * @see #setLocalColorRange( boolean lcr )
	 */
	public boolean isLocalColorRange(  ){
		return localColorRange;
	}

	/**
	 * Returns the color that tiles will be set to when aggregated into
	 * the 'other' group.
	 * @return the 'other' color
	 */
	public Color getOtherColor() {
	  return otherColor;
	}
	/**
	 * Sets the color tiles will be set to when aggregated into
	 * the 'other' group.
	 * @param otherColor the 'other' color
	 */
	public void setOtherColor(Color otherColor) {
	  // No property change is fired here, as with the other 'other', missing and web setters
	  // below.
	  this.otherColor = otherColor;
	}
	/**
	 * Returns the label used when aggregating small groups
	 * into a single 'other' group
	 * @return  the 'other' label
	 */
	public String getOtherLabel() {
	  return otherLabel;
	}
	/**
	 * Sets the label used when aggregating small groups into
	 * a single 'other' group.
	 * @param otherLabel  the 'other' label
	 */
	public void setOtherLabel(String otherLabel) {
	  this.otherLabel = otherLabel;
	}
	/**
	 * Returns the value threshold under which categories are
	 * combined into the'other' group.
	 * @return  the 'other' threshold
	 */
	public double getOtherThreshold() {
	  return otherThreshold;
	}
	/**
	 * Sets the value threshold under which categories are
	 * combined into the'other' group.
	 * @param otherThreshold   the 'other' threshold
	 */
	public void setOtherThreshold(double otherThreshold) {
	  this.otherThreshold = otherThreshold;
	}

	/**
	 * Returns the color that tiles will be set to when
	 * they have an unspecified color value.
	 * @return  the missing color
	 */
	public Color getMissingColor() {
	  return missingColor;
	}

	/**
	 * Sets the color tiles will be set to when
	 * they have an unspecified color value.
	 * @param missingColor the new missing color
	 */
	public void setMissingColor(Color missingColor) {
	  this.missingColor = missingColor;
	}

	/**
	 * Gets the web links associated with the chart
	 */
	public String[] getWebLinks() {
	  return webLinks;
	}
	/**
	 * Sets the web links associated with chart tiles
	 * @param webLinks the URLs of web links
	 */
	public void setWebLinks(String[] webLinks) {
	  // Stores the caller's array itself. getWebLinks returns null until this is called.
	  this.webLinks = webLinks;
	}
	
	/**
	 * Gets the web labels associated with chart tiles
	 * @return the web labels
	 */
	public String[] getWebLabels() {
	  return webLabels;
	}
	/**
	 * Sets the web labels associated with chart tiles
	 * @param webLabels the labels of web links
	 */
	public void setWebLabels(String[] webLabels) {
	  this.webLabels = webLabels;
	}

}
