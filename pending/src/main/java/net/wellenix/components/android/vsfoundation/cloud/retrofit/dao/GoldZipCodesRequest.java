/*
 * Builds a request whose serial form is just the seven account elements, HardwareId through
 * IsLive, handled by AccountHeader. Encoding goes Serializer.serialize to write$Self and on to
 * AccountHeader.write$Self. Decoding reads elements 0–6 into locals along with a seen1 bitmask,
 * then the marker constructor passes them to AccountHeader. The IAccountHeader held in the header
 * field is never part of the output. An instance built by deserialize holds
 * AccountHeaderDefault.INSTANCE whatever header was used to build the encoded one. Descriptor
 * indices, decode cases and seen1 bits must stay aligned.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import fh.AccountHeaderDefault;
import fh.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request carrying only the account fields. It adds no serial elements beyond the seven written by
 * AccountHeader.
 */
@Serializable
public final class GoldZipCodesRequest extends AccountHeader {
   /**
    * The static entry point for the serialization library; its serializer() returns the shared
    * Serializer.
    */
   public static final GoldZipCodesRequest.Companion Companion = new GoldZipCodesRequest.Companion((DefaultConstructorMarker)null);
   /**
    * This field is never null once an instance is built. The public constructor null-checks it,
    * and the other constructors substitute AccountHeaderDefault.INSTANCE.
    */
   private final IAccountHeader header;

   /**
    * A null header throws here, before reaching the superclass.
    */
   public GoldZipCodesRequest(IAccountHeader header) {
      super(header);
      Intrinsics.checkNotNullParameter(header, "header");
      // The same header object passed to the superclass is kept here.
      this.header = header;
   }

   /**
    * All output comes from the superclass; the header field itself is never written.
    */
   public static final void write$Self(GoldZipCodesRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // This class adds no elements, so nothing is written after the superclass fields.
      AccountHeader.write$Self(self, output, serialDesc);
   }

   // Used by the generated serializer; seen1 marks which fields were read.
   public GoldZipCodesRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
      // The whole seen1 mask goes to AccountHeader with the seven decoded values, so absent
      // elements are handled there.
      super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
      // The required-bit mask is 0, so this check never throws; every element is optional.
      if ((seen1 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0, GoldZipCodesRequest.Serializer.INSTANCE.getDescriptor());
      }
      // The header is not in the serial form, so a decoded request holds the default header.
      this.header = AccountHeaderDefault.INSTANCE;
   }

   /**
    * The body is empty, so calling it has no effect at runtime.
    */
   private static void getHeader$annotations() {
   }

   // Applies the default arguments whose bits are set in mask.
   public GoldZipCodesRequest(IAccountHeader header, int mask, DefaultConstructorMarker marker) {
      // With mask 1 the default header is used whatever was passed. With mask 0 the passed header
      // is used, and a null one fails the check in the public constructor.
      this((mask & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
   }

   /**
    * Passes mask 1 so the null argument is replaced by the default header before it reaches the
    * null-checked constructor.
    */
   public GoldZipCodesRequest() {
      this((IAccountHeader)null, 1, (DefaultConstructorMarker)null);
   }

   /**
    * Created once, in the static Companion field of the outer class.
    */
   public static final class Companion {
      public final KSerializer<GoldZipCodesRequest> serializer() {
         return (KSerializer)GoldZipCodesRequest.Serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * This is a singleton, built in its static block, that converts the request to and from the
    * seven account elements.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final GoldZipCodesRequest.Serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer[] childSerializers() {
         // Slot order must match the descriptor: six strings, then the boolean at index 6.
         KSerializer[] serializers = new KSerializer[7];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         serializers[5] = stringSerializer;
         // The single boolean element, IsLive, sits last at index 6.
         serializers[6] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridge casts the untyped value to the request type. A value of any other type
         // fails the cast.
         serialize(encoder, (GoldZipCodesRequest)value);
      }

      /**
       * The beginStructure and endStructure calls enclose the element writes of write$Self so the
       * format can frame the object.
       */
      public void serialize(Encoder encoder, GoldZipCodesRequest obj) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(obj, "value");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GoldZipCodesRequest.write$Self(obj, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The request has no type parameters, so the library default is returned.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public GoldZipCodesRequest deserialize(Decoder decoder) {
         // A null decoder throws before any input is read.
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String hardwareId;
         boolean isLive;
         String companyId;
         String login;
         String password;
         String appVersion;
         String timeZoneId;
         int seen1;
         // When the format guarantees all elements in index order, the seven reads below run
         // directly with no index loop.
         if (input.decodeSequentially()) {
            hardwareId = input.decodeStringElement(serialDesc, 0);
            timeZoneId = input.decodeStringElement(serialDesc, 1);
            appVersion = input.decodeStringElement(serialDesc, 2);
            login = input.decodeStringElement(serialDesc, 3);
            password = input.decodeStringElement(serialDesc, 4);
            companyId = input.decodeStringElement(serialDesc, 5);
            isLive = input.decodeBooleanElement(serialDesc, 6);
            // Sequential mode reads all seven elements, so 127 = 2^7 − 1 marks each as seen.
            seen1 = 127;
         } else {
            // Missing elements keep these starting values: null strings and false for isLive.
            // Their seen1 bits stay clear.
            hardwareId = null;
            companyId = null;
            login = null;
            password = null;
            appVersion = null;
            timeZoneId = null;
            isLive = false;
            seen1 = 0;
            boolean readNext = true;
            while (readNext) {
               // The decoder returns -1 once the input object has no more elements.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  readNext = false;
                  break;
               case 0:
                  // Each case records its bit (1 << index) so the superclass constructor can tell
                  // which elements were present.
                  hardwareId = input.decodeStringElement(serialDesc, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  timeZoneId = input.decodeStringElement(serialDesc, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  appVersion = input.decodeStringElement(serialDesc, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  login = input.decodeStringElement(serialDesc, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  password = input.decodeStringElement(serialDesc, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  companyId = input.decodeStringElement(serialDesc, 5);
                  seen1 |= 32;
                  break;
               case 6:
                  isLive = input.decodeBooleanElement(serialDesc, 6);
                  seen1 |= 64;
                  break;
               // An index outside 0–6 aborts decoding.
               default:
                  // Any element index the descriptor does not define stops decoding with an
                  // exception.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // This must pair with beginStructure, and it runs on both the sequential and the loop
         // paths.
         input.endStructure(serialDesc);
         // The marker constructor replaces the header with the default one, since the input
         // carries none.
         return new GoldZipCodesRequest(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, (SerializationConstructorMarker)null);
      }

      static {
         // The instance exists before the descriptor because the descriptor refers back to it.
         GoldZipCodesRequest.Serializer serializer = new GoldZipCodesRequest.Serializer();
         INSTANCE = serializer;
         // Keys are the wire names and all are optional. Indices 0–6 here must stay aligned with
         // the decode switch and with the superclass constructor's argument order.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GoldZipCodesRequest", (GeneratedSerializer)serializer, 7);
         serialDescriptor.addElement("HardwareId", true);
         serialDescriptor.addElement("TimeZoneId", true);
         serialDescriptor.addElement("AppVersion", true);
         serialDescriptor.addElement("Login", true);
         serialDescriptor.addElement("Password", true);
         serialDescriptor.addElement("CompanyId", true);
         serialDescriptor.addElement("IsLive", true);
         descriptor = serialDescriptor;
      }

      /**
       * Only INSTANCE is ever created.
       */
      private Serializer() {
      }
   }
}
