package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.NestedImportItem;

import java.util.Map;

/**
 * Defines a nested import item for a shared dimension (e.g. level, hierarchy, nunique).
 */ 
public class SharedDimensionNestedImportItem extends NestedImportItem {

    // The nuniques and calculated members that need to be deleted as part of the import
    private Map nuniquesToDelete;
    /**
     * Both maps stay null until their setters are called. Callers of the getters must handle null.
     */
    private Map calcMembersToDelete;
    
    /**
     * Constructs a SharedDimensionNestedImportItem object.
     * @param name The name of the object.
     * @param id The id of the object.
     * @param type The type of the object.
     */ 
    public SharedDimensionNestedImportItem(String name, String id, TransportableTypeInterface type) {
        super(name, id, type);
    } 

    /**
     * Return the nuniques that need to be deleted (due to level changes).
     * @returns Map containing the NuniqueExtensionInterface objects that need to be deleted.
     */
    public Map getNuniquesToDelete() {
        return nuniquesToDelete;
    }
    
    /**
     * Set the nuniques that need to be deleted (due to level changes).
     * @param nuniques Map of the nuniques that need to be deleted.
     */
    public void setNuniquesToDelete(Map nuniques) {
        // Keeps the caller's map reference as is. Later changes the caller makes to that map show
        // through getNuniquesToDelete.
        this.nuniquesToDelete = nuniques;
    }
    
    /**
     * Return the calcmembers that need to be deleted (due to level changes).
     * @returns Map containing the CalculatedMemberInterface objects that need to be deleted.
     */
    public Map getCalcMembersToDelete() {
        return calcMembersToDelete;
    }
    
    /**
     * Set the calc members that need to be deleted (due to level changes).
     * @param calcMbrs Map of the calc members that need to be deleted.
     */
    public void setCalcMembersToDelete(Map calcMbrs) {
        // Same rule as setNuniquesToDelete: the reference is stored, not copied.
        this.calcMembersToDelete = calcMbrs;
    }
    
}
