package com.ralnoro.text;

import java.util.Currency;
import java.util.Vector;

/**
* A Base format entry contains information that describes the relationship of
* a format's width to the patterns that describe the format using DecimalFormat
* or SimpleDateFormat.  Width relationships and DecimalFormat/SimpleDateFormat
* are indexed by this class.
*/
class SingleEntry extends SASFormatEntry {

	/**
	 * Searched front to back and the first entry whose width range matches wins, so entries
	 * inserted at the front take precedence over overlapping entries appended later.
	 */
	protected Vector patterns;
    private String m_currencySymbol = null;
	
	/**
	* Constructs a Base format entry.
	* @param formatName    name of the SAS format
	* @param implClassName java.text class used to format data
	*/
	public SingleEntry (String formatName, String implClassName) {
		super (formatName, implClassName);
		patterns = new Vector (5, 1);
	}

	/**
	* Adds a minimum and maximum width for a pattern.  As widths are added,
	* the entry's minimum and maximum widths are updated to the smallest minimum
	* width and the largest maximum width.  If hasEffectiveDate is true the
	* pattern is inserted first, otherwise it is appended.
	* @param min  minimum width
	* @param max  maximum width
	* @param patt java.text pattern
	* @param hasEffectiveDate true to insert the pattern at the front of the list
	*/
	public void addPattern (int min, int max, String patt, boolean hasEffectiveDate) {
		Entry e = new Entry ();
		e.min = min;
		e.max = max;
		e.pattern = patt;
		if (hasEffectiveDate) {
			patterns.insertElementAt (e, 0);
		} else {
			patterns.addElement (e);
		}
		
		setMinWidth (Math.min (getMinWidth (), min));
		setMaxWidth (Math.max (getMaxWidth (), max));
	}
	
	/**
	* Appends a minimum and maximum width for a pattern.  As widths are added,
	* the entry's minimum and maximum widths are updated to the smallest minimum
	* width and the largest maximum width.
	* @param min  minimum size
	* @param max  maximum size
	* @param patt java.text pattern
	*/
	public void addPattern (int min, int max, String patt) {
		addPattern (min, max, patt, false);
	}
	
  public String getBaseFormatName()
  { return baseFormat;
  }
  
	/**
	 * Returns a SimpleDateFormat/DecimalFormat format string.
	 * @param format name of the format, used in the error message
	 * @param w Specific width that corresponds to the format string.
	 * @return DecimalFormat/SimpleDateFormat pattern
	 * @throws InvalidFormatException if w is invalid
	 */
	public String getPattern (String format, int w) throws InvalidFormatException {
		// An entry matches when min <= w <= max, and w equal to min matches even if max is below
		// min. With entries 12..32 and 8..12, width 12 returns the first one.
		for (int i = 0; i < patterns.size (); i++ ) {
			Entry entry = (Entry) patterns.elementAt (i);
			if (w == entry.min)
        if (m_isReplaced)
          return entry.getReplacedPattern();
        else
				  return entry.pattern;
			else if (w > entry.min && w <= entry.max)
        if (m_isReplaced)
          return entry.getReplacedPattern();
        else 
				  return entry.pattern;
		}
		throw new InvalidFormatException ("Width specified for format " + format + " is invalid.");
	}
	
	/**
	 * Returns a SimpleDateFormat/DecimalFormat format string.
	 * @return DecimalFormat/SimpleDateFormat pattern
	 */
	public String getPattern (String format) throws InvalidFormatException {
    // Uses the first entry, and an empty list throws ArrayIndexOutOfBoundsException. The format
    // argument is not used.
    if (m_isReplaced) {
      return (((Entry)patterns.elementAt(0)).getReplacedPattern());
    }
    else {
      return (((Entry)patterns.elementAt(0)).pattern);
    }
	}
	
	
	/**
	* Obtains the minimum width from the first width entered
	* @return The default width for this format.
	*/
	public int getDefaultWidth () {
		// The first entry is the last one inserted at the front, or the first one appended if none
		// was inserted.
		return ((Entry)patterns.elementAt(0)).min;
	}
	
	
	FormatDescription[] getFormatDescription() {
	  return new FormatDescription[] {this};
  }

	//***************************
	// Private inner class
	//***************************
	private class Entry {
		public int min;
		public int max;
		public String pattern;

