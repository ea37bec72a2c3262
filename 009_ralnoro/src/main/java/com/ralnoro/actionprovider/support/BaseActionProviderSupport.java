package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionCache;
import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.ActionTypeCounter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.AreaFilterCache;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.util.DynamicValueInfo;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Strings;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/** Provides the base support for implementing action behavior logic and action population logic for a java component.
 * This base action support class is designed to be shared by multiple instances of java components of the same type.
 * Default actions are registered per area type; custom and override actions may be set for specific viewers.
 *
 * Once a support class for a java component type has been populated and initialized with default actions,
 * getActions(filter) controls the population of actions for the action list based on the state of the
 * referencing object (filter).  If an action has an ActionStrategy, it is used to determine the action status
 * and to set the action attributes; otherwise the status is taken from the action's command and the attributes
 * are resolved by this class.
 */

public abstract class BaseActionProviderSupport {

	// RESOURCE BUNDLE DATA
    static final String RB_KEY = "BaseActionProviderSupport.";

	/**
	 * Static NON_SPECIFIC_AREA constant that is intended to be used in the case where the referencer needs 
	 * to add actions or action order lists that are applicable to all areas.
	 */
	public final static String NON_SPECIFIC_AREA = "NON_SPECIFIC_AREA";
	
	/**
	 * Constant that can be used as bitwise value for ENABLED state.  Returned by getActionStatus only.
	 */
	public final static int ENABLED = 0;

	/**
	 * Constant that can be used as bitwise value for DISABLED state.  Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.DISABLED  // evaluates to true if DISABLED and is to be returned
     * 
	 */
	public final static int DISABLED = 0x10;

	/**
	 * Constant that can be used as bitwise value for VIEWER_DISABLED state.
     * Used for filtering out Actions on a viewer by viewer basis.  
	 */
	public final static int VIEWER_DISABLED = 0x20;

	/**
	 * Constant that can be used as bitwise value for AREA_DISABLED state. This state gets set if the area of the action
	 * does not apply to the current filter.  Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.AREA_DISABLED  // evaluates to true if AREA_DISABLED and is to be returned
     * 
	 */
	public final static int AREA_DISABLED = 0x40;
	
	/**
	 * Constant that can be used as bitwise value for MODEL_TYPE_DISABLED state. Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.MODEL_TYPE_DISABLED  // evaluates to true if MODEL_TYPE_DISABLED and is to be returned
     * 
	 */
	public final static int MODEL_TYPE_DISABLED = 0x01;

	/**
	 * Constant that can be used as bitwise value for MODEL_STATE_DISABLED state. Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.MODEL_STATE_DISABLED  // evaluates to true if MODEL_STATE_DISABLED and is to be returned
     * 
	 */
	public final static int MODEL_STATE_DISABLED = 0x02;

	/**
	 * Constant that can be used as bitwise value for MODEL_MEMBER_DISABLED state. Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.MODEL_MEMBER_DISABLED  // evaluates to true if MODEL_MEMBER_DISABLED and is to be returned
     * 
	 */
	public final static int MODEL_MEMBER_DISABLED = 0x04;

	/**
	 * Constant that can be used as bitwise value for IS_CURRENT_STATE_DISABLED state. Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.IS_CURRENT_STATE_DISABLED  // evaluates to true if IS_CURRENT_STATE_DISABLED and is to be returned
     * 
	 */
	public final static int IS_CURRENT_STATE_DISABLED = 0x08;

	/**
	 * Constant that can be used as bitwise value for UNSUPPORTED state. If a custom command is implemented, this flag gets set if the command
	 * isSupported method returns false.  Can be tested for in conjunction with returnStatus: i.e.
     * action.getReturnStatus() & BaseActionProviderSupport.UNSUPPORTED  // evaluates to true if UNSUPPORTED and is to be returned
     * 
	 */
	public final static int UNSUPPORTED = 0x80;
	
    // STRING CONSTANTS

	// Reserved Keys for actions map.
	protected static final String ACTION = "ACTION";
	protected static final String OVERRIDES = "OVERRIDES";

	private final static String CONDITION = "CONDITION"; // TODO: not used?
	protected static final String AREA = "AREA";
	protected static final String VIEWERS = "VIEWERS";
	private final static String DEFAULT_ACTION_TYPES = "DEFAULT_ACTION_TYPES";
	private final static String CUSTOM_ACTION_TYPES = "CUSTOM_ACTION_TYPES";
	
	/**
	 * constant that can be used to store the set of action classes that are enabled
	 * for an http-based component
	 */
	public final static String HTTP_ACTIONS   = "com.ralnoro.actionprovider.HttpAction";
	/**
	 * constant that can be used to store the set of action classes that are enabled
	 * for a Swing based client component
	 */
	public final static String SWING_ACTIONS  = "com.ralnoro.actionprovider.SwingAction";
	
	/**
	 * dynamic property to support attributes that are common across Areas. If an action has this attribute, the 
	 * get method should be able to determine an appropriate value if one has not explicitly been set
	 */
	public final static String AREA_VALUE_ATTRKEY = "areaValue";

	// Collection of actions, keyed by area type on the first level, then by DEFAULT_ACTION_TYPES / CUSTOM_ACTION_TYPES,
	// then by action type.  Values are ActionEntry objects.
	private Map actions;  
	/**
	 * Area type to the shared order list for that area.
	 */
	private Map positionMap;
	/**
	 * Viewer unique id to area type to the action types set for that viewer, used when the viewer
	 * is flushed.
	 */
	private Map customActionRemovalMap;
	/**
	 * Viewer unique id to area type to that viewer's own order list.
	 */
	private Map viewerToOrderListsMap;	
	private Locale locale;
	private Class actionClass;
	private SimpleTemplate simpleTemplate;
	
	private BaseActionProvider actionProvider;
	private ActionTypeCounter actionTypeCounter;
	
	/**
	 * Area type to value name to DynamicValueInfo.
	 */
	private Map attributeInfos = Collections.synchronizedMap(new HashMap(31));
	
	/**
	 * Action type to the short form used in generated ids; unmapped types are used unchanged.
	 */
	protected Map actionTypeToShortActionTypeMap;
	
	private Class attributeMethodsArgType[];
	private StringBuffer smallBuffer;
	protected boolean debug;


	public BaseActionProviderSupport() {
		this(null);
	}

	/**
	 * Constructor with optional actionClass parameter used for instantiating.
	 */
	public BaseActionProviderSupport(Class actionClass) {
		
		if (actionClass != null) {
			setActionClass(actionClass);
		}
		
		// Initialize the following maps to approximate expected sizes: 
		// number of areas, number of actions in actionOrderLists and customActionRemoval maps.
		actions = Collections.synchronizedMap(new HashMap(7,1));
		// A load factor of 1 lets each map fill to its capacity before it grows.
		positionMap = Collections.synchronizedMap(new HashMap(7,1));
		customActionRemovalMap = Collections.synchronizedMap(new HashMap(3,1));  
		viewerToOrderListsMap = Collections.synchronizedMap(new HashMap(3,1));
		
		actionTypeCounter = new ActionTypeCounter();

		// Runs from the constructor, before any subclass field initializers, so an override must
		// not depend on its own instance fields.
		actionTypeToShortActionTypeMap = initializeShortActionTypeMap();
		
	}


	/**
	 * Handles the initialization of the actionTypeToShortActionTypeMap.  This default implementation
	 * simply does an instantiate of HashMap, but subclasses can override to populate the map.
	 */
	protected Map initializeShortActionTypeMap() {
		return new HashMap();
		
	}
	
	/**
	 * Sets the actionClass in the event that it needs to be set after instantiation.
	 */
	protected void setActionClass(Class actionClass) {
				
		this.actionClass = actionClass;
	}

	/**
	 * Lookup method for the Class of the Action implementation used for the type of action being returned.
	 * @return the class of the Action currently being used.
	 */
	protected Class getActionClass() {
		
		return actionClass;
	}

    /** 
     * Returns an action order list based on the areaType passed in. If a viewer is given, the order list registered
     * for that viewer is looked up first.  If none is found (or no viewer is given), the order list registered for
     * the area type itself is returned.  If it cannot be found, then null is returned.
     *  
     * @param viewer the referencing viewer requesting the actionOrderList, may be null
     * @param areaType the reference that will be used to retrieve the order list.
     * @return the list of orders that the specified action types should be ordered in.  Null if it has not been set 
     * via setActionOrderList.  The list of action types can have objects in it that are not explicitly action types but 
     * sub order lists or a separator between menu sections.
    */
    public ActionOrderList getActionOrderList(ActionProviderViewInterface viewer, String areaType) {    
    	ActionOrderList aol = null;
    	
    	if (viewer == null) {
    	
            aol = (ActionOrderList) positionMap.get(areaType);
        

        } else {
    	
        	Object uniqueId = viewer.getUniqueId();
        	Map aMap = (Map) viewerToOrderListsMap.get(uniqueId);
        	if (aMap != null) {
        		aol = (ActionOrderList) aMap.get(areaType);
        	}
        	if (aol == null) {
            	aol = (ActionOrderList) positionMap.get(areaType);    		
        	}
        }
    	
    	return aol;
        
    }    

