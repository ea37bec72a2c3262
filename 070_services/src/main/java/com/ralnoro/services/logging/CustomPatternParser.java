package com.ralnoro.services.logging;

import org.apache.log4j.NDC;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Provides support for the pattern 
 * conversion chars : %s, %u
 **/
public class CustomPatternParser extends PatternParser
{
	/**
	 * This is static, so the corrupt-context error is logged only once per JVM across all parsers.
	 */
	private static boolean alreadyWarned = false;

	/**
	 * Adds pattern converters used to handle session info taken from
	 * the NDC.  Session info is expected as a
	 * string with the following format:
	 * {sessionKey} {userName}
	 */
	public CustomPatternParser(final String pattern)
	{
		super(pattern);
	}

	// converter types for the %s (session) and %u (user) conversion chars
	private final int TYPE_SESSION = 0;
	private final int TYPE_USER = 1;

	public void finalizeConverter(char c)
	{
		// 's' and 'u' are handled before delegating, so they take precedence over any meaning in
		// the base parser.
		if (c == 's')
		{
			addConverter(new CustomPatternConverter(this, formattingInfo, TYPE_SESSION));
			// The pending literal text is cleared once it has been turned into a converter.
			currentLiteral.setLength(0);
		}
		else if (c == 'u')
		{
			addConverter(new CustomPatternConverter(this, formattingInfo, TYPE_USER));
			currentLiteral.setLength(0);
		}
		else
		{
			super.finalizeConverter(c);
		}
	}
	  
   /*wrapper for conversion classes*/
   private static class CustomPatternConverter extends PatternConverter
   {			   
		CustomPatternConverter(final CustomPatternParser parser, final FormattingInfo formattingInfo, final int type)
		{
			super(formattingInfo);
			this.parser = parser;	  
			_type = type;
		} 
		  
		private int _type;
		
		private final CustomPatternParser parser;
	  
		public String convert(final LoggingEvent event)
		{
			// This is the top of the current thread's NDC, expected as "{entityKey} {userName}".
			String contextInfo = NDC.peek();
			String msg = "Peeking context info: " + contextInfo;
			// A debug line is emitted for every conversion under the contextStack context.
			LoggingLog.debug(msg, "com.ralnoro.services.logging.contextStack");	
			
			String returnString = null;
			//make sure we have a valid contextInfo
			if (contextInfo == null || contextInfo.equals("") || contextInfo.indexOf(' ') == -1)
			{
				if (! alreadyWarned)
				{	
					msg = RB.getStringResource("CustomPatternParser.CorruptNDC.txt");
					LoggingLog.error(msg);	
					alreadyWarned = true;
				}
			}
			else
			{
				// Our context info looks okay, so parse it to return to the user
				
				switch(_type)
				{
					case 0: // session
						 //return first part of contextInfo, the entity key
						returnString = contextInfo.substring(0, contextInfo.indexOf(' '));
						break;
					   
					case 1: // user
						 //return last part of contextInfo, the user context name, including the leading space
						returnString = contextInfo.substring(contextInfo.indexOf(' '));
						break;
					
					default:
						returnString = null;
						break;
				}			   
			 }
			 
			return returnString;  
		}     
	  
	 
	 };
}
