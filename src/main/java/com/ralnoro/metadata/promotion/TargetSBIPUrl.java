package com.ralnoro.metadata.promotion;

/**
 * The target form of an SBIP URL found in imported content (the URL with the target repository,
 * folders and name), and what the import found out about the object it names.
 */
public class TargetSBIPUrl
{
   private String _targetUrl;
   private boolean _objectBeingImported = false;
   private boolean _objectExistsOnTarget = false;

   public String getTargetUrl()
   {
      return _targetUrl;
   }

   public void setTargetUrl(String targetUrl)
   {
      _targetUrl = targetUrl;
   }

   /**
    * @return whether the object that the URL names is one of the objects of the import
    */
   public boolean isObjectBeingImported()
   {
      return _objectBeingImported;
   }

   public void setObjectBeingImported(boolean objectBeingImported)
   {
      _objectBeingImported = objectBeingImported;
   }

   public boolean objectExistsOnTarget()
   {
      return _objectExistsOnTarget;
   }

   public void setObjectExistsOnTarget(boolean objectExistsOnTarget)
   {
      _objectExistsOnTarget = objectExistsOnTarget;
   }
}
