/*
 * Empty class with no fields or methods; it declares only the type.
 */
package com.ralnoro.metadata.logical.comparison;

public class AssociationComaprisonResult {

}
