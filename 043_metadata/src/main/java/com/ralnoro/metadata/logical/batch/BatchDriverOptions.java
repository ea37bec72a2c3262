package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScopeExtension;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Base Options generator class for use in generating command-line driver options.
 */
@SASScopeExtension("sas")
public class BatchDriverOptions extends Options {
    /**
     * The commons-cli Options class is serializable, and this fixes the version id for this
     * subclass.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Option for specifying DI Server host address.
     */
    public static final String OPTION_HOST = "host";

    /**
     * Option for specifying DI Server host port.
     */
    public static final String OPTION_PORT = "port";

    /**
     * Option for specifying user name for metdata login credential.
     */
    public static final String OPTION_USER = "user";

    /**
     * Option for specifying password for metdata login credential.
     */
    public static final String OPTION_PASSWORD = "password";
    
    /**
     * Option for specifying domain name for metdata login credential.
     */
    public static final String OPTION_DOMAIN = "domain";

    /**
     * Option for specifying the method profile.
     */
    public static final String OPTION_PROFILE = "profile";

    /**
     * Option for enabling debug logging.
     */
    public static final  String OPTION_DEBUG = "debug";
    
    /** 
     * Option for displaying help for the command. 
     */
    public static final String OPTION_HELP = "?";
    /** 
     * Option for displaying help for the command. 
     */
    public static final String OPTION_HELP_LONG = "help";
    
    /**
     * Option for specifying path and directory of log file to create.
     */
    public static final String OPTION_LOG = "log";
    
    /**
     * Option for preventing creation of log file
     */
    public static final String OPTION_NOLOG = "nolog";
        
    /**
     * Base Options generator class for use in generating command-line driver options.
     */
    public BatchDriverOptions() {
        // Create host option            
        Option option = new Option( OPTION_HOST, true, RB.getStringResource("BatchDriverOptions.Server.Desc.txt") );
        // The argument name is the placeholder shown for the value in the printed help.
        option.setArgName( RB.getStringResource("BatchDriverOptions.Server.ArgName.txt") );
        addOption(option);

        // Create port option
        option = new Option( OPTION_PORT, true, RB.getStringResource("BatchDriverOptions.Port.Desc.txt") );
        option.setArgName( RB.getStringResource("BatchDriverOptions.Port.ArgName.txt") );
        addOption(option);
        
        // Create user option
        option = new Option( OPTION_USER, true, RB.getStringResource("BatchDriverOptions.User.Desc.txt") );
        option.setArgName( RB.getStringResource("BatchDriverOptions.User.ArgName.txt") );
        addOption(option);

        // Create password option
        option = new Option( OPTION_PASSWORD, true, RB.getStringResource("BatchDriverOptions.Pass.Desc.txt") );
        option.setArgName( RB.getStringResource("BatchDriverOptions.Pass.ArgName.txt") );
        addOption(option);

        // Create domain option
        option = new Option( OPTION_DOMAIN, true, RB.getStringResource("BatchDriverOptions.Domain.Desc.txt") );
        option.setArgName( RB.getStringResource("BatchDriverOptions.Domain.ArgName.txt") );
        // Options are not required by default in commons-cli, so this and the other
        // setRequired(false) calls only make that explicit. None of these definitions makes host,
        // port or user mandatory at parse time.
        option.setRequired(false);
        addOption(option);

        // Create method profile name option
        option = new Option( OPTION_PROFILE, true, RB.getStringResource("BatchDriverOptions.Profile.Desc.txt") );
        option.setArgName( RB.getStringResource("BatchDriverOptions.Profile.ArgName.txt") );
        addOption(option);

        // Create debug option
        option = new Option( OPTION_DEBUG, false, RB.getStringResource("BatchDriverOptions.Debug.Desc.txt") );
        // A flag that takes no value; its presence alone is the setting.
        option.setRequired(false);
        addOption(option);

        // Create help option
        option = new Option( OPTION_HELP, OPTION_HELP_LONG, false, RB.getStringResource("BatchDriverOptions.Help.Desc.txt") );
        // Has the short name "?" and the long name "help", so either form asks for help.
        option.setRequired(false);
        addOption(option);
        
        // Create log file option
        option = new Option( OPTION_LOG, true, RB.getStringResource("BatchDriverOptions.Log.Desc.txt") );
        // Takes the log file location as its value.
        option.setArgName( RB.getStringResource("BatchDriverOptions.Log.ArgName.txt") );
        option.setRequired(false);
        addOption(option);
        
        // Create log off option
        option = new Option( OPTION_NOLOG, false, RB.getStringResource("BatchDriverOptions.Nolog.Desc.txt") );
        // A flag that takes no value, like debug.
        option.setRequired(false);
        addOption(option);
    }
}
