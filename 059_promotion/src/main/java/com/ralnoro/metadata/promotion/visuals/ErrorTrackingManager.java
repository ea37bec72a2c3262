package com.ralnoro.metadata.promotion.visuals;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;

/**
 * Manage errors and warnings located inside of the source 
 *
 */
class ErrorTrackingManager
{	
	public static final int    NOT_FOUND             = -1;
	
	public static enum Direction {UP, DOWN};

	/**
	 * Matches the level name at the start of the text followed by whitespace. "WARN  item skipped"
	 * matches, but "WARNING item" does not, because whitespace must come right after WARN.
	 */
	public static final Pattern DEFAULT_ERROR_PATTERN   = 
		                         Pattern.compile("^"+Level.ERROR.toString() +"\\s+");
	public static final Pattern DEFAULT_WARNING_PATTERN = 
		                         Pattern.compile("^"+Level.WARN.toString() +"\\s+");
	
	/**
	 * Accepts a year from 1900 to 2199, a month from 1 to 12 and a day from 1 to 31 (each with an
	 * optional leading zero), then a 24-hour time and one whitespace. The level name follows
	 * directly.
	 */
	private static final String TIMESTAMP_REGEX                 =
		                            "^((19|20|21)\\d\\d)-((0?[1-9])|(1[0-2]))-((0?[1-9])|(1\\d)|(2\\d)|(3[0-1])) ([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]\\s";
	private static final String ERROR_REGEX_WITH_TIMESTAMPS     =  
		                            TIMESTAMP_REGEX+Level.ERROR.toString() +"\\s+";
	private static final String WARNING_REGEX_WITH_TIMESTAMPS   =  
                              TIMESTAMP_REGEX+Level.WARN.toString() +"\\s+";
	
	public static final Pattern ERROR_PATTERN_WITH_TIMESTAMPS =
		                           Pattern.compile(ErrorTrackingManager.ERROR_REGEX_WITH_TIMESTAMPS);
	public static final Pattern WARNING_PATTERN_WITH_TIMESTAMPS =
		                           Pattern.compile(ErrorTrackingManager.WARNING_REGEX_WITH_TIMESTAMPS);
	/*
	 * Fields
	 */
	private Pattern      _errorPattern        = DEFAULT_ERROR_PATTERN;
	private Pattern      _warningPattern      = DEFAULT_WARNING_PATTERN;
	/**
	 * Null until the first match. Positions are stored in call order, and both lookups assume that
	 * order is ascending, so lines must be checked in increasing position.
	 */
	private List<Integer> _indexList;
	
   public ErrorTrackingManager() { }
   
   public void setErrorMessageRegex(Pattern  pattern) { _errorPattern = pattern; }
   public void setWarningMessageRegex(Pattern  pattern) { _warningPattern = pattern; }
   
   /**
    * Get the index of the next error or warning message
    * located after currentPos
    * @param currentPos
    * @return the index of the next message, or NOT_FOUND
    */
   public int getNextErrorOrWarning(int currentPos)
   {
   	// Returns the first recorded position strictly after currentPos. A position equal to
   	// currentPos is skipped.
   	if ( null != _indexList && !_indexList.isEmpty() )
   	{
   		for ( Integer index : _indexList )
   		{
   			if ( currentPos < index )
   			{
   				return index;
   			}
   		}
   	}
   	return NOT_FOUND;
   }
   
   /**
    * get the index to previous error or warning message
    * @param currentPos
    * @return the index of the previous message, or NOT_FOUND
    */
   public int getPreviousErrorOrWarning(int currentPos)
   {
   	if ( null != _indexList && !_indexList.isEmpty() )
   	{
   		// Scans from the end, so it returns the largest recorded position strictly before
   		// currentPos.
   		for (int i=_indexList.size()-1; i>=0; i--)
   		{
   			Integer index = _indexList.get(i);
   			if ( (currentPos > index) || (currentPos > index) )
   			{
   				return index;
   			}
   		}
   	}
   	return NOT_FOUND;
   }
   /**
    * 
    * @return the total number of errors and warnings 
    */
   public int getTotalCount() 
   { 
   	// 0 when nothing has matched yet.
   	return( null != _indexList ) ? _indexList.size() : 0; 
   }
   
   /**
    * Records the line starting index if the text is an error line.
    * @param text
    * @param pos
    */
   protected boolean isErrorMessage(String text, int pos)
   {
   	// A null pattern turns off error detection, and every line is reported as not an error.
   	if ( null != _errorPattern )
   	{
   		Matcher m = _errorPattern.matcher(text);
   		// Without MULTILINE, ^ only matches at the start of text, so each call should pass a
   		// single line. Each match appends pos.
   		if ( m.find() )
   		{
   			if ( null == _indexList ) _indexList = new ArrayList<Integer>();
   			_indexList.add(pos);
   			return true;
   		} 
   	}
   	return false;
   }
   
   /**
    * Records the line starting index if the text is a warning line.
    * @param text
    * @param pos
    */
   protected boolean isWarningMessage(String text, int pos)
   {
   	if ( null != _warningPattern )
   	{
   		Matcher m = _warningPattern.matcher(text);
   		if ( m.find() )
   		{
   			if ( null == _indexList ) _indexList = new ArrayList<Integer>();
   			_indexList.add(pos);
   			return true;
   		} 
   	}
   	return false;
   }
}
