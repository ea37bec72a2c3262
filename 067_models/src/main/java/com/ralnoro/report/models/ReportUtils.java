/*
 * Static helpers for the report model: searches of report element trees, deep copies by an XML
 * round trip, lookups of schemes, styles, actions, conditions and prompts by name, and resolution
 * of colors, expression items, report values and prompt references. Default schemes are loaded
 * lazily per locale from a styles XML resource into _defaultSchemeMap. Three CSS files from
 * _ODS_CSSFiles are then merged into matching schemes. Later scheme or style lookups that miss can
 * load another listed CSS file on demand and prepend it to the cached default list, so that list
 * is shared, mutable state. Style editing helpers replay inline style differences between two
 * versions of an element onto a copy of a third.
 */
package com.ralnoro.report.models;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.net.ClassResourceLocator;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.Distance;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Expression;
import com.ralnoro.report.models.text.ReportValue;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Holds only static members and is never instantiated by the code shown; all shared state lives in
 * the static fields below.
 */
public class ReportUtils {

  /**
   * Maps lowercase color names to java.awt.Color values; it is filled by a static block near the
   * end of the class and read only by getColorForName.
   */
  private static final HashMap COLORS = new HashMap();
  
  /**
   * Style property names treated as inheritable for every element; filled in a static block at the
   * end of the class.
   */
  private static final Set INHERITABLE_STYLE_SET;
  /**
   * Background and border property names that count as inheritable only for ConstraintElement and
   * LayoutElement instances, as tested in isStyleInheritable(String, ReportElement).
   */
  private static final Set OVERRIDABLE_STYLE_SET;
  
  /**
   * Cache from Locale to the List of default Scheme objects; an entry first holds the raw list
   * while merges run, and is then replaced by a synchronized view of that same list.
   */
  private static Map _defaultSchemeMap = new HashMap();
  /**
   * Names of the CSS resources that readODSScheme may load; callers match them case-insensitively,
   * and the array index of a match is passed on to pick table border rules.
   */
  private static final String[] _ODS_CSSFiles = {
    "Festival", "Meadow", "Seaside","AMODefault", "Analysis", "Astronomy", 
    "Banker", "BarrettsBlue", "beige", "blockPrint", "brick", "brown", 
    "Curve", "d3d", "Default", "Education", "EGDefault", "Electronics", 
    "fancyprinter", "Gears", "HighContrast", "Journal", "Magnify", "minimal", 
    "Money", "nofontdefault", "printer", "Rsvp", "Rtf", "sansprinter", "sasdocPrinter", 
    "sasweb", "Science", "serifprinter", "Sketch", "statdoc", 
    "Statistical", "Theme", "Torn", "Watercolor" 
  };
  
  /**
   * Class used as the anchor for ClassResourceLocator lookups; it is resolved through classForName
   * the first time any resource loader needs it and reused afterwards.
   */
  static Class sasReportClass;
    

  /** 
   * This method will search through the given RichText object and its
   * children and collect every ReportElement that matches the provided
   * element type. This algorithm is a preorder traversal of the
   * richText node tree.
   */
  public static List findElements(RichTextInterface richText, String type) {
    
    // Results come out in preorder: a matching element is added before any matches found among its
    // own rich-text descendants.
    List findElementsList = new ArrayList();
    List subElements = richText.getRichTextElements();
        
    // A null child list gives an empty list rather than null, so the recursive addAll below never
    // receives null.
    if (subElements == null) {
      return findElementsList;
    }
    
    int cnt = subElements.size();
    for (int i = 0; i < cnt; i++) {
      
      // Every rich-text child is assumed to be a ReportElement; any other object makes this cast
      // throw ClassCastException.
      ReportElement e = (ReportElement) subElements.get(i);

      if (com.ralnoro.util.Util.equal(e.getType(), type)) {
        findElementsList.add(e);
      }
      
      // Only children that are themselves RichTextInterface are searched further; other elements'
      // children are not visited here, unlike in containsElement.
      if (e instanceof RichTextInterface) {
        RichTextInterface rt = (RichTextInterface) e;
        findElementsList.addAll(findElements(rt, type));
      }
      
    }
    
    return findElementsList;
    
  }
  
  /**
   * Depth-first search over getChildren(); the element passed in is never tested itself, only its
   * descendants, and getChildren() must not return null because size() is called on it directly.
   */
  public static boolean containsElement(ReportElement re, String type) {
    
    boolean hasElement = false;
    
    List childrenList = re.getChildren();
    int i = 0;
    int cnt = childrenList.size();
    
    ReportElement e;
    // The loop stops as soon as a recursive call reports a match, so the remaining siblings are
    // skipped.
    while (i < cnt && !hasElement) {
      e = (ReportElement) childrenList.get(i);

      if (com.ralnoro.util.Util.equal(e.getType(), type)) {
        hasElement = true;
        return hasElement;
      }
      
      // The subtree result is ORed in, so a match found anywhere below this child ends the loop on
      // the next check.
      hasElement |= containsElement(e, type);
      
      i++;
    }
    
    return hasElement;
    
  }
  
  public static ReportElement copyElement(ReportElement reportElement)
  {
		// Writes out the reportElement to a buffer. 
	    // Reads back in the report from the buffer.
		ReportElement clone = null;
		// A null element gives null, and no namespace handling takes place.
		if (reportElement == null) { return clone; }		
		Map srcNamespaceMap = reportElement.getNamespace();
		// Snapshot of the source namespace; after the round trip the source map is cleared and
		// refilled from it, so anything the XML write leaves in that map is dropped.
		Map originalNamespaceMap = new HashMap(srcNamespaceMap);
		try {
			ByteArrayOutputStream baos;
			// Serializing the element and parsing the bytes back produces an independent object
			// tree; only state that XML.writeReport writes out reaches the copy.
			XML.writeReport(reportElement, baos = new ByteArrayOutputStream());
			clone = XML.readReport(new ByteArrayInputStream(baos.toByteArray()));
		}
		catch (IOException e) {
			// An IOException is only printed, and clone stays null.
			e.printStackTrace();
		}
		// put the original elements back.
		srcNamespaceMap.clear();
		// Restores the source namespace to exactly what it held before the write.
		srcNamespaceMap.putAll(originalNamespaceMap);
		Map cloneNamespaceMap = clone.getNamespace();
		cloneNamespaceMap.clear();
		// The copy gets the same namespace entries as the source had before copying, replacing
		// whatever the reader produced.
		cloneNamespaceMap.putAll(originalNamespaceMap);
		
		// For a whole report, the result packages and the locale are set on the copy from the
		// original, so both reports share those same objects.
		if (reportElement instanceof SASReport) {
			SASReport originalReport = (SASReport) reportElement;
			SASReport clonedReport = (SASReport) clone;
			
			clonedReport.setResultPackage(originalReport.getResultPackage());
			
			View reView = originalReport.getView();
			View cView = clonedReport.getView();
			
			if (reView != null && cView != null) {
				List reSPs = reView.getSASProcessSections();
				List cSPs = cView.getSASProcessSections();
				// Process sections are paired by index, so this relies on the copied view listing
				// at least as many sections as the original, in the same order.
				for (int i=0; i < reSPs.size(); i++) {
					((SASProcessSection)cSPs.get(i)).setResultPackage(((SASProcessSection)reSPs.get(i)).getResultPackage()); 
				}
			}
			
			clonedReport.setLocale(originalReport.getLocale());
		}
		return clone;
  }    
    
  public static String getReportConstantResource(String reportConstant)
  {  
    // The lookup key is the constant with ".txt" appended; for example "Title" is looked up as
    // "Title.txt" through RB.getStringResource.
    return RB.getStringResource(reportConstant + ".txt");
  }
   
