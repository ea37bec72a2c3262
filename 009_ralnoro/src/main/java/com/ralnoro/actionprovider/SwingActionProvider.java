package com.ralnoro.actionprovider;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.util.Classes;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

/**
 * Provides actions for Swing Providers
 * 
 * @see com.ralnoro.actionprovider.SwingAction
 */
public class SwingActionProvider extends BaseActionProvider implements ContentsChangedSource
{
  
  /**
   * Resource bundle key prefix
   */
  static final String RB_KEY = "SwingActionProvider.";

	/**
	 * Constructor
	 */
  public SwingActionProvider()
  {
    super();
    
    // Set before the support names are loaded and before any support can be created, since every
    // support constructor receives this class. The Class is resolved once per JVM through the
    // static cache.
    setActionClass(( swingActionClassCache == null ? ( swingActionClassCache= classForName("com.ralnoro.actionprovider.SwingAction") ) : swingActionClassCache));
    
    // Initialize the support class names
    initSupportClassNames();
    
  }
	
	
  /**
   * Adds an entry/class to the support class map to be loaded (lazily)
   * 
   * This method allows the caller to specify a support class in which processes the 
   * necessary controllers and processes the actions for the support of the UI protocol.  
   * 
   * An example of adding "swing" support to SwingActionProvider is 
   *    theProvider.addSupportClass("swing", "com.ralnoro.actionprovider.support.SwingSupport");
   *    
   * @param supportKey The support type i.e. "swing"
   * @param supportClassName The fully qualified Support class name i.e. com.ralnoro.actionprovider.support.SwingSupport
   * @throws InstantiationException When object instantiation cannot be made
   * @throws IllegalAccessException When the support class or its constructor is not accessible
   * @throws ClassNotFoundException When the given support class cannot be found by this ClassLoader
   */ 
  public void addSupportClass(String supportKey, String supportClassName) throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    BaseActionProviderSupport support = null;
    
  	boolean ok = true;
    // A null or empty key or class name makes the call return without registering anything and
    // without an exception.
    if (supportKey == null || supportKey.length() <= 0)
    {
    	ok = false;
    }
    if (supportClassName == null || supportClassName.length() <= 0)
    {
    	ok = false;
    }
    
    if (ok)
    {
      // Load the support class
      Class supportClass = null;
      
      supportClass = Classes.loadClass(supportClassName, null, this);
      // A throwaway instance is created only as a check, which needs an accessible no-argument
      // constructor. Only the class name is stored, and the real support is still built lazily.
      // Re-registering an existing key replaces the name, but a class or instance already cached
      // for that key stays in use.
      if (supportClass != null)
      {
        // Attempt to create an instance of the support class 
        support = (BaseActionProviderSupport)supportClass.newInstance();                
        
        // If succeeded, then continue, else return silently
        if( support != null && support instanceof BaseActionProviderSupport)
          getAllSupportClassNamesMap().put(supportKey, supportClassName);
      }
      
    }

	}
	
	
	
  /**
   * Initialize the support classes
   */
  private void initSupportClassNames()
  {
		Properties p = new Properties();
		// An IOException is ignored, and the maps then get only the entries read before it.
		try
		{
	  	// The file is found relative to the runtime class, so a subclass in another package reads
	  	// it from its own package.
	  	p.load(getClass().getResourceAsStream("SwingSupportClasses.properties"));
		}
		catch (IOException e)
		{
		}
		// Both maps start with the same entries. The defaults copy is what removeSupportClass
		// restores from.
		getDefaultSupportClassNamesMap().putAll(p);
		getAllSupportClassNamesMap().putAll(p);
  }

	
  /**
   * Get the actual support class definition
   */    
  protected java.lang.Class getSupportClass(String supportType)
  {
    if (supportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }
    Map allSupportClassesMap = getSupportClassesMap();
    
    // After the first successful load, the class is cached per type.
    Class supportClass = (Class) allSupportClassesMap.get(supportType);
    if (supportClass == null)
    {
      String supportClassName = (String)getAllSupportClassNamesMap().get(supportType);
      if (supportClassName == null)
      {
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidSupportKey.txt", getLocale()));
      }
      
      try 
      {
          supportClass = Classes.loadClass(supportClassName,null, this);
        allSupportClassesMap.put(supportType, supportClass);
      }
      catch (ClassNotFoundException cnfex)
      {
          // A configured class name that cannot be loaded gives IllegalStateException. An
          // unconfigured type gives IllegalArgumentException.
          throw new IllegalStateException(RB.getStringResource(RB_KEY,"supportNotFound.txt"));
      }            
    }
    
    return supportClass; 			
  }
  
  private java.lang.Class swingActionClass = ( swingActionClassCache == null ? ( swingActionClassCache= classForName("com.ralnoro.actionprovider.SwingAction") ) : swingActionClassCache);
  static Class swingActionClassCache;

	
	/**
   * Fires a contents changed event
	 */
	public void fireContentsChanged(com.ralnoro.actionprovider.ActionProviderEvent evt)
	{
    // Nothing to notify if no listener was ever added.
    if (allContentsChangedListeners != null)
    {
      allContentsChangedListeners.contentsChanged(evt);          
    }
	}
  
}
