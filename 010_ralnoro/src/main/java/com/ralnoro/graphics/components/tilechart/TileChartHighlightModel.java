package com.ralnoro.graphics.components.tilechart;

/**
 * A highlight request matched either by text (findStr with exactMatch and ignoreCase) or by number
 * (value with condition and response). The type field picks which one applies.
 */
public class TileChartHighlightModel extends com.ralnoro.graphics.components.ModelBase {

	// Private Variables
	
	private String name = "";
	/**
	 * These defaults stay in place wherever a constructor does not set the field. For example, the
	 * string constructors leave value 0.0, CONDITION_HIGHEST and RESPONSE_COLOR.
	 */
	private int type = TileChartHighlightModel.HIGHLIGHT_STRING;
	private int style = TileChartHighlightModel.STYLE_LOW_DETAIL_BOX;
	
	private double value = 0.0;
	private int condition = TileChartHighlightModel.CONDITION_HIGHEST;
	private int response = TileChartHighlightModel.RESPONSE_COLOR;
	
	private String findStr = "";
	private boolean exactMatch = true;
	private boolean ignoreCase = true;
	
	private com.ralnoro.graphics.components.LineStyle outline = new com.ralnoro.graphics.components.LineStyle();
	private com.ralnoro.graphics.components.LineStyle secondaryOutline = new com.ralnoro.graphics.components.LineStyle();
	private com.ralnoro.graphics.components.FillStyle background = new com.ralnoro.graphics.components.FillStyle();
	private com.ralnoro.graphics.components.TextStyle textStyle = new com.ralnoro.graphics.components.TextStyle();
	private com.ralnoro.graphics.components.MarkerStyle markerStyle = new com.ralnoro.graphics.components.MarkerStyle();
	/**
	 * Valid range is 0 to 8, enforced by setMarkerPosition.
	 */
	private int markerPosition = 0;
	private javax.swing.ImageIcon image = null;

	// Type Constants
	public static final int HIGHLIGHT_OFF = 0;
	public static final int HIGHLIGHT_NUMERIC = 1;
	public static final int HIGHLIGHT_STRING = 2;
	
	// Condition Constants
	public static final int CONDITION_HIGHEST = 10;
	public static final int CONDITION_LOWEST = 11;
	public static final int CONDITION_EQUALS = 12;
	public static final int CONDITION_GREATER_THAN = 13;
	public static final int CONDITION_LESS_THAN = 14;
	public static final int CONDITION_GREATER_THAN_OR_EQUAL = 15;
	public static final int CONDITION_LESS_THAN_OR_EQUAL = 16;
	
	// Response Constants
	public static final int RESPONSE_COLOR = 20;
	public static final int RESPONSE_SIZE = 21;
	
	// Highlight Style Constants
	public static final int STYLE_LOW_DETAIL_BOX = 30;
	public static final int STYLE_HIGH_DETAIL_BOX = 31;
	public static final int STYLE_INSIDE_LABEL = 32;
	public static final int STYLE_MARKER = 33;
	public static final int STYLE_OUTLINE = 34;
	public static final int STYLE_NONE = 35;
	public static final int STYLE_MEDIUM_DETAIL_BOX = 36;
	public static final int STYLE_CUSTOM_DETAIL_BOX = 37;
	public static final int STYLE_IMAGE = 38;
	

	/**
	 * Creates an empty <code>TileChartHighlightModel</code> used for data tip highlight model.
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, String, boolean, boolean)
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, int, int, int)
	 */
	public TileChartHighlightModel() {
		// Registers the current markerStyle object as the contained model "MarkerStyle". Every
		// constructor does this first.
		this.setContainedModel("MarkerStyle", this.markerStyle);
		name = "";
		// Overrides the field default of HIGHLIGHT_STRING, so this model starts with highlighting
		// off.
		type = HIGHLIGHT_OFF;
	}
	
