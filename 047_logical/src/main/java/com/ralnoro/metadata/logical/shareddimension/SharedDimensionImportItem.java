package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * Import item with a flag saying whether the shared dimension is rebuilt and processed on import.
 */
public class SharedDimensionImportItem extends DefaultImportItem {

  /**
   * Defaults to true; willCubeBeRebuilt and setWillCubeBeRebuilt read and write this flag.
   */
  private boolean bBuildSharedDimension = true;

  /**
   * Constructor: public SharedDimensionImportItem(java.lang.String name, java.lang.String id,
   * com.ralnoro.metadata.logical.TransportableTypeInterface transportableType)
   *
   * @param name
   *          the name of the item
   * @param id
   *          the id of the item
   * @param type
   *          the transportable type
   *
   */
  public SharedDimensionImportItem(String name, String id, TransportableTypeInterface type) {
    super(name, id, type);
    // Keeps the name given at construction in _originalName.
    _originalName = name;

  }

  /**
   * 
   * Determine if shared dimensions should be rebuilt and processed during import. Default is set to
   * true.
   *
   * @return the condition of dimension import
   *
   */
  public boolean willCubeBeRebuilt() {
    return bBuildSharedDimension;

  }

  /**
   * 
   * Stores a value to indicate if the shared dimension should be rebuilt and processed during import.
   * 
   * @param bld
   *          determines if the dimension will be rebuilt during import
   * 
   */
  public void setWillCubeBeRebuilt(boolean bld) {
    bBuildSharedDimension = bld;
  }
}
