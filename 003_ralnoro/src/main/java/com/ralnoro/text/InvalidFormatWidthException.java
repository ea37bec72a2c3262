package com.ralnoro.text;

/**
 * An exception thrown by format objects when an attempt is made to base the
 * precision (width and decimal) of a format on an unknown, unknowable, or
 * invalid value.
 * 
 * @exclude
 */

public class InvalidFormatWidthException extends InvalidFormatException {

	/**
	 * Stored as given, with no check that min is at most max.
	 */
	private int m_minWidth;

	private int m_maxWidth;

	/**
	 * This form sets no message or base format name, only the width bounds.
	 */
	public InvalidFormatWidthException(int minWidth, int maxWidth) {
		m_minWidth = minWidth;
		m_maxWidth = maxWidth;
	}
	
	public InvalidFormatWidthException(String msg, String baseFormatName, int minWidth, int maxWidth) {	
		super(msg);
		setBaseFormatName(baseFormatName);
		m_minWidth = minWidth;
		m_maxWidth = maxWidth;		
	}

	public int getMinWidth() {
		return m_minWidth;
	}

	public int getMaxWidth() {
		return m_maxWidth;
	}
}
