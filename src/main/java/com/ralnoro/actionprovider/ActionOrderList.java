package com.ralnoro.actionprovider;

import java.util.Map;
import java.util.Vector;

/**
 * The order of the actions of an area: action types (Strings), nested order lists (sub-menus) and
 * com.ralnoro.swing.util.ActionList.SEPARATOR. A nested list may stand for an action (its action
 * type), whose values then label the sub-menu.
 */
public class ActionOrderList extends Vector {

    private String name;
    private String actionType;
    private boolean enabledIfEmpty;
    private Map rootRenderInfoMap;

    public ActionOrderList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /** Whether the list is kept (as an empty sub-menu) when none of its actions apply. */
    public boolean isEnabledIfEmpty() {
        return enabledIfEmpty;
    }

    public void setEnabledIfEmpty(boolean enabledIfEmpty) {
        this.enabledIfEmpty = enabledIfEmpty;
    }

    /** How the root list is drawn; its "StyleMap" is copied onto the action lists made from it. */
    public Map getRootRenderInfoMap() {
        return rootRenderInfoMap;
    }

    public void setRootRenderInfoMap(Map rootRenderInfoMap) {
        this.rootRenderInfoMap = rootRenderInfoMap;
    }
}