  public static String[] getReportConstantResources(String[] reportConstants)
  {
    // The output has the same length and order as the input; a null array throws
    // NullPointerException.
    String[] resources = new String[reportConstants.length];
    for(int i=0 ; i<resources.length ; i++) {
      resources[i] = getReportConstantResource(reportConstants[i]);
    }
    return resources;
  }
  
/**
 * Loads the default schemes for one locale at most once per successful load;
 * getDefaultSchemes(Locale) is the only caller, and it is synchronized on the class.
 */
private static void loadDefaultStyles(Locale locale) 
  {
    
    // The cache check also ends re-entrant calls: mergeODSandROMScheme calls
    // getDefaultSchemes(locale) again, and finds the preliminary entry stored further down.
    if ( _defaultSchemeMap.containsKey(locale) ) { 
      return; 
    }
    
    // Fallback file name, used only if the bundle reference is null; ResourceBundle.getBundle and
    // getString throw MissingResourceException instead of returning null.
    String styleString = "styles.xml";
    
    try {
		ResourceBundle rb =
		      ResourceBundle.getBundle("com.ralnoro.report.models.Resources", locale);
		
		if ( rb != null ) {
		  styleString = rb.getString("ReportServices.DefaultStyle.url");
		}
		
		
	} catch (MissingResourceException mre) {
		// When the bundle or its key is missing, nothing is cached, so getDefaultSchemes returns
		// null for this locale and the next call tries to load again.
		mre.printStackTrace();
		return;
	}
    
    
    // The resource path is the XML folder, joined with a backslash, plus the configured file name,
    // and is resolved relative to the SASReport class.
    String tempString = "xml\\"+styleString;
    ClassResourceLocator crl = new 
                   ClassResourceLocator(tempString, (sasReportClass == null) ? (sasReportClass = classForName("com.ralnoro.report.models.SASReport")) : sasReportClass);
    InputStream is = null;
    SASReport sasReport = null;
    try {
      URL url = crl.getResource();
      is = url.openStream();
      // The styles resource is parsed as a full SASReport, and only its scheme list is kept.
      sasReport = (SASReport)XML.readReport(is, locale);
    }
    catch (Exception e) {
      // Any failure while locating, opening, parsing or casting prints the message and returns
      // without caching, with the same retry effect as a missing bundle.
      System.out.println( e.getMessage());
        return;
    }
  
    
    List schemeList = sasReport.getSchemes();
    // The raw list is cached before merging because each merge below calls back into
    // getDefaultSchemes(locale); without this entry that call would load the file again and
    // recurse.
    _defaultSchemeMap.put(locale, schemeList);
    
    mergeODSandROMScheme("Festival", "Festival", locale);
    // CSS schemes are merged into existing schemes by name; "Seaside" goes into the scheme named
    // "Normal", and the other two go into schemes of their own names.
    mergeODSandROMScheme("Seaside", "Normal", locale);
    mergeODSandROMScheme("Meadow", "Meadow", locale);
    
    Iterator schemeIter = schemeList.iterator();
    
    // Each scheme's style map is swapped for a synchronized wrapper of the same map, so its
    // contents stay as they are.
    while(schemeIter.hasNext()) {
      Scheme scheme = (Scheme)schemeIter.next();
      Map styleMap = scheme.getStyles();
      scheme.setStyles(Collections.synchronizedMap(styleMap));
    }
    
    // The cache entry is replaced by a synchronized view of the same list, so schemes added later
    // through either reference appear in both.
    _defaultSchemeMap.put(locale, Collections.synchronizedList(schemeList));

  }
  
  
  /**
   * Returns the cached list itself, not a copy, so callers that insert schemes (loadODSScheme and
   * the CSS file overload) change the shared defaults; the result is null when loading failed.
   */
  public static synchronized List getDefaultSchemes(Locale locale)
  {
    loadDefaultStyles(locale);
      
    return (List)_defaultSchemeMap.get(locale);
  }
    
  public static List getDefaultSchemes()
  {
    // Uses the JVM default locale at call time.
    Locale locale = Locale.getDefault();
    
    return getDefaultSchemes( locale );
  }
  
  static public List getDefaultSchemes(String cssFilePath) {
	  // Uses the JVM default locale at call time.
	  Locale locale = Locale.getDefault();
	      
	  return getDefaultSchemes(cssFilePath, locale);
  }    

  /**
   * Reads a CSS file into a new scheme and puts it at the front of the shared default list for the
   * locale, in place of any scheme with the same name (case-insensitive).
   */
  static public List getDefaultSchemes(String cssFilePath, Locale locale) {
	  List schemeList = getDefaultSchemes(locale);
	  
	  CSSScheme tempCSS = new CSSScheme();
      try {
    		URL url;
    		
    		try {
    			// The path is first tried as a URL; when it is not a valid URL, the string itself
    			// is passed to readCSS instead.
    			url = new URL(cssFilePath);
    			tempCSS.readCSS(url.openStream()); 
    		}
    		catch (MalformedURLException mue) {
    			tempCSS.readCSS(cssFilePath);
    		}
      } catch (Exception e) {
    	  System.out.println( e.getMessage());
    	  return schemeList;
      }
      
      // File is used only to take the last path segment and drop its final extension; for example
      // "/styles/Corp.Theme.css" gives the scheme name "Corp.Theme".
      File theFile = new File(cssFilePath);
      String name = theFile.getName();
      int dotIndex = name.lastIndexOf('.');
      if (dotIndex >= 0) {
    	  name = name.substring(0, dotIndex);
      }
      tempCSS.setName(name);
      boolean replaced = false;
      // Only the first scheme with a matching name is removed, and the loop stops there.
      for (int i = 0; i < schemeList.size(); i++) {
    	  Scheme scheme = (Scheme)schemeList.get(i);
    	  if (scheme.getName().equalsIgnoreCase(tempCSS.getName())) {
    		  schemeList.remove(i);
    		  break;
    	  }
      }
      
      // Putting the scheme at index 0 makes it win in the first-match name searches used by the
      // resolve methods.
      schemeList.add(0, tempCSS);
      return schemeList;
  }

  
  /**
   * Searches the default schemes for the JVM default locale and matches the label against each
   * scheme's label or name, ignoring case; the scheme's name is returned, and "" is returned for a
   * null label or no match.
   */
  public static String getSchemeNameFromEffectiveLabel(String label) {
    if(label == null) {
      return "";
    }    
    List schemes = getDefaultSchemes();
    Scheme scheme = null;
    
    for(int i=0 ; i < schemes.size() ; i++)
    {
      scheme = (Scheme)schemes.get(i);
      if(label.equalsIgnoreCase(scheme.getLabel()) 
          || label.equalsIgnoreCase(scheme.getName()) ) {
        return scheme.getName();
      }
    }
    return "";
  }
  
  public static Style resolveStyleReference(List schemeList, String styleName, String scheme)
  {
	  // Uses the JVM default locale at call time.
	  Locale locale = Locale.getDefault();
	      
	  return resolveStyleReference(schemeList, styleName, scheme, locale);
  }
  
