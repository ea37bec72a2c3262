package com.ralnoro.services.publish;

/**
 * The result set of a data set written in format version 34 or later.
 */
public class AnnotatedServiceResultSet extends ServiceResultSet
{
   public AnnotatedServiceResultSet(DatasetRetriever retriever, int nobs)
   {
      super(retriever, nobs);
   }
}
