// Stand-in for the Zebra EMDK (not served): base type of the EMDK feature managers.
package com.symbol.emdk;

public class EMDKBase {
}