	/**
	 * Creates a <code>TileChartHighlightModel</code> with the specified <code>highlightName</code>
	 * and <code>find</code> string.
	 * @param highlightName  the <code>String</code> used to identify this highlight request.
	 * @param find		     the <code>String</code> which activates this highlight.
	 * @see TileChartHighlightModel#TileChartHighlightModel()
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, String, boolean, boolean)
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, int, int, int)
	 */
	public TileChartHighlightModel(String highlightName, String find) {
		this.setContainedModel("MarkerStyle", this.markerStyle);
		name = highlightName;
		type = TileChartHighlightModel.HIGHLIGHT_STRING;
		findStr = find;	
		// In this form, matching defaults to exact and case-insensitive.
		ignoreCase = true;
		exactMatch = true;
	}
	
	/**
	 * Creates a <code>TileChartHighlightModel</code> with the specified <code>highlightName</code> and 
	 * <code>find</code> string.
	 * @param highlightName  the <code>String</code> used to identify this highlight request.
	 * @param find		     the <code>String</code> which activates this highlight.
	 * @param exact			 whether or not to match exactly.
	 * @param ignore		 whether or not to ignore case.
	 * @see TileChartHighlightModel#TileChartHighlightModel()
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, String)
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, int, int, int)
	 */
	public TileChartHighlightModel(String highlightName, String find, boolean exact, boolean ignore) {
		this.setContainedModel("MarkerStyle", this.markerStyle);
		name = highlightName;
		type = TileChartHighlightModel.HIGHLIGHT_STRING;
		findStr = find;	
		ignoreCase = ignore;
		exactMatch = exact;
	}

	/**
	 * Creates a <code>TileChartHighlightModel</code> with the specified <code>highlightName</code>,
	 * <code>value</code>, <code>condition</code>, and <code>response</code>.
	 * @param highlightName	 the name of this highlight request.
	 * @param highlightValue the number to use for comparisons.
	 * @param newCondition	 conditions to filter on.
	 * @param newResponse	 how the highlight responds.
	 * @throws IllegalArgumentException if an unknown highlight condition or response is specified.
	 * @see TileChartHighlightModel#TileChartHighlightModel()
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, String)
	 * @see TileChartHighlightModel#TileChartHighlightModel(String, String, boolean, boolean)
	 */
	public TileChartHighlightModel(String highlightName, int highlightValue, int newCondition, int newResponse) {
		this.setContainedModel("MarkerStyle", this.markerStyle);
		name = highlightName;
		type = TileChartHighlightModel.HIGHLIGHT_NUMERIC;
		// The int is widened to double. A fractional value can still be stored later through
		// setValue(double).
		value = (double) highlightValue;
		// The condition is checked before the response, so an invalid condition throws even when
		// the response is also invalid. A throw here leaves no instance behind.
		switch (newCondition) {
			case TileChartHighlightModel.CONDITION_HIGHEST:
			case TileChartHighlightModel.CONDITION_LOWEST:
			case TileChartHighlightModel.CONDITION_EQUALS:
			case TileChartHighlightModel.CONDITION_GREATER_THAN:
			case TileChartHighlightModel.CONDITION_LESS_THAN:
			case TileChartHighlightModel.CONDITION_GREATER_THAN_OR_EQUAL:
			case TileChartHighlightModel.CONDITION_LESS_THAN_OR_EQUAL:
				condition = newCondition;
				break;
			default:
				throw new IllegalArgumentException();
			}			
		switch (newResponse) {
			case TileChartHighlightModel.RESPONSE_COLOR:
			case TileChartHighlightModel.RESPONSE_SIZE:
				response = newResponse;
				break;
			default:
				throw new IllegalArgumentException();
			}
	}

