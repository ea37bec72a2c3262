package com.ralnoro.util;

import com.ralnoro.GlobalInfoTable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.text.Format;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Replaces marker tokens in a template string with values taken from a Map.
* A token is the marker character (default '%') followed by a key that is a
* Java identifier, optionally followed by a formatter section enclosed in the
* open and close characters (default '(' and ')').  The formatter section holds
* comma separated fields that choose the output text depending on whether the
* value for the key is set.  When class loading is allowed a java.text.Format
* class named in the fields may be used to format the value.
*/
public class SimpleTemplate2 {

	/** Extra capacity added to the buffer that concatenates the parsed values of
	* the template.
	*/
	protected static int DELIMITER_REPLACE_PAD_SIZE = 20;

	/** Cached string from the processed output */
	protected String submit_string = "";

	/** cached string of the input text */
	protected String template_string = "";

	/** Converted Text/Token locations into a list for fast insert/replacement. */
	protected ArrayList text_and_token_string_array;

	/** Temporary list holding the formatted pieces of the output. */
	protected ArrayList temp_string_array;

	/** Set to false when the template is parsed into the 2nd array for caching. */
	protected boolean dirty = true;



	/** String for a single delimiter, by default '%'  */
	protected String vdelimiter;



	/** character for opening the set of formatters */
	protected char openc ;

	/** character for closing the set of formatters */
	protected char closec ;

	/** java.lang.String representation for the opening character */
	protected transient String openStr;

	/** java.lang.String representation for the closing character */
	protected transient String closeStr;

	/** Value Dictionary.  You may change this by using one of the setters.  Be careful
	* changing this as the class uses a cache to increase throughput and the values
	* will be stored after the first 'format' call.  Call clearToStringCache() to reset
	* the cached values held by SimpleTemplate.
	*/
	public Map dmapValues = null;

	/** Is true if class loading is allowed to load Format instances. */
	protected boolean allowClassLoading = false;

	/** Caches the string representation for objects. */
	protected Map _toStringCache = new HashMap();

	/** If true, caching of objects toString values is enabled. Default is true. */
	protected boolean _toStringCachingEnabled = true;

	/** If true, default is true, the toStringCache is cleared on each call to 'format'. */
	protected boolean _toStringCacheClearedOnFormat = true;






	/** Optional writer that receives the output instead of the result string. */
	protected java.io.PrintWriter writer;

	/** default constructor, set all the internal fields to defaults.*/
	public SimpleTemplate2()
	{
		init("",null, '%', '(', ')', false);
	}
	/**
	 * Constructors without marker arguments use '%', '(' and ')', and all of them delegate to
	 * init. Class loading stays off unless the constructor takes the flag.
	 */
	public SimpleTemplate2(String template)
	{
		init(template,null, '%', '(', ')', false);
	}
	public SimpleTemplate2(String template, Map valueDictionary)
	{
		init(template, valueDictionary, '%', '(', ')', false);
	}
	public SimpleTemplate2(String template, Map valueDictionary, char marker, char open, char close)
	{
		init(template, valueDictionary, marker, open, close, false);
	}
	public SimpleTemplate2(String template, char marker, char open, char close)
	{
		init(template,null, marker, open, close, false);
	}
	public SimpleTemplate2(Map valueDictionary)
	{
		init("",valueDictionary, '%', '(', ')', false);
	}
	public SimpleTemplate2(boolean allowClassLoading)
	{
		init("",null, '%', '(', ')', allowClassLoading);
	}

	public SimpleTemplate2(String template, boolean allowClassLoading)
	{
		init(template,null, '%', '(', ')', allowClassLoading);
	}
	public SimpleTemplate2(String template, Map valueDictionary, char marker, char open, char close, boolean allowClassLoading)
	{
		init(template, valueDictionary, marker, open, close, allowClassLoading);
	}
	public SimpleTemplate2(String template, char marker, char open, char close, boolean allowClassLoading)
	{
		init(template,null, marker, open, close, allowClassLoading);
	}
	public SimpleTemplate2(Map valueDictionary, boolean allowClassLoading)
	{
		init("",valueDictionary, '%', '(', ')', allowClassLoading);
	}

