package com.ralnoro.metadata;

import java.util.List;

/**
 * A Group of the local metadata model: its member objects and its Property objects.
 */
public interface Group extends CMetadata
{
   List getMembers() throws MdException;

   List getProperties() throws MdException;
}
