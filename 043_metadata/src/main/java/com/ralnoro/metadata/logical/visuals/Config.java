package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.LogicalTypeException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.text.JTextComponent;

/**
 * This class contains configuration parameters for a visual component
 * or panel.
 */
public class Config
{
	 /**
	  * Properties which an element may support.
	  */
	 public final static int _DISABLEABLE = 1;
	 /**
	  * The flags are distinct bits and combine with |, for example _INITIALIZABLE | _VISIBILITY =
	  * 2 | 8 = 10.
	  */
	 public final static int _INITIALIZABLE = 1 << 1;
	 public final static int _FILTERABLE = 1 << 2;
	 public final static int _VISIBILITY = 1 << 3;
	 public final static int _CALLBACKABLE = 1 << 4;
	 public final static int _USERCONTROLLABLE = 1 << 5;

	 /**
	   * Identifies an element which can be configured.
	   */
	  public static class Element extends Base
	  {	 
		  /**
		   * Properties is a bitmask of the flags above. Each Config setter throws
		   * IllegalStateException when its bit is missing. Elements keep identity equality, so map
		   * lookups need the same instance, normally a shared constant.
		   */
		  public Element(ConfigPanelInterface configPanelInterface, String name, int properties)
      {
        super(configPanelInterface, name);
		    _properties = properties;
      }

		  public String toString()
		  {
		    return _name;
		  }

      int _properties;
	  }
	  
	  /**
	   * Filter which can be set on an element.
	   */
	  public static class Filter extends Base
	  {	 
      public Filter(ConfigPanelInterface configPanelInterface, String name)
      {
        super(configPanelInterface, name);
      }
	  }
	  
	  /**
	   * Named selection.
	   */
	  public static class Selection extends Base
	  {	 
      public Selection(ConfigPanelInterface configPanelInterface, String name)
      {
        super(configPanelInterface, name);
      }
	  }
	  
	
	  /**
	   * Convenience class for common behavior.
	   *
	   */
	  private static class Base
	  {
	    protected String _name;
	    protected ConfigPanelInterface _configPanelInterface;

      /**
       * Being nested in Config, the subclasses above can call this private constructor.
       */
      private Base(ConfigPanelInterface configPanelInterface, String name)
	    {
	      _name = name;
        _configPanelInterface = configPanelInterface;
	    }
	  }
	  
	 /**
	  * Used to store the callbacks for given elements.
	  */
	 private HashMap<Element, Callback> _callbackMap;

	 /**
	  * Set of disabled elements.
	  */
	 private HashSet<Element> _disabledElements;
	 
	 /** 
	  * Used to store the filters for given elements.
	  */
	 private HashMap<Element, Set<Filter>> _filterMap;
	 
	 /**
	  * Set of hidden elements.
	  */
	 private HashSet<Element> _hiddenElements;
	 
	 /**
	  * Used to determine if an element's visible/not-visible state was
	  * explicitly set.
	  */
	 private HashSet<Element> _setVisibleInvoked;
	 
	 /**
	  * Map which contains initialization values.
	  */
	 private HashMap<Element, Object> _initMap;

	 /**
	  * Set of elements for which user control in the GUI will be
	  * enabled.
	  */
	 private HashSet<Element> _userControlledElements;
	
	 
	 /**
	  * Callback.  Used to inject behavior
	  * into the visual/data layer.
	  */
	 public static abstract class Callback
	 {
	   /**
	    * @param o Return value or user value on a callback.
	    */
	   public abstract void callback(Object o) throws
	   LogicalTypeException, RemoteException;
	 }

	 /**
	  * Usage version, -1 for default.
	  */
	 private double _usageVersion = -1d;
		 
	 /**
	  * Constructor.
	  */
	 public Config()
	 {
	   // Every element starts enabled, visible, not user controlled, and with no callback, filter
	   // or initial value.
	   _callbackMap = new HashMap<Element, Callback>();
	   _disabledElements = new HashSet<Element>();
	   _filterMap = new HashMap<Element, Set<Filter>>();
	   _hiddenElements = new HashSet<Element>();
	   _setVisibleInvoked = new HashSet<Element> ();
	   _initMap = new HashMap<Element, Object>();
	   _userControlledElements = new HashSet<Element>();
	 }
	 
	 /**
	  * Without this constructor the usage version stays at -1.
	  */
	 public Config(double usageVerion)
	 {
	   this();
	   _usageVersion = usageVerion;
	 }
	 
	 public double getUsageVersion()
	 {
	   return _usageVersion;
	 }

