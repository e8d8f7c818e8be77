// Stand-in support: the cloud stand-in's reader of AAMVA driver-licence barcode text (elements of the DL/ID subfile).
package stubs.cloud;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Aamva {

    private static final Pattern HEADER = Pattern.compile("ANSI ?(\\d{6})(\\d{2})");
    private static final Pattern FIRST_ELEMENT = Pattern.compile("(?:DL|ID)(D[A-Z]{2})");

    final Map<String, String> elements = new LinkedHashMap<>();
    String iin = "";
    int version;

    private Aamva() {
    }

    /** The elements of the first DL/ID subfile, or null when the text holds none. */
    static Aamva parse(String text) {
        Matcher first = FIRST_ELEMENT.matcher(text);
        if (!first.find()) return null;
        Aamva result = new Aamva();
        Matcher header = HEADER.matcher(text);
        if (header.find()) {
            result.iin = header.group(1);
            result.version = Integer.parseInt(header.group(2));
        }
        for (String line : text.substring(first.start(1)).split("[\\n\\r\\x1e]")) {
            if (line.length() > 3 && line.startsWith("D") && !result.elements.containsKey(line.substring(0, 3))) {
                result.elements.put(line.substring(0, 3), line.substring(3).trim());
            }
        }
        return result;
    }

    String get(String element) {
        return elements.getOrDefault(element, "");
    }

    String firstName() {
        String first = get("DAC").isEmpty() ? get("DCT") : get("DAC");
        return first.isEmpty() ? namePart(1) : first.split(",")[0];
    }

    String middleName() {
        return get("DAD").isEmpty() ? namePart(2) : get("DAD");
    }

    String lastName() {
        String last = get("DCS").isEmpty() ? get("DAB") : get("DCS");
        return last.isEmpty() ? namePart(0) : last;
    }

    /** Version 1 cards carry only DAA, "LAST,FIRST,MIDDLE". */
    private String namePart(int index) {
        String[] parts = get("DAA").split(",");
        return parts.length > index ? parts[index].trim() : "";
    }

    String gender() {
        switch (get("DBC")) {
            case "1": case "M": return "Male";
            case "2": case "F": return "Female";
            default: return "";
        }
    }

    String postalCode() {
        String zip = get("DAK").replace("-", "").trim();
        return zip.length() > 5 && get("DCG").equals("USA") ? zip.substring(0, 5) : zip;
    }

    String country() {
        return get("DCG").isEmpty() ? "USA" : get("DCG");
    }

    /** Dates are MMDDCCYY on US cards and CCYYMMDD on Canadian ones. */
    LocalDate date(String element) {
        String value = get(element);
        if (!value.matches("\\d{8}")) return null;
        try {
            int head = Integer.parseInt(value.substring(0, 4));
            if (head >= 1900 && head <= 2100 && Integer.parseInt(value.substring(4, 6)) <= 12) {
                return LocalDate.of(head, Integer.parseInt(value.substring(4, 6)), Integer.parseInt(value.substring(6)));
            }
            return LocalDate.of(Integer.parseInt(value.substring(4)), Integer.parseInt(value.substring(0, 2)),
                    Integer.parseInt(value.substring(2, 4)));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
