package com.syrirel.gasmanager.modules.safecheck.printer.utils;

/** Command set the connected printer speaks. */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
