// Stand-in for the Zebra Link-OS printer SDK: reads the variables of a printer's NFC URL.
package com.zebra.sdk.comm.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ZebraUrlParser {
    /** The query variables of the URL (name to value); text without a query gives an empty map. */
    public Map<String, String> getVariables(String url) {
        Map<String, String> variables = new HashMap<>();
        int query = url.indexOf('?');
        if (query < 0) {
            return variables;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            variables.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return variables;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
