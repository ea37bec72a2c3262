package com.ralnoro.actionprovider;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Provides actions for various UI Protocols, such as Swing, SWT, WML, etc.<br/>
 *
 * This class is meant to be extended to support specific UI protocols.  An 
 * example is SwingActionProvider
 * 
 * @see SwingActionProvider
 */
public abstract class BaseActionProvider
{
  
  /** All registered ContentsChangedListeners for this action provider */
  protected ContentsChangedListenerList allContentsChangedListeners;
  
  /**
   * The default name prefix to use when the name is not set.
   */
  private static String defaultNamePrefix = "AP";
  
  /**
   * Used to create a default name when the name is not set.
   */  
  private static long nameCount = 0;
  

  
  /**
   * The name of this Action Provider.
   * 
   * @see #getName
   * @see #setName
   * @see #defaultNamePrefix
   * @see #nameCount
   * @see #getDefaultName
   */
  private String name;
  
  
  /**
   * The default locale 
   */  
  private Locale locale;
  

  /**
   * This map contains the default support type keys and fully qualified class names
   * of the support classes.  Each entry specifies a support type key, such as "swing" 
   * to the fully qualified name of a type of support for Actions.
   */  
  private Map defaultSupportClassNames = Collections.synchronizedMap(new HashMap());


  /** 
   * This map contains the support type keys and fully qualified class names of all
   * support classes (such as Swing, SWT, etc).  Each entry specifies a support type key, such as 
   * "swing" to the fully qualified name of a type of support for Actions.
   * 
   */
  private Map allSupportClassNames = Collections.synchronizedMap(new HashMap());

  /**
   * This map contains the support type keys and loaded classes of all
   * support classes (such as Swing, SWT, etc).  Each entry specifies a support type key, such as 
   * "swing" to the class implementing a type of support for Actions.
   */
  private Map supportClasses = Collections.synchronizedMap(new HashMap());

  /** 
   * This map contains the support type keys and instances of all
   * support classes (such as Swing, SWT, etc).  Each entry specifies a support type key, such as 
   * "swing" to the instance implementing a type of support for Actions.
   */  
  private Map supportClassInstances = Collections.synchronizedMap(new HashMap());

  /**
   * The fully qualified action class name
   * 
   * @see #getActionClassName
   * @see #getActionClass
   */
  protected String actionClassName;
  
  
  /**
   * The action class associated with this action provider.
   * 
   * @see #getActionClassName
   * @see #getActionClass
   */
  private Class actionClass;
  
  
  /**
   * The resource bundle key prefix
   */  
  static final String RB_KEY = "BaseActionProvider.";
  
  
  /**
   * The class for java.lang.Class, this is used when getting constructors via Reflection.
   * 
   * @see com.ralnoro.actionprovider.BaseActionProvider#getSupportInstance
   */
  static Class javaLangClass;
  static Class actionListClass;
  

	/**
	 * The fully qualified class name for the actions produced by this action provider
   * i.e "com.ralnoro.actionprovider.SwingAction"
   * 
   */
  public String getActionClassName()
  {
    return this.actionClassName;
  }
/**
   * This method allows the extending classes to set the action class
   * 
   * @param actionClass The action class
   */
	protected void setActionClass( Class actionClass )
	{
    // Must be set before the first support is created, because getSupportInstance passes this
    // class to each support's constructor.
    this.actionClass = actionClass;
	}


	/**
   * Retrieves the class of the actions processed by this 
   * action provider.
   * 
   * @return Class The action class
	 */
  protected Class getActionClass() 
  {
    return this.actionClass;
  }



