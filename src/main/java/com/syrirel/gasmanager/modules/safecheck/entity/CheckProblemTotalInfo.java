/*
 * Serializable type with no fields or methods, so it carries no data of its own.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;

public class CheckProblemTotalInfo implements Serializable {
}