    /**
     * Filled on the first call and then kept, so a later change of either symbol does not update
     * it.
     */
    private String replacedPattern;
    public String getReplacedPattern() {
      try {
        if ( m_isReplaced ) {
          if ( replacedPattern == null ) {
            replacedPattern = pattern.replace(m_currencySymbol, m_replacedLocalCurrencySymbol);
          }
        }
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        return null;
      }

      return replacedPattern;
    }
		
		/**
		 * -1 means no style is set. addResourceString sets 0, 2 or 3, and getPattern(int) picks
		 * the first entry with a given style.
		 */
		private int m_style = -1;
		public int getStyle() { return m_style; }
		public void setStyle(int style) { m_style = style; }
	}
	
	/**
	* Adds patterns using format resources.  Each key in
	* <code>formatNames</code> names a pattern resource; its ".w" resource
	* gives the lower width bound.  The last key uses hazardMaxWidth as its
	* lower width bound.
	*/
	public void addResourceString (int hazardMaxWidth, int effectiveMatch, int maxWidth, String[] formatNames) {

		// Each key covers the span from its own lower bound up to the previous key's bound, so
		// keys run from widest to narrowest. Example: effectiveMatch 32, maxWidth 25, key a with
		// a.w 20, and last key b with hazardMaxWidth 10. This gives 25..32 at the front, then
		// 20..25 with pattern a and 10..20 with pattern b, both style 0.
		int prevMatchWidth = effectiveMatch;
		for (int i = 0; i < formatNames.length; i++) {
			String p = getString (formatNames[i]);
			if (p == null)
				p = "********";
			
			int nextMatchWidth = 0;
			// A missing or non-numeric ".w" value leaves the lower bound at 0, because
			// Integer.parseInt also throws NumberFormatException for null.
			try {
				nextMatchWidth = Integer.parseInt (getString (formatNames[i] + ".w"));
			} catch (NumberFormatException nfe) {
			}
				
			// The last key's ".w" value is ignored.
			if (i == formatNames.length - 1)
				nextMatchWidth = hazardMaxWidth;
			
			// A maxWidth lying strictly inside the current span splits it. The upper part goes to
			// the front so it is found before the rest.
			if (maxWidth > nextMatchWidth && maxWidth < prevMatchWidth) {
				addPattern (maxWidth, prevMatchWidth, p, true);
				prevMatchWidth = maxWidth;
			}
			
			// Style 3 marks keys ending in "_s" or equal to "s", and all other keys get 0. A span
			// starting exactly at maxWidth goes to the front with style 2.
			if (nextMatchWidth != maxWidth) {
				addPattern (nextMatchWidth, prevMatchWidth, p);
				if ( formatNames[i].endsWith("_s") || formatNames[i].equalsIgnoreCase("s") )
					((Entry)patterns.get(patterns.size() - 1)).setStyle(3);
				else
					((Entry)patterns.get(patterns.size() - 1)).setStyle(0);
			}
			else {
				addPattern (nextMatchWidth, prevMatchWidth, p, true);
				((Entry)patterns.get(0)).setStyle(2);
			}
				
			prevMatchWidth = nextMatchWidth;
		}			
	}	

	/**
	* Adds a pattern to an existing format using a single resource strings.
	*/
	public void addResourceString (int effectiveMatch, int maxWidth, String formatName, boolean hasEffectiveDate) {
		Entry e = new Entry ();

		addPattern (effectiveMatch, maxWidth, getString (formatName), hasEffectiveDate);
	}
	
	/**
	* Adds a pattern to an existing format using a single resource string.
	*/
	public void addResourceString (String formatName, boolean hasEffectiveDate) {
		Entry e = new Entry ();

		String p = getString (formatName);
		int defaultWidth = 0, width = 0;
		
		// A missing pattern resource gives an asterisk placeholder over widths 1 to 5. Otherwise
		// the range runs from the ".w" value to five more, e.g. 10 to 15.
		if (p == null) {
			p = "********";
			defaultWidth = 1;
			width = 5;
		} else {
			defaultWidth = Integer.parseInt (getString (formatName + ".w"));
			width = defaultWidth + 5;
		}
		addPattern (defaultWidth, width, p, hasEffectiveDate);
	}

	/**
	* Adds a pattern to an existing format using a width and format name.
	*/
	public void addResourceString (String wextend, int defaultWidth, String formatName, boolean hasEffectiveDate) {
		Entry e = new Entry ();

		String p = null;
		// "*" or null means no pattern, which yields the placeholder.
		if (formatName != null && !formatName.equals ("*"))
			p = getString (formatName);
		
		int buffer = 0, width = 0;
		
		if (p == null) {
			p = "********";
			buffer = 1;
			width = 5;
		} else {
			buffer = Integer.parseInt (getString (wextend));
			width = defaultWidth;
		}
		// Nothing is added when the widths are equal or inverted, while the placeholder range of 1
		// to 5 always passes.
		if( buffer < width )
			addPattern (buffer, width, p, hasEffectiveDate);
	
	}

