/*
 * Builds the option set that BatchImporter parses: a required target option with a folder path,
 * plain switches that BatchImporter tests with hasOption, and localize, locprop and subprop
 * options whose value may be left out. The Config product ID and key options come from
 * ConfigPropertiesInstaller. The public constants are the option names BatchImporter uses for
 * lookups and for the command it generates. Descriptions and argument names are read from RB
 * resource strings.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.batch.ConfigPropertiesInstaller;
import com.ralnoro.text.Message;

import org.apache.commons.cli.Option;

/**
 * <p>
 * Defines the command-line options for the batch import process.
 */
@SASScope
public class BatchImporterOptions extends AbstractPromotionDriverOptions {
	public static final String OPTION_TARGET = "target";
	public static final String OPTION_IMPORTNEW = "newOnly";
	public static final String OPTION_INCLUDE_SECURITY = "includeACL";
	public static final String OPTION_PRESERVE_PATHS = "preservePaths";
	public static final String OPTION_LOCALIZE = "localize";
	public static final String OPTION_LOCALIZE_ALT = "locprop";
	public static final String OPTION_MULTILOCALE = "multiLocale";
	public static final String OPTION_SUBSTITUTION = "subprop";

	/**
	 * Creates the options.
	 */
	protected BatchImporterOptions() {
		Option option;

		// Supported arguments for the import operation.
		String targetExample = "target \"/\" | \"/Shared Data\"";
		// The example text is placed into the resource format for the target option's description.
		option =
				new Option(OPTION_TARGET, true, Message.format(RB.getResources(),
						"BatchImporterOptions.Target.Desc.fmt.txt", targetExample));
		option.setArgName(RB.getStringResource("BatchImporterOptions.Target.ArgName.txt"));
		// Marking the target as required makes a command line without it fail to parse, but
		// BatchImporter.parse sets help and returns before parsing when no arguments are given at
		// all.
		option.setRequired(true);
		addOption(option);

		option =
				new Option(OPTION_IMPORTNEW, RB.getStringResource("BatchImporterOptions.ImportNew.Desc.txt"));
		addOption(option);

		option =
				new Option(OPTION_INCLUDE_SECURITY,
						RB.getStringResource("BatchImporterOptions.IncludeSecurity.Desc.txt"));
		addOption(option);
		option =
				new Option(OPTION_PRESERVE_PATHS, RB
						.getStringResource("BatchImporterOptions.PreservePaths.Desc.txt"));
		addOption(option);

		option =
				new Option(OPTION_LOCALIZE, true, RB.getStringResource("BatchImporterOptions.Localize.Desc.txt"));
		option.setArgName(RB.getStringResource("BatchImporterOptions.Localize.ArgName.txt"));
		// With the value left out, BatchImporter still turns localization on but gets a null
		// directory, so the package's own strings files are used.
		option.setOptionalArg(true);
		addOption(option);
		// BatchImporter reads this option only when the localize option is absent; both share one
		// argument name.
		option = new Option(OPTION_LOCALIZE_ALT, true, RB.getStringResource("BatchImporterOptions.Locprop.Desc.txt"));
		option.setArgName(RB.getStringResource("BatchImporterOptions.Localize.ArgName.txt"));
		option.setOptionalArg(true);
		addOption(option);
		option =
				new Option(OPTION_MULTILOCALE, RB.getStringResource("BatchImporterOptions.MultiLocale.Desc.txt"));
		addOption(option);

		option =
				new Option(OPTION_SUBSTITUTION, true, RB
						.getStringResource("BatchImporterOptions.Substitution.Desc.txt"));
		option.setArgName(RB.getStringResource("BatchImporterOptions.Substitution.ArgName.txt"));
		// A bare subprop switch gets a null file name, so the substitution properties inside the
		// package are applied.
		option.setOptionalArg(true);
		addOption(option);

		// Config properties install option
		option = ConfigPropertiesInstaller.getProductIDOption();
		addOption(option);
		option = ConfigPropertiesInstaller.getProductKeyOption();
		addOption(option);

		// No-execute option
		option = new Option("noexecute", RB.getStringResource("BatchImporterOptions.NoExecute.Desc.txt"));
		addOption(option);
	}
}
