package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.workspace.WsCompoundIcon;
import com.ralnoro.visuals.Resources;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Utility class for accessing the images that are used within the
 * promotion visuals.
 */

public class Images
{
	/** The internal image cache. */
	private static Map _imageCache = new HashMap();


	/**
	 * These are resource keys looked up once, when the class loads. getImage resolves them to
	 * icons.
	 */
	private final static String FOLDER_ICON = RB.getStringResource("Images.Folder.image");
	private final static String VIRTUAL_FOLDER_ICON = RB.getStringResource("Images.VirtualFolder.image");
	private final static String ROOT_FOLDER_ICON = RB.getStringResource("Images.RootFolder.image");
	private final static String NEW_OVERLAY_ICON = RB.getStringResource("Images.NewOverlay.image");
	private final static String OVERWRITE_OVERLAY_ICON = RB.getStringResource("Images.AttentionOverlay.image");
	private final static String INVALID_OVERLAY_ICON = RB.getStringResource("Images.InvalidOverlay.image");
	private final static String EXPORT_ICON = RB.getStringResource("Images.Export.image");
	private final static String IMPORT_ICON = RB.getStringResource("Images.Import.image");
	public final static String WARNING_ICON = RB.getStringResource("Images.Warning.image");

	
	/**
	 * @return The map used for caching <code>ImageIcon</code>s.
	 */
	public static Map getImageCache()
	{
		// Returns the cache map itself, so changes made by callers affect later lookups.
		return _imageCache;
	}

	/**
	 * Fetches the <code>ImageIcon</code> with the given name.
	 * @param iconName The name of the icon to fetch.
	 * @return The <code>ImageIcon</code> with the matching name (null if the name does not correspond to an <code>ImageIcon</code>).
	 */
	public static ImageIcon getImage(String iconName)
	{
		// containsKey is used because a missing icon is cached as null. A later call then returns
		// null without trying the lookup again.
		if (_imageCache.containsKey(iconName))
			{return (ImageIcon)_imageCache.get(iconName);}
		
		ImageIcon icon = null;
		try
		{
			// Icons are requested at size 16.
			icon = Resources.getImageIcon(iconName, 16);
		}
		catch (IllegalArgumentException e)
		{
			// Ignore exception - we are testing to see if the icon exists

		}
		_imageCache.put(iconName, icon);
		return icon;
	}

	/**
	 * @return The <code>ImageIcon</code> stored in the specified resource.
	 */
	public static ImageIcon getImageIcon(Class resourceClass, String resource)
	{
		// Class-relative resources are not cached and are loaded on every call.
		return Resources.getImageIcon(resourceClass, resource);
	}

	
	/**
	 * @return The <code>Icon</code> for exporting.
	 */
	public static ImageIcon getExportIcon()
	{
		return getImage(EXPORT_ICON);
	}

	/**
	 * @return The <code>Icon</code> for importing.
	 */
	public static ImageIcon getImportIcon()
	{
		return getImage(IMPORT_ICON);
	}
	
	/**
	 * @return The <code>ImageIcon</code> for a package.
	 */
	public static ImageIcon getPackageIcon()
	{
		// Loaded from the resource next to this class, without caching.
		return getImageIcon(Images.class, RB.getStringResource("Images.Package.image"));
		
	}

	/**
	 * @return The <code>Icon</code> for the root folder.
	 */
	public static Icon getRootFolderIcon()
	{
		return getImage(ROOT_FOLDER_ICON);
	}
	
	/**
	 * @return The <code>Icon</code> for a folder.
	 */
	public static Icon getFolderIcon()
	{
		return getImage(FOLDER_ICON);
	}

	/**
	 * @return The <code>Icon</code> for a virtual folder.
	 */
	public static Icon getVirtualFolderIcon()
	{
		return getImage(VIRTUAL_FOLDER_ICON);
	}

	/**
	 * @return The <code>Icon</code> for a new folder.
	 */
	public static Icon getNewFolderIcon()
	{
		Icon folder = getFolderIcon();
		return getNewObjectIcon(folder);
	}

	/**
	 * @return The <code>Icon</code> for an object that will be overwritten.
	 */
	public static Icon getOverwriteObjectIcon(Icon typeIcon)
	{
		// A null type icon yields null rather than an overlay on its own.
		if (typeIcon == null) return null;
		
		Icon[] icons = new Icon[2];
		icons[0] = getOverwriteObjectOverlayIcon();
		icons[1] = typeIcon;
		WsCompoundIcon iconCompound = new WsCompoundIcon(icons);
		iconCompound.setIconGap(-15); // With this gap, it is only the overlay icon that overlaps the type icon
		iconCompound.setReverseOrder(true);
		return iconCompound;
	}
	
	/**
	 * @return The <code>Icon</code> for a new object.
	 */
	public static Icon getNewObjectIcon(Icon typeIcon)
	{
		if (typeIcon == null) return null;
		
		Icon[] icons = new Icon[2];
		icons[0] = getNewObjectOverlayIcon();
		icons[1] = typeIcon;
		WsCompoundIcon iconCompound = new WsCompoundIcon(icons);
		iconCompound.setIconGap(-15); // With this gap, it is only the overlay icon that overlaps the type icon
		iconCompound.setReverseOrder(true);
		return iconCompound;
	}
	
	/**
	 * @return The <code>Icon</code> for an invalid object.
	 */
	public static Icon getInvalidObjectIcon(Icon typeIcon)
	{
		if (typeIcon == null) return null;
		
		Icon[] icons = new Icon[2];
		icons[0] = getInvalidObjectOverlayIcon();
		icons[1] = typeIcon;
		WsCompoundIcon iconCompound = new WsCompoundIcon(icons);
		iconCompound.setIconGap(-15); // With this gap, it is only the overlay icon that overlaps the type icon
		iconCompound.setReverseOrder(true);
		return iconCompound;
	}

	/**
	 * @return The <code>Icon</code> for an unknown object.
	 */
	public static Icon getUnknownObjectIcon()
	{
		// The key is resolved on every call; getImage caches the resulting icon.
		return getImage(RB.getStringResource("Images.UnknownObject.image"));
	}
	
	/**
	 * @return The <code>Icon</code> for the "overwrite" overlay.
	 */
	private static Icon getOverwriteObjectOverlayIcon()
	{
		return getImage(OVERWRITE_OVERLAY_ICON);
	}
	
	/**
	 * @return The <code>Icon</code> for the "new object" overlay.
	 */
	private static Icon getNewObjectOverlayIcon()
	{
		return getImage(Images.NEW_OVERLAY_ICON);
	}

	/**
	 * @return The <code>Icon</code> for the "invalid object" overlay.
	 */
	private static Icon getInvalidObjectOverlayIcon()
	{
		return getImage(Images.INVALID_OVERLAY_ICON);
	}

}
