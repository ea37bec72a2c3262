package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Base for axis elements. Labels, offsets and colours are per-observation values, and the title
 * and short title are single values. Subclasses supply the drawing and orientation primitives.
 */
public abstract class AAxis extends Element {

	public final StringProperty labels = new StringProperty(this, false);
	public final StringProperty secondaryLabels = new StringProperty(this, false);
	public final NumericProperty labelOffset = new NumericProperty(this, false);
	public final NumericProperty minorTickOffset = new NumericProperty(this,
			false);
	public final ColorProperty labelColor = new ColorProperty(this, false);

	public final StringProperty title = new StringProperty(this, true);
	public final StringProperty shortTitle = new StringProperty(this, true);
	
  /* axis position, rotation to main axis before manipulation */
  protected int orientation;

  /* style for axis labels */
	protected AxisStyle style;

	/* labels data */
	protected int rawLabelCount;
	/**
	 * Reused across calls to sortLabelsByOffset. Its size always matches the label count from the
	 * last sort, and the entries are kept in offset order.
	 */
	protected Vector originalProcessedLabels = new Vector();

	/* axis data origin */
	protected double origin;

	/* specifies whether or not this axis is the main axis */
	protected boolean primary;

	/* specifies the labels orientation */
	protected int labelOrientation;

	/* specifies the title position */
	protected int titlePosition;

	/* values for title position */
	public final static int TITLE_POSITION_BEGINNING = 0;
	public final static int TITLE_POSITION_CENTER = 1;
	public final static int TITLE_POSITION_END = 2;

	/* specifies the pixel margin of labels from axis */
	protected int labelMargin = 2;

	/* specifies whether or not labels drop off at mod */
	protected boolean dropOn;

	/* specifies the modulus value to drop labels at */
	protected int dropModValue;

	/* computed axis size */
	protected double axisSize;
	
	// Computed maximum axis section size.
	private Vec3d maximumSize = null;
	// Computed maximum title size
	private Vec3d maximumTitleSize = null;

	/* special label fit conditions */
	public final static String NOLABELS = "nolabels";
	public final static String REVERTSIZE = "revertsize";
	public final static String STAGGER = "stagger";
	public final static String SPLIT = "split";
	public final static String TRUNCATE = "truncate";
	public final static String SHRINK = "shrink";
	public final static String THIN = "thin";
	public final static String THINKEEPEND = "thinkeepend";
  public final static String ANGLE45 = "angle45";
  public final static String ANGLE90 = "angle90";
  public final static String ANGLE270 = "angle270";
  public static final String ANGLE315 = "angle315";
	public static final String THIN_END_TO_BEGINNING = "thin_end_to_beginning";

	// Comparator used to put the labels in positions
	private Comparator labelAlignmentComparator;

	/* value counts of network properties */
	private int minorTickOffsetCount;
	private int secondaryLabelCount;

	// Whether to use label color from style instead of labelColor property
	private boolean useLabelColorFromStyle = false;
	
	/* Optional object to notify post-fitting */
	private PostFitProcessor postFitProcessor;

	/**
	 * post fitting context used to communicate fitted values to
	 * subclass
	 */
	public interface PostFitContext {
		boolean isRendering();

		String getFittingAlgorithm();

		boolean labelsHaveBeenThinned();

		int[] getVisibleLabelIndices();

		void setDisplayLabels(String[] displayLabels, double[] offsets);

		void setDisplayTitles(String title, String shortTitle);
	};

	/**
	 * Interface for any Object who wishes to perform post-fitting
	 * duties.
	 */
	public interface PostFitProcessor {
		/**
		 * Called after fitting.
		 * 
		 * @param context -- Post fitting context
		 */
		void postFitUpdate(PostFitContext context);
	};

	/**
	 * Class used to track the alignment of the labels.
	 */
	protected class LabelAlignment {
		/**
		 * Index of the source value. It is kept so that colour lookup and drawing still address
		 * the right observation after sorting.
		 */
		public int observation;
		public double offset, space;
		public double width, height;
		public String rawLabel;
		public String theLabel;
		public boolean adjacentToAxis;

