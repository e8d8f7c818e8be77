/*
 * Models a request made of account header fields plus an int change value (serial name
 * ChangeType), and converts it to and from kotlinx.serialization's form. All eight descriptor
 * elements are optional. diff is -1 whenever it comes from a code constructor or decoding skipped
 * element 7. Deserialize reads values while recording a seen-index bitmask, then passes both to
 * the marker constructor; serialize delegates to write$Self, which writes the superclass part and
 * then diff. Companion returns the shared Serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GetCounterRequest extends AccountHeader {
	public static final GetCounterRequest.Companion Companion = new GetCounterRequest.Companion(null);
	/**
	 * Not part of the serial form; decoded instances always hold AccountHeaderDefault.INSTANCE.
	 */
	private final IAccountHeader header;
	/**
	 * Code-built instances always get -1; only decoding element 7 can store any other value.
	 */
	private final int diff;

	/**
	 * Mask 1 marks the header as omitted, so new GetCounterRequest() has the default header and
	 * diff -1.
	 */
	public GetCounterRequest() {
		this(null, 1, null);
	}

	/**
	 * diff is always written, even when it is -1. On a round trip the value comes back with bit
	 * 0x80 set, so it stays -1 and does not become 0.
	 */
	public static final void write$Self(GetCounterRequest request, CompositeEncoder output, SerialDescriptor descriptor) {
		AccountHeader.write$Self(request, output, descriptor);
		output.encodeIntElement(descriptor, 7, request.diff);
	}

	/**
	 * Used only by deserialize; seenMask bit i means element i was read.
	 */
	public GetCounterRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String login,
			String password, String companyId, boolean isLive, int diff,
			SerializationConstructorMarker serializationConstructorMarker) {
		super(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive,
				serializationConstructorMarker);
		if ((seenMask & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 0, GetCounterRequest.Serializer.INSTANCE.getDescriptor());
		}
		// The header is never decoded, so the default is the only possible value.
		header = AccountHeaderDefault.INSTANCE;
		// ChangeType falls back to -1 when it was not read
		this.diff = (seenMask & 0x80) == 0 ? -1 : diff;
	}

	/**
	 * No constructor taking a diff is shown besides the decoding one, so this path fixes diff at
	 * -1.
	 */
	public GetCounterRequest(IAccountHeader header) {
		super(header);
		Intrinsics.checkNotNullParameter(header, "header");
		this.header = header;
		this.diff = -1;
	}

	/**
	 * Bit 1 of defaultsMask replaces the passed header with AccountHeaderDefault.INSTANCE; mask 0
	 * keeps the argument.
	 */
	public GetCounterRequest(IAccountHeader header, int defaultsMask, DefaultConstructorMarker marker) {
		this((defaultsMask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
	}

	public static void getDiff$annotations() {
	}

	private static void getHeader$annotations() {
	}

	/**
	 * Returns -1 unless a decoded ChangeType was present.
	 */
	public final int getDiff() {
		return this.diff;
	}

	public static final class Serializer implements GeneratedSerializer<GetCounterRequest> {
		public static final GetCounterRequest.Serializer INSTANCE = new GetCounterRequest.Serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;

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
			// Index order matches the descriptor; element 7 uses IntSerializer where the card
			// request uses a long.
			KSerializer<?>[] serializers = new KSerializer<?>[8];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			serializers[2] = stringSerializer;
			serializers[3] = stringSerializer;
			serializers[4] = stringSerializer;
			serializers[5] = stringSerializer;
			serializers[6] = BooleanSerializer.INSTANCE;
			serializers[7] = IntSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public GetCounterRequest deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDescriptor);
			int seenMask = 0;
			String hardwareId;
			int diff;
			boolean isLive;
			String companyId;
			String login;
			String password;
			String appVersion;
			String timeZoneId;
			// Sequential mode delivers all eight elements in order, so each is read directly and
			// the mask is set to 255.
			if (input.decodeSequentially()) {
				hardwareId = input.decodeStringElement(serialDescriptor, 0);
				timeZoneId = input.decodeStringElement(serialDescriptor, 1);
				appVersion = input.decodeStringElement(serialDescriptor, 2);
				login = input.decodeStringElement(serialDescriptor, 3);
				password = input.decodeStringElement(serialDescriptor, 4);
				companyId = input.decodeStringElement(serialDescriptor, 5);
				isLive = input.decodeBooleanElement(serialDescriptor, 6);
				diff = input.decodeIntElement(serialDescriptor, 7);
				seenMask = 255;
			} else {
				hardwareId = null;
				companyId = null;
				login = null;
				password = null;
				appVersion = null;
				timeZoneId = null;
				// Placeholder only: input without ChangeType leaves bit 0x80 clear, and the
				// constructor then stores -1 rather than this 0.
				diff = 0;
				isLive = false;
				boolean readingElements = true;
				while (readingElements) {
					int index = input.decodeElementIndex(serialDescriptor);
					switch (index) {
						// -1 means the decoder has no more elements.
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
							seenMask |= 16;
							break;
						case 5:
							companyId = input.decodeStringElement(serialDescriptor, 5);
							seenMask |= 32;
							break;
						case 6:
							isLive = input.decodeBooleanElement(serialDescriptor, 6);
							seenMask |= 64;
							break;
						case 7:
							diff = input.decodeIntElement(serialDescriptor, 7);
							seenMask |= 128;
							break;
						default:
							// An unexpected index fails decoding rather than being ignored.
							throw new UnknownFieldException(index);
					}
				}
			}

			// The structure must be closed before the object is built, so all input is consumed
			// first.
			input.endStructure(serialDescriptor);
			return new GetCounterRequest(seenMask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, diff, null);
		}

		@Override
		public void serialize(Encoder encoder, GetCounterRequest value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDescriptor = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDescriptor);
			// beginStructure and endStructure bracket write$Self, which writes the elements in
			// descriptor order.
			GetCounterRequest.write$Self(value, output, serialDescriptor);
			output.endStructure(serialDescriptor);
		}

		private Serializer() {
		}

		static {
			// Runs after INSTANCE at the top of the class is assigned, since static initializers
			// follow textual order; descriptor is therefore set before getDescriptor can be
			// called.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetCounterRequest", INSTANCE, 8);
			serialDescriptor.addElement("HardwareId", true);
			serialDescriptor.addElement("TimeZoneId", true);
			serialDescriptor.addElement("AppVersion", true);
			serialDescriptor.addElement("Login", true);
			serialDescriptor.addElement("Password", true);
			serialDescriptor.addElement("CompanyId", true);
			serialDescriptor.addElement("IsLive", true);
			// Flagged optional, so omitting it triggers no missing-field error and falls back to
			// -1.
			serialDescriptor.addElement("ChangeType", true);
			descriptor = serialDescriptor;
		}
	}

	public static final class Companion {
		/**
		 * Hands out the single Serializer instance that kotlinx.serialization uses for this type.
		 */
		public final KSerializer serializer() {
			return GetCounterRequest.Serializer.INSTANCE;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