  /**
   * Finds the first scheme in schemeList whose name matches (case-insensitive) and returns its
   * effective style for styleName; when that gives null, it falls back to the default schemes and
   * then to an on-demand CSS load.
   */
  public static Style resolveStyleReference(List schemeList, String styleName, String scheme, Locale locale)
  {
    if(styleName == null) {
      return null;
    }
    
    Style style = null;
    Scheme styleScheme = null;
    
    int size = schemeList.size(); 
    
    for(int i=0 ; i<size ; i++) 
    {
      
      Scheme tempStyleScheme = (Scheme)schemeList.get(i);
      
      // Once a matching scheme is found, its style is taken and the loop ends, so later schemes
      // with the same name are ignored.
      if (tempStyleScheme.getName().equalsIgnoreCase(scheme)) {
        styleScheme = tempStyleScheme;
      }
  
      if (styleScheme != null ){
        style = styleScheme.getEffectiveStyle(styleName);
        break;
      }
    }
    

    // A null style comes either from no matching scheme or from a scheme without that style; the
    // two branches below treat these cases differently.
    if (style == null) {
      
      // List.equals compares elements, so a different list holding the same schemes in the same
      // order also counts as the default list and skips this retry.
      if (!ReportUtils.getDefaultSchemes(locale).equals(schemeList)) {
        style = ReportUtils.resolveStyleReference(ReportUtils.getDefaultSchemes(locale), styleName, scheme, locale);
      } 
      else if (styleScheme == null) {
        if (loadODSScheme(scheme, locale) != null) {
          // loadODSScheme has just prepended the scheme to the default list, so this retry can
          // find it by name.
          return ReportUtils.resolveStyleReference(schemeList, styleName, scheme, locale);    
        }
        else {
          // An unknown scheme name that is not one of the listed CSS files yields an empty Style
          // rather than null.
          return new Style();
        }
      }
    }
    
    return style;
  }  

  /**
   * Loads a listed CSS file with the transforming reader and inserts the result at the front of
   * the default list for the locale; it returns null when the name is not listed or cannot be
   * read.
   */
  private static Scheme loadODSScheme(String schemeName, Locale locale) {
    Scheme scheme = ReportUtils.readODSScheme(schemeName, true, locale);
    
    if (scheme != null) {
      List defaultSchemes = ReportUtils.getDefaultSchemes(locale);
      defaultSchemes.add(0, scheme);
    }
    
    return scheme;
  }  
  
  private static CSSScheme readODSScheme(String schemeName, boolean bTransform, Locale locale) {
   int i;
    // Case-insensitive linear search; when a match is found, i is left at its index for later use.
    for (i = 0; i < _ODS_CSSFiles.length; i++)
    {
      if (schemeName.equalsIgnoreCase(_ODS_CSSFiles[i]) == true)
        break;
    }
    
    // Names not in the list are rejected before any resource access.
    if (i == _ODS_CSSFiles.length) {
      return null;
    }
    
    // The file name uses the case from the array, while the scheme keeps the caller's spelling;
    // for example "analysis" reads "Analysis.css" but is named "analysis".
    String CSSFilename = _ODS_CSSFiles[i] + ".css";
    String tempString = "css\\"+CSSFilename;
    ClassResourceLocator crl = new 
                   ClassResourceLocator(tempString, (sasReportClass == null) ? (sasReportClass = classForName("com.ralnoro.report.models.SASReport")) : sasReportClass);
    InputStream is = null;
    SASReport sasReport = null;
    
    try {
      URL url = crl.getResource();
      is = url.openStream();
    }
    catch (Exception e) {
      // A missing resource or an open failure prints the message and returns null.
      System.out.println( e.getMessage());
      return null;
    }
    
    CSSScheme tempCSS = new CSSScheme();
    tempCSS.setName(schemeName);
    
    try {
    		
    		
    		try {
    			// The transforming reader is used for schemes loaded on demand, and the plain
    			// reader for the startup merge in mergeODSandROMScheme.
    			if(bTransform) {
    				tempCSS.readODSCSS(is, locale);
    			} else {
    				tempCSS.readCSS(is, locale);
    			}
    			
    		}
    		catch (MalformedURLException mue) {
    			// A MalformedURLException is reported and gives null; any other exception is
    			// caught by the outer handler with the same result.
    			System.out.println( mue.getMessage());
    			
    			return null;
    		}
      } catch (Exception e) {
    	  System.out.println(e);
    	  return null;
      }
    
    // Only transformed schemes get the graph style and the per-file table border rules; i selects
    // those rules by the canonical file name.
    if(bTransform)
    {
      readODSGraphScheme(tempCSS);
      
      updateSchemeWithStylesNormallyFoundInView(tempCSS, i);
    }
    
    return tempCSS;
  }
  
  private static void readODSGraphScheme(CSSScheme scheme)
  {
    // The graph resource name comes from the scheme's own name, with ".xml" in place of ".css".
    String CSSFilename = scheme.getName() + ".xml";
    String tempString = "css\\"+CSSFilename;
    ClassResourceLocator crl = new 
                   ClassResourceLocator(tempString, (sasReportClass == null) ? (sasReportClass = classForName("com.ralnoro.report.models.SASReport")) : sasReportClass);
    InputStream is = null;
    Scheme  graphScheme = null;
    
    try {
      URL url = crl.getResource();
      is = url.openStream();
      graphScheme = (Scheme )XML.readReport(is);
    }
    catch (Exception e) {
      // A missing or unreadable graph resource leaves the scheme unchanged.
      System.out.println( e.getMessage());
      
        return;
    }
    
    /*
     * rename the graph scheme entry
     */
    Style graphStyle = graphScheme.getStyle("GraphSchemeIdx".intern());
    // The style read as "GraphSchemeIdx" is renamed and stored under the key "Graph", replacing
    // any style already under that key; without such a style the scheme is left as it is.
    if(graphStyle != null) {
      graphStyle.setName("Graph".intern());
      scheme.getStyles().put( graphStyle.getName(), graphStyle);
    }
    
  }
  
  /**
   * Merges styles from a CSS file, read with the plain reader and with table padding adjusted,
   * into the named default scheme; it runs only during loadDefaultStyles, when the preliminary
   * cache entry exists.
   */
  private static void mergeODSandROMScheme(String odsSchemeName, String romSchemeName, Locale locale) {
    CSSScheme odsScheme = ReportUtils.readODSScheme(odsSchemeName, false, locale);
    odsScheme.adjustTablePadding();
    
    Scheme romScheme = null;
    // This re-entrant call returns the raw list cached before the merges; the containsKey check at
    // the top of loadDefaultStyles stops it from loading again.
    List defaultSchemeList = ReportUtils.getDefaultSchemes(locale);
    int size1 = defaultSchemeList.size();
    int j;

    for(j=0 ; j<size1 ; j++) 
    {
      romScheme = (Scheme)defaultSchemeList.get(j);
      
      if (romScheme.getName().equalsIgnoreCase(romSchemeName)) {
        break;
      }
    }
    
    Iterator iterator = odsScheme.getStyles().values().iterator();
    
    Map schemeMap = romScheme.getStyles();
    Set set = schemeMap.entrySet();
    // Entries are snapshotted once before any style is added, so styles put during this loop are
    // not in the name search.
    Object[] array = set.toArray();
    
    while (iterator.hasNext()) {
      Style style = (Style) iterator.next();
      String styleName= style.getName();
      java.util.Map.Entry entry;
      Style tempStyle;
      
	    // After this search, i is at least 0 when the target scheme already holds a style with
	    // this name (case-insensitive), and -1 when it does not.
	    int i = array.length - 1;
	  
	    if (!schemeMap.isEmpty()) {

		    for (; i >= 0; i--)
		    {
		      entry = (java.util.Map.Entry)array[i];
		      tempStyle = (Style)entry.getValue();
		
		      if(tempStyle.getName().equalsIgnoreCase(styleName) ) {
		        break;
		      }
		    }
	    }
      
      // Four CSS style names are renamed to the model's names and stored unconditionally,
      // overwriting any existing style; for example CSS "Header" is stored as "TableHeader". The
      // search result i is not used for them.
      if (style.getName().equalsIgnoreCase("Header")) {
        style.setName("TableHeader".intern());
        romScheme.getStyles().put("TableHeader".intern(), style);        
      } 
      else if (style.getName().equalsIgnoreCase("Footer")) {
        style.setName("TableFooter".intern());
        romScheme.getStyles().put("TableFooter".intern(), style);        
      }
      else if (style.getName().equalsIgnoreCase("Body")) {
        style.setName("ReportBody".intern());
        romScheme.getStyles().put("ReportBody".intern(), style);        
      }
      else if (style.getName().equalsIgnoreCase("Table")) {
        style.setName("ODSTable".intern());
        romScheme.getStyles().put("ODSTable".intern(), style);        
      }
      else if (i < 0) {
          // Any other CSS style is added only when the target scheme lacks a style of that name,
          // so existing scheme styles take precedence.
          romScheme.getStyles().put(styleName, style);
      }
    }
    
  }
  
