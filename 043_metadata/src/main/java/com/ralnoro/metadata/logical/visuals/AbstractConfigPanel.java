package com.ralnoro.metadata.logical.visuals;

/**
 * Subclass this class (or implement ConfigPanelInterface) to be able to 
 * configure a visual component which implements ConfigPanelInterface.
 * 
 * This ConfigPanel holds constants which can be passed into the visual object
 * via its constructor.
 */
public abstract class AbstractConfigPanel implements ConfigPanelInterface
{
	public AbstractConfigPanel()
	{
	}
		
	/**
	 * Accepts every value; subclasses override this to reject initialization values an element
	 * cannot take.
	 */
	public void validateInitValue(Config.Element element, Object value)
	{
	}
}
