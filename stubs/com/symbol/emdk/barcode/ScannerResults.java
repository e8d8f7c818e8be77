// Stand-in for the Zebra EMDK (not served): result of a scan.
package com.symbol.emdk.barcode;

public enum ScannerResults { SUCCESS, FAILURE }
