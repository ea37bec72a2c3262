/*
 * Declares a set of Config.Element keys that all belong to one shared ConfigGeneralPanel instance,
 * each built from that instance, its own name string and an integer argument. The keys cover
 * wizard and help text, general object properties such as name, description, type, context and
 * dates, and entries named for saving on close, parent OK, last-updated handling and hiding from
 * the user.
 */
package com.ralnoro.metadata.logical.visuals;

public class ConfigGeneralPanel extends AbstractConfigPanel{
    
    private static final ConfigGeneralPanel _self;
    
    static {
        // The instance is created in a static block placed before the element fields, so static
        // initialization runs it first and every element is built with a non-null panel.
        _self = new ConfigGeneralPanel();
    }

    public static final Config.Element WIZARD_TITLE = new Config.Element(_self, "WIZARD_TITLE", 2);
    public static final Config.Element WIZARD_DESCRIPTION = new Config.Element(_self, "WIZARD_DESCRIPTION", 2);
    public static final Config.Element HELP_PRODUCT = new Config.Element(_self, "HELP_PRODUCT", 2);
    public static final Config.Element HELP_TOPIC = new Config.Element(_self, "HELP_TOPIC", 2);
    public static final Config.Element NAME = new Config.Element(_self, "NAME", 35);
    public static final Config.Element DISPLAY_NAME = new Config.Element(_self, "DISPLAY_NAME", 9);
    public static final Config.Element DESCRIPTION = new Config.Element(_self, "DESCRIPTION", 42);
    public static final Config.Element TYPE = new Config.Element(_self, "TYPE", 8);
    public static final Config.Element CONTEXT = new Config.Element(_self, "CONTEXT", 8);
    public static final Config.Element CREATED = new Config.Element(_self, "CREATED", 8);
    public static final Config.Element MODIFIED = new Config.Element(_self, "MODIFIED", 8);
    public static final Config.Element KEYWORDS = new Config.Element(_self, "KEYWORDS", 10);
    public static final Config.Element RESPONSIBILITIES = new Config.Element(_self, "RESPONSIBILITIES", 8);
    
    public static final Config.Element SAVE_SETTINGS_AND_CLOSE = new Config.Element(_self, "SAVE_SETTINGS_AND_CLOSE", 16);
    public static final Config.Element ON_PARENT_OK = new Config.Element(_self, "ON_PARENT_OK", 16);
    
    public static final Config.Element LASTUPDATED_UNAFFECTED_BY_CHANGELIST = new Config.Element(_self, "LASTUPDATED_UNAFFECTED_BY_CHANGELIST", 32);
    
    public static final Config.Element HIDEFROMUSER = new Config.Element(_self, "HIDEFROMUSER", 8);
}
