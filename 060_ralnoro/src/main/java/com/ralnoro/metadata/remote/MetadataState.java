package com.ralnoro.metadata.remote;

/**
 * Constants for the states of metadata objects, their association lists
 * and change management.
 */

public interface MetadataState
{
   	public static final int UNSET  	     = 0;    // completely unset from factory        
   	public static final int LOCAL		     = 1;    // available but not fully set, should not be serialized
   	public static final int SERVER 	     = 2;    // available and fully set, may be serialized

  /*
  * Association list states. 
  */

  public static final int AL_UNCHANGED         = 0;    // no change in state
  /**
   * Each flag is a single bit, so flags combine with |. For example, AL_ITEM_ADDED |
   * AL_ITEM_REMOVED is 6. AL_ALL sets all low 16 bits: the seven used here plus nine unused.
   */
  public static final int AL_SETFROMSERVER     = 1<<0; // set from server
  public static final int AL_ITEM_REMOVED      = 1<<1; // item removed
  public static final int AL_ITEM_ADDED        = 1<<2; // item added
  public static final int AL_ITEM_CHANGED      = 1<<3; // item changed
  public static final int AL_UPDATEALL         = 1<<4; // update all associations with two entity list ids
  public static final int AL_PARTIALSET        = 1<<5; // partially set from server
  public static final int AL_LOCALSET          = 1<<6; // update local list only
  public static final int AL_ALL               = 0xffff; //complete flag setting

  /*
   * MD Object states.
   */

  public static final int MD_OBJECT_UNSET        = 0; //unset value
  /**
   * The groups reuse the same small numbers, so 1 means MODIFIED here but CHECKEDOUT below.
   * Compare a value only with constants from its own group.
   */
  public static final int MD_OBJECT_MODIFIED     = 1; //object is in modified state
  public static final int MD_OBJECT_NOT_MODIFIED = 2; //object is in unmodified state

  /*
   * Change Management states.
   */

  public static final int MD_CHGMGT_UNSET        = 0; //unset value
  public static final int MD_CHGMGT_CHECKEDOUT   = 1; //checkedout state
  public static final int MD_CHGMGT_FETCHED      = 2; //unchanged from version in repository
  public static final int MD_CHGMGT_NEW          = 3; //object created in checkedout view
}
