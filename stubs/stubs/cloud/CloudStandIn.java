// Stand-in for the cloud web services the app signs in to, parses and syncs with (not the real service): a small server on localhost keeping its data in memory.
package stubs.cloud;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.wellenix.android.dlparser.DLParser;
import stubs.http.JsonServer;

/**
 * Answers the endpoints of the app's Retrofit gateways (data/vscloud/base) under any path prefix, so it serves
 * whatever base URL the app is set to. Every answer is HTTP 200 with "Status": "Success" or the reason it failed.
 * Seeds: {@code org=Name user=login:password device=login:password location=Name zip=12345 token=screeningToken}.
 */
public final class CloudStandIn extends JsonServer {

    private static final String[] ENDPOINTS = {
            "GetStockBalance", "State", "CardPhotoGet", "CardPhoto", "SignAgreementGet", "SignAgreement",
            "Counters/Total", "ResetTotalCounter", "Customer/CheckCredentials", "Customer/CreateDevice",
            "Customer/SignUp", "Customer/Dictionaries", "History", "GoldZipCodes", "Groups", "Tags", "CheckHashes",
            "GroupIDs", "Resources/Get", "Alerts", "UploadCard", "Cards", "SyncOfflineCard"};
    private static final Pattern ECHO = Pattern.compile(".*/Echo/([^/]*)");
    private static final Pattern PHOTO = Pattern.compile(".*/Photos/(\\d+)");
    private static final Pattern SOUND = Pattern.compile(".*/Sounds/(\\d+)\\.wav");
    /** The text fields a card keeps under their JSON names. */
    private static final String[] CARD_TEXT = {
            "LicenseNumber", "FirstName", "MiddleName", "LastName", "FullName", "Gender", "Address1", "Address2",
            "City", "JurisdictionCode", "PostalCode", "Country", "CountryCode", "EyeColor", "HairColor", "Height",
            "IIN", "TracksString", "Tags", "Comments", "GroupComments", "Phone", "Email", "VehicleClassCode",
            "RestrictionCode", "EndorsementsCode", "ComplianceType", "DocumentType", "NamePrefix", "NameSuffix"};
    private static final String US_STATES = "AL:Alabama,AK:Alaska,AZ:Arizona,AR:Arkansas,CA:California,CO:Colorado,"
            + "CT:Connecticut,DE:Delaware,DC:District of Columbia,FL:Florida,GA:Georgia,HI:Hawaii,ID:Idaho,IL:Illinois,"
            + "IN:Indiana,IA:Iowa,KS:Kansas,KY:Kentucky,LA:Louisiana,ME:Maine,MD:Maryland,MA:Massachusetts,"
            + "MI:Michigan,MN:Minnesota,MS:Mississippi,MO:Missouri,MT:Montana,NE:Nebraska,NV:Nevada,"
            + "NH:New Hampshire,NJ:New Jersey,NM:New Mexico,NY:New York,NC:North Carolina,ND:North Dakota,OH:Ohio,"
            + "OK:Oklahoma,OR:Oregon,PA:Pennsylvania,RI:Rhode Island,SC:South Carolina,SD:South Dakota,"
            + "TN:Tennessee,TX:Texas,UT:Utah,VT:Vermont,VA:Virginia,WA:Washington,WV:West Virginia,WI:Wisconsin,"
            + "WY:Wyoming";
    private static final String CA_PROVINCES = "AB:Alberta,BC:British Columbia,MB:Manitoba,NB:New Brunswick,"
            + "NL:Newfoundland and Labrador,NS:Nova Scotia,NT:Northwest Territories,NU:Nunavut,ON:Ontario,"
            + "PE:Prince Edward Island,QC:Quebec,SK:Saskatchewan,YT:Yukon";
    private static final List<String> INDUSTRIES = List.of(
            "Bar / Nightclub", "Retail", "Hospitality", "Healthcare", "Cannabis", "Security", "Education", "Other");

