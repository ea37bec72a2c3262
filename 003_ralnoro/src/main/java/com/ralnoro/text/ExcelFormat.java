/*
 * Turns locale-aware format names into Excel number-format codes. getFormat looks up a date/time
 * pattern and builds the result from it. Japanese-specific names go through getJapanesePattern,
 * falling back to the ready-made strings in japanesePatterns. All other names go through
 * NLFormats. The pattern is then prefixed with a [$-...] block built from the locale's numerical
 * shape, calendar and LanguageCode, and its letters are rewritten by convertPattern and
 * appendCode. getNumeric separately fetches a numeric pattern from SASNumericFormat and trims or
 * pads it by name family, using addUnderParen for currency. All members are static, and the
 * japanesePatterns map and numberPart regex are built at class load and only read afterwards.
 */
package com.ralnoro.text;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public class ExcelFormat {

	// Japanese format pattern strings not handled by NLFormats
	private static final String JDATE_PREFIX = "JDATE"; // $-411
	private static final String JTIME_PREFIX = "JTIME"; // $-411
	private static final String JNENGO_PREFIX = "JNENGO"; // $-411

	private static final String JAPANESE = "ja";

	// JDATEYT: yyyy'年'm'月'd'日' h'時'mm'分'
	private static final String JDATEYT = "JDATEYT";
	private static final String JDATEYTW = "JDATEYTW";
	// JNENGOT: ggge'年' m'月'd'日' h'時'mm'分'
	private static final String JNENGOT = "JNENGOT";
	private static final String JNENGOTW = "JNENGOTW";
	private static final String JNENGO = "JNENGO";
	private static final String JNENGOW = "JNENGOW";

	/**
	 * Maps Japanese format names to complete Excel codes that already carry the [$-411] prefix.
	 * getFormat returns these unchanged, without convertPattern, when getJapanesePattern finds no
	 * defined pattern. Several names share one value, e.g. JNENGO and JNENGOW.
	 */
	private static final Map japanesePatterns = new HashMap();
	static {
		japanesePatterns
				.put("JDATEMDW", "[$-411]m\u6708d\u65e5");
		japanesePatterns.put("JDATEMNW", "[$-411]m\u6708");
		japanesePatterns.put("JDATEWK",
				"[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYDW",
				"[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYMD",
				"[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYMW",
				"[$-411]yyyy\u5e74m\u6708");
		japanesePatterns.put("JNENGO",
				"[$-411]ggge\u5e74 m\u6708d\u65e5");
		japanesePatterns.put("JNENGOW",
				"[$-411]ggge\u5e74 m\u6708d\u65e5");
		japanesePatterns.put("JTIMEH",
				"[$-411]h\u6642");
		japanesePatterns.put("JTIMEHM",
				"[$-411]h\u6642mm\u5206");
		japanesePatterns.put(
				"JTIMEHMS",
				"[$-411]h\u6642mm\u5206ss\u79d2");
		japanesePatterns.put("JTIMEHW",
				"[$-411]h\u6642");
		japanesePatterns.put("JTIMEMW",
				"[$-411]h\u6642mm\u5206");
		japanesePatterns.put(
				"JTIMESW",
				"[$-411]h\u6642mm\u5206ss\u79d2");
		japanesePatterns.put(
				JDATEYT,
				"[$-411]yyyy\u5e74m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put(
				JDATEYTW,
				"[$-411]yyyy\u5e74m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put(
				JNENGOT,
				"[$-411]ggge\u5e74 m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put(
				JNENGOTW,
				"[$-411]ggge\u5e74 m\u6708d\u65e5 h\u6642mm\u5206");
	}
	
	/**
	 * Group 1 is any leading text without #, comma, period or 0, plus the first run of those
	 * characters; group 2 is the text of other characters right after that run. addUnderParen
	 * inserts its padding between the two.
	 */
	private static final java.util.regex.Pattern numberPart = java.util.regex.Pattern.compile("([^#,.0]*[#.,0]+)([^#.,0]+)");

	public static String getFormat(String name, Locale locale) {

		String pattern = null;

		// startsWith also accepts any language code that merely begins with "ja".
		if (locale.getLanguage().startsWith(JAPANESE)) {
			if (name.startsWith(JDATE_PREFIX) || name.startsWith(JTIME_PREFIX)
					|| name.startsWith(JNENGO_PREFIX)) {

				pattern = getJapanesePattern(name);
				// No defined pattern was found, so fall back to the static map, whose values are
				// already full Excel codes. This returns null for a name in neither place and
				// skips the prefix building below.
				if (pattern == null)
					return (String) japanesePatterns.get(name);

			} else {
				pattern = NLFormats.getPattern(name, locale);
			}
		} else {
			pattern = NLFormats.getPattern(name, locale);
		}

		if (pattern == null)
			return null;

		// The prefix is "[$-" plus three locale-derived parts; for a US English locale the last
		// part is "0409", from LanguageCode.
		StringBuffer excelFormat = new StringBuffer("[$-");

		excelFormat
				.append(NumericalShape.getNumericalShape(locale))
				.append(CalendarType.getCalendar(locale))
				.append(LanguageCode.getLanguageCode(locale))
				.append("]");

		excelFormat.append(convertPattern(pattern));

		return excelFormat.toString();
	}

	/**
	 * Scans the supported formats for the one whose base name equals name exactly. Only
	 * SingleEntry descriptions yield a pattern, and null comes back when nothing matches or every
	 * pattern lookup throws.
	 */
	public static String getNumeric(String name, Locale locale) {
		Object[] formats = SASNumericFormat
				.getSupportedFormats(locale);

		for (int i = 0; i < formats.length; i++) {
			FormatDescription desc = (FormatDescription) formats[i];
			String n = desc.getBaseFormatName();
			if (n.equals(name)) {
				if (desc instanceof SingleEntry) {
					SingleEntry entry = (SingleEntry) desc;

					try {
						String pattern = entry.getPattern(n);

						// Percent: a trailing ".#%" is cut, e.g. "#,##0.#%" becomes "#,##0%".
						if (name.startsWith("NLPCT")) {
							if (pattern.endsWith(".#%"))
								return new StringBuffer().append(
										pattern.substring(0,
												pattern.length() - 3)).append(
										"%").toString();
							else
								return pattern;
						} else if (name.startsWith("NLMNY")) {
							// Currency: only the part before the first ';' is padded, and only
							// when the whole pattern ends with ')' or '-'; the rest, from ';' on,
							// is appended unchanged. The s > 0 test leaves a pattern starting with
							// ';' as it is.
							int s = pattern.indexOf(";");
							if (s > 0) {
								if (pattern.endsWith(")"))
									return new StringBuffer().append(
											addUnderParen(
													pattern.substring(0, s),
													")")).append(
											pattern.substring(s)).toString();
								else if (pattern.endsWith("-"))
									return new StringBuffer().append(
											addUnderParen(
													pattern.substring(0, s),
													"-")).append(
											pattern.substring(s)).toString();
								else
									return pattern;
							}
							return pattern;

						} else if (name.startsWith("NLNUM")) {
							// Number: a ".###" at the very end is dropped, e.g. "#,##0.###"
							// becomes "#,##0". The t > 0 test keeps a pattern that is only ".###"
							// unchanged.
							int t = pattern.indexOf(".###");
							if (t > 0 && t == pattern.length() - 4)
								return pattern.substring(0, t);
							return pattern;
						}

						return pattern;
					} catch (InvalidFormatException e) {

						// The exception is printed and the scan continues, so a later entry with
						// the same base name may still match; otherwise null results.
						e.printStackTrace();
					}
				}
			} else if (n.startsWith(name)) {
				// Names that merely begin with the requested name are only reported on standard
				// output.
				System.out.println(new StringBuffer().append("t  ") //$NON-NLS-1$
						.append(name).append(" ").append(n).toString()); //$NON-NLS-1$
			}
		}

		return null;
	}

	/**
	 * Pads with Excel's "_" code, which leaves a blank as wide as the following character p. With
	 * p ")", "#,##0.00€" matches with group 2 "€" and becomes "#,##0.00_)€". "$#,##0.00" has no
	 * trailing text, so the regex fails and the result is "$#,##0.00_)".
	 */
	private static String addUnderParen(String s, String p) {
		Matcher match = numberPart.matcher(s);
		if (match.find()) {
			String first = match.group(1);
			String last = match.group(2);
			StringBuffer sb = new StringBuffer(first);
			sb.append("_").append(p).append(last);
			return sb.toString();
		}
		return new StringBuffer().append(s).append("_").append(p).toString();
	}

	/**
	 * Each run of one repeated ASCII letter becomes a single appendCode call with its length,
	 * quoted text is copied with its quotes, and anything else passes through. Example:
	 * "yyyy/MM/dd HH:mm" becomes "yyyy/mm/dd hh:mm".
	 */
	private static String convertPattern(String pattern) {

		char c;
		StringBuffer tmp = new StringBuffer();

		for (int i = 0, n = pattern.length(); i < n; i++) {
			c = pattern.charAt(i);

			if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
				int times = 1;

				if (i < n - 1) {
					char c1;
					// Extends the run while the next character repeats c. The loop exits at the
					// first different character or at the end, leaving i on the run's last letter.
					do {
						c1 = pattern.charAt(i + 1);
						if (c == c1) {
							times++;
							i++;
						}
					} while (i < (n - 1) && c == c1);
				}

				appendCode(tmp, c, times);

			} else if (c == '\'') {
				tmp.append(c);
				char c2;
				// Copies up to and including the closing quote; if there is none, the rest of the
				// pattern is copied and the loop stops at the string's end.
				do {
					i++;
					if (i >= n)
						break;
					c2 = pattern.charAt(i);
					tmp.append(c2);
				} while (c2 != '\'');
			} else {
				tmp.append(c);
			}
		}

		return tmp.toString();
	}

	/**
	 * c is the pattern letter and i the run length. Only a run of exactly 2 doubles h, H, m and s,
	 * so "hhh" yields "h"; k always gives h. M gives m, mm, mmm or mmmm for runs of 1, 2, 3 and 4
	 * or more. y gives yy for runs up to 2 and yyyy beyond, so "yyy" becomes "yyyy".
	 */
	private static void appendCode(StringBuffer sb, int c, int i) {
		switch (c) {
		case 'h':
			if (i == 2)
				sb.append("hh");
			else
				sb.append("h");
			break;

		case 'k':
			sb.append("h");
			break;

		case 'H':
			if (i == 2)
				sb.append("hh");
			else
				sb.append("h");
			break;

		case 'm':
			if (i == 2)
				sb.append("mm");
			else
				sb.append("m");
			break;

		case 's':
			if (i == 2)
				sb.append("ss");
			else
				sb.append("s");
			break;

		case 'a':
			sb.append("AM/PM");
			break;

		case 'M':
			if (i < 3) {
				if (i == 1)
					sb.append("m");
				else
					sb.append("mm");
			} else if (i < 4)
				sb.append("mmm");
			else
				sb.append("mmmm");
			break;
		
		case 'y':
			if (i <= 2)
				sb.append("yy");
			else
				sb.append("yyyy");
			break;
			
		case 'd':
			if (i == 1)
				sb.append("d");
			else
				sb.append("dd");
			break;

		case 'E':
			if (i < 4)
				sb.append("ddd");
			else
				sb.append("dddd");
			break;
			
		// These letters produce no output at all, so e.g. a "G" run vanishes from the result.
		case 'D':
		case 'F':
		case 'G':
		case 'W':
		case 'w':
		case 'K':
		case 'Z':
		case 'z':
			break;
			
		// Any run of S, whatever its length, becomes "00".
		case 'S':
			sb.append("00");
			break;
		
		// Other letters are repeated as they are, e.g. "ee" stays "ee".
		default:
			for (int j = 0; j < i; j++)
				sb.append((char) c);

			break;
		}
	}

	/**
	 * The four combined date-time names are tested first, so JDATEYT and JDATEYTW are not caught
	 * by the JDATE prefix test; then JTIME names, then JDATE names and plain JNENGO/JNENGOW. Other
	 * JNENGO names search nothing and return null. The first entry with an equal base name ends
	 * the search. A match that is not a SingleEntry, or a thrown InvalidFormatException, also
	 * leaves the result null.
	 */
	private static String getJapanesePattern(String formatname) {
		String pattern = null;

		Object[] definedFormats = null;

		if (formatname.equals(JDATEYT) || formatname.equals(JDATEYTW)
				|| formatname.equals(JNENGOT) || formatname.equals(JNENGOTW)) {
			definedFormats = DateTimeValue.getDefinedFormats(Locale.JAPANESE);
		} else if (formatname.startsWith(JTIME_PREFIX)) {
			definedFormats = TimeValue.getDefinedFormats(Locale.JAPANESE);
		} else if (formatname.startsWith(JDATE_PREFIX)
				|| formatname.equals(JNENGO) || formatname.equals(JNENGOW)) {
			definedFormats = DateValue.getDefinedFormats(Locale.JAPANESE);
		}

		if (definedFormats == null)
			return pattern;

		for (int i = 0; i < definedFormats.length; i++) {
			FormatDescription fd = (FormatDescription) definedFormats[i];
			String name = fd.getBaseFormatName();
			if (name.equals(formatname)) {
				if (fd instanceof SingleEntry) {
					SingleEntry entry = (SingleEntry) fd;

					try {
						pattern = entry.getPattern(name);
					} catch (InvalidFormatException e) {
						// leave the pattern null so the caller uses its fallback
					}
				}
				break;
			}

		}

		return pattern;
	}

}
