// Stand-in for the screening services API (not the real service): a small server on localhost keeping subscriptions and person records in memory.
package stubs.screening;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.http.JsonServer;

/**
 * Answers {@code GET api/Customer/services} and {@code POST api/Check} for the bearer tokens it was given.
 * Seeds: {@code token=TOKEN quantity=100 record=First|Last|yyyy-MM-dd|licence|state|zip|offense}.
 */
public final class ScreeningStandIn extends JsonServer {

    /** The app's keys for these services (ServiceModel.Id CriminalRecords and DLDV). */
    private static final String CRIMINAL_RECORDS = "80c1111d-6ace-4820-a88c-284982013c33";
    private static final String DLDV = "f1366c39-d0cd-458c-81f8-efd7b0753a5b";
    private static final Map<String, String[]> SERVICES = Map.of(
            CRIMINAL_RECORDS, new String[]{"Criminal records", "Searches criminal records by name and date of birth.", "1"},
            DLDV, new String[]{"Licence verification", "Compares a driver licence with the issuer's record.", "2"});

    /** Requests left per token and service: {quantity, used}. */
    private final Map<String, Map<String, int[]>> subscriptions = new LinkedHashMap<>();
    private final List<String[]> records = new ArrayList<>();

    public ScreeningStandIn(String... seeds) {
        int quantity = 100;
        for (String seed : seeds) {
            if (seed.startsWith("quantity=")) quantity = Integer.parseInt(seed.substring(9));
        }
        for (String seed : seeds) {
            if (seed.startsWith("token=")) {
                Map<String, int[]> services = new LinkedHashMap<>();
                for (String id : SERVICES.keySet()) services.put(id, new int[]{quantity, 0});
                subscriptions.put(seed.substring(6), services);
            }
            if (seed.startsWith("record=")) records.add((seed.substring(7) + "||||||").split("\\|", -1));
        }
    }

    /** {@code port=8081} (0 or none: any free port) and the seeds of the constructor. */
    public static void main(String[] args) throws Exception {
        int port = 0;
        for (String arg : args) {
            if (arg.startsWith("port=")) port = Integer.parseInt(arg.substring(5));
        }
        ScreeningStandIn server = new ScreeningStandIn(args);
        server.start(port);
        System.out.println("Screening stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    @Override
    protected Reply answer(Request request) throws Exception {
        String authorization = request.header("Authorization");
        Map<String, int[]> services = authorization == null || !authorization.startsWith("Bearer ") ? null
                : subscriptions.get(authorization.substring(7).trim());
        boolean listing = request.path.endsWith("/api/Customer/services") && request.method.equals("GET");
        boolean check = request.path.endsWith("/api/Check") && request.method.equals("POST");
        if (!listing && !check) return Reply.text(404, "No such endpoint: " + request.path);
        if (services == null) return Reply.json(401, obj("message", "Invalid or missing bearer token."));
        if (listing) {
            List<Map<String, Object>> subscribed = new ArrayList<>();
            services.forEach((id, count) -> subscribed.add(obj("id", id, "friendlyName", SERVICES.get(id)[0],
                    "description", SERVICES.get(id)[1], "billingType", Integer.parseInt(SERVICES.get(id)[2]),
                    "isAvailable", count[1] < count[0], "requestQuantity", count[0], "requestUsed", count[1],
                    "status", count[1] < count[0] ? "Active" : "Exhausted")));
            return Reply.json(subscribed);
        }
        Map<String, Object> body = request.json();
        List<Map<String, Object>> reports = new ArrayList<>();
        for (Object service : list(body, "Services")) {
            String id = String.valueOf(service);
            int[] count = services.get(id);
            Map<String, Object> report = obj("serviceId", id, "serviceName", SERVICES.containsKey(id) ? SERVICES.get(id)[0] : id,
                    "serviceDescription", SERVICES.containsKey(id) ? SERVICES.get(id)[1] : null);
            if (count == null) {
                report.putAll(obj("success", false, "error", "The service is not subscribed."));
            } else if (count[1] >= count[0]) {
                report.putAll(obj("success", false, "error", "No requests are left for this service."));
            } else {
                count[1]++;
                report.putAll(id.equals(CRIMINAL_RECORDS) ? searchRecords(body) : verifyLicence(body));
            }
            reports.add(report);
        }
        return Reply.json(reports);
    }

    private Map<String, Object> searchRecords(Map<String, Object> body) {
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (String[] record : records) {
            boolean match = record[1].equalsIgnoreCase(str(body, "LastName"))
                    && (str(body, "FirstName").isEmpty() || record[0].equalsIgnoreCase(str(body, "FirstName")))
                    && (str(body, "DateOfBirths").isEmpty() || record[2].isEmpty() || record[2].equals(str(body, "DateOfBirths")));
            if (!match) continue;
            profiles.add(obj("internalId", "R" + records.indexOf(record), "firstName", record[0], "lastName", record[1],
                    "fullName", record[0] + " " + record[1], "dateOfBirths", record[2], "state", record[4],
                    "zipCode", record[5], "source", "Stand-in criminal records",
                    "offenses", record[6].isEmpty() ? List.of() : List.of(obj("title", record[6]))));
        }
        return obj("success", true, "profiles", profiles);
    }

    private Map<String, Object> verifyLicence(Map<String, Object> body) {
        String number = str(body, "DriverLicenseNumber");
        for (String[] record : records) {
            if (number.isEmpty() || !record[3].equalsIgnoreCase(number)) continue;
            // The records hold no issue or expiry date: a date matches unless today rules it out.
            boolean expired = !str(body, "DriverLicenseExpirationDate").isEmpty()
                    && LocalDate.parse(str(body, "DriverLicenseExpirationDate")).isBefore(LocalDate.now());
            boolean issuedLater = !str(body, "DriverLicenseIssueDate").isEmpty()
                    && LocalDate.parse(str(body, "DriverLicenseIssueDate")).isAfter(LocalDate.now());
            Map<String, Object> result = obj("driverLicenseNumberMatch", true,
                    "personFirstNameExactMatch", record[0].equalsIgnoreCase(str(body, "FirstName")),
                    "personLastNameExactMatch", record[1].equalsIgnoreCase(str(body, "LastName")),
                    "personBirthDateMatch", record[2].equals(str(body, "DateOfBirths")),
                    "addressStateCodeMatch", record[4].equalsIgnoreCase(str(body, "State")),
                    "addressZIP5Match", !record[5].isEmpty() && str(body, "Zip").startsWith(record[5]),
                    "driverLicenseIssueDateMatch", !issuedLater, "driverLicenseExpirationDateMatch", !expired);
            return obj("success", true, "profiles", List.of(obj("internalId", "R" + records.indexOf(record),
                    "firstName", record[0], "lastName", record[1], "fullName", record[0] + " " + record[1],
                    "source", "Stand-in licence records", "driverLicenseVerificationResult", result)));
        }
        return obj("success", true, "profiles", List.of());
    }
}