    /** 
     * Allows the caller to set the order that that the supported actions should display in.  Once set, it can be overriden
     * by passing on a new ActionOrderList for the same area type and viewer.
     * 
     * @param aol list of order that the specified action types should be ordered in.  The list of action types can have objects 
     * in it that are not explicitly action types but sub order lists or a separator between menu sections.
     * @param viewer the viewer the order list applies to, or null for all viewers
     * @param areaType the area type that the order list is set for.
     */
    public void setActionOrderList(ActionOrderList aol, ActionProviderViewInterface viewer, String areaType) {
		
		if (aol != null) {
			
			// Add a hook so that we later know what our area types can be.
			addAreaType(areaType);
			
			// For a new area type addAreaType has just created a default "ROOT_NAME" list; with no
			// viewer it is replaced here.
			if (viewer == null) {
	        	positionMap.put(areaType, aol);
				
			}
			else {
				
				Object uniqueId = viewer.getUniqueId();

				// Obtain a handle to the viewer map for orderlists
				Map aMap = (Map) viewerToOrderListsMap.get(uniqueId);
				// Viewer-specific lists are keyed by the viewer's unique id and then by area type.
				if (aMap == null) {
					aMap = Collections.synchronizedMap(new HashMap(7,1));
					viewerToOrderListsMap.put(uniqueId, aMap);
				}
	        	aMap.put(areaType, aol);
				
			}
		}
		else {
			// A null order list is rejected rather than treated as a removal.
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionOrderList.txt"));
		}
	}
	
    /**
     * Sets a custom action or an override of a default action for the given viewers.
     * If an area is specified, then the action is associated with that area type only.  If an area is not specified,
     * the action is set for all known area types.
     * 
     * @param action the action that should be used.
     * @param viewers the viewers that the action is set for
     * @param area specifies what area this action is valid for.  If the area has values, they will be used to validate
     * against the action filter settings.
     */
	public void setAction(BaseAction action, Collection viewers, Area area) {
		
		Collection areaTypesCollection = null;
		
		// Step 1.  Is the area valid or has a custom setting been specified?
		if (area == null) {
			// Get list of areas that the action should be added to.
			areaTypesCollection = listAreaTypes();
			// With no area the action goes to every known area type. Custom and non-custom actions
			// are both validated against each of them.
			synchronized (areaTypesCollection) {	// concurrent control for now
				Iterator areaTypesIterator = areaTypesCollection.iterator();
				// ensure that all areas in list have registered action type
				while (areaTypesIterator.hasNext()) {
					validateActionRegistration((String) areaTypesIterator.next(), action);
				}
			}
		}
		else {
			// Actions can be set against a single areaType, regardless of whether or not it is a override/custom action
			areaTypesCollection = new Vector(6);
			String areaTypeStr = area.getType();
			areaTypesCollection.add(areaTypeStr);
			validateActionRegistration(areaTypeStr, action);
		}
		
		if (areaTypesCollection != null) {
			synchronized (areaTypesCollection) {		// concurrent control for now
				Iterator areaTypesIterator = areaTypesCollection.iterator();
				while (areaTypesIterator.hasNext()) {
					String areaTypeStr = (String) areaTypesIterator.next();
					Map keysMap = (Map) actions.get(areaTypeStr);
					
					// Step 2.  is this a custom action? or is it to be incorporated into the action map as an override?
					if (action.isCustom()) {
						// Find map for customActions or set if isn't already defined.
						Map customActionTypesMap = (Map) keysMap.get(CUSTOM_ACTION_TYPES);
						if (customActionTypesMap == null) {
							customActionTypesMap = Collections.synchronizedMap(new HashMap(7,1));
							keysMap.put(CUSTOM_ACTION_TYPES, customActionTypesMap);
						}
						// An area built from the type alone carries no values, so the entry gets
						// no area restriction.
						registerCustomAction(action, area == null ? new Area(areaTypeStr) : area, viewers, customActionTypesMap);
		
					}
					else {
						// Overrides attach to the existing default entry, which
						// validateActionRegistration has already required to exist.
						registerOverrideAction(action, area == null ? new Area(areaTypeStr) : area, viewers, (Map) keysMap.get(DEFAULT_ACTION_TYPES));				
					}
						
					// Step 3.  setup for cleanup of actions in case viewer goes away.
					String actionType = action.getActionType();
					// Every viewer is recorded under viewer id, then area type, then action type,
					// so flushViewerReferencesFromSupportClass can later find the custom and
					// override entries that name it. A type is recorded once per area.
					synchronized (viewers) {
						Iterator viewersIterator = viewers.iterator();
						while (viewersIterator.hasNext()) {
							
							ActionProviderViewInterface viewer = (ActionProviderViewInterface) viewersIterator.next();	
							Map removalAreaMap = (Map) customActionRemovalMap.get(viewer.getUniqueId());
							if (removalAreaMap == null) {
								removalAreaMap = Collections.synchronizedMap(new HashMap(7,1));
								customActionRemovalMap.put(viewer.getUniqueId(), removalAreaMap);
							}
							Collection customActionTypes = (Collection) removalAreaMap.get(areaTypeStr);
							if (customActionTypes == null) {
								customActionTypes = new Vector(2);
								removalAreaMap.put(areaTypeStr, customActionTypes);
							}
							
							// Add to existing list if not already there.
							if (!customActionTypes.contains(actionType)) {
								customActionTypes.add(actionType);
							}
						}
					}
				}
			}
		}
	
	}
	

	/**
	 * Registers an action as an override of the default action of the same action type for specific viewers.
	 * The override does not replace the default action.  The default action can still continue to be used
	 * for other viewers.
	 */
	protected void registerOverrideAction(BaseAction action, Area area, Collection viewers, Map actionTypesMap) {
		
		// Get the entry for the specified actionType to add the override to
		String actionType = action.getActionType();
		// Override entries are matched by action identity. Passing the same instance again only
		// adds viewers, while a different instance of the same type becomes a further override,
		// tried after earlier ones.
		ActionEntry actionEntry = (ActionEntry) actionTypesMap.get(actionType);

		// Obtain the collection of overrides - setting within the entry if one needs to be added.
		Collection overridesCollection = actionEntry.getOverrides();
		if (overridesCollection == null) {
			overridesCollection = new Vector(1);
			actionEntry.setOverrides(overridesCollection);
		}

		boolean foundAction = false;
		ActionEntry ae = null;
		synchronized (overridesCollection) { //concurrent access not expected, but ensuring
			// Look for an override entry that already holds this action instance.
			Iterator overrides = overridesCollection.iterator();	
			while (overrides.hasNext()) {
				ae = (ActionEntry) (overrides.next());
				if (ae != null) {
					if (ae.getAction() != null) {
						BaseAction ac = ae.getAction();
						if (ac != null && ac == action)  {
							foundAction = true;
							break;
						}
					}
				
				}
			}
		}

		// Do not attempt to add action to overrides list if already there.
		if (!foundAction) {
			ae = new ActionEntry();
			ae.setAction(action);
			overridesCollection.add(ae);
		}

		Collection areaViewers = ae.getViewers();
		areaViewers = addToCollection(areaViewers, convertToHashCodeCollection(viewers));
		ae.setViewers(areaViewers);
			
		// If the area specified has values set, add it to the entry.
		Collection validAreaValues = area.getValues();
		if (validAreaValues != null && validAreaValues.size() > 0) {
			// The area is stored only when it has values. A later call with an area that has no
			// values leaves an earlier restriction in place.
			ae.setArea(area);
		}
	
	}
	

	protected void registerCustomAction(BaseAction action, Area area, Collection viewers, Map customActionTypesMap) {
		

		// Look for an existing entry for the action type.
		String actionType = action.getActionType();
		// There is one custom entry per action type and area. Setting another action replaces it
		// for all viewers already on the entry, and viewers accumulate across calls.
		ActionEntry customActionEntry = (ActionEntry) customActionTypesMap.get(actionType);
		if (customActionEntry == null) {
			customActionEntry = new ActionEntry();
			customActionTypesMap.put(actionType, customActionEntry);
		}
		// Apply the action to the entry
		customActionEntry.setAction(action);
		
		// Associate the viewers with the entry
		Collection areaViewers = customActionEntry.getViewers();
		areaViewers = addToCollection(areaViewers, convertToHashCodeCollection(viewers));
		customActionEntry.setViewers(areaViewers);

		Collection validAreaValues = area.getValues();
		if (validAreaValues != null && validAreaValues.size() > 0) {
			customActionEntry.setArea(area);
		}
		
		// Add the custom action to the order list of each viewer
		synchronized (viewers) {
			Iterator viewersIterator = viewers.iterator();
			while (viewersIterator.hasNext()) {
				ActionProviderViewInterface viewer = (ActionProviderViewInterface) viewersIterator.next();
				// A viewer without its own order list gets the area's shared list back, so the
				// type is appended to the list every viewer of the area uses.
				ActionOrderList aol = getActionOrderList(viewer, area.getType());
				if (!aol.contains(actionType)) {
					aol.add(actionType);
				}
			}
		}
		
		
	}


