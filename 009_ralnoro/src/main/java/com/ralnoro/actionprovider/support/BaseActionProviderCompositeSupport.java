package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.BaseActionProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes each call to the single support instance registered for the call's area type. An area
 * type can belong to only one instance.
 */
public abstract class BaseActionProviderCompositeSupport extends BaseActionProviderSupport
{

    public BaseActionProviderCompositeSupport()
    {
        this(null);
    }

    public BaseActionProviderCompositeSupport(Class actionClass)
    {
        super(actionClass);
        // The list exists before addSupportClassInstances runs below, because that hook adds
        // instances through addSupport, which appends here.
        supportInstances = new ArrayList(3);
        areaTypeToSupportInstanceMap =
                Collections.synchronizedMap(
                        new HashMap(8));
        // This is called from the constructor, so subclass overrides run before the subclass's own
        // field initializers have run.
        addSupportClassInstances();
    }

    /**
     * This will call initialize() on each support class instance this class contains.
     */
    public void initialize()
    {
        synchronized (supportInstances)
        {
            int n = supportInstances.size();
            for (int i = 0; i < n; i++)
            {
                BaseActionProviderSupport sup =
                        (BaseActionProviderSupport) supportInstances.get(i);
                // Each instance is initialized before validateSupport reads its area types.
                // Calling initialize() a second time registers the same area types again, so it
                // throws IllegalStateException on the first one.
                sup.initialize();
                validateSupport(sup);
            }
        }
    }

    /**
     * This will add a support class instance to this class. The argument represents the name of
     * the class to add; the instance is created through a constructor that receives the action
     * class as its argument.
     *
     * @param className Name of the class.
     */
    protected void addSupport(String className)
    {
        BaseActionProviderSupport sup = getSupportInstance(className);
        supportInstances.add(sup);
    }

    /**
     * Internal method to make sure that the support instance being added doesn't define an area type
     * that is already defined.
     *
     * @param sup BaseActionProviderSupport
     */
    protected void validateSupport(BaseActionProviderSupport sup)
    {
        Collection areaTypes = sup.listAreaTypes();
        synchronized (areaTypes)
        {
            Iterator iter = areaTypes.iterator();
            String curAt;
            while (iter.hasNext())
            {
                curAt = (String) iter.next();
                // The first instance to claim an area type keeps it, and a second claim aborts
                // with IllegalStateException. Area types registered earlier in this loop stay in
                // the map.
                if (areaTypeToSupportInstanceMap.containsKey(curAt))
                    throw new IllegalStateException(
                            RB.getStringResource(RB_KEY, "areaTypeAlreadyRegistered.txt"));
                else
                    areaTypeToSupportInstanceMap.put(curAt, sup);
            }
        }
    }

    /**
     * This will be used when getting actions from the support class: it determines whether the
     * area argument is valid for the support class instance registered for the filter's area type.
     *
     * @param area The area to test.
     * @param fil  The filter whose area type selects the support instance.
     * @return true if the area is null or has no type, or if the support instance accepts it;
     * false if not.
     */
    protected boolean validArea(Area area, ActionSupportFilter fil)
    {

        // at is assigned inside the condition only to test the area's own type for null. The
        // filter's area type, not the area's, selects the support instance.
        String at = null;

        // NOTE: area can be null. 

        if (area == null ||
                ((at = area.getType()) == null))
        {

            // do not go any further if there is no area or it has no type.

            return true;
        }

        // If the filter has no area type, an area that has a type is rejected.
        String areaType = fil.getAreaType();
        if (areaType != null)
        {
            BaseActionProviderSupport sup =
                    (BaseActionProviderSupport) areaTypeToSupportInstanceMap.get(areaType);
            if (sup.validArea(area, fil))
                return true;
        }

        return false;

    }

