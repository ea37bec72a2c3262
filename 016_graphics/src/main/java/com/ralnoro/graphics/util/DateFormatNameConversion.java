package com.ralnoro.graphics.util;

/**
 * This class facilitates an English date format name to convert to an i18n date format name and vise versa. 
 */
public class DateFormatNameConversion {

	private String format;
    
	/**
	 * The order within these tables matters: both lookups return the first matching pair.
	 */
	private static FormatPair[] nlDate;
	private static FormatPair[] eurDate;
	
	// supported formats
	private static String[] formats= {"DATE", "DATETIME", "DAY", "DDMMYY", "DOWNAME",
		"DTDATE", "DTMONYY", "DTSEMIYEAR", "DTWKDATX", "DTYEAR", "DTYYQC","HHMM", "HOUR", "JULDAY",
		"JULIAN", "MMDDYY" , "MMDDYYS", "MMSS", "MMYY", "MMYYC", "MMYYD",
		"MMYYN", "MMYYP", "MMYYS", "MONNAME", "MONTH", "MONYY", "NENGO",
		"QTR", "QTRR", "TIME", "TIMEAMPM", "TOD",
		"WEEKDATE", "WEEKDATX", "WEEKDAY", "WORDDATE",
		"WORDDATX", "YEAR", "YYMM", "YYMMC", "YYMMD", "YYMMDD",
		"YYMMN", "YYMMP", "YYMMS", "YYMON", "YYQ", "YYQC",
		"YYQD", "YYQN", "YYQP","YYQR", "YYQRC", "YYQRD", "YYQRN", "YYQRP",
		"YYQRS", "YYQS","EURDFDD", "EURDFDE", "EURDFDN", "EURDFDN", "EURDFDT",
		"EURDFDWN", "EURDFMN", "EURDFMY", "EURDFWDX", "EURDFWKX",
		"NLDATE", "NLDATEMN", "NLDATEW", "NLDATEW", "NLDATEWN", "NLDATM", "NLDATMAP",
		"NLDATMTM", "NLDATMW", "NLTIME", "NLTIMAP"};


	//Private constructor; instances are created through the factory method
	//newDataFormatNameConversion, which validates the format name.
	private DateFormatNameConversion(String format){
		this.format = format;
	}

    /**
     * A factory method to create a new DataFormatNameConversion object.
     * 
     * @param format a date format name
     * @return new DataFormatNameConversion object
     * @exception IllegalArgumentException if the format name is not valid
     */
	public static DateFormatNameConversion newDataFormatNameConversion(String format) throws IllegalArgumentException {
        // Both tables are rebuilt on every call, so they are filled before any instance exists.
        initFormatLists();
		try {
			validate(format);
		}catch (IllegalArgumentException e) {
			throw e;
		}
		return new DateFormatNameConversion(format);
	}


    /**
     * Gets a date format name for this object. 
     *
     * @return date format name
     */
	public String getFormatName() {
		return format;
	}
	
    
	/**
	 * Gets an i18n date format name based on the English date format name.
	 * If the getFormatName() returns a name that contains prefix "NL" or "EUR",
	 * then the parameter is an English date format name, and this method returns an corresponding
	 * i18n date format name. Otherwise, it returns the name passed in as the parameter.
	 * For example, given parameter "DATE", and getFormatName(), which returns "NLDATM",
	 * the method returns "NLDATE".<br>
     * 
     * @param name an English date format name
     * @return i18n date format name
     * @exception IllegalArgumentException if the format name is not valid or no matching i18n name is found
	 */
    public String convertEnglishFormatName(String name) throws IllegalArgumentException{
    	try {
    		validate(format);
    	}catch (IllegalArgumentException e) {
    		throw e;
    	}
    	
    	// Lookup is by English name and the first match wins, so "DATETIME" yields "NLDATM"
    	// because index 4 precedes index 7.
    	if(format.startsWith("NL")) {
    	  for(int i=0; i< nlDate.length; ++i)
    		  if(nlDate[i].getSASFormat().equals(name))
    			  return nlDate[i].getI18nFormat();
    	  // An NL or EUR format with no pair for the name throws.
    	  throw new IllegalArgumentException();
    	} 
    	else if(format.startsWith("EUR")) {
     	   for(int i=0; i< eurDate.length; ++i)
     	       if(eurDate[i].getSASFormat().equals(name))
     	    	   return eurDate[i].getI18nFormat();
     	   throw new IllegalArgumentException();
    	}
    	else
    	   return name;
    }

    
	/**
	 * Gets an English date format name based on the i18n date format name of this object.
	 * If the getFormatName() returns a name that does not contain prefix "NL" or "EUR",
	 * or no matching English name is found, this method returns the format name unchanged.
	 * For example, if getFormatName() returns "NLDATE", the method returns "DATE".<br>
     * 
	 * @return English date format name
	 */
    public String getEnglishFormatName() {
    	// The reverse lookup is by i18n name, so "NLDATE" yields "DATE" because index 0 precedes
    	// indexes 10 and 17.
    	if(format.startsWith("NL")) {
      	  for(int i=0; i< nlDate.length; ++i)
      		  if(nlDate[i].getI18nFormat().equals(format))
      			  return nlDate[i].getSASFormat();
    	} 
    	else if(format.startsWith("EUR")) {
      	   for(int i=0; i< eurDate.length; ++i)
      	       if(eurDate[i].getI18nFormat().equals(format))
      	    	   return eurDate[i].getSASFormat();
    	}
    	
    	return format;
    }

	
	//Validates format name and throws an exception if it doesn't match
	private static void validate(String format) throws IllegalArgumentException{
		// The argument is trimmed before comparing, but the stored name stays untrimmed; a null
		// name throws NullPointerException rather than IllegalArgumentException.
		for(int i=0; i < formats.length; ++i)
			if(formats[i].equals(format.trim()))
				return;

		throw new IllegalArgumentException();
	}
	
	
	private static class FormatPair {
		String sasFormat, i18nFormat;
		