	 /**
	  * Call this method to set a callback.
	  * @param element Element to which the callback is to be made.  Must be part of the common interface.
	  * @param callback Callback object reference.
	  */
	 public void setCallback(Element element, Callback callback)
	 {
	   if((element._properties & _CALLBACKABLE) == 0)
	   {
	     throw new IllegalStateException("Callback is not supported for " + element);
	   }
	   // This replaces any earlier callback. Storing null reads back the same as never setting
	   // one.
	   _callbackMap.put(element, callback);
	 }
	 
	 /**
	  * Call this method to set the filters.
	  * @param element Element to be filtered.  Must be in interface. 
	  * @param filters Filters.
	  */
	 public void setFilter(Element element, Set<Filter> filters)
	 {
	   if((element._properties & _FILTERABLE) == 0)
	   {
	     throw new IllegalStateException("Filtering is not supported for " + element);
	   }
	   // This replaces earlier filters. The set is stored as given, so later changes to it show up
	   // in getFilter.
	   _filterMap.put(element, filters);
	 }
	 
	 /**
	  * Use this method to set an initialization value.
	  * @param element Element being initialized.
	  * @param value Initialization value.
	  */
	 public void setInitValue(Element element, Object value)
	 {
	   if((element._properties & _INITIALIZABLE) == 0)
	   {
	     throw new IllegalStateException("Initialization is not supported for " + element);
	   }
	   // The value is validated before it is stored, so a value rejected by an exception leaves
	   // the previous value in place.
	   element._configPanelInterface.validateInitValue(element, value);
	   // A stored null makes getInitValue return the caller's default, the same as no value.
	   _initMap.put(element, value);
	 }
	 
	 /**
	  * Use this method to set whether or not an element is enabled at initialization time.
	  * @param element Element.
	  * @param enabled <code>true</code> if the element is enabled, <code>false</code> 
	  *   if not.
	  */
	 public void setEnabled(Element element, boolean enabled)
	 {
     if((element._properties & _DISABLEABLE) == 0)
     {
       throw new IllegalStateException("Controlling the enabled nature is not supported for " + element);
     }
	   if(enabled)
	   {
	     // Only disabled elements are tracked, so an element never passed here counts as enabled.
	     _disabledElements.remove(element);
	   }
	   else
	   {
	     _disabledElements.add(element);
	   }
	 }
	 
	 public void setVisible(Element element, boolean visible)
	 {
     if((element._properties & _VISIBILITY) == 0)
     {
       throw new IllegalStateException("Controlling the visibility is not supported for " + element);
     }
	   if(visible)
		 {
		   _hiddenElements.remove(element);
		 }
		 else
		 {
		   _hiddenElements.add(element);
		 }
     
     // This is recorded for true as well, so setVisibileInvoked can tell an explicit true from the
     // default.
     _setVisibleInvoked.add(element);
   }
	 
	 /**
	  * Determines if the caller set the visible value for the specified element.
	  */
	 public boolean setVisibileInvoked(Element element)
	 {
	 	return _setVisibleInvoked.contains(element);
	 }
	 /**
	  * Use this method to control whether or not the GUI allows user to change 
	  * an element.
	  * @param element Element to control.
	  */
	 public void setUserControlled(Element element)
	 {
     if((element._properties & _USERCONTROLLABLE) == 0)
     {
       throw new IllegalStateException("User control is not supported for " + element);
     }
	   // Once added, an element cannot be removed here.
	   _userControlledElements.add(element);
	 }
	 
	 public Callback getCallback(Element element)
	 {
	   return _callbackMap.get(element);
	 }
	 
	 public Set<Filter> getFilter(Element element)
	 {
	   return _filterMap.get(element);
	 }
	 
	 public Object getInitValue(Element element, Object defaultValue)
	 {
	   Object retVal = _initMap.get(element);
	   // The default is returned both when nothing was set and when null was set.
	   return retVal == null ? defaultValue : retVal;
	 }
	 
	 /**
	  * Use this method to initialized a standard swing text component.	This 
	  * method is convenience for the very common case where a component
	  * just needs to have it text value (or default if none) set.
	  * @param tc JTextComponent instance to initialize.
	  * @param element Element to which to check for an initialization value.
	  * @param defaultValue Default value if no init value found, can be null
	  * in which case no action is taken.
	  */
	 public void initializeTextComponent(JTextComponent tc, Element element, Object defaultValue)
	 {
	   Object initVal = getInitValue(element, defaultValue);
	   // With no value and a null default, the component's existing text is left alone.
	   if(initVal == null)
	   {
	     return;
	   }
	   
	   tc.setText(initVal.toString());
	 }

	 public boolean isEnabled(Element element)
	 {
	   return _disabledElements.contains(element) == false;
   }
   
   public boolean isVisible(Element element)
   {
     return _hiddenElements.contains(element) == false;
   }
   
   public boolean isUserControlled(Element element)
   {
     // This is false unless setUserControlled was called for the element.
     return _userControlledElements.contains(element);
   }
   

	 
}
