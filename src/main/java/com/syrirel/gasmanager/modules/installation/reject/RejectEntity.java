/*
 * Declares no fields or methods; it is only the element type of reject pages.
 */
package com.syrirel.gasmanager.modules.installation.reject;

public class RejectEntity {
}
