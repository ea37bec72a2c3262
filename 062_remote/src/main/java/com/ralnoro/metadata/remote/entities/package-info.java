/**
 * Uses the same code set and scope as com.ralnoro.metadata.remote.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.metadata.remote.entities;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
