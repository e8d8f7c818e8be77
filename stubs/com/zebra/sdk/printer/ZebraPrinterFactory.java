// Stand-in for the Zebra Link-OS printer SDK: builds a ZPL printer over a connection.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public final class ZebraPrinterFactory {
    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(PrinterLanguage language, final Connection connection) {
        // Only ZPL gets a printer in this stub, while the Link-OS SDK also builds printers for
        // CPCL.
        if (language != PrinterLanguage.ZPL) {
            throw new IllegalArgumentException("Only ZPL is supported: " + language);
        }
        return new ZebraPrinter() {
            @Override
            public void printStoredFormat(String formatPathOnPrinter, Map<Integer, String> vars)
                    throws ConnectionException {
                // Recalls the stored format (E: drive, .ZPL) and fills its numbered fields.
                String path = formatPathOnPrinter.contains(":") ? formatPathOnPrinter : "E:" + formatPathOnPrinter;
                if (!path.toUpperCase().endsWith(".ZPL")) {
                    path = path + ".ZPL";
                }
                StringBuilder zpl = new StringBuilder("^XA^XF").append(path).append("^FS");
                for (Map.Entry<Integer, String> field : new TreeMap<>(vars).entrySet()) {
                    String value = field.getValue() == null ? "" : field.getValue();
                    zpl.append("^FN").append(field.getKey()).append("^FD").append(value).append("^FS");
                }
                zpl.append("^XZ");
                connection.write(zpl.toString().getBytes(StandardCharsets.UTF_8));
            }
        };
    }
}
