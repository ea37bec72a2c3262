package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;

/**
 * A kind of value in an import package (a host, a port, a path) that is replaced by a value of
 * the target server; import listeners name these types through getSubstitutionTypes.
 */
public interface SubstitutionTypeInterface extends PromptingTypeInterface
{
   /**
    * @return the name under which the substitutions of this type are kept in the substitution
    * properties
    */
   String getSubstitutionTypeName();

   boolean isSubstitutionRequired(SubstitutionInterface substitution);

   /**
    * Validates the target value of the substitution and reports any problem through the response.
    */
   void validate(ValidationResponse response, ImportOperationInterface operation, SubstitutionInterface substitution)
         throws MdException, RemoteException;
}