	protected void init(String template, Map dictionary, char marker, char open, char close,  boolean allowClassLoading)
	{
		init(template, dictionary, marker, open, close, allowClassLoading, null);
	}
	/**
	 * A non-null textTokenList is copied into a new list and counts as already parsed. The
	 * template text is then not split until a setter marks the template dirty, and later changes
	 * to the caller's list have no effect here.
	 */
	protected void init(String template_string, Map dmapValues, char marker, char openc, char closec,  boolean allowClassLoading, List textTokenList)
	{
		this.allowClassLoading = allowClassLoading;
		this.vdelimiter = new String(new char[]{marker});
		this.openc = openc;
		// openStr and closeStr mirror openc and closec as one-character strings for positions().
		// Every setter changes a character and its string together.
		this.openStr = new String(new char[]{openc});
		this.closec = closec;
		this.closeStr = new String(new char[]{closec});
		this.dmapValues = dmapValues;
		// set to blank if null...
		if (template_string == null) {
			this.template_string = "";
		} else {
			this.template_string = template_string;
		}

		if (textTokenList != null) {
			text_and_token_string_array = new ArrayList(textTokenList.size());
			text_and_token_string_array.addAll(textTokenList);
			dirty = false;
		} else {
			text_and_token_string_array = new ArrayList();
		}

	}

	private void nowDirty() {
		dirty = true;
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}

	/**
	 * Cached toString results belong to the values of the old map, so they are dropped with it.
	 */
	public void setValueDictionary(Map valueDictionary) {
		this.dmapValues = valueDictionary;
		clearToStringCache();
	}

	public Map getValueDictionary() {
		return this.dmapValues;
	}

	/** Returns true if java.text.Format classes may be loaded and instantiated
	* to process the template */
	public boolean getClassLoading() {
		return allowClassLoading;
	}

	/**  Set to true if you want to allow loading and instantiation of java.text.Format
	* classes named in the formatter fields.
	* @param val set flag true or false, default false.
	*/
	public void setClassLoading(boolean val) {

		this.allowClassLoading = val;
		nowDirty();

	}
	/** Returns the template's text section.  It is set by the constructor or the setter
	*method and is resolved into a token with text section when you call the
	* format() method.
	* @return The template string containing formatting elements.  May be empty
	* string "" but never null.
	*/
	public synchronized String getTemplate()
	{
		return this.template_string;
	}

	/**
	 * Equal text keeps the current parsed list, including a list given through setTextAndTokens.
	 */
	public synchronized void setTemplate(String replacement_template) {
		// null is treated as blank

		if (replacement_template == null ) {
			replacement_template = "";
		}

		//	only mark for re-parsing if the template changed
		if (!replacement_template.equals(this.template_string)) {
			this.template_string = replacement_template;
			nowDirty();
		}
	}
	public synchronized void setMarker(char marker) {

		if (getMarker() == marker) {
			return;
		}

		// Marking dirty rebuilds the list from template_string on the next format. This also
		// replaces any list set through setTextAndTokens, and the same holds for setOpen and
		// setClose.
		this.vdelimiter = new String(new char[]{marker});
		nowDirty();

	}
	public char getMarker () {
		// vdelimiter always holds exactly one character, because every assignment builds it from a
		// single char.
		return this.vdelimiter.charAt(0);
	}
	/**
	 * While a writer is set, format() prints the pieces to it and returns the previous
	 * submit_string unchanged.
	 */
	public void setWriter(java.io.PrintWriter writer) {
		this.writer = writer;
	}
	public java.io.PrintWriter getWriter () {
		return this.writer;
	}
	public synchronized void setClose(char closingCharacter) {

		if (getClose() == closingCharacter) {
			return;
		}

		this.closec = closingCharacter;
		this.closeStr = new String(new char[]{closingCharacter});
		nowDirty();

	}
	public char getClose() {
		return this.closec;
	}
	public synchronized void setOpen(char openingCharacter) {

		if (getOpen() == openingCharacter) {
			return;
		}

		this.openc = openingCharacter;
		this.openStr = new String(new char[]{openingCharacter});
		nowDirty();

	}
	public char getOpen() {
		return this.openc;
	}
	/** Used to get the split and parsed internal template representation.
	* The returned list is never null, even if 'format' has not been called.
	* @return A copy of the internal list of text and token strings.
	*/
	public List getTextAndTokens()
	{
		// Changing the returned list does not change the parsed template.
		return (List)text_and_token_string_array.clone();
	}

