/*
 * Models a request that carries one card id on top of the account header fields, and converts it
 * to and from kotlinx.serialization's structured form. Serializer describes eight elements: seven
 * optional header values at indices 0–6 and the required CardId at 7. Decoding gathers values plus
 * a bitmask of the indices it saw, then hands both to the marker constructor, which enforces
 * CardId. Encoding goes through write$Self, which writes the superclass part before the card id.
 * Companion exposes the single Serializer instance.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import header.AccountHeaderDefault;
import header.IAccountHeader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GetCardRequest extends AccountHeader {
	public static final GetCardRequest.Companion Companion = new GetCardRequest.Companion(null);
	/**
	 * Serialized as element 7 ("CardId") with LongSerializer; it is the only element with no
	 * default.
	 */
	private final long cardId;
	/**
	 * Not a serial element, so it is never encoded; every decoded request ends up holding
	 * AccountHeaderDefault.INSTANCE here.
	 */
	private final IAccountHeader header;

	/**
	 * Used only by deserialize. Bit i of seenMask is set when element i was read, and the
	 * superclass receives the same mask for the header fields.
	 */
	public GetCardRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login,
			String password, String companyId, boolean isLive, long cardId,
			SerializationConstructorMarker serializationConstructorMarker) {
		super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive,
				serializationConstructorMarker);
		// CardId (element 7) is required
		if (128 != (seenMask & 0x80)) {
			// 128 is bit 7, the CardId bit. For example, mask 0x7F (all header fields read, no
			// CardId) gives 0x7F & 0x80 = 0, so a missing-field error naming this descriptor is
			// thrown.
			PluginExceptionsKt.throwMissingFieldException(seenMask, 128, GetCardRequest.Serializer.INSTANCE.getDescriptor());
		}
		this.cardId = cardId;
		// The header is absent from the serial form, so decoding can only fill in the default.
		header = AccountHeaderDefault.INSTANCE;
	}

	/**
	 * Runs between beginStructure and endStructure in Serializer.serialize. The superclass writes
	 * its part first, then the card id is always written, matching its required status.
	 */
	public static final void write$Self(GetCardRequest request, CompositeEncoder output, SerialDescriptor descriptor) {
		AccountHeader.write$Self(request, output, descriptor);
		output.encodeLongElement(descriptor, 7, request.cardId);
	}

	/**
	 * checkNotNullParameter runs after super(header), so a null header is rejected only once the
	 * superclass constructor has already been called.
	 */
	public GetCardRequest(long cardId, IAccountHeader header) {
		super(header);
		Intrinsics.checkNotNullParameter(header, "header");

		this.cardId = cardId;
		this.header = header;
	}

	/**
	 * Bit 2 of defaultsMask marks the header as omitted. Mask 2 swaps any passed header for
	 * AccountHeaderDefault.INSTANCE, while mask 0 keeps it; cardId has no default.
	 */
	public GetCardRequest(long cardId, IAccountHeader header, int defaultsMask, DefaultConstructorMarker marker) {
		this(cardId, (defaultsMask & 2) != 0 ? AccountHeaderDefault.INSTANCE : header);
	}

	public static void getCardId$annotations() {
	}

	private static void getHeader$annotations() {
	}

	public final long getCardId() {
		return cardId;
	}

	public static final class Serializer implements GeneratedSerializer<GetCardRequest> {
		public static final GetCardRequest.Serializer INSTANCE = new GetCardRequest.Serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			// INSTANCE is initialized above this block, because static initializers run in textual
			// order. Element order fixes the indices used by childSerializers, deserialize and the
			// seenMask bits. The true flag marks an element optional, so only CardId is mandatory.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetCardRequest", INSTANCE, 8);
			serialDescriptor.addElement("HardwareId", true);
			serialDescriptor.addElement("TimeZoneId", true);
			serialDescriptor.addElement("AppVersion", true);
			serialDescriptor.addElement("Login", true);
			serialDescriptor.addElement("Password", true);
			serialDescriptor.addElement("CompanyId", true);
			serialDescriptor.addElement("IsLive", true);
			serialDescriptor.addElement("CardId", false);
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
			// Array positions match descriptor indices: strings at 0–5, a boolean at 6, a long at
			// 7.
			KSerializer<?>[] serializers = new KSerializer<?>[8];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			serializers[2] = stringSerializer;
			serializers[3] = stringSerializer;
			serializers[4] = stringSerializer;
			serializers[5] = stringSerializer;
			serializers[6] = BooleanSerializer.INSTANCE;
			serializers[7] = LongSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public GetCardRequest deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDescriptor);
			String hardwareId;
			boolean isLive;
			String companyId;
			String login;
			String password;
			String appVersion;
			String timeZoneId;
			long cardId;
			int seenMask;
			// In sequential mode the decoder supplies all eight elements in order, so each is read
			// directly and the mask becomes 255 (bits 0–7 set).
			if (input.decodeSequentially()) {
				hardwareId = input.decodeStringElement(serialDescriptor, 0);
				timeZoneId = input.decodeStringElement(serialDescriptor, 1);
				appVersion = input.decodeStringElement(serialDescriptor, 2);
				login = input.decodeStringElement(serialDescriptor, 3);
				password = input.decodeStringElement(serialDescriptor, 4);
				companyId = input.decodeStringElement(serialDescriptor, 5);
				isLive = input.decodeBooleanElement(serialDescriptor, 6);
				cardId = input.decodeLongElement(serialDescriptor, 7);
				seenMask = 255;
			} else {
				// Otherwise elements may arrive in any order or be missing. Locals start as null,
				// false or 0, and each read sets its bit; reading only Login and CardId yields
				// 0x08 | 0x80 = 0x88.
				hardwareId = null;
				companyId = null;
				login = null;
				password = null;
				appVersion = null;
				timeZoneId = null;
				cardId = 0L;
				seenMask = 0;
				isLive = false;
				boolean readingElements = true;
				while (readingElements) {
					int index = input.decodeElementIndex(serialDescriptor);
					switch (index) {
						// -1 is the decoder's signal that no elements remain.
						case -1:
							readingElements = false;
							break;
						case 0:
							hardwareId = input.decodeStringElement(serialDescriptor, 0);
							seenMask |= 1;
							break;
						case 1:
							timeZoneId = input.decodeStringElement(serialDescriptor, 1);
							seenMask |= 2;
							break;
						case 2:
							appVersion = input.decodeStringElement(serialDescriptor, 2);
							seenMask |= 4;
							break;
						case 3:
							login = input.decodeStringElement(serialDescriptor, 3);
							seenMask |= 8;
							break;
						case 4:
							password = input.decodeStringElement(serialDescriptor, 4);
							seenMask |= 0x10;
							break;
						case 5:
							companyId = input.decodeStringElement(serialDescriptor, 5);
							seenMask |= 0x20;
							break;
						case 6:
							isLive = input.decodeBooleanElement(serialDescriptor, 6);
							seenMask |= 0x40;
							break;
						case 7:
							cardId = input.decodeLongElement(serialDescriptor, 7);
							seenMask |= 0x80;
							break;
						default:
							// Any index outside 0–7 fails decoding instead of being skipped.
							throw new UnknownFieldException(index);
					}
				}
			}
			// The structure is closed before construction, so the CardId check in the constructor
			// happens after all input is consumed.
			input.endStructure(serialDescriptor);
			// Placeholders for unread fields are passed as they are; the mask records which values
			// were actually read.
			return new GetCardRequest(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, cardId, null);
		}

		@Override
		public void serialize(Encoder encoder, GetCardRequest value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDescriptor);
			GetCardRequest.write$Self(value, output, serialDescriptor);
			output.endStructure(serialDescriptor);
		}

		private Serializer() {
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Returns the shared Serializer, so every call yields the same descriptor instance.
		 */
		public final KSerializer serializer() {
			return GetCardRequest.Serializer.INSTANCE;
		}

		private Companion() {
		}
	}
}