  /**
  * Adds a pattern to an existing format using a width word, width format name
  * and format name.
  */
  public void addResourceString(String minWidthKey, String maxWidthKey,
                                String patternKey, boolean hasEffectiveDate)   {  
    Entry e = new Entry();

    String p = null;
    if (patternKey != null && !patternKey.equals("*"))
      p = getString(patternKey);
		
    int min = 0;
    int max = 0;
		
    if (p == null) {
      p = "********";
      min = 1;
      max = 5;
    } 
    else {
      min = Integer.parseInt(getString(minWidthKey));
      max = Integer.parseInt(getString(maxWidthKey));
    }
    if (min < max)
      addPattern(min, max, p, hasEffectiveDate);
  }

  /**
  * Adds a pattern to an existing format using a width word, width format name
  * and format name.
  */
  public void addResourceString(int minWidth, String widthKey,
                                String patternKey, boolean hasEffectiveDate)    {  
    Entry e = new Entry();

    String p = null;
    if (patternKey != null && !patternKey.equals("*"))
      p = getString(patternKey);
		
    int min = 0;
    int max = 0;
		
		if (p == null) {
			p = "********";
			min = 1;
			max = 5;
		} 
		else {
			min = minWidth;
			max = Integer.parseInt(getString(widthKey));
		}
    if (min < max)
      addPattern(min, max, p, hasEffectiveDate);
  }

	public void addResourceString (String wextend, int defaultWidth, String formatName) {
	
		addResourceString (wextend, defaultWidth, formatName, false);
	}
	
	/**
	 * Both width arguments are resource keys, read as the minimum and maximum width.
	 */
	public void addResourceString (String wextend, String defaultWidth, String formatName) {
	
		addResourceString (wextend, defaultWidth, formatName, false);
	}
	
	public void addResourceString (int min, String wextend, String formatName) {
	
		addResourceString (min, wextend, formatName, false);
	}
	
	public void addResourceString (int effectiveMatch, int maxWidth, String formatName) {
		
		addResourceString (effectiveMatch, maxWidth, formatName, false);
	}
	
	public void addResourceString (String formatName) {
	
		addResourceString (formatName, false);
	}

    private static final String[] CurrencyPatterns = {
        "#,##0.##\u00A4", // 0
        "#,##0.##\u00A4",
        "#,##0.##\u00A4",
        "#,##0.##\u00A4",
        "#,##0.##\u00A4",
        "\u00A4#,##0.##", // 5
        "\u00A4#,##0.##",
        "\u00A4#,##0.##",
        "\u00A4#,##0.##",
        "\u00A4#,##0.##",
        "#,##0.## \u00A4", // 10
        "#,##0.## \u00A4",
        "#,##0.## \u00A4",
        "#,##0.## \u00A4",
        "#,##0.## \u00A4",
        "\u00A4 #,##0.##", // 15
        "\u00A4 #,##0.##",
        "\u00A4 #,##0.##",
        "\u00A4 #,##0.##",
        "\u00A4 #,##0.##",
    };
		
		/**
		 * Indexed by the second "p_n" field and appended after ';' as the negative subpattern.
		 */
		private static final String[] CurrencyNegativePatterns = {
        "(#,##0.##\u00A4)", // 0
        "#,##0.##\u00A4",
        "#,##0.##\u00A4-",
        "#,##0.##-\u00A4",
        "#,##0.##\u00A4-",
        "(\u00A4#,##0.##)", // 5
        "-\u00A4#,##0.##",
        "\u00A4#,##0.##-",
        "-\u00A4#,##0.##",
        "\u00A4-#,##0.##",
        "(#,##0.## \u00A4)", // 10
        "-#,##0.## \u00A4",
        "#,##0.## \u00A4-",
        "#,##0.##- \u00A4",
        "#,##0.## \u00A4-",
        "(\u00A4 #,##0.##)", // 15
        "\u00A4 #,##0.##",
        "\u00A4 #,##0.##-",
        "-\u00A4 #,##0.##",
        "\u00A4 -#,##0.##",
    };