	/**
	 * The elements must be Strings in the form tokenizeTemplate produces. A token holding the open
	 * character must also hold the close character, or parseToken throws. The list is used as
	 * given until a marker, open, close, template or class-loading change marks it dirty.
	 */
	public synchronized void setTextAndTokens(List files)
	{
		text_and_token_string_array.clear();
		text_and_token_string_array.addAll(files);
		/* flag set so when format is first called it
		will not try to parse the template string.*/
		dirty = false;
	}


	/**
	 * Returns up to three fields. Example: `"x,y",z` gives
	 * {`x,y`, `z`, null}. The first ',' is skipped because `"x` holds one quote, and the quotes
	 * are then stripped.
	 */
	protected String[] findVarDelimiter(String bracketed) 
	{
		String[] results =  new String[3];
		String[] f;
		int i = 0;
		if (Strings.positions(bracketed, ',').length > 0 ) {
			while (i < 3) {
				f = parseFields(bracketed);
				switch(i) {
					case 0:
					results[0] = f[0];
					break;
					case 1:
					results[1] = f[0];
					break; 
					// third field
					case 2:
					results[2] = f[0];
					break; 
					default:
					break;
				}
				if (f[1] == null ) {
					break;
				}
				bracketed = f[1];
				i++;
			} // end while
		} else {
			// no ',' so the whole string is the first field
			results[0] = bracketed;
		}
		// now, strip the quotes, if we can find quote
		int[] p;
		// Keeps only the text between the first and last double quote, so ` "a, b" ` becomes `a,
		// b`. A field with a single quote is left as it is.
		for (int a = 0; a < 3; a++) {
			if (results[a] != null) {
				p = Strings.positions(results[a], '"');
				if (p.length >= 2) {
					results[a] = results[a].substring(p[0]+1, p[p.length -1]);
				}
			}
		}
		return results;
	}

	/**
	 * Returns {first field, rest after its comma}. Because iend stays 0, a comma that is skipped
	 * stays inside the first field. Examples: `,no` gives {null, "no"}, and `yes,` gives {"yes",
	 * null}, the same as `yes`. If every comma is skipped for a lone quote, both entries stay
	 * null.
	 */
	protected String[] parseFields(String bracketedparams )
	{
		int length, iend;
		String oneString;
		String[] results;
		int[] q;
		// positions of the field delimiters
		int[] fv;
		// number of field delimiters
		int fvlen = 0;
		results = new String[]{null, null};
		// find the position of each ','
		fv = Strings.positions(bracketedparams, ',');
		fvlen = fv.length;
		if (fvlen > 0) {
			length = bracketedparams.length(); 
			iend = 0;
			for (int i = 0; i < fvlen; i++) {
				// the text up to this ',' becomes the first field once it
				// does not hold a single unmatched quote and its brackets
				// are balanced; the rest after the ',' is passed back
				oneString = bracketedparams.substring(iend, fv[i]);
				q = Strings.positions(oneString, '"');
				// One quote before this comma means the comma lies inside quoted text.
				if (q.length == 1) {
					continue;
				}
				if (oneString.length() > 0 ) {
					int[] ovPositions = positions(oneString, openStr);
					int[] cvPositions = positions(oneString, closeStr);
					int ovPositionsLength = ovPositions.length;
					int cvPositionsLength = cvPositions.length;
					// With unbalanced brackets the whole string becomes the fallback first field,
					// unless a later comma balances.
					if (!(ovPositionsLength == cvPositionsLength)) {
						results[0] = bracketedparams;
						continue;
					} else {
						results[0] = bracketedparams.substring(iend, fv[i]);
						if (fv[i]+1 < length) {
						 results[1] = bracketedparams.substring(fv[i]+1);
						}
						break;
					}

				} else if (fv[i]+1 < length) {
					results[1] = bracketedparams.substring(fv[i]+1);
					break;
				}
			}

		} else {
			// no ',' so the whole string is the first field
			results[0] = bracketedparams;
		}
		return results;
	}



