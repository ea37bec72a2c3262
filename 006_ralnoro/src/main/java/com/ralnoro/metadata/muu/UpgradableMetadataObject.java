package com.ralnoro.metadata.muu;

import java.util.StringTokenizer;

public abstract class UpgradableMetadataObject {

    /*SAS_Versions for upgrade*/
    public static final String SAS_VERSION_9_3 = "9.3";

    public final static String SAS_VERSION_9_4 = "9.4";

    public final static int SAS_MAJOR_9 = 9;

    public final static int SAS_MINOR_3 = 3;

    public final static int SAS_MINOR_4 = 4;
    
	//current version
    public final static String SAS_VERSION = "9.4";
	
	/**
	 * Keep this in step with the minor part of SAS_VERSION.
	 */
	public final static int SAS_MINOR = 4;

    /**
     * These are the results of checkVersionEquality.
     */
    public final static int VERSION_NEXT = 1;

    public final static int VERSION_SAME = 0;

    public final static int VERSION_PREVIOUS = -1;


    /**This method compares two versions of SAS 
	 * @param  version1 	- old version
	 * @param  version2 	- new version
     * @return it returns 1 if version2 is grater than version1
      *        it returns  zero if both are equal  
     *        it returns -1 if version2 is less than version1
      * @exception IllegalArgumentException thrown if a version part is not a number
     */   
    protected int checkVersionEquality(String version1, String version2 )
    {

        int ret = VERSION_SAME; //equal
        // A null version is compared as if it had no parts. Two nulls are equal.
        if (version1 == null) 
          version1 = "";
        if (version2 == null)
           version2 = "";
        try {

            // The parts are compared as numbers, so "9.10" is newer than "9.4".
            StringTokenizer stOld = new StringTokenizer(version1, ".");
            StringTokenizer stNew = new StringTokenizer(version2, ".");

            boolean isContinue = true;
            int i = 0;
            while (isContinue) {
                int iOld = 0;
                int iNew = 0;
                    if (stOld.hasMoreElements()) {
                        String strOld = stOld.nextToken();
                        iOld = new Integer(strOld).intValue();
                    }
                    else {
                        isContinue = false;
                   } 
                    if (stNew.hasMoreElements()) {
                        String strNew = stNew.nextToken();
                        iNew = new Integer(strNew).intValue();
                    }
                    else {
                        isContinue = false;
                    }                             
                 // The first differing part decides. "9.3" against "9.4" returns 1 at the second
                 // part.
                 if (iNew > iOld) {                         
                        return VERSION_NEXT;
                 }
                 if (iOld > iNew){
                        return VERSION_PREVIOUS;
                 }                    
                    i++;

               }
        }
        catch (Exception e) {
            // A part that is not a number, such as "9.4M2", fails in the conversion and is thrown
            // again as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return ret;
    }     	

     /**This method checks whether the metadata model needs upgrade to a SAS 9.3 
     * @return 	indicator whether the model needs to be upgraded
     * @exception MUUException thrown if an error occurs
     */
      protected abstract boolean isMetadataModelNeedToBeUpgradedTo93() 
      						  throws MUUException;

     /**This method upgrades the metadata model to SAS 9.3
     * @return 	indicator whether the model was upgraded
     * @exception MUUException thrown if an error occurs
     */
      protected abstract boolean upgradeMetadataModelTo93() 
      						  throws MUUException;

     /**This method checks whether the metadata model needs upgrade to a SAS 9.4 
     * @return 	indicator whether the model needs to be upgraded
     * @exception MUUException thrown if an error occurs
     */
      protected abstract boolean isMetadataModelNeedToBeUpgradedTo94()
      						  throws MUUException;

     /**This method upgrades the metadata model to SAS 9.4
     * @return 	indicator whether the model was upgraded
     * @exception MUUException thrown if an error occurs
     */
      protected abstract boolean upgradeMetadataModelTo94() 
      						  throws MUUException;
}
