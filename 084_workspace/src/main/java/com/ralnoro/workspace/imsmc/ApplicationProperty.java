package com.ralnoro.workspace.imsmc;

import com.ralnoro.workspace.imsmc.model.MessageHandler;
import com.ralnoro.workspace.imsmc.model.MessageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * reads and writes user preferences from a property file, new or existing, in the user's 'home' directory.
 */
public class ApplicationProperty extends Properties {

    /**
     * Properties is Serializable, so a fixed serial version id is declared here.
     */
    private static final long serialVersionUID = 8085328467757650177L;

    /**
     * Null until the first read or write, then holds every preference for the process. All methods
     * are static and work on this one shared instance, so the file is loaded once and later edits
     * to the file on disk are not seen.
     */
    protected static Properties m_appProperties = null;

    /**
     * lazily resolved class reference, used for the resource bundle and for logging
     */
    static Class applicationPropertyClass;

    /**
     * Static fields initialize in textual order, so applicationPropertyClass is still null here
     * and classForName always runs. The assignment inside the conditional caches the Class for the
     * later logging calls.
     */
    static ApplicationResource bundle = new ApplicationResource(applicationPropertyClass == null ?
                                                ( applicationPropertyClass = classForName("com.ralnoro.workspace.imsmc.ApplicationProperty")) :
                applicationPropertyClass);
    /**
     * Join rule for manual joins
     */
    public static final String JOIN_RULE_MANUAL = "manual";
    /**
     * Join rule for imported joins
     */
    public static final String JOIN_RULE_IMPORT = "import";
    /**
     * Join rule for guessed joins
     */
    public static final String JOIN_RULE_GUESS = "guess";

    /**
     * join display rule for IMS styled joins
     */
    public static final String JOIN_DISPLAY_IMS = "imsStyledJoinLines";
    /**
     * join display rule for EG styled joins
     */
    public static final String JOIN_DISPLAY_EG = "egStyledJoinLines";
    /**
     * join display rule for custom
     */
    public static final String JOIN_DISPLAY_CUSTOM = "customStyledJoinLines";
    /**
     * join display rule for 'Version One' styled joins
     */
    public static final String JOIN_DISPLAY_VERSION_TWO = "versionOneStyledJoinLines";

    /**
     * user preference of which kind of descriptions to display
     */
    public static final String DESCRIPTION_PREFERENCE = "descPref";
    /**
     * user preference of which kind of descriptions to display for dbd's
     */
    public static final String DATA_BASE_DESCRIPTION = "dbdesc";
    /**
     * user preference of which kind of descriptions to display for column's
     */
    public static final String TABLE_COLUMN_DESCRIPTION = "tableColDesc";
    /**
     * user preference of which kind of descriptions to display for expression's
     */
    public static final String EXPRESSION_DESCRIPTION = "expressionDesc";

    /**
     * user preference of which style of relationship lines should create if automatically applying relationships
     */
    public static final String REL_OPTION_AUTO_JOIN = "JoinRule";

    /**
     * user preference of whether to automatically remember previous window size and location
     */
    public static final String REMEMBER_AND_RESTORE_WINDOW_INFORMATION = "rememberRestorePreviousWindowSizeLoc";
    /**
     * Defaults like this are passed by callers as the defaultValue to the getters. The file gains
     * an entry for a key only once a setter has stored it.
     */
    public static final boolean REMEMBER_AND_RESTORE_WINDOW_INFORMATION_DEFAULT = true;

    /**
     * user preference last state of visual showing of properties pane
     */
    public static final String PROPERTIES_PANE_LAST_SHOWING_STATE = "propertiesPaneLastShowing";
    /**
     * user preference last state of visual showing of repository pane
     */
    public static final String REPOSITORY_PANE_LAST_SHOWING_STATE = "repositoryPaneLastShowing";

    /**
     * user preference window width
     */
    public static final String WINDOW_WIDTH = "windowWidth";
    /**
     * user preference window height
     */
    public static final String WINDOW_HEIGHT = "windowHeight";

    /**
     * user preference window x position
     */
    public static final String WINDOW_X = "windowX";

    /**
     * user preference window y position
     */
    public static final String WINDOW_Y = "windowY";

