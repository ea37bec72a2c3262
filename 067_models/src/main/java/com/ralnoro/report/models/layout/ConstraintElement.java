package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.VisualContainerInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The base class for each of the other constraint elements
 */
public abstract class ConstraintElement extends ReportElement {
	
	
	/** Constant representing the horizontal alignment to the left */
   public static final String HALIGN_LEFT = "left";

   /** Constant representing the horizontal alignment to the center */
   public static final String HALIGN_CENTER = "center";

   /** Constant representing the horizontal alignment to the right */
   public static final String HALIGN_RIGHT = "right";

   /** Constant representing the vertical alignment to the top */
   public static final String VALIGN_TOP = "top";

   /** Constant representing the vertical alignment to the middle */
   public static final String VALIGN_MIDDLE = "middle";

   /** Constant representing the vertical alignment to the bottom */
   public static final String VALIGN_BOTTOM = "bottom";

   /**Constant representing the fill of none */
   public static final String FILL_NONE = "none";

   /** Constant representing the fill of horizontal */
   public static final String FILL_HORIZONTAL = "horizontal";

   /** Constant representing the fill of vertical */
   public static final String FILL_VERTICAL = "vertical";

   /** Constant representing the fill of Both */
   public static final String FILL_BOTH = "both";

   /**
    * Gets the `_constraintName`.
    * @return The Constraint Name
    */
   public String getConstraintName() {
      return _constraintName;
   }

   /**
    * Sets the `_constraintName`.
    * @param constraintName the `_constraintName` for this element.
    */
   public void setConstraintName(String constraintName) {
      this._constraintName = constraintName;
   }

   /**
    * Getter for width
    * @return the width
    */
   public Length getWidth() {
      return _width;
   }


   /**
	 * Sets the height.
	 *
	 * @param height the new height
	 */
	public void setHeight(final Length height) {
		this._height = height;
	}

	/**
	 * @param width the width to set
	 */
	public void setWidth(final Length width) {
		this._width = width;
	}

	/**
	 * Gets the height.
	 *
	 * @return the height
	 */
	public Length getHeight() {
		return _height;
	}

	/** The `_constraintName` for this element. */
   private String _constraintName;

   /** Width for the element. */
   private Length _width = null;

   /** Height for the element. */
   private Length _height = null;

   /** The getConstraint Element Map */
   private Map _constraintElementMap = new ConstraintElementMap(this);

   /** Map specific to a ConstraintElement. */
   private final static class ConstraintElementMap extends HashMap {

      /**
       * Constructor
       * @param owner the ConstraintElement
       */
      private ConstraintElementMap(final ConstraintElement owner) {
         this.owner = owner;
      }

      /**
       * Stores the element under the given key, which must be a String.
       * @param keyObj The key of the element
       * @param elementObj The element
       * @return Null or the previous value
       */
      public Object put(final Object keyObj, final Object elementObj) {
         // The cast makes keys String-only. Any other key type throws ClassCastException before
         // anything is stored.
         String key = (String) keyObj;
         return super.put(key, elementObj);
      }

      private final ConstraintElement owner;
   }
   
   /**
    * Sets both the width and the height
    * @param width The width
    * @param height The height
    */
   public void setAttributes(final Length width, final Length height) {
   	// Passing null for both clears the size, and isModified() then returns false.
   	setWidth(width);
   	setHeight(height);
   }
   
   /**
    * Gets is modified
    * @return True or False
    */
   public boolean isModified() {
   	// Modified as soon as either width or height is non-null. Clearing both returns it to
   	// unmodified.
   	if (_width == null && _height== null) {
   		return false;
   	}
   	return true;
   }

	/**
	 * The intent here is to determine the stylistic context for a particular style information.
	 * Optionally null will be retured for a top level structural object.
	 * @return Report Element
	 */
	ReportElement getStyleParent() {
		// Returns the layout of the nearest VisualContainerInterface ancestor, starting at the
		// grandparent. The direct parent is skipped even if it is a container. For example, with
		// parent P and grandparent G where G implements VisualContainerInterface, the result is
		// G.getLayout().
		ReportElement re = getParent();
		// With no parent there is no styling context, so the result is null.
		if (re == null)
			return null;
		re = re.getParent();
		while (re != null) {
			if (re instanceof VisualContainerInterface) {
				break;
			}
			re = re.getParent();
		}
		// Null when no ancestor above the parent implements VisualContainerInterface.
		if (re == null) {
			return null;
		}
		return ((VisualContainerInterface) re).getLayout();
	}
}
