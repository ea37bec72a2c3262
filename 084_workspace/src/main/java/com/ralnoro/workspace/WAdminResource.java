package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Adminconsole version of ResourceBundle, with some extra features like
 * notification of missing resources and additional formatting methods
 */
public class WAdminResource {

	/**
	 * Hashtable of our already loaded resource bundles
	 */
	protected static Hashtable m_bundleCache = null;

	/**
	 * Hashtable of our already loaded image icons
	 */
	protected static Hashtable m_ImageCache = null;

	/**
	 * The resource file is missing
	 */
	protected boolean m_bResourceFileMissing = false;

	/**
	 * The name of the resource file we're currently reading from
	 */
	protected String m_strResourceFileName;

	/**
	 * The bundle we're reading from 
	 */
	protected ResourceBundle m_bundle;

	/**
	 * The classloader that will load the resource
	 */
	protected ClassLoader m_classLoader;

	/**
	 * Special bundle for metadata type icons
	 */
	protected static WAdminResource m_bundleMetadataTypeIcons;

	/**
	 * The set of resource bundles created with the new WAdminResource.getBundle( fullClassName )
	 *  method.
	 */
	private static Map s_mapBundles = new HashMap();

	/**
	 * Get the resource bundle located in the same location as the caller's class. Requires there be a
	 *  "PropertyBundle.properties" file there, containing the resources. In addition, there may be
	 *  other resource files (such as PropertyBundle_fr.properties) containing french resources.
	 * 
	 * @param caller the caller's class
	 */
	public static WAdminResource getBundle( Class caller )
	{
		String strPackage = caller.getPackage().getName();
		WAdminResource bndl = (WAdminResource)s_mapBundles.get( strPackage );
		if ( null == bndl ) {
			bndl = new WAdminResource( caller );
			// The map is keyed by package name and shared with the String overload. Whichever
			// overload first loads a package fixes its class loader for all later callers of
			// either overload.
			s_mapBundles.put( strPackage, bndl );
		}
		return bndl;
	}

	/**
	 * Get the resource bundle whose fully-qualified name is passed. (The bundle must have the
	 *  name "PropertyBundle.properties".)
	 * 
	 * @param callerPackage the caller's full package name
	 */
	public static WAdminResource getBundle( String callerPackage )
	{
		WAdminResource bndl = (WAdminResource)s_mapBundles.get( callerPackage );
		if ( null == bndl ) {
			// Example: "com.ralnoro.workspace" loads "com.ralnoro.workspace.PropertyBundle" through the
			// system class loader, not the caller's.
			bndl = new WAdminResource( callerPackage + ".PropertyBundle" );
			s_mapBundles.put( callerPackage, bndl );
		}
		return bndl;
	}

	/**
	 * Constructor. Loads the bundle with the given fully-qualified name
	 * using the system class loader.
	 */
	public WAdminResource(String strResourceFileName) {
		// Bundles built by this constructor, and the images they name, resolve through the system
		// class loader.
		m_classLoader = ClassLoader.getSystemClassLoader();
		m_bundle = _getBundle(strResourceFileName);
	}
	
	/**
	 * Constructor method
	 * Load our properties file based on the package of the class passed in.
	 * Assumes a file called PropertyBundle.properties in that package.
	 */
	public WAdminResource(Class callerClass) {
		this( callerClass,"PropertyBundle" );
	}

	/**
	* Constructor method
	* This form loads a bundle based upon the package name of the caller class, using the
	*  base name specified.
	* I.e. if you call:
	*    return new WAdminResource( com.ralnoro.workspace.Common.class, "CommonBundle" );
	*  it will look for a properties file called "com.ralnoro.workspace.CommonBundle".
	* 
	* @param caller the caller's class
	* @param baseResourceName the base name of the resource bundle
	*/
	public WAdminResource( Class caller, String baseResourceName )
	{
		// caller may be the class for which the properties are for, or may be a common properties
		//  class.
		m_classLoader = caller.getClassLoader();
		String name = caller.getName();
		// Example: com.ralnoro.workspace.Common with "CommonBundle" gives com.ralnoro.workspace, then
		// com.ralnoro.workspace.CommonBundle.
		String strResourceFileName = name.substring( 0, name.lastIndexOf( '.' ) );
		m_bundle = _getBundle( strResourceFileName + "." + baseResourceName );
	}

	/**
	 * Get a bundle out of the cache, if possible.
	 *
	 * @param strResourceFileName - name of the bundle to look up
	 */
	protected ResourceBundle getCachedBundle(String strResourceFileName) {
		// Init Cache
		if (null == m_bundleCache)
			m_bundleCache = new Hashtable();

		return (ResourceBundle) m_bundleCache.get(strResourceFileName);
	}

