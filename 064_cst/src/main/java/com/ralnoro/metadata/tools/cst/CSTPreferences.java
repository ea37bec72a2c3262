package com.ralnoro.metadata.tools.cst;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Class used to get the properties relevant to CST.
 */
public class CSTPreferences 
{

	private String preferencesDirectory;
	private Logger _logger;
	
	/**
	 * Constructor
	 */
	public CSTPreferences()
	{
		init();
	}
	
	/**
	 * Init method
	 */
	private void init()
	{
		_logger = LoggerWrapper.getLoggerInstance();
		// Every instance makes a new directory under the user's home, named by the current time in
		// milliseconds. If it already exists or cannot be created, the directory stays null.
		String dir = System.getProperty("user.home") + "/CST/" + System.currentTimeMillis();
		File f = new File(dir);
		if(!f.exists())
		{
			if (f.mkdirs())
				preferencesDirectory = f.getPath();
			else
				_logger.error(RB.getStringResource("CSTPreferences.mkdir.failed.txt"));
		}
	}
	
	/**
	 * Returns an instance of CST Preferences.
	 * @return
	 */
	public static CSTPreferences getInstance()
	{
		return new CSTPreferences();
	}
	
	/**
	 * Returns the preferences DIR will be persisted here.
	 * @return
	 */
	public String getPreferencesDirectory()
	{
		return preferencesDirectory;
	}
	
}
