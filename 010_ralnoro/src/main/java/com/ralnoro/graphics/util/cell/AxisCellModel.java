package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.util.ContinuousTickSpacer;
import com.ralnoro.graphics.util.DateTimeTickSpacer;
import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.graphics.util.TickSpacer;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMap;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.RectangularAxis;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Locale;

/**
 * Besides the keyed properties, each instance carries plain fields that link the layout passes:
 * titlePlacement, the two title-measuring flags, embeddedEndMargin and invalidRange are written by
 * one pass and read by the next, and the axes map keeps the RectangularAxis built for each mapper
 * so a later pass can reuse it. The layout methods read the AxisModel without a null check, so one
 * must be set before they run.
 */
public class AxisCellModel extends CellModel {

    /**
     * Prefix passed with each message key to RB.getStringResource when this class prints a range
     * or interval problem to standard error.
     */
    public static final String RB_KEY = "AxisCellModel.";

    /**
     * Keys of the property bag, read by the getters below with propertyDefaults passed along and
     * written by the matching setters; several of them are written back by the layout passes, so
     * their stored values are results as well as inputs.
     */
    public static final Object MIN_VALUE = "minValue";
	public static final Object MAX_VALUE = "maxValue";
	public static final Object ORIGIN = "origin";
	public static final Object LENGTH = "length";
	public static final Object VISIBLE = "visible";
	public static final Object AXIS_COLOR = "axisColor";
	public static final Object AXIS_ORIENTATION = "axisOrientation";
	public static final Object MAJOR_TICK_INTERVAL = "majorTickInterval";
	public static final Object MINOR_TICK_COUNT = "minorTickCount";
	/**
	 * VALUE_COUNT holds the number of labels a layout pass settled on; the fitting pass and
	 * computeSecondaryParameters read it back.
	 */
	public static final Object VALUE_COUNT = "valueCount";
	public static final Object MAX_VALUE_COUNT = "maxValueCount";
    public static final Object VALUE_COLOR = "valueColor";
    public static final Object VALUES = "values";
    public static final Object VALUE_LABELS = "valueLabels";
    public static final Object TITLE_COLOR = "titleColor";
    public static final Object REFERENCE_LINES_VISIBLE = "referenceLinesVisible";
    public static final Object MAJOR_TICK_VISIBLE = "majorTickVisible";
    public static final Object MINOR_TICK_VISIBLE = "minorTickVisible";
    /**
     * The mapper stored under this key picks the layout path: a ContinuousRangeToNumericMapper
     * gets computed tick values, and every other mapper is cast to StringToNumericMapper.
     */
    public static final Object MAPPER = "mapper";
    /**
     * CAT_AXIS_ADJ and RES_AXIS_ADJ hold the space reserved beside a horizontal and a vertical
     * axis (label outside length, title size or reference-line labels); their setters are the only
     * ones here that fire property change events.
     */
    public static final Object CAT_AXIS_ADJ = "catAxisAdj";
    public static final Object RES_AXIS_ADJ = "resAxisAdj";
    public static final Object MARGIN = "margin";
    public static final Object PREFERRED_MARGIN = "prefMargin";
    /**
     * PREFERRED_LENGTH receives the shortest line length the first pass found and
     * IDEAL_PREFERRED_LENGTH the full length it computed.
     */
    public static final Object PREFERRED_LENGTH = "prefLength";
    public static final Object IDEAL_PREFERRED_LENGTH = "minPrefLength";
    public static final Object MINIMUM_MARGIN = "minMargin";
    public static final Object TITLE_ON = "titleOn";
    public static final Object TITLE_ANGLE = "titleAngle";
    public static final Object TITLE = "title"; 
    public static final Object PRIMARY = "primary";
    public static final Object EXTEND_TO_MARGIN = "extendToMargin";
    public static final Object EXTEND_TO_END_MARGIN = "extendToEndMargin";
    public static final Object EXTEND_TO_START_MARGIN = "extendToStartMargin";
    public static final Object MAXIMIZE_SPACE = "maximizeSpace";
    public static final Object FIT_ALGORITHM = "fitAlgorithm";
    public static final Object DEPTH = "depth";
    /**
     * TITLE_WIDTH and TITLE_HEIGHT hold the title size measured by the passes; the fitting pass
     * reads them back truncated to integers.
     */
    public static final Object TITLE_WIDTH = "titleWdith";
    public static final Object TITLE_HEIGHT = "titleHeight";
    public static final Object TITLE_BREAK = "titleBreak"; 
    public static final Object REUSE_PREFERRED_SIZE = "reusePrefSize";
    public static final Object DRILLDOWN_MARKER = "drilldownMarker";
    public static final Object MAXIMUM_SIZE = "maximumSIze"; 
    public static final Object FORMAT_COMPUTE_POLICY = "formatComputePolicy";
    public static final Object CELL_COUNT = "cellCount";
    public static final Object LOCALE = "locale";
    public static final Object REVERSE = "reverse";
    public static final Object AXIS_MODEL = "axisModel";
    
    /**
     * Orientation values; EAST and WEST make the layout code build a horizontal x axis, any other
     * value a vertical y axis, and NORTH is the default.
     */
    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String EAST = "East";
    public static final String WEST = "West";
    
    /**
     * Ordered lists of fit strategy names handed to RectangularAxis.setFitAlgorithm;
     * resetFitAlgorithm picks a HORZ list for horizontal category axes, a VERT list for vertical
     * category axes and a CONT list for continuous axes, according to the value fit policy.
     */
    static final String[] HORZ_FIT_BEST_ALG = {
            "split",
            "stagger",
            "angle90truncateshrink",
            "nolabels"
    };
    
    /**
     * Chosen for a horizontal category axis under fit policy REDUCE.
     */
    static final String[] HORZ_FIT_FAST_ALG = {
            "stagger",
            "nolabels"
    };
    
    /**
     * Chosen for a horizontal category axis under fit policy ROTATE.
     */
    static final String[] HORZ_FIT_ROTATE_ALG = {
            "angle315",
            "angle90",
            "nolabels"
    };

    /**
     * Chosen for a horizontal category axis under fit policy PUSH.
     */
    static final String[] HORZ_FIT_BEST_NO_THIN_ALG = {
            "split",
            "stagger",
            "angle90truncateshrink",
            "nolabels"
    };
    
    /**
     * Chosen for a vertical category axis under fit policy BEST and for any unmatched policy.
     */
    static final String[] VERT_FIT_BEST_ALG = {
            "shrinktruncate",
            "nolabels"
    };
    
    /**
     * Chosen for a vertical category axis under fit policy REDUCE.
     */
    static final String[] VERT_FIT_FAST_ALG = {
            "shrink",
            "nolabels"
    };
    
    /**
     * The same array object as the vertical best list, used under fit policy ROTATE.
     */
    static final String[] VERT_FIT_ROTATE_ALG = VERT_FIT_BEST_ALG;

    /**
     * Chosen for a vertical category axis under fit policy PUSH.
     */
    static final String[] VERT_FIT_BEST_NO_THIN_ALG = {
        "shrinktruncate",
        "nolabels"
    };
    
    /**
     * Chosen for continuous axes under policy BEST or an unmatched policy, and by the fitting pass
     * when the axis ends up shorter than its preferred length.
     */
    static final String[] CONT_FIT_BEST_ALG = {
            "thinkeependshrink"
    };
    
    /**
     * Chosen for continuous axes under fit policy REDUCE, both by resetFitAlgorithm and by the
     * fitting pass when the axis is shorter than preferred.
     */
    static final String[] CONT_FIT_FAST_ALG = {
            "thinkeepend",
            "nolabels"
    };

    /**
     * Chosen for continuous axes under fit policy ROTATE.
     */
    static final String[] CONT_FIT_ROTATE_ALG = {
            "angle315",
            "angle90",
            "thinkeependshrink"
    };

    /**
     * The same array object as the continuous best list, used under fit policy PUSH.
     */
    static final String[] CONT_FIT_BEST_NO_THIN_ALG = CONT_FIT_BEST_ALG;
    
    /**
     * Chosen by the fitting pass for a continuous axis whose final length reaches the stored
     * preferred length, unless the fit policy is REDUCE.
     */
    static final String[] CONT2_FIT_BEST_ALG = {
        "shrinkthinkeepend"
    };
    
    /**
     * Chosen by the fitting pass for a continuous axis at or above its preferred length when the
     * fit policy is REDUCE.
     */
    static final String[] CONT2_FIT_FAST_ALG = {
            "shrink",
            "nolabels"
    };

    static final String[] CONT2_FIT_ROTATE_ALG = CONT2_FIT_BEST_ALG;

    static final String[] CONT2_FIT_BEST_NO_THIN_ALG = CONT2_FIT_BEST_ALG;
    