	/**
	 * Put a bundle into the bundle cache
	 *
	 * @param strResourceFileName - name of bundle to cache
	 * @param bundle              - bundle to get resources from
	 */
	protected void cacheBundle(
		String         strResourceFileName,
		ResourceBundle bundle)
	{
		// Requires m_bundleCache to exist. getCachedBundle creates it, and _getBundle always calls
		// that first.
		m_bundleCache.put(strResourceFileName, bundle);
	}

	/**
	 * Get the actual resource bundle. If we've already loaded it,
	 * get it out of the bundle cache.
	 * 
	 * @param strResourceFileName
	 */
	protected ResourceBundle _getBundle(String strResourceFileName)
	{
			
		ResourceBundle bundle = null;
		
		// Is the bundle already in the cache
		bundle = getCachedBundle(strResourceFileName);
		if (bundle != null)
			return bundle;

		// We didn't find the bundle in our cache, try and load it
		Locale loc = Locale.getDefault();	
		
		// The cache is static and keyed by name only. The default locale at first load decides
		// which bundle every later instance gets for that name.
		try {
			bundle =
				ResourceBundle.getBundle(
					strResourceFileName,
					loc,
					m_classLoader);
		} catch (MissingResourceException missing) {
			// This flag is never cleared. From now on getString returns the placeholder and
			// getRawString returns null for the life of this instance.
			m_bResourceFileMissing = true;
			Workspace.getDefaultLogger().error(strResourceFileName + " not found!");
			return null;
		}

		// Cache the bundle so we don't have to search for it again
		cacheBundle(strResourceFileName, bundle);

		// Set the resource file name
		m_strResourceFileName = strResourceFileName;

		return bundle;
	}

	/**
	* Convenience method
	*
	*/
	public String getString(String key) {
	    
		// Never returns null. A missing file or key yields placeholder text and a logged stack
		// trace, unlike getRawString.
		if (m_bundle == null || m_bResourceFileMissing) {
			Workspace.getDefaultLogger().error("Missing resouces file", new Throwable());
			return "Missing resources file";
		}

		try {
			return m_bundle.getString(key);
		} catch (MissingResourceException e) {
			Workspace.getDefaultLogger().warn("Missing resource (" + key + ") is called from the " +
				"following:", new Throwable());
			return "Missing resource " + key;
		}
	}

	/**
	* Convenience method. Get the trimmed string for key, or null if missing.
	*
	*/
	public String getRawString(String key) {

		if (m_bundle == null || m_bResourceFileMissing)
			return null;

		try {
			// Trimmed, so trailing spaces in a properties value do not reach image paths built
			// from it.
			return  m_bundle.getString(key).trim();
		} catch (MissingResourceException e) {
			return  null;
		}
	}
	
	/**
	 * Convenience method
	 * 
	 * @return 0 if the resource is missing
	 */
	public int getInt(String key)
	{
		return getInt( key, 0 );
	}

	/**
	 * Convenience method
	 * 
	 * @return iDefault if the resource is missing
	 */
	public int getInt(String key, int iDefault)
	{
		// Only a missing key falls back to iDefault. A present value must parse as a decimal
		// integer.
		try {
			String strValue = m_bundle.getString(key);
			return new Integer(strValue).intValue();
		}
		catch (MissingResourceException mre) {
			return iDefault;
		}
	}
	
	/**
	* Get the blank icon thing for compound icons.
	*/
	public static Icon getBlankIcon () {
		if ( m_bundleMetadataTypeIcons == null )
			m_bundleMetadataTypeIcons = new WAdminResource( com.ralnoro.workspace.WAdminResource.class );
		// Built lazily from this class's own package, so the icon comes from
		// com.ralnoro.workspace.PropertyBundle. getTypeIcon and getCMTypeIcon share the same instance.
		return m_bundleMetadataTypeIcons.getIcon( "Common.EmptyIcon.image" );		
	}
	/**
	* Convenience method
	* Returns the image icon specified by the key.  In the bundle properties file, like:
	*   MetadataType_ContentDefinition.image=images/contentdefinition.gif
	*
	* @param key
	*        PropertyBundle.properties (i.e.) key that identifies location of image file to load.
	*/
	public Icon getIcon(String key) 
	{
		Icon im = null;
		if (key==null)
			return null;

		// use method that simply looks for the image.
		im = getImageImpl( getRawString( key ) );
		return im;
	}
	