		// Whether or not the label needs to be dropped
		public boolean drop;

		public double angleOffset;

		public LabelAlignment(int anObservation, String label, double anOffset) {
			init(anObservation, label, anOffset);
		}

		public LabelAlignment(int anObservation, double anOffset) {
			init(anObservation, "", anOffset);
		}

		public LabelAlignment(LabelAlignment la) {
			set(la);
		}

		public void init(int anObservation, double anOffset) {
			init(anObservation, "", anOffset);
		}

		public void init(int anObservation, String label, double anOffset) {
			// The label must not be null. Leading and trailing blanks are removed before the label
			// is measured.
			rawLabel = label.trim();
			observation = anObservation;
			offset = anOffset;
			// theLabel is not touched here. It keeps whatever it last held until it is set again.
			height = width = space = angleOffset = 0.;
			adjacentToAxis = true;
			drop = false;
		}

		/**
		 * Copies every field except angleOffset. A copy made through the copy constructor
		 * therefore starts with angleOffset 0.
		 */
		public void set(LabelAlignment la) {
			observation = la.observation;
			offset = la.offset;
			space = la.space;
			width = la.width;
			height = la.height;
			rawLabel = la.rawLabel;
			theLabel = la.theLabel;
			drop = la.drop;
			adjacentToAxis = la.adjacentToAxis;
		}
	}

	/**
	 * Set the modulus value for dropping labels
	 * 
	 * @param value
	 *            modulus
	 */
	public void setDropModValue(int value) {
		// Zero and negative values are ignored, and the previous modulus stays in effect.
		if (value > 0) {
			dropModValue = value;
		}
	}

	/**
	 * Get the value of the label drop modulus
	 * 
	 * @return modulus value
	 */
	public int getDropModValue() {
		return dropModValue;
	}

	/**
	 * Sets whether or not to drop the labels at a modulus of their offset
	 * 
	 * @param trueOrFalse
	 */
	public void setDropOn(boolean trueOrFalse) {
		dropOn = trueOrFalse;
	}

	/**
	 * Gets whether or not to drop the labels at a modulus of their offset
	 * 
	 * @return boolean
	 */
	public boolean isDropOn() {
		return dropOn;
	}

	/**
	 * Sets a title position to use for the axis
	 * 
	 * @param position
	 *            position of the title
	 */
	public void setTitlePosition(int position) {
		// Any value outside 0..2 falls back to centre rather than being rejected.
		if (position >= 0 && position <= TITLE_POSITION_END) {
			titlePosition = position;
		} else {
			titlePosition = TITLE_POSITION_CENTER;
		}
	}

	/**
	 * Sets the orientation of the axis
	 * 
	 * @param anOrientation
	 *            orientation of the axis
	 */
	public void setOrientation(int anOrientation) {
		// Only 1, 2 or 3 is accepted. Any other value is ignored, and the justification styles are
		// then not recomputed.
		if (anOrientation >= 1
				&& anOrientation <= 3) {
			orientation = anOrientation;
			// Justification depends on orientation, so it must be refreshed on every accepted
			// change.
			setJustificationStyles();
		}
	}

	/**
	 * Sets the orientation of the axis labels
	 * 
	 * @param anOrientation
	 *            orientation of the labels
	 */
	public void setLabelOrientation(int anOrientation) {
		// Only 1, 2 or 3 is accepted. Other values leave the current label orientation unchanged.
		if (anOrientation >= 1
				&& anOrientation <= 3) {
			labelOrientation = anOrientation;
		}
	}

	/**
	 * Sets whether the axis is the primary axis
	 * 
	 * @param trueOrFalse
	 *            whether the axis is primary
	 */
	public void setPrimary(boolean trueOrFalse) {
		primary = trueOrFalse;
	}

	/**
	 * Sets the origin of the axis
	 * 
	 * @param origin
	 *            the origin of the axis
	 */
	public void setOrigin(double origin) {
		this.origin = origin;
	}

