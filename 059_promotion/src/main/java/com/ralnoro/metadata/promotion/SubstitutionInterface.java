package com.ralnoro.metadata.promotion;

import java.util.Collection;

/**
 * A value to replace during import, together with the promotion items and property values it
 * affects. Options such as OPTION_PERFORM_VALIDATION are read back with getOption, which returns
 * null when they are unset.
 */
public interface SubstitutionInterface {

    /**
     * Option associated with the setOption() and getOption() methods that
     * specifies whether to validate the substitution. The value is a Boolean
     * object.
     */
    public static final int OPTION_PERFORM_VALIDATION = 1;

    /*
     * Returns the original source value that will be substituted
     */
    public String getSourceValue();

    /*
     * Returns the value to be substituted.
     */
    public String getTargetValue();

    /*
     * Sets the value to be substituted.
     */
    public void setTargetValue(String value);

    /**
     * Returns the context value associated with this parameter substitution or
     * null if no context value has been associated with this parameter
     * substitution. Context values are used when multiple objects in a tree
     * refer to different values and we'd like to differentiate amongst them.
     * 
     * @return
     */
    public String getContextValue();

    /**
     * Returns the target context value associated with this parameter
     * substitution or null if no context value has been associated with this
     * parameter substitution. Context values are used when multiple objects in
     * a tree refer to different values and we'd like to differentiate amongst
     * them.
     * 
     * @return
     */
    public String getTargetContextValue();
    
    /**
     * Sets the target context value to use when substituting a context name.
     * @param contextValue
     */
    public void setTargetContextValue(String contextValue);

    /**
     * Identifies which kind of substitution is performed.
     */
    public SubstitutionTypeInterface getSubstitutionType();

    /**
     * A collection of PromotionItemInterface objects that will be affected by this
     * substitution.
     * 
     * @return
     */
    public Collection getAssociatedObjects();

    /**
     * In Substitution, this is every associated item's property values flattened into one
     * collection, in the order the items were added.
     */
    public Collection<SubstitutionPropertyValue> getAssociatedPropertyValues();

    /**
     * Add an association between the specified item and this
     * substitution. The specified SubstitutionPropertyValue represents the
     * property value that will be modified by this substitution.
     * 
     * @param item
     * @param associatedPropertyValue
     */
    public void addAssociatedObject(PromotionItemInterface item, SubstitutionPropertyValue associatedPropertyValue);

    /**
     * Sets an option to be used during the substitution process. The caller may
     * provide the following option settings:
     * <ul>
     * <li>OPTION_PERFORM_VALIDATION (Boolean): indicates whether this
     * substitution gets validated.
     * </ul>
     * 
     * @param option
     *            integer representing an option
     * @param optionValue
     *            the object representing the setting of the option
     */
    public void setOption(int option, Object optionValue);

    /**
     * Returns the value associated with the specified option.
     * 
     * @param option
     *            integer representing an option
     * @return the value associated with the option or null if no option exists
     */
    public Object getOption(int option);
}