  public void setCurrencyPatterns(String currencyCode, boolean useSymbol) { 
        
    String wf = null;
    String pn = null;
     
    Entry e = new Entry();
    // "p_n" holds "positive;negative" indexes into the two tables above, e.g. "5;6" gives
    // "¤#,##0.##;-¤#,##0.##". A non-number throws NumberFormatException, and an index outside
    // 0..19 throws ArrayIndexOutOfBoundsException.
    pn = getString( "p_n" );    
    
    // Throws IllegalArgumentException for a code that is not an ISO 4217 code.
    Currency currency = Currency.getInstance(currencyCode);
    String fd = ".#######";
    if(pn == null){
      pn = "#,##0.##";
      System.out.println("Unable to read p_n pattern for "+currencyCode);
    }    
    else{
    
        String pns[] = pn.split(";");        
        pn = CurrencyPatterns[ (Integer.parseInt(pns[0])) ];

        if( pns.length>1 ){
            wf = CurrencyNegativePatterns[ (Integer.parseInt(pns[1])) ];
            pn += ";"+ wf;
        }
        
    }
    
    // Use the localized currency symbol or the currency code; '$' is escaped
    // for use as a replaceAll replacement.
    String sf = useSymbol?
      currency.getSymbol(getFormatLocale()): 
      currencyCode;
    String sfReplacement = sf.replaceAll("\\$", "\\\\\\$");

    pn = pn.replaceAll("\u00A4", sfReplacement);
    
    // Replaces ".##" with as many '#' as the currency has fraction digits: 3 gives ".###" and 2
    // leaves ".##". Zero or below leaves the pattern as is, and more than 7 throws
    // StringIndexOutOfBoundsException.
    int digits = currency.getDefaultFractionDigits();

    if( digits > 0 )
      pn = pn.replaceAll( "\\.##", fd.substring(0, digits + 1) );
    
    // Widths 12 to 32 are inserted at the front and 8 to 12 appended, so width 12 resolves to the
    // first.
    addPattern( 12, 32, pn, true);
    addPattern( 8, 12, pn );

    setCurrencySymbol(sf);
    // Masking is switched on here, so every getPattern call afterwards returns the pattern with
    // the symbol shown as asterisks.
    if( patterns != null )
        replaceLocalCurrencySymbol( sf );
  }
  
  /**
   * Returns the patterns unmasked, in search order.
   */
  public String[] getPatterns(){
  	String[] patts = null;
  	if( patterns != null ){
  		patts = new String[patterns.size()];
  		for( int i = 0; i < patterns.size(); i++ ){
  			patts[i] = ((Entry)patterns.elementAt(i)).pattern;
  		}
  	}
  	return patts;
  }

  /**
   * Returns the mask while masking is on.
   */
  public String getCurrecnySymbol(){
      if ( m_isReplaced )
          return m_replacedLocalCurrencySymbol;
      return m_currencySymbol;
  }
  
  private String m_replacedLocalCurrencySymbol;
  public boolean m_isReplaced = false;
  public void setCurrencySymbol(String symbol)
  { m_currencySymbol = symbol;
  }
  
  /**
   * The mask is one '*' per symbol character, so "USD" becomes "***". Null or empty leaves masking
   * as it was.
   */
  public void replaceLocalCurrencySymbol( String symbol ){
  	if( symbol != null && symbol.length() > 0 ){
    	StringBuffer buffer = new StringBuffer (symbol.length());
    	int ckey = 42; // '*'
    	for (int x = 0; x < symbol.length(); x++) {
        buffer.append( (char)ckey);
  		}
    	m_replacedLocalCurrencySymbol = buffer.toString();
  	  m_isReplaced = true;
  	}
  }
  
  /**
   * Replaces every occurrence of the mask in the text, including asterisks that came from the
   * data.
   */
  public StringBuffer restore( StringBuffer buffer ){
  	if( m_isReplaced ){
  	  String result = (buffer.toString()).replace(m_replacedLocalCurrencySymbol, m_currencySymbol);
  	  buffer = new StringBuffer(result);
  	}
  	return buffer;
  }

	/**
	 * Returns the first entry with that style, masked if masking is on, or null if no entry has
	 * it.
	 */
	public String getPattern (int style) {
		for (int i = 0; i < patterns.size (); i++ ) {
			Entry entry = (Entry) patterns.elementAt (i);
			if (entry.getStyle() == style)
        if (m_isReplaced)
          return entry.getReplacedPattern();
        else
				  return entry.pattern;
		}
		return (null);
	}
}