    /**
     * Reports a small whole-number range: max must be a whole number below 10, and min either
     * non-negative (fractions allowed) or a whole number above -10. For example 0.4..7 gives true,
     * -2.5..3 gives false and 0..7.5 gives false. A true result makes callers floor and ceil data
     * bounds, mark the spacer as integer and, in the first pass, ask for one tick per whole
     * number.
     */
    private static boolean _isDigit(double min, double max){
        if (max < 10 &&
                max == (int)max && (min >= 0 ||
                (min > -10 && min == (int)min))){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports a range wide enough for whole-number ticks: the span must exceed 5 and min must be
     * non-negative or whole. For example 2.5..20 passes (span 17.5, min not negative), -2.5..10
     * fails because min is negative and fractional, and 0..4 fails on its span of 4.
     */
    private static boolean _isInteger(double min, double max){
        boolean
        integer = max - min > 5 && (min >= 0 || min == (int)min);
        if (integer){
            double range = max - min;
            // Runs only after the first test passed; min, max and the span must all lie strictly
            // inside the two long bounds, and any value outside turns the result back to false.
            integer = max < MAXLongForIntergerTicks && 
                min > MINLongForIntergerTicks &&
                range < MAXLongForIntergerTicks &&
                range > MINLongForIntergerTicks;
        }
        return integer;
    }
    
    /**
     * Wraps a bag without creating defaults; the public constructor builds one of these on its new
     * defaults bag so the ordinary setters can fill in default values.
     */
    private AxisCellModel(SimplePropertyBagInterface delegate) {
        super(delegate);
    }

    /**
     * Creates a fresh defaults bag and fills it through a temporary model built on that bag, so
     * every default is written with the same setter a caller would use. Mapper, AxisModel, Title,
     * Depth, CellCount and FitAlgorithm get no default here; the layout code substitutes its own
     * values for a null Depth, CellCount or MaximumValueCount.
     */
    public AxisCellModel() {
	    propertyDefaults = new SimplePropertyBag();
	    
	    AxisCellModel defaultsModel = new AxisCellModel(propertyDefaults);
	    
	    defaultsModel.setAxisVisible(Boolean.TRUE);
	    defaultsModel.setAxisColor(Color.black);
	    defaultsModel.setAxisOrientation(NORTH);

	    defaultsModel.setReferenceLinesVisible(Boolean.TRUE);
	    defaultsModel.setValueColor(Color.black);
	    defaultsModel.setTitleColor(Color.black);
	    // Both side adjustments start at zero; the layout passes replace them, and later
	    // replacements through these setters fire change events.
	    defaultsModel.setCatAxisAdj(new Double(0));
	    defaultsModel.setResAxisAdj(new Double(0));
	    
	    // A margin's width serves horizontal axes and its height vertical ones, so 5 by 8 gives 5
	    // beside a horizontal axis and 8 beside a vertical one; the 1 by 1 minimum is what an
	    // invisible axis or a missing mapper falls back to.
	    defaultsModel.setMargin(new Dimension(5,8));
	    defaultsModel.setMinimumMargin(new Dimension(1,1));
	    defaultsModel.setPreferredMargin(new Dimension(5,8));
	    defaultsModel.setReusePreferredSize(Boolean.FALSE);
	    // Zero lengths and a zero value count are the starting state that
	    // computeParameters(Channel) overwrites.
	    defaultsModel.setPreferredLength(new Double(0));
	    defaultsModel.setIdealPreferredLength(new Double(0));
	    defaultsModel.setMajorTickInterval(new Double(0));
	    defaultsModel.setMinorTickCount(new Integer(0));
	    defaultsModel.setTitleOn(Boolean.FALSE);
	    defaultsModel.setTitleAngle(new Double(0));
	    defaultsModel.setValueCount(new Integer(0));
	    defaultsModel.setLength(new Double(0));
	    defaultsModel.setOrigin(new Double(0));
	    defaultsModel.setPrimary(Boolean.TRUE);
	    defaultsModel.setExtendToMargin(Boolean.TRUE);
	    defaultsModel.setExtendToEndMargin(Boolean.FALSE);
	    defaultsModel.setExtendToStartMargin(Boolean.FALSE);
	    defaultsModel.setMaximizeSpace(Boolean.TRUE);
	    defaultsModel.setTitleWidth(new Double(0));
	    defaultsModel.setTitleHeight(new Double(0));
	    // Each fitting pass replaces this with the width and height it was given.
	    defaultsModel.setMaximumSize(new Vec3d(1,1,0));
	    // newSASFormat and newGTKFormat build their formats for this locale.
	    defaultsModel.setLocale(Locale.getDefault());

	    defaultsModel = null;
	}

	/**
	 * Shares the ancestor's defaults bag object itself, so every model built from the same
	 * ancestor reads the same defaults.
	 */
	public AxisCellModel(SimplePropertyBagInterface delegate, SimpleModel ancestor) {
        super(delegate, ancestor);
        propertyDefaults = ancestor.propertyDefaults;
    }
	
    public void setReverse(Boolean v) {
        properties.set(REVERSE, v);
    }

    public Boolean getReverse() {
        return SimplePropertyBag.Util.getBoolean(properties, REVERSE, propertyDefaults);
    }
    /**
     * Combines the REVERSE property with the axis model's own direction by exclusive or, so two
     * reversals cancel: REVERSE true on a reversed axis model gives false. A null REVERSE counts
     * as false. The axis model is read without a null check, so it must be set.
     */
    private boolean isReverse(){
        Boolean reverseObj = getReverse();
        boolean
	    reverse = reverseObj != null ? reverseObj.booleanValue() : false;
        return reverse ^ getAxisModel().isReverseDirection();
    }
    
	public void setAxisVisible(Boolean v) {
		properties.set(VISIBLE, v);
	}

	/**
	 * Only decides whether a title is shown: the passes turn TitleOn off when this is false or the
	 * label text style is hidden, while the layout of the axis itself follows the axis model's own
	 * visibility.
	 */
	public Boolean getAxisVisible() {
		return SimplePropertyBag.Util.getBoolean(properties, VISIBLE, propertyDefaults);
	}
	
	public void setAxisColor(Color v) {
		properties.set(AXIS_COLOR, v);
	}

	public Color getAxisColor() {
		return SimplePropertyBag.Util.getColor(properties, AXIS_COLOR, propertyDefaults);
	}

	// AXIS_ORIENTATION

    public void setAxisOrientation(String v) {
        properties.set(AXIS_ORIENTATION, v);
    }

    /**
     * The layout code compares the returned string with == against EAST and WEST, so only those
     * constant objects make the axis horizontal.
     */
    public String getAxisOrientation() {
        return SimplePropertyBag.Util.getString(properties, AXIS_ORIENTATION, propertyDefaults);
    }

	// REFERENCE_LINES_VISIBLE

	public void setReferenceLinesVisible(Boolean v) {
		properties.set(REFERENCE_LINES_VISIBLE, v);
	}

	public Boolean getReferenceLinesVisible() {
		return SimplePropertyBag.Util.getBoolean(properties, REFERENCE_LINES_VISIBLE, propertyDefaults);
	}

	// MAJOR_TICK_VISIBLE
	public void setMajorTickVisible(Boolean v) {
		properties.set(MAJOR_TICK_VISIBLE, v);
	}

	/**
	 * Null leaves the decision to the tick line style's visibility policy in setStyleProperties; a
	 * stored value overrides it.
	 */
	public Boolean getMajorTickVisible() {
		return SimplePropertyBag.Util.getBoolean(properties, MAJOR_TICK_VISIBLE, propertyDefaults);
	}
	
	// MINOR_TICK_VISIBLE
	public void setMinorTickVisible(Boolean v) {
		properties.set(MINOR_TICK_VISIBLE, v);
	}

	public Boolean getMinorTickVisible() {
		return SimplePropertyBag.Util.getBoolean(properties, MINOR_TICK_VISIBLE, propertyDefaults);
	}
	
	/////////////////////////////////////  numeric mapper properties   ///////////////////////

	// ORIGIN
	public void setOrigin(Double v) {
		properties.set(ORIGIN, v);
	}

	/**
	 * Position where the mapper output starts; the passes set the output from origin to origin
	 * plus length, or the reverse.
	 */
	public Double getOrigin() {
		return SimplePropertyBag.Util.getDouble(properties, ORIGIN, propertyDefaults);
	}
	
	// LENGTH
	public void setLength(Double v) {
		properties.set(LENGTH, v);
	}

	/**
	 * Holds the axis line length the last pass computed; the fitting pass compares its new result
	 * with it to decide whether to return early or rebuild the axis.
	 */
	public Double getLength() {
		return SimplePropertyBag.Util.getDouble(properties, LENGTH, propertyDefaults);
	}

	// MIN_VALUE
	public void setMinimumValue(Double v) {
		properties.set(MIN_VALUE, v);
	}

	public Double getMinimumValue() {
		return SimplePropertyBag.Util.getDouble(properties, MIN_VALUE, propertyDefaults);
	}

	// MAX_VALUE
	public void setMaximumValue(Double v) {
		properties.set(MAX_VALUE, v);
	}

	public Double getMaximumValue() {
		return SimplePropertyBag.Util.getDouble(properties, MAX_VALUE, propertyDefaults);
	}

	/////////////////////////////////////  end numeric mapper properties   ///////////////////////

	
	// MAJOR_TICK_INTERVAL
	public void setMajorTickInterval(Double v) {
		properties.set(MAJOR_TICK_INTERVAL, v);
	}

	public Double getMajorTickInterval() {
		return SimplePropertyBag.Util.getDouble(properties, MAJOR_TICK_INTERVAL, propertyDefaults);
	}
	
	// MINOR_TICK_COUNT
	public void setMinorTickCount(Integer v) {
		properties.set(MINOR_TICK_COUNT, v);
	}

	public Integer getMinorTickCount() {
		return SimplePropertyBag.Util.getInteger(properties, MINOR_TICK_COUNT, propertyDefaults);
	}

	
	// VALUE_COUNT
	
	public void setValueCount(Integer v) {
		properties.set(VALUE_COUNT, v);
	}

	/**
	 * Set by the layout passes to the number of labels they settled on; zero makes the fitting
	 * pass give the axis all available space without label margins.
	 */
	public Integer getValueCount() {
		return SimplePropertyBag.Util.getInteger(properties, VALUE_COUNT, propertyDefaults);
	}

	// MAX_VALUE_COUNT
	public void setMaximumValueCount(Integer v) {
		properties.set(MAX_VALUE_COUNT, v);
	}

	/**
	 * Null means no cap; otherwise the first pass limits a continuous axis to this many labels
	 * when it turns the label count into a length.
	 */
	public Integer getMaximumValueCount() {
		return SimplePropertyBag.Util.getInteger(properties, MAX_VALUE_COUNT, propertyDefaults);
	}
	
	// renderer specific

	// VALUE_COLOR
	public void setValueColor(Color v) {
		properties.set(VALUE_COLOR, v);
	}

	public Color getValueColor() {
		return SimplePropertyBag.Util.getColor(properties, VALUE_COLOR, propertyDefaults);
	}

	public void setValues(NumericPipe values) {
		properties.set(VALUES, values);
	}

	// VALUES
	public NumericPipe getValues() {
		return (NumericPipe) SimplePropertyBag.Util.getObject(
		        properties, VALUES, propertyDefaults, NumericPipe.class);
	}
	
	public void setValueLabels(StringPipe values) {
		properties.set(VALUE_LABELS, values);
	}

	/**
	 * Label strings matching Values, connected to the axis labels; the first pass sets them for
	 * user tick values and for date-time ticks.
	 */
	public StringPipe getValueLabels() {
		return (StringPipe) SimplePropertyBag.Util.getObject(
		        properties, VALUE_LABELS, propertyDefaults, StringPipe.class);
	}
	
	// TITLE_COLOR
	public void setTitleColor(Color v) {
		properties.set(TITLE_COLOR, v);
	}
	public Color getTitleColor() {
		return SimplePropertyBag.Util.getColor(properties, TITLE_COLOR, propertyDefaults);
	}
	
	public void setMapper(NumericMapper numericMapper) {
	    properties.set(MAPPER, numericMapper);

	}

	/**
	 * Read at the start of each pass; null makes computeParameters(Channel) and createGTKAxis only
	 * reserve a font-based side adjustment.
	 */
	public NumericMapper getMapper() {
	    return (NumericMapper) SimplePropertyBag.Util.getObject(
	            properties, MAPPER, propertyDefaults, NumericMapper.class);
	}
	
	// RES_AXIS_ADJ
	public void setResAxisAdj(Double v) {
	    // Compares against the raw stored value, not the default, and stores and fires only when
	    // the new value is non-null and differs, so null never clears the property and repeating
	    // an equal value sends no event.
	    Double old = (Double) properties.get(RES_AXIS_ADJ);
	    if (v != null && !v.equals(old)) {
	        properties.set(RES_AXIS_ADJ, v);
	        propertyChangeSupport.firePropertyChange("ResAxisAdj", old, v);
	    }
	}

	public Double getResAxisAdj() {
		return SimplePropertyBag.Util.getDouble(properties, RES_AXIS_ADJ, propertyDefaults);
	}
	
	// CAT_AXIS_ADJ
	public void setCatAxisAdj(Double v) {
	    // Same rule as setResAxisAdj, with the event named CatAxisAdj.
	    Double old = (Double) properties.get(CAT_AXIS_ADJ);
	    if (v != null && !v.equals(old)) {
	        properties.set(CAT_AXIS_ADJ, v);
	        propertyChangeSupport.firePropertyChange("CatAxisAdj", old, v);
	    }
	}

	public Double getCatAxisAdj() {
		return SimplePropertyBag.Util.getDouble(properties, CAT_AXIS_ADJ, propertyDefaults);
	}
	
	// MARGIN
	public void setMargin(Dimension v) {
		properties.set(MARGIN, v);
	}

	/**
	 * The passes assign to the fields of the Dimension returned here: width is the margin of a
	 * horizontal axis and height that of a vertical one.
	 */
	public Dimension getMargin() {
		return (Dimension) SimplePropertyBag.Util.getObject(
		        properties, MARGIN, propertyDefaults, Dimension.class);
	}

	// PREFERRED_MARGIN
	public void setPreferredMargin(Dimension v) {
		properties.set(PREFERRED_MARGIN, v);
	}

	/**
	 * The first pass starts from this margin and raises it to cover half a label stride or the
	 * label overhang; the fitting pass uses it as the cap when MaximizeSpace is on.
	 */
	public Dimension getPreferredMargin() {
		return (Dimension) SimplePropertyBag.Util.getObject(
		        properties, PREFERRED_MARGIN, propertyDefaults, Dimension.class);
	}
	
	// MINIMUM_MARGIN
	public void setMinimumMargin(Dimension v) {
		properties.set(MINIMUM_MARGIN, v);
	}

	/**
	 * Floor for both margins; an invisible axis or a missing mapper resets the margin to it.
	 */
	public Dimension getMinimumMargin() {
		return (Dimension) SimplePropertyBag.Util.getObject(
		        properties, MINIMUM_MARGIN, propertyDefaults, Dimension.class);
	}
	
	// TITLE_ON
	public void setTitleOn(Boolean v) {
		properties.set(TITLE_ON, v);
	}

	/**
	 * The passes store false here when the axis or its label text style is hidden, and nothing in
	 * the passes stores true, so the title stays off until a caller sets it again.
	 */
	public Boolean getTitleOn() {
		return SimplePropertyBag.Util.getBoolean(properties, TITLE_ON, propertyDefaults);
	}
	
	// TITLE_ANGLE
	public void setTitleAngle(Double v) {
		properties.set(TITLE_ANGLE, v);
	}

	/**
	 * Set to 90 by the passes for a vertical axis whose title is drawn by the axis itself
	 * (placement 11306).
	 */
	public Double getTitleAngle() {
		return SimplePropertyBag.Util.getDouble(properties, TITLE_ANGLE, propertyDefaults);
	}
	
	// TITLE
	
	public void setTitle(String v) {
		properties.set(TITLE, v);
	}

	public String getTitle() {
		return SimplePropertyBag.Util.getString(properties, TITLE, propertyDefaults);
	}
	
	// PRIMARY
	
	public void setPrimary(Boolean v) {
		properties.set(PRIMARY, v);
	}

	/**
	 * Chooses the title justification side in setStyleProperties and the direction in which
	 * computeTitleBreak searches for a break.
	 */
	public Boolean getPrimary() {
		return SimplePropertyBag.Util.getBoolean(properties, PRIMARY, propertyDefaults);
	}
	
	// EXTEND_TO_MARGIN
	public void setExtendToMargin(Boolean v) {
		properties.set(EXTEND_TO_MARGIN, v);
	}

	/**
	 * When true, an end without an explicit offset counts as extending to its margin, which
	 * changes how many margins the fitting pass subtracts and whether the label overhang stays
	 * inside the length.
	 */
	public Boolean getExtendToMargin() {
		return SimplePropertyBag.Util.getBoolean(properties, EXTEND_TO_MARGIN, propertyDefaults);
	}
	
	// EXTEND_TO_END_MARGIN
	public void setExtendToEndMargin(Boolean v) {
		properties.set(EXTEND_TO_END_MARGIN, v);
	}

	public Boolean getExtendToEndMargin() {
		return SimplePropertyBag.Util.getBoolean(properties, EXTEND_TO_END_MARGIN, propertyDefaults);
	}
	
	// EXTEND_TO_START_MARGIN
	
	public void setExtendToStartMargin(Boolean v) {
		properties.set(EXTEND_TO_START_MARGIN, v);
	}

	public Boolean getExtendToStartMargin() {
		return SimplePropertyBag.Util.getBoolean(properties, EXTEND_TO_START_MARGIN, propertyDefaults);
	}
	
	//  MAXIMIZE_SPACE
	
	public void setMaximizeSpace(Boolean v) {
		properties.set(MAXIMIZE_SPACE, v);
	}
	
	/**
	 * When true, the fitting pass caps the label offset at the preferred margin, leaving more
	 * length to the axis line.
	 */
	public Boolean getMaximizeSpace() {
		return SimplePropertyBag.Util.getBoolean(properties, MAXIMIZE_SPACE, propertyDefaults);
	}

	// FIT_ALGORITHM
	
	public void setFitAlgorithm(String[] v) {
		properties.set(FIT_ALGORITHM, v);
	}
	
	/**
	 * Ordered list of fit strategy names handed to the axis; resetFitAlgorithm and the fitting
	 * pass store one of the arrays above here.
	 */
	public String[] getFitAlgorithm() {
		return (String[]) SimplePropertyBag.Util.getObject(
		        properties, FIT_ALGORITHM, propertyDefaults, String[].class);
	}

	// DEPTH
	public void setDepth(Dimension v) {
		properties.set(DEPTH, v);
	}

	/**
	 * Width is taken off horizontal axes and height off vertical ones; the first pass stores 0 by
	 * 0 when none is set.
	 */
	public Dimension getDepth() {
		return (Dimension) SimplePropertyBag.Util.getObject(
		        properties, DEPTH, propertyDefaults, Dimension.class);
	}
	
	// PREFERRED_LENGTH
	public void setPreferredLength(Double v) {
		properties.set(PREFERRED_LENGTH, v);
	}

	/**
	 * The first pass stores the metrics line length here, capped by the computed length; the
	 * fitting pass compares its result with it to pick the fit list.
	 */
	public Double getPreferredLength() {
		return SimplePropertyBag.Util.getDouble(properties, PREFERRED_LENGTH, propertyDefaults);
	}
	
	// IDEAL_PREFERRED_LENGTH
	public void setIdealPreferredLength(Double v) {
		properties.set(IDEAL_PREFERRED_LENGTH, v);
	}

	/**
	 * Stores the full length the first pass computed, including any label overhang kept at the
	 * end.
	 */
	public Double getIdealPreferredLength() {
		return SimplePropertyBag.Util.getDouble(properties, IDEAL_PREFERRED_LENGTH, propertyDefaults);
	}

    public void setCellCount(Integer v) {
        properties.set(CELL_COUNT, v);
    }

    /**
     * Null counts as one cell; with more than two cells the first pass shrinks the category
     * stride, and an invisible continuous axis gets at least 400 divided by this count as its
     * length.
     */
    public Integer getCellCount() {
        return SimplePropertyBag.Util.getInteger(properties, CELL_COUNT, propertyDefaults);
    }

	public void setAxisModel(AxisModel v) {
	    properties.set(AXIS_MODEL, v);
	}
	
	/**
	 * Source of ranges, tick policies, styles and offsets for every pass.
	 */
	public AxisModel getAxisModel() {
	    return (AxisModel) SimplePropertyBag.Util.getObject(
                properties, AXIS_MODEL, propertyDefaults, AxisModel.class);
	}

    public void setTitleWidth(Double v) {
	    properties.set(TITLE_WIDTH, v);
	}

	public Double getTitleWidth() {
		return SimplePropertyBag.Util.getDouble(properties, TITLE_WIDTH, propertyDefaults);
	}

	// TITLE_HEIGHT
	public void setTitleHeight(Double v) {
		properties.set(TITLE_HEIGHT, v);
	}
	
	public Double getTitleHeight() {
		return SimplePropertyBag.Util.getDouble(properties, TITLE_HEIGHT, propertyDefaults);
	}
	
	// REUSE_PREFERRED_SIZE
	
	public void setReusePreferredSize(Boolean v) {
		properties.set(REUSE_PREFERRED_SIZE, v);
	}

	public Boolean getReusePreferredSize() {
		return SimplePropertyBag.Util.getBoolean(properties, REUSE_PREFERRED_SIZE, propertyDefaults);
	}
	
	// TITLE_MARKER

	public void setTitleMarker(DrilldownMarker dm) {
	    properties.set(DRILLDOWN_MARKER, dm);
	}

	public DrilldownMarker getTitleMarker() {
		return (DrilldownMarker) SimplePropertyBag.Util.getObject(
		        properties, DRILLDOWN_MARKER, propertyDefaults, DrilldownMarker.class); 
	}
	
	// MAXIMUM_SIZE
	
	public void setMaximumSize(Vec3d v) {
	    properties.set(MAXIMUM_SIZE, v);
	}

	public Vec3d getMaximumSize() {
	    return (Vec3d) SimplePropertyBag.Util.getObject(
                properties, MAXIMUM_SIZE, propertyDefaults, Vec3d.class);
	}
    // TITLE_BREAK
	
	public void setTitleBreak(Integer v) {
		properties.set(TITLE_BREAK, v);
	}

	/**
	 * Character index where the title is split, or null when it fits; written by
	 * computeTitleBreak.
	 */
	public Integer getTitleBreak() {
		return SimplePropertyBag.Util.getInteger(properties, TITLE_BREAK, propertyDefaults);
	}

	public void setFormatComputePolicy(Integer v){
	    properties.set(FORMAT_COMPUTE_POLICY, v);
	}
	/**
	 * Null counts as 0. A negative value stops the first pass from choosing a format for computed
	 * ticks, and 2 makes the user-tick and secondary paths derive the format name from the tick
	 * values instead of using "Best".
	 */
	public Integer getFormatComputePolicy(){
	    return SimplePropertyBag.Util.getInteger(properties, FORMAT_COMPUTE_POLICY, propertyDefaults);
	}
	
    public void setLocale(Locale v) {
        properties.set(LOCALE, v);
    }

    public Locale getLocale() {
        return (Locale) SimplePropertyBag.Util.getObject(
                properties, LOCALE, propertyDefaults, Locale.class);
    }
    
    /**
     * Builds a format by name for this model's locale.
     */
    public SASFormat newSASFormat(String name){
        return Util.newSASFormat(name, getLocale());
    }
    public GTKFormat newGTKFormat(String name){
        return GTKUtil.newGTKFormat(name, getLocale());
    }

    /**
     * Title placement code shared by all passes: 11306 hands the title text to the axis itself,
     * any other value makes the passes measure the title and reserve TitleWidth and TitleHeight
     * beside the axis. The first and secondary passes rewrite it whenever the title is on, and the
     * secondary pass resets it to 11306 when the title is off.
     */
    private int titlePlacement = 11306;
	public int getTitlePlacementType(){
	    return titlePlacement;
	}
	public void setTitlePlacementType(int newType){
	    titlePlacement = newType;
	}
	
    /**
     * While true, the fitting pass remeasures that title dimension; computeSecondaryParameters
     * clears the width flag for a horizontal axis and the height flag for a vertical one so the
     * value it stored stays fixed, and only the setters below turn them back on.
     */
    private boolean computeTitleHeight = true;
    private boolean computeTitleWidth = true;

	public void setComputeTitleHeightEnabled(boolean enable){
	    computeTitleHeight = enable;
	}
	
    public void setComputeTitleWidthEnabled(boolean enable){
        computeTitleWidth = enable;
    }

    /**
     * Label overhang past the axis end that is kept inside the length rather than in a margin; the
     * first pass sets it to the high extender and the fitting pass subtracts it before sizing and
     * adds it back when storing Length.
     */
    private double embeddedEndMargin = 0;
    /**
     * Set by the first pass when the continuous range is unusable; the fitting pass then only
     * stores the available length and leaves mapper and axis alone.
     */
    private boolean invalidRange = false;
    /**
     * Maps each mapper to the RectangularAxis built for it, so the fitting pass and getGTKAxis
     * find the axis an earlier pass created.
     */
    private HashMap axes = new HashMap();

	/**
	 * Fires events only from setResAxisAdj and setCatAxisAdj.
	 */
	private final PropertyChangeSupport propertyChangeSupport =
		new PropertyChangeSupport(this);
	
    /**
     * Bounds inside which _isInteger allows whole-number ticks.
     */
    private static final long MAXLongForIntergerTicks = 922337203685477580L;
	private static final long MINLongForIntergerTicks = -922337203685477580L;

	
	/**
	 * First sizing pass: from the mapper's range or categories and the preferred label metrics, it
	 * settles tick values, label count, the mapper's input range, margins, side adjustment and the
	 * preferred and ideal lengths, and caches a zero-length RectangularAxis for the mapper. An
	 * invisible axis returns early with minimum margins, and a missing mapper only reserves a side
	 * adjustment from font sizes.
	 */
	public void computeParameters(Channel channel){

	    AxisModel axisModel = getAxisModel();
	    NumericMapper mapper = getMapper();
        
        Util.updateChannel(channel, 1,1);
  
        String orient = getAxisOrientation();
        boolean horzAxis = (orient == EAST || orient == WEST);
  
        // Without a mapper, a horizontal axis reserves space from font sizes alone: value font 12
        // and title font 10 with the title on give 2.5*12 + (10 + 6) + 12 = 58, and 48 with the
        // title off.
        if (mapper == null){
  
            TextStyle tsv = axisModel.getValueTextStyle();
            Font font = tsv.getFont();
            if (font == null) {
                // A value style without a font falls back to a plain 12-point font whose family
                // comes from a resource string.
                font = new Font(com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"), Font.PLAIN, 12);
            }
            int fnsize = font.getSize();
  
            int tickSize = fnsize;
            int labelHeight = font.getSize();
  
            TextStyle tsl = axisModel.getLabelTextStyle();
            Font tf = tsl.getFont();
            int titleSize = getTitleOn().booleanValue() ? (tf.getSize() + labelHeight/2)
                    : (labelHeight/2);
            if (horzAxis) {
                setCatAxisAdj(new Double(2.5*labelHeight + titleSize + tickSize)); 
                                // 1/2 lbl sz, lbl height, title, tickSize
            }
            return;
            
        } else {

            // Starting label counts; every path that settles ticks overwrites them, and
            // labelCountMinus1 stays at least 1 because it later divides a length into strides.
            int labelCount = 5;
            int labelCountMinus1 = 4;
            // Null means no cap; Integer.MAX_VALUE keeps the later min with labelCountMinus1 from
            // limiting anything.
            int maxLabelCount = (getMaximumValueCount() == null ? Integer.MAX_VALUE: 
                getMaximumValueCount().intValue());

            int cellCount = getCellCount() == null ? 1 : getCellCount().intValue();
            
            ContinuousRangeToNumericMapper cm = null;
            StringToNumericMapper sm = null;
  
            // Any mapper that is not continuous is cast to StringToNumericMapper below, so another
            // mapper type ends in a ClassCastException.
            boolean continuousMapper = mapper instanceof ContinuousRangeToNumericMapper;
            boolean noLabel = false;
  
            boolean visible = axisModel.isVisible();
            double origin = getOrigin().doubleValue();
  
            // margin starts as the preferred margin and is widened below; margin2 is the current
            // margin, copied from margin once the width or height for this axis direction is
            // settled.
            Dimension margin = getPreferredMargin();
  
  
            Dimension margin2 = getMargin();
  
            Dimension minMargin = getMinimumMargin();
  
            RectangularAxis axis;
  
            if (continuousMapper){
                cm = (ContinuousRangeToNumericMapper)mapper;
                // A NaN bound on the axis model means no user bound, and the mapper's current
                // input bound is used instead.
                double min = axisModel.getMinimum();
                double max = axisModel.getMaximum();
                boolean userMin, userMax;
                boolean datetime = false;
                
                if (Double.isNaN(min)){
                    min = cm.getInputMin();
                    userMin = false;
                } else {
                    userMin = true;
                }
                if (Double.isNaN(max)){
                    max = cm.getInputMax();
                    userMax = false;
                } else {
                    userMax = true;
                }
                int placeType = axisModel.getContinuousMajorTickPositionPolicy();

                // check for valid range.
                invalidRange = false;
                if (userMax && userMin){
                    if (min > max){
                        invalidRange = true;
                    } 
                }
                else if (userMax && min > max){
                    invalidRange = true;
                    System.err.println(RB.getStringResource(RB_KEY, "maxLowerThanValues.ex.txt"));
                    min = max;
                }
                else if (userMin && min > max){
                    invalidRange = true;
                    System.err.println(RB.getStringResource(RB_KEY, "minHigherThanValues.ex.txt"));
                    min = max;
                }
                else if (min > max){
                    // Neither bound is user-set yet the data minimum is above the maximum: the
                    // range collapses to 0..0 and the axis shows no labels.
                    max = min = 0;
                    noLabel = true;
                } 
                else if (placeType == 10703 ||
                        placeType == 10702){
                    double interval =  axisModel.getContinuousMajorTickInterval();
                    if (Double.MAX_VALUE == interval){
                        invalidRange = true;
                    }
                }
                // An invalid range opens the mapper input to the whole line, sets NaN outputs and
                // zero labels; labelCountMinus1 is 1 so the stride divisions below stay finite.
                if (invalidRange){
                    labelCount = 0;
                    labelCountMinus1 = 1;
                    cm.setInputMin(Double.NEGATIVE_INFINITY);
                    cm.setInputMax(Double.POSITIVE_INFINITY);
                    cm.setOutputMin(Double.NaN);
                    cm.setOutputMax(Double.NaN);
                    cm.setLabelCount(labelCount);
                    
                } else {
                    /***************************************************
                     * 
                     * NOTE: TickSpacer.TickMin and TickSpacer.TickMax
                     * represent the values contained in the renderered axis
                     * labels. if the actual data range > tick range, then
                     * some data falls in the "dead space" of the reference
                     * axis line or cross tab row or column bands(which are not 
                     * synonymous with the "outsidePadding"). Also, if the actual
                     * data range < tick range, then the output [min max] range
                     * to data points must be scaled to be "dead space" around
                     * first and last points.
                     * 
                     ***************************************************/

                    double adjustedMin, adjustedMax;
                    
                    // Replaced right below by either a date-time or a continuous spacer.
                    TickSpacer tickSpacer =  new ContinuousTickSpacer();
                    boolean zeroflag = (min <= 0.0);
                    GTKFormat format = cm.getFormat();
                    SASFormat sasFormat = null;
                    boolean autoInterval = false;
                    
                    // Automatic placement (10700) with a date-time format as the first format
                    // switches to a date-time spacer with at most 12 ticks and an automatic
                    // interval.
                    if (placeType == 10700 && format != null && 
                                    format.getFormats()[0] instanceof SASDateTimeFormat){
                        sasFormat = (SASFormat)format.getFormats()[0];
                        tickSpacer = new DateTimeTickSpacer();
                        ((DateTimeTickSpacer)tickSpacer).getTickSpacingInfo().setFormat(sasFormat);
                        ((DateTimeTickSpacer)tickSpacer).getTickSpacingInfo().setMaxTicks(12);
                        tickSpacer.getPreference().setAutoInterval(true);
                        autoInterval = true;
                        datetime = true;
                    } else {
                        // Every other case uses a continuous spacer with at most 9 ticks, told
                        // whether the range reaches zero or below.
                        tickSpacer = new ContinuousTickSpacer();
                        ((ContinuousTickSpacer)tickSpacer).getTickSpacingInfo().setZeroMark(zeroflag);
                        ((ContinuousTickSpacer)tickSpacer).getTickSpacingInfo().setMaxTicks(9);
                    }
                    
                    double offset = 0;
                    // The casts to ContinuousTickSpacer in these cases hold because the date-time
                    // spacer is chosen only for policy 10700, which lands in the default case.
                    switch (placeType){
                    default:
                        autoInterval = true;
                        break;
                    // A fixed tick count from the axis model replaces automatic spacing.
                    case 10701:
                        ((ContinuousTickSpacer)tickSpacer).setTickCount(axisModel.getContinuousMajorTickCount());
                        tickSpacer.getPreference().setAutoInterval(false);
                        break;
                    // The range is shifted by the anchor before spacing, and
                    // shifted back after it. For example, anchor 3, data 4..20 and interval 5 give
                    // a shifted range of 1..17, ticks 0,5,..,20, and final ticks 3,8,..,23.
                    case 10703:
                        offset = axisModel.getContinuousMajorTickAnchor();
                        min -= offset; max -= offset;
                        ((ContinuousTickSpacer)tickSpacer).getTickSpacingInfo().setZeroMark(true);
                        // falls through
                    case 10702:
                        tickSpacer.getPreference().setAutoInterval(false);
                        ((ContinuousTickSpacer)tickSpacer).setInterval(Math.abs(axisModel.getContinuousMajorTickInterval()));
                        break;
                    case 10704:
                        // directly use the mapping values.
                        break;
                    }

                    // Computed after the anchor shift, so for policy 10703 they describe the
                    // shifted range.
                    boolean digit = _isDigit(min,max);
                    boolean integer = _isInteger(min,max);
                    
                    
                    if (tickSpacer instanceof ContinuousTickSpacer){
                        ((ContinuousTickSpacer)tickSpacer).getTickSpacingInfo().setInteger(integer || digit);
                    }
                    // A user bound is passed as is, while a data bound is widened outward to a
                    // whole number when the range qualifies, e.g. data 2.3..17.8 becomes 2..18.
                    if (userMin){
                        tickSpacer.getPreference().setMinCalc(1);
                        tickSpacer.setUserMin(min);
                    } else {
                        if (integer || digit){
                            min = Math.floor(min);
                        }
                        tickSpacer.setDataMin(min);
                    }
                    if (userMax){
                        tickSpacer.getPreference().setMaxCalc(1);
                        tickSpacer.setUserMax(max);
                    } else {
                        if (integer || digit){
                            max = Math.ceil(max);
                        }

                        tickSpacer.setDataMax(max);
                    }
                                        
                    {
                        // Until spacing runs, the labelled range is the possibly widened min and
                        // max, which is what the invisible and user-tick paths keep.
                        adjustedMin = min;
                        adjustedMax = max;
                        double[] values = null;
                        
                        // An invisible axis collapses both margins to the minimum and gets a
                        // mapper output of a default length, then stops.
                        if (! visible){
                            margin.width = minMargin.width;
                            margin.height = minMargin.height;
                            margin2.width = minMargin.width;
                            margin2.height = minMargin.height;
                            
                            // 400 divided by the cell count is integer division, e.g. 3 cells give
                            // 133; a larger stored length wins.
                            double len =  Math.max(400/cellCount, getLength().doubleValue());
                            setMapperOutput(axisModel,cm,null,origin,len);
                            
                            cm.setInputMin(adjustedMin);
                            cm.setInputMax(adjustedMax);
                            // labelCount still holds its starting value of 5 here, and the method
                            // returns before the fit algorithm is reset or an axis is cached for
                            // this mapper.
                            setValueCount(new Integer(labelCount));
                            return;
                            
                        } else {

                            // User tick values (10704): only values inside the labelled range
                            // become ticks, each mapped through the mapper and formatted as its
                            // label.
                            if (placeType == 10704){
                                NumericVector tickValues = new NumericVector();
                                StringVector tickLabels = new StringVector();
                                values = axisModel.getContinuousMajorTickValues();
                                if (format == null){
                                    // With no format on the mapper, "Best" is used unless the
                                    // compute policy is 2, in which case the name is derived from
                                    // the user values.
                                    String pattern = "Best";
                                    Integer computePolicy = getFormatComputePolicy();
                                    if (computePolicy != null && computePolicy.intValue() == 2){
                                        pattern = NumericFormat.getFormatName(values,-1,true);
                                    }
                                    cm.setFormat(newGTKFormat(pattern));
                                    format = cm.getFormat();
                                }
                                
                                int valueSize = (values == null ? 0: values.length);
                                labelCount = 0;
                                // For example values 0, 5, 10, 15 on a range 2..12 keep 5 and 10,
                                // giving labelCount 2 and labelCountMinus1 1.
                                for (int ii = 0; ii < valueSize; ++ii){
                                    if (values[ii] >= adjustedMin &&
                                            values[ii] <= adjustedMax){
                                        double aValue = cm.getValue(values[ii]);
                                        tickValues.addValue(aValue);
                                        tickLabels.addValue(format.format(
                                                        new Double(values[ii])));
                                        ++labelCount;
                                    }
                                }
                                labelCountMinus1 = labelCount > 1 ? labelCount-1: 1;
                                setValues(tickValues);
                                setValueLabels(tickLabels);

                                // Null or out-of-range user values leave zero labels and print a
                                // message; the pass still continues with an empty tick list.
                                if (labelCount == 0){
                                    System.err.println(
                                            RB.getStringResource(RB_KEY, "noUserDefinedValues.ex.txt"));
                                }
                                
                            } else {
                                // A small whole-number range asks for one tick per integer, e.g.
                                // 0..7 gives 8 ticks; other continuous ranges keep the 9-tick
                                // limit.
                                if (! datetime){
                                    if (digit){
                                        int numTicks = (int)Math.ceil(max) - 
                                            (int)Math.floor(min) + 1;
                                        ((ContinuousTickSpacer)tickSpacer).
                                            getTickSpacingInfo().setMaxTicks(numTicks);
                                    } else {
                                        ((ContinuousTickSpacer)tickSpacer).
                                            getTickSpacingInfo().setMaxTicks(9);
                                    }
                                }
                               
                                // The spacer's tick values and tick range replace the data range
                                // from here on, so the labelled range may extend past the data.
                                tickSpacer.doTickSpacing();
                                
                                values = tickSpacer.getTickValues();
                                adjustedMin = tickSpacer.getTickMin();
                                adjustedMax = tickSpacer.getTickMax();
                        
                                // Undoes the anchor shift applied before spacing: adds the
                                // anchor back to the range and to every tick value.
                                if (placeType == 10703){
                                    offset = axisModel.getContinuousMajorTickAnchor();
                                    adjustedMin += offset;
                                    adjustedMax += offset;
                                    for (int ii = 0; ii < values.length; ++ii){
                                        values[ii] += offset;
                                    }
                                }
                                
                                // labelCountMinus1 is at least 1 even for a single tick.
                                labelCount = tickSpacer.getNumTicks();
                                labelCountMinus1 = Math.max(labelCount -1, 1);
                            }
                            // A zero-width range shows a single label.
                            if (adjustedMin == adjustedMax){
                                labelCount = 1;
                                labelCountMinus1 = 1;
                            }
                            // Date-time ticks get their labels here from the date-time format,
                            // counting only ticks inside the tick range, and minor ticks are
                            // switched off for them.
                            if (datetime){
                                StringVector tickLabels = new StringVector();
                                labelCount = 0;
                                for (int ii = 0; ii < values.length; ++ii){
                                    if (values[ii] >= adjustedMin &&
                                            values[ii] <= adjustedMax){
                                        if (sasFormat != null){
                                            tickLabels.addValue(
                                                    sasFormat.format(new Double(values[ii])));
                                        } else {
                                            tickLabels.addValue(
                                                    new Double(values[ii]).toString());
                                        }
                                        ++labelCount;
                                    }
                                }
                                setValueCount(new Integer(labelCount));
                                setValueLabels(tickLabels);
                                setMinorTickVisible(Boolean.FALSE);
                            }
                            // Null policy counts as 0; any non-negative policy lets a missing
                            // format be chosen from the tick values, with the third argument true
                            // only for positive policies.
                            Integer computePolicy = getFormatComputePolicy();
                            int doFormat = (computePolicy == null ? 0 : computePolicy.intValue());
                            if (doFormat >= 0 && format == null){
                                String pattern = NumericFormat.getFormatName(values,-1,doFormat>0);
                                cm.setFormat(newGTKFormat(pattern));
                                format = cm.getFormat();
                            }
                        }

                        // The collapsed-range case keeps zero labels even though spacing produced
                        // ticks.
                        if (noLabel){
                            labelCount = 0;
                        }
                        // The mapper's input range becomes the labelled range, so data maps onto
                        // the span the labels cover.
                        cm.setInputMin(adjustedMin);
                        cm.setInputMax(adjustedMax);
                        cm.setLabelCount(labelCount);
                    }
                }
                // The axis starts at length 0; the fitting pass sizes it later.
                resetFitAlgorithm(horzAxis, true);
                axis = horzAxis ? RectangularAxis.getXAxis(mapper,0) :
                    RectangularAxis.getYAxis(mapper,0);
  
            } else {
                // Category branch: the label count is the number of distinct categories.
                sm = (StringToNumericMapper)mapper;
                
                String[] categories = axisModel.getCategories();
                sm = (StringToNumericMapper)mapper;
                GTKFormat format = sm.getFormat();
                boolean doFormat = format != null;
                // Categories from the axis model replace the mapper's map through a string vector
                // variable feeding a new string-to-number map.
                if (categories != null){
                    StringVectorVariable categoryVariable = new StringVectorVariable();
                    categoryVariable.connectFrom(categories);
                    StringToNumericMap map = new StringToNumericMap();
                    map.addStringPipe(categoryVariable.value);
                    sm.setMap(map);
                } 
                
                labelCount = sm.getUniqueValueCount();
                // Fewer than two categories still give labelCountMinus1 1, keeping the stride
                // division finite.
                labelCountMinus1 = labelCount < 2 ? 1 : labelCount - 1;
                // An invisible category axis collapses the margins, spreads the categories over at
                // least 50 units and stops without caching an axis.
                if (! visible){
                    margin.width = minMargin.width;
                    margin.height = minMargin.height;
                    margin2.width = minMargin.width;
                    margin2.height = minMargin.height;
                    double len = Math.max(50, getLength().doubleValue());
                    setMapperOutput(axisModel,null,sm,origin,len);
                    setValueCount(new Integer(labelCount));
                    return;
                    
                } else {
                    resetFitAlgorithm(horzAxis, false);
                    axis = horzAxis ? RectangularAxis.getXAxis(mapper,0) :
                        RectangularAxis.getYAxis(mapper,0);
                }
            }
            
            // The title stays on only when the axis and its label text style are both visible;
            // turning it off is stored so later passes see it.
            boolean titleOn = getTitleOn();
            
            if (titleOn){
                titleOn = getAxisVisible() && axisModel.getLabelTextStyle().isVisible();
                if (titleOn == false){
                    setTitleOn(Boolean.FALSE);
                }
            }
      
            boolean primary = getPrimary();
      
            // Fit list, truncation counts and stagger threshold are set on every axis built here;
            // the axis is cached per mapper for the fitting pass.
            axis.setFitAlgorithm(getFitAlgorithm()); 
            axis.setTruncateStartCount(10);
            axis.setTruncateEndCount(10);
            axis.setStaggerThreshold(20);
            axis.setPrimary(primary);
            axes.put(mapper,axis);

            // Values and ValueLabels from earlier passes or the user-tick path feed the axis label
            // positions and texts.
            NumericPipe values = getValues();
            if (values != null){
                axis.labelOffset.connectFrom(values);
            }
            
            StringPipe valueLabels = getValueLabels();
            if (valueLabels != null){
                axis.labels.connectFrom(valueLabels);    
            }
                  
            // The title is measured after the label font has been selected on the channel.
            Font labelFont = axisModel.getLabelTextStyle().getFont();
            channel.glSelect2DFont(labelFont);                
              
            double titleWidth = 0, titleHeight = 0;

            String title = getTitle();
  
            if (titleOn){
                // Placement policy 10200 puts the title on the axis (11306) for horizontal axes or
                // a missing title and 11303 otherwise; any other policy value is used as the
                // placement.
                int lpp = axisModel.getLabelPlacementPolicy();
                if (lpp == 10200){
                    titlePlacement = (horzAxis || title == null ?
                            11306 :
                            11303);
                } else {
                    titlePlacement = lpp;
                }
            
                // A title drawn by a vertical axis is turned 90 degrees; every other placement
                // measures the title with 4 units of padding.
                if (titlePlacement == 11306){
                    if (! horzAxis){
                        setTitleAngle(new Double(90));
                    }
                } else {
                    titleHeight = channel.glGetTextHeight(title) + 4.0;
                    
                    if (horzAxis){
                        // Horizontal placement 11301 reserves no height, and every horizontal
                        // placement reserves the text width.
                        if (titlePlacement == 11301){ 
                            titleHeight = 0;
                        }
                        titleWidth = channel.glGetTextWidth(title) + 4.0;
                    } else {
                        // A vertical 11303 title taller than one plain text line switches to
                        // 11302, which reserves the full text width; other vertical placements
                        // reserve none.
                        if (titlePlacement == 11303 &&
                                titleHeight > channel.glGetTextHeight() + 4.0) {
                            titlePlacement = 11302;
                        }

                        if (titlePlacement == 11302){
                            titleWidth = channel.glGetTextWidth(title) + 4.0;
                        } else {
                            titleWidth = 0;
                        }
                    } 

                }
                // Stored so the fitting pass and computeSecondaryParameters can read the reserved
                // title size.
                setTitleHeight(new Double(titleHeight));
                setTitleWidth(new Double(titleWidth));
            
                // Only placement 11306 hands the text to the axis; other placements are laid out
                // beside it.
                if (titlePlacement == 11306){
                     axis.title.setValue(title);
                }
            } 
  
            AxisStyle axisStyle = axis.getStyle();
            setStyleProperties(axisStyle);
  
            // The preferred line length is the shortest length that fits the labels; the high and
            // low extenders are the label overhang at each end.
            AxisMetrics metrics = axis.getPreferredMetrics(channel);
            double minLength = metrics.getLineLength();

            double length = minLength;
            double high = metrics.getHighExtender();
            double low = metrics.getLowExtender();
            // A missing depth is stored as 0 by 0 so later passes can read it without a null
            // check.
            Dimension depth = getDepth();
            if (depth == null) {
                depth = new Dimension(0,0);
                setDepth(depth);
            }
            // Start and end offsets are read in pixels and count as zero when absent.
            BaseLength bl = axisModel.getStartOffset();
            boolean startOffset = bl != null;
            double start = startOffset ? bl.getMagnitude("px") : 0.0;
            bl = axisModel.getEndOffset();
            boolean endOffset = bl != null;
            double end = endOffset ? bl.getMagnitude("px") : 0.0;
            
            // An explicit start or end offset stops that end from extending to its margin;
            // otherwise it extends when the general flag or the end-specific flag is on.
            boolean extendToMargins = getExtendToMargin();
            boolean extendToStartMargin = (! startOffset) && (extendToMargins || getExtendToStartMargin());
            boolean extendToEndMargin = (! endOffset) && (extendToMargins || getExtendToEndMargin());
            // The larger overhang plus half a unit is the starting margin that the stride and the
            // current margin may raise.
            double offset = Math.max(low,high) +.5;
            
            // One label gets a short axis of at least 10 or the two offsets together, and no
            // labels give a zero length.
            if (labelCount == 1){
                length = minLength = Math.max(10.0, start + end);
            } else if (labelCount == 0){
                length = minLength = 0.0 ;
            }

            Font valueFont = axisModel.getValueTextStyle().getFont();
            double stride;
            // Horizontal stride: the preferred length split over the intervals plus two spaces of
            // value text, e.g. 300 over 4 intervals with 6 for the spaces gives ceil(75 + 6) = 81,
            // so a continuous axis becomes 4*81 = 324 long.
            if (horzAxis){
                high -= depth.width; 
                
                channel.glSelect2DFont(valueFont);                
                String twoSpaces = ("  ");
                stride = Math.ceil(length/labelCountMinus1 + 
                        channel.glGetTextWidth(twoSpaces));
                if (continuousMapper){
                    length = (Math.min(labelCountMinus1, (maxLabelCount-1)) * stride);
                } else if (cellCount > 2){ 
                    // More than two cells shrink category strides by (7 - cells)/5 but not below
                    // half, e.g. 4 cells give 0.6 and stride 48.6; 7 or more cells give 0.5.
                    stride *= Math.max(.5, (7-cellCount)/5.0);
                    length = labelCountMinus1 * stride;
                } else {
                    // With at most two cells a category stride never drops below the margin.
                    if (stride < margin.width){
                        stride = margin.width;
                    }
                    length = labelCountMinus1 * stride;
                }
                // The margin grows to half a stride, the overhang or the current margin, whichever
                // is largest, e.g. stride 81 gives 40.5 and a stored margin width of 40.
                offset = Math.max(offset,stride /2);
                offset = Math.max(offset,margin.width);
                margin.width = (int)Math.max(minMargin.width,offset);

                // The preferred length never exceeds the computed length.
                if (minLength > length){
                    minLength = length;
                }
            } else {
                // Vertical stride has no text-width term: twice the preferred length over the
                // intervals, e.g. 200 over 4 intervals gives 100 and a continuous length of 400.
                high -= depth.height; 

                stride = Math.ceil(2 * length/labelCountMinus1);

                if (cm != null){
                    length = (Math.min(labelCountMinus1, (maxLabelCount-1)) * stride);
                } else if (cellCount > 2){ 
                    stride *= Math.max(.5, (7-cellCount)/5.0);
                    length = labelCountMinus1 * stride;
                } else {
                    if (stride < margin.height){
                        stride = margin.height;
                    }
                    length = labelCountMinus1 * stride;
                }
                if (minLength > length){
                    minLength = length;
                }
                offset = Math.max(offset,stride /2);
                offset = Math.max(offset,margin.height);
                margin.height = (int)Math.max(minMargin.height,offset);
            }
            // A negative stride is clamped to zero along with the length.
            if (stride < 0){
                stride = 0;
                length = 0;
            }
            
            // A horizontal continuous mapper outputs from origin to origin plus length; a category
            // mapper starts at origin and steps by the stride.
            if (horzAxis){
                if (continuousMapper){
                    cm.setOutputMin(origin);
                    cm.setOutputMax(origin+length);
                } else { 
                    sm.setStartValue(origin);
                    sm.setStrideValue(stride);
                }
                // Space beside a horizontal axis is the label outside length plus a fifth of the
                // value font size, or the title height if larger, e.g. 14 + 2 = 16.
                setCatAxisAdj(new Double(Math.max(metrics.getOutsideLength() + 
                        valueFont.getSize()*.2, titleHeight)));
                margin2.width = margin.width;
            } else {

                // Space beside a vertical axis is the outside length plus 7, or the title width if
                // larger.
                double resAxisAdj = Math.max(metrics.getOutsideLength() + 6 + 1, titleWidth);

                margin2.height = margin.height;
                // A reversed continuous axis swaps the output ends; otherwise only the output
                // maximum is set here.
                if (continuousMapper){
                    if (isReverse()){
                        cm.setOutputMin(origin+length);
                        cm.setOutputMax(origin);
                    } else {
                        cm.setOutputMax(origin+length);
                    }
                    
                    cm.setLabelCount(labelCount);
                    
                    // Reference lines with visible labels placed 11302 can widen the side space to
                    // their label width plus half the value font size; a line without a label is
                    // labelled with its formatted position.
                    ReferenceLineModel[] models = axisModel.getReferenceLineModels(); 
                    if (models != null){
                        int modelsLen = (models == null ? 0 : models.length);
                        Toolkit.getDefaultToolkit();
                        GTKFormat format = cm.getFormat();
                        TextStyle valueTextStyle = axisModel.getValueTextStyle();
                        int tickSize = valueTextStyle.getFont().getSize()/2;

                        for (int i = 0; i < modelsLen; ++i){
                            if (models[i].isVisible() &&
                                    models[i].getLabelPlacement() == 11302){
                                TextStyle textStyle = models[i].getTextStyle();
                                if (textStyle == null){
                                    textStyle = valueTextStyle;
                                }

                                String text =  models[i].getLabel();
                                if (text == null){
                                    double position = models[i].getPosition();
                                    text = format == null ? 
                                        Double.toString(position): 
                                        format.format(new Double(position)).trim();
                                } 
                                Font font = textStyle.getFont();
                                channel.glSelect2DFont(font);                
                                resAxisAdj = Math.max(resAxisAdj,
                                          channel.glGetTextWidth(text) + tickSize);
                            }
                        }
                    }
                } else {
                    // A reversed category axis starts at the far end and steps back by the stride.
                    if (isReverse()){
                        sm.setStrideValue(-stride);
                        sm.setStartValue(origin + length);
                    } else {
                        sm.setStrideValue(stride);
                    }
                }
                setResAxisAdj(new Double(resAxisAdj));

                // Placement 11303 may split the title so it fits into the side space.
                if (titlePlacement == 11303){
                    computeTitleBreak(channel,title,labelFont,resAxisAdj,primary);
                }
            }
            
            // When the axis neither has an end offset nor extends to the end margin, the high
            // overhang is kept inside the length and remembered for the fitting pass.
            boolean endMargin = endOffset || extendToEndMargin;
            if (! endMargin){
                embeddedEndMargin = high;
                length += embeddedEndMargin;
            }
            // Length and IdealPreferredLength hold the full length, PreferredLength the shortest
            // one.
            setLength(new Double(length));
            setValueCount(new Integer(labelCount));
            setPreferredLength(new Double(minLength));
            setIdealPreferredLength(new Double(length));
        }
    }

	/*******************************************************************
	 * 
	 * Recomputes the tick range of an automatically spaced continuous
	 * axis and then calls computeParameters with a length derived from
	 * the secondary parameters (ResAxisAdj, CatAxisAdj and Length).
	 *
	 *******************************************************************/
	public void computeSecondaryParameters(Channel channel){
	    
	    AxisModel axisModel = getAxisModel();
	    NumericMapper mapper = getMapper();
        Util.updateChannel(channel, 1,1);
  
        String orient = getAxisOrientation();
        boolean horzAxis = (orient == EAST || orient == WEST);
        
        // Without a mapper this pass has nothing to recompute.
        if (mapper == null){
            return;
            
        } else {

            int placeType = axisModel.getContinuousMajorTickPositionPolicy();
            
            // Only automatic placement on a non-category mapper is re-spaced here; every other
            // case runs the first pass and freezes one title dimension.
            if (placeType == 10700 && 
                    (! (mapper instanceof StringToNumericMapper))){

                ContinuousRangeToNumericMapper cm = null;

                // Same title visibility rule as the first pass.
                boolean titleOn = getTitleOn();
          
                if (titleOn){
                    titleOn = getAxisVisible() && axisModel.getLabelTextStyle().isVisible();
                    if (titleOn == false){
                        setTitleOn(Boolean.FALSE);
                    }
                }
          
                // Length and ValueCount are those stored by the first pass, which must have run
                // before this one.
                double length = getLength().doubleValue();
                Dimension margin = getMargin();
          
                int labelCount = getValueCount().intValue();
                cm = (ContinuousRangeToNumericMapper)mapper;
                double min = axisModel.getMinimum();
                double max = axisModel.getMaximum();
                boolean userMin, userMax;
                
                if (Double.isNaN(min)){
                    min = cm.getInputMin();
                    userMin = false;
                } else {
                    userMin = true;
                }
                if (Double.isNaN(max)){
                    max = cm.getInputMax();
                    userMax = false;
                } else {
                    userMax = true;
                }
                // Tick spacing is prepared the same way as in the first pass, without the
                // date-time spacer.
                boolean zeroflag = (min <= 0.0);
                boolean digit = _isDigit(min,max);
                boolean integer = _isInteger(min,max);
                ContinuousTickSpacer tickSpacer =  new ContinuousTickSpacer();
                tickSpacer.getTickSpacingInfo().setZeroMark(zeroflag);
                tickSpacer.getTickSpacingInfo().setInteger(integer || digit);
          
                if (userMin){
                    tickSpacer.getPreference().setMinCalc(1);
                    tickSpacer.setUserMin(min);
                } else {
                    if (integer || digit){
                        min = Math.floor(min);
                    }
                    tickSpacer.setDataMin(min);
                }
                if (userMax){
                    tickSpacer.getPreference().setMaxCalc(1);
                    tickSpacer.setUserMax(max);
                } else {
                    if (integer || digit){
                        max = Math.ceil(max);
                    }
                    tickSpacer.setDataMax(max);
                }
          
                // Re-spacing aims for the first pass's label count; for example if 6 labels were
                // stored and automatic spacing gives 5, spacing runs again with a forced count of
                // 6.
                if (labelCount > 0){
                    tickSpacer.getTickSpacingInfo().setMaxTicks(labelCount);
                    tickSpacer.doTickSpacing();
                    // the spacer may not hit the requested tick count
                    if (labelCount != tickSpacer.getNumTicks()){
                        tickSpacer.getPreference().setAutoInterval(false);
                        tickSpacer.setTickCount(labelCount); 
                        tickSpacer.doTickSpacing();
                    }
                }
                double adjustedMin = tickSpacer.getTickMin();
                double adjustedMax = tickSpacer.getTickMax();
                
                // The mapper's input range becomes the new tick range.
                cm.setInputMin(adjustedMin);
                cm.setInputMax(adjustedMax);
                cm.setLabelCount(labelCount);
                
                resetFitAlgorithm(horzAxis, true);
                
                // Zeroing the stored length makes the fitting pass skip its early return unless
                // its result is also zero, and rebuild the axis for any positive length.
                setLength(new Double(0));

                // Freezes the title width of a horizontal axis and the height of a vertical one,
                // so the fitting pass keeps the values stored here.
                if (horzAxis){
                  computeTitleWidth = false;
                } else {
                  computeTitleHeight = false;
                }
                Font font = axisModel.getLabelTextStyle().getFont();
                channel.glSelect2DFont(font);                
                // The stored title sizes are kept in whole units and used unless the title is
                // measured again below.
                double titleWidth = getTitleWidth().intValue();  
                double titleHeight = getTitleHeight().intValue();
                String title = getTitle();
          
                // Placement is chosen as in the first pass.
                if (titleOn){

                    int lpp = axisModel.getLabelPlacementPolicy();
                    if (lpp == 10200){
                        titlePlacement = (horzAxis || title == null ?
                                11306 :
                                11303);
                    } else {
                        titlePlacement = lpp;
                    }
                
                    if (titlePlacement == 11306){
                        if (! horzAxis){
                            setTitleAngle(new Double(90));
                        }
                    } else {
                        titleHeight = channel.glGetTextHeight(title) + 4.0;
                        
                        if (horzAxis){
                            if (titlePlacement == 11301){ 
                                if (computeTitleHeight){
                                    titleHeight = 0;
                                }
                            }
                            titleWidth = channel.glGetTextWidth(title) + 4.0;
                        } else {
                            if (titlePlacement == 11303 &&
                                    titleHeight > channel.glGetTextHeight() + 4.0){
                                titlePlacement = 11302;
                            } 
                            // A vertical 11303 title reserves the width of its second half, e.g.
                            // "Revenue by Region" measures "by Region".
                            if (titlePlacement == 11303){
                                title = title.substring(title.length()/2);
                                titleWidth = channel.glGetTextWidth(title)+4;
                            } else if (titlePlacement == 11301){
                                titleWidth = 0;
                            } else {
                                titleWidth = channel.glGetTextWidth(title)+4;
                            }
                        }
                        // Title sizes are stored only for placements other than 11306.
                        setTitleHeight(new Double(titleHeight));
                        setTitleWidth(new Double(titleWidth));
                    }
                } else {
                    // Without a title the placement falls back to the axis-drawn one.
                    titlePlacement = 11306;
                }
                
                BaseLength bl = axisModel.getStartOffset();
                boolean startOffset = bl != null;
                double start = startOffset ? bl.getMagnitude("px") : 0.0;
                bl = axisModel.getEndOffset();
                boolean endOffset = bl != null;
                double end = endOffset ? bl.getMagnitude("px") : 0.0;

                boolean extendToMargins = getExtendToMargin();
                boolean extendToStartMargin = (! startOffset) && (extendToMargins || getExtendToStartMargin());
                boolean extendToEndMargin = (! endOffset) && (extendToMargins || getExtendToEndMargin());

                // Counts the ends that extend to a margin, from 0 to 2.
                int numMargins = (extendToStartMargin ? 1:0);
                if (extendToEndMargin){
                    ++numMargins;
                }

                // A missing format is chosen as in the user-tick path of the first pass.
                GTKFormat format = cm.getFormat();
                if (format == null){
                    String pattern = "Best";
                    Integer computePolicy = getFormatComputePolicy();
                    if (computePolicy != null && computePolicy.intValue() == 2){
                        pattern = NumericFormat.getFormatName(tickSpacer.getTickValues(),-1,true);
                    }
                    cm.setFormat(newGTKFormat(pattern));
                    format = cm.getFormat();
                }
          
                // The total length adds back margins, offsets, side space and title size, which
                // the fitting pass subtracts again; e.g. 324 + 2*5 + 0 + 37 + 0 = 371.
                if (horzAxis){
                    computeParameters(channel, 
                            length+numMargins*margin.width+start+end+
                            getResAxisAdj().doubleValue()+titleWidth);
                } else {
                    computeParameters(channel, length+numMargins*margin.height+
                            start+end+getCatAxisAdj().doubleValue()+titleHeight);    
                }
          
                
                return;
            } else {
                
                // Category or fixed-placement axes run the first pass only, then freeze the title
                // dimension as above.
                computeParameters(channel);
                if (horzAxis){
                    computeTitleWidth = false;
                  } else {
                    computeTitleHeight = false;
                  }
            }
  
        }
    }

	/**
	 * Fits the axis into a length along its own direction; the other dimension is positive
	 * infinity, so the zero-size test of the fitting pass never trips on it.
	 */
	public void computeParameters(Channel channel, double newLength){
	    String axisOrientation = getAxisOrientation();
	    boolean horzAxis = (axisOrientation == EAST || axisOrientation == WEST);
	    
	    if (horzAxis){
	        computeParameters(channel,newLength,Double.POSITIVE_INFINITY);
	    } else {
	        computeParameters(channel,Double.POSITIVE_INFINITY,newLength);
	    }
	}
	
	/**
	 * Continuous mappers output from origin to origin plus length, swapped when reversed.
	 */
	private void setMapperOutput(AxisModel axisModel,
	        ContinuousRangeToNumericMapper cm,
	        StringToNumericMapper sm,
	        double origin, double length){

        if (cm != null){
            if (isReverse()){
                cm.setOutputMin(origin+length);
                cm.setOutputMax(origin);
            } else {
                cm.setOutputMin(origin);
                cm.setOutputMax(origin+length);
            }
        } else {
            // string mappers only need start and stride adjusted
            int count = sm.getUniqueValueCount();
            if (count == 1){
                sm.setStrideValue(0);
                sm.setStartValue(origin + length/2);
            } else {
                double stride = length/(double)(count - 1);
                if (isReverse()){
                    sm.setStrideValue(-stride);
                    sm.setStartValue(origin + length);
                } else {
                    sm.setStrideValue(stride);
                    sm.setStartValue(origin);
                }
            }
        }
	    
	}
	
	/**
	 * Fitting pass: subtracts the side space, depth, title and offsets from the given width or
	 * height, sets the margins and the axis line length, pushes the result into the mapper and the
	 * cached axis, and stores Length, the side adjustment and the title break for the next layout.
	 */
	public void computeParameters(Channel channel, double width, double height){
	    
        AxisModel axisModel = getAxisModel();
        NumericMapper mapper = getMapper();
        Dimension minMargin = getMinimumMargin();
        Dimension margin = getMargin();
        
        Util.updateChannel(channel, (int)width,(int)height);
  
        ContinuousRangeToNumericMapper cm = mapper instanceof ContinuousRangeToNumericMapper ?
            (ContinuousRangeToNumericMapper)mapper : null;

        StringToNumericMapper sm = mapper instanceof StringToNumericMapper ?
            (StringToNumericMapper)mapper : null;
        
        // No mapper or a zero-size area only resets the margins to the minimum.
        if (mapper == null || width == 0 || height == 0){
            margin.width = minMargin.width;
            margin.height = minMargin.height;
            return;

        } else {

            // Length is whatever an earlier pass stored, or 0 after computeSecondaryParameters.
            double length = getLength().doubleValue();
            double origin = getOrigin().doubleValue();
            String axisOrientation = getAxisOrientation();
            boolean
            horzAxis = (axisOrientation == EAST || axisOrientation == WEST);
  
            Dimension prefMargin = getPreferredMargin();
            // Side adjustments are truncated to whole units for the arithmetic below.
            int catAxisAdj = getCatAxisAdj().intValue();
            int resAxisAdj = getResAxisAdj().intValue();
            Dimension depth = getDepth();

            
            BaseLength bl = axisModel.getStartOffset();
            boolean startOffset = bl != null;
            double start = startOffset ? bl.getMagnitude("px") : 0.0;
            bl = axisModel.getEndOffset();
            boolean endOffset = bl != null;
            double end = endOffset ? bl.getMagnitude("px") : 0.0;
            boolean extendToMargins = getExtendToMargin();
            boolean extendToStartMargin = (! startOffset) && (extendToMargins || getExtendToStartMargin());
            boolean extendToEndMargin = (! endOffset) && (extendToMargins || getExtendToEndMargin());

            int numMargins = (extendToEndMargin ? 1:0);
            if (extendToStartMargin){
                ++numMargins;
            }
  
            // The label count comes from the stored ValueCount.
            int count = getValueCount().intValue();

            // No labels: the axis gets all the space left after the side space, depth and offsets,
            // e.g. width 500 with side space 40 gives 460, and no margins are taken.
            if (count == 0){
                int axisLength;
                if (horzAxis){
                    axisLength = (int)(width 
                                   - resAxisAdj-depth.width - start - end);
                } else {
                    axisLength = (int)(height  - catAxisAdj - depth.height-start-end);
                }
                setLength(new Double(axisLength));
                setMapperOutput(axisModel, cm, sm, origin,axisLength);
                return;
            }
            // An invisible axis sets the side space across it to 1 and takes only the margins it
            // needs.
            if (!axisModel.isVisible()){
                int axisLength;
                if (horzAxis){
                    setCatAxisAdj(new Double(1));
                    axisLength = (int)(width
                              - resAxisAdj-depth.width -start-end);
                } else {
                    setResAxisAdj(new Double(1));
                    axisLength = (int)(height - catAxisAdj - depth.height-start-end);
                }
                if (cm != null){
                    margin.width = minMargin.width;
                    margin.height = minMargin.height;
                } else {
                    count = sm.getUniqueValueCount();
                    // Integer division: 460 over 4 categories gives 115 and a margin of 57.
                    double stride = axisLength/count;
                    if (horzAxis){
                        margin.width = (int)stride/2;
                    } else {
                        margin.height = (int)stride/2;
                    }
                }
                // Each extended end then costs one margin of the axis length.
                if (horzAxis){
                    axisLength -= numMargins * margin.width;
                } else {
                    axisLength -= numMargins * margin.height;
                }
                
                setLength(new Double(axisLength));
                setMapperOutput(axisModel, cm, sm, origin,axisLength);
                return;
            }

            
            // The label font is selected for measuring the title.
            Font labelFont = axisModel.getLabelTextStyle().getFont();
            channel.glSelect2DFont(labelFont);                
            int titleWidth = (getTitleWidth()).intValue();
            int titleHeight = (getTitleHeight()).intValue();
            String title = getTitle();
            boolean titleOn = getTitleOn();
            Bbox box = new Bbox();
            // Titles drawn by the axis (11306) need no space beside it.
            if (titleOn && titlePlacement != 11306){
                
                if (computeTitleHeight) {
                    ShadowStyle ss = axisModel.getLabelTextStyle().getShadowStyle();
                    // A visible shadow on the label style sets its pixel offsets on the channel
                    // before the title's bounding box is measured.
                    if (ss.isVisible()){
                        int xo = (int) ss.getOffsetX().getMagnitude("px");
                        int yo = (int) ss.getOffsetY().getMagnitude("px");
                        channel.glEnable(11);
                        channel.setShadowOffset(xo,yo);
                    }
                    channel.glGetText2DBbox(title, 0, 0, 0, 0, box);
                    titleHeight = (int)box.getSizeY(); 
                }
                // Horizontal 11301 reserves no height; width is remeasured only while its flag is
                // on.
                if (horzAxis){
                    if (titlePlacement == 11301){ 
                        if (computeTitleHeight){
                            titleHeight = 0;
                        }
                    }
                    if (computeTitleWidth){
                        titleWidth = (int)channel.glGetTextWidth(title) + 4;
                    }
                } else if (computeTitleWidth){
                    if (titlePlacement == 11303){
                        titleWidth = 0;
                    } else if (titlePlacement == 11301){
                        titleWidth = 0;
                    } else {
                        titleWidth = (int)channel.glGetTextWidth(title) + 4;
                    }
                }
                setTitleHeight(new Double(titleHeight));
                setTitleWidth(new Double(titleWidth));
            } 
          
            // The usable length is the given dimension along the axis.
            double newLength;
            if (horzAxis) {
                newLength = width;
            } else {
                newLength = height;
            }
            
            // An invalid range only stores the length that remains after side space, depth, title,
            // margins and offsets.
            if (invalidRange){
                int axisLength;
                if (horzAxis){
                    axisLength = (int)(newLength
                                   - resAxisAdj-depth.width -
                                   titleWidth -
                             numMargins*margin.width-start-end);
                } else {
                    axisLength = (int)(newLength  - catAxisAdj - depth.height -
                                    titleHeight -
                                  numMargins*margin.height-start-end);
                }
                setLength(new Double(axisLength));
                return;
            }
            // Reuses the axis cached by an earlier pass, building and caching one when none
            // exists.
            RectangularAxis axis = (RectangularAxis)axes.get(mapper);
            if (axis == null){
                axis = createGTKAxis(channel);
            }
            
            int axisLength;
            int offset,len;
            if (horzAxis){
                // For example width 500, side space 40 and no depth or title give 460; the early
                // return below fires when the stored length equals 460 minus margins, offsets and
                // the kept overhang.
                axisLength = (int)(newLength
                             - resAxisAdj-depth.width -titleWidth);

                // keep excess just so it doesn't jump around
                if (margin.width != 0 && (int) length == axisLength
                        - numMargins*margin.width-start-end - embeddedEndMargin){
                  return;
                }
                // Fewer than two labels use the preferred margin, capped at half the axis.
                if (count < 2){
                    offset = Math.min(axisLength/2, prefMargin.width);
                } else {
                    // Category offset is half a label share rounded up, continuous offset a
                    // quarter of the axis; e.g. 460 over 4 categories gives ceil(57.5) = 58.
                    if (sm != null){
                        offset = (int)Math.max(minMargin.width,
                        Math.ceil((axisLength/count)/2.0));
                    } else {
                        offset = (int)Math.max(minMargin.width,
                                Math.ceil((axisLength/2)/2.0));
                    }
                      // MaximizeSpace caps it at the preferred margin, e.g. 5, and it may not
                      // exceed an equal share with the margins, here 460/3 = 153.
                      offset = getMaximizeSpace().booleanValue() ? 
                              Math.min(prefMargin.width, offset) : offset;
                    if (offset > axisLength/(numMargins+1)){
                        offset = axisLength/(numMargins+1);
                    }
                    // The offset stays at least 2 and at most the axis length minus two per label.
                    offset = Math.max(2, Math.min(offset, axisLength - 2*count));
                }
                // The current margin is a floor for the offset.
                if (offset < margin.width){
                    offset = margin.width;
                }
                // With 460, no overhang or offsets and two margins of 5, the line gets 450.
                len = (int)(axisLength - embeddedEndMargin - start - end - numMargins*offset);

                // A longer line than the stored one builds a new axis, which replaces the cached
                // one; otherwise the cached axis is resized.
                if (axis == null || len > length)
                {
                  axis = RectangularAxis.getXAxis(mapper,len);
                  axes.put(mapper,axis);
                } else {
                  axis.setLength(len);
                  axis.setLineOffset(0);
                }
            } else {
                // Vertical sizing follows the horizontal rules with heights, except that the share
                // is not rounded up and the 2..length-2*count clamp runs before the share cap.
                axisLength = (int)(newLength - catAxisAdj - 
                                    depth.height -titleHeight);
                if (margin.height != 0 && (int) length == axisLength
                        - numMargins*margin.height-start-end - embeddedEndMargin){
                  return;
                }
                if (count < 2){
                    offset = Math.min(axisLength/2, prefMargin.height);
                } else {
                    if (sm != null){
                        offset = (int)Math.max(minMargin.height, (axisLength/count)/2.0);
                    } else {
                        offset = (int)Math.max(minMargin.height, (axisLength/2)/2.0);
                    }
                    offset = getMaximizeSpace().booleanValue() ? 
                            Math.min(prefMargin.height,offset) :
                                offset;
                    offset = Math.max(2, Math.min(offset, axisLength - 2*count));
                    if (offset > axisLength/(numMargins+1)){
                        offset = axisLength/(numMargins+1);
                    }
                }
                if (offset < margin.height){
                    offset = margin.height;
                }
                
                len = (int)(axisLength - embeddedEndMargin - start - end - 
                        numMargins*offset);

                if (axis == null || len > length)
                {
                  axis = RectangularAxis.getYAxis(mapper,len);
                  axes.put(mapper,axis);
                } else {
                  axis.setLength(len);
                  axis.setLineOffset(0);
                }
            }
            // A negative remaining length is taken as zero from here on.
            if (len < 0){
                len = 0;
            }
        // When the axis is at least its preferred length, the shrink-first sets are used. Shorter
        // axes get the sets that thin labels first. Fit policy REDUCE picks the fast variants.
        if (mapper instanceof ContinuousRangeToNumericMapper){
            if (len >= getPreferredLength().intValue()){
                setFitAlgorithm(
                  axisModel.getValueFitPolicy() == GraphConstants.Fit.REDUCE ? 
                  CONT2_FIT_FAST_ALG : CONT2_FIT_BEST_ALG);
            } else {
                setFitAlgorithm(
                        axisModel.getValueFitPolicy() == GraphConstants.Fit.REDUCE ?
                        CONT_FIT_FAST_ALG : CONT_FIT_BEST_ALG);
            }
  
            // A reversed continuous axis swaps the output ends; otherwise only the output maximum
            // moves.
            if (isReverse()){
                cm.setOutputMin(origin+len);
                cm.setOutputMax(origin);
            } else {
                cm.setOutputMax(origin+len); 
            }
            // User ticks are remapped because the output range just changed.
            if (axisModel.getContinuousMajorTickPositionPolicy() == 10704){
                setUserTickValues(axisModel,cm);
            }

        } else {
            // Category stride splits the line over the gaps, e.g. 450 over 4 categories gives 150;
            // fewer than two categories get no stride.
            double stride;
            if (count < 2){
              stride = 0;
            } else {
              stride = (double)len/(double)(count - 1);
            }
            if (isReverse()){
                sm.setStrideValue(-stride);
                sm.setStartValue(origin + len);
            } else {
                sm.setStartValue(origin);
                sm.setStrideValue(stride);
            }
        }
        
        // The maximum size is the area given, which may be infinite along the other direction.
        Vec3d maxSize = new Vec3d(width, height,0);
        setMaximumSize(maxSize);
        axis.setMaximumSize(maxSize);
        
        AxisStyle axisStyle = axis.getStyle();
        setStyleProperties(axisStyle);

        boolean primary = getPrimary();
        axis.setPrimary(primary);
        
        // The axis draws the title only when the style still has it on and the placement is 11306.
        if (axisStyle.isTitleOn() && titlePlacement == 11306){ 
            axis.title.setValue(title);
        }
        
        String[] fitAlg = getFitAlgorithm();
        axis.setFitAlgorithm(fitAlg);

        axis.setTruncateStartCount(10);
        axis.setTruncateEndCount(10);
        axis.setStaggerThreshold(20);

        // Label colour comes from the label style set just above.
        axis.labelColor.setValue(axisStyle.getLabelStyle().getColor());
        
        NumericPipe values = getValues();
        if (values != null){
            axis.labelOffset.connectFrom(values);
        }
        
        StringPipe valueLabels = getValueLabels();
        if (valueLabels != null){
            axis.labels.connectFrom(valueLabels);    
        }
        
        // Actual metrics replace the estimate; the high overhang is kept in the length only when
        // the end neither extends to its margin nor has an offset.
        AxisMetrics metrics = axis.getMetrics(channel);
        length = (int)metrics.getLineLength();
        embeddedEndMargin = (extendToEndMargin || endOffset ? 0 : metrics.getHighExtender());
        // Up to three rounds widen the margin until it covers the larger overhang, e.g. offset 5
        // with overhang 20 and length 460 goes to 12, 16, then 18; each round cuts the line by the
        // margins' growth over the original offset and remaps the mapper.
        if (extendToStartMargin || extendToEndMargin){
            // grow the margins until the label extenders fit into them
            double temp = Math.max(metrics.getHighExtender(), metrics.getLowExtender());
            int newOffset = offset;
            for (int i = 0; i < 3 && newOffset - temp < 0; ++i){
                newOffset = (int)Math.max(newOffset+2,Math.min((newOffset+temp)/2.,axisLength/3)); 
                length += numMargins*(offset-newOffset);
                if (mapper instanceof ContinuousRangeToNumericMapper){
                    if (isReverse()){
                        cm.setOutputMin(origin+length);
                    } else {
                        cm.setOutputMax(origin+length); 
                    }
                    if (axisModel.getContinuousMajorTickPositionPolicy() == 10704){
                        setUserTickValues(axisModel,cm);
                    }
                } else {
                    double stride = length/(double)(count - 1);
                    if (isReverse()){
                        sm.setStrideValue(-stride);
                        sm.setStartValue(origin + length);
                    } else {
                        sm.setStrideValue(stride);
                    }
                }
                axis.setLength(length);
                metrics = axis.getMetrics(channel); 
                temp = Math.max(metrics.getHighExtender(), metrics.getLowExtender());
                embeddedEndMargin = (extendToEndMargin || endOffset ? 0 : metrics.getHighExtender());
              
            }
            // The margin never ends below its starting value.
            offset = Math.max(offset, newOffset);
        } 

        if (count == 0){ // means we have no labels so we'll use whatever space we have.
            if (horzAxis){
                // A horizontal axis without labels takes the grown offset as its margin and all
                // the width left after it.
                margin.width = offset;
                
                axisLength = (int)(newLength
                        - resAxisAdj-depth.width -titleWidth-margin.width*
                        numMargins - start-end - embeddedEndMargin);

                // Side space is the outside length plus a fifth of the label font size, or the
                // title height if larger.
                catAxisAdj = (int)Math.max(metrics.getOutsideLength() +
                        (int)(labelFont.getSize() *.2), titleHeight);
                setCatAxisAdj(new Double(catAxisAdj));

                // When nothing is left and even the fixed parts do not fit, the origin becomes NaN
                // for the mapper.
                if (axisLength < 0){
                    axisLength = 0;
                    if (newLength < resAxisAdj+depth.width +titleWidth +start)
                    {  // turn off axis.
                        origin = Double.NaN;
                    }
                }
            } else {
                // A vertical axis without labels works the same way with heights, and its length
                // never goes below zero.
                margin.height = offset;
                axisLength = (int)Math.max(0,newLength -  catAxisAdj - 
                    depth.height - titleHeight-margin.height*numMargins - start - end - 
                    embeddedEndMargin);

                // Side space is the outside length plus 6, or the title width if larger, rounded
                // up; the title break follows from it.
                resAxisAdj = (int)Math.ceil(Math.max((metrics.getOutsideLength() + 6),
                        titleWidth));
                setResAxisAdj(new Double(resAxisAdj));
                computeTitleBreak(channel,title,labelFont,resAxisAdj,primary);
                if (axisLength < 0){
                    axisLength = 0;
                    if (newLength < catAxisAdj +depth.height +titleHeight + start)
                    {  // turn off axis.
                        origin = Double.NaN;
                    }
                }
            }

            // The mapper output runs from origin to axisLength; a category mapper is centred at
            // origin plus half the length, halved as an integer.
            if (cm != null){
                cm.setOutputMin(origin);
                cm.setOutputMax(axisLength);
            } else {
                sm.setStartValue(origin + axisLength/2);
            }
            setLength(new Double(axisLength));
            return;
        }
        
        // A single label on a horizontal axis is centred in the whole width.
        if (count == 1 && horzAxis){
            offset = (int)(width/2.0);
            axisLength = (int)width;
        }

        // With several labels the margin grows to the offset, capped at the preferred margin when
        // MaximizeSpace is on.
        if (horzAxis){
            if (count > 1){
                offset = 
                    getMaximizeSpace().booleanValue() ? Math.min(prefMargin.width,offset): offset;
                margin.width = Math.max(margin.width, offset);
            }
            // The line keeps the axis length minus the margins, kept overhang and offsets, e.g.
            // 460 - 2*5 = 450.
            length = (axisLength 
                    -numMargins*Math.min(margin.width,offset)
                    -embeddedEndMargin - start - end);
  
            catAxisAdj = (int)Math.max(metrics.getOutsideLength() +
                    (int)(labelFont.getSize() *.2), titleHeight);
            setCatAxisAdj(new Double(catAxisAdj));
            
        } else {
            // Vertical margins follow the same cap, and the side space uses the outside length
            // plus 6.
            offset =
              getMaximizeSpace().booleanValue() ?  Math.min(prefMargin.height,offset): offset;
            margin.height = Math.max(margin.height,offset);

            resAxisAdj = (int)Math.ceil(Math.max((metrics.getOutsideLength() + 6),
                    titleWidth));
            
            // Reference-line labels placed 11302 can widen the side space as in the first pass.
            if (mapper instanceof ContinuousRangeToNumericMapper){
                ReferenceLineModel[] models = axisModel.getReferenceLineModels(); 
                if (models != null){
                    int modelsLen = models.length;
                    Toolkit.getDefaultToolkit();
                    GTKFormat format = cm.getFormat();
                    TextStyle valueTextStyle = axisModel.getValueTextStyle();
                    int tickSize = valueTextStyle.getFont().getSize()/2;
                    for (int i = 0; i < modelsLen; ++i){
                        if (models[i].isVisible() &&
                                models[i].getLabelPlacement() == 11302){
                            TextStyle textStyle = models[i].getTextStyle();
                            if (textStyle == null){
                                textStyle = valueTextStyle;
                            }

                            String text =  models[i].getLabel();
                            if (text == null){
                                double position = models[i].getPosition();
                                text = format == null ? 
                                    Double.toString(position): 
                                    format.format(new Double(position)).trim();
                            } 
                            Font font = textStyle.getFont();
                            channel.glSelect2DFont(font);                
                            resAxisAdj = Math.max(resAxisAdj,
                                        (int)channel.glGetTextWidth(text) + tickSize);
                        }
                    }
                }
            }
            
            // The side space is stored before the title break is computed from it.
            setResAxisAdj(new Double(resAxisAdj));
            computeTitleBreak(channel,title,labelFont,resAxisAdj,primary);
            
            length = axisLength - numMargins*margin.height
                    -embeddedEndMargin - start - end;
        }
        
        // A negative length becomes zero, and the origin moves to 0 when even the start offset
        // does not fit.
        if (length < 0){
          length = 0;
          if (axisLength < start){
              origin = 0;
          }
        }
        
        // A single-label continuous axis extending to its margins maps from half the length to the
        // full length, e.g. 150..300 for 300.
        boolean etm =getExtendToMargin() != null ? 
                            getExtendToMargin().booleanValue() : false;
        if (cm != null && count == 1 && etm){
            setMapperOutput(axisModel, cm, sm, length/2, length/2);
        } else {
            setMapperOutput(axisModel, cm, sm, origin,length);
        }
        
        // User ticks are remapped to the final output range.
        if (cm != null &&  axisModel.getContinuousMajorTickPositionPolicy() == 10704){
            setUserTickValues(axisModel,cm);
        }

        // The stored length includes the kept overhang only when the end keeps it and the length
        // is not zero.
        if (extendToEndMargin || endOffset || length == 0){
          setLength(new Double(length));
        } else {
          setLength(new Double(length + embeddedEndMargin));
        }
        

      }
	}

   /**
    * Picks the fit algorithm list from the axis model's fit policy. Continuous axes ignore
    * orientation. Without an axis model, policy BEST is used.
    */
   private void resetFitAlgorithm(boolean horz, boolean cont){
        AxisModel axisModel = getAxisModel();
        int fit = axisModel != null ? axisModel.getValueFitPolicy() : GraphConstants.Fit.BEST;

        // PUSH picks the NO_THIN lists, ROTATE the rotate lists, and BEST or any other value the
        // best lists.
        switch (fit){
        case GraphConstants.Fit.REDUCE:
            if (cont){
                setFitAlgorithm(CONT_FIT_FAST_ALG);
            } else if (horz){
                setFitAlgorithm(HORZ_FIT_FAST_ALG);
            } else {
                setFitAlgorithm(VERT_FIT_FAST_ALG);
            }
            break;
            
        case GraphConstants.Fit.PUSH:
            if (cont){
                setFitAlgorithm(CONT_FIT_BEST_NO_THIN_ALG);
            } else if (horz){
                setFitAlgorithm(HORZ_FIT_BEST_NO_THIN_ALG);
            } else {
                setFitAlgorithm(VERT_FIT_BEST_NO_THIN_ALG);
            }
            break;
        case GraphConstants.Fit.ROTATE:
            if (cont){
                setFitAlgorithm(CONT_FIT_ROTATE_ALG);
            } else if (horz){
                setFitAlgorithm(HORZ_FIT_ROTATE_ALG);
            } else {
                setFitAlgorithm(VERT_FIT_ROTATE_ALG);
            }
            
            break;
        case GraphConstants.Fit.BEST:
        default:
            if (cont){
                setFitAlgorithm(CONT_FIT_BEST_ALG);
            } else if (horz){
                setFitAlgorithm(HORZ_FIT_BEST_ALG);
            } else {
                setFitAlgorithm(VERT_FIT_BEST_ALG);
            }
        }
   }

  /**
   * Maps the user tick values that fall inside the mapper's current input range and stores them as
   * Values; labels are left as they are, and without user values nothing changes.
   */
  private void setUserTickValues(AxisModel axisModel,
                                 ContinuousRangeToNumericMapper cm){
      NumericVector tickValues = new NumericVector();
      double[] values = axisModel.getContinuousMajorTickValues();
      if (values == null){
      		return;
      }
      int vlen = values.length;
      double adjustedMin = cm.getInputMin();
      double adjustedMax = cm.getInputMax();
      for (int ii = 0; ii < vlen; ++ii){
          if (values[ii] >= adjustedMin &&
                  values[ii] <= adjustedMax){
              double aValue = cm.getValue(values[ii]);
              tickValues.addValue(aValue);
          }
      }
      setValues(tickValues);
     
  }

	/**
	 * Returns the axis cached for this mapper, or null when no pass has built one.
	 */
	public RectangularAxis getGTKAxis(Object mapper){
		return (RectangularAxis)axes.get(mapper);
	}
	
	/**
	 * Copies the shared styles first, then adjusts title and label justification by orientation
	 * and sets tick visibility for category axes.
	 */
	public void setStyleProperties(AxisStyle gtkAxisStyle){
	    setStyleProperties(getAxisModel(), gtkAxisStyle);
	    Object axisOrientation = getAxisOrientation();

        boolean horz = ((axisOrientation == EAST|| axisOrientation == WEST)); 

	    com.ralnoro.graphics.util.gtk.TextStyle
        gtkTitleTextStyle = gtkAxisStyle.getTitleStyle();
        
	    // Only an axis-drawn title gets an angle and justification; primary decides which side it
	    // sits on.
	    if (getTitleOn() && titlePlacement == 11306){

	        gtkTitleTextStyle.setAngle(getTitleAngle());
	        
	        boolean primary = getPrimary();
	        if (horz){
	            gtkTitleTextStyle.setHorizontalJustification(1);
	            if (primary){
	                gtkTitleTextStyle.setVerticalJustification(0);
	            } else {
	                gtkTitleTextStyle.setVerticalJustification(3);
	            }
	        } else {
	            // Vertical titles get extra space between them and the labels.
	            gtkTitleTextStyle.setVerticalJustification(1);
                if (primary){
                    gtkTitleTextStyle.setHorizontalJustification(2);
                } else {
                    gtkTitleTextStyle.setHorizontalJustification(0);
                }
                gtkAxisStyle.setTitleSpace(1.5);
	        }
	    } else {
	        // Any other placement keeps the axis from drawing the title, overriding the label
	        // visibility copied above.
	        gtkAxisStyle.setTitleOn(false);
	      }

	    TextStyle compValueTextStyle = getAxisModel().getValueTextStyle();
	    com.ralnoro.graphics.util.gtk.TextStyle
	    gtkLabelTextStyle = gtkAxisStyle.getLabelStyle();
	    
	    // Horizontal labels may stagger, and the value justification maps to a horizontal one;
	    // vertical labels map it to a vertical one.
	    if (horz){
      
            gtkAxisStyle.getLabelStyle().setStagger(true);
	        switch (compValueTextStyle.getJustification()){
	        
	        case 2:
	            gtkLabelTextStyle.setHorizontalJustification(0);
	            break;
	        case 4:
	            gtkLabelTextStyle.setHorizontalJustification(2); 
	            break;
	        default:
	            gtkLabelTextStyle.setHorizontalJustification(1);
	        }
	        
	    } else {
	        switch (compValueTextStyle.getJustification()){
	        
	        case 1:
	            gtkLabelTextStyle.setVerticalJustification(0); 
	            break;
	        case 3:
	            gtkLabelTextStyle.setVerticalJustification(3); 
	            break;
	        default:
	            gtkLabelTextStyle.setVerticalJustification(1);
	        }   
	    }
	    	    
	    if (compValueTextStyle instanceof AdvancedTextStyle){
	        gtkLabelTextStyle.setAngle(((AdvancedTextStyle)compValueTextStyle).getBaselineAngle());
	    }
	    gtkLabelTextStyle.setFit(true);
	    
	    NumericMapper mapper = getMapper();
	    // Category axes show ticks only under visibility policy ON when no explicit setting
	    // exists. This is stricter than the "not OFF" rule in the shared copy it overrides.
	    if (mapper instanceof StringToNumericMapper){
	        
  	        AxisModel axisModel = getAxisModel();
            boolean tickMarksVisible;
		    if (getMajorTickVisible() == null){
		        tickMarksVisible = axisModel.getMajorTickStyle().getLineStyle().getVisibilityPolicy() == GraphConstants.ON;
		    } else {
		        tickMarksVisible = getMajorTickVisible() == Boolean.TRUE;
		    }
		    gtkAxisStyle.setMajorTickMarksOn(tickMarksVisible);
		    
            if (getMinorTickVisible() == null){
                tickMarksVisible = axisModel.getMinorTickStyle().getLineStyle().getVisibilityPolicy() == GraphConstants.ON;
            } else {
                tickMarksVisible = getMinorTickVisible() == Boolean.TRUE;
            }
		    gtkAxisStyle.setMinorTickMarksOn(tickMarksVisible);
            		    
	    } else {
	        // Continuous axes do not show ticks for labels removed by thinning.
	        gtkAxisStyle.setShowThinnedTicks(false);
	    }
	    
	}

	/**
	 * Copies fonts, colours, shadows and justification from the axis model's label and value
	 * styles, and the axis line and tick line styles, into the axis style.
	 */
	private void setStyleProperties(AxisModel axisModel, AxisStyle gtkAxisStyle){
		    
		    TextStyle compLabelTextStyle = axisModel.getLabelTextStyle();
		    
		    com.ralnoro.graphics.util.gtk.TextStyle
	        gtkTitleTextStyle = gtkAxisStyle.getTitleStyle();
		    
		    // The title is on whenever the label text style is visible; the public method may turn
		    // it off again.
		    gtkAxisStyle.setTitleOn(compLabelTextStyle.isVisible());
		    
		    gtkTitleTextStyle.setFont(compLabelTextStyle.getFont());
		    gtkTitleTextStyle.setColor(compLabelTextStyle.getColor());

		    // Shadow offsets are taken in pixels and softness as a float, only when the shadow is
		    // visible.
		    if (compLabelTextStyle.getShadowStyle().isVisible()){
		      gtkTitleTextStyle.setShadowOn(true);
		      gtkTitleTextStyle.setShadowColor(compLabelTextStyle.getShadowStyle().getColor());
		      gtkTitleTextStyle.setShadowOffsetX((int)compLabelTextStyle.getShadowStyle().
                                       getOffsetX().getMagnitude("px"));
		      gtkTitleTextStyle.setShadowOffsetY((int)compLabelTextStyle.getShadowStyle().
		                                       getOffsetY().getMagnitude("px"));
		      gtkTitleTextStyle.setShadowSoftness((float)compLabelTextStyle.getShadowStyle().
                                       getSoftness());
		    }
		    
		    // Title justification: 2 and 4 map to the two outer values, any other value to 1.
		    switch (compLabelTextStyle.getJustification()){
		    
		    case 2:
		      gtkTitleTextStyle.setHorizontalJustification(0);
		      break;
		    case 4:
		      gtkTitleTextStyle.setHorizontalJustification(2); 
		      break;
		    default:
		      gtkTitleTextStyle.setHorizontalJustification(1);
		    }
		    gtkTitleTextStyle.setBackgroundColor(null);
        
		    TextStyle compValueTextStyle = axisModel.getValueTextStyle();
		    com.ralnoro.graphics.util.gtk.TextStyle
	        gtkLabelTextStyle = gtkAxisStyle.getLabelStyle();
		    
		    // Labels follow the value text style's visibility, font, colour and shadow.
		    gtkAxisStyle.setLabelsOn(compValueTextStyle.isVisible());
		    gtkLabelTextStyle.setFont(compValueTextStyle.getFont());
		    gtkLabelTextStyle.setColor(compValueTextStyle.getColor());

		    if (compValueTextStyle.getShadowStyle().isVisible()){
		      gtkLabelTextStyle.setShadowOn(true);
		      gtkLabelTextStyle.setShadowColor(compValueTextStyle.getShadowStyle().getColor());
		      gtkLabelTextStyle.setShadowOffsetX((int)compValueTextStyle.getShadowStyle().
                                       getOffsetX().getMagnitude("px"));
		      gtkLabelTextStyle.setShadowOffsetY((int)compValueTextStyle.getShadowStyle().
                                       getOffsetY().getMagnitude("px"));
              gtkLabelTextStyle.setShadowSoftness((float)compValueTextStyle.getShadowStyle().
                                       getSoftness());
		    }
		    
		    if (compValueTextStyle instanceof AdvancedTextStyle){
                gtkLabelTextStyle.setAngle(((AdvancedTextStyle)compValueTextStyle).getBaselineAngle());
            }
		    gtkLabelTextStyle.setFit(true);
		    gtkLabelTextStyle.setBackgroundColor(null);

            StrokeLineStyle compAxisLineStyle = axisModel.getAxisLineStyle();
            gtkAxisStyle.setAxisLineColor(compAxisLineStyle.getColor());
            // The axis line shows unless its visibility policy is OFF; width and stipple come from
            // the line style, and a zero stipple pattern leaves stippling unset.
            gtkAxisStyle.setAxisLineOn(axisModel.getAxisLineStyle().getVisibilityPolicy() != GraphConstants.OFF);
            GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(compAxisLineStyle);
            gtkAxisStyle.setLineWidth(gla.lineWidth);
            if (gla.stipplePattern != 0){
                gtkAxisStyle.setLineStipple(gla.stipplePattern,gla.stippleFactor);
            }
		    
            TickMarkStyle gtkMajorTickStyle = gtkAxisStyle.getMajorTickStyle();
            TickStyle compMajorTickStyle = axisModel.getMajorTickStyle();
            
            boolean tickMarksVisible;
        // An explicit tick visibility setting wins. Otherwise ticks show unless their visibility
        // policy is OFF.
        if (getMajorTickVisible() == null){
		        tickMarksVisible = compMajorTickStyle.getLineStyle().getVisibilityPolicy() != GraphConstants.OFF;
		    } else {
		        tickMarksVisible = getMajorTickVisible() != Boolean.FALSE;
		    }
            gtkAxisStyle.setMajorTickMarksOn(tickMarksVisible);
            
            // Tick widths use the line thickness in py units, truncated to whole numbers.
            gtkMajorTickStyle.setColor(compMajorTickStyle.getLineStyle().getColor());
            gtkMajorTickStyle.setLineWidth(
               (int)compMajorTickStyle.getLineStyle().getThickness().getMagnitude("py"));
            
            // Inside placement maps to 0, across to 2, anything else to 1.
            switch (compMajorTickStyle.getPlacement()){
            
            case TickStyle.PLACEMENT_INSIDE:
                gtkMajorTickStyle.setTickMarkJustification(0);
                break;
            case TickStyle.PLACEMENT_ACROSS:
                gtkMajorTickStyle.setTickMarkJustification(2); 
                break;
            default:
                gtkMajorTickStyle.setTickMarkJustification(1);
            }
    
            TickMarkStyle gtkMinorTickStyle = gtkAxisStyle.getMinorTickStyle();
            TickStyle compMinorTickStyle = axisModel.getMinorTickStyle();
            boolean tickMarksVisible1;
            
            if (getMinorTickVisible() == null){
                tickMarksVisible1 = compMinorTickStyle.getLineStyle().getVisibilityPolicy() != GraphConstants.OFF;
            } else {
                tickMarksVisible1 = getMinorTickVisible() != Boolean.FALSE;
            }
            
            gtkAxisStyle.setMinorTickMarksOn(tickMarksVisible1);
            gtkMinorTickStyle.setColor(compMinorTickStyle.getLineStyle().getColor());
            gtkMinorTickStyle.setLineWidth(
               (int)compMinorTickStyle.getLineStyle().getThickness().getMagnitude("py"));
            // The minor tick count comes from the axis model.
            gtkMinorTickStyle.setMinorTickCount(axisModel.getContinuousMinorTickCount()); 
            
            switch (compMinorTickStyle.getPlacement()){
            
            case TickStyle.PLACEMENT_INSIDE:
                gtkMinorTickStyle.setTickMarkJustification(0);
                break;
            case TickStyle.PLACEMENT_ACROSS:
                gtkMinorTickStyle.setTickMarkJustification(2); 
                break;
            default:
                gtkMinorTickStyle.setTickMarkJustification(1);
            }
		    
	}
	/**
	 * Checks a continuous axis without changing anything: it prints a message and returns true
	 * when the user minimum exceeds the user maximum, all data lies above the user maximum or
	 * below the user minimum, or a fixed interval equals Double.MAX_VALUE.
	 */
	public static boolean isInvalidState(AxisModel axisModel,
	                               Variable[] variableArray,
								   String role){
	
	    double umin = axisModel.getMinimum();
	    double umax = axisModel.getMaximum();
	    boolean usermin = (! Double.isNaN(umin));
	    boolean usermax = (! Double.isNaN(umax));
	    if (usermax && usermin){
	        if (umin > umax){
	            String message = Message.format(
	                    RB.getStringResource(RB_KEY, "minHigherThanMax.ex.fmt.txt"),
	                    role);
	            System.err.println(message);
	            return true;
	        }
	    } 
	    
	    double min = Double.NaN;
	    double max = Double.NaN;
	    // Data minimum and maximum are taken over every non-null variable; each element must be a
	    // NumericVariable.
	    if (variableArray != null){
            for (int ii = 0; ii < variableArray.length; ++ii){
                NumericVariable nv = (NumericVariable)(variableArray[ii]);
                if (nv != null){
                    if (Double.isNaN(min)){
                        min = nv.getMin();
                    } else {
                        min = Math.min(min,nv.getMin());
                    }
                    if (Double.isNaN(max)){
                        max = nv.getMax();
                    } else {
                        max = Math.max(max,nv.getMax());
                    }
                }
            }
	    }
        // For example data 10..50 with a user maximum of 5 returns true.
        if (! Double.isNaN(min) && usermax && min > umax){
            String message = Message.format(
                    RB.getStringResource(RB_KEY, "allValuesHigherThanMax.ex.fmt.txt"),
                    role);
            System.err.println(message);
            return true;
        }
        if (! Double.isNaN(max) && usermin && umin > max){
            String message = Message.format(
                    RB.getStringResource(RB_KEY, "minHigherThanAllValues.ex.fmt.txt"),
                    role);
            System.err.println(message);
            return true;
        }
        
        // Policies 10702 and 10703 use a fixed interval.
        int placeType = axisModel.getContinuousMajorTickPositionPolicy();
        if (placeType == 10703 ||
                placeType == 10702){
            double interval =  axisModel.getContinuousMajorTickInterval();
            if (Double.MAX_VALUE == interval){
            	String message = Message.format(
                        RB.getStringResource(RB_KEY, "invalidInterval.ex.fmt.txt"),
                        role);
            	System.err.println(message);
                return true;
            }
        }
        
	    return false;
	}
	
    /**
     * Splits the title when its width plus 4 exceeds maxSize; the split index goes into
     * TitleBreak, which is null when the title fits.
     */
    private int computeTitleBreak(Channel channel, final String title, Font titleFont, 
        double maxSize, boolean primary){
        channel.glSelect2DFont(titleFont);
        double titleWidth = channel.glGetTextWidth(title)+4;
        int breakLength = -1;
        // The negated test also treats a NaN width as not fitting.
        if (title != null && (!(titleWidth <= maxSize))){
            // The first guess scales the length by the fit ratio, e.g. 30 characters at width 304
            // into 100 give 9.
            breakLength = (int) (maxSize*title.length()/titleWidth);
            // A primary axis starts two characters later, no further than the second-to-last one,
            // and moves back until the leading part plus 4 fits.
            if (primary){
                breakLength = Math.min(breakLength + 2, title.length()-1);
                while (breakLength > 0 && 
                        (channel.glGetTextWidth(title.substring(0,breakLength))+4 > maxSize)){
                    --breakLength;
                }
            } else {
                // Otherwise the search starts at most at index 1 and moves forward until the
                // trailing part plus 4 fits.
                breakLength = Math.min(breakLength - 2, 1);
                while (breakLength > 0 && 
                        (channel.glGetTextWidth(title.substring(breakLength))+4 > maxSize)){
                    ++breakLength;
                }
            }
            setTitleBreak(new Integer(breakLength));
        } else {
            setTitleBreak(null);
        }
        // A negative index clears the break and the method returns 1.
        if (breakLength < 0){
            setTitleBreak(null);
            breakLength = 1;
        }
        return breakLength;
    }
  
  private int computeTitleBreak(final String title, Font titleFont, double maxSize, boolean primary){
      int fontSize = titleFont.getSize();
      double titleWidth;
      if (title == null){
          titleWidth = Math.min(maxSize, 4);
      } else {
          titleWidth = fontSize*title.length()+4;
      }
      int breakLength = -1;
      if (titleWidth <= maxSize){
          setTitleBreak(null);
      } else {
          int length = title.length();
          breakLength = (int) (maxSize*length/titleWidth);

          if (!primary){
              breakLength = length - breakLength;
          }
          setTitleBreak(new Integer(breakLength));
      }
     
      return breakLength;
    }
    
    /**
     * Builds, styles and caches an axis of length 0 for the current mapper without sizing it; with
     * no mapper it reserves the same font-based side space as the first pass and returns null.
     */
    public RectangularAxis createGTKAxis(Channel channel){
        AxisModel axisModel = getAxisModel();
        NumericMapper mapper = getMapper();
        
        
          String orient = getAxisOrientation();
          boolean horzAxis = (orient == EAST || orient == WEST);
      
          if (mapper == null){
      
              TextStyle tsv = axisModel.getValueTextStyle();
              Font font = tsv.getFont();
              if (font == null) {
                  font = new Font(com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"), Font.PLAIN, 12);
              }
              int fnsize = font.getSize();
      
              int tickSize = fnsize;
              int labelHeight = font.getSize();
      
              TextStyle tsl = axisModel.getLabelTextStyle();
              Font tf = tsl.getFont();
              int titleSize = getTitleOn().booleanValue() ? (tf.getSize() + labelHeight/2)
                      : (labelHeight/2);
              if (horzAxis) {
                  setCatAxisAdj(new Double(2.5*labelHeight + titleSize + tickSize)); 
                                  // 1/2 lbl sz, lbl height, title, tickSize
              }
              return null;
      
          } else {

              int cellCount = getCellCount() == null ? 1 : getCellCount().intValue();
              
              ContinuousRangeToNumericMapper cm = null;
              StringToNumericMapper sm = null;
    
              boolean continuousMapper = mapper instanceof ContinuousRangeToNumericMapper;
    
              boolean visible = axisModel.isVisible();
              double origin = getOrigin().doubleValue();
    
              Dimension margin = getPreferredMargin();
    
    
              Dimension margin2 = getMargin();
    
              Dimension minMargin = getMinimumMargin();
    
              RectangularAxis axis;
    
              // The fit list is reset for the mapper type before the axis is built.
              if (continuousMapper){
                  cm = (ContinuousRangeToNumericMapper)mapper;
                  
                  resetFitAlgorithm(horzAxis, true);
                  axis = horzAxis ? RectangularAxis.getXAxis(mapper,0) :
                      RectangularAxis.getYAxis(mapper,0);
      
              } else {
                  sm = (StringToNumericMapper)mapper;

                  resetFitAlgorithm(horzAxis, false);
                  axis = horzAxis ? RectangularAxis.getXAxis(mapper,0) :
                      RectangularAxis.getYAxis(mapper,0);
              }
  
              // Same title visibility rule as the layout passes.
              boolean titleOn = getTitleOn();
  
              if (titleOn){
                  titleOn = getAxisVisible() && axisModel.getLabelTextStyle().isVisible();
                  if (titleOn == false){
                      setTitleOn(Boolean.FALSE);
                  }
              }
      
              boolean primary = getPrimary();
      
              axis.setFitAlgorithm(getFitAlgorithm()); 
              axis.setTruncateStartCount(10);
              axis.setTruncateEndCount(10);
              axis.setStaggerThreshold(20);
              axis.setPrimary(primary);
              axes.put(mapper,axis);

              NumericPipe values = getValues();
              if (values != null){
                  axis.labelOffset.connectFrom(values);
              }
              
              StringPipe valueLabels = getValueLabels();
              if (valueLabels != null){
                  axis.labels.connectFrom(valueLabels);    
              }
                    
              Font labelFont = axisModel.getLabelTextStyle().getFont();
              channel.glSelect2DFont(labelFont);                
                
              double titleWidth = 0, titleHeight = 0;

              String title = getTitle();
    
              // Only an axis-drawn title is handed to the axis; no title size is measured here.
              if (titleOn && titlePlacement == 11306){
                  axis.title.setValue(title);
              } 
    
              AxisStyle axisStyle = axis.getStyle();
              setStyleProperties(axisStyle);
              
                    
              axes.put(mapper,axis);
              return axis;
          }
    }
	
	
	/**
	 * Ignores null and listeners already registered, compared by identity, so a listener is
	 * notified at most once per change.
	 */
	public void addPropertyChangeListener(
			PropertyChangeListener listener) { 
		if (listener != null){
            PropertyChangeListener[] pcl =
                    propertyChangeSupport.getPropertyChangeListeners();
            int i = 0;
            for (i = 0; i < pcl.length; ++i){
                if (pcl[i] == listener){
                    break;
                }
            }
            if (i == pcl.length){
        		propertyChangeSupport.addPropertyChangeListener(listener);
            }
		}
	}

	/**
	 * Null is ignored.
	 */
	public void removePropertyChangeListener(
			PropertyChangeListener listener) {
		if (listener != null){
			propertyChangeSupport.removePropertyChangeListener(listener);
		}
	}

	    
}