    /** 
     * Method that is responsible for returning the list of actions that are supported for the filter state.
     * Caller needs to set up the filter parameters which can have a series of attribute settings.  The map returned
     * by getAreaScopeAttributeMap is set on the filter as attribute "areaScopeAttributeMap" and is used to look up
     * attribute values before the specific lookup methods are called.  This map will be returned to the pool after
     * the action list has been generated.
     * 
     * @param actionFilter the filter describing the current state.  It must supply at least an area type and a viewer.
     * @return ActionList containing the set of actions that are supported for the filter state.  Once the calling 
     * client is done with the objects, the list can be released back to the pool via getActionProvider().returnActionList.  
     * May be null if no actions are supported.
     */
	public synchronized ActionList getActions(ActionSupportFilter actionFilter) {
				
		// ensure filter values are still valid
		validateFilter(actionFilter);
		
		// The filter locale is set before the area-scope map is built, so that map and the
		// attribute lookups see the provider's locale.
		setFilterLocale(actionFilter);

		// Reset the count so that the getNextCount value matches with new action objects
		actionTypeCounter.clear();  
		
		//Obtain and populated a set the dynamic attributes that would be common across multiple actions for the current filter
		Map xmlOrPropertyAttributesMap = getAreaScopeAttributeMap(actionFilter);
		if (xmlOrPropertyAttributesMap != null) {
			try {
				actionFilter.setAttribute("areaScopeAttributeMap", xmlOrPropertyAttributesMap);
			}
			catch (AttributeSetException ase) {
				// do nothing
			}
		}
		
		// The viewer's own order list is preferred and the area's shared list is the fallback.
		// When neither exists the result is null.
		ActionOrderList actionOrderList = getActionOrderList(actionFilter.getViewer(), actionFilter.getAreaType());
		// The pooled area-scope map is returned right after the list is built, yet the filter
		// still holds it as "areaScopeAttributeMap". It must not be read from the filter after
		// this call.
		ActionList tempList = generateActionList(actionFilter, actionOrderList);
		// Return the map back to the pool for other to get use of it.
		ActionProviderMapPool.returnMap(xmlOrPropertyAttributesMap);	
		
		// Set the appropriate style properties of the actionList if needed - by this point, it should be the root actionList.
		if (tempList != null && actionOrderList != null) {
			// Only the "StyleMap" entry of the root render info is copied onto the returned list.
			Map rootAttributesMap = actionOrderList.getRootRenderInfoMap();
			if (rootAttributesMap != null) {
				try {
					tempList.setAttribute("StyleMap", rootAttributesMap.get("StyleMap"));
				}
				catch (AttributeSetException ase) {
					// do nothing
					
				}
			}
		}
		
		return tempList;
		
		
	}

	private void setFilterLocale(ActionSupportFilter filter) {
		
		BaseActionProvider ap = getActionProvider();
		// Without a provider the filter keeps whatever locale it already had.
		if (ap == null) {
			return;  // this should still handle client settings, though we may want to error out of this path.
		}
		filter.setLocale(ap.getLocale());
	}

    public synchronized BaseAction getAction(String actionType, ActionSupportFilter actionFilter) {
    	
    	if (actionType == null) {
    		throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionType.txt"));
    	}
		
		// ensure filter values are still valid
		validateFilter(actionFilter);
		
		setFilterLocale(actionFilter);
				
		// Reset the count so that the getNextCount value matches with new action objects
		actionTypeCounter.clear(); 
		
		//Obtain and populated a set the dynamic attributes that would be common across multiple actions for the current filter
		Map xmlOrPropertyAttributesMap = getAreaScopeAttributeMap(actionFilter);
		if (xmlOrPropertyAttributesMap != null) {
			try {
				actionFilter.setAttribute("areaScopeAttributeMap", xmlOrPropertyAttributesMap);
			}
			catch (AttributeSetException ase) {
				// do nothing
				
			}
		}
		
    	// A single lookup honors only the viewer's visibility. The filter's hidden-actions map is
    	// not consulted here.
    	BaseAction action = null;
    	// Check to see if actionType is visible for viewer
    	if (actionFilter.getViewer().isActionVisible(actionType, actionFilter.getAreaType())) {
	    	action = getAction(actionFilter, actionType, false); 
	    	
    	}
    	
		// Return the map back to the pool for other to get use of it.
		ActionProviderMapPool.returnMap(xmlOrPropertyAttributesMap);	
    	
    	return action;
    	
		
	}
	
	private ActionList generateActionList(ActionSupportFilter filter, ActionOrderList orderList) {
		
		ActionList actionsList = null;
		if (orderList != null) {
			
			boolean poolingOn = filter.isPoolingOn();
			String areaType = filter.getAreaType();
			BaseAction orderListAction = null;
			
			// Determine whether the order list itself is backed by an action
			String orderListActionType = orderList.getActionType();
			if (orderListActionType != null) {
				// When the filter carries a hidden-actions map (action type to the list of area
				// types where it is hidden), it replaces the viewer's isActionVisible check
				// completely. The viewer is asked only when there is no map.
				Map hiddenActionsMap = filter.getHiddenActionsMap();
				if (hiddenActionsMap != null) {
					List hiddenAreasList = (List) hiddenActionsMap.get(orderListActionType);
					if (hiddenAreasList != null) {
						if (hiddenAreasList.contains(areaType)) {
							return null;  // marked as hidden
						}
					}
				} 
				else {
					if (!filter.getViewer().isActionVisible(orderListActionType, areaType)) {
						return null;  // marked as hidden
					}
				}
				
				// An order list backed by an action is dropped when that action resolves to null.
				// When the action is disabled, an empty list carrying its attributes is returned
				// and the children are never generated.
				orderListAction = getAction(filter, orderListActionType, true);
				if (orderListAction == null) {
					return null;  // marked as hidden
				}
				else {
					if (!orderListAction.isEnabled()) {
						ActionList temp = setActionListAttributes(getActionsList(null, poolingOn), orderListAction, filter);
						// Attributes have already been copied into the list, so the order-list
						// action can go back to the provider.
						getActionProvider().returnAction(orderListAction);
						return temp;
					}
				}
			} 
			else {
				// A list with no backing action and no elements yields null rather than an empty
				// list.
				if (orderList.isEmpty()) {
					return null;  // Nothing to do and nothing to add in
				}
			}
	
			int menuIndex = 1;
			
			synchronized (orderList) {
				int size = orderList.size();
				
				for (int j = 0; j < size; j++) {
					Object orderElement = orderList.get(j);
					// Separators are matched by identity with the shared Swing SEPARATOR constant;
					// an equal but different object would not be recognized.
					if (orderElement == com.ralnoro.swing.util.ActionList.SEPARATOR) {
						actionsList = getActionsList(actionsList, poolingOn);
						actionsList.getActions().add(orderElement);
					}
					else if (orderElement instanceof ActionOrderList) {
						ActionOrderList aol = (ActionOrderList) orderElement;
						
						int listCount = 1;
						// The repeat count for a sub order list is asked for the enclosing list's
						// action type, not the sub list's. When the enclosing list has no action
						// type, the sub list is generated once.
						if (this instanceof DynamicActionCountInterface) {
							String actionType = orderList.getActionType();
							if (actionType != null) {
								listCount = ((DynamicActionCountInterface) this).getActionCount(filter, actionType);
							}
						}
						for (int i = 0; i < listCount; i++) {
							// List and action indexes are 1-based, and they stay set on the filter
							// after the loop ends.
							filter.setListIndex(i + 1);
							ActionList temp = generateActionList(filter, aol);   // Recurse here.
							if (temp != null) {
								// An empty sub list is kept only when it is enabled if empty.
								// Otherwise it goes back to the provider's pool and leaves no
								// trace.
								if (!temp.isEmpty()) {
									actionsList = getActionsList(actionsList, poolingOn);
									actionsList.getActions().add(temp);
								}
								else {
									if (aol.isEnabledIfEmpty()) {
										actionsList = getActionsList(actionsList, poolingOn);
										actionsList.getActions().add(temp);
									}
									else {
										getActionProvider().returnActionList(temp);
									}
								}
								
							}
						}
						
					}
					else if (orderElement instanceof String) {
						String actionType = (String) orderElement;
						boolean actionIsVisible = true;
						Map hiddenActionsMap = filter.getHiddenActionsMap();
						if (hiddenActionsMap != null) {
							List hiddenAreasList = (List) hiddenActionsMap.get(actionType);
							if (hiddenAreasList != null) {
								if (hiddenAreasList.contains(areaType)) {
									actionIsVisible = false;  // marked as hidden
								}
								
							}
						}
						else {
							if (!filter.getViewer().isActionVisible(actionType, areaType)) {
								actionIsVisible = false;  // marked as hidden
							}
						}
						
						if (actionIsVisible) {
							// Each visible action type is resolved actionCount times; with a count
							// of zero it contributes nothing.
							int actionCount = 1;
							if (this instanceof DynamicActionCountInterface) {
								actionCount = ((DynamicActionCountInterface) this).getActionCount(filter, actionType);
							}
							for (int i = 0; i < actionCount; i++) {
								filter.setActionIndex(i + 1);
								BaseAction action = getAction(filter, actionType, false);
								if (action != null) {
									actionsList = getActionsList(actionsList, poolingOn);
									actionsList.getActions().add(action);
								}
								
							}
						}

					}
				}
			
				// Set the list name or the order list action attributes on the resulting list.
				if ((actionsList != null && !actionsList.getActions().isEmpty()) || orderList.isEnabledIfEmpty()) {
									
					// An order list that is enabled if empty still produces a list here even when
					// nothing was added.
					if (actionsList == null) {
						actionsList = getActionsList(actionsList, poolingOn);
					}
					// A plain order list names the result from its own name and, except for Swing,
					// gives it an id. An action-backed list takes the action's attributes instead.
					if (orderList.getActionType() == null) {
						actionsList.putValue("Name", orderList.getName());
						if (!filter.isSwing()) {
							actionsList.setId(getActionId(filter, null, orderList.getName()));
						}
					}
					else if (orderListAction != null) {
						setActionListAttributes(actionsList, orderListAction, filter);
					} 
			
				}
			}
			
			// Released only after its attributes have been copied into the list.
			if (orderListAction != null) {
				getActionProvider().returnAction(orderListAction);
			}
			
			
		}
	
		return actionsList;
	}
	
