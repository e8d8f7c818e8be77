/*
 * Converts a dictionaries response, three lists that follow the base status elements, to and from
 * kotlinx.serialization. write$Self writes the base elements and then each list, skipping a null
 * list unless the encoder asks for default values. Serializer.deserialize collects the elements
 * and a seen bitmask, and the mask-taking constructor keeps only the lists whose bits are set.
 * Code can build an instance with lists passed directly, through the defaults bridge that nulls
 * the lists selected by a mask, or with no arguments at all. The $childSerializers slots are
 * shared by writing, child-serializer listing and decoding, and they follow the descriptor's
 * element order.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Response with three optional dictionary lists after the base status elements 0–2. Any list may
 * be null or absent.
 */
@Serializable
public final class GetDictionariesResponse extends BaseResponse {
	/**
	 * Created during class initialization; its serializer() returns Serializer.INSTANCE.
	 */
	public static final GetDictionariesResponse.Companion Companion = new GetDictionariesResponse.Companion(null);
	/**
	 * Slots 2–5 are read by write$Self, childSerializers and deserialize, so all three share one
	 * serializer per list element.
	 */
	private static final KSerializer[] $childSerializers;

	static {
		// Slots 3–5 are lists whose items may themselves be null. Slots 0 and 1 are built inline,
		// so they stay null here.
		$childSerializers = (new KSerializer[]{
				null,
				null,
				new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE),
				new ArrayListSerializer((KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
				new ArrayListSerializer((KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
				new ArrayListSerializer((KSerializer) BuiltinSerializersKt.getNullable(RegistrationCountry.Serializer.INSTANCE))
		});
	}

	/**
	 * Element 3, bit 8 in the seen mask. It is null when the element is absent or sent as null.
	 */
	private final List<String> howManyDevices;

	/**
	 * Element 4, bit 0x10 in the seen mask.
	 */
	private final List<String> industries;

	/**
	 * Element 5, bit 0x20 in the seen mask. Its items may be null because the item serializer is
	 * nullable.
	 */
	private final List<RegistrationCountry> countries;

	/**
	 * defaultsMask 7 sets bits 0–2, so all three lists start null.
	 */
	public GetDictionariesResponse() {
		// The three nulls passed here are replaced anyway, since mask 7 selects every list.
		this(null, null, null, 7, null);
	}

	/**
	 * Called by serialize inside an open structure. The base elements come first, then indexes 3,
	 * 4 and 5 in order.
	 */
	public static final void write$Self(GetDictionariesResponse response, CompositeEncoder output, SerialDescriptor descriptor) {
		BaseResponse.write$Self(response, output, descriptor);
		KSerializer[] serializers = $childSerializers;
		// A null list is written only when the format asks for default values; a non-null list is
		// always written.
		if (output.shouldEncodeElementDefault(descriptor, 3) || response.howManyDevices != null) {
			// Example: with an encoder that skips defaults, a null howManyDevices is omitted,
			// while an empty list is still written because only null is tested.
			output.encodeNullableSerializableElement(descriptor, 3, serializers[3], response.howManyDevices);
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || response.industries != null) {
			// Industries follows the same rule as element 3: a null list is written only when
			// defaults are requested.
			output.encodeNullableSerializableElement(descriptor, 4, serializers[4], response.industries);
		}
		if (output.shouldEncodeElementDefault(descriptor, 5) || response.countries != null) {
			// Countries also follows that rule, and a non-null list is written even if some of its
			// items are null.
			output.encodeNullableSerializableElement(descriptor, 5, serializers[5], response.countries);
		}
	}

	public GetDictionariesResponse(int seenMask, String status, Integer statusCode, List validationResult,
			List howManyDevices, List industries, List countries,
			SerializationConstructorMarker serializationConstructorMarker) {
		// The base constructor receives the full mask, and the bits for elements 3–5 are read
		// here.
		super(seenMask, status, statusCode, validationResult, serializationConstructorMarker);
		// No element is required: a mask of 0 never matches, so this never throws.
		if ((seenMask & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 0, GetDictionariesResponse.Serializer.INSTANCE.getDescriptor());
		}
		// Bits 8, 0x10 and 0x20 are elements 3–5. A list that was not read becomes null, the same
		// as its default.
		if ((seenMask & 8) == 0) {
			// Example: input holding only Industries gives mask 0x10, so howManyDevices and
			// countries end up null. A non-null argument is dropped whenever its bit is clear.
			this.howManyDevices = null;
		} else {
			this.howManyDevices = howManyDevices;
		}
		if ((seenMask & 0x10) == 0) {
			this.industries = null;
		} else {
			this.industries = industries;
		}
		if ((seenMask & 0x20) == 0) {
			this.countries = null;
		} else {
			this.countries = countries;
		}
	}

	/**
	 * The lists are stored by reference as given.
	 */
	public GetDictionariesResponse(List<String> howManyDevices, List<String> industries, List<RegistrationCountry> countries) {
		// The base part comes from BaseResponse's no-argument constructor. Nothing is checked, so
		// any list may be null.
		this.howManyDevices = howManyDevices;
		this.industries = industries;
		this.countries = countries;
	}

	/**
	 * Bit 1 is howManyDevices, 2 is industries and 4 is countries. For example, defaultsMask 5
	 * nulls howManyDevices and countries but keeps industries.
	 */
	public GetDictionariesResponse(List howManyDevices, List industries, List countries, int defaultsMask, DefaultConstructorMarker marker) {
		// Each bit is tested on its own, so any combination of the three lists can be nulled. Mask
		// 0 keeps all the arguments.
		this((defaultsMask & 1) != 0 ? null : howManyDevices, (defaultsMask & 2) != 0 ? null : industries, (defaultsMask & 4) != 0 ? null : countries);
	}

	public static void getCountries$annotations() {
	}

	public static void getHowManyDevices$annotations() {
	}

	public static void getIndustries$annotations() {
	}

	/**
	 * Returns null when Countries was absent, sent as null, or nulled by a defaults mask.
	 */
	public final List<RegistrationCountry> getCountries() {
		return this.countries;
	}

	public final List<String> getHowManyDevices() {
		return this.howManyDevices;
	}

	public final List<String> getIndustries() {
		return this.industries;
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return GetDictionariesResponse.Serializer.INSTANCE;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final class Serializer implements GeneratedSerializer<GetDictionariesResponse> {
		/**
		 * Assigned before the static block below runs, so the descriptor receives a non-null
		 * serializer.
		 */
		public static final GetDictionariesResponse.Serializer INSTANCE = new GetDictionariesResponse.Serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Six elements, all of them optional. This is why the constructor's required mask is
			// 0.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetDictionariesResponse", INSTANCE, 6);
			serialDescriptor.addElement("Status", true);
			serialDescriptor.addElement("StatusCode", true);
			serialDescriptor.addElement("ValidationResult", true);
			serialDescriptor.addElement("HowManyDevices", true);
			serialDescriptor.addElement("Industries", true);
			serialDescriptor.addElement("Countries", true);
			descriptor = serialDescriptor;
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Slots 0 and 1 of the shared array are null, so these two serializers are created
			// here instead.
			KSerializer[] serializers = GetDictionariesResponse.$childSerializers;
			// Each list is also nullable at the top level, so an explicit null in the input is
			// accepted.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5])};
		}

		@Override
		public GetDictionariesResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDescriptor);
			// Only slots 2–5 of this array are read while decoding.
			KSerializer[] serializers = GetDictionariesResponse.$childSerializers;
			String status = null;
			List countries;
			List howManyDevices;
			List industries;
			List validationResult;
			Integer statusCode;
			int seenMask;
			// Sequential mode reads all six elements; 63 marks bits 0–5.
			if (input.decodeSequentially()) {
				status = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
				statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
				validationResult = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], null);
				howManyDevices = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], null);
				industries = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
				countries = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], null);
				// 63 is 0x3F, so every list is kept, including ones decoded as null.
				seenMask = 63;
			} else {
				statusCode = null;
				validationResult = null;
				howManyDevices = null;
				industries = null;
				countries = null;
				// Starts at 0, so a list whose index never arrives keeps its bit clear and becomes
				// null in the constructor.
				seenMask = 0;
				boolean readingElements = true;

				while (readingElements) {
					// Indexes come back in input order, and a repeated element passes its earlier
					// value to the decoder as the previous value.
					int index = input.decodeElementIndex(serialDescriptor);
					switch (index) {
					// -1 ends the loop.
					case -1:
						readingElements = false;
						break;
					case 0:
						status = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
						seenMask |= 1;
						break;
					case 1:
						statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, statusCode);
						seenMask |= 2;
						break;
					case 2:
						validationResult = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], validationResult);
						seenMask |= 4;
						break;
					case 3:
						// Example: {"HowManyDevices": null} sets bit 8 with a null list, which
						// gives the same result as leaving the element out.
						howManyDevices = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], howManyDevices);
						seenMask |= 8;
						break;
					case 4:
						industries = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], industries);
						seenMask |= 16;
						break;
					case 5:
						countries = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], countries);
						seenMask |= 32;
						break;
					default:
						// Indexes outside 0–5 throw UnknownFieldException.
						throw new UnknownFieldException(index);
					}
				}
			}

			// The constructor runs only after the structure is closed, and seenMask decides which
			// lists are kept.
			input.endStructure(serialDescriptor);
			// The trailing null fills the SerializationConstructorMarker parameter.
			return new GetDictionariesResponse(seenMask, status, statusCode, validationResult, howManyDevices, industries, countries, null);
		}

		@Override
		public void serialize(Encoder encoder, GetDictionariesResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDescriptor);
			// Base and list elements are all written inside this one structure, which is closed
			// right after.
			GetDictionariesResponse.write$Self(value, output, serialDescriptor);
			output.endStructure(serialDescriptor);
		}

		private Serializer() {
		}
	}
}
