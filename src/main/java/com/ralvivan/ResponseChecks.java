/*
 * Counts a response as successful when it exists and has no exception content.
 */
package com.ralvivan;

import com.ralvivan.iot.support.barcode.n6603.transport.bean.ResponseData;

public class ResponseChecks {
    public static boolean isSuccess(ResponseData data) {
        return  data != null && data.getExpContent() == null;
    }
}