    /**
     * user preference repository pane slider position
     */
    public static final String WINDOW_REPOSITORY_SLIDER_POSITION = "reposSliderOffset";
    /**
     * user preference property table slider position
     */
    public static final String WINDOW_PROPTABLE_SLIDER_POSITION = "propertyTableSliderOffset";
    /**
     * user preference map pane slider position
     */
    public static final String WINDOW_MAP_PANE_SLIDER_POSITION = "mapPaneSliderOffset";
    /**
     * user preference map properties pane slider position
     */
    public static final String WINDOW_PROPERTIES_PANE_SLIDER_POSITION = "mapPropertiesPaneSliderOffset";

    /**
     * user preference whether the automatic join rule is also applied to aliases
     */
    public static final String APPLY_JOIN_RULE_TO_ALIASES =
            "applyJoinRuleToAliases";
    public static final boolean APPLY_JOIN_RULE_TO_ALIASES_DEFAULT = true;

    /**
     * user preference of whether DI item names should have _ underscores translated to ' spaces.
     */
    public static final String DI_OPTION_REPLACE_UNDERSCORES =
            "replaceUnderscoresDINames";
    public static final boolean DI_OPTION_REPLACE_UNDERSCORES_DEFAULT = true;
            
    /**
     * user preference whether DI item names get initial capitals
     */
    public static final String DI_OPTION_INIT_CAP =
            "initCapDINames";
    public static final boolean DI_OPTION_INIT_CAP_DEFAULT = true;
    /**
     * user preference maybe to use labels when creating Data Item names, or names
     */
    public static final String DI_OPTION_USE_LABELS =
            "useLabelsDINames";
    public static final boolean DI_OPTION_USE_LABELS_DEFAULT = true;
    /**
     * user preference maybe to create the created Data Items in a target folder
     */
    public static final String DI_OPTION_CREATE_TARGET_FOLDER =
            "createTargetFolderDItems";
    public static final boolean DI_OPTION_CREATE_TARGET_FOLDER_DEFAULT = true;
            

    /**
     * user preference of whether data selection offers an XML view button
     */
    public static final String OPTION_SHOW_XML_BUTTON_FOR_DATASELECTION =
                    "showXMLforDataSelection";
    public static final boolean OPTION_SHOW_XML_BUTTON_FOR_DATASELECTION_DEFAULT =
                    false;
    
    /**
     * user preference whether the 'Developer Options' tab should show
     */
    public static final String OPTION_SHOW_DEVELOPER_OPTIONS_TAB =
                    "showDeveloperOptionsTab";
    public static final boolean OPTION_SHOW_DEVELOPER_OPTIONS_TAB_DEFAULT =
        true;
    
    /**
     * user preference for the Developer Options tab - warn user if any 
     * INI file entries are missing
     */
    public static final String OPTION_SHOW_DEVELOPER_WARN_MISSING_INI =
                    "warnMissingINI";
    public static final boolean OPTION_SHOW_DEVELOPER_WARN_MISSING_INI_DEFAULT =
        true;
    /**
     * user preference for the Developer Options tab - warn user if any 
     * Help entries are missing
     */
    public static final String OPTION_SHOW_DEVELOPER_WARN_MISSING_HELPS =
                    "warnMissingHelps";
    public static final boolean OPTION_SHOW_DEVELOPER_WARN_MISSING_HELPS_DEFAULT =
        true;
    

    /**
     * user preference for the Developer Options tab - show the project management view
     */
    public static final String OPTION_SHOW_DEVELOPER_PROJECT_MANAGEMENT_VIEW =
                    "projectManagementView";
    public static final boolean OPTION_SHOW_DEVELOPER_PROJECT_MANAGEMENT_VIEW_DEFAULT =
        false;
        
    /**
     * Shows detailed map icons on the analysis tree
     */
    public static final String OPTION_SHOW_DETAILED_MAP_ICONS =
            "showDetailedMapIcons";
    public static final boolean OPTION_SHOW_DETAILED_MAP_ICONS_DEFAULT = true;
    
    /**
     * whether to show the hint at system startup  
     */
    public static final String OPTION_SHOW_STARTUP_HINT1 =
            "showStartUpHintText";
    public static final boolean OPTION_SHOW_STARTUP_HINT1_DEFAULT = true;
    
    /**
     * whether on startup the Repository Browser should be shown (initShow),
     * not shown (initHide) or restored (remember)
     */
    public static final String INIT_SHOW_REPOSITORY_RULE =
            "initiallyShowRepository";

