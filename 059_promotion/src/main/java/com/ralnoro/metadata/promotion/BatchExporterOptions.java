package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.DateParser;
import com.ralnoro.text.Message;

import org.apache.commons.cli.Option;

/**
 * Implementation of the command-line options for the batch exporter.
 */
@SASScope
public class BatchExporterOptions extends AbstractPromotionDriverOptions {
	/**
	 * Fixed CRLF separator, used for the date help text whatever the platform.
	 */
	private static final String NEW_LINE = "\r\n";

	/** Specifies the objects to export to a package file. */
    public static final String OPTION_OBJECTS = "objects";
    /** Select dependencies for packaging. */
    public static final String OPTION_DEPENDENCIES = "includeDep";
    /** Select empty folders for packaging. */
    public static final String OPTION_EMPTY_FOLDERS = "includeEmptyFolders";
    /** Add text .properties files and updates the UseLocalizedProperties property for download. */
    public static final String OPTION_LOCALIZE = "locprop";
    /** Generates substitution properties for the package. */
    public static final String OPTION_SUBSTITUTION = "subprop";
    /** Specifies that created date criteria used when searching for objects to export to a package file. */
    public static final String OPTION_CREATED_DATE = "created";
    /** Specifies that modified date criteria used when searching for objects to export to a package file. */
    public static final String OPTION_MODIFIED_DATE = "modified";
    /** Specifies that objects modified or created since the specified date are exported to a package file. */
    public static final String OPTION_SINCE_DATE = "since";
    /** Specifies that objects modified or created before the specified date are exported to a package file. */
    public static final String OPTION_BEFORE_DATE = "before";
    /** If specified, only objects with a name match the search is exported to a package file. */
    public static final String OPTION_NAME = "name";
    /** If specified, dictates how names are pattern matched (start, contains, etc.) on an object search. */
    public static final String OPTION_NAME_MATCH_TYPE = "nameMatchType";
    /** If specified, the description text is included in the name/description search. */
    public static final String OPTION_INCLUDE_DESCRIPTION = "includeDesc";
    /** If specified, only objects with these keywords are exported to a package file. */
    public static final String OPTION_KEYWORDS = "keywords";
    /** If specified, only objects with these notes are exported to a package file. */
    public static final String OPTION_NOTES = "notes";
    /** If specified, only objects with these extensions names are exported to a package file. */
    public static final String OPTION_EXTENSIONS_NAME = "extName";
    /** If specified, only objects with these extension values are exported to a package file. */
    public static final String OPTION_EXTENSIONS_VALUE = "extValue";
    /** If specified, only objects with the responsible name are exported to a package file. */
    public static final String OPTION_RESP_USERNAME = "respName";
    /** If specified, only objects with the responsible role are exported to a package file. */
    public static final String OPTION_RESP_ROLE = "respRole";
    /** Repackage option. */
    public static final String OPTION_REPACKAGE = "repackage";
    /** The "full" value for OPTION_REPACKAGE. */
    public static final String OPTION_REPACKAGE_VAL_FULL = "full";

