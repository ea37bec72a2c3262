package com.ralnoro.services.storedprocess;

/**
 * Hints for results kept as a transient package: the package lives only as long as the execution
 * that made it, so there is nothing to set.
 */
public class TransientPackageResultHints extends ResultHints
{
   private static final long serialVersionUID = 1L;

   TransientPackageResultHints()
   {
   }

   void validate()
   {
   }
}