    /**
     * Will return an object of type BaseActionProviderSupport which is an instance of the support
     * class named by the argument, constructed with the action class of this object.
     *
     * @param className The name of the support class.
     * @return The new support instance.
     */
    protected BaseActionProviderSupport getSupportInstance(String className)
    {

        // The class found by the subclass must declare a public constructor taking one Class
        // argument, since getConstructor finds only public constructors.
        Class clazz = getSupportClass(className);
        BaseActionProviderSupport sup = null;

        try
        {
            Constructor c = clazz.getConstructor(new Class[]{Class.class});
            sup = (BaseActionProviderSupport) c.newInstance(
                    new Object[]{getActionClass()});

        }
        catch (InstantiationException ie)
        {
            throw new IllegalStateException(
                    RB.getStringResource(RB_KEY, "supportNotInstantiable.txt"));
        }
        catch (IllegalAccessException iae)
        {
            throw new IllegalStateException(
                    RB.getStringResource(RB_KEY, "supportNotAccessible.txt"));
        }
        catch (InvocationTargetException ite)
        {
            throw new IllegalStateException(
                    RB.getStringResource(RB_KEY, "supportClassInstantiationError.txt"));
        }
        catch (NoSuchMethodException nsme)
        {
            throw new IllegalStateException(
                    RB.getStringResource(RB_KEY, "supportClassConstructorInvalid.txt"));
        }

        return sup;

    }