	/**
	 * Returns the <code>int</code> method used to highlight.
	 * @return the <code>int</code> method used to highlight.
	 * @see #setStyle(int)
	 * @see #STYLE_LOW_DETAIL_BOX
	 * @see #STYLE_HIGH_DETAIL_BOX
	 * @see #STYLE_INSIDE_LABEL
	 * @see #STYLE_MARKER
	 * @see #STYLE_OUTLINE
	 * @see #STYLE_NONE
	 * @see #STYLE_MEDIUM_DETAIL_BOX
	 * @see #STYLE_CUSTOM_DETAIL_BOX
	 * @see #STYLE_IMAGE
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * Sets the <code>style</code> used to highlight matches, accepts the value of
	 * <code>STYLE_LOW_DETAIL_BOX</code>, <code>STYLE_HIGH_DETAIL_BOX</code>,
	 * <code>STYLE_INSIDE_LABEL</code>, <code>STYLE_MARKER</code>, <code>STYLE_OUTLINE</code>,
	 * <code>STYLE_NONE</code>, <code>STYLE_MEDIUM_DETAIL_BOX</code>, <code>STYLE_CUSTOM_DETAIL_BOX</code>
	 * and <code>STYLE_IMAGE</code>.
	 * @param newStyle the style used to highlight matches.
	 * @throws IllegalArgumentException if an unknown highlight type is specified.
	 * @see #getStyle()
	 * @see #STYLE_LOW_DETAIL_BOX
	 * @see #STYLE_HIGH_DETAIL_BOX
	 * @see #STYLE_INSIDE_LABEL
	 * @see #STYLE_MARKER
	 * @see #STYLE_OUTLINE
	 * @see #STYLE_NONE
	 * @see #STYLE_MEDIUM_DETAIL_BOX
	 * @see #STYLE_CUSTOM_DETAIL_BOX
	 * @see #STYLE_IMAGE
	 */
	public void setStyle(int newStyle) {
		switch (newStyle){
			case STYLE_LOW_DETAIL_BOX:	
			case STYLE_HIGH_DETAIL_BOX:
			case STYLE_INSIDE_LABEL:			
			case STYLE_MARKER:
			case STYLE_OUTLINE:	
			case STYLE_NONE:
			case STYLE_MEDIUM_DETAIL_BOX:	
			case STYLE_CUSTOM_DETAIL_BOX:	
			case STYLE_IMAGE:			
				// Only the nine recognised styles are stored and fired. Any other value throws and
				// leaves style unchanged.
				int oldStyle = style;
				style = newStyle;
				firePropertyChange("style", oldStyle, style);
				break;
			default:
				throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("unRecognized.ex.txt"));
		}
	}

	/**
	 * Returns the <code>String</code> which activates this highlight.
	 * @return the <code>String</code> which activates this highlight.
	 * @see #setFindStr(String)
	 * @see #getValue()
	 */
	public String getMatch() {
		// Returns the same field as getFindStr.
		return findStr;
	}

	/**
	 * Returns the <code>double</code> which is used for highlight comparisons.
	 * @return the <code>double</code> which is used for highlight comparisons.
	 * @see #getMatch()
	 * @see #setValue(double)
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Returns the <code>int</code> which is used for highlight comparisons.
	 * @return the <code>int</code> which is used for highlight comparisons.
	 * @see #getValue()
	 * @see #setCondition(int)
	 * @see #CONDITION_HIGHEST
	 * @see #CONDITION_LOWEST
	 * @see #CONDITION_EQUALS
	 * @see #CONDITION_GREATER_THAN
	 * @see #CONDITION_LESS_THAN
	 * @see #CONDITION_GREATER_THAN_OR_EQUAL
	 * @see #CONDITION_LESS_THAN_OR_EQUAL
	 */
	public int getCondition() {
		return condition;
	}

	/**
	 * Returns the <code>int</code> how the highlight filter is to respond. 
	 * @return the <code>int</code> how the highlight filter is to respond.
	 * @see #getCondition()
	 * @see #setResponse(int)
	 * @see #RESPONSE_COLOR
	 * @see #RESPONSE_SIZE
	 */
	public int getResponse() {
		return response;
	}

    /**
     * Returns the <code>int</code> type of highlighting.
     * @return the <code>int</code> type of highlighting.
     * @see #getResponse()
     * @see #setType(int)
     * @see #HIGHLIGHT_OFF
     * @see #HIGHLIGHT_NUMERIC
     * @see #HIGHLIGHT_STRING
     */
	public int getType() {
		return type;
	}

	/**
	 * Returns whether the highlight is set to exactMatch.
	 * @return true if the highlight is set to exactMatch, otherwise false.
	 * @see #setExactMatch(boolean)
	 * @see #isIgnoreCase()
	 * @see #getFindStr()
	 * @see #setType(int)
	 * @see #setFindStr(String)
	 * @see #setIgnoreCase(boolean)
	 */
	public boolean isExactMatch() {
		return exactMatch;
	}

	/**
	 * Sets whether the tilechart uses exact matching for highlighted items.
	 * @param newExactMatch if <code>true</code>, the tilechart uses exact matching for highlighted items.
	 * @see #isExactMatch()
	 * @see #isIgnoreCase()
	 * @see #getFindStr()
	 * @see #setType(int)
	 * @see #setFindStr(String)
	 * @see #setIgnoreCase(boolean)
	 */
	public void setExactMatch(boolean newExactMatch) {
		boolean oldExactMatch = exactMatch;
		exactMatch = newExactMatch;
		firePropertyChange("exactMatch", oldExactMatch, exactMatch);
	}

	/**
	 * Returns whether the tilechart is set to ignore case when highlighting.
	 * @return true if the tilechart is set to ignore case when highlighting, otherwise false.
	 * @see #setIgnoreCase(boolean)
	 * @see #isExactMatch()
	 * @see #getFindStr()
	 * @see #setType(int)
	 * @see #setFindStr(String)
	 * @see #setExactMatch(boolean)
	 */
	public boolean isIgnoreCase() {
		return ignoreCase;
	}

	/**
	 * Sets whether the tilechart ignores case when highlighting.
	 * @param newIgnoreCase if <code>true</code>, the tilechart ignores case when highlighting.
	 * @see #isIgnoreCase()
	 * @see #isExactMatch()
	 * @see #getFindStr()
	 * @see #setType(int)
	 * @see #setFindStr(String)
	 * @see #setExactMatch(boolean)
	 */
	public void setIgnoreCase(boolean newIgnoreCase) {
		boolean oldIgnoreCase = ignoreCase;
		ignoreCase = newIgnoreCase;
		firePropertyChange("ignoreCase", oldIgnoreCase, ignoreCase);
	}

	/**
	 * Returns the <code>String</code> which activates this highlight.
	 * @return the <code>String</code> which activates this highlight.
	 * @see #getMatch()
	 * @see #setFindStr(String)
	 */
	public String getFindStr() {
		return findStr;
	}

    /**
     *  Returns the <code>String</code> used to identify this highlight request.
     * @return the identifier <code>String</code>.
     * @see #setName(java.lang.String)
     */
	public String getName() {
		return name;
	}

    /**
     *  Sets the <code>String</code> used to identify this highlight request.
     * @param newName the identifier <code>String</code>.
     * @see #getName()
     */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		firePropertyChange("name", oldName, name);
	}
	
	/**
	 * Returns the <code>FillStyle</code> used when highlighting tiles with highlight filter.
	 * @return the <code>FillStyle</code> used when highlighting tiles with highlight filter.
	 * @see #setBackground(FillStyle)
	 */
	public com.ralnoro.graphics.components.FillStyle getBackground() {
		return background;
	}
	
	/**
	 * Sets the <code>FillStyle</code> used when highlighting tiles with highlight filter.
	 * @param newBackground the <code>FillStyle</code> to use.
	 * @see #getBackground()
	 */
	public void setBackground(com.ralnoro.graphics.components.FillStyle newBackground)
		throws IllegalArgumentException {
		// Null is rejected here, and apply updates the style in place, so getBackground never
		// returns null.
		if (newBackground == null)
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		com.ralnoro.graphics.components.FillStyle oldValue = background;
		background = newBackground;
		firePropertyChange("background", oldValue, newBackground);
	}
	
	/**
	 * Returns the <code>MarkerStyle</code> used to highlight a single tile with highlight filter.
	 * @return the <code>MarkerStyle</code> used to highlight a single tile with highlight filter.
	 * @see #setMarkerStyle(MarkerStyle)
	 */
	public com.ralnoro.graphics.components.MarkerStyle getMarkerStyle() {
		return markerStyle;
	}
	
	/**
	 * Sets the <code>MarkerStyle</code> used to highlight a single tile with highlight filter.
	 * @param newMarkerStyle the <code>MarkerStyle</code> to use.
	 * @see #getMarkerStyle()
	 */
	public void setMarkerStyle(com.ralnoro.graphics.components.MarkerStyle newMarkerStyle) {
		if (newMarkerStyle == null)
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		com.ralnoro.graphics.components.MarkerStyle oldValue = markerStyle;
		markerStyle = newMarkerStyle;
		this.setContainedModel("MarkerStyle", null);
		firePropertyChange("markerStyle", oldValue, newMarkerStyle);
	}
	
	/**
	 * Returns the <code>LineStyle</code> used to highlight a single tile with highlight filter or
	 * which tiles match the highlight filter in the entire graph.
	 * @return the <code>LineStyle</code> used to highlight a single tile with highlight filter or
	 * which tiles match the highlight filter in the entire graph.
	 * @see #setOutline(LineStyle)
	 */
	public com.ralnoro.graphics.components.LineStyle getOutline() {
		return outline;
	}
	
	/**
	 * Sets the <code>LineStyle</code> used to highlight a single tile with highlight filter or
	 * which tiles match the highlight filter in the entire graph.
	 * @param newOutline the <code>LineStyle</code> to use.
	 * @see #getOutline()
	 */
	public void setOutline(com.ralnoro.graphics.components.LineStyle newOutline) {
		if (newOutline == null) {
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		}
		com.ralnoro.graphics.components.LineStyle oldValue = outline;
		outline = newOutline;
		firePropertyChange("outline", oldValue, newOutline);
	}

	/**
	 * Returns the <code>LineStyle</code> used to highlight a single tile with highlight filter.
	 * @return the <code>LineStyle</code> used to highlight a single tile with highlight filter.
	 * @see #setSecondaryOutline(LineStyle)
	 */
	public com.ralnoro.graphics.components.LineStyle getSecondaryOutline() {
		return secondaryOutline;
	}
	
	/**
	 * Sets the <code>LineStyle</code> used to highlight a single tile with highlight filter.
	 * @param newSecondaryOutline the <code>LineStyle</code> to use.
	 * @see #getSecondaryOutline()
	 */
	public void setSecondaryOutline(com.ralnoro.graphics.components.LineStyle newSecondaryOutline) {
		if (newSecondaryOutline == null)
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		com.ralnoro.graphics.components.LineStyle oldValue = secondaryOutline;
		secondaryOutline = newSecondaryOutline;
		firePropertyChange("secondaryOutline", oldValue, newSecondaryOutline);
	}
	
	/**
	 * Returns the <code>TextStyle</code> used when text should be displayed for a highlight
	 * (used only when style is <code>STYLE_LOW_DETAIL_BOX</code> or <code>STYLE_HIGH_DETAIL_BOX</code>).
	 * @return the <code>TextStyle</code> used when text should be displayed for a highlight.
	 * @see #setTextStyle(TextStyle)
	 * @see #STYLE_LOW_DETAIL_BOX
	 * @see #STYLE_HIGH_DETAIL_BOX
	 */
	public com.ralnoro.graphics.components.TextStyle getTextStyle() {
		return textStyle;
	}
	
	/**
	 * Sets the <code>TextStyle</code> used when text should be displayed for a highlight
	 * (used only when style is <code>STYLE_LOW_DETAIL_BOX</code> or <code>STYLE_HIGH_DETAIL_BOX</code>).
	 * @param newTextStyle the <code>TextStyle</code> to use.
	 * @see #getTextStyle()
	 * @see #STYLE_LOW_DETAIL_BOX
	 * @see #STYLE_HIGH_DETAIL_BOX
	 */
	public void setTextStyle(com.ralnoro.graphics.components.TextStyle newTextStyle) {
		if (newTextStyle == null)
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		com.ralnoro.graphics.components.TextStyle oldValue = textStyle;
		textStyle = newTextStyle;
		firePropertyChange("textStyle", oldValue, newTextStyle);
	}
	
	/**
	 * Sets the <code>String</code> which activates this highlight.
	 * @param newFindStr the <code>String</code> which activates this highlight.
	 * @see #getFindStr()
	 */
	public void setFindStr(String newFindStr) {
		if (newFindStr == null)
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		String oldFindStr = findStr;
		findStr = newFindStr;
		firePropertyChange("findStr", oldFindStr, findStr);
	}

	/**
	 * Sets the <code>double</code> to use for comparisons
	 * @param newValue the <code>double</code> to use for comparisons
	 * @see #getValue()
	 */
	public void setValue(double newValue) {
		double oldValue = value;
		value = newValue;
		firePropertyChange("value", oldValue, value);
	}

	/**
	 * Sets the <code>int</code> to use for comparisons
	 * @param newValue the <code>int</code> to use for comparisons
	 * @see #getValue()
	 */
	public void setValue(int newValue) {
		// Delegates so that int and double inputs fire the same "value" event; setValue(3) stores
		// 3.0.
		setValue((double) newValue);
	}

	/**
	 * Sets the <code>condition</code> which activates this highlight.
	 * @param newCondition the <code>condition</code> which activates this highlight.
	 * @see #getCondition()
	 */
	public void setCondition(int newCondition) {
		switch (newCondition){
			case TileChartHighlightModel.CONDITION_HIGHEST:
			case TileChartHighlightModel.CONDITION_LOWEST:
			case TileChartHighlightModel.CONDITION_EQUALS:
			case TileChartHighlightModel.CONDITION_GREATER_THAN:
			case TileChartHighlightModel.CONDITION_LESS_THAN:
			case TileChartHighlightModel.CONDITION_GREATER_THAN_OR_EQUAL:
			case TileChartHighlightModel.CONDITION_LESS_THAN_OR_EQUAL:
				int oldCondition = condition;
				condition = newCondition;
				firePropertyChange("condition", oldCondition, condition);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Sets the <code>response</code> which this highlight will have.
	 * @param newResponse the <code>response</code> which this highlight will have.
	 * @see #getResponse()
	 */
	public void setResponse(int newResponse) {
		switch (newResponse){
			case TileChartHighlightModel.RESPONSE_COLOR:
			case TileChartHighlightModel.RESPONSE_SIZE:
				int oldResponse = response;
				response = newResponse;
				firePropertyChange("response", oldResponse, response);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Sets the <code>type</code> of highlighting that will be used by the tile chart.
	 * @param newType the <code>type</code> of highlighting that will be used by the tilechart.
	 * @see #getType()
	 */
	public void setType(int newType) {
		switch (newType){
			case TileChartHighlightModel.HIGHLIGHT_OFF:
			case TileChartHighlightModel.HIGHLIGHT_NUMERIC:
			case TileChartHighlightModel.HIGHLIGHT_STRING:
				int oldType = type;
				type = newType;
				firePropertyChange("type", oldType, type);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns the <code>ImageIcon</code> used when highlighting with a custom image (used only
	 * when style is <code>STYLE_IMAGE</code>).
	 * @return the <code>ImageIcon</code> used when highlighting with a custom image.
	 * @see #setImage(ImageIcon)
	 * @see #STYLE_IMAGE
	 */
	public javax.swing.ImageIcon getImage() {
		return image;
	}
	
	/**
	 * Sets the <code>ImageIcon</code> used when highlighting with a custom image (used only
	 * when style is <code>STYLE_IMAGE</code>).
	 * @param newImage the <code>ImageIcon</code> to use.
	 * @see #getImage()
	 * @see #STYLE_IMAGE
	 */
	public void setImage(javax.swing.ImageIcon newImage) {
		if (newImage == null) {
			throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
		}
		javax.swing.ImageIcon oldImage = image;
		image = newImage;
		firePropertyChange("image", oldImage, newImage);
	}

	/**
	 * Returns the <code>markerPosition</code> of the default marker to use when drawing the highlight marker. 
	 * @return the marker position <code>int</code>.
	 * @see #setMarkerPosition(int)
	 */
	public int getMarkerPosition() { 
		return this.markerPosition; 
	}
	
	/**
	 * Sets the <code>markerPosition</code> of the default marker to use when drawing the highlight marker. 
	 * @param newMarkerPosition the marker position <code>int</code>, from 0 to 8.
	 * @see #getMarkerPosition()
	 */
	public void setMarkerPosition(int newMarkerPosition) {
		// Positions 0 through 8 are accepted. A value such as 9 or -1 throws before the field
		// changes.
		switch (newMarkerPosition) {
			case 0: 
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				int oldMarkerPosition = markerPosition;
				markerPosition = newMarkerPosition;
				firePropertyChange("markerPosition", oldMarkerPosition, markerPosition);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	
    /**
     * Sets the value of properties in this model to the same values as theOtherObject.
     * This Method calls apply on all properties held in the
     * model. Be sure to update this Method whenever a new
     * property is added.
     *
	 * @param theOtherObject the model whose properties or values are to be used.
     */
    public final void apply(TileChartHighlightModel theOtherObject) {
		// A null argument is ignored: no values change and no event fires.
		if (theOtherObject == null) {
			return;
		}
		// Events are suspended so that copying many fields does not fire one event each. A single
		// event with an empty property name follows.
		disablePropertyChange();
		// apply attributes
		this.name = theOtherObject.name;
		this.type = theOtherObject.type;
		this.style = theOtherObject.style;
		this.value = theOtherObject.value;
		this.condition = theOtherObject.condition;
		this.response = theOtherObject.response;
		this.findStr = theOtherObject.findStr;
		this.exactMatch = theOtherObject.exactMatch;
		this.ignoreCase = theOtherObject.ignoreCase;
		// Nested styles are updated in place. This model keeps its own style objects, including
		// the registered MarkerStyle, instead of sharing the other model's.
		this.outline.apply(theOtherObject.outline);
        this.secondaryOutline.apply( theOtherObject.secondaryOutline );
		this.background.apply( theOtherObject.background );
		this.textStyle.apply( theOtherObject.textStyle );
		this.markerStyle.apply(theOtherObject.markerStyle);
		this.markerPosition = theOtherObject.markerPosition;
		// The image is taken by reference, so both models hold the same ImageIcon.
		this.image = theOtherObject.image;
        
		enablePropertyChange();
		firePropertyChange("", null, this);
    }

	/**
	 * Determines whether the specified object is equal to <code>this</code>.  Returns true
	 * if the object is the same instance as <code>this</code>.
	 * @param obj The object to compare.
	 */
	public boolean equals(Object obj) {
		boolean retval = false;

		if (this == obj) {
			retval = true;
		}
		else if (obj != null && obj instanceof TileChartHighlightModel) {
			TileChartHighlightModel other = (TileChartHighlightModel) obj;
			// The value is compared with ==, so two models whose value is NaN are not equal unless
			// they are the same instance.
			retval = condition == other.condition 
						     && exactMatch == other.exactMatch
						     && ignoreCase == other.ignoreCase
						     && com.ralnoro.util.Util.equal(findStr, other.findStr)
						     && markerPosition == other.markerPosition
						     && com.ralnoro.util.Util.equal(name, other.name)
						     && response == other.response 
						     && style == other.style 
						     && type == other.type 
						     && value == other.value
						     && com.ralnoro.util.Util.equal(image, other.image)
						     && com.ralnoro.util.Util.equal(background, other.background)
						     && com.ralnoro.util.Util.equal(markerStyle, other.markerStyle)
						     && com.ralnoro.util.Util.equal(outline, other.outline)
						     && com.ralnoro.util.Util.equal(secondaryOutline, other.secondaryOutline)
						     && com.ralnoro.util.Util.equal(textStyle, other.textStyle);
			if (retval) {
				// The superclass comparison runs only after every local field matched.
				retval = super.equals(other);
			}
		}

		return retval;
	}

	public int hashCode() {
		// The hash depends only on the class name. It therefore agrees with equals and does not
		// change when properties are mutated, but every instance of this class shares it.
		return this.getClass().getName().hashCode();
	}

}