    /**
     * whether on startup the XML tab should be shown (initShow),
     * not shown (initHide) or restored (remember)
     */
    public static final String INIT_SHOW_XML_RULE =
            "initiallyShowXMLTab";
    /**
     * whether on startup the Properties pane should be shown (initShow),
     * not shown (initHide) or restored (remember)
     */
    public static final String INIT_SHOW_PROPERTIES_RULE =
            "initiallyShowProperties";
    /**
     * Tables that show columns will use either names or
     * labels or the combination 'name (label)' or 'label (name)'
     */
    public static final String COLUMN_DISPLAY_RULE =
            "columnDisplayPreference";

    /**
     * whether on startup the CA tabs should be shown
     */
    public static final String INIT_SHOW_CA_TABS_RULE =
            "initiallyShowCATabs";
    /**
     * default not to show
     */
    public static final boolean INIT_SHOW_CA_TABS_DEFAULT = false;


    /**
     * An empty string is the default, so callers must treat "" as no template chosen.
     */
    public static final String CA_TEMPLATE_FILE_NAME = "caTemplateFileName";
    public static final String CA_TEMPLATE_FILE_NAME_DEFAULT = "";

    
    /**
     * The five name keys pair by index with the five entries of CA_COLUMN_NAMES_DEFAULT, so column
     * 0 defaults to "ROWNUM" and column 4 to "VALUE".
     */
    public static final String CA_COLUMN0_NAME = "caColumn0Name";
    public static final String CA_COLUMN1_NAME = "caColumn1Name";
    public static final String CA_COLUMN2_NAME = "caColumn2Name";
    public static final String CA_COLUMN3_NAME = "caColumn3Name";
    public static final String CA_COLUMN4_NAME = "caColumn4Name";

    public static final String CA_COLUMN0_WIDTH = "caColumn0Width";
    public static final String CA_COLUMN1_WIDTH = "caColumn1Width";
    public static final String CA_COLUMN2_WIDTH = "caColumn2Width";
    public static final String CA_COLUMN3_WIDTH = "caColumn3Width";
    public static final String CA_COLUMN4_WIDTH = "caColumn4Width";
    
    
    
    
    public static final String CA_CONFIRM_ROW_DELETION = "caConfirmRowDeletion";
    public static final boolean CA_CONFIRM_ROW_DELETION_DEFAULT = true;
    

    public static final String CA_ENABLE_SORTABLE_TABLE =
        "caSortableTable";
    public static final boolean CA_ENABLE_SORTABLE_TABLE_DEFAULT =
        true;

    public static final String DEV_DRAW_LAYOUT_RECTANGLES =
        "debugRelationshipGraphics";
    public static final boolean DEV_DRAW_LAYOUT_RECTANGLES_DEFAULT =
        false;

    /**
     * Default names for CA columns
     */
    public static final String[] CA_COLUMN_NAMES_DEFAULT =
        new String[] {
        "ROWNUM",
        "SELECTED",
        "NAME",
        "DESCRIPTION",
        "VALUE"
    };


    /**
     * Key template for the path of the last opened maps.
     */
    public static final String RECENTLY_OPENED_MAP_PATH_TEMPLATE =
            "recentlyOpenedMapPath.{0}.{1}";
    /**
     * Key template for the simple name (no path info) of the last opened maps.
     */
    public static final String RECENTLY_OPENED_MAP_NAME_TEMPLATE =
            "recentlyOpenedMapName.{0}.{1}";

    public static final String COLUMN_DISPLAY_RULE_NAME = "name";
    public static final String COLUMN_DISPLAY_RULE_LABEL = "label";
    public static final String COLUMN_DISPLAY_RULE_NAME_PAREN_LABEL =
            "nameLabel";
    public static final String COLUMN_DISPLAY_RULE_LABEL_PAREN_NAME =
            "labelName";

