package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.AbstractConfigPanel;
import com.ralnoro.metadata.logical.visuals.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class contains the wizard input configuration information for StoredProcess objects.
 * 
 */

public class ConfigExecutionPanel extends AbstractConfigPanel
{
	//###########################################################
	//# Class Variables and Class Methods
	//###########################################################
	/** Singleton instance of this class */ 
	private static ConfigExecutionPanel _self = new ConfigExecutionPanel();
	
	/**
	 * _self must stay declared above these constants. Static fields initialise in textual order,
	 * so otherwise each Config.Element and Config.Filter would receive null.
	 */
	public static final Config.Element 		WIZARD_TITLE			= new Config.Element(_self, "WIZARD_TITLE", 2);

	public static final Config.Element 		WIZARD_DESCRIPTION		= new Config.Element(_self, "WIZARD_DESCRIPTION", 2);

	public static final Config.Element 		SERVER					= new Config.Element(_self, "SERVER", 7);

	public static final Config.Element 		SOURCE_CODE_REPOSITORY	= new Config.Element(_self, "SOURCE_CODE_REPOSITORY", 3);

	public static final Config.Element 		SOURCE_FILE				= new Config.Element(_self, "SOURCE_FILE", 3);

	public static final Config.Filter 		WORKSPACE_SERVERS		= new Config.Filter(_self, "WORKSPACE_SERVERS");

	public static final Config.Filter 		STORED_PROCESS_SERVERS	= new Config.Filter(_self, "STORED_PROCESS_SERVERS");

	public static final Config.Element 		RESULT_CAPABILITIES		= new Config.Element(_self, "RESULT_CAPABILITIES", 2);				// Specifies the types of results that this configuration supports.

	public static final Config.Selection 	PACKAGE				= new Config.Selection(_self, "PACKAGE");			// result capability: package output

	public static final Config.Selection 	STREAM				= new Config.Selection(_self, "STREAM");			// result capability: streaming output
	
	public static final Config.Element 		SERVER_TYPE_ANY			= new Config.Element(_self, "SERVER_TYPE_ANY", 1);

	public static final Config.Element 		SERVER_TYPE_WKS			= new Config.Element(_self, "SERVER_TYPE_WKS", 1);

	public static final Config.Element 		SERVER_TYPE_SPS			= new Config.Element(_self, "SERVER_TYPE_SPS", 1);

	public static final Config.Element 		ALLOW_EXECECUTION_ON_OTHER_SERVERS = new Config.Element(_self, "ALLOW_EXEC_ON_OTHER_SERVERS", 1);

	public static final Config.Element 		ALLOW_EXECECUTION_ON_SELECTED_SERVER_ONLY = new Config.Element(_self, "ALLOW_EXEC_ON_SELECTED_SERVER_ONLY", 1);

	public static final Config.Element 		STORE_SOURCE_CODE_IN_METADATA = new Config.Element(_self, "STORE_SOURCE_CODE_IN_METADATA", 1);

	public static final Config.Element 		STORE_SOURCE_CODE_ON_SERVER = new Config.Element(_self, "STORE_SOURCE_CODE_ON_SERVER", 1);

	/**
	 * Validates the passed value for a given configuration element of this configuration class.
	 * 
	 * @param element	Configuration element being set.
	 * @param value		Value being set in the configuration element.
	 * @throws IllegalStateException if the value is not valid for the element
	 */
	public void validateInitValue(Config.Element element, Object value)
	{
		// Only RESULT_CAPABILITIES is checked. A single ResultCapabilities, or a Collection
		// holding nothing else, is accepted. An empty Collection passes, and null throws.
		if (element == RESULT_CAPABILITIES)
		{
			if (value instanceof ResultCapabilities == false)
			{
				if (value instanceof Collection == false)
				{
					throw new IllegalStateException("Only ResultCapabilities objects or Collections of ResultCapabilities objects can be specified.");
				}
				Collection c = (Collection) value;
				for (Iterator ic = c.iterator(); ic.hasNext();)
				{
					Object o = ic.next();
					if (!(o instanceof ResultCapabilities))
					{
						throw new IllegalStateException("Only ResultCapabilities objects or Collections of ResultCapabilities objects can be specified.");
					}
				}
			}
		}
	}
	
	
	/** Class used to associate a set of ResultCapabilities Selections to a Server type filter */
	public static class ResultCapabilities
	{
		Config.Filter _serverType;

		Set _value;
		
		/**
		 * Creates a {@link ResultCapabilities} instance.
		 * 
		 * @param serverType	A Server Type filter.
		 * @param value			A Config.Selection object PACKAGE or STREAM or a set containing one or both of PACKAGE and STREAM
		 */
		public ResultCapabilities(Config.Filter serverType, Object value)
		{
			_serverType = serverType;
            // A single Selection is wrapped in a new HashSet, so _value always ends up a Set.
            if (value instanceof Config.Selection)
            {
            	HashSet set = new HashSet();
            	set.add(value);
            	value = set;
            }
            if (value instanceof Set == false)
            {
    			throw new IllegalStateException("Only Config.Selection objects or a Set of Config.Selection objects can be specified.");
            }
            Set c = (Set) value;
            // Any Config.Selection is accepted here, not only PACKAGE and STREAM. A null element
            // fails the instanceof test and throws.
            for (Iterator ic = c.iterator(); ic.hasNext();)
            {
                Object o = ic.next();
                if (o instanceof Config.Selection == false)
                {
                    throw new IllegalStateException("Only Config.Selection objects or a Set of Config.Selection objects can be specified.");
                }
            }
            // The filter is compared by identity, so only the WORKSPACE_SERVERS constant triggers
            // this rule. Any Set holding STREAM, alone or with PACKAGE, is refused for it.
            if (_serverType == WORKSPACE_SERVERS &&
                c.contains(STREAM))
            {
                throw new IllegalStateException("Streaming output is not allowed on Workspace servers.");
            }
            // A Set passed in is stored as given rather than copied, so later changes to it by the
            // caller show through.
            _value = (Set)value;
		}
	}
}
