package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionSupportFilter;

/**
 * A support that repeats an action type (or an order list) a number of times that depends on the
 * filter state.
 */
public interface DynamicActionCountInterface {

    int getActionCount(ActionSupportFilter filter, String actionType);
}
