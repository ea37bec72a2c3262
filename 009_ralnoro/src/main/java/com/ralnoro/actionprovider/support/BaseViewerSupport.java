package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderViewInterface;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This is a base class which provides the bookkeeping of hidden actions for a viewer.
 */
public abstract class BaseViewerSupport
{
  private String actionSupportType;
  /**
   * Maps each action type to a List of the area type names where that action is hidden.
   */
  private Map hiddenActions;
  /**
   * This caches the result of listAreaTypes. It is filled on first use and cleared only when the
   * action support type changes to a different value.
   */
  private Collection areaTypes;
  private Object uniqueId;

  static final String RB_KEY = "BaseViewerSupport."; // Resource key prefix for this class

  public BaseViewerSupport()
  { }

  /**
   * The id is the viewer's identity hash code, so it does not depend on the viewer's own equals or
   * hashCode.
   */
  public BaseViewerSupport(ActionProviderViewInterface viewer)
  { setUniqueId(new Integer(System.identityHashCode(viewer)));  }

  public BaseViewerSupport(String supportType)
  {
    // No unique id is set on this path.
    this();
    setActionSupportType(supportType);
  }

  public Map getHiddenActionsMap()
  {
    if (hiddenActions == null)
    {
      hiddenActions = Collections.synchronizedMap(new HashMap());
    }
    return hiddenActions;
  }

  /**
   * Sets whether or not a particular action should be shown in the menu.
   *
   * @param actionType   The action type.
   * @param areaType     The area type; if this value is null, then this method will
   *                     set the action visibility for all area types that contain the action type.  Generally,
   *                     it is best practice to specify an area type.
   * @param visible      A boolean set to true if we want the action to be visible,
   *                     and false if you want the action hidden.
   */
  public void setActionVisible(String actionType, String areaType, boolean visible)
  {

    // An area type that is given must belong to this viewer. Null means all area types.
    if (areaType != null && !validAreaType(areaType))
    {
      throw new IllegalArgumentException(
              MessageFormat.format(
                      RB.getStringResource(RB_KEY, "invalidAreaType.txt"),
                      (Object[]) new String[]
                      { areaType }));
    }

    if (actionType != null)
    {
      // With a null area type, the action only has to exist in one area type. For example, an
      // action listed only under one area type passes.
      boolean validateIndividualAreaTypes = true;
      // if areaType is null, validate against all areatypes: if any contain the actionType, continue.
      if (areaType == null)
      {
        if (areaTypes == null)
        {
          areaTypes = listAreaTypes();
        }

        validateIndividualAreaTypes = false;
        Iterator iter = areaTypes.iterator();
        while (iter.hasNext())
        {
          String areaTypeName = (String) iter.next();
          if (validActionType(actionType, areaTypeName))
          {
            validateIndividualAreaTypes = true;
          }
        }
        if (!validateIndividualAreaTypes)
        {
          throw new IllegalArgumentException(
                  MessageFormat.format(
                          RB.getStringResource(RB_KEY, "invalidActionType.txt"),
                          new Object[]
                          { actionType, areaType }));
        }
      }
      else if (!validActionType(actionType, areaType))
      {
        throw new IllegalArgumentException(
                MessageFormat.format(
                        RB.getStringResource(RB_KEY, "invalidActionType.txt"),
                        new Object[]
                        { actionType, areaType }));
      }

      // This stays null until the action is first hidden.
      List areaList = (List) getHiddenActionsMap().get(actionType);

      if (!visible)
      {

        if (areaList == null)
        {
          areaList = new Vector();
          getHiddenActionsMap().put(actionType, areaList);
        }

        // If the area type is null, then add all applicable 
        // areaTypes: areaList will already contain the areaType
        // names that should be hidden (or it will be null), so
        // we can just add any areatype that it doesn't contain,
        // and that is valid.:
        if (areaType == null)
        {
          if (areaTypes == null)
          {
            areaTypes = listAreaTypes();
          }

          if (areaTypes != null)
          {
            Iterator iter = areaTypes.iterator();
            while (iter.hasNext())
            {
              String areaTypeName = (String) iter.next();

              // When hiding across all area types, every area type is added, including ones whose
              // action types do not contain this action.
              if (!areaList.contains(areaTypeName))
              {
                // listIterator().add inserts at index 0, so the newest area type comes first. Only
                // membership is ever read from the list.
                areaList.listIterator().add(areaTypeName);
              }
            }
          }
        }
        else
        {
          if (!areaList.contains(areaType))
          {
            areaList.listIterator().add(areaType);
          }
        }

      }
      else
      { // visible

        if (areaList != null)
        {

          // If the areatype is null, then we need to 
          // remove the action completely from the map:
          if (areaType == null)
          {
            // Only the entry keyed by actionType is removed, so the action becomes visible in
            // every area type at once.
            Iterator iter = getHiddenActionsMap().keySet().iterator();
            while (iter.hasNext())
            {
              String aTypeName = (String) iter.next();
              if (actionType.equals(aTypeName))
                iter.remove();
            }
          }
          else
          {
            // now if the area type defined for the action type
            // matches the given area type 
            // remove it from the area array
            Iterator iter = areaList.iterator();
            // Every copy of areaType is removed. Other hidden area types for the action remain,
            // and an empty list stays in the map.
            while (iter.hasNext())
            {
              String n = (String) iter.next();
              if (n.equals(areaType))
              {
                iter.remove();
              }
            }
          }
        }
      }
    }
    else
    {
      throw new IllegalArgumentException(
              RB.getStringResource(RB_KEY, "nullActionType.txt"));
    }
  }