	/** Splits text that starts at a marker into the token (marker, key and an
	* optional bracketed formatter section) and the text following it, and adds
	* them to the list.
	*
	* @param rawtoken text starting at a marker position.
	* @param tokens list receiving the resulting strings.
	* @return true if anything was added to the list.
	*/
	protected boolean parseStringTokens(String rawtoken, List tokens)
	{
		boolean didParse = false;
		int i = 1, length = rawtoken.length();
		boolean reinsert = false;
		char ch;
		int[] openlocs, closelocs;
		int openlen, closelen;
		// walk the characters after the marker while they form an identifier;
		// at an opening character take everything up to the matching close,
		// at any other character split the token from the following text
		if (length > 0) {
			reinsert = true;
			// A lone marker stays its own token, and parseToken prints it literally. Example:
			// "50%" becomes "50" and "%".
			if (rawtoken.equals(vdelimiter)) {
				tokens.add(rawtoken);
				return true;
			} else {

				// test for valid token
				for (; i < length; i++) {
					ch = rawtoken.charAt(i);
					// A key must start with an identifier start character. "%5" splits into "%"
					// and "5" and is printed as "%5".
					if (i == 1 && Character.isJavaIdentifierStart(ch)) {
						reinsert = true;
						continue;
					} else if (i > 1 && Character.isJavaIdentifierPart(ch)) {
						reinsert = true;
						continue;
					} else {
						if (ch == openc) {
							reinsert = false;
							openlocs = positions(rawtoken, openStr);
							closelocs = positions(rawtoken, closeStr);
							openlen = openlocs.length;
							closelen = closelocs.length;
							// If there is no close character in this segment, the section usually
							// contains a marker. Nothing is added, so the caller retries with the
							// segment extended to the next marker.
							if (openlen > 0 && closelen > 0) {
								if (openlen == 1 && closelen == 1) {
									tokens.add(rawtoken.substring(0, closelocs[0]+1));
									if (closelocs[0] + 1 <= (length-1)) {
										tokens.add(rawtoken.substring(closelocs[0]+1));
									}
									didParse = true;
									break;
								} else {
									if (openlen > 1) {
										// A second open character after the first close starts
										// plain text: `%a(x) (y)` becomes `%a(x)` and ` (y)`.
										if  (openlocs[1] > closelocs[0]) {
											tokens.add(rawtoken.substring(0, closelocs[0]+1));
											if (closelocs[0] + 1 <= (length-1)) {
												tokens.add(rawtoken.substring(closelocs[0]+1));
											}
											didParse = true;
											break;
										}  else if (openlen == closelen) {
											// we traverse the rest until the last closelocs
											tokens.add(rawtoken.substring(0, closelocs[closelen-1]+1));
											if (closelocs[closelen-1] + 1 <= (length-1)) {
												tokens.add(rawtoken.substring(closelocs[closelen-1]+1));
											}
											didParse = true;
											break;
										} else {
											// otherwise nothing is added
										}
									} else {
										// more closing than opening characters
										if (openlen < closelen) {
											tokens.add(rawtoken.substring(0, closelocs[0]+1));
											if (closelocs[0] + 1 <= (length-1)) {
												tokens.add(rawtoken.substring(closelocs[0]+1));
											}
											didParse = true;
										}
									}
								}
							}

							break;
						} else {
							// found invalid  char
							tokens.add(rawtoken.substring(0, i));
							tokens.add(rawtoken.substring(i));
							didParse = true;
							reinsert = false;
							break;
						}
					}

				}

				// The identifier ran to the end of the text, so the whole text is one token, such
				// as "%name".
				if (reinsert) {
					tokens.add(rawtoken);
					didParse = true;
				}
				return didParse;
			}
		}
		return didParse;
	}