    /** Creates the export options. */
    protected BatchExporterOptions() {
        // Registers every exporter option. Flag options take no value; options built with true
        // take one.
        Option option;
        // Sample paths inserted into the objects option description. Paths end in "(Type)" when
        // the object is not a folder.
        String example = "-objects \"/Shared Data\" \"/Users/MyFolder\" \"/StoredProcesses/Test Stored Process(StoredProcess)\" \"/Tables/Shared Tables/Test Table(Table)\"";

        ////////
        //
        // EXPORT OPTIONS
        //
        ////////

        // Objects.
        option = new Option(OPTION_OBJECTS, true, Message.format(RB.getResources(), "BatchExporterOptions.Objects.Desc.fmt.txt", example));
        option.setArgName(RB.getStringResource("BatchExporterOptions.Objects.ArgName.txt"));
        // Unlimited values: the option consumes every following argument until the next option.
        option.setArgs(Option.UNLIMITED_VALUES);
        addOption(option);

        // Include dependencies.
        option = new Option(OPTION_DEPENDENCIES, RB.getStringResource("BatchExporterOptions.IncludeDependencies.Desc.txt"));
        // A flag with no argument; only its presence is checked.
        addOption(option);

        // Search criteria.
        ////////
        option = new Option(OPTION_NAME, true, RB.getStringResource("BatchExporterOptions.Name.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.Name.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_NAME_MATCH_TYPE, true, RB.getStringResource("BatchExporterOptions.NameMatchType.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.NameMatchType.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_INCLUDE_DESCRIPTION, RB.getStringResource("BatchExporterOptions.IncludeDescription.Desc.txt"));
        addOption(option);
        option = new Option(OPTION_EMPTY_FOLDERS, RB.getStringResource("BatchExporterOptions.IncludeEmptyFolders.Desc.txt"));
        addOption(option);
        // Created and modified are flags without values, while since and before take a date
        // argument.
        option = new Option(OPTION_CREATED_DATE, RB.getStringResource("BatchExporterOptions.CreatedDate.Desc.txt"));
        addOption(option);
        option = new Option(OPTION_MODIFIED_DATE, RB.getStringResource("BatchExporterOptions.ModifiedDate.Desc.txt"));
        addOption(option);
        // The description is assembled at construction time from the date patterns DateParser
        // reports.
        option = new Option(OPTION_SINCE_DATE, true, getSinceDateDescriptor());
        option.setArgName(RB.getStringResource("BatchExporterOptions.SinceDate.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_BEFORE_DATE, true, RB.getStringResource("BatchExporterOptions.BeforeDate.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.BeforeDate.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_KEYWORDS, true, RB.getStringResource("BatchExporterOptions.Keywords.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.Keywords.ArgName.txt"));
        // Several keywords may follow the option, as with objects.
        option.setArgs(Option.UNLIMITED_VALUES);
        addOption(option);
        option = new Option(OPTION_NOTES, true, RB.getStringResource("BatchExporterOptions.Notes.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.Notes.ArgName.txt"));
        // Several notes may follow the option.
        option.setArgs(Option.UNLIMITED_VALUES);
        addOption(option);
        option = new Option(OPTION_EXTENSIONS_NAME, true, RB.getStringResource("BatchExporterOptions.ExtensionsName.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.ExtensionsName.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_EXTENSIONS_VALUE, true, RB.getStringResource("BatchExporterOptions.ExtensionsValue.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.ExtensionsValue.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_RESP_USERNAME, true, RB.getStringResource("BatchExporterOptions.RespName.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.RespName.ArgName.txt"));
        addOption(option);
        option = new Option(OPTION_RESP_ROLE, true, RB.getStringResource("BatchExporterOptions.RespRole.Desc.txt"));
        option.setArgName(RB.getStringResource("BatchExporterOptions.RespRole.ArgName.txt"));
        addOption(option);

        // Export enhancements.
		option = new Option(OPTION_LOCALIZE, RB.getStringResource("BatchExporterOptions.Localize.Desc.txt"));
        addOption(option);
		option = new Option(OPTION_SUBSTITUTION, RB.getStringResource("BatchExporterOptions.Substitution.Desc.txt"));
        addOption(option);

        ////////
        //
        // COMMON OPTIONS
        //
        ////////

        // Install / repackage.
        option = new Option(OPTION_REPACKAGE, true, RB.getStringResource("BatchExporterOptions.Repackage.Desc.txt"));
        // The value is optional, so "-repackage" alone and "-repackage full" are both accepted.
        option.setOptionalArg(true);
        option.setArgName(RB.getStringResource("BatchExporterOptions.Repackage.ArgName.txt"));
        addOption(option);

        // NoExecute
        option = new Option("noexecute", RB.getStringResource("BatchExporterOptions.NoExecute.Desc.txt"));
        addOption(option);
    }

    // This could be a long text dump for lots of patterns.
    private static String getSinceDateDescriptor() {
    	// Both absolute and relative patterns are listed, so the help text grows with the number
    	// of patterns.
    	DateParser parser = DateParser.getInstance();
    	String[] absoluteDatePatterns = parser.getAbsoluteDatePatterns();
    	String[] relativeDatePatterns = parser.getRelativeDatePatterns();
    	String dateInfo = Message.format(RB.getResources(), "BatchExporterOptions.DateInfo.fmt.txt", getDisplayTextForPatterns(absoluteDatePatterns), getDisplayTextForPatterns(relativeDatePatterns));
    	StringBuffer desc = new StringBuffer();
    	desc.append(RB.getStringResource("BatchExporterOptions.SinceDate.Desc.txt"));
    	desc.append(NEW_LINE).append(dateInfo);
    	return desc.toString();
    }

    /**
     * Returns "" for null or empty input, with no leading separator. For the patterns p1 and p2 it
     * returns CRLF followed by "p1", "p2", with each pattern quoted.
     */
    private static String getDisplayTextForPatterns(String[] patterns) {
    	StringBuffer sb = new StringBuffer();
    	if (patterns != null && patterns.length > 0) {
    		sb.append(NEW_LINE);

    		// Quote each pattern and separate them with ', '.
    		int length = patterns.length;
    		for (int i = 0; i < length; i++) {
    			sb.append("\"").append(patterns[i]).append("\"");
    			// No comma follows the last pattern.
    			if (i != length - 1) {
    				sb.append(", ");
    			}
    		}
    	}
    	return sb.toString();
    }
}
