/*
 * Splits a date or time informat name such as "DATETIME20." into its letters and its digits.
 * Unless parseOnly is passed, it also checks that pair against the widths each kind allows and
 * throws IllegalStateException with a localized message when they don't match. Callers read the
 * kind back through getTextPart.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.text.Message;

/**
 * Parses informats for the DATE, TIME, and DATETIME variables that
 * we support.
 */
public class DateInformatParser
{
	private String informat;
	/**
	 * Width taken from the informat's digits, or -1 when it has none.
	 */
	private int numberPart = 0;
	private String textPart = null;
	private String message = null;
		/*
		* Constructor that parses an informat; unless parseOnly is set, the informat is also validated
		*/	
		public DateInformatParser(String newInformat, boolean parseOnly) 
		{
			informat = newInformat;
			_init(parseOnly);
		}
		/*
		* Constructor that parses and validates an informat
		*/	
		public DateInformatParser(String newInformat) throws IllegalArgumentException
		{
            if (newInformat == null) 
            {
                throw new IllegalArgumentException(message);
            }
            informat = newInformat;
            _init(false);
        }
        
        private void _init(boolean parseOnly) throws IllegalStateException
        {
			StringBuffer tmpChar = new StringBuffer();
			StringBuffer tmpNum = new StringBuffer();
			boolean valid=false;
			
			parse(tmpChar, tmpNum, informat);

			if (!parseOnly)
			{
				if (numberPart==-1)
				{
					valid=false;
				}
				else
				{
					// Allowed widths are 13, 16, 18, 20 or 22 for DATETIME, 5, 8 or 12 for TIME,
					// and 5, 7 or 9 for DATE; any other kind stays invalid.
					int ii=numberPart;
					if (textPart.equalsIgnoreCase("DATETIME") )
					{
					    if ((ii == 13) || (ii == 16) || (ii == 18) || (ii == 20) ||(ii == 22)) 
					    {
							valid=true;
					    }
				    } 
				    else if ( textPart.equalsIgnoreCase("TIME") ) 
				    {
					    if ( (ii == 5) || (ii == 8) || (ii == 12) ) 
					    {
						    valid=true;
						}
					} 
					else if ( textPart.equalsIgnoreCase("DATE") ) 
					{
					    if ( (ii == 5) || (ii == 7) || (ii == 9) ) 
					    {
						    valid=true;
						}
					}
				}
				if (!valid)
				{
					message = Message.format(RB.getStringResource("inFormatNotSupported.fmt.txt"), informat.trim());
					throw new IllegalStateException(message);
				}
			}
		}
		
		public String getTextPart()
		{
			return textPart;
		}

		private void parse( StringBuffer charBuffer, StringBuffer numBuffer, String s ) 
		{
			if(s != null)
			{
				s = s.trim();
				
				if(charBuffer == null || numBuffer == null){
					return;
				}
				
				charBuffer.setLength(0);
				numBuffer.setLength(0);
							
				int length = s.length();
				// Digits and letters are collected wherever they appear and everything else is
				// dropped, so "TIME12.3" yields "TIME" and 123, which then fails validation.
				for(int ii=0;ii<length;ii++) 
				{
					char c=s.charAt(ii);
					if (Character.isDigit(c)) 
					{
						numBuffer.append(c);
					}
					if (Character.isLetter(c) ) 
					{
						charBuffer.append(c);				
					}
				}
				textPart=charBuffer.toString();
				try
				{
					// An informat without digits leaves an empty string, whose parse fails, so the
					// width becomes -1.
					numberPart=new Double(numBuffer.toString()).intValue();
				}
				catch(NumberFormatException e)
				{
					numberPart=-1;
				}
			}
		} 
}
