/*
 * Reads and writes Settings objects as JSON objects with the 37 capitalised keys listed in
 * options. Each value goes to one of four nullable adapters that Moshi supplies when the adapter
 * is built. Reading stores each recognised key in a local and marks which keys were present by
 * clearing one bit per key across two int masks. It then builds Settings through its reflective
 * default-argument constructor, so keys that never appeared fall back to Settings' declared
 * defaults. That constructor is looked up on the first read and cached in constructorRef. Writing
 * emits all 37 keys in the same fixed order and does not use the masks at all.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one adapter can
 * serve any number of reads and writes.
 */
class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    /**
     * selectName matches incoming keys exactly and case-sensitively against this list and returns
     * their position. That position is also the when branch and the mask bit below, so inserting
     * or reordering a name shifts every later branch, bit and constructor argument together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AddressPointAlertTypeId", "AddressVerification",
            "Agreement", "AlertListNotificationMessage", "AlertNotification", "AllowSearchFromDevices",
            "AllowSharedAlerts", "AssignedGroup", "AutoincrementTotalCounter", "BlacklistApiKey",
            "BlacklistTestMode", "CheckAlertEqualityType", "CheckAlertList", "CollectHistory",
            "DisplayWarningMessageAfterLimits", "DisplayWarningMessageAfterTimes",
            "DisplayWarningMessageWithinDays", "EncryptIdNum", "GreenTotalLevel", "GroupAgreement",
            "Interests", "IsCounterDisabled", "IsGroupAgreementEnabled",
            "MSHoursDoesNotIncreaseCounter", "MembershipSubscribtion", "MinimumAge", "MultiScanHours",
            "NotificationsSubscribtion", "NumberOfDevices",
            "OfflineModeSubscribtion", "PicturesSubscribtion", "PrintedDocument", "RedTotalLevel",
            "ShowHistoryHours", "Surveys", "VehiclesSubscribtion", "YellowTotalLevel")

    /**
     * Requested for the boxed Integer type so that JSON null can be read and written. Though
     * labelled after the first Int key, this one adapter is shared by all 15 Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "addressPointAlertTypeId")

    /**
     * Shared by all 13 Boolean fields; the boxed type keeps a JSON null distinct from false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "addressVerification")

    /**
     * The annotation on this backing field is what matters. getFieldJsonQualifierAnnotations looks
     * the field up by the name in the string and reads its qualifier annotations, so Moshi returns
     * the String adapter matching those qualifiers. Renaming the property without updating the
     * string would make that lookup fail. It is used for Agreement, AlertListNotificationMessage,
     * BlacklistApiKey and GroupAgreement.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
                    "nullableStringAtNullableStringAdapter"), "agreement")

    /**
     * Unqualified String adapter for the five ...Subscribtion keys, which are therefore read and
     * written without the field qualifiers used above.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "membershipSubscribtion")

    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    override fun toString(): String {
        // The capacity of 30 is exactly the length of "GeneratedJsonAdapter(Settings)", so the
        // builder never needs to grow.
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("Settings").append(')')
                .toString()
    }

    /**
     * Each key may be absent, null, repeated or unknown. An absent key keeps its mask bit set,
     * while an explicit null clears the bit and passes null instead of the default. A repeated key
     * overwrites the earlier value, and an unknown key is skipped together with its value.
     * Malformed JSON or a value of the wrong type throws from the reader or adapter before any
     * Settings is built.
     */
    override fun fromJson(reader: JsonReader): Settings {
        // Both masks start as all ones (-1). Bit i of mask0 stands for key index i (0–31), and bit
        // i of mask1 for key index 32 + i. After the loop, a set bit means that key never
        // appeared.
        var mask0 = -1
        // Only bits 0–4 of mask1 are ever cleared; its remaining bits stay set.
        var mask1 = -1
        // An absent key still passes this initial null to the constructor, but its set mask bit
        // tells the constructor to ignore it.
        var addressPointAlertTypeId: Int? = null
        var addressVerification: Boolean? = null
        var agreement: String? = null
        var alertListNotificationMessage: String? = null
        var alertNotification: Boolean? = null
        var allowSearchFromDevices: Boolean? = null
        var allowSharedAlerts: Boolean? = null
        var assignedGroup: Boolean? = null
        var autoincrementTotalCounter: Boolean? = null
        var blacklistApiKey: String? = null
        var blacklistTestMode: Boolean? = null
        var checkAlertEqualityType: Int? = null
        var checkAlertList: Boolean? = null
        var collectHistory: Int? = null
        var displayWarningMessageAfterLimits: Boolean? = null
        var displayWarningMessageAfterTimes: Int? = null
        var displayWarningMessageWithinDays: Int? = null
        var encryptIdNum: Boolean? = null
        var greenTotalLevel: Int? = null
        var groupAgreement: String? = null
        var interests: Int? = null
        var isCounterDisabled: Boolean? = null
        var isGroupAgreementEnabled: Boolean? = null
        var msHoursDoesNotIncreaseCounter: Boolean? = null
        var membershipSubscribtion: String? = null
        var minimumAge: Int? = null
        var multiScanHours: Int? = null
        var notificationsSubscribtion: String? = null
        var numberOfDevices: Int? = null
        var offlineModeSubscribtion: String? = null
        var picturesSubscribtion: String? = null
        var printedDocument: Int? = null
        var redTotalLevel: Int? = null
        var showHistoryHours: Int? = null
        var surveys: Int? = null
        var vehiclesSubscribtion: String? = null
        var yellowTotalLevel: Int? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, this returns the name's index in options and consumes the name. On no
            // match it returns -1 and leaves the name unread, which is why the -1 branch must call
            // skipName.
            when (reader.selectName(options)) {
                0 -> {
                    addressPointAlertTypeId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. For example, if the JSON
                    // holds only AddressPointAlertTypeId and Agreement, mask0 ends as 0xfffffffa
                    // (bits 0 and 2 cleared) and mask1 stays -1. Those two values are then used
                    // and every other parameter takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    addressVerification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // Qualified String adapter, shared with keys 3, 9 and 19.
                    agreement = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    alertListNotificationMessage = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    alertNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    allowSearchFromDevices = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    allowSharedAlerts = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    assignedGroup = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    autoincrementTotalCounter = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    blacklistApiKey = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    blacklistTestMode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    checkAlertEqualityType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    checkAlertList = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    collectHistory = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    displayWarningMessageAfterLimits = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    displayWarningMessageAfterTimes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    displayWarningMessageWithinDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    encryptIdNum = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    greenTotalLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    groupAgreement = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    interests = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    isCounterDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    isGroupAgreementEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    msHoursDoesNotIncreaseCounter = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    // From this key on, the ...Subscribtion keys use the unqualified String
                    // adapter instead of the qualified one.
                    membershipSubscribtion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    minimumAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    multiScanHours = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    notificationsSubscribtion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    numberOfDevices = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    offlineModeSubscribtion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    picturesSubscribtion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    printedDocument = nullableIntAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so it needs no
                    // toInt. This is the last bit mask0 holds, so the keys after it move to mask1.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    redTotalLevel = nullableIntAdapter.fromJson(reader)
                    // Key index 32 starts over at bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    showHistoryHours = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    surveys = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    vehiclesSubscribtion = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    yellowTotalLevel = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4, the highest mask1 bit any key uses: -1 and 0xffffffef gives
                    // 0xffffffef.
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Skips both the unread name and its whole value, including any nested object
                    // or array. If the reader has failOnUnknown set, skipValue throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Construction happens only after the closing brace is consumed, so a truncated object
        // produces no Settings.
        reader.endObject()
        // Reads the volatile field once into a local so that the null check and the later use see
        // the same value.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter types must match the Settings constructor parameters in order. They
            // are followed by two Integer.TYPE masks (37 parameters need more than one int's 32
            // bits) and the DefaultConstructorMarker. Any change to Settings' properties has to be
            // mirrored here, in options, and in the argument list below; otherwise
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor = Settings::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored only after a successful lookup, so a failed lookup is attempted again on
                // the next read.
                this.constructorRef = it
            }}
        // Arguments follow key order 0–36, then mask0, mask1, and null for the marker parameter. A
        // set bit makes the constructor use that parameter's default and ignore the passed value.
        // An exception thrown inside the constructor comes out of newInstance wrapped in
        // InvocationTargetException.
        return constructor!!.newInstance(addressPointAlertTypeId,
                addressVerification,
                agreement,
                alertListNotificationMessage,
                alertNotification,
                allowSearchFromDevices,
                allowSharedAlerts,
                assignedGroup,
                autoincrementTotalCounter,
                blacklistApiKey,
                blacklistTestMode,
                checkAlertEqualityType,
                checkAlertList,
                collectHistory,
                displayWarningMessageAfterLimits,
                displayWarningMessageAfterTimes,
                displayWarningMessageWithinDays,
                encryptIdNum,
                greenTotalLevel,
                groupAgreement,
                interests,
                isCounterDisabled,
                isGroupAgreementEnabled,
                msHoursDoesNotIncreaseCounter,
                membershipSubscribtion,
                minimumAge,
                multiScanHours,
                notificationsSubscribtion,
                numberOfDevices,
                offlineModeSubscribtion,
                picturesSubscribtion,
                printedDocument,
                redTotalLevel,
                showHistoryHours,
                surveys,
                vehiclesSubscribtion,
                yellowTotalLevel,
                mask0,
                mask1,
                null)
    }

    /**
     * Writes one object with all 37 keys in options order. A null property is handed to its
     * adapter as null, and whether its name then appears depends on the writer's serializeNulls
     * setting. Defaults filled in while reading are written out like any other value under their
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: Settings?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AddressPointAlertTypeId")
        nullableIntAdapter.toJson(writer, value.addressPointAlertTypeId)
        writer.name("AddressVerification")
        nullableBooleanAdapter.toJson(writer, value.addressVerification)
        writer.name("Agreement")
        nullableStringAtNullableStringAdapter.toJson(writer, value.agreement)
        writer.name("AlertListNotificationMessage")
        nullableStringAtNullableStringAdapter.toJson(writer, value.alertListNotificationMessage)
        writer.name("AlertNotification")
        nullableBooleanAdapter.toJson(writer, value.alertNotification)
        writer.name("AllowSearchFromDevices")
        nullableBooleanAdapter.toJson(writer, value.allowSearchFromDevices)
        writer.name("AllowSharedAlerts")
        nullableBooleanAdapter.toJson(writer, value.allowSharedAlerts)
        writer.name("AssignedGroup")
        nullableBooleanAdapter.toJson(writer, value.assignedGroup)
        writer.name("AutoincrementTotalCounter")
        nullableBooleanAdapter.toJson(writer, value.autoincrementTotalCounter)
        writer.name("BlacklistApiKey")
        nullableStringAtNullableStringAdapter.toJson(writer, value.blacklistApiKey)
        writer.name("BlacklistTestMode")
        nullableBooleanAdapter.toJson(writer, value.blacklistTestMode)
        writer.name("CheckAlertEqualityType")
        nullableIntAdapter.toJson(writer, value.checkAlertEqualityType)
        writer.name("CheckAlertList")
        nullableBooleanAdapter.toJson(writer, value.checkAlertList)
        writer.name("CollectHistory")
        nullableIntAdapter.toJson(writer, value.collectHistory)
        writer.name("DisplayWarningMessageAfterLimits")
        nullableBooleanAdapter.toJson(writer, value.displayWarningMessageAfterLimits)
        writer.name("DisplayWarningMessageAfterTimes")
        nullableIntAdapter.toJson(writer, value.displayWarningMessageAfterTimes)
        writer.name("DisplayWarningMessageWithinDays")
        nullableIntAdapter.toJson(writer, value.displayWarningMessageWithinDays)
        writer.name("EncryptIdNum")
        nullableBooleanAdapter.toJson(writer, value.encryptIdNum)
        writer.name("GreenTotalLevel")
        nullableIntAdapter.toJson(writer, value.greenTotalLevel)
        writer.name("GroupAgreement")
        nullableStringAtNullableStringAdapter.toJson(writer, value.groupAgreement)
        writer.name("Interests")
        nullableIntAdapter.toJson(writer, value.interests)
        writer.name("IsCounterDisabled")
        nullableBooleanAdapter.toJson(writer, value.isCounterDisabled)
        writer.name("IsGroupAgreementEnabled")
        nullableBooleanAdapter.toJson(writer, value.isGroupAgreementEnabled)
        // The key is spelled "MS" while the property uses "ms". Only the key string has to match
        // the entry in options.
        writer.name("MSHoursDoesNotIncreaseCounter")
        nullableBooleanAdapter.toJson(writer, value.msHoursDoesNotIncreaseCounter)
        writer.name("MembershipSubscribtion")
        nullableStringAdapter.toJson(writer, value.membershipSubscribtion)
        writer.name("MinimumAge")
        nullableIntAdapter.toJson(writer, value.minimumAge)
        writer.name("MultiScanHours")
        nullableIntAdapter.toJson(writer, value.multiScanHours)
        writer.name("NotificationsSubscribtion")
        nullableStringAdapter.toJson(writer, value.notificationsSubscribtion)
        writer.name("NumberOfDevices")
        nullableIntAdapter.toJson(writer, value.numberOfDevices)
        writer.name("OfflineModeSubscribtion")
        nullableStringAdapter.toJson(writer, value.offlineModeSubscribtion)
        writer.name("PicturesSubscribtion")
        nullableStringAdapter.toJson(writer, value.picturesSubscribtion)
        writer.name("PrintedDocument")
        nullableIntAdapter.toJson(writer, value.printedDocument)
        writer.name("RedTotalLevel")
        nullableIntAdapter.toJson(writer, value.redTotalLevel)
        writer.name("ShowHistoryHours")
        nullableIntAdapter.toJson(writer, value.showHistoryHours)
        writer.name("Surveys")
        nullableIntAdapter.toJson(writer, value.surveys)
        writer.name("VehiclesSubscribtion")
        nullableStringAdapter.toJson(writer, value.vehiclesSubscribtion)
        writer.name("YellowTotalLevel")
        nullableIntAdapter.toJson(writer, value.yellowTotalLevel)
        writer.endObject()
    }
}
