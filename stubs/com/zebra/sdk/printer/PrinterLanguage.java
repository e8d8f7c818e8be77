// Stand-in for the Zebra Link-OS printer SDK: printer command languages.
package com.zebra.sdk.printer;

public enum PrinterLanguage {
    ZPL,
    CPCL,
    LINE_PRINT
}
