package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

import java.util.Date;

/**
 * Mutable version of the DateDefinitionV3Interface.
 */
@SASScope
public interface MutableDateDefinitionV3Interface extends MutableDateDefinitionV2Interface {
    /**
     * Sets the minimum value of the range of allowed dates.
     * @param minMin the lowest allowed date
     */
    public void setMinMin( Date minMin );

    /**
     * Sets the maximum value of the range of allowed dates.
     * @param maxMax the highest allowed date
     */
    public void setMaxMax( Date maxMax );
}