	/**
	* get the url for the given key
	* @param strKey
	*/
	public URL getIconURL( String strKey )
	{
		URL url = null;
		if (strKey==null)
			return null;
		// Unlike getIcon, this reads both keys untrimmed with getString, so a missing key throws
		// MissingResourceException. The URL is not cached.
		String strImgLocation = m_bundle.getString("ImageLocation.notrans") + m_bundle.getString(strKey);
		url = m_classLoader.getResource(strImgLocation);
	    return url;
	}

	/**
	* Convenience method
	* Returns the image icon specified by the key.  In the bundle properties file, like:
	*   MetadataType_ContentDefinition.image=images/contentdefinition.gif
	*
	* @param key
	*        PropertyBundle.properties (i.e.) key that identifies location of image file to load.
	*/
	public ImageIcon getImageIcon(String key)
	{
		ImageIcon im = null;
		if (key==null)
			return null;

		// use method that simply looks for the image.
		im = getImageImpl( getRawString( key ) );

		return im;
	}

	/**
	* Convenience method. Returns imageicon for the given metadata object, basing
	*  it on a plugin or the object's type.
	* 
	* @param oMetadata the metadata object
	*/
	public static ImageIcon getTypeIcon( CMetadata oMetadata )
	{
		return getTypeIcon( oMetadata, true );
	}
	
	/**
	 * Convenience method. Returns imageicon for the given metadata object, basing it on
	 *  a plugin or the object's type.
	 * 
	 * @param oMetadata the metadata object
	 * @param bUseDefault 'false' if you don't want a default image.
	 *        (Only applies when no plugin is found.)
	 */
	public static ImageIcon getTypeIcon( CMetadata oMetadata, boolean bUseDefault )
	{
		// If there is a plugin defined for this metadata,
		//  use the icon specified by it.
		PluginLoader pl = Workspace.getWorkspace().getPluginLoader();
		if ( pl != null )
		{
			String strInterfaceName = "com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface";
			// Plugins are asked in list order, and the first non-null icon wins.
			ArrayList plugins = pl.getPlugins( strInterfaceName );
			int iPlugin;
			for ( iPlugin = 0;  iPlugin < plugins.size();  iPlugin++ ) {
				MetadataVisualsPluginInterface iface =
					(MetadataVisualsPluginInterface)plugins.get( iPlugin );
				try {
					ImageIcon icon = iface.getIcon( oMetadata );
					if ( icon != null )
						return icon;
				} catch ( NullPointerException e ) {
					// A NullPointerException from any plugin ends the search. Later plugins are
					// not asked, and the type-based icon below is used.
					break;		// Ignore null if not implemented in a plugin.
				}
			}
		}
		
		// No plugin found, use the default icon.
		try {
			// A RemoteException while reading the type yields null, even when bUseDefault is true.
			return getTypeIcon( oMetadata.getCMetadataType(), bUseDefault );
		} catch ( RemoteException e ) {
			return null;
		}
	}
	 
	/**
	* Convenience method. Retrieves the corresponding metadata type imageicon.
	* 
	* @param strType the type of metadata 
	* @param bUseDefault if true and no type image found, use default image
	*/
	public static ImageIcon getTypeIcon( String strType, boolean bUseDefault )
	{
		if ( m_bundleMetadataTypeIcons == null )
			m_bundleMetadataTypeIcons = new WAdminResource( com.ralnoro.workspace.WAdminResource.class );

		// Try to get image for the given metadata type
		String image=null;
		// Example: type "Table" looks up Common.MetadataTypes.Table.image. The Default key is
		// tried only when bUseDefault is true.
		image = m_bundleMetadataTypeIcons.getRawString( "Common.MetadataTypes." + strType + ".image" );
		if (image==null) {
			if (!bUseDefault)
				return null;
			image = m_bundleMetadataTypeIcons.getRawString( "Common.MetadataTypes.Default.image" );
		}

		// found image file name, now create the imageicon using this file name.
		return m_bundleMetadataTypeIcons.getImageImpl( image );
	}

    /**
	 * Convenience method. Returns the imageicon for tree nodes, given the type.
	 */
	public ImageIcon getTreeTypeIcon (String strType, boolean bUseDefault) {
		return getTreeTypeIcon( strType, false, bUseDefault );
	}
     
