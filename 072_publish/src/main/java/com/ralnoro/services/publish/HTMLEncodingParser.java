package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class is used to parse HTML content to determine its encoding.
 * 
 */
public class HTMLEncodingParser
	extends HTMLEditorKit.ParserCallback
{
	/**
	 * Encoding and offset are not reset between parse() calls, so use a fresh instance for each
	 * piece of content.
	 */
	private boolean _foundMetaTag = false;
	private int _metaTagOffset = 0;
	private String _encoding = null;
	
	// public constants used to pass back the parsed information
	public static final String ENCODING = "ENCODING";
	public static final String OFFSET = "OFFSET";
	
	
	// exposes the protected HTMLEditorKit.getParser()
	static class ParserGetter extends HTMLEditorKit
	{
	    public Parser getParser()
	    	{
	    	return super.getParser();
	    	}
	}
	
	/**
	 * Constructor
	 */
	public HTMLEncodingParser()
	{	
	}
	
	//-------------------------------------------
	// Callbacks
	
	 public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos)
	 {
		// process meta tags
		 if ((!_foundMetaTag) && (t == HTML.Tag.META))
		 {
			 processMetaAttributes(a, pos);
		 }
	 }
	 
	 /**
	  * META can be reported as either a simple or a start tag. Both go to one handler, which acts
	  * only on the first META of each pass.
	  */
	 public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
	 {
		// process meta tags
	 	if ((!_foundMetaTag) && (t == HTML.Tag.META))
	 	{
	 		processMetaAttributes(a, pos);
	 	}
	 }
	 
	/**
	 * Performs the parse of the IViewerEntry or HTMLFile content given in "content".
	 * @param content The ViewerEntry or HTMLFile content input stream to be parsed.
	 * @return A Map containing entries for key ENCODING whose value is the encoding found in the 
	 * 	content, and for OFFSET whose value is the offset of the <META> tag where the charset parameter
	 * 	appears.
	 * @throws ParseException
	 * @throws IllegalArgumentException - if args is not of type IViewerEntry or HTMLFile
	 */
	public Map parse(Object content) throws ParseException, IllegalArgumentException
	{
		// Stays null when no META tag is found, or when the tag sits at offset 0.
		Map returnMap = null;
		
		// make sure arg type is OK
		if ((!(content instanceof HTMLFileInterface)) &&
			(!(content instanceof ViewerEntryInterface)))
		{
			throw new IllegalArgumentException(RB.getStringResource("HTMLEncodingParser.badArg.ex.txt"));
		}
		
		// now parse it
		try
		{
			if (content instanceof HTMLFileInterface)
			{
			    // parse it to find the meta tag and encoding
			    parseHTML(((HTMLFileInterface)content).getInputStream(), false);
			}
			else
			{
				// parse it to find the meta tag and encoding
			    parseHTML(((ViewerEntryInterface)content).getInputStream(), false);
			}
		}
		catch (javax.swing.text.ChangedCharSetException cse)
		{
			// The Swing parser throws this on a META charset when charsets are not ignored. If the
			// key was not itself the charset, the spec is the whole content value.
			if (cse.keyEqualsCharSet())
    		{
    			_encoding = cse.getCharSetSpec();
    		}
    		else
			{
				String charsetStr = cse.getCharSetSpec();
	            // Some files have an extra ";" in there e.g. content="; text/html; charset=utf-8". 
	            // Here we remove the part before the required "charset=" if more than one ";" found.
	            int i = charsetStr.indexOf(';');
	            // Drops everything up to the first ';' while keeping at least one character. For
	            // example, "text/html; charset=utf-8" becomes " charset=utf-8", which gives
	            // "utf-8". The match on "charset=" is case-sensitive.
	            if ((i > -1) && (i < (charsetStr.length()-1)))
	            {
	            	charsetStr = charsetStr.substring(i+1);
	            }
	            if (charsetStr.length() > 0)
	            {
	            	i = charsetStr.indexOf("charset=");
		            if (i >= 0)
		            {
		            	i = i + "charset=".length();
		            	int len = charsetStr.length() - i;
		            	if (i > 0)
		            	{
		            		_encoding = charsetStr.substring(i, charsetStr.length());
		            	}
		            }
	            }
			}
    		
            // retry; continuing knowing what charset to use
    		try
    		{
    			// parseHTML closed the first stream, so getInputStream() must return a fresh
    			// stream each time. This pass decodes with the encoding found and ignores the
    			// charset, so it does not throw again.
    			if (content instanceof HTMLFileInterface)
    			{
    				// parse it again to find the offset of the tag in which the charset is specified
    	    	    parseHTML(((HTMLFileInterface)content).getInputStream(), true);
    			}
    			else
    			{
    				// parse it again to find the offset of the tag in which the charset is specified
    	    	    parseHTML(((ViewerEntryInterface)content).getInputStream(), true);
    			}
    		}
    		catch (IOException ioe)
    		{
    			throw new ParseException(ioe, RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
    		}
		}
		catch (IOException ioe)
		{
			throw new ParseException(ioe, RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
		}
		
		// This offset is the character position of the first META tag in the decoded text.
		if (_metaTagOffset > 0)
		{
			try
			{
				// parse input stream, reading in extra characters to get to point where
		        // we will need to insert the charset parameter
		        // (Note that HTML parser does not provide the offset where the charset 
				// spec was found!)	
				if (content instanceof HTMLFileInterface)
				{
					readFile(((HTMLFileInterface)content).getInputStream());
				}
				else
				{
					readFile(((ViewerEntryInterface)content).getInputStream());
				}
		        	
		        // now set up map, with encoding and offset values
				returnMap = new HashMap();
				returnMap.put(ENCODING, _encoding);
				returnMap.put(OFFSET, new Integer(_metaTagOffset));
			}
			catch (IOException ioe)
			{
				throw new ParseException(ioe, RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
			}
		}
		
		return returnMap;
	}
	
	/**
	 * Parse the input stream to determine the offset in the file where we need to add the charset
	 * parameter in the META tag. If non-null, the encoding is used in parsing the stream contents.
	 * This method reads in up to two extra 1k blocks of characters after the _metaTagOffset
	 * looking for "charset=". If not found, a ParseException is thrown.
	 * @param stream
	 * @throws ParseException
	 */
	private void readFile(InputStream stream) throws ParseException
	{
		// Skips _metaTagOffset characters, then searches up to 2048 more for "charset=".
		// _metaTagOffset ends just past it. For example, a META at 100 with "charset=" 30
		// characters further on gives 100 + 30 + 8 = 138.
		Reader reader = null;
		try
		{
			if (_encoding != null)
			{
			    reader = new InputStreamReader(stream, _encoding);
			}
			else
			{
				reader = new InputStreamReader(stream);
			}
			
			char[] buf = new char [1024];
			int offset = 0;
			int len = 0;
			
			// read in chars up to where meta tag starts
			while (offset < _metaTagOffset)
			{
				if ((_metaTagOffset - offset) > 1024)
				{
					len = 1024;
				}
				else
				{
					len = _metaTagOffset - offset;
				}
				int readLen = reader.read(buf, 0, len);
				if (readLen < 0)
				{
					break;
				}
				offset = offset + readLen;
			}
			
			// now generally we have not yet encountered meta content, and retain
			// partial contents of meta tag as "suggestion" where "charset" parameter 
			// should be inserted
			len = reader.read(buf, 0, 1024);
			String returnStr = new String(buf, 0, Math.max(len, 0));
			// search for "charset="
			int charsetoffset = returnStr.indexOf("charset=");
			char[] altBuf;
			String otherReturnStr;
			if (charsetoffset < 0)
			{
				// not found? then "charset=" contents fell across the 1k boundary;
				// get another 1k and concat two strings together and search for "charset="
				altBuf = new char [1024];
				len = reader.read(altBuf, 0, 1024);
				StringBuffer sb = new StringBuffer();
				sb.append(returnStr);
				otherReturnStr = new String(altBuf, 0, Math.max(len, 0));
				sb.append(otherReturnStr);
				returnStr = sb.toString();
				charsetoffset = returnStr.indexOf("charset=");
				
				if (charsetoffset < 0)
				{
					// didn't find anything, we're at a loss here; throw exception
					throw new ParseException(RB.getStringResource("HTMLEncodingParser.noCharParseException.ex.txt"));
				}
			}
	
			// have found string...
			_metaTagOffset = _metaTagOffset + charsetoffset + "charset=".length();
		}
		catch (IOException ioe)
		{
			throw new ParseException(ioe, RB.getStringResource("HTMLEncodingParser.ioParseException.ex.txt"));
		}
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException ioe)
				{}
			}
		}	
	}
	
	/**
	 * Always closes the stream, even on failure. An unknown encoding name fails here as an
	 * IOException, which the caller turns into a ParseException.
	 */
	private void parseHTML(InputStream stream, boolean ignoreCharSet) 
		throws javax.swing.text.ChangedCharSetException, IOException
	{
	    ParserGetter kit = new ParserGetter();
	    HTMLEditorKit.Parser parser = kit.getParser();
	    Reader reader = null;
	    try 
	    {
			if (_encoding != null)
			{
			    reader = new InputStreamReader(stream, _encoding);
			}
			else
			{
				reader = new InputStreamReader(stream);
			}
		   // Reset so that each pass records its own first META tag.
		   _foundMetaTag = false;
	       parser.parse(reader, this, ignoreCharSet);
	    } 
	    finally 
	    {
	    	if (stream != null)
	    	{
	    		stream.close();
	    		stream = null;
	    	}
	    }
	}
	
	/**
	 * Records the position of the first META tag even when it has no charset. The encoding changes
	 * only when its content holds "charset=". For example, "text/html; charset=ISO-8859-1" gives
	 * "ISO-8859-1".
	 */
	private void processMetaAttributes(MutableAttributeSet a, int pos)
	{
		// get the offset of this tag in input stream
		_metaTagOffset = pos;
		
		// determine the charset used to encode the file, from its contents
		int charsetOffset = 0;
		Enumeration attrList = a.getAttributeNames();
		while (attrList.hasMoreElements()) 
		{
			Object nextAttrKey = attrList.nextElement();
	    	if (nextAttrKey == HTML.Attribute.CONTENT)
	    	{
	    		String content = (String)a.getAttribute (nextAttrKey);
	            int i = content.indexOf("charset=");
	            if (i >= 0)
	            {
	            	i = i + "charset=".length();
	            	int len = content.length() - i;
	            	_encoding = content.substring(i, len + i);
	            }
	            break;
	    	}
		}
		// Later META tags in this pass are ignored, so a charset given only in a later tag leaves
		// the offset at the first one.
		_foundMetaTag = true;
	}
}
