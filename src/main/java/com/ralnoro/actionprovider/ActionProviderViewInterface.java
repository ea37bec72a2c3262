package com.ralnoro.actionprovider;

/**
 * A viewer that shows the actions of an action provider.
 */
public interface ActionProviderViewInterface {

    /** The support type of the viewer, a key of the provider's supports (such as "OLAP_TABLEVIEW_SUPPORT"). */
    String getActionSupportType();

    /** Identifies the viewer to the supports, which keep its custom actions and order lists under it. */
    Object getUniqueId();

    /** Whether the viewer shows actions of the type in the area. */
    boolean isActionVisible(String actionType, String areaType);
}