	private ActionList getActionsList(ActionList actionsList, boolean fromPool) {
		
		if (actionsList == null) {
			actionsList = getActionProvider().getActionList(fromPool);
		}
		
		return actionsList;
	}

	private ActionList setActionListAttributes(ActionList actionsList, BaseAction action, ActionSupportFilter filter) {
		
        // Set all the attributes which are listed by the action instance
        List currentDescriptors = action.getCurrentAttributeDescriptors();
        int size = currentDescriptors.size();
        
    	for (int i=0; i < size; i++) {
    		AttributeDescriptorInterface adi = (AttributeDescriptorInterface) currentDescriptors.get(i);

			String name = adi.getName();
    		if (name != null) {
    			Object attrValue = action.getValue(name);
    			if (attrValue != null) {
    				actionsList.putValue(name, attrValue);
    			}
    		}

    	}
    	
    	if (!filter.isSwing()) {
    		actionsList.setId(action.getId());
    	}
    	
		return actionsList;
		
	}

 
	// Can also be used for getting lower level menu's.
	// This method is called for a specific actionType, first finding it in the actions map.  Once found, it determines whether
	// it is to be returned as a default action type, or if it is to be set with overriding properties if the filter matches.
	private BaseAction getAction(ActionSupportFilter filter, String actionType, boolean listType) {
		
		String areaType = filter.getAreaType();
		
		// Look to registered default actions first.  
		Map defaultActionTypes = getActionTypesMap(areaType, true); 
		if (defaultActionTypes != null && defaultActionTypes.containsKey(actionType)) {
			ActionEntry actionEntry = (ActionEntry) defaultActionTypes.get(actionType);
			// Overrides are tried before the default action, and the first override valid for this
			// filter and viewer wins. Custom actions are consulted only when the area has no
			// default entry for the action type at all.
			BaseAction action = getOverrideAction(actionEntry.getOverrides(), filter, listType);
			if (action != null) {
				return action;
			}
			else {
				return getSetAction(actionEntry, filter, listType);
				
			}
		
		}

		// If not found in defaults or overrides, try to find it in the custom actions.
		Map customActionTypes = getActionTypesMap(areaType, false);
	    // A custom map without an entry for this type gives a null entry, and getSetAction returns
	    // null for it.
	    if (customActionTypes != null) {
			ActionEntry actionEntry = (ActionEntry) customActionTypes.get(actionType);
			return getSetAction(actionEntry, filter, listType);
	    }

		return null;
		
	}
	
	/**
	 * Obtains the id for the action, taken from a filters viewerId, the (short) action type or the order list name,
	 * plus an incrementing counter per action type.
	 * 
	 * @param filter the filter currently being used to getAction
	 * @param actionType the action type currently being obtained, or null for an order list
	 * @param orderListName the name of the order list, used when actionType is null
	 * @return the resulting action id
	 */
	protected String getActionId(ActionSupportFilter filter, String actionType, String orderListName) {
		
		// The one buffer is emptied on each call and reused. The id is copied out by toString
		// before the next call can clear it.
		StringBuffer sb = getSmallBuffer();
		if (filter.getViewerId() != null) {
			sb.append(filter.getViewerId());
		}
		
		// Concatenate underscore only if not already leading underscore
		if (actionType == null) {
			// Order-list ids are built from the list name and pass a null action type to the
			// counter.
			sb.append("_");
			if (orderListName != null) {
				sb.append(Strings.replace(orderListName, 0, orderListName.length() - 1, " ", "_"));
			}
		}
		else {
			String shortActionType = (String) actionTypeToShortActionTypeMap.get(actionType);
			if (shortActionType == null) {
				shortActionType = actionType;
			}
			if (!shortActionType.startsWith("_")) {
				sb.append("_");
			}
			sb.append(shortActionType);
		}
		// The per-type counter is cleared at the start of each getActions or getAction call, so
		// ids restart with every list. Viewer id "grid1" and action type "SORT" give "grid1_SORT"
		// plus the counter. If "SORT" is mapped to the short type "_s", they give "grid1_s" plus
		// the counter, because no second underscore is added.
		sb.append(actionTypeCounter.getNextCount(actionType));
		
		return sb.toString();
		
	}
	
	/**
	 * Internal method invoked by the getAction methods so that an Action of a specific type is returned based on
	 * the current filter state.  Returns null if the entry does not apply to the viewer or if the action's status
	 * is not allowed by its return status; a disabled action is returned if the return status allows it.
	 */
	private BaseAction getSetAction(ActionEntry actionEntry, ActionSupportFilter filter, boolean listType) {
		
		
		BaseAction action = null;
		

		if (actionEntry != null) {
			
			
			// Determine if there are certain viewers that the action applies for
			action = actionEntry.getAction();
			
			Collection viewers = actionEntry.getViewers();
			// A null viewer collection means the entry applies to every viewer; default entries
			// never get one. Viewers are held by unique id, so the filter's viewer is compared by
			// getUniqueId and not by instance.
			if (action != null && (viewers == null || viewers.contains(filter.getViewer().getUniqueId()))) {
				
				// Determine if there is an area that may apply, if so, we need to validate it
				int status = ENABLED;
				Area area = actionEntry.getArea();
				if (area != null && action.getActionStrategy() == null) {
					if (!validArea(area, filter)) {
						// The area is checked only for actions without a strategy. When it does
						// not match the filter, the action is dropped unless its return status
						// includes AREA_DISABLED (0x40). If it does, the bit is carried into the
						// status, so the action comes back disabled.
						if ((action.getReturnStatus() & AREA_DISABLED) == 0) {
							return null;  // the area does not apply to return Action
						}
						status |= AREA_DISABLED;  // an area does apply, but is currently not enabled.
					}
				}				


				// Determine the status by passing the filter through the strategy or the command.
				if (action != null && action.getActionStrategy() != null) {
					// A strategy decides the area question itself. It gets the entry's area values
					// through the filter rather than having validArea applied here.
					if (area != null) {
						filter.setValidAreaValues(area.getValues());
						
					}
					status |= action.getActionStrategy().getActionStatus(action, filter);
					
				}
				else {
					status |= getActionStatus(action, filter);
					
				}

				// If status was determined to be disabled,  check if the action's returnStatus would say to return or not. 
				if (status != ENABLED) {
					// An action with any status bit set is returned only if its return status
					// allows every one of those bits. With DISABLED | UNSUPPORTED = 0x90 and a
					// return status of 0x10, the test gives 0x10, which differs from 0x90, so null
					// is returned. A return status of 0x90 or 0xF0 returns the action, disabled.
					if ((status & action.getReturnStatus()) != status) {
						return null;
					}
					
					// Only the instance handed back by the provider is configured from here on,
					// and it is what the caller gets. Pooling follows the filter.
					action = getActionProvider().getAction(action, filter.isPoolingOn()); 
					action.setEnabled(false);
					
				}
				else {
					action = getActionProvider().getAction(action, filter.isPoolingOn()); 
				}

				if (action != null && !filter.isSwing()) {
					action.setId(getActionId(filter, action.getActionType(), null));
				}
				
				// Apply the values to the instance.
				if (action != null && action.getActionStrategy() != null) {
					// If here, set the action from the filter info - note that we have to do this first so filter is used currently
					action.getActionStrategy().setActionAttributes(action, filter);
					
					// allow the support object the ability to also update the action before returning.
					if (getActionProvider() != null) {
						// The strategy sets the attributes before setUpAction runs, so the
						// provider sees the values the strategy produced. The path without a
						// strategy calls setUpAction itself at the end of setActionAttrs.
						getActionProvider().setUpAction(action, filter, action.getCurrentAttributeDescriptors(), listType);
					}
				}
				else {
					// Use common behavior to set the action attributes. Same as above, we have to do this before setUpAction is called.
					setActionAttrs(action, filter, listType);
				}
				
			}
			else {
				action = null;  // not valid for this viewer
			}
			
		}
		
		return action;
		
	}