	/** parse a delimiter-free portion of the string using the token's parse method
	* which parses the key from the formatter options.
	* @param token  String of length > 0.
	* @return Will return a string token for insertion into the result text.
	*/
	protected String parseToken(String token)
	{    
		boolean v1set = false, v2set = false, v3set = false;
		Object value;
		String varString = "", result = null;
		StringBuffer buf;

		// Only text that starts with the marker and has at least one more character is a token. A
		// lone marker and plain text reach formatWith(String) unchanged.
		if  (token.startsWith(vdelimiter) && token.length() > 1) {
			// find the ( and buffer up to then
			int openStart = token.indexOf(openc);
			String var;
			if (openStart == -1) {
				var = token.substring(1);
			} else {
				// The key is the text between the marker and the first open character, and it can
				// be empty, as in "%(x)".
				var = token.substring(1, openStart);
			}
			value = getValue( var);

			// 1st check to make sure the string finishes
			if (openStart == -1) {
				result = formatWith(value);
			} else {
				String restOfString =  token.substring(openStart +1);
				// the formatter section ends at the last closing character
				int[] ends = Strings.positions(restOfString,  closec);
				// A token with an open character must contain the close character, otherwise index
				// -1 throws.
				int end = ends[ends.length -1];
				String contents = restOfString.substring(0, end);
				contents =  contents.trim();
				int clen = contents.length();
				// `%x()` behaves like `%x`.
				if (clen == 0 ) {
					result = formatWith(value);
				} else {
					// Example: `%user(Hello %user,Guest)` with user "Ann" gives "Hello Ann", and
					// with no user it gives "Guest".
					String[] f =  findVarDelimiter(contents);
					// each field may itself contain tokens, so resolve them first
					int tokensSize;
					List toks = null;
					int i;
					// 0
					if (f[0] != null ) { 
						v1set = true;
						toks = new ArrayList();
						tokenizeField(f[0],  toks);
						if (toks.isEmpty()) {
							f[0] = "";
						} else {
							buf = new StringBuffer(32);
							tokensSize = toks.size();
							for (i = 0; i < tokensSize; i++) {
								varString = parseToken((String)toks.get(i));
								if (varString != null) {
									buf.append(varString);
								}
							}
							f[0] = buf.toString();
						}
					}
					// 1
					if (f[1] != null) {
						v2set = true;
						if ( toks == null) {
							toks = new ArrayList();
						} else {
							toks.clear();
						}
						tokenizeField(f[1],  toks);
						if (toks.isEmpty()) {
							f[1] = "";
						} else {
							buf = new StringBuffer(32);
							tokensSize = toks.size();
							for (i = 0; i < tokensSize; i++) {
								varString = parseToken((String)toks.get(i));
								if (varString != null) {
									buf.append(varString);
								}
							}          
							f[1] = buf.toString();
						}
					}
					// 2
					if (f[2] != null) {
						v3set = true;
						if (toks == null) {
							toks = new ArrayList();
						} else {
							toks.clear();
						}
						tokenizeField(f[2],  toks);
						if (toks.isEmpty()) {
							f[2] = "";
						} else {
							buf = new StringBuffer(32);
							tokensSize = toks.size();
							for (i = 0; i < tokensSize; i++) {
								varString = parseToken((String)toks.get(i));
								if (varString != null) {
									buf.append(varString);
								}
							}          
							f[2] = buf.toString();
						}
					}
					// values to send to format function
					if (v3set) {
						result = formatWith(value, f[0], f[1], f[2]) ;
					} else if (v2set) {
						result = formatWith(value, f[0], f[1]);
					}  else if (v1set) {
						result = formatWith(value, f[0]);
					} else {
						// no formatter fields
						result = null;
					}
				}
			}
		} else {
			// simply sets the formatter on the string
			result = formatWith(token);
		}
		return result;

	}// end parseToken

