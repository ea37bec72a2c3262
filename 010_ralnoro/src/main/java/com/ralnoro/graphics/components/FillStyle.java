package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;
import com.ralnoro.visuals.GraphBIPResources;

import java.awt.Color;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;

/**
 The FillStyle class is a JavaBean component for configuring a fill style.
*/
public class FillStyle extends ModelBase {
    /* Internal constants */
    private static final int _FILL_TYPE_ = 20000;
    /**
     * Each family starts 100 apart, so the fill types are 20000-20004, the gradient modes
     * 20100-20104 and the image modes 20200-20209. A family with more than 100 members would run
     * into the next family's codes.
     */
    private static final int _GRADIENT_FILL_ = 20100;
    private static final int _IMAGE_FILL_ = 20200;
    /**
     * Prefix passed to every ConstantCollection below, together with each element's short name.
     */
    public static final String RB_KEY="FillStyle.";

    /**
     Fill type solid color
    */
    public static final int FILL_TYPE_SOLID_COLOR = _FILL_TYPE_;

    /**
     Fill type gradient
    */
    public static final int FILL_TYPE_GRADIENT = _FILL_TYPE_ + 1;

    /**
     Fill type image
    */
    public static final int FILL_TYPE_IMAGE = _FILL_TYPE_ + 2;

    /**
     Fill type image combined with color
    */
    public static final int FILL_TYPE_IMAGE_COLOR_BLEND = _FILL_TYPE_ + 3;

    /**
     Fill type image combined with gradient
    */
    public static final int FILL_TYPE_IMAGE_GRADIENT_BLEND = _FILL_TYPE_ + 4;

    /**
     Collection for fill types
    */
    public static final ConstantCollection FILL_TYPE =
        new ConstantCollection(RB_KEY,new ConstantCollection.Element[] {
            new ConstantCollection.Element(FILL_TYPE_SOLID_COLOR, "FILL_TYPE_SOLID_COLOR","SolidColor"),
            new ConstantCollection.Element(FILL_TYPE_GRADIENT,"FILL_TYPE_GRADIENT","Gradient"),
            new ConstantCollection.Element(FILL_TYPE_IMAGE,"FILL_TYPE_IMAGE","Image"),
            new ConstantCollection.Element(FILL_TYPE_IMAGE_COLOR_BLEND,"FILL_TYPE_IMAGE_COLOR_BLEND","ImageColorBlend"),
            new ConstantCollection.Element(FILL_TYPE_IMAGE_GRADIENT_BLEND,"FILL_TYPE_IMAGE_GRADIENT_BLEND","ImageGradientBlend")
        });

    /**
     Gradient fill from left to right
    */
    public static final int GRADIENT_FILL_LEFT_TO_RIGHT = _GRADIENT_FILL_;

    /**
     Gradient fill from bottom to top
    */
    public static final int GRADIENT_FILL_BOTTOM_TO_TOP = _GRADIENT_FILL_+1;

    /**
     Gradient fill from front to back
    */
    public static final int GRADIENT_FILL_FRONT_TO_BACK = _GRADIENT_FILL_+2;

    /**
     Gradient fill diagonal up
    */
    public static final int GRADIENT_FILL_DIAGONAL_UP = _GRADIENT_FILL_+3;

    /**
     Gradient fill diagonal down
    */
    public static final int GRADIENT_FILL_DIAGONAL_DOWN = _GRADIENT_FILL_+4;