	/**
	* Convenience method. Gets the tree node icon.
	*/
	public ImageIcon getTreeTypeIcon (String strType, boolean bOpen, boolean bUseDefault) {

		// Null and empty types are both treated as "Custom".
		if ( strType == null || strType.length() == 0 )
		    strType = "Custom";
		// Example: "Folder" with bOpen true looks up Common.TreeType.OpenFolder.image, and with
		// bOpen false Common.TreeType.Folder.image.
		String strOpen = bOpen ? "Open" : "";

		// Try to get image for the given metadata type
		String image = getRawString( "Common.TreeType." + strOpen + strType + ".image" );
		if (image==null) {
			if (!bUseDefault)
				return null;
			image = this.getRawString( "Common.TreeType.Default.image" );
		}

		// found image file name, now create the imageicon using this file name.
		return this.getImageImpl( image );
	}

	/**
	* Convenience method. Returns the imageicon for the metadata object,
	*  plus the check mark if it is checked out or locked.
	*
	* @param oMetadata the metadata object of interest.
	*/
	public static Icon getCMTypeIcon( CMetadata oMetadata, Icon icon, boolean bEmpty )
	{
		// The checked out "check" image
		Icon[] icons = new Icon[2];
		//  Get all of the bundles, if necessary
		if ( m_bundleMetadataTypeIcons == null )
			m_bundleMetadataTypeIcons = new WAdminResource( com.ralnoro.workspace.WAdminResource.class );
				
		if (oMetadata !=null)
		{
			try{
			  // When either state is 0 and the type is not Environment, the object is fetched at
			  // depth 8 before the check-out test. Exceptions from that fetch are printed and
			  // ignored.
			  if( ((Root)oMetadata).getChangeStateState() ==0 ||  ((Root)oMetadata).getLockedByState() ==0  )
			 if( !oMetadata.getCMetadataType().equals("Environment")) 
              if (oMetadata !=null){
             	try {
             		 Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths (oMetadata, null, null, null, 8);
             		} catch (Exception e) {e.printStackTrace();}
             }

				// Check to see if it is checked out, and add the icon.
				if (oMetadata.isCheckedOut()|| oMetadata.isLocked()) {
					// icons[0] is the check image and icons[1] the given icon. The gap and reverse
					// order match the empty-icon form below.
					icons[0] = m_bundleMetadataTypeIcons.getImageIcon("Common.CheckedOutCheck.image");

					icons[1] = icon;

					WsCompoundIcon cic = new WsCompoundIcon( icons );
					cic.setIconGap(-8);
					cic.setReverseOrder( true );
					return cic;
				}
			}
			catch (RemoteException re){
				// After handling, control falls through to the empty-icon or plain-icon result.
				Workspace.handleRemoteException(re);
			}
		}
		
		// With bEmpty, items without a check mark are also returned as a two-icon compound, padded
		// with the empty icon.
		if ( bEmpty ) 
		{
			icons[0] = m_bundleMetadataTypeIcons.getImageIcon( "Common.EmptyIcon.image" );

			icons[1] = icon;

			WsCompoundIcon cic = new WsCompoundIcon( icons );
			cic.setIconGap(-8);
			cic.setReverseOrder( true );
			return cic;
		}
		// otherwise return just the icon
		else
			return icon;
	}
	
	/**
	* Convenience method. Returns the imageicon for the metadata object,
	*  plus the check mark if it is checked out or locked.
	*
	* @param oMetadata the metadata object of interest.
	*/
	public static Icon getCMTypeIcon( CMetadata oMetadata, boolean bEmpty )
	{
		// The type icon is resolved first, with the default image allowed, and only then is the
		// checked-out test applied.
		return getCMTypeIcon( oMetadata, getTypeIcon( oMetadata ), bEmpty );
	}
	

	/**
	* Convenience method
	* Attempts to retrieve the image file, falling back to the default image
	*   if it cannot be loaded.
	*   Uses (a hashtable of) image file names for performance,
	*     to avoid repeatedly creating the same image icons.
	*
	* @param strImageFile (partial) path to the image file to get
	*/
	protected ImageIcon getImageImpl (String strImageFile) {

		ImageIcon imageicon = null;
		//  put together the full path to the image file
		//    - locate image file using classloader
		String strImgLocation = getRawString("ImageLocation.notrans") + strImageFile;
		URL url = null;

		// The icon cache is static and keyed by the full location (the ImageLocation.notrans value
		// plus the file), so every instance shares it. The first call only creates the table,
		// which would be empty anyway.
		if ( m_ImageCache == null )
			m_ImageCache = new Hashtable();
		else {
			imageicon = (ImageIcon)m_ImageCache.get( strImgLocation );
			if ( imageicon != null )
				return imageicon;
		}

		try
		{
			url = 	m_classLoader.getResource(strImgLocation);
			imageicon = new ImageIcon( url );
		}
		catch (Exception e)
		{
			Workspace.getDefaultLogger().warn("Exception loading image: " + strImgLocation, new Throwable());
			String strDefaultImage = "com/ralnoro/workspace/res/DefaultImage.gif";
			try {
				url = 	m_classLoader.getResource(strDefaultImage);
				imageicon = new ImageIcon( url );
			} catch (Exception e2) {
				Workspace.getDefaultLogger().warn("Exception loading image: " + strDefaultImage, e2);
			}
		}

		// If we found an image cache it
		if (imageicon!=null)
			m_ImageCache.put( strImgLocation, imageicon );

		return imageicon;
	}