    private final List<Customer> customers = new ArrayList<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    /** A customer with its devices, settings and the cards its devices scanned. */
    public static final class Customer {
        final String name;
        final String userLogin;
        final String userPassword;
        final List<Map<String, Object>> locations = new ArrayList<>();
        final Map<String, Object> settings = obj(
                "MinimumAge", 21, "MultiScanHours", 24, "CheckAlertList", true, "CheckAlertEqualityType", 4,
                "AlertListNotificationMessage", "This person is on the alert list.", "AutoincrementTotalCounter", true,
                "IsCounterDisabled", false, "GreenTotalLevel", 50, "YellowTotalLevel", 80, "RedTotalLevel", 100,
                "CollectHistory", 100, "DisplayWarningMessageAfterLimits", true,
                "DisplayWarningMessageAfterTimes", 3, "DisplayWarningMessageWithinDays", 7,
                "Agreement", "I agree to the house rules.", "BlacklistApiKey", "");
        final List<Map<String, Object>> groups = new ArrayList<>();
        final Map<String, Long> tags = new LinkedHashMap<>();
        final TreeSet<String> goldZipCodes = new TreeSet<>();
        final List<Card> cards = new ArrayList<>();
        final Map<String, Long> visitors = new LinkedHashMap<>();
        /** The sounds (of Resources/Get) of the under-age (Type 2) and foreign-ID (Type 3) alerts. */
        final Map<Integer, String> alertSounds = Map.of(2, "1", 3, "2");
        /** Group records by card hash: whom the customer put in which group. */
        final Map<String, Map<String, Object>> groupRecords = new LinkedHashMap<>();
        int counter;

        Customer(String name, String userLogin, String userPassword) {
            this.name = name;
            this.userLogin = userLogin;
            this.userPassword = userPassword;
            groups.add(obj("Id", 1L, "Name", "VIP", "ColorName", "GREEN", "IsLocked", false, "IsShared", false,
                    "IsDevHide", false, "SendAlert", false, "AppOrder", 1));
            groups.add(obj("Id", 2L, "Name", "Banned", "ColorName", "RED", "IsLocked", false, "IsShared", false,
                    "IsDevHide", false, "SendAlert", true, "SoundId", 1, "SoundName", "Alarm", "AppOrder", 2));
        }

        Map<String, Object> group(long id) {
            return groups.stream().filter(g -> ((Long) g.get("Id")) == id).findFirst().orElse(null);
        }
    }

    static final class Device {
        final String login;
        final String password;
        final String name;
        final Customer customer;
        final Map<String, Object> location;

        Device(String login, String password, String name, Customer customer, Map<String, Object> location) {
            this.login = login;
            this.password = password;
            this.name = name;
            this.customer = customer;
            this.location = location;
        }
    }

    static final class Card {
        long id;
        long visitor;
        String key;
        String hash;
        long scanTime;
        Device device;
        final Map<String, Object> text = new LinkedHashMap<>();
        LocalDate dob;
        LocalDate exp;
        LocalDate issue;
        long groupId;
        Double latitude;
        Double longitude;
        String photo;
        String agreement;
        String signature;
    }

    /** Seeds in the form of the command line, e.g. {@code new CloudStandIn("device=front:secret")}. */
    public CloudStandIn(String... seeds) {
        Map<String, String> org = new LinkedHashMap<>();
        for (String seed : seeds) {
            if (seed.startsWith("org=")) org.put("org", seed.substring(4));
            if (seed.startsWith("user=")) org.put("user", seed.substring(5));
        }
        String[] user = org.getOrDefault("user", "admin@standin.example:" + newSecret()).split(":", 2);
        Customer customer = addCustomer(org.getOrDefault("org", "Stand-in Customer"), user[0], user[1]);
        for (String seed : seeds) {
            String value = seed.substring(seed.indexOf('=') + 1);
            if (seed.startsWith("location=")) addLocation(customer, value, "USA");
            if (seed.startsWith("zip=")) customer.goldZipCodes.add(value);
            if (seed.startsWith("token=")) customer.settings.put("BlacklistApiKey", value);
        }
        if (customer.locations.isEmpty()) addLocation(customer, "Main entrance", "USA");
        for (String seed : seeds) {
            if (seed.startsWith("device=")) {
                String[] device = seed.substring(7).split(":", 2);
                addDevice(customer, device[0], device[1], device[0], customer.locations.get(0));
            }
        }
    }

