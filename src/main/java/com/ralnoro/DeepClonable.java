package com.ralnoro;

/**
 * An object that makes its own deep copy, cloning its parts through a DeepCloneSupport so that
 * objects shared in the original stay shared in the copy.
 */
public interface DeepClonable {
   /**
    * @param support the support that tracks what has been cloned already
    * @param deep true to clone the parts as well
    * @return the copy
    */
   Object clone(DeepCloneSupport support, boolean deep) throws CloneNotSupportedException;
}