		/**
		 * The i18n name comes first, then the English name.
		 */
		public FormatPair(String i18nF, String sasF) {
		    sasFormat = sasF;
		    i18nFormat = i18nF;
		}
		
		public String getSASFormat() {
		  return sasFormat;	
		}
		public String getI18nFormat() {
		  return i18nFormat;	
		}
	} 
	
	
	/*
	 * Builds the tables of i18n / English date format name pairs.
	 */
	private static void initFormatLists() {
		
		// Each array length must equal its number of entries; identity pairs such as YEAR keep
		// those names unchanged under either prefix.
		nlDate = new FormatPair[19];
		nlDate[0] = new FormatPair("NLDATE", "DATE");
		nlDate[1] = new FormatPair("NLDATEMN", "MONNAME");
		nlDate[2] = new FormatPair("NLDATEW", "WEEKDATE");
		nlDate[3] = new FormatPair("NLDATEWN", "DOWNAME");
		nlDate[4] = new FormatPair("NLDATM", "DATETIME");
		nlDate[5] = new FormatPair("NLDATMAP", "DATEAMPM");
		nlDate[6] = new FormatPair("NLDATMTM", "TOD");
		nlDate[7] = new FormatPair("NLDATMW", "DATETIME");
		nlDate[8] = new FormatPair("NLTIMAP", "TIMEAMPM");
		nlDate[9] = new FormatPair("NLTIME", "TIME");
		nlDate[10] = new FormatPair("NLDATE", "MONYY");
		nlDate[11] = new FormatPair("NLDATM", "DTMONYY");
		nlDate[12] = new FormatPair("YEAR", "YEAR");
		nlDate[13] = new FormatPair("DTYEAR", "DTYEAR");
		nlDate[14] = new FormatPair("YYQC", "YYQC");
		nlDate[15] = new FormatPair("DTYYQC", "DTYYQC");	
		nlDate[16] = new FormatPair("NLDATM", "DTDATE");
		nlDate[17] = new FormatPair("NLDATE", "WEEKDATX");
		nlDate[18] = new FormatPair("NLDATMW", "DTWKDATX");
		
		
		eurDate = new FormatPair[17];
		eurDate[0] = new FormatPair("EURDFDD", "DDMMYY");
		eurDate[1] = new FormatPair("EURDFDE", "DATE");
		eurDate[2] = new FormatPair("EURDFDN", "WEEKDAY");
		eurDate[3] = new FormatPair("EURDFDT", "DATETIME");
		eurDate[4] = new FormatPair("EURDFDWN", "DOWNAME");
		eurDate[5] = new FormatPair("EURDFMN", "MONNAME");
		eurDate[6] = new FormatPair("EURDFMY", "MONYY");
		eurDate[7] = new FormatPair("EURDFWDX", "WORDDATX");
		eurDate[8] = new FormatPair("EURDFWKX", "WEEKDATX");
		eurDate[9] = new FormatPair("EURDFDT", "DTMONYY");
		eurDate[10] = new FormatPair("YEAR", "YEAR");
		eurDate[11] = new FormatPair("DTYEAR", "DTYEAR");
		eurDate[12] = new FormatPair("YYQC", "YYQC");
		eurDate[13] = new FormatPair("DTYYQC", "DTYYQC");	
		eurDate[14] = new FormatPair("EURDFDT", "DTDATE");
		eurDate[15] = new FormatPair("EURDFDT", "DTWKDATX");
		eurDate[16] = new FormatPair("TIME", "TIME");
	}
}
