/**
 * Attaches the CodeSet and SASScope annotations to the batch package itself rather than to any
 * single class.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas")
package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
