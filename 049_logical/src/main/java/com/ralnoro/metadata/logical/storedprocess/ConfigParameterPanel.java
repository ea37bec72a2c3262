package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.AbstractConfigPanel;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.prompts.groups.PromptGroupInterface;

/**
 * Configuration options for specifying parameters for the Stored Process.
 */
public class ConfigParameterPanel extends AbstractConfigPanel {
	
	// these variables must be the first ones defined in the class
	private static ConfigParameterPanel _self = new ConfigParameterPanel();
	public static final Config.Element PANEL = new Config.Element( _self, "PANEL", 8 );
	public static final Config.Element WIZARD_TITLE = new Config.Element( _self, "WIZARD_TITLE", 2 );
	public static final Config.Element WIZARD_DESCRIPTION = new Config.Element( _self, "WIZARD_DESCRIPTION", 2 );
	public static final Config.Element PARAMETER_TREE = new Config.Element( _self, "PARAMETER_TREE", 2 );

	/**
	 * Only PARAMETER_TREE is checked; other elements accept any value.
	 */
	public void validateInitValue( Config.Element element, Object value )
		{
	//	 validate the values given
		if ( element == PARAMETER_TREE )
			{
			// Any implementation of PromptGroupInterface is accepted; null fails this test and
			// reaches the exception.
			if ( value instanceof PromptGroupInterface )
				return;
			
			throw new IllegalStateException( "Only a PromptGroupInterface object can be specified." );
			}
		}
	}