	/**
	 * Non-String values come back as their cached toString text.
	 */
	protected Object getValue(String key) {
		Object obj = null;
		Map d = getValueDictionary();
		if  (d != null) {
			obj = d.get(key);
		}
		return checkToStringCache(obj);
	}

	protected String formatValueObject(Object value) {
		String result = null;
		if (value != null) result = value.toString();
		return result;
	}
	/**
	 * The Object forms convert to String first, and null stays null. Overrides of the String forms
	 * therefore see null for a missing value.
	 */
	protected String formatWith(Object value) {
		return formatWith(formatValueObject(value));
	}
	protected String formatWith(Object value,  String formatString) {
		return formatWith(formatValueObject(value), formatString);
	}
	protected String formatWith(Object value, String formatLiteral ,
	String formatString) {
		return formatWith(formatValueObject(value), formatLiteral, formatString);
	}
	protected String formatWith(Object value, String formatLiteral, 
	String formatString, String  classname) {
		return formatWith(formatValueObject(value), formatLiteral, formatString, classname);
	}

	protected String formatWith(String str) 
	{    
		// default
		return str;
	}
	/**
	 * With one field, the field text is printed when the value is set and nothing when it is not.
	 * The value itself is never printed: `%debug(on)` gives "on" or nothing.
	 */
	protected String formatWith(String str, String FormatString)
	{
		// default
		String formattedstring = null;
		if (str == null) {
			return null;
		}
		formattedstring = FormatString;
		return formattedstring;
	}
	/**
	 * With two fields, the first is used when the value is set and the second when it is null.
	 */
	protected String formatWith(String str, String FormatString, String nullFormatString)
	{
		// default
		String formattedstring = null;
		if (str == null) {
			formattedstring = nullFormatString;
		} else {
			formattedstring = FormatString;
		} // end if str != null
		return formattedstring;
	}
	/**
	 * With class loading on, classname names a Format class that is instantiated through its
	 * no-argument constructor. The unset branch formats nullFormatString instead of the value. A
	 * load or instantiation failure gives no output, and a class that is not a Format throws
	 * ClassCastException. With class loading off, classname is ignored.
	 */
	protected String formatWith(String str, String FormatString, String nullFormatString, String classname)
	{

		String formattedstring = null;

		if (allowClassLoading) {
			try {
				Format formatter =  (Format)GlobalInfoTable.loadClass(classname).newInstance();
				if (str != null) {
					formattedstring = formatter.format(str);
				} else {
					formattedstring = formatter.format(nullFormatString);
				}

			} catch (InstantiationException io) {
				formattedstring = null;
				return null;
			} catch (IllegalAccessException ia) {
				formattedstring = null;
				return null;
			} catch (ClassNotFoundException ce) {
				formattedstring = null;
				return null;
			}

		} else {
			return formatWith(str, FormatString, nullFormatString);
		}
		return formattedstring;
	}