    /**
     Collection for gradient fill modes
    */
    public static final ConstantCollection GRADIENT_FILL =
        new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
            new ConstantCollection.Element(GRADIENT_FILL_LEFT_TO_RIGHT,"GRADIENT_FILL_LEFT_TO_RIGHT","LeftToRight"),
            new ConstantCollection.Element(GRADIENT_FILL_BOTTOM_TO_TOP,"GRADIENT_FILL_BOTTOM_TO_TOP","BottomToTop"),
            new ConstantCollection.Element(GRADIENT_FILL_FRONT_TO_BACK,"GRADIENT_FILL_FRONT_TO_BACK","FrontToBack"),
            new ConstantCollection.Element(GRADIENT_FILL_DIAGONAL_UP,"GRADIENT_FILL_DIAGONAL_UP","DiagonalUp"),
            new ConstantCollection.Element(GRADIENT_FILL_DIAGONAL_DOWN,"GRADIENT_FILL_DIAGONAL_DOWN","DiagonalDown")
        });

    /**
     Image stretched to fill the entire region
    */
    public static final int IMAGE_FILL_STRETCH = _IMAGE_FILL_;

    /**
     Image tiled over whole region
    */
    public static final int IMAGE_FILL_TILE = _IMAGE_FILL_ + 1;

    /**
     Image repeated at x,y location
    */
    public static final int IMAGE_FILL_POINT = _IMAGE_FILL_ + 2;

    /**
     Image positioned to center within region
    */
    public static final int IMAGE_FILL_CENTER = _IMAGE_FILL_ + 3;

    /**
     Image positioned to top of region
    */
    public static final int IMAGE_FILL_TOP = _IMAGE_FILL_ + 4;

    /**
     Image positioned to top left of region
    */
    public static final int IMAGE_FILL_TOP_LEFT = _IMAGE_FILL_ + 5;

    /**
     Image positioned to top right of region
    */
    public static final int IMAGE_FILL_TOP_RIGHT = _IMAGE_FILL_ + 6;

    /**
     Image positioned to bottom of region
    */
    public static final int IMAGE_FILL_BOTTOM = _IMAGE_FILL_ + 7;

    /**
     Image positioned to bottom left of region
    */
    public static final int IMAGE_FILL_BOTTOM_LEFT = _IMAGE_FILL_ + 8;

    /**
     Image positioned to bottom right of region
    */
    public static final int IMAGE_FILL_BOTTOM_RIGHT = _IMAGE_FILL_ + 9;

    /**
     Collection for image fill modes
    */
    public static final ConstantCollection IMAGE_FILL =
        new ConstantCollection(RB_KEY, new ConstantCollection.Element[] {
            new ConstantCollection.Element(IMAGE_FILL_STRETCH,"IMAGE_FILL_STRETCH","Stretch"),
            new ConstantCollection.Element(IMAGE_FILL_TILE,"IMAGE_FILL_TILE","Tile"),
            new ConstantCollection.Element(IMAGE_FILL_POINT,"IMAGE_FILL_POINT","Point"),
            new ConstantCollection.Element(IMAGE_FILL_CENTER,"IMAGE_FILL_CENTER","Center"),
            new ConstantCollection.Element(IMAGE_FILL_TOP,"IMAGE_FILL_TOP","Top"),
            new ConstantCollection.Element(IMAGE_FILL_TOP_LEFT,"IMAGE_FILL_TOP_LEFT","TopLeft"),
            new ConstantCollection.Element(IMAGE_FILL_TOP_RIGHT,"IMAGE_FILL_TOP_RIGHT", "TopRight"),
            new ConstantCollection.Element(IMAGE_FILL_BOTTOM,"IMAGE_FILL_BOTTOM","Bottom"),
            new ConstantCollection.Element(IMAGE_FILL_BOTTOM_LEFT,"IMAGE_FILL_BOTTOM_LEFT","BottomLeft"),
            new ConstantCollection.Element(IMAGE_FILL_BOTTOM_RIGHT,"IMAGE_FILL_BOTTOM_RIGHT","BottomRight")
        });

    /* One of the FILL_TYPE_* constants; indicates the type of the fill */
    private int     fillType             = FILL_TYPE_SOLID_COLOR;

    /**
     * Copied by apply and compared in equals, like every field below.
     */
    private boolean visible              = true;

    /**
     * Stays non-null: the color constructor keeps white when given null, and the setter throws on
     * null.
     */
    private Color   solidFillColor       = Color.white;

    private int     imageFill            = IMAGE_FILL_CENTER;

    /**
     * The only property that may be null; the image constructor and setImageIcon store it as
     * given. getImageIcon fills in its image lazily.
     */
    private ImageIcon imageIcon                 = null;

    private Color   imageFillColor       = Color.white;

    /**
     * No constructor sets the three blend colors; only their setters and apply change them. All
     * start as white.
     */
    private Color   solidBlendColor      = Color.white;
    private Color   gradientBlendBeginColor      = Color.white;
    private Color   gradientBlendEndColor      = Color.white;

    /**
     X offset for image fill modes
    */
    private int     x                    = 0;

    /**
     Y offset for Image fill modes
    */
    private int     y                    = 0;

    private int     gradientFill         = GRADIENT_FILL_LEFT_TO_RIGHT;

    private Color   gradientFillBeginColor = Color.white;

    /**
     * By default the gradient runs from white (begin) to gray (end).
     */
    private Color   gradientFillEndColor = Color.gray;

    /**
     Constructor
    */
    public FillStyle() {
    }

    /**
     Constructor
     @param solidColor The solidFillColor to set
    */
    public FillStyle(Color solidColor) {
        // A null color keeps the white default rather than throwing as setSolidFillColor does. The
        // fill type stays FILL_TYPE_SOLID_COLOR.
        if(solidColor != null)
            solidFillColor = solidColor;
    }

    /**
     Constructor
    */
    public FillStyle(Color beginColor, Color endColor, int gradientFill) {
        // The fill type is switched to gradient even when the colors or the mode are rejected
        // below.
        fillType = FILL_TYPE_GRADIENT;

        if(beginColor != null)
            gradientFillBeginColor = beginColor;

        if(endColor != null)
            gradientFillEndColor = endColor;

        // Uses isValid, not validate, so an unknown mode is ignored and the style keeps
        // GRADIENT_FILL_LEFT_TO_RIGHT instead of throwing.
        if(GRADIENT_FILL.isValid(gradientFill))
            this.gradientFill = gradientFill;
    }

    /**
     Constructor
     @param imageIcon The imageIcon to set
     @param imageFillColor The imageFillColor to set
    */
    public FillStyle(ImageIcon imageIcon, Color imageFillColor, int imageFill) {
        // The icon is stored as given, even when null. A null fill color keeps white.
        fillType = FILL_TYPE_IMAGE;

        if(imageFillColor != null)
            this.imageFillColor = imageFillColor;

        // An unknown mode is ignored and the style keeps IMAGE_FILL_CENTER.
        if(IMAGE_FILL.isValid(imageFill))
            this.imageFill = imageFill;

        this.imageIcon = imageIcon;
    }

    /**
     * Copies every property of s. Colors and the ImageIcon are shared by reference, so the lazy
     * image load in getImageIcon on either style affects both. A null s does nothing and fires no
     * event.
     */
    public final void apply(FillStyle s) {
        if(s==null) return;

        fillType             = s.fillType;
        visible              = s.visible;
        solidFillColor       = s.solidFillColor;
        imageFill            = s.imageFill;
        imageIcon            = s.imageIcon;
        imageFillColor       = s.imageFillColor;
        x                    = s.x;
        y                    = s.y;
        gradientFill         = s.gradientFill;
        gradientFillBeginColor = s.gradientFillBeginColor;
        gradientFillEndColor = s.gradientFillEndColor;
        
        solidBlendColor = s.solidBlendColor;
        gradientBlendBeginColor = s.gradientBlendBeginColor;
        gradientBlendEndColor = s.gradientBlendEndColor;

        // One event for the whole copy, with an empty property name and this style as the new
        // value, instead of one event per field.
        firePropertyChange("",null,this);
    }

    /**
     Set the "fill type" of the fill style
     @param fillType The type of the fill
     @exception IllegalArgumentException If the 'fillType' is not valid
    */
    public final void setFillType(int fillType) throws IllegalArgumentException {
        // validate throws before any assignment, so a rejected code leaves the fill type and
        // listeners untouched.
        FILL_TYPE.validate(fillType);
        int oldValue= this.fillType;
        this.fillType = fillType;
        firePropertyChange("fillType", oldValue, fillType);
    }

    /**
     Get the "fill type" that indicates the filltype of this fill style.
     @return The type of this fill style
    */
    public final int getFillType() {
        return fillType;
    }

    /**
     Set the visibility of this fill style
     @param visible The visibility of this style
    */
    public final void setVisible(boolean visible) {
        boolean oldValue= this.visible;
        this.visible = visible;
        firePropertyChange("visible", oldValue, visible);
    }

    /**
     Get the visibility of this fill style
     @return The visibility of this fill style
    */
    public final boolean isVisible() {
        return visible;
    }

    /**
     Set the solid fill color of this fill style
     @param solidFillColor The fill color of this style
     @exception IllegalArgumentException If the 'solidFillColor' is null
    */
    public final void setSolidFillColor(Color solidFillColor) throws IllegalArgumentException {
        // Null is rejected before the field changes, so the color is never null.
        if(solidFillColor==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.solidFillColor;
        this.solidFillColor = solidFillColor;
        firePropertyChange("solidFillColor", oldValue, solidFillColor);
    }

    /**
     Get the solid fill color of this fill style
     @return The fill color of this style
    */
    public final Color getSolidFillColor() {
        return solidFillColor;
    }

    /**
     Set the gradient fill style
     @param gradientFill The gradient fill in which a color initially appears
     @exception IllegalArgumentException If the 'gradientFill' is not valid.
    */
    public final void setGradientFill(int gradientFill) throws IllegalArgumentException {
        GRADIENT_FILL.validate(gradientFill);
        int oldValue= this.gradientFill;
        this.gradientFill = gradientFill;
        firePropertyChange("gradientFill", oldValue, gradientFill);
    }

    /**
     Get the gradient fill style
     @return The gradient fill style
    */
    public final int getGradientFill() {
        return this.gradientFill;
    }

    /**
     Set the gradient fill begin color
     @param color The gradient fill begin color
     @exception IllegalArgumentException If the 'gradientFillBeginColor' is null
    */
    public final void setGradientFillBeginColor(Color color) throws IllegalArgumentException {
        if(color==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.gradientFillBeginColor;
        this.gradientFillBeginColor = color;
        firePropertyChange("gradientFillBeginColor", oldValue, color);
    }

    /**
     Get the gradient fill begin color
     @return The gradient fill begin color
    */
    public final Color getGradientFillBeginColor() {
        return gradientFillBeginColor;
    }

    /**
     Set the gradient fill end color
     @param color The gradient fill end color
     @exception IllegalArgumentException If the 'gradientFillEndColor' is null
    */
    public final void setGradientFillEndColor(Color color) throws IllegalArgumentException {
        if(color==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.gradientFillEndColor;
        this.gradientFillEndColor = color;
        firePropertyChange("gradientFillEndColor", oldValue, color);
    }

    /**
     Get the gradient fill end color
     @return The gradient fill end color
    */
    public final Color getGradientFillEndColor() {
        return gradientFillEndColor;
    }

    /**
     Set How the image should be filled
     @param imageFill The image fill mode
     @exception IllegalArgumentException If the 'imageFill' is not valid.
    */
    public final void setImageFill(int imageFill) throws IllegalArgumentException {
        IMAGE_FILL.validate(imageFill);
        int oldValue= this.imageFill;
        this.imageFill = imageFill;
        firePropertyChange("imageFill", oldValue, imageFill);
    }

    /**
     Get the image fill mode
     @return The current image fill mode
    */
    public final int getImageFill() {
        return this.imageFill;
    }

    /**
     Set the image fill color - this is the color of
     the frame or fill around the image icon.
     @param imageFillColor The color of the image fill
     @exception IllegalArgumentException If the 'imageFillColor' is null
    */
    public final void setImageFillColor(Color imageFillColor) throws IllegalArgumentException {
        if(imageFillColor==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.imageFillColor;
        this.imageFillColor = imageFillColor;
        firePropertyChange("imageFillColor", oldValue, imageFillColor);
    }

    /**
     Get the image fill color
     @return The current image fill color
    */
    public final Color getImageFillColor() {
        return imageFillColor;
    }

    /**
     Set the solid fill blend color of this fill style
     @param solidBlendColor The blend color of this style
     @exception IllegalArgumentException If the 'solidBlendColor' is null
    */
    public final void setSolidBlendColor(Color solidBlendColor) throws IllegalArgumentException {
        if(solidBlendColor==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.solidBlendColor;
        this.solidBlendColor = solidBlendColor;
        firePropertyChange("solidBlendColor", oldValue, solidBlendColor);
    }

    /**
     Get the solid blend color of this fill style
     @return The blend color of this style
    */
    public final Color getSolidBlendColor() {
        return solidBlendColor;
    }

    /**
     Set the gradient image blend begin color of this fill style
     @param color The blend color of this style
     @exception IllegalArgumentException If the 'color' is null
    */
    public final void setGradientBlendBeginColor(Color color) throws IllegalArgumentException {
        if(color==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.gradientBlendBeginColor;
        this.gradientBlendBeginColor = color;
        // The event name is "imageGradientBlendBeginColor", not the field or getter name.
        // Listeners must match this string.
        firePropertyChange("imageGradientBlendBeginColor", oldValue, color);
    }

    /**
     Get the gradient image blend begin color of this fill style
     @return The blend color of this style
    */
    public final Color getGradientBlendBeginColor() {
        return gradientBlendBeginColor;
    }

    /**
     Set the gradient image blend end color of this fill style
     @param color The blend color of this style
     @exception IllegalArgumentException If the 'color' is null
    */
    public final void setGradientBlendEndColor(Color color) throws IllegalArgumentException {
        if(color==null) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        Color oldValue= this.gradientBlendEndColor;
        this.gradientBlendEndColor = color;
        // The event name is "imageGradientBlendEndColor", not the field or getter name.
        firePropertyChange("imageGradientBlendEndColor", oldValue, color);
    }

    /**
     Get the gradient image blend end color of this fill style
     @return The blend color of this style
    */
    public final Color getGradientBlendEndColor() {
        return gradientBlendEndColor;
    }

    /**
     Sets the image
     @param imageIcon The imageIcon to set
    */
    public final void setImageIcon(ImageIcon imageIcon) {
        ImageIcon oldValue= this.imageIcon;
        this.imageIcon = imageIcon;
        // The event name is "image", not "imageIcon". Null is accepted.
        firePropertyChange("image", oldValue, imageIcon);
    }

    /**
     Gets the icon to be displayed for this image fill.
     If no image icon is associated with this object then null will be returned.
     @return ImageIcon The image icon to display or null if none
    */
    public final ImageIcon getImageIcon() {
        // Getter with a side effect. An icon that has a description but no image treats the
        // description as a resource name and loads the image into the stored icon. Once an image
        // is set, later calls skip this block.
        if (this.imageIcon != null &&
            imageIcon.getImage()==null &&
            imageIcon.getDescription()!=null) {

            // Tries the graph resources first. Only an exception falls through to the file lookup.
            try {
                this.imageIcon.setImage(GraphBIPResources.getImage(imageIcon.getDescription()));
            } catch (Exception e) {
                // The description is then tried as a file name. Anything but a COMPLETE load
                // status stores the "res/Invalid.gif" placeholder, so the icon still gets an
                // image.
                ImageIcon image = new ImageIcon(imageIcon.getDescription());
                if (image.getImageLoadStatus() ==
                    MediaTracker.COMPLETE)
                    this.imageIcon.setImage(image.getImage());
                else
                    this.imageIcon.setImage(GraphBIPResources.getImage("res/Invalid.gif"));
            }
        }
        return this.imageIcon;
    }


    /**
     Set the x offset for Image fill (IMAGE_FILL_POINT only)
     @param x The horizontal offset into the image to start the drawing.
    */
    public final void setX(int x) {
        int oldValue= this.x;
        this.x = x;
        firePropertyChange("x", oldValue, x);
    }

    /**
     Get the X offset for Image fill (IMAGE_FILL_POINT only)
     @return The horizontal offset into the image to start the drawing.
    */
    public final int getX() {
        return x;
    }

    /**
     Set the y offset for Image fill (IMAGE_FILL_POINT only)
     @param y The vertical offset into the image to start the drawing.
    */
    public final void setY(int y) {
        int oldValue= this.y;
        this.y = y;
        firePropertyChange("y", oldValue, y);
    }

    /**
     Get the y offset for Image fill (IMAGE_FILL_POINT only)
     @return The vertical offset into the image to start the drawing.
    */
    public final int getY() {
        return y;
    }

    /**
       Compares this object against the specified object.
       @param obj The object to compare
       @return Returns true if the objects are the same. Two fill styles are
       considered equal if both objects have the same property values, false otherwise.
    */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes, so a subclass instance is never equal to a plain FillStyle.
        if (obj == null || !getClass().equals(obj.getClass())) return false;

        final FillStyle arg = (FillStyle) obj;

        // All fields count, plus the state compared by super.equals.
        if ((fillType == arg.fillType)
           && (visible == arg.visible)
           && (imageFill == arg.imageFill)
           && (x == arg.x)
           && (y == arg.y)
           && (gradientFill == arg.gradientFill)
           && (Util.equal(solidFillColor, arg.solidFillColor))
           && (Util.equal(imageIcon, arg.imageIcon))
           && (Util.equal(imageFillColor, arg.imageFillColor))
           && (Util.equal(gradientFillBeginColor, arg.gradientFillBeginColor))
           && (Util.equal(gradientFillEndColor, arg.gradientFillEndColor))
           && (Util.equal(solidBlendColor, arg.solidBlendColor))
           && (Util.equal(gradientBlendBeginColor, arg.gradientBlendBeginColor))
           && (Util.equal(gradientBlendEndColor, arg.gradientBlendEndColor))
           && super.equals(arg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses only the class name. This stays consistent with equals and with later property
        // changes, but every instance of one class lands in the same hash bucket.
        return getClass().getName().hashCode();
    }
}
