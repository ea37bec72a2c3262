package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASFormat;

import java.text.ParseException;

public class DateVariable extends NumericVariable { 
	
	/**
	 * Resource bundle key
	 */
	public static final String RB_KEY = "DateVariable.";

	public static int DATE=0;
	public static int MMDDYY=1;
	
	private StringVariable connection;

	private String informat;
	
	private StringBuffer tmpChar = new StringBuffer();
	private StringBuffer tmpNum = new StringBuffer();
		
	public DateVariable(String newInformat, String format) {
		
		// A null informat defaults to DATE7.
		if(newInformat == null){
			informat = new String("DATE7.");
		}
		else {
			informat = newInformat;
		}
		// if format is null, the format defaults to the informat
		if ( format == null) {
			setFormat( new GTKFormat( SASFormat.getInstance(informat) ) );
		}
		else {
			// A blank or unknown format name gives no format, and the default one is kept.
			GTKFormat gtkFormat = GTKUtil.newGTKFormat(format, null);
			if ( gtkFormat != null )
				setFormat( gtkFormat );
		}
	}
    /**
     * Connection to a String Variable. Verify that the input string is a proper informat
       * and convert to SAS numeric date.
     * @param	sv	The StringVariable to use as the source of the values
     */
	public void connectFrom(StringVariable sv) {
		connection = sv;
		int vc = connection.getValueCount();
		String s=null;
		// Throws IllegalStateException for an unsupported informat before any pipe is set.
		DateInformatParser parser = new DateInformatParser(informat);
		s=parser.getTextPart();
		if (s.equalsIgnoreCase("DATETIME")) 
		{
			// Values are converted lazily from the string pipe, and the value count follows the
			// source variable.
			setRawValuePipe( new String2DateTime( connection.value ), vc );
		}
		else if (s.equalsIgnoreCase("TIME"))
		{
			setRawValuePipe( new String2Time( connection.value ), vc );
		}
		else if (s.equalsIgnoreCase("DATE"))
		{
			setRawValuePipe( new String2Date( connection.value ), vc );
		}
		else		
		{		
			String message = Message.format(RB.getStringResource("inFormatNotSupported.fmt.txt"), informat.trim());
			throw new IllegalStateException(message);
		}
		
		// if name is the default name, set the name to the String variable name
		if ( getName().startsWith( defaultName ) ) {
			setName( connection.getName() );
		}
		// check for propagation of initialization and action
		connectFrom();
	}
	
	public boolean isMissing(int i) {
		// Only values missing in the source count here. Strings that fail to parse show up as
		// MissingValueException from the pipe.
		return connection.isMissing(i);
	}
	
	protected int getRawValueCount(){
		if(connection == null){
			// Any call before connectFrom ends here.
			throw new RuntimeException( RB.getStringResource( RB_KEY , "noDataConnection.ex.txt" ) );
		}
		return connection.getValueCount();
	}
	/**
	 * DateVariable's String to Date converter.
	 */
	private static class String2Date implements NumericPipe {
		
		private StringPipe ip;
		
		private final SASDateInformat dateFormatter = new SASDateInformat();
		
		public String2Date(StringPipe inputPipe){
			ip = inputPipe;
		}
		
		public double getValue(int i) throws MissingValueException {
			try{
				// Parse failures are reported as missing values rather than errors. Returning a
				// null formatter leaves display to the variable's format.
				return dateFormatter.informat(ip.getValue(i));
			} catch(ParseException pe){
				throw new MissingValueException();
			}

		}
		// initialize this
		public void init(AInitAction initAction) {
			// Init and reset are forwarded so the source pipe stays in step.
			ip.init(initAction);
		}
		// reset this
		public void reset(AResetAction resetAction) {
			ip.reset(resetAction);
		}
		// get this 's formatter.
		public Formatter getFormatter(){
			return null;
		}
	}
	/**
	 * DateVariable's String to DateTime converter.
	 */
	private static class String2DateTime implements NumericPipe {
		
		private StringPipe ip;
		
		private final SASDateTimeInformat dateTimeFormatter = new SASDateTimeInformat();
		
		public String2DateTime(StringPipe inputPipe){
			ip = inputPipe;
		}
		
		public double getValue(int i) throws MissingValueException {
			try {
				return dateTimeFormatter.informat(ip.getValue(i));
			} catch(ParseException pe){
				throw new MissingValueException();
			}
		}

		// initialize this
		public void init(AInitAction initAction) {
			ip.init(initAction);
		}
		// reset this
		public void reset(AResetAction resetAction) {
			ip.reset(resetAction);
		}
		// get this 's formatter.
		public Formatter getFormatter(){
			return null;
		}
	}

	/**
	 * DateVariable's String to Time converter.
	 */
	private static class String2Time implements NumericPipe {
		
		private StringPipe ip;
		
		private final SASTimeInformat timeFormatter = new SASTimeInformat();
		
		public String2Time(StringPipe inputPipe){
			ip = inputPipe;
		}
		
		public double getValue(int i) throws MissingValueException {
			try{
				return timeFormatter.informat(ip.getValue(i));
			} catch(ParseException pe){
				throw new MissingValueException();
			}
		}
		
		// initialize this
		public void init(AInitAction initAction) {
			ip.init(initAction);
		}
		// reset this
		public void reset(AResetAction resetAction) {
			ip.reset(resetAction);
		}
		
		// get this 's formatter.
		public Formatter getFormatter(){
			return null;
		}
	}
}