    /** {@code port=8080} (0 or none: any free port) and the seeds of the constructor. */
    public static void main(String[] args) throws Exception {
        int port = 0;
        for (String arg : args) {
            if (arg.startsWith("port=")) port = Integer.parseInt(arg.substring(5));
        }
        CloudStandIn server = new CloudStandIn(args);
        server.start(port);
        System.out.println("Cloud stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    private Customer addCustomer(String name, String userLogin, String userPassword) {
        Customer customer = new Customer(name, userLogin, userPassword);
        customers.add(customer);
        return customer;
    }

    private Map<String, Object> addLocation(Customer customer, String name, String country) {
        Map<String, Object> location = obj("Id", nextId++, "Name", name, "Country", country);
        customer.locations.add(location);
        return location;
    }

    private Device addDevice(Customer customer, String login, String password, String name, Map<String, Object> location) {
        Device device = new Device(login, password, name, customer, location);
        devices.put(login.toLowerCase(), device);
        return device;
    }

    private String newSecret() {
        StringBuilder secret = new StringBuilder();
        for (int i = 0; i < 10; i++) secret.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        return secret.toString();
    }

    @Override
    protected Reply answer(Request request) throws Exception {
        Matcher matcher;
        if ((matcher = ECHO.matcher(request.path)).matches()) return Reply.json(matcher.group(1));
        if ((matcher = PHOTO.matcher(request.path)).matches()) return photo(request, Long.parseLong(matcher.group(1)));
        if ((matcher = SOUND.matcher(request.path)).matches()) return Reply.bytes("audio/wav", tone(matcher.group(1)));
        for (String endpoint : ENDPOINTS) {
            if (request.path.endsWith("/" + endpoint)) {
                String prefix = request.path.substring(0, request.path.length() - endpoint.length());
                return Reply.json(answer(endpoint, request.method, request.json(), request.baseUrl + prefix));
            }
        }
        return Reply.text(404, "No such endpoint: " + request.path);
    }

    private Map<String, Object> answer(String endpoint, String method, Map<String, Object> body, String base) {
        switch (endpoint) {
            case "Customer/Dictionaries": return dictionaries();
            case "Customer/SignUp": return signUp(body);
            case "Customer/CheckCredentials":
            case "Customer/CreateDevice": {
                Customer customer = customers.stream()
                        .filter(c -> c.userLogin.equalsIgnoreCase(str(body, "UserLogin"))
                                && c.userPassword.equals(str(body, "UserPassword")))
                        .findFirst().orElse(null);
                if (customer == null) return fail("Incorrect username or password.");
                return endpoint.equals("Customer/CreateDevice") ? createDevice(customer, body)
                        : ok("CustomerName", customer.name, "Locations", customer.locations);
            }
            default:
        }
        Device device = devices.get(str(body, "Login").toLowerCase());
        if (device == null || !device.password.equals(str(body, "Password"))) {
            return fail("Incorrect device login or password.");
        }
        Customer customer = device.customer;
        switch (endpoint) {
            case "GetStockBalance": return ok();
            case "State": return ok("DeviceReadOnly", false, "Groups", customer.groups, "Settings", customer.settings,
                    "Statistics", statistics(customer));
            case "Counters/Total":
                customer.counter = num(body, "ChangeType") == 1 ? customer.counter + 1 : Math.max(0, customer.counter - 1);
                return ok("Statistics", statistics(customer));
            case "ResetTotalCounter":
                customer.counter = 0;
                return ok("Statistics", statistics(customer));
            case "History": return history(customer, body, base);
            case "GoldZipCodes": return ok("GoldZipCodes", new ArrayList<>(customer.goldZipCodes));
            case "Groups": return ok("Groups", customer.groups);
            case "Tags": return ok("Tags", tags(customer));
            case "GroupIDs": return ok("GroupIDs", new ArrayList<>(customer.groupRecords.values()));
            case "CheckHashes": return ok(
                    "Alerts", hash(alerts(customer).hashCode(), body, "AlertList"),
                    "Tags", hash(customer.tags.hashCode(), body, "Tags"),
                    "GroupRecords", hash(customer.groupRecords.hashCode(), body, "GroupRecords"),
                    "GoldenPostalCodes", hash(customer.goldZipCodes.hashCode(), body, "GoldenPostalCodes"));
            case "Resources/Get": return ok("Sounds", List.of(
                    obj("ResourceId", "1", "ResourceName", "Alarm", "ResourceUri", base + "Sounds/1.wav"),
                    obj("ResourceId", "2", "ResourceName", "Notice", "ResourceUri", base + "Sounds/2.wav")));
            case "Alerts": {
                List<Map<String, Object>> alerts = alerts(customer);
                int length = (int) num(body, "PageLength");
                int page = (int) num(body, "PageNumber");
                int pages = length <= 0 ? 1 : Math.max(1, (alerts.size() + length - 1) / length);
                List<Map<String, Object>> slice = length <= 0 ? alerts
                        : alerts.subList(Math.min(alerts.size(), page * length), Math.min(alerts.size(), (page + 1) * length));
                return ok("Alerts", slice, "PageLength", length, "PageNumber", page, "Total", alerts.size(),
                        "TotalPages", pages);
            }
            case "Cards": return method.equals("PUT") ? parse(device, body, base) : update(customer, body);
            case "UploadCard": return upload(device, body, base);
            case "SyncOfflineCard": return sync(device, body);
            case "CardPhoto":
            case "CardPhotoGet":
            case "SignAgreement":
            case "SignAgreementGet": return media(endpoint, customer, body);
            default: return fail("Unknown endpoint.");
        }
    }

    // region Registration

    private Map<String, Object> dictionaries() {
        return ok("Industries", INDUSTRIES, "Countries", List.of(
                country("United States", "USA", "State", US_STATES),
                country("Canada", "CAN", "Province", CA_PROVINCES)));
    }

    private static Map<String, Object> country(String name, String value, String divisionName, String divisions) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String division : divisions.split(",")) {
            String[] parts = division.split(":");
            list.add(obj("Name", parts[1], "Value", parts[0]));
        }
        return obj("Name", name, "Value", value, "AdministrativeDivisionDisplayName", divisionName,
                "AdministrativeDivisions", list);
    }

    private Map<String, Object> signUp(Map<String, Object> body) {
        String email = str(body, "Email").trim();
        String organization = str(body, "CustomerName").trim();
        if (email.isEmpty() || organization.isEmpty()) return signUpFail("Organization and email are required.");
        if (customers.stream().anyMatch(c -> c.userLogin.equalsIgnoreCase(email))) {
            return signUpFail("This email address has been registered before.");
        }
        Customer customer = addCustomer(organization, email, newSecret());
        String division = str(body, "AdministrativeDivision");
        Map<String, Object> location = addLocation(customer, organization
                + (division.isEmpty() ? "" : " (" + division + ", " + str(body, "Country") + ")"), str(body, "Country"));
        String login = organization.toLowerCase().replaceAll("[^a-z0-9]", "");
        String deviceLogin = login.isEmpty() ? "device" : login;
        for (int i = 2; devices.containsKey(deviceLogin); i++) deviceLogin = login + i;
        Device device = addDevice(customer, deviceLogin, newSecret(), "Device 1", location);
        return ok("CustomerName", customer.name, "Locations", customer.locations, "DeviceLogin", device.login,
                "DevicePassword", device.password, "UserLogin", customer.userLogin, "UserPassword", customer.userPassword);
    }

    /** A refusal of a sign-up, with the keys the app's SignUpResponse can't do without, empty. */
    private static Map<String, Object> signUpFail(String reason) {
        Map<String, Object> response = fail(reason);
        response.putAll(obj("CustomerName", "", "DeviceLogin", "", "DevicePassword", "", "UserLogin", "",
                "UserPassword", ""));
        return response;
    }

    private Map<String, Object> createDevice(Customer customer, Map<String, Object> body) {
        String login = str(body, "DeviceLogin").trim();
        String password = str(body, "DevicePassword");
        if (login.isEmpty() || password.isEmpty()) return fail("Device login and password are required.");
        if (devices.containsKey(login.toLowerCase())) return fail("This login is already taken.");
        Map<String, Object> location = customer.locations.stream()
                .filter(l -> ((Long) l.get("Id")) == num(body, "LocationId")).findFirst().orElse(null);
        if (location == null) return fail("Location not found.");
        Device device = addDevice(customer, login, password, str(body, "DeviceName"), location);
        return ok("DeviceLogin", device.login, "DevicePassword", device.password);
    }

    // endregion

    // region Cards

    /** PUT Cards: the raw barcode text of a licence, read with the DLParser stand-in (stubs/net/wellenix/android/dlparser), as the server would. */
    private Map<String, Object> parse(Device device, Map<String, Object> body, String base) {
        DLParser.DLResult licence;
        try {
            licence = new DLParser().parse(str(body, "LicenseText").getBytes(StandardCharsets.ISO_8859_1));
        } catch (DLParser.DLParserException e) {
            return fail("DL can't be parsed. " + e.getMessage());
        }
        if (licence.getLicenseNumber().isEmpty()) return fail("DL can't be parsed. Invalid license number.");
        Card card = newCard(device, body);
        card.text.putAll(obj("LicenseNumber", licence.getLicenseNumber(), "FirstName", licence.getFirstName(),
                "MiddleName", licence.getMiddleName(), "LastName", licence.getLastName(), "Gender", licence.getGender(),
                "Address1", licence.getAddress1(), "Address2", licence.getAddress2(), "City", licence.getCity(),
                "JurisdictionCode", licence.getJurisdictionCode(), "PostalCode", licence.getPostalCode(),
                "CountryCode", licence.getCountryCode(), "Country", licence.getCountry(), "IIN", licence.getIin(),
                "TracksString", str(body, "LicenseText"), "Tags", str(body, "Tags"), "DocumentType", "DL"));
        card.dob = usDate(licence.getBirthdate());
        card.exp = usDate(licence.getExpirationDate());
        Map<String, Object> response = save(card, base);
        response.put("AlertsSended", response.containsKey("AlertListNotification"));
        int minimum = ((Number) device.customer.settings.get("MinimumAge")).intValue();
        List<Map<String, Object>> alerts = new ArrayList<>();
        if (card.dob != null && Period.between(card.dob, LocalDate.now()).getYears() < minimum) {
            alerts.add(cardAlert(device, response, 2, "Under age.", "The holder is younger than " + minimum + "."));
        }
        Object country = device.location.get("Country");
        if (!licence.getCountryCode().equals(country)) {
            alerts.add(cardAlert(device, response, 3, "Foreign ID.", "The document is from " + licence.getCountry()
                    + ", the location is in " + country + "."));
        }
        if (!alerts.isEmpty()) response.put("AlertListNotifications", alerts);
        return response;
    }

    /** An under-age (Type 2) or foreign-ID (Type 3) alert on a card, with the customer's sound for it. */
    private static Map<String, Object> cardAlert(Device device, Map<String, Object> response, int type, String message,
            String comment) {
        return obj("AlertID", ((Number) response.get("idVisitor")).intValue(), "Comment", comment, "IsMembership", false,
                "Message", message, "SoundId", device.customer.alertSounds.get(type), "Type", type);
    }

    /** POST UploadCard: a manual entry, or only a licence number and state ("empty" card). */
    private Map<String, Object> upload(Device device, Map<String, Object> body, String base) {
        Card card = newCard(device, body);
        boolean manual = body.containsKey("TimeStamp1970Ticks");
        if (!manual) {
            // Fill in what earlier scans of the same licence told.
            device.customer.cards.stream()
                    .filter(c -> c.text.get("LicenseNumber").equals(str(body, "LicenseNumber"))
                            && c.text.get("JurisdictionCode").equals(str(body, "JurisdictionCode")))
                    .reduce((a, b) -> b)
                    .ifPresent(known -> {
                        card.text.putAll(known.text);
                        for (String key : List.of("Tags", "Comments", "GroupComments", "TracksString")) {
                            card.text.put(key, "");
                        }
                        card.dob = known.dob;
                        card.exp = known.exp;
                        card.issue = known.issue;
                    });
        }
        copyText(body, card);
        if (manual) {
            card.scanTime = num(body, "TimeStamp1970Ticks") * 1000;
            card.dob = date(body, "DOB1970Ticks");
            card.exp = date(body, "ExpirationDate1970Ticks");
            card.issue = date(body, "IssueDate");
            card.photo = (String) body.get("PhotoBase64");
        }
        if (str(body, "LicenseNumber").isBlank()) return fail("License number is required.");
        Map<String, Object> response = save(card, base);
        response.put("ResultMessage", "Card " + card.id + " saved.");
        return response;
    }

    /** POST SyncOfflineCard: a card scanned while offline. */
    private Map<String, Object> sync(Device device, Map<String, Object> body) {
        @SuppressWarnings("unchecked")
        Map<String, Object> source = body.get("Card") instanceof Map ? (Map<String, Object>) body.get("Card") : Map.of();
        Card known = device.customer.cards.stream()
                .filter(c -> c.key.equals(str(body, "IdempotencyKey"))).findFirst().orElse(null);
        Card card = known != null ? known : newCard(device, body);
        copyText(source, card);
        if (source.containsKey("HashID")) card.hash = str(source, "HashID");
        card.dob = date(source, "DOB1970Ticks");
        card.exp = date(source, "ExpirationDate1970Ticks");
        card.groupId = num(source, "GroupId");
        if (source.get("PhotoBase64") != null) card.photo = str(source, "PhotoBase64");
        if (source.get("Agreement") != null) card.agreement = str(source, "Agreement");
        if (source.get("SignatureBase64") != null) card.signature = str(source, "SignatureBase64");
        if (str(source, "LicenseNumber").isBlank()) return fail("License number is required.");
        if (known == null) save(card, "");
        List<Card> visits = visits(card);
        return ok("Amount", known == null ? 1 : 0, "CardId", card.id, "ResultMessage", "Card " + card.id + " synced.",
                "TotalVisits", visits.size(), "idVisitor", card.visitor,
                "LastVisit", visits.size() > 1 ? wcf(visits.get(visits.size() - 2).scanTime) : null);
    }

    /** POST Cards: the details edited on the device. */
    private Map<String, Object> update(Customer customer, Map<String, Object> body) {
        Card card = customer.cards.stream().filter(c -> c.id == num(body, "CardId")).findFirst().orElse(null);
        if (card == null) return fail("Card not found.");
        for (String key : List.of("Comments", "Country", "Email", "GroupComments", "Phone", "Tags")) {
            card.text.put(key, str(body, key));
        }
        learnTags(customer, str(body, "Tags"));
        card.groupId = num(body, "GroupId");
        if (customer.group(card.groupId) == null) {
            customer.groupRecords.remove(card.hash);
        } else {
            customer.groupRecords.put(card.hash, obj("CardHash", card.hash, "Commentary", str(body, "GroupComments"),
                    "GroupID", card.groupId, "IDNum", card.text.get("LicenseNumber")));
        }
        return ok("GroupRecordUpdated", wcf(System.currentTimeMillis()));
    }

    private Card newCard(Device device, Map<String, Object> body) {
        Card card = new Card();
        card.device = device;
        card.key = str(body, "IdempotencyKey").isEmpty() ? UUID.randomUUID().toString() : str(body, "IdempotencyKey");
        card.scanTime = System.currentTimeMillis();
        for (String key : CARD_TEXT) card.text.put(key, "");
        if (body.get("ScanLatitude") instanceof Number) card.latitude = ((Number) body.get("ScanLatitude")).doubleValue();
        if (body.get("ScanLongitude") instanceof Number) card.longitude = ((Number) body.get("ScanLongitude")).doubleValue();
        return card;
    }

    private static void copyText(Map<String, Object> source, Card card) {
        for (String key : CARD_TEXT) {
            if (source.get(key) != null) card.text.put(key, str(source, key));
        }
    }

    /** Stores a new card (or finds the one sent before with the same key) and builds the card response. */
    private Map<String, Object> save(Card card, String base) {
        Customer customer = card.device.customer;
        Card known = customer.cards.stream().filter(c -> c.key.equals(card.key)).findFirst().orElse(null);
        Card saved = known != null ? known : card;
        if (known == null) {
            card.id = nextId++;
            if (card.hash == null || !card.hash.matches("[0-9a-fA-F-]{36}")) {
                card.hash = UUID.nameUUIDFromBytes((card.text.get("JurisdictionCode") + ":" + card.text.get("LicenseNumber"))
                        .toUpperCase().getBytes(StandardCharsets.UTF_8)).toString();
            }
            card.visitor = customer.visitors.computeIfAbsent(card.hash, h -> nextId++);
            Map<String, Object> record = customer.groupRecords.get(card.hash);
            if (record != null) {
                card.groupId = (Long) record.get("GroupID");
                card.text.put("GroupComments", record.get("Commentary"));
            }
            learnTags(customer, (String) card.text.get("Tags"));
            customer.cards.add(card);
            if (Boolean.TRUE.equals(customer.settings.get("AutoincrementTotalCounter"))
                    && !Boolean.TRUE.equals(customer.settings.get("IsCounterDisabled"))) {
                customer.counter++;
            }
        }
        List<Card> visits = visits(saved);
        Map<String, Object> response = ok("Card", cardJson(saved, base), "Statistics", statistics(customer),
                "idVisitor", saved.visitor, "TotalVisits", visits.size(),
                "LastLocation", saved.device.location.get("Name"), "CardId", saved.id);
        if (visits.size() > 1) {
            long last = visits.get(visits.size() - 2).scanTime;
            response.put("LastVisit", wcf(last));
            long hours = ((Number) customer.settings.get("MultiScanHours")).longValue();
            if (saved.scanTime - last < hours * 3_600_000L) {
                response.put("MultiScanNotification", obj("LastScanTime", wcf(last),
                        "Message", "Scanned " + visits.size() + " times, last at " + Instant.ofEpochMilli(last) + "."));
            }
        }
        Map<String, Object> group = customer.group(saved.groupId);
        if (group != null && Boolean.TRUE.equals(group.get("SendAlert"))
                && Boolean.TRUE.equals(customer.settings.get("CheckAlertList"))) {
            String comment = (String) saved.text.get("GroupComments");
            response.put("AlertListNotification", obj("AlertID", (int) saved.visitor,
                    "Comment", comment.isEmpty() ? customer.settings.get("AlertListNotificationMessage") : comment,
                    "GroupAlert", group, "IsMembership", false,
                    "Message", customer.settings.get("AlertListNotificationMessage"),
                    "SoundId", group.get("SoundId") == null ? null : String.valueOf(group.get("SoundId")), "Type", 1));
        }
        if (customer.counter >= ((Number) customer.settings.get("RedTotalLevel")).intValue()) {
            response.put("Warnings", List.of(obj("Message", "The counter has reached " + customer.counter + ".",
                    "WarningType", 2)));
        }
        return response;
    }

    private List<Card> visits(Card card) {
        List<Card> visits = new ArrayList<>();
        for (Card c : card.device.customer.cards) {
            if (c.hash.equals(card.hash) && c.scanTime <= card.scanTime) visits.add(c);
        }
        return visits;
    }

    private Map<String, Object> cardJson(Card card, String base) {
        Customer customer = card.device.customer;
        Map<String, Object> json = new LinkedHashMap<>(card.text);
        int age = card.dob == null ? 0 : Period.between(card.dob, LocalDate.now()).getYears();
        json.putAll(obj("CardId", card.id, "Id", card.visitor, "IdempotencyKey", card.key, "HashID", card.hash,
                "ScanTime", wcf(card.scanTime), "TimeStamp1970Ticks", card.scanTime / 1000,
                "BirthDate", wcf(card.dob), "DOB1970Ticks", wcf(card.dob), "ExpirationDate", wcf(card.exp),
                "IssueDate", wcf(card.issue), "Age", age,
                "IsAgeOK", card.dob != null && age >= ((Number) customer.settings.get("MinimumAge")).intValue(),
                "IsExpired", card.exp != null && card.exp.isBefore(LocalDate.now()),
                "ScanLatitude", card.latitude, "ScanLongitude", card.longitude,
                "Agreement", card.agreement,
                "PhotoUrl", card.photo == null || base.isEmpty() ? null : base + "Photos/" + card.id));
        if (((String) json.get("FullName")).isEmpty()) {
            json.put("FullName", String.join(" ", List.of((String) json.get("FirstName"),
                    (String) json.get("MiddleName"), (String) json.get("LastName"))).replaceAll(" +", " ").trim());
        }
        Map<String, Object> group = customer.group(card.groupId);
        if (group != null) {
            json.putAll(obj("GroupId", card.groupId, "GroupName", group.get("Name"),
                    "GroupColorName", group.get("ColorName"), "IsGroupLocked", group.get("IsLocked"),
                    "IsGroupShared", group.get("IsShared"), "IsDevHide", group.get("IsDevHide"),
                    "Group", obj("Active", true, "ColorName", group.get("ColorName"), "DevHide", group.get("IsDevHide"),
                            "DevLock", group.get("IsLocked"), "GroupId", card.groupId, "GroupName", group.get("Name"),
                            "Share", group.get("IsShared"))));
        }
        return json;
    }

    private Map<String, Object> history(Customer customer, Map<String, Object> body, String base) {
        String word = str(body, "SearchWord").trim().toLowerCase();
        long from = num(body, "From") * 1000;
        long to = body.get("To") == null ? Long.MAX_VALUE : num(body, "To") * 1000;
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = customer.cards.size() - 1; i >= 0; i--) {
            Card card = customer.cards.get(i);
            String person = (card.text.get("FirstName") + " " + card.text.get("LastName") + " "
                    + card.text.get("FullName") + " " + card.text.get("LicenseNumber")).toLowerCase();
            if (card.scanTime >= from && card.scanTime <= to && person.contains(word)) found.add(cardJson(card, base));
        }
        int length = num(body, "PageLength") > 0 ? (int) num(body, "PageLength") : 50;
        int page = (int) num(body, "PageNumber");
        return ok("Cards", found.subList(Math.min(found.size(), page * length), Math.min(found.size(), (page + 1) * length)),
                "TotalPages", Math.max(1, (found.size() + length - 1) / length));
    }

    private Map<String, Object> media(String endpoint, Customer customer, Map<String, Object> body) {
        Card card = customer.cards.stream().filter(c -> c.id == num(body, "CardId")).findFirst().orElse(null);
        if (card == null) return fail("Card not found.");
        switch (endpoint) {
            case "CardPhoto":
                if (body.get("PhotoBase64") == null) return fail("No photo was sent.");
                card.photo = str(body, "PhotoBase64");
                break;
            case "SignAgreement":
                card.agreement = (String) body.get("Agreement");
                card.signature = (String) body.get("SignatureBase64");
                break;
            case "CardPhotoGet":
                if (card.photo == null) return fail("The card has no photo.");
                break;
            default:
                if (card.agreement == null && card.signature == null) return fail("The card has no signed agreement.");
        }
        return endpoint.startsWith("CardPhoto") ? ok("CardId", card.id, "CardPhotoBase64", card.photo)
                : ok("CardId", card.id, "Agreement", card.agreement, "SignatureBase64", card.signature);
    }

    /** GET Photos/{cardId}, with the Basic credentials of a device of the card's customer. */
    private Reply photo(Request request, long cardId) {
        String authorization = request.header("Authorization");
        String[] credentials = authorization == null || !authorization.startsWith("Basic ") ? new String[0]
                : new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8)
                .split(":", 2);
        Device device = credentials.length == 2 ? devices.get(credentials[0].toLowerCase()) : null;
        if (device == null || !device.password.equals(credentials[1])) return Reply.text(401, "Unauthorized");
        Card card = device.customer.cards.stream().filter(c -> c.id == cardId && c.photo != null).findFirst().orElse(null);
        if (card == null) return Reply.text(404, "No photo");
        byte[] image = Base64.getMimeDecoder().decode(card.photo);
        return Reply.bytes(image.length > 0 && image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
    }

    // endregion

    // region Reference data

    private void learnTags(Customer customer, String tags) {
        for (String tag : tags == null ? new String[0] : tags.split("[,;]")) {
            if (!tag.isBlank()) customer.tags.computeIfAbsent(tag.trim(), t -> nextId++);
        }
    }

    private static List<Map<String, Object>> tags(Customer customer) {
        List<Map<String, Object>> tags = new ArrayList<>();
        customer.tags.forEach((name, id) -> tags.add(obj("Id", id, "Name", name)));
        return tags;
    }

    /** Alerts: the people put in a group that sends alerts. */
    private static List<Map<String, Object>> alerts(Customer customer) {
        List<Map<String, Object>> alerts = new ArrayList<>();
        for (Map<String, Object> record : customer.groupRecords.values()) {
            Map<String, Object> group = customer.group((Long) record.get("GroupID"));
            Card card = customer.cards.stream().filter(c -> c.hash.equals(record.get("CardHash")))
                    .reduce((a, b) -> b).orElse(null);
            if (group == null || card == null || !Boolean.TRUE.equals(group.get("SendAlert"))) continue;
            alerts.add(obj("AlertId", card.visitor, "Comment", record.get("Commentary"), "Created", wcf(card.scanTime),
                    "Dob", wcf(card.dob), "FirstName", card.text.get("FirstName"), "LastName", card.text.get("LastName"),
                    "GroupName", group.get("Name"), "GroupColorName", group.get("ColorName"),
                    "IdNum", record.get("IDNum"), "State", card.text.get("JurisdictionCode")));
        }
        return alerts;
    }

    private static Map<String, Object> hash(int checksum, Map<String, Object> body, String key) {
        return obj("Checksum", checksum, "Expired", num(body, key) != checksum);
    }

    private static Map<String, Object> statistics(Customer customer) {
        int count = customer.counter;
        int level = count == 0 || count < ((Number) customer.settings.get("GreenTotalLevel")).intValue() ? 3
                : count < ((Number) customer.settings.get("YellowTotalLevel")).intValue() ? 2 : 1;
        return obj("Total", count, "TotalLevel", level);
    }

    /** A short 16-bit mono WAV tone; each sound id has its own pitch. */
    private static byte[] tone(String id) {
        int rate = 8000;
        int samples = rate / 2;
        double frequency = 440 * Integer.parseInt(id);
        ByteBuffer data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        data.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            data.putShort((short) (Math.sin(2 * Math.PI * frequency * i / rate) * 12000));
        }
        return data.array();
    }

    // endregion

    private static LocalDate date(Map<String, Object> body, String key) {
        return body.get(key) instanceof Number
                ? LocalDate.ofInstant(Instant.ofEpochSecond(num(body, key)), ZoneOffset.UTC) : null;
    }

    /** The parser's MM/dd/yyyy. */
    private static LocalDate usDate(String date) {
        return date.isEmpty() ? null : LocalDate.parse(date, DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    /** The service's date form, "/Date(milliseconds)/". */
    private static String wcf(long millis) {
        return "/Date(" + millis + ")/";
    }

    private static String wcf(LocalDate date) {
        return date == null ? null : wcf(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    private static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> response = obj("Status", "Success");
        response.putAll(obj(pairs));
        return response;
    }

    /** The reason in Status, with the keys the app's response classes can't do without, empty. */
    private static Map<String, Object> fail(String reason) {
        return obj("Status", reason, "CardId", 0, "ResultMessage", reason, "Amount", 0, "CardPhotoBase64", "");
    }
}
