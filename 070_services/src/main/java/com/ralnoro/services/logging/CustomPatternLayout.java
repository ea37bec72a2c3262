package com.ralnoro.services.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * Pattern layout supporting the %s (session) and %u (user) conversion characters.
 **/

public class CustomPatternLayout extends PatternLayout
{	
	public CustomPatternLayout()
	{
		this("%m%n");
	}
	
	public CustomPatternLayout(final String pattern)
	{
		super(pattern);
	}
	
	/**
	 * The CustomPatternParser used to create this layout must
	 * be used.
	 */
	public PatternParser createPatternParser(final String pattern)
	{
		// A null pattern falls back to "%m%n", the same as the no-argument constructor. Returning
		// this parser is what makes %s and %u recognised.
		return new CustomPatternParser((pattern == null) ? "%m%n" : pattern);
	}
	

}
