package com.ralnoro.metadata.promotion;

/**
 * Settings of a promotion operation: whether it runs from a batch tool and whether it is part of
 * an installation.
 */
public class PromotionConfiguration
{
   private boolean _batchProcess = false;
   private boolean _installProcess = false;

   public boolean isBatchProcess()
   {
      return _batchProcess;
   }

   public void setBatchProcess(boolean batchProcess)
   {
      _batchProcess = batchProcess;
   }

   public boolean isInstallProcess()
   {
      return _installProcess;
   }

   public void setInstallProcess(boolean installProcess)
   {
      _installProcess = installProcess;
   }
}
