/*
 * Formats doubles into fixed-width text for a family of named numeric formats, and parses such
 * text back into doubles. format adjusts the entry's decimal count for some base formats, rewrites
 * the fraction of the entry's DecimalFormat pattern through modifyPattern, applies it with
 * applyPattern, then rounds and formats the value. Output wider than the entry's width goes to
 * best, which retries with fewer decimals or without separators and symbols, or falls back to
 * best_exp exponent notation or asterisks. BEST values below 1 in magnitude go to the inner
 * BestFormatForSmallValues instead. applyPattern must run before best, best_exp or informat read
 * the separators, affixes and isPercent, and scratch buffers are shared across methods, so calls
 * on one instance must not overlap. getDefinedFormats builds the list of supported entries, each
 * with width ranges and patterns.
 */
package com.ralnoro.text;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/** 
 * A "pattern" numeric Format class.
 *
 */
class Pattern
    extends SASNumericFormat
{
    /**
     * Decimal separator of the applied pattern's locale symbols; best splits whole and fraction
     * digits on it, and informat maps it back to '.'.
     */
    protected char decimalSeparator;
    protected char groupingSeparator;
    protected char percent;
    /**
     * The four affix fields are read from the applied DecimalFormat; best and best_exp use their
     * lengths to work out how many columns the sign and symbols need.
     */
    protected String positivePrefix;
    protected String positiveSuffix;    
    protected String negativePrefix;
    protected String negativeSuffix;
    /**
     * Main formatter; init gives it the entry's locale symbols, and format reapplies a rewritten
     * pattern to it on each call.
     */
    protected DecimalFormat formatter;
    /**
     * True when the positive suffix holds the locale's percent character; rounding then keeps two
     * more places, and the width and padding handling changes.
     */
    protected boolean isPercent;
    /**
     * Set in format for base formats whose name begins with "NL"; it excludes them from the
     * percent width reservation and parenthesis handling.
     */
    protected boolean isNLFormat;
    /**
     * Shared scratch buffer used by modifyPattern, best_exp and informat, each of which clears it
     * first; modifyPattern returns a String copy, but best_exp returns this buffer itself.
     */
    private StringBuffer result;
    /**
     * Secondary formatter that best and best_exp load with short integer-only or exponent-mantissa
     * patterns, leaving the main formatter's pattern in place.
     */
    private DecimalFormat decimalFormat ;
    /**
     * Passed to every format call; the field offsets it receives are not read.
     */
    protected FieldPosition position;

    private static final double MINUS_ZERO = -0.0;
    /**
     * Base format names compared against info.getBaseFormat() to pick the special cases in format,
     * best and round.
     */
    private static String NEGPAREN = "NEGPAREN";
    private static String PERCENTN = "PERCENTN";
    private static String PVALUE = "PVALUE";
    private static String LOGPROB = "LOGPROB";
    private static String NLPCT = "NLPCT";
    private static String NLPCTI = "NLPCTI";
    private static String PERCENT = "PERCENT";
    private static String RSTDONYN = "RSTDONYN";
    private static String RSTDOPYN = "RSTDOPYN";
    private static String RSTDOCYY = "RSTDOCYY";
    private static String RSTDOPYY = "RSTDOPYY";
    private static String RSTDOCNY = "RSTDOCNY";
    private static String RSTDOPNY = "RSTDOPNY";
    private static String NLBEST = "NLBEST";
    
    /**
     * Construct a new Pattern format with default separators.
     */
    public Pattern()
    {
        // Defaults used only until init sets locale symbols and applyPattern reads the real ones
        // from a pattern.
        formatter = new DecimalFormat();
        decimalSeparator = '.';
        groupingSeparator = ',';
        percent = '%';
        
        positivePrefix = new String();
        positiveSuffix = new String();
        negativePrefix = String.valueOf('-');
        negativeSuffix = new String();
        isPercent = false;
        isNLFormat = false;
        result = new StringBuffer(30);
        // Placeholder pattern; best and best_exp apply their own pattern before each use.
        decimalFormat = new DecimalFormat("0;-0");
        position = new FieldPosition(0);
    }
    
    /***
     * Initialize the formatter.
     */
    protected void init()
    {
        // The parent initialization runs first, before the entry's locale and format values are
        // read here.
        super.init();
        // Using the entry's locale for the symbols means the separators and percent sign later
        // read by applyPattern follow that locale.
        formatter.setDecimalFormatSymbols( new DecimalFormatSymbols(info.getFormatLocale() ));
        // Names built as "NLMNI" or "NLMNL" plus a currency code carry that code in characters 5
        // to 7, for example "NLMNIEUR" gives "EUR".
        if( info.getBaseFormat().startsWith("NLMNI") || info.getBaseFormat().startsWith("NLMNL")) {
        	Currency currency = Currency.getInstance( info.getBaseFormat().substring(5,8) );
        	// A negative decimal count means none was given, so the currency's default fraction
        	// digits are used, for example 2 for USD.
        	if( info.getDValue() < 0 ) {
           		info.setDValue( currency.getDefaultFractionDigits() );
        	}
        }
    }
    
    /**
     * Format a number using the entry's pattern.
     * @return a buffer filled with the formatted number value.
     */
    public StringBuffer format(double number) 
    {
        StringBuffer result1 = new StringBuffer();
        // -0.0 equals 0.0 in a comparison, so the sign is detected from its string form "-0.0" and
        // the value made positive; this keeps negative zero from taking the negative subpattern
        // here.
        if (number==0.0 && Double.toString(number).charAt(0)=='-') number = -number;
          
        // Entries that are not pattern based skip all formatting, so the buffer stays empty and
        // only the final NLBEST and restore steps can touch it.
        if (info.isPattern())
        {
            String javaPattern = info.getPattern(); // get the pattern from the entry
            int decimals = info.getDValue();
            
            // Handling PVALUE format...
            if ( info.getBaseFormat().equals(PVALUE) ) {
                int width = info.getWidth();
                // PVALUE without a positive decimal count uses min(4, width-2), for example width
                // 5 gives 3 decimals and width 8 gives 4.
                if (decimals <= 0) {
                	decimals = Math.min(4, width-2);
                }
            }
            
            // Handle BEST format...
            if ( info.getBaseFormat().equals("BEST") && Math.abs(number) < 1.0 ) {
                try {
                    int best_width = info.getWidth();
                    BestFormatForSmallValues best = new BestFormatForSmallValues();
                    String formatedValue = best.format(best_width, number);
                    result1.append(formatedValue);
                    insertLeadingBlanks(result1);
                    return result1;
                }
                catch (NumberFormatException e) {
                	StringBuffer result0 = new StringBuffer();
                	result0.append("0");
                	insertLeadingBlanks(result0);
                	return result0;
                }
            }
            
            // Adjusting precision for LOGPROB format
            if ( info.getBaseFormat().equals(LOGPROB) ) {
                // LOGPROB takes a non-negative input x; a negative input prints a single "*".
                if (number < 0) {
                	result1.setLength(0);
                	result1.append("*");
                	return result1;
                }
                else {
                	int width = info.getWidth();
                	// Decimals become min(ceil(x)+2, width-1), and the value becomes 10^-x scaled
                	// up by one part in 10^8; for x = 2.3 and width 8 that is 5 decimals and about
                	// 0.0050119.
                	decimals = (int)Math.min(Math.ceil(number)+2, width-1);
                	number = Math.exp(-number*Math.log(10.0))*(1.0+1.0E-8);
                	double lowbound = Math.pow(10.0, -decimals);
                    // A value below 10^-decimals is raised to that bound so it does not print as
                    // zero.
                    if (number < lowbound)
                        number = lowbound;
                }
            }

            String basefmt = info.getBaseFormat();
            if(basefmt.length() >= 2 && basefmt.substring(0,2).equals("NL") ) {
            	isNLFormat = true;
            }
            // The rewritten pattern carries exactly the chosen decimals; applying it also
            // refreshes the separators, affixes and isPercent that the steps below depend on.
            applyPattern(modifyPattern( javaPattern, decimals ));
            int width = info.getWidth();
    
            // For a non-negative, non-NL percent, the width is lowered by two while formatting and
            // best run, then restored below with a trailing blank appended; the two columns match
            // the parentheses a negative value takes.
            if (isPercent && !isNLFormat && number >= 0) {
                info.setWidth(width - 2);
            }
            
            // round runs before formatting so the value is cut to the pattern's decimals first;
            // for percents it keeps two extra places, because the formatter multiplies by 100.
            formatter.format(round(number,decimals), result1, position);
            
			// best runs only on non-empty output, and best only changes text wider than the width;
			// empty output becomes "0".
			if (result1.length()!=0)
			    result1 = best(result1, number);
			else 
			    result1.append('0');
            
            int width2 = info.getWidth();
            if (isPercent && !isNLFormat && number >= 0) {
                info.setWidth(width2 + 2);
                result1.append(' ');
            }

            // Parenthesized negative formats: a positive value gets a trailing blank when at least
            // two columns are free, matching the ')' of negatives.
            if ((info.getBaseFormat().equals(NEGPAREN)||
					    info.getBaseFormat().equals(RSTDONYN)||
						info.getBaseFormat().equals(RSTDOPYN)))
            {
            	int formattedLength = result1.length();
            	if (number >= 0 ) {
            		if (width2 > formattedLength+1)
            			result1.append(' ');
            	}
            	else {
            		// If best changed "(...)" into a leading '-' and the width has room again, the
            		// parentheses come back; at width 6, "-12.5" becomes "(12.5)".
            		if (width2 > formattedLength && result1.charAt(0)=='-' ) {
            			result1.setCharAt(0,'(');
            			result1.append(')');
            		}
            	}
            } 
            else if ((info.getBaseFormat().equals(PERCENTN)||
							info.getBaseFormat().equals(NLPCT)||
							info.getBaseFormat().equals(NLPCTI)|| 
							info.getBaseFormat().equals(RSTDOCNY)|| 
							info.getBaseFormat().equals(RSTDOPNY) ))
            {
                // These formats show negatives with a leading minus: "(12%)" becomes "-12% ", the
                // blank keeping the ')' column.
                if (result1.charAt(0)=='(') {
                	result1.setCharAt(0, '-');
                	result1.setCharAt(result1.length()-1,' ');
                }
            }
            else if ( info.getBaseFormat().equals(PVALUE) )
            {
                // PVALUE values below 10^-d print as "<" plus that bound, with d limited to
                // width-2; for d = 4, 0.00003 gives "<.0001".
                double lowbound = Math.pow(10.0, -decimals);
    	    	if (number < lowbound)
    	    	{
    	    	        int finalWidth = info.getWidth();
    	              if (decimals > finalWidth-2) {
    	            	  decimals = finalWidth-2;
    	            	  lowbound = Math.pow(10.0, -decimals);
    	              }
    	    		// The '.' plus d '#' characters cut from the literal make a pattern showing
    	    		// exactly d fraction digits and no integer zero.
    	    		DecimalFormat smlFor = new DecimalFormat(".###############################".substring(0, decimals+1));
    	    		result1.setLength(0);
    	    		result1.append(new StringBuffer().append("<").append(smlFor.format(lowbound)).toString());
    	    	}
            }

            // Percent formats that print parentheses use the one-argument padding overload; every
            // other result uses the default overload.
            if (result1.charAt(0)=='(' && (info.getBaseFormat().equals(PERCENT)||
                    info.getBaseFormat().equals(RSTDOCYY)||
                    info.getBaseFormat().equals(RSTDOPYY)))
                insertLeadingBlanks(result1, 1);
            else
                insertLeadingBlanks(result1);
        }
		// NLBEST negatives that did not overflow to asterisks have their minus moved for locales
		// whose negatives carry a trailing minus.
		if (number<0.0 && info.getBaseFormat().equals(NLBEST) && result1.indexOf("*") == -1)
			result1 = moveMinussign(result1);	

		// The entry's restore step runs last, after all width and sign handling.
		if (info.getEntry() instanceof SingleEntry)
			result1 = ((SingleEntry)info.getEntry()).restore(result1);
        return result1;
    }
    
    private void applyPattern(String javaPattern)
    {
        // Applying the pattern resets the formatter's affixes and digit counts; the decimal
        // separator is then not forced, so integral results have no trailing separator.
        formatter.applyPattern(javaPattern); //sets value with pattern
        formatter.setDecimalSeparatorAlwaysShown(false);
        //Populating fields used locally
        DecimalFormatSymbols dformatSymbols = formatter.getDecimalFormatSymbols();
        // The fields are copied from the applied formatter so best, best_exp and informat match
        // the current pattern and locale.
        decimalSeparator = dformatSymbols.getDecimalSeparator();
        groupingSeparator = dformatSymbols.getGroupingSeparator();
        percent = dformatSymbols.getPercent();
        positivePrefix = formatter.getPositivePrefix();
        positiveSuffix = formatter.getPositiveSuffix();      
        negativePrefix = formatter.getNegativePrefix();
        negativeSuffix = formatter.getNegativeSuffix();
        //Deciding if the format is a percent format
        if (positiveSuffix.indexOf(percent) != -1)
            isPercent = true;
        else
            isPercent = false;
    }
    
    //Modify the pattern to accept the precision provided by the user
    private String modifyPattern(String  JavaPattern,int dvalue)
    {
    	// Each ';'-separated subpattern is handled on its own and rejoined with ';'. In a
    	// subpattern with a '.', unquoted '#' after the separator are dropped and '0' and other
    	// characters kept, then digit characters are inserted after the last '0' (or right after
    	// the separator) until dvalue fraction digits exist. For example, "#0.##" with dvalue 3
    	// gives "#0.###", or "#0.000" when decimal width is supported; "#0.##%" gives "#0.###%".
    	StringTokenizer tokens = new StringTokenizer(JavaPattern,";");
	    String tempPattern = "";
	    int dotPos,ch;
	    int flag = 0;
	    int zeroCount = 0;
	    int decimalPos = -1;
	    result.setLength(0);    
	    while (tokens.hasMoreTokens())
	    {
	        String tok = tokens.nextToken();
	        dotPos = tok.indexOf('.');
	        
	        if (dotPos>=0)
	        {
	            tempPattern = tok.substring(0, dotPos); //Till decimal Character
	            // The fraction buffer is an instance field, cleared for each subpattern that has a
	            // separator.
	            nfactionalPart.setLength(0);
	            flag = 0;
	            zeroCount = 0;
	            decimalPos = -1;
	            for (int jj = dotPos; jj < tok.length(); jj++)
	            {
	                ch = tok.charAt(jj);
	                //If a ' is found toggle the value of flag
	                flag  = ch == '\'' ? (flag==0 ? 1 : 0): flag;
	            if (flag == 0) //If flag is 0 dont append # (count properly) 
	                {
	                    if (ch=='#');//do nothing
	                    else if (ch=='0')
	                    {
	                        // Records the buffer index of the latest '0', so new digits go after
	                        // any zeros already present.
	                        decimalPos = nfactionalPart.length();
	                        zeroCount++;
	                        nfactionalPart.append((char)ch);
	                    }
	                    else //Append the rest of the pattern
	                        nfactionalPart.append((char)ch);
	                }
	            else //If flag is 1 then append # (count properly)
	                    nfactionalPart.append((char)ch);
	            }
	            
        	    // With no '0' kept, insertion starts at 1, just after the separator; otherwise it
        	    // starts one past the last '0'.
        	    if(decimalPos == -1)
        	    	decimalPos = 1;
        	    else
        	    	decimalPos++;
        	    
        	    // '#' adds optional digits; when decimal width is supported, '0' forces them, so
        	    // trailing zeros are shown.
        	    ch = '#';
        	    if(info.isDecimalWidthSupported()){
        	    	ch = '0';
        	    }

        	    // Only the shortfall dvalue-zeroCount is inserted; when the pattern already has as
        	    // many zeros or more, nothing is added. All inserted characters are the same, so
        	    // inserting at one index gives the same text as appending them in order.
        	    for (int jj = 0; jj < dvalue-zeroCount; jj++)
        	    {
        	        nfactionalPart.insert(decimalPos,(char)ch);
        	    }

        	    //Reset the original pattern
        	    if(info.getBaseFormat().equals(PVALUE))
        	    {
        	    	// PVALUE patterns carry sixteen zeros, so no digits are added; instead the
        	    	// fraction is cut to the separator plus dvalue characters, for example
        	    	// "#0.0000" for d = 4.
        	    	result.append(new StringBuffer().append(tempPattern).append(nfactionalPart.substring(0, dvalue+1)).toString());
        	    }
        	    else
        	    {
        	    	result.append(new StringBuffer().append(tempPattern).append(nfactionalPart).toString());
        	    }
        	}
        	else //If no . in the pattern, reset as it is
        	{
        	    // A subpattern without a separator, such as an integer-only one, is copied
        	    // unchanged.
        	    result.append(tok);
        	}
	        if (tokens.hasMoreTokens())
	            result.append(';');
	    }    
		return result.toString();
    }
    
    /**
    * Rounds a double before it is formatted.
    */
    protected double round(double value, int precision)
    {
        double dvalue ;
                
        // Percent values are rounded two places further, because printing multiplies them by 100;
        // 0.12345 with precision 1 is rounded at 3 places.
        if (isPercent) {
            dvalue = super.round(value, precision+2);
        }
        else { 
            dvalue = super.round(value, precision);
        }

        // Negative inputs that round to zero, and -0.0 itself (whose reciprocal is negative
        // infinity), yield -0.0, so the formatter still chooses the negative subpattern.
        if ( value < 0.0 && dvalue == 0.0 || 1.0/value == Double.NEGATIVE_INFINITY) {
            dvalue = -0.0;
        }
    
        return dvalue;
    }
    /**
     * Scratch buffers for modifyPattern's fraction and best's rebuilt text; best clears newValue
     * and wholePart on entry, including in its recursive calls.
     */
    private StringBuffer nfactionalPart = new StringBuffer(32);
    private StringBuffer newValue = new StringBuffer(30);
    private StringBuffer wholePart = new StringBuffer(30); 
    /***
     * Fix the fuzz in the result.
     * @return a StringBuffer containing the result.
     */
    StringBuffer pattern = new StringBuffer(32); // decimal format
    /**
     * Text no wider than the width is returned unchanged. Wider text first loses redundant
     * characters (parentheses, a leading zero, grouping separators, a currency symbol). If still
     * too wide, it is reformatted with as many decimals as the columns allow, or as exponent
     * notation or asterisks. Each reformat feeds the new text through best again.
     */
    protected StringBuffer best(StringBuffer result, double value)
    {
        int len = result.length();
        double tempresult = value;
        char xsign[];
        boolean appendWhole = true;
        boolean isDollarFound = false;
        int count = 0;
        int count2 = 0;
        StringBuffer temp_whole = new StringBuffer();
        newValue.setLength(0);
        wholePart.setLength(0);
        
        // if result is too long for the width...
      if (result.length() > info.getWidth()) {
          // A negative parenthesized value loses both parentheses for a single '-', saving one
          // column; "(1,234.5)" becomes "-1,234.5", and the ')' slot is simply not copied.
          if ( !(isPercent) && value < 0.0 && result.charAt(0)=='(' &&
                ( info.getBaseFormat().equals(NEGPAREN) ||
                  info.getBaseFormat().equals(RSTDONYN) ||
                  info.getBaseFormat().equals(RSTDOPYN)) )
        {
            xsign = new char[len-1];
            for (int jj=0; jj<len; jj++) {
            char ch = result.charAt(jj);
            if ( ch == '(' ) 
                xsign[jj] = '-';
            else if (ch != ')') 
                xsign[jj] = ch;
                }
                result.setLength(0);
                result.append(xsign);
        }
        /*If NLBEST format has the value 0.00000 given and the width is 2 or 3
          or format NLBEST has the value -0.0002 given and the width is 3 or 4, 
          BEST format is applied so value is 0 but after formatting the value as 0.
          which is needed to removed as the left padding */
		else if ((info.getBaseFormat().equals(NLBEST) && (result.toString().startsWith("0") && (info.getWidth()==2 || info.getWidth()==3)
				|| result.toString().startsWith("-0")&& (info.getWidth()==3 || info.getWidth()==4)))
		|| (isPercent && !isNLFormat && (result.toString().startsWith("0") && (info.getWidth()==2 || info.getWidth()==3)||
		result.toString().startsWith(new StringBuffer().append(negativePrefix).append("0").toString())&& (info.getWidth()==4 || info.getWidth()==5)))) 
		{
			// In these narrow NLBEST and percent cases the zero just before the decimal separator
			// is deleted, so "-0.0002" becomes "-.0002"; the char array takes the len-1 remaining
			// characters.
			result.deleteCharAt(result.indexOf(String.valueOf(decimalSeparator))-1);
			xsign = new char[len-1];
			result.getChars(0, len-1, xsign, 0);
		}
		else if(isPercent && value == 0){
        	int exist = result.indexOf(String.valueOf(decimalSeparator));
        	if(info.getWidth()>2){
				result.deleteCharAt(exist-1);
				while(result.length()>info.getWidth())
				{
					result.deleteCharAt(exist+1);
				}  
        	}else{
        		String Istpattern = new String(new StringBuffer().append(positivePrefix).append("0").append(positiveSuffix).append(";").append(negativePrefix).append("0").append(negativeSuffix).toString());
        		decimalFormat.applyPattern(Istpattern);
        		decimalFormat.setDecimalSeparatorAlwaysShown(false);
        		DecimalFormatSymbols dformatSymbols1 = formatter.getDecimalFormatSymbols();
        		decimalFormat.setDecimalFormatSymbols(dformatSymbols1);
        		result = decimalFormat.format(value,new StringBuffer(), position);
        	}
        	xsign = new char[result.length()];
			result.getChars(0, result.length(), xsign, 0);
        } 
		else
		{
		   xsign = new char[len];
               result.getChars(0, len, xsign, 0);
		} 
        // Still too wide: grouping separators are dropped while building newValue, and the
        // characters before the decimal separator go to wholePart. count2 counts the whole-part
        // digits and count the fraction digits; a '$' is recorded.
        if (xsign.length > info.getWidth())
        {
		    for (int jj=0; jj<xsign.length; jj++)
            {
				  if(xsign[jj] != groupingSeparator)
				  {
					if(xsign[jj]==decimalSeparator)
						appendWhole = false;
					if (appendWhole)
					{
						wholePart.append(xsign[jj]);
					    if( Character.isDigit(xsign[jj]) ) {
						    	count2++;
						    	temp_whole.append(xsign[jj]);
					    }
					}
				    else if (Character.isDigit(xsign[jj])) {
					    	count++;
					}
						 
					if(xsign[jj]=='$')
						isDollarFound = true;
					newValue.append(xsign[jj]);    
		          }
	         }
		// A positive non-NL percent gets a blank on each side before the width test.
		if (isPercent && !isNLFormat && value > 0) 
		{
		    newValue.insert(0, ' ');
		    newValue.append(' ');
		}
		
		//try to remove the currency symbol to fit the width
		if (newValue.length() > info.getWidth() && 
		 	 (info.getBaseFormat().startsWith("NLMNI") || info.getBaseFormat().startsWith("NLMNL")))
		 {
		 	 StringBuffer temp = removeCurrencySymbol(newValue);
			 if(temp.length() <= info.getWidth())
			 	newValue = temp;	
			 else
			 {
			 	wholePart = removeCurrencySymbol(wholePart);
			 	count2 = count2 - (newValue.length()-temp.length());
			 }  
		}		    
      if (newValue.length() <= info.getWidth())
         result = newValue;
      else
      {
	                // x is the narrowest possible output: the whole-part digits plus the affixes
	                // for the value's sign, so 1234.5 with no affixes gives x = 4.
	                int x;
	                if(value > 0)
	                x = count2 + (positivePrefix.length() +positiveSuffix.length());
	                else
	                x = count2 + (negativePrefix.length()+negativeSuffix.length());
	                String tpattern = null;
	                double lowbound=0.0,high=0.0;
	
	                double rawMantesa = 0.0;
	                try {
	                    // The whole-part digits read as a number; with no digits the empty string
	                    // fails to parse and -99 stands in, so a zero whole part is the only case
	                    // that reads 0.0.
	                    rawMantesa = Double.parseDouble(temp_whole.toString());
	                } catch (NumberFormatException e) {
	                    rawMantesa = -99.0;
	                }            
                
	                // An NL percent between -1 and 1 whose whole part is zero, with at least d
	                // fraction digits, uses the "#." pattern, which drops the leading zero and so
	                // frees one column in both x and wholePart.
	                if (isPercent && isNLFormat && (value > -1.0 && value < 1.0) && (value != 0) && (rawMantesa == 0.0))
	                {
	                    if (count >= info.getDValue())
	                    {
	                        tpattern = new String(new StringBuffer().append(positivePrefix).append("#.").append(positiveSuffix).
	                                               append(";").append(negativePrefix).append("#.").append(negativeSuffix).toString());
	                        x--;
	                        wholePart.deleteCharAt(0);
	                    }
	                    else
	                    {
	                        tpattern = new String(new StringBuffer().append(positivePrefix).append("0.").append(positiveSuffix).
	                                              append(";").append(negativePrefix).append("0.").append(negativeSuffix).toString());
	                    }
	                }
	                else
	                    tpattern = new String(new StringBuffer().append(positivePrefix).append("0.").append(positiveSuffix).
	                                          append(";").append(negativePrefix).append("0.").append(negativeSuffix).toString());
	
	                // '$' is stripped from the integer pattern and x reduced by one, so the value
	                // gets one more column.
	                if( isDollarFound == true)
	                {
	                    StringBuffer sb = new StringBuffer();
	                    for( int ii=0; ii<tpattern.length();ii++)
	                    {
	                      char ch = tpattern.charAt(ii);
	                      if ( ch == '$' )
	                          ;
	                      else sb.append(ch);
	                    }
	
	                    tpattern = sb.toString();
	                    x--;
	                }
	                result.setLength(0);
	
	                // Integer-valued copy used by each integer-only branch below.
	                double temp_value = round(value,0);
	                // When not even the integer digits fit, zero becomes asterisks and any other
	                // value goes to exponent notation.
	                if (x > info.getWidth())
	                {
	                    if (value == 0)
	                    {
	                        result = asteriskArray();
	                        tempresult = value;
	                    } else {
	                        tempresult = value;
	                        result = best_exp(tempresult);
	                    }
	                } else if (x == info.getWidth())
	                {
	                    decimalFormat.applyPattern(tpattern);
	                    decimalFormat.setDecimalSeparatorAlwaysShown(false);
	                    DecimalFormatSymbols dformatSymbols1 = formatter.getDecimalFormatSymbols();
	                    decimalFormat.setDecimalFormatSymbols(dformatSymbols1);
	                    result = decimalFormat.format(temp_value,result, position);
	                    result = best(result,value);
	                } else if (wholePart.length() > info.getWidth()) {
	                    decimalFormat.applyPattern(tpattern);
	                    decimalFormat.setDecimalSeparatorAlwaysShown(false);
	                    DecimalFormatSymbols dformatSymbols1 = formatter.getDecimalFormatSymbols();
	                    decimalFormat.setDecimalFormatSymbols(dformatSymbols1);
	                    result = decimalFormat.format(temp_value,result, position);
	                    result = best(result,value);
	                }else if (wholePart.length() == info.getWidth())
	                  {
	                    // A whole part exactly as wide as the width is reformatted with the
	                    // entry's own pattern at 0 decimals; this leaves that pattern on the main
	                    // formatter.
	                    formatter.applyPattern(modifyPattern(info.getPattern(), 0));
	                    formatter.setDecimalSeparatorAlwaysShown(false);
	                    result = formatter.format(temp_value,result, position);
	                    result = best(result,value);
	                } else {
	                    // Spare columns past x are used for decimals, keeping one for the
	                    // separator: width 8 with x = 4 leaves 4, so 3 decimals and 1234.56789
	                    // prints as "1234.568". With fewer than 2 spare columns the integer
	                    // pattern is used.
	                    int sub = info.getWidth() - x;
	                    if (sub >= 2) {
	                        temp_value = round(value, sub - 1);
	                        tpattern = modifyPattern(tpattern.toString(), sub - 1);
	                    }
	                    decimalFormat.applyPattern(tpattern);
	                    decimalFormat.setDecimalSeparatorAlwaysShown(false);
	                    DecimalFormatSymbols dformatSymbols1 = formatter.getDecimalFormatSymbols();
	                    decimalFormat.setDecimalFormatSymbols(dformatSymbols1);
	                    result = decimalFormat.format(temp_value,result, position);
	                    result = best(result,value);
	                }
        }
    }
    }
    return result;
}

    /**
     * Rewrites a value that cannot fit as an integer into mantissa-and-exponent text. The exponent
     * is found by dividing the rounded magnitude (times 100 for percents) until it is below 10,
     * and columns left after "E<n>" and the sign decide the mantissa digits. With no columns left
     * the result is asterisks.
     */
    private StringBuffer best_exp(double value)
    {
        int denominator = 0;
        double origValue = value;
        result.setLength(0);
        value = round(Math.abs(value), 0);
        if (isPercent)
            value = value*100;
        
        // 123456789 gives 1.23456789 with denominator 8, so "E8" takes two columns and width 6
        // leaves 4.
        while (value>=10) 
        {
            value = value / 10;
            denominator++;
        }
        result.append(new StringBuffer().append("E").append(denominator).toString());
        int space = info.getWidth() - result.length();
        result.setLength(0);
        int dotIndex = 1;
        String Muneg = null;
        String Mupineg =null;
        
        // A negative value reserves its sign columns: two for a non-NL percent's parentheses, the
        // lengths of the symbol-free affixes for currency formats, otherwise one for '-'.
        if (origValue < 0)
        {
            if (isPercent && !isNLFormat) 
            {
                result.append('(');
                space = space - 2;
            } 
            else if ( info.getBaseFormat().startsWith("NLMNI") || info.getBaseFormat().startsWith("NLMNL"))
            {
                Muneg =  removeCurrencySymbol(new StringBuffer(negativePrefix)).toString();
                Mupineg = removeCurrencySymbol(new StringBuffer(negativeSuffix)).toString();
                space = space - (Muneg.length()+Mupineg.length());
            }
            else 
            {
                result.append('-');
                space--;
            }
        }
        
        if (isPercent)
            space--;
        
        // The mantissa pattern is "0." plus one '#' per column beyond two; for space 4 that is
        // "0.##", so 123456789 prints as "1.23E8".
        if (space > 0)    
        {
            pattern.setLength(0);
            pattern.append("0.");
            for(int i=2; i<space; i++)
                pattern.append('#');
            double temp1;
            // With three or fewer columns the mantissa is shown as an integer: digits are shifted
            // left, lowering the exponent, and trailing zero digits are moved back into it. At
            // width 4, 123456789 becomes "12E7".
            if (space <= 3)
            {
                // When the exponent is 10 and only one column is left, the shift loop starts at 0,
                // giving one more shift.
                if ((denominator == 10) && (space == 1))
                    dotIndex = 0;
                for (int i=dotIndex;i<space; i++)
                {
                    value = value * 10;
                    denominator--;
                }
                if (isPercent && denominator == 10)
                {
                    value = value*10;
                    denominator--;   
                }
                while ((int)value%10 == 0) 
                {
                    value = value / 10;
                    denominator++;
                }
                temp1 = round(value, 0);
                decimalFormat.applyPattern("#");
            } else { 
                temp1 = round(value, space-2);
                decimalFormat.applyPattern(pattern.toString());
                decimalFormat.setDecimalSeparatorAlwaysShown(false);
            }
            // A mantissa that rounded up to 10 is scaled back and the exponent raised; 99960000 at
            // width 6 rounds 9.996 to 10 and prints "1E8".
            while (temp1%10 == 0.0) 
            {
                temp1 = temp1 / 10;
                denominator++;
            }
            
            DecimalFormatSymbols dformatSymbols1 = formatter.getDecimalFormatSymbols();
            decimalFormat.setDecimalFormatSymbols(dformatSymbols1);
            String temp1str = decimalFormat.format(temp1,new StringBuffer(), position).toString();
            // The formatted mantissa is turned back into a '.'-separated string, because the
            // Double parse below accepts only '.'.
            char sep = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
            if (sep != '.')
            	temp1str = temp1str.replace(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator(),'.');
            
            double temp2;
            Double val2 = new Double(temp1str);
            temp2=val2.doubleValue();
            
            // For percents, a parsed mantissa that is a multiple of ten is reduced with the
            // exponent raised before printing.
            if (isPercent && temp2 % 10 == 0) 
            {
                while (temp2 %10 == 0)
                {
                    temp2 = temp2 / 10;
                    denominator++;
                }
                result.append(decimalFormat.format(temp2,new StringBuffer(), position));
            } else {
                result.append(decimalFormat.format(temp1,new StringBuffer(), position));
            }
    
            result.append(new StringBuffer().append("E").append(denominator).toString());

            // Percents end with '%', and non-NL negatives also get the ')' that pairs with the '('
            // added earlier.
            if (isPercent) 
            {
                result.append('%');
                if ( origValue < 0 && !isNLFormat)
                    result.append(')');
            }
            else if (info.getBaseFormat().startsWith("NLMNI") || info.getBaseFormat().startsWith("NLMNL"))
            {
                // Currency affixes are added only when they fit; negatives that would not fit fall
                // back to the symbol-free affixes, whose length was already reserved.
                if(origValue >= 0)
                {
                    int affixLength = positivePrefix.length() + positiveSuffix.length();
                    if ((result.length() + affixLength) <= info.getWidth())
                    {
                        result.insert(0,positivePrefix);
                        result.append(positiveSuffix);
                    }
                }
                else
                {
                    int affixLength = negativePrefix.length() + negativeSuffix.length();
                    if ((result.length() + affixLength) <= info.getWidth())
                    {
                        result.insert(0,negativePrefix);
                        result.append(negativeSuffix);
                    }
                    else 
                    {
                        result.insert(0,Muneg);
                        result.append(Mupineg);
                    } 
                }           
            }

        } else {
            // With no room, non-NL percents at width 2 or more turn the last asterisk into '%';
            // negatives at width 4 or more give "(" first, ")" last and '%' before it.
            result = asteriskArray();
            if(isPercent && !isNLFormat && info.getWidth() >= 2)
            {
                dotIndex = 1;
                if(origValue < 0 && info.getWidth() >= 4)
                {
                    result.setCharAt(result.length()-dotIndex,')');
                    result.setCharAt(0,'(');
                    dotIndex++;
                }
                result.setCharAt(result.length()-dotIndex,'%');
            }
        }
        
        return result;
    }
    
    /**
     * Used for NLBEST negatives: when the locale's default number format has no negative prefix
     * and "-" as its suffix, the first '-' moves to the end, so "-12.5" becomes "12.5-".
     */
    private StringBuffer moveMinussign(StringBuffer formatted){
        DecimalFormat df = (DecimalFormat)NumberFormat.getInstance(info.getFormatLocale());
        String tvalue1 = df.getNegativePrefix();
        String tvalue2 = df.getNegativeSuffix();   
        if(tvalue1.equals("") && tvalue2.equals("-")){
            formatted.deleteCharAt(formatted.indexOf("-"));
            formatted.append('-');
        }
        return formatted;
    }
    
    /**
     * Deletes every occurrence of the entry's currency symbol; the cast requires the entry to be a
     * SingleEntry, and any other type throws ClassCastException.
     */
    private StringBuffer removeCurrencySymbol(StringBuffer cur){
        
        SingleEntry sentry = (SingleEntry)info.getEntry();
        return new StringBuffer(cur.toString().replace(sentry.getCurrecnySymbol(),""));
    }
    /**
     * Parse an input string using this number format.
     * @param str1 a String, presumed to contain text that can be parsed 
     * into a number using this object. 
     * @return a double parsed according to this object.
     */
    public double informat(String str1)
    {
        int j=0;
        boolean isNegative=false;
        boolean isPositive = false;
        boolean isDigit =false;
        result.setLength(0);

        // Only digits, '-', '(', the decimal separator and the percent character matter; grouping
        // separators, currency symbols and blanks are skipped. A '-' or '(' anywhere marks the
        // value negative.
        for (j=0;j<str1.length();j++)
        {
            char ch = str1.charAt(j);
            if(Character.isDigit(ch)){
                result.append(ch);
                isDigit=true;
            }
            else if(ch==('-')||ch==('(')){
                isNegative = true;
            }
            else if(ch==decimalSeparator)
                result.append('.');
            else if(ch==percent)
                isPositive = true;
        }

        double retval = 0.0;
        // Text with no digits returns 0.0; two separators, as in "1.2.3", give a string that
        // Double.valueOf rejects with NumberFormatException.
        if(result.length()>0 && isDigit)
        {
            retval =  Double.valueOf (result.toString()).doubleValue();
            
            // Division by 100 needs both a percent character in the text and a percent pattern
            // applied last; "(12.5%)" then parses as -0.125.
            if (isPositive && isPercent) 
                retval = retval / 100.0;
            
            if(info.isDecimalWidthSupported()){
                int dvalue = info.getDValue();
                // This scaling applies only when the text had no separator, e.g. "12345" with
                // d = 2 gives 123.45.
                if (dvalue != 0 && result.indexOf(".") < 0) retval = retval/(Math.pow(10.0, (double)dvalue));
            }
            if (isNegative)
                retval = retval * -1;
        }
    return retval;
    }
    
    // International currency codes used for the NLMNI and NLMNL formats
    private static final String[] IntCurrencies = 
    {
		"AUD", "CAD", "CHF", "CNY", "DKK", "EUR", "GBP", "HKD", "ILS",     
		"JPY", "KRW", "MYR", "NOK", "NZD", "PLN", "RUR", "SEK", "SGD",  
		"TWD", "USD", "ZAR", "AED", "BGN", "BRL", "CZK", "EEK", "EGP", 
		"HRK", "HUF", "IDR", "INR", "LTL", "LVL", "MOP", "MXN", "ROL",    
		"RUB", "SKK", "THB", "TRY" 
    };
    
    /**
     * Formats a BEST value below 1 in magnitude within width. A negative value gives up one column
     * for '-' and is worked on as a magnitude. Very narrow widths round to an integer, small
     * magnitudes may use exponent text, and the rest use the shortest rounding that fits. The
     * result is left-padded with blanks.
     */
    private class BestFormatForSmallValues {
        public String format(int width, double number) {
            
            boolean isNegative = false;
            
            if (number < 0.0) {
            	isNegative = true;
            	width--;
                number = number * (-1);
            }
            
            else if (number == 0) return "0";

            if (number >= 1.0) return Double.toString(number);
           
            if(width <=1)
            {
                 // With at most one column the value becomes an integer; at width 1, 0.7 rounds to
                 // 1 and prints "1", and a negative at entry width 2 that rounds to 0 gives "-0".
                 number = round(number, 0);
                 if(number == 0.0 )
                 {
                    if( isNegative && width !=0)
                        return "-0";
                    else 
                        return "0";
                 }
                 else
                 {
                     if( isNegative && width>0)
                        return "-"+Double.toString(number).substring(0, 1);
                     else if (isNegative )
                          return "0";
                     else if (!isNegative )
                          return Double.toString(number).substring(0, 1);
                 }
            }
                
            // Magnitude of the decimal exponent of the number
            int decimalPosition = Math.abs((int)(Math.log(number) / Math.log(10.0)));                

            // result is the variable where the resulting string will be.
            String result = null;
            
            // using the scientific notation only if:
            // (width > 3) --- we need space for two exponents as minimum
            // - E.g. for 2.45E-15 we need width=6 (or more) not 5
            // (decimalPosition >= width - 2) --- we need space for two exponents as minimum
            // - E.g. for 4.5E-2 we need width=5 (or more) not 4
            // (decimalPosition > 2) -- if the exponent is less than two decimal digits 
            // then formattingType5Or6 will give right result            
            if (width > 3 && decimalPosition >= width - 2 && decimalPosition > 2) 
                result = formatScientificNotation(width, number,decimalPosition);

            // The scientific path returns null only when it was not tried, so the plain path runs
            // then.
            if (result == null)
                result = formattingType5Or6(width, number); 
            if( !result.equals("0"))
            {
                if(result.indexOf("E")<0)
                {
                    result= removeTrailingZero(result);
                }
            }
            
            // Exponent text that fits is also tried as BigDecimal text; at width 6, "1.5E-3"
            // becomes "0.0015", and a text one column too wide that starts "0." loses its leading
            // zero.
            if (result.length() <= width && result.indexOf('E')>-1)
            {
                BigDecimal bd = new BigDecimal(result);
                String result2= bd.toString();
                result = removeTrailingZero(result);

                if(result2.length()<=width)               
                    result = result2;
                else if (result2.length() == width+1 && result2.startsWith("0.")) 
                    result = result2.substring(1,result2.length());
                
            } 
            // Since one column was reserved, '-' fits; a result that parses as zero becomes "-0".
            if (isNegative)
            {
                if (Double.parseDouble(result) != 0.0)
                    result = new StringBuffer().append("-").append(result).toString();
                else 
                    result = "-0";
            }

            // Pad on the left up to the width
            if (result.length() < width)     
            {
                // Pads to the width in use here, which for negatives is one less than the entry's
                // width.
                int rem = width-result.length();
                StringBuffer pp = new StringBuffer();
                for (int i=0; i<rem; i++) {
                    pp.append(" ");
                }
                return new StringBuffer().append(pp.toString()).append(result).toString();
            }
        
        return result;
        }
        
        /**
         * Double.toString output, with a ".0" mantissa reduced ("1.0E-5" to "1E-5"), is used if it
         * fits. Otherwise type5a rounds to fit, a result rounded up to 1 prints "1", trailing
         * zeros and a leading "0" are removed as needed, and anything still too wide becomes "0".
         */
        private String formattingType5Or6(int width, double number) {
            String result=Double.toString(number);
            String [] resarray =result.split("E");
            if (resarray[0].endsWith(".0")) {
                resarray[0] = resarray[0].substring(0,resarray[0].length()-2);
                result = new StringBuffer().append(resarray[0]).append('E').append(resarray[1]).toString();
            }
            if(result.length() <= width){
                return result;
            }
            result = type5a(width,number);
            String value =result;
            if ((result.startsWith("1"))&&(result.toUpperCase().indexOf("E")<0))
            {
                value ="1";
            }
            result = removeTrailingZero(value);
            
            if (result.startsWith("0.") && (result.length() > width))
            {
                 result = result.substring(1,result.length());
            }
            if(result.indexOf('E')>=0)
            {
                resarray = result.split("E");
                if (resarray[0].endsWith(".0")) {
                    resarray[0] = resarray[0].substring(0,resarray[0].length()-2);
                    result = new StringBuffer().append(resarray[0]).append('E').append(resarray[1]).toString();
                }
            }
            if(result.length()>width)
            {
                result = "0";
            }
            return result;
        }

        /**
         * Tries rounding half-up at fewer and fewer decimal places, starting from
         * getMantissaCount, and returns the first that fits. For width 4, 0.123456 tries 6 places
         * down to 2 and returns "0.12". If a rounding reaches zero, the previous finer value is
         * returned.
         */
        private String type5a(int width, double number) {
            int numberofDigits = getMantissaCount(number);
            BigDecimal bd = new BigDecimal ( (new Double(number)).toString() );
            BigDecimal rvalue = null;
            double rst3 = number;
            while ( numberofDigits > 0 )
            {
               rvalue = bd.setScale(numberofDigits, BigDecimal.ROUND_HALF_UP);
               if (rvalue.doubleValue() == 0.0) 
                   return Double.toString(rst3);
               rst3=rvalue.doubleValue();
               // At widths up to 3, text no more than one column too wide is cut: a value below 1
               // loses its leading '0' (".5"), and a rounded-up 1 is cut to "1.0" or "1".
               if (width <=3 && rvalue.toString().length()<=(width+1))
               {
                   String tempRst= rvalue.toString();
                   String rst;
                   if(rvalue.doubleValue() < 1)
                       rst = tempRst.substring(1,tempRst.length());
                   else
                       if(width == 3)
                           rst = tempRst.substring(0, 3);
                       else
                           rst = tempRst.substring(0, 1);
                   return rst;
               }
               else
               if( removeTrailingZero(new StringBuffer().append(rvalue.doubleValue()).append("").toString()).length()<=width)
               {
                   return new StringBuffer().append(rvalue.doubleValue()).append("").toString();
               }
               numberofDigits--;
            }
            return new StringBuffer().append(rst3).append("").toString();
        }
        
        /**
         * Only plain text with a '.' is trimmed; "2.50" becomes "2.5" and "2.0" becomes "2.",
         * keeping the separator.
         */
        private String removeTrailingZero(String str) {
            String result = str;
            if (result.indexOf('E') < 0)
            {
                if (result.indexOf('.') < 0) return result;                
                while (result.endsWith("0"))
                    result = result.substring(0, result.length()-1);
            }
            return result;
        }

        /**
         * Values whose Double.toString form has no exponent, such as values from 0.001 up, are
         * returned as their plain text. Otherwise the exponent text loses a ".0" mantissa and is
         * shortened by fitValueInWidth. If still too wide, the period is removed and coefficient
         * digits are dropped.
         */
        private String formatScientificNotation(int width, double number,int decimalPosition) {
        	int numberofDigits = getMantissaCount(number);
        	String result = Double.toString(round(number, numberofDigits)).toUpperCase();
            if (result.indexOf('E') < 0)
                return Double.toString(number);
            String []resultArr = result.split("E");
            if (resultArr[0].endsWith(".0")) {
                resultArr[0] = resultArr[0].substring(0,resultArr[0].length()-2);
                result = new StringBuffer().append(resultArr[0]).append('E').append(resultArr[1]).toString();
            }
            result = fitValueInWidth(result,width,decimalPosition);
            if(result.length() <= width)
                return result;
            else 
            {
            String sciNotNormal = removePeriodFromScientificNotation(number);
            result = clipExtraZeroInCoffecient(sciNotNormal,width);
                                
            }
            return result;

        }

        /**
         * Rounds the mantissa fraction to the columns left after the leading digit, the '.', an
         * 'E' and the exponent; for "2.456789E-15" at width 8 that leaves 2 places, giving
         * "2.46E-15".
         */
        private String fitValueInWidth(String result, int width,int decimalPosition) {
            if (result.length() <= width) 
                return result;
            
            String value = result;
            String[] rStrArray = value.split("\\.");
            if (rStrArray.length < 2) 
                return value;
            
            String[] expArray = rStrArray[1].split("E");
            if(expArray.length < 2) 
            	return value;
            
            int expDigit = 1 + expArray[1].length();
            int mantesaExtraDigit = width - 2 - expDigit;
            if(mantesaExtraDigit < 1)
                return value;
            if( expArray[0].length() > mantesaExtraDigit)
            {
                double mentesa = Double.parseDouble(new StringBuffer().append(rStrArray[0]).append(".").append(expArray[0]).toString());
                double roundedValue = round(mentesa, mantesaExtraDigit);
                StringBuffer chopValue = new StringBuffer(); 
                chopValue.append(roundedValue);
                value =  new StringBuffer().append(chopValue).append("E").append(expArray[1]).toString();
            }
            return value;
        }

        /**
         * Takes a period-free coefficient with a negative exponent. Last digits are dropped,
         * raising the exponent, until the text fits: "24567E-19" at width 6 becomes "24E-16". The
         * dropped digits then come back as a fraction (24.567) to be rounded to an integer, and
         * trailing zeros of the result move into the exponent.
         */
        private String clipExtraZeroInCoffecient(String result, int width){
            String rstArray[] = result.toUpperCase().split("E");
            String coef = rstArray[0];
            int exp = Integer.parseInt(rstArray[1]);
            StringBuffer tempSb = new StringBuffer(coef);
            while(result.length() > width && exp < 0)
            {
                ++exp;
                coef = coef.substring(0,coef.length() -1);
                result = coef + "E" + exp;
                if (coef.length() < 1) return "0";
            }
            
            double temp =Double.parseDouble(tempSb.insert(coef.length() , '.').toString());
            temp = round(temp, 0);
            coef = new StringBuffer().append((long)temp).append("").toString();
            result =coef + "E" + exp;
            
            while(coef.endsWith("0") )
            {
                ++exp;
                coef = coef.substring(0,coef.length() -1);
                result = coef + "E" + exp;
                if (coef.length() < 1) return "0";
             
            }
            return result;
        }

        /**
         * Turns Double.toString output "d.dddE-n" into an integer coefficient by adding the
         * fraction length to the exponent: "2.4567E-15" becomes "24567E-19". The split on '-'
         * requires a positive number with a negative exponent.
         */
        private String removePeriodFromScientificNotation(double number) {
            int numberofDigits = getMantissaCount(number);
            double roundedValue = round(number, numberofDigits);
            String result =Double.toString(roundedValue).toUpperCase();  
            
            int dpos = result.indexOf('.');
            int epos = result.indexOf('E');
            int offset = epos-1-dpos;
            
            String[] rStrArray = result.split("-");
            int exp = Integer.parseInt(rStrArray[1]);
            exp = exp + offset;
            
            StringBuffer tempSb = new StringBuffer()
                .append(rStrArray[0]).append("-").append(exp);
            result = tempSb.toString();

            dpos = result.indexOf(".");
            tempSb = new StringBuffer(result);
            tempSb.replace(dpos, dpos+1,"");
            
            result = tempSb.toString();
            return result;
        }
        
        /**
         * Estimates the decimal places needed: the decimal magnitude plus the digit count of
         * number*10^(p+1). For 0.000123, p is 3, the product is 1.23, giving 3 digits and a count
         * of 6.
         */
        private int getMantissaCount(double number){
        	
              int decimalPosition = Math.abs((int)(Math.log(number) / Math.log(10.0)));
              String roundedValue = new BigDecimal(Math.pow(10.0, (decimalPosition+1)) + "")
                                       .multiply(new BigDecimal(number + "")).doubleValue() + "";
              int mantissaCount = roundedValue.length();
              if(roundedValue.indexOf(".") > -1)
                    mantissaCount = mantissaCount - 1;
              return (decimalPosition + mantissaCount);  
        }
    }
    
    /**
     * Holds the most recent list from getDefinedFormats; each call replaces it.
     */
    private static Object[] patternFormats;
    /**
     * Cached once loadClass has resolved it, so later calls reuse it.
     */
    static Class patternClass;
    
    /**
     * Describes this Format's input and output data formats.
     * @return the format entries defined by this class.
     */
    static Object[] getDefinedFormats(Locale locale)
    {
        Vector nlsFormats = new Vector(20, 5);
        // Entries record this class's name, so each entry can be tied to this class.
        String className = ((Pattern.patternClass == null ? Pattern.patternClass = loadClass("com.ralnoro.text.Pattern") : Pattern.patternClass).getName());
            
        // BESTw informat is supported
        SASFormatEntry e = new SingleEntry("BESTw",className);
        // Each addPattern gives a width range with its pattern; at widths 1 to 3, "#.##" has no
        // forced integer digit, so values below 1 print without a leading zero.
        e.addPattern(12, 32, "#0.##;-#0.##",true);
        e.addPattern(4,  11, "#0.##;-#0.##");
        e.addPattern(1,   3, "#.##;-#.##");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        // Fw.d
        e = new SingleEntry("Fw.d",className);
        e.addPattern(1, 32, "#0.##;-#0.##",true);
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        // COMMAw.d
        e = new SingleEntry("COMMAw.d",className);
        e.addPattern(6, 32, "#,##0.##;-#,##0.##",true);
        e.addPattern(2, 5, "#,##0.##;-#,##0.##");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);

        e = new SingleEntry("COMMAXw.d",className);
        e.addPattern(6, 32, "#,##0.##;-#,##0.##",true);
        e.addPattern(2, 5, "#,##0.##;-#,##0.##");
        e.setFormatLocale(Locale.GERMAN);
        nlsFormats.addElement(e);

        // DOLLARw.d
        e = new SingleEntry("DOLLARw.d",className);
        e.addPattern(6, 32, "$#,##0.##;$-#,##0.##",true);
        e.addPattern(2, 5, "$#,##0.##;$-#,##0.##");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        // NEGPARENw.d
        e = new SingleEntry("NEGPARENw.d", className);
        e.addPattern(6, 32, "#,##0.##;(#,##0.##)", true);
        e.addPattern(1, 5, "#,##0.##;(#,##0.##)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        // PERCENTw.d
        e = new SingleEntry("PERCENTw.d", className);
        e.addPattern(6, 32, "#0.##%;(#0.##%)", true);
        e.addPattern(4, 5, "#0.##%;(#0.##%)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        // PERCENTNw.d
        e = new SingleEntry("PERCENTNw.d", className);
        e.addPattern(6, 32, "#0.##%;(#0.##%)", true);
        e.addPattern(4, 5, "#0.##%;(#0.##%)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
		//PVALUEw.d
		e = new SingleEntry("PVALUEw.d", className);
		// Sixteen fraction zeros, which modifyPattern cuts down to the PVALUE decimal count.
		e.addPattern(3, 32, "#0.0000000000000000;-#0.0000000000000000", true);
		e.setFormatLocale(Locale.US);
		nlsFormats.addElement(e);
		
		//LOGPROBw.d
		e = new SingleEntry("LOGPROBw.d", className);
		// No integer digit, so a LOGPROB result below 1 prints starting with its separator.
		e.addPattern(4, 32, ".##;-.##", true);
		e.setFormatLocale(Locale.US);
		nlsFormats.addElement(e);
        
        // NLMNYw.d
        e = new SingleEntry("NLMNYw.d", className);
        // NL entries take the caller's locale, and their patterns come from resource keys instead
        // of literal patterns.
        e.setFormatLocale(locale);
        e.addResourceString(6, 32, "cr_l", true);
        e.addResourceString(2, 5, "cr_l");
        nlsFormats.addElement(e);
        
        // NLMNYIw.d
        e = new SingleEntry("NLMNYIw.d", className);
        e.setFormatLocale(locale);
        e.addResourceString(6, 32, "cr_i", true);
        e.addResourceString(2, 5, "cr_i");
        nlsFormats.addElement(e);
            
        // NLNUMw.d
        e = new SingleEntry("NLNUMw.d", className);
        e.setFormatLocale(locale);
        e.addPattern(6, 32, "#,##0.###", true);
        e.addPattern(2, 5, "#,##0.###");
        nlsFormats.addElement(e);
        
        // NLNUMIw.d
        e = new SingleEntry("NLNUMIw.d",className);
        // Unlike NLNUM, this entry is fixed to the US locale.
        e.addPattern(6, 32, "#,##0.###", true);
        e.addPattern(2, 5, "#,##0.###");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
    
        // NLPCTw.d
        e = new SingleEntry("NLPCTw.d", className);
        e.setFormatLocale(locale);
        e.addResourceString(6, 32, "pt_l", true);
        e.addResourceString(4, 5, "pt_l");
        nlsFormats.addElement(e);

        // NLPCTIw.d
        e = new SingleEntry("NLPCTIw.d", className);
        e.setFormatLocale(Locale.US);
        e.addResourceString(6, 32, "pt_i", true);
        e.addResourceString(4, 5, "pt_i");
        nlsFormats.addElement(e);

    //EUROw.d
    e = new SingleEntry("EUROw.d", className);
    e.addPattern(6, 32, "\u20AC#,##0.##;\u20AC-#,##0.##", true);
    e.addPattern(2, 5, "\u20AC#,##0.##;\u20AC-#,##0.##");
    e.setFormatLocale(Locale.US);
    nlsFormats.addElement(e);

    //EUROXw.d
    e = new SingleEntry("EUROXw.d", className);
    e.addPattern(6, 32, "\u20AC#,##0.##;\u20AC-#,##0.##", true);
    e.addPattern(2, 5, "\u20AC#,##0.##;\u20AC-#,##0.##");
    e.setFormatLocale(Locale.GERMAN);
    nlsFormats.addElement(e);

    //YENw.d
    e = new SingleEntry("YENw.d", className);
    e.addPattern(6, 32, "\uFFE5#,##0.##;\uFFE5-#,##0.##", true);
    e.addPattern(2, 5, "\uFFE5#,##0.##;\uFFE5-#,##0.##");
    e.setFormatLocale(Locale.JAPANESE);
    nlsFormats.addElement(e);

    //YENw.d
    e = new SingleEntry("YENw.d", className);
    e.addPattern(6, 32, "\uFFE5#,##0.##;\uFFE5-#,##0.##", true);
    e.addPattern(2, 5, "\uFFE5#,##0.##;\uFFE5-#,##0.##");
    e.setFormatLocale(Locale.JAPANESE);
    nlsFormats.addElement(e);
    
        //RSTDONYNw.d
        e = new SingleEntry("RSTDONYNw.d", className);
        e.addPattern(6, 32, "###0.##;(###0.##)", true);
        e.addPattern(1, 5, "###0.##;(###0.##)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);

        //RSTDOPYNw.d
        e = new SingleEntry("RSTDOPYNw.d", className);
        e.addPattern(6, 32, "#,##0.##;(#,##0.##)", true);
        e.addPattern(1, 5, "#,##0.##;(#,##0.##)");
        e.setFormatLocale(Locale.GERMAN);
        nlsFormats.addElement(e);

        //RSTDOCYYw.d
        e = new SingleEntry("RSTDOCYYw.d", className);
        e.addPattern(6, 32, "#,##0.##%;(#,##0.##%)", true);
        e.addPattern(4, 5, "#,##0.##%;(#,##0.##%)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);
        
        //RSTDOPYYw.d
        e = new SingleEntry("RSTDOPYYw.d", className);
        e.addPattern(6, 32, "#,##0.##%;(#,##0.##%)", true);
        e.addPattern(4, 5, "#,##0.##%;(#,##0.##%)");
        e.setFormatLocale(Locale.GERMAN);
        nlsFormats.addElement(e);

        //RSTDOCNYw.d
        e = new SingleEntry("RSTDOCNYw.d", className);
        e.addPattern(6, 32, "#,##0.##%;(#,##0.##%)", true);
        e.addPattern(4, 5, "#,##0.##%;(#,##0.##%)");
        e.setFormatLocale(Locale.US);
        nlsFormats.addElement(e);

        //RSTDOPNYw.d
        e = new SingleEntry("RSTDOPNYw.d", className);
        e.addPattern(6, 32, "#,##0.##%;(#,##0.##%)", true);
        e.addPattern(4, 5, "#,##0.##%;(#,##0.##%)");
        e.setFormatLocale(Locale.GERMAN);
        nlsFormats.addElement(e);
        
    //NLBESTw.
        e = new SingleEntry("NLBESTw", className);
        // NLBEST follows the caller's locale and reuses BEST-style patterns with its own width
        // ranges.
        e.setFormatLocale(locale);
        e.addPattern(8, 32,"#0.##",true);
        e.addPattern(4,  8,"#0.##");
        e.addPattern(1,  3,"#.##");
        nlsFormats.addElement(e);
    
    // NLMNIxxx
    for ( int i=0; i<IntCurrencies.length; i++)
    {
        e = new SingleEntry("NLMNI"+ IntCurrencies[i] +"w.d", className);
        e.setFormatLocale(locale);
        e.setCurrencyPatterns(IntCurrencies[i],false);
        nlsFormats.addElement(e);
        
        e = new SingleEntry("NLMNL"+ IntCurrencies[i] +"w.d", className);
        e.setFormatLocale(locale);
        e.setCurrencyPatterns(IntCurrencies[i],true);
        nlsFormats.addElement(e);
    }
    
        // Entries from SwapSeparators are appended after this class's own entries, in one array.
        Object[] swapFormats = SwapSeparators.getDefinedFormats();
        patternFormats = new Object[nlsFormats.size()+ swapFormats.length];
    nlsFormats.copyInto(patternFormats);
    System.arraycopy(swapFormats,0, patternFormats, nlsFormats.size(), swapFormats.length);
    return patternFormats;
    }

		/**
		 * Resolves a class by name; a missing class becomes a NoClassDefFoundError with the lookup
		 * failure as its cause.
		 */
		static Class loadClass(String s)
		{
   /* Locate the class */
   try
   {
        return Class.forName(s);
   }
   catch( ClassNotFoundException classnotfoundexception )
   {
       throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
   }
}	
}