	/**
	 * Sets the style of the axis line and labels
	 * 
	 * @param aStyle
	 *            the style of the axis
	 */
	public void setStyle(AxisStyle aStyle) {
		// A null style is ignored, so style is never null after construction.
		if (aStyle != null) {
			style = aStyle;
		}
	}

	/**
	 * Set the spacial margin between axis labels and the axis line
	 * 
	 * @param margin
	 *            number of pixels
	 */
	public void setLabelMargin(int margin) {
		labelMargin = margin;
	}

	/**
	 * Set a length for the axis in computed coordinates
	 * 
	 * @param length
	 */
	public void setLength(double length) {
		// NaN is ignored. Infinite lengths are still stored.
		if (!Double.isNaN(length)) {
			axisSize = length;
		}
	}
	
	/**
	 * Sets a flag indicate whether or not to use the label color from the 
	 * style
	 * 
	 * @param trueOrFalse
	 */
	public void setUseLabelFromStyle(boolean trueOrFalse) {
		useLabelColorFromStyle = trueOrFalse;
	}

	/**
	 * Get whether the label color is taken from the style
	 * 
	 * @return boolean
	 */
	public boolean isUseLabelFromStyle() {
		return useLabelColorFromStyle;
	}

	/**
	 * Get the length of the axis in computed coordinates
	 * 
	 * @return length
	 */
	public double getLength() {
		return axisSize;
	}

	/**
	 * protected interface
	 */

  /**
   * Orients the spatial dimension according to its orientation
   *
   * @param v vector to orient
   * @param x dimension of x axis
   * @param y dimension of y axis
   * @param z dimension of z axis
   */
  protected void orient (Vec3d v, double x, double y, double z)
  {
    orient (v, x, y, z, orientation);
  }
  
	/**
	 * Orients the spatial dimension according to its orientation
	 * 
	 * @param v
	 *            vector to orient
	 * @param x
	 *            dimension of the x axis
	 * @param y
	 *            dimension of the y axis
	 * @param z
	 *            dimension of the z axis
	 * @param orient
	 *            rotation axis
	 */
	protected abstract void orient (Vec3d v, double x, double y, double z,
			int orient);

	/**
	 * Draws a label on the axis using its alignment to size it
	 * 
	 * @param la
	 *            the alignment of the label to draw
	 * @param pos
	 *            vector of 3 coordinates
	 * @param tStyle
	 *            style to use for the labels
	 * @param textAngle
	 *            angle to rotate the labels
	 */
	protected void drawLabel(LabelAlignment la, Vec3d pos, TextStyle tStyle, int textAngle, boolean changeFont, boolean useStyleColor) {
    double width, height;
    // For orientations other than 2, the label's allotted space limits its width. For orientation
    // 2 it limits the height instead.
    if (orientation != 2) {
      width = la.space;
      height = la.height;
    }
    else {
      width = la.width;
      height = la.space;
    }
    // If the colour lookup for this observation raises MissingValueException, the label is skipped
    // without drawing.
    try {
    	Color c = useStyleColor ? tStyle.getColor() : labelColor.getValue(la.observation);
      drawLabel(la.observation, la.theLabel,  pos.x, pos.y, pos.z, 
      		tStyle, c, width, height, textAngle, changeFont);
    }
    catch (MissingValueException e) {
    	//intentionalnop
    }
  }

	/**
	 * Draws the title on the axis
	 * 
	 * @param label
	 *            the label to draw
	 * @param atX
	 *            x coordinate of title
	 * @param atY
	 *            y coordinate of title
	 * @param atZ
	 *            z coordinate of title
	 * @param tStyle
	 *            the label style
	 */
	protected void drawTitle (String label, double atX, double atY, double atZ, TextStyle tStyle)
	{
		// Index -1 marks a title rather than an observation. Zero width and height pass no space
		// limit, and the font is never changed for titles.
		drawLabel(-1, label, atX, atY, atZ, tStyle, tStyle.getColor(), 0, 0, tStyle.getAngle(), false);
	}

