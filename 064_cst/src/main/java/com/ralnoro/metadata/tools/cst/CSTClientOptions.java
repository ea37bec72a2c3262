package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.logical.batch.BatchDriverOptions;

import org.apache.commons.cli.Option;

/**
 * CSTClientOptions extends BatchDriverOptions and provides the Command line options for CST 
 *
 */
public class CSTClientOptions extends BatchDriverOptions {
	/**
	 * Repository
	 */
	public final static String OPTION_REPOSITORY = "repository";
	
	/**
	 * Search criteria.
	 */
	public final static String OPTION_SEARCHKEYWORD="searchkeyword";
	
	/**
	 * Search value for the search criteria.
	 */
	public final static String OPTION_SEARCHVALUE="searchvalue";
	
	/**
	 * optional: specific library to be considered.
	 * If specific libraries are mentioned then the names has to be separated by coma (,).
	 * If the libraries are not specified then all the available libraries will be considered 
	 */
	public final static String OPTION_SASLIBRARY="library";
	
	/**
	 * optional: specific attributes to be taken in to consideration
	 * */
	public final static String OPTION_ATTRIBUTE="attributes";
	
	/**
	 * Determines whether or not the external table definitions are to be included
	 * */
	public final static String OPTION_INCLUDEEXTERNALTABLE="includeExternaltable";
	
	/**
	  * Default constructor, initializes all supported arguments.
	  */
	  public CSTClientOptions() {
		  // Null means every option below is registered.
		  this(null);
    }

	/**
	 * Constructor for specified arguments 
	 * @param supportedOptions
	 */
	public CSTClientOptions(String[] supportedOptions) {
		Option option;
		// repository, searchkeyword and searchvalue are required, so Commons CLI throws
		// MissingOptionException when any is absent. Every option here takes one argument.
		if (isOptionSupported(supportedOptions, OPTION_REPOSITORY)) {
			option = new Option(OPTION_REPOSITORY, true, 
								RB.getStringResource("CSTClientOptions.option.reos.desc.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.repos.name.txt"));
			option.setRequired(true);
			addOption(option);
		}
		if(isOptionSupported(supportedOptions, OPTION_SEARCHKEYWORD)){
			option = new Option(OPTION_SEARCHKEYWORD, true, 
							RB.getStringResource("CSTClientOptions.search.criteria.type.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.search.criteria.txt"));
			option.setRequired(true);
			addOption(option);			
		}
		if(isOptionSupported(supportedOptions, OPTION_SEARCHVALUE)){
			option = new Option(OPTION_SEARCHVALUE, true, 
							RB.getStringResource("CSTClientOptions.search.value.for.criteria.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.search.value.txt"));
			option.setRequired(true);
			addOption(option);
		}
		// Optional. A comma-separated list of library names, or ALL.
		if(isOptionSupported(supportedOptions, OPTION_SASLIBRARY)){
			option = new Option(OPTION_SASLIBRARY, true, 
							RB.getStringResource("CSTClientOptions.search.value.for.criteria.in.lib.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.search.value.from.lib.txt"));
			option.setRequired(false);
			addOption(option);
		}
		// Optional. A comma-separated list of attribute names or labels, or ALL.
		if(isOptionSupported(supportedOptions, OPTION_ATTRIBUTE)){
			option = new Option(OPTION_ATTRIBUTE, true, 
							RB.getStringResource("CSTClientOptions.show.attribs.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.selected.attribs.txt"));
			option.setRequired(false);
			addOption(option);
		}
		// Optional. BatchCst treats only "true" as enabling it.
		if(isOptionSupported(supportedOptions, OPTION_INCLUDEEXTERNALTABLE)){
			option = new Option(OPTION_INCLUDEEXTERNALTABLE, true, 
							RB.getStringResource("CSTClientOptions.includeexternaltable.txt"));
			option.setArgName(RB.getStringResource("CSTClientOptions.includeexternaltable.value.txt"));
			option.setRequired(false);
			addOption(option);
		}
	}
	
	/**
	 * Determine if the specified option is 
	 * suppored in the Options list.  optionNames == null
	 * means all options are supported.
	 * @param optionNames list of supported options, or null
	 * if all options are supported.
	 * @param name the name of the option to check for.
	 * @return true if the option is supported.
	 */
	private boolean isOptionSupported(String[] optionNames, String name) {
		// Null supports every option. Otherwise names are compared case-sensitively, so the list
		// must use these constants exactly.
		if (optionNames == null) {
			return true;
		}
		int len = optionNames.length;
		for (int i = 0; i < len; i++) {
			String optionName = optionNames[i];
			if (optionName.equals(name)) {
				return true;
			}
		}
		
		return false;
	}
}
