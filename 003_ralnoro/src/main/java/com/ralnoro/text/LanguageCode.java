/*
 * Maps a Java Locale to the four-character hexadecimal language code that ExcelFormat.getFormat
 * places last inside its "[$-...]" prefix. The codes are string constants, and the static
 * languageMap ties locale keys to them. getLanguageCode tries a language_COUNTRY key, then the
 * bare language, then falls back to the English_US code. The map is filled once when the class
 * loads and is afterwards only read, by getLanguageCode.
 */
package com.ralnoro.text;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Has only static members. It is package-private, so only code in com.ralnoro.text can call it.
 */
class LanguageCode {
	
	/**
	 * Each constant holds four uppercase hexadecimal digits as a String and is appended verbatim
	 * after the calendar part of the Excel prefix. Several map keys below share one constant.
	 */
	private static final String Arabic = "0401";//$NON-NLS-1$
	private static final String Bulgarian = "0402";//$NON-NLS-1$
	private static final String Catalan = "0403";//$NON-NLS-1$
	private static final String Chinese_Traditional = "0404";//$NON-NLS-1$
	private static final String Czech = "0405";//$NON-NLS-1$
	private static final String Danish = "0406";//$NON-NLS-1$
	private static final String German = "0407";//$NON-NLS-1$
	private static final String Greek = "0408";//$NON-NLS-1$
	/**
	 * English_US is also getLanguageCode's result for any locale whose keys are all absent from
	 * the map.
	 */
	private static final String English_US = "0409";//$NON-NLS-1$
	private static final String Finnish = "040B";//$NON-NLS-1$
	private static final String French = "040C";//$NON-NLS-1$
	private static final String Hebrew = "040D";//$NON-NLS-1$
	private static final String Hungarian = "040E";//$NON-NLS-1$
	private static final String Icelandic = "040F";//$NON-NLS-1$
	private static final String Italian = "0410";//$NON-NLS-1$
	/**
	 * This value matches the [$-411] prefix hard-coded in ExcelFormat's japanesePatterns, apart
	 * from the leading zero.
	 */
	private static final String Japanese = "0411";//$NON-NLS-1$
	private static final String Korean = "0412";//$NON-NLS-1$
	private static final String Dutch = "0413";//$NON-NLS-1$
	private static final String Norwegian_Bokmal = "0414";//$NON-NLS-1$
	private static final String Polish = "0415";//$NON-NLS-1$
	private static final String Portuguese_Brazil = "0416";//$NON-NLS-1$
	private static final String Romanian = "0418";//$NON-NLS-1$
	private static final String Russian = "0419";//$NON-NLS-1$
	private static final String Croatian = "041A";//$NON-NLS-1$
	private static final String Slovak = "041B";//$NON-NLS-1$
	private static final String Albanian = "041C";//$NON-NLS-1$
	private static final String Swedish = "041D";//$NON-NLS-1$
	private static final String Thai = "041E";//$NON-NLS-1$
	private static final String Turkish = "041F";//$NON-NLS-1$
	private static final String Urdu = "0420";//$NON-NLS-1$
	private static final String Indonesian = "0421";//$NON-NLS-1$
	private static final String Ukrainian = "0422";//$NON-NLS-1$
	private static final String Belarusian = "0423";//$NON-NLS-1$
	private static final String Slovenian = "0424";//$NON-NLS-1$
	private static final String Estonian = "0425";//$NON-NLS-1$
	private static final String Latvian = "0426";//$NON-NLS-1$
	private static final String Lithuanian = "0427";//$NON-NLS-1$
	private static final String Tajik = "0428";//$NON-NLS-1$
	private static final String Persian = "0429";//$NON-NLS-1$
	private static final String Vietnamese = "042A";//$NON-NLS-1$
	private static final String Armenian = "042B";//$NON-NLS-1$
	private static final String Basque = "042D";//$NON-NLS-1$
	private static final String Macedonian_FYROM = "042F";//$NON-NLS-1$
	private static final String Afrikaans = "0436";//$NON-NLS-1$
	private static final String Georgian = "0437";//$NON-NLS-1$
	private static final String Faeroese = "0438";//$NON-NLS-1$
	private static final String Hindi = "0439";//$NON-NLS-1$
	private static final String Maltese = "043A";//$NON-NLS-1$
	private static final String Yiddish = "043D";//$NON-NLS-1$
	private static final String Malay = "043E";//$NON-NLS-1$
	private static final String Kazakh = "043F";//$NON-NLS-1$
	private static final String Kyrgyz = "0440";//$NON-NLS-1$
	private static final String Swahili = "0441";//$NON-NLS-1$
	private static final String Turkmen = "0442";//$NON-NLS-1$
	private static final String Tatar = "0444";//$NON-NLS-1$
	private static final String Bengali = "0445";//$NON-NLS-1$
	private static final String Punjabi = "0446";//$NON-NLS-1$
	private static final String Gujarati = "0447";//$NON-NLS-1$
	private static final String Oriya = "0448";//$NON-NLS-1$
	private static final String Tamil = "0449";//$NON-NLS-1$
	private static final String Telugu = "044A";//$NON-NLS-1$
	private static final String Kannada = "044B";//$NON-NLS-1$
	private static final String Malayalam = "044C";//$NON-NLS-1$
	private static final String Assamese = "044D";//$NON-NLS-1$
	private static final String Marathi = "044E";//$NON-NLS-1$
	private static final String Sanskrit = "044F";//$NON-NLS-1$
	private static final String Mongolian = "0450";//$NON-NLS-1$
	private static final String Galician = "0456";//$NON-NLS-1$
	private static final String Konkani = "0457";//$NON-NLS-1$
	private static final String Manipuri = "0458";//$NON-NLS-1$
	private static final String Sindhi = "0459";//$NON-NLS-1$
	private static final String Syriac = "045A";//$NON-NLS-1$
	private static final String Sinhalese = "045B";//$NON-NLS-1$
	private static final String Cherokee = "045C";//$NON-NLS-1$
	private static final String Inuktitut = "045D";//$NON-NLS-1$
	private static final String Amharic = "045E";//$NON-NLS-1$
	private static final String Kashmiri_Arabic = "0460";//$NON-NLS-1$
	private static final String Nepali = "0461";//$NON-NLS-1$
	private static final String Frisian = "0462";//$NON-NLS-1$
	private static final String Pashto = "0463";//$NON-NLS-1$
	private static final String Filipino = "0464";//$NON-NLS-1$
	private static final String Dhivehi = "0465";//$NON-NLS-1$
	private static final String Edo = "0466";//$NON-NLS-1$
	private static final String Hausa = "0468";//$NON-NLS-1$
	private static final String Yoruba = "046A";//$NON-NLS-1$
	private static final String Igbo = "0470";//$NON-NLS-1$
	private static final String Kanuri = "0471";//$NON-NLS-1$
	private static final String Oromo = "0472";//$NON-NLS-1$
	private static final String Tigrigna_Ethiopia = "0473";//$NON-NLS-1$
	private static final String Hawaiian = "0475";//$NON-NLS-1$
	private static final String Latin = "0476";//$NON-NLS-1$
	private static final String Somali = "0477";//$NON-NLS-1$
	private static final String Yi = "0478";//$NON-NLS-1$
	private static final String Chinese_Simplified = "0804";//$NON-NLS-1$
	private static final String German_Swiss = "0807";//$NON-NLS-1$
	private static final String English_UK = "0809";//$NON-NLS-1$
	private static final String Norwegian_Nynorsk = "0814";//$NON-NLS-1$
	private static final String Portuguese_Portugal = "0816";//$NON-NLS-1$
	private static final String Azeri_Cyrillic = "082C";//$NON-NLS-1$
	private static final String Uzbek_Cyrillic = "0843";//$NON-NLS-1$
	private static final String Tigrigna_Eritrea = "0873";//$NON-NLS-1$
	private static final String German_Austrian = "0C07";//$NON-NLS-1$
	private static final String English_Australian = "0C09";//$NON-NLS-1$
	private static final String Spanish = "0C0A";//$NON-NLS-1$
	private static final String French_Canadian = "0C0C";//$NON-NLS-1$
	private static final String Serbian_Cyrillic = "0C1A";//$NON-NLS-1$	
	private static final String English_Canadian = "1009";//$NON-NLS-1$
	