  /**
   * Abstract label draw method (used by all sub classes)
   *
   * @param label the label to draw
   * @param atX x coordinate of label
   * @param atY y coordinate of label
   * @param atZ z coordinate of label
   * @param style the label style
   * @param color the label color
   * @param width the width available to the label
   * @param height the height available to the label
   * @param angle the angle of the label
   */
  protected abstract void drawLabel (int labelIndex, String label, 
  		double atX, double atY, double atZ, 
  		TextStyle style, Color color, double width, double height, 
  		double angle, boolean changeFont);

	/* Set of utility methods, available to the sub-classes */

	/**
	 * Draws a major tic mark on the axis line.
	 * 
	 * @param atX
	 *            x coordinate of mark
	 * @param atY
	 *            y coordinate of mark
	 * @param atZ
	 *            z coordinate of mark
	 * @param length
	 *            length of the mark
	 * @param thickness
	 *            thickness of the mark
	 * @param offset
	 *            offset of the mark
	 * @param color
	 *            color of the mark
	 * @param orientation
	 *            axis orientation for mark
	 */
	protected abstract void drawMajorTickMark(double atX, double atY,
			double atZ, double length, double thickness, double offset,
			Color color, int orientation);

	/**
	 * Draws a minor tic mark on the axis line.
	 * 
	 * @param atX
	 *            x coordinate of mark
	 * @param atY
	 *            y coordinate of mark
	 * @param atZ
	 *            z coordinate of mark
	 * @param length
	 *            length of the mark
	 * @param thickness
	 *            thickness of the mark
	 * @param offset
	 *            offset of the mark
	 * @param color
	 *            color of the mark
	 * @param orientation
	 *            of the mark
	 */
	protected abstract void drawMinorTickMark(double atX, double atY,
			double atZ, double length, double thickness, double offset,
			Color color, int orientation);

	/* Set the labels style */
	protected abstract void setLabelStyle(TextStyle style);

	/* Set justification styles based on the orientation */
	protected abstract void setJustificationStyles();

	/* Build the label alignments from the labels and offsets and sort them by offset */
	protected void sortLabelsByOffset() {

		// setSize pads with nulls when growing and drops entries when shrinking. trimToSize then
		// releases any spare capacity.
		originalProcessedLabels.setSize(rawLabelCount);
		originalProcessedLabels.trimToSize();

		for (int thisObs = 0; thisObs < rawLabelCount; ++thisObs) {
			// Extract the label and label offset. Re-use where we can.
			String thisLabel;
			double thisOffset;
			try {
				thisLabel = labels.getValue(thisObs);
				thisOffset = labelOffset.getValue(thisObs);
				
			} catch (MissingValueException mve) {
				// Labels and offsets must exist for every observation. A gap aborts the sort
				// instead of producing an empty label.
				throw new IllegalStateException("Axis labels and offsets are not allowed to be missing.");
			}

			// Slots left null by growth get a new object. Existing objects are reused through
			// init, which rewrites the observation, so earlier reordering by the sort does not
			// matter.
			LabelAlignment la = (LabelAlignment) originalProcessedLabels.get(thisObs);
			if (null == la)
				originalProcessedLabels.set(thisObs, la = new LabelAlignment(thisObs, thisLabel, thisOffset));
			else
				la.init(thisObs, thisLabel, thisOffset);
		}
		
		// Collections.sort is stable, so labels with equal offsets keep their observation order.
		Collections.sort(originalProcessedLabels, labelAlignmentComparator);
	}
	
