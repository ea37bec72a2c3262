package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.util.UsageVersion;

import java.util.List;

/**
 * Represents a logical entity for which promotion is supported.
 */
@SASScopeImplementation("sas")
public interface PromotionItemInterface extends SimpleLogicalObjectInterface {
    /**
     * Returns the source path of this item as an array of string IDs.
     * 
     * @return A logical path.
     */
    public String[] getSourcePath();

    /**
     * Returns true if no items that have been selected for promotion depend on
     * this object.
     * 
     * @return true if no items that have been selected for promotion depend on
     * this object.
     */
    public boolean isOrphaned();

    /**
     * Returns optional text describing the item.
     * 
     * @return Optional text describing the item.
     */
    public String getDescription();

    /**
     * Returns a UsageVersion object used to differentiate versions of objects.
     * 
     * @return The UsageVersion object.
     */
    public UsageVersion getUsageVersion();

    /**
     * Returns the display name of the item.
     * 
     * @return A Name.
     */
    public String getDisplayName();

    /**
     * Returns a list of available connection point objects.
     * 
     * @return A list of available connection point objects.
     */
    public List<ConnectionPointInterface> getConnectionPoints();

    /**
     * Returns the user object assigned to this PromotionItem.
     * 
     * @return The user object assigned to this PromotionItem.
     */
    public Object getUserObject();

    /**
     * Sets the user object for this PromotionItem.
     * 
     * @param userObject The new user object for this PromotionItem.
     */
    public void setUserObject(Object userObject);

    /**
     * Returns a list of PromotionItems that may be associated with this
     * PromotionItem.
     * 
     * @return A list of PromotionItems.
     */
    public List getNestedItems();

    /**
     * Returns true if there are nested items associated with this PromotionItem.
     * 
     * @return True if there are nested items associated with this PromotionItem.
     */
    public boolean containsNestedItems();
}
