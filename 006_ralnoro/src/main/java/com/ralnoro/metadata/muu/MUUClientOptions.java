/*
 * Declares the command line switches of the upgrade client on top of the batch driver's options,
 * each named by a string constant. The constructor registers a commons-cli Option for every name
 * that isOptionSupported accepts, so a caller can pass a list of option names to expose only some
 * of them; with no list all fifteen are added. Only the repository option is required. Most
 * options take comma separated lists, but the two password options are limited to one value.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.logical.batch.BatchDriverOptions;

import org.apache.commons.cli.Option;

public class MUUClientOptions extends BatchDriverOptions
{
	/**
	 * Command line option for the repository name
	 */
	public static final String OPTION_REPOSITORY = "repository";
	
	/**
	 * Long name of the product code option; MUU_Client copies its first value into its static
	 * product code, which MUU uses to pick the upgrade classes to run.
	 */
	public static final String OPTION_PRODUCTCODE = "productcode";
	
	public static final String OPTION_TEMPDIR = "tempdir";
	
	public static final String OPTION_LEVDIR = "levdir";
	
	/**
	 * Each option name is the text typed after the dash, and also the key under which MUU_Client
	 * passes the option's value to MUU_Object.setProperty.
	 */
	public static final String OPTION_MUU_CHANGED_HOST = "changedhost";
	
	public static final String OPTION_MUU_CHANGED_PORT = "changedport";
	
	public static final String OPTION_MUU_GENSRVUSR_ID = "gensrvusr";
	
	public static final String OPTION_MUU_GENSRVUSR_PSWD = "gensrvpswd";
	
	public static final String OPTION_MUU_CUSTOM = "customoptions";	
	
	public static final String OPTION_MUU_SCRIPTNAME = "scriptname";	

	public static final String OPTION_MUU_CHANGED_USERNAME = "changeduserid";
	
	public static final String OPTION_MUU_CHANGED_USERPSWD = "changeduserpswd";	
	
	/**
	 * MUU_Client stores major, minor and software version in statics of its own. The directory,
	 * changed host, port and login, custom, general user and script options get no field there and
	 * reach the upgrade only through MUU_Object.setProperty.
	 */
	public static final String OPTION_MUU_CHANGED_MAJORVERSION = "major";
	
	public static final String OPTION_MUU_CHANGED_MINORVERSION = "minor";	
	
	public static final String OPTION_MUU_CHANGED_SOFTWAREVERSION = "softwareversion";	
	
    /**
     * Command line options.
     */
    public MUUClientOptions()
    {
        // Null means no list of allowed names, so every option below is registered.
        this(null);
    }
    

    /**
     * Command line options.
     * 
     * @param supportedOptions The options to support. If null entries, the default
     * is to support them all.
     */
	public MUUClientOptions(String[] supportedOptions)
	{
		Option option = null;
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_REPOSITORY))
		{
			// The option is marked required, so when it is registered a command line without
			// -repository fails with MissingOptionException, which main logs and rethrows.
			option = new Option(MUUClientOptions.OPTION_REPOSITORY, true,
				"Name of the repository to be upgraded");
			option.setArgName("Repository name"); //$NON-NLS-1$
			option.setRequired(true);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_PRODUCTCODE))
		{
			// The comma separator and unlimited arguments let one argument such as a,b carry
			// several product codes, although MUU_Client keeps only the first through getValue.
			option = new Option(MUUClientOptions.OPTION_PRODUCTCODE, true,
			"12 byte product code of the extension");
			option.setArgName("Product code"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_MAJORVERSION))
		{
			// Version options take a single argument with no separator and no numeric check, so
			// any text is accepted.
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_MAJORVERSION, true,
			"Number of the major version to be upgraded");
			option.setArgName("Major version"); //$NON-NLS-1$
			option.setRequired(false);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_MINORVERSION))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_MINORVERSION, true,
			"Number of the minor version  to be upgraded");
			option.setArgName("Minor version"); //$NON-NLS-1$
			option.setRequired(false);
			addOption(option);
		}		

		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_SOFTWAREVERSION))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_SOFTWAREVERSION, true,
					"Number of the software version to be upgraded");
			option.setArgName("Software version"); //$NON-NLS-1$
			option.setRequired(false);
			addOption(option);
		}		
		
		// Directory options accept comma separated lists in the same way as the product code.
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_TEMPDIR))
		{
			option = new Option(MUUClientOptions.OPTION_TEMPDIR, true,
			"Path of temporary directory");
			option.setArgName("Temporary directory"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_LEVDIR))
		{
			option = new Option(MUUClientOptions.OPTION_LEVDIR, true,
					"Path of configuration directory");
			option.setArgName("Configuration directory"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_HOST))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_HOST, true,
					"Name of the Changed host property");
			option.setArgName("Changed host name"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}

		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_PORT))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_PORT, true,
					"Name of the Changed port property");
			option.setArgName("changed port property"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_USERNAME))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_USERNAME, true,
					"Name of the Changed login");
			option.setArgName("changed login property"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CHANGED_USERPSWD))
		{
			// setArgs(1) limits the password to a single value, unlike the comma separated list
			// options around it.
			option = new Option(MUUClientOptions.OPTION_MUU_CHANGED_USERPSWD, true,
					"Password of the Changed login");
			option.setArgName("changed pswd property"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(1);
			addOption(option);
		}
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_CUSTOM))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_CUSTOM, true,
					"Name of the custome properties for MUU");
			option.setArgName("Custom properties"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}		
		
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_GENSRVUSR_ID))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_GENSRVUSR_ID, true,
					"ID of general server user");
			option.setArgName("general server user id"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}	
		
		// This password has the same one-value limit as the changed login password.
		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_GENSRVUSR_PSWD))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_GENSRVUSR_PSWD, true,
					"password of general server user");
			option.setArgName("general server user password"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(1);
			addOption(option);
		}		

		if (isOptionSupported(supportedOptions, MUUClientOptions.OPTION_MUU_SCRIPTNAME))
		{
			option = new Option(MUUClientOptions.OPTION_MUU_SCRIPTNAME, true,
					"name of the script file of a particular product");
			option.setArgName("script file name"); //$NON-NLS-1$
			option.setRequired(false);
			option.setValueSeparator(',');
			option.setArgs(Option.UNLIMITED_VALUES);
			addOption(option);
		}
	}
    
    
    /**
     * Helper method to determine whether an option is supported or not.
     * 
     * @param optionNames The list of supported options. This list is <i>always</i> the option name, 
     * <i>never</i> the short name.
     * @param name The name of the option to check.
     * 
     * @return True if the option is supported.
     */
    private boolean isOptionSupported(String[] optionNames, String name)
    {
        // If no list of supported options is given then we support all options.
        if (optionNames == null)
        {
            // Only a null array enables every option; an empty array enables none.
            return true;
        }
        
        // Look through to see if the given option is supported.
        int len = optionNames.length;
        
        // This is a linear, case sensitive match against long option names. Duplicates in the list
        // are harmless, while an empty list leaves even the required repository option
        // unregistered.
        for (int i = 0; i < len; i++)
        {
            String optionName = optionNames[i];
            
            if (optionName.equals(name))
            {
                return true;
            }
        }
        
        // When the name is absent, the constructor skips that option entirely.
        return false;
    }    	
}