    //tree repository browser
    public static final String REPOS_PANE_INIT_SHOW = "initShow";
    public static final String REPOS_PANE_INIT_HIDE = "initHide";
    public static final String REPOS_PANE_INIT_REMEMBER = "remember";
    //xml view
    public static final String XML_PANE_INIT_SHOW = "initShow";
    public static final String XML_PANE_INIT_HIDE = "initHide";
    public static final String XML_PANE_INIT_REMEMBER = "remember";
    //properties pane
    public static final String PROPERTIES_PANE_INIT_SHOW = "initShow";
    public static final String PROPERTIES_PANE_INIT_HIDE = "initHide";
    public static final String PROPERTIES_PANE_INIT_REMEMBER = "remember";
    public static final String OPTION_CONFIRM_DATAITEM_DELETION =
            "confirmDeleteDataItem";
    public static final boolean OPTION_CONFIRM_DATAITEM_DELETION_DEFAULT = true;

    public static final String OPTION_CONFIRM_MAP_FOLDER_DELETION =
            "confirmDeleteMapFolder";
    public static final boolean OPTION_CONFIRM_MAP_FOLDER_DELETION_DEFAULT =
            true;

    
    public static final String OPTION_CONFIRM_CUSTOM_ATTRIBUTE_DELETION =
            "confirmDeleteCustomAttribute";
    public static final boolean OPTION_CONFIRM_CUSTOM_ATTRIBUTE_DELETION_DEFAULT =
            true;
    
    public static final String MEMORY_MONITOR_ENABLED = "memoryMonitorEnabled";
    public static final boolean MEMORY_MONITOR_ENABLED_DEFAULT = true;
    /**
     * Low water mark of the memory monitor
     */
    public static final String MEMORY_MONITOR_LOW_WATER_MARK =
            "memoryMonitorLowWaterMark";
    public static final int MEMORY_MONITOR_LOW_WATER_MARK_DEFAULT = 3;
    /**
     * High water mark of the memory monitor
     */
    public static final String MEMORY_MONITOR_HIGH_WATER_MARK =
            "memoryMonitorHighWaterMark";
    public static final int MEMORY_MONITOR_HIGH_WATER_MARK_DEFAULT = 20;

    /**
     * Interval between memory usage checks
     */
    public static final String MEMORY_MONITOR_INTERVAL =
            "memoryMonitorInterval";
    public static final int MEMORY_MONITOR_INTERVAL_DEFAULT = 30;

    /**
     * Additionally output memory monitor info to stdout
     */
    public static final String MEMORY_MONITOR_STDOUT =
            "memoryMonitorOutputToStdOut";

    public static final String VM_TRACE_METHODS = "vmTraceMethods";
    public static final boolean VM_TRACE_METHODS_DEFAULT = false;

    public static final String VM_TRACE_INSTRUCTIONS =
            "vmTraceInstructions";
    public static final boolean VM_TRACE_INSTRUCTIONS_DEFAULT =
            false;
    public static final String OPTION_AUTO_GARBAGE_COLLECT = "autoGC";
    public static final boolean OPTION_AUTO_GARBAGE_COLLECT_DEFAULT = false;
    /**
     * Allow the Hidden Role
     */
    public static final String OPTION_DISPLAY_HIDDEN_ROLE =
            "allowHiddenRole";
    public static final boolean OPTION_DISPLAY_HIDDEN_ROLE_DEFAULT = false;
    /**
     * Allow the ROLAP Role
     */
    public static final String OPTION_DISPLAY_ROLAP_ROLE =
            "allowRolapRole";

    public static final boolean OPTION_DISPLAY_ROLAP_ROLE_DEFAULT = false;

    /**
     * whether users are allowed to set the cross join option
     */
    public static final String OPTION_DISPLAY_CROSS_JOIN_OPTION =
            "allowCrossJoinOption";

    public static final boolean OPTION_DISPLAY_CROSS_JOIN_OPTION_DEFAULT = false;
    /**
     * whether to show join information introduced after version 2
     */
    public static final String OPTION_DISPLAY_POST_VERSION2_JOIN_INFO =
            "showPostVersion2JoinInfo";

    public static final boolean OPTION_DISPLAY_POST_VERSION2_JOIN_INFO_DEFAULT =
            true;

    public static final String OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_SELECTED =
            "showCardinalityStringOnSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_SELECTED_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_NON_SELECTED =
            "showCardinalityStringOnNonSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_CARDINALITY_STRING_ON_NON_SELECTED_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_CARDINALITY_ON_FEET =
            "showCardinalityOnJoinFeet";
    public static final boolean OPTION_DISPLAY_JOIN_CARDINALITY_ON_FEET_DEFAULT =
            true;