    /**
     * Will set the action to this support class at the area specified by the Area argument.
     * This will be mapped to an instance of BaseActionProviderSupport according to the area type.
     *
     * @param a       The action to set.
     * @param viewers The viewers to set the action for.
     * @param area    The area to set the action at (cannot be null).
     */
    public void setAction(BaseAction a, Collection /* of ActionProviderViewInterfaces */ viewers, Area area)
    {
        // Only a null area is checked here. An area whose type is null fails in getSupportForArea
        // with IllegalArgumentException.
        if (area == null)
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY, "nullArea.txt"));

        String areaType = area.getType();
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        if (asp != null)
            asp.setAction(a, viewers, area);

    }

    /**
     * Will set the action order list at the area identified by the area type.
     *
     * @param aos ActionOrderList to set.
     */
    public void setActionOrderList(ActionOrderList aos, ActionProviderViewInterface viewer, String areaType)
    {
        if (aos == null)
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY, "nullActionOrderList.txt"));

        // This takes the area type string directly, so a null or unregistered type throws from
        // getSupportForArea.
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        asp.setActionOrderList(aos, viewer, areaType);
    }

    /**
     * Will retrieve the ActionOrderList at the area identified by the area type.
     *
     * @param areaType The area type to retrieve the action order list for.
     * @param viewer   The viewer.
     * @return ActionOrderList if exists, null otherwise.
     */
    public ActionOrderList getActionOrderList(ActionProviderViewInterface viewer, String areaType)
    {
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        return (asp.getActionOrderList(viewer, areaType));
    }

    /**
     * Will get the actions that act on components at the area type specified by the filter.
     *
     * @param fil The ActionSupportFilter describing the properties, etc. for the action
     * @return an ActionList of actions that match the argument.
     */
    public ActionList getActions(ActionSupportFilter fil)
    {
        // fil must not be null. A null or unregistered area type in it throws from
        // getSupportForArea.
        BaseActionProviderSupport asp = getSupportForArea(fil.getAreaType());
        return asp.getActions(fil);
    }

    /**
     * Will return the action at the area and action type identified by the input parameters.
     *
     * @param actionType String action type to look for.
     * @param fil        Action filter to apply.
     * @return BaseAction  The action that corresponds to the input arguments.
     */
    public BaseAction getAction(String actionType, ActionSupportFilter fil)
    {
        BaseActionProviderSupport asp = getSupportForArea(fil.getAreaType());
        return asp.getAction(actionType, fil);
    }

    /**
     * @param areaType   String indicating the area type.
     * @param actionType String indicating the action type.
     * @return BaseAction.  The default action that corresponds to the input params.
     */
    public BaseAction getDefaultAction(String areaType, String actionType)
    {
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        return asp.getDefaultAction(areaType, actionType);
    }

    /**
     * This will return all the valid area types for this class.
     *
     * @return A Collection of ids representing the area types registered by the support instances.
     */
    public Collection listAreaTypes()
    {
        // The map's live key set is returned, not a copy, so area types registered later show up
        // in it.
        return areaTypeToSupportInstanceMap.keySet();
    }

    /**
     * This will get the valid action types for a given area (specified by the (String) area type).
     * This will get the actiontypes from the support class that corresponds to this area.
     *
     * @param areaType The area type.
     * @return A Collection of action names defined for the area type specified.
     */
    public Collection listActionTypes(String areaType)
    {
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        return asp.listActionTypes(areaType);
    }

    /**
     * @param areaType A String indicating the area type.
     * @return ActionList The default actions defined for the area type specified by the input param.
     */
    public ActionList getDefaultActions(String areaType)
    {
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        return asp.getDefaultActions(areaType);
    }

    /**
     * This will set the locale for this class and all its support instances.
     *
     * @param loc The Locale to set.
     */

    public void setLocale(Locale loc)
    {
        // The composite's own locale is set first, then each support instance's locale in list
        // order.
        super.setLocale(loc);
        synchronized (supportInstances)
        {
            int n = supportInstances.size();
            for (int i = 0; i < n; i++)
            {
                BaseActionProviderSupport sup =
                        (BaseActionProviderSupport) supportInstances.get(i);
                sup.setLocale(loc);
            }
        }
    }

    /**
     * This will set the action provider for this class and all its support instances.
     *
     * @param ap Action Provider.
     */
    public void setActionProvider(BaseActionProvider ap)
    {
        // The composite's own provider is set first, then each support instance's provider.
        super.setActionProvider(ap);
        synchronized (supportInstances)
        {
            int n = supportInstances.size();
            for (int i = 0; i < n; i++)
            {
                BaseActionProviderSupport asp =
                        (BaseActionProviderSupport) supportInstances.get(i);
                asp.setActionProvider(ap);
            }
        }
    }

    /**
     * This will flush any references that the support instances have to a particular viewer (i.e. flush
     * the action order list for the viewer).
     *
     * @param view The viewer to flush references for
     */
    public void flushViewerReferencesFromSupportClass(ActionProviderViewInterface view)
    {
        synchronized (supportInstances)
        {
            int n = supportInstances.size();
            for (int i = 0; i < n; i++)
            {
                BaseActionProviderSupport asp =
                        (BaseActionProviderSupport) supportInstances.get(i);
                asp.flushViewerReferencesFromSupportClass(view);
            }
        }
    }

    /**
     * This will reset each support instance this class contains.
     */
    public void reset()
    {
        synchronized (supportInstances)
        {
            int n = supportInstances.size();
            for (int i = 0; i < n; i++)
            {
                BaseActionProviderSupport asp =
                        (BaseActionProviderSupport) supportInstances.get(i);
                asp.reset();
            }
        }
    }

    public BaseAction newActionInstance(String areaType, String actionType)
    {
        BaseActionProviderSupport asp = getSupportForArea(areaType);
        return asp.newActionInstance(areaType, actionType);
    }

    /**
     * Internal method to get the BaseActionProviderSupport instance corresponding to the areaType input
     * param.
     *
     * @param at The area type
     * @return BaseActionProviderSupport object corresponding to the area type.
     */
    private BaseActionProviderSupport getSupportForArea(String at)
    {

        // A null area type gives IllegalArgumentException. A type that no support instance
        // registered gives IllegalStateException.
        if (at == null)
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY, "nullAreaType.txt"));

        if (!areaTypeToSupportInstanceMap.containsKey(at))
            throw new IllegalStateException(
                    RB.getStringResource(RB_KEY, "invalidAreaType.txt"));

        return (BaseActionProviderSupport)
                areaTypeToSupportInstanceMap.get(at);
    }

    protected boolean debug = false;
    static final String RB_KEY =
            "BaseActionProviderCompositeSupport.";    // Resource key prefix for this class

    private List supportInstances;
    private Map areaTypeToSupportInstanceMap;

    /**
     * This always returns null. The composite holds no area-scope attributes of its own.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter applicableActionSupportFilter)
    {
        return null;
    }

    /**
     * This runs from the constructor. Support instances enter the list only through addSupport.
     */
    protected abstract void addSupportClassInstances();

    /**
     * This maps a name passed to addSupport to the class that getSupportInstance instantiates.
     */
    protected abstract Class getSupportClass(String className);
}