	/** Internal method that does the formatting as each token is removed, so it 
	* can inject the matched strings along with the template text. */
	protected void processText()
	{
		int size, i;
		String output = null;
		// Start with parsing the Strings into the arraylist
		tokenizeTemplate();
		// Empties pieces left over from a previous call.
		if (temp_string_array != null) {
			temp_string_array.clear();
		}

		boolean empty = true;

		PrintWriter writer = getWriter();
		int bytes = 0;
		// total length of the pieces, used to size the final StringBuffer

		size = text_and_token_string_array.size();
		for (i = 0; i < size; i++) {
			output =  parseToken((String)text_and_token_string_array.get(i));
			if (output != null) {
				// With a writer, pieces go straight out, nothing is collected and submit_string is
				// not touched.
				if (writer != null) {
					empty = false;
					writer.print(output);
				} else {
					if (temp_string_array == null) {
						temp_string_array = new ArrayList(size);
					}
					temp_string_array.add(output);
					bytes += output.length();
				}
			}
		} // end loop through item array

		if (writer != null) {
			if (empty) {
				// ensure something was written
				writer.print("");
			}
			return;
		} else if (temp_string_array == null) {
			submit_string = "";
			return;
		}

		// final cleanup
		size = temp_string_array.size();
		// Example: pieces of 5 and 3 characters give a capacity of 28.
		StringBuffer buf = new StringBuffer(bytes + DELIMITER_REPLACE_PAD_SIZE);
		for (i = 0; i < size; i++) {
			buf.append(temp_string_array.get(i));
		}// end final
		submit_string  = buf.toString();
		temp_string_array.clear();
	}

	/** Splits a formatter field at each marker into text and token strings
	* and adds them to the list.
	*/
	protected void tokenizeField(String varString, List textAndTokenList)
	{   
		boolean parsedOk =  false;
		int ds;
		// if the marker is contained in the field, split it at each
		// marker; otherwise the entire field is plain text
		int[] sizes = positions(varString, vdelimiter); 
		if ( (ds = sizes.length)> 0  ) { 
			int x = 0, j = 0;
			String substring;
			for (; x < ds; x++) {
				substring =  varString.substring(j, sizes[x]);
				parsedOk =  parseStringTokens( substring, textAndTokenList);
				// A failed segment keeps j, so it is retried joined with the next one.
				if (parsedOk) {
					j = sizes[x];
				}
			}
			parseStringTokens(varString.substring(j, varString.length()), 
			textAndTokenList);
		} else {
			// no marker, so pass back the field as text only
			textAndTokenList.add(varString);
		}
	}

	/** convenience method to return an int[] with each token positions
	* gets the positions for *all non-overlapping* occurances.
	* @param s String subject
	* @param t String target
	* @return int[] of test positions.
	*/
	private int[] positions(String s, String t) 
	{
		if (t.length() == 1 ) {
			return Strings.positions(s, t.charAt(0));
		} else {
			return Strings.positions(s, 0, -1, t, false);
		}
	}

	/** Tokenize template into internal array.  Then, you can
	* remove the data and set the thing for 're-tokenizing'
	* if the fields change like the marker, or delimiter
	* etc.  and you would NOT want to remove the values
	* of the fields
	*/
	protected void tokenizeTemplate() 
	{
		// nothing changed since the last parse
		if (!dirty) {
			return;
		}

		// a doubled marker is reduced to a single marker first
		String dd = vdelimiter + vdelimiter;
		boolean ok = true;
		// "100%% off" becomes "100% off", and that lone '%' is printed literally. "%%name" becomes
		// "%name", which is still a token. template_string itself keeps the doubled marker.
		String target = Strings.replace(template_string, 0, -1, dd,vdelimiter);
		int prevPos = 0, dsize, k =0;
		text_and_token_string_array.clear();
		int[] locs = positions(target, vdelimiter);
		dsize = locs.length;

		String substring;
		if (dsize > 0 ) {
			for (; k < dsize; k++) {
				substring = target.substring(prevPos, locs[k]);
				ok = parseStringTokens(substring, text_and_token_string_array);
				// Example: for `%a(%b)` the segment "%a(" has no close, so it is retried as the
				// whole `%a(%b)`.
				if (ok) {
					prevPos = locs[k];
				}
			}
			parseStringTokens(target.substring(prevPos, target.length()), text_and_token_string_array);
		} else {
			text_and_token_string_array.add(target);
		}

		dirty = false;
	}