  /**
   * Adjusts the "ODSTable" style of a transformed scheme according to the file picked by index i;
   * the scheme must already contain that style.
   */
  private static void updateSchemeWithStylesNormallyFoundInView(CSSScheme tempCSS, int i)
  {
    Style style = tempCSS.getStyle("ODSTable".intern());
    
    if (_ODS_CSSFiles[i].equalsIgnoreCase("Analysis")) {
      // For example, "Analysis" gets 3px table borders drawn in the style's own background color,
      // while "BarrettsBlue" gets 0px borders with a null color.
      Table.updateStyleForTableBorders(style, "3px", style.getProperty("backgroundColor"));
    }
    else if (_ODS_CSSFiles[i].equalsIgnoreCase("Astronomy")) {
      Table.updateStyleForTableBorders(style, "2px", style.getProperty("backgroundColor"));
    }
    else if (_ODS_CSSFiles[i].equalsIgnoreCase("BarrettsBlue")) {
      Table.updateStyleForTableBorders(style, "0px", null);
    }
    else if (_ODS_CSSFiles[i].equalsIgnoreCase("Gears")) {
      Table.updateStyleForTableBorders(style, "2px", style.getProperty("backgroundColor"));
    }
    else if (_ODS_CSSFiles[i].equalsIgnoreCase("sasweb")) {
      Table.updateStyleForTableBorders(style, "1px", style.getProperty("backgroundColor"));
    }
    else {
      // Every other file only gets solid border styles on all four sides; widths and colors are
      // not set here.
      style.putProperty("borderBottomStyle", "solid");
      style.putProperty("borderTopStyle", "solid");
      style.putProperty("borderRightStyle", "solid");
      style.putProperty("borderLeftStyle", "solid");
    }
  }
  
  public static Scheme resolveSchemeReference(List schemeList, String scheme) {
    // Uses the JVM default locale at call time.
    Locale locale = Locale.getDefault();
    
    return ReportUtils.resolveSchemeReference(schemeList, scheme, locale);
  }
    
  /**
   * Three-stage case-insensitive lookup: first the given list (skipped when it is null), then the
   * default schemes, then an on-demand CSS load; it returns null only when all three fail.
   */
  public static Scheme resolveSchemeReference(List schemeList, String scheme, Locale locale)
  {
    Scheme styleScheme = null;
    
    if ( schemeList != null ) {
      int size1 = schemeList.size(); 
      int i;
  
      for(i=0 ; i<size1 ; i++) 
      {
        Scheme tempStyleScheme = (Scheme)schemeList.get(i);
        
        if (tempStyleScheme.getName().equalsIgnoreCase(scheme)) {
          styleScheme = tempStyleScheme;
          break;
        }
      }
    }
            
    if (styleScheme == null) {
      List defaultSchemeList = ReportUtils.getDefaultSchemes(locale);
      
      if (defaultSchemeList != null ) {
        int size2 = defaultSchemeList.size();
        int j;

        for(j=0 ; j<size2 ; j++) 
        {
          Scheme tempStyleScheme = (Scheme)defaultSchemeList.get(j);
          
          if (tempStyleScheme.getName().equalsIgnoreCase(scheme)) {
            styleScheme = tempStyleScheme;
            break;
          }
        }
      }
    }
    
    if (styleScheme == null) {
      // A successful load is prepended to the default list, so later lookups for this name end in
      // the second stage.
      styleScheme = loadODSScheme(scheme, locale);
    }
      
    return styleScheme;
  }   

  /**
   * Exact, case-sensitive first match by name; it returns null when nothing matches, and
   * actionList must not be null.
   */
  public static AbstractAction resolveActionReference(List actionList, String actionName) {
    AbstractAction action = null;
    int size = actionList.size();
    for (int i=0; i < size; i++) {
      AbstractAction tempAction = (AbstractAction)actionList.get(i);
      if (tempAction.getName().equals(actionName)) {
        action = tempAction;
        break;
      }
    }
    return action;
  }

  /**
   * Exact, case-sensitive first match by name; it returns null when nothing matches, and
   * conditionList must not be null.
   */
  public static Condition resolveConditionReference(List conditionList, String conditionName) {
    Condition condition = null;
    int size = conditionList.size();
    for (int i=0; i < size; i++) {
      Condition tempCondition = (Condition)conditionList.get(i);
      if (tempCondition.getName().equals(conditionName)) {
        condition = tempCondition;
        break;
      }
    }
    return condition;
  }

  public static Prompt resolvePromptReference(Prompts prompts, String name)
  {
    // A null Prompts object, or a null or empty name, gives null without searching.
    if (prompts != null && name != null && name.length() > 0)
    {
      //// Resolve the reference to the prompt.
      int size = prompts.getPrompts().size();
      for(int i = 0;i < size; i++)
      {
        Prompt prompt = (Prompt)prompts.getPrompts().get(i);
        // The comparison is called on the searched name, so a prompt whose name is null is simply
        // skipped.
        if (name.equals(prompt.getName()))
        {
          //// The prompt has been found, return it.
          return prompt;
        }
      }
    }
    else
    {
      return null;
    }
    
    //// The prompt couldn't be found.
    return null;
  }    
  
  public static boolean isStyleInheritable(String styleName) {
    // Exact, case-sensitive set membership; for example "fontSize" is inheritable but "FontSize"
    // is not.
    return INHERITABLE_STYLE_SET.contains(styleName);
  }
  
  public static boolean isStyleInheritable(String styleName, ReportElement re) {
    // && binds tighter than ||, so this reads (constraint or layout element and overridable name)
    // or generally inheritable; for example "borderColor" is true for a LayoutElement but false
    // for other elements, while "color" is true for any element.
    return (re instanceof ConstraintElement || re instanceof LayoutElement)
           && OVERRIDABLE_STYLE_SET.contains(styleName) || isStyleInheritable(styleName);
  }
  
  public static void logMessage(SessionContextInterface session, 
                                   String message) throws RemoteException
  {

    // A null session logs nothing; otherwise the message goes to the session logger at info level,
    // with the package name as its category.
    if ( session != null ) 
    {
      LoggerInterface logInterface = session.getLogger();
      logInterface.info(message, "com.ralnoro.report.models");
    }
  }