	public String messageString(String strKey) 
	{
		return getString(strKey);
	}

	public String messageString(String strKey, Object arg1) 
	{
		String strMsg = getString(strKey);	   	
	   	// Arguments reach MessageFormat as their toString() text, so they must be non-null, and
	   	// number or date elements in the pattern receive strings.
	   	return MessageFormat.format(strMsg,new Object[]{arg1.toString()});
	}

	public String messageString(String strKey, Object arg1, Object arg2) 
	{
		String strMsg = getString(strKey);	   	

		Object[] args = new Object[2];
		args[0] = arg1.toString();
		args[1] = arg2.toString();
		
	   	return MessageFormat.format(strMsg,args);
	}

	public String messageString(String strKey, Object arg1, Object arg2, Object arg3) 
	{
		String strMsg = getString(strKey);	   	

		Object[] args = new Object[3];
		args[0] = arg1.toString();
		args[1] = arg2.toString();
		args[2] = arg3.toString();
		
	   	return MessageFormat.format(strMsg,args);
	}

	public String messageString(String strKey, Object arg1, Object arg2, Object arg3, Object arg4) 
	{
		String strMsg = getString(strKey);	   	

		Object[] args = new Object[4];
		args[0] = arg1.toString();
		args[1] = arg2.toString();
		args[2] = arg3.toString();
		args[3] = arg4.toString();
		
	   	return MessageFormat.format(strMsg,args);
	}

	public String messageString(String strKey, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) 
	{
		String strMsg = getString(strKey);	   	

		Object[] args = new Object[5];
		args[0] = arg1.toString();
		args[1] = arg2.toString();
		args[2] = arg3.toString();
		args[3] = arg4.toString();
		args[4] = arg5.toString();
		
	   	return MessageFormat.format(strMsg,args);
	}

	public String messageString(String strKey, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
		Object arg6) 
	{
		String strMsg = getString(strKey);	   	

		Object[] args = new Object[6];
		args[0] = arg1.toString();
		args[1] = arg2.toString();
		args[2] = arg3.toString();
		args[3] = arg4.toString();
		args[4] = arg5.toString();
		args[5] = arg6.toString();
		
	   	return MessageFormat.format(strMsg,args);
	}

	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj        the dynamic arg (for the format pattern)
	 */
	public String formatString( String key, Object obj )
	{
		return formatString( key, new Object[] { obj } );
	}
	
	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj1       the first dynamic arg (for the format pattern)
	 * @param obj2       the 2nd dynamic arg (for the format pattern)
	 */
	public String formatString( String key, Object obj1, Object obj2 )
	{
		return formatString( key, new Object[] { obj1, obj2 } );
	}

	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj1,obj2,obj3   the dynamic args (for the format pattern)
	 */
	public String formatString( String key, Object obj1, Object obj2, Object obj3 )
	{
		return formatString( key, new Object[] { obj1, obj2, obj3 } );
	}

	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj1,obj2,obj3,obj4   the dynamic args (for the format pattern)
	 */
	public String formatString( String key, Object obj1, Object obj2, Object obj3, Object obj4 )
	{
		return formatString( key, new Object[] { obj1, obj2, obj3, obj4 } );
	}

	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj1 thru obj5   the dynamic args (for the format pattern)
	 */
	public String formatString( String key, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5 )
	{
		return formatString( key, new Object[] { obj1, obj2, obj3, obj4, obj5 } );
	}

	/**
	 * Returns a formatted string, with the format pattern taken from the String
	 *  named by the passed-in key.
	 * 
	 * @param key        the key
	 * @param obj[]      the dynamic args (for the format pattern)
	 */
	public String formatString( String key, Object[] obj )
	{
		String strFormat = getString(key);
		// Unlike messageString, arguments reach MessageFormat unchanged, so number and date
		// elements format them. A missing key formats the placeholder text instead.
		return MessageFormat.format( strFormat, obj );
	}

	public Enumeration getKeys()
	{
		// Requires a loaded bundle. m_bundle is null when the file was not found.
		return m_bundle.getKeys();
	}
}