	/**
	 * Internal method that determines the status of the action for a specific filter state
	 * based on the command of the action.  If there is no command, the action is enabled.
	 * If the command is a CommandSupportedInterface and isSupported(filter) is false, UNSUPPORTED is set.
	 * If the command is a CommandStatusInterface, its command status is added.
	 * 
	 * @param action the current action being processed
	 * @param filter the current filter state being used to obtain action
	 * @return the bitwise status, ENABLED if the action is enabled for the given filter state
	 */
	protected int getActionStatus(BaseAction action, ActionSupportFilter filter) {
		
		// The bits accumulate, so an unsupported command can also report its own status bits.
		int status = ENABLED;
		
		DynamicAttributeCommandInterface command = action.getCommand();
		if (command != null) {
			
			if (command instanceof CommandSupportedInterface) {
				if (!((CommandSupportedInterface) command).isSupported(filter)) {
					status |= UNSUPPORTED;
				}
			}
		 
			// if !supported may still need to get status so
			if (command instanceof CommandStatusInterface) {
				status |= ((CommandStatusInterface) command).getCommandStatus(filter);
			}
			
		}
		
		return status;
	}

	protected boolean isValidAreaType(String areaType) {
		
		Collection c = listAreaTypes();
		if (c.contains(areaType)) {
			return true;
		}
		else {
			return false;
		}
	}

	
	// This method should be invoked in the case where we are reusing the action object and
	// need to just update the attributes before returning.  Only the current attribute descriptors of the action are set.
	protected void setActionAttrs(BaseAction action, ActionSupportFilter filter, boolean listType) {
		
		
		// Obtain the dynamic attributes that are common across multiple actions for the current filter
		Map areaScopeAttributeMap = (Map) filter.getAttribute("areaScopeAttributeMap");
		
		// A non-null map returned here is handed back to ActionProviderMapPool at the end of this
		// method, so an override must not keep a reference to it.
		Map actionScopeAttributeMap = getActionScopeAttributeMap(action.getActionType(), filter);
		
		Map valueDictionary = null;
		
    	List currentDescriptors = action.getCurrentAttributeDescriptors();
    	int numberOfAttributes = currentDescriptors.size();
        
    	for (int i=0; i < numberOfAttributes; i++) {
    		// The DYNAMIC and CUSTOM flags below are compared by identity. Only the shared
    		// Boolean.FALSE instance marks a descriptor as not dynamic, and only Boolean.TRUE
    		// marks it as custom. A missing property (null) means dynamic and not custom.
    		AttributeDescriptorInterface adi = (AttributeDescriptorInterface) currentDescriptors.get(i);
    		
    		
    		// Descriptors flagged as not dynamic are left untouched.
    		if (adi.getSupplementalProperty("DYNAMIC") != Boolean.FALSE) {
    		
	    		String attributeName = adi.getName();

	    		// Custom attributes get their value from getCustomAttributeValue.
	    		if (adi.getSupplementalProperty("CUSTOM") == Boolean.TRUE) {   
	    			Object value = getCustomAttributeValue(attributeName, filter);
	    			if (value != null) {
						action.putValue(attributeName, value);
					}
					else if (adi.isRequired()) {
						// throw some kind of exception here.
					}
	    		}
	    		else {
	
		    		Object currentValue = action.getValue(attributeName);
	
		    		// A string value holding "%" is treated as a template, and its named keys are
		    		// resolved through populateValueDictionary. Any other value goes through the
		    		// plain lookup chain below, with the current value only as the last fallback.
		    		if (currentValue != null && currentValue instanceof String && ((String) currentValue).indexOf("%") >= 0) {
	
						SimpleTemplate template = getSimpleTemplate();
						template.setTemplate((String) currentValue);
				           			
		    			// One pooled dictionary serves every template attribute of this action.
		    			// Keys resolved for an earlier attribute are not looked up again.
		    			if (valueDictionary == null) {
		    				valueDictionary = ActionProviderMapPool.getMap();
		    			}
		    			populateValueDictionary(valueDictionary, areaScopeAttributeMap, actionScopeAttributeMap, 
		    				template.getNameDictionary(), filter, action.getActionType());
		    			
	    				template.setValueDictionary(valueDictionary);
	    				String formattedString = template.format();
	    				
	    				// A template that formats to the empty string clears the attribute by
	    				// storing null instead of "".
	    				action.putValue(attributeName, formattedString.equals("") ? null : formattedString);
		    			
		    		}
		    		else {
		    			// Lookup order: action-scope map, getActionScopeAttribute, area-scope map,
		    			// getAreaScopeAttribute, then getDynamicValue with the current value as
		    			// default. A key present in a map wins even when its value is null,
		    			// because containsKey is tested and not the value.
		    			if (actionScopeAttributeMap  != null && actionScopeAttributeMap.containsKey(attributeName)) {
		    				action.putValue(attributeName, actionScopeAttributeMap.get(attributeName));
		    			}
		    			else {
			    			
			    			Object o = getActionScopeAttribute(action.getActionType(), attributeName, filter); 
		    				if (o == null) {
		    					if (areaScopeAttributeMap!= null && areaScopeAttributeMap.containsKey(attributeName)) {
		    						o = areaScopeAttributeMap.get(attributeName);
		    					}
		    					else {
									o = getAreaScopeAttribute(attributeName, filter);
			    					if (o == null) {
			    						o = getDynamicValue(attributeName, filter, currentValue);
			    					}
			    				}
		    				}
		    				
		    				if (o != null) {
		    					action.putValue(attributeName, o);
		    				}
		    			}
		    		}
	    		}
    		}
    	}
    	
    	// Both pooled maps go back to the pool before setUpAction runs, so neither may be read
    	// from setUpAction.
    	if (actionScopeAttributeMap != null) {
    		ActionProviderMapPool.returnMap(actionScopeAttributeMap);
    	}
    	if (valueDictionary  != null) {
    		ActionProviderMapPool.returnMap(valueDictionary);
    	}
    	
    	// allow the support object the ability to also update the action before returning.
    	if (getActionProvider() != null) {
    		getActionProvider().setUpAction(action, filter, currentDescriptors, listType);
    	}
	}

	// Fills the value dictionary with the values for the template keys that are not yet present.
	private void populateValueDictionary(Map valueDictionary, Map areaScopeAttributeMap, 
		Map actionScopeAttributeMap, Map neededKeys, ActionSupportFilter filter, String actionType) {
	
		if (neededKeys == null) {
			return;
		}
		
		Set keys = neededKeys.keySet();
		if (keys == null) {
			return;
		}
		Iterator iterator = keys.iterator();
		while (iterator.hasNext()) {
			String neededKey = (String) iterator.next();
			if (!valueDictionary.containsKey(neededKey)) {
				if (actionScopeAttributeMap  != null && actionScopeAttributeMap.containsKey(neededKey)) {
		    		valueDictionary.put(neededKey, actionScopeAttributeMap.get(neededKey));
	    		}
	    		else {
	    			
		    		Object o = getActionScopeAttribute(actionType, neededKey, filter); 
		    		if (o == null) {
		    			if (areaScopeAttributeMap != null && areaScopeAttributeMap.containsKey(neededKey)) {
		    				o = areaScopeAttributeMap.get(neededKey);
		    			}
		    			else {
							o = getAreaScopeAttribute(neededKey, filter);
			    			if (o == null) {
			    				o = getDynamicValue(neededKey, filter, null);
			    			}
			    		}
		    		}
		    		if (o != null) {
						valueDictionary.put(neededKey, o);												
					}

				}
			}
		}
	}

	/**
	 * Given an attributeName, this method can be overriden to provide a value that is common to the area.
	 */
	protected Object getAreaScopeAttribute(String attributeName, ActionSupportFilter filter) {
		
		return null;
	}
	
	/**
	 * Given an actionType and attributeName, this method can be overriden to provide a value that is specific to the action type.
	 */
	protected Object getActionScopeAttribute(String actionType, String attributeName, ActionSupportFilter filter) {
		
		return null;
	}
	
