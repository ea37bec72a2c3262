/*
 * Defines the copy tool's command-line options on top of the base promotion options, passing
 * "types" to the base constructor. -objects takes any number of values and -target takes one, and
 * both help texts embed example paths.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

import org.apache.commons.cli.Option;

@SASScope
public class BatchCopierOptions extends AbstractPromotionDriverOptions
{
	public static final String OPTION_OBJECTS = "objects";
	public static final String OPTION_TARGET = "target";
	
	
	protected BatchCopierOptions()
	{
		super(new String[] { "types" });

		Option option;
	
		String example = "-objects \"/Shared Data\" " +
							"\"/Users/MyFolder\" " +
							"\"/StoredProcesses/Test Stored Process(StoredProcess)\" " + 
							"\"/Tables/Shared Tables/Test Table(Table)\"";
		
		option = new Option(OPTION_OBJECTS, true, 
				Message.format(
						RB.getResources(), 
						"BatchCopierOptions.Objects.Desc.fmt.txt", 
						example ) );
		
		option.setArgName(
				RB.getStringResource(
						"BatchCopierOptions.Objects.ArgName.txt"));

		// Unlimited values let one -objects flag collect every following path up to the next
		// option.
		option.setArgs(Option.UNLIMITED_VALUES);
		
		addOption(option);
		
		
		String targetExample = "target \"/\" | \"/Shared Data\"";
		
		option = new Option(OPTION_TARGET, true, 
				Message.format(
						RB.getResources(), 
						"BatchCopierOptions.Target.Desc.fmt.txt", 
						targetExample ) );
		
		option.setArgName(
				RB.getStringResource(
						"BatchCopierOptions.Target.ArgName.txt"));

		addOption(option);
	}
}