  // Resolves a color name, a decimal RGB value or a hex RGB value (with "#" or "CX" prefix)
  public static Color getColorForName(String colorName) {
    
    if (colorName == null)
      return null;
    
    // The name is lowercased before the table lookup, so "Navy" and "NAVY" both find navy, and
    // named colors win over numeric parsing.
    Color c = (Color)COLORS.get(colorName.toLowerCase());
    if (c != null)
      return c;
    
    try {
      // Decimal text is read as a packed RGB value, with blue in the low byte; for example "255"
      // gives pure blue, and any alpha bits are ignored.
      int rgb = Integer.parseInt(colorName);
      return new Color(rgb);
    } catch (NumberFormatException ex) {
      // At most one prefix is stripped, and "CX" is case-sensitive; for example "#FF8000" is
      // parsed as hex FF8000, which is (255, 128, 0). A string such as "10" is read as decimal
      // before hex is ever tried.
      if (colorName.startsWith("#"))
        colorName = colorName.substring(1);
      else if (colorName.startsWith("CX"))
        colorName = colorName.substring(2);
      try {
        int rgb = Integer.parseInt(colorName, 16);
        return new Color(rgb);
      } catch (NumberFormatException ex1) {
        // Text that is neither a known name nor a decimal or hex number yields null.
        return null;
      }
    }
  }

  
  public static Map getNamespace() {
    // Always returns the shared immutable empty map, so callers cannot add entries to it.
    return Collections.EMPTY_MAP;
  }
  
    /**
     * getRepositoryEntry
     *
     * Gets the entry from a repository, given its name
     *
     * @param session the session used to access the repository
     * @param fileName a string consisting of the repref, pathwithname, and type
     * @return the entry associated with the fileName argument
     *
     * @exception throws an exception if the repository or its root directory is not found
     */
    public static InputStream getRepositoryEntry(SessionContextInterface session, String fileName) throws Exception
    {
      InputStream inputStream = null;
      
      // Only names with the "SBIP:" prefix are handled; any other name, or a null session or empty
      // name, returns null.
      if (session != null && fileName != null && fileName.length() > 0) {
        if (fileName.startsWith("SBIP:")) {
          // The entry name is path + "/" + name, followed by "(type)" when a type is present; for
          // example path "/Reports", name "Sales" and type "Report" give "/Reports/Sales(Report)".
          PathUrl pathUrl = (PathUrl) (new PathUrl(fileName)).clone();
          String path = pathUrl.getPath();
          String entryName = path + "/" + pathUrl.getName();
          String type = pathUrl.getType();
          
          if (type != null)
            entryName += "("+type+")";
          // Clearing name, type and path leaves a URL string that still identifies the repository,
          // which is parsed again to read the repository name.
          pathUrl.setName(null);
          pathUrl.setType(null);
          pathUrl.setPath(null);
          String dirName = pathUrl.toString();
          RepositoryFactory rf = new RepositoryFactory(session);
          if( rf == null ) {
            throw new RuntimeException();
          }
          pathUrl = new PathUrl(dirName);
          String repositoryName = pathUrl.getRepository();
          // A URL without a repository part fails with a RuntimeException that has no message.
          if( repositoryName == null ) {
            throw new RuntimeException();
          }
          Repository repository = rf.getReportRepository(repositoryName);
          if( repository == null ) {
            // An unknown repository fails with its name as the exception message.
            throw new RuntimeException(repositoryName);
          }
          // The entry name is looked up in the repository's root directory, not in the directory
          // given by the URL path.
          String dirPath = repository.getRootDirectory();
          DirectoryInterface rootDir = repository.getDirectory(dirPath);
          if( rootDir == null ) {
            throw new RuntimeException(dirPath);
          }
          EntryInterface entry = rootDir.getEntry(entryName);
          inputStream = entry.getInputStream();
        }
      }
      
      
      return inputStream;
    }

  /**
   * Builds a standalone report whose single section body holds the given element, together with
   * that element's data source chain, its scheme chain and the current report's conditions; a null
   * argument gives null.
   */
  public static SASReport createNewSASReport(VisualElement object)
  {
    SASReport sasReport = null;
    if(object != null && object instanceof VisualElement)
    {
      VisualElement ve = object;

      SASReport currentSASReport = ve.getSASReport();

      sasReport = new SASReport();

      Data data = new Data();
      View view = new View();
      Section section = new Section();
      Body body = new Body();
      // The element is added to the new body as the same object, not as a copy.
      body.getVisualElements().add(ve);
      section.setBody(body);
      view.getSections().add(section);
  
      /* Walk thru data sources in current report to find the data source
       * attached to the ve.  If it has a data parent, walk the parent chain
       * and add each parent to the new report's data as well.
       */
      List iqDataList = currentSASReport.getData().getIQDataList();
      int size = iqDataList.size();
      for (int i=0; i < size; i++) {
        IQData iqData = (IQData)iqDataList.get(i);
        String name = iqData.getName();
        // The data source is matched by name against the element's effective data.
        if (name != null && iqData.getName().equals(ve.getEffectiveData().getName())) {          
          String dataParent = iqData.getDataParent();
          IQData theParent = null;
          // Walks the parent chain in order; each resolved parent is appended, so the list reads
          // parent, grandparent and so on, with the matched source last. The walk stops at an
          // empty parent name or at a reference that cannot be resolved, and getDataParent must
          // not return null.
          while( dataParent.length() > 0 ) {
            DataElement parent = DataViewElement.resolveDataReference( dataParent, currentSASReport );
            if( parent==null ) break;
            theParent = (IQData)parent;
            data.getIQDataList().add(theParent);
            dataParent = theParent.getDataParent();
            if( theParent == null || !(theParent instanceof IQData) ) {
              break;
            }                    
          }       
          data.getIQDataList().add(iqData);

          // Data is set only when a matching data source was found.
          sasReport.setData(data);
          break;
        }
      }

      sasReport.setView(view);
      /* Resolve the scheme of the ve against the current report and add it,
       * together with its superschemes, to the new report's scheme list.
       */
      Scheme scheme = ve.getStyleScheme();
      
      if(scheme == null)
      {
        // An element without its own scheme uses its effective, inherited scheme.
        scheme = ve.getEffectiveStyleScheme();
      }
      
      // The scheme is looked up by name in the current report's schemes, then the defaults, then
      // the CSS files, so the new report holds that resolved instance.
      scheme = ReportUtils.resolveSchemeReference(currentSASReport.getSchemes(), scheme.getName());
               
      sasReport.getSchemes().add(scheme);
      Scheme parent = scheme.getSuperscheme();
      while (parent != null) { 
        // Superschemes follow the scheme in order from nearest to farthest, so inherited styles
        // can be resolved inside the new report.
        sasReport.getSchemes().add(parent);
        parent = parent.getSuperscheme();
      }
      
      /* Share the conditions of the current report with the new report.
       */
      Conditions csConditions = currentSASReport.getConditions();
      if (csConditions != null) {
          // The same Conditions object is shared with the new report, not copied.
          sasReport.setConditions(csConditions);
      } 
      
      return sasReport;
    }
    return sasReport;
  }
  
