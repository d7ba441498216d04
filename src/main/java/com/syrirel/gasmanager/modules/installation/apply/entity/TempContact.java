package com.syrirel.gasmanager.modules.installation.apply.entity;

import java.io.Serializable;

/** A temporary contact of an application; the app only carries the list back and forth. */
public class TempContact implements Serializable {
}
