package com.ralnoro.metadata;

import java.util.List;

/**
 * A Tree of the local metadata model: its type and its member objects.
 */
public interface Tree extends CMetadata
{
   String getTreeType();

   List getMembers() throws MdException;
}