	/** Compiles the String output from parsing according to the translators.
	* @return The String result of the parsing.
	*/
	public synchronized String format() {
		// By default a cached toString result is reused only within one format call.
		if (_toStringCacheClearedOnFormat) clearToStringCache();
		processText();
		return submit_string;
	}
	
	/** Sets the values into the template and processes it.*/
	public String format(Map values) {
		setValueDictionary(values);
		return format();
	}

	/** The shell call to convert a template formed String template, property Map, and field delimiter.
		* @param template  Format string tempalte.
		* @param map  Dictionary of values to substitute.
		* @param delimiter Char, like '$' or '%' to use as the key delimiter.
		* @param formatterOpenCharacter Character, like '(', to use as the start of the formatter delimiter section.
		* @param formatterCloseCharacter Character, like ')', to use as the end of the formatter delimiter section.
		* @return the result of the tokenizing.
	*/
	public static String format(String template, Map map, char delimiter, 
		char formatterOpenCharacter, char formatterCloseCharacter)
	{
		// Each static call builds a fresh instance, so no cache or parse survives between calls.
		SimpleTemplate2 st =  new SimpleTemplate2(template, map, delimiter, formatterOpenCharacter, formatterCloseCharacter);
		return st.format();
	}
	
	public static void format(String template, Map map, char delimiter, 
		char formatterOpenCharacter, char formatterCloseCharacter ,
		java.io.PrintWriter writer)
	{
		SimpleTemplate2 st =  new SimpleTemplate2(template, map, delimiter, formatterOpenCharacter, formatterCloseCharacter);
		st.setWriter(writer);
		st.format();
	}
	
	
	/** The shell call to convert a template formed String template, property Map, and field delimiter using
		* standard formatter tokens.
		* @param template  Format string tempalte.
		* @param map  Dictionary of values to substitute.
		* @return the result of the tokenizing.
		*/
	public static String format(String template, Map map)
	{
		return format(template, map,'%', '(', ')');
	}

	/** The shell call to convert a template formed String template, property Map, and field delimiter using
		* standard formatter tokens and PrintWriter.
		* @param template  Format string tempalte.
		* @param map  Dictionary of values to substitute.
		* @param writer java.io.PrintWriter to output the results to.
		*/
	public static void format(String template, Map map, java.io.PrintWriter writer)
	{
		format(template, map,'%', '(', ')', writer);
	}
	
	/** The clearToStringCache() method resets the toString caching. */
	public void clearToStringCache() {
		_toStringCache.clear();
	}

	/** Calls toString on the object and caches the result if caching is enabled. */
	protected Object checkToStringCache(Object obj) {
		if (obj == null){
			return null;
		}
		Object result = obj;
		// Cache keys are the value objects themselves, compared with equals and hashCode, and
		// Strings pass through uncached. Equal values share the first cached text. When the cache
		// is not cleared on format, a value whose toString changes keeps its old text until
		// clearToStringCache().
		if (isToStringCachingEnabled() && !(obj instanceof String)) {
			if (_toStringCache.containsKey(obj)) {
				result = _toStringCache.get(obj);
			} else {
				String str = obj.toString();
				_toStringCache.put(obj, str);
				result = str;
			}
		}
		return result;
	}

	/** If true, caching of toString() results is turned on.*/
	public boolean isToStringCachingEnabled() {
		return _toStringCachingEnabled;
	}
	/** Set to true to enable caching of toString() results.*/
	public void setToStringCachingEnabled(boolean val) {
		// Disabling does not empty the cache, so re-enabling can return older entries.
		_toStringCachingEnabled = val;
	}
	
	
	
	/** If true, the toStringCache is cleared on format() is called.*/
	public boolean isToStringCacheClearedOnFormat() {
		return _toStringCacheClearedOnFormat;
	}
		
	/** Set the toStringCache to be cleared on format() is called.*/
	public void setToStringCacheClearedOnFormat(boolean val) {
		_toStringCacheClearedOnFormat = val;
	}
	
}