  public static Style mergeTwoStyles(Style style1, Style style2) {
    // When either style is null, the result is a new Style built from the other's properties, or
    // an empty Style when both are null.
    if (style1 == null || style2 == null) {
      java.util.Properties styleProperties = new java.util.Properties();
      if (style1 == null && style2 != null)
        styleProperties = style2.getPropertyBag().toProperties(styleProperties);
      if (style1 != null && style2 == null)
        styleProperties = style1.getPropertyBag().toProperties(styleProperties);
      return new Style(styleProperties);
    }
    
    PropertyBag propertyBag1 = null;
    PropertyBag propertyBag2 = null;
    
    if(style1 != null)
    {
      propertyBag1 = style1.getPropertyBag();
    }
    else
    {
      propertyBag1 = new PropertyBag();
    }

    if(style2 != null)
    {
      propertyBag2 = style2.getPropertyBag();
    }
    else
    {
      propertyBag2 = new PropertyBag();
    }
 
    java.util.Properties style1Properties = new java.util.Properties();
    // style1's properties are copied into a Properties object, whose entries are rewritten below.
    style1.toProperties(style1Properties);

    Set style1Set = style1Properties.entrySet();
    Object[] style1Array = style1Set.toArray();
    java.util.Map.Entry style1Entry;
    String style1Key, style1Value;
    int counter;
    int size = style1Properties.size();

    // Replace inherit values with the matching property of the second style
    for (counter = 0; counter < size; counter++) {
        // The entries come from the Properties entry set, so setValue writes through to
        // style1Properties.
        style1Entry = (java.util.Map.Entry)style1Array[counter];
        style1Key = (String)style1Entry.getKey(); 
        style1Value = (String)style1Entry.getValue();
        // Only "inherit" values with a matching key in style2 are replaced; for example {color:
        // inherit, fontSize: 10pt} with style2 {color: red} becomes {color: red, fontSize: 10pt}.
        if (propertyBag2.containsKey(style1Key) && style1Value.equals("inherit")) {
          style1Entry.setValue(propertyBag2.get(style1Key)); 
        }
    }

    PropertyBag newPropertyBag = new PropertyBag();
    // style1's bag is layered onto the adjusted properties, and style2's bag is then merged in;
    // which value wins for a key held by both is decided by PropertyBag.merge.
    newPropertyBag.addItems(propertyBag1.toProperties(style1Properties));
    newPropertyBag.merge(propertyBag2);
    
    style1Properties =  newPropertyBag.toProperties(style1Properties);    
    
    return new Style(style1Properties);
  }
  
  /**
   * This is a helper method that resolves the reference provided by the 
   * passed in Expression object by returning the appropriate value from the
   * current data source.
   * 
   * @param expression the expression whose item is resolved
   * @return the value of the expression
   * @throws Exception
   */
  public static String resolveExpressionReference(Expression expression) throws Exception {
    
    String retVal = null;
    boolean foundIt = false;
    String item = expression.getItem();
    // The expression's effective data must be an IQData, or this cast throws.
    IQData data = (IQData)expression.getEffectiveData();
    if (data != null) {
      // Only two item names are resolved; any other item, or missing data, gives null.
      if ("DataSourceDescription".equals(item)) {
        String description = data.getDescription();
        if (description == null || description.length() == 0) {
          // A missing description is taken from the first business query's model, then from its
          // parent models, stopping at the first non-empty value; when none has one, the last
          // value read is returned.
          BusinessQuery businessQuery = data.getBusinessQuery(0);
          BusinessModel businessModel = businessQuery.getBusinessModel();
          while (businessModel != null && !foundIt) {
            description = businessModel.getDescription();
            foundIt = (description != null && description.length() > 0);
            businessModel = businessModel.getParentBusinessModel();
          }
        }
        retVal = description;
      } else if ("DataSourceLabel".equals(item)) {
        // Labels use the same fallback walk up the business models as descriptions.
        String label = data.getLabel();
        if (label == null || label.length() == 0) {
          BusinessQuery businessQuery = data.getBusinessQuery(0);
          BusinessModel businessModel = businessQuery.getBusinessModel();
          while (businessModel != null && !foundIt) {
            label = businessModel.getLabel();
            foundIt = (label != null && label.length() > 0);
            businessModel = businessModel.getParentBusinessModel();
          }
        }
        retVal = label;
      }
    }
      
    // Surrounding whitespace is trimmed; for example " Sales " gives "Sales".
    return retVal == null ? null : retVal.trim();
  }
  
  public static String resolveReportValueReference(ReportValue reportValue, Locale locale) throws Exception {
    String resolvedValue = null;
    String value = reportValue.getValue();
    
    if(value != null) {
      SASReport report = reportValue.getSASReport();
      if(report != null) {
        // A report-level property whose name equals the value takes precedence over the built-in
        // names below, and the first such property wins.
        Properties props = report.getProperties(); // report level properties
        if(props != null) {
          List propList = props.getPropertyList();
          Iterator propItor = propList.iterator();
          Property matchingProp = null;
          while(propItor.hasNext() && matchingProp == null) {
            Property prop = (Property)propItor.next();
            if(value.equals(prop.getName())) {
              matchingProp = prop;
            }
          }
          if(matchingProp != null) {
            resolvedValue = matchingProp.getValue();
          }
        }
      }
      // Built-in names are checked only when no property supplied a value; unknown names, a null
      // value or a missing report give null.
      if(resolvedValue == null && report != null) {
        ReportInfoInterface reportInfo = report.getReportInfo();
        if(value.equals("Author")) {
          if(reportInfo != null) {
            resolvedValue = reportInfo.getAuthor();
          }
          SessionContextInterface session = report.getSession();
          // Without an author in the report info, the author falls back to the name of the session
          // user's person.
          if(resolvedValue == null && session != null) {
             UserContextInterface uc = session.getUserContext();
             if( uc != null) {
               IdentityInterface p = uc.getPerson();
               if( p != null) {
                 resolvedValue = p.getName();
               }
             }
          }
        } else if(value.equals("ReportName")) {
          if(reportInfo != null) {
            resolvedValue = reportInfo.getReportName();
          }
          // An empty report name from the report info also falls back to the report's own name.
          if(resolvedValue == null || resolvedValue.length() == 0) {
            resolvedValue = report.getName();
          }
        } else if(value.equals("ReportDescription")) {
          if(reportInfo != null) {
            resolvedValue = reportInfo.getReportDescription();
          }
        } else if(value.equals("ReportModifiedDate")) {
          Date date = null;
          if(reportInfo != null) {
            date = reportInfo.getReportModifiedDate();
          }
          if(date == null) {
            date = report.getDateModified();
          }
          if(date != null) {
            if(locale == null) {
              locale = Locale.getDefault();
            }
            // Dates are formatted in FULL date and time style for the given locale, or for the JVM
            // default locale when none is given.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, locale);
            resolvedValue = dateFormat.format(date);
          }
        } else if(value.equals("ReportCreatedDate")) {
          Date date = null;
          // The creation date is taken from the report itself, not from the report info.
          if(date == null) {
            date = report.getDateCreated();
          }
          // The creation date is formatted with the same FULL date and time style as the modified
          // date.
          if(date != null) {
            if(locale == null) {
              locale = Locale.getDefault();
            }
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, locale);
            resolvedValue = dateFormat.format(date);
          }
        }
      }
    } 
    