	/**
	 * protected constructor
	 */
	protected AAxis(ATransform xform) {
		super(xform);
		style = new AxisStyle();
		rawLabelCount = 0;
		origin = 0;
		// Labels default to orientation 2, and the axis defaults to primary with a centred title.
		labelOrientation = 2;
		primary = true;
		titlePosition = TITLE_POSITION_CENTER;
		// Create a comparator to line up the labels so they can be nicely placed
		labelAlignmentComparator = new Comparator() {
			public int compare(Object o1, Object o2) {
				LabelAlignment la1 = (LabelAlignment) o1;
				LabelAlignment la2 = (LabelAlignment) o2;
				// A NaN offset matches neither test and compares as greater than anything,
				// including another NaN.
				if (la1.offset == la2.offset) {
					return 0;
				} else if (la1.offset < la2.offset) {
					return -1;
				} else {
					return 1;
				}
			}
		};
	}
  	
  	public Vec3d getMaximumSize() {
  		return maximumSize;
  	}
  	
  	public void setMaximumSize(Vec3d maximumSize) {
  		this.maximumSize = maximumSize;
  	}
  	
  	public void setMaximumTitleSize(Vec3d maximumTitleSize) {
  		this.maximumTitleSize = maximumTitleSize;
  	}
  	
  	public Vec3d getMaximumTitleSize() {
  		return maximumTitleSize;
  	}

  	protected int getMinorTickOffsetCount() {
  		return minorTickOffsetCount;
  	}
  	
  	protected int getSecondaryLabelCount() {
  		return secondaryLabelCount;
  	}
	
	/**
	 * Labels, offsets and label colours share one value-count scope, and rawLabelCount is the
	 * count for all three together. Minor tick offsets and secondary labels are each counted in
	 * their own scope.
	 */
	public void init(AInitAction initAction) {
		super.init(initAction);
		initAction.pushValueCount();
		labels.init(initAction);
		labelOffset.init(initAction);
		labelColor.init(initAction);
		rawLabelCount = initAction.getValueCount();
		initAction.popValueCount();
		initAction.pushValueCount();
		minorTickOffset.init(initAction);
		minorTickOffsetCount = initAction.getValueCount();
		initAction.popValueCount();

		initAction.pushValueCount();
		secondaryLabels.init(initAction);
		secondaryLabelCount = initAction.getValueCount();
		initAction.popValueCount();
		// Secondary labels are optional. When present there must be exactly one per label, for
		// example 5 secondary labels for 5 labels.
		if (secondaryLabelCount > 0 && secondaryLabelCount != rawLabelCount)
			throw new IllegalStateException("secondaryLabels count ("
					+ secondaryLabelCount + ") != label count ("
					+ rawLabelCount + ")");
	}

  	/**
  	 * Only the label and offset properties are reset here, alongside the element's own reset.
  	 */
  	public void reset(AResetAction resetAction){
		super.reset(resetAction);
		labels.reset(resetAction);
		labelOffset.reset(resetAction);
  	}
	
	protected void setLabels(StringPipe labels) {
		this.labels.connectFrom(labels);
	}

	protected void setLabelOffset(NumericPipe values) {
		labelOffset.connectFrom(values);
	}
	
	/**
	 * Get the orientation set on the axis line
	 */
	public int getOrientation() {
		return orientation;
	}
	
	/**
	 * Get the style set on the axis line
	 */
	public AxisStyle getStyle() {
		return style;
	}

	/**
	 * Get the orientation set on the axis labels
	 */
	public int getLabelOrientation() {
		return labelOrientation;
	}

	/**
	 * Get whether the axis is the primary axis
	 */
	public boolean isPrimary() {
		return primary;
	}
	
	/**
	 * Get the origin set on the axis line
	 */
	public double getOrigin() {
		return origin;
	}

	/**
	 * Get the space margin between labels and the axis line
	 */
	public int getLabelMargin() {
		return labelMargin;
	}

	/**
	 * Get the set title position
	 */
	public int getTitlePosition() {
		return titlePosition;
	}
	
	/**
	 * Get the post fit processor for this axis
	 */
	public PostFitProcessor getPostFitProcessor() {
		return postFitProcessor;
	}
	
	/**
	 * Set the post fit processor for this axis
	 */
	public void setPostFitProcessor (PostFitProcessor processor) {
		postFitProcessor = processor;
	}
  
}
