/*
 * Typed accessors over a property bag for three cell settings: frame visibility, graphics
 * antialiasing and text antialiasing. Each setter stores a Boolean under its key in properties,
 * and each getter reads it back through SimplePropertyBag.Util.getBoolean, which also receives
 * propertyDefaults.
 */
package com.ralnoro.graphics.util.cell;

/**
 * Base model for all Cell properties.
 */
public class CellModel extends SimpleModel
{
	// Property names
	public static final Object FRAME_VISIBLE = "frameVisible";

	public static final Object ANTIALIASED_GRAPHICS = "antialiasedGraphics";

	public static final Object ANTIALIASED_TEXT = "antialiasedText";

	protected CellModel(SimplePropertyBagInterface delegate)
	{
		super( delegate);
	}

	public CellModel()
	{
	}

	/**
	 * Passes the given model's property delegate, not the model itself, to the superclass.
	 */
	public CellModel(SimplePropertyBagInterface delegate, SimpleModel model)
	{
		super( delegate, model.getPropertyDelegate());
	}

	public void setFrameVisible(Boolean value)
	{
		properties.set( FRAME_VISIBLE, value);
	}

	public Boolean getFrameVisible()
	{
		return SimplePropertyBag.Util.getBoolean( properties, FRAME_VISIBLE, propertyDefaults);
	}

	public void setAntialiasedGraphics(Boolean b)
	{
		properties.set( ANTIALIASED_GRAPHICS, b);
	}

	public Boolean getAntialiasedGraphics()
	{
		return SimplePropertyBag.Util.getBoolean( properties, ANTIALIASED_GRAPHICS, propertyDefaults);
	}

	public void setAntialiasedText(Boolean b)
	{
		properties.set( ANTIALIASED_TEXT, b);
	}

	public Boolean getAntialiasedText()
	{
		return SimplePropertyBag.Util.getBoolean( properties, ANTIALIASED_TEXT, propertyDefaults);
	}
}
