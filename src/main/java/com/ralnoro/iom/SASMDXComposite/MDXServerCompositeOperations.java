/*
 * Joins the server and admin operation sets and declares nothing itself.
 */
package com.ralnoro.iom.SASMDXComposite;

import com.ralnoro.iom.SASMDX.IMDXAdminOperations;
import com.ralnoro.iom.SASMDX.IMDXServerOperations;

public interface MDXServerCompositeOperations extends IMDXServerOperations, IMDXAdminOperations
{
}