    public static final String OPTION_DISPLAY_JOIN_TYPE_ON_FEET =
            "showTypeOnJoinFeet";
    public static final boolean OPTION_DISPLAY_JOIN_TYPE_ON_FEET_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_ARROW_SELECTED =
            "showArrowHeadOnSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_ARROW_SELECTED_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_ARROW_NON_SELECTED =
            "showArrowHeadOnNonSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_ARROW_NON_SELECTED_DEFAULT =
            false;


    public static final String OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_NON_SELECTED =
            "showJoinWidgetEGStyleNonSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_NON_SELECTED_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_SELECTED =
            "showJoinWidgetEGStyleSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_MIDDLE_EG_STYLE_SELECTED_DEFAULT =
            false;

    public static final String OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_NON_SELECTED =
            "showJoinWidgetVennStyleNonSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_NON_SELECTED_DEFAULT =
            true;

    public static final String OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_SELECTED =
            "showJoinWidgetVennStyleSelectedJoin";
    public static final boolean OPTION_DISPLAY_JOIN_MIDDLE_VENN_STYLE_SELECTED_DEFAULT =
            true;

    public static final String OPTION_DISPLAY_JOIN_STYLE =
            "joinDisplayStyle";
    /**
     * The default is the string value of JOIN_DISPLAY_IMS, "imsStyledJoinLines", so it compares
     * equal to that constant.
     */
    public static final String OPTION_DISPLAY_JOIN_STYLE_DEFAULT =
            JOIN_DISPLAY_IMS;

    public static final String OPTION_SHOW_EXPORT = "showExportInTree";
    public static final boolean OPTION_SHOW_EXPORT_DEFAULT = false;

    public static final String OPTION_SHOW_KEYS_ONLY = 
        "showKeyColumnsOnlyInRelView";
    public static final boolean OPTION_SHOW_KEYS_ONLY_DEFAULT = false;
    
    public static final String  OPTION_FIX_JTREE_RENDERING_OF_COLUMN_ICONS =
        "applyTreePaintingExtension";
    public static final boolean OPTION_FIX_JTREE_RENDERING_OF_COLUMN_ICONS_DEFAULT = true;
    
    public static final String OPTION_USE_REFERENCE_COUNT_FOR_CURSOR = 
        "useReferenceCountingCursor";
    public static final boolean OPTION_USE_REFERENCE_COUNT_FOR_CURSOR_DEFAULT = true;
    
    public static final String OPTION_PRINT_CURSOR_DEBUG_INFO = 
        "printCursorDebugInfo";
    public static final boolean OPTION_PRINT_CURSOR_DEBUG_INFO_DEFAULT = false;
    
    public static final String OPTION_INTERNAL_DRAW_FOCUS_RECTS_TOOLBARBUTTONS = 
        "toolBarButtonFocusPainting";
    public static final boolean OPTION_INTERNAL_DRAW_FOCUS_RECTS_TOOLBARBUTTONS_DEFAULT = true;
    
    public static final String OPTION_VALIDATE_LANGUAGE_SETTINGS = 
        "validateLanguage";
    public static final boolean OPTION_VALIDATE_LANGUAGE_SETTINGS_DEFAULT = true;
    
    
    
    /**
     * Number of blank lines flushed to the console log
     */
    public static final String TEST_AUTOMATION_FLUSH_BLANK_LINE_NUMBER =
          "flushConsoleLineCount";
    /**
     * A default of -1 comes back from getIntProperty when the key is absent or not a valid
     * integer.
     */
    public static final int TEST_AUTOMATION_FLUSH_BLANK_LINE_NUMBER_DEFAULT =
        -1;
    /**
     * Show each chained exception's stack trace
     */
    public static final String TEST_SHOW_EACH_CHAINED_EXCEPTION =
          "ShowEachChainedStackTrace";

    public static final boolean TEST_SHOW_EACH_CHAINED_EXCEPTION_DEFAULT =
        false;

    /**
     * Whether to show reasons in stack traces
     */
    public static final String TEST_REASONS_IN_STACK_TRACE =
          "ShowReasonsInStackTrace";

    public static final boolean TEST_REASONS_IN_STACK_TRACE_DEFAULT =
        false;

