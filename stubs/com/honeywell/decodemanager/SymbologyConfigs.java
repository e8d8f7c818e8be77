// Stand-in for the Honeywell Dolphin decode manager (not served): a list of symbology configurations.
package com.honeywell.decodemanager;

import java.util.ArrayList;
import java.util.List;

public class SymbologyConfigs {
    private final List<Object> mConfigs = new ArrayList<>();

    public void addSymbologyConfig(Object config) {
        mConfigs.add(config);
    }
}
