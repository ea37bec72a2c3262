package com.ralnoro.metadata.remote;

/**
 * The CalculatedMember metadata type as its clients see it: a calculated member of a hierarchy
 * (Hierarchy.getCalculatedMembers). CalculatedMemberImpl implements it.
 */
public interface CalculatedMember extends PrimaryType {
}