	/**
	 * Keys are either a bare language ("de") or language, underscore, country ("de_CH"), the two
	 * forms getLanguageCode builds. The map is a raw HashMap, so reads cast the value to String.
	 */
	private static final Map languageMap = new HashMap();
	static {
		// Bare keys are lowercase, matching what Locale.getLanguage returns.
		languageMap.put("ar",Arabic);
		languageMap.put("bg",Bulgarian);
		languageMap.put("ca",Catalan);
		// Chinese has only country keys and no bare "zh" key, so Locale("zh","TW") gives "0404"
		// while a bare Locale("zh") falls through to English_US.
		languageMap.put("zh_TW",Chinese_Traditional);
		languageMap.put("zh_HK",Chinese_Traditional);
		languageMap.put("zh_MO",Chinese_Traditional);
		languageMap.put("cs",Czech);
		languageMap.put("da",Danish);
		languageMap.put("de",German);
		languageMap.put("el",Greek);
		// Bare "en" covers en_US and any English country without its own key, e.g. en_NZ. en_GB,
		// en_AU and en_CA below take precedence because the country key is tried first.
		languageMap.put("en",English_US);
		languageMap.put("fi",Finnish);
		languageMap.put("fr",French);
		languageMap.put("he",Hebrew);
		// Both codes point to one constant because some Java runtimes report Hebrew's language as
		// "iw" from Locale.getLanguage.
		languageMap.put("iw",Hebrew); // deprecated
		languageMap.put("hu",Hungarian);
		languageMap.put("is",Icelandic);
		languageMap.put("it",Italian);
		languageMap.put("ja",Japanese);
		languageMap.put("ko",Korean);
		languageMap.put("nl",Dutch);
		languageMap.put("no_NO_B",Norwegian_Bokmal);
		languageMap.put("nb",Norwegian_Bokmal);
		languageMap.put("pl",Polish);
		// Portuguese has only country keys, pt_BR here and pt_PT below, so any other Portuguese
		// locale gets English_US.
		languageMap.put("pt_BR",Portuguese_Brazil);
		languageMap.put("ro",Romanian);
		languageMap.put("ru",Russian);
		languageMap.put("hr",Croatian);
		languageMap.put("sk",Slovak);
		languageMap.put("sq",Albanian);
		languageMap.put("sv",Swedish);
		languageMap.put("th",Thai);
		languageMap.put("tr",Turkish);
		languageMap.put("ur",Urdu);
		languageMap.put("id",Indonesian);
		languageMap.put("uk",Ukrainian);
		languageMap.put("be",Belarusian);
		languageMap.put("sl",Slovenian);
		languageMap.put("et",Estonian);
		languageMap.put("lv",Latvian);
		languageMap.put("lt",Lithuanian);		
		languageMap.put("tg",Tajik);		
		languageMap.put("fa",Persian);
		languageMap.put("vi",Vietnamese);
		languageMap.put("hy",Armenian);
		languageMap.put("eu",Basque);
		languageMap.put("mk",Macedonian_FYROM);
		languageMap.put("af",Afrikaans);
		languageMap.put("ka",Georgian);
		languageMap.put("fo",Faeroese);
		languageMap.put("hi",Hindi);
		languageMap.put("mt",Maltese);
		languageMap.put("yi",Yiddish);
		languageMap.put("ms",Malay);
		languageMap.put("kk",Kazakh);
		languageMap.put("ky",Kyrgyz);
		languageMap.put("sw",Swahili);
		languageMap.put("tk",Turkmen);
		languageMap.put("tt",Tatar);
		languageMap.put("bn",Bengali);
		languageMap.put("pa",Punjabi);
		languageMap.put("gu",Gujarati);
		languageMap.put("or",Oriya);
		languageMap.put("ta",Tamil);
		languageMap.put("te",Telugu);
		languageMap.put("kn",Kannada);
		languageMap.put("ml",Malayalam);
		languageMap.put("as",Assamese);
		languageMap.put("mr",Marathi);
		languageMap.put("sa",Sanskrit);
		languageMap.put("mn",Mongolian);
		languageMap.put("gl",Galician);
		// Three-letter keys such as "kok", "mni", "syr", "chr", "fil", "bin" and "haw" match only
		// when Locale.getLanguage returns that three-letter code.
		languageMap.put("kok",Konkani);
		languageMap.put("mni",Manipuri);
		languageMap.put("sd",Sindhi);
		languageMap.put("syr",Syriac);
		languageMap.put("si",Sinhalese);
		languageMap.put("chr",Cherokee);
		languageMap.put("iu",Inuktitut);
		languageMap.put("am",Amharic);
		languageMap.put("ks",Kashmiri_Arabic);
		languageMap.put("ne",Nepali);
		languageMap.put("fy",Frisian);
		languageMap.put("ps",Pashto);
		languageMap.put("fil",Filipino);
		languageMap.put("dv",Dhivehi);
		languageMap.put("bin",Edo);
		languageMap.put("ha",Hausa);
		languageMap.put("yo",Yoruba);
		languageMap.put("ig",Igbo);
		languageMap.put("kr",Kanuri);
		languageMap.put("om",Oromo);
		// Tigrigna is keyed only by country (ti_ET here, ti_ER below), so a locale with only "ti"
		// finds no entry and gets English_US.
		languageMap.put("ti_ET",Tigrigna_Ethiopia);
		languageMap.put("haw",Hawaiian);
		languageMap.put("la",Latin);
		languageMap.put("so",Somali);
		languageMap.put("ii",Yi);
		languageMap.put("zh_CN",Chinese_Simplified);
		languageMap.put("zh_SG",Chinese_Simplified);
		// de_CH, and de_AT below, override the bare "de" entry. Locale("de","CH") yields "0807",
		// while Locale("de","DE") finds no "de_DE" key and falls back to "de", giving "0407".
		languageMap.put("de_CH",German_Swiss);
		languageMap.put("en_GB",English_UK);
		// Bare "no" maps to the Nynorsk constant, as "nn" does, while "nb" maps to Bokmal.
		languageMap.put("no",Norwegian_Nynorsk);
		languageMap.put("nn",Norwegian_Nynorsk);
		languageMap.put("pt_PT",Portuguese_Portugal);
		// az and uz are bare keys, so every country of these languages gets the Cyrillic-named
		// constant.
		languageMap.put("az",Azeri_Cyrillic);	
		languageMap.put("uz",Uzbek_Cyrillic);
		languageMap.put("ti_ER",Tigrigna_Eritrea);
		languageMap.put("de_AT",German_Austrian);
		languageMap.put("en_AU",English_Australian);
		// Bare "es" gives one code to every Spanish locale, since there are no es_ country keys.
		languageMap.put("es",Spanish);
		languageMap.put("fr_CA",French_Canadian);
		// sr and sh share the Serbian_Cyrillic code.
		languageMap.put("sr",Serbian_Cyrillic);
		languageMap.put("sh",Serbian_Cyrillic);
		languageMap.put("en_CA",English_Canadian);
	}
	
	/**
	 * Lookup order is language_COUNTRY, then language, then English_US, so the result is never
	 * null. The locale's variant is never part of a key.
	 */
	static String getLanguageCode(Locale locale) {
		String lang = locale.getLanguage();
		String coun = locale.getCountry();
		
		// Locale.getCountry returns an empty string when no country is set, so the length test
		// decides whether the first lookup runs. The country comes back uppercase, matching keys
		// like "en_GB".
		if (coun!=null && coun.length()>0) {
			StringBuffer key = new StringBuffer(lang);
			key.append("_").append(coun);
			String retval = (String)languageMap.get(key.toString());
			if (retval!=null) return retval;
		}

		// Reached when there is no country or the combined key is unknown; Locale("fr","BE") ends
		// here with "040C".
		String retval = (String)languageMap.get(lang);
		if (retval!=null) return retval;
	
		// Any language with no key in the map gets "0409".
		return English_US;
	}
}