    return resolvedValue;
  }

  /**
   * Converts string representation of the prompt ID reference to a workable 
   * PromptIdReference model object.
   * 
   * @param promptIdRefStr String reference ID as stored either in the 
   *                       promptRef model object or in the entityAttrib 
   *                       attribute of the OutputElement object.
   * @return PromptIdReference object for the given prompt reference string id. 
   *                       
   * @throws IllegalArgumentException if promptIdRefStr is not in valid 
   *            prompt reference ID format. 
   *                       
   */
  public static PromptIdReference resolvePromptIdReference(String promptIdRefStr) throws IllegalArgumentException {
    
    return new PromptIdReference(promptIdRefStr);
  }

  /**
   * Resolves EntityPrompt object from the prompt reference ID.
   * Since EntityPrompt is a collection of EntityInterface object and
   * instance of the AttributeDescriptorInterface, report is asked to resolve 
   * the reference. Reference lookup starts with the report and goes down to the
   * sections, body and any visual element. 
   * 
   * <b>Current implementation supports prompt referencing at the section 
   * level</b>
   * 
   * @param report  Report object from which to start the search 
   * @param promptIdRef  PromptIdReference object which is to be resolved to 
   *                     the EntityPrompt object.
   * 
   * @return Entity prompt object which corresponds to the prompt ID reference, 
   *         null if the report is accessed with a different reportName or if
   *         specified prompt ID reference is not locatable in the report.
   *         
   * @throw IllegalArgumentException if report is null
   * @throw AttributeSetException if some problems occurs while interrogating 
   *                           EntityInterface object for attribute descriptors.        
   * @throw RemoteException if a remote call fails
   */
  public static EntityPrompt resolvePromptRefToEntityPrompt(SASReport report, 
                                                      PromptIdReference promptIdRef) 
  throws IllegalArgumentException, AttributeSetException, RemoteException {
    
    String reportName = promptIdRef.getReportName();
    String sectionName = promptIdRef.getSectionName();
    String elementName = promptIdRef.getVisualElement();
    String entityAttribId = promptIdRef.getEntityAttributeId();
    
    if(report == null)
      throw new IllegalArgumentException("report is null");
    
    // A null report name in the reference matches any report.
    if((reportName != null) && (!reportName.equals(report.getName())))
      return null;    
    
    View view = report.getView();
    
    // A null section name selects the first top-level section.
    Section section = getSectionByName(view, sectionName);
    
    if(section != null) {
      if(elementName == null) {
        // Without an element name, the prompt is searched among the section's prompt entities.
        return getEntityPromptByName(section, entityAttribId);
      } else {
        VisualElement ve = getElementByName(section, elementName);
        if(ve != null) {
          // TODO: implement getEntityPromptByName for ve level prompt
          return getEntityPromptByName(ve, entityAttribId);
        }
      }
    }
      
    return null;
  }
  
  /**
   * Searches the body's direct visual elements first, then each subsection recursively in order; a
   * null name returns the first visual element found.
   */
  private static VisualElement getElementByName(Section section, String elementName) {
    
    Body body = section.getBody();
    List bodyVEs = body.getVisualElements();
    
    Iterator veItor = bodyVEs.iterator();
    while(veItor.hasNext()) {
      Object obj = veItor.next();
      if(obj instanceof VisualElement) {
        VisualElement ve = (VisualElement)obj;
        if((elementName == null) || (elementName.equals(ve.getName()))) {
          return ve;
        }
      }
    }
    
    List subSections = section.getSections();
    Iterator subSecItor = subSections.iterator();
    while(subSecItor.hasNext()) {
      Section subSection = (Section)subSecItor.next();
      VisualElement ve = getElementByName(subSection, elementName);
      if(ve != null) 
        return ve;
    }
    
    return null;
  }
  
  /**
   * Entities are visited in the map's iteration order; the first attribute that is modifiable,
   * visible and named exactly entityAttribId is returned, and the map keys are not compared.
   */
  private static EntityPrompt getEntityPromptByName(Section section, String entityAttribId) throws AttributeSetException, RemoteException {
    
    Map entityMap = section.getPromptEntities(); // <qualified attrib id, entity>
    Set entrySet = entityMap.entrySet();
    Iterator iter = entrySet.iterator();
    while(iter.hasNext()) {
      Map.Entry mapEntry = (Map.Entry) iter.next();
      mapEntry.getKey(); // qualified prompt ID
      EntityInterface entity = (EntityInterface) mapEntry.getValue();
      AttributeDescriptorInterface[] attribs = entity.getAttributeDescriptors();
      // An entity that returns null descriptors is skipped.
      int max = attribs == null ? 0 : attribs.length;
      for(int j=0; j < max; j++) {
        AttributeDescriptorInterface attrib = attribs[j];
        String name = attrib.getName();
        boolean modifiable = attrib.isModifiable();
        boolean visible = attrib.isVisible();
        
        if(modifiable && visible && (entityAttribId.equals(name))) {
          return new EntityPrompt(entity, attrib);
        }
      }
    }
    
    return null;
  }
  
  private static EntityPrompt getEntityPromptByName(VisualElement element, String entityAttribId) {
    
    // TODO: implement
    return null;
  }

  
  /**
   * Only top-level sections of the view are searched; a null name returns the first section, and
   * an empty view gives null.
   */
  private static Section getSectionByName(View view, String sectionName) {
    
    List sections = view.getSections();
    Iterator sItor = sections.iterator();
    while(sItor.hasNext()) {
      Section s = (Section)sItor.next();
      if((sectionName == null) || (sectionName.equals(s.getName()))) {
        return s;
      }
    }
    
    return null;
  }
  
  /**
   * Collects names walking from the element up its parent chain to the root; later ancestors
   * overwrite earlier ones, so for each kind the name recorded is the one closest to the root.
   */
  public static PromptIdReference getPromptIdReference(ReportElement element, AttributeDescriptorInterface prompt)
  {
    String reportName = null;
		String sectionName = null;
		String elementName = null;
		String entityAttribId = prompt.getName();
		
		
		while(element != null) {
      if( element instanceof SASReport ) {
        reportName = element.getName();
      } else if ( element instanceof Section ) {
        sectionName = element.getName();
      } else{
        elementName = element.getName();
      }
		  element = element.getParent();
		}
		
		return new PromptIdReference(reportName, sectionName, elementName, entityAttribId);
	}

  /**
   * Applies the style differences, then on the copy clears the generated ID, takes the reference
   * ID from the edited version, marks it as not generated, keeps an image's scale type, and sets a
   * deep copy of the edited version's constraint or clears it.
   */
  public static VisualElement DefaultVisualUpdate(VisualElement editedVersion, VisualElement newVersion,
      VisualElement oldVersion) {

    VisualElement newVersionCopy;
    newVersionCopy = (VisualElement) applyStylePropertyChanges(editedVersion,
        newVersion, oldVersion);
    
    if (newVersionCopy != null && editedVersion != null) {
      newVersionCopy.setGeneratedID(null);
      newVersionCopy.setGeneratedReferenceID(editedVersion
          .getGeneratedReferenceID());
      newVersionCopy.setGenerated(false);
      if (editedVersion instanceof Image) {
        ((Image) newVersionCopy)
            .setScaleType(((Image) editedVersion).getScaleType());
      }
      if (editedVersion.getConstraint() != null) {
        newVersionCopy.setConstraint((ConstraintElement) ReportUtils
            .copyElement(editedVersion.getConstraint()));
      } else {
        newVersionCopy.setConstraint(null);
      }
    }
    return newVersionCopy;
  }

  /**
   * Applies the inline style property changes made from oldVersion to 
   * newVersion onto a copy of the inline style of editedVersion, and returns 
   * a copy of newVersion that carries the resulting inline style.
   * Properties that were added or changed in newVersion are copied; 
   * properties that no longer exist in newVersion are removed. The "scheme" 
   * and "style" properties are skipped, and for images, values that are 
   * equal as measures are not treated as changed.
   *   
   * @param editedVersion current edited version of the element whose inline 
   *                      style receives the changes
   * 
   * @param newVersion the updated version of the element
   * 
   * @param oldVersion the version of the element before the update
   * 
   * @return a copy of <b>newVersion</b> with the merged inline style; if any 
   * argument is null, a plain copy of <b>newVersion</b>, or null when 
   * <b>newVersion</b> is null
   */
  public static ViewElement applyStylePropertyChanges(ViewElement editedVersion, ViewElement newVersion,
                                                      ViewElement oldVersion) {
  	
    if (oldVersion != null && newVersion != null && editedVersion != null) {
      ViewElement newVersionCopy = (ViewElement) copyElement(newVersion);

      // The edited version's inline style is deep-copied so that the edited element itself is left
      // unchanged.
      Style editedInline = (Style) copyElement(editedVersion.getInlineStyle());
      
      /*
       * Go through the properties of new style; if the property differs 
       * from that of the old style, copy it to the edited version
       */
      
      Style newStyle = newVersion.getInlineStyle();
      Style oldStyle = oldVersion.getInlineStyle(); 
      String[] newKeys = newStyle.getPropertyBag().listKeys();
      
      int i;
      for (i = 0; i < newKeys.length; i++) {
        // Scheme and style keys are never copied from the new version.
        if(newKeys[i].equals("scheme")) {
          continue;
        }
        if(newKeys[i].equals("style")) {
          continue;
        }
        
        // oldProperty is null for a key that is new in newVersion, so equals is false and the key
        // is added.
        String oldProperty = oldStyle.getProperty(newKeys[i]);
        String newProperty = newStyle.getProperty(newKeys[i]);

        // We want to include all style elements from the new version 
        // that are no longer inherited.
        // We want to include style elements whose value was changed, 
        // unless it's due to user resizing the image on the design canvas
        if (!newProperty.equals(oldProperty) && 
            (!(newVersion instanceof Image) || 
                !compareAsMeasures(newProperty,oldProperty))) {
          // Changed values are written onto the copied inline style; for images, values that
          // compare equal as measures are left out.
          editedInline.putProperty(newKeys[i], newProperty);
        }
      }
      
      /*
       * Go through the properties of old style; if an entry does not exist in 
       * the new style copy, remove the property from edited version.
       */
      String[] oldKeys = oldStyle.getPropertyBag().listKeys();
      for (i = 0; i < oldKeys.length; i++) {
        if(oldKeys[i].equals("scheme")) {
          continue;
        }
        if(oldKeys[i].equals("style")) {
          continue;
        }
        String newProperty = newStyle.getProperty(oldKeys[i]);
        // Properties not in the new version anymore, remove from the
        // editedInline
        if (newProperty == null) {
          // Keys present in the old style but missing from the new style are removed from the
          // result.
          editedInline.removeProperty(oldKeys[i]);
        }
      }
      // The copy of newVersion gets the merged inline style in place of its own.
      newVersionCopy.setInlineStyle(editedInline);

      return newVersionCopy;
    }
    else if(newVersion == null) {
      return null;
    }

    // When only oldVersion or editedVersion is null, the result is a plain deep copy of
    // newVersion.
    return (ViewElement) copyElement(newVersion);
  }

  private static boolean compareAsMeasures(String first, String second) {
    // Both strings are parsed as Distance values and compared with equals; any parse failure,
    // including a null string, gives false, so the value counts as changed.
    try {

      Distance firstDistance = new Distance(first);
      Distance secondDistance = new Distance(second);
      return firstDistance.equals(secondDistance);
    }
    catch(Exception e) {
      return false;
    }
  }

  /**
   * Swap two visuals in the visual element tree.
   * @param toAdd Visual element to be added
   * @param toRemove Visual element to be removed
   */
  public static void swapVisuals(VisualElement toAdd, VisualElement toRemove) {
    ReportElement parent = toRemove.getParent();
    // Nothing happens unless the parent is a visual container; toAdd is appended at the end of the
    // list, so it does not take toRemove's position.
    if (parent instanceof VisualContainerInterface) {
      VisualContainerInterface vci = (VisualContainerInterface) parent;
      List visuals = vci.getVisualElements();
      visuals.remove(toRemove);
      visuals.add(toAdd);
    }
  }
  
  public static Map getDefaultSchemeMap() {
    // Returns the live cache map, so changes made by callers affect every later scheme lookup.
    return _defaultSchemeMap;
  }

  static Class classForName(String className) {
    try {
      // A checked ClassNotFoundException is turned into NoClassDefFoundError, so resource loaders
      // can call this without handling a checked exception.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Keys must be lowercase because getColorForName lowercases the name before the lookup.
    COLORS.put("black",   Color.black);
    COLORS.put("blue",    Color.blue);
    COLORS.put("brown",   new Color(160, 50,  0));
    COLORS.put("charcoal",new Color(79,  79,  79));
    COLORS.put("cream",   new Color(232, 216, 152));
    COLORS.put("cyan",    Color.cyan);
    COLORS.put("fuschia", new Color(255, 0,   255));
    COLORS.put("gold",    new Color(255, 170, 0));
    COLORS.put("gray",    Color.gray);
    COLORS.put("green",   Color.green);
    COLORS.put("lilac",   new Color(224, 96,  144));
    COLORS.put("lime",    new Color(192, 255, 129));
    COLORS.put("magenta", Color.magenta);
    COLORS.put("maroon",  new Color(112, 0,   0));
    COLORS.put("navy",    new Color(0,   0,   128));
    COLORS.put("olive",   new Color(42,  131, 7));
    COLORS.put("orange",  new Color(255, 128, 0));
    COLORS.put("pink",    new Color(255, 0,   128));
    COLORS.put("purple",  new Color(112, 48,  112));
    COLORS.put("red",     Color.red);
    COLORS.put("rose",    new Color(255, 96,  96));
    COLORS.put("salmon",  new Color(255, 0,   85));
    COLORS.put("silver",  new Color(192, 192, 192));
    COLORS.put("steel",   new Color(56,  131, 168));
    COLORS.put("tan",     new Color(224, 168, 96));
    COLORS.put("teal",    new Color(0,   128, 128));
    COLORS.put("violet",  new Color(176, 144, 208));
    COLORS.put("white",   Color.white);
    COLORS.put("yellow",  Color.yellow);
  }
  
  /**
   * Pairs an entity with the attribute descriptor matched as its prompt; both are set once in the
   * constructor and only read afterwards.
   */
  public static class EntityPrompt {
    private EntityInterface _entity;
    private AttributeDescriptorInterface _prompt;
    
    
    public EntityPrompt(EntityInterface entity, AttributeDescriptorInterface prompt) {
      _entity = entity;
      _prompt = prompt;
    }
    
    public EntityInterface getEntity() {
      return _entity;
    }
    
    public AttributeDescriptorInterface getPrompt() {
      return _prompt;
    }
  }
  
  static {
    final String[] inheritableStyles;
    // "borderSpacing" is listed both here and in the overridable set, so it is inheritable for
    // every element.
    inheritableStyles = new String [] {
      "borderSpacing",
      "captionSide",
      "color",
      "cursor",
      "direction",
      "emptyCells",
      "fontFamily",
      "fontSize",
      "fontStretch",
      "fontStyle",
      "fontVariant",
      "fontWeight",
      "listStyleImage",
      "listStylePosition",
      "listStyleType",
      "pageBreakInside",
      "textAlign",
      "textDecoration",
      "textIndent",
      "textTransform",
      "whiteSpace"
    };
    INHERITABLE_STYLE_SET = new HashSet();
    for (int i=0; i < inheritableStyles.length; i++)
      INHERITABLE_STYLE_SET.add(inheritableStyles[i]);
  }

  static {
    final String[] overridableStyles;
    // The trailing comma after the last name is allowed by Java array initializers and adds no
    // element.
    overridableStyles = new String [] {
      "backgroundColor",
      "backgroundImage",
      "backgroundPosition",
      "backgroundRepeat",
      "borderColor",
      "borderSpacing",
      "borderStyle",
      "borderTop",
      "borderRight",
      "borderBottom",
      "borderLeft",
      "borderTopColor",
      "borderRightColor",
      "borderBottomColor",
      "borderLeftColor",
      "borderTopStyle",
      "borderRightStyle",
      "borderBottomStyle",
      "borderLeftStyle",
      "borderTopWidth",
      "borderRightWidth",
      "borderBottomWidth",
      "borderLeftWidth",
      "borderWidth",
    };
    OVERRIDABLE_STYLE_SET = new HashSet();
    for (int i=0; i < overridableStyles.length; i++)
      OVERRIDABLE_STYLE_SET.add(overridableStyles[i]);
  }

}
