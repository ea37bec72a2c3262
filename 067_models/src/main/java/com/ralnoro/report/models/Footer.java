/*
 * Footer band that records a position, which starts at the bottom-of-page value; floating is the
 * other named option.
 */
package com.ralnoro.report.models;

public class Footer extends RepeatingBand
{
	public Footer()
	{
		super();
	}
	

	static public final String BOTTOM_OF_PAGE = "BottomOfPage";
	static public final String FLOATING = "Floating";
	private String _position = BOTTOM_OF_PAGE; 
}