    // property names for Replace All
    public static final String REPLACE_ALL_LIBRARIES =
            "replaceLibraries";
    /**
     * The file stores the key string, not the constant name. Changing a key string leaves values
     * saved under the old one unread.
     */
    public static final String REPLACE_ALL_TABLES =
            "replaceColumns";
    public static final String REPLACE_ALL_DIMENSIONS =
            "replaceDimensions";
    
    public static final String OPTION_SHOW_ASYNC_CHANGE_SUPPORT =
    "asyncChangeSupportEnabled";
    public static final boolean OPTION_SHOW_ASYNC_CHANGE_SUPPORT_DEFAULT = true;

    public static final String OPTION_ASYNC_SAS_SUBMIT =
        "EnableAsyncSASSubmit";
    /**
     * The default "Default" is one of these three values.
     */
    public static final String[] OPTION_ASYNC_SAS_SUBMIT_VALUES =
    {"On", "Default", "Off"};
    public static final String OPTION_ASYNC_SAS_SUBMIT_DEFAULT = "Default";
    
    public static final String WARN_ABOUT_LOST_SECURITY_SETTINGS_ON_IMPORT =
        "mbp.warnOnImportAboutRLPLoss";
    public static final String WARN_ABOUT_LOST_SECURITY_SETTINGS_ON_EXPORT =
        "mbp.warnOnExportAboutRLPLoss";
    /**
     * Every key starting with "mbp." is reset together by setAllPropertiesTrueThatBeginWith and
     * tested together by areAllPropertiesTrueBeginningWith. The two warn keys above spell the
     * prefix out literally and so fall in the same group.
     */
    public static final String RESETABLE_MESSAGES_PREFIX =
        "mbp.";
    

    
    public static final String LIBRARY_REPLACEMENT_SHOW_DIALOG =
        RESETABLE_MESSAGES_PREFIX+"ShowLibDialogAgain";
    public static final String  TABLE_REPLACEMENT_SHOW_DIALOG =
        RESETABLE_MESSAGES_PREFIX+"ShowTableDialogAgain";
    public static final String DIMENSION_REPLACEMENT_SHOW_DIALOG =
        RESETABLE_MESSAGES_PREFIX+"ShowDimensionDialogAgain";
    
    /**
     * Loads the preferences file on first use. A missing file or a read error is swallowed,
     * leaving an empty set of properties, so every getter then returns its default.
     */
    protected static Properties getApplicationProperties() {
        if(m_appProperties == null) {
            m_appProperties = new Properties();
            String filePath = getAppPropertiesFilePath();


            try {
                FileInputStream propertiesInput =
                    new FileInputStream(new File(filePath));

                try {
                    m_appProperties.load(propertiesInput);
                }
                catch(IOException e) {

                }
            }
            catch(FileNotFoundException e) {
            }
        }
        // Always non-null after the first call.
        return m_appProperties;
    }

    /**
     * Changes only the in-memory set. Nothing reaches disk until saveApplicationProperties runs.
     */
    public static void setValue(String propertyName, String value) {
        getApplicationProperties().setProperty(propertyName, value);
    }
    
    public static void setIntValue(String propertyName, int value) {
        getApplicationProperties().setProperty(propertyName, Integer.toString(value));
    }
    
    public static void setBooleanValue(String propertyName, boolean value) {
        // Writes "true" or "false", the forms getBooleanProperty reads back exactly.
        getApplicationProperties().setProperty(propertyName, Boolean.toString(value));
    }
    
     /**
      * Only keys already present are checked. With no matching key this returns true. A value
      * other than "0" or "false" counts as true, because getBooleanProperty treats unknown text as
      * true.
      */
     public static boolean areAllPropertiesTrueBeginningWith(String prefix) {
        Properties props = getApplicationProperties();
        Enumeration keys = props.keys();

        while(keys.hasMoreElements()) {
            Object key = keys.nextElement();
            // Keys loaded from a file are Strings, but the Hashtable API allows other keys, so
            // those are skipped.
            if(key instanceof String) {
                String stringKey = (String)key;
                if(stringKey.startsWith(prefix)) {
                    if(getBooleanProperty(stringKey, true) == false) {
                        return false;
                    }
                }
            }
        }
        return true;
     }
      /**
       * Sets only the matching keys that already exist. A dialog flag never stored stays absent
       * and reads as its caller's default. The result is in memory only until saved.
       */
      public static void setAllPropertiesTrueThatBeginWith(String prefix) {
        Properties props = getApplicationProperties();
        Enumeration keys = props.keys();

        while(keys.hasMoreElements()) {
            Object key = keys.nextElement();
            if(key instanceof String) {
                String stringKey = (String)key;
                if(stringKey.startsWith(prefix)) {
                    // Replaces the value of an existing key without adding one, so the key set
                    // being enumerated does not grow.
                    setBooleanValue(stringKey,true);
                }
            }
        }
     }
    