	/**
	 * Method allows for a Map to set per filter set of values for an action type.  Keys that are needed and not
	 * set will then be looked up via the standard lookup methods.
	 * 
	 */
	protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter filter) {
		
		return null;
	}
	
	/**
	 * Method called by the public getActions and getAction methods that is responsible for initializing a Map with dynamic values that 
	 * are common to multiple attribute lookups before the actual getAction calls are made.
	 */
	protected abstract Map getAreaScopeAttributeMap(ActionSupportFilter filter);
	


	
	/**
	 * Allows for custom processing of an attributeName value within an action instance.
	 * 
	 * This method gets called in the case where the action attribute has been flagged as custom.
	 * Does not need to be overriden if not used.
	 *
	 * @param attributeName the name of the attribute that is being requested
	 * @param filter the filter that will be used to obtain the action value
	 */
	protected Object getCustomAttributeValue(String attributeName, ActionSupportFilter filter) {

		return null;

	}

	
	/**
	 * Returns the list of area types that are currently configured and supported by this class.  The order of the areas
	 * is not guaranteed; it is determined by the HashMap keySet.
	 * 
	 * @return list of areas currently known to the class.  The set is a copy of the
     * available areas so anything done to this set will not be reflected in the areas known by the support class.
	 */
	public Collection listAreaTypes() {
		// The copy is not backed by the map, so changes to it do not register areas.
		return new HashSet(actions.keySet());
	}
	

	/** 
     * Method to obtain all the types of actions, default and custom, for a given area type.  
     * The list is a copy of the action types maps maintained by the support class and anything that 
     * is done to the collection will not be reflected in the support class.
     * 
     * @param areaType the type of the area, to qualify what kinds of actions may be used within the area
     * @return all of the action types that are supported for the area type specified.
     * If the area type is not known (listAreaTypes), an empty collection will be returned.
	 * 
	 */
	public Collection listActionTypes(String areaType) {
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}
		Map defaultActionTypesMap = getActionTypesMap(areaType, true);  // default actions
		Map customActionTypesMap = getActionTypesMap(areaType, false);  // custom actions
		
		// Unknown areas and areas without any types both give an empty set. Every result is a
		// copy.
		if (defaultActionTypesMap == null && customActionTypesMap == null) {
			return new HashSet(0);
		} 
		else if (customActionTypesMap == null && defaultActionTypesMap != null){
		
			return new HashSet(defaultActionTypesMap.keySet());  //ensure a copy is returned.
		}
		else if (defaultActionTypesMap ==  null && customActionTypesMap != null){
			
			return new HashSet(customActionTypesMap.keySet());  //ensure a copy is returned.
		}
		else {
			Set baseKeySet = defaultActionTypesMap.keySet();
			if (baseKeySet != null) {
				return mergeSets(baseKeySet, customActionTypesMap.keySet());
			}
			else{
			
				return new HashSet(customActionTypesMap.keySet());  //ensure a copy is returned.
			}
		}
	}
	
	/**
	 * Private method used internally by the support class to combine two collections into a single HashSet with all the 
	 * entries from both, but not duplicates.
	 */
	private Set mergeSets(Set first, Set second) {
		
		if (first == null && second == null) {
			return new HashSet(0);
		}
		if (first == null) {
			return new HashSet(second);
		}	
		if (second == null) {
			return new HashSet(first);
		}
		
		HashSet set = new HashSet(first);
		set.addAll(second);
		return set;
	}
	
	private Collection addToCollection(Collection originalCollection, Vector collectionToAdd) {
		
		// When the original is null the added vector itself becomes the stored collection.
		if (originalCollection == null && collectionToAdd == null) {
			return new Vector();
		}
		if (originalCollection == null) {
			return collectionToAdd;
		}
		if (collectionToAdd == null) {
			return originalCollection;
		}
		
		int size = collectionToAdd.size();
		for (int i=0; i < size; i++) {
			Object obj = collectionToAdd.get(i);
			if (!originalCollection.contains(obj)) {
				originalCollection.add(obj);
			}
		}
		return originalCollection;	
	}		
		
	/**
	 * Registers the area type in the actions Map - this will create the defaultActionTypes map and a
	 * default ActionOrderList if the areaType is new to the support class.
	 * 
	 * This is a utility method for internal support classes to call when they are registering actions.
	 * 
	 * @param areaType the key that identifies the view object in terms of where it lives
	 * @return the map of default action types for the area type
	 */
	protected Map addAreaType(String areaType) {
		
		if (areaType != null) {
			// Each area type is a key to a map with up to two keys, holding:
			// -- DEFAULT_ACTION_TYPES - holds a map of the default action types & override values for this set
			// -- CUSTOM_ACTION_TYPES - holds a map of the custom actions that are applicable for this area type
			Map keysMap = (Map) actions.get(areaType);
			// Only the default map is created with the area; the custom map is added by setAction
			// on first use.
			if (keysMap == null) {  // is new areaType to the support class
				keysMap = Collections.synchronizedMap(new HashMap(3,1));
				keysMap.put(DEFAULT_ACTION_TYPES, Collections.synchronizedMap(new HashMap(7, 1)));
				actions.put(areaType, keysMap);
				
				// Add a default ActionOrderList for the areaType if there isn't already one 
				ActionOrderList aol = getActionOrderList(null, areaType);
				if (aol == null) {
					// A default list is created only for a new area type, and only when none was
					// already set for it.
					aol = new ActionOrderList("ROOT_NAME");
					positionMap.put(areaType, aol);
				}
			}
			
			return (Map) keysMap.get(DEFAULT_ACTION_TYPES);
		}
		else {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}
	}

	/**
	 * Private method used to add an action type for a specific area, both to the default action types map
	 * and to the area's order list.
	 * 
	 * @param areaType the key that identifies the view object in terms of where it lives
	 * @param actionType specific action that is used for the given area
	 * 
	 * @return a map with areaType and action type added to it, awaiting associated action object.
	 */
	private Map addAreaToActionAssociation(String areaType, String actionType) {
		
		
		// Add to the Actions map. This will also add the order list
		Map defaultActionTypesMap = addAreaType(areaType);

		// Reserve the entry for the action type until the action is set.
		if (!defaultActionTypesMap.containsKey(actionType)) {
			// A null value reserves the type in the area until the entry is filled in.
			// addDefaultAction replaces it straight away.
			defaultActionTypesMap.put(actionType, null);
		}
			
		ActionOrderList aol = getActionOrderList(null, areaType);
		if (!aol.contains(actionType)) {
			aol.add(actionType);
		}

		return defaultActionTypesMap;

	}


	
	private Map removeAreaToActionAssociation(String areaType, String actionType) {
		
		Map defaultActionTypesMap = null;
		
		Map keysMap = (Map) actions.get(areaType);
		if (keysMap != null) {
			
			defaultActionTypesMap = (Map) keysMap.get(DEFAULT_ACTION_TYPES);
			if (defaultActionTypesMap != null && defaultActionTypesMap.containsKey(actionType)) {
				defaultActionTypesMap.remove(actionType);
			}
				
			// The area exists here, so addAreaType has given it a shared list. Viewer-specific
			// lists keep the type.
			ActionOrderList aol = getActionOrderList(null, areaType);
			if (aol.contains(actionType)) {
				aol.remove(actionType);
			}
		}
		
		return defaultActionTypesMap;
		
	}

    /**
     * protected internal method to register action defaults with the support class.  
     * 
     * @param action the action that should be used.  Must always be non-NULL.
     * @param areaType specifies what area this action is valid for. Must always be non-NULL.
     */
	protected void addDefaultAction(BaseAction action, String areaType) {
		
		String actionType = null;
		
		// Step 1:  Ensure action is non-null.
		if (action == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAction.txt"));
		}

		// Step 2: Ensure areaTYpe is non-null.
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}

		// Step 3: ensure action contains an actionType.
		actionType = action.getActionType();
		if (actionType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionTypeInvalid.txt"));
		}

		// Ensure the isCustom field is set to false - we are doing a add default action which is not custom
		action.setCustom(false);
		
		// Step 4. Register the action type with the area type; in order to add an override later,
		// there has to be an entry here.
		Map defaultActionTypesMap = addAreaToActionAssociation(areaType, actionType);

		// After addAreaToActionAssociation the map always holds at least this type, so the size
		// test always passes.
		if (defaultActionTypesMap != null && defaultActionTypesMap.size() > 0) {
			ActionEntry actionEntry = (ActionEntry) defaultActionTypesMap.get(actionType);
			if (actionEntry != null) {
				// if Registered already, just set the action
				actionEntry.setAction(action);
			}
			else {
				actionEntry = new ActionEntry();
				actionEntry.setAction(action);
				defaultActionTypesMap.put(actionType, actionEntry);
			}
		}
		
	}
	
	protected void removeDefaultAction(String actionType, String areaType) {
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}
		if (actionType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionTypeInvalid.txt"));
		}

		removeAreaToActionAssociation(areaType, actionType);
	}

	
	// OVERRIDES COLLECTION IS A COLLECTION OF ACTIONENTRY's that themselves contain Areas.
	protected BaseAction getOverrideAction(Collection overrides, ActionSupportFilter actionFilter, boolean listType) {
		
		// If overrides is non-null, then it is a list of ActionEntry's that have
		// override actions and must be validated
		if (overrides != null) {
			synchronized (overrides) {
				// Return the first override that is valid for the current filter.
				Iterator typeIterator = overrides.iterator();
				while (typeIterator.hasNext()) {
					ActionEntry ae = (ActionEntry) (typeIterator.next());
					BaseAction action = getSetAction(ae, actionFilter, listType);
					if (action != null) {
						return action;
					}
				}
			}

		}
		
		return null;
	}

	
	/**
	 * Internal method that is used to allow for classes that extend BaseActionProviderSupport to validate if a action registration
	 * is a valid request.  This can be overriden to add specific customized checks and tests, but the default implementation
	 * ensures that if not a custom action, that a default action has been registered for the specific area.
	 * 
	 * @param areaType the areatype should exist in the first level of the default actions map
	 * @param action the action that was requested to be set
	 */
	protected void validateActionRegistration(String areaType, BaseAction action) {		
		
		String actionType = null;
		
		// Step 1:  Ensure that area types have been defined.
		if (actions.size() <= 0) {
			// No area type has been registered at all.
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "noAreaTypesDefined.txt"));
		}

		// Step 2: Ensure areaTYpe is non-null.
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}

		// Step 3:  Ensure action is non-null.
		if (action == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAction.txt"));
		}

		// Step 4: ensure action contains an actionType.
		actionType = action.getActionType();
		if (actionType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullActionTypeInvalid.txt"));
		}

		
		
		// Step 5. Ensure the area type is known in the first level of the map.
		Map	keysMap = (Map) actions.get(areaType);
		if (keysMap == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
		}
		
		// Step 6. determine if it is action is being registered as a custom action for the specified areaType.
		if (!action.isCustom()) {  // if not, then there must exist a existing map.
			// Custom actions need only a known area, while overrides also need a registered
			// default of the same action type.
			Map defaultActionTypesMap = (Map) keysMap.get(DEFAULT_ACTION_TYPES);
			if (defaultActionTypesMap == null || defaultActionTypesMap.size() <= 0) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "noDefaultTypeMatchingOverride.txt"));
			}

			// Step 7. if here, ensure that the map for the action has an action type that is currently registered
			if (!defaultActionTypesMap.containsKey(actionType)) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "noDefaultTypeMatchingOverride.txt"));
			}
		}
		
	}
	

	/**
	 * Protected method called ensure that filter being used is valid before proceeding to perform the action look up 
	 * logic.  Finds the public field for the areaType given by the filter in the subclass that is associated
	 * with the current instance.  If it cannot be determined if it is a valid area type this way, then this 
	 * method should be overriden.
	 * 
	 * @throws IllegalArgumentException if the filter is in some fashion not supported.
	 */
	protected void validateFilter(ActionSupportFilter filter) {
		
		String areaType = null;
		
		if (filter == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullFilter.txt"));
		}
			
		areaType = filter.getAreaType();
		if (areaType == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullAreaType.txt"));
		}
		else {
			// The area type must be the name of a public field, inherited ones included, of the
			// runtime class. The field's value is not compared. For example, "NON_SPECIFIC_AREA"
			// passes on every subclass because this class declares a public constant of that name.
			try {
				// The area type must name a public field of the support class.
				if (getClass().getField(areaType) == null) {
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
				}
			}
			catch (NoSuchFieldException nsfe) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
			}
			catch (SecurityException cse) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
			}
		}
		
		// Check filter attributes that are expected to be set.
		if (filter.getViewer() == null) {
			// Every lookup path reads the viewer for visibility and viewer matching, so a filter
			// without one is rejected here.
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));
		}
		
	}
	
	public ActionList getDefaultActions(String areaType) {

      	// Actions come in HashMap key order, not in order-list order.
      	ActionList actionList = new ActionList();
      	Map defaultActionTypes = getActionTypesMap(areaType, true); 
      	if (defaultActionTypes != null && defaultActionTypes.size() > 0) {
      		List actions = actionList.getActions();
	      	// Iterating a synchronized map's key set needs the map's own lock; the wrapper does
	      	// not hold it across the loop.
	      	synchronized (defaultActionTypes) {
	    		Iterator iterator = defaultActionTypes.keySet().iterator();
	    		while (iterator.hasNext()) {
		      		String key = (String) iterator.next();
		      		BaseAction action = ((ActionEntry) defaultActionTypes.get(key)).getAction();
		      		actions.add(action);     
	      		
	      		}
		      	
				
				return actionList;
	      	}
      	}
      	
		return actionList;
		
	}

	public Collection listDefaultActions(String areaType) {

      	ArrayList actionList = new ArrayList(15);
      	Map defaultActionTypes = getActionTypesMap(areaType, true); 
      	if (defaultActionTypes != null && defaultActionTypes.size() > 0) {
	      	synchronized (defaultActionTypes) {
	    		Iterator iterator = defaultActionTypes.keySet().iterator();
	    		while (iterator.hasNext()) {
		      		BaseAction action = ((ActionEntry) defaultActionTypes.get(iterator.next())).getAction();
		      		actionList.add(action);     
	      		}
		      	
				
				return actionList;
	      	}
      	}
      	
		return actionList;
		
	}
	

    /**
     * Internal method that is invoked to convert a collection of viewers into a Vector of the unique ids
     * of the viewers.
     */
	private Vector convertToHashCodeCollection(Collection viewers) {

		synchronized (viewers) {
			// The vector grows by one element at a time.
			Vector hashCodeCollection = new Vector(viewers.size() + 1, 1);
			Iterator iterator = viewers.iterator();
			while (iterator.hasNext()) {
				hashCodeCollection.add(((ActionProviderViewInterface) iterator.next()).getUniqueId());
			}
			return hashCodeCollection;
		}
	}
	
	public void setLocale(Locale loc) {
		
		this.locale = loc;
	}
	
	public Locale getLocale() {
		
		// With no locale set, the JVM default is returned on each call, so later changes to the
		// default are followed.
		if (locale == null) {
			return Locale.getDefault();
		}
		else {
			return locale;
		}
	}

	/**
     * Resets the support class:
     * 
     * - Clears all viewer specific action order lists.
	 * - Clears the tracking of actions set for viewers and all registered custom actions.  
	 * 
     */
	public void reset() {

		// Clear the entire set of collections for viewers.
		viewerToOrderListsMap.clear();

		// Clear registered custom actions and and tracking of those that have pointers from the viewers
		customActionRemovalMap.clear();

		// Overrides held in default entries are kept, and custom types already appended to the
		// shared order lists stay in them.
		Iterator iterator = actions.values().iterator();
   		while (iterator.hasNext()) {
   			Map keysMap = (Map) iterator.next();
   			Map customActionMap = (Map) keysMap.get(CUSTOM_ACTION_TYPES);
   			if (customActionMap != null) {
   				customActionMap.clear();
   			}
   		}
		
	}
	
	/**
	 * Method invoked by the owning object that will allow for all of the references to it to be flushed from the support class.
	 */
	public void flushViewerReferencesFromSupportClass(ActionProviderViewInterface viewer) {
		
		if (viewer == null) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));
		}
		
		// Remove the viewer specific order lists.
		Object uniqueId = viewer.getUniqueId();
		// The viewer's own order lists are dropped whole, custom types included.
		if (viewerToOrderListsMap.containsKey(uniqueId)) {
			viewerToOrderListsMap.remove(uniqueId);
		}
		

		// Use internal tracking list of areas and actions to ensure proper clean up of dangling pointers referenced by this controls.
		Map removalAreaMap = (Map) customActionRemovalMap.get(uniqueId);
		if (removalAreaMap != null) {
			
			synchronized (removalAreaMap) {	// non-expected case, but control just in case
				Iterator areaKeyIterator = removalAreaMap.keySet().iterator();
				while (areaKeyIterator.hasNext()) {
					String areaKey = (String) areaKeyIterator.next();
					
					// For each area type, remove this viewer from the custom and override entries, removing
					// the entries that are no longer used by any viewer.
					Map keysMap = (Map) actions.get(areaKey);
					// The area may have been removed since it was recorded; such areas are
					// skipped.
					if (keysMap == null) {
						continue;
					}
					Map customActionTypesMap = (Map) keysMap.get(CUSTOM_ACTION_TYPES);
					Map defaultActionTypesMap = (Map) keysMap.get(DEFAULT_ACTION_TYPES);
					
					Collection actionTypes = (Collection) removalAreaMap.get(areaKey);
					if (actionTypes != null) {
	
						Iterator actionKeyIterator = actionTypes.iterator();
						while (actionKeyIterator.hasNext()) {
							String actionKey = (String) actionKeyIterator.next();
	
							if (customActionTypesMap != null) {
								ActionEntry ae = (ActionEntry) customActionTypesMap.get(actionKey);
								if (ae != null) {
									Collection viewers = ae.getViewers();
									if (viewers != null) {
										viewers.remove(uniqueId);
										// A custom entry is removed once no viewer refers to it.
										// Overrides are removed in the same way, through the
										// iterator so the loop is not disturbed.
										if (viewers.size() == 0) {
											customActionTypesMap.remove(actionKey);
										}							
									}
								}
							}
							if (defaultActionTypesMap != null) {
								ActionEntry ae = (ActionEntry) defaultActionTypesMap.get(actionKey);
								if (ae != null) {
									Collection overrides = ae.getOverrides();
									if (overrides != null) {
										Iterator overrideIterator = overrides.iterator();
										while (overrideIterator.hasNext()) {
											ActionEntry oe = (ActionEntry) overrideIterator.next();
											if (oe != null) {
												Collection viewers = oe.getViewers();
												if (viewers != null) {
													viewers.remove(uniqueId);
													if (viewers.size() == 0) {
														overrideIterator.remove();
													}							
												}
											}
										}
									}
								}
							}						
						}
					}
				}
			}
			
			
			// The tracking entry goes only after every recorded area has been handled.
			customActionRemovalMap.remove(uniqueId);
		}
		

		
	}

	/**
	 * Convenience method that is used to retrieve the actionTypes map for the specified areaType and of the specified
	 * type.  Returns null if there is no such map or it is empty.
	 */
	protected Map getActionTypesMap(String areaType, boolean defaultActionTypes) {
		
		Map actionTypes = (Map) actions.get(areaType);
		if (actionTypes == null) {
			return null;
		}
		actionTypes = (Map) actionTypes.get(defaultActionTypes ? DEFAULT_ACTION_TYPES : CUSTOM_ACTION_TYPES);
		// An empty map is reported as null, so callers treat an empty area and a missing area
		// alike.
		if (actionTypes == null || actionTypes.size() <= 0) {
			return null;
		}
		else {
			return actionTypes;
		}
		
	}
	
	/**
	 * Convenience method to obtain the default action for a given areaType and actionType.  
	 * 
	 * @return action  may return null
	 */
	public BaseAction getDefaultAction(String areaType, String actionType) {
		
		Map defaultActionTypesMap = getActionTypesMap(areaType, true);
		if (defaultActionTypesMap != null) {
			ActionEntry ae = (ActionEntry) defaultActionTypesMap.get(actionType);
			if (ae != null) {
				return ae.getAction();
			}
		}
		return null;
	}

	/**
	 * Builds an ActionCache holding one action list for each set of dynamic filter attributes in the given cache.
	 * 
	 * @param cache the area filter cache describing the filter and its dynamic attribute sets
	 */
	public ActionCache getActionCache(AreaFilterCache cache) {
		
		validateFilter(cache);

		ActionCache actionCache = new ActionCache();
		
		// Setup a filter to pass in the with dynamic values that do not change so it is stored outside of the loop.
		ActionSupportFilter filter = new ActionSupportFilter(cache.getActionSupportType(), cache.getAreaType(), cache.getViewer());
		filter.setDelay(cache.getDelay());
		
		// Invoke cache for each of the dynamic attribute sets
		int numberOfDynamicAttrMaps = cache.size();
		for (int i=0; i < numberOfDynamicAttrMaps; i++) {
			Map dynamicAttrMap = cache.getDynamicFilterAttributes(i);
			if (dynamicAttrMap != null) {
				// ensure that concurrent access to this map isn't allowed during filter population
				synchronized (dynamicAttrMap) {
					Iterator iterator = dynamicAttrMap.keySet().iterator();
					while (iterator.hasNext()) {
						String attrName = (String) iterator.next();
						try {
							// The same filter is reused for every set, so attributes from an
							// earlier set stay unless a later set sets them again.
							filter.setAttribute(attrName, dynamicAttrMap.get(attrName));
						}
						catch (AttributeSetException ase) {
							// should not be hit
						}
					}
				}
			}
			// There is one list per attribute set, in set order; a null list is still added.
			ActionList al = this.getActions(filter);
			actionCache.add(al);
		}
		return actionCache;
	}

	
	private SimpleTemplate getSimpleTemplate() {
		if (this.simpleTemplate == null) {
			this.simpleTemplate = new SimpleTemplate();
		}
		return this.simpleTemplate;
	}

	public void setActionProvider(BaseActionProvider actionProvider) {
		this.actionProvider = actionProvider;
		
	}
	
	/**
	 * Returns the action provider used by this support class.  Could be null.
	 * 
	 * @return the actionProvider that this class as set via setActionProvider
	 */
	public BaseActionProvider getActionProvider() {
		return this.actionProvider;
	}
	
	
	

	
	/**
	 * Initializes the support class; implemented by subclasses.
	 */
	public abstract void initialize();
	

	/**
	 * Checks to determine if the area for the entry is valid for the current filter state.
	 * 
	 * @param area the area that has been associated with the action
	 * @param filter the filter containing the current areas value list
	 * @return true if the area is valid for the state, otherwise false.
	 */	
	protected abstract boolean validArea(Area area, ActionSupportFilter filter);


	/**
	 * Create a new instance of the action indicated by the registered actionType, areaType
	 * @param actionType the action type of the new action
	 * @param areaType the area type of the new action
	 * @return a new instance of the action. This should be the typical behavior an not a pooled action.
	 */
	public abstract BaseAction newActionInstance(String actionType, String areaType);
	
	
	protected Object getDynamicValue(String valueName, ActionSupportFilter filter, Object defaultValue) {

		Object returnValue = null;
		
		// <Attribute, Method/MethodClass>
		DynamicValueInfo valueInfo = getDynamicValueInfo(filter.getAreaType(), valueName);
		if (valueInfo != null) {
			// Filter values are read from the filter attribute named by the alias, or by the value
			// name itself when no alias was given.
			if (valueInfo.isFilterValue()) {
				String filterAlias = valueInfo.getFilterAlias();
				returnValue = filter.getAttribute((filterAlias != null ? filterAlias : valueName));			
			}
			else {
				try {
					// The method was resolved with a single ActionSupportFilter parameter, so
					// getArgumentObjectArray must supply exactly that one argument. When the
					// registered object is a Class, the Class itself is the target, which
					// Method.invoke ignores only for static methods.
					returnValue = valueInfo.getValueMethod().invoke(valueInfo.getValueObject(), filter.getArgumentObjectArray());
				}
				catch (IllegalAccessException iae) {
					System.out.println("BaseActionProviderSupport: getDynamicValue(): IllegalAccessException, this = " + this + ", attribute = " + valueName);
				}
				catch (InvocationTargetException ite) {
					System.out.println("BaseActionProviderSupport: getDynamicValue(): InvocationTargetException, this = " + this + ", attribute = " + valueName);
				}
			}
		}
		// A null result falls back to the default value unless the value was registered with
		// nullValid true. Failed reflective calls also end here, because they leave returnValue
		// null.
		if (returnValue == null) {
			if (!isNullValid(filter.getAreaType(), valueName)) {
				returnValue = defaultValue;
			}
		}
		
		return returnValue;
	}
	
	private DynamicValueInfo getDynamicValueInfo(String areaType, String valueName) {
		
		Map areaAttributeInfos = (Map) attributeInfos.get(areaType);
		if (areaAttributeInfos == null) {
			return null;
		}
		return (DynamicValueInfo) areaAttributeInfos.get(valueName);
		
		
		
	}
	/**
	 * If method name is non-null, then this provides the dynamic mechanism for setting the method to be called via reflection
	 * to look up the dynamic value on type methodObject.  The method takes an ActionSupportFilter argument.
	 * 
	 * If method name is null, then this provides the mechanism for obtaining the appropriate value that was set at the filter via filterAlias.
	 */
	protected void addDynamicValueInfo(String areaType, String valueName, String methodName, Object methodObject, String filterAlias, boolean nullValid) {
		
		Map areaAttributeInfos = (Map) attributeInfos.get(areaType);
		if (areaAttributeInfos == null) {
			areaAttributeInfos = Collections.synchronizedMap(new HashMap(31));
			attributeInfos.put(areaType, areaAttributeInfos);
		}
		
		try {
			DynamicValueInfo valueInfo = new DynamicValueInfo();
			valueInfo.setValueName(valueName);
			valueInfo.setNullValid(nullValid);
			if (methodName == null) {
				valueInfo.setFilterValue(true);
				valueInfo.setFilterAlias(filterAlias);
			}
			else {
				valueInfo.setValueObject(methodObject);
				
				// A Class argument means the method is looked up on that class itself, not on
				// java.lang.Class.
				if (methodObject instanceof Class) {
					valueInfo.setValueMethod( ((Class) methodObject).getMethod(methodName, getAttributeMethodsArgType()));
				}
				else {
					valueInfo.setValueMethod(methodObject.getClass().getMethod(methodName, getAttributeMethodsArgType()));
				}
			}
			
			synchronized (areaAttributeInfos) {
				areaAttributeInfos.put(valueName, valueInfo);
			}
		}
		catch (NoSuchMethodException nsme) {
			// On a lookup failure nothing is stored for the value name. getDynamicValue then
			// returns the default and isNullValid is false.
			System.out.println("BAS: addAttributeMethod(): NoSuchMethodException, method = " + methodName);
		}
	}

	private boolean isNullValid(String areaType, String valueName) {
		
		DynamicValueInfo valueInfo = getDynamicValueInfo(areaType, valueName);
		if (valueInfo == null) {
			return false;
		}
		return valueInfo.isNullValid();
	}

	/**
	 * Internal method used when looking up the dynamic value methods: the argument types, a single ActionSupportFilter.
	 */
	private Class[] getAttributeMethodsArgType() {
		
		if (attributeMethodsArgType == null) {
			attributeMethodsArgType = new Class[1];
			// The filter class is resolved once and cached in a static field shared by all
			// instances.
			attributeMethodsArgType[0] = (actionSupportFilterClass == null ? (actionSupportFilterClass = classForName("com.ralnoro.actionprovider.ActionSupportFilter")) : actionSupportFilterClass);
		}
		return attributeMethodsArgType;
		
	}

	private StringBuffer getSmallBuffer() {
		if (smallBuffer == null) {
			smallBuffer = new StringBuffer();
		}
		else {
			smallBuffer.setLength(0);
		}
		return smallBuffer;
	}
	
    static Class actionSupportFilterClass;
	
    static Class classForName(String className) {
    	try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class turns into an unchecked error, so callers do not handle it as a
			// checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
