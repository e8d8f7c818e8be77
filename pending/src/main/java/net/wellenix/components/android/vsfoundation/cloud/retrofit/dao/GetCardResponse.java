/*
 * Converts a card lookup response to and from kotlinx.serialization encoders and decoders.
 * Serializer.serialize opens a structure and hands off to write$Self, which lets BaseResponse
 * write its elements and then writes the card as element 3. Serializer.deserialize reads elements
 * either sequentially or through an index loop, records each one read in a seen bitmask, and
 * passes everything to the mask-taking constructor, which rejects input that has no Card element.
 * The descriptor order, the $childSerializers slots, write$Self and deserialize all share the same
 * element indexes, so changing one means changing them all together.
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
 * Response that adds a Card to the base status elements 0–2.
 */
@Serializable
public final class GetCardResponse extends BaseResponse {
	/**
	 * Created during class initialization; its serializer() returns the shared
	 * Serializer.INSTANCE.
	 */
	public static final GetCardResponse.Companion Companion = new GetCardResponse.Companion(null);
	/**
	 * Indexed by element number. Both childSerializers and deserialize take slot 2 from here, so
	 * they use the same list serializer instance.
	 */
	private static final KSerializer[] $childSerializers;

	static {
		// Only element 2 needs a prebuilt serializer (a list of ValidationResult). The null slots
		// are elements whose serializers are built inline where used.
		$childSerializers = (new KSerializer[]{
				null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null
		});
	}

	/**
	 * May be null whether the response was built in code or decoded.
	 */
	private final Card card;

	/**
	 * Card (element 3, bit value 8) must appear in the input. Its value may still be null, since
	 * it is decoded as a nullable element.
	 */
	public GetCardResponse(int seenMask, String status, Integer statusCode, List validationResult, Card card,
			SerializationConstructorMarker serializationConstructorMarker) {
		// The bit-8 check below runs only after this super call returns, so the base part is
		// already set up when a missing Card throws.
		super(seenMask, status, statusCode, validationResult, serializationConstructorMarker);
		// Card (element 3) is required
		if (8 != (seenMask & 8)) {
			// Example: input holding only Status and StatusCode gives mask 1|2 = 3, and 3 & 8 = 0,
			// so this throws and names the fields from this class's descriptor.
			PluginExceptionsKt.throwMissingFieldException(seenMask, 8, GetCardResponse.Serializer.INSTANCE.getDescriptor());
		}
		this.card = card;
	}

	/**
	 * Called by serialize between beginStructure and endStructure. The base elements are written
	 * first, then index 3, matching the descriptor order.
	 */
	public static final void write$Self(GetCardResponse response, CompositeEncoder output, SerialDescriptor descriptor) {
		BaseResponse.write$Self(response, output, descriptor);
		// Card is always written, null included.
		output.encodeNullableSerializableElement(descriptor, 3, Card.Serializer.INSTANCE, response.card);
	}

	/**
	 * Has no null check, unlike the request constructors, so a null card is accepted. The base
	 * part comes from BaseResponse's no-argument constructor.
	 */
	public GetCardResponse(Card card) {
		this.card = card;
	}

	public static void getCard$annotations() {
	}

	/**
	 * Returns null when the input carried an explicit null Card.
	 */
	public final Card getCard() {
		return this.card;
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return GetCardResponse.Serializer.INSTANCE;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final class Serializer implements GeneratedSerializer<GetCardResponse> {
		public static final GetCardResponse.Serializer INSTANCE = new GetCardResponse.Serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// Four elements. Only Card is marked non-optional, which matches the bit-8 check in
			// the constructor.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetCardResponse", INSTANCE, 4);
			serialDescriptor.addElement("Status", true);
			serialDescriptor.addElement("StatusCode", true);
			serialDescriptor.addElement("ValidationResult", true);
			serialDescriptor.addElement("Card", false);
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
			// Element 2 reuses the prebuilt list serializer, and the other elements are created
			// here.
			KSerializer[] serializers = GetCardResponse.$childSerializers;
			// Every element is wrapped as nullable, Card included, matching the nullable decode
			// calls.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(Card.Serializer.INSTANCE)};
		}

		@Override
		public GetCardResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDescriptor = getDescriptor();
			// The returned decoder must be closed with endStructure on the same descriptor, which
			// happens before the object is built.
			CompositeDecoder input = decoder.beginStructure(serialDescriptor);
			KSerializer[] serializers = GetCardResponse.$childSerializers;
			// Every local is assigned on both branches. status starts null here, while the others
			// start null in the loop branch.
			String status = null;
			List validationResult;
			Card card;
			Integer statusCode;
			int seenMask;
			// Sequential mode reads all four elements; 15 marks bits 0–3.
			if (input.decodeSequentially()) {
				status = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
				statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
				validationResult = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], null);
				card = (Card) input.decodeNullableSerializableElement(serialDescriptor, 3, Card.Serializer.INSTANCE, null);
				// 15 is 1|2|4|8, so the Card check always passes in this mode.
				seenMask = 15;
			} else {
				statusCode = null;
				validationResult = null;
				card = null;
				seenMask = 0;
				boolean readingElements = true;
				while (readingElements) {
					// Elements arrive in input order, not index order. A repeated element
					// overwrites the earlier value.
					int index = input.decodeElementIndex(serialDescriptor);
					switch (index) {
						case -1:
							readingElements = false;
							break;
						case 0:
							// The value read so far is handed to the decoder as the previous value
							// for this element.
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
							// Example: {"Card": null} gives card = null and sets bit 8, so the
							// constructor accepts it.
							card = (Card) input.decodeNullableSerializableElement(serialDescriptor, 3, Card.Serializer.INSTANCE, card);
							seenMask |= 8;
							break;
						default:
							// Indexes outside 0–3 fail instead of being skipped.
							throw new UnknownFieldException(index);
					}
				}
			}

			// The required-Card check runs in the constructor, after the structure is closed.
			input.endStructure(serialDescriptor);
			// The trailing null fills the SerializationConstructorMarker parameter.
			return new GetCardResponse(seenMask, status, statusCode, validationResult, card, null);
		}

		@Override
		public void serialize(Encoder encoder, GetCardResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDescriptor);
			// The whole body, base elements included, goes through write$Self inside this one
			// structure.
			GetCardResponse.write$Self(value, output, serialDescriptor);
			output.endStructure(serialDescriptor);
		}

		private Serializer() {
		}
	}
}