    /**
     * Load and save both use this path, so it must stay the same for both. For example, user.home
     * "/home/u" and separator "/" give "/home/u/IMSApplicationProperties.properties".
     */
    private static String getAppPropertiesFilePath() {
        StringBuffer buf = new StringBuffer();
        buf.append(System.getProperty("user.home"));
        buf.append(System.getProperty("file.separator"));
        buf.append("IMSApplicationProperties.properties");
        return buf.toString();
    }

    /**
     * writes the current preferences to the properties file
     */
    public static void saveApplicationProperties(JFrame parent,
                                                     MessageHandler messageHandler) {
        // The header text comes from the resource bundle and is written as the comment line at the
        // top of the file.
        String headerString = bundle.getString("ApplicationProperties.Header.txt");

        String filePath = getAppPropertiesFilePath();
        // If no preference was ever read or set, nothing is written and an existing file is left
        // untouched.
        if (m_appProperties == null) {
            return;
        }
        try {

            File file = new File(filePath);
            try {
                // A failure here is only printed. The FileOutputStream below creates or truncates
                // the file anyway and reports any real failure through the outer catch.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FileOutputStream propertiesOutput = new FileOutputStream(file);
            m_appProperties.store(propertiesOutput, headerString);
            propertiesOutput.close();

        } catch (Exception e) {
            // An error is reported three ways: added to the handler, logged, then shown to the
            // user over the parent frame. A null messageHandler would throw here.
            messageHandler.addError(e,
                                    bundle.getString("ApplicationProperties.IOErrorWhileSaving.txt"));
            // The conditional fills the cached class reference if it is still null.
            Logger.error("Error while saving user preferences",
                         (applicationPropertyClass == null ? (applicationPropertyClass =
             classForName("com.ralnoro.workspace.imsmc.ApplicationProperty")) : applicationPropertyClass),
                         e);

            MessageUtil.displayMessages(parent, messageHandler);
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getStringProperty(String key) {
        return getApplicationProperties().getProperty(key);
    }
    
    /**
     * The default is returned when the key is absent or the text is not a valid integer. For
     * example, "12" gives 12, while "12px" logs an error and gives defaultValue.
     */
    public static int getIntProperty(String key, int defaultValue) {
        String temp = getStringProperty(key);
        int ret = defaultValue;
        if(temp != null) {
            try {
                ret = Integer.parseInt(temp);
            } catch(NumberFormatException e) {
                Logger.error("Bad integer input "+temp, (applicationPropertyClass == null ? (applicationPropertyClass =
                         classForName("com.ralnoro.workspace.imsmc.ApplicationProperty")) : applicationPropertyClass), e);
            }
        }
        return ret;
    }
    
    /**
     * Return raw string held by key, or return the default value
     */
    public static String getStringProperty(String propertyName,
                                             String defaultValue) {
        // Only a missing key falls back to the default. A stored empty string is returned as it
        // is.
        String value = getStringProperty(propertyName);
        if(value == null) {
            value = defaultValue;
        }
        return value;
    }
    
    /**
     * The check is exact and case-sensitive. "1" or "true" gives true, and "0" or "false" gives
     * false. Any other text gives true, including "FALSE" and "no". Only an absent key yields
     * defaultValue.
     */
    public static boolean getBooleanProperty(String propertyName,
                                             boolean defaultValue) {
        String value = getApplicationProperties().getProperty(propertyName);
        if(value == null) {
            return defaultValue;
        }
        if(value.equals("1")) {
            return true;
        } 
        if(value.equals("0")) {
            return false;
        }
        if(value.equals("true")) {
            return true;
        }
        if (value.equals("false")) {
            return false;
        }
        // Unrecognized text reads as true whatever the default is.
        return true;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so this can be called inside static
     * field initializers and conditional expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);            
        } catch(ClassNotFoundException e) {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type, and
            // the original exception stays attached as the cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