  /**
   * This method will indicate whether to display this action.
   *
   * @param actionType String The action type. Cannot be null.
   * @param areaType   String The area type. Can be null, in which case the action is checked
   *                   against all the area types for this viewer.
   * @return boolean True if the action should be viewable (i.e. will appear in the menu items), and
   * false, if not.
   */
  public boolean isActionVisible(String actionType, String areaType)
  {

    // validAreaType throws on null, hence the null guard.
    if (areaType != null && !validAreaType(areaType))
    {
      throw new IllegalArgumentException(
              MessageFormat.format(
                      RB.getStringResource(RB_KEY, "invalidAreaType.txt"),
                      (Object[]) new String[]
                      { areaType }));
    }

    // With a null area type, listActionTypes(null) decides whether the action type is valid.
    if (!validActionType(actionType, areaType))
    {
      throw new IllegalArgumentException(
              MessageFormat.format(
                      RB.getStringResource(RB_KEY, "invalidActionType.txt"),
                      new Object[]
                      { actionType, areaType }));
    }

    List areaList = (List) getHiddenActionsMap().get(actionType);

    if (areaList != null)
    {
      if (areaType != null)
      {
        // check whether the areaType exists in the arraylist:
        if (areaList.contains(areaType))
        {
          return false;
        }
      }
      else
      {
        // return false if the action is hidden in any of the area types.
        if (areaTypes == null)
        {
          areaTypes = listAreaTypes();
        }
        // Being hidden in any one area type counts as not visible.
        Iterator iter = areaTypes.iterator();
        while (iter.hasNext())
        {
          String aType = (String) iter.next();
          if (areaList.contains(aType))
          {
            return false;
          }
        }
      }
    }

    return true;

  }

  /**
   * This will set the action support type.
   *
   * @param type The action support type.
   */
  public void setActionSupportType(String type)
  {
    // If the support type is different from the current support type, then null out the 
    // areaTypes:
    if (actionSupportType != null && !type.equals(actionSupportType))
    {
      // This forces the area types to be reloaded on next use. Setting the first type, from null,
      // keeps any cached list.
      areaTypes = null;
    }

    this.actionSupportType = type;
  }

  public String getActionSupportType()
  {
    return actionSupportType;
  }

  public Object getUniqueId()
  {
    return uniqueId;
  }

  public void setUniqueId(Object id)
  { uniqueId = id; }


  /**
   * Checks whether the given area type is valid for this class.
   *
   * @param areaType The area type to check for.
   * @return True if the area type is in the list of area types
   * for this class; false otherwise.
   */
  protected boolean validAreaType(String areaType)
  {
    if (areaType == null)
    {
      throw new IllegalArgumentException(
              RB.getStringResource(RB_KEY, "nullAreaType.txt"));
    }
    // A null result from listAreaTypes is not cached, so it is requested again on every call.
    if (areaTypes == null)
    {
      areaTypes = listAreaTypes();
    }
    if (areaTypes != null && areaTypes.contains(areaType))
    {
      return true;
    }

    return false;
  }

  /**
   * This will check whether the given actionType is valid for the areaType.
   *
   * @param actionType The action type.
   * @param areaType   The area type.
   * @return True if the action type is valid for the area type; false if not.
   */
  protected boolean validActionType(String actionType, String areaType)
  {
    if (actionType == null)
    {
      throw new IllegalArgumentException(
              RB.getStringResource(RB_KEY, "nullActionType.txt"));
    }

    Collection actionTypes = listActionTypes(areaType);
    // A null collection from listActionTypes makes every action type invalid.
    if (actionTypes != null)
    {
      if (actionTypes.contains(actionType))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * This will return all the valid area types for this class.
   *
   * @return A Collection of ids representing the area types for this class.
   */
  public abstract Collection listAreaTypes();

  /**
   * This will get the valid action types for the given area type. You may want to use this method
   * to determine which action types are available, so that you can call setActionVisible for any
   * action you want visible or invisible.
   *
   * @param key The area type.
   * @return A Collection of action names if they are defined for the area type specified,
   * or null if none are defined.
   */
  public abstract Collection listActionTypes(String key);
}