  /**
   * Gets the pre-built AreaToActionsMaps for this ActionProvider and the
   * given filter
   * 
   * @param theFilter The filter specifying the action support, area, etc.
   */
  public ActionCache getActionCache(AreaFilterCache theFilter)
  {
    // Validate the filter
    validateFilter(theFilter);    
    
    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theFilter.getActionSupportType()); 
    if (support != null)
    {
      return support.getActionCache(theFilter);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theFilter.getActionSupportType()});
      throw new IllegalStateException(msg); 
    }
  }
  
  
  
  
  /**
   * Gets the actions for this ActionProvider and the given filter.
   * 
   * @see com.ralnoro.actionprovider.ActionList
   * @see com.ralnoro.actionprovider.AreaToActionsMap
   * @param theFilter The filter specifying the action support (swing, win, etc.), area, etc.
   */
  public com.ralnoro.actionprovider.ActionList getActions(com.ralnoro.actionprovider.ActionSupportFilter theFilter)
  {
    // Validate the filter
    validateFilter(theFilter);    
    
    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theFilter.getActionSupportType()); 
    if (support != null)
    {
      return support.getActions(theFilter);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theFilter.getActionSupportType()});
      throw new IllegalStateException(msg); 
    }
  }
  
  /**
   * Gets the action for this ActionProvider, given the action type, and the given filter.
   * 
   * @see com.ralnoro.actionprovider.ActionList
   * @see com.ralnoro.actionprovider.AreaToActionsMap
   * @param theFilter The filter specifying the action support (swing, win, etc.), area, etc.
   */
  public com.ralnoro.actionprovider.BaseAction getAction(String actionType, com.ralnoro.actionprovider.ActionSupportFilter theFilter)
  {
    // Validate the filter
    validateFilter(theFilter);    
    
    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theFilter.getActionSupportType()); 
    if (support != null)
    {
      return support.getAction(actionType, theFilter);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theFilter.getActionSupportType()});
      throw new IllegalStateException(msg); 
    }
  }  
  
  
  
  /**
   * Sets the same action to all ActionProviderViewInterface objects, depending on the support within the 
   * viewer param.
   * 
   * @param theAction The action to be set
   * @param theViewers The viewers to set the action to
   * @param theArea The area specifying the where the action will be set
   */
  public void setAction(com.ralnoro.actionprovider.BaseAction theAction, Collection theViewers, com.ralnoro.actionprovider.Area theArea)
  {
    // Validate
    validateAction(theAction, theViewers, theArea);

    // Holds the collection's monitor for the whole loop. For a Collections.synchronized wrapper
    // this is the wrapper's own lock, so other threads cannot modify the collection through the
    // wrapper mid-iteration.
    synchronized (theViewers)
    {
      // Loop through each ViewInterface and set the action
      Iterator it = theViewers.iterator();
      while (it.hasNext())
      {
        ActionProviderViewInterface aPVI = (ActionProviderViewInterface) it.next();
        
        // Viewers may use different support types, so the support is looked up per viewer. The
        // lookup may create and cache it.
        BaseActionProviderSupport support = getSupport(aPVI.getActionSupportType());
        
        if (support == null)
        {
          // Support could not be obtained
          String msg = MessageFormat.format(
                                            RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                            new Object[] {aPVI.getActionSupportType()});
          throw new IllegalStateException(msg); 
        }
        
        support.setAction(theAction, Collections.singletonList(aPVI), theArea);
      }
    }
  }



  
  /**
   * Assigns the locale to be used by this action provider to provide actions.
   * 
   * @param theLocale The locale
   */
   public void setLocale(Locale theLocale)
   {
     // Supports created earlier were given the locale at creation; this assignment does not reach
     // them.
     this.locale = theLocale;
   }
  
  
  /**
   * Retrieves the locale which is currently being used to retrieve the actions.
   * 
   * @return Locale The locale
   */
   public Locale getLocale()
   {
     return this.locale;
   } 
  
  
  
  
  /**
   * Remove a support
   * 
   * @param supportType The key identifying the support class type, examples: "gtk+", "swing"
   */
  public void removeSupportClass(String supportType)
  {
    // Rejected explicitly, because the synchronized HashMaps here would accept a null key.
    if (supportType == null)
    {
      String msg = RB.getStringResource(RB_KEY,"nullSupportType.txt");
      throw new IllegalArgumentException(msg);
    }    
    
    // If the support class exists then remove it
    if (allSupportClassNames.remove(supportType) != null)
    {
      // Remove the class and class instance, if it exists
      if (supportClasses.containsKey(supportType))
      {
        supportClasses.remove(supportType);
      }
      
      if (supportClassInstances.containsKey(supportType))
      {
        supportClassInstances.remove(supportType);
      }
  
      // Check for a default support
      Map defaultSupports = getDefaultSupportClassNamesMap();	
      
      if (defaultSupports.containsKey(supportType)) 
      {
        // Found a default support with the same supportTypeKey -> reset it back to the default!
        allSupportClassNames.put(supportType, defaultSupports.get(supportType));
      }
    }

  }
  
  
  

  /**
   * Validates that the action, viewer and area are valid
   * 
   * @param theAction The action to be set
   * @param theViewers The viewers to set the action to
   * @param theArea The area specifying where the action is to be set (i.e. area='VIEW')
   * @throws IllegalArgumentException if anything fails in validation
   */
  protected void validateAction(com.ralnoro.actionprovider.BaseAction theAction, Collection theViewers, com.ralnoro.actionprovider.Area theArea)
  {
    // Validate the BaseAction is not null
    if (theAction == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionInvalid.txt"));
    }
    
    // Validate the action type is not null
    if (theAction.getActionType() == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionTypeInvalid.txt"));
    } 
    
    // Validate the area type is not null
    if (theArea != null)
    {
      // A null area is allowed; only a non-null area must carry a type.
      String areaType = theArea.getType();
      if (areaType == null)
      {
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaTypeInvalid.txt"));
      }
    }
    
    // If empty viewer list throw Exception
    if (theViewers == null || theViewers.size() <=0)
    {
      // Null and empty collections are both rejected before any viewer is examined.
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"atLeastOneViewer.txt"));
    }
    
    // Loop through and validate each to-be-acted-on viewer is valid
    synchronized (theViewers)
    { 
      Iterator it = theViewers.iterator();
      while (it.hasNext())
      {
        ActionProviderViewInterface viewer = null;
        Object obj = it.next();
        
        // Attempt to cast object type to ActionProviderViewInterface
        if (obj != null && obj instanceof ActionProviderViewInterface)
        {
          viewer = (ActionProviderViewInterface)obj;
        }
        else
        {
          // A null element or an object of any other type fails the whole call before any action
          // is set.
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"viewerTypeInvalid.txt"));
        }
        
        // Validate support type in viewer
        String supportType = viewer.getActionSupportType();
        if (supportType == null)
        {
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"viewerSupportTypeNotSet.txt"));
        }
        
        // Ensure support type is configured
        if (!allSupportClassNames.containsKey(supportType))
        {
          // The type only has to be configured, through the defaults or addSupportClass. It does
          // not have to be loaded yet.
          throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"viewerSupportTypeNotValid.txt"));
        }
        
        // Load support class so we get an exception if the support is not found
        getSupportClass(supportType);	  
      }
    }

  }

  
  
  /**
   * Validates the filter for required elements
   * 
   * @param theFilter The filter specifying the support, action type, etc.
   */
  protected void validateFilter(ActionSupportFilter theFilter)
  {
    if (theFilter == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullFilter.txt"));
    }

    String supportType = theFilter.getActionSupportType();
    // Only checks that the type is configured. Loading and instantiation happen later in
    // getSupport, so a configured type whose class cannot be loaded passes here and fails there.
    if ((null==supportType) || !allSupportClassNames.containsKey(supportType))
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidSupportKey.txt"));
    }

  }
  

  
  /**
   * Gets the action support based on the support type
   */
  protected BaseActionProviderSupport getSupport(String supportType)
  {    
    // Instances are created lazily, one per support type, and every later call for that type
    // reuses the same one.
    BaseActionProviderSupport support = (BaseActionProviderSupport) supportClassInstances.get(supportType);
    if (support == null)
    {
      // With no cached instance, the subclass resolves the class (and may throw for a null or
      // unknown type), then a new instance is built, initialized and cached. The result is either
      // a non-null support or an exception.
      Class supportClass = getSupportClass(supportType);
      return getSupportInstance(supportClass, supportType);
    }
    return support;
  }  
  
  
  
  /**
   * Gets an instance of a support 
   * 
   * @throws IllegalStateException If the support instantiation fails, this method throws an illegal state exception
   */
  private BaseActionProviderSupport getSupportInstance(Class cls, String supportType)
  { 
    if (cls == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportClass.txt"));
    }

    if (supportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }
    
    BaseActionProviderSupport support = null;
    
    try
    {
      // Get the constructor taking the action class
      Constructor constructor = cls.getConstructor(new Class[] {
       javaLangClass==null ? (javaLangClass=classForName("java.lang.Class")) : javaLangClass
      });

      // Create the support instance
      support = (BaseActionProviderSupport) constructor.newInstance(new Object[] { getActionClass() });
      // Provider and locale are handed over before initialize() runs, so initialization already
      // sees both. The locale is copied here once, and a later setLocale on this provider does not
      // push a new locale into an instance that already exists.
      support.setActionProvider(this);
      support.setLocale(this.getLocale());
      support.initialize();

    }
    catch (InstantiationException ie)
    {
      // Every reflective failure is rethrown as IllegalStateException, with the support type and
      // the class name in the message.
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportNotInstantiable.txt"), 
                                        new Object[] {supportType, cls.getName()});
                                        
      throw new IllegalStateException(msg);                
    }
    catch (IllegalAccessException iae)
    {
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportNotAccessible.txt"), 
                                        new Object[] {supportType, cls.getName()}); 
      throw new IllegalStateException(msg);                 
    }
    catch (InvocationTargetException ite)
    {     
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassInstantiationError.txt"), 
                                        new Object[] {supportType, cls.getName()}); 
      throw new IllegalStateException(msg);             
    }    
    catch (NoSuchMethodException nsme)
    {
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassConstructorInvalid.txt"), 
                                        new Object[] {supportType, cls.getName()}); 
      throw new IllegalStateException(msg);                 
    }   
    


    // Save the support class instance
    supportClassInstances.put(supportType, support);
    
    // Return the support class instance
    return support;
  }



  
  
  
  /**
   * ActionSupport Methods
   * 
   *
   */
  
  
  /**
   * Get default actions for the given supportType and areaType.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theAreaType The area type (i.e. "VIEW")
   */
  public com.ralnoro.actionprovider.ActionList getDefaultActions(String theSupportType, String theAreaType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    // The support type is not checked against the configured map here. An unknown type is rejected
    // by getSupportClass during the lookup below.
    ActionList retActions = null;

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      retActions = support.getDefaultActions(theAreaType);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }

    return retActions;			
  }
  



  /**
   * Lists all of the available default actions for the given support and area.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theAreaType The area type (i.e. "VIEW")
   * @return A collection of objects
   */
  public Collection listDefaultActions(String theSupportType, String theAreaType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    Collection retActionsColl = null;

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      retActionsColl = support.listDefaultActions(theAreaType);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }

    return retActionsColl;			

  }




  /**
   * Get a default action for a given support type and area type.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theAreaType The area type (i.e. "VIEW")
   * @param actionType The action type, for example "resetZoom"
   * @return The base action 
   */
  public BaseAction getDefaultAction(String theSupportType, String theAreaType, String actionType)
  {       
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    // Validate action type is not null
    if(actionType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionType.txt"));
    }

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      return support.getDefaultAction(theAreaType, actionType);
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }      
  }


  /**
   * Gets the name of this ActionProvider.
   * 
   * If the name of this ActionProvider has not been set, a unique default
   * name is assigned based on the defaultNamePrefix and the nameCount.
   * 
   * @see #getName
   * @see #setName
   * @see #defaultNamePrefix
   * @see #nameCount
   * @see #getDefaultName
   *  
   * @return The name of this ActionProvider
   */
  public String getName()
  {
    if (name == null)
    {
      // Assigned once and then kept. After setName(null), the next call draws a fresh number from
      // the shared counter.
      name = getDefaultName();
    }
    
    return name;
  }

  /**
   * Sets the name of this ActionProvider.
   * 
   * 
   * @see #getName
   * @see #setName
   * @see #defaultNamePrefix
   * @see #nameCount
   * @see #getDefaultName
   *  
   * @param name The name of this ActionProvider
   */
  public void setName(String name)
  {
    this.name = name;
  }
  
  
   /**
    * Gets a default name for this ActionProvider.
    * 
    * This method is synchronized since nameCount is static.
    * 
    * @see #getName
    * @see #setName
    * @see #defaultNamePrefix
    * @see #nameCount
    * @see #getDefaultName
    *  
    * @return The default name of this ActionProvider
    */
   private synchronized static String getDefaultName()
   {
    // The static nameCount acts as a counter for uniqueness across all unnamed ActionProviders.
    nameCount++;
    
    // Check to see if nameCount has met its maximum value of Long.MAX_VALUE.
    // If so, then roll over to reset the counter to zero and append to defaultNamePrefix.
    if (nameCount == Long.MAX_VALUE) 
    {
      // Worked sequence: the first default name is "AP1". After "AP9223372036854775806" the
      // counter reaches Long.MAX_VALUE, drops to 0 and the prefix grows, giving "AP_0", "AP_1" and
      // so on. The longer prefix is static, so it stays for every provider from then on.
      nameCount = 0;
      defaultNamePrefix += "_";
    }
    
    // Calculate the default name based off of the defaultNamePrefix and
    // the nameCount - ensuring name uniqueness.
    return defaultNamePrefix + nameCount;
   }






  /**
   * Create a new instance of a BaseAction based off of the support type,
   * area type and the action type.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theAreaType The area type (i.e. "VIEW")
   * @param actionType The action type, for example "resetZoom"
   * @return The corresponding BaseAction 
   */    
   public BaseAction newActionInstance(String theSupportType, String theAreaType, String actionType)
   {
     // Validate support type is not null
     if(theSupportType == null)
     {
       throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
     }

     // Validate area type is not null
     if(theAreaType == null)
     {
       throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
     }

     // Validate action type is not null
     if(actionType == null)
     {
       throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionType.txt"));
     }
     
     // Get the Support for the filter support type
     BaseActionProviderSupport support = getSupport(theSupportType); 

     // If support is null, then throw exception
     if (support != null)
     {
       return support.newActionInstance(theAreaType, actionType);
     }
     
     // Support could not be obtained
     String msg = MessageFormat.format(
                                       RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                       new Object[] {theSupportType});
     throw new IllegalStateException(msg);    
   }





  /**
   * Lists all of the area types that are currently known to the ActionProvider
   * for the given support type.
   * 
   * @return A collection of strings
   */
  public Collection listAreaTypes(String theSupportType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      return support.listAreaTypes();		  
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }
  }

  /**
   * Lists all of the action types that are currently known to the ActionProvider
   * for the given support type and area type.
   * 
   * @param theAreaType The area type (i.e. "VIEW")   
   * @return A collection of strings
   */
  public Collection listActionTypes(String theSupportType, String theAreaType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      return support.listActionTypes(theAreaType);		  
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }
  }


  /**
   * Sets the action ordering for the given action provider and 
   * view interface.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theActionOrderList The action ordered list
   * @param theView The view to set the action ordering
   * @param theAreaType The area type (i.e. "VIEW")
   */
  public void setActionOrderList(String theSupportType, ActionOrderList theActionOrderList, ActionProviderViewInterface theView, String theAreaType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }
    
    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    // Validate the action order list is not null
    if(theActionOrderList == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionOrderList.txt"));
    }

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      support.setActionOrderList(theActionOrderList, theView, theAreaType);		  
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }
  }

  /**
   * Gets the action ordering for the given action provider and 
   * view interface.
   * 
   * @param theSupportType The support type (i.e. "swing" or "gtk+")
   * @param theView The view to get the action ordering for   
   * @param theAreaType The area type (i.e. "VIEW")
   * @return The list of action types ordered in the manner that they should appear
   */
  public ActionOrderList getActionOrderList(String theSupportType, ActionProviderViewInterface theView, String theAreaType)
  {
    // Validate support type is not null
    if(theSupportType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullSupportType.txt"));
    }

    // Validate area type is not null
    if(theAreaType == null)
    {
      throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
    }

    // Get the Support for the filter support type
    BaseActionProviderSupport support = getSupport(theSupportType); 

    // If support is null, then throw exception
    if (support != null)
    {
      return support.getActionOrderList(theView, theAreaType);		  
    }
    else
    {
      // Support could not be obtained
      String msg = MessageFormat.format(
                                        RB.getStringResource(RB_KEY,"supportClassNotLoaded.txt"),
                                        new Object[] {theSupportType});
      throw new IllegalStateException(msg); 
    }
  }






  /**
   * Adds a contents changed listener, which will be notified after the contents have changed.
   * 
   * @see com.ralnoro.collection.ContentsChangedListener
   * @see com.ralnoro.collection.ContentsChangedListenerList
   * 
   * @param theContentsListener The contents changed listener
   */
  public void addContentsChangedListener(ContentsChangedListener theContentsListener)
  {    
    // Create the listener list on first use
    if (allContentsChangedListeners == null)
    {
      // Created on the first add. Until then the field is null, so code firing events must check
      // for null.
      allContentsChangedListeners = new ContentsChangedListenerList();          
    }
    allContentsChangedListeners.add(theContentsListener); 
  }

  /**
   * Removes a contents changed listener.
   * 
   * @see com.ralnoro.collection.ContentsChangedListener
   * @see com.ralnoro.collection.ContentsChangedListenerList   
   *
   * @param theContentsListener The contents changed listener
   */
  public void removeContentsChangedListener(ContentsChangedListener theContentsListener)
  {
    // Remove the ContentsListener only if there are listeners on this object
    if (allContentsChangedListeners != null)
    {
      allContentsChangedListeners.remove(theContentsListener);
    }      
  }

  
  
  /**
   * @return all of the default support class names (i.e. Swing, SWT, etc.) 
   */
  protected Map getDefaultSupportClassNamesMap()
  {
    // Live map of the defaults that removeSupportClass restores entries from.
    return defaultSupportClassNames;
  }
  
  /**
   * @return A copy of all supports
   */
  public Map getSupportClassNamesMap()
  {
    // A copy, so changes to the returned map do not alter the configured supports.
    return new HashMap(allSupportClassNames);
  }
  
  /**
   * @return all of the support class names (i.e. Swing, SWT, etc.) 
   */
  protected Map getAllSupportClassNamesMap()
  {
    // Live map: changes through it immediately change which support types validateFilter and
    // validateAction accept.
    return allSupportClassNames;
  }
  

  
  /**
   * @return Map of all of the supports (i.e. Swing, SWT, etc.) 
   */
  protected Map getSupportClassesMap()
  {
    return supportClasses;
  }

  
  /**
   * @return Map of all of the support instances (i.e. loaded Swing, SWT, etc.) 
   */
  protected Map getSupportClassIntancesMap()
  {
    // Live cache. getSupport returns an entry found here without further checks.
    return supportClassInstances;
  }




  
  
  /**
   * Set up the action.
   * 
   * @param theAction The action to set up
   * @param prepareForFilter The filter to be prepared.  
   * @param aed The attribute descriptors of data or data items on the viewer 
   * @param preCall the list type flag
   * @see getActionCache
   */
  public void setUpAction(BaseAction theAction, ActionSupportFilter prepareForFilter, List aed, boolean preCall)
  {
    theAction.setActionProvider(this);
    theAction.setViewer(prepareForFilter.getViewer());


    // Inactive actions are always disabled. Active ones keep whatever enabled state they already
    // had.
    if (!theAction.isActive())
    {
      theAction.setEnabled(false);
      // An existing disabled description is kept. An empty one is stored only when none is set.
      if (theAction.getValue("ShortDisabledDescription")==null)
      {
        theAction.putValue("ShortDisabledDescription","");
      }
    }

  }
  

 

  /**
   * Processes the action
   * 
   * @param theAction The action to processed
   * @param filter The filter provided
   * @param aeds  The AttributeDescriptorInterfaces of data 
   * @see getActionCache
   */
  public void processAction(BaseAction theAction, ActionSupportFilter filter, AttributeDescriptorInterface[] aeds, boolean preCall)
  {
    // Set the actionProvider & viewer
    theAction.setActionProvider(this);
    theAction.setViewer(filter.getViewer());

    // Same handling as setUpAction: inactive actions are disabled and get an empty disabled
    // description only if they have none.
    if (!theAction.isActive())
    {
      theAction.setEnabled(false);
      if (theAction.getValue("ShortDisabledDescription")==null)
      {
        theAction.putValue("ShortDisabledDescription","");
      }
    }
  }
  


  public void returnActionList(ActionList actionList)
  {
    // A null list is ignored without an exception.
    if (actionList == null) return;
    // first return actions in the list.
    Object action;
    // The size is read once, so the loop relies on the list not changing while it runs.
    List allActions = actionList.getActions();
    int nActions = allActions.size();
    for (int i = 0; i < nActions; i ++)
    {
      action = allActions.get(i);
      // Separator entries are matched by identity and passed over.
      if (action != com.ralnoro.swing.util.ActionList.SEPARATOR)
      {
        // Exact class match: only plain ActionList entries recurse. Anything else, including an
        // instance of an ActionList subclass, takes the BaseAction branch. The Class is resolved
        // once and cached in the static actionListClass.
        if (action.getClass() == (actionListClass==null ? (actionListClass=classForName("com.ralnoro.actionprovider.ActionList")) : actionListClass))
        {
          returnActionList((ActionList)action);
        }
        else
        {
          returnAction((BaseAction)action);
        }
      }
    }
    // Nested lists and actions are returned first, then the list itself goes back to the pool.
    ActionProviderActionListPool.returnActionList(actionList);
  }
  
  /**
   * No-op at this level; returnActionList still calls it for every non-separator entry, so
   * overriding it is how individual actions get taken back.
   */
  public void returnAction(BaseAction action)
  {
    
  }
  
  public ActionList getActionList(boolean fromPoolIfPossible)
  {
    if (fromPoolIfPossible)
    {
      return ActionProviderActionListPool.getActionList();
    }
    else
    {
      return new ActionList();
    }
  }
  
  public BaseAction getAction(BaseAction prepareForAction, boolean fromPoolIfPossible)
  {
    BaseAction returnAction = null;
    try
    {
      // On CloneNotSupportedException this returns null instead of throwing, so callers must check
      // the result. How deep the copy goes depends on the action's clone().
      returnAction = (BaseAction) prepareForAction.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      returnAction = null;
    }
    return returnAction;
    
  }
    
  /*
   * Below are abstract methods which must be implemented by subclasses.
   */
  
	/**
    * Adds an entry/class to the support class map to be loaded (lazily)
    * 
    * This method allows the caller to specify a support class in which processes the 
    * necessary controllers and processes the actions for the support of the UI protocol.  
    * 
    * An example of adding "swing" support to SwingActionProvider is 
    *    theProvider.addSupportClass("swing", "com.ralnoro.actionprovider.support.SwingSupport");
    *    
    * @param supportType The support type i.e. "swing"
    * @param supportClassName The fully qualified Support class name i.e. com.ralnoro.actionprovider.support.SwingSupport
    * @throws InstantiationException When object instantiation cannot be made
    * @throws IllegalAccessException When the support class or its constructor is not accessible
    * @throws ClassNotFoundException When the given support class cannot be found by this ClassLoader
	 */
	public abstract void addSupportClass(String supportType, String supportClassName) throws ClassNotFoundException, InstantiationException, IllegalAccessException;

	/**
    * Gets the ActionProviderSupport class
    * 
    * @param supportType The support type i.e. "swing"
    * @return Class The Support class
	 */
	protected abstract Class getSupportClass(String supportType);
	
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
     }
     catch(ClassNotFoundException e)
     {
       // The checked ClassNotFoundException becomes NoClassDefFoundError, an Error. Callers need
       // no throws clause, and a missing class propagates unchecked.
       throw new NoClassDefFoundError(e.getMessage());
     }
  }
  
}
